/*
 * Declares accessors for a realized physical goal: year, integer competence, id, realized quantity
 * and the linked MetaFisicaAcao, with identifier methods and message codes in the 7000 range.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

public interface IMetaFisicaRealizada {
	static final long MSG_INSERIDO_SUCESSO = 7000;
	static final long MSG_ALTERADO_SUCESSO = 7001;
	static final long MSG_EXCLUIDO_SUCESSO = 7002;
	static final long MSG_ERRO_UNICIDADE = 7003;
	static final long MSG_COMPETENCIA_INVALIDA = 7004;
	static final long MSG_PROGRAMA_OBRIGATORIO = 7005;
	static final long MSG_ACAOPPA_OBRIGATORIO = 7006;
	static final long MSG_METAFISICAACAO_OBRIGATORIO = 7007;
	static final long MSG_QTDEUNIDADEREALIZADA_OBRIGATORIO = 7008;
	/**
	 * Codes run from 7000 to 7008 and then jump to 7012.
	 */
	static final long MSG_META_FISICA_REALIZADA_NAO_ENCONTRADO = 7012;
	int getAnoRealizacao();
	void setAnoRealizacao(final int anoRealizacao);
	
	int getCompetencia();
	void setCompetencia(final int competencia);
	
	long getId();
	void setId(final long id);
	
	/**
	 * Typed to the concrete MetaFisicaAcao class rather than to an interface.
	 */
	MetaFisicaAcao getMetaFisicaAcao();
	void setMetaFisicaAcao(final MetaFisicaAcao metafisicaacao);
	
	double getQuantidadeUnidadeRealizada();
	void setQuantidadeUnidadeRealizada(final double quantidadeUnidadeRealizada);
	
	int getIdentificador();
	void setIdentificador(final int id);
	
	String getIdentificadorAttributeName();
	
	int getIdentificadorUnidadeGestora();
	void setIdentificadorUnidadeGestora(final int identificadorUnidadeGestora);
	
}
