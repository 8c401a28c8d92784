/*
 * Reads TipoAlteracaoOrcamentaria rows through the Hibernate session supplied by TabelaBasicaDAO,
 * with a native SQL listing of rows active over a period and a criteria lookup by code.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoAlteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class TipoAlteracaoOrcamentariaDAO
	extends TabelaBasicaDAO {
	
	public TipoAlteracaoOrcamentariaDAO(String sfingeSessionID)
	throws SfingeHibernateException {
		super(sfingeSessionID);
	}

	/**
	 * Keeps a row if it was activated on or before the start and was either deactivated on or
	 * after the end or never deactivated. For example, a row activated before the start and
	 * deactivated before the end is dropped. HibernateException is not caught here; the BO wraps
	 * it.
	 */
	public List listTipoAlteracaoOrcamentaria(String competenciaInicial, String competenciaFinal)
	throws HibernateException, SfingeHibernateException {
		StringBuffer sql=new StringBuffer();
		
		sql.append("select {t.*} ");
		sql.append("from TipoAlteracaoOrcamentaria t ");
		sql.append("where (t.dataAtivacao <= :competenciaInicial ");
		sql.append("and t.dataDesativacao >= :competenciaFinal) ");
		sql.append("or (t.dataAtivacao <= :competenciaInicial ");
		sql.append("and t.dataDesativacao is null)");

		// This is native SQL, not HQL: the alias "t" ties {t.*} and the t. columns to the mapped
		// entity, so all three must stay in step.
		Query query=super.getHibernateSession().createSQLQuery(sql.toString(), "t", TipoAlteracaoOrcamentaria.class);
		query.setString("competenciaInicial", competenciaInicial);
		query.setString("competenciaFinal", competenciaFinal);
		return query.list();
	}

	public TipoAlteracaoOrcamentaria getChaveUnica(long codigoTipoAlteracaoOrcamentaria)
	throws SfingeApplicationException, SfingeHibernateException {
		try {
			TipoAlteracaoOrcamentaria tipoAlteracaoOrcamentaria=null;

			// uniqueResult gives null when no row has the code; more than one match raises a
			// HibernateException, which is reported as 1303.
			tipoAlteracaoOrcamentaria=
				(TipoAlteracaoOrcamentaria)super.getHibernateSession().
					createCriteria(TipoAlteracaoOrcamentaria.class).
						add(Expression.eq("codigoTipoAlteracaoOrcamentaria",new Long(codigoTipoAlteracaoOrcamentaria))).
							uniqueResult();

			return tipoAlteracaoOrcamentaria;
		} 
		catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}
}
