package br.gov.sc.tce.esfinge.util.ftp;

import br.gov.sc.tce.esfinge.util.ftp.exception.FTPClienteException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.log4j.Logger;

/**
 * TEM POR FINALIDADE REALIZAR A MANUTENÇÃO ENTRE O CLIENTE E O SERVIDOR, POIS POSSUI FUNÇÕES DE UPLOAD E DOWNLOAD DE ARQUIVOS E DEMAIS FUNCIONALIDADES DE MANUTENÇÃO DO SERVIDOR. QUANDO A FUNÇÃO EXECUTA E NÃO JOGA EXCEÇÕES, CERTAMENTE ESTÁ SERÁ REALIZADA. DESTA FORMA NÃO É NECESSÁRIO VERIFICAR SE DETERMINADA AÇÃO FOI EXECUTADA.
 * 
 */
public class FTPCliente {
    
    private String servidor = null;
    
    private String usuario = null;
    
    private String senha = null;
    
    /**
     * One FTPClient per instance, created in iniciarVariaveis; every operation shares its
     * connection state.
     */
    private FTPClient ftp = null;
    
    /**
     * Defaults to true in iniciarVariaveis and is read only when conectar runs, so set it before
     * connecting.
     */
    private boolean isPassiveMode;
    
    /**
     * Zero means the library default socket timeout is kept; only positive values are applied in
     * conectar.
     */
    private int timeout;
    
    public static Logger log = Logger.getLogger(FTPCliente.class);
    
    /**
     * ESSE CONSTRUTOR PRECISA DE TRÊS PARAMETROS PARA A CONEXÃO COM O SERVIDOR: SERVIDOR, USUARIO E SENHA. VALE RESSALTA QUE É UMA CONTA ( LOGIN/SENHA ) ELETRÔNICA QUE SE DEVE ENTRAR NO SERVIDOR.
     */
    public FTPCliente(String servidor, String usuario, String senha) {
        this.servidor = servidor;
        this.usuario = usuario;
        this.senha = senha;
        
        // Must run after the fields are set, since it creates the FTPClient that the other methods
        // use.
        iniciarVariaveis();
    }
    
    /**
     * DEFINE SE O CLIENTE FTP ESTÁ EM MODO PASSIVO OU NÃO.
     */
    public void setPassiveMode(boolean isPassiveMode) {
        // Takes effect only on the next call to conectar.
        this.isPassiveMode = isPassiveMode;
    }
    
    /**
     * VERIFICA SE O CLIENTE FTP ESTA NO MODO PASSIVO.
     */
    public boolean isPassiveMode() {
        return isPassiveMode;
    }
    
    /**
     * GETTER DE TIMEOUT, ESTA FUNÇÃO DEFIRE O TEMPO QUE TEM-SE PARA A MANUTENÇÃO COM O SERVIDOR E DESCONECTAR CASO NÃO HAJA INTERAÇÃO DENTRO DO TEMPO ESPECIFICADO.
     * 
     * @return Valor referente ao TimeOut do Servidor.
     */
    public int getTimeout() {
        return timeout;
    }
    
    /**
     * SETTER DE TIMEOUT DO SOCKET. POR PADRÃO NÃO É DEFINIDO O TIMEOUT, ACEITADO PELO SERVIDOR. DESTA FORMA É POSSIVEL ALTERAR.
     * 
     * @param timeout - Valor a ser definido com TIMEOUT 
     */
    public void setTimeout(int timeout) {
        // Takes effect only on the next call to conectar; zero or negative keeps the library
        // default.
        this.timeout = timeout;
    }
    
