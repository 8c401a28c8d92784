package br.gov.sc.tce.esfinge.desktop.framework.controller;

/**
 * Subclasses return true when validation passes and false when it fails.
 */
public abstract class ValidateHelper {
	/**
	 * 
	 * @return WHEN aplication OK return TRUE WHEN aplication FAIL return FALSE
	 */
	public abstract boolean validate();
}
