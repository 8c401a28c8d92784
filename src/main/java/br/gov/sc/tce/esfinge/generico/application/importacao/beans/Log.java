package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * bean for Importação / Exportação do Sistema Sfinge.<br>
 * Classe que armazena os dados dos Logs de importação, exportação e validação
 * de regras.
 * 
 * @hibernate.class table = "ControleLog"
 */
public final class Log implements Serializable, IObjectIdentifier, IListTableObject {

	/** Constante que define o tipo de Log como Importação. */
	public static final int TIPO_LOG_IMPORTACAO = 0;

	/** Constante que define o tipo de Log como Exportação. */
	public static final int TIPO_LOG_EXPORTACAO = 1;

	/** Constante que define o tipo de Log como Validação de Regras. */
	public static final int TIPO_LOG_VALIDA_REGRA = 2;
	
	/**
	 * Log type for remessa records, after importação 0, exportação 1 and validação 2.
	 */
	public static final int TIPO_LOG_REMESSA = 3;

	/** Registro não contém nenhum erro. */
	public static final int TIPO_ERRO_SUCESSO = 99;

	/** Definição do tipo de erro Impeditivo. Ao menos um erro de nível 0
	 * deve fazer que o arquivo seja barrado. */
	public static final int TIPO_ERRO_IMPEDITIVO = 0;

	/** Definição do tipo de erro de Alerta. Não barra o arquivo. */
	public static final int TIPO_ERRO_ALERTA = 1;

	/** Descrição do tipo de erro de Sucesso. */
	private static final String TIPO_ERRO_SUCESSO_DESCRICAO = "Sucesso";

	/** Descrição do tipo de erro de Impeditivo. */
	private static final String TIPO_ERRO_IMPEDITIVO_DESCRICAO = "Impeditivo";

	/** Descrição do tipo de erro de Alerta. */
	private static final String TIPO_ERRO_ALERTA_DESCRICAO = "Alerta";
	
	/** Identificador do Log. */
	private int identificador=0;

	/** Tipo do Log. */
	private int tipoLog = TIPO_LOG_IMPORTACAO;

	/** Nível do Erro. */
	private int nivelErro = 0;

	/** Mensagem de Log. */
	private String mensagem = "";

	/** Tipo do Erro. */
	private int tipoErro = 0;

	/** Competencia do registro do Log. */
	private int competencia = 0;

	/** Tabela da qual o registro pertence. */
	private Tabela tabela = null;

	/** Arquivo a que o registro pertence. */
	private ArquivoTxt arquivoTxt = null;

	/** Armazena o nome do usuário para também mostrar em telas. */
	private String nomeUsuario = "";

	/** Data e hora da operação. */
	private Timestamp dataHora = null;
	
	/** Nome do Arquivo. */
	private String nomeArquivo = "";

	/** Número da linha. */
	private Integer numeroLinha = null;
	
	/**
	 * Defaults to an empty string, not null, like the other text fields of a new Log.
	 */
	private String identificacao="";

	/**
	 * @hibernate.property column = "identificacaoControleLog"
	 */
	public String getIdentificacao() {
		return identificacao;
	}

	public void setIdentificacao(String identificacao) {
		this.identificacao = identificacao;
	}

	/**
	 * Retorna o identificador do Log.
	 * 
	 * @return O identificador do Log.
	 * @hibernate.id column = "codigoControleLog"  generator-class = "hilo"
	 */
	public int getIdentificador() {
		// Here the key is an int field, so unlike beans with a long id no narrowing happens.
		return identificador;
	}

