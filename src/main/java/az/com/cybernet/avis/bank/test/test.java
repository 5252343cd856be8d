/*
 * Small standalone utilities that work over fixed local folders and remote endpoints. main and the
 * constructor each run printOrdbCodes. That method lists a folder and reads every file whole, then
 * collects the distinct values found after a slash-delimited tag and prints them quoted. The other
 * methods follow the same read-the-whole-file pattern to rewrite, delete or report on message
 * files. They also post a login over HTTP and print its cookies, send a SOAP request, walk a
 * directory tree, and merge lists into a keyed Hashtable. No state is shared between the methods.
 */
package az.com.cybernet.avis.bank.test;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.CookieHandler;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

public class test {

	public test()
	{
		try {
			printOrdbCodes();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void main(String ar[])
	{
		try {
			printOrdbCodes();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Keys of the Hashtable hold the distinct codes, and the empty-string values carry nothing.
	 * Printing walks the hash order, not the file order. Every file lacking the tag adds the
	 * single key "".
	 */
	public static void printOrdbCodes() throws IOException
	{
		
		String pn = "C:\\Documents and Settings\\Administrator\\Desktop\\New Folder (6)\\";
		File files = new File(pn);
		// File.list returns null when the path is not a readable directory, and then h.length
		// throws NullPointerException.
		String h[] = files.list();
		System.out.print("   SWIFT      SENED         FILIAL    BANK ADI\n\n");
		Hashtable has = new Hashtable();
		for(int i=0;i<h.length;i++)
		{
			File tmp = new File(pn+h[i]);
			DataInputStream dis = new DataInputStream(new FileInputStream(tmp));
			// For a FileInputStream, available() gives the bytes left in the file, so readFully
			// fills the buffer with the whole file.
			byte nm[] = new byte[dis.available()];
			dis.readFully(nm);
			dis.close();
			String ts = new String(nm);
			// Only '\n' is dropped, so a value broken across lines joins up. For example,
			// "/ORDB-CODE/AB\nC/" yields "ABC", while any '\r' stays in the text.
			ts = ts.replaceAll("\n", "");
			has.put(between(ts, "/ORDB-CODE/"),"");
		}
		Enumeration an = has.keys();
		while (an.hasMoreElements()) {
			Object code = an.nextElement();
			System.out.print("'"+code+"',\n");
		}
	}
	/**
	 * Returns the text from the end of the first tag to the next "/". For ar "x/ORDB-CODE/XYZ/y",
	 * i1 is 1+11=12 and i2 is 15, giving "XYZ". Without the tag it returns "". With no slash after
	 * it, i2 is -1 and substring throws.
	 */
	public static String between(String ar,String tag)
	{
		String out = "";
		int i1 = ar.indexOf(tag);
		
		if(i1>-1)
		{
			i1=i1+tag.length();
			// The closing slash is searched from where the value begins, so an empty value gives "".
			int i2 = ar.indexOf("/",i1);
			out = ar.substring(i1,i2);
		}
		return out;
	}
	
/**
 * Posts form data to a fixed address and gathers cookies two ways. The first is the default
 * CookieHandler, read before the post. The second is the response's Set-Cookie headers. It then
 * prints each cookie's secure, expires, domain and path attributes, followed by the body.
 */
private static void parametredConnection() throws IOException, URISyntaxException {
    URL url = new URL("http://www.holiday.ru/my/login.phtml");
    URLConnection conn = url.openConnection();
    // setDoOutput must come before connect; once connected, URLConnection rejects it with
    // IllegalStateException.
    conn.setDoOutput(true);
    conn.connect();
    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream());
       
        String cookieValue1 = null;
        CookieHandler handler = CookieHandler.getDefault();
        if (handler != null) {
            Map<String, List<String>> headers = handler.get(url.toURI(),new HashMap<String, List<String>>());
            List<String> values = headers.get("Cookie");
            for (Iterator iter = values.iterator(); iter.hasNext();) {
                String v = (String) iter.next();
                // Values are joined with ";", so ["a=1","b=2"] becomes "a=1;b=2".
                if (cookieValue1 == null) {
                    cookieValue1 = v;
                } else {
                    cookieValue1 += ";" + v;
                }
            }
        }
        
        
    
    // передаем параметры (before the response headers are read: reading them sends the request)
    
    String data="?login_action=login&login=example_user&password=PASSWORD";
    writer.write(data);
    writer.flush();
    
    // получаем заголовки ответа
    Map<String, List<String>> headers = conn.getHeaderFields();
    // getOrDefault gives an empty list when no Set-Cookie header came back, leaving cookieValue
    // null.
    List<String> values = headers.getOrDefault("Set-Cookie", new ArrayList<String>());
    
    // собираем куки
    String cookieValue = null;
    for (Iterator iter = values.iterator(); iter.hasNext();) {
            String v = (String) iter.next();
        if (cookieValue == null) {
            cookieValue = v;
        } else {
            cookieValue += ";" + v;
        }
    }
    // получаем данные от сервера
    
    // Walking headers by index sees every Set-Cookie line separately, up to the first index
    // without a header. The header map merges repeated keys, and index 0 is the status line
    // with a null key.
    for (int i = 0; conn.getHeaderField(i) != null; i++) {
        String headerName = conn.getHeaderFieldKey(i);
        String headerValue = conn.getHeaderField(i);
         if ("Set-Cookie".equalsIgnoreCase(headerName)) {
              // For "id=5; Path=/; Secure", the split gives ["id=5","Path=/","Secure"]. Field 0 is
              // the cookie itself, so attributes start at j=1.
              String[] fields = headerValue.split(";\\s*");              
              for (int j = 1; j < fields.length; j++) {
                  if ("secure".equalsIgnoreCase(fields[j])) {
                    	  System.out.println("secure=true");
                  } else if (fields[j].indexOf('=') > 0) {
                         String[] f = fields[j].split("=");                     
                         if ("expires".equalsIgnoreCase(f[0])) {
                            
                               // The name and value print with no separator between them, so
                               // "Path=/" prints as "path/".
                               System.out.println("expires"+f[1]);
                         } else if ("domain".equalsIgnoreCase(f[0])) {                            
                         System.out.println("domain"+f[1]);
                     } else if ("path".equalsIgnoreCase(f[0])) {                           
                        
                 System.out.println("path"+f[1]);
             }
                    }
                }
            }
    }
        
    String line = "";  
    BufferedReader reader =new BufferedReader(new InputStreamReader(conn.getInputStream(),"UTF-8"));
    while ((line = reader.readLine()) != null) {  
      // Print the content on the console
      System.out.println(line);
    }
    writer.close();
    reader.close();
}


/**
 * Stores the lists under "DOC"+j and "RSN"+j, and only the DOC key is checked. On the first call
 * for j, the clones become the stored lists. Later calls append each clone as one nested element
 * of the stored list. The clones are shallow, but they keep the stored data intact after the
 * caller's lists are cleared at the end.
 */
public static Hashtable putDocAndReasonLists(Hashtable putInTable, ArrayList docParamList1, 
		 ArrayList recParamList1, int j) {
	ArrayList docParamList = (ArrayList) docParamList1.clone();
	ArrayList recParamList = (ArrayList) recParamList1.clone();
			String rk = "RSN";
			String dk = "DOC";
		
			ArrayList tmpList = new ArrayList(100);		   			

			if (putInTable.containsKey(dk+String.valueOf(j)) == false) {
				putInTable.put(dk+String.valueOf(j), docParamList);
				putInTable.put(rk+String.valueOf(j), recParamList);
			} else {
				tmpList = (ArrayList) putInTable.get(dk+String.valueOf(j));
				tmpList.add(docParamList);
				putInTable.put(dk+String.valueOf(j), tmpList);
				tmpList = (ArrayList) putInTable.get(rk+String.valueOf(j));
				tmpList.add(recParamList);
				putInTable.put(rk+String.valueOf(j), tmpList);
			}
			docParamList1.clear();	
			recParamList1.clear();
			return putInTable;
}
/**
 * Prints directory paths depth-first, each before its contents, joining names with a backslash.
 * Files are skipped.
 */
private static void printFolder(String param) {
	File file = new File(param);
	if(file.isFile())
	{
		return;
	}
	System.out.println(param);
	String h[] = file.list();
	for(int i=0;i<h.length;i++)
	{
		printFolder(param+"\\"+h[i]);
	}
}

/**
 * Builds a SOAP message with its header removed and a body element holding a child "symbol" text
 * node. It sends the message synchronously to a fixed endpoint and prints the first matching
 * response element's value. Any failure, including a missing element from it.next(), is caught and
 * printed.
 */
private static void getLastTradePrice() {
	 try {
         SOAPConnectionFactory scFactory = SOAPConnectionFactory.newInstance();
         SOAPConnection con = scFactory.createConnection();
         MessageFactory factory = MessageFactory.newInstance();
         SOAPMessage message = factory.createMessage();
         SOAPPart soapPart = message.getSOAPPart();
         SOAPEnvelope envelope = soapPart.getEnvelope();
         // remove SOAPHeader
         SOAPHeader header = envelope.getHeader();
         SOAPBody body = envelope.getBody();
         header.detachNode();
         Name bodyName = envelope.createName("GetLastTradePrice", "m",
                 "http://localhost//");
         SOAPBodyElement gltp = body.addBodyElement(bodyName);
         Name name = envelope.createName("symbol");
         SOAPElement symbol = gltp.addChildElement(name);
         symbol.addTextNode("SUNW");
         URL endpoint = new URL("http://localhost//");
         SOAPMessage response = con.call(message, endpoint);
         // The call has already returned the whole response message, so closing the connection
         // here leaves it readable.
         con.close();
         SOAPPart sp = response.getSOAPPart();
         SOAPEnvelope se = sp.getEnvelope();
         SOAPBody sb = se.getBody();
         Iterator it = sb.getChildElements(bodyName);
         SOAPBodyElement bodyElement = (SOAPBodyElement) it.next();
         String lastPrice = bodyElement.getValue();
         System.out.print("The last price for SUNW is ");
         System.out.println(lastPrice);
     } catch (Exception ex) {
         ex.printStackTrace();
     }
	
}
/**
 * For each file, takes the 8 characters after "/ISSUED/". If they don't start with "20", or they
 * contain a newline, the file is deleted. Otherwise, a different date is rewritten to "20100214".
 * Without the tag, i1 is -1, and characters 7 to 14 of the file are taken instead.
 */
private static void fixIssuedDates() throws IOException {
	String folder = "C:\\TAXBANK\\IN\\503217\\";
	File file = new File(folder);
	String [] files = file.list();
	for(int i=0;i<files.length;i++)
	{
		
		File tmp = new File(folder+files[i]);
		DataInputStream dis = new DataInputStream(new FileInputStream(tmp));
		byte bytes[] = new byte[dis.available()];
		dis.readFully(bytes);
		dis.close();
		String h = new String(bytes);
		int i1 = h.indexOf("/ISSUED/");
		String issued = h.substring(i1+"/ISSUED/".length(),i1+"/ISSUED/".length()+8);
		if(!(issued.startsWith("20")&&issued.indexOf("\n")<=-1))
		{
			
			tmp.delete();
			System.out.println(files[i]+"   -    "+"deleted");
			continue;
		}
		else
		{
		System.out.println(files[i]+"   -    "+issued);
		}
		if(!issued.equals("20100214"))
		{
			// String.replace rewrites every occurrence of "/ISSUED/"+issued, not just the first.
			h = h.replace("/ISSUED/"+issued, "/ISSUED/20100214");

			
			// FileOutputStream truncates the file, and the bytes are encoded with the platform
			// default charset.
			DataOutputStream dos = new DataOutputStream(new FileOutputStream(tmp));
			dos.write(h.getBytes());
			dos.close();
		}
	}
}
/**
 * Keeps the first file met for each number and deletes later ones, so which file survives depends
 * on list() order. The offset of 8 skips the 5-character tag plus 3 more, so "/NUM/abc12345678"
 * gives "12345678".
 */
private static void deleteDuplicateNums() throws IOException {
	String folder = "C:\\TAXBANK\\Outgoing\\503217\\";
	File file = new File(folder);
	String [] files = file.list();
	
	
	Hashtable hn = new Hashtable();
	for(int i=0;i<files.length;i++)
	{
		File tmp = new File(folder+files[i]);
		DataInputStream dis = new DataInputStream(new FileInputStream(tmp));
		byte bytes[] = new byte[dis.available()];
		dis.readFully(bytes);
		dis.close();
		String h = new String(bytes);
		
		int i1 = h.indexOf("/NUM/");
		String num = h.substring(i1+8,i1+8+8);
		if(hn.get(num)==null)
		{
			hn.put(num, num);
		}
		else
		{
			tmp.delete();
		}
		
	}
}
/**
 * Prints "error " and the file name for each file whose text, with newlines removed, has no
 * "accNomVal+". Removing newlines lets a label split across lines still match.
 */
private static void findFilesWithoutAccNomVal() throws IOException {
	String folder = "C:\\TAXBANK\\SENT\\503217\\";
	File file = new File(folder);
	String [] files = file.list();
	
	
	for(int i=0;i<files.length;i++)
	{
		File tmp = new File(folder+files[i]);
		DataInputStream dis = new DataInputStream(new FileInputStream(tmp));
		byte bytes[] = new byte[dis.available()];
		dis.readFully(bytes);
		dis.close();
		String h = new String(bytes);
		String lbl ="accNomVal+";
		h = h.replaceAll("\n", "");
		
		int i1 = h.indexOf(lbl);
		if(i1==-1)System.out.println("error "+files[i]);
	}
}
}
