/*
 * Applies two one-off upgrades, of schema and reference data, to the application database through
 * the raw JDBC connection behind the inherited Hibernate session. alteraBancoVersao01 rebuilds the
 * Dotacao unique constraint and stamps competencia.versao as '1.10'. alteraBancoVersao02 seeds
 * EspecificacaoFonteRecurso when that table is empty, picking one of two code lists by the sphere
 * type of the first listed UnidadeGestora, then queues a fixed batch of inserts, updates, deletes
 * and DDL, and stamps '1.11'. Both methods share the conn and stmt fields, end with a commit, roll
 * back and print on failure, and close and clear the connection in finally. The helper
 * hasRegistroEspecicacaoFonteRecurso tells alteraBancoVersao02 whether seeding is needed.
 */
package br.gov.sc.tce.esfinge.model.framework.alteracaoBanco;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Extends SfingeBusinessDAO for session access: the session ID goes to the superclass, and both
 * upgrade methods reach the database through getHibernateSession() and pass the ID on through
 * getSfingeSessionID().
 */
public class ScriptESfingeDAO extends SfingeBusinessDAO {

    /**
     * Connection taken from the Hibernate session at the start of each upgrade method and set back
     * to null in its finally block. Because it is an instance field, calls on one instance must
     * not overlap, or one call would close the other's connection.
     */
    private Connection conn = null;

    /**
     * Statement field reused by both upgrade methods, and each createStatement call overwrites it.
     * The helper method uses its own local statement, so checking for seed rows never replaces
     * this one.
     */
    private Statement stmt = null;

    /**
     * The session ID given here is what getHibernateSession() and getSfingeSessionID() rely on in
     * both upgrade methods, so the DAO must be built with the session the upgrade should run in.
     */
    public ScriptESfingeDAO(String sfingeSessionID) throws SfingeHibernateException {
        super(sfingeSessionID);
    }

