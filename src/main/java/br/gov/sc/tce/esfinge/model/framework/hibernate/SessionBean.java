package br.gov.sc.tce.esfinge.model.framework.hibernate;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

/**
 * Sessão do Hibernate guardada por HibernateSession sob a chave da sessão sfinge, com sua
 * transação e o estado da transação Esfinge (várias operações numa só transação, que só é
 * confirmada ou desfeita quando marcada como pronta para fechar, e que termina com essa confirmação).
 */
public class SessionBean {

	private Session session;
	private Transaction transaction;
	/**
	 * Set true by startEsfingeTransaction and back to false by any commit or rollback of the
	 * wrapped transaction.
	 */
	private boolean inEsfingeTransaction = false;
	/**
	 * Starts true. Only a startEsfingeTransaction made while another is open sets it false, and
	 * only setReadyToClose sets it back.
	 */
	private boolean readyToClose = true;

	public SessionBean(Session session, final Transaction transaction) {
		this.session = session;
		// A transação Esfinge termina quando a transação do Hibernate é confirmada ou desfeita.
		this.transaction = new Transaction() {
			public void commit() throws HibernateException {
				// The flag is cleared only after the commit (or rollback) returns. If that throws,
				// the Esfinge transaction stays open.
				transaction.commit();
				inEsfingeTransaction = false;
			}
			public void rollback() throws HibernateException {
				transaction.rollback();
				inEsfingeTransaction = false;
			}
			public boolean wasCommitted() throws HibernateException {
				return transaction.wasCommitted();
			}
			public boolean wasRolledBack() throws HibernateException {
				return transaction.wasRolledBack();
			}
		};
	}

	public Session getSession() {
		return session;
	}

	public Transaction getTransaction() {
		return transaction;
	}

	/**
	 * Inicia a transação Esfinge. Uma transação Esfinge iniciada dentro de outra deixa a sessão
	 * não pronta para fechar: os commits e rollbacks internos aguardam o commitEsfingeTransaction
	 * (ou rollbackEsfingeTransaction), que a marca como pronta.
	 */
	public void startEsfingeTransaction() {
		if (this.inEsfingeTransaction) {
			this.readyToClose = false;
		}
		this.inEsfingeTransaction = true;
	}

	public boolean isInEsfingeTransaction() {
		return inEsfingeTransaction;
	}

	public boolean isReadyToClose() {
		return readyToClose;
	}

	public void setReadyToClose(boolean readyToClose) {
		this.readyToClose = readyToClose;
	}
}
