/*
 * Holds one equity row: a year, a final value, competencia, a TipoPatrimonio and the owning
 * LeiDiretrizesOrcamentaria, plus text forms of the year and value that can be set instead of the
 * numbers. validate() merges each number with its text form, rejects missing or malformed input
 * with SfingeValidateException, and writes the parsed results back into anoPatrimonio and
 * valorPatrimonioFinal. Calling it therefore changes the bean as well as checking it. The
 * identifier methods map the long id to and from int.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPatrimonio;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class PatrimonioLiquido implements Serializable, IValidator,
        IObjectIdentifier, IPatrimonioLiquido {

    private long id;
    private long anoPatrimonio;
    private double valorPatrimonioFinal;
    private int competencia;
    private int identificadorUnidadeGestora;
    private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = null;
    private TipoPatrimonio tipoPatrimonio = null;
    /**
     * These text forms have setters only; within this class validate() is their reader, and it may
     * overwrite them with text built from the numeric fields.
     */
    private String anoPatrimonioAux = null;
    private String valorPatrimonioFinalAux = null;

    public long getAnoPatrimonio() {
        return anoPatrimonio;
    }

    public void setAnoPatrimonio(long anoPatrimonio) {
        this.anoPatrimonio = anoPatrimonio;
    }

    public int getCompetencia() {
        return competencia;
    }

    public void setCompetencia(int competencia) {
        this.competencia = competencia;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria() {
        return leiDiretrizesOrcamentaria;
    }

    public void setLeiDiretrizesOrcamentaria(
            LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) {
        this.leiDiretrizesOrcamentaria = leiDiretrizesOrcamentaria;
    }

    public double getValorPatrimonioFinal() {
        return valorPatrimonioFinal;
    }

    public void setValorPatrimonioFinal(double valorPatrimonioFinal) {
        this.valorPatrimonioFinal = valorPatrimonioFinal;
    }

    public TipoPatrimonio getTipoPatrimonio() {
        return tipoPatrimonio;
    }

    public void setTipoPatrimonio(TipoPatrimonio tipoPatrimonio) {
        this.tipoPatrimonio = tipoPatrimonio;
    }

    public void setAnoPatrimonioAux(String anoPatrimonioAux) {
        this.anoPatrimonioAux = anoPatrimonioAux;
    }

    public void setValorPatrimonioFinalAux(String valorPatrimonioFinalAux) {
        this.valorPatrimonioFinalAux = valorPatrimonioFinalAux;
    }

    public void validate() throws SfingeValidateException {
        if ( this.tipoPatrimonio == null ){
            throw new SfingeValidateException( 1532 );
        }

        // A nonzero numeric year overwrites any text year, so the text form is used only while
        // anoPatrimonio is 0.
        if ( this.anoPatrimonio != 0 ){
            this.anoPatrimonioAux = String.valueOf(anoPatrimonio);
        }
        if ( this.anoPatrimonioAux == null || this.anoPatrimonioAux.equals("") ){
            throw new SfingeValidateException( 1533 );
        }else if (  this.anoPatrimonioAux.length() != 4 ){
            throw new SfingeValidateException( 1535 );
        }else{
            try{
                this.anoPatrimonio = Long.parseLong( this.anoPatrimonioAux );
            }catch (NumberFormatException nfException){
                throw new SfingeValidateException( 1535 );
            }
        }

        // Likewise a nonzero number replaces the text form; String.valueOf turns 1500 into
        // "1500.0", which parses back to the same double.
        if ( this.valorPatrimonioFinal != 0 ){
            this.valorPatrimonioFinalAux = String.valueOf(valorPatrimonioFinal);
        }
        // A text value that is not a number is rejected here like a zero value. Text such as
        // "0" or "0.0" is rejected as zero.
        if ( ( ( this.valorPatrimonioFinalAux == null
                || this.valorPatrimonioFinalAux.equals("") )
                ||
                ( parseValorOrZero( this.valorPatrimonioFinalAux ) == 0 ) ) )
        {
            throw new SfingeValidateException(1534);
        }else{
            try{
                // By now parseValorOrZero has already parsed this text to a nonzero number, so
                // this parse succeeds and stores that number in valorPatrimonioFinal.
                this.valorPatrimonioFinal = Double.parseDouble( this.valorPatrimonioFinalAux );
            }catch (NumberFormatException nfException){

            }
        }

    }

    /**
     * Turns a parse failure into 0 so that validate() can treat text that is not a number the same
     * as zero. Callers must pass non-null text, because Double.parseDouble throws
     * NullPointerException on null.
     */
    private static double parseValorOrZero(String valor) {
        try{
            return Double.parseDouble( valor );
        }catch (NumberFormatException nfException){
            return 0;
        }
    }

    /**
     * Narrows the long id with a Java cast; setIdentificador widens it back.
     */
    public int getIdentificador() {
        return (int) this.id;
    }

    public void setIdentificador(int identificador) {
        this.id = identificador;
    }

    public String getIdentificadorAttributeName() {
        return "id";
    }

    @Override
    public int getIdentificadorUnidadeGestora() {
        return this.identificadorUnidadeGestora;
    }

    @Override
    public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
        this.identificadorUnidadeGestora = identificadorUnidadeGestora;
    }
}
