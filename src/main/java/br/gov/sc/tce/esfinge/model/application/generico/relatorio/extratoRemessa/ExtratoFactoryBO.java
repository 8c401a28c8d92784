/*
 * Builds the ordered list of ExtratoConfig entries for one management unit, keeping only entries
 * whose type list is null or contains the unit's application type code. Subclasses turn a
 * comma-separated code string into such a list with addTipoAplicacao and register each entry with
 * add. getListaConfig then hands the result to ExtratoRemessaBO. The unit lookup object and the
 * TipoAplicacao are created on first use and reused afterwards.
 */
package br.gov.sc.tce.esfinge.model.application.generico.relatorio.extratoRemessa;

import br.gov.sc.tce.esfinge.common.config.TipoAplicacao;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <code>ExtratoFactoryBO</code>.
 * 
 * Monta a lista de configurações do extrato.
 * 
 */
public class ExtratoFactoryBO extends SfingeBusinessBO {

	/**
	 * Entries in the order add accepted them; this order becomes the order of the report rows.
	 */
	private List listaConfig;

	/**
	 * Set on the first add and reused afterwards, so the unit passed to getInstanceTipoAplicacao
	 * later is ignored.
	 */
	private TipoAplicacao instanceTipoAplicacao;

	private UnidadeGestoraBO instanceUnidadeGestoraBO;

	public ExtratoFactoryBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
		this.listaConfig = new ArrayList();
		this.instanceTipoAplicacao = null;
		this.instanceUnidadeGestoraBO = null;
	}

	/**
	 * Ira montar uma lista de acordo com configuração e o tipo de aplicação do SFinge
	 * 
	 * @param extratoConfigBO
	 *            (ExtratoConfig)
	 */
	protected void add(ExtratoConfig extratoConfigBO) {
		boolean adicionar = false;
		// Any failure while looking up the unit or its type drops this entry silently instead of
		// aborting the whole list.
		try {
			UnidadeGestoraBO unidadeGestoraBO = this.getInstanceUnidadeGestora();
			TipoAplicacao tipoAplicacao = getInstanceTipoAplicacao(unidadeGestoraBO.get(super.getIdentificadorUnidadeGestora()));
			if (extratoConfigBO.getTipoAplicacao() == null) {
				adicionar = true;
			} else if (extratoConfigBO.getTipoAplicacao().contains(String.valueOf(tipoAplicacao.getTipoAplicacao()))) {
				adicionar = true;
			}
		} catch (Exception e) {
			adicionar = false;
		}

		if (adicionar) {
			this.listaConfig.add(extratoConfigBO);
		}
	}

	/**
	 * Retorna a lista dos tipos de aplicação informados separados por vírgula,
	 * ou null quando o valor for "0"
	 * 
	 * @param tipoAplicacao
	 */
	protected List addTipoAplicacao(String tipoAplicacao) {
		List listaTipoAplicacao = new ArrayList();
		// Example: "5,6,20" gives ["5","6","20"], while "0" gives null, which add treats as every
		// type. A null argument throws a NullPointerException here.
		if (!tipoAplicacao.equals("0")) {
			String[] lista = StringUtils.split(tipoAplicacao, ",");
			for (int i = 0; i < lista.length; i++) {
				String valor = lista[i];
				listaTipoAplicacao.add(valor.trim());
			}
			return listaTipoAplicacao;
		}

		return null;
	}

	public List getListaConfig() {
		return this.listaConfig;
	}

	private TipoAplicacao getInstanceTipoAplicacao(final IUnidadeGestora unidadeGestora) {
		if (this.instanceTipoAplicacao == null) {
			this.instanceTipoAplicacao = new TipoAplicacao(unidadeGestora);
		}
		return this.instanceTipoAplicacao;
	}

	private UnidadeGestoraBO getInstanceUnidadeGestora() {
		if (this.instanceUnidadeGestoraBO == null) {
			this.instanceUnidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID());
		}
		return this.instanceUnidadeGestoraBO;
	}

}
