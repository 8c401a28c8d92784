package br.gov.sc.tce.esfinge.desktop.framework.main;

import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.IEntidadeLogado;

/**
 * Classe responsável por transitar entre os frames / internal frames dentro da aplicação.
 * 
 */
public class FrameChangeAction {

    /**
     * Construtor padrão.
     */
    public FrameChangeAction() {
        super();
    }

    /**
     * Método responsável por abrir um novo frame.
     * 
     * @param newFrame
     *            Frame que irá ser aberto.
     */
    public void changeFrame(FrmGeneric newFrame) {
        openNewFrame(newFrame);
        MainClass.appMain.getAppDesktop().transferFocus();
    }
    
    /**
     * Método responsável por trocar de frame. Ele fechará o frame atual e abrirá o novo.
     * 
     * @param oldFrame
     *            Frame atual que irá ser fechado.
     * @param newFrame
     *            Frame que irá ser aberto.
     */
    public void changeFrame(FrmGeneric oldFrame, FrmGeneric newFrame) {
        // The new frame is opened before the old one is closed, so the desktop is never left with
        // no frame.
        FrmGeneric frmOldGeneric = oldFrame;
        if (newFrame.getName() != null && newFrame.getName().equals(frmOldGeneric.getName()))
            MainClass.appMain.getAppDesktop().addInternalFrame(newFrame);
        else
            openNewFrame(newFrame);
        closeOldFrame(frmOldGeneric);
        MainClass.appMain.getAppDesktop().transferFocus();
    }

    /**
     * Método responsável por fechar o frame atual.
     * 
     * @param oldFrmGeneric
     *            Frame que será fechado.
     */
    private void closeOldFrame(FrmGeneric oldFrmGeneric) {
        oldFrmGeneric.dispose();
    }

    /**
     * Método responsável por abrir o novo frame, caso ainda não esteja aberto.
     * 
     * @param newFrmGeneric
     *            Frame que será aberto.
     */
    private void openNewFrame(FrmGeneric newFrmGeneric) {
        IEntidadeLogado openFrame = null;
        try {
            // Looks the frame up by name; a FrameNotFoundException is taken as "not open".
            openFrame = MainClass.appMain.getAppDesktop().getFrame(newFrmGeneric.getName());
        } catch (FrameNotFoundException e) {
        }
        // When a frame with that name is already open, the new one is not added and no other
        // action is taken.
        if (openFrame == null)
            MainClass.appMain.getAppDesktop().addInternalFrame(newFrmGeneric);
    }

}
