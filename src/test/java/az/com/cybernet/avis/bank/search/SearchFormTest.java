/*
 * Tests SearchForm through its fields. A folder goes into fcTf and the text into flTa, searchBt is
 * clicked, and the result is read as the JLabel texts in filesPanel. Files live under a temporary
 * folder that JUnit makes for each test. The tests cover case-insensitive matches in nested
 * folders, a folder that cannot be listed, and a missing folder that is refused with a message.
 */
package az.com.cybernet.avis.bank.search;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import az.com.cybernet.avis.bank.TestRoot;

/** J19: the "axtar" button lists the files under the folder, subfolders too, whose text holds the given text. */
public class SearchFormTest {
    /**
     * JUnit gives each test a new folder here and removes it afterwards.
     */
    @TempDir
    File dir;

    File write(String name, String text) throws Exception {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        Files.writeString(f.toPath(), text);
        return f;
    }

    static List<String> listed(SearchForm form) {
        List<String> out = new ArrayList<>();
        // Every child of filesPanel is cast to JLabel, so another component type there would throw
        // ClassCastException.
        for (Component c : form.filesPanel.getComponents())
            out.add(((JLabel) c).getText());
        return out;
    }

    SearchForm search(String folder, String text) {
        SearchForm form = new SearchForm();
        form.fcTf.setText(folder);
        form.flTa.setText(text);
        form.searchBt.doClick();
        return form;
    }

    @Test
    void searchListsMatchingFilesFromSubfolders() throws Exception {
        File one = write("sub/deep/one.txt", "first line\nhas XOHKS inside");
        File two = write("two.txt", "xohks");
        write("sub/three.txt", "nothing here");
        SearchForm form = search(dir.getPath(), "xohks");
        // The upper-case XOHKS in one.txt still matches, three.txt does not, and sets are compared
        // because the order is not fixed.
        assertEquals(Set.of(one.getPath(), two.getPath()), Set.copyOf(listed(form)));
    }

    @Test
    void folderThatCannotBeListedAddsNothing() throws Exception {
        // search is called directly on a subfolder that was never created; the expected result is
        // an empty array, not an exception.
        assertEquals(0, search(dir.getPath(), "xml").search(new File(dir, "gone"), "xml").length);
    }

    @Test
    void folderThatDoesNotExistIsRefusedAndClearsTheList() throws Exception {
        write("a.txt", "xml");
        SearchForm form = search(dir.getPath(), "xml");
        assertEquals(1, listed(form).size());
        TestRoot.closeDialogs();
        // The list from the first search must be emptied by this refused second search.
        form.fcTf.setText(new File(dir, "none").getPath());
        form.searchBt.doClick();
        assertEquals(List.of("Bele folder yoxdur"), TestRoot.messages);
        assertEquals(List.of(), listed(form));
    }
}
