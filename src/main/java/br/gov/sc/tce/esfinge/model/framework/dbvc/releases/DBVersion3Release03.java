/*
 * Applies the database changes for release 3.03 as one patch step of the version-control
 * framework: getVersion reports the version string, and executePatch queues SQL text through the
 * DAO with addBatch and submits it with executeBatch. The statements rewrite descriptions and
 * deactivation dates of funding-source, resource-destination-detail and revenue-specification
 * rows, clear a mandatory flag on a range of demonstrative components, and insert new revenue
 * specifications. Work is sent in two batches: everything up to the inserts first, then the
 * remaining revenue-specification updates. One group of updates depends on the sphere code of the
 * managing unit read from the superclass.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Representa as instruções para a atualização do sistema até sua versão 3.03
 */

public class DBVersion3Release03 extends DBVersionControlBO{

	/**
	 * Public and static, so callers can read the target version without building a patch instance;
	 * getVersion returns this same value.
	 */
	public static final String VERSAO = "3.03";
	
	/**
	 * The session ID is only passed to DBVersionControlBO; this class keeps no state of its own.
	 */
	public DBVersion3Release03(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}
	
	/**
	 * Statements are queued in a fixed order: the conditional funding-source updates, the
	 * destination-detail updates, the mandatory-flag update and the inserts, which are flushed
	 * together; then the revenue updates form a second batch. If the first executeBatch throws,
	 * the exception propagates and the second group is never queued.
	 */
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		
		// Read once, before any statement is queued, so the branch below uses a single value.
		int codigoTipoEsfera = super.getEsferaUnidadeGestora();
		
		//Obs: Especificação Fonte de Recurso. Atualização das descrições dos fundebs
		if (codigoTipoEsfera == 2){
			// Runs only when the sphere code is exactly 2; for any other value, codes 18 to 21 are
			// left untouched. Each statement sets both the description and the deactivation date.
			getDBVersionControlDAO().addBatch("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Transferências do FUNDEB/FUNDEF - (aplicação na remuneração dos profissionais do Magistério em efetivo exercício na Educação Básica)', datadesativacao = '2050-12-29' where codigoEspecificacaoFonteRecurso = 18;");
			getDBVersionControlDAO().addBatch("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Transferências do FUNDEB/FUNDEF - (aplicação em outras despesas da Educação Básica)', datadesativacao = '2050-12-29' where codigoEspecificacaoFonteRecurso = 19;");
			getDBVersionControlDAO().addBatch("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Transferências de Recursos da Complementação da União - FUNDEB/FUNDEF - (aplicação na remuneração dos profissionais do Magistério em efetivo exercício na Educação Básica)', datadesativacao = '2050-12-29' where codigoEspecificacaoFonteRecurso = 20;");
			getDBVersionControlDAO().addBatch("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Transferências de Recursos da Complementação da União - FUNDEB/FUNDEF - (aplicação em outras despesas da Educação Básica)', datadesativacao = '2050-12-29' where codigoEspecificacaoFonteRecurso = 21;");
		 }

		//Obs: Detalhamento Destinação de Recurso. Atualização das descrições dos fundebs
		getDBVersionControlDAO().addBatch("update DetalhamentoDestinacaoRecurso set descricaoDetalhamentoDestinacaoRecurso = 'Remuneração de Depósitos Bancários - FUNDEB/FUNDEF (aplicação na remuneração dos profissionais do Magistério em efetivo exercício na Educação Básica)', datadesativacao = '2050-12-29' where codigoDetalhamentoDestinacaoRecurso = 36;");
		// These two updates, for codes 36 and 37, are queued for every sphere code, unlike the
		// block above.
		getDBVersionControlDAO().addBatch("update DetalhamentoDestinacaoRecurso set descricaoDetalhamentoDestinacaoRecurso = 'Remuneração de Depósitos Bancários - FUNDEB/FUNDEF (aplicação em outras despesas da Educação Básica)', datadesativacao = '2050-12-29' where codigoDetalhamentoDestinacaoRecurso = 37;");

		//Obs: Desabilita a obrigatoriedade dos componentes principais
		getDBVersionControlDAO().addBatch("update composicaodemonstrativo set indicativoObrigatoriedade = 'false' where identificadorComponente in ( 6099,6100,6101,6102,6103,6104,6105,6106,6107,6108,6109,6110,6111,6112,6113,6114,6115,6116,6117,6118,6119,6120,6121,6122)");
		
