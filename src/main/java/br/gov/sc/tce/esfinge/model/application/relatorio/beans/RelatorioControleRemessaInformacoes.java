package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * Linha do relatório de controle de remessa de informações: a unidade gestora, a situação da
 * remessa, a data e hora e o usuário.
 */
public class RelatorioControleRemessaInformacoes implements Serializable {

	private int codigoUnidadeGestora;
	private int status;
	private Date dataHora;
	private String usuario;

	public RelatorioControleRemessaInformacoes(int codigoUnidadeGestora, int status, Date dataHora, String usuario) {
		this.codigoUnidadeGestora = codigoUnidadeGestora;
		this.status = status;
		// The same Date object is kept and returned by getDataHora, so changes made to it by
		// either side show in the other.
		this.dataHora = dataHora;
		this.usuario = usuario;
	}

	public int getCodigoUnidadeGestora() {
		return codigoUnidadeGestora;
	}

	public int getStatus() {
		return status;
	}

	public Date getDataHora() {
		return dataHora;
	}

	public String getUsuario() {
		return usuario;
	}
}
