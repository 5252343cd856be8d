/*
 * Builds the application's single main window, which is either an options panel, a login form, or
 * the full workspace with menus, depending on configuration and the constructor arguments. A first
 * instance is typically built in login mode. When the OK button accepts the credentials, it hides
 * that frame and constructs a second MainForm whose type argument is the user name and whose code
 * is "1", which builds the menus, the designer panel and an optional repeating timer. Static
 * fields hold the current frame, container, desktop pane, menu bar and logged user, and the static
 * getters expose them to the rest of the program. Remembered credentials live in login.txt under
 * staticDatas.getRoot(), written and parsed with a key=value/ format.
 */
package az.com.cybernet.avis.bank.form;

import az.com.cybernet.avis.bank.actions.SetActions;
import az.com.cybernet.avis.bank.actions.actions_AL;
import az.com.cybernet.avis.bank.classes.AFile;
import az.com.cybernet.avis.bank.classes.AMenuBar;
import az.com.cybernet.avis.bank.classes.AMenuItem;
import az.com.cybernet.avis.bank.classes.CreateFile;
import az.com.cybernet.avis.bank.classes.ReadFile;
import az.com.cybernet.avis.bank.exception.AException;
import az.com.cybernet.avis.bank.menu.MainMenu;
import az.com.cybernet.avis.bank.menu.MainMenuResource;
import az.com.cybernet.avis.bank.release.release;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;
import az.com.cybernet.avis.bank.tools.Crypto.CryptCode;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.UIManager;

public class MainForm extends JFrame {
    private static final long serialVersionUID = 1L;
    private static Container cntr = null;
    private static JDesktopPane jdp = null;
    private static AMenuBar menuBar = null;
    private static MainMenu mnMenu = null;
    private static MainMenuResource mmrs = null;
    private static MainFormDesigner mainFormDesigner = null;
    /**
     * Points at whichever MainForm is current; the OK handler replaces it with the workspace frame
     * and restores it if building that frame fails.
     */
    private static JFrame thisForm = null;
    /**
     * Static, so failures are counted across every login attempt in the JVM, not per frame; the
     * third wrong attempt ends the process.
     */
    private static int errorLoginCount = 0;
    private static boolean isServer = false;
    private JPanel loginPanel = new JPanel();
    private JPanel headerPanel = new JPanel();
    private JPanel footerPanel = new JPanel();
    private JPanel bodyPanel = new JPanel();
    private JPanel reklamPanel = new JPanel();
    /**
     * Set from the constructor's type argument in workspace mode, or from the user field after a
     * successful login; stays empty until then.
     */
    private static String loginUser = "";
    private JTextField usernameField = new JTextField();
    private JPasswordField passwordField = new JPasswordField();
    private JButton okButton = new JButton("Qəbul");
    private JButton cancelButton = new JButton("İmtina");
    /**
     * Indexed by the result of checkUsers: slot 1 for a wrong password, slot 2 for an unknown
     * user; slot 0 matches success and is never shown.
     */
    private String[] loginMessages = { ""
                                       , "Şifrə düzgün deyil"
                                       , "İstifadəçikodu düzgün deyil" };

