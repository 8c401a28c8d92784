package br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

/**
 * Interface do Objeto de Negócio NotaAnulacaoLiberacaoCreditoOrcamentario
 */
public interface INotaAnulacaoLiberacaoCreditoOrcamentario {
	/** Constante que identifica mensagem especifica. */
	public static final long MSG_NUMERO_NOTA_ANULACAO_OBRIGATORIO = 2054;
	
	/** Constante que identifica mensagem especifica. */
	public static final long MSG_DATA_ANULACAO_OBRIGATORIO = 2055;
	
	/** Constante que identifica mensagem especifica. */
	public static final long MSG_DESCRICAO_MOTIVO_OBRIGATORIO = 2056;
	
	/** Constante que identifica mensagem especifica. */
	public static final long MSG_VALOR_ANULACAO_OBRIGATORIO = 2057;
	
	/** Constante que identifica mensagem especifica. */
	public static final long MSG_NOTA_ANULACAO_UNICIDADE = 2058;
	
	/** Constante que identifica mensagem especifica. */
	public static final long MSG_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO_ALTERADO_SUCESSO = 2059;
	
	/** Constante que identifica mensagem especifica. */
	public static final long MSG_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO_EXCLUIDO_SUCESSO = 2060;

	/** Constante que identifica mensagem especifica. */
	public static final long MSG_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO_INSERIDO_SUCESSO = 2067;
		
	/**
	 * Unlike the constants above it, this one has no description comment. It follows the 2054–2067
	 * series used for the annulment note.
	 */
	public static final long MSG_DATA_ANULACAO_LIBERACAO = 2080;
				
	/**
	 * Invoca os valores de competencia
	 * 
	 * @return
	 */
	public int getCompetencia();
	
	/**
	 * Seta os valores de competencia
	 * 
	 * @param competencia
	 */
	public void setCompetencia(int competencia);
	
	/**
	 * Invoca os valores de dataAnulacao
	 * 
	 * @return
	 */
	public java.util.Date getDataAnulacao();
	
	/**
	 * Invoca os valores de dataLiberacao
	 * 
	 * @return
	 */
	public java.util.Date getDataLiberacao();
	
	/**
	 * Seta os valores de dataLiberacao
	 * 
	 * @param dataLiberacao
	 */
	public void setDataLiberacao(java.util.Date dataLiberacao);
	
	/**
	 * Invoca os valores de dataTerminoPrazo
	 * 
	 * @return
	 */
	public java.util.Date getDataTerminoPrazo();
	
	/**
	 * Seta os valores de dataTerminoPrazo
	 * 
	 * @param dataTerminoPrazo
	 */
	public void setDataTerminoPrazo(java.util.Date dataTerminoPrazo);
	
	/**
	 * Seta os valores de dataAnulacao
	 * 
	 * @param dataAnulacao
	 */
	public void setDataAnulacao(java.util.Date dataAnulacao);
	
	/**
	 * Invoca os valores de descricaoMotivoAnulacao
	 * 
	 * @return
	 */
	public String getDescricaoMotivoAnulacao();
	
	/**
	 * Seta os valores de descricaoMotivoAnulacao
	 * 
	 * @param descricaoMotivoAnulacao
	 */
	public void setDescricaoMotivoAnulacao(String descricaoMotivoAnulacao);
	
	/**
	 * Invoca os valores de id
	 * 
	 * @return
	 */
	public long getId();
	
	/**
	 * Seta os valores de id
	 * 
	 * @param id
	 */
	public void setId(long id);
	
	/**
	 * Invoca os valores de notaLiberacaoCreditoOrcamentario
	 * 
	 * @return
	 */
	public NotaLiberacaoCreditoOrcamentario getNotaLiberacaoCreditoOrcamentario();
	
	/**
	 * Seta os valores de notaLiberacaoCreditoOrcamentario
	 * 
	 * @param notaLiberacaoCreditoOrcamentario
	 */
	public void setNotaLiberacaoCreditoOrcamentario (NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario);
	
	/**
	 * Invoca os valores de numeroNotaAnulacao
	 * 
	 * @return
	 */
	public int getNumeroNotaAnulacao();
	
	/**
	 * Seta os valores de numeroNotaAnulacao
	 * 
	 * @param numeroNotaAnulacao
	 */
	public void setNumeroNotaAnulacao(int numeroNotaAnulacao);
	
	/**
	 * Invoca os valores de valorAnulacao
	 * 
	 * @return
	 */
	public double getValorAnulacao();
	
	/**
	 * Seta os valores de valorAnulacao
	 * 
	 * @param valorAnulacao
	 */
	public void setValorAnulacao(double valorAnulacao);
	
	/**
	 * Executa Validate 
	 * 
	 * @throws SfingeValidateException
	 */
	public void validate() throws SfingeValidateException;	
	
	/**
	 * Retorna a id do Objeto de Negócio NotaAnulacaoLiberacaoCreditoOrcamentario
	 * 
	 * @return notaAnulacaoLiberacaoCreditoOrcamentarioId
	 */
	public int getIdentificador();
	
	/**
	 * Altera a id do Objeto de Negócio NotaAnulacaoLiberacaoCreditoOrcamentario
	 * 
	 * @param notaAnulacaoLiberacaoCreditoOrcamentarioId
	 */
	public void setIdentificador(int notaAnulacaoLiberacaoCreditoOrcamentarioId); 

	/**
	 * Retorna nome do atributo id do Objeto de Negócio NotaAnulacaoLiberacaoCreditoOrcamentario
	 * 
	 * @return nome do atributo id
	 */
	public String getIdentificadorAttributeName();
	
	/**
	 * Retorna Identificador da unidade gestora
	 * @return
	 */
	public int getIdentificadorUnidadeGestora();
	
	/**
	 * Altera o Identificador da unidade gestora
	 * @param identificador
	 */
	public void setIdentificadorUnidadeGestora(int identificador);	
}