    /**
     * Runs four SQL statements in order on one connection and then commits: replace null
     * IDENTIFICADORELEMENTODESPESA values with 1, drop UQ_Dotacao, recreate it over eight columns,
     * and set versao on every competencia row. Every caught exception is rolled back and printed,
     * so the method returns normally whether or not the upgrade succeeded. Nothing here reads
     * competencia.versao first, so the caller decides whether and when to run it.
     */
    public void alteraBancoVersao01() {
        try {
            // Raw JDBC through the session's connection, so entities already loaded in that
            // Hibernate session do not see these changes. The connection is closed in finally.
            conn = super.getHibernateSession().connection();
            StringBuffer sql = new StringBuffer();
            // Runs before the constraint is recreated with IDENTIFICADORELEMENTODESPESA among its
            // columns, so no row holds null there when the new unique constraint is built.
            // Example: two Dotacao rows that match in the other seven columns and are both null
            // here both become 1, so they become equal and the ADD CONSTRAINT step fails.
            sql.append("update dotacao set IDENTIFICADORELEMENTODESPESA = 1  where ").append(
                    " IDENTIFICADORELEMENTODESPESA is null");

            stmt = conn.createStatement();
            stmt.executeUpdate(sql.toString());

            sql = null;
            sql = new StringBuffer();
            // The drop must come before the add because the recreated constraint reuses the name
            // UQ_Dotacao. If no constraint by that name exists, this statement fails with
            // SQLException, the rollback path runs, and the remaining two steps are never
            // executed.
            sql.append("ALTER TABLE Dotacao DROP CONSTRAINT UQ_Dotacao");

            stmt = conn.createStatement();
            stmt.executeUpdate(sql.toString());

            sql = null;
            sql = new StringBuffer();
            // Uniqueness covers the combination of all eight listed columns. Two Dotacao rows may
            // share any seven of them as long as at least one column differs.
            sql.append("ALTER TABLE Dotacao").append(" ADD CONSTRAINT UQ_Dotacao UNIQUE (identificadorOrigemDotacao,")
                    .append(" identificadorGrupoNaturezaDespesa,").append(
                            " identificadorCategoriaEconomicaDespesa,").append(
                            " identificadorModalidadeAplicacao,").append(" identificadorElementoDespesa,").append(
                            " identificadorProjetoAtividade,").append(" identificadorUnidadeOrcamentaria,").append(
                            " identificadorUnidadeGestora)");

            stmt = conn.createStatement();
            stmt.executeUpdate(sql.toString());

            sql = null;
            sql = new StringBuffer();
            // No WHERE clause: every competencia row gets versao '1.10'.
            sql.append("update competencia set versao ='1.10' ");

            stmt = conn.createStatement();
            stmt.executeUpdate(sql.toString());

            sql = null;
            // Commits the four statements together only if the connection is not in auto-commit
            // mode. This method does not set that mode, so with auto-commit on, each statement is
            // already committed as it runs and the rollbacks below have nothing left to undo.
            conn.commit();
        } catch (HibernateException e) {
            // All three catch blocks recover the same way: roll back, print the trace, and swallow
            // the error. A failing rollback is printed on its own and does not stop the original
            // exception's trace from printing after it.
            try {
                conn.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        } catch (SfingeHibernateException e) {
            try {
                conn.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        } catch (SQLException e) {
            try {
                conn.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        } finally {
            // Runs on every path, success or failure. The connection is closed and the field is
            // cleared, so the next call starts from null.
            try {
                conn.close();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            conn = null;
        }
    }

    /**
     * Brings the database to '1.11'. It seeds EspecificacaoFonteRecurso only when that table has
     * no rows, sends one JDBC batch of 111 fixed statements (plus 31 or 42 seed inserts when
     * seeding), then stamps the version and commits. The path depends on at least one
     * UnidadeGestora existing; with none, it returns without taking a connection or changing
     * anything.
     */
    public void alteraBancoVersao02() {
        try {
            boolean hasEspecificacaoFonteRecurso = false;
            IUnidadeGestora unidadeGestora = null;

            // Built from the same session ID this DAO was constructed with, so the listing uses
            // the same session context as the SQL below.
            UnidadeGestoraBO unidadeGestoraBO = new UnidadeGestoraBO(super.getSfingeSessionID());
            List listaUG = unidadeGestoraBO.listar();

            // A null list and an empty list are handled alike: the method returns before any SQL
            // runs. The finally block still runs, and its null check on conn keeps it from closing
            // a connection that was never taken in this call.
            if (listaUG == null || listaUG.size() == 0) {
                return;
            } else {
                // Only the first listed unit decides the seed set and any others are ignored, so
                // the result follows the order in which listar() returns them.
                unidadeGestora = (IUnidadeGestora) listaUG.get(0);
            }

            // Taken only after the unit check has passed. The same connection serves the seed
            // check, the batch and the version update, so all of them fall under the single commit
            // at the end.
            conn = super.getHibernateSession().connection();

            // Checked before any statement is queued. Any existing row skips every seed insert,
            // which keeps a rerun from inserting the seed lists twice. The fixed statements after
            // the seed block have no such guard.
            hasEspecificacaoFonteRecurso = hasRegistroEspecicacaoFonteRecurso(conn);

            // One statement collects every addBatch call below, and nothing reaches the database
            // until executeBatch.
            stmt = conn.createStatement();

            // Seeding happens only when the helper found the table empty. The sphere type is read
            // through getEnte().getTipoEsfera().getTipoEsfera() and compared with 2L, and every
            // other value, not only one specific alternative, falls through to the else list.
            if (!hasEspecificacaoFonteRecurso) {
                // tipo de esfera 2: unidade gestora estadual
                if (unidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 2L) {
                    // 31 rows: ids 0 to 26 and 90 to 93, each with a second column equal to its
                    // id. Every seed row in both lists has the same fixed validity range in its
                    // last two columns.
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (0,0,'Recursos Ordinários','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (1,1,'Receitas de Impostos e Transferências de Impostos–Educação','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (2,2,'Receitas de Impostos  e transferências de impostos–Saúde','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (3,3,'Contribuição para RPPS','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (4,4,'Contribuição ao Programa Ensino Fundamental','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (5,5,'Compensação Previdenciária entre Regime Geral e os Regimes de Previdência dos Servidores','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (6,6,'Receita Remuneração de Dep.Bancários-FUNDEF (Remun.Profissionais Magistério do Ensino Fundamental)','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (7,7,'Receita Remuneração de Dep.Bancários-FUNDEF (Outras Despesas do Ensino Fundamental)','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (8,8,'Receita Remuneração de Dep.Bancários–RPPS','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (9,9,'Receita Remuneração de Dep.Bancários-Manutenção e Desenvolvimento do Ensino','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (10,10,'Receita Remuneração de Dep.Bancários-Ações e Serviços de Saúde','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (11,11,'Receita Remuneração de Dep.Bancários–CIDE','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (12,12,'Serviços de Saúde','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (13,13,'Serviços Educacionais','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (14,14,'Transferências de Recursos do Sistema Único de Saúde–SUS','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (15,15,'Transferência de Recursos do Fundo Nacional do Desenvolvimento da Educação–FNDE','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (16,16,'Contribuição de Intervenção do Domínio Econômico–CIDE','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (17,17,'Contribuição para o Custeio dos Serviços de Iluminação Pública–COSIP','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (18,18,'Transferências do Fundef-(Remun.Profissionais Magistério do Ensino Fundamental)','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (19,19,'Transferências do Fundef-(Outras Despesas do Ensino Fundamental)','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (20,20,'Transferências de Recursos Complementação da União-Fundef (Remun.Profis.Magist.Ensino Fundamental)','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (21,21,'Transferências de Recursos Complementação da União-Fundef (Outras Despesas do Ensino Fundamental)','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (22,22,'Transferências de Convênios–Educação','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (23,23,'Transferências de Convênios–Saúde','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (24,24,'Transferências de Convênios–Outros','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (25,25,'Receita da Dívida Ativa Tributária–Educação','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (26,26,'Receita da Dívida Ativa Tributária–Saúde','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (90,90,'Operações de Crédito Interna','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (91,91,'Operações de Crédito Externa','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (92,92,'Alienação de Bens','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (93,93,'Outras Receitas Não-Primárias','2005-01-01','2050-12-31')");
                } else {
                    // 42 rows with ids 101 to 142, so they never share an id with the other list's
                    // 0 to 93. The second column holds a separate code: for example, id 102
                    // carries 10 and id 142 carries 99. The ids are consecutive but the codes
                    // skip, as in 29, 30, 40 for ids 114 to 116.
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (101,0,'Recursos Ordinários','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (102,10,'Taxa Judiciária','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (103,11,'Taxas da Segurança Pública e Defesa do Cidadão','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (104,19,'Outras Taxas – Vinculadas','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (105,20,'Cota-Parte da Contribuição do Salário-Educação','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (106,21,'Cota-Parte da Contribuição de Intervenção no Domínio Econômico – CIDE - Estadual','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (107,22,'Cota-Parte da Compensação Financeira dos Recursos Hídricos','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (108,23,'Convênio - Sistema Único Saúde','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (109,24,'Convênio - Programas de Educação','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (110,25,'Convênio - Programa de Assistência Social','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (111,26,'Convênio - Programa de Combate a Fome','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (112,27,'Convênio - Saneamento Básico','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (113,28,'Outros Convênios, Ajustes e Acordos Administrativos','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (114,29,'Outras Transferências','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (115,30,'Recursos do FUNDEF – Transferência da União','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (116,40,'Serviços Administrativos','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (117,41,'Serviços Educacionais','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (118,42,'Serviços de Saúde','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (119,43,'Serviços Agrícolas','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (120,44,'Serviços Industriais','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (121,45,'Serviços Comerciais','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (122,46,'Serviços de Transportes','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (123,47,'Serviços Judiciários','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (124,49,'Outros Serviços','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (125,50,'Contribuição Previdenciária','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (126,59,'Outras Contribuições','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (127,60,'Recursos Patrimoniais-primários','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (128,69,'Outros Recursos Primários','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (129,71,'ICMS-Municipal','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (130,72,'IPVA-Municipal','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (131,73,'Cota–Parte do IPI - Municipal','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (132,74,'Cota-Parte do ITBI-Municipal','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (133,75,'Cota parte da CIDE-Municipal','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (134,80,'Remuneração de Disponibilidade Bancária – Executivo','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (135,81,'Remuneração de Disponibilidade Bancária – Legislativo','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (136,82,'Remuneração de Disponibilidade Bancária – Judiciário','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (137,83,'Remuneração de Disponibilidade Bancária – Conta Única do Judiciário','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (138,84,'Remuneração de Disponibilidade Bancária – Ministério Público','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (139,91,'Operações de Crédito Interna','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (140,92,'Operações de Crédito Externa','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (141,98,'Receita da Alienação de Bens','2005-01-01','2050-12-31')");
                    stmt
                            .addBatch("insert into  EspecificacaoFonteRecurso values (142,99,'Outras Receitas não-Primárias','2005-01-01','2050-12-31')");
                }
            }

            // From here on, statements are queued whether or not seeding happened, so the batch
            // always contains these 111 fixed statements. On a second run, the CREATE TABLE below
            // fails because PacoteGerado already exists, and that failure sends control to the
            // rollback path.
            stmt
                    .addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) values (4907,1,4,'Arquivo inexistente',null)");

            // Removes three ModuloAplicacao rows. Because the batch runs in the order queued,
            // 10479 is gone before it is inserted again a few statements later, so that insert
            // does not meet an existing row with the same identifier; 10506 and 10507 stay
            // removed.
            stmt.addBatch("DELETE FROM ModuloAplicacao WHERE identificador in (10506, 10507, 10479)");

            stmt
                    .addBatch("INSERT INTO MensagemErro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) values (2094,1,4,'Não é possivel instalar Unidades Gestoras de Esferas diferentes.',null)");

            // Positional inserts: the three values must match MODULOAPLICACAO's column order. Both
            // rows share 25010 in the second position.
            stmt.addBatch("INSERT INTO MODULOAPLICACAO VALUES(10479,25010,7)");
            stmt.addBatch("INSERT INTO MODULOAPLICACAO VALUES(10559,25010,8)");
            // Updates a single TipoLicitacao description by identifier. If no row matches, zero
            // rows are updated, this is not an error, and the batch continues.
            stmt.addBatch("UPDATE TipoLicitacao SET descricaoTipoLicitacao = 'Maior Lance ou Oferta' WHERE identificador = 4");

            // Removes three EspecificacaoReceita codes. As with every delete and update here, a
            // code that is already absent affects zero rows without failing the batch.
            stmt
                    .addBatch("DELETE FROM EspecificacaoReceita WHERE codigoEspecificacaoReceita = 13250204 ");
            stmt
                    .addBatch("DELETE FROM EspecificacaoReceita WHERE codigoEspecificacaoReceita = 17210130 ");
            stmt
                    .addBatch("DELETE FROM EspecificacaoReceita WHERE codigoEspecificacaoReceita = 17220130 ");

            // Seven new EspecificacaoReceita rows with ids 1190 to 1196, written positionally like
            // the other inserts. None of them reuses any of the three codes deleted just above.
            stmt
                    .addBatch("INSERT INTO EspecificacaoReceita VALUES (1190, 11120422, 'Receita do Programa de Recuperação Fiscal e do Parcelamento Especial – Impostosobre a Renda Pessoas Jurídicas', '2005-01-01', '2050-12-31') ");
            stmt
                    .addBatch("INSERT INTO EspecificacaoReceita VALUES (1191, 13110000, 'Aluguéis', '2005-01-01', '2050-12-31') ");
            stmt
                    .addBatch("INSERT INTO EspecificacaoReceita VALUES (1192, 13260000, 'Remuneração de Depósitos Especiais', '2005-01-01', '2050-12-31') ");
            stmt
                    .addBatch("INSERT INTO EspecificacaoReceita VALUES (1193, 17210113, 'Cota-Parte da Contribuição de Intervenção no Domínio Econômico', '2005-01-01', '2050-12-31') ");
            stmt
                    .addBatch("INSERT INTO EspecificacaoReceita VALUES (1194, 17220113, 'Cota-Parte da Contribuição de Intervenção no Domínio Econômico', '2005-01-01', '2050-12-31') ");
            stmt
                    .addBatch("INSERT INTO EspecificacaoReceita VALUES (1195, 17610400, 'Transferências de Convênios da União Destinadas à Programas de Combate à Fome', '2005-01-01', '2050-12-31') ");
            stmt
                    .addBatch("INSERT INTO EspecificacaoReceita VALUES (1196, 22110000, 'Alienação de Títulos Mobiliários', '2005-01-01', '2050-12-31') ");

            // Message updates here change only MENSAGEM for the matched identifier and leave the
            // other columns alone, except for 2078 further down, whose ACAO is also set to null.
            stmt
                    .addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'Verifique os erros apontados.' WHERE IDENTIFICADOR = 50016");

            // The ${1} to ${6} markers are stored as literal text, and nothing in this method
            // fills them. Each text contains no single quote, which would end the SQL string
            // literal early, so any wording change must keep it that way or double the quote.
            stmt
                    .addBatch("update mensagemerro set mensagem= 'A soma do valor transferido de restos a pagar não processado para processado - ${1} , é maior que o líquido não processado para o restos a pagar oriundo do empenho - ${2} - ${3} para o ano do empenho ${4}, código da unidade orçamentária ${5} e número do empenho ${6}.' where identificador = 1669 ");
            stmt
                    .addBatch("update mensagemerro set mensagem= 'A soma do valor cancelado de restos a pagar processado - ${1}, é maior que o valor processado para o restos a pagar oriundo do empenho ${2} - ${3} para o ano do empenho ${4}, código da unidade orçamentária ${5} e número do empenho ${6}.' where identificador = 1671 ");
            stmt
                    .addBatch("update mensagemerro set mensagem= 'A soma do valor cancelado de restos a pagar não processado - ${1}, é maior que o valor não processado para o restos a pagar oriundo do empenho ${2} - ${3} para o ano do empenho ${4}, código da unidade orçamentária ${5} e número do empenho ${6}.' where identificador = 1672 ");
            stmt
                    .addBatch("update mensagemerro set mensagem= 'A soma do valor baixado de restos a pagar - ${1}, é maior que o líquido processado para o restos a pagar oriundo do empenho ${2} - ${3} para o ano do empenho ${4}, código da unidade orçamentária ${5} e número do empenho ${6}.' where identificador = 1673 ");
            stmt
                    .addBatch("update mensagemerro set mensagem= 'A Despesa Contabilizada na conta padrão 3.0.0.0.0.00.00 (R$ ${1}) difere da soma do valor líquido empenhado (R$ ${2}) em R$ ${3} para o ano do empenho ${4}, código da unidade orçamentária ${5} e número do empenho ${6}.' where identificador = 51108 ");

            stmt
                    .addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'Mês/Ano não pode ser superior a atual competência' WHERE IDENTIFICADOR = 5713");

            stmt
                    .addBatch("update MENSAGEMERRO set MENSAGEM = 'Não é possível excluir Unidade Gestora, pois existem dados vinculados a ela.', ACAO = null where IDENTIFICADOR = 2078");

            // Points interface 16050 at a fully qualified desktop form class name. The value is
            // stored as plain text, so nothing here checks that such a class exists.
            stmt
                    .addBatch("UPDATE INTERFACE SET PAGINAINTERFACE = 'br.gov.sc.tce.esfinge.desktop.application.generico.remessa.extrato.FrmExtratoRemessaPri'  WHERE IDENTIFICADOR = 16050");

            // Creates PacoteGerado with four NOT NULL columns. The two ALTERs that follow must
            // stay after it in the batch because they add constraints to this table's columns.
            stmt
                    .addBatch("CREATE TABLE PacoteGerado (identificador int NOT NULL PRIMARY KEY,dataPacoteGerado date NOT NULL,identificadorCompetencia int NOT NULL,identificadorUnidadeGestora int NOT NULL)");
            // From then on, each PacoteGerado row must point at an existing Competencia
            // identificador. The next constraint requires the same for UnidadeGestora.
            stmt.addBatch("ALTER TABLE PacoteGerado ADD CONSTRAINT FK_PacoteGerado_Competencia"
                    + " FOREIGN KEY (identificadorCompetencia) REFERENCES Competencia (identificador)");
            stmt.addBatch("ALTER TABLE PacoteGerado ADD CONSTRAINT FK_PacoteGerado_UnidadeGestora"
                    + " FOREIGN KEY (identificadorUnidadeGestora) REFERENCES UnidadeGestora (identificador)");

            // 81 TipoAcao rows in nine groups, 11 to 19 through 91 to 99, each with a second
            // column equal to its id. The units digit picks the description: 1, 3, 5 and 7 give
            // 'Projeto', 2, 4, 6 and 8 give 'Atividade', and 9 gives 'Operação Especial'. For
            // example, 47 ends in 7 and is 'Projeto', while 59 is 'Operação Especial'. No id ends
            // in 0.
            stmt.addBatch("insert into TipoAcao values (11,11,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (12,12,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (13,13,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (14,14,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (15,15,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (16,16,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (17,17,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (18,18,'Atividade','2005-01-01','2050-12-31')");
            stmt
                    .addBatch("insert into TipoAcao values (19,19,'Operação Especial','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (21,21,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (22,22,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (23,23,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (24,24,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (25,25,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (26,26,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (27,27,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (28,28,'Atividade','2005-01-01','2050-12-31')");
            stmt
                    .addBatch("insert into TipoAcao values (29,29,'Operação Especial','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (31,31,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (32,32,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (33,33,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (34,34,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (35,35,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (36,36,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (37,37,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (38,38,'Atividade','2005-01-01','2050-12-31')");
            stmt
                    .addBatch("insert into TipoAcao values (39,39,'Operação Especial','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (41,41,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (42,42,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (43,43,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (44,44,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (45,45,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (46,46,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (47,47,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (48,48,'Atividade','2005-01-01','2050-12-31')");
            stmt
                    .addBatch("insert into TipoAcao values (49,49,'Operação Especial','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (51,51,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (52,52,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (53,53,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (54,54,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (55,55,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (56,56,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (57,57,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (58,58,'Atividade','2005-01-01','2050-12-31')");
            stmt
                    .addBatch("insert into TipoAcao values (59,59,'Operação Especial','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (61,61,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (62,62,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (63,63,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (64,64,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (65,65,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (66,66,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (67,67,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (68,68,'Atividade','2005-01-01','2050-12-31')");
            stmt
                    .addBatch("insert into TipoAcao values (69,69,'Operação Especial','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (71,71,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (72,72,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (73,73,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (74,74,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (75,75,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (76,76,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (77,77,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (78,78,'Atividade','2005-01-01','2050-12-31')");
            stmt
                    .addBatch("insert into TipoAcao values (79,79,'Operação Especial','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (81,81,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (82,82,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (83,83,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (84,84,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (85,85,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (86,86,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (87,87,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (88,88,'Atividade','2005-01-01','2050-12-31')");
            stmt
                    .addBatch("insert into TipoAcao values (89,89,'Operação Especial','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (91,91,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (92,92,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (93,93,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (94,94,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (95,95,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (96,96,'Atividade','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (97,97,'Projeto','2005-01-01','2050-12-31')");
            stmt.addBatch("insert into TipoAcao values (98,98,'Atividade','2005-01-01','2050-12-31')");
            stmt
                    .addBatch("insert into TipoAcao values (99,99,'Operação Especial','2005-01-01','2050-12-31')");

            // These two inserts name no columns, so their five values rely on MENSAGEMERRO's
            // column order matching IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO as listed
            // in the earlier inserts.
            stmt
                    .addBatch("INSERT INTO MENSAGEMERRO Values (5822,4,3,'Pagamento Empenho já cadastrado',null)");
            stmt.addBatch("INSERT INTO MENSAGEMERRO Values (3322,4,3,'Cargo não cadastrado',null)");

            // Executes the queued statements in order. The count is 111 fixed statements plus 31
            // or 42 seed inserts, or just 111 when the table already had rows; for example, 142
            // for sphere type 2 on an empty table. A failing statement raises
            // BatchUpdateException, a SQLException, which leads to the rollback catch. How many
            // earlier statements the driver had already applied depends on the driver.
            stmt.executeBatch();
            // Closed before the version update, so that step runs on its own fresh Statement.
            stmt.close();

            // Written only after the batch succeeds, so a failed batch never stamps '1.11'. As in
            // version 01, no WHERE clause is used, so every competencia row is updated.
            StringBuffer sql = new StringBuffer();
            sql.append("update competencia set versao ='1.11'");
            stmt = conn.createStatement();
            stmt.executeUpdate(sql.toString());

            stmt.close();

            // The same commit rule as in version 01 applies: with auto-commit off, the seed rows,
            // the batch and the version stamp become visible together here.
            conn.commit();
        } catch (HibernateException e) {
            try {
                conn.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        } catch (SfingeHibernateException e) {
            try {
                conn.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        } catch (SQLException e) {
            try {
                conn.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();

        } catch (SfingeApplicationException e) {
            // This is the only catch that version 01 lacks. Like the others, it rolls back, prints
            // and swallows the error, so the caller cannot tell failure from success or from the
            // early return.
            try {
                conn.rollback();
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        } finally {
            try {
                // The null check is what lets the early return on an empty unit list pass through
                // finally without closing anything.
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e1) {
                e1.printStackTrace();
            }
            // Cleared on every exit, so the field does not hold a closed connection between calls.
            conn = null;
        }
    }

    /**
     * Reports whether EspecificacaoFonteRecurso has at least one row. The query asks for at most
     * one identificador, and rs.next() is true only when a row comes back, so an empty table gives
     * false. It works on the caller's connection, not the field, and never closes that connection;
     * the caller keeps ownership.
     */
    private boolean hasRegistroEspecicacaoFonteRecurso(Connection conn) throws SQLException {
        boolean retorno = false;

        // A local statement that shadows the field of the same name, so closing it here leaves the
        // field untouched.
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            // TOP 1 limits the result to a single row in SQL dialects that support that syntax. No
            // ORDER BY is needed because any row answers the question.
            ResultSet rs = stmt.executeQuery("select top 1 identificador from EspecificacaoFonteRecurso");
            retorno = rs.next();
            rs.close();
        } catch (SQLException e) {
            // Rethrown unchanged, so alteraBancoVersao02's SQLException branch rolls back. The
            // finally block below still closes the statement first.
            throw e;
        } finally {
            // Null when createStatement itself failed, in which case there is nothing to close.
            // Closing the statement also closes any result set it produced.
            if (stmt != null) {
                stmt.close();
            }
            stmt = null;
        }

        // False leads the caller to queue one of the two seed lists. True skips seeding and leaves
        // the existing rows untouched.
        return retorno;
    }
}
