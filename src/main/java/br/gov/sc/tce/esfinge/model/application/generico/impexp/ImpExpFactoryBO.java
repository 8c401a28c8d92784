/*
 * Builds a registry that maps file names to the classes that process them, filtered by the current
 * bimester, the unit's application type and optionally the year, and creates those processors on
 * demand. The protected add methods, fed by the lists that addBimestre, addTipoAplicacao and
 * addAno build, fill three maps that share file names. getImportacaoBO, getExportacaoBO and
 * getValidaRegraBO read these maps and create one new processor per file through instanciarObjeto.
 * The constructor must finish first, because add reads the bimestreAtual and codigoTipoAplicacao
 * values that it sets.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp;

import br.gov.sc.tce.esfinge.common.config.TipoAplicacao;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.core.IImpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.common.util.StringUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ImpExpFactoryBO extends SfingeBusinessBO {
	/**
	 * Maps each file name, exactly as passed to add, to its processor Class; getImportacaoBO looks
	 * names up in upper case, so only upper-case keys are reached there.
	 */
	Map         mapArquivo   	   = null;	
	/**
	 * Reverse map from Class to file name; a class registered under two names keeps only the last
	 * one, so the export and rule passes visit it once.
	 */
	Map         mapClasse   	   = null;	
	/**
	 * Maps each file name to its Precedencia; every lookup returns the same object, so each get*BO
	 * call overwrites the processor stored in it.
	 */
	Map         mapPrecedencia	   = null;
	/**
	 * Names that getImportacaoBO could not find; it only grows, across calls.
	 */
	List 		lstSemImportacao   = new ArrayList();
	/**
	 * One-based bimester, read as bimestre[bimestreAtual - 1] in add.
	 */
	int 		bimestreAtual 	   = 1;
	/**
	 * Application type of the unit, compared as text with the lists from addTipoAplicacao; it
	 * stays 0 when it cannot be read.
	 */
	int 		codigoTipoAplicacao = 0;
	TipoAplicacao instanceTipoAplicacao = null;
	UnidadeGestoraBO instanceUnidadeGestoraBO = null;

	public ImpExpFactoryBO(String sessionID, int identificadorUnidadeGestora) throws SfingeHibernateException {
		super(sessionID, identificadorUnidadeGestora);
		mapArquivo   	= new HashMap();
		mapPrecedencia 	= new HashMap();
		mapClasse 		= new HashMap();
		CompetenciaBO competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		// O bimestre vem da competência liberada; em caso de falha assume o primeiro
		try {
			// Takes the text of the released competence from index 5 onward as the bimester; a
			// null, short or non-numeric value drops to the catch.
			bimestreAtual  	= Integer.parseInt(String.valueOf(competenciaBO.getCompetenciaLiberada()).substring(5));
		} catch (Exception e) {
			bimestreAtual 	= 1;
		}		
		// If the unit or its type cannot be loaded, codigoTipoAplicacao stays 0, so a type list
		// matches only if it contains "0".
		try {
			UnidadeGestoraBO unidadeGestoraBO = getInstanceUnidadeGestora();
			TipoAplicacao tipoAplicacao = getInstanceTipoAplicacao(unidadeGestoraBO.get(super.getIdentificadorUnidadeGestora()));
			codigoTipoAplicacao = tipoAplicacao.getTipoAplicacao();
		} catch (Exception e) {
			codigoTipoAplicacao = 0;
		}


	}		
	/**
	 * Registra a classe do arquivo se o bimestre atual e o tipo de aplicação permitirem.
	 * Se o bimestre atual não puder ser verificado, considera apenas o tipo de aplicação.
	 */
	protected void add (int precedencia, String nomeArquivo, Class clazz, boolean[] bimestre, List listaTipoAplicacao) {
		// A null type list means no restriction; otherwise the current code must appear as text,
		// e.g. code 3 matches only a list holding "3".
		boolean adicionar = false;
		if(listaTipoAplicacao == null) {
			adicionar = true;
		} else {
			if(listaTipoAplicacao.contains(String.valueOf(this.codigoTipoAplicacao))) {
				adicionar = true;
			}
		}
		try {
			// A bimester below 1 or above 6, or a null array, throws and falls to the catch, which
			// registers on the type check alone; a false entry registers nothing.
			if(bimestre[( bimestreAtual-1)] && adicionar) {
				mapArquivo.put(nomeArquivo, clazz);	
				mapClasse.put(clazz, nomeArquivo);
				mapPrecedencia.put(nomeArquivo, new Precedencia(precedencia, nomeArquivo));

			}				
		} catch (Exception ex) {
			if (adicionar) {
				mapArquivo.put(nomeArquivo, clazz);	
				mapClasse.put(clazz, nomeArquivo);
				mapPrecedencia.put(nomeArquivo, new Precedencia(precedencia, nomeArquivo));				
			}
		}
	}
	/**
	 * Same as the five-argument add, with a year filter applied before the bimester check.
	 */
	protected void add (int precedencia, String nomeArquivo, Class clazz, List listaAno, boolean[] bimestre, List listaTipoAplicacao) {
		boolean adicionar = false;
		if(listaTipoAplicacao == null) {
			adicionar = true;
		} else {
			if(listaTipoAplicacao.contains(String.valueOf(this.codigoTipoAplicacao))) {
				adicionar = true;
			}
		}			
		// Rejects the file when the period is 2005 and "2005" is absent, or when it is 2006 or
		// later and "2006" is absent; listaAno is read outside the try, so the catch fallback does
		// not cover it.
		if(super.is2005() && !listaAno.contains("2005")) {
			adicionar = false;
		}
		if(super.isMaiorIgual2006() && !listaAno.contains("2006")) {
			adicionar = false;
		}		
		try {
			if(bimestre[( bimestreAtual-1)] && adicionar) {
				mapArquivo.put(nomeArquivo, clazz);	
				mapClasse.put(clazz, nomeArquivo);
				mapPrecedencia.put(nomeArquivo, new Precedencia(precedencia, nomeArquivo));

			}				
		} catch (Exception ex) {
			if (adicionar) {
				mapArquivo.put(nomeArquivo, clazz);	
				mapClasse.put(clazz, nomeArquivo);
				mapPrecedencia.put(nomeArquivo, new Precedencia(precedencia, nomeArquivo));				
			}
		}
	}	
	/**
	 * Index 0 is the first bimester, matching the bimestreAtual - 1 lookup in add.
	 */
	protected boolean[] addBimestre(boolean bimestre1, boolean bimestre2, boolean bimestre3 ,boolean bimestre4,boolean bimestre5, boolean bimestre6) {
		boolean[] retorno = new boolean[6];
		retorno[0] = bimestre1;
		retorno[1] = bimestre2;		
		retorno[2] = bimestre3;		
		retorno[3] = bimestre4;		
		retorno[4] = bimestre5;		
		retorno[5] = bimestre6;
		return retorno;
	}
	protected boolean[] addBimestre(boolean todosBimestres) {
		boolean[] retorno = new boolean[6];
		retorno[0] = todosBimestres;
		retorno[1] = todosBimestres;		
		retorno[2] = todosBimestres;		
		retorno[3] = todosBimestres;		
		retorno[4] = todosBimestres;		
		retorno[5] = todosBimestres;
		return retorno;
	}	
	public boolean hasArquivo (String nomeArquivo) {
		return mapArquivo.containsKey(nomeArquivo);
	}
	public void setLstSemImportacao (String nomeArquivo ) {
		lstSemImportacao.add(nomeArquivo);
	}
	public List getLstSemImportacao () {
		return lstSemImportacao;
	}	

	/**
	 * Upper-cases each requested name, records unknown names in lstSemImportacao and attaches a
	 * fresh import processor to the shared Precedencia; a name listed twice adds the same object
	 * twice. The result is sorted by ascending precedencia.
	 */
	public List getImportacaoBO(List lstArquivo) throws ImpExpException {
		List retorno = new ArrayList();
		Iterator iter = lstArquivo.iterator();
		while (iter.hasNext()) {
			String nomeArquivo = (String)iter.next();
			if(!hasArquivo(nomeArquivo.toUpperCase())) {
				setLstSemImportacao(nomeArquivo.toUpperCase());
				continue;
			}
			Precedencia precedencia = (Precedencia)mapPrecedencia.get(nomeArquivo.toUpperCase()); 
			precedencia.setImportacaoConfigBO((IImpConfigBO)instanciarObjeto(nomeArquivo.toUpperCase()));
			retorno.add(precedencia);
		}	
		Collections.sort(retorno);
		return retorno;
	}
	/**
	 * Creates one export processor per name in mapClasse, in HashMap iteration order, with no
	 * sorting.
	 */
	public List getExportacaoBO() throws ImpExpException {
		List retorno = new ArrayList();
		Collection lst = mapClasse.values();
		Iterator iter = lst.iterator();
		while (iter.hasNext()) {
			String nomeArquivo = (String)iter.next();
			retorno.add(instanciarObjeto(nomeArquivo));						
		}	
		return retorno;
	}
	/**
	 * Like getImportacaoBO, but it covers every registered name and attaches a remessa processor;
	 * the result is sorted by precedencia.
	 */
	public List getValidaRegraBO() throws ImpExpException {
		List retorno = new ArrayList();
		Collection lst = mapClasse.values();
		Iterator iter = lst.iterator();
		while (iter.hasNext()) {
			String nomeArquivo = (String)iter.next();
			Precedencia precedencia = (Precedencia)mapPrecedencia.get(nomeArquivo); 
			precedencia.setRemessaConfigBO((IRemConfigBO)instanciarObjeto(nomeArquivo));
			retorno.add(precedencia);
		}	
		Collections.sort(retorno);
		return retorno;
	}
	
	
	/**
	 * Instancia a classe registrada para o arquivo pelo construtor (String sessionID, int identificadorUnidadeGestora).
	 */
	private Object instanciarObjeto(String nomeArquivo) throws ImpExpException {
		Object retorno 					= null;
		Constructor construtor			= null;				
		Class[] paramConstrutor			= null;
		Object[] argsConstrutor			= null;

		paramConstrutor = 
			new Class[] {
				java.lang.String.class,
				Integer.TYPE
		};
		argsConstrutor = 
			new Object[] {
				super.getSessionID(),
				new Integer(super.getIdentificadorUnidadeGestora())
		};
		Class clazz = (Class)mapArquivo.get(nomeArquivo);
		// Callers pass only names already stored in mapArquivo, so clazz is found. getConstructor
		// sees only public constructors, and every reflection failure, including an exception
		// thrown inside the constructor, becomes ImpExpException 50002.
		try {
			construtor = clazz.getConstructor(paramConstrutor);
			retorno = construtor.newInstance(argsConstrutor);
		} catch (SecurityException e) {
			throw new ImpExpException(50002L, e);  
		} catch (NoSuchMethodException e) {
			throw new ImpExpException(50002L, e);  
		} catch (IllegalArgumentException e) {
			throw new ImpExpException(50002L, e);  
		} catch (InstantiationException e) {
			throw new ImpExpException(50002L, e);  
		} catch (IllegalAccessException e) {
			throw new ImpExpException(50002L, e);  
		} catch (InvocationTargetException e) {
			throw new ImpExpException(50002L, e);  
		} 
		return retorno;
	}
	
	protected List addTipoAplicacao (String tipoAplicacao) {
		List listaTipoAplicacao = new ArrayList();
		// The text "0" yields null, which add reads as no type restriction; any other text is
		// split with StringUtils.split on "," and each piece is trimmed.
		if(!tipoAplicacao.equals("0")) {
			String[] lista = StringUtils.split(tipoAplicacao,",");
			for (int x=0;x<lista.length;x++) {
				String valor = lista[x];
				listaTipoAplicacao.add(valor.trim());
			}	
			return listaTipoAplicacao;
		}
		return null;
	}
	protected List addAno (String ano) {
		List listaAno = new ArrayList();
		// Same rule for years: "0" gives null; otherwise the trimmed pieces are compared with
		// "2005" and "2006" in add.
		if(!ano.equals("0")) {
			String[] lista = StringUtils.split(ano,",");
			for (int x=0;x<lista.length;x++) {
				String valor = lista[x];
				listaAno.add(valor.trim());
			}	
			return listaAno;
		}
		return null;
	}	
	
	private TipoAplicacao getInstanceTipoAplicacao(IUnidadeGestora unidadeGestora) {
		// Created once and cached; later calls ignore the argument and return the first instance.
		if (instanceTipoAplicacao == null) {
			instanceTipoAplicacao = new TipoAplicacao(unidadeGestora);
		} 
		return instanceTipoAplicacao;
	}
	
	private UnidadeGestoraBO getInstanceUnidadeGestora() {
		// Cached on first use, so the constructor and any later calls share one UnidadeGestoraBO.
		if (instanceUnidadeGestoraBO == null) {
			instanceUnidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID());
		} 
		return instanceUnidadeGestoraBO;
	}	
}
