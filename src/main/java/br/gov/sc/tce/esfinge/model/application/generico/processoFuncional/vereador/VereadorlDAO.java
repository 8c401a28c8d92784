/*
 * Reads and writes Vereador rows through the Hibernate session that SfingeBusinessDAO supplies for
 * a session ID. Queries filter by unit identifier and, where given, by competencia and CPF. Writes
 * delegate to the base class's salvar, update and delete. Each caught HibernateException is
 * wrapped in SfingeApplicationException with a per-operation code: 1303 for queries, 1304 for
 * inserts, 1310 for updates and 1309 for deletes. Several queries share a lazily loaded static
 * Class reference for Vereador, and no method here commits, which is left to the caller.
 */
package br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.vereador;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Vereador;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class VereadorlDAO extends SfingeBusinessDAO {
  /**
   * Shared by every instance. It is filled on first use by Class.forName and then reused, and a
   * ClassNotFoundException is turned into NoClassDefFoundError.
   */
  static Class vereadorClass;

public VereadorlDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException{
    super(sessionID);
  }
  
  /**
   * Returns rows of every competencia for the unit.
   */
  public List getListVereador(int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException{
        
    try{      
        Session session = super.getHibernateSession();
        Class class1 = vereadorClass;
        if (class1 == null)
        {
            try
            {
                class1 = Class.forName("br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Vereador");
            }
            catch (ClassNotFoundException ex)
            {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            vereadorClass = class1;
        }
        // Filters on the unit identifier boxed as an Integer, and returns an empty list when
        // nothing matches.
        return session.createCriteria(class1).add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).list();
    }catch(HibernateException he){
      throw new SfingeApplicationException(1303, he);
    }

  }
  
  public List getListVereador(int competencia, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException{
	    
	    try{      
	        Session session = super.getHibernateSession();
	        Class class1 = vereadorClass;
	        if (class1 == null)
	        {
	            try
	            {
	                class1 = Class.forName("br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Vereador");
	            }
	            catch (ClassNotFoundException ex)
	            {
	                throw new NoClassDefFoundError(ex.getMessage());
	            }
	            vereadorClass = class1;
	        }
	        // Both criteria must match, which gives the same result as
	        // getListVereadorPorCompetencia.
	        return session.createCriteria(class1)
	        		.add(Expression.eq("competencia", new Integer(competencia)))
	        		.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).list();
	    }catch(HibernateException he){
	      throw new SfingeApplicationException(1303, he);
	    }

	  }

  public List getListVereadorPorCompetencia(int competencia, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException{
    
    try{      
    	 	Session session = super.getHibernateSession();
    	 	Class class1 = vereadorClass;
    	 	if(class1 == null){
    	 		try
    			{
    				class1 = Class.forName("br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Vereador");
    			} 
    			catch (ClassNotFoundException classnotfoundexception)
    			{
    				throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    			}
    			vereadorClass = class1;
    	 	}
    	 	
    	 	return session.createCriteria(class1)   
		    	 .add(Expression.eq("identificadorUnidadeGestora",new Integer(identificadorUnidadeGestora)))
				.add(Expression.eq("competencia", new Integer(competencia))).list();
    }catch(HibernateException he){
      throw new SfingeApplicationException(1303, he);
    }

  }
  
  public void incluir(Vereador vereador, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException{
    try{
      // The caller commits, or rolls back on failure.
      super.salvar(vereador, identificadorUnidadeGestora);
    }catch(HibernateException e){
      throw new SfingeApplicationException(1304,e); 
    }
  }
  
  public void alterar(Vereador vereador, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException{
    try{
      super.update(vereador, identificadorUnidadeGestora);
    }catch(HibernateException e){
      throw new SfingeApplicationException(1310,e); 
    }
  }
  
  public void excluir(Vereador vereador, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException{
    try{
      super.delete(vereador, identificadorUnidadeGestora);
    }catch(HibernateException e){
      throw new SfingeApplicationException(1309,e); 
    }
  }
  
  
  /**
   * uniqueResult returns null when no row matches. When more than one row matches it fails with a
   * HibernateException, which is reported as code 1303.
   */
  public Vereador verificarChaveUnica(Vereador vereador,int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException{
	    try {
	      // Uses Vereador.class directly rather than the cached reference.
	      return (Vereador)super.getHibernateSession().createCriteria(Vereador.class)
	                    		.add(Expression.eq("numeroCpf", new Long(vereador.getNumeroCpf())))
	        					.add(Expression.eq("competencia", new Integer(vereador.getCompetencia())))
	                    .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
	                    .uniqueResult();
	    } catch (HibernateException e) {
	      throw new SfingeApplicationException(1303, e);
	    }      
	  }
  
  /**
   * Retorna a quantidade de vereadores do municipio em sua competencia
   */
  public int countVereador(int numeroCompetencia, int identificadorUnidadeGestora)throws SfingeApplicationException, SfingeHibernateException{
	  try{      
		  Session session = super.getHibernateSession();
	        Class class1 = vereadorClass;
	        if (class1 == null)
	        {
	            try
	            {
	                class1 = Class.forName("br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Vereador");
	            }
	            catch (ClassNotFoundException ex)
	            {
	                throw new NoClassDefFoundError(ex.getMessage());
	            }
	            vereadorClass = class1;
	        }
	        // Counts by loading every matching row and taking the list size; three matching rows
	        // give 3.
	        return session.createCriteria(class1).add(Expression.eq("competencia", new Integer(numeroCompetencia))).add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).list().size();
	  }catch(HibernateException he){
	      throw new SfingeApplicationException(1303, he);
	  }

  }

/**
 * Builds native SQL whose {vereador.*} placeholder Hibernate expands for the "vereador" alias,
 * which is mapped to the Vereador class.
 */
public Vereador getLastAddress(long numeroCpf,
		int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
	try{
		StringBuffer sql = new StringBuffer();
		sql.append("select {vereador.*}").append("  from VEREADOR")
			.append(new StringBuffer(" where NUMEROCPF = ").append(numeroCpf).toString())
			.append(new StringBuffer("   and IDENTIFICADORUNIDADEGESTORA = ").append(identificadorUnidadeGestora).toString())
			.append(new StringBuffer("   and competencia = (select max(competencia) from VEREADOR where NUMEROCPF = ").append(numeroCpf).append(")").toString());
	     
		Session session = super.getHibernateSession();
		String stringSql = sql.toString();
		Class class1 = vereadorClass;
		if(class1==null){
			try {
				class1 = Class.forName("br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Vereador");
			} 
			catch (ClassNotFoundException classnotfoundexception){
				throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
			vereadorClass = class1;
		}
		// The alias given here must match the one in the {vereador.*} placeholder for the columns
		// to map onto Vereador.
		Query session2= session.createSQLQuery(stringSql, "vereador", class1);
		// Yields null when no row matches.
		return (Vereador)session2.uniqueResult();
		
	}catch(HibernateException he){
		throw new SfingeApplicationException(1303, he);
	}
}
}
