/*
 * Moves each incoming SWIFT message that passes validation from the incoming folder into branch,
 * archive and not-responded folders, then writes protocol messages that list the user references
 * of the files handled. distributeIncomingFiles drives the run: canContinue gates it,
 * isCorrectFile filters each file, setUserRefBodyArray collects references into bodies of limited
 * size, distribute places the file, and createProtokolFile turns each body into an XML file in the
 * sent folder. The static mustShowFileSizeMessage flag carries the user's choice about oversized
 * files across files.
 */
package az.com.cybernet.avis.bank.dbBusines;

import az.com.cybernet.avis.bank.classes.AFile;
import az.com.cybernet.avis.bank.classes.BankDocument;
import az.com.cybernet.avis.bank.classes.CreateFile;
import az.com.cybernet.avis.bank.classes.ReadFile;
import az.com.cybernet.avis.bank.exception.AException;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.form.TaxBankApp;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

public class DistributeIncomingFiles {

    /**
     * Each protocol body holds at most rowCount * colCount = 30 * 48 = 1440 characters of
     * references, and createProtokolFile breaks text into lines of colCount characters.
     */
    private static int rowCount = 30;
    private static int colCount = 48;

    /**
     * Labels for the oversized-file dialog; isCorrectFile acts on the index of the chosen label
     * (0, 1 or 2), so their order matters.
     */
    private static String[] buttons = {"Bəli", "Bəli(Ümumi)", "Xeyir"};
    /**
     * Cleared when the user picks index 1 for an oversized file; nothing in this class sets it
     * back to true, so later oversized files are skipped without asking.
     */
    static boolean mustShowFileSizeMessage = true;

    public static void distributeIncomingFiles() throws Exception, Throwable {

        String[] bodyArray = {""};
        int bodyArrayIndex = 0;
        String userRef = "";
        // MT999 XML template; the :userRef and :BODY placeholders are filled separately for each
        // protocol file in createProtokolFile.
        String protokolTemplate = "<SWIFT_msg_fields>\n" +
                "<msg_format>S</msg_format>\n" +
                "<msg_sub_format>I</msg_sub_format>\n" +
                "<msg_sender>" + staticDatas.getSwiftBIK() + "</msg_sender>\n" +
                "<msg_receiver>NABZAZ2XXXXX</msg_receiver>\n" +
                "<msg_type>999</msg_type>\n" +
                "<msg_priority>N</msg_priority>\n" +
                "<msg_del_notif_rq>N</msg_del_notif_rq>\n" +
                "<msg_user_priority>0099</msg_user_priority>\n" +
                "<msg_user_reference>:userRef</msg_user_reference>\n" +
                "<block4>:20::userRef/999" + "\n" +
                ":79:/TEXTMESSAGE/TAXSAZ22" + "\n" +
                ":BODY" + "</block4>" +
                "</SWIFT_msg_fields>";

        // When canContinue returns false, no file is read and bodyArray stays {""}, so the
        // protocol step below writes nothing.
        if (canContinue()) {
            File incomingDir = new File(staticDatas.getXohksIncoming());
            String[] fList = incomingDir.list();
            // Files that isCorrectFile rejects are left in the incoming folder, and their
            // references are not recorded.
            for (int i = 0; i < fList.length; i++) {

                File tmpFile = new File(staticDatas.getXohksIncoming() + AFile.separator + fList[i]);
                ReadFile rf = isCorrectFile(tmpFile);
                if (rf != null) {
                    userRef = rf.getTag("msg_user_reference").trim();

                    BankDocument bd = new BankDocument(rf);

                    // The reference is recorded before distribute runs, and the index then points
                    // at the last body, which may be a new one just added.
                    bodyArray = setUserRefBodyArray(userRef, bodyArray, bodyArrayIndex);
                    bodyArrayIndex = bodyArray.length - 1;
                    distribute(bd);
                }
            }
        }
        // userRef holds the reference of the last accepted file, or "" if none was accepted; that
        // value is used to name every protocol file.
        createProtokolFile(userRef, bodyArray, protokolTemplate);
    }

    /**
     * Copies to the branch folder, then moves to the archive, then copies to not-responded; a
     * failure in any step throws and stops the whole run.
     */
    private static void distribute(BankDocument bd) throws Exception {
        distributeToVnIncoming(bd, 0);
        distributeToArchVnIncoming(bd, 0);
        distributeToNotResponded(bd, 0);

    }

