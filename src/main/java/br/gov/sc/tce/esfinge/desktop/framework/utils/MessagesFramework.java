/*
 * Resolves keys against the framework's own message bundle, which is loaded once at class
 * initialization. A missing key comes back wrapped as "!key!", and MessagesApplication checks for
 * that to decide whether to fall back. A null or blank key returns an empty string.
 */
package br.gov.sc.tce.esfinge.desktop.framework.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessagesFramework {
	public static final String MESSAGE_HOME_FRAMEWORK = "br.gov.sc.tce.esfinge.desktop.framework.config.";
    private static final String BUNDLE_NAME = "br.gov.sc.tce.esfinge.desktop.framework.config.messages";

    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
    
    private MessagesFramework() {
    }

    
    public static String getString(String key) {
    	if (key != null && !key.trim().equals("")) {
	        try {
	            return RESOURCE_BUNDLE.getString(key);
	        } catch (MissingResourceException e) {
	            return '!' + key + '!';
	        }
    	}
        return "";
    }
}
