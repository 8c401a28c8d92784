/*
 * Holds one revenue forecast of an UnidadeOrcamentaria with its links to basic tables, and checks
 * it in validate(). For four of the tables, validation reads the public screen markers rather than
 * the linked objects. A caller must therefore set those markers from the screen choices before
 * calling validate; filling only the object fields leaves the markers at their defaults and fails.
 * Only the destination detail is checked as an object, and only from competencia 200701 on. Each
 * failure throws SfingeValidateException with a numeric message code and stops at the first.
 */
package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoReceita;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDeducaoReceita;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

/**
 * Bean da previsão da receita de uma unidade orçamentária.
 */
public class PrevisaoReceita implements Serializable, IValidator, IObjectIdentifier {

	private long id;
	private int competencia;
	private double valorReceitaOrcada;
	private UnidadeOrcamentaria unidadeOrcamentaria;
	private EspecificacaoReceita especificacaoReceita;
	private IndicadorUso indicadorUso;
	private GrupoFontesRecursos grupoFontesRecursos;
	private EspecificacaoFonteRecurso especificacaoFonteRecurso;
	private DetalhamentoDestinacaoRecurso detalhamentoDestinacaoRecurso;
	private TipoDeducaoReceita tipoDeducaoReceita;
	private int identificadorUnidadeGestora;

	/*
	 * Marcam se cada tabela básica foi escolhida na tela (0, ou -1 para a especificação
	 * da fonte, quer dizer nenhuma escolha); não são persistidos.
	 */
	public long idEspecReceita = 0;
	public long idIndicador = 0;
	public long idGrupoFonte = 0;
	/**
	 * The source specification marker starts at -1 rather than 0, so 0 is an accepted choice for
	 * it, while 0 means "nothing chosen" for the other three markers.
	 */
	public long idEspecFonte = -1;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getCompetencia() {
		return competencia;
	}

	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}

	public double getValorReceitaOrcada() {
		return valorReceitaOrcada;
	}

	public void setValorReceitaOrcada(double valorReceitaOrcada) {
		this.valorReceitaOrcada = valorReceitaOrcada;
	}

	public UnidadeOrcamentaria getUnidadeOrcamentaria() {
		return unidadeOrcamentaria;
	}

	public void setUnidadeOrcamentaria(UnidadeOrcamentaria unidadeOrcamentaria) {
		this.unidadeOrcamentaria = unidadeOrcamentaria;
	}

	public EspecificacaoReceita getEspecificacaoReceita() {
		return especificacaoReceita;
	}

	public void setEspecificacaoReceita(EspecificacaoReceita especificacaoReceita) {
		this.especificacaoReceita = especificacaoReceita;
	}

	public IndicadorUso getIndicadorUso() {
		return indicadorUso;
	}

	public void setIndicadorUso(IndicadorUso indicadorUso) {
		this.indicadorUso = indicadorUso;
	}

	public GrupoFontesRecursos getGrupoFontesRecursos() {
		return grupoFontesRecursos;
	}

	public void setGrupoFontesRecursos(GrupoFontesRecursos grupoFontesRecursos) {
		this.grupoFontesRecursos = grupoFontesRecursos;
	}

	public EspecificacaoFonteRecurso getEspecificacaoFonteRecurso() {
		return especificacaoFonteRecurso;
	}

	public void setEspecificacaoFonteRecurso(EspecificacaoFonteRecurso especificacaoFonteRecurso) {
		this.especificacaoFonteRecurso = especificacaoFonteRecurso;
	}

	public DetalhamentoDestinacaoRecurso getDetalhamentoDestinacaoRecurso() {
		return detalhamentoDestinacaoRecurso;
	}

	public void setDetalhamentoDestinacaoRecurso(DetalhamentoDestinacaoRecurso detalhamentoDestinacaoRecurso) {
		this.detalhamentoDestinacaoRecurso = detalhamentoDestinacaoRecurso;
	}

	public TipoDeducaoReceita getTipoDeducaoReceita() {
		return tipoDeducaoReceita;
	}

	public void setTipoDeducaoReceita(TipoDeducaoReceita tipoDeducaoReceita) {
		this.tipoDeducaoReceita = tipoDeducaoReceita;
	}

	/**
	 * Valida os campos obrigatórios, parando no primeiro que faltar.
	 */
	public void validate() throws SfingeValidateException {
		// The order of the checks fixes which message the user sees: with nothing chosen at all,
		// the revenue specification code is thrown first.
		if (this.idEspecReceita == 0) {
			throw new SfingeValidateException(1853L);
		}
		if (this.idIndicador == 0) {
			throw new SfingeValidateException(1854L);
		}
		if (this.idGrupoFonte == 0) {
			throw new SfingeValidateException(1855L);
		}
		if (this.idEspecFonte == -1) {
			throw new SfingeValidateException(1856L);
		}
		// Exact zero only; a negative forecast value passes.
		if (this.valorReceitaOrcada == 0) {
			throw new SfingeValidateException(1857L);
		}
		// O detalhamento da destinação é exigido a partir de 2007, como na fonte de recurso.
		if (this.competencia >= 200701 && this.detalhamentoDestinacaoRecurso == null) {
			throw new SfingeValidateException(51301L);
		}
	}

	public int getIdentificador() {
		// Narrowing cast: an id beyond the int range keeps only its low 32 bits.
		return (int) this.id;
	}

	public void setIdentificador(int identificador) {
		this.id = identificador;
	}

	public String getIdentificadorAttributeName() {
		return "id";
	}

	public int getIdentificadorUnidadeGestora() {
		return this.identificadorUnidadeGestora;
	}

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}

}
