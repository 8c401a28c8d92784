/*
 * Declares the contract CompensacaoRenuncia fulfils: accessors, table listing, validation and
 * identifier methods. It also holds the message codes that implementers see unqualified.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

public interface ICompensacaoRenuncia {
	/**
	 * CompensacaoRenuncia.validate uses 1889, 1824, 1825 and 1826, in that check order. 1825
	 * serves both the 255- and the 400-character description limits, so the message alone does not
	 * tell which bound applied.
	 */
	public static final long MSG_CADASTRADO_SUCESSO = 1822;
    public static final long MSG_UNICIDADE = 1823;
    public static final long MSG_DESCRICAO_COMPENSACAO_OBRIGATORIO = 1824;
    public static final long MSG_DESCRICAO_COMPENSACAO_TAMANHO = 1825;
    public static final long MSG_VALOR_COMPENSACAO_OBRIGATORIO = 1826;
    public static final long MSG_ALTERADO_SUCESSO = 1869;
    public static final long MSG_EXCLUIDO_SUCESSO = 1870;
    public static final long MSG_NUMERO_SEQUENCIAL_OBRIGATORIO = 1889;
    public static final long MSG_LDO_PARA_COMPENSACAO_RENUNCIA_INVALIDO = 1894;
    
	public abstract long getId() ;
	
	public abstract void setId(long id);
	
	public abstract int getNumeroSequencial();

	public abstract void setNumeroSequencial(int numeroSequencial);
	
	public abstract String getDescricaoCompensacao();
	
	public abstract void setDescricaoCompensacao(String descricaoCompensacao) ;
	
	public abstract double getValorCompensacao();
	
	public abstract void setValorCompensacao(double valorCompensacao);
	
	public abstract int getCompetencia();

	public abstract void setCompetencia(int competencia);
	
	public abstract LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria();
	
	public abstract void setLeiDiretrizesOrcamentaria(
			LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) ;

	public abstract String[] getColumnNamesForTable() ;

	public abstract String[] getValuesForTable() ;

	/**
	 * Throws SfingeValidateException with the code of the first rule broken; the description limit
	 * depends on competencia.
	 */
	public abstract void validate() throws SfingeValidateException;
	
	public abstract int getIdentificador();

	public abstract void setIdentificador(int identificador) ;

	public abstract String getIdentificadorAttributeName();
	
	public abstract int getIdentificadorUnidadeGestora();
	
	public abstract void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
	
}
