/*
 * Successful logon result for a user, optionally carrying the released competencia.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

public class RetornoLogon extends RetornoOK {
	/**
	 * The value 3 equals MSG_LOGON_SUCESSO in IMessages and is passed as the message code.
	 */
	private static final int DEFAULT_LOGON_MESSAGE_CODE = 3; 
	
	/**
	 * Null until set; the constructor leaves it empty.
	 */
	private ICompetencia competenciaLiberada;


	public RetornoLogon(Usuario user){
		super(DEFAULT_LOGON_MESSAGE_CODE);
		setUser(user);
	}


	public ICompetencia getCompetenciaLiberada() {
		return competenciaLiberada;
	}

	public void setCompetenciaLiberada(ICompetencia competenciaLiberada) {
		this.competenciaLiberada = competenciaLiberada;
	}
	
}
