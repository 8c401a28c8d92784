/*
 * Declares five no-argument void validation checks; none takes input or returns a result.
 */
package br.gov.sc.tce.esfinge.model.application.generico.regrasValidacao;

public interface IValidaGenerico {
	
	public void verificaArquivoTextoJuridico();
	public void verificaInformacoesSobreCI();
	public void verificaAtualizacaoResponsavelCI();
	public void verificaAtualizacaoResponsavelUG();
	public void verificaPublicidadeTextoJuridico();

}
