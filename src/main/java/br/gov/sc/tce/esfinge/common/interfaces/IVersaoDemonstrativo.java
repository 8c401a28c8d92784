/*
 * Contract for a numbered version of a Demonstrativo: an id, an int version number, a header title
 * and activation and deactivation dates; unlike the type interfaces, it declares no table value or
 * column-name methods.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.tabelabasico.Demonstrativo;

import java.util.Date;

public interface IVersaoDemonstrativo
 {
 	public static final long MSG_ERRO_UNICIDADE = 1002L;

    Date getDataAtivacao();
	
	void setDataAtivacao(Date dataAtivacao);

	Date getDataDesativacao();

	void setDataDesativacao(Date dataDesativacao);

	/**
	 * The parent is typed as the concrete Demonstrativo class, not an interface, so this contract
	 * depends on that class.
	 */
	Demonstrativo getDemonstrativo();

	void setDemonstrativo(Demonstrativo demonstrativo);

	String getDescricaoTituloCabecalho();

	void setDescricaoTituloCabecalho(String descricaoTituloCabecalho);

	long getId();

	void setId(long id);

	int getNumeroVersao();

	void setNumeroVersao(int numeroVersao);


}
