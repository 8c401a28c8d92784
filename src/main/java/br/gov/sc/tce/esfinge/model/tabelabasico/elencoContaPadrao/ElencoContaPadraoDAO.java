/*
 * Looks up one ElencoContaPadrao by its sequence number, using a Hibernate criteria query on the
 * session that TabelaBasicaDAO supplies. A missing row comes back as null rather than as an error,
 * so a caller such as ElencoContaPadraoBO.verificarChaveUnica can treat a non-null result as a
 * duplicate key. Any Hibernate failure reaches callers only as SfingeApplicationException.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.elencoContaPadrao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElencoContaPadrao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class ElencoContaPadraoDAO extends TabelaBasicaDAO
{

    /**
     * Construtor da classe ElencoContaPadraoDAO
     * 
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public ElencoContaPadraoDAO(String pSessionID)
            throws SfingeApplicationException, SfingeHibernateException
    {
        super(pSessionID);
    }

    /**
     * Busca o ElencoContaPadrao pelo número sequencial.
     * 
     * @param pnumeroSequencial
     * @return ElencoContaPadrao
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */

    public ElencoContaPadrao getChaveUnica(int pnumeroSequencial)
            throws SfingeApplicationException, SfingeHibernateException
    {
        try
        {
            ElencoContaPadrao elencocontapadrao = null;
            Session hibernateSection = super
                    .getHibernateSession();

            // The int is boxed into an Integer because Expression.eq takes an Object. uniqueResult
            // returns null when no row matches, and throws when several rows share the number,
            // which the catch below reports as the same application exception.
            elencocontapadrao = (ElencoContaPadrao) hibernateSection
                    .createCriteria(ElencoContaPadrao.class)
                    .add(
                            Expression.eq("numeroSequencial", new Integer(
                                    pnumeroSequencial))).uniqueResult();

            return elencocontapadrao;
        }
        catch (HibernateException ex)
        {
            throw new SfingeApplicationException(
                    1303L,
                    ex);
        }
    }
}