    /**
     * Mode 0 copies to the incoming folder of the document's branch; mode 1 does nothing; mode 2
     * runs 0 then 1; any other value throws.
     */
    private static void distributeToVnIncoming(BankDocument file, int isDbInstance) throws Exception {

        if (isDbInstance == 0) {

            String destination = staticDatas.getVnIncoming() + file.getFilialFolder() + AFile.separator + file.getName();
            if (!file.copyTo(destination)) {
                JOptionPane.showMessageDialog(null, destination + "  fayl yazıla bilmədi");
                throw new AException(destination + "  fayl yazıla bilmədi");
            }
        } else if (isDbInstance == 1) {

        } else if (isDbInstance == 2) {
            distributeToVnIncoming(file, 0);
            distributeToVnIncoming(file, 1);
        } else {
            throw new Exception("distributeToVnIncoming - da  isDbInstance 1,2,3  qiymətləri ala bilər");
        }
    }


    /**
     * Mode 0 moves the file to a monthly archive, e.g. a run in March 2024 targets ArchVnIncoming
     * + "202403" + separator + branch + name.
     */
    private static void distributeToArchVnIncoming(BankDocument file, int isDbInstance) throws Exception {

        if (isDbInstance == 0) {
            String destination = staticDatas.getArchVnIncoming() + new SimpleDateFormat("yyyyMM").format(new java.util.Date()) + File.separator + file.getFilialFolder() + AFile.separator + file.getName();
            if (!file.moveTo(destination)) {
                JOptionPane.showMessageDialog(null, file.getAbsolutePath() + "  fayl silinə bilmədi");
                throw new AException(destination + "  fayl yazıla bilmədi");
            }
        } else if (isDbInstance == 1) {

        } else if (isDbInstance == 2) {
            distributeToArchVnIncoming(file, 0);
            distributeToArchVnIncoming(file, 1);
        } else {
            throw new Exception("distributeToArchVnIncoming - da  isDbInstance 1,2,3  qiymətləri ala bilər");
        }
    }

    /**
     * Mode 0 copies every document type except "g" (case-insensitive) into a subfolder named after
     * the document type.
     */
    private static void distributeToNotResponded(BankDocument file, int isDbInstance) throws Exception {

        if (isDbInstance == 0) {

            if (!(file.getDocType().toLowerCase()).equals("g")) {
                String destination = staticDatas.getNotRespondedPath() + file.getDocType() + File.separator + file.getName();
                if (!file.copyTo(destination)) {
                    JOptionPane.showMessageDialog(null, destination + "  fayl yazıla bilmədi");
                    throw new AException(destination + "  fayl yazıla bilmədi");
                }
            }

        } else if (isDbInstance == 1) {

        } else if (isDbInstance == 2) {
            distributeToNotResponded(file, 0);
            distributeToNotResponded(file, 1);
        } else {
            throw new Exception("distributeToNotResponded - da  isDbInstance 1,2,3  qiymətləri ala bilər");
        }
    }

    /**
     * Returns true only when the branch mode is "0". The two path checks throw whatever the mode,
     * so a missing incoming or error folder ends the run even before the mode is used.
     */
    private static boolean canContinue() throws Throwable {
        boolean cavab = true;
        String stationMode = staticDatas.getFilialMode();//bu filialin modadodur.

        // stationMode is read from the same getter, so this reduces to mode being non-null and
        // equal to "0"; the null test comes first, so a null mode gives false without an
        // exception.
        if (!(staticDatas.getFilialMode() != null && staticDatas.getFilialMode().equals("0") && stationMode.equals("0"))) {
            cavab = false;
        }
        String inPath1 = staticDatas.getXohksIncoming();
        if (!(inPath1 != null && !inPath1.equals(""))) {
            throw new Throwable("XÖHKS qovluğu bilinmir.");
        }


        if ((staticDatas.getErrorPath() == null) || (staticDatas.getErrorPath().equals(""))) {
            throw new Throwable("Yanlışlar qovluğu bilinmir.");
        }

        return cavab;

    }

