package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

/**
 * Contrato da unidade orçamentária.
 */
public interface IUnidadeOrcamentaria {

	public int getCodigoUnidadeOrcamentaria();

	public void setCodigoUnidadeOrcamentaria(int codigoUnidadeOrcamentaria);

	public String getDescricaoUnidadeOrcamentaria();

	public void setDescricaoUnidadeOrcamentaria(String descricaoUnidadeOrcamentaria);

	public int getCompetencia();

	public void setCompetencia(int competencia);

	public long getId();

	public void setId(long id);

	public Orcamento getOrcamento();

	public void setOrcamento(Orcamento orcamento);

	public UnidadeGestora getUnidadeGestoraExecutora();

	public void setUnidadeGestoraExecutora(UnidadeGestora unidadeGestoraExecutora);

	public void validate() throws SfingeValidateException;

	public int getIdentificador();

	public void setIdentificador(int identificador);

	public String getIdentificadorAttributeName();

	public int getIdentificadorUnidadeGestora();

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
}
