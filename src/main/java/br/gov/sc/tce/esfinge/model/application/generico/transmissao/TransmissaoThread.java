/*
 * Runs one transmission job on its own thread. It checks that the source directory holds only
 * paired .zip.eSfinge/.md5 files and verifies those checksums. It then packs the directory into
 * one zip, writes the zip's checksum, uploads the zip, its .md5 and an empty .fim file over FTP,
 * and moves the zip and .md5 into the backup directory. run drives these steps in a fixed order
 * and calls checkCanceled between them, so stop, called from another thread, can end the job by
 * clearing responder. The outcome is kept in a single TransmissaoFinishedRetorno handed to
 * TransmissaoBO, and start must be called before run or stop so that this object and the thread
 * exist.
 */
package br.gov.sc.tce.esfinge.model.application.generico.transmissao;

import br.gov.sc.tce.esfinge.generico.application.generico.transmissao.TransmissaoFinishedRetorno;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.RemConfig;
import br.gov.sc.tce.esfinge.model.framework.config.Constants;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class TransmissaoThread implements Runnable {

    /**
     * Each task field (zipUtils, md5Validation, ftp, md5Generation) is set only while its step
     * runs and is cleared after success, so stop can abort the step in progress.
     */
    private SfingeZipUtils zipUtils = null;

    private Md5ValidationImpl md5Validation = null;

    private FTPCliente ftp = null;

    private Md5GenerationImpl md5Generation = null;

    private TransmissaoBO transmissaoBO = null;

    /**
     * Cleared by stop from another thread; volatile so the worker sees the null in checkCanceled
     * and errorRegister.
     */
    private volatile Thread responder = null;

    private TransmissaoFinishedRetorno finishedRetorno = null;

    /**
     * Read for the keys ftp_host, ftp_user, ftp_pass, ftp_change and ftp_pasv_mode; the first
     * three are required by sendFiles.
     */
    private Hashtable ftpParams = null;

    private int idUg = 0;

    private String sessionId = null;

    /**
     * Assigned at the top of run, so methods that log depend on run having begun; being static, it
     * is shared by every instance.
     */
    public volatile static Logger log = null;

    /**
     * Full local zip path, built once by generateZipName and reused to derive the .md5, .fim and
     * backup names.
     */
    private String fileName = null;

    /**
     * Set when moving to backup fails; deleteFile then leaves the zip and .md5 in the source
     * directory.
     */
    private boolean backupFailed = false;

    private class Md5ValidationImpl extends Md5Validation {
        /**
         * Points the checksum verification at the BO's source directory.
         */
        public String sourcePath() {
            return transmissaoBO.getSourcePath().getAbsolutePath();
        }
    }

    private class Md5GenerationImpl extends Md5Generation {
        /**
         * Points the checksum generation at the same source directory, where the new zip is
         * written.
         */
        public String sourcePath() {
            return transmissaoBO.getSourcePath().getAbsolutePath();
        }
    }

    /**
     * Must come before run and stop: it creates the result object with code 0 and the start time,
     * then launches run on a new thread.
     */
    public void start() {
        responder = new Thread(this);
        finishedRetorno = new TransmissaoFinishedRetorno(0);
        finishedRetorno.setHrStarted(new Date(System.currentTimeMillis()));
        responder.start();
    }

    public Thread getThread() {
        return responder;
    }

    /**
     * Callable from any thread; aborts whichever task fields are set, then marks the result as
     * canceled with code 51025.
     */
    public void stop() {

        if (zipUtils != null) {
            zipUtils.abort();
            zipUtils = null;
        }

        if (md5Validation != null) {
            md5Validation.abort();
            md5Validation = null;
        }

        if (ftp != null) {
            ftp.abort();
            // Logout or disconnect errors are swallowed so cancellation still reaches the result
            // update below.
            try {
                ftp.logout();
                ftp.desconectar();
            } catch (FTPClienteException e) {
                ;
            } finally {
                ftp = null;
            }
        }

        if (md5Generation != null) {
            md5Generation.abort();
            md5Generation = null;
        }

        // responder is cleared before interrupting, so checkCanceled in the worker throws and
        // errorRegister stops overwriting the cancel code set below.
        Thread stoppingThread = getThread();
        responder = null;
        if (stoppingThread != null)
            stoppingThread.interrupt();

        // Relies on start having created finishedRetorno.
        finishedRetorno.setMessageCode(51025);
        finishedRetorno.setHrFinished(new Date(System.currentTimeMillis()));
        finishedRetorno.setCanceled(true);

        transmissaoBO.setFinishedRetorno(finishedRetorno);
    }

    /**
     * If runTask throws, the field stays set and the exception goes up to run, which records code
     * 51050 with the message.
     */
    private void validateMd5() {
        try {
            md5Validation = new Md5ValidationImpl();
            md5Validation.runTask();
            md5Validation = null;

        } catch (Md5ValidationException e) {
            throw e;
        }
    }

    /**
     * A CryptoRuntimeException from runTask is passed to run, which records code 50024.
     */
    private void generateMd5() {
        try {
            md5Generation = new Md5GenerationImpl();
            md5Generation.runTask();
            md5Generation = null;

        } catch (CryptoRuntimeException e) {
            throw e;
        }
    }

    /**
     * Built only on the first call, so the delete, zip, upload and backup steps all use one name
     * however often this is called; the result is the source path, a separator and the name from
     * RemConfig.
     */
    private String generateZipName() {

        if (fileName == null) {
            RemConfig config = new RemConfig(sessionId, idUg, true);
            config.criarNomeZip();
            fileName = new StringBuffer(transmissaoBO.getSourcePath()
                    .getAbsolutePath()).append(File.separator).append(
                    config.getNomeArquivoZip()).toString();
        }
        log.debug(new StringBuffer("Zip file to send: ").append(fileName)
                .toString());
        return fileName;
    }

    /**
     * On failure it records code 51045 before throwing; run's later 51020 does not replace it
     * because errorRegister keeps the first error.
     */
    public void compactFilesToSend() {
        try {
            this.zipUtils = new SfingeZipUtils(this.generateZipName());
            this.zipUtils.createZip(transmissaoBO.getSourcePath());
            this.zipUtils = null;
        } catch (SfingeZipException e) {
            this.errorRegister(e, 51045, null);

            throw new RuntimeException(new StringBuffer(
                    "Was not possible to compact the specified file or directory [")
                    .append(transmissaoBO.getSourcePath().getName()).append(
                            "]").toString());
        }
    }

    /**
     * Returns false with code 51060 for an empty directory and false with code 51065 when files
     * are left unpaired; otherwise it returns true. A missing or non-directory path throws, which
     * run records as 51020.
     */
    public boolean validateFileSource() {
        File[] sourceFiles = transmissaoBO.getSourcePath().listFiles();

        // listFiles returns null for a non-directory, so the array is used only after both tests
        // pass.
        if (transmissaoBO.getSourcePath().isDirectory() && sourceFiles != null) {
            if (sourceFiles.length == 0) {
                this.finishedRetorno.setMessageCode(51060);
                this.finishedRetorno.setHrFinished(new Date(System
                        .currentTimeMillis()));
                this.transmissaoBO.setFinishedRetorno(this.finishedRetorno);
                return false;
            }
        } else
            throw new NullPointerException("Invalid source directory");

        // each .zip.eSfinge file must come with its .md5; anything left over is rejected
        List files = new ArrayList(Arrays.asList(sourceFiles));
        List filesToRemove = new ArrayList();
        for (Iterator fileIterator = files.iterator(); fileIterator.hasNext();) {
            File file = (File) fileIterator.next();
            // Example: with a.zip.eSfinge, a.zip.eSfinge.md5 and notes.txt, the pair is marked and
            // only notes.txt remains to be reported; a lone .md5 or a zip without its .md5 also
            // remains.
            if (file.getName().endsWith(".zip.eSfinge")
                    && !filesToRemove.contains(file)) {
                for (Iterator md5FileIterator = files.iterator(); md5FileIterator
                        .hasNext();) {
                    File md5File = (File) md5FileIterator.next();
                    if (md5File.getName().equals(
                            new StringBuffer(file.getName()).append(".md5")
                                    .toString())) {
                        filesToRemove.add(file);
                        filesToRemove.add(md5File);
                        break;
                    }
                }
            }
        }
        files.removeAll(filesToRemove);
        if (!files.isEmpty()) {

            // For leftovers x.txt and y.md5 the parameter becomes "\n[x.txt, \ny.md5]." with names
            // joined by comma and newline.
            StringBuffer sb = new StringBuffer("\n[");
            File file;
            for (Iterator iterator = files.iterator(); iterator.hasNext();) {
                file = (File) iterator.next();
                sb.append(file.getName());
                if (iterator.hasNext())
                    sb.append(", \n");
            }

            this.errorRegister(null, 51065, new String[]{sb.append("].")
                    .toString()});

            return false;
        }

        return true;
    }

    /**
     * Connects, uploads the zip, then its .md5, then an empty .fim created locally, and logs out.
     * Any failure records code 51055 with the message and rethrows, so run stops before the backup
     * move.
     */
    public void sendFiles() {
        File zipFile = null, fileFim = null;

        try {
            String host = (String) ftpParams.get("ftp_host");
            String user = (String) ftpParams.get("ftp_user");
            String pass = (String) ftpParams.get("ftp_pass");
            String changeDir = (String) ftpParams.get("ftp_change");
            String pasv_mode = (String) ftpParams.get("ftp_pasv_mode");

            // Only host, user and password are required; ftp_change and ftp_pasv_mode may be
            // absent.
            if (host == null || user == null || pass == null)
                throw new NullPointerException(
                        "Null ftp parameters, operation was aborted");

            this.ftp = new FTPCliente(host, user, pass);

            log.info(new StringBuffer("PASV MODE: ").append(pasv_mode)
                    .toString());

            // Passive mode is turned off only when the value is FALSE in any letter case; any
            // other value, or none, keeps FTPCliente's default.
            if (pasv_mode != null && pasv_mode.equalsIgnoreCase("FALSE")) {
                log.info("PASV MODE FALSE!!!");
                this.ftp.setPassiveMode(false);
            }

            this.ftp.conectar();
            this.ftp.login();

            // Same cached path as compactFilesToSend used, so the uploaded file is the zip just
            // built.
            String zipName = this.generateZipName();
            zipFile = new File(zipName);

            log.debug(new StringBuffer("File Path: ")
                    .append(transmissaoBO.getSourcePath().getAbsolutePath())
                    .append(File.separator).toString());
            log.debug(new StringBuffer("File name: ").append(
                    zipFile.getName()).toString());
            log.debug(new StringBuffer("Full Name: ").append(
                    transmissaoBO.getSourcePath().getAbsolutePath()).append(
                    File.separator).append(zipFile.getName()).toString());
            // The optional remote directory change happens before all three uploads; each upload
            // gets the local directory with a trailing separator plus the bare file name.
            if (changeDir != null)
                this.ftp.mudarDiretorio(changeDir);

            // send archive zip
            if (!this.ftp.upload(new StringBuffer(transmissaoBO.getSourcePath()
                    .getAbsolutePath()).append(File.separator).toString(),
                    zipFile.getName())) {

                throw new RuntimeException(new StringBuffer("Failed to send file [").append(
                        zipFile.getAbsolutePath()).append("]").toString());

            }

            // send archive md5
            if (!this.ftp.upload(new StringBuffer(transmissaoBO.getSourcePath()
                    .getAbsolutePath()).append(File.separator).toString(),
                    new StringBuffer(zipFile.getName()).append(".md5")
                            .toString())) {

                throw new RuntimeException(new StringBuffer("Failed to send file [").append(
                        zipFile.getAbsolutePath()).append(".md5").append("]")
                        .toString());
            }

            // The .fim file is empty and is uploaded only after both the zip and the .md5 uploads
            // succeeded.
            String fileFimName = new StringBuffer(this.generateZipName())
                    .append(".fim").toString();

            OutputStream out = new FileOutputStream(fileFimName);
            out.close();
            fileFim = new File(fileFimName);

            if (!fileFim.isFile()) {

                throw new RuntimeException(
                        new StringBuffer("Failed to create file [").append(
                                zipFile.getAbsolutePath())
                                .append(".fim").append("]").toString());
            }

            // send archive fim
            if (!this.ftp.upload(new StringBuffer(transmissaoBO.getSourcePath()
                    .getAbsolutePath()).append(File.separator).toString(),
                    new StringBuffer(zipFile.getName()).append(".fim")
                            .toString())) {

                throw new RuntimeException(new StringBuffer("Failed to send file [").append(
                        zipFile.getAbsolutePath()).append(".fim")
                        .append("]").toString());
            }

            this.ftp.logout();

        } catch (RuntimeException e) {
            // Records 51055 with the message as its parameter before rethrowing; run's own handler
            // then cannot replace it, because the first error is kept.
            this.errorRegister(e, 51055, new String[]{new StringBuffer("\n")
                    .append(e.getMessage()).toString()});
            throw e;

        } catch (Exception e) {
            this.errorRegister(e, 51055, new String[]{new StringBuffer("\n")
                    .append(e.getMessage()).toString()});
            // Checked exceptions are wrapped so run's RuntimeException handler sees them.
            throw new RuntimeException(e);

        } finally {

            // Always disconnects and clears ftp, even after failure, so stop finds no session left
            // to abort.
            if (ftp != null) {

                try {
                    ftp.desconectar();
                } catch (FTPClienteException e) {
                    ;
                }
            }

            ftp = null;
        }
    }

    /**
     * Does nothing unless start set responder. The deleteFile before compaction removes a zip or
     * .md5 left under the same name, and the final call removes this run's files unless the backup
     * move failed.
     */
    public void run() {
        log = Logger.getLogger(TransmissaoThread.class);
        if (responder != null) {
            try {

                if (this.validateFileSource()) {

                    this.validateMd5();
                    this.checkCanceled();

                    this.deleteFile();

                    this.compactFilesToSend();
                    this.checkCanceled();

                    this.generateMd5();
                    this.checkCanceled();

                    this.sendFiles();
                    this.checkCanceled();

                    this.copySendFiles();
                    this.checkCanceled();

                    // Success is recorded only after every step and cancel check has passed.
                    finishedRetorno.setFinished(true);
                    finishedRetorno.setMessageCode(51030);
                    finishedRetorno.setHrFinished(new Date(System
                            .currentTimeMillis()));

                    transmissaoBO.setFinishedRetorno(finishedRetorno);
                } else {
                    // The validation method has already recorded its code or thrown; only the
                    // finished flag is set here.
                    this.finishedRetorno.setFinished(true);
                }

            } catch (Md5ValidationException e) {
                // Each handler records its code only if no earlier error was recorded and stop has
                // not cleared responder.
                this.errorRegister(e, 51050, new String[]{new StringBuffer(
                        "\n").append(e.getMessage()).toString()});
            } catch (CryptoRuntimeException e) {
                this.errorRegister(e, 50024, null);
            } catch (RuntimeException e) {
                this.errorRegister(e, 51020, null);

                // The stack trace is logged one frame per line after the error is recorded.
                StackTraceElement[] ste = e.getStackTrace();
                for (int i = 0; i < ste.length; i++) {
                    log.error(new StringBuffer("-->>>> ").append(
                            ste[i].toString()).toString());
                }

            } catch (Exception e) {
                this.errorRegister(e, 51020, null);
            }
            // Runs on every path, including failure, so a partly built zip and its .md5 never stay
            // in the source directory, unless they could not be moved to the backup path.
            this.deleteFile();
        }
    }

    /**
     * Skips deletion once backupFailed is set; after a successful backup move both files are
     * already gone, so nothing is deleted.
     */
    private void deleteFile() {
        File file = new File(this.generateZipName());
        if (file.exists() && !backupFailed)
            file.delete();

        File md5 = new File(new StringBuffer(this.generateZipName()).append(
                ".md5").toString());
        if (md5.exists() && !backupFailed)
            md5.delete();
    }

    /**
     * Turns a stop from another thread into an exception handled by run's own handlers;
     * errorRegister then leaves the cancel code in place because responder is null.
     */
    private void checkCanceled() {
        if (responder == null)
            throw new RuntimeException("Transmission canceled");
    }

    /**
     * Moves the zip and .md5 into the backup path with renameTo, then deletes the local .fim. If
     * the zip rename fails the .md5 is not tried; if only the .md5 rename fails, the zip has
     * already moved. Either way backupFailed is set before throwing.
     */
    private void copySendFiles() {
        String nomeZip = this.generateZipName();

        File fileZip = new File(nomeZip);
        File fileMd5 = new File(new StringBuffer(nomeZip).append(".md5")
                .toString());
        File fileFim = new File(new StringBuffer(nomeZip).append(".fim")
                .toString());

        File pathBackup = transmissaoBO.getBackupPath();
        File fileBackupZip = new File(new StringBuffer(pathBackup
                .getAbsolutePath()).append(Constants.SEP).append(
                fileZip.getName()).toString());
        File fileBackupMd5 = new File(new StringBuffer(pathBackup
                .getAbsolutePath()).append(Constants.SEP).append(
                fileMd5.getName()).toString());

        if (fileZip.exists() && fileMd5.exists()) {
            pathBackup.mkdirs();
            if (!fileZip.renameTo(fileBackupZip)
                    || !fileMd5.renameTo(fileBackupMd5)) {
                backupFailed = true;
                throw new RuntimeException(new StringBuffer("Failed to move [")
                        .append(fileZip.getAbsolutePath()).append("] to [")
                        .append(pathBackup.getAbsolutePath()).append("]")
                        .toString());
            }
            if (fileFim.exists())
                fileFim.delete();
        } else
            throw new RuntimeException(new StringBuffer("Arquivo zip [").append(
                    fileZip.getAbsolutePath()).append("] e md5 [").append(
                    fileMd5.getAbsolutePath()).append("] nao foi encontrado]")
                    .toString());

    }

    /**
     * The first error wins: once hasError is true, or after stop cleared responder, later calls
     * only log and republish the same object. e may be null, as when called from
     * validateFileSource.
     */
    private void errorRegister(Exception e, int msgCode, String[] parametros) {
        log.error(e);
        if (!this.finishedRetorno.hasError() && responder != null) {
            this.finishedRetorno.setError(true);
            this.finishedRetorno.setFinished(true);
            this.finishedRetorno.setMessageCode(msgCode);
            this.finishedRetorno.setHrFinished(new Date(System
                    .currentTimeMillis()));
            this.finishedRetorno.getMensagem().setParametros(parametros);
        }
        this.transmissaoBO.setFinishedRetorno(this.finishedRetorno);
    }

    /**
     * idUG and sessionId are used only to build the zip name through RemConfig.
     */
    public TransmissaoThread(TransmissaoBO transmissaoBO, Hashtable ftpParams,
                             int idUG, String sessionId) {
        this.transmissaoBO = transmissaoBO;
        this.ftpParams = ftpParams;
        this.idUg = idUG;
        this.sessionId = sessionId;
    }
}
