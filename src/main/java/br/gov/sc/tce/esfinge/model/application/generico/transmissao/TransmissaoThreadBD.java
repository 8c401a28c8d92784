/*
 * Runs a background job that packs the directory held by transmissaoBO into a dated zip, uploads
 * it over FTP, and then uploads an empty .fim marker. Each outcome is reported through a
 * TransmissaoFinishedRetorno that is handed back to transmissaoBO. start() must come first,
 * because it creates that result object and the thread whose run() checks the directory, deletes
 * any earlier zip, compacts, sends and removes the local marker, in that order. Every step finds
 * the same zip through generateZipName, which builds the path once and caches it in fileName.
 * stop() may be called from another thread to abort the zip or FTP work in progress and mark the
 * result as canceled.
 */
package br.gov.sc.tce.esfinge.model.application.generico.transmissao;

import br.gov.sc.tce.esfinge.generico.application.generico.transmissao.TransmissaoFinishedRetorno;
import br.gov.sc.tce.esfinge.util.crypto.Md5Generation;
import br.gov.sc.tce.esfinge.util.crypto.Md5Validation;
import br.gov.sc.tce.esfinge.util.crypto.exceptions.CryptoRuntimeException;
import br.gov.sc.tce.esfinge.util.crypto.exceptions.Md5ValidationException;
import br.gov.sc.tce.esfinge.util.file.zip.SfingeZipUtils;
import br.gov.sc.tce.esfinge.util.file.zip.exception.SfingeZipException;
import br.gov.sc.tce.esfinge.util.ftp.FTPCliente;
import br.gov.sc.tce.esfinge.util.ftp.exception.FTPClienteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;

import org.apache.log4j.Logger;

public class TransmissaoThreadBD implements Runnable
{
	/* Compactador gerado[em execucucao] */
	private SfingeZipUtils       		zipUtils      =								null;
	/* Usado para enviar os arquivo compactado via FTP */
	private FTPCliente			     		ftp           =								null;
	/* BO usado para acessar os metodos de manipulacao de arquivos */
	private TransmissaoBO          	transmissaoBO =								null;
	/* Thread respondendo */
	private volatile Thread				 		responder     =								null;
	/* Objeto especifico de para tratamento em caso de retorno e erros */
	private TransmissaoFinishedRetorno 	finishedRetorno	= 							null;
	
	/**
	 * Read in sendFiles by the keys ftp_host_suporte, ftp_user_suporte and ftp_pass_suporte, which
	 * are required, and ftp_change_suporte and ftp_pasv_mode_suporte, which are optional.
	 */
	private Hashtable ftpParams = null;
	
	/**
	 * Cached full zip path: once it is set, generateZipName returns it unchanged, so the name and
	 * date are fixed at the first call for the life of this object.
	 */
	private String fileName = null;
	
	
	/**
	 * Placed into the zip name after banco_; if it is still null at the first generateZipName
	 * call, StringBuffer.append writes the text null into the name.
	 */
	protected String nomeDoBanco = null;
	
	/* Logger compartilhado com TransmissaoThread */
	static {
		TransmissaoThread.log = Logger.getLogger(TransmissaoThread.class);
	}
	
	/**
	 * Metodo de geracao do nome do zip
	 * @return nome do zip gerado de acordo com a data
	 */
	private String generateZipName(String nome){
		Locale locale                =								new Locale("pt", "BR");
		GregorianCalendar calendar   =			new GregorianCalendar();
		SimpleDateFormat formatador  =				new SimpleDateFormat("dd-MM-yyyy",locale);
		
		// With the directory at /dados/bd and nome x, the result is /dados/bd/banco_x_ followed by
		// the current day as dd-MM-yyyy and .zip, so the zip sits inside the same directory it
		// packs.
		if(fileName == null)
		fileName    =								new StringBuffer(transmissaoBO.getBancoDeDados().getAbsolutePath())
																						.append(File.separator).append("banco_")
																						.append(nome)
																						.append("_")
																						.append(formatador.format(calendar.getTime()))
																						.append(".zip").toString();
        
        return fileName; 
	}
	
