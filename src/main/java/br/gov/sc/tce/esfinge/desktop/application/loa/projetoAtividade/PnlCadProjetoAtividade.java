/*
 * Swing form for entering or editing one project/activity record of a budget, shown as a
 * two-column grid of labels and fields inside a scroll pane. The constructor builds the whole
 * component tree through lazy getters, and three lookup buttons open lists whose chosen rows come
 * back through recieveObjectFromTable, which fills the display text and stores each row's id and
 * code. getProjetoAtividade later reads the fields, ids and codes back into the shared
 * ProjetoAtividade bean and validates it. postInitialize must be called after construction: a bean
 * with a non-zero id is loaded and partly locked, otherwise the form starts empty.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.projetoAtividade;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKOrcamento;
import br.gov.sc.tce.esfinge.common.interfaces.IFuncao;
import br.gov.sc.tce.esfinge.common.interfaces.ISubFuncao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Funcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

/**
 * Painel de cadastro de projeto/atividade.
 */
public class PnlCadProjetoAtividade extends PnlInner {

	/**
	 * Competence number set as a side effect of getCompetenciaProg, then written into the bean by
	 * getProjetoAtividade and compared by testaCompetencia, so it stays 0 until getCompetenciaProg
	 * has run.
	 */
	public long numCompetencia;
	
	/**
	 * Outer scroll pane, inner grid panel and form panel; each is created once by its getter and
	 * reused.
	 */
	private JScrollPaneTab paneContent = null;
	private JPanel          jPanel = null;
	private JPanel          pnlCadastro = null;
	
	private JTextField      jtxtAnoOrcam = null;
	private JNumberTextField jtxtNumProjeto = null;
	private JTextField      jtxtTipoAtividade = null;
	private JTextField      jtxtFuncao = null;
	private JTextField      jtxtSubFuncao = null;
	private JTextArea      jtxtaDescricao = null;
	private JTextArea      jtxtaObjetivo = null;
	
	private JButtonListSelection jbtnTipoAtividade = null;
	private JButtonListSelection jbtnFuncao = null;
	private JButtonListSelection jbtnSubFuncao = null;
	
	/**
	 * Bean being edited; both constructors make sure it is non-null before initialize runs.
	 */
	private ProjetoAtividade projetoAtividade;
	
	/**
	 * Ids of the rows chosen in the three lookups; 0 means nothing is selected, and
	 * getProjetoAtividade branches on that value.
	 */
	public long idTipoAtividade = 0;
	public long idFuncao = 0;
	public long idSubFuncao = 0;
	
	/**
	 * Codes of the same chosen rows, kept with the ids so the rebuilt sub-beans carry both.
	 */
	private long codigoFuncao = 0;
	private long codigoSubFuncao = 0;	
	private long codigoTipoAcao = 0;
	
	/**
	 * True once postInitialize has loaded an existing record; passed on to the button setup in
	 * getPnlInnerInit.
	 */
	boolean isAlterar; 
	
	
	/**
	 * Budget id set from outside; used by getAnoOrcamento to find the year and by
	 * getProjetoAtividade as the budget reference.
	 */
	public long identificadorOrcamento; 

	/**
	 * Constructor
	 */
	public PnlCadProjetoAtividade(FrmGeneric frmGeneric) {
		super(frmGeneric);
		// Gives initialize and postInitialize a bean to work with when none is passed in.
		if (projetoAtividade == null) {
			projetoAtividade = new ProjetoAtividade();
		}		
		initialize();
	}
	
	/**
	 * Constructor
	 */
	
	public PnlCadProjetoAtividade(FrmGeneric frmGeneric, ProjetoAtividade _projetoAtividade) {
		super(frmGeneric);
		this.projetoAtividade = _projetoAtividade;
		
		// A null argument is replaced by a new bean (id 0), so postInitialize treats it as a new
		// record instead of failing on getId.
		if (_projetoAtividade == null) {
			projetoAtividade = new ProjetoAtividade();
		}
				
		initialize();
	}

