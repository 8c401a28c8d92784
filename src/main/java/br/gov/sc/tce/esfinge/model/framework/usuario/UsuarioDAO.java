package br.gov.sc.tce.esfinge.model.framework.usuario;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.usuario.Perfil;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.JDBCException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/*
* 
* Essa classe usa query's de banco de dados para manter e consultar Usuarios.
* 
*/
public class UsuarioDAO extends SfingeDAO {
	/**
	 * @param sessionID -
	 *            sessão ativa vindas da camada anterior.
	 * @throws SfingeHibernateException -
	 *             Exceção eventual.
	 */
	public UsuarioDAO(String sessionID) throws SfingeHibernateException {
		super(sessionID);
	}

	/**
	 * O método vai inserir uma linha no banco de dados com os dados do Usuario
	 * passados no método.
	 * 
	 * @param usuario
	 * @param identificadorUnidadeGestora
	 * @throws SfingeApplicationException
	 * 
	 */
	public void inserir(Usuario usuario, int identificadorUnidadeGestora) throws SfingeHibernateException,
			SfingeApplicationException {
		try {
			// HibernateException becomes error 20. Commit and rollback belong to the caller's
			// transaction.
			super.salvar(usuario, identificadorUnidadeGestora);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(20L, e);
		}

	}

	/**
	 * O método vai atualizar os dados de um Usuario
	 * 
	 * @param usuario
	 * @param identificadorUnidadeGestora
	 * @throws SfingeApplicationException
	 * 
	 */
	public void alterar(Usuario usuario, int identificadorUnidadeGestora) throws SfingeHibernateException,
			SfingeApplicationException {
		try {
			super.update(usuario, identificadorUnidadeGestora);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(20L, e);
		}
	}

	/**
	 * O método vai Excluir um Usuario
	 * 
	 * @param usuario
	 * @throws SfingeApplicationException
	 * 
	 */
	public void excluir(Usuario usuario) throws SfingeHibernateException, SfingeApplicationException {
		try {
			// The delete is only registered in the current session and takes effect when the
			// caller commits.
			super.getHibernateSession().delete(usuario);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(23L, e);
		}
	}

	/*
	 * 
	 * @return Um objeto Usuario resultante da query.
	 * 
	 * @param tipo String Código de acesso do Usuario que se quer recuperar.
	 * 
	 * @throws SfingeApplicationException para exceção relacionadas ao Banco de Dados.
	 */
	public Usuario getUserByLogin(String login) throws SfingeHibernateException, SfingeApplicationException {
		Usuario usuario = null;
		try {
			Session session=super.getHibernateSession();
			
			// uniqueResult gives null when no user has this codigoAcesso. More than one match
			// raises a HibernateException, which is reported as error 24.
			usuario = (Usuario) session.createCriteria(Usuario.class)
					.add(Expression.eq("codigoAcesso", login))
					.uniqueResult();
			return usuario;

		} catch (HibernateException e) {
			// For JDBC failures the SQLException becomes the cause. Otherwise e.getCause() is
			// used, which may be null. Both cases give error 24.
			if (e instanceof JDBCException) {
				throw new SfingeApplicationException(24L, ((JDBCException) e).getSQLException());
			} else {
				throw new SfingeApplicationException(24L, e.getCause());

			}
		}
	}

	/**
	 * 
	 * @param idUsuario
	 * @return
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public Usuario getUsuarioByID(int idUsuario) throws SfingeHibernateException, SfingeApplicationException {
		Usuario usuario = null;
		try {
			Session session=super.getHibernateSession();
			// This query matches on the property identificador, whereas Perfil is looked up by id.
			usuario = (Usuario) session.createCriteria(Usuario.class)
					.add(Expression.eq("identificador", new Integer(idUsuario))).uniqueResult();

			return usuario;

		} catch (HibernateException e) {
			if (e instanceof JDBCException) {
				throw new SfingeApplicationException(24L, ((JDBCException) e).getSQLException());
			} else {
				throw new SfingeApplicationException(24L, e.getCause());

			}
		}
	}

	/*
	 * 
	 * @return Lista com todos os Usuarios.
	 * 
	 * @throws SfingeApplicationException para exceção relacionadas ao Banco de Dados.
	 */
	public List getAllUsers() throws SfingeHibernateException, SfingeApplicationException {
		String sql = null;
		List users = null;
		try {
			sql = "SELECT {USUARIO.*} " + "FROM USUARIO {USUARIO} ";

			Query sqlQuery=super.getHibernateSession().createSQLQuery(sql,
					"USUARIO", Usuario.class);
			users=sqlQuery.list();
			return users;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(24L, e);
		}
	}

	/**
	 * @param identificadorUnidadeGestora
	 * @return
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public List getAllUsersPorUnidadeGestora(int identificadorUnidadeGestora) throws SfingeHibernateException,
			SfingeApplicationException {
		List users = null;
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT {USUARIO.*} ");
			sb.append("FROM USUARIO {USUARIO} ");
			// The id is appended as text. For example, 42 gives "... WHERE
			// IDENTIFICADORUNIDADEGESTORA = 42".
			sb.append(new StringBuffer("WHERE IDENTIFICADORUNIDADEGESTORA = ").append(identificadorUnidadeGestora).toString());
			Query sqlQuery=super.getHibernateSession().createSQLQuery(sb.toString(),
					"USUARIO", Usuario.class);
			users= sqlQuery.list();
			
			return users;
			
		} catch (HibernateException e) {
		throw new SfingeApplicationException(24L, e);
		}
	}


	/*
	 * 
	 * @return O Usuario administrador da unidade gestora, ou null se não houver.
	 * 
	 * @param idUnidadeGestora Identificador da unidade gestora.
	 * 
	 * @throws SfingeApplicationException para exceção relacionadas ao Banco de Dados.
	 */
	public Usuario getUserAdmin(int idUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		Usuario usuario = null;
		try {
			Session session=super.getHibernateSession();
			// The UnidadeGestora and Perfil built from ids only serve as filter values, because
			// Criteria compares associations by identifier. Perfil 1 is the administrator profile.
			// Two administrators in one unidade gestora make uniqueResult fail with error 24.
			usuario = (Usuario) session.createCriteria(Usuario.class)
					.add(Expression.eq("unidadeGestora", new UnidadeGestora(idUnidadeGestora)))
					.add(Expression.eq("perfil", new Perfil(1))).uniqueResult();

			return usuario;

		} catch (HibernateException e) {
			if (e instanceof JDBCException) {
				throw new SfingeApplicationException(24L, ((JDBCException) e).getSQLException());
			} else {
				throw new SfingeApplicationException(24L, e.getCause());

			}
		}
	}
	public void excluirPorUnidadeGestora(int codigoUnidade)throws SfingeHibernateException, SfingeApplicationException{
		try{
		// This is HQL, not SQL. Session.delete(String) loads every matching Usuario and deletes
		// each one. For example, codigoUnidade 7 removes all users of unidade gestora 7. Failures
		// are reported as error 1309.
		String sql=new StringBuffer().append("Select usuario from Usuario usuario where usuario.unidadeGestora= ").append(codigoUnidade).toString();
		super.getHibernateSession().delete(sql);
	} catch (HibernateException e) {
		e.printStackTrace();
		throw new SfingeApplicationException(1309L, e);
	}
	}
}
