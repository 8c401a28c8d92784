/*
 * Keeps user settings in userConfig.properties in the working directory. They are loaded lazily,
 * once, into one static Properties object shared by all callers, and every setter saves the whole
 * set back to the file immediately.
 */
package br.gov.sc.tce.esfinge.desktop.framework.config;

import br.gov.sc.tce.esfinge.desktop.framework.layout.Layout;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class UserConfig {

	private static Properties userProperties;

	private static final String location = new StringBuffer().append(System.getProperty("user.dir")).append("/userConfig.properties").toString();

	private static void loadProperties() {
		// Loads only on first use; a missing or unreadable file is caught as IOException and
		// leaves an empty set, so getValue then returns null.
		if (userProperties == null) {

			userProperties = new Properties();
			try {
				FileInputStream is = new FileInputStream(location);
				if (is != null)
					userProperties.load(is);

			} catch (IOException ex) {
			}
		}
	}

	public static String getValue(String key) {
		loadProperties();
		
		return userProperties.getProperty(key);
		
	}

	public static void setProperty(String key, String value) throws IOException {
		loadProperties();
		
		userProperties.put(key, value);
		
		save();
	}

	public static void setProprerty(boolean isLook, Layout layout) throws IOException {
		loadProperties();
         
		// Look-and-feel and theme are kept under separate key pairs, so saving one does not
		// overwrite the other.
		if (isLook) {
			userProperties.put("LOOK_DISPLAY_NAME", layout.getDisplayName());
			userProperties.put("LOOK_CLASS_NAME", layout.getClassName());

		}
		else {
			userProperties.put("THEME_DISPLAY_NAME", layout.getDisplayName());
			userProperties.put("THEME_CLASS_NAME", layout.getClassName());

		}

		save();
	}

	private static void save() throws IOException {

		// Rewrites the whole file from the in-memory set on every save.
		userProperties.store(new FileOutputStream(location), "");

	}

}
