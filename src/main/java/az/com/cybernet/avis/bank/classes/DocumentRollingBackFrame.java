/*
 * Asks for the reason a document is sent back: a title and a reason field span three grid columns,
 * with confirm and cancel buttons beneath them. The confirm button fires an actions_AL listener
 * with the command "sendToOperatorBack" and is given the reason field itself, so the text is read
 * at click time. Cancel gets no listener here; both buttons are exposed through getters.
 */
package az.com.cybernet.avis.bank.classes;

import az.com.cybernet.avis.bank.actions.actions_AL;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

public class DocumentRollingBackFrame extends JPanel{
	
	private GridBagLayout gbl = new GridBagLayout();
	private GridBagConstraints c = new GridBagConstraints();
	private JLabel titleText = new JLabel("Sənədi geri qaytarmaq üçün səbəb göstərməlisiniz");
	private JTextField reasonText = new JTextField("");
	private JButton okBtn = new JButton("Bəli");
	private JButton cancelBtn = new JButton("Xeyr");
			
	public DocumentRollingBackFrame(){
		this.setPreferredSize(new Dimension(300,200));
		this.setMaximumSize(new Dimension(300,200));
		c.fill = GridBagConstraints.HORIZONTAL;
		c.ipadx =0;
		c.ipady =0;
	  	// This replaces the 300x200 preferred size set above, so the panel prefers 100x25 while
	  	// its maximum stays 300x200.
	  	this.setPreferredSize(new Dimension(100,25));
	  	this.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
	  
	  	c.insets = new Insets(2,2,2,2);
	  	c.gridx = 0;
	  	c.gridy = 0;
	  	c.gridwidth = 3;
	  	gbl.setConstraints(titleText, c);
	  	this.add(titleText);
	  	
	  	c.insets = new Insets(2,2,2,2);
	  	c.gridx = 0;
	  	c.gridy = 1;
	  	c.gridwidth = 3;
	  	gbl.setConstraints(reasonText, c);
	  	this.add(reasonText);
	  	
	  	// The 162-pixel left inset pushes the confirm button right, next to cancel in column 2.
	  	c.insets = new Insets(2, 162, 2, 2);
	  	c.gridx=1;
	  	c.gridy=2;
	  	c.gridwidth=1;
	  	gbl.setConstraints(okBtn, c);
	  	this.add(okBtn);
	  	
	  	c.insets = new Insets(2,2,2,2);
	  	c.gridx=2;
	  	c.gridy=2;
	  	c.gridwidth=1;
	  	gbl.setConstraints(cancelBtn, c);
	  	this.add(cancelBtn);
	  	
	  	// Installing the layout after the components were added still works, because
	  	// setConstraints already registered each child's constraints on gbl.
	  	this.setLayout(gbl);
	  	
	  	ArrayList params=new ArrayList();
	  	Hashtable hash=new Hashtable();
	  	hash.put("reasonText", reasonText);
	  	params.add(hash);
	  	actions_AL aa=new actions_AL("sendToOperatorBack", params);
	  	okBtn.addActionListener(aa);
	}
	
	public JButton getOkButton()
	{
		return okBtn;
	}
	
	public JButton getCancelButton()
	{
		return cancelBtn;
	}
}
