package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

/**
 * Classe de percentualParticipacao
 * 
 */
public class PercentualParticipacaoPoderes implements Serializable, IValidator,IObjectIdentifier,IPercentualParticipacaoPoderes{
	private long id;
	private double valorPercentualRLD;
	private String numeroPercentualRLDAux=null;
	private int competencia;
	private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = null;
	private PoderOrgao poderOrgao = null;

	private int identificadorUnidadeGestora;
	
	/**
	 * @return Returns the competencia.
	 */
	public int getCompetencia() {
		return competencia;
	}
	/**
	 * @param competencia The competencia to set.
	 */
	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}
	/**
	 * @return Returns the id.
	 */
	public long getId() {
		return id;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(long id) {
		this.id = id;
	}
	/**
	 * @return Returns the leiDiretrizesOrcamentaria.
	 */
	public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria() {
		return leiDiretrizesOrcamentaria;
	}
	/**
	 * @param leiDiretrizesOrcamentaria The leiDiretrizesOrcamentaria to set.
	 */
	public void setLeiDiretrizesOrcamentaria(
			LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) {
		this.leiDiretrizesOrcamentaria = leiDiretrizesOrcamentaria;
	}
	/**
	 * @return Returns the valorPercentualRLD.
	 */
	public double getValorPercentualRLD() {
		return valorPercentualRLD;
	}
	/**
	 * @param valorPercentualRLD The valorPercentualRLD to set.
	 */
	public void setValorPercentualRLD(double valorPercentualRLD) {
		this.valorPercentualRLD = valorPercentualRLD;
	}
	public PoderOrgao getPoderOrgao() {
		return poderOrgao;
	}
	public void setPoderOrgao(PoderOrgao poderOrgao) {
		this.poderOrgao = poderOrgao;
	}
	public void setNumeroPercentualRLDAux(String numeroPercentualRLDAux) {
		this.numeroPercentualRLDAux = numeroPercentualRLDAux;
	}
	public void validate() throws SfingeValidateException {
		
		// poderOrgao must be set before validate is called; a value of -1 in its identificador is
		// treated as "no power or organ chosen" and rejected first.
		if(poderOrgao.getIdentificador() == -1) {
			throw new SfingeValidateException(1528L);
		}
		
		// A nonzero numeric value takes precedence over the text field; for example 2.5 becomes
		// the text "2.5" and is parsed back below. Zero leaves the text as the only source.
		if(valorPercentualRLD!=0){
			numeroPercentualRLDAux = String.valueOf(valorPercentualRLD);
		}
		
		// Fails when the numeric value is zero and no text was supplied, so a zero percentage
		// alone never passes.
		if(numeroPercentualRLDAux == null || numeroPercentualRLDAux.equals("")){
			throw new SfingeValidateException(1529L);
		}
		// Range is 0 to 100 inclusive; for example "-1" gives 1537 and "100.5" gives 1536.
		// Unparseable text is rejected with the same error as a missing percentage.
		try{
			valorPercentualRLD = Double.parseDouble(numeroPercentualRLDAux);
			if(valorPercentualRLD < 0 ) {
				throw new SfingeValidateException(1537L);
			}
			if(valorPercentualRLD > 100) {
				throw new SfingeValidateException(1536L);
			}
		}catch(NumberFormatException ex){
			// texto não numérico é rejeitado
			throw new SfingeValidateException(1529L);
		}

	}
	
	@Override
	public int getIdentificador() {
		// The long id is narrowed to int; ids above Integer.MAX_VALUE would wrap to a different
		// value.
		return (int) this.id;
	}
	
	@Override
	public void setIdentificador(int identifica) {
		this.id = identifica;
	}
	
	@Override
	public String getIdentificadorAttributeName() {
		// Name of the field that holds the identifier, matching the id property above.
		return "id"; 
	}
	@Override
	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}
	
	@Override
	public void setIdentificadorUnidadeGestora(int identifica) {
		identificadorUnidadeGestora = identifica;
	}
}
