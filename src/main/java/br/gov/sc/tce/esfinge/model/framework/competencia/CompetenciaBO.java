/*
 * Manages six periods per year and the per-unidade-gestora control records that mark which period
 * is released or locked, sitting between business callers and CompetenciaDAO. Period numbers are
 * the year followed by 01 to 06, e.g. 202103, and each period covers two calendar months. Most
 * reads go through getCompetenciaLiberado, which falls back to the number 999999 when a unit has
 * no control record. Generation builds the missing periods for a year and, given an install date,
 * attaches a control record to the period that date falls in. Some methods commit or roll back
 * through the superclass transaction, and some leave that to the caller.
 */
package br.gov.sc.tce.esfinge.model.framework.competencia;

import br.gov.sc.tce.esfinge.common.competencia.FrameworkCompetencia;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.config.TipoAplicacao;
import br.gov.sc.tce.esfinge.common.controleCompetencia.FrameworkControleCompetencia;
import br.gov.sc.tce.esfinge.common.controleCompetencia.IControleCompetencia;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.log.LogManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

/** 
* <p><b>Título:</b> ESFINGE - Classe CompetenciaBO</p> 
* <p><b>Descrição:</b> 
* Classe responsável por interagir com a camada de negocios e com a DAO.
* </p>
*/

public class CompetenciaBO extends SfingeBusinessBO {

	/**
	 * Atributo de instância do BO.
	 */
	private CompetenciaDAO instanceDAO = null;
	
	/**
	 * Built lazily by getUnidadeGesgtoraBO and then reused for the life of this BO, so every call
	 * shares one instance on the same session.
	 */
	private UnidadeGestoraBO unidadeGestoraBO = null;
    
    /**
     * Index 0 is a placeholder so that a 1-based month number can index the name directly, e.g.
     * meses[3] is "Março".
     */
    private static String[] meses = new String[] { "Inválido", "Janeiro",
            "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto",
            "Setembro", "Outubro", "Novembro", "Dezembro" };

	/**
	 * Construtor da Classe CompetenciaBO
	 * @param sessionID
	 * @throws SfingeHibernateException
	 */
	public CompetenciaBO(String sessionID, int identificadorUnidadeGestora) throws SfingeHibernateException {
		// The superclass keeps the session and unidade gestora id; the no-argument getters such as
		// getCompetenciaLiberado read that unit id back.
		super(sessionID, identificadorUnidadeGestora);
		// The DAO is tied to the session id, so every query and insert below runs on the same
		// session as the superclass transaction.
		instanceDAO = CompetenciaDAO.getInstance(sessionID);
	}
	
