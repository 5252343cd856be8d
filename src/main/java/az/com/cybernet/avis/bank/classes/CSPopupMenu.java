package az.com.cybernet.avis.bank.classes;

import javax.swing.JEditorPane;
import javax.swing.JPopupMenu;

/**
 * Mesaj panelinin kontekst menyusu: oz-ozunu verilen redaktor panelina baglayir.
 */
public class CSPopupMenu extends JPopupMenu {

	public CSPopupMenu(JEditorPane editorPane) {
		super();
		if (editorPane != null)
			editorPane.setComponentPopupMenu(this);
	}

	public AMenuItem addItem(AMenuItem item) {
		add(item);
		return item;
	}
}
