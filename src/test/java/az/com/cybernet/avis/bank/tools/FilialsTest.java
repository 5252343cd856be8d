/*
 * Takes the filial options dialog through add, name, save and remove. After the saves it checks
 * filials.xml, the directory tree and the monthly log. Folder 003 is made under the outgoing
 * folder before login. A single writeFilialsToFile action built over the grid plays the OK button
 * and is performed after each change, so each save writes the grid as it stands then. At the end
 * filials.xml is replaced by a folder, the write fails, and an error message is expected.
 */
package az.com.cybernet.avis.bank.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.actions.actions_AL;
import az.com.cybernet.avis.bank.messages.Messages;
import az.com.cybernet.avis.bank.resources.DirectoryListStructureClass;

/** J13: filials are added with a name, removed, saved to filials.xml and named in the tree; J17: each action is logged by month. */
public class FilialsTest {

    @Test
    void filialsAreAddedNamedSavedAndRemoved() throws Throwable {
        TestRoot.make();
        // The folder exists before login, so the tree can show code 003.
        new File(TestRoot.dir("vnOutgoing") + "003").mkdirs();
        TestRoot.closeDialogs();
        TestRoot.login("ADMIN", "1");

        FiliallarOptionsForm form = new FiliallarOptionsForm(new JDialog(), new Rectangle(0, 0, 600, 800));
        JTable grid = FiliallarOptionsForm.getGrid();
        // The code is set as TestRoot's answer before the click, and the new row must carry it in
        // column 1.
        TestRoot.answer = "003";
        TestRoot.click(form, "Əlavə et");
        assertEquals(1, grid.getRowCount());
        assertEquals("003", grid.getValueAt(0, 1));
        // Column 0 holds the editable name and column 1 the code.
        assertTrue(grid.isCellEditable(0, 0));
        grid.setValueAt("Gəncə filialı", 0, 0);
        actions_AL save = new actions_AL("writeFilialsToFile", new ArrayList<>(List.of(grid))); // the OK button's action
        save.perform();

        String xml = Files.readString(new File(TestRoot.root() + "properties/filials.xml").toPath());
        assertTrue(xml.contains("<name>Gəncə filialı</name>") && xml.contains("<code>003</code>"), xml);
        // The tree label is the code, two spaces, then the name.
        assertTrue(TestRoot.treeTexts().contains("003  Gəncə filialı"), TestRoot.treeTexts().toString());

        grid.setRowSelectionInterval(0, 0);
        TestRoot.click(form, "Sil");
        save.perform();
        // After the only row is removed, the next save writes a file without 003.
        assertFalse(Files.readString(new File(TestRoot.root() + "properties/filials.xml").toPath()).contains("003"));
        new File(TestRoot.dir("vnOutgoing") + "005").mkdirs();
        actions_AL.reloadDirList(); // Yenilə after the saves: the tree's own rows show the new folder
        JTree tree = DirectoryListStructureClass.getTree();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < tree.getRowCount(); i++) {
            // Expanding a row adds its children to getRowCount, so the loop also reaches rows
            // nested below it.
            tree.expandRow(i);
            rows.add(tree.getPathForRow(i).getLastPathComponent().toString());
        }
        assertTrue(rows.stream().anyMatch(r -> r.startsWith("005")), rows.toString());

        String log = Files.readString(new File(TestRoot.dir("logPath") + "log.xml").toPath());
        // Log entries are grouped under a tag of p plus the current yyyyMM.
        String month = new SimpleDateFormat("yyyyMM").format(new Date());
        assertTrue(log.contains("<p" + month + ">") && log.contains("<operation>writeFilialsToFile</operation>")
                && log.contains("<user>ADMIN</user>"), log);

        File list = new File(TestRoot.root() + "properties/filials.xml");
        list.delete();
        list.mkdir(); // the list cannot be written
        save.perform();
        // The last message must start with the error header, a newline and the filialNotSaved
        // text.
        assertTrue(TestRoot.messages.get(TestRoot.messages.size() - 1).startsWith(Messages.error + "\n" + Messages.filialNotSaved), TestRoot.messages.toString());
    }
}
