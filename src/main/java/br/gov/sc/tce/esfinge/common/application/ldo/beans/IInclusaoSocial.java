/*
 * Declares accessors for an entity name, competencia and a LeiDiretrizesOrcamentaria link, along
 * with table listing, validation and identifier methods. It also holds message codes from 1809 to
 * 1888, which implementers see unqualified.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

public interface IInclusaoSocial {
	public static final long MSG_ENTE_BENEFICIADO_OBRIGATORIO = 1809;
	public static final long MSG_CADASTRADO_SUCESSO = 1810;
	public static final long MSG_TAMANHO_INVALIDO = 1811;
	public static final long MSG_UNICIDADE = 1812;
	public static final long MSG_ESFERA_ENTE_INVALIDO = 1882;
	public static final long MSG_ALTERADO_SUCESSO = 1873;
	public static final long MSG_EXCLUIDO_SUCESSO = 1874;
	public static final long MSG_LDO_PARA_INCLUSAO_SOCIAL_INVALIDO = 1888;
	
	/**
	 * Declares two identifier views: getId/setId as long and getIdentificador/setIdentificador as
	 * int, with getIdentificadorAttributeName naming the property.
	 */
	public abstract long getId();

	public abstract void setId(long id);

	public abstract String getNomeEnteBeneficiado() ;

	public abstract void setNomeEnteBeneficiado(String nomeEnteBeneficiado) ;

	public abstract int getCompetencia();

	public abstract void setCompetencia(int competencia) ;

	public abstract LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria();

	public abstract void setLeiDiretrizesOrcamentaria(
			LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) ;

	public abstract String[] getColumnNamesForTable() ;

	public abstract String[] getValuesForTable() ;

	/**
	 * Declared to throw SfingeValidateException; the constants above are the codes defined for
	 * this type.
	 */
	public abstract void validate() throws SfingeValidateException ;

	public abstract int getIdentificador();

	public abstract void setIdentificador(int identificador) ;

	public abstract String getIdentificadorAttributeName() ;
	
	public abstract int getIdentificadorUnidadeGestora();
	
	public abstract void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
}
