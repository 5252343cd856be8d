package az.com.cybernet.avis.bank;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.resources.DirectoryListStructureClass;

/**
 * Test helpers: a settings root made for the test (the folder in TAXBANK_ROOT, which the pom
 * sets; every test class runs in its own JVM), and a closer for modal dialogs that keeps the
 * text of every JOptionPane it closes.
 */
public class TestRoot {
    public static final String[] FOLDERS = { "xohksIncoming", "xohksSent", "vnIncoming", "vnOutgoing", "vnSent",
            "flIncoming", "flSent", "archVnIncoming", "archVnSent", "archFlIncoming", "archFlSent", "errorPath", "logPath",
            "usersPath", "notRespondedPath", "shdbPath", "shdbLogPath", "expPath", "zipExpFolder" };

    public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
    /** The answer to a JOptionPane that asks: an option for showConfirmDialog, a String for showInputDialog; null closes it. */
    public static volatile Object answer = null;

    public static String root() {
        return System.getenv("TAXBANK_ROOT");
    }

    /** Folder of a setting: root + key in lower case (so no value holds a key) + separator. */
    public static String dir(String key) {
        return root() + key.toLowerCase() + File.separator;
    }

    /** Wipes the root and writes props.properties with every folder inside it; each extra "key=value/" replaces that key's line. */
    public static void make(String... extra) throws IOException {
        File r = new File(root());
        if (r.exists())
            try (Stream<java.nio.file.Path> w = Files.walk(r.toPath())) {
                w.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        StringBuilder props = new StringBuilder("filialMode=0/\nfilialCode=001/\nswiftBIK=BANKAZ22/\n");
        for (String k : FOLDERS) {
            new File(dir(k)).mkdirs();
            props.append(k).append('=').append(dir(k).replace(File.separatorChar, '\\')).append("/\n");
        }
        new File(dir("notRespondedPath") + "S").mkdirs();
        new File(dir("notRespondedPath") + "B").mkdirs();
        props.append("xohksDocsPreparing=0/\navc=0/\nuserPassBox=0/\nmustCleanVNSent=0/\n");
        String text = props.toString();
        for (String e : extra) // "key=value/" replaces the key's line
            text = text.replaceAll("(?m)^" + e.substring(0, e.indexOf('=') + 1) + ".*\n", "") + e + "\n";
        new File(root() + "properties").mkdirs();
        Files.write(new File(root() + "properties" + File.separator + "props.properties").toPath(),
                text.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts a daemon that answers or closes every message box (JOptionPane), keeping its text in messages. */
    public static void closeDialogs() {
        Thread t = new Thread(() -> {
            // a dialog is answered on its second sighting, once JOptionPane's own componentShown
            // handler (which resets the value) has run
            java.util.Map<Window, Integer> seen = new java.util.WeakHashMap<>();
            while (true) {
                for (Window w : Window.getWindows()) {
                    if (!w.isShowing())
                        seen.remove(w);
                    else if (w instanceof JDialog && ((JDialog) w).isModal() && seen.merge(w, 1, Integer::sum) == 2) {
                        JOptionPane pane = find((JDialog) w);
                        if (pane == null)
                            continue; // the program's own forms stay open for the test
                        messages.add(String.valueOf(pane.getMessage()));
                        Object a = answer;
                        // on the event thread, after JOptionPane's own shown handler
                        java.awt.EventQueue.invokeLater(() -> {
                            if (a instanceof String) { // an input dialog: the typed text, then OK
                                pane.setInputValue(a);
                                pane.setValue(JOptionPane.OK_OPTION);
                            } else if (a != null)
                                pane.setValue(a);
                            else
                                w.dispose();
                        });
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** Every component of the given type under c, in order. */
    public static <T extends Component> List<T> all(Container c, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k))
                out.add(type.cast(k));
            if (k instanceof Container)
                out.addAll(all((Container) k, type));
        }
        return out;
    }

    /** Clicks each button under c with this text, as a user does. */
    public static void click(Container c, String text) {
        for (AbstractButton b : all(c, AbstractButton.class))
            if (b.getText().equals(text))
                b.doClick();
    }

    /** The nodes of the program's directory tree, breadth first. */
    public static List<DefaultMutableTreeNode> treeNodes() {
        List<DefaultMutableTreeNode> out = new ArrayList<>();
        Enumeration<?> e = ((DefaultMutableTreeNode) DirectoryListStructureClass.getTree().getModel().getRoot()).breadthFirstEnumeration();
        while (e.hasMoreElements())
            out.add((DefaultMutableTreeNode) e.nextElement());
        return out;
    }

    /** The labels of the tree's nodes, trimmed. */
    public static List<String> treeTexts() {
        List<String> out = new ArrayList<>();
        for (DefaultMutableTreeNode n : treeNodes())
            out.add(String.valueOf(n.getUserObject()).trim());
        return out;
    }

    /** Selects the tree node with this label, as a click on it does. */
    public static void select(String text) {
        for (DefaultMutableTreeNode n : treeNodes())
            if (String.valueOf(n.getUserObject()).trim().equals(text)) {
                DirectoryListStructureClass.getTree().clearSelection();
                DirectoryListStructureClass.getTree().setSelectionPath(new TreePath(n.getPath()));
            }
    }

    /** Fills the login form of MainForm and presses its OK button, as a user does. */
    public static void login(MainForm form, String user, String pass) {
        for (JTextField t : all(form.getContentPane(), JTextField.class))
            t.setText(t instanceof JPasswordField ? pass : user);
        click(form.getContentPane(), "Qəbul");
    }

    /** Starts the login form and logs in. */
    public static MainForm login(String user, String pass) throws Throwable {
        MainForm form = new MainForm("login", "0");
        login(form, user, pass);
        return form;
    }

    private static JOptionPane find(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JOptionPane)
                return (JOptionPane) k;
            if (k instanceof Container) {
                JOptionPane p = find((Container) k);
                if (p != null)
                    return p;
            }
        }
        return null;
    }
}
