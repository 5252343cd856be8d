/*
 * Reads the first sheet of every .xls or .xlsx file in a folder and answers, for each row, the
 * type B document in the branch's incoming folder whose NUM equals the row's first cell. The
 * answer is written to the branch's outgoing folder and the incoming file is then deleted. convert
 * runs the loop and builds a tab-separated log with one line per row, or one line for a workbook
 * that fails. respond does the matching and writing, and getCellText turns cells into comparable
 * text. One timestamp, dt, is taken per run.
 */
package az.com.cybernet.avis.bank.excel;

import az.com.cybernet.avis.bank.classes.AFile;
import az.com.cybernet.avis.bank.classes.CreateFile;
import az.com.cybernet.avis.bank.classes.ReadFile;
import az.com.cybernet.avis.bank.messages.Messages;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Hashtable;

import javax.swing.JOptionPane;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.NumberToTextConverter;

/**
 * shdbPath qovlugundaki Excel fayllarinin setirleri (Şəhadətnamə-dublikat nomresi, yeni hesab,
 * hesabin acilma tarixi) ile bu filialin VN gelenler qovlugundaki B senedlerini xetasiz cavablayir,
 * postRespond "SHDB" kimi. Her setirin neticesi shdbLogPath qovluguna yazilir.
 */
public class SHDBRespondFromExcel {

	public static void convert(String path) {
		// Taken once, so every document answered in this run gets the same ACCEPT_DATE, and the
		// log file name carries that same value.
		String dt = SharedMethods.getFormattedDate("yyyyMMddHHmmss");
		String gelenler = staticDatas.getVnIncoming() + staticDatas.getFilialCode() + File.separator;
		String newFileDir = staticDatas.getVnOutgoing() + staticDatas.getFilialCode() + File.separator;
		String log = "";
		// Bare file names are appended to path below, so path must end with a separator.
		String[] files = new AFile(path).list();
		for (int f = 0; f < files.length; f++) {
			// The extension test ignores case, so "LIST.XLSX" is read and "list.csv" is skipped.
			if (!files[f].toLowerCase().endsWith(".xls") && !files[f].toLowerCase().endsWith(".xlsx"))
				continue;
			try {
				// Opened with no password and read-only, so the Excel file itself is never changed
				// by this run.
				Workbook wb = WorkbookFactory.create(new File(path + files[f]), null, true);
				try {
					Sheet sheet = wb.getSheetAt(0);
					for (Row row : sheet) {
						String num = getCellText(row.getCell(0));
						String acc = getCellText(row.getCell(1));
						String accDate = getCellText(row.getCell(2));
						// A row with an empty first cell, such as a blank row or a row missing
						// cell 0, leaves no log line. A header row with text is still sent to
						// respond.
						if (num.equals(""))
							continue;
						String cavab = respond(gelenler, newFileDir, num, acc, accDate, dt);
						// getRowNum is zero-based, so +1 gives the row number Excel shows: the
						// sheet's first row is logged as 1.
						log += files[f] + "\t" + (row.getRowNum() + 1) + "\t" + num + "\t" + acc + "\t" + accDate + "\t" + cavab + "\n";
					}
				} finally {
					wb.close();
				}
			} catch (Throwable t) {
				log += files[f] + "\t" + Messages.error + ": " + t.getMessage() + "\n";
			}
		}
		// The log path is concatenated directly, so it must end with a separator. For example, the
		// name becomes shdb_ followed by dt and .txt.
		String logFile = staticDatas.getShdbLogPath() + "shdb_" + dt + ".txt";
		new CreateFile(new AFile(logFile), log).write();
		JOptionPane.showMessageDialog(null, Messages.doneSuccefully + "\n" + logFile, Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Nomresi num olan B senedini gelenler qovlugunda tapib cavablayir; neticenin metnini qaytarir.
	 */
	private static String respond(String gelenler, String newFileDir, String num, String acc, String accDate, String dt) {
		// Both checks run before the folder is scanned, so a row missing account data leaves the
		// incoming document untouched.
		if (acc.equals(""))
			return "Zəhmət olmasa açılmış hesabı göstərin";
		if (accDate.equals(""))
			return "Zəhmət olmasa hesabın açılma zamanını göstərin";
		String[] files = new AFile(gelenler).list();
		for (int i = 0; i < files.length; i++) {
			AFile file = new AFile(gelenler + files[i]);
			ReadFile oldFile = new ReadFile(file);
			// The first matching B document wins, and the method returns inside the loop, so a
			// second document with the same NUM stays in incoming.
			if (!oldFile.getDocType().equals("B") || !oldFile.getTrimElement("NUM").equals(num))
				continue;
			Hashtable dc = new Hashtable();
			// The content is rebuilt through getContentWithoutElement, with RolledBack passed as
			// param0.
			dc.put("param0", "RolledBack");
			String content = oldFile.getContentWithoutElement(dc, oldFile.getContent());
			String add = "/ACCEPT_DATE/" + dt + "/NewAccount/" + acc + "/NewAccountDate/" + accDate + "/Error/" + "0";
			// The new fields go just before the first "</block4>", for example
			// "…/ACCEPT_DATE/<dt>/NewAccount/<acc>/NewAccountDate/<accDate>/Error/0</block4>".
			content = content.substring(0, content.indexOf("</block4>")) + add + content.substring(content.indexOf("</block4>"), content.length());
			content = SharedMethods.prepareToBlock4Format(content);
			String outgoingFile = newFileDir + file.getName();
			// If the write fails, the method returns before the delete, so the document stays in
			// incoming and a later run can answer it again.
			if (!new CreateFile(new AFile(outgoingFile), content).write())
				return outgoingFile + "  fayl yazıla bilmədi";
			// At this point the answer already exists in outgoing, so a failed delete leaves the
			// document in both folders.
			if (!file.delete())
				return file.getPath() + "  fayl silinə bilmədi";
			return "cavablandı: " + outgoingFile;
		}
		return "sənəd gələnlər qovluğunda yoxdur";
	}

	// Tarix xanasi dd.MM.yyyy kimi, reqem butov, qalanlar Excel-de gorunduyu kimi
	private static String getCellText(Cell cell) {
		if (cell == null)
			return "";
		// A number cell with a date format gives dd.MM.yyyy, so the account date is written in one
		// fixed form whatever format Excel shows.
		if (cell.getCellType() == CellType.NUMERIC && DateUtil.isCellDateFormatted(cell))
			return new SimpleDateFormat("dd.MM.yyyy").format(cell.getDateCellValue());
		// reqemle yazilmis hesab "3.381E+13" kimi yox, butov reqemlerle
		if (cell.getCellType() == CellType.NUMERIC)
			return NumberToTextConverter.toText(cell.getNumericCellValue());
		// Text and formula cells come out as Excel shows them, trimmed, so stray spaces around a
		// number don't break the equality test against NUM or the empty checks.
		return new DataFormatter().formatCellValue(cell).trim();
	}
}
