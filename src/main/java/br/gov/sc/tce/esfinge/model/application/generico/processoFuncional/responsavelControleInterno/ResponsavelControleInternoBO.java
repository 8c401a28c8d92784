/*
 * Manages the internal-control officers of a managing unit: listing, inserting, updating and
 * deleting them, importing them one by one, and checking them for the import and submission rule
 * lists. Every operation passes the unit identifier from the superclass to a lazily created
 * ResponsavelControleInternoDAO bound to this object's session ID. Writes finish with commit, or
 * rollback on HibernateException, then close the Hibernate session; read methods close the session
 * in a finally block. Insertion and import share one sequence: an overlapping period is refused,
 * start and end dates are checked against the released competence, and the single stored record
 * for the organ is checked for an open end date.
 */
package br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelControleInterno;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelControleInterno;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavel.ResponsavelDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.util.date.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class ResponsavelControleInternoBO extends SfingeBusinessBO
		implements IImportacaoBO {
	/**
	 * Created on first use by getInstanceDAO and then kept for the life of this object.
	 */
	private ResponsavelControleInternoDAO responsavelDAO = null;
	/**
	 * Created on first use by getInstanceResponsavelDAO; only insereImportacao uses it, to reload
	 * the officer by ID.
	 */
	private ResponsavelDAO instanceResponsavelDAO = null;

	private boolean isControleInterno;
	private boolean isUnidadeGestora;

	public ResponsavelControleInternoBO(String sessionID,
			boolean isControleInterno, boolean isUnidadeGestora,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
		this.isControleInterno = isControleInterno;
		this.isUnidadeGestora = isUnidadeGestora;
	}

	/**
	 * The two flags are left at their Java default, false.
	 */
	public ResponsavelControleInternoBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public ResponsavelControleInternoDAO getInstanceDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		// Lazy creation, so constructing the BO opens no DAO and every later call shares one DAO
		// instance.
		if (responsavelDAO == null) {
			responsavelDAO = new ResponsavelControleInternoDAO(super
					.getSessionID());
		}
		return responsavelDAO;
	}

	public List getListResponsavelControleInterno()
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			return getInstanceDAO().getListResponsavelControleInterno(
					getIdentificadorUnidadeGestora());
		} catch (HibernateException e) {
			// A HibernateException becomes application error 1303; the session is closed whether
			// the call succeeds or fails.
			throw new SfingeApplicationException(1303L, e);
		} finally {
			closeHibernateSession();
		}
	}

	public List getLstResponsavelCompetencia(long competencia)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			return getInstanceDAO().getLstResponsavelCompetencia(competencia,
					getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			// Here only SfingeApplicationException is wrapped as 1303, and the session is closed
			// through the superclass on every path.
			throw new SfingeApplicationException(1303L, e);
		} finally {
			super.closeHibernateSession();
		}
	}

	public List getListResponsavelControleInternoPorResponsavel(
			long idResponsavel, long idPoderOrgao)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			return getInstanceDAO().getListResponsavelControleInternoPorResponsavel(
					idResponsavel, idPoderOrgao,
					getIdentificadorUnidadeGestora());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			closeHibernateSession();
		}
	}

	public ResponsavelControleInterno incluirResponsavelControleInterno(
			ResponsavelControleInterno responsavelControleInterno,
			String strDataInicio, String strDataFim, boolean isNovo)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {

			// Looks up a stored record whose period matches the given start and end strings for
			// the same organ and unit.
			ResponsavelControleInterno tmpResponsavelCI = getInstanceDAO()
					.getResponsavelControleInterno(strDataInicio, strDataFim, 
							responsavelControleInterno.getPoderOrgao()
									.getIdentificador(),
							getIdentificadorUnidadeGestora());
			if (tmpResponsavelCI != null) {
				// A record with a non-zero ID means the period is already taken; a returned record
				// with ID 0 neither raises nor inserts, and execution goes on to the commit.
				if (tmpResponsavelCI.getId() != 0) {
					throw new SfingeBusinessException(ResponsavelControleInterno.MSG_INTEGRIDADE_PERIODO);
				}
			} else {
				
				// The date strings are parsed as yyyy-MM-dd; on a ParseException the stack trace
				// is printed and the competence checks that follow the failed parse are skipped.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				try {
					Date dtInicio = sdf.parse(strDataInicio);
					// A start date past the end of the released competence gives error 51476; an
					// end date past it gives 51291.
					if (Util.isDataMaiorFimPeriodoCompetencia(this.getCompetenciaBO().getCompetenciaLiberada(),dtInicio)){
						throw new SfingeBusinessException(51476L);
					}		
					
					Date date = sdf.parse(strDataFim);					
					if (Util.isDataMaiorFimPeriodoCompetencia(this.getCompetenciaBO().getCompetenciaLiberada(),date)){
						throw new SfingeBusinessException(51291L);
					}	
				} catch (ParseException e1) {					
					e1.printStackTrace();
				}		

				
				// When isNovo is false, the single-open-record check is skipped and the record is
				// inserted directly.
				if (isNovo) {

					List listResponsavel = getInstanceDAO()
							.getListResponsavelControleInternoPeriodo(
									responsavelControleInterno.getPoderOrgao()
											.getIdentificador(),
									getIdentificadorUnidadeGestora());
											
					// Only exactly one stored record for the organ is inspected: with zero or two
					// or more, the insert goes ahead.
					if (listResponsavel.size() != 1) {
						responsavelControleInterno = getInstanceDAO()
								.incluirResponsavelControleInterno(
										responsavelControleInterno,
										getIdentificadorUnidadeGestora());
					} else {
						// A single stored record whose end date is null is still in force, so a
						// second officer for the same organ is refused.
						if (((ResponsavelControleInterno) listResponsavel
								.get(0)).getDataFimResponsabilidade() == null) {
							throw new SfingeBusinessException(ResponsavelControleInterno.MSG_RESPONSAVEL_EXISTENTE_PERIODO);
						} else {
							responsavelControleInterno = getInstanceDAO()
									.incluirResponsavelControleInterno(
											responsavelControleInterno,
											getIdentificadorUnidadeGestora());
						}
					}
				} else {
					responsavelControleInterno = getInstanceDAO()
							.incluirResponsavelControleInterno(
									responsavelControleInterno,
									getIdentificadorUnidadeGestora());
				}
			}
			super.commit();

			return responsavelControleInterno;
		} catch (HibernateException e) {
			super.rollback();
			// Foreign-key and unlisted errors both become 1304; a unique-key violation becomes the
			// record-uniqueness business message.
			if (super.isForeignKeyError(e)) {
				throw new SfingeApplicationException(1304L);
			} else if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(ResponsavelControleInterno.MSG_UNICIDADE_REGISTRO);
			} else {
				throw new SfingeApplicationException(1304L);
			}
		} finally {
			super.closeHibernateSession();
		}

	}

	public ResponsavelControleInterno alterarResponsavelControleInterno(
			ResponsavelControleInterno responsavelControleInterno)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {
			// The DAO returns the updated entity, which replaces the argument and is returned
			// after the commit.
			responsavelControleInterno = getInstanceDAO()
					.alterarResponsavelControleInterno(
							responsavelControleInterno,
							getIdentificadorUnidadeGestora());
			super.commit();
		} catch (HibernateException e) {
			super.rollback();
			if (super.isForeignKeyError(e)) {
				throw new SfingeApplicationException(1310L);
			} else if (super.isUniqueError(e)) {
				// Unlike insertion, a unique-key violation is raised here as an application
				// exception, not a business one.
				throw new SfingeApplicationException(ResponsavelControleInterno.MSG_UNICIDADE_REGISTRO);
			} else {
				throw new SfingeApplicationException(1310L);
			}
		} finally {
			super.closeHibernateSession();
		}
		return responsavelControleInterno;
	}

	public void excluirResponsavelControleInterno(
			ResponsavelControleInterno responsavelControleInterno,
			boolean isCommit) throws SfingeApplicationException,
			SfingeHibernateException, SfingeBusinessException {
		try {
			getInstanceDAO()
					.excluirResponsavelControleInternol(
							responsavelControleInterno,
							getIdentificadorUnidadeGestora());
			// With isCommit false, this method neither commits, rolls back nor closes the session,
			// so the caller owns the transaction and can fold the deletion into a larger unit of
			// work.
			if (isCommit)
				super.commit();
		} catch (HibernateException e) {
			if (isCommit) {
				super.rollback();
			}
			throw new SfingeApplicationException(1309L);
		} finally {
			if (isCommit) {
				closeHibernateSession();
			}
		}
	}

	/**
	 * Adds a warning to lstErro instead of throwing, so the submission check can collect every
	 * problem in one pass.
	 */
	public void verificaAtualizacaoResponsavelCI(List lstErro) {
		long MSG_VERIFICA_ATUALIZACAO_RESPONSAVEL_1 = 28214;
		long MSG_VERIFICA_ATUALIZACAO_RESPONSAVEL_2 = 28215;
		long MSG_ERRO_VERIFICA_ATUALIZACAO_RESPONSAVEL = 51229;
		try {

			long retorno = getInstanceDAO().getResponsavelCI(
					getIdentificadorUnidadeGestora());
			// The warning applies only when the unit's sphere type identifier is 2 and the DAO
			// count is not exactly 1: a count of 0 yields message 28214, any other count (for
			// example 2) yields 28215.
			if (retorno != 1 && getUnidadeGestora().getEnte().getTipoEsfera().getIdentificador() == 2) {

				if (retorno == 0)
					lstErro.add(new SfingeBusinessException(
							MSG_VERIFICA_ATUALIZACAO_RESPONSAVEL_1, 0));
				else
					lstErro.add(new SfingeBusinessException(
							MSG_VERIFICA_ATUALIZACAO_RESPONSAVEL_2, 0));
			}

		} catch (Exception e) {
			// Any failure, including a DAO or navigation error, is recorded as message 51229
			// rather than propagated.
			lstErro
					.add(new SfingeBusinessException(
							MSG_ERRO_VERIFICA_ATUALIZACAO_RESPONSAVEL));
		}
	}

	public ResponsavelControleInterno getChaveUnica(long idPoderOrgao,
			Date dataInicioResponsabilidade, Date dataFimResponsabilidade,
			long idResponsavel) throws SfingeApplicationException,
			SfingeHibernateException {
		// Returns whatever record the DAO finds for organ, start date, end date and officer ID in
		// this unit, or null when none exists; verificarChaveUnica relies on that null.
		return getInstanceDAO().getChaveUnica(idPoderOrgao,
				dataInicioResponsabilidade, dataFimResponsabilidade,
				idResponsavel, getIdentificadorUnidadeGestora());
	}

	public void insereImportacao(Object obj) throws SfingeApplicationException,
			SfingeHibernateException, SfingeBusinessException {
		// Import entry point: converts the bean's dates to yyyy-MM-dd strings, then applies the
		// same competence, overlap and open-record checks as incluirResponsavelControleInterno,
		// with no commit or session close here.
		Date dtFimResponsabilidade = null;

		String strDataFim = "";
		try {
			ResponsavelControleInterno respCI = null;
			respCI = (ResponsavelControleInterno) obj;
			String strDataInicio = DateUtils.formatDate(respCI.getDataInicioResponsabilidade());
								
			// reordena a data formatada (dd?MM?yyyy) para yyyy-MM-dd
			strDataInicio = new StringBuffer(strDataInicio.substring(6, 10))
					.append("-").append(strDataInicio.substring(3, 5)).append(
							"-").append(strDataInicio.substring(0, 2))
					.toString();

			dtFimResponsabilidade = respCI.getDataFimResponsabilidade();

			// With no end date, strDataFim keeps its initial value and is passed as is to the
			// competence check and the period lookup.
			if (dtFimResponsabilidade != null) {

				strDataFim = DateUtils.formatDate(dtFimResponsabilidade);
			
				
				strDataFim = new StringBuffer(strDataFim.substring(6, 10))
						.append("-").append(strDataFim.substring(3, 5)).append(
								"-").append(strDataFim.substring(0, 2))
						.toString();
			}
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				Date dtInicio = sdf.parse(strDataInicio);
				if (Util.isDataMaiorFimPeriodoCompetencia(this.getCompetenciaBO().getCompetenciaLiberada(),dtInicio)){
					throw new SfingeBusinessException(51476L);
				}		
				
				Date date = sdf.parse(strDataFim);					
				if (Util.isDataMaiorFimPeriodoCompetencia(this.getCompetenciaBO().getCompetenciaLiberada(),date)){
					throw new SfingeBusinessException(51291L);
				}	
			} catch (ParseException e1) {					
				e1.printStackTrace();
			}		

			ResponsavelControleInterno responsControleInterno = getInstanceDAO()
					.getResponsavelControleInterno(strDataInicio, strDataFim,
							respCI.getPoderOrgao().getIdentificador(),
							getIdentificadorUnidadeGestora());

			if (responsControleInterno != null) {
				if (responsControleInterno.getId() != 0) {
					// Unlike the interactive path, an overlap during import is raised as an
					// application exception.
					throw new SfingeApplicationException(ResponsavelControleInterno.MSG_INTEGRIDADE_PERIODO);
				}
			} else {

				// The officer is reloaded by ID within this unit so the stored entity, not the
				// imported stub, is saved with the record.
				Responsavel responsavel = getInstanceResponsavelDAO()
						.getResponsavelPorId(
								respCI.getResponsavel().getId(),
								super.getIdentificadorUnidadeGestora());
				respCI.setResponsavel(responsavel);
				List listResponsavel = getInstanceDAO()
						.getListResponsavelControleInternoPeriodo(
								respCI.getPoderOrgao().getIdentificador(),
								getIdentificadorUnidadeGestora());

				if (listResponsavel.size() != 1) {
					respCI = getInstanceDAO()
							.incluirResponsavelControleInterno(respCI,
									getIdentificadorUnidadeGestora());
				} else {
					ResponsavelControleInterno respBD = (ResponsavelControleInterno) listResponsavel
							.get(0);

					// An import is refused while the single stored record is still open, unless
					// isFechamento matches it. Otherwise it is inserted.
					if (respBD.getDataFimResponsabilidade() == null
							&& !this.isFechamento(respBD, respCI)) {
						throw new SfingeBusinessException(ResponsavelControleInterno.MSG_RESPONSAVEL_EXISTENTE_PERIODO);
					} else {
						respCI = getInstanceDAO()
								.incluirResponsavelControleInterno(respCI,
										getIdentificadorUnidadeGestora());
					}
				}

			}
		} catch (SfingeApplicationException e) {
			// Exceptions recognised as unique-key errors become the business uniqueness message;
			// others are rethrown unchanged.
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(ResponsavelControleInterno.MSG_UNICIDADE_REGISTRO);
			} else
				throw e;
		} catch (ClassCastException e) {
			// A bean that is not a ResponsavelControleInterno becomes business error 1312.
			throw new SfingeBusinessException(1312L, e);
		}

	}

	/**
	 * Verifica se o responsavel na importacao trata-se do fechamento de um
	 * responsavel ja cadastrado.
	 */
	private boolean isFechamento(ResponsavelControleInterno respBD,
			ResponsavelControleInterno respCI) {
		// Matches only when officer identifier, competence, start date and organ identifier agree,
		// the stored end date is null and the incoming one is set, meaning the import closes the
		// open period.
		if (respBD.getResponsavel().getIdentificador() == respCI
				.getResponsavel().getIdentificador()
				&& respBD.getCompetencia() == respCI.getCompetencia()
				&& respBD.getDataInicioResponsabilidade().equals(
						respCI.getDataInicioResponsabilidade())
				&& respBD.getDataFimResponsabilidade() == null 
				&& respCI.getDataFimResponsabilidade() != null
				&& respBD.getPoderOrgao().getIdentificador() == respCI
				.getPoderOrgao().getIdentificador())
		{
			return true;
		}
		return false;
	}

	public void verificarChaveUnica(Object obj)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {
		// The cast fails with ClassCastException for any other bean type; only a found record
		// raises the unique-key exception.
		ResponsavelControleInterno responsavelcontroleinterno = (ResponsavelControleInterno) obj;

		if (getChaveUnica(responsavelcontroleinterno.getPoderOrgao()
				.getIdentificador(), responsavelcontroleinterno
				.getDataInicioResponsabilidade(), responsavelcontroleinterno
				.getDataFimResponsabilidade(), responsavelcontroleinterno
				.getResponsavel().getId()) != null) {
			throw new SfingeUniqueKeyException(ResponsavelControleInterno.MSG_UNICIDADE_REGISTRO);
		}
	}

	public void verificarRegraNegocioImp(Object bean, List lstErro)
			throws SfingeHibernateException, SfingeApplicationException {
		
		
	}

	public void verificarRegraNegocioRem(Object bean, List lstErro) {
		

	}

	/**
	 * Collects errors in lstErro instead of throwing: an invalid CPF, and a start date not
	 * strictly before the end date.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) {
		ResponsavelControleInterno resp = (ResponsavelControleInterno) bean;
		int dataInicio = 0;
		int dataFim = 0;

		SimpleDateFormat formatadorData = new SimpleDateFormat("yyyyMMdd");

		if (!Util.validaCPF(String.valueOf(((ResponsavelControleInterno)bean).getResponsavel().getNumeroCpf()))){
			
			lstErro.add(new SfingeBusinessException(Responsavel.MSG_CPF_INVALIDO));
		}
		
		if(resp.getDataFimResponsabilidade() != null) {
			// Formatting as yyyyMMdd makes the integer grow with time, since year digits outrank
			// month and day, so numeric order equals date order; equal days fail because the test
			// uses >=.
			dataInicio = Integer.parseInt(formatadorData.format(resp
					.getDataInicioResponsabilidade()));
			dataFim = Integer.parseInt(formatadorData.format(resp
					.getDataFimResponsabilidade()));

			if (dataInicio >= dataFim) {
				lstErro
						.add(new SfingeBusinessException(ResponsavelControleInterno.MSG_DATA_INICIO_MAIOR));
			}
		}

		return;

	}

	protected void verificaIntegridade(ResponsavelControleInterno resp,
			List lstErro) {
		try {
			// When the DAO reports an existing record, the generic business code 1 is added; DAO
			// failures are only printed and add no error.
			if (!getInstanceDAO().hasResponsavelCI(resp)) {
				return;
			} else {
				lstErro.add(new SfingeBusinessException(1L));
			}
		} catch (SfingeApplicationException e) {
			e.printStackTrace();
		} catch (SfingeHibernateException e) {
			e.printStackTrace();
		}
	}

	private CompetenciaBO getCompetenciaBO() {
		// A new CompetenciaBO is built on each call from this BO's session and unit; if
		// construction fails, null is returned.
		CompetenciaBO competenciaBO = null;

		try {
			competenciaBO = new CompetenciaBO(super.getSessionID(), super
					.getIdentificadorUnidadeGestora());
		} catch (SfingeHibernateException e) {
			e.printStackTrace();
		}

		return competenciaBO;

	}

	public ResponsavelDAO getInstanceResponsavelDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (instanceResponsavelDAO == null) {
			instanceResponsavelDAO = new ResponsavelDAO(super.getSessionID());

		}
		return instanceResponsavelDAO;
	}

	/**
	 * The IImportacaoBO methods from here to getNomeArquivoIntermediario do nothing or return
	 * null.
	 */
	public void iniciar() throws ImpExpException {

	}

	public List getListaConfig() {
		return null;
	}

	public void finalizar() throws ImpExpException {

	}

	public List getListaRegistro() throws NumberFormatException,
			SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		return null;
	}

	public String gerarLinha(Object bean) throws SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		return null;
	}

	public String getNomeArquivoIntermediario() {
		return null;
	}

	/**
	 * Faz a verificação de todas as regras de negócio para remessa.
	 * 
	 * @param lstErro
	 *            Lista de erros encontrados. Esta será preenchida por este
	 *            método.
	 */
	public void verificarRegraNegocioRem(List lstErro) {
		// The submission rule check consists only of the internal-control officer update check.
		this.verificaAtualizacaoResponsavelCI(lstErro);
	}

}
