/*
 * Queries the Tabela catalogue, and arbitrary mapped entities, through the Hibernate session
 * supplied by the base DAO. Tabela rows come either from native SQL using the {t.*} placeholder
 * (all rows in ascending precedence, or rows with indicativoBasica true, unordered or in
 * descending precedence) or from Criteria queries by id or by owning Sistema. Other methods build
 * HQL from caller-supplied entity and property names and return an Iterator of one property for a
 * given competencia. Each method returning Tabela objects first resolves the Tabela class into a
 * static field shared by all instances. No method here closes, flushes or commits the session.
 */
package br.gov.sc.tce.esfinge.model.application.generico.importacao.tabela;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Sistema;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Tabela;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * @see br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO
 * 
 */
public class TabelaDAO extends SfingeBusinessDAO {

	/**
	 * Contains the java class for the JavaBean: Tabela
	 */
	static java.lang.Class tabelaClass;

	/**
	 * @param sfingeSessionID
	 * 
	 */
	public TabelaDAO(String sfingeSessionID)
			throws SfingeApplicationException, SfingeHibernateException {
		super(sfingeSessionID);
	}

	/**
	 * Carrega uma lista de Tabelas.
	 * 
	 * @return List
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 */
	public List getListTabela() throws HibernateException,
			SfingeHibernateException {
		StringBuffer sql = new StringBuffer();
		// Native SQL sorted ascending by numeroPrecedencia, so lower precedence numbers come
		// first; Hibernate expands {t.*} into the columns mapped for alias t.
		sql.append("SELECT {t.*} FROM Tabela t Order by numeroPrecedencia");

		Session hibernateSession = super.getHibernateSession();
		String sqlText = sql.toString();
		// On first use Class.forName loads Tabela and stores it in the static field, so later
		// calls from any instance skip the lookup; a missing class surfaces as
		// NoClassDefFoundError, an Error that a catch of HibernateException does not intercept.
		java.lang.Class clazz = this.tabelaClass;
		if (clazz == null) {
			try {
				clazz = java.lang.Class
						.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.Tabela");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			this.tabelaClass = clazz;
		}

		// The alias given here must match the t in {t.*}, or Hibernate cannot map the result
		// columns to Tabela.
		Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "t", clazz);
		List segData = sqlQuery.list();
		return segData;
	}

