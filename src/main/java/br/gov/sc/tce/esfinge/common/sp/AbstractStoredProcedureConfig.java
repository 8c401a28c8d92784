/*
 * Base for stored procedure configs: it reads the procedure's return code and builds the direction
 * of each parameter. Subclasses supply getTipo(), whose length fixes how many directions are
 * built.
 */
package br.gov.sc.tce.esfinge.common.sp;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

public abstract class AbstractStoredProcedureConfig implements IStoredProcedureConfig {
	
	//Constantes
	private static final int POSICAO_RETORNO = 1;
	
	//Atributos
	private long saida;
	
	/**
	 * Setar valor do retorno da procedure.
	 * @param spDAO
	 * @throws SfingeHibernateException, SfingeBusinessException
	 */
	public void carregarSaida(IStoredProcedureDAO spDAO) throws SfingeHibernateException, SfingeBusinessException{
		// Position 1 is the return slot, the one getEntradaSaida marks SAIDA at index 0.
		this.saida = spDAO.getLong(POSICAO_RETORNO);
		// The code is stored before the check, so getSaida still reports it; any nonzero code
		// becomes a SfingeBusinessException carrying it.
		if(saida!=0){
			throw new SfingeBusinessException(saida);
		}
	}
	
	/**
	 * Gerar matriz de entrada/saida
	 * @return
	 */
	public int[] getEntradaSaida(){
		int[] tipo = getTipo();
		int[] retorno = new int[tipo.length];
		// Needs getTipo() to hold at least the return slot; for three types the result is {SAIDA,
		// ENTRADA, ENTRADA}, that is {2, 1, 1}.
		retorno[0] = SAIDA;
		for(int i=1;i<retorno.length;i++){
			retorno[i] = ENTRADA;
		}
		return retorno;
	}
	
	public long getSaida() {
		return saida;
	}
	
}
