/*
 * Contract for report builders that turn a year-month value into a report reply.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;

public interface IGeradorRelatorio {
	
	public RetornoOKRelatorio geraRelatorio(long anoMes);
	
}