		//Obs: Inclusão de novas especificações de receita
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (279,13250000,'Remuneração de Depósitos Especiais','2007-01-01','2050-12-29');");
		// Each insert here has a deduction twin below whose code swaps the leading digit for 9,
		// with a matching id: 279/13250000 pairs with 60279/93250000, and 51565/19119901 with
		// 61565/99119901. Values are positional with no column list, so they rely on the table's
		// column order.
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (51565,19119901,'Multas e Juros de Mora de Outros Tributos','2007-01-01','2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (70382,22120302,'Alienação de Estoques Destinados a Programas Sociais e Instituições - Recursos do Tesouro','2007-01-01','2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (75382,92120302,'Dedução da Receita - Alienação de Estoques Destinados a Programas Sociais e Instituições - Recursos do Tesouro','2007-01-01','2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (60279,93250000,'Dedução da Receita - Remuneração de Depósitos Especiais','2007-01-01','2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (61565,99119901,'Dedução da Receita - Multas e Juros de Mora de Outros Tributos','2007-01-01','2050-12-29');");
		//Obs: Inserção de novas Especificações de Receita
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (75385,91140600,'Dedução da Receita - Operações de Crédito Internas para Refinanciamento da Dívida Contratual','2005-12-31','2050-12-29');");
		// This block holds deduction codes only (all start with 9), with consecutive ids 75385 to
		// 75394 and an earlier start date than the block above. Their non-deduction counterparts,
		// such as 21140600 for 91140600, already exist and only get their deactivation date
		// extended further down.
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (75386,91140700,'Dedução da Receita - Operações de Crédito Internas para Programas de Moradia Popular','2005-12-31','2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (75387,91230700,'Dedução da Receita - Operações de Crédito Externas para Refinanciamento da Dívida Contratual','2005-12-31','2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (75388,93002000,'Dedução da Receita - Amortização Proveniente da Execução de Garantia – Operações de Crédito','2005-12-31','2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (75389,93002001,'Dedução da Receita - Amortização Proveniente da Execução de Garantia – Operações de Crédito Internas','2005-12-31','2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (75390,93002002,'Dedução da Receita - Amortização Proveniente da Execução de Garantia – Operações de Crédito Externas','2005-12-31','2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (75391,93008004,'Dedução da Receita - Amortização de Financiamentos à Estocagem de Álcool Etílico Combustível','2005-12-31','2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (75392,94600000,'Dedução da Receita - Transferências de Outras Instituições Públicas','2005-12-31','2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (75393,95500000,'Dedução da Receita - Restituições','2005-12-31','2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (75394,95610000,'Dedução da Receita - Recuperação de Despesas de Exercícios Anteriores','2005-12-31','2050-12-29');");
		// First flush: the conditional updates, the flag update and all inserts are sent here;
		// everything after this line goes into a second batch.
		getDBVersionControlDAO().executeBatch();

		//obs: Atualização das especificações de receitas.
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Taxa de Fiscalização dos Produtos Controlados pelo Ministério do Exército', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 11211300;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Multas e Juros de Mora das Contribuições', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 19120100;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita da Dívida Ativa da Contribuição para o Financiamento da Seguridade Social', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 19320200;");
		//Deduções de Receita
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da Receita - Taxa de Fiscalização dos Produtos Controlados pelo Ministério do Exército', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 91211300;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da Receita - Multas e Juros de Mora das Contribuições', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 99120100;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da Receita - Receita da Dívida Ativa da Contribuição para o Financiamento da Seguridade Social', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 99320200;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da Receita - Transferência de Recursos do Fundo de Manutenção e Desenvolvimento da Educação Básica e de Valorização dos Profissionais da Educação - FUNDEF/FUNDEB', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 97240100;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da Receita - Transferências de Recursos da Complementação da União ao Fundo de Manutenção e Desenvolvimento da Educação Básica e de Valorização dos Profissionais da Educação – FUNDEF/FUNDEB', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 97240200;");
		// 25500000 is renamed here, and release 3.04 overwrites this description again.
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Restituições', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 25500000;");

		//obs: Prorroga a data de desativação das contas
		getDBVersionControlDAO().addBatch("update especificacaoreceita set datadesativacao = '2050-12-29' where codigoespecificacaoreceita in ( 11211100,11220300,11220400,11220800,12202701,12202702,13400300,13400400,13400500,13400600,13400700,13400800,13409900,16000211,16000212,17213504,19141000,19180100,19180300,19180400,19180500,19180600,19180700,19180800,19181000,19181100,19181200,19181300,19189900,19193700,19220600,19220700,19900900,21140600,21140700,21230700,23002000,23002001,23002002,23008004,24600000,25610000)");
		// Mirrors most of the previous list with leading digit 9, such as 11211100 to 91211100.
		// The last nine codes of that list, 21140600 through 25610000, have no twin here because
		// their deduction rows were inserted above with this same deactivation date.
		getDBVersionControlDAO().addBatch("update especificacaoreceita set datadesativacao = '2050-12-29' where codigoespecificacaoreceita in ( 91211100,91220300,91220400,91220800,92202701,92202702,93400300,93400400,93400500,93400600,93400700,93400800,93409900,96000211,96000212,97213504,99141000,99180100,99180300,99180400,99180500,99180600,99180700,99180800,99181000,99181100,99181200,99181300,99189900,99193700,99220600,99220700,99900900)");
		
		// Descontinuando o detalhamento de receitas
		getDBVersionControlDAO().addBatch("update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita in ( 12200699,13110100,13110200,13119900,13210600,13210601,13210900,13211000,13211100,13219900,13240100,13240200,13240300,13240400,13249900,19909800,22119900,22169900,22170000,22260300,13250100,13250104,13250108)");
		// Mirrors part of the previous list with leading digit 9 (13210600 to 93210600) and gives
		// these rows the same earlier deactivation date.
		getDBVersionControlDAO().addBatch("update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita in ( 92200699,93210600,93210601,93210900,93211000,93211100,93219900,93240100,93240200,93240300,93240400,93249900)");
		
		// Second and last flush; nothing is queued after it.
		getDBVersionControlDAO().executeBatch();

	}

}
