package br.gov.sc.tce.esfinge.model.framework.usuario;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.usuario.Perfil;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/*
*
* 
* Esta classe executa consultas no banco afim de recuperar Perfils existentes.
* 
*/
public class PerfilDAO extends SfingeBusinessDAO {
	/**
	 * 
	 * @param sfingeSessionID -
	 *            sessão ativa vindas da camada anterior.
	 * @throws SfingeHibernateException -
	 *             Exceção eventual.
	 */
	public PerfilDAO(String sfingeSessionID) throws SfingeHibernateException {
		super(sfingeSessionID);
	}

	/*
	 * 
	 * @return List
	 * 
	 * @throws SfingeHibernateException
	 *             para exceção relacionadas ao Banco de Dados.
	 * @throws SfingeApplicationException
	 *             para exceção relacionadas a parte lógica.
	 */

	public List getPerfils() throws SfingeHibernateException, SfingeApplicationException {
		String sql = null;
		List perfils = null;
		try {
			// The {PERFIL.*} placeholder and the alias "PERFIL" passed to createSQLQuery must
			// match, so that Hibernate maps every column of PERFIL onto Perfil.
			sql = "SELECT {PERFIL.*} " + "FROM PERFIL {PERFIL} ";
			Session hibernateSession = super.getHibernateSession();
			Query sqlQuery = hibernateSession.createSQLQuery(sql, "PERFIL", Perfil.class);

			// An empty PERFIL table gives an empty list, not null.
			perfils = sqlQuery.list();
			return perfils;

		} catch (HibernateException e) {
			e.printStackTrace();
			// Every Hibernate failure is reported as application error 27, with the original
			// exception kept as the cause.
			throw new SfingeApplicationException(27L, e);
		}
	}

	/**
	 * O método vai recuperar um Perfil pelo seu id
	 * 
	 * @param idPerfil
	 * @throws SfingeApplicationException
	 * 
	 */
	public Perfil getPerfil(int idPerfil)throws SfingeHibernateException, SfingeApplicationException{
		try{
			// uniqueResult gives null when no Perfil has this id. More than one match raises a
			// HibernateException, which is reported as error 27.
			Perfil perfil=(Perfil)super.getHibernateSession().createCriteria(Perfil.class).add(Expression.eq("id",new Integer(idPerfil))).uniqueResult();
			return perfil;
		}catch (HibernateException e) {
			e.printStackTrace();
			throw new SfingeApplicationException(27L, e);
		}
	}
}
