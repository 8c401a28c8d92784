/*
 * Turns one exported text value into a fixed-width field, choosing the format by the type in an
 * ImpExpConfig. Money and percent types get two decimals and quantities get four, both zero-padded
 * on the left; integers are zero-padded, dates are rewritten as yyyyMMdd, logical values become S
 * or N, and text is padded with spaces on the right. formataValor is the only public entry and
 * dispatches to private formatters that share lpad and rpad. The parsing formatters wrap any
 * failure in an ImpExpException with a code per type.
 */
package br.gov.sc.tce.esfinge.model.application.generico.exportacao.core;

import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ExpConsisteUtil {

	/**
	 * Null or the literal text "null" yields a blank field of the configured width, and a type
	 * matching no branch yields an empty string.
	 */
	public static String formataValor(ImpExpConfig config, String valor)
			throws ImpExpException {
		String retorno = new String();
		if ((valor == null) || (valor.equals("null"))) {
			retorno = formataNulo(config, valor);
		} else {
			if ((config.getTipo() == ImpExpConfig.TIPO_VALOR_FINACEIRO)
					|| (config.getTipo() == ImpExpConfig.TIPO_VALOR_PERCENTUAL)
					|| (config.getTipo() == ImpExpConfig.TIPO_VALOR_FINACEIRO_POSITIVO)
					|| (config.getTipo() == ImpExpConfig.TIPO_VALOR_FINACEIRO_DIFERENTE_ZERO)) {
				retorno = formataDecimal(config, valor);
			} else if (config.getTipo() == ImpExpConfig.TIPO_VALOR_QUANTIDADE) {
				retorno = formataQuantidade(config, valor);
			} else if (config.getTipo() == ImpExpConfig.TIPO_VALOR_INTEIRO) {
				retorno = formataInteiro(config, valor);
			} else if (config.getTipo() == ImpExpConfig.TIPO_VALOR_DATA) {
				retorno = formataData(config, valor);
			} else if (config.getTipo() == ImpExpConfig.TIPO_LOGICO) {
				retorno = formataLogico(config, valor);
			} else if (config.getTipo() == ImpExpConfig.TIPO_CARACTER) {
				retorno = formataCaracter(config, valor);
			}
		}
		// This check runs after formatting, so a missing mandatory value throws 50004 and the
		// blanks are discarded.
		if ((config.isObrigatorio())
				&& ((valor == null) || (valor.equals("null")))) {
			throw new ImpExpException(50004L);
		}

		return retorno;
	}

	/**
	 * Ignores the incoming value and returns tamanho spaces; for example, width 3 gives three
	 * blanks.
	 */
	private static String formataNulo(ImpExpConfig config, String valor) throws ImpExpException {
		
		valor = "";
		
		return lpad(valor, " ", config.getTamanho());
	}
	
	private static String formataData(ImpExpConfig config, String valor)
			throws ImpExpException {
	
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			
			// Takes the year from characters 0-3, the month from 5-6 and the day from 8-9, so the
			// input needs separators at positions 4 and 7. Short or non-numeric input is reported
			// as 50009, and mes-1 is needed because Calendar months start at zero.
			int ano = Integer.parseInt(valor.substring(0,4));
			int mes = Integer.parseInt(valor.substring(5,7));
			int dia = Integer.parseInt(valor.substring(8,10));
			
			Calendar c = Calendar.getInstance();
			c.set(ano,mes-1,dia);
			
			Date d = c.getTime();
			
			return sdf.format(d);
		    
		} catch (Exception e) {
			throw new ImpExpException(50009L);
		}

	}

	private static String formataQuantidade(ImpExpConfig config, String valor)
			throws ImpExpException {
		try {
			String retorno = new String();
			String casasDec = new String();
	
			// Scientific notation is expanded first: "1.5E3" splits into 1.5 and 3, which gives
			// 1500, and rounding half-up to four places gives "1500.0000".
			if (valor.indexOf("E") != -1) {
				double numero = new Double(valor.substring(0,
						valor.indexOf("E")));
				double exp = new Double(valor.substring(valor.indexOf("E") + 1));
				BigDecimal bd = new BigDecimal(numero * Math.pow(10, exp));
				valor = String.valueOf(bd.setScale(4, BigDecimal.ROUND_HALF_UP));
			}

			if (valor.indexOf(".") == -1) {
				valor = valor + ".";
			}

			casasDec = String.valueOf(valor.substring(valor.indexOf(".") + 1)
					.length());

			// Forces exactly four decimals by padding with zeros, e.g. "12.5" becomes "12.5000". A
			// value with no dot gets one first, so "12" becomes "12.0000".
			if (!casasDec.equals("4")) {
				casasDec = rpad(valor.substring(valor.indexOf(".") + 1), "0", 4);
				valor = new StringBuffer(valor.substring(0, valor.indexOf(".")))
						.append(".").append(casasDec).toString();
			}

			// Zero-pads to the width, so "12.5000" at width 10 becomes "00012.5000"; a value at or
			// beyond the width is returned whole.
			if (valor.length() < config.getTamanho()) {
				retorno = lpad(valor, "0", config.getTamanho());
			} else {
				retorno = valor;
			}

			return retorno;
		} catch (Exception e) {
			throw new ImpExpException(50007L);
		}
	}

	// true, false, s, n
	private static String formataLogico(ImpExpConfig config, String valor) {
	
		// Accepts true, t or s in any case as S, and every other input, false and n included,
		// becomes N. The result is not padded to the width.
		if (valor.equalsIgnoreCase("true") || valor.equalsIgnoreCase("t") || valor.equalsIgnoreCase("s")) {
			return "S";
		} else {
			return "N";
		}
			
	}

	private static String formataDecimal(ImpExpConfig config, String valor)
			throws ImpExpException {
		try {
			String retorno = new String();
			boolean isNegativo = false;

			if (isNegativo = (valor.indexOf("-") != -1)) {
				valor = valor.substring(1);
			}

			if (valor.indexOf("E") != -1) {
				double numero = new Double(valor.substring(0,
						valor.indexOf("E")));
				double exp = new Double(valor.substring(valor.indexOf("E") + 1));
				BigDecimal bd = new BigDecimal(numero * Math.pow(10, exp));
				valor = String.valueOf(bd.setScale(2, BigDecimal.ROUND_HALF_UP));
			} else {
				// Rounds half-up to two places, so "12.345" becomes "12.35" and "7" becomes
				// "7.00". Text that is not a number throws here and is reported as 50005.
				BigDecimal bd = new BigDecimal(valor);
				valor = String.valueOf(bd.setScale(2, BigDecimal.ROUND_HALF_UP));
			}

			if (valor.length() < config.getTamanho()) {
				retorno = lpad(valor, "0", config.getTamanho());
				// If the padded text lacks exactly two digits after the last dot, the first
				// character is dropped and a zero appended, which keeps the width.
				if (retorno.substring(retorno.lastIndexOf(".") + 1).length() != 2) {
					retorno = new StringBuffer(retorno.substring(1)).append("0")
							.toString();
				}
			} else {
				retorno = valor;
			}

			// The minus replaces the first pad zero when padding happened; an unpadded value gets
			// the minus prepended.
			if (isNegativo) {
				// For example, "-12.5" at width 8 pads to "00012.50" and ends as "-0012.50", still
				// 8 characters.
				retorno = new StringBuffer("-").append(retorno.length() > valor.length()
						? retorno.substring(1) : retorno).toString();
			}

			return retorno;
		} catch (Exception e) {
			throw new ImpExpException(50005L);
		}
	}

	private static String formataInteiro(ImpExpConfig config, String valor)
			throws ImpExpException {
		try {
			String retorno = new String();

			// No parsing happens here: "42" at width 5 gives "00042".
			if (valor.length() < config.getTamanho()) {
				retorno = lpad(valor, "0", config.getTamanho());
			} else {
				retorno = valor;
			}

			return retorno;
		} catch (Exception e) {
			throw new ImpExpException(50008L);
		}
	}

	private static String formataCaracter(ImpExpConfig config, String valor)
			throws ImpExpException {
		try {
			String retorno = new String();

			if (valor.length() < config.getTamanho()) {
				retorno = rpad(valor, " ", config.getTamanho());
			} else {
				retorno = valor;
			}

			return retorno;
		} catch (Exception e) {
			throw new ImpExpException(50011L);
		}
	}

	/**
	 * Prepends caracter (tamanho - length) times; when valor already reaches the width, the loop
	 * does not run and valor comes back unchanged.
	 */
	private static String lpad(String valor, String caracter, int tamanho) {
		StringBuffer retorno = new StringBuffer();

		for (int i = 0; i < (tamanho - valor.length()); i++) {
			retorno.append(caracter);
		}

		return retorno.append(valor).toString();
	}

	/**
	 * Works like lpad but appends after valor, so rpad("5", "0", 4) gives "5000".
	 */
	private static String rpad(String valor, String caracter, int tamanho) {
		StringBuffer retorno = new StringBuffer(valor);

		for (int i = 0; i < (tamanho - valor.length()); i++) {
			retorno.append(caracter);
		}

		return retorno.toString();
	}
}
