package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.util.Date;

/**
 * Bean contendo os atributos do orçamento.
 */ 
public interface IOrcamento {
	
	/**
	 * These constants are message codes, not limits or values.
	 */
	public final static long MSG_ANO_ORCAMENTO_INVALIDO = 1901;
	public final static long MSG_ANO_ORCAMENTO_OBRIGATORIO = 1902;
	public final static long MSG_DT_ENVIO_LEG_OBRIGATORIO = 1903;
	public final static long MSG_NUM_PROTOCOLO_OBRIGATORIO = 1904;
	public final static long MSG_DT_DEVOL_EXEC_OBRIGATORIO = 1905;
	/**
	 * Competencia is a separate field from dataAno in this contract.
	 */
	public final static long MSG_ANO_COMPETENCIA_OBRIGATORIO = 1906;
	public final static long MSG_NUMERO_LEI_OBRIGATORIO = 1907;
	public final static long MSG_DATA_INVALIDA = 1908;
	
	/**
	 * RCL and RLD codes belong to getValorRclEstimada and getValorRldEstimada. Their double values
	 * make 0 the natural default when unset.
	 */
	public final static long MSG_VALOR_RCL_OBRIGATORIO = 1909;
	
	public final static long MSG_VALOR_RLD_OBRIGATORIO = 1910;

	public final static long MSG_ORCAMENTO_INSERIDO_SUCESSO = 1911;
	
	public final static long MSG_ORCAMENTO_ERRO_UNICIDADE = 1912;
	
	public final static long MSG_ORCAMENTO_ALTERADO_SUCESSO = 1913;
	
	public final static long MSG_ORCAMENTO_EXCLUIDO_SUCESSO = 1914;
	
	public final static long MSG_INDICATIVO_LEI_INVALIDO = 1915;
	
	/**
	 * These codes tie the legislative dates to competencia, so implementations must compare the
	 * dates with competencia and not only with dataAno.
	 */
	public final static long MSG_DT_ENVIO_LEG_MAIOR_COMPETENCIA = 1916;
	
	public final static long MSG_DT_DEVOL_EXEC_MAIOR_COMPETENCIA = 1917;

	/**
	 * This code is outside the 1901 to 1918 range used by the rest of this interface.
	 */
	public final static long MSG_ERRO_EXCLUSAO = 7009;

	public final static long MSG_ORCAMENTO_NAO_ENCONTRADO = 1918;
	

	/**
	 * Retorna a competência.
	 * 
	 * @return competência.
	 */
	public int getCompetencia();
	/**
	 * Recebe a competência.
	 * 
	 * @param competencia competência.
	 */
	public void setCompetencia(int competencia);
	/**
	 * Retorna o ano do orçamento.
	 * 
	 * @return ano do orçamento.
	 */
	public int getDataAno();
	/**
	 * Recebe o ano do orçamento.
	 * 
	 * @param dataAno do orçamento.
	 */
	public void setDataAno(int dataAno);
	/**
	 * Retorna a data de devolução do poder executivo.
	 * 
	 * @return data de devolução do poder executivo.
	 * @see Date
	 */
	public Date getDataDevolucaoExecutivo();
	/**
	 * Recebe a data de devolução do poder executivo.
	 * 
	 * @param dataDevolucaoExecutivo do poder executivo.
	 * @see Date
	 */
	public void setDataDevolucaoExecutivo(Date dataDevolucaoExecutivo);
	/**
	 * Retorna a data de envio do poder Legislativo.
	 * 
	 * @return data de envio do poder Legislativo.
	 * @see Date
	 */
	public Date getDataEnvioLegislativo();
	/**
	 * Recebe a data de envio do poder Legislativo.
	 * 
	 * @param dataEnvioLegislativo do poder Legislativo.
	 * @see Date
	 */
	public void setDataEnvioLegislativo(Date dataEnvioLegislativo);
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
	 * Retorna o número do protocolo legislativo.
	 * 
	 * @return número do protocolo legislativo.
	 */
	public String getNumeroProtocoloLegislativo();
	/**
	 * Recebe o número do protocolo legislativo. 
	 * 
	 * @param numeroProtocoloLegislativo do protocolo legislativo.
	 */
	public void setNumeroProtocoloLegislativo(String numeroProtocoloLegislativo);
	
	/**
	 * Retorna a lei do orçamento.
	 * 
	 * @return Lei do orçamento.
	 */
	public TextoJuridico getTextoJuridico();
	/**
	 * Recebe a lei do orçamento.
	 * 
	 * @param textoJuridico lei do orçamento.
	 */
	public void setTextoJuridico(TextoJuridico textoJuridico);	
	
	/**
	 * Retorna o valor da RCL estimado para este orcamento.
	 * 
	 */	
	public double getValorRclEstimada();
	/**
	* Recebe o valor da RCL para este orcamento.
	* 
	* @param valorRclEstimada
	*/
	public void setValorRclEstimada(double valorRclEstimada);

	/**
	 * Retorna o valor da RLD estimado para este orcamento.
	 * 
	 */	
	public double getValorRldEstimada();
	/**
	* Recebe o valor da RLD para este orcamento.
	* 
	* @param valorRldEstimada
	*/
	public void setValorRldEstimada(double valorRldEstimada);

	/**
	 * Implementations throw SfingeValidateException carrying one of the codes above.
	 */
	public void validate() throws SfingeValidateException;
	
	/**
	 * The int identifier coexists with the long id, so implementations must keep the two in step.
	 */
	public int getIdentificador();

	public void setIdentificador(int identificador);

	public String getIdentificadorAttributeName();
	
	public int getIdentificadorUnidadeGestora();
	
    public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
}
