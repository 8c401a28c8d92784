package br.gov.sc.tce.esfinge.model.tabelabasico.tipoRecursoAntecipado;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoRecursoAntecipado;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoRecursoAntecipadoBO extends TabelaBasicaCompetenciaBO {

    private TipoRecursoAntecipadoDAO instanceTipoRecursoAntecipadoDAO;

    /**
     * Método Construtor
     * 
     * @param sessionID
     * @param identificadorUnidadeGestora
     */
    public TipoRecursoAntecipadoBO(String sessionID, int identificadorUnidadeGestora) {
	// Same 2 as the other competence-table BOs; its meaning is defined in the base class.
	super(sessionID, 2, identificadorUnidadeGestora);
    }

    // GETTERS
    /**
     * Pega uma instancia de TipoRecursoAntecipadoDAO
     * 
     * @return TipoRecursoAntecipadoDAO dao
     * @exception SfingeApplicationException
     */
    public TipoRecursoAntecipadoDAO getInstanceDAO()
	    throws SfingeApplicationException, SfingeHibernateException {
	// One DAO per BO, created on first use with this BO's session ID.
	if (instanceTipoRecursoAntecipadoDAO == null) {
	    instanceTipoRecursoAntecipadoDAO = new TipoRecursoAntecipadoDAO(
		    super.getSessionID());
	}
	return instanceTipoRecursoAntecipadoDAO;
    }

    /**
     * Método que lista os TipoRecursoAntecipado
     * 
     * @return List lstTipo
     * 
     * @throws SfingeApplicationException,
     *             SfingeHibernateException
     */
    public List getListaTipoRecursoAntecipado(String dataCompetencia)
	    throws SfingeApplicationException, SfingeHibernateException {

	// The DAO returns the query's list directly, and the session is closed only after it is
	// obtained.
	List lstTipoRecursoAntecipado = getInstanceDAO()
		.getListaTipoRecursoAntecipado(dataCompetencia);

	// Only the list path closes the session; the unique-key lookup leaves it open for the caller.
	super.closeHibernateSession();

	return lstTipoRecursoAntecipado;
    }

    /**
     * Pega a chave única
     * 
     * @param codigotipoRecursoAntecipado
     *            código do Tipo de Recurso Antecipado.
     * @return TipoRecursoAntecipado tipo
     */
    public TipoRecursoAntecipado getChaveUnica(int codigotipoRecursoAntecipado)
	    throws SfingeApplicationException, SfingeHibernateException {
	return getInstanceDAO().getChaveUnica(codigotipoRecursoAntecipado);
    }

    /**
     * Pega a chave única criando uma exception caso exista
     * 
     * @param obj
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     * @throws SfingeUniqueKeyException
     */
    public void verificarChaveUnica(Object obj)
	    throws SfingeApplicationException, SfingeHibernateException,
	    SfingeUniqueKeyException {
	TipoRecursoAntecipado tipoRecursoAntecipado = (TipoRecursoAntecipado) obj;

	// The key is the integer field getTipoRecursoAntecipado, not a separate code field; any
	// existing row with it is a duplicate (error 23800).
	if (getChaveUnica(tipoRecursoAntecipado.getTipoRecursoAntecipado()) != null) {
	    throw new SfingeUniqueKeyException(23800);
	}
    }
}
