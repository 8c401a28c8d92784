package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;
import java.util.Date;


/**
 * armazena os dados das remessas para importação e exportação, para atribuição de uma competência.
 * 
 * @hibernate.class table = "ControleRemessaImportacaoExportacao"
 */
public class ControleRemessaImportacaoExportacao implements Serializable, IObjectIdentifier {

	/** Data e Hora da Importação/Exportação. */
    private Date dataHora;
    
    /** Nome do Usuário. */
    private String nomeUsuario;
    
    /** Identificador do registro. */
    private long id;
    
    /** Competência do registro. */
    private int competencia;
    
    /** Status do Arquivo, se o arquivo foi aceito ou não. */
    private int status;
    
    /** Tipo de operação, se é Exporatação ou Importação. */
    private int tipoOperacao;
    
    /** Unidade Gestora */
    private UnidadeGestora unidadeGestora;

    /** 
     * @hibernate.property column = "competenciaControleRemessaImpExp"
     */
    public int getCompetencia() {
        return competencia;
    }

    /**
     * Seta a competência
     * 
     * @param competencia The competencia to set.
     */
    public void setCompetencia(int competencia) {
        this.competencia = competencia;
    }

    /** 
     * @hibernate.property column = "dataHoraControleRemessaImpExp"
     */
    public Date getDataHora() {
        return dataHora;
    }

    /**
     * Seta a Data e a Hora da importação/Exportação.
     * 
     * @param dataHora The dataHora to set.
     */
    public void setDataHora(Date dataHora) {
        this.dataHora = dataHora;
    }

    /**
     * Retorna o identificador do registro.
     * 
     * @hibernate.id column = "codigoControleRemessaImpExp"  generator-class = "hilo"
     */
    public long getId() {
        return id;
    }

    /**
     * Seta o identificador do registro.
     * 
     * @param id The id to set.
     */
    public void setId(long id) {
        this.id = id;
    }

    /** 
     * @hibernate.property column = "nomeUsuarioControleRemessaImpExp"
     */
    public String getNomeUsuario() {
        return nomeUsuario;
    }

    /**
     * Seta o nome do usuário.
     * 
     * @param nomeUsuario The nomeUsuario to set.
     */
    public void setNomeUsuario(String nomeUsuario) {
        this.nomeUsuario = nomeUsuario;
    }

    /** 
     * @hibernate.property column = "statusControleRemessaImpExp"
     */
    public int getStatus() {
        return status;
    }

    /**
     * Seta o Status do Arquivo.
     * 
     * @param status The status to set.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /** 
     * @hibernate.property column = "tipoOperacaoControleRemessaImpExp"
     */
    public int getTipoOperacao() {
        return tipoOperacao;
    }

    /**
     * Seta o tipo de operação.
     * 
     * @param tipoOperacao The tipoOperacao to set.
     */
    public void setTipoOperacao(int tipoOperacao) {
        this.tipoOperacao = tipoOperacao;
    }

    /**
	 * @hibernate.many-to-one column = "codigoUnidadeGestora"
	 *                        outer-join="false"
	 */
	public UnidadeGestora getUnidadeGestora() {
		return unidadeGestora;
	}

	/**
	 * @param unidadeGestora The unidadeGestora to set.
	 */
	public void setUnidadeGestora(UnidadeGestora unidadeGestora) {
		this.unidadeGestora = unidadeGestora;
	}
	
	/**
     * Identificador
     * @hibernate.column name = "codigoControleRemessaImpExp"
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
		// Must match the Java property name of the long key, not the column name.
		return "id";
	}
	
	/**
     * Codigo
     * @hibernate.column name = "codigoUnidadeGestora"
	 */	
	public int getIdentificadorUnidadeGestora() {
		// Derived from the related UnidadeGestora, so it throws NullPointerException when none is
		// set, and it narrows a long id to int.
		return (int)unidadeGestora.getId();
	}
	/**
	 * Deliberately ignores the value: the gestora id is always read from unidadeGestora, so
	 * callers must set that object instead.
	 */
	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		//do nothing
	}	


}
