/*
 * Writes timing banners for a remittance run through LogManager and keeps the timestamps in static
 * fields shared by all callers. Calls must come in order: iniciarProcesso, then an
 * iniciarArquivo/finalizarArquivo pair for each file, then finalizarProcesso. Ending a file or the
 * process without its start leaves a null time and fails.
 */
package br.gov.sc.tce.esfinge.model.application.generico.remessa.core;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.model.framework.log.LogManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RemessaLogUtil {

	/**
	 * Elapsed milliseconds are formatted as a date, so only minutes and seconds within one hour
	 * show: 3 725 000 ms (1 h 2 min 5 s) prints 02:05.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");

	private static Date tempoInicioProcesso;
	private static Date tempoFimProcesso;
	private static Date tempoInicio;
	private static Date tempoFim;	
	private static long tempoResultado;
	
	public static void iniciarProcesso() {
		LogManager.logInfo("#########################################");
		LogManager.logInfo("INICIANDO PROCESSO DE GERACAO DE REMESSA");
		LogManager.logInfo("#########################################");
		
		// Clears the leftovers of an earlier run before recording the start.
		limparVariaveis();
		tempoInicioProcesso = Calendar.getInstance().getTime();
	}

	private static void limparVariaveis() {
		tempoInicioProcesso = null;
		tempoFimProcesso = null;
		tempoInicio = null;
		tempoFim = null;
		tempoResultado = 0;
	}
	
	public static void iniciarArquivo(String nomeArquivo) {
		tempoInicio = Calendar.getInstance().getTime();
		LogManager.logInfo("==================================");
		LogManager.logInfo("CRITICA DO ARQUIVO: " + nomeArquivo);
		LogManager.logInfo("INICIO: " + Util.formataDataHora(tempoInicio));
		LogManager.logInfo("==================================");
	}

	public static void finalizarArquivo(String nomeArquivo) {
		tempoFim = Calendar.getInstance().getTime();
		// Needs the tempoInicio set by iniciarArquivo for the same file.
		tempoResultado = tempoFim.getTime() - tempoInicio.getTime();		
		LogManager.logInfo("==================================");
		LogManager.logInfo("CRITICA DO ARQUIVO: " + nomeArquivo);
		LogManager.logInfo("FIM: " + Util.formataDataHora(tempoFim));
		LogManager.logInfo("TEMPO DE EXECUÇÃO DO ARQUIVO: " + sdf.format(new Date(tempoResultado)));
		LogManager.logInfo("==================================");
	}

	public static void finalizarProcesso() {
		tempoFimProcesso = Calendar.getInstance().getTime();
		LogManager.logInfo("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
		LogManager.logInfo("Tempo inicial do processo: " + Util.formataDataHora(tempoInicioProcesso));
		LogManager.logInfo("Tempo final do processo: " + Util.formataDataHora(tempoFimProcesso));
		LogManager.logInfo("Tempo de execução total: " + sdf.format(new Date(tempoFimProcesso.getTime()-tempoInicioProcesso.getTime())));
		LogManager.logInfo("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
		
		LogManager.logInfo("#####################################");
		LogManager.logInfo("FIM DO PROCESSO DE GERACAO DE REMESSA");
		LogManager.logInfo("#####################################");
		
		// Clears all times so the next run starts fresh; a later finalizarArquivo without
		// iniciarArquivo would fail on the null start.
		limparVariaveis();
	}	
	
}
