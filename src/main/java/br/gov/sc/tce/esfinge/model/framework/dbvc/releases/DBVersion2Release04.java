/*
 * Brings the database to version 2.04 by queuing SQL on the DAO's batch and then running it all
 * with one executeBatch call. The batch rewrites one error message, inserts two new ones and sets
 * the deactivation date on every typical expense nature row. When a cutoff date can be derived, it
 * also clears the responsibility end dates on or after that cutoff for unit managers and internal
 * control staff. The cutoff comes from a query on the most recent competence of units of type 12
 * and is cached in a field.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

import java.sql.ResultSet;
import java.sql.SQLException;

public class DBVersion2Release04 extends DBVersionControlBO {

	public static final String VERSAO = "2.04";

	/**
	 * Cached cutoff in yyyy-MM-dd form; null means it is not computed yet or the query found no
	 * row, and in that case the query runs again on the next call.
	 */
	private String data = null;

	public DBVersion2Release04(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		super.getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'A movimentação de Dívida (Inscrição + Correção + Encampação + Outras Inscrições) menos (Baixa por Pagamento + Baixa por Cancelamento + Outras Baixas) no valor ${1} não corresponde ao Movimento Contábil Mensal (Crédito menos Débito) das contas contábeis associadas às contas padrão 2.2.2.1.0.00.00.00, 2.2.2.2.0.00.00.00, 2.2.2.3.0.00.00.00, 2.2.2.4.0.00.00.00 no valor de ${2}' WHERE IDENTIFICADOR = 51275");
		// Positional inserts that rely on the column order of the MENSAGEMERRO table.
		super.getDBVersionControlDAO().addBatch("insert into mensagemerro values(22135, 1, 4, 'Erro Usuário. Esta unidade não possui usuário administrador cadastrado', null)");
		super.getDBVersionControlDAO().addBatch("insert into mensagemerro values(51293, 3, 4, 'Processo concluído com sucesso', null)");
		// No WHERE clause, so every row gets the same deactivation date.
		super.getDBVersionControlDAO().addBatch("UPDATE NATUREZADESPESATIPICA SET DATADESATIVACAO = '2050-12-31'");
		// The first call runs the query, and the two appends below reuse the cached value.
		if (this.getDataFimResponsabilidadeFutura() != null) {
			super.getDBVersionControlDAO().addBatch(new StringBuffer("UPDATE RESPONSAVELUNIDADEGESTORA SET DATAFIMRESPONSABILIDADE = NULL WHERE DATAFIMRESPONSABILIDADE >= '").append(this.getDataFimResponsabilidadeFutura()).append("'").toString());
			super.getDBVersionControlDAO().addBatch(new StringBuffer("UPDATE RESPONSAVELCONTROLEINTERNO SET DATAFIMRESPONSABILIDADE = NULL WHERE DATAFIMRESPONSABILIDADE >= '").append(this.getDataFimResponsabilidadeFutura()).append("'").toString());
		}
		super.getDBVersionControlDAO().executeBatch();
	}

	// Primeiro dia do mês seguinte ao bimestre da competência mais recente das unidades do tipo 12
	private String getDataFimResponsabilidadeFutura() throws SfingeHibernateException, SfingeBusinessException {
		if (this.data == null) {
			int competencia = 0;
			StringBuffer sql = new StringBuffer();
			try {
				// Takes the competence with the highest identifier among control rows of type-12
				// units; this is the highest identifier, not the highest competence number.
				ResultSet rs = super.getDBVersionControlDAO().executeQuery(sql.append(" select numerocompetencia from competencia ").append(" where identificador = ( ").append(" select max(a.identificadorcompetencia) ").append(" from controlecompetencia as a, unidadegestora as b ").append(" where a.identificadorunidadegestora = b.identificador ").append(" and b. identificadortipounidade = 12) ").toString());
				// When the query returns no row, data stays null and the responsibility updates
				// are not added.
				if (rs.next()) {
					competencia = rs.getInt(1);
					// The competence number is read as four year digits followed by two bimester
					// digits.
					String ano = String.valueOf(competencia).substring(0, 4);
					String bimestre = String.valueOf(competencia).substring(4, 6);
					String dia = "01";
					String mes = "";
					// Bimester n maps to month 2n+1, the month after it ends; for example 201003
					// gives "2010-07-01".
					if (bimestre.equals("01")) {
						mes = "03";
					} else if (bimestre.equals("02")) {
						mes = "05";
					} else if (bimestre.equals("03")) {
						mes = "07";
					} else if (bimestre.equals("04")) {
						mes = "09";
					} else if (bimestre.equals("05")) {
						mes = "11";
					} else if (bimestre.equals("06")) {
						// The last bimester rolls into January of the next year, so 201006 gives
						// "2011-01-01".
						ano = String.valueOf(Integer.parseInt(ano) + 1);
						mes = "01";
					}

					this.data = new StringBuffer(String.valueOf(ano)).append("-").append(mes).append("-").append(dia).toString();
				}
				rs.close();
			} catch (SQLException e) {
				// JDBC failures are rethrown as the project's exception with code 1303.
				throw new SfingeHibernateException(1303L);
			} finally {
				// Runs on success and on failure, so the DAO's statement and result set are
				// released either way.
				super.getDBVersionControlDAO().closeResultSetStatement();
			}
		}
		return this.data;
	}

}
