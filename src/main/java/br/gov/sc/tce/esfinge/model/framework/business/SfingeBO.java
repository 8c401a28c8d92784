package br.gov.sc.tce.esfinge.model.framework.business;

import br.gov.sc.tce.esfinge.common.messages.IMessages;

/**
 * <p align="justify">
 *  Classe Base para todos os objetos de negócio (BO) da aplicação.
 * </p>
 * @see br.gov.sc.tce.esfinge.common.messages.IMessages
 */
public abstract class SfingeBO implements IMessages {

    /** Identificador de Sessão do Usuário na Aplicação */
    protected String sessionID;

    /**
     * Construtor da Classe
     * @param sessionID Identificador de Sessão
     */
    public SfingeBO(String sessionID) {
        // Subclasses use this identifier to bind their Hibernate session and transactions.
        this.sessionID = sessionID;
    }
}
