/*
 * Holds an account record. Sequence number, account code and name, analytic flag, level and a
 * separate int identifier are fields of this class. Description, id and validity dates map onto
 * TabelaBasica's descricao, identificador, dataAtivacao and dataDesativacao. The validity getters
 * and setters are renamed views of the inherited activation dates, so writing either name changes
 * the same value. The class declares IValidator and IListTableObject, but validate has an empty
 * body and both table methods return null.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IElencoContaPadrao;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
public class ElencoContaPadrao extends TabelaBasica implements Serializable, IListTableObject, IValidator, IElencoContaPadrao {

    private int numeroSequencial;
    private String codigoConta;
    private String nomeConta;
    /**
     * Defaults to false until setIndicativoContaAnalitica runs. Its getter uses the get prefix
     * rather than is.
     */
    private boolean indicativoContaAnalitica;
    private int numeroNivel;
    /**
     * Stored apart from the inherited identificador that getId and setId use, and nothing here
     * keeps the two in step.
     */
    private int identificadorElencoContaPadrao;
       
    
	public long getId() {
		return super.getIdentificador();
	}

	public int getNumeroSequencial() {
		return numeroSequencial;
	}

	public String getCodigoConta() {
		return codigoConta;
	}

	public String getNomeConta() {
		return nomeConta;
	}

	public boolean getIndicativoContaAnalitica() {
		return indicativoContaAnalitica;
	}

	public String getDescricaoConta() {
		return super.getDescricao();
	}

	public int getNumeroNivel() {
		return numeroNivel;
	}

	public Date getDataInicioValidade() {
		return super.getDataAtivacao();
	}

	public Date getDataFimValidade() {
		return super.getDataDesativacao();
	}

	public int getIdentificadorElencoContaPadrao() {
		return identificadorElencoContaPadrao;
	}

	/**
	 * Narrows to int before storing, so an id above Integer.MAX_VALUE wraps instead of being kept
	 * as given.
	 */
	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	public void setNumeroSequencial(int numeroSequencial) {
		this.numeroSequencial = numeroSequencial;
	}

	public void setCodigoConta(String codigoConta) {
		this.codigoConta = codigoConta;
	}

	public void setNomeConta(String nomeConta) {
		this.nomeConta = nomeConta;
	}

	public void setIndicativoContaAnalitica(boolean indicativoContaAnalitica) {
		this.indicativoContaAnalitica = indicativoContaAnalitica;
	}

	public void setDescricaoConta(String descricaoConta) {
		super.setDescricao(descricaoConta);
	}

	public void setNumeroNivel(int numeroNivel) {
		this.numeroNivel = numeroNivel;
	}

	public void setDataInicioValidade(Date dataInicioValidade) {
		super.setDataAtivacao(dataInicioValidade);
	}

	public void setDataFimValidade(Date dataFimValidade) {
		super.setDataDesativacao(dataFimValidade);
	}

	public void setIdentificadorElencoContaPadrao(int identificadorElencoContaPadrao) {
		this.identificadorElencoContaPadrao = identificadorElencoContaPadrao;
	}
	
	/**
	 * Empty body, so any combination of field values passes without an exception.
	 */
	public void validate() throws SfingeValidateException {
		
	}

	public String[] getValuesForTable() {
		return null;
	}

	public String[] getColumnNamesForTable() {
		return null;
	}

	

}
