/*
 * Holds one record made of a TextoJuridico, a linked PlanoPluriAnual, competencia, a send date and
 * a return date, a protocol number and several article-number strings. Plain setters fill the
 * fields, and validate() then checks them in a fixed order, throwing SfingeValidateException at
 * the first failure. validate() and validaData() both read the first four digits of competencia as
 * a year and compare the two dates against it. The identifier methods expose the long id as an
 * int.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.util.DateUtils;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LeiDiretrizesOrcamentaria implements Serializable,
		IListTableObject, IValidator, IObjectIdentifier,
		ILeiDiretrizesOrcamentaria {

	private long id;
	private TextoJuridico textojuridico;
	private PlanoPluriAnual tipoPlanoPluriAnual;
	private int anoLDO;
	private Date dtEnvioPoderLeg;
	private String numProtocLeg;
	private Date dtDevolExec;
	private String numArtigoLimGastosOrgaos;
	private String numArtigoReservCont;
	private Integer vlrPercReservConting;
	private String numArtigoLimEmpenho;
	private String numArtigoTransfInstit;
	/**
	 * Public as well as having accessors; validate() reads its first four digits as a year, so a
	 * nonzero value with fewer than four digits makes substring(0, 4) throw
	 * StringIndexOutOfBoundsException.
	 */
	public int competencia;

	public String dtEnvioPoder;
	public String dtDevol;
	private int identificadorUnidadeGestora;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setAnoLDO(int anoLDO) {
		this.anoLDO = anoLDO;
	}

	public int getAnoLDO() {
		return anoLDO;
	}

	public void setDtEnvioPoderLeg(Date dtEnvioPoderLeg) {
		this.dtEnvioPoderLeg = dtEnvioPoderLeg;
	}

	public Date getDtEnvioPoderLeg() {
		return dtEnvioPoderLeg;
	}

	public void setNumProtocLeg(String numProtocLeg) {
		this.numProtocLeg = numProtocLeg;
	}

	public String getNumProtocLeg() {
		return numProtocLeg;
	}

	public void setDtDevolExec(Date dtDevolExec) {
		this.dtDevolExec = dtDevolExec;
	}

	public Date getDtDevolExec() {
		return dtDevolExec;
	}

	public void setNumArtigoLimGastosOrgaos(String numArtigoLimGastosOrgaos) {
		this.numArtigoLimGastosOrgaos = numArtigoLimGastosOrgaos;
	}

	public String getNumArtigoLimGastosOrgaos() {
		return this.numArtigoLimGastosOrgaos;
	}

	public void setNumArtigoReservCont(String numArtigoReservCont) {
		this.numArtigoReservCont = numArtigoReservCont;
	}

	public String getNumArtigoReservCont() {
		return this.numArtigoReservCont;
	}

	public void setVlrPercReservConting(Integer vlrPercReservConting) {
		this.vlrPercReservConting = vlrPercReservConting;
	}

	public Integer getVlrPercReservConting() {
		return vlrPercReservConting;
	}

	public void setNumArtigoLimEmpenho(String numArtigoLimEmpenho) {
		this.numArtigoLimEmpenho = numArtigoLimEmpenho;
	}

	public String getNumArtigoLimEmpenho() {
		return this.numArtigoLimEmpenho;
	}

	public void setNumArtigoTransfInstit(String numArtigoTransfInstit) {
		this.numArtigoTransfInstit = numArtigoTransfInstit;
	}

	public String getNumArtigoTransfInstit() {
		return this.numArtigoTransfInstit;
	}

	public void setCompetencia(int comp) {
		this.competencia = comp;
	}

	public int getCompetencia() {
		return this.competencia;
	}

	public PlanoPluriAnual getTipoPlanoPluriAnual() {
		return tipoPlanoPluriAnual;
	}

	public void setTipoPlanoPluriAnual(PlanoPluriAnual tipoPlanoPluriAnual) {
		this.tipoPlanoPluriAnual = tipoPlanoPluriAnual;
	}

	public void setTextojuridico(TextoJuridico textojuridico) {
		this.textojuridico = textojuridico;
	}

	public TextoJuridico getTextojuridico() {
		return textojuridico;
	}

	public String[] getColumnNamesForTable() {
		return new String[] {};
	}

	public String[] getValuesForTable() {
		return new String[] {};
	}

	/**
	 * Stops at the first failed check, so a record missing several fields reports only the
	 * earliest code. textojuridico must be non-null because its id is read directly, and an id of
	 * 0 is rejected with 1608.
	 */
	public void validate() throws SfingeValidateException {

		if (this.textojuridico.getId() == 0) {
			throw new SfingeValidateException(1608);
		}

		if (this.competencia == 0) {
			throw new SfingeValidateException(1603);
		}

		if (this.dtEnvioPoderLeg == null) {
			throw new SfingeValidateException(1604);
		}
		
		DateUtils.verificarData(this.dtEnvioPoderLeg, "Envio ao Legislativo");

		// Trimming first means a protocol number of only spaces is rejected as well.
		if (this.numProtocLeg == null
				|| this.numProtocLeg.trim().equals(""))
			throw new SfingeValidateException(1606);

		if (this.dtDevolExec == null) {
			throw new SfingeValidateException(1605);
		}
		
		DateUtils.verificarData(this.dtDevolExec, "Devolução ao Executivo");
		
		// Compares the send date's calendar year, taken in the default time zone, with
		// competencia's first four digits: competencia 202401 and a send date in 2025 give 2025 >
		// 2024 and code 1615.
		if(Integer.parseInt(new SimpleDateFormat("yyyy").format(this.dtEnvioPoderLeg)) > Integer
				.parseInt(String.valueOf(this.competencia).substring(0, 4))){
			throw new SfingeValidateException(1615);
		}
		
		if(Integer.parseInt(new SimpleDateFormat("yyyy").format(this.dtDevolExec)) > Integer
				.parseInt(String.valueOf(this.competencia).substring(0, 4))){
			throw new SfingeValidateException(1616);
		}

		// Runs after the year tests, so a date in a later year is reported as 1615 or 1616; only
		// dates in the competencia year or earlier reach this point.
		if (!validaData(this.dtEnvioPoderLeg))
			throw new SfingeValidateException(MSG_DT_ENVIO_FORA_BIMESTRE);

		if (!validaData(this.dtDevolExec))
			throw new SfingeValidateException(MSG_DT_DEVOL_FORA_BIMESTRE);
	}

	/**
	 * Returns true only for a date before March 1 of competencia's leading year. Both values
	 * become yyyyMMdd numbers, so numeric order matches date order: with competencia 202401 the
	 * bound is 20240301, 2024-02-29 gives 20240229 and passes, and 2024-03-01 fails.
	 */
	public boolean validaData(Date dataValidacao) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
		
		long dataVal = Long.parseLong(simpleDateFormat
				.format(dataValidacao));

		long dtFim = Long.parseLong(new StringBuffer(String
				.valueOf(String.valueOf(
                this.competencia).substring(0, 4)))
				.append("0301").toString());

		if (dataVal >= dtFim)
			return false;
		else
			return true;
	}

	/**
	 * Narrows the long id with a Java cast; setIdentificador widens it back, so the pair agrees
	 * only for ids within int range.
	 */
	public int getIdentificador() {
		return (int)id;
	}

	public void setIdentificador(int identificador) {
		this.id = identificador;			
	}

	public String getIdentificadorAttributeName() {
		return "id";
	}

	public int getIdentificadorUnidadeGestora() {
		return this.identificadorUnidadeGestora;
	}

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}
}
