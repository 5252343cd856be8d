package az.com.cybernet.avis.bank.actions;

import static az.com.cybernet.avis.bank.TestRoot.all;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.resources.DirectoryListStructureClass;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;

/**
 * Documents for the answer jobs (J4, J7-J9), shaped as ReadFile, BankDocument and ReadFromDirectory
 * parse them, and the few steps a user takes in the main window: pick a tree node and rows, run a
 * menu action, fill the form that opens.
 */
public class AnswerDocs {

    public static final String MONTH = new SimpleDateFormat("yyyyMM").format(new Date());

    public static String doc(String ref, String msgType, String fields) {
        return "<SWIFT_msg_fields>\n<msg_format>S</msg_format>\n<msg_sender>NABZAZ2XXXXX</msg_sender>\n<msg_type>" + msgType
                + "</msg_type>\n<msg_user_reference>" + ref + "</msg_user_reference>\n<msg_net_output_date>2403151230"
                + "</msg_net_output_date>\n<block4>:20:" + ref + "\n:79:" + fields + "/VER/CS-01-A" + "\n</block4>\n</SWIFT_msg_fields>\n";
    }

    /** A Sərəncam of filial 001; answer holds the answer fields already written, or "". */
    public static String s(String num, String answer) {
        return doc("S00000" + num, "999", "/T/S/TYPE/1/COLL-NUM/" + num + "/COLL-DATE/20240315/BENB-NAME/Xezine/BENB-CODE/210005"
                + "/ORDB-NAME/Bank/ORDB-CODE/001/ORDB-BIC/BANKAZ22/ORDC-NAME/Musteri/ORDC-ACC/AZ44/ORDC-INN/1234567891"
                + "/CURNCY/AZN/AMNT-LET1/yuz manat/AMOUNT/100.00/TC/1").replace("/VER/CS-01-A", "/VER/CS-01-A" + answer);
    }

    /** A Şəhadətnamə-dublikat of filial 001. */
    public static String b(String num, String answer) {
        return doc("B00000" + num, "999", "/T/B/TYPE/1/TAXBRANCH/12/NUM/" + num + "/NAME/Firma/INN/1234567892/CURNCY/AZN"
                + "/ISSUED/20240301/ACCTYPE/1/BANK/Bank/BK/001/COL-DATE/20240301").replace("/VER/CS-01-A", "/VER/CS-01-A" + answer);
    }

    /** A Geriçağırma of filial 001. */
    public static String g(String num) {
        return doc("G00000" + num, "999", "/T/G/VOEN/1234567891/NAME/Musteri/ACC/AZ44/COLL-NUM/S1001/DOC/" + num
                + "/DOC-DATE/20240320/BANK/Bank/BK/001");
    }

    /** Folder of a setting plus the rest of the path. */
    public static File f(String key, String rest) {
        return new File(TestRoot.dir(key) + rest);
    }

    public static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The file's text with the line breaks that the 49-character block4 lines add taken out. */
    public static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("\n", "").replace("\r", "");
    }

    /** Logs in as ADMIN, which opens the main window (filialMode 0 imports from XÖHKS here). */
    public static void start() throws Throwable {
        TestRoot.closeDialogs();
        TestRoot.login("ADMIN", "1");
    }

    /** Selects the tree node whose label starts with text, under a parent whose label starts with parent. */
    public static void node(String parent, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JTree tree = DirectoryListStructureClass.getTree();
            for (int i = 0; i < tree.getRowCount(); i++)
                tree.expandRow(i);
            tree.clearSelection();
            for (int i = 0; i < tree.getRowCount(); i++) {
                TreePath p = tree.getPathForRow(i);
                if (p.getParentPath() != null && p.getParentPath().getLastPathComponent().toString().startsWith(parent)
                        && p.getLastPathComponent().toString().startsWith(text)) {
                    tree.setSelectionPath(p);
                    return;
                }
            }
            throw new AssertionError("no tree node " + parent + " > " + text);
        });
    }

    /** Selects the rows of the main table that hold these document numbers. */
    public static void rows(String... nums) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JTable t = MainFormDesigner.getMessageTable();
            t.clearSelection();
            for (int r = 0; r < t.getRowCount(); r++)
                for (String n : nums)
                    if (n.equals(t.getValueAt(r, 4)))
                        t.addRowSelectionInterval(r, r);
        });
    }

    /** Runs a menu action as the menu item's listener does, and waits for it. */
    public static void menu(String action) throws Exception {
        SwingUtilities.invokeAndWait(() -> new actions_AL(action, new ArrayList()).actionPerformed(new ActionEvent(new Object(), 0, action)));
    }

    /** Runs a menu action that opens a modal form, without waiting; then form() finds the form. */
    public static void menuLater(String action) {
        SwingUtilities.invokeLater(() -> new actions_AL(action, new ArrayList()).actionPerformed(new ActionEvent(new Object(), 0, action)));
    }

    /** The form of this class in a showing window. */
    public static <T extends Component> T form(Class<T> type) throws Exception {
        for (int i = 0; i < 100; i++, Thread.sleep(100))
            for (Window w : Window.getWindows())
                if (w.isShowing() && w instanceof JDialog && !all((Container) w, type).isEmpty())
                    return all((Container) w, type).get(0);
        throw new AssertionError("no form " + type.getSimpleName());
    }

    /** Clicks the button of c with this text or name, as the user does. */
    public static void click(Container c, String textOrName) throws Exception {
        for (AbstractButton b : all(c, AbstractButton.class))
            if (textOrName.equals(b.getText()) || textOrName.equals(b.getName())) {
                SwingUtilities.invokeAndWait(b::doClick);
                return;
            }
        throw new AssertionError("no button " + textOrName);
    }

    public static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }
}
