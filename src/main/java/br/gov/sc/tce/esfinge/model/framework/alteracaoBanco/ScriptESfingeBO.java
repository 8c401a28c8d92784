/*
 * Decides from the version of the latest competence which database alteration scripts apply and,
 * unless only checking, runs them through a DAO. alteracaoBanco reads the version once. Each
 * verifica method splits the version on "." into major and release numbers and matches one exact
 * pair. The matching executa method then calls the DAO. The CompetenciaBO and the DAO are both
 * created on first use with this object's session ID and reused afterwards.
 */
package br.gov.sc.tce.esfinge.model.framework.alteracaoBanco;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.common.util.StringUtils;

import net.sf.hibernate.HibernateException;

/**
 * 
 * Responsável por verificar e executar o script de alteracao do banco voltado para a versao do e-Sfinge, estes script podem servir para qualquer tipo de ug
 *
 */
public class ScriptESfingeBO extends SfingeBusinessBO implements IMessages {

    private CompetenciaBO competenciaBO = null;
    private ScriptESfingeDAO scriptESfingeDAO = null;

	public ScriptESfingeBO(String sessionID) {
		super(sessionID);
	}

	/**
	 * With isVerificacao true nothing runs, and the result only says whether the version is 1.0 or
	 * 1.1. Otherwise the 1.0 step and then the 1.1 step are tried, and true is returned whatever
	 * the steps report.
	 */
	public boolean alteracaoBanco(boolean isVerificacao) {
            ICompetencia competencia = null;
        try {
            competencia = getCompetenciaBO().getUltimaVersao();
        } catch (HibernateException e) {

            e.printStackTrace();
        } catch (SfingeHibernateException e) {
           
            e.printStackTrace();
        }
        if (isVerificacao) {
            if (verificaAtualizacao01_1(competencia) || verificaAtualizacao01_11(competencia))
                return true;
            return false;
        }
                
        // Both checks use the version read above. For "1.0" only the 1.0 step runs, for "1.1" only
        // the 1.1 step runs, and any other version runs neither.
        if (verificaAtualizacao01_1(competencia))
            executaAtualizacao01_1(competencia);
        
        if (verificaAtualizacao01_11(competencia)) {
            executaAtualizacao01_11(competencia);
        }
        
		return true;
	}
        
        private boolean executaAtualizacao01_11(ICompetencia competencia) {        
            try {
                getScriptESfingeDAO().alteraBancoVersao02();
                return true;
            } catch (SfingeHibernateException e1) {
                e1.printStackTrace();
            }  
            return false;
        }
        
        private boolean verificaAtualizacao01_11(ICompetencia competencia) {
            // The version needs at least two dot-separated numeric parts, major then release; a
            // non-numeric part makes Integer.parseInt throw NumberFormatException.
            String[]arrayVersao = StringUtils.split(competencia.getVersao(),".");  
        int versao = Integer.parseInt(arrayVersao[0]);
        int release = Integer.parseInt(arrayVersao[1]);
        
        if((versao == 1)&&(release == 1)){
            return true;
        }
	return false;    
        }  

    private boolean verificaAtualizacao01_1(ICompetencia competencia) {   	
		String[]arrayVersao = StringUtils.split(competencia.getVersao(),".");       
        int versao = Integer.parseInt(arrayVersao[0]);
        int release = Integer.parseInt(arrayVersao[1]); 
        
        if((versao == 1)&&(release == 0)){
            return true;
        }
		return false;
	}
    
    private boolean executaAtualizacao01_1(ICompetencia competencia) {   	
		String[]arrayVersao = StringUtils.split(competencia.getVersao(),".");       
        int versao = Integer.parseInt(arrayVersao[0]);
        int release = Integer.parseInt(arrayVersao[1]); 
        
        // Repeats the version test as a guard, so only a major of at most 1 with release 0 reaches
        // the DAO; "1.1" returns false here without running the script.
        if(versao > 1 || release > 0){
            return false;
        }
                
                try {
                    getScriptESfingeDAO().alteraBancoVersao01();
                    return true;
                } catch (SfingeHibernateException e1) {
                    // A failed script is only printed, and alteracaoBanco does not look at the
                    // false returned.
                    e1.printStackTrace();
                }   
		return false;
	}
    
	private CompetenciaBO getCompetenciaBO() throws SfingeHibernateException {
    	if (this.competenciaBO == null){
    		// Built with the gestora identifier from the base class, which stays 0 for this class
    		// because its constructor only passes the session ID.
    		this.competenciaBO = new CompetenciaBO(this.sessionID, super.getIdentificadorUnidadeGestora());
    	}
		return this.competenciaBO;
	}

      private ScriptESfingeDAO getScriptESfingeDAO() throws SfingeHibernateException
    {
        if (this.scriptESfingeDAO == null)
        {
            this.scriptESfingeDAO = new ScriptESfingeDAO(this.sessionID);
        }
        return this.scriptESfingeDAO ;
    }   
}
