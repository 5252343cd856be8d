/*
 * Tests the login form against users.xml. An unknown user and a wrong password give different
 * messages, and ADMIN/1 logs in and shows the admin menus. With the remember box checked, the name
 * and the encrypted password are saved to login.txt and prefilled in the next login form. With the
 * box cleared, neither is saved.
 */
package az.com.cybernet.avis.bank.form;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.tools.Crypto.CryptCode;

/** J3: login against users.xml (ADMIN/1 made on first run), the two wrong cases told apart, "Yadda saxla" kept in login.txt (and nothing kept without it). */
public class LoginTest {

    /**
     * Returns the first plain text field of the form, skipping password fields, or null when there
     * is none.
     */
    static JTextField userField(MainForm f) {
        for (JTextField t : TestRoot.all(f.getContentPane(), JTextField.class))
            if (!(t instanceof JPasswordField))
                return t;
        return null;
    }

    @Test
    void loginChecksUsersAndRemembersTheLogin() throws Throwable {
        // The root is made with the extra setting userPassBox=1/.
        TestRoot.make("userPassBox=1/");
        TestRoot.closeDialogs();
        MainForm form = new MainForm("login", "0");
        // A new form starts with an empty user name.
        assertEquals("", userField(form).getText());

        // An unknown name is rejected first. The lowercase "admin" gets as far as the password
        // check, so the name is matched regardless of case.
        TestRoot.login(form, "NOBODY", "1");
        TestRoot.login(form, "admin", "2");
        assertEquals(List.of("İstifadəçikodu düzgün deyil", "Şifrə düzgün deyil"), TestRoot.messages);

        TestRoot.login(form, "ADMIN", "1");
        assertEquals("ADMIN", MainForm.getLoggedUser());
        assertNotNull(MainForm.getMainFormDesiger());
        assertTrue(MainForm.getMainMenuBar().getSubMenuByName("usersPanel").isVisible());
        assertTrue(MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu1Sub6Name).isVisible());
        assertTrue(MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu2Sub1Name).isVisible());

        String login = Files.readString(new File(TestRoot.root() + "login.txt").toPath());
        // The password is stored encrypted with CryptCode.cryptCode and followed by "/".
        assertTrue(login.contains("password=" + CryptCode.cryptCode("1") + "/"), login);
        // A second login form reads login.txt back and fills in the saved name and the decrypted
        // password.
        MainForm again = new MainForm("login", "0");
        assertEquals("ADMIN", userField(again).getText());
        assertEquals("1", TestRoot.all(again.getContentPane(), JPasswordField.class).get(0).getText());

        // login.txt is written before the main window is built (one main window a run)
        TestRoot.all(again.getContentPane(), JCheckBox.class).get(0).setSelected(false);
        TestRoot.login(again, "ADMIN", "1");
        login = Files.readString(new File(TestRoot.root() + "login.txt").toPath());
        assertFalse(login.contains("ADMIN") || login.contains(CryptCode.cryptCode("1")), "Yadda saxla cleared keeps no login: " + login);
    }
}
