/*
 * Lists export log entries and prints a report about them. postInitialize runs LIST_LOG_EXPORTACAO
 * and appends its results to PnlLogImpExp's table model. The "Imprimir" button sends the report
 * class name, year and two-digit period of the released competence, then opens a RelatorioPreview
 * on the result.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.exportacao;

import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.application.generico.relatorio.PnlRelatorioPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.relatorio.RelatorioPreview;

import java.awt.event.ActionEvent;
import java.util.List;

public class FrmLogImpExp extends FrmGeneric{

	public FrmLogImpExp() {
		super("MENU_EXPORTACAO", "FrmLogImpExp");
	}

	@Override
	public void loadAdditionalButtons() {
		super.includeButton("PnlLogImpExp.5", "", "VISUALIZAR_RELATORIO_GENERICO", "Imprimir", 'C', false);
	}

	@Override
	protected PnlInner loadPnlInner() {
		return new PnlLogImpExp(this);
	}

	@Override
	public void postInitialize() {
		try {
			// Rows are appended with addDataList; if the action fails, the table stays empty and
			// the error is only printed.
			ListTableRetornoOK retornoLogOk = (ListTableRetornoOK) super.executeAction("LIST_LOG_EXPORTACAO");
			PnlLogImpExp panel = (PnlLogImpExp) super.getPnlInner();
			panel.getLogTableModel().addDataList((List) retornoLogOk.getListResults());
		} catch (SfingeScreenException e) {
			e.printStackTrace();
		}
	}

	public void actionPerformed(ActionEvent e) {

		String actionCmd = e.getActionCommand();

		// Abre o Relatorio Generico
		if (actionCmd.equals("VISUALIZAR_RELATORIO_GENERICO")) {
			try {
				// The released competence number is split by position: 202403 gives ano "2024" and
				// bimestre "03", so it needs at least six digits.
				String competencia = String.valueOf(super.getCompetenciaLiberada().getNumeroCompetencia());
				String ano = competencia.substring(0, 4);
				String bimestre = competencia.substring(4, 6);
				RetornoOKRelatorio retorno;
				// The report's business class is passed by its fully qualified name as text, so
				// renaming that class requires changing this string.
				String boClass = "br.gov.sc.tce.esfinge.model.application.generico.relatorio.RelatorioExportacaoBO";
				super.addParameter("boClass", boClass);
				// Here "competencia" carries only the two-digit period, whereas
				// FrmExportacaoPrincipal sends the full six-digit number under the same key.
				super.addParameter("competencia", bimestre);
				super.addParameter("ano", ano);
	
				retorno = (RetornoOKRelatorio) super.executeAction(e);
				// The preview is created from the report result and not kept in any field.
				new RelatorioPreview(retorno);
			} catch (SfingeScreenException e1) {
				// Coloca o foco.
				// Se existir um objeto relacionado com o error
				// code preenche o focus corretamente.
				((PnlRelatorioPri) pnlInner).posicionaFocu(e1.getSfingeException().getErrorCode());
			}
		}
	}
}
