/*
 * Base frame for a remittance status screen: loadPnlInner returns the panel a subclass supplies
 * through getPainel, and postInitialize turns off the close control and makes the window not
 * closable.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.remessa.generico;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public abstract class FrmRemessaGenericoStatus extends FrmGeneric {

    protected abstract PnlRemessaGenericoStatus getPainel();

    public void loadAdditionalButtons() {

    }

    @Override
    protected PnlInner loadPnlInner() {
        return this.getPainel();
    }

    @Override
    public void postInitialize() {
        setFecharEnable(false);
        this.setClosable(false);

    }

    @Override
    public void actionPerformed(ActionEvent arg0) {

    }
}
