/*
 * Static helpers for Brazilian-format display and checks: currency and decimal text, dates,
 * CPF/CNPJ/CEP masking and check-digit validation, "competência" codes, zero/space padding, and
 * recursive file deletion. A competência is a yyyyNN number where NN is a bimester from 01 to 06;
 * getInicioCompetencia and getFimCompetencia turn it into yyyyMMdd bounds that the period checks
 * compare against. Most methods build their formatters per call and keep no state between calls.
 * The synchronized ones share the class lock, so concurrent callers run them one at a time.
 * formataDataHora changes the JVM default locale, which is state shared with the whole process.
 */
package br.gov.sc.tce.esfinge.common;

import br.gov.sc.tce.esfinge.common.util.StringUtils;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

/**
 * Abstract holder of static methods only; no instance state is kept.
 */
public abstract class Util {
	
	/**
	 * Marker suffix appended by formataTituloCompetencia and searched for by
	 * retiraTituloCompetencia; both rely on this exact text, spaces included, to find and strip an
	 * earlier suffix.
	 */
	private static String tituloCompetencia = " - Competência: ";	
	
	public static final long UNIDADE_GESTORA = 100;
	public static final long CONTROLE_INTERNO = 101;	
	/**
	 * Pads to at least two integer digits, so 5 becomes "05"; it is a mutable shared NumberFormat.
	 */
	public static NumberFormat PERIODO_COMPETENCIA_FORMATTER = new DecimalFormat("00");
	
	/**
	 * Formats with the pt-BR currency format and exactly two decimals, then passes the text to
	 * formataReal to reposition a leading minus sign.
	 */
	public static synchronized String formataCurrency(double valor) {
		NumberFormat nFormat = null;
		nFormat = NumberFormat.getCurrencyInstance( new Locale("PT", "br") );
		nFormat.setMinimumFractionDigits(2);
		nFormat.setMaximumFractionDigits(2);
		
		//Altera o formato do negativo		
		return formataReal( nFormat.format(valor) );
	}
	
	/**
	 * When the text contains "-R$", the minus moves after the symbol, so "-R$ 10,00" becomes "R$-
	 * 10,00"; any other text is returned unchanged.
	 */
	public static synchronized String formataReal(String texto) {
		if ( texto.indexOf("-R$") != -1 ) {
			// '$' is swapped to 'S' first because replaceFirst takes a regular expression, where
			// '$' is an anchor; after the move, every 'S' is turned back into '$'.
			texto = texto.replace('$','S').replaceFirst("-RS","RS-").replace('S','$');
		} 
		
		return texto;
	}
	
	/**
	 * Uses the pt-BR grouping and decimal marks with exactly two decimals, so 1234.5 gives
	 * "1.234,50".
	 */
	public static synchronized String formataDouble(double valor) {
		NumberFormat nFormat = null;
		nFormat = NumberFormat.getInstance( new Locale("PT", "br") );
		nFormat.setMinimumFractionDigits(2);
		nFormat.setMaximumFractionDigits(2);
		return nFormat.format(valor);
	}
	
	/**
	 * Same as the two-decimal version but with the scale given by the caller; 1234.5678 with 3
	 * gives "1.234,568".
	 */
	public static synchronized String formataDouble(double valor,int casasDecimais) {
		NumberFormat nFormat = null;
		nFormat = NumberFormat.getInstance( new Locale("PT", "br") );			
		nFormat.setMinimumFractionDigits(casasDecimais);
		nFormat.setMaximumFractionDigits(casasDecimais);
		return nFormat.format(valor);
	}	
	
	/**
	 * ISO-like text such as "2024-03-15"; getAnoData depends on the year being the first four
	 * characters.
	 */
	public static synchronized String formataDataAAAAMMDD(Date data) {
		SimpleDateFormat formatador = new SimpleDateFormat("yyyy-MM-dd");
		return formatador.format(data);
		
	}
	
