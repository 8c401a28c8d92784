package br.gov.sc.tce.esfinge.model.tabelabasico.especificacaoReceita;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoReceita;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

/**
 * DAO de Especificacao de Receita
 * 
 * <P>TABELA: GPEspecificacaoReceita</P>
 *
 */
public class EspecificacaoReceitaDAO extends TabelaBasicaDAO {		
	
	/**
	 * Construtor com Parâmetros
	 * @param sessionID
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public EspecificacaoReceitaDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	/**
	 * Busca a lista Especificacao Receita.
	 * 
	 * @param strDataCompetencia
	 * 	Data da Competencia
	 * @return List
	 * 	Lista das Especificacoes.
	 * @throws SfingeApplicationException
	 */
	public List getEspecificacaoReceita(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {

		StringBuffer strSql = new StringBuffer();
		List especificacaoReceitas  = new ArrayList();
		
		try {
			strSql.append("Select especificacaoReceita From EspecificacaoReceita especificacaoReceita ");

			// A row with no dataDesativacao is returned only when its dataAtivacao is not after
			// dataCompetencia.
			strSql.append("where especificacaoReceita.dataAtivacao <= :dataCompetencia");
			strSql.append(" and (especificacaoReceita.dataDesativacao >= :dataCompetencia");
			strSql.append(" or especificacaoReceita.dataDesativacao is null) ");
			
			Query query = super.getHibernateSession().createQuery(strSql.toString());
			// The date is bound as a string, so its format must match what the database compares
			// against dataAtivacao and dataDesativacao.
			query.setString("dataCompetencia", strDataCompetencia);
			
			// iterate() may load each entity separately as it is reached; the list is filled
			// completely before the method returns.
			for (Iterator it = query.iterate(); it.hasNext();) 
				especificacaoReceitas.add(it.next());
			
		} catch (HibernateException e) {
			// Any Hibernate failure is reported under the generic code 1303 with the cause
			// attached.
			throw new SfingeApplicationException(1303, e);
		}
		
		return especificacaoReceitas;
	}

	/**
	 * Retorna uma Especificacao de Receita pelo ID.
	 * @param idEspecificacaoReceita
	 * @return
	 *         Especificacao de Receita.
	 * @throws SfingeApplicationException
	 */
	public EspecificacaoReceita getEspecificacaoReceitaPorId(long idEspecificacaoReceita) throws SfingeApplicationException, SfingeHibernateException {
		
		try {
			StringBuffer sql = new StringBuffer();

			// The id is a long concatenated into native SQL, so only digits reach the query text;
			// Identificador is the column name as written in the table.
			sql.append("SELECT {especificacaoReceita.*} FROM EspecificacaoReceita especificacaoReceita where Identificador = " + idEspecificacaoReceita);

			Query q = super.getHibernateSession().createSQLQuery(sql.toString(), "especificacaoReceita", EspecificacaoReceita.class);

			// uniqueResult returns null when no row matches and fails if more than one does.
			return (EspecificacaoReceita) q.uniqueResult();
			
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}
	
	/**
	 * Busca a Especificacao de Receita pela chave unica (código).
	 * @param codigoEspecificacaoReceita
	 *        Código Especificacao.
	 * @return EspecificacaoReceita
	 *         EspecificacaoReceita que possui o mesmo código.
	 * @throws SfingeApplicationException
	 */
    public EspecificacaoReceita getChaveUnica(int codigoEspecificacaoReceita)	throws SfingeApplicationException, SfingeHibernateException{
		try {
			EspecificacaoReceita especificacaoReceita = null;
			// The criterion expects at most one row per code; more than one makes uniqueResult
			// throw, which surfaces as code 1303.
			especificacaoReceita = (EspecificacaoReceita) super.getHibernateSession().createCriteria(EspecificacaoReceita.class)
				.add(Expression.eq("codigoEspecificacaoReceita", new Integer(codigoEspecificacaoReceita)))
			.uniqueResult();
			return especificacaoReceita;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}
	
}
