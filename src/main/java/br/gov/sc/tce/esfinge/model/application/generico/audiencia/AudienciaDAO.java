package br.gov.sc.tce.esfinge.model.application.generico.audiencia;

import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Data access for Audiencia rows. Every query and delete here is filtered by
 * identificadorUnidadeGestora, so each caller only sees or removes rows of the management unit it
 * passes in.
 */
public class AudienciaDAO extends SfingeBusinessDAO {

	/**
	 * The session ID is handed to the base DAO, which supplies the Hibernate session used by every
	 * method below.
	 */
	public AudienciaDAO(String sessionID)
			throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	/**
	 * Obtem uma lista de Audiencias por PPA
	 * 
	 * @param idPPA Identificador do PPA
	 * @return Lista de objetos Audiencia
	 */
	public List getListAudienciaPorPPA(long idPPA, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();
			// Native SQL query: {audiencia.*} is expanded by Hibernate into the mapped columns of
			// alias "audiencia", so the alias passed to createSQLQuery must match this one.
			sql.append("SELECT {audiencia.*} FROM Audiencia audiencia ");
			sql.append(new StringBuffer("WHERE IdentificadorPlanoPluriAnual = ").append(idPPA).toString());
			sql.append(new StringBuffer(" AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			// An empty result yields an empty list, not null.
			Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),"audiencia",Audiencia.class);
			return sqlQuery.list();
		}
		catch (HibernateException e) {
			// Any Hibernate failure while listing is reported under application code 1303, the
			// same code shared by all the list and lookup methods.
			throw new SfingeApplicationException(1303L,e);
		}
	}

	/**
	 * Obtem uma lista de Audiencias por LDO
	 * 
	 * @param idLDO Identificador da LDO
	 * @return Lista de objetos Audiencia
	 */
	public List getListAudienciaPorLDO(long idLDO, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {audiencia.*} FROM Audiencia audiencia ");
			sql.append(new StringBuffer("WHERE IdentificadorLeiDiretrizesOrcamentaria = ").append(idLDO).toString());
			sql.append(new StringBuffer(" AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),"audiencia",Audiencia.class);
			return sqlQuery.list();
		}
		catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}

	/**
	 * Obtem uma lista de Tipos de Audiencia vigentes na data de competencia
	 * 
	 * @param tipoTipoAudiencia
	 * @param strDataCompetencia
	 * @return Lista de objetos TipoAudiencia
	 */
	public List getTipoAudiencia(long tipoTipoAudiencia,String strDataCompetencia)
		throws SfingeApplicationException, SfingeHibernateException {
		// HQL, not native SQL: property names here are those of the mapped TipoAudiencia class.
		String strSql = "";
		List tiposAudiencia = new ArrayList();
		try {
			
			strSql += "Select tpAud ";
			strSql += "From TipoAudiencia tpAud ";
			strSql += "Where tpAud.tipoTipoAudiencia = " + tipoTipoAudiencia;
			// Rows must match tipoTipoAudiencia and be active on the date; a null deactivation
			// date means the type is still active.
			strSql += " and tpAud.dataAtivacao <= :dataCompetencia";
			strSql += " and (tpAud.dataDesativacao >= :dataCompetencia";
			strSql += " or tpAud.dataDesativacao is null) ";

			// The date is bound as a string, so strDataCompetencia must be in a form the database
			// compares correctly against dataAtivacao and dataDesativacao.
			Iterator it = super.getHibernateSession().createQuery(strSql)
				.setString("dataCompetencia", strDataCompetencia)
				.iterate();
			// The iterator is copied into a new list so the caller gets a plain List.
			while (it.hasNext()) {
				tiposAudiencia.add(it.next());
			}
			return tiposAudiencia;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(150L, e);
		}
	}

	/**
	 * Obtem uma lista de Tipos de Meio de Comunicacao vigentes na data de competencia
	 * 
	 * @param strDataCompetencia
	 * @return Lista de objetos TipoMeioComunicacao
	 */
	public List getTipoMeioComunicacao(String strDataCompetencia)
	throws SfingeApplicationException, SfingeHibernateException {
		List tiposMeioComunicacao = new ArrayList();
		String strSql = "";
		
		try {
		
			// The alias is spelled like a property name but is only the query alias for
			// TipoMeioComunicacao.
			strSql += "select descricaotipomeiocomunicacao from TipoMeioComunicacao descricaotipomeiocomunicacao ";
			strSql += " where descricaotipomeiocomunicacao.dataAtivacao <= :dataCompetencia";
			strSql += " and (descricaotipomeiocomunicacao.dataDesativacao >= :dataCompetencia";
			// A null deactivation date matches only when the activation date is not after the
			// competence, since OR sits inside the parentheses.
			strSql += " or descricaotipomeiocomunicacao.dataDesativacao is null) ";
			Iterator it = super.getHibernateSession().createQuery(strSql)
				.setString("dataCompetencia", strDataCompetencia)
				.iterate();
			while (it.hasNext()) {
				tiposMeioComunicacao.add(it.next());
			}
			return tiposMeioComunicacao;
		
		} catch (HibernateException e) {
			throw new SfingeApplicationException(150L,e);
		}
	}
	/**
	 * Obtem uma lista de Audiencias associados a um Orcamento
	 * 
	 * @param idOrcamento
	 *            Identificador Orcamento
	 * @return Lista de objetos de Audiencia
	 */
	public List getListAudienciaPorOrcamento(long idOrcamento, boolean isCommit, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		// isCommit is not read by this method.
		List lstAudiencia = null;

		// executa a pesquisa
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {audiencia.*} FROM Audiencia audiencia ");
			sql.append(new StringBuffer("WHERE IdentificadorOrcamento = ").append(idOrcamento).toString());
			sql.append(new StringBuffer(" AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			// Unlike the other list methods, the return sits after the try block; the result is
			// the same list.
			lstAudiencia = super.getHibernateSession().createSQLQuery(sql.toString(),"audiencia",Audiencia.class).list();
		}
		catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		return lstAudiencia;
	}

	/**
	 * Grava uma Audiencia
	 * 
	 * @param audiencia
	 * @return Objeto Audiencia
	 * @exception SfingeApplicationException
	 */
	public Audiencia incluirAudiencia(Audiencia audiencia, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		
		try {
			// Save errors are wrapped as code 1304. The same audiencia instance is returned, as
			// updated by salvar.
			super.salvar(audiencia, identificadorUnidadeGestora);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1304L, e);
		} 
	
		return audiencia;
	}

	/**
	 * Grava uma Audiencia para importação
	 * 
	 * @param audiencia
	 * @exception SfingeApplicationException
	 */	
	public void insereImportacao( Audiencia audiencia, int identificadorUnidadeGestora )
		throws SfingeApplicationException, HibernateException, SfingeHibernateException {

			// HibernateException is not wrapped here and reaches the caller as is, unlike in
			// incluirAudiencia.
			super.salvar( audiencia, identificadorUnidadeGestora );
			
		}

	/**
	 * Altera uma Audiencia
	 * 
	 * @param audiencia
	 * @return Objeto Audiencia
	 * @exception SfingeApplicationException
	 */
	public Audiencia alterarAudiencia(Audiencia audiencia, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {

			try {
				// Update errors are wrapped as code 1310.
				super.update(audiencia, identificadorUnidadeGestora);
			}
			catch (HibernateException e) {
				throw new SfingeApplicationException(1310L, e);
			}

		return audiencia;
	}

	/**
	 * Exclui uma Audiencia
	 * 
	 * @param idAudiencia
	 *            Identificador Audiencia
	 * @exception SfingeApplicationException
	 */
	public void excluirAudiencia(long idAudiencia, boolean isCommit, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			StringBuffer sql = new StringBuffer();
			// This is an HQL select passed to Session.delete(String), which loads every matching
			// object and deletes each one. Zero matches deletes nothing and raises no error.
			sql.append("SELECT audiencia FROM Audiencia audiencia ");
			sql.append(new StringBuffer("WHERE audiencia.id = ").append(idAudiencia).toString());
			sql.append(new StringBuffer(" AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());			
			super.getHibernateSession().delete(sql.toString());
		}
		catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}

	/**
	 * Exclui as Audiencias de uma LDO ou, se a LDO for nula, de um PPA
	 * 
	 * @param leiDiretrizesOrcamentaria
	 * @param planoPluriAnual
	 * @exception SfingeApplicationException
	 */
	public void excluirAudienciaPorLei(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria, PlanoPluriAnual planoPluriAnual, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
	
		// A null LDO means delete by PPA. In that branch planoPluriAnual must not be null, or
		// getId() throws a NullPointerException.
		if (leiDiretrizesOrcamentaria == null){
		try {
			String sql = new StringBuffer ("select audiencia from Audiencia audiencia where identificadorPlanoPluriAnual = ").append(planoPluriAnual.getId()).toString();
			sql += " and identificadorUnidadeGestora = " + identificadorUnidadeGestora;
			
			getHibernateSession().delete(sql);
			} catch (HibernateException e) {
				throw new SfingeApplicationException(1309L, e);
			}
		} else{
			try {
				String sql = new StringBuffer ("select audiencia from Audiencia audiencia where identificadorLeiDiretrizesOrcamentaria = ").append(leiDiretrizesOrcamentaria.getId()).toString();
				sql += " and identificadorUnidadeGestora = " + identificadorUnidadeGestora;
				
				getHibernateSession().delete(sql);
				} catch (HibernateException e) {
					throw new SfingeApplicationException(1309L, e);
				}
			
		}
	}

	/**
	 * Remove os objetos Audiencia de um PPA
	 * @param idPPA identificador do PPA
	 */
	public void removeAudienciaPorPPA(long idPPA, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
		
			try {
				// This filters on the planoPluriAnual association's id rather than on the column
				// name used in excluirAudienciaPorLei; both delete the PPA's hearings for the
				// unit.
				String sql = new StringBuffer("select a from Audiencia a where a.planoPluriAnual.id = ").append(idPPA).toString();
				sql += " and a.identificadorUnidadeGestora = " + identificadorUnidadeGestora;
				
				super.getHibernateSession().delete(sql);
			}
			catch (HibernateException e) {
				throw new SfingeApplicationException(1309L, e);
			}
	}

	/**
	 * Obtem uma lista de Audiencias por Orçamento/Competencia
	 * @param idOrcamento Identificador do Orcamento
	 * @param numCompetencia Identificador da Competencia
	 * @return Lista de objetos Audiencia
	 */
	public List getListAudienciaPorOrcamentoCompetencia(long idOrcamento, long numCompetencia, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {

		List lstAudiencia = null;

		// executa a pesquisa
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {audiencia.*} FROM Audiencia audiencia ");
			sql.append(new StringBuffer("WHERE identificadorOrcamento = ").append(idOrcamento).toString());
			// Native column names; competencia is compared as a number.
			sql.append(new StringBuffer("  AND competencia = ").append(numCompetencia).toString());
			sql.append(new StringBuffer("  AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());			
			lstAudiencia = getHibernateSession().createSQLQuery(sql.toString(),"audiencia",Audiencia.class).list();
			return lstAudiencia;
		}
		catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * Obtem uma lista de Audiencias por LDO/Competencia
	 * 
	 * @param idLDO Identificador da LDO
	 * @param idCompetencia Identificador da Competencia
	 * @return Lista de objetos Audiencia
	 */
	public List getListAudienciaPorLDOCompetencia(long idLDO, long idCompetencia, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		try {

			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {audiencia.*} FROM Audiencia audiencia ");
			sql.append(new StringBuffer("WHERE IdentificadorLeiDiretrizesOrcamentaria = ").append(idLDO).toString());
			sql.append(new StringBuffer(" AND competencia = ").append(idCompetencia).toString());
			sql.append(new StringBuffer(" AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());			
			return super.getHibernateSession().createSQLQuery(sql.toString(),"audiencia",Audiencia.class).list();
		}
		catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}

	/**
	 * Obtem uma lista de Audiencias por PPA/Competencia
	 * 
	 * @param idPPA Identificador do PPA
	 * @param idCompetencia Identificador da Competencia
	 * @return Lista de objetos Audiencia
	 */
	public List getListAudienciaPorPPACompetencia(long idPPA, long idCompetencia, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		try {

			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {audiencia.*} FROM Audiencia audiencia ");
			sql.append(new StringBuffer("WHERE IdentificadorPlanoPluriAnual = ").append(idPPA).toString());
			sql.append(new StringBuffer(" AND competencia = ").append(idCompetencia).toString());
			sql.append(new StringBuffer(" AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());			
			return super.getHibernateSession().createSQLQuery(sql.toString(),"audiencia",Audiencia.class).list();
		}
		catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}

	
	/**
	 * Obtem uma lista de Audiencias por competencia
	 * 
	 * @param competencia
	 * @return Lista de objetos Audiencia
	 */
	public List getAudienciaCompetencia(long competencia, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
		try{
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {audiencia.*} FROM Audiencia audiencia ");
			sql.append(new StringBuffer("WHERE audiencia.competencia = ").append(competencia).toString());
			sql.append(new StringBuffer(" AND audiencia.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			return super.getHibernateSession().createSQLQuery(sql.toString(),"audiencia",Audiencia.class).list();
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}
	
	/**
	 * Class lookup is cached in a static field shared by both getChaveUnica overloads. The
	 * unsynchronized check may run Class.forName more than once, but it always yields the same
	 * Class.
	 */
	static Class audienciaClass;
		/**
	 * Obtem uma Audiencia pela chave unica  
	 */
	public Audiencia getChaveUnica(String localAudiencia,Date dataAudiencia, int identificadorUnidadeGestora)
	throws SfingeHibernateException, SfingeApplicationException{
		try{
			Audiencia audiencia = null;
			
			Session sessionHibernate = super.getHibernateSession();
			
			Class beanClass = audienciaClass;
			if (beanClass == null)
			{
				try
				{
					beanClass = Class.forName("br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia");
				}
				catch (ClassNotFoundException notFound)
				{
					// A missing bean class is treated as a deployment error, not an application
					// exception.
					throw new NoClassDefFoundError(notFound.getMessage());
				}
				audienciaClass = beanClass;
			}
			
			// uniqueResult returns null when nothing matches and throws HibernateException,
			// reported as 1303, when more than one row matches the key.
			audiencia = (Audiencia) sessionHibernate
				.createCriteria(beanClass)
				.add(Expression.eq("localAudiencia", localAudiencia))
				.add(Expression.eq("dataAudiencia", dataAudiencia))
				.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
				.uniqueResult();
			
			return audiencia;
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}
	/**
	 * Obtem uma Audiencia pela chave unica, considerando tambem o tipo de audiencia.
	 */
	public Audiencia getChaveUnica(String localAudiencia,Date dataAudiencia, int identificadorTipoAudiencia, int identificadorUnidadeGestora)
	throws SfingeHibernateException, SfingeApplicationException{
		try{
			Audiencia audiencia = null;
			
			Session sessionHibernate = super.getHibernateSession();
			
			Class beanClass = audienciaClass;
			if (beanClass == null)
			{
				try
				{
					beanClass = Class.forName("br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia");
				}
				catch (ClassNotFoundException notFound)
				{
					throw new NoClassDefFoundError(notFound.getMessage());
				}
				audienciaClass = beanClass;
			}
			
			audiencia = (Audiencia) sessionHibernate
				.createCriteria(beanClass)
				.add(Expression.eq("localAudiencia", localAudiencia))
				.add(Expression.eq("dataAudiencia", dataAudiencia))
				.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
				.createCriteria("tipoAudiencia")
				.add(Expression.eq("id", new Long(identificadorTipoAudiencia)))
				.uniqueResult();
			
			return audiencia;
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}
}
