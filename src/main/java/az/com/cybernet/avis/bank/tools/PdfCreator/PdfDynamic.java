/*
 * Builds the dynamicTable XML that a report is printed from. The title and footer setters must be
 * called before createXML, because createXML reads their stored fragments and an unset one adds
 * nothing. createXML first computes a size for each column, then writes one column element per
 * title and one row of cells per Vector. All text is escaped through toXml.
 */
package az.com.cybernet.avis.bank.tools.PdfCreator;

import java.util.Vector;

/**
 * The XML of a table (title, column titles, rows, footer), which PdfStatics.getDynamicXsl() prints.
 */
public class PdfDynamic {

	private String titleXMLString = "";
	private String footerXMLString = "";

	public void setTitleXMLString(String s) {
		titleXMLString = "	<title>" + toXml(s) + "</title>" + "\n";
	}

	public void setFooterXMLString(String s) {
		footerXMLString = "	<footer>" + toXml(s) + "</footer>" + "\n";
	}

	public String createXML(String[] titles, Vector[] rows) {
		// a column's size is its longest word, so that a long account number is not cut
		int[] size = new int[titles.length];
		for (int i = 0; i < titles.length; i++)
			size[i] = longestWord(titles[i]);
		for (int i = 0; i < rows.length; i++)
			for (int j = 0; j < rows[i].size(); j++)
				size[j] = Math.max(size[j], longestWord(rows[i].get(j)));
		String cavab = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + "\n"
				+ "<dynamicTable>" + "\n"
				+ titleXMLString
				+ "	<columns>" + "\n";
		for (int i = 0; i < titles.length; i++)
			cavab += "		<column size=\"" + size[i] + "\">" + toXml(titles[i]) + "</column>" + "\n";
		cavab += "	</columns>" + "\n"
				+ "	<rows>" + "\n";
		for (int i = 0; i < rows.length; i++) {
			cavab += "		<row>";
			for (int j = 0; j < rows[i].size(); j++)
				cavab += "<cell>" + toXml(rows[i].get(j)) + "</cell>";
			cavab += "</row>" + "\n";
		}
		cavab += "	</rows>" + "\n"
				+ footerXMLString
				+ "</dynamicTable>" + "\n";
		return cavab;
	}

	private static int longestWord(Object o) {
		// Starts at 1, so an all-empty column still has size 1. This keeps the sum of sizes used
		// in the XSLT's width formula above zero.
		int cavab = 1;
		String[] words = String.valueOf(o).split("\\s+");
		for (int i = 0; i < words.length; i++)
			cavab = Math.max(cavab, words[i].length());
		return cavab;
	}

	static String toXml(Object o) {
		// Only &, < and > are replaced. That is enough because these values are written as element
		// text, never inside attribute quotes.
		return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
