/*
 * Builds a Swing settings panel whose inputs are pre-filled from the static getters of staticDatas
 * and stacked top to bottom in three sub-panels: a row for mode, code and SwiftBIK, a grid of
 * folder/path fields and options, and a button row. The constructor gathers every editable
 * component into one Hashtable and hands it, inside a list, to an actions_AL listener on the OK
 * button under the command "changeOption". The cancel button gets no listener here, so the caller
 * wires it through its getter. setEditOptions and loop can later append a label and text field
 * pair per tree item to the grid panel, returning how many fields they added.
 */
package az.com.cybernet.avis.bank.classes;

import az.com.cybernet.avis.bank.actions.actions_AL;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A vertical BoxLayout panel; the enclosing dialog is supplied by the caller and also placed in
 * the action's table so the listener can reach it.
 */
public class OptionsForm extends javax.swing.JPanel {

	/**
	 * width feeds the button row spacer (500 - 135 = 365 pixels); height is not read in the shown
	 * code.
	 */
	int width=500,height=300;

    private JPanel panel1 = new JPanel();

    private JLabel placeType = new JLabel("Məntəqənin növü");

    private AvisComboBox acb = new AvisComboBox(new String[]{"Mərkəz Bank","Filial"});

    private JLabel placeCode = new JLabel("Kodu");

    private JTextField tf = new JTextField();

    private JLabel swiftLbl = new JLabel("SwiftBIK");
    
    private JPanel treeFoldersPanel = new JPanel();

    private JTree dirListTree = new JTree();

    private JPanel buttonPanel = new JPanel();

    private JButton okButton = new JButton("Bəli");

    private JButton cancelButton = new JButton("İmtina");

    private JCheckBox cleanVNSent = new JCheckBox();
    
    /**
     * These initializers run before the constructor body, so the values come from staticDatas at
     * construction time. The constructor then replaces most of these path fields with fresh
     * instances, so the getters and the action see only the replacements.
     */
    private JTextField swiftBox = new JTextField(staticDatas.getSwiftBIK());

    private JTextField xohksIncoming = new JTextField(staticDatas.getXohksIncoming());

    private JTextField xohksSent = new JTextField(staticDatas.getXohksSent());

    private JTextField vnIncom = new JTextField(staticDatas.getVnIncoming());

    private JTextField vnOutgoing = new JTextField(staticDatas.getVnOutgoing());

    private JTextField vnSent = new JTextField(staticDatas.getVnSent());

    private JTextField filIncom = new JTextField(staticDatas.getFlIncoming());

    private JTextField filSent = new JTextField(staticDatas.getFlSent());

    private JTextField archVnIncom = new JTextField(staticDatas.getArchVnIncoming());

    private JTextField archVnSent = new JTextField(staticDatas.getArchVnSent());    
    
    private JTextField errorPath = new JTextField(staticDatas.getErrorPath());
    
    private JTextField logPath = new JTextField(staticDatas.getLogPath());
    
    private JTextField usersPath = new JTextField(staticDatas.getUsersPath());
    
    private JTextField notRespondedPath = new JTextField(staticDatas.getNotRespondedPath());
    
    private JTextField xohksDocsPreparing = new JTextField(staticDatas.getXohksDocsPreparing());
    
    private JLabel acrobatVersion = new JLabel("Acrobat Reader-in versiyası");
    
    private AvisComboBox avc = new AvisComboBox(new String[]{"Acrobat 7","Acrobat 8"});

	/**
	 * One GridBagLayout serves both panel1 and treeFoldersPanel; constraints are stored per
	 * component, so the two panels' grids do not collide.
	 */
	private GridBagLayout gbl = new GridBagLayout();

	/**
	 * A single constraints object is reused for every cell, and setConstraints copies it on each
	 * call, so later edits to c never change cells already registered.
	 */
	private GridBagConstraints c = new GridBagConstraints();


