/*
 * Converts between dates and text in the day/month/year pattern held by one shared formatter, with
 * a variant that parses any given pattern. Null dates format to an empty string, and null or blank
 * text parses to null instead of throwing.
 */
package br.gov.sc.tce.esfinge.desktop.framework.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	private static SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");

	public static final String formatDate(Calendar calendar) {
		if (calendar == null) {
			return "";
		}
		return formatDate(calendar.getTime());
	}

	public static final String formatDate(Date date) {
		if (date == null) {
			return "";
		}
		return df.format(date);
	}

	public static final Date formatDate(String date) throws ParseException {
		if (date == null || date.trim().equals("")) {
			return null;
		}
		return df.parse(date);
	}

	public static final Date formatDate(String date, String format) throws ParseException {
		if (date != null && !date.trim().equals("")) {
			// A new formatter is built on each call for the caller's pattern.
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			return sdf.parse(date);
		}

		return null;
	}

}
