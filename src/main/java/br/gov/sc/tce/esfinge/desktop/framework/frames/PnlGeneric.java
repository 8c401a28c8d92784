/*
 * Builds a Swing panel with a CRUD button bar along the bottom edge and a scroll pane filling the
 * center, and satisfies IPnlCRUDButton by handing each button call to that bar. The constructor
 * stores the owning FrmGeneric and the GenericPnlInit before initialize() runs, because the bar is
 * created lazily from exactly those two values on the first getPnlCRUDButton() call. Screen
 * content enters through addPnlInner, which places a PnlInner in the scroll pane's viewport.
 * removeAll tears the panel down: it detaches its children, strips listeners through SwingUtils,
 * and empties the button bar and the viewport.
 */
package br.gov.sc.tce.esfinge.desktop.framework.frames;

import br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlCRUDButton;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Holds no button state of its own: every IPnlCRUDButton method shown here reaches the bar through
 * getPnlCRUDButton(), so the bar decides what enabling, labelling or clicking a button does.
 */
public class PnlGeneric extends JPanel implements IPnlCRUDButton{
	private static final long serialVersionUID = -5028163385616458538L;

	/**
	 * Created on the first getPnlCRUDButton() call, which initialize() makes during construction;
	 * afterwards the same instance is returned, including after removeAll has emptied it.
	 */
	private PnlCRUDButton pnlCRUDButton = null;
	
	/**
	 * Passed to the button bar when the bar is built; the setter is private and only the
	 * constructor calls it, so the bar and this field always see the same frame.
	 */
	private FrmGeneric parentFrmGeneric = null;

	/**
	 * Also handed to the button bar at creation; it must be assigned before initialize(),
	 * otherwise the bar would be built with null here.
	 */
	private GenericPnlInit genericPnlinit = null;
	
	/**
	 * Lazily created by getJScrollPane(); removeAll reads this field directly, so it depends on
	 * initialize() having created it.
	 */
	private JScrollPane jScrollPane = null;
	
	/**
	 * Order matters: the init data and parent frame are stored before initialize(), since
	 * initialize() builds the button bar from both; validate() then lays out the two children
	 * added there.
	 */
	public PnlGeneric( FrmGeneric frmGeneric , GenericPnlInit genericPnlinit ){
		super();
		this.genericPnlinit = genericPnlinit;
		this.setParentFrameGeneric( frmGeneric );
		initialize();
		validate();		
	}
	
	private void initialize(){
		// BorderLayout gives the button bar its preferred height at SOUTH, and the scroll pane
		// takes all remaining space in CENTER.
		this.setLayout( new BorderLayout() );
		this.add( getPnlCRUDButton() , BorderLayout.SOUTH );
		this.add( getJScrollPane() , BorderLayout.CENTER );
		
		addKeyListener(new KeyAdapter() {

			public void keyPressed(KeyEvent e) {
			}
			
		});
	}
	
	/**
	 * Public lazy getter: the first call builds the bar from the parent frame and init data, and
	 * every later call returns that same bar, so outside callers and the delegate methods below
	 * act on one shared instance.
	 */
	public PnlCRUDButton getPnlCRUDButton() {
		if(pnlCRUDButton == null){
			pnlCRUDButton = new PnlCRUDButton(getParentFrmGeneric(), genericPnlinit);
		}
		return pnlCRUDButton;
	}

	/**
	 * Only the constructor calls this, before the button bar exists.
	 */
	private void setParentFrameGeneric( FrmGeneric frmGeneric ){
		this.parentFrmGeneric = frmGeneric;
	}
	
	/**
	 * Returns the frame given to the constructor; it is the same frame the button bar was created
	 * with.
	 */
	public FrmGeneric getParentFrmGeneric(){
		return this.parentFrmGeneric;
	}
	
	/**
	 * Lazy getter: the pane is created once, with its background set to RGB (255, 102, 102), and
	 * reused by addPnlInner and initialize().
	 */
	private JScrollPane getJScrollPane(){
		if( jScrollPane == null ){
			jScrollPane = new JScrollPane();
			jScrollPane.setBackground( new Color( 255 , 102 , 102 ) );
		}
		return jScrollPane;
	}
	
