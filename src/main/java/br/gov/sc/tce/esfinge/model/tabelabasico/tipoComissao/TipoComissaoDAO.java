/*
 * Hibernate access for TipoComissao. One method copies every row into a new ArrayList; the other
 * finds at most one row by codigoTipoComissao through a Criteria. Both use the superclass's
 * session and turn a HibernateException into SfingeApplicationException 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoComissao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoComissao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoComissaoDAO extends TabelaBasicaDAO {

	public TipoComissaoDAO( String sessionID ) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	public List getListDescricaoComissao() throws SfingeApplicationException, SfingeHibernateException {

		List listDescricaoComissao = new ArrayList();

		try {
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT c FROM TipoComissao c ");

			// The query has no where clause, so an empty table yields an empty list rather than an
			// error.
			for ( Iterator it = super.getHibernateSession().iterate(sql.toString()); it.hasNext();) {
				listDescricaoComissao.add(it.next());
			}

			return listDescricaoComissao;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	
	/**
	 * Class for TipoComissao, resolved by name on the first lookup and reused afterwards by every
	 * instance, since the field is static.
	 */
	static Class tipoComissaoClass;

	public TipoComissao getChaveUnica(int codigoTipoComissao) throws SfingeApplicationException, SfingeHibernateException {
		try {
			TipoComissao tipoComissao = null;
			Session hibernateSession = super.getHibernateSession();

			Class clazz = tipoComissaoClass;
			if (clazz == null) {
				try {
					clazz = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoComissao");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tipoComissaoClass = clazz;
			}

			// The code is boxed as Integer for the criterion. null is returned when no row
			// matches; more than one match raises a HibernateException, reported as 1303.
			tipoComissao = (TipoComissao) hibernateSession.createCriteria(clazz).add(
					Expression.eq("codigoTipoComissao", new Integer(codigoTipoComissao))).uniqueResult();

			return tipoComissao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	

}
