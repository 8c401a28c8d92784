package br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.publicidade;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlDateChooser;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Painel de Cadastro de publicidade. É utilizado para incluir ou alteral uma publicidade.
 * 
 */
public class PnlCadPublicidade extends PnlInner {

	public long numcompetencia;

	private JPanel jPanel = null;

	private JPanel pnlCadastro = null;

	private JTextField jtxtNumeroTextoJuridico = null;

	private JTextArea jtxaNomeVeiculoComunicacao = null;

	private JCheckBox jchkIndicador = null;

	private JTextField jtxtTipoMeioComunicacao = null;

	private JNumberTextField jtxtNumeroSequencial = null;

	private Publicidade publicidade = null;

	private TextoJuridico textoJuridico = null;

	private TipoMeioComunicacao tipoMeioComunicacao = null;

	private JButtonListSelection jbtnTipoMeioComunicacao = null;

	private PnlDateChooser pnlDataPublicacao = null;

	private JScrollPane scrollPanel = null;

	private boolean isAlteracao;

	private boolean isAlterar = false;

	/**
	 * Construtor utilizado para incluir uma publicidade.
	 *
	 * @param frmGeneric a janela principal da aplicação.
	 */
	public PnlCadPublicidade(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();

		// initialize does not touch these fields, so both are always null here and fresh objects
		// are always created.
		if (publicidade == null) {
			publicidade = new Publicidade();
		}

		if (textoJuridico == null) {
			textoJuridico = new TextoJuridico();
		}

		getDadTextoJuridico(textoJuridico);

	}

