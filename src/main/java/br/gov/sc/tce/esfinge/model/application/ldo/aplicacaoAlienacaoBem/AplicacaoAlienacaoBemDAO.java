package br.gov.sc.tce.esfinge.model.application.ldo.aplicacaoAlienacaoBem;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AplicacaoAlienacaoBem;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

/**
 * Data access for AplicacaoAlienacaoBem; every method filters or saves by
 * identificadorUnidadeGestora.
 */
public class AplicacaoAlienacaoBemDAO extends SfingeBusinessDAO
{

	public AplicacaoAlienacaoBemDAO(String sessionID) throws SfingeHibernateException
	{
		super(sessionID);
	}
	
	public AplicacaoAlienacaoBem incluirAplicacaoAlienacaoBem(AplicacaoAlienacaoBem aplicacaoAlienacaoBem, int identificadorUnidadeGestora) 
		throws SfingeHibernateException, SfingeApplicationException {

		try
		{
			super.salvar(aplicacaoAlienacaoBem,identificadorUnidadeGestora);
			return aplicacaoAlienacaoBem;
		}
		catch (HibernateException e)
		{
			// Nulls only the local parameter; the caller's reference is unaffected.
			aplicacaoAlienacaoBem = null;
			throw new SfingeApplicationException(1304, e);
		}
	}

