/*
 * Scans a directory for small message files and turns each one whose msg_type is 999 and whose
 * document type is S, B or G into a filled document object via convertTextToDocumentClass. That
 * method reads each column's value from the file's block 4 and sets it on the object through
 * reflected setters; for type S it also inserts the object as one database row. While scanning,
 * check joins the user references of the files it processed into hyphen-separated bodies of
 * bounded size. In server mode each non-empty body becomes one protocol message built from
 * protokolTemplate, wrapped into lines and written as an XML file. A file whose VER fails the
 * version check shows an error dialog and ends the process.
 */
package az.com.cybernet.avis.bank.classes;

import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.form.TaxBankApp;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.JOptionPane;

public class CheckDocuments {
	
	/**
	 * rowCount*colCount = 30*48 = 1440 is the most characters check lets one protocol body hold
	 * before it starts the next body.
	 */
	private static int rowCount=30;
	/**
	 * Width of each line when a protocol body is wrapped, and the chunk size of the wrap loop in
	 * check.
	 */
	private static int colCount=48;

	/**
	 * check fills a copy of this per file by replacing :isEr, :userRef and :ermes; the sender is
	 * read from staticDatas once, when the instance is constructed.
	 */
	private String reestrFile = "<SWIFT_msg_fields>"
		+ "<msg_format>S</msg_format>"
		+ "<msg_sub_format>I</msg_sub_format>"
		+ "<msg_sender>"+staticDatas.getSwiftBIK()+"</msg_sender>"
		+ "<msg_receiver>NABZAZ2XXXXX</msg_receiver>"
		+ "<msg_type>999</msg_type>"
		+ "<msg_priority>N</msg_priority>"
		+ "<msg_del_notif_rq>N</msg_del_notif_rq>"
		+ "<msg_user_priority>0099</msg_user_priority>"
		+ "<msg_user_reference>:userRef</msg_user_reference>"
		+ "<block4>:20:19076297115" +
				"/rstr/:isEr/userRef/:userRef/errorText/:ermes" +
				"</block4>"
		+ "</SWIFT_msg_fields>";

	
	/**
	 * :userRef occurs twice (the reference tag and the :20 field), and replaceAll fills both;
	 * :BODY receives the wrapped body.
	 */
	String protokolTemplate = "<SWIFT_msg_fields>"+
		"\n<msg_format>S</msg_format>"+
		"\n<msg_sub_format>I</msg_sub_format>"+
		"\n<msg_sender>"+staticDatas.getSwiftBIK()+"</msg_sender>"+
		"\n<msg_receiver>NABZAZ2XXXXX</msg_receiver>"+
		"\n<msg_type>999</msg_type>"+
		"\n<msg_priority>N</msg_priority>"+
		"\n<msg_del_notif_rq>N</msg_del_notif_rq>"+
		"\n<msg_user_priority>0099</msg_user_priority>"+
		"\n<msg_user_reference>:userRef</msg_user_reference>"+
		"\n<block4>:20::userRef/999"+
				"\n:79:/TEXTMESSAGE/TAXSAZ22"+
				"\n:BODY"+
				"</block4>"+
	"</SWIFT_msg_fields>";

	
	
	/**
	 * check builds each path as dir+name with no separator, so dir must end with one.
	 */
	private String dir="";
	public CheckDocuments(String dir) {
		this.dir=dir;
	}
	
	
	
