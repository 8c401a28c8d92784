package br.gov.sc.tce.esfinge.common.application.loa.beans;

/**
 * Contrato do projeto/atividade do orçamento.
 */
public interface IProjetoAtividade {
}
