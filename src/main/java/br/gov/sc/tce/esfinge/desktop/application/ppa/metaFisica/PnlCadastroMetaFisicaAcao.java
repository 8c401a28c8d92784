/*
 * A Swing form for registering the physical goal (meta física) of a PPA action. The constructor
 * chooses between ordinary registration and legal-change mode by comparing the screen label. It
 * then resolves the PPA, program and action, registers named request parameters with addParameter
 * and builds the widgets. postInitialize later fills the form through executeAction lookups. The
 * list-selection buttons call back into recieveObjectFromTable and deselectObjectFromTable, which
 * cascade in this order: legal text, then program, then action, then unit. The radio choice maps
 * to update type 1, 2 or 3. The shared fields ppa, programa, acaoPPA and textoJuridico are finally
 * read by getMetaFisica to build and validate the record.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.metaFisica;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKAcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKIdPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKPrograma;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Classe que representa o Cadastro de Meta Física Ação.
 */
public class PnlCadastroMetaFisicaAcao extends PnlInner 
{
	/**
	 * The record being edited, or null for a new entry; when set, the load methods fill the form
	 * from it and getMetaFisica copies its id into the rebuilt record.
	 */
	public MetaFisicaAcao metafisica = null;
	private AcaoPPA acaoPPA = null;
	private PlanoPluriAnual ppa = null;
	private Programa programa = null;
	private TextoJuridico textoJuridico = null;
	private JPanel jPanel    = null;
	/**
	 * Captured in postInitialize; getMetaFisica converts it to int through Integer.parseInt, which
	 * throws NumberFormatException for a value outside int range.
	 */
	public long numcompetencia;
	public long txtAcaoTextoJuridico;
	public long txtIdentificadorTexto;
	public JTextField txtPPA = null;
	private JPanel pnlCadastro = null;
	public JTextField txtLei = null;
	public JTextField txtPrograma = null;
	public JTextField txtAcao = null;
	
	public JTextField txtDescricao = null;
	JNumberTextField txtQtde = null;
	private JPanel pnlUnidade = null;
	private JPanel pnlOpcao = null;
	private JScrollPaneTab jpnlPrincipal = null;
	private JRadioButton jrdbCriacao = null;
	private JRadioButton jrdbAlteracao = null;
	private JRadioButton jrdbExtincao = null;
	public JButtonListSelection jbtnUnidadeMedida = null;
	private JButtonListSelection jbtnNumeroTextoLegal= null; 
	private JButtonListSelection jbtnPrograma= null;
	private JButtonListSelection jbtnAcaoPPA= null;
	/**
	 * Keeps at most one of the three update-type radios selected; clearFields removes them from
	 * the group for a moment so it can reach a state with none selected.
	 */
	private ButtonGroup btngEscolha = new ButtonGroup();
	
	private boolean isAlterar = false;
	/**
	 * Decides whether program, action and PPA come from the caller or from the loaded record,
	 * whether the radios react to clicks, and which loader postInitialize runs.
	 */
	private boolean isAlteracaoLegal = false;
	/**
	 * Becomes false only when legal mode fails to resolve a PPA; then no idPPA parameter is set
	 * and postInitialize loads nothing into the form.
	 */
	private boolean achouPPA = false;

	/**
	 * Resolves the mode, the context objects and the request parameters, then builds the widgets;
	 * data loading waits for postInitialize. strTela must be non-null because it is trimmed.
	 */
	public PnlCadastroMetaFisicaAcao(FrmGeneric frmGeneric, 
										boolean isAlterar,
										PlanoPluriAnual ppa,
										Programa programa,
										AcaoPPA acaoPPA, 
										MetaFisicaAcao metaFisicaAcao, 
										String strTela)
	{
		super(frmGeneric);
		this.isAlterar = isAlterar;
		// The comparison is exact after trimming, so any other label, including one differing only
		// in case, selects ordinary registration.
		if( strTela.trim().equals("Altera\u00e7\u00e3o Legal") )
			isAlteracaoLegal = true;
		else
			isAlteracaoLegal = false;
		
		// In legal mode the caller's ppa, programa and acaoPPA are ignored; they are taken from
		// the record below and from obtemPPA.
		if( !isAlteracaoLegal )
		{
			this.ppa = ppa;
			this.programa = programa;
			this.acaoPPA = acaoPPA;
		}
		
		if( metaFisicaAcao != null )
		{
			metafisica = metaFisicaAcao;
			// Outside legal mode the caller's action replaces the action on the passed record
			// itself, so the caller's object is modified.
			if( !isAlteracaoLegal )
				metafisica.setAcaoPPA(this.acaoPPA);
			else
			{
				// Legal mode with a record needs that record to carry an action, since getPrograma
				// is called on it directly.
				this.acaoPPA = metafisica.getAcaoPPA();
				this.programa = this.acaoPPA.getPrograma();
				textoJuridico = metafisica.getTextojuridico();
			}
		}
		
		achouPPA = true;
		
		if( isAlteracaoLegal )
		{
			// With no record, obtemPPA(null) falls back to the PPA in force for the competence
			// year; a failed lookup returns null and leaves achouPPA false.
			this.ppa = obtemPPA(metafisica);
			if( this.ppa == null )
				achouPPA = false;
		}
		else
		{
			// tipoAtualizacao starts at 1, the same value the criação radio produces in
			// verificaAcao, matching criação being the radio selected at start.
			super.addParameter("competenciaAtual", super.getCompetenciaLiberada().getNumeroCompetencia() );
			super.addParameter("tipoAtualizacao",1L);
		}
		
		// Guarded because getIdentificador would otherwise be called on a null PPA.
		if( achouPPA )
			super.addParameter("idPPA",this.ppa.getIdentificador());
        // initialize builds the whole widget tree through the lazy getters, so every component
        // field is non-null once the constructor returns.
        initialize();
	}
	
