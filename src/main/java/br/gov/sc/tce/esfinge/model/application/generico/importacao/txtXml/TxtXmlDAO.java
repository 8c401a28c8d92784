package br.gov.sc.tce.esfinge.model.application.generico.importacao.txtXml;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.ArquivoTxt;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Tabela;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.TxtXml;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Reads TxtXml rows through the Hibernate session tied to the session ID given to the constructor.
 */
public class TxtXmlDAO extends SfingeBusinessDAO {

	/**
	 * Shared by all instances and filled on first use; a concurrent first call may load it twice,
	 * which only repeats the same assignment.
	 */
	static Class		TxtXmlClass;

	/**
	 * @param sfingeSessionID
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public TxtXmlDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sfingeSessionID);
	}

	public List getListTxtXml() throws HibernateException, SfingeHibernateException {
		// CRIA STRING QUE CONTERÁ A SQL
		StringBuffer sql = new StringBuffer();

		// CRIA A SQL
		sql.append("SELECT {t.*} FROM TxtXml t");

		// OBTEM A SESSAO DO HIBERNATE
		Session hibernateSession = super.getHibernateSession();

		// CRIA AS CLASSES PARA O HIBERNATE BUSCAR
		try {
			if (TxtXmlClass == null) {
				TxtXmlClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.TxtXml");
			}
		} catch (ClassNotFoundException e) {
			// A missing bean class is turned into an Error, so it is not caught by the
			// HibernateException handlers in the BO.
			throw new NoClassDefFoundError(e.getMessage());
		}

		Query sqlQuery = hibernateSession.createSQLQuery(sql.toString(), "t", TxtXmlClass);
		return sqlQuery.list();
	}

	public TxtXml getTxtXml(long identificador) throws HibernateException, SfingeHibernateException {
		TxtXml txtXml = null;

		// OBTEM A SESSAO DO HIBERNATE
		Session hibernateSession = super.getHibernateSession();

		// CRIA AS CLASSES PARA O HIBERNATE BUSCAR
		try {
			if (TxtXmlClass == null) {
				TxtXmlClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.TxtXml");
			}
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		// uniqueResult returns null when no row has this id and throws HibernateException if more
		// than one matches.
		txtXml = (TxtXml) hibernateSession.createCriteria(TxtXmlClass).add(Expression.eq("id", new Long(identificador)))
				.uniqueResult();

		return txtXml;
	}

	public List getListTxtXmlPorIdTabela(long idTabela) throws HibernateException, SfingeHibernateException {
		List txts = null;

		// OBTEM A SESSAO DO HIBERNATE
		Session hibernateSession = super.getHibernateSession();

		// CRIA AS CLASSES PARA O HIBERNATE BUSCAR
		try {
			if (TxtXmlClass == null) {
				TxtXmlClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.TxtXml");
			}
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		// The nested criteria joins to the tabela association, so "id" here is the id of the
		// Tabela, not of the TxtXml.
		txts = hibernateSession.createCriteria(TxtXmlClass).createCriteria("tabela").add(Expression.eq("id", new Long(idTabela)))
				.list();

		return txts;

	}

	public List getListTxtXmlPorIdArquivoTxt(long idArquivoTxt) throws HibernateException, SfingeHibernateException {
		List txts = null;

		// OBTEM A SESSAO DO HIBERNATE
		Session hibernateSession = super.getHibernateSession();

		// CRIA AS CLASSES PARA O HIBERNATE BUSCAR
		try {
			if (TxtXmlClass == null) {
				TxtXmlClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.TxtXml");
			}
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		// Same pattern as by table: "id" refers to the joined ArquivoTxt.
		txts = hibernateSession.createCriteria(TxtXmlClass).createCriteria("arquivoTxt")
				.add(Expression.eq("id", new Long(idArquivoTxt))).list();

		return txts;

	}

	public List getListTxtXml(ArquivoTxt arquivoTxt) throws HibernateException, SfingeHibernateException {
		List txts = null;

		// OBTEM A SESSAO DO HIBERNATE
		Session hibernateSession = super.getHibernateSession();

		// CRIA AS CLASSES PARA O HIBERNATE BUSCAR
		try {
			if (TxtXmlClass == null) {
				TxtXmlClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.TxtXml");
			}
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		txts = hibernateSession.createCriteria(TxtXmlClass).add(Expression.eq("arquivoTxt", arquivoTxt)).list();

		return txts;

	}

	public List getListTxtXml(Tabela tabela) throws HibernateException, SfingeHibernateException {
		List txts = null;

		// OBTEM A SESSAO DO HIBERNATE
		Session hibernateSession = super.getHibernateSession();

		// CRIA AS CLASSES PARA O HIBERNATE BUSCAR
		try {
			if (TxtXmlClass == null) {
				TxtXmlClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.TxtXml");
			}
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		txts = hibernateSession.createCriteria(TxtXmlClass).add(Expression.eq("tabela", tabela)).list();

		return txts;

	}

	/**
	 * Retorna uma lista de TxtXml ordenada pelo numero de precedencia do objeto Tabela associado aos elementos da
	 * lista
	 * 
	 * @return lista de TxtXml.
	 */
	public List getTxtXmlOrderByNumeroPrecedencia() throws HibernateException, SfingeHibernateException {

		StringBuffer sql = new StringBuffer();

		// Returns one TxtXml per distinct ArquivoTxt name. The innermost subquery keeps, for each
		// file name that has TxtXml rows, the ArquivoTxt with the lowest identifier. The middle
		// subquery keeps the lowest TxtXml identifier for each such file. For example, files 3 and
		// 7 both named "A" keep only file 3, and if file 3 has TxtXml 10 and 12, only 10 is
		// returned.
		sql.append("select {txt.*} from TxtXml txt, Tabela tab ");
		sql.append("where txt.identificador in ( ");
		sql.append("select min(identificador) from TxtXml ");
		sql.append("where identificadorArquivoTxT in ( ");
		sql.append("select min(a.identificador) from ArquivoTxt a, TxtXml t ");
		sql.append("where a.identificador = t.identificadorArquivoTxT ");
		sql.append("group by a.nome) ");
		sql.append("group by identificadorArquivoTxT) ");
		// The join to Tabela drops TxtXml rows with no matching table, and the result is ordered
		// by the table's numeroPrecedencia.
		sql.append("and txt.identificadorTabela = tab.identificador ");
		sql.append("order by tab.numeroPrecedencia");

		// OBTEM A SESSAO DO HIBERNATE
		Session hibernateSession = super.getHibernateSession();

		// CRIA AS CLASSES PARA O HIBERNATE BUSCAR
		try {
			if (TxtXmlClass == null) {
				TxtXmlClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.TxtXml");
			}
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		// The alias "txt" must match the {txt.*} placeholder in the select list.
		Query query = hibernateSession.createSQLQuery(sql.toString(), "txt", TxtXmlClass);

		return query.list();

	}

}
