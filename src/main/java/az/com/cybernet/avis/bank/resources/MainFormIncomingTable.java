package az.com.cybernet.avis.bank.resources;

import javax.swing.JPanel;

/**
 * Senedler cedvelinin paneli: MainFormDesigner onu suzgec, cedvel ve fayl yolu ile doldurur.
 */
public class MainFormIncomingTable extends JPanel {

	public MainFormIncomingTable() {
		super();
	}
}
