/*
 * Loads precompiled JasperReports templates from the classpath and fills them with caller data,
 * returning either a JasperPrint for later export or PDF bytes. Each public method ends in a
 * routine that first adds common parameters (logo path, unit code and name, competence version) to
 * the caller's map. That routine then opens RELATORIO_HOME plus the report name plus ".jasper" as
 * a resource, fills it and closes the stream. Bean arrays and collections are wrapped in
 * JasperReports bean data sources, whose fields map to bean properties. Only the collection fill
 * path falls back to the generic folder when the configured one lacks the file. The competence is
 * looked up once and cached in the instance.
 */
package br.gov.sc.tce.esfinge.model.framework.relatorio;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanArrayDataSource;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Carrega e prepara os relatorios JasperReports.
 * 
 * @see Relatorio
 * 
 */
public class RelatorioGenerator extends SfingeBusinessBO
{
    /**
     * Utiliza o diretorio padrao de relatorios.
     * 
     * @param sessionID
     * @param identificadorUG
     */
    public RelatorioGenerator(String sessionID, int identificadorUG)
    {
        super(sessionID, identificadorUG);
    }
    
    public RelatorioGenerator(String sessionID, int identificadorUG, String relatorioHome)
    {
        super(sessionID, identificadorUG);
        // The value is used as a plain prefix before the report name, so it needs a leading and a
        // trailing slash, like the defaults in Relatorio.
        RELATORIO_HOME = relatorioHome;
    }
    
    /*
     * GERACAO DE RELATORIO
     */
    
    /**
     * Carrega o Jasper Report, injeta os dados e formata
     */
    public JasperPrint gerarRelatorio(String reportName, Map parameters, Object[] data) throws RelatrioException
    {
        try
        {
            // The catch rethrows the same exception unchanged, so callers see exactly what
            // generateReport threw.
            return generateReport(reportName, parameters, data);
        } catch (RelatrioException e)
        {
            throw e;
        }
    }
    
    /**
     * Carrega o Jasper Report, injeta os dados e formata
     */
    public JasperPrint gerarRelatorio(String reportName, Map parameters, Collection data) throws RelatrioException
    {
        try
        {
            return generateReport(reportName, parameters, data);
        } catch (RelatrioException e)
        {
            throw e;
        }
    }
    
    /**
     * Carrega o Jasper Report, injeta os dados e formata
     */
    public JasperPrint gerarRelatorio(String reportName, Map parameters, JRDataSource data) throws RelatrioException
    {
        try
        {
            return generateReport(reportName, parameters, data);
        } catch (RelatrioException e)
        {
            throw e;
        }
    }
    
    /**
     * Carrega o Jasper Report, injeta os dados e converte para PDF
     */
    public byte[] gerarPDFRelatorio(String reportName, Map parameters, Object[] data) throws RelatrioException
    {
        // Array elements become report rows through JRBeanArrayDataSource, and the call then goes
        // to the data-source overload.
        return gerarPDFRelatorio(reportName, parameters, new JRBeanArrayDataSource(data));
    }
    
	/**
	 * Carrega o Jasper Report, injeta os dados e converte para PDF
	 */
	public byte[] gerarPDFRelatorio(String reportName, Map parameters, Collection data) throws RelatrioException
	{
	    return gerarPDFRelatorio(reportName, parameters, new JRBeanCollectionDataSource(data));
	}
    
	/**
	 * Carrega o Jasper Report, injeta os dados e converte para PDF
	 */
	public byte[] gerarPDFRelatorio(String reportName, Map parameters, JRDataSource jasperDatasource) throws RelatrioException
	{
        InputStream is = null;
        try
        {
            // Parameters are added before the stream is opened, so the caller's map is changed
            // even if loading or filling fails. It must be a mutable, non-null map.
            addGenericReportParameters(parameters);
            is = RelatorioGenerator.class.getResourceAsStream(
                    RELATORIO_HOME + reportName + ".jasper");
            // runReportToPdf fills and exports in one step, so no JasperPrint is kept. There is no
            // fallback to the generic folder here.
            return JasperRunManager.runReportToPdf(is, parameters, jasperDatasource);
        } catch (JRException e)
        {
            throw new RelatrioException(new StringBuffer("Error filling report : ").append(reportName).toString(), e);
        } finally
        {
            // The stream is null when the resource was not found, hence the check. Close failures
            // are ignored because the result is already built or an exception is already on its
            // way.
            if (is != null)
            {
                try
                {
                    is.close();
                } catch (IOException e)
                {
                }
            }
        }
	}
	
    /*
     * CALCULO DO RELATORIO
     */
    
