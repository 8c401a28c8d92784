/*
 * Manages the budget-guidelines law (LDO) records of one management unit: listing, insert, update,
 * cascading delete, import, and a set of consistency checks over the current competencia. Insert,
 * update and import take the year from the first four digits of the record's competencia, look up
 * the PPA plans covering that year, and link the record to the first one found. Every DAO is
 * created lazily from the session ID held by the superclass, so they all work in the session and
 * transaction the superclass manages. Public write methods commit or roll back and then close that
 * session. The check methods either throw one SfingeBusinessException or add exceptions to a
 * caller's error list, and verificarRegraNegocioRem runs most of them in sequence.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.idLDO;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaFiscal;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RenunciaReceitaAumentoDespesa;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.application.generico.audiencia.AudienciaDAO;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.ldo.acaoLDO.AcaoLDODAO;
import br.gov.sc.tce.esfinge.model.application.ldo.alienacaoBem.AlienacaoBemDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.aplicacaoAlienacaoBem.AplicacaoAlienacaoBemDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.compensacaoRenuncia.CompensacaoRenunciaDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.inclusaoSocial.InclusaoSocialDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.metaFiscal.MetaFiscalDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.metaPrioridade.MetaPrioridadeDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.passivoContingente.PassivoContingenteDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.patrimonioLiquido.PatrimonioLiquidoDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.percentualParticipacaoPoderes.PercentualParticipacaoPoderesDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.renunciaReceitaAumentoDespesa.RenunciaReceitaAumentoDespesaDAO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPADAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Also serves the generic import flow through IImportacaoBO, which calls verificarChaveUnica,
 * verificarRegraImportacao and insereImportacao with untyped beans that must be
 * LeiDiretrizesOrcamentaria.
 */
public class LeiDiretrizesOrcamentariaBO extends SfingeBusinessBO implements IImportacaoBO{

	/**
	 * Filled on first use by getInstanceDAO or getInstanceLeiDiretrizesOrcamentariaDAO. Both
	 * getters read and write this same field, so they return one shared DAO.
	 */
	private LeiDiretrizesOrcamentariaDAO instanceLeiDiretrizesOrcamentariaDAO;

	/**
	 * Used to find the PPA plans whose period contains a given LDO year.
	 */
	private IdPPADAO instancePPADAO;

	/**
	 * This field and the DAO fields below are each built on first use by their getter with this
	 * object's session ID. They serve excluirLDO, countRelacionamentos and the first-period
	 * checks.
	 */
	private AudienciaDAO instanceAudienciaDAO;

	private AlienacaoBemDAO instanceAlienacaoBemDAO;

	private AplicacaoAlienacaoBemDAO instanceAplicacaoAlienacaoBemDAO;

	private RenunciaReceitaAumentoDespesaDAO	instanceRenunciaReceitaAumentoDespesaDAO;

	private PassivoContingenteDAO				instancePassivoContingenteDAO;

	private PatrimonioLiquidoDAO				instancePatrimonioLiquidoDAO;

	private PercentualParticipacaoPoderesDAO	instancePercentualParticipacaoPoderesDAO;

	private MetaFiscalDAO						instanceMetaFiscalDAO;

	private InclusaoSocialDAO					instanceInclusaoSocialDAO;

	private AcaoLDODAO							instanceAcaoLDODAO;

	private CompensacaoRenunciaDAO				instanceCompensacaoRenunciaDAO;

	private MetaPrioridadeDAO					instanceMetaPrioridadeDAO;

	/**
	 * Built with both the session ID and the management unit, and used only to read the released
	 * competencia.
	 */
	private CompetenciaBO						instanceCompetenciaBO;