	/**
	 * A null date yields an empty string instead of an exception.
	 */
	public static synchronized String formataDataDDMMAAAA(Date data) {
		if (data != null){
			SimpleDateFormat formatador = new SimpleDateFormat("dd/MM/yyyy");
			return formatador.format(data);
		}else{
			return "";
		}
	}
	
	
	/**
	 * Recebe um Date e devolve o ano do mesmo no formato Int.
	 * @param data
	 * @return ano.
	 */
	public static synchronized int getAnoData(Date data) {
		// Reuses the yyyy-MM-dd text and parses characters 0 to 3 as the year.
		String formatada = formataDataAAAAMMDD(data);
		return Integer.parseInt( formatada.substring(0,4) );
	}
	
	
	// valida o cpf do usuário. Retorna verdadeiro ou falso
	/**
	 * Valida o CPF do usuário. Retorna verdadeiro ou falso.
	 * @param strCpf.
	 * @return se o CPF é válido.
	 */
	public static synchronized boolean validaCPF(String strCpf) {
		// Long.parseLong throws NumberFormatException on null, blank or non-digit input, so
		// callers must pass digits only. Zero-padding to 11 then restores leading zeros that a
		// numeric field drops.
		NumberFormat n = NumberFormat.getInstance();
		n.setMinimumIntegerDigits(11);
		n.setGroupingUsed(false);

		strCpf = n.format(Long.parseLong(strCpf));
		
		int d1,d2;
		int resto = 0;
		int digito2 = 0;
		int digito1 = 0;

		d1 = d2 = 0;

		// verifica o tamanho da strCpf
		if (strCpf.length() != 11) {
			return false;
		}

		// verifica se o preenchimento não é feito através de sequência numérica repedita
		if (strCpf.equals("00000000000"))
			return false;
		if (strCpf.equals("11111111111"))
			return false;
		if (strCpf.equals("22222222222"))
			return false;
		if (strCpf.equals("33333333333"))
			return false;
		if (strCpf.equals("44444444444"))
			return false;
		if (strCpf.equals("55555555555"))
			return false;
		if (strCpf.equals("66666666666"))
			return false;
		if (strCpf.equals("77777777777"))
			return false;
		if (strCpf.equals("88888888888"))
			return false;
		if (strCpf.equals("99999999999"))
			return false;

		// Runs nCount from 1 to 9, reading the nine base digits. d1 weights them 10 down to 2 and
		// d2 weights them 11 down to 3. For 11144477735, d1 = 162 and d2 = 198.
		for (int nCount = 1; nCount < strCpf.length() - 1; nCount++) {
			int digitoCPF = Integer.valueOf(strCpf.substring(nCount - 1, nCount)).intValue();
			d1 += (11 - nCount) * digitoCPF;
			d2 += (12 - nCount) * digitoCPF;
		};

		//  primeiro digito
		resto = (d1 % 11);

		// A remainder of 0 or 1 maps to digit 0; otherwise the digit is 11 minus the remainder.
		// 162 % 11 = 8 gives 3.
		if (resto < 2) {
			digito1 = 0;
		} else {
			digito1 = 11 - resto;
		}

		// The second digit also weighs the first computed digit by 2: 198 + 6 = 204, 204 % 11 = 6,
		// so digito2 = 5 and "35" matches the input's last two characters.
		d2 += 2 * digito1;

		// segundo digito
		resto = (d2 % 11);

		if (resto < 2) { 
			digito2 = 0;
		} else {
			digito2 = 11 - resto;
		}

		String nDigVerific = strCpf.substring(strCpf.length() - 2, strCpf.length());
		String nDigResult = new StringBuffer(String.valueOf(digito1)).append(String.valueOf(digito2)).toString();
		return nDigVerific.equals(nDigResult);
	}

	
	// valida o cnpj do usuário. Retorna verdadeiro ou falso
	/**
	 * Valida o CNPJ do usuário. Retorna verdadeiro ou falso.
	 * @param str_cnpj.
	 * @return se o CNPJ é válido.
	 */
	public static synchronized boolean validaCGC(String str_cnpj) {
		// Like validaCPF, non-numeric input throws from Long.parseLong; the value is zero-padded
		// to 14 digits before checking.
		NumberFormat n = NumberFormat.getInstance();
		n.setMinimumIntegerDigits(14);
		n.setGroupingUsed(false);

		str_cnpj = n.format(Long.parseLong(str_cnpj));

		if (str_cnpj.equals("00000000000000"))
			return false;

		// declaração de variáveis
		int soma = 0, dig;
		String cnpj_calc; 

		if (str_cnpj.length() != 14) {
			return false;
		}
		// Pega os 12 primeiros dígitos do CNPJ (sem o dígito verificador)      

		cnpj_calc = str_cnpj.substring(0, 12); 

		// Both check digits are computed from this padded original string, not from cnpj_calc. The
		// second pass therefore reads the input's own 13th digit.
		char[] chr_cnpj = str_cnpj.toCharArray();

		// Primeira parte do cálculo
		for (int i = 0; i < 4; i++) {
			if ((chr_cnpj[i] - 48 >= 0) && (chr_cnpj[i] - 48 <= 9)){
				soma += (chr_cnpj[i] - 48) * (6 - (i + 1)); 
			}
		}

		for (int i = 0; i < 8; i++) {
			if ((chr_cnpj[i + 4] - 48 >= 0) && (chr_cnpj[i + 4] - 48 <= 9)){
				soma += (chr_cnpj[i + 4] - 48) * (10 - (i + 1));
			}
		}

		// 102 % 11 = 3 gives 11 − 3 = 8. A result of 10 or 11, which comes from remainder 1 or 0,
		// is written as 0.
		dig = 11 - (soma % 11);

		cnpj_calc = new StringBuffer(String.valueOf(cnpj_calc)).append(((dig == 10) || (dig == 11)) ? Integer.toString(0):Integer.toString(dig)).toString();

		//	segunda parte
		soma = 0;
		// The second check digit weighs digits 0–4 by 6 down to 2 and digits 5–12 by 9 down to 2.
		// For the example the sum is 29 + 91 = 120, 120 % 11 = 10, so the digit is 1.
		for (int i = 0; i < 5; i++) {
			if ((chr_cnpj[i] - 48 >= 0) && (chr_cnpj[i] - 48 <= 9)){
				soma += (chr_cnpj[i] - 48) * (7 - (i + 1));
			}
		}

		for (int i = 0; i < 8; i++) {
			if ((chr_cnpj[i + 5] - 48 >= 0) && (chr_cnpj[i + 5] - 48 <= 9)){
				soma += (chr_cnpj[i + 5] - 48) * (10 - (i + 1));
			}
		}

		dig = 11 - (soma % 11);
		cnpj_calc = new StringBuffer(String.valueOf(cnpj_calc)).append(((dig == 10) || (dig == 11)) ? Integer.toString(0):Integer.toString(dig)).toString();
		// Valid only when the 12 base digits plus both computed digits reproduce the padded input
		// exactly.
		return str_cnpj.equals(cnpj_calc);
	}


