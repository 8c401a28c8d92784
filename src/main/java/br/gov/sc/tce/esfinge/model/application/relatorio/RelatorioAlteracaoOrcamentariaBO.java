/*
 * Builds the budget-change report for one period and management unit. getRelatorio is reached only
 * through geraRelatorio. It loads the period's AlteracaoOrcamentaria records via
 * AlteracaoOrcamentariaDAO and closes the Hibernate session. It then flattens each record's
 * dotação, legal text, action and resource-source codes into a RelatorioAlteracaoOrcamentaria row.
 * The rows go to RelatorioGenerator with title, timestamp, period and logo parameters. Checked
 * Hibernate, DAO and generator exceptions all reach the caller as RuntimeException. The DAO is
 * created lazily from the session id and reused.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.AlteracaoOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioAlteracaoOrcamentaria;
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

public class RelatorioAlteracaoOrcamentariaBO extends SfingeBusinessBO implements IGeradorRelatorio {

	/**
	 * Created on first use by getInstanciaAlteracaoOrcamentariaDAO.
	 */
	private AlteracaoOrcamentariaDAO instanciaAlteracaoOrcamentariaDAO = null;
	/**
	 * Rows for the generator, one per loaded record, each added at the index of its source record.
	 */
	private List detalhesRelatorio = new ArrayList();
	private List listaDeAlteracaoOrcamentaria = new ArrayList();
	/**
	 * Replaced by a new map each time a report is built.
	 */
	private Map parametrosRelatorio= null;	

	public RelatorioAlteracaoOrcamentariaBO(String sessaoID, int identificadorUnidadeGestora) {
		super(sessaoID, identificadorUnidadeGestora);
		
	}
	
	/**
	 * Wraps the print from getRelatorio; exceptions thrown there are not caught here and reach the
	 * caller.
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia){
		return new RetornoOKRelatorio(6904, this.getRelatorio(competencia));
	}
	
	private JasperPrint getRelatorio(long competencia) {			
		try{
			// Any lookup error is rethrown unchecked instead of producing an empty report; the session
			// is closed in every case.
			listaDeAlteracaoOrcamentaria =	this.getInstanciaAlteracaoOrcamentariaDAO().getListAlteracaoOrcamentariaPorCompetencia(competencia, this.getIdentificadorUnidadeGestora());
		} catch (HibernateException e) {
			throw new RuntimeException(e);
		} catch (SfingeHibernateException e){
			throw new RuntimeException(e);
		} catch (SfingeApplicationException e) {
			throw new RuntimeException(e);
		} finally {
			try{
				// Close errors are swallowed so they cannot replace the outcome of the lookup.
				super.closeHibernateSession();
			}catch (Exception e){}
		} 
		
		AlteracaoOrcamentaria alteracaoOrcamentaria = null;
		for (int i = 0; i < listaDeAlteracaoOrcamentaria.size(); i++) {
	    	// Every getter chain below must reach a non-null object, so a null link such as a
	    	// missing dotação or legal text raises NullPointerException. Only the
	    	// resource-destination detail is optional; when it is null the column becomes an empty
	    	// string.
	    	alteracaoOrcamentaria = (AlteracaoOrcamentaria)listaDeAlteracaoOrcamentaria.get(i);
		// The first column is the budget year reached through the record's project/activity and
		// its orçamento.
		detalhesRelatorio.add(i, new RelatorioAlteracaoOrcamentaria( alteracaoOrcamentaria.getDotacao().getProjetoAtividade().getOrcamento().getDataAno(),
				 alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getCodigoTipoAlteracaoOrcamentaria(),
				 alteracaoOrcamentaria.getTextoJuridico().getTipoTextoJuridico().getTipoTextoJuridico(),
				 alteracaoOrcamentaria.getTextoJuridico().getNumeroLegislacao(),
				 alteracaoOrcamentaria.getDotacao().getUnidadeOrcamentaria().getCodigoUnidadeOrcamentaria(),
				 alteracaoOrcamentaria.getDotacao().getProjetoAtividade().getTipoAcao().getTipoAcao(),
				 alteracaoOrcamentaria.getDotacao().getProjetoAtividade().getNumeroProjetoAtividade(),
				 alteracaoOrcamentaria.getDotacao().getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica(),			 							 				 
				 alteracaoOrcamentaria.getDotacao().getGrupoNaturezaDespesa().getCodigoGrupoNatureza(),
				 alteracaoOrcamentaria.getDotacao().getModalidadeAplicacao().getCodigoModalidadeAplicacao(),
				 alteracaoOrcamentaria.getDotacao().getElementoDespesa().getCodigoElemento(),
				 alteracaoOrcamentaria.getIndicadorUso().getCodigoIndicadorUso(),				 
				 alteracaoOrcamentaria.getGrupoFontesRecursos().getCodigoGrupoFontesRecursos(),
				 alteracaoOrcamentaria.getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecurso(),
				 alteracaoOrcamentaria.getDetalhamentoDestinacaoRecurso() != null ? alteracaoOrcamentaria.getDetalhamentoDestinacaoRecurso().getCodigoDetalhamentoDestinacaoRecursoFormatado() : "",						 
				 Util.formataCurrency(alteracaoOrcamentaria.getValorAlteracao()))); 
		}

		parametrosRelatorio = new HashMap();
		parametrosRelatorio.put("ReportTitle", "Alteração Orçamentaria");

		String dataHora = Util.formataDataHora(new Date());
		parametrosRelatorio.put("DataHoraAtual", dataHora.substring(0, 10)
				+ " -" + dataHora.substring(10, 16));
		// The period is read as yyyyMM, so 202403 builds "03/2024". A value with fewer than six
		// digits makes substring throw.
		parametrosRelatorio.put("competencia",
				Long.toString(competencia).substring(4, 6) + "/"
						+ Long.toString(competencia).substring(0, 4));
		InputStream is = null;
		// When logo.jpg cannot be opened from the working directory, the stream stays null and is
		// passed to the generator as null.
		try {
			is = new FileInputStream(System.getProperty("user.dir")
					+ "/logo.jpg");
		} catch (Exception e) {
		}
		parametrosRelatorio.put("logo_image", is);
	
		// The generator receives the same session id and unit id as this object.
		RelatorioGenerator relatorio = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		try {
			return relatorio.gerarRelatorio( "RelatorioAlteracaoOrcamentaria",parametrosRelatorio,detalhesRelatorio);
		} catch (RelatrioException e) {
			System.out.println(e);
			// Errors are printed and rethrown unchecked to the caller.
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Private lazy getter that builds the DAO once with the session id. getRelatorio turns its
	 * checked exceptions into RuntimeException.
	 */
	private AlteracaoOrcamentariaDAO getInstanciaAlteracaoOrcamentariaDAO() throws SfingeApplicationException, SfingeHibernateException{
		if (this.instanciaAlteracaoOrcamentariaDAO == null)
			this.instanciaAlteracaoOrcamentariaDAO = new AlteracaoOrcamentariaDAO(super.getSessionID());

		return this.instanciaAlteracaoOrcamentariaDAO;
	}	
}
