/*
 * Builds the Swing panel that browses the logged entity's PPAs with their programas, ações and
 * metas físicas. The third box depends on the constructor's estado: audiências in cadastro state,
 * or textos legais in alteração legal. Selecting a row in an upper table fills its code field,
 * clears the tables below through limpaCampos and reloads the next level through the populaTbl
 * methods. Those methods use lazy model getters that read the current selections and
 * gridChamadora, add parameters and run a named server action. The Abrir buttons pack the selected
 * objects into a Hashtable and pass a registration screen to the owning frame's mudaTela.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri;

import br.gov.sc.tce.esfinge.common.application.generico.beans.RetornoOKAudiencia;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKAcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKIdPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKMetaFisica;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKPrograma;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.generico.audiencia.FrmCadastroAudiencia;
import br.gov.sc.tce.esfinge.desktop.application.ppa.acaoPPA.FrmCadastroAcaoPPA;
import br.gov.sc.tce.esfinge.desktop.application.ppa.idPPA.FrmCadastroIdPPA;
import br.gov.sc.tce.esfinge.desktop.application.ppa.metaFisica.FrmCadastroMetaFisicaAcao;
import br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model.AcaoTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model.AudienciaTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model.MetaFisicaTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model.PPATableModel;
import br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model.ProgramaTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model.TextoLegalTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ppa.programa.FrmCadastroPrograma;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.utils.DateUtils;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ITextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.RetornoOKTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Esta Janela mostra os PPAs do órgão logado, seus programas e suas ações
 * ela possui 2 estados :
 * 1- Alteração Legal
 * 2- Cadastro de PPA
 */
public class PnlPPAPri extends PnlInner implements ITextoJuridico {

	/**
	 * Lazily created containers. pnlContent centers pnlTabelas, which holds the six-cell grid of
	 * boxes.
	 */
	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
    private JPanel pnlPPA = null;
    private JPanel pnlProgramas = null;
    private JPanel pnlAudiencia = null;
    private JPanel pnlAcoes = null;
    private JPanel pnlMetaFisicaAcao = null;
    private JPanel pnlTextoLegal = null;
    private JTextField jtxtIdPPA = null;
    private JTextField jtxtIdAudiencia = null;
    private JTextField jtxtIdPrograma = null;
    private JTextField jtxtIdAcao = null;
    private JTextField jtxtIdMetaFisicaAcao = null;
    private JTextField jtxtIdTextoLegal = null;
    private JButton jbtnAbrirPPA = null;
    private JButton jbtnAbrirAudiencia = null;
    private JButton jbtnAbrirPrograma = null;
    private JButton jbtnAbrirAcao = null;
    private JButton jbtnAbrirMetaFisicaAcao = null;
    /**
     * All six tables follow one pattern: a selection listener fills the matching jtxtId field and
     * drives the tables below it.
     */
    private JTableCompetencia jtblPPA = null;
    private JTableCompetencia jtblPrograma = null;
    private JTableCompetencia jtblAudiencia = null;
    private JTableCompetencia jtblAcao = null;
    private JTableCompetencia jtblMetaFisicaAcao = null;
    private JTableCompetencia jtblTextoLegal = null;
    private JScrollPaneTab scrlPneTblPpa = null;
    private JScrollPaneTab scrlPneTblPrograma = null;
    private JScrollPaneTab scrlPneTblAudiencia = null;
    private JScrollPaneTab scrlPneTblAcao = null;
    private JScrollPaneTab scrlPneTblMetaFisicaAcao = null;
    private JScrollPaneTab scrlPneTblTextoLegal = null;
    /**
     * Cached models, built lazily by the get...TableModel methods from a server action; the
     * populaTbl methods set them to null to force a reload. Only the PPA and legal-text models are
     * loaded while the panel is built, so the others stay null until their populaTbl call has run,
     * even though the tables already show an empty model.
     */
    private PPATableModel ppaTableModel = null;
    private ProgramaTableModel programaTableModel = null;
    private AudienciaTableModel audienciaTableModel = null;
    private AcaoTableModel acaoTableModel = null;
    private MetaFisicaTableModel metaFisicaTableModel = null;
    private TextoLegalTableModel txtLegalTableModel = null;
    /**
     * Values for estadoTela. getJbtnAbrirPrograma passes the same numbers on as its estado
     * parameter: 2 for cadastro, 1 for alteração legal.
     */
    public static final int ALTERACAO_LEGAL = 1;
    public static final int CADASTRO_PPA = 2;
    /**
     * Fixed at construction. It decides which third box is built, which server actions the model
     * getters run and which frame class the buttons cast to.
     */
    private int estadoTela;
    /**
     * Records which table last drove the lower levels: empty at start, "PPA" after a PPA, programa
     * or ação selection, and "TextoLegal" after a legal-text selection. The programa, ação and
     * meta getters compare the trimmed value to "TextoLegal" to choose between the legal-text
     * actions and the PPA-based ones, so it must be set before any populaTbl call.
     */
    private String gridChamadora;
    /**
     * Read once in initialize and handed to every table model. Later checks read the released
     * competence from the superclass again instead of using this copy.
     */
    private long competenciaAtual;
    /**
     * Whether new entries are allowed for the selected PPA. verificaCompetencia sets it, and
     * populaTblAudiencia, populaTblPrograma, populaTblAcao and populaTblMetaFisicaAcao finish by
     * applying it to their Abrir button.
     */
    private boolean isInclusao = true;
    /**
     * True when the competence allows a new PPA and none of the loaded ones covers its year.
     * verificaPPA recomputes it each time the PPA model loads; it enables the PPA Abrir button and
     * is returned by isPPANovo.
     */
    private boolean isPpaNovo = true;

	/**
	 * The estado must be ALTERACAO_LEGAL or CADASTRO_PPA. Any other value leaves out the third
	 * box, so the later boxes shift one cell earlier in the grid. initialize runs last because
	 * building the boxes reads estadoTela.
	 */
	public PnlPPAPri(FrmGeneric frmGeneric, int estado) {
		super(frmGeneric);
        this.estadoTela = estado;
        this.gridChamadora = "";
        initialize();
	}

	/**
	 * ITextoJuridico callback that forwards the new legal text to the desktop frame registered as
	 * FrmPPAAlteracaoLegal. If that frame is not open, the FrameNotFoundException only prints a
	 * stack trace and the call has no further effect.
	 */
	public void setInsereTextoJuridico(TextoJuridico textoJuridico) {
        try {
            final FrmPPAAlteracaoLegal frmPPAAlteracaoLegal = (FrmPPAAlteracaoLegal) super.
                    getFrameFromDesktop("FrmPPAAlteracaoLegal");
            frmPPAAlteracaoLegal.setInsereTextoJuridico(textoJuridico);
        } catch (FrameNotFoundException e){
            e.printStackTrace();
        }
    }

    /**
     * Forwards an edited legal text the same way, with the same handling when the frame is
     * missing.
     */
    public void setUpdateTextoJuridico(TextoJuridico textoJuridico) {
        try {
            final FrmPPAAlteracaoLegal frmPPAAlteracaoLegal = (FrmPPAAlteracaoLegal) super.
                    getFrameFromDesktop("FrmPPAAlteracaoLegal");
            frmPPAAlteracaoLegal.setUpdateTextoJuridico(textoJuridico);
        } catch (FrameNotFoundException e){
            e.printStackTrace();
        }
    }

    /**
     * Forwards a removal to the same frame, again doing nothing beyond the stack trace if the
     * frame is not found.
     */
    public void setRemoveTextoJuridico() {
        try {
            final FrmPPAAlteracaoLegal frmPPAAlteracaoLegal = (FrmPPAAlteracaoLegal) super.
                    getFrameFromDesktop("FrmPPAAlteracaoLegal");
            frmPPAAlteracaoLegal.setRemoveTextoJuridico();
        } catch (FrameNotFoundException e){
            e.printStackTrace();
        }
    }

    /**
     * The competence is read before the content is built because the table models created during
     * construction take it as an argument. Building the content also creates the PPA table and so
     * runs the first PPA query.
     */
    private void initialize() {
        this.competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
        add(this.getPnlContent(), null);
    }

    /**
     * Wraps the table grid so it fills the centre of a BorderLayout.
     */
    private JPanel getPnlContent() {
        if (this.pnlContent == null) {
            this.pnlContent = new JPanel();
            this.pnlContent.setLayout(new BorderLayout());
            this.pnlContent.add(this.getPnlTabelas(), BorderLayout.CENTER);
        }
        return this.pnlContent;
    }

    /**
     * The grid has three rows and two columns. The top row holds PPA and programas; the middle row
     * holds audiências (cadastro) or textos legais (alteração legal) beside ações. The bottom row
     * holds an empty filler panel beside metas físicas, which keeps the metas box in the
     * right-hand column under ações.
     */
    private JPanel getPnlTabelas() {
        if (this.pnlTabelas == null) {
            this.pnlTabelas = new JPanel();
            this.pnlTabelas.setLayout(new GridLayout(3, 2));
            this.pnlTabelas.add(this.getPnlPPA());
            this.pnlTabelas.add(this.getPnlProgramas());
            if (this.estadoTela == PnlPPAPri.CADASTRO_PPA) {
                this.pnlTabelas.add(this.getPnlAudiencia());
            } else if (this.estadoTela == PnlPPAPri.ALTERACAO_LEGAL) {
                this.pnlTabelas.add(this.getPnlTextoLegal());
            }
            this.pnlTabelas.add(this.getPnlAcoes());
            this.pnlTabelas.add(new JPanel());
            this.pnlTabelas.add(this.getPnlMetaFisicaAcao());
        }
        return this.pnlTabelas;
    }

