/*
 * Builds and runs a form for entering or editing one revenue forecast (PrevisaoReceita), shown in
 * a vertically scrolling panel. Most fields are read-only text boxes. They are filled when a
 * lookup list returns an object through recieveObjectFromTable, and emptied through
 * deselectObjectFromTable. Each choice is kept twice: as display text, and as an id field or a
 * held object. getPrevisaoReceita later reads those ids and objects into a fresh bean.
 * carregaDados copies a saved bean into the form. The competence number, set by getCompetenciaProg
 * or getCompetenciaBim, decides whether editing and actions stay enabled. Which rows appear
 * depends on the isMaiorIgual2007, isMaiorIgual2008, isMaiorIgual2010 and isEsferaMunicipal checks
 * inherited from PnlInner.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.previsaoReceita;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKOrcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKUnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoReceita;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDeducaoReceita;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Painel de cadastro da Previsão de Receita.
 */
public class PnlCadPrevisaoReceita extends PnlInner {

    /**
     * Competence number of the liberated period, filled only by getCompetenciaProg or
     * getCompetenciaBim. carregaDados and getCompetenciaBim compare it with the record's
     * competence, and getPrevisaoReceita writes it into the bean. Until one of those two methods
     * runs it stays 0.
     */
    public long numCompetencia;

    private JPanel jPanel = null;

    private JPanel pnlCadastro = null;

    private JTextField jtxtAnoOrcam = null;

    private JTextField jtxtUnidade = null;

    private JTextField jtxtEspecReceita = null;

    private JTextField jtxtIndicador = null;

    private JTextField jtxtGrupoFonte = null;

    private JTextField jtxtEspecFonte = null;

    private JTextField jtxtDetalheDestinacaoRecurso = null;

    private JNumberTextField jtxtValorReceita = null;

    private JButtonListSelection jbtnEspecReceita = null;

    private JButtonListSelection jbtnIndicador = null;

    private JButtonListSelection jbtnGrupoFonte = null;

    private JButtonListSelection jbtnEspecFonte = null;

    private JButtonListSelection jbtnDetalheDestinacaoRecurso;

    private JRadioButton deducaoSim;

    private JRadioButton deducaoNao;

    private ButtonGroup receitaDeducaoGroup;

    private JTextField jtxtTipoDeducao;

    private JButtonListSelection jbtnTipoDeducao;

    private JPanel pnlTipoDeducao;

    private JScrollPane scrollPanel;

    /**
     * Record being shown. An id of 0 means an unsaved record, which switches carregaDados to
     * clearFields and makes getPrevisaoReceita leave the id unset.
     */
    private PrevisaoReceita previsaoReceita;

    /**
     * Passed to GenericPnlInit. While the form is built, it makes getPnlCadastro call
     * carregaDados(false).
     */
    private boolean isAlteracao = false;

    /**
     * Selected specification id, with 0 meaning none. getPrevisaoReceita turns this sentinel into
     * the bean's 0/1 flag.
     */
    public long idEspecReceita = 0;

    /**
     * Selected usage indicator id; 0 means none chosen.
     */
    public long idIndicador = 0;

    /**
     * Selected source group id; 0 means none chosen.
     */
    public long idGrupoFonte = 0;

    /**
     * Selected source specification id. Unlike the other ids, its "none" sentinel is -1.
     * clearFields, deselectObjectFromTable and getPrevisaoReceita all test for that value.
     */
    public long idEspecFonte = -1;

    /**
     * Budget id that getAnoOrcamento looks for in the budget list. It stays 0 for a new record.
     */
    public long identificadorOrcamento = 0;

    /**
     * Budget unit id that getUnidadeOrcamentaria looks for. getPrevisaoReceita also sends it as
     * the unit reference.
     */
    public long identificadorOrcamentaria = 0;

    /**
     * Held as the whole object rather than an id, because getPrevisaoReceita passes it to the bean
     * as it is.
     */
    private DetalhamentoDestinacaoRecurso detalheDestinacaoRecurso;

    /**
     * Chosen deduction type, or null when no deduction applies. montaTextoEspecificacao reads it
     * to decide whether the specification label carries the deduction marker.
     */
    private TipoDeducaoReceita tipoDeducaoReceita;

    /**
     * Kept so the specification label can be rebuilt whenever the deduction type changes, without
     * asking the lookup again.
     */
    private EspecificacaoReceita especificacaoReceita;

    /**
     * O construtor <code>PnlCadPrevisaoReceita</code> inicializa os atributos
     * 
     * @param frmGeneric
     * @param previsaoReceita
     * @param isAlteracao
     */
    public PnlCadPrevisaoReceita(FrmGeneric frmGeneric, PrevisaoReceita previsaoReceita, boolean isAlteracao) {
        super(frmGeneric);

        this.previsaoReceita = previsaoReceita;

        // A null argument starts an empty record. Otherwise the ids are copied from the bean's
        // related objects, so the unit, its budget, specification, indicator, source group and
        // source specification must all be non-null here, or a NullPointerException follows.
        if (previsaoReceita == null) {
            this.previsaoReceita = new PrevisaoReceita();
        } else {
            this.identificadorOrcamento = previsaoReceita.getUnidadeOrcamentaria().getOrcamento().getId();
            this.identificadorOrcamentaria = previsaoReceita.getUnidadeOrcamentaria().getId();
            this.idEspecReceita = previsaoReceita.getEspecificacaoReceita().getId();
            this.idIndicador = previsaoReceita.getIndicadorUso().getId();
            this.idGrupoFonte = previsaoReceita.getGrupoFontesRecursos().getId();
            this.idEspecFonte = previsaoReceita.getEspecificacaoFonteRecurso().getId();

        }

        // Must be assigned before initialize(), because building the form reads this flag to
        // decide whether to load the record's data.
        this.isAlteracao = isAlteracao;



        // Builds the whole component tree right away, so later methods can use fields such as
        // jtxtAnoOrcam and deducaoNao directly instead of through their getters.
        this.initialize();
    }

    /**
     * Inicializa o painel da Previsão de Receita
     */
    private void initialize() {
        // The scroll pane is the only child; every other component sits inside it.
        this.add(getJScrollPanel(), null);
    }

