/*
 * Declares a movimento de bens type record that links to a TipoOperacao object, the class from
 * tabelabasico and not the ITipoOperacao interface. It also has an int code, dates, a description,
 * a long id, table arrays and validate.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoOperacao;

import java.util.Date;

public interface ITipoMovimentoBens {
    public static final long MSG_ERRO_UNICIDADE = 26400L;

    public int getCodigoTipoMovimentoBens();//código
    
    public  void setCodigoTipoMovimentoBens(int codigo);
    
    public Date getDataAtivacao();
    
    public void setDataAtivacao(Date ativacao);
    
    public Date getDataDesativacao();
    
    public  void setDataDesativacao(Date desativacao);
    
    public String getDescricaoTipoMovimentoBens();//descrição
    
    public void setDescricaoTipoMovimentoBens(String descricao);
    
    public long getId();
    
    public void setId(long l);
    
    public TipoOperacao getTipoOperacao();
    
    public void setTipoOperacao(TipoOperacao operacao);

    /**
     * The method returns nothing, so callers learn of an invalid record only through
     * SfingeValidateException.
     */
    public void validate() throws SfingeValidateException;
    
    public String[] getValuesForTable();
    
    public String[] getColumnNamesForTable();

}
