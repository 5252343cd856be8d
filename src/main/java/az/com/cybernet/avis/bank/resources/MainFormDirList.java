/*
 * An internal frame whose centre is a scroll pane around the tree that DirectoryListStructureClass
 * returns. getTree asks that class again on each call instead of keeping its own reference.
 */
package az.com.cybernet.avis.bank.resources;

import java.awt.BorderLayout;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;

/**
 * Esas pencerenin qovluq agaci paneli (DirectoryListStructureClass-in agaci).
 */
public class MainFormDirList extends JInternalFrame {
	private JScrollPane dirList = null;

	public MainFormDirList() {
		super();
		getContentPane().setLayout(new BorderLayout());
		// The scroll pane wraps whatever tree getTree returned at construction time.
		dirList = new JScrollPane(DirectoryListStructureClass.getTree());
		getContentPane().add(dirList, BorderLayout.CENTER);
	}

	public JTree getTree() {
		return DirectoryListStructureClass.getTree();
	}

	// secilmis duyunu deyismir
	public JScrollPane getDirList() {
		return dirList;
	}
}
