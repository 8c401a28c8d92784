/*
 * Origem-de-tempo-de-serviço record contract: an int code, a description, a long id, activation
 * and deactivation dates and table arrays, with six long code constants and two message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IOrigemTempoServico {
 /**
  * Codes 1 to 6 are consecutive. Any other int stored through setCodigoOrigemTempoServico has no
  * named constant.
  */
 public static final long TEMPO_SERVICO_ESTADUAL  = 1L;
 public static final long TEMPO_SERVICO_MUNICIPAL = 2L;
 public static final long TEMPO_SERVICO_FEDERAL   = 3L;
 public static final long TEMPO_SERVICO_DISTRITAL = 4L;
 public static final long TEMPO_SERVICO_PRIVADO   = 5L;
 public static final long OUTRAS_AVERBACOES       = 6L;
 
 public static final long MSG_UNICIDADE_REGISTRO                      = 23700L;
 /**
  * Message code 1043 lies outside the 23700 block of MSG_UNICIDADE_REGISTRO.
  */
 public static final long MSG_ORIGEM_TEMPO_SERVICO_NAO_ENCONTRADO    = 1043L;


 public int getCodigoOrigemTempoServico();
 public void setCodigoOrigemTempoServico(int codigoOrigemTempoServico);
 public Date getDataAtivacao();
 public void setDataAtivacao(Date dataAtivacao);
 public Date getDataDesativacao();
 public void setDataDesativacao(Date dataDesativacao);
 public String getDescricaoOrigemTempoServico();
 public void setDescricaoOrigemTempoServico(String descricaoOrigemTempoServico);
 public long getId();
 public void setId(long id);
	
    public String[] getValuesForTable();

    public String[] getColumnNamesForTable();
}
