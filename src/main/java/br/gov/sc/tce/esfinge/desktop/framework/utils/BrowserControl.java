package br.gov.sc.tce.esfinge.desktop.framework.utils;

import java.io.IOException;

/**
 * Abre um endereço no navegador da máquina: no Windows pelo url.dll, nos demais sistemas pelo
 * navegador padrão (x-www-browser do Debian, ou xdg-open).
 */
public class BrowserControl {

	private static final String WIN_ID = "Windows";

	private static final String WIN_PATH = "rundll32";

	private static final String WIN_FLAG = "url.dll,FileProtocolHandler";

	private static final String UNIX_PATH = "x-www-browser";

	private static final String UNIX_OPEN = "xdg-open";

	/**
	 * Mostra o endereço no navegador.
	 * @param url endereço completo, iniciando por "http://" ou "file://"
	 */
	public static void displayURL(String url) {
		try {
			if (isWindowsPlatform()) {
				// The array form passes the address as one argument, with no shell parsing of its
				// characters.
				Runtime.getRuntime().exec(new String[] { WIN_PATH, WIN_FLAG, url });
			} else {
				try {
					Runtime.getRuntime().exec(new String[] { UNIX_PATH, url });
				} catch (IOException e) {
					// Reached when x-www-browser cannot be started.
					Runtime.getRuntime().exec(new String[] { UNIX_OPEN, url });
				}
			}
		} catch (IOException x) {
			// Failures are only logged; callers get no signal.
			System.err.println("Não foi possível abrir o navegador para " + url);
			x.printStackTrace();
		}
	}

	private static boolean isWindowsPlatform() {
		String os = System.getProperty("os.name");
		// Matches every os.name starting with "Windows"; a missing property counts as not Windows.
		return os != null && os.startsWith(WIN_ID);
	}
}
