/*
 * Turns Swing events into calls on this class's own methods and carries out the document actions
 * of the bank desk UI. Each instance holds a method name and an argument list. On an event,
 * perform finds the public method of this class whose parameter types equal the runtime classes of
 * those arguments, and invokes it, so wiring a button means building an actions_AL with the right
 * name and values. Most static actions follow one path: read rows of the main message table, look
 * up each row's document in the directory-content Hashtable by its document number, and get its
 * file path through a reflective getter. They then write a new file, delete the source only after
 * the write succeeds, and reload the grid from the source folder. The static table model, JTable,
 * filter combo boxes and the flat gridVector are shared by all instances and outlive each dialog,
 * while settings actions rewrite key=value/ entries in the properties file.
 */
package az.com.cybernet.avis.bank.actions;

import az.com.cybernet.avis.bank.classes.AButton;
import az.com.cybernet.avis.bank.classes.AFile;
import az.com.cybernet.avis.bank.classes.AvisComboBox;
import az.com.cybernet.avis.bank.classes.BankDocument;
import az.com.cybernet.avis.bank.classes.CSPanel;
import az.com.cybernet.avis.bank.classes.CSTableDefault;
import az.com.cybernet.avis.bank.classes.CSTextField;
import az.com.cybernet.avis.bank.classes.CheckDocuments;
import az.com.cybernet.avis.bank.classes.CreateFile;
import az.com.cybernet.avis.bank.classes.DateTextField;
import az.com.cybernet.avis.bank.classes.DirectoryListStructureItemClass;
import az.com.cybernet.avis.bank.classes.DocumentRollingBackFrame;
import az.com.cybernet.avis.bank.classes.MultiDataRespond;
import az.com.cybernet.avis.bank.classes.OptionsForm;
import az.com.cybernet.avis.bank.classes.ReadFile;
import az.com.cybernet.avis.bank.classes.SHDBClass;
import az.com.cybernet.avis.bank.classes.SHDBRespond;
import az.com.cybernet.avis.bank.classes.SerencamBackClass;
import az.com.cybernet.avis.bank.classes.SerencamClass;
import az.com.cybernet.avis.bank.classes.SerencamRespond;
import az.com.cybernet.avis.bank.classes.UsersPanel;
import az.com.cybernet.avis.bank.classes.customTableModel;
import az.com.cybernet.avis.bank.classes.searchDocument;
import az.com.cybernet.avis.bank.design.DesingStructure;
import az.com.cybernet.avis.bank.design.DesingWriteToFile;
import az.com.cybernet.avis.bank.excel.ExportToExcel;
import az.com.cybernet.avis.bank.excel.SHDBRespondFromExcel;
import az.com.cybernet.avis.bank.exception.AException;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.messages.Messages;
import az.com.cybernet.avis.bank.reports.reportGeneral;
import az.com.cybernet.avis.bank.resources.DirectoryListStructureClass;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.resources.MainFormDirList;
import az.com.cybernet.avis.bank.resources.ReadFromDirectory;
import az.com.cybernet.avis.bank.shared.CreateGrid;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;
import az.com.cybernet.avis.bank.tools.Crypto.CryptCode;
import az.com.cybernet.avis.bank.tools.FiliallarOptionsForm;
import az.com.cybernet.avis.bank.tools.HtmlCreator.HtmlCreator;
import az.com.cybernet.avis.bank.tools.PdfCreator.PdfShared;
import az.com.cybernet.avis.bank.tools.ToolCustomsPanel;
import az.com.cybernet.avis.bank.tools.VisualForm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Each instance is a listener bound to one method name and one argument list; the same instance
 * can be attached to several buttons and makes the same call for each of them.
 */
public class actions_AL implements ActionListener{
	/**
	 * Name of the method perform invokes by reflection; it must match a public method of this
	 * class exactly, including case.
	 */
	private  String action = "";
	/**
	 * Arguments for that method, in declaration order; their runtime classes, not their declared
	 * types, pick the overload.
	 */
	private ArrayList params = null;
	/**
	 * Flat, row-major list of grid cells shared by the static grid builders: fillDataToGrid
	 * appends eight cells per document and fillGridFromContentOfDir cuts the list into rows of
	 * eight; filterTable points it at the main designer's content vector.
	 */
	private static Vector gridVector = new Vector();
	/**
	 * Model shared by every instance and by the "files" internal frame; columns added to it stay
	 * for the life of the class.
	 */
	static customTableModel ctm = new customTableModel();
	/**
	 * Starts as the table over ctm; respondAction rebinds it to the main message table, and
	 * multiRespond later reads row file paths from whatever it points to at that time.
	 */
	static JTable incomingTable = new JTable(ctm);
	/**
	 * Filter choices for the "files" frame; addData puts each value in a combo only once, while
	 * gridVector keeps every value.
	 */
	private static JComboBox docTypeCombo = new JComboBox();
	private static JComboBox docNumCombo =  new JComboBox();
	private static JComboBox voenCombo = new JComboBox();
	private static JComboBox nameCombo = new JComboBox();
	private static JComboBox amountCombo =  new JComboBox();
	private static JComboBox filialCombo = new JComboBox();
	private static JComboBox hesabCombo = new JComboBox();
	/**
	 * Holds the source of the most recent event; it is set before the call is dispatched.
	 */
	Object obj = null;
	/**
	 * Entry point from Swing: records the source, runs the configured call, and shows any
	 * AException that escapes perform as an information dialog, so it does not reach the event
	 * thread.
	 */
	public void actionPerformed(ActionEvent ae){
		try {
			obj = ae.getSource();
			perform();
		} catch (AException e) {
			JOptionPane.showMessageDialog(null, e.getMessage(),Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);
		}

	}
	// Invokes the method of this class named by action, passing params as its arguments.
	public void perform() throws AException{
		try {
			// An empty action name leaves the listener inert: nothing is invoked or logged.
			if(!(action == null | action.equals(""))){
				// Lookup uses exact classes, so a method declared with a supertype parameter is
				// not found when the argument is a subclass. For example, a JDialog argument
				// matches closeDialog(JDialog), and an int[] argument yields int[].class and
				// matches multiRespond(int[]).
				Class []clss = getClasses(params);
				Object []objs = getObjects(params);
				// Static targets ignore the instance passed to invoke, so the same call works for
				// static and instance methods; getMethod finds public methods only.
				actions_AL.class.getMethod(action,clss).invoke(this,objs);
				// Passes 0 after a completed call; every handler below passes 1.
				SharedMethods.writeLog("actions_AL", action, 0);
			}
		} catch(IllegalArgumentException  e){
			SharedMethods.writeLog("actions_AL", e.getMessage(), 1);
			JOptionPane.showMessageDialog(null, e.getMessage(), Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);
		}catch (SecurityException e) {
			SharedMethods.writeLog("actions_AL", e.getMessage(), 1);
			JOptionPane.showMessageDialog(null, e.getMessage(), Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);
		}catch (IllegalAccessException e) {
			SharedMethods.writeLog("actions_AL", e.getMessage(), 1);
			JOptionPane.showMessageDialog(null, e.getMessage(), Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);
		} catch (NoSuchMethodException e) { 
			SharedMethods.writeLog("actions_AL", e.getMessage(), 1);
			JOptionPane.showMessageDialog(null, e.getMessage(), Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);
		}catch (InvocationTargetException e) {
			SharedMethods.writeLog("actions_AL", e.getMessage(), 1);
			if(e.getTargetException() instanceof AException)
				throw (AException)e.getTargetException();
			JOptionPane.showMessageDialog(null, e.getMessage(), Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);
		} catch(AException e){
			SharedMethods.writeLog("actions_AL", e.getMessage(), 1);
			e.printStackTrace();
		} catch(Throwable e){
			SharedMethods.writeLog("actions_AL", e.getMessage(), 1);
			JOptionPane.showMessageDialog(null, e.getMessage(), Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);
		}
	}
	/**
	 * Keeps the given list reference itself, so changes to that list before the event alter the
	 * call.
	 */
	public actions_AL (String menuName,ArrayList params){
		this.action = menuName;
		this.params = params;
	}
	/**
	 * Returns the runtime class of each argument in order; for example, a list holding one JDialog
	 * gives {JDialog.class}. A null element makes getClass throw, so every argument must be
	 * non-null.
	 */
	public Class[] getClasses (ArrayList params){
		Class classes[] = new Class[params.size()];
		for(int i=0;i<params.size();i++){
			System.arraycopy(new Class[]{params.get(i).getClass()}, 0, classes, i, 1);
		}
		
		return classes;
	}
	/**
	 * Copies the arguments in the same order as getClasses, so types and values line up for
	 * invoke.
	 */
	public Object[] getObjects (ArrayList params){
		Object objects[] = new Object[params.size()];
		for(int i=0;i<params.size();i++){
			System.arraycopy(new Object[]{params.get(i)}, 0, objects, i, 1);
		}
		return objects;
	}
	/**
	 * Rebuilds the main message table from the directory-content vector, keeping only rows that
	 * pass every non-empty filter. The filters are case-insensitive substring tests on type,
	 * number, VÖEN, Hesab, name and Filial, plus an inclusive range on the document date. The new
	 * model replaces the main table's model and the message body is cleared, so the previous model
	 * and selection are dropped.
	 */
	public void filterTable(CSTextField docTypeField_ , CSTextField docNumField_ , CSTextField filialField_ ,
		        CSTextField voenField_ , CSTextField hesabField_  , CSTextField nameField_  , CSTextField dt1Field_  ,
		        CSTextField dt2Field_ ){
		MainForm.getMainFormDesiger();
		JTable mainTable = MainFormDesigner.getMessageTable();
		MainForm.getMainFormDesiger();
		Vector mainContentOfDirVector = MainFormDesigner.getContentOfDirVector();
		// These locals shadow the static ctm and incomingTable, so filtering never touches the
		// shared "files" model.
		customTableModel ctm = new customTableModel();
		JTable incomingTable = new JTable(ctm);
		// Ten columns. The filter tests below read cells by position (2 date, 3 type, 4 number, 5
		// VÖEN, 6 Hesab, 8 name, 9 Filial), so the source vector must keep that layout.
		ctm.addColumn("Nömrə");ctm.addColumn("XÖHKS tarixi");ctm.addColumn("Sənəd tarixi");ctm.addColumn("Sənədin növu");ctm.addColumn("Sənədin nömrəsi");
		ctm.addColumn("VÖEN");ctm.addColumn("Hesab");ctm.addColumn("Məbləğ");ctm.addColumn("Adı");ctm.addColumn("Filial");
		
		String docTypeCombo_s = "",docNumCombo_s = "",voenCombo_s = "",hesabCombo_s = "",nameField_s = "",filialCombo_s = "",dt1Field_s = "",dt2Field_s = "" ;
		// A whitespace-only field leaves its filter off. A non-blank one keeps its untrimmed text,
		// so leading or trailing spaces become part of the substring searched for.
		if(docTypeField_.getText().trim().length() > 0)
			docTypeCombo_s = docTypeField_.getText();
		if(docNumField_.getText().trim().length() > 0)
			docNumCombo_s = docNumField_.getText();
		if(voenField_.getText().trim().length() > 0)
		    voenCombo_s = voenField_.getText();
		if(hesabField_.getText().trim().length() > 0)
			hesabCombo_s = hesabField_.getText();
		if(nameField_.getText().trim().length() > 0)
			nameField_s =  nameField_.getText();
		if(filialField_.getText().trim().length() > 0)
			filialCombo_s = filialField_.getText();
		if(dt1Field_.getText().trim().length() > 0)
			dt1Field_s = dt1Field_.getText();
		if(dt2Field_.getText().trim().length() > 0)
			dt2Field_s = dt2Field_.getText();
		
	    boolean add = true;
	    int colCount = 0;
	    int gs = 1;
	    gridVector = new Vector();
	    // The fresh Vector is dropped at once: gridVector now aliases the designer's content
	    // vector, so anything later appended through addToGridVector lands in that shared vector.
	    gridVector = mainContentOfDirVector;
	    int sz = gridVector.size();
	    colCount = mainTable.getColumnCount();
	    sz = gridVector.size();
	    
	    // Only whole rows are read: with 25 cells and 10 columns the loop covers 2 rows and the
	    // trailing 5 cells are ignored.
	    for( gs = 0;gs < (sz / colCount);gs++){
			add = true;
			Vector tmp = new Vector();
			for(int t = 0;t < colCount;t++ ){
				Object cell = gridVector.get(gs*colCount + t);
				if(t == 0){
					// Column 0 is renumbered from the rows already kept, so the result counts 1,
					// 2, 3 with no gaps; a rejected row's number is reused by the next kept row.
					cell = new Integer(ctm.getRowCount() + 1);
				}
				tmp.add(cell);
			}
			// Filters combine with AND: any failing test clears add, and later tests cannot set it
			// back. Cells 2 to 9 must be Strings or the cast throws.
			if(!docTypeCombo_s.equals("")){
				String gridCellTxt = ((String)tmp.get(3)).toUpperCase();
				int indof = gridCellTxt.indexOf(docTypeCombo_s.toUpperCase());
				if(indof < 0)
					add = false;
			}
			if(!docNumCombo_s.equals("")){
				String gridCellTxt = ((String)tmp.get(4)).toUpperCase();
				int indof = gridCellTxt.indexOf(docNumCombo_s.toUpperCase());
				if(indof < 0)
					add = false;
			}
			if(!voenCombo_s.equals("")){
				String gridCellTxt = ((String)tmp.get(5)).toUpperCase();
				int indof = gridCellTxt.indexOf(voenCombo_s.toUpperCase());
				if(indof < 0)
					add = false;
			}
			if(!hesabCombo_s.equals("")){
				String gridCellTxt = ((String)tmp.get(6)).toUpperCase();
				int indof = gridCellTxt.indexOf(hesabCombo_s.toUpperCase());
				if(indof < 0)
					add = false;
			}
			if(!nameField_s.equals("")){
				String gridCellTxt = ((String)tmp.get(8)).toUpperCase();
				int indof = gridCellTxt.indexOf(nameField_s.toUpperCase());
				if(indof < 0)
					add = false;
				
			}
			if(!filialCombo_s.equals("")){
				String gridCellTxt = ((String)tmp.get(9)).toUpperCase();
				int indof = gridCellTxt.indexOf(filialCombo_s.toUpperCase());
				if(indof < 0)
					add = false;
			}
			// The bounds are re-read from the fields for every row because the previous pass
			// replaced these variables with their eight-digit forms, which the dd.MM.yyyy
			// substrings below could not handle.
			dt1Field_s = dt1Field_.getText();
			dt2Field_s = dt2Field_.getText();
			// An empty field or the placeholder "yyyymmdd" opens that end of the range: the lower
			// bound becomes 00.00.0000 (0) and the upper 99.99.9999 (99999999).
			if(dt1Field_s.equals("") || dt1Field_s.equals("yyyymmdd"))
				dt1Field_s = "00.00.0000";
			if(dt2Field_s.equals("") || dt2Field_s.equals("yyyymmdd"))
				dt2Field_s = "99.99.9999";
			if(dt1Field_s.equals("") || dt1Field_s.equals("yyyymmdd"))
				dt1Field_s = "00.00.0000";
			if(dt2Field_s.equals("") || dt2Field_s.equals("yyyymmdd"))
				dt2Field_s = "99.99.9999";
			// dd.MM.yyyy -> yyyyMMdd so the dates compare as numbers
			String gridCellTxt = ((String)tmp.get(2)).toUpperCase();
			// Example: "05.03.2021" becomes "2021"+"03"+"05" = 20210305, so numeric order equals
			// date order. The cell and both fields must be dd.MM.yyyy with at least ten
			// characters, or the substring or the Integer parse throws.
			gridCellTxt = gridCellTxt.substring(6, 10) + gridCellTxt.substring(3, 5) + gridCellTxt.substring(0, 2);
			dt1Field_s =dt1Field_s.substring(6, 10) + dt1Field_s.substring(3, 5) + dt1Field_s.substring(0, 2);
			dt2Field_s =dt2Field_s.substring(6, 10) + dt2Field_s.substring(3, 5) + dt2Field_s.substring(0, 2);
			int docDate = new Integer(gridCellTxt).intValue();
			int fromDate = new Integer(dt1Field_s).intValue();
			int toDate = new Integer(dt2Field_s).intValue();
			// Both ends are inclusive: with bounds 20210301 and 20210331, a document dated
			// 20210331 stays.
			if(docDate < fromDate || docDate > toDate){
				add = false;
			}
			if(add)
				ctm.addRow(tmp);
		}
	    MainForm.getMainFormDesiger();
	    // Setting the model swaps the whole view; the body pane is cleared because its text
	    // belonged to a row of the old model.
	    MainFormDesigner.setMessageTableModel(ctm);
	    MainForm.getMainFormDesiger();
	    MainFormDesigner.getEditorPane().setText("");
	}
	
