/*
 * Loads one text file into memory when the object is built and answers every later query from that
 * string, not from the disk. The getTag methods cut out the text between a start and end tag, and
 * getElement then reads "/name/value" fields from inside the block4 tag. The
 * getContentWithoutElement methods remove such fields from a string. If the read fails,
 * fileContent stays empty, so the queries return empty strings instead of throwing.
 */
package az.com.cybernet.avis.bank.classes;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;

public class ReadFile {

    private String path = "";    // fayl yolu
    private String directory = "";    // qovluq
    private String fileName = "";    // fayl adi
    /**
     * Filled once by a constructor and never changed afterwards; every tag and element query is
     * taken from this string.
     */
    private String fileContent = "";

    /**
     * Joins directory and name with File.separator, and the directory field keeps the trailing
     * separator. Any read error is swallowed, and the content stays empty.
     */
    public ReadFile(String directory, String fileName) {
        this.directory = directory + File.separator;
        this.fileName = fileName;

        // Gonderilen fayl yoluna uygun file obyekti yaradilmalidir
        path = directory + File.separator + fileName;

        try {
            DataInputStream dis = new DataInputStream(new FileInputStream(path));
            // The buffer size comes from available(), which for a local FileInputStream is the
            // number of bytes left to read; readFully blocks until that whole array is filled.
            byte[] bt = new byte[dis.available()];
            dis.readFully(bt);
            dis.close();
            // Decodes the bytes with the platform default charset.
            fileContent = new String(bt);

        } catch (Exception e) {
        }

    }

