/*
 * Shows a screen that offers to compact the database: a column of three labels above one button.
 * Pressing the button reaches actionPerformed through its action command. That method asks for
 * confirmation, shows an exit splash image when the image can be found, and then hands the same
 * command to the inherited executeAction. The remaining PnlInner hooks are left empty, so the
 * panel holds no editable fields and no table selection.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.shutdowncompact;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClassSplash;
import br.gov.sc.tce.esfinge.desktop.framework.main.SplashWindow;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class PnlShutDownCompact extends PnlInner implements ActionListener{
	
	private JPanel pnlPrincipal = null;
	
	private JButton jtxtCompactar = null;
	
	public PnlShutDownCompact(FrmGeneric parent) {
		super(parent);
		initialize();
	}
	
	/**
	 * Called once from the constructor after the parent is set, so the panel is built a single
	 * time.
	 */
	private void initialize() {
		this.add(getPnlPrincipal());
	}
	
	private JPanel getPnlPrincipal() {
		if (pnlPrincipal == null) {
			JLabel jlblTitulo = new JLabel("Compactar base de dados");
			JLabel jlblInstrucoes = new JLabel("É recomendável que seja feita uma cópia da pasta 'Banco' antes de executar esta operação.");
			JLabel jlblInstrucoes2 = new JLabel("Para obter uma cópia do 'Banco' com sucesso você deve estar com o sistema fechado.");
			pnlPrincipal = new JPanel();
			pnlPrincipal.setLayout(new GridBagLayout());
			// One constraints object serves every row; GridBagLayout copies it on each add, so
			// changing gridy afterwards does not move components already added.
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.insets = new Insets(5, 5, 5, 5);
			pnlPrincipal.add(jlblTitulo, gbc);
			gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.insets = new Insets(5, 5, 5, 5);
            pnlPrincipal.add(jlblInstrucoes, gbc);
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.insets = new Insets(5, 5, 5, 5);
            pnlPrincipal.add(jlblInstrucoes2, gbc);
            gbc.gridx = 0;
            gbc.gridy = 3;
            gbc.insets = new Insets(5, 5, 5, 5);
            pnlPrincipal.add(getJtxtCompactar(), gbc);
		}		
		return pnlPrincipal;
	}
	
	private JButton getJtxtCompactar() {
		if (jtxtCompactar == null) {
			jtxtCompactar = new JButton("Compactar");
			// The action command must match the string tested in actionPerformed, or a click does
			// nothing.
			jtxtCompactar.addActionListener(this);
			jtxtCompactar.setActionCommand("SHUTDOWNCOMPACT");
		}
		return jtxtCompactar;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		// Other commands are ignored.
		if (command.equals("SHUTDOWNCOMPACT")) {
			try {
				String mensagem = "O sistema será encerrado ao término do processo. Deseja continuar?";
				int retorno = JOptionPane.showConfirmDialog(null, mensagem, "Confirmação", JOptionPane.OK_CANCEL_OPTION);
				// Cancelling or closing the dialog gives another value, so nothing runs.
				if(retorno == JOptionPane.OK_OPTION) {
					JFrame splash = null;
					URL imgURL = MainClassSplash.class.getResource("/br/gov/sc/tce/esfinge/desktop/images/splashExit.gif");
					// A missing image is only logged; the command still runs without a splash.
					if (imgURL != null) {
			            splash = SplashWindow.splash(Toolkit.getDefaultToolkit().createImage(imgURL));
					} else {
						System.err.println("Splash image not found");
					}
					super.executeAction(command);						 
				}
			} catch (SfingeScreenException e1) {
				e1.printStackTrace();
			} 		
		}
		
	}

	@Override
	public void editableComponents(boolean editable) {		
	}

	@Override
	public void clearFields() {		
	}

	@Override
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {		
	}

	@Override
	public void deselectObjectFromTable(String command) {		
	}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		// No init object is offered to the framework.
		return null;
	}

	@Override
	public void postInitialize() {
	}

	@Override
	public void enableComponents(boolean enable) {		
	}

}
