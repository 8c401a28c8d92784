/*
 * Serializable record of a text file linked to a TextoJuridico, with name, competencia, nature and
 * owning unidade gestora. validate enforces the name rules, and from competencia 200901 it also
 * requires a nature. getListaColuna and getListaValor return parallel arrays: index 0 is the file
 * name and index 1 is the linked text's identifier. getIdentificadorAttributeName names the field
 * "id", which getIdentificador exposes through a cast.
 */
package br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans;

import br.gov.sc.tce.IBuildQuery;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.NaturezaArquivoTexto;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class ArquivoTexto implements Serializable, IValidator, IObjectIdentifier, IBuildQuery {

	/**
	 * Identificador do objeto
	 */
	private long id = 0L;
	
	/**
	 * Nome do Arquivo de texto
	 */
	private String nomeArquivo = null;
	
	/**
	 * Competencia / Data de Referencia
	 */
	private long competencia = 0L;
	
	/**
	 * Texto juridico
	 */
	private TextoJuridico textoJuridico;
		
	/**
	 * Natureza do Arquivo Texto
	 */
	private NaturezaArquivoTexto naturezaArquivoTexto;

	public static final long MSG_NOME_ARQUIVO_OBRIGATORIO = 4901;

	public static final long MSG_CADASTRO_SUCESSO = 4902;
	
	public static final long MSG_ARQUIVO_TEXTO_ALTERADO_SUCESSO = 4903;

	public static final long MSG_ARQUIVO_TEXTO_EXCLUIDO_SUCESSO = 4904;

	public static final long MSG_UNICIDADE_REGISTRO = 4905;

	public static final long MSG_NOME_ARQUIVO_ULTRAPASSOU_LIMITE_PERMITIDO = 4906;

	public static final long MSG_ARQUIVO_INEXISTENTE = 4907;

	public static final long MSG_NATUREZA_ARQUIVO_TEXTO_OBRIGATORIO = 51338;

	private int identificadorUnidadeGestora;
	
	public int getIdentificador() {
		// The cast keeps only the low 32 bits of the long id, so values above Integer.MAX_VALUE do
		// not round-trip.
		return (int) this.id;
	}

	public void setIdentificador(int identificador) {
		// The int widens to long without loss, so this writes the same field as setId.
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
	
	public long getCompetencia() {
		return competencia;
	}

	public void setCompetencia(long competencia) {
		this.competencia = competencia;
	}
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
	
	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}
	
	public TextoJuridico getTextoJuridico() {
		return this.textoJuridico;
	}

	public void setTextoJuridico(TextoJuridico textoJuridico) {
		this.textoJuridico = textoJuridico;
	}
	
	public void validate() throws SfingeValidateException {
		// A null nomeArquivo (its initial value) is treated as an empty name.
		if (this.nomeArquivo == null || this.nomeArquivo.trim().equals("")) 
		    throw new SfingeValidateException(MSG_NOME_ARQUIVO_OBRIGATORIO);
		// The length is measured on the untrimmed name, so surrounding spaces count toward the 255
		// limit.
		if (this.nomeArquivo.length() > 255)
		    throw new SfingeValidateException(MSG_NOME_ARQUIVO_ULTRAPASSOU_LIMITE_PERMITIDO);
		/* Obrigatorio para competencias acima de 012009 - Inicio */
		if (this.competencia >= 200901L && this.naturezaArquivoTexto == null){
		    // The threshold compares competencia as a number; 200812 skips this check, while
		    // 200901 and later need a nature.
		    throw new SfingeValidateException(MSG_NATUREZA_ARQUIVO_TEXTO_OBRIGATORIO);
		}
		/* Obrigatorio para competencias acima de 012009 - Fim */
	}
	
	/**
	 * Builds a new instance by hand instead of calling super.clone. textoJuridico is shared, not
	 * copied. naturezaArquivoTexto and identificadorUnidadeGestora keep their defaults (null and
	 * 0) in the copy.
	 */
	public Object clone() {
		ArquivoTexto arquivoTextoAux = new ArquivoTexto();
		arquivoTextoAux.id = this.id;
		arquivoTextoAux.nomeArquivo = this.nomeArquivo;
		arquivoTextoAux.competencia = this.competencia;
		arquivoTextoAux.textoJuridico = this.textoJuridico;
		return arquivoTextoAux;
	}

	public String[] getListaColuna() {
		return new String[]{"NOMEARQUIVO","IDENTIFICADORTEXTOJURIDICO"};
	}

	public Object[] getListaValor() {
		// Each position matches getListaColuna. This throws NullPointerException when
		// textoJuridico is null, because the text's identifier is read directly.
		return new Object[]{getNomeArquivo(), new Integer(getTextoJuridico().getIdentificador())};
	}

	public NaturezaArquivoTexto getNaturezaArquivoTexto() {
		return this.naturezaArquivoTexto;
	}

	public void setNaturezaArquivoTexto(NaturezaArquivoTexto naturezaArquivoTexto) {
		this.naturezaArquivoTexto = naturezaArquivoTexto;
	}
}
