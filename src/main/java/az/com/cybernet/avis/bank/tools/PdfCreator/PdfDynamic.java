package az.com.cybernet.avis.bank.tools.PdfCreator;

import java.util.Vector;

// SKELETON: filled by the PDF issue
public class PdfDynamic {
	public void setTitleXMLString(String s) {}
	public void setFooterXMLString(String s) {}
	public String createXML(String[] titles, Vector[] rows) { return ""; }
}
