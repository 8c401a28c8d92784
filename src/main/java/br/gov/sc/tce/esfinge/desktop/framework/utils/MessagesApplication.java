/*
 * Looks up user-facing text in the application message bundle, sending keys with the FRAMEWORK_
 * prefix to MessagesFramework first. A framework result equal to the "!key!" marker counts as
 * missing and falls through to the application bundle. A key missing there returns the same
 * marker, and a null or blank key returns an empty string.
 */
package br.gov.sc.tce.esfinge.desktop.framework.utils;

import br.gov.sc.tce.esfinge.common.util.StringUtils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessagesApplication {
	public static final String MESSAGE_HOME_APPLICATION = "br.gov.sc.tce.esfinge.desktop.application.config.";
	
    private static final String BUNDLE_NAME = "br.gov.sc.tce.esfinge.desktop.application.config.messages";

    /**
     * The bundle is loaded when the class initializes; if getBundle cannot find it, it throws and
     * the class fails to load.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    
    private MessagesApplication() {
    }

    
    public static String getString(String key) {
    	if (key != null && !key.trim().equals("")) {
	    	if(key.startsWith("FRAMEWORK_")){
	    		String value=MessagesFramework.getString(key);
	            // This test depends on MessagesFramework marking a miss exactly as '!' + key +
	            // '!'.
	            if (!value.equals(('!' + key) + '!')) 
	            	return value;
	    	}
	        try {
	            return RESOURCE_BUNDLE.getString(key);
	        } catch (MissingResourceException e) {
	            return '!' + key + '!';
	        }
    	}
        return "";
    }

    /**
     * With no parameters this behaves like getString(key). A framework hit is returned with
     * parameter substitution. A missing key has the parameters substituted into the key text
     * itself.
     */
    public static String getString(String key, String[] parameters) {
    	String retorno = null;
        if (parameters != null && parameters.length > 0) {
        	if (key != null && !key.trim().equals("")) {
        		if(key.startsWith("FRAMEWORK_")){
    	    		String value=MessagesFramework.getString(key);
    	            if (!value.equals(('!' + key) + '!')) 
    	            	return StringUtils.replaceMessageParameters(value, parameters);
    	    	}
		        try {
		        	String msg = RESOURCE_BUNDLE.getString(key);
		        	retorno = StringUtils.replaceMessageParameters(msg, parameters);
		            return retorno;
		        } catch (MissingResourceException e) {
		            return StringUtils.replaceMessageParameters(key, parameters);
		        }
        	}
        	// Reached only for a null or blank key when parameters were given.
        	return "";
        }
        return getString(key);
    }
    
}
