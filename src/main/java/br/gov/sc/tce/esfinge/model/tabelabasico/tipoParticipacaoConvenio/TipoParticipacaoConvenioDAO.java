package br.gov.sc.tce.esfinge.model.tabelabasico.tipoParticipacaoConvenio;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoParticipacaoConvenio;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

/**
 * DAO for convenio participation types, using the Hibernate session that the base class resolves
 * from the session ID.
 */
public class TipoParticipacaoConvenioDAO extends TabelaBasicaDAO  {
	
	/**
	 * @param sessionID
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public TipoParticipacaoConvenioDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}
	
	/**
	 * Método que retorna um array de TipoParticipacaoConvenio, conforme a competencia ativa
	 * @param strDataCompetencia
	 * @return List de TipoParticipacaoConvenio
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getTipoParticipacaoConvenio(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		// The HQL filter keeps rows whose activation and deactivation dates enclose the competence
		// date, plus rows with no deactivation date that are already active at the competence date.
		StringBuffer strSql = new StringBuffer();
		List listTipoPartConv = new ArrayList();
		try {
			//Preenche a String com comandos HQL 
			strSql.append("Select t ");
			strSql.append("From TipoParticipacaoConvenio t ");
			strSql.append("where t.dataAtivacao <= :dataCompetencia");
			strSql.append(" and (t.dataDesativacao >= :dataCompetencia");
			// The "or" sits inside the parentheses, so a row with a null deactivation date is
			// returned only if its activation date is not after the competence date.
			strSql.append(" or t.dataDesativacao is null)");
			
			Query query = super.getHibernateSession().createQuery(strSql.toString());
			// The date is bound as a string parameter, so the database compares it in its own date
			// format; a null or badly formed value changes which rows match.
			query.setString("dataCompetencia", strDataCompetencia);
			
			//Recupera os 'tipos de participação de convênio'
			for (Iterator it = query.iterate(); it.hasNext(); ) {
				listTipoPartConv.add(it.next());
			}
			
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		return listTipoPartConv;
	}
	
	/**
	 * Método que determina uma chave única de acordo com o codigoTipoParticipacaoConvenio informado 
	 * @param codigoTipoParticipacaoConvenio
	 * @return TipoParticipacaoConvenio
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public TipoParticipacaoConvenio getChaveUnica(int codigoTipoParticipacaoConvenio) throws SfingeApplicationException, SfingeHibernateException {
		try {
			TipoParticipacaoConvenio tipoParticipacaoConvenio = null;
			// uniqueResult() returns null when nothing matches and fails with a
			// HibernateException, rethrown as 1303, if the code matches more than one row.
			tipoParticipacaoConvenio = 
				(TipoParticipacaoConvenio)super.getHibernateSession().createCriteria(TipoParticipacaoConvenio.class)
					.add( Expression.eq("codigoTipoParticipacaoConvenio", new Integer(codigoTipoParticipacaoConvenio)))
					.uniqueResult();		
			
			return tipoParticipacaoConvenio;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} 
	}
}
