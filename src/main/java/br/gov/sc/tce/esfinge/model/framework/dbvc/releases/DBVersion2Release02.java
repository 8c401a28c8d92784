/*
 * Applies release "2.02" only when getEsferaUnidadeGestora, inherited from the base class, returns
 * a nonzero code; a zero code throws DBVersionReleaseException(1303) before anything is queued.
 * For any nonzero code it queues a reworded error message, an INTERFACE row with identifier 16091,
 * and eleven MODULOAPLICACAO rows linking that interface to application types. When the code is
 * exactly 1, it also empties especificacaofonterecurso and refills it with a fixed list. Every
 * queued statement then runs in a single executeBatch call.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;
import br.gov.sc.tce.esfinge.model.framework.dbvc.releases.exception.DBVersionReleaseException;

public class DBVersion2Release02 extends DBVersionControlBO {
	
	public static final String VERSAO = "2.02";

	public DBVersion2Release02(String sessionID){
		super(sessionID);
	}
	
	@Override
	public String getVersion() {
		return VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		// Read once and reused for both the zero check and the code-1 branch, so the two decisions
		// always see the same value.
		int codigoTipoEsfera = getEsferaUnidadeGestora();

		if(codigoTipoEsfera != 0){
			// Rewrites message 51106 in place rather than inserting a new row, so its identifier
			// is unchanged; the new text carries three numbered placeholders, ${1} to ${3}.
			getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'A Receita Contabilizada nas conta padrões 4.1.0.0.0.00.00 + 4.2.0.0.0.00.00 (R$ ${1}) difere da Receita apurada no resultado do exercício conta 6.1.1.0.0.00.00 (R$ ${2}) em R$ ${3}.' WHERE IDENTIFICADOR = 51106 ");

			//inclusao da nova interface
			getDBVersionControlDAO().addBatch("insert into INTERFACE values (16091, 'MENU_SHUTDOWNCOMPACT', 'MENU_SHUTDOWNCOMPACT', 'br.gov.sc.tce.esfinge.desktop.application.generico.shutdowncompact.FrmShutDownCompact', 160, 10, 4, '', 3, 'false')");
			
	
			// Each MODULOAPLICACAO row pairs interface 16091, queued just above, with one
			// IDENTIFICADORTIPOAPLICACAO value. They are queued after the INTERFACE insert, so in
			// queued order the referenced identifier exists before any row points to it.
			getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10816, 16091, 1)");
	
			getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10817, 16091, 2)");
	
			// Module identifiers run consecutively from 10816 to 10826, one per application type;
			// continuing the sequence would give 10827.
			getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10818, 16091, 3)");
	
			getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10819, 16091, 4)");
	
			getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10820, 16091, 5)");
	
			getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10821, 16091, 6)");
	
			getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10822, 16091, 7)");
	
			getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10823, 16091, 8)");
	
			getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10824, 16091, 9)");
	
			// After type 9 the type values jump to 100 and 101, while the module identifiers stay
			// consecutive at 10825 and 10826.
			getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10825, 16091, 100)");
	
			getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10826, 16091, 101)");
			
		
			
			// Only code 1 gets the fund-source table rebuilt; any other nonzero code goes straight
			// to executeBatch with just the statements queued above.
			if(codigoTipoEsfera == 1){
					
					// Clears every existing row first, so the fixed identifiers 101 to 142
					// inserted next cannot clash with rows already in the table; anything stored
					// there before is lost.
					getDBVersionControlDAO().addBatch("DELETE FROM especificacaofonterecurso");
					
					// Each insert supplies five values in table column order: a sequential
					// identifier, a code, a description and a validity range of 2001-01-01 to
					// 2050-12-31. All 42 rows use that same range.
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (101,0,'Recursos Ordinários','2001-01-01','2050-12-31')");
					// Identifiers rise by one per line while codes skip values, so the two are not
					// interchangeable. For example, identifier 102 holds code 10 and identifier
					// 103 holds code 11.
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (102,10,'Taxa Judiciária','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (103,11,'Taxas da Segurança Pública e Defesa do Cidadão','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (104,19,'Outras Taxas – Vinculadas','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (105,20,'Cota-Parte da Contribuição do Salário-Educação','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (106,21,'Cota-Parte da Contribuição de Intervenção no Domínio Econômico – CIDE - Estadual','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (107,22,'Cota-Parte da Compensação Financeira dos Recursos Hídricos','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (108,23,'Convênio - Sistema Único Saúde','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (109,24,'Convênio - Programas de Educação','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (110,25,'Convênio - Programa de Assistência Social','2001-01-01','2050-12-31')");
					// Code 48 is not in the list: identifier 123 holds 47 and identifier 124 jumps
					// to 49.
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (111,26,'Convênio - Programa de Combate a Fome','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (112,27,'Convênio - Saneamento Básico','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (113,28,'Outros Convênios, Ajustes e Acordos Administrativos','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (114,29,'Outras Transferências','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (115,30,'Recursos do FUNDEF – Transferência da União','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (116,40,'Serviços Administrativos','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (117,41,'Serviços Educacionais','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (118,42,'Serviços de Saúde','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (119,43,'Serviços Agrícolas','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (120,44,'Serviços Industriais','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (121,45,'Serviços Comerciais','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (122,46,'Serviços de Transportes','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (123,47,'Serviços Judiciários','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (124,49,'Outros Serviços','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (125,50,'Contribuição Previdenciária','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (126,59,'Outras Contribuições','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (127,60,'Recursos Patrimoniais-primários','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (128,69,'Outros Recursos Primários','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (129,71,'ICMS-Municipal','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (130,72,'IPVA-Municipal','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (131,73,'Cota–Parte do IPI - Municipal','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (132,74,'Cota-Parte do ITBI-Municipal','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (133,75,'Cota parte da CIDE-Municipal','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (134,80,'Remuneração de Disponibilidade Bancária – Executivo','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (135,81,'Remuneração de Disponibilidade Bancária – Legislativo','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (136,82,'Remuneração de Disponibilidade Bancária – Judiciário','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (137,83,'Remuneração de Disponibilidade Bancária – Conta Única do Judiciário','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (138,84,'Remuneração de Disponibilidade Bancária – Ministério Público','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (139,91,'Operações de Crédito Interna','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (140,92,'Operações de Crédito Externa','2001-01-01','2050-12-31')");
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (141,98,'Receita da Alienação de Bens','2001-01-01','2050-12-31')");
					// Identifier 142 with code 99 closes the list, for 42 rows in all.
					getDBVersionControlDAO().addBatch("insert into especificacaofonterecurso values (142,99,'Outras Receitas não-Primárias','2001-01-01','2050-12-31')");
			}
			
			// Reached only on the nonzero branch. This one call runs the statements queued in both
			// the common part and the code-1 part, so any new statement must be queued before it.
			getDBVersionControlDAO().executeBatch();
		}else{
			// Thrown with nothing queued, so on a zero code this method neither queues nor
			// executes any statement.
			throw new DBVersionReleaseException(1303);
		}
	}
}