	    /**
	     * Metodo para tratar erros nas selecoes e sinalizar para o BO
	     * @param e Exception lancada
	     * @param msgCode Codigo da mensagem em caso de erro de acordo com a tabela de sincronizacao
	     * */
	    private void errorRegister(Exception e, int msgCode) {
	        TransmissaoThread.log.error(e);
	        // Only the first error fills in the result, so its code wins: when sendFiles records
	        // 51055 and rethrows, the 51020 that run passes afterwards is only logged.
	        if(!finishedRetorno.hasError()) {
	            finishedRetorno.setError(true);
	            finishedRetorno.setFinished(true);
	            finishedRetorno.setMessageCode(msgCode);
	            finishedRetorno.setHrFinished(new Date(System.currentTimeMillis()));
	        }
	        // The result is handed back to the BO on every call, even when it was already marked
	        // by an earlier error.
	        transmissaoBO.setFinishedRetorno(finishedRetorno);
	    }
	    
	
	/**
	 * Metodo para compactacao de todos os arquivos do diretorio 
	 */
	public void compactFilesToSend() { 
		try {
			// zipUtils stays set while createZip runs so that stop() can abort it; clearing it
			// afterwards keeps stop() from acting on a finished zip.
			zipUtils = new SfingeZipUtils(generateZipName(nomeDoBanco));
			zipUtils.createZip(transmissaoBO.getBancoDeDados());
			zipUtils = null;
		}
		catch(SfingeZipException e) {
			// The 51045 recorded here stays in the result; the wrapping RuntimeException then
			// reaches run, whose own code no longer replaces it.
			errorRegister(e, 51045);
			throw new RuntimeException(new StringBuffer("Was not possible to compact the specified file or directory [").append(transmissaoBO.getBancoDeDados().getName()).append("]").toString());
		}
	}
	
	/**
	 * Metodo para enviar os dados para o servidor de FTP
	 */
	public void sendFiles() {
	    File     f             = 								null;
	    File     fileFim       =								 null;
	    try {
	    	
	    	final String host = (String) ftpParams.get("ftp_host_suporte");
	    	final String user = (String) ftpParams.get("ftp_user_suporte");
	    	final String pass = (String) ftpParams.get("ftp_pass_suporte");
	    	final String changeDir = (String) ftpParams.get("ftp_change_suporte");
	    	final String pasv_mode = (String) ftpParams.get("ftp_pasv_mode_suporte");
	    	
	        // A missing host, user or password aborts before connecting; the NullPointerException
	        // is caught below as a RuntimeException and recorded with 51055.
	        if(host == null || user == null || pass == null)
	            throw new NullPointerException("Null ftp parameters, operation was aborted");
        	
        	
	        ftp       =																new FTPCliente(host, user, pass);
            
            TransmissaoThread.log.info(new StringBuffer("PASV MODE: ").append(pasv_mode).toString());
            // Passive mode is turned off only for the text FALSE, in any letter case; any other
            // value, or none, leaves the client's default.
            if(pasv_mode != null && pasv_mode.equalsIgnoreCase("FALSE")){
                TransmissaoThread.log.info("PASV MODE FALSE!!!");
            	ftp.setPassiveMode(false);
            }
	        
	        ftp.conectar();
	        
	        ftp.login();
	        String zip = generateZipName(nomeDoBanco);
	        f = 															new File(zip);
	        TransmissaoThread.log.debug(new StringBuffer("File Path: ").append(transmissaoBO.getBancoDeDados().getAbsolutePath()).append(File.separator).toString());
	        TransmissaoThread.log.debug(new StringBuffer("File name: ").append(f.getName()).toString());
	        TransmissaoThread.log.debug(new StringBuffer("Full Name: ").append(transmissaoBO.getBancoDeDados().getAbsolutePath()).append(File.separator).append(f.getName()).toString());
	        if(changeDir != null){
                ftp.mudarDiretorio(changeDir);
            }
	        // upload takes the local directory, ending with a separator, and the bare file name; a
	        // failed upload is only logged and does not mark an error.
	        if(!ftp.upload(new StringBuffer(transmissaoBO.getBancoDeDados().getAbsolutePath()).append(File.separator).toString(), f.getName())){                                                       
                TransmissaoThread.log.info(new StringBuffer("Failed to send file [").append(f.getAbsolutePath()).append("]").toString());
	        }
	        if(!ftp.upload(new StringBuffer(transmissaoBO.getBancoDeDados().getAbsolutePath()).append(File.separator).toString(), f.getName())){                                                      
                TransmissaoThread.log.info(new StringBuffer("Failed to send file [").append(f.getAbsolutePath()).append("]").toString());
	        }
	        /* Envio do arquivo que indicara o fim da transmissao */
	        String 				fileFimName=				new StringBuffer(generateZipName(nomeDoBanco)).append(".fim").toString();
	        // Opening and closing the stream creates the marker as an empty file next to the zip;
	        // isFile below checks that this worked before it is uploaded.
	        OutputStream 		out =			new FileOutputStream(fileFimName);
	        out.close();
	        /* Envio do arquivo que indicara o fim da transmissao */  
	        fileFim             = 			new File(fileFimName);
	        if(!fileFim.isFile())
	            throw new RuntimeException(new StringBuffer("Failed to create file [").append(f.getAbsolutePath()).append(".fim").append("]").toString());
	        if(!ftp.upload(new StringBuffer(transmissaoBO.getBancoDeDados().getAbsolutePath()).append(File.separator).toString(), new StringBuffer(f.getName()).append(".fim").toString()))
	            TransmissaoThread.log.info(new StringBuffer("Failed to send file [").append(f.getAbsolutePath()).append(".fim").append("]").toString());
	        ftp.logout();
	    }
	    catch(RuntimeException e1) {
	        errorRegister(e1, 51055);
	        throw e1;
	    }
	    catch (Exception e2) {
	        errorRegister(e2, 51055);
	        throw new RuntimeException(e2);
	    }
	    finally {
	        // Disconnect errors are swallowed, and ftp is cleared so that a later stop() finds no
	        // client to abort.
	        if(null != ftp)
	            try {                
	                ftp.desconectar();
        		} catch (FTPClienteException e) {}
	        ftp                  =                                          null;	        	
	    }
	}
	    
