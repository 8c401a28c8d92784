/*
 * Holds one legal-text record (legislation number, ementa, original-law flag, authorizing law and
 * its date, competencia, nature and legal-text types, and unit and multi-year-plan identifiers)
 * with accessors for each field. Alongside the accessors it serves three consumers: a list table,
 * through getColumnNamesForTable and getValuesForTable; a query builder, through the parallel
 * arrays from getListaColuna and getListaValor; and validate(String), which checks required fields
 * in a fixed order and throws on the first failure. getTipoTextoJuridico creates an empty
 * TipoTextoJuridico on first call, so the table and query methods never see a null type even when
 * none was set.
 */
package br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans;

import br.gov.sc.tce.IBuildQuery;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoNatureza;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.common.util.DateUtils;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @modelguid {B6187AEA-3F58-4AE0-8B9D-08134485057A}
 */
public class TextoJuridico implements Serializable, IListTableObject,
		IValidator, IObjectIdentifier, IBuildQuery {

	private static final long serialVersionUID = 3905983966126848073L;

	/**
	 * Three widths, one for each of the three columns returned by getColumnNamesForTable and
	 * getValuesForTable, in the same order.
	 */
	public static final int[] TAMANHO_COLUNAS = { 200, 300, 500 };

	/**
	 * @modelguid {85FDAFA5-CC0C-4FE8-BF19-316D283EFC00}
	 */
	private long id;

	/**
	 * @modelguid {30FA83F5-50B0-4B6A-A235-CE3F0BE2EE66}
	 */
	private String numeroLegislacao;

	/**
	 * @modelguid {04A1DEFA-C207-4AEE-8AA9-B69E15CCA6D1}
	 */
	private String ementa;

	/**
	 * @modelguid {B4D8D621-5CEC-46EE-9B29-3AD35417977C}
	 */
	private boolean leiOriginal;

	/**
	 * @modelguid {68636B9E-9DA9-4F84-9370-BAC0E429CAA9}
	 */
	private String leiAutoriza;

	/**
	 * @modelguid {B4A83D2D-8102-49E5-9CB4-BB1A3EB148FF}
	 */
	private long competencia;

	/**
	 * @modelguid {DC76A026-2123-4A68-A2B5-6FCB9DA9FBC2}
	 */
	private TipoNatureza tipoNatureza;

	/**
	 * @modelguid {8D828155-6843-4A06-9F6B-C54634202ABE}
	 */
	private TipoTextoJuridico tipoTextoJuridico;

	/**
	 * @modelguid {F2BC2B79-ED88-458D-8D09-70C8497A0B00}
	 */
	private Long identificadorPlanoPluriAnual;

	/**
	 * @modelguid {CAC9A271-FA26-4B1C-B7B7-B1F509A931BA}
	 */
	private Date dataLeiAutorizativa;

	/**
	 * Numeric message codes carried by SfingeValidateException; validate(String) throws four of
	 * them: 1413, 1414, 1404 and 1425, checked in that order.
	 */
	public final static long MSG_TEXTO_JURIDICO_CADASTRADO_SUCESSO = 1401;

	public final static long MSG_TEXTO_LEGAL_OBRIGATORIO = 1404;

	public final static long MSG_UNICIDADE = 1412;

	public final static long MSG_TIPO_NATUREZA_OBRIGATORIO = 1413;

	public final static long MSG_TIPO_TEXTO_JURIDICO_OBRIGATORIO = 1414;

	public final static long MSG_TEXTO_JURIDICO_ALTERADO_SUCESSO = 1421;

	public final static long MSG_TEXTO_JURIDICO_EXCLUIDO_SUCESSO = 1422;

	public final static long MSG_TEXTO_JURIDICO_ERRO_EXCLUIR = 1430;

	public final static long MSG_TIPO_NATUREZA_SELECIONADO_INVALIDO = 1419;

	public final static long MSG_INDICADOR_LEI_ORIGINAL_INVALIDO = 1423;

	public final static long MSG_TIPO_TEXTO_JURIDICO_INVALIDO = 1424;

	public final static long MSG_EMENTA_OBRIGATORIA = 1425;

	public final static long MSG_DATA_LEI_AUTORIZATIVA_MAIOR_DATA_COMPETENCIA = 1426;

	public final static long MSG_UNICIDADE_REGISTRO = 1427;

	public final static long MSG_ERRO_EXCLUSAO = 7009;

	public final static long MSG_TEXTO_JURIDICO_NAO_ENCONTRADO = 7010;

	// #Integridade
	public final static long MSG_INTEGRIDADE_TEXTO_JURIDICO_PROCESSOLICITATORIO = 7013;

	public final static long MSG_INTEGRIDADE_TEXTO_JURIDICO_CONVENIO = 7014;

	public final static long MSG_INTEGRIDADE_TEXTO_JURIDICO_CONTRATO = 7015;

	public final static long MSG_INTEGRIDADE_TEXTO_JURIDICO_ATUALIZACAOCARGO = 7016;

	public final static long MSG_INTEGRIDADE_TEXTO_JURIDICO_ATUALIZACAOCARGOGRUPOREFNIVEL = 7017;

	public final static long MSG_INTEGRIDADE_TEXTO_JURIDICO_CONCURSO = 7018;
	
	public final static long MSG_INTEGRIDADE_TEXTO_JURIDICO_DIVIDA = 51288L;

	// competencia
	public final static long MSG_TEXTO_JURIDICO_FORA_COMPETENCIA = 51294L;

	public final static long MSG_TEXTO_JURIDICO_NAO_CADASTRADO = 51295L;

	public final static long MSG_TEXTO_JURIDICO_INVALIDO = 51319L;

	/**
	 * @modelguid {7A58A7CF-60F3-4DB3-ABEF-74F85114E1F6}
	 */
	public static final DateFormat FMT_YYYYMMDD = new SimpleDateFormat(
			"yyyyMMdd");

	static {
		// Strict parsing makes an out-of-range field such as month 13 or day 32 fail to parse
		// instead of rolling over into the next month or year; the formatter is static, so this
		// runs once for the class.
		FMT_YYYYMMDD.setLenient(false);
	}

	/**
	 * @modelguid {56E61636-87AD-4AEA-80FC-997308F43F1E}
	 */
	private int identificadorUnidadeGestora;

	/**
	 * @modelguid {6258F061-8921-402C-ABEE-0BCC9A8A1A92}
	 */
	public int getIdentificador() {
		// Narrows the long id to int, keeping only the low 32 bits: an id of 4294967301 (2^32 + 5)
		// comes back as 5.
		return (int) id;
	}

	/**
	 * @param identificador
	 * @modelguid {01B44D30-113D-4C0A-899C-20DB7EB74D47}
	 */
	public void setIdentificador(int identificador) {
		// Widens the int into the same long field that setId writes, so getId and getIdentificador
		// read one value.
		this.id = identificador;
	}

	/**
	 * @modelguid {76665C5D-3EFA-41C9-A857-735D0FA06FE1}
	 */
	public String getIdentificadorAttributeName() {
		// Names the field that holds the identifier; it must match the field declared above, which
		// is "id".
		return "id"; 
	}

	/**
	 * 
	 * @modelguid {98022A6E-8F89-43B8-9290-563CF243D3F1}
	 */

	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}

	public Date getDataLeiAutorizativa() {
		return dataLeiAutorizativa;
	}

	/**
	 * @modelguid {6E9A963C-610D-4C89-86CB-FD929F9C3880}
	 */

	public void setDataLeiAutorizativa(Date dataLeiAutorizativa) {
		// Stores the given Date object itself, so later changes to that object show through
		// getDataLeiAutorizativa.
		this.dataLeiAutorizativa = dataLeiAutorizativa;
	}

	/**
	 * @modelguid {759A89F7-F96D-4FAD-9733-574580A1F7E2}
	 */
	public String getNumeroLegislacao() {
		return numeroLegislacao;
	}

	/**
	 * @param numLeg
	 * @modelguid {F51A7E2C-3E2D-4F44-AAA1-29F8D751DB84}
	 */
	public void setNumeroLegislacao(String numLeg) {
		this.numeroLegislacao = numLeg;
	}

	/**
	 * @modelguid {2CA55618-028C-429E-AC28-5CF9CE1BA546}
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id
	 * @modelguid {FA743CCA-CC3E-4E13-8009-C68BDF26DC3D}
	 */

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return Returns the identificadorPlanoPluriAnual.
	 * @modelguid {82C2BC38-7C4B-4ACA-BC1A-09920C5E7414}
	 */
	public Long getIdentificadorPlanoPluriAnual() {
		return identificadorPlanoPluriAnual;
	}

	/**
	 * @param identificadorPlanoPluriAnual
	 *            The identificadorPlanoPluriAnual to set.
	 * @modelguid {C024A284-88D7-4278-A1D0-594D46C13FC4}
	 */
	// TODO Alterar setIdentificadorPlanoPlurianual para identificadorPlanoPlurianual
	public void setIdentificadorPlanoPluriAnual(
			Long identificadorPlanoPluriAnual) {
		// Accepts null, since the field is a boxed Long.
		this.identificadorPlanoPluriAnual = identificadorPlanoPluriAnual;
	}

	/**
	 * @return Returns the lei Indicator.
	 * @modelguid {83174F01-2BBF-4B8A-BF28-044FCDADAEFC}
	 */

	public boolean isLeiOriginal() {
		return leiOriginal;
	}

	/**
	 * @param leiOriginal
	 *            , The lei Indicator to set.
	 * @modelguid {19F8936A-14BD-45E6-8461-23BE5D3CEDF7}
	 */
	public void setLeiOriginal(boolean leiOriginal) {
		this.leiOriginal = leiOriginal;
	}

	/**
	 * Second getter for the same flag as isLeiOriginal; both read the one field, so they always
	 * agree.
	 */
	public boolean getLeiOriginal() {
		return this.leiOriginal;
	}

	/**
	 * @return Returns the emen.
	 * @modelguid {55E10B23-E216-42B7-84EE-8BA1B9231A76}
	 */
	public String getEmenta() {
		return ementa;
	}

	/**
	 * 
	 * @param emen
	 *            The emen to set.
	 * @modelguid {6E923D93-4BED-4289-9E38-0A95AB0E50CB}
	 */
	public void setEmenta(String emen) {
		this.ementa = emen;
	}

	/**
	 * @return Returns the lei.
	 * @modelguid {ECC188E3-D5BB-4D3D-99B5-C0BC22F87D6F}
	 */
	public String getLeiAutoriza() {
		return leiAutoriza;
	}

	/**
	 * @param lei
	 *            The lei to set.
	 * @modelguid {6037D988-F0A1-4933-9D59-E88B1CC03D96}
	 */
	public void setLeiAutoriza(String lei) {
		this.leiAutoriza = lei;
	}

	/**
	 * @see IListTableObject#getColumnNamesForTable()
	 * @modelguid {E1CF6AA8-3110-41C4-92CB-4EB57D940EBA}
	 */
	public String[] getColumnNamesForTable() {
		
		// Returns message keys rather than labels, in the order the values come from
		// getValuesForTable: legal-text type description, legislation number, ementa.
		return new String[] { 
								"PnlCadastroTextoJuridico.14", 
								"PnlCadastroTextoJuridico.15",
								"PnlCadastroTextoJuridico.8" };
		
		
	}

	/**
	 * @see IListTableObject#getValuesForTable()
	 * @modelguid {2ED7B364-9CAE-4F80-A148-158FF2891FBA}
	 */
	public String[] getValuesForTable() {
		// Goes through getTipoTextoJuridico, so a record with no type shows the description of a
		// freshly created TipoTextoJuridico instead of throwing.
		return new String[] { getTipoTextoJuridico().getDescricaoTipoTexto(),
				getNumeroLegislacao(), getEmenta() };
	}

	/**
	 * @return Returns the tipoNatureza.
	 * @modelguid {0EB1B49B-91D1-437E-999C-CBDB7D43A38E}
	 */
	public TipoNatureza getTipoNatureza() {
		return this.tipoNatureza;
	}

	/**
	 * @param tipoNatureza
	 *            The tipoNatureza to set.
	 * @modelguid {409D2A50-7322-4CC9-95AA-EF5AD8930663}
	 */
	public void setTipoNatureza(TipoNatureza tipoNatureza) {
		this.tipoNatureza = tipoNatureza;
	}

	/**
	 * @return Returns the tipoTextoJuridico.
	 * @modelguid {5DB80B95-08E2-4A7D-B0F6-F7396DCF4899}
	 */
	public TipoTextoJuridico getTipoTextoJuridico() {
		// The getter writes the field: after the first call the record holds a new empty
		// TipoTextoJuridico, and the table and query methods share that same instance.
		if (this.tipoTextoJuridico == null) {
			this.tipoTextoJuridico = new TipoTextoJuridico();
		}
		return tipoTextoJuridico;
	}

	/**
	 * 
	 * @param tipoTextoJuridico
	 *            The tipoTextoJuridico to set.
	 * @modelguid {18F0DDEA-D960-4B42-A757-B3A9077DB5AB}
	 */
	public void setTipoTextoJuridico(TipoTextoJuridico tipoTextoJuridico) {
		this.tipoTextoJuridico = tipoTextoJuridico;
	}

	/**
	 * @modelguid {F016CD8A-96CA-48A4-80C5-12BD46DEE334}
	 */
	public long getCompetencia() {
		return competencia;
	}

	/**
	 * @param competencia
	 * @modelguid {50CB3F70-6C84-4783-91D7-FBF5BE349A3B}
	 */
	public void setCompetencia(long competencia) {
		this.competencia = competencia;
	}

	/**
	 * Fails fast: with a nature id of 0 and an empty ementa, only code 1413 is raised, because the
	 * nature check runs first. The type checks read the fields directly rather than through
	 * getTipoTextoJuridico.
	 */
	public void validate(String dataCompetencia) throws SfingeValidateException {
		// An id of 0 means no nature has been chosen.
		if (tipoNatureza.getId() == 0) {
			throw new SfingeValidateException(MSG_TIPO_NATUREZA_OBRIGATORIO);
		}

		if (tipoTextoJuridico.getId() == 0) {
			throw new SfingeValidateException(MSG_TIPO_TEXTO_JURIDICO_OBRIGATORIO);
		}

		// An empty number is rejected, but a blank one such as "  " passes. The ementa check below
		// rejects null and empty alike.
		if (numeroLegislacao == null || numeroLegislacao.equals("")) {
			throw new SfingeValidateException(MSG_TEXTO_LEGAL_OBRIGATORIO);
		}

		if (ementa == null || ementa.equals("")) {
			throw new SfingeValidateException(MSG_EMENTA_OBRIGATORIA);
		}

		// A null date skips the check, so the authorizing-law date is optional; only a present
		// date is passed to DateUtils.verificarData with its label.
		if (dataLeiAutorizativa != null) {
			DateUtils.verificarData(dataLeiAutorizativa, "Lei Autorizativa");
		}

	}

	/**
	 * Performs no checks; the required-field rules live only in validate(String).
	 */
	public void validate() throws SfingeValidateException {
	}

	public String[] getListaColuna() {
		// Parallel to getListaValor: position 0 pairs the legislation number, position 1 pairs the
		// legal-text type identifier.
		return new String[] { "NUMEROLEGISLACAO", "IDENTIFICADORTIPOTEXTOJURIDICO" };
	}

	public Object[] getListaValor() {
		// Boxes the type identifier as an Integer for the Object array, and goes through
		// getTipoTextoJuridico so a missing type yields a fresh object's identifier rather than a
		// null type.
		return new Object[] { getNumeroLegislacao(),
				new Integer(getTipoTextoJuridico().getIdentificador()) };
	}

}
