/*
 * Reads, inserts, updates and deletes Dotacao records, and every query is limited to one
 * identificadorUnidadeGestora. The superclass SfingeBusinessDAO, built from the sessionId,
 * supplies the Hibernate session through getHibernateSession and the salvar/update helpers.
 * Queries come in three forms: HQL run through iterate or delete, native SQL through
 * createSQLQuery with the alias "dotacao" mapped to Dotacao, and Criteria chains on the mapped
 * associations. Most methods turn a HibernateException into a SfingeApplicationException carrying
 * a numeric code, but getChaveUnicaCadastro lets it propagate unchanged.
 */
package br.gov.sc.tce.esfinge.model.application.loa.dotacao;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElementoDespesa;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Holds no fields of its own, so all state lives in the superclass and its session; each method is
 * a single query or a single write on that session.
 */
public class DotacaoDAO extends SfingeBusinessDAO {

	/**
	 * Hands the sessionId to the superclass, which sets up the session used by every method below,
	 * and passes on whatever that constructor throws.
	 */
	public DotacaoDAO(String sessionId) throws SfingeApplicationException,
			SfingeHibernateException {
		super(sessionId);
	}

	/**
	 * Returns every Dotacao of the given management unit, or an empty list when none exist; a
	 * HibernateException becomes code 1303.
	 */
	public List getDotacao(int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		List dotacao = new ArrayList();
		try {
			StringBuffer strSql = new StringBuffer();
			strSql.append("select dotacao from Dotacao dotacao ");
			strSql.append(new StringBuffer(
					"where dotacao.identificadorUnidadeGestora = ").append(
					identificadorUnidadeGestora).toString());

			// The loop drains the iterator into an ArrayList, so the caller receives a plain list
			// rather than the session's iterator.
			Iterator i = super.getHibernateSession().iterate(strSql.toString());
			while (i.hasNext())
				dotacao.add(i.next());

			return dotacao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * Retorna as dotações do projeto/atividade e da unidade orçamentária
	 * cuja origem tem código 1.
	 * @param idProjeto
	 * @param idUnidadeOrcamentaria
	 * @param identificadorUnidadeGestora
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */		
	public List getListDotacao(long idProjeto, long idUnidadeOrcamentaria, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {			
		// This empty list is never returned, because on success it is replaced by the query result
		// and on failure an exception is thrown.
		List dotacao = new ArrayList();
		try {				
			StringBuffer strSql = new StringBuffer();				
			// Hibernate expands {dotacao.*} into the Dotacao columns for the alias "dotacao",
			// which is named again in createSQLQuery below; the two must match. The join to
			// OrigemDotacao exists only so the filter can keep origin code 1.
			strSql.append("SELECT {dotacao.*} FROM Dotacao dotacao, OrigemDotacao origem ");				
			strSql.append(new StringBuffer("WHERE dotacao.IdentificadorProjetoAtividade = ").append(idProjeto).toString());				
			strSql.append(new StringBuffer(" AND  dotacao.IdentificadorUnidadeOrcamentaria = ").append(idUnidadeOrcamentaria).toString());				
			strSql.append(new StringBuffer(" AND  dotacao.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());				
			strSql.append(" AND  dotacao.identificadorOrigemDotacao = origem.identificador");
			strSql.append(" AND  origem.codigoOrigemDotacao = 1");
			// Each returned row is mapped to a Dotacao entity through the class given here.
			dotacao = super.getHibernateSession().createSQLQuery(strSql.toString(),
					"dotacao", Dotacao.class).list();				
			return dotacao;
		} catch (HibernateException e) {		
			throw new SfingeApplicationException(1303, e);		
		}		
	}				
	
	/**
	 * Native SQL filtered by budget unit and management unit only; the WHERE columns are
	 * unqualified because there is a single table.
	 */
	public List getListDotacaoPorUnidadeOrcamentaria(long idUnidadeOrcamentaria, boolean isCommit, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		List dotacao = new ArrayList();
		try {
			StringBuffer strSql = new StringBuffer();	
			strSql.append("SELECT {dotacao.*} FROM Dotacao dotacao ");
			strSql.append(new StringBuffer("WHERE IdentificadorUnidadeOrcamentaria = ").append(idUnidadeOrcamentaria).toString());
			strSql.append(new StringBuffer(" AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			dotacao = super.getHibernateSession().createSQLQuery(strSql.toString(),
					"dotacao", Dotacao.class).list();
			return dotacao;
		} catch (HibernateException e) {		
			throw new SfingeApplicationException(1303, e);		
		}
	}	

	/**
	 * Same shape as the previous method, but filtered by project/activity instead of budget unit.
	 */
	public List getListDotacaoPorProjetoAtividade(long idProjetoAtividade, boolean isCommit, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		List dotacao = new ArrayList();
		try {
			StringBuffer strSql = new StringBuffer();	
			strSql.append("SELECT {dotacao.*} FROM Dotacao dotacao ");
			strSql.append(new StringBuffer("WHERE IdentificadorProjetoAtividade = ").append(idProjetoAtividade).toString());
			strSql.append(new StringBuffer(" AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			dotacao = super.getHibernateSession().createSQLQuery(strSql.toString(),
					"dotacao", Dotacao.class).list();
			return dotacao;
		} catch (HibernateException e) {		
			throw new SfingeApplicationException(1303, e);		
		}
	}
	
	/**
	 * Returns a list with at most one element: on success only the first match is copied, so no
	 * match gives an empty list. A failure here is reported with code 150.
	 */
	public List getDotacaoId(long idDotacao, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		List lstDotacao = new ArrayList();
		try {
			StringBuffer strSql = new StringBuffer();
			strSql.append("select dotacao from Dotacao dotacao ");
			strSql.append(new StringBuffer("where dotacao.id = ").append(
					idDotacao).toString());
			strSql.append(
					new StringBuffer(
							" AND dotacao.identificadorUnidadeGestora = ")
							.append(identificadorUnidadeGestora).toString());

			Iterator i = super.getHibernateSession().iterate(strSql.toString());
			// Uses if rather than while, so extra matches, if any, are left unread.
			if (i.hasNext())
				lstDotacao.add(i.next());

			return lstDotacao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(150, e);
		}
	}

	/**
	 * Saves through the superclass helper, which also receives the management unit, and returns
	 * the same object it was given; a failure becomes code 1304.
	 */
	public Dotacao incluirDotacao(Dotacao dotacao, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.salvar(dotacao, identificadorUnidadeGestora);
			return dotacao;

		} catch (HibernateException hex) {
			throw new SfingeApplicationException(1304, hex);
		}
	}

	/**
	 * Updates through the superclass helper and returns the argument unchanged; a failure becomes
	 * code 1310.
	 */
	public Dotacao alterarDotacao(Dotacao dotacao, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.update(dotacao, identificadorUnidadeGestora);
			return dotacao;
		} catch (HibernateException hex) {
			throw new SfingeApplicationException(1310, hex);
		}
	}

	/**
	 * Deletes by HQL: Hibernate's Session.delete(String) loads every object the query returns and
	 * deletes each one. When nothing matches the id and unit, nothing is deleted and no error is
	 * raised.
	 */
	public void excluirDotacao(long idDotacao, int identificadorUnidadeGestora) throws SfingeHibernateException,
			SfingeApplicationException {
		try {
			StringBuffer strSQl = new StringBuffer();
			strSQl.append("SELECT dotacao FROM Dotacao dotacao ");
			strSQl.append(new StringBuffer("WHERE dotacao.id = ").append(
					idDotacao).toString());
			strSQl.append(new StringBuffer(
					" AND dotacao.identificadorUnidadeGestora = ").append(
					identificadorUnidadeGestora).toString());
			// The count that delete returns is discarded; a failure becomes code 1309.
			super.getHibernateSession().delete(strSQl.toString());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309, e);
		}
	}

	/**
	 * Looks up a single Dotacao by identifier within the unit and returns null when no row
	 * matches.
	 */
	public Dotacao getDotacao(long identificador, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer strSql = new StringBuffer();
			strSql
					.append(new StringBuffer(
							"SELECT {dotacao.*} FROM Dotacao dotacao where Identificador = ")
							.append(identificador).toString());
			strSql
					.append(new StringBuffer(
							" AND identificadorUnidadeGestora = ")
							.append(identificadorUnidadeGestora).toString());
			// With setMaxResults(1), uniqueResult sees at most one row, so it returns the first
			// row or null and never fails for having several.
			return (Dotacao) super.getHibernateSession().createSQLQuery(
					strSql.toString(), "dotacao", Dotacao.class)
					.setMaxResults(1).uniqueResult();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * Matches all eight key parts exactly; each long is boxed because Expression.eq takes objects.
	 * No match returns null, while more than one match makes uniqueResult fail, which surfaces as
	 * code 1303.
	 */
	public Dotacao getChaveUnica(long idOrigemDotacao, long idGrpNatDespesa,
			long idCategoriaEcDespesa, long idModalidadeAplicacao,
			long idElementoDespesa, long idProjetoAtividade,
			long idUnidadeOrcamentaria, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		Dotacao dotacao = null;
		try {		
			dotacao = (Dotacao) super.getHibernateSession().createCriteria(
					Dotacao.class).add(
					Expression.eq("origemDotacao.id", new Long(
							idOrigemDotacao))).add(
					Expression.eq("grupoNaturezaDespesa.id", new Long(
							idGrpNatDespesa))).add(
					Expression.eq("categoriaEconomicaDespesa.id", new Long(
							idCategoriaEcDespesa))).add(
					Expression.eq("modalidadeAplicacao.id", new Long(
							idModalidadeAplicacao))).add(
					Expression.eq("elementoDespesa.id", new Long(
							idElementoDespesa))).add(
					Expression.eq("projetoAtividade.id", new Long(
							idProjetoAtividade))).add(
					Expression.eq("unidadeOrcamentaria.id", new Long(
							idUnidadeOrcamentaria))).add(
					Expression.eq("identificadorUnidadeGestora", new Integer(
							identificadorUnidadeGestora))).uniqueResult();
			return dotacao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}
	
	/**
	 * Differs from getChaveUnica in taking the element as an object; when it is null, the query
	 * looks for a dotação with no element rather than skipping that part of the key.
	 */
	public Dotacao getChaveUnicaCadastro(long idOrigemDotacao, long idGrpNatDespesa,
			long idCategoriaEcDespesa, long idModalidadeAplicacao,
			ElementoDespesa elementoDespesa, long idProjetoAtividade,
			long idUnidadeOrcamentaria, int identificadorUnidadeGestora)
			throws SfingeApplicationException, HibernateException,
			SfingeHibernateException {
		Dotacao dotacao = null;
		Long idElementoDespesa = null;

		// Stays null when no element is given, and that choice drives the isNull branch below.
		if (elementoDespesa != null) idElementoDespesa = new Long(elementoDespesa.getId());

		// Nothing catches errors here, so a HibernateException from the session or from
		// uniqueResult reaches the caller as declared.
		dotacao = (Dotacao) super.getHibernateSession().createCriteria(
				Dotacao.class).add(
				Expression.eq("origemDotacao.id", new Long(
						idOrigemDotacao))).add(
				Expression.eq("grupoNaturezaDespesa.id", new Long(
						idGrpNatDespesa))).add(
				Expression.eq("categoriaEconomicaDespesa.id", new Long(
						idCategoriaEcDespesa))).add(
				Expression.eq("modalidadeAplicacao.id", new Long(
						idModalidadeAplicacao))).add(
				idElementoDespesa != null ?
				Expression.eq("elementoDespesa.id", idElementoDespesa):
				Expression.isNull("elementoDespesa.id")).add(
				Expression.eq("projetoAtividade.id", new Long(
						idProjetoAtividade))).add(
				Expression.eq("unidadeOrcamentaria.id", new Long(
						idUnidadeOrcamentaria))).add(
				Expression.eq("identificadorUnidadeGestora", new Integer(
						identificadorUnidadeGestora))).uniqueResult();
		return dotacao;
	}

	/**
	 * Builds native SQL from the identifiers of the given dotação's project, budget unit,
	 * category, group and modality, so all of these associations, and the element, must be set on
	 * the argument.
	 */
	public Dotacao getDotacaoAlteracaoOrcamentaria(Dotacao dotacao, int identificadorUnidadeGestora, int origemDotacao)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer strSql = new StringBuffer();
			strSql.append("SELECT {dotacao.*} FROM Dotacao dotacao ");
			strSql.append(new StringBuffer(" WHERE dotacao.identificadorProjetoAtividade = ").append(
					dotacao.getProjetoAtividade().getIdentificador()).toString());
			strSql.append(new StringBuffer(" AND   dotacao.identificadorUnidadeOrcamentaria = ").append(
					dotacao.getUnidadeOrcamentaria().getIdentificador()).toString());
			strSql.append(new StringBuffer(" AND   dotacao.identificadorCategoriaEconomicaDespesa = ").append(
					dotacao.getCategoriaEconomicaDespesa().getIdentificador()).toString());
			strSql.append(new StringBuffer(" AND   dotacao.identificadorGrupoNaturezaDespesa = ").append(
					dotacao.getGrupoNaturezaDespesa().getIdentificador()).toString());
			strSql.append(new StringBuffer(" AND   dotacao.identificadorModalidadeAplicacao = ").append(
					dotacao.getModalidadeAplicacao().getIdentificador()).toString());
			// An element whose code is 0 adds no element filter. Any other code matches either
			// that element's identifier or the row with identifier 1.
			if(dotacao.getElementoDespesa().getCodigo() != 0) {
				// The opening parenthesis here, closed on the next line, keeps the OR inside the
				// AND chain; without it the OR would match rows of any key.
				strSql.append(new StringBuffer(" AND (dotacao.identificadorElementoDespesa = ").append(
						dotacao.getElementoDespesa().getIdentificador()).toString());
				strSql.append(" OR dotacao.identificadorElementoDespesa = 1) ");
			}
			strSql.append(new StringBuffer(" AND dotacao.identificadorUnidadeGestora = ").append(
					identificadorUnidadeGestora).toString());	
			// The origin filter applies only for a positive value, so passing 0 matches any
			// origin. For example, origemDotacao = 3 adds "identificadorOrigemDotacao = 3".
			if (origemDotacao > 0) {
				strSql.append(new StringBuffer(" AND   dotacao.identificadorOrigemDotacao = ").append(
						origemDotacao).toString());				
			}
			// Returns the first matching row, or null when none match. The query has no ORDER BY,
			// so when several rows match, which one comes back is not fixed.
			return (Dotacao) super.getHibernateSession().createSQLQuery(strSql.toString(), "dotacao", Dotacao.class).setMaxResults(1).uniqueResult();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * Retorna todas as dotações com a mesma chave da dotação informada, de qualquer origem.
	 */
	public List getDotacaoAlteracaoOrcamentaria(Dotacao dotacao, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		// Same key as the previous overload but with no origin filter, and it returns every match
		// as a list.
		try {
			StringBuffer strSql = new StringBuffer();
			strSql.append("SELECT {dotacao.*} FROM Dotacao dotacao ");
			strSql.append(" WHERE dotacao.identificadorProjetoAtividade = ? ");
			strSql.append(" AND   dotacao.identificadorUnidadeOrcamentaria = ? ");
			strSql.append(" AND   dotacao.identificadorCategoriaEconomicaDespesa = ? ");
			strSql.append(" AND   dotacao.identificadorGrupoNaturezaDespesa = ? ");
			strSql.append(" AND   dotacao.identificadorModalidadeAplicacao = ? ");
			strSql.append(" AND dotacao.identificadorUnidadeGestora = ? ");
			// Computed once so that appending the element placeholder and binding index 6 always
			// agree; if they differed, the bind would fail.
			boolean filtraElemento = dotacao.getElementoDespesa().getCodigo() != 0;
			if (filtraElemento) {
				strSql.append(" AND (dotacao.identificadorElementoDespesa = ? OR dotacao.identificadorElementoDespesa = 1) ");
			}
			// The positional indices below follow the order of the ? placeholders above, and the
			// element placeholder comes last so its optional index does not shift the others.
			Query query = super.getHibernateSession().createSQLQuery(strSql.toString(), "dotacao", Dotacao.class);
			query.setLong(0, dotacao.getProjetoAtividade().getIdentificador());
			query.setLong(1, dotacao.getUnidadeOrcamentaria().getIdentificador());
			query.setLong(2, dotacao.getCategoriaEconomicaDespesa().getIdentificador());
			query.setLong(3, dotacao.getGrupoNaturezaDespesa().getIdentificador());
			query.setLong(4, dotacao.getModalidadeAplicacao().getIdentificador());
			query.setInteger(5, identificadorUnidadeGestora);
			if (filtraElemento) {
				query.setLong(6, dotacao.getElementoDespesa().getIdentificador());
			}
			return query.list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * Retorna a lista de dotações de uma competencia.
	 * 
	 * @param numcompetencia
	 * @param identificadorUnidadeGestora
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListDotacaoPorCompetencia(long numcompetencia, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		List dotacao = new ArrayList();
		try {
			// The competence is narrowed to int before comparing, so values beyond int range wrap;
			// for example, 4294967297L becomes 1.
			dotacao = super.getHibernateSession().createCriteria(
					Dotacao.class).add(Expression.eq("competencia",
					new Integer((int) numcompetencia))).add(Expression.eq("identificadorUnidadeGestora",
							new Integer(identificadorUnidadeGestora))).list();
			return dotacao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * Retorna a lista de dotações do tipo "Original" a partir de uma competencia,
	 * excluindo as origens de código 2, 3 e 4.
	 * 
	 * @param numcompetencia
	 * @param identificadorUnidadeGestora
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListDotacaoOriginalPorCompetencia(long numcompetencia, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		List dotacao = new ArrayList();
		try {
			// createCriteria("origemDotacao") opens a sub-criteria on the associated origin, and
			// the three not(eq) restrictions that follow apply to it, removing codes 2, 3 and 4.
			// Calling list() on the sub-criteria still returns the root Dotacao entities.
			dotacao = super.getHibernateSession().createCriteria(
					Dotacao.class).add(Expression.eq("competencia",
					new Integer((int) numcompetencia))).add(Expression.eq("identificadorUnidadeGestora",
							new Integer(identificadorUnidadeGestora))).
					createCriteria("origemDotacao").add(Expression.not(Expression.eq("codigoOrigemDotacao", 
							new Integer(String.valueOf(2L))))).
					add(Expression.not(Expression.eq("codigoOrigemDotacao", 
							new Integer(String.valueOf(3L))))).
					add(Expression.not(Expression.eq("codigoOrigemDotacao", 
							new Integer(String.valueOf(4L))))).
					list();
			return dotacao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * Retorna todas as dotações segundo os 
	 * critérios: 
	 * 		origemDotacao, grupoNaturezaDespesa, categoriaEconomicaDespesa, 
	 * 		modalidadeAplicaçao, projetoAtividade, unidadeOrcamentaria,
	 * 		com qualquer elemento de despesa.
	 * @param dotacao
	 * @param identificadorUnidadeGestora
	 * @return
	 * @throws SfingeApplicationException, SfingeHibernateException
	 */	
	public List getListDotacaoPorQualquerElementoDespesa(Dotacao dotacao, int identificadorUnidadeGestora) 
		throws SfingeApplicationException, SfingeHibernateException { 
		
		// Never returned as null: it is either assigned the query result or the method throws.
		List retorno = null;
		
		try {
			// Filters on origin, group, category, modality, project/activity, budget unit and
			// management unit but adds no restriction on elementoDespesa, so rows with any
			// element, or none, are returned. Every one of those associations must be set on the
			// argument.
			retorno =
				 super.getHibernateSession()
				.createCriteria(Dotacao.class)						
				.add(Expression.eq("origemDotacao.id", new Long(dotacao.getOrigemDotacao().getIdentificador())))
				.add(Expression.eq("grupoNaturezaDespesa.id", new Long(dotacao.getGrupoNaturezaDespesa().getIdentificador())))
				.add(Expression.eq("categoriaEconomicaDespesa.id", new Long(dotacao.getCategoriaEconomicaDespesa().getIdentificador())))
				.add(Expression.eq("modalidadeAplicacao.id", new Long(dotacao.getModalidadeAplicacao().getIdentificador())))						
				.add(Expression.eq("projetoAtividade.id", new Long(dotacao.getProjetoAtividade().getIdentificador())))
				.add(Expression.eq("unidadeOrcamentaria.id", new Long(dotacao.getUnidadeOrcamentaria().getIdentificador())))
				.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))												
				.list();
			return retorno;
			
		} catch (HibernateException e) {
			// Passes the code as a long literal, unlike the int codes used elsewhere in this
			// class.
			throw new SfingeApplicationException(
					1303L, e);
		}
		
	}

}
