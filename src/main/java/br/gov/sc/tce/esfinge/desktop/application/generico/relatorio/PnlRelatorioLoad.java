/*
 * Waiting screen for report generation: a centred label above a horizontal progress bar.
 * postInitialize disables closing, then atualizaMensagem, reached through FrmRelatorioLoad from a
 * separate thread, animates the bar until RelatorioThreadExec reports the end, shows a finished
 * message and enables closing again.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.relatorio;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * <p><b>Projeto</b>: Esfinge DESK</p>
 * <p><b>Descrição:</b>	Painel exibido enquanto o relatório é gerado
 *                      </p>
 * <p>
 * <p><b>Interfaces Utilizadas: </b>Não há.
 * </p>
 * <p>
 * <p><b>Ambientes:</b> Desenvolvimento, homologação e produção.</p>
 * <p>
 */
public class PnlRelatorioLoad extends PnlInner {
	/**
	 *	Painle principal da tela
	 */
	private JPanel jpnlPrincipal;
	
	/**
	 * Holds the message at grid row 0 and the progress bar at row 1, both centred.
	 */
	private JPanel jpnlLoad;
	
	/**
	 * Mensagem ao usuário
	 */
	private JLabel jlblMensagem;
	
	/**
	 * Método construtor
	 */ 
	public PnlRelatorioLoad(FrmGeneric frmGeneric) {
		super(frmGeneric);
		add(getJpnlPrincipal());
	}

	/**
	 * Método que retorna o painel principal da tela
	 * @return
	 */		
	private JPanel getJpnlPrincipal() {
		if (jpnlPrincipal == null) {
			jpnlPrincipal = new JPanel(new BorderLayout());
			jpnlPrincipal.add(getJpnlLoad(), BorderLayout.CENTER);
		}
		return jpnlPrincipal;
	}
	
	private JPanel getJpnlLoad() {
		if(jpnlLoad == null){
			jpnlLoad = new JPanel(new GridBagLayout());
			GridBagConstraints grid = new GridBagConstraints();			
			grid.anchor = GridBagConstraints.CENTER;
			grid.gridx = 0;
			grid.gridy = 0;
			grid.gridwidth = 1;
			grid.gridheight = 1;
	
			jpnlLoad.add(getJlblMensagem(),grid);
			
			grid.gridx = 0;
			grid.gridy = 1;
			grid.gridwidth = 1;
			grid.gridheight = 1;
			
		

			
		jpnlLoad.add(getJProgressBar(),grid);
		
	}
		return jpnlLoad;
	}
	
	/**
	 * Mensagem ao usuário
	 * @return Mensagem ao usuário
	 */
	private JLabel getJlblMensagem() {
		if (jlblMensagem == null) {
			jlblMensagem = new JLabel("Gerando Relat\u00f3rio. Aguarde");
		}
		return jlblMensagem;
	}
		

	/**
	 * Blocks its thread in a loop, so it must not run on the event thread; one step every 100 ms
	 * wraps the bar from 50 back to 0, a full sweep of 51 ticks taking about 5.1 seconds.
	 */
	public void atualizaMensagem(){	
		while(true){	
			if(progressBar.getValue() < progressBar.getMaximum())
				progressBar.setValue(progressBar.getValue() + 1);
			else 
				progressBar.setValue(0);
			try {
				Thread.currentThread().sleep(100);
			} catch (Exception e) {	
				e.printStackTrace();
			}
			// Checked after each sleep, so the bar moves at least once even if the report is
			// already done.
			if(RelatorioThreadExec.isFim())
				break;
		}
		
		// 50 is the bar's maximum, so it is left full.
		progressBar.setValue(50);
		getJlblMensagem().setText("Processo Finalizado");
		
		// Undoes the setFecharEnable(false) of postInitialize.
		super.setFecharEnable(true);
	}
	
	JProgressBar progressBar = null;
	
	private JProgressBar getJProgressBar(){
	   if(progressBar == null){	   	
	   	// Orientation 0 is horizontal and the range is 0 to 50; the preferred width is fixed at
	   	// 300 pixels while keeping the default height.
	   	progressBar = new JProgressBar(0,0,50){
	   		public Dimension getPreferredSize(){
	   			return new Dimension(300,super.getPreferredSize().height);
	   		}
	   	};
	   }
	   	return progressBar;
	}
	
	/**
	 * Não há campos para ser limpo
	 */
	public void clearFields() {

	}

	public void enableComponents(boolean enable) {
	}

	public void editableComponents(boolean editable) {
	}
	
	public void postInitialize() {
		super.setFecharEnable(false);
	}

	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
	}
	
	public void deselectObjectFromTable(String command) {
	}
}
