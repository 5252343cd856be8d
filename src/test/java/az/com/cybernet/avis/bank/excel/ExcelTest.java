/*
 * Tests the three Excel commands of actions_AL against a fresh test root for each test.
 * exportToExcel writes the main table model to one .xlsx file in expPath and reports its path. The
 * merge-to-zip command reports the folder path when that path is a regular file.
 * shdbConverFromExcel reads shdb.xlsx, answers each incoming B document whose number it lists,
 * moves the answer to the outgoing folder and writes a tab-separated log of every row.
 */
package az.com.cybernet.avis.bank.excel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import az.com.cybernet.avis.bank.TestRoot;
import az.com.cybernet.avis.bank.actions.actions_AL;
import az.com.cybernet.avis.bank.classes.customTableModel;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.shared.SharedMethods;

class ExcelTest {

	/**
	 * Dialogs are closed for the whole class, so the commands' messages go to TestRoot.messages
	 * and do not block.
	 */
	@BeforeAll
	static void dialogs() {
		TestRoot.closeDialogs();
	}

	@BeforeEach
	void root() throws Exception {
		TestRoot.make();
	}

	@Test
	void exportToExcelWritesTheMainTable() throws Exception {
		// the table model as ReadFromDirectory.generateCustomTableModel fills it for one B document
		customTableModel ctm = SharedMethods.getNewCustomTableModelTemplate();
		// One row of ten columns, with the document number in column 4.
		ctm.addRow(new Object[] { 1, "15.01.2024", "15.01.2024", LblBank.shdb, "SD123", "1234567890", "", "", "Test MMC", "Bank" });
		MainFormDesigner.setMessageTableModel(ctm);

		// Exactly one file should appear, holding a header row and one data row, with the row
		// number 1 stored as a numeric cell.
		actions_AL.exportToExcel();

		File[] out = new File(TestRoot.dir("expPath")).listFiles();
		assertEquals(1, out.length);
		try (Workbook wb = new XSSFWorkbook(out[0])) {
			Row head = wb.getSheetAt(0).getRow(0);
			Row row = wb.getSheetAt(0).getRow(1);
			assertEquals("Sənədin nömrəsi", head.getCell(4).getStringCellValue());
			assertEquals(1, (int) row.getCell(0).getNumericCellValue());
			assertEquals("SD123", row.getCell(4).getStringCellValue());
			assertEquals(2, wb.getSheetAt(0).getPhysicalNumberOfRows());
		}
		// The message that names the file is checked after a short wait, because it can be
		// recorded after exportToExcel returns.
		Thread.sleep(300);
		assertTrue(TestRoot.messages.toString().contains(out[0].getPath()), TestRoot.messages.toString());
	}

	@Test
	void zipThatCannotBeMadeIsReported() throws Exception {
		customTableModel ctm = SharedMethods.getNewCustomTableModelTemplate();
		ctm.addRow(new Object[] { 1, "15.01.2024", "15.01.2024", LblBank.shdb, "SD123", "1234567890", "", "", "Test MMC", "Bank" });
		MainFormDesigner.setMessageTableModel(ctm);
		// A regular file is put where the zip folder should be, so making the zip fails.
		File folder = new File(TestRoot.dir("zipExpFolder"));
		folder.delete();
		Files.writeString(folder.toPath(), ""); // a file where the zip folder should be

		// The command is chosen by the name passed to the constructor and run through
		// actionPerformed, with an empty list as its second argument.
		new actions_AL("mergeFileTiZip", new ArrayList()).actionPerformed(new ActionEvent(new Object(), 0, ""));

		Thread.sleep(300);
		assertTrue(TestRoot.messages.toString().contains(folder.getPath()), TestRoot.messages.toString());
	}

	@Test
	void convertAnswersTheDocumentOfARowAndLogsARowWithoutOne() throws Exception {
		// An incoming B document whose NUM SD123 matches the first spreadsheet row.
		String doc = "<SWIFT_msg_fields>\n<msg_format>S</msg_format>\n<msg_sub_format>O</msg_sub_format>\n"
				+ "<msg_sender>TAXSAZ22XXXX</msg_sender>\n<msg_receiver>BANKAZ22XXXX</msg_receiver>\n"
				+ "<msg_type>999</msg_type>\n<msg_user_reference>B0000123</msg_user_reference>\n"
				+ "<msg_net_output_date>2401151030</msg_net_output_date>\n<block4>:20:B0000123\n"
				+ ":79:/T/B/VER/CS-01-A/TAXBRANCH/12/NUM/SD123/NAME/Test MMC/MAN/Ali Aliyev\n"
				+ "/INN/1234567890/CURNCY/AZN/ISSUED/20240115/ACCTYPE/1/BANK/Test Bank/BK/001/COL-DATE/20240115\n"
				+ "</block4>\n</SWIFT_msg_fields>";
		File in = new File(TestRoot.dir("vnIncoming") + "001" + File.separator + "B0000123.txt");
		in.getParentFile().mkdirs();
		Files.write(in.toPath(), doc.getBytes(StandardCharsets.UTF_8));
		// Row 0 (SD123) has a matching document, and row 1 (SD999) has none. The test needs both
		// outcomes.
		try (XSSFWorkbook wb = new XSSFWorkbook(); FileOutputStream fos = new FileOutputStream(TestRoot.dir("shdbPath") + "shdb.xlsx")) {
			Row r = wb.createSheet().createRow(0);
			r.createCell(0).setCellValue("SD123");
			r.createCell(1).setCellValue("AZ12BANK0001");
			r.createCell(2).setCellValue("20.01.2024");
			r = wb.getSheetAt(0).createRow(1);
			r.createCell(0).setCellValue("SD999");
			r.createCell(1).setCellValue("AZ12BANK0002");
			r.createCell(2).setCellValue("21.01.2024");
			wb.write(fos);
		}

		actions_AL.shdbConverFromExcel();

		// The incoming file is removed, and the answer is written to vnOutgoing under the same
		// filial and name. It ends with ACCEPT_DATE (14 digits), NewAccount, NewAccountDate and
		// Error/0 before </block4>. Newlines are stripped so the regex can span lines.
		assertFalse(in.exists());
		String answer = new String(Files.readAllBytes(new File(TestRoot.dir("vnOutgoing") + "001" + File.separator + "B0000123.txt").toPath()),
				StandardCharsets.UTF_8).replace("\n", "");
		assertTrue(answer.matches(".*/NUM/SD123/.*/ACCEPT_DATE/\\d{14}/NewAccount/AZ12BANK0001/NewAccountDate/20.01.2024/Error/0</block4>.*"), answer);
		// One log file holds a line per spreadsheet row: number, account, date and status,
		// separated by tabs.
		File[] logs = new File(TestRoot.dir("shdbLogPath")).listFiles();
		assertEquals(1, logs.length);
		String log = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
		assertTrue(log.contains("SD123\tAZ12BANK0001\t20.01.2024\tcavablandı"), log);
		assertTrue(log.contains("SD999\tAZ12BANK0002\t21.01.2024\tsənəd gələnlər qovluğunda yoxdur"), log);
	}
}
