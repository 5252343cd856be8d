/*
 * Tests the startup path in server mode. When the marker file isServerModeForMe.txt is present and
 * the confirmation question is answered OK, TaxBankApp.main switches to server mode and the tree
 * lists every filial folder under vnIncoming plus the not-responded branch.
 */
package az.com.cybernet.avis.bank.form;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.label.LblBank;

/** J2: the marker file asks for server mode; once confirmed, the tree lists every filial folder and the not-responded branch. */
public class ServerModeTest {

    @Test
    void confirmedServerModeListsEveryFilial() throws Exception {
        TestRoot.make();
        // Two filial folders exist, but filials.xml names only 002. This checks both the bare-code
        // caption and the caption with a name.
        new File(TestRoot.dir("vnIncoming") + "001").mkdirs();
        new File(TestRoot.dir("vnIncoming") + "002").mkdirs();
        Files.writeString(new File(TestRoot.root() + "properties/filials.xml").toPath(),
                "<Bank><Filial><name>Gəncə</name><code>002</code></Filial></Bank>");
        new File(TestRoot.root() + "isServerModeForMe.txt").createNewFile();
        // The automatic dialog answer is set to OK, which confirms the server-mode question.
        TestRoot.answer = JOptionPane.OK_OPTION;
        TestRoot.closeDialogs();

        TaxBankApp.main(new String[0]);

        assertTrue(TaxBankApp.isServerMode());
        assertTrue(TestRoot.messages.contains("Məntəqənin SERVER olduğundan əminmisiniz"));
        List<String> nodes = TestRoot.treeTexts();
        assertTrue(nodes.contains("001"), nodes.toString());
        // A filial listed in filials.xml is shown as its code, two spaces and its name. Folder 001
        // has no entry and shows only its code.
        assertTrue(nodes.contains("002  Gəncə"), nodes.toString());
        assertTrue(nodes.contains(LblBank.notRespondedDocuments), nodes.toString());
    }
}
