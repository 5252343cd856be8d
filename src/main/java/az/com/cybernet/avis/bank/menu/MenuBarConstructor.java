package az.com.cybernet.avis.bank.menu;

import java.util.Vector;

/**
 * Menyu zolağının tesviri: menyular elave olunma sirasi ile indekslenir.
 */
public class MenuBarConstructor {
	private Vector menus = new Vector();

	public void addMenu(MenuConstructor mc) {
		menus.add(mc);
	}

	public MenuConstructor getItem(int ind) {
		return (MenuConstructor) menus.get(ind);
	}

	public int getItemsCount() {
		return menus.size();
	}
}