    /**
     * Lays out the PPA box: the code field on the left, a stretching strut, and the Abrir button
     * on the right only in cadastro state. The same GridBagConstraints object is reused, so anchor
     * and fill set for one cell carry into the next unless they are changed.
     */
    private JPanel getPnlPPA() {
        GridBagConstraints gbConstraints = new GridBagConstraints();
        if (this.pnlPPA == null) {
            this.pnlPPA = new JPanel();
            this.pnlPPA.setLayout(new BorderLayout());
            this.pnlPPA.setBorder(SwingUtils.getDefaultTitledBorder("PPAPri.1"));
            JPanel pnlControl = new JPanel();
            pnlControl.setLayout(new GridBagLayout());
            buildConstraints(gbConstraints, 0, 0, 1, 1, 1, 1);
            gbConstraints.anchor = GridBagConstraints.WEST;
            gbConstraints.fill = GridBagConstraints.NONE;
            pnlControl.add(this.getJtxtIdPPA(), gbConstraints);
            buildConstraints(gbConstraints, 1, 0, 1, 1, 1, 1);
            gbConstraints.fill = GridBagConstraints.HORIZONTAL;
            // The strut takes the horizontal space between the field and the button, which pushes
            // the button to the right edge.
            pnlControl.add(Box.createHorizontalStrut(8), gbConstraints);
            if (this.estadoTela == PnlPPAPri.CADASTRO_PPA) {
                buildConstraints(gbConstraints, 2, 0, 1, 1, 1, 1);
                gbConstraints.fill = GridBagConstraints.NONE;
                gbConstraints.anchor = GridBagConstraints.EAST;
                pnlControl.add(this.getJbtnAbrirPPA(), gbConstraints);
            }
            this.pnlPPA.add(pnlControl, BorderLayout.NORTH);
            this.pnlPPA.add(this.getScrlPneTblPpa(), BorderLayout.CENTER);
            // Called in both states, so the button exists even in alteração legal, where it is not
            // shown. Its enabled state follows isPpaNovo, which was computed when the table built
            // just above loaded the PPA model.
            this.getJbtnAbrirPPA().setEnabled(isPpaNovo);
            
        }
        return this.pnlPPA;
    }

    /**
     * Same layout as the PPA box, but the Abrir button is always present. The box is only added to
     * the grid in cadastro state.
     */
    public JPanel getPnlAudiencia() {
        GridBagConstraints gbConstraints = new GridBagConstraints();
        if (this.pnlAudiencia == null) {
            this.pnlAudiencia = new JPanel();
            this.pnlAudiencia.setLayout(new BorderLayout());
            this.pnlAudiencia.setBorder(SwingUtils.getDefaultTitledBorder("PPAPri.3"));
            JPanel pnlControl = new JPanel();
            pnlControl.setLayout(new GridBagLayout());
            buildConstraints(gbConstraints, 0, 0, 1, 1, 1, 1);
            gbConstraints.anchor = GridBagConstraints.WEST;
            gbConstraints.fill = GridBagConstraints.NONE;
            pnlControl.add(this.getJtxtIdAudiencia(), gbConstraints);
            buildConstraints(gbConstraints, 1, 0, 1, 1, 1, 1);
            gbConstraints.fill = GridBagConstraints.HORIZONTAL;
            pnlControl.add(Box.createHorizontalStrut(8), gbConstraints);
            buildConstraints(gbConstraints, 2, 0, 1, 1, 1, 1);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.EAST;
            pnlControl.add(this.getJbtnAbrirAudiencia(), gbConstraints);
            this.pnlAudiencia.add(pnlControl, BorderLayout.NORTH);
            this.pnlAudiencia.add(this.getScrlPneTblAudiencia(), BorderLayout.CENTER);
        }
        return this.pnlAudiencia;
    }

    /**
     * Legal-text box used in alteração legal state. It has no Abrir button, only the read-only
     * legislation-number field and the table.
     */
    public JPanel getPnlTextoLegal() {
        GridBagConstraints gbConstraints = new GridBagConstraints();
        if (this.pnlTextoLegal == null) {
            this.pnlTextoLegal = new JPanel();
            this.pnlTextoLegal.setLayout(new BorderLayout());
            this.pnlTextoLegal.setBorder(SwingUtils.getDefaultTitledBorder("PPAPri.6"));
            JPanel pnlControl = new JPanel();
            pnlControl.setLayout(new GridBagLayout());
            buildConstraints(gbConstraints, 0, 0, 1, 1, 1, 1);
            gbConstraints.anchor = GridBagConstraints.WEST;
            gbConstraints.fill = GridBagConstraints.NONE;
            pnlControl.add(this.getJtxtIdTextoLegal(), gbConstraints);
            buildConstraints(gbConstraints, 1, 0, 1, 1, 1, 1);
            gbConstraints.fill = GridBagConstraints.HORIZONTAL;
            pnlControl.add(Box.createHorizontalStrut(8), gbConstraints);
            this.pnlTextoLegal.add(pnlControl, BorderLayout.NORTH);
            this.pnlTextoLegal.add(this.getScrlPneTblTextoLegal(), BorderLayout.CENTER);
        }
        return this.pnlTextoLegal;
    }

    /**
     * Metas físicas box, laid out like the others with field, strut and Abrir button; it sits in
     * the bottom right cell.
     */
    public JPanel getPnlMetaFisicaAcao() {
        GridBagConstraints gbConstraints = new GridBagConstraints();
        if (this.pnlMetaFisicaAcao == null) {
            this.pnlMetaFisicaAcao = new JPanel();
            this.pnlMetaFisicaAcao.setLayout(new BorderLayout());
            this.pnlMetaFisicaAcao.setBorder(SwingUtils.getDefaultTitledBorder("PPAPri.5"));
            JPanel pnlControl = new JPanel();
            pnlControl.setLayout(new GridBagLayout());
            buildConstraints(gbConstraints, 0, 0, 1, 1, 1, 1);
            gbConstraints.anchor = GridBagConstraints.WEST;
            gbConstraints.fill = GridBagConstraints.NONE;
            pnlControl.add(this.getJtxtIdMetaFisicaAcao(), gbConstraints);
            buildConstraints(gbConstraints, 1, 0, 1, 1, 1, 1);
            gbConstraints.fill = GridBagConstraints.HORIZONTAL;
            pnlControl.add(Box.createHorizontalStrut(8), gbConstraints);
            buildConstraints(gbConstraints, 2, 0, 1, 1, 1, 1);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.EAST;
            pnlControl.add(this.getJbtnAbrirMetaFisicaAcao(), gbConstraints);
            this.pnlMetaFisicaAcao.add(pnlControl, BorderLayout.NORTH);
            this.pnlMetaFisicaAcao.add(this.getScrlPneTblMetaFisicaAcao(), BorderLayout.CENTER);
        }
        return this.pnlMetaFisicaAcao;
    }

    /**
     * Programas box, top right of the grid. Its button opens the program registration in either
     * state.
     */
    public JPanel getPnlProgramas() {
        GridBagConstraints gbConstraints = new GridBagConstraints();
        if (this.pnlProgramas == null) {
            this.pnlProgramas = new JPanel();
            this.pnlProgramas.setLayout(new BorderLayout());
            this.pnlProgramas.setBorder(SwingUtils.getDefaultTitledBorder("PPAPri.2"));
            JPanel pnlControl = new JPanel();
            pnlControl.setLayout(new GridBagLayout());
            buildConstraints(gbConstraints, 0, 0, 1, 1, 1, 1);
            gbConstraints.anchor = GridBagConstraints.WEST;
            gbConstraints.fill = GridBagConstraints.NONE;
            pnlControl.add(this.getJtxtIdPrograma(), gbConstraints);
            buildConstraints(gbConstraints, 1, 0, 1, 1, 1, 1);
            gbConstraints.fill = GridBagConstraints.HORIZONTAL;
            pnlControl.add(Box.createHorizontalStrut(8), gbConstraints);
            buildConstraints(gbConstraints, 2, 0, 1, 1, 1, 1);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.EAST;
            pnlControl.add(this.getJbtnAbrirPrograma(), gbConstraints);
            this.pnlProgramas.add(pnlControl, BorderLayout.NORTH);
            this.pnlProgramas.add(this.getScrlPneTblPrograma(), BorderLayout.CENTER);
        }
        return this.pnlProgramas;
    }

    /**
     * Ações box, middle right of the grid.
     */
    public JPanel getPnlAcoes() {
        GridBagConstraints gbConstraints = new GridBagConstraints();
        if (this.pnlAcoes == null) {
            this.pnlAcoes = new JPanel();
            this.pnlAcoes.setLayout(new BorderLayout());
            this.pnlAcoes.setBorder(SwingUtils.getDefaultTitledBorder("PPAPri.4"));
            JPanel pnlControl = new JPanel();
            pnlControl.setLayout(new GridBagLayout());
            buildConstraints(gbConstraints, 0, 0, 1, 1, 1, 1);
            gbConstraints.anchor = GridBagConstraints.WEST;
            gbConstraints.fill = GridBagConstraints.NONE;
            pnlControl.add(this.getJtxtIdAcao(), gbConstraints);
            buildConstraints(gbConstraints, 1, 0, 1, 1, 1, 1);
            gbConstraints.fill = GridBagConstraints.HORIZONTAL;
            pnlControl.add(Box.createHorizontalStrut(8), gbConstraints);
            buildConstraints(gbConstraints, 2, 0, 1, 1, 1, 1);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.EAST;
            pnlControl.add(this.getJbtnAbrirAcao(), gbConstraints);
            this.pnlAcoes.add(pnlControl, BorderLayout.NORTH);
            this.pnlAcoes.add(this.getScrlPneTblAcao(), BorderLayout.CENTER);
        }
        return this.pnlAcoes;
    }

