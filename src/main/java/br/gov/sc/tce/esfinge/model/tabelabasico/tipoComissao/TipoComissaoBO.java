/*
 * Business layer for commission types. getListDescricaoComissao fetches every TipoComissao through
 * a lazily created DAO and then closes the Hibernate session. The unique-key check looks up
 * codigoTipoComissao through the same DAO instance.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoComissao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoComissao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * BO da tabela de Tipo da Comissao
 */
public class TipoComissaoBO extends TabelaBasicaCompetenciaBO {

	/**
	 * Built on the first getInstanceDAO call with the superclass's session ID, then reused by
	 * later calls on this BO.
	 */
	private TipoComissaoDAO tipoComissaoDAO;

	public TipoComissaoBO( String sessionID, int identificadorUnidadeGestora ) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	public TipoComissaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.tipoComissaoDAO == null) {
			this.tipoComissaoDAO = new TipoComissaoDAO(super.getSessionID());
		}
		return this.tipoComissaoDAO;
	}

	public List getListDescricaoComissao() throws SfingeApplicationException, SfingeHibernateException {
		// Returns all rows with no competence-date filter, unlike the certificate-type list query.
		List list = getInstanceDAO().getListDescricaoComissao();
		super.closeHibernateSession();
		return list;
	}

	public TipoComissao getChaveUnica(int codigoTipoComissao) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(codigoTipoComissao);
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException,
			SfingeHibernateException, SfingeUniqueKeyException {
		TipoComissao tipocomissao = (TipoComissao) obj;
		// Any existing row with this code counts as a duplicate. The argument must be a
		// TipoComissao, or the cast fails.
		if (this.getChaveUnica(tipocomissao.getCodigoTipoComissao()) != null) {
			throw new SfingeUniqueKeyException(27000L);
		}
	}

}
