package br.gov.sc.tce.esfinge.model.application.generico.transmissao;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.generico.transmissao.TransmissaoFinishedRetorno;
import br.gov.sc.tce.esfinge.generico.application.generico.transmissao.TransmissaoRetorno;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.config.Constants;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;

import java.io.File;
import java.io.FileInputStream;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Business object for the file transmission and the database transmission; one shared instance
 * starts the worker thread and holds its final result in finishedRetorno.
 */
public class TransmissaoBO extends SfingeBusinessBO {

	/**
	 * Shared instance; getInstance creates it again when the session or the UG of the caller
	 * changes.
	 */
	static TransmissaoBO transmissaoBO = null;

	private TransmissaoThread thread = null;

	private TransmissaoFinishedRetorno finishedRetorno = null;

	private File sourcePath = null;

	// Atribuído no construtor
	public static Logger log = null;

	//Caminho para o banco de dados
	private File bancoDeDados = null;

	//Caminho de back up do banco de dados
	private File backupPath = null;

	/**
	 * 
	 * Valida os parâmetros passados.
	 * 
	 * @param sourcePath
	 * @return
	 * @throws SfingeBusinessException
	 */
	private boolean businessValidation(File sourcePath) throws SfingeBusinessException {

		// A null sourcePath throws NullPointerException here, which the generic catch turns into
		// the same 51015 business error.
		try {
			if (!sourcePath.isDirectory())
				throw new SfingeBusinessException(51015);

			return true;
		} catch (SfingeBusinessException e) {
			log.error(e);
			throw e;
		} catch (Exception e) {
			log.error(e);
			throw new SfingeBusinessException(51015, e);
		}
	}