    /**
     * Editable, but the typed text is never used to search. The listener only reacts when the
     * field becomes empty.
     */
    public JTextField getJtxtIdPPA() {
        if (this.jtxtIdPPA == null) {
            this.jtxtIdPPA = new JTextField();
            this.jtxtIdPPA.setPreferredSize(new Dimension(130, 20));
            this.jtxtIdPPA.setEditable(true);
            this.jtxtIdPPA.addKeyListener(new KeyListener(){
                public void keyPressed(KeyEvent k){
                    //nada
                }
                public void keyReleased(KeyEvent k){
                    // When the user erases the code while a PPA row is selected, the handler drops
                    // the selection and clears every lower table with limpaCampos(0). After that
                    // only the PPA button stays usable, and only if isPpaNovo allows a new plan.
                    // Deselecting leaves getSelectedRow at -1, which the table listener ignores,
                    // so this handler does the clearing itself.
                    if (( jtxtIdPPA.getText().equals("") ) || ( jtxtIdPPA.getText() == null )){
                        jtxtIdPPA.requestFocus();
                        if (!jtblPPA.getSelectionModel().isSelectionEmpty()){
                            jtblPPA.removeRowSelectionInterval(jtblPPA.getSelectedRow(), jtblPPA.getSelectedRow());
                            limpaCampos(0);
                            jtxtIdAudiencia.setText("");
                            jtxtIdPrograma.setText("");
                            jbtnAbrirPPA.setEnabled(isPpaNovo);
                            jbtnAbrirPrograma.setEnabled(false);
                        }    
                    }    
                }
                public void keyTyped(KeyEvent k){
                    //nada
                }
            });
        }
        return this.jtxtIdPPA;
    }

    public JTextField getJtxtIdPrograma() {
        if (this.jtxtIdPrograma == null) {
            this.jtxtIdPrograma = new JTextField();
            this.jtxtIdPrograma.setPreferredSize(new Dimension(130, 20));
            this.jtxtIdPrograma.setEditable(true);
            this.jtxtIdPrograma.addKeyListener(new KeyListener(){
                public void keyPressed(KeyEvent k){
                    //nada
                }
                public void keyReleased(KeyEvent k){
                    // Erasing the program code reloads the program table, which drops the current
                    // program selection. In cadastro state the ação and meta tables below are
                    // cleared as well. populaTblPrograma reads the PPA or legal-text selection, so
                    // that upper selection must still be in place.
                    if (( jtxtIdPrograma.getText().equals("") ) || ( jtxtIdPrograma.getText() == null )){
                        populaTblPrograma();
                        if (estadoTela == PnlPPAPri.CADASTRO_PPA ){
                            limpaCampos(2);
                        }
                        jtxtIdPrograma.setText("");
                    }    
                }
                public void keyTyped(KeyEvent k){
                    //nada
                }
            });
        }
        return this.jtxtIdPrograma;
    }

    public JTextField getJtxtIdAudiencia() {
        if (this.jtxtIdAudiencia == null) {
            this.jtxtIdAudiencia = new JTextField();
            this.jtxtIdAudiencia.setPreferredSize(new Dimension(130, 20));
            this.jtxtIdAudiencia.setEditable(true);
            this.jtxtIdAudiencia.addKeyListener(new KeyListener(){
                
                public void keyPressed(KeyEvent k){
                    //nada
                }
                public void keyReleased(KeyEvent k){
                    // Erasing the audiência date deselects its row, so the Abrir button then opens
                    // a blank registration. The button is enabled only if isInclusao allows new
                    // entries.
                    if (( jtxtIdAudiencia.getText().equals("") ) || ( jtxtIdAudiencia.getText() == null )){
                        jtxtIdAudiencia.requestFocus();
                        if (!jtblAudiencia.getSelectionModel().isSelectionEmpty()){
                            jtblAudiencia.removeRowSelectionInterval(jtblAudiencia.getSelectedRow(), jtblAudiencia.getSelectedRow());
                        }
                        jtxtIdAudiencia.setText("");
                        jbtnAbrirAudiencia.setEnabled(isInclusao);
                    }    
                }
                public void keyTyped(KeyEvent k){
                    //nada
                }
            });
            
        }
        return this.jtxtIdAudiencia;
    }

    /**
     * Display only: the field is disabled, has no listener and is filled from the legal-text
     * table's selection.
     */
    public JTextField getJtxtIdTextoLegal() {
        if (this.jtxtIdTextoLegal == null) {
            this.jtxtIdTextoLegal = new JTextField();
            this.jtxtIdTextoLegal.setPreferredSize(new Dimension(130, 20));
            this.jtxtIdTextoLegal.setEnabled(false);
        }
        return this.jtxtIdTextoLegal;
    }

    public JTextField getJtxtIdAcao() {
        if (this.jtxtIdAcao == null) {
            this.jtxtIdAcao = new JTextField();
            this.jtxtIdAcao.setPreferredSize(new Dimension(130, 20));
            this.jtxtIdAcao.setEditable(true);
            this.jtxtIdAcao.addKeyListener(new KeyListener(){
               
                public void keyPressed(KeyEvent k){
                    //nada
                }
                public void keyReleased(KeyEvent k){
                    
                    // Erasing the action code reloads the action table for the current program or
                    // PPA. In cadastro state limpaCampos(3) then clears only the metas físicas.
                    if (( jtxtIdAcao.getText().equals("") ) || ( jtxtIdAcao.getText() == null )){
                        populaTblAcao();
                        if (estadoTela == PnlPPAPri.CADASTRO_PPA ){
                            limpaCampos(3);
                        }
                        jtxtIdAcao.setText("");
                    }    
                }
                public void keyTyped(KeyEvent k){
                    //nada
                }
            });
        }
        return this.jtxtIdAcao;
    }

    public JTextField getJtxtIdMetaFisicaAcao() {
        if (this.jtxtIdMetaFisicaAcao == null) {
            this.jtxtIdMetaFisicaAcao = new JTextField();
            this.jtxtIdMetaFisicaAcao.setPreferredSize(new Dimension(130, 20));
            this.jtxtIdMetaFisicaAcao.setEditable(true);
            this.jtxtIdMetaFisicaAcao.addKeyListener(new KeyListener(){
               
                public void keyPressed(KeyEvent k){
                    //nada
                }
                public void keyReleased(KeyEvent k){
                    
                    // Erasing the meta text just reloads the meta table and drops its selection.
                    // There is no lower level to clear.
                    if (( jtxtIdMetaFisicaAcao.getText().equals("") ) || ( jtxtIdMetaFisicaAcao.getText() == null )){
                        populaTblMetaFisicaAcao();
                        jtxtIdMetaFisicaAcao.setText("");
                    }    
                }
                public void keyTyped(KeyEvent k){
                    //nada
                }
            });
        }
        return this.jtxtIdMetaFisicaAcao;
    }

