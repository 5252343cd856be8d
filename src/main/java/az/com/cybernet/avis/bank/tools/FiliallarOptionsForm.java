/*
 * Builds a panel that lists branches in a two-column table of name and code, loaded from
 * staticDatas.getFilials(). Add and remove buttons sit on the right, with OK and Cancel below
 * them. Every component is held in a static field, so each construction replaces them and the
 * static getters return those of the most recently built form. Add and remove are wired here to
 * actions_AL commands that receive the table, and for add also the owning dialog. OK and Cancel
 * get no listeners here, so the caller attaches them through getOkButton and getCancelButton.
 */
package az.com.cybernet.avis.bank.tools;

import az.com.cybernet.avis.bank.actions.actions_AL;
import az.com.cybernet.avis.bank.classes.Filials;
import az.com.cybernet.avis.bank.classes.customTableModel;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class FiliallarOptionsForm extends JPanel{
	
	private static JPanel LeftPanel=null;
	private static JPanel RightPanel=null;
	private static JPanel EditButtonsPanel=null;
	private static JPanel AcceptButtonsPanel=null;
	private static JButton AddButton=null;
	private static JButton RemoveButton=null;
	private static JButton OkButton=null;
	private static JButton CancelButton=null;
	static private customTableModel ctm=null;
    private static JTable filialTable=null;
    private static JScrollPane filialTableScrollPane;
	public FiliallarOptionsForm(JDialog dialog,Rectangle rec){
		setLayout(new BorderLayout());
		setPreferredSize(new Dimension(250,400));
		LeftPanel=new JPanel();
		RightPanel=new JPanel();
		EditButtonsPanel=new JPanel();
		AcceptButtonsPanel=new JPanel();	
		LeftPanel.setBorder(BorderFactory.createEtchedBorder());
		RightPanel.setBorder(BorderFactory.createEtchedBorder());
		EditButtonsPanel.setBorder(BorderFactory.createEtchedBorder());
		AcceptButtonsPanel.setBorder(BorderFactory.createEtchedBorder());
		AcceptButtonsPanel.setLayout(new FlowLayout());
		
		AddButton=new JButton();
		RemoveButton=new JButton();
		
		AddButton.setPreferredSize(new Dimension(75,25));
		RemoveButton.setPreferredSize(new Dimension(75,25));
		
		AddButton.setText("Əlavə et");
		RemoveButton.setText("Sil");
		
		EditButtonsPanel.add(AddButton);
		EditButtonsPanel.add(RemoveButton);
		
		OkButton=new JButton();
		OkButton.setPreferredSize(new Dimension(75,25));
		OkButton.setText("Bəli");
		AcceptButtonsPanel.add(OkButton);
		
		CancelButton=new JButton();
		CancelButton.setPreferredSize(new Dimension(75,25));
		CancelButton.setText("İmtina");
		AcceptButtonsPanel.add(CancelButton);
		
		Hashtable hash=new Hashtable();
		hash.put(0,"ok");
		hash.put(1,"ok");
		hash.put(2,"ok");
		hash.put(3,"ok");
		hash.put(4,"ok");
		hash.put(5,"ok");
		// The model lives in this local variable, which hides the static ctm field of the same
		// name; other code reaches the model through getGrid().getModel().
		customTableModel ctm=new customTableModel(1,hash);
		ctm.addColumn("Filialin adi");
		ctm.addColumn("Filialin kodu");
	    // Rows added further down still appear, because JTable listens to its model for changes.
	    filialTable = new JTable(ctm);
	    filialTable.getColumnModel().getColumn(0).setPreferredWidth(200); 
	    filialTable.getColumnModel().getColumn(1).setPreferredWidth(100);
	    filialTableScrollPane = new JScrollPane(filialTable);
	    
	    LeftPanel.setLayout(new BorderLayout());
	    LeftPanel.add(filialTableScrollPane,BorderLayout.CENTER);
	    LeftPanel.setPreferredSize(new Dimension(800,800));
	    
	    Filials filials = staticDatas.getFilials();		
	    // Row i holds the branch name, then its code, in Filials index order, matching the two
	    // columns added above.
	    for (int i=0;i < filials.getCount();i++) {			
	    	Vector tmp = new Vector();
	    	tmp.add(filials.getNameByInd(i));tmp.add(filials.getCodeByInd(i));
	    	ctm.addRow(tmp);
	    }
		
		RightPanel.setPreferredSize(new Dimension(100,100));
		AcceptButtonsPanel.setPreferredSize(new Dimension(100,100));
		RightPanel.setLayout(new BorderLayout());
		RightPanel.add(EditButtonsPanel,BorderLayout.CENTER);
		RightPanel.add(AcceptButtonsPanel,BorderLayout.SOUTH);
		
		add(RightPanel,BorderLayout.EAST);
		add(LeftPanel,BorderLayout.CENTER);
		ArrayList al1=new ArrayList();
		al1.add(filialTable);
		// Each action gets its arguments as a list: remove gets the table alone, and add gets the
		// table first, then the dialog.
		actions_AL aa1=new actions_AL("removeFilialFromGrid", al1);
		RemoveButton.addActionListener(aa1);		
		ArrayList al2=new ArrayList();
		al2.add(filialTable);al2.add(dialog);
		actions_AL aa2=new actions_AL("addFilialToGrid",al2);
		AddButton.addActionListener(aa2);		
		
		
		this.setVisible(true);
    }
    
    
    /**
     * Returns the button of the last constructed form, or null before any form has been built.
     */
    public static JButton getCancelButton(){
    	return CancelButton;
    }

    public static JButton getOkButton(){
    	return OkButton;
    }
    
    public static JTable getGrid() {
    	return filialTable;
    }
}
