/*
 * Two helpers wrap the import and export utilities for one field built from a type, a width and a
 * required flag. erros runs the import check and joins the codes of the exceptions it collects
 * with commas. linha formats a value for export. Each assertion pairs an input with the expected
 * codes or fixed-width text, and one check feeds linha's output back into erros as a round trip.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.gov.sc.tce.esfinge.model.application.generico.exportacao.core.ExpConsisteUtil;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.core.ImpConsisteUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Regras dos campos dos layouts TXT: o que a importação recusa (ImpConsisteUtil, código da mensagem
 * de cada erro) e como a exportação escreve o campo (ExpConsisteUtil), por tipo, largura, sinal e data.
 */
public class LayoutRegrasTest {

	/**
	 * Returns an empty string when the value passes. Each collected ImpExpException adds its code
	 * in collection order, so two faults give "50005,50005".
	 */
	private static String erros(int tipo, int tamanho, boolean obrigatorio, String valor) throws ImpExpException {
		List lstErro = new ArrayList();
		ImpConsisteUtil.consisteValores(new ImpExpConfig("campo", tipo, tamanho, obrigatorio), valor, lstErro);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < lstErro.size(); i++) {
			sb.append(sb.length() > 0 ? "," : "").append(((ImpExpException) lstErro.get(i)).getErrorCode());
		}
		return sb.toString();
	}

	private static String linha(int tipo, int tamanho, String valor) throws ImpExpException {
		// Export fields here are built as not required, so empty values are padded; the required
		// case is built directly in larguras.
		return ExpConsisteUtil.formataValor(new ImpExpConfig("campo", tipo, tamanho, false), valor);
	}

	@Test
	public void tiposDosCampos() throws Exception {
		assertEquals("", erros(ImpExpConfig.TIPO_VALOR_INTEIRO, 5, true, "00123"));
		assertEquals("50008", erros(ImpExpConfig.TIPO_VALOR_INTEIRO, 5, true, "12A45"));
		// Blanks in a required integer give 50004, while the same blanks pass with the flag off.
		assertEquals("50004", erros(ImpExpConfig.TIPO_VALOR_INTEIRO, 5, true, "     "));
		assertEquals("", erros(ImpExpConfig.TIPO_VALOR_INTEIRO, 5, false, "     "));
		assertEquals("", erros(ImpExpConfig.TIPO_LOGICO, 1, true, "n"));
		assertEquals("50010", erros(ImpExpConfig.TIPO_LOGICO, 1, true, "X"));
		// A quantity of width 10 with four decimals passes; with two decimals in the same width it
		// gives 50007.
		assertEquals("", erros(ImpExpConfig.TIPO_VALOR_QUANTIDADE, 10, true, "00012.5000"));
		assertEquals("50007", erros(ImpExpConfig.TIPO_VALOR_QUANTIDADE, 10, true, "0000012.50"));
		assertEquals("S", linha(ImpExpConfig.TIPO_LOGICO, 1, "true"));
		assertEquals("N", linha(ImpExpConfig.TIPO_LOGICO, 1, "false"));
	}

	@Test
	public void larguras() throws Exception {
		// Text pads on the right with spaces and numbers on the left with zeros. Financial values
		// get two decimals and quantities four: for example, 1234.5 becomes 00001234.50 in 11
		// positions.
		assertEquals("abc  ", linha(ImpExpConfig.TIPO_CARACTER, 5, "abc"));
		assertEquals("00042", linha(ImpExpConfig.TIPO_VALOR_INTEIRO, 5, "42"));
		assertEquals("00001234.50", linha(ImpExpConfig.TIPO_VALOR_FINACEIRO, 11, "1234.5"));
		assertEquals("0012.5000", linha(ImpExpConfig.TIPO_VALOR_QUANTIDADE, 9, "12.5"));
		// A null date in a field that is not required comes out as eight spaces.
		assertEquals("        ", linha(ImpExpConfig.TIPO_VALOR_DATA, 8, null));
		try {
			ExpConsisteUtil.formataValor(new ImpExpConfig("campo", ImpExpConfig.TIPO_CARACTER, 5, true), null);
			fail("campo obrigatório vazio exportado");
		} catch (ImpExpException e) {
			assertEquals(50004L, e.getErrorCode());
		}
	}

	@Test
	public void sinaisESeparador() throws Exception {
		assertEquals("", erros(ImpExpConfig.TIPO_VALOR_FINACEIRO, 11, true, "-0001234.56"));
		// A minus sign inside the digits gives 50005 twice, a value without the separator gives
		// 50040, and three decimals give 50005.
		assertEquals("50005,50005", erros(ImpExpConfig.TIPO_VALOR_FINACEIRO, 11, true, "000-1234.56"));
		assertEquals("50040", erros(ImpExpConfig.TIPO_VALOR_FINACEIRO, 11, true, "00000123456"));
		assertEquals("50005", erros(ImpExpConfig.TIPO_VALOR_FINACEIRO, 11, true, "0000123.456"));
		// The positive type refuses a negative value with 50041 but accepts zero, and the non-zero
		// type refuses zero with 50042.
		assertEquals("50041", erros(ImpExpConfig.TIPO_VALOR_FINACEIRO_POSITIVO, 11, true, "-0001234.56"));
		assertEquals("", erros(ImpExpConfig.TIPO_VALOR_FINACEIRO_POSITIVO, 11, true, "00000000.00"));
		assertEquals("50042", erros(ImpExpConfig.TIPO_VALOR_FINACEIRO_DIFERENTE_ZERO, 11, true, "00000000.00"));
		assertEquals("-0001234.56", linha(ImpExpConfig.TIPO_VALOR_FINACEIRO, 11, "-1234.56"));
		// The exported negative value, with the minus sign first and zero padding after it, passes
		// the import check unchanged.
		assertEquals("", erros(ImpExpConfig.TIPO_VALOR_FINACEIRO, 11, true, linha(ImpExpConfig.TIPO_VALOR_FINACEIRO, 11, "-1234.56")));
	}

	@Test
	public void datas() throws Exception {
		// Dates are read as yyyyMMdd and checked as real days: 20240229 passes, while 20230229
		// fails with 50009, as do day-first order and embedded blanks.
		assertEquals("", erros(ImpExpConfig.TIPO_VALOR_DATA, 8, true, "20240229"));
		assertEquals("50009", erros(ImpExpConfig.TIPO_VALOR_DATA, 8, true, "20230229"));
		assertEquals("50009", erros(ImpExpConfig.TIPO_VALOR_DATA, 8, true, "05032023"));
		assertEquals("50009", erros(ImpExpConfig.TIPO_VALOR_DATA, 8, true, "2023 3 5"));
		// Export takes a yyyy-MM-dd date and drops the dashes; any other format throws 50009.
		assertEquals("20230305", linha(ImpExpConfig.TIPO_VALOR_DATA, 8, "2023-03-05"));
		try {
			linha(ImpExpConfig.TIPO_VALOR_DATA, 8, "05/03/23");
			fail("data fora do formato exportada");
		} catch (ImpExpException e) {
			assertEquals(50009L, e.getErrorCode());
		}
	}
}
