/*
 * Applies the 4.02 database patch through the inherited DAO inside one try block, so any failure
 * is logged and rethrown. When getEsferaUnidadeGestora returns 1, it first resets deactivation
 * dates on revenue specifications and on listed funding sources, then inserts funding-source rows
 * 148 to 156. Every run then inserts expense detail rows 1200 to 1211, queues 22 description and
 * deactivation-date updates and sends them with one executeBatch. It finally issues 18 deletes,
 * each matching one element code, one detail code and tipo esfera 1. The esfera value is read
 * once, before any statement runs.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;
import br.gov.sc.tce.esfinge.model.framework.log.LogManager;

/**
 * Holds no fields beyond the constant; all work happens in executePatch through the DAO returned
 * by getDBVersionControlDAO, which is fetched again for each statement.
 */
public class DBVersion4Release02 extends DBVersionControlBO {
    /**
     * Public constant returned by getVersion, readable without building the patch object.
     */
    public static final String VERSAO = "4.02";

    /**
     * Passes the session identifier unchanged to DBVersionControlBO; this class keeps no state of
     * its own.
     */
    public DBVersion4Release02(String sessionID) {
        super(sessionID);
    }

    /**
     * Returns the same constant on every call and for every instance.
     */
    public String getVersion() {
        return VERSAO;
    }

