/*
 * Builds the JasperReports print of PrevisaoReceita records for one competencia of the current
 * management unit. The entry method here is gerarRelatorio, which geraRelatorio calls. It fetches
 * the records through PrevisaoReceitaDAO and closes the session in a finally block. It then
 * flattens each record into a RelatorioPrevisaoReceita row: budget year, unit code, revenue
 * specification, usage indicator, resource group and source codes, the formatted value, and two
 * optional formatted codes. Rows and header parameters are rendered with the template
 * "RelatorioPrevisaoReceita".
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.loa.previsaoReceita.PrevisaoReceitaDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioPrevisaoReceita;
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

import net.sf.jasperreports.engine.JasperPrint;

public class RelatorioPrevisaoReceitaBO extends SfingeBusinessBO implements IGeradorRelatorio {
	private PrevisaoReceitaDAO instancePrevisaoReceitaDAO;
	private List data = new ArrayList();
	private List list = new ArrayList();
	private long competencia;
	/**
	 * These fields hold the current record's values while its row is built and are overwritten on
	 * every iteration.
	 */
	private int anoOrc = 0;
	private int uniOrc = 0;
	private int codEspRec = 0;
	private int idUso = 0;
	private int gruFonRec = 0;
	private int espFon = 0;
	private String valRecOrc = null;
	/**
	 * Empty string when the record has no DetalhamentoDestinacaoRecurso.
	 */
	private String codigoDetalhamentoDestinacaoRecurso;
	/**
	 * Empty string when the record has no TipoDeducaoReceita.
	 */
	private String codigoTipoDeducaoReceita;
	
	public RelatorioPrevisaoReceitaBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);		
	}

	

	/**
	 * Returns null if the fetch throws a Sfinge exception or the generator fails; otherwise
	 * returns the rendered print.
	 */
	public JasperPrint gerarRelatorio(long competencia) {
		try {
			// Failures end the report with no result (null).
			list = this.getInstancePrevisaoReceitaDAO().getListPrevisaoReceitaPorCompetencia(competencia,this.getIdentificadorUnidadeGestora());
	      }catch(SfingeApplicationException ex)
	      {return null;}
	      catch(SfingeHibernateException hex)
	      {return null;}
	      finally{
	    	  // Runs after both success and the early returns above; errors while closing are
	    	  // ignored.
	    	  try
	    	  {
	    		  super.closeHibernateSession();
	    	  }
	    	  catch(Exception e)
	    	  {
	    		  
	    	  }
	      }
	      
	      // One row per record, inserted at the record's index.
	      for (int i=0; i<list.size(); i++){
	    	  // The budget year is reached through the record's UnidadeOrcamentaria and its
	    	  // Orcamento.
	    	  this.anoOrc = ((PrevisaoReceita)list.get(i)).getUnidadeOrcamentaria().getOrcamento().getDataAno();
	    	  this.uniOrc = ((PrevisaoReceita)list.get(i)).getUnidadeOrcamentaria().getCodigoUnidadeOrcamentaria();
	    	  this.codEspRec = ((PrevisaoReceita)list.get(i)).getEspecificacaoReceita().getCodigoEspecificacaoReceita();
	    	  this.idUso = ((PrevisaoReceita)list.get(i)).getIndicadorUso().getCodigoIndicadorUso();
	    	  this.gruFonRec = ((PrevisaoReceita)list.get(i)).getGrupoFontesRecursos().getCodigoGrupoFontesRecursos();
	    	  this.espFon = ((PrevisaoReceita)list.get(i)).getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecurso();
	    	  // The value is turned into text by Util.formataCurrency, so the row holds a
	    	  // formatted string.
	    	  this.valRecOrc = Util.formataCurrency(((PrevisaoReceita)list.get(i)).getValorReceitaOrcada());
	    	  // Null checks keep records without these optional links from throwing; they show ""
	    	  // instead.
	    	  this.codigoDetalhamentoDestinacaoRecurso = ((PrevisaoReceita)list.get(i)).getDetalhamentoDestinacaoRecurso() != null ?  
	    			  ((PrevisaoReceita)list.get(i)).getDetalhamentoDestinacaoRecurso().getCodigoDetalhamentoDestinacaoRecursoFormatado():"";
	    	  this.codigoTipoDeducaoReceita = ((PrevisaoReceita)list.get(i)).getTipoDeducaoReceita() != null ?  
	    			  ((PrevisaoReceita)list.get(i)).getTipoDeducaoReceita().getCodigoFormatado() : "";
	    	  // The argument order differs from the field order: the deduction code comes third,
	    	  // before codEspRec, and the detail code comes just before the value. It must match
	    	  // the RelatorioPrevisaoReceita constructor.
	    	  data.add(i, new RelatorioPrevisaoReceita(this.anoOrc, this.uniOrc, this.codigoTipoDeducaoReceita, this.codEspRec, this.idUso, this.gruFonRec, this.espFon, this.codigoDetalhamentoDestinacaoRecurso,this.valRecOrc));
	      }
	      
		
		Map parameters = new HashMap();
		parameters.put("ReportTitle", "Previsão Receita");
		String dataHoraAtual = Util.formataDataHora(new Date());
	
		// Year is the first four digits and month the next two, e.g. 202406 gives "06/2024"; fewer
		// than six digits makes substring throw.
		String strCompetencia = Long.toString(competencia);
		// Needs at least 16 characters from formataDataHora: characters 0–9 and 10–15 joined by "
		// -".
		parameters.put("DataHoraAtual",  dataHoraAtual.substring(0,10)+"  -"+dataHoraAtual.substring(10,16));
		parameters.put("competencia",  strCompetencia.substring(4,6)+"/"+strCompetencia.substring(0,4));
		

		// If logo.jpg cannot be opened, the error is swallowed and logo_image is null.
		InputStream is = null;
		try {
			is = (new FileInputStream(System.getProperty("user.dir")+"/"+"logo.jpg"));
		} catch (Exception e) {
		}
		parameters.put("logo_image", is);
		
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		
		// A generation failure is printed to standard output and yields null.
		try {
			return rGen.gerarRelatorio("RelatorioPrevisaoReceita", parameters, data);
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
			return null;
		}
	}
	
	/**
	 * Pairs the fixed code 6904 with the print from gerarRelatorio, which may be null.
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		return new RetornoOKRelatorio(6904L,
				gerarRelatorio(competencia));
	}

	

	/**
	 * Lazily creates the DAO on this object's session ID and reuses it on later calls.
	 */
	public PrevisaoReceitaDAO getInstancePrevisaoReceitaDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.instancePrevisaoReceitaDAO == null) {
			this.instancePrevisaoReceitaDAO = new PrevisaoReceitaDAO(super.getSessionID());
		}
		return instancePrevisaoReceitaDAO;
	}



}
