/*
 * Exposes a numeric error code, which SfingeSuperException implements for every Sfinge exception.
 */
package br.gov.sc.tce.esfinge.common.model.exceptions;

public interface ISfingeException {
	public long getErrorCode();
}
