/*
 * Static front end to the log4j root logger, configured once when the class loads from the
 * log4j.properties resource at the classpath root. Every public overload ends in the private
 * log(message, cause, priority), which unwraps one level of SfingeSuperException causes. Records
 * from java.util.logging are first translated to log4j priorities. All methods are static and
 * synchronized, so they share the lock on LogManager.class, and the nested calls between overloads
 * re-enter that lock.
 */
package br.gov.sc.tce.esfinge.model.framework.log;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;
import org.apache.log4j.PropertyConfigurator;

public class LogManager {

	/**
	 * Root logger shared by every method; it is set in the static block below.
	 */
	static Logger logger = null;
	
	static {
		logger = Logger.getRootLogger();
	    
	    Properties log4jProps = new Properties();
	    try {
			log4jProps.load(
				LogManager.class.getResourceAsStream(
					"/log4j.properties")
				
			);

			// Reached only when loading succeeds; on IOException the trace is printed and
			// configure is skipped.
			PropertyConfigurator.configure(log4jProps);

		} catch (IOException e) {
			e.printStackTrace();
		}
	    
	}

	public synchronized static void log(LogRecord logRecord) {
		log(logRecord, null);
	}
	
	/**
	 * Maps SEVERE to FATAL, WARNING and CONFIG to ERROR, and INFO, FINE, FINER and FINEST to INFO.
	 * A record at any other level, such as ALL or OFF, is dropped. For example, a WARNING record
	 * is written at ERROR.
	 */
	public synchronized static void log(LogRecord logRecord, Throwable cause) {
		Level level = logRecord.getLevel();
		if (level.equals(Level.SEVERE)) {
			log(logRecord.getMessage(), cause, Priority.FATAL);

		} else
			if (level.equals(Level.WARNING)) {
				log(logRecord.getMessage(), cause, Priority.ERROR);

			} else
				if (level.equals(Level.INFO)) {
					log(logRecord.getMessage(), cause, Priority.INFO);

				} else
					if (level.equals(Level.CONFIG)) {
						log(logRecord.getMessage(), cause, Priority.ERROR);

					} else
						if (level.equals(Level.FINER)) {
							log(logRecord.getMessage(), cause, Priority.INFO);

						} else
							if (level.equals(Level.FINE)) {
								log(logRecord.getMessage(), cause, Priority.INFO);

							} else
								if (level.equals(Level.FINEST)) {
									log(logRecord.getMessage(), cause, Priority.INFO);

								}
	}

	public synchronized static void logInfo(Object message) {
		logInfo(message, null);
	}

	public synchronized static void logInfo(Object message, Throwable cause) {
		log(message, cause, Priority.INFO);
	}
	
	public synchronized static void logWarn(Object message) {
		logWarn(message, (Throwable)null);
	}
	public synchronized static void logWarn(Object message, Throwable cause) {
		logWarn(message, cause, (Usuario)null);
	}
	public synchronized static void logWarn(Object message, Usuario usuario) {
		logWarn(message, (Throwable)null, (Usuario)null);
	}

	public synchronized static void logWarn(Throwable cause){
				log("", cause, Priority.WARN);		
	}

	/**
	 * With a user, two records are written: first one holding the access code and session ID
	 * separated by a tab, without the cause, then the message itself.
	 */
	public synchronized static void logWarn(Object message, Throwable cause, Usuario usuario) {
		if (usuario != null) {
			log(new StringBuffer("USUARIO : ")
					.append(usuario.getCodigoAcesso())
					.append("\t")
					.append("SESSION : ")
					.append(usuario.getSessionID())
					.toString(),
				null,
				Priority.WARN);		
		}
		log(message, cause, Priority.WARN);		
	}

	public synchronized static void logError(Object message) {
		logError(message, (Throwable)null);
	}

	public synchronized static void logError(Object message, Throwable cause) {
		logError(message, cause, (Usuario)null);
	}
	public synchronized static void logError(Object message, Usuario usuario) {
		logError(message, (Throwable)null, (Usuario)null);
	}

	public synchronized static void logError(Object message, Throwable cause, Usuario usuario){
		if (usuario != null) {
			log(new StringBuffer("USUARIO : ")
					.append(usuario.getCodigoAcesso())
					.append("\t")
					.append("SESSION : ")
					.append(usuario.getSessionID())
					.toString(),
				null,
				Priority.ERROR);		
		}
		log(message, cause, Priority.ERROR);
	}

	public synchronized static void logError(Throwable cause){
		log("", cause, Priority.ERROR);		
	}

	/**
	 * A SfingeSuperException that wraps another throwable is logged with that inner throwable, so
	 * its own stack trace is left out. One without a cause, or any other throwable, is logged as
	 * given.
	 */
	private synchronized static void log(Object message, Throwable cause, Priority priority) {
		if (cause == null) {
			logger.log(priority, message);
		} else if (cause instanceof SfingeSuperException){
			if (((SfingeSuperException)cause).getCause() == null) { 
				logger.log(priority, message, cause);
			} else {
				logger.log(priority, message, ((SfingeSuperException)cause).getCause());
			}
		} else {
			
			logger.log(priority, message, cause);
		}
	}

}