	public AplicacaoAlienacaoBem alterarAplicacaoAlienacaoBem(AplicacaoAlienacaoBem aplicacaoAlienacaoBem, int identificadorUnidadeGestora) 
		throws SfingeHibernateException, SfingeApplicationException {

		try
		{
			super.update(aplicacaoAlienacaoBem,identificadorUnidadeGestora);
			return aplicacaoAlienacaoBem;
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1310, e);
		}
	}

	public AplicacaoAlienacaoBem excluirAplicacaoAlienacaoBem(AplicacaoAlienacaoBem aplicacaoAlienacaoBem, int identificadorUnidadeGestora) 
		throws SfingeHibernateException, SfingeApplicationException {

		try
		{
			super.delete(aplicacaoAlienacaoBem,identificadorUnidadeGestora);
			return aplicacaoAlienacaoBem;
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1309, e);
		}
	}

	public List getAplicacaoAlienacaoBem(int identificadorUnidadeGestora)
		throws SfingeApplicationException, SfingeHibernateException {

		try
		{
			//Instanciar a lista de objetos
			List list = new ArrayList();
			StringBuffer sql = new StringBuffer();
			sql.append("Select aplicacaoalienacaobem From AplicacaoAlienacaoBem ");
			// The unit id is an int concatenated into the HQL string, so only a number can reach
			// the query.
			sql.append(new StringBuffer(" Where identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			//Recupera as iteracoes dos dados
			Iterator its = super.getHibernateSession().iterate(sql.toString());

			//Inserir os dados no array
			while (its.hasNext()) {
				list.add(its.next());
			}
			return list;
		}
		
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}
	
	public List listAplicacaoAlienacaoBem(long idAplicacaoAlienacaoBem, int identificadorUnidadeGestora)
		throws SfingeApplicationException, SfingeHibernateException {
		
		try
		{		
			//Determinar o sql
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {aplicacaoAlienacaoBem.*} FROM ");
			sql.append("AplicacaoAlienacaoBem {aplicacaoAlienacaoBem} ");
			// Despite the parameter name, the value is matched against
			// IdentificadorLeiDiretrizesOrcamentaria, so this lists all records of one LDO for the
			// unit.
			sql.append(new StringBuffer("WHERE IdentificadorLeiDiretrizesOrcamentaria = ").append(idAplicacaoAlienacaoBem).toString());
			sql.append(new StringBuffer("  and identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			// Native SQL query; {aplicacaoAlienacaoBem} is the alias Hibernate expands into the
			// entity's columns and maps back to AplicacaoAlienacaoBem.
			Query sqlQuery = super.getHibernateSession().createSQLQuery(
							sql.toString(), "aplicacaoAlienacaoBem", AplicacaoAlienacaoBem.class);
			
			//Recuperar os valores
			return  sqlQuery.list();
		}
		
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}
	
	/**
	 * Metodo que exclui a aplicacoes alienacao de bem de uma lei
	 * @param idLDO Id da lei diretrizes orcamentaria
	 * @param identificadorUnidadeGestora Identificador da unidade gestora
	 * @throws SfingeHibernateException Indica que ocorreu um erro na persistencia do objeto
	 * @throws SfingeApplicationException Indica que ocorreu um erro na aplicacao
	 */
	public void excluirAplicacaoAlienacaoBemPorLei(long idLDO, int identificadorUnidadeGestora)
	throws SfingeHibernateException, SfingeApplicationException
	{
		try
		{
			// Session.delete(String) loads every row matching this HQL and deletes them one by
			// one; no commit is made here, so the caller owns the transaction.
			String sql = new StringBuffer("select aplicacaoAlienacaoBem from AplicacaoAlienacaoBem aplicacaoAlienacaoBem where identificadorLeiDiretrizesOrcamentaria = ").append(idLDO)
			                                                                                                                                                             .append(" and identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)
			                                                                                                                                                             .toString();
		    super.getHibernateSession().delete(sql);
		}

		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1309, e);
		}
	}
	
	/**
	 * Metodo que recupera a somatoria da coluna valor aplicacao da tabela AplicacaoAlienacaoBem
	 * @param idAno Id do ano
	 * @param identificadorUnidadeGestora Identificador da unidade gestora
	 * @return Valor da soma do valor aplicacao
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public double getAplicacaoAlienacaoBemValorAplicacao(int idAno, int identificadorUnidadeGestora) 
	throws SfingeApplicationException, SfingeHibernateException
    {

		try
		{
			StringBuffer sql = new StringBuffer();
			sql.append("select sum(ab.valorAplicacao) ");
			sql.append("from AplicacaoAlienacaoBem ab ");
			sql.append(new StringBuffer("where ab.anoAplicacaoAlienacao = ").append(idAno).toString());
			sql.append(new StringBuffer("  and ab.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			
			//Recuperar os dados
			Iterator its = super.getHibernateSession().iterate(sql.toString());

			//Se nao existir a informacao
			if (!its.hasNext())
				return 0.0;
			
			//Recuperar o valor encontrado
			Object obj = its.next();
			
			//Se nao for um Double
			if (!(obj instanceof Double))
				return 0.0;
			
			//Retornar o valor como double
			return ((Double)obj).doubleValue();
		}
		
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
		
    }

	/**
	 * Metodo que recupera as aplicações de alienacao bem da competencia informada
	 * @param competencia Competencia do sistema
	 * @return Lista de aplicacao de alienacao da competencia
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List listAplicacaoAlienacaoBemPorCompetencia(long competencia, int identificadorUnidadeGestora) 
	throws SfingeApplicationException, SfingeHibernateException 
    {
		try
		{		
			//Determinar o sql
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {aplicacaoAlienacaoBem.*} FROM ");
			sql.append("AplicacaoAlienacaoBem {aplicacaoAlienacaoBem} ");
			sql.append(new StringBuffer("WHERE competencia = ").append(competencia).toString());
			sql.append(new StringBuffer("  and identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Query sqlQuery = super.getHibernateSession().createSQLQuery(
							sql.toString(), "aplicacaoAlienacaoBem", AplicacaoAlienacaoBem.class);
			
			//Recuperar os valores
			return  sqlQuery.list();		}
		
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}
	
	/**
	 * Metodo que recupera uma entidade gerenciada pelo hibernate
	 * através de seus atributos da chave unica no sistema
	 * @param anoAplicacaoAlienacao Ano da Aplicacao
	 * @param idLeiDiretrizesOrcamentaria Id da Lei diretrizes orcamentaria
	 * @param numeroSequencial Numero sequencia a ser verificado
	 * @return Entidade gerenciado pelo hibernate
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public AplicacaoAlienacaoBem getChaveUnica(int anoAplicacaoAlienacao, long idLeiDiretrizesOrcamentaria, int numeroSequencial, int identificadorUnidadeGestora) 
	throws SfingeApplicationException, SfingeHibernateException 
	{
		try
		{
			AplicacaoAlienacaoBem alienacao = null;

			// uniqueResult returns null when nothing matches and throws HibernateException,
			// reported as 1303, if more than one row matches the four fields.
			alienacao = (AplicacaoAlienacaoBem)super.getHibernateSession()
								        .createCriteria(AplicacaoAlienacaoBem.class)
			       					    .add(Expression.eq("anoAplicacaoAlienacao", new Integer(anoAplicacaoAlienacao)))
					                    .add(Expression.eq("leiDiretrizesOrcamentaria.id", new Long(idLeiDiretrizesOrcamentaria)))
					                    .add(Expression.eq("numeroSequencial", new Integer(numeroSequencial)))
					                    .add(Expression.eq("identificadorUnidadeGestora",new Integer(identificadorUnidadeGestora)))
					                    .uniqueResult();
			return alienacao;			
		}
		
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}
	
	/**
	 * Does not catch HibernateException, so the BO can map unique-key errors and roll back itself.
	 */
	public void insereImportacao(AplicacaoAlienacaoBem aplicacaoAlienacaoBem, int identificadorUnidadeGestora) 
	throws SfingeApplicationException, HibernateException, SfingeHibernateException{

		super.salvar(aplicacaoAlienacaoBem, identificadorUnidadeGestora);
	}
    
}
