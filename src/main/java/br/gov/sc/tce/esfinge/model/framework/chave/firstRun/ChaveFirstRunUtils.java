/*
 * Turns a decrypted first-run key, already split into six string fields, into a unit
 * (UnidadeGestora) and a key (Chave) that ChaveInstalacaoBO.firstRun can check against stored
 * data. The constructor checks the field count, and each getter parses its own fields only on its
 * first call and caches the object it builds. getIChave and getUnidadeGestora pull in the other
 * getters, so one call to getIChave parses every field. Objects are shared between getters, so a
 * change a caller makes to the unit is seen through the key too.
 */
package br.gov.sc.tce.esfinge.model.framework.chave.firstRun;

import br.gov.sc.tce.esfinge.common.entidades.chave.Chave;
import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.IPoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.tipoChave.TipoChave;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.ITipoUnidade;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.TipoUnidade;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.model.framework.chave.ChaveException;
import br.gov.sc.tce.esfinge.model.framework.chave.IChaveUtils;

import java.util.Date;

public class ChaveFirstRunUtils implements IChaveUtils {
	
	/**
	 * The six decrypted key fields; every getter reads this array by fixed index.
	 */
	private String[] chave = null;
	private IUnidadeGestora ug = null;
	private IEnte ente = null;
	private IPoderOrgao poderOrgao = null;
	private TipoChave tipoChave = null;
	private ITipoUnidade tipoUnidade = null;
	private Date dataInicio = null;
	
	
	private Chave ichave = null;
	
	private boolean  install;
	private boolean  unInstall;
	
	
	
	
	
	/**
	 * Validates straight away, so a wrongly sized array fails here with ChaveException (a null
	 * array with NullPointerException) before any getter runs.
	 */
	public ChaveFirstRunUtils(String [] chave) throws ChaveException {
		super();
		this.chave = chave;
		validate();
	}
	
	
	/**
	 * Field 0 gives both id and unit code, and field 2 gives both the ente code and the
	 * consolidating unit code; for fields "1001","2","42","3",date,"7" this yields unit 1001, type
	 * 2, ente and consolidator 42, power 3. A non-numeric field raises NumberFormatException.
	 */
	public IUnidadeGestora getUnidadeGestora(){
		if(ug == null){
			
			String [] partes = getArrayChave();
			
			ug  = new UnidadeGestora();
			ug.setId(Integer.parseInt(partes[0]));
			ug.setCodigoUnidade(Integer.parseInt(partes[0]));
			ug.setNomeUnidade("");
			ug.setEnte(getEnte());
			ug.setPoderOrgao(getPoderOrgao());
			ug.setTipoUnidade(getTipoUnidade());
			ug.setCodigoUnidadeConsolidadora(new Integer(partes[2]));
			ug.setDataInicioFuncionamento(getDataInicio());
			
		}
		return ug;
	}


	public IEnte getEnte() {
		
		if(ente == null){
			
			String [] partes = getArrayChave();
			
			
			ente  = new Ente();
			ente.setCodigoEnte(Long.parseLong(partes[2]));
		}
		return ente;
	}


	private IPoderOrgao getPoderOrgao() {
			
		if(poderOrgao == null){
			
			String [] partes = getArrayChave();
			
			poderOrgao  = new PoderOrgao();
			poderOrgao.setCodigoPoderOrgao(Integer.parseInt(partes[3]));
		}
		return poderOrgao;
	}


	private ITipoUnidade getTipoUnidade() {
		if(tipoUnidade == null){
			
			String [] partes = getArrayChave();
			
			tipoUnidade  = new TipoUnidade();
			tipoUnidade.setCodigoTipoUnidade(Integer.parseInt(partes[1]));
		}
		return tipoUnidade;
	}
	
	/**
	 * The sequence comes from field 5, and the unit attached is the same cached instance that
	 * getUnidadeGestora returns.
	 */
	public Chave getIChave(){
		if(ichave==null){
			String [] partes = getArrayChave();
			ichave = new Chave();
			ichave.setSequencial(Integer.parseInt(partes[5]));
			ichave.setTipoChave(getTipoChave());
			ichave.setUnidadeGestora(getUnidadeGestora());
			
		}
		return ichave;
	}
	
	/**
	 * Parsed with the Date(String) constructor, which throws IllegalArgumentException on text it
	 * cannot read; unlike ChaveInstalacaoUtils there is no fallback date.
	 */
	private Date getDataInicio() {
		if(dataInicio == null){
			String [] partes = getArrayChave();
			dataInicio = new Date(partes[4]);
		}
		return dataInicio;
	}


	private String[] getArrayChave() {
		return chave;
	}


	/**
	 * @see br.gov.sc.tce.esfinge.model.framework.chave.IChaveUtils#isInstall()
	 */
	public boolean isInstall() {
		String [] partes = getArrayChave();
		
		// Exact string match on field 0, so "1" or " 01" does not count.
		if(partes[0].equals("01"))
			return true;
		else
			return false;		
	}
	/**
	 * @see br.gov.sc.tce.esfinge.model.framework.chave.IChaveUtils#isUnInstall()
	 */
	public boolean isUnInstall() {
		String [] partes = getArrayChave();
		
		if(partes[0].equals("02"))
			return true;
		else
			return false;		
	}
	
	/**
	 * @see br.gov.sc.tce.esfinge.model.framework.chave.IChaveUtils#validate()
	 */
	public void validate() throws ChaveException {
		String [] partes = getArrayChave();
		
		// Only the field count is checked; field contents are first checked when a getter parses
		// them.
		if(partes.length != 6)
			throw new ChaveException(0L);
		
	}


	/**
	 * Type identifier 5, the same one firstRun in ChaveInstalacaoBO loads from the database and
	 * assigns.
	 */
	public TipoChave getTipoChave() {
		if(tipoChave == null){
			String [] partes = getArrayChave();
			
			tipoChave = new TipoChave();
			tipoChave.setIdentificador(5);
						
		}
		return tipoChave;
	}
	
	

}
