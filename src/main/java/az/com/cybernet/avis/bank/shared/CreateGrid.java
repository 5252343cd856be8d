/*
 * Collects table cells into one flat static vector and turns such a vector into filtered table
 * rows. Each fillDataToGrid overload appends exactly nine cells for one record: a running row
 * number, then eight values read through reflective no-argument getters, padded with blanks where
 * the record type has no value. fillGridFromContentOfDir loads a directory's flat vector through
 * ReadFromDirectory and slices it into rows of the default column count. It renumbers each row,
 * keeps those accepted by SharedMethods.controlsForTableModel against the filter fields, and then
 * hands the path and reader to setMessageTableModel. A path already in the message table hashtable
 * is passed on without rereading.
 */
package az.com.cybernet.avis.bank.shared;

import az.com.cybernet.avis.bank.classes.AvisComboBox;
import az.com.cybernet.avis.bank.classes.CSTextField;
import az.com.cybernet.avis.bank.classes.SHDBClass;
import az.com.cybernet.avis.bank.classes.SerencamBackClass;
import az.com.cybernet.avis.bank.classes.SerencamClass;
import az.com.cybernet.avis.bank.classes.customTableModel;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.resources.ReadFromDirectory;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class CreateGrid {
	
	/**
	 * Flat cell store shared by all static methods. Every nine consecutive cells form one row.
	 */
	private static Vector gridVector = new Vector();
	private static AvisComboBox docTypeCombo = new AvisComboBox();
	private static JTextField docNumField = new JTextField();
	private static JTextField voenField = new JTextField();
	private static AvisComboBox nameCombo = new AvisComboBox();
	private static AvisComboBox amountCombo = new AvisComboBox();
	private static AvisComboBox filialCombo = new AvisComboBox();
	private static JTextField hesabField = new JTextField();
	
	public static void fillGridFromContentOfDir(String path)
	{
		Hashtable hash = MainFormDesigner.getMessageTableModel();
		
		// A null path is treated as "-", so it shares that cache key.
		if(path == null)
		{
			path = "-";
		}
		
		// A cached path is handed over with a null reader and the method returns at once, so the
		// directory is not read again.
		if(hash.containsKey(path))
		{
			MainForm.getMainFormDesiger().setMessageTableModel(path,null);
			return;	
		}
		
		gridVector = new Vector();
		customTableModel ctm = SharedMethods.getNewCustomTableModelTemplate();
		ReadFromDirectory fromDir = null;
		
		if(path != null && !path.equals(""))
		{
			fromDir = new ReadFromDirectory(path);
			gridVector = fromDir.getContentOfDirVector();
			
			int sz = gridVector.size();
			int colCount = staticDatas.getDefaultColumnModel().getColumnCount();
			
			Object cell;
			Vector tmp;
			boolean add;
			
			String docTypeCombo_s = "";
			String docNumCombo_s = "";
			String voenCombo_s = "";
			String hesabCombo_s = "";
			String nameField_s = "";
			String filialCombo_s = "";
			
			
			CSTextField docTypeField_ = MainFormDesigner.getDocTypeField();
			CSTextField docNumField_ = MainFormDesigner.getDocNumField();
			CSTextField filialField_ = MainFormDesigner.getFilialField();
			CSTextField voenField_ = MainFormDesigner.getVoenField();
			CSTextField hesabField_ = MainFormDesigner.getHesabField();
			CSTextField nameField_ = MainFormDesigner.getNameField();
			
			// Each filter string stays empty when its field is blank or only whitespace. Otherwise
			// the untrimmed text is used.
			if(docTypeField_.getText().trim().length() > 0)
			{
				docTypeCombo_s = docTypeField_.getText();
			}
			if(docNumField_.getText().trim().length() > 0)
			{
				docNumCombo_s = docNumField_.getText();
			}
			if(voenField_.getText().trim().length() > 0)
			{
				voenCombo_s = voenField_.getText();
			}
			if(hesabField_.getText().trim().length() > 0)
			{
				hesabCombo_s = hesabField_.getText();
			}
			
			if(nameField_.getText().trim().length() > 0)
			{
				nameField_s = nameField_.getText();
			}
			
			if(filialField_.getText().trim().length() > 0)
			{
				filialCombo_s = filialField_.getText();
			}
			
			add = true;
			
			// Integer division drops a trailing partial row. For example, 20 cells with 9 columns
			// give 2 rows, and the last 2 cells are ignored.
			for ( int row = 0;row < sz / colCount; row++ )
			{
				add = true;
				tmp = new Vector();
				for ( int t = 0 ; t < colCount; t++ )
				{
					cell = gridVector.get( row * colCount + t );
					// the first column holds the row number
					if(t==0)
					{
						// The stored number is replaced by the count of rows kept so far plus one.
						// If rows 1 and 3 pass and row 2 fails, they show 1 and 2.
						cell = ctm.getRowCount()+1;
					}
					tmp.add( cell );
				}
				add = SharedMethods.controlsForTableModel(tmp, docTypeCombo_s, docNumCombo_s, voenCombo_s, hesabCombo_s, nameField_s, filialCombo_s);	
				if( add )
				{
					ctm.addRow( tmp );
				}
			}
			
			
			
			MainForm.getMainFormDesiger().setMessageTableModel(path,fromDir);
		}
		else
		{
			// An empty path is also mapped to "-" and handed over with a null reader.
			path = "-";
			MainForm.getMainFormDesiger().setMessageTableModel(path,null);
		}
	}
	
	/**
	 * Linear scan with equals. It returns false without adding when an equal item is already
	 * present, and true after adding.
	 */
	private static boolean addItem(JComboBox jcb, Object itemText)
	{
		int sz = jcb.getItemCount();
		for( int i = 0; i< sz; i++ )
		{
			if( jcb.getItemAt( i ).equals(itemText) )	
			{
				return(false);	
			}
		}
		jcb.addItem( itemText );
		return( true );
	}
	private static void addData(Object jcb, Object itemText)
	{
		
		// Only itemText is appended. The component argument does not affect what is stored.
		addToGridVector( itemText );
	
	}
	
	public static void addToGridVector(Object obj)
	{
		gridVector.add(obj);
	}
	
	public static void fillDataToGrid( SerencamClass sc )
	{
		try
		{
			
			Object param[] = {};
			
			// Row number from the cells already stored. With 18 cells present, this row gets 3.
			gridVector.add( (gridVector.size() / 9) + 1 );
			// getMethod with null parameter types finds the no-argument getter, and invoke gets an
			// empty argument array. If any call throws, its message is printed, and cells added
			// before the failure remain in gridVector.
			addData( null, (String)SerencamClass.class.getMethod("getXohksInputDate", null).invoke(sc, param) );
			addData( docTypeCombo, LblBank.serencam );
			addData( docNumField, (String)SerencamClass.class.getMethod("getCOLL_NUM", null).invoke(sc, param) );
			addData( voenField, (String)SerencamClass.class.getMethod("getORDC_INN", null).invoke(sc, param) );
			addData( hesabField, (String)SerencamClass.class.getMethod("getORDC_ACC", null).invoke(sc, param) );
			addData( amountCombo, (String)SerencamClass.class.getMethod("getAMOUNT", null).invoke(sc, param) );
			addData( nameCombo, (String)SerencamClass.class.getMethod("getORDC_NAME", null).invoke(sc, param) );
			addData( filialCombo, (String)SerencamClass.class.getMethod("getORDB_NAME", null).invoke(sc, param));
	
			
		}catch( Throwable thr )
		{
			System.out.println( thr.getMessage() );
		}
	}
	
	public static void fillDataToGrid( SHDBClass shdb )
	{
		try
		{
			
			Object param[] = {};
			
			gridVector.add( (gridVector.size() / 9) + 1 );
			addData( null, (String)SHDBClass.class.getMethod("getXohksInputDate", null).invoke(shdb, param) );
			addData( docTypeCombo, LblBank.shdb );
			addData( docNumField, (String)SHDBClass.class.getMethod("getNUM", null).invoke(shdb, param) );
			addData( voenField, (String)SHDBClass.class.getMethod("getINN", null).invoke(shdb, param) );
			
			// Two blanks take the account and amount positions, so name and bank land in the same
			// columns as a Serencam row and the row keeps nine cells.
			gridVector.add("");
			gridVector.add("");
			
			addData( nameCombo, (String)SHDBClass.class.getMethod("getNAME", null).invoke(shdb, param));
			addData( filialCombo, (String)SHDBClass.class.getMethod("getBANK", null).invoke(shdb, param));
			
		}catch( Throwable thr )
		{
			System.out.println( thr.getMessage() );
		}
	}
	
	public static void fillDataToGrid( SerencamBackClass sbpc )
	{
		try
		{
			
			Object param[] = {};
			
			gridVector.add( (gridVector.size() / 9) + 1 );
			addData( null, (String)SerencamBackClass.class.getMethod("getXohksInputDate", null).invoke(sbpc, param) );
			addData( docTypeCombo, LblBank.gericagirma );
			addData( docNumField, (String)SerencamBackClass.class.getMethod("getDOC", null).invoke(sbpc, param) );
			// DOC and COLL_NUM take the two positions after the type. The three blanks below fill
			// the account, amount and name positions, so the bank lands in the ninth cell.
			addData( docNumField, (String)SerencamBackClass.class.getMethod("getCOLL_NUM", null).invoke(sbpc, param) );
			
			gridVector.add("");
			gridVector.add("");
			gridVector.add("");
			
			addData( filialCombo, (String)SerencamBackClass.class.getMethod("getBANK", null).invoke(sbpc, param));
			
			
		}catch( Throwable thr )
		{
			System.out.println( thr.getMessage() );
		}
	}

}
