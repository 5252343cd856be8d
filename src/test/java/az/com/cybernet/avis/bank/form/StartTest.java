/*
 * Breaks the folder settings in props.properties on purpose and starts the app, then checks that
 * startup marks each bad field in the settings form with the matching tooltip, red for the missing
 * folder. The settings stay unconfigured, the main window still shows, and the root's archive
 * folders are created as folders.
 */
package az.com.cybernet.avis.bank.form;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.classes.OptionsForm;
import az.com.cybernet.avis.bank.messages.Messages;

/** J1: the settings check marks each bad folder field red with its reason and opens the settings form. */
public class StartTest {

    @Test
    void badFoldersAreMarkedWithTheirReason() throws Exception {
        TestRoot.make();
        Path props = Path.of(TestRoot.root(), "properties", "props.properties");
        String p = Files.readString(props);
        // The paths are written with backslashes, as they appear in props.properties, so the plain
        // text replacements below can find them.
        String users = TestRoot.dir("usersPath").replace(File.separatorChar, '\\');
        String error = TestRoot.dir("errorPath").replace(File.separatorChar, '\\');
        // Three faults are planted: logPath is set equal to usersPath (both then get "must be
        // different"), errorPath loses its last character (so it no longer ends with a slash), and
        // the archVnSent line is removed (so that field is empty).
        p = p.replace("logPath=" + TestRoot.dir("logPath").replace(File.separatorChar, '\\'), "logPath=" + users)
             .replace("errorPath=" + error, "errorPath=" + error.substring(0, error.length() - 1))
             .replaceAll("(?m)^archVnSent=.*\n", "");
        Files.writeString(props, p);
        // Deleting the vnSent folder makes its field invalid, which is the one whose red
        // background is checked.
        new File(TestRoot.dir("vnSent")).delete();

        TaxBankApp.main(new String[0]);

        assertFalse(TaxBankApp.getOptionsConfigured());
        OptionsForm f = TaxBankApp.getOptionsPanel();
        assertEquals(Color.RED, f.getVnSent().getBackground());
        assertEquals(Messages.fieldMustBeCorrect, f.getVnSent().getToolTipText());
        assertEquals(Messages.fieldMustBeDifferent, f.getLogPath().getToolTipText());
        assertEquals(Messages.fieldMustBeDifferent, f.getUsersPath().getToolTipText());
        assertEquals(Messages.fieldMustBeEndsWithSlash, f.getErrorPath().getToolTipText());
        assertEquals(Messages.fieldMustntBeNull, f.getArchVnSent().getToolTipText());
        // The untouched incoming folder field must not be marked.
        assertNotEquals(Color.RED, f.getVnIncom().getBackground());
        assertTrue(MainForm.getThis().isShowing());
        assertTrue(new File(TestRoot.root() + "Archive/VN/IN").isDirectory(), "the root's archive folders are made as folders");
    }
}
