/*
 * Shows and edits the fiscal components of one period, chosen by period type, period number and
 * year taken from the parameters table. The constructor reads those values, and loadPnlInner
 * builds the inner panel from the same table. postInitialize then asks the panel for its
 * competence data and locks the edit buttons when the panel has no components or the period
 * differs from the released competence. Each button command first puts the panel's current
 * component list into the parameters, then runs the framework action and resets the buttons, while
 * framework exceptions are turned into dialogs or a stack trace.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.componenteFiscal;

import br.gov.sc.tce.esfinge.common.JOptionPaneBR;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

public class FrmCadComponenteFiscal extends FrmGeneric {

	private TipoPeriodo tipoPeriodo = null;
	
	/**
	 * Set to false on the first focus gain, so the scroll reset in postInitialize runs only once.
	 */
	boolean isPrimeiroFocusGained = true;
    
    private int numPeriodo, anoPeriodo;
    private boolean isAlteracao;

	public FrmCadComponenteFiscal(Hashtable parametros) {
		super(parametros,"FrmCadComponenteFiscal.0");
		// The casts assume the table holds a TipoPeriodo and two Integers; an absent numPeriodo or
		// anoPeriodo throws when it is unboxed.
		this.tipoPeriodo = (TipoPeriodo)this.parameters.get("tipoPeriodo");
		this.numPeriodo = ((Integer)this.parameters.get("numPeriodo")).intValue();
        this.anoPeriodo = ((Integer)this.parameters.get("anoPeriodo")).intValue();
	}
    
    public void postInitialize() {
        ((PnlCadComponenteFiscal)pnlInner).obtemCompetencia();
        // Checked only after obtemCompetencia has run; when the panel reports no components, all
        // four edit buttons are disabled and message 6604 is shown.
        if (!((PnlCadComponenteFiscal)pnlInner).temComponentes){
        	super.setAlterarEnable(false);
            super.setIncluirEnable(false);
            super.setRemoverEnable(false);
            super.setCancelarEnable(false);
            super.showErrorDialog(6604L);
        }

        // Builds the competence number as the year digits, a literal 0, then the period number:
        // year 1234 and period 5 give 123405.
        int competencia = Integer.parseInt(new StringBuffer(String.valueOf(this.anoPeriodo)).append("0").append(this.numPeriodo).toString());
        // A period other than the released competence stays read-only: the same four buttons are
        // disabled, but no dialog is shown.
        if (super.getCompetenciaLiberada().getNumeroCompetencia() != competencia){
            super.setAlterarEnable(false);
            super.setIncluirEnable(false);
            super.setRemoverEnable(false);
            super.setCancelarEnable(false);
        }
		
        // On the first focus gain only, scrolls the panel back to the top; a null scroll pane is
        // skipped.
        this.addFocusListener(new FocusAdapter() { 
	        public void focusGained(FocusEvent e){
	            if (isPrimeiroFocusGained){
	                isPrimeiroFocusGained = false;
	                JScrollPane scroll = ((PnlCadComponenteFiscal)pnlInner).getScrollPane();
	                if (scroll != null){
	                    scroll.getVerticalScrollBar().setValue(0);
	                }
	            }
	        }
	    });
    }
    
    public void loadAdditionalButtons() {
    	
    }

    protected PnlInner loadPnlInner(){
        // isAlteracao is always false here, so the panel always receives false for that flag.
        isAlteracao = false;
        // Reads the values straight from the parameters table rather than from the fields, passing
        // numPeriodo and anoPeriodo still boxed.
        return new PnlCadComponenteFiscal(this, isAlteracao, (TipoPeriodo)this.parameters.get("tipoPeriodo"), (Integer)this.parameters.get("numPeriodo"), (Integer)this.parameters.get("anoPeriodo"));
    }
    
    public void actionPerformed(ActionEvent e) {
        final String actionCmd = e.getActionCommand();
        try {
            
        	// Each command puts the panel's current list under listaComponenteFiscal before
        	// executeAction, so the action works on what is on screen; the return skips the later
        	// checks.
        	if (actionCmd.equals("INCLUIR_COMPONENTE_FISCAL")){
                
                super.addParameter("listaComponenteFiscal", ((PnlCadComponenteFiscal)pnlInner).getLstComponenteFiscal());
                super.executeAction(e);
                super.buttIncluirClicked();
                super.setNovaEnable(false);
                return;
            }
            if (actionCmd.equals("ALTERAR_COMPONENTE_FISCAL")){
                
            	super.addParameter("listaComponenteFiscal", ((PnlCadComponenteFiscal)pnlInner).getLstComponenteFiscal());
                super.executeAction(e);
                super.buttAlterarClicked();
                super.setNovaEnable(false);
                return;
            }
            
            if (actionCmd.equals("EXCLUIR_COMPONENTE_FISCAL")){
            
            	super.addParameter("listaComponenteFiscal", ((PnlCadComponenteFiscal)pnlInner).getLstComponenteFiscal());
                // After a removal the screen is reloaded before message 6602 is shown as
                // information and the buttons are reset.
                super.executeAction(e);
                ((PnlCadComponenteFiscal)pnlInner).carregaTela();
                MensagemErro msg = super.getMensagem(6602L);
                super.setInformationMessage(msg.getMensagem(), msg.getAcao());
                super.buttRemoverClicked();
                super.setNovaEnable(false);
                
                return;
            }
            
            // Cancel reloads the screen from the panel and resets the buttons; a command matching
            // none of the four branches does nothing.
            if (actionCmd.equals("CANCELAR_COMPONENTE_FISCAL")){
                ((PnlCadComponenteFiscal)pnlInner).carregaTela();
            	super.buttCancelarClicked();
                super.setNovaEnable(false);
            }
            
        }catch (SfingeScreenException screenEx){
            // A screen exception is only printed and the buttons reset, with no dialog.
            screenEx.printStackTrace();
            super.resetButtons();
        }catch (SfingeValidateException validateEx){
            // A validation failure shows the dialog for its error code.
            super.showErrorDialog(validateEx.getErrorCode());
        
        } catch (SfingeBusinessException businessEx){
            	// Lists the missing fields after a fixed header; the names are appended with no
            	// separator, so fields A and B show as AB.
            	StringBuffer msgErros = new StringBuffer();
	        	String[] campos = businessEx.getMessageParameters();
	        	msgErros.append("Os seguintes campos são obrigatórios: \n");
	        	for(int i = 0; i<campos.length; i++){
	        		msgErros.append(campos[i]);
	        	}
	        	JOptionPaneBR.showMessageDialog(this, msgErros.toString(), this.getTitle(), JOptionPane.ERROR_MESSAGE);
	        	return;			    	
        }
    
    }
    public void mudaTela(FrmGeneric newFrame){
        super.changeFrame(newFrame, true);
    }
}
