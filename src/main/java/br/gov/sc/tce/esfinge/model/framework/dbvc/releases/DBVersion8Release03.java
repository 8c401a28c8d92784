package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Classe que implementa a versao exigida pelo sistema.
 */
public class DBVersion8Release03 extends DBVersionControlBO {

	/*
	 * Constantes definidas para acesso externo a informacao da versao.
	 */	
	public static final String VERSAO = "8.03";	
	
	public DBVersion8Release03(String sessionID){
		super(sessionID);
	}

	/**
	 * Retorna a versao instanciada. Fixo e imutavel.
	 * Facilitacao para controle das versoes existentes.
	 * @return String versao implementada por essa classe.
	 */
	public String getVersion(){
		return VERSAO;
	}	
	
	/**
	 * Esse metodo executa efetivamente o patch a ser aplicado na versao em questao (8.03)
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {	
		
		// This message is inserted for every sphere. Only the INDICADORUSO changes below depend on
		// the sphere.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51476,4,3,'Data Início da Responsabilidade não pode ser maior que a competencia atual','',null);");
		
		// The block below runs only for sphere 1. For any other sphere, applying this version adds
		// just the message.
		int codigoTipoEsfera = super.getEsferaUnidadeGestora();
		
		// Aplicado somente quando a esfera da unidade gestora e 1
		if(codigoTipoEsfera == 1L){
			// Code 6 is closed on 2011-12-31, the same date on which codes 7 and 8 below become
			// active. This avoids a gap between the old and new indicators.
			this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE INDICADORUSO SET dataDesativacao = {d '2011-12-31'} where CODIGOINDICADORUSO = 6;");
			// Codes 7 and 8 use the fixed identifiers 9 and 10, so the identifier does not match
			// the code in this table.
			this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO INDICADORUSO (IDENTIFICADOR,CODIGOINDICADORUSO,DESCRICAOINDICADORUSO,DATAATIVACAO,DATADESATIVACAO) VALUES (9,7,'Contrapartida de Convênios',{d '2011-12-31'},{d '2050-12-30'});");
			this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO INDICADORUSO (IDENTIFICADOR,CODIGOINDICADORUSO,DESCRICAOINDICADORUSO,DATAATIVACAO,DATADESATIVACAO) VALUES (10,8,'Contrapartida de Empréstimos Internos',{d '2011-12-31'},{d '2050-12-30'});");
		}		
	}
}
