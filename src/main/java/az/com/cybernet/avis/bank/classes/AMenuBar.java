package az.com.cybernet.avis.bank.classes;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * Esas menyu zolağı: bendi adina gore tapir (gizli bendler de daxil).
 */
public class AMenuBar extends JMenuBar {

	public AMenuItem getSubMenuByName(String name) {
		AMenuItem cavab = null;
		for (int b = 0; b < getMenuCount(); b++) {
			JMenu jm = getMenu(b);
			for (int m = 0; m < jm.getItemCount(); m++) {
				if (jm.getItem(m) instanceof AMenuItem && name.equals(jm.getItem(m).getName()))
					cavab = (AMenuItem) jm.getItem(m);
			}
		}
		return cavab;
	}
}
