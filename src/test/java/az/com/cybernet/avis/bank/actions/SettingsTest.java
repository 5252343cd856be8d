/*
 * Tests the OK button of the settings form. A saved change ends the program, so that case runs
 * this class's main in a separate JVM and checks the exit code, the rewritten props.properties and
 * the restart marker. Two in-process tests check that CSPanel.add keeps the grid position, span
 * and insets it is given, and that saving with no change reports it and leaves the properties file
 * byte-identical.
 */
package az.com.cybernet.avis.bank.actions;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.classes.CSPanel;
import az.com.cybernet.avis.bank.classes.OptionsForm;

/**
 * J14: the OK button of Alətlər > Ayarlar (actions_AL.changeOption). A saved change ends the program
 * with System.exit, so that case runs in a child JVM (main below) with stubs/ first on its PATH; the
 * root's runBank.bat there only records that it was started, and with which root.
 */
public class SettingsTest {

    /**
     * The properties file that the settings form reads and writes inside the test root.
     */
    static Path props() {
        return Path.of(TestRoot.root(), "properties", "props.properties");
    }

    /** Child JVM: the settings form with a changed XÖHKS incoming folder, saved. */
    public static void main(String[] args) {
        // Runs in the child JVM: sets the XÖHKS incoming folder field to args[0] and clicks OK,
        // which saves the change and ends the process.
        OptionsForm form = new OptionsForm(null);
        form.getXohksIncoming().setText(args[0]);
        form.getOkButton().doClick();
    }

    @Test
    void savedChangeIsWrittenAndTheProgramRestarts() throws Exception {
        TestRoot.make();
        Path started = Path.of(TestRoot.root(), "restarted.txt");
        // A fake runBank.bat that echoes TAXBANK_ROOT into restarted.txt, so the test can see both
        // that the restart happened and which root it used.
        Files.writeString(Path.of(TestRoot.root(), "runBank.bat"), "echo \"$TAXBANK_ROOT\" > \"" + started + "\"\n");
        String dir = TestRoot.dir("newIn");
        // The child runs this same class on the same class path with UTF-8 file encoding, and
        // takes the new folder as its only argument.
        ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
                "-cp", System.getProperty("java.class.path"), SettingsTest.class.getName(), dir);
        pb.environment().put("PATH", new File("stubs").getAbsolutePath() + File.pathSeparator + System.getenv("PATH"));
        // Standard output is thrown away, but errors go to the test's console so a crash in the
        // child can be seen.
        pb.redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.INHERIT);
        Process child = pb.start();
        try {
            // The child gets 30 seconds to exit. destroyForcibly in the finally block makes sure a
            // hung child does not outlive the test.
            assertTrue(child.waitFor(30, TimeUnit.SECONDS), "the program did not end after saving");
        } finally {
            child.destroyForcibly();
        }
        assertEquals(1, child.exitValue());
        // The value is stored as its own line, with forward slashes turned into backslashes and a
        // "/" added at the end.
        assertTrue(Files.readString(props()).contains("\nxohksIncoming=" + dir.replace('/', '\\') + "/\n"), Files.readString(props()));
        // The restart script may finish after the child exits, so the test polls for up to 10
        // seconds (100 tries of 100 ms).
        for (int i = 0; i < 100 && !Files.exists(started); i++)
            Thread.sleep(100);
        assertEquals(TestRoot.root(), Files.readString(started).trim());
    }

    @Test
    void adminstratorPanelKeepsSpanAndInsets() { // J20: the panels that saveAdminstratorSettings reads
        // The arguments 0, 1, 2 and 3 are all different, so the assertion also proves they map to
        // gridx, gridy, gridwidth and gridheight in that order.
        CSPanel panel = new CSPanel();
        JCheckBox box = new JCheckBox();
        Insets insets = new Insets(2, 4, 2, 4);
        panel.add(box, 0, 1, 2, 3, insets);
        GridBagConstraints c = ((GridBagLayout) panel.getLayout()).getConstraints(box);
        assertEquals(List.of(0, 1, 2, 3, insets), List.of(c.gridx, c.gridy, c.gridwidth, c.gridheight, c.insets));
    }

    @Test
    void saveWithoutChangeIsReported() throws Exception {
        TestRoot.make();
        // Dialogs are closed automatically, so the "no change" message is recorded instead of
        // blocking the test.
        TestRoot.closeDialogs();
        byte[] before = Files.readAllBytes(props());
        new OptionsForm(null).getOkButton().doClick();
        assertEquals(List.of("Heç bir dəyişiklik qeyd olunmadı"), TestRoot.messages);
        assertArrayEquals(before, Files.readAllBytes(props()));
    }
}
