package br.gov.sc.tce.esfinge.model.framework.relatorio;

/**
 * @see RelatorioGenerator
 * 
 * Classe que determina a localização do diretório onde se encontram os Jaspers Reports
 * 
 *
 */
public class Relatorio
{
    /**
     * Classpath resource prefix; a report name is appended to it, followed by ".jasper" or
     * ".jrxml".
     */
    public final static String JASPER_HOME = "/br/gov/sc/tce/esfinge/model/application/relatorio/";
    
    /**
     * JASPER Genérico
     */
    public final static String JASPER_GENERIC_HOME = "/br/gov/sc/tce/esfinge/model/application/generico/relatorio/";
}
