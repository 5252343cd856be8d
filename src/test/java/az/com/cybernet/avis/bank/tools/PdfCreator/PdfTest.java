/*
 * Writes four messages once into the incoming 001 folder: an S, a B, a G, and a second S with &
 * and < in its values. It then logs in and picks the incoming leaf, so the shared table holds four
 * rows. Each test selects rows or runs a menu action. It then reads the PDF in the tmp folder with
 * the external pdftotext tool and looks for expected phrases. File names join a number or fixed
 * prefix to today's yyyyMMdd, and the tests share that folder, so earlier PDFs change the "(n)"
 * count.
 */
package az.com.cybernet.avis.bank.tools.PdfCreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.actions.actions_AL;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;

/** J11: the PDF items of Əsas Menyu on an S, a B and a G document in the incoming folder, read back with pdftotext. */
public class PdfTest {

    /**
     * Today's date is formatted once, when the class loads, and is used in every expected file
     * name.
     */
    static final String DAY = new SimpleDateFormat("yyyyMMdd").format(new Date());
    static JTable table;

    static void doc(String name, String fields) throws Exception {
        // name is only the file name; the document number comes from the fields.
        Path p = Path.of(TestRoot.dir("vnIncoming") + "001", name);
        Files.createDirectories(p.getParent());
        // fields follow /VER/CS-01-A/T/, and their first letter gives the document type.
        Files.writeString(p, "<SWIFT_msg_fields>\n<msg_type>999</msg_type>\n<msg_user_reference>R" + name + "</msg_user_reference>\n"
                + "<msg_net_output_date>2612171030</msg_net_output_date>\n<block4>:20:R" + name + "/999\n:79:/TEXTMESSAGE/TAXSAZ22\n/VER/CS-01-A/T/"
                + fields + "</block4>\n</SWIFT_msg_fields>");
    }

    @BeforeAll
    static void documentsInTheTable() throws Throwable {
        TestRoot.make();
        Files.createDirectories(Path.of(TestRoot.root(), "system", "fonts"));
        // The project's font configuration is copied into the test root's system/fonts folder for
        // PDF creation.
        Files.copy(Path.of("taxbank/system/fonts/fontconfig.xml"), Path.of(TestRoot.root(), "system", "fonts", "fontconfig.xml"));
        doc("s.txt", "S/COLL-NUM/S-501/COLL-DATE/20261215/ORDB-NAME/Mərkəzi Bank/ORDB-CODE/001/ORDB-INN/1300000001/ORDB-ACC/AZ12NABZ01350100000000001944"
                + "/ORDB-BIC/BANKAZ22/BENB-NAME/Xəzinədarlıq/BENC-NAME/Vergilər Nazirliyi/ORDC-NAME/Ağaçlı Şirkət MMC/ORDC-INN/1700000001"
                + "/ORDC-ACC/AZ55BANK00000000000000012345/AMOUNT/150.75/AMNT-LET2/yüz əlli manat/POST/Vergi borcunun ödənilməsi/TC/Gəlir vergisi-111100-1-150.75-");
        doc("b.txt", "B/TAXBRANCH/Bakı şəhəri/NUM/B-601/NAME/İlqar Əliyev/MAN/Əliyev İlqar/INN/1800000002/CURNCY/AZN/ISSUED/20261216/COL-DATE/20261216/ACCTYPE/Cari/BANK/Mərkəzi Bank/BK/001/EFK/62.01");
        doc("g.txt", "G/VOEN/1900000003/NAME/Gənclik Ticarət/ACC/AZ77BANK00000000000000054321/COLL-DATE/10.12.2026/COLL-NUM/S-499/DOC/G-701/DOC-DATE/20261216/BANK/Mərkəzi Bank/BK/001");
        doc("s2.txt", "S/COLL-NUM/S-502/COLL-DATE/20261215/ORDB-NAME/Mərkəzi Bank/ORDC-NAME/Ağ & Oğul <MMC>/AMOUNT/10.00/TC/Gəlir & mənfəət-111100-1-10.00-");
        TestRoot.closeDialogs();
        TestRoot.login("ADMIN", "1");
        TestRoot.select(LblBank.gelenler);
        table = MainFormDesigner.getMessageTable();
        // One row per document written above.
        assertEquals(4, table.getRowCount());
    }

    static String text(String name) throws Exception {
        File pdf = new File(TestRoot.dir("tmp") + name + ".pdf");
        assertTrue(pdf.isFile(), pdf + " not written");
        // The "-" argument sends the text to standard output, which is read whole before waitFor.
        Process p = new ProcessBuilder("pdftotext", pdf.getPath(), "-").start();
        String s = new String(p.getInputStream().readAllBytes(), "UTF-8");
        p.waitFor();
        // Runs of whitespace become single spaces, so phrases match however the PDF breaks its
        // lines.
        return s.replaceAll("\\s+", " ");
    }

