package br.gov.sc.tce.esfinge.desktop.framework.controller;

/**
 * Immutable mapping from a screen command to the service and function the controller calls for it.
 */
public class Action {
	private String screenCmd;
	private String service;
	private String function;
	
	/**
	 * 
	 * @param screenCmd
	 * @param function
	 * @param subFunction
	 */
	public Action(String screenCmd, String function, String subFunction) {
		this.screenCmd = screenCmd;
		// The constructor's function argument is stored as the service and subFunction as the
		// function, so callers pass them in that order.
		this.service = function;
		this.function = subFunction;
	}
	
	/**
	 * @return Returns the service.
	 */
	public String getService() {
		return service;
	}
	
    /**
     * @return Returns the screenCmd.
     */
    public String getScreenCmd() {
        return screenCmd;
    }
	
	/**
	 * @return Returns the function.
	 */
	public String getFunction() {
		return function;
	}
}
