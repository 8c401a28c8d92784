package br.gov.sc.tce.esfinge.generico.application;

/**
 * Process-wide holder for the export state: a finished flag and a status message that the caller
 * sets.
 */
public class ExportacaoControleArquivo {
	
	private static ExportacaoControleArquivo expControleArquivo = null;
	
	private boolean isExportacaoFinalizada;
	
	private String mensagem;
	
	private ExportacaoControleArquivo(){
		
	}

	/**
	 * Retorna o Objeto ExportacaoControleArquivo.
	 * 
	 * @return ExportacaoControleArquivo
	 */
	public static ExportacaoControleArquivo getInstance() {
	
		// Lazy creation without synchronization, so two threads that call this at the same moment
		// could each build their own instance.
		if(expControleArquivo == null){
			expControleArquivo = new ExportacaoControleArquivo();
		}
		return expControleArquivo;
		
	}
	
	/**
	 * Assumir falso para a exportacao finalizada; 
	 * e zerar a String de mensagens.
	 * 
	 */
	public void iniciar(){
		
		// Must be called before each export, because the single instance keeps the flag and the
		// message left by the previous run.
		this.isExportacaoFinalizada = false;
		
		this.setMensagem("");
		
	}
	
	/**
	 * Finaliza a exportação. (Seta o atributo
	 * exportacaoFinalizada de false para true).
	 * 
	 *
	 */
	public void finalizar(){
		
		// Once set, the flag stays true until iniciar is called again.
		this.isExportacaoFinalizada = true;

	}

	/**
	 * @return Returns the isExportacaoFinalizada.
	 */
	public boolean isExportacaoFinalizada() {
		return isExportacaoFinalizada;

	}
	
	/**
	 * @return Returns the mensagem.
	 */
	public String getMensagem() {
		return mensagem;
	}

	/**
	 * @param argMensagem The mensagem to set.
	 */
	public void setMensagem(String argMensagem) {
		
		this.mensagem = argMensagem;
	
	}
	
}
