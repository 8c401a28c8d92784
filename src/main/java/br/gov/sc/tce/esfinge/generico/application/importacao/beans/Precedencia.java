package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Beans para armazenar as precendências, que define a ordem em que as tabelas
 * deverão ser inseridas no banco do Sfinge.
 */
public class Precedencia implements Comparable {

	/** armazena o número de precedência definido no arquivo de precedência. */
	private int precedencia = -1;

	/** lista de todas as tabelas que possuem a mesma precedência associada. */
	private List listaTabela = null;

	/**
	 * Em caso da importação por arquivos TXT, armazena o objeto correspondente
	 * ao arquivo, definido no arquivo de precedência.
	 */
	private ArquivoTxt arquivoTXT = null;

	/**
	 * Construtor padrão.
	 */
	public Precedencia() {
		// The list is created at construction, so adicionarTabela and getTamanhoListaTabela never
		// see null.
		listaTabela = new ArrayList();
	}

	/**
	 * Retorna a precedência.
	 * 
	 * @return int que informa o valor da precedência.
	 */
	public int getPrecedencia() {
		return precedencia;
	}

	/**
	 * Seta o número da precedência.
	 * 
	 * @param precedencia
	 *            Valor da precedência.
	 */
	private void setPrecedencia(int precedencia) {
		// Private and not called here; precedence changes only through adicionarTabela.
		this.precedencia = precedencia;
	}

	/**
	 * Adiciona uma tabela para a lista.
	 * 
	 * @param tabela
	 *            Tabela que possua a mesma precedência deste objeto
	 */
	public void adicionarTabela(Tabela tabela) {
		this.listaTabela.add(tabela);

		// A local variable with the same name as the field; the field is always written through
		// this.
		int precedencia = tabela.getNumeroPrecedencia();

		// seta a precedencia menor para esse objeto
		if (this.precedencia == -1) {
			this.precedencia = precedencia;
		} else {
			if (this.precedencia > precedencia) {
				this.precedencia = precedencia;
			}
		}

		// Sorts again after every add using Tabela's natural ordering, so getTabela(i) returns
		// tables in sorted order; each add costs a full sort.
		Collections.sort(listaTabela);
	}

	/**
	 * Método que retorna o número de tabelas que estão associadas à esta
	 * precedência.
	 * 
	 * @return O número de tabelas que estão associadas à esta precedência.
	 */
	public int getTamanhoListaTabela() {
		return listaTabela.size();
	}

	/**
	 * Método que devolve a tabela associada a esse objeto, a partir do seu
	 * índice.
	 * 
	 * @param indice
	 *            índice que informa o número da tabela dentro da lista de
	 *            tabelas que possuem a mesma precedência.
	 * 
	 * @return Tabela associada com a precedência desejada.
	 */
	public Tabela getTabela(int indice) {
		// An index outside 0 to size-1 throws IndexOutOfBoundsException.
		return (Tabela) listaTabela.get(indice);
	}

	/**
	 * Retorna o ArquivoTXT.
	 * 
	 * @return O arquivo referente a essa precedência.
	 */
	public ArquivoTxt getArquivoTXT() {
		return arquivoTXT;
	}

	/**
	 * Seta o arquivoTXT associado a essa precedência.
	 * 
	 * @param arquivoTXT
	 *            O arquivoTXT.
	 */
	public void setArquivoTXT(ArquivoTxt arquivoTXT) {
		this.arquivoTXT = arquivoTXT;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object objeto) {
		Precedencia outraPrecedencia = (Precedencia) objeto;
		// Ascending by precedence, so lower numbers come first; the group with no tables yet, at
		// -1, sorts before any real one.
		return this.getPrecedencia() - outraPrecedencia.getPrecedencia();
	}

}
