/*
 * Drives the main window on the incoming-documents view. Message files are written into the
 * incoming 001 folder and the user logs in. The incoming tree leaf is then chosen, and the test
 * checks the message table, the editor pane and the path label. After that come a VÖEN filter, a
 * refresh and a date filter. serencam writes each document, filter fills the filter fields and
 * presses Ok, and logEntries counts log records around one tree choice. The single test depends on
 * its step order, because the VÖEN filter stays in force through the reload.
 */
package az.com.cybernet.avis.bank.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;


import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.actions.AnswerDocs;
import az.com.cybernet.avis.bank.actions.actions_AL;
import az.com.cybernet.avis.bank.classes.CSTextField;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.label.LblBank;

/** J5 browse (tree leaf fills the table, a row shows the document and its path), J6 filter, J10 refresh. */
public class BrowseTest {

    /**
     * Writes a 999 message under the incoming folder's 001 subfolder, named num.txt. num, date,
     * voen and name fill the reference, the :20: line and the COLL and ORDC fields, and the amount
     * is 150.00 here. The file is returned so its path and text can be reused.
     */
    static File serencam(String num, String date, String voen, String name) throws Exception {
        File f = new File(TestRoot.dir("vnIncoming") + "001", num + ".txt");
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), "<msg_type>999</msg_type><msg_user_reference>R" + num + "</msg_user_reference>"
                + "<msg_net_output_date>2612171030</msg_net_output_date><block4>:20:R" + num + "/999\n:79:/TEXTMESSAGE/TAXSAZ22\n/T/S/COLL-NUM/" + num + "/COLL-DATE/" + date
                + "/ORDC-NAME/" + name + "/ORDC-INN/" + voen + "/ORDC-ACC/AZ00" + voen + "/AMOUNT/150.00/BA/001/VER/CS-01-A\n</block4>");
        return f;
    }

    /** Fills the filter fields (VÖEN, first and last date) and presses Ok. */
    static void filter(String voen, String from, String to) {
        // The date fields are picked by position among the panel's CSTextFields, indexes 6 and 7.
        // Adding or reordering text fields on that panel changes which fields are set.
        List<CSTextField> fields = TestRoot.all(MainFormDesigner.getMessageTablePanel(), CSTextField.class);
        MainFormDesigner.getVoenField().setText(voen);
        fields.get(6).setText(from);
        fields.get(7).setText(to);
        TestRoot.click(MainFormDesigner.getMessageTablePanel(), "Ok");
    }

    static int logEntries() throws Exception {
        // Splitting with limit -1 keeps trailing empty pieces, so n tags give n+1 pieces and the
        // result is n, even when a tag ends the file.
        return Files.readString(new File(TestRoot.dir("logPath") + "log.xml").toPath()).split("<throwed>OidSelectionListener<", -1).length - 1;
    }

    @Test
    void browseFilterAndRefresh() throws Throwable {
        // The documents exist before login, so the first tree choice lists both.
        TestRoot.make();
        File first = serencam("S-101", "20261201", "1401234567", "Əliyev MMC");
        serencam("S-102", "20261215", "2509876543", "Quliyev ASC");
        TestRoot.closeDialogs();
        TestRoot.login("ADMIN", "1");

        // the frame of actions_AL.fillGridFromContentOfDir: a Geriçağırma (no row of its own) leaves the others listed
        String folder = TestRoot.root() + "files" + File.separator;
        for (String n : new String[] { "S1", "S2", "S3" })
            AnswerDocs.write(new File(folder + n + ".txt"), AnswerDocs.s(n, ""));
        AnswerDocs.write(new File(folder + "G1.txt"), AnswerDocs.g("G1"));
        // invokeAndWait runs the fill on the event thread and returns after it ends, so the frame
        // is already on the desktop when it is looked up by the name files.
        SwingUtilities.invokeAndWait(() -> actions_AL.fillGridFromContentOfDir(folder));
        JInternalFrame files = Arrays.stream(MainForm.getMainDesktopPane().getAllFrames()).filter(f -> "files".equals(f.getName())).findFirst().get();
        assertEquals(3, TestRoot.all(files.getContentPane(), JTable.class).get(0).getRowCount());

        TestRoot.select(LblBank.gelenler);
        JTable table = MainFormDesigner.getMessageTable();
        assertEquals(2, table.getRowCount());
        // Row order is not assumed: column 4 holds the document number, so the row of S-101 is
        // found by value.
        int row = table.getValueAt(0, 4).equals("S-101") ? 0 : 1;
        table.setRowSelectionInterval(row, row);
        // A synthetic one-click event at (5,5) on the selected row makes the table fill the editor
        // pane and the path label.
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
        assertTrue(MainFormDesigner.getEditorPane().getText().contains("S-101"));
        assertTrue(MainFormDesigner.getEditorPane().getText().contains("liyev MMC")); // Ə is kept as an entity
        assertTrue(TestRoot.all(MainFormDesigner.getMessageTablePanel(), JLabel.class).stream()
                .anyMatch(l -> l.getText().contains(first.getPath())));

        filter("1401234567", "", "");
        assertEquals(1, table.getRowCount());
        assertEquals("S-101", table.getValueAt(0, 4));

        // S-103 has the same VÖEN as S-101, so after the reload the filter still set earlier lists
        // two rows.
        serencam("S-103", "20261216", "1401234567", "Əliyev MMC");
        actions_AL.reloadDirList();
        // The count is read after the reload and before the tree choice, so the difference
        // measures the choice alone.
        int logged = logEntries();
        TestRoot.select(LblBank.gelenler);
        assertEquals(logged + 1, logEntries(), "one tree choice after Yenilə writes one log entry");
        assertEquals(2, table.getRowCount(), "the VÖEN filter stays; refresh shows the new document");
        // The range 10.12.2026 to 15.12.2026 keeps S-102 (20261215) and drops S-101 (20261201) and
        // S-103 (20261216).
        filter("", "10.12.2026", "15.12.2026");
        assertEquals(1, table.getRowCount());
        assertEquals("S-102", table.getValueAt(0, 4));

        // a document without its date, one with an empty field, and folders gone since the start
        String text = Files.readString(first.toPath());
        // S-104 is S-101's text with its output-date value removed.
        Files.writeString(new File(first.getParent(), "S-104.txt").toPath(), text.replace("S-101", "S-104").replace("2612171030", ""));
        // The greedy pattern matches from /T/S/ to the last /BA/ on that line. The line becomes a
        // B document with an empty NAME, INN 7 and BK/001/VER/CS-01-A.
        Files.writeString(new File(first.getParent(), "B-1.txt").toPath(), text.replaceAll("/T/S/.*/BA/", "/T/B/NUM/B-1/ISSUED/20261201/COL-DATE/20261201/NAME//INN/7/BK/"));
        // File.delete removes only empty folders; the tree is still expected to show these
        // entries, with errors at a count of (0).
        for (String k : new String[] { "vnOutgoing", "vnSent", "errorPath", "archVnIncoming" })
            new File(TestRoot.dir(k)).delete();
        actions_AL.reloadDirList();
        assertTrue(TestRoot.treeTexts().containsAll(List.of(LblBank.gonderilecekler, LblBank.errors + "   (0)", LblBank.vndenGelenler)));
        TestRoot.select(LblBank.gelenler);
        filter("", "", "");
        // The five rows are S-101, S-102, S-103, S-104 and B-1.
        assertEquals(5, table.getRowCount(), "a document without its date is listed");
        for (int r = 0; r < 5; r++) {
            if (table.getValueAt(r, 4).equals("S-104"))
                assertEquals("04.03.2009", table.getValueAt(r, 1));
            if (table.getValueAt(r, 4).equals("B-1"))
                assertEquals("", table.getValueAt(r, 8), "an empty NAME stays empty");
        }
    }
}