	/**
	 * Opens the response UI for the current selection of the main message table. Several selected
	 * rows go to the bulk dialog with their document numbers and view indices. A single row is
	 * looked up by its document number and routed by the document's class to the SHDB, Serencam or
	 * GeriChagrilma response. Any failure is rethrown as AException with the same message.
	 */
	public static void respondAction(){
		try{
			MainForm.getMainFormDesiger();
			// Rebinds the shared static table so that multiRespond, which runs later from the bulk
			// dialog's OK button, reads the same table whose indices are collected here.
			incomingTable = MainFormDesigner.getMessageTable();
			int selectedRows [] = null;
			// Exactly one selected row falls through to the single-document path below.
			if(incomingTable.getSelectedRowCount()>1)
				selectedRows =incomingTable.getSelectedRows();
			if(selectedRows != null){
				
				String nums [] = new String[selectedRows.length];
				for(int i = 0; i< selectedRows.length;i++){
					nums[i] = ((String)incomingTable.getValueAt(selectedRows[i],staticDatas.getGridDocnumValueAt()));
					
				}
				
				respondMultiData(nums,selectedRows);
				return;
			}
			String value = (String)incomingTable.getValueAt(incomingTable.getSelectedRow(),staticDatas.getGridDocnumValueAt());

			MainForm.getMainFormDesiger();
			Hashtable content = MainFormDesigner.getContenetOfDir();

			// Each class has its own independent test; a document of another class matches none of
			// them and nothing opens.
			if(content.get(value) instanceof SHDBClass){

				SHDBClass  sd  = (SHDBClass)content.get(value);
				respondSHDB(sd);
			}
			if(content.get(value) instanceof SerencamClass){
				SerencamClass  sd  = (SerencamClass)content.get(value);

				respondSerencam(sd);
			}
			
			// A SerencamBackClass document gets no form: it goes straight to postRespond with
			// docType "GeriChagrilma", which reads the selected row again itself.
			if(content.get(value) instanceof SerencamBackClass){
			    String nums[] = new String[1];
			    nums[0] = (String)incomingTable.getValueAt(incomingTable.getSelectedRow(),staticDatas.getGridDocnumValueAt());
				respondGeriChagrilma(nums,incomingTable.getSelectedRows());
			}
			
		}catch(Throwable e){
			throw new AException(e.getMessage());
		}
	}


	/**
	 * Shows a non-modal response form for an SHDB document, filled from its getters by reflection.
	 * Because the dialog is not modal, the method returns as soon as the form is shown. A getter
	 * that throws or returns a non-String becomes an AException, and no dialog appears.
	 */
	public static void respondSHDB(SHDBClass sd){
		JDialog n = new JDialog();
		n.setTitle("Bildirishin cavabi");
		SHDBRespond brc = new SHDBRespond();
		
		try{
			// getMethod with null parameter types finds the no-argument getter, and invoke with no
			// further arguments calls it.
			brc.setTaxbranch((String)SHDBClass.class.getMethod("getTAXBRANCH", null).invoke(sd));
			brc.setSerencamNom((String)SHDBClass.class.getMethod("getNUM", null).invoke(sd));
			brc.setVoNameVal((String)SHDBClass.class.getMethod("getNAME", null).invoke(sd));
			brc.setVoenVal((String)SHDBClass.class.getMethod("getINN", null).invoke(sd));
			brc.setBankNameVal((String)SHDBClass.class.getMethod("getBANK", null).invoke(sd));
			// The correspondent-account field receives this fixed text, not a value from the
			// document.
			brc.setBankMuxbirHesabVal("MUXBIR-HESAB_HELEM_YOXDUR");
			brc.setCryNameVal((String)SHDBClass.class.getMethod("getCURNCY", null).invoke(sd));
			// The same currency value fills both the currency name and the currency code.
			brc.setCryCodeVal((String)SHDBClass.class.getMethod("getCURNCY", null).invoke(sd));
			brc.setAccTypeVal((String)SHDBClass.class.getMethod("getACCTYPE", null).invoke(sd));
		}catch(Exception e){
			throw new AException(e.getMessage());
		}
		
		n.add(brc);
		n.setBounds(50, 50, 570, 500);
		n.setVisible(true);
	}

	/**
	 * Shows a modal response form for a Serencam document, filled from its getters; setVisible
	 * blocks until the user closes it. Reflection failures become an AException before the dialog
	 * is shown.
	 */
	public static void respondSerencam(SerencamClass sc){
		JDialog n = new JDialog();
		n.setTitle("Sərəncamın cavabı");
		SerencamRespond sr  = new SerencamRespond();
		n.setModal(true);
		try{
			sr.setSerencamNomVal_((String)SerencamClass.class.getMethod("getCOLL_NUM", null).invoke(sc));

			sr.setEbPanel_NameVal_((String)SerencamClass.class.getMethod("getORDB_NAME", null).invoke(sc));
			sr.setEbPanel_CodeVal_((String)SerencamClass.class.getMethod("getORDB_CODE", null).invoke(sc));
			sr.setEbPanel_VoenVal_((String)SerencamClass.class.getMethod("getORDB_INN", null).invoke(sc));
			sr.setEbPanel_MuxbirHesabVal_((String)SerencamClass.class.getMethod("getORDB_ACC", null).invoke(sc));
			sr.setEbPanel_SwiftBikVal_((String)SerencamClass.class.getMethod("getORDB_BIC", null).invoke(sc));

			sr.setBbPanel_NameVal_((String)SerencamClass.class.getMethod("getBENB_NAME", null).invoke(sc));
			sr.setBbPanel_CodeVal_((String)SerencamClass.class.getMethod("getBENB_CODE", null).invoke(sc));
			sr.setBbPanel_VoenVal_((String)SerencamClass.class.getMethod("getBENB_INN", null).invoke(sc));
			sr.setBbPanel_MuxbirHesabVal_((String)SerencamClass.class.getMethod("getBENB_ACC", null).invoke(sc));
			sr.setBbPanel_SwiftBikVal_((String)SerencamClass.class.getMethod("getBENB_BIC", null).invoke(sc));

			sr.setEcPanel_NameVal_((String)SerencamClass.class.getMethod("getORDC_NAME", null).invoke(sc));
			sr.setEcPanel_AccVal_((String)SerencamClass.class.getMethod("getORDC_ACC", null).invoke(sc));
			sr.setEcPanel_VoenVal_((String)SerencamClass.class.getMethod("getORDC_INN", null).invoke(sc));

			sr.setBcPanel_NameVal_((String)SerencamClass.class.getMethod("getBENC_NAME", null).invoke(sc));
			sr.setBcPanel_AccVal_((String)SerencamClass.class.getMethod("getBENC_ACC", null).invoke(sc));
			sr.setBcPanel_VoenVal_((String)SerencamClass.class.getMethod("getBENC_INN", null).invoke(sc));

			sr.setCyrPanelCyrVal_((String)SerencamClass.class.getMethod("getCURNCY", null).invoke(sc));

			sr.setPayCPanelAmnDigitVal_((String)SerencamClass.class.getMethod("getAMOUNT", null).invoke(sc));
			// The amount in words comes from the first letters field. When that is null or shorter
			// than two characters, such as "" or "-", the second field is used instead, even if it
			// is also empty.
			String amountWord = (String)SerencamClass.class.getMethod("getAMNT_LET1", null).invoke(sc);
			if(amountWord == null || amountWord.length() < 2)
				amountWord = (String)SerencamClass.class.getMethod("getAMNT_LET2", null).invoke(sc);
			
			sr.setPayCPanelAmnWordVal_(amountWord);
		}catch(Throwable e){
			throw new AException(e.getMessage());
		}
			n.setLayout(new BorderLayout());
			n.getContentPane().add(sr,BorderLayout.CENTER);
			n.setBounds(30, 50, 830, 680);
			n.setVisible(true);
	}
	/**
	 * Builds only the docType entry; postRespond then reads the selected row of the main table
	 * itself, so the arguments do not change the result.
	 */
	private static void respondGeriChagrilma(String[] rowsSelected,int []in){
		Hashtable ht = new Hashtable();
		ht.put("docType","GeriChagrilma");
		postRespond(ht);
	}
	/**
	 * Opens the modal bulk-response dialog for several rows. OK dispatches multiRespond with the
	 * selected view indices (an int[] argument resolves to multiRespond(int[])), and both OK and
	 * Cancel dispatch closeDialog for this dialog.
	 */
	public static void respondMultiData(String[] rowsSelected,int []in){
		JDialog n = new JDialog();
		n.setTitle("Umumi cavablanma");
		MultiDataRespond mdr = new MultiDataRespond(rowsSelected);
		ArrayList okParams = new ArrayList();
		okParams.add(in);
		actions_AL okAction = new actions_AL("multiRespond",okParams);
		mdr.getOkButton().addActionListener(okAction);
		ArrayList closeParams = new ArrayList();
		closeParams.add(n);
		actions_AL closeAction = new actions_AL("closeDialog",closeParams);
		
		mdr.getCancelButton().addActionListener(closeAction);
		// OK carries two listeners, the bulk response and the close; Cancel carries only the
		// close.
		mdr.getOkButton().addActionListener(closeAction);
		
		n.add(mdr);
		n.pack();
		// Width is fixed at 200 pixels while the height is the packed height plus 10.
		n.setBounds(290, 220, 200, n.getHeight()+10);
		n.getHeight();
		// Modal, so setVisible blocks until one of the buttons hides the dialog.
		n.setModal(true);
		n.setVisible(true);

	}
	/**
	 * Moves the selected row's file into the root of the VN outgoing folder under the same name.
	 * It then reloads the grid from the folder the file came from and hides the dialog that holds
	 * the checkbox.
	 */
	public static void postBildirishRespond(JCheckBox isErr,JComboBox errCombo , JTextField accNom,DateTextField accDate){
		String refreshFolder = "";
		MainForm.getMainFormDesiger();
		JTable tbl = MainFormDesigner.getMessageTable();
		AFile file = new AFile((String)getTaxesDocumentsElement(tbl, tbl.getSelectedRow(), "getFilePath"));
		refreshFolder = file.getFileFolder();
		String destination = "";
		    // The destination is the folder path plus the file name, so the configured path must
		    // end with a separator.
		    destination	= staticDatas.getVnOutgoing() + file.getName();
		    file.moveTo(destination);
		CreateGrid cg = new CreateGrid();
		cg.fillGridFromContentOfDir(refreshFolder);
		// The dialog is found by climbing six parents from the checkbox, so the response panel's
		// nesting depth must stay exactly six or this cast fails.
		JDialog dlg = (JDialog)isErr.getParent().getParent().getParent().getParent().getParent().getParent();
		dlg.removeAll();
		dlg.setVisible(false);	
	}

	/**
	 * Opens a modal, absolute-layout 400×400 dialog hosting the visual settings form; the call
	 * blocks until the form hides it.
	 */
	public static void createVisualOptionPanel(){
		JDialog visualDialog = new JDialog();
		visualDialog.setName("optionDialog");
		Rectangle rec = new Rectangle(100, 100, 400, 400);
		visualDialog.setLayout(null);
		visualDialog.setTitle("Visual");
		visualDialog.setBounds(rec);
		visualDialog.setPreferredSize(new Dimension (400, 400)); 
		visualDialog.setModal(true);
		visualDialog.setLayout(null);
		VisualForm visualPanel = new VisualForm(visualDialog,new Rectangle(0, 0, 400, 400));
		visualDialog.getContentPane().add(visualPanel);
		visualDialog.setVisible(true);
	}