    /**
     * CONECTA O CLIENTE AO SERVIDOR.
     * 
     * @throws FTPClienteException - ALGO DE ERRADO OCORREU COM A INICIALIZAÇÃO DO CLIENTE FTP
     */
    public void conectar() throws FTPClienteException {
        int retorno;
        try {
            log.debug("Conectando no servidor: " + servidor);
            this.ftp.connect( servidor );
            
            // The reply code after connect tells whether the server accepted the connection;
            // connect itself does not report this.
            retorno = this.ftp.getReplyCode();
            
            log.debug("Codigo de retorno ok? "+ FTPReply.isPositiveCompletion(retorno));
            if ( !FTPReply.isPositiveCompletion(retorno) ) {
                // Disconnect before throwing so a refused connection does not leave the socket
                // open.
                this.desconectar();
                
                throw new FTPClienteException("Conexao foi refusada pelo servidor.");
            }
            
            log.debug("PASV mode? "+isPassiveMode);
            // The data connection mode is chosen after the connection is accepted and before any
            // transfer.
            if(isPassiveMode){
                this.ftp.enterLocalPassiveMode();
            }else{
                this.ftp.enterLocalActiveMode();
            }
            
            log.debug("timeout: "+(timeout > 0 ? timeout : this.ftp.getSoTimeout()));
            // The socket timeout is set only after connect, when the socket exists.
            if(timeout > 0){
                this.ftp.setSoTimeout(timeout);
            }
            
        } catch ( SocketException e ) {
            log.error(e);
            throw new FTPClienteException(e);
        } catch ( IOException e ) {
            log.error(e);
            throw new FTPClienteException(e);
        } catch ( Exception e ) {
            log.error(e);
            throw new FTPClienteException(e);
        }
    }
    
    /**
     * DESCONECTA O CLIENTE
     * 
     * @throws FTPClienteException - ALGO DE ERRADO OCORREU COM A DESCONECÇÃO DO CLIENTE FTP
     */
    public void desconectar() throws FTPClienteException {
        try {
            log.debug("desconectando do servidor: " + servidor);
            ftp.disconnect();
            
        } catch ( IOException e ) {
            log.error(e);
            throw new FTPClienteException(e);
        } catch (Exception e){
            log.error(e);
            throw new FTPClienteException(e);
        }
    }
    
    /**
     * LOGOUT DA CONTA NO SERVIDOR.
     * 
     * @throws FTPClienteException - ALGO DE ERRADO OCORREU COM A DESCONECÇÃO DO CLIENTE FTP
     */
    public void logout() throws FTPClienteException {
        try {
            log.debug("logout do servidor: " + servidor);
            ftp.logout();
            
        } catch ( IOException e ) {
            log.error(e);
            throw new FTPClienteException(e);
        } catch (Exception e){
            log.error(e);
            throw new FTPClienteException(e);
        }
    }
    
    /**
     * LOGA a CONTA DO USUÁRIO NO SERVIDOR.
     * 
     * @throws FTPClienteException - ALGO DE ERRADO OCORREU COM LOGIN FTP
     */
    public void login() throws FTPClienteException {
        try {
            log.debug("login do usuario: " + usuario);
            // A rejected login is reported as an exception.
            if ( !this.ftp.login( usuario , senha ) ) {
                throw new FTPClienteException("Login recusado pelo servidor: " + this.ftp.getReplyString());
            }
            
            // Binary type keeps files such as zip archives from being altered by ASCII line-ending
            // conversion.
            this.ftp.setFileType(FTP.BINARY_FILE_TYPE);
            
        } catch ( IOException e ) {
            log.error(e);
            throw new FTPClienteException(e);
        } catch (Exception e){
            log.error(e);
            throw new FTPClienteException(e);
        }
    }
    
    /**
     * REALIZAÇÃO DE UPLOAD DE ARQUIVOS DO CLIENTE PARA O SERVIDOR
     * @param caminhoLocal - caminho do arquivo local
     * @param nomeArquivo - Nome do Arquivo.
     * @return boolean - unidicando que o arquivo foi realizado com sucesso.
     * @throws FTPClienteException - ALGO DE ERRADO OCORREU COM LOGIN FTP
     */
    public boolean upload(String caminhoLocal, String nomeArquivo) throws FTPClienteException{
        boolean retorno = false;
        FileInputStream fis = null;
        int replyCode;
        
        try {
            log.debug("UPLOAD --> caminhoLocal: "+caminhoLocal+" | nomeArquivo: + "+nomeArquivo);
            
            // The local path must end in a separator so that it can be joined directly to
            // nomeArquivo.
            caminhoLocal = formataCaminho(caminhoLocal);
            
            // The remote name is the same as the local file name; the file is stored in the
            // current server directory.
            fis = new FileInputStream(caminhoLocal+nomeArquivo);
            retorno = this.ftp.storeFile(nomeArquivo, fis);
            
            replyCode = this.ftp.getReplyCode();
            // Reply codes 532 to 553 are turned into an exception with the server text, in
            // addition to the false result.
            if (replyCode >= 532 && replyCode <= 553){
                throw new IOException(this.ftp.getReplyString());
            }
            
        } catch( FileNotFoundException e ) {
            log.error(e);
            throw new FTPClienteException(e);
        } catch ( IOException e ) {
            log.error(e);
            throw new FTPClienteException(e);
        } catch (Exception e){
            log.error(e);
            throw new FTPClienteException(e);
        } finally {
            try {
                // The stream is closed in every case; a failure on close is only logged so it does
                // not hide the main error.
                if (fis != null) fis.close();
            } catch ( IOException e1 ) {
                log.error(e1);
            }
        }
        return retorno;
    }
    
