/*
 * Runs HQL and criteria queries for TipoArquivoTextoPrestacaoTCE over the Hibernate session from
 * TabelaBasicaDAO. The three listings share one period rule: a row counts when it was activated on
 * or before the start date and was either deactivated on or after the end date or not deactivated
 * at all. They differ only in an extra code filter or an ordering by code. Each one copies its
 * results into a new ArrayList, so callers get an empty list, not null, when nothing matches, and
 * every HibernateException becomes application error 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoArquivoTextoPrestacaoContasTCE;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoArquivoTextoPrestacaoTCE;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class TipoArquivoTextoPrestacaoTCEDAO extends TabelaBasicaDAO {
	
	public TipoArquivoTextoPrestacaoTCEDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException{
		super(sessionID);
	}
	
	public List getLstTipoArquivoTextoPrestacaoCompetencia(String strDataInicioCompetencia, String strDataFimCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		StringBuffer strSql    = new StringBuffer(); 
		List lstTipoArquivoTextoPrestacao = new ArrayList();
		
		try{
			strSql.append("SELECT tipoArquivoTextoPrestacao FROM TipoArquivoTextoPrestacaoTCE tipoArquivoTextoPrestacao ");
			// No parentheses are needed around the first pair: AND binds tighter than OR, so this
			// reads as (activation <= start AND deactivation >= end) OR (activation <= start AND
			// deactivation is null).
			strSql.append("WHERE  tipoArquivoTextoPrestacao.dataAtivacao     <= :dataInicio");
			strSql.append(" AND   tipoArquivoTextoPrestacao.dataDesativacao  >= :dataFim ");
			strSql.append(" OR   (tipoArquivoTextoPrestacao.dataAtivacao     <= :dataInicio");
			strSql.append(" AND   tipoArquivoTextoPrestacao.dataDesativacao  is null)");
			
			Query query = super.getHibernateSession().createQuery(strSql.toString());
			// The dates are bound as strings, and each name fills both places where it appears in
			// the query.
			query.setString("dataInicio", strDataInicioCompetencia);
			query.setString("dataFim", strDataFimCompetencia);
			// iterate fetches identifiers first and loads each entity as it is reached; the loop
			// copies them out while the session is still open, before the BO closes it.
			Iterator it = query.iterate();
			while (it.hasNext())
				lstTipoArquivoTextoPrestacao.add(it.next());
			return lstTipoArquivoTextoPrestacao;
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}	
	
	public List getLstTipoArquivoTextoPrestacaoCompetenciaPorCodigo(String strDataInicioCompetencia, String strDataFimCompetencia , long codigoBean) throws SfingeApplicationException, SfingeHibernateException {
		StringBuffer strSql    = new StringBuffer(); 
		List lstTipoArquivoTextoPrestacao = new ArrayList();
		
		try{
			strSql.append("SELECT tipoArquivoTextoPrestacao FROM TipoArquivoTextoPrestacaoTCE tipoArquivoTextoPrestacao ");
			// The long code is written into the query text as a number literal; only the dates are
			// bound parameters.
			strSql.append("WHERE  tipoArquivoTextoPrestacao.codigoTipoArquivoTextoPrestacao = " + codigoBean);
			// The outer parentheses make the code filter apply to both branches; without them, a
			// row with another code but no deactivation date would also match.
			strSql.append(" AND ((tipoArquivoTextoPrestacao.dataAtivacao    <= :dataInicio");
			strSql.append(" AND   tipoArquivoTextoPrestacao.dataDesativacao >= :dataFim )");
			strSql.append(" OR   (tipoArquivoTextoPrestacao.dataAtivacao    <= :dataInicio");
			strSql.append(" AND   tipoArquivoTextoPrestacao.dataDesativacao is null))"); 
			
			Query query = super.getHibernateSession().createQuery(strSql.toString());
			query.setString("dataInicio", strDataInicioCompetencia);
			query.setString("dataFim", strDataFimCompetencia);
			Iterator it = query.iterate();
			while (it.hasNext())
				lstTipoArquivoTextoPrestacao.add(it.next());
			return lstTipoArquivoTextoPrestacao;
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	public List getLstTipoArquivoTextoPrestacaoCompetenciaCodigo(String strDataInicioCompetencia, String strDataFimCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		StringBuffer strSql    = new StringBuffer(); 
		List lstTipoArquivoTextoPrestacao = new ArrayList();
		
		try{
			strSql.append("SELECT tipoArquivoTextoPrestacao FROM TipoArquivoTextoPrestacaoTCE tipoArquivoTextoPrestacao "); 
			strSql.append("WHERE  ((tipoArquivoTextoPrestacao.dataAtivacao    <= :dataInicio");
			strSql.append(" AND   tipoArquivoTextoPrestacao.dataDesativacao >= :dataFim )");
			strSql.append(" OR   (tipoArquivoTextoPrestacao.dataAtivacao    <= :dataInicio");
			strSql.append(" AND   tipoArquivoTextoPrestacao.dataDesativacao is null))");
			// Same period rule as the unfiltered listing, with results sorted by code; this is the
			// query used for codigoSelect 2.
			strSql.append(" ORDER BY tipoArquivoTextoPrestacao.codigoTipoArquivoTextoPrestacao"); 
			
			Query query = super.getHibernateSession().createQuery(strSql.toString());
			query.setString("dataInicio", strDataInicioCompetencia);
			query.setString("dataFim", strDataFimCompetencia);
			Iterator it = query.iterate();
			while (it.hasNext())
				lstTipoArquivoTextoPrestacao.add(it.next());
			return lstTipoArquivoTextoPrestacao;
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}	

	public TipoArquivoTextoPrestacaoTCE getChaveUnica(long codigo) throws SfingeApplicationException, SfingeHibernateException {
		try {
			TipoArquivoTextoPrestacaoTCE tipoArquivoTextoPrestacao = null;
			// uniqueResult gives null when no row has the code and throws when more than one does,
			// which surfaces as 1303.
			tipoArquivoTextoPrestacao = (TipoArquivoTextoPrestacaoTCE) super.getHibernateSession()
				.createCriteria(TipoArquivoTextoPrestacaoTCE.class).add(Expression.eq("codigoTipoArquivoTextoPrestacao", new Long(codigo))).uniqueResult();
			return tipoArquivoTextoPrestacao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

}
