package az.com.cybernet.avis.bank.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CreateFileTest {

    @Test
    void writesIntoMissingFoldersAndOverwrites(@TempDir File dir) throws Exception {
        File f = new File(dir, "202612" + File.separator + "001" + File.separator + "doc.txt");
        assertTrue(new CreateFile(f, "birinci").write());
        assertTrue(new CreateFile(f.getParent(), "doc.txt", "ikinci ə").write());
        assertEquals("ikinci ə", new ReadFile(f.getParent(), "doc.txt").getFileContent());
        assertFalse(new CreateFile(new File(f, "under-a-file.txt"), "x").write());
    }
}
