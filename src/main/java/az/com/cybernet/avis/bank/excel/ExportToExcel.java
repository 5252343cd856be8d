package az.com.cybernet.avis.bank.excel;

// SKELETON: filled by the Excel issue
public class ExportToExcel {
	public static void exportToExcel() {
	}
}
