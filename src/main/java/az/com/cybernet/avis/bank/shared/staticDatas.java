/*
 * Holds the program's global configuration and the shared state of its forms, all in static fields
 * filled once by the static initializer. The initializer's order matters: folders are created,
 * then the properties file fills the path fields, which the users file lookup needs. After that
 * the filials, grid columns, placeholder maps, HTML print templates and grid widths are set up.
 * Users are read from XML into usersHash, and setUserPrivilegies later copies the logged-in user's
 * flags into the "1"/"" visibility strings that the menu getters test.
 */
package az.com.cybernet.avis.bank.shared;

import az.com.cybernet.avis.bank.classes.AFile;
import az.com.cybernet.avis.bank.classes.Filials;
import az.com.cybernet.avis.bank.classes.ReadFile;
import az.com.cybernet.avis.bank.classes.SHDBClass;
import az.com.cybernet.avis.bank.classes.SerencamBackClass;
import az.com.cybernet.avis.bank.classes.SerencamClass;
import az.com.cybernet.avis.bank.classes.Users;
import az.com.cybernet.avis.bank.classes.customTableModel;
import az.com.cybernet.avis.bank.exception.AException;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.tools.Crypto.CryptCode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXParseException;

/**
 * Every member is static, so all callers share one set of values; anything changed here is seen by
 * the whole program.
 */
public class staticDatas {
    
	public static String TaxBankVersion = "CS-01-A";
	/**
	 * Read from the environment once; every other path is built by direct concatenation, so the
	 * value must end with a file separator for "properties" to become a subfolder.
	 */
	private static String root = System.getenv("TAXBANK_ROOT");
    /**
     * The properties folder; GridOptions.xml, props.properties, filials.xml and
     * MainFrameDesign1.xml are all looked up inside it.
     */
    final static String propsPath = root+"properties"+File.separator;
    final static String propsFile = propsPath+"props.properties";    
    static String mainFormDesignFilePath = propsPath+"MainFrameDesign1.xml";

    /**
     * Path fields start empty and are filled by getXmlDir from props.properties; a key missing
     * from the file leaves "/" here, not "".
     */
    static String shdbPath ="";
    static String shdbLogPath ="";
    static String expPath ="";
    static String filialsListPath = propsPath+"filials.xml";
    static String zipExpFolder ="";
    static String filialCode="";
    static String filialMode="";
    
    static String swiftBIK = "";
    static String xohksIncoming = "";
    static String xohksSent = "";    
    static String vnIncoming = "";
    static String vnOutgoing = "";    
    static String vnSent = "";
    static String flIncoming = "";
    static String flSent = "";
    static String archVnIncoming = "";
    static String archFlIncoming = "";
    static String archVnSent = "";
    static String archFlSent = "";
    static String errorPath = "";
    static String logPath = "";
    static String usersPath = "";
    static String notRespondedPath = "";
    static String xohksDocsPreparing = "";
    
    /**
     * Raw value of the "avc" key, turned into a number only by getAcrobatVersion.
     */
    static String avc = "";    
    

    /**
     * Visibility flags hold "1" for shown and anything else for hidden; they stay "" (hidden)
     * until setUserPrivilegies runs for the logged-in user.
     */
    static String isVisibleSerencam = "";
    static String isVisibleDublikat = "";
    static String isVisibleDayandirma = "";
    
    static String isVisibleMenuRespond="";
    static String isVisibleMenuSend="";
    static String isVisibleMenuPrint="";
    /**
     * The only flag that starts at "1", and setUserPrivilegies never sets it, so
     * getPrintAFileVisible reports true.
     */
    static String isVisibleMenuPrintAFile="1";        
    static String isVisibleMenuPrintGrid="";
    
    static String isVisibleMenuCallBack="";
    static String isVisibleMenuRefresh="";
    static String isVisibleMenuVisual="";
    static String isVisibleMenuFilials="";
    static String isVisibleMenuOptions="";
    static String isVisibleMenuXohksIncoming="";
    
    /**
     * Both booleans come from props keys whose value must be exactly "1" to be true; a missing key
     * gives "/" and so false.
     */
    static boolean userPassBox = false;
    static boolean mustCleanVNSent = false;
    
   //main window's trablar xususiiyeti
    static String serencamTable = new String("");
      
    /**
     * Start as empty arrays, not null, so callers of the getters can loop over them without a null
     * check.
     */
    static SerencamClass[] serencamData = new SerencamClass[0];
       
    /**
     * Maps an Integer column index to the field name that also appears as a /NAME/ placeholder in
     * the matching HTML template.
     */
    static Hashtable serencamColumns = new Hashtable();
   
   //bildiris-dublikat üçün table
    static String bildirishTable = new String("");
    
    static SHDBClass[] bildirishData = new SHDBClass[0];
    
    static Hashtable bildirishColumns = new Hashtable();
    
    // "Serencama qayitma" table datalari
    static String serencamBackTable = new String("");
    /**
     * Assigned nowhere in this class; generateSerencamBackTableBody works on serencamBackTable
     * instead.
     */
    static String serencamBackTableBody = new String("");
    
    static SerencamBackClass[] serencamBackData = new SerencamBackClass[0];
       
    static Hashtable serencamBackColumns = new Hashtable();
    // yuxaridaki trablarin bitmesi
    
    static String serencamBackPackTable = new String("");
       
    
    /**
     * Left null here; only the Filials object in filials is created at start-up.
     */
    static Object[] filialsDataObject =null;
    static Vector filialsDataVector = null;
    
    static Filials filials = null;
    
    /**
     * Shared table model for the main grid; setDefaultColumnModel gives it its ten columns during
     * static initialization.
     */
    static customTableModel ctm= new customTableModel();
    
    /**
     * Index 4 matches the fifth column added in setDefaultColumnModel, "Sənədin nömrəsi", the
     * document number column.
     */
    static int gridDocnumValueAt = 4;
    /**
     * Keys are "ind" plus the column index text from GridOptions.xml, values the width text;
     * filled by setMainGridHash.
     */
    static Hashtable mainGridHash = new Hashtable();
    
    /**
     * Keys are user names in upper case; setUserPrivilegies looks users up with the trimmed,
     * upper-cased logged-in name.
     */
    static Hashtable usersHash  = new Hashtable();
    /**
     * Scratch object the XML readers fill one setter at a time; once it reports isFullFilled it is
     * stored and replaced with a new one.
     */
    static Users users = new Users();
    
    
    static{  
    	// Folders must exist before anything reads from them, and getXmlDir must run before
    	// editUsers because the users file path comes from props.
    	prepareFolders();
        getXmlDir();
        editUsers();
        getFilialSetting();
        setDefaultColumnModel();        
        setSerencamColumns();
        setBildirishDublikatColumns();
        setSerencamBackColumns();        
        setSerencamTable();
        setBildirishTable();
        setSerencamBackTable();
        setMainGridHash();
    }
    