    public ReadFile(File file) {
        // A file with no parent gets an empty directory, so the path is just the bare name, which
        // resolves against the working directory.
        directory = file.getParent() == null ? "" : file.getParent() + File.separator;
        fileName = file.getName();

        // Gonderilen fayl yoluna uygun file obyekti yaradilmalidir
        path = directory + fileName;

        try {
            file = new File(path);// movcud qovlugda faylin olub-olmamasini yoxlayiriq

            // A missing file or a directory returns early and leaves the content empty, without
            // printing anything.
            if (!file.isFile()) {
                return;
            }

            DataInputStream dis = new DataInputStream(new FileInputStream(path));

            byte[] fileContentBytes = new byte[dis.available()];
            dis.readFully(fileContentBytes);
            dis.close();

            fileContent = new String(fileContentBytes);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    public String getFilePath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileContent() {
        return fileContent;
    }

    /**
     * Gonderilen tegin icini oxuyub qaytarir
     *
     * @param tagName tegin adi
     * @return tegin icini goturur
     */
    public String getTag(String tagName) {

        // Carriage returns and line feeds are removed first, so a tag split across lines still
        // matches and the result has no line breaks, e.g. "<a>\r\nx</a>" gives "x".
        String tmp = fileContent.replaceAll(String.valueOf((char) 13), "").replaceAll(String.valueOf((char) 10), "");
        String beginTag = "<" + tagName + ">";
        String endTag = "</" + tagName + ">";
        String cavab = "";
        try {
            // Only the first start tag and the first end tag are used. If the end tag is missing
            // or comes before the start, substring throws and the result is "".
            cavab = tmp.substring(tmp.indexOf(beginTag) + beginTag.length(), tmp.indexOf(endTag));
        } catch (Throwable t) {
            cavab = "";
        }
        return cavab;
    }

    /**
     * Gonderilen tegin icini oxuyub qaytarir
     *
     * @param tagName tegin adi
     * @return tegin icini goturur
     */
    public String getTag(String tagName, String content) {

        // Same search as getTag(String), but on the given text instead of the file content.
        String tmp = content.replaceAll(String.valueOf((char) 13), "").replaceAll(String.valueOf((char) 10), "");
        String beginTag = "<" + tagName + ">";
        String endTag = "</" + tagName + ">";
        String cavab = "";
        try {
            cavab = tmp.substring(tmp.indexOf(beginTag) + beginTag.length(), tmp.indexOf(endTag));
        } catch (Throwable t) {
            cavab = "";
        }
        return cavab;
    }

    public String getTrimTag(String tagName) {
        return getTag(tagName).trim();
    }

    /**
     * Reads the value that follows "/name/" inside the trimmed block4 text, ending at the next "/"
     * or at the end of the text. Example: with block4 "X/T/ABC/N/1" and name "T", leftPos is
     * 1+3=4, rightPos is 7, and the result is "ABC".
     */
    public String getElement(String elementName) {

        String out = "";
        elementName = "/" + elementName + "/";
        int leftPos = -1;
        int rightPos = -1;

        leftPos = getTag("block4").trim().indexOf(elementName) + elementName.length();
        // A missing name gives indexOf -1 and leftPos = length-1, which is below the limit, so the
        // result is "". A match at position 0 gives leftPos = length, which is also treated as no
        // match.
        if (leftPos < elementName.length() + 1) {
            return "";
        }
        rightPos = getTag("block4").trim().indexOf("/", leftPos);
        if (rightPos == -1) {
            rightPos = getTag("block4").trim().length();
        }

        out = getTag("block4").trim().substring(leftPos, rightPos);
        out = out.replaceAll("\n", "");
        return out;
    }

    public String getTrimElement(String elementName) {
        return getElement(elementName).trim();
    }

    public String getBlock4() {
        return getTrimTag("block4");
    }

    public String getDocType() {
        return getTrimElement("T");
    }

    @Override
    public void finalize() {
        try {
            super.finalize();
        } catch (Throwable t) {
        }
    }

    public String getContent() {
        return fileContent;
    }

    /**
     * Uses the given content unless it is blank, and only then the file content. It removes the
     * first "/name/value" and keeps the delimiter that ends the value. Example: "A/T/103/B" with
     * "T" gives leftPos 4 and rightPos 7, so the result is "A" + "/B" = "A/B". If the name is
     * absent or sits at index 0, the text is returned unchanged.
     */
    public String getContentWithoutElement(String elementName, String content) {
        String cavab = "";
        cavab = (content.trim().length() > 0) ? content : fileContent;
        elementName = "/" + elementName + "/";
        int leftPos = -1;
        int rightPos = -1;

        leftPos = cavab.indexOf(elementName) + elementName.length();
        if (leftPos < elementName.length() + 1) {
            return cavab;
        }
        rightPos = cavab.indexOf("<", leftPos);

        // The cut ends at whichever of '<' and '/' comes first after the value, or at the end
        // when neither follows.
        if (cavab.indexOf("/", leftPos) > -1 && (rightPos == -1 || rightPos > cavab.indexOf("/", leftPos))) {
            rightPos = cavab.indexOf("/", leftPos);
        }
        if (rightPos == -1) {
            rightPos = cavab.length();
        }
        String str1 = cavab.substring(0, leftPos - elementName.length());
        String str2 = cavab.substring(rightPos, cavab.length());
        cavab = str1 + str2;

        return cavab;
    }

    /**
     * Reads element names from the keys "param0" up to "param"+(size-1), in that order, and
     * removes each one in turn from the content. Line breaks are stripped before and after.
     */
    public String getContentWithoutElement(Hashtable hash, String content) {
        String cavab = content;

        cavab = cavab.replaceAll(String.valueOf((char) 13), "").replaceAll(String.valueOf((char) 10), "");

        for (int i = 0; i < hash.size(); i++) {
            String tmp = (String) hash.get("param" + String.valueOf(i));

            cavab = getContentWithoutElement(tmp, cavab);

        }
        cavab = cavab.replaceAll(String.valueOf((char) 13), "").replaceAll(String.valueOf((char) 10), "");
        return cavab;
    }

    /**
     * Deletes the file at the stored path, and File.delete returns false if nothing was removed.
     */
    public boolean delete() {
        File file = new File(path);
        return file.delete();
    }
}
