/*
 * Screen under MENU_REMESSA that shows rule-validation log rows in a PnlLogValidaRegra table and
 * can preview a report of them. postInitialize runs the list action (LIST_LOG_REMESSA unless a
 * constructor argument replaces it) and hands the returned list to the panel's table model; errors
 * are only printed. actionPerformed reacts only to VISUALIZAR_RELATORIO. It sends the import
 * report class with the released competence's year and two-digit period, then opens the result in
 * RelatorioPreview.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.remessa;

import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.application.generico.relatorio.PnlRelatorioPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.relatorio.RelatorioPreview;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Esta classe esta responsavel por mostrar o Log gerados pela validacao de
 * regras.
 * 
 */
public class FrmLogValidaRegra extends FrmGeneric
{

   private String acao = new String("LIST_LOG_REMESSA");

   public FrmLogValidaRegra()
   {
      super("MENU_REMESSA", "FrmLogValidaRegra");
   }

   public FrmLogValidaRegra(String acao)
   {
      super("MENU_REMESSA", "FrmLogValidaRegra");
      this.acao = acao;
   }

   public void loadAdditionalButtons()
   {
   }

   protected PnlInner loadPnlInner()
   {
      return new PnlLogValidaRegra(this);
   }

   public void postInitialize()
   {
      try
      {
         // The cast relies on the action returning a ListTableRetornoOK, whose result list goes to
         // the panel's table model.
         ListTableRetornoOK retornoLogOk = (ListTableRetornoOK) super.executeAction(acao);
         PnlLogValidaRegra panel = (PnlLogValidaRegra) super.getPnlInner();
         panel.getLogTableModel().addDataList((List) retornoLogOk.getListResults());
      }
      catch (SfingeScreenException e)
      {
         e.printStackTrace();
      }
   }

   public void actionPerformed(ActionEvent e)
   {
      String actionCmd = e.getActionCommand();

      if (actionCmd.equals("VISUALIZAR_RELATORIO"))
      {

         try
         {

            // The competence number is read as digits YYYYBB, so 201603 gives ano "2016" and
            // bimestre "03".
            String competencia = String.valueOf(super.getCompetenciaLiberada().getNumeroCompetencia());
            String boClass = "br.gov.sc.tce.esfinge.model.application.relatorio.RelatorioImportacaoBO";
            super.addParameter("boClass", boClass);
            super.addParameter("competencia", competencia.substring(4, 6));
            super.addParameter("ano", competencia.substring(0, 4));

            // executeAction(e) runs the VISUALIZAR_RELATORIO command with the three parameters set
            // above and returns the report data for the preview.
            RetornoOKRelatorio retorno = (RetornoOKRelatorio) super.executeAction(e);
            new RelatorioPreview(retorno);

         }
         catch (SfingeScreenException e1)
         {
            ((PnlRelatorioPri) pnlInner).posicionaFocu(e1.getSfingeException().getErrorCode());
         }
      }
   }
}
