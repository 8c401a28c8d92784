/*
 * Manages fiscal component records of the current managing unit: it lists them, inserts them,
 * synchronises them for a period, deletes them by competência, and validates them during import
 * and remittance checks. Each call goes through a lazily created DAO and helper business objects
 * that all share this object's session id. Most query methods close the Hibernate session in a
 * finally block. Writes commit once after all rows are processed and roll back on a
 * HibernateException. Inserts and updates compare each record's competência with the one returned
 * by getCompetenciaBO, so that lookup runs before any row is written.
 */
package br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.componenteFiscal;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Componente;
import br.gov.sc.tce.esfinge.common.tabelabasico.ComposicaoDemonstrativo;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ComponenteFiscal;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.composicaoDemonstrativo.ComposicaoDemonstrativoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.periodoDemonstrativo.PeriodoDemonstrativoBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Implementing IImportacaoBO supplies the insert and validation hooks that take beans typed as
 * Object, which are cast to ComponenteFiscal inside each hook.
 */
public class ComponenteFiscalBO extends SfingeBusinessBO implements IImportacaoBO {
	
	/**
	 * Created on first use by getInstanceDAO and reused for the life of this object.
	 */
	private ComponenteFiscalDAO componenteFiscalDAO = null;
	/**
	 * Overwritten by incluirComponenteFiscal with each list item; alterarComponenteFiscal declares
	 * a local of the same name that shadows it.
	 */
	private ComponenteFiscal componenteFiscal = null;
	/**
	 * Built on the first getCompetenciaBO call with this object's session and managing unit.
	 */
	private CompetenciaBO competenciaBO = null;
	private ComposicaoDemonstrativoBO composicaoDemonstrativoBO = null;
	private UnidadeGestoraBO unidadeGestoraBO = null;
	private PeriodoDemonstrativoBO periodoDemonstrativoBO = null;

