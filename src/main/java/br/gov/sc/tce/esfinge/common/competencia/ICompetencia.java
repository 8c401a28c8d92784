/*
 * Contract for a bimester-based period: number and version accessors, derived start and end dates,
 * a Periodo, a description and an ISO last-day date. It also holds shared constants, namely the
 * locked-period sentinel, a blocked year, message codes and the two-digit bimester suffixes.
 */
package br.gov.sc.tce.esfinge.common.competencia;

import java.util.Date;

public interface ICompetencia {
    /**
     * 999999 is recognised by isCompetenciaTravada, and FrameworkCompetencia returns it as is from
     * formatCompetencia(int) and for an out-of-range bimester in getDescricaoCompetencia.
     */
    public static final int NUMERO_COMPETENCIA_TRAVADA = 999999;
    public static final int ANO_BLOQUEADO = 2016;
    /**
     * Several message codes here share the value 0, so they cannot be told apart by value.
     */
    public static final int MSG_ERRO_ALTERAR = 0;
    public static final int MSG_ERRO_CONSULTAR = 1307;
    public static final int MSG_ERRO_COMPETENCIA_NAO_EXISTE = 0;
    public static final int MSG_ERRO_COMPETENCIA_NAO_CONFIGURADO = 0;
    public static final int MSG_ERRO_APAGAR_COMPETENCIA_BLOQUEADA = 51256;
    public static final int MSG_AGUARDAR_NOVA_VERSAO_ESFINGE = 51258;

    
    /**
     * These match the suffixes that FrameworkCompetencia.getDataCompetencia compares against as
     * literals.
     */
    public static final String BIMESTRE_1 = "01";
    public static final String BIMESTRE_2 = "02";
    public static final String BIMESTRE_3 = "03";
    public static final String BIMESTRE_4 = "04";
    public static final String BIMESTRE_5 = "05";
    public static final String BIMESTRE_6 = "06";

	public static final int MSG_SUCESSO_CONSULTAR = 51255;
    
    public int getNumeroCompetencia();
    
    public int getAnoCompetencia();
    
    public void setNumeroCompetencia(int numeroCompetencia);
    
    public String getVersao();

    public void setVersao(String versao);    
    
    public String getCompetencia();

    public Date getInicioCompetencia();
    public Date getFinalCompetencia();
    public Periodo getPeriodo();

    public String getDescricaoCompetencia();
    public int getIdentificador();

    public String getDataCompetencia();
    public boolean isCompetenciaTravada();
}
