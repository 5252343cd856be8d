/*
 * Renders XML through an XSL-FO style sheet into a PDF file with Apache FOP, then opens the file
 * in an external viewer. The constructor points the base directory at the system folder under
 * staticDatas.getRoot() and reinitialises the shared static FOP Options and Driver from the font
 * configuration there. The public displayPDF overloads map a document type code to body XML and a
 * style sheet from PdfStatics, or build table XML with PdfDynamic. The private overload joins
 * header and body, writes the PDF under the tmp folder and launches the viewer. Errors are printed
 * rather than thrown, so callers get no signal of failure.
 */
package az.com.cybernet.avis.bank.tools.PdfCreator;

import az.com.cybernet.avis.bank.shared.staticDatas;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.Driver;
import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.Options;
import org.apache.fop.configuration.Configuration;
import org.xml.sax.SAXException;

public class PdfUtil {
    
    /**
     * Ends with a file separator; init appends the fonts paths to it.
     */
    private String baseDir = "";    

    /**
     * Shared by all instances and replaced on every constructor call; the synchronized static
     * transformer method serialises rendering through it.
     */
    private static Driver driver = null;
    private static Options options = null;
    
    public PdfUtil() {
    	setBaseDir(staticDatas.getRoot()+"system"+File.separator);
        init();
    }   
    
    /**
     * For type 4 the body is empty because xmlHeadString already holds the full table XML from
     * PdfDynamic; an unrecognised code produces nothing.
     */
    public void displayPDF(String xmlHeadString,String documentType,String fileName){
    	if (documentType.equals("1"))//Dublicat
    		displayPDF(xmlHeadString,PdfStatics.getDublicatXml(),PdfStatics.getDublicatXsl(),fileName);
    	else if(documentType.equals("2"))//Serencam
    		displayPDF(xmlHeadString,PdfStatics.getSerencamXml(),PdfStatics.getSerencamXsl(),fileName);
    	else if(documentType.equals("3"))//Dayandirma
    		displayPDF(xmlHeadString,PdfStatics.getDayandirmaXml(),PdfStatics.getDayandirmaXsl(),fileName);
    	else if(documentType.equals("4"))//DynamicTable
    		displayPDF(xmlHeadString,"",PdfStatics.getDynamicXsl(),fileName);
    	else if(documentType.equals("5"))//AllDocument Table
        	displayPDF(xmlHeadString,PdfStatics.getAllDocumentXml(),PdfStatics.getAllDocumentXsl(),fileName);
    }
	    
    
    
    public void displayPDF(String[] tableTitle,Vector[] table,String fileName,String docTitle,String docFooter){
    	PdfDynamic pdfDyn=new PdfDynamic();
    	// Title and footer are passed to PdfDynamic only when they contain non-blank text;
    	// otherwise they are left unset.
    	if (docTitle.trim().length()>0)
    		pdfDyn.setTitleXMLString(docTitle);
    	if (docFooter.trim().length()>0)
    		pdfDyn.setFooterXMLString(docFooter);
    	displayPDF(pdfDyn.createXML(tableTitle,table), "4",fileName);
    }
    
    

    /**
     * A missing or unreadable fontconfig.xml is printed and leaves options as it was, but font
     * metrics and the driver are still set up.
     */
    private void init() {
        try (InputStream is= new FileInputStream(getBaseDir()+"fonts/fontconfig.xml")) {
            options = new Options(is);
        } catch (IOException ex) {
            ex.printStackTrace();
            System.err.println(ex);
        } catch (FOPException ex) {
            ex.printStackTrace();
            System.err.println(ex);
        }
        
        // Both directories are set before PdfFonts.makeMetrics runs and before any rendering uses
        // the configuration.
        Configuration.put("baseDir", getBaseDir()); // font-base
        Configuration.put("fontBaseDir", getBaseDir()+"fonts/"); // fonts folder
        PdfFonts.makeMetrics();
        
        driver = new Driver(); // init driver 
        driver.setRenderer(Driver.RENDER_PDF);
        System.out.println("driver.setRenderer(Driver.RENDER_PDF);");        
    }
    
    /**
     * Being static and synchronized, only one rendering at a time uses the shared driver; a
     * RuntimeException from the transform is wrapped in a checked Exception.
     */
    private static synchronized void XmlToPdfTransformerNotPiped(InputStream xsltIS, InputStream xmlIS, OutputStream pdfOS) throws Exception {
        try {
            // The driver's content handler takes the SAX events of the transformed XSL-FO and
            // writes the PDF to pdfOS.
            driver.setOutputStream(pdfOS);
            Result res = new SAXResult(driver.getContentHandler());
            Source src = new StreamSource(xmlIS);
            StreamSource xsltSrc = new StreamSource(xsltIS);
            // Create transformer factory
            TransformerFactory factory = TransformerFactory.newInstance();            
            // Use the factory to create a transformer from the xsl
            Transformer transformer = factory.newTransformer(xsltSrc);            
            // Make sure no parameters are still set (just in case it would
            // ever happen)
            transformer.clearParameters();            
            // Perform the transformation, sending the output to the FOP driver.
            transformer.transform(src, res);
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw new Exception(e);
        }
    }
    
