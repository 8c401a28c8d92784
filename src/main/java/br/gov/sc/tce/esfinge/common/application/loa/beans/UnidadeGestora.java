package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;
import java.util.Date;

/**
 * Bean responsável pelas informações periféricas de uma Unidade Gestora
 */
public class UnidadeGestora implements Serializable, IListTableObject {
	
	/*
	 * primaryKey inteiro para chave primária da base de dados.
	 */
	public int id;
	
	/*
	 * Número que a identifica univocamente dentro da administração pública municipal
	 */
	public int codigoUnidade;
	
	/*
	 * Nome da Unidade
	 */
	public String nomeUnidade = null;
	
	/*
	 * Se não existir ou se coincidir com o código da unidade, a Unidade Gestora não possui unidade consolidadora
	 */
	public int codigoUnidadeConsolidadora;
	
	/*
	 * Número do DDD do telefone e Fax da Unidade
	 */
	public int codigoDdd;
	
	/*
	 * O número do telefone da Unidade
	 */
	public int numeroTelefone;
	
	/*
	 * O número do fax da Unidade
	 */
	public int numeroFax;
	
	/*
	 * O número do CNPJ da Unidade
	 */
	public long numeroCnpj;
	
	/*
	 * O tipo de Logradouro da Unidade
	 */
	public String tipoLogradouro = null;
	
	/*
	 * A Descrição do Logradouro
	 */
	public String descricaoLogradouro = null;
	
	/*
	 * A Descrição do complemento do Endereço
	 */
	public String descricaoComplementoEndereco = null;
	
	/*
	 * A descrição do Bairro onde a Unidade Gestora se localiza
	 */
	public String descricaoBairro = null;
	
	/*
	 * Numero do local onde está instalada a Unidade
	 */
	public String numeroEdificacao = null;
	
	/*
	 * O número do CEP
	 */
	public int numeroCep;
	
	/*
	 * numero da unidade superior
	 */
	public int numeroUnidadeSuperior;
	
	/*
	 * A descrição do E-mail da Unidade
	 */
	public String descricaoEmail = null;
	
	/*
	 * A descrição do Endereço virtual da Unidade
	 */
	public String descricaoSite = null;
	
	/*
	 * A data de Início que a Unidade Gestora entrou em funcionamento
	 */
	public Date dataInicioFuncionamento = null;
	
	/*
	 * A data em que a Unidade foi extinta ou mudou de nome
	 */
	public Date dataFimFuncionamento = null;
	
	/*
	 * A data de extinção definitiva da Unidade Gestora
	 */
	public Date dataExtincao = null;
	
	/*
	 * O tipo de Unidade Gestora Executora
	 */
	public int tipoUnidade;

	/**
	 * The getters and setters below read and write the same public fields, so both ways of access
	 * stay consistent.
	 */
	public int getCodigoDdd() {
		return codigoDdd;
	}

	public void setCodigoDdd(int codigoDdd) {
		this.codigoDdd = codigoDdd;
	}

	public int getCodigoUnidade() {
		return codigoUnidade;
	}

	public void setCodigoUnidade(int codigoUnidade) {
		this.codigoUnidade = codigoUnidade;
	}

	public int getCodigoUnidadeConsolidadora() {
		return codigoUnidadeConsolidadora;
	}

	public void setCodigoUnidadeConsolidadora(int codigoUnidadeConsolidadora) {
		this.codigoUnidadeConsolidadora = codigoUnidadeConsolidadora;
	}

	public Date getDataExtincao() {
		return dataExtincao;
	}

	public void setDataExtincao(Date dataExtincao) {
		this.dataExtincao = dataExtincao;
	}

	public Date getDataFimFuncionamento() {
		return dataFimFuncionamento;
	}

	public void setDataFimFuncionamento(Date dataFimFuncionamento) {
		this.dataFimFuncionamento = dataFimFuncionamento;
	}

	public Date getDataInicioFuncionamento() {
		return dataInicioFuncionamento;
	}

	public void setDataInicioFuncionamento(Date dataInicioFuncionamento) {
		this.dataInicioFuncionamento = dataInicioFuncionamento;
	}

	public String getDescricaoBairro() {
		return descricaoBairro;
	}

	public void setDescricaoBairro(String descricaoBairro) {
		this.descricaoBairro = descricaoBairro;
	}

	public String getDescricaoComplementoEndereco() {
		return descricaoComplementoEndereco;
	}

	public void setDescricaoComplementoEndereco(String descricaoComplementoEndereco) {
		this.descricaoComplementoEndereco = descricaoComplementoEndereco;
	}

	public String getDescricaoEmail() {
		return descricaoEmail;
	}

	public void setDescricaoEmail(String descricaoEmail) {
		this.descricaoEmail = descricaoEmail;
	}

	public String getDescricaoLogradouro() {
		return descricaoLogradouro;
	}

	public void setDescricaoLogradouro(String descricaoLogradouro) {
		this.descricaoLogradouro = descricaoLogradouro;
	}

	public String getDescricaoSite() {
		return descricaoSite;
	}

	public void setDescricaoSite(String descricaoSite) {
		this.descricaoSite = descricaoSite;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNomeUnidade() {
		return nomeUnidade;
	}

	public void setNomeUnidade(String nomeUnidade) {
		this.nomeUnidade = nomeUnidade;
	}

	public int getNumeroCep() {
		return numeroCep;
	}

	public void setNumeroCep(int numeroCep) {
		this.numeroCep = numeroCep;
	}

	public long getNumeroCnpj() {
		return numeroCnpj;
	}

	public void setNumeroCnpj(long numeroCnpj) {
		this.numeroCnpj = numeroCnpj;
	}

	public String getNumeroEdificacao() {
		return numeroEdificacao;
	}

	public void setNumeroEdificacao(String numeroEdificacao) {
		this.numeroEdificacao = numeroEdificacao;
	}

	public int getNumeroFax() {
		return numeroFax;
	}

	public void setNumeroFax(int numeroFax) {
		this.numeroFax = numeroFax;
	}

	public int getNumeroTelefone() {
		return numeroTelefone;
	}

	public void setNumeroTelefone(int numeroTelefone) {
		this.numeroTelefone = numeroTelefone;
	}

	public int getNumeroUnidadeSuperior() {
		return numeroUnidadeSuperior;
	}

	public void setNumeroUnidadeSuperior(int numeroUnidadeSuperior) {
		this.numeroUnidadeSuperior = numeroUnidadeSuperior;
	}

	public String getTipoLogradouro() {
		return tipoLogradouro;
	}

	public void setTipoLogradouro(String tipoLogradouro) {
		this.tipoLogradouro = tipoLogradouro;
	}

	public int getTipoUnidade() {
		return tipoUnidade;
	}

	public void setTipoUnidade(int tipoUnidade) {
		this.tipoUnidade = tipoUnidade;
	}

	/**
	 * Método responsável por retornar os nomes para serem utilizados na tabela.
	 */
	@Override
	public String[] getColumnNamesForTable() {
		// The two column keys line up by position with the values from getValuesForTable(): the
		// unit code first, then the unit name.
		return new String[]{ "PnlCadastroUnidadeOrcamentaria.5", "PnlCadastroUnidadeOrcamentaria.6"};
	}

	/**
	 * Método responsável por retornar os valores para serem utilizados na tabela.
	 */
	@Override
	public String[] getValuesForTable() {
		// A null nomeUnidade is passed into the row as is. An unset code shows as "0".
		return new String[]{ Integer.toString(this.getCodigoUnidade()), this.getNomeUnidade()};
	}


}
