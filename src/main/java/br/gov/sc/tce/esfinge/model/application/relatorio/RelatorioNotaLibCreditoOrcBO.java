/*
 * Produces the report of budget credit release notes for one competencia. The release notes of
 * that competencia and the constructor's unidade gestora are fetched through a lazily created DAO.
 * Each note is flattened into a RelatorioNotaLibCreditoOrc row by walking its nested associations,
 * and the rows and header parameters are handed to RelatorioGenerator under the name
 * "RelatorioNotaLibCreditoOrc". geraRelatorio wraps the result, which is null when the query or
 * the generation fails, in a RetornoOKRelatorio. The data list is an instance field, so it
 * persists across calls on the same object.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaLiberacaoCreditoOrcamentario.NotaLiberacaoCreditoOrcamentarioDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioNotaLibCreditoOrc;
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

public class RelatorioNotaLibCreditoOrcBO extends SfingeBusinessBO implements IGeradorRelatorio {

    /**
     * Created on first use by getInstanceNotaLiberacaoCreditoOrcamentarioDAO and reused
     * afterwards.
     */
    private NotaLiberacaoCreditoOrcamentarioDAO instanceNotaLiberacaoCreditoOrcamentarioDAO;
    private List data = new ArrayList();
    private List list = new ArrayList();
    private long competencia;

    /**
     * The session ID and unidade gestora are held by the superclass and reused for the DAO, the
     * query filter and the generator.
     */
    public RelatorioNotaLibCreditoOrcBO(String sessionID, int identificacaoUnidadeGestora) {
        super(sessionID, identificacaoUnidadeGestora);
    }

    /**
     * Builds the release-note report for one competencia in year-then-month form, such as 201403.
     * If the query fails, no report is generated and null is returned.
     */
    public JasperPrint gerarRelatorio(long competencia) {

       
    	// Either DAO exception returns null at once, so no parameters or report are built.
    	try {
            list = getInstanceNotaLiberacaoCreditoOrcamentarioDAO().getListNotaLiberacaoPorCompetencia(competencia, getIdentificadorUnidadeGestora());
        } catch (SfingeApplicationException e) {
        	return null;
        } catch (SfingeHibernateException e) {
        	return null;
        }             

        // Each note yields one row whose 19 constructor arguments are positional: note number,
        // protocol number, release date, deadline, formatted amount, expense description, the two
        // ordenador names, the two unit codes, then the classification codes taken from the note's
        // FonteRecurso. Any null link in these chains, such as a FonteRecurso without a Dotacao,
        // throws NullPointerException.
        for (int i = 0; i < list.size(); i++) {
           // The credit value is passed as text formatted by Util.formataCurrency. The remaining
           // values are passed as they come from the bean.
           data.add(i, new RelatorioNotaLibCreditoOrc(((NotaLiberacaoCreditoOrcamentario) list.get(i)).getNumeroNotaLiberacao(), ((NotaLiberacaoCreditoOrcamentario) list.get(i)).getNumeroProtocoloPadrao(), (((NotaLiberacaoCreditoOrcamentario) list
                    .get(i)).getDataLiberacaoCredito()), (((NotaLiberacaoCreditoOrcamentario) list.get(i)).getDataTerminoPrazo()), (Util.formataCurrency(((NotaLiberacaoCreditoOrcamentario) list.get(i)).getValorCreditoLiberado())), ((NotaLiberacaoCreditoOrcamentario) list.get(i)).getDiscriminacaoDespesa(), ((NotaLiberacaoCreditoOrcamentario) list
                    .get(i)).getNomeOrdenadorDescentralizadorCredito(), ((NotaLiberacaoCreditoOrcamentario) list.get(i)).getNomeOrdenadorexecutorCredito(), ((NotaLiberacaoCreditoOrcamentario) list.get(i)).getUnidadeOrcamentariaDescentralizadora()
                    .getCodigoUnidadeOrcamentaria(), ((NotaLiberacaoCreditoOrcamentario) list.get(i)).getUnidadeOrcamentariaExecutora()
                    .getCodigoUnidadeOrcamentaria(), ((NotaLiberacaoCreditoOrcamentario) list.get(i)).getFonteRecurso().getDotacao()
                    .getProjetoAtividade().getTipoAcao()
                    .getTipoAcao(), ((NotaLiberacaoCreditoOrcamentario) list.get(i)).getFonteRecurso().getDotacao().getProjetoAtividade()
                    .getNumeroProjetoAtividade(), ((NotaLiberacaoCreditoOrcamentario) list.get(i)).getFonteRecurso().getIndicadorUso()
                    .getCodigoIndicadorUso(), ((NotaLiberacaoCreditoOrcamentario) list.get(i)).getFonteRecurso().getGrupoFontesRecursos()
                    .getCodigoGrupoFontesRecursos(), ((NotaLiberacaoCreditoOrcamentario) list.get(i)).getFonteRecurso().getEspecificacaoFonteRecurso()
                    .getCodigoEspecificacaoFonteRecurso(), ((NotaLiberacaoCreditoOrcamentario) list.get(i)).getFonteRecurso().getDotacao()
                    .getCategoriaEconomicaDespesa()
                    .getCodigoCategoriaEconomica(), ((NotaLiberacaoCreditoOrcamentario) list.get(i)).getFonteRecurso().getDotacao()
                    .getGrupoNaturezaDespesa()
                    .getCodigoGrupoNatureza(), ((NotaLiberacaoCreditoOrcamentario) list.get(i)).getFonteRecurso().getDotacao()
                    .getModalidadeAplicacao()
                    .getCodigoModalidadeAplicacao(), ((NotaLiberacaoCreditoOrcamentario) list.get(i)).getFonteRecurso().getDotacao()
                    .getElementoDespesa()
                    .getCodigoElemento()));
        }

     
        // Header parameters are looked up by name in the report layout, so these keys must match
        // the template.
        Map parameters = new HashMap();

        parameters.put("ReportTitle", "Nota Liberação Crédito Orçamentário");

        String dataHoraAtual = Util.formataDataHora(new Date());
        String strCompetencia = Long.toString(competencia);
        // The timestamp text is cut at characters 10 and 16, so the formatted date and time must
        // be at least 16 characters long.
        parameters.put("DataHoraAtual", (dataHoraAtual.substring(0, 10)) + "  -" + (dataHoraAtual.substring(10, 16)));
        // Example: 201403 becomes "03/2014". Fewer than six digits throws
        // StringIndexOutOfBoundsException.
        parameters.put("competencia", strCompetencia.substring(4, 6) + "/" + strCompetencia.substring(0, 4));

        // A missing logo.jpg in the working directory leaves null under "logo_image", and the
        // report is still generated.
        InputStream is = null;
        try {
            is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
        } catch (Exception e) {
        }

        parameters.put("logo_image", is);

        RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        try {
            return rGen.gerarRelatorio("RelatorioNotaLibCreditoOrc", parameters, data);
        } catch (RelatrioException e) {
            // Only the exception message goes to standard output, and the caller receives null.
            System.out.println(e.getMessage());
            return null;
        }
    }

    /**
     * @return NotaLiberacaoCreditoOrcamentarioDAO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public NotaLiberacaoCreditoOrcamentarioDAO getInstanceNotaLiberacaoCreditoOrcamentarioDAO() throws SfingeApplicationException, SfingeHibernateException {

        // Lazy creation means every call on this object shares one DAO bound to the same session
        // ID.
        if (instanceNotaLiberacaoCreditoOrcamentarioDAO == null) {
            instanceNotaLiberacaoCreditoOrcamentarioDAO = new NotaLiberacaoCreditoOrcamentarioDAO(super.getSessionID());
        }
        return instanceNotaLiberacaoCreditoOrcamentarioDAO;
    }

	public RetornoOKRelatorio geraRelatorio(long competencia) {
		// The fixed code 6904 is sent together with the print, even when the print is null.
		RetornoOKRelatorio retorno = new RetornoOKRelatorio(6904, this.gerarRelatorio(competencia));            
		return retorno;
	}

}
