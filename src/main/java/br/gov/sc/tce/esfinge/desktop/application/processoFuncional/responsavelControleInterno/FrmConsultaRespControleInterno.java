package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelControleInterno;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.DateUtils;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelControleInterno;

import java.awt.event.ActionEvent;

/**
 * Classe que representa a tela de Responsável do Controle Interno
 *   - Manuntenção e consulta da tela.
 */
public class FrmConsultaRespControleInterno extends FrmGeneric {

	
	/**
	 * Construtor padrão.
	 */
	public FrmConsultaRespControleInterno() {		
		super("MENU_RESPONSAVEL_CONTROLE_INTERNO","FrmConsultaRespControleInterno");
	}	
		
	public void loadAdditionalButtons() {
		//sem botoes
	}
	
	protected PnlInner loadPnlInner() {
		return new PnlConsultaRespControleInterno(this);
	}
	
	public void postInitialize() {
		// sem método
	}

	
	public void actionPerformed(ActionEvent e) {
		// sem métodos		
	}

	/**
	 * Swaps in newFrame through changeFrame, passing true.
	 */
	public void mudaTela(FrmGeneric newFrame){
		super.changeFrame(newFrame, true);		
	}
	
	/**
	 * Insere um objeto na Table de Responsavel Controle Interno
	 * @param responsavel responsável incluído
	 */
	public void insereObjTableRespControleInterno(ResponsavelControleInterno responsavel){
		
		//seleciona um responsavel selecionado na grid          
        ResponsavelControleInterno resp=null,  hist=null;
        boolean isAchou = false;
        
        // Refreshes both grids and keeps the user's selection. The selections are captured before
        // repopulating, because populaTbl discards them. The responsavel argument is not used; the
        // grids reload from the panel.
        PnlConsultaRespControleInterno pnl = (PnlConsultaRespControleInterno)super.getPnlInner();
		resp=obtemSelecaoResponsavel(pnl);
		
		 //seleciona um historico selecionado na grid se havia um responsavel selecionado
		
        if (resp!=null){
            // The history selection only matters when a responsavel row was selected, since the
            // history grid depends on it.
            hist=obtemSelecaoHistorico(pnl);
        }
        
        // The field is cleared first, so it stays blank if the previous row is no longer found.
        pnl.getJtxtIdResponsavel().setText("");
        
        pnl.populaTblResponsavel();
        
        //seleciona um anterior
        if (resp!=null){
            isAchou = selecionaRegistroGridResponsavel(resp,pnl);
        }
        
 
        //atualiza a tabela de historico 
        pnl.populaTblHistorico(); 
        // The history row is reselected only if its parent responsavel survived the reload.
        // populaTblHistorico must run after the responsavel reselection so it lists that
        // responsavel's history.
        if (isAchou && hist!=null){
            selecionaRegistroGridHistorico(hist,pnl);
        }
		
	}
		
	
	/**
	 * Método auxiliar da tela de consulta, método que obtem uma seleção feita sobre a 
	 * grid de Responsáveis, somente para conveniencia do método.
	 * 
	 * @param pnl Painel da tela.
	 * @return ResponsavelControleInterno responsavel selecionado ou null na grid não há selecao.
	 * **/
	private ResponsavelControleInterno obtemSelecaoResponsavel (PnlConsultaRespControleInterno pnl){
		ResponsavelControleInterno resp=null;
		
		//seleciona um responsavel selecionado na grid 
        if (!pnl.getJtblResponsavel().getSelectionModel().isSelectionEmpty()) {            
        	// The selected view row is used directly as the model index, which assumes the grid is
        	// neither sorted nor filtered.
        	resp = pnl.getResponsavelTableModel().getResponsavelControleInterno(pnl.getJtblResponsavel().getSelectedRow());
        }
        
        return resp;		
	}
	
	/**
	 * Método auxiliar da tela de consulta, método que obtem uma seleção feita sobre a 
	 * grid de Histórico, somente para conveniencia do método.
	 * 
	 * @param pnl Painel da tela.
	 * @return ResponsavelControleInterno responsável selecionado ou null na grid não há seleção.
	 * **/
	private ResponsavelControleInterno obtemSelecaoHistorico (PnlConsultaRespControleInterno pnl){
		ResponsavelControleInterno hist=null;
		
		 //seleciona um historico selecionado na grid se havia um responsavel selecionado       
        if (!pnl.getJtblHistorico().getSelectionModel().isSelectionEmpty()) {
        	hist = pnl.getHistoricoTableModel().getResponsavelControleInterno(pnl.getJtblHistorico().getSelectedRow());
        }       
       
     return hist;
	}
	
