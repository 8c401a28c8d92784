/*
 * Ties a reporting period to the statement, power or body, period type and sphere it applies to,
 * plus a competencia number. The identifier lives in the inherited TabelaBasica field and is
 * reached through getId and setId. The other five properties are plain fields with no checks:
 * competencia starts at 0 and the four references start as null until set. Unlike most tables here
 * it offers no table-row methods.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.interfaces.IPeriodoDemonstrativo;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

/**
 * Bean utilizado para representar a Tabela Básica de Periodo Demonstrativo
 * 
 * 
 */
public class PeriodoDemonstrativo extends TabelaBasica implements Serializable, IPeriodoDemonstrativo {   
    
    private int competencia;
    /**
     * The type is written with its full package because the tabelabasico package has its own
     * PoderOrgao class, which the plain name would resolve to.
     */
    private br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao poderOrgao;
    private TipoPeriodo tipoPeriodo;
    private Demonstrativo demonstrativo;
    private TipoEsfera tipoEsfera;
    
    public Demonstrativo getDemonstrativo() {
        return demonstrativo;
    }
    
    public void setDemonstrativo(Demonstrativo demonstrativo) {
        this.demonstrativo = demonstrativo;
    }
    
    public long getId() {
        return super.getIdentificador();
    }
    
    /**
     * The id is cast to int, so longs outside int range wrap.
     */
    public void setId(long id) {
        super.setIdentificador((int) id);
    }
    
    public br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao getPoderOrgao() {
        return poderOrgao;
    }
    
    public void setPoderOrgao(br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao poderOrgao) {
        this.poderOrgao = poderOrgao;
    }
    
    public TipoEsfera getTipoEsfera() {
        return tipoEsfera;
    }
    
    public void setTipoEsfera(TipoEsfera tipoEsfera) {
        this.tipoEsfera = tipoEsfera;
    }
    
    public TipoPeriodo getTipoPeriodo() {
        return tipoPeriodo;
    }
    
    public void setTipoPeriodo(TipoPeriodo tipoPeriodo) {
        this.tipoPeriodo = tipoPeriodo;
    }
    
    public int getCompetencia() {
        return competencia;
    }
    
    public void setCompetencia(int competencia) {
        this.competencia = competencia;
    }    
    
}