	/**
	 * Remove os caracteres '.', '-' e '/' do valor informado;
	 * caso não reste nada, retorna "0".
	 * @param valor1
	 * @return valor sem os separadores como uma String.
	 */
	public static synchronized String pegaInteiro(String valor1) {
		
		String valor2 = "";

		// A null argument throws here; it is not caught.
		if ( !valor1.equals("") ) {
			valor1 = valor1.substring(0, valor1.length() );
			for ( int k = 0; k < valor1.length(); k++ ) {
				// For example, "123.456.789-09" becomes "12345678909"; other characters, letters
				// included, are kept.
				if ( valor1.charAt(k) != '.' && valor1.charAt(k) != '-' && valor1.charAt(k) != '/' ) {
					valor2 = new StringBuffer(String.valueOf(valor2)).append(valor1.charAt(k)).toString();
				}
			}
			// Input made only of separators, such as "./-", yields "0".
			if ( valor2.trim().equals("") ) {
				valor2 = "0";
			}
		} else {
			valor2 = "0";
		}

		return valor2.trim();
	}	
	
	
	/**
	 * Calcula a idade de uma pessoa com base em sua data de nascimento e em uma data de referência.
	 * Data de nascimento e data de referência devem estar no formato DD/MM/yyyy e a idade retornada
	 * é do tipo int.
	 * @param dataNascimento data de nascimento.
	 * @param dataCompetencia data de referência.
	 * @return idade.
	 */
	public static synchronized int calculaIdade(String dataNascimento, String dataCompetencia) {
		// Both dates are read by fixed positions, dd at 0–1, MM at 3–4 and yyyy at 6–9, so the
		// separator character is never checked.
		int diaNasc = Integer.parseInt( dataNascimento.substring(0,2) );
		int mesNasc = Integer.parseInt( dataNascimento.substring(3,5) );
		int anoNasc = Integer.parseInt( dataNascimento.substring(6,10) );


		int diaComp = Integer.parseInt( dataCompetencia.substring(0,2) );
		int mesComp = Integer.parseInt( dataCompetencia.substring(3,5) );
		int anoComp = Integer.parseInt( dataCompetencia.substring(6,10) );

		int idade = 0;

		// If the reference year is not after the birth year, the age stays 0.
		if (anoComp > anoNasc) {

			idade = anoComp - anoNasc;
			
			// One year is subtracted when the birthday has not yet been reached. Birth 15/08/1990
			// with reference 10/08/2024 gives 34, then 33 because 15 > 10 in the same month.
			if (mesNasc > mesComp) {
				idade--;
			}else if (mesNasc == mesComp) {
				if (diaNasc > diaComp) {
					idade--;
				}
			}
		}
		return idade;
	}
	
	
	
	/**
	 * Formata o CPF como texto numérico de 11 dígitos, com zeros à esquerda.
	 * @param cpf. 
	 * @return valor.
	 */
	public static synchronized String pegaValorNumericoCPF ( long cpf ) {
		// Grouping is turned off, so only zero-padding is applied: 1234 becomes "00000001234".
		NumberFormat n = NumberFormat.getInstance( new Locale("PT", "br") );
		n.setMinimumIntegerDigits(11);
		n.setGroupingUsed(false);

		return n.format(cpf);
	}	
	
	/**
	 * Formata o CGC como texto numérico de 14 dígitos, com zeros à esquerda.
	 * @param cgc. 
	 * @return valor.
	 */
	public static synchronized String pegaValorNumericoCGC ( long cgc ) {
		NumberFormat n = NumberFormat.getInstance( new Locale("PT", "br") );
		n.setMinimumIntegerDigits(14);
		n.setGroupingUsed(false);

		return n.format(cgc);
	}

	
	/**
	 * Formata o CEP como texto numérico de 8 dígitos, com zeros à esquerda.
	 * @param cep. 
	 * @return valor.
	 */
	public static synchronized String pegaValorNumericoCEP ( long cep ) {
		NumberFormat n = NumberFormat.getInstance( new Locale("PT", "br") );
		n.setMinimumIntegerDigits(8);
		n.setGroupingUsed(false);

		return n.format(cep);
	}	

	
	/**
	 * Formata um valor de CPF com mascara.
	 * @param cpf
	 * @return valor de cpf.
	 */
	public static synchronized String formataCPF(long cpf) {
		// The mask is applied by installing a MaskFormatter on a Swing JFormattedTextField and
		// reading the displayed text back. 12345678909 becomes "123.456.789-09".
		try {
			NumberFormat nFormat = NumberFormat.getInstance( new Locale("PT", "br") );
			MaskFormatter maskFormatter = new MaskFormatter("###.###.###-##");
			JFormattedTextField textFormatted = new JFormattedTextField();
	
			nFormat.setMinimumIntegerDigits(11);
			nFormat.setGroupingUsed(false);
			maskFormatter.install(textFormatted);
			textFormatted.setText(nFormat.format(cpf));
		
			return textFormatted.getText();
		}catch(ParseException e) {
			return "";
		}
	}	
	
	/**
	 * Formata um valor de CGC com mascara.
	 * @param cgc.
	 * @return valor de cgc
	 */
	public static synchronized String formataCGC(long cgc) {
		try{
			NumberFormat nFormat = NumberFormat.getInstance( new Locale("PT", "br") );
			// Fourteen padded digits fill the "##.###.###/####-##" mask, so 11222333000181 becomes
			// "11.222.333/0001-81".
			MaskFormatter maskFormatter = new MaskFormatter("##.###.###/####-##");
			JFormattedTextField textFormatted = new JFormattedTextField();
			
			nFormat.setMinimumIntegerDigits(14);
			nFormat.setGroupingUsed(false);
			maskFormatter.install(textFormatted);
			textFormatted.setText(nFormat.format(cgc));
			
			return textFormatted.getText();
			
		}catch(ParseException e){
			return "";
		}
	}	
	
