package br.gov.sc.tce.esfinge.common.entidades.unidadeGestora;

import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.IPoderOrgao;

import java.util.Date;

/**
 * Interface da Unidade Orçamentária.
 *
 */
public interface IUnidadeGestora {

	/**
	 * Mensagem padrão que informa que o tipo de esfera selecionado é diferente
	 * de estadual.
	 */
	long MSG_TIPO_ESFERA_DIFF_ESTADUAL = 2070;
	/**
	 * Mensagem padrão que informa que o registro já existe.
	 */
	long MSG_UNICIDADE_REGISTRO = 2072;
	/**
	 * Mensagem padrão que informa que a unidade não existe para o ente
	 * selecionado.
	 */
	long MSG_UNIDADE_GESTORA_NAO_CADASTRADA = 2076;
	/**
	 * Mensagem padrão que informa que a descrição da unidade não foi informada.
	 */
	long MSG_UG_NOME_INVALIDO = 2073;
	/**
	 * Mensagem padrão que informa que a sigla da unidade não foi informada.
	 */
	long MSG_UG_SIGLA_INVALIDO = 2074;
	/**
	 * Mensagem padrão que informa que a unidade gestora já está instalada.
	 */
	long MSG_UG_INSTALADA = 2077;
	/**
	 * Mensagem padrão que informa que a unidade gestora não pode ser excluída.
	 */
	long MSG_UG_EXCLUSAO_INVALIDA = 2078;
	/**
	 * Mensagem padrão que informa que o tipo de esfera selecionado é diferente.
	 */
	long MSG_UG_DIFF_TIPO_ESFERA = 2094;

	/**
	 * Tamanhos das colunas da tabela.
	 */
	int[] TAMANHO_COLUNAS = {2000, 8000};

	/**
	 * Obtém o DDD da Unidade Orçamentária.
	 *
	 * @return <int> descrição do DDD.
	 */
	int getCodigoDdd();

	/**
	 * Obtém a descrição abreviada da Unidade Orçamentária.
	 *
	 * @return <String> a descrição abreviada da Unidade Orçamentária.
	 */
	String getSiglaUnidade();

	/**
	 * Define a descrição abreviada da Unidade Orçamentária.
	 *
	 * @param siglaUnidade descrição abreviada da Unidade Orçamentária.
	 */
	void setSiglaUnidade(String siglaUnidade);

	/**
	 * Define o DDD da Unidade Orçamentária.
	 *
	 * @param codigoDdd descrição do DDD.
	 */
	void setCodigoDdd(int codigoDdd);

	/**
	 * Obtém o código da Unidade Orçamentária.
	 *
	 * @return <int> descrição do código.
	 */
	int getCodigoUnidade();

	/**
	 * Define o código da Unidade Orçamentária.
	 *
	 * @param codigoUnidade descrição código da Unidade Orçamentária.
	 */
	void setCodigoUnidade(int codigoUnidade);

	/**
	 * Obtém o código da Unidade Orçamentária Consolidadora.
	 *
	 * @return <Integer> descrição do código da Unidade Orçamentária
	 * Consolidadora.
	 */
	Integer getCodigoUnidadeConsolidadora();

	/**
	 * Define o código da Unidade Orçamentária Consolidadora.
	 *
	 * @param codigoUnidadeConsolidadora código da Unidade Orçamentária
	 * Consolidadora.
	 */
	void setCodigoUnidadeConsolidadora(Integer codigoUnidadeConsolidadora);

	/**
	 * Obtém a data da extinção da Unidade Orçamentária.
	 *
	 * @return <Date> a data da extinção da Unidade Orçamentária.
	 */
	Date getDataExtincao();

	/**
	 * Define a data da extinção da Unidade Orçamentária.
	 *
	 * @param dataExtincao data da extinção da Unidade Orçamentária.
	 */
	void setDataExtincao(Date dataExtincao);

	/**
	 * Obtém a data de fim de funcionamento Unidade Orçamentária.
	 *
	 * @return <Date> a data de fim de funcionamento Unidade Orçamentária.
	 */
	Date getDataFimFuncionamento();