	/**
	 * Every per-file failure is caught and printed, so one bad file does not stop the scan.
	 * userRef outlives the loop: it keeps the last reference read, and that value names the
	 * protocol files written afterwards.
	 */
	public void check(){
		
		AFile fileList=new AFile(dir);
		String files[]=fileList.list();
		if (files ==null) return;
		
		int len=files.length;
		// Starts with one empty body; bodyArrayIndex always points at the body currently being
		// filled.
		String bodyArray[]=new String[]{""};
		int bodyArrayIndex=0;
		String userRef="";
		
		for (int i = 0; i < len; i++) {
			
			try {
				
				String fileName=dir+files[i];
				AFile tmp=new AFile(fileName);
				// Skips directories and other non-file entries.
				if (!tmp.isFile()) continue;
				
				AFile lFile=new AFile(fileName);
				long fln = lFile.length();
				// Files over 5*1024 = 5120 bytes are skipped without being read.
				if (fln>5*1024){
					continue;
				}
				
				ReadFile rf=new ReadFile(lFile);
				
				
				userRef=rf.getTag("msg_user_reference").trim();
				if(userRef.equals("")) continue;
				
				String messageType=rf.getTag("msg_type").trim();
				String docType=rf.getDocType();
				String ver = rf.getElement("VER").trim();
				
				// A file with an empty VER element is skipped.
				if (ver ==null || ver.equals("")) continue;
				if (!((docType.equals("S")||docType.equals("B")||docType.equals("G"))&& messageType.equals("999")))
					continue;

				// A failed version check shows the dialog and then System.exit(1) ends the whole
				// application, so later files are not processed and no protocol is written.
				if(!SharedMethods.checkForVersion(ver)){
					String msg="Daxil olan sənədlərlə işləmək üçün,\n"+
						   "programın axırıncı versiyasini yukləmək lazımdır\n"+fileName;
					JOptionPane.showMessageDialog(MainForm.getThis(), msg,
						   "Diqqət",JOptionPane.ERROR_MESSAGE);
				
					System.exit(1);
					
				}
				
				String fileText=rf.getBlock4()+"/FilePath/"+rf.getFilePath();
				
				// If a fill method throws, control jumps to the catch below, so that file's
				// reference is not added to any body.
				if (docType.equals("S")){
					fillSerencamData(fileText, fileName);
				}
                if (docType.equals("B")){
                    fillBildirishData(fileText,fileName);
                }
                if (docType.equals("G")){
                    fillSerencamBackData(fileText,fileName);
                }
				
				
				// start a new protocol body once the current one would exceed rowCount*colCount characters
				String extendedBody=bodyArray[bodyArrayIndex]+(bodyArray[bodyArrayIndex].length()==0?"":"-")+userRef;
				// The cap is checked before the protocol prefix is added. Example: a
				// 1438-character body plus "-" plus an 11-character reference makes 1450 > 1440,
				// so a new body is started and the reference goes there alone.
				if (extendedBody.length()>rowCount*colCount){
					String tmpArray[]=bodyArray;
					// ++bodyArrayIndex runs first: from index 0 this makes an array of length 2
					// and copies the one existing body.
					bodyArray=new String[++bodyArrayIndex+1];
					System.arraycopy(tmpArray, 0, bodyArray, 0, bodyArrayIndex);
					bodyArray[bodyArrayIndex]="";
				}
				// References are joined with "-"; the first one in a body gets no leading hyphen.
				bodyArray[bodyArrayIndex]=bodyArray[bodyArrayIndex]+
						(bodyArray[bodyArrayIndex].length()==0?"":"-")+userRef;


				String reestrFile1 = reestrFile;
				reestrFile1 = reestrFile1.replaceAll(":isEr", "0");
				// substring(1, 9) takes the eight characters after the first; a reference shorter
				// than 9 characters throws here, and the catch below prints it.
				reestrFile1 = reestrFile1.replaceAll(":userRef", userRef.substring(1, 9));
				reestrFile1 = reestrFile1.replaceAll(":ermes", "");
				
				

			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		// yyyyMMddHHmmss is already 14 characters, so the substring keeps it whole.
		String dt = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		dt = dt.substring(0,14);
		// Outside server mode the files are still parsed (and type S stored), but no protocol file
		// is written.
		if(!TaxBankApp.isServerMode()) return;

		for (int p = 0; p < bodyArray.length; p++) {
			String protokol = protokolTemplate;
			// An empty body, as when no file was accepted, produces no file.
			if (bodyArray[p].length()>0){
				String protokol_body = bodyArray[p];
				protokol_body = "/T/P/ACCEPT_DATE/"+
					dt+"/Files/"+protokol_body;

				// split the body into lines of colCount characters
				int ln=protokol_body.length();
				String tmp="";
				// Example with colCount 48 and a 100-character body: ln/colCount is 2, so i=0 adds
				// characters 0-47, i=1 adds "\n" and 48-95, and i=2 adds "\n" and 96-99. At
				// exactly 96 characters the last pass finds an empty remainder and adds nothing.
				for (int i = 0; i <= ln/colCount; i++) {
					if (i==(protokol_body.length()/colCount)){
						String tmpstr = protokol_body.substring(i*colCount, ln);
						tmpstr=tmpstr.length()>0?"\n"+tmpstr:tmpstr;
						tmp+=tmpstr;
					}
					else{
						String chr="\n";
						if (i==0) chr="";
						String add = chr+protokol_body.substring(i*colCount, (i*colCount)+colCount);
						tmp+=add;
					}
				}
				userRef = (userRef.length()>9?userRef.substring(1, 9):userRef);
				// After the line above userRef has at most 9 characters, so ur is "p", that value,
				// "_" and the 1-based body number; a 12-character reference "X123456789AB" gives
				// p12345678_1 for the first body.
				String ur="p"+(userRef.length()>9?userRef.trim().substring(1, 9):userRef)+"_"+String.valueOf(p+1);
				protokol_body = tmp.length()>0?tmp:protokol_body;
				
				// replaceAll treats its replacement as a regex replacement, so a "$" or backslash
				// in ur or in the body is interpreted rather than copied.
				protokol = protokol.replaceAll(":userRef", ur);
				protokol = protokol.replaceAll(":BODY", protokol_body);
				
				
				protokol = SharedMethods.prepareToBlock4Format(protokol);
				
				// A failed write only shows a dialog; the loop goes on with the next body.
				CreateFile cf=new CreateFile(new AFile(staticDatas.getXohksSent()+ur+".xml"),
						protokol);
				if (!cf.write())
					JOptionPane.showMessageDialog(null, 
							staticDatas.getXohksSent()+ur+".xml"+"  fayl yazıla bilmədi");
			}
		}
		
	}
	
	
	
	/**
	 * Delegates to convertTextToDocumentClass, as the other two fill methods do; the returned
	 * object is discarded, so only that method's side effects (the insert for type S, dialogs, a
	 * thrown exception) reach check.
	 */
	private void fillSerencamData(String txt,String path)
		throws Exception{
		
		convertTextToDocumentClass(txt,path);
	}

	
	

	private void fillBildirishData(String txt,String path)
		throws Exception{
		
		convertTextToDocumentClass(txt,path);
	}


    private void fillSerencamBackData(String txt,String path)
        throws Exception{

        convertTextToDocumentClass(txt,path);
    }
	
	
	/**
	 * Reads the type and block 4 from the file at path and, for each column name of that type,
	 * copies the value after /NAME/ into the matching setter. It returns the filled object, or a
	 * plain Object when the type is none of S, B or G. Any parsing failure shows a dialog naming
	 * path and the column being handled, then throws an Exception with an empty message.
	 */
	public static Object convertTextToDocumentClass(String txt,String path)
	 throws Exception{
	    Object obj = new Object();

        ReadFile rf = new ReadFile(new AFile(path));
        String docType = rf.getDocType();
        // txt is replaced by block 4 read again from the file, so parsing uses the file's text,
        // not the caller's argument.
        txt = rf.getBlock4();

		if (docType.equals("S")){
			SerencamClass sc = new SerencamClass();
			String keyName 		= "";
			String keyName_ 	= "";
			String value 		= "";
			String serencamNum   	= "";
			int leftPos 		= -1;
			int rightPos 		= -1;

			try {
				Hashtable serencamColumns = staticDatas.getSerencamColumns();
				// The column table is read by Integer keys 0 to size-1; a missing key gives null,
				// and toString then throws into the catch below.
				for (int i = 0; i < serencamColumns.size(); i++) {
					// Underscores become hyphens for matching and turn back into underscores for
					// the setter name: column COLL_NUM matches /COLL-NUM/ in the text and calls
					// setCOLL_NUM.
					keyName  = serencamColumns.get(i).toString().replaceAll("_", "-");
					keyName_ = "/"+keyName+"/";
					leftPos  = txt.indexOf(keyName_);
					if (leftPos==-1) value="";
					else {
						leftPos += keyName_.length();
						// The value runs to the next "/" or to the end of the text:
						// "/AMOUNT/150.00/CURNCY/AZN" gives "150.00", so a value containing "/" is
						// cut there. An absent key sets "".
						rightPos=txt.indexOf("/",leftPos);
						if (leftPos>0 && rightPos==-1) value= txt.substring(leftPos,txt.length()).trim();
						else value= txt.substring(leftPos,rightPos).trim();
					}
					// Each column needs a public setter taking a String; a missing one throws
					// NoSuchMethodException into the catch below.
					SerencamClass.class.getMethod("set"+keyName.replaceAll("-", "_"),new Class[]{String.class})
						.invoke(sc, new Object[]{value});
					
					if (keyName.replaceAll("-", "_").equals("COLL_NUM"))
						serencamNum = value;
				}

                Connection conn = null;
                // The insert has its own try, so a database failure only prints a message; parsing
                // continues and the object is still returned.
                try {
                    String userName 	= "root";
                    String password 	= "<db-password>";
                    String url 			= "jdbc:mysql://localhost/test";


                    Class.forName("com.mysql.jdbc.Driver")	.newInstance();
                    conn 				= DriverManager		.getConnection(url, userName, password);

                    // 33 columns and 33 placeholders, bound below in the same order from sc's
                    // getters. UserRef and XohksInputDate are set on sc only after this insert, so
                    // the row gets whatever the column loop left in them.
                    String sql = "insert into test.tb_block "+
                    "    (TYPE, COLL_NUM, COLL_DATE, BENB_NAME, BENB_CODE, BENB_INN, "+
                    "      BENB_ACC, BENB_BIC, BENC_NAME, BENC_CODE, BENC_INN, "+
                    "       BENC_ACC, ORDB_NAME, ORDB_CODE, ORDB_INN, ORDB_ACC, "+
                    "       ORDB_BIC, ORDC_NAME, ORDC_ACC, ORDC_INN, CURNCY, POST, "+
                    "       AMNT_LET1, AMNT_LET2, AMOUNT, NARR1, FilePath, Error, "+
                    "       CorrectAcc, UserRef, TC, XohksInputDate, RolledBack) "+
                    "  values "+
                    "     ( ?, ?, ?, ?, ?, ?, "+
                    "      ?, ?, ?, ?, ?, "+
                    "       ?, ?, ?, ?, ?, "+
                    "       ?, ?, ?, ?, ?, ?, "+
                    "       ?, ?, ?, ?, ?, ?, "+
                    "       ?, ?, ?, ?, ?)";

                    PreparedStatement statement = conn.prepareStatement(sql);
                    statement.setString(1, sc.getTYPE());
                    statement.setString(2, sc.getCOLL_NUM());
                    statement.setString(3, sc.getCOLL_DATE());
                    statement.setString(4, sc.getBENB_NAME());
                    statement.setString(5, sc.getBENB_CODE());
                    statement.setString(6, sc.getBENB_INN());
                    statement.setString(7, sc.getBENB_ACC());
                    statement.setString(8, sc.getBENB_BIC());
                    statement.setString(9, sc.getBENC_NAME());
                    statement.setString(10, sc.getBENC_CODE());
                    statement.setString(11, sc.getBENC_INN());
                    statement.setString(12, sc.getBENC_ACC());
                    statement.setString(13, sc.getORDB_NAME());
                    statement.setString(14, sc.getORDB_CODE());
                    statement.setString(15, sc.getORDB_INN());
                    statement.setString(16, sc.getORDB_ACC());
                    statement.setString(17, sc.getORDB_BIC());
                    statement.setString(18, sc.getORDC_NAME());
                    statement.setString(19, sc.getORDC_ACC());
                    statement.setString(20, sc.getORDC_INN());
                    statement.setString(21, sc.getCURNCY());
                    statement.setString(22, sc.getPOST());
                    statement.setString(23, sc.getAMNT_LET1());
                    statement.setString(24, sc.getAMNT_LET2());
                    statement.setString(25, sc.getAMOUNT());
                    statement.setString(26, sc.getNARR1());
                    statement.setString(27, sc.getFilePath());
                    statement.setString(28, sc.getError());
                    statement.setString(29, sc.getCorrectAcc());
                    statement.setString(30, sc.getUserRef());
                    statement.setString(31, sc.getTC());
                    statement.setString(32, sc.getXohksInputDate());
                    statement.setString(33, sc.getRolledBack());

                    // For an INSERT, execute returns false (the result is an update count), so the
                    // document number is printed after a successful insert.
                    boolean bl = statement.execute();
                    if (!bl)
                    {
                        System.out.println(serencamNum);
                    }

                }
                catch (Exception e)
                {
                    System.err.println("Cannot connect to database server");
                }
                finally
                {
                    // The connection is closed in finally whether or not the insert succeeded; a
                    // failed close is ignored.
                    if (conn != null)
                    {
                        try
                        {   conn.close();
                            System.out.println("Database connection terminated");
                        }
                        catch (Exception e)
                        { /* ignore close errors */
                        }
                    }
                }

				// These header tags are set after the column loop, so they override any parsed
				// values of the same fields; types B and G do the same.
				String userRef = rf.getTrimTag("msg_user_reference");
				String xohksInputDate = rf.getTrimTag("msg_net_output_date");
				SerencamClass.class.getMethod("setUserRef",new Class[]{String.class})
					.invoke(sc, new Object[]{userRef});
				SerencamClass.class.getMethod("setXohksInputDate",
						new Class[]{String.class})
					.invoke(sc, new Object[]{xohksInputDate});

				obj = sc;
				
			} catch (Exception e) {
				System.out.println(keyName+"  : xetalidir");
				JOptionPane.showMessageDialog(null, 
						path+" -da "+keyName+"  : xetalidir");
			    throw new Exception(""); 
			}
		}

		// Same parsing as type S, without the database insert.
		if (docType.equals("B")){
			SHDBClass shdb = new SHDBClass();
			String keyName 		= "";
			String keyName_ 	= "";
			String value 		= "";
			int leftPos 		= -1;
			int rightPos 		= -1;

			try {
				Hashtable bildirishColumns = staticDatas.getBildirishColumns();
				for (int i = 0; i < bildirishColumns.size(); i++) {
					keyName  = bildirishColumns.get(i).toString().replaceAll("_", "-");
					keyName_ = "/"+keyName+"/";
					leftPos  = txt.indexOf(keyName_);
					if (leftPos==-1) value="";
					else {
						leftPos += keyName_.length();
						rightPos=txt.indexOf("/",leftPos);
						if (leftPos>0 && rightPos==-1) value= txt.substring(leftPos,txt.length()).trim();
						else value= txt.substring(leftPos,rightPos).trim();
					}
					SHDBClass.class.getMethod("set"+keyName.replaceAll("-", "_"),new Class[]{String.class})
						.invoke(shdb, new Object[]{value});
				}
				String userRef = rf.getTrimTag("msg_user_reference");
				String xohksInputDate = rf.getTrimTag("msg_net_output_date");
				SHDBClass.class.getMethod("setUserRef",new Class[]{String.class})
					.invoke(shdb, new Object[]{userRef});
				SHDBClass.class.getMethod("setXohksInputDate",
						new Class[]{String.class})
					.invoke(shdb, new Object[]{xohksInputDate});

				obj = shdb;
				
			} catch (Exception e) {
				System.out.println(keyName+"  : xetalidir");
				JOptionPane.showMessageDialog(null, 
						path+" -da "+keyName+"  : xetalidir");
			    throw new Exception(""); 
			}
		}

        // Same parsing as type B, using the reversal column table and class.
        if (docType.equals("G")){
            SerencamBackClass sbc = new SerencamBackClass();
            String keyName 		= "";
            String keyName_ 	= "";
            String value 		= "";
            int leftPos 		= -1;
            int rightPos 		= -1;

            try {
                Hashtable sbcColumns = staticDatas.getSerencamBackColumns();
                for (int i = 0; i < sbcColumns.size(); i++) {
                    keyName  = sbcColumns.get(i).toString().replaceAll("_", "-");
                    keyName_ = "/"+keyName+"/";
                    leftPos  = txt.indexOf(keyName_);
                    if (leftPos==-1) value="";
                    else {
                        leftPos += keyName_.length();
                        rightPos=txt.indexOf("/",leftPos);
                        if (leftPos>0 && rightPos==-1) value= txt.substring(leftPos,txt.length()).trim();
                        else value= txt.substring(leftPos,rightPos).trim();
                    }
                    SerencamBackClass.class.getMethod("set"+keyName.replaceAll("-", "_"),new Class[]{String.class})
                            .invoke(sbc, new Object[]{value});
                }
                String userRef = rf.getTrimTag("msg_user_reference");
                String xohksInputDate = rf.getTrimTag("msg_net_output_date");
                SerencamBackClass.class.getMethod("setUserRef",new Class[]{String.class})
                        .invoke(sbc, new Object[]{userRef});
                SerencamBackClass.class.getMethod("setXohksInputDate",
                        new Class[]{String.class})
                        .invoke(sbc, new Object[]{xohksInputDate});

                obj = sbc;

            } catch (Exception e) {
                System.out.println(keyName+"  : xetalidir");
                JOptionPane.showMessageDialog(null,
                        path+" -da "+keyName+"  : xetalidir");
                throw new Exception("");
            }
        }

		return obj;
	}
	
	
}
