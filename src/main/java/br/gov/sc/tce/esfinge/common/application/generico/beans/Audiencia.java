/*
 * Holds one public hearing record for a management unit and checks its fields before use. Both
 * constructors create empty Competencia, TipoMeioComunicacao, PlanoPluriAnual, TipoAudiencia and
 * LeiDiretrizesOrcamentaria objects, because the id constructor and validate call setId or getId
 * on them directly; Orcamento is left null. Callers fill the fields through the setters or the
 * nine-argument constructor. They must then call setDataFinalCompetencia before validate, because
 * validate compares the hearing date with that stored end date. validate stops at the first rule
 * that fails and throws a SfingeValidateException carrying the matching IAudiencia message code.
 */
package br.gov.sc.tce.esfinge.common.application.generico.beans;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAudiencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.common.util.DateUtils;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Classe que representa entidade de audiência pública.
 *
 */
public class Audiencia implements Serializable, IValidator, IObjectIdentifier, IAudiencia {

	/**
	 * Record key, kept as a long but read back as an int by getIdentificador.
	 */
	private long id;
	private int identificadorUnidadeGestora;
	private Date dataAudiencia;
	private Date dataPrimeiraConvocacao;
	private String descricaoMeioComunicacao;
	private String localAudiencia;
	/**
	 * Reference year, stored and returned as given; validate does not read it.
	 */
	private int anoReferencia;	
	
	private Competencia competencia;
	private TipoMeioComunicacao tipoMeioComunicacao;
	private PlanoPluriAnual planoPluriAnual;
	private TipoAudiencia tipoAudiencia;
	private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria;
	
	/**
	 * Neither constructor creates it, so it stays null until setOrcamento is called, and validate
	 * never reads it.
	 */
	private Orcamento orcamento;
	
	/**
	 * Competence end date as a digit string in yyyyMMdd form, compared as a number in validate. A
	 * string holding non-digit characters makes Long.parseLong throw NumberFormatException there.
	 */
	private String strDataFinal;

    /**
     * There is no matching getter, so this value is only read inside validate.
     */
    public void setDataFinalCompetencia(String strDataFinal) {
		this.strDataFinal = strDataFinal;
	}
    
