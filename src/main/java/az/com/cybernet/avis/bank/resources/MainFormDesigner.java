/*
 * Builds the main incoming-messages screen: a toolbar, a directory list, a filter row above a
 * message table, and an HTML message body, arranged in two nested split panes. Nearly every
 * component is a static field, so all instances and all static methods share one set of widgets.
 * The constructor wires listeners and layout. designHelper places both split panes from layout
 * values read from file. setMessageTableModel caches one table model, content Hashtable and Vector
 * per directory path, swaps them into the shared table, and re-synchronises with the folder on
 * repeat visits. Static getters, disabling setters and popup builders expose the toolbar buttons,
 * filter fields and popup items to other classes.
 */
package az.com.cybernet.avis.bank.resources;

import az.com.cybernet.avis.bank.actions.actions_AL;
import az.com.cybernet.avis.bank.actions.actions_ML;
import az.com.cybernet.avis.bank.classes.AMenuItem;
import az.com.cybernet.avis.bank.classes.CSPopupMenu;
import az.com.cybernet.avis.bank.classes.CSTableDefault;
import az.com.cybernet.avis.bank.classes.CSTextField;
import az.com.cybernet.avis.bank.classes.ToolbarButton;
import az.com.cybernet.avis.bank.classes.customTableModel;
import az.com.cybernet.avis.bank.dbBusines.DistributeIncomingFiles;
import az.com.cybernet.avis.bank.design.DesingReadFromFile;
import az.com.cybernet.avis.bank.design.DesingStructure;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.table.TableModel;

/**
 * Uses a BorderLayout: the toolbar goes NORTH and splitOfDirList fills CENTER, with the message
 * split pane nested inside splitOfDirList through messagePanel.
 */
public class MainFormDesigner extends JPanel{

