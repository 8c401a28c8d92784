/*
 * Base bean for the basic lookup tables, carrying an int identifier, a code, a description and an
 * activation/deactivation date pair. It only stores values and applies no rule between them, not
 * even an order between the two dates.
 */
package br.gov.sc.tce.esfinge.common.tabelabasica;

import java.io.Serializable;
import java.util.Date;

/**
 * <p><h3>Objetivo:</h3>
 * 	Classe base das tabelas básicas do sistema: identificador, código, descrição
 * e o período de validade (datas de ativação e desativação) de cada registro.
 */
public class TabelaBasica implements Serializable {

	private int identificador;

	private int codigo;

	private String descricao = null;

	private Date dataAtivacao = null;

	private Date dataDesativacao = null;

	public TabelaBasica() {
	}

	/**
	 * Sets only the identifier, leaving codigo at 0 and descricao and both dates null.
	 */
	public TabelaBasica(int identificador) {
		this.identificador = identificador;
	}

	public int getIdentificador() {
		return identificador;
	}

	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}

	public int getCodigo() {
		return codigo;
	}

	public void setCodigo(int codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Date getDataAtivacao() {
		return dataAtivacao;
	}

	public void setDataAtivacao(Date dataAtivacao) {
		this.dataAtivacao = dataAtivacao;
	}

	public Date getDataDesativacao() {
		return dataDesativacao;
	}

	public void setDataDesativacao(Date dataDesativacao) {
		this.dataDesativacao = dataDesativacao;
	}
}
