/*
 * Reads GrupoNaturezaDespesa rows through the inherited Hibernate session in four ways: by one
 * competence date, by a competence range, by group code, and all rows unfiltered. Each method
 * wraps a HibernateException as SfingeApplicationException code 1303. Competence values are bound
 * as strings, so the comparison is left to the query against the mapped date columns.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.grupoNaturezaDespesa;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoNaturezaDespesa;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class GrupoNaturezaDespesaDAO extends TabelaBasicaDAO{

	public GrupoNaturezaDespesaDAO(String sessionID) throws SfingeApplicationException,
			SfingeHibernateException {
		super(sessionID);
	}
	
	
	public List getGrupoNatureza (String strDataCompetencia) throws SfingeApplicationException, 
																	SfingeHibernateException{
		StringBuffer strSql = new StringBuffer();
		List list = new ArrayList();			
		
		try {
			
			strSql.append("Select grupoNaturezaDespesa From GrupoNaturezaDespesa grupoNaturezaDespesa ");
			
			// Rows with no deactivation date are returned only when activated on or before the
			// competence.
			strSql.append("where (grupoNaturezaDespesa.dataAtivacao <= :dataCompetencia");
			// A row with a deactivation date qualifies when the competence lies inside its active
			// span, both ends inclusive. For a row activated at A and deactivated at D, competence
			// C passes when A <= C <= D, so C equal to D still returns the row.
			strSql.append(" and grupoNaturezaDespesa.dataDesativacao >= :dataCompetencia )");
			strSql.append(" or (grupoNaturezaDespesa.dataAtivacao <= :dataCompetencia and grupoNaturezaDespesa.dataDesativacao is null )");
			
			Query query = super.getHibernateSession().createQuery(strSql.toString());
			query.setString("dataCompetencia", strDataCompetencia);
			// The entities are copied into an ArrayList so callers get a plain List. An empty
			// result gives an empty list, never null.
			Iterator it = query.iterate();
			while (it.hasNext()) {
				list.add(it.next());
			}
					
					
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
		return list;
	}
	
	public List getGrupoNaturezaPorCompetencia (String competenciaInicial, String competenciaFinal) throws SfingeApplicationException, 
	SfingeHibernateException{
StringBuffer strSql = new StringBuffer();
List list = new ArrayList();			

try {
	
	strSql.append("Select grupoNaturezaDespesa From GrupoNaturezaDespesa grupoNaturezaDespesa ");

	strSql.append("where (grupoNaturezaDespesa.dataAtivacao <= :competenciaInicial");
	strSql.append(" and grupoNaturezaDespesa.dataDesativacao >= :competenciaFinal )");

	// An open-ended row still needs activation on or before the start, as in getGrupoNatureza.
	strSql.append(" or (grupoNaturezaDespesa.dataAtivacao <= :competenciaInicial");
	strSql.append(" and grupoNaturezaDespesa.dataDesativacao is null )");
	
	Query query = super.getHibernateSession().createQuery(strSql.toString());
	query.setString("competenciaInicial", competenciaInicial);
	query.setString("competenciaFinal", competenciaFinal);
	Iterator it = query.iterate();
	while (it.hasNext()) {
		list.add(it.next());
	}
							
} catch (HibernateException e) {
	throw new SfingeApplicationException(1303, e);
}
return list;
	}

	
	/**
	 * Obt?m o Grupo de Natureza da Despesa atrav?s da chave ?nica.
	 * @param codigoGrupoNatureza
	 * @return Object
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */ 
	public GrupoNaturezaDespesa getChaveUnica(int codigoGrupoNatureza) throws SfingeApplicationException, SfingeHibernateException {
		try {
			GrupoNaturezaDespesa grupoNaturezaDespesa = null;

			// uniqueResult gives null when no row has this code, and verificarChaveUnica in the BO
			// reads that as the code being free. Two rows with the same code make it throw, which
			// reaches the caller as code 1303.
			grupoNaturezaDespesa = (GrupoNaturezaDespesa) super.getHibernateSession().createCriteria(
						GrupoNaturezaDespesa.class).add(Expression.eq("codigoGrupoNatureza", new Integer (codigoGrupoNatureza)))
						.uniqueResult();
									
			return grupoNaturezaDespesa;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e); 
		}
	}
	
	/**
	 * Realiza a pesquisa de todos os registros de GrupoNaturezaDespesa.
	 * @return List
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public List getGrupoNaturezaDespesa() throws SfingeHibernateException, SfingeApplicationException {
		try {
			
			StringBuffer sql = new StringBuffer();
			// In native SQL, {obj.*} expands to the entity's columns under alias obj. No
			// competence filter is applied, so getCache in the BO maps every row, code 9 included.
			sql.append("SELECT {obj.*}");
			sql.append(" FROM GrupoNaturezaDespesa obj");
			
			Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),"obj",GrupoNaturezaDespesa.class);
			
			return sqlQuery.list(); 
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e); 
		}
	}
}
