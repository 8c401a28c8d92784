/*
 * Applies database patch 3.05 on the shared DAO. It first adds an error message and the
 * ComposicaoDemonstrativo column IndicativoZeroValido, ignoring any failure. It then deletes some
 * compositions and resets the mandatory and zero-allowed flags for compositions in the 7000–7999
 * range, in sequential batches. When the managing unit's sphere code is 2, it also repoints
 * MetaFisicaAcao, AcaoLDO, MetaPrioridade and AcaoPPA rows from competence 200601 on. Each of
 * those rows references a record of update type 2 or higher, and is moved to the newest matching
 * record of update type 1.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;
import br.gov.sc.tce.esfinge.model.framework.log.LogManager;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Queues statements with addBatch and runs them with executeBatch on the DAO from the base class,
 * so statements queued before each executeBatch run together in that call.
 */
public class DBVersion3Release05 extends DBVersionControlBO {

	/*
	 * Esta constante é utilizada pelo método public String getVersion()
	 */
	public static final String VERSAO = "3.05";

	/**
	 * Hands the session id to the base class, which supplies the DAO and the sphere lookup used by
	 * the patch.
	 */
	public DBVersion3Release05(String sessionID) {
		super(sessionID);
	}


	/**
	 * Retorna a constante VERSAO com a versão completa da atualização do banco de dados. Exemplo: 3.01.01 ou 2.26.02.
	 */
	@Override
	public String getVersion() {
		return VERSAO;
	}


