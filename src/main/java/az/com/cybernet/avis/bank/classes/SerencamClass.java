/*
 * Holds one record as plain string fields: fields grouped by the prefixes BENB_, BENC_, ORDB_ and
 * ORDC_, plus the amount, currency, narrative, the error and account-check results, the file path
 * and the input date and time. Every field starts as "", and each setter stores its value as
 * given, except setCOLL_DATE. That setter turns a yyyyMMdd string into dd-MM-yyyy, and its getter
 * returns it with dots. No method checks or links one field to another, so any consistency between
 * them is up to the caller.
 */
package az.com.cybernet.avis.bank.classes;

public class SerencamClass {

    private String TYPE = "";
    private String COLL_NUM = "";
    private String COLL_DATE = "";
    private String BENB_NAME = "";
    private String BENB_CODE = "";
    private String BENB_INN = "";
    private String BENB_ACC = "";
    private String BENB_BIC = "";
    private String BENC_NAME = "";
    private String BENC_CODE = "";
    private String BENC_INN = "";
    private String BENC_ACC = "";
    private String ORDB_NAME = "";
    private String ORDB_CODE = "";
    private String ORDB_INN = "";
    private String ORDB_ACC = "";
    private String ORDB_BIC = "";
    private String ORDC_NAME = "";
    private String ORDC_ACC = "";
    private String ORDC_INN = "";
    private String CURNCY = "";
    private String POST = "";
    /**
     * AMNT_LET1, AMNT_LET2 and AMOUNT are independent strings; setting one never updates the
     * others.
     */
    private String AMNT_LET1 = "";
    private String AMNT_LET2 = "";
    private String AMOUNT = "";
    private String NARR1 = "";
    private String FilePath = "";
    /**
     * Error and CorrectAcc start empty and change only through their setters; nothing in this
     * class sets them from the other fields.
     */
    private String Error = "";
    private String CorrectAcc = "";
    private String UserRef = "";
    private String TC = "";
    private String XohksInputDate = "";    // xohksDate_time-in ucun armada bolunur: sadecə tarix
    private String XohksInputTime = "";    // xohksDate_time-in ucun armada bolunur: sadecə saat
    private String xmlText = "";
    private String RolledBack = "";

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String type) {
        TYPE = type;
    }

    public String getAMNT_LET1() {
        return AMNT_LET1;
    }

    public void setAMNT_LET1(String amnt_let1) {
        AMNT_LET1 = amnt_let1;
    }

    public String getAMNT_LET2() {
        return AMNT_LET2;
    }

    public void setAMNT_LET2(String amnt_let2) {
        AMNT_LET2 = amnt_let2;
    }

    public String getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(String amount) {
        AMOUNT = amount;
    }

    public String getBENB_ACC() {
        return BENB_ACC;
    }

    public void setBENB_ACC(String benb_acc) {
        BENB_ACC = benb_acc;
    }

    public String getBENB_BIC() {
        return BENB_BIC;
    }

    public void setBENB_BIC(String benb_bic) {
        BENB_BIC = benb_bic;
    }

    public String getBENB_CODE() {
        return BENB_CODE;
    }

    public void setBENB_CODE(String benb_code) {
        BENB_CODE = benb_code;
    }

    public String getBENB_INN() {
        return BENB_INN;
    }

    public void setBENB_INN(String benb_inn) {
        BENB_INN = benb_inn;
    }

    public String getBENB_NAME() {
        return BENB_NAME;
    }

    public void setBENB_NAME(String benb_name) {
        BENB_NAME = benb_name;
    }

    public String getBENC_CODE() {
        return BENC_CODE;
    }

    public void setBENC_CODE(String benc_code) {
        BENC_CODE = benc_code;
    }

    public String getBENC_INN() {
        return BENC_INN;
    }

    public void setBENC_INN(String benc_inn) {
        BENC_INN = benc_inn;
    }

    public String getBENC_ACC() {
        return BENC_ACC;
    }

    public void setBENC_ACC(String benc_acc) {
        BENC_ACC = benc_acc;
    }

    public String getBENC_NAME() {
        return BENC_NAME;
    }

    public void setBENC_NAME(String benc_name) {
        BENC_NAME = benc_name;
    }

    public String getCOLL_DATE() {
        // The stored form is dd-MM-yyyy, so this returns dd.MM.yyyy; before any set it returns "".
        return COLL_DATE.replaceAll("-", ".");
    }

    public void setCOLL_DATE(String coll_date) {
        // Needs at least eight characters in yyyyMMdd order, or substring throws
        // StringIndexOutOfBoundsException. Characters 6-8 become the day, 4-6 the month and 0-4
        // the year, so a caller must not pass a value that is already reordered.
        COLL_DATE = coll_date.substring(6, 8) + "-" + coll_date.substring(4, 6) + "-" + coll_date.substring(0, 4);
    }

    public String getCOLL_NUM() {
        return COLL_NUM;
    }

    public void setCOLL_NUM(String coll_num) {
        COLL_NUM = coll_num;
    }

    public String getCURNCY() {
        return CURNCY;
    }

    public void setCURNCY(String curncy) {
        CURNCY = curncy;
    }

    public String getNARR1() {
        return NARR1;
    }

    public void setNARR1(String narr1) {
        NARR1 = narr1;
    }

    public String getORDB_ACC() {
        return ORDB_ACC;
    }

    public void setORDB_ACC(String ordb_acc) {
        ORDB_ACC = ordb_acc;
    }

    public String getORDB_BIC() {
        return ORDB_BIC;
    }

    public void setORDB_BIC(String ordb_bic) {
        ORDB_BIC = ordb_bic;
    }

    public String getORDB_CODE() {
        return ORDB_CODE;
    }

    public void setORDB_CODE(String ordb_code) {
        ORDB_CODE = ordb_code;
    }

    public String getORDB_INN() {
        return ORDB_INN;
    }

    public void setORDB_INN(String ordb_inn) {
        ORDB_INN = ordb_inn;
    }

    public String getORDB_NAME() {
        return ORDB_NAME;
    }

    public void setORDB_NAME(String ordb_name) {
        ORDB_NAME = ordb_name;
    }

    public String getORDC_ACC() {
        return ORDC_ACC;
    }

    public void setORDC_ACC(String ordc_acc) {
        ORDC_ACC = ordc_acc;
    }

    public String getORDC_INN() {
        return ORDC_INN;
    }

    public void setORDC_INN(String ordc_inn) {
        ORDC_INN = ordc_inn;
    }

    public String getORDC_NAME() {
        return ORDC_NAME;
    }

    public void setORDC_NAME(String ordc_name) {
        ORDC_NAME = ordc_name;
    }

    public String getPOST() {
        return POST;
    }

    public void setPOST(String post) {
        POST = post;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public void setError(String Error) {
        this.Error = Error;
    }

    public String getError() {
        return Error;
    }

    public void setCorrectAcc(String CorrectAcc) {
        this.CorrectAcc = CorrectAcc;
    }

    public String getCorrectAcc() {
        return CorrectAcc;
    }

    public void setUserRef(String UserRef) {
        this.UserRef = UserRef;
    }

    public String getUserRef() {
        return UserRef;
    }

    public void setTC(String TC) {
        this.TC = TC;
    }

    public String getTC() {
        return TC;
    }

    public void setXohksInputDate(String XohksInputDate) {
        this.XohksInputDate = XohksInputDate;
    }

    public String getXohksInputDate() {
        return XohksInputDate;
    }

    public void setXohksInputTime(String XohksInputTime) {
        this.XohksInputTime = XohksInputTime;
    }

    /**
     * Joins the two separately stored parts with " - ", and gives just " - " when neither has been
     * set.
     */
    public String getXohksInputDateTime() {
        return XohksInputDate + " - " + XohksInputTime;
    }

    public String getXohksInputTime() {
        return XohksInputTime;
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
}