    /* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier#getIdentificador()
	 */
	public int getIdentificador() {
		// Narrowing cast: ids above Integer.MAX_VALUE come back as their low 32 bits, not their
		// true value.
		return (int)this.id;
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier#setIdentificador(int)
	 */
	public void setIdentificador(int identificador) {
		// Widens the int into the same long field that setId writes, so the two setters overwrite
		// each other.
		this.id = identificador;
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier#getIdentificadorAttributeName()
	 */
	public String getIdentificadorAttributeName() {
		// Name of the key property, matching the field behind getId and setId.
		return "id";
	}
	
	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}	

	/**
	 * Método construtor da classe
	 */
	public Audiencia() {		
		// These objects must exist before the id constructor calls setId on them, and before
		// validate reads the type ids.
		this.competencia = new Competencia();
		this.tipoMeioComunicacao = new TipoMeioComunicacao();
		this.planoPluriAnual = new PlanoPluriAnual();
		this.tipoAudiencia = new TipoAudiencia();	
		this.leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
	}	

	/**
	 * Método construtor da classe
	 * 
	 * @param dataAudiencia
	 * @param dataPrimeiraConvocacao
	 * @param descricaoMeioComunicacao
	 * @param localAudiencia
	 * @param idCompetencia
	 * @param idTipoMeioComunicacao
	 * @param idPlanoPluriAnual
	 * @param idTipoAudiencia
	 * @param idLeiDiretrizOrcamentaria
	 */
	public Audiencia
	(Date dataAudiencia, Date dataPrimeiraConvocacao,	String descricaoMeioComunicacao, String localAudiencia, int idCompetencia, int idTipoMeioComunicacao, int idPlanoPluriAnual, int idTipoAudiencia, int idLeiDiretrizOrcamentaria) {
		
		/* cria os objetos das referencias */
		this();
		/* atribui os valores para os atributos da entidade */
		this.dataAudiencia = dataAudiencia;
		// Dates and strings are stored as given, with no checks; the rules are applied only when
		// validate runs.
		this.dataPrimeiraConvocacao = dataPrimeiraConvocacao;
		this.descricaoMeioComunicacao = descricaoMeioComunicacao;
		this.localAudiencia = localAudiencia;

		/* atribui os objetos a suas referencias */
		this.competencia.setId(idCompetencia);		
		// Each id goes into an object created by this(); the constructor leaves the other fields
		// of those objects untouched.
		this.tipoMeioComunicacao.setId(idTipoMeioComunicacao);
		this.planoPluriAnual.setId(idPlanoPluriAnual);
		this.tipoAudiencia.setId(idTipoAudiencia);
		this.leiDiretrizesOrcamentaria.setId(idLeiDiretrizOrcamentaria);
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#getAnoReferencia()
	 */
	 public int getAnoReferencia() {
			return this.anoReferencia;
	}

	 /* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#setAnoReferencia(int)
	 */
	public void setAnoReferencia(int anoReferencia) {
			this.anoReferencia = anoReferencia;				
	}
	 
	 
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#getOrcamento()
	 */
	public Orcamento getOrcamento() {
		return this.orcamento;
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#setOrcamento(br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento)
	 */
	public void setOrcamento(Orcamento orcamento) {
		this.orcamento = orcamento;		
	}
	

/* (non-Javadoc)
 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#getCompetencia()
 */
public Competencia getCompetencia() {
		return this.competencia;
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#setCompetencia(br.gov.sc.tce.esfinge.common.tabelabasico.Competencia)
	 */
	public void setCompetencia(Competencia competencia) {
		// Replaces the object made in the constructor; the caller's instance is stored, not a new
		// one.
		this.competencia = competencia;				
	}

	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#getDataAudiencia()
	 */
	public Date getDataAudiencia() {
		return this.dataAudiencia;
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#setDataAudiencia(java.util.Date)
	 */
	public void setDataAudiencia(Date dataAudiencia) {
		this.dataAudiencia = dataAudiencia;			
	}
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#getDataPrimeiraConvocacao()
	 */
	public Date getDataPrimeiraConvocacao() {
		return this.dataPrimeiraConvocacao;
	}
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#setDataPrimeiraConvocacao(java.util.Date)
	 */
	public void setDataPrimeiraConvocacao(Date dataPrimeiraConvocacao) {	
		this.dataPrimeiraConvocacao = dataPrimeiraConvocacao;
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#getDescricaoMeioComunicacao()
	 */
	public String getDescricaoMeioComunicacao() {
		return this.descricaoMeioComunicacao;
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#setDescricaoMeioComunicacao(java.lang.String)
	 */
	public void setDescricaoMeioComunicacao(String descricaoMeioComunicacao) {
		this.descricaoMeioComunicacao = descricaoMeioComunicacao;			
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#getId()
	 */
	public long getId() {
		return this.id;
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#setId(long)
	 */
	public void setId(long id) {
		this.id = id;
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#getLeiDiretrizesOrcamentaria()
	 */
	public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria() {
		return this.leiDiretrizesOrcamentaria;
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#setLeiDiretrizesOrcamentaria(br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria)
	 */
	public void setLeiDiretrizesOrcamentaria(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) {
		this.leiDiretrizesOrcamentaria = leiDiretrizesOrcamentaria;
	}
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#getLocalAudiencia()
	 */
	public String getLocalAudiencia() {
		return this.localAudiencia;
	}
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#setLocalAudiencia(java.lang.String)
	 */
	public void setLocalAudiencia(String localAudiencia) {
		this.localAudiencia = localAudiencia;
	}
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#getPlanoPluriAnual()
	 */
	public PlanoPluriAnual getPlanoPluriAnual() {
		return this.planoPluriAnual;
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#setPlanoPluriAnual(br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual)
	 */
	public void setPlanoPluriAnual(PlanoPluriAnual planoPluriAnual) {
		this.planoPluriAnual = planoPluriAnual;		
	}
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#getTipoAudiencia()
	 */
	public TipoAudiencia getTipoAudiencia() {
		return this.tipoAudiencia;
	}
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#setTipoAudiencia(br.gov.sc.tce.esfinge.common.tabelabasico.TipoAudiencia)
	 */
	public void setTipoAudiencia(TipoAudiencia tipoAudiencia) {
		// validate calls getId on this object first, so the value set here must not be null by the
		// time validate runs.
		this.tipoAudiencia = tipoAudiencia;
	}
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#getTipoMeioComunicacao()
	 */
	public TipoMeioComunicacao getTipoMeioComunicacao() {
		return this.tipoMeioComunicacao;
	}
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.application.generico.beans.IAudiencia#setTipoMeioComunicacao(br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao)
	 */
	public void setTipoMeioComunicacao(TipoMeioComunicacao tipoMeioComunicacao) {
		// validate calls getId on this object once the location and dates pass, so it must not be
		// null then.
		this.tipoMeioComunicacao = tipoMeioComunicacao;
	}	
	
	
	/**
	 * Método utilizado para validar os campos da audiência.
	 *  
	 * @see br.gov.sc.tce.esfinge.common.model.beans.IValidator#validate()
	 *  
	 * @throws SfingeValidateException
	 */
	public void validate() throws SfingeValidateException {
		
		//Validando o tipo de audiência
		if(this.tipoAudiencia.getId()==-1){
			// An id of -1 means no type was chosen. This rule runs first, so a missing type is
			// reported even when other fields are also missing.
			throw new SfingeValidateException(IAudiencia.MSG_AUDIENCIA_TIPO_OBRIGATORIO);
		} 		
		
		//Validando a data da audiência
		if(this.dataAudiencia==null){
			// A null date has to be stopped here, because the yyyyMMdd formatting below needs a
			// real date.
			throw new SfingeValidateException(IAudiencia.MSG_AUDIENCIA_DATA_OBRIGATORIO);		
		}else{
			//Verificando se a data da Audiência é válida
			DateUtils.verificarData(this.dataAudiencia, "Data da Audiência");
		}		
		
		//Verificando se a data é posterior à data final da competência
		SimpleDateFormat formatador = new SimpleDateFormat("yyyyMMdd");
		// The yyyyMMdd digits parse to year*10000 + month*100 + day, which sorts in calendar
		// order. For example, day 5 of month 3 ends in 305 and day 1 of month 4 of the same year
		// ends in 401, so 305 < 401.
		long audPublica = Long.parseLong(formatador.format(this.dataAudiencia));		
		// Stays 0 when no end date was set. Every formatted date is above 0, so the check below
		// then always throws; setDataFinalCompetencia has to be called first.
		long finalCompetencia = 0L;
		if (strDataFinal != null) {
			finalCompetencia =  Long.parseLong(strDataFinal);
		}
		// A hearing held on the end date itself passes, because equal values are not greater.
		if (audPublica > finalCompetencia) {  
			throw new SfingeValidateException(IAudiencia.MSG_DATA_AUDIENCIA_FINAL_COMPETENCIA);
		}
			
		//Validando o local da audiência
		if(this.localAudiencia==null || this.localAudiencia.equals("")){
			// An empty string counts as missing, the same as null; text made only of spaces is not
			// equal to "" and passes.
			throw new SfingeValidateException(IAudiencia.MSG_AUDIENCIA_LOCAL_OBRIGATORIO);
		}else{
			
			// A location up to 255 characters is accepted; 256 or more throws the length code.
			if(this.localAudiencia.length()>255){
				throw new SfingeValidateException(IAudiencia.MSG_AUDIENCIA_LOCAL_MAX_CARACTER);
			}			
			
			//Validando a data da primeira convocação ... independe do tipo de audiência selecionado, já que o campo está preenchido
			if(this.dataPrimeiraConvocacao ==null){
				// Reached only after the location passes, so location errors are reported before a
				// missing first-call date.
				throw new SfingeValidateException(IAudiencia.MSG_AUDIENCIA_DATA_PRIMEIRA_CONVOCACAO_OBRIGATORIO);
			}else{
				//Verificando se a data da primeira convocação é válida				
				DateUtils.verificarData(this.dataPrimeiraConvocacao, "Primeira Convocação");

				// An id of -1 means no media type was chosen; this check runs only after both
				// dates and the location pass.
				if(this.tipoMeioComunicacao.getId()==-1){
					throw new SfingeValidateException(IAudiencia.MSG_AUDIENCIA_MEIO_COMUNICACAO_OBRIGATORIO);
				}else{
					
					// The media description is optional: null passes, and only a non-null value
					// longer than 255 characters fails.
					if( this.descricaoMeioComunicacao !=null && this.descricaoMeioComunicacao.length()>255){
						throw new SfingeValidateException(IAudiencia.MSG_AUDIENCIA_NOME_MEIO_COMUNICACAO_MAX_CARACTER);
					}
				}							
			}			
		}
	}
}
