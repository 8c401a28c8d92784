/*
 * Offers a preview of the remittance statement report for one chosen competency. It installs
 * PnlExtratoRemessaPri as its inner panel, adds a single extra button, and disables that button in
 * postInitialize when the panel's competency combo is empty. When the button fires, the selected
 * item is split into bimester and year. Those two values and the report BO class name are passed
 * as parameters to executeAction, and the returned report is wrapped in a RelatorioPreview.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.remessa.extrato;

import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.relatorio.RelatorioPreview;

import java.awt.event.ActionEvent;

public class FrmExtratoRemessaPri extends FrmGeneric {
    private String acao = new String("LIST_LOG_REMESSA");

    public FrmExtratoRemessaPri() {
        super("MENU_REMESSA", "FrmExtratoRemessaPri");
    }

    private boolean gerarRemessa = false;

    public FrmExtratoRemessaPri(String param) {
        super("MENU_REMESSA", "FrmExtratoRemessaPri");
        this.acao = param;
    }

    @Override
    public void loadAdditionalButtons() {

        super.includeButton("PnlRemessaPrincipal.6", "", "VISUALIZAR_RELATORIO_EXTRATO", "ExtratoRemessa", 'V', false);
        super.getAdditionalButton("VISUALIZAR_RELATORIO_EXTRATO").setEnabled(true);
    }

    @Override
    protected PnlInner loadPnlInner() {
        return new PnlExtratoRemessaPri(this);
    }

    @Override
    public void postInitialize() {
        // The combo is filled from the competencies the backend lists; with none there is nothing
        // to report on, so the button starts disabled.
        if (((PnlExtratoRemessaPri) pnlInner).getJcbCompetencia().getItemCount() == 0) {
            super.getAdditionalButton("VISUALIZAR_RELATORIO_EXTRATO").setEnabled(false);
        }

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        String actionCmd = e.getActionCommand();
        PnlExtratoRemessaPri panel = (PnlExtratoRemessaPri) super.getPnlInner();

        if (actionCmd.equals("VISUALIZAR_RELATORIO_EXTRATO")) {
            try {
                // The item is read as two digits, a separator and the year: for "03/2015",
                // substring(3) gives "2015" and substring(0, 2) gives "03".
                String competencia = (String) ((PnlExtratoRemessaPri) pnlInner).getJcbCompetencia().getSelectedItem();
                String ano = competencia.substring(3);
                String bimestre = competencia.substring(0, 2);
                String boClass = "br.gov.sc.tce.esfinge.model.application.relatorio.RelatorioExtratoRemessaBO";

                // The parameters are set before executeAction runs the button's action for this
                // event, so the call carries the chosen period.
                super.addParameter("boClass", boClass);
                super.addParameter("competencia", bimestre);
                super.addParameter("ano", ano);

                RetornoOKRelatorio retornoExtrato = (RetornoOKRelatorio) super.executeAction(e);

                RelatorioPreview preview = new RelatorioPreview(retornoExtrato);

            } catch (SfingeScreenException e1) {

            }

        }

    }
}
