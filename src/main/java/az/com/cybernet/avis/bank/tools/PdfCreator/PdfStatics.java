package az.com.cybernet.avis.bank.tools.PdfCreator;

// SKELETON: filled by the PDF issue
public class PdfStatics {
	public static String getDublicatXml() { return ""; }
	public static String getDublicatXsl() { return ""; }
	public static String getSerencamXml() { return ""; }
	public static String getSerencamXsl() { return ""; }
	public static String getDayandirmaXml() { return ""; }
	public static String getDayandirmaXsl() { return ""; }
	public static String getDynamicXsl() { return ""; }
	public static String getAllDocumentXml() { return ""; }
	public static String getAllDocumentXsl() { return ""; }
}
