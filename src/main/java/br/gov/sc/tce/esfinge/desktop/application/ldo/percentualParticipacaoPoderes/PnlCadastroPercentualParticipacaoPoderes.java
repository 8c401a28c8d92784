/*
 * Swing form panel with a read-only year field, an organ field filled only through a
 * list-selection button, and a four-place numeric percentage field, turned into
 * PercentualParticipacaoPoderes beans for save and delete. The constructor builds the layout
 * first, so the widgets exist before postInitialize decides between edit and new mode from the
 * bean id and loads it. List callbacks store the chosen organ's id and code in fields that
 * getPercentualParticipacaoPoderes later reads back together with the field text. setIdLDO and
 * setNumeroCompetencia must be called before any bean is built, or the long defaults of zero are
 * used.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.percentualParticipacaoPoderes;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PercentualParticipacaoPoderes;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.IPoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.text.ParseException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlCadastroPercentualParticipacaoPoderes extends PnlInner {

    /**
     * Minus one marks that no organ is selected; clearFields and deselectObjectFromTable restore
     * it, and a selection replaces it.
     */
    private long idPoderOrgao = -1;

    /**
     * Code text paired with idPoderOrgao; "0" is its no-selection value, and it is parsed with
     * Integer.parseInt when a bean is built.
     */
    private String codigoPoderOrgao = "0";

    private long idLDO;

    private long numeroCompetencia;

    private long competenciaPercentualParticipacaoPoderes = 0;

    /**
     * Zero means a new record: the bean builders only copy it as the id when it is non-zero.
     */
    private long idPercentualParticipacaoPoderes = 0;

    JPanel paneDetalhe = null;

    private JTextField jtxtAnoLDO = null;

    private JTextField jtxtPoderOrgao = null;

    JNumberTextField jnbrPercentualSobreRLD = null;

    private JButtonListSelection jbtnPesqPoderOrgao = null;

    private PercentualParticipacaoPoderes percentualParticipacaoPoderes = null;

    private LeiDiretrizesOrcamentaria ldo = null;

    private boolean isAlterar = false;

    /**
     * A null bean is replaced by an empty one, so postInitialize can read its id without a null
     * check; its id of zero then selects new mode.
     */
    public PnlCadastroPercentualParticipacaoPoderes(final FrmGeneric frmGeneric, final PercentualParticipacaoPoderes percentualParticipacaoPoderes, final LeiDiretrizesOrcamentaria ldo) {
        super(frmGeneric);
        this.percentualParticipacaoPoderes = percentualParticipacaoPoderes;
        this.ldo = ldo;
        if (this.percentualParticipacaoPoderes == null) {
            this.percentualParticipacaoPoderes = new PercentualParticipacaoPoderes();
        }
        this.add(this.getPainelDetalhe());
    }

    public void postInitialize() {
        // A non-zero id means a stored record, so the panel enters edit mode before loading it,
        // since carregaDados branches on that flag.
        if (this.percentualParticipacaoPoderes.getId() != 0) {
            this.setAlterar(true);
            carregaDados();
        } else {
            this.setAlterar(false);
        }
    }

    public boolean isAlterar() {
        return isAlterar;
    }

    public void setAlterar(final boolean isAlterar) {
        this.isAlterar = isAlterar;
    }

    public long getCompetenciaPercentualParticipacaoPoderes() {
        return competenciaPercentualParticipacaoPoderes;
    }

    public void setCompetenciaPercentualParticipacaoPoderes(final long competenciaPercentualParticipacaoPoderes) {
        this.competenciaPercentualParticipacaoPoderes = competenciaPercentualParticipacaoPoderes;
    }

    public void carregaDados() {
        if (this.isAlterar()) {
            idPercentualParticipacaoPoderes = percentualParticipacaoPoderes.getId();
            // Shows the organ as "code - description", the same shape
            // getPercentualParticipacaoPoderes later splits at the hyphen.
            jtxtPoderOrgao.setText(new StringBuffer(String.valueOf(percentualParticipacaoPoderes.getPoderOrgao().getCodigoPoderOrgao())).append(" - ").append(percentualParticipacaoPoderes.getPoderOrgao().getDescricaoPoderOrgao()).toString());
            jtxtPoderOrgao.select(0, 0);
            idPoderOrgao = percentualParticipacaoPoderes.getPoderOrgao().getIdentificador();
            codigoPoderOrgao = Integer.toString(percentualParticipacaoPoderes.getPoderOrgao().getCodigoPoderOrgao());
            jnbrPercentualSobreRLD.setText(Util.formataDouble(percentualParticipacaoPoderes.getValorPercentualRLD()));
            // The organ cannot be changed on a stored record, so the search button is disabled and
            // the loaded id and code stay as read.
            jbtnPesqPoderOrgao.setEnabled(false);
            this.setCompetenciaPercentualParticipacaoPoderes(percentualParticipacaoPoderes.getCompetencia());
            // When an LDO is given and the record's competência differs from the released one,
            // every action and the percentage field are disabled, leaving the record view-only.
            if (((ldo != null) && (percentualParticipacaoPoderes.getCompetencia() != super.getCompetenciaLiberada().getNumeroCompetencia()))) {
                super.setNovaEnable(false);
                super.setAlterarEnable(false);
                super.setRemoverEnable(false);
                super.setCancelarEnable(false);
                jnbrPercentualSobreRLD.setEnabled(false);
            }
            // Adds the record's competência to the window title; clearFields strips it again
            // through Util.retiraTituloCompetencia.
            super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), percentualParticipacaoPoderes.getCompetencia()));
        } else {
            idPercentualParticipacaoPoderes = 0;
            clearFields();
            jbtnPesqPoderOrgao.setEnabled(true);
        }
    }

    public GenericPnlInit getPnlInnerInit() {
        // The current isAlterar value is passed at call time, so the result depends on whether
        // postInitialize has already run.
        return new GenericPnlInit(true, true, true, false, true, true, "INCLUIR_PERCENTUALPARTICIPACAOPODERES", "ALTERAR_PERCENTUALPARTICIPACAOPODERES", "EXCLUIR_PERCENTUALPARTICIPACAOPODERES", "", "CANCELAR_PERCENTUALPARTICIPACAOPODERES", "NOVO_REGISTRO", isAlterar);
    }

    public void enableComponents(final boolean enable) {
    }

    public void editableComponents(final boolean editable) {
    }

    public void clearFields() {
        idPoderOrgao = -1;
        this.getJtxtPoderOrgao().setText("");
        this.getJnbrPercentualSobreRLD().setText("");
        super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
    }

    public void recieveObjectFromTable(final IListTableObject listTableObject, final String command) {
        // Only the command given to the search button is handled; the object is cast to
        // PoderOrgao, so any other type sent under this command throws ClassCastException.
        if (command.equals("LIST_PODER_ORGAO")) {
            this.getJtxtPoderOrgao().setText(new StringBuffer(String.valueOf(((PoderOrgao) listTableObject).getCodigoPoderOrgao())).append(" - ").append(((PoderOrgao) listTableObject).getDescricaoPoderOrgao()).toString());
            this.getJtxtPoderOrgao().select(0, 0);
            idPoderOrgao = ((PoderOrgao) listTableObject).getIdentificador();
            codigoPoderOrgao = Integer.toString(((PoderOrgao) listTableObject).getCodigoPoderOrgao());
        }
    }

    public void deselectObjectFromTable(final String command) {
        // Resets text, id and code together to the same values the fields start with, so a later
        // bean sees no selection.
        if (command.equals("LIST_PODER_ORGAO")) {
            this.getJtxtPoderOrgao().setText("");
            idPoderOrgao = -1;
            codigoPoderOrgao = "0";
        }
    }

    private JPanel getPainelDetalhe() {
        this.paneDetalhe = new JPanel();
        final GridBagLayout layout = new GridBagLayout();
        final GridBagConstraints constraints = new GridBagConstraints();
        this.paneDetalhe.setLayout(layout);
        // L1
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new java.awt.Insets(5, 5, 10, 5);
        this.paneDetalhe.add(this.getJLabel("PnlCadastroPercentualParticipacaoPoderes.1"), constraints);
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.gridwidth = 2;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new java.awt.Insets(5, 5, 10, 5);
        this.paneDetalhe.add(this.getJtxtAnoLDO(), constraints);
        // L2
        constraints.gridx = 0;
        constraints.gridy = 1;
        // Resets the width of two set by row one; without it the label and organ field would each
        // span two columns and push the search button aside.
        constraints.gridwidth = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new java.awt.Insets(5, 5, 10, 5);
        this.paneDetalhe.add(this.getJLabel("PnlCadastroPercentualParticipacaoPoderes.2"), constraints);
        constraints.gridx = 1;
        constraints.gridy = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new java.awt.Insets(5, 5, 10, 5);
        this.paneDetalhe.add(this.getJtxtPoderOrgao(), constraints);
        constraints.gridx = 2;
        constraints.gridy = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new java.awt.Insets(0, 0, 5, 5);
        this.paneDetalhe.add(this.getJbtnPesqPoderOrgao(), constraints);
        // L3
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new java.awt.Insets(5, 5, 10, 5);
        this.paneDetalhe.add(this.getJLabel("PnlCadastroPercentualParticipacaoPoderes.3"), constraints);
        constraints.gridx = 1;
        constraints.gridy = 2;
        // The percentage field spans columns one and two, under both the organ field and the
        // search button.
        constraints.gridwidth = 2;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new java.awt.Insets(5, 5, 10, 5);
        this.paneDetalhe.add(this.getJnbrPercentualSobreRLD(), constraints);
        this.jnbrPercentualSobreRLD.addFocusListener(new FocusAdapter() {

            // Rewrites the parsed value in the standard format on losing and on gaining focus; if
            // the text does not parse, the ParseException is ignored and the text stays as typed.
            public void focusLost(final FocusEvent e) {
                try {
                    jnbrPercentualSobreRLD.setText(Util.formataDouble(jnbrPercentualSobreRLD.getNumber().doubleValue()));
                } catch (final ParseException e1) {
                }
            }

            public void focusGained(final FocusEvent e) {
                try {
                    jnbrPercentualSobreRLD.setText(Util.formataDouble(jnbrPercentualSobreRLD.getNumber().doubleValue()));
                } catch (final ParseException e1) {
                }
            }
        });
        return this.paneDetalhe;
    }

    private JLabel getJLabel(final String idLabel) {
        return new JLabel(MessagesApplication.getString(idLabel));
    }

    public JTextField getJtxtAnoLDO() {
        if (jtxtAnoLDO == null) {
            jtxtAnoLDO = new JTextField();
            jtxtAnoLDO.setEnabled(false);
            jtxtAnoLDO.setPreferredSize(new Dimension(110, 20));
            jtxtAnoLDO.setText("");
        }
        return jtxtAnoLDO;
    }

    public JTextField getJtxtPoderOrgao() {
        if (jtxtPoderOrgao == null) {
            jtxtPoderOrgao = new JTextField();
            jtxtPoderOrgao.setPreferredSize(new Dimension(310, 20));
            jtxtPoderOrgao.setEnabled(false);
            jtxtPoderOrgao.setText("");
        }
        return jtxtPoderOrgao;
    }

    public JButtonListSelection getJbtnPesqPoderOrgao() {
        if (jbtnPesqPoderOrgao == null) {
            jbtnPesqPoderOrgao = new JButtonListSelection(super.getListRequiredActionListener("LIST_PODER_ORGAO", IPoderOrgao.TAMANHO_COLUNAS), "Pesquisa Poder Orgão", "LIST_PODER_ORGAO");
        }
        return jbtnPesqPoderOrgao;
    }

    /**
     * Subclass that only adds a public field, so the key listener can look it up by name through
     * getField and keep a per-field last accepted text.
     */
    class JNumberTextFieldPercent extends JNumberTextField {

        // Read and written by reflection in the key listener below
        public String ultimoValorValido = "";

        JNumberTextFieldPercent(final int casas) {
            super(casas);
        }
    }

    public JNumberTextField getJnbrPercentualSobreRLD() {
        if (jnbrPercentualSobreRLD == null) {
            jnbrPercentualSobreRLD = new JNumberTextFieldPercent(4);
            jnbrPercentualSobreRLD.setPreferredSize(new Dimension(130, 20));
            jnbrPercentualSobreRLD.setText("");
            // The limit below counts characters in the whole text, allowing three when there is no
            // comma and six once a comma is present.
            jnbrPercentualSobreRLD.addKeyListener(new KeyAdapter() {

                // On digit keys, reverts to the last valid text when the value grows too long
                public void keyReleased(final KeyEvent evt) {
                    final JNumberTextField origem = ((JNumberTextField) evt.getSource());
                    final String valor = origem.getText();
                    final int length = (valor.indexOf(",") > -1) ? 6 : 3;
                    // Only digit keys from the main row or the numeric keypad are checked; other
                    // keys such as backspace leave the stored text unchanged.
                    if ((((evt.getKeyCode() >= KeyEvent.VK_0) && (evt.getKeyCode() <= KeyEvent.VK_9)) || ((evt.getKeyCode() >= KeyEvent.VK_NUMPAD0) && (evt.getKeyCode() <= KeyEvent.VK_NUMPAD9)))) {
                        try {
                            final Field field = evt.getSource().getClass().getField("ultimoValorValido");
                            // For example, typing a fourth digit after "100" gives "1000", length
                            // 4 over 3, so the text goes back to "100"; with a comma, "12,345" has
                            // length 6 and is kept, while "12,3456" returns to "12,345".
                            if (valor.length() > length) {
                                origem.setText((String) field.get(evt.getSource()));
                            } else {
                                final Object param = origem.getText();
                                field.set(evt.getSource(), param);
                            }
                        } catch (final Exception e) {
                        }
                    }
                }
            });
        }
        return jnbrPercentualSobreRLD;
    }

    public String getPercentualSobreRLD() {
        return getJnbrPercentualSobreRLD().getText();
    }

    public void setIdLDO(final long idLDO) {
        this.idLDO = idLDO;
    }

    public void setNumeroCompetencia(final long numeroCompetencia) {
        this.numeroCompetencia = numeroCompetencia;
    }

    public void setPercentualParticipacaoPoderes(final PercentualParticipacaoPoderes percentualParticipacaoPoderes) {
        this.percentualParticipacaoPoderes = percentualParticipacaoPoderes;
    }

    /**
     * Builds a bean with only the record id, when non-zero, and the LDO id; it does not call
     * validate, since a delete needs no organ or percentage.
     */
    public PercentualParticipacaoPoderes getExcluiPercentualParticipacaoPoderes() throws SfingeValidateException {
        final PercentualParticipacaoPoderes percentualParticipacaoPoderes = new PercentualParticipacaoPoderes();
        final LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
        leiDiretrizesOrcamentaria.setId(idLDO);
        if (idPercentualParticipacaoPoderes != 0x0)
            percentualParticipacaoPoderes.setId(idPercentualParticipacaoPoderes);
        percentualParticipacaoPoderes.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
        return percentualParticipacaoPoderes;
    }

    public PercentualParticipacaoPoderes getPercentualParticipacaoPoderes() throws SfingeValidateException {
        final PercentualParticipacaoPoderes percentualParticipacaoPoderes = new PercentualParticipacaoPoderes();
        final LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
        final PoderOrgao poderOrgao = new PoderOrgao();
        leiDiretrizesOrcamentaria.setId(idLDO);
        // The long id goes through its decimal text into Integer.valueOf, so minus one when
        // nothing is selected becomes Integer minus one.
        poderOrgao.setIdentificador(Integer.valueOf(Long.toString(idPoderOrgao)));
        poderOrgao.setCodigoPoderOrgao(Integer.parseInt(codigoPoderOrgao));
        if ((jtxtPoderOrgao.getText() != null) && !jtxtPoderOrgao.getText().equals("")) {
            // For "12 - Poder Executivo", the hyphen is at index 3, so the description starts at
            // index 5 and reads "Poder Executivo".
            poderOrgao.setDescricaoPoderOrgao(jtxtPoderOrgao.getText().substring(jtxtPoderOrgao.getText().indexOf("-") + 2));
        }
        if ((jtxtPoderOrgao.getText() != null) && !jtxtPoderOrgao.getText().equals("")) {
            // On the same text the code is the substring from 0 to 2, "12", and it replaces the
            // code set from codigoPoderOrgao whenever the field is not empty.
            poderOrgao.setCodigoPoderOrgao(Integer.parseInt(jtxtPoderOrgao.getText().substring(0, jtxtPoderOrgao.getText().indexOf("-") - 1)));
        }
        if (idPercentualParticipacaoPoderes != 0x0)
            percentualParticipacaoPoderes.setId(idPercentualParticipacaoPoderes);
        // An empty or blank percentage field is stored as zero; otherwise the parsed number is
        // used, and a ParseException is only printed, leaving the bean's default value.
        if (getJnbrPercentualSobreRLD().getText().trim().equals("")) {
            percentualParticipacaoPoderes.setValorPercentualRLD(0d);
        } else {
            try {
                percentualParticipacaoPoderes.setValorPercentualRLD(getJnbrPercentualSobreRLD().getNumber().doubleValue());
            } catch (final ParseException e) {
                e.printStackTrace();
            }
        }
        // The raw trimmed text is kept next to the parsed number, so validate can check the typed
        // text as well as the value.
        percentualParticipacaoPoderes.setNumeroPercentualRLDAux(getJnbrPercentualSobreRLD().getText().trim());
        // The competência goes through its decimal text into Integer.parseInt, so a value outside
        // the int range throws NumberFormatException.
        percentualParticipacaoPoderes.setCompetencia(Integer.parseInt(Long.toString(numeroCompetencia)));
        percentualParticipacaoPoderes.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
        percentualParticipacaoPoderes.setPoderOrgao(poderOrgao);
        // Validation runs last, after every field is set, and its SfingeValidateException reaches
        // the caller, whose error code can then be passed to posicionaFocusPosErro.
        percentualParticipacaoPoderes.validate();
        return percentualParticipacaoPoderes;
    }

    public void posicionaFocusPosErro(final long codErro) {
        // The first error code moves focus to the search button's first child, which must be a
        // JButton for the cast; three other codes move it to the percentage field, and any other
        // code leaves focus where it is.
        if ((codErro == 0x5f8L)) {
            ((JButton) this.getJbtnPesqPoderOrgao().getComponent(0)).requestFocus();
        } else if ((((codErro == 0x5f9L) || (codErro == 0x601L)) || (codErro == 0x600L))) {
            this.getJnbrPercentualSobreRLD().requestFocus();
        }
    }

    public void posicionaFocusInicial() {
        ((JButton) this.getJbtnPesqPoderOrgao().getComponent(0)).requestFocus();
    }

    /**
     * Besides removing children, strips listeners from the panel, the detail pane and both input
     * fields, including the focus and key listeners added above; paneDetalhe is always set because
     * the constructor builds it.
     */
    public void removeAll() {
        super.removeAll();
        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(paneDetalhe);
        SwingUtils.removeAllListeners(getJtxtPoderOrgao());
        SwingUtils.removeAllListeners(getJnbrPercentualSobreRLD());
        paneDetalhe.removeAll();
        getJtxtPoderOrgao().removeAll();
        getJnbrPercentualSobreRLD().removeAll();
    }
}
