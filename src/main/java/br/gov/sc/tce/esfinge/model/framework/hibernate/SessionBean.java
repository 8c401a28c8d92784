package br.gov.sc.tce.esfinge.model.framework.hibernate;

import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

/**
 * Sessão do Hibernate guardada por HibernateSession sob a chave da sessão sfinge, com sua
 * transação e o estado da transação Esfinge (várias operações numa só transação, que só é
 * confirmada ou desfeita quando marcada como pronta para fechar).
 */
public class SessionBean {

	private Session session;
	private Transaction transaction;
	private boolean inEsfingeTransaction = false;
	private boolean readyToClose = true;

	public SessionBean(Session session, Transaction transaction) {
		this.session = session;
		this.transaction = transaction;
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
