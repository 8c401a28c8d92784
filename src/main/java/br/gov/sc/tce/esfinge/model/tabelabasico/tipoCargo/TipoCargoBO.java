package br.gov.sc.tce.esfinge.model.tabelabasico.tipoCargo;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoCargo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * Regras de negócio da tabela básica de tipos de cargo.
 */

public class TipoCargoBO extends TabelaBasicaCompetenciaBO {

    /**
     * Created lazily by getInstanceDAO and then kept for the life of this BO.
     */
    private TipoCargoDAO tipoCargoDAO;

    /**
     * Methodconstructor
     */
    public TipoCargoBO(String argSessionID, int argIdentificadorUnidadeGestora) {
        super(argSessionID, 2, argIdentificadorUnidadeGestora);
    }

    /**
     * Obtém a instância do DAO, criando-a na primeira chamada
     */
    public TipoCargoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        // The DAO is created once per BO, from this BO's session ID. There is no synchronization.
        if (tipoCargoDAO == null) {
            tipoCargoDAO = new TipoCargoDAO(super.getSessionID());
        }

        return tipoCargoDAO;
    }

    /**
     * Method getListTipoCargo
     * @param argDataCompetencia
     * @return a lista de tipos de cargo válidos na data de competência
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListTipoCargo(String argDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {

        // The session is closed once the list has been read. If the DAO throws, the close does not
        // run.
        List listTipoCargo = getInstanceDAO().getListTipoCargo(argDataCompetencia);

        super.closeHibernateSession();

        return listTipoCargo;

    }

    /**
     * Faz um select com o uniqueResult no DAO 
     * @param codigoTipoCargo
     * @return TipoCargo
     */
    public TipoCargo getChaveUnica(long codigoTipoCargo) throws SfingeApplicationException, SfingeHibernateException {

        // The session stays open here, so a uniqueness check can be followed by more work in the
        // same session.
        return getInstanceDAO().getChaveUnica(codigoTipoCargo);
    }

    /**
     * Lança SfingeUniqueKeyException se já existir um tipo de cargo com o mesmo código
     */
    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        // Passing anything other than a TipoCargo throws ClassCastException.
        TipoCargo newTipoCargo = (TipoCargo) obj;

        TipoCargo tipoCargo = getChaveUnica(newTipoCargo.getCodigoTipoCargo());

        // A match on codigoTipoCargo means the code is taken, even when it belongs to the record
        // being checked.
        if (tipoCargo != null) {
            throw new SfingeUniqueKeyException(26500L);
        }

    }

}
