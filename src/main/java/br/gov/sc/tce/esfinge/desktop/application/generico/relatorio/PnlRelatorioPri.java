/*
 * Builds the screen for requesting a report. A left scroll pane lists the report categories, a
 * right scroll pane lists the reports inside a titled border, and a bottom strip holds the month
 * and year fields, both prefilled from the current competency. Each component is created once by
 * its lazy getter and cached in a field, and the constructor builds the whole tree through
 * getJpnlPrincipal. Picking a category resets the report list, typing in month or year re-checks
 * the VISUALIZAR_RELATORIO button, cancela restores the defaults, and removeAll detaches listeners
 * and children from every cached component.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.relatorio;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Tela principal da requisição de um relatório
 * 
 */
public class PnlRelatorioPri extends PnlInner {
	
	//Componentes da Interface
	private JPanel jpnlPrincipal = null;
	private JPanel jpnlRelatorio = null;
	private JPanel jpnlRelatorioAux = null;
	private JPanel jpnlRelatorioBorder = null;
	private JPanel jpnlCompetencia = null;
	private JPanel jpnlCompetenciaAux = null;
	private JScrollPaneTab jscrCategoria = null;
	private JScrollPaneTab jscrRelatorio = null;
	private JTextField jtxtCompetencia = null;
	private JTextField jtxtAno = null;
	
	private PnlCategoriaRelatorio pnlCategoriaRelatorio = null;
	private PnlRelatorio pnlRelatorio = null;
	
	public PnlRelatorioPri(FrmGeneric frmGeneric) {
		super(frmGeneric);
		this.add(this.getJpnlPrincipal());		
	}//fim PnlRelatorioPri
	
	public void postInitialize(){		
	}	

	public GenericPnlInit getPnlInnerInit(){
        return new GenericPnlInit(false, false, false, false, true, false, "", "", "", "",
        "CANCELAR", "", false);
	}	

	public void enableComponents(boolean arg0) {		
	}//fim enableComponents

	public void editableComponents(boolean arg0) {		
	}//fim editableComponents

	public void clearFields() {
	}//fim clearFields

	public void recieveObjectFromTable(IListTableObject arg0, String arg1) {		
	}
	public void deselectObjectFromTable(String arg0) {
	}
	
	public JPanel getJpnlPrincipal(){
		if (this.jpnlPrincipal != null){
			return this.jpnlPrincipal;
		}//fim if (jpnlPrincipal != null)
		
		// Category and report lists take the stretchable CENTER area, and the competency fields
		// take only their preferred height at SOUTH.
		this.jpnlPrincipal = new JPanel(new BorderLayout());
		this.jpnlPrincipal.add(this.getJpnlRelatorio(),BorderLayout.CENTER);
		this.jpnlPrincipal.add(this.getJpnlCompetencia(),BorderLayout.SOUTH);		
		
		return jpnlPrincipal;
	}//fim getJpnlPrincipal
	
	
	private JPanel getJpnlCompetencia(){
		if (this.jpnlCompetencia != null){
			return this.jpnlCompetencia;
		}//fim if (jpnlCompetencia != null)
		
		this.jpnlCompetencia = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(0,0,0,0);
		constraints.weightx = 100;
		constraints.weighty = 100;
		constraints.gridy = 0;
		constraints.gridx = 0;
		// With no fill and an anchor of WEST, the inner grid keeps its preferred size and sits at
		// the left edge instead of stretching across the panel.
		this.jpnlCompetencia.add(this.getJpnlCompetenciaAux(),constraints);		
		
		return jpnlCompetencia;
	}//fim getJpnlCompetencia
	
