/*
 * Moves a UG (unidade gestora) on to its next competencia, either directly by UG id or from an
 * encrypted key. Both paths read the UG and its competencias through UnidadeGestoraBO and
 * CompetenciaBO instances that are built lazily on this object's session. They then hand the
 * control records to alteracaoCompetencia, which locks the current control, inserts an unlocked
 * one for the next competencia, or both, inside its own transaction. The id path returns an
 * IChaveVirada message code chosen by the UG's application type. The key path returns nothing and
 * reports failure only by exception.
 */
package br.gov.sc.tce.esfinge.model.framework.chave.virada;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.config.TipoAplicacao;
import br.gov.sc.tce.esfinge.common.controleCompetencia.FrameworkControleCompetencia;
import br.gov.sc.tce.esfinge.common.controleCompetencia.IControleCompetencia;
import br.gov.sc.tce.esfinge.common.entidades.chave.Chave;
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
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;

import net.sf.hibernate.HibernateException;

/**
 * Classe para operacionalizacao da virada de competencias
 *
 */
public class ChaveViradaBO extends SfingeBusinessBO implements IMessages, IChaveVirada{

	/**
	 * These helper BOs are created on first use by the getters at the end of the class with this
	 * object's sessionID, and are read only through those getters.
	 */
	private UnidadeGestoraBO unidadeGestoraBO = null;
	private CompetenciaBO competenciaBO = null;
	private ChaveBO chaveBO;
	
	public ChaveViradaBO(String sessionID) {
		super(sessionID);
	}

	public ChaveViradaBO(String sessionID, int identificadorUG) {
		super(sessionID, identificadorUG);
	}			

