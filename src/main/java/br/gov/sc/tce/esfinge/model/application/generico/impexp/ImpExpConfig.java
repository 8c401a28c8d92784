/*
 * Describes one field of a fixed-width record: its name, a type code from the constants below, its
 * width in characters, and flags for whether it is required and whether it identifies the record.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp;

public class ImpExpConfig {
	/**
	 * These type codes are what getTipo is compared against; they are static but not final.
	 */
	public static int TIPO_CARACTER = 1;
	public static int TIPO_VALOR_FINACEIRO = 2;
	public static int TIPO_VALOR_PERCENTUAL = 3;
	public static int TIPO_VALOR_QUANTIDADE = 4;
	public static int TIPO_VALOR_INTEIRO = 5;
	public static int TIPO_VALOR_DATA = 6;
	public static int TIPO_LOGICO = 7;
	public static int TIPO_VALOR_FINACEIRO_POSITIVO = 8;
	public static int TIPO_VALOR_FINACEIRO_DIFERENTE_ZERO = 9;
	
	private String nome;
	private int tipo;
	private int tamanho;
	private boolean isObrigatorio;
	private boolean isIdentificacao;
	

	public boolean isIdentificacao() {
		return isIdentificacao;
	}

	public void setIdentificacao(boolean isIdentificacao) {
		this.isIdentificacao = isIdentificacao;
	}

	/**
	 * This constructor leaves isIdentificacao false.
	 */
	public ImpExpConfig(String nome, int tipo, int tamanho, boolean isObrigatorio){
		this.nome = nome;
		this.tipo = tipo;
		this.tamanho = tamanho;
		this.isObrigatorio = isObrigatorio;
	}
	
	public ImpExpConfig(String nome, int tipo, int tamanho, boolean isObrigatorio, boolean isIdentificacao){
		this.nome = nome;
		this.tipo = tipo;
		this.tamanho = tamanho;
		this.isObrigatorio = isObrigatorio;
		this.isIdentificacao = isIdentificacao;
	}

	public boolean isObrigatorio() {
		return isObrigatorio;
	}

	public void setObrigatorio(boolean isObrigatorio) {
		this.isObrigatorio = isObrigatorio;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public int getTamanho() {
		return tamanho;
	}

	public void setTamanho(int tamanho) {
		this.tamanho = tamanho;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}
	
	/**
	 * Equality uses == on the name strings, meaning reference identity, not String.equals. Two
	 * configs match only when they hold the same String object, and List.remove in
	 * ImpExpConfigBO.remove depends on this.
	 */
	public boolean equals(Object o){
		if (o != null && o instanceof ImpExpConfig){
			if (this.getNome() == ((ImpExpConfig)o).getNome()){
				return true;
			}
		}
		return false;
	}
}
