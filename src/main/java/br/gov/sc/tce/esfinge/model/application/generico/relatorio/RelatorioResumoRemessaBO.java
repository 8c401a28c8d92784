/*
 * Builds the "Resumo do pacote em aberto" report for one competencia. An ExtratoRemessaBO is run
 * with an ExtratoFactoryUGBO for the current unit, and its extract list becomes the report rows.
 * The header parameters add the current date and time and the period as MM/yyyy. Nothing is kept
 * between calls, since each call builds new collaborators.
 */
package br.gov.sc.tce.esfinge.model.application.generico.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.model.application.generico.relatorio.extratoRemessa.ExtratoFactoryUGBO;
import br.gov.sc.tce.esfinge.model.application.generico.relatorio.extratoRemessa.ExtratoRemessaBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatorioGenerator;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatrioException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;

public class RelatorioResumoRemessaBO extends SfingeBusinessBO implements IGeradorRelatorio {

	public RelatorioResumoRemessaBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID,identificadorUnidadeGestora );
	}
	
	/**
	 * If report generation fails, the RetornoOKRelatorio carries null.
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		return  new RetornoOKRelatorio(6904L, this.getRelatorio(competencia));
	}
	
	
	public JasperPrint getRelatorio(long competencia) {
		ExtratoFactoryUGBO extratoFactoryUGBO = new ExtratoFactoryUGBO(super.getSessionID(),
				super.getIdentificadorUnidadeGestora(), (int) competencia);
		
		ExtratoRemessaBO extratoRemessaBO
			= new ExtratoRemessaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		List listaExtrato = new ArrayList();
		// executa has to run before getListaExtrato, which only reads the list that executa
		// produced.
		extratoRemessaBO.executa( extratoFactoryUGBO, competencia);
		listaExtrato = extratoRemessaBO.getListaExtrato();

		Map parameters = new HashMap();

		String dataHoraAtual = Util.formataDataHora(new Date());
		String comp = Long.toString(competencia);
		parameters.put("ReportTitle", "Resumo do pacote em aberto");
		parameters.put( "DataHoraAtual" ,
				new StringBuffer( dataHoraAtual.substring(0,10))
							.append("  -")
							.append(dataHoraAtual.substring(10,16)).toString());
		// Takes the month and year from a yyyyMM competencia, e.g. 202403 gives "03/2024".
		parameters.put( "competenciaEscolhida" ,
				new StringBuffer( comp.substring(4,6))
							.append("/")
							.append(comp.substring(0,4)).toString());
		// The template gets an empty package date.
		parameters.put("dataPacote","");

		// Uses the generator constructor without a template folder.
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(),
				super.getIdentificadorUnidadeGestora());
		
		try {
			
			return rGen.gerarRelatorio("RelatorioExtratoRemessa", parameters, listaExtrato);
		} catch (RelatrioException e) {
			// The RelatrioException is dropped without any trace, and the caller only sees null.
			return null;
		}
	}

}