	/**
	 * Método que efetiva a virada da competencia para a proxima, conforme o
	 * tipo de aplicacao da unidade gestora.
	 * @param identificadorUG
	 * @return mensagem de alerta ao usuario, caso necessario
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 */	 
	public long viradaCompetencia(int identificadorUG)
			throws HibernateException, SfingeHibernateException,
			SfingeApplicationException, SfingeBusinessException {
		
		// The UG, its application type and its currently liberated competencia are all read before
		// anything is written.
		IUnidadeGestora ug = getUnidadeGestoraBO().get(identificadorUG);
		TipoAplicacao ta = new TipoAplicacao(ug);
		ICompetencia competenciaAtual = getCompetenciaBO().getCompetenciaLiberado(identificadorUG);

		//Gerar competencias
		geraCompetencias(competenciaAtual.getNumeroCompetencia());
		
		// Next-year competencias are generated when the current period is 6, before the next
		// competencia is looked up, so they already exist at that point. Generation uses this
		// object's own UG id, not identificadorUG.
		ICompetencia competenciaProx = getCompetenciaBO().getProximaCompetencia(identificadorUG, false);

		IControleCompetencia ccAtual;   // Controle atual da competencia
		IControleCompetencia cc;        // Controle da proxima competencia liberada
		// Types 1, 2, 6, 7, 8, 9, 16, 17, 18 and 21 lock the current control and insert an
		// unlocked one for competenciaProx. Types 3, 4, 5 and 20 only lock the current control.
		// Any other type returns MSG_VIRADA_APLICAO_INVALIDA without writing a control, although
		// geraCompetencias has already run.
		int tipoAplic = ta.getTipoAplicacao();

		// The new control and the locked current control are passed to alteracaoCompetencia
		// together, so the lock and the insert commit in one transaction.
		if (tipoAplic == 2) {
			cc = new FrameworkControleCompetencia();
			cc.setCompetencia(competenciaProx);
			cc.setIdentificadorunidadegestora(new Integer((int)ug.getId()));
			cc.setIndicativotravado(false);

			ccAtual = getCompetenciaBO().getControleCompetencia((int)ug.getId());
			ccAtual.setIndicativotravado(true);

			alteracaoCompetencia(ccAtual,cc);
			// The code passes through mensagemGeracaoPacoteCompetenciaLiberada after the change is
			// committed, and that method may swap it for the year block code.
			return mensagemGeracaoPacoteCompetenciaLiberada(MSG_VIRADA_CAMARA_MUNICIPAL, ug.getId());
		} else if (tipoAplic == 1 || tipoAplic == 8
				|| tipoAplic == 7
				|| tipoAplic == 16 
				|| tipoAplic == 17
				|| tipoAplic == 18
		 		|| tipoAplic == 21) {
			
			cc = new FrameworkControleCompetencia();
			cc.setCompetencia(competenciaProx);
			cc.setIdentificadorunidadegestora(new Integer((int)ug.getId()));
			cc.setIndicativotravado(false);

			ccAtual = getCompetenciaBO().getControleCompetencia((int)ug.getId());
			ccAtual.setIndicativotravado(true);

			alteracaoCompetencia(ccAtual,cc);
			return mensagemGeracaoPacoteCompetenciaLiberada(MSG_VIRADA_DEPARTAMENTAL, ug.getId());
			
		} else if (tipoAplic == 3) {
			ccAtual = getCompetenciaBO().getControleCompetencia((int)ug.getId());
			ccAtual.setIndicativotravado(true);

			// No successor control is passed, so this group ends with the current control locked
			// and no unlocked control inserted by this call.
			alteracaoCompetencia(ccAtual, null);
			return mensagemGeracaoPacoteCompetenciaLiberada(MSG_VIRADA_UG_ESTADUAL, ug.getId());
		} else if (tipoAplic == 4){					
			ccAtual = getCompetenciaBO().getControleCompetencia((int)ug.getId());
			ccAtual.setIndicativotravado(true);
			alteracaoCompetencia(ccAtual, null);
			return mensagemGeracaoPacoteCompetenciaLiberada(MSG_VIRADA_UNIDADES_REPRESENTANTES_DO_PODER_ORGAO, ug.getId());
		} else if (tipoAplic == 5){					
			ccAtual = getCompetenciaBO().getControleCompetencia((int)ug.getId());
			ccAtual.setIndicativotravado(true);
			alteracaoCompetencia(ccAtual, null);
			return mensagemGeracaoPacoteCompetenciaLiberada(MSG_VIRADA_CI_MUNICIPAL, ug.getId());
		} else if (tipoAplic == 20){					
			ccAtual = getCompetenciaBO().getControleCompetencia((int)ug.getId());
			ccAtual.setIndicativotravado(true);
			alteracaoCompetencia(ccAtual, null);
			// Type 20 returns the same message code as type 5.
			return mensagemGeracaoPacoteCompetenciaLiberada(MSG_VIRADA_CI_MUNICIPAL, ug.getId());
		} else if (tipoAplic == 6) {
			cc = new FrameworkControleCompetencia();
			cc.setCompetencia(competenciaProx);
			cc.setIdentificadorunidadegestora(new Integer((int)ug.getId()));
			cc.setIndicativotravado(false);

			ccAtual = getCompetenciaBO().getControleCompetencia((int)ug.getId());
			ccAtual.setIndicativotravado(true);
			
			alteracaoCompetencia(ccAtual,cc);
			return mensagemGeracaoPacoteCompetenciaLiberada(MSG_VIRADA_UG_COMUM, ug.getId());
		} else if (tipoAplic == 9) {
			cc = new FrameworkControleCompetencia();
			cc.setCompetencia(competenciaProx);
			cc.setIdentificadorunidadegestora(new Integer((int)ug.getId()));
			cc.setIndicativotravado(false);

			ccAtual = getCompetenciaBO().getControleCompetencia((int)ug.getId());
			ccAtual.setIndicativotravado(true);

			alteracaoCompetencia(ccAtual,cc);
			return mensagemGeracaoPacoteCompetenciaLiberada(MSG_VIRADA_UG_COMUM, ug.getId());
		} else {		  
			// An unknown type yields a code instead of an exception, so callers must inspect the
			// returned value.
			return MSG_VIRADA_APLICAO_INVALIDA;
		}
	}
	
	/**
	 * Reads the UG's control again after the change and takes the first four digits of its
	 * competencia number as the year. For example, 201601 gives 2016, which returns
	 * MSG_VIRADA_BLOQUEIO_APLICACAO_ANO_INVALIDO instead of mensagem. A null control returns
	 * mensagem unchanged.
	 */
	private long mensagemGeracaoPacoteCompetenciaLiberada(long mensagem, long idUg) throws SfingeHibernateException, HibernateException{
		boolean bloqueio = false;
		IControleCompetencia cc = getCompetenciaBO().getControleCompetencia((int)idUg);
		
		if(cc == null){	    
			return mensagem;
		}
		
		// A competencia number with fewer than four digits makes substring throw
		// StringIndexOutOfBoundsException.
		int anoCompetencia = Integer.parseInt(String.valueOf(cc.getCompetencia().getNumeroCompetencia()).substring(0,4));
		
		if(anoCompetencia == 2016){	
			bloqueio = true;
		}
		
	    if(bloqueio){
		    return MSG_VIRADA_BLOQUEIO_APLICACAO_ANO_INVALIDO;
	    }else{
		    return mensagem;
	    }
	}
	
	
	

