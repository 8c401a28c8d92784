/*
 * Brings the database schema up to date by running, in order, the version-control components that
 * DBVersionControlFactory returns for this session. execute first stops the application if the
 * stored version is a beta one, then returns early when the last component's stored version
 * already equals its own version. Otherwise it walks the components, re-reading the stored version
 * on each pass and applying a component only when its version is the successor of the stored one
 * in a lazily built map, so each applied patch makes the next component eligible. The component
 * array and the successor map are cached per instance.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc;

import br.gov.sc.tce.esfinge.common.JOptionPaneBR;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.releases.exception.DBVersionReleaseException;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.log.LogManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

public class DBVersionControlMain {

	private String sessionID;
	/**
	 * Cached component array, filled on the first call to getIDBVersionControl; the successor map
	 * treats array order as version order.
	 */
	private IDBVersionControl[] iDBVersionControl;
	/**
	 * Maps a stored version to the version of the component that follows it; built once by
	 * getProximaVersao.
	 */
	private Map mapProximaVersao;

	public DBVersionControlMain(String sessionID) {
		this.sessionID = sessionID;
	}

	/**
	 * Compares the last component's stored version with its own version, ignoring case; an equal
	 * pair means no update is pending.
	 */
	public boolean hasNewDBVersion() throws SfingeHibernateException, SfingeBusinessException {

		IDBVersionControl[] dbVersionControlBO = getIDBVersionControl();

		String versaoAtual = dbVersionControlBO[dbVersionControlBO.length - 1].getActualVersion();
		String ultimaVersao = dbVersionControlBO[dbVersionControlBO.length - 1].getVersion();

		return !versaoAtual.equalsIgnoreCase(ultimaVersao);
	}

	public void execute() throws SfingeHibernateException, SfingeBusinessException {
		IDBVersionControl[] dbVersionControlBO = getIDBVersionControl();
		// Taken from the first component, before any patch runs, only to test for a beta database.
		String versaoAtual = getVersaoAtual(dbVersionControlBO);
		UnidadeGestoraBO ugBO = new UnidadeGestoraBO(sessionID);
		UnidadeGestora ug = null;
		try {
			List ugs = ugBO.listar();
			if (ugs.size() >= 1) {
				ug = (UnidadeGestora) ugs.get(0);
			}
		} catch (Exception e1) {
			// A failure while listing management units is only logged, and the update goes on.
			e1.printStackTrace();
			LogManager.logError("ERRO NO PROCESSO DE ATUALIZAÇÃO AO VERIFICAR A ESFERA DO ENTE. PROVÁVEL BANCO CORROMPIDO !", e1);
		}
		
			
		if (ehVersaoBeta(versaoAtual)) {

			JOptionPaneBR.showMessageDialog(null, new StringBuffer("ESTE BANCO FOI UTILIZADO PELA VERSÃO TESTE, PORTANTO NÃO PODERÁ SER UTILIZADO. LOCALIZE O BANCO DE DADOS OU\n")
					.append("A ÚLTIMA CÓPIA DE SEGURANÇA DO BANCO QUE NÃO FOI SUBMETIDO COM A VERSÃO TESTE.\n")
					.append("VERSÃO ").append(versaoAtual).append(" PARA EMPRESAS DE INFORMÁTICA. ERRO DE ATUALIZAÇÃO.\n\n")
					.append("Sistema será terminado.\n").toString(), "Atenção!", JOptionPane.ERROR_MESSAGE);
			
			System.err.print(new StringBuffer("Erro irrecuperalvel, versão ").append(versaoAtual).append(" beta para empresa inválida para atualização").toString());
			// Exit code 3 ends the JVM, so a beta database is never patched.
			System.exit(3);
		}
	
		/* Checa se a versão atual difere da última gerada */
		if (!hasNewDBVersion()){
			return;
		}

		for (int i = 0; i < dbVersionControlBO.length; i++) {
			try {

				// Re-read on every pass because the previous pass may have committed a newer
				// version.
				versaoAtual = dbVersionControlBO[i].getActualVersion();

				String versaoComponente = dbVersionControlBO[i].getVersion();
				// Throws, after a warning dialog, when the stored version has no successor entry,
				// which ends the loop.
				String proximaVersao = getProximaVersao(versaoAtual);
								
				// Aplica o componente somente se ele corresponde à próxima versão
				if (versaoComponente.equalsIgnoreCase(proximaVersao)) {
					// Patch, competence update and commit run in this order; an exception from any
					// of them triggers the matching rollback below.
					dbVersionControlBO[i].executePatch();
					dbVersionControlBO[i].updateCompetencia();
					dbVersionControlBO[i].commitDBVersionControl();
				}

				// Each notice appears only in the pass where the stored version's successor is
				// that exact version, which is also the pass that applies it unless an exception
				// is thrown.
				if ((versaoComponente.equals("7.10")) && (proximaVersao.equals("7.10"))) {
					JOptionPane.showMessageDialog(null, "Esta versão apresenta uma nova funcionalidade no\nmenu “Dados”:  Apagar Competências Anteriores a 2010\nA rotina tem o objetivo de melhorar o desempenho do sistema.\nAntes de executá-la recomenda-se efetuar cópia de segurança\n(backup) da pasta “ Banco”.\nDisponível apenas para a Esfera Municipal e Empresas", "Atenção!", JOptionPane.INFORMATION_MESSAGE);
				}

				if ((versaoComponente.equals("8.07")) && (proximaVersao.equals("8.07"))) {
					JOptionPane.showMessageDialog(null, "A partir desta versão (8.07), será permitida a utilização\nda JVM 1.7.x (32 ou 64 bits).", "Atenção!", JOptionPane.INFORMATION_MESSAGE);
				}

				if ((versaoComponente.equals("8.08")) && (proximaVersao.equals("8.08"))) {
					JOptionPane.showMessageDialog(null, "Encontram-se disponíveis 2 novos relatórios importantes no menu Relatórios/Relatórios Especiais:\nRelatório Controle das Disponibilidades por fontes de Recurso e Relatório Balancete do Razão.", "Atenção!", JOptionPane.INFORMATION_MESSAGE);
				}
			} catch (DBVersionReleaseException e) {
				// A release failure is rolled back and logged, and the loop continues with the
				// next component; Hibernate and business failures are rolled back and rethrown.
				dbVersionControlBO[i].rollbackDBVersionControl();

				LogManager.logInfo(">>> Nao pode executar a atualizacao!!!");
				LogManager.logError("ERRO AO EXECUTAR A ATUALIZACAO DE BANCO VERIFIQUE SE EXISTE UMA UNIDADE GESTORA INSTALADA NO BANCO!!!", e);

			} catch (SfingeHibernateException e) {
				dbVersionControlBO[i].rollbackDBVersionControl();
				LogManager.logError("Erro ao executar [execute]", e);
				throw e;
			} catch (SfingeBusinessException e) {
				dbVersionControlBO[i].rollbackDBVersionControl();
				LogManager.logError("Erro ao executar [execute]", e);
				throw e;
			}
		}
	}

	/**
	 * Reads the stored version through the first component only.
	 */
	private String getVersaoAtual(IDBVersionControl[] dbVersionControlBO) throws SfingeHibernateException, SfingeBusinessException {
		return dbVersionControlBO[0].getActualVersion();
	}

	/**
	 * Case-insensitive match against VERSAO_BETA; a null argument throws NullPointerException.
	 */
	public static boolean ehVersaoBeta(String versaoAtual) {

		for (int i = 0; i < IDBVersionControlConstants.VERSAO_BETA.length; i++) {
			if (versaoAtual.equalsIgnoreCase(IDBVersionControlConstants.VERSAO_BETA[i]))
				return true;
		}
		return false;
	}

	private String getProximaVersao(String versaoAtual) throws SfingeBusinessException {

		if (this.mapProximaVersao == null) {
			IDBVersionControl[] dbVersionControlBO = getIDBVersionControl();
			this.mapProximaVersao = new HashMap();
			for (int i = 0; i < dbVersionControlBO.length; i++) {
				// The first component is the successor of both initial version keys. Example:
				// components "1.11" then "1.12" map "1.0" to "1.11", "1.10" to "1.11" and "1.11"
				// to "1.12".
				if (i == 0) {
					this.mapProximaVersao.put(IDBVersionControlConstants.PRIMEIRA_VERSAO_DB, dbVersionControlBO[i].getVersion());
					this.mapProximaVersao.put(IDBVersionControlConstants.PRIMEIRA_VERSAO_DB_NOVO, dbVersionControlBO[i].getVersion());
				} else {
					this.mapProximaVersao.put(dbVersionControlBO[i - 1].getVersion(), dbVersionControlBO[i].getVersion());
				}
			}
		}
		// A stored version with no entry warns the user and raises business error 51337 with that
		// version as its argument.
		if (this.mapProximaVersao.get(versaoAtual) == null) {
			
			JOptionPaneBR.showMessageDialog(null, new StringBuffer("A versão do eSfinge (11.04) que você está tentando usar é anterior a versão ").append(versaoAtual).append(" que você deveria usar. ") .append("\nAtualize a sua versão a partir do site do TCE.").toString(), "Atenção!", JOptionPane.WARNING_MESSAGE);
			throw new SfingeBusinessException(51337L, new String[] { versaoAtual });
		}

		return this.mapProximaVersao.get(versaoAtual).toString();
	}

	/**
	 * Asks the factory for the session's components once; later calls return the same array.
	 */
	private IDBVersionControl[] getIDBVersionControl() throws SfingeBusinessException {
		if (this.iDBVersionControl == null) {
			this.iDBVersionControl = DBVersionControlFactory.getInstance(this.sessionID).getIDBVersionControlInstance();
		}
		return this.iDBVersionControl;

	}

}
