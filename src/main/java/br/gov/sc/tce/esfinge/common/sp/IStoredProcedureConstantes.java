package br.gov.sc.tce.esfinge.common.sp;

public interface IStoredProcedureConstantes {
	
	/**
	 * Error code for a failed stored procedure execution.
	 */
	final public static long MSG_ERROR_EXECUTE_STORED_PROCEDURE = 1;
	
	// Colocar os demais c√≥digos de erro aqui...
	
}
