/*
 * Represents a multi-year plan (PPA) with its start and end years, legislative send and return
 * dates, protocol number, competence, legal text and entity. The full constructor fills the scalar
 * fields and writes ids into the TextoJuridico and Ente created at field initialisation.
 * validate() checks the fields in sequence and throws SfingeValidateException at the first broken
 * rule. Competence is read as a yyyyMM number, and the start year drives both the competence check
 * and the deadline for the two dates.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.util.DateUtils;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlanoPluriAnual implements Serializable, IValidator, IListTableObject, IObjectIdentifier, IPlanoPluriAnual {
	
	private long id;
	private long anoInicioPPA;
	private long anoFimPPA;
	private Date dataEnvioLegislativo; 
	private Date dataDevolucaoExecutivo;
	private String numeroProtocoloLegislativo;
	private long competencia;
	private int identificadorUnidadeGestora;
	
	/**
	 * Created up front so that the full constructor can set ids without null checks and validate()
	 * can read textoJuridico's id. Passing null to setTextoJuridico or setEnte removes that
	 * guarantee.
	 */
	private TextoJuridico textoJuridico = new TextoJuridico();
	private IEnte ente = new Ente();
	
	public PlanoPluriAnual(){
		
	}
	
	public PlanoPluriAnual(long anoIni, long anoFim, Date dtEnvLeg, 
			Date dtDevExec, String numProtLeg, long comp, long idEnte, long idTextoJur) {
		
		this();
		this.anoInicioPPA = anoIni;
		this.anoFimPPA = anoFim;
		this.dataEnvioLegislativo = dtEnvLeg;
		this.dataDevolucaoExecutivo = dtDevExec;
		this.numeroProtocoloLegislativo = numProtLeg;
		this.competencia = comp;
		textoJuridico.setId(idTextoJur);
		ente.setIdentificador(idEnte);
	}
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public long getAnoInicioPPA() {
		return anoInicioPPA;
	}
	
	public void setAnoInicioPPA(long anoIni) {
		this.anoInicioPPA = anoIni;
	}
	
	public long getAnoFimPPA() {
		return anoFimPPA;
	}
	
	public void setAnoFimPPA(long anoFim) {
		this.anoFimPPA = anoFim;
	}
	
	public Date getDataEnvioLegislativo() {
		return dataEnvioLegislativo;
	}
	
	public void setDataEnvioLegislativo(Date dtEnv) {
		this.dataEnvioLegislativo = dtEnv;
	}
	
	public Date getDataDevolucaoExecutivo() {
		return dataDevolucaoExecutivo;
	}
	
	public void setDataDevolucaoExecutivo(Date dtDev) {
		this.dataDevolucaoExecutivo = dtDev;
	}
	
	public String getNumeroProtocoloLegislativo() {
		return numeroProtocoloLegislativo;
	}
	
	public void setNumeroProtocoloLegislativo(String numProt) {
		this.numeroProtocoloLegislativo = numProt;
	}
	
	public long getCompetencia() {
		return competencia;
	}
	
	public void setCompetencia(long competencia) {
		this.competencia = competencia;
	}
	
	public TextoJuridico getTextoJuridico() {
		return textoJuridico;
	}
	
	public void setTextoJuridico(TextoJuridico textoJuridico) {
		this.textoJuridico = textoJuridico;
	}
	

	public IEnte getEnte() {
		return ente;
	}

	public void setEnte(IEnte ente) {
		this.ente = ente;
	}

	/**
	 * Both table arrays are empty, so a list table shows no columns for this bean.
	 */
	public String[] getColumnNamesForTable() {
		return new String[] {};
	}
	
	public String[] getValuesForTable() {
		return new String[] {};
	}
	
	public void validate() throws SfingeValidateException {
		
		//Validacao de Texto Juridico
		if (textoJuridico.getId() == 0){
			throw new SfingeValidateException(MSG_PPA_OBR_TXTJUR);
		}
		
		//Validacao de Ano de Inicio do PPA
		if (anoInicioPPA <= 0)
			throw new SfingeValidateException(MSG_PPA_ANOINICIO_INVALIDO);
		
		//Validacao de Ano Fim do PPA
		if (anoFimPPA <=  0)
			throw new SfingeValidateException(MSG_PPA_ANOFIM_INVALIDO);
		
		//Validacao de Ano Inicio PPA - ter mais de 3 caracteres
		if (anoInicioPPA <= 999)
			throw new SfingeValidateException(MSG_PPA_LENGTH_ANO);
		
		// Start years 2002 and 2004 skip both competence checks. For every other start year,
		// competence must have at least six digits. For example, 201001 gives month "01" and year
		// 2010, so a plan starting in 2010 passes, while competence 201002 fails on the month and
		// 200901 fails on the year.
		if (anoInicioPPA != 2002 && anoInicioPPA != 2004){
			//Validacao do mes de competencia - deve ser janeiro
			String strBimestre = Long.toString(competencia).substring(4, 6);
			String ano = String.valueOf(competencia).substring(0, 4);
			long lAno = Long.parseLong(ano);
			
			// The month is checked before the year, so a competence that is wrong on both reports
			// the month error.
			if (!strBimestre.equals("01"))
				throw new SfingeValidateException(1301);
			
			//Ano de Inicio do PPA deve ser o ano da competencia
			if (anoInicioPPA != lAno)
				throw new SfingeValidateException(MSG_PPA_ANOINICIO_FORA_COMPETENCIA);
		}
		//Validacao de Data Envio Legislativo
		if (dataEnvioLegislativo == null)
			throw new SfingeValidateException(MSG_PPA_OBR_DTENVIOLEGISLATIVO);
		// Further checks on the date are left to DateUtils, which receives a readable field label.
		DateUtils.verificarData(dataEnvioLegislativo, "Data Envio Legislativo");
		
		//Validacao de Data Devolucao Executivo
		if (dataDevolucaoExecutivo == null)
			throw new SfingeValidateException(MSG_PPA_OBR_DTDEVOLUCAO);
		DateUtils.verificarData(dataDevolucaoExecutivo, "Data Devolucao Executivo");
		
		if (dataEnvioLegislativo == null || dataDevolucaoExecutivo == null){
			
		}else{
			// Each date is formatted as yyyyMMdd and parsed to a long, so plain numeric comparison
			// follows calendar order. The deadline is March 1 of the start year: start 2010 gives
			// 20100301, so 20100228 passes and 20100301 fails.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
		    long dataEnvio = Long.parseLong(simpleDateFormat.format(dataEnvioLegislativo));
		    long dataDevolucao = Long.parseLong(simpleDateFormat.format(dataDevolucaoExecutivo));
		    
		    String compAnoMes = Long.toString(competencia);
		    String strBimestre = compAnoMes.length() >= 6 ? compAnoMes.substring(4, 6) : "";
		    long dtfim = Long.parseLong(""+anoInicioPPA+"0301"); 
		    
		    if(dataEnvio >= dtfim){
		    	throw new SfingeValidateException(MSG_PPA_DATA_ENVIO_FORA_BIMESTRE);
		    }
		    
		    if(dataDevolucao >= dtfim){
		    	throw new SfingeValidateException(MSG_PPA_DATA_DEVOLUCAO_FORA_BIMESTRE);
		    }
		}
		
		//Validacao do Numero Protocolo Legislativo
		if (numeroProtocoloLegislativo != null && numeroProtocoloLegislativo.length() > 50)
			throw new SfingeValidateException(MSG_PPA_LENGTH_NPROTOCOLO);
		if (numeroProtocoloLegislativo == null || numeroProtocoloLegislativo.trim().length() == 0)
			throw new SfingeValidateException(MSG_PPA_OBR_NPROTOCOLO);
		
	}
	
	/**
	 * Narrows the long id to int, so only its low 32 bits survive. setIdentificador widens the
	 * value back into the same field.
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
		return identificadorUnidadeGestora;
	}

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}
}
