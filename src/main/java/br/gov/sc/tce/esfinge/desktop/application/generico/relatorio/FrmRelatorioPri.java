package br.gov.sc.tce.esfinge.desktop.application.generico.relatorio;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

/**
 * <p><b>Projeto</b>: Esfinge - Iniciativa DESK</p>
 * <p>
 * <p><b>Descrição:</b> Tela para seleção de relatórios a serem gerados pela aplicação
 * </p>
 * <p>
 * <p><b>Conhecimentos necessários:</b> Conhecimento basico Swing
 * </p>
 * <p>
 * <p><b>Interfaces Utilizadas: </b>Não há interfaces
 * </p>
 * <p>
 * <p><b>Ambientes:</b> Qualidade, homologação e produção</p>
 * <p>
 */
public class FrmRelatorioPri extends FrmGeneric{


	public FrmRelatorioPri(){
		super("MENU_RELATORIOS", "FrmRelatorioPri");
	}

	/**
	 * Carrega o botão de visualização do relatório
	 */
	public void loadAdditionalButtons() {
		super.includeButton("FrmRelatorioPri.1","","VISUALIZAR_RELATORIO","Visualizar",'V',false);
	}

	public void postInitialize() {
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadPnlInner()
	 */
	protected PnlInner loadPnlInner() {
		return new PnlRelatorioPri(this);
	}

	/**
	 * The pri field is stored but never read here; only the frame is used.
	 */
	static class AtualizarMensagemThread extends Thread {
		private FrmRelatorioLoad frame;
		final FrmRelatorioPri pri;

		public AtualizarMensagemThread(FrmRelatorioPri pri, FrmRelatorioLoad frame) {		
			this.pri = pri;
			this.frame = frame;			
		}

		public void run(){
			frame.atualizaMensagem();
		}
	}


	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
		if(actionCmd.equals("VISUALIZAR_RELATORIO")) {
			// The selected report's BO class, competência and year are read on the event thread
			// before the work is handed off.
			String boClass = ((PnlRelatorioPri)pnlInner).getBOClassRelatorioSelecionado().trim();
			String competencia = ((PnlRelatorioPri)pnlInner).getJtxtCompetencia().getText().trim();
			String ano = ((PnlRelatorioPri)pnlInner).getJtxtAno().getText().trim();

			// The report runs on its own thread so the event thread stays free to paint the
			// loading frame.
			RelatorioThreadExec te = new RelatorioThreadExec(boClass, competencia, ano, e);
			Thread t = new Thread(te);
			t.start();
			FrmRelatorioLoad frmRelatorioLoad = new FrmRelatorioLoad();
			
			// The loading frame is shown before the progress loop starts, so the bar is visible
			// while the loop runs.
			super.changeFrame(frmRelatorioLoad, true);

			// A separate thread is needed because atualizaMensagem loops until RelatorioThreadExec
			// reports the end.
			AtualizarMensagemThread atualiza = new AtualizarMensagemThread(this, frmRelatorioLoad);
			atualiza.start();
		} else
			if(actionCmd.equals("CANCELAR")) {
				((PnlRelatorioPri)pnlInner).cancela();
			}
	}
}
