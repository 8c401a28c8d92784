package br.gov.sc.tce.esfinge.common.sp;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

import java.util.List;

/**
 * Describes one stored procedure call: its query text, per-parameter SQL types and values,
 * directions, and how the return code is read back.
 */
public interface IStoredProcedureConfig {
	
	/**
	 * Parameter direction codes; the output slot is always position 0 of getEntradaSaida().
	 */
	public static final int ENTRADA = 1;
	public static final int SAIDA = 2;
	public static final int ENTRADA_SAIDA = 3;
	
	/**
	 * Retornar valores de entrada.
	 * @return
	 */
	public Object[] getValoresEntrada();
	
	/**
	 * Retornar valores de entrada concatenados(para gerar Document).
	 * @return
	 */
	public String getStringValoresEntrada();
	
	/**
	 * Retornar valores de entrada concatenados(para gerar Document).
	 * @return
	 */
	public String getStringValoresEntrada(List listaValores, List listaTipo);
	
	/**
	 * Retornar matriz 'Tipo' de cada atributo de entrada.
	 * @return
	 */
	public int[] getTipo();
	
	/**
	 * gerar matriz de entrada/saida.
	 * @return
	 */
	public int[] getEntradaSaida();
	
	/**
	 * Retornar query para acessar a stored procedure.
	 * @return
	 */
	public String getQueryStoredProcedure();
	
	/**
	 * Retornar o nome da procedure
	 * @return
	 */
	public String getNomeStoredProcedure();
	
	/**
	 * Setar valor do retorno da procedure.
	 * @param spDAO
	 * @throws SfingeHibernateException, SfingeBusinessException
	 */
	public void carregarSaida(IStoredProcedureDAO spDAO) throws SfingeHibernateException, SfingeBusinessException;
	
	/**
	 * Expected to give the name without its leading prefix; the default implementation drops the
	 * first five characters.
	 */
	public String getNomeStoredProcedureSemPrefixo();
	
	
}