    static void contains(String text, String... parts) {
        for (String part : parts)
            assertTrue(text.contains(part), part + " missing in: " + text);
    }

    /** Selects the document's row (the table selects one row at a time) and runs "PDF sənədi yarat". */
    static void print(String num) {
        // Rows are matched by the document number in column 4; setRowSelectionInterval replaces
        // any earlier selection.
        for (int i = 0; i < table.getRowCount(); i++)
            if (table.getValueAt(i, 4).equals(num))
                table.setRowSelectionInterval(i, i);
        actions_AL.printDocument();
    }

    @Test
    void serencam() throws Exception {
        print("S-501");
        contains(text("S-501_" + DAY), "Sərəncam N: S-501", "15.12.2026", "Adı : Mərkəzi Bank", "Kodu : 001", "VÖEN : 1300000001",
                "Müxbir hesab : AZ12NABZ01350100000000001944", "SWIFT Bik : BANKAZ22", "Adı : Xəzinədarlıq", "Adı : Ağaçlı Şirkət MMC",
                "Hesabın No-si : AZ55BANK00000000000000012345", "VÖEN : 1700000001", "Adı : Vergilər Nazirliyi", "Məbləğ rəqəmlə : 150.75",
                "Məbləğ yazı ilə : yüz əlli manat", "Vergi borcunun ödənilməsi", "Gəlir vergisi 111100 1 150.75", "XÖHKS TARİXİ :17.12.2026");

        // a second PDF of the same document the same day gets the "(n)" name: n = files in tmp + 1
        int n = new File(TestRoot.dir("tmp")).list().length + 1;
        // n is counted before this print, so it includes the first PDF and any files that earlier
        // tests left in tmp.
        print("S-501");
        contains(text("S-501_" + DAY + "(" + n + ")"), "Sərəncam N: S-501");
    }

    @Test
    void ampersandInACompanyName() throws Exception { // & and < in the document's values are text, not XML
        print("S-502");
        // & and <MMC> must appear in the text exactly as written.
        contains(text("S-502_" + DAY), "Sərəncam N: S-502", "Adı : Ağ & Oğul <MMC>", "Gəlir & mənfəət 111100 1 10.00");
    }

    @Test
    void dublicat() throws Exception {
        print("B-601");
        contains(text("B-601_" + DAY), "ŞƏHADƏTNAMƏ - DUBLİKAT", "Nömrə : B-601", "Vergi ödəyicisinin tam adı : İlqar Əliyev",
                "Rəhbərin tam adı : Əliyev İlqar", "VÖEN : 1800000002", "Əsas fəaliyyət növünün kodu : 62.01", "Bankın adı : Mərkəzi Bank",
                "Valyutanın adı : AZN", "Hesabın tipi : Cari", "Verilmə tarixi : 16.12.2026", "B-601 nömrəli Şəhadətnamə-dublikata");
    }

    @Test
    void dayandirma() throws Exception {
        print("G-701");
        contains(text("G-701_" + DAY), "Qeydiyyat No: G-701", "20261216", "Mərkəzi Bank", "1900000003", "Gənclik Ticarət",
                "AZ77BANK00000000000000054321", "10.12.2026", "S-499", "Rəis: Vergilər Nazirliyi");
    }

    @Test
    void selectedRowsInOneFile() throws Exception { // the menu hands over the selected rows; here all four
        // All four indexes are passed directly, so one PDF must hold the S, B and G contents of
        // every row.
        PdfShared.CreatePdfByTableAllDataRow(new int[] { 0, 1, 2, 3 });
        contains(text("sc.getDOC()_" + DAY), "Sərəncam N: S-501", "Ağaçlı Şirkət MMC", "Gəlir vergisi 111100 1 150.75",
                "Nömrə : B-601", "İlqar Əliyev", "Qeydiyyat No: G-701", "Gənclik Ticarət", "Ağ & Oğul <MMC>", "Gəlir & mənfəət 111100 1 10.00");
    }

    @Test
    void theTableAsPdf() throws Exception {
        // The whole table is printed as a list with column headings, values from every row and a
        // system-date footer.
        actions_AL.printDocumentsGrid();
        contains(text("ContentOfDocuments_" + DAY), "Sənədlərin siyahisi", "Sənədin nömrəsi", "S-501", "B-601", "G-701", "Ağaçlı Şirkət MMC",
                "1800000002", "AZ77BANK00000000000000054321", "150.75", "SİSTEM TARİXİ :");
    }
}
