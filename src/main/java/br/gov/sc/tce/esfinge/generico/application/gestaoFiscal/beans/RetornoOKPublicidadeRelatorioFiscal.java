package br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * classe que mantém a lista de publicidades dos relatórios
 */
public class RetornoOKPublicidadeRelatorioFiscal extends RetornoOK {
	
	/**
	 * lista de publicidades de relatórios fiscais que serão manipuladas
	 */	
	private List listPublicidadeRelatorioFiscal;
	
	/**
	 * classe que mantém as publicidades dos relatórios fiscais
	 */	
	private PublicidadeRelatorioFiscal publicidadeRelatorioFiscal;
	
	
	/** construtor */
	public RetornoOKPublicidadeRelatorioFiscal(long messageCode) {
		// Only sets the message code; the list and the single publicity stay null until their
		// setters are called.
		super(messageCode);
	}
	/**
	 * @return Returns the listPublicidadeRelatorioFiscal.
	 */
	public List getListPublicidadeRelatorioFiscal() {
		// Raw List: element types are not checked, so readers cast each entry themselves.
		return listPublicidadeRelatorioFiscal;
	}
	/**
	 * @param listPublicidadeRelatorioFiscal The listPublicidadeRelatorioFiscal to set.
	 */
	public void setListPublicidadeRelatorioFiscal(
			List listPublicidadeRelatorioFiscal) {
		this.listPublicidadeRelatorioFiscal = listPublicidadeRelatorioFiscal;
	}
	/**
	 * @return Returns the publicidadeRelatorioFiscal.
	 */
	public PublicidadeRelatorioFiscal getPublicidadeRelatorioFiscal() {
		return publicidadeRelatorioFiscal;
	}
	/**
	 * @param publicidadeRelatorioFiscal The publicidadeRelatorioFiscal to set.
	 */
	public void setPublicidadeRelatorioFiscal(
			PublicidadeRelatorioFiscal publicidadeRelatorioFiscal) {
		this.publicidadeRelatorioFiscal = publicidadeRelatorioFiscal;
	}
}
