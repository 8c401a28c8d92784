/*
 * Abstract base for configuration business objects shared by import, export and submission. It
 * keeps an ordered list of field configs that sets each field's position, helpers that turn a map
 * of raw string values into typed values, and a line builder. That builder pairs the fields added
 * since criarLinha with the configs by index to produce one fixed-width export line. Validation
 * helpers add SfingeBusinessException entries to a caller's list rather than throwing.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.generico.exportacao.core.ExpConsisteUtil;
import br.gov.sc.tce.esfinge.model.application.generico.exportacao.core.IExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.core.IImpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.util.date.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public abstract class ImpExpConfigBO extends SfingeBusinessBO implements IImpConfigBO, IExpConfigBO, IRemConfigBO{
	public static final String CARACTER_SEPARADOR = "/";
	
	/**
	 * verificarData uses the literal 50L, which has the same value.
	 */
	public static final int MSG_ERRO_VALIDACAO_DATA = 50;
	
	public static final long MSG_PORCENTAGEM_INVALIDA = 2015;
	
	protected static final String EXTENSAO = ".TXT";
	
	/**
	 * A value of -1 means not yet loaded; getCompetenciaLiberada fills it on first use.
	 */
	private int competencia = -1;
	private List lstConfigIntermediario;
	/**
	 * This stays null until criarLinha runs, so getLinha must come after it.
	 */
	private StringBuffer linha;
	private List lstCampo;
	
	public ImpExpConfigBO(String sessionID, int identificadorUnidadeGestora){
		super(sessionID, identificadorUnidadeGestora);
		lstConfigIntermediario = new ArrayList();
		linha = null;
		lstCampo = new ArrayList();
	}
	
	
	/**
	 * Default no-op hook that subclasses may override.
	 */
	public void preImportacao(List lstConfig, List lstErro) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
	}

	public List getListaConfig() {
		return lstConfigIntermediario;
	}	

	public void verificarRegraNegocioExp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
	}

	public boolean verificarRegraIndividual() {
		return true;
	}
	
	/**
	 * Queries CompetenciaBO at most once per instance unless the query itself returns -1.
	 */
	protected int getCompetenciaLiberada() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException{
		if (competencia == -1){
			CompetenciaBO competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
			competencia = competenciaBO.getCompetenciaLiberada();
		}
		return competencia;
	}
	
	/**
	 * A missing key throws NullPointerException on trim.
	 */
	protected String getValorString(Map map, String chave){
		return ((String)map.get(chave)).trim();
	}

	protected String getRawString(Map map, String chave){
		return ((String)map.get(chave));
	}

	/**
	 * Empty or blank values give 0, and non-numeric text throws NumberFormatException.
	 * getValorString already trims, so the extra trim changes nothing.
	 */
	protected long getValorLong(Map map, String chave){
		if (getValorString(map, chave).trim().length() > 0){
			return Long.parseLong(getValorString(map, chave));
		}
		return 0;
	}

	protected int getValorInt(Map map, String chave){
		if (getValorString(map, chave).length() > 0){
			return Integer.parseInt(getValorString(map, chave));
		}
		return 0;
	}
	
	/**
	 * Handles zero-padded fields whose minus sign is not first. For "000-12.5", replaceAll gives
	 * "000012.5" and substring(1) drops one pad character, giving "00012.5". Prefixing "-" then
	 * gives "-00012.5", which parses to -12.5.
	 */
	protected double getValorDouble(Map map, String chave){
		String valor = getValorString(map, chave);
		if (valor.length() == 0){
			return 0;
		}
		// troca o sinal negativo por zero e recoloca o sinal no início do valor
		if(valor.indexOf("-") != -1){
			valor = new StringBuffer("-").append(valor.replaceAll("-", "0").substring(1)).toString();
		}
		return Double.parseDouble(valor);	
	}

	/**
	 * Unlike getValorLong, there is no empty check, so "" throws NumberFormatException.
	 */
	protected Long getValorObjetoLong(Map map, String chave){
		return new Long(getValorString(map, chave));
	}

	protected Integer getValorObjetoInteger(Map map, String chave){
		return new Integer(getValorString(map, chave));
	}

	/**
	 * An empty value gives null rather than zero.
	 */
	protected Double getValorObjetoDouble(Map map, String chave){
		if (getValorString(map, chave).length() > 0){
			return new Double(getValorString(map, chave));
		}
		return null;
	}
	
	/**
	 * Only "S" or "s" count as true.
	 */
	protected boolean getValorBoolean(Map map, String chave){
		return getValorString(map, chave).equalsIgnoreCase("S");
	}
	
	/**
	 * Three states: empty gives null, S/s gives TRUE and anything else gives FALSE.
	 */
	protected Boolean getValorObjetoBoolean(Map map, String chave){
		if (getValorString(map, chave).equalsIgnoreCase("")){
			return null;
		}
		return new Boolean(getValorString(map, chave).equalsIgnoreCase("S"));
	}

	/**
	 * Expects yyyyMMdd; a parse failure gives null rather than an exception.
	 */
	protected Date getValorDate(Map map, String chave){
		try{
			Date data = DateUtils.formatDate(getValorString(map, chave), "yyyyMMdd");
			return data;
		}catch(ParseException e){
			return null;
		}
	}

	/**
	 * Insertion order sets the field's position in getLinha.
	 */
	protected boolean add(ImpExpConfig impConfig){
		try{
			lstConfigIntermediario.add(impConfig);
			return true;
		}catch(Exception e){
			return false;
		}
	}	
	
	protected boolean remove(ImpExpConfig impConfig){
		try{
			return lstConfigIntermediario.remove(impConfig);
		}catch(Exception e){
			return false;
		}
	}

	/**
	 * Must be called before each line; it resets both the buffer and the field values.
	 */
	protected void criarLinha(){
		linha = new StringBuffer();
		lstCampo.clear();
	}	
	
	protected void addCampo(Object campo){
		lstCampo.add(campo);
	}

	protected void addCampo(int campo){
		lstCampo.add(String.valueOf(campo));
	}

	protected void addCampo(long campo){
		lstCampo.add(String.valueOf(campo));
	}

	protected void addCampo(double campo){
		lstCampo.add(String.valueOf(campo));
	}

	protected void addCampo(boolean campo){
		lstCampo.add(String.valueOf(campo));
	}

	/**
	 * A null Boolean is stored as null and later rendered as "null" by getLinha.
	 */
	protected void addCampo(Boolean campo){
		if(campo != null){
			lstCampo.add(String.valueOf(campo.booleanValue()));
		}else{
			lstCampo.add(campo);
		}
		
	}
	
	protected String getLinha() throws ImpExpException{
		// Pairs fields and configs by index; entries beyond the shorter list are ignored.
		int size = Math.min(lstCampo.size(), lstConfigIntermediario.size());
		for (int i=0; i<size; i++){
			ImpExpConfig config = (ImpExpConfig)lstConfigIntermediario.get(i);
			String valor = String.valueOf(lstCampo.get(i));
			String valorFormatado = ExpConsisteUtil.formataValor(config, valor);
			// Values longer than the configured width are cut to it.
			if (valorFormatado.length() > config.getTamanho()){
				valorFormatado = valorFormatado.substring(0, config.getTamanho());
			}
			// This appends to the existing buffer, so calling getLinha twice without criarLinha
			// repeats the fields.
			linha.append(valorFormatado);
		}	
		// Embedded newlines become spaces so that each record stays on one line.
		return linha.toString().replaceAll("\n", " ");
	}

	protected void verificarBean(Object bean, long numeroErro, List lstErro){
		if (bean == null){
			lstErro.add(new SfingeBusinessException(numeroErro));
		}
	}	

	/**
	 * A null date is skipped. Years outside 1900 to 2049 add error 50 with text such as "5/3/2051
	 * do campo X", where the month is converted from Calendar's 0-based value.
	 */
	protected void verificarData(Date data, String nomeCampo, List lstErro){
		if(data == null){
			return;
		}
		GregorianCalendar datas = new GregorianCalendar();
	    datas.setTime(data); 
		if(datas.get(Calendar.YEAR) < 1900 || datas.get(Calendar.YEAR) >= 2050){
			StringBuffer sb = new StringBuffer();
			sb.append(datas.get(Calendar.DAY_OF_MONTH));
			sb.append(CARACTER_SEPARADOR);
			sb.append((datas.get(Calendar.MONTH) + 1));
			sb.append(CARACTER_SEPARADOR);
			sb.append(datas.get(Calendar.YEAR));
			if(nomeCampo != null && !nomeCampo.equalsIgnoreCase("")){
				sb.append(" do campo ");
				sb.append(nomeCampo);
			}
			lstErro.add(new SfingeBusinessException(50L, new String[]{sb.toString()}));
		}
	}
	
	/**
	 * The accepted range is 0 to 100 inclusive.
	 */
	protected void verificaPercentual(double valorPercentural, List lstErro){
		if(valorPercentural > 100 || valorPercentural < 0){
			lstErro.add(new SfingeBusinessException(MSG_PORCENTAGEM_INVALIDA));
		}
	}
	
	/**
	 * Same check as the other overload, but passes params to the exception.
	 */
	protected void verificarBean(Object bean, long numeroErro, List lstErro, String[] params){
		if (bean == null){
			lstErro.add(new SfingeBusinessException(numeroErro, params));
		}
	}	
	
}
