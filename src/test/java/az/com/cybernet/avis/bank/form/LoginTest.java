package az.com.cybernet.avis.bank.form;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.tools.Crypto.CryptCode;

/** J3: login against users.xml (ADMIN/1 made on first run), the two wrong cases told apart, "Yadda saxla" kept in login.txt. */
public class LoginTest {

    static <T extends Component> List<T> all(Container c, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k))
                out.add(type.cast(k));
            if (k instanceof Container)
                out.addAll(all((Container) k, type));
        }
        return out;
    }

    static JTextField userField(MainForm f) {
        for (JTextField t : all(f.getContentPane(), JTextField.class))
            if (!(t instanceof JPasswordField))
                return t;
        return null;
    }

    static void login(MainForm f, String user, String pass) {
        userField(f).setText(user);
        all(f.getContentPane(), JPasswordField.class).get(0).setText(pass);
        for (AbstractButton b : all(f.getContentPane(), AbstractButton.class))
            if (b.getText().equals("Qəbul"))
                b.doClick();
    }

    @Test
    void loginChecksUsersAndRemembersTheLogin() throws Throwable {
        TestRoot.make("userPassBox=1/");
        TestRoot.closeDialogs();
        MainForm form = new MainForm("login", "0");
        assertEquals("", userField(form).getText());

        login(form, "NOBODY", "1");
        login(form, "admin", "2");
        assertEquals(List.of("İstifadəçikodu düzgün deyil", "Şifrə düzgün deyil"), TestRoot.messages);

        login(form, "ADMIN", "1");
        assertEquals("ADMIN", MainForm.getLoggedUser());
        assertNotNull(MainForm.getMainFormDesiger());
        assertTrue(MainForm.getMainMenuBar().getSubMenuByName("usersPanel").isVisible());

        String login = Files.readString(new File(TestRoot.root() + "login.txt").toPath());
        assertTrue(login.contains("password=" + CryptCode.cryptCode("1") + "/"), login);
        MainForm again = new MainForm("login", "0");
        assertEquals("ADMIN", userField(again).getText());
        assertEquals("1", all(again.getContentPane(), JPasswordField.class).get(0).getText());
    }
}
