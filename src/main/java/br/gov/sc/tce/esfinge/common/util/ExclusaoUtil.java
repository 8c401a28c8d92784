/*
 * Static helpers for counts keyed by Class: merging count maps, sizing a list that may be null,
 * and reading a count as message text.
 */
package br.gov.sc.tce.esfinge.common.util;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ExclusaoUtil {
		
	public static void addMap(Map retorno, Map map) {
		
		Iterator iter = map.keySet().iterator();
        
	    while (iter.hasNext()) {
	    	
	    	 Class clazz = (Class) iter.next();
	 		
	 		 if (retorno.containsKey(clazz)) {
	 			 
	 			 Integer intRetorno 	= (Integer) retorno.get(clazz);
	 			 Integer intMap 	= (Integer) map.get(clazz);
	 			 

	 			 // Sums the counts of a class present in both maps, so retorno {A=2} merged with
	 			 // {A=3, B=1} becomes {A=5, B=1}; only retorno changes.
	 			 retorno.put(clazz, new Integer(intRetorno.intValue() + intMap.intValue()));		
	 		 }
	 		 else {
	 			 
	 			 Integer intRetorno 	= (Integer) map.get(clazz);
				 retorno.put(clazz, intRetorno);	
	 		 }
	     }
	}
	
	public static Integer getTamanhoLista(List lista) {
		
		if (lista == null)
				return new Integer(0);
		
		return new Integer(lista.size());
	}
	
	public static String getParametroMensagem (Class key, Map map) {
		
		// "0" is returned for a class absent from map.
		String retorno = "0";
		
		if (map.containsKey(key)) 
			retorno = map.get(key).toString();
		
		return retorno;
	}
}
