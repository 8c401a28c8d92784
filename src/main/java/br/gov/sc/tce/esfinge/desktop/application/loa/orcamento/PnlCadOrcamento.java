/*
 * Swing form panel for entering, loading and reading back a budget record (Orcamento) inside a
 * generic frame. The constructor builds the widget grid through lazy getters, and postInitialize
 * then reads the released competence number to fill the year field and gate the toolbar actions.
 * formataOrcamento copies a record into the widgets, and getOrcamento builds a fresh record from
 * them, optionally validating it. The legislation link arrives through the list-selection button's
 * callbacks, which set the shared textoJuridico field that getOrcamento attaches. postInitialize
 * must run before getOrcamento, because it is what sets numCompetencia and the year text that
 * getOrcamento parses.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.orcamento;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlDateChooser;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.ParseException;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlCadOrcamento extends PnlInner {

    private JPanel pnlOrcamento = null;
	private JPanel pnlCadastro = null;
	private JTextField jtxtAnoCompetencia = null;


	private JTextField jtxtNumeroLei = null;
	private JButtonListSelection jbtnPesqNumeroLei = null;
	private PnlDateChooser pnlDataEnvio = null;
	private JLengthTextField jtxtNumeroProtocolo = null;
	private PnlDateChooser pnlDataDevol = null;
	private JNumberTextField jtxtValorRCL = null;
	private JNumberTextField jtxtValorRLD = null;
	/**
	 * Digits of the released competence as text; the first four are the year and the next two
	 * decide whether editing stays enabled.
	 */
	private String numCompetencia = null;
	private long esferaEnte;
	/**
	 * Id of the loaded record; 0 means none, so getOrcamento leaves the record's id unset.
	 */
	private long idOrcamento;

	private boolean isAlteracao;

	/**
	 * Legislation chosen in the list or loaded with a record; getOrcamento attaches it as is,
	 * including null after clearFields or a deselection.
	 */
	private TextoJuridico textoJuridico = null;


    /**
     * Cria painel interno de plano orcamentario
     *
     * @param frmGeneric
     */
    public PnlCadOrcamento(FrmGeneric frmGeneric, boolean isAlteracao) {
        super(frmGeneric);
        this.isAlteracao = isAlteracao;

        // The whole widget tree is built here, so every private field used without its getter in
        // later methods is already set after construction.
        initialize();
    }


    /**
	 * Adiciona o painel de orcamento
	 */
	private void initialize() {
        this.add(getPnlOrcamento(), null);
	}

	/**
     * chamado após a criação do painel
     */
    public void postInitialize() {
        // Competence 202301 gives year text "2023" and the next two digits "01", which keeps the
        // actions enabled; 202302 gives "02" and disables all five. Fewer than six digits would
        // make substring throw StringIndexOutOfBoundsException.
        this.numCompetencia = Long.toString(getCompetenciaLiberada().getNumeroCompetencia());
        super.addParameter("numCompetencia", (long) this.getCompetenciaLiberada().getNumeroCompetencia());
        jtxtAnoCompetencia.setText(numCompetencia.substring(0, 4));

        if (!"01".equals(numCompetencia.substring(4, 6))) {
        	super.setIncluirEnable(false);
        	super.setAlterarEnable(false);
        	super.setRemoverEnable(false);
        	super.setCancelarEnable(false);
        	super.setNovaEnable(false);
        }

        // For a logged ente whose sphere type is 2, both estimated-value inputs are locked;
        // getOrcamento still reads them, so they yield 0 when left blank.
        if (getEnteLogado().getTipoEsfera().getTipoEsfera() == 2L) {
        	getJtxtValorRCL().setEnabled(false);
        	getJtxtValorRLD().setEnabled(false);
        }

        // For the ente with identifier 297, the protocol and both date inputs are locked.
        if (getEnteLogado().getIdentificador() == 297L) {
        	getJtxtNumeroProtocolo().setEnabled(false);
        	getPnlDataEnvio().setEnabled(false);
            getPnlDataDevol().setEnabled(false);
        }
    }

    public GenericPnlInit getPnlInnerInit() {
    	// Action command names handed to the generic frame for its toolbar buttons, plus whether
    	// the panel opens in edit mode.
    	return new GenericPnlInit("INCLUIR_ORCAMENTO",
			                      "ALTERAR_ORCAMENTO",
			                      "EXCLUIR_ORCAMENTO",
			                      "CANCELAR_ORCAMENTO",
			                      "NOVO_REGISTRO",
			                      isAlteracao);
    }

    public void enableComponents(boolean enable) {
        // nothing specific
    }

    public void editableComponents(boolean editable) {
        // nothing specific
    }

    /**
     * Getting component 0 as a JTextField assumes PnlDateChooser keeps its text field first; the
     * same cast is repeated in getOrcamento.
     */
    public void clearFields() {
        ((JTextField)this.pnlDataEnvio.getComponent(0)).setText("");
        ((JTextField)this.pnlDataDevol.getComponent(0)).setText("");
        this.jtxtNumeroLei.setText("");
        this.jtxtNumeroProtocolo.setText("");
        this.jtxtValorRCL.setText("");
        this.jtxtValorRLD.setText("");
        this.textoJuridico = null;
        // Resetting the id means the next getOrcamento produces a record without an id.
        this.idOrcamento = 0;
        // Removes the competence suffix that formataOrcamento adds to the frame title, so repeated
        // load and clear cycles do not stack suffixes.
        super.getFrmGeneric()
			 .setTitle(br.gov.sc.tce.esfinge.common.Util
					          .retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
    }

    /**
     * preenche o numero da lei com o texto juridico selecionado na tabela de lista
     */
    public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
        // The command must match the one given to the search button and to executeAction in
        // getNumLeiTextoJuridico; other commands are ignored.
        if (command.equals("LIST_NUM_LEGISL_ORCAMENTO")) {
            getJtxtNumeroLei().setText(
				((TextoJuridico) listTableObject).getNumeroLegislacao());
			// Puts an empty selection at position 0 so the field shows the start of a long
			// legislation number.
			getJtxtNumeroLei().select(0, 0);
			this.textoJuridico = ((TextoJuridico) listTableObject);
        }
    }

    /**
     * Undoes recieveObjectFromTable for the same command, leaving no legislation for getOrcamento
     * to attach.
     */
    public void deselectObjectFromTable(String command) {
    	if (command.equals("LIST_NUM_LEGISL_ORCAMENTO")) {
            getJtxtNumeroLei().setText("");
            textoJuridico = null;
        }
    }

	private JPanel getPnlOrcamento() {
		if (pnlOrcamento == null) {
			pnlOrcamento = new JPanel();
			pnlOrcamento.setLayout(new GridBagLayout());
			pnlOrcamento.add(getPnlCadastro());
		}
		return pnlOrcamento;
	}

    /**
     * This method initializes pnlCadastro
     *
     * @return javax.swing.JPanel
     */
    private JPanel getPnlCadastro() {
        if (pnlCadastro == null) {

        	JLabel jlblAnoCompetencia = new JLabel(MessagesApplication.getString("PnlCadOrcamento.1"));
            JLabel jlblNumeroLei = new JLabel(MessagesApplication.getString("PnlCadOrcamento.2"));
            JLabel jlblDataEnvio = new JLabel(MessagesApplication.getString("PnlCadOrcamento.3"));
            JLabel jlblNumeroProtocolo = new JLabel(MessagesApplication.getString("PnlCadOrcamento.4"));
            JLabel jlblDataDevol = new JLabel(MessagesApplication.getString("PnlCadOrcamento.5"));
            JLabel jlblValorRCL = new JLabel(MessagesApplication.getString("PnlCadOrcamento.6"));
            JLabel jlblValorRLD = new JLabel(MessagesApplication.getString("PnlCadOrcamento.7"));

            GridBagConstraints gridBagConstraints = new GridBagConstraints();

            pnlCadastro = new JPanel();
            pnlCadastro.setLayout(new GridBagLayout());

            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            pnlCadastro.add(jlblAnoCompetencia, gridBagConstraints);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            pnlCadastro.add(getJtxtAnoCompetencia(), gridBagConstraints);

            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            pnlCadastro.add(jlblNumeroLei, gridBagConstraints);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            pnlCadastro.add(getJtxtNumeroLei(), gridBagConstraints);
            gridBagConstraints.gridx = 3;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.insets = new Insets(0, 0, 0, 5);
            // The search button sits in column 3 of the legislation row, to the right of the
            // number field.
            pnlCadastro.add(getJbtnPesqNumeroLei(), gridBagConstraints);

            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            pnlCadastro.add(jlblDataEnvio, gridBagConstraints);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 2;
            // Date choosers get zero insets except 5 on the right, unlike the plain text fields.
            gridBagConstraints.insets = new Insets(0, 0, 0, 5);
            pnlCadastro.add(getPnlDataEnvio(), gridBagConstraints);

            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            pnlCadastro.add(jlblNumeroProtocolo, gridBagConstraints);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 3;
            pnlCadastro.add(getJtxtNumeroProtocolo(), gridBagConstraints);

            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 4;
            pnlCadastro.add(jlblDataDevol, gridBagConstraints);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 4;
            gridBagConstraints.insets = new Insets(0, 0, 0, 5);
            pnlCadastro.add(getPnlDataDevol(), gridBagConstraints);

            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 5;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            pnlCadastro.add(jlblValorRCL, gridBagConstraints);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 5;
            pnlCadastro.add(getJtxtValorRCL(), gridBagConstraints);

            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 6;
            pnlCadastro.add(jlblValorRLD, gridBagConstraints);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 6;
            pnlCadastro.add(getJtxtValorRLD(), gridBagConstraints);
        }
        return pnlCadastro;
    }

    /**
     * This method initializes jtxtAnoCompetencia
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJtxtAnoCompetencia() {
        if (jtxtAnoCompetencia == null) {
        	// The frame is cast here, so this panel must be placed in a FrmCadOrcamento or
        	// construction throws ClassCastException.
        	FrmCadOrcamento frm = (FrmCadOrcamento)super.getFrmGeneric();
        	jtxtAnoCompetencia = new JTextField();
            // Disabled because its text only comes from postInitialize or formataOrcamento, never
            // from typing.
            jtxtAnoCompetencia.setEnabled(false);
            jtxtAnoCompetencia.setPreferredSize(new java.awt.Dimension(110, 20));
        }
        return jtxtAnoCompetencia;
    }

    /**
     * This method initializes jtxtNumeroLei
     *
     * @return javax.swing.JTextField
     */
    public JTextField getJtxtNumeroLei() {
        if (jtxtNumeroLei == null) {
            jtxtNumeroLei = new JTextField();
            // Kept disabled so the number can only change through the list selection, which also
            // sets textoJuridico.
            jtxtNumeroLei.setEnabled(false);
            jtxtNumeroLei.setPreferredSize(new java.awt.Dimension(310, 20));
            jtxtNumeroLei.setText("");
        }
        return jtxtNumeroLei;
    }


    /**
     * This method initializes jbtnPesqNumeroLei
     *
     * @return JButtonListSelection
     */
    public JButtonListSelection getJbtnPesqNumeroLei() {
        if (jbtnPesqNumeroLei == null) {
        	// Clicking goes through the inner panel's list action for LIST_NUM_LEGISL_ORCAMENTO,
        	// whose selection is delivered back to recieveObjectFromTable.
        	jbtnPesqNumeroLei = new JButtonListSelection(
				super.getListRequiredActionListener("LIST_NUM_LEGISL_ORCAMENTO",
                                                    new int[] {500, 200, 300}),
                "Pesquisa Numero Lei",
			"LIST_NUM_LEGISL_ORCAMENTO");
        }
        return jbtnPesqNumeroLei;
    }





    /**
     * This method initializes pnlDataEnvio
     *
     * @return PnlDateChooser
     */
    public PnlDateChooser getPnlDataEnvio() {
        if (pnlDataEnvio == null) {
            pnlDataEnvio = new PnlDateChooser();
        }
        return pnlDataEnvio;
    }

    /**
     * This method initializes jtxtNumeroProtocolo
     *
     * @return JLengthTextField
     */
    public JLengthTextField getJtxtNumeroProtocolo() {
        if (jtxtNumeroProtocolo == null) {
            // Limits the protocol text to 16 characters.
            jtxtNumeroProtocolo = new JLengthTextField(16);
            jtxtNumeroProtocolo.setEnabled(true);
            jtxtNumeroProtocolo.setPreferredSize(new java.awt.Dimension(110, 20));
            jtxtNumeroProtocolo.setText("");
        }
        return jtxtNumeroProtocolo;
    }

    /**
     * This method initializes pnlDataDevol
     *
     * @return PnlDateChooser
     */
    public PnlDateChooser getPnlDataDevol() {
        if (pnlDataDevol == null) {
            pnlDataDevol = new PnlDateChooser();
        }
        return pnlDataDevol;
    }

    /**
     * This method initializes jtxtValorRCL
     *
     * @return JNumberTextField
     */
    public JNumberTextField getJtxtValorRCL() {
        if (jtxtValorRCL == null) {
            jtxtValorRCL = new JNumberTextField(4);
            jtxtValorRCL.setEnabled(true);
            jtxtValorRCL.setPreferredSize(new java.awt.Dimension(145, 20));
            jtxtValorRCL.setText("");
        }
        return jtxtValorRCL;
    }

    /**
     * This method initializes jtxtValorRLD
     *
     * @return JNumberTextField
     */
    public JNumberTextField getJtxtValorRLD() {
        if (jtxtValorRLD == null) {
            jtxtValorRLD = new JNumberTextField(4);
            jtxtValorRLD.setEnabled(true);
            jtxtValorRLD.setPreferredSize(new java.awt.Dimension(145, 20));
            jtxtValorRLD.setText("");
        }
        return jtxtValorRLD;
    }

    public String getNumCompetencia() {
        return this.numCompetencia;
    }

    @SuppressWarnings("unchecked")
	public boolean getNumLeiTextoJuridico() throws SfingeValidateException {
        try {
            ListTableRetornoOK retornoprogr = (ListTableRetornoOK) executeAction("LIST_NUM_LEGISL_ORCAMENTO");
            Iterator itLei = retornoprogr.getListResults().iterator();

			if (itLei.hasNext()) {
				return true;
			}
			return false;
        }
        catch (SfingeScreenException e) {
			e.printStackTrace();
			return false;
		}
    }

    public void setIdOrcamento(long idOrcamento) {
    	this.idOrcamento = idOrcamento;
    }

    /**
     * popula os campos da tela com os valores passados no objeto orcamento
     *
     * @param orcamento o objeto contendo os valores
     */
    public void formataOrcamento(Orcamento orcamento) {
		getJtxtAnoCompetencia().setText(String.valueOf(orcamento.getDataAno()));
		getJtxtNumeroLei().setText(
				orcamento.getTextoJuridico().getNumeroLegislacao());
		getJtxtNumeroLei().select(0,0);
		getPnlDataEnvio().setDate(orcamento.getDataEnvioLegislativo());
		getJtxtNumeroProtocolo().setText(orcamento.getNumeroProtocoloLegislativo());
		getPnlDataDevol().setDate(orcamento.getDataDevolucaoExecutivo());

		if (orcamento.getValorRclEstimada() != 0) {
			getJtxtValorRCL().setText(Util.formataCurrency(orcamento.getValorRclEstimada()));
		}
		if (orcamento.getValorRldEstimada() != 0) {
			getJtxtValorRLD().setText(Util.formataCurrency(orcamento.getValorRldEstimada()));
		}
		// Storing the id and legislation makes a following getOrcamento rebuild the same record
		// rather than a new one.
		idOrcamento = orcamento.getId();
		textoJuridico = orcamento.getTextoJuridico();
        // Appends the record's competence to the frame title; clearFields strips it again.
        super.getFrmGeneric().setTitle(br.gov.sc.tce.esfinge.common.Util
                                        .formataTituloCompetencia(
                                        		super.getFrmGeneric().getTitle(),
											   orcamento.getCompetencia()));
    }

    /**
     * extrai o orcamento preenchido na tela e, se pedido, faz sua
     * validação
     *
     * @return o objeto orcamento contendo os dados da tela
     */
    public Orcamento getOrcamento(boolean validacao) throws SfingeValidateException {
        Orcamento orcamento = new Orcamento();

        if (idOrcamento != 0) {
        	orcamento.setId(idOrcamento);
        }
        orcamento.setDataAno(Integer.parseInt(getJtxtAnoCompetencia().getText()));
        orcamento.setNumeroProtocoloLegislativo(getJtxtNumeroProtocolo().getText()
                                                                        .trim());
        orcamento.setCompetencia(Integer.parseInt(this.numCompetencia));
        orcamento.setTextoJuridico(textoJuridico);

        // An empty date text maps to null instead of asking the chooser for a date.
        if (((JTextField)this.pnlDataEnvio.getComponent(0)).getText().equals(""))
            orcamento.setDataEnvioLegislativo(null);
        else
            orcamento.setDataEnvioLegislativo(getPnlDataEnvio().getDate());

        if (((JTextField)this.pnlDataDevol.getComponent(0)).getText().equals(""))
            orcamento.setDataDevolucaoExecutivo(null);
        else
            orcamento.setDataDevolucaoExecutivo(getPnlDataDevol().getDate());

        // Blank means 0. If the text cannot be parsed, the exception is printed and the setter is
        // skipped, so the record keeps whatever value a new Orcamento starts with.
        if (getJtxtValorRCL().getText().trim().equals("")) {
        	orcamento.setValorRclEstimada(0);
        }
        else {
			try {
				orcamento.setValorRclEstimada(getJtxtValorRCL().getNumber().doubleValue());
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (ParseException e) {
				e.printStackTrace();
			}
        }

        if (getJtxtValorRLD().getText().trim().equals("")) {
        	orcamento.setValorRldEstimada(0);
        }
        else {
			try {
				// Goes through the Number's string form before parsing; for a value such as 1234.5
				// this gives the same double as doubleValue.
				orcamento.setValorRldEstimada(Double.parseDouble(String.valueOf(getJtxtValorRLD().getNumber())));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (ParseException e) {
				e.printStackTrace();
			}
        }

        // The raw date texts are passed along with the parsed dates, together with esferaEnte, for
        // use by the record.
        orcamento.dtEnvioPoder = ((JTextField)this.pnlDataEnvio.getComponent(0)).getText();
        orcamento.dtDevol = ((JTextField)this.pnlDataDevol.getComponent(0)).getText();
        orcamento.esferaEnte = esferaEnte;

        // Validation runs only on request and may throw SfingeValidateException after the record
        // is fully built.
        if (validacao)
        	orcamento.validate();

        return orcamento;
    }

    /**
     * Posiciona o focus no campo pesquisar lei/decreto/resolucao.
     */
    public void pocisionaFocusInicial() {
        // Focus goes to the first child of the search component, which is cast to JButton.
        if (this.getJbtnPesqNumeroLei().isEnabled()){
            ((JButton)jbtnPesqNumeroLei.getComponent(0)).requestFocus();
        }
        else{
			((JButton)jbtnPesqNumeroLei.getComponent(0)).requestFocus();
        }
    }

    /**
     * Altera o focus para o campo do erro
	 */
	public void pocisionaFocusPosErro(long codigoErro) {
        // Moves focus to the widget tied to a validation error code: the date choosers' button
        // (component 1) or the plain inputs. Codes not listed here leave focus unchanged.
        if ((codigoErro == 1908L)||
			(codigoErro == 1903L)){
            ((JButton)pnlDataEnvio.getComponent(1)).requestFocus();
        }
        else if (codigoErro == 1904L) {
			jtxtNumeroProtocolo.requestFocus();
		}
        else if (codigoErro == 1905L) {
            ((JButton)pnlDataDevol.getComponent(1)).requestFocus();
        }
        else if (codigoErro == 1907L) {
            ((JButton)jbtnPesqNumeroLei.getComponent(0)).requestFocus();
        }
        else if (codigoErro == 1909L) {
            jtxtValorRCL.requestFocus();
        }
        else if (codigoErro == 1910L) {
            jtxtValorRLD.requestFocus();
        }
        else if (codigoErro == 1916L) {
            ((JButton)pnlDataEnvio.getComponent(1)).requestFocus();
        }
        else if (codigoErro == 1917L) {
            ((JButton)pnlDataDevol.getComponent(1)).requestFocus();
        }
	}

	/**
	 * remove todos os listeners do painel e de seus componentes
	 */
	@Override
	public void removeAll() {
		// Clears this panel first, then detaches listeners from every widget before emptying each
		// container. The getters return the widgets built during construction.
		super.removeAll();

		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getPnlOrcamento());
		SwingUtils.removeAllListeners(getPnlCadastro());
    	SwingUtils.removeAllListeners(getJtxtAnoCompetencia());
		SwingUtils.removeAllListeners(getJtxtNumeroLei());
		SwingUtils.removeAllListeners(getJbtnPesqNumeroLei());
		SwingUtils.removeAllListeners(getPnlDataEnvio());
		SwingUtils.removeAllListeners(getJtxtNumeroProtocolo());
		SwingUtils.removeAllListeners(getPnlDataDevol());
		SwingUtils.removeAllListeners(getJtxtValorRCL());
		SwingUtils.removeAllListeners(getJtxtValorRLD());

		getPnlOrcamento().removeAll();
		getPnlCadastro().removeAll();
		getJtxtAnoCompetencia().removeAll();
		getJtxtNumeroLei().removeAll();
		getJbtnPesqNumeroLei().removeAll();
		getPnlDataEnvio().removeAll();
		getJtxtNumeroProtocolo().removeAll();
		getPnlDataDevol().removeAll();
		getJtxtValorRCL().removeAll();
		getJtxtValorRLD().removeAll();

	}

	/**
	 * desabilita alguns campos que não devem ser editados
	 */
	public void protegeCampos() {

        // Locks the legislation, value, date and protocol inputs and the search button so a loaded
        // record can be shown without changes.
        jtxtNumeroLei.setEnabled(false);
        getJtxtValorRCL().setEnabled(false);
    	getJtxtValorRLD().setEnabled(false);
    	getJbtnPesqNumeroLei().setEnabled(false);
    	getPnlDataEnvio().setEnabled(false);
    	getJtxtNumeroProtocolo().setEnabled(false);
    	getPnlDataDevol().setEnabled(false);
    	getJtxtValorRCL().setEnabled(false);

    	// Needs the frame to have an additional button registered under INC_TEXTO_JURIDICO; that
    	// button is disabled as well.
    	super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
	}

}
