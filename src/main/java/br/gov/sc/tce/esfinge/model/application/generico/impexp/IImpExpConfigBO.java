/*
 * Contract for import/export configuration objects: start and finish steps that may throw
 * ImpExpException, the field configuration list and the intermediate file name.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp;

import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;

import java.util.List;

public interface IImpExpConfigBO {
	public void iniciar() throws ImpExpException;
	public List getListaConfig();
	public void finalizar() throws ImpExpException;
	public String getNomeArquivoIntermediario();
}
