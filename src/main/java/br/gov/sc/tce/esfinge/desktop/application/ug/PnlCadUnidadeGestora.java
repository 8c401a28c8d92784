/*
 * Builds a registration form for a UnidadeGestora with three text fields (chave, nome and sigla)
 * and works in one of two modes chosen by isAlteracao. In inclusion mode all three fields show; in
 * alteração mode the chave label and field are hidden. The constructor builds the form once
 * through lazy getters, each of which creates its component on the first call. In alteração mode
 * carregaTela loads an entity into nome and sigla and keeps it, and getUnidadeGestora later
 * validates the fields and either updates that entity or builds a new one. The validation error
 * codes can be handed to pocisionaFocusPosErro, which moves focus to the matching field.
 */
package br.gov.sc.tce.esfinge.desktop.application.ug;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Classe que define o painel de cadastro de Unidades Gestoras.
 * 
 */
public class PnlCadUnidadeGestora extends PnlInner {
    private JPanel pnlCadastro = null;

    private JPanel pnlUnidadeGestora = null;

    private JTextField jtxtChave = null;

    private JTextField jtxtNome = null;

    private JTextField jtxtSigla = null;

    private int numCompetencia = 0;

    private String dataCompetencia = null;

    private String dataInicioCompetencia = null;

    /**
     * Entity kept for alteração mode: carregaTela replaces it, and getUnidadeGestora returns it
     * with only its name updated.
     */
    private UnidadeGestora unidadeGestora;

    /**
     * Mode flag read when the chave components are first built and on every validation and
     * getPnlInnerInit call; calling setAlteracao after construction does not hide or show
     * components that are already built.
     */
    private boolean isAlteracao;

    /**
     * Set from outside through setIdUnidadeGestora and reset to 0 by clearFields.
     */
    private long idUnidadeGestora;

    private JLabel jlblChave = null;

    private JLabel jlblNome = null;

    private JLabel jlblSigla = null;

    /**
     * Construtor padr√£o
     * 
     * @param frmInitial
     */
    public PnlCadUnidadeGestora(FrmGeneric frmInitial, boolean isAlteracao) {
        super(frmInitial);
        // The field has no initializer, so it is null here and an empty entity is created, which
        // gives getUnidadeGestora an object to fill in alteração mode even before carregaTela
        // runs.
        if (unidadeGestora == null) {
            unidadeGestora = new UnidadeGestora();
        }
        // The flag must be set before initialize, because building the panel reads it to hide the
        // chave label and field.
        this.isAlteracao = isAlteracao;
        initialize();
    }

    /**
     * Inicializa a tela de Cadastro de Unidade Gestora.
     */
    private void initialize() {
        add(getPnlUnidadeGestora(), null);
    }

    @Override
    public void postInitialize() {
    }

    @Override
    public GenericPnlInit getPnlInnerInit() {
        // Passes five command keys and the current mode; isAlteracao is read on each call, so a
        // later setAlteracao changes what is passed.
        return new GenericPnlInit("INCLUIR_UNIDADE_GESTORA", "ALTERAR_UNIDADE_GESTORA", "EXCLUIR_UNIDADE_GESTORA",
                "CANCELAR_UNIDADE_GESTORA", "NOVO_UNIDADE_GESTORA", isAlteracao);

    }

    @Override
    public void enableComponents(boolean enable) {
    }

    @Override
    public void editableComponents(boolean editable) {
    }

    @Override
    public void clearFields() {
        // The fields exist from construction on, since initialize builds them through the lazy
        // getters.
        jtxtChave.setText("");
        jtxtNome.setText("");
        jtxtSigla.setText("");
        idUnidadeGestora = 0;
        // Passes the frame title through Util.retiraTituloCompetencia and sets the result back as
        // the title.
        super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
    }