    /**
     * Statements run strictly in source order. The queued updates are sent by executeBatch before
     * any delete is issued, and the esfera block, when taken, finishes before the expense detail
     * inserts begin.
     */
    public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
        // Any exception from any step is logged and rethrown. The steps already executed stay
        // applied, the remaining ones are skipped, and the caller sees the patch fail.
        try {

            // Read once and compared to 1L after int-to-long widening. Only the block below
            // depends on it; every statement after that block runs for any value.
            int codigoTipoEsfera = super.getEsferaUnidadeGestora();

            if (codigoTipoEsfera == 1L) {
                // Rows whose date is NULL are not updated, because in SQL a comparison with NULL
                // is never true. Rows already at the target date are also left untouched.
                getDBVersionControlDAO().executeQueryNoSQLException(
                    "update especificacaoreceita set DATADESATIVACAO = '2050-12-31' where dataDesativacao <> '2050-12-31';");

                // Queued and then sent at once by the following executeBatch, so this update runs
                // before the inserts below; it covers only the thirteen listed codes.
                getDBVersionControlDAO().addBatch(
                		"update EspecificacaoFonteRecurso set datadesativacao = '2050-12-31' where codigoEspecificacaoFonteRecurso in (41,42,43,44,45,46,47,49,71,72,73,74,75);");
                getDBVersionControlDAO().executeBatch();

                // These inserts name no columns, so each tuple must match the table's column count
                // and order. The first values, 148 to 156, are written out rather than computed.
                getDBVersionControlDAO()
                        .executeQueryNoSQLException(
                                "insert into EspecificacaoFonteRecurso values (148,63,'Receitas Diversas - Programa Pr\u00f3-Emprego','2008-01-01 ','2050-12-31');");
                getDBVersionControlDAO()
                        .executeQueryNoSQLException(
                                "insert into EspecificacaoFonteRecurso values (149,64,'Receitas Diversas - Receita do Fundo Estadual de Combate e Erradica\u00e7\u00e3o da Pobreza','2008-01-01 ','2050-12-31');");
                getDBVersionControlDAO()
                        .executeQueryNoSQLException(
                                "insert into EspecificacaoFonteRecurso values (150,65,'Receitas Diversas - Rec. Outras Fontes-Manut.Ens.Superior','2008-01-01 ','2050-12-31');");
                getDBVersionControlDAO()
                .executeQueryNoSQLException(
                        "insert into EspecificacaoFonteRecurso values (151,76,'Transfer\u00eancias Institui\u00e7\u00f5es Privadas-Fundo Social-Municipal','2008-01-01 ','2050-12-31');");
                getDBVersionControlDAO()
                .executeQueryNoSQLException(
                        "insert into EspecificacaoFonteRecurso values (152,77,'ransfer\u00eancias Institui\u00e7\u00f5es Privadas - SEITEC - Municipal','2008-01-01 ','2050-12-31');");
                getDBVersionControlDAO()
                .executeQueryNoSQLException(
                        "insert into EspecificacaoFonteRecurso values (153,86,'Remunera\u00e7\u00e3o de Disponibilidade Banc\u00e1ria-FUNDEB','2008-01-01 ','2050-12-31');");
                getDBVersionControlDAO()
                .executeQueryNoSQLException(
                        "insert into EspecificacaoFonteRecurso values (154,87,'Remunera\u00e7\u00e3o de Disponibilidade Banc\u00e1ria - Sal\u00e1rio Educa\u00e7\u00e3o','2008-01-01 ','2050-12-31');");
                getDBVersionControlDAO()
                .executeQueryNoSQLException(
                        "insert into EspecificacaoFonteRecurso values (155,88,'emunera\u00e7\u00e3o de Disponibilidade Banc\u00e1ria-CIDE','2008-01-01 ','2050-12-31');");
                getDBVersionControlDAO()
                .executeQueryNoSQLException(
                        "insert into EspecificacaoFonteRecurso values (156,90,'Outros Recursos de Longo Prazo - Outras Fontes','2008-01-01 ','2050-12-31');");
            }


            // Expense detail inserts with fixed first values 1200 to 1211 and no column list.
            // Unlike the esfera block, they run whatever getEsferaUnidadeGestora returned.
            getDBVersionControlDAO().executeQueryNoSQLException(
                "insert into detalhamentoelementodespesa values (1200,1,'proventos - pessoal civil', '2008-01-01', '2049-12-31',2,1);");
            getDBVersionControlDAO().executeQueryNoSQLException(
                "insert into detalhamentoelementodespesa values (1201,48,'licen\u00e7a capacita\u00e7\u00e3o', '2008-01-01', '2049-12-31',11,1);");
            getDBVersionControlDAO().executeQueryNoSQLException(
                "insert into detalhamentoelementodespesa values (1202,7,'Passagens a\u00e9reas para o pa\u00eds', '2008-01-01', '2049-12-31',33,1);");
            getDBVersionControlDAO().executeQueryNoSQLException(
                "insert into detalhamentoelementodespesa values (1203,8,'Passagens a\u00e9reas para o exterior', '2008-01-01', '2049-12-31',33,1);");
            getDBVersionControlDAO().executeQueryNoSQLException(
                "insert into detalhamentoelementodespesa values (1204,13,'Loca\u00e7\u00e3o de aeronaves', '2008-01-01', '2049-12-31',39,1);");
            getDBVersionControlDAO().executeQueryNoSQLException(
                "insert into detalhamentoelementodespesa values (1205,64,'Telefonia m\u00f3vel (M\u00d3VEL)', '2008-01-01', '2049-12-31',39,1);");
            getDBVersionControlDAO().executeQueryNoSQLException(
                "insert into detalhamentoelementodespesa values (1206,86,'Outros gastos com aeronaves', '2008-01-01', '2049-12-31',39,1);");
            getDBVersionControlDAO().executeQueryNoSQLException(
                "insert into detalhamentoelementodespesa values (1207,91,'Despesas m\u00e9dico-hospitalar-Plano de Sa\u00fade', '2008-01-01', '2049-12-31',39,1);");
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "insert into detalhamentoelementodespesa values (1208,19,'Contribui\u00e7\u00e3o previdenci\u00e1ria sobre servi\u00e7os de terceiros \u2013 Cooperativa de Trabalho', '2008-01-01', '2049-12-31',47,1);");
            getDBVersionControlDAO().executeQueryNoSQLException(
                "insert into detalhamentoelementodespesa values (1209,28,'precat\u00f3rios inclu\u00eddos na lei do or\u00e7amento', '2008-01-01', '2049-12-31',91,1);");
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "insert into detalhamentoelementodespesa values (1210,2,'Aposentadorias, Reformas e Pens\u00f5es de meses anteriores ao per\u00edodo de refer\u00eancia', '2008-01-01', '2049-12-31',92,1);");
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "insert into detalhamentoelementodespesa values (1211,29,'Vencimentos e vantagens fixas \u2013 pessoal civil e militar de meses anteriores ao per\u00edodo de refer\u00eancia', '2008-01-01', '2049-12-31',92,1);");

            // From here up to executeBatch, 22 updates are only queued, and none reaches the table
            // before that call. Each one rewrites the description and sets datadesativacao on the
            // rows matching one detail code, one element code and tipo esfera 1.
            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='contribui\u00e7\u00f5es previdenci\u00e1rias - INSS', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 2 and identificadortipoesfera = 1 and identificadorelementodespesa =13;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='contribui\u00e7\u00e3o ao plano de sa\u00fade - pessoal ativo', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 16 and identificadortipoesfera = 1 and identificadorelementodespesa =13;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='contribui\u00e7\u00e3o ao plano de sa\u00fade - pessoal inativo', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 17 and identificadortipoesfera = 1 and identificadorelementodespesa =13;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='contribui\u00e7\u00e3o ao plano de sa\u00fade - pessoal pensionista', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 18 and identificadortipoesfera = 1 and identificadorelementodespesa =13;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='aux\u00edlio a estudantes para pesquisa e oudesenvolvimento  de estudos de  natureza cient\u00edfica', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 2 and identificadortipoesfera = 1 and identificadorelementodespesa =18;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='combust\u00edveis e lub p/outras finalidades', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 3 and identificadortipoesfera = 1 and identificadorelementodespesa =30;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='substitui\u00e7\u00e3o de m\u00e3o-de-obra (LRF, art 18, \u00a71\u00ba)', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 1 and identificadortipoesfera = 1 and identificadorelementodespesa =34;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='confer\u00eancias e exposi\u00e7\u00f5es', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 13 and identificadortipoesfera = 1 and identificadorelementodespesa =36;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='servi\u00e7os de telecomunica\u00e7\u00f5es (FIXA)', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 58 and identificadortipoesfera = 1 and identificadorelementodespesa =39;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='servi\u00e7os gr\u00e1ficos', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 63 and identificadortipoesfera = 1 and identificadorelementodespesa =39;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='vigil\u00e2ncia ostensiva', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 77 and identificadortipoesfera = 1 and identificadorelementodespesa =39;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='Servi\u00e7os conv\u00eanio Plano de Sa\u00fade', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 90 and identificadortipoesfera = 1 and identificadorelementodespesa =39;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='representa\u00e7\u00e3o oficial dos poderes do Estado e do Tribunal de Contas do Estado', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 92 and identificadortipoesfera = 1 and identificadorelementodespesa =39;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='despesas de teleprocessamento (DADOS)', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 97 and identificadortipoesfera = 1 and identificadorelementodespesa =39;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='cobertura da diferen\u00e7a entre os pre\u00e7os de mercado e o custo de remiss\u00e3o de g\u00eanero  aliment\u00edcio ou outros bens g\u00eanero  aliment\u00edcio ou outros bens', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 1 and identificadortipoesfera = 1 and identificadorelementodespesa =45;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='cobertura do diferencial entre n\u00edveis de encargos praticados em financiamentos governamentais e os limites m\u00e1ximos admiss\u00edveis paraefeito de equaliza\u00e7\u00e3o', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 2 and identificadortipoesfera = 1 and identificadorelementodespesa =45;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='Contribui\u00e7\u00e3o para associa\u00e7\u00f5es', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 17 and identificadortipoesfera = 1 and identificadorelementodespesa =47;");

            // Element 91 gets three updates here, for detail codes 1, 2 and 99; no delete below
            // names element 91.
            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='precat\u00f3rios - ativo civil', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 1 and identificadortipoesfera = 1 and identificadorelementodespesa =91;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='precat\u00f3rios - ativo militar', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 2 and identificadortipoesfera = 1 and identificadorelementodespesa =91;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='diversas senten\u00e7as', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 99 and identificadortipoesfera = 1 and identificadorelementodespesa =91;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='outros benef\u00edcios previdenci\u00e1rios', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 5 and identificadortipoesfera = 1 and identificadorelementodespesa =92;");

            getDBVersionControlDAO()
                    .addBatch(
                            "update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='obriga\u00e7\u00f5es decorrentes de pol\u00edtica monet\u00e1ria', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 26 and identificadortipoesfera = 1 and identificadorelementodespesa =92;");

            // Sends all 22 queued updates together ahead of the deletes. If this call throws, no
            // delete is issued, because the exception leaves the try block.
            getDBVersionControlDAO().executeBatch();

            // The tab characters are SQL whitespace, so this compares element 5 with detail code
            // 51. Each delete also requires identificadortipoesfera = 1, so rows with another tipo
            // esfera are kept.
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t5\t and codigodetalhamentoelementodespesa =\t51\t and identificadortipoesfera = 1;");
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t5\t and codigodetalhamentoelementodespesa =\t53\t and identificadortipoesfera = 1;");
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t5\t and codigodetalhamentoelementodespesa =\t54\t and identificadortipoesfera = 1;");
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t5\t and codigodetalhamentoelementodespesa =\t55\t and identificadortipoesfera = 1;");
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t5\t and codigodetalhamentoelementodespesa =\t56\t and identificadortipoesfera = 1;");
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t5\t and codigodetalhamentoelementodespesa =\t61\t and identificadortipoesfera = 1;");

            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t8\t and codigodetalhamentoelementodespesa =\t55\t and identificadortipoesfera = 1;");

            // Deletes are grouped by element code, here element 11 with detail codes 7, 8, 33 and
            // 49. A delete that matches no row changes nothing and is not an error in SQL, so
            // rerunning these statements is harmless.
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t11\t and codigodetalhamentoelementodespesa =\t7\t and identificadortipoesfera = 1;");
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t11\t and codigodetalhamentoelementodespesa =\t8\t and identificadortipoesfera = 1;");
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t11\t and codigodetalhamentoelementodespesa =\t33\t and identificadortipoesfera = 1;");
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t11\t and codigodetalhamentoelementodespesa =\t49\t and identificadortipoesfera = 1;");

            // Element 13 loses detail codes 3 and 40, while the batch above changed its codes 2,
            // 16, 17 and 18, so the updates and deletes on this element hit different rows.
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t13\t and codigodetalhamentoelementodespesa =\t3\t and identificadortipoesfera = 1;");
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t13\t and codigodetalhamentoelementodespesa =\t40\t and identificadortipoesfera = 1;");

            // Element 16 loses detail codes 32, 44 and 99; no update above names element 16.
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t16\t and codigodetalhamentoelementodespesa =\t32\t and identificadortipoesfera = 1;");
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t16\t and codigodetalhamentoelementodespesa =\t44\t and identificadortipoesfera = 1;");
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t16\t and codigodetalhamentoelementodespesa =\t99\t and identificadortipoesfera = 1;");

            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t52\t and codigodetalhamentoelementodespesa =\t87\t and identificadortipoesfera = 1;");

            // Element 92 loses detail code 99, while the batch changed its codes 5 and 26. This is
            // the last statement; once it completes, the method returns normally.
            getDBVersionControlDAO()
                    .executeQueryNoSQLException(
                            "delete from detalhamentoelementodespesa where identificadorelementodespesa = \t92\t and codigodetalhamentoelementodespesa =\t99\t and identificadortipoesfera = 1;");

        } catch (Exception e) {
            // This logs the failure and rethrows it. The declared exceptions propagate as they are;
            // any other exception is wrapped in SfingeHibernateException 1303.
            LogManager.logError("Aviso: Erro ao executar [executeBatchNoSQLException]", e);
            if (e instanceof SfingeHibernateException) {
                throw (SfingeHibernateException) e;
            }
            if (e instanceof SfingeBusinessException) {
                throw (SfingeBusinessException) e;
            }
            // Because the catch takes Exception, unchecked exceptions also reach this line and
            // become the cause of the new exception.
            throw new SfingeHibernateException(1303, e);
        }
    }
}
