/*
 * Stores four report values as a serializable bean: a year, a sequence number, a description and
 * an amount held as text; the constructor fills them through the setters and the getters return
 * them unchanged.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 * Relatório de compensacao de renuncia
 */
public class RelatorioCompensacaoRenuncia implements Serializable
{

    private int anoLDO = 0;

    private int numeroSequencial = 0;

    private String descrCompen = null;

    private String vlCompen = null;

    /**
     * The explicit super() call only reaches the Object constructor and adds no behaviour; fields
     * keep their 0 and null initial values.
     */
    public RelatorioCompensacaoRenuncia() {
        super();
    }

    /**
     * The parameter order is year, description, amount, sequence number, unlike the field order,
     * so callers must follow this signature rather than the declarations.
     */
    public RelatorioCompensacaoRenuncia(int anoLDO, String descrCompen, String vlCompen, int numeroSequencial) {
        super();
        this.setAnoLDO(anoLDO);
        this.setDescrCompen(descrCompen);
        this.setVlCompen(vlCompen);
        this.setNumeroSequencial(numeroSequencial);
    }

    public int getAnoLDO()
    {
        return anoLDO;
    }

    public void setAnoLDO(int anoLDO)
    {
        this.anoLDO = anoLDO;
    }

    public String getDescrCompen()
    {
        return descrCompen;
    }

    public void setDescrCompen(String descrCompen)
    {
        this.descrCompen = descrCompen;
    }

    public String getVlCompen()
    {
        return vlCompen;
    }

    public void setVlCompen(String vlCompen)
    {
        this.vlCompen = vlCompen;
    }


    public void setNumeroSequencial(int numeroSequencial)
    {
        this.numeroSequencial = numeroSequencial;
    }

    public int getNumeroSequencial()
    {
        return this.numeroSequencial;
    }

}
