package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * This class represents the type of a text file, with constants for the codes handled specially.
 */
public class NaturezaArquivoTexto extends TabelaBasica implements Serializable,
		IListTableObject {

	private static final long serialVersionUID = -7856107132735571918L;

	/**
	 * Outros (99)
	 */
	public static int NATUREZA_OUTROS = 99;

	/**
	 * Código da mensagem de natureza do arquivo inválida
	 */
	public static int MSG_ERRO_NATUREZA_INVALIDA = 51338;

	/**
	 * This constant keeps the code in its name, 8.
	 */
	public static final int NATUREZA_COD_08 = 8;

	/**
	 * Julgamento e Habilitação(13)
	 */
	public static final int ATO_JULGAMENTO_HABILITACAO = 13;
	/**
	 * Julgamento de Proposta Técnica(14)
	 */
	public static final int ATO_JULGAMENTO_PROPOSTA_TECNICA = 14;
	/**
	 * Julgamento de Proposta de Preços(15)
	 */
	public static final int ATO_JULGAMENTO_PROPOSTA_PRECOS = 15;
	/**
	 * Julgamento e Habilitação de Proposta de Preços(16)
	 */
	public static final int ATO_JULGAMENTO_HABILITACAO_PROPOSTAPRECOS = 16;

	/**
	 * Plano de Trabalho de um Convénio(17)
	 */
	public static final int PLANO_DE_TRABALHO_DE_CONVENIO = 17;

	public NaturezaArquivoTexto() {
	}

	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		// The long id is narrowed to int before it is stored in TabelaBasica.
		super.setIdentificador((int) id);
	}

	public String[] getColumnNamesForTable() {
		return new String[] { "NaturezaArquivo.0", "NaturezaArquivo.1" };
	}

	/**
	 * Retorna o valor de uma linha para ser mostrado em uma tabela.
	 * 
	 */
	public String[] getValuesForTable() {
		// Code first and description second, matching the keys NaturezaArquivo.0 and
		// NaturezaArquivo.1.
		return new String[] { String.valueOf(getCodigo()), getDescricao() };
	}

	/**
	 * This is an alias of getCodigo, kept under the bean's own property name.
	 */
	public int getCodigoNaturezaArquivoTexto() {
		return this.getCodigo();
	}

	public void setCodigoNaturezaArquivoTexto(int codigoNaturezaArquivoTexto) {
		this.setCodigo(codigoNaturezaArquivoTexto);
	}

	public String getDescricaoNaturezaArquivoTexto() {
		return this.getDescricao();
	}

	public void setDescricaoNaturezaArquivoTexto(
			String descricaoNaturezaArquivoTexto) {
		this.setDescricao(descricaoNaturezaArquivoTexto);
	}
}
