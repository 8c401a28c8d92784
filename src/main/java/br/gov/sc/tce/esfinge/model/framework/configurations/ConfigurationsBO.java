/*
 * Stores and reads the server's session timeout and database settings. Saving writes the non-null
 * fields to a properties file in the working directory. Loading reads that file, then fills any
 * missing or blank session timeout, database user, password or URL from defaults. The timeout
 * default comes from a config.properties classpath resource under the framework config folder, and
 * the database defaults come from the property elements of hibernate.cfg.xml, parsed at most once
 * successfully per instance.
 */
package br.gov.sc.tce.esfinge.model.framework.configurations;

import br.gov.sc.tce.esfinge.common.model.beans.configurations.Configurations;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.util.XMLNodeRequestNotFound;
import br.gov.sc.tce.esfinge.common.util.XMLReaderException;
import br.gov.sc.tce.esfinge.common.util.XMLUtil;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBO;
import br.gov.sc.tce.esfinge.model.framework.config.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ConfigurationsBO extends SfingeBO {

	/**
	 * Resolved once when the class loads; save and load both use this same file.
	 */
	private static final String SERVER_CONFIG = 
		System.getProperty("user.dir")+System.getProperty("file.separator") +
		"serverCongiurations.properties"; 
	/**
	 * Lazily parsed Hibernate configuration, shared by the three default lookups within a single
	 * load.
	 */
	private Document doc = null;	
	
	public ConfigurationsBO(String sessionID) {
		super(sessionID);
	}

	public void saveConfigurations(Configurations config) throws SfingeBusinessException {
		
		FileOutputStream fos = null;
		try {
			// The file is rewritten entirely, so a field passed as null is absent afterward. The
			// next load then falls back to that field's default, except for location and name,
			// which have no default.
			File output = new File(SERVER_CONFIG);
			Properties props = new Properties();
			setIfNotNull(props, "SESSION_TIMEOUT",config.getSessionTimeOut());
			setIfNotNull(props, "DB_URL", config.getDbUrl());
			setIfNotNull(props, "DB_PASS", config.getDbPass());
			setIfNotNull(props, "DB_USER", config.getDbUser());
			setIfNotNull(props, "DB_LOCATION", config.getDbLocation());
			setIfNotNull(props, "DB_NAME", config.getDbName());
			fos = new FileOutputStream(output);
			props.store(fos,"SERVER CONFIGURATIONS");
			
		} catch (FileNotFoundException e) {
			throw new SfingeBusinessException(0L, e);
		} catch (IOException e) {
			throw new SfingeBusinessException(0L, e);
		} finally{
			if (fos != null){
				// Close errors are swallowed so they cannot replace an exception already thrown
				// from the try block.
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
		}
	}

	private static void setIfNotNull(Properties props, String key, String value) {
		if (value != null) {
			props.setProperty(key, value);
		}
	}

	/**
	 * Shared across all instances by loadDefaultSessionTime, so the class is looked up by name
	 * only once.
	 */
	private static Class configurationsClass;
	public Configurations loadConfigurations() {
		
		Configurations config = new Configurations();
		
		Properties userDefined = loadUserConfig();		
		// A null result means the user file was missing or unreadable. In that case every field
		// starts null and the four defaultable ones are filled below.
		if (userDefined!=null){
			config.setSessionTimeOut((String)userDefined.get("SESSION_TIMEOUT"));
			config.setDbPass((String)userDefined.get("DB_PASS"));
			config.setDbUser((String)userDefined.get("DB_USER"));
			config.setDbUrl((String)userDefined.get("DB_URL"));
			config.setDbLocation((String)userDefined.get("DB_LOCATION"));
			config.setDbName(userDefined.getProperty("DB_NAME"));
		}
		// Blank means null or whitespace only; for example, a stored DB_USER of "  " is replaced
		// by the username from hibernate.cfg.xml.
		if(config.getSessionTimeOut() == null 
				|| config.getSessionTimeOut().trim().equals("")){
			config.setSessionTimeOut(loadDefaultSessionTime());
		}
		if(config.getDbUser() == null 
				|| config.getDbUser().trim().equals("")){
			config.setDbUser(loadDefaultDBConfigurations(1));
		}
		if(config.getDbPass() == null
				|| config.getDbPass().trim().equals("")){
			config.setDbPass(loadDefaultDBConfigurations(2));
		}
		if(config.getDbUrl() == null
				|| config.getDbUrl().trim().equals("")){
			config.setDbUrl(loadDefaultDBConfigurations(3));
		}
		
		return config;		
	}
	
	/**
	 * value selects the property: 1 for username, 2 for password, 3 for URL. Returns "" when the
	 * XML cannot be read, the property is not found, or the element has no text.
	 */
	private String loadDefaultDBConfigurations(int value) {
		try {
			if (doc==null){
				try {	
					doc = XMLUtil.loadDocument("/hibernate.cfg.xml");
				} catch (XMLReaderException e) {
					// Returning before assignment leaves doc null, so a later lookup tries to load
					// the file again.
					return "";	
				}
			}
			String attributeValue = null;
			switch (value) {
			case 1:
				attributeValue = "hibernate.connection.username";
				break;
			case 2:
				attributeValue = "hibernate.connection.password";
				break;
			case 3:
				attributeValue = "hibernate.connection.url";
				break;
			}
			Node node = XMLUtil.getDocumentNode("property", "name", attributeValue,doc);
			return (node.getFirstChild()==null?"":node.getFirstChild().getNodeValue());
			
		} catch (XMLNodeRequestNotFound e) {
			return "";
		}
	}

	private String loadDefaultSessionTime() {
		Properties configurations = new Properties();
		try {
			// Uses the static cache and resolves this class by name only on first use.
			Class resourceClass = configurationsClass;
			if (resourceClass == null) {
				try {
					resourceClass = Class
							.forName("br.gov.sc.tce.esfinge.model.framework.configurations.ConfigurationsBO");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				configurationsClass = resourceClass;
			}
			configurations.load(resourceClass.getResourceAsStream(Constants.CONFIG_HOME_FRAMEWORK + "config.properties"));
			
			// If the resource lacks the key this returns null; only an IOException yields the
			// fixed "120".
			return (String)configurations.get("SESSION_TIMEOUT");
		} catch (IOException e) {
			return "120";
		}
	}

	/**
	 * Returns null rather than an empty Properties when the file does not exist or cannot be read,
	 * so the caller can skip user values altogether.
	 */
	private Properties loadUserConfig(){
		Properties configurations = new Properties();
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(SERVER_CONFIG);
			configurations.load(fis);
		} catch (FileNotFoundException e) {
			return null;
		} catch (IOException e) {
			return null;
		}  finally{
			if (fis != null){
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
		}		
		return configurations;
	}

}
