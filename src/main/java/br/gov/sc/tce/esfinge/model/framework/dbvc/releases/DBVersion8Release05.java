package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Versao do patch no DBVersionControl
 * 
 */
public class DBVersion8Release05 extends DBVersionControlBO {
	
	/**
	 * Version string this patch reports through getVersion; it identifies the patch to
	 * DBVersionControlBO.
	 */
	public final static String VERSAO = "8.05";

	/**
	 * The session ID is passed straight to DBVersionControlBO.
	 */
	public DBVersion8Release05(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Step 1 closes the old sources before steps 2 to 8 insert new ones, so no code is left with
	 * two open rows. Each insert takes max(IDENTIFICADOR)+1 at run time, so the statements must
	 * run one after another and not in parallel. Example: with max 500, FR 1 gets 501 and FR 2
	 * gets 502.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		//Inserindo novas FRs na UG do Governo do Estado - SC 
		int codigoTipoEsfera = super.getEsferaUnidadeGestora();
		// Only sphere code 1 gets these funding-source changes; any other sphere runs no
		// statements and the patch does nothing.
		if (codigoTipoEsfera == 1){
			
			//Operação de Credito Interna
			
			//1. Fintalizar as vigencias das fontes de recurso referentes a Operação de Credito Interna mudando as Datas de 31-12-2050 para 31-12-2011
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set dataDesativacao = '2011-12-31 00:00:00' where CODIGOESPECIFICACAOFONTERECURSO in (41,42,43,44,45,46,49,71,72,73,74,75,76,77,90) and DATADESATIVACAO > '2050-12-28';");
			
			//2. Nova FR Recursos Ordinarios - Diversos
			getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO EspecificacaoFonteRecurso (IDENTIFICADOR,codigoEspecificacaoFonteRecurso,descricaoEspecificacaoFonteRecurso,dataAtivacao,dataDesativacao)VALUES ((SELECT max(IDENTIFICADOR)+1 FROM EspecificacaoFonteRecurso),1,'Recursos Ordinários - Diversos',{ts '2012-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");

			//3. Nova FR Recursos do Tesouro – Programa Revigorar III
			getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO EspecificacaoFonteRecurso (IDENTIFICADOR,codigoEspecificacaoFonteRecurso,descricaoEspecificacaoFonteRecurso,dataAtivacao,dataDesativacao) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM EspecificacaoFonteRecurso),2,'Recursos do Tesouro – Programa Revigorar III',{ts '2012-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
			
			//4. Alterar descricao da FR 32 para Transf. Da União – Situação de Emergência e de Calamidade Pública
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Transf. Da União – Situação de Emergência e de Calamidade Pública' where CODIGOESPECIFICACAOFONTERECURSO = 32;");
			
			//5. Nova FR 51 - Contribuição Previdenciária – Fundo Previdenciário
			getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO EspecificacaoFonteRecurso (IDENTIFICADOR,codigoEspecificacaoFonteRecurso,descricaoEspecificacaoFonteRecurso,dataAtivacao,dataDesativacao) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM EspecificacaoFonteRecurso),51,'Contribuição Previdenciária – Fundo Previdenciário',{ts '2012-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
			
			//6. Nova FR 89 - Remuneração de Disponibilidade Bancária – Recursos Vinculados – Fundos IPREV
			getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO EspecificacaoFonteRecurso (IDENTIFICADOR,codigoEspecificacaoFonteRecurso,descricaoEspecificacaoFonteRecurso,dataAtivacao,dataDesativacao) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM EspecificacaoFonteRecurso),89,'Remuneração de Disponibilidade Bancária – Recursos Vinculados – Fundos IPREV',{ts '2012-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
			
			//7. Nova FR 93 - Operação de Crédito Externa – Reembolso SWAP
			getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO EspecificacaoFonteRecurso (IDENTIFICADOR,codigoEspecificacaoFonteRecurso,descricaoEspecificacaoFonteRecurso,dataAtivacao,dataDesativacao) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM EspecificacaoFonteRecurso),93,'Operação de Crédito Externa – Reembolso SWAP',{ts '2012-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
			
			//8. Nova FR 97 - Superávit Financeiro – Recursos Convertido de Alienação de Bens
			getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO EspecificacaoFonteRecurso (IDENTIFICADOR,codigoEspecificacaoFonteRecurso,descricaoEspecificacaoFonteRecurso,dataAtivacao,dataDesativacao) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM EspecificacaoFonteRecurso),97,'Superávit Financeiro – Recursos Convertido de Alienação de Bens',{ts '2012-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
			
		}
		
	}//--> Fim do metodo de execucao do patch 

}//--> Fim do patch DBVersion8Release05
