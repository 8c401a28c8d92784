/*
 * Contract for an object whose primary key is a ChaveComposta, read and replaced through a getter
 * and setter pair.
 */
package br.gov.sc.tce.esfinge.common.model.usuario;

public interface IChavePrimaria {
    public ChaveComposta getChavePrimaria();
    public void setChavePrimaria(ChaveComposta chave);
}
