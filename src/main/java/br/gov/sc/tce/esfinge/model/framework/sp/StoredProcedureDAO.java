/*
 * Runs a configured stored procedure over the JDBC connection of the Hibernate session, then lets
 * the configuration read its output parameters back. executar prepares the call from the
 * configuration's query text, binds inputs and registers outputs by position, executes, and steps
 * past up to five further result sets. It then calls spConfig.carregarSaida(this), and the
 * configuration pulls its outputs through the typed getters. SQL and Hibernate failures become
 * Sfinge exceptions, and key-constraint violations are reported as business errors.
 */
package br.gov.sc.tce.esfinge.model.framework.sp;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.sp.IStoredProcedureConfig;
import br.gov.sc.tce.esfinge.common.sp.IStoredProcedureDAO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import net.sf.hibernate.HibernateException;

public class StoredProcedureDAO extends SfingeBusinessDAO implements IStoredProcedureDAO {

	/**
	 * Shared by executar and the getters. It holds a statement only from prepareCall until the
	 * finally block, so the getters work only when called back from carregarSaida inside executar.
	 */
	CallableStatement callstmt = null;
	
	private static String stored_procedure_anterior = "";
	private static boolean ocorreu_erro_antes = false;
	
	public StoredProcedureDAO(String sfingeSessionID)
		throws SfingeHibernateException {
		super(sfingeSessionID);		
	}

	/**
	 * Executar uma stored procedure
	 * 
	 * @param spConfig - configuração de procedure
	 * @return boolean
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public boolean executar(IStoredProcedureConfig spConfig)
		throws SfingeHibernateException, SfingeBusinessException {
		
		boolean retorno = false;
		
		try {			
			callstmt = getHibernateSession()
						   .connection().prepareCall(spConfig.getQueryStoredProcedure());

			configurarStoredProcedure(
					callstmt, 
					spConfig.getEntradaSaida(), 
					spConfig.getTipo(),
					spConfig.getValoresEntrada());

			retorno = callstmt.execute();
			
			// percorre no máximo 5 resultados adicionais
			int contador = 0;
			// getMoreResults returns true only while the next result is a result set, so the loop
			// stops at the first update count or at the end. With seven result sets after the
			// first, it advances five times and breaks.
			while (callstmt.getMoreResults()) {
				contador++;
				if (contador == 5)
					break;
			}
				
			// Outputs must be read here, while callstmt is still open.
			spConfig.carregarSaida(this);
			
			ocorreu_erro_antes = false;
			
		} catch (SQLException e) {
			ocorreu_erro_antes = true;
			// The match ignores case. Unique and primary key violations both become a business
			// exception with the unique-key message, and any other SQL error becomes
			// SfingeHibernateException with code 1.
			if ((e.getMessage().toLowerCase())
					.indexOf("violation of unique key constraint") >= 0 ||
				(e.getMessage().toLowerCase())
					.indexOf("violation of primary key constraint") >= 0) {
				throw new SfingeBusinessException(MSG_SQL_UNIQUE_KEY_VIOLATION);	
			} else		
				throw new SfingeHibernateException(1L, e);
					
		} catch (HibernateException e) {
			ocorreu_erro_antes = true;
			// Only the unique-key text is checked here, and the procedure name is passed as the
			// message argument.
			if ((e.getMessage().toLowerCase())
					.indexOf("violation of unique key constraint") >= 0) {
				throw new SfingeBusinessException(MSG_SQL_UNIQUE_KEY_VIOLATION, new String[] { spConfig.getNomeStoredProcedure() }, e);
			} else		
				throw new SfingeHibernateException(1L, e);
		} finally  {
			stored_procedure_anterior = spConfig.getNomeStoredProcedure();
			// A failure while closing is ignored so it cannot replace an exception already being
			// thrown. The field is cleared so the next executar starts without a leftover
			// statement.
			if (callstmt != null) {
				try {
					callstmt.close();
				} catch (SQLException e1) {
					
				}
				callstmt = null;
			}
		}		
		
		return retorno;	
	}
	
	private void configurarStoredProcedure(
			CallableStatement cs, 
			int[] tipoInOut,
			int[] paramTipos,
			Object[] paramValores)
		throws SfingeHibernateException {
		
		// A null direction array means nothing is bound or registered.
		if (tipoInOut == null)
			return;
		
		try {
			
			// The three arrays are parallel by position, and paramTipos and paramValores must be
			// at least as long as tipoInOut. JDBC positions start at 1, hence i + 1. Example: {1,
			// 2} binds paramValores[0] to parameter 1 and registers parameter 2 as an output of
			// type paramTipos[1]. A code other than 1, 2 or 3 leaves its parameter untouched.
			for (int i = 0; i < tipoInOut.length; i++) {
				switch (tipoInOut[i]) {
					// entrada
					case 1 :
						cs.setObject(i + 1, paramValores[i], paramTipos[i]);						
						break;
					// saida
					case 2 :
						cs.registerOutParameter(i + 1, paramTipos[i]);	
						break;
					// entrada/saida	
					case 3 :
						cs.setObject(i + 1, paramValores[i], paramTipos[i]);	
						cs.registerOutParameter(i + 1, paramTipos[i]);	
						break;		
				}
			}
			
		} catch (SQLException e) {
			throw new SfingeHibernateException(1L, e);
		}
	}	 	
	
	// getters

	/**
	 * Recupera as saidas da stored procedure.
	 * 
	 * @param indice
	 * @return
	 */
	public String getString(int indice) throws SfingeHibernateException {
		// Reads output parameter indice (1-based) of the running call. Every getter below wraps
		// SQLException in SfingeHibernateException with code 1.
		try {
			return callstmt.getString(indice);
		} catch (SQLException e) {
			throw new SfingeHibernateException(1L, e);
		}
	}

