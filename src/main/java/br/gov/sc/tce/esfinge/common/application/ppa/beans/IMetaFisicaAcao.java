/*
 * Declares accessors, table-display, identifier and validate methods for a physical goal linked to
 * an AcaoPPA, plus its numeric message codes. The goal holds a quantity and a text description of
 * a measurement unit, a legal text, an update type and an integer competence.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

public interface IMetaFisicaAcao {
	
	
	/**
	 * 1102 and 1103 match IPrograma's description codes, and 1116 matches codes in IAcaoPPA and
	 * IPrograma, so the number alone does not identify the source interface.
	 */
	static final long MSG_DESCRICAO_UNIDADE_OBRIGATORIO = 1102;
	static final long MSG_QTDE_UNIDADE_OBRIGATORIO = 1003;
	static final long MSG_DESCRICAO_TAMANHO_INVALIDO = 1103;
	static final long MSG_LEI_ORIGINAL = 1004;
	static final long MSG_UNICIDADE = 1002;
	static final long MSG_INTEGRIDADE_REFERENCIAL_ACAO_PPA = 1005;
	static final long MSG_INTEGRIDADE_REFERENCIAL_TEXTO_JURIDICO = 1008;
	
	static final long MSG_METAFISICA_CADASTRADO_SUCESSO =1001L;
	static final long MSG_LEI_OBRIGATORIO = 1006L;
	static final long MSG_ACAO_OBRIGATORIO = 1007L;
	static final long MSG_ALTERARADO_SUCESSO = 1009L;
	static final long MSG_EXCLUIDO_SUCESSO = 1010L;
	
	static final long MSG_METAFISICAACAO_NUMERO_LEI_OBRIGATORIO = 1116L;
	static final long MSG_METAFISICAACAO_META_PRIORIDADE=1121L;
	static final long MSG_METAFISICAACAO_TIPO_ATUALIZACAO_OBRIGATORIO = 1011L;
	static final long MSG_METAFISICAACAO_PROGRAMA_OBRIGATORIO = 1012L;
	static final long MSG_METAFISICAACAO_NAO_ENCONTRADA = 1013L;
	static final long MSG_METAFISICAACAO_JA_EXISTENTE = 1014L;

	double getQtdeunidademedida();
	void setQtdeunidademedida(final double qtdeunidademedida);
	
	String getDescricaounidademedida();
	void setDescricaounidademedida(final String descricaounidademedida);
	
	long getId();
	void setId(final long id);
	
	TextoJuridico getTextojuridico();
	void setTextojuridico(final TextoJuridico textoJuridico);
	
	TipoAtualizacao getTipoatualizacao();
	void setTipoatualizacao(final TipoAtualizacao tipoatualizacao);
	
	/**
	 * Typed to the concrete AcaoPPA rather than IAcaoPPA, so no other IAcaoPPA implementation can
	 * be set here.
	 */
	AcaoPPA getAcaoPPA();
	void setAcaoPPA(final AcaoPPA acaoPPA);
	
	/**
	 * Competence is an int here, while AcaoPPA holds a Competencia object and IPrograma a long.
	 */
	int getCompetencia();
	void setCompetencia(final int competencia);
	
	String[] getColumnNamesForTable();
	String[] getValuesForTable();
	void validate() throws SfingeValidateException;
	
	int getIdentificador();
	void setIdentificador(int identificador);
	String getIdentificadorAttributeName();
	
	int getIdentificadorUnidadeGestora();
	void setIdentificadorUnidadeGestora(final int identificadorUnidadeGestora);
}
