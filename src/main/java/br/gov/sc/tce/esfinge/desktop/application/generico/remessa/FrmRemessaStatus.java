package br.gov.sc.tce.esfinge.desktop.application.generico.remessa;

import br.gov.sc.tce.esfinge.desktop.application.generico.remessa.generico.FrmRemessaGenericoStatus;
import br.gov.sc.tce.esfinge.desktop.application.generico.remessa.generico.PnlRemessaGenericoStatus;

/**
 * Representa a janela de Status do pacote de remessa gerado.
 * 
 */
public class FrmRemessaStatus extends FrmRemessaGenericoStatus
{
   /**
    * Supplies the panel that sets this status frame apart from the shared generic status frame.
    */
   protected PnlRemessaGenericoStatus getPainel()
   {
      return new PnlRemessaStatus(this);
   }
}
