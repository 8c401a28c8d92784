/*
 * Screen under MENU_REMESSA that lists import and validation log rows in a PnlLogImpExp table and
 * prints reports from them. postInitialize runs the list action given to the constructor
 * (LIST_LOG_REMESSA by default) and hands the rows to the panel's table model. actionPerformed
 * dispatches on the action command. The generic report picks its report class from the error type
 * selected in the panel, and the summary report uses the released competence. Package generation
 * stores the returned competence in the application, refreshes the toolbar, and then reruns
 * actionPerformed on a ThreadExec with the extrato command.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.remessa;

import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.application.generico.relatorio.PnlRelatorioPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.main.AppMain;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;
import br.gov.sc.tce.esfinge.desktop.framework.relatorio.RelatorioPreview;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.RetornoOkRemessa;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Esta classe esta responsavel por mostrar o Log gerados pela importacao ou
 * validacao de regras.
 * 
 */
public class FrmLogImpExp extends FrmGeneric
{
   /**
    * Action name that postInitialize runs to fetch the log rows; the one-argument constructor
    * replaces it, so the same screen can list a different log.
    */
   private String acao = new String("LIST_LOG_REMESSA");

   private boolean gerarRemessa = false;

   public FrmLogImpExp()
   {
      super("MENU_REMESSA", "FrmLogImpExp");
   }

   public FrmLogImpExp(String acao)
   {
      super("MENU_REMESSA", "FrmLogImpExp");
      this.acao = acao;
   }

   /**
    * Adds three buttons whose action commands are the strings actionPerformed compares against.
    * GERAR_PACOTE is created disabled and hidden, so it cannot be clicked until it is enabled and
    * shown again.
    */
   public void loadAdditionalButtons()
   {
      super.includeButton("PnlRemessaPrincipal.5", "", "VISUALIZAR_RELATORIO_RESUMO", "ExtratoRemessa", 'V', false);
      super.includeButton("PnlLogImpExp.5", "", "VISUALIZAR_RELATORIO_GENERICO", "Imprimir", 'C', false);
      super.includeButton("PnlLogImpExp.16", "", "GERAR_PACOTE", "GerarPacote", 'G', false);

      super.getAdditionalButton("GERAR_PACOTE").setEnabled(false);
      super.getAdditionalButton("GERAR_PACOTE").setVisible(false);

   }

   protected PnlInner loadPnlInner()
   {
      return new PnlLogImpExp(this);
   }

   /**
    * Runs acao and hands the returned list to the panel's table model. A SfingeScreenException is
    * only printed, and the table is left without these rows.
    */
   public void postInitialize()
   {
      try
      {
         ListTableRetornoOK retornoLogOk = (ListTableRetornoOK) super.executeAction(acao);
         PnlLogImpExp panel = (PnlLogImpExp) super.getPnlInner();
         panel.getLogTableModel().addDataList((List) retornoLogOk.getListResults());
      }
      catch (SfingeScreenException e)
      {
         e.printStackTrace();
      }
   }

   // Thread para abrir preview para impressao
   protected static class ThreadExec extends Thread
   {
      FrmLogImpExp frame;

      ActionEvent e;

      /**
       * Carries the frame and the event so run() can call actionPerformed on its own thread;
       * GERAR_PACOTE uses it to open the extrato preview after generation.
       */
      public ThreadExec(FrmLogImpExp frame, ActionEvent e)
      {
         this.frame = frame;
         this.e = e;
      }

      public void run()
      {
         frame.actionPerformed(e);
      }
   }

