/*
 * Panel for picking a file and starting an import. A disabled text field holds the chosen path,
 * Procurar opens a file dialog that writes the path into it, and Importar passes that text as the
 * arqXml parameter to the INICIA_IMPORTACAO action. The Swing parts are built lazily by getters
 * that cache them in fields, and actionPerformed calls the same getters, so it compares the event
 * source with the very buttons that were registered. The inherited framework hooks are left empty.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.importacao;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

public class PnlImportacao extends PnlInner implements ActionListener {

	private javax.swing.JPanel pnlImportacao = null;

	private javax.swing.JPanel pnlCampos = null;

	private javax.swing.JButton jbtnProcurar = null;

	private javax.swing.JButton jbtnImportar = null;
	
	private javax.swing.JTextField jtxtNomeArquivoTexto = null;

	public PnlImportacao(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// Building the container tree here pulls in the text field and both buttons through their
		// getters.
		this.add(getPnlImportacao());
	}

	/**
	 * This method initializes pnlImportacao
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getPnlImportacao() {
		if (this.pnlImportacao == null) {
			this.pnlImportacao = new javax.swing.JPanel();
			this.pnlImportacao.setLayout(new BorderLayout());
			this.pnlImportacao.add(getPnlCampos(), java.awt.BorderLayout.NORTH);
		}
		return this.pnlImportacao;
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

	private javax.swing.JPanel getPnlCampos() {
		// A new constraints object is made on each call but only used on the first, and
		// buildConstraints rewrites it before each add.
		GridBagConstraints gbConstraints = new GridBagConstraints();

		if (this.pnlCampos == null) {
			this.pnlCampos = new javax.swing.JPanel();
			javax.swing.JLabel jlblArquivo = new javax.swing.JLabel("Arquivo");

			// Components are added in this order: the Arquivo label, the path field, Procurar,
			// then Importar, the last given a width of three cells on the second row.
			buildConstraints(gbConstraints, 0, 0, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			this.pnlCampos.add(jlblArquivo, gbConstraints);
			
			buildConstraints(gbConstraints, 1, 0, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			this.pnlCampos.add(getTxtNomeArquivoTexto(), gbConstraints);

			buildConstraints(gbConstraints, 2, 0, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			this.pnlCampos.add(getJbtnProcurar(), gbConstraints);
			
			buildConstraints(gbConstraints, 0, 1, 3, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			this.pnlCampos.add(getJbtnImportar(), gbConstraints);
		}

		return this.pnlCampos;
	}

	public JTextField getTxtNomeArquivoTexto() {
		if (jtxtNomeArquivoTexto == null) {
			jtxtNomeArquivoTexto = new JTextField();
			// Disabled so the user cannot type a path; the text comes from carregaArquivo.
			jtxtNomeArquivoTexto.setEnabled(false);
			jtxtNomeArquivoTexto.setPreferredSize(new Dimension(300, 20));
			jtxtNomeArquivoTexto.setText("");
		}
		return jtxtNomeArquivoTexto;
	}

	public javax.swing.JButton getJbtnImportar() {
		if (this.jbtnImportar == null) {
			this.jbtnImportar = new javax.swing.JButton();
			this.jbtnImportar.setPreferredSize(new Dimension(80, 20));
			this.jbtnImportar.setText("Importar");
			// Both buttons report to this panel's actionPerformed, which tells them apart by
			// comparing the source with the cached instances.
			this.jbtnImportar.addActionListener(this);
		}
		return this.jbtnImportar;
	}

	public javax.swing.JButton getJbtnProcurar() {
		if (this.jbtnProcurar == null) {
			this.jbtnProcurar = new javax.swing.JButton();
			this.jbtnProcurar.setPreferredSize(new Dimension(80, 20));
			this.jbtnProcurar.setText(MessagesApplication.getString("PnlCadArquivoTexto.2"));
			this.jbtnProcurar.addActionListener(this);
		}
		return this.jbtnProcurar;
	}

	public void carregaArquivo() {
		javax.swing.JFrame jfrmDialog = new javax.swing.JFrame();
		java.awt.FileDialog abrir = new java.awt.FileDialog(jfrmDialog);
		// A new JFrame has zero size, so these bounds put it at the screen centre with zero width
		// and height; on a 1920x1080 screen that is (960, 540, 0, 0). It serves as the dialog's
		// owner.
		jfrmDialog.setBounds((SwingUtils.getScreenSize().width - jfrmDialog.getSize().width) / 2, (SwingUtils.getScreenSize().height - jfrmDialog.getSize().height) / 2, jfrmDialog.getSize().width, jfrmDialog.getSize().height);
		// FileDialog is modal by default, so show blocks until the user chooses a file or cancels.
		abrir.show();
		String diretorio = abrir.getDirectory();
		String arquivo = diretorio + abrir.getFile();

		// On cancel getDirectory returns null, so the field keeps its previous text.
		if (diretorio != null) {
			jtxtNomeArquivoTexto.setText(arquivo);
		}
	}

	/**
	 * Copies grid position, span and weights into the given constraints; fill and anchor are left
	 * for the caller to set.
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
		if (event.getSource().equals(getJbtnProcurar())) {
			carregaArquivo();
		} else if (event.getSource().equals(getJbtnImportar())) {
			// Errors from the action are only printed; the field text is sent as it stands, which
			// is empty if no file was ever chosen.
			try {
				super.addParameter("arqXml", getTxtNomeArquivoTexto().getText());
				super.executeAction("INICIA_IMPORTACAO");
  			} catch (SfingeScreenException e3) {
	            e3.printStackTrace();
			}
		}
	}
}