    public JButton getJbtnAbrirAcao() {
        if (this.jbtnAbrirAcao == null) {
            this.jbtnAbrirAcao = new JButton(MessagesApplication.getString("PPAPri.0"));
            this.jbtnAbrirAcao.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    java.util.Hashtable params = new java.util.Hashtable();
                    // A NullPointerException raised anywhere while the parameters are built is
                    // swallowed, and then no screen opens for that click.
                    try{
                        // In cadastro state the action screen gets the selected PPA and program,
                        // plus the action to edit when the code field is filled and a row is
                        // selected. Without an action it opens empty for a new one. The Tela value
                        // tells the screen which frame it came from.
                        if (estadoTela == PnlPPAPri.CADASTRO_PPA){
                            params.put("PPA", ppaTableModel.getPpa(jtblPPA.getSelectedRow()));
                            params.put("Programa", programaTableModel.getPrograma(jtblPrograma.getSelectedRow()));
                            params.put("Tela", "FrmPPAPri");
                            if (!(getJtxtIdAcao().getText().equals("")) && !jtblAcao.getSelectionModel().isSelectionEmpty()){
                                params.put("AcaoPPA", acaoTableModel.getAcao(jtblAcao.getSelectedRow()));    
                            }
                            ((FrmPPAPri)PnlPPAPri.super.getFrmGeneric()).mudaTela(new FrmCadastroAcaoPPA(params));
                        }else{
                            // In alteração legal the action screen gets no PPA or program, only
                            // the Tela value and the selected action if there is one.
                            params.put("Tela", "FrmPPAAlteracaoLegal");
                            if (!(getJtxtIdAcao().getText().equals("")) && !jtblAcao.getSelectionModel().isSelectionEmpty()){
                                params.put("AcaoPPA", acaoTableModel.getAcao(jtblAcao.getSelectedRow()));    
                            }
                            ((FrmPPAAlteracaoLegal)PnlPPAPri.super.getFrmGeneric()).mudaTela(new FrmCadastroAcaoPPA(params));
                        }
                    }catch(NullPointerException e1){
                        //nada a fazer
                    }
                }
            });
        }
        return this.jbtnAbrirAcao;
    }

    public JButton getJbtnAbrirAudiencia() {
        if (this.jbtnAbrirAudiencia == null) {
            this.jbtnAbrirAudiencia = new JButton(MessagesApplication.getString("PPAPri.0"));
            this.jbtnAbrirAudiencia.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    java.util.Hashtable params = new java.util.Hashtable();
                    // The selected PPA is always passed. With a date in the field and a row
                    // selected, isAlterar is true and the chosen audiência goes along for editing;
                    // otherwise isAlterar is false and the screen opens for a new one.
                    params.put("PPA", ppaTableModel.getPpa(jtblPPA.getSelectedRow()));
                    if ((!getJtxtIdAudiencia().getText().trim().equals("")) && (!jtblAudiencia.getSelectionModel().isSelectionEmpty())){
                        params.put("isAlterar",  new Boolean( true ));
                        params.put("audiencia", audienciaTableModel.getAudiencia(getJtblAudiencia().getSelectedRow()));
                        ((FrmPPAPri)PnlPPAPri.super.getFrmGeneric()).mudaTela(new FrmCadastroAudiencia(params));    
                    }else{
                    	params.put("isAlterar",  new Boolean( false ));
                        ((FrmPPAPri)PnlPPAPri.super.getFrmGeneric()).mudaTela(new FrmCadastroAudiencia(params));    
                    }
                }
            });
        }
        return this.jbtnAbrirAudiencia;
    }


    public JButton getJbtnAbrirMetaFisicaAcao() {
        if (this.jbtnAbrirMetaFisicaAcao == null) {
            this.jbtnAbrirMetaFisicaAcao = new JButton(MessagesApplication.getString("PPAPri.0"));
            this.jbtnAbrirMetaFisicaAcao.addActionListener(new ActionListener(){
                
                public void actionPerformed(ActionEvent e) {
                    java.util.Hashtable params = new java.util.Hashtable();
                    MetaFisicaAcao metaFisica = null;

                    // Edit mode needs both a non-empty text field and a selected row. The meta
                    // object is only added to the parameters when edit mode found it.
                    if (!(jtxtIdMetaFisicaAcao.getText().equalsIgnoreCase("")) && !(jtblMetaFisicaAcao.getSelectionModel().isSelectionEmpty())){
                        params.put("isAlterar",  new Boolean( true ));
                        metaFisica = metaFisicaTableModel.getMetaFisicaAcao(jtblMetaFisicaAcao.getSelectedRow());
                    }else{
                    	params.put("isAlterar",  new Boolean( false ));
                    }
                    if (metaFisica != null){
                        params.put("MetaFisica", metaFisica);
                    }
                    // Cadastro passes the whole chain of PPA, program and action taken from the
                    // current selections, under Tela "Cadastro PPA". Alteração legal passes only
                    // its Tela label, isAlterar and the selected meta.
                    if (estadoTela == PnlPPAPri.CADASTRO_PPA){
                        params.put("PPA", ppaTableModel.getPpa(jtblPPA.getSelectedRow()));
                        params.put("Programa", programaTableModel.getPrograma(jtblPrograma.getSelectedRow()));
                        params.put("AcaoPPA", acaoTableModel.getAcao(jtblAcao.getSelectedRow()));
                        params.put("Tela", "Cadastro PPA");
                        ((FrmPPAPri)PnlPPAPri.super.getFrmGeneric()).mudaTela(new FrmCadastroMetaFisicaAcao(params));
                    }else{
                         params.put("Tela", "Alteração Legal");
                        ((FrmPPAAlteracaoLegal)PnlPPAPri.super.getFrmGeneric()).mudaTela(new FrmCadastroMetaFisicaAcao(params));
                    }
                }
            });
        }
        return this.jbtnAbrirMetaFisicaAcao;
    }

    public JButton getJbtnAbrirPPA() {
        if (this.jbtnAbrirPPA == null) {
            jbtnAbrirPPA = new JButton(MessagesApplication.getString("PPAPri.0"));
            this.jbtnAbrirPPA.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    java.util.Hashtable params = new java.util.Hashtable();
                     // With a code in the field and a row selected, the chosen PPA is passed under
                     // the key "ppa" for editing. Otherwise FrmCadastroIdPPA opens with no
                     // parameters to register a new one. The cast to FrmPPAPri matches cadastro
                     // state, the only state that places this button on screen.
                     if ((!getJtxtIdPPA().getText().trim().equals("")) && (!jtblPPA.getSelectionModel().isSelectionEmpty())){
                        params.put("ppa", ppaTableModel.getPpa(jtblPPA.getSelectedRow()));                        
                        ((FrmPPAPri)PnlPPAPri.super.getFrmGeneric()).mudaTela(new FrmCadastroIdPPA(params));
                    }else{
                        ((FrmPPAPri)PnlPPAPri.super.getFrmGeneric()).mudaTela(new FrmCadastroIdPPA());
                    }
                }
            });
        }
        return this.jbtnAbrirPPA;
    }

    public JButton getJbtnAbrirPrograma() {
        if (this.jbtnAbrirPrograma == null) {
            this.jbtnAbrirPrograma = new JButton(MessagesApplication.getString("PPAPri.0"));
            jbtnAbrirPrograma.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    Hashtable params = new java.util.Hashtable();
                    Programa programa = null;
                    // A program is passed for editing only when the code field is not blank and a
                    // row is selected; otherwise the screen opens for a new program.
                    if ((!jtxtIdPrograma.getText().trim().equals("")) && (!jtblPrograma.getSelectionModel().isSelectionEmpty())){
                        programa = programaTableModel.getPrograma(jtblPrograma.getSelectedRow());
                    }else{
                        programa = null;
                    }
                    if (estadoTela == PnlPPAPri.CADASTRO_PPA ){
                        // The estado numbers match CADASTRO_PPA and ALTERACAO_LEGAL. Cadastro
                        // always sends the selected PPA.
                        params.put("estado",  new Integer(2));
                        params.put("PPA", ppaTableModel.getPpa(jtblPPA.getSelectedRow()));
                        if(programa != null){
                            params.put("Programa", programa);
                        }
                        ((FrmPPAPri)PnlPPAPri.super.getFrmGeneric()).mudaTela(new FrmCadastroPrograma(params));
                    }else{
                        params.put("estado",  new Integer(1));
                        // In alteração legal a selected legal text takes priority. Its id is sent
                        // as a Long under idTextoLegal and the PPA is left out; without a
                        // legal-text selection the selected PPA is sent instead.
                        if (!jtblTextoLegal.getSelectionModel().isSelectionEmpty()){
                            params.put("idTextoLegal", new Long(txtLegalTableModel.getTextoJuridico(jtblTextoLegal.getSelectedRow()).getId()));
                        }else{
                            params.put("PPA", ppaTableModel.getPpa(jtblPPA.getSelectedRow()));
                        }    
                        if(programa != null){
                            params.put("Programa", programa);
                        }
                        ((FrmPPAAlteracaoLegal)PnlPPAPri.super.getFrmGeneric()).mudaTela(new FrmCadastroPrograma(params));
                    }
                }
            });
        }
        return this.jbtnAbrirPrograma;
    }

    /**
     * Each table sits in its own scroll pane. All of them except the PPA and legal-text panes get
     * a preferred size of 367 by 56.
     */
    private JScrollPaneTab getScrlPneTblPpa() {
        if (this.scrlPneTblPpa == null) {
            this.scrlPneTblPpa = new JScrollPaneTab();
            this.scrlPneTblPpa.getViewport().add(this.getJtblPPA());
        }
        return this.scrlPneTblPpa;
    }

    private JScrollPaneTab getScrlPneTblAudiencia() {
        if (this.scrlPneTblAudiencia == null) {
            this.scrlPneTblAudiencia = new JScrollPaneTab();
            this.scrlPneTblAudiencia.setViewportView(this.getJtblAudiencia());
            this.scrlPneTblAudiencia.setPreferredSize(new Dimension(367, 56));
        }
        return this.scrlPneTblAudiencia;
    }

    private JScrollPaneTab getScrlPneTblPrograma() {
        if (this.scrlPneTblPrograma == null) {
            this.scrlPneTblPrograma = new JScrollPaneTab();
            this.scrlPneTblPrograma.setViewportView(this.getJtblPrograma());
            this.scrlPneTblPrograma.setPreferredSize(new Dimension(367, 56));
        }
        return this.scrlPneTblPrograma;
    }

    private JScrollPaneTab getScrlPneTblAcao() {
        if (this.scrlPneTblAcao == null) {
            this.scrlPneTblAcao = new JScrollPaneTab();
            this.scrlPneTblAcao.setViewportView(this.getJtblAcao());
            this.scrlPneTblAcao.setPreferredSize(new Dimension(367, 56));
        }
        return this.scrlPneTblAcao;
    }

    private JScrollPaneTab getScrlPneTblMetaFisicaAcao() {
        if (this.scrlPneTblMetaFisicaAcao == null) {
            this.scrlPneTblMetaFisicaAcao = new JScrollPaneTab();
            this.scrlPneTblMetaFisicaAcao.setViewportView(this.getJtblMetaFisicaAcao());
            this.scrlPneTblMetaFisicaAcao.setPreferredSize(new Dimension(367, 56));
        }
        return this.scrlPneTblMetaFisicaAcao;
    }

    private JScrollPaneTab getScrlPneTblTextoLegal() {
        if (this.scrlPneTblTextoLegal == null) {
            this.scrlPneTblTextoLegal = new JScrollPaneTab();
            this.scrlPneTblTextoLegal.getViewport().add(this.getJtblTextoLegal());
        }
        return this.scrlPneTblTextoLegal;
    }

    /**
     * Building this table runs the first PPA load through getPPATableModel, which queries the
     * server and sets isPpaNovo. The four preferred widths assume the model has at least four
     * columns.
     */
    public JTableCompetencia getJtblPPA() {
        if (this.jtblPPA == null) {
            this.jtblPPA = new JTableCompetencia(this.getPPATableModel());
            jtblPPA.getColumnModel().getColumn(0).setPreferredWidth(15);
            jtblPPA.getColumnModel().getColumn(1).setPreferredWidth(15);
            jtblPPA.getColumnModel().getColumn(2).setPreferredWidth(50);
            jtblPPA.getColumnModel().getColumn(3).setPreferredWidth(60);
            jtblPPA.repaint();
            this.jtblPPA.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Only final selections are handled. Adjusting events are ignored, and so is a
                    // selected row of -1, which is what a deselection leaves.
                    if (!e.getValueIsAdjusting() && jtblPPA.getSelectedRow() >= 0) {
                        try {
                            // Shows the first two columns joined by a single backslash. For
                            // example, values 2014 and 2017 show as 2014\2017; column 1 is the
                            // value later parsed as the PPA's end year. Any failure reading the
                            // cells leaves the field empty.
                            jtxtIdPPA.setText((getPPATableModel().getValueAt(jtblPPA.getSelectedRow(), 0)).toString() + "\\" +
                                    (getPPATableModel().getValueAt(jtblPPA.getSelectedRow(), 1)).toString());
                        }catch (Exception ex){
                            jtxtIdPPA.setText("");
                        }
                        // select(0,0) removes any text selection and puts the caret at the start
                        // of the field.
                        jtxtIdPPA.select(0,0);
                        // Every lower table is cleared first. gridChamadora is then set to "PPA"
                        // so the model getters use the PPA-based server actions.
                        limpaCampos(0);
                        gridChamadora = "PPA";
                        if (estadoTela == PnlPPAPri.CADASTRO_PPA){
                            try{
                                // verificaCompetencia must run before the populate calls, because
                                // they end by enabling the audiência and program buttons from
                                // isInclusao. An IndexOutOfBoundsException from a row lookup stops
                                // the reload and is ignored.
                                verificaCompetencia(getPPATableModel().getPpa(jtblPPA.getSelectedRow()));
                                populaTblAudiencia();  
                                populaTblPrograma();
                            }catch (IndexOutOfBoundsException e1) {
                                //nada
                            }
                            jtxtIdAudiencia.setText("");
                            jbtnAbrirPPA.setEnabled(true);
                        }else if (estadoTela == PnlPPAPri.ALTERACAO_LEGAL){
                            // In alteração legal a PPA selection replaces any legal-text
                            // selection, so that table is deselected before the lower tables
                            // reload. Programas, ações and metas are all loaded for the whole PPA
                            // at once rather than level by level.
                            jtxtIdTextoLegal.setText("");
                            if (!jtblTextoLegal.getSelectionModel().isSelectionEmpty()){
                                jtblTextoLegal.getSelectionModel().removeSelectionInterval(jtblTextoLegal.getSelectedRow(), jtblTextoLegal.getSelectedRow());
                            }    
                            
                            populaTblPrograma();
                            populaTblAcao();
                            populaTblMetaFisicaAcao();
                            // Editing is shut off for PPAs that are already over. The year is the
                            // first four digits of the current competence; if it exceeds the end
                            // year in column 1, every program, action and meta field and button is
                            // disabled. For example, competence 201803 with a PPA ending 2017
                            // gives 2018 > 2017, so everything is locked. With end year 2021 the
                            // controls keep the state the populate calls just gave them.
                            int anoFim = Integer.parseInt(getPPATableModel().getValueAt(jtblPPA.getSelectedRow(), 1).toString());
                            int anoAtual = Integer.parseInt(String.valueOf(PnlPPAPri.super.getCompetenciaLiberada().getNumeroCompetencia()).substring(0,4));
                            if (anoAtual > anoFim){
                                jtxtIdPrograma.setEnabled(false);
                                jtxtIdAcao.setEnabled(false);
                                jtxtIdMetaFisicaAcao.setEnabled(false);
                                jbtnAbrirPrograma.setEnabled(false);
                                jbtnAbrirAcao.setEnabled(false);
                                jbtnAbrirMetaFisicaAcao.setEnabled(false);
                            }    
                        }
                        // The lower code fields are blanked because no row is selected in the
                        // reloaded tables.
                        jtxtIdAcao.setText("");
                        jtxtIdMetaFisicaAcao.setText("");
                        jtxtIdPrograma.setText("");
                    }
                }
            });
        }
        return this.jtblPPA;
    }
    
    /**
     * Sets isInclusao from the current competence and the given PPA. Inclusion is allowed only
     * when the fifth and sixth digits of the competence number are "01" and the competence equals
     * the PPA's own competence. For example, competence 201401 with a PPA whose competence is
     * 201401 gives true, while 201402 gives false whatever the PPA.
     */
    public void verificaCompetencia(PlanoPluriAnual ppa){
        if(!String.valueOf(super.getCompetenciaLiberada().getNumeroCompetencia()).substring(4, 6).equals("01")){
            this.isInclusao = false;
        }else if (super.getCompetenciaLiberada().getNumeroCompetencia() != ppa.getCompetencia()){
            this.isInclusao = false;
        }else{
            this.isInclusao = true;
        }
    }

    /**
     * The table starts with an empty ProgramaTableModel that is not stored in the field, so
     * programaTableModel stays null until populaTblPrograma loads real data.
     */
    public JTableCompetencia getJtblPrograma() {
        if (jtblPrograma == null) {
            jtblPrograma = new JTableCompetencia(new ProgramaTableModel(this.competenciaAtual));
            jtblPrograma.getColumnModel().getColumn(1).setPreferredWidth(300);
            jtblPrograma.repaint();
            jtblPrograma.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
                public void valueChanged(ListSelectionEvent e) {
                    if (!e.getValueIsAdjusting() && jtblPrograma.getSelectedRow() >= 0){
                        // The try absorbs a failed lookup, such as when programaTableModel is
                        // still null, and leaves the field as it was.
                        try{
                            jtxtIdPrograma.setText(Long.toString(programaTableModel.getPrograma(jtblPrograma.getSelectedRow()).getCodigoPrograma()));
                            jtxtIdPrograma.select(0,0);
                        }catch (Exception e1) {
                            //nada
                        }
                        // In cadastro state a program selection clears the ações and metas and
                        // loads the actions of that program. In alteração legal the actions were
                        // already loaded for the whole PPA, so only the button is enabled.
                        if (estadoTela == PnlPPAPri.CADASTRO_PPA){
                            limpaCampos(2);
                            gridChamadora = "PPA";
                            jbtnAbrirPrograma.setEnabled(true);
                            try{
                                populaTblAcao();
                                jtxtIdAcao.setText("");
                                jtxtIdMetaFisicaAcao.setText("");
                            }catch (Exception e1) {
                                //nada
                            }
                        }
                        
                        jbtnAbrirPrograma.setEnabled(true);
                    }    
                }    
            });
        }
        return this.jtblPrograma;
    }

    public JTableCompetencia getJtblAudiencia() {
        if (this.jtblAudiencia == null) {
            // Starts empty; audienciaTableModel is only assigned once populaTblAudiencia runs
            // after a PPA selection.
            jtblAudiencia = new JTableCompetencia(new AudienciaTableModel(this.competenciaAtual));
            jtblAudiencia.getColumnModel().getColumn(1).setPreferredWidth(250);
            jtblAudiencia.repaint();
            this.jtblAudiencia.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
                public void valueChanged(ListSelectionEvent e) {
                	if (!e.getValueIsAdjusting() && jtblAudiencia.getSelectedRow() >= 0){
                		// Shows the selected audiência's date as formatted by DateUtils. The
                		// enabled button then opens that audiência for editing.
                		jtxtIdAudiencia.setText(DateUtils.formatDate(audienciaTableModel.getAudiencia(jtblAudiencia.getSelectedRow()).getDataAudiencia()));
                        jtxtIdAudiencia.select(0,0);
                        jbtnAbrirAudiencia.setEnabled(true);
                    }    
                }    
            });
        }
        return this.jtblAudiencia;
    }

    /**
     * Built only in alteração legal state and by removeAll. Creating it runs LIST_TEXTO_LEGAL
     * through getTxtLegalTableModel, and single selection keeps the id lookups to one legal text.
     */
    public JTableCompetencia getJtblTextoLegal() {
        if (this.jtblTextoLegal == null) {
            this.jtblTextoLegal = new JTableCompetencia(getTxtLegalTableModel());
            jtblTextoLegal.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            jtblTextoLegal.getColumnModel().getColumn(0).setPreferredWidth(160);
            jtblTextoLegal.getColumnModel().getColumn(1).setPreferredWidth(180);
            jtblTextoLegal.getColumnModel().getColumn(2).setPreferredWidth(175);
            jtblTextoLegal.repaint();
            this.jtblTextoLegal.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
                public void valueChanged(ListSelectionEvent e) {
                        // A legal-text selection replaces the PPA selection. The PPA field is
                        // cleared and its row deselected, and then the saved legal-text row is
                        // selected again so it stays the selected one.
                        if (!e.getValueIsAdjusting() && !jtblTextoLegal.getSelectionModel().isSelectionEmpty()){
                            jtxtIdTextoLegal.setText(txtLegalTableModel.getTextoJuridico(jtblTextoLegal.getSelectedRow()).getNumeroLegislacao().toString());
                            jtxtIdTextoLegal.select(0,0);
                            jtxtIdPPA.setText("");
                            int linhaSelecionada = jtblTextoLegal.getSelectedRow();
                            if (!jtblPPA.getSelectionModel().isSelectionEmpty()){
                                jtblPPA.getSelectionModel().removeSelectionInterval(jtblPPA.getSelectedRow(), jtblPPA.getSelectedRow());    
                            }
                            jtblTextoLegal.getSelectionModel().setSelectionInterval(linhaSelecionada, linhaSelecionada);
                            // Set before the reloads so the programa, ação and meta getters take
                            // the TextoLegal branch and send idTextoJuridico. Each reload runs on
                            // its own; if one throws, that table falls back to an empty model
                            // while the others still load.
                            gridChamadora = "TextoLegal";
                            try{
                                populaTblPrograma();
                            }catch (Exception ex){
                                jtblPrograma.setModel(new ProgramaTableModel(competenciaAtual));
                                jtblPrograma.repaint();
                            }    
                            try{
                                populaTblAcao();
                            }catch (Exception ex){
                                jtblAcao.setModel(new AcaoTableModel(competenciaAtual));
                                jtblAcao.repaint();
                            }    
                            try{
                                populaTblMetaFisicaAcao();
                            }catch (Exception ex){
                                jtblMetaFisicaAcao.setModel(new MetaFisicaTableModel(competenciaAtual));
                                jtblMetaFisicaAcao.repaint();
                            }    
                            
                            jtxtIdPrograma.setText("");
                            jtxtIdAcao.setText("");
                            jtxtIdMetaFisicaAcao.setText("");
                            
                        }
                }
            });
        }
        return this.jtblTextoLegal;
    }

    public JTableCompetencia getJtblAcao() {
        if (this.jtblAcao == null) {
            // Widths for three columns. populaTblAcao and limpaCampos repeat them because each
            // setModel call rebuilds the column model, which drops the widths.
            this.jtblAcao = new JTableCompetencia(new AcaoTableModel(this.competenciaAtual));
            jtblAcao.getColumnModel().getColumn(0).setPreferredWidth(100);
            jtblAcao.getColumnModel().getColumn(1).setPreferredWidth(50);
            jtblAcao.getColumnModel().getColumn(2).setPreferredWidth(360);
            jtblAcao.repaint();
            this.jtblAcao.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
                public void valueChanged(ListSelectionEvent e) {
                    // Ignores adjusting events and deselections; the try absorbs a failed lookup
                    // while acaoTableModel is not loaded.
                    if (!e.getValueIsAdjusting() && jtblAcao.getSelectedRow() >= 0){
                        try{
                            jtxtIdAcao.setText(Long.toString(acaoTableModel.getAcao(jtblAcao.getSelectedRow()).getCodigoAcao()));
                            jtxtIdAcao.select(0,0);
                        }catch (Exception e1) {
                            //nada
                        }
                        // In cadastro state an action selection clears only the meta table (level
                        // 3) and loads the metas of that action. Failures while loading them are
                        // ignored.
                        if (estadoTela == PnlPPAPri.CADASTRO_PPA){
                            limpaCampos(3);
                            jbtnAbrirAcao.setEnabled(true);
                            gridChamadora = "PPA";
                            try{
                                populaTblMetaFisicaAcao();
                            }catch (Exception e1) {
                                //nada
                            }
                        }
                        jbtnAbrirAcao.setEnabled(true);
                        
                    }    
                }
            });
        }
        return this.jtblAcao;
    }

    public JTableCompetencia getJtblMetaFisicaAcao() {
        if (this.jtblMetaFisicaAcao == null) {
            this.jtblMetaFisicaAcao = new JTableCompetencia(new MetaFisicaTableModel(this.competenciaAtual));
            // Right-aligns column 1. Because setModel rebuilds the columns,
            // populaTblMetaFisicaAcao has to install this renderer again.
            DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            renderer.setHorizontalAlignment(SwingConstants.RIGHT);
            jtblMetaFisicaAcao.getColumnModel().getColumn(0).setPreferredWidth(250);
            jtblMetaFisicaAcao.getColumnModel().getColumn(1).setCellRenderer(renderer);
            this.jtblMetaFisicaAcao.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
            	public void valueChanged(ListSelectionEvent e) {
                    if (!e.getValueIsAdjusting() && jtblMetaFisicaAcao.getSelectedRow() >= 0){
                        try{
                            // The field shows the value returned by getDescricaounidademedida for
                            // the selected meta.
                            jtxtIdMetaFisicaAcao.setText(metaFisicaTableModel.getMetaFisicaAcao(jtblMetaFisicaAcao.getSelectedRow()).getDescricaounidademedida());
                            jtxtIdMetaFisicaAcao.select(0,0);
                        }catch (Exception e1) {
                            //nada
                        }
                        jbtnAbrirMetaFisicaAcao.setEnabled(true);
                    }
                }
            });
        }
        return this.jtblMetaFisicaAcao;
    }
    
    /**
     * Reloads the PPA list. Setting the cache to null makes getPPATableModel query the server
     * again and recompute isPpaNovo, so the PPA button state read at the end reflects the fresh
     * list. The column widths are set again because setModel rebuilds the columns.
     */
    public void populaTblPPA() {
        this.ppaTableModel = null;
        TableSorter sorter = new TableSorter(this.getPPATableModel());                
        if (sorter != null) {
            this.jtblPPA.setModel(sorter);

        }        
		jtblPPA.getColumnModel().getColumn(0).setPreferredWidth(15);
		jtblPPA.getColumnModel().getColumn(1).setPreferredWidth(15);
		jtblPPA.getColumnModel().getColumn(2).setPreferredWidth(50);
		jtblPPA.getColumnModel().getColumn(3).setPreferredWidth(60);
		jtblPPA.repaint();
        this.getJbtnAbrirPPA().setEnabled(isPpaNovo);

    }
    
    /**
     * Reloads the audiências of the selected PPA and re-enables the field and table that
     * limpaCampos disabled. The Abrir button ends up following isInclusao, which overrides the
     * true set a few lines earlier.
     */
    public void populaTblAudiencia() {
        this.audienciaTableModel = null;
        TableSorter sorter = new TableSorter(this.getAudienciaTableModel());
        sorter.setTableHeader(jtblAudiencia.getTableHeader());
        this.jtxtIdAudiencia.setEnabled(true);
        this.jbtnAbrirAudiencia.setEnabled(true);
        this.jtblAudiencia.setEnabled(true);

        this.jtblAudiencia.setModel(sorter);
        jtblAudiencia.getColumnModel().getColumn(1).setPreferredWidth(250);
        jtblAudiencia.repaint();
        this.jbtnAbrirAudiencia.setEnabled(this.isInclusao);
    }
    
    /**
     * Reloads programs for the current source (legal text, cadastro PPA or alteração PPA; see
     * getProgramaTableModel) and re-enables the field and table that limpaCampos disabled. The
     * button follows isInclusao.
     */
    public void populaTblPrograma() {
        this.programaTableModel = null;
        jtxtIdPrograma.setEnabled(true);
        jtblPrograma.setEnabled(true);
        TableSorter sorter = new TableSorter(this.getProgramaTableModel());
        jtblPrograma.removeAll();
        this.jtblPrograma.setModel(sorter);
        sorter.setTableHeader(jtblPrograma.getTableHeader());
        jtblPrograma.getColumnModel().getColumn(1).setPreferredWidth(300);
        jtblPrograma.repaint();
        this.jbtnAbrirPrograma.setEnabled(this.isInclusao);
    }
    
    /**
     * Reloads actions the same way: a fresh query through getAcaoTableModel, field and table
     * re-enabled, widths restored and the button set from isInclusao.
     */
    public void populaTblAcao() {
        this.acaoTableModel = null;
        TableSorter sorter = new TableSorter(this.getAcaoTableModel());
        jtxtIdAcao.setEnabled(true);
        jtblAcao.setEnabled(true);
        jtblAcao.setEnabled(true);
        this.jtblAcao.setModel(sorter);
        sorter.setTableHeader(jtblAcao.getTableHeader());
        jtblAcao.getColumnModel().getColumn(0).setPreferredWidth(100);
        jtblAcao.getColumnModel().getColumn(1).setPreferredWidth(50);
        jtblAcao.getColumnModel().getColumn(2).setPreferredWidth(360);
        jtblAcao.repaint();
        this.jbtnAbrirAcao.setEnabled(this.isInclusao);
    }
    
    /**
     * Reloads metas físicas, then restores the column width and the right-aligned renderer that
     * the new column model lost. The button follows isInclusao.
     */
    public void populaTblMetaFisicaAcao() {
        this.metaFisicaTableModel = null;
        TableSorter sorter = new TableSorter(this.getMetaFisicaAcaoTableModel());        
        jtblMetaFisicaAcao.setEnabled(true);
        jtxtIdMetaFisicaAcao.setEnabled(true);
        this.jtblMetaFisicaAcao.setEnabled(true);
        this.jtblMetaFisicaAcao.setModel(sorter);
        sorter.setTableHeader(jtblMetaFisicaAcao.getTableHeader());
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(SwingConstants.RIGHT);
        jtblMetaFisicaAcao.getColumnModel().getColumn(0).setPreferredWidth(250);
        jtblMetaFisicaAcao.getColumnModel().getColumn(1).setCellRenderer(renderer);
        jtblMetaFisicaAcao.repaint();
        this.jbtnAbrirMetaFisicaAcao.setEnabled(this.isInclusao);
    }
    
    /**
     * Reloads the legal-text list from LIST_TEXTO_LEGAL. The code field stays disabled because it
     * only displays the selection.
     */
    public void populaTblTextoLegal() {
        this.txtLegalTableModel = null;
        this.jtblTextoLegal.setModel(null);
        this.jtblTextoLegal.setModel(new TextoLegalTableModel(this.competenciaAtual));
        TableSorter sorter = new TableSorter(this.getTxtLegalTableModel());        
        jtxtIdTextoLegal.setEnabled(false);
        jtblTextoLegal.setEnabled(true);
        this.jtblTextoLegal.setModel(sorter);
        sorter.setTableHeader(jtblTextoLegal.getTableHeader());
        jtblTextoLegal.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jtblTextoLegal.getColumnModel().getColumn(0).setPreferredWidth(170);
        jtblTextoLegal.getColumnModel().getColumn(1).setPreferredWidth(180);
        jtblTextoLegal.getColumnModel().getColumn(2).setPreferredWidth(175);
        jtblTextoLegal.repaint();
        
    }
    
    /**
     * Lazily loads the PPA list for the logged entity, adding its identifier as IdEnte before
     * PRI_LIST_PPA runs. isPpaNovo is reset to true first and, on success, recomputed by
     * verificaPPA. If the action fails, the table is empty and isPpaNovo stays true.
     */
    private PPATableModel getPPATableModel(){
        if (ppaTableModel == null){
            List lstPpa = null;
            this.isPpaNovo = true;
            try{
                super.addParameter("IdEnte", super.getEnteLogado().getIdentificador());
                lstPpa = ((RetornoOKIdPPA) super.executeAction("PRI_LIST_PPA")).getListPPA();
                ppaTableModel = new br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model.PPATableModel(lstPpa, this.competenciaAtual);
                // ppaTableModel is already assigned at this point, which verificaPPA needs because
                // it reads the field directly.
                this.verificaPPA();
            }catch (SfingeScreenException e){
                ppaTableModel = new br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model.PPATableModel(this.competenciaAtual);
            }    
        }    
        return ppaTableModel;    
    }
    
    /**
     * isPpaNovo ends true only when the competence's fifth and sixth digits are "01" and no loaded
     * PPA spans the competence year. The loop stops early by setting i to the row count. For
     * example, competence 201401 with a PPA from 2014 to 2017 gives false; with only 2010 to 2013
     * loaded it gives true; competence 201405 gives false regardless.
     */
    public void verificaPPA(){
    	int anoCompetencia = Integer.parseInt(String.valueOf(super.getCompetenciaLiberada().getNumeroCompetencia()).substring(0,4));
        this.isPpaNovo = true;
    	if (String.valueOf(super.getCompetenciaLiberada().getNumeroCompetencia()).substring(4, 6).equals("01")){
    		for (int i = 0; i < ppaTableModel.getRowCount(); i++)
				if (ppaTableModel.getPpa(i).getAnoInicioPPA() <= anoCompetencia && ppaTableModel.getPpa(i).getAnoFimPPA() >= anoCompetencia){
					this.isPpaNovo = false;
					i = ppaTableModel.getRowCount();
				}
    	} else
    		this.isPpaNovo = false;
    }
    
    /**
     * Lazily loads programs. With a legal-text caller it runs PRI_LIST_PROGRAMA_TEXTO_LEGAL with
     * the selected text's idTextoJuridico. Otherwise it runs PRI_LIST_PROGRAMA in cadastro state
     * or PRI_LIST_PROGRAMA_ALTERACAO_PPA in alteração legal, both using the IdPPA added above. A
     * SfingeScreenException yields an empty model; other exceptions reach the caller.
     */
    public ProgramaTableModel getProgramaTableModel() {
        if (programaTableModel == null){
            try{
                List lstPrograma = null;
                // IdPPA is sent on the cadastro and PPA branches. The legal-text branch has no PPA
                // selected, so it does not send it.
                if (!gridChamadora.trim().equals("TextoLegal")){
                    super.addParameter("IdPPA" , ppaTableModel.getPpa(jtblPPA.getSelectedRow()).getId());
                }
                if (gridChamadora.trim().equals("TextoLegal")){
                    super.addParameter("idTextoJuridico", txtLegalTableModel.getTextoJuridico(jtblTextoLegal.getSelectedRow()).getId());
                    lstPrograma = ((RetornoOKPrograma)super.executeAction("PRI_LIST_PROGRAMA_TEXTO_LEGAL")).getProgramas();
                }else if (estadoTela == PnlPPAPri.CADASTRO_PPA ){
                    lstPrograma = ((RetornoOKPrograma)super.executeAction("PRI_LIST_PROGRAMA")).getProgramas();
                }else {
                    lstPrograma = ((RetornoOKPrograma)super.executeAction("PRI_LIST_PROGRAMA_ALTERACAO_PPA")).getProgramas();
                }    
                // The list from whichever action ran becomes the new cached model, tied to the
                // competence read at start-up.
                programaTableModel = new ProgramaTableModel(lstPrograma, competenciaAtual);
            }catch (SfingeScreenException e){
                programaTableModel = new ProgramaTableModel(this.competenciaAtual);
            }
        }    
        return programaTableModel;    
    }    
    
    /**
     * Lazily loads the audiências of the selected PPA through PRI_LIST_AUDIENCIA. It needs a PPA
     * row selected and ppaTableModel loaded; a failed action gives an empty model.
     */
    private AudienciaTableModel getAudienciaTableModel(){
        if (audienciaTableModel == null){
            try{
                super.addParameter("IdPPA" , ppaTableModel.getPpa(jtblPPA.getSelectedRow()).getId());
                List lstAudiencia = ((RetornoOKAudiencia) super.executeAction("PRI_LIST_AUDIENCIA")).getAudiencias();
                audienciaTableModel = new AudienciaTableModel(lstAudiencia, this.competenciaAtual);
            }catch (SfingeScreenException e){
                audienciaTableModel = new AudienciaTableModel(this.competenciaAtual);
            }
        }    
        return audienciaTableModel;    
    }    

    /**
     * Lazily loads the legal texts through LIST_TEXTO_LEGAL without adding any parameter. A failed
     * action gives an empty model.
     */
    public TextoLegalTableModel getTxtLegalTableModel() {
        if (txtLegalTableModel == null){
            try{
                List lstTextoLegal = null;
                    lstTextoLegal = ((RetornoOKTextoJuridico)super.executeAction("LIST_TEXTO_LEGAL")).getTextosJuridicos();
                txtLegalTableModel = new TextoLegalTableModel(lstTextoLegal, this.competenciaAtual);
            }catch (SfingeScreenException e){
                txtLegalTableModel = new TextoLegalTableModel(this.competenciaAtual);
            }
        }    
        return txtLegalTableModel;    
    }    
    
    
    /**
     * Lazily loads actions. A legal-text caller gets PRI_LIST_ACAOPPA_TEXTO_LEGAL, cadastro gets
     * PRI_LIST_ACAOPPA for the selected program's idPrograma, and alteração legal gets
     * PRI_LIST_ACAOPPA_ALTERACAO_PPA for the whole selected PPA. A SfingeScreenException gives an
     * empty model.
     */
    public AcaoTableModel getAcaoTableModel() {
        if (acaoTableModel == null){
            try{
                List lstAcao = null;
                if (gridChamadora.trim().equals("TextoLegal")){
                    // A failure reading the selected legal text is ignored, and the action still
                    // runs without that id being added here.
                    try{
                        super.addParameter("idTextoJuridico", txtLegalTableModel.getTextoJuridico(jtblTextoLegal.getSelectedRow()).getId());
                    }catch (Exception e){
                        //nada a fazer
                    }
                    lstAcao = ((RetornoOKAcaoPPA)super.executeAction("PRI_LIST_ACAOPPA_TEXTO_LEGAL")).getListAcaoPPA();
                }else if (estadoTela == PnlPPAPri.CADASTRO_PPA ){
                    super.addParameter("idPrograma", programaTableModel.getPrograma(jtblPrograma.getSelectedRow()).getId());
                    lstAcao = ((RetornoOKAcaoPPA)super.executeAction("PRI_LIST_ACAOPPA")).getListAcaoPPA();
                }else {
                    super.addParameter("IdPPA" , ppaTableModel.getPpa(jtblPPA.getSelectedRow()).getId());
                    lstAcao = ((RetornoOKAcaoPPA)super.executeAction("PRI_LIST_ACAOPPA_ALTERACAO_PPA")).getListAcaoPPA();
                }    
                    acaoTableModel = new AcaoTableModel(lstAcao, this.competenciaAtual);
            }catch (SfingeScreenException e){
                acaoTableModel = new AcaoTableModel(this.competenciaAtual);
            }
        }    
        return acaoTableModel;    
    }    
    
    /**
     * Lazily loads metas físicas with the same three branches. A legal-text caller sends
     * idTextoJuridico, cadastro sends the selected action's idAcaoPPA, and alteração legal sends
     * the IdPPA of the selected plan. A SfingeScreenException gives an empty model.
     */
    private MetaFisicaTableModel getMetaFisicaAcaoTableModel(){
        if (metaFisicaTableModel == null){
            try{
                List lstMetaFisicaAcao = null;
                if (gridChamadora.trim().equals("TextoLegal")){
                    super.addParameter("idTextoJuridico", txtLegalTableModel.getTextoJuridico(jtblTextoLegal.getSelectedRow()).getId());
                    lstMetaFisicaAcao = ((RetornoOKMetaFisica)super.executeAction("PRI_LIST_METAFISICA_TEXTO_LEGAL")).getMetaFisicas();
                }else if (estadoTela == PnlPPAPri.CADASTRO_PPA ){
                    super.addParameter("idAcaoPPA", acaoTableModel.getAcao(jtblAcao.getSelectedRow()).getId());
                    lstMetaFisicaAcao = ((RetornoOKMetaFisica)super.executeAction("PRI_LIST_METAFISICA")).getMetaFisicas();
                }else {
                    super.addParameter("IdPPA" , ppaTableModel.getPpa(jtblPPA.getSelectedRow()).getId());
                    lstMetaFisicaAcao = ((RetornoOKMetaFisica)super.executeAction("PRI_LIST_METAFISICA_ALTERACAO_PPA")).getMetaFisicas();
                }    
                metaFisicaTableModel = new MetaFisicaTableModel(lstMetaFisicaAcao, this.competenciaAtual);
            }catch (SfingeScreenException e){
                metaFisicaTableModel = new MetaFisicaTableModel(this.competenciaAtual);
            }
        }    
        return metaFisicaTableModel;    
    }
    
    /**
     * Este Metodo serve para, sempre que o usuário altere o conteudo de alguma tabela
     * limpar as outras tabelas, para que ele não faça uma operação invalida
     * 
     * @param campos nível da tabela alterada; as tabelas abaixo dele são limpas
     */
    public void limpaCampos(int campos){
        // Level 0 (a PPA change) clears the audiências, but only in cadastro state, where that
        // table is on screen.
        if (campos == 0 && estadoTela == PnlPPAPri.CADASTRO_PPA){
            jtxtIdAudiencia.setText("");
            jtxtIdAudiencia.setEnabled(false);
            jtblAudiencia.setEnabled(false);
            jbtnAbrirAudiencia.setEnabled(false);
            if (jtblAudiencia != null){
                jtblAudiencia.setModel(new AudienciaTableModel(competenciaAtual));
                jtblAudiencia.getColumnModel().getColumn(1).setPreferredWidth(300);
                jtblAudiencia.repaint();
            }
        }   
        // Levels 0 and 1 clear the programs and disable their field, table and button.
        if (campos <= 1){
            jtxtIdPrograma.setText("");
            jtxtIdPrograma.setEnabled(false);
            jtblPrograma.setEnabled(false);
            jbtnAbrirPrograma.setEnabled(false);
            if (jtblPrograma != null){
                jtblPrograma.setModel(new ProgramaTableModel(competenciaAtual));
                jtblPrograma.getColumnModel().getColumn(1).setPreferredWidth(300);
                jtblPrograma.repaint();
            }    
        }
        // Levels 0 to 2 clear the actions. For example, limpaCampos(2) from a program selection
        // keeps the program table and clears only ações and metas.
        if (campos <= 2){        
            jtxtIdAcao.setText("");
            jtxtIdAcao.setEnabled(false);
            jtblAcao.setEnabled(false);
            jbtnAbrirAcao.setEnabled(false);
            if (jtblAcao != null){
                jtblAcao.setModel(new AcaoTableModel(competenciaAtual));
                jtblAcao.getColumnModel().getColumn(0).setPreferredWidth(100);
                jtblAcao.getColumnModel().getColumn(1).setPreferredWidth(50);
                jtblAcao.getColumnModel().getColumn(2).setPreferredWidth(360);
                jtblAcao.repaint();
            }    
        }    
        // Metas are cleared at every level, so limpaCampos(3) from an action selection clears only
        // this table. Each cleared table gets a fresh empty model with its widths restored, and
        // stays disabled until a populate call re-enables it.
        jtxtIdMetaFisicaAcao.setText("");
        jtxtIdMetaFisicaAcao.setEnabled(false);
        jtblMetaFisicaAcao.setEnabled(false);
        jbtnAbrirMetaFisicaAcao.setEnabled(false);
        if (jtblMetaFisicaAcao != null){
            jtblMetaFisicaAcao.setModel(new MetaFisicaTableModel(competenciaAtual));
            jtblMetaFisicaAcao.getColumnModel().getColumn(0).setPreferredWidth(250);
            jtblMetaFisicaAcao.repaint();
        }    
        
    }

    /**
     * Sets the starting state: programas, ações and metas stay disabled until a selection loads
     * them. In cadastro the audiências wait for a PPA. In alteração legal the PPA code field is
     * disabled, so PPAs are chosen only from the table, and the legal-text field stays
     * display-only.
     */
    @Override
    public void postInitialize(){
        jtxtIdPrograma.setEnabled(false);
        jbtnAbrirPrograma.setEnabled(false);
        jtblPrograma.setEnabled(false);
        jtxtIdAcao.setEnabled(false);
        jbtnAbrirAcao.setEnabled(false);
        jtblAcao.setEnabled(false);
        jtxtIdMetaFisicaAcao.setEnabled(false);
        jbtnAbrirMetaFisicaAcao.setEnabled(false);
        jtblMetaFisicaAcao.setEnabled(false);
        if (this.estadoTela == PnlPPAPri.CADASTRO_PPA){
            jtxtIdAudiencia.setEnabled(false);
            jbtnAbrirAudiencia.setEnabled(false);
            jtblAudiencia.setEnabled(false);
        }else if (this.estadoTela == PnlPPAPri.ALTERACAO_LEGAL){
            jtxtIdPPA.setEnabled(false);
            jtxtIdTextoLegal.setEnabled(false);
        }
    }
    
    /**
     * Returns null and provides no init object; the inherited hooks below have empty bodies.
     */
    public GenericPnlInit getPnlInnerInit() {
        return null;
    }

    public void enableComponents(boolean enable) {
    }

    public void editableComponents(boolean editable) {
    }

    public void clearFields() {
    }

    public void recieveObjectFromTable(IListTableObject listTableObject,
            String command) {
    }

    public void deselectObjectFromTable(String command) {

    }

    /**
     * Sets only the grid cell, span and weights; anchor and fill stay as the caller last set them
     * on the shared object. For example, buildConstraints(gbc, 2, 0, 1, 1, 1, 1) puts a component
     * in the third column of row 0 with weight 1 in both directions.
     */
    void buildConstraints(GridBagConstraints gbc,
            int gx,int gy, int gw, int gh, int wx, int wy)
    {
        gbc.gridx			= gx;
        gbc.gridy			= gy;
        gbc.gridwidth		= gw;
        gbc.gridheight		= gh;
        gbc.weightx			= wx;
        gbc.weighty			= wy;
    }
    
	/**
	 * Tears the panel down: after the superclass removal it strips listeners and children from
	 * every panel, field, button, table, scroll pane and viewport. Each getter creates its
	 * component if it does not exist yet, so boxes not built for the current state, such as
	 * audiências in alteração legal, are created here before being emptied.
	 */
	public void removeAll() {
		super.removeAll();
		SwingUtils.removeAllListeners(this.getPnlTabelas());
	    SwingUtils.removeAllListeners(this.getPnlContent());
	    SwingUtils.removeAllListeners(this.getPnlPPA());
	    SwingUtils.removeAllListeners(this.getPnlProgramas());
	    SwingUtils.removeAllListeners(this.getPnlAudiencia());
	    SwingUtils.removeAllListeners(this.getPnlAcoes());
	    SwingUtils.removeAllListeners(this.getPnlMetaFisicaAcao());
	    SwingUtils.removeAllListeners(this.getPnlTextoLegal());

	    this.getPnlTabelas().removeAll();
	    this.getPnlContent().removeAll();
	    this.getPnlPPA().removeAll();
	    this.getPnlProgramas().removeAll();
	    this.getPnlAudiencia().removeAll();
	    this.getPnlAcoes().removeAll();
	    this.getPnlMetaFisicaAcao().removeAll();
	    this.getPnlTextoLegal().removeAll();

	    SwingUtils.removeAllListeners(this.getJtxtIdPPA());
	    SwingUtils.removeAllListeners(this.getJtxtIdAudiencia());
	    SwingUtils.removeAllListeners(this.getJtxtIdPrograma());
	    SwingUtils.removeAllListeners(this.getJtxtIdAcao());
	    SwingUtils.removeAllListeners(this.getJtxtIdMetaFisicaAcao());
	    SwingUtils.removeAllListeners(this.getJtxtIdTextoLegal());

	    this.getJtxtIdPPA().removeAll();
	    this.getJtxtIdAudiencia().removeAll();
	    this.getJtxtIdPrograma().removeAll();
	    this.getJtxtIdAcao().removeAll();
	    this.getJtxtIdMetaFisicaAcao().removeAll();
	    this.getJtxtIdTextoLegal().removeAll();

	    SwingUtils.removeAllListeners(this.getJbtnAbrirPPA());
		SwingUtils.removeAllListeners(this.getJbtnAbrirAudiencia());
		SwingUtils.removeAllListeners(this.getJbtnAbrirPrograma());
		SwingUtils.removeAllListeners(this.getJbtnAbrirAcao());
		SwingUtils.removeAllListeners(this.getJbtnAbrirMetaFisicaAcao());

		this.getJbtnAbrirPPA().removeAll();
		this.getJbtnAbrirAudiencia().removeAll();
		this.getJbtnAbrirPrograma().removeAll();
		this.getJbtnAbrirAcao().removeAll();
		this.getJbtnAbrirMetaFisicaAcao().removeAll();
		
		SwingUtils.removeAllListeners(this.getJtblPPA());
		SwingUtils.removeAllListeners(this.getJtblPrograma());
		SwingUtils.removeAllListeners(this.getJtblAudiencia());
		SwingUtils.removeAllListeners(this.getJtblAcao());
		SwingUtils.removeAllListeners(this.getJtblMetaFisicaAcao());
		SwingUtils.removeAllListeners(this.getJtblTextoLegal());

		this.getJtblPPA().removeAll() ;
		this.getJtblPrograma().removeAll() ;
	    this.getJtblAudiencia().removeAll();
	    this.getJtblAcao().removeAll();
	    this.getJtblMetaFisicaAcao().removeAll();
		this.getJtblTextoLegal().removeAll();
		
		SwingUtils.removeAllListeners(this.getScrlPneTblAcao());
		SwingUtils.removeAllListeners(this.getScrlPneTblPpa());
		SwingUtils.removeAllListeners(this.getScrlPneTblPrograma());
		SwingUtils.removeAllListeners(this.getScrlPneTblAudiencia());
		SwingUtils.removeAllListeners(this.getScrlPneTblMetaFisicaAcao());
		SwingUtils.removeAllListeners(this.getScrlPneTblTextoLegal());
		
		this.getScrlPneTblAcao().removeAll();
        this.getScrlPneTblPpa().removeAll();
        this.getScrlPneTblPrograma().removeAll();
        this.getScrlPneTblAudiencia().removeAll();
        this.getScrlPneTblMetaFisicaAcao().removeAll();
        this.getScrlPneTblTextoLegal().removeAll();

        // The viewports are emptied separately because each table is added to its scroll pane's
        // viewport rather than to the pane itself.
        this.getScrlPneTblAcao().getViewport().removeAll();
        this.getScrlPneTblPpa().getViewport().removeAll();
        this.getScrlPneTblPrograma().getViewport().removeAll();
        this.getScrlPneTblAudiencia().getViewport().removeAll();
        this.getScrlPneTblMetaFisicaAcao().getViewport().removeAll();
        this.getScrlPneTblTextoLegal().getViewport().removeAll();
	}

	/**
	 * Returns isPpaNovo as last set by getPPATableModel and verificaPPA.
	 */
	public boolean isPPANovo() {
		return isPpaNovo;
	}

}
