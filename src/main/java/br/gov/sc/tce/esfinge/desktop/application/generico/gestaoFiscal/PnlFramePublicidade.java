/*
 * Shows a table of publication records for a fiscal report, mirrors the selected record's
 * publication date in a text field, and opens a registration form from a button.
 * populaTblPublicidade stores the period context and drops the cached table model.
 * getPublicidadeRelatorioFiscalTableModel then pushes that context to the calling panel, runs the
 * list action and caches the resulting model. The selection listener and the button both read rows
 * from that cached model, so the table must be populated before either is used. The button packs
 * the period context, plus either the selected record or the period type, into a Hashtable and
 * asks the calling panel to switch frames.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal;

import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.execucaoOrcamentaria.model.PublicidadeRelatorioFiscalTableModel;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.publicidade.FrmCadPublicidadeRelatFiscal;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.relatorioGestaoFiscal.PnlRelatorioGestaoFiscal;
import br.gov.sc.tce.esfinge.desktop.application.generico.tipoPeriodo.PnlFrameTipoPeriodo;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.RetornoOKPublicidadeRelatorioFiscal;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

public class PnlFramePublicidade extends JPanel implements ActionListener{

	private PnlInner pnlChamador = null;
	private JPanel pnlControle = null;
	private JTextField jtxtPublicidade = null;
	private JButton jbtnAbrirPublicidade = null;
	private JScrollPane scrlPneTblPublicidade = null;
	private JTableCompetencia jtblPublicidade = null;
	private PnlFrameTipoPeriodo pnlFramePeriodo = null;
	/**
	 * Period number; initialize enables the text field, button and table only when it is greater
	 * than zero, and it is sent both to the list action and to the form.
	 */
	private int numeroPeriodo;
	private int anoPeriodo;
	private int varPoderOrgao;
	/**
	 * Passed to every PublicidadeRelatorioFiscalTableModel this panel creates, including the empty
	 * fallback models.
	 */
	private long competenciaAtual;
	private TipoPeriodo tipoPeriodo = null;
	/**
	 * Cached model; null means the next call to getPublicidadeRelatorioFiscalTableModel fetches
	 * the list again.
	 */
	private PublicidadeRelatorioFiscalTableModel publicidadeRelatorioFiscalTableModel = null;
	/**
	 * Stays 0 in the constructors that do not receive it; when it equals 999999L the button getter
	 * disables the button.
	 */
	private long ultimaCompetencia;

	/**
	 * The fields are assigned before initialize because initialize reads numeroPeriodo to decide
	 * which controls start enabled.
	 */
	public PnlFramePublicidade(TipoPeriodo tipoPeriodo, int numeroPeriodo, int anoPeriodo, long competenciaAtual, int varPoderOrgao, PnlInner painelChamador){
		setTipoPeriodo(tipoPeriodo);
		this.numeroPeriodo = numeroPeriodo;
		this.anoPeriodo = anoPeriodo;
		this.competenciaAtual = competenciaAtual;
		this.pnlChamador = painelChamador;
		this.varPoderOrgao = varPoderOrgao;
		initialize();
	}

	public PnlFramePublicidade(TipoPeriodo tipoPeriodo, int numeroPeriodo, int anoPeriodo, long competenciaAtual, int varPoderOrgao, PnlInner painelChamador, long ultimaCompetencia){
		setTipoPeriodo(tipoPeriodo);
		this.numeroPeriodo = numeroPeriodo;
		this.anoPeriodo = anoPeriodo;
		this.competenciaAtual = competenciaAtual;
		this.pnlChamador = painelChamador;
		this.varPoderOrgao = varPoderOrgao;
		this.ultimaCompetencia = ultimaCompetencia;
		initialize();
	}
	
	/**
	 * These constructors leave numeroPeriodo at 0, so the controls start disabled;
	 * populaTblPublicidade later re-enables the text field and the table, but not the button.
	 */
	public PnlFramePublicidade(long competenciaAtual, PnlInner painelChamador){
		this.competenciaAtual = competenciaAtual;
		this.pnlChamador = painelChamador;
		initialize();
	}
	
	public PnlFramePublicidade(long competenciaAtual, PnlInner painelChamador, long ultimaCompetencia){
		this.competenciaAtual = competenciaAtual;
		this.pnlChamador = painelChamador;
		this.ultimaCompetencia = ultimaCompetencia;
		initialize();
	}
	
	/**
	 * This method initializes this
	 *
	 */
	private void initialize() {
		
		this.setLayout(new BorderLayout());
		this.setBorder(SwingUtils.getDefaultTitledBorder("PnlFramePublicidade.0"));
		add(getPnlControle(), BorderLayout.NORTH);
		add(getScrlPneTblPublicidade(), BorderLayout.CENTER);
		// The button getter runs before setEnabled here, so for the button this line has the final
		// say.
		getJbtnAbrirPublicidade().setEnabled((this.numeroPeriodo > 0));
		getJtxtPublicidade().setEnabled((this.numeroPeriodo > 0));
		getJtblPublicidade().setEnabled((this.numeroPeriodo > 0));
	}
	

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getPnlControle() {
        // One constraints object is reused for every cell. buildConstraints resets only position,
        // span and weights, so anchor and fill carry over unless each cell sets them again.
        GridBagConstraints gbConstraints = new GridBagConstraints();
        
		if (pnlControle == null) {
			pnlControle = new JPanel();
			pnlControle.setLayout(new GridBagLayout());
			
			buildConstraints(gbConstraints,0, 0, 1, 1, 1, 1);
            gbConstraints.anchor = GridBagConstraints.WEST;
            gbConstraints.fill = GridBagConstraints.HORIZONTAL;
            pnlControle.add(getJtxtPublicidade(), gbConstraints);
            
            buildConstraints(gbConstraints,1, 0, 1, 1, 1, 1);
            gbConstraints.fill = GridBagConstraints.HORIZONTAL;
            // An 8-pixel strut keeps a gap between the text field and the button.
            pnlControle.add(Box.createHorizontalStrut(8), gbConstraints);
            
            buildConstraints(gbConstraints,2, 0, 1, 1, 1, 1);
            // NONE keeps the button at its natural size, pinned to the east edge of its cell.
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.EAST;
            pnlControle.add(getJbtnAbrirPublicidade(), gbConstraints);
		}
		return pnlControle;
	}

	public void setTipoPeriodo(TipoPeriodo tipoPeriodo) {
		this.tipoPeriodo = tipoPeriodo;
	}

	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJtxtPublicidade() {
		if (jtxtPublicidade == null) {
			jtxtPublicidade = new JTextField();
			jtxtPublicidade.addKeyListener(new KeyListener() {

				public void keyPressed(KeyEvent e) {

				}

				// When the user empties the field, focus returns to it and the selected row is
				// deselected. Through the selection listener, this also writes "" back into the
				// field.
				public void keyReleased(KeyEvent e) {
					if (jtxtPublicidade.getText().equals("") || jtxtPublicidade.getText() == null) {
						jtxtPublicidade.requestFocus();
						if (!jtblPublicidade.getSelectionModel().isSelectionEmpty()
							) {
								jtblPublicidade.removeRowSelectionInterval(jtblPublicidade.getSelectedRow(), jtblPublicidade.getSelectedRow());
						}
					}

				}

				public void keyTyped(KeyEvent e) {

				}});
		}
		return jtxtPublicidade;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	public JButton getJbtnAbrirPublicidade() {
		if (jbtnAbrirPublicidade == null) {
			jbtnAbrirPublicidade = new JButton(MessagesApplication.getString("PnlFramePublicidade.1"));
			jbtnAbrirPublicidade.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					Hashtable params = new Hashtable();
					
					// A blank field or an empty selection sends only the period type, so the form
					// starts a new record. Otherwise the form receives the record of the selected
					// row, looked up in the cached model.
					if (getJtxtPublicidade().getText().trim().equals("") || jtblPublicidade.getSelectionModel().isSelectionEmpty()
							) {
						
						params.put("tipoPeriodo", tipoPeriodo);
						
					} else {
						params.put("publicidadeRelatorioFiscal", publicidadeRelatorioFiscalTableModel.getPublicidadeRelatorioFiscal(jtblPublicidade.getSelectedRow()));
					}
					
					params.put("numeroPeriodo", new Integer(numeroPeriodo));
					params.put("anoPeriodo", new Integer(anoPeriodo));
					params.put("varPoderOrgao", new Integer(varPoderOrgao));
					// numChamador is set only when the caller is a PnlRelatorioGestaoFiscal: 1 if
					// its first type radio button is selected, otherwise 2. For any other caller
					// the key is left out.
					if (pnlChamador instanceof PnlRelatorioGestaoFiscal) {
						if (((PnlRelatorioGestaoFiscal)pnlChamador).getJrdoTipo()[0].isSelected()){
							params.put("numChamador", new Integer(1));
						} else {
							params.put("numChamador", new Integer(2));
						}
					}
					mudaTela(new FrmCadPublicidadeRelatFiscal(params));
				}
			});

		}
		
		// This check runs on every call of the getter, not only when the button is first built.
		if (ultimaCompetencia == 999999L) {
			jbtnAbrirPublicidade.setEnabled(false);
		}
        
		return jbtnAbrirPublicidade;
	}

	/**
	 * This method initializes scrlPneTblPublicidade	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getScrlPneTblPublicidade() {
		if (scrlPneTblPublicidade == null) {
			scrlPneTblPublicidade = new JScrollPane();
			scrlPneTblPublicidade.getViewport().add(getJtblPublicidade());
		}
		return scrlPneTblPublicidade;
	}

	/**
	 * This method initializes jTable	
	 * 	
	 * @return JTableCompetencia	
	 */
	public JTableCompetencia getJtblPublicidade() {
		if (jtblPublicidade == null) {
			// Starts with a model built from competenciaAtual alone; columns 0 and 1 are centred
			// until populaTblPublicidade replaces the renderers.
			jtblPublicidade = new JTableCompetencia(new PublicidadeRelatorioFiscalTableModel(competenciaAtual));
			
			DefaultTableCellRenderer tcrCentro = new DefaultTableCellRenderer();
	        tcrCentro.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
	        
	        jtblPublicidade.getColumnModel().getColumn(0).setCellRenderer(tcrCentro);
	        jtblPublicidade.getColumnModel().getColumn(1).setCellRenderer(tcrCentro);
	        
	        // Single selection makes getSelectedRow identify exactly one record for the listener
	        // and the button.
	        jtblPublicidade.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	        
	        jtblPublicidade.getSelectionModel().addListSelectionListener(new ListSelectionListener(){

				public void valueChanged(ListSelectionEvent e) {


					// Events fired while the selection is still changing are skipped, so the field
					// is updated once per settled selection.
					if (!e.getValueIsAdjusting()) {
						if (!jtblPublicidade.getSelectionModel().isSelectionEmpty()) {
							
								
							 // The publication date is shown as a two-digit day, a two-digit month
							 // and a four-digit year, separated by slashes.
							 SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
							 jtxtPublicidade.setText(dateFormat.format(publicidadeRelatorioFiscalTableModel.getPublicidadeRelatorioFiscal(jtblPublicidade.getSelectedRow()).getDataPublicacao()));
						
						} else {
							jtxtPublicidade.setText("");
						}
						// Collapses the text selection to the start of the field, so the new date
						// is not left highlighted.
						jtxtPublicidade.select(0, 0);
					}
					
				}});
	        
		}
		return jtblPublicidade;
	}


	/**
	 * This method initializes TableModel
	 *	  
	 */
	 private PublicidadeRelatorioFiscalTableModel getPublicidadeRelatorioFiscalTableModel() {
	    // Loads lazily: the period type, number, year and poder/orgao value are placed on the
	    // calling panel before executeAction, which reads them as parameters.
	    if (publicidadeRelatorioFiscalTableModel == null) {
	    	try {
		    	pnlChamador.addParameter("tipoPeriodo", tipoPeriodo);
		    	pnlChamador.addParameter("numeroPeriodo", numeroPeriodo);
		    	pnlChamador.addParameter("anoPeriodo", anoPeriodo);
		    	pnlChamador.addParameter("varPoderOrgao", varPoderOrgao);
		    	RetornoOKPublicidadeRelatorioFiscal retOK = null;
	    		// The returned object is cast to RetornoOKPublicidadeRelatorioFiscal, and its list
	    		// becomes the rows of the new model.
	    		retOK = (RetornoOKPublicidadeRelatorioFiscal) pnlChamador.executeAction("PRI_LIST_PUBLICIDADE_RELATORIO_FISCAL");
	    		List lstPublicidadeRelatorioFiscal = retOK.getListPublicidadeRelatorioFiscal();
	    		publicidadeRelatorioFiscalTableModel = new PublicidadeRelatorioFiscalTableModel(lstPublicidadeRelatorioFiscal, competenciaAtual);
	    	} catch (SfingeScreenException e) {
	    		// On a screen exception the cache gets an empty model, so callers still receive a
	    		// usable model instead of null.
	    		publicidadeRelatorioFiscalTableModel = new PublicidadeRelatorioFiscalTableModel(competenciaAtual);
	    	}
	    }
		return publicidadeRelatorioFiscalTableModel;
	}
	 
	/**
	 * Sets only the grid position, span and weights; anchor and fill are left to the caller.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh,
            int wx, int wy)
{
    gbc.gridx = gx;
    gbc.gridy = gy;
    gbc.gridwidth = gw;
    gbc.gridheight = gh;
    gbc.weightx = wx;
    gbc.weighty = wy;
}
	/**
	 * Clears the date field and swaps in an empty model. The cached model field is not reset, so
	 * it stays as last loaded until populaTblPublicidade sets it to null.
	 */
	public void limpaCampos(){
		this.jtxtPublicidade.setText("");
		if (this.jtblPublicidade != null) {
			this.jtblPublicidade.setModel(
					new PublicidadeRelatorioFiscalTableModel(competenciaAtual));
			this.jtblPublicidade.repaint();
		}
	}
	
	/**
	 * Stores the new period context first, because the cache reset below makes the model getter
	 * fetch again with these values.
	 */
	public void populaTblPublicidade (TipoPeriodo tipoPeriodo, int numeroPeriodo, int anoPeriodo, int varPoderOrgao){

		this.tipoPeriodo = tipoPeriodo;
		this.numeroPeriodo = numeroPeriodo;
		this.anoPeriodo = anoPeriodo;
		this.varPoderOrgao = varPoderOrgao;
		
		publicidadeRelatorioFiscalTableModel = null;
		// Clearing the selection before the model is replaced fires the listener while the old
		// model is still in place, and the listener empties the field.
		jtblPublicidade.clearSelection();
		
		DefaultTableCellRenderer tcrCentro = new DefaultTableCellRenderer();
		DefaultTableCellRenderer tcrEsquerda = new DefaultTableCellRenderer();
        tcrCentro.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
        tcrEsquerda.setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
        
        jtblPublicidade.getColumnModel().getColumn(0).setCellRenderer(tcrCentro);
        jtblPublicidade.getColumnModel().getColumn(1).setCellRenderer(tcrEsquerda);
		
        jtxtPublicidade.setText("");
        
        jtxtPublicidade.setEnabled(true);
        jtblPublicidade.setEnabled(true);
        
		// The fresh model is set directly here, without the sorter used by the no-argument
		// overload.
		jtblPublicidade.setModel(getPublicidadeRelatorioFiscalTableModel());
		
		// Widths are applied after setModel, on the column model the table has at that point. The
		// 200 to 800 ratio gives the second column about four fifths of the width.
		jtblPublicidade.getColumnModel().getColumn(0).setPreferredWidth(200);
		jtblPublicidade.getColumnModel().getColumn(1).setPreferredWidth(800);
		
		jtblPublicidade.repaint();
	}
	
	/**
	 * Reloads using the period fields already stored, and wraps the model in a TableSorter so the
	 * view can be reordered.
	 */
	public void populaTblPublicidade (){

		
		publicidadeRelatorioFiscalTableModel = null;
		jtblPublicidade.clearSelection();
		
		TableModel dtm = getPublicidadeRelatorioFiscalTableModel();
		
		TableSorter sorter = new TableSorter(dtm);
		
		DefaultTableCellRenderer tcrCentro = new DefaultTableCellRenderer();
		DefaultTableCellRenderer tcrEsquerda = new DefaultTableCellRenderer();
        tcrCentro.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
        tcrEsquerda.setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
        
        jtblPublicidade.getColumnModel().getColumn(0).setCellRenderer(tcrCentro);
        jtblPublicidade.getColumnModel().getColumn(1).setCellRenderer(tcrEsquerda);
		
        jtxtPublicidade.setText("");
        
        jtxtPublicidade.setEnabled(true);
        jtblPublicidade.setEnabled(true);
        
		// The table is given the sorter, which wraps dtm, rather than the cached model itself.
		jtblPublicidade.setModel(sorter);
		
		jtblPublicidade.getColumnModel().getColumn(0).setPreferredWidth(200);
		jtblPublicidade.getColumnModel().getColumn(1).setPreferredWidth(800);
		
		jtblPublicidade.repaint();
	}

	/**
	 * Left empty; the button is handled by its own anonymous listener.
	 */
	public void actionPerformed(ActionEvent e) {
		
	}
	
	/**
	 * Passes true along with the new frame to the calling panel's changeFrame, which performs the
	 * actual frame switch.
	 */
	public void mudaTela (FrmGeneric frame) {
		pnlChamador.changeFrame(frame, true);
	}

}
