/*
 * Swing form panel that registers a new text file, or edits an existing one, attached to a
 * TextoJuridico record. The constructor picks the mode: an ArquivoTexto argument means edit mode,
 * and its absence means a fresh bean. Widgets are built lazily by their getters, starting from
 * initialize through the scroll pane, the inner panel and pnlCadastro. postInitialize reads the
 * competence and fills the fields. carregaArquivo lets the user pick a file from the gestora
 * unit's text folder and keeps only its name, and the nature comes back through
 * recieveObjectFromTable. getArquivoTexto copies the widgets, naturezaArquivo and numcompetencia
 * into the shared arquivoTexto bean and can validate it.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.arquivoTexto;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.NaturezaArquivoTexto;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ArquivoTexto;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.config.Constants;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

public class PnlCadArquivoTexto extends PnlInner {

	private static final long serialVersionUID = -6762932639073802416L;

	/**
	 * Filled by obterCompetencia from the released competence, then narrowed to int when written
	 * into the bean by getArquivoTexto.
	 */
	public long numcompetencia = 0;

    // Variaveis
	private JPanel jPanel = null;

	private JPanel pnlCadastro = null;

	/**
	 * True in edit mode. It decides whether the Procurar button starts enabled and whether
	 * getArquivoTexto reattaches textoJuridico. habilitaChave and desabilitaChave flip it.
	 */
	public boolean isAlteracao = false;

	private JButton jbtnProcurar = null;

	private JTextField jtxtNumeroTextoJuridico = null;

	private JScrollPane scrollPanel = null;

	private JTextArea  jtxaNomeArquivoTexto = null;
	
	/**
	 * Never null after the constructor. getArquivoTexto mutates and returns this same instance on
	 * every call.
	 */
	public ArquivoTexto arquivoTexto = null;
	private TextoJuridico textoJuridico = null;
	
	/**
	 * Set by a table selection, by carregarDados or by setNaturezaArquivoTexto. It may stay null
	 * when no nature was chosen.
	 */
	private NaturezaArquivoTexto naturezaArquivo;
	private JButtonListSelection jbtnPesqNatureza;
	private JTextField jtxtNatureza;

	/**
	 * Canonical path of the unit's text folder. The chooser filter uses it to accept only files
	 * lying directly in that folder.
	 */
	String pathDir = null;
	
	/**
	 * Cria o painel; se arquivoTexto for informado, o painel abre em modo de alteracao.
	 * @param frmGeneric
	 */
	public PnlCadArquivoTexto(FrmGeneric frmGeneric, TextoJuridico textoJuridico, ArquivoTexto arquivoTexto) {
		// The textoJuridico argument is kept for new files. In edit mode it is replaced by the
		// file's own TextoJuridico.
		super(frmGeneric);
		this.textoJuridico = textoJuridico;
		if (arquivoTexto != null) {
			this.isAlteracao = true;
			this.arquivoTexto = arquivoTexto;
			this.textoJuridico = arquivoTexto.getTextoJuridico();
			// Edit mode shows the file's competence in the frame title. habilitaChave and
			// carregarDados strip it again.
			super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), arquivoTexto.getCompetencia()));
		} else {
			this.arquivoTexto = new ArquivoTexto();
		}

		// Must run after isAlteracao is set, because getJbtnProcurar reads the flag once, when it
		// first builds the button.
		initialize();
	}


	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	public void initialize() {
		// Adding the scroll pane triggers the lazy getters, which build the whole widget tree.
		this.add(this.getJScrollPanel(), null);
	}
	
	public JScrollPane getJScrollPanel() {
		if ( scrollPanel == null ) {
			// Horizontal scrolling is never offered, so the form must fit the width while vertical
			// scrolling appears only when needed.
			scrollPanel = new JScrollPane( getJPanel(), ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
		}
		return scrollPanel;
	}

	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	public JPanel getJPanel() {
		if( jPanel == null ) {
			jPanel = new JPanel();
			jPanel.setLayout( new GridBagLayout() );

			// pnlCadastro goes in with default GridBag constraints, so it sits centred in jPanel.
			jPanel.add( this.getPnlCadastro() );
		}
		return jPanel;
	}

	/**
	 * This method initializes pnlCadastro
	 *
	 * @return javax.swing.JPanel
	 */
	public JPanel getPnlCadastro() {
		if( pnlCadastro == null ) {

			pnlCadastro = new JPanel();
			pnlCadastro.setLayout( new GridBagLayout() );

			JLabel jlblNumeroTextoJuridico = new JLabel( MessagesApplication.getString( "PnlCadArquivoTexto.0" ) );
			JLabel jlblNomeArquivoTexto = new JLabel( MessagesApplication.getString( "PnlCadArquivoTexto.1" ) );
			JLabel jlblNaturezaArquivoTexto = new JLabel( MessagesApplication.getString( "PnlCadArquivoTexto.3" ) );
			
			// One constraints object is reused for every cell, with only gridx, gridy and fill
			// changed. Once fill becomes NONE below, nothing resets it to HORIZONTAL, so every
			// later cell keeps NONE.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets( 5, 5, 5, 5 );
			gridBagConstraints.gridwidth = 1;

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			pnlCadastro.add( jlblNumeroTextoJuridico, gridBagConstraints );

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			pnlCadastro.add( this.getTxtNumeroTextoJuridico(), gridBagConstraints );
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			pnlCadastro.add( jlblNomeArquivoTexto, gridBagConstraints );
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			JScrollPane jscpNomeArquivoTexto = new JScrollPane( this.getTxaNomeArquivoTexto(), ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
			pnlCadastro.add(jscpNomeArquivoTexto, gridBagConstraints);
			// Wrapping is set here because getTxaNomeArquivoTexto has just created the area it
			// configures.
			this.jtxaNomeArquivoTexto.setLineWrap(true);

			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			pnlCadastro.add( this.getJbtnProcurar(), gridBagConstraints );

			// The nature label, field and search button are added only when the inherited
			// isMaiorIgual2009() returns true. Otherwise they are never placed on the form.
			if(isMaiorIgual2009()){

				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 2;
				pnlCadastro.add(jlblNaturezaArquivoTexto, gridBagConstraints);
	
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				pnlCadastro.add(this.getTxtNatureza(), gridBagConstraints);
	
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				pnlCadastro.add(this.getJbtnPesqNatureza(), gridBagConstraints);
			}

		}
		return pnlCadastro;
	}

	/**
	 * This method initializes jtxtNumeroTextoJuridico
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getTxtNumeroTextoJuridico() {
		if(jtxtNumeroTextoJuridico == null) {
			jtxtNumeroTextoJuridico = new JTextField();
			// Display only; postInitialize fills it with the legal text's number.
			jtxtNumeroTextoJuridico.setEnabled( false );
			jtxtNumeroTextoJuridico.setPreferredSize( new java.awt.Dimension(310,20) );
			jtxtNumeroTextoJuridico.setText( "" );
		}
		return jtxtNumeroTextoJuridico;
	}
	
	/**
	 * This method initializes jtxaNomeArquivoTexto
	 *
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getTxaNomeArquivoTexto() {
		if(jtxaNomeArquivoTexto == null) {
			// Disabled as well, so its text changes only through carregaArquivo or carregarDados
			// and never by typing.
			jtxaNomeArquivoTexto = new JLengthTextArea(100);
			jtxaNomeArquivoTexto.setRows(2);
			jtxaNomeArquivoTexto.setColumns(39);
			jtxaNomeArquivoTexto.setEnabled( false );
			jtxaNomeArquivoTexto.setText( "" );
		}
		return jtxaNomeArquivoTexto;
	}
	
	/**
	 * This method initializes jbtnProcurar
	 *
	 * @return javax.swing.JButton
	 */
	public JButton getJbtnProcurar() {
		if(jbtnProcurar == null) {
			jbtnProcurar = new JButton();
			jbtnProcurar.setPreferredSize( new java.awt.Dimension(80,20) );
			jbtnProcurar.setText( MessagesApplication.getString( "PnlCadArquivoTexto.2" ) );
			
			// The enabled state is fixed from isAlteracao at creation; after that only
			// habilitaChave and desabilitaChave change it.
			if( this.isAlteracao ) {
				jbtnProcurar.setEnabled( false );
			} else {
				jbtnProcurar.setEnabled( true );
			}
			
			jbtnProcurar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed( java.awt.event.ActionEvent e ) {
					carregaArquivo();
				}
			});

			// Pressing Enter while the button has focus opens the chooser, just as clicking does.
			jbtnProcurar.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyPressed( java.awt.event.KeyEvent event ) {
					int keyCode = event.getKeyCode();
					if( keyCode == KeyEvent.VK_ENTER ) {
						carregaArquivo();
					}
				}
			});
			
		}
		return jbtnProcurar;
	}

	public GenericPnlInit getPnlInnerInit() {        
		// The flags and command strings configure the framework toolbar for this panel. An empty
		// refresh command is passed, and the last argument hands over the current mode.
		return new GenericPnlInit(
				true,								// showComboBusca,
				true,								// showToolBarSearch,
				true,								// enabledActualSearch,
				false,							// enabledAdvancedSearch,
				true,								// enabledClear,
				true,								// enabledSearch,
				"INCLUIR_ARQUIVO_TEXTO",				// commandBtnIncluir,
				"ALTERAR_ARQUIVO_TEXTO",				// commandBtnAlterar,
				"EXCLUIR_ARQUIVO_TEXTO",				// commandBtnExcluir,
				"",   							// commandBtnAtualizar,
				"CANCELAR_ARQUIVO_TEXTO",	       	// commandBtnCancelar,
				"NOVO_ARQUIVO_TEXTO",					// commandBtnLimpar,
				isAlteracao );                           	// isAlteracao                                    
	}

	public void postInitialize() {
		// Must precede any getArquivoTexto call, or the bean is given competence 0. textoJuridico
		// must be non-null by the next line.
		this.obterCompetencia();
		this.jtxtNumeroTextoJuridico.setText( this.textoJuridico.getNumeroLegislacao() );

		if( this.isAlteracao ) {
			// Only edit mode loads the bean's values into the widgets; a new file keeps the empty
			// fields.
			carregarDados();
		}
	}

	public void obterCompetencia() {
		numcompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
	}

	public void posicionaFocus( long codigoErro ) {
		// Only error codes 0 and 4901 move focus to Procurar; any other code leaves focus where it
		// is. The button must already exist, which initialize ensures.
		if( codigoErro==0 || codigoErro==4901 ){
			this.jbtnProcurar.requestFocus();
		}
	}

	public ArquivoTexto getArquivoTexto( boolean isConsiste ) throws SfingeValidateException {
		// New files get the panel's textoJuridico. In edit mode the bean keeps the one it came
		// with.
		if( !this.isAlteracao ) {
			this.arquivoTexto.setTextoJuridico( this.textoJuridico );
		}
		this.arquivoTexto.setNomeArquivo( this.getTxaNomeArquivoTexto().getText() );
		this.arquivoTexto.setNaturezaArquivoTexto(this.naturezaArquivo);
		// The long competence is cast to int, so values beyond the int range would wrap.
		this.arquivoTexto.setCompetencia((int) this.numcompetencia);
		
		if( isConsiste ){
			// The bean has already been updated before validation runs. If validate throws
			// SfingeValidateException, the bean still holds the copied values.
			this.arquivoTexto.validate();
		}
		return this.arquivoTexto;
	}

	public void carregarDados() {

		// The else branch strips the competence from the title and clears the name, but it leaves
		// naturezaArquivo and its field as they were.
		if ( this.arquivoTexto != null && this.isAlteracao ) {
			this.jtxaNomeArquivoTexto.setText( this.arquivoTexto.getNomeArquivo() );
			this.setNaturezaArquivoTexto(this.arquivoTexto.getNaturezaArquivoTexto());
		}
		else{
			super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
			this.jtxaNomeArquivoTexto.setText( "" );
		}
	}

	/**
	 * Abre o seletor de arquivos na pasta de textos da unidade gestora
	 * e preenche o nome do arquivo escolhido.
	 *
	 */
	public void carregaArquivo() {
		File f;
		// Assumes the logged-in unit object is a UnidadeGestora; any other type throws
		// ClassCastException.
		UnidadeGestora unidadeGestora = (UnidadeGestora)this.getUnidadeGestoraLogado();
		
		// The folder path depends on the unit's sigla. The folder is created when missing, and the
		// result of mkdirs is not checked.
		f = new File(Constants.getPathTextos(unidadeGestora.getSiglaUnidade()));
		if(!f.exists())
			f.mkdirs();
		
		try {
			// pathDir is reset first, so if getCanonicalPath throws, it stays empty. No file's
			// parent then matches it, and the filter rejects every file.
			pathDir = "";
			pathDir = f.getCanonicalPath();
		} catch (IOException e) {
		}
		// Traduz string do JFileChooser

        UIManager.put( "FileChooser.lookInLabelText","Consulte:");
        // These UIManager defaults are global and are read when a chooser is constructed. They
        // must be set before the new JFileChooser below, and they also affect every chooser the
        // application creates afterwards.
        UIManager.put( "FileChooser.lookInLabelMnemonic","o");
        UIManager.put( "FileChooser.fileNameLabelText","Nome do arquivo:");
        UIManager.put( "FileChooser.fileNameLabelMnemonic","N");
        UIManager.put( "FileChooser.filesOfTypeLabelText","Arquivos do tipo:");
        UIManager.put( "FileChooser.filesOfTypeLabelMnemonic","t");
        UIManager.put( "FileChooser.upFolderToolTipText","Um Nível Acima" );
        UIManager.put( "FileChooser.upFolderAccessibleName","Para Cima" );
        UIManager.put( "FileChooser.homeFolderToolTipText","Inicio" );
        UIManager.put( "FileChooser.openButtonToolTipText","Abrir arquivo" );
        UIManager.put( "FileChooser.cancelButtonToolTipText","Cancelar" );
        UIManager.put( "FileChooser.homeFolderAccessibleName","Inicio" );
        UIManager.put( "FileChooser.newFolderToolTipText","Criar uma Nova Pasta" );
        UIManager.put( "FileChooser.newFolderAccessibleName","Nova Pasta" );
        UIManager.put( "FileChooser.listViewButtonToolTipText","Lista" );
        UIManager.put( "FileChooser.listViewButtonAccessibleName","Lista" );
        UIManager.put( "FileChooser.detailsViewButtonToolTipText","Detalhes" );
        UIManager.put( "FileChooser.detailsViewButtonAccessibleName","Detalhes" );

        UIManager.put( "FileChooser.cancelButtonText","Cancelar" );
        UIManager.put( "FileChooser.cancelButtonMnemonic","C" );
        UIManager.put( "FileChooser.openButtonText","Abrir" );
        UIManager.put( "FileChooser.openButtonMnemonic","A" );
		
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle("Abrir");
		chooser.setCurrentDirectory(f);
		// With the accept-all filter removed, the custom filter below is the only one the user can
		// select.
		chooser.setAcceptAllFileFilterUsed(false);

		chooser.addChoosableFileFilter(new FileFilter() {
			// Directories always pass, so the user can still browse folders.
			public boolean accept(File file) {
				if (file.isFile())
				{
					String extensao = "";
					if(file.getName().lastIndexOf(".") > -1)
					{
						int dotIndex = file.getName().lastIndexOf(".");
						extensao = file.getName().substring(dotIndex, file.getName().length());
					}
					// A file passes only when its parent path equals pathDir and its extension is
					// allowed. For example, with pathDir /d/textos, the file /d/textos/lei.pdf is
					// shown, but /d/textos/sub/lei.pdf and /d/textos/lei.xls are not.
					if ((file.getParent().equals(pathDir)) && (verificaExtencaoArquivo(file)))
							return true;
					return false;
				} else {
					return true;
				}
			}

			public String getDescription() {
				return "Formatos Permitidos(*.txt;*.rtf;*.doc;*.docx;*.htm;*.html,*.pdf)";
			}
		});
		// A cancelled dialog changes nothing. A typed name is checked again for existence and
		// extension, and only the bare file name, not its path, is stored.
		if (chooser.showOpenDialog(this.getFrmGeneric()) == JFileChooser.APPROVE_OPTION)
		{
			if (chooser.getSelectedFile().exists())
			{
				if (verificaExtencaoArquivo(chooser.getSelectedFile()))
				{
					this.getTxaNomeArquivoTexto().setText(chooser.getSelectedFile().getName());
				}
			}
		}
	}
		
	/**
	 * Verifica se a extensão do arquivo é válida.
	 *
	 */
	public boolean verificaExtencaoArquivo(File f)
	{
		// The extension runs from the last dot to the end and includes the dot. "lei.final.PDF"
		// gives ".PDF", which is accepted because the match ignores case. "LEIAME" has no dot,
		// gives "", and is rejected.
		String extensao = "";
		if(f.getName().lastIndexOf(".") > -1)
		{
			int dotIndex = f.getName().lastIndexOf(".");
			extensao = f.getName().substring(dotIndex, f.getName().length());
		}
		if (!extensao.equalsIgnoreCase(".txt") && !extensao.equalsIgnoreCase(".rtf") && !extensao.equalsIgnoreCase(".doc") && !extensao.equalsIgnoreCase(".docx") && !extensao.equalsIgnoreCase(".htm") && !extensao.equalsIgnoreCase(".html") && !extensao.equalsIgnoreCase(".pdf"))
			return false;
		return true;
	}
	
	public void habilitaChave() {
		// Switches the form to new-file mode: the competence leaves the title and the chooser
		// button is enabled again.
		super.getFrmGeneric().setTitle( Util.retiraTituloCompetencia( super.getFrmGeneric().getTitle() ) );
		jbtnProcurar.setEnabled(true);
		this.isAlteracao = false;
	}

	public void desabilitaChave() {
		// Switches to edit mode, using the bean's own competence in the title. The nature button
		// is enabled even in this mode.
		super.getFrmGeneric()
		.setTitle( Util.formataTituloCompetencia( super.getFrmGeneric().getTitle(), 
				arquivoTexto.getCompetencia() ) );
		this.isAlteracao = true;
		jbtnProcurar.setEnabled(false);
		this.getJbtnPesqNatureza().setEnabled(true);
	}

	public void enableComponents(boolean enabled) {}

	public void editableComponents(boolean editable) {
		// Of all the widgets, only the nature search button follows the editable flag.
		this.getJbtnPesqNatureza().setEnabled(editable);
	}
	
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {		
		// The command must match the string given to jbtnPesqNatureza. The selected object is cast
		// to NaturezaArquivoTexto and then shown by its description.
		if( command.equals( "LIST_NATUREZA_ARQUIVO_TEXTO" ) ){
			this.naturezaArquivo = (NaturezaArquivoTexto) listTableObject;
			this.getTxtNatureza().setText( this.naturezaArquivo.getDescricao() );
			// select(0,0) puts the caret at the start, so a long description shows its beginning.
			this.getTxtNatureza().select(0,0);
		}
	}

	public void deselectObjectFromTable(String command){		
		// Deselecting clears both the shown description and the value that getArquivoTexto will
		// copy into the bean.
		if( command.equals( "LIST_NATUREZA_ARQUIVO_TEXTO" ) ){
			this.getTxtNatureza().setText( "" );
			this.naturezaArquivo = null;			
		}
	}

	public void clearFields() {}


    public void removeAll(){
        // Detaches listeners from the panel and its widgets, then empties each container. The
        // getters build any widget not yet created, so this is safe to call before initialize.
        super.removeAll();

        SwingUtils.removeAllListeners( this );
        SwingUtils.removeAllListeners( this.getTxtNumeroTextoJuridico() );
        SwingUtils.removeAllListeners( this.getTxaNomeArquivoTexto() );
        SwingUtils.removeAllListeners( this.getJbtnProcurar() );
        SwingUtils.removeAllListeners( this.getJPanel() );
        SwingUtils.removeAllListeners( this.getJScrollPanel() );
        SwingUtils.removeAllListeners( this.getPnlCadastro() );

        this.getTxaNomeArquivoTexto().removeAll();
        this.getTxtNumeroTextoJuridico().removeAll();
        this.getJbtnProcurar().removeAll();
        this.getJPanel().removeAll();
        this.getJScrollPanel().removeAll();
        this.getPnlCadastro().removeAll();
    }

    private JTextField getTxtNatureza(){
    	if(jtxtNatureza==null){
    		jtxtNatureza = new JTextField();
    		jtxtNatureza.setEnabled( false );
            jtxtNatureza.setPreferredSize( new java.awt.Dimension(310,20) );
            jtxtNatureza.setText( "" );
    	}
    	return jtxtNatureza;
    }

	private JButtonListSelection getJbtnPesqNatureza(){
		if(this.jbtnPesqNatureza == null){
			// The framework's list listener opens the nature lookup. The command string ties the
			// result back to recieveObjectFromTable and deselectObjectFromTable.
			this.jbtnPesqNatureza = new JButtonListSelection(super.getListRequiredActionListener(), "Pesquisa Tipo Natureza", "LIST_NATUREZA_ARQUIVO_TEXTO");
		}
		return this.jbtnPesqNatureza;
	}
	
	/**
	 * @param naturezaArquivo the naturezaArquivo to set
	 */
	protected void setNaturezaArquivoTexto(NaturezaArquivoTexto naturezaArquivo) {
		// A null nature clears the field rather than leaving the previous description on screen.
		this.naturezaArquivo = naturezaArquivo;
		if(naturezaArquivo != null){
			this.getTxtNatureza().setText(this.naturezaArquivo.getDescricao());
			this.getTxtNatureza().select(0,0);
		}
		else{
			this.getTxtNatureza().setText("");
		}
	}
}
