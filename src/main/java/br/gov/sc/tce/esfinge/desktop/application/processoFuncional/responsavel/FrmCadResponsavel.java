/*
 * Registration screen for a Responsavel that handles the include, alter, delete, cancel and new
 * commands sent to actionPerformed. The constructor chooses the mode from parameters: a
 * Responsavel object to edit, a CPF that postInitialize loads through the panel, or neither, which
 * marks the screen as opened from the consultation screen. After executeAction succeeds, each
 * command updates the panel and then forwards the change to FrmConsultaResponsavel or
 * FrmAtualizarResponsavel, as isFrmConsultaResponsavel selects, before showing a success message.
 * The responsavel field carries the current record from one command to the next.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavel;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

/**
 * Tela de Cadastro de Responsavel
 * 
 * @desktopFrame
 */
public class FrmCadResponsavel extends FrmGeneric
{
	/**
	 * The current record. Null means none is loaded, which makes cancel clear the fields. Delete
	 * sends this object, not the panel's contents.
	 */
	private Responsavel responsavel=null;
	/**
	 * Zero means no CPF was given. postInitialize loads a record only when this is nonzero.
	 */
	private long cpfResponsavel=0;
	/**
	 * Passed to the panel as edit mode. It becomes true after an insert and false after a delete
	 * or a new command.
	 */
	private boolean isAlteracao;
	/**
	 * True only when the parameters hold neither key. It picks the frame that receives table
	 * updates; the no-argument constructor leaves it false.
	 */
	private boolean isFrmConsultaResponsavel;
	
	public FrmCadResponsavel (Hashtable parametros)
	{
		super(parametros, "CAD_RESPONSAVEL","FrmCadResponsavel");
		isFrmConsultaResponsavel=false;
		
		// "responsavel" takes precedence over "cpfResponsavel" when both are present.
		if(parameters.get("responsavel")!=null){
			responsavel=(Responsavel)parameters.get("responsavel");	
		}else if(parameters.get("cpfResponsavel")!=null){
			cpfResponsavel=(Long)parameters.get("cpfResponsavel");
			
		}else{
			isFrmConsultaResponsavel=true;
		}
		
	}
	
	/**
	 * Leaves responsavel null and cpfResponsavel 0, so postInitialize takes the initial-focus
	 * branch.
	 */
	public FrmCadResponsavel ()
	{
		super("CAD_RESPONSAVEL","FrmCadResponsavel");
	}
	
	 public void postInitialize(){
	    	// Needs pnlInner to exist. If the lookup returns null, the screen still falls through
	    	// to initial focus.
	    	if(cpfResponsavel!=0){
	    		responsavel= ((PnlCadResponsavel)pnlInner).obtemResponsavel(cpfResponsavel);
	    	}
	    	if(responsavel!=null){
	    		((PnlCadResponsavel)pnlInner).formataResponsavel(responsavel,false);
	    	}else{
	    		((PnlCadResponsavel)pnlInner).posicionaFocusInicial(false);
	    	}
	 }
	 
	 public void loadAdditionalButtons(){
			
	 }

	/**
	 * Depends only on the "responsavel" key. A screen opened with just a CPF starts with false,
	 * even after postInitialize loads a record.
	 */
	protected PnlInner loadPnlInner()
	{
		if(parameters.get("responsavel")==null){
			isAlteracao=false;
		}
		else{
			isAlteracao=true;
		}
		return new PnlCadResponsavel(this, isAlteracao);
	}

