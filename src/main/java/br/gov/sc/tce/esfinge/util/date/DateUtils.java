package br.gov.sc.tce.esfinge.util.date;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Classe com as rotinas para as datas
 */
public class DateUtils {

	/**
	 * Index 0 is the empty string, so a month number 1 to 12 indexes its name directly. The empty
	 * entry is also the fallback result.
	 */
	private static String[] meses = new String[] {"", "Janeiro","Fevereiro","Março","Abril","Maio","Junho",
	"Julho","Agosto","Setembro","Outubro","Novembro","Dezembro" };
	  
	//Limites de ano aceitos por validaDataYyyyMmDd
	public static final int ANO_VALIDO_MINIMO = 1900;
	public static final int ANO_VALIDO_MAXIMO = 2050; 
	/**
	 * Non-lenient, so "20050230" fails to parse instead of rolling over to March.
	 */
	public static final DateFormat FMT_YYYYMMDD = new SimpleDateFormat("yyyyMMdd");
	
	static
	{
		FMT_YYYYMMDD.setLenient(false);
	}
	
	
    /**
     * Lenient by default: "32/01/2005" parses as 01/02/2005. All dd/MM/yyyy parsing and formatting
     * below share this one instance.
     */
    private static SimpleDateFormat sdf;
    static {
        sdf = new SimpleDateFormat("dd/MM/yyyy");
    }

    /**
     * Gets number of days between two dates suppressing saturday and sunday count.
     *
     * @param startDate date start.
     * @param endDate date end.
     * @return number of days between dates - weekend days.
     */
    public static int getNumDaysNoWeekend(Calendar startDate, Calendar endDate) {
        int numWorkingDays = 0;

        if(!(startDate.before(endDate))) {
            return 0;
        }

        while(startDate.before(endDate)) {
            switch(startDate.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SATURDAY:
                case Calendar.SUNDAY:
                    break;
                default:
                    numWorkingDays++;
                    break;
            }

            startDate.add(Calendar.DATE, 1);
        }

        return numWorkingDays;
    }

    /**
     * Mutates and returns the same start instance. Weekend days do not consume the count, so
     * Friday plus 1 is Monday. A count of 0 or less returns start unchanged.
     */
    public static Calendar addWorkingDays(Calendar start, int qtdWorkingDays) {
        for(int i = 0; i < qtdWorkingDays; i++) {
            start.add(Calendar.DATE, 1);
            switch(start.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SATURDAY:
                case Calendar.SUNDAY:
                    // Undoes this iteration so a Saturday or Sunday does not count toward
                    // qtdWorkingDays.
                    i--;
                    break;
                default:
                    break;
            }
        }

        return start;
    }

    /**
    * Calcula o numero de dias de fim de semana entre as datas
    *
    * @return The number of saturdays and sundays between the two dates
    */
    public static int getAditionalDays(Calendar startDate, Calendar endDate) {
        int aditionalDays = 0;

        if(!(startDate.before(endDate))) {
            return 0;
        }

        while(startDate.before(endDate)) {
            switch(startDate.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SATURDAY:
                case Calendar.SUNDAY:
                    aditionalDays++;
                    break;
                default:
                    break;
            }

            startDate.add(Calendar.DATE, 1);
        }

        return aditionalDays;
    }

    /**
    * Parse the string date in a Date
    *
    * @param date The day
    * @return The day
    */
    public static Date parseDate(String date) {
        if (date == null)
            return null;

        Date dt = null;
        try {
            synchronized (sdf) {
                dt = sdf.parse(date);
            }
        } catch (ParseException e) {
            dt = null;
        }

        return dt;
    }

    /**
     * Converte uma data para String na formatação yyyyMMDD. Se a data for
     * nula retorna uma string vazia.
     * 
     * @param now A data
     * @return A data formatada.
     */
    public static String formatDateToYyyyMmDd(Date now) {
        if (now == null)
            return "";

        return FMT_YYYYMMDD.format(now);
    }

    /**
    * Metodo tradicional para formatar a data
    *
    * @param calendar Data a ser formatadad
    * @return - Data formatada dd/mm/yyyy
    */
    public static final String formatDate(Calendar calendar) {
        if (calendar == null) {
            return "";
        }

        return formatDate(calendar.getTime());
    }

