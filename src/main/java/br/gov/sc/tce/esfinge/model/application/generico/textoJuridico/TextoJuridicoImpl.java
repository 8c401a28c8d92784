/*
 * Remote manager that picks an operation by the request's function name and runs it on a new
 * TextoJuridicoBO built from the request's session ID and unit identifier. Each branch reads its
 * own named parameters from the Entrada. It answers with either a RetornoOKTextoJuridico that
 * carries one text or a list under a numeric code, or a ListTableRetornoOK that wraps a list. An
 * unknown name ends in SfingeApplicationException 1305. Since each call builds its own BO,
 * requests share no state in this class.
 */
package br.gov.sc.tce.esfinge.model.application.generico.textoJuridico;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.RetornoOKTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class TextoJuridicoImpl extends SfingeManager implements IRemoteManager {

    /**
     * Registers under the name TextoJuridicoManager through the SfingeManager constructor.
     */
    public TextoJuridicoImpl() throws RemoteException {
        super("TextoJuridicoManager");
    }

    /**
     * Names are compared with equals, so matching is exact and case-sensitive, and a null function
     * name throws NullPointerException before any branch runs. The first matching branch returns,
     * and the order of the tests does not matter because all the names differ.
     */
    @Override
    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
            SfingeBusinessException, SfingeHibernateException {
        String function = entrada.getFunction();
        int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

        // Insert: the text comes from the object parameter textoJuridico and the nature from the
        // int tipoNatu; the object the BO returns is sent back under code 1401.
        if (function.equals("SUB_INCLUIR_TEXTOJURIDICO")) {
            RetornoOKTextoJuridico retorno = new RetornoOKTextoJuridico(1401L);
            retorno.setTextoJuridico(getNewInstanceBO(entrada.getSessionID(),
                    identificadorUnidadeGestora).incluirTextoJuridico(
                    (TextoJuridico) entrada.getParameterObject("textoJuridico"),
                    entrada.getParameterInt("tipoNatu")));
            return retorno;

        } else if (function.equals("SUB_ALTERAR_TEXTOJURIDICO")) {
            // Alteration takes the same two parameters as insert but answers with code 1421.
            RetornoOKTextoJuridico retorno = new RetornoOKTextoJuridico(1421L);
            retorno.setTextoJuridico(getNewInstanceBO(entrada.getSessionID(),
                    identificadorUnidadeGestora).alterarTextoJuridico(
                    (TextoJuridico) entrada.getParameterObject("textoJuridico"),
                    entrada.getParameterInt("tipoNatu")));
            return retorno;

        } else if (function.equals("SUB_GET_TEXTO_JURIDICO_POR_ID")) {
            // Lookup by the long idTextoJuridico; the result is sent back as a list, not as a
            // single text.
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            List textoJuridico = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                    .getTextoJuridico(entrada.getParameterLong("idTextoJuridico"));
            retorno.setListResults(textoJuridico);
            return retorno;

        } else if (function.equals("SUB_GET_NUM_LEGISL_TEXTO_JURIDICO")) {
            // Reads the long numCompetencia and returns whatever list getNumLegislTextoJuridico
            // builds for it.
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            List tipoLegisTextoJur = getNewInstanceBO(entrada.getSessionID(),
                    identificadorUnidadeGestora).getNumLegislTextoJuridico(
                    entrada.getParameterLong("numCompetencia"));
            retorno.setListResults(tipoLegisTextoJur);
            return retorno;

        } else if (function.equals("SUB_LIST_TEXTO_LEGAL")) {
            // Runs the same BO query as SUB_LIST_TEXTO_JURIDICO_PPA, but wraps the list in
            // RetornoOKTextoJuridico with code 5 instead of ListTableRetornoOK.
            List lstTextoLegal = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getTextoJuridicoPPA();

            RetornoOKTextoJuridico retorno = new RetornoOKTextoJuridico(5L);
            retorno.setTextosJuridicos(lstTextoLegal);

            return retorno;

        } else if (function.equals("SUB_PRI_LIST_TEXTO_LEGAL")) {
            // competencia is read as an object and cast to Long instead of going through
            // getParameterLong; the list comes back under code 5 like the branch above.
            Long competencia = (Long) entrada.getParameterObject("competencia");

            RetornoOKTextoJuridico retorno = new RetornoOKTextoJuridico(5L);

            List list = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                    .getTextoJuridicoCompetencia(competencia);
            retorno.setTextosJuridicos(list);
            return retorno;

        } else if (function.equals("SUB_LIST_TEXTO_JURIDICO_CONVENIO")) {
            // Convênio texts need no parameters besides session and unit.
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            List textoJuridico = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                    .getTextoJuridicoConvenio();
            retorno.setListResults(textoJuridico);
            return retorno;

        } else if (function.equals("SUB_LIST_TEXTO_JURIDICO_PPA")) {
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            List textoJuridico = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                    .getTextoJuridicoPPA();
            retorno.setListResults(textoJuridico);
            return retorno;

        } else if (function.equals("SUB_LIST_TEXTO_JURIDICO")) {
            // Filters by a single text type and a single nature, both read as int.
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            List textoJuridico = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                    .getListTextoJuridico(entrada.getParameterInt("tipoTextoJuridico"),
                            entrada.getParameterInt("tipoNatureza"));
            retorno.setListResults(textoJuridico);
            return retorno;

        } else if (function.equals("SUB_LIST_TEXTO_JURIDICO_POR_NATUREZAS")) {
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            // Uses the array overload of getListTextoJuridico; both parameters must hold int[]
            // values, or the casts fail with ClassCastException.
            List textoJuridico = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                    .getListTextoJuridico((int[]) entrada.getParameterObject("identificadoresTipoTexto"),
                                          (int[]) entrada.getParameterObject("identificadoresTipoNatu"));
            retorno.setListResults(textoJuridico);
            return retorno;

        } else if (function.equals("SUB_LIST_TEXTO_JURIDICO_POR_TIPO_TEXTO_NATUREZA")) {
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            // Takes the same two int parameters as SUB_LIST_TEXTO_JURIDICO but calls the separate
            // getListTextoJuridicoTipoTextoNatureza query.
            List textoJuridico = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                    .getListTextoJuridicoTipoTextoNatureza(entrada.getParameterInt("tipoTextoJuridico"),
                                                           entrada.getParameterInt("tipoNatureza"));
            retorno.setListResults(textoJuridico);
            return retorno;

        } else if (function.equals("SUB_LIST_TEXTO_JURIDICO_CARGO")) {
            // Cargo texts need no parameters besides session and unit.
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            List textoJuridico = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                    .getListTextoJuridicoCargo();
            retorno.setListResults(textoJuridico);
            return retorno;

        } else if (function.equals("SUB_LIST_NUM_LEGISL_ORCAMENTO")) {
            // Reads the long numCompetencia, like SUB_GET_NUM_LEGISL_TEXTO_JURIDICO, but asks
            // getNumLegislOrcamento.
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            List tipoLegisTextoJur = getNewInstanceBO(entrada.getSessionID(),
                    identificadorUnidadeGestora).getNumLegislOrcamento(
                    entrada.getParameterLong("numCompetencia"));
            retorno.setListResults(tipoLegisTextoJur);
            return retorno;

        } else if (function.equals("SUB_LIST_TEXTO_JURIDICO_CONCURSO")) {
            // Concurso texts need no parameters besides session and unit.
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            List textoJuridico = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                    .getTextoJuridicoConcurso();
            retorno.setListResults(textoJuridico);
            return retorno;

        } else if (function.equals("SUB_LIST_TEXTO_JURIDICO_POR_TIPOS_NATUREZA")) {
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            // tipoNatureza is read here as a long for listTextoJuridico, while other branches read
            // a parameter of the same name as an int.
            retorno.setListResults(getNewInstanceBO(entrada.getSessionID(),
                    identificadorUnidadeGestora).listTextoJuridico(entrada.getParameterLong("tipoNatureza")));
            return retorno;

        } else if (function.equals("SUB_LIST_TEXTO_JURIDICO_FONTE_RECURSO_CREDITO_ADICIONAL")) {
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            // Reads the int competenciaAtual and returns the list from
            // getlistTextoJuridicoLeiNaoOriginal.
            List textoJuridico = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                    .getlistTextoJuridicoLeiNaoOriginal(entrada.getParameterInt("competenciaAtual"));
            retorno.setListResults(textoJuridico);
            return retorno;

        }else if(function.equals("SUB_LIST_TEXTO_JURIDICO_LOA")){
            // LOA texts are filtered by the int anoCompetencia and the long codigoTipoNatureza,
            // and are returned under code 5.
            int anoCompetencia = entrada.getParameterInt("anoCompetencia");
            long codigoTipoNatureza = entrada. getParameterLong("codigoTipoNatureza");
            List list = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListTextoJuridicoLOA(anoCompetencia, codigoTipoNatureza);

            RetornoOKTextoJuridico retorno = new RetornoOKTextoJuridico(5L);
            retorno.setTextosJuridicos(list);
            return retorno;
        }else if (function.equals("SUB_LIST_TEXTO_JURIDICO_ALTERACAO_PPA")){
            // Needs both the int idPPA and the long numCompetencia.
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            List textoJuridico = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                    .getTextoJuridicoAlteracaoPPA(
                    		entrada.getParameterInt("idPPA"), entrada.getParameterLong("numCompetencia"));
            retorno.setListResults(textoJuridico);

            return retorno;
        }else if (function.equals("SUB_LIST_NUMERO_LEI")){
        	
        	ListTableRetornoOK retorno = new ListTableRetornoOK();
            // Calls the one-argument getListTextoJuridico with the fixed value 9; the request
            // gives no filter here.
            List textoJuridico = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                    .getListTextoJuridico(9);
            retorno.setListResults(textoJuridico);

            return retorno;

        }

        // Reached only when no branch matched, including an empty function name.
        throw new SfingeApplicationException(1305L);
    }

    /**
     * Metodo auxiliar para recuperar uma nova instancia do BO em questao.
     *
     * @param sessionID String contendo o ID da sessao do usuario.
     * @param identificadorUnidadeGestora int contendo o ID da unidade gestora para qual as informacoes
     *        serao retornadas.
     * @return Uma nova instancia de um BO de objetos do tipo TextoJuridico.
     */
    private TextoJuridicoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
        return new TextoJuridicoBO(sessionID, identificadorUnidadeGestora);
    }
}
