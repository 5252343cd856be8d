/*
 * Describes one menu as a name, a display text and its items. The items keep the order in which
 * addMenuItem was called, so index 0 is the first one added, and getItemsCount bounds the indices
 * getItem accepts.
 */
package az.com.cybernet.avis.bank.menu;

import java.util.Vector;

/**
 * Bir menyunun tesviri: bendler elave olunma sirasi ile indekslenir.
 */
public class MenuConstructor {
	private String menuName = "";
	private String menuText = "";
	private Vector items = new Vector();

	public void setMenuName(String name) {
		menuName = name;
	}

	public void setMenuText(String text) {
		menuText = text;
	}

	public String getMenuText() {
		return menuText;
	}

	public void addMenuItem(MenuItemConstructor mic) {
		items.add(mic);
	}

	public MenuItemConstructor getItem(int ind) {
		return (MenuItemConstructor) items.get(ind);
	}

	public int getItemsCount() {
		return items.size();
	}
}
