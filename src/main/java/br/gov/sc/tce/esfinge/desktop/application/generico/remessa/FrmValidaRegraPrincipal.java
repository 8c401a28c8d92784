/*
 * Entry screen for rule validation that adds a single VALIDAR button. When that command arrives,
 * the screen replaces itself with FrmValidaRegraStatus through changeFrame; every other command is
 * ignored, and postInitialize does nothing.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.remessa;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

/**
 * Esta classe e a interface responsavel pelo acesso do usuario a rotina de
 * validacao de regras
 * 
 */
public class FrmValidaRegraPrincipal extends FrmGeneric 
{

   public FrmValidaRegraPrincipal()
   {
      super("MENU_REMESSA", "FrmValidaRegraPrincipal");
   }

   public void loadAdditionalButtons()
   {
      // The VALIDAR command string must match the check in actionPerformed.
      super.includeButton("PnlValidaRegraPrincipal.2", "", "VALIDAR", "Validar", 'C', false);
   }

   protected PnlInner loadPnlInner()
   {
      return new PnlValidaRegraPrincipal(this);
   }

   public void postInitialize()
   {
      
   }

   public void actionPerformed(ActionEvent event)
   {     
      if (event.getActionCommand().equals("VALIDAR"))
      {
         super.changeFrame(new FrmValidaRegraStatus());
      }
   }
}
