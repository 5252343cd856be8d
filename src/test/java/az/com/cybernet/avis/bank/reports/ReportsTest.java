/*
 * Builds one shared set of SWIFT documents in the archive, not-responded and sent folders, then
 * runs the report commands and reads their windows. The search-by-number dialog gives three status
 * labels per lookup. The general report is read from its grid layout. The HTML reports are read
 * from a JEditorPane in a frame found by its title. The documents are made once in a @BeforeAll,
 * so no test may change them.
 */
package az.com.cybernet.avis.bank.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.actions.actions_AL;
import az.com.cybernet.avis.bank.classes.searchDocument;
import az.com.cybernet.avis.bank.label.LblBank;

/** J16: the five items of the Hesabatlar menu, on documents in the archive, notResponded and sent folders. */
public class ReportsTest {

    /**
     * Read once, so every date built in this class refers to the same day.
     */
    static final LocalDate TODAY = LocalDate.now();

    @BeforeAll
    static void documents() throws Exception {
        TestRoot.make();
        // The monthly folder for filial 001 is named yyyyMM, the same layout the archive uses.
        String month = TODAY.format(DateTimeFormatter.ofPattern("yyyyMM")) + File.separator + "001" + File.separator;
        String in = TestRoot.dir("archVnIncoming") + month, nr = TestRoot.dir("notRespondedPath");
        // Net output dates use yyMMddHHmm: now is today at 12:00 and yesterday is the day before
        // at 09:00.
        String now = date(0), yesterday = TODAY.minusDays(1).format(DateTimeFormatter.ofPattern("yyMMdd")) + "0900";
        doc(in + "s1.xml", now, "S/COLL-NUM/S100/COLL-DATE/2026-01-05/ORDB-CODE/001/ORDC-NAME/Şirkət MMC/AMOUNT/150.00");
        doc(in + "s2.xml", yesterday, "S/COLL-NUM/S101/ORDB-CODE/001");
        doc(in + "s3.xml", "", "S/COLL-NUM/S102/ORDB-CODE/001"); // no output date
        // a month with documents in but none sent
        doc(TestRoot.dir("archVnIncoming") + "202001" + File.separator + "001" + File.separator + "s0.xml", "2001151200", "S/COLL-NUM/S090");
        doc(in + "b1.xml", now, "B/NUM/B200/BK/001");
        doc(in + "b2.xml", now, "B/NUM/B201/BK/001");
        doc(in + "g1.xml", now, "G/DOC/G300/BK/001");
        doc(nr + "S" + File.separator + "s1.xml", now, "S/COLL-NUM/S100/COLL-DATE/2026-01-05/ORDB-CODE/001/ORDC-NAME/Şirkət MMC/AMOUNT/150.00");
        // The ISSUED dates are today, 10 days ago and 11 days ago. The expired report must list
        // only B211 and the gained report only B210.
        doc(nr + "B" + File.separator + "b1.xml", now, "B/NUM/B200/ISSUED/" + TODAY + "/BK/001");
        doc(nr + "B" + File.separator + "b3.xml", now, "B/NUM/B210/ISSUED/" + TODAY.minusDays(10) + "/BK/001");
        doc(nr + "B" + File.separator + "b4.xml", now, "B/NUM/B211/ISSUED/" + TODAY.minusDays(11) + "/BK/001");
        // Only B201 gets a copy in the sent archive, which is what makes its lookup report
        // "göndərilib".
        doc(TestRoot.dir("archVnSent") + month + "b2.xml", now, "B/NUM/B201/BK/001/ACCEPT_DATE/" + date(0));
    }

    /**
     * Returns the day that is d days before TODAY as yyMMdd followed by 1200, ten characters in
     * all.
     */
    static String date(int d) {
        return TODAY.minusDays(d).format(DateTimeFormatter.ofPattern("yyMMdd")) + "1200";
    }

