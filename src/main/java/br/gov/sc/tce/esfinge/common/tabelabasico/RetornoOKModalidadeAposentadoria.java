/*
 * Holds a successful result for ModalidadeAposentadoria lookups: one record and a list. Each is
 * filled by a setter after construction and stays null until then.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKModalidadeAposentadoria extends RetornoOK {

	private ModalidadeAposentadoria modalidadeAposentadoria;
	/**
	 * Raw List, so the compiler does not check element types; the setter keeps the caller's
	 * reference, not a copy.
	 */
	private List listModalidadeAposentadoria;
	
	public RetornoOKModalidadeAposentadoria(long messageCode) {
		super(messageCode);
	}

	public ModalidadeAposentadoria getModalidadeAposentadoria() {
		return modalidadeAposentadoria;
	}

	public void setModalidadeAposentadoria(ModalidadeAposentadoria modalidadeAposentadoria) {
		this.modalidadeAposentadoria = modalidadeAposentadoria;
	}

	public List getListModalidadeAposentadoria() {
		return listModalidadeAposentadoria;
	}

	public void setListModalidadeAposentadoria(List listModalidadeAposentadoria) {
		this.listModalidadeAposentadoria = listModalidadeAposentadoria;
	}

}