    /**
     * REALIZAÇÃO DE DOWNLOAD DE ARQUIVOS DO SERVIDOR PARA O CLIENTE
     * 
     * @param caminhoLocal - caminho do arquivo local
     * @param nomeArquivo - Nome do Arquivo.
     * @return boolean - unidicando que o arquivo foi realizado com sucesso.
     * @throws FTPClienteException - ALGO DE ERRADO OCORREU COM LOGIN FTP
     */
    public boolean download(String caminhoLocal, String nomeArquivo) throws FTPClienteException{
        boolean retorno = false;
        FileOutputStream fos = null;
        
        try {
            log.debug("DOWNLOAD --> caminhoLocal: "+caminhoLocal+" | nomeArquivo: + "+nomeArquivo);
            
            // As in upload, a trailing backslash is added before joining with nomeArquivo.
            caminhoLocal = formataCaminho(caminhoLocal);
            
            // Opening the stream creates or truncates the local file even if the transfer then
            // fails.
            fos = new FileOutputStream( caminhoLocal+nomeArquivo );
            retorno = this.ftp.retrieveFile(nomeArquivo, fos);
            
        } catch( FileNotFoundException e ) {
            log.error(e);
            throw new FTPClienteException(e);
        } catch ( IOException e ) {
            log.error(e);
            throw new FTPClienteException(e);
        } catch (Exception e){
            log.error(e);
            throw new FTPClienteException(e);
        } finally {
            try {
                if (fos != null) fos.close();
            } catch ( IOException e1 ) {
                log.error(e1);
            }
        }
        
        return retorno;
    }
    
    /**
     * REALIZA A MUDANÇA DE DIRETORIO DO CLIENTE PARA UM NOVO DIRETORIO NO SERVIDOR.
     * 
     * @param caminhoServidor - Caminho completo do servidor, ou seja, contendo todas as pastas até ele.
     * @throws FTPClienteException - Algum erro ocorreu na mudança do diretorio.
     */
    public void mudarDiretorio(String caminhoServidor) throws FTPClienteException {
        try {
            log.debug("mudando pasta do servidor --> caminhoServidor: "+caminhoServidor);
            // A missing or inaccessible directory is reported as an exception.
            if ( !this.ftp.changeWorkingDirectory(caminhoServidor) ) {
                throw new FTPClienteException("Nao foi possivel mudar para o diretorio: " + caminhoServidor);
            }
            
        } catch ( IOException e ) {
            log.error(e);
            throw new FTPClienteException(e);
        } catch (Exception e){
            log.error(e);
            throw new FTPClienteException(e);
        }
    }
    
    /**
     * FUNÇÃO UTILIZADA PARA INICIALIZAR AS DIVERSAS VARIAVEIS CONTIDAS NO OBJETO, MAIS DESTACANDO O FTP
     */
    private void iniciarVariaveis() {
        // Passive mode and no custom timeout are the defaults until changed by the setters.
        this.ftp = new FTPClient();
        this.isPassiveMode = true;
        this.timeout = 0;
    }
    