	/**
	 * Batch order matters here: the column added first is written by the later updates, and the
	 * zero-allowed flags must be set broadly before the narrower reset.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		
		
		// The message insert and the column add may already have been applied, so a failure here
		// does not stop the rest of the patch.
		try{
			getDBVersionControlDAO().addBatch("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51304, 4, 3, 'Componente fiscal ${1} - ${2}, com valor igual zero. Esse componente, se informado, deve ser maior que zero', null);");
			// IndicativoZeroValido must exist before the updates that set it further down; without
			// it those batches would fail.
			getDBVersionControlDAO().addBatch("alter table ComposicaoDemonstrativo add IndicativoZeroValido boolean null;");
			getDBVersionControlDAO().executeBatch();
		} catch (Exception e) {
		// Falhas neste bloco são ignoradas
		} 
		
		// Removes ten compositions, identifiers 7101 to 7110, but only those belonging to
		// demonstrative version 720.
		getDBVersionControlDAO().addBatch("delete from composicaodemonstrativo where identificador in (7101,7102,7103,7104,7105,7106,7107,7108,7109,7110) and identificadorVersaoDemonstrativo = 720;");
	
		// Marks 32 components, 6094 through 6125, as mandatory, limited to composition identifiers
		// 7000–7999.
		getDBVersionControlDAO().addBatch("update composicaodemonstrativo set indicativoObrigatoriedade = 'true' where identificadorComponente in ( " +
				"6094,6095,6096,6097,6098,6099," +
				"6100,6101,6102,6103,6104,6105," + 
				"6106,6107,6108,6109,6110,6111," +
				"6112,6113,6114,6115,6116,6117," +
				"6118,6119,6120,6121,6122,6123,6124,6125) and identificador between 7000 and 7999;");

		// Runs the delete and the mandatory update together, before the flag resets that follow.
		getDBVersionControlDAO().executeBatch();

		getDBVersionControlDAO().addBatch("update composicaodemonstrativo set indicativoObrigatoriedade = 'false' where identificadorComponente in ( 6038,6039,6082,6083) and identificador between 7000 and 7999;");
		// Sets every composition in the 7000–7999 range as zero-allowed. The next batch then
		// clears the flag for specific components, so these two batches must not swap.
		getDBVersionControlDAO().addBatch("update composicaodemonstrativo set IndicativoZeroValido = 'true' where identificador between 7000 and 7999;");
		getDBVersionControlDAO().executeBatch();
		
		// Clears the zero-allowed flag for 43 components in the range. Running this after the
		// blanket update above leaves all other rows true.
		getDBVersionControlDAO().addBatch("update composicaodemonstrativo set IndicativoZeroValido = 'false' where identificadorComponente in ( " +
				"6027,6028,6029,6030,6031,6032,6053,6054,6055,6056,6057,6058,6059,6060,6061,6062,6063,6064,6065," +
				"6070,6071,6072,6073,6074,6075,6076,6077,6078,6079,6080,6081,6126,6127,6128,6129,6130,6131,6132,6133,6134,6135,6136,6137) and identificador between 7000 and 7999;");
		getDBVersionControlDAO().executeBatch();
	

		int codigoTipoEsfera = super.getEsferaUnidadeGestora();

		// The int is widened to long for the comparison, so this is simply a test for sphere code
		// 2.
		if (codigoTipoEsfera == 2L){
		
			// Runs the three CI repointing passes before the AcaoPPA program update below.
			this.corrigeCI();
		
			// For actions whose program has update type 2 or higher, takes the largest type-1
			// Programa id with the same program code, the same unit and competence after 200506.
			// Example: with type-1 ids 12 and 31, the action gets 31. ifnull keeps the current
			// program when no such row exists.
			getDBVersionControlDAO().addBatch("update AcaoPPA acaoppa set identificadorPrograma = ifnull(( " +
					" select (select max(identificador) " + 
					" from Programa p2" + 
					" where p2.codigoPrograma = p.codigoPrograma" + 
					" and p2.identificadortipoatualizacao = 1 " + 
					" and p2.identificadorUnidadeGestora = p.IdentificadorUnidadeGestora" + 
					" and p2.COMPETENCIA > 200506) " + 
					" from  acaoppa a, Programa p " + 
					" where   a.identificador =acaoppa.identificador " + 
					" and a.identificadorPrograma = p.identificador " + 
					"), identificadorPrograma) " +  
					" where   acaoppa.competencia >= 200601 " +  
					" and exists (select 1 from Programa p where acaoppa.identificadorPrograma = p.identificador and p.identificadortipoatualizacao >= 2 ); ");

			getDBVersionControlDAO().executeBatch();
			
		}
		
	}
	
	
	/**
	 * Makes three passes, each in its own try. A pass selects candidate rows together with a
	 * computed novoIdentificador, counts rows that would collide after the move, and updates only
	 * when the count is 0. A SfingeHibernateException silently ends just that pass, and an
	 * SQLException is logged.
	 */
	private void corrigeCI(){
		

		// *****************************************************
		// Realiza a troca de CI para Metas Físicas
		// *****************************************************
		String sql = "select *, ifnull(( "
			+ "select (select max(identificador) "
			+ " from AcaoPPA a2 " 
			+ " where a2.CODIGOACAO= a.CODIGOACAO"
			+ " and a2.IDENTIFICADORTIPOATUALIZACAO = 1"
			+ " and a2.IDENTIFICADORTIPOACAO = a.IDENTIFICADORTIPOACAO"
			+ " and a2.IDENTIFICADORUNIDADEGESTORA = a.IDENTIFICADORUNIDADEGESTORA"
			+ " and a2.competencia > 200506)"
			+ " from    MetaFisicaAcao m, AcaoPPA a"
			+ " where   m.identificador = metaFisicaAcao.identificador"
			+ " AND m.identificadorAcaoPPA = a.identificador " 
			+ " ), identificadorAcaoPPA) as novoIdentificador "
			+ " from MetaFisicaAcao metaFisicaAcao " 
			+ "  where MetaFisicaAcao.competencia >= 200601 " 
			+ " and exists (select 1 from AcaoPPA a where MetaFisicaAcao.identificadorAcaoPPA = a.identificador and a.identificadortipoatualizacao >= 2)  ";

		try {

			// Each candidate is a MetaFisicaAcao row from 200601 on whose AcaoPPA has update type
			// 2 or higher. novoIdentificador is the largest type-1 AcaoPPA with the same code,
			// action type and unit and a competence after 200506.
			ResultSet rs = getDBVersionControlDAO().executeQuery(sql);

			while (rs.next()){

				// The collision key is description, update type, target action, unit and legal
				// text. getInt yields 0 for SQL NULL, so a null key is compared as 0.
				sql = new StringBuffer(" select count(*) as quant from    MetaFisicaAcao  where   DescricaoUnidadeMedida = '" + escapaAspas(rs.getString("DescricaoUnidadeMedida")) + "'")
					.append(" and IDENTIFICADORTIPOATUALIZACAO = " + rs.getInt("IDENTIFICADORTIPOATUALIZACAO"))
					.append(" and IDENTIFICADORACAOPPA = " + rs.getInt("novoIdentificador"))
					.append(" AND IDENTIFICADORUNIDADEGESTORA = " + rs.getInt("IDENTIFICADORUNIDADEGESTORA"))
					.append(" and IDENTIFICADORTEXTOJURIDICO = " + rs.getInt("IDENTIFICADORTEXTOJURIDICO"))
					.toString();


				ResultSet rs2 = getDBVersionControlDAO().executeQuery(sql);

				if (rs2.next()){

					int quant = rs2.getInt("quant");

					// A count of zero means no other goal already holds this key under the new
					// action, so moving the row creates no duplicate.
					if (quant == 0){

						sql = new StringBuffer("UPDATE MetaFisicaAcao metaFisicaAcao set identificadorAcaoPPA = ")
							.append(rs.getInt("novoIdentificador") + " where IDENTIFICADOR = ")
							.append(rs.getInt("IDENTIFICADOR"))
							.toString();

						// Runs at once rather than batched, so each row is handled separately
						// inside the loop.
						getDBVersionControlDAO().executeUpdate(sql);
					}
				}
			}
		} catch (SfingeHibernateException e) {        
		} catch (SQLException e) {
			// sql is reused for every statement, so the logged text is whichever one was built
			// last: the select, the count or the update.
			LogManager.logError(new StringBuffer("Erro ao executar [executeUpdate]: ").append(sql).toString(), e);
		}

		// *****************************************************
		// Realiza a troca de CI para Recursos de LDO 
		// *****************************************************
		sql = " select *, ifnull(( "
			+ " select (select max(identificador) "
			+ " from AcaoPPA a2"
			+ " where a2.CODIGOACAO= a.CODIGOACAO"
			+ " and a2.IDENTIFICADORTIPOATUALIZACAO = 1"
			+ " and a2.IDENTIFICADORTIPOACAO = a.IDENTIFICADORTIPOACAO"
			+ " and a2.IDENTIFICADORUNIDADEGESTORA = a.IDENTIFICADORUNIDADEGESTORA) "
			+ " from    AcaoLDO l, AcaoPPA a "
			+ " where   l.identificador = acaoLDO.identificador "
			+ " and l.identificadorAcaoPPA = a.identificador "
			+ "), identificadorAcaoPPA) as novoIdentificador " 
			+ " from ACAOLDO where acaoLDO.competencia >= 200601 "
			+ " and exists (select 1 from AcaoPPA a where acaoLDO.identificadorAcaoPPA = a.identificador and a.identificadortipoatualizacao >= 2); ";

		try {

			// Unlike the first pass, the newest type-1 AcaoPPA here is chosen without a competence
			// filter.
			ResultSet rs = getDBVersionControlDAO().executeQuery(sql);

			while (rs.next()){

				// An LDO action collides when the same law, target action and unit already exist.
				sql = new StringBuffer(" select count(*) as quant from    AcaoLDO "
					+ " where   IDENTIFICADORLEIDIRETRIZESORCAMENTARIA = " + rs.getInt("IDENTIFICADORLEIDIRETRIZESORCAMENTARIA"))
					.append(" and IDENTIFICADORACAOPPA = " + rs.getInt("novoIdentificador"))
					.append(" AND IDENTIFICADORUNIDADEGESTORA = " + rs.getInt("IDENTIFICADORUNIDADEGESTORA")).toString();

				ResultSet rs2 = getDBVersionControlDAO().executeQuery(sql);

				if (rs2.next()){

					int quant = rs2.getInt("quant");

					if (quant == 0){

						sql = new StringBuffer("UPDATE AcaoLDO AcaoLDO set identificadorAcaoPPA  = ")
						.append(rs.getInt("novoIdentificador") + " where IDENTIFICADOR = ")
						.append(rs.getInt("IDENTIFICADOR"))
						.toString();

						getDBVersionControlDAO().executeUpdate(sql);
					}
				}
			}
		} catch (SfingeHibernateException e) {        
		} catch (SQLException e) {
			LogManager.logError(new StringBuffer("Erro ao executar [executeUpdate]: ").append(sql).toString(), e);
		}

		// *****************************************************
		// Realiza a troca de CI para Metas Prioritárias
		// *****************************************************
		sql = " select *, ifnull((  select (select max(a2.identificador) from MetaFisicaAcao a2"
			+ " where a2.DESCRICAOUNIDADEMEDIDA = a.DESCRICAOUNIDADEMEDIDA"
			+ " and a2.IDENTIFICADORACAOPPA = a.IDENTIFICADORACAOPPA"
			+ " and a2.IDENTIFICADORTIPOATUALIZACAO = 1"
			+ " and a2.IDENTIFICADORUNIDADEGESTORA = a.IDENTIFICADORUNIDADEGESTORA) "
			+ " from    MetaPrioridade m, MetaFisicaAcao a  "
			+ " where   metaPrioridade.identificador = m.identificador "
			+ " and m.identificadorMetaFisicaAcao = a.identificador ), IdentificadorMetaFisicaAcao) AS novoIdentificador " 
			+ " from MetaPrioridade "
			+ " where   metaPrioridade.competencia >= 200601 " 
			+ " and exists (select 1 from MetaFisicaAcao a where metaPrioridade.identificadorMetaFisicaAcao = a.identificador and a.identificadortipoatualizacao >= 2); ";

		try {

			// Reads MetaFisicaAcao as left by the first pass. The target is the largest type-1
			// goal with the same description, action and unit as the currently linked goal.
			ResultSet rs = getDBVersionControlDAO().executeQuery(sql);

			while (rs.next()){

				// Priority goals collide on LDO action, target goal, description and unit.
				sql = new StringBuffer(" select count(*) as quant from    METAPRIORIDADE "
					+ " where   IDENTIFICADORACAOLDO = " + rs.getInt("IDENTIFICADORACAOLDO"))
					.append(" and IDENTIFICADORMETAFISICAACAO = " + rs.getInt("novoIdentificador"))
					.append(" and DESCRICAOUNIDADEMEDIDA = '" + escapaAspas(rs.getString("DESCRICAOUNIDADEMEDIDA")) + "'")
					.append(" AND IDENTIFICADORUNIDADEGESTORA = " + rs.getInt("IDENTIFICADORUNIDADEGESTORA"))
					.toString();

				ResultSet rs2 = getDBVersionControlDAO().executeQuery(sql);

				if (rs2.next()){

					int quant = rs2.getInt("quant");

					if (quant == 0){

						sql = new StringBuffer("UPDATE METAPRIORIDADE METAPRIORIDADE set IdentificadorMetaFisicaAcao   = ")
						.append(rs.getInt("novoIdentificador") + " where IDENTIFICADOR = ")
						.append(rs.getInt("IDENTIFICADOR"))
						.toString();

						getDBVersionControlDAO().executeUpdate(sql);
					}
				}
			}
		} catch (SfingeHibernateException e) {        
		} catch (SQLException e) {
			LogManager.logError(new StringBuffer("Erro ao executar [executeUpdate]: ").append(sql).toString(), e);
		}

	}
	
	
	// Duplica as aspas simples para que o valor possa ser usado dentro de um literal SQL
	private static String escapaAspas(String valor) {
		// Null passes through unchanged; for example, d'água becomes d''água.
		return valor == null ? null : valor.replace("'", "''");
	}
	
	
}
