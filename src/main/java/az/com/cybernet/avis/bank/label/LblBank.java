/*
 * Holds the program's user-visible Azerbaijani captions and matching identifiers as public static
 * strings. Menu entries come in groups sharing a prefix such as menu0Sub4. In each group, Text
 * holds the caption, while Name, Act and ActionImplementsObjects hold identifier strings; the
 * array contains getter-style strings such as "getSendButton", or one empty string. The opt*
 * labels, logPath, usersPath and notRespondedDocuments also serve as keys that TaxBankApp compares
 * with equals to pick the options field to paint red.
 */
package az.com.cybernet.avis.bank.label;

/**
 * No field is final, so any code can reassign a label at run time. That changes the caption and,
 * for the option labels, the key TaxBankApp matches on.
 */
public class LblBank {
  // Menu 0_SUB 1

  public static String menu0Text = "Əsas Menyu";
  public static String menu0Name = "ESAS_MENU";

  public static String menu0Sub2Text = "Gedenler";
  public static String menu0Sub2Name = "gedenler";
  /**
   * The Gedenler entry has an empty action string and no ActionImplementsObjects array.
   */
  public static String menu0Sub2Act = "";

  public static String menu0Sub3Text = "Cavabla";
  /**
   * A second caption stored next to menu0Sub3Text; the respond entry still has only one Name and
   * one Act.
   */
  public static String menu0Sub3Text_ = "Arxive Gonder";
  public static String menu0Sub3Name = "respond";
  public static String menu0Sub3Act = "respondAction";
  public static Object[] menu0Sub3ActionImplementsObjects = new Object[]{"getRespondButton"};
  
  public static String menu0Sub4Text = "Göndər";
  public static String menu0Sub4Name = "send";
  public static String menu0Sub4Act = "outgoingToNb";
  /**
   * An array may list several strings; the send entry lists two, as does the PDF entry below.
   */
  public static Object[] menu0Sub4ActionImplementsObjects = new Object[]{"getSendButton", "getSendPopup"};

  public static String menu0Sub5Text = "PDF sənədi yarat";
  public static String menu0Sub5Name = "print";
  public static String menu0Sub5Act = "printDocument";
  public static Object[] menu0Sub5ActionImplementsObjects = new Object[]{"getPrintButton","getPdfPopup"};
  
  //1 fayl format PDF print
  public static String menu0Sub9Text = "PDF sənədi yarat(1 faylda)";
  /**
   * Sub9 is declared between Sub5 and Sub6, so the numeric suffixes do not follow declaration
   * order.
   */
  public static String menu0Sub9Name = "printAFile";
  public static String menu0Sub9Act = "printDocumentAFile";
  /**
   * An array holding a single empty string appears where an entry lists no getter-style name, here
   * and in several entries below.
   */
  public static Object[] menu0Sub9ActionImplementsObjects = new Object[]{""};
  
  public static String menu0Sub6Text = "Siyahının PDF sənədini yarat";
  public static String menu0Sub6Name = "printDocumentsGrid";
  /**
   * Name and Act share the same string here, as in Sub7 and Sub8; in the other entries they
   * differ.
   */
  public static String menu0Sub6Act = "printDocumentsGrid";
  public static Object[] menu0Sub6ActionImplementsObjects = new Object[]{"getPrintDocumentsButton"};
  
  public static String menu0Sub7Text = "Geri qaytar";
  public static String menu0Sub7Name = "showOperatorBackDlg";
  public static String menu0Sub7Act = "showOperatorBackDlg";
  public static Object[] menu0Sub7ActionImplementsObjects = new Object[]{"getSendToOperatorBack"};
  
  public static String menu0Sub8Text = "Yenilə";
  public static String menu0Sub8Name = "reloadDirList";
  public static String menu0Sub8Act = "reloadDirList";
  public static Object[] menu0Sub8ActionImplementsObjects = new Object[]{"getReloadDirList"};

  // Menu 1 _ SUB 1
  public static String menu1Text = "Alətlər";
  public static String menu1Name = "tools";

  public static String menu1Sub1Text = "Excell-e export et.";
  public static String menu1Sub1Name = "ExportToExcel";
  public static String menu1Sub1Act = "exportToExcel";
  public static Object[] menu1Sub1ActionImplementsObjects = new Object[]{"getExportToExcelButton"};

  public static String menu1Sub2Text = "Visual";
  public static String menu1Sub2Name = "Visual";
  public static String menu1Sub2Act = "createVisualOptionPanel";
  public static Object[] menu1Sub2ActionImplementsObjects = new Object[]{"getVisualButton"};

  public static String menu1Sub3Text = "Filiallar";
  public static String menu1Sub3Name = "Filials";
  public static String menu1Sub3Act = "setFiliallar";
  public static Object[] menu1Sub3ActionImplementsObjects = new Object[]{"getFilialsButton"};
  
  public static String menu1Sub4Text = "Zip Yarat";
  public static String menu1Sub4Name = "createZip";
  public static String menu1Sub4Act = "mergeFileTiZip";
  public static Object[] menu1Sub4ActionImplementsObjects = new Object[]{""};
  
  public static String menu1Sub5Text = "Ayarlar";
  public static String menu1Sub5Name = "options";
  public static String menu1Sub5Act = "createOptionForm";
  public static Object[] menu1Sub5ActionImplementsObjects = new Object[]{"getAyarlarButton"};

