/*
 * Runs the Hibernate queries behind the process-type list and the lookup by code. All three list
 * methods use the same validity rule for a period: a row qualifies when it was activated on or
 * before the start date and either was deactivated on or after the end date or has no deactivation
 * date. They differ only by an added code filter or an ORDER BY on the code. Each one builds HQL
 * text, binds both dates as strings, copies the iterator into a new ArrayList, and turns any
 * HibernateException into SfingeApplicationException 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoProcessoPrestacaoTCE;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoProcessoPrestacaoTCE;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

public class TipoProcessoPrestacaoTCEDAO extends TabelaBasicaDAO {

	public TipoProcessoPrestacaoTCEDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}


	@SuppressWarnings("unchecked")
	public List getLstTipoProcessoCompetencia(String strDataInicioCompetencia, String strDataFimCompetencia)
			throws SfingeApplicationException, SfingeHibernateException {
		StringBuffer strSql = new StringBuffer();
		List lstTipoProcesso = new ArrayList();
		Iterator it = null;

		try {

			strSql.append("SELECT tipoProcesso FROM TipoProcessoPrestacaoTCE tipoProcesso ");
			// HQL binds AND tighter than OR, so without outer parentheses this still reads as
			// (activated and deactivated late enough) or (activated and never deactivated). For a
			// January-to-December period, a row activated before January with no deactivation
			// qualifies, but one deactivated in June does not.
			strSql.append("WHERE  tipoProcesso.dataAtivacao     <= :dataInicio");
			strSql.append(" AND   tipoProcesso.dataDesativacao  >= :dataFim ");
			strSql.append(" OR   (tipoProcesso.dataAtivacao     <= :dataInicio");
			strSql.append(" AND   tipoProcesso.dataDesativacao  is null)");

			// iterate() loads each entity as next() is called, so the loop pulls every row into
			// the list while the session is still open.
			it = super.getHibernateSession().createQuery(strSql.toString())
					.setString("dataInicio", strDataInicioCompetencia)
					.setString("dataFim", strDataFimCompetencia)
					.iterate();
			while (it.hasNext()) {
				lstTipoProcesso.add(it.next());
			}

			return lstTipoProcesso;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	@SuppressWarnings("unchecked")
	public List getLstTipoProcessoCompetenciaPorCodigo(
			String strDataInicioCompetencia, String strDataFimCompetencia,
			long codigoBean) throws SfingeApplicationException,
			SfingeHibernateException {
		StringBuffer strSql = new StringBuffer();
		List lstTipoProcesso = new ArrayList();
		Iterator it = null;

		try {

			strSql.append("SELECT tipoProcesso FROM TipoProcessoPrestacaoTCE tipoProcesso ");
			// codigoBean is a long, so it goes into the HQL text as digits. The parentheses opened
			// on the next line wrap both date branches, so the code filter applies to each of
			// them.
			strSql.append(new StringBuffer("WHERE  tipoProcesso.codigoTipoProcesso = ").append(codigoBean).toString());
			strSql.append(" AND ((tipoProcesso.dataAtivacao    <= :dataInicio");
			strSql.append(" AND   tipoProcesso.dataDesativacao >= :dataFim )");
			strSql.append(" OR   (tipoProcesso.dataAtivacao    <= :dataInicio");
			strSql.append(" AND   tipoProcesso.dataDesativacao is null))");


			it = super.getHibernateSession().createQuery(strSql.toString())
					.setString("dataInicio", strDataInicioCompetencia)
					.setString("dataFim", strDataFimCompetencia)
					.iterate();
			while (it.hasNext()) {
				lstTipoProcesso.add(it.next());
			}			

			return lstTipoProcesso;
			
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}
		
	@SuppressWarnings("unchecked")
	public List getLstTipoProcessoCompetenciaCodigo(
			String strDataInicioCompetencia, String strDataFimCompetencia)
			throws SfingeApplicationException, SfingeHibernateException {
		StringBuffer strSql = new StringBuffer();
		List lstTipoProcesso = new ArrayList();
		Iterator it = null;
		
		try {

			strSql.append("SELECT tipoProcesso FROM TipoProcesso tipoProcesso ");
			strSql.append("WHERE  ((tipoProcesso.dataAtivacao    <= :dataInicio");
			strSql.append(" AND   tipoProcesso.dataDesativacao >= :dataFim )");
			strSql.append(" OR   (tipoProcesso.dataAtivacao    <= :dataInicio");
			strSql.append(" AND   tipoProcesso.dataDesativacao is null))");
			// Uses the same date rule as the unordered list, with results sorted by ascending
			// code; obtemLista picks this query for selector 2.
			strSql.append(" ORDER BY tipoProcesso.codigoTipoProcesso");

			it = super.getHibernateSession().createQuery(strSql.toString())
					.setString("dataInicio", strDataInicioCompetencia)
					.setString("dataFim", strDataFimCompetencia)
					.iterate();
			while (it.hasNext()) {
				lstTipoProcesso.add(it.next());
			}

			return lstTipoProcesso;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	public TipoProcessoPrestacaoTCE getChaveUnica(long codigo)
		throws SfingeApplicationException, SfingeHibernateException 
	{
		try {

			TipoProcessoPrestacaoTCE tipoProcesso = null;

			// uniqueResult returns null when no row has the code and throws HibernateException
			// when more than one does, which is then rethrown as 1303. No date filter is applied,
			// so inactive rows are found too.
			tipoProcesso = (TipoProcessoPrestacaoTCE) super.getHibernateSession().createCriteria(TipoProcessoPrestacaoTCE.class).add(Expression.eq("codigoTipoProcesso", new Long(codigo))).uniqueResult();

			return tipoProcesso;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

}
