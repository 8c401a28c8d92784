/*
 * Holds one action record of a LeiDiretrizesOrcamentaria that points at an AcaoPPA, with plain
 * getters and setters and a validate check. The id field is reached both as a long through
 * getId/setId and as an int through getIdentificador/setIdentificador, so both pairs read and
 * write the same value. identificadorUnidadeGestora and competencia are stored but play no part in
 * validate.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class AcaoLDO implements Serializable, IListTableObject, IValidator, IObjectIdentifier, IAcaoLDO{

	private long id;
	private int competencia;
	private AcaoPPA acaoPPA;
	private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria;
	private int identificadorUnidadeGestora;
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public int getCompetencia() {
		return competencia;
	}
	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}
	public AcaoPPA getAcaoPPA() {
		return acaoPPA;
	}
	public void setAcaoPPA(AcaoPPA acaoPPA) {
		this.acaoPPA = acaoPPA;
	}
	public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria() {
		return leiDiretrizesOrcamentaria;
	}
	public void setLeiDiretrizesOrcamentaria(
			LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) {
		this.leiDiretrizesOrcamentaria = leiDiretrizesOrcamentaria;
	}
	
	public String[] getColumnNamesForTable() {
		return new String[]{};
	}
	public String[] getValuesForTable() {
		return new String[]{};
	}
	/**
	 * Throws MSG_ACAO_PPA_OBRIGATORIO when no AcaoPPA is set or when its id is 0, so an AcaoPPA
	 * with id 0 counts as missing.
	 */
	public void validate() throws SfingeValidateException {
		if (this.acaoPPA==null || this.acaoPPA.getId()==0) {
			throw new SfingeValidateException(MSG_ACAO_PPA_OBRIGATORIO);
		}
	}
	/**
	 * The cast keeps only the low 32 bits of id, so the result equals id only while id fits in an
	 * int.
	 */
	public int getIdentificador() {
		return (int) this.id;
	}
	public void setIdentificador(int identificador) {
		this.id = identificador;
	}
	/**
	 * "id" names the property behind getId/setId, which is the same field this identifier pair
	 * reads and writes.
	 */
	public String getIdentificadorAttributeName() {
		return "id";
	}
	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}
	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}
	
}
