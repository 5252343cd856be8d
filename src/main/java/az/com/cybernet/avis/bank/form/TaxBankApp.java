/*
 * Starts the bank client: it decides whether this station is a server or a client, validates the
 * folder settings read through staticDatas, and then opens the login window. main sets isServer,
 * runs checkOptionsConfiguration, and opens the options dialog on a CONFIG argument or after any
 * failed check. The first failed check flips isOptionsCorrect to false and builds the shared
 * OptionsForm, and each failing text field is painted red with a tooltip naming the broken rule. A
 * preparing time that does not parse, or is below 15 but not 0, is written back as "0" together
 * with the other current settings.
 */
package az.com.cybernet.avis.bank.form;

import static az.com.cybernet.avis.bank.label.LblBank.*;

import az.com.cybernet.avis.bank.actions.actions_AL;
import az.com.cybernet.avis.bank.classes.OptionsForm;
import az.com.cybernet.avis.bank.exception.AException;
import az.com.cybernet.avis.bank.messages.Messages;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.awt.Color;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class TaxBankApp {

  /**
   * Set to 1 only after the operator confirms server mode, otherwise 0; isServerMode reports it as
   * a boolean.
   */
  static int isServer = 0;
  /**
   * Starts true. Each place in this class that sets it to false also calls setOptionsPanel, so
   * optionsPanel exists before any field is coloured.
   */
  static boolean isOptionsCorrect = true;
  static OptionsForm optionsPanel = null;

  public static void main(String[] args) throws Exception {

    System.setSecurityManager(null);

    String srv = "";
    if (args.length > 0 && args[0].toUpperCase().trim().equals("SERVER")) {
      srv = args[0].toUpperCase().trim();
      System.out.println(args[0]);

    }
    // The marker file in the root folder forces server mode whatever the command-line argument
    // was, even when there is none.
    if (new File(staticDatas.getRoot() + "isServerModeForMe.txt").exists())
      srv = "SERVER";

    if (srv.equals("SERVER")) {
      isServer = 1;
      System.out.println("\n\n\nserver station will register\n\n\n\n\n\n\n");
      // Server mode still needs the operator's confirmation. Any answer other than OK, including
      // closing the dialog, ends the process with status 1 before any settings are checked.
      int res = JOptionPane.showConfirmDialog(null, "Məntəqənin SERVER olduğundan əminmisiniz", "Diqqət!", JOptionPane.OK_CANCEL_OPTION);
      System.out.println("agreement is " + res);
      if (res != JOptionPane.OK_OPTION) {
        System.exit(1);
      } else {
        System.out.println("server station registered at >  " + new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss").format(new Date()));
      }
    }
    if (isServer == 0)
      System.out.println("\n\n\nclient station registered\n\n\n\n\n\n\n");

    // Validation runs before the CONFIG test, so a failed check has already built the panel and
    // painted its fields. The CONFIG branch then reuses that panel, or creates it if every check
    // passed.
    checkOptionsConfiguration();

    if ((args.length > 0 && args[0].toUpperCase().trim().equals("CONFIG")) || getOptionsConfigured() == false) {

      setOptionsConfigured(false);
      setOptionsPanel();

    }

    try {
      new MainForm("login", "0");
    } catch (Throwable e) {

      e.printStackTrace();

    }

  }

  public static boolean isServerMode() {
    if (isServer == 1) {
      return true;
    }
    return false;
  }

  public static void setOptionsConfigured(boolean param) {
    if (param == true && param == false) {
      JOptionPane.showMessageDialog(null, Messages.methodCanntSupportThisArgument.replace("@", "TaxBankApp.setConfigured").replace("@", String.valueOf(param)));
      System.exit(1);
    }
    isOptionsCorrect = param;
  };

  public static boolean getOptionsConfigured() {
    return isOptionsCorrect;
  };

  private static void checkOptionsConfiguration() {
    // names and paths are parallel arrays: names[i] is the label key used to colour the field
    // holding paths[i], so both must keep the same order and length.
    String[] names = { optXohksIncoming, optXohksSent, optVnIncoming, optVnSent, optVnOutgoing, optArchVnIncoiming, optArchVnSent, optError, logPath, usersPath, notRespondedDocuments };
    String path = null;
    String[] paths = { staticDatas.getXohksIncoming(), staticDatas.getXohksSent(), staticDatas.getVnIncoming(), staticDatas.getVnSent(), staticDatas.getVnOutgoing(),
        staticDatas.getArchVnIncoming(), staticDatas.getArchVnSent(), staticDatas.getErrorPath(), staticDatas.getLogPath(), staticDatas.getUsersPath(),
        staticDatas.getNotRespondedPath() };
    // Every ordered pair is compared, so one clash is found twice, as (i, a) and as (a, i), with
    // the same message both times. Example: if XÖHKS incoming and V.N. sent both read C:\bank\in\,
    // both fields turn red with fieldMustBeDifferent.
    for (int a, i = 0; i < paths.length; i++) {
      path = paths[i];
      for (a = 0; a < paths.length; a++) {
        if (i != a && path.equals(paths[a])) {
          if (getOptionsConfigured() == true) {
            setOptionsConfigured(false);
            setOptionsPanel();
          }

          changeOptionsPanelFieldColor(names[i], Messages.fieldMustBeDifferent);
          changeOptionsPanelFieldColor(names[a], Messages.fieldMustBeDifferent);
        }
      }
    }
    // asaxidakilarin eyni olub-olmamasi check edilib

    checkPath(staticDatas.getXohksIncoming(), optXohksIncoming);
    // The path checks run after the duplicate test. When a field is both duplicated and invalid,
    // its tooltip ends with the checkPath message, because that is written last.
    checkPath(staticDatas.getXohksSent(), optXohksSent);
    checkPath(staticDatas.getVnIncoming(), optVnIncoming);
    checkPath(staticDatas.getVnSent(), optVnSent);
    checkPath(staticDatas.getVnOutgoing(), optVnOutgoing);
    checkPath(staticDatas.getArchVnIncoming(), optArchVnIncoiming);
    checkPath(staticDatas.getArchVnSent(), optArchVnSent);
    checkPath(staticDatas.getErrorPath(), optError);
    checkPath(staticDatas.getLogPath(), logPath);
    checkPath(staticDatas.getUsersPath(), usersPath);
    checkPath(staticDatas.getNotRespondedPath(), notRespondedDocuments);

    // The preparing time is kept only if it parses as an integer that is 0 or at least 15.
    // Example: "10" throws the AException, "abc" fails to parse and "-5" is below 15; each reaches
    // the catch and is rewritten as "0". "0" and "30" are left alone.
    String intValStr = staticDatas.getXohksDocsPreparing();
    int intVal = 0;
    try {
      intVal = new Integer(intValStr);
      if (intVal < 15 && intVal != 0)
        throw new AException("Xohks senedlerinin emali uchun minim 15 dq vaxt lazimdir.\nZehmet olmasa,ayarlar-dan muvafiq parametri duzeldin");
    } catch (Throwable ae) {
      // invalid or too small value: reset the preparing time to 0
      setXohksPreparingXmlTime();
    }
  }

  /**
   * Marks the field for name unless path is non-empty, exists on disk and ends with a separator;
   * the tooltip tells which rule failed. A key missing from the settings file reads as "/" (see
   * staticDatas.getTag), which counts as empty.
   */
  private static void checkPath(final String path, final String name) {
    // The rules are tested in order: empty, then not on disk, then no trailing separator. Each
    // field therefore gets at most one message from a single call.
    if ((path != null) && (path.length() > 1)) {
      if (new File(path).exists()) {
        // File.separator is the platform's separator. On Windows an existing path written as
        // C:/bank/in/ therefore fails this test.
        if (!path.endsWith(File.separator)) {
          if (getOptionsConfigured() == true) {
            setOptionsConfigured(false);
            setOptionsPanel();
          }
          changeOptionsPanelFieldColor(name, Messages.fieldMustBeEndsWithSlash);
        }
      } else {
        if (getOptionsConfigured() == true) {
          setOptionsConfigured(false);
          setOptionsPanel();
        }
        changeOptionsPanelFieldColor(name, Messages.fieldMustBeCorrect);
      }
    } else {
      if (getOptionsConfigured() == true) {
        setOptionsConfigured(false);
        setOptionsPanel();
      }
      changeOptionsPanelFieldColor(name, Messages.fieldMustntBeNull);
    }
  }

  public static void setOptionsPanel() {
    // Only the first call builds the form. Later calls return without touching it, so field
    // colours set earlier are kept.
    if (optionsPanel == null) {
      optionsPanel = new OptionsForm(null);
      ArrayList arrayList = new ArrayList();
      // OK and Cancel share one closeDialog listener, whose argument list holds a new, separate
      // JDialog.
      arrayList.add(new JDialog());
      actions_AL actionsAll = new actions_AL("closeDialog", arrayList);
      optionsPanel.getOkButton().addActionListener(actionsAll);
      optionsPanel.getCancelButton().addActionListener(actionsAll);

    }
  }

  public static OptionsForm getOptionsPanel() {
    return optionsPanel;
  };

  /**
   * Picks the text field by comparing cmp with the LblBank option labels; a cmp that matches none
   * changes nothing. optionsPanel must already exist, and the first failing check creates it while
   * the flag is still true.
   */
  private static void changeOptionsPanelFieldColor(final String cmp, final String sts) {
    if (cmp.equals(optXohksIncoming)) {
      optionsPanel.getXohksIncoming().setBackground(Color.RED);
      optionsPanel.getXohksIncoming().setToolTipText(sts);
    }
    if (cmp.equals(optXohksSent)) {
      optionsPanel.getXohksSent().setBackground(Color.RED);
      optionsPanel.getXohksSent().setToolTipText(sts);
    }
    if (cmp.equals(optVnIncoming)) {
      optionsPanel.getVnIncom().setBackground(Color.RED);
      optionsPanel.getVnIncom().setToolTipText(sts);
    }
    if (cmp.equals(optVnSent)) {
      optionsPanel.getVnSent().setBackground(Color.RED);
      optionsPanel.getVnSent().setToolTipText(sts);
    }
    if (cmp.equals(optVnOutgoing)) {
      optionsPanel.getVnOutgoing().setBackground(Color.RED);
      optionsPanel.getVnOutgoing().setToolTipText(sts);
    }
    if (cmp.equals(optArchVnIncoiming)) {
      optionsPanel.getArchVnIncom().setBackground(Color.RED);
      optionsPanel.getArchVnIncom().setToolTipText(sts);
    }
    if (cmp.equals(optArchVnSent)) {
      optionsPanel.getArchVnSent().setBackground(Color.RED);
      optionsPanel.getArchVnSent().setToolTipText(sts);
    }
    if (cmp.equals(optError)) {
      optionsPanel.getErrorPath().setBackground(Color.RED);
      optionsPanel.getErrorPath().setToolTipText(sts);
    }
    if (cmp.equals(logPath)) {
      optionsPanel.getLogPath().setBackground(Color.RED);
      optionsPanel.getLogPath().setToolTipText(sts);
    }
    if (cmp.equals(usersPath)) {
      optionsPanel.getUsersPath().setBackground(Color.RED);
      optionsPanel.getUsersPath().setToolTipText(sts);
    }
    if (cmp.equals(notRespondedDocuments)) {
      optionsPanel.getNotRespondedPath().setBackground(Color.RED);
      optionsPanel.getNotRespondedPath().setToolTipText(sts);
    }
  };

  @SuppressWarnings("unchecked")
  private static void setXohksPreparingXmlTime() {
    // Rebuilds the full settings map from the values staticDatas currently returns, setting only
    // xohksDocsPreparing to "0", and passes it to actions_AL.changeOption.
    ArrayList arrayList = new ArrayList();
    Hashtable hash = new Hashtable();

    hash.put("filialMode", staticDatas.getFilialMode());
    hash.put("filialCode", staticDatas.getFilialCode());
    hash.put("xohksIncoming", staticDatas.getXohksIncoming());
    hash.put("xohksSent", staticDatas.getXohksSent());
    hash.put("vnIncoming", staticDatas.getVnIncoming());
    hash.put("vnOutgoing", staticDatas.getVnOutgoing());
    hash.put("vnSent", staticDatas.getVnSent());
    hash.put("flIncoming", staticDatas.getFlIncoming());
    hash.put("flSent", staticDatas.getFlSent());
    hash.put("archVnIncoming", staticDatas.getArchVnIncoming());
    hash.put("archVnSent", staticDatas.getArchVnSent());
    hash.put("errorPath", staticDatas.getErrorPath());
    hash.put("swiftBox", staticDatas.getSwiftBIK());
    hash.put("logPath", staticDatas.getLogPath());
    hash.put("cleanVNSent", SharedMethods.boolToStr(staticDatas.isMustCleanVNSent()));
    hash.put("usersPath", staticDatas.getUsersPath());
    hash.put("notRespondedPath", staticDatas.getNotRespondedPath());
    hash.put("xohksDocsPreparing", "0");
    hash.put("avc", staticDatas.getAcrobatVersion());
    arrayList.add(hash);

    new actions_AL("changeOption", arrayList);
    actions_AL.changeOption(hash);
  };
}