    /**
     * type is either "login" or a user name; code must be non-null, because it is compared with
     * code.equals before any null check.
     */
    public MainForm(String type, String code) throws Throwable {
        super("AZƏRBAYCAN RESPUBLİKASI VERGİLƏR NAZİRLİYİ       2007 ");
        isServer = TaxBankApp.isServerMode();
        System.out.println(isServer);
        thisForm = this;
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
        }
        // Initial size; the workspace branch later maximizes the frame and the login branch
        // shrinks it to 500x400.
        setBounds(0, 0, 1024, 740);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                SharedMethods.writeLog("TaxBankApp", "TaxBankApp closing", 0);
            }
        });
        cntr = this.getContentPane();
        jdp = new JDesktopPane();
        jdp.setForeground(Color.red);
        // The content pane uses BorderLayout, so a later add to "Center", such as the designer
        // panel in the workspace branch, takes over this region.
        cntr.add(jdp, "Center");
        cntr.setSize(200, 250);
        cntr.setVisible(true);
        if (TaxBankApp.getOptionsConfigured()) {
            // The workspace is built only when type is anything other than "login" and code is
            // exactly "1"; every other combination falls through to the login form.
            if (!"login".equals(type) && code.equals("1")) {
                try {
                    loginUser = type;
                    staticDatas.setUserPrivilegies();
                    System.out.println("\nMainMenuResource() duzelir.\n\n");
                    mmrs = new MainMenuResource();
                    System.out.println("\nMainMenuResource() hazirdir.\n\n");
                    // The menu bar is fetched from MainMenu and must be populated before
                    // SetActions wires listeners into it and before it is installed with
                    // setJMenuBar.
                    menuBar = MainMenu.getMainMenuBar();
                    System.out.println("\nMainFormDesigner() duzelir.\n\n");
                    mainFormDesigner = new MainFormDesigner();
                    System.out.println("\nMainFormDesigner() hazirdir.\n\n");
                    cntr.add(mainFormDesigner, "Center");
                    System.out.println("\nSetActions.setActions(var,var) duzelir.\n\n");
                    SetActions.setActions(menuBar, mmrs);
                    System.out.println("\nSetActions.setActions(var,var) hazirdir.\n\n");
                    menuBar.setVisible(true);

                    AMenuBar mb = getMainMenuBar();
                    int mc = mb.getMenuCount();
                    for (int i = 0; i < mc; i++) {
                        JMenu menu = mb.getMenu(i);
                        JPopupMenu jpm = menu.getPopupMenu();
                        int cnt = jpm.getComponentCount();
                        for(int subCnt = 0; subCnt < cnt; subCnt++) {
                            AMenuItem menuItem = (AMenuItem)jpm.getComponent(subCnt);
                        }
                    }
                    String intValStr = staticDatas.getXohksDocsPreparing();
                    int intVal = 0;
                    // A null, empty or non-numeric setting makes the Integer constructor throw,
                    // and both catch blocks leave intVal at 0, which disables the timer.
                    try { intVal = new Integer(intValStr); } catch (AException ae) { intVal = 0;} catch (Exception ex) {intVal = 0;}
                    // runs the "startTimer" action every intVal minutes
                    if (intVal > 0) {
                        ArrayList params = new ArrayList();
                        actions_AL action = new actions_AL("startTimer", params);
                        // Delay is in milliseconds, so intVal 5 gives 300000 ms; a Swing Timer
                        // repeats by default, so the action fires every interval on the event
                        // thread.
                        Timer timer = new Timer(60000 * intVal, action);
                        timer.start();
                    }
                    this.setJMenuBar(menuBar);

                    System.out.println("setExtendedState(Frame.MAXIMIZED_BOTH);  olunur" );
                    this.setExtendedState(Frame.MAXIMIZED_BOTH);
                    System.out.println("setExtendedState(Frame.MAXIMIZED_BOTH);  olundu" );
                } catch (Throwable thr) {
                    System.out.println("!login.equals(type)&&code.equals(1)  :" + (!"login".equals(type) && code.equals("1")));
                    thr.printStackTrace();
                    // The cause is wrapped and rethrown, so a caller such as the OK handler sees
                    // the failure and can fall back to the login frame.
                    throw new Throwable(thr);
                }
            } else {
                // Login mode uses a small window instead of the 1024x740 workspace bounds set
                // earlier.
                this.setBounds(300, 200, 500, 400);
                GridBagLayout gbl = new GridBagLayout();
                GridBagConstraints c = new GridBagConstraints();
                this.loginPanel = new JPanel();
                loginPanel = new JPanel();
                okButton = new JButton("Qəbul");
                cancelButton = new JButton("İmtina");
                loginPanel.setBorder(BorderFactory.createEtchedBorder());
                loginPanel.setSize(20, 20);
                // One constraints object is reused for every component; each setConstraints call
                // copies its current values, so the fields are reassigned before each component.
                c.fill = GridBagConstraints.BOTH;
                c.anchor = GridBagConstraints.WEST;
                c.ipadx = 0;
                c.ipady = 0;
                c.insets = new Insets(0,0,0,0);
                c.gridx = 0;
                c.gridy = 0;
                c.gridwidth = 4;
                c.gridheight = 3;
                JLabel title = new JLabel("Sistemə daxilolma pəncərəsi");
                Font font = title.getFont();
                title.setFont(new Font(font.getFontName(),font.getStyle(),16));
                title.setPreferredSize(new Dimension(150,22));
                gbl.setConstraints(title, c);
                loginPanel.add(title);

                c.insets = new Insets(10,0,0,0);
                c.gridx = 0;
                c.gridy = 3;
                c.gridwidth = 2;
                JLabel userNameLabel = new JLabel("İstifadəçi kodu");
                userNameLabel.setPreferredSize(new Dimension(100,22));
                gbl.setConstraints(userNameLabel, c);
                loginPanel.add(userNameLabel);
                c.insets = new Insets(10,0,0,0);
                c.gridx = 0;
                c.gridy = 6;
                c.gridwidth = 2;
                JLabel passLabel = new JLabel("Şifrə");
                passLabel.setPreferredSize(new Dimension(100,22));
                gbl.setConstraints(passLabel, c);
                loginPanel.add(passLabel);
                String userparams[] = new String[2];
                try {
                    // If reading fails, the dialog reports it and userparams keeps its two null
                    // slots; those are only copied into the fields when the remember box is set.
                    userparams = readLoginParams();
                } catch(Exception exc) {
                    JOptionPane.showMessageDialog(null,exc.getMessage());
                }
                // The remember flag from settings decides both whether the stored name and
                // password are prefilled and the checkbox's initial state.
                boolean isUserPassBoxSelected = staticDatas.getUserPassBox();
                c.insets = new Insets(10,0,0,0);
                c.gridx = 2;
                c.gridy = 3;
                c.gridwidth = 2;
                usernameField.setPreferredSize(new Dimension(100,22));
                if (isUserPassBoxSelected) {
                    usernameField.setText(userparams[0]);
                }
                gbl.setConstraints(usernameField, c);
                loginPanel.add(usernameField);
                c.insets = new Insets(10,0,0,0);
                c.gridx = 2;
                c.gridy = 6;
                c.gridwidth = 2;
                passwordField.setPreferredSize(new Dimension(100,22));
                if (isUserPassBoxSelected) {
                    passwordField.setText(userparams[1]);
                }
                gbl.setConstraints(passwordField, c);
                loginPanel.add(passwordField);
                c.insets = new Insets(10,0,0,0);
                c.gridx = 2;
                c.gridy = 9;
                c.gridwidth = 1;
                okButton.setPreferredSize(new Dimension(70,22));
                gbl.setConstraints(okButton, c);
                loginPanel.add(okButton);
                c.insets = new Insets(10,0,0,0);
                c.gridx = 3;
                c.gridy = 9;
                c.gridwidth = 1;
                cancelButton.setPreferredSize(new Dimension(70,22));
                gbl.setConstraints(cancelButton, c);
                loginPanel.add(cancelButton);
                c.insets = new Insets(10,0,0,0);
                c.gridx = 2;
                c.gridy = 12;
                c.gridwidth = 10;
                final JCheckBox userPassBox = new JCheckBox("Yadda saxla");
                userPassBox.setSelected(isUserPassBoxSelected);
                userPassBox.setPreferredSize(new Dimension(10,22));
                gbl.setConstraints(userPassBox, c);
                loginPanel.add(userPassBox);
                // Image path is the TAXBANK_ROOT environment value joined directly to a backslash
                // path, so that value must end with a separator; if the variable is unset, the
                // path starts with "null".
                Icon icon = new ImageIcon(System.getenv("TAXBANK_ROOT") + "images\\ind.JPG");
                JLabel imageLbl = new JLabel(icon);
                c.insets = new Insets(70,0,0,0);
                c.gridx = 2;
                c.gridy = 13;
                c.gridwidth = 10;
                c.fill = java.awt.GridBagConstraints.BOTH;
                gbl.setConstraints(imageLbl, c);
                loginPanel.add(imageLbl);
                loginPanel.setLayout(gbl);
                // With no constraint, BorderLayout places the login panel in the center region.
                cntr.add(loginPanel);
                cancelButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        System.exit(1);
                    }
                });
                okButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // An empty or blank user name or password skips all file work and shows
                        // the wrong-password message without counting a failed attempt.
                        if (!usernameField.getText().trim().equals("") && !passwordField.getText().trim().equals("")) {
                            boolean isSelected = userPassBox.isSelected();
                            AFile file = new AFile(staticDatas.getPropsFileFullPath());
                            ReadFile rf = new ReadFile(file);
                            String contentOfFile = rf.getFileContent();
                            String tmp = contentOfFile;
                            // The remember choice is saved to the properties file as "1" or "0"
                            // before credentials are checked, so it is kept even when the login
                            // fails.
                            contentOfFile = prepConent(contentOfFile, "userPassBox", isSelected ? "1" : "0");
                            CreateFile wf = new CreateFile(file, contentOfFile);
                            wf.write();
                            int ret = checkUsers();
                            if (ret == 0) {
                                try {
                                    // When remember is off, empty strings overwrite login.txt, so
                                    // no earlier credentials stay stored.
                                    writeLoginParams(isSelected ? usernameField.getText() : "", isSelected ? passwordField.getText() : "");
                                }
                                catch(Exception exc) {
                                    JOptionPane.showMessageDialog(null,exc.getMessage());
                                }
                                MainForm.loginUser = usernameField.getText();
                                MainForm.thisForm.setVisible(false);
                                // Building the workspace frame reruns the constructor with the
                                // user name as type; on failure the error is shown and this hidden
                                // login frame becomes current and visible again.
                                try { MainForm.thisForm = new MainForm(MainForm.loginUser, "1"); } catch (Throwable ex) { ex.printStackTrace(); JOptionPane.showMessageDialog(null, ex.getMessage()); MainForm.thisForm = MainForm.this; MainForm.this.setVisible(true); }
                            } else {
                                JOptionPane.showMessageDialog(null, loginMessages[ret]);
                                errorLoginCount += 1;
                                // The count is compared with ==, so exit happens exactly on the
                                // third failure recorded since the JVM started.
                                if (errorLoginCount == 3)
                                    System.exit(1);
                            }
                        } else {
                            JOptionPane.showMessageDialog(null, loginMessages[1]);
                        }
                    }
                });
                // The release value is appended so the login title shows the build identity.
                this.setTitle(getTitle() + "  " + release.release);
            }
        } else {
            // When options are not yet configured, the frame shows only the options panel, sized
            // by pack.
            add(TaxBankApp.getOptionsPanel(), "Center");
            this.pack();
            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            } catch (Exception e) {
            }
            setDefaultCloseOperation(EXIT_ON_CLOSE);
            addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    SharedMethods.writeLog("TaxBankApp", "TaxBankApp closing", 0);
                }
            });
        }
        System.out.println("this.setVisible(true);    olunur" );
        this.setVisible(true);
        System.out.println("this.setVisible(true);    olundu" );
    }

    public static MainFormDesigner getMainFormDesiger() {
        return mainFormDesigner;
    }

    public static Container getMainContainer() {
        return cntr;
    }

    public static JDesktopPane getMainDesktopPane() {
        return jdp;
    }

    public static AMenuBar getMainMenuBar() {
        return menuBar;
    }

    public static MainMenuResource getMainMenuResource() {
        return mmrs;
    }

    public static MainMenu getMainMenu() {
        return mnMenu;
    }

    public static JFrame getThis() {
        return thisForm;
    }

    /**
     * Returns 0 when the user exists and the stored password equals the typed one, 1 for an
     * existing user with a different password, and 2 for an unknown user. The table from
     * isUserExists must hold a Boolean under "isExists", and a String under "password" whenever
     * the user exists.
     */
    private int checkUsers() {
        int cavab = -1;
        String login = usernameField.getText();
        String pass = passwordField.getText();
        boolean exUser = false;
        Hashtable hash = SharedMethods.isUserExists(login);
        exUser = ((Boolean)hash.get("isExists")).booleanValue();
        if (exUser) {
            if (((String)hash.get("password")).equals(pass))
                cavab = 0;
            else
                cavab = 1;
        } else {
            cavab = 2;
        }
        return cavab;
    }

    public static String getLoggedUser() {
        return loginUser;
    }

    private static void writeLoginParams(String userName,String password) throws IOException{

        // Root is joined directly to the file name, so getRoot must end with a separator.
        String fileName=staticDatas.getRoot()+"login.txt";
        File loginFile= new File(fileName);
        // Missing parent directories and an empty file are created first, so writing works on
        // first use.
        if(!loginFile.exists()){
            File parentDirLoginFile=new File(loginFile.getParent());
            parentDirLoginFile.mkdirs();
            loginFile.createNewFile();
        }
        // Produces for example "userName=abc/\npassword=<coded>/"; readLoginParams cuts each value
        // at the first "/" after its key, so a name containing "/" is truncated on reading.
        String fileTxt="userName="+userName+"/"+"\n"+
                "password="+CryptCode.cryptCode(password)+"/";
        // FileOutputStream truncates the file, so each call fully replaces the previous
        // credentials.
        DataOutputStream dos=new DataOutputStream(new FileOutputStream(loginFile));
        dos.write(fileTxt.getBytes());
        dos.flush();
        dos.close();
    }

    /**
     * Sets key fm to val in slash-terminated key=value text. Example: "a=1/userPassBox=0/" with fm
     * "userPassBox" and val "1" finds "userPassBox=0" and returns "a=1/userPassBox=1/". If fm is
     * absent, "\nfm=val/" is appended. indexOf takes the first occurrence of fm as text, and
     * replace changes every copy of the old entry.
     */
    private static String prepConent(String contentOfFile, String fm, String val) {
        int keyStart = contentOfFile.indexOf(fm);
        if (keyStart < 0) {
            contentOfFile += "\n"+fm+"="+val+"/";
        } else {
            // If no "/" follows the key, valueEnd is -1 and substring throws
            // StringIndexOutOfBoundsException.
            int valueEnd = contentOfFile.indexOf("/", keyStart+1);
            String oldEntry = contentOfFile.substring(keyStart, valueEnd);
            String replacement = fm+"="+val;
            contentOfFile = contentOfFile.replace(oldEntry, replacement);
        }
        return contentOfFile;
    }

    /**
     * Returns {userName, password}, with the password passed through CryptCode.cryptDeCode, or two
     * empty strings when the file is empty. A missing file is first created empty, so first use
     * yields empty strings.
     */
    private static String[] readLoginParams() throws IOException{

        String userName="";
        String password="";
        String cavab[] = new String[]{"", ""};
        String fileName=staticDatas.getRoot()+"login.txt";
        File loginFile= new File(fileName);
        if(!loginFile.exists()){
            File parentDirLoginFile=new File(loginFile.getParent());
            parentDirLoginFile.mkdirs();
            loginFile.createNewFile();
        }

        DataInputStream dis=new DataInputStream(new FileInputStream(loginFile));
        // available() on a freshly opened FileInputStream is used as the file length, and
        // readFully then fills exactly that many bytes.
        byte[] fileBytes=new byte[dis.available()];
        dis.readFully(fileBytes);
        dis.close();
        String fileTxt=new String(fileBytes);
        // A non-empty file must contain both keys, each followed by "/", or the substring calls
        // throw; the caller shows that exception's message.
        if(fileTxt.length()>0){
            userName="userName=";
            password="password=";
            int i=0;
            i=fileTxt.indexOf(userName)+userName.length();
            userName=new String(fileTxt.substring(i,fileTxt.indexOf("/",i)));
            i=fileTxt.indexOf(password)+password.length();
            password=fileTxt.substring(i,fileTxt.indexOf("/",i));
            password=new String(CryptCode.cryptDeCode(password));
        }else{
            userName="";
            password="";
        }

        cavab[0] = userName;
        cavab[1] = password;
        return cavab;
    }

}
