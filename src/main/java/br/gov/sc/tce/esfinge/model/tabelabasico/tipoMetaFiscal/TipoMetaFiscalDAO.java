/*
 * Hibernate access for fiscal-goal types: an unfiltered HQL query for all rows, a Criteria lookup
 * by type code, and a plain save for imported rows. The two read methods run on the session the
 * base DAO gives for the session ID and wrap any HibernateException as SfingeApplicationException
 * code 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoMetaFiscal;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMetaFiscal;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoMetaFiscalDAO extends TabelaBasicaDAO {
	
	public TipoMetaFiscalDAO(String sessionId) throws SfingeApplicationException,
			SfingeHibernateException {
		super(sessionId);
	}

	public List getTipoMetaFiscal() throws SfingeApplicationException, SfingeHibernateException {
		try {
			List tipoMetaFiscal = new ArrayList();

			// There is no where clause, so every stored type is returned, and an empty table
			// yields an empty list. Rows are copied out so the iterator is not needed after the
			// session closes.
			Iterator it = super.getHibernateSession().iterate("select tipometafiscal from TipoMetaFiscal tipometafiscal");

			while (it.hasNext()) {
				tipoMetaFiscal.add(it.next());
			}

			return tipoMetaFiscal;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * Cached entity class, loaded once by getChaveUnica and shared by all instances.
	 */
	static Class tipoMetaFiscalClass;
	
	public TipoMetaFiscal getChaveUnica(int tipoMetaFiscal) throws SfingeApplicationException,
			SfingeHibernateException {
		try {
			TipoMetaFiscal tipoMeta = null;

			Session hibernateSession = super.getHibernateSession();
			
			Class classe = tipoMetaFiscalClass;
			if (classe == null) {
				try {
					classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoMetaFiscal");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tipoMetaFiscalClass = classe;
			}
			
			// Matches the tipoMetaFiscal property against the boxed code. It gives null when no
			// row has the code, and a HibernateException (wrapped as 1303) when several rows share
			// it.
			tipoMeta = (TipoMetaFiscal) hibernateSession.createCriteria(classe).add(
					Expression.eq("tipoMetaFiscal", new Integer(tipoMetaFiscal))).uniqueResult();

			return tipoMeta;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	public void insereImportacao(TipoMetaFiscal tipoMetaFiscal) throws SfingeApplicationException, HibernateException, SfingeHibernateException {
		// Unlike the read methods, a HibernateException from save reaches the caller unwrapped,
		// and this method neither flushes nor closes the session.
		super.getHibernateSession().save(tipoMetaFiscal);
	}
}
