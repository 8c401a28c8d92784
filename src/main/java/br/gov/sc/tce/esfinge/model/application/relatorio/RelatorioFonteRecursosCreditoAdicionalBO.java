/*
 * Builds the "Fonte Recursos Crédito Adicional" report, with one row per additional-credit funding
 * source in a period. getRelatorio queries FonteRecursoCreditoAdicionalDAO for the period and
 * management unit, then closes the Hibernate session. Each entity becomes a row of legal-text
 * type, legislation number, resource code and formatted value. Rows and header parameters go to
 * RelatorioGenerator under "RelatorioFonteRecursosCreditoAdicional". geraRelatorio is the only
 * public entry and wraps the print with the code 6904.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.FonteRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.fonteRecursoCreditoAdicional.FonteRecursoCreditoAdicionalDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioFonteRecursosCreditoAdicional;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatorioGenerator;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatrioException;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;

public class RelatorioFonteRecursosCreditoAdicionalBO  extends SfingeBusinessBO implements IGeradorRelatorio {

	/**
	 * Created lazily with only the session ID and reused for later calls.
	 */
	private FonteRecursoCreditoAdicionalDAO instanciaFontRecursoCreditoAdicionalDAO = null;
	private List detalhesRelatorio = new ArrayList();
	/**
	 * Replaced by each query result.
	 */
	private List listaDeFonteRecursosCreditoAdicional = new ArrayList();
	/**
	 * Rebuilt on every call before it is passed to the generator.
	 */
	private Map parametrosRelatorio = null;


	public RelatorioFonteRecursosCreditoAdicionalBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);

	}

	/**
	 * Follows the same flow as the other reports: DAO errors are rethrown and the session is
	 * closed before the rows are built. detalhesRelatorio accumulates across calls on one
	 * instance.
	 */
	private JasperPrint getRelatorio(long competencia){
		// Query failures are wrapped in IllegalStateException, so geraRelatorio throws rather than
		// returning a null print.
		try{
			listaDeFonteRecursosCreditoAdicional = getInstanciaFontRecursoCreditoAdicionalDAO().getListFonteRecursoCreditoAdicionalPorCompetencia(competencia, getIdentificadorUnidadeGestora());
		}catch(SfingeApplicationException e){
			throw new IllegalStateException(e);
		}catch(SfingeHibernateException e){

			throw new IllegalStateException(e);
		}finally{
			try {
				super.closeHibernateSession();
			} catch (Exception e) {
			}
		}

			FonteRecursoCreditoAdicional  fonteRecursoCreditoAdicional = null;

			// Each row reads the entity's textoJuridico and recursoCreditoAdicional links after
			// the session is closed. None of these links is null-checked, so a missing one throws
			// NullPointerException.
			for(int i = 0; i < listaDeFonteRecursosCreditoAdicional.size(); i++){
				fonteRecursoCreditoAdicional = (FonteRecursoCreditoAdicional )listaDeFonteRecursosCreditoAdicional.get(i);
				detalhesRelatorio.add(i, new RelatorioFonteRecursosCreditoAdicional(fonteRecursoCreditoAdicional.getTextoJuridico().getTipoTextoJuridico().getTipoTextoJuridico(),
						fonteRecursoCreditoAdicional.getTextoJuridico().getNumeroLegislacao()				,
						fonteRecursoCreditoAdicional.getRecursoCreditoAdicional().getCodigoRecursoCreditoAdicional()			,
						Util.formataCurrency(fonteRecursoCreditoAdicional.getValorRecurso())));
			}
			parametrosRelatorio = new HashMap();


			parametrosRelatorio.put("ReportTitle"     , "Fonte Recursos Crédito Adicional");
			String dataHora = Util.formataDataHora(new java.util.Date());
			// Keeps the first ten characters of the formatted date-time, then the remainder
			// without its last three characters.
			parametrosRelatorio.put("DataHoraAtual",(new StringBuffer(dataHora.substring(0, 10))).append(" -").append(dataHora.substring(10, dataHora.length() - 3)).toString());
			// A period of 201203 is shown as "03/2012"; fewer than six digits throws
			// StringIndexOutOfBoundsException.
			parametrosRelatorio.put("competencia",new StringBuffer(Long.toString(competencia).substring(4, 6)).append("/").append(Long.toString(competencia).substring(0, 4)).toString());

			InputStream is = null;
			// logo_image stays null when logo.jpg can't be opened from the working directory.
			try {
				is = new FileInputStream(new StringBuffer(System.getProperty("user.dir")).append("/logo.jpg").toString());
			} catch (Exception e) {
			}
			parametrosRelatorio.put("logo_image", is);
			RelatorioGenerator relatorio;
			relatorio = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
			// Generation errors are printed and give a null print; unlike query errors, they don't
			// throw.
			try {
				return relatorio.gerarRelatorio("RelatorioFonteRecursosCreditoAdicional", parametrosRelatorio, detalhesRelatorio);
			} catch (RelatrioException e) {
				System.out.println(e);
				return null;
			}

	}

	/**
	 * Constructor exceptions propagate into the catch blocks of getRelatorio and become
	 * IllegalStateException.
	 */
	private FonteRecursoCreditoAdicionalDAO getInstanciaFontRecursoCreditoAdicionalDAO() throws SfingeApplicationException, SfingeHibernateException {
		if(instanciaFontRecursoCreditoAdicionalDAO == null){
			instanciaFontRecursoCreditoAdicionalDAO = new FonteRecursoCreditoAdicionalDAO(super.getSessionID());
		}
		return instanciaFontRecursoCreditoAdicionalDAO;
	}

	public RetornoOKRelatorio geraRelatorio(long competencia) {
		return new RetornoOKRelatorio(6904, getRelatorio(competencia));
	}



}
