/*
 * Holds the button setup for a panel: a show flag and an action string for incluir, alterar,
 * excluir, consultar, cancelar and nova, plus an action string for fechar and a screen-mode flag.
 * All constructors chain down to the ten-argument one, which sets the five basic flags and
 * actions. The others then add fechar, nova or the mode, or fill in fixed presets. After
 * construction, getters and setters read and replace each value on its own, with no checks between
 * them.
 */
package br.gov.sc.tce.esfinge.desktop.framework.frames.objects;

public class GenericPnlInit {
	
	/**
	 * Set only by the constructors that take isAlterar or by setScreenStatus, and read through
	 * isScreenAlterar. Every other constructor leaves it false.
	 */
	private boolean isAlterar;
	private boolean showIncluir;
	private boolean showAlterar;
	private boolean showExcluir;
	private boolean showConsultar;
	private boolean showCancelar;
	/**
	 * Stays false unless a constructor taking showNova or setShowNova sets it, so the two basic
	 * constructors hide nova.
	 */
	private boolean showNova;
	
	private String actionIncluir;
	private String actionAlterar;
	private String actionExcluir;
	private String actionConsultar;
	/**
	 * Stays null, not empty, unless a constructor taking actionFechar or setActionFechar supplies
	 * it.
	 */
	private String actionFechar;
	private String actionCancelar;
	/**
	 * Null under every constructor without a nova argument, including the no-argument one, while
	 * the other action strings there are empty.
	 */
	private String actionNova;
	
	/**
	 * Base of the constructor chain. Afterwards showNova and isAlterar are false, and actionNova
	 * and actionFechar are null.
	 */
	public GenericPnlInit(boolean showIncluir, boolean showAlterar, boolean showExcluir, boolean showConsultar,
			boolean showCancelar, String actionIncluir, String actionAlterar, String actionExcluir, String actionConsultar, String actionCancelar) {
		this.showIncluir = showIncluir;
		this.showAlterar = showAlterar;
		this.showExcluir = showExcluir;
		this.showConsultar = showConsultar;
		this.showCancelar = showCancelar;
		this.actionIncluir = actionIncluir;
		this.actionAlterar = actionAlterar;
		this.actionExcluir = actionExcluir;
		this.actionConsultar = actionConsultar;
		this.actionCancelar = actionCancelar;
	}

	/**
	 * Base constructor plus fechar. Nova and the mode keep their defaults: false, null and false.
	 */
	public GenericPnlInit(boolean showIncluir, boolean showAlterar, boolean showExcluir, boolean showConsultar,
			boolean showCancelar, String actionIncluir, String actionAlterar, String actionExcluir, String actionConsultar, String actionCancelar, String actionFechar) {
		this(showIncluir, showAlterar, showExcluir, showConsultar, showCancelar, actionIncluir, actionAlterar, actionExcluir, actionConsultar, actionCancelar);
		this.actionFechar = actionFechar;
	}

	/**
	 * Base constructor plus nova and the mode. actionFechar stays null here.
	 */
	public GenericPnlInit(boolean showIncluir, boolean showAlterar, boolean showExcluir, boolean showConsultar,
			boolean showCancelar, boolean showNova, String actionIncluir, String actionAlterar, String actionExcluir, String actionConsultar, String actionCancelar, String actionNova, boolean isAlterar) {
		this(showIncluir, showAlterar, showExcluir, showConsultar, showCancelar, actionIncluir, actionAlterar, actionExcluir, actionConsultar, actionCancelar);
		this.showNova = showNova;
		this.actionNova = actionNova;
		this.isAlterar = isAlterar;
	}

	/**
	 * The only constructor that sets all fourteen fields from its arguments.
	 */
	public GenericPnlInit(boolean showIncluir, boolean showAlterar, boolean showExcluir, boolean showConsultar,
			boolean showCancelar, boolean showNova, String actionIncluir, String actionAlterar, String actionExcluir, String actionConsultar, String actionCancelar, String actionNova, String actionFechar, boolean isAlterar) {
		// The delegated constructor already sets showNova and actionNova, so the next two
		// assignments write the same values again. actionFechar is stored here, after the
		// delegated constructor returns.
		this(showIncluir, showAlterar, showExcluir, showConsultar, showCancelar, showNova, actionIncluir, actionAlterar, actionExcluir, actionConsultar, actionCancelar, actionNova, isAlterar);
		this.showNova = showNova;
		this.actionNova = actionNova;
		this.actionFechar = actionFechar;
	}
	
