package br.gov.sc.tce.esfinge.model.tabelabasico.funcao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Funcao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * Business object for Funcao, built on the competence-based basic table; every listing goes
 * through one lazily created FuncaoDAO bound to the session ID.
 */
public class FuncaoBO extends TabelaBasicaCompetenciaBO {

	FuncaoDAO funcaoDAO = null;

	/**
	 * Construtor da classe sem a data de competencia.
	 * 
	 * @param strSessionID
	 */
	public FuncaoBO(String strSessionID, int identificadorUnidadeGestora) {
		// The literal 2 is passed to the superclass as given; its meaning lives in
		// TabelaBasicaCompetenciaBO.
		super(strSessionID, 2, identificadorUnidadeGestora);
	}

	/**
	 * Instancia um objeto DAO.
	 * 
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public FuncaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Lazy creation keeps one DAO per BO instance, so repeated calls share the same DAO and
		// its Hibernate session.
		if (funcaoDAO == null) {
			funcaoDAO = new FuncaoDAO(super.getSessionID());
		}
		return funcaoDAO;
	}

	/**
	 * Lista todas as funções.
	 * 
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getFuncao() throws SfingeApplicationException, SfingeHibernateException {
		List list = getInstanceDAO().getFuncao();
		// The session is closed only after the DAO has copied the rows into its own list, so the
		// returned list stays usable. If the DAO throws, this line is skipped.
		super.closeHibernateSession();
		return list;
	}

	/**
	 * Lista todas as funções ativas.
	 * 
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getTipoFuncao(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		List list = getInstanceDAO().getTipoFuncao(strDataCompetencia);
		super.closeHibernateSession();
		return list;
	}

	/**
	 * Verifica se existe objeto cadastrado no BD segundo a sua chave única.
	 * 
	 * @param codigoFuncao
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public Funcao getChaveUnica(long codigoFuncao) throws SfingeApplicationException, SfingeHibernateException {
		// This does not close the Hibernate session, unlike the listing methods. A caller reusing
		// this BO keeps the same session.
		return getInstanceDAO().getChaveUnica(codigoFuncao);
	}

	/**
	 * Verifica se já existe outra função com o mesmo código.
	 * 
	 * @param obj
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeUniqueKeyException
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		Funcao funcao = (Funcao) obj;
		// Any existing row with the same code counts as a conflict, including the object itself
		// when it is already stored.
		if (getChaveUnica(funcao.getCodigoFuncao()) != null) {
			throw new SfingeUniqueKeyException(22200);
		}
	}

}
