/*
 * Brings a database to version "2.0" by queuing SQL statements on the DAO from
 * getDBVersionControlDAO() and running them in batches. executePatch first runs a two-row insert
 * batch on its own, executes and commits it, and swallows any exception from that step. It then
 * queues the schema script from getComandosDDL as one entry, followed by reference-data inserts,
 * updates and a delete, and ends with one executeBatch. The script is queued ahead of the data, so
 * TipoDesligamento exists before rows are written to it. getVersion reports the string kept in
 * VERSAO.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Release step for version "2.0". The inherited base class receives the session identifier and
 * supplies the DAO. This subclass supplies only the version string and the statements to queue.
 */
public class DBVersion2Release0 extends DBVersionControlBO {

    /**
     * Public and static, so the version string can be read without building an instance.
     * getVersion returns this same constant, so changing it here also changes what getVersion
     * reports.
     */
    public static final String VERSAO = "2.0";

    /**
     * Passes the session identifier straight to DBVersionControlBO and does nothing else. No
     * statement is queued until executePatch is called.
     */
    public DBVersion2Release0(String sessionID) {
        super(sessionID);
    }

    /**
     * Reports the version this step brings the database to, read from VERSAO and never computed.
     */
    @Override
    public String getVersion() {
        return VERSAO;
    }

    /**
     * Queues and runs every change for this version. The calls after the try block are not
     * wrapped. Anything thrown while queuing, or by the final executeBatch, leaves this method,
     * and nothing after the failing call is queued. commitDBVersionControl is called here only for
     * the first, two-row group.
     */
    @Override
    public void executePatch() throws SfingeHibernateException, SfingeBusinessException {

        // These two rows go through their own addBatch, executeBatch and commit before anything
        // else is queued. Because the exception is caught, a problem among them cannot stop the
        // schema script and the data statements queued after the try block.
        try {
            // Forçando o cadastro do tipo de aplicacao 'Departamental'; falhas aqui são ignoradas
            getDBVersionControlDAO().addBatch("INSERT INTO TIPOAPLICACAO VALUES(9,9,'DEPARTAMENTAL')");
            // Queued into the same small batch as the TIPOAPLICACAO row, so both are run and
            // committed together. If executeBatch throws for either one, the commit call below is
            // skipped for both, because control jumps straight to the catch.
            getDBVersionControlDAO().addBatch("INSERT INTO TIPOUNIDADE VALUES (15, 15, 'Departamental', true, '2005-01-01', '2050-12-31')");
            // Runs only the two statements queued just above. Every statement of the main patch is
            // queued after this call and runs at the executeBatch at the end of the method.
            getDBVersionControlDAO().executeBatch();
            // Reached only when executeBatch returns normally. If executeBatch throws, control
            // goes straight to the catch and this commit never happens.
            getDBVersionControlDAO().commitDBVersionControl();
        }
        catch (Exception e) {

        }

        // The whole script from getComandosDDL goes in as a single entry holding many
        // semicolon-separated statements, not one entry per statement. It is queued ahead of every
        // data statement, which matters for the TipoDesligamento inserts near the end: that table
        // is created inside this script.
        getDBVersionControlDAO().addBatch(getComandosDDL());

        // MODALIDADEAPLICACAO rows 71 and 91 are plain inserts with no existence check. Running
        // this step a second time queues the same values again.
        getDBVersionControlDAO().addBatch("INSERT INTO MODALIDADEAPLICACAO VALUES(71, 71, 'Transferência a Consórcios Públicos', '2006-01-01', '2050-12-31')");

        // Row 91 uses the same two date literals as row 71. Its long description is written as one
        // literal, so no join between string pieces is involved.
        getDBVersionControlDAO().addBatch("INSERT INTO MODALIDADEAPLICACAO VALUES(91, 91, 'Aplicação Direta Decorrente de Operação entre Órgãos, Fundos e Entidades Integrantes do Orçamento Fiscal e da Seguridade Social', '2006-01-01', '2050-12-31')");

        // The four TIPODIVIDA inserts, 5 to 8, are queued before the update below. That update
        // names only 1 to 4 in its IN list, so the new rows are left untouched by it whatever the
        // order.
        getDBVersionControlDAO().addBatch("INSERT INTO TIPODIVIDA VALUES(5, 5, 'Operações de Crédito - Interna', '2006-01-01', '2050-12-30')");

        getDBVersionControlDAO().addBatch("INSERT INTO TIPODIVIDA VALUES(6, 6, 'Operações de Crédito - Externa', '2006-01-01', '2050-12-30')");

        getDBVersionControlDAO().addBatch("INSERT INTO TIPODIVIDA VALUES(7, 7, 'Obrigações Legais e Tributárias', '2006-01-01', '2050-12-30')");

        getDBVersionControlDAO().addBatch("INSERT INTO TIPODIVIDA VALUES(8, 8, 'Obrigações a Pagar', '2006-01-01', '2050-12-30')");

        // Sets DATADESATIVACAO on the old TIPODIVIDA rows 1 to 4 to the day before the first date
        // literal given to the new rows 5 to 8. The old rows therefore end just before that
        // literal's day.
        getDBVersionControlDAO().addBatch("UPDATE TIPODIVIDA SET DATADESATIVACAO = '2005-12-31' WHERE IDENTIFICADOR IN (1, 2, 3, 4)");

        // The message is joined from four string pieces into one SQL literal. Each piece ends or
        // begins with a space, so words stay apart. ${1} and ${2} are stored in the text as
        // written. Values are positional and must follow MENSAGEMERRO's column order; later
        // inserts name the five columns (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO)
        // with the same shape.
        getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO VALUES (51275, 4, 3, 'A movimentação de Dívida (Inscrição + Correção + Encampação + Saldo Início Exercício" + " + Outras Inscrições) menos (Baixa por Pagamento + Baixa por Cancelamento + Outras Baixas) no " + "valor ${1} não corresponde ao Movimento Contábil (Crédito menos Débito) das contas contábeis " + "associadas às contas padrão 2.2.2.1.0.00.00.00, 2.2.2.2.0.00.00.00, 2.2.2.3.0.00.00.00, 2.2.2.4.0.00.00.00 no valor de ${2}', null)");

        // Every MENSAGEMERRO row queued in this method, including this one, gives 4 and 3 as its
        // second and third values. That is CATEGORIA and SEVERIDADE in the named-column inserts
        // further down.
        getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO VALUES (1045, 4, 3, 'Reenquadramento já cadastrado', null)");

        // Sets datadesativacao on every especificacaoreceita row whose codigoespecificacaoreceita
        // is in the IN list. The \t escapes put tabs into the SQL text between keyword and name,
        // where SQL reads them as whitespace. The list spans several string pieces, each ending in
        // a comma, so a new code has to go before the closing parenthesis with its own separating
        // comma.
        getDBVersionControlDAO().addBatch("update \tespecificacaoreceita " + "set datadesativacao = '2005-12-31' " + "where \tcodigoespecificacaoreceita in ( 11221000,12102999,12103050,12103051,12103202,12103300,12103301,12103302,12103400,12103401,12103402,"
                + "12103500,12103501,12103502,12103600,12103601,12103602,12103900,12104000,12104100,12104200,12104300,12104400,12104900,1200699,12201400,"
                + "12202200,12202211,12202220,12202231,12202232,12202241,12202242,12202250,12202299,13250108,19121200,19121400,19141100,19141200,"
                + "19141400,19141500,19141600,19141700,19141800,19142000,19142400,19142500,19191800,19191900,19192000,19192100,19192200,19192300,"
                + "19192400,19192500,19193900,19194000,19194500,19194600,19195100,19210100,19210101,19210102,19311000,19322400,19325200,19325500,"
                + "19325600,19325700,19325800,19326000,19326400,19326500,19909700,19909800,22130000,22130100)");

        // Each especificacaoreceita insert gives five positional values: an identifier, an
        // eight-digit code, a description and the same two date literals. Long descriptions are
        // split into two Java string pieces. The SQL sees only the joined text, so any space
        // needed between the pieces must be written inside one of them.
        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10098,11220300,'Taxa Utilização do Sistema Eletrônico de Controle de Arrecadação" + "do Adicional ao Frete para a Renovação da Marinha Mercante','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10099,11220400,'Taxa de Avaliação do Ensino Superior','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10100,11220800,'Emolumentos e Custas Judiciais','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10136,17650000,'Transferência de Convênios do Exterior','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10224,12202701,'Contribuição das Empresas Instaladas na Amazônia','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10225,12202702,'Contribuição das Empresas Instaladas na Demais Regiões','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10266,13250110,'Receita de Remuneração de Depósitos Bancários de Recursos" + "Vinculados – Fundo Nacional de Assistência Social (FNAS)','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10846,21230700,'Operações de Crédito Externas para Refinanciamento da Dívida" + "Contratual','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10859,22120700,'Alienação de Estoques para o Combate à Fome e a Segurança" + "Alimentar','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10886,23002000,'Amortização Proveniente da Execução de Garantia – Operações de" + "Crédito','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10887,23002001,'Amortização Proveniente da Execução de Garantia – Operações de" + "Crédito Internas','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10888,23002002,'Amortização Proveniente da Execução de Garantia – Operações de" + "Crédito Externas','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10900,23008004,'Amortização de Financiamentos à Estocagem de Álcool Etílico" + "Combustível','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10919,24600000,'Transferência de Outras Instituições Públicas','2006-01-01','2006-12-31')");

        // Same description as identifier 10136 but with a different identifier and code.
        // Description text is therefore not unique among these rows, and only the identifier and
        // code tell them apart.
        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10940,24750000,'Transferência de Convênios do Exterior','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10952,25500000,'Receita da Dívida Ativa Proveniente de Amortização de" + "Empréstimos e Financiamentos','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10954,25610000,'Recuperação de Despesas de Exercícios Anteriores','2006-01-01','2006-12-31')");

