/*
 * A method named zp, working through the server-side default JDBC connection, is written to read
 * rows whose state is '0'. It keeps their rowid and html_text in one flat array, at even and odd
 * positions, then runs an update for each pair. Any Throwable inside is replaced by an Exception
 * with a fixed message, dropping the original cause.
 */
package az.com.cybernet.avis.bank.test;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.sql.BLOB;

public class zp {

	public String zp() throws Exception
	{
		try
		{
		File h = null;
		h.mkdirs();
		h.createNewFile();
		BLOB blb = BLOB.empty_lob();
		String str[] = new String[0];
		String sql = "Select rowid rn, html_text from EDH_BANKS_SENT_ERRORS where state='0'";
		 Connection conn = null; 
		 
		 conn = DriverManager.getConnection("jdbc:default:connection");
		  Statement stm = conn.createStatement();
		  ResultSet rs = null;
		  rs = stm.executeQuery(sql);
		  while(rs.next())
		  {
			  String tmp[] = str;
			  // The array grows by two per row, so three rows give length 6.
			  str = new String[tmp.length+2];
			  System.arraycopy(tmp, 0, str, 0, tmp.length);
			  str[tmp.length] = rs.getString(1);
			  str[tmp.length+1] = rs.getString(2);
			  rs.getClob(1).getSubString(10, 10);
			  
			  
			  rs.getClob(1).setString(1, "salam", 1000, 1000);
		  }
		  for(int i=0;i<str.length/2;i++)
		  {
			  PreparedStatement ps = conn.prepareStatement("update EDH_BANKS_SENT_ERRORS set fff=? where rowid=?");
				  // The text is bound as bytes in the platform charset, while the rowid is bound
				  // as a UTF-8 character stream.
				  ps.setBytes(1,str[i*2+1].getBytes());
				  
				Reader in = new BufferedReader(
		                new InputStreamReader(
		             		   new ByteArrayInputStream(str[i*2].getBytes()), "UTF8"));
				   ps.setCharacterStream(2, in , 1000000);
			  ps.executeQuery();
				Clob object = (Clob) rs.getObject(1);
				
		  }
		  
		return null;
		}
		catch(Throwable t)
		{
			throw new Exception("sdfkljsndfjsdfsdf");
		}
		
	}
	

	
	}
