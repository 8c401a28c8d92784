/*
 * A Swing panel that lists the project/activity entries of a chosen budget and lets the user open
 * one in a registration frame. The table starts disabled with an empty model.
 * populaTblProjetoAtividade fetches the budget's list through the caller panel's
 * "PRI_LIST_ORCAMENTO_PROJETO" action and enables the controls. Selecting a row fills the text
 * field, records projetoSelecionado and may make the caller refresh its alteration list. The
 * button hands the budget and the chosen entry to a new FrmCadProjetoAtividade, and the insert,
 * update and remove methods keep the table in step after edits.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.projetoAtividade;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.PnlAlteracaoOrcamentariaPrincipal;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.ProjetoAtividadeTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The panel is the listener for its own text field (keys), button (action) and table selection, so
 * all three handlers share the fields below.
 */
public class PnlFrameProjetoAtividade extends JPanel implements ActionListener, KeyListener, ListSelectionListener {
    private JTextField jtxtIdProjeto = null;
    private JButton jbtnAbrirProjeto = null;
    private JTableCompetencia jtblProjeto = null;
    private JScrollPaneTab scrlPneTblProjeto = null;
    private ProjetoAtividadeTableModel projetoAtividadeTableModel = null;
    /**
     * Receives the constructor's exercicioAtual and is passed to every ProjetoAtividadeTableModel
     * this panel creates.
     */
    private long competenciaAtual;
    /**
     * Runs server actions and switches frames; valueChanged and actionPerformed cast it to
     * PnlAlteracaoOrcamentariaPrincipal, so those handlers require a caller of that type.
     */
    private PnlInner pnlChamador = null;
    private JPanel pnlControle = null;
    /**
     * Set on row selection and cleared when the table is repopulated or the text field is emptied.
     */
    private ProjetoAtividade projetoSelecionado = null;

    public PnlFrameProjetoAtividade(long exercicioAtual, PnlInner painelChamador) {
        this.competenciaAtual = exercicioAtual;
        this.pnlChamador = painelChamador;
        // Builds every child through the lazy getters; later methods such as
        // populaTblProjetoAtividade read the fields directly, so they rely on this call having run
        // first.
        initialize();
    }

    private void initialize() {
        // Layout
        this.setLayout(new BorderLayout());
        this.setBorder(SwingUtils.getDefaultTitledBorder("PnlOrcamentoPrincipal.3")); 
        
        // Adicionando controles
        this.add(getPnlControle(), BorderLayout.NORTH);
        this.add(getScrlPneTblProjeto(), BorderLayout.CENTER);

    }
    
    public JPanel getPnlControle() {
        // One constraints object is reused for both cells: buildConstraints overwrites grid
        // position, span and weights, and anchor and fill are set again for each cell.
        GridBagConstraints gbConstraints = new GridBagConstraints();
        
        if (pnlControle == null) {
            pnlControle = new JPanel();
            pnlControle.setLayout(new GridBagLayout());
            
            buildConstraints(gbConstraints,0, 0, 1, 1, 1, 1);
            gbConstraints.anchor = GridBagConstraints.WEST;
            gbConstraints.fill = GridBagConstraints.NONE;
            pnlControle.add(getJtxtIdProjeto(), gbConstraints);

            buildConstraints(gbConstraints,1, 0, 1, 1, 1, 1);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.EAST;
            pnlControle.add(getJbtnAbrirProjeto(), gbConstraints);
        }
        return pnlControle;
    }
    
    public JTextField getJtxtIdProjeto() {
        if (jtxtIdProjeto == null) {
            jtxtIdProjeto = new JTextField();
            jtxtIdProjeto.setPreferredSize(new Dimension(195, 20));
            // Stays disabled until populaTblProjetoAtividade enables it, so nothing can be typed
            // before a budget is loaded.
            jtxtIdProjeto.setEnabled(false);
            jtxtIdProjeto.addKeyListener(this);
        }
        return jtxtIdProjeto;
    }
    
    public JButton getJbtnAbrirProjeto() {
        if (jbtnAbrirProjeto == null) {
            jbtnAbrirProjeto = new JButton(MessagesApplication.getString("PnlOrcamentoPrincipal.0")); //$NON-NLS-1$
            jbtnAbrirProjeto.setEnabled(false);
            jbtnAbrirProjeto.addActionListener(this);
        }
        return jbtnAbrirProjeto;
    }
    
    private JScrollPaneTab getScrlPneTblProjeto() {
        if (scrlPneTblProjeto == null) {
            scrlPneTblProjeto = new JScrollPaneTab();            
            scrlPneTblProjeto.setViewportView(getJtblProjeto());
            scrlPneTblProjeto.setPreferredSize(new Dimension(367, 60));
        }
        return scrlPneTblProjeto;
    }     
    