	/**
	 * Looks the PPA up either by competence year, when there is no record, or by the PPA
	 * identifier stored on the record's legal text. A SfingeScreenException is printed and null is
	 * returned.
	 */
	public PlanoPluriAnual obtemPPA(MetaFisicaAcao metaFisica)
	{
		PlanoPluriAnual ppa = null;
		
		if( metaFisica == null )
		{
			try
	        {
				
				// The year is the first four decimal digits of the competence number: 201305 gives
				// "2013" and then 2013. A number with fewer than four digits makes substring throw
				// StringIndexOutOfBoundsException, which this catch does not handle.
				super.addParameter("anoCompetencia",
								Integer.parseInt(Integer.toString(super.getCompetenciaLiberada().getNumeroCompetencia()).substring(0,4)));
				ppa = ((RetornoOKIdPPA)super.executeAction("PPA_VIGENTE")).getPPA();
	        }
	        catch (SfingeScreenException e)
	        {
	            e.printStackTrace();
	        }
		}
		else
		{
			try
	        {
				// Requires the record's legal text to be non-null.
				super.addParameter("idPPA",metaFisica.getTextojuridico().getIdentificadorPlanoPluriAnual());
				ppa = ((RetornoOKIdPPA)super.executeAction("PPA_POR_IDENTIFICADOR")).getPPA();
	        }
	        catch (SfingeScreenException e)
	        {
	            e.printStackTrace();
	        }
		    
		}
		
		return ppa;
	}
	
	/**
	 * Inicializa o painel principal.
	 */
	private void initialize() 
	{
		// The scroll pane wraps jPanel, which wraps pnlCadastro, so this single add creates every
		// widget.
		this.add(getJpnlPrincipal(), null);
	}
	
	 public void postInitialize() 
	 {
		// Set even when no PPA was found; the load runs only when achouPPA is true, and
		// isAlteracaoLegal picks the loader.
		numcompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		if( achouPPA )
		{
			super.addParameter("numCompetencia", numcompetencia);
			if( isAlteracaoLegal )
				carregaDadosAlteracaoLegal();
			else
				carregaDadosCadastroPPA();
		}
	 }
	 
	 public GenericPnlInit getPnlInnerInit() 
	 {
		 // Fixed flags and command names for the inner-panel framework, with isAlterar passed
		 // last.
		 return new GenericPnlInit(
				true, 
				true, 
				true, 
				false, 
				true, 
				true, 
				"INCLUIR_METAFISICA", 
				"ALTERAR_METAFISICA", 
				"REMOVER_METAFISICA", 
				"", 
				"CANCELAR_METAFISICA", 
				"NOVO_METAFISICA",
				isAlterar);
	 }

	 	 
	 public void enableComponents(boolean enable) {}

	 public void editableComponents(boolean editable) {}
	 
