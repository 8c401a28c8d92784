/*
 * Records generated packages and lists earlier competencias for one unidade gestora; the unidade
 * gestora id and the session id are fixed at construction and passed on to every call below.
 * Inserts go through a PacoteGeradoDAO that is created on first use and are committed here. The
 * list of competencias is read through a CompetenciaBO and each entry is turned into a display
 * string.
 */
package br.gov.sc.tce.esfinge.model.application.generico.pacoteGerado;

import br.gov.sc.tce.esfinge.common.controleCompetencia.FrameworkControleCompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.PacoteGerado;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class PacoteGeradoBO extends SfingeBusinessBO {

    /**
     * Starts null, is built on first use by getInstanceDAO and is then reused for every later call
     * on this instance.
     */
    private PacoteGeradoDAO pacoteGeradoDAO;


    public PacoteGeradoBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }
    
    /**
     * Failures are passed on to the caller: the DAO's own exceptions as they are, and a failed
     * commit as 1304.
     */
    public PacoteGerado incluirPacoteGerado(PacoteGerado pacoteGerado)
            throws SfingeApplicationException, SfingeHibernateException {
        try {
            pacoteGerado = getInstanceDAO().incluirPacoteGerado(pacoteGerado, super.getIdentificadorUnidadeGestora());
            super.commit();
            return pacoteGerado;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1304L, e);
        }

    }

    /**
     * Returns the latest package date the DAO finds for this unidade gestora and the given
     * competencia. The Date created first is replaced by the DAO's result, which is null when no
     * package matches.
     */
    public Date getDatePacoteGerado(int competencia) throws SfingeApplicationException, SfingeHibernateException {
        Date dataPacoteGerado = new Date();
        dataPacoteGerado = getInstanceDAO().getDatePacoteGerado(super.getIdentificadorUnidadeGestora(), competencia);
        return dataPacoteGerado;

    }

    /**
     * Any exception in the lookup or in the loop is printed, and the strings built so far are
     * returned, so a failure gives a partial or empty list instead of an exception.
     */
    public List getListCompetenciasAnteriores() {
        List resultado = new ArrayList();
        List listIdCompAnteriores = new ArrayList();
        int idUG = super.getIdentificadorUnidadeGestora();

        try {
            CompetenciaBO competenciaBO = new CompetenciaBO(super.getSessionID(), idUG);
            /*
             * Devolve todas as competencias anteriores.
             */
            listIdCompAnteriores = competenciaBO.listaCompenciasAnteriores(idUG);
            /*
             * Formata cada competencia (AAAAMM) como MM/AAAA.
             */
            for (int i = 0; i < listIdCompAnteriores.size(); i ++) {
                // Each element from CompetenciaBO is cast to FrameworkControleCompetencia; any
                // other element type raises ClassCastException, which the catch below handles.
                int idComp = ((FrameworkControleCompetencia)listIdCompAnteriores.get(i)).getCompetencia().getNumeroCompetencia();
                /*
                 * Transforma em String.
                 */
                String comp = String.valueOf(idComp);
                /*
                 * Formatação para MM/AAAA.
                 */
                comp = new StringBuffer(String.valueOf(comp.substring(4))).append("/").append(comp.substring(0, 4)).toString();

                // The number is split so that 123456 becomes "56/1234"; a value with fewer than
                // four digits makes substring throw. Each pass adds exactly one element, so i
                // always equals the list size and this appends in order.
                resultado.add(i, comp);
            }
            return resultado;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return resultado;
        }
    }

    /**
     * Builds the DAO with this BO's session id only; the unidade gestora id is not stored in the
     * DAO and is passed on each call instead.
     */
    public PacoteGeradoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (pacoteGeradoDAO == null) {
            pacoteGeradoDAO = new PacoteGeradoDAO(super.getSessionID());
        }
        return pacoteGeradoDAO;
    }
}
