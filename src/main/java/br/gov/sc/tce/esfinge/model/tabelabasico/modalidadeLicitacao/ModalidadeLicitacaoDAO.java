package br.gov.sc.tce.esfinge.model.tabelabasico.modalidadeLicitacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ModalidadeLicitacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

/**
 * Hibernate queries for ModalidadeLicitacao; every HibernateException is rethrown as
 * SfingeApplicationException 1303.
 */
public class ModalidadeLicitacaoDAO extends TabelaBasicaDAO {
	
	/**
	 * Construtor
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ModalidadeLicitacaoDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sfingeSessionID);
	}

	
	/**
	 * Retorna a lista de modalidade licitacao conforme data de competencia.
	 * 
	 * @param strDataCompetencia data competência
	 * @return lista de modalidadeLicitacao
	 * @throws SfingeHibernateException
	 */
	public List getModalidadeLicitacao(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException{
		StringBuffer strSql = new StringBuffer();
		List list = new ArrayList();
		Iterator it = null;
		
		try {	
			strSql.append("Select modalidadeLicitacao From ModalidadeLicitacao modalidadeLicitacao ");
			// The date filter binds strDataCompetencia as a STRING and compares it with the date
			// columns, so callers must use the column's stored format.
			strSql.append("where (modalidadeLicitacao.dataAtivacao <= ?");
			strSql.append(" and (modalidadeLicitacao.dataDesativacao >= ?");
			strSql.append(" ");
			// This OR sits inside the parentheses, so a record with a null dataDesativacao is
			// returned only when its dataAtivacao is not after the competence date.
			strSql.append(" or modalidadeLicitacao.dataDesativacao is null )) ");
			
			it = super.getHibernateSession().iterate(strSql.toString(),
					new Object[] { strDataCompetencia, strDataCompetencia },
					new Type[] { Hibernate.STRING, Hibernate.STRING });
			
			// Copies every row into a list before returning, because the caller closes the session
			// right afterwards and a lazy iterator would fail then.
			while (it.hasNext()){
				list.add(it.next());
			}

			return list;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}		
	}


	/**
	 * Retorna a chave unica de uma modalidadelicitacao.
	 * 
	 * @param codigoModalidadeLicitacao
	 * @return modalidadelicitacao chave unica da modalidadelicitacao
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ModalidadeLicitacao getChaveUnica(int codigoModalidadeLicitacao) throws SfingeApplicationException, SfingeHibernateException {
		try {
			ModalidadeLicitacao modalidadeLicitacao = null;
			
			// uniqueResult returns null when nothing matches and throws when more than one row
			// shares the code; that exception surfaces as error 1303.
			modalidadeLicitacao = (ModalidadeLicitacao)super.getHibernateSession().createCriteria(ModalidadeLicitacao.class)
				.add(Expression.eq("codigoModalidade", new Integer(codigoModalidadeLicitacao)))
				.uniqueResult();

			return modalidadeLicitacao;
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

}
