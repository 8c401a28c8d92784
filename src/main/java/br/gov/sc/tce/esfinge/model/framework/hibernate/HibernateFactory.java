/*
 * Holds the process-wide Hibernate Configuration and SessionFactory in static fields and hands out
 * sessions from them. init builds both once, taking the database user, URL and password from
 * either a local properties file or ConfigurationsBO; non-blank values override those in the
 * default configuration. sessionFactory and openSession call init on first use, and destroy closes
 * and clears the factory. The getPersistentClass lookups read the stored Configuration, so init
 * must have run before they are called.
 */
package br.gov.sc.tce.esfinge.model.framework.hibernate;

import br.gov.sc.tce.esfinge.common.log.LogManager;
import br.gov.sc.tce.esfinge.common.model.beans.configurations.Configurations;
import br.gov.sc.tce.esfinge.model.framework.configurations.ConfigurationsBO;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.cfg.Configuration;
import net.sf.hibernate.mapping.PersistentClass;
import net.sf.hibernate.mapping.RootClass;

public class HibernateFactory  {

	private static Configuration cfg;
	/**
	 * Filled on the first table lookup and never cleared, so after destroy and a new init it still
	 * holds the mappings from the earlier Configuration.
	 */
	private static Map mapTableBean;

	private static SessionFactory sf;

	/**
	 * A relative path, resolved against the working directory of the process.
	 */
	private final static String PROPERTIES_PATHNAME = "conf\\hibernate_config.properties";

	/**
	 * Synchronized, together with the null check below, so that concurrent first callers build the
	 * factory only once.
	 */
	public static synchronized void init() {

		if (sf != null) {
			return;
		}

		LogManager.logInfo("Initializing Hibernate...");

		try {

			/**
			 * Carregando as configurações de conexão no banco. Se o local de
			 * carga desta classe contiver "ROBO", as configurações são lidas
			 * diretamente do arquivo "conf\\hibernate_config.properties".
			 * 
			 * Caso contrário, são carregadas pelo ConfigurationsBO com a chave
			 * "SFINGE_SERVER_SESSION@HIBERNATE_FACTORY".
			 * 
			 */
                 Configurations conf = null;
			// Locates this class's own .class resource. Its URL is then checked case-insensitively
			// for "ROBO", and a match at index 0 is not counted.
			URL u = HibernateFactory.class.getResource("/" + HibernateFactory.class.getName().replace('.', '/') + ".class");
            
         if (u.toString().toUpperCase().indexOf("ROBO") > 0) {
                LogManager.logInfo("Loading configurations from: '"+PROPERTIES_PATHNAME+"'...");
                conf = loadConfigurations();
            } else {
                LogManager.logInfo("Loading configurations from: 'SFINGE_SERVER_SESSION@HIBERNATE_FACTORY'...");
                ConfigurationsBO configurationsBO = new ConfigurationsBO("SFINGE_SERVER_SESSION@HIBERNATE_FACTORY");
                conf = configurationsBO.loadConfigurations();
            }

            // configure() loads the default hibernate.cfg.xml from the classpath. Each of the
            // three properties set next replaces its connection setting only when the loaded value
            // is non-null and not blank.
            cfg = new Configuration().configure();
            
            if (conf.getDbPass() != null && !conf.getDbPass().trim().equals(""))
                cfg.setProperty("hibernate.connection.password", conf.getDbPass());
            if (conf.getDbUser() != null && !conf.getDbUser().trim().equals(""))
                cfg.setProperty("hibernate.connection.username", conf.getDbUser());
            if (conf.getDbUrl() != null && !conf.getDbUrl().trim().equals(""))
                cfg.setProperty("hibernate.connection.url", conf.getDbUrl());

            sf = cfg.buildSessionFactory();
			
		} catch (Exception he) {
			// On any failure sf stays null, so a later sessionFactory or openSession call retries
			// the whole initialization.
			he.printStackTrace();
			LogManager.logError("HibernateFactory: Unable to create session factory from configuration", he);
			throw new RuntimeException("HibernateFactory: Unable to create session factory from configuration", he);
		}
        
        LogManager.logInfo("Hibernate initialized.");        
		
	}
	
	/**
	 * Keys missing from the file come back as null, which init treats as not set.
	 */
	private static Configurations loadConfigurations() throws IOException {
        Configurations cfg = new Configurations();
        Properties prop = new Properties();
        InputStream is = new FileInputStream(PROPERTIES_PATHNAME);
        prop.load(is);
        cfg.setDbUser(prop.getProperty("connection.username"));
        cfg.setDbUrl(prop.getProperty("connection.url"));
        cfg.setDbPass(prop.getProperty("connection.password"));
        return cfg;
    }

	/**
	 * An unsynchronized fast path; init repeats the null check under its lock.
	 */
	public static SessionFactory sessionFactory() {
		if (sf == null) {
			init();
		}
		return sf;
	}   

	/**
	 * A failing close is only printed, and sf is cleared anyway, so the next openSession builds a
	 * new factory.
	 */
	public static void destroy() {
		if (sf != null) {
			try {
				sf.close();
			} catch (HibernateException he) {
				he.printStackTrace();
			}
		}
		sf = null;        
	}


	public static Session openSession() throws HibernateException {
		if (sf == null) {
			init();
		}

		Session s = sf.openSession();

		return s;
	}

	public static PersistentClass getPersistentClass(Class clazz) {
        return cfg.getClassMapping(clazz);
    }
	
	/**
	 * Keys are table names exactly as mapped, so the lookup is case-sensitive. An unmapped table
	 * gives null.
	 */
	public static PersistentClass getPersistentClass(String table) throws HibernateException {
		if (mapTableBean==null){
			loadMapTableBean();
		}	
		
		if (!mapTableBean.containsKey(table)){
			return null;
		}
		return (PersistentClass)mapTableBean.get(table); 
	}
	
	private static void loadMapTableBean(){
		
		mapTableBean = new HashMap();
		Iterator iter = cfg.getClassMappings();
		while (iter.hasNext()){
			RootClass rootClass=(RootClass)iter.next();
			// If two mappings name the same table, the later one in iteration order replaces the
			// earlier.
			mapTableBean.put(rootClass.getTable().getName(), rootClass);
		}
	}
	
	
}
