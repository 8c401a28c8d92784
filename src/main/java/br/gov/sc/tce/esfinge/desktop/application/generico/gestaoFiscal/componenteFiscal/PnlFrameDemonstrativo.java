package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.componenteFiscal;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.tabelabasico.ComposicaoDemonstrativo;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ComponenteFiscal;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Este painel exibe o demonstrativo sob a forma de composições de componentes,
 * sendo possível o preenchimento dos valores relacionados aos componentes contidos neste painel.
 */
public class PnlFrameDemonstrativo extends JPanel {

	private PnlInner pnlChamador = null;

	private JPanel[] pnlComponente = null;

	private JLengthTextField jtxtComponente = null;

	private JLabel jlblComponente = null;

	private List lstCompDemo = null;

	private List lstCompFiscal = null;

	private ComposicaoDemonstrativo composicaoDemonstrativo = null;

	public PnlFrameDemonstrativo(List listComposicaoDemonstrativo,
			PnlInner painelChamador) {
		this.lstCompDemo = listComposicaoDemonstrativo;

		// An empty list leaves composicaoDemonstrativo null and builds a panel with no rows. A
		// null list throws here.
		if (this.lstCompDemo.size() > 0) {
			this.composicaoDemonstrativo = (ComposicaoDemonstrativo) lstCompDemo
					.get(0);
		}

		initialize();
	}

	/**
	 * With listComponenteFiscal the value fields are filled in; without it they start empty.
	 */
	public PnlFrameDemonstrativo(List listComposicaoDemonstrativo,
			List listComponenteFiscal, PnlInner painelChamador) {
		this.lstCompDemo = listComposicaoDemonstrativo;
		this.lstCompFiscal = listComponenteFiscal;

		if (this.lstCompDemo.size() > 0) {
			this.composicaoDemonstrativo = (ComposicaoDemonstrativo) lstCompDemo
					.get(0);
		}
		initialize();
	}