  public static String menu1Sub6Text = "XÖHKS-dən gələnlər";
  public static String menu1Sub6Name = "xohksIncoming";
  public static String menu1Sub6Act = "getXohksIncoming";
  public static Object[] menu1Sub6ActionImplementsObjects = new Object[]{"getXohksIncomingButton"};
    
  /**
   * Its caption is the same text as usersPath below, but the two are separate fields, and the
   * option check matches only on usersPath.
   */
  public static String menu1Sub8Text = "İstifadəçilər";
  public static String menu1Sub8Name = "usersPanel";
  public static String menu1Sub8Act = "openUsersPanel";
  public static Object[] menu1Sub8ActionImplementsObjects = new Object[]{"getUsersButton"};

  // Menu 2_SUB_2
  public static String menu2Text = "Hesabatlar";
  public static String menu2Name = "reports";

  public static String menu2Sub1Text = "Sənəd nömrəsinə görə axtarış";
  public static String menu2Sub1Name = "searchByDocNum";
  public static String menu2Sub1Act = "showSearchByDocNum";
  /**
   * All five report entries use a single empty string as their ActionImplementsObjects.
   */
  public static Object[] menu2Sub1ActionImplementsObjects = new Object[] { "" };

  public static String menu2Sub2Text = "Ümumi hesabat";
  public static String menu2Sub2Name = "general";
  public static String menu2Sub2Act = "showReportGeneral";
  public static Object[] menu2Sub2ActionImplementsObjects = new Object[] { "" };

  public static String menu2Sub3Text = "İcraya qəbul olunmamış sərəncamlar";
  public static String menu2Sub3Name = "notRespondedBlocks";
  public static String menu2Sub3Act = "showNotRespondedBlocks";
  public static Object[] menu2Sub3ActionImplementsObjects = new Object[] { "" };

  public static String menu2Sub4Text = "Vaxtı ötmüş Ş/D";
  public static String menu2Sub4Name = "expiredOutdocs";
  public static String menu2Sub4Act = "showExpiredOutdocs";
  public static Object[] menu2Sub4ActionImplementsObjects = new Object[] { "" };

  public static String menu2Sub5Text = "Vaxtı çatmış Ş/D";
  public static String menu2Sub5Name = "gainedOutdocs";
  public static String menu2Sub5Act = "showGainedOutdocs";
  public static Object[] menu2Sub5ActionImplementsObjects = new Object[] { "" };

  // Menu 3_SUB 3
  public static String menu3Text = "Kömək";
  public static String menu3Name = "help";

  public static String shdb = "Şəhadətnamə-dublikat";
  public static String serencam = "Sərəncam";
  public static String gericagirma = "Gericağırma";

  // lists
  public static String gelenler = "Gələnlər";
  /**
   * These list captions contain letters such as ə, ö and ç written directly in the source. The
   * compiler's source encoding must match the file's, or the captions come out garbled.
   */
  public static String gonderilecekler = "Göndəriləcəklər";
  public static String gonderilmishler = "Göndərilmişlər";
  public static String errors = "Xətalılar";
  public static String filiallar = "Filiallar";
  public static String arxiv = "Arxiv";
  public static String vndenGelenler = "V.N-dən gələnlər";
  public static String vneGonderilmishler = "V.N-nə Göndərilmişlər";
  public static String vn1 = "Vergilər Nazirliyi";

  /**
   * Used both as a list caption and as the options key for the unanswered-documents folder in
   * TaxBankApp, so changing it affects both.
   */
  public static String notRespondedDocuments = "Cavablanmayan sənədlər";
  
  /**
   * Each document type has three forms: the U field in Azerbaijani letters, the A field spelling
   * the same words in ASCII, and a one-letter symbol (S, G, B).
   */
  public static String docBlockFullNameU = "Sərəncam";
  public static String docBlockFullNameA = "Serencam";
  public static String docBlockSymbol = "S";
  
  public static String docBlockCallFullNameU = "Geriçağırılma";
  public static String docBlockCallFullNameA = "Gerichagirilma";
  public static String docBlockCallSymbol = "G";

  public static String docOutdocFullNameU = "Şəhadətnamə-Dublikat";
  public static String docOutdocFullNameA = "Shehadetname-Dublikat";
  public static String docOutdocSymbol = "B";

  /**
   * Option labels are matched with equals in TaxBankApp.changeOptionsPanelFieldColor. They must
   * stay pairwise distinct, or one failed check would paint two fields.
   */
  public static String optXohksIncoming = "XÖHKS - dən gələnlər";
  public static String optXohksSent = "XÖHKS - ə göndərilmişlər";
  public static String optVnIncoming = "V.N. gələnlər";
  public static String optVnOutgoing = "V.N. göndəriləcəklər";
  public static String optVnSent = "V.N. göndərilmişlər";
  public static String optArchVnIncoiming = "V.N. gələnlər(ARXİV)";
  public static String optArchVnSent = "V.N. göndərilmişlər(ARXİV)";
  public static String optError = "Yanlış sənədlər";
  /**
   * logPath and usersPath hold labels, not folders; the folders come from staticDatas.getLogPath
   * and getUsersPath.
   */
  public static String logPath = "Log";
  public static String usersPath = "İstifadəçilər";
  /**
   * Answer captions; unlike the option labels, they are not used as keys in TaxBankApp.
   */
  public static String no = "Xeyr";
  public static String yes = "Bəli";
}