	/**
	 * 
	 * Carrega os parâmetros de FTP do arquivo de configuração da
	 * transmissão.
	 * 
	 * @return
	 */
	private Hashtable loadFtpParams() {

		// Any failure (missing file, unreadable file) becomes a RuntimeException, which
		// startTransmision catches to record error 51308.
		try {

			Properties properties = new Properties();
			// The path is relative to the working directory of the process, not to this class.
			properties.load(new FileInputStream("./config/transmissaoConfig.properties"));
			Hashtable params = new Hashtable();

			// A key missing from the file yields null from getProperty, and Hashtable.put throws
			// NullPointerException on a null value, so every key listed here must be present.
			params.put("ftp_host", properties.getProperty("ftp_host"));
			params.put("ftp_user", properties.getProperty("ftp_user"));
			params.put("ftp_pass", properties.getProperty("ftp_pass"));
			params.put("ftp_change", properties.getProperty("ftp_change"));
			params.put("ftp_pasv_mode", properties.getProperty("ftp_pasv_mode"));

			return params;

		} catch (Exception e) {
			log.error(e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 * 
	 * Esse método DEVE ser chamado pelo BO pois ele referencia o método
	 * UnidadeGestoraBO.get()
	 * Onde o paramêtro é definidor de qual UG estamos trabalhando (logada no
	 * sistema).
	 * 
	 * Esse método monta o caminho correto para as pastas da Unidade Gestora.
	 * Cujo, vai em busca dos parâmetros para montar o diretório base.
	 * 
	 */
	private void buildTransmissionPath() throws SfingeBusinessException, SfingeHibernateException,
			SfingeApplicationException {

		// The UG is looked up with the session and UG id fixed when the singleton was built, not
		// those of the current request.
		String siglaUG = new UnidadeGestoraBO(super.getSessionID()).get(super.getIdentificadorUnidadeGestora())
				.getSiglaUnidade();

		if (siglaUG == null) {
			throw new SfingeBusinessException(51020);
		}

		log.debug(new StringBuffer("Sigla da UG: ").append(siglaUG).toString());
		// Both paths are rebuilt on every start, so a value set earlier through setSourcePath is
		// overwritten.
		this.sourcePath = new File(Constants.getPathTransmissao(siglaUG));
		this.backupPath = new File(Constants.getNewPathTransmissaoBackup(siglaUG));
	}

	/**
	 * 
	 * Inicializa o processo de transmissão.
	 * 
	 * 
	 */
	public synchronized RetornoOK startTransmision() throws SfingeBusinessException, SfingeHibernateException,
			SfingeApplicationException {

		// A transmission already running is kept; processStarted stays false.
		if (this.thread != null && this.thread.getThread() != null && this.thread.getThread().isAlive()) {
			return new TransmissaoRetorno(51040);
		}

		// Limpar a classe de retorno final!!!
		this.finishedRetorno = null;

		// Monta o caminho de origem
		buildTransmissionPath();

		// Must run after buildTransmissionPath, because sourcePath is only set there.
		businessValidation(sourcePath);

		Hashtable params = null;
		// This object is returned in both cases; processStarted stays false when loading the
		// parameters fails.
		TransmissaoRetorno retorno = new TransmissaoRetorno(51040);

		// Carrega os parâmetros
		try {
			params = loadFtpParams();
		} catch (RuntimeException e) {
			// The failure is recorded as an already finished error result, so verifyProcess
			// reports it instead of "still running".
			this.finishedRetorno = new TransmissaoFinishedRetorno(51308);
			this.finishedRetorno.setError(true);
			this.finishedRetorno.setFinished(true);
			this.finishedRetorno.setMessageCode(51308);
			this.finishedRetorno.setHrFinished(new Date(System.currentTimeMillis()));
			return retorno;
		}

		// Executando a thread com os parâmetros
		thread = new TransmissaoThread(this, params, super.getIdentificadorUnidadeGestora(), super.getSessionID());
		// The thread is expected to store its outcome in finishedRetorno through
		// setFinishedRetorno; until it does, verifyProcess reports 51075.
		thread.start();

		retorno.setProcessStarted(true);
		return retorno;
	}

	/**
	 * 
	 * Se necessário, pode estar emitindo uma exceção no RetornoOK.
	 * 
	 * @return Retorno Transmissão.
	 * @throws SfingeBusinessException
	 * 
	 */
	public RetornoOK verifyProcess() throws SfingeBusinessException {

		try {
			// Null means no result yet: either the transmission is still running or it was never
			// started.
			if (this.finishedRetorno == null) {
				return new TransmissaoFinishedRetorno(51075);
			}
		} catch (Exception e) {

			if (this.finishedRetorno == null || !finishedRetorno.hasError())
				throw new SfingeBusinessException(51020);

		}

		return this.finishedRetorno;
	}

	/**
	 * 
	 * Para a transmissão ou cria exceção.
	 * 
	 * @return
	 * @throws SfingeBusinessException
	 */
	public RetornoOK killProcess() throws SfingeBusinessException {

		// Only the thread from startTransmision is tracked; the database transmission thread is
		// never stored, so it cannot be stopped here.
		if (this.thread != null) {
			this.thread.stop();
			// May return null if the thread had not recorded a result before it was stopped.
			return this.finishedRetorno;
		} else {
			throw new SfingeBusinessException(51035);
		}
	}

	/**
	 * @return Returns the sourcePath.
	 */
	public File getSourcePath() {
		return sourcePath;
	}

	/**
	 * @param sourcePath
	 *            The sourcePath to set.
	 */
	public void setSourcePath(File sourcePath) {
		this.sourcePath = sourcePath;
	}

	public TransmissaoFinishedRetorno getFinishedRetorno() {
		return finishedRetorno;
	}

	public void setFinishedRetorno(TransmissaoFinishedRetorno finishedRetorno) {
		this.finishedRetorno = finishedRetorno;
	}

	/**
	 * Método privado, só se permitirá instânciar essa classe através do método getInstance();
	 * @param sessionID ID da Sessão de APP
	 */
	private TransmissaoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
		log = Logger.getLogger(TransmissaoBO.class);

	}

	/**
	 * Método Singleton.
	 * 
	 * @return Devolve a instância.
	 */
	public static TransmissaoBO getInstance(String sessionID, int identificadorUnidadeGestora) {

		// No synchronization: two first calls at the same time could each create an instance.
		String sessionTransmissao = new StringBuffer(String.valueOf(sessionID)).append("_TRANSMISSAO").toString();
		if (transmissaoBO == null || !transmissaoBO.getSessionID().equals(sessionTransmissao)
				|| transmissaoBO.getIdentificadorUnidadeGestora() != identificadorUnidadeGestora)
			transmissaoBO = new TransmissaoBO(sessionTransmissao, identificadorUnidadeGestora);
		return transmissaoBO;

	}

	public static void main(String[] args) {
		// Same startup path as a remote call, with an empty session and UG 1.
		TransmissaoBO app = TransmissaoBO.getInstance("", 1);
		try {
			app.startTransmision();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public File getBackupPath() {
		return backupPath;
	}

	public File getBancoDeDados() {
		return bancoDeDados;
	}

	private Hashtable loadFtpParamsBD() {

		try {

			Properties properties = new Properties();
			properties.load(new FileInputStream("./config/transmissaoConfig.properties"));
			Hashtable params = new Hashtable();

			//BAse de dados
			params.put("ftp_host_suporte", properties.getProperty("ftp_host_suporte"));
			params.put("ftp_user_suporte", properties.getProperty("ftp_user_suporte"));
			params.put("ftp_pass_suporte", properties.getProperty("ftp_pass_suporte"));
			params.put("ftp_change_suporte", properties.getProperty("ftp_change_suporte"));
			params.put("ftp_pasv_mode_suporte", properties.getProperty("ftp_pasv_mode_suporte"));

			return params;

		} catch (Exception e) {
			log.error(e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 * 
	 * Esse método DEVE ser chamado pelo BO pois ele referencia o método
	 * UnidadeGestoraBO.get()
	 * Onde o paramêtro é definidor de qual UG estamos trabalhando (logada no
	 * sistema).
	 * 
	 * Esse método monta o caminho correto para as pastas da Unidade Gestora.
	 * Cujo, vai em busca dos parâmetros para montar o diretório base.
	 * 
	 */
	private void buildTransmissionPathBD() throws SfingeBusinessException, SfingeHibernateException,
			SfingeApplicationException {

		String siglaUG = new UnidadeGestoraBO(super.getSessionID()).get(super.getIdentificadorUnidadeGestora())
				.getSiglaUnidade();

		if (siglaUG == null) {
			throw new SfingeBusinessException(51020);
		}

		log.debug(new StringBuffer("Sigla da UG: ").append(siglaUG).toString());
		// For the database run the validated path is the database directory, not the transmission
		// source folder.
		this.bancoDeDados = new File(Constants.getPathBancoDados(siglaUG));
	}

	public RetornoOK startTransmisionBD() throws SfingeBusinessException, SfingeHibernateException,
			SfingeApplicationException {

		// Limpar a classe de retorno final!!!
		this.finishedRetorno = null;

		// Monta o caminho de origem
		buildTransmissionPathBD();

		// A non-directory database path is rejected with the same code 51015 as the transmission
		// folder.
		businessValidation(bancoDeDados);

		Hashtable params = null;
		TransmissaoRetorno retorno = new TransmissaoRetorno(51040);

		// Carrega os parâmetros
		try {
			params = loadFtpParamsBD();
		} catch (RuntimeException e) {
			this.finishedRetorno = new TransmissaoFinishedRetorno(51308);
			this.finishedRetorno.setError(true);
			this.finishedRetorno.setFinished(true);
			this.finishedRetorno.setMessageCode(51308);
			this.finishedRetorno.setHrFinished(new Date(System.currentTimeMillis()));
			return retorno;
		}

		// Executando a thread com os parâmetros
		TransmissaoThreadBD tT = new TransmissaoThreadBD(this, params, super.getSessionID());
		tT.start();

		retorno.setProcessStarted(true);
		return retorno;
	}
}
