/*
 * Responds to a selection in the folder tree by clearing the editor pane, disabling six menu items
 * and then refilling the message grid and re-enabling items based on the chosen node. Everything
 * goes through static accessors on MainForm and MainFormDesigner, so the main form, its menu bar
 * and the named menu items must already exist before any selection arrives. Leaf nodes carrying a
 * DirectoryListStructureItemClass load their directory into the grid. Other nodes call the grid
 * fill with null instead. Items are then re-enabled only when the folder qualifies and the grid
 * has rows.
 */
package az.com.cybernet.avis.bank.listeners;

import az.com.cybernet.avis.bank.classes.DirectoryListStructureItemClass;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.shared.CreateGrid;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Listens to one tree, given at construction, and reads its current selection on every event
 * rather than using the event's paths.
 */
public class OidSelectionListener implements TreeSelectionListener {
	private JTree tree;

	public OidSelectionListener(JTree t) {
		tree = t;
	}

	public void valueChanged(TreeSelectionEvent e) {

		// The loop body runs exactly once; the early return inside it ends the handler.
		for (int pass = 0; pass < 1; pass++) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree
					.getLastSelectedPathComponent();
			// A cleared selection yields null, and the handler then leaves the menus as they were.
			if (node == null) {
				return;
			}
			
			Object nodeInfo = node.getUserObject();
			//Text area setText
			MainForm.getMainFormDesiger();
			// Resetting first means each selection starts with these six items disabled, and only
			// the checks below turn any back on.
			MainFormDesigner.getEditorPane().setText("");
			MainForm.getMainMenuBar();
			MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub5Name).setEnabledCS(false);
			MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub4Name).setEnabledCS(false);
			MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub9Name).setEnabledCS(false);
			MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub3Name).setEnabledCS(false);
			MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub6Name).setEnabledCS(false);
			MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub7Name).setEnabledCS(false);			
			
			// Branch nodes, and leaves whose user object is not a directory item, call the grid
			// fill with null instead of a directory.
			if (!node.isLeaf()
					|| !(nodeInfo instanceof DirectoryListStructureItemClass)) {
				new CreateGrid();
				CreateGrid.fillGridFromContentOfDir(null);
			}
			
			// The outgoing-folder label enables menu0Sub4 even when its node is a branch.
			if (nodeInfo.toString().equals(LblBank.gonderilecekler))
			{
				MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub4Name).setEnabledCS(true);
			}
			
			if (node.isLeaf()
					&& nodeInfo instanceof DirectoryListStructureItemClass) {
				String directory = ((DirectoryListStructureItemClass) nodeInfo).getValue();
				DirectoryListStructureItemClass dic = (DirectoryListStructureItemClass) node.getUserObject();
				MainForm.getMainFormDesiger();
				MainFormDesigner.restartMessageBodyText();
				// The error-path leaf fills the message table from the error path; its files may be
				// sent when there are any.
				if (dic.getName().equals(staticDatas.getErrorPath())){
					CreateGrid.fillGridFromContentOfDir(staticDatas.getErrorPath());
					if (MainFormDesigner.getMessageTable().getRowCount() > 0)
						MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub4Name).setEnabledCS(true);
					SharedMethods.writeLog("OidSelectionListener", dic.getName(), 0);
				}
				else{
					new CreateGrid();
					CreateGrid.fillGridFromContentOfDir(directory);
					SharedMethods.writeLog("OidSelectionListener", dic.getName() + "  " + dic.getText(), 0);
				}
				
				// Items under the outgoing folder (or the outgoing folder itself) may be sent
				boolean ok = false;
				dic.getName();
				try {
					// The parent's user object is cast to String; a non-String, a null parent or a
					// null user object throws here and is caught, leaving ok false even when the
					// second test alone would have matched.
					String parentName = (String )((DefaultMutableTreeNode)node.getParent()).getUserObject();
					if (parentName.equals(LblBank.gonderilecekler) || dic.getName().equals(staticDatas.getVnOutgoing()))
						ok = true;
				} catch (Exception ed) {
					ed.printStackTrace();
				}		 
				// Either a qualifying parent or the item's "gonder" option enables menu0Sub4 and
				// menu0Sub7, and only when the grid just filled has at least one row.
				if (ok || dic.getForOptionsForm().equals("gonder")) {
					MainForm.getMainFormDesiger();
					if ( MainFormDesigner.getMessageTable().getRowCount()>0) {
						MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub4Name).setEnabledCS(true);
						MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub7Name).setEnabledCS(true);
					}  
				}
				// Any directory leaf with a non-empty grid enables menu0Sub6, whatever folder it
				// belongs to.
				MainForm.getMainFormDesiger();
				if ( MainFormDesigner.getMessageTable().getRowCount()>0)
					MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub6Name).setEnabledCS(true);		
				nodeInfo.toString().equals(LblBank.gelenler);
			}
		}
	}
}
