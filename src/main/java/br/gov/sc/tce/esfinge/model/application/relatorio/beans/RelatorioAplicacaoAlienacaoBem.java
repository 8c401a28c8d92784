package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 * Report row for how the proceeds of an asset alienation are applied, for one LDO year. The amount
 * vlAplic is text.
 */
public class RelatorioAplicacaoAlienacaoBem implements Serializable
{

    private int anoLDO = 0;

    private int anoAplicAlienacao = 0;

    private String descrAplic = null;

    private String vlAplic = null;

    private int numeroSequencial = 0;

    /**
     * No-argument constructor. The ints start at 0 and the strings at null until a setter runs.
     */
    public RelatorioAplicacaoAlienacaoBem() {

    }

    /**
     * Assigns through the setters, so any rule later added to a setter also applies here.
     */
    public RelatorioAplicacaoAlienacaoBem(int anoLDO, int anoAplicAlienacao, String descrAplic, String vlAplic, int numeroSequencial) {
        this.setAnoLDO(anoLDO);
        this.setAnoAplicAlienacao(anoAplicAlienacao);
        this.setDescrAplic(descrAplic);
        this.setVlAplic(vlAplic);
        this.setNumeroSequencial(numeroSequencial);

    }

    /**
     * @return the anoAplicAlienacao
     */
    public int getAnoAplicAlienacao()
    {
        return anoAplicAlienacao;
    }

    /**
     * @param anoAplicAlienacao the anoAplicAlienacao to set
     */
    public void setAnoAplicAlienacao(int anoAplicAlienacao)
    {
        this.anoAplicAlienacao = anoAplicAlienacao;
    }

    /**
     * @return the anoLDO
     */
    public int getAnoLDO()
    {
        return anoLDO;
    }

    /**
     * @param anoLDO the anoLDO to set
     */
    public void setAnoLDO(int anoLDO)
    {
        this.anoLDO = anoLDO;
    }

    /**
     * @return the descrAplic
     */
    public String getDescrAplic()
    {
        return descrAplic;
    }

    /**
     * @param descrAplic the descrAplic to set
     */
    public void setDescrAplic(String descrAplic)
    {
        this.descrAplic = descrAplic;
    }

    /**
     * @return the vlAplic
     */
    public String getVlAplic()
    {
        return vlAplic;
    }

    /**
     * @param vlAplic the vlAplic to set
     */
    public void setVlAplic(String vlAplic)
    {
        this.vlAplic = vlAplic;
    }

    /**
     * @return the numeroSequencial
     */
    public int getNumeroSequencial()
    {
        return numeroSequencial;
    }

    /**
     * @param numeroSequencial the numeroSequencial to set
     */
    public void setNumeroSequencial(int numeroSequencial)
    {
        this.numeroSequencial = numeroSequencial;
    }

}