        // From here to the 'Outros Serviços' row, identifiers run from 10966 to 11007 with no
        // gaps, forty-two rows in all. Most descriptions in this run end with an 'Operações
        // Intraorçamentárias' suffix.
        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10966,11110103,'Imposto sobre a Importação – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10967,11120300,'Imposto sobre a Propriedade Territorial Rural – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10968,11120423,'Imposto de Renda Pessoa Jurídica – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10969,11120600,'Imposto sobre a Propriedade Predial e Territorial Urbana – Operações" + "Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10970,11120900,'Imposto sobre a Propriedade de Veículos Automotores – Operações" + "Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10971,11130111,'Imposto sobre Produtos Industrializados de Bebidas – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10972,11130112,'Imposto sobre Produtos Industrializados de Importação – Operações" + "Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10973,11130113,'Imposto sobre Produtos Industrializados – Outros Produtos – Operações" + "Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10974,11130400,'Imposto sobre Operações Relativas à Circulação de Mercadorias e sobre Prestações" + "de Serviços de Transporte Interestadual e Intermunicipal e de Comunicação –Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10975,11130600,'Imposto sobre Serviços de Qualquer Natureza – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10976,11222300,'Emolumentos e Custas Judiciais – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10977,11229800,'Outras Taxas pela Prestação de Serviços – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10978,12102901,'Contribuição Patronal de Servidor Ativo Civil – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10979,12102902,'Contribuição Patronal de Servidor Ativo Militar – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10980,11222400,'Taxa de Utilização do Sistema Integrado de Comércio Exterior – SISCOMEX –Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10981,11222500,'Emolumentos e Custas Processuais Administrativas – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10982,12103703,'Contribuições para o PIS/PASEP – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10983,12103803,'Contribuição Social sobre o Lucro das Pessoas Jurídicas – OperaçõesIntraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10984,12109800,'Outras Contribuições Sociais – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10985,12200303,'Contribuições sobre as Lojas Francas, Entrepostos Aduaneiros e Depósitos Alfandegados – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10986,13160000,'Aluguéis – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10987,13170000,'Taxa de Ocupação de Imóveis – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10988,13410000,'Dividendos – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10989,15203000,'Receita da Indústria Editorial e Gráfica – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10990,15209800,'Outras Receitas da Indústria de Transformação – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10991,16000108,'Serviços de Comercialização de Medicamentos – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10992,16000109,'Serviços de Comercialização de Livros, Periódicos, Materiais Escolares e Publicidade" + "– Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10993,16000505,'Serviços Hospitalares – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10994,16001106,'Metrologia Legal e Certificatória Delegada – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10995,16001107,'Metrologia Científica e Industrial – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10996,16001108,'Certificação de Produtos e Serviços – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10997,16001109,'Serviços de Informação Tecnológica – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10998,16002306,'Serviços de Patentes – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10999,16002307,'Serviços de Registro de Marcas – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (11000,16004900,'Serviços de Comunicação – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (11001,16005000,'Serviços de Armazenagem – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (11002,16005100,'Serviços de Processamento de Dados – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (11003,16005200,'Serviços Tecnológicos – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (11004,16005300,'Serviços Administrativos – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (11005,16005400,'Serviços Educacionais – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (11006,16005500,'Serviços de Hospedagem e Alimentação – Operações Intraorçamentárias','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (11007,16009800,'Outros Serviços – Operações Intragovernamentais','2006-01-01','2006-12-31')");

        // Identifiers 10287 to 10295 are consecutive, yet they are queued after the 10966 to 11007
        // run. The batch follows the order of the calls, not numeric order.
        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10287,13400100,'Utilização de Recursos Hídricos – Tratado de Itaipu – ParcelasVincendas','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10288,13400200,'Utilização de Recursos Hídricos – Tratado de Itaipu – ParcelasVencidas','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10289,13400300,'Compensação Financeira com a Exploração de Recursos Minerais','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10290,13400400,'Compensação Financeira com Royalties pela Produção de Petróleo" + "ou Gás Natural – Em Terra','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10291,13400500,'Compensação Financeira com Royalties pela Produção de Petróleo" + "ou Gás Natural – Em Plataforma','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10292,13400600,'Compensação Financeira com Royalties Excedentes pela Produção" + "de Petróleo ou Gás Natural – Em Terra','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10293,13400700,'Compensação Financeira com Royalties Excedentes pela Produção" + "de Petróleo ou Gás Natural – Em Plataforma','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10294,13400800,'Compensação Financeira com Participação Especial pela Produção" + "de Petróleo ou Gás Natural','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10295,13409900,'Outras Compensações Financeiras','2006-01-01','2006-12-31')");

        // 10326 and 10327 differ only in their code and in the closing words of the description.
        // The rest of the text is identical.
        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10326,16000211,'Serviços Financeiros Proveniente da Execução de Garantia –Operações de Crédito Interna','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10327,16000212,'Serviços Financeiros Proveniente da Execução de Garantia –Operações de Crédito Externas','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10437,17213504,'Transferências Diretas do FNDE referentes ao Programa Nacionalde Apoio ao Transporte do Escolar – PNATE','2006-01-01','2006-12-31')");

        // 10055 is the lowest especificacaoreceita identifier queued in this step, but it comes
        // after 10437. Any identifier may appear anywhere in this group as long as it is used
        // once.
        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10055,11211100,'Taxa de Fiscalização e Controle da Previdência Complementar –TAFIC','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10591,19140301,'Multas e Juros de Mora da Dívida Ativa da Contribuição sobreMovimentação ou Transmissão de Valores e de Créditos e Direitosde natureza Financeira','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10592,19140302,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora da Dívida Ativa da Contribuiçãosobre Movimentação Financeira','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10621,19180800,'Multas e Juros de Mora da Taxa de Ocupação','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10632,19141000,'Multas e Juros de Mora da Dívida Ativa da Cota-Parte do Adicionalao Frete para Renovação da Marinha Mercante','2006-01-01','2006-12-31')");

        // Rows 10641 to 10653 form a consecutive run of 'Multas e Juros de Mora' items with codes
        // from 19180100 to 19189900. Code 19180800 of the same family was queued a few rows above
        // as 10621.
        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10641,19180100,'Multas e Juros de Mora de Aluguel','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10642,19180200,'Multas e Juros de Mora de Arrendamentos','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10643,19180300,'Multas e Juros de Mora de Laudêmio','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10644,19180400,'Multas e Juros de Mora da Alienação de Domínio Útil','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10645,19180500,'Multas e Juros de Mora da Alienação de Outros Bens Imóveis','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10646,19180600,'Multas e Juros de Mora do Parcelamento','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10647,19180700,'Multas e Juros de Mora de Foros','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10648,19180900,'Multas e Juros de Mora de Dividendos','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10649,19181000,'Multas e Juros de Mora de Participações','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10650,19181100,'Multas e Juros de Mora da Receita dos Direitos “Antidumping” e" + "dos Direitos Compensatórios','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10651,19181200,'Multas e Juros de Mora da Receita Decorrente de Bens Apreendidos','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10652,19181300,'Multas e Juros de Mora dos Financiamentos à Estocagem de Álcool" + "Etílico Combustível','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10653,19189900,'Outras Multas e Juros de Mora','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10682,19193700,'Multa por Infração à Legislação de Licitação','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10699,19220600,'Ressarcimento do Custo de Disponibilização de Medicamentos','2006-01-01','2006-12-31')");

        // 10700 repeats the description of 10954 word for word under a different code, 19220700
        // against 25610000.
        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10700,19220700,'Recuperação de Despesas de Exercícios Anteriores','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10808,19900900,'Receita Decorrente da Não Aplicação de Incentivos Fiscais no" + "Esporte Amador','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10813,19902000,'Montepio Civil','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10831,21140600,'Operações de Crédito Internas para Refinanciamento da DívidaContratual','2006-01-01','2006-12-31')");

        getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (10832,21140700,'Operações de Crédito Internas para Programas de Moradia Popular','2006-01-01','2006-12-31')");

        // Six updates rewrite nomeconta and descricaoconta for accounts matched by exact string
        // comparison on the dotted codigoconta. A code written differently matches no row, and an
        // UPDATE that matches nothing changes nothing and raises no error.
        getDBVersionControlDAO().addBatch("update elencocontapadrao " + "set nomeconta = 'Patronal Civil Ativo Ensino Fundamental – Exceto FUDEF', descricaoconta = 'Registrar os repasses concedidos pelo ente ao regime próprio de previdência social - RPPS, relativos a contribuição patronal dos servidores ativos do ensino fundamental, exceto fundef, referente ao exercício atual' " + "where codigoconta = '5.1.2.1.7.01.05.01'");

        getDBVersionControlDAO().addBatch("update elencocontapadrao " + "set nomeconta = 'Patronal Civil Inativo Ensino Fundamental – Exceto FUDEF', descricaoconta = 'Registrar os repasses concedidos pelo ente ao regime próprio de previdência social - RPPS, relativos a contribuição patronal dos servidores inativos do ensino fundamental, exceto fundef, referente ao exercício atual' " + "where codigoconta = '5.1.2.1.7.01.06.01'");

        getDBVersionControlDAO().addBatch("update elencocontapadrao " + "set nomeconta = 'Patronal Pensionista do Ensino Fundamental – Exceto FUDEF' , descricaoconta = 'Registrar os repasses concedidos pelo ente ao regime próprio de previdência social - RPPS, relativos a contribuição patronal dos pensionistas do ensino fundamental, exceto fundef, referente ao exercício atual'  " + "where codigoconta = '5.1.2.1.7.01.09.01'");

        // Codes under 5.1.2.1.7.01 get description texts naming the current year, and codes under
        // 5.1.2.1.7.02 texts naming the previous one. The suffixes 05.01, 06.01 and 09.01 repeat
        // in both branches.
        getDBVersionControlDAO().addBatch("update elencocontapadrao " + "set nomeconta = 'Patronal Civil Ativo Ensino Fundamental – Exceto FUDEF' , descricaoconta = 'Registrar os repasses concedidos pelo ente ao regime próprio de previdência social - RPPS, relativos a contribuição patronal dos servidores ativos do ensino fundamental, exceto fundef, referente ao exercício anteior'  " + "where codigoconta = '5.1.2.1.7.02.05.01'");

        getDBVersionControlDAO().addBatch("update elencocontapadrao " + "set nomeconta = 'Patronal Civil Inativo Ensino Fundamental – Exceto FUDEF' , descricaoconta = 'Registrar os repasses concedidos pelo ente ao regime próprio de previdência social - RPPS, relativos a contribuição patronal dos servidores inativos do ensino fundamental, exceto fundef, referente ao exercício anteior'  " + "where codigoconta = '5.1.2.1.7.02.06.01'");

        getDBVersionControlDAO().addBatch("update elencocontapadrao " + "set nomeconta = 'Patronal Pensionista do Ensino  Fundamental – Exceto FUDEF' , descricaoconta = 'Registrar os repasses concedidos pelo ente ao regime próprio de previdência social - RPPS, relativos a contribuição patronal dos pensionistas do ensino fundamental, exceto fundef, referente ao exercício anteior'  " + "where codigoconta = '5.1.2.1.7.02.09.01'");

        // Next to each updated account ending in .01, a sibling ending in .05 is added, with
        // identifiers 351 to 356. For example, 5.1.2.1.7.01.05.01 is renamed above and
        // 5.1.2.1.7.01.05.05 is inserted here. The identifier appears twice, then code, name, a
        // boolean, description, a small number, two date literals and a last number that differs
        // per row.
        getDBVersionControlDAO().addBatch("insert into elencocontapadrao values " + "(351, 351, '5.1.2.1.7.01.05.05','PATRONAL Civil Ativo-Ensino Infantil',true, " + "'Registrar os repasses concedidos pelo ente ao regime próprio de previdência social- RPPS, relativos a contribuição patronal dos servidores  ativos do ensino infantil, referente ao exercício atual', 8, " + "'2006-01-01', '2050-12-31', 156)");

        getDBVersionControlDAO().addBatch("insert into elencocontapadrao values " + "(352, 352, '5.1.2.1.7.01.06.05','PATRONAL Civil Inativo-Ensino Infantil',true," + "'Registrar os repasses concedidos pelo ente ao regime próprio de previdência social - RPPS, relativos a contribuição patronal dos servidores  " + "inativos do ensino infantil, referente ao exercício atual', 8, '2006-01-01', '2050-12-31', 161)");

        getDBVersionControlDAO().addBatch("insert into elencocontapadrao values " + "(353, 353, '5.1.2.1.7.01.09.05','PATRONAL Pensionista Civil - Ensino Infantil',true," + "'Registrar os repasses concedidos pelo ente ao regime próprio de previdência social - RPPS, relativos a contribuição patronal dos servidores pensionistas do ensino infantil, " + "referente ao exercício atual', 8, '2006-01-01', '2050-12-31', 166)");

        // Same pattern under the .02 branch. The last value rises with the identifier across the
        // six rows (156, 161, 166, 172, 177, 182) and is stored exactly as written.
        getDBVersionControlDAO().addBatch("insert into elencocontapadrao values " + "(354, 354, '5.1.2.1.7.02.05.05','PATRONAL Civil Ativo-Ensino Infantil',true," + "'Registrar os repasses concedidos pelo ente ao regime próprio de previdência social- RPPS, relativos a contribuição patronal dos servidores  " + "ativos do ensino infantil, referente ao exercício anterior', 8, '2006-01-01', '2050-12-31', 172)");

        getDBVersionControlDAO().addBatch("insert into elencocontapadrao values " + "(355, 355, '5.1.2.1.7.02.06.05','PATRONAL Civil Inativo-Ensino Infantil',true," + "'Registrar os repasses concedidos pelo ente ao regime próprio de previdência social - RPPS, relativos a contribuição patronal dos servidores  " + "inativos do ensino infantil, referente ao exercício anterior', 8, '2006-01-01', '2050-12-31', 177)");

        // Last of the six new accounts. Identifiers 351 to 356 follow the codes in the order
        // .01.05, .01.06, .01.09, .02.05, .02.06, .02.09.
        getDBVersionControlDAO().addBatch("insert into elencocontapadrao values " + "(356, 356, '5.1.2.1.7.02.09.05','PATRONAL Pensionista Civil - Ensino Infantil',true," + "'Registrar os repasses concedidos pelo ente ao regime próprio de previdência social - RPPS, relativos a contribuição patronal dos servidores pensionistas do ensino infantil, " + "referente ao exercício anterior', 8, '2006-01-01', '2050-12-31', 182)");

        // Desativa os períodos e versões anteriores a 2006 e inclui os bimestres de 2006

        getDBVersionControlDAO().addBatch("update " + " periodoDemonstrativo " + "set datadesativacao = '2005-12-31' " + "where dataativacao < '2006-01-01'");

        // The periodoDemonstrativo update just above is queued before these inserts, so it can
        // only close rows that existed before this patch. It uses a strict less-than against the
        // same date literal these new rows carry, so a row dated exactly that day would stay open
        // anyway.
        getDBVersionControlDAO().addBatch("insert into  periodoDemonstrativo " + "values (31,200601,'2006-01-01','2050-12-31',1,6,19,2 )");

        // The twelve new rows come in pairs. Identifiers run 31 to 42, the second value 200601 to
        // 200606 appears twice each, the fifth value alternates 1 and 2, and the seventh counts 19
        // to 30. For example, row 31 pairs 200601 with 1 and 19, and row 32 pairs 200601 with 2
        // and 20.
        getDBVersionControlDAO().addBatch("insert into  periodoDemonstrativo " + "values (32,200601,'2006-01-01','2050-12-31',2,6,20,2 )");

        getDBVersionControlDAO().addBatch("insert into  periodoDemonstrativo " + "values (33,200602,'2006-01-01','2050-12-31',1,6,21,2 )");

        getDBVersionControlDAO().addBatch("insert into  periodoDemonstrativo " + "values (34,200602,'2006-01-01','2050-12-31',2,6,22,2 )");

        getDBVersionControlDAO().addBatch("insert into  periodoDemonstrativo " + "values (35,200603,'2006-01-01','2050-12-31',1,6,23,2 )");

        getDBVersionControlDAO().addBatch("insert into  periodoDemonstrativo " + "values (36,200603,'2006-01-01','2050-12-31',2,6,24,2 )");

        getDBVersionControlDAO().addBatch("insert into  periodoDemonstrativo " + "values (37,200604,'2006-01-01','2050-12-31',1,6,25,2 )");

        getDBVersionControlDAO().addBatch("insert into  periodoDemonstrativo " + "values (38,200604,'2006-01-01','2050-12-31',2,6,26,2 )");

        getDBVersionControlDAO().addBatch("insert into  periodoDemonstrativo " + "values (39,200605,'2006-01-01','2050-12-31',1,6,27,2 )");

        getDBVersionControlDAO().addBatch("insert into  periodoDemonstrativo " + "values (40,200605,'2006-01-01','2050-12-31',2,6,28,2 )");

        getDBVersionControlDAO().addBatch("insert into  periodoDemonstrativo " + "values (41,200606,'2006-01-01','2050-12-31',1,6,29,2 )");

        getDBVersionControlDAO().addBatch("insert into  periodoDemonstrativo " + "values (42,200606,'2006-01-01','2050-12-31',2,6,30,2 )");

        // Same closing rule as for periodoDemonstrativo, applied to versaoDemonstrativo. It is
        // queued before the version inserts, so only rows already in the table are affected.
        getDBVersionControlDAO().addBatch("update  versaoDemonstrativo " + "set datadesativacao = '2005-12-31' " + "where dataativacao < '2006-01-01'");

        // Version identifiers step by seven: 6, 13, 20, 27, 34, 41 for the Executivo texts and 7,
        // 14, 21, 28, 35, 42 for the Câmara texts. Each row's last value, 19 to 30, is the seventh
        // value of a periodoDemonstrativo row above. For example, version 13 'Executivo –
        // Municipal - 2º Bimestre' carries 21, which is period 33 (200602, fifth value 1).
        getDBVersionControlDAO().addBatch("insert into  versaodemonstrativo " + "values (6,2,'Executivo – Municipal - 1º Bimestre','2006-01-01','2050-12-31',19 )");

        getDBVersionControlDAO().addBatch("insert into  versaodemonstrativo " + "values (7,2,'Câmara de Vereadores - 1º Bimestre','2006-01-01','2050-12-31',20 )");

        getDBVersionControlDAO().addBatch("insert into  versaodemonstrativo " + "values (13,2,'Executivo – Municipal - 2º Bimestre','2006-01-01','2050-12-31',21 )");

        getDBVersionControlDAO().addBatch("insert into  versaodemonstrativo " + "values (14,2,'Câmara de Vereadores - 2º Bimestre','2006-01-01','2050-12-31',22 )");

        getDBVersionControlDAO().addBatch("insert into  versaodemonstrativo " + "values (20,2,'Executivo – Municipal - 3º Bimestre','2006-01-01','2050-12-31',23 )");

        getDBVersionControlDAO().addBatch("insert into  versaodemonstrativo " + "values (21,2,'Câmara de Vereadores - 3º Bimestre ','2006-01-01','2050-12-31',24 )");

        getDBVersionControlDAO().addBatch("insert into  versaodemonstrativo " + "values (27,2,'Executivo – Municipal - 4º Bimestre','2006-01-01','2050-12-31',25 )");

        getDBVersionControlDAO().addBatch("insert into  versaodemonstrativo " + "values (28,2,'Câmara de Vereadores - 4º Bimestre','2006-01-01','2050-12-31',26 )");

        getDBVersionControlDAO().addBatch("insert into  versaodemonstrativo " + "values (34,2,'Executivo – Municipal - 5º Bimestre','2006-01-01','2050-12-31',27 )");

        getDBVersionControlDAO().addBatch("insert into  versaodemonstrativo " + "values (35,2,'Câmara de Vereadores - 5º Bimestre','2006-01-01','2050-12-31',28 )");

        getDBVersionControlDAO().addBatch("insert into  versaodemonstrativo " + "values (41,2,'Executivo – Municipal - 6º Bimestre','2006-01-01','2050-12-31',29 )");

        getDBVersionControlDAO().addBatch("insert into  versaodemonstrativo " + "values (42,2,'Câmara de Vereadores - 6º Bimestre','2006-01-01','2050-12-31',30 )");

        // Each componente row repeats its identifier in the first two values, leaves the third
        // null, then gives a name, a help text, two date literals and a trailing 1. Long texts are
        // split into Java pieces. Each piece carries the space needed at its join, so the stored
        // text reads continuously.
        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6019,6019,null,'Despesas liquidadas com Educação Infantil, a título de merenda " + "escolar, com recursos próprios – até  o bimestre','Informar o valor de " + "despesas liquidadas com Educação Infantil, a título de merenda escolar, com " + "recursos próprios, classificada  na subfunção 306. Esse componente é acumulado " + "a partir do início do exercício.','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6021,6021,null,'Remuneração dos profissionais do Magistério no Ensino Fundamental paga com recursos " + "do FUNDEF – até o bimestre','Soma dos pagamentos – soma dos estornos de pagamentos " + "de todos os empenhos cujo projeto/atividade seja vinculado à Função 12 e " + "subfunção 361 e elemento = 04 ou 11 ou 12 com fonte de recurso = 18 ou 20. Esse componente é acumulado a partir do início do exercício.','2006-01-01','2050-12-31',1 )");

        // Six 'Meta de Arrecadação' components, 6027 to 6032, one for each bimester number in the
        // name. The composicaodemonstrativo rows below place all six only in version 6.
        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6027,6027,null,'Meta de Arrecadação do 1º Bimestre','Informar a meta de arrecadação " + "do primeiro bimestre (Artigo 13 da LRF)','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6028,6028,null,'Meta de Arrecadação do 2º Bimestre','Informar a meta de arrecadação " + "do primeiro bimestre (Artigo 13 da LRF)','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6029,6029,null,'Meta de Arrecadação do 3º Bimestre','Informar a meta de arrecadação " + "do primeiro bimestre (Artigo 13 da LRF)','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6030,6030,null,'Meta de Arrecadação do 4º Bimestre','Informar a meta de arrecadação " + "do primeiro bimestre (Artigo 13 da LRF)','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6031,6031,null,'Meta de Arrecadação do 5º Bimestre','Informar a meta de arrecadação " + "do primeiro bimestre (Artigo 13 da LRF)','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6032,6032,null,'Meta de Arrecadação do 6º Bimestre','Informar a meta de arrecadação " + "do primeiro bimestre (Artigo 13 da LRF)','2006-01-01','2050-12-31',1 )");

        // 6038, 6039 and 6040 are placed in every Executivo version below (6, 13, 20, 27, 34, 41),
        // and never in a Câmara version.
        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6038,6038,null,'Resultado Primário do Ente – calculado até o bimestre','Informar o resultado " + "primário do ente, calaculado até o bimestre, apurado conforme Anexo VI da Portaria STN " + "471/2003','2006-01-01','2050-12-31',1 )");

