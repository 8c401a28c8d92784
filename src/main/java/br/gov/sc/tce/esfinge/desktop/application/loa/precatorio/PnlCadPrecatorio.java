/*
 * Provides a Swing form for entering one precatorio record tied to a budget allocation (Dotacao).
 * formataDados fills four read-only context fields from a Dotacao and keeps it. formataPrecatorio
 * loads an existing record, locks its number and may switch off the frame's actions. getPrecatorio
 * assembles a Precatorio from the editable fields, the kept dotacao and the competencia read in
 * postInitialize, then validates it. postInitialize has to run before formataPrecatorio and
 * getPrecatorio, because numCompetencia stays 0 until then. Components are built lazily by their
 * getters and released in removeAll.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.precatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Precatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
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
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Classe referente ao painel do cadastro de precatorios de uma unidade orçamentária.
 *
 */

public class PnlCadPrecatorio extends PnlInner {
    
    private JPanel pnlPrecatorio = null;
    private JPanel pnlCadastro = null;
    private JTextField jtxtAnoOrcamento = null;
    private JTextField jtxtUnidadeOrcamentaria = null;
    private JTextField jtxtProjetoAtividade = null;
    private JTextField jtxtDotacao = null;
    private JLengthTextField jtxtNumeroPrecatorio = null;
    private JNumberTextField jtxtValorPrecatorio = null;
    private JNumberTextField jtxtValorOrcado = null;
    
    /**
     * Chooses the initial focus field and is handed to GenericPnlInit each time getPnlInnerInit is
     * called.
     */
    private boolean isAlteracao;
    /**
     * Zero means the form holds a new record: clearFields resets it to 0, formataPrecatorio and
     * setIdPrecatorio set it, and getPrecatorio copies it only when it is non-zero.
     */
    private long idPrecatorio;
    /**
     * Competencia released by the parent panel, read in postInitialize. It is stamped on every
     * validated Precatorio and compared with loaded records to decide whether they may still be
     * changed.
     */
    private int numCompetencia;
    /**
     * Allocation kept by formataDados and attached to the Precatorio in getPrecatorio; it stays
     * null until formataDados has been called.
     */
    private Dotacao dotacao;
    
    /**
     * The flag is stored before initialize so that it is already in place when the components are
     * built.
     */
    public PnlCadPrecatorio(FrmGeneric frmGeneric, boolean isAlteracao) {
        super(frmGeneric);
        this.isAlteracao = isAlteracao;
        initialize();
    }

    /**
     * Metodo responsavel pela inicialização dos componentes.
     * Geralmente os inputs da pagina.
     * @access private
     */
    private void initialize() {   
        add(getPnlPrecatorio());
    }
    
    /**
     * Metodo chamado logo apos o construtor para que o painel possa realizar operações pré
     * construção de seus componentes visuais. Por exemplo tornar enabled um component um certo evento
     * que deve ser verificado no banco de dados.<br />
     */
    public void postInitialize() {
        // Reads from the parent, so it only works once the panel has been constructed and attached
        // to a frame with a released competencia.
        numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
    }

    public GenericPnlInit getPnlInnerInit() {
        // A new object is returned on every call, so it carries whatever value isAlteracao has at
        // that moment, including one changed later through setIsAlteracao.
        return new GenericPnlInit("INCLUIR_PRECATORIO",
                                  "ALTERAR_PRECATORIO",
                                  "EXCLUIR_PRECATORIO",
                                  "CANCELAR_PRECATORIO",
                                  "NOVO_PRECATORIO",
                                  isAlteracao);     
    }
    
    public void enableComponents(boolean enable) {
    }

    public void editableComponents(boolean editable) {
    }
    
    /**
     * Seta todos os campos de texto da tela como vazios.<br/>
     * Esse metodo limpara todos os components de um painel especifico,<br/>
     * para que o usuario possa inserir novos dados.
     */
    public void clearFields() {
        jtxtNumeroPrecatorio.setText("");
        jtxtValorPrecatorio.setText("");
        jtxtValorOrcado.setText("");
        
        // formataPrecatorio disables the number field for a loaded record, so it is turned back on
        // here. idPrecatorio goes back to 0 so that the next getPrecatorio builds an object
        // without an id.
        jtxtNumeroPrecatorio.setEnabled(true);
        idPrecatorio = 0;
    }

