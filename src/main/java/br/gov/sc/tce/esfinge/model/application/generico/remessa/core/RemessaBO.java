/*
 * Builds a unit's remittance in two stages that share the unit's remittance folder and one growing
 * log. exportar turns each configuration supplied by an ImpExpFactoryBO into a text file. It
 * checks file-level and record-level business rules, lists every finding through RemLogBO and
 * reports progress to the RemessaControleArquivo singleton. gerarPacote then adds text files and
 * INFO/CARGO files to the folder that exportar fills. It zips, encrypts and signs the folder,
 * clears the working folders, stores a PacoteGerado and calls ChaveViradaBO.viradaCompetencia.
 * exportarThread hands exportar to a SwingWorker; failures there are listed and end the progress
 * through registrarErro.
 */
package br.gov.sc.tce.esfinge.model.application.generico.remessa.core;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.RemessaControleArquivo;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.PacoteGerado;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ArquivoTexto;
import br.gov.sc.tce.esfinge.model.application.generico.GenericoBO;
import br.gov.sc.tce.esfinge.model.application.generico.arquivoTexto.ArquivoTextoBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpFactoryBO;
import br.gov.sc.tce.esfinge.model.application.generico.pacoteGerado.PacoteGeradoBO;
import br.gov.sc.tce.esfinge.model.application.generico.util.TXTUtilitario;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.chave.virada.ChaveViradaBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.config.Constants;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.swing.SwingWorker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class RemessaBO extends SfingeBusinessBO {

	/**
	 * Given to the log at the start of exportar, so the entries of that run carry this user.
	 */
	protected String usuario;
	/**
	 * Created after the superclass constructor has run, so it gets the session and unit passed to
	 * super. It collects the entries listed by exportar, gerarPacote, the copy helpers and
	 * registrarErro.
	 */
	private RemLogBO remLogBO = new RemLogBO(super.getSessionID(),
			super.getIdentificadorUnidadeGestora());
	private ArquivoTextoBO arquivoTextoBO = null;
	/**
	 * Created on demand by getCompetenciaBO. geraArqAdicionais reads this field directly, so it
	 * relies on copyArquivoTexto having created it earlier in gerarPacote.
	 */
	private CompetenciaBO competenciaBO = null;
	/**
	 * Unit acronym, looked up once in the constructor and used to build every folder path; it
	 * stays null if that lookup fails.
	 */
	private String siglaUG;
	/**
	 * Carries the factory from exportarThread to RemessaSwingWorker, which reads it when it is
	 * constructed.
	 */
	private ImpExpFactoryBO fabricaBOThread;

	/**
	 * Both names are copied from the texts folder only in competence 201206, under the sphere and
	 * unit type test in copyArquivosTextoSemBD.
	 */
	public final static String ARQUIVO_SALDO_CONTABIL_FONTE_RECURSO = "SaldoContabilFonteRecurso.txt";
	public final static String ARQUIVO_ESTORNO_LANCAMENTO_CONTABIL_PU = "EstornoLancamentoContabilPlanoUnico.txt";

	public RemessaBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID + "_REMESSA", identificadorUnidadeGestora);
		// Lookup errors are only printed, so the object is still built when siglaUG stays null.
		try {
			this.siglaUG = new UnidadeGestoraBO(super.getSessionID())
					.get(super.getIdentificadorUnidadeGestora())
					.getSiglaUnidade();
		} catch (SfingeApplicationException e) {
			e.printStackTrace();
		} catch (SfingeHibernateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Empties the remittance folder, then writes one intermediate file per configuration and
	 * returns the whole log list. A finding of error type 0, or any caught exception, marks the
	 * file as failed; other types are only logged. Record-level entries carry the 1-based record
	 * number and file-level ones carry -1, so the third record (i = 2) is logged as 3. The log is
	 * persisted with incluir once, after all files, and only then handed to the progress
	 * controller and finished.
	 */
	@SuppressWarnings("unchecked")
	public List exportar(ImpExpFactoryBO fabricaRemessaBO)
			throws SfingeBusinessException, HibernateException,
			SfingeHibernateException, SfingeApplicationException {
		String arquivoTXT = new String();
		List lstObjetos = new ArrayList();
		List lstRegistro = new ArrayList();
		List lstErro = new ArrayList();
		List lstNomeArquivo = new ArrayList();

		TXTUtilitario arq = new TXTUtilitario();
		boolean hasErro = false;
		RemessaControleArquivo remessaControleArquivo = RemessaControleArquivo
				.getInstance();

		// Removes files left by an earlier run so they are not packed with this one.
		limpaPasta(Constants.getPathRemessa(siglaUG));
		lstObjetos = fabricaRemessaBO.getExportacaoBO();
		this.remLogBO.setUsuario(usuario);
		// excluir runs once, before this run lists any entry.
		this.remLogBO.excluir();
		lstNomeArquivo.clear();

		RemessaLogUtil.iniciarProcesso();
		remessaControleArquivo.iniciar();
		// Progress counts one unit per configuration, and proximoRegistro advances it once per
		// record below.
		remessaControleArquivo.setTotalArquivos(lstObjetos.size());
		for (int iIndiceArquivo = 0; iIndiceArquivo < lstObjetos.size(); iIndiceArquivo++) {
			ImpExpConfigBO remessaBO = (ImpExpConfigBO) lstObjetos
					.get(iIndiceArquivo);
			arquivoTXT = remessaBO.getNomeArquivoIntermediario();
			// Reset for each file, so a failure in one file does not mark the next one.
			hasErro = false;
			lstNomeArquivo.add(arquivoTXT);
			
			RemessaLogUtil.iniciarArquivo(arquivoTXT);
			remessaControleArquivo.setNomeArquivo(arquivoTXT);
			try {
				// The same TXTUtilitario writes every file; this createFile pairs with the
				// closeFile at the end of this try block.
				arq.createFile(Constants.getPathRemessa(siglaUG), arquivoTXT);
				remessaBO.iniciar();
				lstRegistro = remessaBO.getListaRegistro();
				remessaControleArquivo
						.setTotalRegistros(lstRegistro.size());
				// lstErro is reused for every check and cleared before and after each one, so no
				// finding is logged twice.
				lstErro.clear();
				remessaBO.verificarRegraNegocioRem(lstErro);
				for (Iterator iter = lstErro.iterator(); iter.hasNext();) {
					SfingeBusinessException e = (SfingeBusinessException) iter
							.next();
					this.remLogBO.listaLog(e.getErrorCode(), e.getErrorType(),
							-1, arquivoTXT, e.getMessageParameters());
					// Only type 0 blocks the file; entries of other types are logged without
					// marking it.
					if (e.getErrorType() == 0)
						hasErro = true;
				}
				lstErro.clear();
				// Each record is checked and then written. A record with blocking findings is
				// still appended; only the file is marked failed.
				for (int i = 0; i < lstRegistro.size(); i++) {
					remessaControleArquivo
							.proximoRegistro();
					
					Object oBean = lstRegistro.get(i);
					try {
						remessaBO.verificarRegraNegocioRem(oBean, lstErro);
						for (Iterator iterErro = lstErro.iterator(); iterErro
								.hasNext();) {
							SfingeBusinessException e = (SfingeBusinessException) iterErro
									.next();
							this.remLogBO.listaLog(e.getErrorCode(), e
									.getErrorType(), i + 1, arquivoTXT, e
									.getMessageParameters());
							if (e.getErrorType() == 0)
								hasErro = true;
						}
						lstErro.clear();
						// Any exception while generating or appending a line is logged as type 0
						// with its record number, and the file is marked as failed.
						try {							
							arq.appendLine(remessaBO.gerarLinha(oBean));
						}catch (Exception e) {
							this.remLogBO.listaLog(50017L,
									0, i + 1, arquivoTXT, null);
							hasErro = true;
						}
					} catch (SfingeApplicationException e) {
						this.remLogBO.listaLog(e.getErrorCode(),
								0, i + 1, arquivoTXT, e
										.getMessageParameters());
						hasErro = true;
					} catch (SfingeHibernateException e) {
						this.remLogBO.listaLog(e.getErrorCode(),
								0, i + 1, arquivoTXT, e
										.getMessageParameters());
						hasErro = true;
					}

				}
				arq.closeFile();
			} catch (IOException ex) {
				this.remLogBO.listaLog(50016L,
						0, -1, arquivoTXT, null);
				hasErro = true;
			} catch (NumberFormatException ex) {
				this.remLogBO.listaLog(50017L,
						0, -1, arquivoTXT, null);
				hasErro = true;
			} catch (SfingeApplicationException ex) {
				this.remLogBO.listaLog(50017L,
						0, -1, arquivoTXT, null);
				hasErro = true;
			} catch (SfingeHibernateException ex) {
				this.remLogBO.listaLog(50017L,
						0, -1, arquivoTXT, null);
				hasErro = true;
			}
			// Each failed file gets a closing 50016 entry after its own findings.
			if (hasErro)
				this.remLogBO.listaLog(50016L,
						0, -1, arquivoTXT, null);
			
			RemessaLogUtil.finalizarArquivo(arquivoTXT);
		}
		// Persists the entries of every file in one call, before the controller receives them.
		this.remLogBO.incluir(remLogBO.getListaLog());
		remessaControleArquivo
				.setListaLog(remLogBO.getListaLog());
		remessaControleArquivo.finalizar();
		
		RemessaLogUtil.finalizarProcesso();
		
		
		return this.remLogBO.getListaLog();
	}


	/**
	 * Deletes every file under caminho and recurses into subfolders, which are themselves left in
	 * place. A missing path or a non-directory makes listFiles return null, and then nothing
	 * happens.
	 */
	private void limpaPasta(String caminho) {
		File file = new File(caminho);
		
		File[] files = file.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isFile()) {
					files[i].delete();
				} else {
					// The subfolder path is caminho followed directly by the entry name, so
					// caminho must end with a separator for the recursion to reach it.
					limpaPasta(caminho + files[i].getName());
				}
			}
		}
	}

	/**
	 * Runs the packaging steps in order, each only if no earlier one failed. Copying texts,
	 * writing extra files and zipping share code 50025; encryption lists 50023 and catches only
	 * runtime exceptions; signing lists 50024. Each failure lists one blocking entry with an empty
	 * file name. On success it clears the working folders, stores a PacoteGerado and returns the
	 * code from viradaCompetencia; after a failure it returns 50019.
	 */
	@SuppressWarnings("unused")
	public long gerarPacote() throws SfingeHibernateException,
			SfingeApplicationException, SfingeBusinessException {
		boolean hasErro = false;

		RemConfig remConfig = null;
		try {
			if (hasErro == false) {

				remConfig = new RemConfig(super.getSessionID(),
						super.getIdentificadorUnidadeGestora());
				// copyArquivoTexto runs first because it creates competenciaBO, which
				// geraArqAdicionais reads without the getter. Its application and Hibernate errors
				// reach the catch below as runtime exceptions.
				this.copyArquivoTexto();
				this.geraArqAdicionais(Constants.getPathRemessa(siglaUG));
				remConfig.criarZip(Constants
						.getPathRemessa(siglaUG), Constants
						.getPathRemessaZip(siglaUG));
			}
		} catch (Exception e) {
			this.remLogBO.listaLog(50025L,
					0, -1, "", null);
			hasErro = true;
		}

		try {
			if (hasErro == false)
				remConfig.criptografar();
		} catch (RuntimeException e) {
			this.remLogBO.listaLog(50023L,
					0, -1, "", null);
			hasErro = true;
		}

		try {
			if (hasErro == false)
				remConfig.gerarAssinaturaDigital();
		} catch (Exception e) {
			this.remLogBO.listaLog(
					50024L,
					0, -1, "", null);
			hasErro = true;
		}

		if ((hasErro == false)) {
			limpaPasta(Constants.getPathRemessa(siglaUG));
			limpaPasta(Constants.getPathTextos(siglaUG));
			// Removes the Textos subfolder after the clearing above; File.delete removes a
			// directory only when it is empty.
			new File(Constants
					.getPathRemessa(siglaUG)
					+ Constants.PATH_TEXTOS).delete();
		}
		if ((hasErro == false)) {
			PacoteGerado pacoteGerado = new PacoteGerado();
			Calendar calendar = Calendar.getInstance();
			pacoteGerado.setDataPacoteGerado(calendar.getTime());
			// If the competence lookup fails, the package is stored without a competence
			// identifier.
			try {
				pacoteGerado.setIdentificadorCompetencia(this
						.getCompetenciaBO().getControleCompetencia(
								super.getIdentificadorUnidadeGestora())
						.getCompetencia().getIdentificador());
			} catch (Exception e) {
			}

			pacoteGerado.setIdentificadorUnidadeGestora(super
					.getIdentificadorUnidadeGestora());
			PacoteGeradoBO pacoteGeradoBO = new PacoteGeradoBO(super
					.getSessionID(), super.getIdentificadorUnidadeGestora());
			pacoteGeradoBO.incluirPacoteGerado(pacoteGerado);
		}

		if ((hasErro == false)) {
			ChaveViradaBO c = new ChaveViradaBO(this.sessionID);
			try {
				return c.viradaCompetencia(super
						.getIdentificadorUnidadeGestora());
			} catch (HibernateException e) {
				throw new SfingeHibernateException(
						50025L, e);
			}
		}
		// Reached only when a packaging step failed.
		return 50019L;
	}

	/**
	 * Appends one INFO.TXT line describing the runtime and, in competence 201201 only, one
	 * CARGOFULL.TXT line per position. Both files are opened in append mode, so repeated calls add
	 * lines. Any exception is printed and swallowed, so gerarPacote still goes on to zipping.
	 */
	private void geraArqAdicionais(String dirPathRemessa) {
		try {

			String osname = System.getProperty("os.name");
			// Semicolons are stripped from each value because ';' separates the fields.
			osname = osname.replaceAll(";", "");
			String osarch = System.getProperty("os.arch");
			osarch = osarch.replaceAll(";", "");
			String osversion = System.getProperty("os.version");
			osversion = osversion.replaceAll(";", "");
			String javaversion = System.getProperty("java.version");
			javaversion = javaversion.replaceAll(";", "");


			String lineseparator = System.getProperty("line.separator");

			Runtime runtime = Runtime.getRuntime();
			long maxMemory = runtime.maxMemory();
			long allocatedMemory = runtime.totalMemory();
			long freeMemory = runtime.freeMemory();

			FileWriter fileDescricaoSO = new FileWriter(new File(dirPathRemessa
					+ System.getProperty("file.separator")
					+ "INFO.TXT"), true);

			// The fields are OS name, architecture, OS version and Java version, then the max,
			// total and free heap in bytes, then the fixed text 11.04.
			fileDescricaoSO.write(osname + ";" 
					+ osarch + ";" 
					+ osversion + ";" 
					+ javaversion + ";" 
					+ maxMemory + ";" 
					+ allocatedMemory + ";" 
					+ freeMemory + ";"
					+ "11.04" 
					+ lineseparator);
			fileDescricaoSO.close();

			// Reads the field rather than the getter; see competenciaBO.
			if (this.competenciaBO.getCompetenciaAtual().getNumeroCompetencia() == 201201) {

				GenericoBO genericoBO = new GenericoBO(this.getSessionID(), super.getIdentificadorUnidadeGestora());

				ArrayList cargos = new ArrayList();
				
				cargos = genericoBO.getLstCargo();

				FileWriter fileCargoFull = new FileWriter(new File(dirPathRemessa
						+ System.getProperty("file.separator")
						+ "CARGOFULL.TXT"), true);

				for (int i=0; i<cargos.size(); i++) {
					// Each row is a String array with at least 11 entries, and a null entry is
					// written as <NULL>.
					String [] cargo = (String [])cargos.get(i);

					// Only the code, name and period have ';' removed. The dates lose their
					// dashes, so 2012-01-31 becomes 20120131.
					String codigoCargo = (cargo[0]!=null)?cargo[0].replaceAll(";", ""):"<NULL>";
					String nomeCargo = (cargo[1]!=null)?cargo[1].replaceAll(";", ""):"<NULL>";
					String dataInicio = (cargo[2]!=null)?cargo[2].replaceAll("-", ""):"<NULL>";
					String dataFim = (cargo[3]!=null)?cargo[3].replaceAll("-", ""):"<NULL>";
					String quantidadeFixadaLei = (cargo[4]!=null)?cargo[4]:"<NULL>";
					String quantidadeVagasOcupadas = (cargo[5]!=null)?cargo[5]:"<NULL>"; 
					String cargaHoraria = (cargo[6]!=null)?cargo[6]:"<NULL>";
					String periodoCargaHoraria = (cargo[7]!=null)?cargo[7].replaceAll(";", ""):"<NULL>";
					String competencia = (cargo[8]!=null)?cargo[8]:"<NULL>";
					String codTipoCargo = (cargo[9]!=null)?cargo[9]:"<NULL>";
					String codigoTipoQuadroPessoal = (cargo[10]!=null)?cargo[10]:"<NULL>";

					// Written order differs from array order: type (9) and quadro (10) codes come
					// before competence (8), workload (6) and period (7).
					fileCargoFull.write(codigoCargo
							+ ";" + nomeCargo
							+ ";" + dataInicio
							+ ";" + dataFim
							+ ";" + quantidadeFixadaLei
							+ ";" + quantidadeVagasOcupadas
							+ ";" + codTipoCargo
							+ ";" + codigoTipoQuadroPessoal
							+ ";" + competencia
							+ ";" + cargaHoraria
							+ ";" + periodoCargaHoraria 		
							+ lineseparator);				}
				fileCargoFull.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("ERRO WSeO.java.log:" + e.getMessage());
		}
	}

	/**
	 * Creates the Textos subfolder inside the remittance folder, copies the fixed special files,
	 * then copies each text file registered for the released competence. Application and Hibernate
	 * errors are rethrown unchecked and business errors are only printed. An I/O error lists a
	 * type 1 entry naming the file and skips the files still in the list.
	 */
	private void copyArquivoTexto(){
		String nomeTXT = null;
		try {
			List list = this.getArquivoTextoBO().getArquivoTextoCompetencia(this.getCompetenciaBO().getCompetenciaLiberada());
			String newPath = Constants.getPathRemessa(new UnidadeGestoraBO(super.getSessionID()).get(super.getIdentificadorUnidadeGestora()).getSiglaUnidade()) + Constants.PATH_TEXTOS;
			String textosPath = Constants.getPathTextos(new UnidadeGestoraBO(super.getSessionID()).get(super.getIdentificadorUnidadeGestora()).getSiglaUnidade());
			File newDir = new File(newPath);
			// mkdir creates only the last path level; if the folder already exists, copying simply
			// goes on.
			newDir.mkdir();
			this.copyArquivosTextoSemBD(textosPath, newPath);
			for (Iterator iter = list.iterator(); iter.hasNext();) {
				ArquivoTexto at = (ArquivoTexto) iter.next();
				File file = new File(textosPath + at.getNomeArquivo());
				File dir = new File(newPath);
				// Set before copying so the catch can name the file that failed.
				nomeTXT = file.getName();
				copy(file,dir);
				file = null;
				dir = null;
			}			
		} catch (SfingeApplicationException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (SfingeHibernateException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (SfingeBusinessException e) {
			e.printStackTrace();
		} catch (IOException e) {
			this.remLogBO.listaLog(50028L, 1, -1, nomeTXT, null);
			e.printStackTrace();
		}
	} 
	
	/**
	 * Copies the two fixed files only for competence 201206, sphere type 2 and a unit type other
	 * than 5. Each copy has its own try, so a missing first file does not stop the second, and
	 * each failure lists a non-blocking type 1 entry.
	 */
	private void copyArquivosTextoSemBD(String textosPath, String newPath) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		String nomeTXT = "";
		IUnidadeGestora ug = super.getUnidadeGestora();
		ICompetencia comp = this.getCompetenciaBO().getCompetenciaLiberado();
		
		try {
			if (comp.getNumeroCompetencia() == 201206 && ug.getEnte().getTipoEsfera().getTipoEsfera() == 2L && ug.getTipoUnidade().getIdentificador() != 5) {
				File file = new File(textosPath + ARQUIVO_ESTORNO_LANCAMENTO_CONTABIL_PU);
				File dir = new File(newPath);
				nomeTXT = file.getName();
				copy(file,dir);
			}
		} catch (IOException e) {
			this.remLogBO.listaLog(50028L, 1, -1, nomeTXT, null);
			e.printStackTrace();
		}
		
		try {
			if (comp.getNumeroCompetencia() == 201206 && ug.getEnte().getTipoEsfera().getTipoEsfera() == 2L && ug.getTipoUnidade().getIdentificador() != 5) {
				File file = new File(textosPath + ARQUIVO_SALDO_CONTABIL_FONTE_RECURSO);
				File dir = new File(newPath);
				nomeTXT = file.getName();
				copy(file,dir);
			}
		} catch (IOException e) {
			this.remLogBO.listaLog(50028L, 1, -1, nomeTXT, null);
			e.printStackTrace();
		}   
}
	
	/**
	 * The destination name is built with the platform separator.
	 * Streams are closed only on success; an exception leaves them open.
	 */
	private void copy(File src, File dst) throws IOException {
		InputStream in = new FileInputStream(src);
		OutputStream out = new FileOutputStream(new StringBuilder().append(dst).append(File.separator).append(src.getName()).toString());

		byte[] buf = new byte[1024];
		int len;
		// Copies in 1024-byte chunks until end of stream. An existing destination file is
		// overwritten, and an empty source gives an empty copy.
		while ((len = in.read(buf)) > 0) {
			out.write(buf, 0, len);
		}
		in.close();
		out.close();
	}
	
	/**
	 * Created on first use and reused afterwards.
	 */
	private ArquivoTextoBO getArquivoTextoBO() {
		if (this.arquivoTextoBO == null) {
			this.arquivoTextoBO = new ArquivoTextoBO(this.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return this.arquivoTextoBO;
	}

	/**
	 * Created on first use and reused, so gerarPacote and its helpers share one instance.
	 */
	private CompetenciaBO getCompetenciaBO() throws SfingeHibernateException {
		if (this.competenciaBO == null) {
			this.competenciaBO = new CompetenciaBO(this.getSessionID(), super
					.getIdentificadorUnidadeGestora());
		}
		return this.competenciaBO;
	}

	/**
	 * The factory travels through a field because the anonymous worker and RemessaSwingWorker take
	 * no parameter. construct builds RemessaSwingWorker, whose constructor runs the whole export.
	 */
	protected void exportarThread(ImpExpFactoryBO fabricaBO) {
		this.fabricaBOThread = fabricaBO;
		SwingWorker worker = new SwingWorker() {
			public Object construct() {
				return new RemessaSwingWorker();
			}
		};
		worker.start();
	}

	/**
	 * All the work happens in the constructor. An exception is logged as a blocking entry after
	 * the findings so far, and the progress ends, so the status screen opens the log.
	 */
	class RemessaSwingWorker {
		public RemessaSwingWorker() {
			try {
				exportar(fabricaBOThread);
			} catch (SfingeBusinessException e) {
				e.printStackTrace();
				registrarErro(e.getErrorCode(), e.getMessageParameters());
			} catch (HibernateException e) {
				e.printStackTrace();
				// Plain Hibernate errors are logged under the fixed code 1304.
				registrarErro(1304L, null);
			} catch (SfingeHibernateException e) {
				e.printStackTrace();
				registrarErro(e.getErrorCode(), e.getMessageParameters());
			} catch (SfingeApplicationException e) {
				e.printStackTrace();
				registrarErro(e.getErrorCode(), e.getMessageParameters());
			}
		}
	}

	/**
	 * Lists a blocking entry with record -1 and an empty file name, then persists the whole log
	 * and hands it to the controller. A persistence failure is only printed, and finalizar still
	 * runs so the progress ends.
	 */
	private void registrarErro(long codigoErro, String[] parametros) {
		this.remLogBO.listaLog(codigoErro, 0, -1, "", parametros);
		try {
			this.remLogBO.incluir(remLogBO.getListaLog());
			RemessaControleArquivo.getInstance().setListaLog(remLogBO.getListaLog());
		} catch (Exception e) {
			e.printStackTrace();
		}
		RemessaControleArquivo.getInstance().finalizar();
	}
}