	public MainFormDesigner(){		
		super();
		
		// Only filial mode "0" distributes incoming files and builds the directory structure
		// before the UI is assembled.
		String stationMode=staticDatas.getFilialMode();
		
		if (stationMode.equals("0")){
			// Any Throwable from distribution or structure setup is shown as a dialog with its
			// message, and construction continues. If distribution throws, setStructure is
			// skipped.
			try {
				splitIncomingFilesToFilialDirectory();
				DirectoryListStructureClass.setStructure();
			} catch (Throwable thr){
				JOptionPane.showMessageDialog(this,thr.getMessage());
				
			} 
			
		}
	
		editorPane.setEditable(false);

		setLayout(new BorderLayout());
		messageBodyPanel.setLayout(new BorderLayout());
		messageTablePanel.setLayout(new BorderLayout());
				
		
		customTableModel ctm=new customTableModel();
		// The freshly created customTableModel is replaced straight away by the default column
		// model from staticDatas, so only that model reaches the table.
		ctm=staticDatas.getDefaultColumnModel();

		
		
		messageTable.setModel(ctm);
		
		// The table's parent is the scroll pane's viewport and its grandparent is
		// messageTableScrollPane, which wrapped the table during static initialisation, so it is
		// the JScrollPane that is named "menu0Incoming".
		messageTable.getParent().getParent().setName("menu0Incoming");
		messageTable.setName("table");
		// Each time the table gains focus, the two menu items named by LblBank.menu0Sub5Name and
		// menu0Sub9Name are enabled only if the table has at least one row. For example, an empty
		// folder leaves both disabled.
		messageTable.addFocusListener(new FocusListener(){

			public void focusGained(FocusEvent arg0) {
			if (messageTable.getRowCount()>0){
					MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub5Name).setEnabled(true);
					MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub9Name).setEnabled(true);
				} else {
					MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub5Name).setEnabled(false);
					MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub9Name).setEnabled(false);
					}
				
			}

			// Both paths of focusLost leave everything unchanged, so losing focus never touches
			// the menu items.
			public void focusLost(FocusEvent arg0) {
				if (arg0.getOppositeComponent()==null) return;
				
			}
			
		});
		
		
		JButton btn = new JButton();
	
		
		// The filter action reads the eight fields by position: 0 document type, 1 document
		// number, 2 filial, 3 the VÖEN field, 4 the Hesab field, 5 name, 6 start date, 7 end date.
		// Reordering these adds changes what the action reads at each index.
		ArrayList params=new ArrayList();
		params.add(0,docTypeCombo);	
		params.add(1,docNumField);	
		params.add(2,filialCombo);	
		params.add(3,voenField);	
		params.add(4,hesabField);	
		params.add(5,nameField);	
		params.add(6,dt1Field);	
		params.add(7,dt2Field);	

		actions_AL action = new actions_AL("filterTable", params);
		btn.addActionListener(action);
		btn.setText("Ok");

		// This label holds only spaces and has a 40x10 minimum size. It acts as a blank spacer
		// between the filial field and the VÖEN label in the criterion panel's default FlowLayout.
		JLabel gl=new JLabel("                         ");
		gl.setMinimumSize(new Dimension(40,10));	
		JPanel criterionPanel = new JPanel();
		criterionPanel.setPreferredSize(new Dimension(50, 81));
		criterionPanel.add(new JLabel("Sənəd növün"));
		criterionPanel.add(docTypeCombo);
		criterionPanel.add(new JLabel("Sənəd nömrəsi"));
		criterionPanel.add(docNumField);
		criterionPanel.add(new JLabel("Filial"));
		criterionPanel.add(filialCombo);
		criterionPanel.add(gl);
		criterionPanel.add(new JLabel("VÖEN"));
		criterionPanel.add(voenField);
		criterionPanel.add(new JLabel("Hesab"));
		criterionPanel.add(hesabField);
		criterionPanel.add(new JLabel("Ad"));
		criterionPanel.add(nameField);
		criterionPanel.add(new JLabel("Başlanğıc tarix(dd.mm.yyyy)"));
		criterionPanel.add(dt1Field);
		criterionPanel.add(new JLabel("Son tarix(dd.mm.yyyy)"));
		criterionPanel.add(dt2Field);
		criterionPanel.add(btn);
		
		messageTablePanel.add(criterionPanel,BorderLayout.NORTH);
		messageTablePanel.add(messageTableScrollPane,BorderLayout.CENTER);
	
		
		
		filePathPanel.setMaximumSize(new Dimension(100,15));
		filePathLabel.setForeground(Color.BLUE);
		rollbackLabel.setForeground(Color.RED);
		// On a click, all double quotes are stripped from the label text, and the path is then
		// passed to cmd.exe start wordpad wrapped in exactly one pair of quotes. This keeps a path
		// with spaces as one argument: text "C:\a b\x.txt" becomes C:\a b\x.txt and is sent quoted
		// again. IO failures only print a stack trace.
		filePathLabel.addMouseListener(new MouseAdapter() {
		    @Override
		    public void mouseClicked(MouseEvent e) {
		        try {
		            String path = filePathLabel.getText().replace("\"", "");
		            Runtime.getRuntime().exec(new String[] {"cmd.exe", "/c", "start", "wordpad", "\"" + path + "\""}); 
		        } catch (IOException e1) {
		            e1.printStackTrace();
		        }
		    }
		});
		
		GridBagLayout gbl=new GridBagLayout();

		// One constraints object is reused for every component. GridBagLayout.setConstraints
		// stores a copy, so later edits to c do not change constraints already set.
		GridBagConstraints c=new GridBagConstraints();
		c.fill= GridBagConstraints.HORIZONTAL;
		c.ipadx=0;
	    c.ipady = 0;
	    c.insets = new Insets(2, 2, 2, 2);
	    c.gridx = 0;
	    c.gridy = 0;
	    c.gridwidth = 3;
		gbl.setConstraints(filePathLabel, c);
		filePathPanel.add(filePathLabel);
		
		
	    c.insets = new Insets(2, 2, 2, 2);
	    c.gridx = 0;
	    c.gridy = 0;
	    c.gridwidth = 1;
		// This second setConstraints call replaces the first for filePathLabel, so the label ends
		// up at grid (0,0) with width 1. Re-adding a component to the same container keeps a
		// single copy of it.
		gbl.setConstraints(filePathLabel, c);
		filePathPanel.add(filePathLabel);
		
		
	    // The rollback label shares row 0 with the path label, in column 2, with a 42-pixel left
	    // inset separating the two.
	    c.insets = new Insets(2, 42, 2, 2);
	    c.gridx = 2;
	    c.gridy = 0;
	    c.gridwidth = 1;
		gbl.setConstraints(rollbackLabel, c);
		filePathPanel.add(rollbackLabel);
		
		
		// Setting the layout after the adds works because gbl already holds the constraints
		// registered for both labels.
		filePathPanel.setLayout(gbl);
		messageTablePanel.add(filePathPanel,BorderLayout.SOUTH);
		

		// The listener receives the Hashtable object held in contentOfDir at this moment. Later
		// model swaps replace the field's reference, not this object.
		actions_ML aml = new actions_ML(contentOfDir);
		messageTable.addMouseListener(aml);

		Font font = new Font(
				"Arial",
				Font.PLAIN, 
				6);
		editorPane.setFont(font);
		// The body pane is read-only HTML. Setting empty text starts it blank until
		// setMessageBodyEditorText fills it.
		editorPane.setContentType("text/html");
		editorPane.setBounds(0, 0, 610, 610);
		editorPane.setVisible(true);		
		editorPane.setText("");
			
		
		messageBodyPanel.add(messageBodyScrollPane,BorderLayout.CENTER);


		System.out.println("\n       designHelper(var=null) duzelir.\n");
		
	 // Passing null makes designHelper create a fresh DesingStructure and reader. This call fills
	 // both split panes before splitOfMessage is added to messagePanel and splitOfDirList is added
	 // to this panel.
	 designHelper(null);
	 
	
	 System.out.println("\n       designHelper(var=null) haziridr.\n");	
	 
	 System.out.println("\n\n1\n\n");



			
		splitOfMessage.setDividerSize(3);
		splitOfMessage.setBackground(Color.WHITE);
		messagePanel.setBackground(Color.WHITE);
		
		messagePanel.add(splitOfMessage);

		 System.out.println("\n\n2\n\n");		

		splitOfDirList.setDividerSize(2);
		splitOfDirList.setBackground(Color.WHITE);
		System.out.println("\n\n3\n\n");
		
		// The buttons are created only here, so the static getters return null, and the disabling
		// setters need an instance to have been constructed first. Each new construction replaces
		// every button field.
		respondButton			=new ToolbarButton("respond");
		sendButton				=new ToolbarButton("send");
		sendToOperatorBack		=new ToolbarButton("send");
		reloadDirList			=new ToolbarButton("reloadDirList");
		printButton				=new ToolbarButton("printer");
		printDocumentsButton	=new ToolbarButton("printer");
		exportToExcelButton		=new ToolbarButton("exportToExcel");
		visualButton			=new ToolbarButton("visual");
		filialsButton			=new ToolbarButton("filials");
		ayarlarButton			=new ToolbarButton("ayarlar");
		xohksIncomingButton		=new ToolbarButton("xohksIncoming");
		adminFormButton			=new ToolbarButton("adminstratorFormButton");
		usersButton				=new ToolbarButton("usersButton");
		
		System.out.println("\n\n4\n\n");
		
		toolbar.add(respondButton);
		toolbar.addSeparator(new Dimension(5, 0));
		
		toolbar.add(sendButton);
		toolbar.addSeparator(new Dimension(5, 0));

		toolbar.add(sendToOperatorBack);
		toolbar.addSeparator(new Dimension(5, 0));
		
		toolbar.add(reloadDirList);
		toolbar.addSeparator(new Dimension(5, 0));
		
		toolbar.add(printButton);
		// The wider 25x35 separators mark group boundaries between buttons, while the 5x0
		// separators only space buttons within a group.
		toolbar.addSeparator(new Dimension(25, 35));
		toolbar.add(printDocumentsButton);
		toolbar.addSeparator(new Dimension(25, 35));
		
		toolbar.add(visualButton);
		toolbar.addSeparator(new Dimension(5, 0));

		toolbar.add(filialsButton);
		toolbar.addSeparator(new Dimension(5, 0));		
		
		toolbar.add(ayarlarButton);
		toolbar.addSeparator(new Dimension(25, 35));

		toolbar.add(xohksIncomingButton);
		toolbar.addSeparator(new Dimension(25, 35));
		
		toolbar.add(adminFormButton);
		toolbar.addSeparator(new Dimension(25, 35));
		
		toolbar.add(usersButton);
		toolbar.addSeparator(new Dimension(25, 35));
		
		add(toolbar,BorderLayout.NORTH);
		System.out.println("\n\n5\n\n");
		
		add(splitOfDirList,BorderLayout.CENTER);
		System.out.println("MainFormDesigner end.\n\n");

	}

	/**
	 * Holds splitOfMessage and is itself one side of splitOfDirList, opposite the directory list.
	 */
	private static JPanel messagePanel = new JPanel(new BorderLayout());	
	public static JPanel getMessagePanel(){
		return messagePanel;
	}

	/**
	 * Declared as JInternalFrame but always created as a MainFormDirList, which is what makes the
	 * cast in reloadDirListPanelTree hold.
	 */
	private static JInternalFrame 	dirListPanel=new MainFormDirList();
	
	public static JInternalFrame getDirListPanel(){ return dirListPanel;}

	
	private static JSplitPane splitOfDirList=new JSplitPane();
	
	public static JSplitPane getSplitOfDirList(){ return splitOfDirList;}
	

	private static MainFormIncomingTable		messageTablePanel=new MainFormIncomingTable();
	private static MainFormIncomingMessageBody	messageBodyPanel=new MainFormIncomingMessageBody();
	private static JSplitPane					splitOfMessage=new JSplitPane();

	/**
	 * These scratch fields are shared by both placement steps in designHelper. After a call, they
	 * hold the outer split's components.
	 */
	private static JComponent leftOrTopComponent=null;
	private static JComponent rightOrBottomComponent=null;


	
	/**
	 * When ds_ is null, a new DesingStructure and DesingReadFromFile are built and any exception
	 * from building them is ignored; otherwise ds_ is kept. In both cases the values applied below
	 * come from DesingStructure's static getters after readFromFileToStructure runs.
	 */
	public static void designHelper(DesingStructure ds_){
		
			String placeStr="";
			int place=0;
			
			DesingStructure ds=null;
			DesingReadFromFile drf=null;
			try{
				if (ds_==null){
					ds=new DesingStructure();
					drf=new DesingReadFromFile(ds);
				} else{
					ds=ds_;
				}
			}catch (Exception e){}
			
			DesingReadFromFile.readFromFileToStructure();
			
			//MessageTable
			
			messageTablePanel.setPreferredSize(DesingStructure.getMessageTableSize());
			
			messageBodyPanel.setPreferredSize(DesingStructure.getMessageBodySize());
			
			messageBodyPanel.setVisible(DesingStructure.getMessageBodyVisible());
			// "Sol" or "Sag" give a horizontal split, and anything else gives a vertical one.
			// "Sol" or "Yuxari" put the table first (left or top), and anything else puts the body
			// first. For example, "Sag" yields a horizontal split with the body left and the table
			// right, while an unrecognised value yields a vertical split with the body on top.
			placeStr=DesingStructure.getMessageTablePlace();
			if (placeStr.equals("Sol") || placeStr.equals("Sag")) 
				place=JSplitPane.HORIZONTAL_SPLIT;
			else place=JSplitPane.VERTICAL_SPLIT;
			if (placeStr.equals("Sol") || placeStr.equals("Yuxari")){
				leftOrTopComponent=messageTablePanel;
				rightOrBottomComponent=messageBodyPanel;
			}
			else {
				leftOrTopComponent=messageBodyPanel;
				rightOrBottomComponent=messageTablePanel;
			}
			splitOfMessage.setOrientation(place);
			splitOfMessage.setLeftComponent(leftOrTopComponent);
			splitOfMessage.setRightComponent(rightOrBottomComponent);
			
				// The same placement rules apply again: here the directory list is paired against
				// messagePanel in the outer split.
				placeStr=DesingStructure.getDirListPlace();
				dirListPanel.setPreferredSize(DesingStructure.getDirListSize());
				dirListPanel.setVisible(DesingStructure.getDirListVisible());
				
				
				if (placeStr.equals("Sol") || placeStr.equals("Sag")) 
					place=JSplitPane.HORIZONTAL_SPLIT;
				else place=JSplitPane.VERTICAL_SPLIT;				
				
				if (placeStr.equals("Sol") || placeStr.equals("Yuxari")){
					leftOrTopComponent=dirListPanel;
					rightOrBottomComponent=messagePanel;
				}
				else{
					leftOrTopComponent=messagePanel;
					rightOrBottomComponent=dirListPanel;
					
				}
				
			splitOfDirList.setOrientation(place);
			splitOfDirList.setLeftComponent(leftOrTopComponent);
			splitOfDirList.setRightComponent(rightOrBottomComponent);
			
			// validate lays out the pane immediately, and revalidate also queues a layout pass for
			// its ancestors.
			splitOfDirList.validate();
			splitOfDirList.revalidate();
			
	}
	
	public static MainFormIncomingTable getMessageTablePanel(){
		return messageTablePanel;
	}

	public static CSTableDefault getMessageTable(){
		return messageTable;
	}

	public static MainFormIncomingMessageBody getMessageBodyPanel(){
		return messageBodyPanel;
	}

	
	/**
	 * Static initialisers run in text order, so messageTable and editorPane must be declared
	 * before the scroll panes that wrap them and before the popup built on editorPane.
	 */
	private static CSTableDefault	messageTable = new CSTableDefault();
	private static JEditorPane editorPane = new JEditorPane();
	
	private static JScrollPane messageTableScrollPane = new JScrollPane(messageTable);;

	private static JPanel filePathPanel=new JPanel();
	private static JLabel filePathLabel=new JLabel();
	private static JLabel rollbackLabel=new JLabel("");
	
	private static JScrollPane messageBodyScrollPane = new JScrollPane(editorPane);
	/**
	 * contentOfDir and contentOfDirVector are replaced as whole references on every model swap, so
	 * getContenetOfDir and getContentOfDirVector return the current directory's data.
	 */
	private static Hashtable contentOfDir=new Hashtable();
	private static Vector		contentOfDirVector=new Vector();

	private static ToolbarButton respondButton=null;
	private static ToolbarButton sendButton=null;
	private static ToolbarButton sendToOperatorBack=null;
	private static ToolbarButton reloadDirList=null;
	private static ToolbarButton printButton=null;
	private static ToolbarButton printDocumentsButton=null;
	private static ToolbarButton exportToExcelButton=null;
	private static ToolbarButton visualButton=null;
	private static ToolbarButton filialsButton=null;
	private static ToolbarButton ayarlarButton=null;
	private static ToolbarButton adminFormButton=null;
	private static ToolbarButton xohksIncomingButton=null;
	private static ToolbarButton usersButton=null;
	
	private static JToolBar toolbar=new JToolBar();
	private static CSPopupMenu popup=new CSPopupMenu(editorPane);
	
	private static AMenuItem sendPopup=new AMenuItem();
	private static AMenuItem pdfPopup=new AMenuItem();
	
	private static CSTextField docTypeCombo=new CSTextField("", 200);
	private static CSTextField filialCombo=new CSTextField("", 200);
	private static CSTextField docNumField=new CSTextField("", 100);
	private static CSTextField hesabField=new CSTextField("", 100);
	private static CSTextField nameField=new CSTextField("", 100);
	private static CSTextField voenField=new CSTextField("", 100);
	
	private static CSTextField dt1Field=new CSTextField("", 100);
	private static CSTextField dt2Field=new CSTextField("", 100);
	
	/**
	 * oldv is set by restartMessageBodyText to a snapshot of the editor's current text.
	 */
	public static String oldv="";
	public static String newv="";
	/**
	 * A cache keyed by directory path, where a null path becomes "-". Each value is an Object[4]
	 * of {TableModel, Hashtable, Vector, ReadFromDirectory or null}.
	 */
	private static Hashtable messageTableModel=new Hashtable();
	
	
	/**
	 * Swaps in the given model, map and vector without touching the path cache, and clears both
	 * file labels.
	 */
	public static void setMessageTableModel1(TableModel tbm, Hashtable hash, Vector vector){
		contentOfDir=hash;
		messageTable.setModel(tbm);
		filePathLabel.setText("");
		rollbackLabel.setText("");
		
		contentOfDirVector=vector;
		messageTableScrollPane.validate();
		messageTableScrollPane.repaint();
	}

	
	/**
	 * On the first visit to a path, an empty template model, map and vector are cached, replaced
	 * by the reader's freshly generated model and contents when rfd is non-null. On later visits
	 * the rfd argument is ignored and the cached reader is resynchronised instead.
	 */
	public static void setMessageTableModel(String path, ReadFromDirectory rfd){
		ReadFromDirectory rfd1=null;
		Object[] 			obj=null;
		Hashtable 			hash=null;
		boolean 			changed=false;
		Vector 				vector=null;
		TableModel 			tbm=null;
		

		if (messageTableModel==null) messageTableModel=new Hashtable();

		// A null path and a literal "-" share one cache entry.
		if (path==null) path="-";

		if (!messageTableModel.containsKey(path)){
			
			tbm=SharedMethods.getNewCustomTableModelTemplate();
			hash=new Hashtable();
			vector=new Vector();
			obj=new Object[] {tbm, hash, vector, rfd};
			
			if (rfd!=null){
				tbm 		=rfd.generateCustomTableModel();
				hash 		=rfd.getContentOfDir();
				vector 		=rfd.getContentOfDirVector();
				obj=new Object[] {tbm, hash, vector, rfd};
			}
			
			messageTableModel.put(path, obj);
			
			contentOfDir=hash;
			messageTable.setModel(tbm);
			filePathLabel.setText("");
			rollbackLabel.setText("");
			contentOfDirVector=vector;
			messageTableScrollPane.validate();
			messageTableScrollPane.repaint();
		
		} else {
			obj		=(Object[]) messageTableModel.get(path);
			rfd1	=null;
					
			changed		=false;
			// These empty defaults are what gets shown when the cached entry has no reader, so
			// such a path displays a new empty template on every visit.
			tbm			=SharedMethods.getNewCustomTableModelTemplate();
			hash		=new Hashtable();
			vector		=new Vector();

			if (obj[3]!=null){
				rfd1		=(ReadFromDirectory) obj[3];
				// synchronizeHashWithFolder reports whether the folder differed. The reader's
				// existing model is then reused through getCustomTableModel rather than
				// regenerated.
				changed		=rfd1.synchronizeHashWithFolder();

				tbm 		=rfd1.getCustomTableModel();
				hash 		=rfd1.getContentOfDir();
				vector 		=rfd1.getContentOfDirVector();
			}
			// The entry is rewritten only on change. Because rfd1 is the same cached reader, an
			// unchanged visit still shows the reader's current model and contents.
			if (changed){
				obj=new Object[] {tbm, hash, vector, rfd1};
				messageTableModel.put(path, obj);
			}
			contentOfDir=hash;
			messageTable.setModel(tbm);
			
			filePathLabel.setText("");
			rollbackLabel.setText("");
			contentOfDirVector=vector;
			messageTableScrollPane.validate();
			messageTableScrollPane.repaint();			
			}
	}
	
	public static Hashtable getMessageTableModel(){
		return messageTableModel;
	}
	
	
	
	/**
	 * Replaces only the table model. contentOfDir, the vector and the labels keep whatever the
	 * previous swap set.
	 */
	public static void setMessageTableModel(TableModel tbm){
		messageTable.setModel(tbm);
		messageTableScrollPane.validate();
		messageTableScrollPane.repaint();
	}
	
	/**
	 * getParent here is the viewport, whereas the constructor named the scroll pane above it.
	 */
	public static void setMessageTableGridParentName(String name){
		messageTable.getParent().setName(name);
	}
	
	
	public static void setMessageBodyEditorText(String txt){
		// Clearing the text first makes the new HTML replace the old content completely before
		// validation and repaint.
		editorPane.setText("");
		editorPane.setText(txt);

		messageBodyScrollPane.validate();
		messageBodyScrollPane.repaint();
	}
	
	public static void restartMessageBodyText(){
		oldv=editorPane.getText();
	}

	public static JEditorPane getEditorPane() {
		return editorPane;
	}
	

	public static Hashtable getContenetOfDir(){
		return contentOfDir;
	}

	public static Vector getContentOfDirVector(){
		return contentOfDirVector;
	}
	
	public static ToolbarButton getRespondButton(){
		return respondButton;
	}

	public static ToolbarButton getSendButton(){
		return sendButton;
	}

	public static ToolbarButton getSendToOperatorBack(){
		return sendToOperatorBack;
	}

	public static ToolbarButton getReloadDirList(){
		return reloadDirList;
	}

	public static ToolbarButton getPrintButton(){
		return printButton;
	}

	public static ToolbarButton getPrintDocumentsButton(){
		return printDocumentsButton;
	}

	public static ToolbarButton getExportToExcelButton(){
		return exportToExcelButton;
	}

	public static ToolbarButton getVisualButton(){
		return visualButton;
	}

	public static ToolbarButton getFilialsButton(){
		return filialsButton;
	}

	public static ToolbarButton getAyarlarButton(){
		return ayarlarButton;
	}
	

	public static ToolbarButton getAdminFormButton(){
		return adminFormButton;
	}
	
	public static ToolbarButton getUsersButton(){
		return usersButton;
	}
	
	
	/**
	 * Each setX method below only disables its button. None takes an argument or re-enables a
	 * button.
	 */
	public static void setRespondButton(){
		respondButton.setEnabled(false);
	}

	public static void setSendButton(){
		sendButton.setEnabled(false);
	}

	public static void setSendToOperatorBack(){
		sendToOperatorBack.setEnabled(false);
	}

	public static void setReloadDirList(){
		reloadDirList.setEnabled(false);
	}

	public static void setPrintButton(){
		printButton.setEnabled(false);
	}

	public static void setPrintDocumentsButton(){
		printDocumentsButton.setEnabled(false);
	}

	public static void setExportToExcelButton(){
		exportToExcelButton.setEnabled(false);
	}

	public static void setVisualButton(){
		visualButton.setEnabled(false);
	}

	public static void setFilialsButton(){
		filialsButton.setEnabled(false);
	}

	public static void setAyarlarButton(){
		ayarlarButton.setEnabled(false);
	}

	public static void setAdminFormButton(){
		adminFormButton.setEnabled(false);
	}
	
	public static void setUsersButton(){
		usersButton.setEnabled(false);
	}
	
	/**
	 * Despite the get prefix, this disables xohksIncomingButton and returns nothing.
	 */
	public static void getXohksIncomingButton(){
		xohksIncomingButton.setEnabled(false);
	}
	
	public static CSTextField getDocTypeField(){
		return docTypeCombo;
	}
	public static CSTextField getDocNumField(){
		return docNumField;
	}

	public static CSTextField getVoenField(){
		return voenField;
	}

	public static CSTextField getHesabField(){
		return hesabField;
	}

	public static CSTextField getNameField(){
		return nameField;
	}

	public static CSTextField getFilialField(){
		return filialCombo;
	}

	
	/**
	 * Any Throwable from distribution propagates to the caller, which is the constructor's dialog
	 * handler when called during construction.
	 */
	public static void splitIncomingFilesToFilialDirectory() throws Throwable{
		DistributeIncomingFiles.distributeIncomingFiles();		
	}

	
	/**
	 * Each call creates a new item, adds it to the shared popup and overwrites sendPopup. Repeated
	 * calls therefore pile up items in the popup, while getSendPopup returns only the latest.
	 */
	public static AMenuItem setSendPopup(actions_AL al,String text,String name){
		AMenuItem item=new AMenuItem();;	
		item.setName(name);
		item.setText(text);
				
		item.addActionListener(al);
		sendPopup=item;
		popup.addItem(item);
		return item;
	}

	/**
	 * Works like setSendPopup but records the item in pdfPopup, and returns it typed as JMenuItem
	 * although it is an AMenuItem.
	 */
	public static JMenuItem setPdfPopup(actions_AL al,String text,String name){
		AMenuItem item=new AMenuItem();;	
		item.setName(name);
		item.setText(text);
				
		item.addActionListener(al);
		pdfPopup=item;
		popup.addItem(item);
		return item;
	}

	public static AMenuItem getPdfPopup(){
		return pdfPopup;
	}
	
	
	public static AMenuItem getSendPopup(){
		return sendPopup;
	}

	public static CSPopupMenu getPopupMenu(){
		return popup;
	}

	/**
	 * Reloads the directory list first, then prepares the archive node through
	 * DirectoryListStructureClass.
	 */
	public static void reloadDirListPanelTree(int ind){
		((MainFormDirList)dirListPanel).getDirList();	
		DirectoryListStructureClass.prepareNodeArchive();
	}

	
	/**
	 * Both labels are cleared on every model swap, so text set here lasts only until the next
	 * directory change.
	 */
	public static void setFilePathLabel(String txt){
		filePathLabel.setText(txt);
	}

	public static void setRolledBackLabel(String txt){
		rollbackLabel.setText(txt);
	}
	
}