	 /**
	  * Resets the form for a fresh legal-change entry. It drops the chosen legal text, program and
	  * action, and enables the legal text and program pickers. It disables everything that needs
	  * an action, then strips the competence from the window title.
	  */
	 public void clearFields() 
	 {
	    txtDescricao.setText("");
		txtQtde.setText("");
		textoJuridico = null;
		acaoPPA = null;
		programa = null;
		txtLei.setText("");
		txtAcao.setText("");
		txtPrograma.setText("");
	 	// A ButtonGroup will not deselect its selected member, so the radios leave the group, are
	 	// cleared, and then rejoin, leaving none selected.
	 	btngEscolha.remove(getRdbCricao());
	 	btngEscolha.remove(getRdbAlteracao());
	 	btngEscolha.remove(getRdbExtincao());
	 	
	 	getRdbCricao().setSelected(false);
	 	getRdbAlteracao().setSelected(false);
	 	getRdbExtincao().setSelected(false);

	 	btngEscolha.add(getRdbCricao());
	 	btngEscolha.add(getRdbAlteracao());
	 	btngEscolha.add(getRdbExtincao());
	 	
	 	getRdbCricao().setEnabled(true);
	 	getRdbAlteracao().setEnabled(true);
	 	getRdbExtincao().setEnabled(true);
	 	getJbtnTextoLegal().setEnabled(true);
	 	getJbtnPrograma().setEnabled(true);
	 	getJbtnAcaoPPA().setEnabled(false);
	 	getJbtnUnidadeMedida().setEnabled(false);
	 	getTxtDescricao().setEnabled(false);
		getTxtQtde().setEnabled(false);
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle())); 
	 }
	 /**
	  * Prepares an ordinary new entry in which only criação is selectable and description and unit
	  * picker are editable; program, action and legal text stay as loaded.
	  */
	 public void limpaCampos() 
	 {
	    txtDescricao.setText("");
		txtQtde.setText("");
		jbtnUnidadeMedida.setEnabled(true);
		txtDescricao.setEnabled(true);
	 	getRdbCricao().setEnabled(true);
		getRdbAlteracao().setEnabled(false);
		getRdbExtincao().setEnabled(false);
		
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle())); 
	 }

	/**
	 * Callback from the list-selection buttons. The command names the picker that produced
	 * listTableObject, and each branch casts it to that picker's type. An unknown command is
	 * ignored.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) 
	{
		if( command.equals("LIST_TEXTO_JURIDICO_ALTERACAO_PPA") )
		{
			textoJuridico = ((TextoJuridico)listTableObject);
			getTxtLei().setText(textoJuridico.getNumeroLegislacao());
			// select(0,0) leaves no selection and puts the caret at the start of the text.
			getTxtLei().select(0,0);
		}
		
		else if( command.equals("LIST_PROGRAMA_ALTERACAO_PPA") )
		{
			// A new program makes the chosen action meaningless, so the action and everything
			// below it is cleared and disabled until an action is picked; idPrograma scopes the
			// action list.
			programa = ((Programa)listTableObject);
			txtPrograma.setText(new StringBuffer(String.valueOf(programa.getCodigoPrograma())).append(" - ")
            											.append(programa.getDescricaoPrograma())
            											.toString());
			txtPrograma.select(0,0);
			jbtnAcaoPPA.setEnabled(true);
			super.addParameter("idPrograma",programa.getCodigoPrograma());
			
			acaoPPA = null;
			txtAcao.setText("");
			txtDescricao.setText("");
			txtQtde.setText("");
			txtDescricao.setEnabled(false);
			txtQtde.setEnabled(false);
			jbtnUnidadeMedida.setEnabled(false);
		}
		else if( command.equals("LIST_ACAO_PPA_ALTERACAO_PPA") )
		{
			// Both the id and the object go into the parameters before verificaAcao applies the
			// current radio's rules for what becomes editable.
			acaoPPA = ((AcaoPPA)listTableObject);
			txtAcao.setText(new StringBuffer(String.valueOf(acaoPPA.getDescricaoAcao())).append(" - ")
			.append(acaoPPA.getCodigoAcao())
			.toString());
			txtAcao.select(0,0);
			super.addParameter("idAcaoPPA",acaoPPA.getId());
			super.addParameter("acaoppa",acaoPPA);
			verificaAcao();
		}
		
		else if( command.equals("LIST_UNIDADE_MEDIDA_ALTERACAO_PPA") )
		{
			MetaFisicaAcao tmpMeta = (MetaFisicaAcao)listTableObject;
			getTxtDescricao().setText( tmpMeta.getDescricaounidademedida() );
			getTxtDescricao().select(0,0);
			// Under criação the quantity is typed by the user, so only the description is copied;
			// otherwise the quantity comes from the picked entry through Util.formataDouble.
			if(!getRdbCricao().isSelected())
				getTxtQtde().setText(Util.formataDouble(tmpMeta.getQtdeunidademedida(),4));
		}
	}

	/**
	 * Mirror of recieveObjectFromTable: clearing a picker empties its field and, for program and
	 * action, everything that depends on them. Clearing the unit empties the quantity only under
	 * extinção.
	 */
	public void deselectObjectFromTable(String command) 
	{
		if( command.equals("LIST_UNIDADE_MEDIDA_ALTERACAO_PPA") )
		{
			getTxtDescricao().setText("");
			if( getRdbExtincao().isSelected() )
				getTxtQtde().setText("");
		}
		
		else if( command.equals("LIST_TEXTO_JURIDICO_ALTERACAO_PPA") )
		{
			getTxtLei().setText("");
			textoJuridico = null;
		}
		
		else if( command.equals("LIST_PROGRAMA_ALTERACAO_PPA") )
		{
			programa = null;
			acaoPPA = null;
			
			txtPrograma.setText("");
			txtAcao.setText("");
			txtDescricao.setText("");
			txtQtde.setText("");
			jbtnAcaoPPA.setEnabled(false);
			txtDescricao.setEnabled(false);
			txtQtde.setEnabled(false);
			jbtnUnidadeMedida.setEnabled(false);
		}
		else if( command.equals("LIST_ACAO_PPA_ALTERACAO_PPA") )
		{
			acaoPPA = null;
			
			txtAcao.setText("");
			txtDescricao.setText("");
			txtQtde.setText("");
			txtDescricao.setEnabled(false);
			txtQtde.setEnabled(false);
			jbtnUnidadeMedida.setEnabled(false);
		}
	}

	// #### GET/SETs


	private JScrollPaneTab getJpnlPrincipal() 
	{
		// Scrolls vertically only; the horizontal scrollbar is never shown.
		if (jpnlPrincipal == null) 
			jpnlPrincipal = new JScrollPaneTab(getJPanel(), javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		return jpnlPrincipal;
	}

	private JPanel getJPanel() 
	{
		if (jPanel == null) 
		{
			jPanel = new JPanel();
			jPanel.setLayout(new java.awt.GridBagLayout());
			jPanel.add(getPnlCadastro(), null);
		}
		return jPanel;
	}
	
	/**
	 * Built once, with a grid of rows 0 to 5 holding the PPA, the update-type radios, the legal
	 * text, the program, the action and the unit panel.
	 */
	private JPanel getPnlCadastro() 
	{
		if( pnlCadastro == null ) 
		{
			pnlCadastro = new JPanel();
			pnlCadastro.setLayout(new GridBagLayout());
			
			JLabel jlblPPA = new JLabel(MessagesApplication.getString("PnlMetaFisicaAcao.1"));
			JLabel jlblLei = new JLabel(MessagesApplication.getString("PnlMetaFisicaAcao.2"));
			JLabel jlblPrograma = new JLabel(MessagesApplication.getString("PnlMetaFisicaAcao.3"));
			JLabel jlblAcao = new JLabel(MessagesApplication.getString("PnlMetaFisicaAcao.4"));
			JLabel jlblDescricao = new JLabel(MessagesApplication.getString("PnlMetaFisicaAcao.9"));
			JLabel jlblQuantidade = new JLabel(MessagesApplication.getString("PnlMetaFisicaAcao.10"));

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			
			/* #### jlblPPA #### */
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints1.gridwidth = 1;
			pnlCadastro.add(jlblPPA, gridBagConstraints1);
			
			/* #### txtPPA #### */
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.weightx = 1;
			gridBagConstraints5.fill = GridBagConstraints.NONE;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(5, 5, 5, 200);
			gridBagConstraints5.gridwidth = 1;
			pnlCadastro.add(getTxtPPA(), gridBagConstraints5);	
			
			/* #### pnlOpcao #### */
			pnlOpcao = new JPanel();
			pnlOpcao.setBorder(SwingUtils.getDefaultTitledBorder(""));
			pnlOpcao.setLayout(new GridBagLayout());
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.weightx = 1;
			gridBagConstraints9.gridwidth = 3;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(pnlOpcao, gridBagConstraints9);
			
				/* #### jrdbCriacao #### */
				gridBagConstraints15.gridx = 0;
				gridBagConstraints15.gridy = 0;
				gridBagConstraints15.weightx = 1;
				gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints15.anchor = GridBagConstraints.WEST;
				gridBagConstraints15.insets = new Insets(5, 5, 5, 50);
				pnlOpcao.add(getRdbCricao(), gridBagConstraints15);
				
				// Grouping makes the three radios mutually exclusive; criação starts selected
				// because its constructor passes true.
				btngEscolha.add(getRdbCricao());
				btngEscolha.add(getRdbAlteracao());
				btngEscolha.add(getRdbExtincao());
				
				/* #### jrdbAlteracao #### */
				gridBagConstraints16.gridx = 1;
				gridBagConstraints16.gridy = 0;
				gridBagConstraints16.weightx = 1;
				gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints16.anchor = GridBagConstraints.WEST;
				gridBagConstraints16.insets = new Insets(5, 5, 5, 50);
				pnlOpcao.add(getRdbAlteracao(), gridBagConstraints16);
				
				/* #### jrdbExtincao #### */
				gridBagConstraints17.gridx = 3;
				gridBagConstraints17.gridy = 0;
				gridBagConstraints17.weightx = 1;
				gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints17.anchor = GridBagConstraints.WEST;
				gridBagConstraints17.insets = new Insets(5, 5, 5, 50);
				pnlOpcao.add(getRdbExtincao(), gridBagConstraints17);
			
			/* #### jlblLei #### */
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.gridwidth = 1;
			pnlCadastro.add(jlblLei, gridBagConstraints4);	
			
			/* #### txtLei #### */
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.gridy = 2;
			gridBagConstraints8.weightx = 1;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(5, 5, 5, 0);
			gridBagConstraints8.gridwidth = 1;
			pnlCadastro.add(getTxtLei(), gridBagConstraints8);
			
			/* #### jbtnNumeroTextoLegal #### */
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.gridy = 2;
			gridBagConstraints8.weightx = 1;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(5, 320, 5, 5);
			gridBagConstraints8.gridwidth = 1;
			if( getJbtnTextoLegal() != null )
				pnlCadastro.add(getJbtnTextoLegal(), gridBagConstraints8);
			
			/* #### jlblPrograma #### */
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 3;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints2.gridwidth = 1;
			pnlCadastro.add(jlblPrograma, gridBagConstraints2);	

			/* #### txtPrograma #### */
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.gridy = 3;
			gridBagConstraints6.weightx = 1;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(5, 5, 5, 0);
			gridBagConstraints6.gridwidth = 1;
			pnlCadastro.add(getTxtPrograma(), gridBagConstraints6);
			
			/* #### jbtnPrograma #### */
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.gridy = 3;
			gridBagConstraints8.weightx = 1;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(5, 320, 5, 5);
			gridBagConstraints8.gridwidth = 1;
			if( getJbtnPrograma() != null )
				pnlCadastro.add(getJbtnPrograma(), gridBagConstraints8);
			
			/* #### jlblAcao #### */
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 4;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints3.gridwidth = 1;
			pnlCadastro.add(jlblAcao, gridBagConstraints3);	

			/* #### txtAcao #### */
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.gridy = 4;
			gridBagConstraints7.weightx = 1;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets = new Insets(5, 5, 5, 0);
			gridBagConstraints7.gridwidth = 1;
			pnlCadastro.add(getTxtAcao(), gridBagConstraints7);
			
			/* #### jbtnAcaoPPA #### */
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.gridy = 4;
			gridBagConstraints8.weightx = 1;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(5, 320, 5, 5);
			gridBagConstraints8.gridwidth = 1;
			if( getJbtnAcaoPPA() != null )
				pnlCadastro.add(getJbtnAcaoPPA(), gridBagConstraints8);
		
			/* #### pnlUnidade #### */
			pnlUnidade = new JPanel();
			pnlUnidade.setBorder(new javax.swing.border.TitledBorder(MessagesApplication.getString("PnlMetaFisicaAcao.5")));
			pnlUnidade.setLayout(new GridBagLayout());
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridy = 5;
			gridBagConstraints10.weightx = 1;
			gridBagConstraints10.gridwidth = 5;
			gridBagConstraints10.gridheight = 5;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(pnlUnidade, gridBagConstraints10);		
			
				/* #### jlblDescricao #### */
				gridBagConstraints11.gridx = 0;
				gridBagConstraints11.gridy = 0;
				gridBagConstraints11.anchor = GridBagConstraints.WEST;
				gridBagConstraints11.insets = new Insets(5, 5, 5, 5);
				pnlUnidade.add(jlblDescricao, gridBagConstraints11);	
					
				/* #### jlblQuantidade #### */
				gridBagConstraints12.gridx = 0;
				gridBagConstraints12.gridy = 1;
				gridBagConstraints12.anchor = GridBagConstraints.WEST;
				gridBagConstraints12.insets = new Insets(5, 5, 5, 5);
				pnlUnidade.add(jlblQuantidade, gridBagConstraints12);			
			
				/* #### txtDescricao #### */
				gridBagConstraints13.gridx = 1;
				gridBagConstraints13.gridy = 0;
				gridBagConstraints13.weightx = 1;
				gridBagConstraints13.anchor = GridBagConstraints.WEST;
				gridBagConstraints13.insets = new Insets(5, 5, 5, 5);
				pnlUnidade.add(getTxtDescricao(), gridBagConstraints13);
		
				/* #### txtQtde #### */
				gridBagConstraints14.gridx = 1;
				gridBagConstraints14.gridy = 1;
				gridBagConstraints14.weightx = 1;
				gridBagConstraints14.gridwidth = 1;
				gridBagConstraints14.anchor = GridBagConstraints.WEST;
				gridBagConstraints14.insets = new Insets(5, 5, 5, 100);
				pnlUnidade.add(getTxtQtde(), gridBagConstraints14);
				
				/* #### jbtnUnidadeMedida #### */
				gridBagConstraints18.gridx = 5;
				gridBagConstraints18.gridy = 0;
				gridBagConstraints18.anchor = GridBagConstraints.EAST;
				gridBagConstraints18.insets = new Insets(5, 0, 5, 5);
				pnlUnidade.add(getJbtnUnidadeMedida(), gridBagConstraints18);
			
			// Attached only here, after getTxtQtde above has created the field.
			txtQtde.addFocusListener(new PnlCadastroMetaFisicaAcaoClosure(this));
			
		}
		return pnlCadastro;
	}
	
	/**
	 * Lazily creates the legal-text picker. Its command, LIST_TEXTO_JURIDICO_ALTERACAO_PPA, is the
	 * one matched in recieveObjectFromTable and deselectObjectFromTable, and the int array goes to
	 * getListRequiredActionListener with it.
	 */
	public JButtonListSelection getJbtnTextoLegal() 
	 {
		 if( jbtnNumeroTextoLegal == null )
			 jbtnNumeroTextoLegal = 
				 new JButtonListSelection(
						 super.getListRequiredActionListener("LIST_TEXTO_JURIDICO_ALTERACAO_PPA", new int[]{500,200,300}),
						 	"Pesquisa Texto Juridico",
						 	"LIST_TEXTO_JURIDICO_ALTERACAO_PPA");
		 return jbtnNumeroTextoLegal;
	 }
		
	public JButtonListSelection getJbtnPrograma() 
	 {
		 // Same pattern as the legal-text picker, with the program command that
		 // recieveObjectFromTable uses to reset the action.
		 if( jbtnPrograma == null )
			 jbtnPrograma = 
				 new JButtonListSelection(
						 super.getListRequiredActionListener("LIST_PROGRAMA_ALTERACAO_PPA", new int[]{100,800}),
						 	"Pesquisa Programa",
						 	"LIST_PROGRAMA_ALTERACAO_PPA");
		 return jbtnPrograma;
	 }
	
	 public JButtonListSelection getJbtnAcaoPPA() 
	 {
		 // Starts enabled, but clearFields and the program callbacks switch it according to
		 // whether a program is chosen.
		 if( jbtnAcaoPPA == null )
			 jbtnAcaoPPA = 
				 new JButtonListSelection(
						 super.getListRequiredActionListener("LIST_ACAO_PPA_ALTERACAO_PPA", 
								 									new int[]{300,100,600}),
						 	"Pesquisa A\u00e7\u00e3o PPA",
						 	"LIST_ACAO_PPA_ALTERACAO_PPA");
		 return jbtnAcaoPPA;
	 }
	
	private JTextField getTxtPPA() {
		// Display-only; the loaders write the PPA span into it as start year, slash, end year.
		if (txtPPA == null) {
			txtPPA = new JTextField();
			txtPPA.setEnabled(false);
			txtPPA.setPreferredSize(new java.awt.Dimension(110,20));
			txtPPA.setText("");
		}
		return txtPPA;
	}
	
	public String getPPA() {
		return getTxtPPA().getText();
	}
	
	private JTextField getTxtLei() {
		if (txtLei == null) {
			txtLei = new JTextField();
			txtLei.setEnabled(false);
			txtLei.setPreferredSize(new java.awt.Dimension(310,20));
			txtLei.setText("");
		}
		return txtLei;
	}
	
	public String getLei() {
		return getTxtLei().getText();
	}
	
	private JTextField getTxtPrograma() {
		if (txtPrograma == null) {
			txtPrograma = new JTextField();
			txtPrograma.setEnabled(false);
			txtPrograma.setPreferredSize(new java.awt.Dimension(310,20));
			txtPrograma.setText("");
		}
		return txtPrograma;
	}
	
	public String getPrograma() {
		return getTxtPrograma().getText();
	}
	
	private JTextField getTxtAcao() {
		if (txtAcao == null) {
			txtAcao = new JTextField();
			txtAcao.setEnabled(false);
			txtAcao.setPreferredSize(new java.awt.Dimension(310,20));
			txtAcao.setText("");
		}
		return txtAcao;
	}
	
	public String getAcao() {
		return getTxtAcao().getText();
	}
	
	
	private JTextField getTxtDescricao() {
		if (txtDescricao == null){
			// Editable at creation; clearFields, verificaAcao and the loaders later decide whether
			// it stays enabled.
			txtDescricao = new JLengthTextField(100);
			txtDescricao.setEnabled(true);
			txtDescricao.setPreferredSize(new java.awt.Dimension(310,20));
			txtDescricao.setText("");
		}
		return txtDescricao;
	}
	
	public String getDescricao() {
		return getTxtDescricao().getText();
	}
	
	private JNumberTextField getTxtQtde() {
		if (txtQtde == null){
			// Read back through getNumber, whose ParseException makes getMetaFisica fall back to a
			// quantity of 0.
			txtQtde = new JNumberTextField(2,19,4);
			txtQtde.setEnabled(true);
			txtQtde.setPreferredSize(new java.awt.Dimension(130,20));
			txtQtde.setText("");
		}
		return txtQtde;
	}
	
	public String getQtde() {
		return getTxtQtde().getText();
	}
	
	
	/**
	 * Criação starts selected and enabled. In legal mode a click reruns verificaAcao; in ordinary
	 * mode the radios carry no listener, and the choice is only read by getMetaFisica.
	 */
	JRadioButton getRdbCricao() {
		if (jrdbCriacao == null) {
			jrdbCriacao = new JRadioButton(MessagesApplication.getString("PnlMetaFisicaAcao.6"), true);
			jrdbCriacao.setEnabled(true);
			if( isAlteracaoLegal )
			{
				jrdbCriacao.addActionListener(new java.awt.event.ActionListener() 
				{
					public void actionPerformed(java.awt.event.ActionEvent e) 
					{
						verificaAcao();
					}
				});
			}
		}
		return jrdbCriacao;
	}
	
	JRadioButton getRdbAlteracao() {
		if (jrdbAlteracao == null) {
			// Starts disabled; among the shown methods only clearFields enables it and extinção.
			jrdbAlteracao = new JRadioButton(MessagesApplication.getString("PnlMetaFisicaAcao.7"));
			jrdbAlteracao.setEnabled(false);
			if( isAlteracaoLegal )
			{
				jrdbAlteracao.addActionListener(new java.awt.event.ActionListener() 
				{
					public void actionPerformed(java.awt.event.ActionEvent e) 
					{
						verificaAcao();
					}
				});
			}
		}
		return jrdbAlteracao;
	}
	
	JRadioButton getRdbExtincao() {
		if (jrdbExtincao == null) {
			jrdbExtincao = new JRadioButton(MessagesApplication.getString("PnlMetaFisicaAcao.8"));
			jrdbExtincao.setEnabled(false);
			if( isAlteracaoLegal )
			{
				jrdbExtincao.addActionListener(new java.awt.event.ActionListener() 
				{
					public void actionPerformed(java.awt.event.ActionEvent e) 
					{
						verificaAcao();
					}
				});
			}
		}
		return jrdbExtincao;
	}
	
	/**
	 * Applies the selected radio: it clears description and quantity and sets tipoAtualizacao to
	 * 1, 2 or 3. Criação opens both fields and alteração opens only the quantity, each only once
	 * an action exists. Extinção closes both regardless, and with no radio selected nothing
	 * changes.
	 */
	public void verificaAcao()
	{
		if( jrdbCriacao.isSelected() )
		{
			getTxtDescricao().setText("");
			getTxtQtde().setText("");
			super.addParameter("tipoAtualizacao",1L);
			if ( acaoPPA != null )
			{
				getTxtDescricao().setEnabled(true);
				getTxtQtde().setEnabled(true);
				getJbtnUnidadeMedida().setEnabled(true);
			}
		}
		else if( jrdbAlteracao.isSelected() )
		{
			getTxtDescricao().setText("");
			getTxtQtde().setText("");
			super.addParameter("tipoAtualizacao",2L);
			if(acaoPPA!= null )
			{
				getTxtDescricao().setEnabled(false);
				getTxtQtde().setEnabled(true);
				getJbtnUnidadeMedida().setEnabled(true);
			}
		}
		else if(jrdbExtincao.isSelected())
		{
			getTxtDescricao().setText("");
			getTxtQtde().setText("");
			getTxtDescricao().setEnabled(false);
			getTxtQtde().setEnabled(false);
			getJbtnUnidadeMedida().setEnabled(true);
			super.addParameter("tipoAtualizacao",3L);
		}
	}
	
	/**
	 * Takes only the first result of the unit list. An empty list clears both fields, and a
	 * SfingeScreenException is printed with the fields left as they were.
	 */
	public void obtemUnidadeMedida() 
	{
		try 
		{
			ListTableRetornoOK retorno = (ListTableRetornoOK)super.executeAction("LIST_UNIDADE_MEDIDA_ALTERACAO_PPA");
			Iterator itMetaFisica = retorno.getListResults().iterator();
				
			if(itMetaFisica.hasNext()) 
			{
				MetaFisicaAcao metaFisica = (MetaFisicaAcao)itMetaFisica.next();
				
				getTxtDescricao().setText(metaFisica.getDescricaounidademedida());
				getTxtDescricao().select(0,0);
				getTxtQtde().setText(Util.formataDouble(metaFisica.getQtdeunidademedida(), 4));
			}
			else 
			{
				getTxtDescricao().setText("");
				getTxtQtde().setText("");
			}
		}catch (SfingeScreenException e){e.printStackTrace();}
	}
	
	/**
	 * Unlike the other pickers, it is built with the no-argument listener.
	 */
	private JButtonListSelection getJbtnUnidadeMedida() {
		if (jbtnUnidadeMedida == null) {
			jbtnUnidadeMedida = new JButtonListSelection(
							super.getListRequiredActionListener(),
							"Pesquisa Unidade",
							"LIST_UNIDADE_MEDIDA_ALTERACAO_PPA");
		}
		return jbtnUnidadeMedida;
	}
	
	/**
	 * Returns the loaded record as is, without reading the form; null for a new entry.
	 */
	public MetaFisicaAcao getMetaFisicaAcaoExclui() throws SfingeValidateException 
	{
		return metafisica;
	}
	
	/**
	 * Builds a fresh record from the form and the shared fields. validate throws
	 * SfingeValidateException when the data is rejected, so callers get either a checked record or
	 * an exception.
	 */
	public MetaFisicaAcao getMetaFisica() throws SfingeValidateException 
	{
		MetaFisicaAcao metaFisicaAcao = new MetaFisicaAcao();
		
		/* #### Verifica se esta am modo de alterar ####*/
		if(metafisica != null)
			metaFisicaAcao.setId(metafisica.getId());
		
		/* ## Meta Fisica ## */
		double valorRemuneracao =0;
		
		/* #### Verifica a Acao ####*/
		if( isAlteracaoLegal && acaoPPA == null )
		{
			acaoPPA = new AcaoPPA();
			acaoPPA.setId(0L);
			acaoPPA.setPrograma(programa);
		}
		
		TipoAtualizacao tipoatualizacao = new TipoAtualizacao();
		// Alteração gives 2, extinção 3 and criação 1; with no radio selected the type is 0.
		if(jrdbAlteracao.isSelected())
			tipoatualizacao.setId(2L);
		else if(jrdbExtincao.isSelected())
			tipoatualizacao.setId(3L);
		else if(jrdbCriacao.isSelected())
			tipoatualizacao.setId(1L);
		else
			tipoatualizacao.setId(0L);
					
		metaFisicaAcao.setDescricaounidademedida(this.getDescricao().trim());
		try
		{
			// If the field cannot be parsed, the quantity stays 0.
			valorRemuneracao = getTxtQtde().getNumber().doubleValue();
		}
		catch( ParseException e )
		{}
		metaFisicaAcao.setQtdeunidademedida(valorRemuneracao);
		metaFisicaAcao.setAcaoPPA(acaoPPA);
		// Outside legal mode the PPA's legal text always replaces any picked one. In legal mode a
		// picked text is stamped with the PPA id, and a null one stays null. Both paths need ppa
		// non-null.
		if( !isAlteracaoLegal )
			textoJuridico = ppa.getTextoJuridico();
		else if(textoJuridico!=null)
			textoJuridico.setIdentificadorPlanoPluriAnual(new Long(ppa.getId()));
		metaFisicaAcao.setTextojuridico(textoJuridico);
		metaFisicaAcao.setTipoatualizacao(tipoatualizacao);
		// For example, 201305 passes through the string unchanged and fits an int.
		metaFisicaAcao.setCompetencia( Integer.parseInt(Long.toString(numcompetencia)) );
		
		//Faz todos os validates
		metaFisicaAcao.validate();
		return metaFisicaAcao;
	}
	
	/**
	 * Decides whether the record can still be changed. It returns true when the picked legal text
	 * differs from the saved one and true for a new or id-0 record. A saved record from another
	 * competence disables the five action buttons and returns false.
	 */
	public boolean getAnoCompetencia() throws SfingeValidateException
	{
		if( metafisica != null && metafisica.getTextojuridico() != null && textoJuridico!=null)
		{
			if( metafisica.getTextojuridico().getId() != textoJuridico.getId())
				return true;
		}	
		
		if( metafisica != null && metafisica.getId() != 0)
		{
			if(metafisica.getCompetencia() == super.getCompetenciaLiberada().getNumeroCompetencia())
			{
				return true;
			}
			else
			{
				super.setIncluirEnable(false);
			    super.setAlterarEnable(false);
			    super.setRemoverEnable(false);
			    super.setCancelarEnable(false);
			    super.setNovaEnable(false);
				return false;
			}
		}
		return true;
	}
	
	public boolean isAlterar() {
		return isAlterar;
	}
	
	public boolean getCompetenciaProg() throws SfingeValidateException 
	{
		
		// Always true, whatever the form holds.
		return true;
	}
	
	/**
	 * Moves focus to the component tied to a validation error code: 1102, 1103 and 1014 go to the
	 * unit picker, 1003 to quantity, 1116 to legal text, 1012 to program, 1007 to action and 1011
	 * to criação. Picker buttons focus their first child cast to JButton, and any other code
	 * leaves focus alone.
	 */
	public void pocisionaFocusPosErro(long codigoErro) {
		if( codigoErro == 1102 || 
		   (codigoErro == 1103) ||
		    codigoErro == 1014 )
			((JButton)jbtnUnidadeMedida.getComponent(0)).requestFocus();
		else if( codigoErro == 1003 )
			txtQtde.requestFocus();
		else if( codigoErro == 1116 )
			((JButton) jbtnNumeroTextoLegal.getComponent(0)).requestFocus();
		else if( codigoErro == 1012 )
			((JButton) jbtnPrograma.getComponent(0)).requestFocus();
		else if( codigoErro == 1007 )
			((JButton) jbtnAcaoPPA.getComponent(0)).requestFocus();
		else if( codigoErro == 1011 )
			jrdbCriacao.requestFocus();
	}	    
		
		/**
		 * Fetches every legal text with parameters set earlier; identificador only selects among
		 * them. The first match fills textoJuridico and txtLei, and setting j to the size ends the
		 * loop. No match leaves both unchanged.
		 */
		public void getTextoJuridico(long identificador)
		{
			List textojuridico = new ArrayList();
			try
			{
		        ListTableRetornoOK retornotextojuridico = (ListTableRetornoOK)super.executeAction("GET_TEXTO_JURIDICO");
		        Iterator itTextoJuridico = retornotextojuridico.getListResults().iterator();
		        
		        while(itTextoJuridico.hasNext())
		            textojuridico.add(itTextoJuridico.next());
	            
		        for (int j = 0; j < textojuridico.size(); j++)
            	{
					if (((TextoJuridico)(textojuridico.get(j))).getId() == identificador)
	                {
						textoJuridico = (TextoJuridico)(textojuridico.get(j)); 
						
						txtLei.setText(textoJuridico.getNumeroLegislacao());
                    	txtLei.select(0,0);
                    	j= textojuridico.size();
	                }
				}
			} catch (SfingeScreenException e){e.printStackTrace();}
		}
		/**
		 * Legal-change loader: it shows the record, or resets for a new entry, and then fills PPA,
		 * program and action texts.
		 */
		public void carregaDadosAlteracaoLegal()
		{
			Programa ultimoPrograma = null; 
			AcaoPPA ultimaAcaoPPA = null;
			try
			{ 	
				RetornoOKPrograma retornoOKPrograma;
				RetornoOKAcaoPPA retornoOKAcaoPPA;
	           
	            // Both lookups take the current programa and acaoPPA as parameters. Any exception
	            // is printed and leaves the matching result null.
	            super.addParameter("programa",programa);
	            retornoOKPrograma =(RetornoOKPrograma) super.executeAction("ULTIMO_PROGRAMA_POR_CODIGO_E_IDPPA");
	            ultimoPrograma = retornoOKPrograma.getPrograma();
	            
	            super.addParameter("acaoppa",acaoPPA);
	            retornoOKAcaoPPA = (RetornoOKAcaoPPA) super.executeAction("ULTIMA_ACAOPPA_PORCODIGO_E_IDPROGRAMA");
	            ultimaAcaoPPA = retornoOKAcaoPPA.getAcaoPPA();
	            
			}catch(Exception e){e.printStackTrace();}
			
			if( metafisica != null )
            {
				super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), metafisica.getCompetencia()));
				
				txtDescricao.setText(metafisica.getDescricaounidademedida());
		    	txtDescricao.select(0,0);
		    	
		    	txtQtde.setText(Util.formataDouble(metafisica.getQtdeunidademedida(), 4));
		    	
                // setSelected fires no ActionEvent, so the verificaAcao listeners do not run and
                // the loaded description and quantity survive.
                if ( metafisica.getTipoatualizacao().getId() == 1)	    //Criacao 
                {	
                    getRdbCricao().setSelected(true);
                }    
                else if ( metafisica.getTipoatualizacao().getId() == 3)	   //Extincao
                {	
                    getRdbExtincao().setSelected(true);
                    getTxtQtde().setEnabled(false);
                }
                else
                    getRdbAlteracao().setSelected(true);     //alteracao
                
                // A loaded record keeps its update type and unit, so the radios, pickers and
                // description are locked.
                setEstadoAtualizacao();
                jbtnUnidadeMedida.setEnabled(false);
                jbtnPrograma.setEnabled(false);
                jbtnAcaoPPA.setEnabled(false);
            	txtDescricao.setEnabled(false);
            	getJbtnTextoLegal().setEnabled(false);
				
                txtLei.setText(metafisica.getTextojuridico().getNumeroLegislacao());
                txtLei.select(0,0);
            }
            else
            {
                // With no record the form is reset to a fresh entry, clearing programa and
                // acaoPPA, so the program and action texts below stay empty.
                clearFields();
                setCriacao();
            }
			
			// A PPA running 2014 to 2017 shows as "2014/2017". ppa is non-null here because
			// postInitialize calls this only when achouPPA is true.
			txtPPA.setText(new StringBuffer(String.valueOf(Long.toString(ppa.getAnoInicioPPA()))).append("/")
                    										.append(Long.toString(ppa.getAnoFimPPA()))
                    										.toString());
            
			
            
            if( programa != null )
            {
            	// Shows the latest version from the lookup rather than programa itself, which
            	// requires the lookup to have succeeded.
            	txtPrograma.setText(new StringBuffer(String.valueOf(ultimoPrograma.getCodigoPrograma())).append(" - ")
						.append(ultimoPrograma.getDescricaoPrograma()).toString());
            	txtPrograma.select(0,0);
            }
            
            if( acaoPPA != null )
            {
            	txtAcao.setText(new StringBuffer(String.valueOf(ultimaAcaoPPA.getDescricaoAcao())).append(" - ")
						.append(ultimaAcaoPPA.getCodigoAcao()).toString());
            	txtAcao.select(0,0);
            }
		}
		
		/**
		 * Same scan as getTextoJuridico over the full action list: the first id match fills
		 * txtAcao only and leaves the acaoPPA field unchanged.
		 */
		public void getAcaoPPA(long idAcaoPPA) {
	        
	        List acao= new ArrayList();
	        try{
	            ListTableRetornoOK retornoacao = (ListTableRetornoOK)super.executeAction("GET_ACAO");
	            Iterator itAcao = retornoacao.getListResults().iterator();
	            
	            while(itAcao.hasNext())
	                acao.add(itAcao.next());
	            
	            for(int i=0; i<acao.size(); i++){
	                if ( ((AcaoPPA)(acao.get(i))).getId() == idAcaoPPA ){
	                    
	                		txtAcao.setText(new StringBuffer(String.valueOf(((AcaoPPA)(acao.get(i))).getDescricaoAcao())).append(" - ")
	                											                    .append(((AcaoPPA)(acao.get(i))).getCodigoAcao())
	                											                    .toString());
	                											                   
                    	txtAcao.select(0,0);
                    	i=acao.size();
	                }
	            }
	            
	        }catch(SfingeScreenException e){e.printStackTrace();}
		}
		
	
	/**
	 * Ordinary-mode loader: it shows the edited record with locked update type and unit, or
	 * prepares a new entry, using the latest program and action returned by the lookups.
	 */
	public void carregaDadosCadastroPPA()
	{
		Programa ultimoPrograma = null; 
		AcaoPPA ultimaAcaoPPA = null;
		try
		{ 	
			RetornoOKPrograma retornoOKPrograma;
			RetornoOKAcaoPPA retornoOKAcaoPPA;
           
            super.addParameter("programa",programa);
            retornoOKPrograma =(RetornoOKPrograma) super.executeAction("ULTIMO_PROGRAMA_POR_CODIGO_E_IDPPA");
            ultimoPrograma = retornoOKPrograma.getPrograma();
            
            super.addParameter("acaoppa",acaoPPA);
            retornoOKAcaoPPA = (RetornoOKAcaoPPA) super.executeAction("ULTIMA_ACAOPPA_PORCODIGO_E_IDPROGRAMA");
            ultimaAcaoPPA = retornoOKAcaoPPA.getAcaoPPA();
            
		}catch(Exception e){e.printStackTrace();}
		
		if( metafisica != null )
		{
			txtDescricao.setText(metafisica.getDescricaounidademedida());
			getTxtDescricao().select(0,0);
    		
			txtQtde.setText(Util.formataDouble(metafisica.getQtdeunidademedida(), 4));
	    	
            if( metafisica.getTipoatualizacao().getId() == 1 )	    //Criacao 
                getRdbCricao().setSelected(true);
            else if ( metafisica.getTipoatualizacao().getId() == 3)	   //Extincao
            	getRdbExtincao().setSelected(true);
            else
                getRdbAlteracao().setSelected(true);     //alteracao
            
	    	
	    	txtPPA.setText(new StringBuffer(String.valueOf(Long.toString(ppa.getAnoInicioPPA()))).append("/")
					   										            .append(Long.toString(ppa.getAnoFimPPA()))
                        										        .toString());
	    	// The record's own legal text is preferred; without one the PPA's legal text is shown.
	    	if( metafisica.getTextojuridico() != null )
	    	{
	    		getTextoJuridico(metafisica.getTextojuridico().getId());
	    	}
	    	else
	    	{
	    		getTextoJuridico(ppa.getTextoJuridico().getId());
	    	}
	    			 
        	txtPrograma.setText(new StringBuffer(String.valueOf(ultimoPrograma.getCodigoPrograma())).append(" - ")
								.append(ultimoPrograma.getDescricaoPrograma()).toString());
        	txtPrograma.select(0,0);
	    	
        	// Here the action text comes from the full action list matched by the record's action
        	// id, not from ultimaAcaoPPA.
        	getAcaoPPA( metafisica.getAcaoPPA().getId() );
            
            setEstadoAtualizacao();
            jbtnUnidadeMedida.setEnabled(false);
        	txtDescricao.setEnabled(false);
			super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), metafisica.getCompetencia())); 
		}
		else
		{
			// A new entry starts from the latest program and action versions, so both lookups must
			// have returned values.
			limpaCampos();
			txtPPA.setText(new StringBuffer(String.valueOf(Long.toString(ppa.getAnoInicioPPA()))).append("/")
					   										.append(Long.toString(ppa.getAnoFimPPA()))
                               										.toString());
        	if( !this.isAlteracaoLegal() )
        		getTextoJuridico(ppa.getTextoJuridico().getId());
			txtPrograma.setText(new StringBuffer(String.valueOf(ultimoPrograma.getCodigoPrograma())).append(" - ")
																	    	.append(ultimoPrograma.getDescricaoPrograma())
                                                                            .toString());
			txtPrograma.select(0,0);
			txtAcao.setText(new StringBuffer(String.valueOf(ultimaAcaoPPA.getDescricaoAcao())).append(" - ")
							.append(ultimaAcaoPPA.getCodigoAcao()).toString());
			txtAcao.select(0,0);
        	txtDescricao.setEnabled(true);
		}
	}
	
	
	/**
	 * Locks all three radios so a loaded record's update type cannot change.
	 */
	public void setEstadoAtualizacao()
	{
		getRdbCricao().setEnabled(false);
		getRdbAlteracao().setEnabled(false);
		getRdbExtincao().setEnabled(false);
	}
	
	/**
	 * Has an effect only outside legal mode, where it leaves criação as the sole selectable and
	 * selected type.
	 */
	public void setCriacao()
	{
		if(!isAlteracaoLegal)
		{
			getRdbCricao().setEnabled(true);
			getRdbAlteracao().setEnabled(false);
			getRdbExtincao().setEnabled(false);
			getRdbCricao().setSelected(true);
		}
	}
	
    /**
     * Besides removing this panel's children, it strips listeners and children from the fields,
     * panels, radios and unit picker. This relies on them being non-null, which holds once
     * construction is done.
     */
    public void removeAll()
    {
    	super.removeAll();
    	SwingUtils.removeAllListeners(this);
    	SwingUtils.removeAllListeners(jPanel);
    	SwingUtils.removeAllListeners(txtPPA);
    	SwingUtils.removeAllListeners(pnlCadastro);
    	SwingUtils.removeAllListeners(txtLei);
    	SwingUtils.removeAllListeners(txtPrograma);
    	SwingUtils.removeAllListeners(txtAcao);
    	SwingUtils.removeAllListeners(txtDescricao);
    	SwingUtils.removeAllListeners(txtQtde);
    	SwingUtils.removeAllListeners(pnlUnidade);
    	SwingUtils.removeAllListeners(pnlOpcao);
    	SwingUtils.removeAllListeners(jrdbCriacao);
    	SwingUtils.removeAllListeners(jrdbAlteracao);
    	SwingUtils.removeAllListeners(jrdbExtincao);
    	SwingUtils.removeAllListeners(jbtnUnidadeMedida);
    	
    	jPanel.removeAll();
    	txtPPA.removeAll();
    	pnlCadastro.removeAll();
    	txtLei.removeAll();
    	txtPrograma.removeAll();
    	txtAcao.removeAll();
    	txtDescricao.removeAll();
    	txtQtde.removeAll();
    	pnlUnidade.removeAll();
    	pnlOpcao.removeAll();
    	jrdbCriacao.removeAll();
    	jrdbAlteracao.removeAll();
    	jrdbExtincao.removeAll();
    	jbtnUnidadeMedida.removeAll();
    }
    
    /**
     * Disables every input; the three pickers are reached through their getters, so they exist
     * even if not yet created.
     */
    public void protegeCampos()
    {
    	txtPPA.setEnabled(false);
    	txtLei.setEnabled(false);
    	txtPrograma.setEnabled(false);
    	txtAcao.setEnabled(false);
    	txtDescricao.setEnabled(false);
    	txtQtde.setEnabled(false);
    	jrdbCriacao.setEnabled(false);
    	jrdbAlteracao.setEnabled(false);
    	jrdbExtincao.setEnabled(false);
    	getJbtnTextoLegal().setEnabled(false);
    	getJbtnAcaoPPA().setEnabled( false );
    	getJbtnPrograma().setEnabled( false );
    	jbtnUnidadeMedida.setEnabled( false );
    }
    
    public boolean isAlteracaoLegal()
    {
    	return isAlteracaoLegal;
    }
    
    public boolean achouPPA()
    {
    	return achouPPA;
    }
}
