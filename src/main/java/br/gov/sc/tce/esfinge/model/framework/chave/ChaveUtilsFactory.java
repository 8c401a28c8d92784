package br.gov.sc.tce.esfinge.model.framework.chave;

import br.gov.sc.tce.esfinge.model.framework.chave.desbloqueio.ChaveDesbloqueioUtils;
import br.gov.sc.tce.esfinge.model.framework.chave.firstRun.ChaveFirstRunUtils;
import br.gov.sc.tce.esfinge.model.framework.chave.instalacao.ChaveInstalacaoUtils;
import br.gov.sc.tce.esfinge.model.framework.chave.retorno.ChaveRetornoUtils;
import br.gov.sc.tce.esfinge.model.framework.chave.virada.ChaveViradaUtils;

/**
 * Esta classe tem o papel Factory de criar os objetos para validacoes das
 * chaves.
 * 
 */
public class ChaveUtilsFactory {

	/**
	 * Metodo para retornar o objeto factory de acordo com o parametro.
	 * 
	 * @param tipoChave
	 *            tipo de chave (3 instalacao, 1 virada, 2 desbloqueio,
	 *            4 retorno, 5 primeira execucao).
	 * @param chave
	 *            Objeto chave descriptografando.
	 * @return
	 * @throws ChaveException
	 */
	public static IChaveUtils getChaveUtils(int tipoChave, String[] chave) throws ChaveException {
		// Unsupported key types return null instead of throwing.
		if (tipoChave == 3) {
			return new ChaveInstalacaoUtils(chave);
		} else if (tipoChave == 1) {
			return new ChaveViradaUtils(chave);
		} else if (tipoChave == 2) {
			return new ChaveDesbloqueioUtils(chave);
		} else if (tipoChave == 4) {
			return new ChaveRetornoUtils(chave);
		}
		else if (tipoChave == 5) {
			return new ChaveFirstRunUtils(chave);
		}
		return null;
	}
}
