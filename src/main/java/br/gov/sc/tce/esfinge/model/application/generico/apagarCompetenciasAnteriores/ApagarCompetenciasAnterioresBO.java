/*
 * Deletes one management unit's rows whose competencia is below a cutoff derived from the released
 * competence, table by table. The table names come from TabelaDAO. Each delete goes through a DAO
 * built from the BO's session id and cached on first use. A failure on one table is printed and
 * the loop moves on to the next table. Failures outside that per-table step are wrapped as
 * application error 1309.
 */
package br.gov.sc.tce.esfinge.model.application.generico.apagarCompetenciasAnteriores;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.PainelProgresso;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.tabela.TabelaDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.controleCompetencia.exportacao.IApagarVoltaCompetenciasAnteriores;

import java.util.List;

public class ApagarCompetenciasAnterioresBO extends SfingeBusinessBO implements IApagarVoltaCompetenciasAnteriores {

	private TabelaDAO tabelaDAO = null;
	private ApagarCompetenciasAnterioresDAO apagarCompetenciasAnterioresDAO = null;
	private int progresso = 0;

	private PainelProgresso painelProgresso = null;

	/**
	 * Creates the TabelaDAO with the current session id on the first call and returns the same
	 * instance on later calls, so it stays bound to the first session id seen.
	 */
	private TabelaDAO getInstanceTabelaDAO() throws SfingeApplicationException, SfingeHibernateException {
		String sessionId = super.getSessionID();
		
		if(this.tabelaDAO == null)
			this.tabelaDAO = new TabelaDAO(sessionId);
		
		return this.tabelaDAO;
	}
	
	
	private ApagarCompetenciasAnterioresDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		String sessionId = super.getSessionID();

		if(this.apagarCompetenciasAnterioresDAO == null)
			this.apagarCompetenciasAnterioresDAO = new ApagarCompetenciasAnterioresDAO(sessionId);
		
		return this.apagarCompetenciasAnterioresDAO;
	}

	
	public ApagarCompetenciasAnterioresBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public void apagarDadosCompetenciasAnteriores(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
	{
		List lstTabelas = null;
		String nomeClasse = null;
		
		// Resets progresso on each run; nothing else in this class reads or advances it.
		this.tabelaDAO = getInstanceTabelaDAO();
		this.progresso = 0;
		
		// The cutoff is the previous year with "01" appended and parsed back to a long. A year
		// value of 2001 gives "200001" and then 200001.
		long AnoExclusao = getInstanceCompetencia().getCompetenciaLiberado().getAnoCompetencia() - 1;
		String competExclusao = new StringBuffer(String.valueOf(AnoExclusao)).append("01").toString();
		long competenciaExclusao =  Long.parseLong(competExclusao); 
		
		lstTabelas = this.tabelaDAO.getListTabelasApagarCompAnteriores();
		
		try
		{
			
			if(lstTabelas!=null && lstTabelas.size()>0){
			
				for(int j=0; j<lstTabelas.size(); j++){
					nomeClasse = (String)lstTabelas.get(j);

					System.out.println(new StringBuffer("Apagando dados da tabela: ").append(nomeClasse).toString());					
					
					// Each table has its own catch, so an error on one table is only printed and
					// the rest are still processed. Because the DAO commits every delete itself,
					// tables already cleared stay deleted.
					try{					
						{
						ApagarCompetenciasAnterioresDAO apagarCompetenciasAnterioresDao = getInstanceDAO();
						apagarCompetenciasAnterioresDao.ExcluiCompetenciasAnteriores(identificadorUnidadeGestora, competenciaExclusao, nomeClasse);
						}
					}
					catch (Exception e)
					{
						System.out.println(new StringBuffer("ERRO AO APAGAR A TABELA: ").append(nomeClasse).toString());						
					}												
				
				}
			}
			
		}
		catch (Exception e) {
			// A null or empty list skips the loop without error. This catch is reached only by
			// failures outside the per-table try.
			e.printStackTrace();
			throw new SfingeApplicationException(1309);
		}

	}
	

}