	/**
	 * Define a data de fim de funcionamento Unidade Orçamentária.
	 *
	 * @param dataFimFuncionamento data de fim de funcionamento Unidade
	 * Orçamentária.
	 */
	void setDataFimFuncionamento(Date dataFimFuncionamento);

	/**
	 * Obtém a data de início de funcionamento Unidade Orçamentária.
	 *
	 * @return <Date> a data de início de funcionamento Unidade Orçamentária.
	 */
	Date getDataInicioFuncionamento();

	/**
	 * Define a data de início de funcionamento Unidade Orçamentária.
	 *
	 * @param dataInicioFuncionamento data de início de funcionamento Unidade
	 * Orçamentária.
	 */
	void setDataInicioFuncionamento(Date dataInicioFuncionamento);

	/**
	 * Obtém a descrição do Bairro da Unidade Orçamentária.
	 *
	 * @return <String> descrição do Bairro da Unidade Orçamentária.
	 */
	String getDescricaoBairro();

	/**
	 * Define a descrição do Bairro da Unidade Orçamentária.
	 *
	 * @param descricaoBairro descrição do Bairro da Unidade Orçamentária.
	 */
	void setDescricaoBairro(String descricaoBairro);

	/**
	 * Obtém a descrição complementar do endereço da Unidade Orçamentária.
	 *
	 * @return <String> descrição complementar do endereço da Unidade
	 * Orçamentária.
	 */
	String getDescricaoComplementoEndereco();

	/**
	 * Define a descrição complementar do endereço da Unidade Orçamentária.
	 *
	 * @param descricaoComplementoEndereco descrição complementar do endereço da
	 * Unidade Orçamentária.
	 */
	void setDescricaoComplementoEndereco(String descricaoComplementoEndereco);

	/**
	 * Obtém o e-mail da Unidade Orçamentária.
	 *
	 * @return <String> descrição do e-mail.
	 */
	String getDescricaoEmail();

	/**
	 * Define o e-mail da Unidade Orçamentária.
	 *
	 * @param descricaoEmail descrição do e-mail
	 */
	void setDescricaoEmail(String descricaoEmail);

	/**
	 * Obtém a descrição do logradouro da Unidade Orçamentária.
	 *
	 * @return <String> descrição do logradouro da Unidade Orçamentária.
	 */
	String getDescricaoLogradouro();

	/**
	 * Define a descrição do logradouro da Unidade Orçamentária.
	 *
	 * @param logradouro descrição do logradouro da Unidade Orçamentária.
	 */
	void setDescricaoLogradouro(String logradouro);

	/**
	 * Obtém o site da Unidade Orçamentária.
	 *
	 * @return <String> site da Unidade Orçamentária.
	 */
	String getDescricaoSite();

	/**
	 * Define o site da Unidade Orçamentária.
	 *
	 * @param descricaoSite site da Unidade Orçamentária.
	 */
	void setDescricaoSite(String descricaoSite);

	/**
	 * Obtém o ente da Unidade Orçamentária.
	 *
	 * @return <IEnte> ente da Unidade Orçamentária.
	 */
	IEnte getEnte();

	/**
	 * Define o ente da Unidade Orçamentária.
	 *
	 * @param ente ente da Unidade Orçamentária.
	 */
	void setEnte(IEnte ente);

	/**
	 * Obtém o id da Unidade Orçamentária.
	 *
	 * @return <long> id da Unidade Orçamentária.
	 */
	long getId();

	/**
	 * Define o id da Unidade Orçamentária.
	 *
	 * @param id id da Unidade Orçamentária.
	 */
	void setId(long id);

	/**
	 * Obtém o nome da Unidade Orçamentária.
	 *
	 * @return <String> nome da Unidade Orçamentária.
	 */
	String getNomeUnidade();

	/**
	 * Define o nome da Unidade Orçamentária.
	 *
	 * @param nomeUnidade nome da Unidade Orçamentária.
	 */
	void setNomeUnidade(String nomeUnidade);

	/**
	 * Obtém o número do CEP da Unidade Orçamentária.
	 *
	 * @return <int> número do CEP da Unidade Orçamentária.
	 */
	int getNumeroCep();

