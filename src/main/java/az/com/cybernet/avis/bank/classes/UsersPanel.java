/*
 * Builds a Swing panel for creating a user or editing and deleting an existing one, with check
 * boxes for per-user menu and document privileges. The new-user and existing-user check boxes act
 * as a pair of toggles: each listener clicks the other box, so one mode is on at a time, and the
 * fields of the mode being switched off are cleared. Choosing a name in the existing-user combo
 * loads that user's record from the shared users table through fillBoxs. Saving runs controlFileds
 * and then userDml, deleting runs userDml directly; userDml passes the fields to
 * SharedMethods.userDml and then rebuilds the combo from the re-read table. Name and password
 * fields accept only ASCII keys through ASCIIKeyListener.
 */
package az.com.cybernet.avis.bank.classes;

import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.messages.Messages;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public	class UsersPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private JPanel existsUsersPanel = new JPanel();
	
	private JPanel newUsersPanel = new JPanel();
	private JPanel menuNamesPanel = new JPanel();
	private JPanel buttonPanel = new JPanel();
	
	/**
	 * Lists every name from the shared users table except "root"; it starts disabled because
	 * new-user mode is the default.
	 */
	private AvisComboBox oldUsersCombo = new AvisComboBox();
	/**
	 * Free-text field for the new user's name, read trimmed by controlFileds, ApplyAction and
	 * userDml.
	 */
	private JTextField newUsersCombo = new JTextField();
	private JTextField newUsersPass1 = new JPasswordField();	
	private JTextField newUsersPass2 = new JPasswordField();
	private JTextField oldUsersPass1 = new JPasswordField();
	private JTextField oldUsersPass2 = new JPasswordField("");

	private JCheckBox newUsersCheckBox = new JCheckBox("Yeni istifadəçi");
	private JCheckBox oldUsersCheckBox = new JCheckBox("Mövcud istifadəçi");
	
	/**
	 * Privilege check boxes. userDml passes them to SharedMethods.userDml as component references,
	 * fillBoxs sets them from a Users record, and controlFileds requires at least one of them to
	 * be ticked.
	 */
	private JCheckBox menu0Sub3Box = new JCheckBox("Cavabla");
	private JCheckBox menu0Sub4Box = new JCheckBox("Göndər");
	private JCheckBox menu0Sub5Box = new JCheckBox("PDF sənədi yarat");
	private JCheckBox menu0Sub6Box = new JCheckBox("Siyahının PDF sənədini yarat");
	private JCheckBox menu0Sub7Box = new JCheckBox("Geri qaytar");
	private JCheckBox menu0Sub8Box = new JCheckBox("Yenilə");

	private JCheckBox menu1Sub2Box = new JCheckBox("Visual");
	private JCheckBox menu1Sub3Box = new JCheckBox("Filiallar");
	private JCheckBox menu1Sub5Box = new JCheckBox("Ayarlar");
	private JCheckBox menu1Sub6Box = new JCheckBox("XÖHKS-dən gələnlər");
	private JCheckBox menu1Sub8Box = new JCheckBox("İstifadəçilər");

	/**
	 * Document-privilege boxes whose labels come from LblBank; they follow the same load, save and
	 * clear path as the menu boxes.
	 */
	private JCheckBox docOutdocFullNameU = new JCheckBox(LblBank.docOutdocFullNameU);
	private JCheckBox docBlockFullNameU = new JCheckBox(LblBank.docBlockFullNameU);
	private JCheckBox docBlockCallFullNameU = new JCheckBox(LblBank.docBlockCallFullNameU);
	private AButton deleteButton = new AButton("İstifadəçini sil");
	private AButton applyButton = new AButton("Yadda saxla");
	private AButton applyExitButton = new AButton("Yadda saxla və çıx");
	private AButton exitButton = new AButton("Çıxış");
	/**
	 * A single constraints object is mutated for every component, so each setting (insets, anchor,
	 * width) carries over to later components until it is reassigned.
	 */
	private GridBagLayout gbl = new GridBagLayout();
	private GridBagConstraints c = new GridBagConstraints();
	/**
	 * Current grid row in designPanel; it is advanced with ++row or row+=5 as sections are laid
	 * out.
	 */
	private int row=0;
	public UsersPanel(){
		designPanel();
		setActions();
	}
	private void designPanel(){
		// Lays the panel out with GridBagLayout row by row: the new-user line, the existing-user
		// line, three columns of menu boxes, the document boxes and then the button row.
		setPreferredSize(new Dimension(680,420));
		
		// One listener instance serves all five text fields; its evt field carries a keyPressed
		// event into the keyTyped call that follows it for the focused field.
		ASCIIKeyListener akl = new ASCIIKeyListener();
		
		newUsersCombo.addKeyListener(akl);
		newUsersPass1.addKeyListener(akl);
		newUsersPass2.addKeyListener(akl);
		oldUsersPass1.addKeyListener(akl);
		oldUsersPass2.addKeyListener(akl);
		
		
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTH;
		c.insets = new Insets(0,0,0,0);
		c.ipadx=0;c.ipady=0;
		//	Ust paneldekiler
		c.insets = new Insets(10,0,0,0);
		c.gridx = 0;c.gridy=row;c.gridwidth=2;
		// New-user mode is on by default, matching the existing-user controls that are disabled
		// further down.
		newUsersCheckBox.setSelected(true);
		gbl.setConstraints(newUsersCheckBox, c);add(newUsersCheckBox);
		
		c.insets = new Insets(2,2,2,2);
		JLabel lbl1 = new JLabel("İstifadəçi adı");
		c.gridx = 0;c.gridy= ++row;c.gridwidth=2;
		gbl.setConstraints(lbl1, c);add(lbl1);
		
		newUsersCombo.setPreferredSize(new Dimension(100,20));
		c.gridx = 2;c.gridy=row;c.gridwidth=2;
		gbl.setConstraints(newUsersCombo, c);add(newUsersCombo);
		
		JLabel lbl2 = new JLabel("Şifrə");
		c.gridx = 4;c.gridy=row;c.gridwidth=1;
		gbl.setConstraints(lbl2, c);add(lbl2);
		
		newUsersPass1.setPreferredSize(new Dimension(120,20));
		c.gridx = 5;c.gridy=row;c.gridwidth=2;
		gbl.setConstraints(newUsersPass1, c);add(newUsersPass1);
		
		JLabel lbl3 = new JLabel("Şifrə(təkrar)");
		// The label is anchored EAST and the field after it WEST, so the repeat-password label and
		// its field sit against each other across the column gap.
		c.anchor = GridBagConstraints.EAST;
		c.gridx = 7;c.gridy=row;c.gridwidth=1;
		gbl.setConstraints(lbl3, c);add(lbl3);
		
		
		newUsersPass2.setMinimumSize(new Dimension(120,20));
		c.anchor = GridBagConstraints.WEST;
		c.gridx = 8;c.gridy=row;c.gridwidth=2;
		gbl.setConstraints(newUsersPass2, c);add(newUsersPass2);
		
		
		c.insets = new Insets(20,0,0,0);
		c.gridx = 0;c.gridy= ++row;c.gridwidth=2;
		gbl.setConstraints(oldUsersCheckBox, c);add(oldUsersCheckBox);
		
		c.insets = new Insets(2,2,2,2);
		JLabel lbl4 = new JLabel("İstifadəçi adı");
		c.gridx = 0;c.gridy= ++row;c.gridwidth=2;
		gbl.setConstraints(lbl4, c);add(lbl4);

		// Disabled until existing-user mode is switched on by its check box listener.
		oldUsersCombo.setEnabled(false);
		oldUsersCombo.setPreferredSize(new Dimension(120,20));
		Hashtable hash = staticDatas.getUsersHash();
		
		Enumeration usersEnum = hash.elements();
		while(usersEnum.hasMoreElements()){
			Users t =(Users)usersEnum.nextElement();
			// "root" is kept out of the combo, and controlFileds also rejects it as a new name, so
			// it cannot be chosen here either way.
			if(!t.getName().toLowerCase().trim().equals("root"))		
				oldUsersCombo.addItem(t.getName());
		}
		// Starting with no selection means the item listener loads no user until one is actually
		// chosen.
		oldUsersCombo.setSelectedIndex(-1);
		c.gridx = 2;c.gridy=row;c.gridwidth=2;
		gbl.setConstraints(oldUsersCombo, c);add(oldUsersCombo);
		
		JLabel lbl5 = new JLabel("Şifrə");
		c.gridx = 4;c.gridy=row;c.gridwidth=1;
		gbl.setConstraints(lbl5, c);add(lbl5);
		
		oldUsersPass1.setPreferredSize(new Dimension(120,20));
		c.gridx = 5;c.gridy=row;c.gridwidth=2;
		oldUsersPass1.setEnabled(false);
		gbl.setConstraints(oldUsersPass1, c);add(oldUsersPass1);
		
		JLabel lbl6 = new JLabel("Şifrə(təkrar)");
		c.anchor = GridBagConstraints.EAST;
		c.gridx = 7;c.gridy=row;c.gridwidth=1;
		gbl.setConstraints(lbl6, c);add(lbl6);
		
		
		oldUsersPass2.setPreferredSize(new Dimension(120,20));
		c.anchor = GridBagConstraints.WEST;
		c.gridx = 8;c.gridy=row;c.gridwidth=2;
		oldUsersPass2.setEnabled(false);
		gbl.setConstraints(oldUsersPass2, c);add(oldUsersPass2);
		
		JLabel lbl7 = new JLabel("Menyular");
		c.gridwidth=1;c.gridx = 0;c.gridy= ++row;
		c.insets = new Insets(30,5,0,0);
		gbl.setConstraints(lbl7, c);add(lbl7);
		
		c.anchor = GridBagConstraints.SOUTH;
		c.fill = GridBagConstraints.HORIZONTAL;
		// The menu boxes use row+1 to row+4 without changing row, so the three columns at gridx 0,
		// 4 and 7 share the same four grid rows. Tracing row: 1 at the new-user line, 2 and 3 for
		// the existing-user box and line, and 4 for "Menyular", which puts the boxes in rows 5 to
		// 8.
		c.gridwidth=1;c.gridx = 0;c.gridy= row+1;
		c.insets = new Insets(10,0,0,0);
		gbl.setConstraints(menu0Sub3Box, c);add(menu0Sub3Box);
		c.gridy = row+2;
		c.insets = new Insets(0,0,0,0);
		gbl.setConstraints(menu0Sub4Box, c);add(menu0Sub4Box);
		c.gridy = row+3;
		c.insets = new Insets(0,0,0,0);
		gbl.setConstraints(menu0Sub5Box, c);add(menu0Sub5Box);
		c.gridy = row+4;
		c.insets = new Insets(0,0,0,0);
		gbl.setConstraints(menu0Sub6Box, c);add(menu0Sub6Box);
		
		c.gridx = 4;c.gridy= row+1;c.gridwidth=3;
		c.insets = new Insets(10,0,0,0);
		gbl.setConstraints(menu0Sub7Box, c);add(menu0Sub7Box);
		c.insets = new Insets(0,0,0,0);
		c.gridy = row+2;
		gbl.setConstraints(menu0Sub8Box, c);add(menu0Sub8Box);
		c.insets = new Insets(0,0,0,0);
		c.gridy = row+3;
		gbl.setConstraints(menu1Sub2Box, c);add(menu1Sub2Box);
		c.insets = new Insets(0,0,0,0);
		c.gridy = row+4;
		gbl.setConstraints(menu1Sub3Box, c);add(menu1Sub3Box);

		c.gridx = 7;c.gridy= row+1;
		c.insets = new Insets(10,0,0,0);
		gbl.setConstraints(menu1Sub5Box, c);add(menu1Sub5Box);
		c.insets = new Insets(0,0,0,0);
		c.gridy = row+2;
		gbl.setConstraints(menu1Sub6Box, c);add(menu1Sub6Box);

		
		JLabel lbl8 = new JLabel("Sənədlər");
		// row+=5 skips past the four menu rows. With row at 4 this puts "Sənədlər" in row 9, the
		// document boxes in row 10, and, after the later row+=5, the buttons in row 15.
		c.gridwidth=1;c.gridx = 0;c.gridy= row+=5;
		c.insets = new Insets(30,5,0,0);
		gbl.setConstraints(lbl8, c);add(lbl8);
		
		c.insets = new Insets(10,0,0,0);
	
		c.gridx = 0;c.gridwidth=3;c.gridy= ++row;
		gbl.setConstraints(docOutdocFullNameU, c);add(docOutdocFullNameU);
		
		c.insets = new Insets(0,0,0,0);
		c.gridx = 3;c.gridy= row;c.gridwidth=1;
		gbl.setConstraints(docBlockFullNameU, c);add(docBlockFullNameU);
		
		c.insets = new Insets(0,0,0,0);
		c.gridx = 4;c.gridy= row;
		gbl.setConstraints(docBlockCallFullNameU, c);add(docBlockCallFullNameU);
		
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 2;c.gridy= row+=5;c.gridwidth=2;
		c.gridheight=1;
		c.insets = new Insets(30,0,10,0);
		deleteButton.setMinimumSize(new Dimension(100,20));
		// Delete stays off until an existing user is selected; the listeners below switch it on
		// and off.
		deleteButton.setEnabled(false);
		gbl.setConstraints(deleteButton, c);add(deleteButton);
		
		c.gridx = 4;c.gridy= row;c.gridwidth=2;
		c.gridheight=1;
		c.insets = new Insets(30,0,10,0);
		applyExitButton.setMinimumSize(new Dimension(130,20));
		gbl.setConstraints(applyExitButton, c);add(applyExitButton);
		
		c.gridx = 6;c.gridy= row;c.gridwidth=2;
		c.gridheight=1;
		c.insets = new Insets(30,0,10,0);
		applyButton.setMinimumSize(new Dimension(100,20));
		gbl.setConstraints(applyButton, c);add(applyButton);
	
		c.fill = GridBagConstraints.NORTHWEST;
		c.gridx = 8;c.gridy= row;c.gridwidth=1;
		c.gridheight=1;
		c.insets = new Insets(30,0,10,0);
		exitButton.setMinimumSize(new Dimension(100,20));
		gbl.setConstraints(exitButton, c);add(exitButton);
		
		// setConstraints has already recorded each component's constraints in gbl, so installing
		// the layout after the adds still places every component as specified.
		setLayout(gbl);
	}
	private void setActions(){
		newUsersCheckBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if(newUsersCheckBox.isSelected()){
					newUsersCombo.setEnabled(true);
					newUsersPass1.setEnabled(true);
					newUsersPass2.setEnabled(true);
					deleteButton.setEnabled(false);
					
					// Clearing here resets every privilege box and all four password fields, so
					// nothing from a previously loaded user carries into new-user mode.
					fillBoxs(null);
					// doClick fires the other box's listener synchronously, and that listener sees
					// this box's new state. That is why the two listeners do not keep clicking
					// each other back and forth.
					if(oldUsersCheckBox.isSelected())
						oldUsersCheckBox.doClick();
				}
				if(!newUsersCheckBox.isSelected()){
					newUsersCombo.setText("");
					newUsersPass1.setText("");
					newUsersPass2.setText("");					
					newUsersCombo.setEnabled(false);
					newUsersPass1.setEnabled(false);
					newUsersPass2.setEnabled(false);
					if(!oldUsersCheckBox.isSelected())
						oldUsersCheckBox.doClick();					
				}
			}
		});
		
		oldUsersCheckBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if(oldUsersCheckBox.isSelected()){
					if(newUsersCheckBox.isSelected())
						newUsersCheckBox.doClick();
					
					oldUsersCombo.setEnabled(true);
					oldUsersPass1.setEnabled(true);
					oldUsersPass2.setEnabled(true);
					if(oldUsersCheckBox.getComponentCount()>0)
						deleteButton.setEnabled(true);
					fillBoxs(null);
				}
				if(!oldUsersCheckBox.isSelected()){
					// Index -1 fails the item listener's guard, so clearing the selection loads no
					// user.
					oldUsersCombo.setSelectedIndex(-1);
					oldUsersPass1.setText("");
					oldUsersPass2.setText("");					
					oldUsersCombo.setEnabled(false);
					oldUsersPass1.setEnabled(false);
					oldUsersPass2.setEnabled(false);
					if(!newUsersCheckBox.isSelected())
						newUsersCheckBox.doClick();
					
				}
			}
		});

		oldUsersCombo.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e){
				// The guard is needed because the listener also fires when userDml rebuilds the
				// combo and when the selection is cleared.
				if(	oldUsersCheckBox.isSelected() && oldUsersCombo.getSelectedIndex()>-1){
					Hashtable usersHash =	staticDatas.getUsersHash();
					// The "admin" account, matched case-insensitively, cannot be deleted from this
					// panel, so the delete button is disabled for it.
					if(	((String)oldUsersCombo.getSelectedItem()).toLowerCase().equals("admin")	)
						deleteButton.setEnabled(false);
					else
						deleteButton.setEnabled(true);
					// The boxes are cleared first. If the lookup below finds no entry,
					// Hashtable.get returns null and fillBoxs(null) leaves everything cleared.
					fillBoxs(null);
					Object selected = oldUsersCombo.getSelectedItem();
					Users usr;
					if(selected!=null){
						// The table is looked up by the upper-cased combo text, so its keys are
						// taken to be upper-case names.
						usr = (Users)usersHash.get( ((String)oldUsersCombo.getSelectedItem()).toUpperCase() );
						fillBoxs(usr);
					}
				}
			}
		});
		exitButton.addActionListener(new ExitAction());
		applyButton.addActionListener(new ApplyAction());
		applyExitButton.addActionListener(new ApplyAction());
		deleteButton.addActionListener(new DeleteAction());
	}
	/**
	 * Collects every validation failure instead of stopping at the first one, then throws a single
	 * Exception whose message is a numbered list. For example, a new user with both password
	 * fields empty gives "1 ) Şifrə yazılmalıdır" and "2 ) Təkrar şifrə yazılmalıdır" on separate
	 * lines. ApplyAction shows this message in a dialog.
	 */
	private void controlFileds()throws Exception{
		String[] cavab=new String[0];
		if(oldUsersCheckBox.isSelected()){
			if(oldUsersCombo.getSelectedIndex()<0)cavab=addError(cavab,"Istifadəçi adı seçilməlidir");
			if( oldUsersPass1.getText().trim().equals("") ) cavab=addError(cavab,"Şifrə yazılmalıdır");
			if( oldUsersPass2.getText().trim().equals("") ) cavab=addError(cavab,"Təkrar şifrə yazılmalıdır");
			// Passwords are compared after trimming, and the mismatch error is raised only when at
			// least one of the two fields has text.
			if( (!oldUsersPass1.getText().trim().equals("") || !oldUsersPass2.getText().trim().equals("") )&&
			!oldUsersPass1.getText().trim().equals(oldUsersPass2.getText().trim()) )
				cavab=addError(cavab,"Şifrə və Təkrar şifrə fərqli ola bilməz");
		}
		if(newUsersCheckBox.isSelected()){
			if( newUsersCombo.getText().trim().equals("") ) cavab=addError(cavab,"Istifadəçi adı yazılmalıdır");
			if( newUsersCombo.getText().trim().toLowerCase().equals("root") ) 
				cavab=addError(cavab,"<< ROOT >> Istifadəçi adı\n\t       sistem tərəfindən qeydiyyata alınıb");
			if( newUsersPass1.getText().trim().equals("") ) cavab=addError(cavab,"Şifrə yazılmalıdır");
			if( newUsersPass2.getText().trim().equals("") ) cavab=addError(cavab,"Təkrar şifrə yazılmalıdır");
			if( (!newUsersPass1.getText().trim().equals("") || !newUsersPass2.getText().trim().equals("") )&&
			!newUsersPass1.getText().trim().equals(newUsersPass2.getText().trim()) )
				cavab=addError(cavab,"Şifrə və Təkrar şifrə fərqli ola bilməz");
			
		}
		if(	!menu0Sub3Box.isSelected() && !menu0Sub4Box.isSelected() && !menu0Sub5Box.isSelected() &&
			!menu0Sub6Box.isSelected() && !menu0Sub7Box.isSelected() && !menu0Sub8Box.isSelected() &&
			!menu1Sub2Box.isSelected() && !menu1Sub3Box.isSelected() && !menu1Sub5Box.isSelected() &&
			!menu1Sub6Box.isSelected() && !menu1Sub8Box.isSelected() )
			cavab=addError(cavab,"Heç olmasa 1 privileqiya seçilməlidir");
		
		if(cavab.length>0){
			String message="";
			for(int i=0; i<cavab.length; i++){
				message+=String.valueOf(i+1)+" ) "+cavab[i]+"\n";
			}
			throw new Exception(message);
		}
	}
	/**
	 * Returns a new array one slot longer with text as its last element, so callers must assign
	 * the result back (for example, a length of 2 becomes 3). The array passed in is not changed.
	 */
	private String[] addError(String[]array,String text){
		String[] tmp=new String[array.length+1];
		System.arraycopy( array, 0, tmp, 0, array.length );
		tmp[ tmp.length-1 ] = text;
		array=new String[tmp.length];
		System.arraycopy( tmp, 0, array, 0, array.length );
		return array;
	}
	class ExitAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Five getParent steps go from the button to the UsersPanel, the content pane, the
			// layered pane, the root pane and then the JDialog. This matches a UsersPanel added
			// directly to a dialog's content pane; with any other nesting the cast throws
			// ClassCastException.
			JDialog dlg = (JDialog)((AButton)e.getSource()).getParent().getParent().getParent().getParent().getParent();
			dlg.removeAll();
			dlg.setVisible(false);
		}
	}
	class ApplyAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {			
			try {
				controlFileds();
				// rt is true in new-user mode. The existence check always reads the new-name
				// field, but its result only blocks a save when rt is true, so an existing name
				// typed as a new user aborts with an error.
				boolean rt = newUsersCheckBox.isSelected();
				Hashtable hash = SharedMethods.isUserExists(newUsersCombo.getText().trim());
				boolean exUser = ((Boolean)hash.get("isExists")).booleanValue();
				String pass_ = (String)hash.get("password");
				
				if(rt&& exUser){
						throw new Exception("bu istifadechi artiq qeydiyatdadir");
				}
				// Both new and existing users are saved through the "update" operation.
				userDml("update");
				JOptionPane.showMessageDialog(null,Messages.changesSaved,Messages.caption_1,JOptionPane.INFORMATION_MESSAGE);
				// Apply and Apply-and-exit share this listener. The dialog closes only when the
				// source is applyExitButton and only after a successful save, because any
				// exception jumps to the catch block first.
				if(e.getSource()==applyExitButton) new ExitAction().actionPerformed(e);
			} 
			catch (Exception exc) {
				JOptionPane.showMessageDialog(null,exc.getMessage(),Messages.caption_1,JOptionPane.INFORMATION_MESSAGE);
			}
		}
	}
	/**
	 * Deletes the user selected in the combo. controlFileds is not run and no confirmation is
	 * asked before userDml is called.
	 */
	class DeleteAction implements ActionListener {
		public void actionPerformed( ActionEvent e ) {
			try {
				userDml("delete");
				JOptionPane.showMessageDialog(null,Messages.userDeleted,Messages.caption_1,JOptionPane.INFORMATION_MESSAGE);
			}
			catch (Exception exc) {
				JOptionPane.showMessageDialog(null,exc.getMessage(),Messages.caption_1,JOptionPane.INFORMATION_MESSAGE);
			}
		}
	}
	/**
	 * Takes the name and password from whichever mode is on and passes them with every privilege
	 * box to SharedMethods.userDml. A false result becomes a changesNotSaved exception. On success
	 * it rebuilds the combo from the re-read table and sets the selection for the current mode.
	 */
	private void userDml( String dmlOperation ) throws Exception {
		try {
			// The index is saved before removeAllItems clears the combo, so it can be restored
			// after the rebuild below.
			int si = oldUsersCombo.getSelectedIndex();
			String name = "";
			String password = "";
			if(newUsersCheckBox.isSelected()){
				name = newUsersCombo.getText().trim();
				password = newUsersPass1.getText();
			}
			if(oldUsersCheckBox.isSelected()){
				name = (String)oldUsersCombo.getSelectedItem();
				password = oldUsersPass1.getText();
			}
			if(!SharedMethods.userDml(name,password,menu0Sub3Box,menu0Sub4Box,menu0Sub5Box,menu0Sub6Box,menu0Sub7Box,menu0Sub8Box,
										menu1Sub2Box,menu1Sub3Box,menu1Sub5Box,menu1Sub6Box,
										docOutdocFullNameU,docBlockFullNameU,docBlockCallFullNameU,dmlOperation))
				throw new Exception(Messages.changesNotSaved);
			
			// The combo is rebuilt after staticDatas.editUsers, with the same "root" exclusion
			// used in designPanel.
			oldUsersCombo.removeAllItems();
			staticDatas.editUsers();
			Hashtable hash = staticDatas.getUsersHash();
			Enumeration usersEnum = hash.elements();
			while(usersEnum.hasMoreElements()){
				Users t =(Users)usersEnum.nextElement();
				if(!t.getName().toLowerCase().trim().equals("root"))		
					oldUsersCombo.addItem(t.getName());
			}
			if(newUsersCheckBox.isSelected()){				
				// In new-user mode the combo is left with no selection, so the item listener loads
				// nothing.
				oldUsersCombo.setSelectedIndex(-1);
			}			
			if(oldUsersCheckBox.isSelected()){
				// after a delete the old index would pick another user, or none at all
				oldUsersCombo.setSelectedIndex(dmlOperation.equals("delete")? -1 : si);
				if(dmlOperation.equals("delete")){ deleteButton.setEnabled(false); fillBoxs(null); }
			}
		} catch (Exception e) {
			// The exception is printed and then rethrown, so the calling action still shows its
			// message to the user.
			e.printStackTrace();
			throw e;
		}
	}
	
	private void deleteUser(){
		try {
			String name = (String)oldUsersCombo.getSelectedItem();
			String password = oldUsersPass1.getText();
			
			DataInputStream dis = new DataInputStream(null);
			dis = new DataInputStream(new FileInputStream(staticDatas.getUsersPath()+"users.xml"));
			byte[]bytes = new byte[dis.available()];
			dis.readFully(bytes);
			dis.close();
			String realText = new String(bytes);
			int leftSide=0;
			int rightSide=0;
			
			leftSide = realText.indexOf("<name>"+name+"</name>")-10;
			leftSide = realText.indexOf("<row>",leftSide);
			rightSide = realText.indexOf("</row>",leftSide)+9;			
			if(rightSide<-1)rightSide = realText.indexOf("</row>",leftSide+1);
			int f = realText.length()-rightSide;
			
			if(f<10){
				rightSide = realText.indexOf("</row>",leftSide)+8;
				leftSide--;
			}
			realText = realText.substring(0,leftSide)+realText.substring(rightSide,realText.length());
			DataOutputStream dos = new DataOutputStream(null);
			dos = new DataOutputStream(new FileOutputStream(staticDatas.getUsersPath()+"users.xml"));
			dos.write(realText.getBytes());
			dos.close();
			
			oldUsersCombo.removeAllItems();
			staticDatas.editUsers();
			Hashtable hash = staticDatas.getUsersHash();
			Enumeration usersEnum = hash.elements();
			while(usersEnum.hasMoreElements()){
				Users t =(Users)usersEnum.nextElement();
				if(!t.getName().toLowerCase().trim().equals("root"))		
					oldUsersCombo.addItem(t.getName());
			}
			JOptionPane.showMessageDialog(this,"Istifadəçi silindi");			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * With null, unticks every privilege box and empties all four password fields. With a user,
	 * copies the stored flags into the boxes and puts the stored password into both existing-user
	 * fields, so an unchanged record passes the repeat-password check. The new-user fields are not
	 * touched in that case.
	 */
	private void fillBoxs(Users user){
		if(user==null){
			menu0Sub3Box.setSelected(false);
			menu0Sub4Box.setSelected(false);
			menu0Sub5Box.setSelected(false);
			menu0Sub6Box.setSelected(false);
			menu0Sub7Box.setSelected(false);
			menu0Sub8Box.setSelected(false);
			menu1Sub2Box.setSelected(false);
			menu1Sub3Box.setSelected(false);
			menu1Sub5Box.setSelected(false);
			menu1Sub6Box.setSelected(false);
			menu1Sub8Box.setSelected(false);
			docOutdocFullNameU.setSelected(false);
			docBlockFullNameU.setSelected(false);
			docBlockCallFullNameU.setSelected(false);
			newUsersPass1.setText("");
			newUsersPass2.setText("");
			oldUsersPass1.setText("");
			oldUsersPass2.setText("");
		}
		else{			
			menu0Sub3Box.setSelected(user.getMenu0sub3box());
			menu0Sub4Box.setSelected(user.getMenu0sub4box());
			menu0Sub5Box.setSelected(user.getMenu0sub5box());
			menu0Sub6Box.setSelected(user.getMenu0sub6box());
			menu0Sub7Box.setSelected(user.getMenu0sub7box());
			menu0Sub8Box.setSelected(user.getMenu0sub8box());
			menu1Sub2Box.setSelected(user.getMenu1sub2box());
			menu1Sub3Box.setSelected(user.getMenu1sub3box());
			menu1Sub5Box.setSelected(user.getMenu1sub5box());
			menu1Sub6Box.setSelected(user.getMenu1sub6box());
			menu1Sub8Box.setSelected(user.getMenu1sub8box());
			docOutdocFullNameU.setSelected(user.getDocoutdoc());
			docBlockFullNameU.setSelected(user.getDocblock());
			docBlockCallFullNameU.setSelected(user.getDocblockcall());
			oldUsersPass1.setText(user.getPassword());
			oldUsersPass2.setText(user.getPassword());
		}
	}
	/**
	 * Filters keys in the name and password fields. keyPressed saves its event, and keyTyped
	 * checks that saved event before clearing it. The saved event is used because typed events
	 * carry no key code; a key that fails the check is consumed in both phases.
	 */
	class ASCIIKeyListener implements KeyListener{
		KeyEvent evt = null;
		public void keyPressed(KeyEvent e) {
			evt=e;
			if( !checkForKey( evt ) ) e.consume();
		}
		public void keyReleased(KeyEvent e) {
		}	
		public void keyTyped(KeyEvent e) {
			if( !checkForKey( evt ) ) e.consume();
			evt=null;
		}
		//	Basilan duymenin qebul olunub-olunmadigini yoxlayir
		private boolean checkForKey(KeyEvent evt){
			boolean cavab = true;
			int kc = evt.getKeyCode();
			String t1 = String.valueOf(evt.getKeyChar());
			String t2 = "";
			try {
				// Encoding to ASCII and decoding again changes any non-ASCII character, because
				// Java replaces unmappable characters with '?'. For example, 'ə' becomes "?" and
				// no longer equals t1, while 'a' comes back unchanged.
				t2= new String(String.valueOf(evt.getKeyChar()).getBytes("ASCII"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		
			// Accepts letters, digits, Shift and Control, End through the arrow keys, Backspace,
			// Space, Minus and Delete, and only when the character survives the ASCII round trip
			// or is CHAR_UNDEFINED, as it is for navigation keys. For example, Shift+1 has code
			// VK_1 and character '!', which is ASCII, so it is accepted; an Azerbaijani letter
			// fails the round trip and is rejected.
			cavab		= ( kc>=KeyEvent.VK_A&&kc<=KeyEvent.VK_Z || kc>=KeyEvent.VK_SHIFT&&kc<=KeyEvent.VK_CONTROL || kc>=KeyEvent.VK_END&&kc<=KeyEvent.VK_DOWN || kc>=KeyEvent.VK_0&&kc<=KeyEvent.VK_9 ||
							kc==KeyEvent.VK_BACK_SPACE || kc==KeyEvent.VK_SPACE || kc==KeyEvent.VK_MINUS || 
							kc==KeyEvent.VK_DELETE ) && (t1.equals(t2) || evt.getKeyChar()==KeyEvent.CHAR_UNDEFINED);
			return cavab;
		}		
	}
	
}
