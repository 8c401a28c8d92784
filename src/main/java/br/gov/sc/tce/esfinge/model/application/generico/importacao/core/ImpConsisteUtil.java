package br.gov.sc.tce.esfinge.model.application.generico.importacao.core;

import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Static checks on raw text fields; each problem is added to lstErro and checking goes on instead
 * of throwing.
 */
public abstract class ImpConsisteUtil {

	/**variaveis utilizadas para a consistencia# <br>
	 * 
	 */

	private static final String SIM = "S";
	private static final String NAO = "N";

	/**
	 * strCampo must not be null. An empty or blank value only fails when the field is mandatory;
	 * every type check skips blank values.
	 */
	public static final void consisteValores(ImpExpConfig impExpConfig, String strCampo, List lstErro) throws ImpExpException {
		//tipo vazio
		if (impExpConfig.isObrigatorio()) {
			if (strCampo.trim().length() <= 0) {
				lstErro.add(new ImpExpException(50004L, getCampoValor(impExpConfig, "Vazio")));
			}
		}
		//tipo valor financeiro ou tipo percentual
		if (impExpConfig.getTipo() == ImpExpConfig.TIPO_VALOR_FINACEIRO || impExpConfig.getTipo() == ImpExpConfig.TIPO_VALOR_PERCENTUAL) {
			if (strCampo.trim().length() > 0) {
				consistirDecimal(impExpConfig, strCampo, lstErro);
			}
			//tipo valor quantidade
		} else if (impExpConfig.getTipo() == ImpExpConfig.TIPO_VALOR_QUANTIDADE) {
			if (strCampo.trim().length() > 0) {
				consistirQuantidade(impExpConfig, strCampo, lstErro);
			}
			//tipo inteiro
		} else if (impExpConfig.getTipo() == ImpExpConfig.TIPO_VALOR_INTEIRO) {
			if (strCampo.trim().length() > 0) {
				consistirInteiro(impExpConfig, strCampo, lstErro);
			}
			//tipo data
		} else if (impExpConfig.getTipo() == ImpExpConfig.TIPO_VALOR_DATA) {
			if (strCampo.trim().length() > 0) {
				consistirData(impExpConfig, strCampo, lstErro);
			}
			//tipo logico
		} else if (impExpConfig.getTipo() == ImpExpConfig.TIPO_LOGICO) {
			if (strCampo.trim().length() > 0) {
				consistirLogico(impExpConfig, strCampo, lstErro);
			}

		} else if (impExpConfig.getTipo() == ImpExpConfig.TIPO_VALOR_FINACEIRO_POSITIVO) {
			if (strCampo.trim().length() > 0) {
				consistirDecimalPositivo(impExpConfig, strCampo, lstErro);
			}
		} else if (impExpConfig.getTipo() == ImpExpConfig.TIPO_VALOR_FINACEIRO_DIFERENTE_ZERO) {
			if (strCampo.trim().length() > 0) {
				consistirDecimalDiferenteZero(impExpConfig, strCampo, lstErro);
			}
		}

	}
	/**Faz as consistencia para tipo decimal# <br>
	 * 
	 * @param impExpConfig
	 * @param strCampo
	 * @param lstErro
	 * @throws ImpExpException
	 */
	private static void consistirDecimal(ImpExpConfig impExpConfig, String strCampo, List lstErro) throws ImpExpException {
		try {
			// A minus sign is accepted only as the first character; "1-0.00" is reported, but
			// parsing still continues below.
			if (strCampo.indexOf("-") != -1 && strCampo.indexOf("-") != 0) {
				lstErro.add(new ImpExpException(50005L, getCampoValor(impExpConfig, strCampo)));
			}
			int posicaoSeparador = strCampo.indexOf(".");
			if (posicaoSeparador == -1) {
				lstErro.add(new ImpExpException(50040L, getCampoValor(impExpConfig, strCampo)));
			} else if (posicaoSeparador == strCampo.length() - 3) {
				// The parsed value is discarded; the parse only confirms the text is numeric.
				Double d = new Double(strCampo);
			} else {
				lstErro.add(new ImpExpException(50005L, getCampoValor(impExpConfig, strCampo)));
			}

		} catch (NumberFormatException e) {
			lstErro.add(new ImpExpException(50005L, getCampoValor(impExpConfig, strCampo)));
		}
	}
	/**Faz as consistencia para tipo quantidade# <br>
	 * 
	 * @param impExpConfig
	 * @param strCampo
	 * @param lstErro
	 * @throws ImpExpException
	 */
	private static void consistirQuantidade(ImpExpConfig impExpConfig, String strCampo, List lstErro) throws ImpExpException {
		int pos_aux = strCampo.indexOf(".");
		pos_aux = pos_aux + 1;
		// Exactly four digits are required after the dot, e.g. "3.1416". With no dot, indexOf is
		// -1, so pos_aux becomes 0 and the whole string must be four characters long; "1234"
		// passes.
		if (strCampo.substring(pos_aux).length() == 4) {
			try {
				Double d = new Double(strCampo);
			} catch (NumberFormatException e) {
				lstErro.add(new ImpExpException(50007L, getCampoValor(impExpConfig, strCampo)));
			}
		} else {
			lstErro.add(new ImpExpException(50007L, getCampoValor(impExpConfig, strCampo)));
		}
	}
	/**Faz as consistencia para tipo inteiro# <br>
	 * 
	 * @param impExpConfig
	 * @param strCampo
	 * @param lstErro
	 * @throws ImpExpException
	 */
	private static void consistirInteiro(ImpExpConfig impExpConfig, String strCampo, List lstErro) throws ImpExpException {
		try {
			// Accepts any value in the long range; a leading "+" or "-" is allowed, and overflow
			// counts as a format error.
			Long l = new Long(strCampo);
		} catch (NumberFormatException e) {
			lstErro.add(new ImpExpException(50008L, getCampoValor(impExpConfig, strCampo)));
		}

	}
	/**Faz as consistencia para  data# <br>
	 *  
	 * @param impExpConfig
	 * @param strCampo
	 * @param lstErro
	 * @throws ImpExpException
	 */
	private static void consistirData(ImpExpConfig impExpConfig, String strCampo, List lstErro) throws ImpExpException {
		try {
			// Expects yyyyMMdd; input shorter than 8 characters throws here and is caught below as
			// a date error.
			String strAno = strCampo.substring(0, 4);
			String strMes = strCampo.substring(4, 6);
			String strDia = strCampo.substring(6, 8);

			if (strAno.trim().length() != 4 || strMes.trim().length() != 2 || strDia.trim().length() != 2) {
				lstErro.add(new ImpExpException(50009L, getCampoValor(impExpConfig, strCampo)));
			} else {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
				ParsePosition pos = new ParsePosition(0);
				// Non-lenient parsing rejects impossible dates such as "20230230" instead of
				// rolling them over.
				sdf.setLenient(false);
				Date date = sdf.parse(strCampo.trim(), pos);
				// Parsing only checks that a prefix is valid, so trailing characters after the 8
				// digits are not detected here.
				if (date == null || pos.getErrorIndex() != -1) {
					lstErro.add(new ImpExpException(50009L, getCampoValor(impExpConfig, strCampo)));
				}
			}
		} catch (Exception e) {
			lstErro.add(new ImpExpException(50009L, getCampoValor(impExpConfig, strCampo)));
		}
	}
	/**Faz as consistencia para tipo logico# <br>
	 * 
	 * @param impExpConfig
	 * @param strCampo
	 * @param lstErro
	 * @throws ImpExpException
	 */
	private static void consistirLogico(ImpExpConfig impExpConfig, String strCampo, List lstErro) throws ImpExpException {
		// Accepts only "S" or "N", in either case.
		if (!SIM.equalsIgnoreCase(strCampo) && !NAO.equalsIgnoreCase(strCampo)) {
			lstErro.add(new ImpExpException(50010L, getCampoValor(impExpConfig, strCampo)));
		}
	}
	/**recupera o valor # <br>
	 * 
	 * @param impExpConfig
	 * @param strCampo
	 * @return
	 */
	public static String[] getCampoValor(ImpExpConfig impExpConfig, String strCampo) {
		// Builds the single message parameter as "NAME (value)"; for a field named valor with
		// value 1.5 it gives "VALOR (1.5)".
		return new String[] { new StringBuffer(impExpConfig.getNome().toUpperCase()).append(" (").append(strCampo).append(")").toString() };
	}
	/**recupera o valor# <br>
	 * 
	 * @param nomeCampo
	 * @param strCampo
	 * @return
	 */
	public static String[] getCampoValor(String nomeCampo, String strCampo) {
		return new String[] { new StringBuffer(nomeCampo.toUpperCase()).append(" (").append(strCampo).append(")").toString() };
	}
	/**Faz as consistencia para campo tipo Decimal Positivo# <br>
	 * 
	 * @param impExpConfig
	 * @param strCampo
	 * @param lstErro
	 * @throws ImpExpException
	 */
	private static void consistirDecimalPositivo(ImpExpConfig impExpConfig, String strCampo, List lstErro) throws ImpExpException {
		try {
			String strValor = strCampo;
			if (strCampo.indexOf("-") != -1) {
				// Any minus sign makes the value negative: all '-' become '0' and one '-' is put in
				// front. For "-12.50" this gives "-012.50", which keeps the dot position relative to
				// the end; messages still show the original text.
				strValor = new StringBuffer("-").append(strCampo.replaceAll("-", "0")).toString();
			}
			int posicaoSeparador = strValor.indexOf(".");
			if (posicaoSeparador == -1) {
				lstErro.add(new ImpExpException(50040L, getCampoValor(impExpConfig, strCampo)));
			} else if (posicaoSeparador == strValor.length() - 3) {
				Double d = new Double(strValor);
				// Zero passes; only strictly negative values produce 50041.
				if (d < 0) {
					lstErro.add(new ImpExpException(50041L, getCampoValor(impExpConfig, strCampo)));
				}
			} else {
				lstErro.add(new ImpExpException(50005L, getCampoValor(impExpConfig, strCampo)));
			}
		} catch (NumberFormatException e) {
			lstErro.add(new ImpExpException(50005L, getCampoValor(impExpConfig, strCampo)));
		}
	}
	/**Faz as consistencia para campo tipo Decimal diferente de zero# <br>
	 * 
	 * @param impExpConfig
	 * @param strCampo
	 * @param lstErro
	 * @throws ImpExpException
	 */
	private static void consistirDecimalDiferenteZero(ImpExpConfig impExpConfig, String strCampo, List lstErro) throws ImpExpException {
		//nao pode continuar consistindo caso haja erro
		if (!isSeparardorCorreto(impExpConfig, strCampo, lstErro)) {
			return;
		}
		try {
			double valorFinanceiro = Double.parseDouble(strCampo);
			// "0.00" and "-0.00" both compare equal to zero and are rejected.
			if (valorFinanceiro == 0) {
				lstErro.add(new ImpExpException(50042L, getCampoValor(impExpConfig, strCampo)));
			}
		} catch (NumberFormatException e) {
			lstErro.add(new ImpExpException(50005L, getCampoValor(impExpConfig, strCampo)));
		}
	}
	/**Faz as consistencia para  separador decimal# <br>
	 * 
	 * @param impExpConfig
	 * @param strCampo
	 * @param lstErro
	 * @return
	 */
	private static boolean isSeparardorCorreto(ImpExpConfig impExpConfig, String strCampo, List lstErro) {
		int posicaoSeparador = strCampo.indexOf(".");
		if (posicaoSeparador == -1) {
			lstErro.add(new ImpExpException(50040L, getCampoValor(impExpConfig, strCampo)));
		} else {
			// Same two-decimal-digit rule as consistirDecimal.
			if (posicaoSeparador == strCampo.length() - 3) {
				return true;
			} else {
				lstErro.add(new ImpExpException(50005L, getCampoValor(impExpConfig, strCampo)));
			}
		}
		return false;
	}
}
