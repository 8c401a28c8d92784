/*
 * Serves remote requests about legal texts by dispatching on the function name carried in an
 * Entrada. Each request gets a new TextoJuridicoBO built from the request's session id and unit
 * id. One branch deletes the text and commits; the other returns the relationship counts. Both
 * wrap their result in a RetornoOKTextoJuridico built with code 1422, and any other function name
 * is rejected with code 1305.
 */
package br.gov.sc.tce.esfinge.model.application.textoJuridico;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.RetornoOKTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Essa classe eh o RemoteMetodo de Texto Juridico e tem alguns métodos da Classe TextoJuridicoBO
 * 
 */
public class TextoJuridicoImpl extends SfingeManager implements IRemoteManager{

	/**
	 * @throws RemoteException
	 */
	public TextoJuridicoImpl() throws RemoteException {
		// The name given to SfingeManager here registers this remote object.
		super("TextoJuridicoExcluirManager");
	}
	
	
	public RetornoOK process(Entrada entrada) throws RemoteException,
			SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {
		
		// A null function name throws NullPointerException at the first equals call below.
		String function = entrada.getFunction();
		
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		/* Excluir o Texto juridico */

		if (function.equals("SUB_EXCLUIR_TEXTOJURIDICO")) {

			RetornoOKTextoJuridico retorno = 
				new RetornoOKTextoJuridico(1422L);

			// A fresh BO is built for each request, so its lazily cached DAOs never carry over
			// from one call to the next.
			TextoJuridicoBO bo = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora);

			// Passing true makes the BO commit, or roll back on HibernateException, and close the
			// Hibernate session itself. The delete branch reads the parameter key "textoJuridico"
			// in lower camel case.
			TextoJuridico textoJuridico = bo.excluirTextoJuridico(
					(TextoJuridico) entrada
							.getParameterObject("textoJuridico"),
					entrada
							.getParameterString("telaExclusao"),true);

			retorno.setTextoJuridico(textoJuridico);

			return retorno;

		} else if (function
				.equals("SUB_MAP_RELACIONAMENTO_TEXTOJURIDICO")) {

			// This branch reads the key "TextoJuridico" with a capital T, which differs from the
			// key used by the delete branch.
			TextoJuridico textojuridico = (TextoJuridico) entrada
					.getParameterObject("TextoJuridico");

			RetornoOKTextoJuridico retorno = 
				new RetornoOKTextoJuridico(1422L);

			TextoJuridicoBO bo = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora);

			// If the text is still linked to any planning or budget record, countRelacionamentos
			// throws code 1430, and the exception propagates to the remote caller instead of a
			// reply.
			Map map = bo.countRelacionamentos(textojuridico);
			
			retorno.setRelacionamentoTextoJuridico(map);

			return retorno;

		} else {
			throw new SfingeApplicationException(1305L);
		}

	
	}
	
	/**
	 * The request's session id and unit id scope every query the new BO runs.
	 */
	private TextoJuridicoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new TextoJuridicoBO(sessionID, identificadorUnidadeGestora);
	}

}
