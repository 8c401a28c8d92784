/*
 * Describes a modalidade-de-aplicação record: an int code, a description, a long id, activation
 * and deactivation dates and table arrays. It also defines long constants for known codes and two
 * message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IModalidadeAplicacao {
    /**
     * Known codes run in steps of ten from 10 to 90, with 71 and 99 outside that step.
     * getCodigoModalidadeAplicacao returns int, so a test such as getCodigoModalidadeAplicacao()
     * == CONSORCIO_PUBLICO widens the int to long before comparing.
     */
    public static final long TRANSFERENCIAS_INTRAGOVERNAMENTAIS =  10L;

    public static final long TRANSFERENCIAS_UNIAO =  20L;

    public static final long TRANSFERENCIAS_ESTADOS_DF =  30L;

    public static final long TRANSFERENCIAS_MUNICIPIOS =  40L;

    public static final long TRANSFERENCIAS_INSTPRIVADA_SEMFINSLUCR =  50L;

    public static final long TRANSFERENCIAS_INSTPRIVADA_COMFINSLUCR =  60L;

    public static final long TRANSFERENCIAS_INSTMULTIGOVERNAMENTAIS =  70L;
    
    public static final long CONSORCIO_PUBLICO =  71L;

    public static final long TRANSFERENCIAS_EXTERIOR =  80L;

    public static final long APLICACOES_DIRETAS =  90L;

    public static final long RESERVACONTINGENCIA =  99L;

    /**
     * Message codes sit in their own block, 22600 and 22601, apart from the record codes above.
     */
    public static final long MSG_UNICIDADE_REGISTRO              = 22600L;
    public static final long MSG_MODALIDADE_APLICACAO_NAO_ENCONTRADA = 22601L;

	public int getCodigoModalidadeAplicacao();
	public void setCodigoModalidadeAplicacao(int codigoModalidadeAplicacao);
	public String getDescricaoModalidadeAplicacao();
	public void setDescricaoModalidadeAplicacao(String descricaoModalidadeAplicacao);
	public long getId();
	public void setId(long id);
	public Date getDataAtivacao();
	public void setDataAtivacao(Date dataAtivacao);
	public Date getDataDesativacao();
	public void setDataDesativacao(Date dataDesativacao);
	
    public String[] getColumnNamesForTable();
    public String[] getValuesForTable();

}
