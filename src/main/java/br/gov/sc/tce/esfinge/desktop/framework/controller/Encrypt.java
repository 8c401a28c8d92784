package br.gov.sc.tce.esfinge.desktop.framework.controller;

import br.gov.sc.tce.esfinge.util.crypto.Md5Factory;

/**
 * Transformação da senha digitada no valor guardado e comparado no banco (logon, troca de
 * senha e cadastro de usuários): o digest MD5 da senha em hexadecimal.
 */
public class Encrypt {

	public static String encrypt(char[] senha) {
		// The same char array always yields the same string, so stored and typed passwords compare
		// as equal strings.
		return Md5Factory.md5Digest(new String(senha));
	}
}
