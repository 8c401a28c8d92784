package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Classe que implementa a versao exigida pelo sistema.
 */
public class DBVersion8Release02 extends DBVersionControlBO {

	/*
	 * Constantes definidas para acesso externo a informacao da versao.
	 */	
	public static final String VERSAO = "8.02";	
	
	public DBVersion8Release02(String sessionID){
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
	 * Esse metodo executa efetivamente o patch a ser aplicado na versao em questao (8.02)
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {	
		// This statement changes only the text of the existing message 51461. Its identifier and
		// its other columns stay the same.
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM = 'Data da Assinatura do Contrato não pode ser superior a competência atual.' WHERE IDENTIFICADOR = 51461;");
		// The new message gets the fixed identifier 51475, which is the next one after 51474 used
		// in version 7.10.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51475,4,3,'A data do Fim da Vigência deve ser maior ou igual a Data de Assinatura.','',null);");		
		// The new account's identifier is the current maximum plus one, computed inside the
		// statement. For example, a maximum of 500 gives 501. If the table is empty, max returns
		// NULL and so does the identifier.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO) " +
				 "VALUES ((SELECT max(IDENTIFICADOR) +1  FROM CONTACONTABILPLANOUNICO),111140206,'FUNDO DE INVESTIMENTOS IMOBILIÁRIOS','REGISTRAR OS INVESTIMENTOS REALIZADOS PELO RPPS EM FUNDO DE INVESTIMENTOS IMOBILIÁRIOS, EFETUADOS EM CONFORMIDADE COM O ARTIGO 8º, INCISO VI DA RESOLUÇÃO CMN N.º 3.922/2010.',5,2,1,1,{d '2012-01-01'},{d '2050-12-30'});;");

		// The sphere of the managing unit decides whether the statement below runs. For any value
		// other than 2 this version only applies the three statements above.
		int codigoTipoEsfera = super.getEsferaUnidadeGestora();
		
		// Aplicado somente quando a esfera da unidade gestora e 2
		if(codigoTipoEsfera == 2L){
			// The fixed identifier 76 equals the code, so it must not already be taken in
			// especificacaofonterecurso.
			this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaofonterecurso(IDENTIFICADOR,CODIGOESPECIFICACAOFONTERECURSO,DESCRICAOESPECIFICACAOFONTERECURSO,DATAATIVACAO,DATADESATIVACAO) VALUES (76, 76, 'Passivos decorrentes de Fusão, Cisão ou Incorporação', {d '2012-01-01'}, {d '2050-12-31'});");		
		}	
	}
}
