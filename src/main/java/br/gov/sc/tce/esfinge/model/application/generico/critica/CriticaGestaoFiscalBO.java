/*
 * Runs three fiscal-management checks in a fixed order, each on a new business object built from
 * this object's session ID and unit identifier. The first checks budget-execution publicity, the
 * second fiscal-management publicity through ResponsabilidadeFiscalBO, and the third
 * fiscal-responsibility data on a second PublicidadeRelatorioFiscalBO. criticar has no return
 * value, so callers see only the exceptions that escape it.
 */
package br.gov.sc.tce.esfinge.model.application.generico.critica;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.publicidadeRelatorioFiscal.PublicidadeRelatorioFiscalBO;
import br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.responsabilidadeFiscal.ResponsabilidadeFiscalBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import net.sf.hibernate.HibernateException;

/* Críticas da Gestão Fiscal: publicidade da execução orçamentária,
 * publicidade da gestão fiscal e dados de responsabilidade fiscal.
 * Erros de cada verificação são apenas registrados, sem interromper as demais.
 */
public class CriticaGestaoFiscalBO extends SfingeBusinessBO {

	public CriticaGestaoFiscalBO(String sessionID) {
		super(sessionID);
	}

	public void criticar() throws CriticaException, SfingeBusinessException {

		PublicidadeRelatorioFiscalBO publicidadeRelatorioFiscal = new PublicidadeRelatorioFiscalBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		// Only the three exception types listed here are caught. Any other exception, such as an
		// unchecked one, leaves criticar at once and skips the remaining checks.
		try {
			publicidadeRelatorioFiscal.verificaPublicidadeExecucaoOrcamentaria();
		} catch (HibernateException e1) {
			e1.printStackTrace();
		} catch (SfingeApplicationException e1) {
			e1.printStackTrace();
		} catch (SfingeHibernateException e1) {
			e1.printStackTrace();
		}

		ResponsabilidadeFiscalBO responsabilidadeFiscalBO = new ResponsabilidadeFiscalBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		try {
			responsabilidadeFiscalBO.verificaPublicidadeGestaoFiscal();
		} catch (SfingeApplicationException e2) {
			e2.printStackTrace();
		} catch (HibernateException e2) {
			e2.printStackTrace();
		} catch (SfingeHibernateException e2) {
			e2.printStackTrace();
		}

		PublicidadeRelatorioFiscalBO publicidadeRelatorioFiscalBO = new PublicidadeRelatorioFiscalBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		// This last block also catches SfingeBusinessException, so that exception from the final
		// check is printed and not thrown.
		try {
			publicidadeRelatorioFiscalBO.verificaDadosResponsabilidadeFiscal();
		} catch (SfingeBusinessException e3) {
			e3.printStackTrace();
		} catch (HibernateException e3) {
			e3.printStackTrace();
		} catch (SfingeHibernateException e3) {
			e3.printStackTrace();
		} catch (SfingeApplicationException e3) {
			e3.printStackTrace();
		}
	
	}

}
