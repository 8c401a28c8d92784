package br.gov.sc.tce.esfinge.common.tabelabasico;

import java.io.Serializable;

/**
 * Interface para obter as datas de inicio e fim de um periodo.
 * 
 */
public interface Periodo extends Serializable {
   
   /**
    * Obtem a data de inicio
    * 
    * @return String com a data de inicio
    */
   public String getDataInicio();
   
   /**
    * Obtem a data final
    * 
    * @return String com a data final
    */
   public String getDataFim();
}
