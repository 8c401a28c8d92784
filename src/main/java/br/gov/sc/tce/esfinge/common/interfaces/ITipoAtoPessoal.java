package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

/**
 * Personnel act codes, numbered 1 to 16 with no gaps.
 */
public interface ITipoAtoPessoal {
	/**
	 * These constants are long but the code accessors take int. Passing a constant to
	 * setCodigoTipoAtoPessoal therefore needs an explicit cast, which silently truncates values
	 * beyond the int range.
	 */
	public static final long ADMISSAO = 1;
	public static final long CONTRATACAO_TEMPORARIA = 2;
	public static final long EXONERACAO = 3;
	public static final long DEMISSAO = 4;
	public static final long DISPENSA = 5;
	public static final long APOSENTADORIA_REFORMA_TRANSFERENCIA = 6;
	public static final long FALECIMENTO = 7;
	public static final long REINTEGRACAO = 8;
	public static final long READMISSAO = 9;
	public static final long REVERSAO_APOSENTADORIA = 10;
	public static final long AFASTAMENTO_LICENCA = 11;
	public static final long AFASTAMENTO_DISPOSICAO = 12;
	public static final long PENSAO = 13;
	public static final long ALTERACAO_APOSENTADORIA = 14;
	public static final long REENQUADRAMENTO = 15;
	public static final long DESLIGAMENTO = 16;

	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a violação de uma
	 * restrição de unicidade da Tabela.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 25400;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a não existência
	 * do registro que se deseja acessar.
	 */
	public static final long MSG_TIPO_ATO_PESSOAL_NAO_ENCONTRADO = 1031;
	
	/**
	 * Returns an int, so comparing it with the long constants widens it implicitly.
	 */
	public int getCodigoTipoAtoPessoal();

	public void setCodigoTipoAtoPessoal(int codigoTipoAtoPessoal);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);

	public String getDescricaoTipoAtoPessoal();

	public void setDescricaoTipoAtoPessoal(String descricaoTipoAtoPessoal);

	public long getId();

	public void setId(long id);

	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
}