	/**
	 * JViewport treats an added child as its view, so a second call replaces the previous inner
	 * panel rather than stacking both; the scroll pane then scrolls whatever PnlInner was added
	 * last.
	 */
	public void addPnlInner( PnlInner pnlInner ){
		getJScrollPane().getViewport().add( pnlInner );
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setAlterarEnable(boolean)
	 */
	public void setAlterarEnable(boolean enable) {
		// The enable, text and tooltip setters from here on pass their argument unchanged to the
		// button bar; since this panel keeps no copy, the current state of a button can only be
		// read from getPnlCRUDButton().
		getPnlCRUDButton().setAlterarEnable(enable);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setCancelarEnable(boolean)
	 */
	public void setCancelarEnable(boolean enable) {
		getPnlCRUDButton().setCancelarEnable(enable);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setConsultarEnable(boolean)
	 */
	public void setConsultarEnable(boolean enable) {
		getPnlCRUDButton().setConsultarEnable(enable);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setIncluirEnable(boolean)
	 */
	public void setIncluirEnable(boolean enable) {
		getPnlCRUDButton().setIncluirEnable(enable);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setRemoverEnable(boolean)
	 */
	public void setRemoverEnable(boolean enable) {
		getPnlCRUDButton().setRemoverEnable(enable);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setAlterarText(java.lang.String)
	 */
	public void setAlterarText(String text) {
		// Text setters forward the label string as is; any lookup or formatting is left to the
		// button bar.
		getPnlCRUDButton().setAlterarText(text);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setCancelarText(java.lang.String)
	 */
	public void setCancelarText(String text) {
		getPnlCRUDButton().setCancelarText(text);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setConsultarText(java.lang.String)
	 */
	public void setConsultarText(String text) {
		getPnlCRUDButton().setConsultarText(text);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setIncluirText(java.lang.String)
	 */
	public void setIncluirText(String text) {
		getPnlCRUDButton().setIncluirText(text);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setRemoverText(java.lang.String)
	 */
	public void setRemoverText(String text) {
		getPnlCRUDButton().setRemoverText(text);
	}

	
	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setAlterarTooltip(java.lang.String)
	 */
	public void setAlterarTooltip( String tooltip ){
		// Tooltip setters follow the same pattern, one per button.
		getPnlCRUDButton().setAlterarTooltip(tooltip);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setCancelarTooltip(java.lang.String)
	 */
	public void setCancelarTooltip( String tooltip ) {
		getPnlCRUDButton().setCancelarTooltip(tooltip);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setConsultarTooltip(java.lang.String)
	 */
	public void setConsultarTooltip( String tooltip ) {
		getPnlCRUDButton().setConsultarTooltip(tooltip);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setIncluirTooltip(java.lang.String)
	 */
	public void setIncluirTooltip( String tooltip ) {
		getPnlCRUDButton().setIncluirTooltip(tooltip);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setRemoverTooltip(java.lang.String)
	 */
	public void setRemoverTooltip( String tooltip ){
		getPnlCRUDButton().setRemoverTooltip(tooltip);
	}	

	/**
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#doClickAlterar()
	 */
	public void doClickAlterar(){
		// Programmatic clicks: each doClick method asks the bar to fire its button, so the same
		// handlers run as for a mouse click, as far as the bar wires them.
		getPnlCRUDButton().doClickAlterar();
	}
	
	/**
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#doClickCancelar()
	 */
	public void doClickCancelar() {
		getPnlCRUDButton().doClickCancelar();
	}
	
	/**
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#doClickConsultar()
	 */
	public void doClickConsultar() {
		getPnlCRUDButton().doClickConsultar();
	}
	
	/**
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#doClickIncluir()
	 */
	public void doClickIncluir() {
		getPnlCRUDButton().doClickIncluir();
	}

	/**
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#doClickNova()
	 */
	public void doClickNova() {
		// Nova has a doClick entry like the other buttons and is forwarded the same way.
		getPnlCRUDButton().doClickNova();		
	}	
	
	/**
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#doClickRemover()
	 */
	public void doClickRemover() {
		getPnlCRUDButton().doClickRemover();
	}
	
	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setAlterarAction(java.lang.String, br.gov.sc.tce.esfinge.desktop.framework.frames.IEntidadeLogado)
	 */
	public void setAlterarAction( String actionName, IEntidadeLogado frmGeneric ){
		// Action setters hand the bar an action name together with the IEntidadeLogado object that
		// receives it; this panel adds nothing to either value.
		getPnlCRUDButton().setAlterarAction( actionName, frmGeneric );
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setAlterarIcon(javax.swing.ImageIcon)
	 */
	public void setAlterarIcon( ImageIcon icon ){
		// Two icon overloads exist per button, one taking a ready ImageIcon and one taking a
		// String; both reach the bar unchanged, and any loading of the String form happens there.
		getPnlCRUDButton().setAlterarIcon( icon );
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setAlterarIcon(java.lang.String)
	 */
	public void setAlterarIcon( String icon ){
		getPnlCRUDButton().setAlterarIcon( icon );
	}
	
	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setAlterarMnemonic(char)
	 */
	public void setAlterarMnemonic( char mnemonic ){
		// Mnemonic setters forward the key character for the button's keyboard shortcut.
		getPnlCRUDButton().setAlterarMnemonic( mnemonic );
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setAlterarVisible(boolean)
	 */
	public void setAlterarVisible(boolean visible) {
		// Visibility setters hide or show a single button in the bar; the bar itself stays at
		// SOUTH.
		getPnlCRUDButton().setAlterarVisible(visible);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setCancelarAction(java.lang.String, br.gov.sc.tce.esfinge.desktop.framework.frames.IEntidadeLogado)
	 */
	public void setCancelarAction(String actionName, IEntidadeLogado frmGeneric) {
		getPnlCRUDButton().setCancelarAction(actionName, frmGeneric);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setCancelarIcon(javax.swing.ImageIcon)
	 */
	public void setCancelarIcon(ImageIcon icon) {
		getPnlCRUDButton().setCancelarIcon(icon);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setCancelarIcon(java.lang.String)
	 */
	public void setCancelarIcon(String icon) {
		getPnlCRUDButton().setCancelarIcon(icon);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setCancelarMnemonic(char)
	 */
	public void setCancelarMnemonic(char mnemonic) {
		getPnlCRUDButton().setCancelarMnemonic(mnemonic);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setCancelarVisible(boolean)
	 */
	public void setCancelarVisible(boolean visible) {
		getPnlCRUDButton().setCancelarVisible(visible);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setConsultarAction(java.lang.String, br.gov.sc.tce.esfinge.desktop.framework.frames.IEntidadeLogado)
	 */
	public void setConsultarAction(String actionName, IEntidadeLogado frmGeneric) {
		// Consultar gets the same set of action, icon, mnemonic and visibility setters as the
		// other buttons, each forwarded directly.
		getPnlCRUDButton().setConsultarAction(actionName, frmGeneric);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setConsultarIcon(javax.swing.ImageIcon)
	 */
	public void setConsultarIcon(ImageIcon icon) {
		getPnlCRUDButton().setConsultarIcon(icon);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setConsultarIcon(java.lang.String)
	 */
	public void setConsultarIcon(String icon) {
		getPnlCRUDButton().setConsultarIcon(icon);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setConsultarMnemonic(char)
	 */
	public void setConsultarMnemonic(char mnemonic) {
		getPnlCRUDButton().setConsultarMnemonic(mnemonic);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setConsultarVisible(boolean)
	 */
	public void setConsultarVisible(boolean visible) {
		getPnlCRUDButton().setConsultarVisible(visible);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setIncluirAction(java.lang.String, br.gov.sc.tce.esfinge.desktop.framework.frames.IEntidadeLogado)
	 */
	public void setIncluirAction(String actionName, IEntidadeLogado frmGeneric) {
		getPnlCRUDButton().setIncluirAction(actionName, frmGeneric);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setIncluirIcon(javax.swing.ImageIcon)
	 */
	public void setIncluirIcon(ImageIcon icon) {
		getPnlCRUDButton().setIncluirIcon(icon);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setIncluirIcon(java.lang.String)
	 */
	public void setIncluirIcon(String icon) {
		getPnlCRUDButton().setIncluirIcon(icon);
	}
	
	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setIncluirMnemonic(char)
	 */
	public void setIncluirMnemonic( char mnemonic ){
		getPnlCRUDButton().setIncluirMnemonic( mnemonic );
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setIncluirVisible(boolean)
	 */
	public void setIncluirVisible(boolean visible) {
		getPnlCRUDButton().setIncluirVisible(visible);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setNovaAction(java.lang.String, br.gov.sc.tce.esfinge.desktop.framework.frames.IEntidadeLogado)
	 */
	public void setNovaAction(String actionName, IEntidadeLogado frmGeneric) {
		// The Nova setters mirror those of the other buttons: action, enable, icon (both
		// overloads), mnemonic, text, tooltip and visibility, all delegated.
		getPnlCRUDButton().setNovaAction(actionName, frmGeneric);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setNovaEnable(boolean)
	 */
	public void setNovaEnable(boolean enable) {
		getPnlCRUDButton().setNovaEnable(enable);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setNovaIcon(javax.swing.ImageIcon)
	 */
	public void setNovaIcon(ImageIcon icon) {
		getPnlCRUDButton().setNovaIcon(icon);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setNovaIcon(java.lang.String)
	 */
	public void setNovaIcon(String icon) {
		getPnlCRUDButton().setNovaIcon(icon);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setNovaMnemonic(char)
	 */
	public void setNovaMnemonic(char mnemonic) {
		getPnlCRUDButton().setNovaMnemonic(mnemonic);	
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setNovaText(java.lang.String)
	 */
	public void setNovaText(String text) {
		getPnlCRUDButton().setNovaText(text);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setNovaTooltip(java.lang.String)
	 */
	public void setNovaTooltip(String tooltip) {
		getPnlCRUDButton().setNovaTooltip(tooltip);		
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setNovaVisible(boolean)
	 */
	public void setNovaVisible(boolean visible) {
		getPnlCRUDButton().setNovaVisible(visible);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setRemoverAction(java.lang.String, br.gov.sc.tce.esfinge.desktop.framework.frames.IEntidadeLogado)
	 */
	public void setRemoverAction(String actionName, IEntidadeLogado frmGeneric) {
		// Remover action, icon, mnemonic and visibility setters follow the same delegation.
		getPnlCRUDButton().setRemoverAction(actionName, frmGeneric);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setRemoverIcon(javax.swing.ImageIcon)
	 */
	public void setRemoverIcon(ImageIcon icon) {
		getPnlCRUDButton().setRemoverIcon(icon);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setRemoverIcon(java.lang.String)
	 */
	public void setRemoverIcon(String icon) {
		getPnlCRUDButton().setRemoverIcon(icon);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setRemoverMnemonic(char)
	 */
	public void setRemoverMnemonic(char mnemonic) {
		getPnlCRUDButton().setRemoverMnemonic(mnemonic);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setRemoverVisible(boolean)
	 */
	public void setRemoverVisible(boolean visible) {
		getPnlCRUDButton().setRemoverVisible(visible);
	}

	/** 
	 *
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#getAdditionalButton(java.lang.String)
	*/
	public JButton getAdditionalButton( String actionCmd ){
		// Returns whatever button the bar holds for the given action command; the result comes
		// straight from the bar without being stored here.
		return getPnlCRUDButton().getAdditionalButton( actionCmd ); 
	}
	
	/**
     * Remove todos os listeners deste componente, de seus painéis e botões.
     * 
     * 
     */
    public void removeAll() {
    	// Removes this panel's children, the button bar and the scroll pane, before stripping
    	// listeners, so the two are already detached when their own contents are cleared below.
    	super.removeAll();
    	SwingUtils.removeAllListeners( this );
    	// The viewport is cleared of listeners separately from the scroll pane because it is its
    	// own component with its own listener lists.
    	SwingUtils.removeAllListeners( jScrollPane.getViewport() );
    	SwingUtils.removeAllListeners( jScrollPane );
    	// Only the bar's contents are cleared; the field still refers to the emptied bar, so a
    	// later getPnlCRUDButton() returns it instead of building a new one.
    	pnlCRUDButton.removeAll();
    	// Drops the PnlInner placed by addPnlInner; the scroll pane is cleared after its viewport.
    	jScrollPane.getViewport().removeAll();
    	jScrollPane.removeAll();
    	
    }

	/**
	 * The buttXClicked methods forward click notifications to the bar, separate from the doClick
	 * methods above; the bar holds the handling logic.
	 */
	public void buttAlterarClicked() {
		getPnlCRUDButton().buttAlterarClicked();		
	}

	public void buttCancelarClicked() {
		getPnlCRUDButton().buttCancelarClicked();	
	}

	public void buttIncluirClicked() {
		getPnlCRUDButton().buttIncluirClicked();
	}

	public void buttNovaClicked() {
		getPnlCRUDButton().buttNovaClicked();
	}

	public void buttRemoverClicked() {
		getPnlCRUDButton().buttRemoverClicked();
	}

	/**
	 * Restores the bar's buttons through its own resetButtons; which states it restores is decided
	 * there.
	 */
	public void resetButtons() {
		getPnlCRUDButton().resetButtons();
	}
	
	/**
	 * Sets the message key the bar uses for removal; the overload below also passes parameters to
	 * go with that key.
	 */
	public void setRemoverMessage( String messageKey ){
		getPnlCRUDButton().setRemoverMessage( messageKey );
	}

	/**
	 * Passes the parameter array through unchanged, so null or empty arrays are handled, if at
	 * all, by the bar.
	 */
	public void setRemoverMessage( String messageKey , String[] parameters ) {
		getPnlCRUDButton().setRemoverMessage( messageKey , parameters );
	}
	
	/**
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#setFecharEnable(boolean)
	 */
	public void setFecharEnable(boolean enable) {
		// Fechar has only an enable setter here, forwarded like the others.
		getPnlCRUDButton().setFecharEnable(enable);
	}
}
