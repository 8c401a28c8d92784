/*
 * Holds a physical target of a PPA action: a unit-of-measure description and quantity, tied to an
 * AcaoPPA, an update type and a legal text. A list table shows it as a single column with the unit
 * description. validate() checks the required links and fields in a fixed order and throws
 * SfingeValidateException at the first failure, using a message constant inherited from the
 * implemented interfaces. The int identifier accessors read and write the same long id as getId
 * and setId.
 */
package br.gov.sc.tce.esfinge.common.application.ppa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.io.Serializable;

public class MetaFisicaAcao implements Serializable,IListTableObject,IValidator,IObjectIdentifier, IMetaFisicaAcao{

	private long id;
	private String descricaounidademedida;
	private double qtdeunidademedida;
	private int competencia;
	private TipoAtualizacao tipoatualizacao; 
	private TextoJuridico textojuridico;
	private AcaoPPA acaoppa;	
	private int identificadorUnidadeGestora;

	public double getQtdeunidademedida() {
		return qtdeunidademedida;
	}
	public void setQtdeunidademedida(double qtdeunidademedida) {
		this.qtdeunidademedida = qtdeunidademedida;
	}

	public String getDescricaounidademedida() {
		return descricaounidademedida;
	}
	public void setDescricaounidademedida(String descr) {
		this.descricaounidademedida = descr;
	}
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
	
	public TextoJuridico getTextojuridico() {
			return textojuridico;
		}

	public void setTextojuridico(TextoJuridico textojuridico) {
			this.textojuridico = textojuridico;
		}
	public TipoAtualizacao getTipoatualizacao() {
			return tipoatualizacao;
		}

		public void setTipoatualizacao(TipoAtualizacao tipoatualizacao) {
			this.tipoatualizacao = tipoatualizacao;
	}
		
	public AcaoPPA getAcaoPPA() {
		return acaoppa;
	}
	public void setAcaoPPA(AcaoPPA acaoppa) {
		this.acaoppa = acaoppa;
	}

public int getCompetencia() {
	return competencia;
}

public void setCompetencia(int competencia) {
	this.competencia = competencia;
}
	

	
	/**
	 * Header keys for the list table, one per entry of getValuesForTable() and matched by
	 * position.
	 */
	public String[] getColumnNamesForTable() {
		return new String[] {"PnlMetaFisicaAcao.11"};
	}
	public String[] getValuesForTable() {
		return new String[] {getDescricaounidademedida()};
	}
	
	/**
	 * The rules stop at the first failure, so their order matters: an action whose program is null
	 * reports the program message even when its id is also 0. tipoatualizacao must be non-null
	 * before calling, because its id is read directly.
	 */
	public void validate() throws SfingeValidateException{
		if (tipoatualizacao.getId() == 0)
			throw new SfingeValidateException(MSG_METAFISICAACAO_TIPO_ATUALIZACAO_OBRIGATORIO);
		if (textojuridico == null)
			throw new SfingeValidateException(MSG_METAFISICAACAO_NUMERO_LEI_OBRIGATORIO);
		if (acaoppa != null && acaoppa.getPrograma() == null)
			throw new SfingeValidateException(MSG_METAFISICAACAO_PROGRAMA_OBRIGATORIO);
		if (acaoppa == null || acaoppa.getId() == 0)
			throw new SfingeValidateException(MSG_ACAO_OBRIGATORIO);
		if (descricaounidademedida == null || descricaounidademedida.trim().equals(""))
			throw new SfingeValidateException(MSG_DESCRICAO_UNIDADE_OBRIGATORIO);
		// Only an exact zero fails here; negative quantities pass.
		if (qtdeunidademedida == 0)
			throw new SfingeValidateException(MSG_QTDE_UNIDADE_OBRIGATORIO);
	}
	
	/**
	 * Narrows the long id to int and keeps only its low 32 bits, so ids above 2147483647 do not
	 * round-trip. setIdentificador widens the value back into the same field.
	 */
	public int getIdentificador() {
		return (int)id;
	}
	public void setIdentificador(int identificador) {
		this.id = identificador;
	}
	public String getIdentificadorAttributeName() {
		return "id";
	}
	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}
	
	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}
}
