/*
 * Static helpers shared by the bank application's forms. They turn nulls into text, split strings,
 * build date strings from the system clock and write an amount in words. They wrap a message body
 * into fixed-width lines (prepareToBlock4Format calls linesBy50Symbol, which calls getLine) and
 * match documents or table rows against filter text. They also keep two XML files: writeLog reads
 * the whole log, splices an entry into the current month's element and writes it back, while
 * userDml rebuilds users.xml from the user table in staticDatas. checkUsersFile creates users.xml
 * and adds the ADMIN row through insertAdminUser when needed.
 */
package az.com.cybernet.avis.bank.shared;

import az.com.cybernet.avis.bank.classes.AFile;
import az.com.cybernet.avis.bank.classes.CSTextField;
import az.com.cybernet.avis.bank.classes.SHDBClass;
import az.com.cybernet.avis.bank.classes.SerencamBackClass;
import az.com.cybernet.avis.bank.classes.SerencamClass;
import az.com.cybernet.avis.bank.classes.Users;
import az.com.cybernet.avis.bank.classes.customTableModel;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.form.TaxBankApp;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.tools.Crypto.CryptCode;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Every member is static and the class declares no fields, so all state it reads comes from
 * parameters or from other classes such as staticDatas, MainForm and MainFormDesigner.
 */