    private void displayPDF(String xmlHeadString,String xmlBodyString,String xslfoString,String fileName){
    	try {
    				String localFile="";
    				// The UTF-8 round trip leaves the text as it is; the document is the header
    				// followed directly by the body.
    				String xmlString=new String(xmlHeadString.getBytes("UTF-8"),"UTF-8")+new String(xmlBodyString.getBytes("UTF-8"),"UTF-8");
    				System.out.println("\n\n\n\n");
    				System.out.println(xmlString);
    				System.out.println("\n\n\n\n");
    				String tempDir=staticDatas.getRoot()+"tmp"+File.separator;
    	            InputStream xmlIS = new ByteArrayInputStream(xmlString.getBytes("UTF-8"));
    	            InputStream xslfoIS = new ByteArrayInputStream(xslfoString.getBytes("UTF-8"));
    	            // The name is the sanitised fileName, an underscore and today's date, so
    	            // "12/3" becomes 12_3_yyyyMMdd.pdf in the tmp folder.
    	            localFile=tempDir+toFileNameComponent(fileName)+"_"+(new SimpleDateFormat("yyyyMMdd")).format(new Date())+".pdf";    	            
    	            File lf=new File(localFile);
    	            // On a name clash the suffix counts all entries in the tmp folder: with 4
    	            // entries there, X_d.pdf becomes X_d(5).pdf. Without a clash, the tmp folder
    	            // is created if it is missing.
    	            if (lf.exists()){
    	            	localFile=localFile.replace(".pdf","("+String.valueOf((lf.getParentFile().list().length+1))+").pdf");
    	            	lf=new File(localFile);
    	            }
    	            else{
    	            	File dir=new File(lf.getParent());
    	            	if (!dir.exists()){
    	            		dir.mkdirs();
    	            	}
    	            }
    	            OutputStream pdfOS = new FileOutputStream(lf); 	            
    	            
    	            // The default locale is switched to en_US for the transformation and restored
    	            // in the finally block, even when the transformation fails.
    	            Locale locale1 = Locale.getDefault();
    	            Locale locale2 = Locale.getDefault();
    	            locale2 = new Locale("en","US"); // inits Locale object
    	            Locale.setDefault(locale2);

    	            
    	            try {
    	            XmlToPdfTransformerNotPiped(xslfoIS, xmlIS, pdfOS);
    	            } finally {
    	            // Closing the stream here ensures the file is complete before
    	            // PdfFonts.addToUnicode reads it below.
    	            pdfOS.flush(); pdfOS.close();
    	            Locale.setDefault(locale1);
    	            }
    	            PdfFonts.addToUnicode(localFile, driver);
    	            xmlIS.close(); xslfoIS.close();
    	            
    	            // when this marker file exists the PDF is not opened in a viewer
    	            File noViewerFile = new File("c:\\someone_bunu_istemir.txt");
		            
					Runtime rt = Runtime.getRuntime();
					// Unless the marker file exists, the PDF is opened through cmd.exe start,
					// using the viewer executable chosen by staticDatas.getAcrobatVersion(): "1"
					// selects the first, and anything else the second.
					if (!noViewerFile.exists()){
						try{
							if ("1".equals(staticDatas.getAcrobatVersion()))
								rt.exec("cmd.exe /c start Acrobat.exe "+localFile);
							else
								rt.exec("cmd.exe /c start acrord32.exe "+localFile);
						}
						catch(RuntimeException re){
							re.printStackTrace();
						}
					}
    	            } 
        catch (FactoryConfigurationError e) { e.printStackTrace(); } 
        catch (ParserConfigurationException e) { e.printStackTrace();} 
        catch (SAXException e) { e.printStackTrace();} 
        catch (IOException e) { e.printStackTrace();} 
        catch (Exception e) { e.printStackTrace();} 
        catch (Throwable e) { e.printStackTrace();}
	}

	/**
	 * Replaces every character that is not a letter, digit, dot, underscore, parenthesis or hyphen
	 * with an underscore, so "A/B 1" becomes "A_B_1"; null gives an empty string.
	 */
	private static String toFileNameComponent(String name) {
		if (name == null)
			return "";
		return name.replaceAll("[^\\p{L}\\p{N}._()\\-]", "_");
	}

	public final void setBaseDir(String baseDir) {
		this.baseDir = baseDir;
	}

	public final String getBaseDir() {
		return baseDir;
	}
}
