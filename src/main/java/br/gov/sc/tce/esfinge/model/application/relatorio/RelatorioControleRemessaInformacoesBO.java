/*
 * Builds the report on controle de remessa de informações for one competência and unidade gestora
 * as a JasperPrint. getRelatorio loads the import/export control records through a lazily created
 * DAO. It turns each record into a RelatorioControleRemessaInformacoes row with the unit code,
 * status, timestamp and user name, then closes the Hibernate session. The rows, with title,
 * generation time, competência label and logo, go to RelatorioGenerator. geraRelatorio wraps the
 * possibly null print with code 6904.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.ControleRemessaImportacaoExportacao;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.controleRemessaImportacaoExportacao.ControleRemessaImportacaoExportacaoDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioControleRemessaInformacoes;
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

/**
 * Gera o relatório de controle de remessa de informações de uma competência.
 */
public class RelatorioControleRemessaInformacoesBO
	extends SfingeBusinessBO
	implements IGeradorRelatorio {
	// Campos
		private ControleRemessaImportacaoExportacaoDAO instanceControleRemessaImportacaoExportacaoDAO;
		/**
		 * Report rows in DAO order; this list is the data source handed to RelatorioGenerator.
		 */
		private List data = new ArrayList();
		/**
		 * Raw ControleRemessaImportacaoExportacao records for the competência.
		 */
		private List list = new ArrayList();
		/**
		 * Scratch values for the current row; every loop pass overwrites them.
		 */
		private int codigoUnidadeGestora = 0;
		private int status = 0;
		private Date dataHora = null;
		private String usuario = null;
		
	/**
	 * This is the (String, int) constructor that RelatorioBO's reflective lookup matches.
	 */
	public RelatorioControleRemessaInformacoesBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}
	
	/** Método que gera o relatório e retorna um objeto JasperPrint
	 * 
	 * @param competencia
	 * @return
	 */
	public JasperPrint getRelatorio(long competencia) {
		try {
			// DAO errors end the report with no result (null).
			list = getInstanceControleRemessaImportacaoExportacaoDAO().getControleRemessaInformacoes(competencia, getIdentificadorUnidadeGestora()); 
		} catch (SfingeApplicationException e) {
			return null;
		} catch (SfingeHibernateException e1) {
			return null;
		}
		
		// An empty list yields a report with no rows rather than null.
		for (int i = 0; i < list.size(); i++) {
			ControleRemessaImportacaoExportacao controleRemessaImportacaoExportacao;
			controleRemessaImportacaoExportacao = (ControleRemessaImportacaoExportacao) list.get(i);
			// The unit code is read through the record's associated UnidadeGestora, not taken from
			// the identifier this BO was built with.
			codigoUnidadeGestora = controleRemessaImportacaoExportacao.getUnidadeGestora().getCodigoUnidade();
			status = controleRemessaImportacaoExportacao.getStatus();
			dataHora = controleRemessaImportacaoExportacao.getDataHora();
			usuario = controleRemessaImportacaoExportacao.getNomeUsuario();
			
			// Inserting at index i keeps the rows in the same order as the DAO list.
			data.add(i, new RelatorioControleRemessaInformacoes (codigoUnidadeGestora, status, dataHora, usuario));
		}
		// The session is closed only after every record has been read into a row; a failure to
		// close is ignored and generation goes on.
		try {
			super.closeHibernateSession();
		} catch (SfingeHibernateException e) {
		}
		
		// O acesso ao relatório deve ser feito através do nome da classe do Bean desejada
		Map parameters = new HashMap();
		String titulo = "Relatório de Controle de Remessa de Informações";
		parameters.put("ReportTitle", titulo);

		//Obtém a data e hora do Sistema
		String dataHoraAtual = Util.formataDataHora(new Date());
		String strCompetencia = Long.toString(competencia);
		
		// The formatted timestamp must have at least 16 characters; its first ten and next six
		// characters are joined with "  -".
		parameters.put("DataHoraAtual", dataHoraAtual.substring(0, 10) + "  -" + dataHoraAtual.substring(10, 16));
		// Expects four year digits followed by two period digits and shows them as PP/YYYY; a
		// shorter value makes substring throw.
		parameters.put("competencia", strCompetencia.substring(4, 6) + "/" + strCompetencia.substring(0, 4));
		
		
		InputStream is = null;
		// The logo comes from logo.jpg in the JVM working directory; if the file cannot be opened,
		// the parameter is null.
		String userDir = System.getProperty("user.dir");
		try {
			is = new FileInputStream(userDir + "/logo.jpg");
		} catch (Exception e) {
		}
		parameters.put("logo_image",is);

		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		try {
			// The report is selected by the bean class name; RelatrioException prints its message
			// and the method returns null.
			return rGen.gerarRelatorio("RelatorioControleRemessaInformacoes", parameters, data);
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
		}

		return null;
	}
	
	/**
	 * @see br.gov.sc.tce.esfinge.model.application.relatorio.IGeradorRelatorio#geraRelatorio(long)
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		// The print may be null after a loading or generation failure, and it is wrapped with code
		// 6904 regardless.
		return new RetornoOKRelatorio(6904, getRelatorio(competencia));
	}

	/**
	 * @return ControleRemessaImportacaoExportacaoDAO the ControleRemessaImportacaoExportacaoDAO instance
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ControleRemessaImportacaoExportacaoDAO getInstanceControleRemessaImportacaoExportacaoDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Created on first use with this BO's session ID and reused on later calls.
		if (instanceControleRemessaImportacaoExportacaoDAO == null) {
			
			instanceControleRemessaImportacaoExportacaoDAO = new ControleRemessaImportacaoExportacaoDAO(super.getSessionID());
		}
		return instanceControleRemessaImportacaoExportacaoDAO;
	}
}
