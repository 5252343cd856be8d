/*
 * Drives UsersPanel through a full user life cycle in users.xml: add OPER, change its rights, log
 * in as OPER to check which menus show, then delete it while ADMIN stays. The form opened from the
 * menu then checks two failures: a refused save-and-exit keeps the form open, and a users.xml that
 * cannot be written gives the "not saved" message. Each step reuses the state of the one before
 * it.
 */
package az.com.cybernet.avis.bank.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.actions.AnswerDocs;
import az.com.cybernet.avis.bank.actions.actions_AL;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.messages.Messages;

/** J15: users are added, updated and deleted with their rights in users.xml (ADMIN stays); the menus follow the rights at login. */
public class UsersTest {

    /**
     * Reads users.xml from the configured users folder as it is on disk at the moment of the call.
     */
    static String usersXml() throws Exception {
        return Files.readString(new File(TestRoot.dir("usersPath") + "users.xml").toPath());
    }

    @Test
    void usersAndTheirRights() throws Throwable {
        TestRoot.make();
        TestRoot.closeDialogs();
        UsersPanel p = new UsersPanel();
        // The first text field that is not a password field takes the user name. The first two
        // password fields both get "5".
        TestRoot.all(p, JTextField.class).stream().filter(t -> !(t instanceof JPasswordField)).findFirst().get().setText("oper");
        TestRoot.all(p, JPasswordField.class).stream().limit(2).forEach(t -> t.setText("5"));
        TestRoot.click(p, "Cavabla");
        TestRoot.click(p, "Yadda saxla");
        assertEquals(Messages.changesSaved, TestRoot.messages.get(TestRoot.messages.size() - 1));
        // The name is stored in upper case, so "oper" is saved as OPER.
        assertTrue(usersXml().contains("<name>OPER</name>"), usersXml());

        TestRoot.click(p, "Mövcud istifadəçi");
        AvisComboBox names = TestRoot.all(p, AvisComboBox.class).get(0);
        names.setSelectedItem("ADMIN");
        // With ADMIN selected, the first AButton on the panel is disabled.
        assertFalse(TestRoot.all(p, AButton.class).get(0).isEnabled(), "ADMIN cannot be deleted");
        names.setSelectedItem("OPER");
        TestRoot.click(p, "Göndər");
        TestRoot.click(p, "Yadda saxla");
        // Whitespace is removed before comparing. The password is stored as
        // CryptCode.cryptCode("5"), and the three rights boxes are saved as 1, 1 and 0 after the
        // clicks above.
        assertTrue(usersXml().replaceAll("\\s", "").contains("<name>OPER</name><password>" + az.com.cybernet.avis.bank.tools.Crypto.CryptCode.cryptCode("5")
                + "</password><menu0sub3box>1</menu0sub3box><menu0sub4box>1</menu0sub4box><menu0sub5box>0</menu0sub5box>"), usersXml());

        // Logging in as OPER shows respond and send and hides print and the two other submenus,
        // which matches the saved rights.
        TestRoot.login("OPER", "5");
        assertEquals("OPER", MainForm.getLoggedUser());
        assertTrue(MainForm.getMainMenuBar().getSubMenuByName("respond").isVisible());
        assertTrue(MainForm.getMainMenuBar().getSubMenuByName("send").isVisible());
        assertFalse(MainForm.getMainMenuBar().getSubMenuByName("print").isVisible());
        assertFalse(MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu1Sub6Name).isVisible());
        assertFalse(MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu1Sub8Name).isVisible());

        names.setSelectedItem("OPER");
        TestRoot.click(p, "İstifadəçini sil");
        assertEquals(Messages.userDeleted, TestRoot.messages.get(TestRoot.messages.size() - 1));
        assertFalse(usersXml().contains("OPER"));
        assertTrue(usersXml().contains("<name>ADMIN</name>"));

        // from the menu's form: a refused save-and-exit keeps the form open; a save that cannot be written says so
        SwingUtilities.invokeLater(actions_AL::openUsersPanel);
        UsersPanel form = AnswerDocs.form(UsersPanel.class);
        TestRoot.click(form, "Yadda saxla və çıx");
        // The form stays open, and the last message starts with "1 ) ".
        assertTrue(form.isShowing() && TestRoot.messages.get(TestRoot.messages.size() - 1).startsWith("1 ) "), TestRoot.messages.toString());
        TestRoot.all(form, JTextField.class).stream().filter(t -> !(t instanceof JPasswordField)).findFirst().get().setText("kassa");
        TestRoot.all(form, JPasswordField.class).stream().limit(2).forEach(t -> t.setText("5"));
        TestRoot.click(form, "Cavabla");
        // users.xml is replaced by a folder of the same name, so the next save cannot write it.
        new File(TestRoot.dir("usersPath") + "users.xml").delete();
        new File(TestRoot.dir("usersPath") + "users.xml").mkdir();
        TestRoot.click(form, "Yadda saxla");
        assertEquals(Messages.changesNotSaved, TestRoot.messages.get(TestRoot.messages.size() - 1));
    }
}
