package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDecisaoReintegracao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDecisaoReintegracao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

/**
 * TipoDecisaoReintegracaoDAO
 *
 */
public class TipoDecisaoReintegracaoDAO extends TabelaBasicaDAO {
	
   /**
    * Construtor
    * @param sessionID
    * @throws SfingeApplicationException
    * @throws SfingeHibernateException
    */
    public TipoDecisaoReintegracaoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);

    }

    /**
     * Método que retorna a lista de todos os tipos de tipo de decisao da Reintegracao
     * de acordo com a regra de competencia
     * @param dataCompetencia
     * @return
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException 
     */
    public List getListTipoDecisaoReintegracao(String dataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        StringBuffer sql = new StringBuffer();
        List listTipoDecisaoReintegracao = new ArrayList();

        try {
            // Native SQL with a {alias.*} placeholder, so Hibernate maps the columns onto
            // TipoDecisaoReintegracao by the alias given below.
            sql.append("SELECT {tipoDecisaoReintegracao.*} FROM TipoDecisaoReintegracao tipoDecisaoReintegracao");
            sql.append(" WHERE tipoDecisaoReintegracao.dataAtivacao  <= ?");
            sql.append(" AND (tipoDecisaoReintegracao.dataDesativacao >= ?");
            // The OR sits inside the parentheses, so a row with a null dataDesativacao is
            // returned only when its dataAtivacao is not after the competence.
            sql.append(" OR tipoDecisaoReintegracao.dataDesativacao IS null)");

            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "tipoDecisaoReintegracao",
                    TipoDecisaoReintegracao.class);
            // Both placeholders take the same competence date, as a string compared directly
            // against the date columns.
            sqlQuery.setString(0, dataCompetencia);
            sqlQuery.setString(1, dataCompetencia);
            // A query that matches nothing yields an empty list, not null.
            listTipoDecisaoReintegracao = sqlQuery.list();

        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }

        return listTipoDecisaoReintegracao;
    }

    /**
     * Recebe a referência do TipoDecisaoReintegracao através de sua chave única
     * @param codigoTipoDecisao
     * @return Objeto TipoDecisaoReintegracao ou NULL
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException 
     */
    public TipoDecisaoReintegracao getChaveUnica(int codigoTipoDecisao) throws SfingeApplicationException,
            SfingeHibernateException {

        try {
            TipoDecisaoReintegracao tipoDecisaoReintegracao = null;
            // uniqueResult returns null when no row matches and throws a HibernateException,
            // wrapped as 1303 below, if the code matches more than one row.
            tipoDecisaoReintegracao = (TipoDecisaoReintegracao) super.getHibernateSession().createCriteria(
                    TipoDecisaoReintegracao.class).add(Expression.eq("codigoTipoDecisao", new Integer(codigoTipoDecisao)))
                    .uniqueResult();
            return tipoDecisaoReintegracao;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }

}
