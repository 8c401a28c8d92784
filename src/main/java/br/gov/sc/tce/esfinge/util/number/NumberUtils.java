package br.gov.sc.tce.esfinge.util.number;

import br.gov.sc.tce.esfinge.common.util.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * TEM POR FINALIDADE REALIZAR A FORMATAÇÃO DE NUMEROS, PONTO FLUTUANTE E INTERIOS,
 * CONFORME DETERMINADAS VEZES É NECESSÁRIO FORMATAR UM ALUNO, VALOR DO SERVIDOR, ETC.
 *
 */
public class NumberUtils{
	/**
	 * Símbolos de formatação para idioma pt e país br
	 */
	private static DecimalFormatSymbols dfs = new DecimalFormatSymbols(new Locale("pt","br"));
	
	
	/**
	 * Padrão da língua
	 * com milhar e duas decimais
	 */
	private static DecimalFormat doubleformat = new DecimalFormat("###,##0.00", dfs);
	
	
	
	/**
	 * Formata double
	 * @param d (double)
	 * @return  (String) ex: 1.234,56
	 */
	public static synchronized String formatDouble(double d) {
		String result = "";
		try{
			// The pt-BR symbols are set on each call so that the output uses a dot for thousands
			// and a comma for decimals.
			doubleformat.setDecimalFormatSymbols(dfs);
			result = doubleformat.format(d);
		}catch (NumberFormatException e){
			// return ""
		}
		return result;
	}
	
	/**
	 * Formata Double
	 * @param d (Double)
	 * @return  (String) ex: 1.234,56
	 */
	public static synchronized String formatDouble(Double d){
		String result = "";
		try{
			doubleformat.setDecimalFormatSymbols(dfs);
			// A null Double throws NullPointerException, which this catch does not handle.
			result = doubleformat.format(d.doubleValue());
		}catch (NumberFormatException e){
			// return ""
		}
		return result;
	}
	
	/**
	 * Formata string de double
	 * @param d (String)
	 * @return  (String) ex: 1.234,56
	 */
	public static String formatDouble(String d){
		String result = "";
		try{
			// Double.valueOf needs a dot decimal, so "1234.56" works but "1.234,56" gives "".
			Double valueDouble = Double.valueOf(d);
			result = formatDouble(valueDouble);
		}catch (NumberFormatException e){
			// return ""
		}
		return result;
	}

	/**
	 * Formata double 
	 * @param d
	 * @return String
	 */
	public static String formatDoubleSemVirgula(double d) {
		String result = "";
		try{
			result = formatDoubleSemVirgula(new Double(d));
		}catch (NumberFormatException e){
			// return ""
		}
		return result;
	}

	/** 
	 * Formata Double
	 * @param d
	 * @return String
	 */
	public static synchronized String formatDoubleSemVirgula(Double d){
		String result = "";
		try{
			doubleformat.setDecimalFormatSymbols(dfs);
			result = doubleformat.format(d.doubleValue());
			// Example: 100507.03 formats as "100.507,03", the dots are removed, then the comma
			// becomes a dot, giving "100507.03".
			result = result.replaceAll("\\.", "");
			return result.replaceAll(",","\\.");
		}catch (NumberFormatException e){
			// return ""
		}
		return result;
	}

	/** 
	 * Formata Double
	 * @param d
	 * @return String
	 */
	public static String formatDoubleSemVirgula(String d){
		String result = "";
		try{
			Double valueDouble = Double.valueOf(d);
			result = formatDoubleSemVirgula(valueDouble);
		}catch (NumberFormatException e){
			// return ""
		}
		return result;
	}
	
	
	
	
	/**
	 * Formata string em valor numérico (double)
	 * @param s String
	 * @return result (double)
	 */
	public static synchronized double formatString(String s) {
		double result = 0;
		try{
			// doubleformat is created with the pt-BR symbols, so parsing follows the pt-BR
			// format.
			result = doubleformat.parse(s).doubleValue();
		}catch (ParseException e) {
			result = 0;
		}
		return result;	
	}
	
	
	
	
	/**
	 * Converte String em Integer
	 * @param s String
	 * @return Integer
	 */
	public static int convertInt(String s){
		int result = 0;
		try{
			// Invalid text and null both throw NumberFormatException here, so either one gives 0.
			Integer i = new Integer(s);
			result = i.intValue();
		}catch(NumberFormatException nfe){
			result = 0;	
		}
		return result;
	}
	
	
	/**
	 * Converte string em inteiro
	 * @param s
	 * @return Integer
	 */
	public static Integer convertInterger(String s){
		try{
			Integer i = new Integer(s);
			return i;
		}catch(NumberFormatException nfe){
			return null;	
		}
	}

	public static double convertDouble(String s){
		try{
			// Dots are removed as thousands separators before the comma becomes the decimal point,
			// so "1.234,56" gives 1234.56.
			s = StringUtils.replace(s, ".", "");
			s = StringUtils.replace(s, ",", ".");
			Double i = new Double(s);
			return i.doubleValue();
		}catch(NumberFormatException nfe){
			return 0;	
		}
	}
	
	public static Double convertDoubleObject(String s){
		try{
			s = StringUtils.replace(s, ".", "");
			s = StringUtils.replace(s, ",", ".");
			return new Double(s);
		}catch(NumberFormatException nfe){
			// Unparseable input gives 0.0, not null, unlike convertInterger.
			return new Double(0);	
		}
	}
	
	public static String formatCEP(int cepAux){
		// Example: 1234567 becomes "01234567", then "01234-567"; more than eight digits breaks the
		// split.
		String cep = StringUtils.prepad(String.valueOf(cepAux),8,'0');
		cep = cep.substring(0,5)+"-"+cep.substring(5,8);
		return cep;
	}
	
	public static int parseCEP(String cep){
		String s = "";
		char[] chars = cep.toCharArray(); 
		for (int i = 0; i < chars.length; i++) { 
			char c = chars[i];
			if (Character.isDigit(c)) s += c; 
		}
		// Only digits are kept, so "88.010-000" gives 88010000; no digits give 0.
		return s.equals("") ? 0 : Integer.valueOf(s).intValue();
	}
	
	public static void main(String[] args){
		double s = 100507.03;
		Double ss = new Double(100507.03);
		String str = "100507.03";
		
		System.out.println(formatDoubleSemVirgula(s));
		System.out.println(formatDoubleSemVirgula(ss));
		System.out.println(formatDoubleSemVirgula(str));
		
	}
	
	/**
	 *	Conversor de código contábil formatado no padrão do projeto plano unico para um código numérico sem pontos.
	 *  
	 * @param formatoContaRecDesp
	 * @return código numérico, ou 0 se não for um número válido
	 */
	public static int retiraFormatacaoContaContabilPlanoUnico(String formatoContaRecDesp){
		// Dots are dropped, so "3.3.1" gives 331; a value too large for int gives 0.
		StringTokenizer st = new StringTokenizer(formatoContaRecDesp,".");
		StringBuffer contaNumerica = new StringBuffer();
		while (st.hasMoreTokens()) {
			contaNumerica.append(st.nextToken());
		}
		try{
			return Integer.parseInt(contaNumerica.toString());
		}catch( java.lang.NumberFormatException n){
			return 0;
		}
	}
	
	
}// fim class
