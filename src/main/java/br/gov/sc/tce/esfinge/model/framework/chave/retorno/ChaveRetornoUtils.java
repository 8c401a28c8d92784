/*
 * Reads a decrypted return key, already split into an array of strings, and turns its parts into
 * domain objects. Part 0 is the UG id and code, 1 the current competence, 2 the return competence,
 * 3 the unit type code, 4 the ente code, 5 the poder/orgao code and 7 the key's sequence number;
 * part 6 is not read. Each getter builds its object on the first call and caches it, so later
 * calls return the same instance.
 */
package br.gov.sc.tce.esfinge.model.framework.chave.retorno;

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

public class ChaveRetornoUtils implements IChaveUtils{

	/**
	 * Getters index this array without bounds checks. A shorter array fails with
	 * ArrayIndexOutOfBoundsException, and a non-numeric part fails with NumberFormatException.
	 */
	private String[] chaveString = null;
	private IUnidadeGestora ug = null;
	private IEnte ente = null;
	private IPoderOrgao poderOrgao = null;
	private TipoChave tipoChave = null;
	private ITipoUnidade tipoUnidade = null;
	private Chave chave = null;
	private FrameworkCompetencia competenciaAtual = null;
	private FrameworkCompetencia competenciaRetorno = null;
	
	public ChaveRetornoUtils(String[] chaveString){
		this.chaveString = chaveString;
	}
	
	/**
	 * The UG gets an empty name and takes its consolidating unit code from part 2, the same part
	 * that holds the return competence.
	 */
	public IUnidadeGestora getUnidadeGestora(){
		if(this.ug == null){
			String[] partes = getArrayChave();
			this.ug = new UnidadeGestora();
			this.ug.setId(Integer.parseInt(partes[0]));
			this.ug.setCodigoUnidade(Integer.parseInt(partes[0]));
			this.ug.setNomeUnidade("");
			this.ug.setEnte(getEnte());
			this.ug.setPoderOrgao(getPoderOrgao());
			this.ug.setTipoUnidade(this.getTipoUnidade());
			this.ug.setCodigoUnidadeConsolidadora(new Integer(partes[2]));
		}
		return this.ug;
	}
	
	public IEnte getEnte(){
		if(this.ente == null){
			String[] partes = getArrayChave();
			this.ente = new Ente();
			this.ente.setCodigoEnte(Long.parseLong(partes[4]));
		}
		return this.ente;
	}
	
	/**
	 * Builds the Chave from the sequence number in part 7 and links the cached UG, so the Chave
	 * shares that instance with getUnidadeGestora.
	 */
	public Chave getIChave(){
		if(this.chave == null){
			String[] partes = getArrayChave();
			this.chave = new Chave();
			this.chave.setSequencial(Integer.parseInt(partes[7]));
			this.chave.setTipoChave(this.getTipoChave());
			this.chave.setUnidadeGestora(this.getUnidadeGestora());
		}
		return this.chave;
	}
	
	/**
	 * The key type is fixed at identifier 1 here rather than read from the key.
	 */
	public TipoChave getTipoChave(){
		if(this.tipoChave == null){
			getArrayChave();
			this.tipoChave = new TipoChave();
			this.tipoChave.setIdentificador(1);
		}
		return this.tipoChave;
	}
	
	private IPoderOrgao getPoderOrgao(){
		if(this.poderOrgao == null){
			String[] partes = getArrayChave();
			this.poderOrgao = new PoderOrgao();
			this.poderOrgao.setCodigoPoderOrgao(Integer.parseInt(partes[5]));
		}
		return this.poderOrgao;
	}
	
	private ITipoUnidade getTipoUnidade(){
		if(this.tipoUnidade == null){
			String[] partes = getArrayChave();
			this.tipoUnidade = new TipoUnidade();
			this.tipoUnidade.setCodigoTipoUnidade(Integer.parseInt(partes[3]));
		}
		return this.tipoUnidade;
	}
	
	public FrameworkCompetencia getCompetenciaAtual(){
		if(this.competenciaAtual == null){
			String[] partes = getArrayChave();
			this.competenciaAtual = new FrameworkCompetencia();
			this.competenciaAtual.setNumeroCompetencia(Integer.parseInt(partes[1]));
		}
		return this.competenciaAtual;
	}
	
	public FrameworkCompetencia getCompetenciaRetorno(){
		if(this.competenciaRetorno == null){
			String[] partes = getArrayChave();
			this.competenciaRetorno = new FrameworkCompetencia();
			this.competenciaRetorno.setNumeroCompetencia(Integer.parseInt(partes[2]));
		}
		return this.competenciaRetorno;
	}
	
	private String[] getArrayChave(){
		return this.chaveString;
	}
	
	/**
	 * Requires exactly eight parts, the count the getters rely on, and throws ChaveException 22000
	 * otherwise.
	 */
	public void validateFormat() throws SfingeBusinessException {
		String[] partes = getArrayChave(); 
		if(partes.length != 8)
			throw new ChaveException(22000L);
	}
}
