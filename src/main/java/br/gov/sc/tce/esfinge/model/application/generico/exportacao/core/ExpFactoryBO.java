/*
 * Abstract factory for export business objects. A subclass registers each file name with a class
 * through add, and getExportacaoBO later builds a new instance of the class stored under a name,
 * passing this object's session ID and unit identifier to its public (String, int) constructor.
 * The result is cast to IExpConfigBO, so registered classes must implement it.
 */
package br.gov.sc.tce.esfinge.model.application.generico.exportacao.core;

import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public abstract class ExpFactoryBO extends SfingeBusinessBO {

	Map mapClasse = null;

	public ExpFactoryBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
		mapClasse = new HashMap();
	}

	@SuppressWarnings("unchecked")
	protected void add(String nomeArquivo, Class clazz) {
		// Registering a name twice keeps only the last class, because HashMap.put replaces the
		// value.
		mapClasse.put(nomeArquivo, clazz);
	}

	public boolean hasArquivo(Class clazz) {
		// Keys are file name strings, so the Class is looked up among the registered values.
		return mapClasse.containsValue(clazz);
	}

	/**
	 * The argument is the registered file name used as the map key, not a class name.
	 */
	public IExpConfigBO getExportacaoBO(String clazz) throws ImpExpException {
		return (IExpConfigBO) instanciarObjeto(clazz);
	}

	private Object instanciarObjeto(String nomeArquivo) throws ImpExpException {
		Object retorno = null;
		Constructor construtor = null;
		Class[] paramConstrutor = new Class[] { String.class, int.class };
		// The identifier is boxed because newInstance takes an Object array, and reflection
		// unboxes it to match int.class.
		Object[] argsConstrutor = new Object[] { super.getSessionID(),
				new Integer(super.getIdentificadorUnidadeGestora()) };

		Class clazz = (Class) mapClasse.get(nomeArquivo);

		// Every reflective failure, including an exception thrown inside the constructor, becomes
		// ImpExpException 50002.
		try {
			construtor = clazz.getConstructor(paramConstrutor);
			retorno = construtor.newInstance(argsConstrutor);
		} catch (java.lang.SecurityException e) {
			throw new ImpExpException(50002L, e);
		} catch (java.lang.NoSuchMethodException e) {
			throw new ImpExpException(50002L, e);
		} catch (java.lang.IllegalArgumentException e) {
			throw new ImpExpException(50002L, e);
		} catch (java.lang.InstantiationException e) {
			throw new ImpExpException(50002L, e);
		} catch (java.lang.IllegalAccessException e) {
			throw new ImpExpException(50002L, e);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new ImpExpException(50002L, e);
		}

		return retorno;
	}
}
