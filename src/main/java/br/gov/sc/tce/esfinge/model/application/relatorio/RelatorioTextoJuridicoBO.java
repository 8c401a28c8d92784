/*
 * Builds the Jasper report listing the legal texts (TextoJuridico) of one period for this BO's
 * management unit. geraRelatorio calls the private getRelatorio, which loads the texts through a
 * lazily created TextoJuridicoDAO and turns each into a RelatorioTextoJuridico bean. It then fills
 * title, timestamp, period and logo parameters and runs RelatorioGenerator with the
 * "RelatorioTextoJuridico" report. A DAO failure yields a null print, while a generation failure
 * surfaces as IllegalStateException.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioTextoJuridico;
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

public class RelatorioTextoJuridicoBO extends SfingeBusinessBO implements IGeradorRelatorio{
	private TextoJuridicoDAO instanciaTextoJuridicoDAO = null;
	/**
	 * detalhesRelatorio holds the beans sent to the report; listaDeTextoJuridico holds the query
	 * result they are built from.
	 */
	private List detalhesRelatorio = new ArrayList();
	private List listaDeTextoJuridico = new ArrayList();
	private long competencia = 0;
	private Map parametrosRelatorio = null;
	
	public RelatorioTextoJuridicoBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}
	/**
	 * competencia must be in yyyyMM form, since the substring calls for the period parameter need
	 * at least six digits.
	 */
	private JasperPrint getRelatorio(long competencia) {
			try {
				// Either exception is printed and null is returned.
				// Unlike the other report BOs, this method never closes the Hibernate session.
				listaDeTextoJuridico = getIntanciaTextoJuridicoDAO().getTextoJuridicoCompetencia(competencia, getIdentificadorUnidadeGestora());
			} catch (SfingeApplicationException e) {
				System.out.println(e);
				return null;
			} catch (SfingeHibernateException e) {
				System.out.println(e);
				return null;
			}
			TextoJuridico textoJuridico =  null;
			for(int i = 0; i < listaDeTextoJuridico.size(); i++){  // para cada lei
				textoJuridico = (TextoJuridico) listaDeTextoJuridico.get(i);
				// Each bean copies the type's own description, the law number, the nature code,
				// the ementa, the original-law flag, the authorizing law and its date; a text with
				// no type or nature throws NullPointerException here.
				detalhesRelatorio.add(i, new RelatorioTextoJuridico(textoJuridico.getTipoTextoJuridico().getTipoTextoJuridico(), textoJuridico.getNumeroLegislacao(),textoJuridico.getTipoNatureza().getCodigoNatureza(), textoJuridico.getEmenta(), textoJuridico.isLeiOriginal(), textoJuridico.getLeiAutoriza(),textoJuridico.getDataLeiAutorizativa()));
			}
			// The parameter map is replaced on every call, so no keys carry over from an earlier
			// report.
			parametrosRelatorio = new HashMap();
			parametrosRelatorio.put("ReportTitle", "Texto Juridico");
			String dataHora = Util.formataDataHora(new Date());
			// Same slicing as the other report BOs, first ten characters then characters 10 to 15,
			// but joined by " -" with a single space.
			parametrosRelatorio.put("DataHoraAtual",dataHora.substring(0, 10)+" -"+dataHora.substring(10, 16));
			String strCompetencia = Long.toString(competencia);
			// For example, 202403 becomes "03/2024".
			parametrosRelatorio.put("competencia", strCompetencia.substring(4,6) +"/" + strCompetencia.substring(0,4));
			// logo
			InputStream is = null;
			try {
				is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
			} catch (Exception ex) {	
			}
			// logo_image is null when the file could not be opened.
			parametrosRelatorio.put("logo_image", is);
			RelatorioGenerator relatorio = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
			try {
				return relatorio.gerarRelatorio("RelatorioTextoJuridico",parametrosRelatorio,detalhesRelatorio);
			} catch (RelatrioException e) {
				// This prints the whole exception rather than just its message, then rethrows it,
				// so geraRelatorio never wraps a null print.
				System.out.println(e);
				throw new IllegalStateException(e);
			}
	}

	/**
	 * Created once per instance from the session ID and reused on later calls.
	 */
	private TextoJuridicoDAO getIntanciaTextoJuridicoDAO() throws SfingeApplicationException, SfingeHibernateException{
		if (instanciaTextoJuridicoDAO == null){
			instanciaTextoJuridicoDAO = new TextoJuridicoDAO(super.getSessionID());
		}
		return instanciaTextoJuridicoDAO;
	}
	/**
	 * The constant 6904L is passed through unchanged with the print, which is null if the text
	 * query failed.
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		return new RetornoOKRelatorio(6904L, getRelatorio(competencia));
	}
}
