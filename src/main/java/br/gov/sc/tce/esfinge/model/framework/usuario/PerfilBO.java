package br.gov.sc.tce.esfinge.model.framework.usuario;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.usuario.Perfil;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.List;

/*
 *
 * Regras de negócio para consulta dos Perfis existentes.
 * *
 */
public class PerfilBO extends SfingeBusinessBO {
	/**
	 * Created lazily by getInstanceDAO and then reused, so every query from this object runs under
	 * the session ID given to the constructor.
	 */
	private PerfilDAO instancePerfilDAO;

	public PerfilBO(String sessionID) {
		super(sessionID);
	}

	/*
	 * @return List com os dados disponiveis
	 * @throws SfingeHibernateException
	 *             para exceção relacionadas ao Banco de Dados.
	 * @throws SfingeApplicationException
	 *             para exceção relacionadas a parte lógica.
	 */

	public List getPerfils() throws SfingeHibernateException, SfingeApplicationException {
		// Returns whatever the DAO loaded. No session is opened or closed here, so that is left to
		// the caller's session handling.
		return this.getInstanceDAO().getPerfils();
	}
	public Perfil getPerfil(int idPerfil)throws SfingeHibernateException, SfingeApplicationException{
		return this.getInstanceDAO().getPerfil(idPerfil);
	}

	/**
	 * @return PerfilDAO
	 * @throws SfingeHibernateException
	 */
	private PerfilDAO getInstanceDAO() throws SfingeHibernateException {
		if (this.instancePerfilDAO == null) {
			instancePerfilDAO = new PerfilDAO(this.getSessionID());
		}
		return this.instancePerfilDAO;
	}

}
