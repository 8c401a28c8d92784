/*
 * Maps months to two-month periods numbered 1 to 6. A yyyyMM integer becomes yyyy followed by that
 * period number in the last two digits.
 */
package br.gov.sc.tce.esfinge.util;

/**
 * Classe utilitária para trabalhar competencias
 *
 */
public class CompetenciaUtil {
	
	public static int mesToCompetencia(int mes) {
		int result = 0;
		// Months are paired (1-2, 3-4, and so on), so month 7 gives 4. Any value outside 1 to 12
		// throws instead of returning 0.
		switch (mes) {
		case 1:
		case 2:
			result = 1;
			break;
		case 3:
		case 4:
			result = 2;
			break;
		case 5:
		case 6:
			result = 3;
			break;
		case 7:
		case 8:
			result = 4;
			break;
		case 9:
		case 10:
			result = 5;
			break;
		case 11:
		case 12:
			result = 6;
			break;
		default:
			throw new IllegalArgumentException("M\u00eas inv\u00e1lido: "+mes);

		}
		return result;
	}
	
	/**
	 * Tranforma ano/mes em ano/competencia
	 * Ex. ano/mes=200811 -> ano/competencia=200806 
	 * 
	 * @param anoMes
	 * @return
	 */
	public static int anoMesToAnoCompetencia(int anoMes) {
		int result = 0;
		
		// The year is checked before the month. For example, 2006104 gives year 20061 and is
		// rejected as out of range.
		int ano = anoMes / 100;
		if ((ano<1850) || (ano>2050)) {
			throw new IllegalArgumentException("Ano inv\u00e1lido: "+ano);
		}
		int mes = anoMes % 100;
		// For example, 200811 splits into 2008 and 11, month 11 maps to 6, and the result is
		// 200806.
		result = ano * 100 + mesToCompetencia(mes);
		return result;
	}
	
	public static void main(String[] args) {
		// The samples include a month 13, a non-numeric string and a seven-digit value. Each
		// failure is caught and printed, so the loop goes on to the next entry.
		String[] array = new String[] {"201105", "200711", "201106", "200710", "200813", "201a11","2006104"};
		for (int i=0; i<array.length; i++) {
			try {
				int anoMes = Integer.parseInt(array[i]);
				System.out.println("mes "+anoMes+" - comp "+anoMesToAnoCompetencia(anoMes));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
}
