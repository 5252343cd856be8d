package az.com.cybernet.avis.bank.classes;

import java.io.File;

/**
 * Bank document whose type, block 4 and branch folder code are parsed once, when it is built.
 */
public class BankDocument extends AFile {

    private String contentOfFile = "";
    private String docType = "";
    private String block4 = "";
    private String filialFolder = "";
    ReadFile rf = null;

    public BankDocument(String path) {
        super(path);

        rf = new ReadFile(this);
        contentOfFile = rf.getFileContent();
        docType = rf.getDocType();
        block4 = rf.getBlock4();
        filialFolder = getCode(docType, block4);
    }

    public BankDocument(ReadFile rf) {

        // Reuses content that was already read, instead of reading the file a second time.
        super(rf.getFilePath());
        this.rf = rf;
        contentOfFile = rf.getFileContent();
        docType = rf.getDocType();
        block4 = rf.getBlock4();
        filialFolder = getCode(docType, block4);
    }


    @Override
    public boolean copyTo(String destination) {
        boolean res = true;

        // Here destination is the full target file path, not a folder as in AFile.copyTo, so
        // moveTo writes to exactly that path.
        CreateFile cf = new CreateFile(new File(destination), contentOfFile);
        res = cf.write();
        return res;
    }

    //methodun ilk parametri B/G/S harfindən biri olur..
    //ikinci parametr ise blk4 hissəsidi. . ..
    private static String getCode(String docType, String content) {
        // Takes the text between "/KEY/" and the next "/". Line breaks are removed first, so a
        // value broken across lines is joined. Type S uses ORDB-CODE, B and G use BK, so "/BK/
        // 1234 /" gives "1234"; without the key the code is "", as for an empty "/BK//".
        String out = "";
        String keyName_ = "";
        String keyName = "";
        int leftPos = 0;
        int rightPos = 0;
        String tmp =
                content.replaceAll(String.valueOf('\r'), "").
                replaceAll(String.valueOf('\n'), "");

        if (docType.equals("S")) {
            keyName = "ORDB-CODE";
        }

        if (docType.equals("B")) {
            keyName = "BK";
        }

        if (docType.equals("G")) {
            keyName = "BK";
        }

        keyName_ = "/" + keyName + "/";
        leftPos = tmp.indexOf(keyName_);
        if (leftPos == -1) {
            return out;
        }
        leftPos += keyName_.length();
        rightPos = tmp.indexOf("/", leftPos);

        //bəzən sonuncu / işarəsi olur,bəzən olmur
        if (leftPos > 0 && rightPos == -1) {
            out = tmp.substring(leftPos, tmp.length()).trim();
        } else {
            out = tmp.substring(leftPos, rightPos).trim();
        }

        return out;
    }

    @Override
    public boolean moveTo(String destination) {
        boolean res = copyTo(destination);

        if (res) {
            res = this.delete();
        }

        return res;
    }

    @Override
    public String getFileFolder() {
        String cavab = "";
        if (this != null) {
            cavab = this.getParent();
        }
        return cavab;
    }

    @Override
    public String getContenet() {
        return contentOfFile;
    }

    public String getFilialFolder() {
        return filialFolder;
    }

    public String getDocType() {
        return docType;
    }

    public String getDocDate() {
        // First 8 characters of getDocDateTime; getDocTime returns the rest. Both are "" when the
        // date tag is missing and getDocDateTime gives only "2000".
        String tmp = this.getDocDateTime();
        return tmp.length() < 8 ? "" : tmp.substring(0, 8);
    }

    public String getDocTime() {
        String tmp = this.getDocDateTime();
        return tmp.length() < 8 ? "" : tmp.substring(8, tmp.length());
    }

    public String getDocDateTime() {


        // Line breaks are removed so the tag is found even if it was wrapped.
        String tmp = contentOfFile.
                replaceAll((char) 13 + "", "").
                replaceAll((char) 10 + "", "");
        String tagName = "msg_net_output_date";

        String beginTag = "<" + tagName + ">";
        String endTag = "</" + tagName + ">";

        String cavab = "";
        try {
            cavab = tmp.substring(tmp.indexOf(beginTag) + beginTag.length(), tmp.indexOf(endTag));
        } catch (Throwable t) {
            cavab = "";
        }

        // Adds "20" in front and "00" at the end: "2401311530" becomes "20240131153000". If the
        // tag is missing the result is just "2000".
        cavab = "20" + cavab + "00";
        return cavab;
    }

    /**
     * Same "/KEY/value/" parsing as getCode, with keys S→COLL-NUM, B→NUM, G→DOC; without the key
     * the number is "".
     */
    public String getDocNum() {

        String out = "";
        String keyName_ = "";
        String keyName = "";
        int leftPos = 0;
        int rightPos = 0;
        String tmp =
                contentOfFile.replaceAll((char) 13 + "", "").replaceAll((char) 10 + "", "");

        if (docType.equals("S")) {
            keyName = "COLL-NUM";
        }

        if (docType.equals("B")) {
            keyName = "NUM";
        }

        if (docType.equals("G")) {
            keyName = "DOC";
        }

        keyName_ = "/" + keyName + "/";
        leftPos = tmp.indexOf(keyName_);
        if (leftPos == -1) {
            return out;
        }
        leftPos += keyName_.length();
        rightPos = tmp.indexOf("/", leftPos);

        //bəzən sonuncu / işarəsi olur,bəzən olmur
        if (leftPos > 0 && rightPos == -1) {
            out = tmp.substring(leftPos, tmp.length()).trim();
        } else {
            out = tmp.substring(leftPos, rightPos).trim();
        }

        return out;
    }
}
