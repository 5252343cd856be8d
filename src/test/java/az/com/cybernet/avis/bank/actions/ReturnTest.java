/*
 * Tests Geri qaytar from Göndəriləcəklər > 001 and the wrapping helper prepareToBlock4Format.
 * giveBack selects a row, opens DocumentRollingBackFrame without waiting, types the reason and
 * presses Bəli. Rejected reasons leave the answer where it is. Valid ones bring the document back
 * to vnIncoming with the answer fields replaced by /RolledBack/ and the reason, and the table then
 * marks such rows.
 */
package az.com.cybernet.avis.bank.actions;

import static az.com.cybernet.avis.bank.TestRoot.all;
import static az.com.cybernet.avis.bank.actions.AnswerDocs.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.time.Duration;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.classes.DocumentRollingBackFrame;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.shared.SharedMethods;

/** J9: Geri qaytar sends an answered document back to VN incoming with its reason. */
public class ReturnTest {

    static void giveBack(String num, String reason) throws Exception {
        rows(num);
        menuLater("showOperatorBackDlg");
        DocumentRollingBackFrame f = form(DocumentRollingBackFrame.class);
        edt(() -> all(f, JTextField.class).get(0).setText(reason));
        click(f, "Bəli");
    }

    @Test
    void returnStripsTheAnswerAndKeepsTheReason() throws Throwable {
        TestRoot.make();
        // The stored answer holds a line break inside, which read() takes out before matching.
        write(f("vnOutgoing", "001/S1001.txt"), s("S1001", "/ACCEPT_DATE/20240316100000/Error/1\n/CorrectAcc/AZ99"));
        write(f("vnOutgoing", "001/B2001.txt"), b("B2001", "/ACCEPT_DATE/20240316100000/NewAccount/AZ77/NewAccountDate/20.03.2024/Error/0"));
        write(f("vnIncoming", "001/S1003.txt"), s("S1003", ""));
        start();
        node(LblBank.gonderilecekler, "001");

        // Three rejected reasons, one message each: an empty one, one with "/", and one of 31
        // characters, one over the 30 allowed.
        for (String bad : new String[] { "", "hesab/sehv", "1234567890123456789012345678901" })
            giveBack("S1001", bad);
        assertEquals(List.of("Səbəb boş ola bilməz", "Səbəb mətnində \"/\" və ya \"<\" simvolları olmamalıdır ",
                "Səbəb mətninin uzunluğu 30 simvoldan çox ola bilməz"), TestRoot.messages);
        assertTrue(f("vnOutgoing", "001/S1001.txt").exists());

        giveBack("S1001", "Hesab yoxlanilsin");
        giveBack("B2001", "Tarix sehvdir");
        for (String n : new String[] { "S1001", "B2001" }) {
            String back = read(f("vnIncoming", "001/" + n + ".txt"));
            assertTrue(back.startsWith("<SWIFT_msg_fields><msg_format>S</msg_format>"), back);
            assertTrue(back.matches(".*/VER/CS-01-A/RolledBack/(Hesab yoxlanilsin|Tarix sehvdir)</block4>.*"), back);
            assertFalse(f("vnOutgoing", "001/" + n + ".txt").exists());
        }

        node(LblBank.vn1, LblBank.gelenler);
        JTable t = MainFormDesigner.getMessageTable();
        // Three rows: S1003 and the two returned documents.
        assertEquals(3, t.getRowCount());
        edt(() -> {
            // plain is the row of S1003, and back is row 0, or row 1 when S1003 is row 0; column 3
            // of a returned row is drawn yellow.
            int plain = "S1003".equals(t.getValueAt(0, 4)) ? 0 : "S1003".equals(t.getValueAt(1, 4)) ? 1 : 2, back = plain == 0 ? 1 : 0;
            assertEquals(Color.yellow, t.prepareRenderer(t.getCellRenderer(back, 3), back, 3).getBackground());
            assertTrue(t.prepareRenderer(t.getCellRenderer(plain, 3), plain, 3).isVisible(), "a row drawn after a returned one is visible");
        });
    }

    @Test
    void bodyEndingInASpaceOrADashIsWrapped() {
        String in = "<block4>:20:S1\n:79:/T/S/NAME/Firma \n</block4>";
        // A body ending in a space moves to its own line after :79:, and the space goes on a line
        // of its own before </block4>; the timeout fails the test if the call never returns.
        assertEquals("<block4>:20:S1\n:79:\n/T/S/NAME/Firma\n </block4>",
                assertTimeoutPreemptively(Duration.ofSeconds(10), () -> SharedMethods.prepareToBlock4Format(in)));
        String dashes = "-".repeat(60);
        // With 60 dashes after /T/S/, the lines are /T/S/, then 49 dashes (dashes.substring(11)),
        // then the last 11 (dashes.substring(49)).
        assertEquals("<block4>:20:S1\n:79:\n/T/S/\n" + dashes.substring(11) + "\n" + dashes.substring(49) + "</block4>",
                assertTimeoutPreemptively(Duration.ofSeconds(10), () -> SharedMethods.prepareToBlock4Format("<block4>:20:S1\n:79:/T/S/" + dashes + "</block4>")));
    }
}
