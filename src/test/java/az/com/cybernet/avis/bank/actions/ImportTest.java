/*
 * Drives the import at login and again from the menu, then checks where each file went.
 * TestRoot.make gives a fresh root, the private static isServer flag is set to 1 by reflection,
 * and seven files go into xohksIncoming: three good ones (one each of type S, B and G), three with
 * a fault, and one without a filial code. After start() logs in, the good files must be in VN
 * incoming and its monthly archive. The faulty ones must be left in place with a message each, and
 * one protocol must be written to xohksSent.
 */
package az.com.cybernet.avis.bank.actions;

import static az.com.cybernet.avis.bank.TestRoot.all;
import static az.com.cybernet.avis.bank.actions.AnswerDocs.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.form.TaxBankApp;

/** J4: import from XÖHKS, at start (filialMode 0) and from Alətlər > XÖHKS-dən gələnlər, in server mode; the tree shows it. */
public class ImportTest {

    @Test
    void importSortsGoodFilesAndRefusesBadOnes() throws Throwable {
        TestRoot.make();
        // The field is private, so setAccessible is needed, and static, so the target of setInt is
        // null.
        java.lang.reflect.Field server = TaxBankApp.class.getDeclaredField("isServer");
        server.setAccessible(true);
        server.setInt(null, 1);
        write(f("xohksIncoming", "S1001.txt"), s("S1001", ""));
        write(f("xohksIncoming", "B2001.txt"), b("B2001", ""));
        write(f("xohksIncoming", "G3001.txt"), g("G3001"));
        // Three bad files, one fault each: type Q, an empty user reference, and message type 103
        // instead of 999.
        write(f("xohksIncoming", "type.txt"), doc("Q000001", "999", "/T/Q/NUM/Q1/BK/001"));
        write(f("xohksIncoming", "noref.txt"), doc("", "999", "/T/B/NUM/B2009/BK/001"));
        write(f("xohksIncoming", "mt.txt"), doc("M000002", "103", "/T/B/NUM/B2008/BK/001"));
        write(f("xohksIncoming", "B2003.txt"), doc("B00000B2003", "999", "/T/B/NUM/B2003")); // no BK: no filial code

        start();

        assertTrue(TestRoot.treeTexts().containsAll(Arrays.asList("001", MONTH)), "the tree shows the import without Yenilə");
        for (String n : new String[] { "S1001.txt", "B2001.txt", "G3001.txt" }) {
            assertTrue(f("vnIncoming", "001/" + n).exists(), n);
            assertTrue(f("archVnIncoming", MONTH + "/001/" + n).exists(), n);
        }
        // With no filial code the folder part is empty, so the file lands straight in vnIncoming.
        assertTrue(f("vnIncoming", "B2003.txt").exists(), "without BK the filial code is empty, not other text");
        assertTrue(f("notRespondedPath", "S/S1001.txt").exists());
        assertTrue(f("notRespondedPath", "B/B2001.txt").exists());
        // S and B together hold exactly three files, so besides S1001 and B2001 only one more is
        // taken.
        assertEquals(3, f("notRespondedPath", "S").list().length + f("notRespondedPath", "B").list().length);
        String[] left = f("xohksIncoming", "").list();
        // File.list gives no set order, so the names are sorted before comparing.
        Arrays.sort(left);
        assertEquals(Arrays.asList("mt.txt", "noref.txt", "type.txt"), Arrays.asList(left));
        String msgs = String.join("\n", TestRoot.messages);
        assertTrue(msgs.contains("Faylın növü S/B/G dən başqa ola bilməz") && msgs.contains("type.txt"), msgs);
        assertTrue(msgs.contains("Faylın user_ref-i") && msgs.contains("noref.txt"), msgs);
        assertTrue(msgs.contains("Faylın message_type -ı  999 olmalıdır") && msgs.contains("mt.txt"), msgs);
        File[] protocol = f("xohksSent", "").listFiles();
        assertEquals(1, protocol.length);
        assertTrue(read(protocol[0]).contains("/T/P/ACCEPT_DATE/"), read(protocol[0]));
        assertTrue(read(protocol[0]).contains("S00000S1001"), read(protocol[0]));

        write(f("xohksIncoming", "B2002.txt"), b("B2002", ""));
        menu("getXohksIncoming");
        assertTrue(f("vnIncoming", "001/B2002.txt").exists());
        assertTrue(f("notRespondedPath", "B/B2002.txt").exists());
        assertFalse(f("xohksIncoming", "B2002.txt").exists());
    }
}
