/*
 * Holds one row of an action report keyed by a year and two codes, as a serializable bean: values
 * come in through the three-argument constructor or the setters and go out through the getters,
 * with no checks or derived values.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

public class RelatorioAcaoLDO implements Serializable
{

    private int anoLdo;

    private long codTipAcao;

    private long codAcao;

    public RelatorioAcaoLDO() {

    }

    /**
     * Routes each argument through its setter, so any logic later added to a setter also runs on
     * construction.
     */
    public RelatorioAcaoLDO(int anoLdo, long codTipAcao, long codAcao) {
        this.setAnoLdo(anoLdo);
        this.setCodTipAcao(codTipAcao);
        this.setCodAcao(codAcao);

    }

    public int getAnoLdo()
    {
        return anoLdo;
    }

    public void setAnoLdo(int anoLdo)
    {
        this.anoLdo = anoLdo;
    }

    public long getCodAcao()
    {
        return codAcao;
    }

    public void setCodAcao(long codAcao)
    {
        this.codAcao = codAcao;
    }

    public long getCodTipAcao()
    {
        return codTipAcao;
    }

    public void setCodTipAcao(long codTipAcao)
    {
        this.codTipAcao = codTipAcao;
    }

}
