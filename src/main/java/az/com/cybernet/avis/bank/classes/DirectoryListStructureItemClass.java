/*
 * Holds the data of one tree node. Every field is fixed at construction except text, and toString
 * returns text, so Swing shows that text for the node.
 */
package az.com.cybernet.avis.bank.classes;

/**
 * Qovluq agacinin bir duyunu: ad (filial kodu ve ya qovluq), gorunen metn, yuklenecek qovluq.
 */
public class DirectoryListStructureItemClass {
	private String name = "";
	private String text = "";
	private String value = "";
	private String forOptionsForm = "";
	private String caption = "";

	public DirectoryListStructureItemClass(String name, String text, String value, String forOptionsForm, String caption) {
		this.name = name;
		this.text = text;
		this.value = value;
		this.forOptionsForm = forOptionsForm;
		this.caption = caption;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getForOptionsForm() {
		return forOptionsForm;
	}

	/**
	 * Swing renderers call toString, so a setText call changes the label shown once the tree
	 * repaints.
	 */
	public String toString() {
		return text;
	}
}
