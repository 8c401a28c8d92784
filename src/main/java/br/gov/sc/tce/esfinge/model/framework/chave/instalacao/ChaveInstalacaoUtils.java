/*
 * Turns a decrypted installation key, already split into six string fields, into the unit
 * (UnidadeGestora) and key (Chave) that ChaveInstalacaoBO.instalar then stores. The constructor
 * checks the field count, and each getter parses its fields once and caches the result. Shared
 * instances mean the BO's later changes to the unit are seen through the key as well. It differs
 * from the first-run parser in assigning key type 3 and in falling back to a default start date
 * when field 4 cannot be parsed.
 */
package br.gov.sc.tce.esfinge.model.framework.chave.instalacao;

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

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class ChaveInstalacaoUtils implements IChaveUtils {
	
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
	 * Validates immediately, so a wrongly sized array fails with ChaveException before any
	 * parsing.
	 */
	public ChaveInstalacaoUtils(String [] chave) throws ChaveException {
		super();
		this.chave = chave;
		validate();
	}
	
	
	/**
	 * Field 0 is used as both id and unit code, and field 2 as both ente code and consolidating
	 * unit code; for fields "1001","2","42","3",date,"7" the unit is 1001 with ente and
	 * consolidator 42. A non-numeric field raises NumberFormatException.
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
	 * The sequence is field 5, and the unit is the cached instance from getUnidadeGestora, so both
	 * getters share one object.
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
	 * Parse failures do not propagate: the date falls back to January 1 of the current year,
	 * keeping the current time of day because only month and day are set.
	 */
	private Date getDataInicio() {
		if(dataInicio == null){
			String [] partes = getArrayChave();
			try{
				// The default-style date format of the JVM's default locale, so which texts parse
				// depends on where the code runs.
				dataInicio = (DateFormat.getDateInstance().parse(partes[4]));
			}catch (ParseException p) {
				Calendar c = Calendar.getInstance();
				c.set(Calendar.MONTH, 0);
				c.set(Calendar.DAY_OF_MONTH, 1);
				dataInicio = c.getTime();
			}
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
		
		// Exact string match on field 0, so "1" does not count as "01".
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
		
		// Only the field count is checked here; field contents are checked when the getters parse
		// them.
		if(partes.length != 6)
			throw new ChaveException(0L);
		
	}


	/**
	 * Type identifier 3, the same type instalar loads and counts as installed in isChaveInstalada.
	 */
	public TipoChave getTipoChave() {
		if(tipoChave == null){
			String [] partes = getArrayChave();
			
			tipoChave = new TipoChave();
			tipoChave.setIdentificador(3);
						
		}
		return tipoChave;
	}
	
	

}
