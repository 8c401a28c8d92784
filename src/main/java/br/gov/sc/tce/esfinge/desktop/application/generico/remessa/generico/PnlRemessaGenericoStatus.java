/*
 * Shows the progress of a remittance package generation or rule validation and moves to the log
 * screen when it ends. postInitialize starts a Swing Timer that polls the RemessaControleArquivo
 * singleton. It then triggers INICIA_REMESSA or INICIA_VALIDA_REGRA depending on isGeracaoPacote.
 * Each tick copies the singleton's message into the status label until it reports the export
 * finished; then it finalizes, stops the timer and opens a FrmLogImpExp configured by the same
 * flag. Subclasses only decide that flag.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.remessa.generico;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.generico.remessa.FrmLogImpExp;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.generico.application.RemessaControleArquivo;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

public abstract class PnlRemessaGenericoStatus extends PnlInner {

    /**
     * Polling interval in milliseconds, the unit of the Swing Timer delay.
     */
    private static final int TEMPO_VERIFICACAO = 330;

    /**
     * Read both when starting the process and when building the log frame, so it should give the
     * same answer both times.
     */
    protected abstract boolean isGeracaoPacote();
    
    
    
    private JPanel pnlRemessaStatus;
    private JPanel pnlCampos;

    private JLabel lblDescricao;
    private JLabel lblStatus;

    /**
     * Kept in a field so the listener can stop its own timer once the process ends.
     */
    private Timer timer;

    public PnlRemessaGenericoStatus(FrmGeneric frmGeneric) {
        super(frmGeneric);

        initialize();
    }

    private void initialize() {
        add(getPnlRemessaStatus());
    }

    private Component getPnlRemessaStatus() {

        if (pnlRemessaStatus == null) {
            pnlRemessaStatus = new JPanel();
            pnlRemessaStatus.setLayout(new BorderLayout());

            pnlRemessaStatus.add(getPnlCampos(), BorderLayout.CENTER);
        }

        return pnlRemessaStatus;
    }

    private JPanel getPnlCampos() {
        int y = 0;
        int x = 0;

        if (pnlCampos == null) {
            pnlCampos = new JPanel(new GridBagLayout());
            GridBagConstraints gbConstraints = new GridBagConstraints();
            gbConstraints.gridy = y;
            gbConstraints.gridx = x;
            gbConstraints.insets = new Insets(0, 0, 0, 0);
            
            pnlCampos.add(getLblDescricao(), gbConstraints);

            x++;
            gbConstraints.gridx = x;
            // The status label goes in column 1 with a 10-pixel left gap from the description.
            gbConstraints.insets = new Insets(0, 10, 0, 0);
            pnlCampos.add(getLblStatus(), gbConstraints);
        }
        return pnlCampos;
    }

    private JLabel getLblDescricao() {
        if (lblDescricao == null) {
            lblDescricao = new JLabel();
            lblDescricao.setText("Verificando regra para o arquivo: ");
        }
        return lblDescricao;
    }

    private JLabel getLblStatus() {
        if (lblStatus == null) {
            lblStatus = new JLabel();
        }

        return lblStatus;
    }

    public void postInitialize() {

        // consulta periodicamente o andamento da remessa ate sua finalizacao
        timer = new Timer(TEMPO_VERIFICACAO, new ActionListener() {
            // A Swing Timer fires on the event dispatch thread, so labels and frames can be
            // changed directly here.
            public void actionPerformed(ActionEvent evt) {

                RemessaControleArquivo remControleArquivo = RemessaControleArquivo.getInstance();

                if (remControleArquivo.isExportacaoFinalizada()) {
                    // The timer repeats, so it is stopped before leaving the screen; otherwise
                    // each later tick would finalize again and open another log frame.
                    remControleArquivo.finalizarDektop();
                    timer.stop();

                    irParaTelaLog(remControleArquivo);

                } else {
                    getLblStatus().setText(remControleArquivo.getMensagem());
                }

            }

        });
        // The timer starts before the action is triggered so progress messages are shown from the
        // beginning; a failing action stops the polling and its message is shown in the status label.
        timer.start();
        
        
        // The flag picks which backend action begins the work the timer then monitors.
        try {
            if(isGeracaoPacote()){
                super.executeAction("INICIA_REMESSA");
            }else{
                super.executeAction("INICIA_VALIDA_REGRA");
            }
        } catch (SfingeScreenException e) {
            timer.stop();
            getLblStatus().setText(e.getMessage());
            e.printStackTrace();
        }
        
    }

    /**
     * These PnlInner hooks have nothing to do on a status-only screen, and no init object is
     * supplied.
     */
    public GenericPnlInit getPnlInnerInit() {
        return null;
    }

    public void enableComponents(boolean bln) {
    }

    public void editableComponents(boolean bln) {
    }

    public void clearFields() {
    }

    public void recieveObjectFromTable(IListTableObject table, String action) {
    }

    public void deselectObjectFromTable(String action) {
    }

    /**
     * Builds the log frame. In package mode it scans the log list, where tipoErro 0 marks a
     * blocking entry and 1 an alert; in validation mode it hides the package and summary buttons.
     */
    private void irParaTelaLog(RemessaControleArquivo remControleArquivo) {
        boolean isAlerta = false;
        boolean isImpeditivo = false;

        FrmLogImpExp frmLogImpExp;

        if(isGeracaoPacote()){
            frmLogImpExp = new FrmLogImpExp("LIST_LOG_REMESSA");
            List retorno = remControleArquivo.getListaLog();

            if (retorno != null) {

                Iterator iter = retorno.iterator();
                while (iter.hasNext()) {
                    Log log = (Log) iter.next();

                    // Both flags are collected over the whole list, so one blocking entry wins
                    // over any number of alerts, e.g. types [1, 0] hide the button.
                    if (log.getTipoErro() == 1) {
                        isAlerta = true;
                    }

                    if (log.getTipoErro() == 0) {
                        isImpeditivo = true;
                    }
                }

                // Alerts alone leave the button usable just as a clean log does; with a null list
                // the button keeps whatever FrmLogImpExp set.
                if (isImpeditivo) {
                    frmLogImpExp.getAdditionalButton("GERAR_PACOTE").setEnabled(false);
                    frmLogImpExp.getAdditionalButton("GERAR_PACOTE").setVisible(false);
                } else if (isAlerta) {
                    frmLogImpExp.getAdditionalButton("GERAR_PACOTE").setEnabled(true);
                    frmLogImpExp.getAdditionalButton("GERAR_PACOTE").setVisible(true);
                } else {
                    frmLogImpExp.getAdditionalButton("GERAR_PACOTE").setEnabled(true);
                    frmLogImpExp.getAdditionalButton("GERAR_PACOTE").setVisible(true);
                }
            }
        }else {
            // Validation mode opens the log frame built with the default constructor instead of
            // passing LIST_LOG_REMESSA.
            frmLogImpExp = new FrmLogImpExp();
            frmLogImpExp.getAdditionalButton("GERAR_PACOTE").setEnabled(false);
            frmLogImpExp.getAdditionalButton("GERAR_PACOTE").setVisible(false);
            frmLogImpExp.getAdditionalButton("VISUALIZAR_RELATORIO_RESUMO").setEnabled(false);
            frmLogImpExp.getAdditionalButton("VISUALIZAR_RELATORIO_RESUMO").setVisible(false);
        }
        

        changeFrame(frmLogImpExp);
        return;
    }
}