	/**
	 * Método auxiliar da tela de consulta, selecionar uma linha em específico no grid.
	 * 
	 * @param resp Objeto ResponsavelControleInterno que estava selecionado antes da atualização.
	 * @return boolean possui a resposta se encontrou o responsável dentro do grid e o selecionou.
	 * **/	
	private boolean selecionaRegistroGridResponsavel (ResponsavelControleInterno resp, PnlConsultaRespControleInterno pnl){
		boolean isAchou = false;
		 //seleciona um anterior selecionado na grid      
        for (int i=0;i<pnl.getJtblResponsavel().getRowCount();i++){                 
        	// A row matches when both the responsavel identifier and the poderOrgao identifier
        	// match, compared with ==. The loop does not stop at the first match, so with
        	// duplicates the last match wins the selection.
        	if (pnl.getResponsavelTableModel().getResponsavelControleInterno(i).getResponsavel().getIdentificador() == resp.getResponsavel().getIdentificador() &&
					pnl.getResponsavelTableModel().getResponsavelControleInterno(i).getPoderOrgao().getIdentificador() == resp.getPoderOrgao().getIdentificador()){
				isAchou=true;
                pnl.getJtblResponsavel().getSelectionModel().setSelectionInterval(i, i);
                pnl.setResponsavelSelecionado(pnl.getResponsavelTableModel().getResponsavelControleInterno(i));
                // The text field shows the matched row's start date formatted by DateUtils,
                // despite its name.
                pnl.getJtxtIdResponsavel().setText(DateUtils.formatDate(pnl.getResponsavelTableModel().getResponsavelControleInterno(i).getDataInicioResponsabilidade()));                
            }
        }  
        
        return isAchou;
		
	}
	
	/**
	 * Método auxiliar da tela de consulta, selecionar uma linha em específico no grid.
	 * 
	 * @param hist Objeto ResponsavelControleInterno que estava selecionado antes da atualização.
	 * **/	
	private void selecionaRegistroGridHistorico (ResponsavelControleInterno hist, PnlConsultaRespControleInterno pnl){
		 //seleciona um anterior selecionado na grid      
        for (int i=0;i<pnl.getJtblHistorico().getRowCount();i++){                 
        	// History rows are matched by identifier alone. The last match wins.
        	if (pnl.getHistoricoTableModel().getResponsavelControleInterno(i).getIdentificador() == hist.getIdentificador()){
				pnl.getJtblHistorico().getSelectionModel().setSelectionInterval(i, i);
				pnl.setHistoricoSelecionado(pnl.getHistoricoTableModel().getResponsavelControleInterno(i));
            }
        }    
	}

	/**
	 * Altera um objeto na Table de Responsavel Controle Interno
	 * @param responsavel responsável alterado
	 */
	public void alteraObjTableRespControleInterno(ResponsavelControleInterno responsavel){
		//seleciona um responsavel selecionado na grid          
        ResponsavelControleInterno resp=null,  hist=null;
        boolean isAchou = false;
        
        // Same refresh-and-reselect sequence as insereObjTableRespControleInterno. The responsavel
        // argument is likewise unused.
        PnlConsultaRespControleInterno pnl = (PnlConsultaRespControleInterno)super.getPnlInner();
		
		resp=obtemSelecaoResponsavel(pnl);
		
		 //seleciona um historico selecionado na grid se havia um responsavel selecionado
		
        if (resp!=null){
            hist=obtemSelecaoHistorico(pnl);
        }
        
        pnl.getJtxtIdResponsavel().setText("");
        
        pnl.populaTblResponsavel();
        
        //seleciona um anterior
        if (resp!=null){
            isAchou = selecionaRegistroGridResponsavel(resp,pnl);
        }
        
 
        //atualiza a tabela de historico 
        pnl.populaTblHistorico(); 
        if (isAchou && hist!=null){
            selecionaRegistroGridHistorico(hist,pnl);
        }
		
	}

	/**
	 * Remove um objeto na Table de Responsavel Controle Interno
	 */
	public void removeObjTableRespControleInterno(){
		//seleciona um responsavel selecionado na grid          
        ResponsavelControleInterno resp=null,  hist=null;
        boolean isAchou = false;
        
        // Same refresh sequence. A deleted row will not be found, so nothing is reselected and the
        // history selection is dropped.
        PnlConsultaRespControleInterno pnl = (PnlConsultaRespControleInterno)super.getPnlInner();
		
		resp=obtemSelecaoResponsavel(pnl);
		
		 //seleciona um historico selecionado na grid se havia um responsavel selecionado
		
        if (resp!=null){
            hist=obtemSelecaoHistorico(pnl);
        }
        
        pnl.getJtxtIdResponsavel().setText("");
        
        pnl.populaTblResponsavel();
        
        //seleciona um anterior
        if (resp!=null){
            isAchou = selecionaRegistroGridResponsavel(resp,pnl);
        }
        
 
        //atualiza a tabela de historico 
        pnl.populaTblHistorico(); 
        if (isAchou && hist!=null){
            selecionaRegistroGridHistorico(hist,pnl);
        }
		

	}	
}
