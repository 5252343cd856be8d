/*
 * Holds the main window layout in static fields shared by every caller, so the program has one
 * layout. DesingReadFromFile fills these fields and DesingWriteToFile saves them; instances hold
 * nothing.
 */
package az.com.cybernet.avis.bank.design;

import java.awt.Dimension;

/**
 * Esas pencerenin gorunusu: agacin, cedvelin ve mesaj panelinin yeri, olcusu ve gorunmesi.
 * Yer "Sol", "Sag", "Yuxari" ve ya "Asagi" olur; hec vaxt null deyil.
 */
public class DesingStructure {
	private static String dirListPlace = "Sol";
	/**
	 * These defaults apply until a saved layout is read, and they stay when the file lacks a
	 * value.
	 */
	private static Dimension dirListSize = new Dimension(250, 500);
	private static boolean dirListVisible = true;

	private static String messageTablePlace = "Yuxari";
	private static Dimension messageTableSize = new Dimension(700, 300);

	private static String messageBodyPlace = "Asagi";
	private static Dimension messageBodySize = new Dimension(700, 300);
	private static boolean messageBodyVisible = true;

	public DesingStructure() {
	}

	public static String getDirListPlace() {
		return dirListPlace;
	}

	public static void setDirListPlace(String place) {
		// A null place is ignored, which keeps the place non-null. Each place setter has the same
		// guard.
		if (place != null)
			dirListPlace = place;
	}

	public static Dimension getDirListSize() {
		// Returns the stored Dimension itself, so a caller that changes its width changes the
		// layout.
		return dirListSize;
	}

	public static void setDirListSize(Dimension size) {
		// Unlike place, a size is stored as given, with no check.
		dirListSize = size;
	}

	public static boolean getDirListVisible() {
		return dirListVisible;
	}

	public static void setDirListVisible(boolean visible) {
		dirListVisible = visible;
	}

	public static String getMessageTablePlace() {
		return messageTablePlace;
	}

	public static void setMessageTablePlace(String place) {
		if (place != null)
			messageTablePlace = place;
	}

	public static Dimension getMessageTableSize() {
		return messageTableSize;
	}

	public static void setMessageTableSize(Dimension size) {
		messageTableSize = size;
	}

	public static String getMessageBodyPlace() {
		return messageBodyPlace;
	}

	public static void setMessageBodyPlace(String place) {
		if (place != null)
			messageBodyPlace = place;
	}

	public static Dimension getMessageBodySize() {
		return messageBodySize;
	}

	public static void setMessageBodySize(Dimension size) {
		messageBodySize = size;
	}

	public static boolean getMessageBodyVisible() {
		return messageBodyVisible;
	}

	public static void setMessageBodyVisible(boolean visible) {
		messageBodyVisible = visible;
	}
}
