package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;


/**
 * Fonte onde serão armazenados os dados das remessas para importação e exportação, em uma base de dados.
 * 
 * @hibernate.class table = "ControleRemessaFonteBase"
 */
public class FonteBase implements Serializable, IObjectIdentifier {

	
	/** Codigo */
    private long id = 0;
    
	 /** URL. */
    private String path;
    
    /** Tipo de operação. */
    private int tipoOperacao;
    
    /**
   	 * @hibernate.id column = "codigoFonteBase"  generator-class = "hilo"
     */    
    public long getId() {
        // Starts at 0 until an id is assigned.
        return id;
    }
    /**
     * @param id The id to set.
     */
    public void setId(long id) {
        this.id = id;
    }
    /** 
     * @hibernate.property column = "pathFonteBase"
     */
	public String getPath() {
		return path;
	}
	/**
	 * @param path The path to set.
	 */
	public void setPath(String path) {
		this.path = path;
	}
	 /** 
     * @hibernate.property column = "tipoOperacaoFonteBase"
     */
	public int getTipoOperacao() {
		return tipoOperacao;
	}
	/**
	 * @param tipoOperacao The tipoOperacao to set.
	 */
	public void setTipoOperacao(int tipoOperacao) {
		this.tipoOperacao = tipoOperacao;
	}
	
	//interfaces	
	/**
     * Identificador
     * @hibernate.column name = "codigoFonteBase"
	 */
	public int getIdentificador() {
		// Narrows the long id to int; values above Integer.MAX_VALUE wrap.
		return (int)id;
	}
	
	/**
	 * Identificador
	 * @param identificador
	 */
	public void setIdentificador(int identificador) {
		this.id = identificador;	
	}
	
	/**
	 * Nome do atributo que armazena o identificador longo.
	 * @return string com o nome do atributo.
	 */
	public String getIdentificadorAttributeName() {
		return "id";
	}

	 // necessário por causa da interface... as unidades gestoras só serão validadas pela
	// chave longa
	/**
     * Codigo
     * @hibernate.column name = "codigoUnidadeGestora"
	 */	
	private int identificadorUnidadeGestora;
	/**
	 * Stored separately with no tie to any gestora object; it returns 0 until set.
	 */
	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}
	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = 	identificadorUnidadeGestora;
	}	
}
