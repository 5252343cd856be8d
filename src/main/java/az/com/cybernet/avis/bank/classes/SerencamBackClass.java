/*
 * Holds one record as plain string fields. Each setter stores its value unchanged, and every field
 * starts as "", so a getter returns null only after a null was set. Only getCOLL_DATE changes the
 * data, turning dashes into dots; the setter keeps whatever format it is given, unlike the
 * reordering setters in the sibling classes. getXohksInputDateTime joins the separately stored
 * input date and time.
 */
package az.com.cybernet.avis.bank.classes;

public class SerencamBackClass {

    private String VOEN = "";
    private String NAME = "";
    private String ACC = "";
    private String COLL_DATE = "";
    private String COLL_NUM = "";
    private String TAXBRANCH = "";
    private String DOC = "";
    private String DOC_DATE = "";
    private String BANK = "";
    private String BK = "";
    private String CHIEF = "";
    /**
     * No method in this class reads or writes this array, so it stays null.
     */
    private SerencamBackClass sbc[] = null;
    private String FilePath = "";
    private String UserRef = "";
    private String XohksInputDate = "";    // xohksDate_time-in ucun armada bolunur: sadecə tarix
    private String XohksInputTime = "";    // xohksDate_time-in ucun armada bolunur: sadecə saat
    private String xmlText = "";
    private String RolledBack = "";

    public String getCHIEF() {
        return CHIEF;
    }

    public void setCHIEF(String chief) {
        CHIEF = chief;
    }

    public String getBANK() {
        return BANK;
    }

    public void setBANK(String bank) {
        BANK = bank;
    }

    public String getDOC() {
        return DOC;
    }

    public void setDOC(String doc) {
        DOC = doc;
    }

    public String getDOC_DATE() {
        return DOC_DATE;
    }

    public void setDOC_DATE(String doc_date) {
        DOC_DATE = doc_date;
    }

    public String getTAXBRANCH() {
        return TAXBRANCH;
    }

    public void setTAXBRANCH(String taxbranch) {
        TAXBRANCH = taxbranch;
    }

    public void setBK(String bk) {
        BK = bk;
    }

    public String getBK() {
        return BK;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setUserRef(String UserRef) {
        this.UserRef = UserRef;
    }

    public String getUserRef() {
        return UserRef;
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
     * Always puts " - " between the two parts, even when one or both of them is empty.
     */
    public String getXohksInputDateTime() {
        return XohksInputDate + " - " + XohksInputTime;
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

    public String getACC() {
        return ACC;
    }

    public void setACC(String acc) {
        ACC = acc;
    }

    public String getCOLL_DATE() {
        // Only dashes are replaced, so a value stored as yyyyMMdd comes back unchanged.
        return COLL_DATE.replaceAll("-", ".");
    }

    /**
     * Stored as given, with no check on length or order.
     */
    public void setCOLL_DATE(String coll_date) {
        COLL_DATE = coll_date;
    }

    public String getCOLL_NUM() {
        return COLL_NUM;
    }

    public void setCOLL_NUM(String coll_num) {
        COLL_NUM = coll_num;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String name) {
        NAME = name;
    }

    public String getVOEN() {
        return VOEN;
    }

    public void setVOEN(String voen) {
        VOEN = voen;
    }
}