	public void actionPerformed(ActionEvent e)
	{
		String actionCmd = e.getActionCommand();
		if (actionCmd.equals("INCLUIR_RESPONSAVEL")){
			try
			{
				// The panel's edited Responsavel must be set as a parameter before executeAction.
				// The returned RetornoOKResponsavel supplies the stored record, including its id.
				super.addParameter("responsavel", ((PnlCadResponsavel)pnlInner).getResponsavel());
				responsavel=((RetornoOKResponsavel )super.executeAction(e)).getResponsavel();
				
				
				// A successful insert turns the screen into an edit of the new record: the panel
				// gets its id and edit mode, and the CPF field is locked.
				isAlteracao=true;
				super.buttIncluirClicked();
				
				((PnlCadResponsavel)pnlInner).setIdResponsavel(responsavel.getId());
				((PnlCadResponsavel)pnlInner).setIsAlteracao(isAlteracao);	
				((PnlCadResponsavel)pnlInner).getJtxtCPF().setEnabled(false);
				((PnlCadResponsavel)pnlInner).posicionaFocusInicial(false);
				
				if(isFrmConsultaResponsavel){
					FrmConsultaResponsavel frmConsultaResponsavel;
					try
					{
						frmConsultaResponsavel = (FrmConsultaResponsavel)super.getFrameFromDesktop("FrmConsultaResponsavel");
						frmConsultaResponsavel.insereObjTableResponsavel(responsavel);
					}
					catch (FrameNotFoundException e3)
					{
						e3.printStackTrace();
					}
					
				}else{	
					// Only on the branch that updates FrmAtualizarResponsavel is the "new" button
					// disabled.
					super.setNovaEnable(false);
					FrmAtualizarResponsavel frmAtualizarResponsavel;
					try
					{
						frmAtualizarResponsavel = (FrmAtualizarResponsavel)super.getFrameFromDesktop("FrmAtualizarResponsavel");
						frmAtualizarResponsavel.insertObjTableResponsavel(responsavel);
					}
					catch (FrameNotFoundException e3)
					{
						e3.printStackTrace();
					}
				}
				
				MensagemErro msg=super.getMensagem(Responsavel.MSG_RESPONSAVEL_INSERIDO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());	
				// The title is rebuilt from the competencia of the record the action returned.
				super.setTitle(Util.formataTituloCompetencia(super.getTitle(), responsavel.getCompetencia()));   
			}
			catch (SfingeValidateException e1)
			{
				// executeAction threw before the assignment, so responsavel keeps its earlier
				// value. Focus moves to the field tied to the error code.
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadResponsavel)pnlInner).posicionaFocusPosErro(e1.getErrorCode());
			}
			catch (SfingeScreenException e2)
			{
				e2.fillInStackTrace();
				((PnlCadResponsavel)pnlInner).posicionaFocusInicial(false);
			}
        }
	    else if(actionCmd.equals("ALTERAR_RESPONSAVEL")){
	    	try
	    	{
	    		// As with include, the panel's current data goes out under "responsavel", and the
	    		// result replaces the stored record.
	    		super.addParameter("responsavel", ((PnlCadResponsavel)pnlInner).getResponsavel());
	    		
	    		responsavel=((RetornoOKResponsavel )super.executeAction(e)).getResponsavel();
	    		
	    		super.buttAlterarClicked();
	    		
	    		if(isFrmConsultaResponsavel){
	    			FrmConsultaResponsavel frmConsultaResponsavel;
					try
					{
						frmConsultaResponsavel = (FrmConsultaResponsavel)super.getFrameFromDesktop("FrmConsultaResponsavel");
						frmConsultaResponsavel.updateObjTableResponsavel(responsavel);
					}
					catch (FrameNotFoundException e3)
					{
						e3.printStackTrace();
					}
	    			
	    		}else{	
	    			super.setNovaEnable(false);
	    			FrmAtualizarResponsavel frmAtualizarResponsavel;
					try
					{
						frmAtualizarResponsavel = (FrmAtualizarResponsavel)super.getFrameFromDesktop("FrmAtualizarResponsavel");
						frmAtualizarResponsavel.updateObjTableResponsavel(responsavel);
					}
					catch (FrameNotFoundException e3)
					{
						e3.printStackTrace();
					}
	    		}
				
				MensagemErro msg=super.getMensagem(Responsavel.MSG_RESPONSAVEL_ALTERADO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());	    		
			}catch (SfingeValidateException e1)
			{
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadResponsavel)pnlInner).posicionaFocusPosErro(e1.getErrorCode());
			}
			catch (SfingeScreenException e2)
			{
				e2.fillInStackTrace();
				((PnlCadResponsavel)pnlInner).posicionaFocusInicial(false);
			}
	     }
    	else if(actionCmd.equals("EXCLUIR_RESPONSAVEL")){
        		try
        		{
        			// Deletes the stored record, which stays in place if executeAction throws.
        			super.addParameter("responsavel", responsavel);
        			super.executeAction(e);
        			// Clearing both fields makes a later cancel empty the form instead of
        			// restoring a record.
        			isAlteracao=false;
        			responsavel=null;
        			
        			super.buttRemoverClicked();
        			((PnlCadResponsavel)pnlInner).clearFields();
        			((PnlCadResponsavel)pnlInner).posicionaFocusInicial(true);
        			
        			if(isFrmConsultaResponsavel){
        				FrmConsultaResponsavel frmConsultaResponsavel;
						try
						{
							frmConsultaResponsavel = (FrmConsultaResponsavel) super.getFrameFromDesktop("FrmConsultaResponsavel");
							frmConsultaResponsavel.removeObjTableResponsavel();
						}
						catch (FrameNotFoundException e3)
						{
							e3.printStackTrace();
						}
        			
        			}else{	
        				super.setNovaEnable(false);
        				FrmAtualizarResponsavel frmAtualizarResponsavel;
						try
						{
							frmAtualizarResponsavel = (FrmAtualizarResponsavel) super.getFrameFromDesktop("FrmAtualizarResponsavel");
							frmAtualizarResponsavel.removeObjTableResponsavel();
						}
						catch (FrameNotFoundException e3)
						{
							e3.printStackTrace();
						}
        			}
				
        			MensagemErro msg=super.getMensagem(Responsavel.MSG_RESPONSAVEL_EXCLUIDO_SUCESSO);
        			super.setInformationMessage(msg.getMensagem(), msg.getAcao());
        		}catch (SfingeScreenException e2)
        		{
        			e2.fillInStackTrace();
        			((PnlCadResponsavel)pnlInner).posicionaFocusInicial(false);
        		}
	    }else if(actionCmd.equals("CANCELAR_RESPONSAVEL")){
	    	super.buttCancelarClicked();
	    		// Cancel restores the stored record when there is one; otherwise it leaves an
	    		// empty form with the new-record focus.
	    		if(responsavel!=null){
				    ((PnlCadResponsavel)pnlInner).formataResponsavel(responsavel,isFrmConsultaResponsavel);
				    ((PnlCadResponsavel)pnlInner).posicionaFocusInicial(false);
				}else{
					 ((PnlCadResponsavel)pnlInner).clearFields();
					 ((PnlCadResponsavel)pnlInner).posicionaFocusInicial(true);
				}
       	} else if(actionCmd.equals("NOVO_RESPONSAVEL")){
            	// Drops the current record so that the next include starts from a blank form.
            	isAlteracao=false;
            	responsavel=null;
            	super.buttNovaClicked();
            	((PnlCadResponsavel)pnlInner).clearFields();
            	((PnlCadResponsavel)pnlInner).posicionaFocusInicial(true);
         }


	}
}
