/*
 * Converts orçamento records between fixed-width fields and Orcamento beans. iniciar creates an
 * OrcamentoBO and registers eight field layouts. On import, gerarBean reads those fields from a
 * map, resolves the legal text from its type and number, and builds a bean; validation, unique-key
 * checks and insertion are then delegated to OrcamentoBO. On export, gerarLinha writes the fields
 * of a stored bean in the same order they were registered. iniciar must run before any delegating
 * method, because orcamentoBO stays null until then.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.loa;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoBO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico.TipoTextoJuridicoBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class OrcamentoImpExpBO extends ImpExpConfigBO implements IRemConfigBO {
	public static final String ORCAMENTO = "ORCAMENTO.TXT";
	/**
	 * Field names used both to register layouts in iniciar and to read values from the map in
	 * gerarBean, so the two always match.
	 */
	private static final String CAMPO_DATA_ANO = "dataAno";
	private static final String CAMPO_TIPO_TEXTO_JURIDICO = "tipoTextoJuridico";
	private static final String CAMPO_NUMERO_TEXTO_JURIDICO = "numeroTextoJuridico";
	private static final String CAMPO_DATA_ENVIO_LEGISLATIVO = "dataEnvioLegislativo";
	private static final String CAMPO_NUMERO_PROTOCOLO_LEGISLATIVO = "numeroProtocoloLegislativo";
	private static final String CAMPO_DATA_DEVOLUCAO_EXECUTIVO = "dataDevolucaoExecutivo";
	private static final String CAMPO_VALOR_RCL_ESTIMADA = "valorRclEstimada";
	private static final String CAMPO_VALOR_RLD_ESTIMADA = "valorRldEstimada";

	private OrcamentoBO orcamentoBO;

	public OrcamentoImpExpBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public void iniciar() {
		orcamentoBO = new OrcamentoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		// Registration order is the field order in the line: dataAno, tipo, número, envio,
		// protocolo, devolução, RCL, RLD. gerarLinha adds its fields in the same sequence, so
		// reordering one requires reordering the other. Only dataAno has the last argument set to
		// true.
		super.add(new ImpExpConfig(CAMPO_DATA_ANO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true));
		super.add(new ImpExpConfig(CAMPO_TIPO_TEXTO_JURIDICO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
		super.add(new ImpExpConfig(CAMPO_NUMERO_TEXTO_JURIDICO, ImpExpConfig.TIPO_CARACTER, 16, true, false));
		// The two branches differ only in the fourth argument of the three legislative-process
		// fields: false when isCIConsorcio() is true, true otherwise.
		if (super.isCIConsorcio()) {
			super.add(new ImpExpConfig(CAMPO_DATA_ENVIO_LEGISLATIVO, ImpExpConfig.TIPO_VALOR_DATA, 8, false, false));
			super.add(new ImpExpConfig(CAMPO_NUMERO_PROTOCOLO_LEGISLATIVO, ImpExpConfig.TIPO_CARACTER, 16, false, false));
			super.add(new ImpExpConfig(CAMPO_DATA_DEVOLUCAO_EXECUTIVO, ImpExpConfig.TIPO_VALOR_DATA, 8, false, false));
		} else {
			super.add(new ImpExpConfig(CAMPO_DATA_ENVIO_LEGISLATIVO, ImpExpConfig.TIPO_VALOR_DATA, 8, true, false));
			super.add(new ImpExpConfig(CAMPO_NUMERO_PROTOCOLO_LEGISLATIVO, ImpExpConfig.TIPO_CARACTER, 16, true, false));
			super.add(new ImpExpConfig(CAMPO_DATA_DEVOLUCAO_EXECUTIVO, ImpExpConfig.TIPO_VALOR_DATA, 8, true, false));
		}
		
		super.add(new ImpExpConfig(CAMPO_VALOR_RCL_ESTIMADA, ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));
		super.add(new ImpExpConfig(CAMPO_VALOR_RLD_ESTIMADA, ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));
	}

	public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
		orcamentoBO.verificarRegraImportacao(bean, lstErro);
	}

	public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		orcamentoBO.verificarChaveUnica(bean);
	}

	public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		orcamentoBO.insereImportacao(bean);
	}

	public void finalizar() {
	}

	public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// New lookup BOs are created on every call, using the same session and managing unit as
		// this object.
		TextoJuridicoBO textoJuridicoBO = new TextoJuridicoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TipoTextoJuridicoBO tipoTextoBO = new TipoTextoJuridicoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		
		Orcamento orcamento = new Orcamento();
		TextoJuridico textoJuridicoBean = null;
		TipoTextoJuridico tipoTextoJuridicoBean;

		String numeroTextoJuridico = super.getValorString(map, CAMPO_NUMERO_TEXTO_JURIDICO);
		long tipoTextoJuridico = super.getValorLong(map, CAMPO_TIPO_TEXTO_JURIDICO);
		int dataAno = super.getValorInt(map, CAMPO_DATA_ANO);

		Date dataDevolucaoExecutivo = super.getValorDate(map, CAMPO_DATA_DEVOLUCAO_EXECUTIVO);
		Date dataEnvioLegislativo = super.getValorDate(map, CAMPO_DATA_ENVIO_LEGISLATIVO);

		String numeroProtocoloLegislativo = super.getValorString(map, CAMPO_NUMERO_PROTOCOLO_LEGISLATIVO);

		double valorRclEstimada = super.getValorDouble(map, CAMPO_VALOR_RCL_ESTIMADA);
		double valorRldEstimada = super.getValorDouble(map, CAMPO_VALOR_RLD_ESTIMADA);

		// Read now so the bean can be stamped with the released competência, not with a value from
		// the file.
		long competencia = super.getCompetenciaLiberada();

		// Problems are added to lstErro instead of being thrown. The bean is still built and
		// returned, so callers must check lstErro before using it.
		super.verificarData(dataDevolucaoExecutivo, "Devolucao ao Executivo", lstErro);
		super.verificarData(dataEnvioLegislativo, "Envio ao Legislativo", lstErro);

		// The type code is read as a long and cast to int for the lookup.
		tipoTextoJuridicoBean = tipoTextoBO.getChaveUnica((int) tipoTextoJuridico);
		super.verificarBean(tipoTextoJuridicoBean, 23101L, lstErro);
		
		// The legal text's key includes the type's id, so the lookup runs only when the type was
		// found. Otherwise textoJuridicoBean stays null and the bean gets a null legal text.
		if (tipoTextoJuridicoBean != null) {
			textoJuridicoBean = textoJuridicoBO.getChaveUnica(numeroTextoJuridico, tipoTextoJuridicoBean.getId());
			super.verificarBean(textoJuridicoBean, 7010L, lstErro);
		}

		// o texto juridico precisa ser de natureza 3
		if (textoJuridicoBean != null) {
			if (textoJuridicoBean.getTipoNatureza().getCodigoNatureza() != 3) {
				lstErro.add(new SfingeBusinessException(51295L));
			}
		}
		
		// The type and number of the legal text are not stored separately; they are reached later
		// through the TextoJuridico set below.
		orcamento.setDataAno(dataAno);
		orcamento.setDataDevolucaoExecutivo(dataDevolucaoExecutivo);
		orcamento.setDataEnvioLegislativo(dataEnvioLegislativo);
		orcamento.setNumeroProtocoloLegislativo(numeroProtocoloLegislativo);
		orcamento.setValorRclEstimada(valorRclEstimada);
		orcamento.setValorRldEstimada(valorRldEstimada);
		orcamento.setTextoJuridico(textoJuridicoBean);
		// The long is converted to int through its decimal string. For example, 12 becomes "12"
		// and then 12. A value outside the int range makes parseInt throw NumberFormatException.
		orcamento.setCompetencia(Integer.parseInt(String.valueOf(competencia)));

		return orcamento;
	}

	public String getNomeArquivoIntermediario() {
		return ORCAMENTO;
	}

	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return orcamentoBO.getListaOrcamentoPorCompetencia(super.getCompetenciaLiberada());
	}

	/**
	 * criarLinha starts a new line, each addCampo appends one field, and getLinha returns the
	 * result. The bean's TextoJuridico and its type must be non-null, or the lookups below throw
	 * NullPointerException.
	 */
	public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		Orcamento orcamento = (Orcamento) bean;

		super.criarLinha();

		super.addCampo(orcamento.getDataAno());
		// The type code and number are taken from the linked legal text, mirroring how gerarBean
		// resolved them on import.
		super.addCampo(orcamento.getTextoJuridico().getTipoTextoJuridico().getTipoTextoJuridico());
		super.addCampo(orcamento.getTextoJuridico().getNumeroLegislacao());
		super.addCampo(orcamento.getDataEnvioLegislativo());
		super.addCampo(orcamento.getNumeroProtocoloLegislativo());
		super.addCampo(orcamento.getDataDevolucaoExecutivo());
		super.addCampo(orcamento.getValorRclEstimada());
		super.addCampo(orcamento.getValorRldEstimada());
		
		return super.getLinha();
	}

	/**
	 * Per-record remittance rules, delegated to OrcamentoBO, which adds any problems to lstErro.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		orcamentoBO.verificarRegraNegocioRem(bean, lstErro);
	}

	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		orcamentoBO.verificarRegraNegocioRem(lstErro);
	}

	/**
	 * Lets the caller pick the competência; getListaRegistro() uses the released one.
	 */
	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return orcamentoBO.getListaOrcamentoPorCompetencia(competencia);
	}

}