   /**
    * Compares the event's command with the four commands below, and any other command does
    * nothing. Each report branch sets its parameters on the frame before executeAction(e), which
    * returns the report data that RelatorioPreview shows.
    */
   public void actionPerformed(ActionEvent e)
   {
      String actionCmd = e.getActionCommand();
      PnlLogImpExp panel = (PnlLogImpExp) super.getPnlInner();

      if (actionCmd.equals("VISUALIZAR_RELATORIO_GENERICO"))
      {

         try
         {
            // The competence number is split by its digits, so 201603 gives ano "2016" and
            // bimestre "03". A number with fewer than six digits makes substring throw.
            String competencia = String.valueOf(super.getCompetenciaLiberada().getNumeroCompetencia());
            String ano = competencia.substring(0, 4);
            String bimestre = competencia.substring(4, 6);
            String boClass = "";

            // The report class follows the radio button chosen in the panel: 0 gives impeditive, 1
            // gives alert, and any other value, such as the 99 set for all logs, gives the full
            // report.
            if(panel.getTipoErro() == 0)
            {
            	boClass = "br.gov.sc.tce.esfinge.model.application.generico.relatorio.RelatorioRemessaImpeditivoBO";
            }
            else if(panel.getTipoErro() == 1)
            {
            	boClass = "br.gov.sc.tce.esfinge.model.application.generico.relatorio.RelatorioRemessaAlertaBO";
            }
            else
            {
            	boClass = "br.gov.sc.tce.esfinge.model.application.generico.relatorio.RelatorioRemessaBO";
            }

            super.addParameter("tipoErro", panel.getTipoErro());

            super.addParameter("boClass", boClass);
            super.addParameter("competencia", bimestre);
            super.addParameter("ano", ano);

            RetornoOKRelatorio retorno = (RetornoOKRelatorio) super.executeAction(e);
            new RelatorioPreview(retorno);

         }
         catch (SfingeScreenException e1)
         {
            ((PnlRelatorioPri) pnlInner).posicionaFocu(e1.getSfingeException().getErrorCode());
         }

      }
      else if (actionCmd.equals("GERAR_PACOTE"))
      {

         try
         {
            // Disabled before the action runs so a second click cannot start another generation;
            // nothing in this method enables it again.
            super.getAdditionalButton("GERAR_PACOTE").setEnabled(false);
            RetornoOkRemessa retorno = (RetornoOkRemessa) super.executeAction(e);
            // The returned competence becomes the application's current one, and its first four
            // digits are then read as the year.
            MainClass.appMain.setCompetencia(retorno.getCompetencia());

            // For example, 201601 gives the substring "2016" and anoCompetencia 2016, which
            // triggers the replacement below.
            int anoCompetencia = Integer.parseInt(String.valueOf(MainClass.appMain.competencia.getNumeroCompetencia()).substring(0, 4));

            if (anoCompetencia == 2016)
            {
               // Para o ano de 2016 a competencia passa a ter o codigo 999999
               MainClass.appMain.competencia.setNumeroCompetencia(999999);
            }

            // The toolbar is refreshed after the competence change; the message text shown comes
            // from the action's result.
            AppMain.updateMenuToolBar();
            super.setInformationMessage(retorno.getMensagem().getMensagem(), "");

            // A new event with the extrato command replaces e, so the thread's call to
            // actionPerformed enters the VISUALIZAR_RELATORIO_EXTRATO branch with the same source
            // and id.
            e = new ActionEvent(e.getSource(), e.getID(), "VISUALIZAR_RELATORIO_EXTRATO");
            ThreadExec te = new ThreadExec(this, e);
            te.start();
         }
         catch (SfingeScreenException e1)
         {
            e1.printStackTrace();
         }

      }
      else if (actionCmd.equals("VISUALIZAR_RELATORIO_RESUMO"))
      {

         try
         {
            // Uses the same six-digit split as the generic report, always with the extrato report
            // class and the summary title.
            String competencia = String.valueOf(super.getCompetenciaLiberada().getNumeroCompetencia());
            String ano = competencia.substring(0, 4);
            String bimestre = competencia.substring(4, 6);
            String boClass = "br.gov.sc.tce.esfinge.model.application.relatorio.RelatorioExtratoRemessaBO";

            super.addParameter("boClass", boClass);
            super.addParameter("competencia", bimestre);
            super.addParameter("ano", ano);
            super.addParameter("ReportTitle", "Resumo de Informações");

            RetornoOKRelatorio retornoExtrato = (RetornoOKRelatorio) super.executeAction(e);
            new RelatorioPreview(retornoExtrato);
         }
         catch (SfingeScreenException e1)
         {
            ((PnlRelatorioPri) pnlInner).posicionaFocu(e1.getSfingeException().getErrorCode());
         }

      }
      else if (actionCmd.equals("VISUALIZAR_RELATORIO_EXTRATO"))
      {

         try
         {
            // Reads getCompetenciaAnterior instead of the released competence. A
            // SfingeScreenException here is dropped without a message or a focus change.
            String competencia = String.valueOf(super.getCompetenciaAnterior().getNumeroCompetencia());
            String ano = competencia.substring(0, 4);
            String bimestre = competencia.substring(4, 6);
            String boClass = "br.gov.sc.tce.esfinge.model.application.relatorio.RelatorioExtratoRemessaBO";

            super.addParameter("boClass", boClass);
            super.addParameter("competencia", bimestre);
            super.addParameter("ano", ano);
            super.addParameter("ReportTitle", "Extrato do pacote gerado para remessa");

            RetornoOKRelatorio retornoExtrato = (RetornoOKRelatorio) super.executeAction(e);
            new RelatorioPreview(retornoExtrato);
         }
         catch (SfingeScreenException e1)
         {
         }

      }
   }

}
