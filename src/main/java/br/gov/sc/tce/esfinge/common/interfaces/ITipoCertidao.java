package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

/**
 * Certificate types, coded 1 to 15 and then 99 for all other certificates.
 */
public interface ITipoCertidao {
	public static final long INSS = 1;
	public static final long FAZENDA_FEDERAL_DIVIDA_ATIVA = 2;
	public static final long FAZENDA_FEDERAL_TRIBUTOS_CONTRIBUICOES = 3;
	public static final long FAZENDA_ESTADUAL = 4;
	public static final long FAZENDA_MUNICIPAL = 5;
	public static final long FGTS = 6;
	public static final long ORGAO_ESTADUAL_ADMINISTRACAO_MATERIAIS = 7;
	public static final long CASAN = 8;
	public static final long CELESC = 9;
	public static final long IPESC = 10;
	public static final long CIASC = 11;
	public static final long IOESC = 12;
	public static final long COHAB = 13;
	public static final long EPAGRI = 14;
	public static final long CIDASC = 15;	
	/**
	 * Kept well above the sequential codes so that new ones can be added before it.
	 */
	public static final long OUTRAS_CERTIDOES = 99;

	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a violação de uma
	 * restrição de unicidade da Tabela.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 26800;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a não existência
	 * do registro que se deseja acessar.
	 */
	public static final long MSG_REGISTRO_NAO_ENCONTRADO = 1026;	
	
	public long getCodigoTipoCertidao();

	public void setCodigoTipoCertidao(long codigoTipoCertidao);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);

	public String getDescricaoTipoCertidao();

	public void setDescricaoTipoCertidao(String descricaoTipoCertidao);

	public long getId();

	public void setId(long id);
	
	public String[] getColumnNamesForTable();
	
	public String[] getValuesForTable();
}
