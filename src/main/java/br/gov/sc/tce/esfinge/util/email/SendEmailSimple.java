package br.gov.sc.tce.esfinge.util.email;

/**
 * Objeto para envio de e-mail simples sem anexos
 */
public class SendEmailSimple extends AbstractSendEmail {

}