    /**
     * Carrega o Jasper Report injeta os dados e formata
     */
    private JasperPrint generateReport(String reportName, Map parameters, Object[] data) throws RelatrioException
    {
        InputStream is = null;
	    try
	    {
	        // With the default home and report name "balancete", the resource read is
	        // "/br/gov/sc/tce/esfinge/model/application/relatorio/balancete.jasper". The leading
	        // slash makes it an absolute classpath path.
	        addGenericReportParameters(parameters);
	        is = RelatorioGenerator.class.getResourceAsStream(
	                RELATORIO_HOME + reportName + ".jasper");
	        return JasperFillManager.fillReport(is, parameters, new JRBeanArrayDataSource(data));
	    } catch (JRException e)
	    {
	        // Unlike the data-source variant, this one also prints the stack trace before wrapping
	        // the error.
	        e.printStackTrace();
	        throw new RelatrioException(new StringBuffer("Error filling report : ").append(reportName).toString(), e);
	    } finally
	    {
	        if (is != null)
	        {
	            try
	            {
	                is.close();
	            } catch (IOException e)
	            {
	            }
	        }
	    }
    }
    
    /**
     * Carrega o Jasper Report injeta os dados e formata
     */
    private JasperPrint generateReport(String reportName, Map parameters, JRDataSource jasperDatasource) throws RelatrioException
    {
        InputStream is = null;
        try
        {
            addGenericReportParameters(parameters);
            is = RelatorioGenerator.class.getResourceAsStream(
                    RELATORIO_HOME + reportName + ".jasper");
            return JasperFillManager.fillReport(is, parameters, jasperDatasource);
        } catch (JRException e)
        {
            throw new RelatrioException(new StringBuffer("Error filling report : ").append(reportName).toString(), e);
        } finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                } catch (IOException e)
                {
                }
            }
        }
    }
	
    /**
     * Adiciona os parametros comuns a todos os relatorios
     */
    private void addGenericReportParameters(Map parameters)
    {
        // The logo is looked for in the process working directory, e.g. "/opt/app/logo.jpg" when
        // user.dir is "/opt/app". The file's existence is not checked here.
        parameters.put("logo_image", System.getProperty("user.dir") + "/logo.jpg");
        // StringBuffer.append turns the unit code and name into text whatever their type. Existing
        // entries under these keys are overwritten.
        parameters.put("codigoUg", new StringBuffer().append(this.getUnidadeGestora().getCodigoUnidade()).toString());
        parameters.put("nomeUg", new StringBuffer().append(this.getUnidadeGestora().getNomeUnidade()).toString());
        // The version comes from getCompetencia, which caches the competence after the first
        // successful lookup.
        parameters.put("versao",this.getCompetencia().getVersao());
    }
    
    private ICompetencia getCompetencia()
    {
        // A failed lookup prints its stack trace and leaves the field null, so the next call tries
        // again.
        if (competencia==null)
        {
            try
            {
                // The lookup uses this generator's session and unit IDs through
                // CompetenciaBO.getCompetenciaLiberado.
                competencia = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora()).getCompetenciaLiberado();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return competencia;
    }

    /**
     * Carrega o Jasper Report injeta os dados e formata
     */
	private JasperPrint generateReport(String reportName, Map parameters, Collection data) throws RelatrioException
	{
        InputStream is = null;
	    try
	    {
	        addGenericReportParameters(parameters);
	        is = RelatorioGenerator.class.getResourceAsStream(
	                RELATORIO_HOME + reportName + ".jasper");
	        // Nao encontrado no diretorio configurado: procura no diretorio generico
	        if (is==null)
	        {
	            is = RelatorioGenerator.class.getResourceAsStream(
	                    new StringBuffer(Relatorio.JASPER_GENERIC_HOME).append(reportName).append(".jasper").toString());
	        }
	        // When neither location holds the file, is stays null and is passed to fillReport as
	        // is.
	        return JasperFillManager.fillReport(is, parameters, new JRBeanCollectionDataSource(data));
	    } catch (JRException e)
	    {
	        e.printStackTrace();
	        throw new RelatrioException(new StringBuffer("Error filling report : ").append(reportName).toString(), e);
	    } finally
	    {
	        if (is != null)
	        {
	            try
	            {
	                is.close();
	            } catch (IOException e)
	            {
	            }
	        }
	    }
	}
	
	/**
	 * Compila o relatório a partir do fonte .jrxml.
	 */
	protected JasperReport generateJasperReport(String reportName) throws RelatrioException
    {
	    InputStream is = null;
        try
        {
            is = RelatorioGenerator.class.getResourceAsStream(
                    RELATORIO_HOME + reportName + ".jrxml");
            // Reads the source from RELATORIO_HOME only, with no generic-folder fallback, and
            // returns the compiled JasperReport without filling it.
            return JasperCompileManager.compileReport(is);
        } catch(JRException e)
        {
            throw new RelatrioException(
                    new StringBuffer("Error compiling report : ")
            		.append(reportName).toString(), e);
        } finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                } catch (IOException ex){}
            }
        }
    }
      
    /**
     * Cache for the competence used in the versao parameter, filled by getCompetencia.
     */
    protected ICompetencia competencia;
    protected IUnidadeGestora unidGestora;
    
    /**
     * Defaults to the standard report folder. The three-argument constructor replaces it for that
     * instance only.
     */
    private String RELATORIO_HOME = Relatorio.JASPER_HOME;
}
