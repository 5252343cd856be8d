/*
 * Builds a small form: a document number field, a type list, a search button and three result
 * labels, laid out in two GridBag columns. Pressing search passes the typed number, a one-letter
 * type code and the three labels to actions_AL.getSearchByDocNum, which writes its findings into
 * the labels. An AException from it is shown in an information dialog instead.
 */
package az.com.cybernet.avis.bank.classes;

import az.com.cybernet.avis.bank.actions.actions_AL;
import az.com.cybernet.avis.bank.exception.AException;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.messages.Messages;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog that looks a document up by its number: whether it came from V.N (the incoming
 * archive), whether it is still waiting for an answer (notResponded S or B) and whether the answer
 * was sent (the sent archive). actions_AL.getSearchByDocNum fills the three labels.
 */
public class searchDocument extends JDialog
{
	private GridBagLayout gbl								= new GridBagLayout();
	/**
	 * One constraints object is reused for every component; setConstraints copies it, so later
	 * changes do not affect components already placed.
	 */
	private GridBagConstraints c							= new GridBagConstraints();
	/**
	 * Next grid row. Each new line of the form pre-increments it, so rows run 0 to 5.
	 */
	private int row 										= 0;
	private JPanel formPanel								= new JPanel();
	private JTextField docNum								= new JTextField(15);
	// The index picks the notResponded subfolder: 0 is S, 1 is B.
	private JComboBox docType								= new JComboBox(new String[] { LblBank.serencam, LblBank.shdb });
	private JButton searchButton							= new JButton("Axtar");
	/**
	 * Each label starts as a single space, so it has text before any result is shown.
	 */
	private JLabel label1									= new JLabel(" ");
	private JLabel label2									= new JLabel(" ");
	private JLabel label3									= new JLabel(" ");
	
	public searchDocument()
	{
		design();
	}
	private void design()
	{
		setTitle(LblBank.menu2Sub1Text);
		setLocation(350, 250);
		setModal(true);
		setPreferredSize(new Dimension(330, 260));
		
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTH;
		c.insets = new Insets(2, 2, 2, 2);
		
		JLabel lbl1 = new JLabel("Sənədin nömrəsi");
		c.gridx = 0;
		c.gridy = row;
		c.gridwidth = 1;
		gbl.setConstraints(lbl1, c);
		formPanel.add(lbl1);
		
		c.gridx = 1;
		gbl.setConstraints(docNum, c);
		formPanel.add(docNum);
		
		JLabel lbl2 = new JLabel("Sənədin növü");
		c.gridx = 0;
		c.gridy = ++row;
		gbl.setConstraints(lbl2, c);
		formPanel.add(lbl2);
		
		c.gridx = 1;
		gbl.setConstraints(docType, c);
		formPanel.add(docType);
		
		searchButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				try
				{
					// Any selection other than index 1, including none, searches with "S".
					actions_AL.getSearchByDocNum(docNum.getText(), docType.getSelectedIndex() == 1 ? "B" : "S", label1, label2, label3);
				}
				catch(AException e)
				{
					JOptionPane.showMessageDialog(null, e.getMessage(), Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);
				}
			}
		});
		// The button spans both columns without filling them, so it keeps its natural width and
		// gets extra space above and below.
		c.insets = new Insets(10, 2, 20, 2);
		c.fill = GridBagConstraints.NONE;
		c.gridx = 0;
		c.gridy = ++row;
		c.gridwidth = 2;
		gbl.setConstraints(searchButton, c);
		formPanel.add(searchButton);
		
		// Insets and fill are reset for the labels, but gridwidth stays 2 from the button, so each
		// label spans both columns.
		c.insets = new Insets(2, 2, 2, 2);
		c.fill = GridBagConstraints.HORIZONTAL;
		JLabel[] labels = new JLabel[] { label1, label2, label3 };
		for(int i = 0; i < labels.length; i++)
		{
			c.gridy = ++row;
			gbl.setConstraints(labels[i], c);
			formPanel.add(labels[i]);
		}
		
		// The layout can be set after adding because each component's constraints are already
		// stored in gbl.
		formPanel.setLayout(gbl);
		
		getContentPane().add(formPanel);
	}
}
