/*
 * Collects one user record field by field. Each setter stores its value and records the field's
 * name, and isFullFilled reports whether all fifteen setters have run at least once. Permission
 * setters take strings but keep only a boolean, so the source text is not retained.
 */
package az.com.cybernet.avis.bank.classes;

import java.util.Hashtable;

/**
 * Istifadeci: adi, sifresi ve menyu huquqlari ("1"/"0"). users.xml-in bir setri
 * (row) oxunanda her teq oz setter-ini cagirir; 15 teqin hamisi verilende isFullFilled() true olur.
 */
public class Users {
	/**
	 * Equals the number of distinct names passed to filled(): name, password and thirteen
	 * permission flags.
	 */
	private static final int FIELDS_COUNT = 15;
	/**
	 * Keyed by field name, so calling the same setter twice still counts once; the stored values
	 * are never read.
	 */
	private Hashtable filled = new Hashtable();

	private String name = "";
	private String password = "";
	private boolean menu0sub3box = false;
	private boolean menu0sub4box = false;
	private boolean menu0sub5box = false;
	private boolean menu0sub6box = false;
	private boolean menu0sub7box = false;
	private boolean menu0sub8box = false;
	private boolean menu1sub2box = false;
	private boolean menu1sub3box = false;
	private boolean menu1sub5box = false;
	private boolean menu1sub6box = false;
	private boolean docoutdoc = false;
	private boolean docblock = false;
	private boolean docblockcall = false;

	private void filled(String field) {
		filled.put(field, field);
	}

	/**
	 * Counts setters called, not the values given. A setter passed null or an empty string still
	 * counts, so a user with an empty name can be full-filled.
	 */
	public boolean isFullFilled() {
		return filled.size() >= FIELDS_COUNT;
	}

	public void setName(String name) {
		this.name = name;
		filled("name");
	}

	public String getName() {
		return name;
	}

	public void setPassword(String password) {
		this.password = password;
		filled("password");
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Only the exact string "1" gives true; "0", null, " 1" or "true" all give false, and the
	 * field is still marked filled. Every permission setter below follows the same rule.
	 */
	public void setMenu0sub3box(String val) {
		menu0sub3box = "1".equals(val);
		filled("menu0sub3box");
	}

	public boolean getMenu0sub3box() {
		return menu0sub3box;
	}

	public void setMenu0sub4box(String val) {
		menu0sub4box = "1".equals(val);
		filled("menu0sub4box");
	}

	public boolean getMenu0sub4box() {
		return menu0sub4box;
	}

	public void setMenu0sub5box(String val) {
		menu0sub5box = "1".equals(val);
		filled("menu0sub5box");
	}

	public boolean getMenu0sub5box() {
		return menu0sub5box;
	}

	public void setMenu0sub6box(String val) {
		menu0sub6box = "1".equals(val);
		filled("menu0sub6box");
	}

	public boolean getMenu0sub6box() {
		return menu0sub6box;
	}

	public void setMenu0sub7box(String val) {
		menu0sub7box = "1".equals(val);
		filled("menu0sub7box");
	}

	public boolean getMenu0sub7box() {
		return menu0sub7box;
	}

	public void setMenu0sub8box(String val) {
		menu0sub8box = "1".equals(val);
		filled("menu0sub8box");
	}

	public boolean getMenu0sub8box() {
		return menu0sub8box;
	}

	public void setMenu1sub2box(String val) {
		menu1sub2box = "1".equals(val);
		filled("menu1sub2box");
	}

	public boolean getMenu1sub2box() {
		return menu1sub2box;
	}

	public void setMenu1sub3box(String val) {
		menu1sub3box = "1".equals(val);
		filled("menu1sub3box");
	}

	public boolean getMenu1sub3box() {
		return menu1sub3box;
	}

	public void setMenu1sub5box(String val) {
		menu1sub5box = "1".equals(val);
		filled("menu1sub5box");
	}

	public boolean getMenu1sub5box() {
		return menu1sub5box;
	}

	public void setMenu1sub6box(String val) {
		menu1sub6box = "1".equals(val);
		filled("menu1sub6box");
	}

	public boolean getMenu1sub6box() {
		return menu1sub6box;
	}

	public void setDocoutdoc(String val) {
		docoutdoc = "1".equals(val);
		filled("docoutdoc");
	}

	public boolean getDocoutdoc() {
		return docoutdoc;
	}

	public void setDocblock(String val) {
		docblock = "1".equals(val);
		filled("docblock");
	}

	public boolean getDocblock() {
		return docblock;
	}

	public void setDocblockcall(String val) {
		docblockcall = "1".equals(val);
		filled("docblockcall");
	}

	public boolean getDocblockcall() {
		return docblockcall;
	}

	// users.xml-de bu huquq yoxdur
	public boolean getMenu1sub8box() {
		// Constant false. No setter or filled entry exists for it, so it never affects
		// isFullFilled.
		return false;
	}
}
