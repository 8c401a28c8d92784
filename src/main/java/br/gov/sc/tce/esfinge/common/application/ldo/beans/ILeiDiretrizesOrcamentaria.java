/*
 * Declares what a budget-guidelines law record must provide: long message codes, accessors for its
 * year, dates, protocol number, article references, contingency-reserve percentage and
 * competencia, and links to a PlanoPluriAnual and a TextoJuridico. It also declares table-display
 * arrays, a validate step that can throw SfingeValidateException, and an int identifier pair kept
 * beside the long id. Callers fill the fields through the setters and then call validate to have
 * them checked.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.util.Date;

public interface ILeiDiretrizesOrcamentaria {

	/**
	 * Interface fields are implicitly public static final, so the codes below declared only public
	 * final are shared constants just like this one. The values are not contiguous (1618 jumps to
	 * 1625), and nothing here stops two codes from sharing a value, so any new code has to be
	 * checked against the existing ones.
	 */
	public static final long MSG_LDO_CADASTRADO_SUCESSO = 1601;

	public final long MSG_PPA_ERRO_INTEGRIDADE = 1602;

	public final long MSG_COMPETENCIA_OBRIGATORIO = 1603;

	public final long MSG_DT_ENVIO_OBRIGATORIO = 1604;

	public final long MSG_DT_DEVOL_OBRIGATORIO = 1605;

	public final long MSG_NUM_PROTOCOL_OBRIGATORIO = 1606;

	public final long MSG_NUM_PROTOCOL_TAMANHO_INVALIDO = 1607;

	public final long MSG_NUMERO_LEI_OBRIGATORIO = 1608;

	public final long MSG_LDO_ERRO_UNICIDADE = 1609;

	public final long MSG_DATA_INVALIDA = 1610;

	public final long MSG_LDO_ALTERADO_SUCESSO = 1611;

	public final long MSG_LDO_EXCLUIDO_SUCESSO = 1612;

	public final long MSG_ANO_LDO_INVALIDO = 1613;

	public final long MSG_LDO_PARA_ACAO_LDO_INVALIDO = 1614;

	public final long MSG_DT_ENVIO_INVALIDA = 1615;

	public final long MSG_DT_DEVOL_INVALIDA = 1616;

	public final long MSG_LDO_PARA_META_PRIORIDADE_INVALIDA = 1617;

	public final long MSG_LDO_NAO_ENCONTRADO = 1618;

	public static final long MSG_DT_ENVIO_FORA_BIMESTRE = 1625;

	public static final long MSG_DT_DEVOL_FORA_BIMESTRE = 1626;

	public static final long MSG_RENUNCIA_MENOR_COMPENSACOES_RENUNCIA_PRIMEIRO_BIMESTRE = 28205;
	
	public static final long MSG_LDO_ANO_INVALIDO = 51285;
	
	public long getId();

	public void setId(long id);

	public void setAnoLDO(int anoLDO);

	public int getAnoLDO();

	public void setDtEnvioPoderLeg(Date dtEnvioPoderLeg);

	public Date getDtEnvioPoderLeg();

	public void setNumProtocLeg(String numProtocLeg);

	public String getNumProtocLeg();

	public void setDtDevolExec(Date dtDevolExec);

	public Date getDtDevolExec();

	public void setNumArtigoLimGastosOrgaos(String numArtigoLimGastosOrgaos);

	public String getNumArtigoLimGastosOrgaos();

	public void setNumArtigoReservCont(String numArtigoReservCont);

	public String getNumArtigoReservCont();

	/**
	 * The percentage is a boxed Integer, unlike the int year and competencia, so it can be null
	 * when unset and must be checked before unboxing.
	 */
	public void setVlrPercReservConting(Integer vlrPercReservConting);

	public Integer getVlrPercReservConting();

	public void setNumArtigoLimEmpenho(String numArtigoLimEmpenho);

	public String getNumArtigoLimEmpenho();

	public void setNumArtigoTransfInstit(String numArtigoTransfInstit);

	public String getNumArtigoTransfInstit();

	public void setCompetencia(int competencia);

	public int getCompetencia();

	public PlanoPluriAnual getTipoPlanoPluriAnual();

	public void setTipoPlanoPluriAnual(PlanoPluriAnual tipoPlanoPluriAnual);

	public void setTextojuridico(TextoJuridico textojuridico);

	public TextoJuridico getTextojuridico();

	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();

	public void validate() throws SfingeValidateException;
	
	/**
	 * getIdentificador is an int view of the identity that getId exposes as a long; InclusaoSocial
	 * shows that this view can lose the value through a narrowing cast.
	 */
	public int getIdentificador();
	
	public void setIdentificador(int id);
	
	public String getIdentificadorAttributeName();

	public int getIdentificadorUnidadeGestora();

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
}
