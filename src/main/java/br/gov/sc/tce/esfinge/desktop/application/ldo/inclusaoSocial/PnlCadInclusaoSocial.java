/*
 * Holds the form for one social-inclusion record: a read-only LDO year field and an editable
 * beneficiary-entity name field. The isAlterar flag chooses between two modes. In insert mode
 * idInclusaoSocial is 0 and the name is editable; in edit mode the stored record's id and name are
 * shown and the name is locked. getAnoLDO and getCompetenciaProg fill the year field and
 * numCompetencia and may switch off toolbar buttons. getInclusaoSocial then joins these with the
 * typed name into a new validated bean for the owning frame to send.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.inclusaoSocial;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlCadInclusaoSocial extends PnlInner {
	/**
	 * Released competence number, set by getCompetenciaProg and copied into each bean built by
	 * getInclusaoSocial; it stays 0 until that method runs.
	 */
	public long numCompetencia;

	private JPanel jPanel = null;
	private JPanel pnlCadastro = null;

	private JTextField jtxtEnteBenef = null;
	private InclusaoSocial inclusaoSocial;

	private LeiDiretrizesOrcamentaria ldo = null;
	private JTextField jtxtAnoLDO = null;
	private boolean isAlterar = false;
	/**
	 * 0 in insert mode; otherwise the id of the stored record being edited, copied from the bean
	 * by carregaDados.
	 */
	private long idInclusaoSocial = 0;
	public long identificadorLDO;

	public PnlCadInclusaoSocial(FrmGeneric frmGeneric, InclusaoSocial inclusaoSocial, LeiDiretrizesOrcamentaria ldo) {
		super(frmGeneric);
		this.inclusaoSocial = inclusaoSocial;
		this.ldo = ldo;

		// A null bean is replaced by an empty one so postInitialize and carregaDados can read its
		// id without a null check.
		if (inclusaoSocial == null) {
			this.inclusaoSocial = new InclusaoSocial();
		
		}
		
		initialize();
	}

	private void initialize() {
		this.add(getJPanel());
	}

	/**
	 * A bean with a non-zero id opens the form in edit mode filled with its data; otherwise the
	 * empty form stays in insert mode.
	 */
	public void postInitialize() {
		if (inclusaoSocial.getId() != 0L) {
			setAlterar(true);
			carregaDados();
		} else {
			setAlterar(false);
		}
	}

	public boolean isAlterar() {
		return isAlterar;
	}

	public void setAlterar(boolean isAlterar) {
		this.isAlterar = isAlterar;
	}

	public void carregaDados() {
		if (isAlterar()) {
			idInclusaoSocial = inclusaoSocial.getId();
			
			jtxtEnteBenef.setText(inclusaoSocial.getNomeEnteBeneficiado());
			// Once the record exists its name cannot be edited, but getInclusaoSocial still reads
			// the name from this field.
			jtxtEnteBenef.setEnabled(false);
			
			// records from another competence are read-only
			if (ldo != null) {
				if (inclusaoSocial.getCompetencia() != super.getCompetenciaLiberada().getNumeroCompetencia()) {
					super.setNovaEnable(false);
					super.setAlterarEnable(false);
					super.setRemoverEnable(false);
					super.setCancelarEnable(false);
				}
			}
			
			// The title gains the record's competence; clearFields strips it again when the form
			// returns to insert mode.
			super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), inclusaoSocial.getCompetencia()));
		} else {
			idInclusaoSocial = 0;
			
			clearFields();
			
			jtxtEnteBenef.setEnabled(true);
		}
	}
	
	@Override
	public GenericPnlInit getPnlInnerInit() {
		// The command strings must equal those compared in FrmCadInclusaoSocial.actionPerformed,
		// and isAlterar is passed with its value at the time of the call.
		return new GenericPnlInit(true, true, true, false, true, true, "INCLUIR_INCLUSAOSOCIAL", "ALTERAR_INCLUSAOSOCIAL", "EXCLUIR_INCLUSAOSOCIAL", "", "CANCELAR_INCLUSAOSOCIAL", "NOVO_REGISTRO", isAlterar);
	}

	public void enableComponents(boolean enable) {
	}

	public void editableComponents(boolean editable) {
	}

	public void clearFields() {
		jtxtEnteBenef.setText("");
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}

	@Override
	public void deselectObjectFromTable(String command) {
	}

	@Override
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
	}

	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getPnlCadastro());
		}

		return jPanel;
	}

	private JPanel getPnlCadastro() {
		if (pnlCadastro == null) {
			pnlCadastro = new JPanel();
			pnlCadastro.setLayout(new GridBagLayout());

			JLabel jlblLDO = new JLabel(MessagesApplication.getString("PnlCadInclusaoSocial.1"));
			JLabel jlblEnteBenefic = new JLabel(MessagesApplication.getString("PnlCadInclusaoSocial.2"));

			GridBagConstraints grigBagConstraints1 = new GridBagConstraints();
			GridBagConstraints grigBagConstraints2 = new GridBagConstraints();
			GridBagConstraints grigBagConstraints3 = new GridBagConstraints();
			GridBagConstraints grigBagConstraints4 = new GridBagConstraints();

			// Two-row grid: labels sit in column 0 and fields in column 1, and only the name field
			// stretches to take spare width.
			grigBagConstraints1.gridx = 0;
			grigBagConstraints1.gridy = 0;
			grigBagConstraints1.anchor = GridBagConstraints.WEST;
			grigBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblLDO, grigBagConstraints1);

			grigBagConstraints2.gridx = 0;
			grigBagConstraints2.gridy = 1;
			grigBagConstraints2.anchor = GridBagConstraints.WEST;
			grigBagConstraints2.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblEnteBenefic, grigBagConstraints2);

			grigBagConstraints3.gridx = 1;
			grigBagConstraints3.gridy = 0;
			grigBagConstraints3.anchor = GridBagConstraints.WEST;
			grigBagConstraints3.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(getJtxtAnoLDO(), grigBagConstraints3);

			grigBagConstraints4.gridx = 1;
			grigBagConstraints4.gridy = 1;
			grigBagConstraints4.weightx = 1.0D;
			grigBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			grigBagConstraints4.anchor = GridBagConstraints.WEST;
			grigBagConstraints4.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtEnteBenefic(), grigBagConstraints4);
		}
		
		return pnlCadastro;
	}
	
	public JTextField getJtxtAnoLDO() {
		if (jtxtAnoLDO == null) {
			jtxtAnoLDO = new JTextField();
			// Display only; getAnoLDO fills it with the year of the LDO whose id equals
			// identificadorLDO.
			jtxtAnoLDO.setEnabled(false);
			jtxtAnoLDO.setPreferredSize(new Dimension(110, 20));
			jtxtAnoLDO.setText("");
		}

		return jtxtAnoLDO;
	}

	private JTextField getTxtEnteBenefic() {
		if (jtxtEnteBenef == null) {
			jtxtEnteBenef = new JLengthTextField(30);
			jtxtEnteBenef.setEnabled(true);
			jtxtEnteBenef.setPreferredSize(new Dimension(195, 20));
			jtxtEnteBenef.setText("");
		}

		return jtxtEnteBenef;
	}
	
	public String getEnteBenefic() {
		return getTxtEnteBenefic().getText();
	}
	
	public void getCompetenciaProg() throws SfingeValidateException {
		numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		
		// month part of the competence; only the first month allows editing
		String competencia = Long.toString(numCompetencia);
		// Example: 202305 gives "05", so every toolbar button is disabled; 202301 gives "01" and
		// leaves them as they are. A number with fewer than six digits makes substring throw
		// StringIndexOutOfBoundsException.
		competencia = competencia.substring(4, 6);

		if (!"01".equals(competencia)) {
			super.setNovaEnable(false);
			super.setAlterarEnable(false);
			super.setIncluirEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
		}
	}
	
	public void getAnoLDO() {
		List anoLDO = new ArrayList();
		
		try {
			RetornoOKLeiDiretrizesOrcamentaria retornoLDO = (RetornoOKLeiDiretrizesOrcamentaria) super.executeAction("PRI_LIST_LDO");

			Iterator itLDO = retornoLDO.getLDO().iterator();
			while (itLDO.hasNext()) {
				anoLDO.add(itLDO.next());
			}

			for (int i = 0; i < anoLDO.size(); i++) {
				if (((LeiDiretrizesOrcamentaria) anoLDO.get(i)).getId() == identificadorLDO) {
					this.getJtxtAnoLDO().setText(Integer.toString(((LeiDiretrizesOrcamentaria) anoLDO.get(i)).getAnoLDO()));
					// Setting i to the size ends the loop after the first match. With no match the
					// year field stays empty, and a failed action is only printed.
					i = anoLDO.size();
				}
			}
		} catch (SfingeScreenException e) {
			e.printStackTrace();
		}
	}

	public void setInclusaoSocial(InclusaoSocial inclusaoSocial) {
		this.inclusaoSocial = inclusaoSocial;
	}

	public InclusaoSocial getInclusaoSocial() throws SfingeValidateException {
		// Builds a new bean instead of editing the stored one, and the LDO travels as a bean
		// carrying only its id.
		InclusaoSocial inclusaoSocial = new InclusaoSocial();
		LeiDiretrizesOrcamentaria leiDiretrizOrcamentaria = new LeiDiretrizesOrcamentaria();
		leiDiretrizOrcamentaria.setId(identificadorLDO);

		// The id is set only in edit mode; in insert mode the bean keeps whatever id a new
		// InclusaoSocial starts with.
		if (idInclusaoSocial != 0L) {
			inclusaoSocial.setId(idInclusaoSocial);
		}

		// Integer.parseInt throws NumberFormatException if numCompetencia exceeds int range, e.g.
		// 3000000000.
		inclusaoSocial.setCompetencia(Integer.parseInt(Long.toString(numCompetencia)));
		inclusaoSocial.setLeiDiretrizesOrcamentaria(leiDiretrizOrcamentaria);
		inclusaoSocial.setNomeEnteBeneficiado(getEnteBenefic().trim());

		// Validation failures leave as SfingeValidateException, which the frame turns into an
		// error dialog and a call to pocisionaFocusPosErro.
		inclusaoSocial.validate();

		return inclusaoSocial;
	}
	
	public void pocisionaFocusPosErro(long codigoErro) {
		// Only these two codes move focus to the name field; any other code leaves focus where it
		// is.
		if (codigoErro == 1809L || codigoErro == 1811L) {
			jtxtEnteBenef.requestFocus();
		}
	}
	
	public void posicionaFocusInicial() {
		jtxtEnteBenef.requestFocus();
	}
	
	public void removeAll() {
		super.removeAll();

		// Listeners are stripped from the panel, both containers and the name field before they
		// are emptied. These are never null here because the constructor builds them all through
		// initialize.
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(jPanel);
		SwingUtils.removeAllListeners(pnlCadastro);
		SwingUtils.removeAllListeners(jtxtEnteBenef);
		
		jPanel.removeAll();
		pnlCadastro.removeAll();
		jtxtEnteBenef.removeAll();
	}
}
