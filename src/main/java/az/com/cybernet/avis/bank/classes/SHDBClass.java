/*
 * Holds one record's text fields through getters and setters, plus a flag that tells whether the
 * record's date is today or later. The constructor stores the current date from SharedMethods.
 * setCOL_DATE takes a yyyyMMdd string, stores it as dd-MM-yyyy and recomputes isNew against that
 * stored date, so setIsNew only keeps its value until the next setCOL_DATE call. The date getters
 * show the stored form with dots instead of dashes.
 */
package az.com.cybernet.avis.bank.classes;

import az.com.cybernet.avis.bank.shared.SharedMethods;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SHDBClass {

    private String TYPE = "";
    private String TAXBRANCH = "";
    private String NUM = "";
    private String NAME = "";
    private String MAN = "";
    private String INN = "";
    private String CURNCY = "";
    private String ISSUED = "";
    private String ACCTYPE = "";
    private String BANK = "";
    private String BK = "";
    private String NewAccount = "";
    private String NewAccountDate = "";
    private String Error = "";
    private String EFK = "";
    private String FilePath = "";
    private boolean isNew = false;
    /**
     * isNew parses this value with the yyyyMMdd pattern; if it does not match that pattern, the
     * flag is always false.
     */
    private String currentDate = "";
    private String UserRef = "";
    private String XohksInputDate = "";    // xohksDate_time-in ucun armada bolunur: sadecə tarix
    private String XohksInputTime = "";    // xohksDate_time-in ucun armada bolunur: sadecə saat
    private String xmlText = "";
    private String RolledBack = "";
    private String colDate = "";

    public SHDBClass() {
        currentDate = SharedMethods.getCurrentDate();
    }

    public String getACCTYPE() {
        return ACCTYPE;
    }

    public void setACCTYPE(String acctype) {
        ACCTYPE = acctype;
    }

    public String getBANK() {
        return BANK;
    }

    public void setBANK(String bank) {
        BANK = bank;
    }

    public String getCURNCY() {
        return CURNCY;
    }

    public void setCURNCY(String curncy) {
        CURNCY = curncy;
    }

    public String getINN() {
        return INN;
    }

    public void setINN(String inn) {
        INN = inn;
    }

    /**
     * The stored form is dd-MM-yyyy, so this returns dd.MM.yyyy.
     */
    public String getISSUED() {
        return ISSUED.replaceAll("-", ".");
    }

    public void setISSUED(String issued) {
        // Expects at least eight characters in yyyyMMdd order and reorders them into dd-MM-yyyy. A
        // shorter string throws StringIndexOutOfBoundsException.
        ISSUED = issued.substring(6, 8) + "-" + issued.substring(4, 6) + "-" + issued.substring(0, 4);
    }

    public String getCOL_DATE() {
        return colDate.replaceAll("-", ".");
    }

    public void setCOL_DATE(String colDate) {
        // Same reordering as setISSUED, and the isNew call after it depends on the stored
        // dd-MM-yyyy form.
        this.colDate = colDate.substring(6, 8) + "-" + colDate.substring(4, 6) + "-" + colDate.substring(0, 4);
        isNew = isNew(currentDate, this.colDate);
    }

    public String getMAN() {
        return MAN;
    }

    public void setMAN(String man) {
        MAN = man;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String name) {
        NAME = name;
    }

    public String getNUM() {
        return NUM;
    }

    public void setNUM(String num) {
        NUM = num;
    }

    public String getTAXBRANCH() {
        return TAXBRANCH;
    }

    public void setTAXBRANCH(String taxbranch) {
        TAXBRANCH = taxbranch;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String type) {
        TYPE = type;
    }

    public String getBK() {
        return BK;
    }

    public void setBK(String bk) {
        BK = bk;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getUserRef() {
        return UserRef;
    }

    public void setUserRef(String userRef) {
        UserRef = userRef;
    }

    public String getXohksInputDate() {
        return XohksInputDate;
    }

    public void setXohksInputDate(String xohksInputDate) {
        XohksInputDate = xohksInputDate;
    }

    public String getXohksInputTime() {
        return XohksInputTime;
    }

    public void setXohksInputTime(String XohksInputTime) {
        this.XohksInputTime = XohksInputTime;
    }

    /**
     * Joins the separately stored date and time with " - "; if both are unset the result is just "
     * - ".
     */
    public String getXohksInputDateTime() {
        return XohksInputDate + " - " + XohksInputTime;
    }

    public void setNewAccount(String accnt) {
        NewAccount = accnt;
    }

    public String getNewAccount() {
        return NewAccount;
    }

    public void setNewAccountDate(String accntDt) {
        NewAccountDate = accntDt;
    }

    public String getNewAccountDate() {
        return NewAccountDate;
    }

    public String getError() {
        return Error;
    }

    public void setError(String err) {
        Error = err;
    }

    public String getEFK() {
        return EFK;
    }

    public void setEFK(String efk) {
        EFK = efk;
    }

    public void setXmlText(String xmlText) {
        this.xmlText = xmlText;
    }

    public String getXmlText() {
        return xmlText;
    }

    public void setRolledBack(String ROLLEDBACK) {
        this.RolledBack = ROLLEDBACK;
    }

    public String getRolledBack() {
        return RolledBack;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    /* tarixleri muqayise edir. coldate-e gunu artirir.*/
    private boolean isNew(String curdate, String coldate) {
        boolean cavab = false;
        try {
            DateFormat df = new SimpleDateFormat("yyyyMMdd");

            Date dt1 = df.parse(curdate);

            coldate = coldate.replaceAll("-", "");
            coldate = coldate.substring(4, 8) + coldate.substring(2, 4) + coldate.substring(0, 2);

            Date dt2 = df.parse(coldate);
            coldate = coldate.replaceAll("-", "");
            coldate = coldate.substring(4, 8) + coldate.substring(2, 4) + coldate.substring(0, 2);

            Calendar f = Calendar.getInstance();
            f.setTime(dt1);
            // Formatting and parsing again drops any time of day, so both dates are compared at
            // midnight.
            dt1 = df.parse(df.format(f.getTime()));

            Calendar f1 = Calendar.getInstance();
            f1.setTime(dt2);
            f1.add(Calendar.DATE, 1);
            dt2 = df.parse(df.format(f1.getTime()));

            if (dt2.after(dt1)) {
                cavab = true;
            }
        } catch (ParseException e) {
            cavab = false;
        }
        return cavab;

    }
}
