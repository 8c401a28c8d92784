/*
 * Applies the database changes for release 3.01 through one overriding method, executePatch, which
 * hands SQL strings to the DAO returned by getDBVersionControlDAO() and submits them in three
 * groups, each closed by executeBatch. The first group rewrites the text of two MENSAGEMERRO rows
 * and inserts rows into especificacaoreceita. The second sets a deactivation value on a list of
 * existing especificacaoreceita codes. The third rewrites descriptions and end values of existing
 * codes and, only when getEsferaUnidadeGestora() returns 2, also inserts one
 * EspecificacaoFonteRecurso row and deactivates a range of its codes. getVersion reports VERSAO,
 * and the constructor only forwards the session id.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Release patch built on DBVersionControlBO, which supplies the two members this class depends on:
 * getDBVersionControlDAO(), through which every SQL statement and every executeBatch call passes,
 * and getEsferaUnidadeGestora(), which decides whether the funding-source statements at the end
 * are queued. This subclass holds no state of its own beyond the VERSAO constant, so two instances
 * differ only in what the base class keeps for their session id.
 */
public class DBVersion3Release01 extends DBVersionControlBO {

	// Versão..:
	public static final String VERSAO = "3.01";

	/**
	 * Takes the session id that the base class needs and passes it on unchanged; nothing here
	 * checks it for null or empty, so any such check, if one exists, happens in
	 * DBVersionControlBO.
	 */
	public DBVersion3Release01(String sessionID) {
		// The super call must stay the first statement of the constructor, as Java requires; no
		// other field is set here, so the object is ready as soon as the base class finishes.
		super(sessionID);
	}

	/**
	 * Reports the version string of this patch by returning the public constant rather than a
	 * literal, so code that reads DBVersion3Release01.VERSAO directly and code that calls
	 * getVersion() always agree; editing VERSAO changes both at once.
	 */
	@Override
	public String getVersion() {
		// Returns the same String instance on every call; the value is the release label "3.01"
		// stored in VERSAO.
		return VERSAO;
	}