    @Override
    public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
    }

    @Override
    public void deselectObjectFromTable(String command) {

    }

    /**
     * Painel externo que contem o painel de cadastro.
     * 
     * @return
     */
    private JPanel getPnlUnidadeGestora() {
        if (pnlUnidadeGestora == null) {
            pnlUnidadeGestora = new JPanel();
            // Added without constraints, the single child gets GridBagLayout defaults and is
            // centered at its preferred size.
            pnlUnidadeGestora.setLayout(new GridBagLayout());
            pnlUnidadeGestora.add(getPnlCadastro());
        }
        return pnlUnidadeGestora;
    }

    /**
     * Painel que agrupa os campos relacionados a Unidade Gestora
     * 
     * @return
     */
    private JPanel getPnlCadastro() {
        if (pnlCadastro == null) {
            jlblChave = new JLabel(MessagesApplication.getString("PnlCadUnidadeGestora.1"));
            jlblNome = new JLabel(MessagesApplication.getString("PnlCadUnidadeGestora.2"));
            jlblSigla = new JLabel(MessagesApplication.getString("PnlCadUnidadeGestora.3"));

            // One constraints object is reused for every cell; GridBagLayout copies it on add, so
            // each block changes only the fields it needs, and the anchor WEST and 5-pixel insets
            // set for the first label carry over to every later cell.
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            pnlCadastro = new JPanel();
            pnlCadastro.setLayout(new GridBagLayout());

            // Texto Chave
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            pnlCadastro.add(jlblChave, gridBagConstraints);
            // In alteração mode the chave label is hidden here and its field in getTtxtChave;
            // trataEdicaoCampos can show both again.
            if (isAlteracao) {
                jlblChave.setVisible(false);
            }

            // Chave
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            // Text fields span two grid columns next to one-column labels, giving three rows:
            // chave, nome, sigla.
            gridBagConstraints.gridwidth = 2;
            pnlCadastro.add(getTtxtChave(), gridBagConstraints);

            // Texto Nome
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            pnlCadastro.add(jlblNome, gridBagConstraints);

            // Nome
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.gridwidth = 2;
            pnlCadastro.add(getJtxtNome(), gridBagConstraints);

            // Texto Sigla
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            pnlCadastro.add(jlblSigla, gridBagConstraints);

            // Sigla
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.gridwidth = 2;
            pnlCadastro.add(getJtxtSigla(), gridBagConstraints);
        }
        return pnlCadastro;
    }

    /**
     * Lazily builds the chave field at 200 by 20 pixels, hidden in alteração mode; later calls
     * return the same instance.
     */
    public JTextField getTtxtChave() {
        if (jtxtChave == null) {
            jtxtChave = new JTextField();
            jtxtChave.setEnabled(true);
            jtxtChave.setPreferredSize(new Dimension(200, 20));
            jtxtChave.setText("");
            if (isAlteracao) {
                jtxtChave.setVisible(false);
            }
        }
        return jtxtChave;
    }

    public JTextField getJtxtNome() {
        if (jtxtNome == null) {
            jtxtNome = new JTextField();
            jtxtNome.setEnabled(true);
            jtxtNome.setPreferredSize(new Dimension(200, 20));
            jtxtNome.setText("");
        }
        return jtxtNome;
    }

    public JTextField getJtxtSigla() {
        if (jtxtSigla == null) {
            jtxtSigla = new JTextField();
            jtxtSigla.setEnabled(true);
            jtxtSigla.setPreferredSize(new Dimension(200, 20));
            jtxtSigla.setText("");
        }
        return jtxtSigla;
    }


    public void setIdUnidadeGestora(long idUnidadeGestora) {
        this.idUnidadeGestora = idUnidadeGestora;
    }

    /**
     * Remove todos os componentes.
     */
    public void removeAll() {
        super.removeAll();
        // After super detaches the children, listeners are removed from this panel and from each
        // component, and then each container is emptied; the getters return the instances already
        // built.
        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(getPnlUnidadeGestora());
        SwingUtils.removeAllListeners(getPnlCadastro());
        SwingUtils.removeAllListeners(getTtxtChave());
        SwingUtils.removeAllListeners(getJtxtNome());
        SwingUtils.removeAllListeners(getJtxtSigla());
        getPnlUnidadeGestora().removeAll();
        getPnlCadastro().removeAll();
        getTtxtChave().removeAll();
        getJtxtNome().removeAll();
        getJtxtSigla().removeAll();
    }

    /**
     * With isValidacao true, the checks run in the order chave, nome, sigla and stop at the first
     * failure. A blank chave in inclusion mode throws 22000, a null or blank nome throws 2073, and
     * an empty sigla, compared without trimming, throws 2074 in inclusion mode. For example, in
     * inclusion mode a chave of two spaces trims to empty, so 22000 is thrown before nome is
     * checked. With isValidacao false no check runs.
     */
    public UnidadeGestora getUnidadeGestora(boolean isValidacao) throws SfingeValidateException {
        UnidadeGestora unidadeGestora = new UnidadeGestora();
        if (isValidacao) {
            if (getTtxtChave().getText().trim().equals("") && !isAlteracao) {
                throw new SfingeValidateException(22000L);
            }
            if (getJtxtNome().getText() == null || "".equalsIgnoreCase(getJtxtNome().getText().trim())) {
                throw new SfingeValidateException(2073L);
            }
            if (getJtxtSigla().getText() == null || "".equalsIgnoreCase(getJtxtSigla().getText()) && !isAlteracao) {
                throw new SfingeValidateException(2074L);
            }
        }
        // Alteração returns the stored entity with only its name changed, so its sigla and its
        // other data stay as loaded; inclusion returns the new local object filled with name and
        // sigla.
        if (isAlteracao) {
            this.unidadeGestora.setNomeUnidade(getJtxtNome().getText());
            return this.unidadeGestora;
        } else {
            unidadeGestora.setNomeUnidade(getJtxtNome().getText());
            unidadeGestora.setSiglaUnidade(getJtxtSigla().getText());
        }
        return unidadeGestora;
    }

    /**
     * Fields are filled only in alteração mode, with sigla disabled so it cannot be edited; the
     * entity is stored in both modes and is the one getUnidadeGestora later updates.
     */
    public void carregaTela(UnidadeGestora unidadeGestora) {
        if (isAlteracao) {
            jtxtNome.setText(unidadeGestora.getNomeUnidade());
            // Collapses the selection and puts the caret at position 0.
            jtxtNome.select(0, 0);
            jtxtSigla.setText(unidadeGestora.getSiglaUnidade());
            jtxtSigla.setEnabled(false);
        }
        this.unidadeGestora = unidadeGestora;
    }

    /**
     * When boo is true, shows and enables the chave field and label and enables sigla; when false,
     * hides and disables them. Nome is left as it is.
     */
    public void trataEdicaoCampos(boolean boo) {
        jtxtChave.setVisible(boo);
        jlblChave.setVisible(boo);
        jtxtChave.setEnabled(boo);
        jtxtSigla.setEnabled(boo);
    }

    /**
     * Codes 22000 and 22020 focus chave, 2073 focuses nome, 2074 focuses sigla, and any other code
     * falls back to chave. For example, 2074 passes the first test, fails the 2073 test and
     * focuses the sigla field.
     */
    public void pocisionaFocusPosErro(long codigoErro) {
        if (codigoErro != 22000L
                && codigoErro != 22020L) {
            if (codigoErro == 2073L) {
                jtxtNome.requestFocus();
            } else {
                if (codigoErro == 2074L) {
                    jtxtSigla.requestFocus();
                } else {
                    jtxtChave.requestFocus();
                }
            }
        } else {
            jtxtChave.requestFocus();
        }

    }

    public boolean isAlteracao() {
        return isAlteracao;
    }

    public void setAlteracao(boolean isAlteracao) {
        this.isAlteracao = isAlteracao;
    }

}
