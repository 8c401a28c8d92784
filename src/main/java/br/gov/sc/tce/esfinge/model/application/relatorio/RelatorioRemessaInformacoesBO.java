/*
 * Produces the report titled as an extract of the files sent. geraRelatorio asks getRelatorio for
 * log entries of type 2, filtered by competence and management unit. Each Log becomes a
 * RelatorioRemessaInformacoes row, and the rows and header parameters go to RelatorioGenerator
 * with the template "RelatorioRemessaInformacoes". The LogDAO is created lazily and reused, and
 * the parameter map is rebuilt into a field on every run. Application and Hibernate-wrapper
 * failures, like generator errors, give a null JasperPrint inside the returned wrapper.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.log.LogDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioRemessaInformacoes;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatorioGenerator;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatrioException;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;
import net.sf.jasperreports.engine.JasperPrint;

public class RelatorioRemessaInformacoesBO extends SfingeBusinessBO implements IGeradorRelatorio {

	// DAOs
	private LogDAO instanciaLogDAO = null;
	
	// Listas de Beans
	private List detalhesRelatorio = new ArrayList();
	/**
	 * Raw Log entries returned by the DAO, read by index when the rows are built.
	 */
	private List listaDeRemessaInformacoes = new ArrayList();
	
	// Mapas
	private Map parametrosRelatorio = null;	
	
	public RelatorioRemessaInformacoesBO(String sessionID, int IdentificadorUnidadeGestora) {
		super(sessionID, IdentificadorUnidadeGestora);
	}
	
	public RetornoOKRelatorio geraRelatorio(long competencia) {
	    // The log type is fixed at 2, and the JasperPrint inside the returned wrapper may be null.
	    return new RetornoOKRelatorio(6904L, getRelatorio(competencia,2));
	}
		
	private JasperPrint getRelatorio(long competencia,int tipoLog) {				
		// A HibernateException is swallowed without returning, so the report is still built from
		// whatever listaDeRemessaInformacoes already held, which is empty on a first run; the
		// other two exceptions end the call with null. The (int) cast requires competencia to fit
		// in an int.
		try{
			// List de Log com registros de Informacoes de ImportacaoGenerica da competencia informada, do Log de Informacoes
			this.listaDeRemessaInformacoes = this.getInstanciaLogDAO().getListLogPorCompetenciaETipoLogEUG((int)competencia, tipoLog, super.getIdentificadorUnidadeGestora());
		} catch (HibernateException e) {
		} catch (SfingeHibernateException e) {             
        	return null;
        } catch (SfingeApplicationException e) {                               
        	return null;
        } finally {
            try {
                // Runs on every path, including the early returns; errors from closing the session
                // are discarded.
                super.closeHibernateSession();
            } catch (Exception e) {
            }
        }
		
        Log log = null;
		
        // O for a seguir monta os detalhes do Log a ser exportado no relatorio 
		for (int i = 0; i < this.listaDeRemessaInformacoes.size(); i++){
            
            log = (Log) this.listaDeRemessaInformacoes.get(i);
            
		    // A missing Tabela or ArquivoTxt becomes an empty string, so the row never
		    // dereferences null there; the log timestamp is formatted through
		    // Util.formataDataHora.
		    this.detalhesRelatorio.add(i,new RelatorioRemessaInformacoes(
                    (log.getTabela()==null? "" : log.getTabela().getNome() ),
                    (log.getArquivoTxt()==null? "" : log.getArquivoTxt().getNome() ),
                    log.getTipoErro(),
                    log.getMensagem(),
                    Util.formataDataHora(log.getDataHora()),
                    log.getNomeUsuario()));	  			    
		}
		
		// Ajusta os parametros do relatorio, que serao lidos na Jasper  
		this.parametrosRelatorio = new HashMap(); 								
		this.parametrosRelatorio.put("tituloRelatorio", "Extrato dos Arquivos enviados ao CI/TCE");
		String dataHora = Util.formataDataHora(new Date());
		// Joins characters 0-9 and 10-15 of the current formatted timestamp with a space and a
		// dash, which requires that string to have at least 16 characters.
		this.parametrosRelatorio.put("dataHoraAtual", dataHora.substring(0,10) +" -" +dataHora.substring(10,16));
		// Digits 5-6 of competencia come before digits 1-4, so 123456 gives "56/1234"; fewer than
		// six digits makes substring throw.
		this.parametrosRelatorio.put("competencia",    Long.toString(competencia).substring(4,6) + "/" + Long.toString(competencia).substring(0,4));
		
		InputStream is = null;
        try {
            is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
        }
        catch (Exception e) {}
        // Null when logo.jpg in the working directory could not be opened, because that exception
        // is ignored.
        this.parametrosRelatorio.put("logo_image", is);         
        
		// Obtem o relatorio requerido
		RelatorioGenerator relatorio = new RelatorioGenerator(super.getSessionID(), this.getIdentificadorUnidadeGestora());
		try {
			// A generator failure is printed to standard output and reported as null.
			return relatorio.gerarRelatorio("RelatorioRemessaInformacoes", this.parametrosRelatorio, this.detalhesRelatorio);
		} catch (RelatrioException e) {
			System.out.println(e);
			return null;
		}	
	}
	
	/**
	 * Builds the LogDAO once with the session ID and returns the cached instance afterwards.
	 */
	private LogDAO getInstanciaLogDAO()throws SfingeApplicationException, SfingeHibernateException {
        if(this.instanciaLogDAO == null){
            this.instanciaLogDAO = new LogDAO(super.getSessionID());
        }
        return instanciaLogDAO;
    }	
	
}
