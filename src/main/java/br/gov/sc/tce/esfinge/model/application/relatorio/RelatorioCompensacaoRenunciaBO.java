/*
 * Builds the compensação de renúncia report for one competência and unidade gestora as a
 * JasperPrint. getRelatorio loads the entries through a lazily created CompensacaoRenunciaDAO. It
 * flattens each entry into a RelatorioCompensacaoRenuncia row with the LDO year, description,
 * formatted value and sequence number. It then passes the rows, with title, timestamp, competência
 * label and logo, to RelatorioGenerator. geraRelatorio wraps the print with code 6904 and turns a
 * null print into an IllegalStateException.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.CompensacaoRenuncia;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ldo.compensacaoRenuncia.CompensacaoRenunciaDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioCompensacaoRenuncia;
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
 * Gera o relatório de compensação de renúncia de uma competência.
 */
public class RelatorioCompensacaoRenunciaBO extends SfingeBusinessBO
		implements IGeradorRelatorio {
	// //////////////////////////////CAMPOS//////////////////////////////////////////
	private CompensacaoRenunciaDAO instanceCompensacaoRenunciaDao;

	/**
	 * Report rows in DAO order; this list is the data source handed to RelatorioGenerator.
	 */
	private List data = new ArrayList();
	
	/**
	 * Raw CompensacaoRenuncia entries returned for the competência.
	 */
	private List list = new ArrayList();

	/**
	 * Held as a long and narrowed to int when the row is built.
	 */
	long anoLDO = 0;

	/**
	 * Scratch values for the current row; every loop pass overwrites them.
	 */
	int numeroSequencial = 0;
	
	String descrCompen = "";
	
	/**
	 * Currency text produced by Util.formataCurrency, not the numeric value.
	 */
	String vlCompen = "";

	// /////////////////////////////////MÉTODOS//////////////////////////////////////
	
	/**
	 * @param sessionID Sessão do usuário
	 * @param identificadorUnidadeGestora Identificador da unidade gestora em que o sistema está trvalhando
	 */
	public RelatorioCompensacaoRenunciaBO(String sessionID, int identificadorUnidadeGestora) {
		// This is the (String, int) constructor that RelatorioBO's reflective lookup requires.
		super(sessionID, identificadorUnidadeGestora);
	}
	/**
	 * Método que gera o relatório e retorna um objeto JasperPrint
	 * @param competencia
	 */
	public JasperPrint getRelatorio(long competencia) {
	
		try {
			// A lookup error yields no report (null).
			list = getInstanceCompensacaoRenunciaDAO().listCompensacaoRenunciaPorCompetencia(competencia, getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e2) {
			return null;
		} catch (SfingeHibernateException e2) {
			return null;
		}
		
		
		CompensacaoRenuncia compensacaoRenuncia = null;
		// With an empty list no rows are added, but a report is still generated.
		if(list.size() !=0){
			for (int i = 0; i < list.size(); i++) {
				compensacaoRenuncia = (CompensacaoRenuncia) list.get(i);
				// The LDO year is read through the entry's associated LeiDiretrizesOrcamentaria.
				anoLDO = compensacaoRenuncia.getLeiDiretrizesOrcamentaria().getAnoLDO();
				numeroSequencial = compensacaoRenuncia.getNumeroSequencial();
				descrCompen = compensacaoRenuncia.getDescricaoCompensacao();
				vlCompen = Util.formataCurrency(compensacaoRenuncia.getValorCompensacao());
				
				
				// The bean takes its arguments in the order year, description, value, sequence
				// number, which differs from the order the fields are read in; index i keeps the
				// rows in DAO order.
				data.add(i, new RelatorioCompensacaoRenuncia((int)anoLDO, descrCompen,vlCompen, numeroSequencial));
				
			}
		}	
		
		
		// O acesso ao relatório deve ser feito através do nome da classe do
		// Bean desejada
		Map parameters = new HashMap();
		String titulo = "Compensação Renúncia";
		parameters.put("ReportTitle", titulo);
		
		//Obtém a data e hora do Sistema
		String dataHoraAtual = Util.formataDataHora(new Date());
		// The formatted timestamp must have at least 16 characters; its first ten and next six
		// characters are joined with "  -".
		parameters.put("DataHoraAtual", dataHoraAtual.substring(0, 10) + "  -" + dataHoraAtual.substring(10, 16));
		
		String comp = Long.toString(competencia);
		// Expects four year digits followed by two period digits and shows them as PP/YYYY; a
		// value shorter than six digits makes substring throw.
		parameters.put("competencia", comp.substring(4, 6) + "/"+ comp.substring(0, 4));
		
		InputStream is = null;
		// The logo comes from logo.jpg in the JVM working directory; if the file cannot be opened,
		// a null parameter is passed.
		String userDir = System.getProperty("user.dir");
		try {
			is = new FileInputStream(userDir + "/logo.jpg");
		} catch (Exception e1) {
		}
		parameters.put("logo_image", is);

		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		try {
			// The report is selected by the bean class name; RelatrioException is printed and the
			// method falls through to return null.
			return rGen.gerarRelatorio("RelatorioCompensacaoRenuncia",parameters, data);
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
		}

		return null;
	}
	/**
	 * @see br.gov.sc.tce.esfinge.model.application.relatorio.IGeradorRelatorio#geraRelatorio(long)
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		// Unlike the other generators, a null print is not wrapped: callers get an
		// IllegalStateException, so a 6904 result from this class always carries a print.
		JasperPrint print = getRelatorio(competencia);
		if (print == null) {
			throw new IllegalStateException("Relatório 6904 não gerado");
		}
		return new RetornoOKRelatorio(6904, print);
	}
	/**
	 * @return CompensacaoRenunciaDAO the DAO instance
	 * @throws SfingeApplicationException Exception:
	 *             br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException
	 * @throws SfingeHibernateException Exception:
	 *             br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException
	 */
	public CompensacaoRenunciaDAO getInstanceCompensacaoRenunciaDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		// Created on first use with this BO's session ID and reused on later calls.
		if (instanceCompensacaoRenunciaDao == null) {		
			instanceCompensacaoRenunciaDao = new CompensacaoRenunciaDAO(super.getSessionID());		
		}
		return instanceCompensacaoRenunciaDao;
	}
}
