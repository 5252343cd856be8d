package az.com.cybernet.avis.bank.excel;

// SKELETON: filled by the Excel issue
public class SHDBRespondFromExcel {
	public static void convert(String path) {
	}
}