	/**
	 * Copies layout settings from three panels into DesingStructure's static setters, writes them
	 * out, redraws the main form, hides the dialog and shows the outcome. Components are read by
	 * position. In the list and body panels, index 2 is the place combo, 4 the visibility
	 * checkbox, and 6 and 8 the width and height fields. In the table panel, 4 and 6 are width and
	 * height and there is no visibility flag, so reordering any panel's components breaks these
	 * casts.
	 */
	public static void writeOptionsToFile(ToolCustomsPanel dirList,ToolCustomsPanel messageTable,ToolCustomsPanel messageBody,JDialog dialog){
		String message = Messages.saved;
		try{
			DesingStructure ds = new DesingStructure();
			Component []cmp = dirList.getComponents();
			String w = ((JTextField)cmp[6]).getText().trim().toString();
			String h = ((JTextField)cmp[8]).getText().trim().toString();
			// Width and height must be whole numbers. Text like "300px" throws
			// NumberFormatException, whose message replaces the saved text; setters already called
			// keep their values.
			Dimension dms = new Dimension(Integer.parseInt(w),Integer.parseInt(h));
			DesingStructure.setDirListPlace(((JComboBox)cmp[2]).getSelectedItem().toString());
			DesingStructure.setDirListSize(dms);
			DesingStructure.setDirListVisible(((JCheckBox)cmp[4]).isSelected());
			cmp = messageBody.getComponents();
			w = ((JTextField)cmp[6]).getText().trim().toString();
			h = ((JTextField)cmp[8]).getText().trim().toString();
			dms = new Dimension(Integer.parseInt(w),Integer.parseInt(h));
			DesingStructure.setMessageBodyPlace(((JComboBox)cmp[2]).getSelectedItem().toString());
			DesingStructure.setMessageBodySize(dms);
			DesingStructure.setMessageBodyVisible(((JCheckBox)cmp[4]).isSelected());
			cmp = messageTable.getComponents();
			w = ((JTextField)cmp[4]).getText().trim().toString();
			h = ((JTextField)cmp[6]).getText().trim().toString();
			dms = new Dimension(Integer.parseInt(w),Integer.parseInt(h));
			DesingStructure.setMessageTablePlace(((JComboBox)cmp[2]).getSelectedItem().toString());
			DesingStructure.setMessageTableSize(dms);
			DesingWriteToFile dwf = new DesingWriteToFile(ds);
			dwf.writeToFile();
		}catch(Throwable e){
			message = e.getMessage();

		}
		// Runs on success and on failure, so a partly applied set of values is still drawn.
		MainFormDesigner.designHelper(null);
		dialog.setVisible(false);		
		JOptionPane.showMessageDialog(MainForm.getThis(), message, Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);
	}
	/**
	 * Shows the "files" internal frame, building it on first use. The build puts prompt items in
	 * each filter combo and adds eight columns to the shared model. Each document read from the
	 * folder then adds eight cells to gridVector through its fillDataToGrid overload, and the
	 * vector is cut into table rows. When a frame named "files" already exists, it is restored
	 * from its icon and brought to the front without reloading.
	 */
	public static void fillGridFromContentOfDir(String path){
		JInternalFrame existsJif = null;

		JDesktopPane jdp = MainForm.getMainDesktopPane();
		JInternalFrame[] arrayOfInternalFrames = jdp.getAllFrames();
		boolean isExists = false;
		// Scans every frame of the desktop; existsJif keeps the frame matched by name when the
		// loop breaks.
		for (int i = 0; i < arrayOfInternalFrames.length; ++i){
			existsJif = arrayOfInternalFrames[i];

			if(existsJif.getName().equals("files")){
				isExists = true;
				break;
			}
		}
		if(!isExists){
			JInternalFrame jif = new JInternalFrame("",true,true,true,true);
			jif.setName("files");
			jif.setBounds(100, 100, 800, 400);
			// addItem skips values already present, so each prompt is added once however often
			// this runs.
			addItem(docTypeCombo,  "İstədiyiniz birini seçin");
			addItem(docNumCombo, "İstədiyiniz birini seçin");
			addItem(voenCombo,  "İstədiyiniz birini seçin");
			addItem(hesabCombo,  "İstədiyiniz birini seçin");
			addItem(amountCombo,  "İstədiyiniz birini seçin");
			addItem(nameCombo,  "İstədiyiniz birini seçin");
			incomingTable.getTableHeader().setReorderingAllowed(true);
			actions_ML aml = new actions_ML();
			incomingTable.addMouseListener(aml);

			incomingTable.getColumnModel();
			ctm.addColumn("No");
			ctm.addColumn("Tip");ctm.addColumn("SENEDTIPI");ctm.addColumn("SENEDNOMRESI");
			ctm.addColumn("VOEN");ctm.addColumn("HESAB");ctm.addColumn("MEBLEG");ctm.addColumn("ADI");

			ReadFromDirectory fromDir = new ReadFromDirectory(path);
			Hashtable gridData = fromDir.getContentOfDir();

			Enumeration keys = gridData.keys();

			while(keys.hasMoreElements()){
				String num = (String)keys.nextElement();
				// Dispatches to the fillDataToGrid overload that matches the entry's runtime
				// class; only SerencamClass and SHDBClass have one. An entry with no matching
				// overload is only printed and skipped; the remaining keys are still filled.
				// Hashtable key order is unspecified, so rows come in no fixed order.
				try{
					// invoke's target is ignored for these static overloads; the document is
					// passed as the sole argument, so its runtime class picks the overload.
					actions_AL.class.getMethod("fillDataToGrid", new Class[]{gridData.get(num).getClass()}).invoke(gridData.get(num),new Object[]{gridData.get(num)} );
				}catch(Exception er){
					System.out.println(er.getMessage());
				}
			}

			// gridVector is not cleared here, so cells already in it are turned into rows ahead of
			// the new ones.
			int sz = gridVector.size();

			// Both overloads append exactly eight cells per document, so each group of eight is
			// one row: for 3 documents sz is 24 and the loop builds 3 rows. An overload that stops
			// midway appends fewer cells and shifts every later row.
			for(int gs = 0;gs < sz / 8;gs++){
				Vector tmp = new Vector();
				for(int t = 0;t < 8; t++ ){
					tmp.add(gridVector.get(gs*8 + t));
				}
				ctm.addRow(tmp);
			}
			JPanel filterPanel = new JPanel();
			JComboBox documentCombo = new JComboBox();
			// The second call is a no-op because addItem rejects the duplicate, so "Hamısı"
			// appears once; the next two items are added without that check.
			addItem(documentCombo,"Hamısı");
			addItem(documentCombo,"Hamısı");
			documentCombo.addItem("Sərəncamlar");
			documentCombo.addItem("Bildiriş dublikatı");
			JButton btn = new JButton();
			ArrayList params = new ArrayList();
			params.add(0,docTypeCombo);
			params.add(1,docNumCombo);
			params.add(2,voenCombo);
			params.add(3,hesabCombo);
			params.add(4,amountCombo);
			params.add(5,nameCombo);
			actions_AL action = new actions_AL("filterTable", params);
			btn.addActionListener(action);
			btn.setText("Ok");
			filterPanel.add(btn, BorderLayout.WEST);
			filterPanel.add(docTypeCombo, BorderLayout.WEST);
			filterPanel.add(docNumCombo, BorderLayout.WEST);
			filterPanel.add(voenCombo, BorderLayout.WEST);
			filterPanel.add(hesabCombo, BorderLayout.WEST);
			filterPanel.add(amountCombo, BorderLayout.WEST);
			filterPanel.add(nameCombo, BorderLayout.WEST);
			filterPanel.add(documentCombo, BorderLayout.WEST);
			jif.add(filterPanel,BorderLayout.PAGE_START);
			JScrollPane panel = new JScrollPane(incomingTable);
			JPanel statusPanel = new JPanel();
			jif.add(statusPanel,BorderLayout.PAGE_END);
			jif.add(panel);
			// Once inside the scroll pane, the table's parent is the viewport, and that viewport
			// is what receives the name.
			incomingTable.getParent().setName("menu0Incoming");
			jif.setVisible(true);
			// moveToFront after adding raises the new frame above frames already open.
			jdp.add(jif);
		    jif.moveToFront();
		}else{
			try {
				// Restores an iconified frame; if the change is vetoed, moveToFront is skipped too
				// and the exception is ignored.
				existsJif.setIcon(false);
				existsJif.moveToFront();
			} catch (PropertyVetoException e){

			}
		}
	}

	/**
	 * Adds itemText only if no existing item equals it, and returns true when it was added. For
	 * items ["A","B"], adding "B" returns false and leaves two items, while adding "C" returns
	 * true and leaves three.
	 */
	private static boolean addItem(JComboBox jcb,Object itemText){

		int sz = jcb.getItemCount();
		for(int i = 0; i < sz; i++){
			if(jcb.getItemAt(i).equals(itemText)){
				return false;
			}
		}
		jcb.addItem(itemText);
		return true;
	}
	/**
	 * The value always goes into gridVector, one cell per document, but the combo receives it only
	 * the first time, so the combo lists distinct values and the grid keeps every one.
	 */
	private static void addData(JComboBox jcb,Object itemText){
		addToGridVector(itemText);
		addItem(jcb, itemText);
	}
    public static void addToGridVector(Object obj){
    	gridVector.add(obj);
    }
	/**
	 * Appends one eight-cell grid row for a Serencam document: Integer 1 and Boolean true, then
	 * the type label, COLL_NUM, ORDC_INN, ORDC_ACC, AMOUNT and ORDC_NAME, each also offered in its
	 * filter combo. A failure prints its message and leaves the row short.
	 */
	public static void fillDataToGrid(SerencamClass sc){
		try{
			gridVector.add(new Integer(1));
			gridVector.add(new Boolean(true));
			addData(docTypeCombo, LblBank.serencam);
			addData(docNumCombo, (String)SerencamClass.class.getMethod("getCOLL_NUM", null).invoke(sc));
			addData(voenCombo, (String)SerencamClass.class.getMethod("getORDC_INN", null).invoke(sc));
			addData(hesabCombo, (String)SerencamClass.class.getMethod("getORDC_ACC", null).invoke(sc));
			addData(amountCombo, (String)SerencamClass.class.getMethod("getAMOUNT", null).invoke(sc));
			addData(nameCombo, (String)SerencamClass.class.getMethod("getORDC_NAME", null).invoke(sc));
		}catch(Throwable thr){
			System.out.println(thr.getMessage());
		}
	}
	/**
	 * Appends one eight-cell row for an SHDB document: Integer 2 and Boolean true, then the type
	 * label, NUM, INN, two empty strings and NAME.
	 */
	public static void fillDataToGrid(SHDBClass shdb){
		try{
			gridVector.add(new Integer(2));
			gridVector.add(new Boolean(true));
			addData(docTypeCombo, LblBank.shdb);
			addData(docNumCombo, (String)SHDBClass.class.getMethod("getNUM", null).invoke(shdb));
			addData(voenCombo, (String)SHDBClass.class.getMethod("getINN", null).invoke(shdb));
			// The two blanks fill the Hesab and amount positions so this row stays eight cells
			// wide like the Serencam row; they are not offered in the combos.
			gridVector.add("");
			gridVector.add("");
			addData(nameCombo, (String)SHDBClass.class.getMethod("getNAME", null).invoke(shdb));
		}catch(Throwable thr){
			System.out.println(thr.getMessage());
		}
	}
	public static void exportToExcel(){
		ExportToExcel.exportToExcel();
	}

	
	/**
	 * Settles a Serencam response by a file action only. With the error box checked, the file
	 * moves to the root of the VN outgoing folder; otherwise it is deleted. The grid is then
	 * reloaded from the file's folder, and the dialog six parents above the checkbox is hidden.
	 */
	public static void postSerencamRespond(JCheckBox isErr,JComboBox errCombo , JLabel serencam){
		String refreshFolder = "";
		MainForm.getMainFormDesiger();
		JTable tbl = MainFormDesigner.getMessageTable();
		AFile file = new AFile((String)getTaxesDocumentsElement(tbl, tbl.getSelectedRow(), "getFilePath"));
		refreshFolder = file.getFileFolder();
		String destination = "";
		if(isErr.isSelected()){
		    destination	= staticDatas.getVnOutgoing() + file.getName();
		    file.moveTo(destination);
		}else{
		    file.delete();
		}
		CreateGrid cg = new CreateGrid();
		cg.fillGridFromContentOfDir(refreshFolder);
		JDialog dlg = (JDialog)isErr.getParent().getParent().getParent().getParent().getParent().getParent();
		dlg.removeAll();
		dlg.setVisible(false);	

	}

	/**
	 * Hands the configured SHDB path to the Excel converter.
	 */
	public static void shdbConverFromExcel(){
		SHDBRespondFromExcel.convert(staticDatas.getShdbPath());
		
	}
	/**
	 * Opens the modal filial dialog. Its OK and Cancel buttons are obtained statically from
	 * FiliallarOptionsForm, so listeners from earlier openings may still be attached. This method
	 * removes listeners first, then gives OK the save of the filial grid plus a close, and gives
	 * Cancel a close.
	 */
	public static void setFiliallar(){
		
		JDialog filiallarDialog = new JDialog();
		filiallarDialog.setName("filiallarDialog");
		Rectangle rec = new Rectangle(100, 100, 450, 400);
		filiallarDialog.setTitle("Filiallar");
		filiallarDialog.setBounds(rec);
		// The dialog is never packed, so the preferred size does not change what is shown; the
		// bounds above decide the size.
		filiallarDialog.setPreferredSize(new Dimension (600, 800)); 
		filiallarDialog.setModal(true);
		FiliallarOptionsForm filiallarPanel = new FiliallarOptionsForm(filiallarDialog,new Rectangle(0, 0, 600, 800));
		
		JButton okButton = FiliallarOptionsForm.getOkButton();
		ArrayList listenerParams = new ArrayList();
		listenerParams.add(FiliallarOptionsForm.getGrid());
		actions_AL listener = new actions_AL("writeFilialsToFile",listenerParams);
		// The loop bound is re-read after each removal, and each pass removes whichever listener
		// is first at that moment.
		for(int i = 0;i<okButton.getActionListeners().length;i++){
			okButton.removeActionListener(okButton.getActionListeners()[0]);
		}	
		FiliallarOptionsForm.getOkButton().addActionListener(listener);
		listenerParams = new ArrayList();
		listenerParams.add(filiallarDialog);
		listener = new actions_AL("closeDialog",listenerParams);
        FiliallarOptionsForm.getCancelButton().addActionListener(listener);
        FiliallarOptionsForm.getOkButton().addActionListener(listener);
		
		
		filiallarDialog.getContentPane().add(filiallarPanel);
		
		filiallarDialog.setVisible(true);
		
	}
	
	/**
	 * Removes the selected row from the grid's model; the table's model must be a customTableModel
	 * or the cast throws.
	 */
	public static void removeFilialFromGrid(JTable tbl){

		int row = tbl.getSelectedRow();
        customTableModel ctm = (customTableModel)tbl.getModel();
        ctm.removeRow(row);

	}

