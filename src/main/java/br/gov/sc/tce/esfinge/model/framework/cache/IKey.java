/*
 * Supplies, through getKey, the value that CacheBO uses as the map key when storing and finding
 * entries.
 */
package br.gov.sc.tce.esfinge.model.framework.cache;

public interface IKey {
	
	public Object getKey();

}
