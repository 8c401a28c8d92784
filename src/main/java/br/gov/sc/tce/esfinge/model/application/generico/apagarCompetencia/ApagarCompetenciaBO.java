/*
 * Deletes all data of one competencia for one unidade gestora, table by table, in the order
 * returned by TabelaDAO's getListTabelasPrecedenciaDec, and reports progress to an optional panel.
 * contaTabelas returns that same list, so a caller can size its progress display before
 * apagarDadosCompetencia runs. Each table is deleted through ApagarCompetenciaDAO, which first
 * clears references that would block the delete.
 */
package br.gov.sc.tce.esfinge.model.application.generico.apagarCompetencia;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.PainelProgresso;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Tabela;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.tabela.TabelaDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.controleCompetencia.exportacao.IApagarVoltaCompetencia;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class ApagarCompetenciaBO extends SfingeBusinessBO implements IApagarVoltaCompetencia {
	
	/**
	 * Both DAOs are created lazily on first use and bound to this BO's session id.
	 */
	private TabelaDAO tabelaDAO = null;
	private ApagarCompetenciaDAO apagarCompetenciaDAO = null;
	private int progresso = 0;
	/**
	 * Set on each call from the painel argument; null means no progress updates are sent.
	 */
	private PainelProgresso painelProgresso = null;
	
	private TabelaDAO getInstanceTabelaDAO() throws SfingeApplicationException, SfingeHibernateException {
		if(tabelaDAO == null){
			tabelaDAO = new TabelaDAO(super.getSessionID());
		}
		return tabelaDAO;
	}

	private ApagarCompetenciaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if(apagarCompetenciaDAO == null) {
			apagarCompetenciaDAO = new ApagarCompetenciaDAO(super.getSessionID());
		}
		return apagarCompetenciaDAO;
	}
	
	public ApagarCompetenciaBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}
	
	public List contaTabelas() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {
			return getInstanceTabelaDAO().getListTabelasPrecedenciaDec();
		} catch (HibernateException e1) {
			// Both Hibernate failure kinds become error 1303, and the original exception is not
			// attached.
			throw new SfingeApplicationException(1303);
		} catch (SfingeHibernateException e1) {
			throw new SfingeApplicationException(1303);
		}
	}

	public void apagarDadosCompetencia(int competenciaAtual, int identificadorUnidadeGestora, Object painel) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		List lstTabelas = null;
		String nomeClasse = null;
		// nomeClasse outside the loop carries no state that is read after the loop.
		this.tabelaDAO = getInstanceTabelaDAO();
		// If painel is non-null and not a PainelProgresso, the cast throws ClassCastException;
		// null is accepted and turns off progress reporting.
		this.painelProgresso = (PainelProgresso)painel;
		this.progresso = 0;
		
		// This check runs before any table is read and outside the try below, so the caller
		// receives business error 51256 rather than 1309.
		if(competenciaAtual == 999999){
			throw new SfingeBusinessException(51256);
		}
		
		try {
			lstTabelas = tabelaDAO.getListTabelasPrecedenciaDec();
		} catch (HibernateException e1) {
			throw new SfingeApplicationException(1303);
		} catch (SfingeHibernateException e1) {
			throw new SfingeApplicationException(1303);
		}
		
		try {
			//deletando por sql
			if(lstTabelas != null && lstTabelas.size() > 0) {
				// Tables are deleted strictly in list order, with one DAO call per table.
				for(int j = 0; j < lstTabelas.size(); j++) {
					Tabela tabela = (Tabela)lstTabelas.get(j);
					// The Tabela name is used as the SQL table name in the delete.
					nomeClasse = tabela.getNome();
					
					System.out.println(new StringBuffer("Apagando dados da tabela: ").append(nomeClasse).toString());
					
					// A failure on one table is printed and rethrown, which stops the loop; tables
					// already emptied stay emptied.
					try{
						getInstanceDAO().ExcluiPorCompetencia(competenciaAtual, identificadorUnidadeGestora, nomeClasse);
					}catch(Exception e){
						System.out.println(new StringBuffer("ERRO AO APAGAR DA TABELA: ").append(nomeClasse).toString());
						throw e;
					}
					
					// With three tables in the list, the panel receives 1, 2 and then 3; nothing
					// is sent when the list is null or empty.
					if(painelProgresso != null)	{
						// Progress is reported as the count of tables processed (j+1).
						painelProgresso.atualizaProgresso(j + 1);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure inside the loop, including the rethrown DAO error, becomes error 1309
			// after its stack trace is printed.
			throw new SfingeApplicationException(1309);
		}
	}
}
