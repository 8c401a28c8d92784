/*
 * Routes application log calls to the log4j root logger. The info, warn and error overloads all
 * funnel into one private log method, which picks the priority and, for a SfingeSuperException
 * that has a cause, logs the cause instead of the wrapper. java.util.logging LogRecords are first
 * translated by level. Every method is static and synchronized on the class, so calls from
 * different threads are serialized, and nested calls re-enter the same lock.
 */
package br.gov.sc.tce.esfinge.common.log;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

public class LogManager
{
	/**
	 * All output goes to the root logger, so the appenders and threshold set on it decide what is
	 * written and where.
	 */
	static Logger logger = Logger.getRootLogger();

	public static synchronized void log(final LogRecord record)
	{
		log(record, null);
	}

	/**
	 * Maps java.util.logging levels onto log4j priorities: SEVERE to FATAL, WARNING and CONFIG to
	 * ERROR, and INFO, FINE, FINER and FINEST to INFO.
	 */
	public static synchronized void log(final LogRecord record, Throwable throwable)
	{
		Level level = record.getLevel();

		// Levels are matched by equals, so ALL, OFF or any custom Level match no branch and the
		// record is dropped without output.
		if (level.equals(Level.SEVERE))
		{
			log(record.getMessage(), throwable, Priority.FATAL);
		}
		else if (level.equals(Level.WARNING))
		{
			log(record.getMessage(), throwable, Priority.ERROR);
		}
		else if (level.equals(Level.INFO))
		{
			log(record.getMessage(), throwable, Priority.INFO);
		}
		else if (level.equals(Level.CONFIG))
		{
			log(record.getMessage(), throwable, Priority.ERROR);
		}
		else if (level.equals(Level.FINER))
		{
			log(record.getMessage(), throwable, Priority.INFO);
		}
		else if (level.equals(Level.FINE))
		{
			log(record.getMessage(), throwable, Priority.INFO);
		}
		else if (level.equals(Level.FINEST))
		{
			log(record.getMessage(), throwable, Priority.INFO);
		}
	}

	public static synchronized void logInfo(final Object obj)
	{
		logInfo(obj, null);
	}

	public static synchronized void logInfo(final Object obj, final Throwable layerEx)
	{
		log(obj, layerEx, Priority.INFO);
	}

	public static synchronized void logWarn(final Object obj)
	{
		logWarn(obj, null, null);
	}

	public static synchronized void logWarn(final Object obj, final Throwable layerEx)
	{
		logWarn(obj, layerEx, null);
	}

	public static synchronized void logWarn(final Object obj, final Usuario usuario)
	{
		logWarn(obj, null, null);
	}

	public static synchronized void logWarn(final Object obj, final Throwable layerEx, Usuario usuario)
	{
		// The user's access code and session id are written as a separate WARN line before the
		// message, with no exception attached, so the two entries appear back to back.
		if (usuario != null)
		{
			log(new StringBuffer("USUARIO : ").append(usuario.getCodigoAcesso()).append("\t").append("SESSION : ")
					.append(usuario.getSessionID()).toString(), null, Priority.WARN);
		}
		log(obj, layerEx, Priority.WARN);
	}
	
	/**
	 * The message is an empty string, so the entry carries only the exception and its stack trace.
	 */
	public static synchronized void logWarn(final Throwable layerEx)
	{
		log("", layerEx, Priority.WARN);
	}
	
	

	public static synchronized void logError(final Object obj)
	{
		logError(obj, null, null);
	}

	public static synchronized void logError(final Object obj, final Throwable layerEx)
	{
		logError(obj, layerEx, null);
	}

	public static synchronized void logError(final Object obj, final Usuario usuario)
	{
		logError(obj, null, null);
	}

	public static synchronized void logError(final Object obj, final Throwable layerEx, Usuario usuario)
	{
		// The user line is logged at ERROR before the message, which keeps it next to the entry it
		// describes.
		if (usuario != null)
		{
			log(new StringBuffer("USUARIO : ").append(usuario.getCodigoAcesso()).append("\t").append("SESSION : ")
					.append(usuario.getSessionID()).toString(), null, Priority.ERROR);
		}
		log(obj, layerEx, Priority.ERROR);
	}
	
	public static synchronized void logError(final Throwable layerEx)
	{
		log("", layerEx, Priority.ERROR);
	}

	/**
	 * Central writer that every public method reaches: with no exception it logs just the message,
	 * otherwise it attaches either the exception or its cause.
	 */
	private static synchronized void log(final Object obj, final Throwable ex, final Priority priority)
	{
		if (ex == null)
		{
			logger.log(priority, obj);
		}
		else
		{
			// A SfingeSuperException with a cause is unwrapped one level, so the stack trace shown
			// is the cause's. With no cause, the wrapper itself is logged.
			if (ex instanceof SfingeSuperException)
			{
				if (((SfingeSuperException) ex).getCause() == null)
				{
					logger.log(priority, obj, ex);
				}
				else
				{
					logger.log(priority, obj, ((SfingeSuperException) ex).getCause());
				}
			}
			else
			{
				// Any other Throwable is attached as it is, with no unwrapping.
				logger.log(priority, obj, ex);

			}
		}
	}
}
