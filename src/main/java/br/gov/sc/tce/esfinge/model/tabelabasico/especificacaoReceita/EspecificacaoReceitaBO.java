package br.gov.sc.tce.esfinge.model.tabelabasico.especificacaoReceita;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoReceita;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * BO de Especificacao de Receita
 * 
 * <P>TABELA: GPEspecificacaoReceita</P>
 *
 */
public class EspecificacaoReceitaBO extends
		TabelaBasicaCompetenciaBO {
	
	/**
	 * Created lazily by getInstanceDAO and reused for the life of this BO, so every call shares
	 * one DAO bound to the same session ID.
	 */
	private EspecificacaoReceitaDAO especificacaoReceitaDAO = null;
	
	/**
	 * Construtor com parâmetros
	 * 
	 * @param sessionID
	 * @param identificadorUnidadeGestora
	 */
	public EspecificacaoReceitaBO(String sessionID, int identificadorUnidadeGestora) {		
		// The value 2 is passed to the parent constructor as is; its meaning is defined by
		// TabelaBasicaCompetenciaBO.
		super(sessionID, 2, identificadorUnidadeGestora);
	}
	
	/**
	 * Busca a lista Especificacao Receita.
	 * 
	 * @param strDataCompetencia
	 *            Data da Competência
	 * @return List Lista das Especificacoes.
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 */
	public List getEspecificacaoReceita(String strDataCompetencia) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		// Lists the specifications in force on the date given.
		return getInstanceDAO().getEspecificacaoReceita(strDataCompetencia);
	}
	
	/**
	 * Retorna uma instância existente de EspecificacaoReceitaDAO ou cria uma nova.
	 * @return EspecificacaoReceitaDAO
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public EspecificacaoReceitaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException { 
		// Not synchronized: two threads sharing one BO could each create a DAO.
		if (especificacaoReceitaDAO == null) {			
			especificacaoReceitaDAO = new EspecificacaoReceitaDAO(super.getSessionID());					
		}
		return especificacaoReceitaDAO;
	}
	
	/**
	 * Faz reflection para executar a busca da chave unica.
	 * @param codigoEspecificacaoReceita
	 *        Código Especificacao.
	 * @return EspecificacaoReceita
	 *         EspecificacaoReceita que possui o mesmo código.
	 * @throws SfingeApplicationException
	 */
    @SuppressWarnings("unchecked")
	public EspecificacaoReceita getChaveUnica(int codigoEspecificacaoReceita)	throws SfingeApplicationException, SfingeHibernateException{
    	try {
    		// Any exception from the lookup, including a lookup failure, is printed and turned
    		// into a null return, so callers cannot tell "not found" from "query failed".
    		return (EspecificacaoReceita)super.getChaveUnica(EspecificacaoReceita.class, codigoEspecificacaoReceita);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
    /**
	 * Verifica se existe algum registro com a chave primaria igual.
	 * @param obj
	 * 	 Bean contendo informação a ser inserida.
	 * @throws SfingeApplicationException
	 */
    @SuppressWarnings("unchecked")
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
    	EspecificacaoReceita especificacaoreceita = (EspecificacaoReceita) obj;
		// Because getChaveUnica returns null on failure as well as on absence, a failed lookup
		// lets the check pass without throwing.
		if (this.getChaveUnica(especificacaoreceita.getCodigoEspecificacaoReceita()) != null) {
	        // 21900 is the message code reported for a duplicate codigoEspecificacaoReceita.
	        throw new SfingeUniqueKeyException(21900);   
		} 
	}
	
}
