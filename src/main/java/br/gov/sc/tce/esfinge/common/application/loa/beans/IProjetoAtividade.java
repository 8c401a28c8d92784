package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Funcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;

/**
 * Contrato do projeto/atividade do orçamento.
 */
public interface IProjetoAtividade {

	public int getCompetencia();

	public void setCompetencia(int competencia);

	public String getDescricaoObjetivoProjetoAtividade();

	public void setDescricaoObjetivoProjetoAtividade(String descricaoObjetivoProjetoAtividade);

	public String getDescricaoProjetoAtividade();

	public void setDescricaoProjetoAtividade(String descricaoProjetoAtividade);

	public Funcao getFuncao();

	public void setFuncao(Funcao funcao);

	public long getId();

	public void setId(long id);

	public int getNumeroProjetoAtividade();

	public void setNumeroProjetoAtividade(int numeroProjetoAtividade);

	public Orcamento getOrcamento();

	public void setOrcamento(Orcamento orcamento);

	public SubFuncao getSubFuncao();

	public void setSubFuncao(SubFuncao subFuncao);

	public TipoAcao getTipoAcao();

	public void setTipoAcao(TipoAcao tipoAcao);

	public void validate() throws SfingeValidateException;

	public int getIdentificador();

	public void setIdentificador(int identificador);

	public String getIdentificadorAttributeName();

	public int getIdentificadorUnidadeGestora();

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
}
