/*
 * Read access to a user panel's name, access code and profile as strings, and to its password as a
 * char array that may throw SfingePasswordException.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration;

import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingePasswordException;

public interface IPnlUsuario {

	public String getUsuarioNome();

	public String getUsuarioCodigoAcesso();

	public String getUsuarioPerfil();

	public char[] getUsuarioSenha() throws SfingePasswordException;
}
