/*
 * Command-line tool that compiles JasperReports sources into .jasper files beside them. main
 * always processes a fixed report folder. When given a project root argument, it also processes
 * the generic report folder under that root's src directory. Each source is recompiled only when
 * its .jasper is missing or older, and compile errors are printed without stopping the run.
 */
package br.gov.sc.tce.esfinge.model.framework.relatorio;

import br.gov.sc.tce.esfinge.common.util.StringUtils;

import java.io.File;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;

/**
 * Compila todos os arquivos .xml ou .jrxml JasperReports na mesma pasta de origem.
 * Para remover um jasper eh necessario remover ambos (source e dest).
 * 
 * @see br.gov.sc.tce.esfinge.model.framework.relatorio.Relatorio
 *
 */
public class RelatorioCompiler
{
    public RelatorioCompiler(){}
    
    private static void compileReports()
    {
    	File jasperFolder = new File("C:\\Projects\\Tribuanl da Contas\\Tribunal Application Unidade Gestora\\Sfinge Application Model\\src\\br\\gov\\sc\\tce\\esfinge\\model\\application\\relatorio");
        compilar(jasperFolder);
    }
    
    private static void compileReports(String caminho)
    {
        // With caminho "D:\app" the folder becomes
        // "D:\app\src/br/gov/sc/tce/esfinge/model/application/generico/relatorio/".
        File jasperFolder = new File(caminho + "\\src" + Relatorio.JASPER_GENERIC_HOME);
        compilar(jasperFolder);
    }

	private static void compilar(File jasperFolder) {
		// A missing or non-directory path only prints a message and returns, so listFiles is never
		// called on something that is not a folder.
		if(!jasperFolder.isDirectory())
        {
            System.out.println(new StringBuffer(
                "O diretorio: \"").append(jasperFolder).
                append("\" nao existe.").toString());
            return;
        }
        File [] files = jasperFolder.listFiles();
        for(int i = 0 ; i < files.length ; i++)
        {
            File f = files[i];
            if (f.getAbsolutePath().endsWith(".xml") | f.getAbsolutePath().endsWith(".jrxml"))
            {
            	File jJasper=null;
            	// The target name swaps the extension, so Balanco.jrxml maps to Balanco.jasper in
            	// the same folder. That is where compileReportToFile writes its output.
            	if (f.getAbsolutePath().endsWith(".xml"))
            	{
            		jJasper = new File(StringUtils.replace(f.getAbsolutePath(),".xml",".jasper"));
            	} else {
            		jJasper = new File(StringUtils.replace(f.getAbsolutePath(),".jrxml",".jasper"));
            	}
            	// Equal timestamps count as up to date. Touching the source makes it newer and
            	// forces a recompile.
            	if(jJasper.exists() && f.lastModified() <= jJasper.lastModified())
            	{
            		System.out.println(new StringBuffer(
            			"No changes to : ").append(f.getName()).
            			append(" not compiling").toString());
            	}
            	else
            	{
            		try
            		{
            			System.out.println(new StringBuffer(
                			"Compiling : ").append(f.getName()).toString());
            			JasperCompileManager.compileReportToFile(f.getAbsolutePath());
            		} catch(JRException e)
            		{
            			System.out.println(new StringBuffer(
                			"Error compiling : ").append(f.getName()).toString());
            			e.printStackTrace();
            		}
            	}
            }
        }
	}
    
    public static void main(String[] args)
    {
        System.out.println("Compilation Relatorio Controle Interno");
        compileReports();
        if (args.length>0)
        {
        	System.out.println("Compilation Relatorio Generico");
        	compileReports(args[0]);
        }
        System.out.println("Compilation Complete");
    }
}
