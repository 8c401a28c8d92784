/*
 * Business object for OrigemDotacao that checks whether a record's code is already in use. The
 * lookup goes to an OrigemDotacaoDAO that is built on first use with this object's session ID.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.origemDotacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.OrigemDotacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

public class OrigemDotacaoBO extends TabelaBasicaCompetenciaBO {
	private OrigemDotacaoDAO origemDotacaoDAO = null;

	public OrigemDotacaoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	/**
	 * Creates the DAO lazily and then reuses it, so repeated key checks on this object share one
	 * DAO instance.
	 */
	public OrigemDotacaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (origemDotacaoDAO == null) origemDotacaoDAO = new OrigemDotacaoDAO(super.getSessionID());

		return origemDotacaoDAO;
	}

	public OrigemDotacao getChaveUnica(int codigoOrigemDotacao) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(codigoOrigemDotacao);
	}

	/**
	 * The cast throws ClassCastException for anything but an OrigemDotacao. If a row already holds
	 * the same code, for example a stored code 7 when obj has code 7, SfingeUniqueKeyException
	 * 23500 is raised. A null lookup result lets the call return normally.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		OrigemDotacao origemdotacao = (OrigemDotacao) obj;

		if (getChaveUnica(origemdotacao.getCodigoOrigemDotacao()) != null) throw new SfingeUniqueKeyException(23500L);
	}

}
