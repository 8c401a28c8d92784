/*
 * Builds a six-section screen for browsing one budget tree. A list of Orcamento rows feeds the
 * Audiencia, ProjetoAtividade and UnidadeOrcamentaria tables. A chosen ProjetoAtividade together
 * with a chosen UnidadeOrcamentaria feeds the Dotacao table, and a chosen Dotacao feeds the
 * FonteRecurso table. Each section pairs a text field showing the selected row's code, a button
 * that opens a registration form through the frame, and a table whose model is fetched by
 * executeAction after ids are set with addParameter. Selecting a row clears the dependent sections
 * with limpaCampos and reloads the next level through the populaTbl methods, while
 * verificaOrcamento sets each section's field and button from the released competence.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal;

import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.generico.beans.RetornoOKAudiencia;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKDotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKFonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKOrcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKUnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.generico.audiencia.FrmCadastroAudienciaLOA;
import br.gov.sc.tce.esfinge.desktop.application.loa.dotacao.FrmCadDotacao;
import br.gov.sc.tce.esfinge.desktop.application.loa.fonteRecurso.FrmCadFonteRecurso;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamento.FrmCadOrcamento;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.DotacaoTableModel;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.FontedeRecursoTableModel;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.OrcamentoTableModel;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.ProjetoAtividadeTableModel;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.UnidadeOrcamentariaTableModel;
import br.gov.sc.tce.esfinge.desktop.application.loa.projetoAtividade.FrmCadProjetoAtividade;
import br.gov.sc.tce.esfinge.desktop.application.loa.unidadeOrcamentaria.FrmCadUnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model.AudienciaTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.utils.DateUtils;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Extends PnlInner, whose getFrmGeneric, getCompetenciaLiberada, addParameter and executeAction
 * supply the owning frame, the competence and the data calls. Every button casts the frame to
 * FrmOrcamentoPri before calling mudaTela, so this panel must be hosted by that frame type.
 */
public class PnlOrcamentoPri extends PnlInner {

    /**
     * Section containers: pnlTabelas holds the six section panels in a three-by-two grid, and
     * pnlContent puts pnlTabelas in the center of a BorderLayout. Each panel is built once by its
     * getter and reused afterwards.
     */
    private JPanel pnlTabelas = null;
    private JPanel pnlContent = null;
    private JPanel pnlOrcamento = null;
    private JPanel pnlAudiencia = null;
    private JPanel pnlProjeto = null;
    private JPanel pnlUnidadeOrcamentaria = null;
    private JPanel pnlDotacao = null;
    private JPanel pnlFontedeRecurso = null;

    /**
     * Per-section code fields. A row selection writes that row's code here, and deleting the last
     * character by keyboard deselects the row and resets the sections that depend on it.
     */
    private JTextField jtxtIdOrcamento = null;
    private JTextField jtxtIdAudiencia = null;
    private JTextField jtxtIdProjeto = null;
    private JTextField jtxtIdUnidadeOrcamentaria = null;
    private JTextField jtxtIdDotacao = null;
    private JTextField jtxtIdFontedeRecurso = null;
    /**
     * Per-section buttons. Each opens the matching registration form through the frame's mudaTela
     * and passes the current selections in a Hashtable.
     */
    private JButton jbtnAbrirOrcamento = null;
    private JButton jbtnAbrirAudiencia = null;
    private JButton jbtnAbrirProjeto = null;
    private JButton jbtnAbrirUnidadeOrcamentaria = null;
    private JButton jbtnAbrirDotacao = null;
    private JButton jbtnAbrirFontedeRecurso = null;

    /**
     * Per-section tables. The Orcamento table uses its model directly, while the other five get a
     * TableSorter-wrapped model each time their populaTbl method reloads them.
     */
    private JTableCompetencia jtblOrcamento = null;
    private JTableCompetencia jtblAudiencia = null;
    private JTableCompetencia jtblProjeto = null;
    private JTableCompetencia jtblUnidadeOrcamentaria = null;
    private JTableCompetencia jtblDotacao = null;
    private JTableCompetencia jtblFontedeRecurso = null;

    /**
     * Scroll panes that host the tables, each with a preferred size of 367 by 60.
     */
    private JScrollPaneTab scrlPneTblOrcamento = null;
    private JScrollPaneTab scrlPneTblAudiencia = null;
    private JScrollPaneTab scrlPneTblProjeto = null;
    private JScrollPaneTab scrlPneTblUnidadeOrcamentaria = null;
    private JScrollPaneTab scrlPneTblDotacao = null;
    private JScrollPaneTab scrlPneTblFontedeRecurso = null;

    /**
     * Models last loaded for each section. Button handlers and selection listeners index them with
     * the table's selected row, so each must be the model behind the rows the user sees. The
     * populaTbl methods set a field to null so that its getter fetches fresh rows.
     */
    private OrcamentoTableModel orcamentoTableModel = null;
    private AudienciaTableModel audienciaTableModel = null;
    private ProjetoAtividadeTableModel projetoAtividadeTableModel = null;
    private UnidadeOrcamentariaTableModel unidadeOrcamentariaTableModel = null;
    private DotacaoTableModel dotacaoTableModel = null;
    private FontedeRecursoTableModel fontedeRecursoTableModel = null;

    /**
     * Competence number read from getCompetenciaLiberada at startup and again on every
     * verificaOrcamento call. Every empty or loaded table model receives it in its constructor.
     */
    private long competenciaAtual;

    /**
     * Calls initialize immediately after super, so the whole component tree and the first
     * Orcamento fetch both happen during construction.
     */
    public PnlOrcamentoPri(FrmGeneric frmGeneric) {
        super(frmGeneric);
        initialize();
    }

    private void initialize() {
        // Read before any model is built, because every table model constructor takes this value.
        competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
        // Adding the content panel starts the lazy build of all six sections in the order used by
        // getPnlTabelas.
        this.add(getPnlContent(), null);
    }

    private JPanel getPnlContent() {
        if (this.pnlContent == null) {
            this.pnlContent = new JPanel();
            this.pnlContent.setLayout(new BorderLayout());
            this.pnlContent.add(getPnlTabelas(), BorderLayout.CENTER);
        }
        return this.pnlContent;
    }

    private JPanel getPnlTabelas() {
        if (this.pnlTabelas == null) {
            this.pnlTabelas = new JPanel();
            // Three rows of two, filled left to right, so Orcamento and Audiencia share the top
            // row. Orcamento is added first, and the later sections' verificaOrcamento calls read
            // jtblOrcamento, so this order must stay.
            this.pnlTabelas.setLayout(new GridLayout(3, 2));
            this.pnlTabelas.add(getPnlOrcamento());
            this.pnlTabelas.add(getPnlAudiencia());
            this.pnlTabelas.add(getPnlProjeto());
            this.pnlTabelas.add(getPnlUnidadeOrcamentaria());
            this.pnlTabelas.add(getPnlDotacao());
            this.pnlTabelas.add(getPnlFontedeRecurso());
        }
        return this.pnlTabelas;
    }

    private JPanel getPnlOrcamento() {
        // One constraints object is reused for all three children. buildConstraints resets only
        // position, span and weights, so a fill or anchor set for one child carries over to the
        // next unless it is overwritten. That is why the button also gets fill NONE.
        GridBagConstraints gbConstraints = new GridBagConstraints();
        if (this.pnlOrcamento == null) {
            this.pnlOrcamento = new JPanel();
            this.pnlOrcamento.setLayout(new GridBagLayout());
            // The border title comes from message key PnlOrcamentoPrincipal.1. The six sections
            // use keys 1 to 6 in the order they are added.
            this.pnlOrcamento.setBorder(SwingUtils.getDefaultTitledBorder("PnlOrcamentoPrincipal.1"));
            // The field sits in row 0, column 0 with weights 50 by 20, and the button in column 1
            // with 50 by 0. The table sits in row 1, spans both columns with 100 by 80, and so
            // takes most of the extra height.
            buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.NORTHWEST;
            // The field and button are added before the table. The table's selection listener
            // writes jtxtIdOrcamento directly rather than through its getter.
            this.pnlOrcamento.add(getJtxtIdOrcamento(), gbConstraints);
            buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
            gbConstraints.anchor = GridBagConstraints.NORTHEAST;
            this.pnlOrcamento.add(getJbtnAbrirOrcamento(), gbConstraints);

            buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
            gbConstraints.anchor = GridBagConstraints.NORTH;
            gbConstraints.fill = GridBagConstraints.BOTH;
            this.pnlOrcamento.add(getScrlPneTblOrcamento(), gbConstraints);
        }
        return this.pnlOrcamento;
    }

    /**
     * Uses the same layout as the Orcamento section. Building its table runs verificaOrcamento(2),
     * which reads jtblOrcamento, so this panel has to be built after the Orcamento panel.
     */
    public JPanel getPnlAudiencia() {
        GridBagConstraints gbConstraints = new GridBagConstraints();
        if (this.pnlAudiencia == null) {
            this.pnlAudiencia = new JPanel();
            this.pnlAudiencia.setLayout(new GridBagLayout());
            this.pnlAudiencia.setBorder(SwingUtils.getDefaultTitledBorder("PnlOrcamentoPrincipal.2"));
            buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.NORTHWEST;
            this.pnlAudiencia.add(getJtxtIdAudiencia(), gbConstraints);
            buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
            gbConstraints.anchor = GridBagConstraints.NORTHEAST;
            this.pnlAudiencia.add(getJbtnAbrirAudiencia(), gbConstraints);
            buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
            gbConstraints.anchor = GridBagConstraints.NORTH;
            gbConstraints.fill = GridBagConstraints.BOTH;
            this.pnlAudiencia.add(getScrlPneTblAudiencia(), gbConstraints);
        }
        return this.pnlAudiencia;
    }

