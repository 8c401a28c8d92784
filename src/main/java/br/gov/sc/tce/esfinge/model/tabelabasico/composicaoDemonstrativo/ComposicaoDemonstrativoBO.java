/*
 * Coordinates reads of demonstrative composition rows and the checks built on them. Most lookups
 * first resolve a demonstrative period from competence, esfera type, period type and poder-órgão.
 * They then take that period's latest version and ask ComposicaoDemonstrativoDAO for its rows: all
 * of them, only mandatory ones, or only those whose zero-valid flag is false. The two integrity
 * checks fetch the gestora unit and its released competence, build these row lists and compare the
 * rows' components with components looked up by code. The DAO and each helper BO are created
 * lazily, once per instance, from this object's session ID.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.composicaoDemonstrativo;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.interfaces.IComposicaoDemostrativo;
import br.gov.sc.tce.esfinge.common.interfaces.IPeriodoDemonstrativo;
import br.gov.sc.tce.esfinge.common.interfaces.IVersaoDemonstrativo;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ComposicaoDemonstrativo;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.componente.ComponenteBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.periodoDemonstrativo.PeriodoDemonstrativoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.versaoDemonstrativo.VersaoDemonstrativoBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ComposicaoDemonstrativoBO extends TabelaBasicaCompetenciaBO {

	private ComposicaoDemonstrativoDAO composicaoDemonstrativoDAO;

	/**
	 * Helper BOs start null and are built by their getters on first use, so a
	 * ComposicaoDemonstrativoBO that never needs one never creates it.
	 */
	private PeriodoDemonstrativoBO periodoDemonstrativoBO = null;
	
	private VersaoDemonstrativoBO versaoDemonstrativoBO = null;
	
	private UnidadeGestoraBO unidadeGestoraBO = null;
	
	private CompetenciaBO competenciaBO = null;

	private ComponenteBO componenteBO = null;
	
	public ComposicaoDemonstrativoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	public ComposicaoDemonstrativoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {

		if (this.composicaoDemonstrativoDAO == null)
			this.composicaoDemonstrativoDAO = new ComposicaoDemonstrativoDAO(super.getSessionID());

		return this.composicaoDemonstrativoDAO;
	}
	
	/**
	 * Each helper getter builds its BO on the first call with this object's session ID and gestora
	 * unit identifier, then keeps returning that same instance.
	 */
	public ComponenteBO getComponenteBO() throws SfingeApplicationException, SfingeHibernateException {

		if (this.componenteBO == null)
			this.componenteBO = new ComponenteBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		return this.componenteBO;

	}

	
	/**
	 * Unlike the other helpers, the gestora unit BO receives only the session ID.
	 */
	public UnidadeGestoraBO getUnidadeGestoraBO() throws SfingeApplicationException, SfingeHibernateException {

		if (this.unidadeGestoraBO == null)
			this.unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID());

		return this.unidadeGestoraBO;
	}

	public PeriodoDemonstrativoBO getPeriodoDemonstrativoBO() throws SfingeApplicationException, SfingeHibernateException {

		if (this.periodoDemonstrativoBO == null)
			this.periodoDemonstrativoBO = new PeriodoDemonstrativoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		return this.periodoDemonstrativoBO;
	}
	
	public VersaoDemonstrativoBO getVersaoDemonstrativoBO() throws SfingeApplicationException, SfingeHibernateException {

		if (this.versaoDemonstrativoBO == null)
			this.versaoDemonstrativoBO = new VersaoDemonstrativoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());

		return this.versaoDemonstrativoBO;
	}

	
	public CompetenciaBO getCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException {
		
		if (this.competenciaBO == null)
			this.competenciaBO = new CompetenciaBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		
		return this.competenciaBO;
	}
	
	/**
	 * periodoDemonstrativo is a comma-separated list of values matched against the versions'
	 * demonstrative identifier. The dates go to the native query as strings.
	 */
	public List getListComposicaoDemonstrativo(String periodoDemonstrativo, String dataFimCompetencia, String dataInicioCompretencia) throws SfingeApplicationException, SfingeHibernateException {
		
			List listCompDemonst = this.getInstanceDAO().getListComposicaoDemonstrativo(periodoDemonstrativo, dataFimCompetencia, dataInicioCompretencia);
			
			// The inherited Hibernate session is closed after the list is read, so the list is
			// handed back once that session has ended.
			super.closeHibernateSession();
			
			return listCompDemonst;
	}


	public ComposicaoDemonstrativo getChaveUnica(int numeroLinha, int numeroColuna, long idVersaoDemonstrativo) throws SfingeApplicationException, SfingeHibernateException {
		return this.getInstanceDAO().getChaveUnica(numeroLinha, numeroColuna, idVersaoDemonstrativo);
	}
	/**
	 * The key is line number, column number and version id, and a stored row with the same three
	 * values makes this throw. The object's version must be non-null, or reading its id fails.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {

		ComposicaoDemonstrativo composicaodemonstrativo = (ComposicaoDemonstrativo) obj;
		if (this.getChaveUnica(composicaodemonstrativo.getNumeroLinha(), composicaodemonstrativo.getNumeroColuna(), composicaodemonstrativo.getVersaoDemonstrativo().getId()) != null) {
			throw new SfingeUniqueKeyException(IComposicaoDemostrativo.MSG_UNICIDADE_REGISTRO);
		}
	}
	
	/**
	 * When no period matches, the result is an empty list rather than an error. Otherwise the rows
	 * of the period's latest version are copied into a new list.
	 */
	public List getListComposicaoDemonstrativo(int competencia, long idTipoEsfera, long idTipoPeriodo, long idPoderOrgao) throws SfingeApplicationException, SfingeHibernateException {
		IPeriodoDemonstrativo periodo = this.getPeriodoDemonstrativoBO().getChaveUnica(competencia, idTipoEsfera, idTipoPeriodo, idPoderOrgao);
		List listaComposicao = new ArrayList();
		if(periodo!=null) {
		    IVersaoDemonstrativo versaoDemonstrativo = this.getVersaoDemonstrativoBO().getUltimaVersaoDemosntrativo(periodo);
		    listaComposicao.addAll(getListComposicaoDemonstrativoByVersao (versaoDemonstrativo));
		}
		return listaComposicao; 
		
	}


	public List getListComposicaoDemonstrativoByVersao(IVersaoDemonstrativo versaoDemonstartivo) throws SfingeApplicationException, SfingeHibernateException{
		return this.getInstanceDAO().getListComposicaoDemonstrativoByVersao(versaoDemonstartivo);
	}

	/**
	 * Only esfera type 2 is looked up, and any other type returns an empty list. A missing period
	 * and a missing latest version raise different business errors, which the first catch rethrows
	 * unchanged. Any other exception, including application and Hibernate ones, is replaced by a
	 * business exception with code 0 that does not carry the original.
	 */
	public List getListComposicaoDemonstrativoObrigatorio(int competencia, long idTipoEsfera, long idTipoPeriodo, long idPoderOrgao) throws SfingeBusinessException{
	
		List listaComposicao = new ArrayList();
		try
		{
			if(idTipoEsfera==2L) {
		
				IPeriodoDemonstrativo periodo = this.getPeriodoDemonstrativoBO().getChaveUnica(competencia, idTipoEsfera, idTipoPeriodo, idPoderOrgao);
				
				if(periodo==null)
					throw new SfingeBusinessException(50033L);
				
				IVersaoDemonstrativo versaoDemonstrativo = this.getVersaoDemonstrativoBO().getUltimaVersaoDemosntrativo (periodo);
				
				if(versaoDemonstrativo==null)
					throw new SfingeBusinessException(50034L);
					
				listaComposicao.addAll(getListComposicaoDemonstrativoByVersaoObrigratorio(versaoDemonstrativo));
			}
		}
		catch(SfingeBusinessException e){
			throw e;
		}
		catch (Exception e) {
			throw new SfingeBusinessException(0L);
		}
		
		return listaComposicao; 
		
	}	

	
	/**
	 * Resolves the period and version and handles errors exactly as the mandatory variant does,
	 * but keeps the rows whose zero-valid flag is false.
	 */
	public List getListComposicaoDemonstrativoZeroInvalido(int competencia, long idTipoEsfera, long idTipoPeriodo, long idPoderOrgao) throws SfingeBusinessException{
		List listaComposicao = new ArrayList();
		try
		{
			if(idTipoEsfera==2L) {
		
				IPeriodoDemonstrativo periodo = this.getPeriodoDemonstrativoBO().getChaveUnica(competencia, idTipoEsfera, idTipoPeriodo, idPoderOrgao);
				
				if(periodo==null)
					throw new SfingeBusinessException(50033L);
				
				IVersaoDemonstrativo versaoDemonstrativo = this.getVersaoDemonstrativoBO().getUltimaVersaoDemosntrativo (periodo);
				
				if(versaoDemonstrativo==null)
					throw new SfingeBusinessException(50034L);
					
				listaComposicao.addAll(getInstanceDAO().getListComposicaoDemonstrativoByVersaoZeroInvalido(versaoDemonstrativo));
			}
		}
		catch(SfingeBusinessException e){
			throw e;
		}
		catch (Exception e) {
			throw new SfingeBusinessException(0L);
		}
		
		return listaComposicao; 
		
	}	
	
	public List getListComposicaoDemonstrativoByVersaoObrigratorio(IVersaoDemonstrativo versaoDemonstartivo) throws SfingeApplicationException, SfingeHibernateException{
		return this.getInstanceDAO().getListComposicaoDemonstrativoByVersaoObrigratorio(versaoDemonstartivo);
	}

	
	/**
	 * Returns true when at least one mandatory row of the latest version has a component absent
	 * from those named in lista, and false when all are present. lista holds numeric code strings.
	 * An empty lista, a first element shorter than two characters, or non-numeric text throws.
	 * Example: mandatory rows with components A, B and C, and lista resolving to A and C, leave A
	 * and C after retainAll. That is size 2 against 3, so the result is true.
	 */
	public boolean verificaIntegridade(List lista,int idUG)throws SfingeApplicationException,SfingeBusinessException, SfingeHibernateException {
		
		IUnidadeGestora ug = this.getUnidadeGestoraBO().get(idUG);
		
		Collection	listaObrigatoria = null;
		Collection	listaComponentes = null;
		Collection	listaObrigatoria2 = null;
		int tipoEsfera = ug.getEnte().getTipoEsfera().getTipoEsfera(); 
			
			int poderOrgao = ug.getPoderOrgao().getCodigoPoderOrgao();
			// The first element serves both as a component code and as the source of the period
			// type: for "0312" the substring "03" gives period type 3.
			int tipoPeriodo = Integer.parseInt(String.valueOf(lista.get(0)).substring(0,2));
			int compentecia = this.getCompetenciaBO().getCompetenciaLiberado(idUG).getNumeroCompetencia();
			listaObrigatoria =  this.getListComposicaoDemonstrativoObrigatorio(compentecia,tipoEsfera,tipoPeriodo,poderOrgao);
			listaComponentes = new ArrayList();
			listaObrigatoria2 = new ArrayList();
			for (int i = 0; i < lista.size(); i++) {
				// A code with no stored component adds null, which can only match a mandatory row
				// whose component is also null.
				int codigo = Integer.parseInt((String)lista.get(i));
				listaComponentes.add(this.getComponenteBO().getChaveUnica(codigo));
			}
			
			Iterator iter = listaObrigatoria.iterator();
			while (iter.hasNext()) {
				IComposicaoDemostrativo compd = (IComposicaoDemostrativo) iter.next();
				listaObrigatoria2.add(compd.getComponente()); 
			}
			// retainAll compares with equals and keeps one entry per mandatory row. The size check
			// therefore counts rows, not distinct components.
			listaObrigatoria2.retainAll(listaComponentes);
			if(listaObrigatoria2.size()!=listaObrigatoria.size() )
				return true;
		
		return false;
	}
	
	/**
	 * Returns true when the component with codigoComponente appears in any row of the latest
	 * version for the unit's released competence and the given period type, whatever the mandatory
	 * flag. Here true means the component is part of the composition, the reverse of
	 * verificaIntegridade's sense.
	 */
	public boolean verificaIntegridadeImportacao(int codigoComponente,int idUG,int tipoPeriodo)throws SfingeApplicationException,SfingeBusinessException, SfingeHibernateException {
		
		IUnidadeGestora ug = this.getUnidadeGestoraBO().get(idUG);
		
		Collection	listaObrigatoria = null;
		Collection	listaComponentes = null;
		Collection	listaObrigatoria2 = null;
		int tipoEsfera = ug.getEnte().getTipoEsfera().getTipoEsfera(); 
			
			int poderOrgao = ug.getPoderOrgao().getCodigoPoderOrgao();
			
			int compentecia = this.getCompetenciaBO().getCompetenciaLiberado(idUG).getNumeroCompetencia();
			// Goes through the lookup that returns an empty list instead of raising when no period
			// matches, so in that case the result is false.
			listaObrigatoria =  this.getListComposicaoDemonstrativo(compentecia,tipoEsfera,tipoPeriodo,poderOrgao);
			listaComponentes = new ArrayList();
			listaObrigatoria2 = new ArrayList();
			listaComponentes.add(this.getComponenteBO().getChaveUnica(codigoComponente));
			
			Iterator iter = listaObrigatoria.iterator();
			while (iter.hasNext()) {
				IComposicaoDemostrativo compd = (IComposicaoDemostrativo) iter.next();
				listaObrigatoria2.add(compd.getComponente()); 
			}
			listaObrigatoria2.retainAll(listaComponentes);
			if(listaObrigatoria2.size()!=0 )
				return true;
		
		return false;
	}



}
