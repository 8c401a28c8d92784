package br.gov.sc.tce.esfinge.model.application.generico.importacao.core;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.generico.application.ImpControleArquivo;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpFactoryBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.Precedencia;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.PrecedenciaArquivosBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;
import br.gov.sc.tce.esfinge.model.application.generico.util.TXTUtilitario;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.config.Constants;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.messages.MessageBO;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.hibernate.HibernateException;

/**
 * Responsável por importar informações de arquivos lidos através das classes
 * filhas de IImpConfigBO
 * 
 */
public class ImportacaoBO extends SfingeBusinessBO {

	/**
	 * Lista da configuração
	 */
	private List lstConfig;

	/**
	 * Usuário que está efetuando a importação
	 */
	protected String usuario;

	/**
	 * Nome do arquivo TXT utilizado na importação
	 */
	private String arquivoTXT;

	/**
	 * Sigla do Orgão Gestor do Arquivo
	 */
	private String siglaUG;

	/**
	 * Precedência dos Arquivos a serem importados
	 */
	private PrecedenciaArquivosBO precedenciaArquivos;

	/**
	 * Gerencia o LOG
	 */
	private ImpLogBO impLogBO;

	/**
	 * Lista de SfingeBusinessException para acumular erros
	 */
	private List lstErro;

	private Map listaQuantidadeLinhaArq = new HashMap(); 

	private int countRegistro = 0;

	private Map listaRegistroInseridos = new HashMap();

	/**
	 * Quantidade de caracteres esperados pela configuração para garantir que a
	 * linha está OK
	 */
	private int tamanhoLinhaConfig = -1;

	/**
	 * Constrói a classe definindo qual será o motor do Hibernate
	 * @param sessionID identificador da conexão do usuário
	 * @param identificadorUnidadeGestora identificador da unidade gestora logada
	 */
	public ImportacaoBO(String sessionID, int identificadorUnidadeGestora) {
		// The "_IMPORTACAO" suffix gives the import its own session identifier, separate from the
		// caller's sessionID.
		super(new StringBuffer(String.valueOf(sessionID)).append("_IMPORTACAO").toString(), identificadorUnidadeGestora);
	}

	/**
	 * Constrói a classe definindo qual será o motor do Hibernate
	 * 
	 * @param sessionID
	 * @param extraSessionID
	 * @param identificadorUnidadeGestora
	 */
	public ImportacaoBO(String sessionID, String extraSessionID, int identificadorUnidadeGestora) {
		super(new StringBuffer(String.valueOf(sessionID)).append(extraSessionID).toString(),identificadorUnidadeGestora);
	}