	/**
	 * Inicializa o painel
	 */
	private void initialize() {
		// Adding the content pane builds every field and button here, which is why later methods
		// such as carregarDados and pocisionaFocusPosErro can use the fields directly.
		add(getPaneContent());
	}
	
	/**
	 * Call after construction and after any setProjetoAtividade; an id of 0 means a new record,
	 * and the form is left as built.
	 */
	public void postInitialize() {
		if (this.projetoAtividade.getId() != 0) {
	    	carregarDados();
	    	isAlterar = true;
	    } else {
	    	isAlterar = false;
	    }	 
	}	

	/**
	 * Retorna os botões que ficarão habilitados ou desabilitados cfe. o foco
	 * 
	 * @return GenericPnlInit
	 * @see GenericPnlInit
	 */
	@Override
	public GenericPnlInit getPnlInnerInit() {
		// The last argument passes the result of postInitialize, so this is only accurate if it is
		// called after that method; the fourth action slot has no name.
		return new GenericPnlInit(true, true, true, false, true, true, 
				"INCLUIR_PROJETO_ATIVIDADE",
				"ALTERAR_PROJETO_ATIVIDADE", 
				"EXCLUIR_PROJETO_ATIVIDADE", 
				"", 
				"CANCELAR_PROJETO_ATIVIDADE",
				"NOVO_REGISTRO",
				isAlterar);
	}

	/**
	 * Habilita/desabilita Componentes
	 * 
	 * @param enable
	 *            boolean
	 */
	@Override
	public void enableComponents(boolean enable) {
		
	}

	/**
	 * Protege/desprotege Componentes
	 * 
	 * @param protect
	 *            boolean
	 */
	@Override
	public void editableComponents(boolean protect) {
		
	}