	/**
	 * Queues and submits all statements of this release in a fixed order. There is no try/catch,
	 * so any SfingeHibernateException or SfingeBusinessException raised by a DAO call or by
	 * getEsferaUnidadeGestora() leaves the method at once: statements written after the failing
	 * point are never handed to the DAO. Keeping the three executeBatch calls in place therefore
	 * keeps a failure in one group from letting the later groups run. Running the method a second
	 * time would queue the same inserts again.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		// Rewrites the message text of the MENSAGEMERRO row whose IDENTIFICADOR is 51134. The new
		// wording carries four numbered placeholders, ${1} to ${4}, in that order; if the text is
		// edited, keep the numbering unchanged so that any substitution keyed on these markers
		// still finds them. A single quote inside the text would have to be doubled, since the
		// whole value sits inside one SQL string literal. If no row has this identifier, the
		// update changes nothing and raises no SQL error.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update MENSAGEMERRO set mensagem = 'A soma do(s) estornos de empenho no valor de ${1} é maior que o valor a liquidar ${2} do empenho número ${3} unidade orçamentária ${4}' WHERE IDENTIFICADOR = 51134");

		// Rewrites the message of IDENTIFICADOR 51106. This text uses three placeholders, ${1} to
		// ${3}, each preceded by a currency marker in the wording, so the message expects three
		// amounts. Like the other statements in this method, it is only queued here; nothing
		// reaches the database until the executeBatch call that closes the first group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"UPDATE MENSAGEMERRO SET MENSAGEM = 'A Receita Contabilizada nas conta padrãos 4.1.0.0.0.00.00 + 4.2.0.0.0.00.00 + 4.9.0.0.0.00.00 (R$ ${1}) difere da Receita apurada no resultado do exercício conta 6.1.1.0.0.00.00 (R$ ${2}) em R$ ${3}.' WHERE IDENTIFICADOR = 51106;");

		// First of the especificacaoreceita inserts. No column list is given, so the five values
		// are matched to the table's columns purely by position: an integer id, an eight-digit
		// code, a quoted description, then two quoted date literals for the start and end of
		// validity. Any change to the table's column count or order would make every insert in
		// this group fail or land in the wrong columns. This row's start value is earlier than the
		// start used by most rows below.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (51235,13110100,'ALUGUÉIS DE IMÓVEIS URBANOS','2005-01-01','2050-12-31');");

		// Inserts id 70500 with code 13110200. Its code shares the first six digits with the codes
		// of the rows just above and below it (13110100 and 13119900 share five), yet its id falls
		// in the 70xxx range while those two use 51235 and 51244; the start value here is the
		// later one shared by most inserts in this group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70500,13110200,'Aluguéis de Imóveis Rurais','2007-01-01','2050-12-31');");

		// Inserts id 51244 with code 13119900, using the same earlier start value as id 51235.
		// These three opening rows have no deduction counterpart anywhere in this method.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (51244,13119900,'OUTRAS RECEITAS DE ALUGUÉIS','2005-01-01','2050-12-31');");

		// Inserts id 75110 with code 99140304. It mirrors the row inserted further down with id
		// 70110 and code 19140304: the id is 5000 higher (70110 + 5000 = 75110), the code keeps
		// the last seven digits 9140304 but starts with 9 instead of 1, and the description starts
		// with the prefix 'Dedução da(e) ' followed by that row's wording. Most 75xxx inserts in
		// this group follow the same pairing, so a new pair should keep both rules.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75110,99140304,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o limite de 1% da Dívida Ativada Contribuição sobre Movimentação Financeira','2007-01-01','2050-12-31');");

		// Pairs with id 70111, code 19140503 inserted later: 75111 − 5000 = 70111 and both codes
		// end in 9140503. Within a single batch, the order of these independent inserts does not
		// matter to either row's values.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75111,99140503,'Dedução da(e) Receita de Multa e Juros de Mora até o limite de 1% da Dívida Ativadas Contribuições para o PIS/PASEP','2007-01-01','2050-12-31');");

		// Deduction row 75139, code 99141211; its counterpart is 70139, code 19141211. The ids in
		// this run jump from 75111 to 75139, so the ids are chosen per pair, not allocated
		// sequentially as the statements appear.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75139,99141211,'Dedução da(e) Juros de Mora do FUNDAF - Dívida Ativa da Contribuição sobre aReceita de Concursos Especiais de Loterias Esportivas','2007-01-01','2050-12-31');");

		// Row 75140 / 99141212, matching 70140 / 19141212. Ids and codes rise together here: +1 on
		// the id goes with +1 on the last two code digits (99141211 → 99141212).
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75140,99141212,'Dedução da(e) Juros de Mora do FUNDAF - Dívida Ativa da Contribuição sobre aReceita de Loterias de Números','2007-01-01','2050-12-31');");

		// Row 75141 / 99141213, counterpart 70141 / 19141213; same +1 step on id and code as the
		// two rows above.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75141,99141213,'Dedução da(e) Juros de Mora do FUNDAF - Dívida Ativa da Contribuição sobre aReceita da Loteria Instantânea','2007-01-01','2050-12-31');");

		// Row 75142 / 99141214, counterpart 70142 / 19141214, the last of this run of four
		// consecutive codes from 99141211 to 99141214.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75142,99141214,'Dedução da(e) Juros de Mora do FUNDAF – Receita da Dívida Ativa de PrêmiosPrescritos de Loterias Federais','2007-01-01','2050-12-31');");

		// Row 75143 / 99149901, counterpart 70143 / 19149901. The id continues by one while the
		// code jumps from 99141214 to 99149901, so code order and id order need not move in equal
		// steps.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75143,99149901,'Dedução da(e) Multas e Juros de Mora da Dívida Ativa de Outras Contribuições –Principal','2007-01-01','2050-12-31');");

		// Row 75144 / 99149902, counterpart 70144 / 19149902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75144,99149902,'Dedução da(e) Programa de Recuperação Fiscal e do Parcelamento Especial -Multas e Juros de Mora da Dívida Ativa de Outras Contribuições','2007-01-01','2050-12-31');");

		// Row 75145 / 99150200, counterpart 70145 / 19150200.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75145,99150200,'Dedução da(e) Multas e Juros de Mora da Dívida Ativa da Receita de Exploração deRecursos Minerais','2007-01-01','2050-12-31');");

		// Row 75146 / 99150300, counterpart 70146 / 19150300.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75146,99150300,'Dedução da(e) Multas e Juros de Mora da Dívida Ativa da Receita de Outorga deDireitos de Exploração e Pesquisa Mineral','2007-01-01','2050-12-31');");

		// Row 75147 / 99159901, counterpart 70147 / 19159901.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75147,99159901,'Dedução da(e) Outras Multas e Juros de Mora da Dívida Ativa de Outras Receitas –Principal','2007-01-01','2050-12-31');");

		// Row 75148 / 99159902, counterpart 70148 / 19159902. Both descriptions are long; if the
		// description column has a length limit, the insert of either row fails rather than
		// truncating, depending on how the database handles oversized strings.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75148,99159902,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial - Outras Multas e Juros de Mora da Dívida Ativa de OutrasReceitas','2007-01-01','2050-12-31');");

		// Row 75149 / 99181400, counterpart 70149 / 19181400.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75149,99181400,'Dedução da(e) Multas e Juros de Mora da Receita de Exploração de RecursosMinerais','2007-01-01','2050-12-31');");

		// Row 75150 / 99181500, counterpart 70150 / 19181500.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75150,99181500,'Dedução da(e) Multas e Juros de Mora da Receita de Outorga de Direitos deExploração e Pesquisa Mineral','2007-01-01','2050-12-31');");

		// Row 75151 / 99195200, counterpart 70151 / 19195200.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75151,99195200,'Dedução da(e) Multas Previstas na Legislação Minerária','2007-01-01','2050-12-31');");

		// Row 75152 / 99310106, counterpart 70152 / 19310106.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75152,99310106,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Dívida Ativa do Imposto sobre a Renda – Pessoas Físicas','2007-01-01','2050-12-31');");

		// Row 75153 / 99319901, counterpart 70153 / 19319901. This closes the run of ids 75139 to
		// 75153; the next insert restarts lower at 75064.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75153,99319901,'Dedução da(e) Receita da Dívida Ativa de Outros Tributos – Principal','2007-01-01','2050-12-31');");

		// Row 75064 / 99120300 begins a second run, ids 75064 to 75109, each matching a 70xxx row
		// inserted later with the same last five id digits. Here 75064 − 5000 = 70064, whose code
		// is 19120300.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75064,99120300,'Dedução da(e) Multas e Juros de Mora da Contribuição Relativa às Atividades deComercialização de Petróleo e seus Derivados, Gás Natural e ÁlcoolCarburante','2007-01-01','2050-12-31');");

		// Row 75065 / 99120301, counterpart 70065 / 19120301.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75065,99120301,'Dedução da(e) Receita de Multas e Juros de Mora da Contribuição Relativa àsAtividades de Comercialização de Petróleo e seus Derivados, GásNatural e Álcool Carburante','2007-01-01','2050-12-31');");

		// Row 75066 / 99120302, counterpart 70066 / 19120302.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75066,99120302,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora da Contribuição Relativa àsAtividades de Comercialização de Petróleo e seus Derivados, GásNa','2007-01-01','2050-12-31');");

		// Row 75067 / 99120703, counterpart 70067 / 19120703.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75067,99120703,'Dedução da(e) Receita de Multa e Juros de Mora até o limite de 1% da Contribuiçãosobre Movimentação Financeira','2007-01-01','2050-12-31');");

		// Row 75068 / 99120704, counterpart 70068 / 19120704.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75068,99120704,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o limite de 1% da Contribuiçãosobre Movimentação Financeira','2007-01-01','2050-12-31');");

		// Row 75069 / 99123103, counterpart 70069 / 19123103.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75069,99123103,'Dedução da(e) Receita de Multa e Juros de Mora até o limite de 1% dasContribuições para os Programas de Integração Social e deFormação do Patrimônio do Servidor Público – PIS/PASEP','2007-01-01','2050-12-31');");

		// Row 75070 / 99123104, counterpart 70070 / 19123104.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75070,99123104,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o limite de 1% dasContribuições para os Programas de Integração Social e deFormação do Pa','2007-01-01','2050-12-31');");

		// Row 75071 / 99123203, counterpart 70071 / 19123203.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75071,99123203,'Dedução da(e) Receita de Multa e Juros de Mora até o limite de 1% da ContribuiçãoSocial sobre o Lucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Row 75072 / 99123204, counterpart 70072 / 19123204.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75072,99123204,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o limite de 1% da ContribuiçãoSocial sobre o Lucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Row 75073 / 99123307, counterpart 70073 / 19123307. The third group of this method
		// updates the neighbouring codes 99123301 to 99123306, so this insert and those updates
		// touch different rows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75073,99123307,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Contribuição sobre aReceita da Loteria Federal','2007-01-01','2050-12-31');");

		// Row 75074 / 99123308, counterpart 70074 / 19123308.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75074,99123308,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Contribuição sobre aReceita de Loterias Esportivas','2007-01-01','2050-12-31');");

		// Row 75075 / 99123309, counterpart 70075 / 19123309.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75075,99123309,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Contribuição sobre aReceita de Concursos Especiais de Loterias Esportivas','2007-01-01','2050-12-31');");

		// Row 75076 / 99123310, counterpart 70076 / 19123310.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75076,99123310,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Contribuição sobre aReceita de Loterias de Números','2007-01-01','2050-12-31');");

		// Row 75077 / 99123311, counterpart 70077 / 19123311.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75077,99123311,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Contribuição sobre aReceita da Loteria Instantânea','2007-01-01','2050-12-31');");

		// Row 75078 / 99123312, counterpart 70078 / 19123312.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75078,99123312,'Dedução da(e) Multas e Juros de Mora até o limite de 1% de Prêmios Prescritos deLoterias Federais','2007-01-01','2050-12-31');");

		// Row 75079 / 99123401, counterpart 70079 / 19123401.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75079,99123401,'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Contribuição para oPlano de Seguridade Social dos Servidores Públicos – CPSS','2007-01-01','2050-12-31');");

		// Row 75080 / 99123402, counterpart 70080 / 19123402.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75080,99123402,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Contribuição para oPlano de Seguridade Social dos Servidores Públicos – CPSS','2007-01-01','2050-12-31');");

		// Row 75081 / 99125101, counterpart 70081 / 19125101.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75081,99125101,'Dedução da(e) Multas e Juros de Mora excedentes a 1% da Contribuição sobreAposta em Competições Hípicas','2007-01-01','2050-12-31');");

		// Row 75082 / 99125102, counterpart 70082 / 19125102.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75082,99125102,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Contribuição sobreAposta em Competições Hípicas','2007-01-01','2050-12-31');");

		// Row 75083 / 99125301, counterpart 70083 / 19125301.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75083,99125301,'Dedução da(e) Multas e Juros de Mora excedentes a 1% da Contribuição Relativa àDespedida de Empregado sem Justa Causa','2007-01-01','2050-12-31');");

		// Row 75084 / 99125302, counterpart 70084 / 19125302.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75084,99125302,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Contribuição Relativaà Despedida de Empregado sem Justa Causa','2007-01-01','2050-12-31');");

		// Row 75085 / 99125401, counterpart 70085 / 19125401.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75085,99125401,'Dedução da(e) Multas e Juros de Mora excedentes a 1% da Contribuição sobre aRemuneração Devida ao Trabalhador','2007-01-01','2050-12-31');");

		// Row 75086 / 99125402, counterpart 70086 / 19125402.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75086,99125402,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Contribuição sobre aRemuneração Devida ao Trabalhador','2007-01-01','2050-12-31');");

		// Row 75087 / 99125500, counterpart 70087 / 19125500. Codes 99125501 to 99125514 follow in
		// the next rows, each with the id one higher than the one before.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75087,99125500,'Dedução da(e) Juros de Mora do FUNDAF – Receita de Contribuições','2007-01-01','2050-12-31');");

		// Row 75088 / 99125501, counterpart 70088 / 19125501.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75088,99125501,'Dedução da(e) Juros de Mora do FUNDAF – Receita da Contribuição para oFinanciamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Row 75089 / 99125502, counterpart 70089 / 19125502.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75089,99125502,'Dedução da(e) Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial da Contribuição para oFinanciamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Row 75090 / 99125503, counterpart 70090 / 19125503.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75090,99125503,'Dedução da(e) Juros de Mora do FUNDAF - Receita da Contribuição sobreMovimentação Financeira','2007-01-01','2050-12-31');");

		// Row 75091 / 99125504, counterpart 70091 / 19125504.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75091,99125504,'Dedução da(e) Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial da Contribuição sobreMovimentação Financeira','2007-01-01','2050-12-31');");

		// Row 75092 / 99125505, counterpart 70092 / 19125505.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75092,99125505,'Dedução da(e) Juros de Mora do FUNDAF – Receita das Contribuições para osProgramas de Integração Social e de Formação do Patrimônio doServidor Público','2007-01-01','2050-12-31');");

		// Row 75093 / 99125506, counterpart 70093 / 19125506. The two descriptions of this pair
		// end at different points, so only their opening wording matches after the deduction
		// prefix.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75093,99125506,'Dedução da(e) Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial das Contribuições para osProgramas de Integração Social e de Formação do Patrimônio doServi','2007-01-01','2050-12-31');");

		// Row 75094 / 99125507, counterpart 70094 / 19125507.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75094,99125507,'Dedução da(e) Juros de Mora do FUNDAF - Receita da Contribuição Social sobre oLucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Row 75095 / 99125508, counterpart 70095 / 19125508.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75095,99125508,'Dedução da(e) Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial da Contribuição Social sobre oLucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Row 75096 / 99125509, counterpart 70096 / 19125509.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75096,99125509,'Dedução da(e) Juros de Mora do FUNDAF – Contribuição sobre a Receita daLoteria Federal','2007-01-01','2050-12-31');");

		// Row 75097 / 99125510, counterpart 70097 / 19125510.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75097,99125510,'Dedução da(e) Juros de Mora do FUNDAF - Contribuição sobre a Receita deLoterias Esportivas','2007-01-01','2050-12-31');");

		// Row 75098 / 99125511, counterpart 70098 / 19125511.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75098,99125511,'Dedução da(e) Juros de Mora do FUNDAF - Contribuição sobre a Receita deConcursos Especiais de Loterias Esportivas','2007-01-01','2050-12-31');");

		// Row 75099 / 99125512, counterpart 70099 / 19125512.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75099,99125512,'Dedução da(e) Juros de Mora do FUNDAF - Contribuição sobre a Receita deLoterias de Números','2007-01-01','2050-12-31');");

		// Row 75100 / 99125513, counterpart 70100 / 19125513.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75100,99125513,'Dedução da(e) Juros de Mora do FUNDAF - Contribuição sobre a Receita da LoteriaInstantânea','2007-01-01','2050-12-31');");

		// Row 75101 / 99125514, counterpart 70101 / 19125514, ending the run that started at
		// 99125500: fifteen codes, ids 75087 to 75101.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75101,99125514,'Dedução da(e) Juros de Mora do FUNDAF – Receita de Prêmios Prescritos deLoterias Federais','2007-01-01','2050-12-31');");

		// Row 75102 / 99129901, counterpart 70102 / 19129901.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75102,99129901,'Dedução da(e) Multas e Juros de Mora de Outras Contribuições – Principal','2007-01-01','2050-12-31');");

		// Row 75103 / 99129902, counterpart 70103 / 19129902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75103,99129902,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora de Outras Contribuições','2007-01-01','2050-12-31');");

		// Row 75104 / 99130206, counterpart 70104 / 19130206.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75104,99130206,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora da Dívida Ativa do Imposto sobrea Renda – Pessoas Físicas','2007-01-01','2050-12-31');");

		// Row 75105 / 99140103, counterpart 70105 / 19140103.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75105,99140103,'Dedução da(e) Receita de Multa e Juros de Mora até o limite de 1% da Dívida Ativada Contribuição para o Financiamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Row 75106 / 99140104, counterpart 70106 / 19140104.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75106,99140104,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o limite de 1% da Dívida Ativada Contribuição para o Financiamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Row 75107 / 99140201, counterpart 70107 / 19140201.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75107,99140201,'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição do Salário-Educação','2007-01-01','2050-12-31');");

		// Row 75108 / 99140202, counterpart 70108 / 19140202.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75108,99140202,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição do Salário-Educação','2007-01-01','2050-12-31');");

		// Row 75109 / 99140303, counterpart 70109 / 19140303. This ends the second run; with the
		// earlier rows 75110 and 75111, ids 75064 to 75111 form one unbroken sequence split across
		// two places in the method.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75109,99140303,'Dedução da(e) Receita de Multa e Juros de Mora até o limite de 1% da Dívida Ativada Contribuição sobre Movimentação Financeira','2007-01-01','2050-12-31');");

		// Start of the non-deduction 70xxx rows. Id 70001, code 11120411; its deduction pair is
		// inserted later as 75001 / 91120411, following the same id + 5000 and leading-digit-9
		// rule described for the first deduction row.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70001,11120411,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Imposto sobre a Renda – Pessoas Físicas','2007-01-01','2050-12-31');");

		// Id 70002, code 11130302; deduction pair 75002 / 91130302 appears later in this group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70002,11130302,'Receita do Programa de Recuperação Fiscal de do ParcelamentoEspecial – Imposto sobre Operações de Crédito, Câmbio e Seguro,ou Relativas a Títulos ou Valores Mobiliários – Comercialização doOuro','2007-01-01','2050-12-31');");

		// Id 70027, code 12209901; deduction pair 75027 / 92209901. The ids jump from 70002 to
		// 70027, and the rows 70003 to 70008 and 70026 are inserted further down, so ids are not
		// written in ascending order.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70027,12209901,'Outras Contribuições Econômicas – Principal','2007-01-01','2050-12-31');");

		// Id 70028, code 12209902; deduction pair 75028 / 92209902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70028,12209902,'Programa de Recuperação Fiscal e do Parcelamento Especial –Outras Contribuições Econômicas','2007-01-01','2050-12-31');");

		// Id 70029, code 13310100; deduction pair 75029 / 93310100. The third group later gives
		// code 13310000 a new description and end value while this insert creates 13310100, which
		// shares its first five digits.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70029,13310100,'Receita de Concessões e Permissões – Serviços de Transporte','2007-01-01','2050-12-31');");

		// Id 70030, code 13310101; deduction pair 75030 / 93310101.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70030,13310101,'Receita de Outorga dos Serviços de Transporte Ferroviário','2007-01-01','2050-12-31');");

		// Id 70031, code 13310102; deduction pair 75031 / 93310102.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70031,13310102,'Receita de Outorga dos Serviços de Transportes RodoviárioInterestadual e Internacional de Passageiros','2007-01-01','2050-12-31');");

		// Id 70032, code 13310103; deduction pair 75032 / 93310103.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70032,13310103,'Receita de Outorga dos Serviços de Transporte Metroviário dePassageiros','2007-01-01','2050-12-31');");

		// Id 70033, code 13310104; deduction pair 75033 / 93310104.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70033,13310104,'Receita de Outorga dos Serviços de Transporte Marítimo dePassageiros','2007-01-01','2050-12-31');");

		// Id 70034, code 13310105; deduction pair 75034 / 93310105.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70034,13310105,'Receita de Outorga dos Serviços de Transporte Coletivo Local eIntermunicipal','2007-01-01','2050-12-31');");

		// Id 70035, code 13310199; deduction pair 75035 / 93310199. The code jumps from ...105 to
		// ...199 while the id rises by only one.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70035,13310199,'Outras Receitas de Concessões e Permissões – Serviços deTransporte','2007-01-01','2050-12-31');");

		// Id 70036, code 13310200; deduction pair 75036 / 93310200.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70036,13310200,'Receita de Concessões e Permissões – Serviços de Comunicação','2007-01-01','2050-12-31');");

		// Id 70037, code 13310201; deduction pair 75037 / 93310201.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70037,13310201,'Receita de Outorga dos Serviços de Telecomunicações','2007-01-01','2050-12-31');");

		// Id 70038, code 13310202; deduction pair 75038 / 93310202.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70038,13310202,'Receita de Outorga dos Serviços de Radiodifusão Sonora e de Sonse Imagens','2007-01-01','2050-12-31');");

		// Id 70039, code 13310203; deduction pair 75039 / 93310203.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70039,13310203,'Receita de Outorga do Direito de uso de Radiofreqüência','2007-01-01','2050-12-31');");

		// Id 70040, code 13310204; deduction pair 75040 / 93310204.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70040,13310204,'Receita de Transferência de Concessão, de Permissão ou deAutorização de Telecomunicações ou de Uso de Radiofreqüência','2007-01-01','2050-12-31');");

		// Id 70041, code 13310299; deduction pair 75041 / 93310299.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70041,13310299,'Outras Receitas de Concessões e Permissões – Serviços deComunicação','2007-01-01','2050-12-31');");

		// Id 70042, code 13310300; deduction pair 75042 / 93310300.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70042,13310300,'Receita de Outorga para Exploração dos Serviços de EnergiaElétrica','2007-01-01','2050-12-31');");

		// Id 70043, code 13319900; deduction pair 75043 / 93319900.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70043,13319900,'Outras Receitas de Concessões e Permissões – Serviços','2007-01-01','2050-12-31');");

		// Id 70044, code 13320100; deduction pair 75044 / 93320100. Code 13320000, which shares
		// the first four digits, gets a new description in the third group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70044,13320100,'Receita de Outorga dos Serviços de Exploração e Produção dePetróleo e Gás Natural','2007-01-01','2050-12-31');");

		// Id 70045, code 13320101; deduction pair 75045 / 93320101.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70045,13320101,'Bônus de Assinatura de Contrato de Concessão','2007-01-01','2050-12-31');");

		// Id 70046, code 13320102; deduction pair 75046 / 93320102.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70046,13320102,'Pagamento pela Retenção de Área para Exploração ou Produção','2007-01-01','2050-12-31');");

		// Id 70047, code 13320200; deduction pair 75047 / 93320200.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70047,13320200,'Receita de Outorga de Direitos de Uso de Recursos Hídricos','2007-01-01','2050-12-31');");

		// Id 70048, code 13320300; deduction pair 75048 / 93320300.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70048,13320300,'Receita de Outorga de Direitos de Exploração e Pesquisa Mineral','2007-01-01','2050-12-31');");

		// Id 70049, code 13329900; deduction pair 75049 / 93329900.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70049,13329900,'Outras Receitas de Concessões e Permissões – Recursos Naturais','2007-01-01','2050-12-31');");

		// Id 70050, code 13330100; deduction pair 75050 / 93330100.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70050,13330100,'Receita de Concessão de Direito Real de Uso de Área Pública','2007-01-01','2050-12-31');");

		// Id 70051, code 13339900; deduction pair 75051 / 93339900, which is inserted before the
		// pairs for 70029 to 70050 in the statements further down.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70051,13339900,'Outras Receitas de Concessões e Permissões – Direitos de Uso deBens Públicos','2007-01-01','2050-12-31');");

		// Id 70052, code 16003200; deduction pair 75052 / 96003200.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70052,16003200,'Serviços de Cadastro da Atividade Mineral','2007-01-01','2050-12-31');");

		// Id 70053, code 16005600; deduction pair 75053 / 96005600. The second group deactivates
		// the nearby codes 16004900 to 16005500 and 16009800, none of which equals this inserted
		// code.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70053,16005600,'Certificação e Homologação da Atividade Mineral','2007-01-01','2050-12-31');");

		// Id 70055, code 17213700. This row and the next two share one description and differ only
		// in id and code (17213700, 17223700, 17233700), so a lookup by description alone would
		// match three rows; each has its own deduction pair 75055, 75057 and 75058.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70055,17213700,'Transferências a Consórcios Públicos','2007-01-01','2050-12-31');");

		// Id 70057, code 17223700; same description as the row above, deduction pair 75057 /
		// 97223700.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70057,17223700,'Transferências a Consórcios Públicos','2007-01-01','2050-12-31');");

		// Id 70058, code 17233700; third row with the same description, deduction pair 75058 /
		// 97233700.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70058,17233700,'Transferências a Consórcios Públicos','2007-01-01','2050-12-31');");

		// Id 70059, code 19110206; deduction pair 75059 / 99110206.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70059,19110206,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora do Imposto sobre a Renda –Pessoas Físicas','2007-01-01','2050-12-31');");

		// Id 70061, code 19119902; deduction pair 75061 / 99119902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70061,19119902,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora de Outros Tributos','2007-01-01','2050-12-31');");

		// Id 70062, code 19120103; deduction pair 75062 / 99120103.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70062,19120103,'Receita de Multa e Juros de Mora até o Limite de 1% daContribuição para o Financiamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Id 70063, code 19120104; deduction pair 75063 / 99120104.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70063,19120104,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o Limite de 1% daContribuição para o Financiamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Id 70064, code 19120300; its deduction pair 75064 / 99120300 was already queued earlier
		// in this group. From here to id 70109 each row pairs with an earlier 75xxx insert.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70064,19120300,'Multas e Juros de Mora da Contribuição Relativa às Atividades deComercialização de Petróleo e seus Derivados, Gás Natural e ÁlcoolCarburante','2007-01-01','2050-12-31');");

		// Id 70065, code 19120301; pair 75065 / 99120301 is queued above.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70065,19120301,'Receita de Multas e Juros de Mora da Contribuição Relativa àsAtividades de Comercialização de Petróleo e seus Derivados, GásNatural e Álcool Carburante','2007-01-01','2050-12-31');");

		// Id 70066, code 19120302; pair 75066 / 99120302.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70066,19120302,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora da Contribuição Relativa àsAtividades de Comercialização de Petróleo e seus Derivados, GásNatural e Álcool ','2007-01-01','2050-12-31');");

		// Id 70067, code 19120703; pair 75067 / 99120703. The third group updates 19120701 and
		// 19120702, next to this code but different rows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70067,19120703,'Receita de Multa e Juros de Mora até o limite de 1% da Contribuiçãosobre Movimentação Financeira','2007-01-01','2050-12-31');");

		// Id 70068, code 19120704; pair 75068 / 99120704.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70068,19120704,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o limite de 1% da Contribuiçãosobre Movimentação Financeira','2007-01-01','2050-12-31');");

		// Id 70069, code 19123103; pair 75069 / 99123103.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70069,19123103,'Receita de Multa e Juros de Mora até o limite de 1% dasContribuições para os Programas de Integração Social e deFormação do Patrimônio do Servidor Público – PIS/PASEP','2007-01-01','2050-12-31');");

		// Id 70070, code 19123104; pair 75070 / 99123104.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70070,19123104,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o limite de 1% dasContribuições para os Programas de Integração Social e deFormação do Patrimônio do Ser','2007-01-01','2050-12-31');");

		// Id 70071, code 19123203; pair 75071 / 99123203.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70071,19123203,'Receita de Multa e Juros de Mora até o limite de 1% da ContribuiçãoSocial sobre o Lucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Id 70072, code 19123204; pair 75072 / 99123204.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70072,19123204,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o limite de 1% da ContribuiçãoSocial sobre o Lucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Id 70073, code 19123307; pair 75073 / 99123307.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70073,19123307,'Multas e Juros de Mora até o limite de 1% da Contribuição sobre aReceita da Loteria Federal','2007-01-01','2050-12-31');");

		// Id 70074, code 19123308; pair 75074 / 99123308.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70074,19123308,'Multas e Juros de Mora até o limite de 1% da Contribuição sobre aReceita de Loterias Esportivas','2007-01-01','2050-12-31');");

		// Id 70075, code 19123309; pair 75075 / 99123309.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70075,19123309,'Multas e Juros de Mora até o limite de 1% da Contribuição sobre aReceita de Concursos Especiais de Loterias Esportivas','2007-01-01','2050-12-31');");

		// Id 70076, code 19123310; pair 75076 / 99123310.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70076,19123310,'Multas e Juros de Mora até o limite de 1% da Contribuição sobre aReceita de Loterias de Números','2007-01-01','2050-12-31');");

		// Id 70077, code 19123311; pair 75077 / 99123311.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70077,19123311,'Multas e Juros de Mora até o limite de 1% da Contribuição sobre aReceita da Loteria Instantânea','2007-01-01','2050-12-31');");

		// Id 70078, code 19123312; pair 75078 / 99123312.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70078,19123312,'Multas e Juros de Mora até o limite de 1% de Prêmios Prescritos deLoterias Federais','2007-01-01','2050-12-31');");

		// Id 70079, code 19123401; pair 75079 / 99123401.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70079,19123401,'Multas e Juros de Mora Excedentes a 1% da Contribuição para oPlano de Seguridade Social dos Servidores Públicos – CPSS','2007-01-01','2050-12-31');");

		// Id 70080, code 19123402; pair 75080 / 99123402.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70080,19123402,'Multas e Juros de Mora até o limite de 1% da Contribuição para oPlano de Seguridade Social dos Servidores Públicos – CPSS','2007-01-01','2050-12-31');");

		// Id 70081, code 19125101; pair 75081 / 99125101.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70081,19125101,'Multas e Juros de Mora excedentes a 1% da Contribuição sobreAposta em Competições Hípicas','2007-01-01','2050-12-31');");

		// Id 70082, code 19125102; pair 75082 / 99125102.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70082,19125102,'Multas e Juros de Mora até o limite de 1% da Contribuição sobreAposta em Competições Hípicas','2007-01-01','2050-12-31');");

		// Id 70083, code 19125301; pair 75083 / 99125301.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70083,19125301,'Multas e Juros de Mora excedentes a 1% da Contribuição Relativa àDespedida de Empregado sem Justa Causa','2007-01-01','2050-12-31');");

		// Id 70084, code 19125302; pair 75084 / 99125302.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70084,19125302,'Multas e Juros de Mora até o limite de 1% da Contribuição Relativaà Despedida de Empregado sem Justa Causa','2007-01-01','2050-12-31');");

		// Id 70085, code 19125401; pair 75085 / 99125401.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70085,19125401,'Multas e Juros de Mora excedentes a 1% da Contribuição sobre aRemuneração Devida ao Trabalhador','2007-01-01','2050-12-31');");

		// Id 70086, code 19125402; pair 75086 / 99125402.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70086,19125402,'Multas e Juros de Mora até o limite de 1% da Contribuição sobre aRemuneração Devida ao Trabalhador','2007-01-01','2050-12-31');");

		// Id 70087, code 19125500; pair 75087 / 99125500.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70087,19125500,'Juros de Mora do FUNDAF – Receita de Contribuições','2007-01-01','2050-12-31');");

		// Id 70088, code 19125501; pair 75088 / 99125501.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70088,19125501,'Juros de Mora do FUNDAF – Receita da Contribuição para oFinanciamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Id 70089, code 19125502; pair 75089 / 99125502.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70089,19125502,'Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial da Contribuição para oFinanciamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Id 70090, code 19125503; pair 75090 / 99125503.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70090,19125503,'Juros de Mora do FUNDAF - Receita da Contribuição sobreMovimentação Financeira','2007-01-01','2050-12-31');");

		// Id 70091, code 19125504; pair 75091 / 99125504.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70091,19125504,'Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial da Contribuição sobreMovimentação Financeira','2007-01-01','2050-12-31');");

		// Id 70092, code 19125505; pair 75092 / 99125505.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70092,19125505,'Juros de Mora do FUNDAF – Receita das Contribuições para osProgramas de Integração Social e de Formação do Patrimônio doServidor Público','2007-01-01','2050-12-31');");

		// Id 70093, code 19125506; pair 75093 / 99125506.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70093,19125506,'Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial das Contribuições para osProgramas de Integração Social e de Formação do Patrimônio doServidor Público','2007-01-01','2050-12-31');");

		// Id 70094, code 19125507; pair 75094 / 99125507.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70094,19125507,'Juros de Mora do FUNDAF - Receita da Contribuição Social sobre oLucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Id 70095, code 19125508; pair 75095 / 99125508.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70095,19125508,'Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial da Contribuição Social sobre oLucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Id 70096, code 19125509; pair 75096 / 99125509.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70096,19125509,'Juros de Mora do FUNDAF – Contribuição sobre a Receita daLoteria Federal','2007-01-01','2050-12-31');");

		// Id 70097, code 19125510; pair 75097 / 99125510.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70097,19125510,'Juros de Mora do FUNDAF - Contribuição sobre a Receita deLoterias Esportivas','2007-01-01','2050-12-31');");

		// Id 70098, code 19125511; pair 75098 / 99125511.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70098,19125511,'Juros de Mora do FUNDAF - Contribuição sobre a Receita deConcursos Especiais de Loterias Esportivas','2007-01-01','2050-12-31');");

		// Id 70099, code 19125512; pair 75099 / 99125512.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70099,19125512,'Juros de Mora do FUNDAF - Contribuição sobre a Receita deLoterias de Números','2007-01-01','2050-12-31');");

		// Id 70100, code 19125513; pair 75100 / 99125513.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70100,19125513,'Juros de Mora do FUNDAF - Contribuição sobre a Receita da LoteriaInstantânea','2007-01-01','2050-12-31');");

		// Id 70101, code 19125514; pair 75101 / 99125514.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70101,19125514,'Juros de Mora do FUNDAF – Receita de Prêmios Prescritos deLoterias Federais','2007-01-01','2050-12-31');");

		// Id 70102, code 19129901; pair 75102 / 99129901.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70102,19129901,'Multas e Juros de Mora de Outras Contribuições – Principal','2007-01-01','2050-12-31');");

		// Id 70103, code 19129902; pair 75103 / 99129902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70103,19129902,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora de Outras Contribuições','2007-01-01','2050-12-31');");

		// Id 70104, code 19130206; pair 75104 / 99130206.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70104,19130206,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora da Dívida Ativa do Imposto sobrea Renda – Pessoas Físicas','2007-01-01','2050-12-31');");

		// Id 70105, code 19140103; pair 75105 / 99140103. The third group updates 19140101 and
		// 19140102, beside this code but different rows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70105,19140103,'Receita de Multa e Juros de Mora até o limite de 1% da Dívida Ativada Contribuição para o Financiamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Id 70106, code 19140104; pair 75106 / 99140104.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70106,19140104,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o limite de 1% da Dívida Ativada Contribuição para o Financiamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Id 70107, code 19140201; pair 75107 / 99140201.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70107,19140201,'Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição do Salário-Educação','2007-01-01','2050-12-31');");

		// Id 70108, code 19140202; pair 75108 / 99140202.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70108,19140202,'Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição do Salário-Educação','2007-01-01','2050-12-31');");

		// Id 70109, code 19140303; pair 75109 / 99140303.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70109,19140303,'Receita de Multa e Juros de Mora até o limite de 1% da Dívida Ativada Contribuição sobre Movimentação Financeira','2007-01-01','2050-12-31');");

		// Id 70110, code 19140304; its pair 75110 / 99140304 is the very first deduction insert of
		// this group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70110,19140304,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o limite de 1% da Dívida Ativada Contribuição sobre Movimentação Financeira','2007-01-01','2050-12-31');");

		// Id 70111, code 19140503; pair 75111 / 99140503, also queued near the start.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70111,19140503,'Receita de Multa e Juros de Mora até o limite de 1% da Dívida Ativadas Contribuições para o PIS/PASEP','2007-01-01','2050-12-31');");

		// Id 70112, code 19140504; from here the deduction pairs (75112 onward) are queued later
		// in this group instead of earlier.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70112,19140504,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o limite de 1% da Dívida Ativadas Contribuições para o PIS/PASEP','2007-01-01','2050-12-31');");

		// Id 70113, code 19140603; pair 75113 / 99140603.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70113,19140603,'Receita de Multa e Juros de Mora até o limite de 1% da Dívida Ativada Contribuição Social sobre o Lucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Id 70114, code 19140604; pair 75114 / 99140604.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70114,19140604,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o limite de 1% da Dívida Ativada Contribuição Social sobre o Lucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Id 70115, code 19140707; pair 75115 / 99140707. The third group updates 19140701 to
		// 19140706, so this insert and those updates do not overlap.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70115,19140707,'Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição sobre a Receita da Loteria Federal','2007-01-01','2050-12-31');");

		// Id 70116, code 19140708; pair 75116 / 99140708.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70116,19140708,'Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição sobre a Receita de Loterias Esportivas','2007-01-01','2050-12-31');");

		// Id 70117, code 19140709; pair 75117 / 99140709.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70117,19140709,'Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição sobre a Receita de Concursos Especiais de LoteriasEsportivas','2007-01-01','2050-12-31');");

		// Id 70118, code 19140710; pair 75118 / 99140710.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70118,19140710,'Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição sobre a Receita de Loterias de Números','2007-01-01','2050-12-31');");

		// Id 70119, code 19140711; pair 75119 / 99140711.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70119,19140711,'Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição sobre a Receita da Loteria Instantânea','2007-01-01','2050-12-31');");

		// Id 70120, code 19140712; pair 75120 / 99140712.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70120,19140712,'Multas e Juros de Mora até o limite de 1% da Dívida Ativa dePrêmios Prescritos de Loterias Federais','2007-01-01','2050-12-31');");

		// Id 70121, code 19140801; pair 75121 / 99140801.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70121,19140801,'Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição Relativa à Despedida do Empregado sem Justa Causa','2007-01-01','2050-12-31');");

		// Id 70122, code 19140802; pair 75122 / 99140802.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70122,19140802,'Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição Relativa à Despedida do Empregado sem Justa Causa','2007-01-01','2050-12-31');");

		// Id 70123, code 19140901; pair 75123 / 99140901.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70123,19140901,'Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição sobre a Remuneração Devida ao Trabalhador','2007-01-01','2050-12-31');");

		// Id 70124, code 19140902; pair 75124 / 99140902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70124,19140902,'Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição sobre a Remuneração Devida ao Trabalhador','2007-01-01','2050-12-31');");

		// Id 70127, code 19141102; pair 75127 / 99141102. The 19141101 row uses id 70380 and is
		// inserted further down, so neighbouring codes need not have neighbouring ids.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70127,19141102,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial - Multas e Juros de Mora da Dívida Ativa da ContribuiçãoRelativa às Atividades de Comercialização de Petróleo e seusDerivados, Gás N','2007-01-01','2050-12-31');");

		// Id 70129, code 19141201; pair 75129 / 99141201. The third group rewrites the description
		// of 19141200 in the same family of codes.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70129,19141201,'Juros de Mora do FUNDAF – Receita da Dívida Ativa daContribuição para o Financiamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Id 70130, code 19141202; pair 75130 / 99141202.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70130,19141202,'Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial da Dívida Ativa da Contribuiçãopara o Financiamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Id 70131, code 19141203; pair 75131 / 99141203.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70131,19141203,'Juros de Mora do FUNDAF – Receita da Dívida Ativa daContribuição sobre Movimentação Financeira','2007-01-01','2050-12-31');");

		// Id 70132, code 19141204; pair 75132 / 99141204.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70132,19141204,'Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial da Dívida Ativa da Contribuiçãosobre Movimentação Financeira','2007-01-01','2050-12-31');");

		// Id 70133, code 19141205; pair 75133 / 99141205.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70133,19141205,'Juros de Mora do FUNDAF – Receita da Dívida Ativa dasContribuições para os Programas de Integração Social e deFormação do Patrimônio do Servidor Público','2007-01-01','2050-12-31');");

		// Id 70134, code 19141206; pair 75134 / 99141206.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70134,19141206,'Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial da Dívida Ativa dasContribuições para os Programas de Integração Social e deFormação do Serv','2007-01-01','2050-12-31');");

		// Id 70135, code 19141207; pair 75135 / 99141207.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70135,19141207,'Juros de Mora do FUNDAF - Receita da Dívida Ativa da ContribuiçãoSocial sobre o Lucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Id 70136, code 19141208; pair 75136 / 99141208.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70136,19141208,'Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial da Dívida Ativa da ContribuiçãoSocial sobre o Lucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Id 75501 with code 22119900. Unlike the other 75xxx rows, its code does not begin with 9
		// and its description carries no deduction prefix, and no 70501 row is inserted, so the
		// pairing rule does not apply to it.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75501,22119900,'Receita de Outros Títulos Imobiliários','2007-01-01','2050-12-31');");

		// Id 70137, code 19141209; pair 75137 / 99141209. It resumes the 701xx run that the 75501
		// row interrupted; order within the batch does not change the stored values.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70137,19141209,'Juros de Mora do FUNDAF – Dívida Ativa da Contribuição sobre aReceita da Loteria Federal','2007-01-01','2050-12-31');");

		// Id 70138, code 19141210; pair 75138 / 99141210.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70138,19141210,'Juros de Mora do FUNDAF - Dívida Ativa da Contribuição sobre aReceita de Loterias Esportivas','2007-01-01','2050-12-31');");

		// Id 70139, code 19141211; pair 75139 / 99141211, queued near the start of the group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70139,19141211,'Juros de Mora do FUNDAF - Dívida Ativa da Contribuição sobre aReceita de Concursos Especiais de Loterias Esportivas','2007-01-01','2050-12-31');");

		// Id 70140, code 19141212; pair 75140 / 99141212.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70140,19141212,'Juros de Mora do FUNDAF - Dívida Ativa da Contribuição sobre aReceita de Loterias de Números','2007-01-01','2050-12-31');");

		// Id 70141, code 19141213; pair 75141 / 99141213.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70141,19141213,'Juros de Mora do FUNDAF - Dívida Ativa da Contribuição sobre aReceita da Loteria Instantânea','2007-01-01','2050-12-31');");

		// Id 70142, code 19141214; pair 75142 / 99141214.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70142,19141214,'Juros de Mora do FUNDAF – Receita da Dívida Ativa de PrêmiosPrescritos de Loterias Federais','2007-01-01','2050-12-31');");

		// Id 70143, code 19149901; pair 75143 / 99149901.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70143,19149901,'Multas e Juros de Mora da Dívida Ativa de Outras Contribuições –Principal','2007-01-01','2050-12-31');");

		// Id 70144, code 19149902; pair 75144 / 99149902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70144,19149902,'Programa de Recuperação Fiscal e do Parcelamento Especial -Multas e Juros de Mora da Dívida Ativa de Outras Contribuições','2007-01-01','2050-12-31');");

		// Id 70145, code 19150200; pair 75145 / 99150200.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70145,19150200,'Multas e Juros de Mora da Dívida Ativa da Receita de Exploração deRecursos Minerais','2007-01-01','2050-12-31');");

		// Id 70146, code 19150300; pair 75146 / 99150300.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70146,19150300,'Multas e Juros de Mora da Dívida Ativa da Receita de Outorga deDireitos de Exploração e Pesquisa Mineral','2007-01-01','2050-12-31');");

		// Id 70147, code 19159901; pair 75147 / 99159901.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70147,19159901,'Outras Multas e Juros de Mora da Dívida Ativa de Outras Receitas –Principal','2007-01-01','2050-12-31');");

		// Id 70148, code 19159902; pair 75148 / 99159902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70148,19159902,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial - Outras Multas e Juros de Mora da Dívida Ativa de OutrasReceitas','2007-01-01','2050-12-31');");

		// Id 70149, code 19181400; pair 75149 / 99181400.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70149,19181400,'Multas e Juros de Mora da Receita de Exploração de RecursosMinerais','2007-01-01','2050-12-31');");

		// Id 70150, code 19181500; pair 75150 / 99181500.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70150,19181500,'Multas e Juros de Mora da Receita de Outorga de Direitos deExploração e Pesquisa Mineral','2007-01-01','2050-12-31');");

		// Id 70151, code 19195200; pair 75151 / 99195200.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70151,19195200,'Multas Previstas na Legislação Minerária','2007-01-01','2050-12-31');");

		// Id 70152, code 19310106; pair 75152 / 99310106.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70152,19310106,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Dívida Ativa do Imposto sobre a Renda – Pessoas Físicas','2007-01-01','2050-12-31');");

		// Id 70153, code 19319901; pair 75153 / 99319901, the last of the pairs queued before this
		// row.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70153,19319901,'Receita da Dívida Ativa de Outros Tributos – Principal','2007-01-01','2050-12-31');");

		// Id 70154, code 19319902; pair 75154 / 99319902, queued later.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70154,19319902,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial - Receita da Dívida Ativa de Outros Tributos','2007-01-01','2050-12-31');");

		// Id 70155, code 19321601; pair 75155 / 99321601.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70155,19321601,'Receita da Dívida Ativa de Outras Contribuições - Principal','2007-01-01','2050-12-31');");

		// Id 70156, code 19321602; pair 75156 / 99321602.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70156,19321602,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial - Dívida Ativa de Outras Contribuições','2007-01-01','2050-12-31');");

		// Id 70157, code 19322000; pair 75157 / 99322000.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70157,19322000,'Receita da Dívida Ativa da Contribuição Relativa às Atividades deComercialização de Petróleo e seus Derivados, Gás Natural e ÁlcoolCarburante','2007-01-01','2050-12-31');");

		// Id 70158, code 19322001; pair 75158 / 99322001. Its description repeats the row above
		// and adds a final word, so the two rows differ in code and in that last word.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70158,19322001,'Receita da Dívida Ativa da Contribuição Relativa às Atividades deComercialização de Petróleo e seus Derivados, Gás Natural e ÁlcoolCarburante – Principal','2007-01-01','2050-12-31');");

		// Id 70159, code 19322002; pair 75159 / 99322002.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70159,19322002,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial - Dívida Ativa da Contribuição Relativa às Atividades deComercialização de Petróleo e seus Derivados, Gás Natural e ÁlcoolCarburante','2007-01-01','2050-12-31');");

		// Id 70160, code 19329901; pair 75160 / 99329901.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70160,19329901,'Receita da Dívida Ativa Não-Tributária de Outras Receitas –Principal','2007-01-01','2050-12-31');");

		// Id 70161, code 19329902; pair 75161 / 99329902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70161,19329902,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial - Receita da Dívida Ativa Não Tributária de Outras Receitas','2007-01-01','2050-12-31');");

		// Id 70164, code 22120103; pair 75164 / 92120103. Here the counterpart code swaps a
		// leading 2 for 9, not a leading 1. The third group gives 22120100 a new description,
		// while the second group deactivates 22120200, 22120400, 22120500 and 22120600.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70164,22120103,'Alienação de Estoques Destinados a Vendas em Balcão – PGPM','2007-01-01','2050-12-31');");

		// Id 70169, code 22120303; pair 75169 / 92120303. Code 22120300 receives a new description
		// in the third group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70169,22120303,'Alienação de Estoques Adquiridos em Consignação –Comercialização','2007-01-01','2050-12-31');");

		// Id 70184, code 24213700; pair 75184 / 94213700. This row and the next two repeat the
		// shared description seen for 17213700 to 17233700 under different codes, so that
		// description alone matches six inserted rows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70184,24213700,'Transferências a Consórcios Públicos','2007-01-01','2050-12-31');");

		// Id 70185, code 24223700; pair 75185 / 94223700.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70185,24223700,'Transferências a Consórcios Públicos','2007-01-01','2050-12-31');");

		// Id 70186, code 24233700; pair 75186 / 94233700.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70186,24233700,'Transferências a Consórcios Públicos','2007-01-01','2050-12-31');");

		// Id 70350, code 22120101; pair 75350 / 92120101. Ids jump from 70186 to 70350 while the
		// codes return to the 221201xx family.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70350,22120101,'Alienação de Estoques Reguladores – PGPM','2007-01-01','2050-12-31');");

		// Id 70351, code 22120102; pair 75351 / 92120102.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70351,22120102,'Alienação de Estoques Estratégicos – PGPM','2007-01-01','2050-12-31');");

		// Id 70353, code 22120301; pair 75353 / 92120301.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70353,22120301,'Alienação de Estoques Destinados a Programas Sociais eInstitucionais – Comercialização','2007-01-01','2050-12-31');");

		// Id 70356, code 22120701; pair 75356 / 92120701. Code 22120700 gets a new description in
		// the third group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70356,22120701,'Alienação de Estoques Adquiridos para Combate à Fome eSegurança Alimentar','2007-01-01','2050-12-31');");

		// Id 70357, code 22120702; pair 75357 / 92120702.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70357,22120702,'Alienação de Estoques Adquiridos da Agricultura Familiar','2007-01-01','2050-12-31');");

		// Id 70358, code 22120900; pair 75358 / 92120900.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70358,22120900,'Alienação de Estoques de Café – FUNCAFÉ','2007-01-01','2050-12-31');");

		// Id 70359, code 22120901; pair 75359 / 92120901.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70359,22120901,'Alienação de Estoques do Tesouro Afetos ao FUNCAFÉ','2007-01-01','2050-12-31');");

		// Id 70360, code 22120902; pair 75360 / 92120902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70360,22120902,'Alienação de Estoques Próprios do FUNCAFÉ','2007-01-01','2050-12-31');");

		// Id 70378, code 17213600. Its 9-prefixed code, 97213600, is inserted two rows below under
		// id 70381 rather than 75378, and that description does not use the usual deduction
		// prefix, so here the id + 5000 rule does not hold.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70378,17213600,'Transferência Financeira do ICMS – Desoneração – L.C. Nº 87/96','2007-01-01','2050-12-31');");

		// Id 70379, code 17219900; pair 75379 / 97219900 follows the usual rule. The second group
		// deactivates 17210900, 17210901 and 17210999, which differ from this code.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70379,17219900,'Outras Transferências da União','2007-01-01','2050-12-31');");

		// Id 70380, code 19141101; pair 75380 / 99141101.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70380,19141101,'Receita de Multas e Juros de Mora da Dívida Ativa da ContribuiçãoRelativa às Atividades de Comercialização de Petróleo e seusDerivados, Gás Natural e Álcool Carburante','2007-01-01','2050-12-31');");

		// Id 70381 with code 97213600: a 70xxx id carrying a 9-prefixed code, the counterpart of
		// code 17213600 inserted two rows above. Its description opens with a dash and its own
		// wording instead of the 'Dedução da(e) ' prefix.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70381,97213600,'– Dedução de Receita para a Formação do FUNDEF – ICMS Desoneração – Lei Complementar87/96','2007-01-01','2050-12-31');");

		// Id 70003, code 11220600; pair 75003 / 91220600. Ids 70003 to 70008 are written here,
		// after ids up to 70381, which is harmless inside one batch.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70003,11220600,'Taxa Judiciária da Justiça do Distrito Federal','2007-01-01','2050-12-31');");

		// Id 70004, code 11220700; pair 75004 / 91220700.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70004,11220700,'Emolumentos e Custas da Justiça do Distrito Federal','2007-01-01','2050-12-31');");

		// Id 70005, code 12102903; pair 75005 / 92102903. The third group rewrites 12102901 and
		// 12102902, which belong to the same code family.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70005,12102903,'Contribuição Patronal – Inativo Civil','2007-01-01','2050-12-31');");

		// Id 70006, code 12102904; pair 75006 / 92102904.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70006,12102904,'Contribuição Patronal – Inativo Militar','2007-01-01','2050-12-31');");

		// Id 70007, code 12102905; pair 75007 / 92102905.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70007,12102905,'Contribuição Patronal – Pensionista Civil','2007-01-01','2050-12-31');");

		// Id 70008, code 12102906; pair 75008 / 92102906.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70008,12102906,'Contribuição Patronal – Pensionista Militar','2007-01-01','2050-12-31');");

		// Id 70026, code 12202803; pair 75026 / 92202803.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (70026,12202803,'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Contribuição Relativa às Atividades de Comercializaçãode Petróleo e seus Derivados, Gás Natural e Álcool Carburante','2007-01-01','2050-12-31');");

		// Deduction row 75001 / 91120411 for the earlier row 70001 / 11120411. From here to the
		// SENAC/SENAI/SESC/SESI rows, the inserts are the deduction pairs of non-deduction rows
		// queued above.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75001,91120411,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Imposto sobre a Renda – Pessoas Físicas','2007-01-01','2050-12-31');");

		// Deduction row 75002 / 91130302, pair of 70002 / 11130302.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75002,91130302,'Dedução da(e) Receita do Programa de Recuperação Fiscal de do ParcelamentoEspecial – Imposto sobre Operações de Crédito, Câmbio e Seguro,ou Relativas a Títulos ou Valores Mobiliários – Comercializaçã','2007-01-01','2050-12-31');");

		// Deduction row 75051 / 93339900, pair of 70051 / 13339900.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75051,93339900,'Dedução da(e) Outras Receitas de Concessões e Permissões – Direitos de Uso deBens Públicos','2007-01-01','2050-12-31');");

		// Deduction row 75052 / 96003200, pair of 70052 / 16003200.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75052,96003200,'Dedução da(e) Serviços de Cadastro da Atividade Mineral','2007-01-01','2050-12-31');");

		// Deduction row 75053 / 96005600, pair of 70053 / 16005600.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75053,96005600,'Dedução da(e) Certificação e Homologação da Atividade Mineral','2007-01-01','2050-12-31');");

		// Deduction row 75055 / 97213700, pair of 70055 / 17213700. This and the next two share
		// one description, as their counterparts do.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75055,97213700,'Dedução da(e) Transferências a Consórcios Públicos','2007-01-01','2050-12-31');");

		// Deduction row 75057 / 97223700, pair of 70057 / 17223700.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75057,97223700,'Dedução da(e) Transferências a Consórcios Públicos','2007-01-01','2050-12-31');");

		// Deduction row 75058 / 97233700, pair of 70058 / 17233700.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75058,97233700,'Dedução da(e) Transferências a Consórcios Públicos','2007-01-01','2050-12-31');");

		// Deduction row 75059 / 99110206, pair of 70059 / 19110206.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75059,99110206,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora do Imposto sobre a Renda –Pessoas Físicas','2007-01-01','2050-12-31');");

		// Deduction row 75061 / 99119902, pair of 70061 / 19119902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75061,99119902,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora de Outros Tributos','2007-01-01','2050-12-31');");

		// Deduction row 75062 / 99120103, pair of 70062 / 19120103.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75062,99120103,'Dedução da(e) Receita de Multa e Juros de Mora até o Limite de 1% daContribuição para o Financiamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Deduction row 75063 / 99120104, pair of 70063 / 19120104.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75063,99120104,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o Limite de 1% daContribuição para o Financiamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Deduction row 75154 / 99319902, pair of 70154 / 19319902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75154,99319902,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial - Receita da Dívida Ativa de Outros Tributos','2007-01-01','2050-12-31');");

		// Deduction row 75155 / 99321601, pair of 70155 / 19321601.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75155,99321601,'Dedução da(e) Receita da Dívida Ativa de Outras Contribuições - Principal','2007-01-01','2050-12-31');");

		// Deduction row 75156 / 99321602, pair of 70156 / 19321602.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75156,99321602,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial - Dívida Ativa de Outras Contribuições','2007-01-01','2050-12-31');");

		// Deduction row 75157 / 99322000, pair of 70157 / 19322000.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75157,99322000,'Dedução da(e) Receita da Dívida Ativa da Contribuição Relativa às Atividades deComercialização de Petróleo e seus Derivados, Gás Natural e ÁlcoolCarburante','2007-01-01','2050-12-31');");

		// Deduction row 75158 / 99322001, pair of 70158 / 19322001.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75158,99322001,'Dedução da(e) Receita da Dívida Ativa da Contribuição Relativa às Atividades deComercialização de Petróleo e seus Derivados, Gás Natural e ÁlcoolCarburante – Principal','2007-01-01','2050-12-31');");

		// Deduction row 75159 / 99322002, pair of 70159 / 19322002.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75159,99322002,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial - Dívida Ativa da Contribuição Relativa às Atividades deComercialização de Petróleo e seus Derivados, Gás Natural e Á','2007-01-01','2050-12-31');");

		// Deduction row 75160 / 99329901, pair of 70160 / 19329901.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75160,99329901,'Dedução da(e) Receita da Dívida Ativa Não-Tributária de Outras Receitas –Principal','2007-01-01','2050-12-31');");

		// Deduction row 75161 / 99329902, pair of 70161 / 19329902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75161,99329902,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial - Receita da Dívida Ativa Não Tributária de Outras Receitas','2007-01-01','2050-12-31');");

		// Deduction row 75164 / 92120103, pair of 70164 / 22120103: leading 2 replaced by 9, last
		// seven digits 2120103 kept.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75164,92120103,'Dedução da(e) Alienação de Estoques Destinados a Vendas em Balcão – PGPM','2007-01-01','2050-12-31');");

		// Deduction row 75169 / 92120303, pair of 70169 / 22120303.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75169,92120303,'Dedução da(e) Alienação de Estoques Adquiridos em Consignação –Comercialização','2007-01-01','2050-12-31');");

		// Deduction row 75184 / 94213700, pair of 70184 / 24213700.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75184,94213700,'Dedução da(e) Transferências a Consórcios Públicos','2007-01-01','2050-12-31');");

		// Deduction row 75185 / 94223700, pair of 70185 / 24223700.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75185,94223700,'Dedução da(e) Transferências a Consórcios Públicos','2007-01-01','2050-12-31');");

		// Deduction row 75186 / 94233700, pair of 70186 / 24233700.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75186,94233700,'Dedução da(e) Transferências a Consórcios Públicos','2007-01-01','2050-12-31');");

		// Deduction row 75350 / 92120101, pair of 70350 / 22120101.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75350,92120101,'Dedução da(e) Alienação de Estoques Reguladores – PGPM','2007-01-01','2050-12-31');");

		// Deduction row 75351 / 92120102, pair of 70351 / 22120102.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75351,92120102,'Dedução da(e) Alienação de Estoques Estratégicos – PGPM','2007-01-01','2050-12-31');");

		// Deduction row 75353 / 92120301, pair of 70353 / 22120301.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75353,92120301,'Dedução da(e) Alienação de Estoques Destinados a Programas Sociais eInstitucionais – Comercialização','2007-01-01','2050-12-31');");

		// Deduction row 75356 / 92120701, pair of 70356 / 22120701.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75356,92120701,'Dedução da(e) Alienação de Estoques Adquiridos para Combate à Fome eSegurança Alimentar','2007-01-01','2050-12-31');");

		// Deduction row 75357 / 92120702, pair of 70357 / 22120702.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75357,92120702,'Dedução da(e) Alienação de Estoques Adquiridos da Agricultura Familiar','2007-01-01','2050-12-31');");

		// Deduction row 75358 / 92120900, pair of 70358 / 22120900.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75358,92120900,'Dedução da(e) Alienação de Estoques de Café – FUNCAFÉ','2007-01-01','2050-12-31');");

		// Deduction row 75359 / 92120901, pair of 70359 / 22120901.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75359,92120901,'Dedução da(e) Alienação de Estoques do Tesouro Afetos ao FUNCAFÉ','2007-01-01','2050-12-31');");

		// Deduction row 75360 / 92120902, pair of 70360 / 22120902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75360,92120902,'Dedução da(e) Alienação de Estoques Próprios do FUNCAFÉ','2007-01-01','2050-12-31');");

		// Deduction row 75379 / 97219900, pair of 70379 / 17219900. No 75378 row is queued; code
		// 17213600's 9-prefixed row uses id 70381 instead.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75379,97219900,'Dedução da(e) Outras Transferências da União','2007-01-01','2050-12-31');");

		// Deduction row 75380 / 99141101, pair of 70380 / 19141101.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75380,99141101,'Dedução da(e) Receita de Multas e Juros de Mora da Dívida Ativa da ContribuiçãoRelativa às Atividades de Comercialização de Petróleo e seusDerivados, Gás Natural e Álcool Carburante','2007-01-01','2050-12-31');");

		// Deduction row 75003 / 91220600, pair of 70003 / 11220600.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75003,91220600,'Dedução da(e) Taxa Judiciária da Justiça do Distrito Federal','2007-01-01','2050-12-31');");

		// Deduction row 75004 / 91220700, pair of 70004 / 11220700.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75004,91220700,'Dedução da(e) Emolumentos e Custas da Justiça do Distrito Federal','2007-01-01','2050-12-31');");

		// Deduction row 75005 / 92102903, pair of 70005 / 12102903.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75005,92102903,'Dedução da(e) Contribuição Patronal – Inativo Civil','2007-01-01','2050-12-31');");

		// Deduction row 75006 / 92102904, pair of 70006 / 12102904.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75006,92102904,'Dedução da(e) Contribuição Patronal – Inativo Militar','2007-01-01','2050-12-31');");

		// Deduction row 75007 / 92102905, pair of 70007 / 12102905.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75007,92102905,'Dedução da(e) Contribuição Patronal – Pensionista Civil','2007-01-01','2050-12-31');");

		// Deduction row 75008 / 92102906, pair of 70008 / 12102906.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75008,92102906,'Dedução da(e) Contribuição Patronal – Pensionista Militar','2007-01-01','2050-12-31');");

		// Deduction row 75026 / 92202803, pair of 70026 / 12202803.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75026,92202803,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Contribuição Relativa às Atividades de Comercializaçãode Petróleo e seus Derivados, Gás Natural e Álcool Carburante','2007-01-01','2050-12-31');");

		// Deduction row 75027 / 92209901, pair of 70027 / 12209901.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75027,92209901,'Dedução da(e) Outras Contribuições Econômicas – Principal','2007-01-01','2050-12-31');");

		// Deduction row 75028 / 92209902, pair of 70028 / 12209902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75028,92209902,'Dedução da(e) Programa de Recuperação Fiscal e do Parcelamento Especial –Outras Contribuições Econômicas','2007-01-01','2050-12-31');");

		// Deduction row 75029 / 93310100, pair of 70029 / 13310100; rows 75029 to 75050 follow in
		// id order, matching 70029 to 70050.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75029,93310100,'Dedução da(e) Receita de Concessões e Permissões – Serviços de Transporte','2007-01-01','2050-12-31');");

		// Deduction row 75030 / 93310101, pair of 70030.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75030,93310101,'Dedução da(e) Receita de Outorga dos Serviços de Transporte Ferroviário','2007-01-01','2050-12-31');");

		// Deduction row 75031 / 93310102, pair of 70031.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75031,93310102,'Dedução da(e) Receita de Outorga dos Serviços de Transportes RodoviárioInterestadual e Internacional de Passageiros','2007-01-01','2050-12-31');");

		// Deduction row 75032 / 93310103, pair of 70032.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75032,93310103,'Dedução da(e) Receita de Outorga dos Serviços de Transporte Metroviário dePassageiros','2007-01-01','2050-12-31');");

		// Deduction row 75033 / 93310104, pair of 70033.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75033,93310104,'Dedução da(e) Receita de Outorga dos Serviços de Transporte Marítimo dePassageiros','2007-01-01','2050-12-31');");

		// Deduction row 75034 / 93310105, pair of 70034.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75034,93310105,'Dedução da(e) Receita de Outorga dos Serviços de Transporte Coletivo Local eIntermunicipal','2007-01-01','2050-12-31');");

		// Deduction row 75035 / 93310199, pair of 70035.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75035,93310199,'Dedução da(e) Outras Receitas de Concessões e Permissões – Serviços deTransporte','2007-01-01','2050-12-31');");

		// Deduction row 75036 / 93310200, pair of 70036.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75036,93310200,'Dedução da(e) Receita de Concessões e Permissões – Serviços de Comunicação','2007-01-01','2050-12-31');");

		// Deduction row 75037 / 93310201, pair of 70037.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75037,93310201,'Dedução da(e) Receita de Outorga dos Serviços de Telecomunicações','2007-01-01','2050-12-31');");

		// Deduction row 75038 / 93310202, pair of 70038.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75038,93310202,'Dedução da(e) Receita de Outorga dos Serviços de Radiodifusão Sonora e de Sonse Imagens','2007-01-01','2050-12-31');");

		// Deduction row 75039 / 93310203, pair of 70039.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75039,93310203,'Dedução da(e) Receita de Outorga do Direito de uso de Radiofreqüência','2007-01-01','2050-12-31');");

		// Deduction row 75040 / 93310204, pair of 70040.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75040,93310204,'Dedução da(e) Receita de Transferência de Concessão, de Permissão ou deAutorização de Telecomunicações ou de Uso de Radiofreqüência','2007-01-01','2050-12-31');");

		// Deduction row 75041 / 93310299, pair of 70041.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75041,93310299,'Dedução da(e) Outras Receitas de Concessões e Permissões – Serviços deComunicação','2007-01-01','2050-12-31');");

		// Deduction row 75042 / 93310300, pair of 70042.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75042,93310300,'Dedução da(e) Receita de Outorga para Exploração dos Serviços de EnergiaElétrica','2007-01-01','2050-12-31');");

		// Deduction row 75043 / 93319900, pair of 70043.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75043,93319900,'Dedução da(e) Outras Receitas de Concessões e Permissões – Serviços','2007-01-01','2050-12-31');");

		// Deduction row 75044 / 93320100, pair of 70044.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75044,93320100,'Dedução da(e) Receita de Outorga dos Serviços de Exploração e Produção dePetróleo e Gás Natural','2007-01-01','2050-12-31');");

		// Deduction row 75045 / 93320101, pair of 70045.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75045,93320101,'Dedução da(e) Bônus de Assinatura de Contrato de Concessão','2007-01-01','2050-12-31');");

		// Deduction row 75046 / 93320102, pair of 70046.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75046,93320102,'Dedução da(e) Pagamento pela Retenção de Área para Exploração ou Produção','2007-01-01','2050-12-31');");

		// Deduction row 75047 / 93320200, pair of 70047.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75047,93320200,'Dedução da(e) Receita de Outorga de Direitos de Uso de Recursos Hídricos','2007-01-01','2050-12-31');");

		// Deduction row 75048 / 93320300, pair of 70048.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75048,93320300,'Dedução da(e) Receita de Outorga de Direitos de Exploração e Pesquisa Mineral','2007-01-01','2050-12-31');");

		// Deduction row 75049 / 93329900, pair of 70049.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75049,93329900,'Dedução da(e) Outras Receitas de Concessões e Permissões – Recursos Naturais','2007-01-01','2050-12-31');");

		// Deduction row 75050 / 93330100, pair of 70050, ending the run 75029 to 75050.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75050,93330100,'Dedução da(e) Receita de Concessão de Direito Real de Uso de Área Pública','2007-01-01','2050-12-31');");

		// Deduction row 75112 / 99140504, pair of 70112 / 19140504; rows 75112 to 75138 follow,
		// completing the 751xx ids not queued at the start of the group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75112,99140504,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o limite de 1% da Dívida Ativadas Contribuições para o PIS/PASEP','2007-01-01','2050-12-31');");

		// Deduction row 75113 / 99140603, pair of 70113.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75113,99140603,'Dedução da(e) Receita de Multa e Juros de Mora até o limite de 1% da Dívida Ativada Contribuição Social sobre o Lucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Deduction row 75114 / 99140604, pair of 70114.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75114,99140604,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multa e Juros de Mora até o limite de 1% da Dívida Ativada Contribuição Social sobre o Lucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Deduction row 75115 / 99140707, pair of 70115.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75115,99140707,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição sobre a Receita da Loteria Federal','2007-01-01','2050-12-31');");

		// Deduction row 75116 / 99140708, pair of 70116.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75116,99140708,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição sobre a Receita de Loterias Esportivas','2007-01-01','2050-12-31');");

		// Deduction row 75117 / 99140709, pair of 70117.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75117,99140709,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição sobre a Receita de Concursos Especiais de LoteriasEsportivas','2007-01-01','2050-12-31');");

		// Deduction row 75118 / 99140710, pair of 70118.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75118,99140710,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição sobre a Receita de Loterias de Números','2007-01-01','2050-12-31');");

		// Deduction row 75119 / 99140711, pair of 70119.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75119,99140711,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição sobre a Receita da Loteria Instantânea','2007-01-01','2050-12-31');");

		// Deduction row 75120 / 99140712, pair of 70120.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75120,99140712,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Dívida Ativa dePrêmios Prescritos de Loterias Federais','2007-01-01','2050-12-31');");

		// Deduction row 75121 / 99140801, pair of 70121.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75121,99140801,'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição Relativa à Despedida do Empregado sem Justa Causa','2007-01-01','2050-12-31');");

		// Deduction row 75122 / 99140802, pair of 70122.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75122,99140802,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição Relativa à Despedida do Empregado sem Justa Causa','2007-01-01','2050-12-31');");

		// Deduction row 75123 / 99140901, pair of 70123.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75123,99140901,'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição sobre a Remuneração Devida ao Trabalhador','2007-01-01','2050-12-31');");

		// Deduction row 75124 / 99140902, pair of 70124.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75124,99140902,'Dedução da(e) Multas e Juros de Mora até o limite de 1% da Dívida Ativa daContribuição sobre a Remuneração Devida ao Trabalhador','2007-01-01','2050-12-31');");

		// Deduction row 75127 / 99141102, pair of 70127; the two descriptions end at different
		// points, so only their opening wording matches.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75127,99141102,'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial - Multas e Juros de Mora da Dívida Ativa da ContribuiçãoRelativa às Atividades de Comercialização de Petróleo e seusD','2007-01-01','2050-12-31');");

		// Deduction row 75129 / 99141201, pair of 70129.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75129,99141201,'Dedução da(e) Juros de Mora do FUNDAF – Receita da Dívida Ativa daContribuição para o Financiamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Deduction row 75130 / 99141202, pair of 70130.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75130,99141202,'Dedução da(e) Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial da Dívida Ativa da Contribuiçãopara o Financiamento da Seguridade Social','2007-01-01','2050-12-31');");

		// Deduction row 75131 / 99141203, pair of 70131.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75131,99141203,'Dedução da(e) Juros de Mora do FUNDAF – Receita da Dívida Ativa daContribuição sobre Movimentação Financeira','2007-01-01','2050-12-31');");

		// Deduction row 75132 / 99141204, pair of 70132.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75132,99141204,'Dedução da(e) Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial da Dívida Ativa da Contribuiçãosobre Movimentação Financeira','2007-01-01','2050-12-31');");

		// Deduction row 75133 / 99141205, pair of 70133.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75133,99141205,'Dedução da(e) Juros de Mora do FUNDAF – Receita da Dívida Ativa dasContribuições para os Programas de Integração Social e deFormação do Patrimônio do Servidor Público','2007-01-01','2050-12-31');");

		// Deduction row 75134 / 99141206, pair of 70134.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75134,99141206,'Dedução da(e) Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial da Dívida Ativa dasContribuições para os Programas de Integração Social e deFormação do Pat','2007-01-01','2050-12-31');");

		// Deduction row 75135 / 99141207, pair of 70135.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75135,99141207,'Dedução da(e) Juros de Mora do FUNDAF - Receita da Dívida Ativa da ContribuiçãoSocial sobre o Lucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Deduction row 75136 / 99141208, pair of 70136.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75136,99141208,'Dedução da(e) Juros de Mora do FUNDAF - Receita do Programa de RecuperaçãoFiscal e do Parcelamento Especial da Dívida Ativa da ContribuiçãoSocial sobre o Lucro das Pessoas Jurídicas','2007-01-01','2050-12-31');");

		// Deduction row 75137 / 99141209, pair of 70137.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75137,99141209,'Dedução da(e) Juros de Mora do FUNDAF – Dívida Ativa da Contribuição sobre aReceita da Loteria Federal','2007-01-01','2050-12-31');");

		// Deduction row 75138 / 99141210, pair of 70138. With the 75139 to 75153 rows queued at
		// the start, ids 75112 to 75153 are now covered apart from the ones skipped on the 70xxx
		// side too.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (75138,99141210,'Dedução da(e) Juros de Mora do FUNDAF - Dívida Ativa da Contribuição sobre aReceita de Loterias Esportivas','2007-01-01','2050-12-31');");

		// One of four rows, ids 60178, 60181, 60184 and 60187 (a step of 3), with codes 92103300
		// to 92103600 (a step of 100). Their end value is one day earlier than the one used by the
		// inserts above and equals the end value the third group sets on codes 12103300, 12103400,
		// 12103500 and 12103600, whose descriptions these rows repeat after the deduction prefix.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (60178,92103300,'Dedução da(e) Contribuição e Adicional para o Serviço Nacional de AprendizagemComercial – SENAC','2007-01-01','2050-12-29');");

		// Id 60181, code 92103400; its description matches the new one set on 12103400 in the
		// third group, preceded by the deduction prefix.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (60181,92103400,'Dedução da(e) Contribuição e Adicional para o Serviço Nacional de AprendizagemIndustrial – SENAI','2007-01-01','2050-12-29');");

		// Id 60184, code 92103500; it pairs in wording with 12103500.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (60184,92103500,'Dedução da(e) Contribuição e Adicional para o Serviço Social do Comércio – SESC','2007-01-01','2050-12-29');");

		// Id 60187, code 92103600, last insert of the first group; it pairs in wording with
		// 12103600.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita values (60187,92103600,'Dedução da(e) Contribuição e Adicional para o Serviço Social da Indústria – SESI','2007-01-01','2050-12-29');");

		// Closes the first group: the two message updates and all especificacaoreceita inserts are
		// submitted here, before any deactivation is queued. If this call throws, the exception
		// leaves executePatch, so no deactivation or description statement below is ever handed to
		// the DAO. Every update that follows sets the same deactivation literal and matches one
		// code by equality; an absent code makes that update change zero rows without an SQL
		// error, and a code held by several rows changes all of them.
		this.getDBVersionControlDAO().executeBatch();

		// Update para setar data de desativação para os códigos anteriores a
		// 31.12.2006...
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13210602;");

		// Deactivates 13250101; its 9-prefixed twin 93250101 is deactivated later in this same
		// group. None of the codes deactivated here is among the codes inserted in the first
		// group, so the batch order does not undo any new row.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13250101;");

		// Deactivates 13250102; twin 93250102 follows in this group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13250102;");

		// Deactivates 13250103; twin 93250103 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13250103;");

		// Deactivates 13250105; twin 93250105 follows. Code 13250104 is skipped here and, in the
		// third group, gets a new description and an end value instead.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13250105;");

		// Deactivates 13250106; twin 93250106 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13250106;");

		// Deactivates 13250107; twin 93250107 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13250107;");

		// Deactivates 13250109; twin 93250109 follows. Code 13250108 is skipped and gets a new
		// description in the third group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13250109;");

		// Deactivates 13250199; twin 93250199 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13250199;");

		// Deactivates 13250200; its twin 93250200 is the last statement of this group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13250200;");

		// Deactivates 13250201; twin 93250201 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13250201;");

		// Deactivates 13250202; twin 93250202 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13250202;");

		// Deactivates 13250299; twin 93250299 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13250299;");

		// Deactivates 13340100; twin 93340100 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13340100;");

		// Deactivates 13340200; twin 93340200 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13340200;");

		// Deactivates 13349900; twin 93349900 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13349900;");

		// Deactivates 13350000; twin 93350000 follows. This and the next three codes step by
		// 10000: 13350000, 13360000, 13370000, 13380000.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13350000;");

		// Deactivates 13360000; twin 93360000 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13360000;");

		// Deactivates 13370000; twin 93370000 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13370000;");

		// Deactivates 13380000; twin 93380000 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13380000;");

		// Deactivates 13390100; twin 93390100 follows. Code 13390000 itself is not deactivated;
		// the third group gives it a new description and a later end value.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13390100;");

		// Deactivates 13390200; twin 93390200 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13390200;");

		// Deactivates 13390300; twin 93390300 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13390300;");

		// Deactivates 13395000; twin 93395000 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13395000;");

		// Deactivates 13395100; twin 93395100 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13395100;");

		// Deactivates 13395200; twin 93395200 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13395200;");

		// Deactivates 13399900; twin 93399900 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13399900;");

		// Deactivates 17210900. No update in this method targets 97210900; the 9-prefixed codes
		// handled here are 97210901 and 97210999.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 17210900;");

		// Deactivates 17210901; twin 97210901 is deactivated a few statements below.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 17210901;");

		// Deactivates 17210999; twin 97210999 follows near the end of this group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 17210999;");

		// Deactivates 22120200. This and the next three codes (22120400, 22120500, 22120600) have
		// no 9-prefixed twin updated in this method, while 22120100, 22120300 and 22120700 stay
		// active through the third group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 22120200;");

		// Deactivates 22120400, no twin update here.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 22120400;");

		// Deactivates 22120500, no twin update here.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 22120500;");

		// Deactivates 22120600, no twin update here.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 22120600;");

		// Deactivates 22160100; 22160300 in the same family gets a new description in the third
		// group instead.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 22160100;");

		// Deactivates 22160200.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 22160200;");

		// Deactivates 22160400.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 22160400;");

		// Deactivates 22260100; 22260300 gets a new description in the third group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 22260100;");

		// Deactivates 22260200.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 22260200;");

		// Deactivates 22260400.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 22260400;");

		// Deactivates 22269900.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 22269900;");

		// Deactivates 22270000. The third group keeps 22170000 active with a new description, a
		// code that differs from this one only in its third digit.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 22270000;");

		// Deactivates 97210901, the twin of 17210901 deactivated just above; listed among the
		// 1-prefixed codes rather than with the other 9-prefixed ones, which does not matter
		// inside one batch.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 97210901;");

		// Deactivates 13250110; twin 93250110 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13250110;");

		// Deactivates 11110103; twin 91110103 follows. From here the 1-prefixed list runs to
		// 16009800 and is then mirrored code for code by 9-prefixed twins.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 11110103;");

		// Deactivates 11120300; twin 91120300 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 11120300;");

		// Deactivates 11120423; twin 91120423 follows. The first group inserted 11120411 in the
		// same family; that new row is not touched here.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 11120423;");

		// Deactivates 11120600; twin 91120600 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 11120600;");

		// Deactivates 11120900; twin 91120900 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 11120900;");

		// Deactivates 11130111; twin 91130111 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 11130111;");

		// Deactivates 11130112; twin 91130112 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 11130112;");

		// Deactivates 11130113; twin 91130113 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 11130113;");

		// Deactivates 11130400; twin 91130400 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 11130400;");

		// Deactivates 11130600; twin 91130600 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 11130600;");

		// Deactivates 11222300; twin 91222300 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 11222300;");

		// Deactivates 11229800; twin 91229800 follows. It is listed before 11222400 and 11222500,
		// so this list is not sorted by code.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 11229800;");

		// Deactivates 11222400; twin 91222400 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 11222400;");

		// Deactivates 11222500; twin 91222500 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 11222500;");

		// Deactivates 12103703; twin 92103703 follows. The third group keeps neighbouring codes
		// 12103300 to 12104400 active.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 12103703;");

		// Deactivates 12103803; twin 92103803 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 12103803;");

		// Deactivates 12109800; twin 92109800 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 12109800;");

		// Deactivates 12200303; twin 92200303 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 12200303;");

		// Deactivates 13160000; twin 93160000 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13160000;");

		// Deactivates 13170000; twin 93170000 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13170000;");

		// Deactivates 13410000; twin 93410000 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 13410000;");

		// Deactivates 15203000; twin 95203000 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 15203000;");

		// Deactivates 15209800; twin 95209800 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 15209800;");

		// Deactivates 16000108; twin 96000108 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16000108;");

		// Deactivates 16000109; twin 96000109 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16000109;");

		// Deactivates 16000505; twin 96000505 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16000505;");

		// Deactivates 16001106; twin 96001106 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16001106;");

		// Deactivates 16001107; twin 96001107 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16001107;");

		// Deactivates 16001108; twin 96001108 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16001108;");

		// Deactivates 16001109; twin 96001109 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16001109;");

		// Deactivates 16002306; twin 96002306 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16002306;");

		// Deactivates 16002307; twin 96002307 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16002307;");

		// Deactivates 16004900; twin 96004900 follows. With the next six statements this covers
		// 16004900 to 16005500 in steps of 100: seven codes.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16004900;");

		// Deactivates 16005000; twin 96005000 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16005000;");

		// Deactivates 16005100; twin 96005100 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16005100;");

		// Deactivates 16005200; twin 96005200 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16005200;");

		// Deactivates 16005300; twin 96005300 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16005300;");

		// Deactivates 16005400; twin 96005400 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16005400;");

		// Deactivates 16005500; twin 96005500 follows. The first group inserted 16005600, the next
		// step of 100, as a new active code.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16005500;");

		// Deactivates 16009800, the last 1-prefixed code of this list; twin 96009800 follows.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 16009800;");

		// Deactivates 93210601. Its 1-prefixed twin 13210601 is not deactivated; the third group
		// gives it a new description and a later end value, so after this patch only the
		// 9-prefixed row of the pair is closed. The same holds for the next nine statements and
		// their twins.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93210601;");

		// Deactivates 93210602, twin of the unnumbered first update of this group on 13210602.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93210602;");

		// Deactivates 93210900; twin 13210900 stays active and is rewritten in the third group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93210900;");

		// Deactivates 93211000; twin 13211000 is rewritten in the third group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93211000;");

		// Deactivates 93211100; twin 13211100 is rewritten in the third group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93211100;");

		// Deactivates 93219900; twin 13219900 is rewritten in the third group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93219900;");

		// Deactivates 93240100; twin 13240100 is rewritten in the third group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93240100;");

		// Deactivates 93240200; twin 13240200 is rewritten in the third group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93240200;");

		// Deactivates 93240300; twin 13240300 is rewritten in the third group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93240300;");

		// Deactivates 93240400; twin 13240400 is rewritten in the third group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93240400;");

		// Deactivates 93249900; twin 13249900 is rewritten in the third group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93249900;");

		// Deactivates 93250101, twin of 13250101 deactivated above, so both rows of this pair end
		// up closed.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250101;");

		// Deactivates 93250102, twin of 13250102.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250102;");

		// Deactivates 93250103, twin of 13250103.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250103;");

		// Deactivates 93250104. Its twin 13250104 is not deactivated above; it gets a new
		// description in the third group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250104;");

		// Deactivates 93250105, twin of 13250105.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250105;");

		// Deactivates 93250106, twin of 13250106.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250106;");

		// Deactivates 93250107, twin of 13250107.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250107;");

		// Deactivates 93250109, twin of 13250109.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250109;");

		// Deactivates 93250199, twin of 13250199.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250199;");

		// Deactivates 93250201, twin of 13250201.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250201;");

		// Deactivates 93250202, twin of 13250202.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250202;");

		// Deactivates 93250299, twin of 13250299.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250299;");

		// Deactivates 93340100, twin of 13340100.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93340100;");

		// Deactivates 93340200, twin of 13340200.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93340200;");

		// Deactivates 93349900, twin of 13349900.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93349900;");

		// Deactivates 93350000, twin of 13350000.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93350000;");

		// Deactivates 93360000, twin of 13360000.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93360000;");

		// Deactivates 93370000, twin of 13370000.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93370000;");

		// Deactivates 93380000, twin of 13380000.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93380000;");

		// Deactivates 93390100, twin of 13390100; 93390000 stays active and is rewritten in the
		// third group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93390100;");

		// Deactivates 93390200, twin of 13390200.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93390200;");

		// Deactivates 93390300, twin of 13390300.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93390300;");

		// Deactivates 93395000, twin of 13395000.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93395000;");

		// Deactivates 93395100, twin of 13395100.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93395100;");

		// Deactivates 93395200, twin of 13395200.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93395200;");

		// Deactivates 93399900, twin of 13399900.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93399900;");

		// Deactivates 97210999, twin of 17210999.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 97210999;");

		// Deactivates 93250110, twin of 13250110.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250110;");

		// Deactivates 91110103, twin of 11110103; from here the 9-prefixed twins of the 111xxxxx
		// to 16009800 list follow in the same order.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 91110103;");

		// Deactivates 91120300, twin of 11120300.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 91120300;");

		// Deactivates 91120423, twin of 11120423.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 91120423;");

		// Deactivates 91120600, twin of 11120600.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 91120600;");

		// Deactivates 91120900, twin of 11120900.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 91120900;");

		// Deactivates 91130111, twin of 11130111.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 91130111;");

		// Deactivates 91130112, twin of 11130112.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 91130112;");

		// Deactivates 91130113, twin of 11130113.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 91130113;");

		// Deactivates 91130400, twin of 11130400.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 91130400;");

		// Deactivates 91130600, twin of 11130600.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 91130600;");

		// Deactivates 91222300, twin of 11222300.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 91222300;");

		// Deactivates 91229800, twin of 11229800, kept in the same position relative to its
		// neighbours as in the 1-prefixed list.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 91229800;");

		// Deactivates 91222400, twin of 11222400.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 91222400;");

		// Deactivates 91222500, twin of 11222500.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 91222500;");

		// Deactivates 92103703, twin of 12103703.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 92103703;");

		// Deactivates 92103803, twin of 12103803.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 92103803;");

		// Deactivates 92109800, twin of 12109800.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 92109800;");

		// Deactivates 92200303, twin of 12200303.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 92200303;");

		// Deactivates 93160000, twin of 13160000.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93160000;");

		// Deactivates 93170000, twin of 13170000.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93170000;");

		// Deactivates 93410000, twin of 13410000.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93410000;");

		// Deactivates 95203000, twin of 15203000.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 95203000;");

		// Deactivates 95209800, twin of 15209800.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 95209800;");

		// Deactivates 96000108, twin of 16000108.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96000108;");

		// Deactivates 96000109, twin of 16000109.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96000109;");

		// Deactivates 96000505, twin of 16000505.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96000505;");

		// Deactivates 96001106, twin of 16001106.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96001106;");

		// Deactivates 96001107, twin of 16001107.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96001107;");

		// Deactivates 96001108, twin of 16001108.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96001108;");

		// Deactivates 96001109, twin of 16001109.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96001109;");

		// Deactivates 96002306, twin of 16002306.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96002306;");

		// Deactivates 96002307, twin of 16002307.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96002307;");

		// Deactivates 96004900, twin of 16004900.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96004900;");

		// Deactivates 96005000, twin of 16005000.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96005000;");

		// Deactivates 96005100, twin of 16005100.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96005100;");

		// Deactivates 96005200, twin of 16005200.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96005200;");

		// Deactivates 96005300, twin of 16005300.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96005300;");

		// Deactivates 96005400, twin of 16005400.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96005400;");

		// Deactivates 96005500, twin of 16005500; the first group inserted 96005600 as the active
		// deduction row one step of 100 above.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96005500;");

		// Deactivates 96009800, twin of 16009800.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 96009800;");

		// Deactivates 93210600. Its twin 13210600 is not deactivated; the third group rewrites it
		// with a later end value.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93210600;");

		// Deactivates 93250100; its twin 13250100 is likewise rewritten, not closed, in the third
		// group.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250100;");

		// Deactivates 93250200, twin of 13250200 which is also deactivated in this group, so both
		// rows of this pair end up closed.
		this.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita = 93250200;");

		// Closes the second group. As with the first, an exception here stops the method, so the
		// description rewrites and the conditional funding-source statements are only queued after
		// every deactivation has been submitted. The updates that follow each set a description
		// and an end value on one code; none targets a code deactivated in this group, so no row
		// closed above is reopened.
		this.getDBVersionControlDAO().executeBatch();

		// Atualiza registros existentes...
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Outras Contribuições Previdenciárias ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12102999;");

		// Sets the description and end value of 12103300. This end value matches the one given to
		// the deduction row 92103300 inserted in the first group, whose description repeats this
		// one after the deduction prefix. Text inside the quotes is stored exactly as written,
		// spacing included.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição e Adicional para o Serviço Nacional de AprendizagemComercial – SENAC', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12103300;");

		// Rewrites 12103301 with the same end value as 12103300; this run, 12103300 to 12104400,
		// uses that value throughout.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição para o Serviço Nacional de Aprendizagem Comercial –SENAC', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12103301;");

		// Rewrites 12103302.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Adicional à Contribuição para o Serviço Nacional de AprendizagemComercial – SENAC', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12103302;");

		// Rewrites 12103400, whose deduction row 92103400 was inserted in the first group with the
		// same end value.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição e Adicional para o Serviço Nacional de AprendizagemIndustrial – SENAI', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12103400;");

		// Rewrites 12103401.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição para o Serviço Nacional de Aprendizagem Industrial –SENAI', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12103401;");

		// Rewrites 12103402.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Adicional à Contribuição para o Serviço Nacional de AprendizagemIndustrial – SENAI', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12103402;");

		// Rewrites 12103500, matching the inserted deduction row 92103500.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição e Adicional para o Serviço Social do Comércio – SESC', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12103500;");

		// Rewrites 12103501.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição para o Serviço Social do Comércio – SESC', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12103501;");

		// Rewrites 12103502.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Adicional à Contribuição para o Serviço Social do Comércio – SESC', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12103502;");

		// Rewrites 12103600, matching the inserted deduction row 92103600.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição e Adicional para o Serviço Social da Indústria – SESI', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12103600;");

		// Rewrites 12103601.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição para o Serviço Social da Indústria – SESI', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12103601;");

		// Rewrites 12103602.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Adicional à Contribuição ao Serviço Social da Indústria – SESI', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12103602;");

		// Rewrites 12103900. Codes 12103703 and 12103803, between these, were deactivated in the
		// second group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição para o Serviço Nacional de Aprendizagem Rural –SENAR', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12103900;");

		// Rewrites 12104100.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição para o Serviço Social do Transporte – SEST', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12104100;");

		// Rewrites 12104200.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição para o Serviço Nacional de Aprendizagem doTransporte – SENAT', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12104200;");

		// Rewrites 12104300.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição para o Serviço Brasileiro de Apoio às Micro ePequenas Empresas – SEBRAE', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12104300;");

		// Rewrites 12104400, the last code of this run.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição para o Serviço Nacional de Aprendizagem doCooperativismo – SESCOOP', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 12104400;");

		// Rewrites 12202400 with an end value one day earlier than the run above; its twin
		// 92202400 gets the same earlier value further down. This group uses these two end values,
		// and each pair of twins shares one.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição sobre a Receita das Concessionárias e Permissionáriasde Energia Elétrica', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 12202400;");

		// Rewrites 13210600 and keeps it active; its twin 93210600 was deactivated in the second
		// group, so after the patch the two rows of this pair differ in status.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Títulos de Responsabilidade do Governo Federal', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13210600;");

		// Rewrites 13210601; twin 93210601 was deactivated in the second group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Títulos de Responsabilidade do Governo Federal – Vinculados ao RPPS ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13210601;");

		// Rewrites 13210900; twin 93210900 was deactivated.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Títulos de Emissão de Instituições Financeiras Federais', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13210900;");

		// Rewrites 13211000; twin 93211000 was deactivated.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Títulos de Emissão de Subsidiária de Instituições Financeiras Federais', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13211000;");

		// Rewrites 13211100; twin 93211100 was deactivated.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Ações e Cotas de Sociedades', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13211100;");

		// Rewrites 13219900; twin 93219900 was deactivated.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Outros Rendimentos de Títulos', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13219900;");

		// Rewrites 13240100; twin 93240100 was deactivated.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Fundos de Investimentos Renda Fixa', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13240100;");

		// Rewrites 13240200; the description keeps a trailing space inside the quotes, which the
		// update stores as written.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Fundos de Aplicações em Cotas – Renda Fixa ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13240200;");

		// Rewrites 13240300; twin 93240300 was deactivated.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Fundos de Ações', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13240300;");

		// Rewrites 13240400; twin 93240400 was deactivated.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Fundos de Aplicações em Cotas – Renda Variável ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13240400;");

		// Rewrites 13249900; twin 93249900 was deactivated.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Outros Fundos de Investimentos', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13249900;");

		// Rewrites 13250100, while its twin 93250100 and its neighbours 13250101 to 13250199
		// except 13250104 and 13250108 were deactivated in the second group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Remuneração de Depósitos de Recursos Vinculados ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13250100;");

		// Rewrites 13250104, one of the two codes in the 132501xx range left active; its twin
		// 93250104 was deactivated.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita de Remuneração de Depósitos de Poupança do RPPS – Art. 2º da Resolução CMN nº 2.652/99 ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13250104;");

		// Rewrites 13250108, the other code in the 132501xx range left active.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita de Remuneração de Depósitos de Poupança do RPPS – Art. 3º da Resolução CMN nº 2.652/99 ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13250108;");

		// Rewrites 13310000 with the earlier end value; its twin 93310000 gets the same value
		// below. Codes beginning 13310 were inserted as new rows in the first group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita de Concessões e Permissões – Serviços', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 13310000;");

		// Rewrites 13320000; twin 93320000 follows with the same end value.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita de Concessões e Permissões – Exploração de RecursosNaturais', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 13320000;");

		// Rewrites 13330000; twin 93330000 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita de Concessões e Permissões – Direitos de Uso de BensPúblicos', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 13330000;");

		// Rewrites 13390000 and keeps it active while 13390100 to 13399900 were deactivated in the
		// second group; twin 93390000 is rewritten near the end of this group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Outras Receitas de Concessões e Permissões', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 13390000;");

		// Rewrites 16002600; twin 96002600 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Serviços de Fornecimento de Água', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 16002600;");

		// Rewrites 19120101; twin 99120101 follows. The first group inserted 19120103 and 19120104
		// beside it.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita de Multas e Juros de Mora Excedentes a 1% da Contribuiçãopara o Financiamento da Seguridade Social', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19120101;");

		// Rewrites 19120102; twin 99120102 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% da Contribuiçãopara o Financiamento da Seguridade Social', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19120102;");

		// Rewrites 19120701; twin 99120701 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita de Multas e juros de Mora Excedentes a 1% da Contribuiçãosobre Movimentação Financeira', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19120701;");

		// Rewrites 19120702; twin 99120702 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% da Contribuiçãosobre Movimentação Financeira.', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19120702;");

		// Rewrites 19123101; twin 99123101 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita de Multas e Juros de Mora Excedentes a 1% dasContribuições para os Programas de Integração Social e deFormação do Patrimônio do Servidor Público – PIS/PASEP', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19123101;");

		// Rewrites 19123102; twin 99123102 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% dasContribuições para os Programas de Integração Social e deFormação do Patrimônio do Servi', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19123102;");

		// Rewrites 19123201; twin 99123201 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita de Multas e Juros de Mora Excedentes a 1% da ContribuiçãoSocial sobre o Lucro das Pessoas Jurídicas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19123201;");

		// Rewrites 19123202; twin 99123202 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% da ContribuiçãoSocial sobre o Lucro das Pessoas Jurídicas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19123202;");

		// Rewrites 19123301; twin 99123301 follows. This and the next five cover 19123301 to
		// 19123306; the first group inserted 19123307 to 19123312 as new rows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora Excedentes a 1% da Contribuição sobre aReceita da Loteria Federal', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19123301;");

		// Rewrites 19123302; twin 99123302 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora Excedentes a 1% da Contribuição sobre aReceita de Loterias Esportivas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19123302;");

		// Rewrites 19123303; twin 99123303 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora Excedentes a 1% da Contribuição sobre aReceita de Concursos Especiais de Loterias Esportivas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19123303;");

		// Rewrites 19123304; twin 99123304 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora Excedentes a 1% da Contribuição sobre aReceita de Loterias de Números', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19123304;");

		// Rewrites 19123305; twin 99123305 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora Excedentes a 1% da Contribuição sobre aReceita da Loteria Instantânea', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19123305;");

		// Rewrites 19123306; twin 99123306 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora Excedentes a 1% de Prêmios Prescritos daLoteria Federal', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19123306;");

		// Rewrites 19131000; twin 99131000 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora da Dívida Ativa da Taxa de Fiscalização dosProdutos Controlados pelo Ministério do Exército', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19131000;");

		// Rewrites 19140101; twin 99140101 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita de Multas e Juros de Mora Excedentes a 1% da Dívida Ativada Contribuição para Financiamento da Seguridade Social', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140101;");

		// Rewrites 19140102; twin 99140102 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% da Dívida Ativada Contribuição para Financiamento da Seguridade Social', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140102;");

		// Rewrites 19140300; its twin 99140300 is rewritten near the end of this group, not beside
		// the others.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora da Dívida Ativa da Contribuição sobreMovimentação ou Transmissão de Valores e de Créditos e Direitos denatureza Financeira', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140300;");

		// Rewrites 19140501; twin 99140501 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita de Multas e Juros de Mora Excedentes a 1% da Dívida Ativadas Contribuições para o PIS/PASEP', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140501;");

		// Rewrites 19140502; twin 99140502 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% da Dívida Ativadas Contribuições para o PIS/PASEP', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140502;");

		// Rewrites 19140601; twin 99140601 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita de Multas e Juros de Mora Excedentes a 1% da Dívida Ativada Contribuição Social sobre o Lucro das Pessoas Jurídicas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140601;");

		// Rewrites 19140602; twin 99140602 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% da Dívida Ativada Contribuição Social sobre o Lucro das Pessoas Jurídicas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140602;");

		// Rewrites 19140701; twin 99140701 follows. This and the next five cover 19140701 to
		// 19140706; 19140707 onward were inserted in the first group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição sobre a Receita da Loteria Federal', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140701;");

		// Rewrites 19140702; twin 99140702 receives the same text after the deduction prefix.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora Excedentes a 1% da Dívida Ativa da', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140702;");

		// Rewrites 19140703; twin 99140703 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição sobre a Receita de Concursos Especiais de LoteriasEsportivas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140703;");

		// Rewrites 19140704; twin 99140704 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição sobre a Receita de Loterias de Números', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140704;");

		// Rewrites 19140705; twin 99140705 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição sobre a Receita da Loteria Instantânea', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140705;");

		// Rewrites 19140706; twin 99140706 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição sobre a Receita de Prêmios Prescritos de LoteriasFederais', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140706;");

		// Rewrites 19141100 with the later end value; no 99141100 update appears in this method.
		// The first group inserted 19141101 and 19141102 beside it.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora da Dívida Ativa da Contribuição Relativa àsAtividades de Comercialização de Petróleo e seus Derivados, GásNatural e Álcool Carburante (2007)  da Contribuição sobre Aposta em Com', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 19141100;");

		// Rewrites 19141200 with the later end value; no twin update appears, while 19141201 to
		// 19141214 were inserted in the first group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Juros de Mora do FUNDAF – Dívida Ativa das Contribuições (2007) Multas e Juros de Mora da Dívida Ativa da Contribuição Industrial Rural (2005)', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 19141200;");

		// Rewrites 19900300; its twin 99900300 is the last description update in this group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita Decorrente de Alienação de Bens Apreendidos', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19900300;");

		// Rewrites 19900301; twin 99900301 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita de Leilões de Mercadorias Apreendidas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19900301;");

		// Rewrites 19900302; twin 99900302 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita de Alienação de Bens Apreendidos', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19900302;");

		// Rewrites 19900600; twin 99900600 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita Decorrente da Não Aplicação de Incentivos Fiscais emProjetos Culturais e pela Indústria Cinematográfica', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19900600;");

		// Rewrites 19909800 with the later end value, keeping the trailing space inside the
		// quotes; no twin update appears.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Descontos Obtidos ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 19909800;");

		// Rewrites 22120100 and keeps it active, while the first group inserted 22120101 to
		// 22120103 and the second deactivated 22120200.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Alienação de Estoques da Política de Garantia de Preços Mínimos –PGPM', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 22120100;");

		// Rewrites 22120300; 22120301 and 22120303 were inserted in the first group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Alienação de Estoques Comerciais e Sociais – Comercialização', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 22120300;");

		// Rewrites 22160300 with the later end value; its neighbours 22160100, 22160200 and
		// 22160400 were deactivated in the second group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Recursos do Regime Próprio de Previdência Social - RPPS', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 22160300;");

		// Rewrites 22169900 with the later end value.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Alienação de Bens Móveis Adquiridos com Outros Recursos Vinculados', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 22169900;");

		// Rewrites 22170000 with the later end value.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Alienação de Bens Móveis Adquiridos com Recursos não Vinculados', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 22170000;");

		// Rewrites 22260300, giving it the same description as 22160300; its neighbours 22260100,
		// 22260200, 22260400, 22269900 and 22270000 were deactivated.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Recursos do Regime Próprio de Previdência Social - RPPS', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 22260300;");

		// Rewrites 23001000 with the earlier end value; no twin update appears.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Amortização de Empréstimos – BEA/BIB', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 23001000;");

		// Rewrites 13400100; twin 93400100 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Utilização de Recursos Hídricos – Itaipu', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 13400100;");

		// Rewrites 13400200; twin 93400200 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Utilização de Recursos Hídricos – Demais Empresas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 13400200;");

		// Rewrites 19140301; twin 99140301 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição sobre Movimentação ou Transmissão de Valores e deCréditos e Direitos de natureza Financeira', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140301;");

		// Rewrites 19140302; twin 99140302 follows. The first group inserted 19140303 and 19140304
		// as new rows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% da Dívida Ativada Contribuição sobre Movimentação Financeira', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19140302;");

		// Rewrites 19902000; twin 99902000 follows with a text that starts the same after the
		// deduction prefix but ends earlier.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição Voluntária – Montepio CivilContribuição efetuada por funcionários públicos civis inscritos nomontepio. É calculada com base nos vencimentos e acréscimospercebidos mensalmente pelo servido', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 19902000;");

		// Rewrites 22120700; 22120701 and 22120702 were inserted in the first group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Alienação de Estoques do Programa de Aquisição de Alimentos – PAA', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 22120700;");

		// Rewrites 12102901; twin 92102901 follows. The first group inserted 12102903 to 12102906.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição Patronal de Servidor Ativo Civil', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 12102901;");

		// Rewrites 12102902; twin 92102902 follows.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Contribuição Patronal de Servidor Ativo Militar', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 12102902;");

		// Rewrites 92202400, twin of 12202400, with the same earlier end value. From here to the
		// conditional block, the updates are the 9-prefixed twins of codes rewritten above.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Contribuição sobre a Receita das Concessionárias e Permissionáriasde Energia Elétrica', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 92202400;");

		// Rewrites 93310000, twin of 13310000.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita de Concessões e Permissões – Serviços', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 93310000;");

		// Rewrites 93320000, twin of 13320000.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita de Concessões e Permissões – Exploração de RecursosNaturais', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 93320000;");

		// Rewrites 93330000, twin of 13330000.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita de Concessões e Permissões – Direitos de Uso de BensPúblicos', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 93330000;");

		// Rewrites 96002600, twin of 16002600.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Serviços de Fornecimento de Água', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 96002600;");

		// Rewrites 99120101, twin of 19120101.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita de Multas e Juros de Mora Excedentes a 1% da Contribuiçãopara o Financiamento da Seguridade Social', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99120101;");

		// Rewrites 99120102, twin of 19120102.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% da Contribuiçãopara o Financiamento da Seguridade Social', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99120102;");

		// Rewrites 99120701, twin of 19120701.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita de Multas e juros de Mora Excedentes a 1% da Contribuiçãosobre Movimentação Financeira', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99120701;");

		// Rewrites 99120702, twin of 19120702.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% da Contribuiçãosobre Movimentação Financeira.', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99120702;");

		// Rewrites 99123101, twin of 19123101.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita de Multas e Juros de Mora Excedentes a 1% dasContribuições para os Programas de Integração Social e deFormação do Patrimônio do Servidor Público – PIS/PASEP', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99123101;");

		// Rewrites 99123102, twin of 19123102.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% dasContribuições para os Programas de Integração Social e deFormação do Patr', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99123102;");

		// Rewrites 99123201, twin of 19123201.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita de Multas e Juros de Mora Excedentes a 1% da ContribuiçãoSocial sobre o Lucro das Pessoas Jurídicas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99123201;");

		// Rewrites 99123202, twin of 19123202.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% da ContribuiçãoSocial sobre o Lucro das Pessoas Jurídicas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99123202;");

		// Rewrites 99123301, twin of 19123301.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Contribuição sobre aReceita da Loteria Federal', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99123301;");

		// Rewrites 99123302, twin of 19123302.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Contribuição sobre aReceita de Loterias Esportivas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99123302;");

		// Rewrites 99123303, twin of 19123303.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Contribuição sobre aReceita de Concursos Especiais de Loterias Esportivas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99123303;");

		// Rewrites 99123304, twin of 19123304.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Contribuição sobre aReceita de Loterias de Números', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99123304;");

		// Rewrites 99123305, twin of 19123305.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Contribuição sobre aReceita da Loteria Instantânea', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99123305;");

		// Rewrites 99123306, twin of 19123306.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora Excedentes a 1% de Prêmios Prescritos daLoteria Federal', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99123306;");

		// Rewrites 99131000, twin of 19131000.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora da Dívida Ativa da Taxa de Fiscalização dosProdutos Controlados pelo Ministério do Exército', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99131000;");

		// Rewrites 99140101, twin of 19140101.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita de Multas e Juros de Mora Excedentes a 1% da Dívida Ativada Contribuição para Financiamento da Seguridade Social', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140101;");

		// Rewrites 99140102, twin of 19140102.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% da Dívida Ativada Contribuição para Financiamento da Seguridade Social', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140102;");

		// Rewrites 99140501, twin of 19140501.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita de Multas e Juros de Mora Excedentes a 1% da Dívida Ativadas Contribuições para o PIS/PASEP', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140501;");

		// Rewrites 99140502, twin of 19140502.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% da Dívida Ativadas Contribuições para o PIS/PASEP', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140502;");

		// Rewrites 99140601, twin of 19140601.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita de Multas e Juros de Mora Excedentes a 1% da Dívida Ativada Contribuição Social sobre o Lucro das Pessoas Jurídicas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140601;");

		// Rewrites 99140602, twin of 19140602.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% da Dívida Ativada Contribuição Social sobre o Lucro das Pessoas Jurídicas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140602;");

		// Rewrites 99140701, twin of 19140701.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição sobre a Receita da Loteria Federal', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140701;");

		// Rewrites 99140702, twin of 19140702.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Dívida Ativa da', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140702;");

		// Rewrites 99140703, twin of 19140703.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição sobre a Receita de Concursos Especiais de LoteriasEsportivas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140703;");

		// Rewrites 99140704, twin of 19140704.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição sobre a Receita de Loterias de Números', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140704;");

		// Rewrites 99140705, twin of 19140705.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição sobre a Receita da Loteria Instantânea', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140705;");

		// Rewrites 99140706, twin of 19140706.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição sobre a Receita de Prêmios Prescritos de LoteriasFederais', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140706;");

		// Rewrites 99900301, twin of 19900301.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita de Leilões de Mercadorias Apreendidas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99900301;");

		// Rewrites 99900302, twin of 19900302.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita de Alienação de Bens Apreendidos', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99900302;");

		// Rewrites 99900600, twin of 19900600.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita Decorrente da Não Aplicação de Incentivos Fiscais emProjetos Culturais e pela Indústria Cinematográfica', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99900600;");

		// Rewrites 93400100, twin of 13400100.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Utilização de Recursos Hídricos – Itaipu', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 93400100;");

		// Rewrites 93400200, twin of 13400200.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Utilização de Recursos Hídricos – Demais Empresas', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 93400200;");

		// Rewrites 99140301, twin of 19140301.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora Excedentes a 1% da Dívida Ativa daContribuição sobre Movimentação ou Transmissão de Valores e deCréditos e Direitos de natureza Financeira', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140301;");

		// Rewrites 99140302, twin of 19140302.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita do Programa de Recuperação Fiscal e do ParcelamentoEspecial – Multas e Juros de Mora Excedentes a 1% da Dívida Ativada Contribuição sobre Movimentação Financeira', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140302;");

		// Rewrites 99902000, twin of 19902000.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Contribuição Voluntária – Montepio CivilContribuição efetuada por funcionários públicos civis inscritos nomontepio. É calculada com base nos vencimentos e acréscimospercebidos mensalmen', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99902000;");

		// Rewrites 92102901, twin of 12102901.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Contribuição Patronal de Servidor Ativo Civil', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 92102901;");

		// Rewrites 92102902, twin of 12102902.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Contribuição Patronal de Servidor Ativo Militar', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 92102902;");

		// Rewrites 93390000, twin of 13390000; both stay active while their 933901xx to 933999xx
		// and 133901xx to 133999xx children codes were deactivated in the second group.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Outras Receitas de Concessões e Permissões', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 93390000;");

		// Rewrites 99140300, twin of 19140300.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Multas e Juros de Mora da Dívida Ativa da Contribuição sobreMovimentação ou Transmissão de Valores e de Créditos e Direitos denatureza Financeira', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99140300;");

		// Rewrites 99900300, twin of 19900300 and the last unconditional statement of the method.
		this
				.getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da(e) Receita Decorrente de Alienação de Bens Apreendidos', datadesativacao = '2050-12-28' where codigoEspecificacaoReceita = 99900300;");

		// O código abaixo vai desativar o código 06 até o 11 quando a esfera
		// da unidade gestora for 2...
		int codigoTipoEsfera = super.getEsferaUnidadeGestora();
		// The value comes from the base class once and is kept in a local, so both statements
		// below depend on a single read. Any value other than 2 skips both, and the final
		// executeBatch then submits only the description updates queued above.
		if (codigoTipoEsfera == 2) {
			// Adds one EspecificacaoFonteRecurso row by position, again without a column list,
			// using 94 for both of its first two values. Because 94 lies outside the range 6 to
			// 11, the deactivation in the next statement cannot close this new row even though
			// both run in the same batch.
			this.getDBVersionControlDAO()
					.addBatch("insert into EspecificacaoFonteRecurso values (94, 94, 'Remuneração de Depósitos Bancários', '2007-01-01', '2050-12-31');");

			// BETWEEN is inclusive at both ends, and the SQL literal 06 reads as the number 6, so
			// this single update closes at most six codes: 6, 7, 8, 9, 10 and 11. Rows in that
			// range that already carry a deactivation value have it overwritten; codes missing
			// from the range are simply not touched.
			this.getDBVersionControlDAO()
					.addBatch("update   EspecificacaoFonteRecurso set datadesativacao = '2006-12-31' where codigoEspecificacaoFonteRecurso between 06 and 11;");
		}

		// Runs whether or not the branch above was taken and submits the third group. If it
		// throws, the exception propagates out of executePatch, after the first two groups have
		// already been submitted.
		this.getDBVersionControlDAO()
				.executeBatch();
	}
}
