/*
 * Carries seven values for one row as a Serializable JavaBean: an int, three long codes, an int
 * number and two Strings. It can be created empty and filled through setters, or filled at once by
 * the seven-argument constructor; no member validates input.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 *
 * Classe dto para o relatorio do Projeto/Atividade
 *
 */
public class RelatorioProjetoAtividade implements Serializable {
    
    /**
     * Field defaults match Java's, so an instance from the no-arg constructor returns 0 from every
     * numeric getter and null from both String getters.
     */
    private int dataAno = 0;
    private long codigoFuncao = 0;
    private long codigoSubFuncao = 0;
    private long codigoTipoAcao = 0;
    private int numeroProjetoAtividade = 0;
    private String descricaoProjetoAtividade = null;
    private String descricaoObjetivoProjetoAtividade = null;
    
    public RelatorioProjetoAtividade(){
    }
    
    /**
     * aCodigoFuncao and aCodigoSubfuncao are adjacent longs, so swapping them at a call site
     * compiles without error and stores each in the other's field.
     */
    public RelatorioProjetoAtividade(int aDataAno, long aCodigoFuncao,
                                     long aCodigoSubfuncao, long aCodigoTipoAcao,
                                     int aNumeroProjetoAtividade,
                                     String aDescricaoProjetoAtividade,
                                     String aDescricaoObjetivoProjetoAtividade){
        this.dataAno                           = aDataAno;
        this.codigoFuncao                      = aCodigoFuncao;
        this.codigoSubFuncao                   = aCodigoSubfuncao;
        this.codigoTipoAcao                    = aCodigoTipoAcao;
        this.numeroProjetoAtividade            = aNumeroProjetoAtividade;
        this.descricaoProjetoAtividade         = aDescricaoProjetoAtividade;
        this.descricaoObjetivoProjetoAtividade = aDescricaoObjetivoProjetoAtividade;
    }

    public String getDescricaoObjetivoProjetoAtividade() {
        return descricaoObjetivoProjetoAtividade;
    }

    public void setDescricaoObjetivoProjetoAtividade(String aDescricaoObjetivoProjetoAtividade) {
        this.descricaoObjetivoProjetoAtividade = aDescricaoObjetivoProjetoAtividade;
    }

    public String getDescricaoProjetoAtividade() {
        return this.descricaoProjetoAtividade;
    }

    public void setDescricaoProjetoAtividade(String aDescricaoProjetoAtividade) {
        this.descricaoProjetoAtividade = aDescricaoProjetoAtividade;
    }

    public int getNumeroProjetoAtividade() {
        return this.numeroProjetoAtividade;
    }

    public void setNumeroProjetoAtividade(int aNumeroProjetoAtividade) {
        this.numeroProjetoAtividade = aNumeroProjetoAtividade;
    }

    public long getCodigoFuncao() {
        return codigoFuncao;
    }

    public void setCodigoFuncao(long aCodigoFuncao) {
        this.codigoFuncao = aCodigoFuncao;
    }

    public long getCodigoSubFuncao() {
        return codigoSubFuncao;
    }

    /**
     * The parameter is spelled aCodigoSubfuncao while the property is codigoSubFuncao; bean tools
     * take the property name from the getter and setter names, not from the parameter.
     */
    public void setCodigoSubFuncao(long aCodigoSubfuncao) {
        this.codigoSubFuncao = aCodigoSubfuncao;
    }
    
    public long getCodigoTipoAcao() {
        return codigoTipoAcao;
    }

    public void setCodigoTipoAcao(long aCodigoTipoAcao) {
        this.codigoTipoAcao = aCodigoTipoAcao;
    }

    /**
     * Returns the stored int unchanged; neither the setter nor the constructor enforces any range
     * on it.
     */
    public int getDataAno() {
        return this.dataAno;
    }

    public void setDataAno(int aDataAno) {
        this.dataAno = aDataAno;
    }

}
