/*
 * Builds the report that lists text files attached to legal texts, for one period and management
 * unit. getRelatorio loads the period's ArquivoTexto records via ArquivoTextoDAO and closes the
 * Hibernate session. For each file it fetches the TextoJuridico through TextoJuridicoDAO to take
 * the legal-text type and legislation number, and pairs them with the file name in a
 * RelatorioArquivoTexto row. Rows and header parameters go to RelatorioGenerator. A failed file
 * query or a failed generation returns a null print. A failed legal-text lookup only leaves that
 * row's type and number at their defaults. Both DAOs are created lazily and reused.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ArquivoTexto;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.arquivoTexto.ArquivoTextoDAO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioArquivoTexto;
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

public class RelatorioArquivoTextoBO extends SfingeBusinessBO implements IGeradorRelatorio {

	private ArquivoTextoDAO instanceArquivoTextoDAO;
	private TextoJuridicoDAO instanceTextoJuridicoDAO;
	/**
	 * Rows for the generator, one per file, each added at the index of the file in list.
	 */
	private List data=new ArrayList();
	private List list= new ArrayList();
	private List listTxtJur=new ArrayList();
	/**
	 * Per-row values, reset at the start of each loop pass.
	 */
	private long tipoTextoJuridico=0;
	private String numeroInstrumentoLegal=null;
	private String nomeArquivo=null;
	
	public RelatorioArquivoTextoBO (String sessionID, int identificadorUnidadeGestora){
		super(sessionID, identificadorUnidadeGestora);
	}

	public JasperPrint getRelatorio(long competencia) {
		
		try {
			this.list = this.getInstanceArquivoTextoDAO().getArquivoTextoCompetencia(competencia, getIdentificadorUnidadeGestora()); 	
			
		} catch (SfingeApplicationException e) {
		
			// A failed file query makes the report null rather than throwing; the finally block
			// still closes the session.
			return null;
		} catch (SfingeHibernateException e) {
		
			return null;
		} finally {
			try{
				super.closeHibernateSession();
			}catch (Exception e){}
		}
	
		for (int i = 0; i < this.list.size(); i++){
			
			// Resetting here stops a failed lookup from carrying the previous file's type and
			// number into this row.
			this.tipoTextoJuridico=0;
			this.numeroInstrumentoLegal=null;
			try {
				// Fetches the legal text per file; on failure the type and number stay empty
				// for this row.
				this.listTxtJur= this.getInstanceTextoJuridicoDAO().getTextoJuridico(((ArquivoTexto) this.list.get(i)).getTextoJuridico().getId(),getIdentificadorUnidadeGestora());
				// An empty result makes get(0) throw IndexOutOfBoundsException, which the catch
				// blocks below do not handle.
				this.tipoTextoJuridico =  ((TextoJuridico)this.listTxtJur.get(0)).getTipoTextoJuridico().getTipoTextoJuridico();
				this.numeroInstrumentoLegal =  ((TextoJuridico)this.listTxtJur.get(0)).getNumeroLegislacao();
			} catch (SfingeApplicationException e) {
				
			} catch (SfingeHibernateException e) {
				
			}
			
			// The file name is read whether or not the legal-text lookup succeeded.
			this.nomeArquivo= ((ArquivoTexto)this.list.get(i)).getNomeArquivo();
			
			this.data.add(i,new RelatorioArquivoTexto(
					this.tipoTextoJuridico,this.numeroInstrumentoLegal,this.nomeArquivo
			));
		}
		
		Map parameters = new HashMap();
		parameters.put("ReportTitle", "Arquivo Texto");
		
		String dataHoraAtual=Util.formataDataHora(new Date());
		String strCompetencia=Long.toString(competencia);
		
		parameters.put("DataHoraAtual", dataHoraAtual.substring(0,10)+"  -"+dataHoraAtual.substring(10,16));
		// The period is read as yyyyMM, so 202403 is shown as "03/2024". A value with fewer than
		// six digits makes substring throw.
		parameters.put("competencia", strCompetencia.substring(4, 6) + "/" + strCompetencia.substring(0, 4));
		InputStream is = null;
		try{
			// If logo.jpg is not in the working directory, the logo parameter is null.
			is=new FileInputStream(System.getProperty("user.dir")+"/logo.jpg");
		}catch(Exception e){}
		parameters.put("logo_image", is);
		
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(),super.getIdentificadorUnidadeGestora());
	
		try {
			return rGen.gerarRelatorio("RelatorioArquivoTexto", parameters, data);
			
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
			// The null print reaches geraRelatorio, which wraps it unchanged.
			return null;
		}
	}
	
	
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		return new RetornoOKRelatorio(6904, this.getRelatorio(competencia));		
	}
	
	/**
	 * Lazy getter that builds the DAO once with the session id and returns the same instance
	 * afterwards.
	 */
	public ArquivoTextoDAO getInstanceArquivoTextoDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if (this.instanceArquivoTextoDAO == null)
		this.instanceArquivoTextoDAO = new ArquivoTextoDAO(super.getSessionID());
	
		return this.instanceArquivoTextoDAO;
	}
	

	/**
	 * Same lazy pattern, used for the per-file legal-text lookups that run after
	 * closeHibernateSession has been called.
	 */
	public TextoJuridicoDAO getInstanceTextoJuridicoDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if (this.instanceTextoJuridicoDAO == null)
		this.instanceTextoJuridicoDAO = new TextoJuridicoDAO(super.getSessionID());
	
		return this.instanceTextoJuridicoDAO;
	}
	
	

}