    public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
    }

    public void deselectObjectFromTable(String command) {
    }
    
    private JPanel getPnlPrecatorio() {
        // Built once; later calls, including the ones in removeAll, return the same panel.
        if (pnlPrecatorio == null) {
            pnlPrecatorio = new JPanel();
            // A GridBagLayout with default constraints centres the single child form inside the
            // outer panel.
            pnlPrecatorio.setLayout(new GridBagLayout());
            
            pnlPrecatorio.add(getPnlCadastro());
        }
        return pnlPrecatorio;
    }
    
    private JPanel getPnlCadastro() {
        if (pnlCadastro == null) {
            JLabel jlblAnoOrcamento = new JLabel(MessagesApplication.getString("PnlCadPrecatorio.1"));
            JLabel jlblUnidadeOrcamentaria = new JLabel(MessagesApplication.getString("PnlCadPrecatorio.2"));
            JLabel jlblProjetoAtividade = new JLabel(MessagesApplication.getString("PnlCadPrecatorio.3"));
            JLabel jlblDotacao = new JLabel(MessagesApplication.getString("PnlCadPrecatorio.4"));
            JLabel jlblNumeroPrecatorio = new JLabel(MessagesApplication.getString("PnlCadPrecatorio.5"));
            JLabel jlblValorPrecatorio = new JLabel(MessagesApplication.getString("PnlCadPrecatorio.6"));
            JLabel jlblValorOrcado = new JLabel(MessagesApplication.getString("PnlCadPrecatorio.7"));
            
            // A single constraints object is reused for every add, and only gridx and gridy change
            // between adds. The WEST anchor and the 5-pixel insets therefore apply to every cell.
            // Labels go in column 0 and fields in column 1, over rows 0 to 6.
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            pnlCadastro = new JPanel();
            pnlCadastro.setLayout(new GridBagLayout());
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
            pnlCadastro.add(jlblAnoOrcamento, gridBagConstraints);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            pnlCadastro.add(getJtxtAnoOrcamento(), gridBagConstraints);
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            pnlCadastro.add(jlblUnidadeOrcamentaria, gridBagConstraints);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            pnlCadastro.add(getJtxtUnidadeOrcamentaria(), gridBagConstraints);
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 2;
            pnlCadastro.add(jlblProjetoAtividade, gridBagConstraints);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 2;
            pnlCadastro.add(getJtxtProjetoAtividade(), gridBagConstraints);
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 3;
            pnlCadastro.add(jlblDotacao, gridBagConstraints);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 3;
            pnlCadastro.add(getJtxtDotacao(), gridBagConstraints);
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 4;
            pnlCadastro.add(jlblNumeroPrecatorio, gridBagConstraints);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 4;
            pnlCadastro.add(getJtxtNumeroPrecatorio(), gridBagConstraints);
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 5;
            pnlCadastro.add(jlblValorPrecatorio, gridBagConstraints);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 5;
            pnlCadastro.add(getJtxtValorPrecatorio(), gridBagConstraints);
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 6;
            pnlCadastro.add(jlblValorOrcado, gridBagConstraints);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 6;
            pnlCadastro.add(getJtxtValorOrcado(), gridBagConstraints);
        }
        return pnlCadastro;
    }
    
    public JTextField getJtxtAnoOrcamento() {
        if (jtxtAnoOrcamento == null) {
            jtxtAnoOrcamento = new JTextField();
            // This and the next three context fields are disabled, so the user cannot type in
            // them; only formataDados writes their text.
            jtxtAnoOrcamento.setEnabled(false);
            jtxtAnoOrcamento.setPreferredSize(new Dimension(150,20));
            jtxtAnoOrcamento.setText("");
        }
        return jtxtAnoOrcamento;
    }
    
    public JTextField getJtxtUnidadeOrcamentaria() {
        if (jtxtUnidadeOrcamentaria == null) {
            jtxtUnidadeOrcamentaria = new JTextField();
            jtxtUnidadeOrcamentaria.setEnabled(false);
            jtxtUnidadeOrcamentaria.setPreferredSize(new Dimension(150,20));
            jtxtUnidadeOrcamentaria.setText("");
        }
        return jtxtUnidadeOrcamentaria;
    }
    
    public JTextField getJtxtProjetoAtividade() {
        if (jtxtProjetoAtividade == null) {
            jtxtProjetoAtividade = new JTextField();
            jtxtProjetoAtividade.setEnabled(false);
            jtxtProjetoAtividade.setPreferredSize(new Dimension(150,20));
            jtxtProjetoAtividade.setText("");
        }
        return jtxtProjetoAtividade;
    }

    public JTextField getJtxtDotacao() {
        if (jtxtDotacao == null) {
            jtxtDotacao = new JTextField();
            jtxtDotacao.setEnabled(false);
            jtxtDotacao.setPreferredSize(new Dimension(150,20));
            jtxtDotacao.setText("");
        }
        return jtxtDotacao;
    }

    public JLengthTextField getJtxtNumeroPrecatorio() {
        if (jtxtNumeroPrecatorio == null) {
            // Created with the argument 16, unlike the plain JTextField context fields.
            jtxtNumeroPrecatorio = new JLengthTextField(16);
            jtxtNumeroPrecatorio.setEnabled(true);
            jtxtNumeroPrecatorio.setPreferredSize(new Dimension(150,20));
            jtxtNumeroPrecatorio.setText("");
        }
        return jtxtNumeroPrecatorio;
    }
    
    public JNumberTextField getJtxtValorPrecatorio() {
        if (jtxtValorPrecatorio == null) {
            // Both value fields are JNumberTextField, so getPrecatorio can read them through
            // getNumber instead of parsing the text itself.
            jtxtValorPrecatorio = new JNumberTextField(4);
            jtxtValorPrecatorio.setEnabled(true);
            jtxtValorPrecatorio.setPreferredSize(new Dimension(150,20));
            jtxtValorPrecatorio.setText("");
        }
        return jtxtValorPrecatorio;
    }   
    
    public JNumberTextField getJtxtValorOrcado() {
        if (jtxtValorOrcado == null) {
            jtxtValorOrcado = new JNumberTextField(4);
            jtxtValorOrcado.setEnabled(true);
            jtxtValorOrcado.setPreferredSize(new Dimension(150,20));
            jtxtValorOrcado.setText("");
        }
        return jtxtValorOrcado;
    }
    
    public void setIdPrecatorio(long idPrecatorio) {
        this.idPrecatorio = idPrecatorio;
    }  
    
    public void setIsAlteracao(boolean isAlteracao) {
        this.isAlteracao = isAlteracao;
    }
    
    /**
     * Keeps the allocation for getPrecatorio and shows its context. The dotacao and each object
     * reached through its getters must be non-null.
     */
    public void formataDados(Dotacao dotacao) {
        this.dotacao = dotacao;
        
        NumberFormat nFormat = null;
        nFormat = NumberFormat.getInstance();
        // With both the minimum and maximum integer digits set to 2, numbers are padded to two
        // digits and higher-order digits are dropped. For example, 5 becomes "05" and 123 becomes
        // "23".
        nFormat.setMinimumIntegerDigits(2);
        nFormat.setMaximumIntegerDigits(2);

        String strDotacao = String.valueOf(dotacao.getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica()) + '.';
        strDotacao = strDotacao + String.valueOf(dotacao.getGrupoNaturezaDespesa().getCodigoGrupoNatureza()) + '.';
        strDotacao = strDotacao + String.valueOf(nFormat.format(dotacao.getModalidadeAplicacao()
                                .getCodigoModalidadeAplicacao())) + '.';
        strDotacao = strDotacao + String.valueOf(nFormat.format(dotacao.getElementoDespesa()
                                .getCodigoElemento()));
        
        // The budget year comes from the project or activity's budget, not from the dotacao
        // itself.
        getJtxtAnoOrcamento().setText(String.valueOf(
                        dotacao.getProjetoAtividade().getOrcamento().getDataAno()));
        getJtxtUnidadeOrcamentaria().setText(String.valueOf(
                        dotacao.getUnidadeOrcamentaria().getCodigoUnidadeOrcamentaria()));
        getJtxtProjetoAtividade().setText(String.valueOf(
                        dotacao.getProjetoAtividade().getNumeroProjetoAtividade()));
        getJtxtDotacao().setText(strDotacao);
    }    
    
    public void formataPrecatorio(Precatorio precatorio) {
        // Keeping the id makes the next getPrecatorio produce an object that refers to this
        // existing record.
        idPrecatorio = precatorio.getId();
        getJtxtNumeroPrecatorio().setText(precatorio.getNumeroPrecatorio());
        getJtxtValorPrecatorio().setText(Util.formataCurrency(precatorio.getValorPrecatorio()));
        getJtxtValorOrcado().setText(Util.formataCurrency(precatorio.getValorOrcado()));
        
        // A loaded record's number cannot be changed here; clearFields switches the field back on.
        getJtxtNumeroPrecatorio().setEnabled(false);
        
        // A record whose competencia differs from the released one gets all four actions disabled,
        // which leaves it view-only in this panel. Nothing in this method turns them back on.
        if (numCompetencia != precatorio.getCompetencia()) {
            super.setIncluirEnable(false);
            super.setAlterarEnable(false);
            super.setRemoverEnable(false);
            super.setCancelarEnable(false);
        }
    }
    
    /**
     * With isValidacao false, only the id (if any) is copied and nothing is validated. With true,
     * every field is copied and validate() runs, which may throw SfingeValidateException to the
     * caller.
     */
    public Precatorio getPrecatorio(boolean isValidacao) throws SfingeValidateException {
        Precatorio precatorio = new Precatorio();
        
        if (idPrecatorio != 0) {
            precatorio.setId(idPrecatorio);
        }
        
        if (isValidacao) {
            precatorio.setNumeroPrecatorio(getJtxtNumeroPrecatorio().getText().trim());
            precatorio.setDotacao(dotacao);
            precatorio.setCompetencia(numCompetencia);
            
            // Trimming makes a whitespace-only entry count as empty, which is stored as 0.0.
            if (getJtxtValorPrecatorio().getText().trim().equals("")) {
                precatorio.setValorPrecatorio(0.0);
            } else {
                try {
                    // getNumber's result goes through String.valueOf and Double.parseDouble. If
                    // either step fails, the stack trace is printed and the value is not set, and
                    // validation still goes ahead.
                    precatorio.setValorPrecatorio(
                                    Double.parseDouble(String.valueOf(getJtxtValorPrecatorio().getNumber())));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            
            
            // Same handling as the precatorio value: blank becomes 0.0, and parse failures are
            // printed and skipped.
            if (getJtxtValorOrcado().getText().trim().equals("")) {
                precatorio.setValorOrcado(0.0);
            } else {
                try {
                    precatorio.setValorOrcado(
                                    Double.parseDouble(String.valueOf(getJtxtValorOrcado().getNumber())));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            
            // Runs after every field has been filled, so the check covers the number, dotacao,
            // competencia and both values together.
            precatorio.validate();
        }
        
        return precatorio;
    }    
    
    public void pocisionaFocusInicial() {
        // In alteration mode, the number field is the one formataPrecatorio disables, so focus
        // starts at the first value field instead.
        if (isAlteracao) {
            jtxtValorPrecatorio.requestFocus();
        } else {
            jtxtNumeroPrecatorio.requestFocus();
        }
    }
    
    public void pocisionaFocusPosErro(long codigoErro) {
        // Maps error codes to the field to focus. Codes 2101 and 2105 both go to the number field,
        // and any code not listed leaves the focus where it is.
        if (codigoErro == 2101L ||
                      codigoErro == 2105L) {
            jtxtNumeroPrecatorio.requestFocus();
        } else if(codigoErro == 2102L) {
            jtxtValorPrecatorio.requestFocus();
        } else if(codigoErro == 2103L) {
            jtxtValorOrcado.requestFocus();
        }
    }

    public void removeAll() {
        // Empties the panel itself first. Listeners are then stripped from this panel, both inner
        // panels and every field before each container is emptied.
        super.removeAll();

        // Each lazy getter returns the existing component, or builds a new one if the field is
        // still null.
        SwingUtils.removeAllListeners(this); 
        SwingUtils.removeAllListeners(getPnlPrecatorio());
        SwingUtils.removeAllListeners(getPnlCadastro());
        SwingUtils.removeAllListeners(getJtxtAnoOrcamento());
        SwingUtils.removeAllListeners(getJtxtUnidadeOrcamentaria());
        SwingUtils.removeAllListeners(getJtxtProjetoAtividade());
        SwingUtils.removeAllListeners(getJtxtDotacao());
        SwingUtils.removeAllListeners(getJtxtNumeroPrecatorio());
        SwingUtils.removeAllListeners(getJtxtValorPrecatorio());
        SwingUtils.removeAllListeners(getJtxtValorOrcado());
        
        // Emptying the inner panels and fields cuts the remaining child references.
        getPnlPrecatorio().removeAll();
        getPnlCadastro().removeAll();
        getJtxtAnoOrcamento().removeAll();
        getJtxtUnidadeOrcamentaria().removeAll();
        getJtxtProjetoAtividade().removeAll();
        getJtxtDotacao().removeAll();
        getJtxtNumeroPrecatorio().removeAll();
        getJtxtValorPrecatorio().removeAll();
        getJtxtValorOrcado().removeAll();
    }
}
