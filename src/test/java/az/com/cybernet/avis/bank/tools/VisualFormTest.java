/*
 * Opens the Visual dialog, changes the tree side, the table height and the message body's
 * visibility, and presses save. The test then checks that MainFormDesigner applies this at once
 * and that DesingStructure reads it back from the design file. A second test loads a stored design
 * file and enters a size that is not a number. It expects a message naming that value, an
 * unchanged file and an unchanged layout. open reaches the form's parts by component index, so
 * both tests depend on the dialog's component order.
 */
package az.com.cybernet.avis.bank.tools;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Rectangle;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.design.DesingStructure;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.shared.staticDatas;

/** J12: Alətlər > Visual saves the layout, which the main window takes at once and after a restart. */
public class VisualFormTest {

    /** The form's three ToolCustomsPanels (tree, table, message) and its Bəli button, as the user sees them. */
    private static Container[] open() throws Exception {
        // Slots 0 to 2 hold the tree, table and message panels; slot 3 holds the button inside the
        // fourth child.
        Container[] parts = new Container[4];
        // The dialog is built on the event thread, and the parts are filled before invokeAndWait
        // returns.
        SwingUtilities.invokeAndWait(() -> {
            Container top = (Container) new VisualForm(new JDialog(), new Rectangle(0, 0, 400, 400)).getComponent(0);
            for (int i = 0; i < 3; i++)
                parts[i] = (Container) top.getComponent(i);
            parts[3] = (Container) ((Container) top.getComponent(3)).getComponent(0);
        });
        return parts;
    }

    /** Whether the split puts the tree right of the message panes. */
    private static boolean treeOnRight() {
        JSplitPane split = MainFormDesigner.getSplitOfDirList();
        // Without a shown window the split has no size, so it is sized and laid out by hand before
        // the x positions are compared.
        split.setSize(1000, 600);
        split.doLayout();
        return MainFormDesigner.getDirListPanel().getX() > MainFormDesigner.getMessagePanel().getX();
    }

    private static void save(Container ok) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((JButton) ok).doClick());
    }

    @Test
    void savedLayoutIsAppliedAtOnceAndAfterRestart() throws Exception {
        TestRoot.make();
        TestRoot.closeDialogs();
        Container[] p = open();
        // The defaults are the tree on the left ("Sol") and a table size of 300.
        assertEquals("Sol", ((JComboBox) p[0].getComponent(2)).getSelectedItem());
        assertEquals("300", ((JTextField) p[1].getComponent(6)).getText());
        ((JComboBox) p[0].getComponent(2)).setSelectedItem("Sag");
        ((JTextField) p[1].getComponent(6)).setText("150");
        ((JCheckBox) p[2].getComponent(4)).setSelected(false);
        save(p[3]);

        assertEquals("Qeyd olundu", TestRoot.messages.get(TestRoot.messages.size() - 1));
        assertTrue(treeOnRight());
        // The 150 typed above becomes the preferred height of the message table panel.
        assertEquals(150, MainFormDesigner.getMessageTablePanel().getPreferredSize().height);
        assertFalse(MainFormDesigner.getMessageBodyPanel().isVisible());

        // a restart reads the saved file again
        DesingStructure.setDirListPlace("Sol");
        DesingStructure.setMessageBodyVisible(true);
        MainFormDesigner.designHelper(null);
        assertEquals("Sag", DesingStructure.getDirListPlace());
        assertFalse(DesingStructure.getMessageBodyVisible());
    }

    @Test
    void sizeThatIsNotANumberIsReportedAndNothingChanges() throws Exception {
        TestRoot.make();
        TestRoot.closeDialogs();
        File design = new File(staticDatas.getMainFormDesignFilePath());
        // The project's MainFrameDesign1.xml replaces the design file and is loaded, so its bytes
        // can be compared after the failed save.
        Files.copy(new File("taxbank/properties/MainFrameDesign1.xml").toPath(), design.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        byte[] before = Files.readAllBytes(design.toPath());
        MainFormDesigner.designHelper(null);

        Container[] p = open();
        ((JComboBox) p[0].getComponent(2)).setSelectedItem("Sag");
        ((JTextField) p[1].getComponent(4)).setText("7oo");
        save(p[3]);

        assertTrue(TestRoot.messages.get(TestRoot.messages.size() - 1).contains("7oo"));
        // The file is unchanged byte for byte, and the Sag choice was not applied either, so the
        // tree stays on the left.
        assertArrayEquals(before, Files.readAllBytes(design.toPath()));
        assertEquals("Sol", DesingStructure.getDirListPlace());
        assertFalse(treeOnRight());
    }
}
