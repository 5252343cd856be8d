/*
 * Builds the content of the Visual settings dialog: three ToolCustomsPanel sections, for the tree,
 * the table and the document text, stacked above a row holding the two buttons, each section
 * seeded from DesingStructure. The Bəli listener gets the three sections and the dialog, and the
 * İmtina listener gets only the dialog, so reading and saving the choices happen in actions_AL,
 * not here. All parts are held in static fields, so each new VisualForm replaces the ones the last
 * one made.
 */
package az.com.cybernet.avis.bank.tools;

import az.com.cybernet.avis.bank.actions.actions_AL;
import az.com.cybernet.avis.bank.design.DesingStructure;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Alətlər > Visual: agacin, cedvelin ve mesajin yeri ve olcusu, indiki deyerlerle. Bəli
 * writeOptionsToFile-i, İmtina closeDialog-u cagirir. Dialoqun layout-u null oldugu ucun
 * olculer rec-den gelir; hisseler yuxarida durur ki, pencerenin basligi asagini kesende gorunsunler.
 */
public class VisualForm extends JPanel{

	private static JPanel TopPanel=null;
	private static JPanel AcceptButtonsPanel=null;
	private static JButton OkButton=null;
	private static JButton CancelButton=null;
	private static ToolCustomsPanel dirListPanel=null;
	private static ToolCustomsPanel messageTablePanel=null;
	private static ToolCustomsPanel messageBodyPanel=null;

	public VisualForm(JDialog dialog,Rectangle rec){
		setLayout(new BorderLayout());
		setBounds(rec);

		dirListPanel=new ToolCustomsPanel("Qovluqlar",DesingStructure.getDirListPlace(),
				true,DesingStructure.getDirListVisible(),DesingStructure.getDirListSize());
		// The table section passes false as the third flag and a fixed true for visibility, where
		// the tree and text sections take their visibility from DesingStructure.
		messageTablePanel=new ToolCustomsPanel("Sənədlərin cədvəli",DesingStructure.getMessageTablePlace(),
				false,true,DesingStructure.getMessageTableSize());
		messageBodyPanel=new ToolCustomsPanel("Sənədin mətni",DesingStructure.getMessageBodyPlace(),
				true,DesingStructure.getMessageBodyVisible(),DesingStructure.getMessageBodySize());

		AcceptButtonsPanel=new JPanel();
		AcceptButtonsPanel.setBorder(BorderFactory.createEtchedBorder());
		AcceptButtonsPanel.setLayout(new FlowLayout());

		OkButton=new JButton();
		// Both buttons get the same 90 by 25 preferred size, which FlowLayout keeps.
		OkButton.setPreferredSize(new Dimension(90,25));
		OkButton.setText("Bəli");
		AcceptButtonsPanel.add(OkButton);

		CancelButton=new JButton();
		CancelButton.setPreferredSize(new Dimension(90,25));
		CancelButton.setText("İmtina");
		AcceptButtonsPanel.add(CancelButton);

		TopPanel=new JPanel();
		TopPanel.setLayout(new BoxLayout(TopPanel,BoxLayout.Y_AXIS));
		TopPanel.add(dirListPanel);
		TopPanel.add(messageTablePanel);
		TopPanel.add(messageBodyPanel);
		TopPanel.add(AcceptButtonsPanel);
		add(TopPanel,BorderLayout.NORTH);

		// The raw list goes to actions_AL in this order: tree, table, text, then the dialog last.
		ArrayList al1=new ArrayList();
		al1.add(dirListPanel);al1.add(messageTablePanel);al1.add(messageBodyPanel);al1.add(dialog);
		actions_AL aa1=new actions_AL("writeOptionsToFile",al1);
		OkButton.addActionListener(aa1);
		ArrayList al2=new ArrayList();
		al2.add(dialog);
		actions_AL aa2=new actions_AL("closeDialog",al2);
		CancelButton.addActionListener(aa2);

		this.setVisible(true);
	}
}