    /**
     * Returns the parsed file only when every check passes; otherwise it returns null, in most
     * cases after a message. A failed version check exits the program, and an exception from
     * parsing or any check is shown and turns the result into null.
     */
    private static ReadFile isCorrectFile(File tmpFile) {
        ReadFile rf = null;
        try {
            // Parsing runs before the directory test, so an error while reading a directory goes
            // to the catch block.
            rf = new ReadFile(tmpFile);
            if (tmpFile.isDirectory()) {
                JOptionPane.showMessageDialog(null, "Struktur düzgün deyil\n" + staticDatas.getXohksIncoming() + tmpFile.getName() + "\nfayl deyil (isCorrectFile)");
                return null;
            } else if (tmpFile.length() > (1024 * 5)) {
                // Files over 5120 bytes are always rejected. Index 2 exits the program, index 1
                // stops later prompts, and index 0 or a closed dialog only skips this file.
                if (mustShowFileSizeMessage) {
                    int res = JOptionPane.showOptionDialog(null, "Faylın ölçüsü \n" + staticDatas.getXohksIncoming() + tmpFile.getName() + "\nçox böyükdür (isCorrectFile)\nDavam etmək istədiyinizdən əminmisiniz ?", "Diqqət!", JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE, null, buttons, buttons[2]);
                    // res is the index of the chosen entry in buttons
                    if (res == 2) {
                        System.exit(1);
                        return null;
                    } else if (res == 1) {
                        mustShowFileSizeMessage = false;
                        return null;
                    }
                }
                return null;
            } else {
                String docType = rf.getDocType();
                // An empty document type rejects the file without any message.
                if ((docType).equals("")) {
                    return null;
                } else {
                    String userRef = rf.getTag("msg_user_reference").trim();
                    if (userRef.equals("")) {
                        JOptionPane.showMessageDialog(null, "Faylın user_ref-i \n" + staticDatas.getXohksIncoming() + tmpFile.getName() + "\nnull ola bilməz (isCorrectFile)");
                        return null;
                    } else {
                        String ver = rf.getElement("VER").trim();
                        String messageType = rf.getTag("msg_type").trim();

                        // The checks run in order (version, type S/B/G, message type 999, version
                        // support), and the first one that fails decides the message.
                        if (ver == null || ver.equals("")) {
                            JOptionPane.showMessageDialog(null, "Faylın versiyası düzgün deyil \n" + staticDatas.getXohksIncoming() + tmpFile.getName() + "\n(isCorrectFile)");
                            return null;
                        } else if (!(docType.equals("S") || docType.equals("B") || docType.equals("G"))) {
                            JOptionPane.showMessageDialog(null, "Faylın növü S/B/G dən başqa ola bilməz \n" + staticDatas.getXohksIncoming() + tmpFile.getName() + "\n(isCorrectFile)");
                            return null;
                        } else if (!(messageType.equals("999"))) {
                            JOptionPane.showMessageDialog(null, "Faylın message_type -ı  999 olmalıdır\n" + staticDatas.getXohksIncoming() + tmpFile.getName() + "\n(isCorrectFile)");
                            return null;
                        } else if (!(SharedMethods.checkForVersion(ver))) {
                            String msg = "Daxil olan sənədlərlə işləmək üçün,\nprogramın axırıncı versiyasini yukləmək lazımdır\n" + tmpFile.getAbsolutePath();
                            JOptionPane.showMessageDialog(MainForm.getThis(), msg, "Diqqət", JOptionPane.ERROR_MESSAGE);
                            // Accepting files is not possible with an outdated program, so the
                            // application exits here rather than returning null.
                            System.exit(1);
                        }
                    }
                }
            }
        } catch (Throwable thr) {
            // Any exception from parsing or the checks is shown and yields null, so the caller
            // skips the file and goes on with the next.
            JOptionPane.showMessageDialog(null, thr.getMessage());
            rf = null;
        }

        return rf;
    }

    /**
     * In server mode, writes one XML file to the sent folder for each non-empty body; outside
     * server mode it writes nothing. A failed write only shows a message, and the loop goes on.
     */
    public static void createProtokolFile(String userRef, String[] bodyArray, String protokolTemplate) {

        // One timestamp, e.g. "20240315093000", is shared by every protocol written in this call.
        String dt = new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()).substring(0, 14);

