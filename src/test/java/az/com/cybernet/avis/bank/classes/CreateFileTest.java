/*
 * Tests file writing and reading. CreateFile creates missing parent folders, overwrites an
 * existing file and returns false when the path runs under a regular file. ReadFile reads back
 * what was written, BankDocument returns empty strings for missing header tags, and
 * ReadFile.getContentWithoutElement removes one /key/value pair from a :79: body.
 */
package az.com.cybernet.avis.bank.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CreateFileTest {

    @Test
    void writesIntoMissingFoldersAndOverwrites(@TempDir File dir) throws Exception {
        File f = new File(dir, "202612" + File.separator + "001" + File.separator + "doc.txt");
        // The folders 202612 and 001 do not exist yet, so write has to create them.
        assertTrue(new CreateFile(f, "birinci").write());
        // The folder-and-name constructor overwrites the first text, and the non-ASCII ə survives
        // the round trip.
        assertTrue(new CreateFile(f.getParent(), "doc.txt", "ikinci ə").write());
        assertEquals("ikinci ə", new ReadFile(f.getParent(), "doc.txt").getFileContent());
        // The parent path here is a regular file, so write reports failure instead of throwing.
        assertFalse(new CreateFile(new File(f, "under-a-file.txt"), "x").write());
    }

    @Test
    void missingKeysGiveEmptyValuesAndTheRestIsKept(@TempDir File dir) throws Exception {
        File f = new File(dir, "S1.txt");
        assertTrue(new CreateFile(f, "<msg_type>999</msg_type><block4>:20:R1\n:79:/T/S/AMOUNT/1</block4>").write());
        BankDocument d = new BankDocument(f.getPath());
        // The document has no number or date tags, so both getters return "" rather than null.
        assertEquals(List.of("", ""), List.of(d.getDocNum(), d.getDocDate()));
        ReadFile rf = new ReadFile(f);
        // The key and its value are cut out together, so /Error/1 goes and /CorrectAcc/AZ99 is
        // kept. In the next case the value ends at "<", which also ends the pair.
        assertEquals("/T/S/CorrectAcc/AZ99", rf.getContentWithoutElement("Error", "/T/S/Error/1/CorrectAcc/AZ99"));
        assertEquals("<b>/T/S<", rf.getContentWithoutElement("Error", "<b>/T/S/Error/1<"));
        // A bare relative name with no folder is resolved against the working directory.
        assertTrue(new ReadFile(new File("pom.xml")).getFileContent().contains("<project"), "a file named without its folder");
    }
}
