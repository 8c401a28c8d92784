package br.gov.sc.tce.esfinge.desktop.application.generico.relatorio;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

/**
 * <p><b>Projeto</b>: Esfinge DESK</p>
 * <p><b>Descrição:</b>	Carrega o PnlRelatorioLoad na tela
 *                      </p>
 * <p>
 * <p><b>Interfaces Utilizadas: </b>Não há.
 * </p>
 * <p>
 * <p><b>Ambientes:</b> Desenvolvimento, homologação e produção.</p>
 * <p>
 */
public class FrmRelatorioLoad extends FrmGeneric {


	/**
	 * Não há bts addicionais
	 */
	public void loadAdditionalButtons() {
	}

	/*
	 * (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadPnlInner()
	 */
	protected PnlInner loadPnlInner() {
			// The panel receives this frame so that atualizaMensagem can reach it through
			// pnlInner.
			return new PnlRelatorioLoad(this);
	}

	public void postInitialize() {		
	}

	public void actionPerformed(ActionEvent e) {
	}

	/**
	 * This blocks until the report thread signals the end, so it must run off the event thread, as
	 * AtualizarMensagemThread does.
	 */
	public void atualizaMensagem() {
		((PnlRelatorioLoad)pnlInner).atualizaMensagem();
	}	

}
