/*
 * Updates the text of message 51324 in one batch. Then, only when getEsferaUnidadeGestora returns
 * 2, it sends a second batch that sets IdentificadorTipoContaCorrente to 5 on analytic
 * ContaContabilPlanoUnico accounts. No exceptions are caught here, so a failure in either batch or
 * in the sphere lookup reaches the caller. A failure in the first batch also prevents the second
 * from running.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion4Release09 extends DBVersionControlBO {

	public static final String VERSAO = "4.09";

	public DBVersion4Release09(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}
	
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		
			getDBVersionControlDAO().addBatch(
				"update MENSAGEMERRO set MENSAGEM = '${1} - A movimentação de Dívida (Inscrição + Correção + " +
					"Encampação + Outras Inscrições) menos (Baixa por Pagamento + Baixa por Cancelamento + Outras Baixas) " +
					"no valor de R$ ${2} não corresponde ao Movimento Contábil (Crédito menos Débito) das contas contábeis " +
					"2.1.2.1.9.12.00, 2.1.2.2.x.x.x.xx, 2.1.2.3.x.x.x.xx, 2.2.2.1.x.x.x.xx, 2.2.2.2.x.xx.xx, 2.2.2.3.x.xx.xx, " +
					"2.2.2.4.x.xx.xx no valor de R$ ${3}. ' where IDENTIFICADOR = 51324");
				
			getDBVersionControlDAO().executeBatch();
			
			int codigoTipoEsfera = super.getEsferaUnidadeGestora();
			if (codigoTipoEsfera == 2L) {
				 // If codigoconta is an integer column, the division drops the last two digits, so
				 // 111120105 / 100 = 1111201 matches while 111120205 does not;
				 // IndicativoContaAnalitica is compared with the text 'true'.
				 getDBVersionControlDAO().addBatch(
				 "update ContaContabilPlanoUnico set IdentificadorTipoContaCorrente = 5 where (codigoconta / 100 = 1111201) and " +
				 "IndicativoContaAnalitica = 'true';");
					
				 getDBVersionControlDAO().executeBatch();
		}
	}
}
