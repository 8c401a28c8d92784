/*
 * Abstract Swing panel that supplies the inner content of a FrmGeneric frame and forwards almost
 * every button, parameter and action request to that owning frame. Actions are routed through the
 * frame's action controller with this panel passed along as context. Data about the logged-in user
 * and the released competence is read from the global MainClass.appMain rather than from the
 * frame. On top of these delegations the panel adds period-dependent colouring, a forced centre
 * placement for children added with constraints, competence-year checks, and helpers for required
 * and blinking labels.
 */
package br.gov.sc.tce.esfinge.desktop.framework.frames;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.config.TipoAplicacao;
import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.entidades.ente.ITipoEsfera;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.IPoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.ITipoUnidade;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton;
import br.gov.sc.tce.esfinge.desktop.framework.controller.IAddParmeters;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.listener.ListRequiredActionListener;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public abstract class PnlInner extends JPanel implements IPnlCRUDButton, IAddParmeters, IListSelector, IEntidadeLogado {

	private static final long serialVersionUID = 1L;

	/**
	 * Owning frame, set once in the constructor; the set*, doClick*, butt*Clicked and addParameter
	 * methods all forward to it.
	 */
	private FrmGeneric frmGeneric;
	/**
	 * Created on first request and then reused, so both getter overloads configure the same
	 * listener instance.
	 */
	protected ListRequiredActionListener listRequiredActionListener;
	
	/**
	 * The frame is stored before anything else, since the methods below dereference it without
	 * checks.
	 */
	public PnlInner(FrmGeneric frmGeneric) {
		this.frmGeneric = frmGeneric;
		initialize();
		
		// Preferred size is half the screen in each dimension (see getInternalScreen).
		setPreferredSize(getInternalScreen());
	}
	
	private void initialize() {
		this.setLayout(new BorderLayout());
	}

	/**
	 * Frame switching is handled by the current owning frame, which receives the target frame.
	 */
	public void changeFrame(FrmGeneric frmGeneric) {
		this.frmGeneric.changeFrame(frmGeneric);
	}
	public void changeFrame(FrmGeneric frmGeneric, boolean leaveOpen) {
		this.frmGeneric.changeFrame(frmGeneric, leaveOpen);
	}
	public abstract void postInitialize();
	
	public abstract GenericPnlInit getPnlInnerInit();

	public abstract void enableComponents(boolean enabled); 

	public abstract void editableComponents(boolean enabled);

	public abstract void clearFields();
	
	/**
	 * Wraps the command in an ActionEvent whose source is this panel and whose id is 1, then lets
	 * the frame run it; the ActionEvent overload below instead goes straight to the frame's action
	 * controller with this panel as the first argument.
	 */
	public RetornoOK executeAction(String actionCommand) throws SfingeScreenException {
		return getFrmGeneric().executeAction(new ActionEvent(this, 1, actionCommand));
	}
	
	public RetornoOK executeAction(ActionEvent e) throws SfingeScreenException {
		return getFrmGeneric().getActionController().action(this, e);
	}

	public FrmGeneric getFrmGeneric() {
		return frmGeneric;
	}
	
	/**
	 * Este método ajusta o color scheme da tela corrente para a competência do período atual
	 */
	public void setColorSchemeActualPeriodo() {
		// Neutral grey (204,204,204) is applied to this panel and, through
		// setColorSchemeChildPanels, to its nested JPanels.
		Color color = new Color(204,204,204);
		setBackground(color);
		this.setColorSchemeChildPanels(this, color);
	}

	/**
	 * Este método ajusta o color scheme da tela corrente para a competência do período anterior
	 */
	public void setColorSchemeAnteriorPeriodo() {
		// Same recolouring as the current-period scheme, but with the tan colour (222,202,165).
		Color color = new Color(222,202,165);
		setBackground(color);
		this.setColorSchemeChildPanels(this, color);
	}
	

	/**
	 * Recurses only through JPanel children: other components, including JScrollPane and any
	 * panels inside it, are neither recoloured nor descended into.
	 */
	private void setColorSchemeChildPanels(JPanel panel, Color color) {
		Component[] comps = panel.getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof JPanel) {
				comps[i].setBackground(color);
				// The emptiness check only avoids a recursive call that would have no children to
				// visit.
				if (((JPanel)comps[i]).getComponents().length > 0)
					this.setColorSchemeChildPanels((JPanel)comps[i], color);
			}
		}
	}

	protected void showErrorDialog(long errorMessage) {
		getFrmGeneric().showMessage(errorMessage);
	}
	
	protected ListRequiredActionListener getListRequiredActionListener() {
		if (listRequiredActionListener == null) {
			listRequiredActionListener = new ListRequiredActionListener(this);
		}
		return listRequiredActionListener;
	}
	
	/**
	 * Each call registers the column sizes for actionName on the single shared listener and
	 * returns it, creating it first if needed.
	 */
	protected ListRequiredActionListener getListRequiredActionListener(String actionName, int[] columnNames) {
		if (listRequiredActionListener == null) {
			listRequiredActionListener = new ListRequiredActionListener(this);
		}
		listRequiredActionListener.addColumnSize(actionName, columnNames);
		return listRequiredActionListener;
	}
	
	@Override
	public void removeAll() {
		// Children are detached first; then SwingUtils.removeAllListeners strips the listeners
		// registered on this panel.
		super.removeAll();
		
		SwingUtils.removeAllListeners(this);
	}
	
	/**
	 * Only JScrollPane children are changed, getting a horizontal scroll bar only when content is
	 * wider than the viewport; other components pass through untouched.
	 */
	private void setScrollBarPolicy(Component comp) {
		if (comp instanceof JScrollPane)
			((JScrollPane)comp).setHorizontalScrollBarPolicy(
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	}

	@Override
	public Component add(Component comp, int index) {
		setScrollBarPolicy(comp);
		return super.add(comp, index);
	}
	
	@Override
	public void add(Component comp, Object constraints, int index) {
		setScrollBarPolicy(comp);
		super.add(comp, BorderLayout.CENTER);
	}
	
	@Override
	public void add(Component comp, Object constraints) {
		setScrollBarPolicy(comp);
		super.add(comp, BorderLayout.CENTER);
	}
	
	@Override
	public Component add(Component comp) {
		setScrollBarPolicy(comp);
		return super.add(comp);
	}
	
	@Override
	public Component add(String name, Component comp) {
		setScrollBarPolicy(comp);
		return super.add(name, comp);
	}

	/**
	 * The enable, text, tooltip, icon, mnemonic, visibility and click methods from here on pass
	 * their argument unchanged to the owning frame, which holds the actual buttons.
	 */
	public void setAlterarEnable(boolean enabled) {
		frmGeneric.setAlterarEnable(enabled);
	}

	public void setCancelarEnable(boolean enabled) {
		frmGeneric.setCancelarEnable(enabled);
	}

	public void setConsultarEnable(boolean enabled) {
		frmGeneric.setConsultarEnable(enabled);
	}

	public void setIncluirEnable(boolean enabled) {
		frmGeneric.setIncluirEnable(enabled);
	}

	public void setRemoverEnable(boolean enabled) {
		frmGeneric.setRemoverEnable(enabled);
	}

	public void setAlterarText(String text) {
		frmGeneric.setAlterarText(text);
	}

	public void setCancelarText(String text) {
		frmGeneric.setCancelarText(text);
	}

	public void setConsultarText(String text) {
		frmGeneric.setConsultarText(text);
	}

	public void setIncluirText(String text) {
		frmGeneric.setIncluirText(text);
	}

	public void setRemoverText(String text) {
		frmGeneric.setRemoverText(text);
	}

	public void setAlterarTooltip(String tooltip) {
		frmGeneric.setAlterarTooltip(tooltip);
	}

	public void setCancelarTooltip(String tooltip) {
		frmGeneric.setCancelarTooltip(tooltip);
	}

	public void setConsultarTooltip(String tooltip) {
		frmGeneric.setConsultarTooltip(tooltip);
	}

	public void setIncluirTooltip(String tooltip) {
		frmGeneric.setIncluirTooltip(tooltip);
	}

	public void setRemoverTooltip(String tooltip) {
		frmGeneric.setRemoverTooltip(tooltip);
	}

	public void doClickAlterar() {
		frmGeneric.doClickAlterar();
	}

	public void doClickCancelar() {
		frmGeneric.doClickCancelar();
	}

	public void doClickConsultar() {
		frmGeneric.doClickConsultar();
	}

	public void doClickIncluir() {
		frmGeneric.doClickIncluir();
	}
	
	public void doClickNova() {
		frmGeneric.doClickNova();
	}

	public void doClickRemover() {
		frmGeneric.doClickRemover();
	}
	
	/**
	 * The parameter named frmGeneric is an IEntidadeLogado and shadows the field; this.frmGeneric
	 * is the owning frame that receives it as the action target.
	 */
	public void setAlterarAction(String actionName, IEntidadeLogado frmGeneric) {
		this.frmGeneric.setAlterarAction(actionName, frmGeneric);
	}

	public void setAlterarIcon(ImageIcon icon) {
		frmGeneric.setAlterarIcon(icon);
	}

	public void setAlterarIcon(String icon) {
		frmGeneric.setAlterarIcon(icon);
	}

	public void setAlterarMnemonic(char mnemonic) {
		frmGeneric.setAlterarMnemonic(mnemonic);
	}

	public void setAlterarVisible(boolean visible) {
		frmGeneric.setAlterarVisible(visible);
	}

	public void setCancelarAction(String actionName, IEntidadeLogado frmGeneric) {
		this.frmGeneric.setCancelarAction(actionName, frmGeneric);
	}


	public void setCancelarIcon(ImageIcon icon) {
		frmGeneric.setCancelarIcon(icon);
	}

	public void setCancelarIcon(String icon) {
		frmGeneric.setCancelarIcon(icon);
	}

	public void setCancelarMnemonic(char mnemonic) {
		frmGeneric.setCancelarMnemonic(mnemonic);
	}

	public void setCancelarVisible(boolean visible) {
		frmGeneric.setCancelarVisible(visible);
	}

	public void setConsultarAction(String actionName, IEntidadeLogado frmGeneric) {
		this.frmGeneric.setConsultarAction(actionName, frmGeneric);
	}

	public void setConsultarIcon(ImageIcon icon) {
		frmGeneric.setConsultarIcon(icon);
	}

	public void setConsultarIcon(String icon) {
		frmGeneric.setConsultarIcon(icon);
	}

	public void setConsultarMnemonic(char mnemonic) {
		frmGeneric.setConsultarMnemonic(mnemonic);
	}

	public void setConsultarVisible(boolean visible) {
		frmGeneric.setConsultarVisible(visible);
	}

	public void setIncluirAction(String actionName, IEntidadeLogado frmGeneric) {
		this.frmGeneric.setIncluirAction(actionName, frmGeneric);
	}

	public void setIncluirIcon(ImageIcon icon) {
		frmGeneric.setIncluirIcon(icon);
	}

	public void setIncluirIcon(String icon) {
		frmGeneric.setIncluirIcon(icon);
	}

	public void setIncluirMnemonic(char mnemonic) {
		frmGeneric.setIncluirMnemonic(mnemonic);
	}

	public void setIncluirVisible(boolean visible) {
		frmGeneric.setIncluirVisible(visible);
	}

	public void setNovaAction(String actionName, IEntidadeLogado frmGeneric) {
		this.frmGeneric.setNovaAction(actionName, frmGeneric);
	}

	public void setNovaEnable(boolean enabled) {
		frmGeneric.setNovaEnable(enabled);
	}

	
	public void setNovaIcon(ImageIcon icon) {
		frmGeneric.setNovaIcon(icon);
	}

	public void setNovaIcon(String icon) {
		frmGeneric.setNovaIcon(icon);
	}

	public void setNovaMnemonic(char mnemonic) {
		frmGeneric.setNovaMnemonic(mnemonic);
	}

	public void setNovaText(String text) {
		frmGeneric.setNovaText(text);
	}

	public void setNovaTooltip(String tooltip) {
		frmGeneric.setNovaTooltip(tooltip);
	}

	public void setNovaVisible(boolean visible) {
		frmGeneric.setNovaVisible(visible);
	}

	public void setRemoverAction(String actionName, IEntidadeLogado frmGeneric) {
		this.frmGeneric.setRemoverAction(actionName, frmGeneric);
	}

	public void setRemoverIcon(ImageIcon icon) {
		frmGeneric.setRemoverIcon(icon);
	}

	public void setRemoverIcon(String icon) {
		frmGeneric.setRemoverIcon(icon);
	}

	public void setRemoverMnemonic(char mnemonic) {
		frmGeneric.setRemoverMnemonic(mnemonic);
	}

	public void setRemoverVisible(boolean visible) {
		frmGeneric.setRemoverVisible(visible);
	}
	
	/**
	 * The frame looks up the extra button by its action command.
	 */
	public JButton getAdditionalButton(String actionCommand) {
		return frmGeneric.getAdditionalButton(actionCommand);
	}

	/**
	 * Every addParameter overload forwards to the frame, so parameters live in the frame rather
	 * than in this panel.
	 */
	public void addParameter(String key, boolean value) {
		frmGeneric.addParameter(key, value);
	}

	public void addParameter(String key, byte value) {
		frmGeneric.addParameter(key, value);
	}

	public void addParameter(String key, char value) {
		frmGeneric.addParameter(key, value);
	}

	public void addParameter(String key, double value) {
		frmGeneric.addParameter(key, value);
	}

	public void addParameter(String key, float value) {
		frmGeneric.addParameter(key, value);
	}

	public void addParameter(String key, int value) {
		frmGeneric.addParameter(key, value);
	}

	public void addParameter(String key, long value) {
		frmGeneric.addParameter(key, value);
	}

	public void addParameter(String key, Object value) {
		frmGeneric.addParameter(key, value);
	}
	
	/**
	 * Looks the frame up on the application desktop by its fully qualified class name; the lookup
	 * may throw FrameNotFoundException.
	 */
	protected IEntidadeLogado getFrameFromDesktop(String fullFrameClassName ) throws FrameNotFoundException {
		return MainClass.appMain.getAppDesktop().getFrame(fullFrameClassName);
	}
	
	/**
	 * Integer halving of the screen size, e.g. 1366x768 becomes 683x384.
	 */
	private Dimension getInternalScreen() {
		Dimension d = SwingUtils.getScreenSize();
		d = new Dimension((int)d.getWidth() / 2, (int)d.getHeight() / 2);
		return d;
	}
	
	public void buttAlterarClicked() {
		frmGeneric.buttAlterarClicked();
	}

	public void buttCancelarClicked() {
		frmGeneric.buttCancelarClicked();
	}

	public void buttIncluirClicked() {
		frmGeneric.buttIncluirClicked();
	}

	public void buttNovaClicked() {
		frmGeneric.buttNovaClicked();
	}

	public void buttRemoverClicked() {
		frmGeneric.buttRemoverClicked();
	}
	
	public void resetButtons() {
		frmGeneric.resetButtons();
	}
	
	public void setRemoverMessage(String message) {
		frmGeneric.setRemoverMessage(message);
	}
	
	public void setRemoverMessage(String message, String[] params) {
		frmGeneric.setRemoverMessage(message, params);
	}
	
	protected boolean isSystemControleInterno() {
		return frmGeneric.isSystemControleInterno();
	}
	
	protected boolean isSystemUnidadeGestora() {
		return frmGeneric.isSystemUnidadeGestora();
	}

	public void setCompetenciaDisplay(ICompetencia competencia) {
		// Updates the competence shown by the application through the global MainClass.appMain.
		MainClass.appMain.setDisplayCompetencia(competencia);
	}
	
	public ICompetencia getCompetenciaLiberada() {
		return MainClass.appMain.competencia;
	}
	
	/**
	 * Returns true when the released competence lies between ano+"01" and ano+"06" inclusive, e.g.
	 * "2005" gives the window 200501..200506, so 200503 yields true and 200507 yields false.
	 */
	private boolean retornaCompetencia(String ano) {
		boolean retorno = false;
		int competenciaLiberada = 0;
		try{
			
			competenciaLiberada = getCompetenciaLiberada().getNumeroCompetencia();
			// The value 999999 is replaced by the competence that follows the last one used, e.g.
			// last used 200503 gives 200504.
			if (competenciaLiberada == 999999) {
				competenciaLiberada = getUltimaCompetenciaUtilizada().getNumeroCompetencia();
				competenciaLiberada = getCompetenciaPosterior(String.valueOf(competenciaLiberada));
			}
		}
		catch(Exception e){
			retorno = false;
		}
		try{
			
			// A non-numeric ano makes parseInt throw; the catch turns that into false.
			if ( (competenciaLiberada >= Integer.parseInt(new StringBuffer(String.valueOf(ano)).append("01").toString()) ) && (competenciaLiberada <= Integer.parseInt(new StringBuffer(String.valueOf(ano)).append("06").toString()) ) ) {
				retorno = true;
			}
		}
		catch(Exception e){
			retorno = false;
		}
		return retorno;
	}
	
	/**
	 * Devolve true se a competencia liberada 
	 * for maior ou igual a ano+01 (ex.: 200501)
	 */
	private boolean competenciaMaiorIgual(String ano) {
		boolean retorno = false;
		int competenciaLiberada = 0;
		try{
			
			competenciaLiberada = getCompetenciaLiberada().getNumeroCompetencia();
			if (competenciaLiberada == 999999) {
				competenciaLiberada = getUltimaCompetenciaUtilizada().getNumeroCompetencia();
				competenciaLiberada = getCompetenciaPosterior(String.valueOf(competenciaLiberada));
			}
		}
		catch(Exception e){
			retorno = false;
		}
		try{
			
			// Only the lower bound is tested, e.g. ano "2008" compares against 200801, so 200905
			// yields true.
			if ( (competenciaLiberada >= Integer.parseInt(new StringBuffer(String.valueOf(ano)).append("01").toString()) ) ) {
				retorno = true;
			}
		}
		catch(Exception e){
			retorno = false;
		}
		return retorno;
	}
	
	/**
	 * True only for competences 200501 through 200506.
	 */
	public boolean is2005() {
		return retornaCompetencia("2005");
	}
	
	/**
	 * Each isMaiorIgualNNNN helper compares against NNNN01, e.g. isMaiorIgual2006 is true from
	 * 200601 onwards.
	 */
	public boolean isMaiorIgual2006() {
		return competenciaMaiorIgual("2006");
	}
	
	public boolean isMaiorIgual2007() {
		return competenciaMaiorIgual("2007");
	}
	
	public boolean isMaiorIgual2008() {
		return competenciaMaiorIgual("2008");
	}

	public boolean isMaiorIgual2009() {
		return competenciaMaiorIgual("2009");
	}

	public boolean isMaiorIgual2010() {
		return competenciaMaiorIgual("2010");
	}

	public boolean isMaiorIgual2011() {
		return competenciaMaiorIgual("2011");
	}

	public boolean isMaiorIgual2012() {
		return competenciaMaiorIgual("2012");
	}
	
	public boolean isMaiorIgual2015() {
		return competenciaMaiorIgual("2015");
	}
	/**
	 * Verifica a competencia liberada EH maior ou igual ao ano informado
	 */
	public boolean isMaiorIgualAno(String ano) {
		return competenciaMaiorIgual(ano);
	}
	
	public ICompetencia getUltimaCompetenciaUtilizada() {
		return MainClass.appMain.getUltimaCompetenciaUtilizada();
	}
	
	/**
	 * Splits a YYYYMM value and returns the next one: a month other than 6 is incremented (200503
	 * becomes 200504), while month 6 rolls over to the next year's month 01 (200506 becomes
	 * 200601). The extra leading zero added on rollover disappears when parsed. Input shorter than
	 * six characters throws, which the callers catch.
	 */
	private int getCompetenciaPosterior(String competencia){
		
		String anoCompetenciaMenos1 = String.valueOf(competencia).substring(0, 4);
		String mesCompetenciaMenos1 = String.valueOf(competencia).substring(4, 6);
		String competenciaAnt = new String();
		if(Integer.parseInt(mesCompetenciaMenos1)!= 6){
			mesCompetenciaMenos1 = new StringBuffer("0").append(Integer.parseInt(mesCompetenciaMenos1)+1).toString() ;
			competenciaAnt =new StringBuffer(String.valueOf(String.valueOf(anoCompetenciaMenos1))).append(String.valueOf(mesCompetenciaMenos1)).toString();
		}
		else if(Integer.parseInt(mesCompetenciaMenos1)==6){
			anoCompetenciaMenos1 = new StringBuffer("0").append(Integer.parseInt(anoCompetenciaMenos1)+1).toString();
			competenciaAnt = new StringBuffer(anoCompetenciaMenos1).append("01").toString();
		}
		return Integer.parseInt(competenciaAnt);
	}
	
	public int getUnidadeGestoraIdentificadorLogado() {
		// User data comes from the global MainClass.appMain.user; the unidade gestora id is
		// narrowed to int.
		return (int) MainClass.appMain.user.getUnidadeGestora().getId();
	}
	
	public int getUnidadeGestoraCodigoLogado() {
		return MainClass.appMain.user.getUnidadeGestora().getCodigoUnidade();
	}

	public int getUnidadeGestoraTipoIdentificadorLogado() {
		return MainClass.appMain.user.getUnidadeGestora().getTipoUnidade().getIdentificador();
	}

	public int getUnidadeGestoraTipoCodigoLogado() {
		return MainClass.appMain.user.getUnidadeGestora().getTipoUnidade().getCodigoTipoUnidade();
	}
	
	public int getTipoAplicacaoIdentificadorLogado() {
		// The application type is derived from the logged-in user's unidade gestora via
		// TipoAplicacao.
		return (new TipoAplicacao(MainClass.appMain.user.getUnidadeGestora())).getTipoAplicacao();
	}
	
	public IEnte getEnteLogado() {
		return MainClass.appMain.user.getUnidadeGestora().getEnte();
		
	}

	public IPoderOrgao getPoderOrgaoLogado() {
		return MainClass.appMain.user.getUnidadeGestora().getPoderOrgao();
	}

	public ITipoEsfera getTipoEsferaLogado() {
		return MainClass.appMain.user.getUnidadeGestora().getEnte().getTipoEsfera();
	}
	
	public ITipoUnidade getTipoUnidadeLogado() {
		return MainClass.appMain.user.getUnidadeGestora().getTipoUnidade();
	}

	public IUnidadeGestora getUnidadeGestoraLogado() {
		return MainClass.appMain.user.getUnidadeGestora();
	}
	
	
	public void setFecharEnable(boolean enabled) {
		frmGeneric.setFecharEnable(enabled);
	}

	public boolean isUGEstadualModular() {
		// True only when the type code of the logged-in unidade gestora is 16, 17 or 18.
		int codigoTipoUnidade = getUnidadeGestoraLogado().getTipoUnidade().getCodigoTipoUnidade();
		if((codigoTipoUnidade == 18) ||
			(codigoTipoUnidade == 17) ||
			(codigoTipoUnidade == 16)) {
			return true;
		}
		return false;
	}
	
	public boolean isEsferaEstadual() {
		// Only tipoEsfera 1 counts here and only 2 in isEsferaMunicipal; any other value makes
		// both return false.
		if (getTipoEsferaLogado().getTipoEsfera() == 1)
			return true;
		return false;
	}
	
	public boolean isEsferaMunicipal() {
		if (getTipoEsferaLogado().getTipoEsfera() == 2)
			return true;
		return false;
	}
	
	public boolean isEmpresa() {
		// True only for type code 5.
		if (getUnidadeGestoraLogado().getTipoUnidade().getCodigoTipoUnidade() == 5)
			return true;
		return false;
	} 
	
	/**
	 * Marca/desmarca o campo desejado como obrigatório
	 */
	public void setRequiredLabel(JLabel label, boolean required) {
		// Adding is idempotent because of the prefix check: "Nome" becomes "* Nome" once, and a
		// second call leaves it unchanged.
		if (required) {
			if (!label.getText().startsWith("* ")) {
				label.setText(new StringBuffer("* ").append(label.getText()).toString());
			}
		}
		else {
			// Removal drops exactly the two-character "* " prefix, so "* Nome" returns to "Nome".
			if (label.getText().startsWith("* "))
				label.setText(label.getText().substring(2));
		}
	}
	   
	public void setLabelError(final JLabel label) {
	   // Each call starts its own thread that alternates red and black six times at one-second
	   // intervals, ending black after about six seconds; overlapping calls on the same label
	   // interleave their colours.
	   final Runnable runner = new Runnable() {
	         public void run() {
	            try {
	               for (int i=0; i<6; i++) {
	                  if (i%2 == 0)
	                     label.setForeground(Color.RED);
	                  else
	                     label.setForeground(Color.BLACK);
	                  Thread.sleep(1000);
	               }
	            } catch (InterruptedException e) {
	               // An interrupt stops the blinking early and leaves the label in its current
	               // colour.
	               e.printStackTrace();
	            }
	         }
	   };

	   Thread t = new Thread(runner);
	   t.start();
	}
}