    /**
     * Rebuilds the order template; slash-wrapped words such as /COLL_NUM/ or /AMOUNT/ are
     * placeholders matching serencamColumns values, and /TC/ takes the rows of the budget table.
     */
    public static void setSerencamTable(){    	
    	serencamTable =  "<html>       "
               +"<body>"
               +"<table width=\"550\" align=\"center\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" bordercolor=\"#000000\"  >"
                   +"<tr> <td>&nbsp</td> </tr>"
                   +"<tr> <td>&nbsp</td> </tr>"
                   +"<tr> <td>&nbsp</td> </tr>"                   
                   +"<tr> 			"
			+"          <td style=\"font:Arial, Helvetica, sans-serif;font-size:10px\">"
			+"                         <b>Sərəcam N:=</b> /COLL_NUM/ </td> 			"
			+"          <td style=\"font:Arial, Helvetica, sans-serif;font-size:10px\">"
			+"                          <div align=\"right\"><b>/COLL_DATE/</b></div></td>"
                   +"</tr>"
                   +"<tr><td>&nbsp</td></tr>"
                  +"<tr>"
                       +"<td style=\"font:Arial, Helvetica, sans-serif;font-size:9px\">"
                          +"Bu sərəncam icraya qəbul edildikdən sonra, əvvəlki bütün sərəncamların icrası dayandırılsın"
                      +"</td>"
                   +"</tr>"
                   +"<tr>"
                       +"<td>&nbsp;</td>"
                   +"</tr>"
             +"</table>"
             +"<table align=\"center\" border=\"1\" cellpadding=\"0\" cellspacing=\"0\" bordercolor=\"#000000\" width=\"550\""
             +" style=\"font:Arial, Helvetica, sans-serif;font-size:7px\""
             +" >"
                   +"<tr> 			"
                   +"       <td width=\"270\" ><b>A1.Emitent(ödəyən bank)</b></td> 			"
                   +"       <td width=\"270\" style=\"border-left:none\" > <b>B1.Benefisiar(alan bank)</b></td>"
                   +"</tr>"
                   +"<tr> 			"
                   +"       <td style=\"border-bottom:none;border-top:none\" >"
                       +"       Adı&nbsp;&nbsp;&nbsp; : /ORDB_NAME/"
                       +"       <br>Kodu&nbsp;&nbsp;&nbsp; : /ORDB_CODE/</br>"
                       +"       <br>VÖEN&nbsp;&nbsp;&nbsp; : /ORDB_INN/</br>"
                       +"       <br>Müxbir hesab&nbsp;&nbsp;&nbsp; : /ORDB_ACC/</br>"
                       +"       <br>SWIFT Bik&nbsp;&nbsp;&nbsp; : /ORDB_BIC/</br>"
                       +"       <br>&nbsp</br>"
                +"     </td> 			"
                +"     <td style=\"border-bottom:none;border-top:none;border-left:none\" >"
                   +"        Adı&nbsp;&nbsp;&nbsp; : /BENB_NAME/"
                   +"        <br>Kodu&nbsp;&nbsp;&nbsp; : /BENB_CODE/</br>"
                   +"        <br>VÖEN&nbsp;&nbsp;&nbsp; : /BENB_INN/</br>"
                +"		  <br>Müxbir hesab&nbsp;&nbsp;&nbsp; : /BENB_ACC/</br>"
                   +"        <br>SWIFT Bik&nbsp;&nbsp;&nbsp; : /BENB_BIC/</br>"
                   +"        <br>&nbsp</br>"
                +"     </td>"
                  +"</tr>"
                   +"<tr> 			"
                   +"       <td><b>A2.Ödəyən müştəri</b></td> 			"
                   +"       <td style=\"border-left:none\" ><b>B2.Alan müştəri</b></td>"
                   +"</tr>"
                   +"<tr> 			"
                   +"       <td style=\"border-bottom:none;border-top:none\" >"
                   +"               Adı&nbsp;&nbsp;&nbsp; : /ORDC_NAME/"
                   +"               <br>Hesabın No-si&nbsp;&nbsp;&nbsp; : /ORDC_ACC/</br>"
                   +"               <br>VÖEN&nbsp;&nbsp;&nbsp; : /ORDC_INN/</br>"
                   +"               <br>&nbsp</br>"
                +"     </td> 			"
                +"     <td style=\"border-bottom:none;border-top:none;border-left:none\" >"
                   +"               Adı&nbsp;&nbsp;&nbsp; : /BENC_NAME/"
                   +"               <br>Hesabın No-si&nbsp;&nbsp;&nbsp; : /BENC_ACC/</br>"
                   +"               <br>VÖEN&nbsp;&nbsp;&nbsp; : /BENC_INN/</br>"
                   +"               <br>&nbsp</br>"
                +"     </td>"     
		   +"</tr>"
                   +"<tr> <td colspan=\"2\"><b>C1.Valyutanın növü</b>/CURNCY/ <br>&nbsp</br></td> </tr>"
                   +"<tr> 			"
                   +"       <td style=\"border-bottom:none;border-top:none\" colspan=\"2\">"
                   +"           <b>C2.Köçürülən</b>"
                   +"           <br>Məbləğ rəqəmlə ...../AMOUNT/</br>"
                   +"           <br>Məbləğ yazı ilə ....../AMNT_LET1/,/AMNT_LET2/</br>"
                   +"           <br>&nbsp</br>"
                   +"     </td> "
                   +"</tr>"
                   +"<tr> 			"
                   +"       <td style=\"border-bottom:none;border-top:none\" colspan=\"2\">"
                   +"       <b>D1.Ödənişin təyinatı və əsas</b>........../POST/........................................ \t\t"
                   +"       ...................................................................................... \t"
                + "     <br>&nbsp</br>"
                   +"       </td>"
                   +"</tr>"
                   +"<tr>"
                       +"<td style=\"border-bottom:none;border-top:none\" colspan=\"2\"><b>D2.Ödənişlə əlaqədar əlavə məlumat</b></td>"
                   +"</tr>"
                   +"<tr>"
                       +"<td style=\"border-bottom:none;border-top:none\" colspan=\"2\"><b>D3</b></td>"
                   +"</tr>"
             +"<table align=\"center\" border=\"1\" cellpadding=\"0\" cellspacing=\"0\" bordercolor=\"#000000\" width=\"550\""
             +" style=\"font:Arial, Helvetica, sans-serif;font-size:7px\""
             +" >"
                +"<tr>"
                 + "       <td style=\"border-bottom:none;border-top:none\" colspan=\"2\"><b>Büdcə təsnifatının adı</b></td>"
                   + "       <td style=\"border-bottom:none;border-top:none\" colspan=\"2\"><b>Büdcə təsnifatının kodu</b></td>"
                   + "       <td style=\"border-bottom:none;border-top:none\" colspan=\"2\"><b>Büdcə səviyyaəsinin kodu</b></td>"
                   + "       <td style=\"border-bottom:none;border-top:none\" colspan=\"2\"><b>Məbləğ</b></td>"
                + "   </tr> "
                + "      /TC/ "
            + "</table>"        
           + "</table> "        
         + "</body> "
        + "/html> ";
    }
       
