/*
 * Reads responsibility type rows through the Hibernate session supplied by TabelaBasicaDAO.
 * getListaTipoResponsabilidade runs an HQL query with bound parameters that keeps the types active
 * for a competence period, then copies the iterator into a list. getChaveUnica uses a Criteria
 * equality on the integer code and returns the single match or null. Both report a
 * HibernateException as SfingeApplicationException 1303, and the entity class is looked up by name
 * once and held in the static cachedClass.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoResponsabilidade;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoResponsabilidade;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class TipoResponsabilidadeDAO extends TabelaBasicaDAO {
    public TipoResponsabilidadeDAO(String sfingeSessionID)
        throws SfingeHibernateException {
        super(sfingeSessionID);
    }

    /**
     * Retorna os tipos de responsabilidade vigentes na competência informada.
     *
     * @return
     * @throws SfingeApplicationException
     */
    public List getListaTipoResponsabilidade(String dataCompetencia,
        String dataInicioCompetencia)
        throws SfingeApplicationException, SfingeHibernateException {
        List lstTipoResponsabilidade = new ArrayList();
        StringBuffer sql = new StringBuffer();

        try {
            sql.append(
                "SELECT tipoResponsabilidade FROM TipoResponsabilidade tipoResponsabilidade ");
            // A row matches when it was activated on or before the period start and either was
            // deactivated on or after the competence date or has no deactivation date. A type
            // activated after the start fails both branches and is dropped.
            sql.append("WHERE (tipoResponsabilidade.dataAtivacao <= ? ");
            sql.append("AND tipoResponsabilidade.dataDesativacao >= ?) ");
            sql.append("OR (tipoResponsabilidade.dataAtivacao <= ? ");
            sql.append("AND tipoResponsabilidade.dataDesativacao is null)");

            // The three placeholders are filled in order: start, competence date, then start
            // again. All three are bound as strings exactly as received, and nothing here parses
            // or checks them.
            Iterator it = super.getHibernateSession().iterate(sql.toString(),
                    new Object[] { dataInicioCompetencia, dataCompetencia, dataInicioCompetencia },
                    new Type[] { Hibernate.STRING, Hibernate.STRING, Hibernate.STRING });

            // Drains the iterator so the caller gets the full list, which is empty when no type is
            // active.
            while (it.hasNext()) {
                lstTipoResponsabilidade.add(it.next());
            }

            return lstTipoResponsabilidade;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303);
        }
    }

    /**
     * Retorna o tipo de responsabilidade com os campos da chave única.
     * 
     * @param codigoTipoResponsabilidade
     * @return TipoResponsabilidade
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public TipoResponsabilidade getChaveUnica(int codigoTipoResponsabilidade)
        throws SfingeApplicationException, SfingeHibernateException {
        try {
            TipoResponsabilidade tipoResponsabilidade = null;
            Session hibernateSession = super.getHibernateSession();

            // Carrega a classe por nome uma única vez e a guarda em cache
            Class classeTipoResponsabilidade = cachedClass;

            // The first call loads the class by name and stores it in cachedClass. A
            // NoClassDefFoundError is an Error, so it passes by the HibernateException catch.
            if (classeTipoResponsabilidade == null) {
                try {
                    classeTipoResponsabilidade = (Class.forName(
                            "br.gov.sc.tce.esfinge.common.tabelabasico.TipoResponsabilidade"));
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }

                cachedClass = classeTipoResponsabilidade;
            }

            // The int is boxed as an Integer for the expression. uniqueResult gives null when no
            // row has the code, and more than one match raises a HibernateException, which is
            // reported as 1303.
            tipoResponsabilidade = (TipoResponsabilidade) hibernateSession.createCriteria(classeTipoResponsabilidade)
                                                                          .add(Expression.eq(
                        "codigoTipoResponsabilidade",
                        new Integer(codigoTipoResponsabilidade))).uniqueResult();

            return tipoResponsabilidade;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }

    /**
     * Static, so all instances of this DAO share the Class resolved in getChaveUnica. It is
     * separate from the field of the same name in TipoRelatorioFiscalDAO.
     */
    static Class cachedClass;
}
