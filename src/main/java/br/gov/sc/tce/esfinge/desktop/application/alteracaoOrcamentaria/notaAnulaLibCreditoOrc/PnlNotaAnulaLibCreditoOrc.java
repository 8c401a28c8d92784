/*
 * Shows a read-only summary of a NotaLiberacaoCreditoOrcamentario and lets the user edit the
 * number, date, reason and value of a NotaAnulacaoLiberacaoCreditoOrcamentario tied to it.
 * postInitialize stores the released competence number. formataNotaLiberacaoCreditoOrcamentario
 * fills the summary and keeps the source note. formataNotaAnulacaoLiberacaoCreditoOrcamentario can
 * then load an existing record. getNotaAnulacaoLiberacaoCreditoOrcamentario builds and validates a
 * bean from the fields, and it depends on the kept source note and on numCompetencia.
 * posicionaFocusPosErro moves focus to the field tied to an error code, and removeAll detaches
 * listeners and children from every component.
 */
package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaAnulaLibCreditoOrc;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlDateChooser;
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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class PnlNotaAnulaLibCreditoOrc extends PnlInner{

	private JPanel pnlNotaAnulacaoLiberacaoCreditoOrcamentario = null;
	
	private JPanel pnlCadastro = null;
	private JTextField jtxtOrcamento = null;
	private JTextField jtxtUnidadeOrcamentaria = null;
	private JTextField jtxtProjetoAtividade = null;
	private JTextField jtxtDotacao = null;
	private JTextField jtxtFonteRecurso = null;
	private JTextField jtxtNumeroNotaLiberacao = null;
	private JTextField jtxtNumeroNotaAnulacao = null;
	private PnlDateChooser pnlDtAnulacao = null;
	
	private JTextArea jtxaDescricaoMotivo = null;
	private JScrollPaneTab jscrDescricaoMotivo = null;
	private JNumberTextField jnbfValorAnulacao = null;
	/**
	 * Stays 0 until obtemCompetencia runs. It is written into every bean that is built, and it is
	 * compared with a loaded record's competence to decide whether editing is locked.
	 */
	private int numCompetencia = 0;
	/**
	 * 0 means no stored record. It is set through the setter, or by
	 * formataNotaAnulacaoLiberacaoCreditoOrcamentario in edit mode, and it is sent as the lookup
	 * parameter. It is copied into a built bean only when nonzero, and clearFields resets it.
	 */
	private long idNotaAnulacaoLiberacaoCreditoOrcamentario = 0;
	
	/**
	 * Only the constructor's null check and setIsAlteracao set this. It is passed to
	 * GenericPnlInit, and it gates both the copying of the id and the competence lock when a
	 * record is loaded.
	 */
	private boolean isAlteracao;
	
	private Date dataLiberacao = null;
	private Date dataTerminoPrazo = null;
	/**
	 * Kept by formataNotaLiberacaoCreditoOrcamentario. getNotaAnulacaoLiberacaoCreditoOrcamentario
	 * reads its dates without a null check, so that method throws NullPointerException if no
	 * source note was formatted first.
	 */
	private NotaLiberacaoCreditoOrcamentario notaLiberacaoCrediroOrcamentario = null;
	/**
	 * Only whether the argument is null is used here; the record's values are loaded later through
	 * formataNotaAnulacaoLiberacaoCreditoOrcamentario.
	 */
	public PnlNotaAnulaLibCreditoOrc(FrmGeneric frmGeneric, NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoCredito) {
		
		super(frmGeneric);
		
		if(notaAnulacaoCredito != null){
			isAlteracao = true;
		}else{
			isAlteracao = false;
		}
		
		initialize();
	}
	
	private void initialize() {
		add(getPnlNotaAnulacaoLiberacaoCreditoOrcamentario());
	}

	/**
	 * Must run before a record is loaded or a bean is built, otherwise numCompetencia is still 0
	 * for the competence comparison and for the built bean.
	 */
	public void postInitialize() {
		
		obtemCompetencia();
	}
	
	/**
	 * Bundles the five action names with isAlteracao as it is at call time, so a later
	 * setIsAlteracao call does not change an object already returned.
	 */
	public GenericPnlInit getPnlInnerInit() {
		return new GenericPnlInit("INCLUIR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO", "ALTERAR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO", "EXCLUIR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO","CANCELAR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO","NOVO_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO",isAlteracao); 
			 }
	
	/**
	 * These framework hooks have empty bodies, so they do nothing for this panel; locking fields
	 * is done in formataNotaAnulacaoLiberacaoCreditoOrcamentario instead.
	 */
	public void enableComponents(boolean enable) {
	}

	public void editableComponents(boolean b) {
		
	}

	/**
	 * Resets only the four editable fields and leaves the source note summary in place. It
	 * re-enables the number field that loading a record disables, zeroes the id so the next bean
	 * has no id, and strips the competence that loading added to the frame title.
	 */
	public void clearFields() {
		jtxtNumeroNotaAnulacao.setText("");
		jtxaDescricaoMotivo.setText("");
		jnbfValorAnulacao.setText("");
		((JTextField)pnlDtAnulacao.getComponent(0)).setText("");
		jtxtNumeroNotaAnulacao.setEnabled(true);
		jtxtNumeroNotaAnulacao.requestFocus();
		idNotaAnulacaoLiberacaoCreditoOrcamentario = 0;
		super.getFrmGeneric().setTitle(br.gov.sc.tce.esfinge.common.Util.retiraTituloCompetencia(getFrmGeneric().getTitle()));
		
	}

	public void recieveObjectFromTable(IListTableObject object, String tableId) {
	
	}

	public void deselectObjectFromTable(String tableId) {
		
	}
	
	/**
	 * This method initializes pnlNotaAnulacaoLiberacaoCreditoOrcamentario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPnlNotaAnulacaoLiberacaoCreditoOrcamentario() {
		// Built once and then reused; removeAll depends on these getters returning the same
		// instances.
		if (pnlNotaAnulacaoLiberacaoCreditoOrcamentario == null) {
			
			pnlNotaAnulacaoLiberacaoCreditoOrcamentario = new JPanel();
			pnlNotaAnulacaoLiberacaoCreditoOrcamentario.setLayout(new GridBagLayout());
			pnlNotaAnulacaoLiberacaoCreditoOrcamentario.add(getPnlCadastro());
		
		}
		return pnlNotaAnulacaoLiberacaoCreditoOrcamentario;
	}
	/**
	 * This method initializes pnlCadastro	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPnlCadastro() {
		// Labels go in column 0 at rows 0 to 8 and row 10, and inputs go in column 1 at the same
		// rows. Row 9 is left empty because the reason scroll pane at row 8 spans two rows.
		if (pnlCadastro == null) {
			
			JLabel jlblOrcamento = new JLabel(MessagesApplication.getString("NotaAnulacaoLiberacaoCreditoOrcamentario.1")); 
			JLabel jlblUnidadeOrcamentaria = new JLabel(MessagesApplication.getString("NotaAnulacaoLiberacaoCreditoOrcamentario.2"));
			JLabel jlblProjetoAtividade = new JLabel(MessagesApplication.getString("NotaAnulacaoLiberacaoCreditoOrcamentario.3"));
			JLabel jlblDotacao = new JLabel(MessagesApplication.getString("NotaAnulacaoLiberacaoCreditoOrcamentario.4"));
			JLabel jlblFonteRecurso = new JLabel(MessagesApplication.getString("NotaAnulacaoLiberacaoCreditoOrcamentario.5"));
			JLabel jlblNumeroNotaLiberacao = new JLabel(MessagesApplication.getString("NotaAnulacaoLiberacaoCreditoOrcamentario.6"));
			JLabel jlblNumeroNotaAnulacao = new JLabel(MessagesApplication.getString("NotaAnulacaoLiberacaoCreditoOrcamentario.7"));
			JLabel jlblDataAnulacao = new JLabel(MessagesApplication.getString("NotaAnulacaoLiberacaoCreditoOrcamentario.8"));
			JLabel jlblDescricaoMotivo = new JLabel(MessagesApplication.getString("NotaAnulacaoLiberacaoCreditoOrcamentario.9"));
			JLabel jlblValorAnulacao = new JLabel(MessagesApplication.getString("NotaAnulacaoLiberacaoCreditoOrcamentario.10"));
			
			// One constraints object is reused for every add, so each setting stays in force until
			// it is changed. For example, the fill NONE set for the date row and the gridheight of
			// 2 set for the reason row also apply to the value field added after them.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			pnlCadastro = new JPanel();
			pnlCadastro.setLayout(new GridBagLayout());
		
		    gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			pnlCadastro.add(jlblOrcamento, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST; 
			pnlCadastro.add(jlblUnidadeOrcamentaria, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST; 
			pnlCadastro.add(jlblProjetoAtividade, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.anchor = GridBagConstraints.WEST; 
			pnlCadastro.add(jlblDotacao, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.anchor = GridBagConstraints.WEST; 
			pnlCadastro.add(jlblFonteRecurso, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.anchor = GridBagConstraints.WEST; 
			pnlCadastro.add(jlblNumeroNotaLiberacao, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 6;
			gridBagConstraints.anchor = GridBagConstraints.WEST; 
		 	pnlCadastro.add(jlblNumeroNotaAnulacao, gridBagConstraints);
		 	
		 	gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 7;
			gridBagConstraints.anchor = GridBagConstraints.WEST; 
			pnlCadastro.add(jlblDataAnulacao, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 8;
			gridBagConstraints.anchor = GridBagConstraints.WEST; 
			pnlCadastro.add(jlblDescricaoMotivo, gridBagConstraints);
			
			// Row 10, not 9, because the reason area occupies rows 8 and 9.
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 10;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			pnlCadastro.add(jlblValorAnulacao, gridBagConstraints);
			
			// The read-only summary fields span two columns with a bottom inset of 5, while the
			// editable fields further down drop back to one column.
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.insets = new Insets(0,  5, 5,  0);
			pnlCadastro.add(getJtxtOrcamento(), gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.insets = new Insets(0,  5, 5,  0);
			pnlCadastro.add(getJtxtUnidadeOrcamentaria(), gridBagConstraints);			
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.insets = new Insets(0,  5, 5,  0);
			pnlCadastro.add(getJtxtProjetoAtividade(), gridBagConstraints);	
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.insets = new Insets(0,  5, 5,  0);
			pnlCadastro.add(getJtxtDotacao(), gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.insets = new Insets(0,  5, 5,  0);
			pnlCadastro.add(getJtxtFonteRecurso(), gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.gridwidth=2;
			gridBagConstraints.insets = new Insets(0,  5, 5,  0);
			pnlCadastro.add(getJtxtNumeroNotaLiberacao(), gridBagConstraints);
			
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 6;
			gridBagConstraints.gridwidth=1;
			gridBagConstraints.insets = new Insets(0,  5, 0,  0);
			pnlCadastro.add(getJtxtNumeroNotaAnulacao(), gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 7;
			gridBagConstraints.gridwidth=1;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.insets = new Insets(0,  0, 0,  0); 
			pnlCadastro.add(getPnlDtAnulacao(), gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 8;
			gridBagConstraints.gridwidth=1;
			// Lets the reason scroll pane take rows 8 and 9 beside its single label.
			gridBagConstraints.gridheight = 2;
			gridBagConstraints.insets = new Insets(0,  5,  5,  0);
			pnlCadastro.add(getJscrDescricaoMotivo(), gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 10;
			gridBagConstraints.gridwidth=1;
			gridBagConstraints.insets = new Insets(0,  5, 0,  0);
			pnlCadastro.add(getJtxtValorAnulacao(), gridBagConstraints);
		}
		return pnlCadastro;
	}
	
	/**
	 * This method initializes jtxtOrcamento	
	 * 	
	 * @return JTextField	
	 */
	public JTextField getJtxtOrcamento() {
		// The summary fields are disabled and start empty, and only
		// formataNotaLiberacaoCreditoOrcamentario writes them.
		if (jtxtOrcamento == null ) {
			
				jtxtOrcamento = new JTextField();	
				jtxtOrcamento.setEnabled( false );
				jtxtOrcamento.setPreferredSize(new Dimension(110, 20));
				jtxtOrcamento.setText("");
		}				
		return jtxtOrcamento;
	}
	
	/**
	 * This method initializes jtxtUnidadeOrcamentaria	
	 * 	
	 * @return JTextField	
	 */
	public JTextField getJtxtUnidadeOrcamentaria() {
		if (jtxtUnidadeOrcamentaria == null ) {
				jtxtUnidadeOrcamentaria = new JTextField();	
				jtxtUnidadeOrcamentaria.setEnabled( false );
				jtxtUnidadeOrcamentaria.setPreferredSize(new Dimension(310,20));
				jtxtUnidadeOrcamentaria.setText("");
		}				
		return jtxtUnidadeOrcamentaria;
	}
	
	/**
	 * This method initializes jtxtProjetoAtividade	
	 * 	
	 * @return JTextField	
	 */
	public JTextField getJtxtProjetoAtividade() {
		if (jtxtProjetoAtividade == null ) {
			
				jtxtProjetoAtividade = new JTextField();	
				jtxtProjetoAtividade.setEnabled( false );
				jtxtProjetoAtividade.setPreferredSize(new Dimension(310,20));
				jtxtProjetoAtividade.setText("");
		}				
		return jtxtProjetoAtividade;
	}
	
	/**
	 * This method initializes jtxtDotacao	
	 * 	
	 * @return JTextField	
	 */
	public JTextField getJtxtDotacao() {
		if (jtxtDotacao == null ) {
			jtxtDotacao = new JTextField();	
			jtxtDotacao.setEnabled( false );
			jtxtDotacao.setPreferredSize(new Dimension(110, 20));
			jtxtDotacao.setText("");
		}				
		return jtxtDotacao;
	}
	
	/**
	 * This method initializes jtxtFonteRecurso	
	 * 	
	 * @return JTextField	
	 */
	public JTextField getJtxtFonteRecurso() {
		if (jtxtFonteRecurso == null ) {
			jtxtFonteRecurso = new JTextField();	
			jtxtFonteRecurso.setEnabled( false );
			jtxtFonteRecurso.setPreferredSize(new Dimension(310, 20));
			jtxtFonteRecurso.setText("");
		}				
		return jtxtFonteRecurso;
	}
	
	/**
	 * This method initializes jtxtNumeroNotaLiberacao	
	 * 	
	 * @return JTextField	
	 */
	public JTextField getJtxtNumeroNotaLiberacao() {
		if (jtxtNumeroNotaLiberacao == null ) {
		
			// Disabled like the other summary fields; it shows the source note's number.
			jtxtNumeroNotaLiberacao = new JNumberTextField(5,9);	
			jtxtNumeroNotaLiberacao.setHorizontalAlignment(JTextField.LEFT);
			jtxtNumeroNotaLiberacao.setEnabled( false );
			jtxtNumeroNotaLiberacao.setPreferredSize(new Dimension(310, 20));
			jtxtNumeroNotaLiberacao.setText("");
		}				
		return jtxtNumeroNotaLiberacao;
	}
	
	/**
	 * This method initializes jtxtNumeroNotaAnulacao	
	 * 	
	 * @return JTextField	
	 */
	public JTextField getJtxtNumeroNotaAnulacao() {
		if (jtxtNumeroNotaAnulacao == null ) {
			
			// The only enabled number field. Loading a record disables it, and clearFields enables
			// it again.
			jtxtNumeroNotaAnulacao = new JNumberTextField(5,5);	
			jtxtNumeroNotaAnulacao.setHorizontalAlignment(JTextField.LEFT);
			jtxtNumeroNotaAnulacao.setEnabled( true );
			jtxtNumeroNotaAnulacao.setPreferredSize(new Dimension(110, 20));
			jtxtNumeroNotaAnulacao.setText("");
		}				
		return jtxtNumeroNotaAnulacao;
	}
	
	/**
	 * This method initializes jscrDescricaoMotivo	
	 * 	
	 * @return JScrollPaneTab	
	 */
	public JScrollPaneTab getJscrDescricaoMotivo() {
		if (jscrDescricaoMotivo == null) {
			// Wraps the reason text area, which is created on the first call through its own
			// getter.
			jscrDescricaoMotivo = new JScrollPaneTab(getJtxaDescricaoMotivo(), 22, 31);
			jscrDescricaoMotivo.setPreferredSize(new Dimension(410, 60));
		}
		return jscrDescricaoMotivo;
	}
	
	/**
	 * This method initializes jtxaDescricaoMotivo	
	 * 	
	 * @return JTextArea	
	 */
	public JTextArea getJtxaDescricaoMotivo() {
		if (jtxaDescricaoMotivo == null) {
			jtxaDescricaoMotivo = new JLengthTextArea( 255 );
			// Wraps long reasons at word boundaries instead of scrolling sideways.
			jtxaDescricaoMotivo.setLineWrap(true);
			jtxaDescricaoMotivo.setWrapStyleWord(true);
			jtxaDescricaoMotivo.setEnabled(true);
			jtxaDescricaoMotivo.setText("");
		}
		return jtxaDescricaoMotivo;
	}
	
	/**
	 * This method initializes jnbfValorAnulacao	
	 * 	
	 * @return JNumberTextField	
	 */
	public JNumberTextField getJtxtValorAnulacao() {
		if (jnbfValorAnulacao == null) {
			// The value field is read back through getNumber when a bean is built.
			jnbfValorAnulacao = new JNumberTextField(4);
			jnbfValorAnulacao.setEnabled(true);
			jnbfValorAnulacao.setPreferredSize(new Dimension(145,20));
			jnbfValorAnulacao.setText("");
		}
		return jnbfValorAnulacao;
	}

	/**
	 * This method initializes pnlDtAnulacao	
	 * 	
	 * @return PnlDateChooser	
	 */
	
	
	public PnlDateChooser getPnlDtAnulacao() {
		if (pnlDtAnulacao == null) {
			
			pnlDtAnulacao = new PnlDateChooser();	
			// The text child is made non-focusable, so posicionaFocusPosErro sends date errors to
			// the button child at index 1 instead.
			pnlDtAnulacao.getComponent(0).setFocusable(false); 
		}
		return pnlDtAnulacao;
	}
	/**
	 * Método obtém o número da competência
	 */
		public void obtemCompetencia(){
		
		// Reads the competence from the base class's released competence and keeps only its
		// number.
		numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		
	}
	
	/**
	 * Sends the current id as the parameter, runs the lookup action and keeps only the first
	 * result. It returns null when the list is empty or when SfingeScreenException is thrown,
	 * which is only printed.
	 */
	public NotaAnulacaoLiberacaoCreditoOrcamentario obtemNotaAnulacaoLiberacaoCreditoOrcamentario(){
		NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario = null;
		ListTableRetornoOK retorno;
		List resp = new ArrayList();
			try {
				super.addParameter("idNotaAnulacaoLiberacaoCreditoOrcamentario",idNotaAnulacaoLiberacaoCreditoOrcamentario);
				// The cast requires the action to return a ListTableRetornoOK; any other result
				// type throws ClassCastException.
				retorno = (ListTableRetornoOK) executeAction("NOTAANULACAOLIBERACAOCREDITOORCAMENTARIO");
				Iterator it = retorno.getListResults().iterator();
				if( it.hasNext() ){
					resp.add( it.next() );
			}
			if(resp.size()>0)
				notaAnulacaoLiberacaoCreditoOrcamentario = (NotaAnulacaoLiberacaoCreditoOrcamentario) resp.get(0);
		} catch (SfingeScreenException e) {
			e.printStackTrace();
		}
		return notaAnulacaoLiberacaoCreditoOrcamentario;
	}
	
	public void setIdNotaAnulacaoLiberacaoCreditoOrcamentario( long idNotaAnulacaoLiberacaoCreditoOrcamentario){
		this.idNotaAnulacaoLiberacaoCreditoOrcamentario = idNotaAnulacaoLiberacaoCreditoOrcamentario;
	}
	
	/**
	 * Changes the mode after construction, which affects later record loads and later
	 * getPnlInnerInit calls.
	 */
	public void setIsAlteracao( boolean isAlteracao ){
		this.isAlteracao = isAlteracao;
	}
	
	/**
	 * Copies a stored record into the four editable fields and disables the number field. In edit
	 * mode it also records the id, and it locks the panel when the record belongs to a different
	 * competence. Finally it appends the record's competence to the frame title.
	 */
	public void formataNotaAnulacaoLiberacaoCreditoOrcamentario( NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario) {
		
		if( String.valueOf( notaAnulacaoLiberacaoCreditoOrcamentario.getNumeroNotaAnulacao() )!= "" ){
			getJtxtNumeroNotaAnulacao().setText( Integer.toString( notaAnulacaoLiberacaoCreditoOrcamentario.getNumeroNotaAnulacao() ) );	
		} else {
			getJtxtNumeroNotaAnulacao().setText( "" );
		}
		
		// Once a record is loaded its number cannot be edited; clearFields is what makes the field
		// editable again.
		getJtxtNumeroNotaAnulacao().setEnabled( false );
		
		// A null date leaves the date text blank, so a later build skips setDataAnulacao.
		if( notaAnulacaoLiberacaoCreditoOrcamentario.getDataAnulacao() != null ){
			getPnlDtAnulacao().setDate( notaAnulacaoLiberacaoCreditoOrcamentario.getDataAnulacao() );	
		} else {
			((JTextField)getPnlDtAnulacao().getComponent(0)).setText("");
		}
		
		if( notaAnulacaoLiberacaoCreditoOrcamentario.getDescricaoMotivoAnulacao() != null ) {
			getJtxaDescricaoMotivo().setText( notaAnulacaoLiberacaoCreditoOrcamentario.getDescricaoMotivoAnulacao() );
		} else {
			getJtxaDescricaoMotivo().setText("");
		}
			
		if( String.valueOf( notaAnulacaoLiberacaoCreditoOrcamentario.getValorAnulacao() ) != "" ){
			getJtxtValorAnulacao().setText(  br.gov.sc.tce.esfinge.common.Util.formataCurrency(notaAnulacaoLiberacaoCreditoOrcamentario.getValorAnulacao()) );
		} else {
			getJtxtNumeroNotaAnulacao().setText("");
		}
		
		// A new-record load keeps the id at 0, so the bean built afterwards carries no id.
		if(isAlteracao)
			idNotaAnulacaoLiberacaoCreditoOrcamentario = notaAnulacaoLiberacaoCreditoOrcamentario.getId();
		
		// For example, with numCompetencia 3 and a record from competence 2 in edit mode, all five
		// actions and the four editable fields are disabled. With matching competences nothing is
		// locked.
		if( isAlteracao && numCompetencia != notaAnulacaoLiberacaoCreditoOrcamentario.getCompetencia()) {
			super.setNovaEnable( false );
			super.setIncluirEnable( false );
			super.setAlterarEnable( false );
			super.setRemoverEnable( false );
			super.setCancelarEnable( false );
		
			getJtxtNumeroNotaAnulacao().setEnabled( false );
			getPnlDtAnulacao().setEnabled( false );
			getJtxaDescricaoMotivo().setEnabled( false );
			getJtxtValorAnulacao().setEnabled( false );
		}
		
		// clearFields relies on Util.retiraTituloCompetencia to undo this title change.
		super.getFrmGeneric().setTitle(br.gov.sc.tce.esfinge.common.Util.formataTituloCompetencia(getFrmGeneric().getTitle(), notaAnulacaoLiberacaoCreditoOrcamentario.getCompetencia()));

		
	}
	
	/**
	 * Builds a fresh bean from the current field texts. Blank fields get a marker value or are
	 * left unset. The competence and the two dates come from numCompetencia and the kept source
	 * note. validate then throws SfingeValidateException when the bean is rejected.
	 */
	public NotaAnulacaoLiberacaoCreditoOrcamentario getNotaAnulacaoLiberacaoCreditoOrcamentario() throws SfingeValidateException {
		
		NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario = new NotaAnulacaoLiberacaoCreditoOrcamentario();

		double valorAnulacao = 0;
	
		if (idNotaAnulacaoLiberacaoCreditoOrcamentario != 0) {
			notaAnulacaoLiberacaoCreditoOrcamentario.setId(idNotaAnulacaoLiberacaoCreditoOrcamentario);
		}

		if( !getJtxaDescricaoMotivo().getText().trim().equals("") ){
			// Blankness is tested on trimmed text, but the untrimmed text is stored.
			notaAnulacaoLiberacaoCreditoOrcamentario.setDescricaoMotivoAnulacao( getJtxaDescricaoMotivo().getText() );
		}
		try {
			// A ParseException is swallowed, leaving valorAnulacao at 0, so unparsable but
			// non-blank text yields a value of 0.
			valorAnulacao = getJtxtValorAnulacao().getNumber().doubleValue();
		} catch (ParseException e) {
		}

		if( !getJtxtValorAnulacao().getText().trim().equals("") ){
			notaAnulacaoLiberacaoCreditoOrcamentario.setValorAnulacao( valorAnulacao );
		}else{
			// A blank field stores -1 instead of 0, so validate receives different values for an
			// empty field and for a typed 0.
			notaAnulacaoLiberacaoCreditoOrcamentario.setValorAnulacao(-1);
		
		}
		
		
		if( !( (JTextField)getPnlDtAnulacao().getComponent(0) ).getText().trim().equals("") ){
			notaAnulacaoLiberacaoCreditoOrcamentario.setDataAnulacao( getPnlDtAnulacao().getDate() );
		} 

		if( !getJtxtNumeroNotaAnulacao().getText().trim().equals("") ){
			// parseInt is not guarded, so non-numeric text throws NumberFormatException out of
			// this method before validate runs.
			notaAnulacaoLiberacaoCreditoOrcamentario.setNumeroNotaAnulacao( Integer.parseInt( getJtxtNumeroNotaAnulacao().getText().trim() ) );
		}else{
			// A blank number becomes 0.
			notaAnulacaoLiberacaoCreditoOrcamentario.setNumeroNotaAnulacao(0);
		}
	
		notaAnulacaoLiberacaoCreditoOrcamentario.setCompetencia(numCompetencia);
		// Both dates and the link come from the kept source note, so
		// formataNotaLiberacaoCreditoOrcamentario must have been called first.
		notaAnulacaoLiberacaoCreditoOrcamentario.setDataLiberacao(notaLiberacaoCrediroOrcamentario.getDataLiberacaoCredito());
		notaAnulacaoLiberacaoCreditoOrcamentario.setDataTerminoPrazo(notaLiberacaoCrediroOrcamentario.getDataTerminoPrazo());
		notaAnulacaoLiberacaoCreditoOrcamentario.setNotaLiberacaoCreditoOrcamentario(notaLiberacaoCrediroOrcamentario);
		// Runs last, so it sees every value set above, including the -1 and 0 markers.
		notaAnulacaoLiberacaoCreditoOrcamentario.validate();
		return notaAnulacaoLiberacaoCreditoOrcamentario;
	}
	
	/**
	 * Método verifica se o tipo de esfera do ente logado é 1
	 */
		
	public boolean verificaEnte(){
		
		// True only when the logged-in entity's sphere type number equals 1; every object in the
		// chain must be non-null.
		if(1 == super.getEnteLogado().getTipoEsfera().getTipoEsfera())
			return true;
		else
			return false;
	}
	
	/**
	 * Method formata a Nota de Liberação de Crédito Orçamentário na tela
	 */
		public void formataNotaLiberacaoCreditoOrcamentario( NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario){
		
			// The budget year is shown only when the budget's legislative protocol number is not
			// null.
			if( notaLiberacaoCreditoOrcamentario.getUnidadeOrcamentariaExecutora().getOrcamento().getNumeroProtocoloLegislativo() != null ) {
				jtxtOrcamento.setText( Integer.toString( notaLiberacaoCreditoOrcamentario.getUnidadeOrcamentariaExecutora().getOrcamento().getDataAno() ) );
			}
			if(Integer.toString( notaLiberacaoCreditoOrcamentario.getUnidadeOrcamentariaExecutora().getCodigoUnidadeOrcamentaria())!=null){
				jtxtUnidadeOrcamentaria.setText( notaLiberacaoCreditoOrcamentario.getUnidadeOrcamentariaExecutora().getCodigoUnidadeOrcamentaria() + 
			 								 " - " + notaLiberacaoCreditoOrcamentario.getUnidadeOrcamentariaExecutora().getDescricaoUnidadeOrcamentaria() );	
				// select(0,0) puts the caret at the start, so long text shows its beginning in the
				// narrow disabled field.
				jtxtUnidadeOrcamentaria.select(0,0);
			}
			
			if(notaLiberacaoCreditoOrcamentario.getFonteRecurso().getDotacao().getProjetoAtividade()!= null ){
				
				jtxtProjetoAtividade.setText(  notaLiberacaoCreditoOrcamentario.getFonteRecurso().getDotacao().getProjetoAtividade().getTipoAcao().getDescricaoTipoAcao()+ 
							  " - " + notaLiberacaoCreditoOrcamentario.getFonteRecurso().getDotacao().getProjetoAtividade().getNumeroProjetoAtividade() );
				jtxtProjetoAtividade.select(0,0);
			}
			
			if(String.valueOf(notaLiberacaoCreditoOrcamentario.getFonteRecurso().getDotacao().getId()) != null ){
				Dotacao dotacao = notaLiberacaoCreditoOrcamentario.getFonteRecurso().getDotacao();
				
				// Built from the group code, the category code and the modality code passed
				// through Util.pegaInteiro with 2, joined by dots. The element code is appended
				// the same way only when the allocation has an element.
				String descricao = Integer.toString(dotacao.getGrupoNaturezaDespesa().getCodigoGrupoNatureza()) + "." +  
								   Integer.toString(dotacao.getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica()) + "." + 
								   Util.pegaInteiro(dotacao.getModalidadeAplicacao().getCodigoModalidadeAplicacao(),2);
				
				if(dotacao.getElementoDespesa() != null){
					descricao += "." + Util.pegaInteiro(dotacao.getElementoDespesa().getCodigoElemento(),2);
				}
				
				jtxtDotacao.setText(descricao);
				jtxtDotacao.select(0,0);
			}
			
			if(String.valueOf(notaLiberacaoCreditoOrcamentario.getFonteRecurso().getId()) != null ){
				
				// Shows three codes joined by dots, plus the formatted detail code as a fourth
				// part only when a detail record exists.
				if(notaLiberacaoCreditoOrcamentario.getFonteRecurso().getDetalhamentoDestinacaoRecurso() != null ){
					jtxtFonteRecurso.setText(	notaLiberacaoCreditoOrcamentario.getFonteRecurso().getIndicadorUso().getCodigoIndicadorUso()
							 						 		+ "." +
							 						 		notaLiberacaoCreditoOrcamentario.getFonteRecurso().getGrupoFontesRecursos().getCodigoGrupoFontesRecursos()
							 						 		+ "." +
							 						 		notaLiberacaoCreditoOrcamentario.getFonteRecurso().getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecurso()
							 						 		+ "." + 
							 						 		notaLiberacaoCreditoOrcamentario.getFonteRecurso().getDetalhamentoDestinacaoRecurso().getCodigoDetalhamentoDestinacaoRecursoFormatado()
							 						 			);										
				 	}
					else{
						jtxtFonteRecurso.setText( notaLiberacaoCreditoOrcamentario.getFonteRecurso().getIndicadorUso().getCodigoIndicadorUso()
							 						 		+ "." +
							 						 		notaLiberacaoCreditoOrcamentario.getFonteRecurso().getGrupoFontesRecursos().getCodigoGrupoFontesRecursos()
							 						 		+ "." +
							 						 		notaLiberacaoCreditoOrcamentario.getFonteRecurso().getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecurso());
					}
			jtxtFonteRecurso.select(0,0);
			}
			
			if(Integer.toString( notaLiberacaoCreditoOrcamentario.getNumeroNotaLiberacao()) !=""){
				jtxtNumeroNotaLiberacao.setText( Integer.toString( notaLiberacaoCreditoOrcamentario.getNumeroNotaLiberacao() ) );
			}
			// Stored last, so if any nested getter above throws, the previous source note is kept.
			notaLiberacaoCrediroOrcamentario = notaLiberacaoCreditoOrcamentario;
		
		}
	/**
	 * Method posiciona o focus após validação
	 */

	public void posicionaFocusPosErro(long codigoErro)
	{

		// Maps each code to one field: 2054 to the number field, 2055 and 2080 to the date
		// chooser's button, 2056 to the reason area and 2057 to the value field. Any other code
		// leaves focus where it is.
		if(codigoErro == 2054L)
		{
			getJtxtNumeroNotaAnulacao().requestFocus();
		}
		else if(codigoErro == 2055L)
		{
			((JButton)getPnlDtAnulacao().getComponent(1)).requestFocus();
		}
		else if(codigoErro == 2080L)
		{
			((JButton)getPnlDtAnulacao().getComponent(1)).requestFocus();
		}
		else if(codigoErro == 2056L)
		{
			getJtxaDescricaoMotivo().requestFocus();
		}
		else if(codigoErro == 2057L)
		{
			getJtxtValorAnulacao().requestFocus();
		}
		
	}
	
	public void removeAll()
	{
		// The base removal runs first. Listeners are then stripped from this panel and from every
		// component through the lazy getters, and finally each container's own children are
		// removed.
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getPnlNotaAnulacaoLiberacaoCreditoOrcamentario());
		SwingUtils.removeAllListeners(getPnlCadastro());
		SwingUtils.removeAllListeners(getJtxtOrcamento());
		SwingUtils.removeAllListeners(getJtxtUnidadeOrcamentaria());
		SwingUtils.removeAllListeners(getJtxtProjetoAtividade());
		SwingUtils.removeAllListeners(getJtxtDotacao());
		SwingUtils.removeAllListeners(getJtxtFonteRecurso());
		SwingUtils.removeAllListeners(getJtxtNumeroNotaLiberacao());
		SwingUtils.removeAllListeners(getJtxtNumeroNotaAnulacao());
		SwingUtils.removeAllListeners(getPnlDtAnulacao());
		SwingUtils.removeAllListeners(getJscrDescricaoMotivo());
		SwingUtils.removeAllListeners(getJtxaDescricaoMotivo());
		SwingUtils.removeAllListeners(getJtxtValorAnulacao());
		getPnlNotaAnulacaoLiberacaoCreditoOrcamentario().removeAll();
		getPnlCadastro().removeAll();
		getJtxtOrcamento().removeAll();
		getJtxtUnidadeOrcamentaria().removeAll();
		getJtxtProjetoAtividade().removeAll();
		getJtxtDotacao().removeAll();
		getJtxtFonteRecurso().removeAll();
		getJtxtNumeroNotaLiberacao().removeAll();
		getJtxtNumeroNotaAnulacao().removeAll();
		getPnlDtAnulacao().removeAll();
		getJscrDescricaoMotivo().removeAll();
		getJtxaDescricaoMotivo().removeAll();
		getJtxtValorAnulacao().removeAll();
	}	
}
