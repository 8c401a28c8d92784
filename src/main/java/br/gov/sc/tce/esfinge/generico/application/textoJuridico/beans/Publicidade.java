/*
 * Serializable record of one publication of a TextoJuridico: sequential number, publication date,
 * communication vehicle name and type, reopening flag, competencia and unidade gestora. validate()
 * runs the field checks, and the first failure raises SfingeValidateException with the matching
 * MSG_ code. getListaColuna and getListaValor supply parallel column and value arrays keyed by
 * sequential number, text id and date. clone builds a shallow copy of the publication fields.
 */
package br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans;

import br.gov.sc.tce.IBuildQuery;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.common.util.DateUtils;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;
import java.util.Date;

public class Publicidade implements Serializable, IValidator, IObjectIdentifier, IBuildQuery {

	/**
	 * A long exposed as int through getIdentificador; see the cast there.
	 */
	private long id;
	
	/**
	 * Numero sequencial
	 */
	private int numeroSequencial;
	
	/**
	 * Data de Publicacao
	 */
	private Date dataPublicacao;
	
	/**
	 * Nome do Veiculo de Comunicacao
	 */
	private String nomeVeiculoComunicacao;
	
	/**
	 * Texto Juridico
	 */
	private TextoJuridico textoJuridico;
	
	/**
	 * Tipo de Meio de Comunicacao
	 */
	private TipoMeioComunicacao tipoMeioComunicacao;
	
	/**
	 * Competencia
	 */
	private int competencia;
	/**
	 * A primitive boolean, so it defaults to false and is never null.
	 */
	private boolean indicativoReaberturaPrazo;
	
    public static final long MSG_TIPO_MEIO_COMUNICACAO_OBRIGATORIO = 4301;
	
    public static final long MSG_DATA_PUBLICACAO_OBRIGATORIO = 4302;

    public static final long MSG_CADASTRO_SUCESSO = 4304;

    public static final long MSG_UNICIDADE_REGISTRO = 4305;

    public static final long MSG_ALTERADO_SUCESSO = 4303;

    public static final long MSG_EXCLUIDO_SUCESSO = 4306;

    public static final long MSG_DATA_PUBLICACAO_INVALIDA = 4307;

    public static final long MSG_NUMERO_SEQUENCIAL_OBRIGATORIO = 4308;

	private int identificadorUnidadeGestora;
	
	/**
	 * The cast keeps only the low 32 bits of id, so ids above Integer.MAX_VALUE come back changed.
	 */
	public int getIdentificador() {
		return (int) id;
	}

	public void setIdentificador(int identificador) {
		this.id = identificador;
	}
	
	//O NOME DO ATRIBUTO DEVE SER O MESMO DO NOME RETORNADO PELO METODO ACIMA
	public String getIdentificadorAttributeName() {
		return "id";
	}
	
    public int getIdentificadorUnidadeGestora() {
        return identificadorUnidadeGestora;
    }

    public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
        this.identificadorUnidadeGestora = identificadorUnidadeGestora;
    }
    
	public int getCompetencia() {
		return competencia;
	}
	
	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}
	
	/**
	 * Uses a get prefix, not is, for a boolean; bean tools that expect isX will not find this
	 * property.
	 */
	public boolean getIndicativoReaberturaPrazo() {
		return this.indicativoReaberturaPrazo;
	}
	
	public void setIndicativoReaberturaPrazo(boolean indicativoReaberturaPrazo) {
		this.indicativoReaberturaPrazo = indicativoReaberturaPrazo;
	}
	
	public String getNomeVeiculoComunicacao() {
        return nomeVeiculoComunicacao;
    }

    public void setNomeVeiculoComunicacao(String nomeVeiculoComunicacao) {
        this.nomeVeiculoComunicacao = nomeVeiculoComunicacao;
    }

    public Date getDataPublicacao() {
		return dataPublicacao;
	}

	public void setDataPublicacao(Date dataPublicacao) {
		this.dataPublicacao = dataPublicacao;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
	
	public int getNumeroSequencial() {
		return numeroSequencial;
	}

	public void setNumeroSequencial(int numeroSequencial) {
		this.numeroSequencial = numeroSequencial;
	}
	
	public TextoJuridico getTextoJuridico() {
		return this.textoJuridico;
	}

	public void setTextoJuridico(TextoJuridico textoJuridico) {
		this.textoJuridico = textoJuridico;
	}
	
	public TipoMeioComunicacao getTipoMeioComunicacao() {
		return this.tipoMeioComunicacao;
	}

	public void setTipoMeioComunicacao(TipoMeioComunicacao tipoMeioComunicacao) {
		this.tipoMeioComunicacao = tipoMeioComunicacao;
	}
	
	 /**
	  * The order sets which error appears first: sequential number, then null date, then the
	  * DateUtils check with the label "Publicação do Ato", then communication type. A
	  * numeroSequencial of 0 counts as not informed.
	  */
	 public void validate(Date competencia) throws SfingeValidateException {
	        if (this.getNumeroSequencial() == 0) 
	            throw new SfingeValidateException(MSG_NUMERO_SEQUENCIAL_OBRIGATORIO);
	        if (this.getDataPublicacao() == null) 
	            throw new SfingeValidateException(MSG_DATA_PUBLICACAO_OBRIGATORIO);
	        // Runs only after the null test above, so DateUtils.verificarData always receives a
	        // non-null date.
	        DateUtils.verificarData(this.getDataPublicacao(), "Publicação do Ato");
			if (this.getTipoMeioComunicacao() == null)
				throw new SfingeValidateException(MSG_TIPO_MEIO_COMUNICACAO_OBRIGATORIO);
	 }
	
	/**
	 * A shallow copy: the Date, TextoJuridico and TipoMeioComunicacao references are shared.
	 * competencia and identificadorUnidadeGestora stay 0 in the copy.
	 */
	public Object clone() {
		Publicidade publicidadeAux = new Publicidade();
		publicidadeAux.id = this.id;
		publicidadeAux.numeroSequencial = this.numeroSequencial;
		publicidadeAux.dataPublicacao = this.dataPublicacao;
		publicidadeAux.textoJuridico = this.textoJuridico;
		publicidadeAux.tipoMeioComunicacao = this.tipoMeioComunicacao;
		publicidadeAux.indicativoReaberturaPrazo = this.indicativoReaberturaPrazo;
		publicidadeAux.nomeVeiculoComunicacao = this.nomeVeiculoComunicacao;
		return publicidadeAux;
	}

    /**
     * This is the IValidator entry point and delegates with the object's own publication date.
     */
    public void validate() throws SfingeValidateException {
        this.validate(this.dataPublicacao);
    }
	
	public String[] getListaColuna() {
		return new String[]{"NUMEROSEQUENCIAL","IDENTIFICADORTEXTOJURIDICO", "DATAPUBLICACAO"};
	}

	public Object[] getListaValor() {
		// Values line up with getListaColuna. The text is keyed by getId here as a Long, whereas
		// ArquivoTexto uses getIdentificador as an Integer. This throws NullPointerException if
		// textoJuridico is null.
		return new Object[]{new Integer(getNumeroSequencial()), new Long(getTextoJuridico().getId()), getDataPublicacao()};
	}
}