	/**
	 * Both inner classes point their base class at the directory held by transmissaoBO as the
	 * source path.
	 */
	private class Md5ValidationImpl extends Md5Validation {
		public String sourcePath() {
			return transmissaoBO.getBancoDeDados().getAbsolutePath();
		}
	}
	
	private class Md5GenerationImpl extends Md5Generation {
		public String sourcePath() {
			return transmissaoBO.getBancoDeDados().getAbsolutePath();
		}
	}
	
	/**
	 * validar se o diretorio possui arquivos para enviar para o suporte
	 */
	public boolean validateFileSource() {
	    // A missing path or a plain file makes listFiles return null, which ends in the
	    // NullPointerException below, and run records it with 51020. An empty directory instead
	    // sets 51060 without marking an error and returns false.
	    File f[]                =  transmissaoBO.getBancoDeDados().listFiles();
	        if(transmissaoBO.getBancoDeDados().isDirectory() && f != null) {
	            if(f.length == 0) {
		            finishedRetorno.setMessageCode(51060L);
		            finishedRetorno.setHrFinished(new Date(System.currentTimeMillis()));
		            transmissaoBO.setFinishedRetorno(finishedRetorno);
	                return false;
	            }
	            /* Diretorio com arquivos validos */
	            else {
	                return true;
	            }
	        }
	        /* Caminho do arquivo incorreto */
	        else                        
	            throw new NullPointerException("Invalid source directory");
	}
	
	
	/**
	 * Only stores the BO and the FTP parameters; the result object and the thread come from
	 * start().
	 */
	public TransmissaoThreadBD(TransmissaoBO transmissaoBO, Hashtable ftpParams,
			String sessionId) {
		this.transmissaoBO = transmissaoBO;
		this.ftpParams = ftpParams;
		
	}


