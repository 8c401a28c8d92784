package br.gov.sc.tce.esfinge.common.application.loa.beans;

/**
 * Contrato da unidade orçamentária.
 */
public interface IUnidadeOrcamentaria {
}
