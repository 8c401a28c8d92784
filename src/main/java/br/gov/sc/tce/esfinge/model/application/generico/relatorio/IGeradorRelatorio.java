/*
 * Contract for report builders: a single call turns a long competencia into a RetornoOKRelatorio.
 */
package br.gov.sc.tce.esfinge.model.application.generico.relatorio;

import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;

public interface IGeradorRelatorio
{
	public RetornoOKRelatorio geraRelatorio(long competencia);


}
