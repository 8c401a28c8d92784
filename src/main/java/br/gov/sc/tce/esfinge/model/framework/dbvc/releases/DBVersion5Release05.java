/*
 * Applies the 5.05 patch. For esfera 1 it sets the activation date of funding-source specification
 * 66, then adds four detalhamentoelementodespesa rows and calls executeBatch. Failures are
 * printed. SfingeHibernateException and SfingeBusinessException are rethrown unchanged, and any
 * other exception is wrapped with code 1303.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion5Release05 extends DBVersionControlBO {

	public static final String VERSAO = "5.05";
	
	public DBVersion5Release05(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}

	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		
		try{
			int codigoTipoEsfera = super.getEsferaUnidadeGestora();
  		    if(codigoTipoEsfera == 1L) {
  		    	getDBVersionControlDAO().
			    executeQueryNoSQLException("update EspecificacaoFonteRecurso set DATAATIVACAO = '2009-01-01' where codigoEspecificacaoFonteRecurso = 66");
  		    }		
			// These positional inserts run for every esfera, not just esfera 1. The literal 03 in
			// the next insert is read by SQL as the integer 3.
			getDBVersionControlDAO().
			executeQueryNoSQLException("insert into detalhamentoelementodespesa values (1215,47,'Contribuição para o PIS/PASEP-Folha Pagto', '2009-01-01', '2049-12-31',13,1);");
			
			getDBVersionControlDAO().
			executeQueryNoSQLException("insert into detalhamentoelementodespesa values (1216,03,'Transferência do Fundo Estadual de Saúde', '2009-01-01', '2049-12-31',41,1);");
			
			getDBVersionControlDAO().
			executeQueryNoSQLException("insert into detalhamentoelementodespesa values (1217,97,'Transferência do Fundo Estadual de Saúde', '2009-01-01', '2049-12-31',92,1);");

			getDBVersionControlDAO().
			executeQueryNoSQLException("insert into detalhamentoelementodespesa values (1218,99,'Reserva de Contigência', '2009-01-01', '2049-12-31',99,1);");

			// executeBatch sits inside the try, so an exception from it follows the same rethrow
			// rules as the statements above.
			getDBVersionControlDAO().executeBatch();
		} catch (Exception e){
			e.printStackTrace();
			if (e instanceof SfingeHibernateException) {
				throw (SfingeHibernateException) e;
			}
			if (e instanceof SfingeBusinessException) {
				throw (SfingeBusinessException) e;
			}
			throw new SfingeHibernateException(1303, e);
		}

	}

}
