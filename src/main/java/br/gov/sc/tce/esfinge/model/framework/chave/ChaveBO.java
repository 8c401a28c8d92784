/*
 * Handles stored keys (Chave) for the current managing unit (UG). inserir saves a key through
 * ChaveDAO and turns any persistence failure into business error 22060. validateChave checks a
 * candidate key against the database and the session's unit before it is saved, raising a
 * different business code for each failed rule. Both methods reach the DAO through getChaveDAO,
 * which builds one ChaveDAO on first use from the inherited sessionID and reuses it for the life
 * of this object.
 */
package br.gov.sc.tce.esfinge.model.framework.chave;

import br.gov.sc.tce.esfinge.common.entidades.chave.Chave;
import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import net.sf.hibernate.HibernateException;

/**
 * Esta classe tem a função de representar o negócio de Chave.
 * 
 */
public class ChaveBO extends SfingeBusinessBO implements IMessages {

	/**
	 * @param sessionID
	 */
	public ChaveBO(String sessionID) {
		super(sessionID);
	}

	public ChaveBO(String sessionID, int identificadorUG) {
		super(sessionID, identificadorUG);
	}

	/**
	 * Built lazily by getChaveDAO, so read it only through that method and never directly.
	 */
	private ChaveDAO chaveDAO = null;

	/**
	 * Este metodo tem por objetivo gravar a chave no banco de dados.
	 * 
	 * @param chave
	 * @throws SfingeBusinessException
	 */
	public void inserir(Chave chave) throws SfingeBusinessException {
		try {
			this.getChaveDAO().inserir(chave);
			
			
		} catch (HibernateException e) {
			throw new SfingeBusinessException(22060L);
		} catch (SfingeHibernateException e) {
			throw new SfingeBusinessException(22060L);
		}
	}

	/**
	 * Este metodo consiste em varificar as chaves existentes no banco de dados.
	 * 
	 * @param chave
	 * @throws SfingeBusinessException
	 * 
	 */
	public void validateChave(Chave chave) throws SfingeBusinessException {
		try {
			Chave lastChave = this.getChaveDAO().getChave(chave);
			Integer lastSeq = this.getChaveDAO().getMaxSequenciaChave(super.getIdentificadorUnidadeGestora());

			if (lastChave != null) {
				// Applies only when a key with the same unit, type and sequence number is already
				// stored. For example, with lastSeq 5, a candidate with sequence 4 gives 4 + 1 <=
				// 5 and fails with 22030, while sequence 5 gives 6 <= 5 and passes this test.
				if ((chave.getSequencial()) + 1 <= lastSeq.intValue()) {
					throw new SfingeBusinessException(22030L);
				}
			}
			// The unit must be present and must match the unit this object was built with; both
			// failures give 22140.
			if (chave.getUnidadeGestora() == null ) {
				throw new SfingeBusinessException(22140L);
			} else if (chave.getUnidadeGestora().getId() != super.getIdentificadorUnidadeGestora()) {
				throw new SfingeBusinessException(22140L);
			}
			// Checked last, so an existing key whose sequence passed the test above still fails
			// here as a duplicate (22020).
			if (lastChave != null) {
				throw new SfingeBusinessException(22020L);
			}
		} catch (SfingeHibernateException e) {
			// Lookup and database failures both become the single validation-failure code 22070.
			throw new SfingeBusinessException(22070L);
		} catch (SfingeApplicationException e) {
			throw new SfingeBusinessException(22070L);
		}
	}

	private ChaveDAO getChaveDAO() throws SfingeHibernateException {
		if (this.chaveDAO == null) {
			this.chaveDAO = new ChaveDAO(super.sessionID);
		}
		return this.chaveDAO;
	}
}
