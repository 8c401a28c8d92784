package br.gov.sc.tce.esfinge.generico.application;

import java.util.List;

/**
 * Classe que controla o progresso do processamento dos arquivos da remessa
 * e a mensagem de status correspondente.
 *
 */
public class RemessaControleArquivo {

	/**
	 * Shared singleton, created lazily with no synchronization.
	 */
	private static RemessaControleArquivo remControleArquivo = null;
	
	/**
	 * Cycled by getMensagem so that repeated polls show animated dots.
	 */
	private static final String[] PONTOS = new String[]{".","..","..."};
	
	private boolean isExportacaoFinalizada;
	
	private String mensagem = "";
	
	private List listaLog;
	
	private int totalArquivos;
	private String nomeArquivo = "";
	private int arquivoAtual;
	private int totalRegistros;
	private int registroAtual;
	private int contadorPontos;
	
	private RemessaControleArquivo(){
		
	}

	/**
	 * Retorna o Objeto RemessaControleArquivo.
	 * 
	 * @return RemessaControleArquivo
	 */
	public static RemessaControleArquivo getInstance() {
	
		if(remControleArquivo == null){
			remControleArquivo = new RemessaControleArquivo();
		}
		return remControleArquivo;
		
	}
	
	/**
	 * Assumir falso para a exportacao finalizada; 
	 * e zerar a String de mensagens.
	 * 
	 */
	public void iniciar(){
		
		this.isExportacaoFinalizada = false;
		
		// The log list is dropped on each start, so getListaLog returns null until setListaLog is
		// called.
		this.listaLog = null;
		
		this.nomeArquivo = "";
		
		this.mensagem = "";
		
		// registroAtual and totalRegistros are not reset here; setNomeArquivo sets registroAtual
		// back to zero when the next file begins.
		arquivoAtual = 0;
		totalArquivos = 0;
		
		contadorPontos = 0;
		
	}
	
	/**
	 * Finaliza a exportação. (Seta o atributo
	 * exportacaoFinalizada de false para true).
	 * 
	 *
	 */
	public void finalizar(){
		this.isExportacaoFinalizada = true;
	}

	/**
	 * Unlike finalizar, this clears the flag instead of setting it.
	 */
	public void finalizarDektop(){
		this.isExportacaoFinalizada = false;
	}
	
	/**
	 * @return Returns the isExportacaoFinalizada.
	 */
	public boolean isExportacaoFinalizada() {
		return isExportacaoFinalizada;
	}
	
	/**
	 * Ao ser invocado retorna a mensagem formatada do objeto
	 * Mensagem universal para todas as geraçoes de arquivo / informaçao passadas.
	 * 
	 */
	public String getMensagem() {
		
		StringBuffer sb = new StringBuffer();
		
		/** controle para mensagem: inicial do arquivo ou barra de status*/
		if(registroAtual == 0){
		
			/** mensagem inicial, com pontos que se alternam a cada chamada */
			sb.append("Carregando e validando regras gerais do arquivo \"").append(nomeArquivo)
				.append("\" aguarde ").append(PONTOS[contadorPontos++ % 3]);
			
		}else{
		
			/** porcentagem do processamento do arquivo
			 * formato:
			 * nomeArquivo [porcentagem%]: Validando registroAtual de totalRegistros registro(s).*/
			sb.append(this.nomeArquivo).append(" [").append(this.getPorcentagemArquivo())
			.append("%]: Validando ").append(registroAtual)
			.append(" de ").append(totalRegistros).append(" registro(s).");
		
		}
		
		return sb.toString();
		
	}

	/**
	 * Metodo para calcular a porcentagem de registros processados no arquivo atual
	 * @return int porcentagem
	 */
	private int getPorcentagemArquivo(){
	
		// Guards against division by zero when the record total is unknown or zero.
		if(totalRegistros <= 0)
			return 0;
		
		// Integer division truncates the result, for example 7 * 100 / 30 = 23. registroAtual *
		// 100 overflows an int beyond about 21 million records.
		return this.registroAtual * 100 / totalRegistros;
		
	}

	public List getListaLog() {
		return listaLog;
	}
	public void setListaLog(List listaLog) {
		this.listaLog = listaLog;
	}

	public void setTotalArquivos(int totalArquivos) {
		this.totalArquivos = totalArquivos;
	}

	/**
	 * Calling this both starts a new file, by counting it and resetting the record counter, and
	 * sets its name.
	 */
	public void setNomeArquivo(String nomeArquivo) {
		this.arquivoAtual++;
		this.registroAtual = 0;
		this.nomeArquivo = nomeArquivo;
	}

	/**
	 * Called once per record; the first call moves getMensagem from the loading text to the
	 * percentage text.
	 */
	public void proximoRegistro() {
		registroAtual++;
	}

	public void setTotalRegistros(int totalRegistros) {
		this.totalRegistros = totalRegistros;
	}

	
	
	
}