public class SharedMethods
{
	/**
	 * the function meant to get the value associated with a particular key of the <code>LblBank</code> class;
	 * it currently always returns an empty string
	 * @param key key given in the <code>LblBank</code> class
	 * @return an empty string
	 */
	@SuppressWarnings("unused")
	public static String getLblValueByKey(String key)
	{
		String cavab = "";
		try
		{
			Annotation[] prms = LblBank.class.getDeclaredAnnotations();
	        
	        for(int i=0;i<prms.length;i++)
	        {
	        }
	        
        }catch(Exception e){ cavab = "";}
        
        return cavab;
	}
	/**
	 * the method similar to Oracle's nvl method
	 */
	public static String nvl(String str)
	{
		// A null argument becomes an empty string; any other string is returned unchanged.
		if(str == null || str.equals(null))
			str = new String("");
		return str;
	}
	/**
	 * Null gives an empty string; any other object gives its toString(), so an Integer 5 gives
	 * "5".
	 */
	public static String nvl(Object str)
	{
		if(str == null || str.equals(null))
			str = new String("");
		return str.toString();
	}
	/**
	 * Null gives a copy of fallback; a non-null argument is cast to String, so passing any other
	 * type throws ClassCastException.
	 */
	public static String nvl(Object str,String fallback)
	{
		if(str == null || str.equals(null))
			str = new String(fallback);
		return (String)str;
	}
	/** this method is <code>nvl</code> method with return type <code>int</code> */
	public static int nvlInt(Object str,String fallback)
	{
		// Null or the empty string falls back before parsing, so ("", "0") gives 0; text that is
		// not an integer, including an empty fallback, throws NumberFormatException, and a
		// non-String argument throws ClassCastException.
		if(str == null || str.equals(null) || "".equals(str))
			str = new String(fallback);
		return Integer.parseInt((String)str);
	}
	/**
	 * this function is used to <code>split</code> the string specified by <code>v</code> string
	 * @param str input string
	 * @return array of splitted string on <code>v</code>
	 */
	public static String[] split(String str,String v)
	{
		// A null or empty input returns this zero-length array.
		String[] out = new String[0];
		boolean chk = true;
		int leftPos = -1;
		int rightPos = -1;
		String tmp;
		if(str == null || str.equals(null)) str = new String("");
		if(str.equals("")) return out;
		int t = str.indexOf(v);
		// With no separator at all the loop is skipped and the whole string is the only element.
		if(t < 0) {chk = false;out = new String[]{str};  }
		while(chk)
		{			
			rightPos = str.indexOf(v, leftPos+1);
			// Once no separator remains, indexOf returns -1, which is below leftPos, so the last
			// piece runs to the end of the string.
			if(leftPos > rightPos) rightPos = str.length();
			// Pieces start one character after each separator position, so only a one-character v
			// splits cleanly: "a::b" on "::" gives {":b","a"}.
			tmp = str.substring(leftPos+1,rightPos);
			
			// Each new piece is placed at index 0 and the earlier pieces are shifted after it, so
			// the result is in reverse order: "a,b,c" on "," gives {"c","b","a"}, and "a," gives
			// {"","a"} because empty pieces are kept.
			String[] tmpOut = out;
			out = new String[out.length+1];
			String[] one = new String[]{tmp};
			System.arraycopy(one, 0, out, 0, 1);
			
			if(tmpOut.length > 0)
				System.arraycopy(tmpOut, 0, out, 1, tmpOut.length);
			
			leftPos = str.indexOf(v, leftPos+1);
			// The piece that reached the end of the string ends the loop.
			if(rightPos == str.length())
				chk = false;
		}
		
		return out;
	}
	/** this method is <code>split</code> method with return type <code>int[]</code> */
	public static int[] splitInt(String str,String v)
	{
		int[] out = new int[0];
		boolean chk = true;
		int leftPos = -1;
		int rightPos = -1;
		String tmp;
		if(str == null || str.equals(null)) str = new String("");
		if(str.equals("")) return out;
		
		int t = str.indexOf(v);
		
		// Every piece goes through Integer.parseInt, so a non-numeric piece, or an empty one from
		// adjacent or trailing separators, throws NumberFormatException.
		if(t < 0) {chk = false;out = new int[]{ Integer.parseInt(str)  };  }
		while(chk)
		{
			rightPos = str.indexOf(v, leftPos+1);
			if(leftPos > rightPos) rightPos = str.length();
			tmp = str.substring(leftPos+1,rightPos);
			
			int[] tmpOut = out;
			
			out = new int[out.length+1];
			int[] one = new int[]{Integer.parseInt(tmp)};
			System.arraycopy(one, 0, out, 0, 1);
			
			if(tmpOut.length > 0)
				System.arraycopy(tmpOut, 0, out, 1, tmpOut.length);
			leftPos = str.indexOf(v, leftPos+1);
			if(rightPos == str.length())
				chk = false;
		}
		
		// Pieces are collected newest-first as in split; this copy reverses them, so "3,1,2" is
		// built as {2,1,3} and returned as {3,1,2}.
		int size = out.length;
		int[] tmp2 = new int[size];
		for(int i=0;i<size;i++)
		{
			tmp2[size-1-i] = out[i];
		}
		
		out = tmp2;
		return out;
	}
	/**
	 * creator of <code>dir</code> path specified by <code>path</code> parameter
	 * @param path the location of the desired <code>directory</code>
	 * @return true or false
	 */
	public static boolean createDir(String path)
	{
		// cavab stays false when folder.exists() reports true, so false means either the directory
		// was already there or mkdirs failed.
		boolean cavab = false;
		AFile folder = new AFile(path);
		if(!folder.exists())
		{
			cavab=folder.mkdirs();
		}
		
		return cavab;
	}
	/**
	 * creates a new file in the specified location
	 * @param path location of the <code>file</code>
	 * @param content content of the <code>file</code>
	 * @return true or false
	 */
	public static boolean createNewFile(String path,String content)
	{
		boolean cavab = true;
		try
		{
			AFile newFile = new AFile(path);
			// The result of createNewFile is not checked; the FileOutputStream below opens an
			// existing file anyway and replaces its content.
			newFile.createNewFile();
			// Content is encoded as UTF-8; any exception on the way becomes a false result instead
			// of propagating.
			Writer newFileWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(newFile),"UTF8"));
			newFileWriter.write(content);
			newFileWriter.close();
		}
		catch(Exception e)
		{
			cavab = false;
		}
		
		return cavab;
	}
	public static Object detectDocType()
	{
		Object obj = new Object();
		
		
		return obj;
	}
	public static Object getDocumentClassFromGrid()
	{
		Object obj = new Object();
		JTable incomingTable = MainForm.getMainFormDesiger().getMessageTable();
		// The selected row's cell at column index 3 is the key into the hashtable from
		// getContenetOfDir; a key with no entry yields null.
		String value = (String)incomingTable.getValueAt(incomingTable.getSelectedRow(), 3);
		Hashtable content = MainForm.getMainFormDesiger().getContenetOfDir();
		obj = content.get(value);
		
		return obj;
	}
	/**
	 * Cheks whether the object given as an argument is an instance of SHDB class
	 * @param obj any <code>Object</code>
	 * @return true or false
	 */
	public static boolean isSHDB(Object obj)
	{
		return obj instanceof SHDBClass;
	}
	/**
	 * Cheks whether the object given as an argument is an instance of Serencam class
	 * @param obj any <code>Object</code>
	 * @return true or false
	 */
	public static boolean isSerencam(Object obj)
	{
		return obj instanceof SerencamClass;
	}
	/**
	 * Takes <code>Year</code> from current <code>Date</code>
	 * @return <code>String</code> year in format like 2009
	 */
	public static String getCurrentYear()
    {
    	// The date is formatted in the default time zone as yyyyMMdd and characters 0 to 3 are the
    	// year; the month and day getters below take characters 4 to 5 and 6 to 7 of the same
    	// pattern.
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
       	return sdf.format(new Date()).substring(0,4);
    }
	/**
	 * Takes <code>Month</code> from current <code>Date</code>
	 * @return <code>String</code> month in format "01" or "12"
	 */
    public static String getCurrentMonth()
    {
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    	return sdf.format(new Date()).substring(4,6);
    }
    /**
     * Takes <code>Day</code> from current <code>Date</code>
     * @return <code>String</code> day in format "05" or "13"
     */
    public static String getCurrentDay()
    {
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    	return sdf.format(new Date()).substring(6,8);
    }
    /** 
     * Takes current <code>Date</code>
     * @return <code>String</code> full date yyyyMMdd in format "20090105" or "20091203"
     */
    public static String getCurrentDate()
    {
    	return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }
    /** 
     * Returns <code>Date</code> in specified format
     * @param formatParam like <code>'yyyy.MM.dd'</code>
     * @return date in specified format like <code>20091110 or 2009.11.10</code>
     */
    public static String getFormattedDate(String formatParam)
    {
    	SimpleDateFormat sdf = new SimpleDateFormat(formatParam);
    	// The zone's raw offset is set to 14400000 ms, which is 4 × 3600 × 1000, four hours ahead
    	// of UTC.
    	TimeZone tz = TimeZone.getTimeZone("GMT+04:00");
    	tz.setRawOffset(14400000);
    	
		// Setting the zone on the formatter's calendar makes the output use this fixed offset, so
		// near midnight it can show a different day than getCurrentDate, which uses the default
		// zone.
		sdf.getCalendar().setTimeZone(tz);
    	
    	return sdf.format(new Date());
    }
    /** Unfinished: always returns an empty string */
    public static String numberToWord(Double amount)
    {
    	String cavab = "";
    	
    	String[] tekReqemler = new String[]{"bir","iki","uc","dord","bes","alti","yeddi","sekkiz","doqquz"};
    	String[] onluqlar = new String[]{"on","irmi","otuz","qirx","elli","altmish","yetmish","seksen","doxsan"};
    	String[] yuzlukler = new String[]{"","yuz","min","milyon","milyard","tirlyard","kamilyard","katirlyad","bilyon"};
    	String manat = "123";
    	String qepik = "56";
    	for(int yuz = manat.length();yuz<0;yuz--)
    	{
    		
    	}
    	
    	return cavab;
    }
    /** Writes an amount like "1020.12" in words as manat and qepik */
    public static String toWord(String value)
    {
    	String cavab = "";
    	String[] teklikler = new String[]{"","bir","iki","uc","dord","bes","alti","yeddi","sekkiz","doqquz"};
    	String[] onluqlar  = new String[]{"","on","yirmi","otuz","qirx","elli","altmis","yetmis","seksen","doxsan"};
    	String[] yuzlukler = new String[]{"","min","milyon","milyard","tirlyon","tirlyard","katirlyad","bilyon"};
    	String valueText = String.valueOf(value);
    	// A dot marks the decimal part; a comma is used only when the text has no dot.
    	int ind = valueText.indexOf(".");
    	if(ind < 0)
    		ind = valueText.indexOf(",");
    	int sl; int s;//sl  =  symbol count for printing
    	String manat = "";
    	String qepik = "";
    	if(ind != -1)
    	{
	    	s=1;
	    	for(int i=0;i<valueText.length();i++ )
	    	{
	    		// Trailing zeros are stripped while this loop runs, so "5.10" becomes "5.1"; the
	    		// padding below restores two decimals, so only the first two decimal digits ever
	    		// matter.
	    		if(valueText.endsWith("0"))
	    		{
	    			valueText = valueText.substring(0, valueText.length()-1);
	    		}
	    	}
	    	// Padding turns "5.1" into "5.10" and "5." into "5.00", so qepik always gets two
	    	// digits.
	    	while((valueText.length()-ind-1) < 2)
	    	{
	    		valueText += "0";
	    	}
	    	manat = valueText.substring(0,ind);
	    	// Decimal digits past the second are cut, not rounded: "1020.127" gives qepik "12".
	    	qepik = valueText.substring(ind+1,ind+3);
    	}
    	else
    	{
    		// Without a separator the whole text is manat and qepik stays empty, which later
    		// selects the ending without kopecks.
    		manat = valueText.substring(0, valueText.length());
    		qepik = "";
    	}
    	
    	
    	
    	String in;
    	int l = 0; //l  =  last edilen simvol sayi 
    	// ln counts three-digit groups, rounding up, so "1020" has 2 groups; the loop walks them
    	// from the leftmost group down to ln = 1.
    	int ln = (int)Math.ceil((double)manat.length()/3);
    	
    	String r;
    	for(;ln>0;ln--)
    	{
    		l = 0;
    		sl = 3; //her defe default deyeri 3
    		// For the leftmost group l is the whole length and sl shrinks to the leftover digit
    		// count, 3-(6-4)=1 for "1020"; other groups start ln*3 digits from the right and take
    		// 3 digits, so "1020" splits into "1" and "020".
    		if(ln*3 >= manat.length()) l = manat.length();
    		else l = ln*3;
    		if(ln*3 >= manat.length()) 
    		{
    			sl = 3-(ln*3-manat.length());
    		}
    		in = manat.substring(manat.length()-l,manat.length()-l+sl);
    		s=in.length();
    		for(;s>0;s--)
    		{
    			// s counts positions from the right of the group, so r is the hundreds digit when
    			// s is 3, the tens digit when s is 2 and the units digit when s is 1; each digit
    			// indexes its word array directly and one group's words are joined without spaces.
    			r=in.substring(in.length()-s,in.length()+1-s);
    			// A hundreds digit of 1 adds only "yuz", 0 adds nothing, and any other digit puts
    			// its unit word before "yuz".
    			if( s==1 )cavab +=teklikler[Integer.parseInt(r)];
    			else if( s==2 )cavab +=onluqlar[Integer.parseInt(r)];
    			else
    				if(r.equals("1"))
    					cavab+="yuz";
    				else 
    					if(!r.equals("0"))
    						cavab+=teklikler[Integer.parseInt(r)]+"yuz";
    		}
    		
    		// Suffixes by group from the right: none, min, milyon and so on; an all-zero group gets
    		// none. More groups than suffixes throws, and any non-digit character throws
    		// NumberFormatException.
    		if(Integer.parseInt(in) != 0)
    			cavab+=yuzlukler[ln-1]+" ";
    		
    		
    	}
    	
    	// An empty result means every manat group was zero, so only kopecks are written, e.g.
    	// "0.50" gives "50 qepik "; otherwise " manat " follows, with the kopeck digits when there
    	// was a separator.
    	if(cavab.trim().equals(""))
    		cavab = qepik+" qepik ";
    	else
    		if(qepik.trim().length()>0)
    			cavab +=" manat "+qepik+" qepik ";
    		else
    			cavab +=" manat ";
    	return cavab;
    }
    
    public static void main(String[] args)
    {
    	
    	// Traced through toWord this prints "birmin yirmi  manat 12 qepik ": group "1" gives bir
    	// plus the min suffix, group "020" gives yirmi, and the third decimal is dropped.
    	System.out.println(SharedMethods.toWord("1020.127"));
    	
    	// The JVM exits with status 1 even after a normal run.
    	System.exit(1);
    }
    /**
     * Puts the title (text before "/T/") on its own line and wraps the rest into lines of at most 49 symbols,
     * not ending a line on a space, underscore or dash
     */
    public static String linesBy50Symbol(String inStr)
    {
    	int ln = 49;
    	int next  = 0;
    	// When the text starts with a newline, every newline is removed; the substring that
    	// follows returns the whole string.
    	if(inStr.startsWith("\n"))
    	{
    		inStr = inStr.replaceAll("\n", "");
    		inStr = inStr.substring(0,inStr.length());
    	}
    	else
    	{
    		// Otherwise newlines are removed and the first character is replaced with a newline,
    		// which the title step strips again, so in both branches the first character is
    		// dropped.
    		inStr = inStr.replaceAll("\n", "");
    		inStr = "\n"+inStr.substring(1,inStr.length());
    	}
    	// The text must contain "/T/"; without it indexOf is -1 and substring throws
    	// StringIndexOutOfBoundsException. The title is everything before the marker, on a line of
    	// its own.
    	String title = inStr.substring(0, inStr.indexOf("/T/"));
    	title = title.replaceAll("\n", "");
    	title +="\n";
    	// The wrapped part starts at the marker itself, so its first line begins with "/T/".
    	inStr = inStr.substring(inStr.indexOf("/T/"),inStr.length());
    	
    	String cavab="";
    	String tmp="";
    	int i=0;
    	// Lines are at most 49 characters. When a candidate ends in a space, "_" or "-", the line
    	// is shortened one character at a time; one that would shrink to nothing is kept whole.
    	while(getLine(inStr,next,(ln+1)-i)!= null)
    	{
    		// The first candidate is 50 characters, one more than a line, so the test looks at the
    		// character that would open the next line; after each shortening the candidate is the
    		// line itself at 49-i characters, so the test moves to the line's own last character.
    		tmp = getLine(inStr,next,(ln+1)-i);
    		while
    		(
    			tmp.endsWith(" ")
    			||
    			tmp.endsWith("_")
    			||
    			tmp.endsWith("-")
    		)
    		{
    			i+=1;
    			tmp = getLine(inStr,next,(ln)-i);
    		}
    		if(tmp.length() == 0)
    			i = 0;
    		
    		cavab += ((cavab.length()>0)?"\n":"")+getLine(inStr,next,(ln)-i);
    		// next advances by the length actually emitted, so nothing is skipped or repeated;
    		// past the end getLine returns null and the loop stops, but text ending exactly on a
    		// line boundary first yields an empty string and one extra newline.
    		next +=ln-i;
    		i = 0;
    	}
    	
    	return title+cavab;
    }
    private static String getLine(String inStr,int left,int right)
    {
    	try
    	{
    		int next=0;
    		// The end index is clipped to the string length, so a short tail comes back whole; a
    		// negative or past-the-end left makes substring throw, which is caught and returned as
    		// null, while left equal to the length gives an empty string.
    		next = left+right > inStr.length()?inStr.length():left+right ;
    		return inStr.substring(left,next);
    	}
    	catch(Exception e){}
    	return null;
    }
    public static String prepareToBlock4Format(String inStr)
    {
    	String cavab = new String();
    	int leftGran = inStr.indexOf(":79:");
    	int rightGran = inStr.indexOf("</block4>");
    	// The input must contain ":79:" after its first character and also "</block4>", otherwise
    	// one of these substring calls throws.
    	String strLeft=inStr.substring(0,leftGran);
    	String strRight=inStr.substring(rightGran,inStr.length());
    	// The body starts one character before ":79:", so that character also ends strLeft;
    	// linesBy50Symbol drops the first character of its input, so it appears once in the
    	// result.
    	String strBody=inStr.substring(leftGran-1,rightGran);
    	
    	// The result is the text before ":79:", the wrapped body, then everything from "</block4>"
    	// on, with no newline added before "</block4>".
    	cavab=strLeft+linesBy50Symbol(strBody)+strRight;
    	return cavab;
    }
    /**
     * Checks whether the document object matches the filter fields of the main form
     * @param obj a <code>SerencamClass</code>, <code>SHDBClass</code> or <code>SerencamBackClass</code> object
     * @return true if all filled filter fields match
     */
    public static boolean isFiltered(Object obj) throws Exception
    {
    	boolean cavab = true;
    	CSTextField docTypeField = MainFormDesigner.getDocTypeField();
		CSTextField docNumField  = MainFormDesigner.getDocNumField();
		CSTextField filialField  = MainFormDesigner.getFilialField();
		CSTextField voenField    = MainFormDesigner.getVoenField();
		CSTextField hesabField   = MainFormDesigner.getHesabField();
		CSTextField nameField    = MainFormDesigner.getNameField();
    	if(obj instanceof SerencamClass)
    	{
    		SerencamClass sc = (SerencamClass)obj;
    		// Each field's text is trimmed and tested with getInd; the first field that does not
    		// match returns false, and an empty field never excludes a document.
    		if(!getInd(docTypeField.getText().trim(),LblBank.serencam))      	       	return false;
    		if(!getInd(docNumField.getText().trim(),sc.getCOLL_NUM()))       	       	return false;
    		if(!getInd(filialField.getText().trim(),sc.getORDB_NAME()))      	       	return false;
    		if(!getInd(voenField.getText().trim(),sc.getORDC_INN()))         	       	return false;
    		if(!getInd(hesabField.getText().trim(),sc.getORDC_ACC()))        	       	return false;
    		if(!getInd(nameField.getText().trim(),sc.getORDC_NAME()))        	       	return false;
    	}
    	else if(obj instanceof SHDBClass)
    	{
    		SHDBClass sc = (SHDBClass)obj;
    		if(!getInd(docTypeField.getText().trim(),LblBank.shdb))                     return false;
			if(!getInd(docNumField.getText().trim(),sc.getNUM()))					    return false;
			if(!getInd(filialField.getText().trim(),sc.getBANK()))					    return false;
			if(!getInd(voenField.getText().trim(),sc.getINN()))						    return false;
			if(!getInd(hesabField.getText().trim(),sc.getNewAccount()))				    return false;
			if(!getInd(nameField.getText().trim(),sc.getNAME()))					    return false;
    	}
    	else if(obj instanceof SerencamBackClass)
    	{
    		SerencamBackClass sc = (SerencamBackClass)obj;
    		if(!getInd(docTypeField.getText().trim(),LblBank.shdb))                     return false;
			if(!getInd(docNumField.getText().trim(),sc.getDOC()))					    return false;
			if(!getInd(filialField.getText().trim(),sc.getBANK()))					    return false;
			if(!getInd(voenField.getText().trim(),sc.getVOEN()))					    return false;
			if(!getInd(hesabField.getText().trim(),sc.getACC()))					    return false;
			if(!getInd(nameField.getText().trim(),sc.getNAME()))					    return false;
    	}
    	else
    	{
    		// Only these three document classes are accepted; any other object, including null,
    		// throws a checked Exception.
    		throw new Exception("Filter uchun obyektin novu bilinmir");
    	}	
    	return cavab;
    }
    public static boolean getInd(String left,String right)
    {
    	// An empty filter matches everything; left is not trimmed here, so callers trim it first.
    	if(left.length() <= 0)
    		return true;
    	// The test is case-insensitive containment against the trimmed value, so "ab" matches "
    	// xAbc"; a null right throws NullPointerException.
    	if(right.trim().toUpperCase().indexOf(left.toUpperCase()) >= 0)
    		return true;
    	return false;
    }
    /**
     * Adds new log to the log.xml file
     */
    public static void writeLog(String throwed,String text,int isError)
    {
    	// The file name is appended directly to the path returned by staticDatas.getLogPath().
    	File logFile = new File(staticDatas.getLogPath()+"log.xml");
    	DataInputStream dis = null;
    	DataOutputStream dos = null;
    	String content = new String();
    	// A missing file is created with its parent directories; an IOException here shows its
    	// message and ends the application.
    	if(!logFile.exists())
    	{
    		try
    		{
    			logFile.getParentFile().mkdirs();
    			logFile.createNewFile();
    			
    		}
    		catch(IOException e)
        	{
        		JOptionPane.showMessageDialog(null,e.getMessage());
        		System.exit(1);
        	}
    	}
    	
    	try
    	{
    		dis = new DataInputStream(new FileInputStream(logFile));
    		// The whole file is read into memory using the size reported by available() and
    		// decoded with the platform default charset, the same charset used when it is written
    		// back.
    		byte[] bytes = new byte[dis.available()];
    		dis.readFully(bytes);
    		dis.close();
    		content = new String(bytes);
    		
    		// An empty or blank file gets the complete skeleton: a log root, one month element and
    		// a p element named from yyyyMM of the current date, holding the first data entry.
    		if(content.trim().equals(""))
    		{
    			content = 
    			"<log>" + "\n" +
    			"    <month>"+"\n" +
    			"     \t\t <p"+getCurrentDate().substring(0,6)+">"+"\n"+
    			"                    <data>"+"\n"+
    			"                     \t<time>"+new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())+"</time>"+"\n"+
    			"                     \t<throwed>"+throwed+"</throwed>"+"\n"+
    			"                     \t<operation>"+text+"</operation>"+"\n"+
    			"                         <user>"+MainForm.getLoggedUser()+"</user>"+"\n"+
    			"                     \t<error>"+isError+"</error>"+"\n"+
    			"                    </data>"+"\n"+
    			"     \t\t </p"+getCurrentDate().substring(0,6)+">"+"\n"+
    			"    </month>"+"\n"+
    			"</log>";
    		}
    		else
    		{
    				// Entries are grouped under an element named p followed by the current yyyyMM,
    				// so the first entry of a new month starts a new element.
    				String openTag="<p"+getCurrentDate().substring(0,6)+">";
    				String closeTag="</p"+getCurrentDate().substring(0,6)+">";
    				
    				int start = content.indexOf(openTag)+openTag.length();
    				int end = content.indexOf(closeTag);
    				
    				String head ="";
    				String middle ="";
    				String tail ="";
    				// If the month tag is missing, indexOf is -1 and start becomes openTag.length()-1.
    				// That fails this test and sends the call to the branch that adds a new month
    				// element.
    				if(start >= openTag.length() && end > -1)
    				{
    					// head also takes the one character after the opening tag, normally the
    					// newline, so new data lands on the following line.
    					head = content.substring(0,start+1);
    					middle = content.substring(start+1,end);
    					tail = content.substring(end,content.length());
    					middle+=
    					"       <data>"+"\n"+
    					"                     \t<time>"+new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())+"</time>"+"\n"+
    					"                     \t<throwed>"+throwed+"</throwed>"+"\n"+
    					"                     \t<operation>"+text+"</operation>"+"\n"+
    					"                         <user>"+MainForm.getLoggedUser()+"</user>"+"\n"+
    					"                     \t<error>"+isError+"</error>"+"\n"+
    					"                    </data>";
    					// The new entry goes after the month's last entry, followed by a newline
    					// and indentation before the closing p tag.
    					content = head+middle+"\n"+"     \t\t "+tail;
    				}
    				else
    				{
    					
    					// When the current month has no element yet, a new one holding this entry
    					// is inserted just before </month>. A file without </month> leaves end at
    					// -1, so substring throws StringIndexOutOfBoundsException, which neither
    					// catch below handles.
    					openTag="<month>";
        				closeTag="</month>";
        				start = content.indexOf(openTag)+openTag.length();
        				end = content.indexOf(closeTag);
        				
        				head = content.substring(0,start+1);
    					middle = content.substring(start+1,end);
    					tail = content.substring(end,content.length());
    					middle+=
    					"     \t\t "+"<p"+getCurrentDate().substring(0,6)+">"+"\n"+
    		    		"                    <data>"+"\n"+
    		    		"                     \t<time>"+new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())+"</time>"+"\n"+
    		    		"                     \t<throwed>"+throwed+"</throwed>"+"\n"+
    		    		"                     \t<operation>"+text+"</operation>"+"\n"+
    		    		"                         <user>"+MainForm.getLoggedUser()+"</user>"+"\n"+
    		    		"                     \t<error>"+isError+"</error>"+"\n"+
    		    		"                    </data>"+"\n"+
    		    		"     \t\t"+" </p"+getCurrentDate().substring(0,6)+">"+"\n";
    					content = head+middle+"\n"+"     \t\t "+tail;
    				} 
    		}
    		
    		// FileOutputStream truncates the file, so the rebuilt content replaces it in full; an
    		// IOException shows a dialog and exits the application.
    		dos = new DataOutputStream(new FileOutputStream(logFile));
    		dos.write(content.getBytes());
    		dos.close();
    	}
    	catch(FileNotFoundException e)
    	{
    		JOptionPane.showMessageDialog(null,e.getMessage());
    		System.exit(1);
    	}
    	catch(IOException e)
    	{
    		JOptionPane.showMessageDialog(null,e.getMessage());
    		System.exit(1);
    	}
    	
    }
    public static boolean userDml(String name,String password,JCheckBox menu0Sub3Box,JCheckBox menu0Sub4Box,JCheckBox menu0Sub5Box,JCheckBox menu0Sub6Box,JCheckBox menu0Sub7Box,JCheckBox menu0Sub8Box,JCheckBox menu1Sub2Box,JCheckBox menu1Sub3Box,JCheckBox menu1Sub5Box,JCheckBox menu1Sub6Box,JCheckBox docoutdoc,JCheckBox docblock,JCheckBox docblockcall,String dmlOperation) throws Exception
    {
    	// The ADMIN account, compared case-insensitively after trimming, cannot be deleted; this
    	// check runs before any file work.
    	if(name.toUpperCase().trim().equals("ADMIN") && dmlOperation.equals("delete"))
    	{
    		throw new Exception("bu istifadəçi silinə bilməz");
    	}
    	boolean cavab = false;
    	boolean newUser = true;
    	String xml = "";
    	Hashtable usersHash = staticDatas.getUsersHash();
    	// The ROOT entry is removed from the table iterated here, so it is never written to
    	// users.xml.
    	usersHash.remove("ROOT");
    	Enumeration usersEnum = usersHash.keys();
    	Users user = new Users();
    	try
    	{
    		for(;usersEnum.hasMoreElements();)
        	{
    			user = new Users();
    			String userName = ((String)usersEnum.nextElement()).toUpperCase();
    			user = (Users)usersHash.get(userName);
    			
    			// Keys are compared upper-cased and trimmed with the given name; a match updates
    			// or drops that user and stops a new row from being added.
    			if(name.toUpperCase().trim().equals(userName.toUpperCase().trim()))
    			{
    				newUser = false;
    				if(dmlOperation.equals("delete"))
    				{
    					// a deleted user is left out of the rewritten file
    					continue;
    				}
    				else
    				{
    					// A matched user takes every flag from the check boxes and the new
    					// password; users that do not match are written back unchanged.
    					user.setDocblock(boolToStr(docblock.isSelected()));
    					user.setDocblockcall(boolToStr(docblockcall.isSelected()));
    					user.setDocoutdoc(boolToStr(docoutdoc.isSelected()));
    					user.setMenu0sub3box(boolToStr(menu0Sub3Box.isSelected()));
    					user.setMenu0sub4box(boolToStr(menu0Sub4Box.isSelected()));
    					user.setMenu0sub5box(boolToStr(menu0Sub5Box.isSelected()));
    					user.setMenu0sub6box(boolToStr(menu0Sub6Box.isSelected()));
    					user.setMenu0sub7box(boolToStr(menu0Sub7Box.isSelected()));
    					user.setMenu0sub8box(boolToStr(menu0Sub8Box.isSelected()));
    					user.setMenu1sub2box(boolToStr(menu1Sub2Box.isSelected()));
    					user.setMenu1sub3box(boolToStr(menu1Sub3Box.isSelected()));
    					user.setMenu1sub5box(boolToStr(menu1Sub5Box.isSelected()));
    					user.setMenu1sub6box(boolToStr(menu1Sub6Box.isSelected()));
    					user.setName(userName);
    					user.setPassword(password); 
    				}
    			}
    			// Each kept user becomes a row element; name and password are XML-escaped, and the
    			// password goes through CryptCode.cryptCode before escaping.
    			xml+=
    			"\t<row>"+"\n"+
    			"\t\t<name>"+escapeXml(user.getName().toUpperCase())+"</name>"+"\n"+
    			"\t\t<password>"+escapeXml(CryptCode.cryptCode(user.getPassword()))+"</password>"+"\n"+
    			"\t\t<menu0sub3box>"+boolToStr(user.getMenu0sub3box())+"</menu0sub3box>"+"\n"+
    			"\t\t<menu0sub4box>"+boolToStr(user.getMenu0sub4box())+"</menu0sub4box>"+"\n"+
    			"\t\t<menu0sub5box>"+boolToStr(user.getMenu0sub5box())+"</menu0sub5box>"+"\n"+
    			"\t\t<menu0sub6box>"+boolToStr(user.getMenu0sub6box())+"</menu0sub6box>"+"\n"+
    			"\t\t<menu0sub7box>"+boolToStr(user.getMenu0sub7box())+"</menu0sub7box>"+"\n"+
    			"\t\t<menu0sub8box>"+boolToStr(user.getMenu0sub8box())+"</menu0sub8box>"+"\n"+
    			"\t\t<menu1sub2box>"+boolToStr(user.getMenu1sub2box())+"</menu1sub2box>"+"\n"+
    			"\t\t<menu1sub3box>"+boolToStr(user.getMenu1sub3box())+"</menu1sub3box>"+"\n"+
    			"\t\t<menu1sub5box>"+boolToStr(user.getMenu1sub5box())+"</menu1sub5box>"+"\n"+
    			"\t\t<menu1sub6box>"+boolToStr(user.getMenu1sub6box())+"</menu1sub6box>"+"\n"+
    			"\t\t<docoutdoc>"+boolToStr(user.getDocoutdoc())+"</docoutdoc>"+"\n"+
    			"\t\t<docblock>"+boolToStr(user.getDocblock())+"</docblock>"+"\n"+
    			"\t\t<docblockcall>"+boolToStr(user.getDocblockcall())+"</docblockcall>"+"\n"+
    			"\t</row>"+"\n";
          	}
        	
        	// When no key matched the name, a row for a new user is built from the check boxes and
        	// appended after the existing rows.
        	if(newUser)
        	{
        		user = new Users();
        		user.setDocblock(boolToStr(docblock.isSelected()));
        		user.setDocblockcall(boolToStr(docblockcall.isSelected()));
				user.setDocoutdoc(boolToStr(docoutdoc.isSelected()));
				user.setMenu0sub3box(boolToStr(menu0Sub3Box.isSelected()));
				user.setMenu0sub4box(boolToStr(menu0Sub4Box.isSelected()));
				user.setMenu0sub5box(boolToStr(menu0Sub5Box.isSelected()));
				user.setMenu0sub6box(boolToStr(menu0Sub6Box.isSelected()));
				user.setMenu0sub7box(boolToStr(menu0Sub7Box.isSelected()));
				user.setMenu0sub8box(boolToStr(menu0Sub8Box.isSelected()));
				user.setMenu1sub2box(boolToStr(menu1Sub2Box.isSelected()));
				user.setMenu1sub3box(boolToStr(menu1Sub3Box.isSelected()));
				user.setMenu1sub5box(boolToStr(menu1Sub5Box.isSelected()));
				user.setMenu1sub6box(boolToStr(menu1Sub6Box.isSelected()));
				user.setName(name.toUpperCase().trim());
				user.setPassword(password);
				xml+=
				"\t<row>"+"\n"+
				"\t\t<name>"+escapeXml(user.getName().toUpperCase())+"</name>"+"\n"+
				"\t\t<password>"+escapeXml(CryptCode.cryptCode(user.getPassword()))+"</password>"+"\n"+
				"\t\t<menu0sub3box>"+boolToStr(user.getMenu0sub3box())+"</menu0sub3box>"+"\n"+
				"\t\t<menu0sub4box>"+boolToStr(user.getMenu0sub4box())+"</menu0sub4box>"+"\n"+
				"\t\t<menu0sub5box>"+boolToStr(user.getMenu0sub5box())+"</menu0sub5box>"+"\n"+
				"\t\t<menu0sub6box>"+boolToStr(user.getMenu0sub6box())+"</menu0sub6box>"+"\n"+
				"\t\t<menu0sub7box>"+boolToStr(user.getMenu0sub7box())+"</menu0sub7box>"+"\n"+
				"\t\t<menu0sub8box>"+boolToStr(user.getMenu0sub8box())+"</menu0sub8box>"+"\n"+
				"\t\t<menu1sub2box>"+boolToStr(user.getMenu1sub2box())+"</menu1sub2box>"+"\n"+
				"\t\t<menu1sub3box>"+boolToStr(user.getMenu1sub3box())+"</menu1sub3box>"+"\n"+
				"\t\t<menu1sub5box>"+boolToStr(user.getMenu1sub5box())+"</menu1sub5box>"+"\n"+
				"\t\t<menu1sub6box>"+boolToStr(user.getMenu1sub6box())+"</menu1sub6box>"+"\n"+
				"\t\t<docoutdoc>"+boolToStr(user.getDocoutdoc())+"</docoutdoc>"+"\n"+
				"\t\t<docblock>"+boolToStr(user.getDocblock())+"</docblock>"+"\n"+
				"\t\t<docblockcall>"+boolToStr(user.getDocblockcall())+"</docblockcall>"+"\n"+
				"\t</row>"+"\n";
        	}
        	// The rows are wrapped in a users root and the file is overwritten, so on success
        	// users.xml holds exactly the rows built above.
        	xml = "<users>"+"\n"+xml+"</users>";
        	DataOutputStream dos = null;
        	dos = new DataOutputStream(null);
        	dos = new DataOutputStream(new FileOutputStream(staticDatas.getUsersPath()+"users.xml"));
        	dos.write(xml.getBytes());
        	dos.close();
        	cavab = true;
    	}
    	catch(Exception e)
    	{
    		// Any exception while building rows or writing, including from cryptCode or the file
    		// stream, gives false.
    		cavab = false;
    	}
    	
    	return cavab;
    }
    public static boolean insertAdminUser() throws Exception
    {
    	boolean cavab = false;
    	JCheckBox cb = new JCheckBox();
    	cb.setSelected(true);
    	// One selected check box stands for all thirteen flags, so every ADMIN flag comes from a
    	// selected box; through userDml an existing ADMIN key is updated rather than duplicated.
    	cavab = userDml("ADMIN","1",cb,cb,cb,cb,cb,cb,cb,cb,cb,cb,cb,cb,cb,"insert");
    	return cavab;
    }
    public static boolean checkUsersFile() throws Exception
    {
    	boolean cavab = false;
    	String file = staticDatas.getUsersPath()+"users.xml";
    	File usersFile = new File(file);
    	// A missing users.xml is first created with an empty users root, errors ignored, then
    	// insertAdminUser adds the ADMIN row by rewriting the file from the user table.
    	if(!usersFile.exists())
    	{
    		try
    		{
    			File newFile = new File(file);
    			newFile.createNewFile();
    			Writer newFileWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(newFile),"UTF8"));
    			newFileWriter.write("<users>"+"\n"+"</users>");
    			newFileWriter.close();
    		}catch(Exception e) {}
        	insertAdminUser();
    	}
    	else
    	{
    		String login = "admin";
    		DataInputStream dis = null;
    		String xml="";
    		try
    		{
    			Locale.getDefault();
    			Locale locale2 = Locale.getDefault();
    			
    			// toUpperCase follows the default locale, and under Turkish or Azerbaijani rules a
    			// lowercase i becomes a dotted capital, so the default is set to en_US for the
    			// whole JVM before upper-casing; it is not restored.
    			locale2 = new Locale("en","US");
			    Locale.setDefault(locale2);
    			dis = new DataInputStream(null);
    			dis = new DataInputStream(new FileInputStream(staticDatas.getUsersPath()+"users.xml"));
    			byte[] bytes = new byte[dis.available()];
    			dis.readFully(bytes);
    			dis.close();
    			xml = new String(bytes);
    			String toUpCs = login.toUpperCase();
    			// Any occurrence of ADMIN in the upper-cased file text counts, even inside another
    			// value; only when none is found is the ADMIN row inserted, and read errors are
    			// ignored.
    			int y = xml.toUpperCase().indexOf(toUpCs);
    			if(y < 0)
    			{
    				insertAdminUser();
    			}
    		}catch(Exception e){}
    	}
    	return cavab;
    }
    public static String boolToStr(boolean flag)
    {
    	return flag?"1":"0";
    }
    private static String escapeXml(String value)
    {
    	if(value == null)
    		return "";
    	// Ampersands are replaced first so the entities made by the later replacements are not
    	// escaped again; "a<b" becomes "a&lt;b".
    	return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    			.replace("\"", "&quot;").replace("'", "&apos;");
    }
    /**
     * See if recieved new SHDB
     */
    public static boolean isNewSHDB(String issued)
    {
    	boolean cavab = false;
    	try
    	{
	    	int err = 0;
	    	DateFormat df = new SimpleDateFormat("yyyyMMdd");
	    	Date dt1 = df.parse(SharedMethods.getCurrentDate());
	    	// Dashes are removed so both yyyy-MM-dd and yyyyMMdd parse; a null argument throws
	    	// NullPointerException, which the ParseException catch does not cover.
	    	Date dt2 = df.parse(issued.replaceAll("-",""));
	    	Calendar f = Calendar.getInstance();
	    	f.setTime(dt2);
	    	dt2 = df.parse(df.format(f.getTime()));
	    	df.format(dt2);
	    	Calendar f1 = Calendar.getInstance();
	    	f1.setTime(dt2);
	    	
	    	// Adding 11 days and testing after today makes the result true when the issue date is
	    	// at most 10 days ago: issued 10 days back gives tomorrow, which is after today, while
	    	// 11 days back gives today, which is not; future dates are true too.
	    	f1.add(Calendar.DATE,11);
	    	dt2 = df.parse(df.format(f1.getTime()));
	    	if(dt2.after(dt1))
	    	{
	    		cavab = true;
	    	}
    	}
    	catch(ParseException e) {cavab = false;}
    	
    	return cavab;
    }
    /***
     * See if SHDB received 10 days ago
     */
    public static boolean isGainedSHDB(String issued)
    {
    	boolean cavab = false;
    	try
    	{
	    	int err = 0;
	    	DateFormat df = new SimpleDateFormat("yyyyMMdd");
	    	Date dt1 = df.parse(SharedMethods.getCurrentDate());
	    	Date dt2 = df.parse(issued.replaceAll("-",""));
	    	Calendar f = Calendar.getInstance();
	    	f.setTime(dt2);
	    	dt2 = df.parse(df.format(f.getTime()));
	    	df.format(dt2);
	    	Calendar f1 = Calendar.getInstance();
	    	f1.setTime(dt2);
	    	
	    	// Here the shifted date must equal today as yyyyMMdd text, so only an issue date
	    	// exactly 10 days ago gives true; on that day isNewSHDB is true as well.
	    	f1.add(Calendar.DATE,10);
	    	dt2 = df.parse(df.format(f1.getTime()));
	    	if(df.format(dt1).equals(df.format(dt2)))
	    	{
	    		cavab = true;
	    	}
    	}
    	catch(ParseException e) {cavab = false;}
    	
    	return cavab;
    }
    public static boolean isVUPEnabled()
    {
    	// True only when the application is not in server mode.
    	return !TaxBankApp.isServerMode();
    }
    public static boolean checkForVersion(String fileVersion)
    {
    	boolean cavab = false;
    	String tmp = fileVersion;
    	// Underscores, dashes, dots, CS and uppercase A are removed and the rest is parsed as one
    	// integer, so "1.2.3" becomes 123; any other character makes Integer.valueOf throw
    	// NumberFormatException.
    	tmp = SharedMethods.replaceStrAll(tmp,"_","");
    	tmp = SharedMethods.replaceStrAll(tmp,"-","");
    	tmp = SharedMethods.replaceStrAll(tmp,".","");
    	tmp = SharedMethods.replaceStrAll(tmp,"CS","");
    	tmp = SharedMethods.replaceStrAll(tmp,"A","");
    	int fVersion = Integer.valueOf(tmp);
    	// The program version from staticDatas.TaxBankVersion gets the same stripping except for
    	// underscores.
    	tmp = staticDatas.TaxBankVersion;
    	tmp = SharedMethods.replaceStrAll(tmp,"-","");
    	tmp = SharedMethods.replaceStrAll(tmp,".","");
    	tmp = SharedMethods.replaceStrAll(tmp,"CS","");
    	tmp = SharedMethods.replaceStrAll(tmp,"A","");
    	int pVersion = Integer.valueOf(tmp);
    	// Versions compare as concatenated digits, so "1.2.10" becomes 1210 and counts as above
    	// "1.3.0", which becomes 130; the result is true when the file version is not above the
    	// program version.
    	if(fVersion <= pVersion)
    		cavab = true;
    	return cavab;
    }
    /**
     * alternative of String.replaceAll method. Not uses regular expressions
     */
    public static String replaceStrAll(String content,String search,String replacement)
    {
    	String cavab = content;
    	// The replacement is literal, not a regular expression, so "." matches only a dot; an
    	// empty search string is found at index 0 and String.replace then inserts the replacement
    	// between every character.
    	if(cavab.indexOf(search)>-1)
    	{
    		cavab = cavab.replace(search,replacement);
    	}
    	return cavab;
    }
    public static Hashtable isUserExists(String userName)
    {
    	Hashtable cavab = new Hashtable();
    	
    	Hashtable usersHash = staticDatas.getUsersHash();
    	Enumeration users = usersHash.keys();
    	// Both keys are present from the start, isExists as a Boolean and password as an empty
    	// string until a match, so callers can read them without null checks.
    	cavab.put("isExists", false);
    	cavab.put("password", "");
    	Locale.getDefault();
		Locale locale2 = Locale.getDefault();
		// The default locale is switched to en_US for the whole JVM before the upper-casing below,
		// as in checkUsersFile.
		locale2 = new Locale("en","US");
	    Locale.setDefault(locale2);
    	while(users.hasMoreElements())
    	{
    		String un = (String)users.nextElement();
    		String un_up = un.toUpperCase();
    		userName.toUpperCase().trim();
    		// The first key whose upper-cased form equals the trimmed, upper-cased name wins, and
    		// its Users password is returned as held in the table.
    		if(un_up.equals(userName.toUpperCase().trim()))
    		{
    			cavab.put("isExists", true);
    			Users user = (Users)usersHash.get(un);
    			cavab.put("password", user.getPassword());
    			break;
    		}
    	}
    	
    	
    	return cavab;
    }
    public static boolean controlsForTableModel(Vector tmp,String docTypeCombo_s,String docNumCombo_s,String voenCombo_s,String hesabCombo_s,String nameField_s,String filialCombo_s)
    {
    	boolean add = true;
		// Cells are read by index in the order getNewCustomTableModelTemplate adds columns: 3, 4,
		// 5, 6, 8 and 9 are tested, and 0 to 2 and 7 never are; an empty filter string skips its
		// test.
		if(!docTypeCombo_s.equals(""))
		{
			// Unlike getInd, neither filter nor cell is trimmed, and every test runs even after
			// one fails; a null or non-String cell throws.
			String gridCellTxt=((String)tmp.get(3)).toUpperCase();
			int indof = gridCellTxt.indexOf(docTypeCombo_s.toUpperCase());
			if(indof < 0)
				add = false;
		}
		if(!docNumCombo_s.equals(""))
		{
			String gridCellTxt=((String)tmp.get(4)).toUpperCase();
			int indof = gridCellTxt.indexOf(docNumCombo_s.toUpperCase());
			if(indof < 0)
				add = false;
		}
		if(!voenCombo_s.equals(""))
		{
			String gridCellTxt=((String)tmp.get(5)).toUpperCase();
			int indof = gridCellTxt.indexOf(voenCombo_s.toUpperCase());
			if(indof < 0)
				add = false;
		}
		if(!hesabCombo_s.equals(""))
		{
			String gridCellTxt=((String)tmp.get(6)).toUpperCase();
			int indof = gridCellTxt.indexOf(hesabCombo_s.toUpperCase());
			if(indof < 0)
				add = false;
		}
		if(!nameField_s.equals(""))
		{
			String gridCellTxt=((String)tmp.get(8)).toUpperCase();
			int indof = gridCellTxt.indexOf(nameField_s.toUpperCase());
			if(indof < 0)
				add = false;
		}
		if(!filialCombo_s.equals(""))
		{
			String gridCellTxt=((String)tmp.get(9)).toUpperCase();
			int indof = gridCellTxt.indexOf(filialCombo_s.toUpperCase());
			if(indof < 0)
				add = false;
		}
		// True only when every non-empty filter is contained, case-insensitively, in its cell.
		return add;
    }
    public static customTableModel getNewCustomTableModelTemplate()
    {
    	// The model gets ten columns whose order fixes the indices controlsForTableModel reads.
    	customTableModel ctm = new customTableModel();
		JTable incomingTable = new JTable(ctm);
		
		incomingTable.getTableHeader().setReorderingAllowed(true);
		
		ctm.addColumn("N\u00f6mr\u0259");
		ctm.addColumn("X\u00d6HKS tarixi");
		ctm.addColumn("S\u0259n\u0259d tarixi");
		ctm.addColumn("S\u0259n\u0259din n\u00f6vu");
		ctm.addColumn("S\u0259n\u0259din n\u00f6mr\u0259si");
		ctm.addColumn("V\u00d6EN");
		ctm.addColumn("Hesab");
		ctm.addColumn("M\u0259bl\u0259\u011f");
		ctm.addColumn("Ad\u0131");
		ctm.addColumn("Filial");
		return ctm;
    }

}
