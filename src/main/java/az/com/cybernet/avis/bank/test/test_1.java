/*
 * Standalone utilities, with main printing the current time in a fixed +4 hour zone and again
 * through SharedMethods.getFormattedDate. The other methods are independent and share no state.
 * One substitutes characters in a local string. rrrr prints a digit run, reads a version string
 * from a jar entry and writes a one-page PDF. countTextMessages counts files per value after a
 * tag, and printBlockSql builds an SQL IN list from a folder of files.
 */
package az.com.cybernet.avis.bank.test;

import az.com.cybernet.avis.bank.shared.SharedMethods;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfWriter;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TimeZone;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

public class test_1 {
	public static void main(String ar[])
	{
		
	
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd  -  HH:mm:ss");
		TimeZone tz = TimeZone.getTimeZone("GMT+04:00");
		// 1000*60*60*4 is 14,400,000 ms, four hours, matching the offset the custom zone ID
		// already gives.
		tz.setRawOffset(1000*60*60*4);
		// Setting the zone on the formatter's own calendar makes format render in that zone.
		sdf.getCalendar().setTimeZone(tz);
		String tmp = sdf.format(new Date());
		System.out.println(tmp);
		System.out.println("************");
		
		System.out.println(SharedMethods.getFormattedDate("yyyy.MM.dd  -  HH:MM:ss"));
		
	}
	public static void replaceSchwa() throws IOException
	{
		String p1 = "'\u018f\u018f\u018f\u0259\u0259\u0259\u00fc\u00fc\u00fc";
		String p2 = p1;
		// replaceAll takes a regex, and these patterns hold no metacharacters, so each works as a
		// literal substitution.
		p2=p2.replaceAll("\u0259", "a");
		p2=p2.replaceAll("\u018f", "A");
		p2=p2.replaceAll("'", "");
		
		
	}
	
public static void rrrr()
{
	int yu=0;
	int ut=0;
	// y starts from ut's value on entry, 0, so setting ut to 5 inside doesn't move it. The loop
	// prints "0123456" with no newline, and yu reaches 7.
	for(int y=ut;y<7;y++)
	{
		ut=5;
	
		System.out.print(String.valueOf(y));;
		if(++yu>25)
		{
			System.exit(1);
		}
	}
	try
	{
	JarFile jarFile = new JarFile("C:\\taxbank\\taxbank.jar");
	Enumeration entries = jarFile.entries();
	ZipEntry entry = null;
	while(entries.hasMoreElements())
	{
		entry = (ZipEntry) entries.nextElement();
		BufferedInputStream bis = new BufferedInputStream(jarFile.getInputStream(entry));
		String nm = entry.getName();
		if(entry.isDirectory())
		{
			
		}
		else
		{
			byte [] data = new byte[1000];
			int count = 0;
			// Each read overwrites data from index 0, so after the loop data holds the last chunk
			// read. A small entry is there whole.
			while((count=bis.read(data,0,1000))!=-1)
			{
			}
			String release = "";
			if(nm.indexOf("release.data")>-1)
			{
				release=new String(data);
				// Keeps the text before the first "/". If there is none, substring throws
				// StringIndexOutOfBoundsException, which the IOException handler doesn't catch.
				release= release.substring(0,release.indexOf("/"));
				bis.close();
				System.out.println(release);
				
				break;
			}
			
		}
		
	}
	}
	
	catch(IOException ex)
	{
		ex.printStackTrace();
		
	}
	
	Document document = new Document(PageSize.A4, 50, 50, 50, 50);
    try {
        PdfWriter.getInstance(document, new FileOutputStream("text.pdf"));

        document.addSubject("This is the result of a Test.");

        
        HeaderFooter header = new HeaderFooter(new Phrase("This is a header."), false);
        // A footer built from two phrases puts the page number between them, e.g. "This is page
        // 1.", while the header's false turns numbering off.
        HeaderFooter footer = new HeaderFooter(new Phrase("This is page "), new Phrase("."));
        
        footer.setAlignment(Paragraph.ALIGN_CENTER);
        document.setHeader(header);
        document.setFooter(footer);
        
        document.open();

        document.add(new Paragraph("This is test message"));
        
        

    } catch (DocumentException de) {
        System.err.println(de.getMessage());
    } catch (Exception de) {
        System.err.println(de.getMessage());
    }

    // close the document
    document.close();
}

public static void countTextMessages() throws IOException
{
	String path="d:\\eee\\";
	String tag = ":79:/TEXTMESSAGE/";
	File files = new File(path);
	String fList [] = files.list();
	Hashtable hash = new Hashtable();
	String text;
	DataInputStream dis ;
	String swift;
	for(int i=0;i<fList.length;i++)
	{
		File tmp = new File(path+fList[i]);
		dis = new DataInputStream(new FileInputStream(tmp));
		byte []bytes = new byte[dis.available()];
		dis.readFully(bytes);
		text = new String(bytes);
		int r1 = text.indexOf(tag)+tag.length();
		// The -1 also drops the character just before the slash. In ":79:/TEXTMESSAGE/ABCD /", the
		// 17-character tag ends at "A" and the count key is "ABCD".
		int r2 = text.indexOf("/", r1)-1;
		swift = text.substring(r1, r2);
		if(hash.containsKey(swift))
		{
			hash.put(swift, ((Integer) hash.get(swift)).intValue()+1);
		}
		else
		{
			hash.put(swift, 1);
		}
	}

	if(hash.size()>0)
	{
		Enumeration enum1 = hash.keys();
		while(enum1.hasMoreElements())
		{
			String n = (String) enum1.nextElement();
			
			System.out.println(n+"  :  "+hash.get(n));
		}
		System.out.println("umumi say  :  "+fList.length);
	}
	
}


public static void printBlockSql() throws IOException
{
	
	String path="D:\\block\\";
	String sql = "select * from tb_bank_block where block_num in (@@)";
	File file = new File(path);
	String file_[] = file.list();
	String block_num ="";
	for(int i=0;i<file_.length;i++)
	{   
		String txt;
		DataInputStream dis;
		String fName = path+file_[i];
		dis = new DataInputStream(new FileInputStream(fName));
		byte bytes[] = new byte[dis.available()];
		dis.readFully(bytes );
		txt = new String(bytes);
		dis.close();
		txt=txt.replaceAll("\n", "");
		int i1 = txt.indexOf("/COLL-NUM/")+10;
		int i2 = txt.indexOf("/", i1);
		// Each value is prepended, with a comma before the values already there, so the list runs
		// in reverse file order.
		block_num = "'"+txt.substring(i1, i2)+"'"+(i>0?",":"")+block_num;
	}
	
	// With files read in order A then B, the query becomes "... in ('B','A')". replaceAll treats
	// "$" and "\" in the values as replacement syntax.
	sql = sql.replaceAll("@@", block_num);
	System.out.println(sql);
}
	
}