    /**
     * Builds the certificate-duplicate and notice template; /NUM/, /TAXBRANCH/, /NAME/, /INN/,
     * /BANK/, /CURNCY/ and /ACCTYPE/ occur twice, so a fill step that replaces all occurrences
     * covers both copies.
     */
    public static void setBildirishTable(){
    	bildirishTable =  " <html> "
                +" <head> "
                +" </head>"
                +" <body>"
                +"   <br>&nbsp</br>"
                +" <br>&nbsp</br>"
                +" <table width=\"550\" align=\"center\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" bordercolor=\"#000000\""
                +"  style=\"font:Arial, Helvetica, sans-serif;font-size:7px\" > "
                +" <tr><td align=\"center\" colspan=\"3\"> <b>AZ&#399;RBAYCAN RESPUBL&#304;KASI"
                +" VERG&#304;L&#399;R NAZ&#304;RL&#304;Y&#304;</b> </td></tr>"
                +" <tr><td align=\"center\" colspan=\"3\"> <strong>/TAXBRANCH/</strong> </td></tr>"
                +" <tr><td align=\"center\" colspan=\"3\"> <b>&#350;&#399;HAD&#399;TNAM&#399; - DUBL&#304;KAT </b></td></tr>"
                +" <tr><td align=\"right\"  colspan=\"3\"> Nömrə : /NUM/ </td></tr>"
                +" <tr><td colspan=\"3\">&nbsp</td></tr>"
                +" <tr><td valign=\"top\" width=\"100\" align=\"left\"> Vergi ödəyicisinin tam adı : </td>"
                +"     <td colspan=\"2\" align=\"left\"> /NAME/ </td> </tr>"
                +" <tr><td colspan=\"3\"> VÖEN :/INN/ </td></tr>"
                +" <tr><td colspan=\"3\"align=\"left\">Əsas fəaliyyət növünün kodu : /EFK/ </td></tr> "
                +"  <tr><td colspan=\"3\"> Bankın adı : /BANK/ </td></tr>"
                +" <tr><td width=\"200\"> Valyutanın adı : /CURNCY/ </td>"
                +"    <td colspan=\"2\" align=\"right\"> Hesabın tipi : /ACCTYPE/ </td> </tr>"
                +" <tr><td colspan=\"3\"> Verilmə tarixi :/ISSUED/ </td></tr>"
                +" <tr><td width=\"25\"> Vergi orqanının rəisi: </td> "
                +"    <td>VERGİLƏR NAZİRLİYİ</td> "
                +"     <td>&nbsp</td>"
                +" </tr>"
                +" <tr><td>&nbsp</td> "
                +"    <td>&nbsp</td> "
                +"     <td>&nbsp</td>"
                +" </tr>"
                +" <tr><td colspan=\"3\"> Şəhadətnamə-dublikat verildiyi tarixdən 10(on) gün müddətində etibarlıdır(Hesab şəhadətnamə-dublikatın əsli əsasında açılmalıdır) </td></tr>"
                +" </table>"                
                +" <table align=\"center\" width=\"550\" border=\"1\" style=\"border-left:none;border-right:none;font:Arial, Helvetica, sans-serif;font-size:7px\"> "
                +"    <tr>"
                +"       <td align=\"center\">K&#399;S&#304;LM&#399; X&#399;TT&#304;</td>"
                +"    </tr> "
                +" </table> "                
       		 +" <table width=\"550\" align=\"center\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" style=\"font:Arial, Helvetica, sans-serif;font-size:7px\"> "
                +" <tr><td colspan=\"3\">Bank tərəfində doldurulur</td></tr>"
                +" <tr><td colspan=\"3\">/TAXBRANCH/</td></tr>"
                +" <tr><td colspan=\"3\">/NUM/ nömrəli Şəhadətnamə-dublikata əsasən vergi ödəyicisinin hesab açılması haqqında </td></tr>"
                +"  <tr><td colspan=\"3\" align=\"center\">BİLDİRİŞ </td></tr>"
                +"  <tr><td width=\"40\" valign=\"top\"> Vergi ödəyicisinin tam adı : </td>"
                +"       <td colspan=\"2\" align=\"left\"> /NAME/ </td> </tr>"
                +" <tr><td valign=\"top\" align=\"left\">Rəhbərin tam adı : </td>"
                +"      <td colspan=\"2\"  align=\"left\"> /MAN/ </td> "
                +" </tr>"
                +" <tr><td colspan=\"3\"align=\"left\">VÖEN : /INN/ </td></tr> "
                +"  <tr><td colspan=\"3\"align=\"left\">Bankın adı : /BANK/</td></tr> "
                +"  <tr><td colspan=\"3\"align=\"left\">Bank idarəsinin müxbir hesabı : /BANK_MUX_HESAB/ </td></tr>"
                + " <tr><td colspan=\"2\" align=\"left\"> Valutanın adı : /CURNCY/ </td>"
                +"      <td  align=\"right\"> Kodu  :  /CURNCY/ </td> </tr>"
                + " <tr><td colspan=\"2\" align=\"left\"> Hesabın tipi : /ACCTYPE/</td> "
                +"     <td  align=\"right\"> Hesabın nömrəsi : /NewAccount/</td>"
                +" </tr>"
                +" <tr><td colspan=\"3\"align=\"left\"> Hesabın açılma tarixi : /NewAccountDate/ </td></tr>  "
                +" </tr>"
                +" </table>"    		
       	 +" <p>&nbsp</p> "
               +" <p>&nbsp</p> "
               +" <p>&nbsp</p> "
               +" </body> "
               +" </html>\t ";
    }        
        