	private JPanel getJpnlCompetenciaAux(){
		if (this.jpnlCompetenciaAux != null){
			return this.jpnlCompetenciaAux;
		}//fim if (jpnlCompetenciaAux != null)
		
		this.jpnlCompetenciaAux = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5,5,5,5);
		constraints.gridy = 0;
		constraints.gridx = 0;
		// The constraints object is reused for every cell, so each cell sets its anchor, insets
		// and grid position again before its add call.
		this.jpnlCompetenciaAux.add(this.getJLabel("PnlRelatorioPri.1"),constraints);		
		
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5,5,5,5);
		constraints.gridy = 0;
		constraints.gridx = 1;
		this.jpnlCompetenciaAux.add(this.getJtxtCompetencia(),constraints);
		
		
		constraints.anchor = GridBagConstraints.WEST;
		// A top inset of zero on the second row avoids doubling the 5-pixel gap left by the bottom
		// inset of the first row.
		constraints.insets = new Insets(0,5,5,5);
		constraints.gridy = 1;
		constraints.gridx = 0;
		this.jpnlCompetenciaAux.add(this.getJLabel("PnlRelatorioPri.2"),constraints);		
		
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(0,5,5,5);
		constraints.gridy = 1;
		constraints.gridx = 1;
		this.jpnlCompetenciaAux.add(this.getJtxtAno(),constraints);
		
		
		return jpnlCompetenciaAux;
	}//fim getJpnlCompetenciaAux
	
	
	public JPanel getJpnlRelatorio(){
		if (this.jpnlRelatorio != null){
			return this.jpnlRelatorio;
		}//fim if (jpnlRelatorio != null)
		
		this.jpnlRelatorio = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		// BOTH plus nonzero weights let the two list panes grow with the window; the bottom inset
		// of zero keeps them flush with the competency strip.
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(2,2,0,2);
		constraints.weightx = 100;
		constraints.weighty = 100;
		constraints.gridy = 0;
		constraints.gridx = 0;
		this.jpnlRelatorio.add(this.getJpnlRelatorioAux(),constraints);
		
		return jpnlRelatorio;
	}//fim getJpnlRelatorio
	
	
	private JPanel getJpnlRelatorioAux(){
		if (this.jpnlRelatorioAux != null){
			return this.jpnlRelatorioAux;
		}//fim if (jpnlRelatorioAux != null)
				
		// The one-row, two-column grid gives categories and reports equal widths. Categories are
		// added first, which also creates the category panel before getPnlRelatorio needs its
		// initial selection.
		this.jpnlRelatorioAux = new JPanel(new GridLayout(1,2));
		this.jpnlRelatorioAux.add(this.getJscrCategoria());
		this.jpnlRelatorioAux.add(this.getJscrRelatorio());
		
		return jpnlRelatorioAux;
	}//fim getJpnlRelatorioAux
	
	
	/**
     * Método que cria o JLabel a partir da 'key' informada no properties
     */
	private JLabel getJLabel(String label){		
		return new JLabel(MessagesApplication.getString(label));	
	}//fim getJLabel
	
	
	public JScrollPaneTab getJscrCategoria(){
		if (this.jscrCategoria == null){
			this.jscrCategoria = new JScrollPaneTab(this.getPnlCategoriaRelatorio(),20,30);
		}//fim if (jscrCategoria == null)
		
		return this.jscrCategoria;
	}//fim getJscrCategoria
	
	
	
	public JScrollPaneTab getJscrRelatorio(){
		if (this.jscrRelatorio == null){
			this.jscrRelatorio = new JScrollPaneTab(this.getJpnlRelatorioBorder(),20,30);
		}//fim if (jscrRelatorio == null)
		
		return this.jscrRelatorio;
	}//fim getJscrRelatorio
		
	
	private JPanel getJpnlRelatorioBorder(){
		if (this.jpnlRelatorioBorder != null){
			return this.jpnlRelatorioBorder;
		}//fim if (jpnlRelatorioBorder != null)
		
		this.jpnlRelatorioBorder = new JPanel(new GridBagLayout());
		this.jpnlRelatorioBorder.setBorder(SwingUtils.getDefaultTitledBorder("PnlRelatorio.1"));
		
		GridBagConstraints constraints = new GridBagConstraints();		
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.insets = new Insets(0,0,0,0);
		constraints.weightx = 100;
		constraints.weighty = 100;
		
		constraints.gridx = 0;
		constraints.gridy = 0;		
		// NORTHWEST with no fill keeps the report panel at its preferred size in the top-left
		// corner of the bordered area.
		this.jpnlRelatorioBorder.add(this.getPnlRelatorio(),constraints);
		
		return this.jpnlRelatorioBorder;
	}//fim getJpnlRelatorioBorder
	
	
	
	public JTextField getJtxtAno(){
		if (this.jtxtAno == null){
			this.jtxtAno = new JNumberTextField(6,4);
			this.jtxtAno.setPreferredSize(new Dimension(100,20));
			this.jtxtAno.setHorizontalAlignment(JTextField.LEFT);
			// The field starts with the year part of the current competency, or empty when there
			// is none.
			jtxtAno.setText(this.getAnoCompetenciaAtual());
			
			jtxtAno.addKeyListener(new KeyAdapter(){			
				public void keyReleased(KeyEvent e) {
					verificaEstadoBotaoVisualizar();
				}//fim keyReleased
			});//fim addKeyListener
			
			
			jtxtAno.addFocusListener(new FocusAdapter(){				
				public void focusLost(FocusEvent e){
					// Blank text is left alone so that an empty field still keeps the visualize
					// button disabled.
					if (!getJtxtAno().getText().trim().equals("")){						
						NumberFormat n = NumberFormat.getInstance();
						n.setMinimumIntegerDigits(4);
						n.setGroupingUsed(false);
						try{							
							// Left-pads to four digits with no grouping, so "99" becomes "0099".
							// Text that does not parse as an int stays as typed, because the
							// exception is swallowed.
							getJtxtAno().setText(n.format(Integer.parseInt(getJtxtAno().getText())));
						}catch(NumberFormatException exception){
							
						}						
					}//fim if (!getJtxtAno()...																											
				}//fim focusLost				
			});
		}//fim if (jtxtAno == null)
		
		return this.jtxtAno;
	}//fim getJtxtAno
	
	
	public JTextField getJtxtCompetencia(){
		if (this.jtxtCompetencia == null){
			this.jtxtCompetencia = new JNumberTextField(6,2);
			this.jtxtCompetencia.setPreferredSize(new Dimension(100,20));
			this.jtxtCompetencia.setHorizontalAlignment(JTextField.LEFT);
			jtxtCompetencia.setText(this.getMesCompetenciaAtual());
			
			jtxtCompetencia.addKeyListener(new KeyAdapter(){			
				public void keyReleased(KeyEvent e) {
					verificaEstadoBotaoVisualizar();
				}//fim keyReleased
			});//fim addKeyListener
			
			jtxtCompetencia.addFocusListener(new FocusAdapter(){				
				public void focusLost(FocusEvent e){
					if (!getJtxtCompetencia().getText().trim().equals("")){						
						NumberFormat n = NumberFormat.getInstance();
						// Two minimum digits turn "7" into "07"; values already two or more digits
						// long are unchanged.
						n.setMinimumIntegerDigits(2);
						n.setGroupingUsed(false);
						try{							
							getJtxtCompetencia().setText(n.format(Integer.parseInt(getJtxtCompetencia().getText())));
						}catch(NumberFormatException exception){
							
						}						
					}//fim if (!getJtxtCompetencia()...																											
				}//fim focusLost				
			});
		}//fim if (jtxtCompetencia == null)
		
		return this.jtxtCompetencia;
	}//fim getJtxtCompetencia
	
	
	
	
	public PnlCategoriaRelatorio getPnlCategoriaRelatorio(){
		if (this.pnlCategoriaRelatorio == null){
			// The panel is built with the logged application type and a reference to this screen.
			this.pnlCategoriaRelatorio =
				new PnlCategoriaRelatorio(super.getTipoAplicacaoIdentificadorLogado(),this);
			
			// Every category radio button gets the same listener. It calls the getters when the
			// event fires, so the report panel it resets is the one cached at that moment.
			for (int i=0 ; i < this.pnlCategoriaRelatorio.getJrdoCategoria().length ; i++){
				this.pnlCategoriaRelatorio.getJrdoCategoria()[i].addActionListener(
						new ActionListener(){							
							public void actionPerformed(ActionEvent e) {
								getPnlRelatorio().resetPanel(
										getPnlCategoriaRelatorio().getCategoriaSelecionada());								
							}//fim actionPerformed
				});//fim addActionListener
			}//fim for (i=0 ; ...
		}//fim if (pnlCategoriaRelatorio == null)
		
		return this.pnlCategoriaRelatorio;
	}//fim getPnlCategoriaRelatorio
	
	
	
	public PnlRelatorio getPnlRelatorio(){
		if (this.pnlRelatorio == null){
			// The report panel starts from whichever category the category panel reports as
			// selected, which forces that panel to be built first.
			this.pnlRelatorio = new PnlRelatorio(
					this.getPnlCategoriaRelatorio().getCategoriaSelecionada(),
					super.getTipoAplicacaoIdentificadorLogado(),this);			
		}//fim if (pnlRelatorio == null)
		
		return this.pnlRelatorio;
	}//fim getPnlRelatorio
	
	
	/**
	 * Restaura a competência atual e a primeira categoria e o primeiro relatório
	 */
	public void cancela(){		
		// The month and year fields are reset to their defaults, and the button is disabled even
		// if both defaults are filled; it re-enables on the next key release in either field.
		this.getJtxtCompetencia().setText(this.getMesCompetenciaAtual());
		this.getJtxtAno().setText(this.getAnoCompetenciaAtual());
		super.getAdditionalButton("VISUALIZAR_RELATORIO").setEnabled(false);
		
		if (this.getPnlCategoriaRelatorio().getJrdoCategoria().length > 0){
			// setSelected does not fire an ActionEvent, so the category listener is not triggered,
			// and the report panel is reset explicitly on the next line.
			this.getPnlCategoriaRelatorio().getJrdoCategoria()[0].setSelected(true);
			this.getPnlRelatorio().resetPanel(this.getPnlCategoriaRelatorio().getCategoriaSelecionada());
		}//fim if (getPnlCategoriaRelatorio()...		
		
		// This checks the report panel after it was reset, so it selects the first report of the
		// newly selected category when that category has any.
		if (this.getPnlRelatorio().getJrdoRelatorio().length > 0){			
			this.getPnlRelatorio().getJrdoRelatorio()[0].setSelected(true);				
		}//fim if (getPnlRelatorio()...
	}//fim cancela
	
	
	public String getBOClassRelatorioSelecionado(){
		return this.getPnlRelatorio().getBOClassRelatorioSelecionado();
	}//fim getBOClassRelatorioSelecionado
	
	
	/**
	 * Método que verifica se os campos da tela estão devidamente preenchidos para
	 * habilitar ou não o botão de visualização do relatório selecionado
	 *
	 */
	public void verificaEstadoBotaoVisualizar(){		
		// The button is enabled only when the current category has at least one report and both
		// fields contain non-blank text. Whether the text is a valid month or year is not checked
		// here.
		if ((this.getPnlRelatorio().getJrdoRelatorio().length > 0)&&
				!this.getJtxtCompetencia().getText().trim().equals("")&&
				!this.getJtxtAno().getText().trim().equals("")){
			super.getAdditionalButton("VISUALIZAR_RELATORIO").setEnabled(true);
		}else{
			super.getAdditionalButton("VISUALIZAR_RELATORIO").setEnabled(false);
		}//fim if(this.getPnlRelatorio().getJrdoRelatorio().length > 0)
	}//fim verificaEstadoBotaoVisualizar
	
	
	/**
	 * Posiciona o foco em determinado componente a partir do código de erro
	 */
	public void posicionaFocu(long idError){		
		// Maps an error code to the field that should receive focus. Codes other than the two
		// listed leave focus unchanged.
		if (idError == 6900){
			this.getJtxtCompetencia().requestFocus();
		}//fim if (idError == 6900)		
			
		else if (idError == 6901){
			this.getJtxtAno().requestFocus();
		}//fim if (idError...
	}//fim posicionaFocu
	
	
	/**
	 * Obtém a competência liberada ou, quando esta for 999999, a última competência utilizada
	 * @return competencia
	 */
	private ICompetencia getCompetencia(){
		
		ICompetencia competencia = super.getCompetenciaLiberada();
		
		// 999999 is handled as a special value: in that case the last used competency is returned
		// instead of the released one. Each call queries the released competency from the
		// superclass again instead of reusing the local variable.
		if (competencia.getNumeroCompetencia() == 999999){
			return super.getUltimaCompetenciaUtilizada();
		}
		return super.getCompetenciaLiberada();
	}
	
	
	/**
	 * Obtem o ano referente à competência atual
	 * @return ano
	 */
	private String getAnoCompetenciaAtual(){
		if (this.getCompetencia() != null){
			// The competency number is read as digits with the year in the first four places; for
			// 123456 this yields "1234". A number with fewer than four digits would throw
			// StringIndexOutOfBoundsException.
			return Long.toString(this.getCompetencia().getNumeroCompetencia()).substring(0,4);
		}//fim if (competencia != null)
		
		return "";		
	}//fim getAnoCompetenciaAtual
	
	
	/**
	 * Obtem o mês referente à competência atual
	 * @return mês
	 */
	private String getMesCompetenciaAtual(){
		if (this.getCompetencia() != null){
			// Digits five and six are taken as the month, so 123456 yields "56". This needs at
			// least six digits.
			return Long.toString(this.getCompetencia().getNumeroCompetencia()).substring(4,6);
		}//fim if(competencia != null)
		
		return "";
	}//fim getMesCompetenciaAtual()
	
	
	/**
	 * Remove os listener's e todos os componentes da tela
	 */
	public void removeAll(){		
		// Every cached field is dereferenced without a null check, so this relies on the
		// constructor having already built the full component tree.
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(this.jpnlPrincipal);
		SwingUtils.removeAllListeners(this.jpnlRelatorio);
		SwingUtils.removeAllListeners(this.jpnlRelatorioAux);
		SwingUtils.removeAllListeners(this.jpnlRelatorioBorder);
		SwingUtils.removeAllListeners(this.jpnlCompetencia);
		SwingUtils.removeAllListeners(this.jpnlCompetenciaAux);
		// Listeners are removed from each viewport as well as from each scroll pane, because the
		// viewport is a separate component owned by the scroll pane.
		SwingUtils.removeAllListeners(jscrCategoria.getViewport());
		SwingUtils.removeAllListeners(jscrRelatorio.getViewport());
		SwingUtils.removeAllListeners(this.jscrCategoria);
		SwingUtils.removeAllListeners(this.jscrRelatorio);
		SwingUtils.removeAllListeners(this.jtxtCompetencia);
		SwingUtils.removeAllListeners(this.jtxtAno);
		SwingUtils.removeAllListeners(this.pnlCategoriaRelatorio);
		SwingUtils.removeAllListeners(this.pnlRelatorio);
		this.jpnlPrincipal.removeAll();
		this.jpnlRelatorio.removeAll();
		this.jpnlRelatorioAux.removeAll();
		this.jpnlRelatorioBorder.removeAll();
		this.jpnlCompetencia.removeAll();
		this.jpnlCompetenciaAux.removeAll();
		this.jscrCategoria.getViewport().removeAll();
		this.jscrRelatorio.getViewport().removeAll();
		this.jscrCategoria.removeAll();
		this.jscrRelatorio.removeAll();
		this.jtxtCompetencia.removeAll();
		this.jtxtAno.removeAll();
		this.pnlCategoriaRelatorio.removeAll();
		this.pnlRelatorio.removeAll();
	}//fim removeAll
}//fim PnlRelatorioPri
