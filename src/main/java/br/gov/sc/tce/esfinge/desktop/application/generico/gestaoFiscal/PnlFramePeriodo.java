/*
 * Combo-box panel that lists numbered periods for a report screen. populaPeriodo sets date and
 * filter parameters on the calling PnlInner, runs its LIST_TIPO_PERIODO_PRI action and expands
 * each returned TipoPeriodo into entries such as "1 desc" and "2 desc". It keeps the parallel
 * lists codigos and lstTipoPeriodo in the same order as the combo items. For a year before the
 * competência year every period is listed; otherwise the count stops at an index derived from the
 * competência month. A combo listener calls preencheGrids on the caller only while the
 * isComboSelected flag is set, and populaPeriodo clears that flag while it refills the combo.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.relatorioGestaoFiscal.PnlRelatorioGestaoFiscal;
import br.gov.sc.tce.esfinge.desktop.application.generico.tipoPeriodo.model.TipoPeriodoTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public class PnlFramePeriodo extends JPanel{

    /**
     * Screen whose parameters and action populaPeriodo uses; it also receives preencheGrids calls
     * from the combo listener.
     */
    private PnlInner pnlChamador  = null;
    
    /**
     * Number strings, one per combo item at the same index; null until populaPeriodo runs.
     */
    private ArrayList codigos;

    private int codigoSelect;
    
    /**
     * Year shown on screen. It is 0 unless set by the int constructor or read from frameAno in
     * populaPeriodo, and 0 is below a four-digit competência year such as 2024, so the full list
     * is built.
     */
    private int anoTela;
    
    private long codigoTipoPeriodo;
    
    private String dataInicioCompetencia;
    private String dataFimCompetencia;
    
    private TipoPeriodoTableModel tipoPeriodoTableModel = null;

    private JComboBox jcboPeriodo = null;
    
    private List lstTipoPeriodo = null;

    private List lstContent = null;
    
    private Vector lstDescricao = new Vector();

    private PnlFrameAno frameAno = null;

    /**
     * Guards the combo listener; it is false during a refill so that item changes made by
     * populaPeriodo do not trigger preencheGrids.
     */
    private boolean isComboSelected =false;
    
    /**
     * The constructors differ only in which fields they set; the others keep their defaults (0 or
     * null) before initialize adds the combo.
     */
    public PnlFramePeriodo(PnlInner painelChamador, int codigoSelect){
		super();
        this.pnlChamador = painelChamador;        
        this.codigoSelect = codigoSelect;
        
        initialize();		
	}
    
    public PnlFramePeriodo(PnlInner painelChamador, int codigoSelect, long codigoTipoPeriodo){
        super();
        this.pnlChamador = painelChamador;        
        this.codigoSelect = codigoSelect;
        this.codigoTipoPeriodo = codigoTipoPeriodo;
        
        initialize();        
    }
    
    public PnlFramePeriodo(PnlInner painelChamador, int codigoSelect, long codigoTipoPeriodo, int ano){
        super();
        this.pnlChamador = painelChamador;        
        this.codigoSelect = codigoSelect;
        this.codigoTipoPeriodo = codigoTipoPeriodo;
        this.anoTela = ano;        
        
        initialize();        
    }
    
    public PnlFramePeriodo(PnlInner painelChamador, int codigoSelect, long codigoTipoPeriodo, PnlFrameAno ano){
        super();
        this.pnlChamador = painelChamador;        
        this.codigoSelect = codigoSelect;
        this.codigoTipoPeriodo = codigoTipoPeriodo;
        this.frameAno = ano;
        
        initialize();        
    }
    
    private void initialize(){
        this.setLayout(new BorderLayout());
        this.add(getJcboPeriodo(), BorderLayout.CENTER);
    }

	public JComboBox getJcboPeriodo(){
		if (this.jcboPeriodo == null){
			this.jcboPeriodo = new JComboBox();
			this.jcboPeriodo.setBackground(Color.white); 
		   	this.jcboPeriodo.setPreferredSize(new Dimension(310,20));

	        // Runs on selection changes and forwards to preencheGrids only when the caller is a
	        // PnlRelatorioGestaoFiscal and isComboSelected is true.
	        jcboPeriodo.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	            	if(isComboSelected){
	                	if(pnlChamador instanceof PnlRelatorioGestaoFiscal)
	                		((PnlRelatorioGestaoFiscal)pnlChamador).preencheGrids();
	                	
	            	}

	            }
	        });				
		   	
		}

		return this.jcboPeriodo;
	}        

    /**
     * Sets position, span and weights only; other constraint fields are left as they are.
     */
    void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy){

        gbc.gridx = gx;     
        gbc.gridy = gy;     
        gbc.gridwidth = gw;     
        gbc.gridheight = gh;		
        gbc.weightx = wx;    
        gbc.weighty = wy;
    }
    
       
    
    
    /**
     * Returns the codigos entry at the selected index as an int, or 0 when nothing is selected,
     * which is the state populaPeriodo leaves. It relies on codigos and the combo items sharing
     * the same order.
     */
    public int obtemCodigoSelecionado(){
	     if(jcboPeriodo.getSelectedIndex() >= 0){
	        return Integer.valueOf(codigos.get(jcboPeriodo.getSelectedIndex()).toString()).intValue();
	     }else{
	        return 0;
	     }
    }

    /**
     * Same index lookup on lstTipoPeriodo; returns null when nothing is selected.
     */
    public TipoPeriodo obtemObjetoSelecionado(){
        if(jcboPeriodo.getSelectedIndex() >= 0){
            return (TipoPeriodo)lstTipoPeriodo.get(jcboPeriodo.getSelectedIndex());
        }else{
            return null;
        }   
    }
    
    /**
     * Does nothing when the combo has not been built.
     */
    public void limpaCampos(){
    	if (jcboPeriodo != null){
    		for (int i=0; i<jcboPeriodo.getItemCount(); i++){
    			jcboPeriodo.removeAllItems();
    		}
    	}
    }
    
	public void postInitialize() {
		
	}

	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	public void enableComponents(boolean arg0) {
		
	}

	public void editableComponents(boolean arg0) {
		
	}

	public void clearFields() {
		
	}

	public void recieveObjectFromTable(IListTableObject arg0, String arg1) {
		
	}

	public void deselectObjectFromTable(String arg0) {
		
	}
    
    /**
     * All four parameters are set on the caller before executeAction runs the list action.
     */
    public void populaPeriodo(){
                   
        try{
        	
		    ICompetencia competenciaS = MainClass.appMain.getUltimaCompetenciaUtilizada();
		    
		    // Start and end dates of the last used competência are passed formatted by
		    // Util.formataDataAAAAMMDD.
		    pnlChamador.addParameter("dataInicioCompetencia", Util.formataDataAAAAMMDD(competenciaS.getInicioCompetencia()));
		    pnlChamador.addParameter("dataFimCompetencia", Util.formataDataAAAAMMDD(competenciaS.getFinalCompetencia())); 
		    
		    
    		// When getCompetenciaLiberada returns 999999, the number of the last used competência
    		// is taken instead; its first four digits give the year.
    		int competencia = MainClass.appMain.getCompetenciaLiberada() == 999999?
    				MainClass.appMain.getUltimaCompetenciaUtilizada().getNumeroCompetencia() : MainClass.appMain.getCompetenciaLiberada();

    		int anoCompetencia = Integer.parseInt(String.valueOf(competencia).substring(0, 4));
    	    int mesCompetencia = Integer.parseInt(String.valueOf(competencia).substring(5, 6));;
    	    
        	pnlChamador.addParameter("codigoTipoPeriodo", this.codigoTipoPeriodo);
        	      
            pnlChamador.addParameter("codigoSelect", this.codigoSelect);
            lstTipoPeriodo = null;
            
            // lstTipoPeriodo is reset just before this call, so if executeAction throws
            // SfingeScreenException the list stays null and the combo is left empty below.
            ListTableRetornoOK retorno = (ListTableRetornoOK)pnlChamador.executeAction("LIST_TIPO_PERIODO_PRI");
            
    	    // When a year panel is present, its text field overrides anoTela; the text must parse
    	    // as an int.
    	    if(frameAno != null){
    	    	this.anoTela = Integer.parseInt(frameAno.getJtxtAno().getText());
    	    }
    	    

            lstContent = (List)retorno.getListResults();
            codigos = new ArrayList();
            
    	    // Entry counts for the current year, by period code. Code 6 uses the month itself.
    	    // Code 3 maps months below 2 to 0, months up to 3 to 1, months up to 5 to 2, and
    	    // higher months to 3. Any other code maps months below 3 to 0, months below 6 to 1,
    	    // and higher months to 2. For month 4 this gives 4, 2 and 1 entries.
    	    int indiceB = mesCompetencia;
    	    int indiceQ = mesCompetencia < 2 ? 0: mesCompetencia <= 3 ? 1 : mesCompetencia <= 5 ? 2 : 3;
    	    int indiceS = mesCompetencia < 3 ? 0: mesCompetencia < 6 ? 1 : 2;
            
            // For an earlier year, each row yields getCodigoTipoPeriodo entries: a row with value
            // 3 and description D gives "1 D", "2 D" and "3 D", with codigos "1", "2" and "3".
            // Each entry is a clone of the row with the number prefixed to its description.
            if(anoTela < anoCompetencia){
                if(this.lstContent.size() > 0){
                	lstTipoPeriodo = new ArrayList();
                    for(int i=0; i < lstContent.size(); i++){    
                    		for(int j=0; j < ((TipoPeriodo)lstContent.get(i)).getCodigoTipoPeriodo();j++){
	                            this.codigos.add(String.valueOf(j+1));
	                            TipoPeriodo tp = (TipoPeriodo)((TipoPeriodo)lstContent.get(i)).clone();
	                            tp.setDescricaoTipoPeriodo(new StringBuffer(String.valueOf(j+1)).append(" ").append(((TipoPeriodo)lstContent.get(i)).getDescricaoTipoPeriodo()).toString());
	                            lstTipoPeriodo.add(tp);                        
	                        }
                    }	
                }    
            }else{
                if(lstContent.size() > 0){
                	lstTipoPeriodo = new ArrayList();
                    for(int i=0; i < lstContent.size(); i++){   
                    	TipoPeriodo tp = (TipoPeriodo) ((TipoPeriodo)lstContent.get(i)).clone();

                    	// The row's getCodigo picks the index; a row whose index is 0 adds no
                    	// entries.
                    	int indice = tp.getCodigo() == 6 ? indiceB: 
                        tp.getCodigo() == 3 ? indiceQ: indiceS;
                        for(int j=0; j < indice;j++){
                            this.codigos.add(String.valueOf(j+1));
                            tp = (TipoPeriodo)((TipoPeriodo)lstContent.get(i)).clone();
                            tp.setDescricaoTipoPeriodo(new StringBuffer(String.valueOf(j+1)).append(" ").append(((TipoPeriodo)lstContent.get(i)).getDescricaoTipoPeriodo()).toString());
                            lstTipoPeriodo.add(tp);                        
                        } 
                    }
                }
            }      

        }catch(SfingeScreenException e){
            e.fillInStackTrace();
        }	
        
        
		// The flag is off while items are added and the selection is cleared, so these changes do
		// not run preencheGrids. It is set back on afterwards, even when the list is empty or
		// null.
		isComboSelected =false;
		limpaCampos();

		if (lstTipoPeriodo != null) {
			for (int i=0; i<lstTipoPeriodo.size(); i++){

				jcboPeriodo.addItem(((TipoPeriodo)lstTipoPeriodo.get(i)).getDescricaoTipoPeriodo());
			}

			if (lstTipoPeriodo.size() > 0) {

				jcboPeriodo.repaint();
				// Leaves no item selected, so obtemCodigoSelecionado returns 0 until the user
				// picks one.
				jcboPeriodo.setSelectedItem(null);
			}
		}
		isComboSelected =true;
    }

    public int getCodigoSelect() {
		return codigoSelect;
	}

	public void setCodigoSelect(int codigoSelect) {
		this.codigoSelect = codigoSelect;
	}
    
    public long getCodigoTipoPeriodo() {
		return codigoTipoPeriodo;
	}

	public void setCodigoTipoPeriodo(long codigoTipoPeriodo) {
		this.codigoTipoPeriodo = codigoTipoPeriodo;
	}
	
}
