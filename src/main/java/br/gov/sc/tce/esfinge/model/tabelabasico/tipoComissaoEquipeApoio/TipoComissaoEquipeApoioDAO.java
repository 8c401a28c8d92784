/*
 * Data access for the commission/support-team type entity, using the Hibernate session supplied by
 * TabelaBasicaDAO. One query selects the records active at a competence date, and the other finds
 * at most one record by its code. Both methods catch HibernateException and rethrow it as
 * SfingeApplicationException 1303, keeping the original as the cause.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoComissaoEquipeApoio;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoComissaoEquipeApoio;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class TipoComissaoEquipeApoioDAO extends TabelaBasicaDAO {
	 
	public TipoComissaoEquipeApoioDAO(String sessionID)
			throws SfingeApplicationException, SfingeHibernateException {

		super(sessionID);
	}

	public List getListDescricaoComissao(String strDataCompetencia)throws SfingeApplicationException, SfingeHibernateException {
		
		// Copying each row from the iterator into this list lets the caller close the session
		// afterwards, which the BO does.
		List listDescricaoComissao = new ArrayList();

		try {

			StringBuffer sql = new StringBuffer();									
			sql.append("Select tipoComissaoEquipeApoio From TipoComissaoEquipeApoio tipoComissaoEquipeApoio ");
			// For a competence date D, a row matches when dataAtivacao <= D and its
			// dataDesativacao is either >= D or null. Both bounds are inclusive, so a row
			// deactivated on D itself still matches.
			sql.append("where tipoComissaoEquipeApoio.dataAtivacao <= ?");
			sql.append(" and (tipoComissaoEquipeApoio.dataDesativacao >= ?");
			// The null test sits inside the parentheses, so a row with no deactivation date
			// still needs an activation date no later than the competence date.
			sql.append(" or tipoComissaoEquipeApoio.dataDesativacao is null) ");

			// the competence date is bound as a parameter to both comparisons
			Iterator it = super.getHibernateSession().iterate(sql.toString(),
					new Object[] { strDataCompetencia, strDataCompetencia },
					new Type[] { Hibernate.STRING, Hibernate.STRING });

			while (it.hasNext()) {

				listDescricaoComissao.add(it.next());

			}
			
			return listDescricaoComissao;

		} catch (HibernateException e) {

			throw new SfingeApplicationException(1303L, e);
		}

	}
	
	public TipoComissaoEquipeApoio getChaveUnica(int codigoTipoComissaoEquipeApoio) throws SfingeApplicationException, SfingeHibernateException{
		
		try{
			
			TipoComissaoEquipeApoio tipoComissaoEquipeApoio = null;
			
			// uniqueResult yields null when nothing matches. When more than one row matches,
			// Hibernate throws, and that surfaces to the caller as error 1303.
			tipoComissaoEquipeApoio = (TipoComissaoEquipeApoio)super.getHibernateSession().
										createCriteria(TipoComissaoEquipeApoio.class).
										add(Expression.eq("codigoTipoComissaoEquipeApoio", new Integer(codigoTipoComissaoEquipeApoio))).
										uniqueResult();
			
			return tipoComissaoEquipeApoio;
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

}