	/**
	 * Realiza o Processo de importação em todos os arquivos, gerenciando a
	 * gravação do LOG de processo e dos próprios arquivos.
	 * 
	 * @param fabricaImportacaoBO
	 * @throws SfingeBusinessException
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public void importar(ImpExpFactoryBO fabricaImportacaoBO) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		// An empty path makes the full overload fall back to Constants.getPathImportacao for the
		// logged unit. false means processed files are deleted afterwards.
		importar(fabricaImportacaoBO, new String(), false);
	}

	/**
	 * Realiza o Processo de importação em todos os arquivos, gerenciando a
	 * gravação do LOG de processo e dos próprios arquivos.
	 * 
	 * @param fabricaImportacaoBO
	 * @param caminhoImp
	 * @param ehTeste
	 * @throws SfingeBusinessException
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	@SuppressWarnings("unchecked")
	public void importar(ImpExpFactoryBO fabricaImportacaoBO, String caminhoImp, boolean ehTeste) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		// Objeto que será efetivamente trabalhado
		Object oBean;
		// Nova Linha que será enviada ao objeto conforme configuração
		String linha;
		// Utilitário do arquivo(lê, separa, instancia)
		TXTUtilitario arq;
		// Sinaliza se houver erro
		boolean hasErro;
		// Sinaliza se houver erro
		boolean hasErroLinha;
		// Contadores de linhas
		int qtd = 0;

		List lstPrecedencia = new ArrayList();

		// This only loads message 1 through MessageBO. Any failure is ignored and does not stop
		// the import.
		try {
			MessageBO mensagemBO = new MessageBO(super.getSessionID());
			mensagemBO.getMessage(1L);
			mensagemBO = null;
		} catch (Exception e) {
		}

		// Carregando o Orgão Gestor do arquivo
		siglaUG = new UnidadeGestoraBO(super.getSessionID()).get(super.getIdentificadorUnidadeGestora()).getSiglaUnidade();

		// Criando objeto de log
		impLogBO = new ImpLogBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());

		// Criando objeto de precedência de arquivos
		precedenciaArquivos = new PrecedenciaArquivosBO();

		// Object de consistência
		lstErro = new ArrayList();

		// Obtendo o path do arquivo
		if (caminhoImp.equals(""))
			caminhoImp = Constants.getPathImportacao(siglaUG);

		// The order of lstPrecedencia decides the order in which files are imported.
		lstPrecedencia = fabricaImportacaoBO.getImportacaoBO(precedenciaArquivos
				.carregarArquivos(caminhoImp));

		// Limpando o histórico de log da unidade gestora que está logada
		impLogBO.setUsuario(usuario);
		try {
			ImpControleArquivo.setNomeArquivo("Limpando log");
			// The unit's previous log is deleted before any file is read. An error here aborts the
			// whole import.
			impLogBO.excluir();
		} catch (HibernateException e) {
			throw new SfingeHibernateException(50000L, e);
		} catch (SfingeHibernateException e) {
			throw e;
		} catch (SfingeApplicationException e) {
			throw e;
		}

		
		//Garantindo que o objeto utilizado anteriormente seja limpo
		System.runFinalization();
		System.gc();
		
		// Lendo todos os arquivos encontrados
		Precedencia precedencia;
		IImpConfigBO importacaoBO;

		for (int i = 0; i < lstPrecedencia.size(); i++) {
			// Carrega o nome do arquivo, conforme a precedência
			precedencia = (Precedencia) lstPrecedencia.get(i);
			importacaoBO = precedencia.getImportacaoConfigBO();
			hasErro = false;
			hasErroLinha = false;
			// Nome do arquivo
			arquivoTXT = precedencia.getNomeArquivo();
			ImpControleArquivo.setNomeArquivo(arquivoTXT);
			
			// Zerando o valor da quantidade da configuração para verificar se a
			// linha é diferente do esperado ao invés de zerar a cada linha
			tamanhoLinhaConfig = -1;

			// Iniciando a leitura do arquivo atual
			try {
				// Abrindo o arquivo
				arq = new TXTUtilitario(new File(caminhoImp +arquivoTXT));
			
				importacaoBO.iniciar();
				lstConfig = importacaoBO.getListaConfig();
				lstErro.clear();
				// Quantidade de linhas
				qtd = arq.qtdLinha();
				arq.fechar();
				// This is keyed by file name. Together with listaRegistroInseridos, it allows the
				// lines read and the records inserted to be compared per file.
				listaQuantidadeLinhaArq.put(arquivoTXT, new Integer(qtd));
				
				// Abrindo o arquivo
				arq = new TXTUtilitario(new File(caminhoImp + arquivoTXT));
				Map mapCarregado;
				while (arq.hasLinhas()) {
					oBean = null;
					// Obtendo a linha do TXT
					linha = arq.lerLinha();
					// Identificação
					String identificacao = new String();
					// Carregando o objeto
					mapCarregado = new HashMap();

					// ****** INICIA O PREENCHIMENTO DO BEAN **********//
					lstErro.clear();
					hasErroLinha = false;
					 

					// Inicia a transação do Hibernate
					
					ImpControleArquivo.setNomeArquivo(
						new StringBuffer(String.valueOf(arquivoTXT))
						.append(" [").append(Math.round(arq.getLinhaAtual() * 100 / qtd)).append("%]")
						.append(": Importando ")
						.append(arq.getLinhaAtual()).append(" de ").append(qtd).append(" registro(s).").toString());

					super.startEsfingeTransaction();
					