	/**
	 * Método que efetiva a virada da competencia para a proxima a partir de
	 * uma chave criptografada, validando a competencia informada na chave.
	 * @param chaveCrypto
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 */
	public void viradaCompetencia(String chaveCrypto) throws HibernateException, SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		
		try {
			// ChaveUtils decrypts the key, and factory type 1 wraps the parts in a
			// ChaveViradaUtils. If the factory returns another type, the cast throws
			// ClassCastException, which the final catch turns into code 22000.
			ChaveUtils cu = new ChaveUtils(chaveCrypto);			 
			ChaveViradaUtils cvu = (ChaveViradaUtils)ChaveUtilsFactory.getChaveUtils(1, cu.getDecrypt());

			// The format check must come before any getter, because the getters index the parts
			// array up to position 7.
			cvu.validateFormat();
			
			// The UG is found by the code carried in part 0 of the key, and its next and liberated
			// competencias are read by that UG's id.
			IUnidadeGestora unidadeGestoraChave = getUnidadeGestoraBO().getByCodigo((int)cvu.getUnidadeGestora().getId());
			ICompetencia competenciaProx = getCompetenciaBO().getProximaCompetencia((int)unidadeGestoraChave.getId(),true);
			ICompetencia competenciaAtual = getCompetenciaBO().getCompetenciaLiberado((int)unidadeGestoraChave.getId());	

			// Validação de competência já liberada
			if (competenciaAtual.getNumeroCompetencia() != 999999) {
				// The key proceeds only when the liberated competencia number is exactly 999999;
				// any other value stops here before any write.
				throw new SfingeBusinessException(MSG_ERRO_COMPETENCIA_ATIVA);
			}
			
			// Pega a ultima competencia usada da UG
			competenciaAtual = getCompetenciaBO().getUltimaCompetenciaUsadaByUG((int)unidadeGestoraChave.getId());
			
			// Seta a chave
			Chave chave = new Chave();				
			// The key record, and the new control below, are tied to this object's UG from the
			// constructor, not to the UG named in the key.
			IUnidadeGestora unidadeGestora = getUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestora());				
			chave.setUnidadeGestora(unidadeGestora);
			// The sequencial comes from part 7 of the key; ChaveViradaUtils always gives tipo
			// chave identifier 1.
			chave.setSequencial(cvu.getIChave().getSequencial());
			chave.setTipoChave(cvu.getTipoChave());
			
			// validateCompetencia compares only the two competencias carried in the key.
			validateCompetencia(cvu, competenciaProx, competenciaAtual);
			
			FrameworkControleCompetencia cc = new FrameworkControleCompetencia();
			cc.setCompetencia(competenciaProx);
			cc.setIdentificadorunidadegestora(new Integer((int)unidadeGestora.getId()));
			cc.setIndicativotravado(false);

			// alteracaoCompetencia starts and commits its own transaction, so the new control is
			// committed before the key is inserted and committed at the end of this block.
			alteracaoCompetencia(null,cc);
			
			//Inserindo a chave
			getChaveBO().inserir(chave);
			
