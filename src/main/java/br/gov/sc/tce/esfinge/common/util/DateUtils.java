/*
 * Formats and parses dd/MM/yyyy dates, computes leap years and month lengths, and builds dates
 * from day, month and year only within a fixed year range. verificarData raises
 * SfingeValidateException for years outside 1900 to 2049. The formatDate overloads turn null or
 * blank input into an empty string or null instead of failing.
 */
package br.gov.sc.tce.esfinge.common.util;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {
	
	public static final long MSG_ERRO_VALIDACAO_DATA = 50;
	
	/**
	 * One shared SimpleDateFormat used as a template; that class is not thread-safe, so each call
	 * works on its own copy.
	 */
	private static SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");

	/**
	 * Month lengths for a common year, indexed by month minus one; getLastDayOfMonth substitutes
	 * 29 for February in leap years.
	 */
	private final static int[] months = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
	
	public static final String formatDate(Calendar calendar) {
		
		if ( calendar == null )
			return "";
		
		return formatDate(calendar.getTime());
	}
	
	public static final String formatDate(Date date) {
		
		if ( date == null )
			return "";

		return ((SimpleDateFormat) df.clone()).format(date);
	}
	
	public static final Date formatDate(String date) throws ParseException {
		
		if ((date == null) || 
			(date.trim().equals(""))) {
			
			return null;
		}

		// The clone is lenient by default, so "31/02/2023" parses as 3 March 2023 instead of
		// failing.
		return ((SimpleDateFormat) df.clone()).parse(date);
	}
	
	public static final Date formatDate(String date, String format) throws ParseException {
		
		if ((date == null) || 
			(date.trim().equals(""))) {
			
			return null;
		}

		SimpleDateFormat sdf = new SimpleDateFormat(format);
		
		return sdf.parse(date);
	}
	


	static public boolean isBissexto(int ano) {
		// Gregorian rule: 2000 and 2024 are leap years, 1900 and 2023 are not.
		if ((ano % 400 == 0) || ((ano % 4 == 0) && (ano % 100 != 0))) {
			return true;
		}
		return false;
	}

	static public int getLastDayOfMonth(int ano, int mes) {
		int lastDay = 0;
		if (mes == 2 && isBissexto(ano)) {
			lastDay = 29;
		} else {
			// mes must be 1 to 12; any other value indexes outside the array and throws.
			lastDay = months[mes - 1];
		}
		return lastDay;
	}

	public static Date getDateFrom(int day, int month, int year) {

		// Accepts years 1900 to 2050 inclusive and days up to the month's real length, so (29, 2,
		// 2023) returns null while (29, 2, 2024) builds a date.
		if (month >= 1 && 
			month <= 12 && 
			year >= 1900 && 
			year <= 2050 && 
			day >= 1 && 
			day <= getLastDayOfMonth(year, month)) {

			// The calendar starts at the current instant, so the returned date carries the current
			// time of day.
			Calendar cal = Calendar.getInstance();
			
			cal.set(Calendar.DATE, day);
			cal.set(Calendar.MONTH, month - 1); 
			cal.set(Calendar.YEAR, year);

			return cal.getTime();
		}

		return null;
	}

    public static Date getTheDayAfter(Date date) {

       long timeInMillis = (date!=null) ? date.getTime() : new Date().getTime();

       Calendar cal = Calendar.getInstance();
       cal.setTimeInMillis(timeInMillis);

       // Adding to DATE rolls over month and year ends, so 31/12/2023 becomes 01/01/2024 at the
       // same time of day.
       cal.add(Calendar.DATE, 1);
       return cal.getTime();
   }
    
    public static void verificarData(Date data, String nomeCampo) throws SfingeValidateException {
    	
    	if (data != null) {
    		
    	   GregorianCalendar calendar = new GregorianCalendar();
           
    	   calendar.setTime(data);
    	   
    	   // The upper bound is exclusive here, so any date in 2050 is rejected.
    	   if (calendar.get(Calendar.YEAR) < 1900 ||
    	       calendar.get(Calendar.YEAR) >= 2050) {
    		   
    		   // Builds the message parameter as day/month/year with no zero padding, for example
    		   // "5/3/2051 do campo X" when a field name is given.
    		   StringBuffer sb      = new StringBuffer();
    		   
    		   sb.append(calendar.get(Calendar.DATE));
    		   sb.append("/");
    		   sb.append(calendar.get(Calendar.MONTH)+1);
    		   sb.append("/");
    		   sb.append(calendar.get(Calendar.YEAR));
    		   
    		   if (nomeCampo!=null && !nomeCampo.equalsIgnoreCase("")) {
    			   
    			   sb.append(" do campo ");
    			   sb.append(nomeCampo);
    		   }
    		   
    		   throw new SfingeValidateException(MSG_ERRO_VALIDACAO_DATA, new String[]{sb.toString()});
    	   }
    	}
    }
    
    public static int getYear(Date dt)
    {
		GregorianCalendar calendar = new GregorianCalendar();
		
		calendar.setTime(dt);
		
		return calendar.get(Calendar.YEAR);
    }
}