    /**
     * Builds the letter template with one table row; its placeholders such as /VOEN/, /DOC/ and
     * /COLL_NUM/ match names in serencamBackColumns.
     */
    public static void setSerencamBackTable(){    	
    	serencamBackTable =  " <html> "
	        +"  <body> "
	        +" <p> "
	         +" <p>&nbsp;</p> "
	         +"<table align=\"center\" border=\"0\" width=\"550\" > "       
	     	+"		<tr align=\"left\"> "
	     	+"			<td align=\"left\"><b>/TAXBRANCH/</b></td> "
	     	+"		</tr> "
	     	+"		<tr> "
	     	+"			<td align=\"left\">Qeydiyyat No:/DOC/</td> "
	     	+"			<td align=\"right\"><b>/DOC_DATE/</b></td> "
	     	+"		</tr>       "
	         +"<tr><td colspan=\"2\">&nbsp</td></tr> "
	     	+"		<tr align=\"right\"> "
	     	+"			<td colspan=\"2\"><b>/BANK/</b></td> "
	     	+"		</tr> "
	     	+"		<tr align=\"left\" > "
	     	+"			<td colspan=\"2\" ></td> "
	     	+"		</tr>	 "
	     	+"		<tr align=\"left\" > "
	     	+"			<td colspan=\"2\" ></td> "
	     	+"		</tr>		     		         "
	        +" <tr><td style=\"font:Arial, Helvetica, sans-serif;font-size:10px\" colspan=\"2\">Məktubda adı göstərilən vergi ödəyicisinin siyahıda qeyd olunan sərəncamının icrasının dayandırılması Sizdən xahiş olunur</td></tr> "
                   +"      <tr><td colspan=\"2\">&nbsp</td></tr> "                
	        +"</table> "
	      +" </p>		 "
          +" <table align=\"center\" width=\"550\" border=\"1\" style=\"font:Arial, Helvetica, sans-serif;font-size:7px\" > "
	     	+"<tr> "
                     +"   <td style=\"font:Arial, Helvetica, sans-serif;font-size:8px\" align=\"center\"><b>VÖEN</b> "
                     +"   <td style=\"font:Arial, Helvetica, sans-serif;font-size:8px\" align=\"center\"><b>AD</b> "
                     +"   <td style=\"font:Arial, Helvetica, sans-serif;font-size:8px\" align=\"center\"><b>H/h-nın No-si</b> "
                     +"   <td style=\"font:Arial, Helvetica, sans-serif;font-size:8px\" align=\"center\"><b>Sərəncam tarixi</b> "
                     +"   <td style=\"font:Arial, Helvetica, sans-serif;font-size:8px\" align=\"center\"><b>Sərəncam No</b> "		  
	     	+"  </tr>  "
                 +" <tr> "
                 +"	<td align=\"center\">/VOEN/</td> "	
                 +"	<td align=\"center\">/NAME/</td> "				
                 +"	<td align=\"center\">/ACC/</td> "
                 +"	<td align=\"center\">/COLL_DATE/</td> "
                 +"	<td align=\"center\">/COLL_NUM/</td> "		  
                 +"  </tr> "
	        +" </table> "
	        
	        +" <p>&nbsp;</p> "
	        +"<table width=\"550\" align=\"center\"> "
     	    +" <tr> "
     		   +"	<td align=\"left\">Rəis: Vergilər Nazirliyi</td> "
     		+" </tr> "
      	 +" </table> "
     	
	        +" <p>&nbsp;</p> "
	        +" <p>&nbsp;</p> "
	        +" </body> "
	        +" </html> ";
    }
    
    public static void generateSerencamBackTableBody(){
    	serencamBackTable.replaceAll("/BODY/", "SALAM");
    }
 
    
    /**
     * Hands back the shared string itself; callers that fill placeholders should work on the
     * returned value rather than expect this field to change.
     */
    public static String getSerencamBackTable(){
        return serencamBackTable;
    }
    
    public static String getBildirishTable(){
        return bildirishTable;
    }
    
    public static String getSerencamTable(){
        return serencamTable;
    }
    
    /**
     * Replaces every literal occurrence of key in the shared template and stores the result, so
     * after a fill the placeholders are gone until setSerencamTable rebuilds the template; for
     * example, replacing "/AMOUNT/" with "150.00" changes the amount line in place.
     */
    public static void replaceSerencamTable(String key,String value){
        serencamTable =  serencamTable.  replace(key, value);        
    }
    
    
    /**
     * Index order here is the column order callers use with serencamColumns; names such as
     * BENB_NAME match the /BENB_NAME/ placeholders, while entries like FilePath or XmlText have no
     * placeholder.
     */
    public  static  void setSerencamColumns(){
        serencamColumns.put(new Integer(0), "TYPE");
        serencamColumns.put(new Integer(1), "COLL_NUM");
        serencamColumns.put(new Integer(2), "COLL_DATE");
        serencamColumns.put(new Integer(3), "BENB_NAME");
        serencamColumns.put(new Integer(4), "BENB_CODE");
        serencamColumns.put(new Integer(5), "BENB_INN");
        serencamColumns.put(new Integer(6), "BENB_ACC");
        serencamColumns.put(new Integer(7), "BENB_BIC");        
        serencamColumns.put(new Integer(8), "BENC_NAME");
        serencamColumns.put(new Integer(9), "BENC_CODE");
        serencamColumns.put(new Integer(10), "BENC_INN");
        serencamColumns.put(new Integer(11), "BENC_ACC");
        serencamColumns.put(new Integer(12), "ORDB_NAME");
        serencamColumns.put(new Integer(13), "ORDB_CODE");
        serencamColumns.put(new Integer(14), "ORDB_INN");
        serencamColumns.put(new Integer(15), "ORDB_ACC");
        serencamColumns.put(new Integer(16), "ORDB_BIC");
        serencamColumns.put(new Integer(17), "ORDC_NAME");
        serencamColumns.put(new Integer(18), "ORDC_ACC");
        serencamColumns.put(new Integer(19), "ORDC_INN");
        serencamColumns.put(new Integer(20), "CURNCY");
        serencamColumns.put(new Integer(21), "POST");
        serencamColumns.put(new Integer(22), "AMNT_LET1");
        serencamColumns.put(new Integer(23), "AMNT_LET2");
        serencamColumns.put(new Integer(24), "AMOUNT");
        serencamColumns.put(new Integer(25), "NARR1");
        serencamColumns.put(new Integer(26), "FilePath");        
        serencamColumns.put(new Integer(27), "Error");
        serencamColumns.put(new Integer(28), "CorrectAcc");
        serencamColumns.put(new Integer(29), "TC");
        serencamColumns.put(new Integer(30), "XohksInputDate");
        serencamColumns.put(new Integer(31), "XmlText");
        serencamColumns.put(new Integer(32), "RolledBack");
        
    }
    