	private void initialize() {
		this.setLayout(new BorderLayout());

		this.add(getPnlPrincipal(), null);

	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */

	private JPanel getPnlPrincipal() {

		JPanel pnlPrincipal = new JPanel();

		GridBagConstraints gbConstraints = new GridBagConstraints();

		pnlPrincipal.setLayout(new GridBagLayout());

		// Rows are built only on the first call; a later call returns an empty panel.
		if (this.pnlComponente == null) {
			this.pnlComponente = new JPanel[lstCompDemo.size()];

			for (int i = 0; lstCompDemo.size() > i; i++) {
				this.pnlComponente[i] = new JPanel();

				this.composicaoDemonstrativo = (ComposicaoDemonstrativo) lstCompDemo
						.get(i);

				// Adiciona o rótulo do componente à composição do demonstrativo
				pnlComponente[i].setLayout(new GridBagLayout());

				buildConstraints(gbConstraints, 0, 0, 1, 1, 0, 0);
				gbConstraints.anchor = GridBagConstraints.WEST;
				gbConstraints.fill = GridBagConstraints.HORIZONTAL;
				gbConstraints.insets = new Insets(5, 5, 5, 5);
				// Mandatory rows that have a component code get a "* " prefix. A row without a
				// code but with a column number keeps a hidden label, so every row still has its
				// label at child index 0.
				if (this.composicaoDemonstrativo.getIndicativoObrigatoriedade()) {
					
					if (this.composicaoDemonstrativo.getComponente()
							.getCodigoComponente() != 0) {// Caso Tenha
															// Código do
															// Componente
														
						pnlComponente[i].add(getPaneLabel(("* ")
								+ this.composicaoDemonstrativo.getComponente()
										.getCodigoComponente()
								+ " - "
								+ this.composicaoDemonstrativo.getComponente()
										.getNomeComponente() + ": "),
								gbConstraints);
					} else {
						if (this.composicaoDemonstrativo.getNumeroColuna() == 0) { // Caso
																					// Seja
																					// uma
																					// label
																					// exibe
						
							pnlComponente[i].add(getPaneLabel(this.composicaoDemonstrativo
									.getComponente().getNomeComponente()
									+ ": ", true), gbConstraints);
						} else {// Rótulo com código e nome, oculto

							pnlComponente[i].add(getPaneLabel(this.composicaoDemonstrativo
									.getComponente().getCodigoComponente()
									+ " - "
									+ this.composicaoDemonstrativo
											.getComponente().getNomeComponente()
									+ ": ",false), gbConstraints);
						}
					}
				} else {
					if (this.composicaoDemonstrativo.getComponente()
							.getCodigoComponente() != 0) {// Caso Tenha
															// Código do
															// Componente
						pnlComponente[i].add(getPaneLabel(this.composicaoDemonstrativo
								.getComponente().getCodigoComponente()
								+ " - "
								+ this.composicaoDemonstrativo.getComponente()
										.getNomeComponente() + ": "),
								gbConstraints);

					} else { // Quando não Tem Código é porque é uma label
						// An optional row without a code is a title, and its text comes from the
						// composition rather than from the component name.
						pnlComponente[i]
								.add(
										getPaneLabel(this.composicaoDemonstrativo
												.getNomeComponenteDemonstrativo()
												+ ": ",true),
										gbConstraints);
					}
				}

				buildConstraints(gbConstraints, 1, 0, 1, 1, 0, 0);
				gbConstraints.fill = GridBagConstraints.NONE;

				// Rows without a component code still get a hidden value field, so index 1 is
				// always a JNumberTextField.
				if (lstCompFiscal != null) {
					if (this.composicaoDemonstrativo.getComponente()
							.getCodigoComponente() != 0) {
						pnlComponente[i]
								.add(
										getJtxtValorInformado(this
												.getValorComponenteFiscal(this.composicaoDemonstrativo
														.getComponente().getId())),
										gbConstraints);
					} else {
						pnlComponente[i]
								.add(
										getJtxtValorInformado(this
												.getValorComponenteFiscal(this.composicaoDemonstrativo
														.getComponente().getId()),false),
										gbConstraints);
					}
				} else {
					if (this.composicaoDemonstrativo.getComponente()
							.getCodigoComponente() != 0) {
						pnlComponente[i].add(getJtxtValorInformado(""),
								gbConstraints);
					} else {
						pnlComponente[i].add(getJtxtValorInformado("",false),
								gbConstraints);
					}

				}

				// The id label and the flag both use gridx 2. The id is added first, so the id
				// stays at child index 2 and the flag goes to index 3.
				buildConstraints(gbConstraints, 2, 0, 1, 1, 1, 1);

				pnlComponente[i].add(getJlblIdComponente(Long
						.toString(this.composicaoDemonstrativo.getComponente()
								.getId())), gbConstraints);
				// Incluindo o JLabel com o valor lógico que indica se o campo é
				// obrigatório ou não
				buildConstraints(gbConstraints, 2, 0, 1, 1, 1, 1);
				if (this.composicaoDemonstrativo.getIndicativoObrigatoriedade()) {
					pnlComponente[i].add(getJlblFlag("1"), gbConstraints);
				} else {
					pnlComponente[i].add(getJlblFlag("0"), gbConstraints);
				}

				// Each row goes in its own grid row i of the main panel.
				buildConstraints(gbConstraints, 0, i, 1, 1, 1, 1);
				gbConstraints.fill = GridBagConstraints.NONE;
				pnlPrincipal.add(pnlComponente[i], gbConstraints);
			}
		} else {
			return pnlPrincipal;
		}

		return pnlPrincipal;
	}

	/**
	 * Retorna um objeto do tipo JNumberTextField que corresponde ao Valor
	 * Informado.
	 * 
	 * @return JNumberTextField
	 */
	public JNumberTextField getJtxtValorInformado(String valor) {
		// Each call makes a new field; callers keep no reference to it, so it is reached only
		// through the row panel.
		JNumberTextField jtxtValorInformado = new JNumberTextField(7);

		jtxtValorInformado.setEnabled(true);
		jtxtValorInformado.setPreferredSize(new Dimension(150, 20));
		jtxtValorInformado.setText(valor);
		return jtxtValorInformado;
	}
	/**
	 * Retorna um objeto do tipo JNumberTextField que corresponde ao Valor
	 * Informado e se é visivel ou não.
	 * 
	 * @return JNumberTextField
	 */
	public JNumberTextField getJtxtValorInformado(String valor,boolean isVisible) {
		JNumberTextField jtxtValorInformado = new JNumberTextField(7);

		jtxtValorInformado.setEnabled(true);
		jtxtValorInformado.setVisible(isVisible);
		jtxtValorInformado.setPreferredSize(new Dimension(150, 20));
		jtxtValorInformado.setText(valor);
		return jtxtValorInformado;
	}

	/**
	 * Retorna um objeto do tipo JLabel que corresponde ao Id Componente.
	 * 
	 * @return JLabel
	 */
	public JLabel getJlblIdComponente(String idComponente) {
		JLabel jlblIdComponente = new JLabel();

		jlblIdComponente.setVisible(false);
		jlblIdComponente.setText(idComponente);
		return jlblIdComponente;
	}

	/**
	 * Retorna um objeto do tipo JLabel oculto com o indicador de
	 * obrigatoriedade.
	 * 
	 * @return JLabel
	 */
	public JLabel getJlblFlag(String idComponente) {
		JLabel jlblFlag = new JLabel();

		jlblFlag.setVisible(false);
		jlblFlag.setText(idComponente);
		return jlblFlag;
	}

	/**
	 * Retorna um objeto do tipo JLabel que corresponde ao JLabel Nome.
	 * 
	 * @return JLabel
	 */
	public JLabel getJlblNome(String nome) {
		JLabel jlblNome = new JLabel();

		jlblNome.setPreferredSize(new Dimension(550, 20));

		jlblNome.setText(nome);
		return jlblNome;
	}

	/**
	 * Retorna um JPanel contendo o texto do rótulo.
	 * 
	 * @return JPanel
	 */

	public JPanel getPaneLabel(String label,boolean flag) {
		// Only visible labels get the bold 14-point font, which is what makes the title rows stand
		// out.
		String family = "Arial";
		int style = Font.BOLD;
		int size = 14;

		JPanel pane = new JPanel(new BorderLayout());
		JTextArea textLabel = new JTextArea();
		textLabel.setColumns(50);
		textLabel.setEditable(false);
		textLabel.setFocusable(false);
		textLabel.setBackground(pane.getBackground());
		textLabel.setLineWrap(true);
		textLabel.setWrapStyleWord(true);
		textLabel.setText(label);
		textLabel.setVisible(flag);
		

		Font font = new Font(family, style, size);
		
		if(flag)
			{textLabel.setFont(font); }
			pane.add(textLabel,BorderLayout.NORTH);

		return pane;
	}
	
	public JPanel getPaneLabel(String  label) {

		JPanel pane = new JPanel(new BorderLayout());

		JTextArea textLabel = new JTextArea();
		textLabel.setColumns(50);
		textLabel.setEditable(false);
		textLabel.setFocusable(false);
		textLabel.setBackground(pane.getBackground());
		textLabel.setLineWrap(true);
		textLabel.setWrapStyleWord(true);
		textLabel.setText(label);

		pane.add(textLabel,BorderLayout.NORTH);

		return pane;
	}

	/**
	 * Retorna um JPanel contendo o texto do rótulo.
	 * 
	 * @return JPanel
	 */

	public JPanel getPaneLabel(String label, String flag) {

		JPanel pane = new JPanel(new BorderLayout());

		JTextArea textLabel = new JTextArea();
		textLabel.setColumns(50);
		textLabel.setEditable(false);
		textLabel.setFocusable(false);
		textLabel.setBackground(pane.getBackground());
		textLabel.setLineWrap(true);
		textLabel.setWrapStyleWord(true);
		textLabel.setText(label);

		// getTxtControle returns a new field on every call, so the flag set here is not kept
		// anywhere or attached to a panel.
		getTxtControle().setText(flag);
		pane.add(textLabel,BorderLayout.NORTH);

		return pane;
	}

	/**
	 * Coloca todos os componentes dentro de um layout.
	 * 
	 * @param gbc -
	 *            constantes do GridBagLayout
	 * @param gx -
	 *            posição x onde o componente se encontra
	 * @param gy -
	 *            posição y onde o componente se encontra
	 * @param gw -
	 *            medida da largura da grid
	 * @param gh -
	 *            medida da altura da grid
	 * @param wx -
	 *            definição horizontal do componente
	 * @param wy -
	 *            defição vertical do componente
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw,
			int gh, int wx, int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	/**
	 * Retorna o Painel que corresponde à composição do componente
	 * 
	 * @return JPanel
	 */
	public JPanel getPnlComponente(int index) {
		return this.pnlComponente[index];
	}

	/**
	 * Retorna o array de pnlComponente
	 * 
	 * @return JPanel[]
	 */
	public JPanel[] getPnlComponente() {
		return this.pnlComponente;
	}

	/*
	 * Retorna um novo JTextField oculto.
	 * 
	 * @return JTextField
	 */
	public JTextField getTxtControle() {

		JTextField text = new JTextField();

		text.setVisible(false);

		return text;
	}

	/*
	 * Retorna 'valorInformado' de acordo com o Id do componente especificado.
	 * 
	 * @return String
	 */
	private String getValorComponenteFiscal(long idComponente) {
		// This is a linear search that returns the first value whose component id matches,
		// formatted as currency. It returns "" when nothing matches.
		int i = 0;
		boolean achou = false;
		for (i = 0; i < this.lstCompFiscal.size() && !achou; i++) {
			if (((ComponenteFiscal) this.lstCompFiscal.get(i)).getComponente()
					.getId() == idComponente) {
				achou = true;

				return Util
						.formataCurrency(((ComponenteFiscal) this.lstCompFiscal
								.get(i)).getValorInformado());

			}
		}
		return "";
	}

	/**
	 * Setter padrão de lstCompFiscal 
	 * @param lstComponenteFiscal
	 */
	public void setLstCompFiscal(List lstComponenteFiscal){
		
		// Refills every existing value field from the new list, matched by the id stored at child
		// index 2. Rows with no match are cleared, so a value left over from an earlier list does
		// not remain.
		this.lstCompFiscal = lstComponenteFiscal;

		int i = 0;
		int j = 0;
		boolean achou = false;
		for (i = 0; i < this.pnlComponente.length; i++) {
			for (j = 0; j < lstComponenteFiscal.size() && !achou; j++) {
				if (((ComponenteFiscal) lstComponenteFiscal.get(j))
						.getComponente().getId() == Long
						.parseLong(((JLabel) this.pnlComponente[i]
								.getComponent(2)).getText())) {
					achou = true;
					((JNumberTextField) this.pnlComponente[i]
							.getComponent(1)).setText(Util
							.formataCurrency(((ComponenteFiscal) lstComponenteFiscal
									.get(j)).getValorInformado()));
				}
			}
			// Resets the flag so the next row starts its search again; only the first match in the
			// list is used.
			if (!achou) {
				((JNumberTextField) this.pnlComponente[i].getComponent(1))
						.setText("");
			} else {
				achou = false;
			}
		}
	}

	/**
	 * super.removeAll detaches the row panels from this panel, but the panels themselves stay in
	 * the array. The loop still reads them, and it needs the rows to have been built.
	 */
	public void removeAll() {
		
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		int i = 0;

		for (i = 0; i < this.pnlComponente.length; i++) {
			SwingUtils
					.removeAllListeners(this.pnlComponente[i]
							.getComponent(1));
			((JNumberTextField) this.pnlComponente[i].getComponent(1))
					.removeAll();
		}

	}

}
