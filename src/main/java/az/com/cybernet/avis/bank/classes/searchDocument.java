package az.com.cybernet.avis.bank.classes;

import javax.swing.JDialog;

// SKELETON: filled by the Reports issue
public class searchDocument extends JDialog {
	public searchDocument() {
		setModal(true);
	}
}
