/*
 * Applies the 4.01 database patch as a fixed sequence of SQL statements sent through the inherited
 * DAO. It changes one interface row and two error messages, clears a column on some
 * chart-of-accounts rows when getEsferaUnidadeGestora returns 2, and adds six revenue
 * specifications and one expense detail row. Statements either run straight through
 * executeQueryNoSQLException or are queued with addBatch, and a queued statement runs only when
 * the next executeBatch call is reached.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion4Release01 extends DBVersionControlBO {
    /**
     * Public constant, so the release number can be read without an instance; getVersion returns
     * this same value.
     */
    public static final String VERSAO = "4.01";

    public DBVersion4Release01(String sessionID) {
        super(sessionID);
    }

    public String getVersion() {
        return VERSAO;
    }

    public void executePatch() throws SfingeHibernateException, SfingeBusinessException {

        getDBVersionControlDAO().executeQueryNoSQLException(
            "UPDATE INTERFACE SET DESCRICAOVALIDACAO= 'VERIFICA_EXIBICAO_MENU_RESTOS_A_PAGAR_2008' WHERE IDENTIFICADOR = 28017;");

        getDBVersionControlDAO().executeQueryNoSQLException(
            "INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO)" +
            " VALUES (51334, 4, 3, '${1} - Houve quebra de seq\u00fc\u00eancia na numera\u00e7\u00e3o das notas de empenho da Unidade Gestora, nos seguintes intervalos: ${2}).', null);");

        // Flushed by the executeBatch just below, before the branch, so this message update is
        // sent whether or not the conditional batch is built.
        getDBVersionControlDAO().addBatch("update MENSAGEMERRO set MENSAGEM = 'Ano do Empenho deve ser menor que 2008' where IDENTIFICADOR = 51290");

        getDBVersionControlDAO().executeBatch();

        int codigoTipoEsfera = super.getEsferaUnidadeGestora();
        // The int result is widened to long for the comparison, so only the value 2 takes this
        // branch; any other value goes straight to the inserts.
        if (codigoTipoEsfera == 2L) {
            // If codigoconta is an integer column, the division truncates, so codes 212100000
            // through 212199999 yield 2121 and are updated.
            getDBVersionControlDAO()
                    .addBatch(
                            "update ContaContabilPlanoUnico set IdentificadorTipoContaCorrente = null where (codigoconta / 100000 = 2121) and IdentificadorSistemaContas = 3;");
            getDBVersionControlDAO().executeBatch();
        }

        // Each insert takes the current maximum key plus one and names no columns, so its values
        // must follow the table's column order. Run one after another, a maximum of 500 would give
        // keys 501 to 506.
        getDBVersionControlDAO()
                .executeQueryNoSQLException(
                        "insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13281000,'Remunera\u00e7\u00e3o dos Investimentos do Regime Pr\u00f3prio de previd\u00eancia do Servidor em Renda Fixa', '2008-01-01', '2050-12-31');");
        getDBVersionControlDAO()
                .executeQueryNoSQLException(
                        "insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13282000,'Remunera\u00e7\u00e3o dos Investimentos do Regime Pr\u00f3prio de previd\u00eancia do Servidor em Renda Vari\u00e1vel', '2008-01-01', '2050-12-31');");
        getDBVersionControlDAO()
                .executeQueryNoSQLException(
                        "insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13283000,'Remunera\u00e7\u00e3o dos Investimentos do Regime Pr\u00f3prio de previd\u00eancia do Servidor em Fundos Imobili\u00e1rios', '2008-01-01', '2050-12-31');");
        getDBVersionControlDAO()
                .executeQueryNoSQLException(
                        "insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 73281000,'Remunera\u00e7\u00e3o dos Investimentos do Regime Pr\u00f3prio de previd\u00eancia do Servidor em Renda Fixa', '2008-01-01', '2050-12-31');");
        getDBVersionControlDAO()
                .executeQueryNoSQLException(
                        "insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 73282000,'Remunera\u00e7\u00e3o dos Investimentos do Regime Pr\u00f3prio de previd\u00eancia do Servidor em Renda Vari\u00e1vel', '2008-01-01', '2050-12-31');");
        getDBVersionControlDAO()
                .executeQueryNoSQLException(
                        "insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 73283000,'Remunera\u00e7\u00e3o dos Investimentos do Regime Pr\u00f3prio de previd\u00eancia do Servidor em Fundos Imobili\u00e1rios', '2008-01-01', '2050-12-31');");

        // Unlike the six inserts above, the key 1177 is written into the statement rather than
        // computed from the table.
        getDBVersionControlDAO().executeQueryNoSQLException(
            "insert into detalhamentoelementodespesa values (1177,1,'proventos - pessoal civil','2008-01-01','2050-12-31',2,2);");

    }
}
