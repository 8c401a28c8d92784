package br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoNatureza;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.arquivoTexto.FrmCadArquivoTexto;
import br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.model.ArquivoTextoTableModel;
import br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.model.PublicidadeTableModel;
import br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.publicidade.FrmCadPublicidade;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlDateChooser;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Painel de cadastro de Texto Jurídico, reutilizado por várias telas do
 * sistema.
 * <p>
 * O parâmetro strTela identifica a tela (Frm) que invocou o painel e define a
 * natureza, o tipo de texto e quais campos ficam habilitados. Quando é passado
 * um TextoJuridico preenchido (ou o id de um texto jurídico), os campos são
 * carregados com os seus dados; caso contrário a tela é montada sem dados.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public class PnlCadTextoJuridico extends PnlInner
{

	private static final long serialVersionUID = -1074864783653405782L;

	public long numcompetencia;

	private JPanel jPanel = null;

	private JPanel jpnlJuridico = null;

	private JTextField jtxtNatureza = null;

	private JCheckBox jchkIndicador = null;

	private JTextField jtxtTipo = null;

	public JTextField jtxtNumero = null;

	public JTextArea jtxaEmenta = null;

	public JTextField jtxtNumLei = null;

	private JScrollPane jscpEmenta = null;

	private JScrollPane scrollPanel = null;

	private JButtonListSelection jbtnPesqNatureza = null;

	private JButtonListSelection jbtnPesqTipo = null;

	public PnlDateChooser pnlDataLeiAtorizativa = null;

	public long idTipoNatureza;

	public long idTipoTexto;

	public TextoJuridico textojuridico = null;

	private TextoJuridico txtJuridico = null;

	private long idTextoJuridico;

	// painel publicidade
	private JPanel pnlPublicidade = null;

	private JTextField jtxtIdPublicidade = null;

	private JButton jbtnAbrirPublicidade = null;

	private JScrollPane scrlPneTblPublicidade = null;

	private JTableCompetencia jtblPublicidade = null;

	private PublicidadeTableModel publicidadeTableModel = null;

	// painel arquivo texto
	private JPanel pnlArquivoTexto = null;

	private JTextField jtxtIdArquivoTexto = null;

	private JButton jbtnAbrirArquivoTexto = null;

	private JScrollPane scrlPneTblArquivoTexto = null;

	private JTableCompetencia jtblArquivoTexto = null;

	private ArquivoTextoTableModel arquivoTextoTableModel = null;

	public long competenciaAtual;

	private boolean isAlterar;

	public String strTela = "";

	public String strPesqTipoTexto;

	private long idTextoJur = 0;

	private long idPPA = 0;

	public String strTelaExclusao = "";

	private JPanel jPnlPublicidadeArquivo = null;

	/**
	 * Construtor da classe do componente. Quando enviado parametro nulo para a
	 * variavel TextoJuridico ele considera que deve-se deixar os campos zerados.
	 * <p>
	 * O parametro strTela informa qual tela chamou esta classe, para deixar os
	 * campos habilitados ou desabilitados conforme a necessidade.
	 */
	public PnlCadTextoJuridico(FrmGeneric frmGeneric, String strTela, String strPesqTipoTexto,
			TextoJuridico textoJuridico, long idTextoJur, long idPPA)
	{
		super(frmGeneric);

		// Caller arguments are stored before anything else because initialize and verificaTela
		// read strTela and strPesqTipoTexto while the components are built.
		this.strTela = strTela;
		this.strPesqTipoTexto = strPesqTipoTexto;
		this.idTextoJur = idTextoJur;
		this.idPPA = idPPA;
		// A null text means a new record: an empty TextoJuridico is used so later calls to getId()
		// return 0 instead of failing, and the panel starts in include mode.
		if (textoJuridico == null)
		{
			this.textojuridico = new TextoJuridico();
			this.isAlterar = false;
		}
		else
		{
			this.textojuridico = textoJuridico;
			this.isAlterar = true;
			// Kept separately from textojuridico because the publicity and file table queries read
			// idTextoJuridico, and clearFields and desativaCampos set it back to 0.
			this.idTextoJuridico = this.textojuridico.getId();
		}

		// Validação para saber se foi passado id de texto juridico para realizar a
		// consulta para carregar os dados se necessário.
		if (this.idTextoJur != 0)
		{
			try
			{
				super.addParameter("idTextoJuridico", this.idTextoJur);
				// Only the first result is used. An empty result list makes col.get(0) throw, and
				// that exception is not caught here.
				ListTableRetornoOK objList = (ListTableRetornoOK) super.executeAction("GET_TEXTO_JURIDICO_POR_ID");
				List col = (List) objList.getListResults();
				this.textojuridico = (TextoJuridico) col.get(0);
				this.idTextoJuridico = this.textojuridico.getId();
			}
			catch (SfingeScreenException e)
			{

			}
			this.isAlterar = true;
		}
		// Must run after textojuridico and idTextoJuridico are final, because building the tables
		// queries publicity and files for idTextoJuridico.
		initialize();
	}

	private void initialize() {

		// Read before the components are built, because both table models are created with this
		// competencia number.
		this.competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		// Caso esteja ativo a tela FrmCadCargo ele devera mandar o idTipoNatureza =
		// 8L.

		if (this.strTela.trim().equals("FrmCadCargo"))
		{
			// Set before the components are built, so getJbtnPesqNatureza sees a natureza of 8
			// when it creates the search button.
			this.idTipoNatureza = 8L;
		}

		// Building the scroll panel creates every field, button and table through the lazy
		// getters. verificaTela dereferences those fields directly, so it must come after this
		// line.
		add(getJScrollPanel(), null);

		// Valida a tela para carregar corretamente a natureza.
		verificaTela();
	}

	@Override
	public void postInitialize()
	{
		// Runs after construction. For an existing text it fills the fields; for a new one it
		// clears them and applies the per-screen locks.
		carregaDados();
	}

	@Override
	public GenericPnlInit getPnlInnerInit()
	{
		// The action names are the commands sent for include, alter, remove, cancel and new.
		// isAlterar chooses whether the screen opens in alteration mode.
		return new GenericPnlInit(true, true, true, false, true, true, "INCLUIR_TEXTOJURIDICO",
				"ALTERAR_TEXTOJURIDICO", "EXCLUIR_TEXTOJURIDICO", "", "CANCELAR_TEXTOJURIDICO",
				"NOVO_TEXTOJURIDICO", isAlterar);
	}

	@Override
	public void enableComponents(boolean enable) {

	}

	@Override
	public void editableComponents(boolean editable) {

	}

	@Override
	/**
	 * Este método está limpando os campos da tela do Texto Juridico, ele reseta
	 * todas as variaveis da tela com valores iniciais necessarios.
	 * <p>
	 * Também ele avalia a verificação da tela para o caso de haver a necessidade de
	 * validar campos com valores para determinadas telas do sistema.
	 */
	public void clearFields()
	{
		// Both ids are zeroed before verificaTela so that screens with a fixed natureza or tipo
		// get their defaults back, and the other screens are left empty.
		jtxtNumero.setText("");
		jtxtNatureza.setText("");
		jtxtNumero.setText("");
		jtxaEmenta.setText("");
		jtxtNumLei.setText("");
		jtxtTipo.setText("");
		// Removes the competencia suffix that carregaDados adds to the frame title, so loading
		// another text does not stack suffixes.
		this.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(this.getFrmGeneric().getTitle()));
		((JTextField) this.pnlDataLeiAtorizativa.getComponent(0)).setText("");

		this.idTipoTexto = 0L;
		this.idTipoNatureza = 0L;

		// Runs again after the reset. The enable calls below come later and switch both search
		// buttons back on, undoing the locks verificaTela set, except the ones re-applied at the
		// end of this method.
		verificaTela();

		jtxtNumero.setEnabled(true);
		// Focus goes to the tipo search when it is usable; otherwise it goes to the number field.
		if (jbtnPesqTipo.isEnabled())
		{
			jbtnPesqTipo.requestFocus();
		}
		else
		{
			jtxtNumero.requestFocus();
		}

		// Publicity and file access stay disabled for a text that has not been saved;
		// habilitaCampos or the table reloads turn them back on.
		jtxtIdPublicidade.setText("");
		jtxtIdPublicidade.setEnabled(false);
		jbtnAbrirPublicidade.setEnabled(false);

		jtxtIdArquivoTexto.setText("");
		jtxtIdArquivoTexto.setEnabled(false);
		jbtnAbrirArquivoTexto.setEnabled(false);

		// With id 0, later table loads query publicity and files for no text.
		this.idTextoJuridico = 0;
		jbtnPesqNatureza.setEnabled(true);
		jbtnPesqTipo.setEnabled(true);
		jchkIndicador.setSelected(false);

		// Campo lei original desmarcado, exceto para a tela de concurso.

		if (!this.strTela.trim().equals("FrmCadConcurso"))
		{
			jchkIndicador.setSelected(false);
		}
		// Validação para carregar dados para Alteração orçamentaria.
		if (this.strTela.trim().equals("FrmAlteracaoOrcamentariaPrincipal"))
		{
			this.idTipoNatureza = 3L;
			this.getTipoNatureza(this.idTipoNatureza);
			super.addParameter("tipoNatu", this.idTipoNatureza);
			jbtnPesqNatureza.setEnabled(false);
			jchkIndicador.setEnabled(false);
		}
	}

	@Override
	/**
	 * Método que recebe um dado por vez quando a classe está enviando uma solicitação.
	 * Ele passa parametro uma Interface IListTable e uma String Para esta classe
	 * carregar os dados na variavel correspondente. E preenche a tela.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {

		// Receives the item the user picked in a search dialog. The command is the one the search
		// button was created with, so the branch depends on which button opened the search.
		if (command.equals("GET_TIPO_NATUREZA"))
		{
			// Natureza is shown as "id-description", without spaces. getTipoNatureza and
			// getListTextoJuridico show "code - description" instead.
			this.getJtxtNatureza().setText(
					new StringBuffer(String.valueOf(((TipoNatureza) listTableObject).getId())).append("-")
							.append(((TipoNatureza) listTableObject).getDescricaoNatureza()).toString());
			this.getJtxtNatureza().select(0, 0);
			this.idTipoNatureza = ((TipoNatureza) listTableObject).getId();
		}
		else if (command.equals("LIST_TIPO_TEXTO_POR_COMPETENCIA"))
		{
			// Tipo picked from a search shows only the description, unlike getTipoTextoJuridico,
			// which shows "code - description".
			this.getJtxtTipo().setText(((TipoTextoJuridico) listTableObject).getDescricaoTipoTexto());
			this.getJtxtTipo().select(0, 0);
			this.idTipoTexto = ((TipoTextoJuridico) listTableObject).getId();
		}
		else if (command.equals("LIST_TIPO_TEXTO_POR_ID") || command.equals("LIST_COLECAO_TIPO_TEXTO"))
		{
			this.getJtxtTipo().setText(((TipoTextoJuridico) listTableObject).getDescricaoTipoTexto());
			this.getJtxtTipo().select(0, 0);
			this.idTipoTexto = ((TipoTextoJuridico) listTableObject).getId();
		}
		else if (command.equals("LIST_TIPO_NATUREZA_COD"))
		{
			this.getJtxtNatureza().setText(
					new StringBuffer(String.valueOf(((TipoNatureza) listTableObject).getId())).append("-")
							.append(((TipoNatureza) listTableObject).getDescricaoNatureza()).toString());
			this.getJtxtNatureza().select(0, 0);
			this.idTipoNatureza = ((TipoNatureza) listTableObject).getId();
		}
		else if (command.equals("LIST_COLECAO_TIPO_NATUREZA"))
		{
			this.getJtxtNatureza().setText(
					new StringBuffer(String.valueOf(((TipoNatureza) listTableObject).getId())).append("-")
							.append(((TipoNatureza) listTableObject).getDescricaoNatureza()).toString());
			this.getJtxtNatureza().select(0, 0);
			this.idTipoNatureza = ((TipoNatureza) listTableObject).getId();
		}
	}

	@Override
	/**
	 * Metodo utilizado quando o componente precisa resetar uma table, mais
	 * especificado sobre a variável IListTableObject nula, devido a uma pesquisa
	 * ter sido cancelado ou nada foi encontrado.
	 * <p>
	 * Ele passa uma String para identificar o comando LIST utilizado e assim
	 * resetar a varivel.
	 */
	public void deselectObjectFromTable(String command) {
		if (command.equals("GET_TIPO_NATUREZA"))
		{
			this.getJtxtNatureza().setText("");
			this.idTipoNatureza = 0L;
		}
		else if (command.equals("LIST_TIPO_TEXTO_POR_COMPETENCIA"))
		{
			this.getJtxtTipo().setText("");
			this.idTipoTexto = 0L;
		}
		else if (command.equals("LIST_TIPO_TEXTO_POR_ID"))
		{
			this.getJtxtTipo().setText("");
			this.idTipoTexto = 0L;
		}

	}

	/**
	 * Metodo que retorna o JPanel principal, que contem o painel juridico.
	 */
	private JPanel getJPanel()
	{
		if (jPanel == null)
		{
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getPnlJuridico());
		}
		return jPanel;
	}

	/**
	 * Metodo pnlJuridico para montar o Layout GridBagLayout.
	 * 
	 * Ela retorna um JPanel que implementa a estrutura do componente, possui
	 * um metodo proprio para a publicidade e outros para componentes basicos como:
	 * Natureza, Tipo, Numero, Indicador, Numero da Lei, Ementa.
	 */
	private JPanel getPnlJuridico()
	{
		// Lazy build: the first call lays out the whole form, and later calls return the same
		// panel.
		if (jpnlJuridico == null)
		{
			jpnlJuridico = new JPanel();
			jpnlJuridico.setLayout(new GridBagLayout());
			// The grid has labels in column 0, fields in column 1 and search buttons in column 2,
			// one row per field. The publicity and file block goes on row 7.
			jpnlJuridico.setSize(300, 252);

			JLabel jlblNatureza = new JLabel(MessagesApplication.getString("PnlCadTextoJuridico.1"));
			JLabel jlblIndicador = new JLabel(MessagesApplication.getString("PnlCadTextoJuridico.2"));
			JLabel jlblTipo = new JLabel(MessagesApplication.getString("PnlCadTextoJuridico.14"));
			JLabel jlblNumero = new JLabel(MessagesApplication.getString("PnlCadTextoJuridico.15"));
			JLabel jlblEmenta = new JLabel(MessagesApplication.getString("PnlCadTextoJuridico.8"));
			JLabel jlblNumLei = new JLabel(MessagesApplication.getString("PnlCadTextoJuridico.16"));
			JLabel jlblDtLeiAutorizativa = new JLabel(MessagesApplication.getString("PnlCadTextoJuridico.21"));

			// A single constraints object is reused. Each add copies its values, but any field not
			// set again (gridwidth, weights) carries over to the next add.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 30, 5, 5);
			jpnlJuridico.add(jlblNatureza, gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 30, 5, 5);
			jpnlJuridico.add(jlblIndicador, gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 30, 5, 5);
			jpnlJuridico.add(jlblTipo, gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 30, 5, 5);
			jpnlJuridico.add(jlblNumero, gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 30, 5, 5);
			jpnlJuridico.add(jlblEmenta, gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 30, 5, 5);
			jpnlJuridico.add(jlblDtLeiAutorizativa, gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 6;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 30, 5, 5);
			jpnlJuridico.add(jlblNumLei, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 30, 5, 5);
			jpnlJuridico.add(getJtxtNatureza(), gridBagConstraints);

			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(0, 0, 0, 36);
			jpnlJuridico.add(getJbtnPesqNatureza(), gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 30, 5, 5);
			jpnlJuridico.add(getJchkIndicador(), gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 30, 5, 5);
			jpnlJuridico.add(getJtxtTipo(), gridBagConstraints);

			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(0, 0, 0, 36);
			jpnlJuridico.add(getJbtnPesqTipo(), gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 30, 5, 5);
			jpnlJuridico.add(getJtxtNumero(), gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 4;
			// Ementa spans four columns so the wide text area is not squeezed into the field
			// column.
			gridBagConstraints.gridwidth = 4;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 30, 5, 5);
			jpnlJuridico.add(getJscpEmenta(), gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.gridwidth = 4;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			// This overrides the gridwidth of 4 set two lines above. The value is carried to the
			// number-of-law field and the publicity block.
			gridBagConstraints.gridwidth = 3;
			gridBagConstraints.insets = new Insets(5, 25, 5, 5);
			jpnlJuridico.add(getPnlDataLeiAtorizativa(), gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 6;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 30, 5, 5);
			jpnlJuridico.add(getJtxtNumLei(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 7;
			// The only weighted cell, so extra space goes to the publicity and file tables.
			gridBagConstraints.weightx = 1;
			gridBagConstraints.weighty = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 30, 5, 5);
			jpnlJuridico.add(getJPnlPublicidadeArquivo(), gridBagConstraints);
		}
		return jpnlJuridico;
	}

	/**
	 * Metodo que prepara o PnlPublicidade e PnlArquivoTexto dentro de
	 * JPnlPublicidadeArquivo, com Layout, e retorna o JPnlPublicidadeArquivo para
	 * o metodo que o chamou.
	 */
	private JPanel getJPnlPublicidadeArquivo()
	{
		if (jPnlPublicidadeArquivo == null)
		{
			jPnlPublicidadeArquivo = new JPanel();
			jPnlPublicidadeArquivo.setLayout(new GridBagLayout());

			GridBagConstraints gridBagConstraints = new GridBagConstraints();

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 0, 5, 5);
			jPnlPublicidadeArquivo.add(getPnlPublicidade(), gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new Insets(5, 0, 5, 5);
			jPnlPublicidadeArquivo.add(getPnlArquivoTexto(), gridBagConstraints);
		}
		return jPnlPublicidadeArquivo;
	}

	/**
	 * Metodo que retorna o JTextField (desabilitado) que exibe a natureza do
	 * texto juridico.
	 */
	public JTextField getJtxtNatureza()
	{
		if (jtxtNatureza == null)
		{
			// Disabled because natureza is only filled through the search button or by
			// verificaTela, never typed in.
			jtxtNatureza = new JTextField();
			jtxtNatureza.setEnabled(false);
			jtxtNatureza.setPreferredSize(new Dimension(310, 20));
			jtxtNatureza.setText("");
		}
		return jtxtNatureza;
	}

	/**
	 * Este método retorna string do JTextField Natureza.
	 */
	public String getNatureza() {
		return this.getJtxtNatureza().getText();
	}

	/**
	 * Este método retorna o JTextField (desabilitado) que exibe o tipo do texto
	 * juridico.
	 */
	private JTextField getJtxtTipo()
	{
		if (jtxtTipo == null)
		{
			// Disabled for the same reason as natureza: tipo comes from a search or from the
			// screen defaults.
			jtxtTipo = new JTextField();
			jtxtTipo.setEnabled(false);
			jtxtTipo.setPreferredSize(new Dimension(310, 20));
			jtxtTipo.setText("");

		}
		return jtxtTipo;
	}

	/**
	 * Metodo que retorna string do JTextField tipo.
	 */
	public String getTipo() {
		return this.getJtxtTipo().getText();
	}

	/**
	 * jtxtNumero recebe o JLengthTextField jtxtNumero. valor inserido na tela sera
	 * retornado do jtxtNumero para string.
	 * 
	 */
	private JTextField getJtxtNumero()
	{
		if (jtxtNumero == null)
		{
			// The 16 is passed to JLengthTextField as its length setting.
			jtxtNumero = new JLengthTextField(16);
			jtxtNumero.setEditable(true);
			jtxtNumero.setPreferredSize(new Dimension(110, 20));
			jtxtNumero.setText("");
		}
		return jtxtNumero;
	}

	/**
	 * Este metodo retorna o texto do Numero da tela como String.
	 * 
	 */
	public String getNumero() {
		return this.getJtxtNumero().getText();
	}

	/**
	 * jtxtNumLei recebe o JLengthTextField jtxtNumLei. valor inserido na tela sera
	 * retornado do jtxtNumLei para string.
	 * 
	 */
	private JTextField getJtxtNumLei()
	{
		if (jtxtNumLei == null)
		{
			jtxtNumLei = new JLengthTextField(16);
			jtxtNumLei.setEnabled(true);
			jtxtNumLei.setPreferredSize(new Dimension(110, 20));
			jtxtNumLei.setText("");
		}
		return jtxtNumLei;
	}

	/**
	 * Este metodo retorna o texto do Numero da Lei Autorizativa da tela como String.
	 * 
	 */
	public String getNumLei() {
		return this.getJtxtNumLei().getText();
	}

	/**
	 * Metodo que cria a area de texto da ementa e retorna o ScrollPane que a
	 * contem.
	 * 
	 */
	private JScrollPane getJscpEmenta()
	{
		if (jscpEmenta == null)
		{
			// The area is created here, not in a getter of its own, so getEmenta and getJtxaEmenta
			// return null until this panel has been built.
			jtxaEmenta = new JLengthTextArea(255);
			this.jtxaEmenta.setRows(4);
			this.jtxaEmenta.setColumns(50);
			jtxaEmenta.setEditable(true);
			// Line wrap together with no horizontal scrollbar keeps long text inside the 50
			// columns.
			jtxaEmenta.setLineWrap(true);
			jtxaEmenta.setText("");
			jscpEmenta = new JScrollPane(jtxaEmenta, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		}
		return jscpEmenta;
	}

	/**
	 * Metodo que sera retornado todo o texto da emenda da tela para String.
	 * 
	 */
	public String getEmenta() {
		return this.jtxaEmenta.getText();
	}

	public JTextArea getJtxaEmenta()
	{
		return this.jtxaEmenta;
	}

	/**
	 * Este metodo retorna para a classe o JCheckBox usado para mostrar o
	 * indicador de lei original.
	 * 
	 */
	private JCheckBox getJchkIndicador()
	{
		if (jchkIndicador == null)
		{
			jchkIndicador = new JCheckBox();
		}
		return jchkIndicador;
	}

	/**
	 * Este metodo retorna o texto do CheckBox indicador.
	 * 
	 */
	public String getIndicador() {
		return this.getJchkIndicador().getText();
	}

	/**
	 * Este metodo retorna o botao para realizar a pesquisa da natureza. O
	 * comando de pesquisa e escolhido conforme a tela que chamou o componente.
	 * 
	 */
	private JButtonListSelection getJbtnPesqNatureza()
	{
		if (jbtnPesqNatureza == null)
		{
			if (this.idTipoNatureza == 7L || this.idTipoNatureza == 8L)
			{
				jbtnPesqNatureza = new JButtonListSelection(super.getListRequiredActionListener(), "Pesquisa Tipo Natureza",
						"LIST_TIPO_NATUREZA_COD");

			}
			// FrmCadProcedimentoLicitatorio searches among the allowed natureza ids that
			// verificaTela places in the "identificadoresTipoNatu" parameter. Every other screen
			// gets GET_TIPO_NATUREZA.
			if (this.strTela.equals("FrmCadProcedimentoLicitatorio"))
			{
				jbtnPesqNatureza = new JButtonListSelection(super.getListRequiredActionListener(), "Pesquisa Tipo Natureza",
						"LIST_COLECAO_TIPO_NATUREZA");
			}
			else
			{
				jbtnPesqNatureza = new JButtonListSelection(super.getListRequiredActionListener(), "Pesquisa Tipo Natureza",
						"GET_TIPO_NATUREZA");
			}
		}
		return jbtnPesqNatureza;
	}

	/**
	 * Este metodo retorna para a classe do componente o botao que realiza a
	 * pesquisa do Tipo de Texto Juridico.
	 * 
	 */
	private JButtonListSelection getJbtnPesqTipo()
	{
		if (jbtnPesqTipo == null)
		{
			// The tipo search command comes from the caller, so each screen decides which tipo
			// list is offered.
			jbtnPesqTipo = new JButtonListSelection(super.getListRequiredActionListener(), "Pesquisa Tipo Texto",
					this.strPesqTipoTexto);
		}
		return jbtnPesqTipo;
	}

	/**
	 * Metodo que contem o painel da Classe PnlCadTextoJuridico e tambem coloca
	 * nele a barra de rolagem vertical para quando necessario usar.
	 * 
	 */
	private JScrollPane getJScrollPanel() {
		if (scrollPanel == null) {
			scrollPanel = new JScrollPane(getJPanel(), ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		}
		return scrollPanel;
	}

	/**
	 * Metodo que monta o painel de publicidade, com o campo da data de
	 * publicação, o botão para abrir a tela de publicidade e a tabela de
	 * publicidades do texto juridico.
	 */
	public JPanel getPnlPublicidade()
	{
		// The constraints object is created on every call but is only used the first time, when
		// the panel is built.
		GridBagConstraints gbConstraints = new GridBagConstraints();

		if (pnlPublicidade == null)
		{
			pnlPublicidade = new JPanel();
			pnlPublicidade.setLayout(new GridBagLayout());
			pnlPublicidade.setBorder(SwingUtils.getDefaultTitledBorder("PnlCadTextoJuridico.18"));

			// Weights: 50/50 split between the field and the button on row 0, and 80 vertical
			// weight for the table on row 1 so the table takes most of the height.
			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;
			gbConstraints.insets = new Insets(5, 5, 5, 5);
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlPublicidade.add(getJtxtIdPublicidade(), gbConstraints);

			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;
			gbConstraints.insets = new Insets(5, 5, 5, 5);
			pnlPublicidade.add(getJbtnAbrirPublicidade(), gbConstraints);

			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.insets = new Insets(5, 5, 5, 5);
			pnlPublicidade.add(getScrlPneTblPublicidade(), gbConstraints);
		}
		return pnlPublicidade;
	}

	/**
	 * Este metodo e usado para carregar a data na tela e recuperar para o objeto do
	 * componente.
	 * 
	 */
	public PnlDateChooser getPnlDataLeiAtorizativa() {

		if (this.pnlDataLeiAtorizativa == null) {
			this.pnlDataLeiAtorizativa = new PnlDateChooser();
		}
		return this.pnlDataLeiAtorizativa;
	}

	/**
	 * Este método retorna o campo que exibe a data da publicidade selecionada.
	 * Quando o campo fica vazio, a tabela de publicidade e recarregada.
	 * 
	 * @return jtxtIdPublicidade
	 */
	public JTextField getJtxtIdPublicidade() {
		if (jtxtIdPublicidade == null) {
			jtxtIdPublicidade = new JTextField();
			jtxtIdPublicidade.setPreferredSize(new Dimension(200, 20));
			jtxtIdPublicidade.setEditable(true);
			// Typing is allowed so the user can clear the field. Emptying it reloads the publicity
			// table and drops the selection.
			jtxtIdPublicidade.addKeyListener(new KeyListener() {

				public void keyPressed(KeyEvent k) {

				}

				public void keyReleased(KeyEvent k) {
					if (jtxtIdPublicidade.getText().equals("") || jtxtIdPublicidade.getText() == null) {
						populaTblPublicidade();
					}

				}

				public void keyTyped(KeyEvent k) {

				}
			});
		}
		return jtxtIdPublicidade;
	}

	/**
	 * Metodo que cria o objeto Publicidade para a classe componente. Retornando o
	 * botao para carregar a tela publicidade.
	 * 
	 * @return jbtnAbrirPublicidade, esta retornando o botão para abrir a tela.
	 */
	private JButton getJbtnAbrirPublicidade()
	{
		if (jbtnAbrirPublicidade == null)
		{
			jbtnAbrirPublicidade = new JButton(MessagesApplication.getString("PnlCadTextoJuridico.19"));
			jbtnAbrirPublicidade.addActionListener(new ActionListener() {

				// With no row selected, or with the field cleared, the publicity screen opens for
				// the whole text so a new publicity can be added. Otherwise it opens the selected
				// publicity.
				public void actionPerformed(ActionEvent e) {
					Hashtable parameters = new Hashtable();
					if (jtblPublicidade.getSelectionModel().isSelectionEmpty()
							|| jtxtIdPublicidade.getText().trim().equals(""))
					{
						parameters.put("textoJuridico", getClasseTextoJuridico());
					}
					else
					{
						parameters.put("publicidade",
								publicidadeTableModel.getPublicidade(jtblPublicidade.getSelectedRow()));
					}
					((FrmCadTextoJuridico) getFrmGeneric()).mudaTela(new FrmCadPublicidade(parameters));
				}
			});
		}
		return jbtnAbrirPublicidade;
	}

	/**
	 * Metodo que retorna o ScrollPane da table jtblPublicidade.
	 * 
	 * @return scrlPneTblPublicidade, Table publicidade.
	 */
	private JScrollPane getScrlPneTblPublicidade() {
		if (scrlPneTblPublicidade == null) {
			scrlPneTblPublicidade = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			scrlPneTblPublicidade.setViewportView(getJtblPublicidade());
			scrlPneTblPublicidade.setPreferredSize(new Dimension(250, 80));
		}
		return scrlPneTblPublicidade;
	}

	/**
	 * Este metodo vai ser usado para carregar a table Publicidade. Ao selecionar
	 * uma linha, a data de publicação e exibida no campo jtxtIdPublicidade.
	 * 
	 * @return jtblPublicidade, table com as Publicidades conforme o
	 *         TextoJuridico
	 */
	public JTableCompetencia getJtblPublicidade()
	{
		if (jtblPublicidade == null)
		{
			// Creating the table loads its model, which queries the server for the current
			// idTextoJuridico.
			jtblPublicidade = new JTableCompetencia(this.getPublicidadeTableModel());
			DefaultTableCellRenderer rendere = new DefaultTableCellRenderer();
			rendere.setHorizontalAlignment(SwingConstants.LEFT);
			jtblPublicidade.getColumnModel().getColumn(0).setCellRenderer(rendere);
			jtblPublicidade.getColumnModel().getColumn(0).setPreferredWidth(200);
			jtblPublicidade.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jtblPublicidade.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e)
				{
					// Only the final selection event is handled, so dragging across rows does not
					// reformat the field on every step.
					if (!e.getValueIsAdjusting())
					{
						if (jtblPublicidade.getSelectedRow() >= 0)
						{
							// Shows the publication date as day/month/year, for example
							// 05/03/2012. A row whose date cannot be formatted leaves the field as
							// it was.
							SimpleDateFormat formador = new SimpleDateFormat("dd/MM/yyyy");
							try
							{
								jtxtIdPublicidade.setText(formador.format(
										publicidadeTableModel.getPublicidade(jtblPublicidade.getSelectedRow())
												.getDataPublicacao()));
							}
							catch (Exception e1)
							{
							}
						}
					}
				}
			});

		}
		return jtblPublicidade;
	}

	/**
	 * Este metodo pega os dados da publicidade e preenche no PublicidadeTableModel e
	 * retorna para a classe.
	 * 
	 * @return PublicidadeTableModel, descricao dos dados da table publicidade.
	 */
	private PublicidadeTableModel getPublicidadeTableModel() {
		// Results are copied into a plain list before building the model. The copy is skipped once
		// a model exists, so the query runs only while the field is null.
		java.util.List list = new ArrayList();
		if (publicidadeTableModel == null) {
			try {
				// The parameter is sent with every call, so an id of 0 lists publicity for no
				// text.
				super.addParameter("idTextoJuridico", this.idTextoJuridico);
				ListTableRetornoOK retorno = (ListTableRetornoOK) super.executeAction("LIST_PUBLICIDADE");
				Iterator it = retorno.getListResults().iterator();
				while (it.hasNext()) {
					list.add(it.next());
				}
				publicidadeTableModel = new PublicidadeTableModel(list, competenciaAtual);
			} catch (SfingeScreenException e) {
				// If the query fails, the table is shown empty instead of failing.
				publicidadeTableModel = new PublicidadeTableModel(competenciaAtual);
			}
		}
		return publicidadeTableModel;
	}

	/**
	 * Este método recarrega os dados da publicidade através do
	 * PublicidadeTableModel, depois disso ele cria um TableSorter sort para deixar em
	 * ordem os dados da publicidadeTableModel.
	 * 
	 */
	public void populaTblPublicidade()
	{
		// Clearing the cached model forces getPublicidadeTableModel to query again.
		this.publicidadeTableModel = null;

		// The selection is cleared before the model changes, so the selection listener does not
		// read a row from the old data.
		this.jtblPublicidade.clearSelection();
		TableSorter sort = new TableSorter(this.getPublicidadeTableModel());

		this.jtxtIdPublicidade.setText("");
		this.jtxtIdPublicidade.setEnabled(true);
		this.jtblPublicidade.setEnabled(true);
		this.jbtnAbrirPublicidade.setEnabled(true);

		// The model is wrapped in a TableSorter so the columns can be sorted.
		this.jtblPublicidade.setModel(sort);

		// setModel rebuilds the columns from the new model, so the renderer, width and selection
		// mode set in getJtblPublicidade have to be applied again.
		DefaultTableCellRenderer rendere = new DefaultTableCellRenderer();
		rendere.setHorizontalAlignment(SwingConstants.LEFT);
		this.jtblPublicidade.getColumnModel().getColumn(0).setCellRenderer(rendere);
		this.jtblPublicidade.getColumnModel().getColumn(0).setPreferredWidth(200);
		this.jtblPublicidade.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.jtblPublicidade.repaint();
	}

	/**
	 * Metodo que monta o painel de Arquivo Texto, com o campo do nome do arquivo,
	 * o botão para abrir a tela de Arquivo Texto e uma table usando o model do
	 * ArquivoTextoTableModel com os arquivos associados ao TextoJuridico.
	 * 
	 * @return pnlArquivoTexto, que e um painel com a table e seus campos.
	 */
	public JPanel getPnlArquivoTexto() {
		GridBagConstraints gbConstraints = new GridBagConstraints();

		if (pnlArquivoTexto == null) {
			pnlArquivoTexto = new JPanel();
			pnlArquivoTexto.setLayout(new GridBagLayout());
			pnlArquivoTexto.setBorder(SwingUtils.getDefaultTitledBorder("PnlCadTextoJuridico.9"));

			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;
			gbConstraints.insets = new Insets(5, 5, 5, 5);
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlArquivoTexto.add(getJtxtIdArquivoTexto(), gbConstraints);

			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;
			gbConstraints.insets = new Insets(5, 5, 5, 5);
			pnlArquivoTexto.add(getJbtnAbrirArquivoTexto(), gbConstraints);

			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.insets = new Insets(5, 5, 5, 5);
			pnlArquivoTexto.add(getScrlPneTblArquivoTexto(), gbConstraints);
		}
		return pnlArquivoTexto;
	}

	/**
	 * Metodo JtxtIdArquivoTexto, este campo exibe o nome do arquivo selecionado
	 * na table.
	 * 
	 * @return jtxtIdArquivoTexto, e um campo com KeyListener, para que quando o
	 *         campo ficar vazio seja refeita a consulta para relistar os arquivos
	 *         do texto juridico.
	 */
	public JTextField getJtxtIdArquivoTexto() {
		if (jtxtIdArquivoTexto == null) {
			jtxtIdArquivoTexto = new JTextField();
			jtxtIdArquivoTexto.setPreferredSize(new Dimension(200, 20));
			jtxtIdArquivoTexto.setEditable(true);
			jtxtIdArquivoTexto.addKeyListener(new KeyListener() {

				public void keyPressed(KeyEvent k) {

				}

				// Same behaviour as the publicity field: clearing the text reloads the file list.
				public void keyReleased(KeyEvent k) {
					if (jtxtIdArquivoTexto.getText().equals("") || jtxtIdArquivoTexto.getText() == null) {
						populaTblArquivoTexto();
					}

				}

				public void keyTyped(KeyEvent k) {

				}
			});
		}
		return jtxtIdArquivoTexto;
	}

	/**
	 * Este metodo retorna para a classe o JButton jbtnAbrirArquivoTexto, usado
	 * para abrir a tela de Arquivo Texto.
	 * 
	 * @return jbtnAbrirArquivoTexto
	 */
	public JButton getJbtnAbrirArquivoTexto() {
		if (jbtnAbrirArquivoTexto == null) {
			jbtnAbrirArquivoTexto = new JButton(MessagesApplication.getString("PnlCadTextoJuridico.19"));
			jbtnAbrirArquivoTexto.addActionListener(new ActionListener() {

				// With no row selected, or the field cleared, the file screen opens for the whole
				// text to attach a new file. Otherwise it opens the selected file.
				public void actionPerformed(ActionEvent e) {
					Hashtable parameters = new Hashtable();
					if (jtblArquivoTexto.getSelectionModel().isSelectionEmpty()
							|| jtxtIdArquivoTexto.getText().trim().equals("")) {
						parameters.put("textoJuridico", getClasseTextoJuridico());
					} else {
						parameters.put("arquivoTexto", arquivoTextoTableModel.getArquivoTexto(jtblArquivoTexto.getSelectedRow()));
					}
					((FrmCadTextoJuridico) getFrmGeneric()).mudaTela(new FrmCadArquivoTexto(parameters));
				}
			});
		}
		return jbtnAbrirArquivoTexto;
	}

	/**
	 * Este metodo esta retornando o ScrollPane responsavel por mostrar a barra de
	 * rolagem vertical quando necessario.
	 * 
	 * @return scrlPneTblArquivoTexto
	 */
	private JScrollPane getScrlPneTblArquivoTexto() {
		if (scrlPneTblArquivoTexto == null) {
			scrlPneTblArquivoTexto = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			scrlPneTblArquivoTexto.setViewportView(getJtblArquivoTexto());
			scrlPneTblArquivoTexto.setPreferredSize(new Dimension(250, 80));
		}
		return scrlPneTblArquivoTexto;
	}

	/**
	 * Metodo que cria a table de Arquivo Texto usando o ArquivoTextoTableModel.
	 * Ao selecionar uma linha, o nome do arquivo e exibido no campo
	 * jtxtIdArquivoTexto.
	 * 
	 * @return jtblArquivoTexto recebe o ArquivoTextoTableModel.
	 */
	public JTableCompetencia getJtblArquivoTexto()
	{
		if (jtblArquivoTexto == null)
		{
			jtblArquivoTexto = new JTableCompetencia(this.getArquivoTextoTableModel());
			DefaultTableCellRenderer rendere = new DefaultTableCellRenderer();
			rendere.setHorizontalAlignment(SwingConstants.LEFT);
			jtblArquivoTexto.getColumnModel().getColumn(0).setCellRenderer(rendere);
			jtblArquivoTexto.getColumnModel().getColumn(0).setPreferredWidth(200);
			jtblArquivoTexto.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jtblArquivoTexto.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					if (!e.getValueIsAdjusting()) {
						if (jtblArquivoTexto.getSelectedRow() >= 0) {
							try {
								jtxtIdArquivoTexto.setText(arquivoTextoTableModel
										.getArquivoTexto(jtblArquivoTexto.getSelectedRow()).getNomeArquivo());
								// Scrolls the field back to the start so long file names show
								// their beginning.
								jtxtIdArquivoTexto.select(0, 0);
							} catch (Exception e1) {
							}
						}
					}
				}
			});

		}
		return jtblArquivoTexto;
	}

	/**
	 * Este metodo pega os dados de arquivo texto do texto juridico e preenche no
	 * ArquivoTextoTableModel, caso ainda nao tenha sido carregado.
	 * 
	 * @return arquivoTextoTableModel
	 */
	private ArquivoTextoTableModel getArquivoTextoTableModel() {
		java.util.List list = new ArrayList();
		if (arquivoTextoTableModel == null) {
			try {
				super.addParameter("idTextoJuridico", this.idTextoJuridico);
				ListTableRetornoOK retorno = (ListTableRetornoOK) super.executeAction("LIST_ARQUIVO_TEXTO_PRI");
				Iterator it = retorno.getListResults().iterator();
				while (it.hasNext()) {
					list.add(it.next());
				}
				arquivoTextoTableModel = new ArquivoTextoTableModel(list, competenciaAtual);
			} catch (SfingeScreenException e) {
				// If the query fails, the table is shown empty.
				arquivoTextoTableModel = new ArquivoTextoTableModel(competenciaAtual);
			}
		}
		return arquivoTextoTableModel;
	}

	// Reloads the file table from the server, with the same steps and reasons as
	// populaTblPublicidade.
	public void populaTblArquivoTexto()
	{
		this.arquivoTextoTableModel = null;

		this.jtblArquivoTexto.clearSelection();
		TableSorter sort = new TableSorter(this.getArquivoTextoTableModel());

		this.jtxtIdArquivoTexto.setText("");
		this.jtxtIdArquivoTexto.setEnabled(true);
		this.jtblArquivoTexto.setEnabled(true);
		this.jbtnAbrirArquivoTexto.setEnabled(true);

		this.jtblArquivoTexto.setModel(sort);

		this.jtblArquivoTexto.getColumnModel().getColumn(0).setPreferredWidth(200);
		DefaultTableCellRenderer rendere = new DefaultTableCellRenderer();
		rendere.setHorizontalAlignment(SwingConstants.LEFT);
		this.jtblArquivoTexto.getColumnModel().getColumn(0).setCellRenderer(rendere);
		this.jtblArquivoTexto.repaint();
	}

	/**
	 * Este metodo preenche a posição, o tamanho e o peso do GridBagConstraints.
	 * 
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		// Weights are given as whole numbers and are relative: 50 and 50 split a row evenly.
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	/**
	 * Este método será usado para retornar o TextoJuridico para as classes que estão a
	 * herdar este componente, usando os campos conforme os valores inseridos.
	 * 
	 * @return txtJuridico
	 * @throws SfingeValidateException
	 */
	public TextoJuridico getTextoJuridico() throws SfingeValidateException
	{
		// The same instance is returned on every call and overwritten each time, so a caller that
		// keeps an earlier result sees it change.
		if (this.txtJuridico == null)
		{
			this.txtJuridico = new TextoJuridico();

		}
		// A new text keeps id 0. The PPA id stored on a loaded text replaces the one given to the
		// constructor.
		if (this.textojuridico.getId() != 0)
		{
			this.txtJuridico.setId(this.textojuridico.getId());
			if (this.textojuridico.getIdentificadorPlanoPluriAnual() != null)
			{
				this.idPPA = this.textojuridico.getIdentificadorPlanoPluriAnual();
			}
		}

		TipoTextoJuridico tipotextojuridico = new TipoTextoJuridico();
		tipotextojuridico.setId(this.idTipoTexto);
		TipoNatureza tiponatureza = new TipoNatureza();
		tiponatureza.setId(this.idTipoNatureza);
		// The natureza code is taken to be the same as its id: an id of 3 becomes code 3. An id
		// outside the int range makes parseInt throw NumberFormatException.
		tiponatureza.setCodigoNatureza(Integer.parseInt(String.valueOf(this.idTipoNatureza)));

		// Blank text fields are stored as null, not as empty strings. Values that are kept are
		// trimmed.
		if (this.getNumero().trim().equals(""))
		{
			this.txtJuridico.setNumeroLegislacao(null);
		}
		else
		{
			this.txtJuridico.setNumeroLegislacao(this.getNumero().trim());
		}
		if (this.getEmenta().trim().equals(""))
		{
			this.txtJuridico.setEmenta(null);
		}
		else
		{
			this.txtJuridico.setEmenta(this.getEmenta().trim());
		}
		if (this.getNumLei().trim().equals(""))
		{
			this.txtJuridico.setLeiAutoriza(null);
		}
		else
		{
			this.txtJuridico.setLeiAutoriza(this.getNumLei().trim());
		}
		this.txtJuridico.setLeiOriginal(this.getJchkIndicador().isSelected());
		// The date chooser's first child is its text field. An empty text there means no date,
		// whatever getDate would return.
		if (((JTextField) this.pnlDataLeiAtorizativa.getComponent(0)).getText().trim().equals(""))
		{
			this.txtJuridico.setDataLeiAutorizativa(null);
		}
		else
		{
			this.txtJuridico.setDataLeiAutorizativa(this.pnlDataLeiAtorizativa.getDate());
		}
		this.txtJuridico.setCompetencia(this.competenciaAtual);
		this.txtJuridico.setTipoTextoJuridico(tipotextojuridico);
		this.txtJuridico.setTipoNatureza(tiponatureza);
		// A PPA id of 0 is stored as null.
		if (this.idPPA == 0)
		{
			this.txtJuridico.setIdentificadorPlanoPluriAnual(null);
		}
		else
		{
			this.txtJuridico.setIdentificadorPlanoPluriAnual(new Long(this.idPPA));
		}

		// Validates against the end date of the released competencia. Invalid data throws
		// SfingeValidateException before the object is returned.
		this.txtJuridico.validate(getDataCompetencia());

		return this.txtJuridico;
	}

	/**
	 * Marca o indicador de lei original e bloqueia o indicador e as pesquisas de
	 * natureza e tipo.
	 * 
	 */
	private void setaValores()
	{

		this.jchkIndicador.setSelected(true);
		this.jchkIndicador.setEnabled(false);
		this.jbtnPesqNatureza.setEnabled(false);
		this.jbtnPesqTipo.setEnabled(false);

	}

	/**
	 * Este metodo e usado para verificar a tela que fez a chamada do componente
	 * PnlCadTextoJuridico. Conforme o nome da Tela ele realiza uma ação para
	 * aquela tela, como chamar getTipoNatureza e getTipoTextoJuridico para
	 * preencher os campos e habilitar ou desabilitar os botões de pesquisa.
	 * 
	 */
	public void verificaTela()
	{

		if (this.strTela.trim().equals("FrmAlteracaoOrcamentariaPrincipal"))
		{
			this.idTipoNatureza = 3L;
			this.getTipoNatureza(this.idTipoNatureza);
			super.addParameter("tipoNatu", this.idTipoNatureza);
		}
		else if (this.strTela.trim().equals("FrmCadConcurso"))
		{
			this.idTipoNatureza = 13L;
			this.idTipoTexto = 4L;
			this.getTipoNatureza(this.idTipoNatureza);
			this.getTipoTextoJuridico(this.idTipoTexto);
			super.addParameter("tipoNatu", this.idTipoNatureza);
		}
		else if (this.strTela.trim().equals("FrmCadCargo"))
		{
			this.idTipoNatureza = 8L;
			this.getTipoNatureza(this.idTipoNatureza);
			// For this screen the natureza starts at 8 but can still be changed through the
			// search.
			this.jbtnPesqNatureza.setEnabled(true);
			super.addParameter("tipoNatu", this.idTipoNatureza);

		}
		else if (this.strTela.trim().equals("FrmCadCargoGrupoReferenciaNivel"))
		{
			this.idTipoNatureza = 8L;
			this.getTipoNatureza(this.idTipoNatureza);
			super.addParameter("tipoNatu", this.idTipoNatureza);
		}
		else if (this.strTela.trim().equals("FrmCadastroContrato"))
		{
			this.idTipoNatureza = 11L;
			this.getTipoNatureza(this.idTipoNatureza);
			this.idTipoTexto = 8L;
			this.getTipoTextoJuridico(this.idTipoTexto);
			super.addParameter("tipoNatu", this.idTipoNatureza);
		}
		else if (this.strTela.trim().equals("FrmCadConvenio"))
		{
			this.idTipoNatureza = 12L;
			this.getTipoNatureza(this.idTipoNatureza);
			this.idTipoTexto = 6L;
			this.getTipoTextoJuridico(this.idTipoTexto);
			super.addParameter("tipoNatu", this.idTipoNatureza);
		}
		else if (this.strTela.trim().equals("FrmCadProcessoLicitatorio"))
		{
			this.idTipoNatureza = 10L;
			this.getTipoNatureza(this.idTipoNatureza);
			this.idTipoTexto = 4L;
			this.getTipoTextoJuridico(this.idTipoTexto);
			super.addParameter("tipoNatu", this.idTipoNatureza);
		}
		else if (this.strTela.trim().equals("FrmCadOrcamento"))
		{
			this.idTipoNatureza = 3L;
			this.getTipoNatureza(this.idTipoNatureza);
			this.idTipoTexto = 5L;
			this.getTipoTextoJuridico(this.idTipoTexto);
			super.addParameter("tipoNatu", this.idTipoNatureza);
		}
		else if (this.strTela.trim().equals("FrmCadLDO"))
		{
			this.idTipoNatureza = 2L;
			this.getTipoNatureza(this.idTipoNatureza);
			this.idTipoTexto = 5L;
			this.getTipoTextoJuridico(this.idTipoTexto);
			super.addParameter("tipoNatu", this.idTipoNatureza);
		}
		else if (this.strTela.trim().equals("FrmCadAlteracaoOrcamentaria")
				|| this.strTela.trim().equals("FrmCadFonteRecursoCreditoAdicional"))
		{
			this.idTipoNatureza = 3L;
			this.getTipoNatureza(this.idTipoNatureza);
			super.addParameter("tipoNatu", this.idTipoNatureza);
		}
		else if (this.strTela.trim().equals("FrmCadastroAcaoPPA") || this.strTela.trim().equals("FrmCadastroMetaFisicaAcao")
				|| this.strTela.trim().equals("FrmCadastroPrograma"))
		{
			this.idTipoNatureza = 1L;
			this.getTipoNatureza(this.idTipoNatureza);
			this.idTipoTexto = 5L;
			this.getTipoTextoJuridico(this.idTipoTexto);
			this.jbtnPesqNatureza.setEnabled(false);
			this.jbtnPesqTipo.setEnabled(false);
			this.jchkIndicador.setEnabled(false);
			super.addParameter("tipoNatu", this.idTipoNatureza);
		}
		else if (this.strTela.trim().equals("FrmCadastroIdPPA") || this.strTela.trim().equals("FrmPPAAlteracaoLegal"))
		{
			this.idTipoNatureza = 1L;
			this.getTipoNatureza(this.idTipoNatureza);
			this.idTipoTexto = 5L;
			this.getTipoTextoJuridico(this.idTipoTexto);
			this.jbtnPesqNatureza.setEnabled(false);
			this.jbtnPesqTipo.setEnabled(false);
			// Besides the lookups, the number is also locked for these two screens, so only the
			// ementa and the law fields remain editable.
			this.jtxtNumero.setEnabled(false);
			this.jchkIndicador.setEnabled(false);
			super.addParameter("tipoNatu", 1L);
		}
		else if (this.strTela.trim().equals("FrmTextoLegalPri") && this.textojuridico.getId() != 0)
		{
			this.jbtnPesqNatureza.setEnabled(false);
			this.jbtnPesqTipo.setEnabled(false);
			this.jtxtNumero.setEnabled(false);
			this.jchkIndicador.setEnabled(false);
			if (this.textojuridico.getTipoNatureza().getId() == 1)
			{
				this.strTelaExclusao = "PPA";
			}
			else if (this.textojuridico.getTipoNatureza().getId() == 2)
			{
				this.strTelaExclusao = "LDO";
			}
			else if (this.textojuridico.getTipoNatureza().getId() == 3)
			{
				this.strTelaExclusao = "LOA";
			}
			else if (this.textojuridico.getTipoNatureza().getId() == 10
					|| this.textojuridico.getTipoNatureza().getId() == 12
					|| this.textojuridico.getTipoNatureza().getId() == 11)
			{
				this.strTelaExclusao = "AtoJuridico";
			}
			else if (this.textojuridico.getTipoNatureza().getId() == 13
					|| this.textojuridico.getTipoNatureza().getId() == 8)
			{
				this.strTelaExclusao = "AtoRelativoPessoal";
			}
		}
		else if (this.strTela.trim().equals("FrmCadDivida"))
		{
			this.idTipoNatureza = 14L;
			this.getTipoNatureza(this.idTipoNatureza);
			this.idTipoTexto = 9L;
			this.getTipoTextoJuridico(this.idTipoTexto);
			this.jbtnPesqNatureza.setEnabled(false);
			this.jbtnPesqTipo.setEnabled(false);
			// The parameter is 1 here, not the natureza id 14 set above.
			super.addParameter("tipoNatu", 1L);
		}
		else if (this.strTela.trim().equals("FrmCadProcedimentoLicitatorio"))
		{

			// The allowed natureza ids depend on isMaiorIgual2012. The allowed tipo ids are always
			// 4 and 12.
			if (isMaiorIgual2012())
			{
				super.addParameter("identificadoresTipoNatu", new int[] { 10 });
			}
			else
			{
				super.addParameter("identificadoresTipoNatu", new int[] { 10, 15, 16 });
			}
			super.addParameter("identificadoresTipoTexto", new int[] { 4, 12 });
			this.idTipoTexto = 4L;
			this.getTipoTextoJuridico(this.idTipoTexto);

		}
	}

	/**
	 * Metodo que valida o ano de competencia: caso esteja tentando alterar um item
	 * de outra competencia, desabilita as ações e os campos e retorna false.
	 * 
	 */
	public boolean getAnoCompetencia() throws SfingeValidateException
	{

		java.util.List comp = new ArrayList();
		try
		{
			// Only the first competencia returned is compared. An empty list makes it.next() throw
			// NoSuchElementException, which the catch below does not handle.
			ListTableRetornoOK retorno = (ListTableRetornoOK) super.executeAction("LIST_COMPETENCIA");
			Iterator it = retorno.getListResults().iterator();
			comp.add(it.next());
			if (this.textojuridico != null)
			{
				if (this.textojuridico.getId() != 0)
				{
					// A text from another competencia is read-only: the actions and the publicity
					// and file fields are switched off, and false is returned.
					if (this.textojuridico.getCompetencia() != ((Competencia) comp.get(0)).getNumeroCompetencia())
					{
						super.setIncluirEnable(false);
						super.setAlterarEnable(false);
						super.setRemoverEnable(false);
						super.setCancelarEnable(false);
						this.jtxtIdPublicidade.setText("");
						this.jtxtIdPublicidade.setEnabled(false);
						this.jtxtIdArquivoTexto.setText("");
						this.jtxtIdArquivoTexto.setEnabled(false);
						return false;

					}
					else
					{
						return true;
					}
				}
				else
				{
					// A new text (id 0) is always editable.
					return true;
				}
			}
		}
		catch (SfingeScreenException e)
		{

			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * A finalidade deste metodo e poder consultar a table de TipoTextoJuridico.
	 * Ele usa o valor enviado para realizar uma pesquisa pelo id do Tipo e jogar
	 * no campo de texto da classe.
	 * 
	 */
	public void getTipoTextoJuridico(long idTipoTextoJuridico)
	{
		List listatipo = new ArrayList();
		try
		{
			// The whole tipo list is fetched on every call and searched by id.
			ListTableRetornoOK retTipoTextoJuridico = (ListTableRetornoOK) super.executeAction("LIST_TIPO_TEXTO");
			Iterator itTipo = retTipoTextoJuridico.getListResults().iterator();
			while (itTipo.hasNext())
			{
				listatipo.add(itTipo.next());
			}
			for (int i = 0; i < listatipo.size(); i++)
			{
				if (((TipoTextoJuridico) listatipo.get(i)).getId() == idTipoTextoJuridico)
				{
					this.jtxtTipo.setText(
							new StringBuffer(String.valueOf(((TipoTextoJuridico) listatipo.get(i)).getCodigo()))
							.append(" - ")
							.append(((TipoTextoJuridico) listatipo.get(i)).getDescricaoTipoTexto()).toString());
					this.jtxtTipo.select(0, 0);
					// Setting the index to the size stops the loop at the first match. If no id
					// matches, the field keeps its current text. Query failures are ignored in the
					// same way.
					i = listatipo.size();
				}
			}
		}
		catch (SfingeScreenException e)
		{

		}

	}

	/**
	 * O metodo getTipoNatureza e usado para consultar a table TipoNatureza e
	 * preencher o campo de natureza da tela conforme o id enviado.
	 * 
	 */
	public void getTipoNatureza(long idTipoNatureza)
	{
		List listanatureza = new ArrayList();

		try
		{
			// The whole natureza list is fetched on every call and searched by id. The field shows
			// "code - description", for example "3 - description".
			ListTableRetornoOK retTipoNatureza = (ListTableRetornoOK) super.executeAction("LIST_TIPO_NATUREZA");
			Iterator it = retTipoNatureza.getListResults().iterator();
			while (it.hasNext())
			{
				listanatureza.add(it.next());
			}

			for (int j = 0; j < listanatureza.size(); j++)
			{
				if (((TipoNatureza) listanatureza.get(j)).getId() == idTipoNatureza)
				{
					this.jtxtNatureza.setText(
							new StringBuffer(String.valueOf(((TipoNatureza) listanatureza.get(j)).getCodigoNatureza()))
							.append(" - ")
							.append(((TipoNatureza) listanatureza.get(j)).getDescricaoNatureza()).toString());
					this.jtxtNatureza.select(0, 0);
					// Stops at the first match. If no id matches, or the query fails, the field
					// keeps its current text.
					j = listanatureza.size();
				}
			}
		}
		catch (SfingeScreenException e)
		{
		}
	}

	/**
	 * Este método consulta o TextoJuridico e preenche os campos da tela.
	 * 
	 */
	public void getListTextoJuridico()
	{
		List list = new ArrayList();
		try
		{
			// Depends on the "idTextoJuridico" parameter already being set. Only the first result
			// is used, and an empty result throws NoSuchElementException, which is not caught.
			ListTableRetornoOK retorno = (ListTableRetornoOK) super.executeAction("GET_TEXTO_JURIDICO_POR_ID");
			Iterator it = retorno.getListResults().iterator();
			list.add(it.next());
			this.getJtxtNatureza().setText(
					new StringBuffer(String.valueOf(((TextoJuridico) list.get(0)).getTipoNatureza().getCodigoNatureza()))
					.append(" - ").append(((TextoJuridico) list.get(0)).getTipoNatureza().getDescricaoNatureza())
					.toString());
			this.getJtxtNatureza().select(0, 0);
			this.getJtxtNumero().setText(((TextoJuridico) list.get(0)).getNumeroLegislacao());
			this.getJtxtNumLei().setText(((TextoJuridico) list.get(0)).getLeiAutoriza());
			this.getJtxtTipo().setText(
					new StringBuffer(String.valueOf(((TextoJuridico) list.get(0)).getTipoTextoJuridico().getCodigo()))
					.append(" - ")
					.append(((TextoJuridico) list.get(0)).getTipoTextoJuridico().getDescricaoTipoTexto()).toString());
			this.getJtxtTipo().select(0, 0);
			this.jtxaEmenta.setText(((TextoJuridico) list.get(0)).getEmenta());
			this.getJchkIndicador().setSelected(((TextoJuridico) list.get(0)).getLeiOriginal());
		}
		catch (SfingeScreenException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Este método guarda o número da competencia liberada e retorna a data final
	 * da competencia no formato AAAAMMDD.
	 * 
	 */
	public String getDataCompetencia() throws SfingeValidateException
	{
		ICompetencia iCompetencia = super.getCompetenciaLiberada();
		// Side effect: refreshes numcompetencia each time the date is requested. The date is
		// returned as year, month, day, for example 20121231.
		this.numcompetencia = iCompetencia.getNumeroCompetencia();
		return Util.formataDataAAAAMMDD(iCompetencia.getFinalCompetencia());
	}

	/**
	 * Este método guarda o número da competencia liberada e retorna a data inicial
	 * da competencia no formato AAAAMMDD.
	 * 
	 */
	public String getDataCompetenciaInicial() throws SfingeValidateException
	{
		ICompetencia iCompetencia = super.getCompetenciaLiberada();
		this.numcompetencia = iCompetencia.getNumeroCompetencia();
		return Util.formataDataAAAAMMDD(iCompetencia.getInicioCompetencia());
	}

	/**
	 * Este metodo esta validando onde deve ser posicionado o focus dependendo do
	 * código de erro retornado.
	 * 
	 */

	public void pocisionaFocusPosErro(long codigoErro)
	{

		// Each error code returned by validation moves the focus to the field it refers to. Any
		// other code leaves the focus where it is.
		if (codigoErro == 1404)
		{
			this.getJtxtNumero().requestFocus();
		}
		else if (codigoErro == 1414)
		{
			// The search button is a composite, so focus goes to its first child.
			this.getJbtnPesqTipo().getComponent(0).requestFocus();
		}
		else if (codigoErro == 1413)
		{
			this.getJbtnPesqNatureza().getComponent(0).requestFocus();
		}
		else if (codigoErro == 1425)
		{
			this.getJtxaEmenta().requestFocus();
		}
		else if (codigoErro == 1426)
		{
			((JButton) this.getPnlDataLeiAtorizativa().getComponent(1)).requestFocus();
		}
	}

	/**
	 * Este metodo e responsavel por habilitar os campos de Arquivo Texto e os
	 * campos de Publicidade, dando liberação ao usuario para acessar o modulo.
	 */

	public void habilitaCampos()
	{
		this.jtxtIdPublicidade.setText("");
		this.jtxtIdPublicidade.setEnabled(true);
		this.jbtnAbrirPublicidade.setEnabled(true);
		this.jtxtIdArquivoTexto.setText("");
		this.jtxtIdArquivoTexto.setEnabled(true);
		this.jbtnAbrirArquivoTexto.setEnabled(true);

	}

	/**
	 * Este metodo zera o id do Texto Juridico e recarrega as tables de
	 * Publicidade e Arquivo Texto.
	 * 
	 */

	public void desativaCampos()
	{
		if (this.jtblPublicidade != null)
		{
			// Resets the id before reloading, so both tables are queried for no text. Unlike
			// populaTbl*, the model is set without a TableSorter.
			this.idTextoJuridico = 0;
			this.publicidadeTableModel = null;
			this.jtblPublicidade.setModel(this.getPublicidadeTableModel());
			this.jtblPublicidade.repaint();
		}
		if (this.jtblArquivoTexto != null)
		{
			this.idTextoJuridico = 0;
			this.arquivoTextoTableModel = null;
			this.jtblArquivoTexto.setModel(this.getArquivoTextoTableModel());
			this.jtblArquivoTexto.repaint();
		}

	}

	/**
	 * Este metodo desabilita os campos do Texto Juridico conforme a tela que
	 * chamou o componente.
	 * 
	 */

	public void desabilitaCampos()
	{

		// Called for new texts after clearFields. The screens in this group get the original-law
		// indicator checked and all lookups locked.
		if (this.strTela.trim().equals("FrmCadLDO") || this.strTela.trim().equals("FrmCadOrcamento")
				|| this.strTela.trim().equals("FrmCadastroIdPPA") || this.strTela.trim().equals("FrmCadastroContrato")
				|| this.strTela.trim().equals("FrmCadConvenio") || this.strTela.trim().equals("FrmCadProcessoLicitatorio")
				|| this.strTela.trim().equals("FrmCadConcurso"))
		{
			this.setaValores();
		}
		else if (this.strTela.trim().equals("FrmPPAAlteracaoLegal"))
		{
			this.jchkIndicador.setSelected(false);
			this.jchkIndicador.setEnabled(false);
			this.jbtnPesqNatureza.setEnabled(false);
			this.jbtnPesqTipo.setEnabled(false);
		}
		else if (this.strTela.trim().equals("FrmCadCargoGrupoReferenciaNivel"))
		{
			this.jbtnPesqNatureza.setEnabled(false);
		}
		else if (this.strTela.trim().equals("FrmCadastroAcaoPPA") || this.strTela.trim().equals("FrmCadastroMetaFisicaAcao")
				|| this.strTela.trim().equals("FrmCadastroPrograma"))
		{
			this.jbtnPesqNatureza.setEnabled(false);
			this.jbtnPesqTipo.setEnabled(false);
			this.jchkIndicador.setSelected(false);
			this.jchkIndicador.setEnabled(false);
		}
		else if (this.strTela.trim().equals("FrmCadFonteRecursoCreditoAdicional"))
		{
			this.jbtnPesqNatureza.setEnabled(false);
			this.jchkIndicador.setSelected(false);
			this.jchkIndicador.setEnabled(false);
		}
		else if (this.strTela.trim().equals("FrmTextoLegalPri"))
		{
			// This screen leaves natureza free for a new text, and include and new are enabled.
			this.clearFields();
			this.getJbtnPesqNatureza().setEnabled(true);
			super.setIncluirEnable(true);
			super.setNovaEnable(true);
			this.jbtnPesqNatureza.requestFocus();
		}
		else if (this.strTela.trim().equals("FrmCadAlteracaoOrcamentaria"))
		{
			this.jchkIndicador.setSelected(false);
			this.jchkIndicador.setEnabled(false);
		}
		else if (this.strTela.trim().equals("FrmAlteracaoOrcamentariaPrincipal"))
		{
			this.jbtnPesqNatureza.setEnabled(false);
		}
		else if (this.strTela.trim().equals("FrmAlteracaoOrcamentariaPrincipal"))
		{
			this.jbtnPesqNatureza.setEnabled(false);
		}
		else if (this.strTela.trim().equals("FrmCadProcedimentoLicitatorio"))
		{
			this.jchkIndicador.setSelected(true);
			this.jchkIndicador.setEnabled(false);
		}

	}

	/**
	 * Este metodo e usado para carregar os dados principais do PnlCadTextoJuridico
	 * a partir do TextoJuridico informado; sem texto juridico, limpa e desabilita
	 * os campos.
	 * 
	 */
	public void carregaDados()
	{
		if (this.textojuridico != null)
		{
			if (this.textojuridico.getId() != 0)
			{
				try
				{
					// The competencia dates are placed in the parameters before the lookups below
					// run. A validation failure is only logged, and loading continues.
					super.addParameter("dataCompetencia", this.getDataCompetencia());
					super.addParameter("dataCompetenciaInicial", this.getDataCompetenciaInicial());
				}
				catch (SfingeValidateException e1)
				{

					e1.printStackTrace();
				}

				// Null values from the record are shown as empty fields. Values that are present
				// are trimmed.
				if (this.textojuridico.getNumeroLegislacao() != null)
				{
					this.jtxtNumero.setText(this.textojuridico.getNumeroLegislacao().trim());
				}
				else
				{
					this.jtxtNumero.setText("");
				}

				if (this.textojuridico.getEmenta() != null)
				{
					this.jtxaEmenta.setText(this.textojuridico.getEmenta().trim());
				}
				else
				{
					this.jtxaEmenta.setText("");
				}

				if (this.textojuridico.getLeiAutoriza() != null)
				{
					this.jtxtNumLei.setText(this.textojuridico.getLeiAutoriza().trim());
				}
				else
				{
					this.jtxtNumLei.setText("");
				}

				if (this.textojuridico.getDataLeiAutorizativa() != null)
				{
					this.getPnlDataLeiAtorizativa().setDate(this.textojuridico.getDataLeiAutorizativa());
				}
				else
				{
					((JTextField) this.pnlDataLeiAtorizativa.getComponent(0)).setText("");
				}

				this.jchkIndicador.setSelected(this.textojuridico.getLeiOriginal());
				// Number and tipo identify an existing text, so they are locked while the other
				// fields stay editable.
				this.jtxtNumero.setEnabled(false);
				this.jbtnPesqTipo.setEnabled(false);
				this.jtxaEmenta.requestFocus();

				this.idTipoTexto = this.textojuridico.getTipoTextoJuridico().getId();
				this.idTipoNatureza = this.textojuridico.getTipoNatureza().getId();

				// Ids are copied from the record before the lookups, so the shown natureza and
				// tipo match the stored text and not the screen defaults set by verificaTela.
				this.getTipoTextoJuridico(this.idTipoTexto);
				this.getTipoNatureza(this.idTipoNatureza);
				// The title shows the text's own competencia. clearFields removes this suffix
				// again.
				this.getFrmGeneric()
						.setTitle(Util.formataTituloCompetencia(this.getFrmGeneric().getTitle(), this.textojuridico.getCompetencia()));
				this.idTextoJuridico = this.textojuridico.getId();
				// Verificação para a natureza não ficar livre na tela, caso
				// contrario a pessoa poderia escolher qualquer natureza.
				if (this.strTela.trim().equals("FrmTextoLegalPri"))
				{
					this.getJbtnPesqNatureza().setEnabled(false);
					super.setIncluirEnable(false);
					super.setNovaEnable(true);
				}
				else if (this.strTela.trim().equals("FrmPPAAlteracaoLegal"))
				{
					super.setIncluirEnable(false);
					super.setNovaEnable(false);
				}
				else if (this.strTela.trim().equals("FrmAlteracaoOrcamentariaPrincipal"))
				{
					this.jchkIndicador.setEnabled(false);
					this.jchkIndicador.setSelected(false);
					this.jbtnPesqNatureza.setEnabled(false);

				}
			}
			else
			{

				this.clearFields();
				this.desabilitaCampos();
			}
		}
	}

	/**
	 * Este método retorna o TextoJuridico carregado no componente, para que as
	 * classes que usam este componente possam manipula-lo.
	 */
	public TextoJuridico getClasseTextoJuridico()
	{
		return this.textojuridico;

	}

	/**
	 * Metodo usado para retirar todos os componentes e listeners da classe
	 * PnlCadTextoJuridico.
	 * 
	 */
	public void removeAll()
	{
		// Detaches listeners and children so the panel and its anonymous listeners can be released
		// once the screen closes. The lazy getters return the instances already built by
		// initialize.
		super.removeAll();
		SwingUtils.removeAllListeners(this);

		SwingUtils.removeAllListeners(getJtxtIdArquivoTexto());
		SwingUtils.removeAllListeners(getJtxtIdPublicidade());
		SwingUtils.removeAllListeners(getJtxtNatureza());
		SwingUtils.removeAllListeners(getJtxtNumero());
		SwingUtils.removeAllListeners(getJtxtNumLei());
		SwingUtils.removeAllListeners(getJtxtTipo());

		SwingUtils.removeAllListeners(getJbtnAbrirArquivoTexto());
		SwingUtils.removeAllListeners(getJbtnAbrirPublicidade());
		SwingUtils.removeAllListeners(getJbtnPesqNatureza());
		SwingUtils.removeAllListeners(getJbtnPesqTipo());
		SwingUtils.removeAllListeners(getPnlArquivoTexto());
		SwingUtils.removeAllListeners(getPnlJuridico());
		SwingUtils.removeAllListeners(getPnlPublicidade());
		SwingUtils.removeAllListeners(getJPanel());
		SwingUtils.removeAllListeners(getJchkIndicador());
		SwingUtils.removeAllListeners(getJscpEmenta());

		SwingUtils.removeAllListeners(getJScrollPanel());

		SwingUtils.removeAllListeners(getJtblArquivoTexto());
		SwingUtils.removeAllListeners(getJtblPublicidade());
		SwingUtils.removeAllListeners(getScrlPneTblArquivoTexto());
		SwingUtils.removeAllListeners(getScrlPneTblPublicidade());
		SwingUtils.removeAllListeners(getPnlDataLeiAtorizativa());

		this.getPnlDataLeiAtorizativa().removeAll();
		this.getJtxtIdArquivoTexto().removeAll();
		this.getJtxtIdPublicidade().removeAll();
		this.getJtxtNatureza().removeAll();
		this.getJtxtNumero().removeAll();
		this.getJtxtNumLei().removeAll();
		this.getJtxtTipo().removeAll();

		this.getJbtnAbrirArquivoTexto().removeAll();
		this.getJbtnAbrirPublicidade().removeAll();
		this.getJbtnPesqNatureza().removeAll();
		this.getJbtnPesqTipo().removeAll();
		this.getPnlArquivoTexto().removeAll();
		this.getPnlJuridico().removeAll();
		this.getPnlPublicidade().removeAll();
		this.getJPanel().removeAll();
		this.getJchkIndicador().removeAll();
		this.getJscpEmenta().removeAll();
		this.getJScrollPanel().removeAll();
		this.getJtblArquivoTexto().removeAll();
		this.getJtblPublicidade().removeAll();
		this.getScrlPneTblArquivoTexto().removeAll();
		this.getScrlPneTblPublicidade().removeAll();

	}

	/**
	 * Posiciona o focus inicial no botão de pesquisa da natureza.
	 * 
	 */
	public void posicionaFocusInicial()
	{
		// The search button is the first thing the user fills on a new text.
		this.getJbtnPesqNatureza().requestFocus();
	}
}