	public GenericPnlInit(String actionIncluir, String actionAlterar, String actionExcluir, String actionCancelar,
			String actionNova, String actionFechar, boolean isAlterar) {
		// Preset for edit screens: every button shown except consultar, whose action is the empty
		// string. actionFechar passes through to the constructor that keeps it.
		this(true, true, true, false, true, true, actionIncluir, actionAlterar, actionExcluir, "", actionCancelar, actionNova, actionFechar, isAlterar);
	}
	
	/**
	 * Same edit preset as the constructor above, but actionFechar stays null because this chain
	 * never sets it.
	 */
	public GenericPnlInit(String actionIncluir, String actionAlterar, String actionExcluir, String actionCancelar,
			String actionNova, boolean isAlterar) {
		this(true, true, true, false, true, true, actionIncluir, actionAlterar, actionExcluir, "", actionCancelar, actionNova, isAlterar);
	}
	
	/**
	 * Everything hidden, with the five basic actions as empty strings. actionNova and actionFechar
	 * are null and isAlterar is false.
	 */
	public GenericPnlInit() {
		this(false, false, false, false, false, "", "", "", "", "");
	}

	/**
	 * Same all-hidden setup as the no-argument constructor, but keeps the given actionFechar.
	 */
	public GenericPnlInit(String actionFechar) {
		this(false, false, false, false, false, "", "", "", "", "", actionFechar);
	}

	public boolean isShowAlterar() {
		return showAlterar;
	}

	public void setShowAlterar(boolean showAlterar) {
		this.showAlterar = showAlterar;
	}

	public boolean isShowConsultar() {
		return showConsultar;
	}

	public void setShowConsultar(boolean showConsultar) {
		this.showConsultar = showConsultar;
	}

	public boolean isShowExcluir() {
		return showExcluir;
	}

	public void setShowExcluir(boolean showExcluir) {
		this.showExcluir = showExcluir;
	}

	public boolean isShowIncluir() {
		return showIncluir;
	}

	public void setShowIncluir(boolean showIncluir) {
		this.showIncluir = showIncluir;
	}

	public String getActionAlterar() {
		return actionAlterar;
	}

	public void setActionAlterar(String actionAlterar) {
		this.actionAlterar = actionAlterar;
	}

	public String getActionConsultar() {
		return actionConsultar;
	}

	public void setActionConsultar(String actionConsultar) {
		this.actionConsultar = actionConsultar;
	}

	public String getActionExcluir() {
		return actionExcluir;
	}

	public void setActionExcluir(String actionExcluir) {
		this.actionExcluir = actionExcluir;
	}

	public String getActionIncluir() {
		return actionIncluir;
	}

	public void setActionIncluir(String actionIncluir) {
		this.actionIncluir = actionIncluir;
	}

	public String getActionFechar() {
		return actionFechar;
	}

	public void setActionFechar(String actionFechar) {
		this.actionFechar = actionFechar;
	}

	public String getActionCancelar() {
		return actionCancelar;
	}

	public void setActionCancelar(String actionCancelar) {
		this.actionCancelar = actionCancelar;
	}

	public boolean isShowCancelar() {
		return showCancelar;
	}

	public void setShowCancelar(boolean showCancelar) {
		this.showCancelar = showCancelar;
	}

	public String getActionNova() {
		return actionNova;
	}

	public void setActionNova(String actionNova) {
		this.actionNova = actionNova;
	}

	public boolean isShowNova() {
		return showNova;
	}

	public void setShowNova(boolean showNova) {
		this.showNova = showNova;
	}
	
	/**
	 * Reads the isAlterar field; its setter is setScreenStatus, not a matching setIs name.
	 */
	public boolean isScreenAlterar() {
		return isAlterar;
	}

	public void setScreenStatus(boolean isAlterar) {
		this.isAlterar = isAlterar;
	}

}