        // 6039 differs from 6038 only in naming the nominal result rather than the primary one.
        // Both help texts point to the same annex.
        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6039,6039,null,'Resultado Nominal do Ente – calculado até " + "o bimestre','Informar o Resultado Nominal do Ente, calculado até o bimestre, apurado conforme Anexo VI da Portaria STN 471/2003','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6040,6040,null,'Dívida Consolidada Líquida','Informar o saldo da " + "Dívida Consolidada Líquida no final do período fiscal.  Esse componente é " + "bimestral.','2006-01-01','2050-12-31',1 )");

        // 6053 is position 1 of every Câmara version (7, 14, 21, 28, 35, 42) in the
        // composicaodemonstrativo rows below.
        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6053,6053,null,'Remuneração total dos Vereadores, exceto despesas de caráter indenizatório – até " + " o bimestre','Informar a Remuneração total paga a todos os Vereadores exceto as despesas " + "com encargos previdenciários (não incluir despesas com sessões extraordinárias, representação " + "do presidente e outras de caráter indenizatório). Esse componente é acumulado a partir do início do exercício.','2006-01-01','2050-12-31',1 )");

        // 6054 to 6065 are one component per month name, January to December, all with the same
        // help text. Each Câmara version below takes the two whose month names fall in its
        // bimester. For example, version 21 ('3º Bimestre') takes 6058 (Maio) and 6059 (Junho).
        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6054,6054,null,'Remuneração Individual de Vereador em Janeiro','Informar a remuneração de apenas um " + "Vereador, (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não " + "incluir despesas com sessões extraordinárias, representação do Presidente, parte previdenciária " + "patronal e outras de caráter indenizatório no mês','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6055,6055,null,'Remuneração Individual de Vereador em Fevereiro','Informar a remuneração de apenas um " + "Vereador, (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não " + "incluir despesas com sessões extraordinárias, representação do Presidente, parte previdenciária " + "patronal e outras de caráter indenizatório no mês','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6056,6056,null,'Remuneração Individual de Vereador em Março','Informar a remuneração de apenas um " + "Vereador, (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não " + "incluir despesas com sessões extraordinárias, representação do Presidente, parte previdenciária " + "patronal e outras de caráter indenizatório no mês','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6057,6057,null,'Remuneração Individual de Vereador em Abril','Informar a remuneração de apenas um " + "Vereador, (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não " + "incluir despesas com sessões extraordinárias, representação do Presidente, parte previdenciária " + "patronal e outras de caráter indenizatório no mês','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6058,6058,null,'Remuneração Individual de Vereador em Maio','Informar a remuneração de apenas um " + "Vereador, (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não " + "incluir despesas com sessões extraordinárias, representação do Presidente, parte previdenciária " + "patronal e outras de caráter indenizatório no mês','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6059,6059,null,'Remuneração Individual de Vereador em Junho','Informar a remuneração de apenas um " + "Vereador, (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não " + "incluir despesas com sessões extraordinárias, representação do Presidente, parte previdenciária " + "patronal e outras de caráter indenizatório no mês','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6060,6060,null,'Remuneração Individual de Vereador em Julho','Informar a remuneração de apenas um " + "Vereador, (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não " + "incluir despesas com sessões extraordinárias, representação do Presidente, parte previdenciária " + "patronal e outras de caráter indenizatório no mês','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6061,6061,null,'Remuneração Individual de Vereador em Agosto','Informar a remuneração de apenas " + "um Vereador, (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - " + "não incluir despesas com sessões extraordinárias, representação do Presidente, parte " + "previdenciária patronal e outras de caráter indenizatório no mês','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6062,6062,null,'Remuneração Individual de Vereador em Setembro','Informar a remuneração de apenas " + "um Vereador, (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - " + "não incluir despesas com sessões extraordinárias, representação do Presidente, parte previdenciária " + "patronal e outras de caráter indenizatório no mês','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6063,6063,null,'Remuneração Individual de Vereador em Outubro','Informar a remuneração de apenas " + "um Vereador, (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - " + "não incluir despesas com sessões extraordinárias, representação do Presidente, parte previdenciária " + "patronal e outras de caráter indenizatório no mês','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6064,6064,null,'Remuneração Individual de Vereador em Novembro','Informar a remuneração de " + "apenas um Vereador, (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - " + "não incluir despesas com sessões extraordinárias, representação do Presidente, parte previdenciária " + "patronal e outras de caráter indenizatório no mês','2006-01-01','2050-12-31',1 )");

        // 6065 ends the monthly run. Version 42, the Câmara sixth-bimester version, takes 6064 and
        // 6065.
        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6065,6065,null,'Remuneração Individual de Vereador em Dezembro','Informar a remuneração de apenas " + "um Vereador, (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - " + "não incluir despesas com sessões extraordinárias, representação do Presidente, parte previdenciária " + "patronal e outras de caráter indenizatório no mês','2006-01-01','2050-12-31',1 )");

        // 6070 to 6081 follow the same month-by-month scheme for the extraordinary-session text.
        // Version 7 takes 6070 and 6071, and version 42 takes 6080 and 6081.
        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6070,6070,null,'Sessões Extraordinárias classificadas no grupo de natureza 1, elementos 11 ou 16, " + "do mês de Janeiro','Informar despesas liquidadas, a título de sessões extraordinárias, classificadas " + "no grupo de natureza 1, elementos 11 ou 16','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6071,6071,null,'Sessões Extraordinárias classificadas no grupo de natureza 1, elementos 11 ou 16, " + "do mês  Fevereiro','Informar despesas liquidadas, a título de sessões extraordinárias, classificadas no " + "grupo de natureza 1, elementos 11 ou 16','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6072,6072,null,'Sessões Extraordinárias classificadas no grupo de natureza 1, elementos 11 " + "ou 16, do mês Março','Informar despesas liquidadas, a título de sessões extraordinárias, classificadas " + "no grupo de natureza 1, elementos 11 ou 16','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6073,6073,null,'Sessões Extraordinárias classificadas no grupo de natureza 1, elementos 11 " + "ou 16, do mês de Abril','Informar despesas liquidadas, a título de sessões extraordinárias, classificadas " + "no grupo de natureza 1, elementos 11 ou 16','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6074,6074,null,'Sessões Extraordinárias classificadas no grupo de natureza 1, elementos 11 ou 16, " + "do mês de Maio','Informar despesas liquidadas, a título de sessões extraordinárias,  classificadas " + "no grupo de natureza 1, elementos 11 ou 16','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6075,6075,null,'Sessões Extraordinárias classificadas no grupo de natureza 1, elementos 11 " + "ou 16, do mês de Junho','Informar despesas liquidadas, a título de sessões extraordinárias, classificadas " + "no grupo de natureza 1, elementos 11 ou 16','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6076,6076,null,'Sessões Extraordinárias classificadas no grupo de natureza 1, elementos 11 ou 16, " + "do mês de Julho','Informar despesas liquidadas, a título de sessões extraordinárias, classificadas " + "no grupo de natureza 1, elementos 11 ou 16','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6077,6077,null,'Sessões Extraordinárias classificadas no grupo de natureza 1, elementos 11 ou 16, " + "do mês de Agosto','Informar despesas liquidadas, a título de sessões extraordinárias, classificadas no " + "grupo de natureza 1, elementos 11 ou 16','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6078,6078,null,'Sessões Extraordinárias classificadas no grupo de natureza 1, elementos 11 ou 16, " + "do mês de Setembro','Informar despesas liquidadas, a título de sessões extraordinárias, classificadas no " + "grupo de natureza 1, elementos 11 ou 16','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6079,6079,null,'Sessões Extraordinárias classificadas no grupo de natureza 1, elementos 11 ou 16, " + "do mês de Outubro','Informar despesas liquidadas, a título de sessões extraordinárias, classificadas no " + "grupo de natureza 1, elementos 11 ou 16','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6080,6080,null,'Sessões Extraordinárias classificadas no grupo de natureza 1, elementos 11 ou 16, " + "do mês de Novembro','Informar despesas liquidadas, a título de sessões extraordinárias, classificadas no " + "Grupo de Natureza 1 , elementos 11 ou 16','2006-01-01','2050-12-31',1 )");

        // 6081 is followed by 6082 with no gap, while identifiers 6066 to 6069 and 6033 to 6037
        // are not used anywhere in this step.
        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6081,6081,null,'Sessões Extraordinárias classificadas no grupo de natureza 1, elementos 11 ou 16, " + "do mês de Dezembro','Informar despesas liquidadas, a título de sessões extraordinárias,  classificadas no " + "grupo de natureza 1, elementos 11 ou 16','2006-01-01','2050-12-31',1 )");

        // 6082 and 6083 are the last two entries of every Executivo version: positions 12 and 13
        // in version 6, and positions 6 and 7 in the others.
        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6082,6082,null,'Meta do Resultado Primário prevista até o bimestre','Informar a Meta do " + "Resultado Primário prevista na LDO para o 1º bimestre. Esse componente é acumulado a partir " + "do início do exercício. Para o sexto bimestre este componente corresponde ao valor da Meta Fiscal " + "Resultado Primário prevista na LDO','2006-01-01','2050-12-31',1 )");

        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6083,6083,null,'Meta do Resultado Nominal prevista  até o bimestre','Informar a Meta " + "do Resultado Nominal prevista na LDO até bimestre. Esse componente é acumulado a partir do " + "início do exercício. Para o sexto bimestre este componente corresponde ao valor da Meta Fiscal " + "Resultado Nominal prevista na LDO','2006-01-01','2050-12-31',1 )");

        // 6150 appears in only one composicaodemonstrativo row: the eighth entry of version 41,
        // the sixth-bimester Executivo version.
        getDBVersionControlDAO().addBatch("insert into  componente " + "values (6150,6150,null,'Saldo bancário e/ou aplicações líquidas disponível do Fundef no final do exercício" + "','Saldo bancário e/ou aplicações líquidas disponível do Fundef no final do exercício','2006-01-01','2050-12-31',1 )");

        // Each row gives a new identifier from 1001 up and a position that restarts at 1 for every
        // version. Then come 1, null, false, a boolean, two date literals, the version identifier,
        // the component identifier and two nulls. The sixth value is false for 6019, 6040, 6150
        // and the session components 6070 to 6081, and true for all others. Versions and
        // components are queued above these rows.
        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1001,1,1,null,false,false,'2006-01-01','2050-12-31',6,6019,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1002,2,1,null,false,true,'2006-01-01','2050-12-31',6,6021,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1003,3,1,null,false,true,'2006-01-01','2050-12-31',6,6027,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1004,4,1,null,false,true,'2006-01-01','2050-12-31',6,6028,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1005,5,1,null,false,true,'2006-01-01','2050-12-31',6,6029,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1006,6,1,null,false,true,'2006-01-01','2050-12-31',6,6030,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1007,7,1,null,false,true,'2006-01-01','2050-12-31',6,6031,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1008,8,1,null,false,true,'2006-01-01','2050-12-31',6,6032,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1009,9,1,null,false,true,'2006-01-01','2050-12-31',6,6038,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1010,10,1,null,false,true,'2006-01-01','2050-12-31',6,6039,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1011,11,1,null,false,false,'2006-01-01','2050-12-31',6,6040,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1012,12,1,null,false,true,'2006-01-01','2050-12-31',6,6082,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1013,13,1,null,false,true,'2006-01-01','2050-12-31',6,6083,null,null )");

        // Câmara versions get five positions each: 6053, two monthly remuneration components and
        // two monthly session components. Version 7 takes January and February, so it gets 6054,
        // 6055, 6070 and 6071.
        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1014,1,1,null,false,true,'2006-01-01','2050-12-31',7,6053,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1015,2,1,null,false,true,'2006-01-01','2050-12-31',7,6054,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1016,3,1,null,false,true,'2006-01-01','2050-12-31',7,6055,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1017,4,1,null,false,false,'2006-01-01','2050-12-31',7,6070,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1018,5,1,null,false,false,'2006-01-01','2050-12-31',7,6071,null,null )");

        // Identifiers keep counting across versions without restarting (1018 ends version 7, 1019
        // starts version 13), while the position value goes back to 1.
        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1019,1,1,null,false,false,'2006-01-01','2050-12-31',13,6019,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1020,2,1,null,false,true,'2006-01-01','2050-12-31',13,6021,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1021,3,1,null,false,true,'2006-01-01','2050-12-31',13,6038,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1022,4,1,null,false,true,'2006-01-01','2050-12-31',13,6039,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1023,5,1,null,false,false,'2006-01-01','2050-12-31',13,6040,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1024,6,1,null,false,true,'2006-01-01','2050-12-31',13,6082,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1025,7,1,null,false,true,'2006-01-01','2050-12-31',13,6083,null,null )");

        // Version 14 takes 6056 and 6057 (Março, Abril) and the matching session pair 6072 and
        // 6073.
        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1026,1,1,null,false,true,'2006-01-01','2050-12-31',14,6053,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1027,2,1,null,false,true,'2006-01-01','2050-12-31',14,6056,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1028,3,1,null,false,true,'2006-01-01','2050-12-31',14,6057,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1029,4,1,null,false,false,'2006-01-01','2050-12-31',14,6072,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1030,5,1,null,false,false,'2006-01-01','2050-12-31',14,6073,null,null )");

        // Version 20 repeats the seven-position Executivo layout of version 13: 6019, 6021, 6038,
        // 6039, 6040, 6082, 6083.
        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1031,1,1,null,false,false,'2006-01-01','2050-12-31',20,6019,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1032,2,1,null,false,true,'2006-01-01','2050-12-31',20,6021,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1033,3,1,null,false,true,'2006-01-01','2050-12-31',20,6038,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1034,4,1,null,false,true,'2006-01-01','2050-12-31',20,6039,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1035,5,1,null,false,false,'2006-01-01','2050-12-31',20,6040,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1036,6,1,null,false,true,'2006-01-01','2050-12-31',20,6082,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1037,7,1,null,false,true,'2006-01-01','2050-12-31',20,6083,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1038,1,1,null,false,true,'2006-01-01','2050-12-31',21,6053,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1039,2,1,null,false,true,'2006-01-01','2050-12-31',21,6058,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1040,3,1,null,false,true,'2006-01-01','2050-12-31',21,6059,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1041,4,1,null,false,false,'2006-01-01','2050-12-31',21,6074,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1042,5,1,null,false,false,'2006-01-01','2050-12-31',21,6075,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1043,1,1,null,false,false,'2006-01-01','2050-12-31',27,6019,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1044,2,1,null,false,true,'2006-01-01','2050-12-31',27,6021,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1045,3,1,null,false,true,'2006-01-01','2050-12-31',27,6038,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1046,4,1,null,false,true,'2006-01-01','2050-12-31',27,6039,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1047,5,1,null,false,false,'2006-01-01','2050-12-31',27,6040,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1048,6,1,null,false,true,'2006-01-01','2050-12-31',27,6082,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1049,7,1,null,false,true,'2006-01-01','2050-12-31',27,6083,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1050,1,1,null,false,true,'2006-01-01','2050-12-31',28,6053,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1051,2,1,null,false,true,'2006-01-01','2050-12-31',28,6060,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1052,3,1,null,false,true,'2006-01-01','2050-12-31',28,6061,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1053,4,1,null,false,false,'2006-01-01','2050-12-31',28,6076,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1054,5,1,null,false,false,'2006-01-01','2050-12-31',28,6077,null,null )");

        // Versions 27 and 34 follow the same seven-position layout, with identifiers 1043 to 1049
        // and 1055 to 1061.
        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1055,1,1,null,false,false,'2006-01-01','2050-12-31',34,6019,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1056,2,1,null,false,true,'2006-01-01','2050-12-31',34,6021,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1057,3,1,null,false,true,'2006-01-01','2050-12-31',34,6038,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1058,4,1,null,false,true,'2006-01-01','2050-12-31',34,6039,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1059,5,1,null,false,false,'2006-01-01','2050-12-31',34,6040,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1060,6,1,null,false,true,'2006-01-01','2050-12-31',34,6082,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1061,7,1,null,false,true,'2006-01-01','2050-12-31',34,6083,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1062,1,1,null,false,true,'2006-01-01','2050-12-31',35,6053,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1063,2,1,null,false,true,'2006-01-01','2050-12-31',35,6062,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1064,3,1,null,false,true,'2006-01-01','2050-12-31',35,6063,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1065,4,1,null,false,false,'2006-01-01','2050-12-31',35,6078,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1066,5,1,null,false,false,'2006-01-01','2050-12-31',35,6079,null,null )");

        // Version 41 takes the same seven components plus 6150 at position 8. Besides version 6,
        // it is the only Executivo version with more than seven entries.
        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1067,1,1,null,false,false,'2006-01-01','2050-12-31',41,6019,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1068,2,1,null,false,true,'2006-01-01','2050-12-31',41,6021,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1069,3,1,null,false,true,'2006-01-01','2050-12-31',41,6038,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1070,4,1,null,false,true,'2006-01-01','2050-12-31',41,6039,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1071,5,1,null,false,false,'2006-01-01','2050-12-31',41,6040,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1072,6,1,null,false,true,'2006-01-01','2050-12-31',41,6082,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1073,7,1,null,false,true,'2006-01-01','2050-12-31',41,6083,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1074,8,1,null,false,false,'2006-01-01','2050-12-31',41,6150,null,null )");

        // Version 42 closes the group, and its last row takes identifier 1079. The table gains 79
        // rows in this step, 1001 to 1079, with no gaps.
        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1075,1,1,null,false,true,'2006-01-01','2050-12-31',42,6053,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1076,2,1,null,false,true,'2006-01-01','2050-12-31',42,6064,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1077,3,1,null,false,true,'2006-01-01','2050-12-31',42,6065,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1078,4,1,null,false,false,'2006-01-01','2050-12-31',42,6080,null,null )");

        getDBVersionControlDAO().addBatch("insert into  composicaodemonstrativo " + "values (1079,5,1,null,false,false,'2006-01-01','2050-12-31',42,6081,null,null )");

        // Positional, like the MENSAGEMERRO rows near the start of the method. It carries five
        // markers, ${1} to ${5}, numbered in the order they appear in the text.
        getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO VALUES " + "(1675, 4, 3, 'A soma do valor líquido baixado de restos a pagar - ${1}, é maior que o valor " + "líquido processado para o restos a pagar oriundo do empenho ${2} - ${3} para o ano do empenho ${4} e código da unidade orçamentária ${5}.', null)");

        // From here on most MENSAGEMERRO inserts name their five columns. Values land in the right
        // columns whatever the table's physical column order, which the positional inserts depend
        // on.
        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51262, 4, 3, 'Obrigatório o preenchimento do campo ano.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51263, 4, 3, 'Obrigatório o preenchimento do campo código conta contábil.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51264, 4, 3, 'Obrigatório o preenchimento do campo valor desembolso.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51261, 4, 3, 'Desembolso excluído com sucesso.', null)");

        // 51259, 51260 and 51261 are the cadastrado, alterado and excluído messages in identifier
        // order, but they are queued in reverse. Identifier and queue order are independent.
        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51260, 4, 3, 'Desembolso alterado com sucesso.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51259, 4, 3, 'Desembolso cadastrado com sucesso.', null)");

        // 51265 and 51266 fill the next two identifiers. Within this method, identifiers 51259 to
        // 51284 are each used exactly once, spread over several places.
        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51265, 4, 3, 'A conta deve ser analítica.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51266, 4, 3, 'Desembolso já existe.', null)");

        // Five numbered markers, ${1} to ${5}, in order. The R$ prefix is plain text outside the
        // markers.
        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51267, 4, 3, 'A soma do(s) desembolsos(s) no valor de R$ ${1} não corresponde ao valor do pagamento R$ ${2} " + "do empenho número ${3}, unidade orçamentária ${4} e data do pagamento ${5}.', null)");

        // Recria todo o conteúdo da tabela TABELA
        getDBVersionControlDAO().addBatch("DELETE FROM TABELA");

        // The DELETE just above empties Tabela, and these inserts put back its full contents. A
        // row not listed here is gone after the patch. Each row gives an identifier, a CamelCase
        // name, a display name, a flag, two nulls, a date literal, an eighth value that mostly
        // rises by 10 per row, and a last number.
        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(1, 'PoderOrgao', 'Poder Órgão', 0, null, null, '2004-01-01', 10, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(2, 'TipoEsfera', 'Tipo Esfera', 0, null, null, '2004-01-01', 20, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(3, 'TipoUnidade', 'Tipo Unidade', 0, null, null, '2004-01-01', 30, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(4, 'TipoTextoJuridico', 'Tipo Texto Jurídico', 0, null, null, '2004-01-01', 40, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(5, 'TipoNatureza', 'Tipo Natureza', 0, null, null, '2004-01-01', 50, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(6, 'TipoMeioComunicacao', 'Tipo Meio Comunicação', 0, null, null, '2004-01-01', 60, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(7, 'TipoAudiencia', 'Tipo Audiência', 0, null, null, '2004-01-01', 70, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(8, 'TipoAtualizacao', 'Tipo Atualização', 0, null, null, '2004-01-01', 80, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(9, 'Regionalizacao', 'Regionalização', 0, null, null, '2004-01-01', 90, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(10, 'Regiao', 'Região', 0, null, null, '2004-01-01', 100, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(11, 'Funcao', 'Função', 0, null, null, '2004-01-01', 110, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(12, 'SubFuncao', 'SubFunção', 0, null, null, '2004-01-01', 120, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(13, 'TipoAcao', 'Tipo Ação', 0, null, null, '2004-01-01', 130, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(14, 'TipoMetaFiscal', 'Tipo Meta Fiscal', 0, null, null, '2004-01-01', 140, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(15, 'TipoPassivoContingente', 'Tipo Passivo Contingente', 0, null, null, '2004-01-01', 150, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(16, 'TipoPatrimonio', 'Tipo Patrimônio', 0, null, null, '2004-01-01', 160, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(17, 'EspecificacaoFonteRecurso', 'Especificação Fonte Recurso', 0, null, null, '2004-01-01', 170, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(18, 'GrupoFontesRecursos', 'Grupo Fontes Recursos', 0, null, null, '2004-01-01', 180, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(19, 'IndicadorUso', 'Indicador Uso', 0, null, null, '2004-01-01', 190, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(20, 'EspecificacaoReceita', 'Especificação Receita', 0, null, null, '2004-01-01', 200, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(21, 'OrigemDotacao', 'Origem Dotação', 0, null, null, '2004-01-01', 210, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(22, 'TipoDotacao', 'Tipo Dotação', 0, null, null, '2004-01-01', 220, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(23, 'GrupoNaturezaDespesa', 'Grupo Natureza Despesa', 0, null, null, '2004-01-01', 230, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(24, 'CategoriaEconomicaDespesa', 'Categoria Econômica Despesa', 0, null, null, '2004-01-01', 240, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(25, 'ModalidadeAplicacao', 'Modalidade Aplicação', 0, null, null, '2004-01-01', 250, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(26, 'ElementoDespesa', 'Elemento Despesa', 0, null, null, '2004-01-01', 260, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(27, 'TipoOperacao', 'Tipo Operação', 0, null, null, '2004-01-01', 270, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(28, 'TipoAlteracaoOrcamentaria', 'Tipo Alteração Orçamentária', 0, null, null, '2004-01-01', 280, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(29, 'RecursoCreditoAdicional', 'Recurso Crédito Adicional', 0, null, null, '2004-01-01', 290, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(30, 'TipoPeriodo', 'Tipo Período', 0, null, null, '2004-01-01', 300, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(31, 'TipoComponente', 'Tipo Componente', 0, null, null, '2004-01-01', 310, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(32, 'Componente', 'Componente', 0, null, null, '2004-01-01', 320, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(33, 'TipoRelatorioFiscal', 'Tipo Relatório Fiscal', 0, null, null, '2004-01-01', 330, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(34, 'TipoResponsabilidade', 'Tipo Responsabilidade', 0, null, null, '2004-01-01', 340, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(35, 'Demonstrativo', 'Demonstrativo', 0, null, null, '2004-01-01', 350, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(36, 'VersaoDemonstrativo', 'Versão Demonstrativo', 0, null, null, '2004-01-01', 360, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(37, 'ComposicaoDemonstrativo', 'Composição Demonstrativo', 0, null, null, '2004-01-01', 370, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(38, 'PeriodoDemonstrativo', 'Período Demonstrativo', 0, null, null, '2004-01-01', 380, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(39, 'NaturezaDespesaTipica', 'Natureza Despesa Típica', 0, null, null, '2004-01-01', 390, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(40, 'TipoLicitacao', 'Tipo Licitação', 0, null, null, '2004-01-01', 400, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(41, 'ModalidadeLicitacao', 'Modalidade Licitação', 0, null, null, '2004-01-01', 410, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(42, 'TipoConvenio', 'Tipo Convênio', 0, null, null, '2004-01-01', 420, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(43, 'TipoCertidao', 'Tipo Certidão', 0, null, null, '2004-01-01', 430, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(44, 'TipoCotacao', 'Tipo Cotação', 0, null, null, '2004-01-01', 440, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(45, 'TipoObjetoLicitacao', 'Tipo Objeto Licitação', 0, null, null, '2004-01-01', 450, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(46, 'TipoParticipacaoConvenio', 'Tipo Participação Convênio', 0, null, null, '2004-01-01', 460, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(47, 'TipoParticipacaoLicitacao', 'Tipo Participação Licitação', 0, null, null, '2004-01-01', 470, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(48, 'ModalidadeAposentadoria', 'Modalidade Aposentadoria', 0, null, null, '2004-01-01', 480, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(49, 'MotivoDesligamento', 'Motivo Desligamento', 0, null, null, '2004-01-01', 490, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(50, 'MotivoLicenca', 'Motivo Licença', 0, null, null, '2004-01-01', 500, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(51, 'OrigemTempoServico', 'Origem Tempo Serviço', 0, null, null, '2004-01-01', 510, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(52, 'TipoAtoPessoal', 'Tipo Ato Pessoal', 0, null, null, '2004-01-01', 520, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(53, 'TipoCargo', 'Tipo Cargo', 0, null, null, '2004-01-01', 530, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(54, 'TipoDecisaoReintegracao', 'Tipo Decisão Reintegração', 0, null, null, '2004-01-01', 540, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(55, 'TipoQuadroPessoal', 'Tipo Quadro Pessoal', 0, null, null, '2004-01-01', 550, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(56, 'TipoEdital', 'Tipo Edital', 0, null, null, '2004-01-01', 560, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(57, 'TipoProventosDesconto', 'Tipo Proventos Desconto', 0, null, null, '2004-01-01', 570, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(58, 'Sexo', 'Sexo', 0, null, null, '2004-01-01', 580, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(59, 'EstadoCivil', 'Estado Civil', 0, null, null, '2004-01-01', 590, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(60, 'TipoPessoa', 'Tipo Pessoa', 0, null, null, '2004-01-01', 600, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(61, 'TipoEmpenho', 'Tipo Empenho', 0, null, null, '2004-01-01', 610, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(62, 'TipoRecursoAntecipado', 'Tipo Recurso Antecipado', 0, null, null, '2004-01-01', 620, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(63, 'ElencoContaPadrao', 'Elenco Conta Padrão', 0, null, null, '2004-01-01', 630, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(64, 'NaturezaSaldo', 'Natureza Saldo', 0, null, null, '2004-01-01', 640, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(65, 'TipoContaContabil', 'Tipo Conta Contábil', 0, null, null, '2004-01-01', 650, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(66, 'TipoLancamento', 'Tipo Lançamento', 0, null, null, '2004-01-01', 660, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(67, 'TipoDivida', 'Tipo Dívida', 0, null, null, '2004-01-01', 670, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(68, 'TipoMovimentoBens', 'Tipo Movimento Bens', 0, null, null, '2004-01-01', 680, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(69, 'TipoMovimentoContabil', 'Tipo Movimento Contábil', 0, null, null, '2004-01-01', 690, 19)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(70, 'TipoMovimentoDivida', 'Tipo Movimento Dívida', 0, null, null, '2004-01-01', 700, 19)");

        // The fourth value changes from 0 to 1 at this row and stays 1 to the end of the list. The
        // last value, 19 for every earlier row, varies from here on (18, 2, 3, 4 and others).
        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(71, 'TextoJuridico', 'Texto Jurídico', 1, null, null, '2004-01-01', 710, 18)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(72, 'ArquivoTexto', 'Arquivo Texto', 1, null, null, '2004-01-01', 720, 18)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(73, 'Publicidade', 'Publicidade', 1, null, null, '2004-01-01', 730, 18)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(74, 'PlanoPluriAnual', 'Plano Pluri Anual', 1, null, null, '2004-01-01', 740, 2)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(75, 'Programa', 'Programa', 1, null, null, '2004-01-01', 750, 2)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(76, 'AcaoPPA', 'Ação PPA', 1, null, null, '2004-01-01', 760, 2)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(77, 'MetaFisicaAcao', 'Meta Física Ação', 1, null, null, '2004-01-01', 770, 2)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(78, 'MetaFisicaRealizada', 'Meta Física Realizada', 1, null, null, '2004-01-01', 780, 2)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(79, 'LeiDiretrizesOrcamentaria', 'Lei Diretrizes Orçamentária', 1, null, null, '2004-01-01', 790, 3)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(80, 'AcaoLDO', 'Ação LDO', 1, null, null, '2004-01-01', 800, 3)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(81, 'MetaPrioridade', 'Meta Prioridade', 1, null, null, '2004-01-01', 810, 3)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(82, 'MetaFiscal', 'Meta Fiscal', 1, null, null, '2004-01-01', 820, 3)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(83, 'AlienacaoBem', 'Alienação Bem', 1, null, null, '2004-01-01', 830, 3)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(84, 'AplicacaoAlienacaoBem', 'Aplicação Alienação Bem', 1, null, null, '2004-01-01', 840, 3)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(85, 'RenunciaReceitaAumentoDespesa', 'Renúncia Receita Aumento Despesa', 1, null, null, '2004-01-01', 850, 3)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(86, 'CompensacaoRenuncia', 'Compensação Renúncia', 1, null, null, '2004-01-01', 860, 3)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(87, 'PassivoContingente', 'Passivo Contingente', 1, null, null, '2004-01-01', 870, 3)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(88, 'InclusaoSocial', 'Inclusão Social', 1, null, null, '2004-01-01', 880, 3)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(89, 'PatrimonioLiquido', 'Patrimônio Líquido', 1, null, null, '2004-01-01', 890, 3)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(90, 'PercentualParticipacaoPoderes', 'Percentual Participação Poderes', 1, null, null, '2004-01-01', 900, 3)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(91, 'Orcamento', 'Orçamento', 1, null, null, '2004-01-01', 910, 4)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(92, 'ProjetoAtividade', 'Projeto Atividade', 1, null, null, '2004-01-01', 920, 4)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(93, 'UnidadeOrcamentaria', 'Unidade Orçamentária', 1, null, null, '2004-01-01', 930, 4)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(94, 'PrevisaoReceita', 'Previsão Receita', 1, null, null, '2004-01-01', 940, 4)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(95, 'Dotacao', 'Dotação', 1, null, null, '2004-01-01', 950, 4)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(96, 'FonteRecurso', 'Fonte Recurso', 1, null, null, '2004-01-01', 960, 4)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(97, 'Audiencia', 'Audiência', 1, null, null, '2004-01-01', 970, 18)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(98, 'AlteracaoOrcamentaria', 'Alteração Orçamentária', 1, null, null, '2004-01-01', 980, 6)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(99, 'FonteRecursoCreditoAdicional', 'Fonte Recurso Crédito Adicional', 1, null, null, '2004-01-01', 990, 6)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(100, 'NotaLiberacaoCreditoOrcamentario', 'Nota Liberação Crédito Orçamentário', 1, null, null, '2004-01-01', 1000, 6)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(101, 'NotaAnulacaoLiberacaoCreditoOrcamentario', 'Nota Anulação Liberação Crédito Orçamentário', 1, null, null, '2004-01-01', 1010, 6)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(102, 'Responsavel', 'Responsável', 1, null, null, '2004-01-01', 1020, 8)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(103, 'ResponsavelControleInterno', 'Responsável Controle Interno', 1, null, null, '2004-01-01', 1030, 8)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(104, 'ResponsavelUnidadeGestora', 'Responsável Unidade Gestora', 1, null, null, '2004-01-01', 1040, 8)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(105, 'ComponenteFiscal', 'Componente Fiscal', 1, null, null, '2004-01-01', 1050, 7)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(106, 'PublicidadeRelatorioFiscal', 'Publicidade Relatório Fiscal', 1, null, null, '2004-01-01', 1060, 7)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(107, 'ResponsabilidadeFiscal', 'Responsabilidade Fiscal', 1, null, null, '2004-01-01', 1070, 7)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(108, 'ComissaoLicitacao', 'Comissão Licitação', 1, null, null, '2004-01-01', 1080, 10)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(109, 'MembroComissaoLicitacao', 'Membro Comissão Licitação', 1, null, null, '2004-01-01', 1090, 10)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(110, 'ProcessoLicitatorio', 'Processo Licitatório', 1, null, null, '2004-01-01', 1100, 10)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(111, 'ConvidadoLicitacao', 'Convidado Licitação', 1, null, null, '2004-01-01', 1110, 10)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(112, 'ItemLicitacao', 'Item Licitação', 1, null, null, '2004-01-01', 1120, 10)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(113, 'ParticipanteLicitacao', 'Participante Licitação', 1, null, null, '2004-01-01', 1130, 10)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(114, 'CertidaoParticipanteLicitacao', 'Certidão Participante Licitação', 1, null, null, '2004-01-01', 1140, 10)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(115, 'CadastroParticipanteLicitacao', 'Cadastro Participante Licitação', 1, null, null, '2004-01-01', 1150, 10)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(116, 'Cotacao', 'Cotação', 1, null, null, '2004-01-01', 1160, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(117, 'ImpugnacaoPregao', 'Impugnação Pregão', 1, null, null, '2004-01-01', 1170, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(118, 'BloqueioOrcamentario', 'Bloqueio Orçamentário', 1, null, null, '2004-01-01', 1180, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(119, 'Contrato', 'Contrato', 1, null, null, '2004-01-01', 1190, 11)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(120, 'CertidaoContratado', 'Certidão Contratado', 1, null, null, '2004-01-01', 1200, 11)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(121, 'Convenio', 'Convênio', 1, null, null, '2004-01-01', 1210, 12)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(122, 'ParticipanteConvenio', 'Participante Convênio', 1, null, null, '2004-01-01', 1220, 12)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(123, 'CertidaoConveniado', 'Certidão Conveniado', 1, null, null, '2004-01-01', 1230, 12)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(124, 'Empenho', 'Empenho', 1, null, null, '2004-01-01', 1240, 5)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(125, 'EstornoEmpenho', 'Estorno Empenho', 1, null, null, '2004-01-01', 1250, 5)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(126, 'Subempenho', 'Subempenho', 1, null, null, '2004-01-01', 1260, 5)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(127, 'EstornoSubempenho', 'Estorno Subempenho', 1, null, null, '2004-01-01', 1270, 5)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(128, 'Liquidacao', 'Liquidação', 1, null, null, '2004-01-01', 1280, 5)");

        // Identifier 441 is queued between 128 and 129. Its eighth value, 1290, sits between their
        // 1280 and 1300, so the eighth values stay ascending here even though the identifier
        // jumps.
        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(441, 'EstornoLiquidacao', 'Estorno de Liquidação', 1, null, null, '2004-01-01', 1290, 5)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(129, 'PagamentoEmpenho', 'Pagamento Empenho', 1, null, null, '2004-01-01', 1300, 5)");

        // 442 takes 1301: one above PagamentoEmpenho's 1300 and below EstornoPagamento's 1310,
        // rather than a multiple of 10.
        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(442, 'Desembolso', 'Desembolso', 1, null, null, '2004-01-01', 1301, 5)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(130, 'EstornoPagamento', 'Estorno Pagamento', 1, null, null, '2004-01-01', 1310, 5)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(131, 'Precatorio', 'Precatório', 1, null, null, '2004-01-01', 1320, 5)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(132, 'DespesaEspecialPessoal', 'Despesa Especial Pessoal', 1, null, null, '2004-01-01', 1330, 5)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(133, 'DespesaLiquidadaNaoEmpenhada', 'Despesa Liquidada Não Empenhada', 1, null, null, '2004-01-01', 1340, 5)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(134, 'ContaContabil', 'Conta Contábil', 1, null, null, '2004-01-01', 1350, 20)");

        // 443 carries 1361 but is queued before MovimentoContabil's 1360. Here the queue order and
        // the eighth values disagree.
        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(443, 'AplicacaoFinanceira', 'Aplicação Financeira', 1, null, null, '2004-01-01', 1361, 20)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(135, 'MovimentoContabil', 'Movimento Contábil', 1, null, null, '2004-01-01', 1360, 20)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(136, 'LancamentoContabil', 'Lançamento Contábil', 1, null, null, '2004-01-01', 1370, 20)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(137, 'ReceitaArrecadada', 'Receita Arrecadada', 1, null, null, '2004-01-01', 1380, 20)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(138, 'Divida', 'Dívida', 1, null, null, '2004-01-01', 1390, 20)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(139, 'MovimentoDivida', 'Movimento Dívida', 1, null, null, '2004-01-01', 1400, 20)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(140, 'MovimentoBens', 'Movimento Bens', 1, null, null, '2004-01-01', 1410, 20)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(141, 'RestosAPagar', 'Restos a Pagar', 1, null, null, '2004-01-01', 1420, 20)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(142, 'TransferenciaNaoProcessadoProcessado', 'Transferência Não Processado Processado', 1, null, null, '2004-01-01', 1430, 20)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(143, 'BaixaPagamentoRestosAPagar', 'Baixa Pagamento Restos a Pagar', 1, null, null, '2004-01-01', 1440, 20)");

        // 444 takes 1441, between BaixaPagamentoRestosAPagar at 1440 and CancelamentoRestosAPagar
        // at 1450.
        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(444, 'EstornoPagamentoRestosPagar', 'Estorno de Pagamento Restos a Pagar', 1, null, null, '2004-01-01', 1441, 20)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(144, 'CancelamentoRestosAPagar', 'Cancelamento Restos a Pagar', 1, null, null, '2004-01-01', 1450, 20)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(145, 'PrestacaoContasRecursoAntecipado', 'Prestação Contas Recurso Antecipado', 1, null, null, '2004-01-01', 1460, 5)");

        // Identifiers 430, 420, 147, 149 and 410 carry eighth values 1470 to 1510 in that queue
        // order. The identifiers follow neither the queue order nor the eighth values.
        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(430, 'Cargo', 'Atualização Cargo', 1, null, null, '2004-01-01', 1470, 15)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(420, 'CargoGrupoReferenciaNivel', 'Atualização Cargo Grupo Referência Nível', 1, null, null, '2004-01-01', 1480, 15)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(147, 'AtualizacaoCargo', 'Atualização Cargo', 1, null, null, '2004-01-01', 1490, 15)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(149, 'AtualizacaoCargoGrupoReferenciaNivel', 'Atualização Cargo Grupo Referência Nível', 1, null, null, '2004-01-01', 1500, 15)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(410, 'VencimentoCargo', 'Vencimento Cargo', 1, null, null, '2004-01-01', 1510, 15)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(150, 'Concurso', 'Concurso', 1, null, null, '2004-01-01', 1520, 14)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(160, 'Especialidade', 'Especialidade', 1, null, null, '2004-01-01', 1530, 14)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(170, 'EtapaConcurso', 'Etapa Concurso', 1, null, null, '2004-01-01', 1540, 14)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(180, 'ResultadoEtapa', 'Resultado Etapa', 1, null, null, '2004-01-01', 1550, 14)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(190, 'ResultadoConcurso', 'Resulstado Concurso', 1, null, null, '2004-01-01', 1560, 14)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(200, 'DesistenciaPosse', 'Desistência Posse', 1, null, null, '2004-01-01', 1570, 14)");

        // 400 (Servidor) and 390 (AtoPessoal) are queued ahead of 210 to 380 and take 1580 and
        // 1590. Otherwise identifiers 150 to 380 step by 10.
        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(400, 'Servidor', 'Servidor', 1, null, null, '2004-01-01', 1580, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(390, 'AtoPessoal', 'Ato de Pessoal', 1, null, null, '2004-01-01', 1590, 17)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(210, 'AdmissaoNomeacao', 'Admissão Nomeação', 1, null, null, '2004-01-01', 1600, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(220, 'Contratacao', 'Contratação', 1, null, null, '2004-01-01', 1610, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(230, 'AfastamentoDisposicao', 'Afastamento Disposição', 1, null, null, '2004-01-01', 1620, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(240, 'AfastamentoLicenca', 'Afastamento Licença', 1, null, null, '2004-01-01', 1630, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(250, 'Aposentadoria', 'Aposentadoria', 1, null, null, '2004-01-01', 1640, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(260, 'AlteracaoAposentadoria', 'Alteração Aposentadoria', 1, null, null, '2004-01-01', 1650, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(270, 'ReversaoAposentadoria', 'Reversão Aposentadoria', 1, null, null, '2004-01-01', 1660, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(280, 'DemissaoExoneracao', 'Demissão Exoneração', 1, null, null, '2004-01-01', 1670, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(290, 'Falecimento', 'Falecimento', 1, null, null, '2004-01-01', 1680, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(300, 'PensaoMorte', 'Pensão por Morte', 1, null, null, '2004-01-01', 1690, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(310, 'BeneficiarioPensao', 'Beneficiário Pensão', 1, null, null, '2004-01-01', 1700, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(320, 'Proventos', 'Proventos', 1, null, null, '2004-01-01', 1710, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(330, 'TempoServico', 'Tempo Serviço', 1, null, null, '2004-01-01', 1720, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(340, 'ReintegracaoReadmissao', 'Reintegração Readmissão', 1, null, null, '2004-01-01', 1730, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(350, 'RecebimentoDisposicao', 'Recebimento Disposição', 1, null, null, '2004-01-01', 1740, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(360, 'Reenquadramento', 'Reenquadramento', 1, null, null, '2004-01-01', 1750, 16)");

        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(370, 'DiretoriaEmpresa', 'Diretoria Empresa', 1, null, null, '2004-01-01', 1760, 17)");

        // Last Tabela row. Its eighth value, 1770, is the highest in the list.
        getDBVersionControlDAO().addBatch("INSERT INTO Tabela VALUES(380, 'MembroDiretoriaEmpresa', 'Membro Diretoria Empresa', 1, null, null, '2004-01-01', 1770, 17)");

        // 51282 is queued here, ahead of 51276 to 51281 further down. Its text carries four
        // markers, ${1} to ${4}.
        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51282, 4, 3, 'A soma do valor estornado da baixa por pagamento de restos a pagar ${1}, é maior " + "que o valor da baixa por pagamento do restos a pagar ${2} oriundo do pagamento de ${3} do empenho ${4}.', null)");

        // Seven messages, 51268 to 51274, queued in ascending order. 51271 to 51273 are the
        // excluída, alterada and cadastrada texts for aplicação financeira.
        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51268, 4, 3, 'Obrigatório o preenchimento do campo ano mês.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51269, 4, 3, 'Obrigatório o preenchimento de pelo menos um campo de valor.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51270, 4, 3, 'Obrigatório o preenchimento da conta contábil.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51271, 4, 3, 'Aplicação financeira excluída com sucesso.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51272, 4, 3, 'Aplicação financeira alterada com sucesso.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51273, 4, 3, 'Aplicação financeira cadastrada com sucesso.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51274, 4, 3, 'Aplicação financeira já cadastrada para essa conta contábil.', null)");

        // INTERFACE row 28020 names all ten columns. PAGINAINTERFACE holds a fully qualified class
        // name as plain text, so renaming or moving that class does not change this stored string.
        // DESCRICAOVALIDACAO stores the key 'VERIFICA_EXIBICAO_MENU_APLICACAO_FINANCEIRA' as
        // given.
        getDBVersionControlDAO().addBatch("insert into INTERFACE (IDENTIFICADOR, NOMEINTERFACE, DESCRICAOINTERFACE, PAGINAINTERFACE, INTERFACEPAI, " + "ORDEMINTERFACE, TIPOINTERFACE, DESCRICAOVALIDACAO, IDENTIFICADORSISTEMA, INDICATIVOADMINISTRATIVO) " + "values (28020, 'APLICACAO_FINANCEIRA', 'APLICACAO_FINANCEIRA', " + "'br.gov.sc.tce.esfinge.desktop.application.registrosContabeis.aplicacaoFinanceira.FrmAplicacaoFinanceira', 280, 3, 4, " + "'VERIFICA_EXIBICAO_MENU_APLICACAO_FINANCEIRA', 3, 'false')");

        // APLICACAO_FINANCEIRA em cada tipo de aplicação
        getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " + "values (10759, 28020, 100)");
        // Rows 10759 to 10764 link interface 28020, queued just above, to six
        // IDENTIFICADORTIPOAPLICACAO values: 100, 3, 2, 4, 7 and 1. Types 8 and 9 are not in this
        // set, unlike the eight-row set for interface 25025 further down.
        getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " + "values (10760, 28020, 3)");
        getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " + "values (10761, 28020, 2)");
        getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " + "values (10762, 28020, 4)");
        getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " + "values (10763, 28020, 7)");
        getDBVersionControlDAO().addBatch("insert into MODULOAPLICACAO (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " + "values (10764, 28020, 1)");

        // 51276 to 51281 follow the estorno texts in ascending order. 51278 to 51280 are the
        // excluído, alterado and cadastrado messages.
        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51276, 4, 3, 'Obrigatório o preenchimento do campo data do estorno.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51277, 4, 3, 'Obrigatório o preenchimento do campo valor do estorno.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51278, 4, 3, 'Estorno de pagamento excluído com sucesso.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51279, 4, 3, 'Estorno de pagamento alterado com sucesso.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51280, 4, 3, 'Estorno de pagamento cadastrado com sucesso.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51281, 4, 3, 'Estorno de pagamento já existe.', null)");

        // 51283 and 51284 complete the run that starts at 51259, so every number in it is used
        // once in this method.
        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51283, 4, 3, 'A data do estorno deve ser maior ou igual a data da baixa por pagamento.', null)");

        getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " + "values (51284, 4, 3, 'Data do Estorno deve estar no período atual da competência.', null)");

        // These MODULOAPLICACAO inserts give values by position. Identifiers continue from 10765,
        // right after 10764 above, and every row ends in 9, the number inserted in the try block.
        // This positional form lines up with the named-column form only if the columns are ordered
        // IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO.
        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10765, 110, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10766, 150, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10767, 160, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10768, 250, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10769, 370, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10770, 380, 9)");

        // The interface numbers jump from 380 to 11010 here, while the row identifiers keep
        // stepping by one.
        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10771, 11010, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10772, 15010, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10773, 16010, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10774, 16020, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10775, 16030, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10776, 16070, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10777, 16080, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10778, 16090, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10779, 20010, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10780, 21010, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10781, 22010, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10782, 23010, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10783, 24010, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10784, 25010, 9)");

        // 25010 to 25024 form an unbroken run of fifteen interface numbers, each linked to type 9
        // by its own row, 10784 to 10798.
        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10785, 25011, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10786, 25012, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10787, 25013, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10788, 25014, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10789, 25015, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10790, 25016, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10791, 25017, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10792, 25018, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10793, 25019, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10794, 25020, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10795, 25021, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10796, 25022, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10797, 25023, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10798, 25024, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10799, 26010, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10800, 17010, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10801, 18010, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10802, 18011, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10803, 18012, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10804, 18013, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10805, 19010, 9)");

        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10806, 37010, 9)");

        // 10807 is the last positional row. The next identifier, 10808, goes to the first
        // named-column row for interface 25025, so the run from 10759 to 10815 has no gaps and no
        // repeats.
        getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10807, 37012, 9)");


        // DESLIGAMENTO - TIPODESLIGAMENTO, mensagens e menu
        getDBVersionControlDAO().addBatch("insert into TipoDesligamento values (1,1,'Aposentadoria pelo Regime Geral'\t\t,'2006-01-01','2050-12-31');");
        // The \t escapes sit after the closing quote of each description, so the tabs reach the
        // SQL as whitespace between values and are not stored in descricaoTipoDesligamento. The
        // five values follow the column order declared for TipoDesligamento in getComandosDDL. The
        // trailing semicolon is part of each queued string.
        getDBVersionControlDAO().addBatch("insert into TipoDesligamento values (2,2,'Aposentadoria pelo Regime Próprio'\t\t,'2006-01-01','2050-12-31');");
        getDBVersionControlDAO().addBatch("insert into TipoDesligamento values (3,3,'Exoneração'\t\t\t\t\t\t\t,'2006-01-01','2050-12-31');");
        getDBVersionControlDAO().addBatch("insert into TipoDesligamento values (4,4,'Demissão'\t\t\t\t\t\t\t\t,'2006-01-01','2050-12-31');");
        getDBVersionControlDAO().addBatch("insert into TipoDesligamento values (5,5,'Dispensa'\t\t\t\t\t\t\t\t,'2006-01-01','2050-12-31');");
        getDBVersionControlDAO().addBatch("insert into TipoDesligamento values (6,6,'Falecimento'\t\t\t\t\t\t\t,'2006-01-01','2050-12-31');");
        // Messages 2575 and 1674 give an empty string as the fifth value, where the other
        // MENSAGEMERRO inserts give null.
        getDBVersionControlDAO().addBatch("Insert into MensagemErro values(2575,4,3,'Tipo Desligamento Obrigatório','');");
        getDBVersionControlDAO().addBatch("Insert into MensagemErro values(1674,4,3,'Código Tipo Desligamento inválido.','');");
        // Three existing INTERFACE rows, 25012 to 25014, get new DESCRICAOVALIDACAO keys. All
        // three are also linked to type 9 above. An UPDATE whose IDENTIFICADOR matches no row
        // changes nothing and raises no error.
        getDBVersionControlDAO().addBatch("UPDATE INTERFACE SET DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_MENU_EXONERACAO' WHERE IDENTIFICADOR = 25012;");
        getDBVersionControlDAO().addBatch("UPDATE INTERFACE SET DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_MENU_DEMISSAO' WHERE IDENTIFICADOR = 25013;");
        getDBVersionControlDAO().addBatch("UPDATE INTERFACE SET DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_MENU_DISPENSA' WHERE IDENTIFICADOR = 25014;");
        // Adds interface 25025 with INTERFACEPAI 250, the same number as one of the interfaces
        // linked to type 9 above. PAGINAINTERFACE again holds a class name as text.
        getDBVersionControlDAO().addBatch("insert into interface(IDENTIFICADOR, NOMEINTERFACE, DESCRICAOINTERFACE, PAGINAINTERFACE, INTERFACEPAI, ORDEMINTERFACE, TIPOINTERFACE, DESCRICAOVALIDACAO, IDENTIFICADORSISTEMA, INDICATIVOADMINISTRATIVO) values (25025,'MENU_DESLIGAMENTO','MENU_DESLIGAMENTO','br.gov.sc.tce.esfinge.desktop.application.atoPessoal.demissaoExoneracao.FrmDemissaoExoneracaoPri',250,7,4,'VERIFICA_EXIBICAO_MENU_DESLIGAMENTO',3,false);");
        // Links 25025 to eight types with identifiers 10808 to 10815. The \t escapes between
        // values are SQL whitespace.
        getDBVersionControlDAO().addBatch("insert into moduloaplicacao(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10808,\t25025,\t100);");
        getDBVersionControlDAO().addBatch("insert into moduloaplicacao(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10809,\t25025,\t3);");
        getDBVersionControlDAO().addBatch("insert into moduloaplicacao(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10810,\t25025,\t2);");
        getDBVersionControlDAO().addBatch("insert into moduloaplicacao(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10811,\t25025,\t4);");
        getDBVersionControlDAO().addBatch("insert into moduloaplicacao(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10812,\t25025,\t7);");
        getDBVersionControlDAO().addBatch("insert into moduloaplicacao(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10813,\t25025,\t8);");
        getDBVersionControlDAO().addBatch("insert into moduloaplicacao(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10814,\t25025,\t1);");
        // The only row in this method that puts the number 9 under an explicitly named
        // IDENTIFICADORTIPOAPLICACAO column.
        getDBVersionControlDAO().addBatch("insert into moduloaplicacao(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values (10815,\t25025,\t9);");
        // TipoAtoPessoal gets row 16 with a 'Desligamento' description. Its five positional values
        // have the same shape as the TipoDesligamento rows above.
        getDBVersionControlDAO().addBatch("insert into TipoAtoPessoal values (16, 16, 'Desligamento' ,'2006-01-01','2050-12-31')");

        // Executes the queue built after the try block: the schema script entry first, then the
        // data statements. It sits outside the try block, so any exception it raises leaves
        // executePatch.
        getDBVersionControlDAO().executeBatch();
    }

	/**
	 * Builds the schema script as one string. Each statement starts with a space and ends with a
	 * semicolon, so appending them back to back keeps them apart. A column is renamed before a new
	 * column takes its name, values are copied before the old column is dropped, and each table is
	 * created before its constraints are added.
	 */
	private String getComandosDDL() {
		// The buffer is local and built fresh on each call, so two calls return equal strings.
		StringBuffer str = new StringBuffer();
		
		// Drops UQ_ATODEPESSOAL from AtoPessoal. No constraint is created in its place anywhere in
		// this script.
		str.append(" ALTER TABLE AtoPessoal DROP CONSTRAINT UQ_ATODEPESSOAL;");
        // Appending an empty string leaves the buffer unchanged. Statements are kept apart only by
        // their own leading spaces and semicolons.
        str.append("");
		// DATAFIMPRAZODESIGNACAO of COMISSAOLICITACAO is rebuilt in four steps: rename it to
		// DATAFIM, add a new DATE column under the original name, copy, then drop DATAFIM. The
		// rename must come first because the new column reuses the name.
		str.append(" ALTER TABLE COMISSAOLICITACAO ALTER COLUMN DATAFIMPRAZODESIGNACAO RENAME TO DATAFIM;");
		// DATE NULL makes the new column nullable, whatever the old one allowed. The copy below
		// puts back each row's old value.
		str.append(" ALTER TABLE COMISSAOLICITACAO ADD COLUMN DATAFIMPRAZODESIGNACAO DATE NULL;");
		// No WHERE clause, so every row is copied, including rows where DATAFIM is null.
		str.append(" UPDATE COMISSAOLICITACAO SET DATAFIMPRAZODESIGNACAO = DATAFIM;");
		// Dropped only after the copy above. Swapping these two steps would lose the values.
		str.append(" ALTER TABLE COMISSAOLICITACAO DROP COLUMN DATAFIM;");

		str.append("");
		// DESEMBOLSO is keyed by (identificadorUnidadeGestora, identificador), so one
		// identificador may repeat under different unidades gestoras. Each foreign key below also
		// leads with identificadorUnidadeGestora, so a row can only point at a payment and an
		// account of its own unidade gestora.
		str.append(" CREATE TABLE DESEMBOLSO (identificador INT NOT NULL, identificadorUnidadeGestora INT  NOT NULL, identificadorPagamentoEmpenho INT NOT NULL, identificadorContaContabil INT NOT NULL, valorDesembolso double NOT NULL, competencia INT NOT NULL, PRIMARY KEY(identificadorUnidadeGestora, identificador));");
		str.append(" ALTER TABLE DESEMBOLSO ADD CONSTRAINT FK_DESEMBOLSO_PagamentoEmpenho FOREIGN KEY (identificadorUnidadeGestora, identificadorPagamentoEmpenho) REFERENCES PagamentoEmpenho (identificadorUnidadeGestora, identificador);");
		// Same rule for the account: identificadorContaContabil must match a ContaContabil row
		// under the same identificadorUnidadeGestora.
		str.append(" ALTER TABLE DESEMBOLSO ADD CONSTRAINT FK_DESEMBOLSO_ContaContabil FOREIGN KEY (identificadorUnidadeGestora, identificadorContaContabil) REFERENCES ContaContabil (identificadorUnidadeGestora, identificador);");
		// UQ_Desembolso rejects a second row with the same payment, account and unidade gestora.
		// One payment can be split across several accounts, but only once per account.
		str.append(" ALTER TABLE DESEMBOLSO ADD CONSTRAINT UQ_Desembolso UNIQUE (identificadorPagamentoEmpenho, identificadorContaContabil, identificadorUnidadeGestora);");
		
		str.append("");
		// NUMEROCERTIDAO is rebuilt as VARCHAR(25). The old column is renamed out of the way first
		// so the new one can take its name.
		str.append(" ALTER TABLE CERTIDAOPARTICIPANTELICITACAO ALTER COLUMN NUMEROCERTIDAO RENAME TO NUMEROCERTIDAONOVO;");
		// The column is added as nullable so existing rows are accepted; the UPDATE that follows
		// fills the values and only then is NOT NULL applied.
		str.append(" ALTER TABLE CERTIDAOPARTICIPANTELICITACAO ADD COLUMN NUMEROCERTIDAO VARCHAR(25) DEFAULT NULL;");
		// No WHERE clause, so every row is filled from the renamed column before NOT NULL is
		// applied.
		str.append(" UPDATE CERTIDAOPARTICIPANTELICITACAO SET NUMEROCERTIDAO = NUMEROCERTIDAONOVO;");
		// SET NOT NULL is refused while any row still holds null. That happens for every row whose
		// old value was null.
		str.append(" ALTER TABLE CERTIDAOPARTICIPANTELICITACAO ALTER COLUMN NUMEROCERTIDAO SET NOT NULL;");
		// The unique constraint is dropped and recreated with numeroCertidao as its first column,
		// before the renamed column is dropped at the end of this group.
		str.append(" ALTER TABLE CERTIDAOPARTICIPANTELICITACAO DROP CONSTRAINT UQ_CertidaoParticipanteLicitacao;");
		// Two certidões may share a number only if they differ in participante, tipo de certidão
		// or unidade gestora.
		str.append(" ALTER TABLE CERTIDAOPARTICIPANTELICITACAO ADD CONSTRAINT UQ_CertidaoParticipanteLicitacao UNIQUE (numeroCertidao, identificadorParticipanteLicitacao, identificadorTipocertidao, identificadorUnidadeGestora);");
		// The renamed copy is dropped last, after the data move and the constraint rebuild.
		str.append(" ALTER TABLE CERTIDAOPARTICIPANTELICITACAO DROP COLUMN NUMEROCERTIDAONOVO;");

		str.append("");
		// Same sequence as for CERTIDAOPARTICIPANTELICITACAO: rename, add nullable, copy, set NOT
		// NULL, drop and recreate the unique constraint, then drop the renamed copy.
		str.append(" ALTER TABLE CERTIDAOCONTRATADO ALTER COLUMN NUMEROCERTIDAO RENAME TO NUMEROCERTIDAONOVO;");
		str.append(" ALTER TABLE CERTIDAOCONTRATADO ADD COLUMN NUMEROCERTIDAO VARCHAR(25) DEFAULT NULL;");
		str.append(" UPDATE CERTIDAOCONTRATADO SET NUMEROCERTIDAO = NUMEROCERTIDAONOVO;");
		str.append(" ALTER TABLE CERTIDAOCONTRATADO ALTER COLUMN NUMEROCERTIDAO SET NOT NULL;");
		str.append(" ALTER TABLE CERTIDAOCONTRATADO DROP CONSTRAINT UQ_CertidaoContratado;");
		// Here the unique key uses identificadorContrato in place of the participant column.
		str.append(" ALTER TABLE CERTIDAOCONTRATADO ADD CONSTRAINT UQ_CertidaoContratado UNIQUE (numeroCertidao, identificadorContrato, identificadorTipoCertidao, identificadorUnidadeGestora);");
		str.append(" ALTER TABLE CERTIDAOCONTRATADO DROP COLUMN NUMEROCERTIDAONOVO;");
		
		str.append("");
		// Same sequence again for CERTIDAOCONVENIADO.
		str.append(" ALTER TABLE CERTIDAOCONVENIADO ALTER COLUMN NUMEROCERTIDAO RENAME TO NUMEROCERTIDAONOVO;");
		str.append(" ALTER TABLE CERTIDAOCONVENIADO ADD COLUMN NUMEROCERTIDAO VARCHAR(25) DEFAULT NULL;");
		str.append(" UPDATE CERTIDAOCONVENIADO SET NUMEROCERTIDAO = NUMEROCERTIDAONOVO;");
		str.append(" ALTER TABLE CERTIDAOCONVENIADO ALTER COLUMN NUMEROCERTIDAO SET NOT NULL;");
		str.append(" ALTER TABLE CERTIDAOCONVENIADO DROP CONSTRAINT UQ_CertidaoConveniado;");
		// The unique key uses identificadorParticipanteConvenio, so numbers may repeat across
		// participants of a convênio.
		str.append(" ALTER TABLE CERTIDAOCONVENIADO ADD CONSTRAINT UQ_CertidaoConveniado UNIQUE (numeroCertidao, identificadorParticipanteConvenio, identificadorTipoCertidao, identificadorUnidadeGestora);");
		str.append(" ALTER TABLE CERTIDAOCONVENIADO DROP COLUMN NUMEROCERTIDAONOVO;");
		
		str.append("");
		// A data UPDATE placed inside the schema script. It runs as part of that single batch
		// entry, not among the data statements in executePatch.
		str.append(" UPDATE TIPOMOVIMENTOCONTABIL SET DATADESATIVACAO = '2005-12-31' WHERE IDENTIFICADOR = 6;");
		
		str.append("");
		// APLICACAOFINANCEIRA uses DESEMBOLSO's composite key led by identificadorUnidadeGestora.
		// The three value columns have no NOT NULL, so any of them may be empty, while anoMes, the
		// account and competencia are required.
		str.append(" CREATE TABLE APLICACAOFINANCEIRA (identificador INT NOT NULL, identificadorUnidadeGestora INT  NOT NULL, identificadorContaContabil INT NOT NULL, anoMes INT NOT NULL, valorAplicado double, valorResgatado double, valorRendimento double, competencia INT NOT NULL, PRIMARY KEY(identificadorUnidadeGestora, identificador));");
		// The foreign key pairs identificadorUnidadeGestora with the account, so the account must
		// belong to the same unidade gestora as the row.
		str.append(" ALTER TABLE APLICACAOFINANCEIRA ADD CONSTRAINT FK_APLICACAOFINANCEIRA_ContaContabil FOREIGN KEY (identificadorUnidadeGestora, identificadorContaContabil) REFERENCES ContaContabil (identificadorUnidadeGestora, identificador);");
		// UQ_AplicacaoFinanceira allows one row per anoMes per account per unidade gestora. A
		// second row for the same month and account is rejected.
		str.append(" ALTER TABLE APLICACAOFINANCEIRA ADD CONSTRAINT UQ_AplicacaoFinanceira UNIQUE (anoMes, identificadorContaContabil, identificadorUnidadeGestora);");

		str.append("");
		// ESTORNOPAGAMENTORESTOSPAGAR ties each estorno to a BaixaPagamentoRestosAPagar row of the
		// same unidade gestora through the foreign key below. The tab inside the column list is
		// whitespace to SQL.
		str.append(" CREATE TABLE ESTORNOPAGAMENTORESTOSPAGAR (identificador INT NOT NULL, identificadorUnidadeGestora INT  NOT NULL, identificadorBaixaPagamentoRestosPagar INT NOT NULL, dataEstorno Date NOT NULL, valorEstornoPagamentoRestosPagar double NOT NULL,	competencia INT NOT NULL, PRIMARY KEY(identificadorUnidadeGestora, identificador));");
		str.append(" ALTER TABLE ESTORNOPAGAMENTORESTOSPAGAR ADD CONSTRAINT FK_ESTORNOPAGAMENTORESTOSPAGAR_BaixaPagamentoRestosAPagar FOREIGN KEY (identificadorUnidadeGestora, identificadorBaixaPagamentoRestosPagar) REFERENCES BaixaPagamentoRestosAPagar (identificadorUnidadeGestora, identificador);");
		// Two estornos of one baixa on the same dataEstorno are rejected. Estornos on different
		// dates are allowed.
		str.append(" ALTER TABLE ESTORNOPAGAMENTORESTOSPAGAR ADD CONSTRAINT UQ_EstornoPagamentoRestosPagar UNIQUE (identificadorBaixaPagamentoRestosPagar, dataEstorno, identificadorUnidadeGestora);");
		
		str.append("");
		// Created inside the script that executePatch queues first, so the TipoDesligamento
		// inserts near the end of executePatch find the table. CREATE CACHED TABLE, like ALTER
		// COLUMN ... RENAME TO above, is not standard SQL, so the script runs only on a database
		// that accepts those forms.
		str.append(" CREATE CACHED TABLE TipoDesligamento (identificador int NOT NULL PRIMARY KEY, codigoTipoDesligamento int NOT NULL, descricaoTipoDesligamento varchar(100) NOT NULL, dataAtivacao DATE NOT NULL, dataDesativacao DATE);");
		// The new column is nullable and has no default, so existing DemissaoExoneracao rows get
		// null.
		str.append(" ALTER TABLE DemissaoExoneracao ADD COLUMN identificadorTipoDesligamento int;");
		
		str.append("");
		// Returns the joined script. The trailing empty append adds nothing, so the string ends
		// with the semicolon of the last ALTER.
		return str.toString();
	}
}
