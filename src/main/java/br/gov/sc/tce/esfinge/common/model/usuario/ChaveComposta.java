/*
 * A composite key made of an int identifier and a managing unit, for equality and hashing in
 * collections. Two keys are equal when their identifiers match and their units report the same
 * getId value. Both equals and hashCode call getUnidadeGestora().getId(), so a key with no unit
 * set fails in either one.
 */
package br.gov.sc.tce.esfinge.common.model.usuario;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;

import java.io.Serializable;

public class ChaveComposta implements Serializable {
    private int identificador;
    private IUnidadeGestora unidadeGestora;

    public int getIdentificador() {
        return identificador;
    }

    public void setIdentificador(int chave) {
        this.identificador = chave;
    }

    public IUnidadeGestora getUnidadeGestora() {
        return unidadeGestora;
    }

    public void setUnidadeGestora(IUnidadeGestora chave) {
        this.unidadeGestora = chave;
    }

    public ChaveComposta() {
    }

    /**
     * instanceof also accepts subclasses and rejects null. A null unit on either key throws
     * NullPointerException instead of returning false.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof ChaveComposta)) {
            return false;
        }
        ChaveComposta cc = (ChaveComposta) obj;
        if ((cc.getIdentificador() == this.getIdentificador()) && (cc.getUnidadeGestora().getId() == this.getUnidadeGestora().getId())) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the text forms of both parts and combines them as 29 × first + second. For
     * identificador 5 and unit id 7: "5".hashCode() is 53 and "7".hashCode() is 55, so the result
     * is 29 × 53 + 55 = 1592.
     */
    public int hashCode() {
        int result = String.valueOf(this.getIdentificador()).hashCode();
        result = 29 * result + String.valueOf(this.getUnidadeGestora().getId()).hashCode();
        return result;
    }



}