	/**
	 * Metodo principal da thread {@link java.lang.Runnable#run()}.
	 * Este metodo e invocado automaticamente sempre que uma thread's foi inicializada
	 * e quando o metodo start foi invocado
	 */
	@SuppressWarnings("static-access")
	public void run() {
	    //Reinicializa o logger compartilhado
         TransmissaoThread.log = Logger.getLogger(TransmissaoThread.class); 
	    // responder is non-null only after start() and before stop(), so calling run directly
	    // without start() does nothing.
	    if(responder != null) {
	        try {
	            if(validateFileSource()) {
	                deleteFile();
	                compactFilesToSend();
	                sendFiles();
	                deleteFim();
	                // Success sets 51030 only after the local marker has been deleted; an
	                // exception in any step skips this and leaves the code that errorRegister set.
	                finishedRetorno.setFinished(true);
	                finishedRetorno.setMessageCode(51030L);
	                finishedRetorno.setHrFinished(new Date(System.currentTimeMillis()));
	                transmissaoBO.setFinishedRetorno(finishedRetorno);
	            }else 
	            	finishedRetorno.setFinished(true);
	        }
	        catch(Md5ValidationException e0) {
	            errorRegister(e0, 51050);
	        }
	        catch(CryptoRuntimeException e01) {
	            errorRegister(e01, 50024);
	        }
	        catch(RuntimeException e1) {
	            errorRegister(e1, 51020);
	            StackTraceElement ste[] = e1.getStackTrace();
	            for(int i = 0; i < ste.length; i++)
	                TransmissaoThread.log.error(new StringBuffer("-->>>> ").append(ste[i].toString()).toString());
	            return;
	        }
	        catch(Exception e2) {
	             errorRegister(e2, 51020);
	        }
	    }
	}
	
	/**
	 * Acessaro currente thread utilizada
	 * @return a thread em execucao ou respondendo no momento
	 */
	public Thread getThread(){
		return responder;
	}
	
	/**
	 * Metodo para apagar um arquivo ja existente*/
	private void deleteFile() {
		// Removes a zip left by an earlier run under the same name before the new one is created.
		File file = new File(generateZipName(nomeDoBanco));
	    if(file.exists())
	    	file.delete();
	}
	
	/**
	 * Inicia a thread do sistema
	 * */
	public void start() {
	    // finishedRetorno is created here, so run, errorRegister and stop() all depend on start()
	    // having been called; responder is set before the thread starts so run sees it as
	    // non-null.
	    responder      =                                     new Thread(this);
	    finishedRetorno=									 new TransmissaoFinishedRetorno(0L);
		finishedRetorno.setHrStarted(new Date(System.currentTimeMillis()));
	    responder.start();
	}
	
	/**
	 * Metodo para abortar e interromper a thread em execucao */
	public void stop() {
        // Each of these fields is non-null only while compaction or the FTP session is in
        // progress, so only work that is currently running is aborted.
        if(zipUtils != null) {
            zipUtils.abort();
            zipUtils         =           null;
        }                
	    if(ftp != null) {
	        ftp.abort();
	        try {
	            ftp.logout();
	            ftp.desconectar();
        	} catch(FTPClienteException e) {
        	}
        	finally {
                ftp          =                                          null;
            }
	    }
	    Thread stoppingThread= 														getThread();
	    // responder is cleared before the interrupt, so getThread returns null once stop has
	    // begun.
	    responder            =                                          null;
	    if(stoppingThread != null){
	    	stoppingThread.interrupt();
	    }
	    // A canceled result carries 51025 and the canceled flag; the finished flag is not set
	    // here.
	    finishedRetorno.setMessageCode(51025L);
	    finishedRetorno.setHrFinished(new Date(System.currentTimeMillis()));
	    finishedRetorno.setCanceled(true);
		transmissaoBO.setFinishedRetorno(finishedRetorno);
	}
	
	/**
	 * Metodo para apagar o arquivo de controle para suporte
	 * */
	private void deleteFim() {
		// Only the local .fim marker is removed; the zip itself stays on disk.
		String nomeZip = generateZipName(nomeDoBanco);
		new File(nomeZip);
		File fileFim= new File(new StringBuffer(nomeZip)
			.append(".fim")
			.toString());
		if(fileFim.exists())
			fileFim.delete();
	}
	
}
