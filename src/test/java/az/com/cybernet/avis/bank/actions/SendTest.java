/*
 * Exercises the Send command (menu "outgoingToNb") from three tree nodes in turn: a filial under
 * the outgoing branch, the outgoing branch itself, and the errors branch. Files are seeded through
 * the statically imported AnswerDocs helpers. After each send the test checks the sent, archive
 * and outgoing folders through sent, then checks the not-responded folders, the encrypted hash.txt
 * and the success messages. The steps share one root and build on each other, so their order
 * matters.
 */
package az.com.cybernet.avis.bank.actions;

import static az.com.cybernet.avis.bank.TestRoot.all;
import static az.com.cybernet.avis.bank.actions.AnswerDocs.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.messages.Messages;
import az.com.cybernet.avis.bank.resources.DirectoryListStructureClass;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.tools.Crypto.CryptCode;

/** J8: Göndər (also after a timed XÖHKS import) from a filial under Göndəriləcəklər, from Göndəriləcəklər itself and from Xətalılar. */
public class SendTest {

    /**
     * Checks that one document was sent and moved. The copy in xohksSent must hold a :79: line
     * that starts with /TEXTMESSAGE/TAXSAZ22, continues with mt999 and ends right at </block4>.
     * Copies must also exist in the monthly archive under the filial and in vnSent, and the file
     * must be gone from vnOutgoing. mt999 is a regex fragment, so callers write \\d{14} for the
     * generated accept timestamp.
     */
    static void sent(String filial, String name, String mt999) throws Exception {
        assertTrue(read(f("xohksSent", name)).matches(".*:79:/TEXTMESSAGE/TAXSAZ22" + mt999 + "</block4>.*"), read(f("xohksSent", name)));
        assertTrue(f("archVnSent", MONTH + "/" + filial + "/" + name).exists(), name);
        assertTrue(f("vnSent", filial + "/" + name).exists(), name);
        assertFalse(f("vnOutgoing", filial + "/" + name).exists(), name);
    }

    /**
     * Both answers below are expected with the given accept date replaced by a fresh 14-digit
     * stamp. In the B answer, Error/0 moves up to sit right after ACCEPT_DATE, ahead of NewAccount
     * and NewAccountDate.
     */
    @Test
    void sendWritesTheAnswerAndMovesTheDocument() throws Throwable {
        TestRoot.make();
        write(f("vnOutgoing", "001/S1001.txt"), s("S1001", "/ACCEPT_DATE/20240316100000/Error/1/CorrectAcc/AZ99"));
        write(f("vnOutgoing", "001/B2001.txt"), b("B2001", "/ACCEPT_DATE/20240316100000/NewAccount/AZ77/NewAccountDate/20.03.2024/Error/0"));
        write(f("notRespondedPath", "S/S1001.txt"), s("S1001", ""));
        write(f("notRespondedPath", "B/B2001.txt"), b("B2001", ""));
        write(f("notRespondedPath", "B/B2002.txt"), b("B2002", ""));
        start();

        node(LblBank.gonderilecekler, "001");
        write(f("xohksIncoming", "G3001.txt"), g("G3001"));
        actions_AL.startTimer(); // the timer's import leaves the chosen node, so Göndər sends its rows
        assertTrue(f("vnIncoming", "001/G3001.txt").exists());
        menu("outgoingToNb");
        sent("001", "S1001.txt", "/T/S/COLL-NUM/S1001/ACCEPT_DATE/\\d{14}/Error/1/CorrectAcc/AZ99");
        sent("001", "B2001.txt", "/T/B/NUM/B2001/ACCEPT_DATE/\\d{14}/Error/0/NewAccount/AZ77/NewAccountDate/20.03.2024");
        // The user reference is padded with zeros after the type letter, so S1001 becomes
        // S00000S1001.
        assertTrue(read(f("xohksSent", "S1001.txt")).contains("<msg_user_reference>S00000S1001</msg_user_reference>"));
        // Sending clears a document's entry in the not-responded folders. B2002 was never in the
        // outgoing folder, so it is the only file that stays.
        assertEquals(0, f("notRespondedPath", "S").list().length);
        assertEquals("B2002.txt", f("notRespondedPath", "B").list()[0]);
        // The decoded hash.txt holds one " ,reference-timestamp" entry for each sent document, in
        // either order.
        String hash = CryptCode.cryptDeCode(new String(java.nio.file.Files.readAllBytes(new File(TestRoot.root() + "hash.txt").toPath())));
        assertTrue(hash.matches(" ,(S00000S1001|B00000B2001)-\\d{14} ,(S00000S1001|B00000B2001)-\\d{14}"), hash);

        write(f("vnOutgoing", "002/S1002.txt"), s("S1002", "/ACCEPT_DATE/20240316100000/Error/0"));
        write(f("errorPath", "E1.txt"), s("S1009", ""));
        write(f("errorPath", "E2.txt"), b("B2009", ""));
        // The tree is reloaded after the new files are written, before any node is chosen.
        menu("reloadDirList");
        // Choosing the outgoing branch itself sends the documents of filial 002 too.
        node(LblBank.vn1, LblBank.gonderilecekler);
        menu("outgoingToNb");
        sent("002", "S1002.txt", "/T/S/COLL-NUM/S1002/ACCEPT_DATE/\\d{14}/Error/0");

        // The errors node lists both error files, and the send submenu is enabled there.
        node(LblBank.vn1, LblBank.errors);
        assertEquals(2, MainFormDesigner.getMessageTable().getRowCount());
        assertTrue(MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub4Name).isEnabled());
        menu("outgoingToNb");
        // Files from the errors folder land directly in vnSent, with no filial folder, and the
        // errors node's caption then shows a count of (0).
        assertTrue(f("vnSent", "E1.txt").exists() && f("vnSent", "E2.txt").exists());
        assertEquals(0, f("errorPath", "").list().length);
        assertTrue(DirectoryListStructureClass.getTree().getLastSelectedPathComponent().toString().endsWith("(0)"));
        // Across the three sends, exactly two success messages are recorded.
        assertEquals(2, TestRoot.messages.stream().filter(Messages.sentSuccefully::equals).count(), TestRoot.messages.toString());
    }
}
