/*
 * Motivo-de-desligamento record contract with an int code, a description, a long id and activation
 * and deactivation dates. It also holds code constants, two message codes and a two-entry size
 * array.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IMotivoDesligamento {
	/**
	 * Codes 1 to 4 are consecutive and OUTROS_MOTIVOS jumps to 9, leaving 5 to 8 without a
	 * constant.
	 */
	public static final long A_PEDIDO                  = 1L;
	public static final long DEMISSAO_SEM_JUSTA_CAUSA  = 2L;
	public static final long DEMISSAO_POR_JUSTA_CAUSA  = 3L;
	public static final long PDI_PDV_PDVI              = 4L;
	public static final long OUTROS_MOTIVOS            = 9L;

	public static final long MSG_UNICIDADE_REGISTRO                     = 23000L;
	public static final long MSG_MOTIVO_DESLIGAMENTO_NAO_ENCONTRADO        = 1654L;
	/**
	 * Sizes 2000 and 8000 keep the same one-to-four ratio as the {200, 800} arrays in
	 * IModalidadeAposentadoria and IMotivoLicenca.
	 */
	public static final int[] TAMANHO_COLUNAS                          = {2000, 8000};

	public int getCodigoMotivoDesligamento();
	public void setCodigoMotivoDesligamento(int codigoMotivoDesligamento);
	public Date getDataAtivacao();
	public void setDataAtivacao(Date dataAtivacao);
	public Date getDataDesativacao();
	public void setDataDesativacao(Date dataDesativacao);
	public String getDescricaoMotivoDesligamento();
	public void setDescricaoMotivoDesligamento(String descricaoMotivoDesligamento);
	public long getId();
	public void setId(long id);

    public String[] getColumnNamesForTable();
    public String[] getValuesForTable();

}