    /**
    * Metodo tradicional para formatar a data
    *
    * @param date Data a ser formatadad
    * @return - Data formatada dd/mm/yyyy
    */
    public static final String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        synchronized (sdf) {
            return sdf.format(date);
        }
    }

    /**
    * Converte uma String no formato dd/mm/yyyy para data
    *
    * @param date Data a ser convertida
    * @return Date - Data convertida
    */
    public static final Date formatDate(String date) throws ParseException {
        if (date == null || date.trim().equals("")) {
            return null;
        }

        Date d;
        synchronized (sdf) {
            d  =  sdf.parse(date);
        }
        return d;
    }
    

    /**
     * Lenient by default, as with a plain SimpleDateFormat.
     */
    public static final Date formatDate(String date, String format) throws ParseException {
    	return formatDate(date,format,true);
    }

    
    /**
     * abertura is passed to setLenient. False rejects values such as day 31 in April, true rolls
     * them over.
     */
    public static final Date formatDate(String date, String format,boolean abertura) throws ParseException {
        if (date == null || date.trim().equals("")) {
            return null;
        }
        SimpleDateFormat sdf_temp = new SimpleDateFormat(format);
        sdf_temp.setLenient(abertura);
        Date d  =  sdf_temp.parse(date);
        return d;
    }
    
    /**
    * Formata a data em AnoMes(yyyymm) para String no formato Mes_do_Ano
    * @param anomes Date (yyyymm)
    * @return String Formatada (NomeDoMes/yyyy)
    */
    public static final String getAnoMesAsString(String anomes){
		StringBuffer sb = new StringBuffer();
		
		int mes    = Integer.parseInt(anomes.substring(4, 6));

		if(anomes.length() != 6 || !(mes >= 1 && mes <= 12)) {
			return (meses[0]);
		}
		
		sb.append(String.valueOf(meses[mes]) + "/");
		sb.append(anomes.substring(0,4));
		
		return sb.toString();
    }

	/**
	 * The year is taken in the default time zone, so an instant near midnight on New Year's Eve
	 * can give different years on different hosts.
	 */
	public static final int getYearFromDate(Date date) {
		long timeInMillis = date.getTime();
		
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeInMillis);
		return calendar.get(Calendar.YEAR);
	}
    

    /**
    * Metodo que retorna uma determinada data
    *
    * @param anoMes
    * @return - Retorna o mes e o ano
    */
    public static final String retornaMesAno(int anoMes) {
        String mes = String.valueOf(anoMes);
        String ano = String.valueOf(anoMes);
        String res = new String();

        mes = mes.substring(4);
        ano = ano.substring(0, 4);

        if (mes.equals("01")) {
            res = "Jan/" + ano;
        } else
        if (mes.equals("02")) {
            res= "Fev/" + ano;
        } else
        if (mes.equals("03")) {
            res= "Mar/" + ano;
        } else
        if (mes.equals("04")) {
            res= "Abr/" + ano;
        } else
        if (mes.equals("05")) {
            res= "Mai/" + ano;
        } else
        if (mes.equals("06")) {
            res= "Jun/" + ano;
        } else
        if (mes.equals("07")) {
            res= "Jul/" + ano;
        } else
        if (mes.equals("08")) {
            res = "Ago/" + ano;
        } else
        if (mes.equals("09")) {
            res = "Set/" + ano;
        } else
        if (mes.equals("10")) {
            res = "Out/" + ano;
        } else
        if (mes.equals("11")) {
            res = "Nov/" + ano;
        } else
        if (mes.equals("12")) {
            res = "Dez/" + ano;
        }

        return res;
    }

    /**
     * Null, malformed or impossible dates return false because any exception is caught. Only years
     * 1900 to 2050 inclusive pass.
     */
    public static boolean validaDataYyyyMmDd(String dataString)
    {
        try
        {
            Date data = FMT_YYYYMMDD.parse(dataString);

            Calendar calData = Calendar.getInstance();
            calData.setTime(data);

            if (calData.get(Calendar.YEAR) < ANO_VALIDO_MINIMO || calData.get(Calendar.YEAR) > ANO_VALIDO_MAXIMO)
            {
                return false;
            }

            return true;
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    public static void main(String[] args) {
        System.out.println(getAnoMesAsString("200802"));
    }

    public static int getYear(Date dt) {
        GregorianCalendar calendar= new GregorianCalendar();
        calendar.setTime(dt);
        return calendar.get(Calendar.YEAR);
    }
}
