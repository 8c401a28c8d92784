/*
 * Applies the business rules for realized physical targets (metas físicas realizadas). Through the
 * IImportacaoBO hooks it checks and inserts imported rows; it also handles interactive include,
 * alter and remove operations and answers queries. The DAO, CompetenciaBO, ValidacaoMensagemDAO,
 * MetaFisicaAcaoBO and AcaoPPABO are created lazily on first use and reused for the life of the
 * instance, each built from this BO's session id, with the BOs also receiving its unit id. Write
 * methods commit through the superclass and roll back on HibernateException, and most of them
 * close the Hibernate session in a finally block. List queries close the session after reading.
 */
package br.gov.sc.tce.esfinge.model.application.ppa.metaFisicaRealizada;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA.AcaoPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.metaFisica.MetaFisicaAcaoBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class MetaFisicaRealizadaBO extends SfingeBusinessBO implements
		IImportacaoBO {

	private MetaFisicaRealizadaDAO metaFisicaRealizadaDAO;

	private CompetenciaBO competenciaBO = null;
	private ValidacaoMensagemDAO validacaoMensagemDAO = null;
	private MetaFisicaAcaoBO instanceMetaFisicaAcaoBO = null;
	private AcaoPPABO instanceAcaoPPABO = null;

	public MetaFisicaRealizadaBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Creates the DAO on first call and returns the same one afterwards, so every operation on
	 * this BO shares one DAO and session id.
	 */
	public MetaFisicaRealizadaDAO getInstanceDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (this.metaFisicaRealizadaDAO == null) {
			this.metaFisicaRealizadaDAO = new MetaFisicaRealizadaDAO(super
					.getSessionID());
		}
		return this.metaFisicaRealizadaDAO;
	}

	public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (this.validacaoMensagemDAO == null) {
			this.validacaoMensagemDAO = new ValidacaoMensagemDAO(super
					.getSessionID());
		}
		return this.validacaoMensagemDAO;
	}

	public CompetenciaBO getInstanceCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException{
		if (this.competenciaBO == null) {
			this.competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}

		return this.competenciaBO;
	}

	/**
	 * Compares the realization year with the first four characters of the competência's decimal
	 * form. For example, competência 202306 gives "2023"; if anoRealizacao is 2022, error 1201 is
	 * added. Errors are appended to lstErro rather than thrown, so import can collect all of them.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) {
		MetaFisicaRealizada metaFisicaRealizada = (MetaFisicaRealizada) bean;
		int anoMetaFisica = metaFisicaRealizada.getAnoRealizacao();
		if (anoMetaFisica != Integer.parseInt(String.valueOf(
				metaFisicaRealizada.getCompetencia()).substring(0, 4))) {
			lstErro.add(new SfingeBusinessException(1201L));
		}
	}

	/**
	 * Inserts one imported row and commits. A unique-key failure reported as
	 * SfingeApplicationException becomes business error 7003, any other one is rethrown unchanged,
	 * a HibernateException becomes 1304 with its cause, and an obj that is not a
	 * MetaFisicaRealizada becomes 1312.
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException,
		SfingeHibernateException, SfingeBusinessException {
		try {
			this.getInstanceDAO().incluiMetaFisicaRealizada(
					(MetaFisicaRealizada) obj, super.getIdentificadorUnidadeGestora());
			// Only a failed commit is caught here. The rollback runs and the failure is rethrown
			// to the handler below.
			try {
				super.commit();
			} catch (net.sf.hibernate.HibernateException e1) {
				super.rollbackEsfingeTransaction();
				throw e1;
			}
		}catch (SfingeApplicationException e) {
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(7003L);
			} else {
				throw e;
			}
		} catch (net.sf.hibernate.HibernateException e) {
			throw new SfingeApplicationException(1304L, e);
		}catch (ClassCastException e) {
		    throw new SfingeBusinessException(1312L, e);
		}
	}

	/**
	 * The unique key is the target-action id plus the realization year, scoped by the unit through
	 * getChaveUnica. A match raises 7003, the same code used for duplicate inserts.
	 */
	public void verificarChaveUnica(Object obj)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {
		MetaFisicaRealizada metaFisicaRealizada = (MetaFisicaRealizada) obj;
		if (this.getChaveUnica(metaFisicaRealizada.getMetaFisicaAcao().getId(),
				metaFisicaRealizada.getAnoRealizacao()) != null) {
			throw new SfingeUniqueKeyException(7003L);
		}
	}

	public MetaFisicaRealizada getChaveUnica(long metaFisicaAcao,
			int anoRealizacao) throws SfingeApplicationException,
			SfingeHibernateException {
		return this.getInstanceDAO().getChaveUnica(metaFisicaAcao,
				anoRealizacao, super.getIdentificadorUnidadeGestora());
	}

	public List getListMetaFisicaRealizada() throws SfingeApplicationException,
			SfingeHibernateException {
		List lstMeta = this.getInstanceDAO().getListMetaFisicaRealizada(super.getIdentificadorUnidadeGestora());
		// The session is closed right after the read, so each query call ends its own Hibernate
		// session.
		super.closeHibernateSession();
		return lstMeta;
	}

	public List getMetaFisicaRealizadaPorCompetencia(long competencia)
			throws SfingeApplicationException, SfingeHibernateException {
		List lstMeta = this.getInstanceDAO().getMetaFisicaRealizadaPorCompetencia(
				competencia, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstMeta;
	}

	/**
	 * Validates the input, then reloads the action by its code, program id and action type id. It
	 * then looks up the creation target whose unit-of-measure description matches the submitted
	 * one for that action. When such a target exists it replaces the submitted reference;
	 * otherwise the submitted target is kept. Insert and commit follow.
	 */
	public void incluiMetaFisicaRealizada(
			MetaFisicaRealizada metaFisicaRealizada, Programa programa,
			AcaoPPA acaoPPA) throws SfingeHibernateException,
			SfingeApplicationException, SfingeBusinessException {
		try {
			this.validade(metaFisicaRealizada, programa, acaoPPA);
			acaoPPA = this.getInstanceAcaoPPABO().getAcaoPPAPorCodigoETipoAtualizacaoCriacaoEidPrograma(
					acaoPPA.getCodigoAcao(), acaoPPA.getPrograma().getId(),
					acaoPPA.getTipoAcao().getId());
			MetaFisicaAcao metaFisicaAcao = this.getMetaFisicaAcaoBO()
					.getMetaFisicaAcaoCriacao(
							metaFisicaRealizada.getMetaFisicaAcao().getDescricaounidademedida(),
							acaoPPA.getIdentificador());
			if (metaFisicaAcao != null) {
				metaFisicaRealizada.setMetaFisicaAcao(metaFisicaAcao);
			}
			this.getInstanceDAO().incluiMetaFisicaRealizada(
					metaFisicaRealizada, super.getIdentificadorUnidadeGestora());
			super.commit();
		} catch (net.sf.hibernate.HibernateException e) {
			// Rollback runs before the error is classified: duplicates become 7003 and other
			// Hibernate failures 1304. SfingeBusinessException from validade is not caught here
			// but still passes through the finally block.
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(7003L);
			} else {
				throw new SfingeApplicationException(1304L);
			}
		} finally {
			// Errors from closing the session are swallowed so they cannot replace the method's
			// result or its pending exception.
			try {
				super.closeHibernateSession();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Unlike the include path, the action is not reloaded and the target reference is not
	 * replaced. Any Hibernate failure maps to 1310, with no unique-key check.
	 */
	public void alteraMetaFisicaRealizada(
			MetaFisicaRealizada metaFisicaRealizada, Programa programa,
			AcaoPPA acaoPPA) throws SfingeHibernateException,
			SfingeApplicationException, SfingeBusinessException {
		try {
			this.validade(metaFisicaRealizada, programa, acaoPPA);
			this.getInstanceDAO().alteraMetaFisicaRealizada(metaFisicaRealizada, super.getIdentificadorUnidadeGestora());
			super.commit();
		} catch (net.sf.hibernate.HibernateException e) {
			super.rollback();
			throw new SfingeApplicationException(1310L);
		} finally {
			try {
				super.closeHibernateSession();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * With isCommit false this method neither commits, rolls back nor closes the session, which
	 * leaves all of that to a caller running a larger transaction. Error 1309 is thrown in both
	 * modes.
	 */
	public void removeMetaFisicaRealizada(
			MetaFisicaRealizada metaFisicaRealizada, boolean isCommit)
			throws SfingeHibernateException, SfingeApplicationException {
		try {
			this.getInstanceDAO().removeMetaFisicaRealizada(metaFisicaRealizada.getId(),
					super.getIdentificadorUnidadeGestora());
			if(isCommit) {
				super.commit();
			}
		} catch (net.sf.hibernate.HibernateException e) {
			if(isCommit) {
				super.rollback();
			}
			throw new SfingeApplicationException(1309L);
		} finally {
			try {
				if(isCommit) {
					super.closeHibernateSession();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Checks run in order and the first failure wins: program (7005), action (7006), target
	 * (7007), quantity (7008). An id of 0 counts as not selected, and only a quantity of exactly 0
	 * is rejected.
	 */
	public void validade(MetaFisicaRealizada metaFisicaRealizada,
			Programa programa, AcaoPPA acaoPPA) throws SfingeBusinessException {
		if (programa.getId() == 0) {
			throw new SfingeBusinessException(7005L);
		}
		if (acaoPPA.getId() == 0) {
			throw new SfingeBusinessException(7006L);
		}
		if (metaFisicaRealizada.getMetaFisicaAcao() == null) {
			throw new SfingeBusinessException(7007L);
		}
		if (metaFisicaRealizada.getQuantidadeUnidadeRealizada() == 0) {
			throw new SfingeBusinessException(7008L);
		}
	}

	public void verificaExistenciaMetaFisicaRealizada() throws SfingeHibernateException,
			SfingeApplicationException, SfingeBusinessException {

		List lstMetaFisicaRealizada = null;
		// Characters 4–5 of the released competência number hold the month. For example, 202306
		// yields "06", and records are then fetched for competência 202306 and this unit.
		ICompetencia competencia = this.getInstanceCompetenciaBO().getCompetenciaLiberado();
		String numCompetencia = String.valueOf(competencia.getNumeroCompetencia());
		// Na competência de junho (AAAA06) exige-se meta física realizada cadastrada
		if ("06".equals(numCompetencia.substring(4,6))) {
			lstMetaFisicaRealizada = this.getInstanceDAO().getMetaFisicaRealizadaPorCompetencia(
							Long.parseLong(numCompetencia), super.getIdentificadorUnidadeGestora());
			if (lstMetaFisicaRealizada == null
					|| lstMetaFisicaRealizada.size() == 0) {
				// A null or empty result in the June competência raises 28407; other months skip
				// the check entirely.
				throw new SfingeBusinessException(28407L, 1);
			}
		}
	}

	/**
	 * No per-bean checks are made on removal.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) {
	}

	/**
	 * Only the business exception from the June check is turned into an entry in lstErro.
	 * Hibernate and application exceptions still propagate to the caller.
	 */
	public void verificarRegraNegocioRem(List lstErro) throws SfingeHibernateException,
			SfingeApplicationException {
		try {
			this.verificaExistenciaMetaFisicaRealizada();
		} catch (SfingeBusinessException e) {
			lstErro.add(e);
		}
	}

	/**
	 * Built lazily like the other collaborators and reused by incluiMetaFisicaRealizada for the
	 * creation-target lookup.
	 */
	public MetaFisicaAcaoBO getMetaFisicaAcaoBO() {
		if (this.instanceMetaFisicaAcaoBO == null){
			this.instanceMetaFisicaAcaoBO = new MetaFisicaAcaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return this.instanceMetaFisicaAcaoBO;
	}

	public AcaoPPABO getInstanceAcaoPPABO() {
		if (this.instanceAcaoPPABO == null){
			this.instanceAcaoPPABO = new AcaoPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return this.instanceAcaoPPABO;
	}

}
