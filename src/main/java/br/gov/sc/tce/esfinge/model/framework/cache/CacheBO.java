package br.gov.sc.tce.esfinge.model.framework.cache;

import java.util.HashMap;

/**
 * Cache keyed by the value returned from IKey.getKey(), not by the IKey object itself, so two
 * distinct IKey instances returning equal keys share one entry.
 */
public class CacheBO {
	
	HashMap map = null;

	public CacheBO() {
		this(0, 0);
	}

	/**
	 * @param initialCapacity 
	 */
	public CacheBO(int initialCapacity) {
		this(initialCapacity, 0);
	}

	/**
	 * Capacidade ou fator de carga nao positivos usam os valores padrao do HashMap.
	 * 
	 * @param initialCapacity 
	 * @param loadFactor 
	 */
	public CacheBO(int initialCapacity, float loadFactor) {
		// Capacity and load factor are only used when positive; a positive load factor with a
		// non-positive capacity still falls back to the default HashMap.
		if(initialCapacity > 0 && loadFactor > 0){
			map = new HashMap(initialCapacity,loadFactor);
		} else if (initialCapacity > 0 && loadFactor <= 0) {
			map = new HashMap(initialCapacity);
		} else {
			map = new HashMap();
		}
	}

	/**
	 * @param object 
	 * @return
	 */
	public Object get(IKey object) {
		// A null result means either no entry or an entry stored with a null value; use
		// containsKey to tell them apart.
		return map.get(object.getKey());
	}

	/**
	 * @param key 
	 * @param object 
	 */
	public void put(IKey key, Object object) {
		map.put(key.getKey(), object);
	}

	/**
	 * @param key 
	 * @return
	 */
	public boolean containsKey(IKey key) {
		return map.containsKey(key.getKey());
	}

	public boolean isEmpty() {
		return map.isEmpty();
	}

}
