/*
 * Origem-de-dotação record contract: an int code, a description, a long id, activation and
 * deactivation dates and table arrays, with long constants for six known codes and two message
 * codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IOrigemDotacao {
 /**
  * Codes 1 to 6 are consecutive. getCodigoOrigemDotacao returns int, so comparing it with one of
  * these long constants widens the int first.
  */
 public static final long CREDITOS_ORCAMENTARIOS                     = 1L;
 public static final long CREDITOS_ESPECIAIS                         = 2L;
 public static final long CREDITOS_EXTRAORDINARIOS                   = 3L;
 public static final long REABERTURA_CREDITOS                        = 4L;
 public static final long DESCENTRALIZACAO_CREDITOS_ORCAMENTARIOS    = 5L;
 public static final long TRANSPOSICAO_REMANEJAMENTO                 = 6L;
 
 /**
  * The two message codes, 23500 and 23501, share one block with consecutive values.
  */
 public static final long MSG_UNICIDADE_REGISTRO                     = 23500L;
 public static final long MSG_ORIGEM_DOTACAO_NAO_ENCONTRADA          = 23501L;

 public int getCodigoOrigemDotacao();
 public void setCodigoOrigemDotacao(int codigoOrigemDotacao);
 public String getDescricaoOrigemDotacao();
 public void setDescricaoOrigemDotacao(String descricaoOrigemDotacao);
 public long getId();
 public void setId(long id);
 public Date getDataAtivacao();
 public void setDataAtivacao(Date dataAtivacao);
 public Date getDataDesativacao();
 public void setDataDesativacao(Date dataDesativacao);
	
 public String[] getColumnNamesForTable();
 public String[] getValuesForTable();
}
