/*
 * Serves remote Responsavel requests by reading the function name from an Entrada and dispatching
 * to the matching branch. Each branch builds a fresh ResponsavelBO bound to the request's session
 * id and identificadorUnidadeGestora. It then calls one BO method with parameters taken from the
 * Entrada and packs the result into a RetornoOK subtype. A function name that matches no branch
 * ends in SfingeApplicationException with code 1305.
 */
package br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavel;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Manager do serviço de Responsável
 */
public class ResponsavelImpl extends SfingeManager implements IRemoteManager
{
   /**
    * Construtor vazio
    * 
    */
   public ResponsavelImpl() throws RemoteException
   {
      super("ResponsavelManager");
   }

   /**
    * Processa os métodos referente ao serviço de Responsável
    * @param entrada input do tipo Entrada
    * @return RetornoOK output do tipo RetornoOK
    * 
    * @throws RemoteException
    * @throws SfingeApplicationException
    * @throws SfingeBusinessException 
    * @throws SfingeHibernateException
    */
   public RetornoOK process(Entrada entrada)
      throws RemoteException, SfingeApplicationException, SfingeBusinessException,
      SfingeHibernateException
   {
      // Names are matched exactly and case-sensitively, so "sub_list_responsavel" falls through to
      // the error branch.
      String function = entrada.getFunction();
      // The unit comes from the Entrada itself, not from its parameters, so every BO built below
      // is scoped to the requesting unit.
      int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

      if (function.equals("SUB_LIST_RESPONSAVEL_CPF"))
      {
         RetornoOKResponsavel retorno = new RetornoOKResponsavel(5);

         // Reads the CPF under the key "numeroCPFResponsavel"; the competencia branch below uses a
         // different key, "cpfResponsavel".
         List responsaveis = getNewInstanceBO(
                  entrada.getSessionID(), identificadorUnidadeGestora).getListResponsavelPorCPF(
                  entrada.getParameterLong("numeroCPFResponsavel"));

         retorno.setListResponsavel(responsaveis);
         return retorno;
      }
      else if (function.equals("SUB_LIST_RESPONSAVEL"))
      {
         // SUB_LIST_RESPONSAVEL and SUB_LIST_PRI_RESPONSAVEL call the same BO method and differ
         // only in the wrapper: a ListTableRetornoOK here and a RetornoOKResponsavel in the next
         // branch.
         ListTableRetornoOK retorno = new ListTableRetornoOK();

         List responsavel = getNewInstanceBO(
                  entrada.getSessionID(), identificadorUnidadeGestora).getListConsultaResponsavel();

         retorno.setListResults(responsavel);

         return retorno;
      }
      else if (function.equals("SUB_LIST_PRI_RESPONSAVEL"))
      {
         RetornoOKResponsavel retorno = new RetornoOKResponsavel(5);

         List responsaveis = getNewInstanceBO(
                  entrada.getSessionID(), identificadorUnidadeGestora).getListConsultaResponsavel();

         retorno.setListResponsavel(responsaveis);
         return retorno;
      }
      else if (function.equals("SUB_RESPONSAVEL_CPF_COMPETENCIA"))
      {
         ListTableRetornoOK retorno = new ListTableRetornoOK();

         List responsavel = getNewInstanceBO(
                  entrada.getSessionID(), identificadorUnidadeGestora).getResponsavelCpfCompetencia(
                  entrada.getParameterLong("cpfResponsavel"));

         retorno.setListResults(responsavel);

         return retorno;
      }
      else if (function.equals("SUB_INCLUIR_RESPONSAVEL"))
      {
         // A parameter of another type makes this cast throw ClassCastException before any BO is
         // created.
         Responsavel responsavel = (Responsavel) entrada.getParameterObject("responsavel");
         RetornoOKResponsavel retorno = new RetornoOKResponsavel(6005);

         // The response carries the Responsavel that the BO returns, not the request object.
         retorno.setResponsavel(getNewInstanceBO(
                  entrada.getSessionID(), identificadorUnidadeGestora).incluirResponsavel(
                  responsavel));

         return retorno;
      }
      else if (function.equals("SUB_ALTERAR_RESPONSAVEL"))
      {
         Responsavel responsavel = (Responsavel) entrada.getParameterObject("responsavel");
         RetornoOKResponsavel retorno = new RetornoOKResponsavel(6006);

         retorno.setResponsavel(getNewInstanceBO(
                  entrada.getSessionID(), identificadorUnidadeGestora).alterarResponsavel(
                  responsavel));

         return retorno;
      }
      else if (function.equals("SUB_EXCLUIR_RESPONSAVEL"))
      {
         // Only a status-coded RetornoOKResponsavel is returned, with no entity or list attached.
         getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).excluirResponsavel(
                  (Responsavel) entrada.getParameterObject("responsavel"), true);

         return new RetornoOKResponsavel(6007);
      }
      else if (function.equals("SUB_MAP_RELACIONAMENTO_RESPONSAVEL"))
      {
         // Reads the key "RESPONSAVEL" in upper case, unlike the insert, update and delete
         // branches, which use "responsavel".
         Responsavel responsavel = (Responsavel) entrada.getParameterObject("RESPONSAVEL");
         RetornoOKResponsavel retorno = new RetornoOKResponsavel(6006);
         Map map = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).countRelacionamentos(
                  responsavel);

         // The map returned by countRelacionamentos is placed in the response as it comes from the
         // BO.
         retorno.setRelacionamentoResponsavel(map);

         return retorno;
      }
      else
      {
         throw new SfingeApplicationException(1305);
      }
   }

   /**
    * retorna uma nova instancia do responsavelBO
    * @return responsavelBO
    */
   private ResponsavelBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora)
   {
      // A new BO is built for every request, so no BO state carries over from one call of process
      // to the next.
      return new ResponsavelBO(sessionID, identificadorUnidadeGestora);
   }
}
