/*
 * Copies what the main table shows into a new .xlsx workbook with one sheet. Row 0 holds the
 * column names and each table row follows one row lower. On success an information dialog shows
 * the file path; any failure becomes an AException carrying the path and the cause.
 */
package az.com.cybernet.avis.bank.excel;

import az.com.cybernet.avis.bank.exception.AException;
import az.com.cybernet.avis.bank.messages.Messages;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.io.FileOutputStream;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Esas cedveli (sutun adlari ve setirler, gorunduyu sira ile) expPath qovluguna tarix ve saatla
 * adlanan Excel faylina yazir.
 */
public class ExportToExcel {

	public static void exportToExcel() {
		JTable tbl = MainFormDesigner.getMessageTable();
		// The timestamp is appended directly to expPath, so expPath must end in a separator. A
		// second export within the same second overwrites the first.
		String faylAdi = staticDatas.getExpPath() + SharedMethods.getFormattedDate("yyyyMMdd_HHmmss") + ".xlsx";
		try {
			XSSFWorkbook wb = new XSSFWorkbook();
			Sheet sheet = wb.createSheet("Sənədlər");
			Row basliq = sheet.createRow(0);
			for (int c = 0; c < tbl.getColumnCount(); c++) {
				basliq.createCell(c).setCellValue(tbl.getColumnName(c));
			}
			for (int r = 0; r < tbl.getRowCount(); r++) {
				Row row = sheet.createRow(r + 1);
				for (int c = 0; c < tbl.getColumnCount(); c++) {
					Object val = tbl.getValueAt(r, c);
					// Number values become numeric cells; anything else is written as its string,
					// and null as an empty string.
					if (val instanceof Number)
						row.createCell(c).setCellValue(((Number) val).doubleValue());
					else
						row.createCell(c).setCellValue(val == null ? "" : val.toString());
				}
			}
			FileOutputStream fos = new FileOutputStream(faylAdi);
			try {
				wb.write(fos);
			} finally {
				fos.close();
				wb.close();
			}
		} catch (Throwable t) {
			throw new AException(Messages.error + "\n" + faylAdi + "\n" + t.getMessage());
		}
		JOptionPane.showMessageDialog(null, "Cədvəl Excel faylına yazıldı:\n" + faylAdi, Messages.caption_1, JOptionPane.INFORMATION_MESSAGE);
	}
}
