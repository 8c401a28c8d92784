package br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans;

import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoRelatorioFiscal;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoResponsabilidade;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;

import java.io.Serializable;

/**
 * @hibernate.class table = "ControleResponsabilidadeFiscal" 
 */
public class ResponsabilidadeFiscal implements Serializable, IValidator, IObjectIdentifier {
	
	/**
	 * período da responsabilidade fiscal. Para SMULTIPLO será o mês que está sendo 
	 * trabalhado (janeiro, fevereiro, março ...)
	 * Para SANUAL será sempre zero. Para SQUADRIMESTRAL será 1, 2 ou 3.
	 */	
	private int numeroPeriodo;
	/** ano do período */
	private int anoPeriodo;
	/** competência */
	private int competencia;
	
	
	/** tipo Relatório Fiscal */
	private TipoRelatorioFiscal tipoRelatorioFiscal = null;
		
	/** responsável com a responsabilidade fiscal */
	private Responsavel responsavel = null;
	
	/** tipo da Responsabilidade Fiscal. Verificar TipoResponsabilidade */
	private TipoResponsabilidade tipoResponsabilidade = null;
	
	/** tipo período informa se o registro é semestral ou quadrimestral */
	private TipoPeriodo tipoPeriodo = null;
	
	/** poder obg */
	private PoderOrgao poderOrgao = null;
	
	private long id;
	
	// esses attributos são utilizados para operação de exportação/importação
	public final static long MSG_ERRO_IMP_ANO_INCORRETO = 2086;
	/**
	 * The import/export codes are not consecutive: 2091 and 2092 are skipped before
	 * MSG_ERRO_IMP_PUBLICIDADE_PERIODO.
	 */
	public final static long MSG_ERRO_IMP_PERIODO_INVALIDO = 2087;
	public final static long MSG_ERRO_IMP_PODER_ORGAO_INVALIDO = 2088;
	public final static long MSG_ERRO_IMP_TIPO_PERIODO_INVALIDO = 2089;
	public final static long MSG_ERRO_IMP_TIPO_APLICAO_INVALIDO = 2090;
	public final static long MSG_ERRO_IMP_PUBLICIDADE_PERIODO = 2093;
	
	// esses atributos são para a operação de inclusão
	/** mensagem quando o responsavel não foi escolhido */
	public final static long MSG_RESPONSAVEL_OBRIGATORIO = 2061L;
	/** mensagem para tipo de responsabilidade obrigatório */
	public final static long MSG_TIPO_RESPONSABILIDADE_OBRIGATORIO = 2062L;
	
	//esses atributos são para a mensagem de confirmação
	/** mensagem inserido com sucesso */
	public final static long MSG_RESPONSABILIDADE_FISCAL_INSERIDO_SUCESSO = 2063L;
	/** mensagem responsabilidade Fiscal alterado com sucesso */
	public final static long MSG_RESPONSABILIDADE_FISCAL_ALTERADO_SUCESSO = 2064L;
	/** mensagem responsabilidade Fiscal excluidaO com sucesso */
	public final static long MSG_RESPONSABILIDADE_FISCAL_EXCLUIDO_SUCESSO = 2065L;
	
	// esses atributos são para a mensagem de erro
	/** já existe uma responsabilidade fiscal cadastrada com o mesmo tipo, mesma competencia e mesmo tipo de periodo */
	public final static long MSG_RESPONSABILIDADE_FISCAL_UNICIDADE = 2066L;
	
	// esses atributos são para a mensagem de erro
	/** mensagem para problema não esperado */
	public final static long MSG_PROBLEMA_PODER_ORGAO = 2070L;
	
	/** constante que informa a mensagem de unicidade de registro */
	public final static long MSG_UNICIDADE_REGISTRO = 2071L;
	
	public int getIdentificador() {
		// Narrows the long id to int for the IObjectIdentifier contract; ids above
		// Integer.MAX_VALUE wrap, so the int and long views of the same row can differ.
		return (int)id;
	}
	public void setIdentificador(int identificador) {
		// Widens the int into the long id field, so this setter and setId write the same value.
		this.id = identificador;	
	}
	
