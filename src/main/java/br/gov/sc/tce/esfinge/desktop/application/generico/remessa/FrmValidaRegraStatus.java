/*
 * Status window for rule validation that reuses FrmRemessaGenericoStatus and only chooses its
 * panel, returning a new PnlValidaRegraStatus bound to this frame from getPainel.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.remessa;

import br.gov.sc.tce.esfinge.desktop.application.generico.remessa.generico.FrmRemessaGenericoStatus;
import br.gov.sc.tce.esfinge.desktop.application.generico.remessa.generico.PnlRemessaGenericoStatus;

/**
 * Representa a janela de Status da validacao de regras.
 * 
 */
public class FrmValidaRegraStatus extends FrmRemessaGenericoStatus
{

   protected PnlRemessaGenericoStatus getPainel()
   {
      return new PnlValidaRegraStatus(this);
   }
}
