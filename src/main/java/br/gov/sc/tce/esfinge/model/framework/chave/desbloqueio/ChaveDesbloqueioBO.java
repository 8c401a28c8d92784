/*
 * Applies an unlock key for a period close. The encrypted text is decrypted, split into fields by
 * ChaveDesbloqueioUtils and checked for field count. The stored unit and stored key type 2 are
 * then attached to the parsed key. If the key's period number exists, the unit's period-control
 * record is unlocked and the key is saved in one transaction, which is rolled back on any of the
 * four declared exception types.
 */
package br.gov.sc.tce.esfinge.model.framework.chave.desbloqueio;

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
import br.gov.sc.tce.esfinge.model.framework.entidades.ente.EnteBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.poderOrgao.PoderOrgaoBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.tipoChave.TipoChaveBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.TipoUnidadeBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;

import net.sf.hibernate.HibernateException;

public class ChaveDesbloqueioBO extends SfingeBusinessBO implements IMessages {

	private PoderOrgaoBO poderOrgaoBO = null;

	private TipoUnidadeBO tipoUnidadeBO = null;

	private EnteBO enteBO = null;

	private UnidadeGestoraBO unidadeGestoraBO = null;

	private ChaveBO chaveBO = null;

	private TipoChaveBO tipoChaveBO = null;

	private CompetenciaBO competenciaBO = null;

	public ChaveDesbloqueioBO(String sessionID) {
		super(sessionID);
	}

	public ChaveDesbloqueioBO(String sessionID, int identificadorUG) {
		super(sessionID, identificadorUG);
	}

	/**
	 * Throws business error 22000 when the unit has no control record for the period. When the
	 * period number is not registered, nothing is written and the method returns normally.
	 */
	public void desbloqueioCompetencia(String chaveCrypto)
			throws SfingeBusinessException, HibernateException,
			SfingeHibernateException, SfingeApplicationException {
		ChaveUtils cu = new ChaveUtils(chaveCrypto);

		// The cast holds only if the factory returns the unlock parser for code 2. validateFormat
		// runs before any getter because the getters index the field array up to position 6.
		ChaveDesbloqueioUtils cdu = (ChaveDesbloqueioUtils) ChaveUtilsFactory
				.getChaveUtils(2, cu.getDecrypt());
		cdu.validateFormat();

		// The unit is fetched by the code from field 0. The stored entity is attached to the key,
		// not the parsed stub with its empty name.
		IUnidadeGestora ug = this.getUnidadeGestoraBO().getByCodigo(
				cdu.getUnidadeGestora().getCodigoUnidade());

		this.getTipoUnidadeBO().getPorCodigo(
				ug.getTipoUnidade().getCodigoTipoUnidade());
		this.getPoderOrgaoBO().getPorCodigo(
				ug.getPoderOrgao().getCodigoPoderOrgao());
		this.getEnteBO().getPorCodigo(
				(int) ug.getEnte().getCodigoEnte());

		// Stored key type 2 replaces the in-memory type the parser built, matching the code used
		// with the factory.
		TipoChave tipoChave = this.getTipoChaveBO().get(2);

		ICompetencia competenciaAtual = cdu.getCompetenciaAtual();

		Chave chave = cdu.getIChave();
		chave.setTipoChave(tipoChave);
		chave.setUnidadeGestora(ug);

		try {
	  // Example: a key whose field 1 is 5 proceeds only if period 5 is registered. Its control
	  // record is then found by the unit's database id and that period's identifier.
	  if (this.isExisteCompetencia(competenciaAtual.getNumeroCompetencia())) {
				ICompetencia competencia = this.getCompetenciaBO()
						.getCompetencia(competenciaAtual.getNumeroCompetencia());
				IControleCompetencia controleCompentencia = this.getCompetenciaBO()
						.getControleCompetencia((int) ug.getId(),
								competencia.getIdentificador());
				if (controleCompentencia == null) {
					throw new SfingeBusinessException(22000L);
				} else {
					// The flag is cleared before the transaction starts, but only
					// alterarCompetencia and inserir run inside it, so both writes commit or roll
					// back together.
					controleCompentencia.setIndicativotravado(false);
					super.startEsfingeTransaction();
					this.getCompetenciaBO().alterarCompetencia(
							controleCompentencia);
					this.getChaveBO().inserir(chave);
					super.commitEsfingeTransaction();
				}
			}
		} catch (HibernateException e) {
			// Each handler rolls back and rethrows the same exception, so callers see the original
			// failure type.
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
		}
	}

	private boolean isExisteCompetencia(int numeroCompetencia)
			throws HibernateException, SfingeHibernateException {
		return this.getCompetenciaBO().isExistCompetencia(numeroCompetencia);
	}

	/**
	 * The helpers below are created on first use and cached per instance. Several are built with
	 * identifier -1, while ChaveBO gets this object's unit identifier.
	 */
	private PoderOrgaoBO getPoderOrgaoBO() {
		if (poderOrgaoBO == null) {
			poderOrgaoBO = new PoderOrgaoBO(sessionID, -1);
		}
		return poderOrgaoBO;
	}

	private TipoUnidadeBO getTipoUnidadeBO() {
		if (tipoUnidadeBO == null) {
			tipoUnidadeBO = new TipoUnidadeBO(sessionID, -1);
		}
		return tipoUnidadeBO;
	}

	private EnteBO getEnteBO() {
		if (enteBO == null) {
			enteBO = new EnteBO(sessionID);
		}
		return enteBO;
	}

	private UnidadeGestoraBO getUnidadeGestoraBO() {
		if (unidadeGestoraBO == null) {
			unidadeGestoraBO = new UnidadeGestoraBO(sessionID);
		}
		return unidadeGestoraBO;
	}

	private ChaveBO getChaveBO() throws SfingeHibernateException {
		if (chaveBO == null) {
			chaveBO = new ChaveBO(sessionID, super.getIdentificadorUnidadeGestora());
		}
		return chaveBO;
	}

	private TipoChaveBO getTipoChaveBO() throws SfingeHibernateException {
		if (tipoChaveBO == null) {
			tipoChaveBO = new TipoChaveBO(sessionID);
		}
		return tipoChaveBO;
	}

	private CompetenciaBO getCompetenciaBO() throws SfingeHibernateException {
		if (competenciaBO == null) {
			competenciaBO = new CompetenciaBO(sessionID, -1);
		}
		return competenciaBO;
	}
}
