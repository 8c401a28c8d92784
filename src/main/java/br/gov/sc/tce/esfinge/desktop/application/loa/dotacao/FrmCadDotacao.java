/*
 * Form for inserting, changing and removing one Dotacao tied to a UnidadeOrcamentaria and a
 * ProjetoAtividade, with its fields held in a PnlCadDotacao. The mode comes from isAlteracao,
 * which loadPnlInner sets from whether a "dotacao" parameter exists. Each action handler reads the
 * Dotacao from the panel and puts it in the "dotacao" parameter. It then calls executeAction and
 * uses the returned RetornoOKDotacao to update the panel and the button state. When no
 * "telaChamadora" parameter was given, the handler also updates the table in the FrmOrcamentoPri
 * frame. The removal message methods ask for the Dotacao's relationships, so the user sees which
 * FonteRecurso entries it is linked to.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.dotacao;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKDotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.FrmOrcamentoPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Map;

public class FrmCadDotacao extends FrmGeneric
{

    private UnidadeOrcamentaria unidadeOrcamentaria = null;
    private ProjetoAtividade projetoAtividade = null;
    private Dotacao dotacao = null;
    private String strDataCompetencia;
    /**
     * This field has no initializer on purpose. Field initializers run after super returns, and an
     * explicit "= false" would wipe out the value that loadPnlInner set while the superclass was
     * constructing.
     */
    private boolean isAlteracao;

    private String[] parametrosMensagens = null;

    public FrmCadDotacao(Hashtable parameters)
    {
        super(parameters, "CAD_DOTACAO");
        // isAlteracao is only set in loadPnlInner and the action handlers. This check therefore
        // depends on loadPnlInner having run inside the super constructor; if it has not, the form
        // stays in insert mode.
        if (isAlteracao)
        {
            // In change mode the unit and project are taken from the Dotacao itself, and the
            // "unidadeOrcamentaria" and "projetoAtividade" parameters are ignored. The Dotacao is
            // non-null here because isAlteracao is only true when the "dotacao" parameter exists.
            dotacao = (Dotacao) this.parameters.get("dotacao"); //pega o parametro dotacao
            unidadeOrcamentaria = dotacao.getUnidadeOrcamentaria();
            projetoAtividade = dotacao.getProjetoAtividade();
        }
        else
        {
            unidadeOrcamentaria = (UnidadeOrcamentaria) this.parameters.get("unidadeOrcamentaria");
            projetoAtividade = (ProjetoAtividade) this.parameters.get("projetoAtividade");
        }

    }

    public void postInitialize()
    {
        try
        {
            // If reading the competence fails validation, the stack trace is printed and
            // "dataCompetencia" is never added. The panel is still filled afterwards.
            strDataCompetencia = ((PnlCadDotacao) pnlInner).getCompetenciaProg();
            super.addParameter("dataCompetencia", strDataCompetencia);
        }
        catch (SfingeValidateException e)
        {
            e.printStackTrace();
        }
        ((PnlCadDotacao) pnlInner).formataDados(unidadeOrcamentaria, projetoAtividade);
        if (isAlteracao)
        {
            ((PnlCadDotacao) pnlInner).formataDotacao(dotacao);
        }
    }

    public void loadAdditionalButtons()
    {

    }

    protected PnlInner loadPnlInner()
    {
        // The mode depends only on whether a "dotacao" parameter exists. PnlFrameDotacao passes it
        // only when a table row was selected.
        if (parameters.get("dotacao") == null)
        {
            isAlteracao = false;
        }
        else
        {
            isAlteracao = true; //para caso o pagina seja aberta para alteração.
        }
        return new PnlCadDotacao(this, isAlteracao);
    }

    /**
     * Método responsável por controlar as ações dos botões do Frame
     */

    public void actionPerformed(ActionEvent e)
    {
        String actionCmd = e.getActionCommand();
        if (actionCmd.equals("INCLUIR_DOTACAO"))
        {
            try
            {
                // The same steps repeat in each data action: store the panel's Dotacao, run the
                // action, then refresh state only if no exception was thrown. Validation errors
                // show a dialog and move focus to the field named by the error code. Screen errors
                // move focus back to the first field.
                super.addParameter("dotacao", ((PnlCadDotacao) pnlInner).getDotacao());
                //executa a função na telaMestre responsavel pela ação de Incluir 
                dotacao = ((RetornoOKDotacao) super.executeAction(e)).getDotacao();
                ((PnlCadDotacao) pnlInner).setElementoDespesa(dotacao.getElementoDespesa());
                // After a successful insert the form switches to change mode, so Cancel restores
                // this saved Dotacao instead of clearing the fields.
                isAlteracao = true; //seta alteração para true
                ((PnlCadDotacao) pnlInner).setIdDotacao(dotacao.getId());
                ((PnlCadDotacao) pnlInner).protegeCamposDotacao();
                super.buttIncluirClicked();
                //desabilita o botão de alteração
                super.setAlterarEnable(false);
                // Screens that pass "telaChamadora", such as PnlFrameDotacao, do not touch
                // FrmOrcamentoPri. If the lookup throws FrameNotFoundException, the exception is
                // only printed, and the insert has already been saved by then.
                if (parameters.get("telaChamadora") == null)
                {
                    FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri) super.getFrameFromDesktop("FrmOrcamentoPri");
                    frmOrcamentoPri.insereObjTableDotacao(dotacao);
                }
                // The title gains the competence of the Dotacao returned by the action, not of the
                // one typed in the panel.
                super.setTitle(Util.formataTituloCompetencia(super.getTitle(), dotacao.getCompetencia()));
            }

            catch (SfingeValidateException e1)
            {
                super.showErrorDialog(e1.getErrorCode());
                ((PnlCadDotacao) pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
            }
            catch (SfingeScreenException e2)
            {
                e2.fillInStackTrace();
                ((PnlCadDotacao) pnlInner).pocisionaFocusInicial();
            }
            catch (FrameNotFoundException e3)
            {
                e3.printStackTrace();
            }

        }
        else if (actionCmd.equals("ALTERAR_DOTACAO"))
        {
            try
            {
                super.addParameter("dotacao", ((PnlCadDotacao) pnlInner).getDotacao());
                //executa a função na telaMestre responsavel pela ação de Alterar
                dotacao = ((RetornoOKDotacao) super.executeAction(e)).getDotacao();
                super.buttAlterarClicked();
                if (parameters.get("telaChamadora") == null)
                {
                    FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri) super.getFrameFromDesktop("FrmOrcamentoPri");
                    frmOrcamentoPri.updateObjTableDotacao(dotacao);
                }
            }

            catch (SfingeValidateException e1)
            {
                super.showErrorDialog(e1.getErrorCode());
                ((PnlCadDotacao) pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
            }
            catch (SfingeScreenException e2)
            {
                e2.fillInStackTrace();
                ((PnlCadDotacao) pnlInner).pocisionaFocusInicial();
            }
            catch (FrameNotFoundException e3)
            {
                e3.printStackTrace();
            }

        }
        else if (actionCmd.equals("EXCLUIR_DOTACAO"))
        {
            try
            {
                super.addParameter("dotacao", ((PnlCadDotacao) pnlInner).getDotacao());
                //executa a função na telaMestre responsavel pela ação de Excluir
                super.executeAction(e);
                // After removal the form goes back to insert mode with no Dotacao, so a later
                // Cancel clears the fields.
                isAlteracao = false; //seta alteração para false
                dotacao = null;
                ((PnlCadDotacao) pnlInner).clearFields();
                super.buttRemoverClicked();
                if (parameters.get("telaChamadora") == null)
                {
                    FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri) super.getFrameFromDesktop("FrmOrcamentoPri");
                    frmOrcamentoPri.removeObjTableDotacao();
                }
                // The information message appears only when executeAction returned without an
                // exception.
                MensagemErro msg = super.getMensagem(1878L); //Recupera a mensagem 1878.
                super.setInformationMessage(msg.getMensagem(), ""); //Exibe a mensagem de exclusão do parâmetro. 

            }

            catch (SfingeValidateException e1)
            {
                super.showErrorDialog(e1.getErrorCode());
                ((PnlCadDotacao) pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
            }
            catch (SfingeScreenException e2)
            {
                e2.fillInStackTrace();
                ((PnlCadDotacao) pnlInner).pocisionaFocusInicial();
            }
            catch (FrameNotFoundException e3)
            {
                e3.printStackTrace();
            }

        }
        else if (actionCmd.equals("CANCELAR_DOTACAO"))
        {
            // Cancel restores the last Dotacao returned by an action in change mode, or clears the
            // fields in insert mode.
            super.buttCancelarClicked();
            if (isAlteracao)
            {
                ((PnlCadDotacao) pnlInner).formataDotacao(dotacao);
            }
            else
            {
                ((PnlCadDotacao) pnlInner).clearFields();
            }

        }
        else if (actionCmd.equals("NOVO_DOTACAO"))
        {
            isAlteracao = false;
            dotacao = null;
            super.buttNovaClicked();
            ((PnlCadDotacao) pnlInner).clearFields();
        }
    }

    /**
     * FIXME PT->Apesar do método ter a aparência de ser genérico vale ressaltar que ele apenas é utilizado para
     * FIXME PT->inserir observações do tipo "Fonte Recurso" para auxiliar o usuário a entender o motivo pelo qual
     * FIXME PT->foi proibida a exclusão do objeto Dotacao
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String[] getRemoveMessageParameters()
    {
        try
        {
            // A new one-slot array replaces the field on every call. If the action fails, the
            // array is returned with its only slot still null.
            parametrosMensagens = new String[1];
            // This sends the dotacao field, which is the last Dotacao returned by an action, not
            // the values currently shown in the panel.
            this.addParameter("dotacao", dotacao);
            RetornoOKDotacao retornoOk = (RetornoOKDotacao) this.executeAction("MAP_RELACIONAMENTO_DOTACAO");
            Map mapDotacao = retornoOk.getRelacionamentoDotacao();
            // Only FonteRecurso relationships from the returned map go into the message parameter.
            parametrosMensagens[0] = ExclusaoUtil.getParametroMensagem(br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso.class, mapDotacao);
        }
        catch (SfingeScreenException e)
        {
            e.printStackTrace();
        }
        return parametrosMensagens;
    }

    @Override
    public String[] getRemoveMessage()
    {
        // Single message key, used together with the parameter built by getRemoveMessageParameters
        // and the suffix below.
        return new String[] {"MSG_EXCLUIR_PARAM_FONTERECURSO"};
    }

    @Override
    public String[] getRemoveMessageParametersSufixo()
    {
        return new String[] {"MSG_EXCLUIR_SUFIXO_DOTACAO"};
    }

}