	/**
	 * Asks for a filial code and appends it as the new last row. Cancel returns null and ends
	 * silently, and a blank code shows a warning and adds nothing. The new row has six cells:
	 * column 0 empty, column 1 the code as typed and untrimmed, the rest null.
	 */
	public static void addFilialToGrid(JTable tbl,JDialog dialog){

		String result = (String)
				JOptionPane.showInputDialog(
                    	dialog,
                        "Zəhmət olmasa filialın kodunu daxil edin.",
                        "Diqqət!!!",
                        JOptionPane.INFORMATION_MESSAGE,
                        null,
                        null,
                        null);


				if ((result == null)) {
					return;
				}
				if((result.trim().equals(""))){
        			JOptionPane.showMessageDialog(null, "Filialın kodu boş ola bilməz.","Diqqət!!!", JOptionPane.INFORMATION_MESSAGE);
					return;
				}

				Object row [] = new Object[6];
				row[0] = "";row[1] = result;
				customTableModel ctm = (customTableModel)tbl.getModel();
				ctm.insertRow(tbl.getRowCount(), row);

	}
	/**
	 * Hides the dialog without disposing it, which lets a pending modal setVisible(true) return;
	 * null is ignored.
	 */
	public static void closeDialog(JDialog dlg){
		if(dlg != null)
			dlg.setVisible(false);

	}
	/**
	 * Saves the branch grid through staticDatas, then rebuilds the directory tree through its own
	 * model so the new branches appear. The result message is shown on success and on failure alike.
	 */
	public static void writeFilialsToFile(JTable tbl){
		String message = Messages.filialSaved;
		try{
			staticDatas.addFilial(tbl);
			new DirectoryListStructureClass();
		}catch(Throwable thr){
			message = thr.getMessage();

		}
		JOptionPane.showMessageDialog(MainForm.getThis(), message, Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);
	}
	/**
	 * Packs the files of every checked row of the main message table into a new zip, named by the
	 * current time, in the configured export folder. Column 1 holds the check flag, and column 3
	 * holds the document number used to find the document and its file path. A file that cannot be
	 * read is printed and skipped.
	 */
	public void mergeFileTiZip(){
		MainForm.getMainFormDesiger();
		JTable incomingTable = MainFormDesigner.getMessageTable();
		String outFilename="";
		AFile zipDir = null;
		ZipOutputStream out = null;
		int i;
		// With an empty table no zip is opened and out stays null; the closing calls at the end
		// then throw, the empty catch swallows it, and nothing is written or reported.
		if(incomingTable.getRowCount() > 0){
			DateFormat df=new SimpleDateFormat("yyyyMMddHHmmss");
			GregorianCalendar day=new GregorianCalendar();
			String zipExpFolder = staticDatas.getZipExpFolder();
			outFilename  = zipExpFolder;
			zipDir =new AFile(outFilename);
			if(!zipDir.exists())
				zipDir.mkdir();
			// Builds "<folder>\yyyyMMddHHmmss.zip" with a backslash separator, so two exports in
			// the same second target the same name.
			outFilename+="\\"+df.format(day.getTime())+".zip";
			try{
				out = new ZipOutputStream(new FileOutputStream(outFilename));
			}catch(Exception e){
				throw new AException(e.getMessage());
			}


		}
		for(i=0;i<incomingTable.getRowCount();i++){
			// Column 1 must hold a Boolean; any other value makes the cast throw and stops the
			// export.
			boolean isChecked = ((Boolean)incomingTable.getValueAt(i , 1)).booleanValue();
			if(isChecked){
				String value = (String)incomingTable.getValueAt(i,3);
				MainForm.getMainFormDesiger();
				Hashtable content = MainFormDesigner.getContenetOfDir();
				Object contentValue = content.get(value) ;
				String filePath =  "";
				try{
					// getDeclaredMethod looks only in the document's own class, so the getter must
					// be declared there, not inherited. On failure filePath stays "", and the
					// entry step below fails and is skipped.
					filePath = (String)contentValue.getClass().getDeclaredMethod("getFilePath", null).invoke(contentValue, null);
				}catch(Exception exc){
					exc.printStackTrace();
				}

				FileInputStream in;
				try{
					// The entry name is the stored file path, so the zip keeps its folders. The
					// entry is opened before the input file, so a file that fails to open leaves
					// an empty entry; putNextEntry closes the previous entry itself.
					out.putNextEntry(new ZipEntry(filePath));

					in = new FileInputStream(filePath);
					// Copies in 1 KiB chunks until read returns -1 at end of file.
					byte[] buf = new byte[1024];
					int len;
					while((len=in.read(buf))>0){
						out.write(buf, 0, len);
					}
					in.close();
				}catch(Exception e){

					System.out.println(e.getMessage());
				}
			}

		}


		try{
			out.flush();
			// closeEntry ends the last entry, and finish writes the zip's central directory before
			// close.
			out.closeEntry();
			out.finish();
			out.close();

		}catch(Exception e){

		}
	}
	/**
	 * Accepts the document of each given row of the static incomingTable as postRespond does
	 * (Error 0 into this branch's VN outgoing folder; a Geriçağırma goes to the incoming archive),
	 * deletes its file once the copy is written, then reloads the grid once from the folder of the
	 * last row. The indices stay valid throughout because the table is refreshed only after all
	 * deletions.
	 */
	public static void multiRespond(int[] in){

		if(in != null){
			String refreshFolder = "";
			// One timestamp serves all rows; its first six characters give the yyyyMM archive
			// folder.
			String dt = SharedMethods.getFormattedDate("yyyyMMddHHmmss");
			Hashtable dc = new Hashtable();
			// The RolledBack element is stripped from each document's content before it is written
			// out again.
			dc.put("param0", "RolledBack");
			for(int i = 0; i < in.length;i++){
				    // Reads the static incomingTable, which respondAction set to the main message
				    // table before the bulk dialog opened.
				    AFile oldFile = new AFile((String)getTaxesDocumentsElement(incomingTable, in[i], "getFilePath"));
					refreshFolder = oldFile.getFileFolder();
					ReadFile rf = new ReadFile(oldFile);
					String content = rf.getContentWithoutElement(dc, rf.getContent());
					String newFileDir = staticDatas.getVnOutgoing() + staticDatas.getFilialCode();
					// A document of the block-call type goes unchanged to the incoming archive's
					// month and filial folder. Any other document gets "/ACCEPT_DATE/<dt>/Error/0"
					// inserted just before "</block4>", which must be present or substring throws.
					if(rf.getDocType().equals(LblBank.docBlockCallSymbol))
						newFileDir = staticDatas.getArchVnIncoming() + dt.substring(0, 6) + File.separator + staticDatas.getFilialCode();
					else
						content = content.substring(0,content.indexOf("</block4>")) + "/ACCEPT_DATE/" + dt + "/Error/0" + content.substring(content.indexOf("</block4>"));
					// The source is deleted only when the write reports success; a failed write
					// leaves it in place without any message.
					if(new CreateFile(new AFile(newFileDir + File.separator + oldFile.getName()), SharedMethods.prepareToBlock4Format(content)).write())
						oldFile.delete();
			}
			// Only the folder of the last row is reloaded.
			CreateGrid cg = new CreateGrid();
			cg.fillGridFromContentOfDir(refreshFolder);
		}
	}
	
