package br.gov.sc.tce.esfinge.model.tabelabasico.sexo;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Sexo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class SexoDAO extends TabelaBasicaDAO {

	/**
	 * Construtor padrão.
	 * @param sessionID - String contendo o identificador da sessão.
	 * @throws SfingeApplicationException - Exceção para erro da aplicação.
	 * @throws SfingeHibernateException - Exceção para erro do HIBERNATE.
	 */
	public SexoDAO(String sessionID) throws SfingeApplicationException,SfingeHibernateException{
		super(sessionID);
	}
	
	public List getListSexo( String dataCompetencia) throws SfingeApplicationException,SfingeHibernateException{
		try {
			List list = new ArrayList();
			StringBuffer sql = new StringBuffer();
			// A row matches when dataCompetencia lies in its activation window, or when it is
			// already active and has no deactivation date at all.
			sql.append("Select sexo From Sexo sexo");
			sql.append(" where sexo.dataAtivacao  <= ?");
			sql.append(" and (sexo.dataDesativacao >= ? ");
			sql.append(" or sexo.dataDesativacao is null )");
			
			// The two placeholders both take dataCompetencia, bound as strings, so the comparison
			// follows the stored date format.
			Iterator it = super.getHibernateSession().iterate(	sql.toString(),
					new Object[] { dataCompetencia, dataCompetencia },
					new Type[] { Hibernate.STRING, Hibernate.STRING });
			// The iterator is copied into a list so results stay available after the caller closes
			// the session.
			while (it.hasNext())
				list.add(it.next());
	
			return list;	
			
					
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303,e);
		}
		
	}

	/*
	 * Classe Sexo, carregada na primeira consulta.
	 */
	static Class classeSexo;
	
	/**
	 * Recupera o sexo pela sua chave única.
	 * @param codigoSexo - Código do sexo.
	 * @throws NoClassDefFoundError - Exceção para classe não encontrada em tempo de execução.
	 * @return Sexo - Sexo encontrado ou null.  
	 */		
	public Sexo getChaveUnica(int codigoSexo) throws SfingeApplicationException,SfingeHibernateException{
		try {
			Sexo sexo = null;
			Session hibernateSession = super.getHibernateSession();
			// Resolved once and cached statically across all instances.
			Class classe = classeSexo;
			if(classe==null) {
				try {
					classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.Sexo");
				} catch (ClassNotFoundException e1) {
					throw new NoClassDefFoundError(e1.getMessage());
				}
				classeSexo = classe;
			}
			// The code is wrapped as Integer to match the property type; more than one match
			// becomes error 1303.
			sexo = (Sexo) hibernateSession.createCriteria(classe).add( Expression.eq("codigoSexo", new Integer(codigoSexo))).uniqueResult();
			
			return sexo;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303,e);
		}
	}	
	
}
