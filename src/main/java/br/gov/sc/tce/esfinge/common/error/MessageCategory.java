/*
 * Integer codes one through five that tag a message as system, business, database, display or
 * other.
 */
package br.gov.sc.tce.esfinge.common.error;

public class MessageCategory {
	public static final int MSG_CATEGORY_SYSTEM = 1;

	public static final int MSG_CATEGORY_BUSINESS = 2;

	public static final int MSG_CATEGORY_DATABASE = 3;

	public static final int MSG_CATEGORY_DISPLAY = 4;

	public static final int MSG_CATEGORY_OTHER = 5;
}
