package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.ParseException;

import org.junit.Test;

/** The screens' number fields (JNumberTextField): text that is not wholly a number is refused, not cut short. */
public class CampoNumericoTest {

	@Test
	public void textoQueNaoEUmNumeroERecusado() throws Exception {
		JNumberTextField campo = new JNumberTextField(JNumberTextField.CURRENCY);
		campo.setText("1.234,5");
		assertEquals(1234.5, campo.getNumber().doubleValue(), 0);
		campo.setText("1,2,3");
		try {
			fail("1,2,3 lido como " + campo.getNumber());
		} catch (ParseException e) {
		}
	}
}
