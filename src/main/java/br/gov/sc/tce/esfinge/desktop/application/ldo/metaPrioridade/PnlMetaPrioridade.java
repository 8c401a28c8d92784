/*
 * Swing form panel for entering or editing one MetaPrioridade linked to an LDO action, hosted in a
 * FrmGeneric through PnlInner. The constructors store the given record and action id, then build
 * the form. postInitialize reads the released competence, turns the frame actions off unless that
 * competence ends in month "01", and loads the stored values when the record has a nonzero id. The
 * unit of measure is chosen only through the list button, and its choice is kept in metaFisicaAcao
 * and identificadorMetaFisicaAcao. getmetaPrioridade and getMetaPrioridadeID then build a
 * MetaPrioridade from those fields, the quantity field and the competence string.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.metaPrioridade;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlMetaPrioridade extends PnlInner {
    
     
    private JPanel jPanel = null;
    
    private JTextField jtxtLdo = null; 
    private JTextField jtxtAcaoLdo = null; 
    private JTextField jselMetaFisicaAcao = null; 
    JNumberTextField jtxtQuantidadePrevista = null; 
    
    private JButtonListSelection jbtnPesqUnidadeMedida = null;
    private String numCompetencia=null;
    /**
     * Id of the chosen MetaFisicaAcao: set on selection or by carregarDados, reset to 0 on
     * deselection or clearFields, and read only by getMetaPrioridadeID.
     */
    private long identificadorMetaFisicaAcao;
    private long identificadorAcaoLDO;
    /**
     * Stays false until postInitialize finds a record with a nonzero id; getPnlInnerInit passes
     * its current value on.
     */
    private boolean isAlterar;
    /**
     * Record being edited; the constructors never leave it null, and a nonzero id marks it as
     * already stored.
     */
    private MetaPrioridade metaprioridade;
    private MetaFisicaAcao metaFisicaAcao;
    
    public PnlMetaPrioridade(FrmGeneric frmGeneric) {
	super(frmGeneric);

	// The field is still null at this point, so this constructor always starts from a fresh
	// record.
	if(metaprioridade == null) {
	    metaprioridade = new MetaPrioridade();
	}
	
	initialize();
    }
    
    public PnlMetaPrioridade(FrmGeneric frmGeneric, MetaPrioridade metaPrioridade, long idAcaoLdo) {
	super(frmGeneric);
	metaprioridade = metaPrioridade;
	identificadorAcaoLDO = idAcaoLdo;
	// A null record from the caller is replaced by an empty one, so later getId calls do not fail.
	if(metaprioridade == null) {
	    metaprioridade = new MetaPrioridade();
	}
	
	initialize();
    }

    private void initialize() { 
	this.add(getJPanel());
    }
    
    @Override
    public void postInitialize() {
	new ArrayList<>();
	// The competence number must have at least six digits, with the month at positions 4-5. For
	// example, 202401 gives "01" and the actions stay on, while 202403 gives "03" and all five are
	// disabled; a shorter number makes substring throw.
	numCompetencia=Integer.toString(super.getCompetenciaLiberada().getNumeroCompetencia());
	if (!"01".equals(numCompetencia.substring(4,6))) {
		super.setNovaEnable(false);
		super.setIncluirEnable(false);
		super.setAlterarEnable(false);
		super.setRemoverEnable(false);
		super.setCancelarEnable(false);

	}
	
	// A stored record is copied into the fields and the panel switches to edit mode; otherwise it
	// stays in insert mode.
	if(metaprioridade.getId() != 0) {
	    carregarDados();
	    isAlterar = true;
	}
	else {
	    isAlterar = false;
	}
    }

    @Override
    public GenericPnlInit getPnlInnerInit() {
	// The last argument reads isAlterar at call time, so it is still false if this runs before
	// postInitialize.
	return new GenericPnlInit(true, true, true, false, true, true,
		"INCLUIR_METAPRIORIDADE", "ALTERAR_METAPRIORIDADE", "EXCLUIR_METAPRIORIDADE", "",
		"CANCELAR_METAPRIORIDADE", "NOVO_REGISTRO", isAlterar);
    }

    @Override
    public void enableComponents(boolean value) {
    }

    @Override
    public void editableComponents(boolean value) {
    }

    @Override
    public void clearFields() {
    	// Undoes carregarDados: re-enables the search button that protegeCampos disabled, drops
    	// the selected MetaFisicaAcao and strips the competence from the frame title.
    	jbtnPesqUnidadeMedida.setEnabled(true);
    	identificadorMetaFisicaAcao=0;
	metaFisicaAcao=null;
	jselMetaFisicaAcao.setText("");
	jtxtQuantidadePrevista.setText("");
	super.getFrmGeneric().setTitle(br.gov.sc.tce.esfinge.common.Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));

    }

    /**
     * Receives the object selected in the list frame
     * 
     */
    @Override
    public void recieveObjectFromTable(IListTableObject listTableObject, String commandString) {
		
	// The command string must match the one given to the button in getJbtnPesqDescUnidMedida, and
	// the received object is cast to MetaFisicaAcao. select(0, 0) moves the caret to the start so
	// a long description shows from its beginning.
	if(commandString.equals("LIST_UNIDADE_ACAOLDO")) {
		getJselMetaFisicaAcao().setText(((MetaFisicaAcao)listTableObject).getDescricaounidademedida());
		getJselMetaFisicaAcao().select(0, 0);
		identificadorMetaFisicaAcao = ((MetaFisicaAcao)listTableObject).getId();
		metaFisicaAcao = (MetaFisicaAcao) listTableObject;
	}
    }
    
    @Override
    public void deselectObjectFromTable(String commandString) {
		
	// Clears the same three pieces of state that recieveObjectFromTable sets, so the text field
	// and the held selection stay in step.
	if(commandString.equals("LIST_UNIDADE_ACAOLDO")) {
		getJselMetaFisicaAcao().setText("");
		identificadorMetaFisicaAcao = 0;
		metaFisicaAcao = null;
	}
    }

    private JPanel getJPanel() {
	
	if (jPanel == null) {
	    
	    jPanel = new JPanel();
	    jPanel.setLayout(new GridBagLayout());
	    jPanel.add(getPnlDetalhe());
	    
	}
	return jPanel;
    }
    
    /**
     * Lays out a grid with labels in column 0, fields in column 1 and the search button in column
     * 3. A single constraints object is reused, so every field it carries must be reset before
     * each add.
     */
    private JPanel getPnlDetalhe() {
	
	JLabel jlblLDO = new JLabel(MessagesApplication.getString("PnlCadastroMetaPrioridade.1"));
	JLabel jlblAcaoLDO = new JLabel(MessagesApplication.getString("PnlCadastroMetaPrioridade.2"));
	JLabel jlblDescUnidMedida = new JLabel(MessagesApplication.getString("PnlCadastroMetaPrioridade.3"));
	JLabel jlblQuantPrevista = new JLabel(MessagesApplication.getString("PnlCadastroMetaPrioridade.4"));

	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	
	final JPanel panePrincipal = new JPanel();
	panePrincipal.setLayout(new GridBagLayout());
	
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.insets = new Insets(5, 5, 5, 5);
	panePrincipal.add(jlblLDO, gridBagConstraints);
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.gridwidth = 1; 
	
	panePrincipal.add(getJtxtLdo(), gridBagConstraints);
	
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.gridwidth = 1; 
	panePrincipal.add(jlblAcaoLDO, gridBagConstraints);
	
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.gridwidth = 1; 
	
	panePrincipal.add(getJtxtAcaoLdo(), gridBagConstraints);
	
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.gridwidth = 1; 
	panePrincipal.add(jlblDescUnidMedida, gridBagConstraints);
	
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.gridwidth = 1; 
	panePrincipal.add(jlblDescUnidMedida, gridBagConstraints);
	
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.gridwidth = 1; 
   panePrincipal.add(getJselMetaFisicaAcao(), gridBagConstraints);
	
    gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.gridwidth = 1; 
	// Narrower insets apply only to the button; they are set back to 5 on all sides before the
	// next row.
	gridBagConstraints.insets = new Insets(0, 0, 0, 5);
    panePrincipal.add(getJbtnPesqDescUnidMedida(), gridBagConstraints);
	
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.insets = new Insets(5, 5, 5, 5);
	panePrincipal.add(jlblQuantPrevista, gridBagConstraints);
	
	
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 4;
	gridBagConstraints.gridwidth = 1;
	
	panePrincipal.add(getJtxtQuantidadePrevista(), gridBagConstraints);
	
	jtxtQuantidadePrevista.addFocusListener(new FocusAdapter() {
	    @Override
	    public void focusLost(FocusEvent e) {
		try {
		    // On leaving the field, the number is rewritten with four decimals; text that cannot
		    // be parsed is left as typed.
		    jtxtQuantidadePrevista.setText(Util.formataDouble(jtxtQuantidadePrevista.getNumber().doubleValue(),4));
     	} catch (ParseException e1) {
     		// valor inválido: mantém o texto digitado
     	}
	    }
	});
	
	return panePrincipal;
	
    }
    
    public JButtonListSelection getJbtnPesqDescUnidMedida() {
    	if (jbtnPesqUnidadeMedida == null) {
    		// The action listener and the button share the command "LIST_UNIDADE_ACAOLDO", which
    		// the receive and deselect methods test for.
    		jbtnPesqUnidadeMedida = new JButtonListSelection(super.getListRequiredActionListener("LIST_UNIDADE_ACAOLDO", new int[] {1000}), "Pesquisa Unidade de Medida", "LIST_UNIDADE_ACAOLDO");
    	}
    	return jbtnPesqUnidadeMedida;
    }
	
	public JTextField getJselMetaFisicaAcao() {
		if(jselMetaFisicaAcao == null) {
			jselMetaFisicaAcao = new JTextField();
			jselMetaFisicaAcao.setEnabled(false);
			jselMetaFisicaAcao.setPreferredSize(new Dimension(310,20));
			jselMetaFisicaAcao.setText("");
		}
		return jselMetaFisicaAcao;
	}
    
    public JNumberTextField getJtxtQuantidadePrevista() {
    	if(jtxtQuantidadePrevista == null) {
    		jtxtQuantidadePrevista = new JNumberTextField(2, 19, 4);
    		jtxtQuantidadePrevista.setEnabled(true);
    		jtxtQuantidadePrevista.setPreferredSize(new Dimension(130,20));
    		jtxtQuantidadePrevista.setText("");
    	}
    	return jtxtQuantidadePrevista;
    }

	public String getQuantidadePrevista() {
		return getJtxtQuantidadePrevista().getText();
	}
    
    public JTextField getJtxtLdo() {
    	if(jtxtLdo == null) {
    		jtxtLdo = new JTextField();
    		jtxtLdo.setEnabled(false);
    		jtxtLdo.setPreferredSize(new Dimension(110,20));
    		jtxtLdo.setText("");
    	}
    	return jtxtLdo;
    }
    
    public JTextField getJtxtAcaoLdo() {
    	if(jtxtAcaoLdo == null) {
    		jtxtAcaoLdo = new JTextField();
    		jtxtAcaoLdo.setEnabled(false);
    		jtxtAcaoLdo.setPreferredSize(new Dimension(310,20));
    		jtxtAcaoLdo.setText("");
    	}
    	return jtxtAcaoLdo;
    }
    
    public String getNumCompetencia() {
		return numCompetencia;
	}
    
    /**
     * Builds a new record that copies only the id from the held one, so the held record is not
     * changed. Empty quantity text becomes 0, while a parse failure only prints the trace and
     * leaves the quantity unset. numCompetencia must already be set by postInitialize. validate
     * may throw SfingeValidateException, which goes to the caller.
     */
    public MetaPrioridade getmetaPrioridade() throws SfingeValidateException {
    	AcaoLDO acaoLDO = new AcaoLDO();
    	MetaFisicaAcao metafisicaacao = metaFisicaAcao;
    	acaoLDO.setId(identificadorAcaoLDO);
    	   MetaPrioridade metaprioridade = new MetaPrioridade();
    	   if (this.metaprioridade != null) {
    		   metaprioridade.setId(this.metaprioridade.getId());
    	   }
    		   if (getJtxtQuantidadePrevista().getText().trim().equals("")) {
    				metaprioridade.setQuantidadeUnidadePrevista(0);
    			} else {
				try {
					metaprioridade.setQuantidadeUnidadePrevista(getJtxtQuantidadePrevista().getNumber().doubleValue());
				} catch (ParseException e) {
					e.printStackTrace();
				}
    			}
    		if (!numCompetencia.trim().equals("")) {
    				metaprioridade.setCompetencia(Integer.parseInt(numCompetencia));
    			}
    		metaprioridade.setAcaoLDO(acaoLDO);
    		metaprioridade.setMetaFisicaAcao(metafisicaacao);
			// The description is set only when a unit was chosen, so an empty field leaves it
			// unset.
			if (getJselMetaFisicaAcao().getText() != null	&& !getJselMetaFisicaAcao().getText().equals("")) {
				metaprioridade.setDescricaoUnidadeMedida(getJselMetaFisicaAcao().getText());
			}
    		metaprioridade.validate();
    		
    	return metaprioridade;
    }
    
    public void pocisionaFocusPosErro(long errorCode) {
    	
    	// Code 1703 focuses the inner JButton of the search control and 1704 focuses the quantity
    	// field; any other code leaves focus unchanged.
    	if(errorCode == 1703) {
    		((JButton)jbtnPesqUnidadeMedida.getComponent(0)).requestFocus();
    	}	
		else if(errorCode == 1704) {
			jtxtQuantidadePrevista.requestFocus();
		}
    }
    
    public void posicionaFocusInicial() {
    	((JButton)jbtnPesqUnidadeMedida.getComponent(0)).requestFocus();
    }	
    
    /**
     * Remove todos os componentes e listeners do painel
     */
    @Override
    public void removeAll() {
	// Listeners are removed from the panel and its fields before their children are cleared. All
	// of these components are built in the constructor, so none is null here.
	super.removeAll();

	SwingUtils.removeAllListeners(this);
	SwingUtils.removeAllListeners(jPanel);  
	SwingUtils.removeAllListeners(jselMetaFisicaAcao);  
	SwingUtils.removeAllListeners(jtxtQuantidadePrevista);  
	SwingUtils.removeAllListeners(jbtnPesqUnidadeMedida);
	
	jPanel.removeAll();
	jselMetaFisicaAcao.removeAll();
	jtxtQuantidadePrevista.removeAll();
	jbtnPesqUnidadeMedida.removeAll();
    }
    
    public void protegeCampos() {
    	jbtnPesqUnidadeMedida.setEnabled(false);	
    }
    
    /**
     * Fills the description only when the field is empty, so a selection the user has already made
     * is kept. The held record must carry a non-null MetaFisicaAcao for the id lookup to work.
     */
    public void carregarDados() {
    	if (metaprioridade.getId() != 0) {
    		protegeCampos();
    		if((jselMetaFisicaAcao.getText() == null) || (jselMetaFisicaAcao.getText().equals(""))){
    			jselMetaFisicaAcao.setText(metaprioridade.getDescricaoUnidadeMedida());
    			jselMetaFisicaAcao.select(0, 0);
    		}
    		jtxtQuantidadePrevista.setText(Util.formataDouble(metaprioridade.getQuantidadeUnidadePrevista(), 4));
    		identificadorMetaFisicaAcao = metaprioridade.getMetaFisicaAcao().getId();
			super.getFrmGeneric().setTitle(br.gov.sc.tce.esfinge.common.Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), metaprioridade.getCompetencia()));

    	} else {
    		clearFields();
    	}
    }
    
    /**
     * Unlike getmetaPrioridade, this changes and returns the held record itself. The description
     * is the text two characters after the first "-": for "10 - Metro", indexOf gives 3, plus 2 is
     * 5, which yields "Metro".
     */
    public MetaPrioridade getMetaPrioridadeID() throws SfingeValidateException {
    	MetaPrioridade metaPrioridade = new MetaPrioridade();
    	metaPrioridade.setId(metaprioridade.getId());
    	AcaoLDO acaoLDO = new AcaoLDO();
    	MetaFisicaAcao metafisicaacao = new MetaFisicaAcao();
    	acaoLDO.setId(identificadorAcaoLDO);
    	metafisicaacao.setId(identificadorMetaFisicaAcao);
		metafisicaacao.setDescricaounidademedida(getJselMetaFisicaAcao().getText().substring(getJselMetaFisicaAcao().getText().indexOf("-")+2));
    	if (getJtxtQuantidadePrevista().getText().trim().equals("")) {
			metaprioridade.setQuantidadeUnidadePrevista(0);
		} else {
			try {
				metaprioridade.setQuantidadeUnidadePrevista(getJtxtQuantidadePrevista().getNumber().doubleValue());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	// An empty competence string leaves the record's competence as it was.
	if (!numCompetencia.trim().equals("")) {
			metaprioridade.setCompetencia(Integer.parseInt(numCompetencia));
		}
	metaprioridade.setAcaoLDO(acaoLDO);
	metaprioridade.setMetaFisicaAcao(metafisicaacao);
	metaprioridade.setDescricaoUnidadeMedida(getJselMetaFisicaAcao().getText().substring(getJselMetaFisicaAcao().getText().indexOf("-")+2));

	return metaprioridade;
    }
    
    /**
     * Callers must not pass null, because postInitialize, carregarDados and testaCompetencia read
     * it without a check.
     */
    public void setMetaprioridade(MetaPrioridade metaprioridade) {
    	this.metaprioridade = metaprioridade;
    }
    
    public MetaPrioridade getMetaprioridade() {
    	return metaprioridade;
    }

	/**
	 * Returns true when the held record's competence differs from the released one, for example
	 * 202401 against 202501; numCompetencia must already be set.
	 */
	public boolean testaCompetencia() {
		if (metaprioridade.getCompetencia()!=Long.parseLong(numCompetencia)){
			return true;
		}
		return false;
	}
	
	public void mostraCompetencia() {
		// Puts the held record's competence, not the released one, into the frame title, just as
		// carregarDados does.
		super.getFrmGeneric().setTitle(br.gov.sc.tce.esfinge.common.Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), metaprioridade.getCompetencia()));
	}
	

}
