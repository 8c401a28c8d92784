/*
 * Calls public methods of one wrapped object by name through reflection. Each instance caches the
 * Method it finds for every name and parameter-type list, so each lookup happens only once.
 */
package br.gov.sc.tce.esfinge.model.application.generico.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Hashtable;

public class ReflexaoUtilitario {

	Object objeto = null;
	Hashtable hshMetodo; 
	
	public ReflexaoUtilitario (Object objeto)
	{
		this.objeto = objeto;
		this.hshMetodo = new Hashtable();
	}
	
	public ReflexaoUtilitario (String nomeClasse) throws InstantiationException, IllegalAccessException, ClassNotFoundException
	{
		// Needs an accessible no-argument constructor on the named class.
		this.objeto = Class.forName(nomeClasse).newInstance();
		this.hshMetodo = new Hashtable();
	}


	public Object executarMetodo(final String metodo,
	                             final Class[] tipoParametrosClasse,
	                             final Object[] parametrosClasse) 
	        throws IllegalArgumentException,
	               SecurityException,
	               IllegalAccessException,
	               InvocationTargetException,
	               NoSuchMethodException {

	    Method meth = null;
	    Object ret = null;

	    // The cache key is the method name together with the parameter types, so each overload
	    // is cached separately.
	    final String chave = metodo + Arrays.toString(tipoParametrosClasse);
	    if (this.hshMetodo.containsKey(chave)){
	        meth = (Method) this.hshMetodo.get(chave);
	    } 
	    else {
	        // getMethod finds only public methods, inherited ones included, and treats a null type
	        // array as no parameters; a missing method throws before anything is cached.
	        meth = this.objeto.getClass().getMethod(metodo, tipoParametrosClasse);
	        this.hshMetodo.put(chave, meth);
	    }
	    ret = meth.invoke(this.objeto, parametrosClasse);

	    return ret;
	}

	
	public static void main(String[] args) throws InstantiationException, ClassNotFoundException, IllegalArgumentException, SecurityException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
	    // With null types the cache key is isEmpty followed by the text null, since
	    // Arrays.toString(null) gives that, and a new empty list prints true.
	    ReflexaoUtilitario 		rfl=								new ReflexaoUtilitario("java.util.ArrayList");
		System.out.println(rfl.executarMetodo("isEmpty",
												   null, 
												   null));

	}

}
