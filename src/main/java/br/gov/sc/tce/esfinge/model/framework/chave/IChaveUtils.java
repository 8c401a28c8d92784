/*
 * Shared contract for decrypted-key parsers: fixed error messages, int codes naming the operation
 * a key serves, and accessors for the key, its unit and its key type built from the key's fields.
 */
package br.gov.sc.tce.esfinge.model.framework.chave;

import br.gov.sc.tce.esfinge.common.entidades.chave.Chave;
import br.gov.sc.tce.esfinge.common.entidades.tipoChave.TipoChave;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;

public interface IChaveUtils {
	public static final String MSG_ERRO_FORMATO = "Chave Inv\u00e1lida";
	public static final String MSG_ERRO_FUNCTION_CHAVE = "Chave Inv\u00e1lida para essa funcionalidade";

	public static final String FUNCTION_ESFINGE_INSTALACAO_CIUG = "FRAMEWORK_CADASTRO_UG";

	/**
	 * Function codes are plain ints; the unlock business object passes the literal 2 to the
	 * factory, the value of the unlock constant below.
	 */
	public static final int FUNCTION_VIRADA_COMPETENCIA = 1;
	public static final int FUNCTION_DESBLOQUEIO_VIRADA_COMPETENCIA = 2;
	public static final int FUNCTION_INSTALACAO_CI_UG = 3;
	public static final int FUNCTION_RETORNO_COMPETENCIA = 4;
	public static final int FUNCTION_FIRST_RUN = 5;
	public static final int FUNCTION_DESINSTALACAO_CI_UG = 6;

	public IUnidadeGestora getUnidadeGestora();

	public Chave getIChave();

	public TipoChave getTipoChave();

}
