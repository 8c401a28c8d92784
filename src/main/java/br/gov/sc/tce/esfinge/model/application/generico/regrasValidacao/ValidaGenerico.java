/*
 * Defines five no-argument void methods with empty bodies, so calling any of them has no effect.
 */
package br.gov.sc.tce.esfinge.model.application.generico.regrasValidacao;

public class ValidaGenerico {
	
	
	public void verificaArquivoTextoJuridico(){
	}
	
	public void verificaInformacoesSobreCI(){
	}
	
	public void verificaAtualizacaoResponsavelCI(){
	}
	
	public void verificaAtualizacaoResponsavelUG(){
	}
	
	public void verificaPublicidadeTextoJuridico(){
	}

}
