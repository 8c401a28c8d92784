/*
 * A Swing form panel for entering, editing and deleting one contingent liability record linked to
 * an LDO. The constructor keeps the given record, or a fresh one, and builds every component at
 * once through lazy getters. postInitialize then picks edit or new mode from the record id and
 * fills or clears the fields. The type is chosen through a list button whose selection returns in
 * recieveObjectFromTable as "code - description" text plus an id. The record builders turn these
 * fields back into a new object, with the competence that getCompetenciaProg must have stored
 * first and the LDO id the caller puts in identificadorLDO.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.passivoContingente;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PassivoContingente;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPassivoContingente;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class PnlCadPassivoContingente extends PnlInner {

	/**
	 * Released competence number, set by getCompetenciaProg and copied into every record the
	 * builders return; it stays 0 until that method runs.
	 */
	public long numCompetencia;
	private JPanel jPanel = null;
	private JPanel pnlCadastro = null;
	private JTextField jtxtTipoPassivoContingente = null;
	private JTextArea jtxaDescPassivoContingente = null;
	private JNumberTextField jtxtVlrPassivoContingente = null;
	private JButtonListSelection jButton = null;
	private JTextField jtxtAnoLDO = null;
	/**
	 * Id of the chosen type, with 0 meaning none; it is set and cleared together with the type
	 * text field.
	 */
	public long idTipoPassivoContingente;
	/**
	 * Id copied into built records; 0 means a new record, so the builders leave the id unset.
	 */
	private long idPassivoContingente = 0;
	/**
	 * Record shown when the panel opens; carregaDados and getCompetenciaProg read it, but the
	 * builders never write into it.
	 */
	private PassivoContingente passivoContingente;
	private boolean isAlterar = false;
	/**
	 * Id of the LDO that getAnoLDO looks up and that both builders attach to the record; the
	 * caller must set it first.
	 */
	public long identificadorLDO;

	
	/**
	 * Cosntrutor.
	 */
	public PnlCadPassivoContingente(FrmGeneric frmGeneric, PassivoContingente passivoContingente){
		super(frmGeneric);
		this.passivoContingente = passivoContingente;
		// A null record is replaced so that postInitialize and carregaDados can call its getters.
		if(passivoContingente == null)
			this.passivoContingente = new PassivoContingente();
		// Builds all components here, so the field references are non-null before carregaDados,
		// clearFields or removeAll use them.
		initialize();
	}

	private void initialize() {
		  this.add(getJPanel());
	}

	public void postInitialize(){
		 // A nonzero id marks a saved record, so the panel goes into edit mode and loads it;
		 // otherwise the mode is cleared.
		 if(passivoContingente.getId() != 0){
			   setAlterar(true);
			   carregaDados();
		   } 
		  else
			   setAlterar(false);
	 }

	/**
	 * This method returns true if trying to change an registry,
	 * false if not, for example creating a new one.
	 */
	public boolean isAlterar() {
		return isAlterar;
	}

	/**
	 * This method sets true if trying to change an registry,
	 * false if not, for example creating a new one.
	 */
	public void setAlterar(boolean isAlterar) {
		this.isAlterar = isAlterar;;
	}

	/**
	 * This method loads the data from the object into the form fields.
	 */
	public void carregaDados(){
		// In edit mode the fields are copied from the record; otherwise the id and fields are
		// reset.
		if(isAlterar()){
			idPassivoContingente = passivoContingente.getId();
			// The type text is written only while the field is blank. It uses the "code -
			// description" form that the builders later split at the first hyphen.
			if(jtxtTipoPassivoContingente.getText() == null || jtxtTipoPassivoContingente.getText().equals("")){
				jtxtTipoPassivoContingente.setText(String.valueOf(passivoContingente.getTipoPassivoContingente().getCodigo()) + " - " + passivoContingente.getTipoPassivoContingente().getDescricaoTipoPassivoContingente());
				// An empty selection at 0 puts the caret at the start, so long type text shows
				// from its beginning.
				jtxtTipoPassivoContingente.select(0, 0);
			}
			idTipoPassivoContingente = passivoContingente.getTipoPassivoContingente().getId();
			jtxaDescPassivoContingente.setText(passivoContingente.getDescricaoPassivoContingente());
			jtxtVlrPassivoContingente.setText(Util.formataCurrency(passivoContingente.getValorPassivoContingente()));
			// The record's competence is added to the frame title; clearFields takes it out again.
			super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), passivoContingente.getCompetencia()));
		} 
		else
		{
			// Resetting the id keeps records built after this from carrying the id of a record
			// loaded earlier.
			idPassivoContingente = 0;
			clearFields();
		}
	}

	public GenericPnlInit getPnlInnerInit() {
		// isAlterar is passed in with the action command names, so the result depends on
		// postInitialize having set the mode.
		return new GenericPnlInit(true, true, true, false, true, true, "INCLUIR_PASSIVOCONTINGENTE",
				"ALTERAR_PASSIVOCONTINGENTE", "EXCLUIR_PASSIVOCONTINGENTE", "",
				"CANCELAR_PASSIVOCONTINGENTE", "NOVO_REGISTRO", isAlterar);
	}

	@SuppressWarnings("unused")
	public void enableComponents(boolean enable){
		;
	}

	@SuppressWarnings("unused")
	public void editableComponents(boolean editable){
		;
	}

	public void clearFields(){
		jtxtTipoPassivoContingente.setText("");
		idTipoPassivoContingente = 0;
		jtxaDescPassivoContingente.setText("");
		jtxtVlrPassivoContingente.setText("");
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}
	
	/**
	 * Receives the row chosen in the list opened by the type button; only its command is handled.
	 * For example, a type with code 3 and description "ABC" becomes the text "3 - ABC" and its id
	 * is stored.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject,String command){
		if(command.equals("LIST_TIPO_PASSIVO_CONTINGENTE")){
			getTxtTipoPassivoContingente().setText(String.valueOf(((TipoPassivoContingente)listTableObject).getCodigo()) + " - " + ((TipoPassivoContingente)listTableObject).getDescricaoTipoPassivoContingente());
			getTxtTipoPassivoContingente().select(0,0);
			idTipoPassivoContingente = ((TipoPassivoContingente)listTableObject).getId();
		}
	}
	
	@SuppressWarnings("unused")
	public void deselectObjectFromTable(String command){
		if(command.equals("LIST_TIPO_PASSIVO_CONTINGENTE")){
			getTxtTipoPassivoContingente().setText("");
			idTipoPassivoContingente = 0;
		}
	}
	
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getPnlCadastro());
		}
		return jPanel;
	}

	/**
	 * This method initializes pnlCadastro	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPnlCadastro() {
		if (pnlCadastro == null) {
			pnlCadastro = new JPanel();
			pnlCadastro.setLayout(new GridBagLayout());
			
			JLabel jlblLDO = new JLabel(MessagesApplication.getString("PnlCadPassivoContingente.1"));
			JLabel jlblTipoPassivoContingente = new JLabel(MessagesApplication.getString("PnlCadPassivoContingente.2"));
			JLabel jlblDescPassivoContingente = new JLabel(MessagesApplication.getString("PnlCadPassivoContingente.3"));
			JLabel jlblVlrPassivoContingente = new JLabel(MessagesApplication.getString("PnlCadPassivoContingente.4"));
			
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		    GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		    GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		    GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		    
		    gridBagConstraints1.gridx = 0;
		    gridBagConstraints1.gridy = 0;
		    gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblLDO,gridBagConstraints1);
			
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblTipoPassivoContingente,gridBagConstraints2);
			
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblDescPassivoContingente,gridBagConstraints3);
			
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.insets = new java.awt.Insets(5, 5, 5, 5);
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			pnlCadastro.add(jlblVlrPassivoContingente,gridBagConstraints4);
			
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(getJtxtAnoLdo(),gridBagConstraints5);
			
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtTipoPassivoContingente(),gridBagConstraints6);
						
			gridBagConstraints9.gridx = 1;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			// This uses the same grid cell as the type field. The 320-pixel left inset puts the
			// button just past the 310-pixel-wide field.
			gridBagConstraints9.insets = new java.awt.Insets(0, 320, 0, 0);
			pnlCadastro.add(getJButton(),gridBagConstraints9);		
			
			JScrollPaneTab jscpDescPassivoContingente = new JScrollPaneTab(getJtxaDescPassivoContingente(), 22, 31);
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.gridy = 2;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(jscpDescPassivoContingente,gridBagConstraints7);
			// Wrapping and column count are set once the area is inside its scroll pane; the area
			// came from the getter call on the line above.
			jtxaDescPassivoContingente.setLineWrap(true);
			jtxaDescPassivoContingente.setColumns(50);
			
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.gridy = 3;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtVlrPassivoContingente(),gridBagConstraints8);
		}
		return pnlCadastro;
	}

	/**
	 * This method initializes jtxtAnoLDO	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJtxtAnoLdo() {
		if (jtxtAnoLDO == null) {
			jtxtAnoLDO = new JTextField();
			// Display only; getAnoLDO fills it with the year of the LDO.
			jtxtAnoLDO.setEnabled(false);
			jtxtAnoLDO.setPreferredSize(new Dimension(110, 20));
			jtxtAnoLDO.setText("");
		}
		return jtxtAnoLDO;
	}

	/**
	 * This method initializes txtTipoPassivoContingente	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTxtTipoPassivoContingente() {
		if (jtxtTipoPassivoContingente == null) {
			jtxtTipoPassivoContingente = new JTextField();
			// Disabled, so the type can change only through the list button and the two callbacks,
			// which keep the text and id in step.
			jtxtTipoPassivoContingente.setEnabled(false);
			jtxtTipoPassivoContingente.setPreferredSize(new Dimension(310, 20));
			jtxtTipoPassivoContingente.setText("");
		}
		return jtxtTipoPassivoContingente;
	}
		
	/**
	 * This method returns the text of the selected TipoPassivoContingente.
	 */
	public String getTipoMetaFiscal(){
		return getTxtTipoPassivoContingente().getText();
    }

	/**
	 * This method initializes txaDescPassivoContingente	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJtxaDescPassivoContingente() {
		if (jtxaDescPassivoContingente == null) {
			jtxaDescPassivoContingente = new JLengthTextArea(255);
			jtxaDescPassivoContingente.setRows(4);
		}
		return jtxaDescPassivoContingente;
	}

	/**
	 * This method returns the DescPassivoContingente value.
	 */
	public String getDescPassivoContingente(){
		return getJtxaDescPassivoContingente().getText();
	 }

	/**
	 * This method initializes txtVlrPassivoContingente	
	 * 	
	 * @return JNumberTextField	
	 */
	private JNumberTextField getTxtVlrPassivoContingente() {
		if (jtxtVlrPassivoContingente == null) {
			jtxtVlrPassivoContingente = new JNumberTextField(4);
			jtxtVlrPassivoContingente.setEnabled(true);
			jtxtVlrPassivoContingente.setPreferredSize(new Dimension(145, 20));
			jtxtVlrPassivoContingente.setText("");
		}
		return jtxtVlrPassivoContingente;
	}
		
	/**
	 * This method returns the Valor value.
	 */
	public String getVlrPassivoContingente(){
		return getTxtVlrPassivoContingente().getText();
	}
						
	/**
	 * This method initializes jButton	
	 * @return JButtonListSelection	
	 */
	private JButtonListSelection getJButton() {
		if (jButton == null) {
			// Clicking sends the LIST_TIPO_PASSIVO_CONTINGENTE command, and the chosen row comes
			// back through recieveObjectFromTable with the same command.
			jButton = new JButtonListSelection(super
					.getListRequiredActionListener("LIST_TIPO_PASSIVO_CONTINGENTE",
							new int[] {200,800}), "Pesquisa Tipo Passivo Contingente",
							"LIST_TIPO_PASSIVO_CONTINGENTE");
		}
		return jButton;
	}

	/**
	 * This method takes the current released competence and, when editing
	 * a record from another competence, disables the panel's actions.
	 * @throws SfingeValidateException 
	 * */
	public int getCompetenciaProg() throws SfingeValidateException{
		 // Must run before either builder, because it stores the competence they copy. The number
		 // needs at least six digits, or the substring call below throws.
		 numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
         String competencia = Long.toString(numCompetencia);
         competencia = competencia.substring(4, 6);
         
         // A saved record from another competence is locked: all actions and editable fields are
         // disabled and 2 is returned. For example, released 201203 against a record from 201202
         // gives 2; a match, or a new record, gives 0.
         if(isAlterar()){
        	 if(numCompetencia != passivoContingente.getCompetencia()){
              	 super.setNovaEnable(false);
            	 super.setIncluirEnable(false);
            	 super.setAlterarEnable(false);                	
            	 super.setRemoverEnable(false);                	
            	 super.setCancelarEnable(false);
            	 
        		jtxaDescPassivoContingente.setEnabled(false);
        		jtxtVlrPassivoContingente.setEnabled(false);
        		// jButton is non-null here because initialize built it through getJButton.
        		jButton.setEnabled(false);
        		
         		 return 2;
        	   }            	 
          }  
        return 0;
	}
	
	public void getAnoLDO(){
		List anoLDO = new ArrayList();
			try {
				// Runs the PRI_LIST_LDO action and copies the returned LDO list to scan it for
				// identificadorLDO.
				RetornoOKLeiDiretrizesOrcamentaria retornoLDO = (RetornoOKLeiDiretrizesOrcamentaria) super.executeAction("PRI_LIST_LDO");
				for (Iterator itLDO = retornoLDO.getLDO().iterator(); itLDO.hasNext();) 
					anoLDO.add(itLDO.next());
				
				for(int i=0;i<anoLDO.size();i++)
					if(((LeiDiretrizesOrcamentaria)anoLDO.get(i)).getId() == identificadorLDO){
					   getJtxtAnoLdo().setText(Integer.toString(((LeiDiretrizesOrcamentaria)anoLDO.get(i)).getAnoLDO()));
					   // Setting i to the size ends the loop after the first match. If nothing
					   // matches, or the action throws, the year field keeps its earlier text.
					   i = anoLDO.size();
				    }
			} catch (SfingeScreenException e) {
				e.printStackTrace();
			}
	}
	
	public void setPassivoContingente(PassivoContingente passivoContingente) {
		 this.passivoContingente = passivoContingente; 
	}

	/**
	 * This method will be taken to the server without Validate
	 * because  this is the deletion task, so it will take the ids of the 
	 * fields that are loaded with the data.
	 **/
	public PassivoContingente getExcluirPassivoContingente() throws SfingeValidateException {
		// Builds a new object from the fields instead of returning the loaded record, and skips
		// validate.
		PassivoContingente passivoContingente = new PassivoContingente();                        
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
		leiDiretrizesOrcamentaria.setId(identificadorLDO);
		TipoPassivoContingente tipoPassivoContingente = new TipoPassivoContingente();
	            
		if (idPassivoContingente != 0) {
			passivoContingente.setId(idPassivoContingente);
		}
		// The record's idTipoPassivoContingente is set to 1 when a type was chosen and 0 when none
		// was.
		if(idTipoPassivoContingente == 0)
			passivoContingente.idTipoPassivoContingente = 0;
		else
		{
			tipoPassivoContingente.setId(idTipoPassivoContingente);
			// The description is the text two characters after the first hyphen. For "3 - ABC" the
			// hyphen is at 2, so the text from 4 on gives "ABC".
			tipoPassivoContingente.setDescricaoTipoPassivoContingente(jtxtTipoPassivoContingente.getText().substring(jtxtTipoPassivoContingente.getText().indexOf("-") + 2));
			passivoContingente.idTipoPassivoContingente = 1;
		}
		// A blank value field is sent as 0. A value that fails to parse is printed and left unset.
		if(getTxtVlrPassivoContingente().getText().trim().equals("")) 
			 passivoContingente.setValorPassivoContingente(0);
	    else
	    {
	    	try {
				passivoContingente.setValorPassivoContingente(getTxtVlrPassivoContingente().getNumber().doubleValue());
			} catch (ParseException e) {
				e.printStackTrace();
			}
	    }
		
		passivoContingente.setDescricaoPassivoContingente(getJtxaDescPassivoContingente().getText().trim());
		// The competence goes from long to int through its text, so a number outside the int range
		// throws NumberFormatException.
		passivoContingente.setCompetencia(Integer.parseInt(Long.toString(numCompetencia)));
	            
		passivoContingente.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
		passivoContingente.setTipoPassivoContingente(tipoPassivoContingente);
		return passivoContingente;
	}
	   
	/**
	 * This method takes the users data from the current form.
	 * @throws SfingeValidateException 
	 */
	public PassivoContingente getPassivoContingente() throws SfingeValidateException {
		 // Same steps as getExcluirPassivoContingente, but it also parses the type code and
		 // validates the result.
		 PassivoContingente passivoContingente = new PassivoContingente();                        
		 LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
	     leiDiretrizesOrcamentaria.setId(identificadorLDO);
	     TipoPassivoContingente tipoPassivoContingente = new TipoPassivoContingente();
	            
	     if (idPassivoContingente != 0) {
	                passivoContingente.setId(idPassivoContingente);
	     }
	     if(idTipoPassivoContingente == 0)
				passivoContingente.idTipoPassivoContingente = 0;
			else
			{
				tipoPassivoContingente.setId(idTipoPassivoContingente);
				tipoPassivoContingente.setDescricaoTipoPassivoContingente(jtxtTipoPassivoContingente.getText().substring(jtxtTipoPassivoContingente.getText().indexOf("-") + 2));
				// The code is the text before the space that comes before the first hyphen. For "3
				// - ABC" the hyphen is at 2, substring(0, 1) gives "3", and it is parsed as an
				// int.
				tipoPassivoContingente.setCodigo(Integer.parseInt(jtxtTipoPassivoContingente.getText().substring(0, jtxtTipoPassivoContingente.getText().indexOf("-") - 1)));
				passivoContingente.idTipoPassivoContingente = 1;
			}
			if(getTxtVlrPassivoContingente().getText().trim().equals("")) 
				 passivoContingente.setValorPassivoContingente(0);
		    else
		    {
		    	try {
		    		passivoContingente.setValorPassivoContingente(getTxtVlrPassivoContingente().getNumber().doubleValue());
				} catch (ParseException e) {
					e.printStackTrace();
				}
		    }
			
			passivoContingente.setDescricaoPassivoContingente(getJtxaDescPassivoContingente().getText().trim());
			passivoContingente.setCompetencia(Integer.parseInt(Long.toString(numCompetencia)));
	            
			passivoContingente.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
			passivoContingente.setTipoPassivoContingente(tipoPassivoContingente);
	        // Validation runs only after every field is copied, so any SfingeValidateException it
	        // raises reaches the caller.
	        passivoContingente.validate();
	        
	        return passivoContingente;
	}

	
	/**
	 * This method will position the focus in the field that caused the exception
	 * in the server side.
	 */
	public void pocisionaFocusPosErro(long codigoErro) {
		// Moves focus to the field that matches a server error code: 1816 goes to the type list
		// button, 1817 or 1821 to the description, and 1818 to the value. Any other code leaves
		// the focus where it is.
		if(codigoErro == 1816)
			((JButton)jButton.getComponent(0)).requestFocus();		
		else
			if(codigoErro == 1817 || codigoErro == 1821)
				jtxaDescPassivoContingente.requestFocus();		
			else
				if(codigoErro == 1818)
					jtxtVlrPassivoContingente.requestFocus();		
	}

	/**
	 *  This method will position the focus in the first field 
	 *  in the panel.
	 */
	public void posicionaFocusInicial()
	 {
		// In edit mode the type is already set, so focus goes to the description; for a new record
		// it goes to the list button's first child, cast to JButton.
		if(isAlterar())
			jtxaDescPassivoContingente.requestFocus();
		else
			((JButton)jButton.getComponent(0)).requestFocus();
				
	 }
	
	/**
	 * Calls the parent's removeAll first, then strips listeners and children from each built
	 * component; every reference used here was set when initialize ran.
	 */
	public void removeAll(){
		
        super.removeAll();
		
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(jPanel);
		SwingUtils.removeAllListeners(pnlCadastro);
		SwingUtils.removeAllListeners(jtxtTipoPassivoContingente);
		SwingUtils.removeAllListeners(jtxaDescPassivoContingente);
		SwingUtils.removeAllListeners(jtxtVlrPassivoContingente);
		SwingUtils.removeAllListeners(jButton);

		jPanel.removeAll();
		pnlCadastro.removeAll();
		jtxtTipoPassivoContingente.removeAll();
		jtxaDescPassivoContingente.removeAll();
		jtxtVlrPassivoContingente.removeAll();
		jButton.removeAll();
	}

}