    /**
     * Uses the same layout. The table built here has a selection listener that checks
     * jtblUnidadeOrcamentaria, which exists by the time any user selection can happen.
     */
    public JPanel getPnlProjeto() {
        GridBagConstraints gbConstraints = new GridBagConstraints();
        if (this.pnlProjeto == null) {
            this.pnlProjeto = new JPanel();
            this.pnlProjeto.setLayout(new GridBagLayout());
            this.pnlProjeto.setBorder(SwingUtils.getDefaultTitledBorder("PnlOrcamentoPrincipal.3"));
            buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.NORTHWEST;
            this.pnlProjeto.add(getJtxtIdProjeto(), gbConstraints);
            buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
            gbConstraints.anchor = GridBagConstraints.NORTHEAST;
            this.pnlProjeto.add(getJbtnAbrirProjeto(), gbConstraints);

            buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
            gbConstraints.anchor = GridBagConstraints.NORTH;
            gbConstraints.fill = GridBagConstraints.BOTH;
            this.pnlProjeto.add(getScrlPneTblProjeto(), gbConstraints);
        }
        return this.pnlProjeto;
    }

    /**
     * Uses the same layout. This table's listener checks jtblProjeto, which is built in the panel
     * added just before this one.
     */
    public JPanel getPnlUnidadeOrcamentaria() {
        GridBagConstraints gbConstraints = new GridBagConstraints();
        if (this.pnlUnidadeOrcamentaria == null) {
            this.pnlUnidadeOrcamentaria = new JPanel();
            this.pnlUnidadeOrcamentaria.setLayout(new GridBagLayout());
            this.pnlUnidadeOrcamentaria.setBorder(SwingUtils.getDefaultTitledBorder("PnlOrcamentoPrincipal.4"));
            buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.NORTHWEST;
            this.pnlUnidadeOrcamentaria.add(getJtxtIdUnidadeOrcamentaria(), gbConstraints);
            buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);

            gbConstraints.anchor = GridBagConstraints.NORTHEAST;

            this.pnlUnidadeOrcamentaria.add(getJbtnAbrirUnidadeOrcamentaria(), gbConstraints);

            buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
            gbConstraints.anchor = GridBagConstraints.NORTH;
            gbConstraints.fill = GridBagConstraints.BOTH;
            this.pnlUnidadeOrcamentaria.add(getScrlPneTblUnidadeOrcamentaria(), gbConstraints);
        }
        return this.pnlUnidadeOrcamentaria;
    }

    /**
     * Uses the same layout. The table starts empty and is filled only once both a ProjetoAtividade
     * row and an UnidadeOrcamentaria row are selected.
     */
    public JPanel getPnlDotacao() {
        GridBagConstraints gbConstraints = new GridBagConstraints();
        if (this.pnlDotacao == null) {
            this.pnlDotacao = new JPanel();
            this.pnlDotacao.setLayout(new GridBagLayout());
            this.pnlDotacao.setBorder(SwingUtils.getDefaultTitledBorder("PnlOrcamentoPrincipal.5"));
            buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.NORTHWEST;
            this.pnlDotacao.add(getJtxtIdDotacao(), gbConstraints);
            buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
            gbConstraints.anchor = GridBagConstraints.NORTHEAST;
            this.pnlDotacao.add(getJbtnAbrirDotacao(), gbConstraints);

            buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
            gbConstraints.anchor = GridBagConstraints.NORTH;
            gbConstraints.fill = GridBagConstraints.BOTH;
            this.pnlDotacao.add(getScrlPneTblDotacao(), gbConstraints);
        }
        return this.pnlDotacao;
    }

    /**
     * Uses the same layout. The table starts empty and is filled from the Dotacao selection
     * listener.
     */
    public JPanel getPnlFontedeRecurso() {
        GridBagConstraints gbConstraints = new GridBagConstraints();
        if (this.pnlFontedeRecurso == null) {
            this.pnlFontedeRecurso = new JPanel();
            this.pnlFontedeRecurso.setLayout(new GridBagLayout());
            this.pnlFontedeRecurso.setBorder(SwingUtils.getDefaultTitledBorder("PnlOrcamentoPrincipal.6"));
            buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.NORTHWEST;
            this.pnlFontedeRecurso.add(getJtxtIdFontedeRecurso(), gbConstraints);
            buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
            gbConstraints.anchor = GridBagConstraints.NORTHEAST;
            this.pnlFontedeRecurso.add(getJbtnAbrirFontedeRecurso(), gbConstraints);

            buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
            gbConstraints.anchor = GridBagConstraints.NORTH;
            gbConstraints.fill = GridBagConstraints.BOTH;
            this.pnlFontedeRecurso.add(getScrlPneTblFontedeRecurso(), gbConstraints);
        }
        return this.pnlFontedeRecurso;
    }

    /**
     * Creates the field that shows the selected Orcamento's year. Of its key callbacks, only
     * keyReleased does anything.
     */
    public JTextField getJtxtIdOrcamento() {
        if (this.jtxtIdOrcamento == null) {
            this.jtxtIdOrcamento = new JTextField();
            // Preferred size is 130 by 20. Because the layout uses fill NONE, the field keeps this
            // size.
            this.jtxtIdOrcamento.setPreferredSize(new Dimension(130, 20));
            this.jtxtIdOrcamento.setEditable(true);
            this.jtxtIdOrcamento.addKeyListener(new KeyListener() {

                public void keyPressed(KeyEvent k) {
                }

                public void keyReleased(KeyEvent k) {
                    // Runs after every key release, so it acts as soon as the last character is
                    // deleted. Non-empty text does nothing, and typed text is never used to search
                    // for or select a row.
                    if (jtxtIdOrcamento.getText().equals("") || jtxtIdOrcamento.getText() == null) {
                        // Deselecting the row stops the buttons from treating the old row as the
                        // one being edited. Passing the same start and end to
                        // removeRowSelectionInterval drops just that row.
                        jtblOrcamento.requestFocus();
                        if (!jtblOrcamento.getSelectionModel().isSelectionEmpty()) {
                            jtblOrcamento.removeRowSelectionInterval(jtblOrcamento.getSelectedRow(), jtblOrcamento.getSelectedRow());
                        }
                        // limpaCampos(0) resets every section below Orcamento, from Audiencia
                        // through FonteRecurso. Then verificaOrcamento(1) decides whether the
                        // budget field and button are enabled.
                        limpaCampos(0);
                        verificaOrcamento(1);
                    }
                }

                public void keyTyped(KeyEvent k) {
                }
            });
        }
        return this.jtxtIdOrcamento;
    }

    public JTextField getJtxtIdAudiencia() {
        if (this.jtxtIdAudiencia == null) {
            this.jtxtIdAudiencia = new JTextField();
            this.jtxtIdAudiencia.setPreferredSize(new Dimension(130, 20));
            this.jtxtIdAudiencia.setEditable(true);
            this.jtxtIdAudiencia.addKeyListener(new KeyListener() {

                public void keyPressed(KeyEvent k) {
                }

                // The Audiencia version of the empty-text handler.
                public void keyReleased(KeyEvent k) {
                    if (jtxtIdAudiencia.getText().equals("") || jtxtIdAudiencia.getText() == null) {
                        jtblAudiencia.requestFocus();
                        if (!jtblAudiencia.getSelectionModel().isSelectionEmpty()) {
                            jtblAudiencia.removeRowSelectionInterval(jtblAudiencia.getSelectedRow(), jtblAudiencia
                                    .getSelectedRow());
                        }
                        // Audiencia has no dependent section, so nothing is cleared and only its
                        // own enablement is recomputed.
                        verificaOrcamento(2);
                    }
                }

                public void keyTyped(KeyEvent k) {
                }
            });
        }
        return this.jtxtIdAudiencia;
    }

    public JTextField getJtxtIdProjeto() {
        if (this.jtxtIdProjeto == null) {
            this.jtxtIdProjeto = new JTextField();
            this.jtxtIdProjeto.setPreferredSize(new Dimension(130, 20));
            this.jtxtIdProjeto.setEditable(true);
            this.jtxtIdProjeto.addKeyListener(new KeyListener() {

                public void keyPressed(KeyEvent k) {
                }

                public void keyReleased(KeyEvent k) {
                    if (jtxtIdProjeto.getText().equals("") || jtxtIdProjeto.getText() == null) {
                        jtblProjeto.requestFocus();
                        if (!jtblProjeto.getSelectionModel().isSelectionEmpty()) {
                            jtblProjeto.removeRowSelectionInterval(jtblProjeto.getSelectedRow(), jtblProjeto.getSelectedRow());
                        }
                        // limpaCampos(2) clears Dotacao and FonteRecurso, which depend on the
                        // ProjetoAtividade selection. The sibling Audiencia and
                        // UnidadeOrcamentaria sections stay as they are.
                        limpaCampos(2);
                        verificaOrcamento(3);
                    }
                }

                public void keyTyped(KeyEvent k) {
                }
            });
        }
        return this.jtxtIdProjeto;
    }

    public JTextField getJtxtIdUnidadeOrcamentaria() {
        if (this.jtxtIdUnidadeOrcamentaria == null) {
            this.jtxtIdUnidadeOrcamentaria = new JTextField();
            this.jtxtIdUnidadeOrcamentaria.setPreferredSize(new Dimension(130, 20));
            this.jtxtIdUnidadeOrcamentaria.setEditable(true);
            this.jtxtIdUnidadeOrcamentaria.addKeyListener(new KeyListener() {

                public void keyPressed(KeyEvent k) {
                }

                public void keyReleased(KeyEvent k) {
                    if (jtxtIdUnidadeOrcamentaria.getText().equals("") || jtxtIdUnidadeOrcamentaria.getText() == null) {
                        jtblUnidadeOrcamentaria.requestFocus();
                        if (!jtblUnidadeOrcamentaria.getSelectionModel().isSelectionEmpty()) {
                            jtblUnidadeOrcamentaria.removeRowSelectionInterval(jtblUnidadeOrcamentaria.getSelectedRow(),
                                    jtblUnidadeOrcamentaria.getSelectedRow());
                        }
                        // Like the ProjetoAtividade handler, this clears Dotacao and FonteRecurso,
                        // since Dotacao rows need a UnidadeOrcamentaria too.
                        limpaCampos(2);
                        verificaOrcamento(4);
                    }
                }

                public void keyTyped(KeyEvent k) {
                }
            });
        }
        return this.jtxtIdUnidadeOrcamentaria;
    }

    public JTextField getJtxtIdDotacao() {
        if (this.jtxtIdDotacao == null) {
            this.jtxtIdDotacao = new JTextField();
            this.jtxtIdDotacao.setPreferredSize(new Dimension(130, 20));
            this.jtxtIdDotacao.setEditable(true);
            this.jtxtIdDotacao.addKeyListener(new KeyListener() {

                public void keyPressed(KeyEvent k) {
                }

                public void keyReleased(KeyEvent k) {
                    if (jtxtIdDotacao.getText().equals("") || jtxtIdDotacao.getText() == null) {
                        jtblDotacao.requestFocus();
                        if (!jtblDotacao.getSelectionModel().isSelectionEmpty()) {
                            jtblDotacao.removeRowSelectionInterval(jtblDotacao.getSelectedRow(), jtblDotacao.getSelectedRow());
                        }
                        // limpaCampos(1) clears only FonteRecurso, the one section that depends on
                        // a Dotacao.
                        limpaCampos(1);
                        verificaOrcamento(5);
                    }
                }

                public void keyTyped(KeyEvent k) {
                }
            });
        }
        return this.jtxtIdDotacao;
    }

    public JTextField getJtxtIdFontedeRecurso() {
        if (this.jtxtIdFontedeRecurso == null) {
            this.jtxtIdFontedeRecurso = new JTextField();
            this.jtxtIdFontedeRecurso.setPreferredSize(new Dimension(130, 20));
            this.jtxtIdFontedeRecurso.setEditable(true);
            this.jtxtIdFontedeRecurso.addKeyListener(new KeyListener() {

                public void keyPressed(KeyEvent k) {
                }

                public void keyReleased(KeyEvent k) {
                    if (jtxtIdFontedeRecurso.getText().equals("") || jtxtIdFontedeRecurso.getText() == null) {
                        jtblFontedeRecurso.requestFocus();
                        if (!jtblFontedeRecurso.getSelectionModel().isSelectionEmpty()) {
                            jtblFontedeRecurso.removeRowSelectionInterval(jtblFontedeRecurso.getSelectedRow(), jtblFontedeRecurso
                                    .getSelectedRow());
                        }
                        // FonteRecurso is the last level, so only its own enablement is
                        // recomputed.
                        verificaOrcamento(6);
                    }
                }

                public void keyTyped(KeyEvent k) {
                }
            });
        }
        return this.jtxtIdFontedeRecurso;
    }

    public JButton getJbtnAbrirOrcamento() {
        if (this.jbtnAbrirOrcamento == null) {
            // Every section button uses the same label key, PnlOrcamentoPrincipal.0.
            this.jbtnAbrirOrcamento = new JButton(MessagesApplication.getString("PnlOrcamentoPrincipal.0"));
            this.jbtnAbrirOrcamento.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    Hashtable parametro = new Hashtable();
                    Orcamento orcamento = null;

                    // Edit mode needs both non-empty text and a selected row. Otherwise the
                    // Hashtable is sent with no entries. For example, text 2010 with no row
                    // selected still sends an empty table.
                    if (!jtxtIdOrcamento.getText().trim().equals("") && !jtblOrcamento.getSelectionModel().isSelectionEmpty()) {
                        if (!jtblOrcamento.getSelectionModel().isSelectionEmpty()) {
                            orcamento = orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow());
                            parametro.put("orcamento", orcamento);
                        }
                    } else {
                        orcamento = null;
                    }
                    ((FrmOrcamentoPri) getFrmGeneric()).mudaTela(new FrmCadOrcamento(parametro));
                }

            });
        }
        return this.jbtnAbrirOrcamento;
    }

    public JButton getJbtnAbrirAudiencia() {
        if (this.jbtnAbrirAudiencia == null) {
            this.jbtnAbrirAudiencia = new JButton(MessagesApplication.getString("PnlOrcamentoPrincipal.0"));
            this.jbtnAbrirAudiencia.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    Hashtable parametros = new Hashtable();

                    Orcamento orcamento = null;
                    Audiencia audiencia = null;

                    // Reads the selected Orcamento row without checking that one is selected. This
                    // handler therefore relies on a budget row being selected when the button is
                    // pressed.
                    orcamento = orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow());

                    parametros.put("orcamento", orcamento);

                    // isAlterar is false, with no Audiencia entry, when the field is empty. It is
                    // true otherwise, and the selected row goes under the capitalised key
                    // Audiencia. Hashtable keys are case-sensitive, so the spelling matters to the
                    // form that reads them.
                    if (jtxtIdAudiencia.getText().trim().equals("")) {
                        parametros.put("isAlterar", new Boolean(false));
                        audiencia = null;
                    } else {
                        parametros.put("isAlterar", new Boolean(true));
                        audiencia = audienciaTableModel.getAudiencia(getJtblAudiencia().getSelectedRow());
                        parametros.put("Audiencia", audiencia);
                    }
                    ((FrmOrcamentoPri) getFrmGeneric()).mudaTela(new FrmCadastroAudienciaLOA(parametros));
                }
            });
        }
        return this.jbtnAbrirAudiencia;
    }

    public JButton getJbtnAbrirProjeto() {
        if (this.jbtnAbrirProjeto == null) {
            this.jbtnAbrirProjeto = new JButton(MessagesApplication.getString("PnlOrcamentoPrincipal.0"));
            this.jbtnAbrirProjeto.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    Hashtable parametros = new Hashtable();
                    Orcamento orcamento = null;
                    ProjetoAtividade projeto = null;

                    // The parent Orcamento is sent only when a budget row is selected.
                    if (!jtblOrcamento.getSelectionModel().isSelectionEmpty()) {
                        orcamento = orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow());
                        parametros.put("orcamento", orcamento);
                    }

                    // The ProjetoAtividade goes under the key Projeto only when the field has text
                    // and a row is selected. With text but no selection, only the Orcamento, if
                    // any, is sent.
                    if (jtxtIdProjeto.getText().trim().equals("")) {
                        projeto = null;
                    } else {
                        if (!jtblProjeto.getSelectionModel().isSelectionEmpty()) {
                            projeto = projetoAtividadeTableModel.getProjetoAtividade(jtblProjeto.getSelectedRow());
                            parametros.put("Projeto", projeto);
                        }
                    }
                    ((FrmOrcamentoPri) getFrmGeneric()).mudaTela(new FrmCadProjetoAtividade(parametros));
                }
            });
        }
        return this.jbtnAbrirProjeto;
    }

    public JButton getJbtnAbrirUnidadeOrcamentaria() {
        if (this.jbtnAbrirUnidadeOrcamentaria == null) {
            this.jbtnAbrirUnidadeOrcamentaria = new JButton(MessagesApplication.getString("PnlOrcamentoPrincipal.0"));
            this.jbtnAbrirUnidadeOrcamentaria.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    Hashtable parametros = new Hashtable();
                    Orcamento orcamento = null;
                    UnidadeOrcamentaria unidade = null;

                    // Edit mode sends only the selected UnidadeOrcamentaria, without its
                    // Orcamento. Create mode sends the selected Orcamento instead, if there is
                    // one, so at most one of the two keys is ever present.
                    if (!jtxtIdUnidadeOrcamentaria.getText().trim().equals("") && !jtblUnidadeOrcamentaria.getSelectionModel().isSelectionEmpty()) {
                        if (!jtblUnidadeOrcamentaria.getSelectionModel().isSelectionEmpty()) {
                            unidade = unidadeOrcamentariaTableModel.getUnidadeOrcamentaria(jtblUnidadeOrcamentaria.getSelectedRow());
                            parametros.put("unidadeOrcamentaria", unidade);
                        }
                    } else {
                        unidade = null;
                        if (!jtblOrcamento.getSelectionModel().isSelectionEmpty()) {
                            orcamento = orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow());
                            parametros.put("orcamento", orcamento);
                        }
                    }
                    ((FrmOrcamentoPri) getFrmGeneric()).mudaTela(new FrmCadUnidadeOrcamentaria(parametros));
                }
            });
        }
        return this.jbtnAbrirUnidadeOrcamentaria;
    }

    public JButton getJbtnAbrirDotacao() {
        if (this.jbtnAbrirDotacao == null) {
            this.jbtnAbrirDotacao = new JButton(MessagesApplication.getString("PnlOrcamentoPrincipal.0"));
            this.jbtnAbrirDotacao.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    Hashtable parametros = new Hashtable();
                    UnidadeOrcamentaria unidade = null;
                    ProjetoAtividade projeto = null;
                    Dotacao dotacao = null;

                    // Edit mode sends only the selected Dotacao. Create mode sends the selected
                    // UnidadeOrcamentaria and ProjetoAtividade, each only if its table has a
                    // selection, under the keys unidadeOrcamentaria and projetoAtividade.
                    if (!jtxtIdDotacao.getText().trim().equals("") && !jtblDotacao.getSelectionModel().isSelectionEmpty()) {
                        if (!jtblDotacao.getSelectionModel().isSelectionEmpty()) {
                            dotacao = dotacaoTableModel.getDotacao(jtblDotacao.getSelectedRow());
                            parametros.put("dotacao", dotacao);
                        }
                    } else {
                        dotacao = null;
                        if (!jtblUnidadeOrcamentaria.getSelectionModel().isSelectionEmpty()) {
                            unidade = unidadeOrcamentariaTableModel.getUnidadeOrcamentaria(jtblUnidadeOrcamentaria.getSelectedRow());
                            parametros.put("unidadeOrcamentaria", unidade);
                        }
                        if (!jtblProjeto.getSelectionModel().isSelectionEmpty()) {
                            projeto = projetoAtividadeTableModel.getProjetoAtividade(jtblProjeto.getSelectedRow());
                            parametros.put("projetoAtividade", projeto);
                        }
                    }
                    ((FrmOrcamentoPri) getFrmGeneric()).mudaTela(new FrmCadDotacao(parametros));
                }
            });
        }
        return this.jbtnAbrirDotacao;
    }

    public JButton getJbtnAbrirFontedeRecurso() {
        if (this.jbtnAbrirFontedeRecurso == null) {
            this.jbtnAbrirFontedeRecurso = new JButton(MessagesApplication.getString("PnlOrcamentoPrincipal.0"));
            this.jbtnAbrirFontedeRecurso.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    Hashtable parametros = new Hashtable();
                    FonteRecurso fonteRecurso = null;
                    Orcamento orcamento = null;
                    UnidadeOrcamentaria unidade = null;
                    ProjetoAtividade projeto = null;
                    Dotacao dotacao = null;

                    // Unlike the other buttons, this one forwards every upstream selection whether
                    // or not it opens the form to edit. The form receives each of Orcamento,
                    // UnidadeOrcamentaria, ProjetoAtividade and Dotacao whose table has a selected
                    // row.
                    if(!jtblOrcamento.getSelectionModel().isSelectionEmpty()){
                        orcamento = orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow());
                        parametros.put("orcamento", orcamento);
                    }

                    if(!jtblUnidadeOrcamentaria.getSelectionModel().isSelectionEmpty()){
                        unidade = unidadeOrcamentariaTableModel.getUnidadeOrcamentaria(jtblUnidadeOrcamentaria.getSelectedRow());
                        parametros.put("unidadeOrcamentaria", unidade);
                    }

                    if(!jtblProjeto.getSelectionModel().isSelectionEmpty()){
                        projeto = projetoAtividadeTableModel.getProjetoAtividade(jtblProjeto.getSelectedRow());
                        parametros.put("projetoAtividade", projeto);
                    }

                    if(!jtblDotacao.getSelectionModel().isSelectionEmpty()){
                        dotacao = dotacaoTableModel.getDotacao(jtblDotacao.getSelectedRow());
                        parametros.put("dotacao", dotacao);
                    }

                    // The FonteRecurso itself is added only when the field has text and a row is
                    // selected.
                    if(jtxtIdFontedeRecurso.getText().trim().equals("")){
                        fonteRecurso = null;
                    }else{
                        if(!jtblFontedeRecurso.getSelectionModel().isSelectionEmpty()){
                            fonteRecurso = fontedeRecursoTableModel.getFonteRecurso(jtblFontedeRecurso.getSelectedRow());
                            parametros.put("fonteRecurso", fonteRecurso);
                        }
                    }
                    ((FrmOrcamentoPri) getFrmGeneric()).mudaTela(new FrmCadFonteRecurso(parametros));
                }
            });
        }
        return this.jbtnAbrirFontedeRecurso;
    }

    /**
     * Getting this pane is what first builds the Orcamento table, and so runs the
     * PRI_LIST_ORCAMENTO fetch.
     */
    private JScrollPaneTab getScrlPneTblOrcamento() {
        if (this.scrlPneTblOrcamento == null) {
            this.scrlPneTblOrcamento = new JScrollPaneTab();
            this.scrlPneTblOrcamento.setViewportView(getJtblOrcamento());
            this.scrlPneTblOrcamento.setPreferredSize(new Dimension(367, 60));
        }
        return scrlPneTblOrcamento;
    }

    /**
     * Building this pane builds the Audiencia table with an empty model. Rows arrive only through
     * populaTblAudiencia.
     */
    private JScrollPaneTab getScrlPneTblAudiencia() {
        if (this.scrlPneTblAudiencia == null) {
            this.scrlPneTblAudiencia = new JScrollPaneTab();
            this.scrlPneTblAudiencia.setViewportView(getJtblAudiencia());
            this.scrlPneTblAudiencia.setPreferredSize(new Dimension(367, 60));
        }
        return scrlPneTblAudiencia;
    }

    /**
     * Builds the ProjetoAtividade table empty, to be filled by populaTblProjetoAtividade.
     */
    private JScrollPaneTab getScrlPneTblProjeto() {
        if (this.scrlPneTblProjeto == null) {
            this.scrlPneTblProjeto = new JScrollPaneTab();
            this.scrlPneTblProjeto.setViewportView(getJtblProjeto());
            this.scrlPneTblProjeto.setPreferredSize(new Dimension(367, 60));
        }
        return scrlPneTblProjeto;
    }

    /**
     * Builds the UnidadeOrcamentaria table empty, to be filled by populaTblUnidadeOrcamentaria.
     */
    private JScrollPaneTab getScrlPneTblUnidadeOrcamentaria() {
        if (this.scrlPneTblUnidadeOrcamentaria == null) {
            this.scrlPneTblUnidadeOrcamentaria = new JScrollPaneTab();
            this.scrlPneTblUnidadeOrcamentaria.setViewportView(getJtblUnidadeOrcamentaria());
            this.scrlPneTblUnidadeOrcamentaria.setPreferredSize(new Dimension(367, 60));
        }
        return scrlPneTblUnidadeOrcamentaria;
    }

    /**
     * Builds the Dotacao table empty, to be filled by populaTblDotacao.
     */
    private JScrollPaneTab getScrlPneTblDotacao() {
        if (this.scrlPneTblDotacao == null) {
            this.scrlPneTblDotacao = new JScrollPaneTab();
            this.scrlPneTblDotacao.setViewportView(getJtblDotacao());
            this.scrlPneTblDotacao.setPreferredSize(new Dimension(367, 60));
        }
        return scrlPneTblDotacao;
    }

    /**
     * Builds the FonteRecurso table empty, to be filled by populaTblFonteRecurso.
     */
    private JScrollPaneTab getScrlPneTblFontedeRecurso() {
        if (this.scrlPneTblFontedeRecurso == null) {
            this.scrlPneTblFontedeRecurso = new JScrollPaneTab();
            this.scrlPneTblFontedeRecurso.setViewportView(getJtblFontedeRecurso());
            this.scrlPneTblFontedeRecurso.setPreferredSize(new Dimension(367, 60));
        }
        return scrlPneTblFontedeRecurso;
    }

    /**
     * Loads the budget list through PRI_LIST_ORCAMENTO whenever the field is null. On
     * SfingeScreenException the table gets an empty model, so a failed load shows no rows instead
     * of stopping the build. Other exceptions are not caught here.
     */
    private OrcamentoTableModel getOrcamentoTableModel() {
        if (orcamentoTableModel == null) {
            try {
                List lstOrcamento = ((RetornoOKOrcamento) executeAction("PRI_LIST_ORCAMENTO")).getListOrcamento();
                orcamentoTableModel = new OrcamentoTableModel(lstOrcamento, competenciaAtual);
            } catch (SfingeScreenException e) {
                orcamentoTableModel = new OrcamentoTableModel(competenciaAtual);
            }
        }
        return orcamentoTableModel;
    }

    /**
     * Sets the selected budget's id under idOrcamento with addParameter before
     * PRI_LIST_ORCAMENTO_AUDIENCIA runs. This must therefore be called while a budget row is
     * selected, as it is from the budget selection listener.
     */
    private AudienciaTableModel getAudienciaTableModel() {
        if (audienciaTableModel == null) {
            try {
                super.addParameter("idOrcamento", orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow()).getId());
                List lstAudiencia = ((RetornoOKAudiencia) executeAction("PRI_LIST_ORCAMENTO_AUDIENCIA")).getAudiencias();
                audienciaTableModel = new AudienciaTableModel(lstAudiencia, competenciaAtual);
            } catch (SfingeScreenException e) {
                audienciaTableModel = new AudienciaTableModel(competenciaAtual);
            }

        }
        return audienciaTableModel;
    }

    /**
     * Sends the selected budget's id under the key idProjeto, not idOrcamento, before running
     * PRI_LIST_ORCAMENTO_PROJETO. A SfingeScreenException leaves the table with an empty model.
     */
    private ProjetoAtividadeTableModel getProjetoAtividadeTableModel() {
        if (projetoAtividadeTableModel == null) {
            try {
                super.addParameter("idProjeto", orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow()).getId());
                List lstProjetoAtividade = ((RetornoOKProjetoAtividade) executeAction("PRI_LIST_ORCAMENTO_PROJETO")).getListProjetoAtividade();
                projetoAtividadeTableModel = new ProjetoAtividadeTableModel(lstProjetoAtividade, competenciaAtual);
            } catch (SfingeScreenException e) {
                projetoAtividadeTableModel = new ProjetoAtividadeTableModel(competenciaAtual);
            }
        }
        return projetoAtividadeTableModel;
    }

    /**
     * Sends the selected budget's id under idOrcamento before running
     * PRI_LIST_ORCAMENTO_UNIDADEORCAMENTARIA. This needs a selected budget row.
     */
    private UnidadeOrcamentariaTableModel getUnidadeOrcamentariaTableModel() {
        if (unidadeOrcamentariaTableModel == null) {
            try {
                super.addParameter("idOrcamento", orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow()).getId());
                List lstUnidadeOrcamentaria = ((RetornoOKUnidadeOrcamentaria) executeAction("PRI_LIST_ORCAMENTO_UNIDADEORCAMENTARIA"))
                        .getListUnidadeOrcamentaria();
                unidadeOrcamentariaTableModel = new UnidadeOrcamentariaTableModel(lstUnidadeOrcamentaria, competenciaAtual);
            } catch (SfingeScreenException e) {
                unidadeOrcamentariaTableModel = new UnidadeOrcamentariaTableModel(competenciaAtual);
            }
        }
        return unidadeOrcamentariaTableModel;
    }

    /**
     * Needs both a selected ProjetoAtividade row and a selected UnidadeOrcamentaria row, whose ids
     * go under idProjeto and idUnidadeOrcamentaria. Each of the two selection listeners calls
     * populaTblDotacao only when the other table also has a selection, which keeps this
     * precondition.
     */
    private DotacaoTableModel getDotacaoTableModel() {
        if (dotacaoTableModel == null) {
            try {
                super.addParameter("idProjeto", projetoAtividadeTableModel.getProjetoAtividade(jtblProjeto.getSelectedRow()).getId());
                super.addParameter("idUnidadeOrcamentaria", unidadeOrcamentariaTableModel.getUnidadeOrcamentaria(jtblUnidadeOrcamentaria
                        .getSelectedRow()).getId());
                List lstDotacao = ((RetornoOKDotacao) executeAction("PRI_LIST_ORCAMENTO_DOTACAO")).getListDotacao();
                dotacaoTableModel = new DotacaoTableModel(lstDotacao, competenciaAtual);
            } catch (SfingeScreenException e) {
                dotacaoTableModel = new DotacaoTableModel(competenciaAtual);
            }
            // These widths apply to the table's current columns, before populaTblDotacao installs
            // the new model. populaTblDotacao sets the same widths again after setModel.
            jtblDotacao.getColumnModel().getColumn(0).setPreferredWidth(120);
            jtblDotacao.getColumnModel().getColumn(1).setPreferredWidth(80);
            jtblDotacao.getColumnModel().getColumn(2).setPreferredWidth(120);
            jtblDotacao.getColumnModel().getColumn(3).setPreferredWidth(120);
            jtblDotacao.getColumnModel().getColumn(4).setPreferredWidth(80);
        }

        return dotacaoTableModel;
    }

    /**
     * Lists the FonteRecurso rows for the selected Dotacao's id, sent as idDotacao. It is reached
     * from the Dotacao selection listener right after that listener has confirmed a selection.
     */
    private FontedeRecursoTableModel getFontedeRecursoTableModel() {
        if (fontedeRecursoTableModel == null) {
            try {

                super.addParameter("idDotacao", dotacaoTableModel.getDotacao(jtblDotacao.getSelectedRow()).getId());
                List lstFontedeRecurso = ((RetornoOKFonteRecurso) executeAction("PRI_LIST_ORCAMENTO_FONTERECURSO"))
                        .getListFonteRecurso();
                fontedeRecursoTableModel = new FontedeRecursoTableModel(lstFontedeRecurso, competenciaAtual);
            } catch (SfingeScreenException e) {
                fontedeRecursoTableModel = new FontedeRecursoTableModel(competenciaAtual);
            }
            // These are the same widths that populaTblFonteRecurso and limpaCampos apply: four
            // columns of 70 and a fifth of 140.
            jtblFontedeRecurso.getColumnModel().getColumn(0).setPreferredWidth(70);
            jtblFontedeRecurso.getColumnModel().getColumn(1).setPreferredWidth(70);
            jtblFontedeRecurso.getColumnModel().getColumn(2).setPreferredWidth(70);
            jtblFontedeRecurso.getColumnModel().getColumn(3).setPreferredWidth(70);
            jtblFontedeRecurso.getColumnModel().getColumn(4).setPreferredWidth(140);
        }
        return fontedeRecursoTableModel;
    }

    public JTableCompetencia getJtblOrcamento() {
        if (this.jtblOrcamento == null) {
            // getOrcamentoTableModel runs the PRI_LIST_ORCAMENTO action at this point, during
            // construction of the panel.
            this.jtblOrcamento = new JTableCompetencia(getOrcamentoTableModel());

            DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            renderer.setHorizontalAlignment(JLabel.CENTER);
            jtblOrcamento.getColumnModel().getColumn(0).setCellRenderer(renderer);
            jtblOrcamento.getColumnModel().getColumn(2).setCellRenderer(renderer);
            jtblOrcamento.getColumnModel().getColumn(3).setCellRenderer(renderer);
            // Columns 0, 2 and 3 are centered. Column 0 gets 40 pixels and column 1 gets 110;
            // populaTblOrcamento later widens column 1 to 250.
            jtblOrcamento.getColumnModel().getColumn(0).setPreferredWidth(40);
            jtblOrcamento.getColumnModel().getColumn(1).setPreferredWidth(110);

            // Single selection keeps getSelectedRow pointing to the one Orcamento that every
            // dependent load and button reads.
            jtblOrcamento.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            jtblOrcamento.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    // Acts only on a finished selection change, so adjusting events during a drag
                    // do not reload the dependent tables several times.
                    if (!e.getValueIsAdjusting()) {
                        // An emptied selection, such as one left by the key handler or by
                        // clearSelection, leaves the dependent sections untouched.
                        if (!jtblOrcamento.getSelectionModel().isSelectionEmpty()) {
                            // Shows the value from getDataAno, then clears the dependents before
                            // loading new ones. If this order were reversed, limpaCampos(0) would
                            // replace the freshly loaded Audiencia, ProjetoAtividade and
                            // UnidadeOrcamentaria models with empty ones.
                            jtxtIdOrcamento.setText(Integer.toString(orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow())
                                    .getDataAno()));
                            limpaCampos(0);
                            populaTblAudiencia();
                            populaTblProjetoAtividade();
                            populaTblUnidadeOrcamentaria();
                            // Sets the budget field and button to enabled after every selection,
                            // whatever verificaOrcamento(1) decided before.
                            getJbtnAbrirOrcamento().setEnabled(true);
                            getJtxtIdOrcamento().setEnabled(true);
                        }
                    }
                }
            });
            // Sets the starting enablement of the budget field and button from the rows just
            // loaded.
            verificaOrcamento(1);
        }
        return jtblOrcamento;
    }

    /**
     * Decides whether section grid gets its field and button enabled: 1 Orcamento, 2 Audiencia, 3
     * ProjetoAtividade, 4 UnidadeOrcamentaria, 5 Dotacao, 6 FonteRecurso. Outside a competence
     * whose fifth and sixth digits are 01, the chosen section is disabled. Section 1 is enabled
     * only when no loaded Orcamento has the current competence. Sections 2 to 6 are enabled when
     * the budget table is empty or its selected Orcamento has the current competence. Values
     * outside 1 to 6 change nothing.
     */
    public void verificaOrcamento(int grid) {
        // Refreshes the shared competenciaAtual, so empty models later created by limpaCampos use
        // the latest value.
        competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
        boolean habilitaCampo = false;
        // Compares characters 4 and 5 of the decimal number. For example, 201001 yields 01 and
        // goes on to the checks below, while 201002 yields 02 and disables the section. The number
        // needs at least six digits for substring to succeed.
        if (!"01".equals(Long.toString(competenciaAtual).substring(4, 6))) {

            habilitaCampo = false;

        } else {
            if (grid == 1) {
                // Stops at the first Orcamento whose competence equals the current one. With an
                // empty table, achou stays false and the section is enabled, so a first budget can
                // be opened. The table's row count matches orcamentoTableModel because the budget
                // table uses that model directly.
                boolean achou = false;

                // procura um orcamento ja cadastrado na competencia atual
                for (int i = 0; i < jtblOrcamento.getModel().getRowCount() && !achou; i++) {

                    Orcamento orcamento = orcamentoTableModel.getOrcamento(i);

                    if (orcamento.getCompetencia() == competenciaAtual) {
                        achou = true;
                    }
                }

                if (achou) {
                    habilitaCampo = false;
                } else {
                    habilitaCampo = true;
                }
            } else {

                // When budget rows exist, a row must be selected here, because its Orcamento is
                // read by the selected index. An empty list enables the section.
                if (jtblOrcamento.getModel().getRowCount() > 0) {
                    if (orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow()).getCompetencia() == super
                            .getCompetenciaLiberada().getNumeroCompetencia()) {
                        habilitaCampo = true;
                    } else {
                        habilitaCampo = false;
                    }
                } else {
                    habilitaCampo = true;
                }
            }
        }

        // Only the chosen section's field and button change; the tables keep their own enabled
        // state.
        if (grid == 1) {
            getJbtnAbrirOrcamento().setEnabled(habilitaCampo);
            getJtxtIdOrcamento().setEnabled(habilitaCampo);
        } else {
            if (grid == 2) {
                getJbtnAbrirAudiencia().setEnabled(habilitaCampo);
                getJtxtIdAudiencia().setEnabled(habilitaCampo);
            } else {
                if (grid == 3) {
                    getJbtnAbrirProjeto().setEnabled(habilitaCampo);
                    getJtxtIdProjeto().setEnabled(habilitaCampo);
                } else {
                    if (grid == 4) {
                        getJbtnAbrirUnidadeOrcamentaria().setEnabled(habilitaCampo);
                        getJtxtIdUnidadeOrcamentaria().setEnabled(habilitaCampo);
                    } else {
                        if (grid == 5) {
                            getJbtnAbrirDotacao().setEnabled(habilitaCampo);
                            getJtxtIdDotacao().setEnabled(habilitaCampo);
                        } else {
                            if (grid == 6) {
                                getJbtnAbrirFontedeRecurso().setEnabled(habilitaCampo);
                                getJtxtIdFontedeRecurso().setEnabled(habilitaCampo);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets sections by level. 0 clears Audiencia, ProjetoAtividade and UnidadeOrcamentaria, then
     * Dotacao and FonteRecurso. 1 clears only FonteRecurso. Any other value, such as 2, clears
     * Dotacao and FonteRecurso. A cleared section gets empty text, a disabled field, table and
     * button, and a new empty model built with competenciaAtual.
     */
    public void limpaCampos(int campos) {
        if (campos == 0) {
            //limpa labels de audiencia
            jtxtIdAudiencia.setText("");
            jtxtIdAudiencia.setEnabled(false);
            jtblAudiencia.setEnabled(false);
            this.jbtnAbrirAudiencia.setEnabled(false);
            if (jtblAudiencia != null) {
                // The column widths are set again after setModel, using the same values as
                // getJtblAudiencia.
                jtblAudiencia.setModel(new AudienciaTableModel(competenciaAtual));
                jtblAudiencia.getColumnModel().getColumn(1).setPreferredWidth(250);
                jtblAudiencia.repaint();
            }

            //limpa labels de Projeto
            jtxtIdProjeto.setText("");
            jtxtIdProjeto.setEnabled(false);
            jtblProjeto.setEnabled(false);
            this.jbtnAbrirProjeto.setEnabled(false);
            if (jtblProjeto != null) {
                jtblProjeto.setModel(new ProjetoAtividadeTableModel(competenciaAtual));
                jtblProjeto.getColumnModel().getColumn(0).setPreferredWidth(150);
                jtblProjeto.getColumnModel().getColumn(2).setPreferredWidth(150);
                jtblProjeto.repaint();
            }

            //Limpar labels de unidade orcamentaria
            jtxtIdUnidadeOrcamentaria.setText("");
            jtxtIdUnidadeOrcamentaria.setEnabled(false);
            jtblUnidadeOrcamentaria.setEnabled(false);
            this.jbtnAbrirUnidadeOrcamentaria.setEnabled(false);
            if (jtblUnidadeOrcamentaria != null) {
                jtblUnidadeOrcamentaria.setModel(new UnidadeOrcamentariaTableModel(competenciaAtual));
                jtblUnidadeOrcamentaria.getColumnModel().getColumn(1).setPreferredWidth(150);
                jtblUnidadeOrcamentaria.getColumnModel().getColumn(2).setPreferredWidth(150);
                jtblUnidadeOrcamentaria.repaint();
            }
        }
        // Runs for every value except 1, so both level 0 and level 2 clear Dotacao.
        if (campos != 1) {
            //Limpa labels de Dotacao
            jtxtIdDotacao.setText("");
            jtxtIdDotacao.setEnabled(false);
            jtblDotacao.setEnabled(false);
            this.jbtnAbrirDotacao.setEnabled(false);
            if (jtblDotacao != null) {
                jtblDotacao.setModel(new DotacaoTableModel(competenciaAtual));
                jtblDotacao.getColumnModel().getColumn(0).setPreferredWidth(120);
                jtblDotacao.getColumnModel().getColumn(1).setPreferredWidth(80);
                jtblDotacao.getColumnModel().getColumn(2).setPreferredWidth(120);
                jtblDotacao.getColumnModel().getColumn(3).setPreferredWidth(120);
                jtblDotacao.getColumnModel().getColumn(4).setPreferredWidth(80);
                jtblDotacao.repaint();
            }
        }
        //Limpa labels de Fonte de Recurso
        jtxtIdFontedeRecurso.setEnabled(false);
        jtblFontedeRecurso.setEnabled(false);
        this.jbtnAbrirFontedeRecurso.setEnabled(false);
        if (jtblFontedeRecurso != null) {
            jtblFontedeRecurso.setModel(new FontedeRecursoTableModel(competenciaAtual));
            jtblFontedeRecurso.getColumnModel().getColumn(0).setPreferredWidth(70);
            jtblFontedeRecurso.getColumnModel().getColumn(1).setPreferredWidth(70);
            jtblFontedeRecurso.getColumnModel().getColumn(2).setPreferredWidth(70);
            jtblFontedeRecurso.getColumnModel().getColumn(3).setPreferredWidth(70);
            jtblFontedeRecurso.getColumnModel().getColumn(4).setPreferredWidth(140);
            jtblFontedeRecurso.repaint();
        }
        // Here the text is emptied after the model is replaced, whereas the other sections empty
        // their text first.
        jtxtIdFontedeRecurso.setText("");
    }

    public JTableCompetencia getJtblAudiencia() {
        if (this.jtblAudiencia == null) {
            // Starts with an empty model; populaTblAudiencia later installs a sorted, loaded one.
            this.jtblAudiencia = new JTableCompetencia(new AudienciaTableModel(competenciaAtual));
            jtblAudiencia.getColumnModel().getColumn(1).setPreferredWidth(250);
            jtblAudiencia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jtblAudiencia.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    if (!e.getValueIsAdjusting()) {
                        // Any exception leaves the field empty. This includes the call made during
                        // populaTblAudiencia's clearSelection, when audienciaTableModel has just
                        // been set to null.
                        try {
                        jtxtIdAudiencia.setText(DateUtils.formatDate(audienciaTableModel.getAudiencia(jtblAudiencia.getSelectedRow()).getDataAudiencia()));
                        }catch(Exception ex) {
                        jtxtIdAudiencia.setText("");
                    }
                        // Field and button are enabled after every completed change, including one
                        // that empties the selection.
                        jtxtIdAudiencia.setEnabled(true);
                        jbtnAbrirAudiencia.setEnabled(true);
                    }
                }
            });
            verificaOrcamento(2);
        }
        return jtblAudiencia;
    }

    public JTableCompetencia getJtblProjeto() {
        if (this.jtblProjeto == null) {
            // Starts with an empty model, so the section shows no rows until a budget is selected.
            this.jtblProjeto = new JTableCompetencia(new ProjetoAtividadeTableModel(competenciaAtual));
            jtblProjeto.getColumnModel().getColumn(0).setPreferredWidth(150);
            jtblProjeto.getColumnModel().getColumn(2).setPreferredWidth(150);
            jtblProjeto.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jtblProjeto.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    if (!e.getValueIsAdjusting()) {
                        // A cleared selection gives row -1 and is skipped, so the clearSelection
                        // in populaTblProjetoAtividade does not run this body.
                        if (jtblProjeto.getSelectedRow() >= 0) {
                            jtxtIdProjeto.setText(Integer.toString(projetoAtividadeTableModel.getProjetoAtividade(
                                    jtblProjeto.getSelectedRow()).getNumeroProjetoAtividade()));
                            // limpaCampos(1) clears only FonteRecurso. The Dotacao table keeps its
                            // rows until populaTblDotacao replaces them, which happens only when a
                            // UnidadeOrcamentaria row is also selected.
                            limpaCampos(1);
                            jtxtIdProjeto.setEnabled(true);
                            jbtnAbrirProjeto.setEnabled(true);
                            // Dotacao rows depend on both a project and a unit, so the table loads
                            // once both are chosen, whichever of the two is picked last.
                            if (jtblUnidadeOrcamentaria.getSelectedRowCount() > 0) {
                                populaTblDotacao();
                            }
                        }
                    }
                }
            });
            verificaOrcamento(3);
        }
        return jtblProjeto;
    }

    public JTableCompetencia getJtblUnidadeOrcamentaria() {
        if (this.jtblUnidadeOrcamentaria == null) {
            // Starts with an empty model, to be replaced when a budget is selected.
            this.jtblUnidadeOrcamentaria = new JTableCompetencia(new UnidadeOrcamentariaTableModel(competenciaAtual));
            jtblUnidadeOrcamentaria.getColumnModel().getColumn(1).setPreferredWidth(150);
            jtblUnidadeOrcamentaria.getColumnModel().getColumn(2).setPreferredWidth(150);
            jtblUnidadeOrcamentaria.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jtblUnidadeOrcamentaria.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    if (!e.getValueIsAdjusting()) {
                        // Skips a cleared selection in the same way as the ProjetoAtividade
                        // listener.
                        if (jtblUnidadeOrcamentaria.getSelectedRow() >= 0) {
                            jtxtIdUnidadeOrcamentaria.setText(Integer.toString(unidadeOrcamentariaTableModel.getUnidadeOrcamentaria(
                                    jtblUnidadeOrcamentaria.getSelectedRow()).getCodigoUnidadeOrcamentaria()));
                            limpaCampos(1);
                            jtxtIdUnidadeOrcamentaria.setEnabled(true);
                            jbtnAbrirUnidadeOrcamentaria.setEnabled(true);
                            // Mirrors the project listener: it loads Dotacao only when a
                            // ProjetoAtividade row is already selected.
                            if (jtblProjeto.getSelectedRowCount() > 0) {
                                populaTblDotacao();
                            }
                        }
                    }
                }
            });
            verificaOrcamento(4);
        }
        return jtblUnidadeOrcamentaria;
    }

    public JTableCompetencia getJtblDotacao() {
        if (this.jtblDotacao == null) {
            // The widths 120, 80, 120, 120 and 80 match those applied again by limpaCampos,
            // getDotacaoTableModel and populaTblDotacao.
            this.jtblDotacao = new JTableCompetencia(new DotacaoTableModel(competenciaAtual));
            jtblDotacao.getColumnModel().getColumn(0).setPreferredWidth(120);
            jtblDotacao.getColumnModel().getColumn(1).setPreferredWidth(80);
            jtblDotacao.getColumnModel().getColumn(2).setPreferredWidth(120);
            jtblDotacao.getColumnModel().getColumn(3).setPreferredWidth(120);
            jtblDotacao.getColumnModel().getColumn(4).setPreferredWidth(80);
            jtblDotacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jtblDotacao.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    if (!e.getValueIsAdjusting()) {
                        if (!jtblDotacao.getSelectionModel().isSelectionEmpty()) {
                            NumberFormat nFormat = null;
                            // The format forces exactly two integer digits. For example, 5 prints
                            // as 05, and 123 keeps only its last two digits, printing as 23.
                            nFormat = NumberFormat.getInstance();
                            nFormat.setMinimumIntegerDigits(2);
                            nFormat.setMaximumIntegerDigits(2);
                            String elementoDespesa = "";

                            // A Dotacao with no ElementoDespesa gets an empty last part, so its
                            // text ends with a dot.
                            if (dotacaoTableModel.getDotacao(jtblDotacao.getSelectedRow()).getElementoDespesa() == null) {
                                elementoDespesa = "";
                            } else {
                                elementoDespesa = nFormat.format(dotacaoTableModel.getDotacao(jtblDotacao.getSelectedRow()).getElementoDespesa()
                                        .getCodigoElemento());
                            }
                            
                            if(dotacaoTableModel!=null){    
                                jtxtIdDotacao.setText(dotacaoTableModel.getDotacao(jtblDotacao
                                        .getSelectedRow()).getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica()
                                        + "."
                                        + dotacaoTableModel.getDotacao(jtblDotacao.getSelectedRow()).getGrupoNaturezaDespesa().getCodigoGrupoNatureza()
                                        + "."
                                        + nFormat.format(dotacaoTableModel.getDotacao(jtblDotacao.getSelectedRow())
                                                .getModalidadeAplicacao().getCodigoModalidadeAplicacao())
                                        + "."
                                        + elementoDespesa );

                                jtxtIdDotacao.setEnabled(true);
                                jbtnAbrirDotacao.setEnabled(true);
                                // Loads FonteRecurso after the text is set.
                                // getFontedeRecursoTableModel reads the Dotacao row that is
                                // selected at that moment.
                                populaTblFonteRecurso();
                            }
                        }
                    }
                }
            });
            verificaOrcamento(5);
        }
        return jtblDotacao;
    }

    public JTableCompetencia getJtblFontedeRecurso() {
        if (this.jtblFontedeRecurso == null) {
            // Starts empty and is filled from the Dotacao selection listener.
            this.jtblFontedeRecurso = new JTableCompetencia(new FontedeRecursoTableModel(competenciaAtual));
            jtblFontedeRecurso.getColumnModel().getColumn(0).setPreferredWidth(70);
            jtblFontedeRecurso.getColumnModel().getColumn(1).setPreferredWidth(70);
            jtblFontedeRecurso.getColumnModel().getColumn(2).setPreferredWidth(70);
            jtblFontedeRecurso.getColumnModel().getColumn(3).setPreferredWidth(70);
            jtblFontedeRecurso.getColumnModel().getColumn(4).setPreferredWidth(140);
            jtblFontedeRecurso.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jtblFontedeRecurso.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    if (!e.getValueIsAdjusting()) {
                        if (jtblFontedeRecurso.getSelectedRow() >= 0) {
                            NumberFormat nFormat = null;
                            nFormat = NumberFormat.getInstance();
                            nFormat.setMinimumIntegerDigits(2);
                            nFormat.setMaximumIntegerDigits(2);
                            if(fontedeRecursoTableModel!=null){
                                // Joins the IndicadorUso and GrupoFontesRecursos codes with a
                                // two-digit EspecificacaoFonteRecurso code. For example, codes 1,
                                // 0 and 7 give 1.0.07.
                                String fonteRecurso = fontedeRecursoTableModel.getFonteRecurso(jtblFontedeRecurso.getSelectedRow())
                                        .getIndicadorUso().getCodigoIndicadorUso()
                                        + "."
                                        + fontedeRecursoTableModel.getFonteRecurso(jtblFontedeRecurso.getSelectedRow()).getGrupoFontesRecursos()
                                                .getCodigoGrupoFontesRecursos()
                                        + "."
                                        + nFormat.format(fontedeRecursoTableModel.getFonteRecurso(jtblFontedeRecurso.getSelectedRow())
                                                .getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecurso());
                                // A non-null DetalhamentoDestinacaoRecurso appends a dot followed
                                // by its formatted code. Without one, the text keeps three parts.
                                if (fontedeRecursoTableModel.getFonteRecurso(jtblFontedeRecurso.getSelectedRow()).getDetalhamentoDestinacaoRecurso() != null) {

                                    fonteRecurso = fonteRecurso
                                            + "."
                                            + fontedeRecursoTableModel.getFonteRecurso(jtblFontedeRecurso.getSelectedRow())
                                                    .getDetalhamentoDestinacaoRecurso().getCodigoDetalhamentoDestinacaoRecursoFormatado();
                                }

                                jtxtIdFontedeRecurso.setText(fonteRecurso);
                            }
                                // Field and button are enabled for any selected row, even when the
                                // model field is null.
                                jtxtIdFontedeRecurso.setEnabled(true);
                                jbtnAbrirFontedeRecurso.setEnabled(true);
                        }
                    }
                }
            });
            verificaOrcamento(6);
        }
        return jtblFontedeRecurso;
    }

    /**
     * Reloads the budget list: setting the field to null makes getOrcamentoTableModel run
     * PRI_LIST_ORCAMENTO again. Unlike the other reloads, it installs the model without a
     * TableSorter and does not call verificaOrcamento, so the budget field and button stay
     * enabled.
     */
    public void populaTblOrcamento() {
        this.orcamentoTableModel = null;
        // The selection is cleared before the reload so no row index carries over from the old
        // rows.
        jtblOrcamento.clearSelection();
        jtxtIdOrcamento.setText("");
        jtxtIdOrcamento.setEnabled(true);
        jtblOrcamento.setEnabled(true);
        jbtnAbrirOrcamento.setEnabled(true);
        // After setModel, the width and renderer are applied again to the columns of the new
        // model.
        jtblOrcamento.setModel(getOrcamentoTableModel());
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(JLabel.CENTER);
        jtblOrcamento.getColumnModel().getColumn(1).setPreferredWidth(250);
        jtblOrcamento.getColumnModel().getColumn(0).setCellRenderer(renderer);
        jtblOrcamento.repaint();
    }

    /**
     * Fetches rows for the currently selected budget, wraps the fresh model in a TableSorter, and
     * enables the section. verificaOrcamento(2) then runs last and can disable the section again
     * when the budget is not from the current competence.
     */
    public void populaTblAudiencia() {
        this.audienciaTableModel = null;
        // clearSelection runs after the model field is set to null and fires the selection
        // listener if a row was selected. That listener's catch block covers this case.
        jtblAudiencia.clearSelection();
        // The sorter is built before the field is reset and the model installed, so the fetch
        // happens first. audienciaTableModel keeps the unwrapped model that the buttons and
        // listeners index.
        TableSorter sorter = new TableSorter(getAudienciaTableModel());
        jtxtIdAudiencia.setText("");
        jtxtIdAudiencia.setEnabled(true);
        jtblAudiencia.setEnabled(true);
        jbtnAbrirAudiencia.setEnabled(true);
        jtblAudiencia.setModel(sorter);
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(JLabel.CENTER);
        jtblAudiencia.getColumnModel().getColumn(1).setPreferredWidth(250);
        jtblAudiencia.getColumnModel().getColumn(0).setCellRenderer(renderer);
        jtblAudiencia.repaint();
        // Runs last so its result overrides the enabling done just above.
        verificaOrcamento(2);
    }

    /**
     * Follows the same steps as populaTblAudiencia for ProjetoAtividade, and needs a selected
     * budget row for getProjetoAtividadeTableModel.
     */
    public void populaTblProjetoAtividade() {
        this.projetoAtividadeTableModel = null;
        jtblProjeto.clearSelection();
        TableSorter sorter = new TableSorter(getProjetoAtividadeTableModel());
        jtxtIdProjeto.setText("");
        jtxtIdProjeto.setEnabled(true);
        jtblProjeto.setEnabled(true);
        jbtnAbrirProjeto.setEnabled(true);
        jtblProjeto.setModel(sorter);
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(JLabel.CENTER);
        jtblProjeto.getColumnModel().getColumn(0).setPreferredWidth(150);
        jtblProjeto.getColumnModel().getColumn(2).setPreferredWidth(150);
        jtblProjeto.getColumnModel().getColumn(0).setCellRenderer(renderer);
        jtblProjeto.repaint();
        // Can disable the section again when the selected budget is not from the current
        // competence.
        verificaOrcamento(3);
    }

    /**
     * Follows the same steps for UnidadeOrcamentaria, with column 0 centered and columns 1 and 2
     * set to 150 pixels.
     */
    public void populaTblUnidadeOrcamentaria() {
        this.unidadeOrcamentariaTableModel = null;
        jtblUnidadeOrcamentaria.clearSelection();
        TableSorter sorter = new TableSorter(getUnidadeOrcamentariaTableModel());
        jtxtIdUnidadeOrcamentaria.setText("");
        jtxtIdUnidadeOrcamentaria.setEnabled(true);
        jtblUnidadeOrcamentaria.setEnabled(true);
        jbtnAbrirUnidadeOrcamentaria.setEnabled(true);
        jtblUnidadeOrcamentaria.setModel(sorter);
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(JLabel.CENTER);
        jtblUnidadeOrcamentaria.getColumnModel().getColumn(1).setPreferredWidth(150);
        jtblUnidadeOrcamentaria.getColumnModel().getColumn(2).setPreferredWidth(150);
        jtblUnidadeOrcamentaria.getColumnModel().getColumn(0).setCellRenderer(renderer);
        jtblUnidadeOrcamentaria.repaint();
        verificaOrcamento(4);
    }

    /**
     * Needs selected ProjetoAtividade and UnidadeOrcamentaria rows, since getDotacaoTableModel
     * reads both. Columns 0 to 3 are centered and column 4 keeps the default renderer.
     */
    public void populaTblDotacao() {
        this.dotacaoTableModel = null;
        jtblDotacao.clearSelection();
        // Building the sorter runs the PRI_LIST_ORCAMENTO_DOTACAO fetch before any field or
        // enablement changes.
        TableSorter sorter = new TableSorter(getDotacaoTableModel());
        jtxtIdDotacao.setText("");
        jtxtIdDotacao.setEnabled(true);
        jtblDotacao.setEnabled(true);
        jbtnAbrirDotacao.setEnabled(true);
        jtblDotacao.setModel(sorter);
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(JLabel.CENTER);
        jtblDotacao.getColumnModel().getColumn(0).setCellRenderer(renderer);
        jtblDotacao.getColumnModel().getColumn(1).setCellRenderer(renderer);
        jtblDotacao.getColumnModel().getColumn(2).setCellRenderer(renderer);
        jtblDotacao.getColumnModel().getColumn(3).setCellRenderer(renderer);
        jtblDotacao.getColumnModel().getColumn(0).setPreferredWidth(120);
        jtblDotacao.getColumnModel().getColumn(1).setPreferredWidth(80);
        jtblDotacao.getColumnModel().getColumn(2).setPreferredWidth(120);
        jtblDotacao.getColumnModel().getColumn(3).setPreferredWidth(120);
        jtblDotacao.getColumnModel().getColumn(4).setPreferredWidth(80);
        jtblDotacao.repaint();
        verificaOrcamento(5);
    }

    /**
     * Needs a selected Dotacao row for getFontedeRecursoTableModel. The clearSelection on the
     * FonteRecurso table fires its listener, which skips row -1.
     */
    public void populaTblFonteRecurso() {
        this.fontedeRecursoTableModel = null;
        jtblFontedeRecurso.clearSelection();
        TableSorter sorter = new TableSorter(getFontedeRecursoTableModel());
        jtxtIdFontedeRecurso.setText("");
        jtxtIdFontedeRecurso.setEnabled(true);
        jtblFontedeRecurso.setEnabled(true);
        jbtnAbrirFontedeRecurso.setEnabled(true);
        jtblFontedeRecurso.setModel(sorter);
        // Columns 0 and 4 are right-aligned and columns 1 to 3 are centered, each group with its
        // own renderer.
        DefaultTableCellRenderer rendere = new DefaultTableCellRenderer();
        rendere.setHorizontalAlignment(JLabel.RIGHT);
        jtblFontedeRecurso.getColumnModel().getColumn(0).setCellRenderer(rendere);
        jtblFontedeRecurso.getColumnModel().getColumn(4).setCellRenderer(rendere);

        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(JLabel.CENTER);
        jtblFontedeRecurso.getColumnModel().getColumn(1).setCellRenderer(renderer);
        jtblFontedeRecurso.getColumnModel().getColumn(2).setCellRenderer(renderer);
        jtblFontedeRecurso.getColumnModel().getColumn(3).setCellRenderer(renderer);

        jtblFontedeRecurso.getColumnModel().getColumn(0).setPreferredWidth(70);
        jtblFontedeRecurso.getColumnModel().getColumn(1).setPreferredWidth(70);
        jtblFontedeRecurso.getColumnModel().getColumn(2).setPreferredWidth(70);
        jtblFontedeRecurso.getColumnModel().getColumn(3).setPreferredWidth(70);
        jtblFontedeRecurso.getColumnModel().getColumn(4).setPreferredWidth(140);
        jtblFontedeRecurso.repaint();

        // Runs last so it can disable the section again after the enabling above.
        verificaOrcamento(6);
    }

    /**
     * Disables the field, button and table of every section except Orcamento, which keeps the
     * state verificaOrcamento(1) gave it. It reads the fields directly, so it must run after the
     * constructor has built them.
     */
    public void postInitialize() {
        jtxtIdAudiencia.setEnabled(false);
        jbtnAbrirAudiencia.setEnabled(false);
        jtblAudiencia.setEnabled(false);

        jtxtIdProjeto.setEnabled(false);
        jbtnAbrirProjeto.setEnabled(false);
        jtblProjeto.setEnabled(false);

        jtxtIdUnidadeOrcamentaria.setEnabled(false);
        jbtnAbrirUnidadeOrcamentaria.setEnabled(false);
        jtblUnidadeOrcamentaria.setEnabled(false);

        jtxtIdUnidadeOrcamentaria.setEnabled(false);
        jbtnAbrirUnidadeOrcamentaria.setEnabled(false);
        jtblUnidadeOrcamentaria.setEnabled(false);

        jtxtIdDotacao.setEnabled(false);
        jbtnAbrirDotacao.setEnabled(false);
        jtblDotacao.setEnabled(false);

        jtxtIdFontedeRecurso.setEnabled(false);
        jbtnAbrirFontedeRecurso.setEnabled(false);
        jtblFontedeRecurso.setEnabled(false);

    }

    /**
     * Returns null, so this panel supplies no GenericPnlInit.
     */
    public GenericPnlInit getPnlInnerInit() {
        return null;
    }

    /**
     * Left empty, so a table object sent to this panel has no effect.
     */
    public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
    }

    /**
     * Left empty. Section state changes only through verificaOrcamento, limpaCampos and the
     * populaTbl methods.
     */
    public void enableComponents(boolean enable) {
    }

    /**
     * Left empty, so editability set through this call has no effect here.
     */
    public void editableComponents(boolean editable) {
    }

    /**
     * Left empty. Sections are cleared through limpaCampos instead.
     */
    public void clearFields() {
    }

    /**
     * Sets only the grid cell, span and weights on the given constraints. Fill, anchor and insets
     * keep whatever the caller last set. The int weights widen to double, so 50 becomes 50.0.
     */
    void buildConstraints(GridBagConstraints gbc, int gx, int gy,
            int gw, int gh, int wx, int wy) {
        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.gridwidth = gw;
        gbc.gridheight = gh;
        gbc.weightx = wx;
        gbc.weighty = wy;
    }

    /**
     * Tears the panel down. The superclass removes the children, then
     * SwingUtils.removeAllListeners and removeAll run on every section panel, button, scroll pane,
     * field and table. Each is reached through its getter, which returns the existing component
     * because these fields are never set back to null.
     */
    public void removeAll() {
        // super.removeAll runs first. Removing listeners afterwards still reaches every component
        // because the fields keep their references.
        super.removeAll();
        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(this.getPnlTabelas());

        SwingUtils.removeAllListeners(this.getPnlOrcamento());
        SwingUtils.removeAllListeners(this.getPnlAudiencia());
        SwingUtils.removeAllListeners(this.getPnlProjeto());
        SwingUtils.removeAllListeners(this.getPnlUnidadeOrcamentaria());
        SwingUtils.removeAllListeners(this.getPnlDotacao());
        SwingUtils.removeAllListeners(this.getPnlFontedeRecurso());

        SwingUtils.removeAllListeners(this.getJbtnAbrirOrcamento());
        SwingUtils.removeAllListeners(this.getJbtnAbrirAudiencia());
        SwingUtils.removeAllListeners(this.getJbtnAbrirProjeto());
        SwingUtils.removeAllListeners(this.getJbtnAbrirUnidadeOrcamentaria());
        SwingUtils.removeAllListeners(this.getJbtnAbrirDotacao());
        SwingUtils.removeAllListeners(this.getJbtnAbrirFontedeRecurso());

        SwingUtils.removeAllListeners(this.getScrlPneTblOrcamento());
        SwingUtils.removeAllListeners(this.getScrlPneTblAudiencia());
        SwingUtils.removeAllListeners(this.getScrlPneTblProjeto());
        SwingUtils.removeAllListeners(this.getScrlPneTblUnidadeOrcamentaria());
        SwingUtils.removeAllListeners(this.getScrlPneTblDotacao());
        SwingUtils.removeAllListeners(this.getScrlPneTblFontedeRecurso());

        SwingUtils.removeAllListeners(this.getJtxtIdOrcamento());
        SwingUtils.removeAllListeners(this.getJtxtIdAudiencia());
        SwingUtils.removeAllListeners(this.getJtxtIdProjeto());
        SwingUtils.removeAllListeners(this.getJtxtIdFontedeRecurso());
        SwingUtils.removeAllListeners(this.getJtxtIdUnidadeOrcamentaria());
        SwingUtils.removeAllListeners(this.getJtxtIdDotacao());

        SwingUtils.removeAllListeners(this.getJtblOrcamento());
        SwingUtils.removeAllListeners(this.getJtblAudiencia());
        SwingUtils.removeAllListeners(this.getJtblProjeto());
        SwingUtils.removeAllListeners(this.getJtblUnidadeOrcamentaria());
        SwingUtils.removeAllListeners(this.getJtblDotacao());
        SwingUtils.removeAllListeners(this.getJtblFontedeRecurso());

        // Tables, buttons, fields and panels are containers too. removeAll on them drops any child
        // components, separately from the listener removal above.
        this.getJtblOrcamento().removeAll();
        this.getJtblAudiencia().removeAll();
        this.getJtblProjeto().removeAll();
        this.getJtblUnidadeOrcamentaria().removeAll();
        this.getJtblDotacao().removeAll();
        this.getJtblFontedeRecurso().removeAll();

        this.getPnlTabelas().removeAll();
        this.getPnlOrcamento().removeAll();
        this.getPnlAudiencia().removeAll();
        this.getPnlProjeto().removeAll();
        this.getPnlUnidadeOrcamentaria().removeAll();
        this.getPnlDotacao().removeAll();
        this.getPnlFontedeRecurso().removeAll();

        this.getJbtnAbrirOrcamento().removeAll();
        this.getJbtnAbrirAudiencia().removeAll();
        this.getJbtnAbrirProjeto().removeAll();
        this.getJbtnAbrirUnidadeOrcamentaria().removeAll();
        this.getJbtnAbrirDotacao().removeAll();
        this.getJbtnAbrirFontedeRecurso().removeAll();

        this.getScrlPneTblOrcamento().removeAll();
        this.getScrlPneTblAudiencia().removeAll();
        this.getScrlPneTblProjeto().removeAll();
        this.getScrlPneTblUnidadeOrcamentaria().removeAll();
        this.getScrlPneTblDotacao().removeAll();
        this.getScrlPneTblFontedeRecurso().removeAll();

        this.getJtxtIdOrcamento().removeAll();
        this.getJtxtIdAudiencia().removeAll();
        this.getJtxtIdProjeto().removeAll();
        this.getJtxtIdFontedeRecurso().removeAll();
        this.getJtxtIdUnidadeOrcamentaria().removeAll();
        this.getJtxtIdDotacao().removeAll();
    }

    /**
     * Replaces the field that the listeners, limpaCampos and the buttons read. The panel keeps the
     * component added when it was built, and the new field gets no key listener from this method.
     */
    public void setJtxtIdFontedeRecurso(JTextField jtxtIdFontedeRecurso) {
        this.jtxtIdFontedeRecurso = jtxtIdFontedeRecurso;
    }

    /**
     * Left empty, so a deselect request has no effect on this panel.
     */
    public void deselectObjectFromTable(String string) {
    }
}
