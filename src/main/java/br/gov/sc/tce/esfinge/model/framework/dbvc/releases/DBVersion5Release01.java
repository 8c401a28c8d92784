/*
 * Applies the 5.01 patch. A funding-source row is added only when getEsferaUnidadeGestora returns
 * 1. Then a new INTERFACE entry, its moduloaplicacao links and five NaturezaArquivoTexto rows are
 * added. Only the esfera-dependent insert sits in a try. The later statements are unguarded, so an
 * exception from any of them propagates and skips those after it.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion5Release01 extends DBVersionControlBO {

	public static final String VERSAO = "5.01";
	
	public DBVersion5Release01(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}

	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		// Any exception here, including one from reading the esfera, is printed and swallowed, so
		// the interface and text-nature inserts below still run.
		try{
			int codigoTipoEsfera = super.getEsferaUnidadeGestora();
			// The int result is widened to long for the comparison with 1L, so only an esfera code
			// of exactly 1 takes this branch.
			if(codigoTipoEsfera == 1L) {
			  getDBVersionControlDAO().executeQueryNoSQLException(
					"insert into EspecificacaoFonteRecurso values (158,32,'Recursos Federais/Ministério da Integração Nacional/Desastres'" +
					",'2008-01-01 ','2050-12-31');");	
			}
		} catch (Exception e){
			e.printStackTrace();
		}
		
		// Interface row 28036 is written before the moduloaplicacao rows that carry 28036 in
		// IDENTIFICADORINTERFACE, so any reference from those rows to INTERFACE finds its target.
		getDBVersionControlDAO().
		executeQueryNoSQLException("INSERT INTO INTERFACE (IDENTIFICADOR, NOMEINTERFACE, DESCRICAOINTERFACE, PAGINAINTERFACE, INTERFACEPAI, ORDEMINTERFACE, TIPOINTERFACE, DESCRICAOVALIDACAO, IDENTIFICADORSISTEMA, " +
				"INDICATIVOADMINISTRATIVO)  " +
				"VALUES (28036, 'INSCRICAO_RESTOS_OUTRA_UG', 'INSCRICAO_RESTOS_OUTRA_UG', " +
				"'br.gov.sc.tce.esfinge.desktop.application.registrosContabeis.inscricaoRestosAnteriores.FrmInscricaoRestosAnteriores', " +
				" 280, 8, " +
				"4, 'VERIFICA_EXIBICAO_MENU_CONTA_BANCARIA_2009', 3," +
				"\tfalse);");
		
		// Five links give interface 28036 to application types 1, 2, 4, 7 and 8. The identifiers
		// 11064 to 11068 do not follow type order: 11068 goes to type 4.
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into moduloaplicacao " +
				"(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " +
				"values(11064, 28036, 1);");
		
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into moduloaplicacao " +
				"(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " +
				"values(11065, 28036, 2);");
		
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into moduloaplicacao " +
				"(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " +
				"values(11068, 28036, 4);");
		
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into moduloaplicacao " +
				"(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " +
				"values(11066, 28036, 7);");
		
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into moduloaplicacao " +
				"(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " +
				"values(11067, 28036, 8);");
		
		// These positional inserts rely on the table's column order. First values 13 and 14 come
		// before 10, 11 and 12, and each row's second value runs from 8 to 12.
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into NaturezaArquivoTexto values (13,  8," +
				"'Texto de Edital de Licitação','2009-01-01','2050-12-29');");
			
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into NaturezaArquivoTexto values (14,  9," +
				"'Texto de Contrato ou aditivo ao contrato','2009-01-01','2050-12-29');");
			
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into NaturezaArquivoTexto values (10, 10," +
				"'Texto de Convênio ou aditivo ao convênio','2009-01-01','2050-12-29');");
			
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into NaturezaArquivoTexto values (11, 11," +
				"'Texto do Ato de Dispensa de Licitação','2009-01-01','2050-12-29');");
			
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into NaturezaArquivoTexto values (12, 12," +
				"'Texto do Ato de Inexigibilidade de Licitação','2009-01-01','2050-12-29');");
		
		
	}

}
