package br.gov.sc.tce.esfinge.model.application.textoJuridico;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import net.sf.hibernate.HibernateException;

/**
 * 
 * Manipula a persistencia do Objeto TextoJuridico
 *
 */

public class TextoJuridicoDAO extends SfingeBusinessDAO{
	
	
	/**
	 * @param sessionID
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	
	public TextoJuridicoDAO(String sessionID) 
		throws SfingeApplicationException, SfingeHibernateException {
		
		super(sessionID);
	} 
	
	/**
	 * Encaminha um Objeto TextoJuridico para atualizacao no Banco de Dados
	 * 
	 * @param textoJuridico
	 * @param identificadorUnidadeGestora
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public void alteraPPA(TextoJuridico textoJuridico,
			int identificadorUnidadeGestora) 
		throws SfingeHibernateException,
			SfingeApplicationException {
	
		try {
			// The identificadorUnidadeGestora is handed to the base update, which decides how it
			// restricts the write.
			super.update(textoJuridico,identificadorUnidadeGestora);
			
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1310L, e);
		}
	}
	
	/**
	 * Exclui do Banco de Dados o TextoJuridico com o id informado
	 * 
	 * @param textoJuridicoID
	 * @param identificadorUnidadeGestora
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public void excluirTextoJuridico(long textoJuridicoID, int identificadorUnidadeGestora) 
		throws SfingeHibernateException,
			SfingeApplicationException {
	
		try {
			
			// The HQL is built by concatenation; both values are numeric primitives, so only
			// digits are appended. Example: id 15 and unit 3 give "... where texto.id = 15 and
			// texto.identificadorUnidadeGestora = 3".
			String sql = new StringBuffer("select texto from TextoJuridico texto where texto.id = ")
			.append(textoJuridicoID).toString();
			
			// Restricting by unit as well as id means an id belonging to another unit matches
			// nothing and deletes nothing, without an error.
			sql = new StringBuffer(sql)
			.append(" and texto.identificadorUnidadeGestora = ")
			.append(identificadorUnidadeGestora)
			.toString();
			
			// Session.delete(String) runs the query and deletes every object it returns; with no
			// match it deletes zero rows silently.
			super.getHibernateSession().delete(sql);
			
		
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}


}
