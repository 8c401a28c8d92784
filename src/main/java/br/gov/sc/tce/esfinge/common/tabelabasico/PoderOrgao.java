/*
 * Holds one power-or-body record with its own id, code, two descriptions and activation and
 * deactivation dates, and renders code and description as a table row. Unlike the nearby tables it
 * does not extend TabelaBasica, so every value is kept in this class's own fields. The public
 * constants give fixed codes for each power and a message code for duplicate-key errors.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;
import java.util.Date;

/**
 * Tabela de poder e orgao
 * 
 * 
 */
public class PoderOrgao implements Serializable, IListTableObject {

	private long id;

	private int codigoPoderOrgao;

	private String descricaoPoderOrgao = null;

	private String descricaoUnidadeRepresentante = null;

	private Date dataAtivacao = null;

	private Date dataDesativacao = null;

	/**
	 * Contantes usadas para identificar os poderes dos orgaos
	 */
	public static final int EXECUTIVO = 001;

	/**
	 * The leading zero on this and the neighbouring codes makes them octal literals; 1 through 7
	 * mean the same in octal and decimal, and ESTADO is written as 8 because 008 is not a valid
	 * octal literal.
	 */
	public static final int LEGISLATIVO = 002;

	public static final int JUDICIARIO = 003;

	public static final int MUNICIPIO = 004;

	public static final int TRIBUNAL_CONTAS = 005;

	public static final int MINISTERIO_PUBLICO = 006;

	public static final int ASSEMBLEIA_LEGISLATIVA = 007;

	public static final int ESTADO = 8;

	/**
	 * Mensagem de registro duplicado para a chave informada.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 24100l;

	public int getCodigoPoderOrgao() {
		return this.codigoPoderOrgao;
	}

	public void setCodigoPoderOrgao(int _codigoPoderOrgao) {
		this.codigoPoderOrgao = _codigoPoderOrgao;
	}

	public Date getDataAtivacao() {
		return this.dataAtivacao;
	}

	public void setDataAtivacao(Date _dataAtivacao) {
		this.dataAtivacao = _dataAtivacao;
	}

	public Date getDataDesativacao() {
		return this.dataDesativacao;
	}

	public void setDataDesativacao(Date _dataDesativacao) {
		this.dataDesativacao = _dataDesativacao;
	}

	public String getDescricaoPoderOrgao() {
		return this.descricaoPoderOrgao;
	}

	public void setDescricaoPoderOrgao(String _descricaoPoderOrgao) {
		this.descricaoPoderOrgao = _descricaoPoderOrgao;
	}

	public String getDescricaoUnidadeRepresentante() {
		return descricaoUnidadeRepresentante;
	}

	public void setDescricaoUnidadeRepresentante(
			String descricaoUnidadeRepresentante) {
		this.descricaoUnidadeRepresentante = descricaoUnidadeRepresentante;
	}

	public long getId() {
		return id;
	}

	public void setId(long _id) {
		this.id = _id;
	}

	public String[] getColumnNamesForTable() {
		return new String[] { "ListaPoderOrgao.3", "ListaPoderOrgao.1", }; // Cód.	Descrição
	}

	public String[] getValuesForTable() {
		// Long.toString widens the int code, so code 5 prints as "5" with no zero padding even
		// though its constant is written 005.
		return new String[] { Long.toString(getCodigoPoderOrgao()),
				getDescricaoPoderOrgao() };
	}
}