    /**
     * Twenty entries keyed 0 to 19; Hashtable.put replaces an existing key, so calling this again
     * leaves the same map rather than growing it.
     */
    public static void setBildirishDublikatColumns(){
        bildirishColumns.put(new Integer(0), "TYPE");
        bildirishColumns.put(new Integer(1), "TAXBRANCH");
        bildirishColumns.put(new Integer(2), "NUM");
        bildirishColumns.put(new Integer(3), "NAME");
        bildirishColumns.put(new Integer(4), "MAN");
        bildirishColumns.put(new Integer(5), "INN");
        bildirishColumns.put(new Integer(6), "CURNCY");
        bildirishColumns.put(new Integer(7), "ISSUED");
        bildirishColumns.put(new Integer(8), "ACCTYPE");
        bildirishColumns.put(new Integer(9), "BANK");
        bildirishColumns.put(new Integer(10), "BK");
        bildirishColumns.put(new Integer(11), "FilePath");        
        bildirishColumns.put(new Integer(12), "NewAccount");   
        bildirishColumns.put(new Integer(13), "NewAccountDate");
        bildirishColumns.put(new Integer(14), "Error");
        bildirishColumns.put(new Integer(15), "EFK");
        bildirishColumns.put(new Integer(16), "XohksInputDate");        
        bildirishColumns.put(new Integer(17), "XmlText");
        bildirishColumns.put(new Integer(18), "RolledBack");
        bildirishColumns.put(new Integer(19), "COL-DATE");
    }
    
    /**
     * Indexes 0 to 4 follow the left-to-right order of the cells in the letter template's table
     * row.
     */
    public static void setSerencamBackColumns(){        
        serencamBackColumns.put(new Integer(0), "VOEN");
        serencamBackColumns.put(new Integer(1), "NAME");
        serencamBackColumns.put(new Integer(2), "ACC");
        serencamBackColumns.put(new Integer(3), "COLL_DATE");
        serencamBackColumns.put(new Integer(4), "COLL_NUM");
        serencamBackColumns.put(new Integer(5), "TAXBRANCH");
        serencamBackColumns.put(new Integer(6), "DOC");
        serencamBackColumns.put(new Integer(7), "DOC_DATE");
        serencamBackColumns.put(new Integer(8), "BANK");
        serencamBackColumns.put(new Integer(9), "CHIEF");        
        serencamBackColumns.put(new Integer(10), "BK");
        serencamBackColumns.put(new Integer(11), "FilePath");
        serencamBackColumns.put(new Integer(12), "XohksInputDate");
        serencamBackColumns.put(new Integer(13), "XmlText");
        serencamBackColumns.put(new Integer(14), "RolledBack");
    }
    
    public static Hashtable getSerencamBackColumns(){
        return serencamBackColumns;
    }
    
    public static SerencamBackClass[] getSerencamBackData(){
        return serencamBackData;
    }
    
    public static Hashtable getBildirishDublikatColumns(){
        return bildirishColumns;
    }
    
    public static SHDBClass[] getBildirishData(){
        return bildirishData;
    }
    
    /**
     * Reads props.properties into one string and pulls each value out with getTag; the returned
     * out is empty in every path, and the real result is the static fields it sets.
     */
    public static String getXmlDir(){           
        String out ="";
        AFile file = new AFile(propsFile);
        try {
            InputStream is = new FileInputStream(file);
            String text = "";
            try {
                // Each read() returns one byte, and casting it to char keeps only single-byte text
                // as written; multi-byte characters arrive as separate chars.
                while(is.available()>0) {                    
                    text += ((char) is.read());
                }
                
                
                                
                // Each key is found by text search, not by a properties parser, so the order of
                // these calls does not matter but each key text must be unique in the file.
                shdbPath = getTag(text,"shdbPath");                
                shdbLogPath = getTag(text,"shdbLogPath");                
                expPath = getTag(text,"expPath");                
                zipExpFolder = getTag(text,"zipExpFolder");
                filialCode = getTag(text,"filialCode");                
                filialMode = getTag(text,"filialMode");                                
                vnIncoming = getTag(text,"vnIncoming");
                vnOutgoing = getTag(text,"vnOutgoing");
                vnSent = getTag(text,"vnSent");                
                flIncoming = getTag(text,"flIncoming");
                flSent = getTag(text,"flSent");
                archVnIncoming = getTag(text,"archVnIncoming");
                archFlIncoming = getTag(text,"archFlIncoming");
                archVnSent = getTag(text,"archVnSent");
                archFlSent = getTag(text,"archFlSent");
                xohksIncoming = getTag(text,"xohksIncoming");                
                xohksSent = getTag(text,"xohksSent");                
                errorPath = getTag(text,"errorPath");
                swiftBIK = getTag(text,"swiftBIK");
                logPath = getTag(text,"logPath");                
                usersPath = getTag(text,"usersPath");   
                notRespondedPath = getTag(text,"notRespondedPath");
                xohksDocsPreparing = getTag(text,"xohksDocsPreparing");
                avc = getTag(text,"avc");
                
                String userPassBoxStr = getTag(text, "userPassBox");
                             
                // Exactly "1" gives true; a missing key yields "/" from getTag and so false.
                userPassBox =  userPassBoxStr.equals("1") ? true:false; 
                
                String mustCleanVNSentStr = getTag(text, "mustCleanVNSent");
                
                if(mustCleanVNSentStr.equals("1")){
                	mustCleanVNSent = true;
                }else{
                	mustCleanVNSent = false;
                }
            }catch(Exception e){
                System.out.println("Props faylinda xeta chixdi");
            }
            return out;
        } catch (FileNotFoundException e) {
            System.out.println(e.getMessage());
        }
        return out;
    }
    
    /**
     * Takes the text after the first occurrence of tag, skips one separator character, and stops
     * at the next "/" after the tag. For "expPath=D:\exp\/", ind is 0, the value runs from index 8
     * to the slash, giving "D:\exp\", with each backslash then changed to the platform separator.
     * An absent tag returns "/".
     */
    private static String getTag(String text, String tag){
                    
            int ind = text.indexOf(tag);
            // "/" is the sentinel callers see for a missing key; getAcrobatVersion strips it, the
            // boolean keys compare it with "1".
            if(ind==-1) return "/";
            
            return text.substring(ind+1+tag.length(),text.indexOf("/",ind)).replace('\\', File.separatorChar);
            
    }
    
    public static String getMainFormDesignFilePath(){
          return mainFormDesignFilePath;
    }
    public static Hashtable getSerencamColumns(){
    	return serencamColumns;
    }
    public static Hashtable getBildirishColumns(){
    	return bildirishColumns;
    }

	public static String getShdbPath() {
		return shdbPath;
	}
	
	public static String getShdbLogPath() {
		return shdbLogPath;
	}

	public static String getExpPath() {
		return expPath;
	}
	
	public static String getFilialsListPath() {
		return filialsListPath;
	}
	
	public static String getZipExpFolder() {
		return zipExpFolder;
	}
	
	public static String getFilialCode(){
		return filialCode;
	}
	
	public static boolean getUserPassBox(){
		return userPassBox;
	}
	
	public static String getFilialMode(){
		return filialMode;
	}

	public static String getSwiftBIK() {
		return swiftBIK;
	}
	
	public static String getXohksIncoming() {
		return xohksIncoming;
	}
	
	public static String getXohksSent() {
		return xohksSent;
	}
	
	public static String getVnIncoming() {
		return vnIncoming;
	}
	