	public int getInt(int indice) throws SfingeHibernateException {
		try {
			return callstmt.getInt(indice);
		} catch (SQLException e) {
			throw new SfingeHibernateException(1L, e);
		}
	}

	public Date getDate(int indice) throws SfingeHibernateException {
		try {
			return callstmt.getDate(indice);
		} catch (SQLException e) {
			throw new SfingeHibernateException(1L, e);
		}
	}

	public long getLong(int indice) throws SfingeHibernateException {
		try {
			return callstmt.getLong(indice);
		} catch (SQLException e) {
			throw new SfingeHibernateException(1L, e);
		}
	}

	public double getDouble(int indice) throws SfingeHibernateException {
		try {
			return callstmt.getDouble(indice);
		} catch (SQLException e) {
			throw new SfingeHibernateException(1L, e);
		}
	}

	public float getFloat(int indice) throws SfingeHibernateException {
		try {
			return callstmt.getFloat(indice);
		} catch (SQLException e) {
			throw new SfingeHibernateException(1L, e);
		}
	}

	public byte getByte(int indice) throws SfingeHibernateException {
		try {
			return callstmt.getByte(indice);
		} catch (SQLException e) {
			throw new SfingeHibernateException(1L, e);
		}
	}

	public boolean getBoolean(int indice) throws SfingeHibernateException {
		try {
			return callstmt.getBoolean(indice);
		} catch (SQLException e) {
			throw new SfingeHibernateException(1L, e);
		}
	}

	public BigDecimal getBigDecimal(int indice) throws SfingeHibernateException {
		try {
			return callstmt.getBigDecimal(indice);
		} catch (SQLException e) {
			throw new SfingeHibernateException(1L, e);
		}
	}

	public Timestamp getTimestamp(int indice) throws SfingeHibernateException {
		try {
			return callstmt.getTimestamp(indice);
		} catch (SQLException e) {
			throw new SfingeHibernateException(1L, e);
		}
	}

	public Object getObject(int indice) throws SfingeHibernateException {
		try {
			return callstmt.getObject(indice);
		} catch (SQLException e) {
			throw new SfingeHibernateException(1L, e);
		}
	}

}
