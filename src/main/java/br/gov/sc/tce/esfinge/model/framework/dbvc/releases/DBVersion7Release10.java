package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Classe que implementa a versao exigida pelo sistema.
 */
public class DBVersion7Release10 extends DBVersionControlBO {

	/*
	 * Constantes definidas para acesso externo a informacao da versao.
	 */	
	public static final String VERSAO = "7.10";	
	
	public DBVersion7Release10(String sessionID){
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
	 * Esse metodo executa efetivamente o patch a ser aplicado na versao em questao (7.10)
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {		
		// Error message 51474 uses a fixed identifier, so it must not already exist in
		// MENSAGEMERRO. ${1} is a placeholder that is filled in when the message is shown.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51474,4,3,'O Diretório ${1} já existe. Informe outra Sigla.','',null);");
		// Interface 16092 is inserted before the MODULOAPLICACAO rows below because they refer to
		// it through IDENTIFICADORINTERFACE.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO INTERFACE (IDENTIFICADOR,NOMEINTERFACE,DESCRICAOINTERFACE,PAGINAINTERFACE,INTERFACEPAI,ORDEMINTERFACE,TIPOINTERFACE,DESCRICAOVALIDACAO,IDENTIFICADORSISTEMA,INDICATIVOADMINISTRATIVO) VALUES (16092,'MENU_APAGAR_COMPETENCIAS_ANTERIORES','MENU_APAGAR_COMPETENCIAS_ANTERIORES','br.gov.sc.tce.esfinge.desktop.application.generico.apagarCompetenciasAnteriores.FrmApagarCompetenciasAnterioresPri',160,11,4,'VERIFICA_APAGAR_COMPETENCIAS_ANTERIORES',3,'false');");
		// Interface 16092 is linked to application types 1, 2, 7, 8 and 100 using consecutive
		// fixed identifiers 11097 to 11101. Any new row needs an identifier outside that range.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11097,16092,1);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11098,16092,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11099,16092,7);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11100,16092,8);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11101,16092,100);");		
	}
}
