/*
 * Concrete unit type whose code and description live in the fields inherited from TabelaBasica, so
 * the getters and setters here only forward to that base class. The
 * representative-of-power-or-organ flag is the one value it keeps itself.
 */
package br.gov.sc.tce.esfinge.common.entidades.unidadeGestora;

import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

/**
 * Classe do tipo de unidade orçamentária.
 *
 */
@SuppressWarnings("serial")
public class TipoUnidade extends TabelaBasica implements Serializable, ITipoUnidade {

    /**
     * A primitive boolean, so it reads false until setIndicativoRepresentantePoderOrgao is called.
     */
    private boolean indicativoRepresentantePoderOrgao;

    @Override
    public int getCodigoTipoUnidade() {
        // Reads the inherited code, so a value set through setCodigo or setCodigoTipoUnidade is
        // seen by both getters.
        return super.getCodigo();
    }

    @Override
    public void setCodigoTipoUnidade(int codigoTipoUnidade) {
        super.setCodigo(codigoTipoUnidade);
    }

    @Override
    public String getDescricaoTipoUnidade() {
        // Forwards to the inherited description, the same value that getDescricao returns.
        return super.getDescricao();
    }

    @Override
    public void setDescricaoTipoUnidade(String descricaoTipoUnidade) {
        super.setDescricao(descricaoTipoUnidade);
    }

    @Override
    public boolean getIndicativoRepresentantePoderOrgao() {
        return indicativoRepresentantePoderOrgao;
    }

    @Override
    public void setIndicativoRepresentantePoderOrgao(boolean indicativoRepresentantePoderOrgao) {
        this.indicativoRepresentantePoderOrgao = indicativoRepresentantePoderOrgao;
    }

    public String[] getValuesForTable() {
        return null;
    }

    public String[] getColumnNamesForTable() {
        return null;
    }
}
