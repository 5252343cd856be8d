package az.com.cybernet.avis.bank.classes;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

/**
 * Common answer for several selected rows: lists their document numbers above the Ok and Cancel
 * buttons. The caller, respondMultiData, wires the two buttons.
 */
public class MultiDataRespond extends JPanel {

	private JLabel title1 = new JLabel("Cavablanacaq sənədlər:");
	private JButton okButton = new JButton("Bəli");
	private JButton cancelButton = new JButton("İmtina");

	public MultiDataRespond(String[] docNums) {
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEtchedBorder());
		JList list = new JList(docNums);
		JPanel buttons = new JPanel();
		buttons.add(okButton);
		buttons.add(cancelButton);
		add(title1, BorderLayout.NORTH);
		add(list, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	public JButton getOkButton() {
		return okButton;
	}

	public JButton getCancelButton() {
		return cancelButton;
	}
}
