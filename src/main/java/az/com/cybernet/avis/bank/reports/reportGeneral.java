/*
 * A modal dialog counts today's documents in the current month's incoming archive, by type, and
 * shows the counts with their total. The constructor first builds a two-column grid, with captions
 * on the left and counts on the right, and then scans the archive to fill it. The count labels are
 * the counters themselves: each starts at "0", and the scan parses its text, adds one and writes
 * it back. An exception during the scan is printed, and the counts stay at whatever they had
 * reached.
 */
package az.com.cybernet.avis.bank.reports;

import az.com.cybernet.avis.bank.classes.BankDocument;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class reportGeneral extends JDialog
{
	private GridBagLayout gbl								= new GridBagLayout();
	private GridBagConstraints c							= new GridBagConstraints();
	/**
	 * Current grid row; design advances it with ++row, so the title sits on row 0 and the four
	 * caption/count pairs on rows 1 to 4.
	 */
	private int row 										= 0;
	private JPanel formPanel								= new JPanel();
	/**
	 * Each count label's text must stay a decimal integer, because prepareDatas parses it before
	 * adding one.
	 */
	private JLabel blockCnt									= new JLabel("0");
	private JLabel outdocCnt								= new JLabel("0");
	private JLabel blockCallCnt								= new JLabel("0");
	private JLabel docCnt									= new JLabel("0");
	
	
	public reportGeneral()
	{
		design();
		prepareDatas();
	}
	private void design()
	{
		setTitle("Ümumi hesabat");
		setLocation(350, 250);
		setModal(true);
		setPreferredSize(new Dimension(250, 250));
		
		// One constraints object is reused for every component; setConstraints stores a copy, so
		// later changes to c do not affect components already registered.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTH;
		c.ipadx = 0;
		c.ipady = 0;
		// The title spans both columns and has extra space above and below it.
		c.insets = new Insets(20, 0, 30, 0);
		c.gridx = 0;
		c.gridy = row;
		c.gridwidth = 2;
		JLabel title = new JLabel("Vergilər Nazilyindən daxil olan sənədlər");
		gbl.setConstraints(title, c);
		formPanel.add(title);
		
		c.insets = new Insets(2, 2, 2, 2);
		JLabel lbl1 = new JLabel(LblBank.serencam);
		c.gridx = 0;
		c.gridy = ++row;
		c.gridwidth = 1;
		gbl.setConstraints(lbl1, c);
		formPanel.add(lbl1);
		
		// The 22-pixel left inset puts a gap between each count and its caption.
		c.insets = new Insets(2, 22, 2, 2);
		c.gridx = 1;
		c.gridy = row;
		c.gridwidth = 1;
		gbl.setConstraints(blockCnt, c);
		formPanel.add(blockCnt);
		
		JLabel lbl3 = new JLabel(LblBank.gericagirma);
		c.insets = new Insets(2, 2, 2, 2);
		c.gridx = 0;
		c.gridy = ++row;
		c.gridwidth = 1;
		gbl.setConstraints(lbl3, c);
		formPanel.add(lbl3);
		
		c.insets = new Insets(2, 22, 2, 2);
		c.gridx = 1;
		c.gridy = row;
		c.gridwidth = 1;
		gbl.setConstraints(blockCallCnt, c);
		formPanel.add(blockCallCnt);
		
		JLabel lbl5 = new JLabel(LblBank.shdb);
		c.insets = new Insets(2, 2, 2, 2);
		c.gridx = 0;
		c.gridy = ++row;
		c.gridwidth = 1;
		gbl.setConstraints(lbl5, c);
		formPanel.add(lbl5);
		
		c.insets = new Insets(2, 22, 2, 2);
		c.gridx = 1;
		c.gridy = row;
		c.gridwidth = 1;
		gbl.setConstraints(outdocCnt, c);
		formPanel.add(outdocCnt);
		
		JLabel lbl7 = new JLabel("CƏMI");
		c.insets = new Insets(2, 2, 2, 2);
		c.gridx = 0;
		c.gridy = ++row;
		c.gridwidth = 1;
		gbl.setConstraints(lbl7, c);
		formPanel.add(lbl7);
		
		// The larger bottom inset leaves space under the total row.
		c.insets = new Insets(2, 22, 22, 2);
		c.gridx = 1;
		c.gridy = row;
		c.gridwidth = 1;
		gbl.setConstraints(docCnt, c);
		formPanel.add(docCnt);
		
		// Constraints were registered on gbl before it is set as the layout, so the layout finds
		// each component's cell when it lays out the panel.
		formPanel.setLayout(gbl);
		
		getContentPane().add(formPanel);
	}
	private void prepareDatas()
	{
		// The pattern gives a four-digit year followed by a two-digit month, which is appended
		// directly to the archive root with no separator.
		String thisMonth = new SimpleDateFormat("yyyyMM").format(new Date());
		String thisDay = SharedMethods.getCurrentDate();
		String vnArchive = (staticDatas.getArchVnIncoming() + thisMonth);
		try
		{
			File archiveFolder = new File(vnArchive);
			File filesFolder = new File("");
			// If the month folder does not exist, list() returns null, and reading length throws;
			// the catch below then leaves every count at 0.
			String archiveList[] = archiveFolder.list();
			for(int i = 0; i < archiveList.length; i++) 
			{
				filesFolder = new File(vnArchive + File.separator + archiveList[i]);
				// Any plain file directly in the month folder gives null here, and is skipped.
				String filesList[] = filesFolder.list();
				if (filesList == null) continue;
				for(int fileIdx = 0; fileIdx < filesList.length; fileIdx++) 
				{
					// Each document path is month folder, then subfolder, then file name.
					BankDocument doc = new BankDocument(vnArchive + File.separator + archiveList[i] + File.separator + filesList[fileIdx]);
					String docDate = doc.getDocDate();
					// Only documents whose date string equals today's string are counted; one
					// without a date gives "" and is not.
					if(docDate.equals(thisDay))
					{
						// Upper-casing and trimming make "s " count the same as "S".
						String type = doc.getDocType().toUpperCase().trim();
						// Type S adds to the first count, B to the third and G to the second, each
						// also adding to the total; any other type is counted nowhere, not even in
						// the total. For example, two S documents and one B give 2, 0, 1 and a
						// total of 3.
						if("S".equals(type))
						{
							blockCnt.setText(String.valueOf((Integer.parseInt(blockCnt.getText())+1)));
							docCnt.setText(String.valueOf((Integer.parseInt(docCnt.getText())+1)));
						}
						if("B".equals(type))
						{
							outdocCnt.setText(String.valueOf((Integer.parseInt(outdocCnt.getText())+1)));
							docCnt.setText(String.valueOf((Integer.parseInt(docCnt.getText())+1)));
						}
						if("G".equals(type))
						{
							blockCallCnt.setText(String.valueOf((Integer.parseInt(blockCallCnt.getText())+1)));
							docCnt.setText(String.valueOf((Integer.parseInt(docCnt.getText())+1)));
						}
					}
				}
			}
		}
		catch(Exception b){ b.printStackTrace(); }
	}
}