    /**
     * RETORNA VERDADEIRO CASO EXISTA UM ARQUIVO PARA A OPERAÇÃO DE UPLOAD E DOWNLOAD SEJA INTERROMPIDA.
     * 
     * @return boolean - VALA VERDADEIRO CASO HAJA UM ARQUIVO A SER INTERROMPIDO AO ENVIAR OU RECEBER ALGO, CASO CONTRÁRIO É RETORNA FALSO
     */
    public boolean abort(){
        try {
            // An IOException is logged and reported as false instead of thrown.
            return this.ftp.abort();
        } catch ( IOException e ) {
            log.error(e);
            return false;
        }
    }
    
    /**
     * RETIRA A FORMATAÇÃO DO PATH DO ARQUIVO. CASO HAJA A FALTA DA BARRA INVERTIDA, A FUNÇÃO ACRESCENTA PARA QUE NÃO CAUSE PROBLEMA NA EXECUÇÂO DA OPERAÇÃO JUNTO AO ARQUIVO.
     * 
     * @param caminho - Caminho Completo do arquivo
     * @return Caminho Completo Formatado.
     */
    private String formataCaminho(String caminho){
        // An empty path makes posicao -1 and charAt throws; a null path throws on length.
        int posicao = caminho.length() - 1;
        // Example: "c:\temp" becomes "c:\temp\" and "c:\temp\" is returned unchanged (the
        // separator of the platform, '/' outside Windows).
        String retorno = (caminho.charAt( posicao ) != File.separatorChar)
        ? (caminho+File.separatorChar)
                : caminho;
        
        return retorno;
    }
    
    /**
     * RETORNA UMA LISTA DOS NOMES DOS ARQUIVOS QUE ESTÃO NO DIRETORIO ESPECIFICADO.
     * 
     * @param caminhoServidor - CAMINHO COMPLETO DO ARQUIVO.
     * @return - LISTA CONTENDO OS NOMES DOS ARQUIVOS ENCONTRADOS NO SERVIDOR.
     * @throws FTPClienteException - Ocorreu algum erro ao capturar a lista dos nomes.
     */
    public List listarArquivos(String caminhoServidor) throws FTPClienteException{
        List retorno = null;
        
        try {
            // Only file names are kept; a failure is wrapped without being logged, unlike the
            // other operations.
            FTPFile[] ftpFile=ftp.listFiles(caminhoServidor);
            retorno=new ArrayList();
            for(int i=0;i<ftpFile.length;i++)
                retorno.add(ftpFile[i].getName());
        } catch ( IOException e ) {
            throw new FTPClienteException(e);
        }
        
        return retorno;
    }
    
    /**
     * RETORNA ARRAY DE STRING CONTENDO OS NOMES.
     * 
     * @return - ARRAY DE STRING CONTENDO OS NOMES
     * @throws FTPClienteException - OCORREU ALGUM ERRO AO CAPTURAR OS NOMES OS ARQUIVOS.
     */
    public String[] listar() throws FTPClienteException{
        String[] retorno = null;
        
        try {
            // Names come from the current working directory; the library may return null, and that
            // is passed on.
            retorno = this.ftp.listNames();
        } catch ( IOException e ) {
            throw new FTPClienteException(e);
        }
        
        return retorno;
    }
    
    public static void main(String[] args) throws FTPClienteException{
        FTPCliente ftp = new FTPCliente("ftp.exemplo.example","USUARIO","SENHA");
        
        try{
            boolean recebeu,enviou;
            
            System.out.println("conectando...");
            ftp.conectar();
            
            System.out.println("login...");
            ftp.login();
            
            System.out.println("mudando diretorio...");
            ftp.mudarDiretorio("FTP_Exemplo\\Public\\E-Sfinge");
            
            System.out.println("enviando arquivo...");
            // The local path has no trailing backslash, so formataCaminho adds one.
            enviou = ftp.upload("C:\\User Files\\usuario\\Install\\tmp", "msg.zip");
            System.out.println("enviou: "+enviou);
            
            System.out.println("recebendo o arquivo...");
            recebeu = ftp.download("c:\\temp\\", "leiautes eSFINGE versao 1.3.pdf");
            System.out.println("recebeu: "+recebeu);
            
        }catch(FTPClienteException e){
            throw e;
        }finally{
            System.out.println("logout...");
            ftp.logout();
            System.out.println("disconectando...");
            ftp.desconectar();
        }
        
    }
    
}
