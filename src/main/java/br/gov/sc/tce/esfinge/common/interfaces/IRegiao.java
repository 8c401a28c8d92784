/*
 * A região record carries a long code, a description, a sigla, a long id, activation and
 * deactivation dates, a Regionalizacao reference, table arrays and a validate hook. Two separate
 * constant lists name the known regions: microrregiões numbered 1 to 22 and associações de
 * municípios numbered 1 to 21. Their values overlap, so the code alone cannot tell which list a
 * region comes from. The interface pairs the code with a Regionalizacao, whose own constants in
 * IRegionalizacao are MICRORREGIAO (1) and ASSOCIACAO_MUNICIPIOS (2).
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Regionalizacao;

import java.util.Date;

public interface IRegiao {
	
	/**
	 * Microrregião codes run consecutively from 1 to 22. Same-named areas carry different numbers
	 * in the two lists. MICRORREGIAO_DA_GRANDE_FLORIANOPOLIS and
	 * ASSOCIACAO_DOS_MUNICIPIOS_REGIAO_GRANDE_FLORIANOPOLIS are both 1.
	 * MICRORREGIAO_DO_ALTO_IRANI, however, is 17 while ASSOCIACAO_DOS_MUNICIPIOS_DO_ALTO_IRANI is
	 * 2.
	 */
	public static final long MICRORREGIAO_DA_GRANDE_FLORIANOPOLIS  =  1L;
	public static final long MICRORREGIAO_DA_FOZ_DO_RIO_ITAJAI  =  2L;
	public static final long MICRORREGIAO_DO_MEDIO_VALE_DO_ITAJAI  =  3L;
	public static final long MICRORREGIAO_DO_ALTO_VALE_DO_ITAJAI  =  4L;
	public static final long MICRORREGIAO_DO_NORDESTE_DO_ESTADO_DE_SC  =  5L;
	public static final long MICRORREGIAO_DO_ALTO_PLANALTO_NORTE  =  6L;
	public static final long MICRORREGIAO_DO_ALTO_RIO_DO_PEIXE  =  7L;
	public static final long MICRORREGIAO_DO_MEIO_OESTE_CATARINENSE  =  8L;
	public static final long MICRORREGIAO_DO_OESTE_DE_SANTA_CATARINA  =  9L;
	public static final long MICRORREGIAO_DO_EXTREMO_OESTE_DE_SANTA_CATARINA  =  10L;
	public static final long MICRORREGIAO_SERRANA  =  11L;
	public static final long MICRORREGIAO_DO_VALE_DO_RIO_TUBARAO  =  12L;
	public static final long MICRORREGIAO_DO_SUL_DO_ESTADO_DE_SANTA_CATARINA  =  13L;
	public static final long MICRORREGIAO_DO_ALTO_URUGUAI_CATARINENSE  =  14L;
	public static final long MICRORREGIAO_DO_EXTREMO_SUL_DE_SANTA_CATARINA  =  15L;
	public static final long MICRORREGIAO_DOS_VALES_DO_TIJUCAS_E_ITAJAI_MIRIM  =  16L;
	public static final long MICRORREGIAO_DO_ALTO_IRANI  =  17L;
	public static final long MICRORREGIAO_DO_VALE_DO_CANOINHAS  =  18L;
	public static final long MICRORREGIAO_DO_VALE_DO_RIO_ITAPOCU  =  19L;
	public static final long MICRORREGIAO_DE_LAGUNA  =  20L;
	public static final long MICRORREGIAO_DO_RIO_ITAJAI_DO_SUL  =  21L;
	public static final long MICRORREGIAO_DO_ALTO_RIO_NEGRO  =  22L;
	
	/**
	 * Associação codes run consecutively from 1 to 21, numbered independently of the microrregião
	 * list. A test getCodigoRegiao() == ASSOCIACAO_DOS_MUNICIPIOS_DO_ENTREIRIOS (19) also matches
	 * a region coded as MICRORREGIAO_DO_VALE_DO_RIO_ITAPOCU (19). Such a test therefore singles
	 * out one region only when the regionalizacao is known too.
	 */
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_REGIAO_GRANDE_FLORIANOPOLIS  = 1L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_DO_ALTO_IRANI  = 2L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_ALTO_VALE_RIO_DO_PEIXE  = 3L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_ALTO_URUGUAI_CATARINENSE  = 4L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_DO_ALTO_VALE_DO_ITAJAI  = 5L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_DO_EXTREMO_OESTE_SC  = 6L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_EXTREMO_SUL_CATARINENSE  = 7L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_DA_FOZ_DO_RIO_ITAJAI  = 8L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_MEIO_OESTE_CATARINENSE  = 9L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_DO_MEDIO_VALE_DO_ITAJAI  = 10L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_OESTE_DE_SANTA_CATARINA  = 11L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_PLANALTO_NORTE_CATARINENSE  = 12L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_DA_REGIAO_CARBONIFERA  = 13L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_DO_NORDESTE_DE_SC  = 14L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_DA_REGIAO_DE_LAGUNA  = 15L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_DA_REGIAO_SERRANA  = 16L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_DA_REGIAO_DO_CONTESTADO  = 17L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_DO_VALE_DO_ITAPOCU  = 18L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_DO_ENTREIRIOS  = 19L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_DO_NOROESTE_CATARINENSE  = 20L;
	public static final long ASSOCIACAO_DOS_MUNICIPIOS_PLANALTO_SUL_CATARINENSE  = 21L;
	
	/**
	 * This interface's message codes form one block, 24400 and 24401.
	 */
	public static final long MSG_UNICIDADE_REGISTRO    = 24400L;
	public static final long MSG_REGIAO_NAO_ENCONTRADA = 24401L;

	public String getDescricaoRegiao();
	public void setDescricaoRegiao(String descricaoRegiao);
	public long getId();
	public void setId(long id);
	public String[] getColumnNamesForTable();
	
    public String[] getValuesForTable();
	
	/**
	 * Unlike the int codes of most sibling interfaces, this code is long, the same type as the
	 * constants above, so setCodigoRegiao(MICRORREGIAO_SERRANA) needs no cast.
	 */
	public long getCodigoRegiao();
	public void setCodigoRegiao(long codigoRegiao);
	public Date getDataAtivacao();
	public void setDataAtivacao(Date dataAtivacao);
	public Date getDataDesativacao();
	public void setDataDesativacao(Date dataDesativacao);
	public String getSigla();
	public void setSigla(String sigla);
	public Regionalizacao getRegionalizacao();
	public void setRegionalizacao(Regionalizacao regionalizacao);
	/**
	 * This validation hook reports failures as SfingeValidateException, and the contract states no
	 * rule about what is checked.
	 */
	public void validate() throws SfingeValidateException;

}
