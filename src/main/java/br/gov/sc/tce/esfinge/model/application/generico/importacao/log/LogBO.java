package br.gov.sc.tce.esfinge.model.application.generico.importacao.log;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Business object for import logs, scoped to one session and one unidade gestora; the DAO and the
 * released competência are each fetched once and reused.
 */
public class LogBO extends SfingeBusinessBO {
	private LogDAO instanceDAO = null;
	private ICompetencia instanceCompetencia = null;

	/**
	 * Construtor da classe de negócio para o elemento log.
	 * 
	 * @param sessionID.
	 *            Identificador da sessão.
	 * @param identificadorUnidadeGestora.
	 *            Identificador da unidade gestora.
	 */
	public LogBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Método utilizado para retornar a instância do objeto DAO relativo ao elemento log.
	 * 
	 * @return Retorna a instância do objeto DAO relativo ao elemento log.
	 * @throws SfingeApplicationException.
	 *             Exceção Genérica da Aplicação.
	 * @throws SfingeHibernateException.
	 *             Exceção do Hibernate.
	 */
	public LogDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.instanceDAO == null) {
			this.instanceDAO = new LogDAO(super.getSessionID());
		}
		return this.instanceDAO;
	}

	/**
	 * Método que deve grava a instância de um log.
	 * 
	 * @param log.
	 *            Bean do elemento log.
	 * @throws SfingeHibernateException.
	 *             Exceção do Hibernate.
	 * @throws SfingeApplicationException.
	 *             Exceção da Aplicação.
	 */
	public void incluir(Log log) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {

		try {

			// The unit id of this BO overwrites whatever the log carried, so logs are always saved
			// under the BO's own unit.
			log.setIdentificadorUnidadeGestora(super.getIdentificadorUnidadeGestora());
			this.getInstanceDAO().incluir(log);

		} catch (HibernateException e) {
			// Unlike the read methods, the Hibernate cause is not attached to error 1304.
			throw new SfingeApplicationException(1304L);
		}

	}

	/**
	 * Método que deve excluir por tipo as instâncias do log.
	 * 
	 * @param tipoLog.
	 *            Tipos de logs.
	 * @param identificadorUnidadeGestora.
	 *            Identificador da unidade gestora.
	 * @throws SfingeHibernateException.
	 *             Exceção do Hibernate.
	 * @throws SfingeApplicationException.
	 *             Exceção da Aplicação.
	 */
	public void excluirPorTipo(int tipoLog, int identificadorUnidadeGestora) throws SfingeHibernateException,
			SfingeApplicationException {

		try {

			// Deletes by the unit id passed in, not by the one this BO was built with.
			this.getInstanceDAO().excluirPorTipo(tipoLog, identificadorUnidadeGestora);

		} catch (HibernateException e) {
			// Error 1309 is raised without the Hibernate cause.
			throw new SfingeApplicationException(1309L);
		}

	}

	/**
	 * Método que retorna lista de logs da importação.
	 * 
	 * @return Lista de logs.
	 * @throws SfingeApplicationException.
	 *             Exceção da Aplicação.
	 * @throws SfingeBusiessException.
	 *             Exceção negócio.
	 * @throws SfingeHibernateException.
	 *             Exceção do Hibernate.
	 */
	public List getLstLogImportacao() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		try {

			// Log type 0 is the one this class reads as import; all lists are filtered by the
			// released competência and this BO's unit.
			return this.getInstanceDAO().getListLogPorCompetenciaETipoLogEUG(this.getCompetencia().getNumeroCompetencia(), 0,
					super.getIdentificadorUnidadeGestora());

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

	}

	/**
	 * Método que retorna lista de logs da importação.
	 * 
	 * @param tamanho
	 *            Limite de registros.
	 * @return Lista de logs.
	 * @throws SfingeApplicationException.
	 *             Exceção da Aplicação.
	 * @throws SfingeBusiessException.
	 *             Exceção negócio.
	 * @throws SfingeHibernateException.
	 *             Exceção do Hibernate.
	 */
	public List getLstLogImportacaoLimite(int tamanho) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		try {

			// At most tamanho rows are returned, with no ordering set, so which rows come back is
			// not fixed.
			return this.getInstanceDAO().getListLogPorCompetenciaETipoLogLimiteEUG(this.getCompetencia().getNumeroCompetencia(),
					0, tamanho, super.getIdentificadorUnidadeGestora());

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

	}

	/**
	 * Método que retorna lista de logs da importação.
	 * 
	 * @param tipoErro
	 *            Tipo de erro do log.
	 * @return Lista de logs.
	 * @throws SfingeApplicationException.
	 *             Exceção da Aplicação.
	 * @throws SfingeBusiessException.
	 *             Exceção negócio.
	 * @throws SfingeHibernateException.
	 *             Exceção do Hibernate.
	 */
	public List getLstLogImportacaoTipoErro(int tipoErro) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		try {

			// Filters by equality on tipoErro, together with type 0, the competência and the unit.
			return this.getInstanceDAO().getListLogPorCompetenciaETipoLogETipoErro(this.getCompetencia().getNumeroCompetencia(),
					0, tipoErro, super.getIdentificadorUnidadeGestora());

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

	}

	/**
	 * Método que retorna lista de logs de exportação.
	 * 
	 * @return Lista de logs.
	 * @throws SfingeApplicationException.
	 *             Exceção da Aplicação.
	 * @throws SfingeBusiessException.
	 *             Exceção negócio.
	 * @throws SfingeHibernateException.
	 *             Exceção do Hibernate.
	 */
	public List getLstLogExportacao() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		try {

			// Log type 1 is read here as exportação.
			return this.getInstanceDAO().getListLogPorCompetenciaETipoLogEUG(this.getCompetencia().getNumeroCompetencia(), 1,
					super.getIdentificadorUnidadeGestora());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

	}

	/**
	 * Método que retorna lista de logs de validação de regra.
	 * 
	 * @return Lista de logs.
	 * @throws SfingeApplicationException.
	 *             Exceção da Aplicação.
	 * @throws SfingeBusiessException.
	 *             Exceção negócio.
	 * @throws SfingeHibernateException.
	 *             Exceção do Hibernate.
	 */
	public List getLstLogValidaRegra() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		try {

			// Log type 2 is read here as validação de regra.
			return this.getInstanceDAO().getListLogPorCompetenciaETipoLogEUG(this.getCompetencia().getNumeroCompetencia(), 2,
					super.getIdentificadorUnidadeGestora());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

	}

	/**
	 * Método que retorna lista de logs para remessa.
	 * 
	 * @return Lista de logs.
	 * @throws SfingeApplicationException.
	 *             Exceção da Aplicação.
	 * @throws SfingeBusiessException.
	 *             Exceção negócio.
	 * @throws SfingeHibernateException.
	 *             Exceção do Hibernate.
	 */
	public List getLstLogRemessa() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		try {

			// Log type 3 is read here as remessa.
			return this.getInstanceDAO().getListLogPorCompetenciaETipoLogEUG(this.getCompetencia().getNumeroCompetencia(), 3,
					super.getIdentificadorUnidadeGestora());

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

	}

	/**
	 * Método que retorna lista de logs de remessa por tipo de erro.
	 * 
	 * @param tipoErro
	 *            de remessa.
	 * @return Lista de logs.
	 * @throws SfingeBusinessException
	 *             Exceção Negócio.
	 * @throws SfingeHibernateException
	 *             Exceção do Hibernate.
	 * @throws SfingeApplicationException
	 *             Exceção da Aplicação.
	 */
	public List getLstLogRemessaTipoErro(int tipoErro) throws SfingeBusinessException, SfingeHibernateException, SfingeApplicationException {

		try {

			// Argument order differs from the other DAO calls: type first, then tipoErro, then
			// competência.
			return this.getInstanceDAO().getListLogPorTipoLogETipoErro(3, tipoErro,
					this.getCompetencia().getNumeroCompetencia(), super.getIdentificadorUnidadeGestora());

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

	}

	/**
	 * Método que retorna a instaância de competência.
	 * 
	 * @return Ìnstãncia de competência.
	 * @throws SfingeApplicationException.
	 *             Exceção da Aplicação.
	 * @throws SfingeBusiessException.
	 *             Exceção negócio.
	 * @throws SfingeHibernateException.
	 *             Exceção do Hibernate.
	 */
	private ICompetencia getCompetencia() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		// The competência is looked up once per BO and cached, so one BO keeps the same
		// competência for all its calls even if the released one changes later.
		if (this.instanceCompetencia == null) {

			CompetenciaBO competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
			this.instanceCompetencia = competenciaBO.getCompetenciaLiberado();

			return this.instanceCompetencia;

		} else {
			return this.instanceCompetencia;
		}

	}

}
