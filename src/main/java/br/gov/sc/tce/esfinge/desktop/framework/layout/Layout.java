package br.gov.sc.tce.esfinge.desktop.framework.layout;

/**
 * Um look-and-feel ou tema que o usuário pode escolher: o nome mostrado e a classe que o implementa.
 */
public class Layout {

	private String displayName;

	private String className;

	public Layout(String displayName, String className) {
		this.displayName = displayName;
		// The class name is only stored here, not loaded or checked.
		this.className = className;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getClassName() {
		return className;
	}

	public String toString() {
		// Lists and combo boxes that hold Layout objects show this name.
		return displayName;
	}
}
