package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable row for a budget guidelines law: the legal text, its year, and the legislative send
 * and return dates.
 */
public class RelatorioLeiDiretrizesOrcamentaria implements Serializable {

	private int    tipoTextoJuridico        ;
	private String numeroTextoJuridico      ;
	private int    anoLdo                   ;
	/**
	 * Dates are stored by reference in both the constructor and the setter. Mutating the caller's
	 * Date later changes this row as well.
	 */
	private Date   dataEnvioPoderLegislativo;
	private String numeroProtocoloLegislativo;
    /**
     * Either date may be null. Nothing here requires the return date to fall after the send date.
     */
    private Date   dataDevolucaoExecutivo   ;
		
	public RelatorioLeiDiretrizesOrcamentaria () {};
	
	/**
	 * The two Date arguments sit apart in the signature, so passing them in swapped order still
	 * compiles silently.
	 */
	public RelatorioLeiDiretrizesOrcamentaria (int tipoTextoJuridico, String numeroTextoJuridico, int anoLdo,
											   Date dataEnvioPoderLegislativo, String numeroProtocoloLegislativo, Date dataDevolucaoExecutivo) {

		// Each value goes through its setter, so a check added to a setter also covers
		// construction.
		setTipoTextoJuridico(tipoTextoJuridico);		                
		setNumeroTextoJuridico(numeroTextoJuridico);
		setAnoLdo(anoLdo);
		setDataEnvioPoderLegislativo(dataEnvioPoderLegislativo);		    
		setNumeroProtocoloLegislativo(numeroProtocoloLegislativo);
		setDataDevolucaoExecutivo(dataDevolucaoExecutivo);
	}

	/**
	 * @return Returns the anoLdo.
	 */
	public int getAnoLdo() {
		return this.anoLdo;
	}

	/**
	 * @param anoLdo The anoLdo to set.
	 */
	public void setAnoLdo(int anoLdo) {
		this.anoLdo = anoLdo;
	}

	/**
	 * @return Returns the dataDevolucaoExecutivo.
	 */
	public Date getDataDevolucaoExecutivo() {
		return this.dataDevolucaoExecutivo;
	}

	/**
	 * @param dataDevolucaoExecutivo The dataDevolucaoExecutivo to set.
	 */
	public void setDataDevolucaoExecutivo(Date dataDevolucaoExecutivo) {
		this.dataDevolucaoExecutivo = dataDevolucaoExecutivo;
	}

	/**
	 * @return Returns the dataEnvioPoderLegislativo.
	 */
	public Date getDataEnvioPoderLegislativo() {
		return this.dataEnvioPoderLegislativo;
	}

	/**
	 * @param dataEnvioPoderLegislativo The dataEnvioPoderLegislativo to set.
	 */
	public void setDataEnvioPoderLegislativo(Date dataEnvioPoderLegislativo) {
		this.dataEnvioPoderLegislativo = dataEnvioPoderLegislativo;
	}

	/**
	 * @return Returns the numeroProtocoloLegislativo.
	 */
	public String getNumeroProtocoloLegislativo() {
		return this.numeroProtocoloLegislativo;
	}

	/**
	 * @param numeroProtocoloLegislativo The numeroProtocoloLegislativo to set.
	 */
	public void setNumeroProtocoloLegislativo(String numeroProtocoloLegislativo) {
		this.numeroProtocoloLegislativo = numeroProtocoloLegislativo;
	}

	/**
	 * @return Returns the numeroTextoJuridico.
	 */
	public String getNumeroTextoJuridico() {
		return this.numeroTextoJuridico;
	}

	/**
	 * @param numeroTextoJuridico The numeroTextoJuridico to set.
	 */
	public void setNumeroTextoJuridico(String numeroTextoJuridico) {
		this.numeroTextoJuridico = numeroTextoJuridico;
	}

	/**
	 * @return Returns the tipoTextoJuridico.
	 */
	public int getTipoTextoJuridico() {
		return this.tipoTextoJuridico;
	}

	/**
	 * @param tipoTextoJuridico The tipoTextoJuridico to set.
	 */
	public void setTipoTextoJuridico(int tipoTextoJuridico) {
		this.tipoTextoJuridico = tipoTextoJuridico;
	}
}