			super.commit();			 
		}catch (HibernateException e) {
			// Each listed exception type is rethrown unchanged after rolling back.
			super.rollback();
			throw e;
		} catch (SfingeHibernateException e) {
			super.rollback();
			throw e;
		} catch (SfingeApplicationException e) {
			super.rollback();
			throw e;
		} catch (SfingeBusinessException e) {
			super.rollback();
			throw e;
		} catch (Exception e){
			// Any other exception, such as a NumberFormatException while parsing a key part, is
			// reported as business code 22000, the same number validateFormat gives
			// ChaveException.
			super.rollback();
			throw new SfingeBusinessException(22000L);
		}
	}
	
	
	/**
	 * Método que efetiva a alteração do parametro de competencia
	 * @param ccAltera
	 * @param ccInsere
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 * @throws SfingeHibernateException
	 * @throws HibernateException
	 */
	private void alteracaoCompetencia(IControleCompetencia ccAltera, IControleCompetencia ccInsere) 
	throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException, HibernateException {
		try {
			// Either argument may be null. The alteration is written before the insert, both
			// commit together, and any of the three Sfinge exceptions rolls the transaction back
			// before being rethrown.
			super.startEsfingeTransaction();
			if(ccAltera != null) {
				getCompetenciaBO().alterarCompetencia(ccAltera);
			}
			if(ccInsere != null) {
				getCompetenciaBO().inserirControleCompetencia(ccInsere);
			}
			super.commit();
		} catch (SfingeApplicationException e) {
			super.rollback();
			throw e;
		} catch (SfingeBusinessException e) {
			super.rollback();
			throw e;
		} catch (SfingeHibernateException e) {
			super.rollback();
			throw e;
		}
	}
	
	

	/**
	 * Accepts the key only when next minus current is 1, or 95 as in 201506 to 201601 across a
	 * year boundary. Any other gap throws code 22050; for example, 201503 to 201505 gives 2.
	 */
	private void validateCompetencia(ChaveViradaUtils cvu, ICompetencia proxCompetencia, ICompetencia atualCompetencia) throws SfingeBusinessException {
		ICompetencia proxCompetenciaChave = cvu.getCompetenciaProxima();
		ICompetencia atualCompetenciaChave = cvu.getCompetenciaAtual();
		boolean anoCompetencia = true;
		//Validando o período anual
		if (proxCompetenciaChave.getNumeroCompetencia() - atualCompetenciaChave.getNumeroCompetencia() != 1) {
			anoCompetencia = false;
		}
		if (proxCompetenciaChave.getNumeroCompetencia() - atualCompetenciaChave.getNumeroCompetencia() == 95) {
			anoCompetencia = true;
		}
		
		if(!anoCompetencia) {
			throw new SfingeBusinessException(22050L);
		}		
	}

	/**
	 * Efetua a geracao das competencias
	 * @throws SfingeApplicationException 
	 * @throws SfingeHibernateException
	 * @throws HibernateException
	 */
	private void geraCompetencias(int competenciaAtual)
			throws SfingeApplicationException, HibernateException, SfingeHibernateException {
		// The competencia number is read as digits yyyyPP. For example, 201506 gives year 2015 and
		// period 6, which generates the 2016 competencias; other periods do nothing.
		String compAtual = String.valueOf(competenciaAtual);
		int anoAtual     = Integer.parseInt(compAtual.substring(0,4));
		int periodoAtual = Integer.parseInt(compAtual.substring(4,6));
		
		//No periodo 6, gera as competencias do ano seguinte
		if (periodoAtual == 6) {
			int anoCompetencia = anoAtual + 1;			
			getCompetenciaBO().gerarCompetenciasAnual(anoCompetencia, super.getIdentificadorUnidadeGestora());
		}		
	}
	
	/**
	 * Utiliza uma instancia do bo de UnidadeGestora.
	 *
	 * @return
	 */
	private UnidadeGestoraBO getUnidadeGestoraBO() {
		if (unidadeGestoraBO == null) {
			unidadeGestoraBO = new UnidadeGestoraBO(sessionID);
		}

		return unidadeGestoraBO;
	}
	
	/**
	 * Utiliza uma instancia do bo de Competencia.
	 *
	 * @return
	 * @throws SfingeHibernateException 
	 */
	private CompetenciaBO getCompetenciaBO() throws SfingeHibernateException {
		if (competenciaBO == null) {
			// CompetenciaBO is built with UG id -1, and the calls in this class pass the UG id
			// explicitly.
			competenciaBO = new CompetenciaBO(sessionID,-1);
		}
		return competenciaBO;
	}
	/**
	 * Utiliza uma instancia do bo de Chave.
	 *
	 * @return
	 * @throws SfingeHibernateException 
	 */
	private ChaveBO getChaveBO() throws SfingeHibernateException {
		if (chaveBO == null) {
			// ChaveBO takes this object's UG id, unlike CompetenciaBO.
			chaveBO = new ChaveBO(sessionID, super.getIdentificadorUnidadeGestora());
		}
		return chaveBO;
	}
}