	/**
	 * The superclass keeps the session id and managing unit id; every collaborator created below
	 * reuses them.
	 */
	public ComponenteFiscalBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}
	
	/**
	 * The DAO only receives the session id, so the managing unit id is passed on each DAO call
	 * instead.
	 */
	public ComponenteFiscalDAO getInstanceDAO() throws SfingeApplicationException,
	SfingeHibernateException {
		if (this.componenteFiscalDAO == null) {
			this.componenteFiscalDAO = new ComponenteFiscalDAO(super.getSessionID());
		}
		return this.componenteFiscalDAO;
	}

	public ComposicaoDemonstrativoBO getComposicaoDemonstrativoBO() 
	throws SfingeApplicationException, SfingeHibernateException {
		if (this.composicaoDemonstrativoBO==null) {
			this.composicaoDemonstrativoBO = new ComposicaoDemonstrativoBO(
					super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return this.composicaoDemonstrativoBO;
	}	
	
	/**
	 * Unlike the other helpers it gets only the session id; the managing unit is passed later to
	 * get.
	 */
	public UnidadeGestoraBO getUnidadeGestoraBO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (this.unidadeGestoraBO==null) {
			this.unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID());
		}
		return this.unidadeGestoraBO;
	}

	public PeriodoDemonstrativoBO getPeriodoDemonstrativoBO() 
	throws SfingeApplicationException, SfingeHibernateException {
		if (this.periodoDemonstrativoBO == null) {
			this.periodoDemonstrativoBO = new PeriodoDemonstrativoBO(
					super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return periodoDemonstrativoBO;
	}

	/**
	 * A HibernateException becomes application error 1303, and the finally block closes the
	 * session whether the call succeeds or fails.
	 */
	public List getListComponenteFiscal() throws SfingeApplicationException,
	SfingeHibernateException {
		
		try {
			return this.getInstanceDAO().getListComponenteFiscal(super.getIdentificadorUnidadeGestora());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		} finally {
			super.closeHibernateSession();
		}

	}
	
	/**
	 * Here an SfingeApplicationException from the DAO is rewrapped with code 1303, while
	 * SfingeHibernateException propagates unchanged.
	 */
	public List getListComponenteFiscal(long idPoderOrgao, long idTipoPeriodo, int anoPeriodo)
	throws SfingeApplicationException, SfingeHibernateException {
		
		try {
			return this.getInstanceDAO().getListComponenteFiscal(idPoderOrgao, idTipoPeriodo, anoPeriodo, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			throw new SfingeApplicationException(1303, e);
		} finally {
			super.closeHibernateSession();
		}		
	}
	
	/**
	 * Adds a competência filter; verificarRegraNegocioRem uses this overload to collect the
	 * components already entered.
	 */
	public List getListComponenteFiscal(long idPoderOrgao, long idTipoPeriodo, int anoPeriodo, int competencia)
	throws SfingeApplicationException, SfingeHibernateException {
		
		try {
			return this.getInstanceDAO().getListComponenteFiscal(idPoderOrgao, idTipoPeriodo, anoPeriodo, super.getIdentificadorUnidadeGestora(), competencia);
		} catch (SfingeApplicationException e) {
			throw new SfingeApplicationException(1303, e);
		} finally {
			super.closeHibernateSession();
		}		
	}

	
	/**
	 * Builds the result from the mandatory composition list for the given competência, esfera
	 * type, period type and power/organ. It does one DAO single-row lookup per mandatory
	 * component, so the result follows that list's order and has one entry per mandatory item.
	 */
	public List getListComponenteFiscal(long idPoderOrgao, long idTipoPeriodo, int anoPeriodo, int competencia, int tipoEsfera)
	throws SfingeApplicationException, SfingeHibernateException {
		List lista = new ArrayList();
		
		try {
			List listaObrigatoria = this.getComposicaoDemonstrativoBO().getListComposicaoDemonstrativoObrigatorio(competencia, tipoEsfera, idTipoPeriodo, idPoderOrgao);
			Iterator iter = listaObrigatoria.iterator();
			while(iter.hasNext()) {
				ComposicaoDemonstrativo composicaoDemonstrativo = (ComposicaoDemonstrativo) iter.next();
				Componente componente = composicaoDemonstrativo.getComponente();
				lista.add(this.getInstanceDAO().getComponenteFiscal(idPoderOrgao, idTipoPeriodo, anoPeriodo, super.getIdentificadorUnidadeGestora(), competencia, componente.getIdentificador()));
			}
			return lista;
		} catch (SfingeApplicationException e) {
			throw new SfingeApplicationException(1303, e);
		} catch (SfingeBusinessException e) {
			throw new SfingeApplicationException(1303, e);
		} finally {
			super.closeHibernateSession();
		}		
	}
	
	public List getListComponenteFiscalPeriodo(long idPoderOrgao, long idTipoPeriodo, int anoPeriodo, int numPeriodo)
	throws SfingeApplicationException, SfingeHibernateException {
		
		try {
			return this.getInstanceDAO().getListComponenteFiscalPeriodo(idPoderOrgao, idTipoPeriodo, 
					anoPeriodo,super.getIdentificadorUnidadeGestora(), numPeriodo);
		} catch (SfingeApplicationException e) {
			throw new SfingeApplicationException(1303, e);
		} finally {
			super.closeHibernateSession();
		}		
	}
	
	/**
	 * The released competência is read before the try, so a failure there skips the session close
	 * in finally.
	 */
	public void incluirComponenteFiscal(List listaComponenteFiscal) 
		throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		
		int i = 0;
		int competenciaLiberada = this.getCompetenciaBO();
		
		try {
			
			while (listaComponenteFiscal.size() > i) {
				componenteFiscal = (ComponenteFiscal)listaComponenteFiscal.get(i);
				
				// An item whose competência differs stops the loop with error 6900. Items before
				// it have already been passed to the DAO, and this error is not a
				// HibernateException, so the catch below does not handle it.
				if ( competenciaLiberada != componenteFiscal.getCompetencia())
					throw new SfingeApplicationException(6900);	
					
				this.getInstanceDAO().incluirComponenteFiscal(componenteFiscal, super.getIdentificadorUnidadeGestora());
				i++;
			}
			// One commit covers all the items in the list.
			super.commit();
		} catch (HibernateException e) {
			// Rolls back before mapping the error: a foreign-key violation gives 1304, a
			// unique-key violation gives a business exception carrying the uniqueness message, and
			// anything else gives 1304.
			super.rollback();
			if (super.isForeignKeyError(e))
				throw new SfingeApplicationException(1304);
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(ComponenteFiscal.MSG_UNICIDADE_REGISTRO);
			else throw new SfingeApplicationException(1304);
		} finally {
			super.closeHibernateSession();
		}
	}
	
	/**
	 * Synchronises the stored rows of one period with the given list. The period key (power/organ,
	 * period type, year, period number) comes from the first item, so an empty list fails on
	 * get(0). Each incoming item updates the stored row with the same component id, or is inserted
	 * when there is none. Stored rows left unmatched are deleted. For example, stored {A,B,C} and
	 * incoming {A,D} update A, insert D, and delete B and C.
	 */
	public void alterarComponenteFiscal(List listaComponenteFiscal) 
	throws SfingeApplicationException, SfingeHibernateException,  SfingeBusinessException{
	
		List lstComponenteFiscalBanco = this.getInstanceDAO().
			getListComponenteFiscalPeriodo(((ComponenteFiscal)listaComponenteFiscal.get(0)).getPoderOrgao().getIdentificador(),
					((ComponenteFiscal)listaComponenteFiscal.get(0)).getTipoPeriodo().getId(),
					((ComponenteFiscal)listaComponenteFiscal.get(0)).getAnoPeriodo(),
					super.getIdentificadorUnidadeGestora(),
					((ComponenteFiscal)listaComponenteFiscal.get(0)).getNumeroPeriodo());
		
		int competenciaLiberada = this.getCompetenciaBO();
		
		try {
			int i = 0;
			int j = 0;
			boolean achou = false;
			ComponenteFiscal componenteFiscal = null;
			ComponenteFiscal componenteFiscalLista = null;

			for (i=0;i < listaComponenteFiscal.size(); i++) {
				componenteFiscalLista = (ComponenteFiscal) listaComponenteFiscal.get(i); 
					if ( competenciaLiberada != componenteFiscalLista.getCompetencia())
						throw new SfingeApplicationException(6900);
						
					// The !achou condition ends the search at the first match, so the remove(j)
					// below does not disturb further iteration.
					for (j=0;j< lstComponenteFiscalBanco.size() && !achou; j++) {
						if (((ComponenteFiscal)listaComponenteFiscal.get(i)).getComponente().getId() == 
								((ComponenteFiscal)lstComponenteFiscalBanco.get(j)).getComponente().getId()) {
							componenteFiscal = (ComponenteFiscal)lstComponenteFiscalBanco.get(j);
							// Only valorInformado is copied into the stored row; its other fields
							// keep their stored values.
							componenteFiscal.setValorInformado(((ComponenteFiscal)listaComponenteFiscal.get(i)).getValorInformado());
							// Removing the matched row keeps it from matching a second item and
							// keeps it out of the deletion pass below.
							lstComponenteFiscalBanco.remove(j);
							achou = true;
						}
					}

					if (achou) {
						this.getInstanceDAO().alterarComponenteFiscal(componenteFiscal, super.getIdentificadorUnidadeGestora());						
					} else {
						this.getInstanceDAO().incluirComponenteFiscal((ComponenteFiscal)listaComponenteFiscal.get(i), super.getIdentificadorUnidadeGestora());						
					}
					// Reset so the next incoming item starts its search unmatched.
					achou = false;
			}

			// Whatever remains in the stored list had no counterpart in the input and is deleted.
			for (i=0;i < lstComponenteFiscalBanco.size(); i++) {
				componenteFiscal = (ComponenteFiscal)lstComponenteFiscalBanco.get(i);
				this.getInstanceDAO().excluirComponenteFiscal(componenteFiscal, this.getIdentificadorUnidadeGestora());
			}
			
			super.commit();
			
		} catch (HibernateException e) {
			// Foreign-key and other errors map to 1310. A unique-key error raises an application
			// exception with the uniqueness message, whereas incluirComponenteFiscal raises a
			// business exception for the same case.
			super.rollback();
			if (super.isForeignKeyError(e)) {
				throw new SfingeApplicationException(1310);
			} else if (super.isUniqueError(e)) {
				throw new SfingeApplicationException(ComponenteFiscal.MSG_UNICIDADE_REGISTRO);
			} else throw new SfingeApplicationException(1310);
		} finally {
			super.closeHibernateSession();
		}
	}

	public void excluirComponenteFiscal(List listaComponenteFiscal, boolean isCommit)
	throws SfingeApplicationException, SfingeHibernateException,  SfingeBusinessException{

		this.getInstanceDAO().getListComponenteFiscal(
				((ComponenteFiscal)listaComponenteFiscal.get(0)).getPoderOrgao().getIdentificador(),
				((ComponenteFiscal)listaComponenteFiscal.get(0)).getTipoPeriodo().getId(),
				((ComponenteFiscal)listaComponenteFiscal.get(0)).getAnoPeriodo(),
				super.getIdentificadorUnidadeGestora());
		
		try{
			// Deletes by the first item's competência only; the other items in the list are not
			// examined.
			this.getInstanceDAO().excluiComponenteFiscalPorCometencia(((ComponenteFiscal)listaComponenteFiscal.get(0)).getCompetencia());
			super.commit();
			
		} catch (HibernateException e) {
			super.rollback();
			throw new SfingeApplicationException(1309);
		} finally {
			// The session is closed only when isCommit is true; with false it stays open for the
			// caller.
			if (isCommit) {
				super.closeHibernateSession();
			}
		}
		
	}
	
	/**
	 * Expects a string with four year digits, a separator, two digits, a separator and two digits.
	 * For example "1234-56-78" becomes 12345678. Strings shorter than ten characters throw
	 * StringIndexOutOfBoundsException, and non-digits in the kept positions throw
	 * NumberFormatException.
	 */
	public long formataData (String data) {
		return Long.parseLong(new StringBuffer(String.valueOf(data.substring(0,4)))
									.append(data.substring(5,7))
									.append(data.substring(8,10))
									.toString());
	}
	
	/**
	 * Looks up the single row for this unique key within the managing unit; unlike the list
	 * queries it does not close the session.
	 */
	public ComponenteFiscal getChaveUnica(int anoPeriodo, int numeroPeriodo, long idPoderOrgao, long idTipoPeriodo, long idComponente) throws SfingeApplicationException, SfingeHibernateException {
		return this.getInstanceDAO().getChaveUnica(anoPeriodo, numeroPeriodo, idPoderOrgao, idTipoPeriodo, idComponente, super.getIdentificadorUnidadeGestora());
	}

	
	/**
	 * Inserts one imported bean without committing or closing the session. A unique-key error
	 * becomes a business exception with the uniqueness message, other application errors are
	 * rethrown as they are, and a bean of the wrong type gives business error 1312.
	 */
	public void insereImportacao(Object obj) 
	throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
		try{
			this.getInstanceDAO().incluirComponenteFiscal((ComponenteFiscal) obj, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(ComponenteFiscal.MSG_UNICIDADE_REGISTRO); 
			} else throw e;
		} catch (ClassCastException e) {
			throw new SfingeBusinessException(1312, e);
		}
	}

	
	/**
	 * Raises SfingeUniqueKeyException when a row with the same year, period number, power/organ,
	 * period type and component already exists.
	 */
	public void verificarChaveUnica(Object obj) 
	throws  SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		ComponenteFiscal componentefiscal = (ComponenteFiscal) obj;
		if (this.getChaveUnica(componentefiscal.getAnoPeriodo(), componentefiscal.getNumeroPeriodo(),
								componentefiscal.getPoderOrgao().getIdentificador(),
								componentefiscal.getTipoPeriodo().getId(),
								componentefiscal.getComponente().getId()) != null) {
			throw new SfingeUniqueKeyException(ComponenteFiscal.MSG_UNICIDADE_REGISTRO);		
		}
	}
	
	public void verificarRegraNegocioRem(Object bean, List lstErro) {
	}
	
	/**
	 * Records problems in lstErro instead of throwing: a year later than the competência year, a
	 * period number beyond the current one within that year, or a power/organ code different from
	 * the managing unit's.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) {
		ComponenteFiscal componenteFiscal = (ComponenteFiscal) bean;

		IUnidadeGestora ug = null;
		try {
			ug = this.getUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			e.printStackTrace();
		} catch (SfingeHibernateException e) {
			e.printStackTrace();
		}
		
		int competencia = this.getCompetenciaBO();
		
		// The competência is read as a six-digit year-and-month integer, and its first four digits
		// give the year.
		int ano = Integer.parseInt(String.valueOf(this.getCompetenciaBO()).substring(0,4));
		
		if  (ano < componenteFiscal.getAnoPeriodo())
			lstErro.add(new SfingeBusinessException(ComponenteFiscal.MSG_ANO_INVALIDO));
		
		// For example, a quarterly record (code 3) whose competência month is 05 gets current
		// period 2, so period number 3 in the same year is reported.
		if (ano == componenteFiscal.getAnoPeriodo() &&
			(this.periodo(competencia, componenteFiscal.getTipoPeriodo().getCodigo())) < componenteFiscal.getNumeroPeriodo())
			lstErro.add(new SfingeBusinessException(ComponenteFiscal.MSG_PERIODO_INVALIDO));
		
		if (componenteFiscal.getPoderOrgao().getCodigoPoderOrgao() != ug.getPoderOrgao().getCodigoPoderOrgao()) {
			lstErro.add(new SfingeBusinessException(ComponenteFiscal.MSG_PODER_ORGAO_INVALIDO));
		}
		
		
	}
	
	/**
	 * Returns the released competência, or the last competência the managing unit used when the
	 * released value is the 999999 sentinel. Every checked exception is swallowed, so a failed
	 * first lookup yields 0.
	 */
	public int getCompetenciaBO() {
		int competencia = 0;
		
		try {
			if (this.competenciaBO == null) {
				this.competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
			}
			competencia = this.competenciaBO.getCompetenciaLiberada();
			if (competencia == 999999) {
				competencia = this.competenciaBO.getUltimaCompetenciaUsadaByUG(super.getIdentificadorUnidadeGestora()).getNumeroCompetencia();
			}
		} catch (SfingeHibernateException e) {
		} catch (SfingeApplicationException e) {
		} catch (SfingeBusinessException e) {
		};
		
		return competencia;
	}
	
	public List getListComponenteFiscalPorCompetencia(long competencia)
			throws SfingeApplicationException, SfingeHibernateException {

		try {
			return this.getInstanceDAO().getListComponenteFiscal(competencia,
					super.getIdentificadorUnidadeGestora());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		} finally {
			super.closeHibernateSession();
		}

	}	

	/**
	 * Maps the month digits (positions 4–5 of the competência) to the current period number. Code
	 * 6 returns the month. Code 3 gives month 1→0, 2–3→1, 4–5→2 and 6 or later→3. Code 2 gives
	 * 1–2→0, 3–5→1 and 6 or later→2. Every other code gives 0.
	 */
	private int periodo(int competencia, int tipoPeriodo) {
		String mes = String.valueOf(competencia).substring(4,6);
		
		// MENSAL
		if (tipoPeriodo == 6) {
			return Integer.parseInt(mes);
		// TRIMESTRAL
		} else if (tipoPeriodo == 3) {
			int periodo = Integer.parseInt(mes);
			return (periodo < 2 ? 0 : periodo <= 3 ? 1 : periodo <= 5 ? 2 : 3);
		// QUADRIMESTRAL
		} else if (tipoPeriodo == 2) {
			int periodo = Integer.parseInt(mes);			
			return (periodo < 3 ? 0 : periodo < 6 ? 1 : 2);
		} else { // ANUAL OU NAO TEM DESTINACAO OU NAO E IMPORTANTE AO CALCULO
			return 0;
		}
	}

	/**
	 * Checks a whole remittance for the current competência and appends each problem to lstErro.
	 * When isMaiorIgual2007 is true, stored values of zero or less are reported as 51304 for
	 * composition items that do not accept zero. Mandatory components with no entered record are
	 * then reported as 50031.
	 */
	public void verificarRegraNegocioRem(List lstErro) {
		ComponenteFiscal componenteFiscal = null;
		Collection listaObrigatoria = null;
		Collection listaComponentes = null;
		Collection listaObrigatoriaComponentes = new ArrayList();
		Collection listaComponentesFiscais = new ArrayList(); 
		List listaComponentesFaltantes = new ArrayList();
		
		try {
			IUnidadeGestora ug = this.getUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestora());
			int tipoEsfera = ug.getEnte().getTipoEsfera().getTipoEsfera();
			int poderOrgao = ug.getPoderOrgao().getCodigoPoderOrgao();
			// The period type is fixed at 6, which periodo treats month by month, and it is passed
			// to every lookup below.
			int tipoPeriodo = new Long (6L).intValue();
			
			int compentecia = this.getCompetenciaBO();
			int ano = Integer.parseInt(String.valueOf(this.getCompetenciaBO()).substring(0,4));
			// The last two digits of the competência serve as the period number, so a competência
			// ending in 07 gives period 7.
			int numeroPeriodo = compentecia % 100;
			
			/**
			 * Verifica se os componentes devem ter valores diferentes de zero no preenchimento do formulario. 
			 */
			if (this.isMaiorIgual2007()) {
				listaObrigatoria = this.getComposicaoDemonstrativoBO().getListComposicaoDemonstrativoZeroInvalido(compentecia, tipoEsfera, tipoPeriodo, poderOrgao);
				Iterator iter = listaObrigatoria.iterator();
				while(iter.hasNext()) {	
					ComposicaoDemonstrativo composisao = (ComposicaoDemonstrativo) iter.next();
					Componente componente = composisao.getComponente();
					componenteFiscal = this.getChaveUnica(ano, numeroPeriodo, poderOrgao, tipoPeriodo, componente.getId());
					// A component with no stored row is skipped here; its absence is caught by the
					// mandatory-list comparison below.
					if (componenteFiscal != null && componenteFiscal.getValorInformado() <=  0 && !composisao.getIndicativoZeroValido()) {
						String [] array = { String.valueOf(componente.getCodigoComponente()), componente.getNomeComponente()};
						 lstErro.add(new SfingeBusinessException(51304, array));
					}
				}
				listaObrigatoria.clear();
			}
			
			
			listaObrigatoria = this.getComposicaoDemonstrativoBO().getListComposicaoDemonstrativoObrigatorio(compentecia, tipoEsfera, tipoPeriodo, poderOrgao);
			// This overload closes the Hibernate session in its finally block; the work after it
			// uses only the lists already loaded.
			listaComponentes = this.getListComponenteFiscal(Long.parseLong(String.valueOf(poderOrgao)), Long.parseLong(String.valueOf(tipoPeriodo)), ano, compentecia);

			Iterator iter = listaObrigatoria.iterator();
			while(iter.hasNext()) {	
				ComposicaoDemonstrativo composisao = (ComposicaoDemonstrativo) iter.next();
				listaObrigatoriaComponentes.add(composisao.getComponente());
			}
			
			// The removeAll that follows matches Componente objects through equals, so the
			// components left over are the mandatory ones with no entered record.
			Iterator iterComponentes = listaComponentes.iterator();
			while(iterComponentes.hasNext()) {	
				ComponenteFiscal composisao = (ComponenteFiscal) iterComponentes.next();
				listaComponentesFiscais.add(composisao.getComponente());
			}

			/**
			 * Compara os componentes que serao impressos com os componentes digitados pelo usuario
			 */
			listaObrigatoriaComponentes.removeAll(listaComponentesFiscais);
			
			/**
			 * Ocorre erro se listaObrigatoriaComponentes>0 porque sera aqueles que estao faltando
			 */
			listaComponentesFaltantes.addAll(listaObrigatoriaComponentes);
			for (int i=0;i < listaComponentesFaltantes.size();i++) {
				Componente componente = (Componente) listaComponentesFaltantes.get(i);
				String [] array = { String.valueOf(componente.getCodigoComponente()), componente.getDescricaoComponente()};

				lstErro.add(new SfingeBusinessException(50031,array));
			}

		} catch (SfingeBusinessException e) {
			// Business exceptions are recorded as they are; application and Hibernate errors below
			// are wrapped with their own error code.
			lstErro.add(e);
		} catch (SfingeApplicationException e) {
			e.printStackTrace();
			lstErro.add(new SfingeBusinessException(e.getErrorCode(), e));
		} catch (SfingeHibernateException e) {
			e.printStackTrace();
			lstErro.add(new SfingeBusinessException(e.getErrorCode(), e));
		}
	}
	

	public boolean verificarRegraIndividual() {
		return false;
	}

}