    /**
     * Writes a minimal SWIFT wrapper. The user reference is R plus the file name, the net output
     * date is taken as given, and the :79: body is /VER/CS-01-A/T/ followed by the given fields.
     * Missing folders are created first.
     */
    static void doc(String path, String netDate, String fields) throws Exception {
        new File(path).getParentFile().mkdirs();
        Files.write(new File(path).toPath(), ("<SWIFT_msg_fields>\n<msg_type>999</msg_type>\n<msg_user_reference>R"
                + new File(path).getName() + "</msg_user_reference>\n<msg_net_output_date>" + netDate
                + "</msg_net_output_date>\n<block4>:20:R1\n:79:/VER/CS-01-A/T/" + fields + "</block4>\n</SWIFT_msg_fields>")
                .getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Polls all showing windows for up to 10 seconds (100 tries, 100 ms apart) and throws an
     * AssertionError if none matches.
     */
    static Window window(Predicate<Window> p) throws Exception {
        for (int i = 0; i < 100; i++, Thread.sleep(100))
            for (Window w : Window.getWindows())
                if (w.isShowing() && p.test(w))
                    return w;
        throw new AssertionError("no window");
    }

    /**
     * Collects every component below c, depth first, each parent before its children.
     */
    static List<Component> all(Container c, List<Component> out) {
        for (Component k : c.getComponents()) {
            out.add(k);
            if (k instanceof Container)
                all((Container) k, out);
        }
        return out;
    }

    @Test
    @Timeout(10) // an error shows a modal message and would block the click
    void searchByDocNum() throws Exception {
        // The dialog is opened later on the event thread, so this thread can find it with window.
        SwingUtilities.invokeLater(actions_AL::showSearchByDocNum);
        JDialog dlg = (JDialog) window(w -> w instanceof searchDocument);
        List<Component> cs = all(dlg.getContentPane(), new ArrayList<>());
        List<String> seen = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            String[][] tries = { { "S100", "0" }, { "B201", "1" }, { "X999", "0" }, { "S10", "0" }, { "G300", "0" } };
            for (String[] t : tries) {
                // For each try, every text field gets the number, every combo box the index and
                // every button a click. The last three collected components are then read as the
                // three status labels.
                cs.stream().filter(k -> k instanceof JTextField).forEach(k -> ((JTextField) k).setText(t[0]));
                cs.stream().filter(k -> k instanceof JComboBox).forEach(k -> ((JComboBox) k).setSelectedIndex(Integer.parseInt(t[1])));
                cs.stream().filter(k -> k instanceof JButton).forEach(k -> ((JButton) k).doClick());
                List<Component> ls = cs.subList(cs.size() - 3, cs.size());
                seen.add(((JLabel) ls.get(0)).getText() + "|" + ((JLabel) ls.get(1)).getText() + "|" + ((JLabel) ls.get(2)).getText());
            }
            dlg.dispose();
        });
        // X999 has no incoming document. S10 matches nothing, because a lookup must give the whole
        // number. G300 is found by its DOC field.
        assertEquals(List.of("V.N-dən daxil olub|Icraya qəbul olunmayıb|V.N-ə göndərilməyib",
                "V.N-dən daxil olub|Icraya qəbul olunub|V.N-ə göndərilib",
                "V.N-dən daxil olmayıb|Icraya qəbul olunub|V.N-ə göndərilməyib",
                "V.N-dən daxil olmayıb|Icraya qəbul olunub|V.N-ə göndərilməyib", // only the whole number
                "V.N-dən daxil olub|Icraya qəbul olunub|V.N-ə göndərilməyib"), seen); // a G by its DOC
    }

    @Test
    void generalCountsTodaysDocumentsBesideTheirCaptions() throws Exception {
        // Each label is filed by its grid row: column 0 holds the captions and other columns hold
        // the counts. The two are then joined row by row.
        SwingUtilities.invokeLater(actions_AL::getReportGeneral);
        JDialog dlg = (JDialog) window(w -> w instanceof reportGeneral);
        Container panel = (Container) dlg.getContentPane().getComponent(0);
        GridBagLayout gbl = (GridBagLayout) panel.getLayout();
        Map<Integer, String> captions = new HashMap<>(), counts = new HashMap<>();
        for (Component k : panel.getComponents())
            (gbl.getConstraints(k).gridx == 0 ? captions : counts).put(gbl.getConstraints(k).gridy, ((JLabel) k).getText());
        Map<String, String> shown = new HashMap<>();
        counts.forEach((y, n) -> shown.put(captions.get(y), n));
        SwingUtilities.invokeAndWait(dlg::dispose);
        // Only today's documents count. S counts 1 because s2 is dated yesterday and s3 has no
        // date, and the 202001 document is outside the current month.
        assertEquals(Map.of(LblBank.serencam, "1", LblBank.shdb, "2", LblBank.gericagirma, "1", "CƏMI", "4"), shown);
    }

    /**
     * Runs the report on the event thread and finds its frame by title. It then returns the plain
     * text of the first JEditorPane and disposes the frame.
     */
    static String html(Runnable report, String title) throws Exception {
        SwingUtilities.invokeAndWait(report);
        Frame f = (Frame) window(w -> w instanceof Frame && title.equals(((Frame) w).getTitle()));
        JEditorPane pane = (JEditorPane) all(f, new ArrayList<>()).stream().filter(k -> k instanceof JEditorPane).findFirst().get();
        String text = pane.getDocument().getText(0, pane.getDocument().getLength());
        SwingUtilities.invokeAndWait(f::dispose);
        return text;
    }

    @Test
    void notRespondedBlocks() throws Exception {
        String t = html(actions_AL::getNotRespondedBlocks, "NotRespondedBlocks");
        assertTrue(t.contains("Sənəd nömrəsi") && t.contains("S100") && t.contains("Şirkət MMC") && t.contains("150.00"), t);
    }

    @Test
    void expiredAndGainedOutdocsFollowTheIssuedDate() throws Exception {
        // Both statuses open a frame titled "ExpiredOutdocs".
        String expired = html(() -> actions_AL.getOutdocsByStatus("EXPIRED"), "ExpiredOutdocs");
        assertTrue(expired.contains("B211") && !expired.contains("B210") && !expired.contains("B200"), expired);
        String gained = html(() -> actions_AL.getOutdocsByStatus("GAINED"), "ExpiredOutdocs");
        assertTrue(gained.contains("B210") && !gained.contains("B211") && !gained.contains("B200"), gained);
    }
}
