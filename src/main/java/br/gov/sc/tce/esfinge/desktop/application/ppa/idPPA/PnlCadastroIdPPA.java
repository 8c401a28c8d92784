/*
 * Swing form panel for entering or editing a multi-year plan record (PlanoPluriAnual): a start
 * year that derives the end year, a linked legal text picked from a list action, two dates and a
 * protocol number. The constructor builds the widgets lazily through getters and decides new
 * versus edit mode from the "ppa" parameter; postInitialize then reads the released competence,
 * checks whether legal texts exist for it, takes the logged-in ente and, when editing, copies the
 * record into the fields. getPpa does the reverse, writing the field values back into the held
 * record and validating it. clearFields and cancela reset the panel, and removeAll detaches
 * listeners when it is discarded.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.idPPA;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlDateChooser;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlCadastroIdPPA extends PnlInner implements FocusListener
{
  private JLabel jlblQuadrienio = new JLabel();
  private JLabel jlblNumLei = new JLabel();
  private JLabel jlblDtEnvLeg = new JLabel();
  private JLabel jlblNumProtocolo = new JLabel();
  private JLabel jlblDtDevExec = new JLabel();
  private JLabel jlblBarra = new JLabel("/");
  private JNumberTextField jtxtAnoInicio = null;
  private JNumberTextField jtxtAnoFim = null;
  private JTextField jtxtNumLei = null;
  private JLengthTextField jtxtNumProt = null;
  private JButtonListSelection jbtnSearchLei = null;
  private JPanel pnlCadastro = null;
  private JScrollPaneTab pnlContent = null;
  private PnlDateChooser pnlDtEnvLeg = null;
  private PnlDateChooser pnlDtDevExec = null;
  /**
   * Released competence number, set by validaCompetencia; stays 0 until postInitialize runs and is
   * sent both as a list parameter and into the saved record.
   */
  private long numCompetencia;
  /**
   * Id of the legal text the record had when loaded by carregaDados or cancela, kept so callers
   * can compare it with the one chosen now.
   */
  private long idTextoJuridicoAnterior;
  private String strBimestre;
  private boolean isExistTxtJur = false;
  /**
   * True only when the competence digits read by validaCompetencia are "01".
   */
  public boolean competenciaValida = false;
  /**
   * Edit mode flag: true when a record was passed in or set with setPPA, false after clearFields.
   */
  private boolean isAlteracao = false;
  private PlanoPluriAnual ppa = null;
  private IEnte ente = null;
  private TextoJuridico textoJuridico = null;
  private TipoEsfera tipoEsfera = null;
  
  public PnlCadastroIdPPA(FrmGeneric frmGeneric, Hashtable params)
  {
    super(frmGeneric);
    
    // Field initializers run after super returns, so these three are still null here and each gets
    // a fresh default object.
    if(this.ente == null)
      this.ente = new Ente();
    
    if(this.textoJuridico == null)
      this.textoJuridico = new TextoJuridico();
    
    if(this.tipoEsfera == null)
      this.tipoEsfera = new TipoEsfera();
    
    // A "ppa" entry in the parameters puts the panel in edit mode; without one a blank record is
    // created for insertion.
    this.ppa = (PlanoPluriAnual) params.get("ppa");
    
    if(this.ppa == null) 
    {
      this.ppa = new PlanoPluriAnual();
      this.isAlteracao = false;
    }
    else
      this.isAlteracao = true;
    
    this.initialize();
  }
  
  private void initialize() 
  {
    this.add(getPnlContent(), null); 
  }

  @Override
  public void postInitialize() 
  {
	  // Order matters: validaCompetencia must set numCompetencia before validaExistenciaTxtJur
	  // sends it, and verificaEnte sets the ente that carregaDados then replaces with the record's
	  // own ente when editing.
	  this.validaCompetencia();
	  this.validaExistenciaTxtJur();
	  this.verificaEnte();
	  
	  if(this.isAlteracao)
	  {
		  this.carregaDados();
		  // The start year is locked in edit mode, since it also drives the end year through
		  // focusLost.
		  this.getJtxtAnoInicio().setEnabled(false);
	  }
	  else
		  this.getJtxtAnoInicio().setEnabled(true);
  }

  /**
   * Moves focus to the field tied to a validation error code. The date choosers are cast on child
   * 1 as a button and the law search button on child 0; any code not listed falls back to the
   * start year field.
   */
  public void pocisionaFocusPosErro(long codigoErro) 
  {
    if( codigoErro == 1201 || codigoErro == 1206 || codigoErro == 1885 || codigoErro == 1311 )
      this.jtxtAnoInicio.requestFocus();
    else if( codigoErro == 1205 || codigoErro == 1204 )
      ((JButton) this.pnlDtEnvLeg.getComponent(1)).requestFocus();
    else if( codigoErro == 1210 )
      ((JButton) this.pnlDtDevExec.getComponent(1)).requestFocus();
    else if( codigoErro == 1207 || codigoErro == 1211 )
      this.jtxtNumProt.requestFocus();
    else if( codigoErro == 1203 )
      ((JButton) this.jbtnSearchLei.getComponent(0)).requestFocus();
    else if( codigoErro == 1216 )
      ((JButton) this.pnlDtEnvLeg.getComponent(1)).requestFocus();
    else if( codigoErro == 1217)
      ((JButton) this.pnlDtDevExec.getComponent(1)).requestFocus();
    else
      this.jtxtAnoInicio.requestFocus();
  }

  /**
   * setEnte must come first because setTpEsfera writes the sphere into this.ente's own sphere
   * object; the sphere value is also registered as the "IdTipoEsfera" parameter.
   */
  private void verificaEnte()
  {
	  this.setEnte(super.getEnteLogado());
	  this.setTpEsfera((TipoEsfera)super.getEnteLogado().getTipoEsfera());
	  
	  super.addParameter("IdTipoEsfera", super.getEnteLogado().getTipoEsfera().getTipoEsfera());
  }

  /**
   * Runs the legal text list action for the current competence and sets isExistTxtJur when it
   * returns at least one row. If the action throws SfingeScreenException the trace is printed and
   * the flag keeps its previous value.
   */
  public void validaExistenciaTxtJur()
  {
      try
      {
          super.addParameter("numCompetencia", this.numCompetencia);
          
          ListTableRetornoOK retorno = (ListTableRetornoOK) super.executeAction("LIST_TEXTOJURIDICO_PPA");
  
          this.isExistTxtJur = (retorno.getListResults().size() > 0);
      }
      catch (SfingeScreenException e)
      {
          e.printStackTrace();
      }
  }

  @Override
  public GenericPnlInit getPnlInnerInit() 
  {
	// Passes the action command names for this screen and the current edit flag to the frame
	// framework.
	return new GenericPnlInit(true, true, true, false, true, true, "IDPPA_INCLUIR", "IDPPA_ALTERAR", "IDPPA_REMOVER", "", "IDPPA_CANCELAR", "IDPPA_NOVO", this.isAlteracao);
  }

  /**
   * Takes the characters at positions 4 and 5 of the competence number's decimal form; for example
   * 201501 gives "01", so competenciaValida is true, while 201502 gives "02" and false. A number
   * with fewer than six digits makes substring throw.
   */
  private void validaCompetencia()
  {
      this.numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
      this.strBimestre = Long.toString(numCompetencia).substring(4, 6);
      this.competenciaValida = ("01".equals(this.strBimestre));
  }

  @Override
  public void enableComponents(boolean enable) 
  {
  }

  @Override
  public void editableComponents(boolean editable) 
  {
  }

  @Override
  public void clearFields() 
  {
	this.getJtxtAnoInicio().setText("");
	this.getJtxtAnoFim().setText("");
	this.getJtxtNumLei().setText("");
	// Resets the id on the current legal text object instead of replacing it.
	this.textoJuridico.setId(0);
	((JTextField) this.getPnlDtEnvLeg().getComponent(0)).setText("");
	((JTextField) this.getPnlDtDevExec().getComponent(0)).setText("");
	this.getJtxtNumProt().setText("");
	// Drops the edited record and leaves edit mode, so a later getPpa fills a new object; the
	// competence suffix is also stripped from the frame title.
	this.ppa = new PlanoPluriAnual();
	this.isAlteracao = false;
	super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
  }

  @Override
  public void recieveObjectFromTable(IListTableObject listTableObject, String command) 
  {
    
	// Only the legal text list action is handled; its chosen row becomes the linked law and its
	// number is shown.
	if(command.equals("LIST_TEXTOJURIDICO_PPA"))
	{
	  TextoJuridico texto = (TextoJuridico)listTableObject;
	  this.getJtxtNumLei().setText(texto.getNumeroLegislacao());
	  // Collapses the selection to position 0 so the field shows the start of the number.
	  this.getJtxtNumLei().select(0,0);
	  this.setTextoJuridico(texto);
	}
  }
  
  @Override
  public void deselectObjectFromTable(String command) 
  {
	if(command.equals("LIST_TEXTOJURIDICO_PPA"))
	{
	  this.getJtxtNumLei().setText("");
	  // An empty legal text replaces the old one, so getPpa then sends a text with default values.
	  this.setTextoJuridico(new TextoJuridico());
	}
  }

  public JNumberTextField getJtxtAnoInicio() 
  {
	if (this.jtxtAnoInicio == null) 
	{
	  this.jtxtAnoInicio = new JNumberTextField(5, 4);
	  this.jtxtAnoInicio.setPreferredSize(new Dimension(110, 20));
	  this.jtxtAnoInicio.setHorizontalAlignment(JTextField.LEFT);
	  // The panel listens for focus loss on this field to compute the end year in focusLost.
	  this.jtxtAnoInicio.addFocusListener(this);
	}
	else if (this.jtxtAnoInicio.getText().trim() == "")
	{
		this.jtxtAnoInicio.setText("0");
	}
	
	return this.jtxtAnoInicio;
  }

  public JNumberTextField getJtxtAnoFim() 
  {
	if (this.jtxtAnoFim == null) 
	{
	  this.jtxtAnoFim = new JNumberTextField(5);
	  this.jtxtAnoFim.setPreferredSize(new Dimension(110, 20));
	  this.jtxtAnoFim.setHorizontalAlignment(JTextField.LEFT);
	  // Never typed into: filled by focusLost, carregaDados or cancela.
	  this.jtxtAnoFim.setEnabled(false);
	}
	else if (this.jtxtAnoFim.getText().trim() == "")
	{
	   this.jtxtAnoFim.setText("0");
	}
	
	return this.jtxtAnoFim;
  }

  private JTextField getJtxtNumLei() 
  {
	if (this.jtxtNumLei == null) 
	{
	  this.jtxtNumLei = new JTextField();
	  // Read-only display; it is filled only from a list selection or a loaded record.
	  this.jtxtNumLei.setEnabled(false);
	  this.jtxtNumLei.setPreferredSize(new Dimension(310, 20));
	}
	return this.jtxtNumLei;
  }

  public JTextField getJtxtNumProt() 
  {
	if (this.jtxtNumProt == null) 
	{
	  this.jtxtNumProt = new JLengthTextField(16);
	  this.jtxtNumProt.setPreferredSize(new Dimension(110, 20));
	}
	return this.jtxtNumProt;
  }

  /**
   * Builds a four-row grid: law number and search button, start and end years split by a slash,
   * send date with protocol number, and return date. One constraints object is reused, and
   * buildConstraints resets only position, span and weights, so fill, anchor and insets carry over
   * from the previous cell unless set again.
   */
  private JPanel getPnlCadastro() 
  {
	if (this.pnlCadastro == null) 
	{
	  GridBagConstraints gbConstraints = new GridBagConstraints();
	  this.pnlCadastro = new JPanel();
	  this.pnlCadastro.setLayout(new GridBagLayout());
	  
	  buildConstraints(gbConstraints, 0, 0, 1, 1, 0, 0);
	  gbConstraints.fill = GridBagConstraints.NONE;
	  gbConstraints.insets = new Insets(5,5,5,5);
	  gbConstraints.anchor = GridBagConstraints.WEST; 
	  this.jlblNumLei.setText(MessagesApplication.getString("PnlCadastroIdPPA.2"));
	  this.pnlCadastro.add(this.jlblNumLei,gbConstraints);
	  
	  // The law number field spans grid columns 1 to 3, putting the search button in column 4.
	  buildConstraints(gbConstraints, 1, 0, 3, 1, 0, 0);
	  gbConstraints.insets = new Insets(5,5,5,5);
	  gbConstraints.anchor = GridBagConstraints.WEST;
	  this.pnlCadastro.add(this.getJtxtNumLei(), gbConstraints);
	  
	  buildConstraints(gbConstraints, 4, 0, 1, 1, 0, 0);
	  gbConstraints.insets = new Insets(5,5,5,5);
	  gbConstraints.anchor = GridBagConstraints.WEST;
	  gbConstraints.fill = GridBagConstraints.NONE; 
	  this.pnlCadastro.add(this.getJbtnLei(), gbConstraints);
	  
	  buildConstraints(gbConstraints, 0, 1, 1, 1, 0, 0);
	  gbConstraints.insets = new Insets(5,5,5,5);
	  gbConstraints.anchor = GridBagConstraints.WEST; 
	  this.jlblQuadrienio.setText(MessagesApplication.getString("PnlCadastroIdPPA.1"));
	  this.pnlCadastro.add(this.jlblQuadrienio,gbConstraints);
	  
	  buildConstraints(gbConstraints, 1, 1, 1, 1, 0, 0);
	  gbConstraints.insets = new Insets(5,5,5,5);
	  this.pnlCadastro.add(this.getJtxtAnoInicio(),gbConstraints);
	  
	  buildConstraints(gbConstraints, 2, 1, 1, 1, 0, 0);
	  gbConstraints.insets = new Insets(5,0,5,20);
	  gbConstraints.fill = GridBagConstraints.CENTER;
	  gbConstraints.anchor = GridBagConstraints.CENTER;
	  this.pnlCadastro.add(this.jlblBarra, gbConstraints);
	  
	  buildConstraints(gbConstraints, 3, 1, 1, 1, 0, 0);
	  gbConstraints.fill = GridBagConstraints.NONE;
	  gbConstraints.anchor = GridBagConstraints.WEST;
	  gbConstraints.insets = new Insets(5,5,5,5);
	  this.pnlCadastro.add(this.getJtxtAnoFim(), gbConstraints);

	  buildConstraints(gbConstraints, 0, 2, 1, 1, 0, 0);
	  this.jlblDtEnvLeg.setText(MessagesApplication.getString("PnlCadastroIdPPA.3"));
	  this.pnlCadastro.add(this.jlblDtEnvLeg,gbConstraints);
	  
	  buildConstraints(gbConstraints, 1, 2, 1, 1, 0, 0);
	  gbConstraints.insets = new Insets(5,0,5,5);
	  gbConstraints.anchor = GridBagConstraints.WEST;
	  this.pnlCadastro.add(this.getPnlDtEnvLeg(),gbConstraints);
	  
	  buildConstraints(gbConstraints, 3, 2, 1, 1, 0, 0);
	  gbConstraints.insets = new Insets(5,5,5,5);
	  gbConstraints.anchor = GridBagConstraints.EAST;
	  this.jlblNumProtocolo.setHorizontalAlignment(JTextField.LEFT);
	  this.jlblNumProtocolo.setText(MessagesApplication.getString("PnlCadastroIdPPA.4"));
	  this.pnlCadastro.add(this.jlblNumProtocolo,gbConstraints);
	  
	  buildConstraints(gbConstraints, 4, 2, 1, 1, 0, 0);
	  gbConstraints.insets = new Insets(5,10,5,5);
	  gbConstraints.anchor = GridBagConstraints.WEST;
	  this.pnlCadastro.add(this.getJtxtNumProt(),gbConstraints);
	  
	  buildConstraints(gbConstraints, 0, 3, 1, 1, 0, 0);
	  gbConstraints.insets = new Insets(5,5,5,5);
	  this.jlblDtDevExec.setText(MessagesApplication.getString("PnlCadastroIdPPA.5"));
	  this.pnlCadastro.add(this.jlblDtDevExec,gbConstraints);
	  
	  buildConstraints(gbConstraints, 1, 3, 1, 1, 0, 0);
	  gbConstraints.insets = new Insets(0,0,5,5);
	  gbConstraints.anchor = GridBagConstraints.WEST;
	  this.pnlCadastro.add(this.getPnlDtDevExec(),gbConstraints);
	}
	return this.pnlCadastro;
  }

  private JScrollPaneTab getPnlContent() 
  {
	if (this.pnlContent == null) 
	{

	  // Wraps the form in a scroll pane that shows either scrollbar only when the content does not
	  // fit.
	  this.pnlContent =
		new JScrollPaneTab(this.getPnlCadastro(), JScrollPaneTab.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPaneTab.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	}

	return this.pnlContent;
  }
  
  public JButtonListSelection getJbtnLei()
  {
    if (jbtnSearchLei == null)
    {
      // Uses the same command name that recieveObjectFromTable and deselectObjectFromTable check.
      jbtnSearchLei =
        new JButtonListSelection(super.getListRequiredActionListener("LIST_TEXTOJURIDICO_PPA", new int[] { 500, 200, 300 }),
                                                    "Lista de Leis", "LIST_TEXTOJURIDICO_PPA" );
    }
    return jbtnSearchLei;
  }
  
  /**
   * Sets only grid position, span and weights; every other constraint keeps its earlier value.
   */
  void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
	gbc.gridx = gx;
	gbc.gridy = gy;
	gbc.gridwidth = gw;
	gbc.gridheight = gh;
	gbc.weightx = wx;
	gbc.weighty = wy;
  }

  public long getNumCompetencia() 
  {
	return this.numCompetencia;
  }

  public IEnte getEnte() 
  {
	return this.ente;
  }
  
  public void setEnte(IEnte ente)
  {
	this.ente = ente;
  }
  
  /**
   * Lazily created; elsewhere child 0 is read as its text field and child 1 as its button.
   */
  public PnlDateChooser getPnlDtDevExec() 
  {
	if(this.pnlDtDevExec == null)
	{
	  this.pnlDtDevExec = new PnlDateChooser();
	}
	
	return this.pnlDtDevExec;
  }
  
  public PnlDateChooser getPnlDtEnvLeg() 
  {
	if(this.pnlDtEnvLeg == null)
	{
	  this.pnlDtEnvLeg = new PnlDateChooser();
	}
	
	return this.pnlDtEnvLeg;
  }

  @Override
  public void focusGained(FocusEvent event) 
  {
   
  }

  @Override
  public void focusLost(FocusEvent event) 
  {
	// Example: leaving the start year field with 2016 sets the end year to 2019, a span of four
	// years counted inclusively. Focus loss from any other source or a blank start year leaves the
	// end year untouched.
	long anoFim = 0;
	if(event.getSource().equals(this.jtxtAnoInicio) && !this.jtxtAnoInicio.getText().trim().equals("") && !this.jtxtAnoInicio.getText().equalsIgnoreCase(null))
	{
	  anoFim = Long.parseLong(this.jtxtAnoInicio.getText())+ 3;
	  this.jtxtAnoFim.setText(Long.toString(anoFim));
	}
  }

  /**
   * Returns the held record as is, without copying the field values into it, unlike getPpa.
   */
  public PlanoPluriAnual getPPASelecionada() 
  {
	return this.ppa;
  }

  /**
   * Copies the form into the held record and validates it. Blank year fields become 0, and a date
   * chooser whose text field is empty yields a null date rather than calling getDate. The record
   * is changed before validate runs, so it keeps the new values even when SfingeValidateException
   * is thrown.
   */
  public PlanoPluriAnual getPpa() throws SfingeValidateException
  {
	long anoIni = 0;
	long anoFim = 0;
	
	if (!this.getJtxtAnoInicio().getText().trim().equalsIgnoreCase("")) 
	    anoIni = Long.parseLong(this.getJtxtAnoInicio().getText());
		
	if (!this.getJtxtAnoFim().getText().trim().equals("")) 
	    anoFim = Long.parseLong(this.getJtxtAnoFim().getText());
	
	this.ppa.setAnoInicioPPA(anoIni);
	this.ppa.setAnoFimPPA(anoFim);

	if(((JTextField) this.getPnlDtEnvLeg().getComponent(0)).getText().equals(""))
	  this.ppa.setDataEnvioLegislativo(null);
	else
	  this.ppa.setDataEnvioLegislativo(this.getPnlDtEnvLeg().getDate());
	
	if(((JTextField) this.getPnlDtDevExec().getComponent(0)).getText().equals(""))
	  this.ppa.setDataDevolucaoExecutivo(null);
	else 
	  this.ppa.setDataDevolucaoExecutivo(this.getPnlDtDevExec().getDate());

	this.ppa.setNumeroProtocoloLegislativo(this.getJtxtNumProt().getText());
	// Competence, ente and legal text come from panel state, not from widgets.
	this.ppa.setCompetencia(this.getNumCompetencia());
	this.ppa.setEnte(this.ente);
	this.ppa.setTextoJuridico(this.textoJuridico);
	
	this.ppa.validate();
	
	return this.ppa;
  }
  
  public TipoEsfera getTipoEsfera() 
  {
	return this.tipoEsfera;
  }
  
  public void setTpEsfera(TipoEsfera tpEsfera) 
  {
	this.tipoEsfera = tpEsfera;
	
	// Requires this.ente and its sphere object to be non-null, since the sphere value is copied
	// into the ente as well as stored here.
	this.ente.getTipoEsfera().setTipoEsfera(tpEsfera.getTipoEsfera());
  }
  
  public TextoJuridico getTextoJuridico() 
  {
	return this.textoJuridico;
  }

  public void setTextoJuridico(TextoJuridico textoJuridico) 
  {
	this.textoJuridico = textoJuridico;
  }
  
  /**
   * Only switches to edit mode; the fields are not refreshed until carregaDados is called.
   */
  public void setPPA(PlanoPluriAnual ppa)
  {
	this.ppa = ppa;
	this.isAlteracao = true;
  }
  
  /**
   * Fills the fields from the held record and takes its ente and legal text as current,
   * remembering the text id in idTextoJuridicoAnterior. The record's legal text must be non-null,
   * as its id and number are read. The frame title gets the record's competence appended.
   */
  public void carregaDados()
  {
    this.getJtxtAnoInicio().setText(Long.toString(this.ppa.getAnoInicioPPA()));
	this.getJtxtAnoFim().setText(Long.toString(this.ppa.getAnoFimPPA()));
	this.getPnlDtEnvLeg().setDate(this.ppa.getDataEnvioLegislativo());
	this.getPnlDtDevExec().setDate(this.ppa.getDataDevolucaoExecutivo());
	this.getJtxtNumProt().setText(this.ppa.getNumeroProtocoloLegislativo());
	
	this.ente = this.ppa.getEnte();
	this.textoJuridico = this.ppa.getTextoJuridico();
	this.idTextoJuridicoAnterior = this.ppa.getTextoJuridico().getId();
	this.getJtxtNumLei().setText(this.ppa.getTextoJuridico().getNumeroLegislacao());
	this.getJtxtNumLei().select(0,0);
	super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(),this.ppa.getCompetencia()));
  }

  public long getIdTextoJuridicoAnterior() 
  {
    return this.idTextoJuridicoAnterior;
  }

  /**
   * In new mode the form is cleared and postInitialize runs again, re-reading the competence,
   * legal text check and ente, with the start year enabled. In edit mode the fields are reloaded
   * from the record held by the frame, which must be a FrmCadastroIdPPA; the held record and title
   * are left as they are.
   */
  public void cancela() 
  {
    if(!this.isAlteracao)
    {
      this.clearFields();
      this.postInitialize();
    }
    else
    {
      PlanoPluriAnual ppaAux = ((FrmCadastroIdPPA)super.getFrmGeneric()).getPpaGrid();
      
      this.getJtxtAnoInicio().setText(Long.toString(ppaAux.getAnoInicioPPA()));
      this.getJtxtAnoFim().setText(Long.toString(ppaAux.getAnoFimPPA()));
      this.getPnlDtEnvLeg().setDate(ppaAux.getDataEnvioLegislativo());
      this.getPnlDtDevExec().setDate(ppaAux.getDataDevolucaoExecutivo());
      this.getJtxtNumProt().setText(ppaAux.getNumeroProtocoloLegislativo());
      
      this.ente = ppaAux.getEnte();
      this.textoJuridico = ppaAux.getTextoJuridico();
      this.idTextoJuridicoAnterior = ppaAux.getTextoJuridico().getId();
      this.getJtxtNumLei().setText(ppaAux.getTextoJuridico().getNumeroLegislacao());
      this.getJtxtNumLei().select(0,0);
    }
  }

  /**
   * Detaches listeners from the panel and every widget before emptying their children. The getters
   * return the instances built in the constructor, so each widget is cleared once.
   */
  @Override
  public void removeAll() 
  {
    super.removeAll();
    
    SwingUtils.removeAllListeners(this);
    SwingUtils.removeAllListeners(this.getJtxtAnoInicio());
    SwingUtils.removeAllListeners(this.getJtxtAnoFim());
    SwingUtils.removeAllListeners(this.getJtxtNumLei());
    SwingUtils.removeAllListeners(this.getJtxtNumProt());
    SwingUtils.removeAllListeners(this.getJbtnLei());
    SwingUtils.removeAllListeners(this.getPnlDtEnvLeg());
    SwingUtils.removeAllListeners(this.getPnlDtDevExec());
    SwingUtils.removeAllListeners(this.getPnlCadastro());
    SwingUtils.removeAllListeners(this.getPnlContent().getViewport());
    SwingUtils.removeAllListeners(this.getPnlContent());

    this.getJtxtAnoInicio().removeAll();
    this.getJtxtAnoFim().removeAll();
    this.getJtxtNumLei().removeAll();
    this.getJtxtNumProt().removeAll();
    this.getJbtnLei().removeAll();
    this.getPnlDtEnvLeg().removeAll();
    this.getPnlDtDevExec().removeAll();
    this.getPnlCadastro().removeAll();
    this.getPnlContent().getViewport().removeAll();
    this.getPnlContent().removeAll();
  }

  /**
   * Reflects the last run of validaExistenciaTxtJur and is false before postInitialize.
   */
  public boolean isExistTxtJur() 
  {
    return this.isExistTxtJur;
  }

  public boolean isAlteracao() 
  {
    return this.isAlteracao;
  }
  
  /**
   * Locks every input; the end year field is not touched here because it is created disabled.
   */
  public void protegeCampos() 
  {
    this.getJtxtAnoInicio().setEnabled(false);
    this.getJtxtNumLei().setEnabled(false);
    this.getJtxtNumProt().setEnabled(false);
    this.getJbtnLei().setEnabled(false);
    this.getPnlDtEnvLeg().setEnabled(false);
    this.getPnlDtDevExec().setEnabled(false);
  }
}
