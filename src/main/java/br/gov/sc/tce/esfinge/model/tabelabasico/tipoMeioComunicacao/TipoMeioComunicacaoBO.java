/*
 * Gives callers the business rules for the communication-medium table: a list query and a
 * unique-key check, both run through one lazily created DAO bound to this BO's session ID. The
 * list method closes the Hibernate session once the DAO returns. The key lookup and the duplicate
 * check do not close it here.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoMeioComunicacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoMeioComunicacaoBO extends TabelaBasicaCompetenciaBO {

	private TipoMeioComunicacaoDAO tipoMeioComunicacaoDAO;

	public TipoMeioComunicacaoBO(String sessionID, int identificadorUnidadeGestora) {
		// The value 2 and the managing unit are passed unchanged to the competence-based base
		// class.
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	public TipoMeioComunicacaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Creates the DAO on first use and reuses it for the life of this BO, so every call uses
		// the same session ID.
		if (this.tipoMeioComunicacaoDAO == null)
			this.tipoMeioComunicacaoDAO = new TipoMeioComunicacaoDAO(super.getSessionID());

		return this.tipoMeioComunicacaoDAO;
	}

	public List getListTipoMeioComunicacao(String dataCompetenciaIni, String dataCompetenciaFim)
			throws SfingeApplicationException, SfingeHibernateException {
		List list = getInstanceDAO().getListTipoMeioComunicacao(dataCompetenciaIni, dataCompetenciaFim);
		// The DAO has already copied every row into the list, so closing the session here does not
		// cut off the result.
		super.closeHibernateSession();

		return list;
	}

	public TipoMeioComunicacao getChaveUnica(int codigoTipoMeioComunicacao) throws SfingeApplicationException,
			SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(codigoTipoMeioComunicacao);
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {

		TipoMeioComunicacao tipoMeioComunicacao = (TipoMeioComunicacao) obj;

		// A non-null lookup means the code is already stored, so the object is rejected as a
		// duplicate. A free code returns without effect.
		if (getChaveUnica(tipoMeioComunicacao.getCodigoTipoMeioComunicacao()) != null)
			throw new SfingeUniqueKeyException(26700L);

	}
}