	public static String getVnOutgoing() {
		return vnOutgoing;
	}

	public static String getVnSent() {
		return vnSent;
	}

	public static String getFlIncoming() {
		return flIncoming;
	}

	public static String getFlSent() {
		return flSent;
	}

	public static String getArchVnIncoming() {
		return archVnIncoming;
	}

	public static String getArchFlIncoming() {
		return archFlIncoming;
	}

	public static String getArchVnSent() {
		return archVnSent;
	}

	public static String getArchFlSent() {
		return archFlSent;
	}

	public static String getErrorPath() {
		return errorPath;
	}
	
	public static String getLogPath() {
		return logPath;
	}
	
	public static String getUsersPath() {
		return usersPath;
	}
	
	public static String getNotRespondedPath() {
		return notRespondedPath;
	}
	
	public static String getXohksDocsPreparing() {
		return xohksDocsPreparing;
	}

	/**
	 * Removes all slashes from the raw value, so a missing key ("/") becomes an empty string
	 * before SharedMethods.nvlInt is applied with "0" as its fallback argument.
	 */
	public static String getAcrobatVersion() {	
		return new Integer(SharedMethods.nvlInt(avc.replace("/",""), "0")).toString();
	}
	
	/**
	 * Replaces the shared Filials reference with a new instance each time it runs.
	 */
	public static void getFilialSetting(){		
		filials = new Filials();		
	}

	/**
	 * Creates a fresh Filials after the add so getFilials returns an object built after the
	 * change; an exception from addFilial skips that refresh.
	 */
	public static void addFilial(JTable tbl) throws Throwable{
		filials.addFilial(tbl);
		getFilialSetting();
	}

	public static Filials getFilials(){
		return filials;
	}

	public static String getPropsFileFullPath() {
		return propsFile;
	}

	public static String getPropsDirectory() {
		return propsPath;
	}

	/**
	 * Column order fixes the index of each column in ctm, which is what gridDocnumValueAt relies
	 * on.
	 */
	private static void setDefaultColumnModel() {
		ctm.addColumn("Nömrə");
		ctm.addColumn("XÖHKS tarixi");
		ctm.addColumn("Sənəd tarixi");
		ctm.addColumn("Sənədin növu");
		ctm.addColumn("Sənədin nömrəsi");
		ctm.addColumn("VÖEN");
		ctm.addColumn("Hesab");
		ctm.addColumn("Məbləğ");
		ctm.addColumn("Adı");		
		ctm.addColumn("Filial");
		
		// The listener only prints the event type (TableModelEvent uses INSERT 1, UPDATE 0, DELETE
		// -1); it does not change the model.
		ctm.addTableModelListener(new TableModelListener(){

			public void tableChanged(TableModelEvent tme) {
				System.out.println(tme.getType());
			}
			
		});
		
	}
	public static customTableModel getDefaultColumnModel(){
		return ctm;
	}

	/**
	 * The null guard turns a null flag into "" so the equals check below cannot throw; only "1"
	 * counts as visible.
	 */
	public static boolean isVisibleSerencam() {
		if(isVisibleSerencam==null) isVisibleSerencam ="";
		
		if(isVisibleSerencam.equals("1")) return true;
		else
		return false;					
	}

	public static boolean isVisibleDublikat() {
		if(isVisibleDublikat==null) isVisibleDublikat ="";
		
		if(isVisibleDublikat.equals("1")) return true;
		else return false;
	}
	public static boolean isVisibleDayandirma() {
		if(isVisibleDayandirma==null) isVisibleDayandirma ="";
		
		if(isVisibleDayandirma.equals("1")) return true;
		else return false;
	}
	/**
	 * Compares the menu name with known LblBank names ignoring case, and returns the flag for the
	 * first match. Any name not listed falls through to true, so a new menu item is visible by
	 * default.
	 */
	public static boolean isMenuVisibile(String mName) {
		boolean cavab = false;
		
		String gorsensin = "1";
		
		if(mName.toLowerCase().equals(LblBank.menu0Sub3Name.toLowerCase())) {	
			if(isVisibleMenuRespond.equals(gorsensin)) return true;
			else return false;
		}
		else if(mName.toLowerCase().equals(LblBank.menu0Sub4Name.toLowerCase())) {
			if(isVisibleMenuSend.equals(gorsensin)) return true;
			else return false;
		}
		else if(mName.toLowerCase().equals(LblBank.menu0Sub5Name.toLowerCase())) {
			if(isVisibleMenuPrint.equals(gorsensin)) return true;
			else return false;
		}
		else if(mName.toLowerCase().equals(LblBank.menu0Sub6Name.toLowerCase())) {
			if(isVisibleMenuPrintGrid.equals(gorsensin)) return true;
			else return false;
		}
		
		else if(mName.toLowerCase().equals(LblBank.menu1Sub2Name.toLowerCase())) {
			if(isVisibleMenuVisual.equals(gorsensin)) return true;
			else return false;
		}
		
		else if(mName.toLowerCase().equals(LblBank.menu1Sub3Name.toLowerCase())) {
			if(isVisibleMenuFilials.equals(gorsensin)) return true;
			else return false;
		}
		
		else if(mName.toLowerCase().equals(LblBank.menu1Sub5Name.toLowerCase())) {
			if(isVisibleMenuOptions.equals(gorsensin)) return true;
			else return false;
		}
		else if(mName.toLowerCase().equals(LblBank.menu1Sub6Name.toLowerCase())) {
			// Compared with the literal "1", the same value as gorsensin.
			if(isVisibleMenuXohksIncoming.equals("1")) return true;
			else return false;
		}
		else if(mName.toLowerCase().equals(LblBank.menu1Sub8Name.toLowerCase())) {
			// This entry ignores stored flags and is shown only to logged-in users named "admin"
			// or "root", compared after trimming and lower-casing.
			if(MainForm.getLoggedUser().toLowerCase().trim().equals("admin") 
					|| MainForm.getLoggedUser().toLowerCase().trim().equals("root")
					) return true;
			else return false;
		}
		
		else if(mName.toLowerCase().equals(LblBank.menu0Sub7Name.toLowerCase())) {
				if(isVisibleMenuCallBack.equals(gorsensin)) return true;
				else return false;
		} else if(mName.toLowerCase().equals(LblBank.menu0Sub8Name.toLowerCase())) {
			if(isVisibleMenuRefresh.equals(gorsensin)) return true;
			else return false;
		}
		
		return true;
	}

	public static boolean isMustCleanVNSent(){		
		return mustCleanVNSent;
	}

	public static int getGridDocnumValueAt() {
		return gridDocnumValueAt;
	}