	/**
	 * Define o identificador do Log.
	 * 
	 * @param identificador
	 *            O identificador do Log.
	 */
	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}
	
	  //necessário por causa da interface... as unidades gestoras só serão validadas pela
    // chave longa
    /**
     * Codigo
     * 
     * @hibernate.column name = "codigoUnidadeGestora"
     */
    private int identificadorUnidadeGestora;

	/**
	 * Kept only to satisfy the interface; nothing in this class fills it, so it stays 0 unless
	 * set.
	 */
	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}
	
	 //Identificador
   /**
    * @hibernate.column name = "identificadorLogControleLog"
    * 
    * @return
    */
   public String getIdentificadorAttributeName() {
       // Must match the int key property "identificador"; changing the field name requires
       // changing this string.
       return "identificador";
   }
  
	
	/**
	 * Retorna a Competência.
	 * 
	 * @return Returns the competencia.
	 * @hibernate.property column = "competenciaControleLog"
	 */
	public int getCompetencia() {
		return competencia;
	}

	/**
	 * Seta a competência.
	 * 
	 * @param competencia
	 *            The competencia to set.
	 */
	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}

	/**
	 * @hibernate.property column = "dataHoraControleLog"
	 */
	public Timestamp getDataHora() {
		return dataHora;
	}

	/**
	 * @param dataHora
	 *            The dataHora to set.
	 */
	public void setDataHora(Timestamp dataHora) {
		this.dataHora = dataHora;
	}

	/**
	 * @hibernate.property column = "mensagemControleLog"
	 */
	public String getMensagem() {
		return mensagem;
	}

	/**
	 * @param mensagem
	 *            The mensagem to set.
	 */
	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

	/**
	 * @hibernate.property column = "nivelErroControleLog"
	 */
	public int getNivelErro() {
		return nivelErro;
	}

	/**
	 * @param nivelErro
	 *            The nivelErro to set.
	 */
	public void setNivelErro(int nivelErro) {
		this.nivelErro = nivelErro;
	}

	/**
	 * @hibernate.property column = "tipoErroControleLog"
	 */
	public int getTipoErro() {
		return tipoErro;
	}

	/**
	 * @param tipoErro
	 *            The tipoErro to set.
	 */
	public void setTipoErro(int tipoErro) {
		this.tipoErro = tipoErro;
	}

	/**
	 * @hibernate.property column = "tipoLogControleLog"
	 */
	public int getTipoLog() {
		return tipoLog;
	}

	/**
	 * @param tipoLog
	 *            The tipoLog to set.
	 */
	public void setTipoLog(int tipoLog) {
		this.tipoLog = tipoLog;
	}

	/**
	 * @hibernate.many-to-one column="ArquivoTxtLogs"
	 *  cascade="all" 
	 *                        outer-join="true" lazy="false" foreign-key="fkLogArqs"
	 */
	public ArquivoTxt getArquivoTxt() {
		return arquivoTxt;
	}

	/**
	 * @param arquivoTxt
	 *            The arquivoTxt to set.
	 */
	public void setArquivoTxt(ArquivoTxt arquivoTxt) {
		this.arquivoTxt = arquivoTxt;
	}

	/**
	 * @hibernate.property column = "nomeUsuarioControleLog"
	 */
	public String getNomeUsuario() {
		return nomeUsuario;
	}

	/**
	 * @param nomeUsuario
	 *            The nomeUsuario to set.
	 */
	public void setNomeUsuario(String nomeUsuario) {
		this.nomeUsuario = nomeUsuario;
	}

	/**
	 * @hibernate.many-to-one column=""codigoTabelaLog""
	 *                        outer-join="true" lazy="false" foreign-key="fkLogTabs"
	 */
	public Tabela getTabela() {
		return tabela;
	}

	/**
	 * @param tabela
	 *            The tabela to set.
	 */
	public void setTabela(Tabela tabela) {
		this.tabela = tabela;
	}

	/**
	 * Retorna o Nome do Arquivo.
	 * 
	 * @return Returns the nomeArquivo.
	 * @hibernate.property column = "nomeArquivoControleLog"
	 */
	public String getNomeArquivo() {
		return nomeArquivo;
	}

	/**
	 * Seta o nome do Arquivo.
	 * 
	 * @param nomeArquivo
	 *            The nomeArquivo to set.
	 */
	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}

	/**
	 * Retorna o número da linha.
	 * 
	 * @return Returns the numeroLinha.
	 * @hibernate.property column = "numeroLinhaControleLog"
	 */
	public Integer getNumeroLinha() {
		return numeroLinha;
	}

	/**
	 * Seta o valor do número da linha.
	 * 
	 * @param numeroLinha
	 *            The numeroLinha to set.
	 */
	public void setNumeroLinha(Integer numeroLinha) {
		this.numeroLinha = numeroLinha;
	}
	
	/**
	 * Devolve a descrição do tipo de erro de acordo com o tipo encontrado
	 * @return Descrição do Tipo de Erro.
	 */
	public String getDescricaoTipoErro(){

		// Codes outside 0, 1 and 99 match no case and produce an empty description, not null.
		String descricao  = "";

		// TIPO_ERRO_IMPEDITIVO is 0, and tipoErro also defaults to 0, so a new Log shows
		// "Impeditivo" until its type is set.
		switch(this.getTipoErro()) {
			case TIPO_ERRO_IMPEDITIVO: {
				descricao = TIPO_ERRO_IMPEDITIVO_DESCRICAO;
				break;
			}
			case TIPO_ERRO_SUCESSO: {
				descricao = 	TIPO_ERRO_SUCESSO_DESCRICAO;
				break;
			}
			case TIPO_ERRO_ALERTA: {
				descricao = 	TIPO_ERRO_ALERTA_DESCRICAO;
				break;
			}

		}

		return descricao;		

	}


	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
	 */
	public String[] getValuesForTable() {

		// Order must match getColumnNamesForTable: description, file name, message.
		String listaLog[] = { this.getDescricaoTipoErro(), this.getNomeArquivo(), this
				.getMensagem() };
		return listaLog;
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
	 */
	public String[] getColumnNamesForTable() {

		// These are message keys, not text; each position labels the value at the same index in
		// getValuesForTable.
		String logColumns[] = {"PnlLogImpExp.1", "PnlLogImpExp.12", "PnlLogImpExp.3"};
		
		return logColumns;
	}

}
