/*
 * Declares the contract that AcaoPPA implements: accessors for an action record, table-display and
 * identifier methods, validate, and the numeric message codes for the action. AcaoPPA.validate
 * passes these codes to SfingeValidateException when a rule fails. Codes are plain long values, so
 * a value repeated in another interface shares nothing with it beyond the number.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

public interface IAcaoPPA {

	/**
	 * Codes thrown by AcaoPPA.validate from this block cover the code, function, subfunction,
	 * description and the description's 255-character limit.
	 */
	static final long MSG_ACAOPPA_CODIGO_ACAO_OBRIGATORIO = 1510L;
	static final long MSG_ACAOPPA_FUNCAO_OBRIGATORIO = 1511L;
	static final long MSG_ACAOPPA_SUBFUNCAO_OBRIGATORIO = 1512L;
	static final long MSG_ACAOPPA_DESCRICAO_OBRIGATORIO = 1513L;
	static final long MSG_ACAOPPA_DESCRICAO_MAX_CARACTER = 1514L;
	static final long MSG_ACAOPPA_VALOR_OBRIGATORIO = 1515L;
	static final long MSG_ACAOPPA_ERRO_UNICIDADE = 1516L;
	static final long MSG_ACAOPPA_INSERIDA_SUCESSO = 1517L;
	static final long MSG_ACAOPPA_TIPOACAO_DIFERENTE_PROJETO = 1518L;
	static final long MSG_ACAOPPA_ALTERADA_SUCESSO = 1585L;
	static final long MSG_ACAOPPA_EXCLUIDO_SUCESSO = 1588L;
	
	static final long MSG_PROGRAMA_LEI_ORIGINAL_INV=1598L;
	
	
	/**
	 * 1116 has the same value as MSG_METAFISICAACAO_NUMERO_LEI_OBRIGATORIO and
	 * MSG_PROGRAMA_NUMERO_LEI_OBRIGATORIO, so a handler keyed only on the number cannot tell the
	 * three apart.
	 */
	static final long MSG_ACAOPPA_NUMERO_LEI_OBRIGATORIO=1116L;
	static final long MSG_ACAOPPA_ACAO_LDO=1120L;
	
	/**
	 * validate throws 1620 to 1622 for a null update type, program or action type, and checks
	 * these before the code.
	 */
	static final long MSG_ACAOPPA_TIPO_ATUALIZACAO_OBRIGATORIO = 1620L;
	static final long MSG_ACAOPPA_PROGRAMA_OBRIGATORIO = 1621L;
	static final long MSG_ACAOPPA_TIPO_ACAO_OBRIGATORIO = 1622L;
	static final long MSG_ACAOPPA_CODIGO_JA_EXISTENTE = 1623L;
	static final long MSG_ACAOPPA_NAO_ENCONTRADO = 1624L;

	long getId();
	void setId(final long id);
	
	long getCodigoAcao();
	void setCodigoAcao(final long codigoAcao);
	void setStrCodigoAcao(String strCodigoAcao);
	
	TextoJuridico getTextojuridico();
	void setTextojuridico(final TextoJuridico textojuridico);
	
	Competencia getCompetencia();
	void setCompetencia(final Competencia competencia);
	
	String getDescricaoAcao();
	void setDescricaoAcao(final String descricaoAcao);
	
	br.gov.sc.tce.esfinge.common.tabelabasico.Funcao getFuncao();
	void setFuncao(final br.gov.sc.tce.esfinge.common.tabelabasico.Funcao funcao);
	
	Programa getPrograma();
	void setPrograma(final Programa programa);
	
	br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao getSubFuncao();
	void setSubFuncao(final br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao subFuncao);
	
	TipoAcao getTipoAcao();
	void setTipoAcao(final TipoAcao tipoAcao);
	
	TipoAtualizacao getTipoAtualizacao();
	void setTipoAtualizacao(final TipoAtualizacao tipoAtualizacao);
	
	double getValorGlobalAcao();
	void setValorGlobalAcao(final double valorGlobalAcao);
	
	void setStrValorGlobalAcao(String strValorGlobalAcao);
	
	String[] getColumnNamesForTable();
	
	String[] getValuesForTable();
	
	/**
	 * In AcaoPPA this also writes back: before throwing or returning it may overwrite the code,
	 * the value and their text forms.
	 */
	void validate() throws SfingeValidateException;
	
	int getIdentificador();
	
	void setIdentificador(int identificador);
	
	String getIdentificadorAttributeName();
	
	int getIdentificadorUnidadeGestora();
	void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
	
	int getRegiao();
	void setRegiao(int regiao);
}
