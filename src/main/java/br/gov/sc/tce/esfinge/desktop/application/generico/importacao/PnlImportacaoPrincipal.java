/*
 * Progress panel for an import. Two labels, one for a message and one for the current file name,
 * sit in a detail panel nested in a GridBag panel inside a BorderLayout panel. ImpThread writes
 * into the labels through setLblTexto and setLblNomeArquivo while the import runs. The labels are
 * created with the object, not lazily, so the setters work even before the layout is built.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.importacao;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

public class PnlImportacaoPrincipal extends PnlInner implements ActionListener {
	
	private javax.swing.JPanel PnlImportacaoPrincipal = null;

	private javax.swing.JRadioButton[] jrdoArquivo = null;

	private javax.swing.ButtonGroup buttonGroup = null;

	private javax.swing.JPanel jpnlDetalhe = null;

	private javax.swing.JPanel jpnlCampos = null;
	
	/**
	 * Holds the name of the file being imported; it is cleared when the detail panel is built.
	 */
	private JLabel jLblNomeArquivo = new JLabel();
	
	private JLabel jLblTexto = new JLabel();	

	public PnlImportacaoPrincipal(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		this.add(getPnlImportacaoPrincipal());
	}

	public JLabel getJLblNomeArquivo() {
		return jLblNomeArquivo;
	}

	public void setLblNomeArquivo(String texto) {
		this.jLblNomeArquivo.setText(texto);
	}

	public JLabel getJLblTexto() {
		return jLblTexto;
	}
	
	public void setLblTexto(String texto) {
		this.jLblTexto.setText(texto);
	}	
	
	/**
	 * This method initializes PnlImportacaoPrincipal
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getPnlImportacaoPrincipal() {
		if (this.PnlImportacaoPrincipal == null) {
			this.PnlImportacaoPrincipal = new javax.swing.JPanel();
			this.PnlImportacaoPrincipal.setLayout(new BorderLayout());

			this.PnlImportacaoPrincipal.add(getPnlCampos(), java.awt.BorderLayout.CENTER);
		}
		return this.PnlImportacaoPrincipal;
	}

	/**
	 * Painel que contém o painel de detalhe da importação.
	 */
	private javax.swing.JPanel getPnlCampos() {
		if (this.jpnlCampos == null) {
			this.jpnlCampos = new javax.swing.JPanel(new GridBagLayout());
			GridBagConstraints gbConstraints = new GridBagConstraints();

			// The detail panel spans three columns and stretches both ways.
			buildConstraints(gbConstraints, 0, 0, 3, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.BOTH;
			gbConstraints.anchor = GridBagConstraints.WEST;
			this.jpnlCampos.add(getPnlDetalhe(), gbConstraints);
		}
		return this.jpnlCampos;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#postInitialize()
	 */
	public void postInitialize() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#getPnlInnerInit()
	 */
	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#enableComponents(boolean)
	 */
	public void enableComponents(boolean enable) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#editableComponents(boolean)
	 */
	public void editableComponents(boolean editable) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#clearFields()
	 */
	public void clearFields() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#recieveObjectFromTable(br.gov.sc.tce.esfinge.common.view.beans.IListTableObject,
	 *      java.lang.String)
	 */
	public void recieveObjectFromTable(IListTableObject object, String parameter) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#deselectObjectFromTable(java.lang.String)
	 */
	public void deselectObjectFromTable(String parameter) {
	}

	/**
	 * Painel com o texto e o nome do arquivo em importação.
	 */
	private javax.swing.JPanel getPnlDetalhe() {

		if (this.jpnlDetalhe == null) {
			this.jpnlDetalhe = new javax.swing.JPanel(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();

			// anchor is set once here; buildConstraints does not touch it, so both labels stay
			// centred.
			constraints.anchor = GridBagConstraints.CENTER;
			// getJrdoArquivo builds its array on first call and never returns null, so this branch
			// is always taken and both labels are always added.
			if (getJrdoArquivo() != null) {
				// The message label starts with the text of key PnlImportacaoPrincipal.4, the same
				// key used for the radio button's caption.
				this.jLblTexto.setText(MessagesApplication.getString("PnlImportacaoPrincipal.4"));
				this.buildConstraints(constraints, 0, 0, 1, 1, 0, 0);
				this.jpnlDetalhe.add(this.jLblTexto, constraints);

				// The file-name label goes below the message, in row 1.
				this.buildConstraints(constraints, 0, 1, 1, 1, 0, 0);
				this.jpnlDetalhe.add(this.jLblNomeArquivo, constraints);
				this.jLblNomeArquivo.setText("");
			}
		}
		return this.jpnlDetalhe;
	}

	/**
	 * Lazily builds a one-element, enabled radio-button array captioned from the message key
	 * PnlImportacaoPrincipal.4.
	 */
	public javax.swing.JRadioButton[] getJrdoArquivo() {
		if (this.jrdoArquivo == null) {
			this.jrdoArquivo = new javax.swing.JRadioButton[1];
			this.jrdoArquivo[0] = new javax.swing.JRadioButton(MessagesApplication.getString("PnlImportacaoPrincipal.4"));
			this.jrdoArquivo[0].setEnabled(true);
		}
		return this.jrdoArquivo;
	}

	/**
	 * Copies grid position, span and weights into the given constraints, leaving fill and anchor
	 * as the caller set them.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	public void actionPerformed(ActionEvent event) {
	}
}
