package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * <p><b>Title:</b> RetornoOKPercentualParticipacaoPoderes</p>
 *
 * <p><b>Description:</b> 
 * Classe que implementa o retorno de %Recei. Liquida Disp
 * </p>
 *
 */
public class RetornoOKPercentualParticipacaoPoderes extends RetornoOK {

	/**
	 * Holds either one PercentualParticipacaoPoderes or a list of them. Both start as null and are
	 * set independently, so a caller may find either, both or neither filled.
	 */
	private PercentualParticipacaoPoderes percentualParticipacaoPoderes = null;
	private List lstPercentualParticipacaoPoderes = null; 
	/**
	 * Construtor com parâmetro
	 * @param message
	 */
	public RetornoOKPercentualParticipacaoPoderes(long message) {
		super(message);
	}
	/**
	 * @return Returns the lstPercentualParticipacaoPoderes.
	 */
	public List getLstPercentualParticipacaoPoderes() {
		return lstPercentualParticipacaoPoderes;
	}
	/**
	 * @param lstPercentualParticipacaoPoderes The lstPercentualParticipacaoPoderes to set.
	 */
	public void setLstPercentualParticipacaoPoderes(List lstPercentualParticipacaoPoderes) {
		this.lstPercentualParticipacaoPoderes = lstPercentualParticipacaoPoderes;
	}
	/**
	 * @return Returns the percentualParticipacaoPoderes.
	 */
	public PercentualParticipacaoPoderes getPercentualParticipacaoPoderes() {
		return percentualParticipacaoPoderes;
	}
	/**
	 * @param percentualParticipacaoPoderes The percentualParticipacaoPoderes to set.
	 */
	public void setPercentualParticipacaoPoderes(
			PercentualParticipacaoPoderes percentualParticipacaoPoderes) {
		this.percentualParticipacaoPoderes = percentualParticipacaoPoderes;
	}
	
}
