/*
 * Motivo-de-licença record contract with an int code, a description, a long id and activation and
 * deactivation dates. It also holds code constants, two message codes and a two-entry size array.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IMotivoLicenca {
	/**
	 * Uses the same sizes as IModalidadeAposentadoria. The array stays writable despite final, so
	 * editing an element affects every user.
	 */
	public static final int[] TAMANHO_COLUNAS                = {200, 800};
	/**
	 * Codes run 1 to 4, then 9 for OUTROS_MOTIVOS, the same layout as IMotivoDesligamento.
	 */
	public static final long FREQUENTAR_CURSOS              = 1L;
	public static final long SEM_VENCIMENTOS                = 2L;
	public static final long ELETIVA                        = 3L;
	public static final long POR_CONVENIO                   = 4L;
	public static final long OUTROS_MOTIVOS                 = 9L;

	public static final long MSG_UNICIDADE_REGISTRO                     = 23200L;
	public static final long MSG_MOTIVO_LICENCA_NAO_ENCONTRADO          = 1033L;

	public int getCodigoMotivoLicenca();
	public void setCodigoMotivoLicenca(int codigoMotivoLicenca);
	public String getDescricaoMotivoLicenca();
	public void setDescricaoMotivoLicenca(String descricaoMotivoLicenca);
	public long getId();
	public void setId(long id);
	public Date getDataAtivacao();
	public void setDataAtivacao(Date dataAtivacao);
	public Date getDataDesativacao();
	public void setDataDesativacao(Date dataDesativacao);
	
    public String[] getColumnNamesForTable();

    public String[] getValuesForTable();

}