	/**
	 * Must match the Java property name of the long key ("id"), since callers use this string to
	 * find the identifier by name.
	 */
	public String getIdentificadorAttributeName() {
		return "id";
	}
	
	/**
	 * Plain copy with no link to poderOrgao or responsavel; it keeps only the value given to the
	 * setter.
	 */
	private int identificadorUnidadeGestora;
	
	 /**
     * Codigo
     * 
     * @hibernate.column name = "codigoUnidadeGestora"
     */	
	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}
	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}	
	public int getAnoPeriodo() {
		return anoPeriodo;
	}
	public void setAnoPeriodo(int anoPeriodo) {
		this.anoPeriodo = anoPeriodo;
	}
	public int getCompetencia() {
		return competencia;
	}
	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}
	/** @hibernate.id column = "codigoControleResponsabilidade"
	 *  generator-class = "hilo"
	 */	
    public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	/** @hibernate.property column = "numeroPeriodo" */
	 public int getNumeroPeriodo() {
		return numeroPeriodo;
	}
	public void setNumeroPeriodo(int numeroPeriodo) {
		this.numeroPeriodo = numeroPeriodo;
	}
	/**
	 * @hibernate.many-to-one column="codigoTipoOrgao"
	 * outer-join="false"
	 */		
	 public PoderOrgao getPoderOrgao() {
		return poderOrgao;
	}
	public void setPoderOrgao(PoderOrgao poderOrgao) {
		this.poderOrgao = poderOrgao;
	}
	/**
	 * @hibernate.many-to-one column="codigoResponsavel"
	 * outer-join="true"
	 */		 
	 public Responsavel getResponsavel() {
		return responsavel;
	}
	public void setResponsavel(Responsavel responsavel) {
		this.responsavel = responsavel;
	}
	/**
	 * @hibernate.many-to-one column="codigoTipoPeriodo"
	 * outer-join="false"
	 */		
	public TipoPeriodo getTipoPeriodo() {
		return tipoPeriodo;
	}
	public void setTipoPeriodo(TipoPeriodo tipoPeriodo) {
		this.tipoPeriodo = tipoPeriodo;
	}
	/**
	 * @hibernate.many-to-one column="codigoTipoRelatorioFiscal"
	 * outer-join="false"
	 */		
	 public TipoRelatorioFiscal getTipoRelatorioFiscal() {
		return tipoRelatorioFiscal;
	}
	public void setTipoRelatorioFiscal(TipoRelatorioFiscal tipoRelatorioFiscal) {
		this.tipoRelatorioFiscal = tipoRelatorioFiscal;
	}
	
	/**
	 * @hibernate.many-to-one column="codigoTipoResponsabilidade"
	 * outer-join="false"
	 */		
	public TipoResponsabilidade getTipoResponsabilidade() {
		return tipoResponsabilidade;
	}
	public void setTipoResponsabilidade(
			TipoResponsabilidade tipoResponsabilidade) {
		this.tipoResponsabilidade = tipoResponsabilidade;
	}
	
	//validate
	/** métdo que faz a validação se o bean é valido ou não
     *
     * @throws SfingeValidateException
     */
    public void validate()throws SfingeValidateException
    {
        // Rules run in order and the first failure throws, so the caller gets at most one message
        // code: the responsavel code wins when both are missing.
        SfingeValidateException ex = null;

        //verifica se o responsavel foi escolhido
        if(responsavel.getId() == 0){
            // Id 0 means no responsavel was chosen; the check dereferences responsavel, so the
            // field must hold an object, not null, before validation runs.
            ex = new SfingeValidateException(MSG_RESPONSAVEL_OBRIGATORIO);
            throw ex;
        }
        
        //verifica se a tipo de responsabilidade foi escolhido
        if(tipoResponsabilidade.getId() == 0){
            // Same rule for the responsibility type: id 0 means none was chosen, and a null field
            // fails with a NullPointerException instead of this code.
            ex = new SfingeValidateException(MSG_TIPO_RESPONSABILIDADE_OBRIGATORIO);
            throw ex;
        }        	
    }
}
