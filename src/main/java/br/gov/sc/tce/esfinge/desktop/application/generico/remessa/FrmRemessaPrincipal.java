package br.gov.sc.tce.esfinge.desktop.application.generico.remessa;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

/**
 * Esta classe e a interface responsavel pelo acesso do usuario a rotina de
 * gerador de pacotes
 * 
 */
public class FrmRemessaPrincipal extends FrmGeneric
{
   /**
    * Construtor padrao.
    */
   public FrmRemessaPrincipal()
   {
      super("MENU_REMESSA", "FrmRemessaPrincipal");      
   }

   /**
    * Inclusao de botoes espoecificos para a tela de remessa
    */
   public void loadAdditionalButtons()
   {              
      super.includeButton("PnlRemessaPrincipal.2", "", "REMESSA", "Remessa", 'C', false);                          
   }

   protected PnlInner loadPnlInner()
   {
      return new PnlRemessaPrincipal(this);
   }

   public void postInitialize()
   {
       // 999999 is the code set for year 2016 after a package is generated, and it blocks a new
       // remessa.
       if (super.getCompetenciaLiberada().getNumeroCompetencia() == 999999) {
           super.getAdditionalButton("REMESSA").setEnabled(false);
       }
   }

   public void actionPerformed(ActionEvent event)
   {

      if (event.getActionCommand().equals("REMESSA"))
      {
         // Opens the status frame, which produces the package.
         super.changeFrame(new FrmRemessaStatus());
      }     
   }
}
