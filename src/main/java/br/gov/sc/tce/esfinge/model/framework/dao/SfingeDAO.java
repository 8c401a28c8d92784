package br.gov.sc.tce.esfinge.model.framework.dao;

import br.gov.sc.tce.IBuildQuery;
import br.gov.sc.tce.IDAO;
import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;
import br.gov.sc.tce.esfinge.model.framework.hibernate.HibernateSession;
import br.gov.sc.tce.esfinge.model.framework.hibernate.SessionBean;
import br.gov.sc.tce.esfinge.model.framework.hibernate.TransactionOptions;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

/**
 * Objeto que tem em comum os metodos que serao para todas as classes DAOs do
 * Esfinge.
 * 
 * As classes DAO devem herdar esta classe
 */
public abstract class SfingeDAO implements IMessages, IDAO {
	/** Objeto para controle de transacao de banco pelo Hibernate */
	private TransactionOptions transactionOptions = null;
	/** Identificacao do usuario */
	protected String sfingeSessionID;
	
	/**
	 * Construtor
	 * @param sfingeSessionID
	 * @throws SfingeHibernateException
	 */
	public SfingeDAO(String sfingeSessionID) throws SfingeHibernateException{
		// The ID must be set before the session lookup, because every later getHibernateSession
		// call looks up by this field.
		this.sfingeSessionID = sfingeSessionID;
		this.transactionOptions = new TransactionOptions(sfingeSessionID);
		// Opens or reuses the Hibernate session for this ID up front, so construction fails early
		// if it cannot be obtained.
		HibernateSession.getNewHibernateSession(sfingeSessionID);
	}

	/**
	 * Retorna a sessao do Hibernate.
	 * 
	 * @return Sessao do Hibernate.
	 * @throws SfingeHibernateException
	 */
	protected Session getHibernateSession() throws SfingeHibernateException {
		// Looks the session up again on every call instead of caching it, so all DAOs built with
		// the same ID share whatever session is current for that ID.
		SessionBean hb = HibernateSession.getNewHibernateSession(this.sfingeSessionID);
		return hb.getSession();
	}

	/**
	 * Retorna o SessionBean
	 * 
	 * @return SessionBean
	 */
	private SessionBean getSessionBean() {
		return this.transactionOptions.getSessionBean();
	}


	/**
	 * Rollback.
	 * 
	 * @see TransactionOptions#rollback()
	 * @return
	 */
	protected boolean rollback() {
		return this.transactionOptions.rollback();
	}

	/**
	 * Commit.
	 * 
	 * @see TransactionOptions#commit()
	 * @return
	 */
	protected boolean commit() throws HibernateException {
		return this.transactionOptions.commit();
	}

	/**
	 * Encerra o objeto Hibernate.
	 * 
	 * @throws SfingeHibernateException
	 * @see TransactionOptions#closeHibernateSession()
	 */
	protected void closeHibernateSession() throws SfingeHibernateException {
		this.transactionOptions.closeHibernateSession();
	}

	/**
	 * Verifica se e' erro de violacao de integridade.
	 * 
	 * @see TransactionOptions#isUniqueError(SQLException)
	 * @see java.sql.SQLException
	 * @param sqlEx
	 * @return true se for erro de violacao de integridade.
	 */
	public static boolean isUniqueError(SQLException sqlEx) {
		return TransactionOptions.isUniqueError(sqlEx);
	}

	/**
	 * Verifica se e' erro de violacao de integridade.
	 * 
	 * @see TransactionOptions#isUniqueError(HibernateException)
	 * @see net.sf.hibernate.HibernateException
	 * @param hibEx
	 * @return true se for erro de violacao de integridade.
	 */
	public static boolean isUniqueError(HibernateException hibEx) {
		return TransactionOptions.isUniqueError(hibEx);
	}

	/**
	 * Verifica se e' erro de violacao de integridade.
	 * 
	 * @see TransactionOptions#isUniqueError(SfingeSuperException)
	 * @see br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException
	 * @param e
	 * @return true se for erro de violacao de integridade.
	 */
	
	public static boolean isUniqueError(SfingeSuperException e) {
		return TransactionOptions.isUniqueError(e);
	}

	public static boolean isForeignKeyError(SQLException sqlEx) {
		return TransactionOptions.isForeignKeyError(sqlEx);
	}

	public static boolean isForeignKeyError(HibernateException hibEx) {
		return TransactionOptions.isForeignKeyError(hibEx);
	}

