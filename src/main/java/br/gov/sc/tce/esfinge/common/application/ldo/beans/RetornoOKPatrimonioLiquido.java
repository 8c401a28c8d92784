package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

/**
 * <p><b>Title:</b> RetornoOKPatrimonioLiquido</p>
 *
 * <p><b>Description:</b> 
 * Classe que implementa o retorno de patrimônio líquido
 * </p>
 *
 */
public class RetornoOKPatrimonioLiquido extends RetornoOK {

	/**
	 * These fields have package-private access, unlike the private fields of the sibling result
	 * classes, so code in the same package can read and write them directly.
	 */
	PatrimonioLiquido patrimonioLiquido = null;
	List lstPatrimonioLiquido = null; 
	/**
	 * Construtor com parâmetro
	 * @param message
	 */
	public RetornoOKPatrimonioLiquido(long message) {
		super(message);
	}
	/**
	 * @return Returns the lstPatrimonioLiquido.
	 */
	public List getLstPatrimonioLiquido() {
		return lstPatrimonioLiquido;
	}
	/**
	 * @param lstPatrimonioLiquido The lstPatrimonioLiquido to set.
	 */
	public void setLstPatrimonioLiquido(List lstPatrimonioLiquido) {
		this.lstPatrimonioLiquido = lstPatrimonioLiquido;
	}
	/**
	 * @return Returns the patrimonioLiquido.
	 */
	public PatrimonioLiquido getPatrimonioLiquido() {
		return patrimonioLiquido;
	}
	/**
	 * @param patrimonioLiquido The patrimonioLiquido to set.
	 */
	public void setPatrimonioLiquido(PatrimonioLiquido patrimonioLiquido) {
		this.patrimonioLiquido = patrimonioLiquido;
	}
}
