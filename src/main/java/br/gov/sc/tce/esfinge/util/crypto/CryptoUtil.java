package br.gov.sc.tce.esfinge.util.crypto;

import br.gov.sc.tce.esfinge.util.crypto.exceptions.CryptoRuntimeException;

import java.io.File;

import javax.crypto.SecretKey;

import org.apache.log4j.Logger;

public abstract class CryptoUtil implements IChave, IGeneralSecurityProcess {
	public static Logger log = null;

	//Name of the key used in crypto process
	private String secKeyName = "secret.tcekey";

	//Main crypto process
	private CryptoProcess mainProcess = null;
	
	private boolean chaveValida = false;

	
	//To interrupt a running task!
	private volatile boolean stop = false;
	
	static {
		log = Logger.getLogger(CryptoUtil.class);
	}
	
	/**
	 * Load a secret key using basic properties 
	 * @return SecretKey of the secret key file
	 */
	
	protected SecretKey loadKey() {
		SecretKey sk = null;
		try {
			String fullSecPath = keyPath()+File.separator+getSecKeyName();
			log.debug("Loading secret key ["+fullSecPath+"]");
			
			File f = new File(fullSecPath);
			// A missing file and a directory are reported with the same message.
			if (!f.exists()) {				
				throw new CryptoRuntimeException("Specified file, ["+fullSecPath+"], does not exist");
			}
			if (f.isDirectory()) {
				throw new CryptoRuntimeException("Specified file, ["+fullSecPath+"], does not exist");
			}
			
			log.debug("Secret key file successful loaded");
			log.debug("Sending key file to key factory");
			sk = CryptoKeyFactory.SecretKeyFromFile(f);
			
			// Set only after the key has been deserialized, and never reset.
			chaveValida = true;
		
		} catch (CryptoRuntimeException e) {
			log.error(e);
			throw e;
		} catch (Exception e) {
			log.error(e);
			throw new CryptoRuntimeException(e);
		} 
		return sk;
	}

	/**
	 * Process the file crypto
	 */
	protected abstract void processFileCrypto(File fSource, File fTarget);
	
	/**
	 * Process the dir crypto
	 */
	protected void processDirCrypto(File fSource, File fTarget) {
		File[] files = fSource.listFiles();
		// Stop is checked before each entry; within a file, CryptoProcess checks per chunk.
		for (int i=0; i<files.length; i++) {
			if (stop) {
				throw new RuntimeException("Crypto was interrupted");
			}
			if (files[i].isFile()) {
				processFileCrypto(files[i], fTarget);
			} else
				if (files[i].isDirectory()) {
					String dirPath = fTarget.getPath()+File.separator+files[i].getName();
					File fsub = new File(dirPath);
					// mkdir returns false if the directory already exists or its parent is
					// missing, so the target tree must not yet contain these subdirectories.
					if (!fsub.mkdir()) {
						throw new CryptoRuntimeException("Was not possible create the directory ["+dirPath+"]");
					}
					
					processDirCrypto(files[i], fsub);
				}
		}
	}
	
	/**
	 * Get the secret key name
	 * 
	 * @return secret key name to be loaded in file system
	 */
	public String getSecKeyName() {
		return secKeyName;
	}
	
	/**
	 * Initialize the process
	 */
	public void initializeOperationKind() {
		try {
			File fs = new File(inPath());
			File ft = new File(outPath());
			
			if (fs.isDirectory()) {
				processDirCrypto(fs, ft);
			} else
				if (fs.isFile()) {
					processFileCrypto(fs, ft);
				} else
					throw new CryptoRuntimeException("["+inPath()+"] is not knew as a valid file or directory");
		} catch (CryptoRuntimeException e) {
			log.error(e);
			throw e;
		} catch (NullPointerException e) { 
			throw new CryptoRuntimeException("inPath() must be informed.", e);
		} catch (Exception e) {
			log.error(e);
			throw new CryptoRuntimeException(e);
		} 
	}

	/**
	 * Run the main task
	 */
	public void runTask() {
		// Only the key path and out path are validated; inPath() is checked later in
		// initializeOperationKind.
		validateFields();
		initializeOperationKind();
	}
	
	public void validateFields() {
		GenericTasks.validateDirPath("Key Path", keyPath());
		GenericTasks.validateDirPath("Out Path", outPath());
	}
	
	/**
	 * To interrupt safely
	 *
	 */
	public void abort() {
		stop = true;
	}
	
	public boolean isStop() {
		return stop;
	}
	
	public boolean isChaveValida() {
		return chaveValida;
	}
	
	/**
	 * Get the main process
	 * 
	 * @return the main CryptoProcess 
	 */
	protected CryptoProcess getMainProcess() {
		// The key is loaded once on first use. Later changes to the key file are not picked up by
		// this instance.
		if (mainProcess == null) {
			mainProcess = new CryptoProcess(loadKey(), this);
		}
		return mainProcess;
	}
	

    
}
