/*
 * Reads a text file line by line and, separately, writes a new text file line by line; the two
 * sides share no state. Reading goes hasLinhas then lerLinha, while writing needs createFile, then
 * appendLine for each line, then closeFile.
 */
package br.gov.sc.tce.esfinge.model.application.generico.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class TXTUtilitario {
	
	private BufferedReader brArquivo  = null;
	private String         linha      = null;
	private int            linhaAtual = 0;
	private String nomeArquivo;
	private String caminhoArquivo;
    private File arquivo;
    
	private BufferedWriter gravar;
	
	
	public File getArquivo() {
		return arquivo;
	}

	public TXTUtilitario()
	{
	}
	
	public TXTUtilitario (File paramFileNomeArquivo) throws FileNotFoundException
	{
		setFileReader(new FileReader(paramFileNomeArquivo));
	}
	
	public TXTUtilitario (String nomeArquivo) throws FileNotFoundException
	{
		this(new File(nomeArquivo));
	}


	public String lerLinha()
	{
		return linha;
	}
	
	public boolean hasLinhas() throws IOException
	{
		// Each call consumes one line, and lerLinha only returns the last line read; at end of
		// file linha becomes null and the counter stops.
		linha = brArquivo.readLine();
		
		if (linha != null)
			linhaAtual++;

		if (linha != null)
	        return true;
	    else
	        return false;		
		
	}
	
	/**
	 * Counts only the lines not yet read and uses them up, so hasLinhas returns false afterwards.
	 */
	public int qtdLinha() throws IOException
	{
		int qtd = 0;
		while (brArquivo.readLine() != null) 
		{
			 qtd++;
		}
		return qtd;		
	}	
	
	public int getLinhaAtual()
	{
		return linhaAtual;
	}
	
	public void fechar() throws IOException
	{
		brArquivo.close();
	}
	
	
	private void setFileReader (FileReader paramFileReaderNomeArquivo)
	{
		this.brArquivo = new BufferedReader(paramFileReaderNomeArquivo);		
	}

	
	
	
	public boolean createFile(final String caminhoArquivo,final String nomeArquivo) throws IOException{
    	this.caminhoArquivo = caminhoArquivo;
    	this.nomeArquivo    = nomeArquivo;
    	
    	// Path and name are joined without a separator: /tmp/ and a.txt give /tmp/a.txt, while
    	// /tmp gives /tmpa.txt.
    	arquivo             =   new File (new StringBuffer(String.valueOf(this.caminhoArquivo)).append(this.nomeArquivo).toString());
        arquivo.createNewFile();
        arquivo.canWrite();

        // FileWriter truncates any earlier content of the file.
        gravar = new BufferedWriter(new FileWriter(arquivo));
    	return true;    		
    }
	
    public boolean appendLine(final String linha) throws IOException{
    	// Returns false if the file has vanished since createFile; after closeFile, gravar is null
    	// until createFile runs again.
    	if(arquivo.exists()){
	        gravar.write(linha);
	        gravar.newLine();
    	}else{
    		return false;
    	}
    	return true;
    }	
    

    public boolean closeFile() throws IOException{
    	gravar.flush();
        gravar.close();
        gravar = null;
    	return true;
    }	
    
    
    public boolean deleteFile(final String caminhoArquivo, final String nomeArquivo) {
         File arq = new File (caminhoArquivo, nomeArquivo);
    return deleteFile(arq);
    }
    
    public boolean deleteFile() {
         // File(parent, child) adds the separator itself, unlike createFile, so both name the same
         // file only when caminhoArquivo ends with one.
         File arq = new File (this.caminhoArquivo, this.nomeArquivo);
         return deleteFile(arq);
    }
    
    public boolean deleteFile(final File arq) {
        // A file that is already absent counts as deleted, so false means only that the delete
        // failed.
        if (arq.exists()) {
            if (arq.delete()) {
            	return true;
            } else {
            	return false;
            }
        } else {
        	return true;
        }
    }
 	
}
