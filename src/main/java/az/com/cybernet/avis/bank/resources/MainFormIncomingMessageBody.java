package az.com.cybernet.avis.bank.resources;

import javax.swing.JPanel;

/**
 * Senedin metninin paneli: MainFormDesigner redaktor panelini bura elave edir.
 */
public class MainFormIncomingMessageBody extends JPanel {

	public MainFormIncomingMessageBody() {
		super();
	}
}