					try { 	
						 		
						// A line whose length differs from the sum of the configured field sizes
						// is logged as 50027 and skipped. identificacao is still empty here
						// because it is built only after this check.
						if (!verificaTamanhoLinha(linha)) {
							impLogBO.listaLog(50027L, 0, arq.getLinhaAtual(), arquivoTXT, identificacao);
							super.rollbackEsfingeTransaction();
							super.closeHibernateSession();
							hasErro = true;
							continue;
						}

						// Gerar o Identificador
						identificacao = gerarIdentificador(linha);
						
						// Carrega o Map com o nome do atributo e valor
						mapCarregado = carregarMap(linha, lstErro);
						
						// Verificação da consistência
						for (Object item : lstErro) {
							SfingeBusinessException e = (SfingeBusinessException) item;
							impLogBO.listaLog(e, arq.getLinhaAtual(), arquivoTXT, identificacao);
							// Only errors of type 0 block the line. Errors of any other type are
							// logged and the line still continues to the next step.
							if (e.getErrorType() == 0) {
								hasErroLinha = true;
								hasErro = true;
							}
						}
						
						// Se tiver erro, para o processo.
						if (hasErroLinha) {
							super.rollbackEsfingeTransaction();
							super.closeHibernateSession();
							continue;
						}	
						
						lstErro.clear();
						// lstErro is cleared before each step, so every step's errors are logged
						// exactly once.
						oBean = importacaoBO.gerarBean(mapCarregado, lstErro);
						// Verificação da consistência
						for (Object item : lstErro) {
							SfingeBusinessException e = (SfingeBusinessException) item;
							impLogBO.listaLog(e, arq.getLinhaAtual(), arquivoTXT, identificacao);
							if (e.getErrorType() == 0) {
								hasErroLinha = true;
								hasErro = true;
							}
						}
						
						if (hasErroLinha) {
							super.rollbackEsfingeTransaction();
							super.closeHibernateSession();
							continue;
						}
						
						lstErro.clear();
						importacaoBO.verificarRegraNegocioImp(oBean, lstErro);
						for (Object item : lstErro) {
							SfingeBusinessException e = (SfingeBusinessException) item;
							e.printStackTrace();
							impLogBO.listaLog(e, arq.getLinhaAtual(), arquivoTXT, identificacao);
							if (e.getErrorType() == 0) {
								hasErroLinha = true;
								hasErro = true;
							}
						}
						
						if (hasErroLinha) {
							super.rollbackEsfingeTransaction();
							super.closeHibernateSession();
							continue;
						}
						
						// Validando chave única
						importacaoBO.verificarChaveUnica(oBean);
						
						importacaoBO.incluir(oBean);
						
						// Each line is committed on its own, so a failing line does not undo lines
						// already inserted.
						super.commitEsfingeTransaction();
						
						// Se houver sessão aberta então fecha a sessão
						super.closeHibernateSession();
						// This counts only lines that reached the commit. It is compared below
						// with the file's line count.
						countRegistro ++;
					} catch (SfingeUniqueKeyException ex) {
						super.rollbackEsfingeTransaction();
						super.closeHibernateSession();
						System.err.println(String.valueOf(arq.getLinhaAtual()) + " " + arquivoTXT	+ ": " + linha);
						ex.printStackTrace();
						// Retornando a mensagem ao usuário
						impLogBO.listaLog(ex.getErrorCode(), ex.getErrorType(), arq.getLinhaAtual(), arquivoTXT, identificacao);
						hasErro = true;
						continue;
					} catch (ImpExpException ex) {
						super.rollbackEsfingeTransaction();
						super.closeHibernateSession();
						ex.printStackTrace();
						// Retornando a mensagem ao usuário
						impLogBO.listaLog(ex.getErrorCode(), ex.getErrorType(), arq.getLinhaAtual(), arquivoTXT, identificacao);
						hasErro = true;
						continue;
					} catch (SfingeBusinessException ex) {
						super.rollbackEsfingeTransaction();
						super.closeHibernateSession();
						// Retornando a mensagem ao usuário
						impLogBO.listaLog(ex.getErrorCode(), ex.getMessageParameters(), ex.getErrorType(), arq.getLinhaAtual(), arquivoTXT, identificacao);
						hasErro = true;
						// O erro 50029 interrompe a leitura do arquivo atual
						if (ex.getErrorCode() == 50029L) {
							// Error 50029 stops reading the current file. Processing still goes on
							// with the next file in precedence order.
							break;
						}
						continue;
					} catch (SfingeApplicationException e) {
						super.rollbackEsfingeTransaction();
						super.closeHibernateSession();
						// Imprime a linha lida para mostrar o problema
						System.err.println(String.valueOf(arq.getLinhaAtual()) + " " + arquivoTXT	+ ": " + linha);
						impLogBO.listaLog(e.getErrorCode(), e.getMessageParameters(), 0, arq.getLinhaAtual(), arquivoTXT, identificacao);
						hasErro = true;
						continue;
					} catch (SfingeHibernateException e) {
						super.rollbackEsfingeTransaction();
						super.closeHibernateSession();
						e.printStackTrace();
						impLogBO.listaLog(e.getErrorCode(), 0, arq.getLinhaAtual(), arquivoTXT, identificacao);
						hasErro = true;
						continue;
					} catch (HibernateException e) {
						// Imprime a linha lida para mostrar o problema
						System.err.println(String.valueOf(arq.getLinhaAtual()) + " " + arquivoTXT
								+ ": " + linha);
						e.printStackTrace();
						// The transaction is rolled back and the session closed here before the
						// line is logged with the generic code 1304.
						super.rollbackEsfingeTransaction();
						// Retornando a mensagem ao usuário
						impLogBO.listaLog(1304L, 0, arq.getLinhaAtual(), arquivoTXT, identificacao);
						// Se houver sessão aberta então fecha a sessão
						super.closeHibernateSession();
						hasErro = true;
						continue;
					} catch (Exception e) {
						// Imprime a linha lida para mostrar o problema
						System.err.println(String.valueOf(arq.getLinhaAtual()) + " " + arquivoTXT + ": " + linha);
						e.printStackTrace();
						// Retornando a mensagem ao usuário
						// Escreve erro interno da aplicação
						impLogBO.listaLog(1304L, 0, arq.getLinhaAtual(), arquivoTXT, identificacao);
						hasErro = true;
						continue;
					}
					
				}
				arq.fechar();
				importacaoBO.finalizar();

				if (!hasErro)
					impLogBO.listaLog(50001L, 99, -1, arquivoTXT, "");

			} catch (Exception e) {
				e.printStackTrace();
			}

			// Inclui mensagens no LOG
			try {
				// Log entries are saved and cleared after each file, so one file's messages are
				// not carried into the next.
				if (impLogBO.getListaLog().size() > 0) {
					impLogBO.incluir(impLogBO.getListaLog());
					impLogBO.limparListaLog();
				}
			} catch (Exception e) {
			}
			// The count is stored under the file name and reset to 0 for the next file.
			listaRegistroInseridos.put(arquivoTXT, new Integer(countRegistro));
			countRegistro = 0;
			
		}

		// Se não for teste apaga os arquivos processados
		if (!ehTeste)
			apagaArquivo(caminhoImp);
		
		ImpControleArquivo.setNomeArquivo("FIM");

		// TODO Remover
		Set listakeyArq = listaQuantidadeLinhaArq.keySet();
		Iterator iter = listakeyArq.iterator();
		while (iter.hasNext()){
			String element = (String)iter.next();
			// Compares, per file, the lines read with the records committed, and prints OK or
			// ERROR.
			if (((Integer)listaQuantidadeLinhaArq.get(element)).intValue()== ((Integer)listaRegistroInseridos.get(element)).intValue())
				// TODO Remover
				System.out.println(element + " = " + listaQuantidadeLinhaArq.get(element) + " = " + listaRegistroInseridos.get(element) + " OK");
			else
				System.out.println("ERROR --> " + element + " = " + listaQuantidadeLinhaArq.get(element) + "| Linhas Inseridas = " + listaRegistroInseridos.get(element));
			}
		
		}

	/**
	 * Carrega o Objeto conforme a configuração gerada através do método da
	 * classe abstrata
	 * 
	 * @param linha
	 * @param lstErro
	 * @return
	 * @throws ImpExpException
	 */
	private Map carregarMap(String linha, List lstErro) throws ImpExpException {

		// Carregando o Map com os valores
		Map map = new HashMap();

		// Posição individual de cada atributo
		int posicao = 0;
		// Carregando a lista chave com os valores retirados da linha
		ImpExpConfig config;
		String valor;
		Iterator iter = lstConfig.iterator();
		while (iter.hasNext()) {
			config = (ImpExpConfig) iter.next();
			// Obtendo o valor da linha
			valor = linha.substring(posicao, posicao + config.getTamanho());
			// Consistindo o Valor
			ImpConsisteUtil.consisteValores(config, valor, lstErro);
			// Colocando o valor do atributo no Map
			map.put(config.getNome(), valor);

			// Avançando para a posição do próximo atributo
			posicao += config.getTamanho();
		}

		return map;
	}

	/**
	 * Gera o identificador da linha para objetivo de LOG
	 * 
	 * @param linha
	 * @return
	 * @throws ImpExpException
	 */
	private String gerarIdentificador(String linha) throws ImpExpException {
		// Identificador montado a partir dos atributos de identificação
		StringBuffer ret = new StringBuffer();

		// Posição individual de cada atributo
		int posicao = 0;
		// Carregando a lista chave com os valores retirados da linha
		ImpExpConfig config;
		Iterator iter = lstConfig.iterator();
		while (iter.hasNext()) {
			config = (ImpExpConfig) iter.next();
			// O atributo faz parte do identificador
			if (config.isIdentificacao()) {
				// Obtendo o valor da linha
				String valor = linha.substring(posicao, posicao
						+ config.getTamanho());
				ret.append(new StringBuffer(valor).append("/").toString());
			}
			// Avançando para a posição do próximo atributo
			posicao += config.getTamanho();
		}

		try {
			// This drops the trailing "/" added after each identifying field, so "12/AB/" becomes
			// "12/AB". With no identifying fields, length() - 1 is -1, substring throws, and an
			// empty identifier is returned.
			return ret.substring(0, ret.length() - 1).trim();
		} catch (Exception e) {
			ret = new StringBuffer();
		}
		return ret.toString();
	}

	/**
	 * Verifica se a linha do arquivo está de acordo com a mesma da configuração
	 * do arquivo
	 * 
	 * @param linha
	 * @return
	 * @throws ImpExpException
	 */
	private boolean verificaTamanhoLinha(String linha) throws ImpExpException {
		// -1 means "not yet computed". It is reset for every file, so the sum is computed once per
		// file, from that file's configuration. Example: field sizes 4, 10 and 2 give 16.
		if (tamanhoLinhaConfig == -1) {
			tamanhoLinhaConfig = 0;
			// Somando o tamanho de cada atributo da configuração
			ImpExpConfig config;
			Iterator iter = lstConfig.iterator();
			while (iter.hasNext()) {
				config = (ImpExpConfig) iter.next();
				tamanhoLinhaConfig += config.getTamanho();
			}
		}

		if (tamanhoLinhaConfig == linha.length())
			return true;
		else
			return false;
	}

	/**
	 * Método para apagar os arquivos de um diretório.
	 * 
	 * @param path
	 *            Caminho físico no disco da máquina do diretório cujos
	 *            arquivos devem ser apagados.
	 */
	protected void apagaArquivo(String path) {
		File dir = new File(path);
		File[] files = dir.listFiles();

		// listFiles returns null when path is not an existing directory, so path must name a
		// directory here.
		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			file.delete();
		}

		dir = null;
		files = null;

	}

	/**
	 * @return usuario
	 */
	public String getUsuario() {
		return usuario;
	}

	/**
	 * @param usuario
	 *            A ser configurado
	 */
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	/**
	 * @return ImpLogBO
	 */
	public ImpLogBO getImpLogBO() {
		return impLogBO;
	}

	/**
	 * @param impLogBO
	 *            A ser configurado
	 */
	public void setImpLogBO(ImpLogBO impLogBO) {
		this.impLogBO = impLogBO;
	}

	/**
	 * @return lstErro
	 */
	public List getLstErro() {
		return lstErro;
	}

	/**
	 * @param lstErro
	 *            A ser configurado
	 */
	public void setLstErro(List lstErro) {
		this.lstErro = lstErro;
	}
}