        if (!TaxBankApp.isServerMode()) {
            return;
        }

        for (int p = 0; p < bodyArray.length; p++) {

            String protokol = protokolTemplate;

            // Empty bodies are skipped, so the initial {""} produces no file.
            if (bodyArray[p].length() > 0) {

                String protokol_body = bodyArray[p];
                // The prefix has 38 characters, so a body holding one 10-character reference gives
                // ln = 48.
                protokol_body = "/T/P/ACCEPT_DATE/" + dt + "/" + "Files/" + protokol_body;
                int ln = protokol_body.length();
                String tmp = "";

                // split the body into lines of colCount characters
                for (int i = 0; i <= ln / colCount; i++) {

                    // Cuts colCount-character lines joined by "\n". With ln = 100: i=0 takes
                    // 0..48, i=1 takes 48..96, and i=2 is the last pass and takes 96..100. With ln
                    // = 96 the last piece is empty and nothing is added.
                    if (i == protokol_body.length() / colCount) {
                        String tmpstr = protokol_body.substring(i * colCount, ln);

                        if (tmpstr.length() > 0) {
                            tmpstr = "\n" + tmpstr;
                        }
                        tmp = tmp + tmpstr;

                    } else {
                        String chr = "\n";
                        if (i == 0) {
                            chr = "";
                        }
                        tmp += chr + protokol_body.substring(i * colCount, i * colCount + colCount);
                    }
                }

                // A reference longer than 9 characters keeps characters 1 to 8, e.g. "ABCDEFGHIJK"
                // becomes "BCDEFGHI". The shortened value is kept for later passes, where it is
                // left unchanged.
                userRef = userRef.length() > 9 ? userRef.substring(1, 9) : userRef;
                // After the line above, userRef is at most 9 characters long, so ur is "p" +
                // userRef + "_" + the 1-based body number, e.g. "pBCDEFGHI_1" and "pBCDEFGHI_2".
                String ur = "p" + (userRef.length() > 9 ? userRef.trim().substring(1, 9) : userRef) + "_" + String.valueOf(p + 1);
                protokol_body = tmp.length() > 0 ? tmp : protokol_body;


                // The placeholder appears twice in the template, in msg_user_reference and after
                // :20:, and replace fills both.
                protokol = protokol.replace(":userRef", ur);
                protokol = protokol.replace(":BODY", protokol_body);

                // Formatting is applied after both placeholders are filled, so it covers the
                // inserted body as well.
                protokol = SharedMethods.prepareToBlock4Format(protokol);

                // The file name uses the same ur as the reference inside the message.
                CreateFile cf = new CreateFile(new AFile(staticDatas.getXohksSent() + ur + ".xml"), protokol);
                if (!cf.write()) {
                    JOptionPane.showMessageDialog(null, staticDatas.getXohksSent() + ur + ".xml" + "  fayl yazıla bilmədi");
                }
            }
        }
    }

    /**
     * Appends userRef, joined by "-", to the current body. If that would make the body longer than
     * 1440 characters, it first grows the array by one empty slot and appends there instead. It
     * returns the array that may have been replaced, so the caller has to keep the return value.
     */
    private static String[] setUserRefBodyArray(String userRef, String[] bodyArray, int bodyArrayIndex) {
        String extendedBody = bodyArray[bodyArrayIndex] + (bodyArray[bodyArrayIndex].length() == 0 ? "" : "-") + userRef;

        // start a new body once the current one would exceed rowCount lines of colCount characters
        if (extendedBody.length() > rowCount * colCount) {
            String[] tmpArray = bodyArray;
            // ++bodyArrayIndex makes the index the new slot; the new length is index + 1, and the
            // copy takes the index old entries, 0 through the old index.
            bodyArray = new String[++bodyArrayIndex + 1];
            System.arraycopy(tmpArray, 0, bodyArray, 0, bodyArrayIndex);
            bodyArray[bodyArrayIndex] = "";
        }

        // Separator rule: the first reference in a body has no leading "-", e.g. "" then "A1" then
        // "A1-B2".
        bodyArray[bodyArrayIndex] = bodyArray[bodyArrayIndex] + (bodyArray[bodyArrayIndex].length() == 0 ? "" : "-") + userRef;
        return bodyArray;
    }
}
