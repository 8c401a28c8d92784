/*
 * Business object that records, changes, removes and checks the people responsible for a managing
 * unit, with each call scoped to the session ID and unit identifier given at construction. Writes
 * go through a lazily created ResponsavelUnidadeGestoraDAO, and the Responsavel bean is reloaded
 * through ResponsavelDAO before each insert or update. Insertion first checks the start and end
 * dates against the released competência and rejects overlapping or still-open periods. Import
 * hooks cast the incoming object, apply the same period rules and collect validation errors in a
 * caller-supplied list instead of throwing. Most public write and query methods close the
 * Hibernate session before returning, so a new session is opened on the next DAO use.
 */
package br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelUnidadeGestora;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.util.DateUtils;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavel.ResponsavelDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class ResponsavelUnidadeGestoraBO extends SfingeBusinessBO implements
		IImportacaoBO {

	private ResponsavelUnidadeGestoraDAO instanceResponsavelUnidadeGestoraDAO;

	private ResponsavelDAO instanceResponsavelDAO;

	/**
	 * Set only by the four-argument constructor; with the two-argument constructor this and
	 * isUnidadeGestora keep the default false.
	 */
	private boolean isControleInterno;

	private boolean isUnidadeGestora;

	public ResponsavelUnidadeGestoraBO(final String sessionID,
			final int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Construtor da classe ResponsavelUnidadeGestoraBO.
	 * 
	 * @param sessionID
	 *            String
	 * @param isControleInterno
	 *            boolean
	 * @param isUnidadeGestora
	 *            boolean
	 * @param identificadorUnidadeGestora
	 *            int
	 */
	public ResponsavelUnidadeGestoraBO(final String sessionID,
			final boolean isControleInterno, final boolean isUnidadeGestora,
			final int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
		this.isControleInterno = isControleInterno;
		this.isUnidadeGestora = isUnidadeGestora;

	}

	/**
	 * Obtem a instancia do responsavelunidadegestoraDAO a ser usado pela BO
	 * 
	 * @return ResponsavelUnidadeGestoraDAO instance do responsavelunidadegestoraDAO a ser usado pela BO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ResponsavelUnidadeGestoraDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// The DAO is created once per business object, on first use, and bound to this object's
		// session ID; later calls reuse the same instance.
		if (instanceResponsavelUnidadeGestoraDAO == null){
			instanceResponsavelUnidadeGestoraDAO = new ResponsavelUnidadeGestoraDAO(super.getSessionID());
		}
		return instanceResponsavelUnidadeGestoraDAO;
	}

  /**
   * Obtem a instancia do DAO
   * a ser usado pela BO
   * @return ResponsavelDAO
   * 					instance do DAO a ser usado pela BO
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public ResponsavelDAO getInstanceResponsavelDAO() throws SfingeApplicationException, SfingeHibernateException {
    // Same lazy, created-once pattern as getInstanceDAO, so both DAOs share this object's session
    // ID.
    if (this.instanceResponsavelDAO == null)
      this.instanceResponsavelDAO = new ResponsavelDAO(super.getSessionID());
    return instanceResponsavelDAO;
  }

  /**
   * strEstadoInclusao must be non-null, since equals and trim are called on it; "atualizacao"
   * skips the open-period check and "normal" enables the single-period check below. Any other
   * value goes straight to insertion once the shared checks pass.
   */
  public ResponsavelUnidadeGestora incluirResponsavelUnidadeGestora(ResponsavelUnidadeGestora responsavelUnidadeGestora, final String strDataInicio, final String strDataFim, final String strEstadoInclusao) throws 
	  SfingeBusinessException, SfingeApplicationException, SfingeHibernateException {

		try {
			//Verifica Inconsistência entre Data Inicio & Fim
			verificaInconsistenciaDataInicioEFim(responsavelUnidadeGestora,strDataInicio,strDataFim,strEstadoInclusao);
			
			// REGRA: Não permitir inserir responsáveis com duplicidade na mesma data da competência
			ResponsavelUnidadeGestora responsUnidadeGestora = getInstanceDAO().getResponsavelUnidadeGestora(responsavelUnidadeGestora.getUnidadeGestoraExecutora().getId(), strDataInicio, strDataFim,super.getIdentificadorUnidadeGestora());
			// A match for the same unit and dates with a nonzero id is a duplicate and fails with
			// 5914. A match with id 0 skips the else branch, so nothing is inserted, yet the
			// method still commits and returns the caller's bean.
			if (responsUnidadeGestora != null){
				if (responsUnidadeGestora.getId() != 0)
					throw new SfingeApplicationException(5914L);
			}else{			

			// REGRA: Seta o Beans Responsável
			// Obtem o objeto responsavel
			Responsavel responsavel = getInstanceResponsavelDAO().getResponsavelPorId(responsavelUnidadeGestora.getResponsavel().getId(), super.getIdentificadorUnidadeGestora());
			responsavelUnidadeGestora.setResponsavel(responsavel);

			// In "normal" mode the unit's stored periods decide the outcome: zero or two or more
			// periods allow the insert. Exactly one period blocks it only while that period has no
			// end date.
			if (strEstadoInclusao.trim().equals("normal")){
				// Obtem todas as datas inicial e fim dos responsáveis relacionados a UnidadeGestora
				List listResponsavel = getInstanceDAO().getListResponsavelUnidadeGestoraPeriodo(responsavelUnidadeGestora.getUnidadeGestoraExecutora().getId(),super.getIdentificadorUnidadeGestora());
			
				if (listResponsavel.size() != 1)
					// Inclui novo RESPONSÁVEL
					responsavelUnidadeGestora = getInstanceDAO().incluirResponsavelUnidadeGestora(responsavelUnidadeGestora,super.getIdentificadorUnidadeGestora());
				else
					// Verifica se o responsável está com data fim preenchida
					if (((ResponsavelUnidadeGestora)listResponsavel.get(0)).getDataFimResponsabilidade() == null){
						throw new SfingeBusinessException(5914L);
					}else
						// Inclui novo RESPONSÁVEL
						responsavelUnidadeGestora = getInstanceDAO().incluirResponsavelUnidadeGestora(responsavelUnidadeGestora,super.getIdentificadorUnidadeGestora());
			}else
				// Inclui novo RESPONSÁVEL
				responsavelUnidadeGestora = getInstanceDAO().incluirResponsavelUnidadeGestora(responsavelUnidadeGestora,super.getIdentificadorUnidadeGestora());
			}
			// Business and application exceptions thrown inside the try bypass the
			// HibernateException handler, so they reach the caller without a rollback; the finally
			// block still closes the session.
			super.commit();
			return responsavelUnidadeGestora;
		} catch (final HibernateException e) {
			super.rollback();
			// Hibernate failures are mapped to codes: a foreign-key violation or any unrecognised
			// error becomes application error 1304, and a unique-key violation becomes business
			// error 5912.
			if (super.isForeignKeyError(e))
				throw new SfingeApplicationException(1304L);
			else if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(5912L);
			else
				throw new SfingeApplicationException(1304L);
		} finally {
			super.closeHibernateSession();
		}
	}

	public ResponsavelUnidadeGestora alterarResponsavelUnidadeGestora(
			ResponsavelUnidadeGestora responsavelUnidadeGestora)
			throws SfingeBusinessException, SfingeApplicationException,
			SfingeHibernateException {
		try {
      //Obtem o objeto responsavel
      Responsavel responsavel = getInstanceResponsavelDAO().getResponsavelPorId(responsavelUnidadeGestora.getResponsavel().getId(), super.getIdentificadorUnidadeGestora());
      // The responsible person is reloaded by id before the update, so the DAO receives the stored
      // Responsavel rather than whatever partial bean the caller attached.
      responsavelUnidadeGestora.setResponsavel(responsavel);
			responsavelUnidadeGestora = getInstanceDAO()
					.alterarResponsavelUnidadeGestora(
							responsavelUnidadeGestora, super.getIdentificadorUnidadeGestora());
			super.commit();
			return responsavelUnidadeGestora;
		} catch (final HibernateException e) {
			super.rollback();
			// Same mapping as insertion but with 1310 for foreign-key and unrecognised errors.
			if (super.isForeignKeyError(e))
				throw new SfingeApplicationException(1310L);
			else if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(5912L);
			else
				throw new SfingeApplicationException(1310L);
		} finally {
			super.closeHibernateSession();
		}
	}

	public ResponsavelUnidadeGestora excluirResponsavelUnidadeGestora(
			final ResponsavelUnidadeGestora responsavelUnidadeGestora)
			throws SfingeBusinessException, SfingeApplicationException,
			SfingeHibernateException {
		try {
			// Deletion uses only the record id and this object's unit identifier; the bean is
			// returned unchanged.
			getInstanceDAO().excluirResponsavelUnidadeGestora(
					responsavelUnidadeGestora.getId(),
					super.getIdentificadorUnidadeGestora());
			super.commit();
			return responsavelUnidadeGestora;
		} catch (final HibernateException e) {
			super.rollback();
			throw new SfingeApplicationException(1309L, e);
		} finally {
			super.closeHibernateSession();
		}
	}

	/**
	 * With isCommit false the caller owns the transaction: no commit, rollback or session close
	 * happens here, which lets several deletions share one unit of work.
	 */
	public void excluirRespUnidadeGestora(
			final ResponsavelUnidadeGestora responsavelUnidadeGestora, final boolean isCommit)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {
			getInstanceDAO().excluirResponsavelUnidadeGestora(
					responsavelUnidadeGestora.getId(),
					getIdentificadorUnidadeGestora());
			if(isCommit) {
				super.commit();
			}
		} catch (final HibernateException e) {
			if(isCommit) {
				super.rollback();
			}
			// Unlike excluirResponsavelUnidadeGestora, the HibernateException cause is not
			// attached to the thrown 1309 error.
			throw new SfingeApplicationException(1309L);
		} finally {
			if(isCommit) {
				closeHibernateSession();
			}
		}
	}

	public List getListResponsavelUnidadeGestora()
	throws SfingeApplicationException, SfingeHibernateException {
		// EXECUTAR A CONSULTA
		List lstResponsavelUnidadeGestora = this.getInstanceDAO().getListResponsavelUnidadeGestora(super.getIdentificadorUnidadeGestora());
		// The list is fetched before the session is closed; every query method below follows this
		// fetch-then-close order.
		super.closeHibernateSession();
		return lstResponsavelUnidadeGestora;
	}

	public List getResponsavelUnidadeGestora(final long comptetencia)
			throws SfingeApplicationException, SfingeHibernateException {
		// EXECUTAR A CONSULTA
		final List lstResponsavelUnidadeGestora = this
				.getInstanceDAO().getResponsavelUnidadeGestora(comptetencia, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstResponsavelUnidadeGestora;
	}

	public List getListAtualizarResponsavelUnidadeGestora(
			final ResponsavelUnidadeGestora responsavelUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		// EXECUTAR A CONSULTA
		final List lstAtualizarResponsavelUnidadeGestora = this
				.getInstanceDAO().getListAtualizarResponsavelUnidadeGestora(
						responsavelUnidadeGestora, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstAtualizarResponsavelUnidadeGestora;
	}

	public List getListRespPorMaiorCompetencia(final long idResponsavel, final String strDataInicio, final long idUnidadeGestora)
	throws SfingeApplicationException, SfingeHibernateException {

		// EXECUTAR A CONSULTA
		final List lstRespPorMaiorCompetencia = this.getInstanceDAO().getListRespPorMaiorCompetencia(idResponsavel, strDataInicio, idUnidadeGestora, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstRespPorMaiorCompetencia;
	}

	@SuppressWarnings("unchecked")
	public void verificaAtualizacaoResponsavelUG(final List lstErro) {
		final long MSG_VERIFICA_ATUALIZACAO_RESPONSAVEL_2 = 28217L;
		final long MSG_ERRO_VERIFICA_ATUALIZACAO_RESPONSAVEL = 51230L;
		final long MSG_ERRO_DADOS_RESPONSAVEL_NAO_INFORMADO = 51292L;
		List list = null;
		try {
			// Each entry's unit is checked for periods without an end date. Several open periods
			// raise one 28217 message per open record; none raises 51292 naming the unit; exactly
			// one raises nothing. For example, a unit with two open periods adds two messages,
			// each carrying the person's name, the unit name and the start date formatted as
			// dd/MM/yyyy.
			list = getInstanceDAO().getListUnidadeGestoraExecutora(super.getIdentificadorUnidadeGestora());
			for (int i = 0; i < list.size(); i++) {
				ResponsavelUnidadeGestora element = (ResponsavelUnidadeGestora) list.get(i);

				/*
				 * Verifica se na tabela ficou algum responsável de unidade
				 * gestora sem data fim de responsabilidade para ser atualizado.
				 */
				List list2 = null;
				list2 = getInstanceDAO().getListResponsavelUGSemDataFim((int)element.getUnidadeGestoraExecutora().getId(), super.getIdentificadorUnidadeGestora());
				/*
				 * Verificando se tem mais de um responsável por unidade, gerando
				 * a mensagem de pendência.
				 */
				if (list2 != null && list2.size() >= 1) {
					if (list2 != null && list2.size() > 1) {
						final SimpleDateFormat sdf = new SimpleDateFormat(
								"dd/MM/yyyy");
						final Iterator iterator = list2.iterator();
						while (iterator.hasNext()) {
							final ResponsavelUnidadeGestora resp = (ResponsavelUnidadeGestora) iterator
									.next();
							final String[] parametros = new String[3];
							parametros[0] = resp.getResponsavel()
									.getNomeResponsavel();
							parametros[1] = resp.getUnidadeGestoraExecutora()
									.getNomeUnidade();
							parametros[2] = sdf.format(resp
									.getDataInicioResponsabilidade());
							lstErro
									.add(new SfingeBusinessException(
											MSG_VERIFICA_ATUALIZACAO_RESPONSAVEL_2,
											parametros, 0));
						}
					}
				} else {
					/*
					 * Gerando a mensagem de aviso para os responsáveis que não
					 * foram informados.
					 */
					final String[] parametros = new String[1];
					parametros[0] = ((ResponsavelUnidadeGestora) list.get(i))
							.getUnidadeGestoraExecutora().getNomeUnidade();
					lstErro
							.add(new SfingeBusinessException(
									MSG_ERRO_DADOS_RESPONSAVEL_NAO_INFORMADO,
									parametros, 0));
				}
			}
		} catch (final Throwable e) {
			// Any failure, including a runtime exception, ends the loop and adds a single 51230
			// message; messages already added for earlier units stay in the list.
			lstErro
					.add(new SfingeBusinessException(
							MSG_ERRO_VERIFICA_ATUALIZACAO_RESPONSAVEL));
		}
	}

	/**
	 * Runs during import with no commit, rollback or session close of its own. Periods are
	 * accepted under the same duplicate and single-open-period rules as
	 * incluirResponsavelUnidadeGestora, except that a matching closing entry may follow an open
	 * period.
	 */
	public void insereImportacao(final Object obj)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		ResponsavelUnidadeGestora respUG = null;
		String strDataFim = "";
		Date dtFimResponsabilidade = null;
		try {
			respUG = (ResponsavelUnidadeGestora) obj;
			String strDataInicio = DateUtils.formatDate(respUG.getDataInicioResponsabilidade());
			// The substring offsets expect DateUtils.formatDate to yield a ten-character
			// day/month/year string, which is rearranged to yyyy-MM-dd. For example, dd/MM/yyyy
			// becomes yyyy-MM-dd, the form both the DAO lookup and the parser below use.
			strDataInicio = new StringBuffer(strDataInicio.substring(6, 10)).
						append("-").append(strDataInicio.substring(3, 5)).append("-").append(strDataInicio.substring(0, 2)).toString();

			dtFimResponsabilidade = respUG.getDataFimResponsabilidade();
			// With no end date strDataFim stays empty, so the parse at the later end-date step
			// throws ParseException. That exception is caught and printed, which skips only the
			// end-date check; the start-date check has already run.
			if (dtFimResponsabilidade != null) {
				strDataFim = DateUtils.formatDate(dtFimResponsabilidade);
				strDataFim = new StringBuffer(strDataFim.substring(6, 10)).
						append("-").append(strDataFim.substring(3, 5)).append("-")
						.append(strDataFim.substring(0, 2)).toString();
			}
			final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				final Date dtInicio = sdf.parse(strDataInicio);
				// A start date after the end of the released competência fails with 51476; an end
				// date after it fails with 51291.
				if (Util.isDataMaiorFimPeriodoCompetencia(getCompetenciaBO().getCompetenciaLiberada(), dtInicio)){
					throw new SfingeBusinessException(51476L);
				}
				
				final Date date= sdf.parse(strDataFim);
				if (Util.isDataMaiorFimPeriodoCompetencia(getCompetenciaBO().getCompetenciaLiberada(), date)){
					throw new SfingeBusinessException(51291L);
				}
				
			} catch (final ParseException e1) {
				e1.printStackTrace();
			}

			// REGRA: Não permitir inserir responsáveis com duplicidade na mesma
			// data da competência
			final ResponsavelUnidadeGestora responsUnidadeGestora = getInstanceDAO()
			.getResponsavelUnidadeGestora(
					respUG.getUnidadeGestoraExecutora().getId(),
					strDataInicio, strDataFim, super.getIdentificadorUnidadeGestora());

			if (responsUnidadeGestora != null) {
				if (responsUnidadeGestora.getId() != 0) {
					throw new SfingeApplicationException(5914L);
				}
			} else {
				// REGRA: Seta o Beans Responsável
				// Obtem o objeto responsavel
				final Responsavel responsavel = getInstanceResponsavelDAO()
						.getResponsavelPorId(
								respUG.getResponsavel().getId(), super.getIdentificadorUnidadeGestora());
				respUG.setResponsavel(responsavel);

				// Obtem todas as datas inicial e fim dos responsáveis
				// relacionados
				// a UnidadeGestora
				List listResponsavel = getInstanceDAO().getListResponsavelUnidadeGestoraPeriodo(
						respUG.getUnidadeGestoraExecutora().getId(), super.getIdentificadorUnidadeGestora());
				
				// Zero or several stored periods allow the insert. With exactly one stored period,
				// isFechamento decides whether an open period may receive this entry.
				if (listResponsavel.size() != 1) {
					// Inclui novo RESPONSÁVEL
					respUG = getInstanceDAO()
							.incluirResponsavelUnidadeGestora(respUG, super.getIdentificadorUnidadeGestora());
				} else {
					// Verifica se o responsável está com data fim preenchida
					ResponsavelUnidadeGestora respBD = (ResponsavelUnidadeGestora)listResponsavel.get(0);					
					// With exactly one stored period for the unit and that period still open, the new
					// entry is rejected unless isFechamento matches it as the closing of that period.
					if (respBD.getDataFimResponsabilidade() == null && !isFechamento(respBD,respUG))
						throw new SfingeBusinessException(5914L);
					else {
						// Inclui novo RESPONSÁVEL
						respUG = getInstanceDAO().incluirResponsavelUnidadeGestora(respUG, super.getIdentificadorUnidadeGestora());
					}
				}
			}
		} catch (final SfingeApplicationException e) {
			// Unique-key violations surfaced as application exceptions become business error 5912;
			// every other application exception is rethrown unchanged.
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(5912L);
			throw e;
		} catch (final ClassCastException e) {
			// A bean of the wrong type is reported as business error 1312 rather than as a raw
			// cast failure.
			throw new SfingeBusinessException(1312L, e);

		}
	}

	/***
	 * Método que identifica se a data é de fechamento
	 * @param respBD
	 * @param respUG
	 */
	private boolean isFechamento(ResponsavelUnidadeGestora respBD,ResponsavelUnidadeGestora respUG) {
		
		// All five conditions must hold: the same person identifier, unit identifier and
		// competência, an equal start date, and the stored period open while the incoming one has
		// an end date. Any mismatch returns false.
		if ((respBD.getResponsavel().getIdentificador() == respUG.getResponsavel().getIdentificador()) &&
			(respBD.getIdentificadorUnidadeGestora() == respUG.getIdentificadorUnidadeGestora()) &&
		    (respBD.getCompetencia() == respUG.getCompetencia()) && 
		    (respBD.getDataInicioResponsabilidade().equals(respUG.getDataInicioResponsabilidade())) &&
		    (respBD.getDataFimResponsabilidade() == null && respUG.getDataFimResponsabilidade() != null))			
			    return true;			
		else
			return false;
	}
	
	public ResponsavelUnidadeGestora getChaveUnica(final long idUnidadeGestora, 
			final long idResponsavel, final Date dataInicioResponsabilidade, final Date dataFimResponsabilidade) 
	throws SfingeApplicationException, SfingeHibernateException {
		// Looks up by unit, person, start and end date, all scoped to this object's unit
		// identifier; null means no such record exists.
		return getInstanceDAO().getChaveUnica(idUnidadeGestora, idResponsavel, dataInicioResponsabilidade, dataFimResponsabilidade, super.getIdentificadorUnidadeGestora());
	}

	public void verificarChaveUnica(final Object obj) throws SfingeApplicationException,
	SfingeHibernateException, SfingeUniqueKeyException {
		final ResponsavelUnidadeGestora responsavelunidadegestora = (ResponsavelUnidadeGestora) obj;
		// A non-null result means the same unit, person and date pair already exists, reported as
		// SfingeUniqueKeyException 5912.
		if (this.getChaveUnica(responsavelunidadegestora.getUnidadeGestoraExecutora().getId(), 
				responsavelunidadegestora.getResponsavel().getId(), responsavelunidadegestora.getDataInicioResponsabilidade(), 
				responsavelunidadegestora.getDataFimResponsabilidade()) != null)
			throw new SfingeUniqueKeyException(5912L);
	}

	/**
	 * Errors are appended rather than thrown, so one bean can report several problems, such as an
	 * invalid CPF together with an end date beyond the competência.
	 */
	@SuppressWarnings("unchecked")
	public void verificarRegraImportacao(final Object bean, final List lstErro) {
		final ResponsavelUnidadeGestora resp = (ResponsavelUnidadeGestora) bean;

		if (!Util.validaCPF(String.valueOf(((ResponsavelUnidadeGestora) bean).getResponsavel()
				.getNumeroCpf()))) {
			lstErro.add(new SfingeBusinessException(6002L));
		}
		
		// Both date checks run only when an end date is present. An open-ended period is checked
		// only for its CPF.
		if (resp.getDataFimResponsabilidade() != null){
			
			if (resp.getDataInicioResponsabilidade().compareTo(resp.getDataFimResponsabilidade()) > 0){
				lstErro.add(new SfingeBusinessException(5913L));
			}
			
			// Não deve ser permitida a data final do responsável ser posterior a competência do arquivo
			String fimComp = String.valueOf(Util.getFimCompetencia(resp.getCompetencia()));
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			Date dateFimComp = null;
			try {
				dateFimComp = sdf.parse(fimComp);
			} catch (final ParseException e) {
			}
			
			if ( resp.getDataFimResponsabilidade().compareTo(dateFimComp) > 0 ){
				lstErro.add(new SfingeBusinessException(51291L));
			}
		}
	}

	public void verificarRegraNegocioRem(Object bean, List lstErro) {
	}
	/**
	 * verificação das regras de negócios de todas as entidades pos remissivo
	 *
	 * @param lstErro List
	 */
	public void verificarRegraNegocioRem(List lstErro) {
		// Post-remissive checking reuses the open-period scan, so its messages come from
		// verificaAtualizacaoResponsavelUG.
		this.verificaAtualizacaoResponsavelUG(lstErro);
	}

  public List getListaRegistro() throws NumberFormatException,
      SfingeApplicationException, SfingeHibernateException,
      SfingeBusinessException {
    // No records are supplied for export by this object; callers receive null.
    return null;
  }

  public String gerarLinha(Object bean) throws SfingeApplicationException,
      SfingeBusinessException, SfingeHibernateException {
    return null;
  }

  public void iniciar() throws ImpExpException {
    
  }

  public List getListaConfig() {
    return null;
  }

  public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
    
  }

  public void finalizar() throws ImpExpException {
    
  }

  public String getNomeArquivoIntermediario() {
    return null;
  }
  
  /**
   * Throws 5914 when the unit already has an open period, unless the state is "atualizacao". It
   * then applies the competência limits to both dates: 51476 for the start date and 51291 for the
   * end date.
   */
  private void verificaInconsistenciaDataInicioEFim(final ResponsavelUnidadeGestora resp, 
		  final String strDataInicio, final String strDataFim, final String strEstadoInclusao) 
		  throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException{
	  List list = null;
	  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			if (!strEstadoInclusao.equals("atualizacao")){
			// REGRA: Verifica se já existe responsável com data de fim nula
			list = getInstanceDAO().getListResponsavelUGSemDataFim((int)resp.getUnidadeGestoraExecutora().getId(), super.getIdentificadorUnidadeGestora());
			if (list != null && list.size() > 0){
				throw new SfingeBusinessException(5914L);
			}
			}
			// A ParseException, for instance from an empty strDataFim, is caught and only printed.
			// If the start date fails to parse, neither competência check runs; if only the end
			// date fails, the start-date check still applies.
			Date dtInicio = sdf.parse(strDataInicio);
			if (Util.isDataMaiorFimPeriodoCompetencia(getCompetenciaBO().getCompetenciaLiberada(), dtInicio)){
				throw new SfingeBusinessException(51476L);
			}
			
			Date date= sdf.parse(strDataFim);
			if (Util.isDataMaiorFimPeriodoCompetencia(getCompetenciaBO().getCompetenciaLiberada(), date)){
				throw new SfingeBusinessException(51291L);
			}
		} catch (final ParseException e) {
			e.printStackTrace();
		} catch (final SfingeUniqueKeyException e1) {
			e1.printStackTrace();
		}
	  
  }
  
  /**
   * Builds a new CompetenciaBO on every call with this object's session and unit. It returns null
   * when construction fails with SfingeHibernateException, whose stack trace is printed.
   */
  private CompetenciaBO getCompetenciaBO(){
	  CompetenciaBO competenciaBO = null;
	try {
		competenciaBO = new CompetenciaBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
	} catch (SfingeHibernateException e) {
		e.printStackTrace();
	}
	  return competenciaBO;
  }
}
