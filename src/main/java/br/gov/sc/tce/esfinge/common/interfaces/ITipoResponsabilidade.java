/*
 * Contract for a responsibility type record: an id, an int code, a description, activation and
 * deactivation dates, and table value and column-name arrays, with fixed code constants and two
 * message numbers.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoResponsabilidade {
	// Atenção: Esses ids não deveriam ser usados.
	// Não faça hardcode no id, ou seja, não faça algo assim:
	// getTipoResponsabilidadeDAO().findByID(ITipoResponsabilidade.CHEFE_EXECUTIVO)
	// Faça apenas
	// getTipoResponsabilidadeDAO().findByID(id)

	public static final long CHEFE_EXECUTIVO = 1;

	public static final long PRESIDENTE_LEGISLATIVO = 2;

	public static final long MEMBRO_MESA_DIRETORIA = 3;

	public static final long PRESIDENTE_TRIBUNAL = 4;

	public static final long MEMBRO_CONSELHO_ADM = 5;

	public static final long CHEFE_MINISTERIO_PUBLICO = 6;

	public static final long ADMINISTRACAO_FINANCEIRA = 7;

	public static final long CONTROLE_INTERNO = 8;

	/**
	 * The codes run 1 to 8 and then jump to 99, so no value from 9 to 98 is defined here.
	 */
	public static final long OUTRAS_AUTORIDADES = 99;

	public static final long MSG_ERRO_UNICIDADE = 23400;

	public static final long MSG_TIPO_RESPONSABILIDADE_NAO_ENCONTRADO = 23401;

	Date getDataAtivacao();

	void setDataAtivacao(Date dataAtivacao);

	Date getDataDesativacao();

	void setDataDesativacao(Date dataDesativacao);

	String getDescricaoTipoResponsabilidade();

	void setDescricaoTipoResponsabilidade(String descricaoTipoResponsabilidade);

	long getId();

	void setId(long id);

	/**
	 * The code is int while the constants above are long, so storing a constant through the setter
	 * requires a cast.
	 */
	int getCodigoTipoResponsabilidade();

	void setCodigoTipoResponsabilidade(int codigoTipoResponsabilidade);

	String[] getColumnNamesForTable();

	String[] getValuesForTable();
}
