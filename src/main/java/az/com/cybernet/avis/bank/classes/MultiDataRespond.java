package az.com.cybernet.avis.bank.classes;

import javax.swing.JButton;
import javax.swing.JPanel;

// SKELETON: filled by the Answers issue
public class MultiDataRespond extends JPanel {
	private JButton okButton = new JButton("Ok");
	private JButton cancelButton = new JButton("Imtina");

	public MultiDataRespond(String[] docNums) {
		add(okButton);
		add(cancelButton);
	}

	public JButton getOkButton() {
		return okButton;
	}

	public JButton getCancelButton() {
		return cancelButton;
	}
}
