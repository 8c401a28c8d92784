/*
 * Mirrors the movimento de bens contract for debt movements: an int code, dates, a description, a
 * long id, a TipoOperacao link from tabelabasico, table arrays and validate.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoOperacao;

import java.util.Date;

public interface ITipoMovimentoDivida {
    public static final long MSG_ERRO_UNICIDADE = 26100L;
    
    public int getCodigoTipoMovimentoDivida();//código
    
    public  void setCodigoTipoMovimentoDivida(int codigo);
    
    public Date getDataAtivacao();
    
    public void setDataAtivacao(Date ativacao);
    
    public Date getDataDesativacao();
    
    public  void setDataDesativacao(Date desativacao);
    
    public String getDescricaoTipoMovimentoDivida();//descrição
    
    public void setDescricaoTipoMovimentoDivida(String descricao);
    
    public long getId();
    
    public void setId(long l);
    
    /**
     * Returns the class TipoOperacao, not ITipoOperacao, so setTipoOperacao accepts a TipoOperacao
     * or a subclass of it, not just any ITipoOperacao.
     */
    public TipoOperacao getTipoOperacao();
    
    public void setTipoOperacao(TipoOperacao operacao);

    public void validate() throws SfingeValidateException;
    
    public String[] getValuesForTable();
    
    public String[] getColumnNamesForTable();
}
