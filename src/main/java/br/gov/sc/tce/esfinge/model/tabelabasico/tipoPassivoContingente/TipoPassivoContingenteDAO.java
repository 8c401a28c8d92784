package br.gov.sc.tce.esfinge.model.tabelabasico.tipoPassivoContingente;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPassivoContingente;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

/**
 * Data access for TipoPassivoContingente. Every query runs on the Hibernate session obtained from
 * TabelaBasicaDAO for the given session ID.
 */
public class TipoPassivoContingenteDAO extends TabelaBasicaDAO {

	/**
	 * Construtor que inicia o DAO com a sessão informada
	 */
	public TipoPassivoContingenteDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}
	
	/**
	 * Busca a lista de TipoPassivoContingente disponiveis no banco de dados
	 * 
	 * @return ArrayList com a lista de Tipo Passivo Contingente 
	 * @throws SfingeApplicationException Caso haja um problema de conexão com a camada de persistencia
	 * @throws SfingeHibernateException 
	 */
	public List getTipoPassivoContingente() throws SfingeApplicationException, SfingeHibernateException {

		List listaTipoPassivoContingente = new ArrayList();
				
		try {
			// iterate loads the entities one by one, and each is copied into an ArrayList so the
			// result does not depend on the open iterator. An empty table yields an empty list,
			// never null.
			Iterator iterator = super.getHibernateSession().iterate("select tipopassivocontingente from TipoPassivoContingente tipopassivocontingente");
			while (iterator.hasNext()) {
				listaTipoPassivoContingente.add(iterator.next());
			}
			
			return listaTipoPassivoContingente;		
		} catch (HibernateException he) {
			// Hibernate failures on the list query are wrapped with code 150; the key lookup uses
			// 1303 instead.
			throw new SfingeApplicationException(150,he);
		}
	}	
		
	/**
	 * Busca o registro de TipoPassivoContingente pela sua chave única
	 * 
	 * @param tipoPassivoContingente Código do tipo de passivo contingente
	 * @return Registro encontrado, ou null se não existir
	 * @throws SfingeApplicationException Caso haja um problema de conexão com a camada de persistencia
	 * @throws SfingeHibernateException
	 */
	public TipoPassivoContingente getChaveUnica(int tipoPassivoContingente) throws SfingeApplicationException, SfingeHibernateException {
						
		try {
			TipoPassivoContingente tipoPassivo = null;
			// uniqueResult returns null when there is no match and fails if more than one row has
			// the same code. That failure surfaces here as code 1303.
			tipoPassivo = (TipoPassivoContingente)(super.getHibernateSession().createCriteria(TipoPassivoContingente.class)
				.add(Expression.eq("tipoPassivoContingente",new Integer(tipoPassivoContingente)))
				.uniqueResult());
			return tipoPassivo;
		} catch (HibernateException he) {
			throw new SfingeApplicationException(1303,he);
		}
	}
		
	/**
	 * [Efetua a insercao de TipoPassivoContingente vindas do processo de importacao]
	 * 
	 * @param tipoPassivoContingente objeto importado do arquivo de importacao
	 * @throws SfingeApplicationException Quando a conexao com o banco for encerrada
	 * @throws HibernateException Qualquer erro relacionado a operacao no hibernate
	 * @throws SfingeHibernateException Qualquer erro relacionado a operacao no hibernate
	 */	
	public void insereImportacao(TipoPassivoContingente tipoPassivoContingente) 
		   throws SfingeApplicationException, HibernateException, SfingeHibernateException {
		// Only saves the object; committing and closing the session are left to the caller.
		// HibernateException is not wrapped here, unlike in the other methods.
		super.getHibernateSession().save(tipoPassivoContingente);
	}			
}