	/**
	 * Rebuilds mainGridHash from GridOptions.xml by plain string search. For
	 * "<col><ind>3</ind><width>80</width></col>" it stores "ind3" -> "80".
	 */
	public static void setMainGridHash() {
		ReadFile rf = new ReadFile(getPropsDirectory(),"GridOptions.xml");
		String txt = rf.getContent();
						
		int pos = -1;		
		// Clearing first means a removed column disappears after a reload instead of keeping its
		// old width.
		mainGridHash.clear();		
		
		// pos moves just past each "<col>" found, so the ind and width searches start inside the
		// current column and the loop ends when no later "<col>" exists.
		while(txt.indexOf("<col>",pos)>-1){
			pos = txt.indexOf("<col>",pos)+5;
			
			String ind = txt.substring(txt.indexOf("<ind>", pos)+5, txt.indexOf("</ind>",pos));
			String wdt = txt.substring(txt.indexOf("<width>",pos)+7, txt.indexOf("</width>",pos));
			
			// An empty width or the text "null" falls back to a width of "20".
			wdt =  wdt!=null && !wdt.equals("") && !wdt.equals("null") ? wdt : "20";
			mainGridHash.put("ind"+ind, wdt);			
			System.out.println(ind);
			System.out.println(wdt);
		}
	}

	public static Hashtable getMainGridHash(){
		return mainGridHash;
	}
	
	public static String getRoot(){
		return root;
	}
	
	
	
	/**
	 * Clears usersHash before re-reading, so deleted users do not survive a reload.
	 */
	public static void editUsers() {
	    usersHash.clear();
	    prepUsersDom();
	}
	
	/**
	 * Parses users.xml from usersPath after SharedMethods.checkUsersFile runs, then walks the tree
	 * twice: first for the stored users, then to build the root entry.
	 */
	private static void prepUsersDom(){
		try {
		    SharedMethods.checkUsersFile();
		    DocumentBuilderFactory docBulderFactory = DocumentBuilderFactory.newInstance();
		    // external entities are not resolved while reading the users file
		    docBulderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		    // Parameter entities are turned off as well, so DTD parameter references are not
		    // fetched either.
		    docBulderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    DocumentBuilder docBuilder = docBulderFactory.newDocumentBuilder();			         
		    InputStream is = new FileInputStream(staticDatas.getUsersPath()+"users.xml");
		    Document localXml = (Document) docBuilder.parse(is, "UTF-8");
		    
		    organizeUsersDom(localXml);    
		    registerRootUser(localXml);
		} catch (Exception e) {
		    // A malformed file shows a message dialog and is rethrown as AException; any other
		    // failure is only printed and leaves usersHash as filled so far.
		    if (e instanceof SAXParseException) {                
		        JOptionPane.showMessageDialog(null,"faylın strukturu düzgün deyil");
		        throw new AException("faylın strukturu düzgün deyil");
		    } else {
		        System.out.println(e.getMessage());
		    }
		}
	}

	/**
	 * Visits the document, then its root element; only children of a "users" element are scanned,
	 * and each "row" element among them is read by execUsersDom. Elements nested at other levels
	 * are not visited.
	 */
	private static void organizeUsersDom(Node node) {
	    int type = node.getNodeType();
	    if (type == Node.DOCUMENT_NODE) {
	        organizeUsersDom(((Document) node).getDocumentElement());
	    }
	    if (type == Node.ELEMENT_NODE) {
	        String nodeName = node.getNodeName().trim();
	        if (nodeName.equals("row")) {
	            execUsersDom(node);
	        } 
	        if(nodeName.equals("users")) {
	            NodeList nl = node.getChildNodes();
	            for (int i = 0; i < nl.getLength(); i++) {
	                Node tmp = nl.item(i);
	                organizeUsersDom(tmp);
	            }
	        } else return;
	    }else return;
	}
	
	/**
	 * Feeds each element child of a row to the Users setter named after its tag, using the first
	 * child node's value as text. Rows with the same name overwrite each other in usersHash
	 * because the upper-cased name is the key.
	 */
	private static void execUsersDom(Node node) {
	    NodeList children = node.getChildNodes();
	    int cl = children.getLength();
	    for (int i = 0; i < cl; i++) {
	        Node tmpNode = children.item(i);
	        if (tmpNode.getNodeType() == Node.ELEMENT_NODE) {
	        	
	        	String name = tmpNode.getNodeName().toString();
	        	String valStr = tmpNode.getChildNodes().item(0).getNodeValue();
	            
	            // Stored passwords are decoded with CryptCode before they reach the Users object.
	            if(name.equals("password"))  valStr = CryptCode.cryptDeCode(valStr);
	            
	            try	{
	                // calls the Users setter named after the tag, e.g. <name> -> setName
	                String methodName = "set" + String.valueOf(name.charAt(0)).toUpperCase()+name.substring(1, name.length()).toLowerCase();
	                // Derives the setter name from the tag: "menu0sub3box" gives
	                // "setMenu0sub3box", and "docBlock" gives "setDocblock" because the rest is
	                // lower-cased. A tag with no such setter throws, is printed, and the loop
	                // moves to the next tag.
	                String cavab = (String)users.getClass().getMethod(methodName, new Class[] {String.class}).invoke(users,new String[] {valStr});	                	                
	                // The Users object is stored only once it reports being fully filled; fields
	                // set before that carry over into the next row because the same object is
	                // reused.
	                if(users.isFullFilled()){	                    	                    	                   
	                    Users yyy = users;
	                    staticDatas.usersHash.put(users.getName().toUpperCase(),users);
	                    users.getName();
	                    users = new Users();
	                    
	                    Hashtable usersHash = staticDatas.usersHash;
	                }                
	            }catch(Exception e){
	                e.printStackTrace();
	            }
	        }
	    }
	}
	
	/**
	 * Walks the tree the same way as organizeUsersDom, but hands each row to execRoortDom to build
	 * a "root" user shaped like the stored rows.
	 */
	private static void registerRootUser(Node node) {
	    int type = node.getNodeType();
	    if (type == Node.DOCUMENT_NODE) {
	        registerRootUser(((Document) node).getDocumentElement());
	    }
	    if (type == Node.ELEMENT_NODE) {
	        String nodeName = node.getNodeName().trim();
	        if (nodeName.equals("row")) {
	            execRoortDom(node);
	        } 
	        if(nodeName.equals("users")) {
	            NodeList nl = node.getChildNodes();
	            for (int i = 0; i < nl.getLength(); i++) {
	                Node tmp = nl.item(i);
	                registerRootUser(tmp);
	            }
	        } else return;
	    }else return;
	}
	