	/**
	 * Both values are kept by the superclass. The session ID is passed to every DAO created later,
	 * and the unit identifier scopes every query and write below.
	 */
	public LeiDiretrizesOrcamentariaBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Returns the same DAO on every later call, until this BO object is discarded.
	 */
	public LeiDiretrizesOrcamentariaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceLeiDiretrizesOrcamentariaDAO == null) {
			instanceLeiDiretrizesOrcamentariaDAO = new LeiDiretrizesOrcamentariaDAO(super.getSessionID());
		}
		return instanceLeiDiretrizesOrcamentariaDAO;
	}

	public IdPPADAO getInstanceidPPADAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instancePPADAO == null) {
			instancePPADAO = new IdPPADAO(super.getSessionID());
		}
		return instancePPADAO;
	}

	/**
	 * The session is closed before returning, so callers get the list after its session has ended.
	 */
	public List getListTodosLDO() throws SfingeApplicationException, SfingeHibernateException {
		List lstTodosLDO = getInstanceDAO().getListTodosLDO(super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstTodosLDO;
	}

	/**
	 * Same pattern as getListTodosLDO, filtered by the given competencia number as well as by the
	 * unit.
	 */
	public List getListaLDOPorCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException {
		List lstLDO = getInstanceDAO().getListaLDOPorCompetencia(competencia, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstLDO;
	}

	/**
	 * Flow: derive the year, find a covering PPA, check that the year lies in its range, check the
	 * date order, insert, commit. The stored record is returned. It is the DAO's result, which may
	 * be a different object from the argument.
	 */
	public LeiDiretrizesOrcamentaria incluirLDO(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		List lstPPA = new ArrayList();
		ListTableRetornoOK retorno = new ListTableRetornoOK();
		PlanoPluriAnual ppa = new PlanoPluriAnual();

		// The competencia must have at least four digits, or substring throws
		// StringIndexOutOfBoundsException. For example, competencia 202305 gives year "2023".
		String anoLDO = Integer.toString(leiDiretrizesOrcamentaria.getCompetencia());
		anoLDO = anoLDO.substring(0, 4);

		// Any number of PPAs may match. Only the first one returned is used and attached to the
		// record.
		retorno.setListResults(getInstanceidPPADAO().isExistPPAPeriodoAnoLDO(Integer.parseInt(anoLDO), super.getIdentificadorUnidadeGestora()));
		Iterator it = retorno.getListResults().iterator();

		if (it.hasNext()) {

			lstPPA.add(it.next());
			ppa = (PlanoPluriAnual) lstPPA.get(0);
			leiDiretrizesOrcamentaria.setTipoPlanoPluriAnual(ppa);
			// The business checks run inside the try so the finally block closes the session even
			// when they throw. Only a HibernateException triggers a rollback.
			try {
				verificaAnoLdo(Long.parseLong(anoLDO), ppa);
				dtEnvioMenorIgualDeDevolucao(leiDiretrizesOrcamentaria);

				leiDiretrizesOrcamentaria = getInstanceDAO().incluirLDO(leiDiretrizesOrcamentaria, super.getIdentificadorUnidadeGestora());

				super.commit();

				return leiDiretrizesOrcamentaria;
			} catch (net.sf.hibernate.HibernateException e) {
				super.rollback();
				// A unique-constraint violation becomes 1609. Any other Hibernate failure becomes
				// 1304.
				if (super.isUniqueError(e)) {
					throw new SfingeApplicationException(1609);
				}
				throw new SfingeApplicationException(1304);
			} finally {
				super.closeHibernateSession();
			}

		} else {

			// With no PPA for the year, nothing was written, so the session is closed without a
			// rollback and 1602 is raised.
			super.closeHibernateSession();
			throw new SfingeBusinessException(1602);
		}
	}

	/**
	 * Uses the same PPA lookup as incluirLDO but does not call verificaAnoLdo. A PPA only has to
	 * exist for the year. The send and return dates are still checked before the update.
	 */
	public LeiDiretrizesOrcamentaria alterarLDO(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		List lstPPA = new ArrayList();
		ListTableRetornoOK retorno = new ListTableRetornoOK();
		PlanoPluriAnual ppa = new PlanoPluriAnual();

		String anoLDO = Integer.toString(leiDiretrizesOrcamentaria.getCompetencia());
		anoLDO = anoLDO.substring(0, 4);

		retorno.setListResults(getInstanceidPPADAO().isExistPPAPeriodoAnoLDO(Integer.parseInt(anoLDO), super.getIdentificadorUnidadeGestora()));
		Iterator it = retorno.getListResults().iterator();

		if (it.hasNext()) {

			lstPPA.add(it.next());
			ppa = (PlanoPluriAnual) lstPPA.get(0);
			leiDiretrizesOrcamentaria.setTipoPlanoPluriAnual(ppa);

			dtEnvioMenorIgualDeDevolucao(leiDiretrizesOrcamentaria);

			try {

				// Foreign-key, unique and other Hibernate failures are all reported as 1310 after
				// the rollback.
				leiDiretrizesOrcamentaria = getInstanceDAO().alterarLDO(leiDiretrizesOrcamentaria, super.getIdentificadorUnidadeGestora());

				super.commit();

				return leiDiretrizesOrcamentaria;
			} catch (net.sf.hibernate.HibernateException e) {
				super.rollback();
				if (super.isForeignKeyError(e)) {
					throw new SfingeApplicationException(1310);
				}
				if (super.isUniqueError(e)) {
					throw new SfingeApplicationException(1310);
				}
				throw new SfingeApplicationException(1310);
			} finally {
				super.closeHibernateSession();
			}
		} else {

			// No PPA covers the year taken from the competencia.
			throw new SfingeBusinessException(1613);
		}
	}

	/**
	 * Deletes every dependent set tied to the law's id, then the LDO row itself last. Keep the LDO
	 * deletion last; the catch maps foreign-key failures to 1309. When isCommit is false the
	 * caller owns the transaction and the session. In that case nothing here commits, rolls back
	 * or closes, and the caller must finish the transaction after this returns or throws.
	 */
	public LeiDiretrizesOrcamentaria excluirLDO(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria, boolean isCommit) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		try {
			// This DAO takes the whole bean plus a null second argument. Every later call passes
			// only the law id.
			getInstanceAudienciaDAO().excluirAudienciaPorLei(leiDiretrizesOrcamentaria, null, super.getIdentificadorUnidadeGestora());

			getInstanceAlienacaoBemDAO().excluirAlienacaoBemPorLei(leiDiretrizesOrcamentaria.getId(), super.getIdentificadorUnidadeGestora());

			getInstanceAplicacaoAlienacaoDAO().excluirAplicacaoAlienacaoBemPorLei(leiDiretrizesOrcamentaria.getId(), super.getIdentificadorUnidadeGestora());

			getInstanceRenunciaReceitaAumentoDespesaDAO().excluirRenunciaReceitaAumentoDespesaPorLei(leiDiretrizesOrcamentaria.getId(), super.getIdentificadorUnidadeGestora());

			getInstancePassivoContingenteDAO().excluirPassivoContingentePorLei(leiDiretrizesOrcamentaria.getId(), super.getIdentificadorUnidadeGestora());

			getInstancePatrimonioLiquidoDAO().excluirPatrimonioLiquidoPorLei(leiDiretrizesOrcamentaria.getId(), super.getIdentificadorUnidadeGestora());

			getInstancePercentualParticipacaoPoderesDAO().excluirPercentualParticipacaoPoderesPorLei(leiDiretrizesOrcamentaria.getId(), super.getIdentificadorUnidadeGestora());

			getInstanceMetaFiscalDAO().excluirMetaFiscalPorLei(leiDiretrizesOrcamentaria.getId(), super.getIdentificadorUnidadeGestora());

			getInstanceInclusaoSocialDAO().excluirInclusaoSocialPorLei(leiDiretrizesOrcamentaria.getId(), super.getIdentificadorUnidadeGestora());

			// Meta priorities are removed before the LDO actions, which are deleted on the next
			// call.
			getInstanceMetaPrioridadeDAO().excluirMetaPrioridadePorAcaoLDOLEI(leiDiretrizesOrcamentaria.getId(), super.getIdentificadorUnidadeGestora());

			getInstanceAcaoLDODAO().excluirAcaoLDOPorLei(leiDiretrizesOrcamentaria.getId(), super.getIdentificadorUnidadeGestora());

			getInstanceCompensacaoRenunciaDAO().excluirCompensacaoRenunciaPorLei(leiDiretrizesOrcamentaria.getId(), super.getIdentificadorUnidadeGestora());

			getInstanceDAO().excluirLDO(leiDiretrizesOrcamentaria.getId(), super.getIdentificadorUnidadeGestora());

			if (isCommit) {
				super.commit();
			}
			return leiDiretrizesOrcamentaria;
		} catch (net.sf.hibernate.HibernateException e) {
			// Rolls back only when this method owns the transaction. Otherwise the failure is
			// simply converted, and the caller decides what to do with the open work.
			if (isCommit) {
				super.rollback();
			}
			if (super.isForeignKeyError(e)) {
				throw new SfingeApplicationException(1309);
			}
			if (super.isUniqueError(e)) {
				throw new SfingeApplicationException(1309);
			}
			throw new SfingeApplicationException(1309);
		} finally {
			if (isCommit) {
				super.closeHibernateSession();
			}
		}
	}

	/**
	 * Each getter from here down returns its cached DAO, creating it with this object's session ID
	 * on the first call.
	 */
	public AudienciaDAO getInstanceAudienciaDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceAudienciaDAO == null) {
			instanceAudienciaDAO = new AudienciaDAO(super.getSessionID());
		}
		return instanceAudienciaDAO;
	}

	public AlienacaoBemDAO getInstanceAlienacaoBemDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceAlienacaoBemDAO == null) {
			instanceAlienacaoBemDAO = new AlienacaoBemDAO(super.getSessionID());
		}
		return instanceAlienacaoBemDAO;
	}

	public AplicacaoAlienacaoBemDAO getInstanceAplicacaoAlienacaoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceAplicacaoAlienacaoBemDAO == null) {
			instanceAplicacaoAlienacaoBemDAO = new AplicacaoAlienacaoBemDAO(super.getSessionID());
		}
		return instanceAplicacaoAlienacaoBemDAO;
	}

	public RenunciaReceitaAumentoDespesaDAO getInstanceRenunciaReceitaAumentoDespesaDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceRenunciaReceitaAumentoDespesaDAO == null) {
			instanceRenunciaReceitaAumentoDespesaDAO = new RenunciaReceitaAumentoDespesaDAO(super.getSessionID());
		}
		return instanceRenunciaReceitaAumentoDespesaDAO;
	}

	public PassivoContingenteDAO getInstancePassivoContingenteDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instancePassivoContingenteDAO == null) {
			instancePassivoContingenteDAO = new PassivoContingenteDAO(super.getSessionID());
		}
		return instancePassivoContingenteDAO;
	}

	public PatrimonioLiquidoDAO getInstancePatrimonioLiquidoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instancePatrimonioLiquidoDAO == null) {
			instancePatrimonioLiquidoDAO = new PatrimonioLiquidoDAO(super.getSessionID());
		}
		return instancePatrimonioLiquidoDAO;
	}

	public PercentualParticipacaoPoderesDAO getInstancePercentualParticipacaoPoderesDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instancePercentualParticipacaoPoderesDAO == null) {
			instancePercentualParticipacaoPoderesDAO = new PercentualParticipacaoPoderesDAO(super.getSessionID());
		}
		return instancePercentualParticipacaoPoderesDAO;
	}

	public MetaFiscalDAO getInstanceMetaFiscalDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceMetaFiscalDAO == null) {
			instanceMetaFiscalDAO = new MetaFiscalDAO(super.getSessionID());
		}
		return instanceMetaFiscalDAO;
	}

	public InclusaoSocialDAO getInstanceInclusaoSocialDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceInclusaoSocialDAO == null) {
			instanceInclusaoSocialDAO = new InclusaoSocialDAO(super.getSessionID());
		}
		return instanceInclusaoSocialDAO;
	}

	public AcaoLDODAO getInstanceAcaoLDODAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceAcaoLDODAO == null) {
			instanceAcaoLDODAO = new AcaoLDODAO(super.getSessionID());
		}
		return instanceAcaoLDODAO;
	}

	public MetaPrioridadeDAO getInstanceMetaPrioridadeDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceMetaPrioridadeDAO == null) {
			instanceMetaPrioridadeDAO = new MetaPrioridadeDAO(super.getSessionID());
		}
		return instanceMetaPrioridadeDAO;
	}

	public CompensacaoRenunciaDAO getInstanceCompensacaoRenunciaDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceCompensacaoRenunciaDAO == null) {
			instanceCompensacaoRenunciaDAO = new CompensacaoRenunciaDAO(super.getSessionID());
		}
		return instanceCompensacaoRenunciaDAO;
	}

	/**
	 * Same field and same instance as getInstanceDAO. The check methods use this name and the CRUD
	 * methods use the other.
	 */
	public LeiDiretrizesOrcamentariaDAO getInstanceLeiDiretrizesOrcamentariaDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceLeiDiretrizesOrcamentariaDAO == null) {
			instanceLeiDiretrizesOrcamentariaDAO = new LeiDiretrizesOrcamentariaDAO(super.getSessionID());
		}
		return instanceLeiDiretrizesOrcamentariaDAO;
	}

	/**
	 * The range is inclusive at both ends. For example, with a PPA from 2022 to 2025, years 2022
	 * through 2025 pass and 2026 or 2021 throws 1602.
	 */
	public void verificaAnoLdo(long anoLdo, PlanoPluriAnual ppa) throws SfingeBusinessException {

		if ((anoLdo < ppa.getAnoInicioPPA()) || (anoLdo > ppa.getAnoFimPPA())) {
			throw new SfingeBusinessException(1602);
		}
	}

	/**
	 * Checks only when both dates are present, so a missing date passes here. A compareTo result
	 * of exactly 1, meaning the send date is after the return date, raises 1610. Equal dates pass.
	 */
	public void dtEnvioMenorIgualDeDevolucao(LeiDiretrizesOrcamentaria ldo) throws SfingeBusinessException {

		if (ldo.getDtEnvioPoderLeg() != null && ldo.getDtDevolExec() != null) {
			if (ldo.getDtEnvioPoderLeg().compareTo(ldo.getDtDevolExec()) == 1) {
				throw new SfingeBusinessException(1610);
			}
		}
	}

	/**
	 * Lazily built like the DAOs, but with the management unit as well, and cached for this
	 * object's lifetime.
	 */
	public CompetenciaBO getCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException {

		if (instanceCompetenciaBO == null) {
			instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}

		return instanceCompetenciaBO;
	}

	/**
	 * Each check method calls this again, so every check in verificarRegraNegocioRem repeats the
	 * competencia lookup.
	 */
	public long verificaCompetenciaAtual() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		ICompetencia competencia = getCompetenciaBO().getCompetenciaLiberado();
		long competenciaAtual = competencia.getNumeroCompetencia();
		return competenciaAtual;
	}

	/**
	 * Acts only in the period whose two digits after the year are "01". For example, 202301 is
	 * checked and 202303 returns at once. If no LDO exists for that competencia it throws 28200.
	 * Competencia numbers shorter than six digits make substring throw.
	 */
	public void verificaLDOPrimeiroBimestre() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		String bimestre;
		ListTableRetornoOK retorno;
		Iterator it;
		long competenciaAtual = verificaCompetenciaAtual();

		bimestre = Long.toString(competenciaAtual);
		bimestre = bimestre.substring(4, 6);

		if (bimestre.equals("01")) {

			retorno = new ListTableRetornoOK();
			retorno.setListResults(getInstanceLeiDiretrizesOrcamentariaDAO().getListaLDOPorCompetencia(competenciaAtual, super.getIdentificadorUnidadeGestora()));
			it = retorno.getListResults().iterator();

			if (!it.hasNext()) {

				// For these two ente codes, and only at competencia 201301, the exception carries
				// 1 as its second argument instead of 0.
				if ((getUnidadeGestora().getEnte().getCodigoEnte() == 422000) && (competenciaAtual == 201301)) {

					throw new SfingeBusinessException(28200, 1);
				} else if ((getUnidadeGestora().getEnte().getCodigoEnte() == 421265) && (competenciaAtual == 201301)) {

					throw new SfingeBusinessException(28200, 1);
				} else {

					throw new SfingeBusinessException(28200, 0);
				}
			}
		}
	}

	/**
	 * Runs only in period "01" and only for units whose ente has sphere type code 2. It throws
	 * 28201 when LDOs exist but none of them has a public hearing for the competencia. With no LDO
	 * at all it passes, because the missing LDO is reported as 28200 by
	 * verificaLDOPrimeiroBimestre.
	 */
	public void verificaAudienciaLDOPrimeiroBimestre() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		String bimestre;
		int i;
		int flgAudiencia;
		List listAud = null;
		Iterator it;
		ListTableRetornoOK retorno;
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria;
		long competenciaAtual = verificaCompetenciaAtual();

		bimestre = Long.toString(competenciaAtual);
		bimestre = bimestre.substring(4, 6);

		leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();

		if (bimestre.equals("01")) {

			if (getUnidadeGestora().getEnte().getTipoEsfera().getCodigo() == 2) {

				listAud = getInstanceLeiDiretrizesOrcamentariaDAO().getListaLDOPorCompetencia(competenciaAtual, super.getIdentificadorUnidadeGestora());

				i = 0;
				flgAudiencia = 0;

				if (listAud.size() != 0) {

					// One LDO with a hearing is enough. For example, with two LDOs where only the
					// second has a hearing, the flag ends at 1 and nothing is thrown. The loop
					// still queries every LDO.
					for (i = 0; i < listAud.size(); i++) {

						leiDiretrizesOrcamentaria = (LeiDiretrizesOrcamentaria) listAud.get(i);

						retorno = new ListTableRetornoOK();
						retorno.setListResults(getInstanceAudienciaDAO().getListAudienciaPorLDOCompetencia(leiDiretrizesOrcamentaria.getId(), competenciaAtual, super.getIdentificadorUnidadeGestora()));
						it = retorno.getListResults().iterator();

						if (it.hasNext()) {
							flgAudiencia = 1;
						}
					}

					if (flgAudiencia == 0) {
						throw new SfingeBusinessException(28201, 1);
					}
				}
			}
		}
	}

	/**
	 * Same rule as the hearing check, applied to LDO actions and with no sphere filter. It throws
	 * 28202 when LDOs exist but none has an action for the competencia.
	 */
	public void verificaAcoesLDOPrimeiroBimestre() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		String bimestre;
		int i;
		int flgAcaoLDO;
		List listAco = null;
		Iterator it;
		ListTableRetornoOK retorno;
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria;
		long competenciaAtual = verificaCompetenciaAtual();

		bimestre = Long.toString(competenciaAtual);
		bimestre = bimestre.substring(4, 6);

		leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();

		if (bimestre.equals("01")) {

			listAco = getInstanceLeiDiretrizesOrcamentariaDAO().getListaLDOPorCompetencia(competenciaAtual, super.getIdentificadorUnidadeGestora());

			i = 0;
			flgAcaoLDO = 0;

			if (listAco.size() != 0) {

				for (i = 0; i < listAco.size(); i++) {

					leiDiretrizesOrcamentaria = (LeiDiretrizesOrcamentaria) listAco.get(i);

					retorno = new ListTableRetornoOK();
					retorno.setListResults(getInstanceAcaoLDODAO().getListAcaoPorLDOCompetencia(leiDiretrizesOrcamentaria.getId(), competenciaAtual, super.getIdentificadorUnidadeGestora()));
					it = retorno.getListResults().iterator();

					if (it.hasNext()) {
						flgAcaoLDO = 1;
					}
				}

				if (flgAcaoLDO == 0) {
					throw new SfingeBusinessException(28202, 1);
				}
			}
		}
	}

	/**
	 * Runs in period "01". For each LDO of the competencia, in list order, an empty fiscal-goal
	 * list throws 28218 and a list with fewer than five goals throws 28203. The first failing LDO
	 * stops the check, so later LDOs are never inspected.
	 */
	public void verificaMetaFiscalPrimeiroBimestre() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		String bimestre;
		int i;
		int iMF;
		List listMeta = null;
		List listMetaFiscal = null;
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria;
		MetaFiscal metaFiscal;

		long competenciaAtual = verificaCompetenciaAtual();

		bimestre = Long.toString(competenciaAtual);
		bimestre = bimestre.substring(4, 6);

		leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
		metaFiscal = new MetaFiscal();

		if (bimestre.equals("01")) {

			listMeta = getInstanceLeiDiretrizesOrcamentariaDAO().getListaLDOPorCompetencia(competenciaAtual, super.getIdentificadorUnidadeGestora());
			i = 0;
			iMF = 0;

			if (listMeta.size() != 0) {

				for (i = 0; i < listMeta.size(); i++) {

					leiDiretrizesOrcamentaria = (LeiDiretrizesOrcamentaria) listMeta.get(i);

					listMetaFiscal = getInstanceMetaFiscalDAO().getListMetaFiscalPorCompetencia(leiDiretrizesOrcamentaria.getId(), competenciaAtual, super.getIdentificadorUnidadeGestora());

					if (listMetaFiscal.size() == 0) {
						throw new SfingeBusinessException(28218, 1);
					} else {

						for (iMF = 0; iMF < listMetaFiscal.size(); iMF++) {

							metaFiscal = (MetaFiscal) listMetaFiscal.get(iMF);

							// The size test sits inside the loop, so it fires on the first pass
							// with iMF 0. For example, three goals raise 28203 carrying the type
							// description of goal 0. Five or more goals pass all iterations.
							if (listMetaFiscal.size() < 5) {

								throw new SfingeBusinessException(28203, new String[] { metaFiscal.getTipoMetaFiscal().getDescricaoTipoMetaFiscal() }, 1);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Runs in every period, not only "01". It sums the renúncia values registered for the first
	 * period of the current year and compares that sum with the compensation total for the same
	 * period, throwing 28205 when the renúncia sum is larger. An equal sum passes. An empty list
	 * sums to 0.
	 */
	public void verificaCompensacaoRenunciaReceitasAumentoDespesasCaraterContinuado() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		int competencia;
		int iR;
		int competenciaPrimeiroBimestre;
		List listRenun = null;
		RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa;
		double valRenunciaReceita;
		double valCompensacaoRenuncia;

		// Uses getCompetenciaLiberada, which returns an int, rather than the
		// getCompetenciaLiberado object used by verificaCompetenciaAtual.
		competencia = getCompetenciaBO().getCompetenciaLiberada();

		// Keeps the four-digit year and appends "01". For example, 202305 becomes 202301, so all
		// later periods read the values stored at the first period.
		competenciaPrimeiroBimestre = Integer.parseInt(String.valueOf(String.valueOf(competencia).substring(0, 4)) + "01");

		renunciaReceitaAumentoDespesa = new RenunciaReceitaAumentoDespesa();

		iR = 0;
		valRenunciaReceita = 0;
		valCompensacaoRenuncia = 0;

		listRenun = getInstanceRenunciaReceitaAumentoDespesaDAO().getRenunciaReceitaDespesaValoresCompetencia(competenciaPrimeiroBimestre, super.getIdentificadorUnidadeGestora());

		for (iR = 0; iR < listRenun.size(); iR++) {

			renunciaReceitaAumentoDespesa = (RenunciaReceitaAumentoDespesa) listRenun.get(iR);

			valRenunciaReceita += renunciaReceitaAumentoDespesa.getValor();

		}

		valCompensacaoRenuncia = getInstanceCompensacaoRenunciaDAO().getCompensacaoRenunciaValores(competenciaPrimeiroBimestre, super.getIdentificadorUnidadeGestora());

		if (valRenunciaReceita > valCompensacaoRenuncia) {

			throw new SfingeBusinessException(28205, 1);
		}
	}

	/**
	 * Reports through lstErro instead of throwing. For each LDO of the current year, it compares
	 * the year's total from asset sales with the year's total applied from those sales. Both
	 * totals depend only on the year and the unit, so each LDO compares the same pair. With two
	 * LDOs, an alienação total of 100 and an aplicação total of 80, two 28204 errors are added,
	 * each naming its LDO's anoLDO.
	 */
	public void verificaAplicacaoRecursosAlienacaoBens(List lstErro) {

		String anoCompetencia;
		int i;
		List listApli = null;
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria;
		double valAlienacao;
		double valAplicacao;

		try {
			long competenciaAtual = verificaCompetenciaAtual();

			anoCompetencia = Long.toString(competenciaAtual);
			anoCompetencia = anoCompetencia.substring(0, 4);

			leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();

			listApli = getInstanceLeiDiretrizesOrcamentariaDAO().getListaLDOPorAno(Integer.parseInt(anoCompetencia), super.getIdentificadorUnidadeGestora());

			i = 0;
			valAlienacao = 0;
			valAplicacao = 0;

			if (listApli.size() != 0) {

				for (i = 0; i < listApli.size(); i++) {

					leiDiretrizesOrcamentaria = (LeiDiretrizesOrcamentaria) listApli.get(i);

					valAlienacao = getInstanceAlienacaoBemDAO().getAlienacaoBemValorAlienacao(Integer.parseInt(anoCompetencia), super.getIdentificadorUnidadeGestora());

					valAplicacao = getInstanceAplicacaoAlienacaoDAO().getAplicacaoAlienacaoBemValorAplicacao(Integer.parseInt(anoCompetencia), super.getIdentificadorUnidadeGestora());

					if (valAlienacao > valAplicacao) {

						lstErro.add(new SfingeBusinessException(28204, new String[] { String.valueOf(leiDiretrizesOrcamentaria.getAnoLDO()) }, 1));
					}
				}
			}

		} catch (Exception e) {

			// Any exception, including failures of the competencia lookup or of the DAOs, becomes
			// one 51253 entry. Errors already added to the list stay there.
			lstErro.add(new SfingeBusinessException(51253, 1));
		}
	}

	/**
	 * verificarChaveUnica treats a non-null result as an existing LDO for that year in this unit.
	 */
	public LeiDiretrizesOrcamentaria getChaveUnica(int anoLDO) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(anoLDO, super.getIdentificadorUnidadeGestora());
	}

	/**
	 * Import validation. Each rule adds its own error to lstErro so that all failures are reported
	 * together. A year that no PPA covers gives 1602, as a year outside the PPA does. Missing or
	 * invalid dates give 1625 for the send date and 1626 for the return date.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {

		LeiDiretrizesOrcamentaria ldo = (LeiDiretrizesOrcamentaria) bean;

		try {
			// Uses the bean's anoLDO directly, while incluirLDO and insereImportacao derive the
			// year from competencia.
			PlanoPluriAnual ppa = (PlanoPluriAnual) getInstanceidPPADAO().isExistPPAPeriodoAnoLDO(ldo.getAnoLDO(), super.getIdentificadorUnidadeGestora()).get(0);
			verificaAnoLdo(ldo.getAnoLDO(), ppa);
		} catch (SfingeBusinessException e) {
			lstErro.add(e);
		} catch (IndexOutOfBoundsException e) {
			lstErro.add(new SfingeBusinessException(1602));
		}

		try {
			// Checks order only when both dates are present. Missing dates are left to the 1625
			// and 1626 checks below, so one bad record can add several errors.
			dtEnvioMenorIgualDeDevolucao(ldo);
		} catch (SfingeBusinessException e) {
			lstErro.add(e);
		}

		if (!ldo.validaData(ldo.getDtEnvioPoderLeg())) {
			lstErro.add(new SfingeBusinessException(1625));
		}

		if (!ldo.validaData(ldo.getDtDevolExec())) {
			lstErro.add(new SfingeBusinessException(1626));
		}
	}

	/**
	 * Follows incluirLDO's validation and insert steps but never commits, rolls back or closes the
	 * session. The import caller owns the transaction. A PPA range or date-order failure leaves as
	 * SfingeBusinessException with 1602 or 1610.
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {

			LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = (LeiDiretrizesOrcamentaria) obj;

			List lstPPA = new ArrayList();
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			PlanoPluriAnual ppa = new PlanoPluriAnual();

			String anoLDO = Integer.toString(leiDiretrizesOrcamentaria.getCompetencia());
			anoLDO = anoLDO.substring(0, 4);

			retorno.setListResults(getInstanceidPPADAO().isExistPPAPeriodoAnoLDO(Integer.parseInt(anoLDO), super.getIdentificadorUnidadeGestora()));
			Iterator it = retorno.getListResults().iterator();

			if (it.hasNext()) {

				lstPPA.add(it.next());
				ppa = (PlanoPluriAnual) lstPPA.get(0);
				leiDiretrizesOrcamentaria.setTipoPlanoPluriAnual(ppa);

				verificaAnoLdo(Long.parseLong(anoLDO), ppa);

				dtEnvioMenorIgualDeDevolucao(leiDiretrizesOrcamentaria);

				getInstanceDAO().incluirLDO(leiDiretrizesOrcamentaria, super.getIdentificadorUnidadeGestora());
			} else {
				throw new SfingeBusinessException(1602);
			}

		} catch (SfingeApplicationException e) {

			// A SfingeApplicationException caused by a unique violation is turned into business
			// error 1609. Every other application exception is rethrown unchanged.
			if (SfingeBusinessDAO.isUniqueError(e)) {

				throw new SfingeBusinessException(1609);
			} else {

				throw e;
			}
		} catch (ClassCastException e) {
			// Covers a bean that is not a LeiDiretrizesOrcamentaria, and a PPA lookup result that
			// is not a PlanoPluriAnual.
			throw new SfingeBusinessException(1312, e);
		}
	}

	/**
	 * Lets the importer reject a duplicate year before insereImportacao runs, using the same code,
	 * 1609, that a unique-constraint failure produces during the insert.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = (LeiDiretrizesOrcamentaria) obj;
		if (getChaveUnica(leiDiretrizesOrcamentaria.getAnoLDO()) != null) {
			throw new SfingeUniqueKeyException(1609);
		}
	}

	/**
	 * In period "01", at least one LDO associated with a PPA legal text must exist for the
	 * competencia. Otherwise it throws 28206 with second argument 0. This check is not part of
	 * verificarRegraNegocioRem's sequence.
	 */
	public void verificaTJLDONoPrimeiroBimestre() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		String bimestre;
		long competenciaAtual;

		List list = null;

		competenciaAtual = verificaCompetenciaAtual();

		bimestre = Long.toString(competenciaAtual);
		bimestre = bimestre.substring(4, 6);

		if (bimestre.equals("01")) {

			list = getInstanceLeiDiretrizesOrcamentariaDAO().getListLDOAssocPPATextoJuridico(competenciaAtual, super.getIdentificadorUnidadeGestora());

			if (list.size() == 0) {

				throw new SfingeBusinessException(28206, 0);
			}
		}
	}

	/**
	 * No per-bean rule is checked here. The unit-level checks are in the list-only overload below.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) {
	}

	/**
	 * Runs the checks in a fixed order and catches each SfingeBusinessException, so one failure
	 * does not stop the rest and all of them land in lstErro. An application or Hibernate
	 * exception from any check propagates and ends the sequence. The last check adds its own
	 * errors and swallows its exceptions.
	 */
	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {

		try {
			verificaLDOPrimeiroBimestre();
		} catch (SfingeBusinessException e) {
			lstErro.add(e);
		}

		try {
			verificaAudienciaLDOPrimeiroBimestre();
		} catch (SfingeBusinessException e) {
			lstErro.add(e);
		}

		try {
			verificaAcoesLDOPrimeiroBimestre();
		} catch (SfingeBusinessException e) {
			lstErro.add(e);
		}

		try {
			verificaMetaFiscalPrimeiroBimestre();
		} catch (SfingeBusinessException e) {
			lstErro.add(e);
		}

		try {
			verificaCompensacaoRenunciaReceitasAumentoDespesasCaraterContinuado();
		} catch (SfingeBusinessException e) {
			lstErro.add(e);
		}

		verificaAplicacaoRecursosAlienacaoBens(lstErro);

	}

	/**
	 * Counts the rows of the same twelve dependent sets that excluirLDO deletes. It maps each
	 * bean's Class to the size that ExclusaoUtil.getTamanhoLista reports for its list. The map has
	 * no ordering, and a key holds its count even when the list is empty.
	 */
	public Map countRelacionamentos(LeiDiretrizesOrcamentaria ldo) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		Map retorno = new HashMap();

		List lista;

		lista = getInstanceAudienciaDAO().getListAudienciaPorLDO(ldo.getId(), super.getIdentificadorUnidadeGestora());
		// Looks up the Class by name only while the static cache is empty, then stores it for
		// every later call and instance. A missing class surfaces as NoClassDefFoundError, an
		// Error rather than a checked exception.
		Class audienciaClass = audienciaClassRef;
		if (audienciaClass == null) {
			try {
				audienciaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			audienciaClassRef = audienciaClass;
		}
		retorno.put(audienciaClass, ExclusaoUtil.getTamanhoLista(lista));

		lista = getInstanceAlienacaoBemDAO().listAlienacaoBem(ldo.getId(), super.getIdentificadorUnidadeGestora());
		Class alienacaoBemClass = alienacaoBemClassRef;
		if (alienacaoBemClass == null) {
			try {
				alienacaoBemClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.AlienacaoBem");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			alienacaoBemClassRef = alienacaoBemClass;
		}
		retorno.put(alienacaoBemClass, ExclusaoUtil.getTamanhoLista(lista));

		lista = getInstanceAplicacaoAlienacaoDAO().listAplicacaoAlienacaoBem(ldo.getId(), super.getIdentificadorUnidadeGestora());
		Class aplicacaoAlienacaoBemClass = aplicacaoAlienacaoBemClassRef;
		if (aplicacaoAlienacaoBemClass == null) {
			try {
				aplicacaoAlienacaoBemClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.AplicacaoAlienacaoBem");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			aplicacaoAlienacaoBemClassRef = aplicacaoAlienacaoBemClass;
		}
		retorno.put(aplicacaoAlienacaoBemClass, ExclusaoUtil.getTamanhoLista(lista));

		lista = getInstanceRenunciaReceitaAumentoDespesaDAO().listRenunciaReceitaAumentoDespesa(ldo.getId(), super.getIdentificadorUnidadeGestora());
		Class renunciaReceitaAumentoDespesaClass = renunciaReceitaAumentoDespesaClassRef;
		if (renunciaReceitaAumentoDespesaClass == null) {
			try {
				renunciaReceitaAumentoDespesaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.RenunciaReceitaAumentoDespesa");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			renunciaReceitaAumentoDespesaClassRef = renunciaReceitaAumentoDespesaClass;
		}
		retorno.put(renunciaReceitaAumentoDespesaClass, ExclusaoUtil.getTamanhoLista(lista));

		lista = getInstancePassivoContingenteDAO().listPassivoContingente(ldo.getId(), super.getIdentificadorUnidadeGestora());
		Class passivoContingenteClass = passivoContingenteClassRef;
		if (passivoContingenteClass == null) {
			try {
				passivoContingenteClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.PassivoContingente");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			passivoContingenteClassRef = passivoContingenteClass;
		}
		retorno.put(passivoContingenteClass, ExclusaoUtil.getTamanhoLista(lista));

		lista = getInstancePatrimonioLiquidoDAO().listPatrimonioLiquido(ldo.getId(), super.getIdentificadorUnidadeGestora());
		Class patrimonioLiquidoClass = patrimonioLiquidoClassRef;
		if (patrimonioLiquidoClass == null) {
			try {
				patrimonioLiquidoClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			patrimonioLiquidoClassRef = patrimonioLiquidoClass;
		}
		retorno.put(patrimonioLiquidoClass, ExclusaoUtil.getTamanhoLista(lista));

		lista = getInstancePercentualParticipacaoPoderesDAO().listPercentualParticipacaoPoderes(ldo.getId(), super.getIdentificadorUnidadeGestora());
		Class percentualParticipacaoPoderesClass = percentualParticipacaoPoderesClassRef;
		if (percentualParticipacaoPoderesClass == null) {
			try {
				percentualParticipacaoPoderesClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.PercentualParticipacaoPoderes");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			percentualParticipacaoPoderesClassRef = percentualParticipacaoPoderesClass;
		}
		retorno.put(percentualParticipacaoPoderesClass, ExclusaoUtil.getTamanhoLista(lista));

		lista = getInstanceMetaFiscalDAO().listMetaFiscal(ldo.getId(), super.getIdentificadorUnidadeGestora());
		Class metaFiscalClass = metaFiscalClassRef;
		if (metaFiscalClass == null) {
			try {
				metaFiscalClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaFiscal");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			metaFiscalClassRef = metaFiscalClass;
		}
		retorno.put(metaFiscalClass, ExclusaoUtil.getTamanhoLista(lista));

		lista = getInstanceInclusaoSocialDAO().listInclusaoSocial(ldo.getId(), super.getIdentificadorUnidadeGestora());
		Class inclusaoSocialClass = inclusaoSocialClassRef;
		if (inclusaoSocialClass == null) {
			try {
				inclusaoSocialClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			inclusaoSocialClassRef = inclusaoSocialClass;
		}
		retorno.put(inclusaoSocialClass, ExclusaoUtil.getTamanhoLista(lista));

		// Meta priorities are fetched by the LDO id, matching the PorAcaoLDOLEI delete in
		// excluirLDO.
		lista = getInstanceMetaPrioridadeDAO().getListMetaPrioridadePorAcaoLDO(ldo.getId(), super.getIdentificadorUnidadeGestora());
		Class metaPrioridadeClass = metaPrioridadeClassRef;
		if (metaPrioridadeClass == null) {
			try {
				metaPrioridadeClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			metaPrioridadeClassRef = metaPrioridadeClass;
		}
		retorno.put(metaPrioridadeClass, ExclusaoUtil.getTamanhoLista(lista));

		lista = getInstanceAcaoLDODAO().getListAcaoPorLDO(ldo.getId(), super.getIdentificadorUnidadeGestora());
		Class acaoLDOClass = acaoLDOClassRef;
		if (acaoLDOClass == null) {
			try {
				acaoLDOClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			acaoLDOClassRef = acaoLDOClass;
		}
		retorno.put(acaoLDOClass, ExclusaoUtil.getTamanhoLista(lista));

		lista = getInstanceCompensacaoRenunciaDAO().listCompensacaoRenuncia(ldo.getId(), super.getIdentificadorUnidadeGestora());
		Class compensacaoRenunciaClass = compensacaoRenunciaClassRef;
		if (compensacaoRenunciaClass == null) {
			try {
				compensacaoRenunciaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.CompensacaoRenuncia");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			compensacaoRenunciaClassRef = compensacaoRenunciaClass;
		}
		retorno.put(compensacaoRenunciaClass, ExclusaoUtil.getTamanhoLista(lista));

		return retorno;
	}

	/**
	 * Static, so one lookup per class name serves every instance of this BO. These cache fields
	 * start null and are filled only by countRelacionamentos.
	 */
	static Class audienciaClassRef;

	static Class alienacaoBemClassRef;

	static Class aplicacaoAlienacaoBemClassRef;

	static Class renunciaReceitaAumentoDespesaClassRef;

	static Class passivoContingenteClassRef;

	static Class patrimonioLiquidoClassRef;

	static Class percentualParticipacaoPoderesClassRef;

	static Class metaFiscalClassRef;

	static Class inclusaoSocialClassRef;

	static Class metaPrioridadeClassRef;

	static Class acaoLDOClassRef;

	static Class compensacaoRenunciaClassRef;
}
