/*
 * Data access for Demonstrativo through the session obtained from TabelaBasicaDAO. One method
 * builds a native SQL join against PeriodoDemonstrativo and the other looks a record up by number
 * with a Criteria query. Both turn a HibernateException into SfingeApplicationException 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.demonstrativo;

import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Demonstrativo;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoCompetencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

public class DemonstrativoDAO extends TabelaBasicaDAO {

	public DemonstrativoDAO(String sessionID) throws SfingeApplicationException,
			SfingeHibernateException {
		super(sessionID);
	}

	public List getListDemonstrativo(TipoPeriodo tipoPeriodo,
			TipoEsfera tipoEsfera, TipoCompetencia tipoCompetencia,
			PoderOrgao poderOrgao) throws SfingeApplicationException,
			SfingeHibernateException {
		try {
			List listDemonstrativo = new ArrayList();
			StringBuffer sql = new StringBuffer();
			// The inner subquery keeps the PeriodoDemonstrativo rows that match the power/organ,
			// the period type and the sphere. The outer join then returns each Demonstrativo whose
			// identificador equals the identificador of one of those rows.
			sql.append("SELECT {d.*} from Demonstrativo d, ");
			sql.append("(SELECT p.* from PeriodoDemonstrativo p ");
			sql.append(new StringBuffer(" Where p.identificadorPoderOrgao      = ").append(poderOrgao.getIdentificador()).toString());
			sql.append(new StringBuffer(" and   p.identificadorTipoPeriodo     = ").append(tipoPeriodo.getId()).toString());
			sql.append(new StringBuffer(" and   p.identificadorTipoEsfera      = ").append(tipoEsfera.getIdentificador()).append(" ) p ").toString());
			sql.append("Where d.identificador = p.identificador ");
			
			// The {d.*} placeholder with alias d lets Hibernate map the selected columns onto
			// Demonstrativo entities, which are then copied into a new ArrayList.
			Iterator it = super.getHibernateSession().createSQLQuery(sql.toString(), "d", Demonstrativo.class).list().iterator();
			while (it.hasNext()) {
				listDemonstrativo.add(it.next());
			}			

			return listDemonstrativo;
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	public Demonstrativo getChaveUnica(int numeroDemonstrativo) throws SfingeApplicationException, SfingeHibernateException {
		try {
			 Demonstrativo demonstrativo = null;
			 // uniqueResult returns null when no row matches, and verificarChaveUnica treats that
			 // as a free number. If more than one row matches, Hibernate throws, and that surfaces
			 // here as error 1303.
			 demonstrativo = (Demonstrativo) super.getHibernateSession().createCriteria(
                             Demonstrativo.class) 
                             .add( Expression.eq("numeroDemonstrativo", new Integer(numeroDemonstrativo)))
                             .uniqueResult();		
			 return demonstrativo;
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
}
