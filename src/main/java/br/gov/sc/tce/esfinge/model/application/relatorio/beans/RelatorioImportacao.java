package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 * Serializable row describing one import message: the table, the file, the text, the user, the
 * time and an error type.
 */
public class RelatorioImportacao implements Serializable {

	private String tabela   = null;
	private String arquivo  = null;
	private String mensagem = null;
	/**
	 * The date and time is kept as a String, so its format is fixed by whoever creates the row,
	 * and it does not sort chronologically unless that format does.
	 */
	private String dataHora = null;
	private String usuario  = null;
	/**
	 * This is a boxed Long, unlike the primitive codes elsewhere, so null is a possible value.
	 * Unboxing it into a long throws a NullPointerException.
	 */
	private Long   tipoErro = null;
	
	/**
	 * There is no no-arg constructor, so tools that build beans by reflection through a default
	 * constructor cannot create this type. Note that usuario comes before tipoErro and dataHora is
	 * last, which differs from the field order.
	 */
	public RelatorioImportacao(String tabela, String arquivo, String mensagem, String usuario, Long tipoErro, String dataHora) {
		
		this.tabela = tabela;
		this.arquivo = arquivo;
		this.mensagem = mensagem;
		this.usuario = usuario;
		this.tipoErro = tipoErro;
		this.dataHora = dataHora;
	}


	/**
	 * @return Returns the arquivo.
	 */
	public String getArquivo() {
		return this.arquivo;
	}


	/**
	 * @param arquivo The arquivo to set.
	 */
	public void setArquivo(String arquivo) {
		this.arquivo = arquivo;
	}


	/**
	 * @return Returns the dataHora.
	 */
	public String getDataHora() {
		return this.dataHora;
	}


	/**
	 * @param dataHora The dataHora to set.
	 */
	public void setDataHora(String dataHora) {
		this.dataHora = dataHora;
	}


	/**
	 * @return Returns the mensagem.
	 */
	public String getMensagem() {
		return this.mensagem;
	}


	/**
	 * @param mensagem The mensagem to set.
	 */
	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}


	/**
	 * @return Returns the tabela.
	 */
	public String getTabela() {
		return this.tabela;
	}


	/**
	 * @param tabela The tabela to set.
	 */
	public void setTabela(String tabela) {
		this.tabela = tabela;
	}


	/**
	 * @return Returns the tipoErro.
	 */
	public Long getTipoErro() {
		return this.tipoErro;
	}


	/**
	 * @param tipoErro The tipoErro to set.
	 */
	public void setTipoErro(Long tipoErro) {
		this.tipoErro = tipoErro;
	}


	/**
	 * @return Returns the usuario.
	 */
	public String getUsuario() {
		return this.usuario;
	}


	/**
	 * @param usuario The usuario to set.
	 */
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

}
