/*
 * Declares a PoderOrgao record, with its code, description and representative-unit text, and the
 * two table methods; it also holds two message codes, eight codes and a two-entry width array.
 */
package br.gov.sc.tce.esfinge.common.entidades.poderOrgao;

/**
 * IPoderOrgao.
 */
public interface IPoderOrgao {
	
	/*
	 * MENSAGENS REFERENTES A ERROS 
	 */
	static final long MSG_UNICIDADE_REGISTRO		 =  24100;
	static final long MSG_PODER_ORGAO_NAO_ENCONTRADO   =  24101;
	
	/* Códigos dos poderes/órgãos */
	static final int EXECUTIVO = 1;
	static final int LEGISLATIVO = 2;
	static final int JUDICIARIO = 3;
	static final int MUNICIPIO = 4;
	static final int TRIBUNAL_CONTAS = 5;
	static final int MINISTERIO_PUBLICO = 6;
	static final int ASSEMBLEIA_LEGISLATIVA = 7;
	static final int ESTADO = 8;
	
	/**
	 * Two entries, one for each of the two columns that PoderOrgao returns for its table.
	 */
	static final int TAMANHO_COLUNAS[] = {2000,8000};
	
	public int getCodigoPoderOrgao();
	public void setCodigoPoderOrgao(int pCodigoPoderOrgao);
	
	public String getDescricaoPoderOrgao();
	public void setDescricaoPoderOrgao(String pDescricaoPoderOrgao);
	
	public String getDescricaoUnidadeRepresentante();
	public void setDescricaoUnidadeRepresentante(String pDescricaoUnidadeRepresentante);
	
	public String[] getColumnNamesForTable();
	public String[] getValuesForTable();
}
