/*
 * Hibernate access to InclusaoSocial rows; every method takes the managing-unit id and passes it
 * to the write or puts it in the query. Writes go through the inherited salvar, update and delete.
 * Reads use HQL, native SQL with {alias.*} entity mapping, or a Criteria lookup on the unique key.
 * Every method except insereImportacao wraps HibernateException into SfingeApplicationException
 * with a numbered code. Nothing here commits: the transaction and the closing of the session are
 * left to InclusaoSocialBO.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.inclusaoSocial;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;


public class InclusaoSocialDAO extends SfingeBusinessDAO {
	
	public InclusaoSocialDAO(String sessionID)throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}
	
    /**
     * Saves through the inherited salvar with the unit id; a Hibernate failure becomes code 1304,
     * the same code the BO uses as its insert fallback.
     */
    public InclusaoSocial incluirInclusaoSocial(InclusaoSocial inclusaoSocial,int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.salvar(inclusaoSocial, identificadorUnidadeGestora);
            return inclusaoSocial;
		} catch (HibernateException e) {
            inclusaoSocial = null; 
            throw new SfingeApplicationException(1304, e);
        }
	} 

	
	
    public InclusaoSocial alterarInclusaoSocial(InclusaoSocial inclusaoSocial,int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.update(inclusaoSocial, identificadorUnidadeGestora);
            return inclusaoSocial;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1310, e);
		}
	}

	
    public InclusaoSocial excluirInclusaoSocial(InclusaoSocial inclusaoSocial,int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.delete(inclusaoSocial,identificadorUnidadeGestora);
            return inclusaoSocial;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309, e);
		}
	}
	
	
    public List	getInclusaoSocial(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
			List inclusaoSocial = new ArrayList();
			StringBuffer sql = new StringBuffer();
			
			// HQL against the mapped InclusaoSocial entity; the unit id is appended to the query
			// text as a number.
			sql.append("select inclusaosocial from InclusaoSocial inclusaosocial");
			sql.append(new StringBuffer(" Where identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			
			// Session.iterate hands results back through an iterator; copying them into the
			// ArrayList loads each one before the BO closes the session.
			Iterator it = super.getHibernateSession().iterate(sql.toString());
			while(it.hasNext())	{
				inclusaoSocial.add(it.next());
			}
			return inclusaoSocial;
		} catch (HibernateException e) {
		    throw new SfingeApplicationException(1303, e);
		}
	}

    /**
     * Class handle for InclusaoSocial used by the native SQL and Criteria queries; while it is
     * null, each query loads the class with Class.forName instead.
     */
    static Class inclusaoSocialClass;
    public List listInclusaoSocial(long idInclusaoSocial,int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        
        try {
            StringBuffer sql = new StringBuffer();
            // Hibernate expands {inclusaoSocial.*} into the mapped columns of that alias and
            // builds InclusaoSocial entities from the rows.
            sql.append("SELECT {inclusaoSocial.*} FROM InclusaoSocial {inclusaoSocial} ");
            // idInclusaoSocial is compared with the LDO identifier column, so the result is every
            // record of one LDO within the unit.
            sql.append(new StringBuffer("WHERE IdentificadorLeiDiretrizesOrcamentaria = ").append(idInclusaoSocial).toString());
            sql.append(new StringBuffer("  AND IdentificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
            
            return super.getHibernateSession().createSQLQuery(sql.toString(),"inclusaoSocial",inclusaoSocialClass == null ? Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial"):inclusaoSocialClass).list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }catch (ClassNotFoundException e) {
            // A missing entity class is raised as a linkage error rather than a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }        
    }	
    
    public void excluirInclusaoSocialPorLei(long idLDO,int identificadorUnidadeGestora)	throws SfingeHibernateException, SfingeApplicationException {
        try {
            String sql = new StringBuffer("select inclusaoSocial from InclusaoSocial inclusaoSocial where identificadorLeiDiretrizesOrcamentaria = ").append(idLDO).append(" and identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString();                 
            // Session.delete(String) loads every object the HQL query returns and deletes each
            // one, so all records of the LDO in this unit are removed; a caller must still commit.
            getHibernateSession().delete(sql);    
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1309, e);
        }       
    } 



    public List getInclusaoSocialPorCompetencia(long idCompetencia, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {

        try {
            StringBuffer sql = new StringBuffer();
            // The alias ic appears in FROM in braces, as in the query in listInclusaoSocial.
            sql.append("SELECT {ic.*} FROM InclusaoSocial {ic} ");
            // The competencia number is matched exactly together with the unit id; the BO treats
            // an empty result as a failed first-bimestre rule.
            sql.append(new StringBuffer(" WHERE competencia = ").append(idCompetencia).toString());
            sql.append(new StringBuffer("   AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
           
            return super.getHibernateSession().createSQLQuery(sql.toString(),"ic",inclusaoSocialClass == null ? Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial"):inclusaoSocialClass).list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
		}catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
	}
	
    public InclusaoSocial getChaveUnica(String nomeEnteBeneficiado, long idLeiDiretrizesOrcamentaria, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
        try {
            // Criteria on the three key fields; uniqueResult gives null when nothing matches, and
            // throws HibernateException when more than one row matches, which is reported as 1303.
            return (InclusaoSocial) super.getHibernateSession().createCriteria(inclusaoSocialClass == null ? Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial"):inclusaoSocialClass)
                                                                .add(Expression.eq("nomeEnteBeneficiado", nomeEnteBeneficiado))
                                                                .add(Expression.eq("leiDiretrizesOrcamentaria.id", new Long(idLeiDiretrizesOrcamentaria)))
                                                                .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
                                                                .uniqueResult();
        }catch (HibernateException e) {
       		throw new SfingeApplicationException(1303, e);
        }catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
	}

    public void insereImportacao(InclusaoSocial inclusao,int identificadorUnidadeGestora) throws SfingeApplicationException, HibernateException, SfingeHibernateException {
		// Unlike incluirInclusaoSocial, a HibernateException from salvar is not wrapped here, so
		// the BO's import handler maps it.
		super.salvar(inclusao, identificadorUnidadeGestora);
	}
}
