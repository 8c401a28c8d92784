/*
 * Declares the contract for a program record: code, description, objective text, global value,
 * long competence, update type, region, legal text and id. It adds table, identifier and validate
 * methods and message codes from 1101 to 1122. AcaoPPA holds a concrete Programa, and its validate
 * rejects an action whose program is null.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

public interface IPrograma {
	
	static final long MSG_PROGRAMA_CODIGO_OBRIGATORIO = 1101L;
	/**
	 * 1102 and 1103 have the same values as MSG_DESCRICAO_UNIDADE_OBRIGATORIO and
	 * MSG_DESCRICAO_TAMANHO_INVALIDO in IMetaFisicaAcao.
	 */
	static final long MSG_PROGRAMA_DESCRICAO_OBRIGATORIO = 1102L;
	static final long MSG_PROGRAMA_DESCRICAO_TAMANHO_INVALID0 = 1103L;
	static final long MSG_PROGRAMA_OBJETIVO_TAMANHO_INVALID0 = 1104L;
	static final long MSG_PROGRAMA_LEI_ORIGINAL_DESATIVADA = 1105L;
	static final long MSG_PROGRAMA_CADASTRADO_COM_SUCESSO = 1106L;
	static final long MSG_PROGRAMA_REGIAO_OBRIGATORIO = 1107L;
	static final long MSG_PROGRAMA_OBJETIVO_OBRIGATORIO = 1108L;
	static final long MSG_UNICIDADE = 1110L;
	static final long MSG_PROGRAMA_CARREGADO_SUCESSO = 1111L;
	static final long MSG_PROGRAMA_LEI_ORIGINAL_ATIVADA = 1112L;
	static final long MSG_ALTERADO_SUCESSO = 1113L;
	static final long MSG_EXCLUIDO_SUCESSO = 1114L;
	static final long MSG_PROGRAMA_LEI_ORIGINAL_INV = 1115L;
	/**
	 * 1116 is shared with IAcaoPPA and IMetaFisicaAcao.
	 */
	static final long MSG_PROGRAMA_NUMERO_LEI_OBRIGATORIO=1116L;
	static final long MSG_PROGRAMA_VALOR_GLOBAL_OBRIGATORIO=1117L;
	
	static final long MSG_PROGRAMA_TIPO_ATUALIZACAO_OBRIGATORIO = 1118L;
	static final long MSG_PROGRAMA_CODIGO_JA_EXISTENTE = 1119L;
	static final long MSG_PROGRAMA_NAO_ENCONTRADO = 1122L;
	
	long getCodigoPrograma();
	void setCodigoPrograma(final long codigoPrograma);
	
	String getDescricaoObjetivo();
	void setDescricaoObjetivo(final String descricaoObjetivo);
	
	String getDescricaoPrograma();
	void setDescricaoPrograma(final String descricaoPrograma);
	
	/**
	 * Global value is a double, as in AcaoPPA.
	 */
	double getValorGlobalPrograma();
	void setValorGlobalPrograma(final double valorGlobalPrograma);
	
	long getCompetencia();
	void setCompetencia(final long competencia);
	
	TipoAtualizacao getTipoAtualizacao();
	void setTipoAtualizacao(final TipoAtualizacao tipoAtualizacao);
	
	/**
	 * Region is a Regiao object here, while AcaoPPA stores its region as a plain int.
	 */
	br.gov.sc.tce.esfinge.common.tabelabasico.Regiao getRegiao();
	void setRegiao(final br.gov.sc.tce.esfinge.common.tabelabasico.Regiao regiao);
	
	TextoJuridico getTextoJuridico();
	void setTextoJuridico(final TextoJuridico textoJuridico);
	
	long getId();
	void setId(final long id);
	
	String[] getColumnNamesForTable();
	String[] getValuesForTable();
	void validate() throws SfingeValidateException;
	
	int getIdentificador();
	void setIdentificador(int identificador);
	String getIdentificadorAttributeName();
	
	int getIdentificadorUnidadeGestora();
	void setIdentificadorUnidadeGestora(final int identificadorUnidadeGestora);
}
