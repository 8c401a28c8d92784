/*
 * Builds a standalone frame that switches between four key panels held in a CardLayout and
 * generates a key from whichever one is selected. Each selector button shows the card with the
 * same name and sets that name as the action command of the Gerar Chave button. Its listener then
 * calls geraChave on the matching panel and writes the result into the key text field. Closing the
 * window asks for confirmation and, on Yes, ends the JVM.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration.chave;

import br.gov.sc.tce.esfinge.common.JOptionPaneBR;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

// basicamente um frame que se alterna 
// entre varios cards
public class DlgKeyGen extends Frame {

	// cria o painel central
	Panel central = new Panel();
	// cria um layout para ser usado no painel central
	CardLayout cl = new CardLayout();
	/**
	 * One instance of each card panel, created lazily by the getters below. The same instance is
	 * added to the card area and asked for the key, so geraChave always runs on the panel the user
	 * sees.
	 */
	private JpanelInstalacao panelInstalacao = null;
	private JpanelVirada panelVirada = null;
	private JpanelRetorno panelRetorno = null;
	private JpanelDesbloqueio panelDesbloqueio = null;
	private JTextField jtxtChave = null;
	private JButton button = null;

	/**
	 * This method initializes panelInstalacao	
	 *
	 * @return JpanelInstalacao
	 */
	private JpanelInstalacao getPanelInstalacao() {
		if (panelInstalacao == null) {
			panelInstalacao = new JpanelInstalacao();
		}
		return panelInstalacao;
	}

	/**
	 * This method initializes panelVirada	
	 *
	 * @return JpanelVirada
	 */
	private JpanelVirada getPanelVirada() {
		if (panelVirada == null) {
			panelVirada = new JpanelVirada();
		}
		return panelVirada;
	}

	/**
	 * This method initializes panelRetorno	
	 *
	 * @return JpanelRetorno
	 */
	private JpanelRetorno getPanelRetorno() {
		if (panelRetorno == null) {
			panelRetorno = new JpanelRetorno();
		}
		return panelRetorno;
	}

	/**
	 * This method initializes panelDesbloqueio	
	 *
	 * @return JpanelDesbloqueio
	 */
	private JpanelDesbloqueio getPanelDesbloqueio() {
		if (panelDesbloqueio == null) {
			panelDesbloqueio = new JpanelDesbloqueio();
		}
		return panelDesbloqueio;
	}

	/**
	 * This method initializes jtxtChave	
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJtxtChave() {
		if (jtxtChave == null) {
			jtxtChave = new JTextField();
			jtxtChave.setPreferredSize(new Dimension(200, 20));
		}
		return jtxtChave;
	}

	/**
	 * This method initializes button	
	 *
	 * @return javax.swing.JButton
	 */
	public JButton getButton() {
		if (button == null) {
			button = new JButton("Gerar Chave");
			// The starting command matches the first card added to central, which CardLayout shows
			// first. A click before any selector press therefore generates from the Instalacao
			// panel.
			button.setActionCommand("Instalacao");
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Commands are compared ignoring case. A command matching none of the four
					// names leaves the text field unchanged.
					if (e.getActionCommand().equalsIgnoreCase("Instalacao")) {
						getJtxtChave().setText(getPanelInstalacao().geraChave());
					} else if (e.getActionCommand().equalsIgnoreCase("Virada")) {
						getJtxtChave().setText(getPanelVirada().geraChave());
					} else if (e.getActionCommand().equalsIgnoreCase("Desbloqueio")) {
						getJtxtChave().setText(getPanelDesbloqueio().geraChave());
					} else if (e.getActionCommand().equalsIgnoreCase("Retorno")) {
						getJtxtChave().setText(getPanelRetorno().geraChave());
					}
				}
			});
		}
		return button;
	}

	// mostra o card escolhido e ajusta o comando do botao de gerar chave
	class FirstHandler implements ActionListener {
		public void actionPerformed(ActionEvent ae) {
			// Each selector's command is also the card name given in central.add. Showing the card
			// and retargeting the Gerar Chave button stay in step only while those strings match.
			cl.show(central, ae.getActionCommand());
			getButton().setActionCommand(ae.getActionCommand());
		}
	}

	class LastHandler implements ActionListener {
		public void actionPerformed(ActionEvent ae) {
			cl.last(central);
		}
	}

	class NextHandler implements ActionListener {
		public void actionPerformed(ActionEvent ae) {
			cl.next(central);
		}
	}

	class PreviousHandler implements ActionListener {
		public void actionPerformed(ActionEvent ae) {
			cl.previous(central);
		}
	}

	// construtor do objeto DlgKeyGen
	public DlgKeyGen() {
		this.setTitle("Gerador de Chaves");
		this.setSize(400,400);
		this.setLayout(new GridBagLayout());
		GridBagConstraints gbc1 = new GridBagConstraints();
		GridBagConstraints gbc2 = new GridBagConstraints();
		GridBagConstraints gbc3 = new GridBagConstraints();
		GridBagConstraints gbc4 = new GridBagConstraints();
		GridBagConstraints gbc5 = new GridBagConstraints();
		GridBagConstraints gbc6 = new GridBagConstraints();
		GridBagConstraints gbc7 = new GridBagConstraints();
		
		gbc1.gridx = 0;
		gbc1.gridy = 0;
		// Row 0 holds the card area, spanning five columns above the four selector buttons in row
		// 1. Row 2 holds the generate button and the key field, which spans four columns.
		gbc1.gridwidth = 5;
		
		gbc2.gridx = 0;
		gbc2.gridy = 1;
		
		gbc3.gridx = 1;
		gbc3.gridy = 1;
		
		gbc4.gridx = 2;
		gbc4.gridy = 1;
		
		gbc5.gridx = 3;
		gbc5.gridy = 1;
		
		gbc6.gridx = 0;
		gbc6.gridy = 2;

		gbc7.gridx = 1;
		gbc7.gridy = 2;
		gbc7.gridwidth = 4;

		gbc1.insets = new Insets(5,5,5,5);
		gbc2.insets = new Insets(5,5,5,5);
		gbc3.insets = new Insets(5,5,5,5);
		gbc4.insets = new Insets(5,5,5,5);
		gbc5.insets = new Insets(5,5,5,5);
		// cria os botoes
		JButton button1 = new JButton("Instalacao");
		button1.setActionCommand("Instalacao");
		// inscreve os botoes no objeto FirstHandler (ouvinte)
		button1.addActionListener(new FirstHandler());
		JButton button2 = new JButton("Virada");
		button2.setActionCommand("Virada");
		button2.addActionListener(new FirstHandler());
		JButton button3 = new JButton("Desbloqueio");
		button3.setActionCommand("Desbloqueio");
		button3.addActionListener(new FirstHandler());
		JButton button4 = new JButton("Retorno");
		button4.setActionCommand("Retorno");
		button4.addActionListener(new FirstHandler());

		// adiciona os botoes ao frame
		add(button3, gbc2);
        // Left to right, row 1 reads Desbloqueio, Retorno, Virada, Instalacao. The order comes
        // from gridx, not from the order the buttons were created.
        add(button4,gbc3);
        add(button2 ,  gbc4);
		add( button1 , gbc5);
		add(central,gbc1);
		this.add(getButton(),gbc6);
		this.add(getJtxtChave(),gbc7); 
		// define o layout executando no painel central
		central.setLayout(cl);

		// cria o seus respectivos cards
		central.add(getPanelInstalacao(), "Instalacao");
		// Card names here must equal the selector commands, because cl.show looks cards up by
		// these strings.
		central.add(getPanelVirada(), "Virada");
		central.add(getPanelDesbloqueio(), "Desbloqueio");
		central.add(getPanelRetorno(), "Retorno");
		addEvents();
	}

	protected void dlgAdministradorClosing(WindowEvent e) {
		int i = JOptionPaneBR.showConfirmDialog(this, "Esta ação irá finalizar a aplicação. \nDeseja prosseguir?", "Confirmação",JOptionPane.YES_NO_OPTION);
		// Only a Yes answer disposes and exits with status 0. No, or closing the confirm box,
		// leaves the frame open, since an AWT Frame does nothing by itself when its close button
		// is pressed.
		if (i == JOptionPane.YES_OPTION) {
			this.setVisible(false);
			this.dispose();
			System.exit(0);
		}
	}
	private void addEvents() {
		// Only windowClosing does any work; the other callbacks are empty to meet the interface.
		this.addWindowListener(new WindowListener(){

				public void windowOpened(WindowEvent e) {
				}

				public void windowClosing(WindowEvent e) {
					dlgAdministradorClosing(e);
				}

				public void windowClosed(WindowEvent e) {
				}

				public void windowDeactivated(WindowEvent e) {
				}

				public void windowIconified(WindowEvent e) {
				}

				public void windowDeiconified(WindowEvent e) {
				}

				public void windowActivated(WindowEvent e) {
				}
			}
		 );
	}
	public static void main(String arg[]) {
	  // Shows the frame at the 400x400 size set in the constructor, since pack is never called.
	  DlgKeyGen jc = new DlgKeyGen();
	  jc.setVisible(true);
	}

}
