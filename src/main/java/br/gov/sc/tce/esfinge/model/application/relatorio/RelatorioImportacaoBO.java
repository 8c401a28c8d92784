/*
 * Builds the import-log report for one competência. getRelatorio loads the unit's log rows through
 * a lazily created LogDAO and maps each row into a RelatorioImportacao bean. It adds title,
 * print-time, competência and logo parameters and renders the RelatorioImportacao template through
 * RelatorioGenerator. geraRelatorio wraps the resulting JasperPrint in a RetornoOKRelatorio with
 * code 6904; on failure that JasperPrint is null.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.log.LogDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioImportacao;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatorioGenerator;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.JasperPrint;

public class RelatorioImportacaoBO extends SfingeBusinessBO implements IGeradorRelatorio {

	private LogDAO logDAO = null;
	
	public RelatorioImportacaoBO(String strSessionID, int identificadorUnidadeGestora){
		super(strSessionID, identificadorUnidadeGestora);
	}

	public RetornoOKRelatorio geraRelatorio(long comp) {
		return new RetornoOKRelatorio(6904L, getRelatorio(comp));
	}

	public JasperPrint getRelatorio(long anoMes) {
	
		{
			try {
				
				List lstDetalhes = new ArrayList();
				// anoMes is narrowed to int for the lookup, 0 is passed as the log-type argument,
				// and the unit comes from the base class.
				List lstLog =   this.getLogDAO().getListLogPorCompetenciaETipoLogEUG((int)anoMes, 0,  super.getIdentificadorUnidadeGestora());
				
				for (int i=0; i<lstLog.size(); i++) {
			
					Log log = (Log) lstLog.get(i);
					String tabela= null;
					String arquivo = null;
					String mensagem = null;
					String dataHora = null;
					String usuario = null;		
					
					Long tipoErro = null;
			
					// Table and file names stay null when the log row has no table or file
					// attached, so such rows are still listed.
					if (log.getTabela()!= null)
						tabela= log.getTabela().getNome();				
					
					if (log.getArquivoTxt()!= null)
						arquivo= log.getArquivoTxt().getNome();				
			
					
					
					tipoErro= new Long ( log.getTipoErro() );
					
					mensagem= log.getMensagem();
					
					dataHora = Util.formataDataHora ( log.getDataHora() );
					
					usuario= log.getNomeUsuario();
					
					// Inserting at index i on a fresh list keeps the beans in the same order as
					// the log rows.
					lstDetalhes.add(i, new RelatorioImportacao(tabela, arquivo, mensagem, usuario, tipoErro, dataHora) );
				}
				
				HashMap parametrosRelatorio = new HashMap();
				
				String dataHoraAtual = Util.formataDataHora(new Date());
				parametrosRelatorio.put( "tituloRelatorio", "Leitura de Arquivos Intermediários");
				// Keeps the first ten characters of the formatted time, then " -", then everything
				// from index 10 up to the last three characters.
				parametrosRelatorio.put("dataHoraAtual", dataHoraAtual.substring(0,10)+" -"+dataHoraAtual.substring(10,dataHoraAtual.length()-3));
				// competência is read as YYYYMM, so 202403 becomes "03/2024". A value shorter than
				// six digits makes substring throw, and the catch below turns that into a null
				// report.
				parametrosRelatorio.put("competencia" , Long.toString(anoMes).substring(4,6)+"/"+ Long.toString(anoMes).substring(0,4) );				
				// If logo.jpg is absent from the working directory, the stream stays null and null
				// is still stored as logo_image.
				InputStream is = null;
				try
				{ 
				is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
				}
				catch (Exception e)
				{         
				}
				
				parametrosRelatorio.put("logo_image", is);
				
				RelatorioGenerator relatorio= new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora()) ;
				
				JasperPrint jPrint = relatorio.gerarRelatorio("RelatorioImportacao", parametrosRelatorio,lstDetalhes);
				
					
				return  jPrint;
				
			} catch(Exception e) {
				// Any exception from the DAO, the mapping or the generator is printed and yields a
				// null report instead of propagating.
				e.printStackTrace();
				return null;
	
			} finally {
					// The Hibernate session is closed on both the success and failure paths.
					// Errors raised while closing are ignored.
					try {
						super.closeHibernateSession();
					}catch(Exception ee) {}
		
			}	
			
		}
	}


/**
 * Creates the LogDAO with the current session id on first use and reuses it afterwards.
 */
public LogDAO getLogDAO() throws SfingeHibernateException {
	if (this.logDAO ==null)
			this.logDAO = new LogDAO(super.getSessionID());
	
	return this.logDAO;
}

}