	/**
	 * Verifica se o valor informado eh um CPF ou CNPJ
	 * 
	 * @param cpf_cgc.
	 * @return String - CPF/CNPJ formatado.
	 */
	public static synchronized String formataCGC_CPF(long cpf_cgc) {
	
		// The CNPJ mask is chosen only when the number passes the CNPJ check digits; any other
		// value, including an invalid CNPJ, gets the CPF mask.
		if(validaCGC(new Long(cpf_cgc).toString())){
			return Util.formataCGC(cpf_cgc);
		}
		else{
			return Util.formataCPF(cpf_cgc);
		}
	}
	
	/**
	 * Formata um valor de CEP com mascara.
	 * @param cep.
	 * @return valor de cep.
	 */
	public static synchronized String formataCEP(long cep) {
		try{
			NumberFormat nFormat = NumberFormat.getInstance( new Locale("PT", "br") );
			// Eight padded digits fill "##.###-###", so 88010000 becomes "88.010-000".
			MaskFormatter maskFormatter = new MaskFormatter("##.###-###");
			JFormattedTextField textFormatted = new JFormattedTextField();
			
			nFormat.setMinimumIntegerDigits(8);
			nFormat.setGroupingUsed(false);
			maskFormatter.install(textFormatted);
			textFormatted.setText(nFormat.format(cep));
			
			return textFormatted.getText();
			
		}catch(ParseException e){
			return "";
		}
	}	
	
	
	/**
	 * Verifica se o parametro passado, sem os sinais do real, nao esta vazio
	 * 
	 * @param valor
	 * @return boolean
	 */
	public static boolean validateStrDouble(String valor) {
		try {
			// removeSimbolosReal throws on null. That case is
			// caught below and returns false.
			valor = removeSimbolosReal(valor);
			// The trimmed result must be empty for this branch. isDouble("") returns 0, so only
			// blank input, or input that is just "R$", gives false. Any other text returns true
			// without being parsed.
			if (valor.trim().equals("") && isDouble(valor.trim()) == 0
					&& isDouble(valor.trim()) == 0) {
				return false;
			} else {
				return true;
			}
		} catch (RuntimeException e) {
			return false;
		}
	}

	/**
	 * Remove os sinais do real (R$) de uma string
	 * 
	 * @param valor
	 * @return
	 */
	public static String removeSimbolosReal(String valor) {
		// A blank or whitespace-only value returns "". Otherwise a leading "R$" is dropped without
		// regard to case, so "r$ 12,50" gives "12,50".
		if (!"".equals(valor.trim())) {
			if (valor.regionMatches(true, 0, "r$", 0, 2)) {
				return valor.substring(2).trim();
			} else {
				return valor.trim();
			}
		} else {
			return "";
		}
	}