	/**
	 * Limpar os Campos
	 */
	@Override
	public void clearFields() {
		
		// Resetting the ids to 0 makes getProjetoAtividade treat the three lookups as unselected,
		// even if codes from earlier selections remain.
		jtxtNumProjeto.setText("");
		jtxtTipoAtividade.setText("");
		this.idTipoAtividade = 0; 
		jtxtFuncao.setText("");
		this.idFuncao = 0;
		jtxtSubFuncao.setText("");
		this.idSubFuncao = 0;
		jtxtaDescricao.setText("");
		jtxtaObjetivo.setText("");
		
		// Removes the competence suffix that carregarDados adds to the window title.
		super.getFrmGeneric().setTitle(
				Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
		}

	/**
	 * Recebe objeto da Tabela
	 * 
	 * @param objTable
	 *            IListTableObject
	 * @param nomeTabela
	 *            String
	 */
	@Override
	public void recieveObjectFromTable(IListTableObject objTable, String nomeTabela) {
		
		// The list name must match the one passed to getListRequiredActionListener in the button
		// getters. For a row with code 12 and description "Ensino" the field shows "12 - Ensino";
		// the public getters later strip everything up to the "- ".
		if (nomeTabela.equals("LIST_TIPO_ACAO")) {
					
			this.getTxtTipoAtividade().setText(
					new StringBuffer(String.valueOf(((TipoAcao) objTable).getCodigo())).append(" - ").append(
					((TipoAcao) objTable).getDescricaoTipoAcao()).toString());
			// An empty selection at 0 moves the caret to the start of the field.
			this.getTxtTipoAtividade().select(0,0);
 			// The displayed number comes from getCodigo, but the stored code comes from
 			// getTipoAcao; both are read from the same row.
 			this.idTipoAtividade = ((TipoAcao) objTable).getId();
 			this.codigoTipoAcao = ((TipoAcao) objTable).getTipoAcao();
			
		}
		if (nomeTabela.equals("LIST_TIPO_FUNCAO")) {
			
			this.getTxtFuncao().setText(
					new StringBuffer(String.valueOf(((Funcao) objTable).getCodigoFuncao())).append(" - ").append(
					((Funcao) objTable).getDescricaoFuncao()).toString());
			this.getTxtFuncao().select(0,0);
			this.idFuncao = ((Funcao) objTable).getId();
			this.codigoFuncao = ((Funcao) objTable).getCodigoFuncao();
		}
		if (nomeTabela.equals("LIST_TIPO_SUB_FUNCAO")) {
			
			this.getTxtSubFuncao().setText(
					new StringBuffer(String.valueOf(((SubFuncao) objTable).getCodigoSubFuncao())).append(" - ").append(
					((SubFuncao) objTable).getDescricaoSubFuncao()).toString());
			this.getTxtSubFuncao().select(0,0);
			this.idSubFuncao = ((SubFuncao) objTable).getId();			
			this.codigoSubFuncao = ((SubFuncao) objTable).getCodigoSubFuncao();
		}

	}

	/**
	 * Apaga o objeto selecionado
	 */
	@Override
	public void deselectObjectFromTable(String nomeTabela) {
		
		// Clearing text, id and code together makes getProjetoAtividade send an empty sub-bean for
		// this lookup.
		if (nomeTabela.equals("LIST_TIPO_ACAO")) {
			this.getTxtTipoAtividade().setText("");
	 		this.idTipoAtividade = 0;
	 		this.codigoTipoAcao = 0;
		}
		if (nomeTabela.equals("LIST_TIPO_FUNCAO")) {
			this.getTxtFuncao().setText("");
			this.idFuncao = 0;
			this.codigoFuncao = 0;
		}
		if (nomeTabela.equals("LIST_TIPO_SUB_FUNCAO")) {
			this.getTxtSubFuncao().setText("");
			this.idSubFuncao = 0;	
			this.codigoSubFuncao = 0;
			}
		
	}

	/**
	 * This method initializes paneContent.
	 * 
	 * @return JScrollPaneTab
	 */
	public JScrollPaneTab getPaneContent() {
		if (paneContent == null) {
			paneContent = new JScrollPaneTab(getJPanel(), 20,30);

			
		}
		return paneContent;
	}

	/**
	 * This method initializes jPanel.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			// The form panel is the only child of this grid panel and is added with default
			// constraints, so GridBagLayout keeps it at its preferred size in the centre.
			jPanel.add(getPnlCadastro());
		}
		return jPanel;
	}
	
	
	private JPanel getPnlCadastro() {
		if (pnlCadastro == null) {
			pnlCadastro = new JPanel();
			pnlCadastro.setLayout(new GridBagLayout());
			
			JLabel jlblAno = new JLabel(MessagesApplication
					.getString("PnlCadProjetoAtividade.1"));
			
			JLabel jlblNumProjeto = new JLabel(MessagesApplication
					.getString("PnlCadProjetoAtividade.2"));
			
			JLabel jlblTipoAtividade = new JLabel(MessagesApplication
					.getString("PnlCadProjetoAtividade.3"));
			
			JLabel jlblFuncao = new JLabel(MessagesApplication
					.getString("PnlCadProjetoAtividade.4"));
			
			JLabel jlblSubFuncao = new JLabel(MessagesApplication
					.getString("PnlCadProjetoAtividade.5"));
			
			JLabel jlblDescricao = new JLabel(MessagesApplication
					.getString("PnlCadProjetoAtividade.6"));
			
			JLabel jlblObjetivo = new JLabel(MessagesApplication
					.getString("PnlCadProjetoAtividade.7"));
			
			// One constraints object is changed and reused for every cell; each add takes its own
			// copy, so later changes do not move components already placed.
			GridBagConstraints gridBagConstraints = 
				new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = 
				new GridBagConstraints();
			
//			 1ª Coluna
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblAno, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST; 
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblNumProjeto, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblTipoAtividade, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints.anchor = GridBagConstraints.WEST; 
			pnlCadastro.add(jlblFuncao, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblSubFuncao, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblDescricao, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 6;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblObjetivo, gridBagConstraints);
			
			// 2ª Coluna
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 140);
			pnlCadastro.add(getTxtAnoOrcam(), gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 140);
			pnlCadastro.add(getTxtNumProjeto(), gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtTipoAtividade(), gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtFuncao(), gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtSubFuncao(), gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getJScrollPaneTabDescricao(), 
					gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 6;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getJScrollPaneTabObjetivo(), gridBagConstraints);
			
			// Each lookup button shares a cell with its text field in rows 2 to 4. The left inset
			// of 320 places it after the field: 5 of inset plus 310 of field width ends at 315,
			// just before 320.
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 320, 5, 5);
			pnlCadastro.add(getJbtnTipoAtividade(), gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 320, 5, 5);
			pnlCadastro.add(getJbtnFuncao(), gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 320, 5, 5);
			pnlCadastro.add(getJbtnSubFuncao(), gridBagConstraints);
			
		}
		return pnlCadastro;
	}
	
	private JTextField getTxtAnoOrcam() {
		if (jtxtAnoOrcam == null) {
			jtxtAnoOrcam = new JTextField();			
			// Disabled because the year is only ever filled by getAnoOrcamento.
			jtxtAnoOrcam.setEnabled(false);
			jtxtAnoOrcam.setPreferredSize(new Dimension(110, 20));
			jtxtAnoOrcam.setText("");
		}
		return jtxtAnoOrcam;
	}
	
	public String getAnoOrcam() {
		return getTxtAnoOrcam().getText();
	}
	
	private JNumberTextField getTxtNumProjeto() {
		if (jtxtNumProjeto == null) {
			
			// Runs during construction, so isMaiorIgual2008 must give its answer before
			// postInitialize; only the second argument differs between the two branches.
			if(isMaiorIgual2008()) {
				jtxtNumProjeto = new JNumberTextField(6, 6);
			}
			else {
				jtxtNumProjeto = new JNumberTextField(6, 4);
			}
			
			jtxtNumProjeto.setEnabled(true);
			jtxtNumProjeto.setHorizontalAlignment(JTextField.LEFT);
			jtxtNumProjeto.setPreferredSize(new Dimension(110, 20));
			jtxtNumProjeto.setText("");
					
		}
		return jtxtNumProjeto;
	}
	
	public String getNumProjeto() {
		return getTxtNumProjeto().getText();
	}
	
	private JTextField getTxtTipoAtividade() {
		if (jtxtTipoAtividade == null) {
			jtxtTipoAtividade = new JTextField();
			jtxtTipoAtividade.setEnabled(false);
			jtxtTipoAtividade.setPreferredSize(new Dimension(310, 20));
			jtxtTipoAtividade.setText("");
		}
		return jtxtTipoAtividade;
	}
	
	public String getTipoAtividade() {
		// The text after the first "-" plus the following space is returned: "12 - Ensino" has the
		// dash at index 3, so the substring starts at 5 and gives "Ensino". With empty text, index
		// -1 + 2 = 1 is past the end and substring throws, so callers only use this after a
		// selection.
		return getTxtTipoAtividade().getText().substring(
				getTxtTipoAtividade().getText().indexOf("-") + 2);
	}
	
	private JTextField getTxtFuncao() {
		if (jtxtFuncao == null) {
			jtxtFuncao = new JTextField();
			jtxtFuncao.setEnabled(false);
			jtxtFuncao.setPreferredSize(new Dimension(310, 20));
			jtxtFuncao.setText("");
		}	
		return jtxtFuncao;
	}
	
	public String getFuncao() {
		
		return getTxtFuncao().getText().substring(
				getTxtFuncao().getText().indexOf("-") + 2);
	}
	
	private JTextField getTxtSubFuncao() {
		if (jtxtSubFuncao == null) {
			jtxtSubFuncao = new JTextField();
			jtxtSubFuncao.setEnabled(false);
			jtxtSubFuncao.setPreferredSize(new Dimension(310, 20));
			jtxtSubFuncao.setText("");
		}
		return jtxtSubFuncao;
	}
	
	public String getSubFuncao() {
		return getTxtSubFuncao().getText().substring(
				getTxtSubFuncao().getText().indexOf("-") + 2);
	}
	
	private JTextArea getTxtaDescricao() {
		if (jtxtaDescricao == null) {
			jtxtaDescricao = new JLengthTextArea(255);
			jtxtaDescricao.setRows(4);
			jtxtaDescricao.setColumns(50);
			jtxtaDescricao.setLineWrap(true);
			jtxtaDescricao.setWrapStyleWord(true);
			jtxtaDescricao.setText("");
		}
		return jtxtaDescricao;
	}
	
	public String getDescricao() {
		return getTxtaDescricao().getText();
	}
	
	private JTextArea getTxtObjetivo() {
		if (jtxtaObjetivo == null) {
			jtxtaObjetivo = new JLengthTextArea(255);
			jtxtaObjetivo.setRows(4);
			jtxtaObjetivo.setColumns(50);
			jtxtaObjetivo.setLineWrap(true);
			jtxtaObjetivo.setWrapStyleWord(true);
			jtxtaObjetivo.setText("");
		}
		return jtxtaObjetivo;
	}
	
	public String getObjetivo() {
		return getTxtObjetivo().getText();
	}
	
	private JButtonListSelection getJbtnTipoAtividade() {
		if (jbtnTipoAtividade == null) {
			// The list name passed here is the one recieveObjectFromTable and
			// deselectObjectFromTable test for; the int array gives the column widths of the list.
			jbtnTipoAtividade = new JButtonListSelection(super
					.getListRequiredActionListener("LIST_TIPO_ACAO", new int[] {200,600}),
					"Pesquisa Tipo de Atividade", "LIST_TIPO_ACAO");
		}
		return jbtnTipoAtividade;
	}
	
	private JButtonListSelection getJbtnFuncao() {
		if (jbtnFuncao == null) {
			jbtnFuncao = new JButtonListSelection(super
					.getListRequiredActionListener("LIST_TIPO_FUNCAO", IFuncao.TAMANHO_COLUNAS),
					"Pesquisa Função", "LIST_TIPO_FUNCAO");
		}
		return jbtnFuncao;
	}
	
	private JButtonListSelection getJbtnSubFuncao() {
		if (jbtnSubFuncao == null) {
			jbtnSubFuncao = new JButtonListSelection(super
					.getListRequiredActionListener(
							"LIST_TIPO_SUB_FUNCAO", ISubFuncao.TAMANHO_COLUNAS),
					"Pesquisa Sub Função", "LIST_TIPO_SUB_FUNCAO");
		}
		return jbtnSubFuncao;
	}
	
	/**
	 * @return rolagem do campo objetivo
	 */
	private JScrollPaneTab getJScrollPaneTabObjetivo() {
		// A new scroll pane is made on every call, so this is meant to be called only once, while
		// the form panel is built; the same holds for the description version.
		JScrollPaneTab scrollPane = new JScrollPaneTab(getTxtObjetivo(), 
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,             
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		return scrollPane;
	}
	
	/**
	 * @return rolagem do campo descrição
	 */
	private JScrollPaneTab getJScrollPaneTabDescricao() {
		JScrollPaneTab scrollPane = new JScrollPaneTab(getTxtaDescricao(),
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,             
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		return scrollPane;
	}
	
	
	/**
	 * Reads the released competence from the superclass twice: once to store its number in
	 * numCompetencia, and once to return its final date formatted by formataDataAAAAMMDD.
	 */
	public String getCompetenciaProg() throws SfingeValidateException {		
	   	numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		
	    return Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia());
	}
	
	/**
	 * Asks the server for the budget list and writes the year of the entry whose id equals
	 * identificadorOrcamento into the year field. If the action fails, the trace is printed and
	 * the field keeps its previous text.
	 */
	public void getAnoOrcamento()  {
		
			List ano = new ArrayList();
			
			try {
				RetornoOKOrcamento retorno = (RetornoOKOrcamento) super.executeAction("PRI_LIST_ORCAMENTO");
				
				// Copies the returned list into a local list before searching.
				for (final Iterator it = retorno.getListOrcamento().iterator(); it.hasNext();) {				
					ano.add(it.next());
				} 
				
				for(int i=0; i<ano.size(); ++i) {
					if(((Orcamento)ano.get(i)).getId() == this.identificadorOrcamento) {
						this.jtxtAnoOrcam.setText(Integer.toString(((Orcamento)ano.get(i)).getDataAno()));
						// Setting i to the list size ends the loop after the first match.
						i = ano.size() ;
					}
				}
				
			} catch (SfingeScreenException e) {
				e.printStackTrace();
			}	
			
			
	}
	
	/**
	 * Fills the shared bean in place, not a copy, so its fields keep the new values even when
	 * validate throws.
	 */
	public ProjetoAtividade getProjetoAtividade() throws SfingeValidateException {
		
		if (projetoAtividade == null) {
			projetoAtividade = new ProjetoAtividade();
		}
		
		Orcamento orcamento = new Orcamento();
		TipoAcao tipoAcao = new TipoAcao();
		Funcao funcao = new Funcao();
		SubFuncao subFuncao = new SubFuncao();
		
		// Goes through a string to turn the long into an int; a value outside int range makes
		// parseInt throw NumberFormatException.
		projetoAtividade.setCompetencia(Integer.parseInt(Long.toString(numCompetencia)));
		
		// Each lookup sets a 0/1 flag on the bean for "not selected"/"selected". The sub-bean is
		// attached either way, but it stays empty when nothing was chosen.
		if(idTipoAtividade == 0){
			projetoAtividade.idTipoAtividade = 0;
		} else {
			tipoAcao.setId(idTipoAtividade);
			tipoAcao.setTipoAcao(codigoTipoAcao);
			// Safe to strip the display prefix here because a non-zero id means
			// recieveObjectFromTable or carregarDados has filled the text.
			tipoAcao.setDescricaoTipoAcao(getTipoAtividade());
			projetoAtividade.idTipoAtividade = 1;
		}
		projetoAtividade.setTipoAcao(tipoAcao);
		
		if(idFuncao == 0) {
			projetoAtividade.idFuncao = 0;
		} else {
			funcao.setId(idFuncao);
			funcao.setCodigoFuncao(codigoFuncao);
			funcao.setDescricaoFuncao(getFuncao());
			projetoAtividade.idFuncao = 1;
		}
		projetoAtividade.setFuncao(funcao);
		
		if(idSubFuncao == 0) {
			projetoAtividade.idSubFuncao = 0;
		} else {
			subFuncao.setId(idSubFuncao);
			subFuncao.setDescricaoSubFuncao(getSubFuncao());
			subFuncao.setCodigoSubFuncao(codigoSubFuncao);
			projetoAtividade.idSubFuncao = 1;
		}
		projetoAtividade.setSubFuncao(subFuncao);
		
		// Descriptions are trimmed before validation, so input made only of spaces arrives as an
		// empty string.
		projetoAtividade.setDescricaoProjetoAtividade(getDescricao().trim());
		projetoAtividade.setDescricaoObjetivoProjetoAtividade(getObjetivo().trim());
		//Numero do Projeto vazio vale zero
		if (getNumProjeto().trim().equals("")) {
			projetoAtividade.setNumeroProjetoAtividade(0);
		} else {
			// Any text that is not a valid int makes parseInt throw NumberFormatException, which
			// is not caught here.
			projetoAtividade.setNumeroProjetoAtividade(Integer.parseInt(getNumProjeto().trim()));
		}
					
		orcamento.setId(this.identificadorOrcamento);		
		projetoAtividade.setOrcamento(orcamento);	
					
		// Throws SfingeValidateException on invalid data; callers can pass its code to
		// pocisionaFocusPosErro.
		projetoAtividade.validate();

		return projetoAtividade;
	}
	
	/**
	 * Moves keyboard focus to the field that matches a validation error code; unknown codes leave
	 * focus unchanged. For the lookups, focus goes to the first child of the selection component,
	 * and the cast assumes that child is a JButton.
	 */
	public void pocisionaFocusPosErro(long codigoErro) {
		//"Número do Projeto"  
		if(codigoErro == 1846){
			jtxtNumProjeto.requestFocus();
		}
		
		//"Tipo de Atividade"
		if(codigoErro == 1847) {
			((JButton)jbtnTipoAtividade.getComponent(0)).requestFocus();
		}
		//"Função"
		if(codigoErro == 1848) {
			((JButton)jbtnFuncao.getComponent(0)).requestFocus();
		}
		//"Sub Função"
		if(codigoErro == 1849) {
			((JButton)jbtnSubFuncao.getComponent(0)).requestFocus();
		}
		//"Descrição do Projeto/Atividade"
		if(codigoErro == 1850) {
			jtxtaDescricao.requestFocus();
		}
		//"Objetivo do Projeto/Atividade"
		if(codigoErro == 1851) {
			jtxtaObjetivo.requestFocus();
		}
	}	

	/**
	 * Starts editing on the project number field.
	 */
	public void posicionaFocusInicial(){
		this.getTxtNumProjeto().requestFocus();
	}
	
	/**
	 * Overrides the container's removeAll to tear down the whole form: the superclass removes this
	 * panel's children, then listeners are stripped from each built component and each one is
	 * emptied. The getters only return existing instances here because the constructor has already
	 * created them.
	 */
	public void removeAll() {
		
		super.removeAll();

		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getPaneContent().getViewport());
	    SwingUtils.removeAllListeners(getPaneContent());
	    SwingUtils.removeAllListeners(getTxtAnoOrcam());
	    SwingUtils.removeAllListeners(getTxtaDescricao());
	    SwingUtils.removeAllListeners(getTxtFuncao());
	    SwingUtils.removeAllListeners(getTxtNumProjeto());
	    SwingUtils.removeAllListeners(getTxtObjetivo());
	    SwingUtils.removeAllListeners(getTxtSubFuncao());
	    SwingUtils.removeAllListeners(getTxtTipoAtividade());
	    SwingUtils.removeAllListeners(getPnlCadastro());
	    SwingUtils.removeAllListeners(getJbtnFuncao());
	    SwingUtils.removeAllListeners(getJbtnSubFuncao());
	    SwingUtils.removeAllListeners(getJbtnTipoAtividade());
	    SwingUtils.removeAllListeners(getJPanel());

	    getPaneContent().getViewport().removeAll();
	    getPaneContent().removeAll();
	    getTxtAnoOrcam().removeAll();
	    getTxtaDescricao().removeAll();
	    getTxtNumProjeto().removeAll();
	    getTxtObjetivo().removeAll();
	    getTxtSubFuncao().removeAll();
	    getTxtTipoAtividade().removeAll();
	    getTxtFuncao().removeAll();
	    getPnlCadastro().removeAll();
	    getJbtnFuncao().removeAll();
	    getJbtnSubFuncao().removeAll();
	    getJbtnTipoAtividade().removeAll();
	    getJPanel().removeAll();


	}	
	
	/**
	 * Stops the number and activity type from changing on an existing record; desprotegeCampos
	 * undoes exactly these two settings.
	 */
	public void protegeCampos() {
		jtxtNumProjeto.setEnabled(false);
		this.getJbtnTipoAtividade().setEnabled(false);		
	}
	
	public void desprotegeCampos() {
		jtxtNumProjeto.setEnabled(true);
		this.getJbtnTipoAtividade().setEnabled(true);		
	}	 
	
	/**
	 * Copies ids and codes from the bean into the panel first, so a later getProjetoAtividade
	 * rebuilds the same sub-beans without any new selection.
	 */
	public void carregarDados(){
		
		if(this.projetoAtividade.getId() != 0) {
			protegeCampos();
			
    		this.codigoTipoAcao = projetoAtividade.getTipoAcao().getTipoAcao();
    		this.idTipoAtividade = projetoAtividade.getTipoAcao().getId();
    		this.idFuncao = projetoAtividade.getFuncao().getId();
    		this.codigoFuncao = projetoAtividade.getFuncao().getCodigoFuncao();
    		this.idSubFuncao = projetoAtividade.getSubFuncao().getId();
    		this.codigoSubFuncao = projetoAtividade.getSubFuncao().getCodigoSubFuncao();
    		
    		jtxtNumProjeto.setText(Integer.toString(projetoAtividade.getNumeroProjetoAtividade()));
    		
    		
    		
    		// The lookup text is only written when the field is empty, so text already shown from
    		// a list selection is kept.
    		if(jtxtTipoAtividade.getText() == null || jtxtTipoAtividade.getText().equals("")) {
    			jtxtTipoAtividade.setText(new StringBuffer(String.valueOf(projetoAtividade.getTipoAcao().getCodigo())).append(" - ").append(projetoAtividade.getTipoAcao().getDescricaoTipoAcao()).toString());
    			jtxtTipoAtividade.select(0,0);
    		}
    		
    		if(jtxtFuncao.getText() == null || jtxtFuncao.getText().equals("")) {
    			jtxtFuncao.setText(new StringBuffer(String.valueOf(projetoAtividade.getFuncao().getCodigoFuncao())).append(" - ").append(projetoAtividade.getFuncao().getDescricaoFuncao()).toString());
    			jtxtFuncao.select(0,0);
    		}
    		
    		if(jtxtSubFuncao.getText() == null || jtxtSubFuncao.getText().equals("")) {
    			jtxtSubFuncao.setText(new StringBuffer(String.valueOf(projetoAtividade.getSubFuncao().getCodigoSubFuncao())).append(" - ").append(projetoAtividade.getSubFuncao().getDescricaoSubFuncao()).toString());
    			jtxtSubFuncao.select(0,0);
    		}
    		
    		jtxtaDescricao.setText(projetoAtividade.getDescricaoProjetoAtividade());
    		jtxtaObjetivo.setText(projetoAtividade.getDescricaoObjetivoProjetoAtividade());
    		
    		// Adds the record's competence to the window title; clearFields removes it again.
    		super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), projetoAtividade.getCompetencia()));
		} 
	
		else {
			//Limpar os campos
			clearFields();
		}
		
	}
	
	/**
	 * Only swaps the reference; call postInitialize or carregarDados afterwards to refresh the
	 * fields.
	 */
	public void setProjetoAtividade(ProjetoAtividade projetoAtividade){
		this.projetoAtividade = projetoAtividade;
	}	 
	
	public long getNumCompetencia(){
		return this.numCompetencia;
	}
	
	public ProjetoAtividade getprojetoAtividade(){
		return this.projetoAtividade;
	}
	
	/**
	 * True when the loaded record's competence differs from the one read by getCompetenciaProg;
	 * with numCompetencia still 0, any non-zero stored competence returns true.
	 */
	public boolean testaCompetencia(){
		
		if(projetoAtividade.getCompetencia() != this.numCompetencia) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns a new bean that carries only the current record's id, leaving the edited bean
	 * unchanged.
	 */
	public ProjetoAtividade getProjetoAtividadeID() throws SfingeValidateException{
		ProjetoAtividade projetoAtividade = new ProjetoAtividade();
		
		projetoAtividade.setId(this.projetoAtividade.getId());
				
		return projetoAtividade;
	}
	
	/**
	 * Unlike protegeCampos, this disables every field and all three lookup buttons.
	 */
	public void desabilitaCampos(){
		getTxtAnoOrcam().setEnabled(false);
		getTxtNumProjeto().setEnabled(false);
		getTxtTipoAtividade().setEnabled(false);
		getTxtFuncao().setEnabled(false);
		getTxtSubFuncao().setEnabled(false);
		getTxtaDescricao().setEnabled(false); 
		getTxtObjetivo().setEnabled(false);
		getJbtnTipoAtividade().setEnabled(false);
		getJbtnFuncao().setEnabled(false);
		getJbtnSubFuncao().setEnabled(false);		
	}
}