	/**
	 * Returns the value of the named no-argument getter for the document in the given view row.
	 * The row's document-number cell is the key into the directory content, and the getter is
	 * called on a SHDBClass, SerencamClass or SerencamBackClass. A reflection failure is swallowed
	 * and leaves null, and an unknown number or any other class also yields null.
	 */
	private static Object getTaxesDocumentsElement(JTable table,int row , String elementName){
		Object out = null;
		String nomre = (String)table.getValueAt(row, staticDatas.getGridDocnumValueAt());
		MainForm.getMainFormDesiger();
		Hashtable content = MainFormDesigner.getContenetOfDir();
		Object obj = content.get(nomre);

		if(obj instanceof SHDBClass){
			SHDBClass  sd  = (SHDBClass)content.get(nomre);
			try{
				out = (SHDBClass.class.getMethod(elementName, null).invoke(sd, null));
			}catch(Exception e){
			}
		}
		if(obj instanceof SerencamClass){
			SerencamClass  sd  = (SerencamClass)content.get(nomre);
			try{
				out = (SerencamClass.class.getMethod(elementName, null).invoke(sd, null));
			}catch(Exception e){
			}
		}
		if(obj instanceof SerencamBackClass){
			SerencamBackClass  sd  = (SerencamBackClass)content.get(nomre);
			try{
				out = (SerencamBackClass.class.getMethod(elementName, null).invoke(sd, null));
			}catch(Exception e){
			}
			
		}
		return out;
		
	}	
	/**
	 * Sends outgoing documents according to the node selected in the directory tree. The String
	 * node equal to the gonderilecekler label sends every filial folder, and an item node named
	 * like the error path sends the error files. Any other item node sends the rows of the current
	 * grid, and any failure is printed and shown in a message dialog instead of being rethrown.
	 */
	public static void outgoingToNb(){
		 MainForm.getMainFormDesiger();
		 DefaultMutableTreeNode node
         = (DefaultMutableTreeNode)((MainFormDirList)MainFormDesigner.getDirListPanel()).getTree().getLastSelectedPathComponent();
         Object nodeInfo = node.getUserObject();
         try{
 			if(nodeInfo instanceof String && nodeInfo.toString().equals(LblBank.gonderilecekler)) 
 				outgoingToNbNormalFilesAll();
 			else{
                // A String node other than that label reaches this cast and fails, ending in the
                // error dialog.
                DirectoryListStructureItemClass dic = (DirectoryListStructureItemClass)nodeInfo;          
     			if(dic.getName().equals(staticDatas.getErrorPath()))
     				outgoingToNbErrorFiles(node);
     			else
     				outgoingToNbNormalFiles();
         	 }
         }catch(Throwable thr){
        	 thr.printStackTrace();
        	 JOptionPane.showMessageDialog(
        			    null,
        			    "gonderende xeta\n" + thr.getMessage());
         }

	}
	/**
	 * Moves every plain file in the error folder into the VN sent folder, skipping subfolders,
	 * then sets the error node's counter text to "0". File names are appended to the error path
	 * directly, so that path must end with a separator.
	 */
	public static void outgoingToNbErrorFiles(DefaultMutableTreeNode node){
		
		AFile files = new AFile(staticDatas.getErrorPath());
		String fileNames[] = files.list();
		AFile tmp;
		for(int i = 0; i <fileNames.length;i++){
		    tmp =new AFile(staticDatas.getErrorPath() + fileNames[i]);
		    if(!tmp.isDirectory())   
			    tmp.moveTo(staticDatas.getVnSent());			
			
		}
		files = new AFile(staticDatas.getErrorPath());
		String filesArray[] = files.list();
	    int size = filesArray.length;
	    MainForm.getMainFormDesiger();
	    ((MainFormDirList)MainFormDesigner.getDirListPanel()).getDirList();
	    DirectoryListStructureClass.setErrorNodesText("0");

		
		
	}
	/**
	 * Sends every row of the current grid, not only the selected ones, for the filial selected in
	 * the tree. For each document it writes a response file to the getXohksSent folder, copies the
	 * document into the month's sent archive and into the filial's VN sent folder, and checks that
	 * all three files exist. It then appends the reference and time to the encrypted hash file,
	 * removes the matching not-responded entry, and finally deletes the source. The first failure
	 * throws and stops the remaining rows, while rows already sent stay sent.
	 */
	public static void outgoingToNbNormalFiles(){

	    MainFormDirList mfdl = (MainFormDirList)MainFormDesigner.getDirListPanel();
	    mfdl.getDirList();
        DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)DirectoryListStructureClass.getTree().getSelectionPath().getLastPathComponent();
        DirectoryListStructureItemClass dlsic = (DirectoryListStructureItemClass)dmtn.getUserObject();
        String selectedFilialCode = dlsic.getName();
	    String message = Messages.sentSuccefully;
	    String dt = (new SimpleDateFormat("yyyyMMddHHmmss")).format(new Date());
	    // The formatted date already has 14 characters, so the substring keeps it as it is.
	    dt = dt.substring(0, 14);
	    String errorCode;
	    String refreshFolder = "";
		MainForm.getMainFormDesiger();
		JTable tbl = MainFormDesigner.getMessageTable();
		String respond = "";
		String respondDocNum = "";
		boolean res = true;
		for(int i = 0;i<tbl.getRowCount();i++){

			res = true;
			// Reset per row; the type letter appended later picks the not-responded subfolder.
			respond = staticDatas.getNotRespondedPath();

			AFile file = new AFile((String)getTaxesDocumentsElement(tbl, i, "getFilePath"));
			refreshFolder = file.getFileFolder();
			BankDocument t = new BankDocument((String)getTaxesDocumentsElement(tbl, i, "getFilePath"));
			// Archive target: sent archive + yyyyMM + filial code + file name.
			String dest = staticDatas.getArchVnSent() + (new SimpleDateFormat("yyyyMM")).format(new Date()) + AFile.separator + selectedFilialCode + AFile.separator + t.getName();
			MainForm.getMainFormDesiger();
			JTable mainTable = MainFormDesigner.getMessageTable();
			MainForm.getMainFormDesiger();
			Hashtable contentOfDir = MainFormDesigner.getContenetOfDir();
			String val = mainTable.getValueAt(i, staticDatas.getGridDocnumValueAt()).toString();
			Object document = contentOfDir.get(val);
			String userRef = "";
			// Template with two placeholders: ":userRef" in the reference and in field 20, and
			// ":text" in field 79. The replacements happen only inside the error-code branches, so
			// a document without an error code keeps both placeholders literally.
			String content = "<SWIFT_msg_fields>\n<msg_format>S</msg_format>\n<msg_sub_format>I</msg_sub_format>\n"
			+ "<msg_sender>" + staticDatas.getSwiftBIK() + "</msg_sender>\n"
			+ "<msg_receiver>NABZAZ2XXXXX</msg_receiver>\n"
			+ "<msg_type>999</msg_type>\n<msg_priority>N</msg_priority>\n<msg_del_notif_rq>N</msg_del_notif_rq>\n"
			+ "<msg_user_priority>0099</msg_user_priority>\n<msg_user_reference>:userRef</msg_user_reference>\n"
			+ "<block4>:20::userRef/999\n"
			+ ":79:/TEXTMESSAGE/TAXSAZ22\n:text\n"
			+ "</block4></SWIFT_msg_fields>";
			
			
            if(document instanceof SHDBClass){
            	ReadFile rf = new ReadFile(new AFile(((SHDBClass)document).getFilePath()));
            	String text = "/T/B/NUM/" + ((SHDBClass)document).getNUM().trim();
            	if(((SHDBClass)document).getError() != null){
            		userRef = ((SHDBClass)document).getUserRef();
            		// replaceAll reads its replacement specially, so a '$' or '\' in the reference
            		// or text would be taken as a group reference or escape; the substituted
            		// values must not contain them.
            		content = content.replaceAll(":userRef",userRef);
                	// The error code must parse as an integer. A positive code adds only the code,
                	// while zero also adds the new account and its date on separate lines, such as
                	// "/T/B/NUM/<num>/ACCEPT_DATE/<dt>/Error/0\n/NewAccount/<acc>\n/NewAccountDate/<date>".
                	if(Integer.parseInt(((SHDBClass)document).getError())>0){
                		text += "/ACCEPT_DATE/" + dt+ "/Error/" + ((SHDBClass)document).getError();
                    	content = content.replaceAll(":text", text);
                	}
                	if(Integer.parseInt(((SHDBClass)document).getError())==0){
                		text += "/ACCEPT_DATE/" + dt+ "/Error/" + ((SHDBClass)document).getError() + "\n";
                		text += "/NewAccount/" + ((SHDBClass)document).getNewAccount() + "\n" + "/NewAccountDate/" + ((SHDBClass)document).getNewAccountDate();
                    	content = content.replaceAll(":text", text);
                	}

                	// The letter selects the "B" not-responded subfolder, and the closing "/" in
                	// the key keeps "/NUM/12/" from matching "/NUM/123/".
                	respond += "B";
                	respondDocNum= ((SHDBClass)document).getNUM().trim();
                	respondDocNum = "/NUM/"+ respondDocNum + "/";
            	}
            }
            if(document instanceof SerencamClass){
            	errorCode = ((SerencamClass)document).getError();

            	ReadFile rf = new ReadFile(new AFile(((SerencamClass)document).getFilePath()));
            	String text = "/T/S/COLL-NUM/" + ((SerencamClass)document).getCOLL_NUM().trim();
            	if(errorCode != null){
            		userRef = ((SerencamClass)document).getUserRef();
            		content = content.replaceAll(":userRef",userRef);
            		   // Code "1" also carries the corrected account; every other code, including
            		   // "0", sends only the code.
            		   if(errorCode.equals("1")){
                           text += "/ACCEPT_DATE/"+dt+"/Error/1"+"/CorrectAcc/"+((SerencamClass)document).getCorrectAcc();
             	          content = content.replaceAll(":text", text);
            		   }else{
            			   text += "/ACCEPT_DATE/" + dt+ "/Error/" + errorCode;
                     	   content = content.replaceAll(":text", text);
            	    }

            	    respond += "S";
            	    respondDocNum = "/COLL-NUM/"+ ((SerencamClass)document).getCOLL_NUM().trim() + "/";
            	}
            }
            
            content = SharedMethods.prepareToBlock4Format(content);



            // The response file takes the same name as the document file.
            String writeFile = staticDatas.getXohksSent() + AFile.separator + t.getName();
            CreateFile cf = new CreateFile(new AFile(writeFile) , content);
            if(! cf.write()){
        		JOptionPane.showMessageDialog(
        			    null,
        			    writeFile + "  fayl yazıla bilmədi");
        		throw new AException(writeFile + "  fayl yazıla bilmədi");
            }
			if(!t.getParentFile().exists())
				t.getParentFile().mkdir();
			// A failed archive copy shows a dialog and throws, leaving the response file already
			// written.
			if(! t.copyTo(dest)){
				JOptionPane.showMessageDialog(
					    null,
					    dest + "  fayl yazıla bilmədi");
					throw new AException(dest + "  fayl yazıla bilmədi");

			}
			
			if(! file.copyAndCfTo(staticDatas.getVnSent()+ selectedFilialCode)){
        		JOptionPane.showMessageDialog(
        			    null,
        			    file.getFullPath() + "  fayl yazıla bilmədi");
        		throw new AException(file.getFullPath() + "  fayl yazıla bilmədi");

			}
			try{
			String vnSentPath = staticDatas.getVnSent()+ selectedFilialCode + File.separator + file.getName();
			// Each check that finds a file absent deletes all three outputs, so no partial send
			// remains, then throws; the catch below rewraps the message with the file path.
			if(!(new File(writeFile).exists())){
				res = false;
				(new File(writeFile)).delete();
				(new File(dest)).delete();
				(new File(vnSentPath)).delete();
				throw new AException(writeFile + "  fayl tapılmadı \n\n");
			}
			if(!(new File(dest).exists())){
				res = false;
				(new File(writeFile)).delete();
				(new File(dest)).delete();
				(new File(vnSentPath)).delete();
				throw new AException(dest + "  fayl tapılmadı \n\n");
			}
			if(!(new File(vnSentPath).exists())){
				res = false;
				(new File(writeFile)).delete();
				(new File(dest)).delete();
				(new File(vnSentPath)).delete();
				throw new AException(vnSentPath + "  fayl tapılmadı \n\n");
			}
			if(!res){
				res = false;
				(new File(writeFile)).delete();
				(new File(dest)).delete();
				(new File(vnSentPath)).delete();
				throw new AException("  fayl tapılmadı \n\n");
			}
			// append the sent reference and time to the encrypted hash file
			String fileName = staticDatas.getRoot() + "hash.txt";
			File hashFile = new File(fileName);
			if(!hashFile.exists()){
				(new File(hashFile.getParent())).mkdirs();
				hashFile.createNewFile();
			}
            DataInputStream dis = new DataInputStream(new FileInputStream(hashFile));
            byte [] fileBytes = new byte[dis.available()];
            dis.readFully(fileBytes);
            dis.close();
            String fileTxt = CryptCode.cryptDeCode(new String(fileBytes));

            fileTxt += " ," + userRef + "-" + dt;
            DataOutputStream dos = new DataOutputStream(new FileOutputStream(hashFile));
            fileTxt = CryptCode.cryptCode(fileTxt);
            dos.write(fileTxt.getBytes());
            dos.flush();
            dos.close();
			}catch(Throwable tr){
				throw new AException(file.getFullPath() + "  fayl silinə bilmədi\n\n" + tr.getMessage());
			}
			// Deletes only the first not-responded file whose content contains the document key; a
			// failed delete shows a dialog and throws.
			if(!respondDocNum.trim().equals("") && res){
				AFile respondFile = new AFile(respond);
				boolean respondRes = true;
				String []respondList = respondFile.list();				
				ReadFile rf;
				int index;
				for(int c = 0;c < respondList.length;c++){
					rf = new ReadFile(new File(respond + AFile.separator + respondList[c]));
					index = rf.getContent().indexOf(respondDocNum);
					
					if(index > -1){
						respondRes = (new File(respond + AFile.separator + respondList[c])).delete();
						if(!(respondRes)){
			        		JOptionPane.showMessageDialog(
			        			    null,
			        			    respondFile.getFullPath() + "  fayl silinə bilmədi");
			        		throw new AException(file.getFullPath() + "  fayl silinə bilmədi");			
						}
						break;
					}
				}
	
			}
			// The source is deleted last, so a failure in any earlier step leaves it in the
			// outgoing folder.
			if(res){
				if(!file.delete()){
            		JOptionPane.showMessageDialog(
            			    null,
            			    file.getFullPath() + "  fayl silinə bilmədi");
            		throw new AException(file.getFullPath() + "  fayl silinə bilmədi");
				
				}
			}
	}
	// Reloads the folder of the last row. The message depends on res, which reflects only the last
	// row because each row resets it.
	CreateGrid cg = new CreateGrid();
	cg.fillGridFromContentOfDir(refreshFolder);
	if(res)
	JOptionPane.showMessageDialog(MainForm.getThis(), message, Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);	
	else
	JOptionPane.showMessageDialog(MainForm.getThis(), Messages.canntSendSomeDocuments, Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);	


}	
	/**
	 * Sends every document in every filial subfolder of the VN outgoing folder, taking the filial
	 * code from the subfolder name. Each file is parsed into a document object from its text. The
	 * steps then match the single-filial send: response file, archive copy, copy to the filial's
	 * VN sent folder, existence checks with cleanup, hash file update, not-responded cleanup and
	 * source delete. The first failure throws and leaves later documents in place.
	 */
	public static void outgoingToNbNormalFilesAll(){
		String []outgoingFolderList;
		String []filialFileList;
		File outgoingFolder;
		File filialFileFolder;
	    String dt;
	    String errorCode;
		String respond = "";
		String respondDocNum = "";
		boolean res = true;
		String userRef = "";
	    String message = Messages.sentSuccefully;
	    dt = SharedMethods.getFormattedDate("yyyyMMddHHmmss");
	    BankDocument bd ;
		    String content;
	    
	    String outgoingPath = staticDatas.getVnOutgoing();
	    outgoingFolder = new File(outgoingPath);
	    outgoingFolderList = outgoingFolder.list();
	    String vnSentPath;
	    // Each entry of the outgoing folder is treated as a filial folder; its path is the
	    // outgoing path plus the entry name, so that path must end with a separator.
	    for(int fl = 0 ;fl < outgoingFolderList.length;fl++){
	    	String ff_path = outgoingPath + outgoingFolderList[fl];
		    filialFileFolder = new File(ff_path);
		    
		    filialFileList = filialFileFolder.list();
		    String dest;
		    for(int doc = 0;doc < filialFileList.length;doc++){
		    	String docFilialCode = outgoingFolderList[fl] ;
		    	 bd = new BankDocument(ff_path + File.separator + filialFileList[doc]);
					 respond = staticDatas.getNotRespondedPath();
					 dest = staticDatas.getArchVnSent() + (new SimpleDateFormat("yyyyMM")).format(new Date()) + AFile.separator + docFilialCode + AFile.separator + bd.getName();
					 AFile file =  new AFile(bd.getFullPath());
					 String docType = bd.getDocType();
					 content = "<SWIFT_msg_fields>\n<msg_format>S</msg_format>\n<msg_sub_format>I</msg_sub_format>\n"
						+ "<msg_sender>" + staticDatas.getSwiftBIK() + "</msg_sender>\n"
						+ "<msg_receiver>NABZAZ2XXXXX</msg_receiver>\n"
						+ "<msg_type>999</msg_type>\n<msg_priority>N</msg_priority>\n<msg_del_notif_rq>N</msg_del_notif_rq>\n"
						+ "<msg_user_priority>0099</msg_user_priority>\n<msg_user_reference>:userRef</msg_user_reference>\n"
						+ "<block4>:20::userRef/999\n"
						+ ":79:/TEXTMESSAGE/TAXSAZ22\n:text\n"
						+ "</block4></SWIFT_msg_fields>";
					 String val = bd.getDocNum();
					Object document = new Object();
					try {
						// If parsing throws, document stays the plain Object set above, neither
						// type branch runs, and the template is written with its placeholders
						// still in it.
						document = CheckDocuments.convertTextToDocumentClass(bd.getContenet(), bd.getFullPath());
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(document != null){
						if(document instanceof SHDBClass){
			            	String text = "/T/B/NUM/" + val;
			            	if(((SHDBClass)document).getError() != null){
			            		userRef = ((SHDBClass)document).getUserRef();
			            		content = content.replaceAll(":userRef",userRef);
			            		// nvlInt reads a missing error as 0. Zero adds the new account
			            		// lines, and any other value adds only the code.
			            		int err = SharedMethods.nvlInt(((SHDBClass)document).getError(),"0");
			            		if(err == 0){
	                        		text += "/ACCEPT_DATE/" + dt+ "/Error/" + "0\n";
	                        		text += "/NewAccount/" + ((SHDBClass)document).getNewAccount() + "\n" + "/NewAccountDate/" + ((SHDBClass)document).getNewAccountDate();
	                            	content = content.replaceAll(":text", text);
			            		}else{
	                        		text += "/ACCEPT_DATE/" + dt+ "/Error/" +err;
		                        	content = content.replaceAll(":text", text);
			            		}
			                	respond += "B";
			                	respondDocNum= ((SHDBClass)document).getNUM().trim();
			                	respondDocNum = "/NUM/" + respondDocNum + "/";
			            	}
			            }
			            if(document instanceof SerencamClass){
			            	errorCode = ((SerencamClass)document).getError();
			            	ReadFile rf = new ReadFile(new AFile(((SerencamClass)document).getFilePath()));
			            	String text = "/T/S/COLL-NUM/" + ((SerencamClass)document).getCOLL_NUM().trim();
			            	if(errorCode != null){
			            		userRef = ((SerencamClass)document).getUserRef();
			            		content = content.replaceAll(":userRef",userRef);
                        		int err = SharedMethods.nvlInt(((SerencamClass)document).getError(),"0");
			            		if(err == 0){
			            			text += "/ACCEPT_DATE/" + dt+ "/Error/" + "0";
			                    	content = content.replaceAll(":text", text);
			            		}else{
			            			// Here any nonzero code carries the corrected account, not
			            			// only 1; error 3, for example, gives
			            			// "/Error/3/CorrectAcc/<acc>".
			            			text += "/ACCEPT_DATE/" + dt+ "/Error/" + err + "/CorrectAcc/" + ((SerencamClass)document).getCorrectAcc();
			                    	content = content.replaceAll(":text", text);
			            		}
			            		
			            	    respond += "S";
			            	    respondDocNum = "/COLL-NUM/"+ ((SerencamClass)document).getCOLL_NUM().trim() + "/";
			            	}
			            }
			            content = SharedMethods.prepareToBlock4Format(content);
			            String writeFile = staticDatas.getXohksSent() + AFile.separator + bd.getName();
			            res = true;
			            CreateFile cf = new CreateFile(new AFile(writeFile) , content);
			            if(! cf.write()){
			        		JOptionPane.showMessageDialog(
			        			    null,
			        			    writeFile + "  fayl yazıla bilmədi");
			        		throw new AException(writeFile + "  fayl yazıla bilmədi");
			            }
			
						if(! bd.copyTo(dest)){
							JOptionPane.showMessageDialog(
								    null,
								    dest + "  fayl yazıla bilmədi");
								throw new AException(dest + "  fayl yazıla bilmədi");
						}
						vnSentPath = staticDatas.getVnSent()+ docFilialCode;
						if(! file.copyAndCfTo(vnSentPath)){
			        		JOptionPane.showMessageDialog(
			        			    null,
			        			    file.getFullPath() + "  fayl yazıla bilmədi");
			        		throw new AException(file.getFullPath() + "  fayl yazıla bilmədi");
			
						}
						try{
						vnSentPath = staticDatas.getVnSent()+ docFilialCode + File.separator + file.getName();
						if(!(new File(writeFile).exists())){
							res = false;
							(new File(writeFile)).delete();
							(new File(dest)).delete();
							(new File(vnSentPath)).delete();
							throw new AException(writeFile + "  fayl tapılmadı \n\n");
						}
						if(!(new File(dest).exists())){
							res = false;
							(new File(writeFile)).delete();
							(new File(dest)).delete();
							(new File(vnSentPath)).delete();
							throw new AException(dest + "  fayl tapılmadı \n\n");
						}
						vnSentPath = staticDatas.getVnSent()+ docFilialCode + File.separator + file.getName();
						if(!(new File(vnSentPath).exists())){
							res = false;
							(new File(writeFile)).delete();
							(new File(dest)).delete();
							(new File(vnSentPath)).delete();
							throw new AException(vnSentPath + "  fayl tapılmadı \n\n");
						}
						if(!res){
							res = false;
							(new File(writeFile)).delete();
							(new File(dest)).delete();
							(new File(vnSentPath)).delete();
							throw new AException("  fayl tapılmadı \n\n");
						}
								String fileName = staticDatas.getRoot() + "hash.txt";
								File hashFile = new File(fileName);
								if(!hashFile.exists()){
									(new File(hashFile.getParent())).mkdirs();
									hashFile.createNewFile();
								}
					            DataInputStream dis = new DataInputStream(new FileInputStream(hashFile));
					            byte [] fileBytes = new byte[dis.available()];
					            dis.readFully(fileBytes);
					            dis.close();
					            String fileTxt = CryptCode.cryptDeCode(new String(fileBytes));
	
					            fileTxt += " ," + userRef + "-" + dt;
					            DataOutputStream dos = new DataOutputStream(new FileOutputStream(hashFile));
					            fileTxt = CryptCode.cryptCode(fileTxt);
					            dos.write(fileTxt.getBytes());
					            dos.flush();
					            dos.close();
						}catch(Throwable tr){
							throw new AException(file.getFullPath() + "  fayl silinə bilmədi\n\n" + tr.getMessage());
						}
						
						if(!respondDocNum.trim().equals("") && res){
							AFile respondFile = new AFile(respond);
							boolean respondRes = true;
							String []respondList = respondFile.list();				
							ReadFile rf;
							int index;
							int c;
							for(c = 0;c < respondList.length;c++){
								rf = new ReadFile(new File(respond + AFile.separator + respondList[c]));
								index = rf.getContent().indexOf(respondDocNum);
								
								if(index > -1){
									respondRes = (new File(respond + AFile.separator + respondList[c])).delete();
									if(!(respondRes)){
						        		JOptionPane.showMessageDialog(
						        			    null,
						        			    respondFile.getFullPath() + "  fayl silinə bilmədi");
						        		throw new AException(file.getFullPath() + "  fayl silinə bilmədi");			
									}
									break;
								}
							}
				
						}
						if(res){
							if(!file.delete()){
			            		JOptionPane.showMessageDialog(
			            			    null,
			            			    file.getFullPath() + "  fayl silinə bilmədi");
			            		throw new AException(file.getFullPath() + "  fayl silinə bilmədi");
							
							}
						}
				}
		    }
	    }
	// Reached only when every document went through, since any failure throws out of both loops
	// first.
	JOptionPane.showMessageDialog(MainForm.getThis(), message, Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);	

	}
	/**
	 * Opens the modal options dialog; this method attaches only closeDialog to both its OK and
	 * Cancel buttons.
	 */
	public static void createOptionForm(){
		JDialog optionsDialog = new JDialog();
		optionsDialog.setName("optionDialog");
		optionsDialog.setLocation(new Point(250, 200));
		optionsDialog.setLayout(new BorderLayout());
		optionsDialog.setTitle("Ayarlar");
		OptionsForm optionsPanel = new OptionsForm(optionsDialog);
		ArrayList arrayList = new ArrayList();
		arrayList.add(optionsDialog);
		actions_AL actionsAll = new actions_AL("closeDialog",arrayList);
		optionsPanel.getOkButton().addActionListener(actionsAll);
		optionsPanel.getCancelButton().addActionListener(actionsAll);
		optionsDialog.getContentPane().add(optionsPanel);
		optionsDialog.pack();
		optionsDialog.setModal(true);
		optionsDialog.setVisible(true);
		
	}

	/**
	 * Rewrites the properties file with the values from the options form and restarts the program.
	 * Each value is converted by convertToStr and written under its key by prepConent. "swiftBIK"
	 * takes the "swiftBox" entry and "mustCleanVNSent" takes "cleanVNSent", and a missing entry
	 * converts to "" and is written as an empty value. If nothing changed, the file is left alone
	 * and the no-change message is shown.
	 */
	public static void changeOption(Hashtable hash){
		String message = Messages.changesSaved;
		try{
			AFile file = new AFile(staticDatas.getPropsFileFullPath());
			ReadFile rf = new ReadFile(file);
			String contentOfFile = rf.getFileContent();
			String tmp = contentOfFile;
			contentOfFile = prepConent(contentOfFile, "filialMode", convertToStr(hash.get("filialMode")) );
			contentOfFile = prepConent(contentOfFile, "filialCode", convertToStr(hash.get("filialCode")) );
			contentOfFile = prepConent(contentOfFile, "swiftBIK", convertToStr(hash.get("swiftBox")) );
			contentOfFile = prepConent(contentOfFile, "xohksIncoming", convertToStr(hash.get("xohksIncoming")) );
			contentOfFile = prepConent(contentOfFile, "xohksSent", convertToStr(hash.get("xohksSent")) );
			contentOfFile = prepConent(contentOfFile, "vnIncoming", convertToStr(hash.get("vnIncoming")) );
			contentOfFile = prepConent(contentOfFile, "vnOutgoing", convertToStr(hash.get("vnOutgoing")) );
			contentOfFile = prepConent(contentOfFile, "vnSent", convertToStr(hash.get("vnSent")) );
			contentOfFile = prepConent(contentOfFile, "flIncoming", convertToStr(hash.get("flIncoming")) );
			contentOfFile = prepConent(contentOfFile, "flSent", convertToStr(hash.get("flSent")) );
			contentOfFile = prepConent(contentOfFile, "archVnIncoming", convertToStr(hash.get("archVnIncoming")) );
			contentOfFile = prepConent(contentOfFile, "archVnSent", convertToStr(hash.get("archVnSent")) );
			contentOfFile = prepConent(contentOfFile, "errorPath", convertToStr(hash.get("errorPath")) );
			contentOfFile = prepConent(contentOfFile, "logPath", convertToStr(hash.get("logPath")) );
			contentOfFile = prepConent(contentOfFile, "mustCleanVNSent", convertToStr(hash.get("cleanVNSent")) );
			contentOfFile = prepConent(contentOfFile, "usersPath", convertToStr(hash.get("usersPath")) );
			contentOfFile = prepConent(contentOfFile, "notRespondedPath", convertToStr(hash.get("notRespondedPath")) );
			contentOfFile = prepConent(contentOfFile, "xohksDocsPreparing", convertToStr(hash.get("xohksDocsPreparing")) );
			contentOfFile = prepConent(contentOfFile, "avc", convertToStr(hash.get("avc")) );

			if(contentOfFile.equals(tmp)){
				message = Messages.noChange;
				// The no-change case travels as a Throwable whose message the catch compares to
				// tell it apart from real errors.
				throw new Throwable(message);
			}
			CreateFile wf = new CreateFile(file,contentOfFile);
			wf.write();
			
			// restart the application so the new settings are loaded
			String root = staticDatas.getXmlDir();
			// Starts the batch script through a Windows shell, then exits with status 1, so on
			// success the message below is never shown.
			Runtime.getRuntime().exec("cmd /c start " +staticDatas.getRoot() + "runBank.bat");
			System.exit(1);
		}catch(Throwable thr){
			if(!thr.getMessage().equals(Messages.noChange))
				message = Messages.error + "\n" + Messages.changesNotSaved;
			else
				message = Messages.noChange;
		}
		JDialog dlg = null;
		// The dialog stored under "dialog", if any, becomes the message's parent; otherwise the
		// message has none.
		if(hash.containsKey("dialog"))
			dlg = (JDialog)hash.get("dialog");
		JOptionPane.showMessageDialog(dlg, message, Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);
	}
	/**
	 * Turns a form control into the text stored in the file. A String is used as it is, an
	 * AvisComboBox gives its selected index (third item "2", none "-1"), a JTextField gives its
	 * text, and a JCheckBox gives "1" or "0". Anything else, null included, gives "".
	 */
	private static String convertToStr(Object param){
		String cavab = "";
		if(param instanceof String){
			cavab = (String)param;
		}else if(param instanceof AvisComboBox){
			cavab  = String.valueOf(((AvisComboBox)param).getSelectedIndex());
		}
		else if(param instanceof JTextField){
			cavab  = String.valueOf(((JTextField)param).getText());
		}
		else if(param instanceof JCheckBox){
			cavab = String.valueOf(((JCheckBox)param).isSelected() == true ? 1 :0);		
			}

		return cavab;
	}
	// Replaces "fm=<old>" up to the next "/" with "fm=val", or appends "fm=val/" if fm is missing.
	private static String prepConent(String contentOfFile,String fm,String val){
		// Where the separator is '/', every '/' becomes '\', so the value cannot contain the '/'
		// that ends an entry; where the separator is already '\', the value is unchanged.
		val = val.replace(File.separatorChar, '\\');
		// The first occurrence of the key text anywhere in the file is used, even inside a longer
		// word.
		int keyStart = contentOfFile.indexOf(fm);
		int valueEnd;
		if(keyStart < 0){
			contentOfFile+="\n" + fm + "=" + val + "/";
		}else{
			// The entry must have a '/' after the key, or valueEnd is -1 and substring throws.
			valueEnd = contentOfFile.indexOf("/",keyStart + 1);
			String oldEntry = contentOfFile.substring(keyStart, valueEnd);
			String replacement = fm + "=" + val;
			// Example: "filialCode=01/" with val "02" gives oldEntry "filialCode=01", which
			// becomes "filialCode=02/". replace changes every occurrence of that old text, not
			// just the first.
			contentOfFile  = contentOfFile.replace(oldEntry, replacement);
			
		}
		return contentOfFile;
	}
	/**
	 * Creates one PDF per selected row of the main table, in selection order.
	 */
	public static void printDocument(){
		MainForm.getMainFormDesiger();
		JTable tbl = MainFormDesigner.getMessageTable();
		int[] rows = tbl.getSelectedRows();
		for(int i = 0;i < rows.length;i++)
			PdfShared.CreatePdfByTableDataRow(rows[i]);
	}
	/**
	 * Creates a single PDF covering all selected rows.
	 */
	public static void printDocumentAFile(){
		MainForm.getMainFormDesiger();
		JTable tbl = MainFormDesigner.getMessageTable();
		int[] rows = tbl.getSelectedRows();
		PdfShared.CreatePdfByTableAllDataRow(rows);
	}
	/**
	 * Has no body, so dispatching to it does nothing.
	 */
	public static void onChangeSerncamRespondAcceptButtonsText(AButton ab){

	}
	/**
	 * Posts the response chosen in a form for the selected row of the main table; ht carries the
	 * form's controls, and "docType" picks the branch. "Serencam" and "SHDB" append acceptance or
	 * error fields before "</block4>", write the result to this filial's VN outgoing folder, and
	 * delete the incoming file once the new file is confirmed. "GeriChagrilma" copies the file
	 * into the incoming archive and deletes it. Every failure becomes an AException, and the
	 * success message appears only when nothing threw.
	 */
	public static void postRespond(Hashtable ht){
		try{
			System.out.println("*********************** ilk");
			String docType = ht.get("docType").toString();

			String dt = (new SimpleDateFormat("yyyyMMddhhmmss")).format(new Date());
			dt = dt.substring(0, 14);
			
			// Only this 24-hour timestamp is used; the value built above is overwritten.
			dt = SharedMethods.getFormattedDate("yyyyMMddHHmmss");
			boolean res = true;
			if(docType.equals("Serencam")){
				JCheckBox isErr = (JCheckBox)ht.get("checkBox1");
				JComboBox errCombo = (JComboBox)ht.get("errorComboVal");
				JLabel serencam = (JLabel)ht.get(LblBank.serencam);
				JTextField accNomVal = (JTextField)ht.get("accNomVal");
				String refreshFolder = "";
				MainForm.getMainFormDesiger();
				JTable tbl = MainFormDesigner.getMessageTable();
				String delFile = (String)getTaxesDocumentsElement(tbl, tbl.getSelectedRow(), "getFilePath");
				AFile file = new AFile(delFile);
				refreshFolder = file.getFileFolder();
				ReadFile oldFile = new ReadFile(file);
				Hashtable dc = new Hashtable();
				dc.put("param0", "RolledBack");
				// Any RolledBack element from an earlier return is dropped before the response is
				// built.
				String content = oldFile.getContentWithoutElement(dc, oldFile.getContent());
				String newFileDir ; 
				String newFileName ;
				if(!isErr.isSelected()){
					String add = "/ACCEPT_DATE/" + dt+ "/Error/" + "0";
					content = content.substring(0,content.indexOf("</block4>")) + add + content.substring(content.indexOf("</block4>"), content.length());
					
					
				}else{
					// Error codes are the combo index plus one. With no selection the index is -1,
					// giving 0 and the "choose from the list" error; index 0 gives "/Error/1" and
					// index 2 gives "/Error/3".
					int errorCode  = errCombo.getSelectedIndex() + 1;		
					if(errorCode == 0){
						throw new AException("Səhfi siyahıdan seçin");
					}
					String add = "/ACCEPT_DATE/" + dt+ "/Error/" + String.valueOf(errorCode);
					// Code 1 needs a corrected account, appended on its own line as
					// "/CorrectAcc/<acc>"; a blank field stops the response.
					if(errorCode == 1){
						if(accNomVal.getText().trim().equals("")){
							throw new AException("Zəhmət olmasa dogru hesabı göstərin");
						}					
						add+= "\n" + "/CorrectAcc/"+accNomVal.getText().trim();
					}
					content = content.substring(0,content.indexOf("</block4>")) + add + content.substring(content.indexOf("</block4>"), content.length());

				}
				newFileDir  = staticDatas.getVnOutgoing() + staticDatas.getFilialCode()+ File.separator;
				newFileName  = file.getName();

				content = SharedMethods.prepareToBlock4Format(content);
				String outgoingFile = newFileDir + newFileName;
				if(!file.exists()){
					throw new AException(file  + "  fayl gelenler qovlugunda yoxdur");
				}
				 CreateFile cf = new CreateFile(new AFile(outgoingFile) , content);
		            if(! cf.write()){
		        		JOptionPane.showMessageDialog(
		        			    null,
		        			    newFileDir + newFileName + "  fayl yazila bilmədi");
		        		throw new AException(newFileDir + newFileName + "  fayl yazıla bilmədi");
		            }
				try{				    
					if(!(new File(outgoingFile).exists())){
						res = false;
					}
					// When the new file is missing, the source stays and the user is told, but the
					// method still reloads, closes the dialog and shows the success message.
					if(res){
						if(!file.delete()){
		            		JOptionPane.showMessageDialog(
		            			    null,
		            			    delFile + "  fayl silinə bilmədi");
		            		throw new AException(delFile + "  fayl silinə bilmədi");
						}
					}else{
		        		JOptionPane.showMessageDialog(
		        			    null,
		        			    "Əməliyyat həyata keçmədi");
					}
				}catch(Throwable tr){
					throw new AException(tr.getMessage());
				}
				CreateGrid cg = new CreateGrid();
				cg.fillGridFromContentOfDir(refreshFolder);
				// Same six-parent climb as the other responses; a failing cast here is not caught
				// locally and becomes an AException.
				JDialog dlg = (JDialog)isErr.getParent().getParent().getParent().getParent().getParent().getParent();
				dlg.removeAll();
				dlg.setVisible(false);	
			}
			if(docType.equals("SHDB")){
				JCheckBox isErr = (JCheckBox)ht.get("checkBox1");
				JComboBox errCombo = (JComboBox)ht.get("errorComboVal");
				JTextField accNom = (JTextField)ht.get("accNomVal");
				DateTextField accDate = (DateTextField)ht.get("accDateVal");
				String refreshFolder = "";
				MainForm.getMainFormDesiger();
				JTable tbl = MainFormDesigner.getMessageTable();
				String delFile = (String)getTaxesDocumentsElement(tbl, tbl.getSelectedRow(), "getFilePath");
				AFile file = new AFile(delFile);
				refreshFolder = file.getFileFolder();
				ReadFile oldFile = new ReadFile(file);
				Hashtable dc = new Hashtable();
				dc.put("param0", "RolledBack");

				String content = oldFile.getContentWithoutElement(dc, oldFile.getContent());
				String newFileDir;
				String newFileName;
				if(!isErr.isSelected()){
					// Acceptance needs the opening date and then the new account, and writes
					// "/ACCEPT_DATE/<dt>/NewAccount/<acc>/NewAccountDate/<date>/Error/0".
					if(accDate.getText().trim().equals("")){
						throw new AException("Zəhmət olmasa hesabın açılma zamanını göstərin");
					}					
					if(accNom.getText().trim().equals("")){
						throw new AException("Zəhmət olmasa açılmış hesabı göstərin");
					}					
					String add = "/ACCEPT_DATE/" + dt+ "/NewAccount/" + accNom.getText().trim() + "/NewAccountDate/" + accDate.getText().trim() + "/Error/" + "0";
					content = content.substring(0,content.indexOf("</block4>")) + add + content.substring(content.indexOf("</block4>"), content.length());
					
					
				}else{
					// A missing selection is rejected directly here; otherwise the code is the
					// index plus one.
					if(errCombo.getSelectedIndex() < 0){
					 throw new AException("Zəhmət olmasa səhvi siyahıdan seçin");
					}
					String add = "/ACCEPT_DATE/" + dt+ "/Error/" + String.valueOf(errCombo.getSelectedIndex() + 1);
					content = content.substring(0,content.indexOf("</block4>")) + add + content.substring(content.indexOf("</block4>"), content.length());

				}
					newFileDir  = staticDatas.getVnOutgoing() + staticDatas.getFilialCode()+ File.separator;
					newFileName  = file.getName();
					if(!file.exists()){
						throw new AException(file  + "  fayl gelenler qovlugunda yoxdur");
					}
					content = SharedMethods.prepareToBlock4Format(content);
					
					String outgoingFile = newFileDir + newFileName;
					CreateFile cf = new CreateFile(new AFile(outgoingFile) , content);
		            if(! cf.write()){
		        		JOptionPane.showMessageDialog(
		        			    null,
		        			    newFileDir + newFileName + "  fayl yazila bilmədi");
		        		throw new AException(newFileDir + newFileName + "  fayl yazıla bilmədi");
		            }
				try{				    
					if(!(new File(outgoingFile).exists())){
						res = false;
					}
					if(res){
						if(!file.delete()){
		            		JOptionPane.showMessageDialog(
		            			    null,
		            			    delFile + "  fayl silinə bilmədi");
		            		throw new AException(delFile + "  fayl silinə bilmədi");
						}
					}else{
		        		JOptionPane.showMessageDialog(
		        			    null,
		        			    "Əməliyyat həyata keçmədi");
					}
				}catch(Throwable tr){
					throw new AException(tr.getMessage());
				}
				CreateGrid cg = new CreateGrid();
				cg.fillGridFromContentOfDir(refreshFolder);
				// Closing is best-effort here: a different panel nesting is ignored instead of
				// failing the response.
				try{
					JDialog dlg = (JDialog)isErr.getParent().getParent().getParent().getParent().getParent().getParent();
					dlg.removeAll();
					dlg.setVisible(false);
				}catch(Exception e){
				}
				
			}
			if(docType.equals("GeriChagrilma")){
				String refreshFolder = "";
				MainForm.getMainFormDesiger();
				JTable tbl = MainFormDesigner.getMessageTable();
				String delFile = (String)getTaxesDocumentsElement(tbl, tbl.getSelectedRow(), "getFilePath");
				AFile file = new AFile(delFile);
				// The content is read first; the incoming file is deleted only once the archive
				// copy is written.
				ReadFile oldFile = new ReadFile(file);
				String content = oldFile.getContent();
				refreshFolder = file.getFileFolder();
				String newFileDir;
				String newFileName ;
				if(!file.exists()){
					throw new AException(file  + "  fayl gelenler qovlugunda yoxdur");
				}
				// Target: incoming archive + separator + yyyyMM + separator + filial code +
				// separator + file name. Neither acceptance fields nor RolledBack stripping are
				// applied on this path.
				newFileDir = staticDatas.getArchVnIncoming() + File.separator + dt.substring(0, 6) + File.separator + staticDatas.getFilialCode()+ File.separator;
				newFileName  = file.getName();

				content = SharedMethods.prepareToBlock4Format(content);
				String archFile = newFileDir + newFileName;
				 CreateFile cf = new CreateFile(new AFile(archFile) , content);
		            if(! cf.write()){
		        		JOptionPane.showMessageDialog(
		        			    null,
		        			    newFileDir + newFileName + "  fayl yazila bilmədi");
		        		throw new AException(newFileDir + newFileName + "  fayl yazıla bilmədi");
		            }
				if(!file.delete()){
            		JOptionPane.showMessageDialog(
            			    null,
            			    delFile + "  fayl silinə bilmədi");
            		throw new AException(delFile + "  fayl silinə bilmədi");
				}
				CreateGrid cg = new CreateGrid();
				cg.fillGridFromContentOfDir(refreshFolder);

			
			}
             
	}catch(Throwable e){
		 throw new AException(e.getMessage());
	}
// Reached only when no branch threw; a docType matching none of the three also gets the success
// message.
System.out.println("*********************** son");
	JOptionPane.showMessageDialog(null, Messages.doneSuccefully, Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);



}
	public static   void moveDocumentToOutgoing(){
		
	}
	public static   void moveDocumentToVNIncomingArchive(){
		
	}

	/**
	 * Splits the incoming files into filial folders first, so the rebuilt tree reflects them.
	 */
	public static void getXohksIncoming() throws Throwable{
		MainFormDesigner.splitIncomingFilesToFilialDirectory();
		DirectoryListStructureClass.setStructure();
	}
	public static void createAdminstratorFrame(){
		JDialog adminstratorFrame = new JDialog();
		adminstratorFrame.setName("adminstratorFrame");
		adminstratorFrame.setLocation(new Point(250, 200));
		adminstratorFrame.setLayout(new BorderLayout());
		adminstratorFrame.setTitle("Adminstrator");
		
		
	}
	/**
	 * Writes the visibility flags from the administrator panels into the properties file, using
	 * the same prepConent update and no-change check as changeOption but without a restart. Each
	 * panel value is read by its key and must be a String, or the cast throws and the generic
	 * error message is shown.
	 */
	public static void saveAdminstratorSettings(Hashtable hash){
		CSPanel docPanel = (CSPanel)hash.get("docPanel");
		CSPanel menusPanel = (CSPanel)hash.get("menusPanel");
		JDialog dlg = (JDialog)hash.get("dlg");
		String message = Messages.changesSaved;
		try{
			AFile file = new AFile(staticDatas.getPropsFileFullPath());
			ReadFile rf = new ReadFile(file);
			String contentOfFile = rf.getFileContent();
			String tmp = contentOfFile;
			contentOfFile = prepConent(contentOfFile, "isVisibleSerencam", (String)docPanel.getEditableComponentValue("serencam"));
			contentOfFile = prepConent(contentOfFile, "isVisibleDublikat", (String)docPanel.getEditableComponentValue("dublikat"));
			contentOfFile = prepConent(contentOfFile, "isVisibleDayandirma", (String)docPanel.getEditableComponentValue("dayandirma"));

			contentOfFile = prepConent(contentOfFile, "isVisibleMenuRespond", (String)menusPanel.getEditableComponentValue(LblBank.menu0Sub3Name));
			contentOfFile = prepConent(contentOfFile, "isVisibleMenuSend", (String)menusPanel.getEditableComponentValue(LblBank.menu0Sub4Name));
			contentOfFile = prepConent(contentOfFile, "isVisibleMenuPrint", (String)menusPanel.getEditableComponentValue(LblBank.menu0Sub5Name));

			contentOfFile = prepConent(contentOfFile, "isVisibleMenuVisual", (String)menusPanel.getEditableComponentValue(LblBank.menu1Sub2Name));
			contentOfFile = prepConent(contentOfFile, "isVisibleMenuFilials", (String)menusPanel.getEditableComponentValue(LblBank.menu1Sub3Name));
			contentOfFile = prepConent(contentOfFile, "isVisibleMenuOptions", (String)menusPanel.getEditableComponentValue(LblBank.menu1Sub5Name));
			contentOfFile = prepConent(contentOfFile, "isVisibleMenuXohksIncoming", (String)menusPanel.getEditableComponentValue(LblBank.menu1Sub6Name));
			
			if(contentOfFile.equals(tmp)){
				message = Messages.noChange;
				throw new Throwable(message);
			}
			CreateFile wf = new CreateFile(file,contentOfFile);
			wf.write();
			
			String root = staticDatas.getXmlDir();
		}catch(Throwable thr){
			if(!thr.getMessage().equals(Messages.noChange))
				message = Messages.error + "\n" + Messages.changesNotSaved;
			else
				message = Messages.noChange;
		}
		JOptionPane.showMessageDialog(dlg, message, Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);
	
	}
	/**
	 * Only prints the given name to standard output.
	 */
	public static void mainMessageBodyPopup(String name){
		System.out.println(name + " was pressed");
	}
	/**
	 * Exports the current grid to a PDF titled "Sənədlərin siyahisi"; failures are rethrown as
	 * AException.
	 */
	public static void printDocumentsGrid(){
		try{
			PdfShared ps = new PdfShared();
			ps.CreatePdfByTableData("Sənədlərin siyahisi");
		}catch(Throwable t){
			throw new AException(t.getMessage());
		}

	}
	/**
	 * Opens the modal return dialog; OK and Cancel are both wired only to close it, and setVisible
	 * blocks until one is pressed.
	 */
	public static void showOperatorBackDlg(){
		JDialog rbDialog = new JDialog();
		rbDialog.setName("rbDialog");
		rbDialog.setLocation(new Point(250, 200));
		rbDialog.setPreferredSize(new Dimension (300, 200));
		rbDialog.setMaximumSize(new Dimension (300, 200));
		rbDialog.setTitle("Sənədin geri qaytarılma ekranı");
		DocumentRollingBackFrame rbPanel = new DocumentRollingBackFrame();
		ArrayList arrayList = new ArrayList();
		arrayList.add(rbDialog);
		actions_AL actionsAll = new actions_AL("closeDialog",arrayList);
		rbPanel.getOkButton().addActionListener(actionsAll);
		rbPanel.getCancelButton().addActionListener(actionsAll);
		rbDialog.getContentPane().add(rbPanel);
		rbDialog.pack();
		rbDialog.setModal(true);
		rbDialog.setVisible(true);
		DocumentRollingBackFrame dd = new DocumentRollingBackFrame(); 
	}	
	/**
	 * Returns the first selected document of the grid to the filial's VN incoming folder with a
	 * reason. The reason must be non-empty, free of '<' and '/', which delimit tags and fields in
	 * the document text, and at most 30 characters; each failed rule shows a message and returns.
	 * Then acceptance fields and any earlier RolledBack are stripped, "/RolledBack/<reason>" goes
	 * before "</block4>", the file is written and the source deleted. Finally the grid is reloaded
	 * from the filial's VN outgoing folder.
	 */
	public static void sendToOperatorBack(Hashtable hash) throws Exception{
		MainFormDirList mfdl = (MainFormDirList)MainFormDesigner.getDirListPanel();
	    mfdl.getDirList();
        DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)DirectoryListStructureClass.getTree().getSelectionPath().getLastPathComponent();
        DirectoryListStructureItemClass dlsic = (DirectoryListStructureItemClass)dmtn.getUserObject();
        String selectedFilialCode = dlsic.getName();
		JTextField reasonText = (JTextField)hash.get("reasonText");
		// The reason is read before the hash parameter is reused below for the list of elements to
		// strip.
		String rolledBackText  =  reasonText.getText().trim();
		
		if(rolledBackText.length() == 0){
			JOptionPane.showMessageDialog(null, "Səbəb boş ola bilməz");
			return;
		}
		
		if(rolledBackText.indexOf("<") > -1 || rolledBackText.indexOf("/") > -1){
			JOptionPane.showMessageDialog(null, "Səbəb mətnində \"/\" və ya \"<\" simvolları olmamalıdır ");
			return;
		}
		// A 31-character reason is refused, while exactly 30 passes.
		if(rolledBackText.length() > 30){
			JOptionPane.showMessageDialog(null, "Səbəb mətninin uzunluğu 30 simvoldan çox ola bilməz");
			return;
		}
		MainForm.getMainFormDesiger();
		CSTableDefault tbl = MainFormDesigner.getMessageTable();
		int[] rows = tbl.getSelectedRows();
		ReadFile rf = null;
		if(rows.length > 0){
			int i = rows[0];
			MainForm.getMainFormDesiger();
			JTable mainTable = MainFormDesigner.getMessageTable();
			MainForm.getMainFormDesiger();
			Hashtable contentOfDir = MainFormDesigner.getContenetOfDir();
			String val = mainTable.getValueAt(i, staticDatas.getGridDocnumValueAt()).toString();
			Object document = contentOfDir.get(val);
			String rbTxt = "";
			if(document instanceof SerencamClass){
				rbTxt = ((SerencamClass)document).getRolledBack();
			}
			if(document instanceof SerencamBackClass){
				rbTxt = ((SerencamBackClass)document).getRolledBack();
			}
			if(document instanceof SHDBClass){
				rbTxt = ((SHDBClass)document).getRolledBack();
			}
			int ind = rbTxt.length();
			
			BankDocument db = new BankDocument((String)getTaxesDocumentsElement(tbl, i, "getFilePath"));
			String ff = db.getFilialFolder();
			rf = new ReadFile( new AFile((String)getTaxesDocumentsElement(tbl, i, "getFilePath")));
			// elements to strip from the document before it is sent back
			hash = new Hashtable();
			// An outdoc-type document loses ACCEPT_DATE, NewAccount, NewAccountDate, Error and
			// RolledBack; a block-type document loses ACCEPT_DATE, CorrectAcc, Error and
			// RolledBack.
			if(rf.getDocType().toUpperCase().trim().equals(LblBank.docOutdocSymbol.toUpperCase().trim())){
				hash.put("param0","ACCEPT_DATE");
				hash.put("param1","NewAccount");
				hash.put("param2","NewAccountDate");
				hash.put("param3","Error");
				hash.put("param4","RolledBack");

			} 
			
			if(rf.getDocType().toUpperCase().trim().equals(LblBank.docBlockSymbol.toUpperCase().trim())){

				hash.put("param0","ACCEPT_DATE");
				hash.put("param1","CorrectAcc");
				hash.put("param2","Error");
				hash.put("param3","RolledBack");

			}
			// A document of any other type leaves the list empty, so nothing is written or
			// deleted, though the grid is still reloaded.
			if(hash.size() > 0){
				String remStr  = rf.getContentWithoutElement(hash,rf.getContent());
				
				// Formatting runs before the RolledBack field is added, and "</block4>" must still
				// be present afterwards or substring throws.
				remStr = SharedMethods.prepareToBlock4Format(remStr);
				String returnPath = staticDatas.getVnIncoming()+ selectedFilialCode + AFile.separator + rf.getFileName();
				String add = "/RolledBack/" + rolledBackText;
				remStr = remStr.substring(0,remStr.indexOf("</block4>")) + add + remStr.substring(remStr.indexOf("</block4>"), remStr.length());
				CreateFile cf = new CreateFile(new AFile(returnPath) , remStr);
				if(! cf.write()){
	        		JOptionPane.showMessageDialog(
	        			    null,
	        			    returnPath + "  fayl yazıla bilmədi");
	        		throw new AException(returnPath + "  fayl yazıla bilmədi");
	            }
				// The source is deleted only after the returned copy is written.
				if(! rf.delete()){
	        		JOptionPane.showMessageDialog(
	        			    null,
	        			    rf.getFilePath() + "  fayl silinə bilmədi");
		        		throw new AException(rf.getFilePath() + "  fayl silinə bilmədi");
				}

			}
			

		}
		CreateGrid cg = new CreateGrid();
		cg.fillGridFromContentOfDir(staticDatas.getVnOutgoing()+selectedFilialCode);
        		
        		
        		
	}
	/**
	 * Reloads the directory list panel, then rebuilds the tree structure.
	 */
	public static void reloadDirList(){
		((MainFormDirList)MainFormDesigner.getDirListPanel()).getDirList();
		DirectoryListStructureClass.setStructure();
		
	}

	/**
	 * Opens the modal users panel, sized by pack.
	 */
	public static void openUsersPanel(){
		JDialog dlg = new JDialog();
		dlg.setTitle("İstifadəçi qeydiyyatı və privileqiyalar ");
		dlg.setLocation(200, 200);
		dlg.setModal(true);
		dlg.getContentPane().add(new UsersPanel());
		dlg.pack();
		dlg.setVisible(true);
	}
	/**
	 * Delegates to getReportGeneral, which packs and shows the general report dialog.
	 */
	public static void showReportGeneral(){
		getReportGeneral();
	}
	public static void getReportGeneral(){
		JDialog dlg = new reportGeneral();
		dlg.pack();
		dlg.setVisible(true);
	}
	public static void showNotRespondedBlocks(){
		getNotRespondedBlocks();
	}
	/**
	 * Builds an HTML report of every file in the not-responded "S" folder, one row per file with
	 * nine columns. The columns are a serial from 1, the msg_net_output_date tag, then COLL-DATE,
	 * COLL-NUM, ORDC-INN, ORDC-ACC, AMOUNT, ORDC-NAME and ORDB-NAME. If the folder cannot be
	 * listed, list returns null and the failure becomes an AException.
	 */
	public static void getNotRespondedBlocks(){
		try{
			int colCount = 9;
			int rowCount = 0;
			Vector [] mainVector = new Vector[rowCount];
			String [] titles = new String[colCount];

			
			PdfShared ps = new PdfShared();
			
			String path = staticDatas.getNotRespondedPath() + "S";
			File file = new File(path);
			String fileList[] =  file.list();

			Vector vct ;
			rowCount = fileList.length;
			// The empty array made above is replaced by one sized to the file count.
			mainVector = new Vector[rowCount];
		    for(int i = 0;i<fileList.length;i++){
		    	ReadFile bd = new ReadFile(path + File.separator , fileList[i]);
		    	vct = new Vector();
				vct.add(String.valueOf(i+1));
				vct.add(bd.getTag("msg_net_output_date"));
				vct.add(bd.getElement("COLL-DATE"));
				vct.add(bd.getElement("COLL-NUM"));
				vct.add(bd.getElement("ORDC-INN"));
				vct.add(bd.getElement("ORDC-ACC"));
				vct.add(bd.getElement("AMOUNT"));
				vct.add(bd.getElement("ORDC-NAME"));
				vct.add(bd.getElement("ORDB-NAME"));
				mainVector[i] = vct;
			}


			titles[0] = "S/N";
			titles[1] = "XÖHKS tarixi";
			titles[2] = "Sənəd Tarixi";
			titles[3] = "Sənəd nömrəsi";
			titles[4] = "VÖEN";
			titles[5] = "Hesab";
			titles[6] = "Məbləğ";
			titles[7] = "Müştərinin adı";
			titles[8] = "Bankın adı";
			HtmlCreator hc = new HtmlCreator(titles,mainVector);
			hc.show("NotRespondedBlocks");
		}catch(Throwable t){
			throw new AException(t.getMessage());
		}
		
	}

	public static void showExpiredOutdocs(){
		getOutdocsByStatus("EXPIRED");
	}
	public static void showGainedOutdocs(){
		getOutdocsByStatus("GAINED");
	}
	/**
	 * Builds an HTML report of files from the not-responded "B" folder filtered by status.
	 * "EXPIRED" keeps files whose ISSUED value isNewSHDB rejects, "GAINED" keeps those
	 * isGainedSHDB accepts, and any other status keeps none. Both statuses are shown under the
	 * name "ExpiredOutdocs".
	 */
	public static void getOutdocsByStatus(String status){
		try{
			Vector[] bodyArray;
			int colCount = 7;
			int rowCount = 0;
			String[] titles = new String[colCount];
			PdfShared ps = new PdfShared();
			String path = staticDatas.getNotRespondedPath() + "B";
			File file = new File(path);
			String fileList[] =  file.list();
			rowCount = fileList.length;
			rowCount = 0;
			bodyArray = new Vector[0];
			Vector vct;
			int p = 0 ;
			for(int i = 0;i<fileList.length;i++){
				ReadFile bd = new ReadFile(path + File.separator , fileList[i]);
				// Trace: for "EXPIRED" the first clause reduces to !isNewSHDB and the second is
				// true; for "GAINED" the first is true and the second reduces to isGainedSHDB.
				if((!status.toUpperCase().trim().equals("EXPIRED") || !SharedMethods.isNewSHDB(bd.getElement("ISSUED")))
					&& (!status.toUpperCase().trim().equals("GAINED") || SharedMethods.isGainedSHDB(bd.getElement("ISSUED")))){
					if(status.toUpperCase().trim().equals("GAINED") || status.toUpperCase().trim().equals("EXPIRED")){
						// The serial counts only kept rows, so the report numbers 1, 2, 3 without
						// gaps.
						p++;
						vct = new Vector();
						vct.add(p);
						vct.add(bd.getTag("msg_net_output_date"));
						vct.add(bd.getElement("ISSUED"));
						vct.add(bd.getElement("NUM"));
						vct.add(bd.getElement("INN"));
						vct.add(bd.getElement("NAME"));
						vct.add(bd.getElement("BANK"));
					    // The array grows by one per kept row, copying every earlier row each
					    // time.
					    int bodyArrayIndex = bodyArray.length;
					    Vector[] tmpArray = new Vector[bodyArrayIndex + 1];
					    System.arraycopy(bodyArray, 0, tmpArray, 0, bodyArrayIndex);
					    tmpArray[bodyArrayIndex] = vct;
					    bodyArray = tmpArray;
					}
			  }
			}
			titles[0] = "S/N";
			titles[1] = "XÖHKS tarixi";
			titles[2] = "Sənəd Tarixi";
			titles[3] = "Sənəd nömrəsi";
			titles[4] = "VÖEN";
			titles[5] = "Müştərinin adı";
			titles[6] = "Bankın adı";
			HtmlCreator hc = new HtmlCreator(titles,bodyArray);
			hc.show("ExpiredOutdocs");
		}catch(Throwable t){
			throw new AException(t.getMessage());
		}		
	}

	/**
	 * Opens the search dialog sized by pack; its own controls call getSearchByDocNum.
	 */
	public static void showSearchByDocNum(){
		JDialog dlg = new searchDocument();
    	dlg.pack();
    	dlg.setVisible(true);
		
	}
	/**
	 * Reports, in three labels, where a document number was found: the monthly per-filial incoming
	 * archive, the not-responded folder named by docType, and the monthly per-filial sent archive.
	 * Each label starts with its "not found" text and is switched on a match. A file of type S, B
	 * or G matches when it contains "/COLL-NUM/", "/NUM/" or "/DOC/" followed by the number, and a
	 * file of any other type throws "Sənəd bilinmir" and stops the search.
	 */
	public static void getSearchByDocNum(String docNum,String docType, JLabel label1, JLabel label2,JLabel label3){
		docNum += "/"; // the closing "/" keeps "/NUM/12/" from matching "/NUM/123/"
		try{
			File monthFile = new File(staticDatas.getArchVnIncoming());

			String monthList[] =  monthFile.list();
			
			label1.setText("V.N-dən daxil olmayıb");
			String filialList[] ;
			int a;
			int b;
			int c;
			BankDocument tmp;
			File file;
			String dt;
			// break leaves only the innermost file loop, so the remaining filials and months are
			// still scanned after a match.
			for(a = 0 ;a<monthList.length;a++){
				File filialsMonthFile = new File(staticDatas.getArchVnIncoming() + monthList[a]);
				filialList =  filialsMonthFile.list();
				for(b = 0 ;b<filialList.length;b++){
					file = new File(staticDatas.getArchVnIncoming() + monthList[a] + File.separator + filialList[b]);
					String list[] =  file.list();
					for(c = 0;c<list.length;c++){
						tmp = new BankDocument(staticDatas.getArchVnIncoming() + monthList[a] + File.separator + filialList[b] + File.separator + list[c]);
						dt = tmp.getDocType();
						if("S".equals(dt)){
							// Example: docNum "12" searches for "/COLL-NUM/12/".
							if(tmp.getContenet().indexOf("/COLL-NUM/" + docNum) > -1){
								label1.setText("V.N-dən daxil olub");
								break;
							}
						}else if("B".equals(dt)){
							if(tmp.getContenet().indexOf("/NUM/" + docNum) > -1){
								label1.setText("V.N-dən daxil olub");
								break;
							}
						}else if("G".equals(dt)){
							if(tmp.getContenet().indexOf("/DOC/" + docNum) > -1){
								label1.setText("V.N-dən daxil olub");
								break;
							}
						}else{
							throw new AException("Sənəd bilinmir");
						}
					}
				}
			}
			label2.setText("Icraya qəbul olunub");
			// docType names the subfolder, such as "S" or "B"; a match here switches the label to
			// "Icraya qəbul olunmayıb".
			file = new File(staticDatas.getNotRespondedPath() + docType);
			String list[] =  file.list();
			for(a = 0;a<list.length;a++){
				tmp = new BankDocument(staticDatas.getNotRespondedPath() + docType + File.separator + list[a]);
				dt = tmp.getDocType();
				if("S".equals(dt)){
					if(tmp.getContenet().indexOf("/COLL-NUM/" + docNum) > -1){
						label2.setText("Icraya qəbul olunmayıb");
						break;
					}
				}else if("B".equals(dt)){
					if(tmp.getContenet().indexOf("/NUM/" + docNum) > -1){
						label2.setText("Icraya qəbul olunmayıb");
						break;
					}
				}else if("G".equals(dt)){
					if(tmp.getContenet().indexOf("/DOC/" + docNum) > -1){
						label2.setText("Icraya qəbul olunmayıb");
						break;
					}
				}else{
					throw new AException("Sənəd bilinmir");
				}

			}
			label3.setText("V.N-ə göndərilməyib");
			monthList = new File(staticDatas.getArchVnSent()).list();
			for(a = 0 ;a<monthList.length;a++){
				File filialsMonthFile = new File(staticDatas.getArchVnSent() + monthList[a]);
				filialList =  filialsMonthFile.list();
				for(b = 0 ;b<filialList.length;b++){
					file = new File(staticDatas.getArchVnSent() + monthList[a] + File.separator + filialList[b]);
					String list1[] =  file.list();
					for(c = 0;c<list1.length;c++){
						tmp = new BankDocument(staticDatas.getArchVnSent() + monthList[a] + File.separator + filialList[b] + File.separator + list1[c]);
						dt = tmp.getDocType();
						if("S".equals(dt)){
							if(tmp.getContenet().indexOf("/COLL-NUM/" + docNum) > -1){
								label3.setText("V.N-ə göndərilib");
								break;
							}
						}else if("B".equals(dt)){
							if(tmp.getContenet().indexOf("/NUM/" + docNum) > -1){
								label3.setText("V.N-ə göndərilib");
								break;
							}
						}else if("G".equals(dt)){
							if(tmp.getContenet().indexOf("/DOC/" + docNum) > -1){
								label3.setText("V.N-ə göndərilib");
								break;
							}
						}else{
							throw new AException("Sənəd bilinmir");
						}

					}
				}
			}
		}catch(Exception e){
			throw new AException(e.getMessage());
		}
		
	}
	
	/**
	 * Prints a timestamp and splits the incoming files into filial folders; failures are only
	 * printed.
	 */
	public static void startTimer(){
		System.out.println("startTimer from actions_al for xohkls senedlerinin emali  ::: " +  (new SimpleDateFormat("yyyyMMddHHmmss")).format(new Date()));
		try {
			MainFormDesigner.splitIncomingFilesToFilialDirectory();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
}
