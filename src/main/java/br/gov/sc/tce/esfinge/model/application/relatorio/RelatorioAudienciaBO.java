/*
 * Builds the audiência report for one competência and unidade gestora as a JasperPrint.
 * getRelatorio loads the audiências through a lazily created AudienciaDAO and turns each one into
 * a RelatorioAudiencia row. For each row it also looks up the first linked Publicidade to get the
 * vehicle name. It then closes the Hibernate session and passes the rows, with title, timestamp,
 * competência label and logo, to RelatorioGenerator. geraRelatorio wraps that result with code
 * 6904 for IGeradorRelatorio; RelatorioBO reaches it through the (String, int) constructor and
 * creates a new instance for each request.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade;
import br.gov.sc.tce.esfinge.model.application.generico.audiencia.AudienciaDAO;
import br.gov.sc.tce.esfinge.model.application.generico.publicidade.PublicidadeDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioAudiencia;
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
 * Gera o relatório de audiências de uma competência.
 */
public class RelatorioAudienciaBO
	extends SfingeBusinessBO
	implements IGeradorRelatorio {
	// Campos
		private AudienciaDAO instanceAudienciaDAO;
		private PublicidadeDAO instancePublicidadeDAO;
		/**
		 * Report rows in DAO order, one RelatorioAudiencia per loaded audiência; this list is the
		 * data source given to RelatorioGenerator.
		 */
		private List data = new ArrayList();
		/**
		 * Raw Audiencia objects returned by the DAO for the requested competência.
		 */
		private List list = new ArrayList();
		/**
		 * Scratch values for the row being built; every loop pass overwrites them, and the last
		 * row's values remain in the fields afterwards.
		 */
		private int anoReferencia = 0;
		private long tipoAudiencia = 0;
		private Date dataPrimeiraConvocacao = null;
		private Date dataAudiencia = null;
		private int tipoMeioComunicacao = 0;
		/**
		 * Null when the audiência has no Publicidade or the Publicidade lookup fails.
		 */
		private String nomeVeiculoComunicacao = null;	
		private String localAudiencia =	null;	

	/**
	 * RelatorioBO's reflective lookup matches this (String, int) signature and passes the session
	 * ID and unidade gestora to it.
	 */
	public RelatorioAudienciaBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/** Método que gera o relatório e retorna um objeto JasperPrint
	 * 
	 * @param competencia
	 * @return
	 */
	public JasperPrint getRelatorio(long competencia) {
		
		try {
			// A DAO failure ends the report with no result (null).
			list = getInstanceAudienciaDAO().getAudienciaCompetencia(competencia, getIdentificadorUnidadeGestora()); 
		} catch (SfingeApplicationException e) {
			return null;
		} catch (SfingeHibernateException e1) {
			return null;
		}
		
		// An empty list produces a report with no rows, not a null result.
		for (int i = 0; i < list.size(); i++) {
			anoReferencia = ((Audiencia) list.get(i)).getAnoReferencia();
			tipoAudiencia = ((Audiencia) list.get(i)).getTipoAudiencia().getTipoTipoAudiencia();
			dataPrimeiraConvocacao = ((Audiencia) list.get(i)).getDataPrimeiraConvocacao();
			dataAudiencia = ((Audiencia) list.get(i)).getDataAudiencia();
			tipoMeioComunicacao = ((Audiencia) list.get(i)).getTipoMeioComunicacao().getCodigoTipoMeioComunicacao();
			// Reset on every pass so a vehicle name from the previous audiência is not copied into
			// one that has no Publicidade.
			nomeVeiculoComunicacao = null;
			try {
				// Only the first Publicidade is used, and lookup errors are ignored, leaving the
				// name null, so one failing audiência does not stop the report.
				List lstPublicidade = getInstancePublicidadeDAO().getPublicidadeIdAudiencia(((Audiencia) list.get(i)).getId(), getIdentificadorUnidadeGestora());
				if (lstPublicidade.size() > 0) nomeVeiculoComunicacao = ((Publicidade)lstPublicidade.get(0)).getNomeVeiculoComunicacao();
			} catch (SfingeApplicationException e2) {
			} catch (SfingeHibernateException e2) {
			}
			localAudiencia = ((Audiencia) list.get(i)).getLocalAudiencia();
			
			// Inserting at index i keeps the rows in the same order as the DAO list.
			data.add(i, new RelatorioAudiencia (	anoReferencia,
					tipoAudiencia, 
					dataPrimeiraConvocacao,
					dataAudiencia,
					tipoMeioComunicacao,
					nomeVeiculoComunicacao,
					localAudiencia));
			
		}
		// The session is closed only after the loop, because each pass still queries
		// PublicidadeDAO; a failure to close is ignored and generation continues.
		try {
			super.closeHibernateSession();
		} catch (SfingeHibernateException e) {
		}
		
		// O acesso ao relatório deve ser feito através do nome da classe do Bean desejada
		
		Map parameters = new HashMap();
		String titulo = "Audiência";
		parameters.put("ReportTitle", titulo);

		//Obtém a data e hora do Sistema
		String dataHoraAtual = Util.formataDataHora(new Date());
		String strCompetencia = Long.toString(competencia);
		
		// The formatted timestamp must have at least 16 characters; its first ten and next six
		// characters are joined with "  -".
		parameters.put("DataHoraAtual", dataHoraAtual.substring(0, 10)
				+ "  -" + dataHoraAtual.substring(10, 16));
		// Expects four year digits followed by two period digits, as RelatorioBO builds the value,
		// and shows it as PP/YYYY. A value shorter than six digits makes substring throw
		// StringIndexOutOfBoundsException.
		parameters.put("competencia", strCompetencia.substring(4, 6) + "/"
				+ strCompetencia.substring(0, 4));
		
		
		InputStream is = null;
		// The logo is read from logo.jpg in the JVM working directory; if the file cannot be
		// opened, the parameter stays null.
		String userDir = System.getProperty("user.dir");
		try {
			is = new FileInputStream(userDir + "/logo.jpg");
		} catch (Exception e) {
		}
		parameters.put("logo_image",is);

		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		try {
			// The report is selected by the bean class name; on RelatrioException the message is
			// printed and the method returns null.
			return rGen.gerarRelatorio("RelatorioAudiencia", parameters, data);
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
		}

		return null;
	}
	/**
	 * @see br.gov.sc.tce.esfinge.model.application.relatorio.IGeradorRelatorio#geraRelatorio(long)
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		// The print can be null when loading or generation failed, and it is still wrapped with
		// code 6904.
		return new RetornoOKRelatorio(6904, getRelatorio(competencia));
	}

	/**
	 * @return AudienciaDAO the AudienciaDAO instance
	 * @throws SfingeApplicationException Exception:
	 *         br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException
	 * @throws SfingeHibernateException Exception:
	 *         br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException
	 */
	public AudienciaDAO getInstanceAudienciaDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Created on first use and bound to this BO's session ID, then reused on later calls.
		if (instanceAudienciaDAO == null) {
			
			instanceAudienciaDAO = new AudienciaDAO(super.getSessionID());
		}
		return instanceAudienciaDAO;
	}
	
	/**
	 * @return PublicidadeDAO Objeto da classe PublicidadeDao
	 * @throws SfingeApplicationException Exception: br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException
	 * @throws SfingeHibernateException Exception: br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException
	 */
	public PublicidadeDAO getInstancePublicidadeDAO()
		throws SfingeApplicationException, SfingeHibernateException {
		// Same lazy creation as the AudienciaDAO: one instance per BO, created on the first
		// Publicidade lookup.
		if (instancePublicidadeDAO == null) {
			instancePublicidadeDAO = new PublicidadeDAO(super.getSessionID());
		}
		return instancePublicidadeDAO;
	}	
}
