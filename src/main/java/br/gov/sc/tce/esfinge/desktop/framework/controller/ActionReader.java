/*
 * Maps a screen command string to an Action that holds the service and function configured for it
 * in two functions.xml resources, one for the framework and one for the application. Both XML
 * documents and the lookup cache are static: they are loaded the first time a reader is
 * constructed and shared by all instances. getAction checks the cache first. On a miss, loadAction
 * searches the framework file for commands prefixed FRAMEWORK_, falls back to the application
 * file, and caches the result by command.
 */
package br.gov.sc.tce.esfinge.desktop.framework.controller;

import br.gov.sc.tce.esfinge.common.util.XMLNodeRequestNotFound;
import br.gov.sc.tce.esfinge.common.util.XMLReaderException;
import br.gov.sc.tce.esfinge.common.util.XMLUtil;

import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ActionReader {
    // Constantes
    public static final String CONFIG_HOME_APPLICATION_DESKTOP = "/br/gov/sc/tce/esfinge/desktop/application/config/";
    public static final String CONFIG_HOME_FRAMEWORK_DESKTOP = "/br/gov/sc/tce/esfinge/desktop/framework/config/";

    // Variaveis
    private static Document actionConfigApplication;
    private static Document actionConfigFramework;
    /**
     * Cache from command to resolved Action; a failed lookup is never stored, because loadAction
     * throws before put.
     */
    private static Hashtable actions;

    // Constantes XML
    private final static String XML_ACTION_FILE_APPLCIATION = ActionReader.CONFIG_HOME_APPLICATION_DESKTOP
	    + "functions.xml";
    private final static String XML_ACTION_FILE_FRAMEWORK = ActionReader.CONFIG_HOME_FRAMEWORK_DESKTOP
	    + "functions.xml";

    /**
     * 
     * @throws XMLReaderException
     */
    public ActionReader() throws XMLReaderException {
	init();
    }

    /**
     * @throws XMLReaderException
     */
    private void init() throws XMLReaderException {
	// Loading both documents here means a missing or unreadable file fails the constructor with
	// XMLReaderException, instead of failing the first lookup.
	getDocumentApplication();
	getDocumentFramework();
	if (actions == null) {
	    actions = new Hashtable();
	}
    }

    /**
     * @return Document
     * @throws XMLReaderException
     */
    private Document getDocumentApplication() throws XMLReaderException {
	if (actionConfigApplication == null) {
	    actionConfigApplication = XMLUtil
		    .loadDocument(XML_ACTION_FILE_APPLCIATION);
	}
	return actionConfigApplication;
    }

    /**
     * @return Document
     * @throws XMLReaderException
     */
    private Document getDocumentFramework() throws XMLReaderException {
	if (actionConfigFramework == null) {
	    actionConfigFramework = XMLUtil
		    .loadDocument(XML_ACTION_FILE_FRAMEWORK);
	}
	return actionConfigFramework;
    }

    /**
     * @param screenCommand
     * @return Action
     * @throws XMLNodeRequestNotFound
     */
    public Action getAction(String screenCommand)
	    throws XMLNodeRequestNotFound {
	// Example: the first call for a command reads the XML and stores the result; a later call with
	// the same string returns that same Action object.
	if (actions.containsKey(screenCommand)) {
	    return (Action) actions.get(screenCommand);
	}
	Action action = loadAction(screenCommand);
	actions.put(screenCommand, action);
	return action;
    }

    /**
     * 
     * @param screenCommand
     * @return Action
     * @throws XMLNodeRequestNotFound
     */
    private Action loadAction(String screenCommand)
	    throws XMLNodeRequestNotFound {
	Node nodeAction = null;
	Action action = null;
	// Only commands starting with FRAMEWORK_ are tried in the framework file. A miss there, either
	// a null node or XMLNodeRequestNotFound, falls through to the application file; all other
	// commands go straight to the application file.
	if (screenCommand.startsWith("FRAMEWORK_")) {
	    try {
		nodeAction = XMLUtil.getDocumentNode("ACTION",
			"SCREEN_CMD", screenCommand, actionConfigFramework);
		if( nodeAction != null){
            action = new Action(
    		    		    		    screenCommand,
    		    		    		    XMLUtil.getNodeValue(nodeAction, "SERVICE"),
    		    		    		    XMLUtil.getNodeValue(nodeAction,
    		    		    		    "FUNCTION"));
            return action;}
	    	} catch (XMLNodeRequestNotFound e) {// ignore if it is not in framework it may be in application
			}
	}
	
	// Any XMLNodeRequestNotFound from this lookup passes through getAction to its caller.
	nodeAction = XMLUtil.getDocumentNode("ACTION", "SCREEN_CMD",
		screenCommand, actionConfigApplication);
	action = new Action(screenCommand, XMLUtil
		.getNodeValue(nodeAction, "SERVICE"), XMLUtil.getNodeValue(
		nodeAction, "FUNCTION"));
	return action;
    }
}
