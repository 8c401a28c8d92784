/*
 * Shows the import/export log. postInitialize runs the LIST_LOG action, caps the list at
 * NUM_ERROS_APRESENTADOS entries plus one notice row, and loads it into the PnlLogImpExp table
 * model. The Imprimir button adds report parameters taken from the released competence to the
 * frame, runs the action and opens a RelatorioPreview on the result.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.importacao;

import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.application.generico.relatorio.PnlRelatorioPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.relatorio.RelatorioPreview;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.ListIterator;

public class FrmLogImpExp extends FrmGeneric {
	private static int NUM_ERROS_APRESENTADOS = 500;

    public FrmLogImpExp() {
    	super("MENU_IMPORTACAO2","FrmLogImpExp");
    }

    public void loadAdditionalButtons() {
    	super.includeButton("PnlLogImpExp.5","", "VISUALIZAR_RELATORIO_GENERICO", "Imprimir",'C',false);
    }

    protected PnlInner loadPnlInner() {
        return new PnlLogImpExp(this);
    }

    public void postInitialize() {
         try {
			ListTableRetornoOK retornoLogOk = (ListTableRetornoOK)super.executeAction("LIST_LOG");
			int num_erros = retornoLogOk.getListResults().size();
			PnlLogImpExp panel = (PnlLogImpExp) super.getPnlInner();
			// Example: 730 entries give the label "Apresentando 500 de 730 erros.", entries 500 to
			// 729 are removed and one Log carrying the MSG_LISTA_ERROS_CHEIA text is appended, so
			// the table gets 501 rows. With 500 or fewer entries nothing is trimmed and no label
			// is set.
			if (num_erros > NUM_ERROS_APRESENTADOS) {
				panel.setNumErros("Apresentando "+NUM_ERROS_APRESENTADOS+" de "+num_erros+" erros.");
				// Trimming and the notice row happen only when the results are a List; otherwise
				// the label is set but every entry is still loaded.
				if (retornoLogOk.getListResults() instanceof List) {
					List lista = (List)retornoLogOk.getListResults();
					// The iterator starts at index 500 and removes each following element, leaving
					// the first 500.
					ListIterator iterator = lista.listIterator(500);
				    while(iterator.hasNext()) {
				        iterator.next();
				        iterator.remove();
				    }

				    Log log = new Log();
				    log.setTipoLog(0);
				    log.setNivelErro(4);
				    log.setNomeArquivo("");
				    log.setArquivoTxt(null);
				    log.setIdentificacao("");
				    log.setNumeroLinha(null);
				    log.setMensagem(super.getMensagem(MSG_LISTA_ERROS_CHEIA).getMensagem());
					retornoLogOk.getListResults().add(log);
				}
			}
			panel.getLogTableModel().addDataList((List)retornoLogOk.getListResults());
		} catch (SfingeScreenException e) {
	        e.printStackTrace();
		}
    }

	public void actionPerformed(ActionEvent e){
		String actionCmd = e.getActionCommand();

		if (actionCmd.equals("VISUALIZAR_RELATORIO_GENERICO")) {
			try {
				String competencia = String.valueOf(super.getCompetenciaLiberada().getNumeroCompetencia());

				// The competence number's text is split by position: the first four characters
				// become ano and the next two become the bimester passed as competencia.
				String ano = competencia.substring(0, 4);
				String bimestre = competencia.substring(4, 6);

				// The report business class is named by a fully qualified string parameter, not
				// referenced as a type.
				String boClass = "br.gov.sc.tce.esfinge.model.application.generico.relatorio.RelatorioImportacaoBO";
				super.addParameter("boClass", boClass);
				super.addParameter("competencia", bimestre);
				super.addParameter("ano", ano);

				RetornoOKRelatorio retorno = (RetornoOKRelatorio) super.executeAction(e);
				new RelatorioPreview(retorno);

			} catch (SfingeScreenException e1) {
				((PnlRelatorioPri) pnlInner).posicionaFocu(e1.getSfingeException().getErrorCode());
			}
		}

	}
}