    public JTableCompetencia getJtblProjeto() {
        if (jtblProjeto == null) {
            // The first model has a null list and therefore no rows. It uses the same three column
            // keys as the models built in getProjetoAtividadeTableModel.
            jtblProjeto = new JTableCompetencia(new ProjetoAtividadeTableModel(new String[] { "ProjetoAtividadeTableModel.0", "ProjetoAtividadeTableModel.1","ProjetoAtividadeTableModel.2" }, null, competenciaAtual)); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
            
            jtblProjeto.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jtblProjeto.setEnabled(false);
            jtblProjeto.getColumnModel().getColumn(1).setPreferredWidth(30);            
            
            jtblProjeto.getSelectionModel().addListSelectionListener(this);
        }
        return jtblProjeto;
    }
    
    /**
     * Copies grid cell, span and weights into gbc; the int weights widen to double, so
     * (0,0,1,1,1,1) gives weightx = weighty = 1.0.
     */
    void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.gridwidth = gw;
        gbc.gridheight = gh;
        gbc.weightx = wx;
        gbc.weighty = wy;
    }
    
    public void populaTblProjetoAtividade(Orcamento orcs){
        // Dropping the cached model forces getProjetoAtividadeTableModel to fetch again; without
        // it the previous budget's rows would be shown.
        projetoAtividadeTableModel = null;
        // Selection, selected entry and text are reset so nothing chosen under the previous budget
        // stays active.
        jtblProjeto.clearSelection();
        projetoSelecionado = null;
        jtxtIdProjeto.setText("");
        
        jtxtIdProjeto.setEnabled(true);
        jtblProjeto.setEnabled(true);
        jbtnAbrirProjeto.setEnabled(true);
        jtblProjeto.setModel(getProjetoAtividadeTableModel(orcs));
        // A JTable normally rebuilds its columns when given a new model, so the width hint for
        // column 1 is applied again after each setModel.
        jtblProjeto.getColumnModel().getColumn(1).setPreferredWidth(30); 
        
        jtblProjeto.repaint();
    }
    
    /**
     * Returns the cached model when present. Otherwise it sends the budget id and casts the action
     * result to RetornoOKProjetoAtividade. A SfingeScreenException yields an empty model instead
     * of propagating, so the table shows no rows. orcs must be non-null whenever the cache is
     * empty.
     */
    private ProjetoAtividadeTableModel getProjetoAtividadeTableModel(Orcamento orcs) {
        List lstProjetoAtividade = null;

        if (projetoAtividadeTableModel == null) {
            try {
                // The budget's id is sent under the key "idProjeto", which the action below reads
                // from the caller's parameters.
                pnlChamador.addParameter("idProjeto", orcs.getId());
                
                lstProjetoAtividade = ((RetornoOKProjetoAtividade) pnlChamador
                        .executeAction("PRI_LIST_ORCAMENTO_PROJETO")).getListProjetoAtividade();
                
                projetoAtividadeTableModel = new ProjetoAtividadeTableModel(new String[] { "ProjetoAtividadeTableModel.0", "ProjetoAtividadeTableModel.1","ProjetoAtividadeTableModel.2" }, lstProjetoAtividade, competenciaAtual); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }catch (SfingeScreenException e) {
                projetoAtividadeTableModel = new ProjetoAtividadeTableModel(new String[] { "ProjetoAtividadeTableModel.0", "ProjetoAtividadeTableModel.1","ProjetoAtividadeTableModel.2" }, null, competenciaAtual); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //$NON-NLS-4$
            }
        }
        
        return projetoAtividadeTableModel;
    }
    
    public void valueChanged(ListSelectionEvent evt) {
        // Variáveis
        UnidadeOrcamentaria unidade = null;
        // Only events flagged as adjusting are handled, which Swing fires while the mouse is
        // pressed or dragged. The final non-adjusting event is skipped, and a selected row of -1
        // is excluded so no entry is looked up by an invalid index.
        if (evt.getValueIsAdjusting() && jtblProjeto.getSelectedRow() >= 0) {
            jtxtIdProjeto.setText(Integer.toString((projetoAtividadeTableModel.getProjetoAtividade(jtblProjeto.getSelectedRow())).getNumeroProjetoAtividade())); 
            projetoSelecionado = projetoAtividadeTableModel.getProjetoAtividade(jtblProjeto.getSelectedRow());
            unidade =  ((PnlAlteracaoOrcamentariaPrincipal)pnlChamador).getPnlUnidadeorcamentaria().getUnidadeSelecionada();
            
            this.jbtnAbrirProjeto.setEnabled(true);
            // The caller rebuilds its alteration list only when both its legal-text table and its
            // budget-unit table already have a selection.
            if(((PnlAlteracaoOrcamentariaPrincipal)pnlChamador)
                    .getPnlTextoJuridico().getJtblTextoJuridico().getSelectionModel().isSelectionEmpty() == false
                    && (((PnlAlteracaoOrcamentariaPrincipal)pnlChamador)
                            .getPnlUnidadeorcamentaria().getJtblUnidadeOrcamentaria().getSelectionModel().isSelectionEmpty() == false)){
                ((PnlAlteracaoOrcamentariaPrincipal)pnlChamador).populaAlteracaoOrcamentaria();                        
            }
        }
    }
    
    /**
     * Builds the parameters for the registration frame. "telaChamadora" and "orcamento" are always
     * set. "Projeto" is added only when the text field is non-blank and a row is selected, so a
     * blank field or an empty selection opens the frame with no entry. The caller's selected
     * budget must be non-null, because Hashtable.put rejects null values.
     */
    public void actionPerformed(ActionEvent evt) {
        Hashtable parametros = new Hashtable();
        Orcamento orcs = null;
        ProjetoAtividade projs = null;
        parametros.put("telaChamadora", "FrmAlteracaoOrcamentariaPrincipal");
        orcs = (((PnlAlteracaoOrcamentariaPrincipal)pnlChamador).getPnlOrcamento().getOrcamentoSelecionado());
        parametros.put("orcamento", orcs);
        
        if(jtxtIdProjeto.getText().trim().equals("") || jtblProjeto.getSelectionModel().isSelectionEmpty() == true){
            projs = null;
        }else{
            projs = projetoAtividadeTableModel.getProjetoAtividade(jtblProjeto.getSelectedRow()); 
            parametros.put("Projeto",projs);
        }
        pnlChamador.getFrmGeneric().changeFrame(new FrmCadProjetoAtividade(parametros), true);
    }

    public void keyPressed(KeyEvent evt) {
    }

    /**
     * Acts only once the field is empty after a key release. It moves focus to the table, drops
     * any row selection, clears projetoSelecionado and, when the caller's frame is named
     * "FrmAlteracaoOrcamentariaPrincipal", empties the caller's alteration table. Typing non-empty
     * text changes nothing here.
     */
    public void keyReleased(KeyEvent evt){
        if(jtxtIdProjeto.getText().equals("") || jtxtIdProjeto.getText() == null){
            jtblProjeto.requestFocus();
            if(jtblProjeto.getSelectionModel().isSelectionEmpty() == false){
                jtblProjeto.removeRowSelectionInterval(jtblProjeto.getSelectedRow(), jtblProjeto.getSelectedRow());
            }
            projetoSelecionado = null;
            // The frame name is checked before the cast, so the alteration table is cleared only
            // under that frame.
            if(pnlChamador.getFrmGeneric().getName().equals("FrmAlteracaoOrcamentariaPrincipal")){
                ((PnlAlteracaoOrcamentariaPrincipal)pnlChamador).getPnlAlteracaoOrcamentaria().limpaTblAlteracao();
            }
            
        }
    }

    public void keyTyped(KeyEvent evt) {
    }
    
    public ProjetoAtividade getProjetoSelecionado() {
        return projetoSelecionado;
    }
    
    /**
     * After insertObject, whatever row is then selected is deselected and the text field is
     * blanked, so the new entry is not left as the current choice.
     */
    public void insereObjTableProjetoAtividade(ProjetoAtividade newProj){
        this.getJtxtIdProjeto().setText("");
        this.getJtblProjeto().insertObject(newProj);        
        this.getJtblProjeto().removeRowSelectionInterval(this.getJtblProjeto().getSelectedRow(),this.getJtblProjeto().getSelectedRow());
    }
        
    /**
     * With no row selected, the whole list is reloaded from newOrc and the field blanked.
     * Otherwise only the selected row is replaced with newProj, and newOrc is not used.
     */
    public void updateObjTableProjetoAtividade(ProjetoAtividade newProj, Orcamento newOrc){
        if (this.getJtblProjeto().getSelectionModel().isSelectionEmpty()){
            this.populaTblProjetoAtividade(newOrc);
            this.getJtxtIdProjeto().setText("");
        }else{
            this.getJtblProjeto().updateObjectSelected(newProj);            
        }                
    }
    
    /**
     * The text is blanked first. With no selection the list is reloaded from orc; otherwise only
     * the selected row is removed.
     */
    public void removeObjTableProjetoAtividade(Orcamento orc){
        this.getJtxtIdProjeto().setText("");
        if (this.getJtblProjeto().getSelectionModel().isSelectionEmpty()){
            this.populaTblProjetoAtividade(orc);
        }else{
            this.getJtblProjeto().removeObjectSelected();            
        }            
    }
    
    /**
     * Overrides Container.removeAll to tear the panel down. Listeners are stripped from the panel
     * and each child first, then each child container is emptied, including the scroll pane's
     * viewport. The getters return the components built in initialize rather than creating new
     * ones.
     */
    public void removeAll(){
        
        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(this.getPnlControle());
        SwingUtils.removeAllListeners(this.getJtxtIdProjeto());
        SwingUtils.removeAllListeners(this.getJtblProjeto());
        SwingUtils.removeAllListeners(this.getJbtnAbrirProjeto());
        SwingUtils.removeAllListeners(this.getScrlPneTblProjeto());
        
        this.getScrlPneTblProjeto().removeAll();
        this.getScrlPneTblProjeto().getViewport().removeAll();
        this.getJtxtIdProjeto().removeAll();
        this.getJtblProjeto().removeAll();
        this.getJbtnAbrirProjeto().removeAll();
        this.getPnlControle().removeAll();
        
    }
    
}
