/*
 * Plain holder for one branch record. add fills all six fields at once and returns the same
 * object, so a caller can build one in a single expression with new FilialStructure().add(...).
 */
package az.com.cybernet.avis.bank.classes;

/**
 * Bir filialin kodu, adi ve qovluqlari (filials.xml).
 */
public class FilialStructure {
	/**
	 * Every field starts empty, so a getter returns null only if null was passed in.
	 */
	private String code = "";
	private String name = "";
	private String incomingPath = "";
	private String sentPath = "";
	private String archVNIncoming = "";
	private String archVNSent = "";

	/**
	 * add overwrites every field, including any set earlier by setName or setCode; it does not
	 * append to anything.
	 */
	public FilialStructure add(String code, String name, String incomingPath, String sentPath, String archVNIncoming, String archVNSent) {
		this.code = code;
		this.name = name;
		this.incomingPath = incomingPath;
		this.sentPath = sentPath;
		this.archVNIncoming = archVNIncoming;
		this.archVNSent = archVNSent;
		return this;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getIncomingPath() {
		return incomingPath;
	}

	public String getSentPath() {
		return sentPath;
	}

	public String getArchVNIncoming() {
		return archVNIncoming;
	}

	public String getArchVNSent() {
		return archVNSent;
	}
}
