/*
 * Carries one budget-credit release note as a flat serializable value object. It holds the note
 * and protocol numbers, the release and deadline dates, the released value and expense text, two
 * authorizing-officer names, the two budget unit codes and a set of numeric classification codes.
 * It is filled either by the nineteen-argument constructor or by setters after the empty
 * constructor. Getters return the stored values unchanged.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;
import java.util.Date;

public class RelatorioNotaLibCreditoOrc implements Serializable
{
    private int numeroNotaLiberacao= 0;
    private String numeroProtocoloPadrao = null;
    private Date dataLiberacaoCredito = null;
    private Date dataTerminoPrazo = null;
    /**
     * Like the other text fields, the released credit value is held as a preformatted String
     * rather than a number.
     */
    private String valorCreditoLiberado = null;
    private String discriminacaoDespesa = null;
    private String nomeOrdenadorDescentralizadorCredito= null;
    /**
     * The accessor pair keeps this field's lowercase "e", so anything that looks the property up
     * by name must use that exact spelling.
     */
    private String nomeOrdenadorexecutorCredito= null;
    /**
     * These two unit codes are public, so they can be read and written both directly and through
     * their getters and setters.
     */
    public int codigoUnidadeOrcamentariaDesc;
    public int codigoUnidadeOrcamentariaExec;
    /**
     * The action type is a long, while every other code in this class is an int; callers passing
     * it must use the long slot of the constructor.
     */
    private long tipoAcao;
    /**
     * The classification codes have no initializer and so default to 0 when the empty constructor
     * is used.
     */
    private int numeroProjetoAtividade;
    private int codigoIndicadorUso;
    private int codigoGrupoFontesRecursos;
    private int codigoEspecificacaoFonteRecurso;
    private int codigoCategoriaEconomica;
    private int codigoGrupoNatureza;
    private int codigoModalidadeAplicacao;
    private int codigoElemento;


    public RelatorioNotaLibCreditoOrc() {};

    /**
     * All nineteen arguments are positional and mostly ints, so order matters. After the two unit
     * codes come the long action type, the project number and then seven ints in the field order
     * from the indicator-of-use code to the element code.
     */
    public RelatorioNotaLibCreditoOrc(int nuNotaLiberacao, String nuProtPadrao, Date dtLiberCredito, Date dtTermPrazo, String vlCreditoLiber, String deDespesa, String nomeOrdenDescentrCredito, String nomeOrdenExcutorCred,int cdUnidOrcDesc, int cdUnidOrcExec, long aTAcao, int nuProjetoAtiv, int cdEleme, int cdGruFontRec, int cdEspFonteRec, int cdCategoriaEcon, int cdGruNat, int cdModalApl, int cdElemento )
    {
        this.numeroNotaLiberacao = nuNotaLiberacao;
        this.numeroProtocoloPadrao = nuProtPadrao;
        this.dataLiberacaoCredito = dtLiberCredito;
        this.dataTerminoPrazo = dtTermPrazo;
        this.valorCreditoLiberado = vlCreditoLiber;
        this.discriminacaoDespesa = deDespesa;
        this.nomeOrdenadorDescentralizadorCredito = nomeOrdenDescentrCredito;
        this.nomeOrdenadorexecutorCredito = nomeOrdenExcutorCred;
        this.codigoUnidadeOrcamentariaDesc = cdUnidOrcDesc;
        this.codigoUnidadeOrcamentariaExec = cdUnidOrcExec;
        // The long parameter aTAcao fills tipoAcao.
        this.tipoAcao= aTAcao;
        this.numeroProjetoAtividade = nuProjetoAtiv;
        // The thirteenth argument, named cdEleme, is what fills the indicator-of-use code; the
        // element code itself comes from the last argument, cdElemento.
        this.codigoIndicadorUso = cdEleme;
        this.codigoGrupoFontesRecursos = cdGruFontRec;
        this.codigoEspecificacaoFonteRecurso = cdEspFonteRec;
        this.codigoCategoriaEconomica = cdCategoriaEcon;
        this.codigoGrupoNatureza = cdGruNat;
        this.codigoModalidadeAplicacao = cdModalApl;
        this.codigoElemento = cdElemento;

    }

	public int getCodigoCategoriaEconomica() {
		return codigoCategoriaEconomica;
	}

	public void setCodigoCategoriaEconomica(int codigoCategoriaEconomica) {
		this.codigoCategoriaEconomica = codigoCategoriaEconomica;
	}

	public int getCodigoElemento() {
		return codigoElemento;
	}

	public void setCodigoElemento(int codigoElemento) {
		this.codigoElemento = codigoElemento;
	}

	public int getCodigoEspecificacaoFonteRecurso() {
		return codigoEspecificacaoFonteRecurso;
	}

	public void setCodigoEspecificacaoFonteRecurso(
			int codigoEspecificacaoFonteRecurso) {
		this.codigoEspecificacaoFonteRecurso = codigoEspecificacaoFonteRecurso;
	}

	public int getCodigoGrupoFontesRecursos() {
		return codigoGrupoFontesRecursos;
	}

	public void setCodigoGrupoFontesRecursos(int codigoGrupoFontesRecursos)
    {
		this.codigoGrupoFontesRecursos = codigoGrupoFontesRecursos;
	}

	public int getCodigoGrupoNatureza() {
    	return codigoGrupoNatureza;
	}

	public void setCodigoGrupoNatureza(int codigoGrupoNatureza) {
		this.codigoGrupoNatureza = codigoGrupoNatureza;
	}

	public int getCodigoIndicadorUso() {
		return codigoIndicadorUso;
	}

	public void setCodigoIndicadorUso(int codigoIndicadorUso) {
		this.codigoIndicadorUso = codigoIndicadorUso;
	}

	public int getCodigoModalidadeAplicacao() {
		return codigoModalidadeAplicacao;
	}

	public void setCodigoModalidadeAplicacao(int codigoModalidadeAplicacao) {
		this.codigoModalidadeAplicacao = codigoModalidadeAplicacao;
	}

	public int getCodigoUnidadeOrcamentariaDesc() {
		return codigoUnidadeOrcamentariaDesc;
	}

	public void setCodigoUnidadeOrcamentariaDesc(int codigoUnidadeOrcamentariaDesc) {
		this.codigoUnidadeOrcamentariaDesc = codigoUnidadeOrcamentariaDesc;
	}

	public int getCodigoUnidadeOrcamentariaExec() {
		return codigoUnidadeOrcamentariaExec;
	}

	public void setCodigoUnidadeOrcamentariaExec(int codigoUnidadeOrcamentariaExec) {
		this.codigoUnidadeOrcamentariaExec = codigoUnidadeOrcamentariaExec;
	}

	/**
	 * The Date fields are stored and returned by reference, so mutating a returned Date alters
	 * this bean.
	 */
	public Date getDataLiberacaoCredito() {
		return dataLiberacaoCredito;
	}

	public void setDataLiberacaoCredito(Date dataLiberacaoCredito) {
		this.dataLiberacaoCredito = dataLiberacaoCredito;
	}

	public Date getDataTerminoPrazo() {
		return dataTerminoPrazo;
	}

	public void setDataTerminoPrazo(Date dataTerminoPrazo) {
		this.dataTerminoPrazo = dataTerminoPrazo;
	}

	public String getDiscriminacaoDespesa() {
		return discriminacaoDespesa;
	}

	public void setDiscriminacaoDespesa(String discriminacaoDespesa) {
		this.discriminacaoDespesa = discriminacaoDespesa;
	}

	public String getNomeOrdenadorDescentralizadorCredito() {
		return nomeOrdenadorDescentralizadorCredito;
	}

	public void setNomeOrdenadorDescentralizadorCredito(
			String nomeOrdenadorDescentralizadorCredito) {
		this.nomeOrdenadorDescentralizadorCredito = nomeOrdenadorDescentralizadorCredito;
	}

	public String getNomeOrdenadorexecutorCredito() {
		return nomeOrdenadorexecutorCredito;
	}

	public void setNomeOrdenadorexecutorCredito(String nomeOrdenadorexecutorCredito) {
		this.nomeOrdenadorexecutorCredito = nomeOrdenadorexecutorCredito;
	}

	public int getNumeroNotaLiberacao() {
		return numeroNotaLiberacao;
	}

	public void setNumeroNotaLiberacao(int numeroNotaLiberacao) {
		this.numeroNotaLiberacao = numeroNotaLiberacao;
	}

	public int getNumeroProjetoAtividade() {
		return numeroProjetoAtividade;
	}

	public void setNumeroProjetoAtividade(int numeroProjetoAtividade) {
		this.numeroProjetoAtividade = numeroProjetoAtividade;
	}

	public String getNumeroProtocoloPadrao() {
		return numeroProtocoloPadrao;
	}

	public void setNumeroProtocoloPadrao(String numeroProtocoloPadrao) {
		this.numeroProtocoloPadrao = numeroProtocoloPadrao;
	}

	public long getTipoAcao() {
		return tipoAcao;
	}

	public void setTipoAcao(long tipoAcao) {
		this.tipoAcao = tipoAcao;
	}

	public String getValorCreditoLiberado() {
		return valorCreditoLiberado;
	}

	public void setValorCreditoLiberado(String valorCreditoLiberado) {
		this.valorCreditoLiberado = valorCreditoLiberado;
	}
}
