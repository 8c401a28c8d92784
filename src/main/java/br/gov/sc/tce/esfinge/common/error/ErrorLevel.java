package br.gov.sc.tce.esfinge.common.error;

import java.util.Hashtable;

/**
 * Static lookup of numeric severity levels. Levels 1 and 2 count as warnings and levels 3 to 5
 * count as errors. Information (0) is answered directly without the table.
 */
public class ErrorLevel {
	public static final int LEVEL_INFOMATION = 0;

	public static final int LEVEL_WARNING_LOW = 1;

	public static final int LEVEL_WARNING_HIGH = 2;

	public static final int LEVEL_ERROR_LOW = 3;

	public static final int LEVEL_ERROR_HIGH = 4;

	public static final int LEVEL_ERROR_SEVERE = 5;

	public static final int LEVEL_QUESTION = 6;

	/**
	 * Maps each warning or error level to true when it is an error and false when it is a warning.
	 * Level 0 and LEVEL_QUESTION have no entry.
	 */
	private static Hashtable errors = new Hashtable();

	static {
		errors.put(new Integer(LEVEL_WARNING_LOW), new Boolean(false));
		errors.put(new Integer(LEVEL_WARNING_HIGH), new Boolean(false));
		errors.put(new Integer(LEVEL_ERROR_LOW), new Boolean(true));
		errors.put(new Integer(LEVEL_ERROR_HIGH), new Boolean(true));
		errors.put(new Integer(LEVEL_ERROR_SEVERE), new Boolean(true));
	}

	/**
	 * The level is expected to be 0 or a key in the table. LEVEL_QUESTION or any other unlisted
	 * value makes the lookup return null, which gives false.
	 */
	public static boolean isError(int level) {
		if (level == LEVEL_INFOMATION) {
			return false;
		}

		return new Boolean(true).equals(errors.get(new Integer(level)));
	}

	/**
	 * Same lookup as isError. Only levels mapped to false, which are 1 and 2, return true.
	 */
	public static boolean isWarning(int level) {
		if (level == LEVEL_INFOMATION) {
			return false;
		}

		return new Boolean(false).equals(errors.get(new Integer(level)));
	}

	/**
	 * True only for level 0. Every other value, including unlisted ones, gives false.
	 */
	public static boolean isInformation(int level) {
		if (level == LEVEL_INFOMATION) {
			return true;
		}

		return false;
	}
}