	/**
	 * Define o número do CEP da Unidade Orçamentária.
	 *
	 * @param numeroCep número do CEP da Unidade Orçamentária.
	 */
	void setNumeroCep(int numeroCep);

	/**
	 * Obtém o número do CNPJ da Unidade Orçamentária.
	 *
	 * @return <long> número do CNPJ da Unidade Orçamentária.
	 */
	long getNumeroCnpj();

	/**
	 * Define o número do CNPJ da Unidade Orçamentária.
	 *
	 * @param numeroCnpj número do CNPJ da Unidade Orçamentária.
	 */
	void setNumeroCnpj(long numeroCnpj);

	/**
	 * Obtém a numeração da edificação do endereço da Unidade Orçamentária.
	 *
	 * @return <String> numeração da edificação do endereço da Unidade
	 * Orçamentária.
	 */
	String getNumeroEdificacao();

	/**
	 * Define a numeração da edificação do endereço da Unidade Orçamentária.
	 *
	 * @param numeroEdificacao numeração da edificação do endereço da Unidade
	 * Orçamentária.
	 */
	void setNumeroEdificacao(String numeroEdificacao);

	/**
	 * Obtém o número do FAX da Unidade Orçamentária.
	 *
	 * @return <int> número do FAX da Unidade Orçamentária.
	 */
	int getNumeroFax();

	/**
	 * Define o número do FAX da Unidade Orçamentária.
	 *
	 * @param numeroFax número do FAX da Unidade Orçamentária.
	 */
	void setNumeroFax(int numeroFax);

	/**
	 * Obtém o número do telefone da Unidade Orçamentária.
	 *
	 * @return <int> número do telefone da Unidade Orçamentária.
	 */
	int getNumeroTelefone();

	/**
	 * Define o número do telefone da Unidade Orçamentária.
	 *
	 * @param numeroTelefone número do telefone da Unidade Orçamentária.
	 */
	void setNumeroTelefone(int numeroTelefone);

	/**
	 * Obtém o número da Unidade Orçamentária Superior.
	 *
	 * @return <Integer> número da Unidade Orçamentária Superior.
	 */
	Integer getNumeroUnidadeSuperior();

	/**
	 * Define o número da Unidade Orçamentária Superior.
	 *
	 * @param numeroUnidadeSuperior número da Unidade Orçamentária Superior.
	 */
	void setNumeroUnidadeSuperior(Integer numeroUnidadeSuperior);

	/**
	 * Obtém o poder ou órgao da Unidade Orçamentária.
	 *
	 * @return <IPoderOrgao> poder ou órgao da Unidade Orçamentária.
	 */
	IPoderOrgao getPoderOrgao();

	/**
	 * Define poder ou órgao da Unidade Orçamentária.
	 *
	 * @param poderOrgao poder ou órgao da Unidade Orçamentária.
	 */
	void setPoderOrgao(IPoderOrgao poderOrgao);

	/**
	 * Obtém a descrição do tipo do logradouro da Unidade Orçamentária.
	 *
	 * @return <String> descrição do tipo do logradouro da Unidade
	 * Orçamentária.
	 */
	String getTipoLogradouro();

	/**
	 * Define a descrição do tipo do logradouro da Unidade Orçamentária.
	 *
	 * @param tipoLogradouro descrição do tipo do logradouro da Unidade
	 * Orçamentária.
	 */
	void setTipoLogradouro(String tipoLogradouro);

	/**
	 * Obtém o tipo da Unidade Orçamentária.
	 *
	 * @return <ITipoUnidade> tipo da Unidade Orçamentária.
	 */
	ITipoUnidade getTipoUnidade();

	/**
	 * Define o tipo da Unidade Orçamentária.
	 *
	 * @param tipoUnidade tipo da Unidade Orçamentária.
	 */
	void setTipoUnidade(ITipoUnidade tipoUnidade);

	/**
	 * Obtém os nomes das colunas da tabela.
	 *
	 * @return <String> array dos nomes das colunas da tabela.
	 */
	String[] getColumnNamesForTable();

	/**
	 * Captura o valor da tabela.
	 *
	 * @return <String> array da lista de valores da tabela.
	 */
	String[] getValuesForTable();
}
