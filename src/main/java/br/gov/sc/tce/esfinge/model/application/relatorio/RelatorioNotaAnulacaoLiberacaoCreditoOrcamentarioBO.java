/*
 * Builds the report of annulment notes for budget credit releases. The notes for one competencia
 * and the constructor's unidade gestora come from the DAO, each note becomes one flat report row,
 * and the rows plus header parameters go to RelatorioGenerator. geraRelatorio wraps the resulting
 * print, or null on failure, in a RetornoOKRelatorio. The DAO is created lazily and kept, and data
 * and list are instance fields shared by every call on the same object.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaAnulaLibCreditoOrc.NotaAnulaLibCreditoOrcDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioNotaAnulacaoLiberacaoCreditoOrcamentario;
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

public class RelatorioNotaAnulacaoLiberacaoCreditoOrcamentarioBO extends SfingeBusinessBO implements IGeradorRelatorio {

	/**
	 * Created on first use by getInstanceDAO from the session ID given to the constructor.
	 */
	private NotaAnulaLibCreditoOrcDAO instanceDAO;

	// Para estar recebendo as informacoes vindas do DAO
	private List data = new ArrayList();
	private List list = new ArrayList();

	// Atributos que serao exibidos no relatorio
	private int unidadeOrcamentariaDescentralizadora = 0;
	/**
	 * Scratch values for the row being built: every loop iteration overwrites them, so after the
	 * loop they hold only the last note's values.
	 */
	private int numeroNotaLiberacao = 0;
	private int numeroNotaAnulacao = 0;
	private Date dataAnulacao = null;
	private String motivoAnulacao = null;
	private String valorAnulado = null;

	/**
	 * The session ID and unidade gestora identifier are kept by the superclass and reused for the
	 * DAO, the query filter and the generator.
	 */
	public RelatorioNotaAnulacaoLiberacaoCreditoOrcamentarioBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Builds the report for one competencia, taken as digits in year-then-month order, such as
	 * 201403 (year 2014, month 03). If the query fails, no report is generated and null is
	 * returned.
	 */
	public JasperPrint getRelatorio(long competencia) {

		// Either DAO exception ends the method with null before any row or parameter is built.
		try {
			// recuperando listas cadastradas conforme a competencia informada
			list = getInstanceDAO().getListNotaAnulacaoPorCompetencia(competencia, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			return null;
		} catch (SfingeHibernateException e) {
			return null;
		}

		/**
		 * Carregando a lista de dados do relatorio Preenchendo atributos
		 */
		for (int i = 0; i < list.size(); i++) {
			// Preenchimento dos atributos de maneira hierarquica
			unidadeOrcamentariaDescentralizadora = ((NotaAnulacaoLiberacaoCreditoOrcamentario) list.get(i)).getNotaLiberacaoCreditoOrcamentario()
					.getUnidadeOrcamentariaDescentralizadora()
					.getCodigoUnidadeOrcamentaria();

			// This value is reached through the linked release note, as is the unit code above, so
			// a note with no linked release note would throw NullPointerException.
			numeroNotaLiberacao = ((NotaAnulacaoLiberacaoCreditoOrcamentario) list.get(i)).getNotaLiberacaoCreditoOrcamentario()
					.getNumeroNotaLiberacao();

			numeroNotaAnulacao = ((NotaAnulacaoLiberacaoCreditoOrcamentario) list.get(i)).getNumeroNotaAnulacao();
			dataAnulacao = ((NotaAnulacaoLiberacaoCreditoOrcamentario) list.get(i)).getDataAnulacao();
			motivoAnulacao = ((NotaAnulacaoLiberacaoCreditoOrcamentario) list.get(i)).getDescricaoMotivoAnulacao();
			// The amount enters the row as text already formatted by Util.formataCurrency, not as
			// a number.
			valorAnulado = Util.formataCurrency(((NotaAnulacaoLiberacaoCreditoOrcamentario) list.get(i)).getValorAnulacao());

			// Preenchimento d obj relatorio que sera passado para o jasper na
			// lista *data*
			data.add(i, new RelatorioNotaAnulacaoLiberacaoCreditoOrcamentario(unidadeOrcamentariaDescentralizadora, numeroNotaLiberacao,
					numeroNotaAnulacao, dataAnulacao, motivoAnulacao, valorAnulado));
		}

        // The session is closed only after all rows are built. A failure while closing is
        // swallowed and does not stop the report.
        try {
            super.closeHibernateSession();
        } catch (SfingeHibernateException e) {            
        }
		Map parameters = new HashMap();

		parameters.put("ReportTitle", "Nota Anulação Liberação Crédito Orçamentario");

		// The header splits the formatted timestamp at characters 10 and 16 and joins the parts
		// with two spaces and a dash, so the formatted text must be at least 16 characters long.
		String dataHoraAtual = Util.formataDataHora(new Date());
		String strCompetencia = Long.toString(competencia);
		parameters.put("DataHoraAtual", (dataHoraAtual.substring(0, 10)) + "  -" + (dataHoraAtual.substring(10, 16)));
		// Example: 201403 gives "03/2014". A competencia with fewer than six digits throws
		// StringIndexOutOfBoundsException.
		parameters.put("competencia", strCompetencia.substring(4, 6) + "/" + strCompetencia.substring(0, 4));

		// If logo.jpg is missing from the working directory, the exception is swallowed and null
		// is stored under "logo_image".
		InputStream is = null;
		try {
			is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
		} catch (Exception e) {
		}

		parameters.put("logo_image", is);

		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		try {
			return rGen.gerarRelatorio("RelatorioNotaAnulacaoLiberacaoCreditoOrcamentario", parameters, data);

		} catch (RelatrioException e) {
			// On a generation failure, only the message is printed to standard output and the
			// caller receives null.
			System.out.println(e.getMessage());
			return null;
		}

	}

	public RetornoOKRelatorio geraRelatorio(long competencia) {

		// The print may be null after a query or generation failure. It is wrapped with the fixed
		// code 6904 in every case.
		RetornoOKRelatorio retorno = new RetornoOKRelatorio(6904, this.getRelatorio(competencia));

		return retorno;

	}

	/**
	 * @return NotaAnulaLibCreditoOrcDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public NotaAnulaLibCreditoOrcDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {

		// The first call builds the DAO, and later calls return the same instance.
		if (instanceDAO == null) {
			instanceDAO = new NotaAnulaLibCreditoOrcDAO(super.getSessionID());
		}
		return instanceDAO;
	}

}
