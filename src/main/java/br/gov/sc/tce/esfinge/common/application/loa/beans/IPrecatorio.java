package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

/**
 * Contract for a court-ordered payment linked to a Dotacao, with its own message codes.
 */
public interface IPrecatorio {
	public final static long MSG_NUMERO_PRECATORIO_OBRIGATORIO = 2101;
	/**
	 * These are separate codes for the payment value and the budgeted amount, because the two
	 * values are held in different fields.
	 */
	public final static long MSG_VALOR_PRECATORIO_OBRIGATORIO = 2102;
	public final static long MSG_VALOR_ORCADO_OBRIGATORIO = 2103;
	/**
	 * This code belongs to the dotacao reference, which must be set before saving.
	 */
	public final static long MSG_DOTACAO_OBRIGATORIO = 2104;
	public final static long MSG_PRECATORIO_ERRO_UNICIDADE = 2105;
	public final static long MSG_PRECATORIO_INSERIDO_SUCESSO = 2106;
	public final static long MSG_PRECATORIO_ALTERADO_SUCESSO = 2107;
	public final static long MSG_PRECATORIO_EXCLUIDO_SUCESSO = 2108;	

	/**
	 * Retorna a dotação referente ao precatório.
	 * 
	 * @return dotação do precatório.
	 */
	public Dotacao getDotacao();
	/**
	 * Recebe a dotação referente ao precatório.
	 * 
	 * @param dotacao dotação do precatório.
	 */
	public void setDotacao(Dotacao dotacao);
	/**
	 * Retorna o identificador único do objeto.
	 * 
	 * @return identificador único.
	 */
	public long getId();
	/**
	 * Recebe o identificador único do objeto.
	 * 
	 * @param id único do objeto.
	 */
	public void setId(long id);
	/**
	 * Retorna o número do precatório do objeto.
	 * 
	 * @return número do precatório.
	 */
	public String getNumeroPrecatorio();
	/**
	 * Recebe o número do precatório do objeto.
	 * 
	 * @param numeroPrecatorio número do precatório.
	 */
	public void setNumeroPrecatorio(String numeroPrecatorio);
	/**
	 * Retorna o valor orçado referente ao precatório.
	 * 
	 * @return valor orçado.
	 */
	public double getValorOrcado();
	/**
	 * Recebe o valor orçado referente ao precatório.
	 * 
	 * @param valorOrcado valor orçado.
	 */
	public void setValorOrcado(double valorOrcado);
	/**
	 * Retorna o valor do precatório.
	 * 
	 * @return valor do precatório.
	 */
	public double getValorPrecatorio();
	/**
	 * Recebe o valor do precatório.
	 * 
	 * @param valorPrecatorio valor do precatório.
	 */
	public void setValorPrecatorio(double valorPrecatorio);
	
	/**
	 * Implementations raise one of the 2101 to 2104 codes for a missing field.
	 */
	public void validate() throws SfingeValidateException;
	
	public int getCompetencia();

	public void setCompetencia(int competencia);
	
	/**
	 * As in the other beans, this int identifier mirrors the long id.
	 */
	public int getIdentificador();

	public void setIdentificador(int identificador);

	public String getIdentificadorAttributeName();
	
	public int getIdentificadorUnidadeGestora();
    
    public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);

}