    public OptionsForm(JDialog dlg) {
        super();
        // BoxLayout on Y_AXIS stacks the three sub-panels in the order they are added.
        setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
        setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
        // The stored mode string is parsed as a combo index: 0 selects "Mərkəz Bank" and 1 selects
        // "Filial". A non-numeric value throws NumberFormatException and the panel is never built.
        acb.setSelectedIndex(Integer.parseInt(staticDatas.getFilialMode()));
        // Same scheme for the Acrobat combo: index 0 is "Acrobat 7" and index 1 is "Acrobat 8".
        avc.setSelectedIndex(Integer.parseInt(staticDatas.getAcrobatVersion()));
        tf.setText(staticDatas.getFilialCode());
		// HORIZONTAL fill stretches each component to its cell width; zero internal padding keeps
		// the default component sizes.
		c.fill=GridBagConstraints.HORIZONTAL;

		c.ipadx=0;

		c.ipady=0;
        // The preferred size of 100x25 caps the height of the top row inside the vertical box.
        panel1.setPreferredSize(new Dimension(100,25));
        panel1.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
        acb.setMinimumSize(new Dimension(125,20));
        tf.setMinimumSize(new Dimension(125,20));
        swiftBox.setText(staticDatas.getSwiftBIK());
        swiftBox.setMinimumSize(new Dimension(100,20));
		c.insets=new Insets(2,2,2,2);
		c.gridx=0;

		c.gridy=0;

		c.gridwidth=1;

		// Each component has its cell registered before it is added. panel1 still uses its default
		// layout at this point and only switches to gbl at the end, where the stored cells take
		// effect.
		gbl.setConstraints(placeType,c);
        panel1.add(placeType);

		c.insets=new Insets(2,2,2,2);
		c.gridx=1;

		c.gridy=0;

		c.gridwidth=1;

		gbl.setConstraints(acb,c);
        panel1.add(acb);

		c.insets=new Insets(2,2,2,2);
		c.gridx=2;

		c.gridy=0;

		c.gridwidth=1;

		gbl.setConstraints(placeCode,c);
        panel1.add(placeCode);

		c.insets=new Insets(2,2,2,2);
		c.gridx=3;

		c.gridy=0;

		c.gridwidth=1;

		gbl.setConstraints(tf,c);
        panel1.add(tf);

		c.insets=new Insets(2,2,2,2);
		c.gridx=4;

		c.gridy=0;

		c.gridwidth=1;

		gbl.setConstraints(swiftLbl,c);
        panel1.add(swiftLbl);

		c.insets=new Insets(2,2,2,2);
		c.gridx=5;

		c.gridy=0;

		c.gridwidth=1;

		gbl.setConstraints(swiftBox,c);
        panel1.add(swiftBox);
        // Setting the layout after all adds is what lets the registered constraints place the six
        // components in row 0, columns 0 to 5.
        panel1.setLayout(gbl);
        add(panel1);
        // The grid below is four columns wide: label, field, label, field, with two settings per
        // row from gridy 0 to 7.
        treeFoldersPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
		c.insets=new Insets(2,2,2,2);
		JLabel lbl1 = new JLabel("XÖHKS - dən gələnlər");
		c.gridx=0;

		c.gridy=0;

		c.gridwidth=1;

		gbl.setConstraints(lbl1,c);
        treeFoldersPanel.add(lbl1);

		c.insets=new Insets(2,2,2,2);
		// This local field shadows the class field with the same name. Assigning it to the class
		// field keeps the field, the panel, the Hashtable and the getter all pointing at the same
		// instance.
		JTextField xohksIncoming = new JTextField(staticDatas.getXohksIncoming());
        this.xohksIncoming = xohksIncoming;
        xohksIncoming.setName("xohksIncoming");
		c.gridx=1;

		c.gridy=0;

		c.gridwidth=1;

		gbl.setConstraints(xohksIncoming,c);
        treeFoldersPanel.add(xohksIncoming);

		c.insets=new Insets(2,2,2,2);
		JLabel lbl2 = new JLabel("XÖHKS - ə göndərilmişlər");
		c.gridx=2;

		c.gridy=0;

		c.gridwidth=1;

		gbl.setConstraints(lbl2,c);
        treeFoldersPanel.add(lbl2);

		c.insets=new Insets(2,2,2,2);
		JTextField xohksSent = new JTextField(staticDatas.getXohksSent());
        this.xohksSent = xohksSent;
        xohksSent.setName("XohksSent");
		c.gridx=3;

		c.gridy=0;

		c.gridwidth=1;

		gbl.setConstraints(xohksSent,c);
        treeFoldersPanel.add(xohksSent);

		c.insets=new Insets(2,2,2,2);
		JLabel lbl3 = new JLabel("V.N. gələnlər");
		c.gridx=0;

		c.gridy=1;

		c.gridwidth=1;

		gbl.setConstraints(lbl3,c);
        treeFoldersPanel.add(lbl3);

		c.insets=new Insets(2,2,2,2);
		JTextField vnIncom = new JTextField(staticDatas.getVnIncoming());
        this.vnIncom = vnIncom;
        vnIncom.setName("vnIncom");
		c.gridx=1;

		c.gridy=1;

		c.gridwidth=1;

		gbl.setConstraints(vnIncom,c);
        treeFoldersPanel.add(vnIncom);

		c.insets=new Insets(2,2,2,2);
		JLabel lbl4 = new JLabel("V.N. göndəriləcəklər");
		c.gridx=2;

		c.gridy=1;

		c.gridwidth=1;

		gbl.setConstraints(lbl4,c);
        treeFoldersPanel.add(lbl4);

		c.insets=new Insets(2,2,2,2);
		JTextField vnOutgoing = new JTextField(staticDatas.getVnOutgoing());
        this.vnOutgoing = vnOutgoing;
        vnOutgoing.setName("vnOutgoing");
		c.gridx=3;

		c.gridy=1;

		c.gridwidth=1;

		gbl.setConstraints(vnOutgoing,c);
        treeFoldersPanel.add(vnOutgoing);

		c.insets=new Insets(2,2,2,2);
		JLabel lbl5 = new JLabel("V.N. göndərilmişlər");
		c.gridx=0;

		c.gridy=2;

		c.gridwidth=1;

		gbl.setConstraints(lbl5,c);
        treeFoldersPanel.add(lbl5);

		c.insets=new Insets(2,2,2,2);
		JTextField vnSent = new JTextField(staticDatas.getVnSent());
        this.vnSent = vnSent;
        vnSent.setName("vnSent");
		c.gridx=1;

		c.gridy=2;

		c.gridwidth=1;

		gbl.setConstraints(vnSent,c);
        treeFoldersPanel.add(vnSent);

		c.insets=new Insets(2,2,2,2);
		JLabel lbl6 = new JLabel("Filialdan gələnlər");
		c.gridx=2;

		c.gridy=2;

		c.gridwidth=1;

		gbl.setConstraints(lbl6,c);
        treeFoldersPanel.add(lbl6);

		c.insets=new Insets(2,2,2,2);
		JTextField filIncom = new JTextField(staticDatas.getFlIncoming());
        this.filIncom = filIncom;
        filIncom.setName("filIncom");
		c.gridx=3;

		c.gridy=2;

		c.gridwidth=1;

		gbl.setConstraints(filIncom,c);
        treeFoldersPanel.add(filIncom);

		c.insets=new Insets(2,2,2,2);
		JLabel lbl7 = new JLabel("Filiala göndərilmişlər");
		c.gridx=0;

		c.gridy=3;

		c.gridwidth=1;

		gbl.setConstraints(lbl7,c);
        treeFoldersPanel.add(lbl7);

		c.insets=new Insets(2,2,2,2);
		JTextField filSent = new JTextField(staticDatas.getFlSent());
        this.filSent = filSent;
        filSent.setName("filSent");
		c.gridx=1;

		c.gridy=3;

		c.gridwidth=1;

		gbl.setConstraints(filSent,c);
        treeFoldersPanel.add(filSent);

		c.insets=new Insets(2,2,2,2);
		JLabel lbl8 = new JLabel("V.N. gələnlər(ARXİV)");
		c.gridx=2;

		c.gridy=3;

		c.gridwidth=1;

		gbl.setConstraints(lbl8,c);
        treeFoldersPanel.add(lbl8);

		c.insets=new Insets(2,2,2,2);
		JTextField archVnIncom = new JTextField(staticDatas.getArchVnIncoming());
        this.archVnIncom = archVnIncom;
        archVnIncom.setName("archVnIncom");
		c.gridx=3;

		c.gridy=3;

		c.gridwidth=1;

		gbl.setConstraints(archVnIncom,c);
        treeFoldersPanel.add(archVnIncom);

		c.insets=new Insets(2,2,2,2);
		JLabel lbl9 = new JLabel("V.N. göndərilmişlər(ARXİV)");
		c.gridx=0;

		c.gridy=4;

		c.gridwidth=1;

		gbl.setConstraints(lbl9,c);
        treeFoldersPanel.add(lbl9);

		c.insets=new Insets(2,2,2,2);
		JTextField archVnSent = new JTextField(staticDatas.getArchVnSent());
        this.archVnSent = archVnSent;
        archVnSent.setName("archVnSent");
		c.gridx=1;

		c.gridy=4;

		c.gridwidth=1;

		gbl.setConstraints(archVnSent,c);
        treeFoldersPanel.add(archVnSent);

		c.insets=new Insets(2,2,2,2);
		JLabel lbl10 = new JLabel("Yanlış sənədlər");
		c.gridx=2;

		c.gridy=4;

		c.gridwidth=1;

		gbl.setConstraints(lbl10,c);
        treeFoldersPanel.add(lbl10);

		c.insets=new Insets(2,2,2,2);
		JTextField errorPath = new JTextField(staticDatas.getErrorPath());
        this.errorPath = errorPath;
        errorPath.setName("errorPath");
		c.gridx=3;

		c.gridy=4;

		c.gridwidth=1;

		gbl.setConstraints(errorPath,c);
        treeFoldersPanel.add(errorPath);

		c.insets=new Insets(2,2,2,2);
		JLabel lbl11 = new JLabel("Log");
		c.gridx=0;

		c.gridy=5;

		c.gridwidth=1;

		gbl.setConstraints(lbl11,c);
        treeFoldersPanel.add(lbl11);

		c.insets=new Insets(2,2,2,2);
		JTextField logPath = new JTextField(staticDatas.getLogPath());
        this.logPath = logPath;
        errorPath.setName("logPath");
		c.gridx=1;

		c.gridy=5;

		c.gridwidth=1;

		gbl.setConstraints(logPath,c);
        treeFoldersPanel.add(logPath);

		c.insets=new Insets(2,2,2,2);
		JLabel lbl12 = new JLabel("\"İstifadəçi adları\" faylı");
		c.gridx=2;

		c.gridy=5;

		c.gridwidth=1;

		gbl.setConstraints(lbl12,c);
        treeFoldersPanel.add(lbl12);

		c.insets=new Insets(2,2,2,2);
		JTextField usersPath = new JTextField(staticDatas.getUsersPath());
        this.usersPath = usersPath;
        usersPath.setName("usersPath");
		c.gridx=3;

		c.gridy=5;

		c.gridwidth=1;

		gbl.setConstraints(usersPath,c);
        treeFoldersPanel.add(usersPath);

		c.insets=new Insets(2,2,2,2);
		JLabel lbl13 = new JLabel("Cavablanmayan sənədlər");
		c.gridx=0;

		c.gridy=6;

		c.gridwidth=1;

		gbl.setConstraints(lbl13,c);
        treeFoldersPanel.add(lbl13);

		c.insets=new Insets(2,2,2,2);
		JTextField notRespondedPath = new JTextField(staticDatas.getNotRespondedPath());
        this.notRespondedPath = notRespondedPath;
        notRespondedPath.setName("notRespondedPath");
		c.gridx=1;

		c.gridy=6;

		c.gridwidth=1;

		gbl.setConstraints(notRespondedPath,c);
        treeFoldersPanel.add(notRespondedPath);

		c.insets=new Insets(2,2,2,2);
		JLabel lbl14 = new JLabel("Göndərilmişləri təmizlə");
		c.gridx=2;

		c.gridy=6;

		c.gridwidth=1;

		gbl.setConstraints(lbl14,c);
        treeFoldersPanel.add(lbl14);

		// From here the left inset is 0. Because c carries it forward, every remaining cell in
		// rows 6 and 7 keeps that tighter left margin.
		c.insets=new Insets(2,0,2,2);
        cleanVNSent.setSelected(staticDatas.isMustCleanVNSent());
		c.gridx=3;

		c.gridy=6;

		c.gridwidth=1;

		gbl.setConstraints(cleanVNSent,c);
        treeFoldersPanel.add(cleanVNSent);

		c.insets=new Insets(2,0,2,2);
		JLabel lbl15 = new JLabel("XÖHKS sənədlərinin emalı (dəq.)");
		c.gridx=0;

		c.gridy=7;

		c.gridwidth=1;

		gbl.setConstraints(lbl15,c);
        treeFoldersPanel.add(lbl15);

		c.insets=new Insets(2,0,2,2);
		c.gridx=1;

		c.gridy=7;

		c.gridwidth=1;

		// xohksDocsPreparing is not recreated in the constructor, so the field-initialized
		// instance is the one shown and handed to the action.
		gbl.setConstraints(xohksDocsPreparing,c);
        treeFoldersPanel.add(xohksDocsPreparing);

		c.insets=new Insets(2,0,2,2);
		c.gridx=2;

		c.gridy=7;

		c.gridwidth=1;

		gbl.setConstraints(acrobatVersion,c);
        treeFoldersPanel.add(acrobatVersion);

		c.insets=new Insets(2,0,2,2);
		c.gridx=3;

		c.gridy=7;

		c.gridwidth=1;

		gbl.setConstraints(avc,c);
        treeFoldersPanel.add(avc);
        // Switching to gbl only after all adds applies the stored grid cells to the 32 components
        // in rows 0 to 7.
        treeFoldersPanel.setLayout(gbl);
        add(treeFoldersPanel);
        // The button row is laid out left to right. The rigid area of 365x50 pushes OK and Cancel
        // toward the right edge and sets the row height.
        buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.X_AXIS));
        buttonPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
        buttonPanel.add(Box.createRigidArea(new Dimension(this.width-135,50)));
        okButton.setMinimumSize(new Dimension(80,20));
        // components handed to the "changeOption" action, keyed by option name
        ArrayList arrayList = new ArrayList();
        Hashtable hash = new Hashtable();
        hash.put("filialMode",acb);
        hash.put("filialCode",tf);
        hash.put("xohksIncoming",xohksIncoming);
        hash.put("xohksSent",xohksSent);
        hash.put("vnIncoming",vnIncom);
        hash.put("vnOutgoing",vnOutgoing);
        hash.put("vnSent",vnSent);
        hash.put("flIncoming",filIncom);
        hash.put("flSent",filSent);
        hash.put("archVnIncoming",archVnIncom);
        hash.put("archVnSent",archVnSent);
        hash.put("errorPath",errorPath);
        // When no dialog is passed, a new unattached JDialog takes its place, so the "dialog"
        // entry is never null.
        JDialog tmpDlg = new JDialog();
        if(dlg==null)dlg=tmpDlg; 
        hash.put("dialog",dlg);
        hash.put("swiftBox",swiftBox);
        hash.put("logPath",logPath);
        hash.put("cleanVNSent",cleanVNSent);
        hash.put("usersPath",usersPath);
        hash.put("notRespondedPath",notRespondedPath);
        hash.put("xohksDocsPreparing",xohksDocsPreparing);
        hash.put("avc",avc);
        // The list holds just this one table; the listener receives every component by key rather
        // than reading this panel's fields.
        arrayList.add(hash);
        // The same listener instance handles all OK clicks, so it sees the components' current
        // contents at click time, not the values they had at construction.
        actions_AL actionsAll = new actions_AL("changeOption",arrayList);
        okButton.addActionListener(actionsAll);
        cancelButton.setMinimumSize(new Dimension(80,20));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        add(buttonPanel);
    }

    /**
     * The OK button already carries the "changeOption" listener; callers can add more listeners.
     */
    public javax.swing.JButton getOkButton(){
        return okButton;
    }

    /**
     * Nothing is attached to Cancel here; without a caller-added listener, clicking it does
     * nothing.
     */
    public javax.swing.JButton getCancelButton(){
        return cancelButton;
    }

    /**
     * Walks the tree two levels down. Each child of root is a group whose user object must be a
     * String. Each child of a group is either an item whose user object must be a
     * DirectoryListStructureItemClass, or a sub-group passed to loop. A different user object type
     * throws ClassCastException.
     */
    public int setEditOptions(javax.swing.tree.DefaultMutableTreeNode root){
    	// s counts the text fields appended. For example, one group with two leaf items and one
    	// sub-group with three items gives 0 + 1 + 1 + 3 = 5.
    	Integer s=new Integer(0);
        for(int r=0;r<root.getChildCount();r++){
            DefaultMutableTreeNode topNode =
                    (DefaultMutableTreeNode) root.getChildAt(r);
            String gname=(String)topNode.getUserObject();
            for(int n=0;n<topNode.getChildCount();n++){
                DefaultMutableTreeNode tn =
                        (DefaultMutableTreeNode) topNode.getChildAt(n);
                // A node with children is treated as a sub-group. Its own user object is read as a
                // String inside loop, and its children become the fields.
                if(tn.getChildCount()>0){
                    s = loop(treeFoldersPanel, tn,s,gname);
                }
                else{
                    // The label reads "group / item text :" and is followed by a field holding the
                    // item's value. No constraints are registered for these, so gbl places them
                    // with its default constraints after the fixed grid.
                    treeFoldersPanel.add(new JLabel(gname+"   /   "+((DirectoryListStructureItemClass)tn.getUserObject()).getText()+"  :  "));
                    JTextField edit = new JTextField("");
                    // Leaf fields are named after the group index r, while loop names its fields
                    // after the running count s.
                    edit.setName("Edit"+r);
                    edit.setText(((DirectoryListStructureItemClass)tn.getUserObject()).getValue());
                    treeFoldersPanel.add(edit);
                    // Autoboxing turns the int result back into the Integer s.
                    s=s.intValue()+1;
                }
            }
        }
        // An empty root returns 0 and adds nothing to the panel.
        return  s;
    }
    /**
     * Appends one label and field pair to treeFoldersPanel for each direct child of dp and returns
     * s advanced by that count. Grandchildren of dp are not visited. The components always go to
     * treeFoldersPanel, whatever jp is passed.
     */
    public int loop(javax.swing.JPanel jp,
                    DefaultMutableTreeNode dp,int s,String gname) {
        // The sub-group name becomes the middle part of each label, for example "group / sub /
        // item :".
        String hn = (String)dp.getUserObject();
        for(int n=0;n<dp.getChildCount();n++){
            DefaultMutableTreeNode tn = (DefaultMutableTreeNode)dp.getChildAt(n);
            treeFoldersPanel.add(new JLabel(gname+"  /  "+hn+"  /  "+((DirectoryListStructureItemClass)tn.getUserObject()).getText()+"  :  "));
            JTextField edit = new JTextField("");
            edit.setName("Edit"+s);
            edit.setText(((DirectoryListStructureItemClass)tn.getUserObject()).getValue());
            treeFoldersPanel.add(edit);
            // After the loop, s equals the value passed in plus dp's child count, which lets
            // setEditOptions keep one running total across groups.
            s++;
        }
        return s;

    }

	public JTextField getSwiftBox() {
		return swiftBox;
	}

	/**
	 * Returns the instance created in the constructor, the one on screen and in the action's
	 * table, not the field-initialized one.
	 */
	public JTextField getXohksIncoming() {
		return xohksIncoming;
	}

	public JTextField getXohksSent() {
		return xohksSent;
	}

	public JTextField getVnIncom() {
		return vnIncom;
	}

	public JTextField getVnOutgoing() {
		return vnOutgoing;
	}

	public JTextField getVnSent() {
		return vnSent;
	}

	public JTextField getFilIncom() {
		return filIncom;
	}

	public JTextField getFilSent() {
		return filSent;
	}

	public JTextField getArchVnIncom() {
		return archVnIncom;
	}

	public JTextField getArchVnSent() {
		return archVnSent;
	}

	public JTextField getErrorPath() {
		return errorPath;
	}

	public JTextField getLogPath() {
		return logPath;
	}

	public JTextField getUsersPath() {
		return usersPath;
	}

	public JTextField getNotRespondedPath() {
		return notRespondedPath;
	}

	/**
	 * The value of this field is shown under the label for the processing interval in minutes. It
	 * is returned as text, and nothing here checks that it is numeric.
	 */
	public JTextField getXohksDocsPreparing() {
		return xohksDocsPreparing;
	}

	/**
	 * Returns the combo itself, not a version string; its selected index (0 or 1) is the value
	 * that was loaded from staticDatas.
	 */
	public AvisComboBox getAcrobatVersion() {
		return avc;
	}


}
