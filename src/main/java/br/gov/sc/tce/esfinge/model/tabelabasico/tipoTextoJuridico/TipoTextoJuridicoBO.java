/*
 * Supplies tipos de texto jurídico, either straight from TipoTextoJuridicoDAO queries or from the
 * parent's competência-filtered values narrowed in memory. All database access goes through one
 * DAO that getInstanceDAO creates lazily from the session ID and then reuses. The in-memory
 * filters either build a new list or remove entries in place, and verificarChaveUnica uses the key
 * lookup to reject duplicates.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class TipoTextoJuridicoBO extends TabelaBasicaCompetenciaBO {

    private CompetenciaBO competenciaBO;

    /**
     * Variavel de acesso ao TipoTextoJuridico Dao.
     */
    private TipoTextoJuridicoDAO tipoTextoJuridicoDAO = null;

    /**
     * Construtor da classe de business. <br>
     * 
     * @param sessionID
     *            identificador de sessão para controle da conexão.
     */
    public TipoTextoJuridicoBO(final String sessionID, final int identificadorUnidadeGestora) {
        super(sessionID, 2, identificadorUnidadeGestora);
    }

    /**
     * Busca os tipos de texto juridico vigentes na data de competencia.
     * 
     * @return
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getTipoTextoJuridico(final String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        // Returns types active on the date: dataAtivacao on or before it, and dataDesativacao on
        // or after it or null.
        final List lstTextoJuridico = getInstanceDAO().getTipoTextoJuridico(strDataCompetencia);
        return lstTextoJuridico;
    }

    public List getTipoTextoJuridicoPorCompetencia(final String strDataCompetencia, final String strDataCompetenciaInicial) throws SfingeApplicationException,
            SfingeHibernateException {
        // Argument order matters: the final date comes first and the initial date second.
        final List lstTipoTextoJuridicoPorCompetencia = getInstanceDAO().getTipoTextoJuridicoPorCompetencia(strDataCompetencia, strDataCompetenciaInicial);
        return lstTipoTextoJuridicoPorCompetencia;
    }

    public List getListTipoTexto() throws SfingeApplicationException, SfingeHibernateException {
        // Returns every row, with no date filter.
        final List lstTipoTexto = getInstanceDAO().getListTipoTexto();
        return lstTipoTexto;
    }

    public List getListTipoTextoPorId(final String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        // Filters by date, not by one id: types active on the date whose id is neither 4 nor 6.
        final List lstTipoTextoPorId = getInstanceDAO().getTipoTextoJuridicoPorId(strDataCompetencia);
        return lstTipoTextoPorId;
    }

    /**
     * Pega a instancia do TipoTextoJuridicoDAO que esta no atributo da classe TipoTextoJuridicoBO.
     * 
     * @exception SfingeApplicationException
     * @exception SfingeHibernateException
     * 
     * @return Retorna TipoTextoJuridicoDAO.
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public TipoTextoJuridicoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        // The first call builds the DAO and later calls return the same instance.
        if (this.tipoTextoJuridicoDAO == null) {
            this.tipoTextoJuridicoDAO = new TipoTextoJuridicoDAO(super.getSessionID());
        }
        return this.tipoTextoJuridicoDAO;
    }

    public TipoTextoJuridico getChaveUnica(final int codigotipoTextoJuridico) throws SfingeApplicationException, SfingeHibernateException {
        // Matches on the tipoTextoJuridico property and returns null when no row has that value.
        return getInstanceDAO().getChaveUnica(codigotipoTextoJuridico);
    }

    public void verificarChaveUnica(final Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        final TipoTextoJuridico tipoTextoJuridico = (TipoTextoJuridico) obj;
        // Throws error 23100 when a stored row already has this tipoTextoJuridico value; obj must
        // be a TipoTextoJuridico or the cast fails.
        if (this.getChaveUnica(tipoTextoJuridico.getTipoTextoJuridico()) != null) {
            throw new SfingeUniqueKeyException(23100L);
        }
    }

    @SuppressWarnings("synthetic-access")
    public List getListTipoTextoDentroCompetencia() throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {

        return super.getAvailableValores(TipoTextoJuridico.class);

    }

    public List getListTipoTextoCargo() throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
        final List lista = this.getListTipoTextoDentroCompetencia();
        final List retorno = new ArrayList();

        final Iterator iter = lista.iterator();
        while (iter.hasNext()) {
            final TipoTextoJuridico tipo = (TipoTextoJuridico) iter.next();
            // Copies every type except codigo 4 and 6 into a new list and leaves the source list
            // unchanged; for example, codes 1, 4, 5 give 1 and 5.
            if (tipo.getCodigo() != 4 && tipo.getCodigo() != 6) {
                retorno.add(tipo);
            }
        }

        return retorno;
    }

    public List getListTipoTexto(final int[] chavesTipoTexto) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        List lstTipoTexto;
        lstTipoTexto = this.getListTipoTextoDentroCompetencia();
        Iterator it = lstTipoTexto.iterator();
        while (it.hasNext()) {
            final TipoTextoJuridico tipoTexto = (TipoTextoJuridico) it.next();
            // binarySearch needs chavesTipoTexto sorted ascending, or listed keys may be missed.
            // Entries whose identificador is not found are removed in place; keys {2, 5, 9} keep 2
            // and drop 3, and an empty array removes every entry.
            if (Arrays.binarySearch(chavesTipoTexto, tipoTexto.getIdentificador()) < 0) {
                it.remove();
            }
        }
        return lstTipoTexto;
    }
}