	/**
	 * 
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 * @throws SfingeHibernateException
	 */
	public List getComptenciaAteLiberada() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		// Returns every stored period whose number is not above the released period of this BO's
		// unit.
		List competencias = instanceDAO.getCompetencias();
        List compRetorno = new ArrayList();
        for (int x = 0 ; x <= competencias.size() - 1; x++) {
        	ICompetencia localComptencia = (ICompetencia) competencias.get(x);
        	// getCompetenciaLiberado queries the DAO again on each pass. When the unit has no
        	// control record it yields 999999, so every stored period passes this test.
        	if (localComptencia.getNumeroCompetencia() <= getCompetenciaLiberado().getNumeroCompetencia()) {
        		compRetorno.add(localComptencia);
        	}
        }
        return compRetorno;
	}
	
	
	/**
	 * Retorna o número da competência em que o sistema se encontra.
	 * @return String
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 * @throws SfingeHibernateException
	 */
	public String getCompetencia() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		// Returns the text form of the released period. With no control record this is read from
		// the 999999 fallback object, which has only its number set.
		ICompetencia competencia = getCompetenciaLiberado();
		return competencia.getCompetencia();
	}

	 
	/**
	 * 
	 * @param numeroCompetencia
	 * @return ICompetencia
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 */
	public ICompetencia getCompetencia(int numeroCompetencia) throws SfingeApplicationException, SfingeBusinessException, HibernateException, SfingeHibernateException {
		// May return null when no period has that number; isExistCompetencia relies on that.
		ICompetencia competencia = instanceDAO.getCompetencia(numeroCompetencia);
		return competencia;
	}
	
	 
	/**
	 * 
	 * @return int
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 * @throws SfingeHibernateException
	 */
	public int getCompetenciaLiberada() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		// Yields 999999 when the unit has no control record.
		ICompetencia competencia = getCompetenciaLiberado();
		return competencia.getNumeroCompetencia();
	}
	
	
	/**
	 * 
	 * @param identificadorUG
	 * @return IControleCompetencia
	 * @throws SfingeHibernateException
	 * @throws HibernateException
	 */
	public IControleCompetencia getControleCompetencia(int identificadorUG) throws SfingeHibernateException, HibernateException {
		// Looks up by the given unit id rather than the one this BO was built with.
		return instanceDAO.getCompetenciaLiberada(identificadorUG);
	}
	
	/**
	 * 
	 * @param identificadorUG
	 * @return IControleCompetencia
	 * @throws SfingeHibernateException
	 * @param identificadorCompetencia
	 * @throws HibernateException
	 */
	public IControleCompetencia getControleCompetencia(int identificadorUG, int identificadorCompetencia) throws SfingeHibernateException, HibernateException {
		return instanceDAO.getControleCompetencia(identificadorUG, identificadorCompetencia);
	}

	
	/**
	 * Builds in memory only the periods of the year not already stored, e.g. for 2021 it tests
	 * 202101 through 202106 and skips any that exist. Nothing is persisted here.
	 */
	private List geraCompetencias(int ano) throws HibernateException, SfingeHibernateException{
		List list = new ArrayList();
		String num = null;
		for(int i = 1; i < 7; i++){
			ICompetencia competencia = new FrameworkCompetencia(); 
			// The literal "0" plus a digit from 1 to 6 gives the two-digit period suffix. A
			// four-digit year therefore always yields a six-digit number, which
			// verificaCompetencia and getProximaCompetencia split at positions 4 and 6.
			num = new StringBuffer(String.valueOf(ano)).append("0").append(String.valueOf(i)).toString();
			//Verificando se competencia já foi inserida 
			if(!isExistCompetencia(Integer.valueOf(num))){
				int numeroCompetencia =  Integer.parseInt(num);
				competencia.setNumeroCompetencia(numeroCompetencia);
				// Every generated period is stamped with this fixed version string, whatever the
				// year.
				competencia.setVersao("11.04");
				System.out.println(new StringBuffer("Numero Competencia :::: ").append(num).toString());
				list.add(competencia);
			}
		}
		return list;
	}
	
	/**
	 * Takes only the year from the install date and delegates, so a date in 2021 generates the
	 * 2021 periods.
	 */
	public void gerarCompetenciasAnual(long identificadorUG, Date dataInstalação) throws SfingeApplicationException, HibernateException, SfingeHibernateException {
		Calendar ano = Calendar.getInstance();
		ano.setTime(dataInstalação);
		SimpleDateFormat format = new SimpleDateFormat("dd/mm/yyyy");
		format.format(dataInstalação);
	    gerarCompetenciasAnual(ano.get(Calendar.YEAR), identificadorUG ,dataInstalação);
	}


	/**
	 * Geração das competencias do ano e do Controle Competencia da unidade gestora.
	 * @param ano
	 * @param identificadorUG
	 * @param dataInstalacao
	 * @throws SfingeApplicationException
	 * @throws HibernateException
	 * @throws SfingeHibernateException void
	 */
	public void gerarCompetenciasAnual(int ano, long identificadorUG, Date dataInstalacao) throws SfingeApplicationException, HibernateException, SfingeHibernateException {
		// Starts no transaction and does not commit. The caller owns the transaction, and this
		// method only rolls back on the two caught exception types before rethrowing them.
		List competencias = geraCompetencias(ano);
        try {
            for(int i = 0 ; i < competencias.size(); i++){
            	ICompetencia competencia  = (ICompetencia)competencias.get(i);
            	instanceDAO.inserir(competencia);
            	// For each new period, adds a control record only if the install date falls inside
            	// it, so at most one of the six gets one.
            	inserirLiberacaoCompetencia(competencia, identificadorUG, dataInstalacao);
			}
            // When the whole year already existed, the control record is matched against every
            // stored period instead, so installing a new unit still links it to a period.
            if(competencias.size() <= 0){
            	List lista  = instanceDAO.getCompetencias(); 
            	for(int i = 0 ; i < lista.size(); i++){
                	ICompetencia competenciaLista  = (ICompetencia)lista.get(i);
                	inserirLiberacaoCompetencia(competenciaLista, identificadorUG, dataInstalacao);
    			}
            }
        }
        catch (SfingeHibernateException e) {
            // A HibernateException is not caught here and propagates without this rollback.
            super.rollback();
            throw e;
        }
        catch (SfingeApplicationException e) {
            super.rollback();
            throw e;
        }
	}
	
	
	/**
	 * @param ano
	 * @throws SfingeApplicationException
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 */
	public void gerarCompetenciasAnual(int ano, long identificadorUG) throws SfingeApplicationException, HibernateException, SfingeHibernateException {
		// Fetches the DAO for the session again before use, then generates the missing periods
		// with no control records.
		instanceDAO = CompetenciaDAO.getInstance(sessionID);
		List competencias = geraCompetencias(ano);
        try {
            // Unlike the three-argument overload, this one opens and commits its own transaction
            // around the inserts.
            super.startTransaction();
            for(int i = 0 ; i < competencias.size(); i++){
            	ICompetencia competencia  = (ICompetencia)competencias.get(i);
            	instanceDAO.inserir(competencia);				
			}
            // When the year was already complete, this only reads the stored periods. No insert or
            // control record follows.
            if(competencias.size() <= 0){
            	List lista  = instanceDAO.getCompetencias(); 
            	for(int i = 0 ; i < lista.size(); i++){
                	ICompetencia competencia  = (ICompetencia)lista.get(i);
    			}
            }
            super.commit();
        }
        catch (SfingeHibernateException e) {
            super.rollback();
            throw e;
        }
        catch (SfingeApplicationException e) {
            super.rollback();
            throw e;
        }
	}
	
	/**
	 * 
	 * @param competenciaNovo
	 * @param versao
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 * @throws SfingeHibernateException
	 */
	public void alterarCompetencia(int competenciaNovo, String versao) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        try {
        	// Changes the released period in place: the object from the control record gets the
        	// new number and version and is saved. With no control record, the 999999 fallback
        	// object is what gets altered.
        	ICompetencia competenciaAtual = getCompetenciaLiberado();
        	competenciaAtual.setNumeroCompetencia(competenciaNovo);
        	competenciaAtual.setVersao(versao);
        	instanceDAO.alterar( competenciaAtual );
            // Commits immediately, so the change is final once this returns normally.
            super.commit();
        }
        catch (SfingeApplicationException e) {
            super.rollback();
            throw e;
        }
        catch (SfingeBusinessException e) {
            super.rollback();
            throw e;
        }
        catch (SfingeHibernateException e) {
            super.rollback();
            throw e;
        }
        catch (HibernateException e) {
            super.rollback();
            // A raw HibernateException is rolled back and wrapped with error code 0, while the
            // Sfinge exceptions are rethrown unchanged.
            throw new SfingeApplicationException(0L,e);
        }
	}
	
	/**
	 * 
	 * @param cc
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 * @throws SfingeHibernateException
	 */
	public void alterarCompetencia(IControleCompetencia cc) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        try {
        	// Saves without committing; the caller must commit. alterarCompetenciaCommiting is the
        	// overload that commits.
        	instanceDAO.alterar(cc);
        }
        catch (SfingeApplicationException e) {
            super.rollback();
            throw e;
        }
        catch (SfingeHibernateException e) {
            super.rollback();
            throw e;
        }
	}
	
	
	/**
	 * 
	 * @return ICompetencia
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 * @throws SfingeHibernateException 
	 */
	public ICompetencia getCompetenciaLiberado() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        IControleCompetencia cc = null;
		try {
			// Uses the unit id held by the superclass. The overload below takes it as an argument
			// but otherwise behaves the same.
			cc = instanceDAO.getCompetenciaLiberada(super.getIdentificadorUnidadeGestora());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(ICompetencia.MSG_ERRO_CONSULTAR,e);
		}
		if (cc == null){
			FrameworkCompetencia comp = new FrameworkCompetencia();
			// Instead of returning null, returns a fallback object numbered 999999 that is higher
			// than any six-digit year-period. Callers comparing numbers therefore treat "no
			// control record" as "everything released".
			comp.setNumeroCompetencia(999999);
			return comp;
		}
        return cc.getCompetencia();
	}

	/**
	 * 
	 * @return ICompetencia
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 * @throws SfingeHibernateException 
	 */
	public ICompetencia getCompetenciaLiberado(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        IControleCompetencia cc = null;
		try {
			cc = instanceDAO.getCompetenciaLiberada(identificadorUnidadeGestora);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(ICompetencia.MSG_ERRO_CONSULTAR,e);
		}
		if (cc == null){
			FrameworkCompetencia comp = new FrameworkCompetencia();
			comp.setNumeroCompetencia(999999);
			return comp;
		}
        return cc.getCompetencia();
	}
	
	/**
	 * @return boolean
	 * @throws HibernateException 
	 * @throws SfingeHibernateException 
	 */
	public boolean isExistCompetencia(int numeroCompetencia) throws HibernateException, SfingeHibernateException{
		// True only when the DAO finds a stored period with exactly this number.
		ICompetencia competencia = instanceDAO.getCompetencia(numeroCompetencia);
		return competencia!=null;
	}
	
	/**
	 * Each listed tipoAplicacao sets its own isTrava value, and unlisted values return false.
	 */
	public boolean isTravaCompetencia(IUnidadeGestora ug){
		// The result depends only on the tipoAplicacao read from the unit. Codes 3, 4, 5, 6 and 20
		// give true.
		TipoAplicacao ta = new TipoAplicacao(ug);		
		boolean isTrava=false;
		int tipoAplicacao = ta.getTipoAplicacao();
		switch (tipoAplicacao) {
		case 2: isTrava=false; break;
		case 6: isTrava=true; break;
		case 5: isTrava=true; break;
		case 20: isTrava=true; break;
		case 7: isTrava=false; break;
		case 8: isTrava=false; break;
		case 1: isTrava=false; break;
		case 21: isTrava=false; break;
		case 3: isTrava=true; break;
		case 4: isTrava=true; break;
		case 9: isTrava=false;
			break;
		default:
			break;
		}
		return  isTrava;
	}
	
	private void inserirLiberacaoCompetencia(ICompetencia competencia, long identificadorUG, Date dataInstalacao) throws SfingeHibernateException, SfingeApplicationException {
		// Needs a non-null install date; it is reduced to its year and 0-based month.
		Calendar date = Calendar.getInstance(); 
		date.setTime(dataInstalacao);
		// Returns a new unlocked control record only when the date falls inside this period,
		// otherwise null and nothing is inserted.
		IControleCompetencia cc = verificaCompetencia(competencia, date.get(Calendar.YEAR), date.get(Calendar.MONTH));
		if(cc != null){
			// The long id is turned into an Integer through its text. An id outside the int range
			// makes Integer parsing throw NumberFormatException.
			cc.setIdentificadorunidadegestora(new Integer(String.valueOf(identificadorUG)));
			instanceDAO.inserirControleCompetencia(cc);
		}
	}

	/**
	 * Both DAO failures are turned into a SfingeBusinessException that carries only their error
	 * code.
	 */
	public void inserirControleCompetencia(IControleCompetencia cc) throws SfingeBusinessException {
		try {
			instanceDAO.inserirControleCompetencia(cc);
		} catch (SfingeHibernateException e) {
			throw new SfingeBusinessException(e.getErrorCode());
		} catch (SfingeApplicationException e) {
			throw new SfingeBusinessException(e.getErrorCode());
		}
	}
	
	
	private IControleCompetencia verificaCompetencia(ICompetencia competencia, int ano, int mes){
		// Assumes a number of at least six digits. The first four are the year and the next two
		// the period.
		String compent = String.valueOf(competencia.getNumeroCompetencia());
		// Calendar months are 0-based, so this makes them 1 to 12 before matching.
		mes = mes + 1;
		int anoCompetencia = Integer.parseInt( compent.substring(0, 4));
		int mesCompetencia = Integer.parseInt(compent.substring(4, 6));
		IControleCompetencia cc = null;
		if(anoCompetencia == ano){
			// Period p covers months 2p-1 and 2p. For example, for an April date mes becomes 4; it
			// matches period 02 because 4 == 2*2, and does not match period 03 (5 or 6).
			if((mes == (mesCompetencia * 2)) || (mes == ((mesCompetencia * 2)-1))){
				cc = new FrameworkControleCompetencia();
				cc.setCompetencia(competencia);
				// A record created at installation always starts unlocked.
				cc.setIndicativotravado(false);
			}
		}
		return cc;
	}
	
	
	
	/**
	 * Creates the UnidadeGestoraBO on first call with this BO's session and returns the same one
	 * afterwards.
	 */
	public UnidadeGestoraBO getUnidadeGesgtoraBO(){
		if(this.unidadeGestoraBO == null){
			this.unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID());
		}
		return this.unidadeGestoraBO;
	}
	
	/**
	 * @param identificadorUnidadeGestora 
	 * @param isTravada 
	 * @return ICompetencia
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 */
	public ICompetencia getProximaCompetencia(int identificadorUnidadeGestora, boolean isTravada) throws HibernateException, SfingeHibernateException, SfingeApplicationException, SfingeBusinessException{
		// Returns the period after the unit's current one, or null when the DAO has no such
		// period.
		ICompetencia competenciaProx = null;
		Calendar calendar = Calendar.getInstance();
		int competenciaAtual = 0;
		/**
		 * se estiver travada entao pegar a ultima competencia usada pela unidade gestora.
		 */
		if (isTravada){
			// For a locked unit the starting point is the latest control record (see
			// getUltimaCompetenciaUsadaByUG). Otherwise it is the released period, which may be
			// the 999999 fallback.
			competenciaAtual = getUltimaCompetenciaUsadaByUG(identificadorUnidadeGestora).getNumeroCompetencia();
		}else{
			competenciaAtual = getCompetenciaLiberado(identificadorUnidadeGestora).getNumeroCompetencia();
		}
		calendar.get(Calendar.YEAR);
		// The number is split as text, so it must have at least six digits or substring throws.
		int anoCompetencia = Integer.parseInt( String.valueOf(competenciaAtual).substring(0, 4));
		int mesCompetencia = Integer.parseInt( String.valueOf(competenciaAtual).substring(4, 6));
		if(mesCompetencia < 6){
			// Within a year the next period is simply one higher, e.g. 202103 gives 202104.
			competenciaProx = instanceDAO.getCompetencia(competenciaAtual + 1);
		}else if(mesCompetencia == 6){
			// Period 06 rolls over to 01 of the next year, e.g. 202106 gives 202201.
			anoCompetencia ++;
			String numCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("01").toString();
			competenciaProx = instanceDAO.getCompetencia(Integer.parseInt(numCompetencia));
		}
		// For any other suffix, such as 99 from the 999999 fallback, neither branch runs and null
		// is returned.
		return competenciaProx;
	}
	
	/**
	 * Verifica qual é a ultima competencia em que o usuário usou.
	 * @param identificadorUG
	 * @return
	 * @throws SfingeHibernateException
	 */
	public ICompetencia getUltimaCompetenciaUsadaByUG(int identificadorUG) throws SfingeHibernateException{
		List lista = null;
		IControleCompetencia competencia = null;
		try {
			// Prefers the first row of the query with flag true. Only when that is empty does it
			// fall back to the first row with flag false.
			lista = instanceDAO.getCompetencia(identificadorUG, true);
			if(lista.size() > 0){
				competencia = (IControleCompetencia)lista.get(0);
			}else{
				lista = instanceDAO.getCompetencia(identificadorUG, false);
				// If the second query is also empty, get(0) throws IndexOutOfBoundsException,
				// which is not caught here.
				competencia = (IControleCompetencia)lista.get(0);
			}	
		} catch (HibernateException e) {
			// The Hibernate failure is replaced with error code 0, and the original exception is
			// not passed on.
			throw new SfingeHibernateException(0L);
		}
		return competencia.getCompetencia();
	}
	
	/**
	 * Verifica se a competencia está ativa  
	 * CompetenciaA - false
	 * CompetenciaI - true 
	 * @param numeroCompetencia
	 * boolean
	 */
	public boolean verificaCompetenciaAtiva(int numeroCompetencia){
		try {
			// Compares against this BO's released period and returns false on a match and true on
			// any other number. Any caught exception is printed and also gives false.
			ICompetencia competencia = getCompetenciaLiberado();
			if(competencia.getNumeroCompetencia() == numeroCompetencia)
				return false;	
			return true;
		} catch (SfingeApplicationException e) {
			e.printStackTrace();
		} catch (SfingeBusinessException e) {
			e.printStackTrace();
		} catch (SfingeHibernateException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * verifica se a data está dentro da competencia atual 
	 * @param date
	 * boolean
	 */
	public boolean isDentroCompetencia(Date date){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int ano = calendar.get(Calendar.YEAR);
		// Maps the 1-based month to its period: even months divide by 2, odd ones divide by 2 and
		// add 1. For example, May gives 5/2+1 = 3, October gives 10/2 = 5.
		int mes = (calendar.get(Calendar.MONTH) + 1) % 2 ==  0 ? (calendar.get(Calendar.MONTH) + 1)/2 : ((calendar.get(Calendar.MONTH) + 1)/2) + 1;
		// Builds the number as year, "0", period, e.g. a May 2021 date gives 202103. The result is
		// then false when that equals the released period, per verificaCompetenciaAtiva.
		int numeroCompetencia = Integer.parseInt(String.valueOf(new StringBuffer(String.valueOf(ano)).append("0").append(mes).toString()));
		return verificaCompetenciaAtiva(numeroCompetencia);
	}
	
	/**
	 * @param numeroCompetencia
	 * void
	 * @throws SfingeHibernateException 
	 * @throws SfingeApplicationException 
	 */
	public void excluirControleCompetencia(int numeroCompetencia, int identificadorUG) throws SfingeApplicationException, SfingeHibernateException{
		// Deletes the unit's control record for that period and leaves the commit to the caller.
		instanceDAO.excluirControleCompetencia(numeroCompetencia, identificadorUG);
	}
	
	/**
	 * Pega a ultima versão salva no banco de dados   
	 * @return
	 * @throws HibernateException
	 * @throws SfingeHibernateException ICompetencia
	 */
	public  ICompetencia getUltimaVersao() throws HibernateException, SfingeHibernateException{
		// Only the first row is used, so the DAO's ordering decides which version counts as the
		// last.
		List lista  = instanceDAO.getUltimaVersao();
		ICompetencia competencia = new FrameworkCompetencia();
		// An empty result gives a new blank FrameworkCompetencia rather than null.
		if(lista.size() > 0){
			competencia = (ICompetencia)lista.get(0);
		}
		return competencia;
	}
	
	
	public List listaCompenciasAnteriores(int identificadorUG) throws SfingeHibernateException{
		List lista = null;
		try {
			// Same query that getUltimaCompetenciaUsadaByUG tries first, returned whole.
			lista = instanceDAO.getCompetencia(identificadorUG, true);
			return lista;	
		} catch (HibernateException e) {
			throw new SfingeHibernateException(0L);
		}
	}
	
	public ICompetencia getCompetenciaAtual() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        IControleCompetencia cc = null;
		try {
			// Unlike getCompetenciaLiberado there is no 999999 fallback here; a null from the DAO
			// ends in NullPointerException.
			cc = instanceDAO.getCompetenciaAtual(super.getIdentificadorUnidadeGestora());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(ICompetencia.MSG_ERRO_CONSULTAR,e);
		}
        return cc.getCompetencia();
	}
	
	/**
	 * Pega a primeira competencia lançada.       
	 * @param identificadorUnidadeGestora
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 * @throws SfingeHibernateException 
	 * ICompetencia
	 */
	public ICompetencia getPrimeiraCompetencia(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		IControleCompetencia cc = null;
		try {
			// Same null handling as getCompetenciaAtual: no fallback, so a null record leads to
			// NullPointerException.
			cc = instanceDAO.getPrimeiraCompetencia(identificadorUnidadeGestora);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(ICompetencia.MSG_ERRO_CONSULTAR,e);
		}
        return cc.getCompetencia();
	}
	
	/**
	 * Repairs this unit's control records and never throws: every failure is printed and the
	 * method returns.
	 */
	public void corrigeControleCompetencia(){
		List lista = null;

		LogManager.logInfo("--> ");
		LogManager.logInfo("Limpeza da tabela CONTROLECOMPETENCIA");
		
		try {
			// When a lowest released record exists, the records after it and its duplicates are
			// deleted. Otherwise a locked record may be unlocked instead.
			IControleCompetencia cc = instanceDAO.getMenorCompetenciaLiberada(super.getIdentificadorUnidadeGestora());
			if (cc!=null){
				// The list the DAO returns must accept addAll, because the duplicates are appended
				// to it.
				lista = instanceDAO.getCompetenciaPosterior(cc);
				lista.addAll(instanceDAO.getControleCompetenciaRepetido(cc));
				
				
				// Each delete runs in its own transaction, so one failed delete is rolled back
				// alone and the loop carries on with the rest.
				for (Iterator iter = lista.iterator(); iter.hasNext();) {
					cc = (FrameworkControleCompetencia)iter.next();
					try {
						super.startEsfingeTransaction();
						instanceDAO.excluirControleCompetencia(cc);
						super.commitEsfingeTransaction();
					} catch (SfingeHibernateException e) {
						super.rollbackEsfingeTransaction();
						e.printStackTrace();
					}					
				}				
			} else {
				
				// Unit type codes 12 and 20 skip the unlock entirely. The unit is loaded twice,
				// once per comparison.
				if(getUnidadeGesgtoraBO().get(super.getIdentificadorUnidadeGestora()).getTipoUnidade().getCodigoTipoUnidade() != 12 && 
				   getUnidadeGesgtoraBO().get(super.getIdentificadorUnidadeGestora()).getTipoUnidade().getCodigoTipoUnidade() != 20)
				{
				// Destrava o primeiro registro da tabela controlecompetencia marcado com indicativo de trava.
					lista = instanceDAO.getCompetencia(super.getIdentificadorUnidadeGestora(),true);
					// Only the first row is unlocked; any further rows from the same query stay as
					// they are.
					if (!lista.isEmpty()){
						cc = (FrameworkControleCompetencia)lista.get(0);
						cc.setIndicativotravado(false);
						try {
							super.startEsfingeTransaction();
							// The change is saved and committed in a transaction of its own, just
							// like the deletes above.
							instanceDAO.alterar(cc);
							super.commitEsfingeTransaction();
						} catch (SfingeHibernateException e) {
							super.rollbackEsfingeTransaction();
							e.printStackTrace();
						}
					}
				}
			}
		} catch (Exception e) {
			// Catches every exception, including runtime ones from the unit lookup, so callers get
			// no signal of failure.
			e.printStackTrace();
		}
	}
	
	public List getCompenciasAno(int identificadorUG, int ano) throws SfingeApplicationException{
		List lista = null;
		try {
			// The year goes to the DAO as text; a Hibernate failure is rewrapped with the query
			// error message.
			lista = instanceDAO.getCompetencia(identificadorUG, Integer.toString( ano));
			return lista;	
		} catch (SfingeHibernateException e) {
			throw new SfingeApplicationException(ICompetencia.MSG_ERRO_CONSULTAR,e);
		}
	}

	/**
	 * Same as alterarCompetencia(IControleCompetencia) but commits after saving, so the change is
	 * final on normal return.
	 */
	public void alterarCompetenciaCommiting(IControleCompetencia cc)
			throws SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException, HibernateException {
		 try {
	        	instanceDAO.alterar(cc);
	            // A HibernateException raised here is declared and propagates without a rollback.
	            super.commit();
	        }
	        catch (SfingeApplicationException e) {
	            super.rollback();
	            throw e;
	        }
	        catch (SfingeHibernateException e) {
	            super.rollback();
	            throw e;
	        }		
	}
}