    /**
     * Inicializa o JScrollPane
     * 
     * @return scrollPanel
     */
    private JScrollPane getJScrollPanel() {
        // Created once and reused. The vertical scrollbar appears only when the form is taller
        // than the view, and horizontal scrolling is turned off.
        if (scrollPanel == null) {
            scrollPanel = new JScrollPane(getJPanel(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        }
        return scrollPanel;
    }

    /******************************************************************************************
     * Métodos herdados
     ******************************************************************************************/

    /*
     * (non-Javadoc)
     * 
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#postInitialize()
     */
    @Override
    public void postInitialize() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#getPnlInnerInit()
     */
    @Override
    public GenericPnlInit getPnlInnerInit() {

        // Supplies the framework with six flags and the action command names for include, alter,
        // remove, cancel and new. The fourth flag is false and its command name is empty.
        // isAlteracao is passed through last.
        return new GenericPnlInit(true, true, true, false, true, true, "INCLUIR_PREVISAO_RECEITA",
                "ALTERAR_PREVISAO_RECEITA", "EXCLUIR_PREVISAO_RECEITA", "", "CANCELAR_PREVISAO_RECEITA",
                "NOVA_PREVISAO_RECEITA", isAlteracao);
    }

    /*
     * (non-Javadoc)
     * 
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#enableComponents(boolean)
     */
    @Override
    public void enableComponents(boolean enable) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#editableComponents(boolean)
     */
    @Override
    public void editableComponents(boolean editable) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#clearFields()
     */
    @Override
    public void clearFields() {
        // Resets the form for a new entry. Each id goes back to its sentinel (0, or -1 for
        // idEspecFonte), and the held objects become null. Year and unit text are left as they
        // are. Deduction falls back to "no" with its lookup disabled. The lookup buttons are
        // re-enabled, and the competence suffix added by carregaDados is stripped from the window
        // title.
        this.previsaoReceita = new PrevisaoReceita();
        this.jtxtEspecReceita.setText("");
        this.idEspecReceita = 0;
        this.jtxtIndicador.setText("");
        this.idIndicador = 0;
        this.jtxtGrupoFonte.setText("");
        this.idGrupoFonte = 0;
        this.jtxtEspecFonte.setText("");
        this.idEspecFonte = -1;
        this.jtxtValorReceita.setText("");
        this.getJtxtDetalheDestincaoRecurso().setText("");
        this.getJtxtTipoDeducao().setText("");
        this.detalheDestinacaoRecurso = null;
        this.tipoDeducaoReceita = null;
        this.especificacaoReceita = null;
        this.deducaoNao.setSelected(true);
        this.getJbtnTipoDeducao().setEnabled(false);
        setBotoes(true);
        super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));

    }

    /*
     * (non-Javadoc)
     * 
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#recieveObjectFromTable(br.gov.sc.tce.esfinge.common.view.beans.IListTableObject,
     * java.lang.String)
     */
    @Override
    public void recieveObjectFromTable(IListTableObject listTableObject, String command) {

        // Dispatches on the lookup command string. Each object is cast to the type its list
        // returns, and the command names must match those given to the JButtonListSelection
        // getters. Text is written as "code - description", and select(0, 0) puts the caret back
        // at the start so the beginning of long text is visible.
        if (command.equals("LIST_ESPECIFICACAO_RECEITA")) {
            // The object is stored as well as its id, so montaTextoEspecificacao can rebuild the
            // label later when a deduction type is picked or cleared.
            this.especificacaoReceita = (EspecificacaoReceita) listTableObject;
            this.getTxtEspecReceita().setText(this.montaTextoEspecificacao());
            this.getTxtEspecReceita().select(0, 0);
            this.idEspecReceita = ((EspecificacaoReceita) listTableObject).getId();
        }
        if (command.equals("LIST_INDICADOR_USO")) {
            this.getTxtIndicador().setText(
                    new StringBuffer(String.valueOf(((IndicadorUso) listTableObject).getCodigoIndicadorUso())).append(" - ").append(
                            ((IndicadorUso) listTableObject).getDescricaoIndicadorUso()).toString());
            this.getTxtIndicador().select(0, 0);
            this.idIndicador = ((IndicadorUso) listTableObject).getId();
        }
        if (command.equals("LIST_GRUPO_FONTE_RECURSO")) {
            this.getTxtGrupoFonte().setText(
                    new StringBuffer(String.valueOf(((GrupoFontesRecursos) listTableObject).getCodigoGrupoFontesRecursos()))
                            .append(" - ").append(((GrupoFontesRecursos) listTableObject).getDescricaoGrupoFontesRecursos())
                            .toString());
            this.getTxtGrupoFonte().select(0, 0);
            this.idGrupoFonte = ((GrupoFontesRecursos) listTableObject).getId();
        }
        // From this branch on, the tests form an else-if chain. Because the command names differ,
        // exactly one branch runs for a known command, and an unknown command changes nothing.
        if (command.equals("LIST_ESPECIFICACAO_FONTE_RECURSO")) {
            this.getTxtEspecFonte().setText(
                    new StringBuffer(
                            String.valueOf(((EspecificacaoFonteRecurso) listTableObject).getCodigoEspecificacaoFonteRecursoFormatado()))
                            .append(" - ").append(
                                    ((EspecificacaoFonteRecurso) listTableObject).getDescricaoEspecificacaoFonteRecurso()).toString());
            this.getTxtEspecFonte().select(0, 0);
            this.idEspecFonte = ((EspecificacaoFonteRecurso) listTableObject).getId();
        } else if (command.equals("LIST_DETALHAMENTO_DESTINACAO_RECURSO")) {

            // No id is taken here. getPrevisaoReceita sends this object itself in most cases.
            this.detalheDestinacaoRecurso = (DetalhamentoDestinacaoRecurso) listTableObject;

            this.getJtxtDetalheDestincaoRecurso().setText(
                    new StringBuffer(
                            String.valueOf(this.detalheDestinacaoRecurso.getCodigoDetalhamentoDestinacaoRecursoFormatado()))
                            .append(" - ").append(
                                    this.detalheDestinacaoRecurso.getDescricaoDetalhamentoDestinacaoRecurso()).toString());
            // Focus then returns to the lookup's first child component, cast to JButton, so
            // keyboard use can continue from the same field.
            this.getJtxtDetalheDestincaoRecurso().select(0, 0);
            ((JButton) this.getJbtnDetalheDestincaoRecurso().getComponent(0)).requestFocus();
        } else if (command.equals("LIST_TIPO_DEDUCAO_RECEITA")) {
            // Picking a deduction type also rewrites the specification text, because that label
            // shows the deduction marker only when a type is held.
            this.tipoDeducaoReceita = (TipoDeducaoReceita) listTableObject;
            this.getJtxtTipoDeducao().setText(
                    new StringBuffer(String.valueOf(this.tipoDeducaoReceita.getCodigoFormatado())).append(" - ").append(
                            this.tipoDeducaoReceita.getDescricao()).toString());
            this.getJtxtTipoDeducao().select(0, 0);
            this.getTxtEspecReceita().setText(this.montaTextoEspecificacao());
            this.getTxtEspecReceita().select(0, 0);
            ((JButton) this.getJbtnTipoDeducao().getComponent(0)).requestFocus();
        }
    }

