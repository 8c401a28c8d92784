package br.gov.sc.tce.esfinge.desktop.application.generico.remessa;

import br.gov.sc.tce.esfinge.desktop.application.generico.remessa.generico.PnlRemessaGenericoStatus;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;

/**
 * Status panel for package generation; the parent's behaviour depends on isGeracaoPacote.
 */
public class PnlRemessaStatus extends PnlRemessaGenericoStatus {

	/**
	 * Define construtor da classe. Finalidade:<br>
	 * Responsável por herdar dos atributos e métodos da classe Pai.
	 */
	public PnlRemessaStatus(FrmGeneric frmGeneric) {
		super(frmGeneric);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.application.generico.remessa.generico.PnlRemessaGenericoStatus#
	 * isGeracaoPacote()
	 */
	protected boolean isGeracaoPacote() {
		// Always true, which selects package generation in the parent class.
		return true;
	}
}
