package br.gov.sc.tce.esfinge.model.tabelabasico.tipoAudiencia;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAudiencia;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

/**
 * O objetivo dessa classe é pesquisar os tipos de audiência no banco de dados.
 */

public class TipoAudienciaDAO extends TabelaBasicaDAO {

    /**
     * Methodconstructor
     */
    public TipoAudienciaDAO(String argSfingeSessionID) throws SfingeHibernateException {
        super(argSfingeSessionID);
    }

    /**
     * Obtém os tipos de audiência correspondentes ao tipo passado como parâmetro
     * Method getTipoAudiencia
     * @param argTipoTipoAudiencia
     * @return tipoAudiencia
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getTipoAudiencia(long argTipoTipoAudiencia) throws SfingeApplicationException, SfingeHibernateException {

        // HibernateException from building the query or iterating the results is rethrown as an
        // application error with code 1303.
        try {
            // Criar o string buffer
            StringBuffer strSql = new StringBuffer();
            List tiposAudiencia = new ArrayList();

            strSql.append("Select tpAud ");
            strSql.append("From TipoAudiencia tpAud ");
            // The long is appended directly to the HQL text, so the query string changes with each
            // value passed.
            strSql.append(new StringBuffer("Where tpAud.tipoTipoAudiencia = ").append(argTipoTipoAudiencia).toString());

            // iterate() returns the matching rows one at a time. They are copied into a list so
            // the caller gets a plain List. An empty list means nothing matched.
            Iterator it = super.getHibernateSession().iterate(strSql.toString());
            while (it.hasNext()) {
                tiposAudiencia.add(it.next());
            }

            return tiposAudiencia;

        }
        catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }

    }

    /**
     * Faz um select com o uniqueResult
     * @param argTipoTipoAudiencia
     * @return TipoAudiencia
     */
    public TipoAudiencia getChaveUnica(long argTipoTipoAudiencia) throws SfingeApplicationException, SfingeHibernateException {

        try {
            TipoAudiencia tipoAudiencia = null;

            // uniqueResult returns null when no row matches. If more than one row matches,
            // Hibernate throws, and that surfaces as code 1303.
            tipoAudiencia = (TipoAudiencia) super.getHibernateSession()
                .createCriteria(TipoAudiencia.class)
                .add(Expression.eq("tipoTipoAudiencia", new Long(argTipoTipoAudiencia)))
                .uniqueResult();

            return tipoAudiencia;
        }
        catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

}