    /**
     * Builds the specification label from the held objects. With no specification it returns an
     * empty string. With no deduction type it gives the formatted code, " - ", then the
     * description. With a deduction type it inserts " - Deducao da Receita - " between code and
     * description instead.
     */
    private String montaTextoEspecificacao() {
        if (this.especificacaoReceita == null) {
            return "";
        } else if (this.tipoDeducaoReceita == null) {
            return new StringBuffer(String.valueOf(Util.formataNatureza(this.especificacaoReceita.getCodigoEspecificacaoReceita()))).append(
                    " - ").append(this.especificacaoReceita.getDescricaoEspecificacaoReceita()).toString();
        } else {
            return new StringBuffer(String.valueOf(Util.formataNatureza(this.especificacaoReceita.getCodigoEspecificacaoReceita()))).append(
                    " - Deducao da Receita - ").append(this.especificacaoReceita.getDescricaoEspecificacaoReceita()).toString();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#deselectObjectFromTable(java.lang.String)
     */
    @Override
    public void deselectObjectFromTable(String command) {

        // Undoes a lookup choice by restoring the same sentinels clearFields uses. Clearing the
        // specification leaves any deduction type in place, and clearing the deduction type
        // rebuilds the specification text without the marker.
        if (command.equals("LIST_ESPECIFICACAO_RECEITA")) {
            especificacaoReceita = null;
            this.getTxtEspecReceita().setText("");
            this.idEspecReceita = 0;
        }
        if (command.equals("LIST_INDICADOR_USO")) {
            this.getTxtIndicador().setText("");
            this.idIndicador = 0;
        }
        if (command.equals("LIST_GRUPO_FONTE_RECURSO")) {
            this.getTxtGrupoFonte().setText("");
            this.idGrupoFonte = 0;
        }
        if (command.equals("LIST_ESPECIFICACAO_FONTE_RECURSO")) {
            this.getTxtEspecFonte().setText("");
            this.idEspecFonte = -1;
        }
        if (command.equals("LIST_DETALHAMENTO_DESTINACAO_RECURSO")) {
            this.detalheDestinacaoRecurso = null;
            this.getJtxtDetalheDestincaoRecurso().setText("");
        }
        if (command.equals("LIST_TIPO_DEDUCAO_RECEITA")) {
            this.tipoDeducaoReceita = null;
            this.getJtxtTipoDeducao().setText("");
            this.getTxtEspecReceita().setText(this.montaTextoEspecificacao());
            this.getTxtEspecReceita().select(0, 0);
        }

    }

    /**
     * Inicializa o JPanel
     * 
     * @return jPanel
     */
    private JPanel getJPanel() {
        // Wrapper with a GridBagLayout and default constraints, so the form keeps its preferred
        // size inside the scroll pane instead of stretching.
        if (jPanel == null) {
            jPanel = new JPanel();
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(this.getPnlCadastro());
        }
        return jPanel;
    }

    /**
     * Inicializa o Painel da Previsão de Receita
     * 
     * @return pnlCadastro
     */
    private JPanel getPnlCadastro() {
        // Builds a grid with labels in column 0, fields in column 1 and lookup buttons in column
        // 2. The label pass and the field pass each count rows with i. Every optional row is
        // guarded by the same condition in both passes; if one pass changes alone, labels and
        // fields fall out of line.
        if (pnlCadastro == null) {
            pnlCadastro = new JPanel();
            pnlCadastro.setLayout(new GridBagLayout());

            // Label texts come from the message bundle under numbered keys of this panel.
            JLabel jlblAno = new JLabel(MessagesApplication.getString("PnlCadPrevisaoReceita.1"));
            JLabel jlblUnidade = new JLabel(MessagesApplication.getString("PnlCadPrevisaoReceita.2"));
            JLabel jlblEspecReceita = new JLabel(MessagesApplication.getString("PnlCadPrevisaoReceita.3"));
            JLabel jlblIndicador = new JLabel(MessagesApplication.getString("PnlCadPrevisaoReceita.4"));
            JLabel jlblGrupoFonte = new JLabel(MessagesApplication.getString("PnlCadPrevisaoReceita.5"));
            JLabel jlblEspecFonte = new JLabel(MessagesApplication.getString("PnlCadPrevisaoReceita.6"));
            JLabel jlblValorReceita = new JLabel(MessagesApplication.getString("PnlCadPrevisaoReceita.7"));
            JLabel jlblDetalheDestinacaoRecurso = new JLabel(MessagesApplication.getString("PnlCadPrevisaoReceita.10"));
            JLabel jlblIndicadorDeducao = new JLabel(MessagesApplication.getString("PnlCadPrevisaoReceita.11"));
            JLabel jlblDeducao = new JLabel(MessagesApplication.getString("PnlCadPrevisaoReceita.12"));

            GridBagConstraints gridBagConstraints;
            int i = 0;

            // A mesma instância de restrições é reaproveitada em todo o layout
            gridBagConstraints = new GridBagConstraints();
            // Reusing one constraints object works because GridBagLayout stores its own copy on
            // each add. Every property that differs from the previous component must still be set
            // again before each add.
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            pnlCadastro.add(jlblAno, gridBagConstraints);

            i++;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            pnlCadastro.add(jlblUnidade, gridBagConstraints);

            // The two deduction rows, the yes/no choice and the deduction type, exist only when
            // isMaiorIgual2008() holds.
            if (this.isMaiorIgual2008()) {
                i++;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = i;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(5, 5, 0, 5);
                pnlCadastro.add(jlblIndicadorDeducao, gridBagConstraints);

                i++;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = i;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(5, 5, 0, 5);
                pnlCadastro.add(jlblDeducao, gridBagConstraints);
            }

            i++;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            pnlCadastro.add(jlblEspecReceita, gridBagConstraints);

            i++;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            pnlCadastro.add(jlblIndicador, gridBagConstraints);

            i++;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            pnlCadastro.add(jlblGrupoFonte, gridBagConstraints);

            i++;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            pnlCadastro.add(jlblEspecFonte, gridBagConstraints);

            // The destination-detail row appears when isMaiorIgual2007() holds, unless
            // isMaiorIgual2010() and isEsferaMunicipal() are both true. For example, true, true,
            // true hides it, while true, false, true shows it. getPrevisaoReceita uses the same
            // pair of checks to send a fixed detail id instead.
            if (super.isMaiorIgual2007() && !(super.isMaiorIgual2010() && isEsferaMunicipal())) {

                i++;

                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = i;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(5, 5, 5, 5);
                pnlCadastro.add(jlblDetalheDestinacaoRecurso, gridBagConstraints);

            }
            i++;

            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            pnlCadastro.add(jlblValorReceita, gridBagConstraints);

            // The field pass starts again at row 0, so each field lands on the same row as its
            // label.
            i = 0;
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            pnlCadastro.add(this.getTxtAnoOrcam(), gridBagConstraints);

            i++;
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            pnlCadastro.add(this.getTxtUnidade(), gridBagConstraints);

            // This branch uses the same condition as the deduction labels above.
            if (this.isMaiorIgual2008()) {
                i++;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = i;
                gridBagConstraints.gridwidth = 4;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(5, 5, 0, 5);
                pnlCadastro.add(this.getPnlTipoDeducao(), gridBagConstraints);

                i++;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = i;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(5, 5, 0, 5);
                pnlCadastro.add(this.getJtxtTipoDeducao(), gridBagConstraints);

                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = i;
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.insets = new Insets(5, 5, 0, 5);
                pnlCadastro.add(this.getJbtnTipoDeducao(), gridBagConstraints);
            } else {
                // Without the deduction rows, the radio buttons are still created, though never
                // added to the form. setBotoes, clearFields and getPrevisaoReceita can then call
                // them without null checks. deducaoSim is never selected here, so the check for a
                // missing deduction type cannot fail.
                this.deducaoNao = new JRadioButton();
                this.deducaoSim = new JRadioButton();
            }

            i++;
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            pnlCadastro.add(this.getTxtEspecReceita(), gridBagConstraints);

            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.EAST;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            pnlCadastro.add(this.getJbtnEspecReceita(), gridBagConstraints);

            i++;
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            pnlCadastro.add(this.getTxtIndicador(), gridBagConstraints);

            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.EAST;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            pnlCadastro.add(this.getJbtnIndicador(), gridBagConstraints);

            i++;
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            pnlCadastro.add(this.getTxtGrupoFonte(), gridBagConstraints);

            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.EAST;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            pnlCadastro.add(this.getJbtnGrupoFonte(), gridBagConstraints);

            i++;
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            pnlCadastro.add(this.getTxtEspecFonte(), gridBagConstraints);

            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.EAST;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            pnlCadastro.add(this.getJbtnEspecFonte(), gridBagConstraints);

            // This condition must stay identical to the one guarding the destination-detail label,
            // or later rows shift.
            if (super.isMaiorIgual2007() && !(super.isMaiorIgual2010() && isEsferaMunicipal())) {

                i++;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = i;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(5, 5, 0, 5);
                pnlCadastro.add(this.getJtxtDetalheDestincaoRecurso(), gridBagConstraints);

                gridBagConstraints.gridx = 2;
                gridBagConstraints.gridy = i;
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.insets = new Insets(5, 5, 5, 5);
                pnlCadastro.add(this.getJbtnDetalheDestincaoRecurso(), gridBagConstraints);
            }
            i++;
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 0, 5);
            pnlCadastro.add(this.getTxtValorReceita(), gridBagConstraints);

            // Loads the record only after every field exists, because carregaDados writes into all
            // of them. Passing false skips the competence check on the action buttons.
            if (this.isAlteracao) {
                this.carregaDados(false);
            }
        }
        return pnlCadastro;
    }

    /**
     * Puts two grouped radio buttons side by side in a one-row grid. "Yes" only enables the
     * deduction type lookup; "no" clears any chosen type. Setting "no" here goes through
     * setSelected, which fires no action event, so the type lookup is also disabled explicitly.
     */
    private Component getPnlTipoDeducao() {
        if (this.pnlTipoDeducao == null) {
            this.pnlTipoDeducao = new JPanel(new GridLayout(1, 2, 20, 0));

            this.receitaDeducaoGroup = new ButtonGroup();
            this.deducaoSim = new JRadioButton(MessagesApplication.getString("PnlCadResponsavelUnidadeGestora.7"));
            this.deducaoSim.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    receitaActionPerformed(e);
                }
            });
            this.deducaoNao = new JRadioButton(MessagesApplication.getString("PnlCadResponsavelUnidadeGestora.8"));
            this.deducaoNao.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    despesaActionPerformed(e);
                }
            });

            this.receitaDeducaoGroup.add(this.deducaoSim);
            this.receitaDeducaoGroup.add(this.deducaoNao);

            this.pnlTipoDeducao.add(this.deducaoSim);
            this.pnlTipoDeducao.add(this.deducaoNao);

            this.deducaoNao.setSelected(true);

            this.getJbtnTipoDeducao().setEnabled(false);

        }

        return this.pnlTipoDeducao;
    }

    /**
     * Inicializa o JTextField do campo Ano Orçamento
     * 
     * @return jtxtAnoOrcam
     */
    private JTextField getTxtAnoOrcam() {
        // Disabled, so the year can only be filled in code, by getAnoOrcamento.
        if (jtxtAnoOrcam == null) {
            jtxtAnoOrcam = new JTextField();
            jtxtAnoOrcam.setEnabled(false);
            jtxtAnoOrcam.setPreferredSize(new Dimension(110, 20));
            jtxtAnoOrcam.setText("");
        }
        return jtxtAnoOrcam;
    }

    /**
     * Returns the displayed text, not an id.
     */
    public String getAnoOrcam() {
        return this.getTxtAnoOrcam().getText();
    }

    /**
     * Inicializa o JTextField do campo Unidade
     * 
     * @return jtxtUnidade
     */
    private JTextField getTxtUnidade() {
        // Disabled; getUnidadeOrcamentaria fills it with "code - description".
        if (jtxtUnidade == null) {
            jtxtUnidade = new JTextField();
            jtxtUnidade.setEnabled(false);
            jtxtUnidade.setPreferredSize(new Dimension(310, 20));
            jtxtUnidade.setText("");
        }
        return jtxtUnidade;
    }

    public String getUnidade() {
        return this.getTxtUnidade().getText();
    }

    /**
     * Inicializa o JTextField da Especificação Receita
     * 
     * @return jtxtEspecReceita
     */
    private JTextField getTxtEspecReceita() {
        // Disabled; it only shows text from the specification lookup, built by
        // montaTextoEspecificacao.
        if (jtxtEspecReceita == null) {
            jtxtEspecReceita = new JTextField();
            jtxtEspecReceita.setEnabled(false);
            jtxtEspecReceita.setPreferredSize(new Dimension(310, 20));
            jtxtEspecReceita.setText("");
        }
        return jtxtEspecReceita;
    }

    public String getEspecReceita() {
        return this.getTxtEspecReceita().getText();
    }

    /**
     * Inicializa o JTextField do Indicador de Uso
     * 
     * @return jtxtIndicador
     */
    private JTextField getTxtIndicador() {
        // Disabled; filled only from the usage indicator lookup.
        if (jtxtIndicador == null) {
            jtxtIndicador = new JTextField();
            jtxtIndicador.setEnabled(false);
            jtxtIndicador.setPreferredSize(new Dimension(310, 20));
            jtxtIndicador.setText("");
        }
        return jtxtIndicador;
    }

    public String getIndicador() {
        return this.getTxtIndicador().getText();
    }

    /**
     * Inicializa o JTextField do Grupo da Fonte
     * 
     * @return jtxtGrupoFonte
     */
    private JTextField getTxtGrupoFonte() {
        // Disabled; filled only from the source group lookup.
        if (jtxtGrupoFonte == null) {
            jtxtGrupoFonte = new JTextField();
            jtxtGrupoFonte.setEnabled(false);
            jtxtGrupoFonte.setPreferredSize(new Dimension(310, 20));
            jtxtGrupoFonte.setText("");
        }
        return jtxtGrupoFonte;
    }

    public String getGrupoFonte() {
        return this.getTxtGrupoFonte().getText();
    }

    /**
     * Inicializa o JTextField da Espec Fonte
     * 
     * @return jtxtEspecFonte
     */
    private JTextField getTxtEspecFonte() {
        // Disabled; filled only from the source specification lookup.
        if (jtxtEspecFonte == null) {
            jtxtEspecFonte = new JTextField();
            jtxtEspecFonte.setEnabled(false);
            jtxtEspecFonte.setPreferredSize(new Dimension(310, 20));
            jtxtEspecFonte.setText("");
        }
        return jtxtEspecFonte;
    }

    public String getEspecFonte() {
        return this.getTxtEspecFonte().getText();
    }

    /**
     * Inicializa o JNumberTextField Valor Receita
     * 
     * @return jtxtValorReceita
     */
    private JNumberTextField getTxtValorReceita() {
        // The amount is the only field the user types into directly. getPrevisaoReceita reads it
        // through getNumber().
        if (jtxtValorReceita == null) {
            jtxtValorReceita = new JNumberTextField(7);
            jtxtValorReceita.setEnabled(true);
            jtxtValorReceita.setPreferredSize(new Dimension(145, 20));
            jtxtValorReceita.setText("");
        }
        return jtxtValorReceita;
    }

    public String getValorReceita() {
        return this.getTxtValorReceita().getText();
    }

    /**
     * Inicializa o JButtonListSelection do campo Especificação da Receita
     * 
     * @return jbtnEspecReceita
     */
    private JButtonListSelection getJbtnEspecReceita() {
        if (jbtnEspecReceita == null) {
            // The command string given to the listener must match the branch names in
            // recieveObjectFromTable and deselectObjectFromTable. The int array gives the list's
            // column widths.
            jbtnEspecReceita = new JButtonListSelection(super.getListRequiredActionListener("LIST_ESPECIFICACAO_RECEITA",
                    new int[] { 200, 800 }), "Pesquisa Especificação da Receita", "LIST_ESPECIFICACAO_RECEITA");
        }
        return jbtnEspecReceita;
    }

    /**
     * Inicializa o JButtonListSelection do campo Indicador
     * 
     * @return jbtnIndicador
     */
    private JButtonListSelection getJbtnIndicador() {
        if (jbtnIndicador == null) {
            // Same pattern as the specification lookup, with its own command name.
            jbtnIndicador = new JButtonListSelection(super.getListRequiredActionListener("LIST_INDICADOR_USO",
                    new int[] { 200, 800 }), "Pesquisa Indicador de Uso", "LIST_INDICADOR_USO");
        }
        return jbtnIndicador;
    }

    /**
     * Inicializa o JButtonListSelection do campo Grupo Fonte
     * 
     * @return jbtnGrupoFonte
     */
    private JButtonListSelection getJbtnGrupoFonte() {
        if (jbtnGrupoFonte == null) {
            // Same pattern, for the source group list.
            jbtnGrupoFonte = new JButtonListSelection(super.getListRequiredActionListener("LIST_GRUPO_FONTE_RECURSO",
                    new int[] { 200, 800 }), "Pesquisa Grupo de Fonte de Recursos", "LIST_GRUPO_FONTE_RECURSO");
        }
        return jbtnGrupoFonte;
    }

    /**
     * Inicializa o JButtonListSelection do campo Espec Fonte
     * 
     * @return jbtnEspecFonte
     */
    private JButtonListSelection getJbtnEspecFonte() {
        if (jbtnEspecFonte == null) {
            // Same pattern, for the source specification list.
            jbtnEspecFonte = new JButtonListSelection(super.getListRequiredActionListener(
                    "LIST_ESPECIFICACAO_FONTE_RECURSO", new int[] { 200, 800 }), "Pesquisa Especificação da Fonte de Recurso",
                    "LIST_ESPECIFICACAO_FONTE_RECURSO");
        }
        return jbtnEspecFonte;
    }

    /**
     * Método que carrega os dados do objeto
     */
    public void carregaDados(boolean validaBotoes) {

        // Loads only a saved record (id not 0); an unsaved one clears the form instead. The four
        // lookup texts are filled only while empty, so text already set by a lookup is kept. The
        // amount, destination detail and deduction type are written whenever the record has them.
        // The four related objects must be non-null here.
        if (this.previsaoReceita.getId() != 0) {
            this.especificacaoReceita = this.previsaoReceita.getEspecificacaoReceita();
            if (this.getTxtEspecReceita().getText() == null || this.getTxtEspecReceita().getText().equals("")) {
                this.getTxtEspecReceita().setText(this.montaTextoEspecificacao());
                this.getTxtEspecReceita().select(0, 0);
            }
            if (this.getTxtIndicador().getText() == null || this.getTxtIndicador().getText().equals("")) {
                this.getTxtIndicador().setText(
                        new StringBuffer(String.valueOf(this.previsaoReceita.getIndicadorUso().getCodigoIndicadorUso())).append(
                                " - ").append(this.previsaoReceita.getIndicadorUso().getDescricaoIndicadorUso()).toString());
                this.getTxtIndicador().select(0, 0);
            }
            if (this.getTxtGrupoFonte().getText() == null || this.getTxtGrupoFonte().getText().equals("")) {
                this.getTxtGrupoFonte().setText(
                        new StringBuffer(String.valueOf(this.previsaoReceita.getGrupoFontesRecursos().getCodigoGrupoFontesRecursos()))
                                .append(" - ").append(
                                        this.previsaoReceita.getGrupoFontesRecursos().getDescricaoGrupoFontesRecursos()).toString());
                this.getTxtGrupoFonte().select(0, 0);
            }
            if (this.getTxtEspecFonte().getText() == null || this.getTxtEspecFonte().getText().equals("")) {
                this.getTxtEspecFonte().setText(
                        new StringBuffer(
                                String.valueOf(this.previsaoReceita.getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecursoFormatado()))
                                .append(" - ").append(
                                        this.previsaoReceita.getEspecificacaoFonteRecurso().getDescricaoEspecificacaoFonteRecurso()).toString());
                this.getTxtEspecFonte().select(0, 0);
            }

            // The amount is shown with a comma as decimal separator, written out in plain digits
            // without exponent notation.
            this.getTxtValorReceita().setText(BigDecimal.valueOf(this.previsaoReceita.getValorReceitaOrcada()).toPlainString().replace('.', ','));
            // A loaded record locks the lookups and radio buttons until clearFields re-enables
            // them.
            this.setBotoes(false);

            // With validation on, a record whose competence differs from numCompetencia gets
            // alter, include, remove and cancel turned off. numCompetencia must therefore be set
            // first: while it is still 0, any record with a nonzero competence is locked.
            if (validaBotoes) {
                if (this.numCompetencia != this.previsaoReceita.getCompetencia()) {
                    super.setAlterarEnable(false);
                    super.setIncluirEnable(false);
                    super.setRemoverEnable(false);
                    super.setCancelarEnable(false);
                }
            }

            // The held detail object is replaced even when its row is hidden, so
            // getPrevisaoReceita passes the record's own value back.
            detalheDestinacaoRecurso = this.previsaoReceita.getDetalhamentoDestinacaoRecurso();
            if (super.isMaiorIgual2007()) {
                if (detalheDestinacaoRecurso != null) {
                    this.getJtxtDetalheDestincaoRecurso().setText(
                            new StringBuffer(String.valueOf(this.detalheDestinacaoRecurso.getCodigoDetalhamentoDestinacaoRecursoFormatado()))
                                    .append(" - ").append(
                                            this.detalheDestinacaoRecurso.getDescricaoDetalhamentoDestinacaoRecurso()).toString());
                    this.getJtxtDetalheDestincaoRecurso().select(0, 0);
                }
            }

            // The held type is always replaced from the record. Only a non-null type selects
            // "yes", and setSelected fires no action event, so receitaActionPerformed does not
            // run.
            tipoDeducaoReceita = this.previsaoReceita.getTipoDeducaoReceita();
            if (this.isMaiorIgual2008()) {
                if (tipoDeducaoReceita != null) {
                    this.getJtxtTipoDeducao().setText(
                            new StringBuffer(String.valueOf(tipoDeducaoReceita.getCodigoFormatado())).append(" - ").append(
                                    tipoDeducaoReceita.getDescricao()).toString());
                    this.getJtxtTipoDeducao().select(0, 0);
                    this.getTxtEspecReceita().setText(this.montaTextoEspecificacao());
                    this.getTxtEspecReceita().select(0, 0);

                    this.deducaoSim.setSelected(true);
                }
            }
            // Adds the record's competence to the window title; clearFields removes it again with
            // the matching Util call.
            super.getFrmGeneric().setTitle(
                    Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), this.previsaoReceita.getCompetencia()));
        } else {
            this.clearFields();
        }
    }

    /**
     * Habilita ou desabilita os botões
     * 
     * @param estado
     */
    public void setBotoes(boolean estado) {
        // Turns the four field lookups, the destination-detail lookup and both radio buttons on or
        // off together. The deduction type lookup is left alone; the radio handlers, clearFields
        // and desabilitaCampos control it.
        this.getJbtnEspecReceita().setEnabled(estado);
        this.getJbtnIndicador().setEnabled(estado);
        this.getJbtnGrupoFonte().setEnabled(estado);
        this.getJbtnEspecFonte().setEnabled(estado);
        this.getJbtnDetalheDestincaoRecurso().setEnabled(estado);

        this.deducaoNao.setEnabled(estado);
        this.deducaoSim.setEnabled(estado);

    }

    /**
     * Captura a competencia programada formatada
     * 
     * @return Competencia programada formatada
     * @throws SfingeValidateException
     */
    public String getCompetenciaProg() throws SfingeValidateException {
        // Besides returning the competence's final date formatted by Util, this sets
        // numCompetencia as a side effect that later checks depend on.
        this.numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
        return Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia());
    }

    /**
     * Verifica se o mês da competência liberada é "01"; caso contrário desabilita os campos
     */
    public boolean getCompetenciaBim() throws SfingeValidateException {
        // Also sets numCompetencia. It then checks the two digits at positions 4 and 5 of its
        // decimal form; for example, 123401 gives "01". A number with fewer than six digits makes
        // substring throw StringIndexOutOfBoundsException.
        this.numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
        String competencia = Long.toString(this.numCompetencia);
        competencia = competencia.substring(4, 6);
        // Any other two digits lock the whole form and return false. With "01" the method returns
        // true, but a saved record from another competence is still locked.
        if (!"01".equals(competencia)) {
            this.desabilitaCampos();
            return false;
        } else {
            if (this.previsaoReceita.getId() != 0) {
                if (this.previsaoReceita.getCompetencia() != this.numCompetencia) {
                    this.desabilitaCampos();
                }
            }
            return true;
        }
    }

    /**
     *  Captura o Ano do orçamento
     *  
     */
    public void getAnoOrcamento() {
        // Fetches every budget, then writes the year of the one whose id equals
        // identificadorOrcamento. Setting i to the size stops the loop after the first match. With
        // no match the field keeps its text. A screen error is only printed, so the field may stay
        // empty.
        List ano = new ArrayList<Orcamento>();
        Iterator it;
        try {
            RetornoOKOrcamento retorno = (RetornoOKOrcamento) super.executeAction("PRI_LIST_ORCAMENTO");
            it = retorno.getListOrcamento().iterator();

            while (it.hasNext()) {
                ano.add(it.next());
            }

            for (int i = 0; i < ano.size(); i++) {
                if (((Orcamento) ano.get(i)).getId() == this.identificadorOrcamento) {
                    this.jtxtAnoOrcam.setText(Integer.toString(((Orcamento) ano.get(i)).getDataAno()));
                    i = ano.size();
                }
            }
        } catch (SfingeScreenException e) {
            e.printStackTrace();
        }

    }

    /**
     *  Captura a Unidade Orçamentária
     *  
     */
    public void getUnidadeOrcamentaria() {
        // Same lookup for the budget unit, written as "code - description" and matched on
        // identificadorOrcamentaria. The field is unchanged when nothing matches or the action
        // fails.
        List list = new ArrayList<UnidadeOrcamentaria>();
        Iterator it;

        try {
            RetornoOKUnidadeOrcamentaria retorno = (RetornoOKUnidadeOrcamentaria) super.executeAction("LIST_UNIDADE_ORCAMENTARIA");
            it = retorno.getListUnidadeOrcamentaria().iterator();

            while (it.hasNext()) {
                list.add(it.next());
            }
            for (int i = 0; i < list.size(); i++) {
                if (((UnidadeOrcamentaria) list.get(i)).getId() == this.identificadorOrcamentaria) {
                    this.jtxtUnidade.setText(new StringBuffer(String.valueOf(Integer.toString(((UnidadeOrcamentaria) list.get(i)).getCodigoUnidadeOrcamentaria()))).append(" - ").append(((UnidadeOrcamentaria) list.get(i)).getDescricaoUnidadeOrcamentaria()).toString());
                    this.jtxtUnidade.select(0, 0);
                    i = list.size();
                }
            }
        } catch (SfingeScreenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Recebe uma String transforma em um double
     * 
     * @param String valor1
     * @return double 
     */
    public double pegaDouble(String valor1) {

        // Parses formatted money text. The first character is dropped, then '$' and '.' are
        // removed, ',' becomes '.', and every other character is kept. For example, "R$1.234,56"
        // becomes "$1.234,56", then "1234.56", which parses to 1234.56. Empty input leaves an
        // empty string, which Double.parseDouble rejects with NumberFormatException.
        String valor2 = "";

        if (!valor1.equals("")) {
            valor1 = valor1.substring(1, valor1.length());
            for (int k = 0; k < valor1.length(); k++) {
                if (valor1.charAt(k) == ',' || valor1.charAt(k) == '$' || valor1.charAt(k) == '.') {
                    if (valor1.charAt(k) == ',') {
                        valor2 = new StringBuffer(String.valueOf(valor2)).append('.').toString();
                    }
                } else {
                    valor2 = new StringBuffer(String.valueOf(valor2)).append(valor1.charAt(k)).toString();
                }
            }
        }
        return Double.parseDouble(valor2);
    }

    /**
     * Builds a new bean for saving; the held record is not modified. Related entities carry only
     * their ids. A blank amount becomes 0. If the amount fails to parse, the error is printed and
     * the amount keeps the bean's default. validate() runs before the deduction check, so the
     * bean's own errors are reported first.
     */
    public PrevisaoReceita getPrevisaoReceita() throws SfingeValidateException {

        PrevisaoReceita previsaoReceita = new PrevisaoReceita();
        EspecificacaoFonteRecurso especificacaoFonteRecurso = new EspecificacaoFonteRecurso();
        GrupoFontesRecursos grupoFontesRecursos = new GrupoFontesRecursos();
        IndicadorUso indicadorUso = new IndicadorUso();
        EspecificacaoReceita especificacaoReceita = new EspecificacaoReceita();
        UnidadeOrcamentaria unidadeOrcamentaria = new UnidadeOrcamentaria();

        unidadeOrcamentaria.setId(this.identificadorOrcamentaria);
        previsaoReceita.setUnidadeOrcamentaria(unidadeOrcamentaria);

        // Passing the value through a string makes a competence number outside the int range fail
        // with NumberFormatException.
        previsaoReceita.setCompetencia(Integer.parseInt(Long.toString(this.numCompetencia)));

        // Only a saved record passes its id on; a new one keeps the default id.
        if (this.previsaoReceita.getId() != 0) {
            previsaoReceita.setId(this.previsaoReceita.getId());
        }

        if (this.getTxtValorReceita().getText().trim().equals("")) {
            previsaoReceita.setValorReceitaOrcada(0);
        } else {
            try {
                previsaoReceita.setValorReceitaOrcada(this.getTxtValorReceita().getNumber().doubleValue());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The bean's public flag gets 1 when a specification is chosen and 0 otherwise. The empty
        // EspecificacaoReceita is attached either way, so the flag, not a null, tells the
        // validator whether one is missing.
        if (this.idEspecReceita == 0) {
            previsaoReceita.idEspecReceita = 0;
        } else {
            especificacaoReceita.setId(this.idEspecReceita);
            previsaoReceita.idEspecReceita = 1;
        }
        previsaoReceita.setEspecificacaoReceita(especificacaoReceita);

        // Same flag rule for the usage indicator.
        if (this.idIndicador == 0) {
            previsaoReceita.idIndicador = 0;
        } else {
            indicadorUso.setId(this.idIndicador);
            previsaoReceita.idIndicador = 1;
        }
        previsaoReceita.setIndicadorUso(indicadorUso);

        // Same flag rule for the source group.
        if (this.idGrupoFonte == 0) {
            previsaoReceita.idGrupoFonte = 0;
        } else {
            grupoFontesRecursos.setId(this.idGrupoFonte);
            previsaoReceita.idGrupoFonte = 1;
        }
        previsaoReceita.setGrupoFontesRecursos(grupoFontesRecursos);

        // The source specification keeps -1 for "none", copied into its flag, and 1 when chosen.
        if (this.idEspecFonte == -1) {
            previsaoReceita.idEspecFonte = -1;
        } else {
            especificacaoFonteRecurso.setId(this.idEspecFonte);
            previsaoReceita.idEspecFonte = 1;
        }
        previsaoReceita.setEspecificacaoFonteRecurso(especificacaoFonteRecurso);

        // When the destination-detail row is hidden, a detail with the fixed id 1 is sent.
        // Otherwise the held detail goes out as it is, possibly null.
        if (super.isMaiorIgual2010() && isEsferaMunicipal()) {
            DetalhamentoDestinacaoRecurso dt = new DetalhamentoDestinacaoRecurso();
            dt.setId(1);
            previsaoReceita.setDetalhamentoDestinacaoRecurso(dt);
        } else {
            previsaoReceita.setDetalhamentoDestinacaoRecurso(detalheDestinacaoRecurso);
        }

        // Null when no deduction type is chosen.
        previsaoReceita.setTipoDeducaoReceita(this.tipoDeducaoReceita);

        // Throws SfingeValidateException when the bean's own rules fail; nothing after this runs
        // in that case.
        previsaoReceita.validate();

        // "Yes" selected without a type is refused with its own error code. This can only happen
        // when the deduction rows exist.
        if (this.deducaoSim.isSelected() && this.tipoDeducaoReceita == null) {
            throw new SfingeValidateException(51314);
        }
        return previsaoReceita;

    }

    /**
     * Returns a bean holding only the current record's id, which is 0 for an unsaved record.
     */
    public PrevisaoReceita getPrevisaoReceitaID() throws SfingeValidateException {
        PrevisaoReceita previsaoReceita = new PrevisaoReceita();
        previsaoReceita.setId(this.previsaoReceita.getId());
        return previsaoReceita;
    }

    /**
     * Only swaps the held record. The form shows the new data only after carregaDados is called.
     */
    public void setPrevisaoReceita(PrevisaoReceita previsaoReceita) {
        this.previsaoReceita = previsaoReceita;

    }

    /**
     * Only a new record sends focus to the specification lookup; its first child component is cast
     * to JButton.
     */
    public void posicionaFocusInicial() {
        if (this.previsaoReceita.getId() == 0) {
            ((JButton) this.jbtnEspecReceita.getComponent(0)).requestFocus();
        }

    }

    /**
     * Moves focus to the field matching a known error code. Codes 1853 to 1856 go to the four
     * lookups in form order, 1857 to the amount and 51301 to the destination-detail lookup. Any
     * other code changes nothing.
     */
    public void pocisionaFocusPosErro(long codigoErro) {
        if (codigoErro == 1853)
            ((JButton) this.jbtnEspecReceita.getComponent(0)).requestFocus();
        if (codigoErro == 1854)
            ((JButton) this.jbtnIndicador.getComponent(0)).requestFocus();
        if (codigoErro == 1855)
            ((JButton) this.jbtnGrupoFonte.getComponent(0)).requestFocus();
        if (codigoErro == 1856)
            ((JButton) this.jbtnEspecFonte.getComponent(0)).requestFocus();
        if (codigoErro == 1857)
            this.jtxtValorReceita.requestFocus();

        if (codigoErro == 51301)
            ((JButton) this.getJbtnDetalheDestincaoRecurso().getComponent(0)).requestFocus();
    }

    /**
     * Clears the framework's own children first, then strips listeners from this panel and its
     * parts, then empties each container. The getters are lazy, so a part not yet built is created
     * just to be cleared. The radio buttons and their panel are not in either list.
     */
    public void removeAll() {
        super.removeAll();

        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(this.getTxtAnoOrcam());
        SwingUtils.removeAllListeners(this.getTxtEspecFonte());
        SwingUtils.removeAllListeners(this.getTxtEspecReceita());
        SwingUtils.removeAllListeners(this.getTxtGrupoFonte());
        SwingUtils.removeAllListeners(this.getTxtIndicador());
        SwingUtils.removeAllListeners(this.getTxtUnidade());
        SwingUtils.removeAllListeners(this.getTxtValorReceita());
        SwingUtils.removeAllListeners(this.getPnlCadastro());
        SwingUtils.removeAllListeners(this.getJbtnEspecFonte());
        SwingUtils.removeAllListeners(this.getJbtnEspecReceita());
        SwingUtils.removeAllListeners(this.getJbtnGrupoFonte());
        SwingUtils.removeAllListeners(this.getJbtnIndicador());
        SwingUtils.removeAllListeners(this.getJPanel());
        SwingUtils.removeAllListeners(this.getJbtnDetalheDestincaoRecurso());
        SwingUtils.removeAllListeners(this.getJbtnTipoDeducao());

        this.getTxtAnoOrcam().removeAll();
        this.getTxtEspecFonte().removeAll();
        this.getTxtEspecReceita().removeAll();
        this.getTxtGrupoFonte().removeAll();
        this.getTxtIndicador().removeAll();
        this.getTxtUnidade().removeAll();
        this.getTxtValorReceita().removeAll();
        this.getPnlCadastro().removeAll();
        this.getJbtnEspecFonte().removeAll();
        this.getJbtnEspecReceita().removeAll();
        this.getJbtnGrupoFonte().removeAll();
        this.getJbtnIndicador().removeAll();
        this.getJbtnDetalheDestincaoRecurso().removeAll();
        this.getJbtnTipoDeducao().removeAll();
        this.getJPanel().removeAll();

    }

    /**
     * Desabilita os campos e os botoes
     */
    public void desabilitaCampos() {
        // Locks every field and lookup, including the deduction type, and turns off all five
        // actions, including "new". The radio buttons keep their state.
        getTxtAnoOrcam().setEnabled(false);
        getTxtEspecFonte().setEnabled(false);
        getTxtEspecReceita().setEnabled(false);
        getTxtGrupoFonte().setEnabled(false);
        getTxtIndicador().setEnabled(false);
        getTxtUnidade().setEnabled(false);
        getTxtValorReceita().setEnabled(false);
        getPnlCadastro().setEnabled(false);
        getJbtnEspecFonte().setEnabled(false);
        getJbtnEspecReceita().setEnabled(false);
        getJbtnGrupoFonte().setEnabled(false);
        getJbtnIndicador().setEnabled(false);
        getJbtnDetalheDestincaoRecurso().setEnabled(false);
        getJbtnTipoDeducao().setEnabled(false);
        super.setNovaEnable(false);
        super.setAlterarEnable(false);
        super.setIncluirEnable(false);
        super.setRemoverEnable(false);
        super.setCancelarEnable(false);
    }

    
    /**
     * Public lazy getter. The field stays disabled and is filled only from the destination-detail
     * lookup or carregaDados.
     */
    public JTextField getJtxtDetalheDestincaoRecurso() {
        if (jtxtDetalheDestinacaoRecurso == null) {
            jtxtDetalheDestinacaoRecurso = new JTextField();
            jtxtDetalheDestinacaoRecurso.setPreferredSize(new Dimension(310, 20));
            jtxtDetalheDestinacaoRecurso.setEnabled(false);
            jtxtDetalheDestinacaoRecurso.setText("");
        }
        return jtxtDetalheDestinacaoRecurso;
    }

    /**
     * Its command name must match the destination-detail branches in recieveObjectFromTable and
     * deselectObjectFromTable.
     */
    public JButtonListSelection getJbtnDetalheDestincaoRecurso() {
        if (jbtnDetalheDestinacaoRecurso == null) {
            jbtnDetalheDestinacaoRecurso = new JButtonListSelection(super.getListRequiredActionListener(
                    "LIST_DETALHAMENTO_DESTINACAO_RECURSO", new int[] { 200, 800 }), "Pesquisa Detalhamento Destinacao Recurso",
                    "LIST_DETALHAMENTO_DESTINACAO_RECURSO");
        }
        return jbtnDetalheDestinacaoRecurso;
    }
    
    /**
     * Disabled; its text is written only by the deduction type lookup, carregaDados, or cleared by
     * the "no" handler and clearFields.
     */
    public JTextField getJtxtTipoDeducao() {
        if (jtxtTipoDeducao == null) {
            jtxtTipoDeducao = new JTextField();
            jtxtTipoDeducao.setPreferredSize(new Dimension(310, 20));
            jtxtTipoDeducao.setEnabled(false);
            jtxtTipoDeducao.setText("");
        }
        return jtxtTipoDeducao;
    }

    /**
     * Created enabled, but getPnlTipoDeducao and clearFields turn it off until "yes" is chosen.
     */
    public JButtonListSelection getJbtnTipoDeducao() {
        if (jbtnTipoDeducao == null) {
            jbtnTipoDeducao = new JButtonListSelection(super.getListRequiredActionListener(
                    "LIST_TIPO_DEDUCAO_RECEITA", new int[] { 200, 800 }), "Pesquisa Tipo de Dedução", "LIST_TIPO_DEDUCAO_RECEITA");
        }
        return jbtnTipoDeducao;
    }

    private void receitaActionPerformed(ActionEvent e) {
        // Choosing "yes" only unlocks the type lookup; no type is set until the user picks one.
        this.getJbtnTipoDeducao().setEnabled(true);
    }

    private void despesaActionPerformed(ActionEvent e) {
        // Choosing "no" drops any deduction type and rebuilds the specification label, so it loses
        // the deduction marker.
        this.tipoDeducaoReceita = null;
        this.getJtxtTipoDeducao().setText("");
        this.getJbtnTipoDeducao().setEnabled(false);
        this.getTxtEspecReceita().setText(this.montaTextoEspecificacao());
        this.getTxtEspecReceita().select(0, 0);
    }
}