	/**
	 * Construtor utilizado para alterar uma publicidade.
	 *
	 * @param frmGeneric a janela principal da aplicação.
	 * @param publicidade a publicidade a ser alterada.
	 */
	public PnlCadPublicidade(FrmGeneric frmGeneric, Publicidade publicidade) {
		super(frmGeneric);
		initialize();

		this.publicidade = publicidade;

		// The legal text comes from the publicidade being edited, so postInitialize and
		// getPublicidade use that one.
		textoJuridico = publicidade.getTextoJuridico();

		setAlteracao(true);

		// The competence is appended to the window title; clearFields removes it again.
		super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), publicidade.getCompetencia()));

		setAlterar(true);

		// Fills the fields and locks the publication date and the sequence number, so these cannot
		// be changed during an alteration.
		getDadPublicidade(publicidade);

	}

	/**
	 * Construtor utilizado para incluir uma publicidade passando uma composição de texto jurídico.
	 *
	 * @param frmGeneric a janela principal da aplicação.
	 * @param textoJuridico o texto jurídico para possibilitar a inclusão de uma publicidade.
	 */
	public PnlCadPublicidade(FrmGeneric frmGeneric, TextoJuridico textoJuridico) {
		super(frmGeneric);
		initialize();

		// The given legal text is kept as is; getPublicidade attaches this same object to the
		// record it returns.
		this.textoJuridico = textoJuridico;

		publicidade = new Publicidade();

		setAlteracao(false);
		setAlterar(false);

		getDadTextoJuridico(textoJuridico);


	}

	private void initialize() {

		// The first call builds the whole component tree lazily, from the scroll pane through
		// jPanel down to pnlCadastro.
		add(getJScrollPanel(), null);

	}

	/**
	 * Indica que a inicialização do painel foi terminada.
	 */
	public void postInitialize() {
		// textoJuridico and its nature type must be set before this is called. The reopening
		// checkbox is enabled only for nature codes 10 and 13 and is disabled for all others.
		if ((textoJuridico.getTipoNatureza().getCodigoNatureza() == 10) || (textoJuridico.getTipoNatureza().getCodigoNatureza() == 13)) {
			getJchkIndicador().setEnabled(true);
		} else {
			getJchkIndicador().setEnabled(false);
		}

	}

	/**
	 * Indica o layout a ser utilizado no painel quando este é criado e inicializado.
	 *
	 * @return o layout a ser utilizado no painel.
	 */
	public GenericPnlInit getPnlInnerInit() {
		// isAlterar is read when this is called, so setAlterar must run before the framework asks
		// for the layout.
		return new GenericPnlInit(true, true, true, false, true, true, "INCLUIR_PUBLICIDADE", "ALTERAR_PUBLICIDADE", "EXCLUIR_PUBLICIDADE", "",
			"CANCELA", "NOVO", isAlterar);
	}

	/**
	 * Características que devem ser aplicadas aos componentes da tela quando estes são habilitados.
	 *
	 * @param enable indica quais componentes devem ser habilitados.
	 */
	public void enableComponents(boolean enable) {
		// TODO Método vazio

	}

	/**
	 * Características que devem ser aplicadas aos componentes da tela quando estes são editados.
	 *
	 * @param editable indica quais componentes devem sre habilitados.
	 */
	public void editableComponents(boolean editable) {
		// TODO Método vazio

	}

	/**
	 * Limpa os campos da tela com exceção dos campos que contenham o número do texto jurídico e a
	 * composição do texto jurídico.
	 */
	public void clearFields() {
		
		((JTextField) pnlDataPublicacao.getComponent(0)).setText("");

		jtxtTipoMeioComunicacao.setText("");
		pnlDataPublicacao.setEnabled(true);
		// After clearing, publicidade is null. A new one must be set with setPublicidade before
		// getIdDelete or carregaDados in alteration mode.
		publicidade = null;
		tipoMeioComunicacao = null;
		jchkIndicador.setSelected(false);
		jtxaNomeVeiculoComunicacao.setText("");
		jtxtNumeroSequencial.setText("");
		jtxtNumeroSequencial.setEnabled(true);
		// This removes the competence suffix that the alteration constructor adds to the title.
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}

	/**
	 * Trata o retorno vindo de uma lista.
	 *
	 * @param listTableObject contém o objeto que tenha sido selecionado na lista.
	 * @param command o comando que deve ser trabalhado para identificar qual o objeto pode ser utilizado.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
		// The command must match the one given to the selection button in
		// getJbtnTipoMeioComunicacao; other commands are ignored.
		if (command.equals("LIST_TIPO_MEIO_COMUNICACAO_PUBLICIDADE")) {
			// The selected object is kept separately from the text field, because getPublicidade
			// reads this field and not the displayed text.
			tipoMeioComunicacao = (TipoMeioComunicacao) listTableObject;
			getTxtTipoMeioComunicacao().setText(
				new StringBuffer(String.valueOf(((TipoMeioComunicacao) listTableObject).getCodigoTipoMeioComunicacao())).append(" - ").append(
					((TipoMeioComunicacao) listTableObject).getDescricaoTipoMeioComunicacao()).toString());
			// The caret moves back to position 0 with nothing selected, so the start of the code
			// and description stays visible.
			getTxtTipoMeioComunicacao().select(0, 0);
			// Focus goes to component 0 of the selection button, the same target that setFocusErro
			// uses for error 4301.
			getJbtnTipoMeioComunicacao().getComponent(0).requestFocus();
		}

	}

	/**
	 * Desmarca o item selecionado na lista e limpa o campo da tela ao qual ele está associado.
	 *
	 * @param arg0 qualquer item que deva ser desmarcado através de seu comando.
	 *
	 */
	public void deselectObjectFromTable(String arg0) {
		// Only the meaning-of-communication selection can be cleared; other commands leave the
		// panel unchanged.
		if (arg0.equals("LIST_TIPO_MEIO_COMUNICACAO_PUBLICIDADE")) {
			tipoMeioComunicacao = null;
			getTxtTipoMeioComunicacao().setText("");
		}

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

			JLabel jlblNumeroTextoJuridico = new JLabel(MessagesApplication.getString("PnlCadPublicidade.1"));

			JLabel jlblDataPublicacao = new JLabel(MessagesApplication.getString("PnlCadPublicidade.2"));

			JLabel jlblTipoMeioComunicaco = new JLabel(MessagesApplication.getString("PnlCadPublicidade.3"));

			JLabel jlblNomeVeiculoComunicacao = new JLabel(MessagesApplication.getString("PnlCadPublicidade.4"));

			JLabel jlblIndicativoReabertura = new JLabel(MessagesApplication.getString("PnlCadPublicidade.5"));

			JLabel jlblNumeroSequencial = new JLabel(MessagesApplication.getString("PnlCadPublicidade.6"));

			// O mesmo objeto de restrições é reaproveitado; valores não redefinidos passam ao próximo componente.
			// *****************************Label número texto jurídico
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblNumeroTextoJuridico, gridBagConstraints);

			// *****************************Texto número texto jurídico
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtNumeroTextoJuridico(), gridBagConstraints);

			// *****************************Label número sequencial
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblNumeroSequencial, gridBagConstraints);

			// *****************************Texto número sequencial
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getJtxtNumeroSequencial(), gridBagConstraints);

			// *****************************Label data publicação
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblDataPublicacao, gridBagConstraints);

			// *****************************Texto data
			// publicação
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.gridwidth = 2;
			// The fill stays HORIZONTAL for the type label in the next block, because that block
			// does not reset it.
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			// The date chooser uses zero insets; the next block sets the insets back to 5.
			gridBagConstraints.insets = new Insets(0, 0, 0, 0);
			pnlCadastro.add(getPnlDataPublicacao(), gridBagConstraints);

			// *****************************Label tipo meio comunicação
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblTipoMeioComunicaco, gridBagConstraints);

			// *****************************Texto tipo meio comunicação
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtTipoMeioComunicacao(), gridBagConstraints);

			// *****************************Botão tipo meio comunicação
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(0, 0, 0, 36);
			pnlCadastro.add(getJbtnTipoMeioComunicacao(), gridBagConstraints);

			// *****************************Label nome veiculo comunicação
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblNomeVeiculoComunicacao, gridBagConstraints);

			// *****************************Texto nome veiculo comunicação
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);

			// The vertical scroll bar is always shown and horizontal scrolling is turned off, so
			// long names wrap instead of widening the panel.
			JScrollPane jscpNomeVeiculoComunicacao = new JScrollPane(getTxaNomeVeiculoComunicacao(), JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

			pnlCadastro.add(jscpNomeVeiculoComunicacao, gridBagConstraints);
			// The field is used directly here; this works because getTxaNomeVeiculoComunicacao
			// created it in the line above.
			jtxaNomeVeiculoComunicacao.setLineWrap(true);

			// *****************************Label indicativo redaberutra de prazo
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblIndicativoReabertura, gridBagConstraints);

			// *****************************Checkbox indicativo redaberutra de prazo
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			// The checkbox spans two columns in the last row.
			pnlCadastro.add(getJchkIndicador(), gridBagConstraints);

		}
		return pnlCadastro;
	}

	private JCheckBox getJchkIndicador() {
		if (jchkIndicador == null) {
			jchkIndicador = new JCheckBox();
		}
		return jchkIndicador;
	}

	/**
	 * Retorna o texto da caixa de seleção do indicativo de reabertura de prazo.
	 *
	 * @return o texto da caixa de seleção do indicativo de reabertura de prazo.
	 */
	public String getIndicador() {
		return getJchkIndicador().getText();
	}

	/**
	 * Retorna o campo de texto para informar o nome do veículo de comunicação.
	 *
	 * @return o campo de texto para o nome do veículo.
	 */
	public JTextArea getTxaNomeVeiculoComunicacao() {
		if (jtxaNomeVeiculoComunicacao == null) {
			// The area is created with a length argument of 100, with two visible rows of 39
			// columns.
			jtxaNomeVeiculoComunicacao = new JLengthTextArea(100);
			jtxaNomeVeiculoComunicacao.setRows(2);
			jtxaNomeVeiculoComunicacao.setColumns(39);
			jtxaNomeVeiculoComunicacao.setEnabled(true);
			jtxaNomeVeiculoComunicacao.setText("");
		}
		return jtxaNomeVeiculoComunicacao;
	}

	/**
	 * Retorna o texto informado para o nome do veículo de comunicação.
	 *
	 * @return o nome do veículo de comunicação.
	 */
	public String getNomeVeiculoComunicacao() {
		return getTxaNomeVeiculoComunicacao().getText();
	}

	/**
	 * Retorna o campo de texto do número do texto jurídico já cadastrado.
	 *
	 * @return o campo de texto do número do texto jurídico.
	 */
	public JTextField getTxtNumeroTextoJuridico() {
		if (jtxtNumeroTextoJuridico == null) {
			// The field is disabled because the legal text number is only shown here and is never
			// typed in.
			jtxtNumeroTextoJuridico = new JLengthTextField(50);
			jtxtNumeroTextoJuridico.setEnabled(false);
			jtxtNumeroTextoJuridico.setPreferredSize(new java.awt.Dimension(310, 20));
			jtxtNumeroTextoJuridico.setText("");
		}
		return jtxtNumeroTextoJuridico;
	}

	/**
	 * Retorna o número do texto jurídico.
	 *
	 * @return o número do texto jurídico.
	 */
	public String getNumeroTextoJuridico() {
		return getTxtNumeroTextoJuridico().getText();
	}

	/**
	 * Retorna um painel para obter a data da publicação.
	 *
	 * @return um painel onde o usuário pode informar a data.
	 */
	public PnlDateChooser getPnlDataPublicacao() {
		if (pnlDataPublicacao == null) {
			pnlDataPublicacao = new PnlDateChooser();
		}

		return pnlDataPublicacao;
	}

	/**
	 * Retorna o campo de texto para informar o tipo do meio de comunicação.
	 *
	 * @return o campo de texto para informar o tipo do meio de comunicação.
	 */
	public JTextField getTxtTipoMeioComunicacao() {
		if (jtxtTipoMeioComunicacao == null) {
			jtxtTipoMeioComunicacao = new JTextField();
			jtxtTipoMeioComunicacao.setEnabled(false);
			jtxtTipoMeioComunicacao.setPreferredSize(new java.awt.Dimension(310, 20));
			jtxtTipoMeioComunicacao.setText("");
		}
		return jtxtTipoMeioComunicacao;
	}

	/**
	 * Retorna o campo de texto onde pode ser informado o número sequencial da publicidade.
	 *
	 * @return o campo de texto para informar o número sequencial da publicidade.
	 */
	public JNumberTextField getJtxtNumeroSequencial() {
		if (jtxtNumeroSequencial == null) {
			// The field starts enabled for inclusion; getDadPublicidade and carregaDados disable
			// it when editing.
			jtxtNumeroSequencial = new JNumberTextField(6, 2);
			jtxtNumeroSequencial.setHorizontalAlignment(SwingConstants.LEFT);
			jtxtNumeroSequencial.setEnabled(true);
			jtxtNumeroSequencial.setPreferredSize(new java.awt.Dimension(110, 20));
			jtxtNumeroSequencial.setText("");
		}
		return jtxtNumeroSequencial;
	}

	/**
	 * Configura no painel a composição de texto jurídico selecionado.
	 *
	 * @param textoJuridico a composição de texto jurídico.
	 */
	public void setTextoJuridico(TextoJuridico textoJuridico) {
		this.textoJuridico = textoJuridico;
	}

	/**
	 * Configura no panial o painel a ser utilizado.
	 *
	 * @param panel o painel a ser utilizado.
	 */
	public void setJPanel(JPanel panel) {
		jPanel = panel;
	}

	/**
	 * Configura no painel o painel de cadastro da publicidade.
	 *
	 * @param pnlCadastro o painel de cadastro da publicidade.
	 */
	public void setPnlCadastro(JPanel pnlCadastro) {
		this.pnlCadastro = pnlCadastro;
	}

	/**
	 * Retorna um painel de barras de rolagens.
	 *
	 * @return retorna o painel de cadastro da publicidade com barra de rolagem vertical.
	 */
	private JScrollPane getJScrollPanel() {
		if (scrollPanel == null) {
			scrollPanel = new JScrollPane(getJPanel(), javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		}
		return scrollPanel;
	}

	/**
	 * Obtem a data da competência.
	 *
	 * @param intTipo Indica qual o tipo de data a ser retornada. 0 identifica a data inicial da competência e 1
	 *            identifica a data final da competência.
	 * @return a data inicial ou final da competência de acordo milo o parâmetro informado.
	 * @throws SfingeValidateException em caso de erro de validação do objeto CompetenciaLiberada.
	 */
	public String getDataCompetencia(int intTipo) throws SfingeValidateException {

		// This method fills numcompetencia as a side effect, so getNumcompetencia is only
		// meaningful after it has run.
		numcompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();

		// Any value other than 0 returns the final date of the competence, not only 1.
		if (intTipo == 0) {

			return Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getInicioCompetencia());

		} else {

			return Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia());
		}

	}

	/**
	 * Seta o foco no componente ao qual a crítica de erro esta associada.
	 *
	 * @param codigoErro Código do erro.
	 */

	public void setFocusErro(long codigoErro) {
		// Each error code moves focus to its own field. Codes 4302 and 4307 go to the date chooser
		// button, and codes not listed here leave focus unchanged.
		if (codigoErro == 4302 || codigoErro == 4307) {

			((JButton) pnlDataPublicacao.getComponent(1)).requestFocus();
		}

		if (codigoErro == 4301) {

			// The field is used directly, so the selection button must already have been created
			// through the panel layout.
			jbtnTipoMeioComunicacao.getComponent(0).requestFocus();

		}

		if (codigoErro == 4308) {

			getJtxtNumeroSequencial().requestFocus();
		}

	}

	/**
	 * Preenche os campos da tela com os dados da publicidade.
	 *
	 * @param publicidade a publicidade a ser alterada.
	 */
	public void getDadPublicidade(Publicidade publicidade) {

		// publicidade and its legal text must not be null.
		getTxtNumeroTextoJuridico().setText(publicidade.getTextoJuridico().getNumeroLegislacao());

		// A missing communication type shows an empty field and clears the stored selection, so
		// stale values do not carry over.
		if (publicidade.getTipoMeioComunicacao() != null) {
			getTxtTipoMeioComunicacao().setText(
				new StringBuffer(String.valueOf(publicidade.getTipoMeioComunicacao().getCodigoTipoMeioComunicacao())).append(" - ").append(
					publicidade.getTipoMeioComunicacao().getDescricaoTipoMeioComunicacao()).toString());
			getTxtTipoMeioComunicacao().select(0, 0);
			tipoMeioComunicacao = publicidade.getTipoMeioComunicacao();
		} else {
			getTxtTipoMeioComunicacao().setText("");
			tipoMeioComunicacao = null;
		}
		getPnlDataPublicacao().setDate(publicidade.getDataPublicacao());
		// The publication date is locked in edit mode; getDadTextoJuridico and clearFields enable
		// it again.
		pnlDataPublicacao.setEnabled(false);
		jchkIndicador.setSelected(publicidade.getIndicativoReaberturaPrazo());
		if (publicidade.getNomeVeiculoComunicacao() == null) {
			jtxaNomeVeiculoComunicacao.setText("");
		} else {
			// The stored name is trimmed before it is shown; a null name shows as empty text.
			jtxaNomeVeiculoComunicacao.setText(publicidade.getNomeVeiculoComunicacao().trim());
		}
		jtxtNumeroSequencial.setText(String.valueOf(publicidade.getNumeroSequencial()));
		jtxtNumeroSequencial.setEnabled(false);

	}

	/**
	 * Preenche os campos de acordo com o objeto composição de texto jurídico obtido.
	 *
	 * @param textoJuridico a composição de texto jurídico a ser usada para a inclusão de uma publicidade.
	 */
	public void getDadTextoJuridico(TextoJuridico textoJuridico) {

		getTxtNumeroTextoJuridico().setText(textoJuridico.getNumeroLegislacao());

		getTxtTipoMeioComunicacao().setText("");

		((JTextField) getPnlDataPublicacao().getComponent(0)).setText("");

		pnlDataPublicacao.setEnabled(true);
		jchkIndicador.setSelected(false);
		jtxaNomeVeiculoComunicacao.setText("");
		jtxtNumeroSequencial.setText("");
		jtxtNumeroSequencial.setEnabled(true);

	}

	/**
	 * Retorna o id da publicidade para utilizações em operações como as de exclusão.
	 *
	 * @return o id da publicidade.
	 */
	public Publicidade getIdDelete() throws SfingeValidateException {
		// Only the id is copied, so publicidade must not be null here; clearFields sets it to
		// null.
		Publicidade retorno = new Publicidade();

		retorno.setId(publicidade.getId());
		return retorno;
	}

	/**
	 * Retorna a publicidade preenchida com os dados informados para utilizações em operações como a de
	 * alteração.
	 *
	 * @return a publicidade.
	 * @throws SfingeValidateException em caso de erro de validação da publicidade.
	 */
	public Publicidade getPublicidade() throws SfingeValidateException {
		Publicidade retorno = new Publicidade();

		// The id is copied only in alteration mode; on inclusion the returned object keeps its
		// default id.
		if (isAlteracao) {
			retorno.setId(publicidade.getId());

		}

		// An empty sequence field is sent as 0. Any other text goes through Integer.parseInt and
		// throws NumberFormatException if it is not a plain integer.
		if (getJtxtNumeroSequencial().getText().equals("")) {
			retorno.setNumeroSequencial(0);
		} else {
			retorno.setNumeroSequencial(Integer.parseInt(getJtxtNumeroSequencial().getText()));
		}

		retorno.setTipoMeioComunicacao(tipoMeioComunicacao);

		// The date chooser's component 0 is treated as its text field; blank text yields a null
		// date instead of calling getDate.
		if (((JTextField) pnlDataPublicacao.getComponent(0)).getText().trim().equals("")) {
			retorno.setDataPublicacao(null);
		} else {

			retorno.setDataPublicacao(pnlDataPublicacao.getDate());
		}

		retorno.setTextoJuridico(getTextoJuridico());
		retorno.setIndicativoReaberturaPrazo(getJchkIndicador().isSelected());
		// A name made only of blanks is stored as null; any other name is stored trimmed.
		if (getNomeVeiculoComunicacao().trim().equals("")) {
			retorno.setNomeVeiculoComunicacao(null);
		} else {
			retorno.setNomeVeiculoComunicacao(getNomeVeiculoComunicacao().trim());
		}
		// getDataCompetencia also stores the competence number in numcompetencia, which line 690
		// reads, so this call must stay before that assignment.
		String dtComp = getDataCompetencia(1);
		// Only the date fields are set, so the calendar keeps the current time of day when it is
		// passed to validate.
		GregorianCalendar g = new GregorianCalendar();
		// The formatted date is read by position: year at indexes 0 to 3, month at 5 and 6, day at
		// 8 and 9. The string must have at least 10 characters, and a non-numeric slice throws
		// NumberFormatException.
		g.set(Calendar.DATE, Integer.parseInt(dtComp.substring(8, 10)));
		// Calendar months start at zero, so the month from the text is reduced by one; a month of
		// 12 becomes 11.
		g.set(Calendar.MONTH, Integer.parseInt(dtComp.substring(5, 7)) - 1);
		g.set(Calendar.YEAR, Integer.parseInt(dtComp.substring(0, 4)));

		// The competence number is a long and is narrowed to int here, so values beyond the int
		// range would not be kept intact.
		retorno.setCompetencia((int) numcompetencia);

		// Validation runs against the end date of the released competence; a failed check
		// propagates as SfingeValidateException and no object is returned.
		retorno.validate(g.getTime());

		return retorno;
	}

	/**
	 * Configura no painel a publicidade a ser manipulada.
	 *
	 * @param publicidade a publicidade.
	 */
	public void setPublicidade(Publicidade publicidade) {
		this.publicidade = publicidade;
	}

	/**
	 * Remove os componentes e os listeners do painel e de seus componentes.
	 */
	public void removeAll() {
		// The superclass removes the children first. Each getter below creates its component again
		// if it was never built.
		super.removeAll();

		SwingUtils.removeAllListeners(this);

		SwingUtils.removeAllListeners(getTxtNumeroTextoJuridico());

		SwingUtils.removeAllListeners(getTxaNomeVeiculoComunicacao());

		SwingUtils.removeAllListeners(getJchkIndicador());

		SwingUtils.removeAllListeners(getPnlDataPublicacao());

		SwingUtils.removeAllListeners(getTxtTipoMeioComunicacao());

		SwingUtils.removeAllListeners(getJbtnTipoMeioComunicacao());

		SwingUtils.removeAllListeners(getJPanel());

		SwingUtils.removeAllListeners(getJScrollPanel());

		SwingUtils.removeAllListeners(getPnlCadastro());

		SwingUtils.removeAllListeners(getJtxtNumeroSequencial());

		getTxtNumeroTextoJuridico().removeAll();

		getTxaNomeVeiculoComunicacao().removeAll();

		getJchkIndicador().removeAll();

		getPnlDataPublicacao().removeAll();

		getTxtTipoMeioComunicacao().removeAll();

		getJbtnTipoMeioComunicacao().removeAll();

		getJPanel().removeAll();

		getJScrollPanel().removeAll();

		getPnlCadastro().removeAll();

		getJtxtNumeroSequencial().removeAll();

	}

	/**
	 * Indica se está ocorrendo uma alteração.
	 *
	 * @return true, se estiver ocorrendo uma alteração ou false caso contrário.
	 */
	public boolean isAlteracao() {
		return isAlteracao;
	}

	/**
	 * Indica a ocorrência de alteração.
	 *
	 * @param isAlteracao deve ser true para indicar que está ocorrendo uma alteração ou false para uma
	 *            inclusão.
	 */
	public void setAlteracao(boolean isAlteracao) {
		this.isAlteracao = isAlteracao;
	}

	/**
	 * Indica que ocorreu uma alteração.
	 *
	 * @return true para alteração.
	 */
	public boolean isAlterar() {
		return isAlterar;
	}

	/**
	 * Indica que ocorreu uma alteração.
	 *
	 * @param isAlterar true para alteração.
	 */
	public void setAlterar(boolean isAlterar) {
		this.isAlterar = isAlterar;
	}


	/**
	 * Retorna o botão acionador para o tipo meio comunicação 
	 *
	 * @return o botão para o tipo meio comunicação.
	 */
	public JButtonListSelection getJbtnTipoMeioComunicacao() {
		if (jbtnTipoMeioComunicacao == null) {
			jbtnTipoMeioComunicacao = new JButtonListSelection(super.getListRequiredActionListener(),
				"Pesquisa Tipo Meio de Comunicação", "LIST_TIPO_MEIO_COMUNICACAO_PUBLICIDADE");
			// The action listener is given the list command and an int array; the command must
			// match the one checked in recieveObjectFromTable.
			jbtnTipoMeioComunicacao = new JButtonListSelection(super.getListRequiredActionListener("LIST_TIPO_MEIO_COMUNICACAO_PUBLICIDADE", new int[] {160, 840}), "Pesquisa Tipo Meio de Comunicação", "LIST_TIPO_MEIO_COMUNICACAO_PUBLICIDADE");
		}
		return jbtnTipoMeioComunicacao;
	}

	/**
	 * Preenche os campos com os dados da publicidade em alteração; caso contrário, limpa os campos.
	 */
	public void carregaDados() {

		// In alteration mode publicidade must not be null. The fields are used directly, so the
		// panel must already be built.
		if (isAlteracao) {
			textoJuridico = publicidade.getTextoJuridico();
			jtxtNumeroTextoJuridico.setText(publicidade.getTextoJuridico().getNumeroLegislacao());

			if (publicidade.getTipoMeioComunicacao() == null) {
				getTxtTipoMeioComunicacao().setText("");
				// Here the value is always null, so the stored selection is cleared.
				tipoMeioComunicacao = publicidade.getTipoMeioComunicacao();
			} else {
				getTxtTipoMeioComunicacao().setText(
					new StringBuffer(String.valueOf(publicidade.getTipoMeioComunicacao().getCodigoTipoMeioComunicacao())).append(" - ").append(
						publicidade.getTipoMeioComunicacao().getDescricaoTipoMeioComunicacao()).toString());
				getTxtTipoMeioComunicacao().select(0, 0);
				tipoMeioComunicacao = publicidade.getTipoMeioComunicacao();
			}

			pnlDataPublicacao.setDate(publicidade.getDataPublicacao());
			pnlDataPublicacao.setEnabled(false);
			jchkIndicador.setSelected(publicidade.getIndicativoReaberturaPrazo());
			if (publicidade.getNomeVeiculoComunicacao() == null) {
				jtxaNomeVeiculoComunicacao.setText("");
			} else {
				jtxaNomeVeiculoComunicacao.setText(publicidade.getNomeVeiculoComunicacao().trim());
			}
			jtxtNumeroSequencial.setText(String.valueOf(publicidade.getNumeroSequencial()));
			jtxtNumeroSequencial.setEnabled(false);
		} else {
			// In inclusion mode the fields are cleared, and publicidade becomes null as well.
			clearFields();
		}
	}

	public long getNumcompetencia() {
		return numcompetencia;
	}

	/**
	 * Retorna o tipo de meio de comunicação.
	 * 
	 * @return o tipo de meio de comunicação selecionado.
	 */
	public TipoMeioComunicacao getTipoMeioComunicacao() {
		return tipoMeioComunicacao;
	}

	public TextoJuridico getTextoJuridico() {
		return textoJuridico;
	}

	public void posicionaFocusInicial() {
		// Initial focus goes to the sequence number, which is editable only when including.
		getJtxtNumeroSequencial().requestFocus();

	}

	public void desabilitaCampos() {
		// The components are used directly, so this must run only after the panel has been built.
		jbtnTipoMeioComunicacao.setEnabled(false);
		jchkIndicador.setEnabled(false);
		jtxtNumeroSequencial.setEnabled(false);
		pnlDataPublicacao.setEnabled(false);
		jchkIndicador.setEnabled(false);
		jtxaNomeVeiculoComunicacao.setEnabled(false);
		jtxtTipoMeioComunicacao.setEnabled(false);

	}

}
