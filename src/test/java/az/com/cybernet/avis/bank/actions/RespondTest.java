/*
 * Tests the answers that respondAction writes for each document type in Gələnlər of filial 001.
 * The documents are written and the app started once, so the tests share one window and one set of
 * files, and each test works on its own document numbers. Before each test the Gələnlər node is
 * reselected and the collected messages are cleared. Forms are found with form(), filled on the
 * event thread through edt() and submitted by the acceptButton name, and each answer is read back
 * from vnOutgoing.
 */
package az.com.cybernet.avis.bank.actions;

import static az.com.cybernet.avis.bank.TestRoot.all;
import static az.com.cybernet.avis.bank.actions.AnswerDocs.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.classes.MultiDataRespond;
import az.com.cybernet.avis.bank.classes.SHDBRespond;
import az.com.cybernet.avis.bank.classes.SerencamRespond;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;

/** J7: Əsas Menyu > Cavabla on the documents of Gələnlər, one test per document type, and two rows at once. */
public class RespondTest {

    /**
     * Matches the stamp every answer carries, 14 digits after ACCEPT_DATE, such as
     * /ACCEPT_DATE/20240316100000.
     */
    static final String STAMP = "/ACCEPT_DATE/\\d{14}";

    @BeforeAll
    static void documents() throws Throwable {
        TestRoot.make();
        write(f("vnIncoming", "001/S1001.txt"), s("S1001", ""));
        write(f("vnIncoming", "001/S1002.txt"), s("S1002", ""));
        write(f("vnIncoming", "001/B2001.txt"), b("B2001", ""));
        write(f("vnIncoming", "001/B2002.txt"), b("B2002", ""));
        write(f("vnIncoming", "001/G3001.txt"), g("G3001"));
        write(f("vnIncoming", "001/G3002.txt"), g("G3002"));
        write(f("vnIncoming", "001/S1003.txt"), s("S1003", ""));
        write(f("vnIncoming", "001/B2003.txt"), b("B2003", ""));
        start();
    }

    @BeforeEach
    void incoming() throws Exception {
        node(LblBank.vn1, LblBank.gelenler);
        TestRoot.messages.clear();
    }

    /**
     * An answer both removes the document from vnIncoming and writes it under vnOutgoing; the text
     * comes back with its line breaks taken out.
     */
    static String answer(String name) throws Exception {
        assertFalse(f("vnIncoming", "001/" + name).exists(), name);
        return read(f("vnOutgoing", "001/" + name));
    }

    @Test
    void serencam() throws Exception {
        rows("S1002");
        menuLater("respondAction");
        click(form(SerencamRespond.class), "acceptButton");
        assertTrue(answer("S1002.txt").matches(".*/VER/CS-01-A" + STAMP + "/Error/0</block4>.*"), answer("S1002.txt"));

        // Each acceptButton click leaves one message. The checked box alone gives "Səhfi siyahıdan
        // seçin", the chosen item alone gives "Zəhmət olmasa dogru hesabı göstərin", and only with
        // account AZ99 does it succeed; the first success message in the list comes from S1002.
        rows("S1001");
        menuLater("respondAction");
        SerencamRespond f = form(SerencamRespond.class);
        assertEquals("S1001", f.getSerencamNomVal_());
        edt(() -> all(f, JCheckBox.class).get(0).setSelected(true));
        click(f, "acceptButton");
        edt(() -> all(f, JComboBox.class).get(0).setSelectedIndex(0));
        click(f, "acceptButton");
        // The first text field that is visible is the one filled; hidden fields are skipped.
        edt(() -> all(f, JTextField.class).stream().filter(t -> t.isVisible()).findFirst().get().setText("AZ99"));
        click(f, "acceptButton");
        assertEquals(List.of("Əməliyyat müvəffəqiyyətlə yekunlaşdı", "Səhfi siyahıdan seçin", "Zəhmət olmasa dogru hesabı göstərin", "Əməliyyat müvəffəqiyyətlə yekunlaşdı"), TestRoot.messages);
        assertTrue(answer("S1001.txt").matches(".*" + STAMP + "/Error/1/CorrectAcc/AZ99</block4>.*"), answer("S1001.txt"));
    }

    @Test
    void shdb() throws Exception {
        rows("B2001");
        // menu waits for the action to finish, unlike menuLater, so this relies on respondAction
        // returning while the SHDBRespond form is open.
        menu("respondAction");
        SHDBRespond f = form(SHDBRespond.class);
        // The form is submitted empty first, which reports the missing date. With the date in
        // field 1 it reports the missing account, and with AZ77 in field 0 it succeeds and closes.
        click(f, "acceptButton");
        edt(() -> all(f, JTextField.class).get(1).setText("20.03.2024"));
        click(f, "acceptButton");
        edt(() -> all(f, JTextField.class).get(0).setText("AZ77"));
        click(f, "acceptButton");
        assertFalse(f.isShowing());
        assertTrue(answer("B2001.txt").matches(".*" + STAMP + "/NewAccount/AZ77/NewAccountDate/20.03.2024/Error/0</block4>.*"), answer("B2001.txt"));

        rows("B2002");
        menu("respondAction");
        SHDBRespond e = form(SHDBRespond.class);
        edt(() -> all(e, JCheckBox.class).get(0).setSelected(true));
        click(e, "acceptButton");
        // Checking the box and choosing item 1 gives an answer with Error/2 and no account fields.
        edt(() -> all(e, JComboBox.class).get(0).setSelectedIndex(1));
        click(e, "acceptButton");
        assertEquals(List.of("Zəhmət olmasa hesabın açılma zamanını göstərin", "Zəhmət olmasa açılmış hesabı göstərin", "Əməliyyat müvəffəqiyyətlə yekunlaşdı",
                "Zəhmət olmasa səhvi siyahıdan seçin", "Əməliyyat müvəffəqiyyətlə yekunlaşdı"), TestRoot.messages);
        assertTrue(answer("B2002.txt").matches(".*" + STAMP + "/Error/2</block4>.*"), answer("B2002.txt"));
    }

    /**
     * A G document gets no form and no outgoing answer: it only moves to the monthly archive.
     */
    @Test
    void geriChagrilmaIsArchived() throws Exception {
        rows("G3001");
        menu("respondAction");
        assertFalse(f("vnIncoming", "001/G3001.txt").exists());
        assertFalse(f("vnOutgoing", "001/G3001.txt").exists());
        assertTrue(read(f("archVnIncoming", MONTH + "/001/G3001.txt")).contains("/DOC/G3001/"));

        f("archVnIncoming", MONTH + "/001/G3002.txt").mkdirs(); // the archive copy cannot be written
        rows("G3002");
        menu("respondAction");
        assertTrue(f("vnIncoming", "001/G3002.txt").exists(), "the document stays when its archive copy fails");
    }

    @Test
    void twoRowsTogether() throws Exception {
        // The table allows one row today (CSTableDefault); respondAction takes more.
        edt(() -> MainFormDesigner.getMessageTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION));
        rows("S1003", "B2003");
        menuLater("respondAction");
        // One MultiDataRespond form lists both selected rows, and its OK button answers both with
        // Error/0.
        MultiDataRespond f = form(MultiDataRespond.class);
        assertEquals(2, all(f, JList.class).get(0).getModel().getSize());
        edt(f.getOkButton()::doClick);
        assertTrue(answer("S1003.txt").matches(".*" + STAMP + "/Error/0</block4>.*"), answer("S1003.txt"));
        assertTrue(answer("B2003.txt").matches(".*" + STAMP + "/Error/0</block4>.*"), answer("B2003.txt"));
    }
}
