/*
 * Declares a supporting-document type record whose code, unlike most sibling interfaces, is a
 * long, so it matches the seven long TIPO_ constants (1 to 7) without widening. It also carries
 * dates, a description, an id, table arrays and two message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoDocumentoComprobatorio {
	/**
	 * Holds 200 and 800, the same pair as in ITipoDesligamento, which add up to 1000.
	 */
	public static final int TAMANHO_COLUNAS[] = { 200, 800 };
    public static final long TIPO_NOTA_FISCAL_COMUM = 1L;
    public static final long TIPO_NOTA_FISCAL_ELETRONICA = 2L;
    public static final long TIPO_NOTA_FISCAL_ELETRONICA_SERVICOS = 3L;
    public static final long TIPO_NOTA_FISCAL_AVULSA= 4L;
    public static final long TIPO_RECIBO = 5L;
    public static final long TIPO_GUIA_RECOLHIMENTO = 6L;
    public static final long TIPO_FOLHA_PAGAMENTO = 7L;
    public static final long MSG_ERRO_UNICIDADE = 51500L;
    public static final long MSG_TIPO_DOCUMENTO_NAO_ENCONTRADO = 51501L;

    public long getCodigoTipoDocumento();
    public  void setCodigoTipoDocumento(long codigoTipoDocumento);
    
    public  Date getDataAtivacao();
    public  void setDataAtivacao(Date ativacao);
    
    public  Date getDataDesativacao();
    public  void setDataDesativacao(Date desativacao);
    
    public  String getDescricaoTipoDocumento();
    public  void setDescricaoTipoDocumento(String descricaoTipoDocumento);
    
	public  long getId();
	public  void setId(long id);
	
	public  String[] getValuesForTable();
	public  String[] getColumnNamesForTable();
}
