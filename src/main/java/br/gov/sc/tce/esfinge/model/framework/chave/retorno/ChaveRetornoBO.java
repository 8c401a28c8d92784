/*
 * Moves a managed unit (UG) back from its current competence to an earlier one. Competences are
 * YYYYPP numbers with periods 01 to 06, so stepping back from period 01 lands on period 06 of the
 * previous year. Both retornoCompetencia overloads end in exportaCompetencia, which exports and
 * erases every period from the current one down to just after the return one, deletes their
 * control records and saves the return competence unlocked. The key-based overload first decodes
 * and checks an encrypted key through ChaveRetornoUtils and verificaCompetencia. Helper BOs are
 * created lazily and share this object's session ID.
 */
package br.gov.sc.tce.esfinge.model.framework.chave.retorno;

import br.gov.sc.tce.esfinge.common.competencia.FrameworkCompetencia;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.controleCompetencia.IControleCompetencia;
import br.gov.sc.tce.esfinge.common.entidades.chave.Chave;
import br.gov.sc.tce.esfinge.common.entidades.tipoChave.TipoChave;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.chave.ChaveBO;
import br.gov.sc.tce.esfinge.model.framework.chave.ChaveUtils;
import br.gov.sc.tce.esfinge.model.framework.chave.ChaveUtilsFactory;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.controleCompetencia.exportacao.IApagarVoltaCompetencia;
import br.gov.sc.tce.esfinge.model.framework.controleCompetencia.exportacao.IExpVoltaCompetencia;
import br.gov.sc.tce.esfinge.model.framework.entidades.ente.EnteBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.poderOrgao.PoderOrgaoBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.tipoChave.TipoChaveBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.TipoUnidadeBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class ChaveRetornoBO extends SfingeBusinessBO implements IMessages {
	
	private PoderOrgaoBO poderOrgaoBO = null;
	private TipoUnidadeBO tipoUnidadeBO = null;
	private EnteBO enteBO = null;
	private UnidadeGestoraBO unidadeGestoraBO = null;
	private ChaveBO chaveBO = null;
	private TipoChaveBO tipoChaveBO = null;
	private CompetenciaBO competenciaBO = null;

	public ChaveRetornoBO(String sessionID) {
		super(sessionID);
	}

	public ChaveRetornoBO(String sessionID, int identificadorUG) {
		super(sessionID, identificadorUG);
	}
	
	/**
	 * Proposes a return target for the UG bound to this BO: the period before its released
	 * competence. It returns a two-element list of Integer, the current competence first and then
	 * the return one. Example: released 202303 gives 202302. Released 202301 gives 202300, whose
	 * period is 00, so the year drops and the result becomes 202206.
	 */
	public List retornoCompetenciaDepartamental() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		List retorno = new ArrayList();
		int unidadeGestora = super.getIdentificadorUnidadeGestora();
		ICompetencia competenciaAtual = this.getCompetenciaBO().getCompetenciaLiberado(unidadeGestora);
		Calendar calendar = Calendar.getInstance();
		int competeciaRetorno = competenciaAtual.getNumeroCompetencia() - 1;
		calendar.get(Calendar.YEAR);
		// The first four digits are read as the year and the next two as the period, so the number
		// must have at least six digits.
		int anoCompetencia = Integer.parseInt(String.valueOf(competeciaRetorno).substring(0, 4));
		int mesCompetencia = Integer.parseInt(String.valueOf(competeciaRetorno).substring(4, 6));
		
		if(mesCompetencia == 0){
		    anoCompetencia--;
		    String numCompetencia = new StringBuffer(String.valueOf(anoCompetencia)).append("06").toString();
		    competeciaRetorno = Integer.parseInt(numCompetencia);
		}
		retorno.add(new Integer(competenciaAtual.getNumeroCompetencia()));
		retorno.add(new Integer(competeciaRetorno));
		return retorno; 
	}
	
	/**
	 * Steps back the UG bound to this BO from competenciaAtual to competenciaRetorno, both given
	 * as YYYYPP strings, without a key. It unlocks the return competence's control record, locks
	 * the current one and saves both. Then it runs exportaCompetencia inside the same outer
	 * transaction, and any of the four declared exception types rolls back and is rethrown.
	 */
	public void retornoCompetencia(String competenciaAtual, String competenciaRetorno,
							       IExpVoltaCompetencia exportacao, IApagarVoltaCompetencia apagarCompetencia,
							       String nomeUsuario) throws SfingeBusinessException, HibernateException, SfingeHibernateException, SfingeApplicationException {
		IUnidadeGestora ug = getUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestora());
		int compAtual = Integer.parseInt(competenciaAtual);
		int compRetorno = Integer.parseInt(competenciaRetorno);
		try {
			IUnidadeGestora unidadeGestora = ug;

			super.startEsfingeTransaction();
			
			ICompetencia retCompetencia, atualCompetencia;
			//Recupera a competência
			retCompetencia = new FrameworkCompetencia(Integer.parseInt(competenciaRetorno));
			atualCompetencia = new FrameworkCompetencia(Integer.parseInt(competenciaAtual));
			retCompetencia = getCompetenciaBO().getCompetencia(Integer.parseInt(competenciaRetorno));
			atualCompetencia = getCompetenciaBO().getCompetencia(Integer.parseInt(competenciaAtual));
			
			//Recupera o controle das competência
			IControleCompetencia ccRetorno = getCompetenciaBO().getControleCompetencia(Integer.parseInt(new StringBuffer(String.valueOf(unidadeGestora.getId())).toString()),retCompetencia.getIdentificador());
			// The UG id is turned into a string and back, which gives the same int; each control
			// record is looked up by UG id and competence identifier.
			IControleCompetencia ccAtual = getCompetenciaBO().getControleCompetencia(Integer.parseInt(new StringBuffer(String.valueOf(unidadeGestora.getId())).toString()),atualCompetencia.getIdentificador());
			//Destravando a competencia de retorno
			ccRetorno.setIndicativotravado(false);
			//Travando a competencia atual
			ccAtual.setIndicativotravado(true);
			
			getCompetenciaBO().alterarCompetencia(ccRetorno);
			
			getCompetenciaBO().alterarCompetencia(ccAtual);
			
			exportaCompetencia(compAtual,compRetorno,exportacao,apagarCompetencia,nomeUsuario);
			
			super.commitEsfingeTransaction();
			
		} catch (SfingeBusinessException e) {
			super.rollback();
			throw e;
		} catch (SfingeHibernateException e) {
			super.rollback();
			throw e;
		} catch (HibernateException e) {
			super.rollback();
			throw e;
		} catch (SfingeApplicationException e) {
			super.rollback();
			throw e;
		}
	}	

	/**
	 * Step back driven by a key. The encrypted key is decrypted and split into parts that name the
	 * UG, the current and return competences and a sequence number. The key is stored as a Chave,
	 * then verificaCompetencia checks the key against the arguments before the same export and
	 * erase runs as in the other overload. Exceptions thrown before the try block propagate
	 * without a rollback, because no transaction is open yet.
	 */
	public void retornoCompetencia(String chaveCrypto, String competenciaAtual,
							       String competenciaRetorno, IExpVoltaCompetencia exportacao, 
								   IApagarVoltaCompetencia apagarCompetencia, String nomeUsuario) throws SfingeBusinessException, HibernateException, SfingeHibernateException, SfingeApplicationException {
		
		ChaveUtils cu = new ChaveUtils(chaveCrypto);
		ChaveRetornoUtils cru = (ChaveRetornoUtils) ChaveUtilsFactory.getChaveUtils(4, cu.getDecrypt()); 
		// Rejects a key whose decrypted form does not have exactly eight parts before any part is
		// parsed.
		cru.validateFormat();
		IUnidadeGestora ug = cru.getUnidadeGestora();
		Chave chave = cru.getIChave();
		
		// The results of these three lookups by code are discarded.
		getTipoUnidadeBO().getPorCodigo(ug.getTipoUnidade().getCodigoTipoUnidade());
		getPoderOrgaoBO().getPorCodigo(ug.getPoderOrgao().getCodigoPoderOrgao());
		getEnteBO().getPorCodigo((int)ug.getEnte().getCodigoEnte());

		// Replaces the key type set by the parser (identifier 1) with identifier 3 before the key
		// is stored.
		TipoChave tipoChave = getTipoChaveBO().get(3);
		chave.setTipoChave(tipoChave);
		chave.setUnidadeGestora(ug);
		int compAtual = Integer.parseInt(competenciaAtual);
		int compRetorno = Integer.parseInt(competenciaRetorno);
		
		try {
			// Reloads the UG by the code parsed from the key, so the stored key points at the
			// loaded UG rather than the partial one built from the key's parts.
			IUnidadeGestora unidadeGestora = getUnidadeGestoraBO().getByCodigo(Integer.parseInt(new StringBuffer(String.valueOf(ug.getId())).toString()));

			super.startEsfingeTransaction();
			
			chave.setUnidadeGestora(unidadeGestora);
			// The key is inserted inside the transaction, so a later failure in the checks or the
			// export rolls the insert back as well.
			getChaveBO().inserir(chave);

			ICompetencia retCompetencia, atualCompetencia;
			//Recupera a competência
			retCompetencia = new FrameworkCompetencia(Integer.parseInt(competenciaRetorno));
			atualCompetencia = new FrameworkCompetencia(Integer.parseInt(competenciaAtual));
			
			verificaCompetencia(cru, atualCompetencia, retCompetencia);
			
			getCompetenciaBO().getControleCompetencia(Integer.parseInt(new StringBuffer(String.valueOf(unidadeGestora.getId())).toString()),retCompetencia.getIdentificador());
			
			exportaCompetencia(compAtual,compRetorno,exportacao,apagarCompetencia,nomeUsuario);
			
			super.commitEsfingeTransaction();
			
		} catch (SfingeBusinessException e) {
			super.rollback();
			throw e;
		} catch (SfingeHibernateException e) {
			super.rollback();
			throw e;
		} catch (HibernateException e) {
			super.rollback();
			throw e;
		} catch (SfingeApplicationException e) {
			super.rollback();
			throw e;
		}
		
	}
	
	/**
	 * Throws SfingeBusinessException 22080 when the key's return competence differs from
	 * competenciaRetorno or when competenciaRetorno does not exist. It throws 22040 when the key's
	 * current competence is not the released one. Only competenciaRetorno is compared against the
	 * key; competenciaAtual is not read.
	 */
	private void verificaCompetencia(ChaveRetornoUtils cru, ICompetencia competenciaAtual, ICompetencia competenciaRetorno) throws HibernateException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		ICompetencia retornoCompetenciaChave = cru.getCompetenciaRetorno();
		ICompetencia atualCompetenciaChave = cru.getCompetenciaAtual();

		if(retornoCompetenciaChave.getNumeroCompetencia() != competenciaRetorno.getNumeroCompetencia()) {
			throw new SfingeBusinessException(22080L);
		}
		if(atualCompetenciaChave.getNumeroCompetencia() != getCompetenciaBO().getCompetenciaLiberada()){ 
			throw new SfingeBusinessException(22040L);
		}
		if(!getCompetenciaBO().isExistCompetencia(competenciaRetorno.getNumeroCompetencia())) {
			throw new SfingeBusinessException(22080L);
		}
	}
	
	/**
	 * Checks a key without changing anything and returns a list of the key's current and return
	 * competences as Integers. It passes the key's own return competence, so the first check in
	 * verificaCompetencia always holds here, while the other two still apply. A HibernateException
	 * becomes SfingeBusinessException 22080.
	 */
	public List verificaChave(String chaveCrypto) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		try {
			ChaveUtils cu = new ChaveUtils(chaveCrypto);
			List lista = new ArrayList();
			ChaveRetornoUtils cru = (ChaveRetornoUtils) ChaveUtilsFactory.getChaveUtils(4, cu.getDecrypt()); 

			ICompetencia retCompetencia, atualCompetencia;
			//Recupera a competência
			retCompetencia = cru.getCompetenciaRetorno();
			atualCompetencia = cru.getCompetenciaAtual();
			
			verificaCompetencia(cru, atualCompetencia, retCompetencia);
			
			lista.add(new Integer(cru.getCompetenciaAtual().getNumeroCompetencia()));
			lista.add(new Integer(cru.getCompetenciaRetorno().getNumeroCompetencia()));
			return lista;
			
		}
		catch (HibernateException e) {
			throw new SfingeBusinessException(22080L);
		}
	}
	
	/**
	 * Exports and then erases the data of diffCompetencias periods. It starts at competenciaAtual
	 * and steps back one period each time, so the return competence itself is kept. Example:
	 * current 202302 and return 202206 give two steps, which handle 202302 and then 202301.
	 * Afterwards, in its own transaction, it deletes the control records of those same periods and
	 * saves the return competence's control record unlocked.
	 */
	private void exportaCompetencia(int competenciaAtual,int competenciaRetorno, 
									IExpVoltaCompetencia exportacao, 
									IApagarVoltaCompetencia apagarCompetencia, String nomeUsuario) throws HibernateException, SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		//Apaga as competencias ate chegar na competencia de retorno
		int indice = diffCompetencias(competenciaAtual, competenciaRetorno);
		int competenciaExcluir = competenciaAtual;
		//Exportando os arquivos
		for (int i = indice; i > 0; i--) {
			//Exporta a competência
			exportacao.exportarVoltaCompetencia(nomeUsuario,competenciaExcluir);
			//Apaga a competência
			apagarCompetencia.apagarDadosCompetencia(competenciaExcluir, super.getIdentificadorUnidadeGestora(),null);
			competenciaExcluir = competenciaAnterior(competenciaExcluir, 1);
		}
		
		//Alterando os registros
		ICompetencia retCompetencia, atualCompetencia;
		//Recupera a competência
		retCompetencia = getCompetenciaBO().getCompetencia(competenciaRetorno);
		atualCompetencia = getCompetenciaBO().getCompetencia(competenciaAtual);
		
		//Recupera o controle das competência
		IControleCompetencia ccRetorno = getCompetenciaBO().getControleCompetencia(super.getIdentificadorUnidadeGestora(),retCompetencia.getIdentificador());
		getCompetenciaBO().getControleCompetencia(super.getIdentificadorUnidadeGestora(),atualCompetencia.getIdentificador());
		
		//Destravando a competencia de retorno
		ccRetorno.setIndicativotravado(false);

		// Restarts the walk at the current competence, so the deletion loop visits exactly the
		// periods exported above.
		competenciaExcluir = competenciaAtual;

		super.startEsfingeTransaction();
		try {
			
			//Excluindo os registro do controle de competencia
			for (int i = indice; i > 0; i--) {
				getCompetenciaBO().excluirControleCompetencia(competenciaExcluir, super.getIdentificadorUnidadeGestora());
				competenciaExcluir = competenciaAnterior(competenciaExcluir, 1);
			}
			
			getCompetenciaBO().alterarCompetencia(ccRetorno);
			
		} catch (SfingeBusinessException e) {
			super.rollback();
			throw e;
		} catch (SfingeHibernateException e) {
			super.rollback();
			throw e;
		} catch (SfingeApplicationException e) {
			super.rollback();
			throw e;
		}
		super.commitEsfingeTransaction();
	}
	
	/**
	 * Counts the periods between two YYYYPP competences, with six periods per year. In the same
	 * year, 202305 and 202302 give 3. Across years, 202402 and 202205 give 2 + (6 - 5) + (2 - 1) *
	 * 6 = 9. If the first competence is in an earlier year the result is 0, and a negative
	 * same-year result likewise makes the callers' loops run zero times.
	 */
	private int diffCompetencias(int competenciaAtual, int competenciaAnterior) {
		String compAtual = String.valueOf(competenciaAtual);
		String compAnterior = String.valueOf(competenciaAnterior);
		int anoAtual = Integer.parseInt(compAtual.substring(0, 4));
		int periodoAtual = Integer.parseInt(compAtual.substring(4, 6));
		
		int anoAnterior = Integer.parseInt(compAnterior.substring(0, 4));
		int periodoAnterior = Integer.parseInt(compAnterior.substring(4, 6));
		
		if(anoAtual == anoAnterior)
			return periodoAtual - periodoAnterior;
		
		if(anoAtual > anoAnterior) {
			int diffAno = anoAtual - anoAnterior;
			return  periodoAtual + (6 - periodoAnterior) + ((diffAno - 1) * 6);
		}
		return 0;
	}
	
	/**
	 * Steps back indice periods by recursion, one period per call, wrapping period 1 to period 6
	 * of the previous year: 202301 with indice 1 gives 202206. Each result is rebuilt as the year,
	 * a literal 0 and the period, which fits because periods stay between 1 and 6.
	 */
	private int competenciaAnterior(int competencia, int indice) {
		String compAtual = String.valueOf(competencia);
		int anoAtual = Integer.parseInt(compAtual.substring(0, 4));
		int periodoAtual = Integer.parseInt(compAtual.substring(4, 6));
		
		indice = indice - 1;
		
		periodoAtual = periodoAtual - 1;
		if(periodoAtual == 0) {
			anoAtual = anoAtual - 1;
			periodoAtual = 6;
		}
		if(indice == 0)
			return Integer.parseInt(new StringBuffer(String.valueOf(anoAtual)).append("0").append(periodoAtual).toString());
		else
			return competenciaAnterior(Integer.parseInt(new StringBuffer(String.valueOf(anoAtual)).append("0").append(periodoAtual).toString()),indice);
	}
	
	/**
	 * Each BO getter creates its helper on first use with this object's session ID and reuses it
	 * on later calls.
	 */
	private PoderOrgaoBO getPoderOrgaoBO() {
		if (this.poderOrgaoBO == null)
			this.poderOrgaoBO = new PoderOrgaoBO(this.sessionID,-1);
		return this.poderOrgaoBO;
	}
	
	private TipoUnidadeBO getTipoUnidadeBO(){
		if(this.tipoUnidadeBO == null)
			this.tipoUnidadeBO = new TipoUnidadeBO(this.sessionID,-1);
		return this.tipoUnidadeBO;
	}
	
	private EnteBO getEnteBO() {
		if(this.enteBO == null)
			this.enteBO = new EnteBO(this.sessionID);
		return this.enteBO;
	}
	
	private UnidadeGestoraBO getUnidadeGestoraBO() {
		if(this.unidadeGestoraBO == null)
			this.unidadeGestoraBO = new UnidadeGestoraBO(this.sessionID);
		return this.unidadeGestoraBO;
	}
	
	private ChaveBO getChaveBO() throws SfingeHibernateException{
		if(this.chaveBO == null)
			this.chaveBO = new ChaveBO(this.sessionID,super.getIdentificadorUnidadeGestora());
		return this.chaveBO;
	}
	
	private TipoChaveBO getTipoChaveBO() throws SfingeHibernateException {
		if(this.tipoChaveBO == null)
			this.tipoChaveBO = new TipoChaveBO(this.sessionID);
		return this.tipoChaveBO;
	}
	
	private CompetenciaBO getCompetenciaBO() throws SfingeHibernateException{
		if(this.competenciaBO == null)
			this.competenciaBO = new CompetenciaBO(this.sessionID,super.getIdentificadorUnidadeGestora());
		return this.competenciaBO;
	}
	
}
