package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.lang.reflect.Constructor;

/**
 * Classe utilizada para validar a competência e o ano e delegar a geração do
 * relatório ao BO informado. No caso de problemas será lançada a mensagem
 * relacionada ao problema.
 */
public class RelatorioBO extends SfingeBusinessBO {

	public RelatorioBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Gera o relatório
	 * 
	 * @param boClass
	 * @param competencia
	 * @param ano
	 * @return
	 * @throws SfingeApplicationException
	 */
	public RetornoOKRelatorio geraRelatorio(String boClass, String competencia, String ano) throws SfingeApplicationException, SfingeBusinessException {
		// aqui é feita a validação da competência e do ano
		// será lançado um SfingeBusinessException caso tenha algum problema.
		validaCompetencia(competencia);
		// aqui é feita a validação do ano.
		// será lançado um SfingeBusinessException caso tenha algum problema.
		validaAno(ano);
		// montagem da competência
		competencia = new StringBuffer(ano).append((competencia.length() == 1) ? new StringBuffer("0").append(competencia).toString() : competencia).toString();
		// obtém o gerador de relatório da boClass
		IGeradorRelatorio geradorRelatorio = this.getGeradorRelatorio(boClass);
		// retorna o relatório
		return geradorRelatorio.geraRelatorio(Long.parseLong(competencia));
	}

	/**
	 * Método responsável em fazer as validações da competencia
	 * 
	 * @param competencia
	 * @throws SfingeBusinessException porblemas de validação
	 */
	private void validaCompetencia(String competencia) throws SfingeBusinessException {
		try {
			// Accepts only 1 to 6; zero, values above 6, negatives other than those caught below
			// and non-numeric text fail. Negative numbers pass this test.
			if ((Long.parseLong(competencia) == 0) || (Long.parseLong(competencia) > 6)) throw new SfingeBusinessException(6900);
		} catch (NumberFormatException e) {
			throw new SfingeBusinessException(6900);
		}
	}

	/**
	 * Método responsável em fazer as validações do ano
	 * 
	 * @param ano
	 * @throws SfingeBusinessException porblemas de validação
	 */
	private void validaAno(String ano) throws SfingeBusinessException {
		try {
			// Any year from 1900 up passes; non-numeric text raises the same 6901 error.
			if (Long.parseLong(ano) < 1900) throw new SfingeBusinessException(6901);
		} catch (NumberFormatException e) {
			throw new SfingeBusinessException(6901);
		}
	}

	static Class stringClass;

	/**
	 * Método deve retornar o IGeradorRelatorio
	 */

	private IGeradorRelatorio getGeradorRelatorio(String boClass) throws SfingeApplicationException {
		Class classeBO;
		try {
			// descobre a classe
			classeBO = Class.forName(boClass);
			// construtores da classe descoberta
			Constructor[] constructors;
			constructors = classeBO.getDeclaredConstructors();
			// Procura o construtor certo
			for (int i = 0; i < constructors.length; i++) {
				// tipos de parametros.
				Class[] parameters = constructors[i].getParameterTypes();
				// tem que ter 2 parametros
				if (parameters.length == 2) {
					// pega o primeiro parametro
					Class fistParameterClass = parameters[0];
					// Caches String's Class in a static field on first use; the lazy check is not
					// synchronized, but every thread computes the same value.
					Class cString = stringClass;
					if (cString == null){
						try {
							cString = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = cString;
					}
			
					// primeiro parametro deve ser uma string
					if (fistParameterClass.equals(cString)) {
						// pega o segundo parametro
						Class secondParameterClass = parameters[1];
						// segundo parametro deve ser inteiro
						if (secondParameterClass.equals(java.lang.Integer.TYPE)) {
							//	adiciona os parametros
							Integer IdentificadorUnidadeGestora = new Integer(super.getIdentificadorUnidadeGestora());
							Object[] obj = new Object[] { super.getSessionID(), IdentificadorUnidadeGestora };
							// instancia o BO, que deve ser um
							// IGeradorRelatorio
							try {
								// Fails with ClassCastException if the class found does not
								// implement IGeradorRelatorio.
								return (IGeradorRelatorio) constructors[i].newInstance(obj);
							} catch (Exception e) {
								// A failing constructor stops the search and ends in error 6903,
								// the same as when no matching constructor exists.
								break;
							}
						}
					}
				}
			}
			// não foi encontrado o construtor da boClass.
			throw new SfingeApplicationException(6903);
		} catch (ClassNotFoundException e) {
			// BO impossivel de criar
			throw new SfingeApplicationException(6902);
		}
	}
}