	/**
	 * Converte o valor para double; retorna 0 caso nao seja um double
	 * 
	 * @param value
	 * @return
	 */
	public static double isDouble(String value) {
		try {
			// Dots are removed as thousands separators, then the comma becomes the decimal point:
			// "1.234,56" becomes "1234,56", then "1234.56", which parses to 1234.56.
			value = StringUtils.replace(value, ".", "");
			return new Double (StringUtils.replace(value, ",", "."));
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Formata uma data em um formato especifico para data e hora.
	 * 
	 * @param pdtDataHora
	 * @return data formatada como String
	 */
	public static synchronized String formataDataHora(Date pdtDataHora) {
		// Sets the JVM-wide default locale to pt-BR before building the default date-time format.
		// The change persists for every later default-locale operation in the process.
		Locale.setDefault(new Locale("pt", "BR"));
		DateFormat dftFormatoDataHora = DateFormat.getDateTimeInstance();
		return dftFormatoDataHora.format(pdtDataHora);
	}
	
	/**
	 * Formata o natureza
	 */
	public static synchronized String formataNatureza(int natureza) {
		// The number is padded to 8 digits and split by "####.##.##", so 31901100 becomes
		// "3190.11.00".
		try{
			NumberFormat nFormat = NumberFormat.getInstance( new Locale("PT", "br") );
			MaskFormatter maskFormatter = new MaskFormatter("####.##.##");
			JFormattedTextField textFormatted = new JFormattedTextField();
			
			nFormat.setMinimumIntegerDigits(8);
			nFormat.setGroupingUsed(false);
			maskFormatter.install(textFormatted);
			textFormatted.setText(nFormat.format(natureza));
			
			return textFormatted.getText();
			
		}catch(ParseException e){
			return "";
		}
	}
	
	/**
	 * Converte um double em string. Caso seja igual a zero, o valor convertido
	 * é ""
	 * 
	 * @param value
	 * @return
	 */
	public static String DoubleToStringWithoutZero(double value) {
		// Both 0.0 and -0.0 compare equal to 0, so either gives an empty string.
		return value == 0 ? "" : String.valueOf(value);
	}

	/**
	 * Verifica se o valor informado é inteiro ou não.
	 * 
	 * @param valor
	 * @return
	 */
	public static boolean validateStrInteger(String valor) {
		try {
			if (valor == null) {
				return false;
			}
			// Because isInt returns 0 on failure, the text "0" is rejected as well as non-numeric
			// text.
			if (!valor.trim().equals("") && isInt(valor.trim()) != 0) {
				return true;
			} else {
				return false;
			}
		} catch (RuntimeException e) {
			return false;
		}
	}
	
	/**
	 * Verifica se o valor é um inteiro.
	 * 
	 * @param value
	 * @return
	 */
	public static long isLong(String value) {
		try {
			// Parses decimal text with no surrounding spaces; a failure or a null argument returns
			// 0.
			return new Long(value);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Integer counterpart of isLong: 0 stands both for the value zero and for a parse failure.
	 */
	public static int isInt(String value) {
		try {
			return new Integer(value);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Converte um int em string. Caso seja igual a zero, o valor convertido é
	 * ""
	 * 
	 * @param value
	 * @return
	 */
	public static String intToStringWithoutZero(int value) {
		return value == 0 ? "" : String.valueOf(value);
	}
	
	/**
	 * Converte um long em string. Caso seja igual a zero, o valor convertido
	 * é ""
	 * 
	 * @param value
	 * @return
	 */
	public static String longToStringWithoutZero(long value) {
		return value == 0 ? "" : String.valueOf(value);
	}
	
	/**
	 * A RuntimeException that holds a reference to a Util instance.
	 */
	private static class ValidationException extends RuntimeException {
		final Util util;

		private ValidationException(Util util) {
			this.util = util;
		}
	}
	
	/**
	 * Formata um número inteiro para o tamanho desejado, adicionando zeros a 
	 * esquerda.
	 * @param valor inteiro.
	 * @param digitos número de dígitos do valor retornado.
	 * @return valor numérico formatado.
	 */
	public static synchronized String pegaInteiro ( int valor, int digitos ) {
		// Setting the maximum as well as the minimum fixes the width. Extra high-order digits are
		// dropped, so 12345 with 3 digits gives "345", and 7 with 3 gives "007".
		NumberFormat n = NumberFormat.getInstance( new Locale("PT", "br") );
		n.setMinimumIntegerDigits(digitos);
		n.setMaximumIntegerDigits(digitos);
		n.setGroupingUsed(false);

		return n.format(valor);
	}	
	
	/**
	 * Formata o titulo das janelas de acordo com a competencia
	 *
	 */
	public static String formataTituloCompetencia ( String titulo, long competencia ) {
		
		// For example, title "Balancete" with 202403 gives "Balancete - Competência: 03/2024".
		// Because an existing suffix is stripped first, repeated calls replace the suffix instead
		// of stacking it.
		String strCompetencia = formataAnoMes ( competencia );
		
		//Retira parte do titulo da competencia se existir
		if ( titulo.indexOf(tituloCompetencia) >= 0 )
			titulo = retiraTituloCompetencia(titulo);
		
		titulo = new StringBuffer(String.valueOf(titulo)).append(tituloCompetencia).append(strCompetencia).toString();
		
		return titulo;
	}
	
	/**
	 * Reads a 6-digit yyyyNN value by position: 202403 becomes "03/2024". A value with fewer than
	 * 6 digits throws StringIndexOutOfBoundsException.
	 */
	public static String formataAnoMes(long competencia) {
		String strCompetencia = String.valueOf(competencia);
		strCompetencia = new StringBuffer(String.valueOf(strCompetencia.substring(4,6))).append("/").append(strCompetencia.substring(0,4)).toString();
		
		return strCompetencia;
	}
	
	/**
	 * Produces the same "NN/yyyy" text as formataAnoMes, from the same digit positions.
	 */
	public static String formataCompetenciaBimestre(long competencia) {
		String strCompetencia = String.valueOf(competencia);
		return new StringBuffer(String.valueOf(strCompetencia.substring(4,6))).append("/").append(strCompetencia.substring(0,4)).toString();
	}
	
	/**
	 * Retira o Titulo da competencia
	 *
	 */
	public static String retiraTituloCompetencia(String titulo){
		
		// Cuts the title at the first occurrence of the marker, so everything after it is
		// discarded.
		if ( titulo.indexOf(tituloCompetencia) >= 0 )
			titulo = titulo.substring(0, titulo.indexOf(tituloCompetencia));
		
		return titulo;
	}
	
	public static synchronized long getInicioCompetencia(int numCompetencia) {
		String dataInicioCompetencia = null;

		// The bimester is read as digits 4–5 of the number; 202403 gives "03", which maps to March
		// 1 of the year.
		String competencia = String.valueOf(numCompetencia).substring(4,6);
		String anoCompetencia = String.valueOf(numCompetencia).substring(0,4);
		if ("01".equals(competencia)) {
			dataInicioCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("0101").toString();
		}else if ("02".equals(competencia)) {
			dataInicioCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("0301").toString();
		}else if ("03".equals(competencia)) {
			dataInicioCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("0501").toString();
		}else if ("04".equals(competencia)) {
			dataInicioCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("0701").toString();
		}else if ("05".equals(competencia)) {
			dataInicioCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("0901").toString();
		}else if ("06".equals(competencia)) {
			dataInicioCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("1101").toString();
		}
		
		// A bimester outside 01–06 leaves the string null, and Long.parseLong then throws
		// NumberFormatException.
		return Long.parseLong(dataInicioCompetencia);
	}
	
	public static synchronized long getFimCompetencia(int numCompetencia) {
		String dataFimCompetencia = null;

		String numCompetenciaStr = String.valueOf(numCompetencia);
		// Unlike getInicioCompetencia, values shorter than 6 digits return 0 instead of failing on
		// substring.
		if (numCompetenciaStr.length() < 6) {return 0;}
		String competencia = numCompetenciaStr.substring(4,6);
		String anoCompetencia = numCompetenciaStr.substring(0,4);
		if ("01".equals(competencia)) {
			
			// Bimester 01 ends on the last day of February, using the Gregorian leap-year rule.
			// 2024 is not divisible by 400 or 100 but is by 4, giving 20240229; 2100 gives
			// 20240228-style 21000228.
			if((Integer.parseInt(anoCompetencia))%400 == 0){
				dataFimCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("0229").toString();
			}else if((Integer.parseInt(anoCompetencia))%100 == 0){
				dataFimCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("0228").toString();
			}else if((Integer.parseInt(anoCompetencia))%4 == 0){
				dataFimCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("0229").toString();
			}else{
				dataFimCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("0228").toString();
			}
		}else if ("02".equals(competencia)) {
			dataFimCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("0430").toString();
		}else if ("03".equals(competencia)) {
			dataFimCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("0630").toString();
		}else if ("04".equals(competencia)) {
			dataFimCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("0831").toString();
		}else if ("05".equals(competencia)) {
			dataFimCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("1031").toString();
		}else if ("06".equals(competencia)) {
			dataFimCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("1231").toString();
		}

		// As with the start date, a bimester outside 01–06 makes this parse throw.
		return Long.parseLong(dataFimCompetencia);
	}

	
	public static synchronized boolean verificaPeriodoCompetencia(int numCompetencia, Date data) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
		// yyyyMMdd longs sort in date order, so plain numeric comparison works. With 202402, a
		// date of 2024-04-15 gives 20240415, which lies between 20240301 and 20240430.
		long dataComparacao = Long.parseLong(simpleDateFormat.format(data));
		long dataFimCompetencia = Util.getFimCompetencia(numCompetencia);
		long dataInicioCompetencia = Util.getInicioCompetencia(numCompetencia);
		
		if(dataComparacao >= dataInicioCompetencia && dataComparacao <= dataFimCompetencia)
			return true;
		else
			return false;
	}
	
	/**
	 * Only the end bound is needed here, so getInicioCompetencia is not called.
	 */
	public static synchronized boolean isDataMaiorFimPeriodoCompetencia(int numCompetencia, Date data) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
		long dataComparacao = Long.parseLong(simpleDateFormat.format(data));
		long dataFimCompetencia = Util.getFimCompetencia(numCompetencia);
		
		if(dataComparacao > dataFimCompetencia)
			return true;
		else
			return false;
	}
	
	public static String formataZeroEsquerda(long valor, int quantidade){
 	   	String strValor = String.valueOf(valor);
 	   	
 	   	StringBuffer retorno = new StringBuffer();
 	   	// Pads with '0' up to the requested width; a value already at or beyond the width is
 	   	// returned unchanged, for example 42 with 5 gives "00042".
 	   	for(int i=0; i<quantidade - strValor.length(); i++){
 	   		retorno.append(0);
		}
 	      
 	   	return retorno.append(strValor).toString();
 	}
	
	public static String formataZeroEsquerda(String valor, int quantidade){
		StringBuffer retorno = new StringBuffer();
	 	   // Same zero-padding for text; a null valor throws on length().
	 	   for(int i=0; i<quantidade - valor.length(); i++){
	 	      retorno.append(0);
		   }
	 	      
	 	   return retorno.append(valor).toString();
	 }
	
	public static String formataZeroEsquerda(int valor, int quantidade){
 	   	String strValor = String.valueOf(valor);
 	   	
 	   	StringBuffer retorno = new StringBuffer();
 	   	for(int i=0; i<quantidade - strValor.length(); i++){
 	   		retorno.append(0);
		}
 	      
 	   	return retorno.append(strValor).toString();
 	}
	
	public static String formataEspacosEsquerda(String valor, int quantidade){
	   StringBuffer retorno = new StringBuffer();
	   // Left-pads with spaces to right-align text; for example "ab" with 4 gives "  ab".
	   for(int i=0; i<quantidade - valor.length(); i++){
	 	      retorno.append(" ");
		}
	      return retorno.append(valor).toString();
	 }
	
	public static String formataEspacosDireita(String valor, int quantidade){
		 StringBuffer retorno = new StringBuffer(valor);
		   // Right-pads with spaces starting from the current length; text at or past the width is
		   // unchanged.
		   for(int i=valor.length(); i<quantidade; i++){
		 	      retorno.append(" ");
			}
		   return retorno.toString();
		}
	
	/**
	 * Boxes each element in order; the result has the same length as the input.
	 */
	public static Integer[] toArrayInteger(int[] array){
		Integer[] retorno = new Integer[array.length];
		for (int i = 0; i < array.length; i++){
			retorno[i] = new Integer(array[i]);	
		}
		return retorno;
	}
	
	public static String formataMesAno(int anoMes){
		String retorno = String.valueOf(anoMes);
		// Any value that is not exactly 6 digits is returned as its plain decimal text.
		if(retorno.length() != 6){
			return retorno;
		}
		retorno = new StringBuffer(String.valueOf(retorno.substring(4))).append("/").append(retorno.substring(0,4)).toString();
		return retorno;
	}

	public static int getCompetenciaAterior(String competencia){
		String anoCompetencia = String.valueOf(competencia).substring(0,4);
		String mesCompetencia = String.valueOf(competencia).substring(4,6);
		String competenciaAnt = new String(); 
		
		// The literals 01 and 06 are octal but equal 1 and 6. Months 2–6 step back by one, with a
		// "0" prefix giving "01" to "05"; 202403 gives 202402.
		if(Integer.parseInt(mesCompetencia) != 01){
			mesCompetencia = new StringBuffer("0").append(Integer.parseInt(mesCompetencia) - 1).toString();
			competenciaAnt = new StringBuffer(String.valueOf(String.valueOf(anoCompetencia))).append(String.valueOf(mesCompetencia)).toString();
		}else if(Integer.parseInt(mesCompetencia) == 01){
			// Bimester 01 moves to bimester 06 of the prior year. "0" + 2023 + "06" is "0202306",
			// which parseInt reads as 202306 because the leading zero has no effect.
			anoCompetencia = new StringBuffer("0").append(Integer.parseInt(anoCompetencia) - 1).toString();
			competenciaAnt = new StringBuffer (String.valueOf(anoCompetencia)).append("06").toString();
		}	
		
		return Integer.parseInt(competenciaAnt);
	}
	
	public static int getCompetenciaPosterior(String competencia){
		String anoCompetencia = String.valueOf(competencia).substring(0,4);
		String mesCompetencia = String.valueOf(competencia).substring(4,6);
		String competenciaPos = new String(); 
		
		// Mirror of getCompetenciaAterior: 202403 gives 202404, and 202406 gives "0202501", parsed
		// as 202501.
		if(Integer.parseInt(mesCompetencia) != 06){
			mesCompetencia = new StringBuffer("0").append(Integer.parseInt(mesCompetencia) + 1).toString();
			competenciaPos = new StringBuffer(String.valueOf(String.valueOf(anoCompetencia))).append(String.valueOf(mesCompetencia)).toString();
		}else if(Integer.parseInt(mesCompetencia) == 06){
			anoCompetencia = new StringBuffer("0").append(Integer.parseInt(anoCompetencia) + 1).toString();
			competenciaPos = new StringBuffer (String.valueOf(anoCompetencia)).append("01").toString();
		}	
		
		return Integer.parseInt(competenciaPos);
	}	
	
	public static long obtemCompetenciaAnterior (long competenciaAtual) {
		long result = 0L;

		String bimestreCompetencia = String.valueOf(competenciaAtual).substring(4,6);

		// 202401 gives 202306; any other bimester from 02 to 06 steps back within the year, and a
		// bimester outside 01–06 returns 0.
		if (bimestreCompetencia.equals("01")) {
			result = Long.parseLong( new StringBuffer(String.valueOf(Long.parseLong(String.valueOf(competenciaAtual).substring(0,4))-1)).append("06").toString() );
		}else if (bimestreCompetencia.equals("02")) {
			result = Long.parseLong( new StringBuffer(String.valueOf(String.valueOf(competenciaAtual).substring(0,4))).append("01").toString() );
		}else if (bimestreCompetencia.equals("03")) {
			result = Long.parseLong( new StringBuffer(String.valueOf(String.valueOf(competenciaAtual).substring(0,4))).append("02").toString() );
		}else if (bimestreCompetencia.equals("04")) {
			result = Long.parseLong( new StringBuffer(String.valueOf(String.valueOf(competenciaAtual).substring(0,4))).append("03").toString() );
		}else if (bimestreCompetencia.equals("05")) {
			result = Long.parseLong( new StringBuffer(String.valueOf(String.valueOf(competenciaAtual).substring(0,4))).append("04").toString() );
		}else if (bimestreCompetencia.equals("06")) {
			result = Long.parseLong( new StringBuffer(String.valueOf(String.valueOf(competenciaAtual).substring(0,4))).append("05").toString() );
		}
		return result;
	}
	
	public static long obtemPrimeiraCompetenciaAno (long competenciaAtual) {
		long result = 0L;

		String bimestreCompetencia = String.valueOf(competenciaAtual).substring(4,6);

		// Any bimester other than 01 returns bimester 01 of the same year: 202404 gives 202401.
		if (bimestreCompetencia.equals("01")) {
			result = competenciaAtual;
		}else {
			 result = Long.parseLong( new StringBuffer(String.valueOf(String.valueOf(competenciaAtual).substring(0,4))).append("01").toString() );
		}
		
		return result;
	}	
	
	public static int obtemAnoCompetencia(long competencia){
		// Takes the first four digits, so the value is expected to start with a 4-digit year.
		int ano = Integer.parseInt (new StringBuffer(String.valueOf(competencia)).toString().substring(0,4));
		
		return ano;
	}


	/**
	 * Credit and debit count as balanced when their absolute difference is at most 0.01; 100.00
	 * against 100.005 is balanced, but 100.00 against 100.02 is not.
	 */
	public static boolean movimentoBalanceado(double credito, double debito) {
		boolean retorno = true;
		double valor = credito - debito;
		
		if(valor < 0){
			valor *= -1;
		}
		
		if(credito != debito && valor > 0.01){
		  retorno = false;
		}
		
		return retorno;
	}
	
	public static boolean movimentoBalanceado(Double creditoObj, Double debitoObj) {
		// If either value is null the movement is reported as not balanced.
		if(creditoObj != null && debitoObj != null){
			double credito = creditoObj.doubleValue();
			double debito = debitoObj.doubleValue();
		
			boolean retorno = true;
			double valor = credito - debito;
			
			if(valor < 0){
				valor *= -1;
			}
		
			if(credito != debito && valor > 0.01){
				retorno = false;
			}
			return retorno;
		}
		return false;
	}
	
	
	/**
	 * Boxes each int into an Integer, preserving order, and returns them as an Object array.
	 */
	public static Object[] toArrayObj(int[] array){
		List arrayObj = new ArrayList();
		for (int i = 0; i < array.length; i++){
			arrayObj.add(new Integer(array[i]));	
		}
		return arrayObj.toArray();
	}
	
	public static Object[] rangeAnoMes(int competencia){
		// Expands a bimester into the months it has covered so far. 202403 gives 6 entries, 202401
		// through 202406.
		int indice = competencia%100 * 2;
		Object[] arrayObj = new Object[indice];
		int ano = competencia/100;
		for (int i = 0; i < indice; i++){
			arrayObj[i] = new Integer(ano*100+i+1);	
		}
		return arrayObj;
	}
	
	public static int[] rangeCompetencia(int competencia){
		// Lists every competência of the year up to the given one: 202403 gives 202401, 202402,
		// 202403.
		int numCompetencia = competencia%100;
		int[] competencias = new int[numCompetencia];
		int ano = competencia/100;
		for (int i = 0; i < numCompetencia; i++){
			competencias[i] = ano*100+i+1;	
		}
		return competencias;
	}
	
	public static Object[] rangeAnoMesEntreCompetencias(int compInicial, int compFinal){
		List arrayObj = new ArrayList();
		
		// An inverted range returns an empty array.
		if(compInicial > compFinal) return arrayObj.toArray();
		
		int anoInicial = compInicial/100;
		int anoFinal = compFinal/100;
		
		int periodoInicial = compInicial%100;
		int periodoFinal = compFinal%100;
		
		// Each bimester j expands to months 2j−1 and 2j. From 202305 to 202401 the result is
		// 202309–202312, then 202401 and 202402. Middle years contribute all six bimesters, and
		// the final year contributes bimesters 1 through periodoFinal.
		for (int i = anoInicial; i <= anoFinal; i++){
			if(i == anoInicial){
				for (int j = periodoInicial; (anoInicial != anoFinal && j <= 6) || (anoInicial == anoFinal && j <= periodoFinal); j++){
					arrayObj.add(new Integer(i*100+(j*2-1)));
					arrayObj.add(new Integer(i*100+j*2));
				}
			}else{
				if(i < anoFinal){
					for (int j = 1; j <= 6; j++){
						arrayObj.add(new Integer(i*100+(j*2-1)));
						arrayObj.add(new Integer(i*100+j*2));					
					}
				}else{
					for (int j = 1; j <= periodoFinal; j++){
						arrayObj.add(new Integer(i*100+(j*2-1)));
						arrayObj.add(new Integer(i*100+j*2));					
					}					
				}
			}
		}
		return arrayObj.toArray();
	}
	
	public static boolean isCompAnosDiferentes(int competencia1, int competencia2){
		// Compares the year digits as text; both values need at least 4 digits.
		String str1 = String.valueOf(competencia1).substring(0,4);
		String str2 = String.valueOf(competencia2).substring(0,4);

			if (!str1.equals(str2)) {return true;}else{return false;}
		
	}
	
	public static boolean isBimestre(int bimestre, int competencia){
				String b = String.valueOf(bimestre);
				// Takes only digit 5, the last digit of a 6-digit yyyyNN. Bimester 3 matches
				// 202403.
				String comp = String.valueOf(competencia).substring(5,6);
				
				if (comp.equals(b)){return true;}else{return false;}
			
		}	
	
	

    public static boolean deleteAllDirAndFiles(File dir) {

        boolean success = false;

        // Children are deleted depth-first before their parent, and the first failure stops the
        // walk and returns false.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i=0; i<children.length; i++) {      
                success = deleteAllDirAndFiles(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // A path that does not exist returns false.
        if (dir.exists()) {
            return dir.delete();
        } else {
            return false;
        }
    }
    
    
    /**
     * Esse método apaga os arquivos e 
     * sub-diretórios de um diretório, desde que o mesmo tenha uma determinada extensão .
     * @param dir
     * @return
     */
    public static boolean deleteDirAndFilesWithExt(File dir, String ext) {

        boolean success = false;

        // Recurses into every child, but the first child that reports failure stops the walk.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i=0; i<children.length; i++) {      
            	success = 
            		deleteDirAndFilesWithExt(new File(dir, children[i]), ext);
                if (!success) {
                    return false;
                }
            }
        }
        // Only entries whose name ends with ext are deleted; everything else is left in place and
        // counts as success. A matching directory is removed only if its contents were all removed
        // first, because File.delete does not remove a non-empty directory.
        if (dir.exists() && dir.getName().endsWith(ext)) {
            return dir.delete();
        } else {
            return true;
        }
    }
    
    
	/**
	 * Esse método retorna uma data a partir de uma competencia.
	 * @param competencia.
	 * @return Data
	 */
    public static Date getDateFromCompetencia(int competencia) {
		// Reads an 8-digit yyyyMMdd int: 20240315 gives year 2024, month index 2 (March, since
		// GregorianCalendar counts months from 0) and day 15. The calendar is lenient by default,
		// so out-of-range days or months roll over into later dates.
		GregorianCalendar cd = new GregorianCalendar(
				competencia / 10000,
				(competencia % 10000) / 100 - 1,
				competencia % 100);
		return cd.getTime();
	}

	
	
    
}
