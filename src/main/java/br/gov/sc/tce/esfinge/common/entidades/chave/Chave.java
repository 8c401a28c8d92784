/*
 * Holds one key: its identifier, sequence number, type and owning management unit, and names its
 * identifier field for the generic identifier interface. The unit-identifier accessors work
 * through the held unit rather than through a field of their own.
 */
package br.gov.sc.tce.esfinge.common.entidades.chave;

import br.gov.sc.tce.esfinge.common.entidades.tipoChave.TipoChave;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class Chave implements IChave, Serializable, IObjectIdentifier {

	private int identificador;
	private int sequencial;
	private TipoChave TipoChave;
	private IUnidadeGestora unidadeGestora;

	public int getIdentificador() {
		return identificador;
	}

	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}

	public int getSequencial() {
		return sequencial;
	}

	public void setSequencial(int sequencial) {
		this.sequencial = sequencial;
	}

	public IUnidadeGestora getUnidadeGestora() {
		return unidadeGestora;
	}

	public void setUnidadeGestora(IUnidadeGestora unidadeGestora) {
		this.unidadeGestora = unidadeGestora;
	}

	public TipoChave getTipoChave() {
		return TipoChave;
	}

	public void setTipoChave(TipoChave tipoChave) {
		// Assigns the field, which shares its name with the TipoChave type.
		TipoChave = tipoChave;
	}

	public String getIdentificadorAttributeName() {

		return "identificador";
	}

	/**
	 * Requires the unit to be set first, or a NullPointerException is thrown.
	 */
	public int getIdentificadorUnidadeGestora() {
		
		return unidadeGestora.getCodigoUnidade();
	}

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		// Writes into the unit object itself, so every holder of that same unit sees the new code.
		unidadeGestora.setCodigoUnidade(identificadorUnidadeGestora);
	}
	
}
