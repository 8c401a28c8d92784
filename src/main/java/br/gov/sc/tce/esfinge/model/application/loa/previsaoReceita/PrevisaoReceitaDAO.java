package br.gov.sc.tce.esfinge.model.application.loa.previsaoReceita;

import br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class PrevisaoReceitaDAO extends SfingeBusinessDAO {


	/**
	 * @param sessionID
	 */
	public PrevisaoReceitaDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	/**
	 * Gets the list of Previsao de Receita by Unidade Orcamentaria
	 * @param idUnidadeOrcamentaria Código da Unidade Orcamentaria.
	 * @return ArrayList<PrevisaoReceita>. Lista de Previsao de Receita.
	 * @throws SfingeApplicationException
	 */
	public List getListPrevisaoReceita(long idUnidadeOrcamentaria, boolean isCommit, int identificadorUnidadeGestora)
	throws SfingeApplicationException, SfingeHibernateException {
		// This empty list is replaced by the query result, so callers get whatever query.list
		// returns.
		List listPrevisaoReceita = new ArrayList();
		try {
			StringBuffer buffer = new StringBuffer();
			buffer.append("SELECT {previsaoReceita.*} FROM PrevisaoReceita previsaoReceita ");
			// Values are concatenated into native SQL; they are numeric primitives here, so only
			// digits and a minus sign reach the text. The column is unqualified while the second
			// condition uses the alias.
			buffer.append(new StringBuffer("WHERE ").append(" IdentificadorUnidadeOrcamentaria = ").append(idUnidadeOrcamentaria).toString());
			buffer.append(new StringBuffer(" AND previsaoReceita.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			
			// The {previsaoReceita.*} placeholder is expanded by Hibernate to the mapped columns
			// of the alias given here, so the alias in the SQL and this argument must stay equal.
			Query query = getHibernateSession().createSQLQuery(buffer.toString(), "previsaoReceita",PrevisaoReceita.class);
			
			// The isCommit parameter is not used in building this query.
			listPrevisaoReceita = query.list();
			return listPrevisaoReceita;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}

	/**
	 * Inclui uma previsão de receita no banco de dados.
	 * @param objetoPrevisaoReceita
	 * @return
	 * Retorna uma referencia para a previsão de receita cadastrada.
	 * @throws SfingeAplicationException
	 */
	public PrevisaoReceita incluirPrevisaoReceita(PrevisaoReceita objetoPrevisaoReceita, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
			// The same object passed in is returned, so any state salvar sets on it, such as a
			// generated id, is visible to the caller.
			salvar(objetoPrevisaoReceita, identificadorUnidadeGestora);
			return objetoPrevisaoReceita;
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1304L, e);
		}
	}

	/**
	 * Altera uma previsão de receita no banco de dados.
	 * @param objetoPrevisaoReceita
	 * @throws SfingeHibernateException 
	 * @throws SfingeAplicationException
	 */
	public PrevisaoReceita alterarPrevisaoReceita(PrevisaoReceita objetoPrevisaoReceita, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			// Returns the argument itself after update, not a reloaded copy.
			super.update(objetoPrevisaoReceita, identificadorUnidadeGestora);
			return objetoPrevisaoReceita;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1310L, e);
		}
	}

	/**
	 * Exclui uma previsão de receita do banco de dados.
	 * @param idPrevisaoReceita
	 * ID da previsão de receita que será deletada. 
	 * @throws SfingeHibernateException
	 */
	public void excluirPrevisaoReceita(long idPrevisaoReceita, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			StringBuffer buffer = new StringBuffer();
			buffer.append("select previsaoReceita ");
			buffer.append("from PrevisaoReceita previsaoReceita ");
			// Session.delete with a query string loads every matching object and deletes each one,
			// so this removes the row only when both id and unidade gestora match, and nothing
			// when none does.
			buffer.append(new StringBuffer("where previsaoReceita.id = ").append(idPrevisaoReceita).toString());
			buffer.append(new StringBuffer(" AND previsaoReceita.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session objetoSession = getHibernateSession();
			objetoSession.delete(buffer.toString());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L,e);
		}
	}

	/**
	 * Exclui todas as previsoes de receita de uma unidade gestora.
	 * @param identificadorUnidadeGestora
	 * @throws SfingeHibernateException
	 */
	public void excluirPrevisaoReceita(int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			StringBuffer buffer = new StringBuffer();
			buffer.append("select previsaoReceita ");
			buffer.append("from PrevisaoReceita previsaoReceita ");
			// Deletes every PrevisaoReceita of the unidade gestora; shares error code 1309 with
			// the single-row delete.
			buffer.append(new StringBuffer("where previsaoReceita.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session objetoSession = getHibernateSession();
			objetoSession.delete(buffer.toString());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L,e);
		}
	}

	/**
	 * Gets the list of Previsao de Receita by Competencia
	 * @param numCompetencia Número da competência.
	 * @return ArrayList<PrevisaoReceita>. Lista de Previsao de Receita.
	 * @throws SfingeApplicationException
	 */
	public List getListPrevisaoReceitaPorCompetencia(long numCompetencia, int identificadorUnidadeGestora)
	throws SfingeApplicationException, SfingeHibernateException {
		List listPrevisaoReceita = new ArrayList();
		try {
			StringBuffer buffer = new StringBuffer();
			buffer.append("SELECT {previsaoReceita.*} FROM PrevisaoReceita previsaoReceita ");
			// Filters on the competencia column; like the other lists, an unmatched filter yields
			// an empty list rather than an error.
			buffer.append(new StringBuffer("WHERE ").append(" competencia = ").append(numCompetencia).toString());
			buffer.append(new StringBuffer(" AND previsaoReceita.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			
			Query query = getHibernateSession().createSQLQuery(buffer.toString(), "previsaoReceita",PrevisaoReceita.class);
			listPrevisaoReceita = query.list();
			return listPrevisaoReceita;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}
	
	/**
	 * Gets the list of Previsao de Receita by Identificador de Unidade Gestora
	 * @param identificadorUnidadeGestora.
	 * @return ArrayList<PrevisaoReceita>. Lista de Previsao de Receita.
	 * @throws SfingeApplicationException
	 */
	public List getPrevisaoReceita(int identificadorUnidadeGestora)
	throws SfingeApplicationException, SfingeHibernateException {
		List listPrevisaoReceita = new ArrayList();
		try {
			StringBuffer buffer = new StringBuffer();
			// No trailing space here, so the WHERE clause below starts with its own leading space.
			buffer.append("SELECT {previsaoReceita.*} FROM PrevisaoReceita previsaoReceita");
			buffer.append(new StringBuffer(" WHERE previsaoReceita.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			
			Query query = getHibernateSession().createSQLQuery(buffer.toString(), "previsaoReceita",PrevisaoReceita.class);
			
			listPrevisaoReceita = query.list();
			return listPrevisaoReceita;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}
	
	/** 
	 * Método que obtém uma Previsão de Receita a partir de uma chave única.
	 *   
	 * @param idEspecificacaoFonteRecurso
	 * @param idEspecificacaoReceita
	 * @param idGrupoFontesRecursos
	 * @param idIndicadorUso
	 * @param idUnidadeOrcamentaria
	 * @param identificadorUnidadeGestora
	 * @return retorna um objeto do tipo PrevisaoReceita 
	 * @throws SfingeHibernateException 
	 */
	public PrevisaoReceita getChaveUnica(long idEspecificacaoFonteRecurso, long idGrupoFontesRecursos,
	                                     long idIndicadorUso, long idEspecificacaoReceita, long idUnidadeOrcamentaria, int identificadorUnidadeGestora)
				throws SfingeApplicationException, SfingeHibernateException {

		try {
			PrevisaoReceita previsaoReceita = null;
			Session session = getHibernateSession();
			// All six values must match; a missing row gives null, and duplicates for this key
			// raise an exception through uniqueResult.
			previsaoReceita = 
				(PrevisaoReceita) session.createCriteria(PrevisaoReceita.class)
										 .add(Expression.eq("especificacaoFonteRecurso.id",new Long(idEspecificacaoFonteRecurso)))
										 .add(Expression.eq("grupoFontesRecursos.id", new Long(idGrupoFontesRecursos)))
										 .add(Expression.eq("indicadorUso.id",new Long(idIndicadorUso)))
										 .add(Expression.eq("especificacaoReceita.id",new Long(idEspecificacaoReceita)))
										 .add(Expression.eq("unidadeOrcamentaria.id", new Long(idUnidadeOrcamentaria)))
										 .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
										 .uniqueResult();
			return previsaoReceita;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}
	
	/** 
	 * Método que obtém uma Previsão de Receita a partir de uma chave única.
	 *   
	 * @param idEspecificacaoFonteRecurso
	 * @param idEspecificacaoReceita
	 * @param idGrupoFontesRecursos
	 * @param idIndicadorUso
	 * @param idUnidadeOrcamentaria
	 * @param identificadorUnidadeGestora
	 * @param idDetalhamentoDestinacaoRecurso
	 * @return retorna um objeto do tipo PrevisaoReceita 
	 * @throws SfingeHibernateException 
	 */
	public PrevisaoReceita getChaveUnica(long idEspecificacaoFonteRecurso, long idGrupoFontesRecursos,
			                             long idIndicadorUso, long idEspecificacaoReceita, long idUnidadeOrcamentaria,
									     int identificadorUnidadeGestora, int idDetalhamentoDestinacaoRecurso)
	throws SfingeApplicationException, SfingeHibernateException {

		try {
			PrevisaoReceita previsaoReceita = null;
			Session session = getHibernateSession();
			// Same key as the six-argument overload plus the destination detail code; the
			// createCriteria call switches to the association, so the last filter applies to
			// detalhamentoDestinacaoRecurso.
			previsaoReceita = 
				(PrevisaoReceita) session.createCriteria(PrevisaoReceita.class)
										 .add(Expression.eq("especificacaoFonteRecurso.id",new Long(idEspecificacaoFonteRecurso)))
										 .add(Expression.eq("grupoFontesRecursos.id", new Long(idGrupoFontesRecursos)))
										 .add(Expression.eq("indicadorUso.id",new Long(idIndicadorUso)))
										 .add(Expression.eq("especificacaoReceita.id",new Long(idEspecificacaoReceita)))
										 .add(Expression.eq("unidadeOrcamentaria.id", new Long(idUnidadeOrcamentaria)))
										 .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
										 .createCriteria("detalhamentoDestinacaoRecurso")
										 .add(Expression.eq("codigoDetalhamentoDestinacaoRecurso", new Integer(idDetalhamentoDestinacaoRecurso)))
										 .uniqueResult();
			return previsaoReceita;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}
	
	/** 
	 * Método que obtém uma Previsão de Receita a partir de uma chave única.
	 * Se idTipoDeducaoReceita não for positivo, busca a previsão sem tipo de dedução.
	 *   
	 * @param idEspecificacaoFonteRecurso
	 * @param idEspecificacaoReceita
	 * @param idGrupoFontesRecursos
	 * @param idIndicadorUso
	 * @param idUnidadeOrcamentaria
	 * @param identificadorUnidadeGestora
	 * @param idDetalhamentoDestinacaoRecurso
	 * @param idTipoDeducaoReceita
	 * @return retorna um objeto do tipo PrevisaoReceita 
	 * @throws SfingeHibernateException 
	 */
	public PrevisaoReceita getChaveUnica(long idEspecificacaoFonteRecurso, long idGrupoFontesRecursos,
			                             long idIndicadorUso, long idEspecificacaoReceita, long idUnidadeOrcamentaria,
									     int identificadorUnidadeGestora, int idDetalhamentoDestinacaoRecurso,
									     int idTipoDeducaoReceita)
	throws SfingeApplicationException, SfingeHibernateException {

		try {
			PrevisaoReceita previsaoReceita = null;
			Session session = getHibernateSession();
			Criteria criteria = session.createCriteria(PrevisaoReceita.class)
										.add(Expression.eq("especificacaoFonteRecurso.id",new Long(idEspecificacaoFonteRecurso)))
										.add(Expression.eq("grupoFontesRecursos.id", new Long(idGrupoFontesRecursos)))
										.add(Expression.eq("indicadorUso.id",new Long(idIndicadorUso)))
										.add(Expression.eq("especificacaoReceita.id",new Long(idEspecificacaoReceita)))
										.add(Expression.eq("unidadeOrcamentaria.id", new Long(idUnidadeOrcamentaria)))
										.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)));
			// Narrows by the nested detalhamentoDestinacaoRecurso's
			// codigoDetalhamentoDestinacaoRecurso, its code, not its id, unlike the other filters
			// that compare ".id" values.
			criteria.createCriteria("detalhamentoDestinacaoRecurso")
					.add(Expression.eq("codigoDetalhamentoDestinacaoRecurso", new Integer(idDetalhamentoDestinacaoRecurso)));
			
			// A positive code matches the nested tipoDeducaoReceita by its codigo; zero or
			// negative asks for rows with no deduction type, so such rows and deduction rows never
			// match the same call.
			if (idTipoDeducaoReceita > 0) {
				criteria.createCriteria("tipoDeducaoReceita")
						.add(Expression.eq("codigo", new Integer(idTipoDeducaoReceita)));										 
			} else {
				criteria.add(Expression.isNull("tipoDeducaoReceita"));
			}
			// uniqueResult returns null when nothing matches and throws a HibernateException when
			// more than one row matches, which surfaces here as error 1303.
			previsaoReceita = (PrevisaoReceita) criteria.uniqueResult();
			return previsaoReceita;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}
	
}