	/**
	 * Sets every field of the row to "1", except the name to "root" and the password to the
	 * encrypted swift BIK joined with the current date, so the root password changes daily. Each
	 * full row stores the entry again under "ROOT", replacing the previous one.
	 */
	private static void execRoortDom(Node node) {
	    NodeList children = node.getChildNodes();
	    int cl = children.getLength();
	    for (int i = 0; i < cl; i++) {
	        Node tmpNode = children.item(i);
	        if (tmpNode.getNodeType() == Node.ELEMENT_NODE) {	        	
	        	String name = tmpNode.getNodeName().toString();
	        	String valStr ="1";
	        	
	            try	{
	            	
	            	if("name".equals(name)) valStr = "root";
	            	if("password".equals(name)) valStr = CryptCode.cryptCode(getSwiftBIK() + SharedMethods.getCurrentDate() );
	            	
	                String methodName = "set" + String.valueOf(name.charAt(0)).toUpperCase()+name.substring(1, name.length()).toLowerCase();
	                String cavab = (String)users.getClass().getMethod(methodName, new Class[] {String.class}).invoke(users,new String[] {valStr});	                	                
	                // The password is masked in the log line; other values are printed as set.
	                System.out.println("methodName :"+methodName+ "  valStr : "+ ("password".equals(name) ? "***" : valStr));
	                
	                if(users.isFullFilled()){	                    	                    	                   
	                    Users yyy = users;
	                    staticDatas.usersHash.put(users.getName().toUpperCase(),users);
	                    users.getName();
	                    users = new Users();	                    
	                    Hashtable usersHash = staticDatas.usersHash;
	                }                
	            }catch(Exception e){
	                e.printStackTrace();
	            }
	        }
	    }
	}
	
	
	public static Hashtable getUsersHash(){
	    return usersHash;
	}
	
	/**
	 * Copies the logged-in user's permissions into the visibility strings as "1"/"" values through
	 * SharedMethods.boolToStr. If the name is not in usersHash, user is null, the first getter
	 * call throws, the exception is printed and every flag keeps its old value. The return value
	 * is false in every path.
	 */
	public static boolean setUserPrivilegies(){
	    boolean cavab = false;
	       
	    try {
	        
	        String loggedUser = MainForm.getLoggedUser();
	                    
	        Hashtable usersHash = getUsersHash();                    
	        Users user = (Users)usersHash.get(loggedUser.trim().toUpperCase());
	       
	                
	        // The three document flags drive isVisibleSerencam, isVisibleDublikat and
	        // isVisibleDayandirma.
	        isVisibleSerencam = SharedMethods.boolToStr(user.getDocblock());
	        isVisibleDublikat = SharedMethods.boolToStr(user.getDocoutdoc());
	        isVisibleDayandirma = SharedMethods.boolToStr(user.getDocblockcall());
	        
	        isVisibleMenuRespond = SharedMethods.boolToStr(user.getMenu0sub3box());
	        isVisibleMenuSend = SharedMethods.boolToStr(user.getMenu0sub4box());
	        isVisibleMenuPrint = SharedMethods.boolToStr(user.getMenu0sub5box());
	        isVisibleMenuPrintGrid = SharedMethods.boolToStr(user.getMenu0sub6box());
	        
	        isVisibleMenuVisual = SharedMethods.boolToStr(user.getMenu1sub2box());
	        isVisibleMenuFilials = SharedMethods.boolToStr(user.getMenu1sub3box());
	        isVisibleMenuOptions = SharedMethods.boolToStr(user.getMenu1sub5box());
	        isVisibleMenuXohksIncoming = SharedMethods.boolToStr(user.getMenu1sub6box());
	        		        
	        isVisibleMenuCallBack = SharedMethods.boolToStr(user.getMenu0sub7box());
	        isVisibleMenuRefresh = SharedMethods.boolToStr(user.getMenu0sub8box());	        	        
	        	        
	            
	    } catch(Exception e){
	        e.printStackTrace();        
	    }
	    
	    return cavab;        
	}
	
	/**
	 * Creates the working folders and one properties file under root if they do not exist. Paths
	 * are written with backslashes and converted to the platform separator, and existing entries
	 * are left untouched.
	 */
	private static void prepareFolders() {
		  // entries ending in "\\" are directories, the rest are files
		  String[] folders = new String[] {
          getRoot()+"Archive\\",
          getRoot()+"Archive\\VN\\",
          getRoot()+"Archive\\VN\\IN\\",
          getRoot()+"Archive\\VN\\OUT\\",
          getRoot()+"error\\",
          getRoot()+"images\\",
          getRoot()+"IN\\",
          getRoot()+"log\\",
          getRoot()+"notResponded\\",
          getRoot()+"notResponded\\B\\",
          getRoot()+"notResponded\\S\\",
          getRoot()+"out\\",
          getRoot()+"Outgoing\\",
          getRoot()+"properties\\",
          getRoot()+"Sent\\",          
          getRoot()+"system\\",
          getRoot()+"system\\fonts\\",
          getRoot()+"tmp\\",
          
          getRoot()+"properties"+"\\uploade.properties"
          };

		  
		  // mkdir makes one level only, so each parent must come earlier in the list than its
		  // children, as Archive does before Archive\VN.
		  for(int i =0; i< folders.length ; i++){
		    File file = new File(folders[i].replace('\\', File.separatorChar));		        
		    		       
		    if(file==null || !file.exists()){
		      if(folders[i].endsWith("\\")) {		        	
		        file.mkdir();
		      }else {               
		          // Only entries without a trailing backslash reach here; a failure to create the
		          // file is printed and the loop goes on with the next entry.
		          try {
		              file.createNewFile();
		          } catch (IOException e) {                
		              e.printStackTrace();
		          }
		      }
		    }
		  }
		 
		  
	    }

	/**
	 * These getters test the same flags as isMenuVisibile but by fixed menu; before
	 * setUserPrivilegies runs, each returns false except getPrintAFileVisible.
	 */
	public static boolean getRespondVisible(){
		return isVisibleMenuRespond.equals("1");
	}
	
	public static boolean getSendVisible(){
		return isVisibleMenuSend.equals("1");
	}
	
	public static boolean getPrintVisible(){
		return isVisibleMenuPrint.equals("1");
	}
	
	public static boolean getPrintAFileVisible(){
		return isVisibleMenuPrintAFile.equals("1");
	}
	
	public static boolean getPrintDocumentsGridVisible(){
		return isVisibleMenuPrintGrid.equals("1");
	}
	
	public static boolean getShowOperatorBackDlgVisible(){
		return isVisibleMenuCallBack.equals("1");
	}
	
	public static boolean getReloadDirListVisible(){
		return isVisibleMenuRefresh.equals("1");
	}
	
	public static boolean getVisualVisible(){
		return isVisibleMenuVisual.equals("1");
	}
	
	public static boolean getFilialsVisible(){
		return isVisibleMenuFilials.equals("1");
	}
	
	public static boolean getOptionsVisible(){
		return isVisibleMenuOptions.equals("1");
	}
	
	public static boolean getXohksIncomingVisible(){
		return isVisibleMenuXohksIncoming.equals("1");
	}
}
