/*
 * Declares the contract AcaoLDO fulfils: accessors, table listing, validation and identifier
 * methods, plus numeric message codes. An implementing class sees the constants unqualified, which
 * is how AcaoLDO.validate names MSG_ACAO_PPA_OBRIGATORIO.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

public interface IAcaoLDO {
	//Mensagens
	public static final long MSG_ACAO_LDO_CADASTRADO_SUCESSO=1813;
	public static final long MSG_UNICIDADE=1814;
	public static final long MSG_ACAO_PPA_OBRIGATORIO=1815;	
	public static final long MSG_ACAO_LDO_ALTERADO_SUCESSO=1865;
	public static final long MSG_ACAO_LDO_EXCLUIDO_SUCESSO=1866;
	public static final long MSG_ACAO_LDO_NAO_ENCONTRADO=28410;
	
	public abstract long getId() ;

	public abstract void setId(long id);

	public abstract int getCompetencia();

	public abstract void setCompetencia(int competencia);

	public abstract AcaoPPA getAcaoPPA();

	public abstract void setAcaoPPA(AcaoPPA acaoPPA);

	public abstract LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria();

	public abstract void setLeiDiretrizesOrcamentaria(
			LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria);

	public abstract String[] getColumnNamesForTable();

	public abstract String[] getValuesForTable();

	public abstract void validate() throws SfingeValidateException;

	public abstract int getIdentificador();

	public abstract void setIdentificador(int identificador);

	public abstract String getIdentificadorAttributeName();
	
	public abstract int getIdentificadorUnidadeGestora();

	public abstract void setIdentificadorUnidadeGestora(
			int identificadorUnidadeGestora);
	
}
