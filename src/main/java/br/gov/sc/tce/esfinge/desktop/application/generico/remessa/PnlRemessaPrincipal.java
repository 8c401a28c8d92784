package br.gov.sc.tce.esfinge.desktop.application.generico.remessa;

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

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Entry panel that shows one description label inside a BorderLayout centre.
 */
public class PnlRemessaPrincipal extends PnlInner implements ActionListener {

	/** Atributos **/
	private JPanel PnlRemessaPrincipal = null;
	private JRadioButton[] jrdoArquivo = null;
	private ButtonGroup buttonGroup = null;
	private JPanel jpnlDetalhe = null;
	private JPanel jpnlCampos = null;

	/**
	 * Define construtor da classe. Finalidade:<br>
	 * Responsável por herdar dos atributos e métodos da classe Pai.
	 */
	public PnlRemessaPrincipal(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	/**
	 * Finalidade:<br>
	 * Responsável por adicionar componentes na interface.
	 */
	private void initialize() {
		/** Adiciona no painel principal o painel criado */
		this.add(getPnlRemessaPrincipal());
	}

	/**
	 * Finalidade:<br>
	 * Método responsável por instanciar e montar o painel principal de remessa
	 * 
	 * @return JPanel
	 */
	private JPanel getPnlRemessaPrincipal() {
		// Built once on first call; later calls return the same panel.
		if (PnlRemessaPrincipal == null) {
			/** Preenche painel */
			PnlRemessaPrincipal = new JPanel();

			/** Semantica com dados no Layout */
			PnlRemessaPrincipal.setLayout(new BorderLayout());
			PnlRemessaPrincipal.add(this.getPnlCampos(), BorderLayout.CENTER);
		}
		return PnlRemessaPrincipal;
	}

	/**
	 * Finalidade:<br>
	 * Método responsável por instanciar e montar o panel campos com o panel
	 * detalhe
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlCampos() {
		if (jpnlCampos == null) {
			jpnlCampos = new JPanel(new GridBagLayout());
			GridBagConstraints gbConstraints = new GridBagConstraints();
			// Width 3 spans three columns, but this grid has only one child, so the span has no
			// visible effect.
			this.buildConstraints(gbConstraints, 0, 0, 3, 1, 0, 0);
			// Fill BOTH with zero weights only stretches the detail panel within its own cell,
			// because no spare space is given to this row.
			gbConstraints.fill = GridBagConstraints.BOTH;
			gbConstraints.anchor = GridBagConstraints.WEST;
			jpnlCampos.add(getPnlDetalhe(), gbConstraints);
		}
		return jpnlCampos;
	}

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
	 * @see
	 * br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#getPnlInnerInit()
	 */
	@Override
	public GenericPnlInit getPnlInnerInit() {

		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#clearFields()
	 */
	@Override
	public void clearFields() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#deselectObjectFromTable
	 * (java.lang.String)
	 */
	@Override
	public void deselectObjectFromTable(String event) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#editableComponents(boolean
	 * )
	 */
	@Override
	public void editableComponents(boolean arg0) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#enableComponents(boolean
	 * )
	 */
	@Override
	public void enableComponents(boolean arg0) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#recieveObjectFromTable
	 * (br.gov.sc.tce.esfinge.common.view.beans.IListTableObject,
	 * java.lang.String)
	 */
	@Override
	public void recieveObjectFromTable(IListTableObject arg0, String arg1) {

	}

	/**
	 * Finalidade:<br>
	 * Método responsável por instanciar e montar o panel detalhe
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlDetalhe() {

		// The label is added with default constraints, so GridBagLayout centres it in the panel.
		if (jpnlDetalhe == null) {
			jpnlDetalhe = new JPanel(new GridBagLayout());
			JLabel jlblDescricao = new JLabel();
			jlblDescricao.setText(MessagesApplication
					.getString("PnlRemessaPrincipal.1"));
			jpnlDetalhe.add(jlblDescricao);
		}
		return jpnlDetalhe;
	}

	/**
	 * Finalidade:<br>
	 * Responsável por disponibilizar os botoes de arquivo
	 * 
	 * @return JRadioButton[]
	 */
	public JRadioButton[] getJrdoArquivo() {
		if (jrdoArquivo == null) {
			// Single-entry array built lazily; nothing here adds it to the layout or to a
			// ButtonGroup.
			jrdoArquivo = new JRadioButton[1];
			jrdoArquivo[0] = new JRadioButton(MessagesApplication.getString("PnlRemessaPrincipal.4"));
			jrdoArquivo[0].setEnabled(true);
		}
		return jrdoArquivo;
	}

	/**
	 * Finalidade: Auxilia a colocar elementos no layout manager.
	 * Recursos utilizados: GridBagConstraints (java.awt.)
	 * 
	 * @param gbc
	 *            objeto que estará realizando toda a operação
	 * @param gx
	 *            coluna do grid[x]
	 * @param gy
	 *            linha do grid[y]
	 * @param gw
	 *            número de colunas que ocupará
	 * @param gh
	 *            número de linhas que ocupará
	 * @param wx
	 *            peso em relação ao tamanho da coluna
	 * @param wy
	 *            peso em relação ao tamanho da linha
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw,
			int gh, int wx, int wy) {
		// Sets only position, span and weights; fill, anchor and insets keep whatever the caller
		// last set on the same object.
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
	}

}
