/*
 * Creates and runs any IGeradorRelatorio by its class name. Both geraRelatorio overloads validate
 * competencia and ano, join them into one number, build the generator by reflection and call its
 * geraRelatorio. The four-argument form also sets a title when the generator is a
 * SfingeBusinessBO. Validation failures raise SfingeBusinessException; class and construction
 * failures raise SfingeApplicationException.
 */
package br.gov.sc.tce.esfinge.model.application.generico.relatorio;

import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.lang.reflect.Constructor;

public class RelatorioGenericoBO extends SfingeBusinessBO
{
	/**
	 * Caches String.class on the first constructor check and is shared by all instances.
	 */
	static Class classeString;


	public RelatorioGenericoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public RetornoOKRelatorio geraRelatorio (String boClass, String competencia, String ano)
		throws SfingeApplicationException, SfingeBusinessException {
		validaCompetencia(competencia);
		validaAno(ano);
		
		// A one-character competencia gets a leading zero before the year is put in front: ano
		// "2005" and competencia "3" give "200503", which is parsed as 200503.
		competencia = new StringBuffer(
												String.valueOf(ano)).append(
														competencia.length() == 1 ?
																new StringBuffer("0").append(competencia).toString() : competencia).toString();
		IGeradorRelatorio geradorRelatorio = getGeradorRelatorio(boClass);
		return geradorRelatorio.geraRelatorio(Long.parseLong(competencia));
	}
	
	public RetornoOKRelatorio geraRelatorio (String boClass, String competencia, String ano, String titulo)
		throws SfingeApplicationException, SfingeBusinessException {
		validaCompetencia(competencia);
		validaAno(ano);
		
		competencia = new StringBuffer(
												String.valueOf(ano)).append(
														competencia.length() == 1 ?
																new StringBuffer("0").append(competencia).toString() : competencia).toString();
		IGeradorRelatorio geradorRelatorio = getGeradorRelatorio(boClass);
		// Only a generator that is a SfingeBusinessBO can receive the title; any other generator
		// runs without one.
		if (geradorRelatorio instanceof SfingeBusinessBO){
			SfingeBusinessBO sfingeBusinessObject = (SfingeBusinessBO)geradorRelatorio;
			sfingeBusinessObject.setTitulo(titulo);
		}
		return geradorRelatorio.geraRelatorio(Long.parseLong(competencia));
	}
	private void validaCompetencia(String competencia) throws SfingeBusinessException {
		try {
			// Rejects 0, anything above 6 and non-numeric text, all with 6900.
			if (Long.parseLong(competencia) == 0 || 
				Long.parseLong(competencia) > 6){
					throw new SfingeBusinessException(6900);
			}
		}
		catch(NumberFormatException e1){
			throw new SfingeBusinessException(6900);
		}
	}
	
	private void validaAno(String ano) throws SfingeBusinessException {
		try {
			// Years below 1900 and non-numeric text fail with 6901.
			if (Long.parseLong(ano) < 1900){
				throw new SfingeBusinessException(6901);
			}
		} catch(NumberFormatException e1){
			throw new SfingeBusinessException(6901);
		}
	}	
	
	// Instancia o BO pelo construtor (String sessionID, int identificadorUnidadeGestora)
	private IGeradorRelatorio getGeradorRelatorio (String boClass)
		throws SfingeApplicationException{
		try
		{
			// The class is loaded without running its static initializers; they run only when a
			// constructor is invoked below.
			Class classeBO			= Class.forName(boClass, false, RelatorioGenericoBO.class.getClassLoader());
			// A class that does not implement IGeradorRelatorio fails with 6903 before any
			// constructor is tried.
			if (!IGeradorRelatorio.class.isAssignableFrom(classeBO))
			{
				throw new SfingeApplicationException(6903);
			}
			// Declared constructors of any visibility are scanned, and the first one taking
			// exactly (String, int) is used.
			Constructor[] construtores = classeBO.getDeclaredConstructors();

			for (int i = 0; i < construtores.length; i++)
			{
				Class[] parametros = construtores[i].getParameterTypes();
				if (parametros.length == 2)
				{
					if (parametros[0].equals(classeString != null ? classeString : (classeString = 
						String.class))
						&& parametros[1].equals(int.class))
					{						
						Integer identificadorUnidadeGestora = new Integer(super.getIdentificadorUnidadeGestora());
						Object[] obj = new Object[] {super.getSessionID(), identificadorUnidadeGestora};						
						try
						{
							// The generator receives this BO's session ID and boxed unit ID, so it
							// works for the same session and unit.
							return (IGeradorRelatorio)construtores[i].newInstance(obj);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							// A constructor that throws is printed and stops the search, which
							// then ends in 6903, the same as a class with no matching constructor.
							break;
						}
					}
				}
			}

			throw new SfingeApplicationException(6903);
		}
		catch (ClassNotFoundException cnfe)
		{
			// An unknown class name maps to 6902.
			throw new SfingeApplicationException(6902);
		}
	}	
}
