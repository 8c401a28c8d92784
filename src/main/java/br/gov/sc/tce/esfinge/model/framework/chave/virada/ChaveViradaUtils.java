/*
 * Exposes the parts of a decrypted turnover key as domain objects. Each getter parses its part
 * once and caches the result, so repeated calls return the same instance. Part 0 holds the UG
 * code, 1 the current competencia, 2 the next competencia, 3 the unit type, 4 the ente code, 5 the
 * poder orgao code and 7 the sequencial. validateFormat should run first, because the getters
 * index the array directly.
 */
package br.gov.sc.tce.esfinge.model.framework.chave.virada;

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

public class ChaveViradaUtils implements IChaveUtils {
	
	private String[] chaveString = null;
	private IUnidadeGestora ug = null;
	private IEnte ente = null;
	private IPoderOrgao poderOrgao = null;
	private TipoChave tipoChave = null;
	private ITipoUnidade tipoUnidade = null;
	private Chave chave = null;
	private FrameworkCompetencia competenciaAtual = null;
	private FrameworkCompetencia competenciaProxima = null;

	public ChaveViradaUtils(String[] chave) {
		// Only the array reference is stored; nothing is parsed until a getter is called.
		this.chaveString = chave;
	}
	
	public IUnidadeGestora getUnidadeGestora() {
		if(ug == null) {			
			String[] partes = getArrayChave();
			this.ug = new UnidadeGestora();
			// Part 0 serves as both id and codigoUnidade, and the name is left empty. The ente,
			// poder orgao and tipo unidade are built from their own parts.
			ug.setId(Integer.parseInt(partes[0]));
			ug.setCodigoUnidade(Integer.parseInt(partes[0]));
			ug.setNomeUnidade("");
			ug.setEnte(getEnte());
			ug.setPoderOrgao(getPoderOrgao());
			ug.setTipoUnidade(getTipoUnidade());				
			// Part 2 is also the number that getCompetenciaProxima parses.
			ug.setCodigoUnidadeConsolidadora(new Integer(partes[2]));
		}
		return ug;
	}

	public IEnte getEnte() {
		if(this.ente == null) {			
			String[] partes = getArrayChave();
			this.ente = new Ente();
			this.ente.setCodigoEnte(Long.parseLong(partes[4]));
		}
		return this.ente;
	}

	public Chave getIChave() {
		if(this.chave == null) {
			String[] partes = getArrayChave();
			this.chave = new Chave();
			// Because this also sets the UG, the first call parses parts 0, 2, 3, 4 and 5 as well
			// as part 7.
			this.chave.setSequencial(Integer.parseInt(partes[7]));
			this.chave.setTipoChave(getTipoChave());
			this.chave.setUnidadeGestora(getUnidadeGestora());
		}
		return this.chave;
	}

	public TipoChave getTipoChave() {
		if(this.tipoChave == null) {
			// The parts are fetched but not read; the type identifier is fixed at 1.
			getArrayChave();
			this.tipoChave = new TipoChave();
			this.tipoChave.setIdentificador(1);
		}
		return this.tipoChave;
	}

	private IPoderOrgao getPoderOrgao() {
		if(poderOrgao == null) {
			String[] partes = getArrayChave();
			this.poderOrgao = new PoderOrgao();
			poderOrgao.setCodigoPoderOrgao(Integer.parseInt(partes[5]));
		}
		return this.poderOrgao;
	}

	private ITipoUnidade getTipoUnidade() {
		if(this.tipoUnidade == null) {
			String[] partes = getArrayChave();
			this.tipoUnidade = new TipoUnidade();
			tipoUnidade.setCodigoTipoUnidade(Integer.parseInt(partes[3]));
		}
		return this.tipoUnidade;
	}
	
	public FrameworkCompetencia getCompetenciaAtual() {
		if(this.competenciaAtual == null) {
			String[] partes = getArrayChave();
			this.competenciaAtual = new FrameworkCompetencia();
			// Non-numeric parts throw NumberFormatException here and in the other getters,
			// unchecked and uncaught.
			competenciaAtual.setNumeroCompetencia(Integer.parseInt(partes[1]));
		}
		return this.competenciaAtual;
	}

	public FrameworkCompetencia getCompetenciaProxima() {
		if(this.competenciaProxima == null) {
			String[] partes = getArrayChave();
			this.competenciaProxima = new FrameworkCompetencia();
			competenciaProxima.setNumeroCompetencia(Integer.parseInt(partes[2]));
		}
		return this.competenciaProxima;
	}

	/**
	 * Retorna as partes da chave decriptografada.
	 */
	private String[] getArrayChave() {
		return chaveString;
	}
	
	/**
	 * Efetua a validacao do formato da chave apos decriptografada
	 * @throws SfingeBusinessException 
	 */
	public void validateFormat() throws SfingeBusinessException {
		String[] partes = getArrayChave();

		// Only the number of parts is checked, exactly 8. Each part's content is validated only
		// when its getter parses it.
		if (partes.length != 8) {
			throw new ChaveException(22000L);
		}
	}
}