	/**
	 * Permite a obtenção de uma tabela.
	 * 
	 * @param identificador
	 * @return Tabela
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 */
	public Tabela getTabela(long identificador) throws HibernateException,
			SfingeHibernateException {

		Tabela tabela = null;
		Session hibernateSession = super.getHibernateSession();
		java.lang.Class clazz = this.tabelaClass;
		if (clazz == null) {
			try {
				clazz = java.lang.Class
						.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.Tabela");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			this.tabelaClass = clazz;
		}

		// uniqueResult returns null when no Tabela has this id and throws HibernateException when
		// more than one matches.
		tabela = (Tabela) hibernateSession.createCriteria(clazz).add(
				Expression.eq("id", new Long(identificador))).uniqueResult();
		return tabela;
	}

	/**
	 * Permite a obtenção das tabelas de um sistema.
	 * 
	 * @param idSistema
	 * @return List
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 */
	public List getListTabela(long idSistema) throws HibernateException,
			SfingeHibernateException {

		List tabelas = null;
		Session hibernateSession = super.getHibernateSession();
		java.lang.Class clazz = this.tabelaClass;
		if (clazz == null) {
			try {
				clazz = java.lang.Class
						.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.Tabela");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			this.tabelaClass = clazz;
		}

		// The nested createCriteria joins the sistema association, so the id restriction applies
		// to the Sistema side, while list() still returns the root Tabela objects; for idSistema 3
		// the result is every Tabela whose sistema has id 3, or an empty list.
		tabelas = hibernateSession.createCriteria(clazz).createCriteria(
				"sistema").add(Expression.eq("id", new Long(idSistema)))
				.list();
		return tabelas;
	}

	/**
	 * Permite a obtenção das tabelas de um sistema.
	 * 
	 * @param sistema
	 * @return List
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 */
	public List getListTabela(Sistema sistema) throws HibernateException,
			SfingeHibernateException {

		List tabelas = null;
		Session hibernateSession = super.getHibernateSession();
		java.lang.Class clazz = this.tabelaClass;
		if (clazz == null) {
			try {
				clazz = java.lang.Class
						.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.Tabela");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			this.tabelaClass = clazz;
		}

		// Compares the sistema association with the given object, which Hibernate matches through
		// that object's identifier; unlike the overload above, no explicit join is added.
		tabelas = hibernateSession.createCriteria(clazz).add(
				Expression.eq("sistema", sistema)).list();
		return tabelas;
	}

	/**
	 * Permite a obtenção das tabelas nao basicas.
	 * 
	 * @return List
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 */
	public List getListTabelaNaoBasica() throws HibernateException,
			SfingeHibernateException {

		StringBuffer sql = new StringBuffer();
		sql.append("select {t.*} ");
		sql.append("from Tabela t ");
		// Selects the rows with indicativoBasica true, the movement tables of the TABELA rows (the
		// basic Tipo* tables are false), the same set getListTabelasPrecedenciaDec orders.
		sql.append("where t.indicativoBasica = true");

		Session hibernateSession = super.getHibernateSession();
		String sqlText = sql.toString();
		java.lang.Class clazz = this.tabelaClass;
		if (clazz == null) {
			try {
				clazz = java.lang.Class
						.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.Tabela");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			this.tabelaClass = clazz;
		}

		// Uses the same native mapping as getListTabela(), but with no ORDER BY the rows come back
		// in no guaranteed order.
		Query query = hibernateSession.createSQLQuery(sqlText, "t", clazz);
		List tabelasNaoBasicas = query.list();
		return tabelasNaoBasicas;
	}

	/**
	 * Permite a obtencao dos valores de um campo na competencia informada.
	 * 
	 * @param bean
	 * @return Iterator
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 */
	public Iterator getListDouble(String bean, String campo, long competencia)
			throws HibernateException, SfingeHibernateException {

		// Builds HQL, not SQL: bean is the entity name and campo a property path, both inserted
		// verbatim; for bean "Empenho", campo "id" and competencia 7 the text is "select b.id from
		// Empenho b where b.competencia = 7", so the entity must have a competencia property.
		StringBuffer sql = new StringBuffer();
		sql.append(new StringBuffer("select b.").append(campo).append(" ")
				.toString());
		sql.append(new StringBuffer("from ").append(bean).append(" b ")
				.toString());
		sql
				.append(new StringBuffer("where b.competencia = ").append(
						competencia).toString());

		Session hibernateSession = super.getHibernateSession();
		// Session.iterate runs the HQL and returns an Iterator over the selected values, which the
		// caller must walk while the session is still open.
		return hibernateSession.iterate(sql.toString());
	}

	/**
	 * Permite a obtencao dos valores de um campo com join na tabela ato pessoal.
	 * 
	 * @param bean
	 * @return Iterator
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 */
	public Iterator getListDoubleAtoPessoal(String bean, String campo,
			long competencia) throws HibernateException,
			SfingeHibernateException {

		// Chooses one of four join shapes by a case-insensitive match on bean, while the bean text
		// itself goes into the FROM clause unchanged; in every shape the competencia filter
		// applies to AtoPessoal a, not to b.
		StringBuffer sql = new StringBuffer();
		// BeneficiarioPensao reaches AtoPessoal two steps away: b points to a PensaoMorte p, and p
		// shares id and identificadorUnidadeGestora with the AtoPessoal row.
		if (bean.equalsIgnoreCase("BeneficiarioPensao")) {
			sql.append(new StringBuffer("select b.").append(campo).append(" ")
					.toString());
			sql.append(new StringBuffer("from ").append(bean).append(
					" b, AtoPessoal a, PensaoMorte p ").toString());
			sql
					.append(new StringBuffer("where a.competencia = ").append(
							competencia).append(" ").toString());
			sql.append("and p.id = a.id ");
			sql
					.append("and p.identificadorUnidadeGestora = a.identificadorUnidadeGestora ");
			sql.append("and b.pensaoMorte.id = p.id ");
			sql
					.append("and b.identificadorUnidadeGestora = p.identificadorUnidadeGestora");
		}

		else if (bean.equalsIgnoreCase("PensaoMorte")) {
			// PensaoMorte links through its falecimento to a Falecimento f matched to AtoPessoal;
			// with campo "id" and competencia 7 the text starts "select b.id from PensaoMorte b,
			// AtoPessoal a, Falecimento f where a.competencia = 7 and f.id = a.id".
			sql.append(new StringBuffer("select b.").append(campo).append(" ")
					.toString());
			sql.append(new StringBuffer("from ").append(bean).append(
					" b, AtoPessoal a, Falecimento f ").toString());
			sql
					.append(new StringBuffer("where a.competencia = ").append(
							competencia).append(" ").toString());
			sql.append("and f.id = a.id ");
			sql
					.append("and f.identificadorUnidadeGestora = a.identificadorUnidadeGestora ");
			sql.append("and b.falecimento.id = f.id ");
			sql
					.append("and b.identificadorUnidadeGestora = f.identificadorUnidadeGestora");
		}

		else if (bean.equalsIgnoreCase("ReversaoAposentadoria")) {
			// ReversaoAposentadoria follows the same pattern through its aposentadoria association
			// to Aposentadoria ap.
			sql.append(new StringBuffer("select b.").append(campo).append(" ")
					.toString());
			sql.append(new StringBuffer("from ").append(bean).append(
					" b, AtoPessoal a, Aposentadoria ap ").toString());
			sql
					.append(new StringBuffer("where a.competencia = ").append(
							competencia).append(" ").toString());
			sql.append("and ap.id = a.id ");
			sql
					.append("and ap.identificadorUnidadeGestora = a.identificadorUnidadeGestora ");
			sql.append("and b.aposentadoria.id = ap.id ");
			sql
					.append("and b.identificadorUnidadeGestora = ap.identificadorUnidadeGestora");
		}

		else {
			// Any other bean joins AtoPessoal directly, pairing b and a on both id and
			// identificadorUnidadeGestora, so b must share that key with an AtoPessoal row.
			sql.append(new StringBuffer("select b.").append(campo).append(" ")
					.toString());
			sql.append(new StringBuffer("from ").append(bean).append(
					" b, AtoPessoal a ").toString());
			sql
					.append(new StringBuffer("where a.competencia = ").append(
							competencia).append(" ").toString());
			sql.append("and b.id = a.id ");
			sql
					.append("and b.identificadorUnidadeGestora = a.identificadorUnidadeGestora");
		}

		Session hibernateSession = super.getHibernateSession();
		// When no AtoPessoal row matches the competencia, the iterator is empty.
		return hibernateSession.iterate(sql.toString());
	}

	/**
	 * Retorna todas as tabelas básicas ordenadas por precedencia decrescente.
	 * 
	 * @return List
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 */
	public List getListTabelasPrecedenciaDec() throws HibernateException,
			SfingeHibernateException {
		StringBuffer sql = new StringBuffer();
		sql.append("select {t.*} ");
		sql.append("from Tabela t ");
		// Sorted by numeroprecedencia descending, so for precedences 1, 5 and 3 the rows come back
		// as 5, 3, 1.
		sql.append("where t.indicativoBasica = true ");
		sql.append("order by numeroprecedencia desc ");

		Session hibernateSession = super.getHibernateSession();
		String sqlText = sql.toString();
		java.lang.Class clazz = this.tabelaClass;
		if (clazz == null) {
			try {
				clazz = java.lang.Class
						.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.Tabela");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			this.tabelaClass = clazz;
		}

		Query query = hibernateSession.createSQLQuery(sqlText, "t", clazz);
		List tabelasNaoBasicas = query.list();
		return tabelasNaoBasicas;
	}

	/**
	 * Lista as tabelas cujos dados de competencias anteriores devem ser
	 * apagados.
	 */
	public List getListTabelasApagarCompAnteriores() {
		// Builds a new ArrayList on each call, so a caller that changes it affects only its own
		// copy; the 58 names are fixed and kept in insertion order, and no session or database
		// access takes place.
		List tabelas = new ArrayList();

		tabelas.add("DespesaLiquidadaNaoEmpenhada");
		tabelas.add("DespesaEspecialPessoal");
		tabelas.add("Precatorio");
		tabelas.add("Desembolso");
		tabelas.add("DesembolsoPlanoUnico");
		tabelas.add("EstornoPagamento");
		tabelas.add("PagamentoEmpenho");
		tabelas.add("EstornoLiquidacao");
		tabelas.add("Liquidacao");
		tabelas.add("EstornoSubempenho");
		tabelas.add("EstornoEmpenho");
		tabelas.add("Estornopagamentorestospagar");
		tabelas.add("Baixapagamentorestosapagar");
		tabelas.add("Cancelamentorestosapagar");
		tabelas.add("Transferencianaoprocessadoprocessado");
		tabelas.add("Restosapagar");
		tabelas.add("Subempenho");
		tabelas.add("Empenho");
		tabelas.add("AplicacaoFinanceira");
		tabelas.add("AplicacaoFinanceiraPlanoUnico");
		tabelas.add("ReceitaArrecadada");
		tabelas.add("LancamentoContabil");
		tabelas.add("MovimentoContabil");
		tabelas.add("MovimentoContabilPlanoUnico");
		tabelas.add("MovimentoBens");
		tabelas.add("MovimentoBensPlanoUnico");
		tabelas.add("BloqueioOrcamentario");
		tabelas.add("ImpugnacaoPregao");
		tabelas.add("Cotacao");
		tabelas.add("CadastroParticipanteLicitacao");
		tabelas.add("CertidaoParticipanteLicitacao");
		tabelas.add("ParticipanteLicitacao");
		tabelas.add("ItemLicitacao");
		tabelas.add("ConvidadoLicitacao");
		tabelas.add("CertidaoContratado");
		tabelas.add("CertidaoConveniado");
		tabelas.add("ParticipanteConvenio");
		tabelas.add("RecebimentoDisposicao");
		tabelas.add("TempoServico");
		tabelas.add("Proventos");
		// BeneficiarioPensao, PensaoMorte and ReversaoAposentadoria are also the three beans that
		// getListDoubleAtoPessoal gives their own join shapes.
		tabelas.add("BeneficiarioPensao");
		tabelas.add("PensaoMorte");
		tabelas.add("AfastamentoLicenca");
		tabelas.add("AfastamentoDisposicao");
		tabelas.add("Contratacao");
		tabelas.add("Reenquadramento");
		tabelas.add("ReintegracaoReadmissao");
		tabelas.add("ReversaoAposentadoria");
		tabelas.add("AlteracaoAposentadoria");
		tabelas.add("AdmissaoNomeacao");
		tabelas.add("LancamentoContabilPlanoUnico");
		tabelas.add("ArquivoTextoPrestacaoContasTCE");
		tabelas.add("DadosComplementaresPrestacaoContasTCE");
		tabelas.add("DanosResponsavelPrestacaoContasTCE");
		tabelas.add("DocumentoComprobatorio");
		tabelas.add("TomadaContasEspecial");
		tabelas.add("PrestacaoContasRecursoAntecipado");
		tabelas.add("ProcessoPrestacaoTCE");

		return tabelas;
	}
}
