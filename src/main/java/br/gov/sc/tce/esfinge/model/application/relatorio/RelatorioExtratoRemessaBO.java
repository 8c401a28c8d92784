/*
 * Builds the remittance-statement Jasper report for one competence period. getRelatorio runs
 * ExtratoRemessaBO with a fresh ExtratoFactoryCIBO to collect the rows. It then assembles the
 * header parameters: the title, the current date-time, the period as MM/YYYY and, when it can be
 * found, the date the package was generated. Rows and parameters go to RelatorioGenerator under
 * the template name "RelatorioExtratoRemessa". geraRelatorio wraps that print with the code 6904,
 * and a generation failure leaves a null print inside the wrapper.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.model.application.generico.pacoteGerado.PacoteGeradoBO;
import br.gov.sc.tce.esfinge.model.application.generico.relatorio.extratoRemessa.ExtratoFactoryCIBO;
import br.gov.sc.tce.esfinge.model.application.generico.relatorio.extratoRemessa.ExtratoRemessaBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatorioGenerator;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatrioException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;

public class RelatorioExtratoRemessaBO extends SfingeBusinessBO implements br.gov.sc.tce.esfinge.model.application.generico.relatorio.IGeradorRelatorio {

	/**
	 * Created on first use by getInstanceCompetenciaBO and reused for later calls on this
	 * instance.
	 */
	private CompetenciaBO instanceCompetenciaBO = null;

    public RelatorioExtratoRemessaBO(String sessionID, int identificadorUnidadeGestora) {
    	super(sessionID, identificadorUnidadeGestora);

    }

	public RetornoOKRelatorio geraRelatorio(long competencia){
		return new RetornoOKRelatorio(6904, getRelatorio(competencia));
    }

     public JasperPrint getRelatorio(long competencia) {

    	ExtratoFactoryCIBO extratoFactoryCIBO = new ExtratoFactoryCIBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
    	ExtratoRemessaBO extratoRemessaBO = new ExtratoRemessaBO(super.getSessionID(),  super.getIdentificadorUnidadeGestora());
    	List listaExtrato = new ArrayList();
    	// executa must run before getListaExtrato, which reads the rows this call produced.
    	extratoRemessaBO.executa(extratoFactoryCIBO, competencia);

    	listaExtrato = extratoRemessaBO.getListaExtrato();

        Map parameters = new HashMap();
		String dataHoraAtual = Util.formataDataHora(new java.util.Date());
		String comp = Long.toString(competencia);

		PacoteGeradoBO pacoteGeradoBO = new PacoteGeradoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		// Any failure in this block only leaves dataPacote out of the parameters, and the report
		// is still generated. Such failures include a null CompetenciaBO, an unknown period or a
		// missing package date.
		try{
			// The period number is narrowed to int; a value such as 201203 fits easily.
			int idCompetencia = getInstanceCompetenciaBO().getCompetencia((int)competencia).getIdentificador();
			Date dtPctGerado = pacoteGeradoBO.getDatePacoteGerado(idCompetencia);

			String dataPacoteStr = Util.formataDataDDMMAAAA(dtPctGerado);
			parameters.put("dataPacote", dataPacoteStr);

		}catch(Exception e){

		}

		parameters.put("ReportTitle", getTitulo());
		parameters.put("DataHoraAtual",new StringBuffer(dataHoraAtual.substring(0, 10)).append("  -").append(dataHoraAtual.substring(10,16)).toString());
		// Expects at least six digits in YYYYMM order, so 201203 becomes "03/2012". A shorter
		// value throws StringIndexOutOfBoundsException, which is not caught in this method.
		parameters.put("competenciaEscolhida", new StringBuffer(comp.substring(4, 6)).append("/").append(comp.substring(0, 4)).toString());

		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        try {
			return rGen.gerarRelatorio("RelatorioExtratoRemessa", parameters, listaExtrato);
		} catch (RelatrioException e) {
			return null;
		}
    }



	/**
	 * Returns null if the constructor throws, because the exception is swallowed here.
	 */
	public CompetenciaBO getInstanceCompetenciaBO() {
		try{
			if(instanceCompetenciaBO == null){
		    	instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
			}
		}catch(Exception e){

		}
		return instanceCompetenciaBO;
	}


}
