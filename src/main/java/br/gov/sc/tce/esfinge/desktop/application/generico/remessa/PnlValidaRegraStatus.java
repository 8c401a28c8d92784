package br.gov.sc.tce.esfinge.desktop.application.generico.remessa;

import br.gov.sc.tce.esfinge.desktop.application.generico.remessa.generico.PnlRemessaGenericoStatus;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;

/**
 * Status panel for rule validation, which differs from the shipment status panel only by the flag
 * below.
 */
public class PnlValidaRegraStatus extends PnlRemessaGenericoStatus {

	/**
	 * Define construtor da classe. Finalidade:<br>
	 * Responsável por herdar dos atributos e métodos da classe Pai.
	 */
	public PnlValidaRegraStatus(FrmGeneric frmGeneric) {
		super(frmGeneric);
	}

	/**
	 * Retorna se é Geração de Pacote de Arquivos (true) ou Validação de Regra
	 * (false)
	 */
	@Override
	protected boolean isGeracaoPacote() {
		// Always false, which selects rule validation rather than package generation in the parent
		// class.
		return false;
	}

}