	public static boolean isForeignKeyError(SfingeSuperException e) {
		return TransactionOptions.isForeignKeyError(e);
	}

	protected SQLException isSQLException(HibernateException hibernateException) {
		return this.transactionOptions.isSQLException(hibernateException);
	}

	/**
	 * Sets the unit ID on the object before saving, so the caller's value always overrides the one
	 * already on the object.
	 */
	protected void salvar(IObjectIdentifier clazz, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException {
		clazz.setIdentificadorUnidadeGestora(identificadorUnidadeGestora);
		this.getHibernateSession().save(clazz);
	}

	public void salvar(Object clazz) throws HibernateException, SfingeHibernateException {
		this.getHibernateSession().save(clazz);
	}

	public void update(IObjectIdentifier clazz, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException {
		clazz.setIdentificadorUnidadeGestora(identificadorUnidadeGestora);
		this.getHibernateSession().update(clazz);
	}

	public void delete(IObjectIdentifier clazz, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException {
		clazz.setIdentificadorUnidadeGestora(identificadorUnidadeGestora);
		this.getHibernateSession().delete(clazz);
	}

	public boolean findJDBC(IBuildQuery bean, int identificadorUnidadeGestora) {
		StringBuffer sql = new StringBuffer();
		List parametros = new ArrayList();
		// Columns and values are paired by index; a length mismatch returns false ("not found")
		// instead of raising an error.
		String[] coluna = bean.getListaColuna();
		Object[] valor = bean.getListaValor();

		if (coluna.length != valor.length) {
			return false;
		}

		// Adiciona nome da tabela.
		sql.append(new StringBuffer("SELECT 1 FROM ").append(bean.getClass().getName().substring(((bean.getClass().getName().lastIndexOf(".") + 1)))).toString());

		// define identificadorUnidadeGestora
		sql.append(new StringBuffer(" WHERE IDENTIFICADORUNIDADEGESTORA = ").append(identificadorUnidadeGestora).toString());

		for (int i = 0; i < coluna.length; i++) {
			// Dates are compared as yyyy-MM-dd text, so any time of day on the value is ignored,
			// and the array given by the bean is changed in place.
			if(valor[i] instanceof Date){
				valor[i] = new SimpleDateFormat("yyyy-MM-dd").format(valor[i]);
			}
			String texto = valor[i] != null ? valor[i].toString() : null;
			// A null value, or a value whose text is "null" or "NULL", becomes IS NULL, because "=
			// ?" never matches a null column.
			if (texto != null && !"null".equals(texto) && !"NULL".equals(texto)) {
				sql.append(new StringBuffer(" AND ").append(coluna[i]).append(" = ?").toString());
				parametros.add(texto);
			} else {
				sql.append(new StringBuffer(" AND ").append(coluna[i]).append(" IS NULL").toString());
			}
		}

		return this.executeQueryJDBC(sql.toString(), parametros);
	}

	/**
	 * Executa <code>sql</code> parametrizado passado como validacao.
	 * 
	 * @param query
	 * @param parametros
	 * @return boolean
	 */
	private boolean executeQueryJDBC(String query, List parametros) {
		try {
			Connection conn = this.getHibernateSession().connection();
			PreparedStatement stmt = null;
			ResultSet rs = null;

			try {
				stmt = conn.prepareStatement(query);
				// Every parameter is bound as a string, which leaves type conversion to the
				// database.
				for (int i = 0; i < parametros.size(); i++) {
					stmt.setString(i + 1, (String) parametros.get(i));
				}
				rs = stmt.executeQuery();

				// True means at least one matching row exists. Any failure is printed and ends up
				// as false, so a false result does not tell "absent" from "error".
				return rs.next();

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Closing happens in the finally block, so the ResultSet and statement are
				// released even when the value from rs.next() is already being returned.
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (stmt != null) {
					stmt.close();
					stmt = null;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Executa <code>sql</code> passado como validacao.
	 * 
	 * @param query
	 * @return boolean
	 */
	protected boolean executeQueryJDBC(String query) {
		try {
			Connection conn = this.getHibernateSession().connection();
			Statement stmt = null;
			ResultSet rs = null;

			try {
				stmt = conn.createStatement();
				rs = stmt.executeQuery(query);

				return rs.next();

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (stmt != null) {
					stmt.close();
					stmt = null;
				}
				if (rs != null) {
					rs.close();
					rs = null;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

}
