/*
 * Declares one shared String constant, SESSAO_ROBO, for implementing classes.
 */
package br.gov.sc.tce;

public interface IBO {
	public static final String SESSAO_ROBO = "SESSAO@ROBO";
}
