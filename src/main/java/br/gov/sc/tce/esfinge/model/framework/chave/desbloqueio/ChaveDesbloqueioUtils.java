/*
 * Parses a decrypted unlock key that is already split into string fields, building unit, Ente,
 * PoderOrgao, unit type, period and key objects from fixed positions. Each getter builds its
 * object on the first call and returns the cached instance afterwards. getUnidadeGestora and
 * getIChave compose the smaller objects through the other getters. validateFormat checks only that
 * there are exactly seven fields.
 */
package br.gov.sc.tce.esfinge.model.framework.chave.desbloqueio;

import br.gov.sc.tce.esfinge.common.competencia.FrameworkCompetencia;
import br.gov.sc.tce.esfinge.common.entidades.chave.Chave;
import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.IPoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.tipoChave.TipoChave;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.ITipoUnidade;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.TipoUnidade;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.model.framework.chave.ChaveException;
import br.gov.sc.tce.esfinge.model.framework.chave.IChaveUtils;

public class ChaveDesbloqueioUtils implements IChaveUtils {

	/**
	 * Positions read: 0 is the unit id and code, 1 the period number, 2 the unit type and
	 * consolidating unit code, 3 the Ente code, 4 the PoderOrgao code and 6 the key sequential.
	 */
	private String[] chaveString = null;

	private IUnidadeGestora ug = null;

	private IEnte ente = null;

	private IPoderOrgao poderOrgao = null;

	private TipoChave tipoChave = null;

	private ITipoUnidade tipoUnidade = null;

	private Chave chave = null;

	private FrameworkCompetencia competenciaAtual = null;

	public ChaveDesbloqueioUtils(String[] chaveString) {
		this.chaveString = chaveString;

	}

	/**
	 * Example: fields starting "120","5","3","42","1" give a unit with id and code 120,
	 * consolidating unit 3, type 3, Ente 42 and PoderOrgao 1. Once built, the unit is cached, so
	 * later changes to the array have no effect.
	 */
	public IUnidadeGestora getUnidadeGestora() {
		if (ug == null) {
			String[] str = getArrayChave();
			this.ug = new UnidadeGestora();
			this.ug.setId(Integer.parseInt(str[0]));
			this.ug.setCodigoUnidade(Integer.parseInt(str[0]));
			this.ug.setNomeUnidade("");
			this.ug.setEnte(getEnte());
			this.ug.setPoderOrgao(getPoderOrgao());
			this.ug.setTipoUnidade(getTipoUnidade());
			this.ug.setCodigoUnidadeConsolidadora(new Integer(str[2]));
		}
		return ug;
	}

	public IEnte getEnte() {
		if (this.ente == null) {
			String[] str = getArrayChave();
			this.ente = new Ente();
			this.ente.setCodigoEnte(Long.parseLong(str[3]));
		}
		return this.ente;
	}

	/**
	 * The key reuses the cached unit and key type, so the same unit instance is shared with
	 * getUnidadeGestora callers.
	 */
	public Chave getIChave() {
		if (this.chave == null) {
			String[] str = getArrayChave();
			this.chave = new Chave();
			// o sequencial da chave vem no ultimo campo
			this.chave.setSequencial(Integer.parseInt(str[6]));
			this.chave.setTipoChave(getTipoChave());
			this.chave.setUnidadeGestora(getUnidadeGestora());
		}
		return this.chave;
	}

	/**
	 * The key type is identifier 2 regardless of the key's field values.
	 */
	public TipoChave getTipoChave() {
		if (this.tipoChave == null) {
			getArrayChave();
			this.tipoChave = new TipoChave();
			this.tipoChave.setIdentificador(2);
		}
		return this.tipoChave;
	}

	private IPoderOrgao getPoderOrgao() {
		if (this.poderOrgao == null) {
			String[] str = getArrayChave();
			this.poderOrgao = new PoderOrgao();
			this.poderOrgao.setCodigoPoderOrgao(Integer.parseInt(str[4]));
		}
		return this.poderOrgao;
	}

	private ITipoUnidade getTipoUnidade() {
		if (this.tipoUnidade == null) {
			String[] str = getArrayChave();
			this.tipoUnidade = new TipoUnidade();
			this.tipoUnidade.setCodigoTipoUnidade(Integer.parseInt(str[2]));
		}
		return this.tipoUnidade;
	}

	/**
	 * The period holds only the number parsed from field 1; the caller resolves the stored period
	 * from it.
	 */
	public FrameworkCompetencia getCompetenciaAtual() {
		if (this.competenciaAtual == null) {
			String[] str = getArrayChave();
			this.competenciaAtual = new FrameworkCompetencia();
			this.competenciaAtual.setNumeroCompetencia(Integer
					.parseInt(str[1]));
		}
		return this.competenciaAtual;
	}

	private String[] getArrayChave() {
		return this.chaveString;
	}

	/**
	 * Only the field count is checked. A non-numeric field still throws NumberFormatException
	 * later, from the getter that parses it. Calling getters before this check on a shorter array
	 * can throw ArrayIndexOutOfBoundsException instead.
	 */
	public void validateFormat() throws SfingeBusinessException {
		String[] str = getArrayChave();
		if (str.length != 7) {
			throw new ChaveException(22000L);
		}
	}

}
