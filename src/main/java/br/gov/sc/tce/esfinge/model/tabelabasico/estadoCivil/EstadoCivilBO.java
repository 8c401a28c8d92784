package br.gov.sc.tce.esfinge.model.tabelabasico.estadoCivil;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.EstadoCivil;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * 
 * <P>TABELA: GPEstadoCivil</P>
 *
 */
public class EstadoCivilBO extends TabelaBasicaCompetenciaBO{

	/**
	 * Created lazily by getInstanceDAO and shared by all calls on this BO.
	 */
	private EstadoCivilDAO estadoCivilDAO;
	

	public EstadoCivilBO(String sessionID, int identificadorUnidadeGestora) {
		// Passes the same constant 2 to the parent as EspecificacaoReceitaBO does.
		super(sessionID, 2, identificadorUnidadeGestora);

	}

	/**
	 * Retorna uma instância existente de EstadoCivilDAO ou cria uma nova.
	 * @return EstadoCivilDAO
	 * @throws SfingeApplicationException  
	 * @throws SfingeHibernateException 
	 */
	public EstadoCivilDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException { 
		// Not synchronized; concurrent first calls could create two DAOs.
		if (estadoCivilDAO == null) {			
			estadoCivilDAO = new EstadoCivilDAO(super.getSessionID());					
		}		
		return estadoCivilDAO;
	}

	/**
	 * Busca a lista estado Civil.
	 * 
	 * @param dataCompetencia
	 * 	   Data da Competencia
	 * @return List
	 * 	   Lista de Estado Civil.
	 * @throws SfingeApplicationException
	 *  
	 */

	public List getListEstadoCivil(String dataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		
		List estadoCivil = null;
		estadoCivil = getInstanceDAO().getListEstadoCivil(dataCompetencia);
		// The session is closed only after a successful query; if the DAO throws, this line is
		// skipped.
		super.closeHibernateSession();
		return estadoCivil;

	}
	
	/**
	 * Retorna o Estado Civil caso exista
	 * @return
	 *        Estado Civil caso exista. 
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public EstadoCivil getChaveUnica(int codigoEstadoCivil) throws SfingeApplicationException, SfingeHibernateException {
	 	// Unlike the EspecificacaoReceita version, errors propagate to the caller instead of being
	 	// turned into null.
	 	return getInstanceDAO().getChaveUnica(codigoEstadoCivil);
	}
	/**
	 * Verifica se existe algum registro com a chave primaria igual.
	 * @param obj
	 * 	 Bean contendo informação a ser inserida.
	 * @throws SfingeApplicationException
	 */
		
    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {

    	EstadoCivil estadoCivil = (EstadoCivil)obj;
    	
		// A matching code means a record already exists, so the insert is refused.
		if(this.getChaveUnica(estadoCivil.getCodigoEstadoCivil()) != null){	
			// 22000 is the message code reported for a duplicate codigoEstadoCivil.
			throw new SfingeUniqueKeyException(22000);	
		}	
	}

}
