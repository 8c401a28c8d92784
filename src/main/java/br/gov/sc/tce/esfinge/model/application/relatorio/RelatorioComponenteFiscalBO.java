/*
 * Builds the componente fiscal report for one competência and unidade gestora as a JasperPrint.
 * getRelatorio queries ComponenteFiscalDAO and closes the Hibernate session in a finally block,
 * whether the query succeeds or fails. It then turns each ComponenteFiscal into a
 * RelatorioComponenteFiscal row made of codes, period data and a currency-formatted value. The
 * rows, with title, timestamp, competência label and logo, go to RelatorioGenerator. geraRelatorio
 * wraps the result, which may be null, with code 6904.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ComponenteFiscal;
import br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.componenteFiscal.ComponenteFiscalDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioComponenteFiscal;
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

/**
 * Gera o relatório de componentes fiscais de uma competência.
 */

public class RelatorioComponenteFiscalBO extends SfingeBusinessBO implements
		IGeradorRelatorio {
	/**
	 * Package-private and created on first use by getInstanceComponenteFiscalDAO.
	 */
	ComponenteFiscalDAO instanceComponenteFiscalDAO;

	/**
	 * Report rows in DAO order; this list is the data source handed to RelatorioGenerator.
	 */
	private List data = new ArrayList();

	/**
	 * Raw ComponenteFiscal objects returned for the competência.
	 */
	private List list = new ArrayList();

	/**
	 * Scratch values for the current row; every loop pass overwrites them.
	 */
	private int codigoPoderOrgao = 0;

	private int anoPeriodo = 0;

	private long tipoPeriodo = 0;

	private int numeroPeriodo = 0;

	private int codigoComponente = 0;

	private double valorComponente = 0;

	/**
	 * valorComponente after Util.formataCurrency; the bean receives this text, not the double.
	 */
	String strValorComponente;

	/**
	 * This is the (String, int) constructor that RelatorioBO uses to create the BO by reflection.
	 */
	public RelatorioComponenteFiscalBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Método responsavel por criar o relatório
	 * 
	 * @param competencia
	 * @return
	 */
	public JasperPrint getRelatorio(long competencia) {
		// Any of the three exception types ends the report with a null result.
		try {
			list = getInstanceComponenteFiscalDAO().getListComponenteFiscal(
					competencia, getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException ex) {
			return null;
		} catch (SfingeHibernateException ex) {
			return null;
		} catch (HibernateException e) {
			return null;
		} finally {
			// The finally block runs on success and on every early return, so the session is
			// closed right after the query; errors from closing are ignored.
			try {
				super.closeHibernateSession();
			} catch (Exception e) {
			}
		}
		// Each pass reads three codes through associated objects (poder/órgão, tipo de período,
		// componente) plus the period year, period number and reported value.
		for (int i = 0; i < list.size(); i++) {
			codigoPoderOrgao = ((ComponenteFiscal) list.get(i)).getPoderOrgao()
					.getCodigoPoderOrgao();

			tipoPeriodo = ((ComponenteFiscal) list.get(i)).getTipoPeriodo()
					.getCodigoTipoPeriodo();

			codigoComponente = ((ComponenteFiscal) list.get(i)).getComponente()
					.getCodigoComponente();

			anoPeriodo = ((ComponenteFiscal) list.get(i)).getAnoPeriodo();

			numeroPeriodo = ((ComponenteFiscal) list.get(i)).getNumeroPeriodo();

			valorComponente = ((ComponenteFiscal) list.get(i))
					.getValorInformado();
			strValorComponente = Util.formataCurrency(valorComponente);
			// Inserting at index i keeps the rows in DAO order; the bean's argument order is órgão
			// code, year, period type, period number, componente, value.
			data.add(i, new RelatorioComponenteFiscal(codigoPoderOrgao,
					anoPeriodo, tipoPeriodo, numeroPeriodo, codigoComponente,
					strValorComponente));
		}

		Map parameters = new HashMap();
		String titulo = "Componente Fiscal";
		parameters.put("ReportTitle", titulo);

		// Obtém a data e hora do Sistema
		String dataHoraAtual = Util.formataDataHora(new Date());
		// The formatted timestamp must have at least 16 characters; its first ten and next six
		// characters are joined with "  -".
		parameters.put("DataHoraAtual", dataHoraAtual.substring(0, 10) + "  -"
				+ dataHoraAtual.substring(10, 16));

		String strCompetencia = Long.toString(competencia);
		// Expects four year digits followed by two period digits and shows them as PP/YYYY; a
		// shorter value makes substring throw.
		parameters.put("competencia", strCompetencia.substring(4, 6) + "/"
				+ strCompetencia.substring(0, 4));

		InputStream is = null;
		// The logo comes from logo.jpg in the JVM working directory; if the file cannot be opened,
		// the parameter is null.
		String userDir = System.getProperty("user.dir");
		try {
			is = new FileInputStream(userDir + "/logo.jpg");
		} catch (Exception e1) {
		}
		parameters.put("logo_image", is);

		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(),
				super.getIdentificadorUnidadeGestora());
		try {
			// The report is selected by the bean class name; a RelatrioException is written to
			// standard error and null is returned.
			return rGen.gerarRelatorio("RelatorioComponenteFiscal", parameters,
					data);
		} catch (RelatrioException e) {
			System.err.println(e);
		}
		return null;
	}

	/**
	 * @see br.gov.sc.tce.esfinge.model.application.relatorio.IGeradorRelatorio#geraRelatorio(long)
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		// The print may be null after a failure, and it is wrapped with code 6904 either way.
		return new RetornoOKRelatorio(6904, getRelatorio(competencia));
	}

	/**
	 * @return ComponenteFiscalDAO the DAO instance
	 * @throws SfingeApplicationException
	 *             Exception:
	 *             br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException
	 * @throws SfingeHibernateException
	 *             Exception:
	 *             br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException
	 */
	public ComponenteFiscalDAO getInstanceComponenteFiscalDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		// Created on first use with this BO's session ID and reused on later calls.
		if (instanceComponenteFiscalDAO == null) {
			instanceComponenteFiscalDAO = new ComponenteFiscalDAO(
					super.getSessionID());
		}
		return instanceComponenteFiscalDAO;
	}
}
