/*
 * Builds the "Fonte Recursos Dotação" report, listing each funding source of the budget
 * allocations for a period. getRelatorio fetches the FonteRecurso entities for the period and
 * management unit from FonteRecursoDAO. Each entity becomes a RelatorioFonteRecursoDotacao row of
 * codes plus a formatted budgeted value. The rows and header parameters (title, current date-time,
 * MM/YYYY period and logo stream) go to RelatorioGenerator under "RelatorioFonteRecursoDotacao".
 * geraRelatorio wraps the print with the code 6904.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.loa.fonteRecurso.FonteRecursoDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioFonteRecursoDotacao;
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

public class RelatorioFonteRecursoDotacaoBO extends SfingeBusinessBO implements IGeradorRelatorio {

	/**
	 * Created lazily by getInstanceFonteRecursoDAO with only the session ID.
	 */
	private FonteRecursoDAO instanceFonteRecursoDAO = null;
	/**
	 * Report rows, with the row for entity i added at index i. As a field, it keeps rows from
	 * earlier calls on the same instance.
	 */
	private List data = new ArrayList();
	/**
	 * Entities from the latest DAO query, replaced on each call.
	 */
	private List list = new ArrayList();

	public RelatorioFonteRecursoDotacaoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Data errors are only printed and the caller receives a null JasperPrint, as with generation
	 * errors. The session is closed before the loop, which
	 * still walks the dotacao object graph from the fetched entities.
	 */
	public JasperPrint getRelatorio(long competencia) {
		try{
			list = getInstanceFonteRecursoDAO().getListFonteRecursoPorCompetencia(competencia, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			System.out.println(e.getMessage());
			return null;
		} catch (SfingeHibernateException e) {
			System.out.println(e.getMessage());
			return null;
		} finally {
			// Also runs on the early null returns; any error while closing is ignored.
			try {
				super.closeHibernateSession();
			} catch (Exception e) {

			}
		}

		// Each row reads codes from the dotacao's projetoAtividade, orcamento, tipo, unidade and
		// natureza links. Only the detalhamento link is null-checked, and a null there becomes an
		// empty string. A null in any other link throws NullPointerException out of this method.
		for (int i=0; i<list.size(); i++){
			data.add(i, new RelatorioFonteRecursoDotacao(((FonteRecurso)list.get(i)).getDotacao().getProjetoAtividade().getOrcamento().getDataAno(),
					 										     ((FonteRecurso)list.get(i)).getDotacao().getTipoDotacao().getCodigoTipoDotacao(),
																 ((FonteRecurso)list.get(i)).getDotacao().getUnidadeOrcamentaria().getCodigoUnidadeOrcamentaria(),
																 ((FonteRecurso)list.get(i)).getDotacao().getProjetoAtividade().getTipoAcao().getTipoAcao(),
																 ((FonteRecurso)list.get(i)).getDotacao().getProjetoAtividade().getNumeroProjetoAtividade(),
																 ((FonteRecurso)list.get(i)).getDotacao().getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica(),
																 ((FonteRecurso)list.get(i)).getDotacao().getGrupoNaturezaDespesa().getCodigoGrupoNatureza() ,
																 ((FonteRecurso)list.get(i)).getDotacao().getModalidadeAplicacao().getCodigoModalidadeAplicacao() ,
																 ((FonteRecurso)list.get(i)).getDotacao().getElementoDespesa().getCodigoElemento(),
																 ((FonteRecurso)list.get(i)).getIndicadorUso().getCodigoIndicadorUso(),
																 ((FonteRecurso)list.get(i)).getGrupoFontesRecursos().getCodigoGrupoFontesRecursos(),
																 ((FonteRecurso)list.get(i)).getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecurso(),
																 ((FonteRecurso)list.get(i)).getDetalhamentoDestinacaoRecurso()!=null?((FonteRecurso)list.get(i)).getDetalhamentoDestinacaoRecurso().getCodigoDetalhamentoDestinacaoRecursoFormatado():"",
																 Util.formataCurrency(((FonteRecurso)list.get(i)).getValorOrcado())));
		}


        Map parameters = new HashMap();
		parameters.put("ReportTitle", "Fonte Recursos Dotação");
		String dataHoraAtual = Util.formataDataHora(new java.util.Date());
		String strCompetencia = Long.toString(competencia);
		// Assumes the formatted date-time has at least 16 characters: it takes the first ten, adds
		// a separator, then takes characters 10 to 15.
		parameters.put("DataHoraAtual",new StringBuffer(dataHoraAtual.substring(0, 10)).append("  -").append(dataHoraAtual.substring(10,16)).toString());
		// A period of 201203 becomes "03/2012"; fewer than six digits throws
		// StringIndexOutOfBoundsException.
		parameters.put("competencia",new StringBuffer(strCompetencia.substring(4, 6)).append("/").append(strCompetencia.substring(0, 4)).toString());


		InputStream is = null;
		// A missing logo.jpg in the working directory leaves logo_image null.
		try {
			is = new FileInputStream(new StringBuffer(System.getProperty("user.dir")).append("/logo.jpg").toString());
		} catch (Exception e) {
		}
        parameters.put("logo_image", is);

		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        // A RelatrioException is printed and turned into null, which geraRelatorio still wraps.
        try {
			return rGen.gerarRelatorio("RelatorioFonteRecursoDotacao", parameters, data);
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
			return null;
		}
	}

	public RetornoOKRelatorio geraRelatorio(long competencia){
		return new RetornoOKRelatorio(6904, getRelatorio(competencia));
	}

	/**
	 * Built on first use and reused. Constructor exceptions propagate to the catch blocks in
	 * getRelatorio.
	 */
	public FonteRecursoDAO getInstanceFonteRecursoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if(instanceFonteRecursoDAO == null){
			instanceFonteRecursoDAO = new FonteRecursoDAO(super.getSessionID());
		}
		return instanceFonteRecursoDAO;
	}
}
