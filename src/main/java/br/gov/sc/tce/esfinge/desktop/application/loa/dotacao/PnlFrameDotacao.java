/*
 * Panel inside the alteração orçamentária screen that lists the Dotacao records of one
 * ProjetoAtividade and UnidadeOrcamentaria. It holds a read-only text field, an open button and a
 * table, all disabled until populaTblDotacao asks the calling panel to run
 * "PRI_LIST_ORCAMENTO_DOTACAO" and loads the result. Selecting a row shows the row's project
 * number and asks PnlAlteracaoOrcamentariaPrincipal to fill its alteration table. Removing the
 * selection empties that table. The button opens FrmCadDotacao either for the selected Dotacao or
 * for a new one. The insere, update and remove methods keep the table in line after that form
 * saves.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.dotacao;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKDotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.PnlAlteracaoOrcamentariaPrincipal;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.DotacaoTableModel;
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

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class PnlFrameDotacao extends JPanel implements KeyListener, ActionListener, ListSelectionListener
{

    private JTextField jtxtIdDotacao = null;

    private JButton jbtnAbrirDotacao = null;

    private JTableCompetencia jtblDotacao = null;

    private JScrollPaneTab scrlPneTblDotacao = null;

    /**
     * Model cached by getDotacaoTableModel. populaTblDotacao sets it back to null to force a new
     * query, and valueChanged and actionPerformed read rows from it.
     */
    private DotacaoTableModel dotacaoTableModel = null;

    private long competenciaAtual;

    /**
     * Several methods cast this to PnlAlteracaoOrcamentariaPrincipal, so it must be one, and it
     * also runs the list query.
     */
    private PnlInner pnlChamador = null;

    private JPanel pnlControle = null;

    /**
     * valueChanged sets this, and only limpaTblDotacao sets it back to null, so removing the
     * selection keeps the previous value.
     */
    private Dotacao dotacaoSelecionado = null;

    public PnlFrameDotacao(long competenciaAtual, PnlInner painelChamador)
    {
        super();

        this.competenciaAtual = competenciaAtual;
        this.pnlChamador = painelChamador;
        // initialize builds the text field, button and table through their getters. Methods such
        // as populaTblDotacao can then use the fields directly.
        initialize();
    }

    private void initialize()
    {
        this.setLayout(new BorderLayout());
        setBorder(SwingUtils.getDefaultTitledBorder("PnlOrcamentoPrincipal.5"));
        this.add(getPnlControle(), BorderLayout.NORTH);
        this.add(getScrlPneTblDotacao(), BorderLayout.CENTER);

    }

    public JPanel getPnlControle()
    {
        // A new constraints object is made on every call but is only used the first time the panel
        // is built.
        GridBagConstraints gbConstraints = new GridBagConstraints();
        if (pnlControle == null)
        {
            pnlControle = new JPanel();
            pnlControle.setLayout(new GridBagLayout());
            // Layout is three cells in one row: the text field on the left, an 8-pixel strut that
            // stretches horizontally in the middle, and the button on the right.
            buildConstraints(gbConstraints, 0, 0, 1, 1, 1, 1);
            gbConstraints.anchor = GridBagConstraints.WEST;
            gbConstraints.fill = GridBagConstraints.NONE;
            pnlControle.add(getJtxtIdDotacao(), gbConstraints);
            buildConstraints(gbConstraints, 1, 0, 1, 1, 1, 1);
            gbConstraints.fill = GridBagConstraints.HORIZONTAL;
            pnlControle.add(Box.createHorizontalStrut(8), gbConstraints);
            buildConstraints(gbConstraints, 2, 0, 1, 1, 1, 1);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.EAST;
            pnlControle.add(getJbtnAbrirDotacao(), gbConstraints);
        }
        return pnlControle;
    }

    /**
     * This method initializes jtxtIdDotacao
     * 
     * @return javax.swing.JTextField
     */
    public JTextField getJtxtIdDotacao()
    {
        if (jtxtIdDotacao == null)
        {
            jtxtIdDotacao = new JTextField();
            jtxtIdDotacao.setPreferredSize(new Dimension(130, 20));
            // It starts disabled, and only populaTblDotacao enables it.
            jtxtIdDotacao.setEnabled(false);
            jtxtIdDotacao.addKeyListener(this);
        }
        return jtxtIdDotacao;
    }

    /**
     * This method initializes jbtnAbrirDotacao
     * 
     * @return javax.swing.JButton
     */
    public JButton getJbtnAbrirDotacao()
    {
        if (jbtnAbrirDotacao == null)
        {
            jbtnAbrirDotacao = new JButton(MessagesApplication.getString("PnlOrcamentoPrincipal.0"));
            jbtnAbrirDotacao.setEnabled(false);
            jbtnAbrirDotacao.addActionListener(this);
        }
        return jbtnAbrirDotacao;
    }

    /**
     * This method initializes scrlPneTblDotacao
     * 
     * @return JScrollPaneTab
     */
    private JScrollPaneTab getScrlPneTblDotacao()
    {
        if (scrlPneTblDotacao == null)
        {
            scrlPneTblDotacao = new JScrollPaneTab();
            scrlPneTblDotacao.setViewportView(getJtblDotacao());
            scrlPneTblDotacao.setPreferredSize(new java.awt.Dimension(367, 60));
        }
        return scrlPneTblDotacao;
    }

    /**
     * This method initializes jtblDotacao
     * 
     * @return JTableCompetencia
     */
    public JTableCompetencia getJtblDotacao()
    {
        if (jtblDotacao == null)
        {
            // The starting model has a null list and is not stored in dotacaoTableModel. Until
            // populaTblDotacao runs, that field stays null.
            jtblDotacao = new JTableCompetencia(new DotacaoTableModel(null, competenciaAtual, true));
            jtblDotacao.setEnabled(false);
            jtblDotacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jtblDotacao.getSelectionModel().addListSelectionListener(this);
        }
        return jtblDotacao;
    }

    /**
     * This method initialize gbc
     */
    void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy)
    {
        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.gridwidth = gw;
        gbc.gridheight = gh;
        gbc.weightx = wx;
        gbc.weighty = wy;
    }

    /**
     * Método que popula a tabela de Dotacao
     * 
     * @param projeto ProjetoAtividade
     * @param unidade Unidade Orçamentária
     */
    public void populaTblDotacao(ProjetoAtividade projeto, UnidadeOrcamentaria unidade)
    {
        // Without this reset, getDotacaoTableModel would return the cached model from the previous
        // project and unit.
        dotacaoTableModel = null; //limpa a table model para regerar a mesma de acordo com os filtros.
        // If a row was selected, clearing it fires valueChanged with no selection, which empties
        // the caller's alteration table.
        jtblDotacao.clearSelection();
        jtxtIdDotacao.setText("");
        jtxtIdDotacao.setEnabled(true);
        jtblDotacao.setEnabled(true);
        jbtnAbrirDotacao.setEnabled(true);
        jtblDotacao.setModel(getDotacaoTableModel(projeto, unidade));

        // One centered renderer is shared by columns 0 to 7, so the DotacaoTableModel must have at
        // least eight columns or getColumn throws.
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(SwingConstants.CENTER);

        jtblDotacao.getColumnModel().getColumn(0).setCellRenderer(renderer);
        jtblDotacao.getColumnModel().getColumn(1).setCellRenderer(renderer);
        jtblDotacao.getColumnModel().getColumn(2).setCellRenderer(renderer);
        jtblDotacao.getColumnModel().getColumn(3).setCellRenderer(renderer);
        jtblDotacao.getColumnModel().getColumn(4).setCellRenderer(renderer);
        jtblDotacao.getColumnModel().getColumn(5).setCellRenderer(renderer);
        jtblDotacao.getColumnModel().getColumn(6).setCellRenderer(renderer);
        jtblDotacao.getColumnModel().getColumn(7).setCellRenderer(renderer);

        jtblDotacao.repaint(); //Redesenha JTABLE
    }

    /**
     * Método que gera o dotacaoTableModel para a tabela de Dotacao
     * 
     * @param projeto ProjetoAtividade
     * @param unidade Unidade Orçamentária
     */
    @SuppressWarnings( "rawtypes" )
    private DotacaoTableModel getDotacaoTableModel(ProjetoAtividade projeto, UnidadeOrcamentaria unidade)
    {
        if (dotacaoTableModel == null)
        {
            try
            {
                // projeto and unidade must be non-null, because their ids are read here. They are
                // passed to the caller as parameters before the list action runs.
                pnlChamador.addParameter("idUnidadeOrcamentaria", unidade.getId());
                pnlChamador.addParameter("idProjeto", projeto.getId());
                List lstDotacao = ((RetornoOKDotacao) pnlChamador.executeAction("PRI_LIST_ORCAMENTO_DOTACAO")).getListDotacao();
                dotacaoTableModel = new DotacaoTableModel(lstDotacao, competenciaAtual, true);
            }
            catch (SfingeScreenException e)
            {
                // When the query fails, the table shows no rows instead of passing the error on.
                dotacaoTableModel = new DotacaoTableModel(null, competenciaAtual, true);
            }
        }
        return dotacaoTableModel;
    }

    public void valueChanged(ListSelectionEvent event)
    {
        // Events sent while the selection is still changing are skipped, so the caller's
        // alteration table is rebuilt once per final selection.
        if (event.getValueIsAdjusting() != true)
        {
            if (jtblDotacao.getSelectedRow() >= 0)
            {
                dotacaoSelecionado = dotacaoTableModel.getDotacao(jtblDotacao.getSelectedRow());
                // The field shows the selected Dotacao's project number, not its own id.
                jtxtIdDotacao.setText(Integer.toString(dotacaoSelecionado.getProjetoAtividade().getNumeroProjetoAtividade()));
                ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).populaAlteracaoOrcamentaria();
            }
            else
            {
                jtxtIdDotacao.setText("");
                ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).getPnlAlteracaoOrcamentaria().limpaTblAlteracao();
            }
        }

    }

    public void keyPressed(KeyEvent event)
    {

    }

    public void keyReleased(KeyEvent event)
    {
        // Deleting the field's text with a key drops the table selection and empties the caller's
        // alteration table.
        if (jtxtIdDotacao.getText().equals("") || jtxtIdDotacao.getText() == null)
        {
            jtblDotacao.requestFocus();
            if (!jtblDotacao.getSelectionModel().isSelectionEmpty())
            {
                jtblDotacao.removeRowSelectionInterval(jtblDotacao.getSelectedRow(), jtblDotacao.getSelectedRow());
                jtxtIdDotacao.setText("");
                ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).getPnlAlteracaoOrcamentaria().limpaTblAlteracao();
            }
        }
    }

    public void keyTyped(KeyEvent event)
    {

    }

    public void actionPerformed(ActionEvent event)
    {
        Hashtable parametros = new Hashtable();
        Orcamento orcamento = null;
        UnidadeOrcamentaria unidade = null;
        ProjetoAtividade projeto = null;
        Dotacao dotacao = null;

        // This marker makes FrmCadDotacao skip its updates to FrmOrcamentoPri.
        parametros.put("telaChamadora", "FrmAlteracaoOrcamentariaPrincipal");

        // With an empty field or no selection, no "dotacao" is passed, so FrmCadDotacao opens in
        // insert mode. It then gets the budget, unit and project currently selected in the sibling
        // panels.
        if (jtxtIdDotacao.getText().trim().equals("") || jtblDotacao.getSelectionModel().isSelectionEmpty())
        {
            dotacao = null;
            orcamento = ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).getPnlOrcamento().getOrcamentoSelecionado();
            parametros.put("orcamento", orcamento);

            unidade = ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).getPnlUnidadeorcamentaria().getUnidadeSelecionada();
            parametros.put("unidadeOrcamentaria", unidade);

            projeto = ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).getPnlProjetoAtividade().getProjetoSelecionado();
            parametros.put("projetoAtividade", projeto);
        }
        else
        {
            // This branch is only reached when the selection is not empty, so the selected Dotacao
            // is always passed and the form opens in change mode.
            if (!jtblDotacao.getSelectionModel().isSelectionEmpty())
            {
                dotacao = this.dotacaoTableModel.getDotacao(jtblDotacao.getSelectedRow());
                parametros.put("dotacao", dotacao);
            }
        }

        pnlChamador.getFrmGeneric().changeFrame(new FrmCadDotacao(parametros), true);

    }

    /**
     * Método para limpar a tabela de Dotacao
     */
    public void limpaTblDotacao()
    {
        // This returns the panel to its start state: nothing selected, every control disabled, and
        // an empty model. The cached dotacaoTableModel is left in place.
        dotacaoSelecionado = null;
        jtblDotacao.clearSelection();
        getJtxtIdDotacao().setText("");
        getJtxtIdDotacao().setEnabled(false);
        getJtblDotacao().setEnabled(false);
        getJbtnAbrirDotacao().setEnabled(false);
        jtblDotacao.setModel(new DotacaoTableModel(null, competenciaAtual, true));
        jtblDotacao.repaint();
    }

    public Dotacao getDotacaoSelecionado()
    {
        return dotacaoSelecionado;
    }

    public void insereObjTableDotacao(Dotacao dotacao)
    {
        // The existing comment says insertObject leaves the new row selected. That selection is
        // removed next, so the caller is not asked to load its alteration data.
        getJtxtIdDotacao().setText("");
        getJtblDotacao().insertObject(dotacao);
        getJtblDotacao().removeRowSelectionInterval(getJtblDotacao().getSelectedRow(), getJtblDotacao().getSelectedRow()); //remove a linha da tabela que ficou selecionada após a insersão do objeto Dotacao.
    }

    public void updateObjTableDotacao(Dotacao dotacao, ProjetoAtividade projeto, UnidadeOrcamentaria unidade)
    {
        // With no selection, the whole table is queried again for the given project and unit.
        // Otherwise only the selected row is replaced.
        if (getJtblDotacao().getSelectionModel().isSelectionEmpty())
        {
            populaTblDotacao(projeto, unidade);
            getJtxtIdDotacao().setText("");
        }
        else
            getJtblDotacao().updateObjectSelected(dotacao);
    }

    public void removeObjTableDotacao(ProjetoAtividade projeto, UnidadeOrcamentaria unidade)
    {
        // Same rule as the update: reload everything when nothing is selected, otherwise drop only
        // the selected row.
        getJtxtIdDotacao().setText("");
        if (getJtblDotacao().getSelectionModel().isSelectionEmpty())
        {
            populaTblDotacao(projeto, unidade);
        }
        else
            getJtblDotacao().removeObjectSelected();
    }

    /**
     * Este método remove os eventos deste painel, seus componentes e subcomponentes.
     */
    public void removeAll()
    {
        // Listeners are removed first from this panel and each child it built, and then each child
        // container is emptied. super.removeAll is not called.
        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(getPnlControle());
        SwingUtils.removeAllListeners(getJtxtIdDotacao());
        SwingUtils.removeAllListeners(getJtblDotacao());
        SwingUtils.removeAllListeners(getJbtnAbrirDotacao());
        SwingUtils.removeAllListeners(getScrlPneTblDotacao());
        getScrlPneTblDotacao().removeAll();
        getScrlPneTblDotacao().getViewport().removeAll();
        getJtxtIdDotacao().removeAll();
        getJtblDotacao().removeAll();
        getJbtnAbrirDotacao().removeAll();
        getPnlControle().removeAll();
    }
}
