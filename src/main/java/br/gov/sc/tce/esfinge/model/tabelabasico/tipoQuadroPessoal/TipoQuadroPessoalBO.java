package br.gov.sc.tce.esfinge.model.tabelabasico.tipoQuadroPessoal;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoQuadroPessoal;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoQuadroPessoalBO extends TabelaBasicaCompetenciaBO {
    // instancia de tipoQuadroPessoal;
    private TipoQuadroPessoalDAO tipoQuadroPessoalDAO;

    /**
     * @param sessionID
     * @param identificadorUnidadeGestora
     */
    public TipoQuadroPessoalBO(String sessionID, int identificadorUnidadeGestora) {
        // The 2 is handed to the competence-table base class unchanged; its meaning lives there,
        // so keep it in step with the sibling BO that passes the same value.
        super(sessionID, 2, identificadorUnidadeGestora);
    }

    // GETTERS
    /**
     * Pega uma instancia de TipoQuadroPessoalDAO
     * 
     * @return TipoQuadroPessoalDAO dao
     * @exception SfingeApplicationException
     */
    public TipoQuadroPessoalDAO getInstanceDAO()
	    throws SfingeApplicationException, SfingeHibernateException {
	// Lazy creation means one DAO per BO, built on this BO's session ID; later calls reuse it even
	// after the Hibernate session was closed.
	if (tipoQuadroPessoalDAO == null) {
	    tipoQuadroPessoalDAO = new TipoQuadroPessoalDAO(super
		    .getSessionID());
	}
	return tipoQuadroPessoalDAO;
    }

    /**
     * Método que me importa a lista dos TipoQuadroPessoal
     * 
     * @return List lstTipo
     * 
     * @throws SfingeApplicationException,
     *             SfingeHibernateException
     */
    public List getListTipoQuadro(String dataCompetencia)
	    throws SfingeApplicationException, SfingeHibernateException {

	// The DAO iterates the query fully before returning, so closing the session right after is
	// possible without touching unloaded rows.
	List lstTipoQuadro = getInstanceDAO().getListTipoQuadro(
		dataCompetencia);

	// Only the list call closes the session; getChaveUnica leaves it open, so a caller of that
	// method owns the close.
	super.closeHibernateSession();
	return lstTipoQuadro;
    }

    /**
     * Recupera a chave única do código do tipo de quadro
     * 
     * @param codigoTipoQuadro
     * @return TipoQuadroPesoal tipoQuadroPessoal
     */
    public TipoQuadroPessoal getChaveUnica(long codigoTipoQuadro)
	    throws SfingeApplicationException, SfingeHibernateException {
	return getInstanceDAO().getChaveUnica(codigoTipoQuadro);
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
	TipoQuadroPessoal tipoQuadroPessoal = (TipoQuadroPessoal) obj;

	// A non-null match on the code means the key is taken; null means free. Error 24000 is this
	// table's duplicate-key code.
	if (getChaveUnica(tipoQuadroPessoal.getCodigoTipoQuadro()) != null) {
	    throw new SfingeUniqueKeyException(24000);
	}
    }

}
