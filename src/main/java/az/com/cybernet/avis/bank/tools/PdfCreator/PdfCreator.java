/*
 * Builds the XML text behind document PDFs: an order (serencam) head, a duplicate head, a
 * back-call (dayandirma) head, and one merged head for several rows selected in the main form's
 * message table. Values from callers or document objects go through PdfDynamic.toXml before they
 * enter the markup. Each block also gets an XÖHKS date from the caller or the document, plus a
 * system timestamp taken when the method runs. The single-document builders keep their result in
 * static fields, so the two getters return whatever the latest call built. Tax classification rows
 * come from a dash-separated string, read four fields per row.
 */
package az.com.cybernet.avis.bank.tools.PdfCreator;

import az.com.cybernet.avis.bank.classes.SHDBClass;
import az.com.cybernet.avis.bank.classes.SerencamBackClass;
import az.com.cybernet.avis.bank.classes.SerencamClass;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.util.Hashtable;

import javax.swing.JTable;

/**
 *
 *
 * Bu classda müxtəlif format formda xmlbody əmələ  gətirən method-lar var.
 * (Serencam, sh_dublikat, dayandirma i.s)
 * bu method-lar  transfer edilən rəqəmləri ugyun dürüst xmlbody-ə çevirir.
 *
 *
 *
 */
public class PdfCreator {

	/**
	 * Latest results of the three single-document builders; each call overwrites its own field,
	 * and all start empty, so the getters return an empty string until a build has run.
	 */
	private static String xmlSerencamHeadString = "", xmlDublicatHeadString = "", xmlDayandirmaHeadString = "";

	/**
	 * Latest result of setAllDocumentHead, overwritten on each call.
	 */
	private static String xmlAllDocumentHeadString = "";

	/**
	 * Builds the order head from bank, client, amount and text fields plus tc, the dash-separated
	 * classification data. The order number, order date and the bank-side values are trimmed
	 * first, so a null in any of them throws a NullPointerException outside the try block. Client,
	 * amount and text values go to toXml untrimmed.
	 */
	public static String setSerencamHead(String COLL_NUM, String COLL_DATE, String EB_NAME, String EB_CODE,
			String EB_VOEN, String EB_ACC, String EB_SWIFT, String BB_NAME, String BB_CODE, String BB_VOEN,
			String BB_ACC, String BB_SWIFT, String EC_NAME, String EC_ACC, String EC_VOEN, String BC_NAME,
			String BC_ACC, String BC_VOEN, String amount, String amountStr, String explanation, String other, String tc,String xohksDate) {
		String tesnifatKodlar = "";
		// Collects the row markup; each row is first written with step1..step4 placeholders, and
		// the following tokens fill them in.
		String tmp = "";
		try {
			// tc '-' ilə ayrılmış dəyərlərdir, hər 4 dəyər bir row-dur
			int t = -1, step = 0, r = -1, row = 0;
			String chr = "";
			// Loops while another dash follows position t, so text after the last dash is never
			// read. For "A-B-C-D-" the tokens A, B, C and D fill name, classificationCode,
			// levelCode and ammount of row 1. For "A-B-C-D" only A, B and C are taken, and ammount
			// keeps the literal text step4.
			while ((tc.indexOf("-", (t + 1)) > -1)) {
				step++;

				// Wraps the counter back to 1 after every fourth token, so tokens 5 to 8 open and
				// fill row 2.
				if (step == 5)
					step = 1;// bele olanda row açib, bağlayacaq
				if (step == 1) {
					row++;
					// A whole placeholder row is appended at once; chr is empty for the first row
					// and a newline afterwards, so rows are newline-separated with no leading
					// blank line.
					tmp += chr + "				<row no=\"" + row + "\">" + "\n" + "					<name>step1</name>" + "\n"
							+ "					<classificationCode>step2</classificationCode>" + "\n"
							+ "					<levelCode>step3</levelCode>" + "\n"
							+ "					<ammount>step4</ammount>" + "\n" + "				</row>";
					chr = "\n";
				}

				r = tc.indexOf("-", (t + 1));
				// replace scans all of tmp, but earlier rows have already had their stepN filled,
				// so only the newest row's placeholder is found.
				tmp = tmp.replace("step" + String.valueOf(step), PdfDynamic.toXml(tc.substring(t + 1, r)));
				// Moving t onto the dash just used makes the next token start right after it; two
				// dashes in a row yield an empty element.
				t = r;

			}

		} catch (Exception e) {
			// A failure such as a null tc is only printed; tmp keeps whatever rows it held, which
			// is nothing for a null tc, and d3 is built from that.
			e.printStackTrace();
		}

		tesnifatKodlar = tmp;
		// Adds the trailing newline only when rows exist, so the closing d3 tag starts on its own
		// line either way.
		if (tmp.length() > 0)
			tesnifatKodlar += "\n";

		// The result opens order and dinamicData but closes only dinamicData. The currency is
		// fixed as AZN, and the system date is formatted at the moment this line runs.
		xmlSerencamHeadString = 
					"	<order>" + "\n" 
					+ "		<dinamicData>" + "\n" 
					+ "			<order>" + "\n"
					+ "				<orderNo>" + PdfDynamic.toXml(COLL_NUM.trim()) + "</orderNo>" + "\n"
					+ "				<orderDate>" + PdfDynamic.toXml(COLL_DATE.trim()) + "</orderDate>" + "\n" 
					+ "			</order>" + "\n" 
					+ "			<a1>" + "\n"
					+ "				<name>" + PdfDynamic.toXml(EB_NAME.trim()) + "</name>" + "\n" 
					+ "				<code>" + PdfDynamic.toXml(EB_CODE.trim()) + "</code>" + "\n"
					+ "				<VOEN>" + PdfDynamic.toXml(EB_VOEN.trim()) + "</VOEN>" + "\n" 
					+ "				<subAccount>" + PdfDynamic.toXml(EB_ACC.trim()) + "</subAccount>" + "\n"
					+ "				<SWIFT>" + PdfDynamic.toXml(EB_SWIFT.trim()) + "</SWIFT>" + "\n" 
					+ "			</a1>" + "\n" 
					+ "			<b1>" + "\n"
					+ "				<name>" + PdfDynamic.toXml(BB_NAME.trim()) + "</name>" + "\n" 
					+ "				<code>" + PdfDynamic.toXml(BB_CODE.trim()) + "</code>" + "\n"
					+ "				<VOEN>" + PdfDynamic.toXml(BB_VOEN.trim()) + "</VOEN>" + "\n" 
					+ "				<subAccount>" + PdfDynamic.toXml(BB_ACC.trim()) + "</subAccount>" + "\n"
					+ "				<SWIFT>" + PdfDynamic.toXml(BB_SWIFT.trim()) + "</SWIFT>" + "\n" 
					+ "			</b1>" + "\n"
					+ "			<a2>" + "\n" 
					+ "				<name>" + PdfDynamic.toXml(EC_NAME) + "</name>" + "\n" 
					+ "				<account>" + PdfDynamic.toXml(EC_ACC) + "</account>" + "\n"
					+ "				<VOEN>" + PdfDynamic.toXml(EC_VOEN) + "</VOEN>" + "\n" 
					+ "			</a2>" + "\n" 
					+ "			<b2>" + "\n" 
					+ "				<name>" + PdfDynamic.toXml(BC_NAME) + "</name>" + "\n" 
					+ "				<account>" + PdfDynamic.toXml(BC_ACC) + "</account>" + "\n" 
					+ "				<VOEN>" + PdfDynamic.toXml(BC_VOEN) + "</VOEN>" + "\n" 
					+ "			</b2>" + "\n" 
					+ "			<c1>AZN</c1>" + "\n" 
					+ "			<c2>" + "\n" 
					+ "				<numberAmmount>" + PdfDynamic.toXml(amount) + "</numberAmmount>" + "\n"
					+ "				<stringAmmount>" + PdfDynamic.toXml(amountStr) + "</stringAmmount>" + "\n"
					+ "			</c2>" + "\n"  
					+ "			<d1>" + PdfDynamic.toXml(explanation) + "</d1>" + "\n" 
					+ "			<d2>" + PdfDynamic.toXml(other) + "</d2>" + "\n" 
					+ "			<d3>" + "\n"
					+ tesnifatKodlar 
					+ "			</d3>" + "\n"
					+ "			<dt_xd>XÖHKS TARİXİ :" + PdfDynamic.toXml(xohksDate) +"</dt_xd>" + "\n"
					+ "			<dt_sd>SİSTEM TARİXİ :" + SharedMethods.getFormattedDate("dd.MM.yyyy  -   HH:mm:ss") + "</dt_sd>" + "\n"

					+ "		</dinamicData>" + "\n" 
					;
		// Echoes the finished head to standard output between blank lines before returning it.
		System.out.println("\n\n\n\n");
		System.out.println(xmlSerencamHeadString);
		System.out.println("\n\n\n\n");
		return xmlSerencamHeadString;
	}

	/**
	 * Builds the duplicate head with twelve numbered payerAccountData rows, each followed by an
	 * XML comment naming the field. CURR fills both row 5 and row 9, and efk fills row 12. No
	 * input is trimmed, and department is always empty.
	 */
	public static String setDublicatHead(String NUM, String NAME, String MAN, String VOEN, String BANK, String CURR,
			String ACC_TYPE, String ISSUED, String CORE_ACC, String NEW_ACC, String NEW_ACC_DATE, String efk, String xohksDate) {
		// Unlike the order head, this starts with the duplicate element itself and leaves it open
		// after dinamicData.
		xmlDublicatHeadString = 
				     "<duplicate>" + "\n" 
					+ "	<dinamicData>" + "\n" 
					+ "		<department></department>" + "\n" 
					+ "		<duplicateNumber>" + PdfDynamic.toXml(NUM) + "</duplicateNumber>"
					+ "\t\t\t\t\t<!--Nömrə: -->" + "\n" 
					+ "		<payerAccountData>" + "\n"
					+ "			<row no=\"1\">" + PdfDynamic.toXml(NAME) + "</row>" + "   \t<!--Vergi ödəyicisinin tam adı: -->" + "\n"
					+ "			<row no=\"2\">" + PdfDynamic.toXml(MAN) + "</row>" + "\t\t\t\t<!--Rəhbərin tam adı: -->" + "\n"
					+ "			<row no=\"3\">" + PdfDynamic.toXml(VOEN) + "</row>" + "\t\t\t\t\t\t\t\t<!--VÖEN: -->" + "\n"
					+ "			<row no=\"4\">" + PdfDynamic.toXml(BANK) + "</row>" + "\t\t\t\t\t\t\t\t<!--Bankın adı: -->" + "\n"
					+ "			<row no=\"5\">" + PdfDynamic.toXml(CURR) + "</row>" + "\t\t\t\t\t\t\t<!--Valyutanın adı: -->" + "\n"
					+ "			<row no=\"6\">" + PdfDynamic.toXml(ACC_TYPE) + "</row>" + "\t\t\t\t\t\t\t\t<!--Hesabın tipi: -->" + "\n"
					+ "			<row no=\"7\">" + PdfDynamic.toXml(ISSUED) + "</row>" + "\t\t\t\t\t\t\t\t<!--Verilmə tarixi: -->" + "\n"
					+ "			<row no=\"8\">" + PdfDynamic.toXml(CORE_ACC) + "</row>" + "\t\t\t\t\t\t\t\t<!--Bank idarəsinin müxbir hesabı: -->" + "\n"
					+ "			<row no=\"9\">" + PdfDynamic.toXml(CURR) + "</row>" + "\t\t\t\t\t\t\t\t\t\t<!--Kodu: -->" + "\n"
					+ "			<row no=\"10\">" + PdfDynamic.toXml(NEW_ACC) + "</row>" + "\t\t\t\t\t\t\t\t\t\t\t<!--Hesabın nömrəsi: -->" + "\n"
					+ "			<row no=\"11\">" + PdfDynamic.toXml(NEW_ACC_DATE) + "</row>" + "\t\t\t\t\t\t\t\t\t\t\t<!--Hesabın açılma tarixi: -->" + "\n"
					+ "			<row no=\"12\">" + PdfDynamic.toXml(efk) + "</row>" + "\t\t\t\t\t\t\t\t<!--VÖEN: -->" + "\n"
					+ "		</payerAccountData>" + "\n" 
					+ "		<dt_xd>XÖHKS TARİXİ :" + PdfDynamic.toXml(xohksDate) +"</dt_xd>" + "\n"
					+ "			<dt_sd>SİSTEM TARİXİ :" + SharedMethods.getFormattedDate("dd.MM.yyyy  -   HH:mm:ss") + "</dt_sd>" + "\n"
					+ "	</dinamicData>" + "\n";

		return xmlDublicatHeadString;
	}

	/**
	 * Builds the back-call head: document number and date, bank name, payer data and a fixed
	 * footer official. BLOCK_DATE and BLOCK_NUM go into the payer's orderDate and orderNo
	 * elements.
	 */
	public static String setDayandirmaHead(String DOC_NUM, String DOC_DATE, String BANK, String VOEN, String NAME,
			String ACC, String BLOCK_DATE, String BLOCK_NUM, String xohksDate) {

		// The backCall element opened on the first line stays open; only dinamicData is closed.
		xmlDayandirmaHeadString = 
				 "<backCall>"+"\n"
				+"	<dinamicData>"+"\n"
				+"		<backCall>"+"\n"
				+"			<backCallNo>"+ PdfDynamic.toXml(DOC_NUM) + "</backCallNo>"+"\n"
				+"			<backCallDate>"+ PdfDynamic.toXml(DOC_DATE) + "</backCallDate>"+"\n"
				+"		</backCall>"+"\n"
				+"		<bank>"+"\n"
				+"			<bankName>"+ PdfDynamic.toXml(BANK) +"</bankName>"+"\n"
				+"		</bank>"+"\n"
				+"		<payer>"+"\n"
				+"			<voen>"+ PdfDynamic.toXml(VOEN) +"</voen>"+"\n"
				+"			<name>"+ PdfDynamic.toXml(NAME) +"</name>"+"\n"
				+"			<hhNo>"+ PdfDynamic.toXml(ACC) +"</hhNo>"+"\n"
				+"			<orderDate>"+ PdfDynamic.toXml(BLOCK_DATE) +"</orderDate>"+"\n"
				+"			<orderNo>"+ PdfDynamic.toXml(BLOCK_NUM) +"</orderNo>"+"\n"
				+"		</payer>"+"\n"
				+"		<footer>"+"\n"
				+"			<official>Vergilər Nazirliyi</official>"+"\n"
				+"		</footer>"+"\n"
				+"		<dt_xd>XÖHKS TARİXİ :" + PdfDynamic.toXml(xohksDate) +"</dt_xd>" + "\n"
				+"			<dt_sd>SİSTEM TARİXİ :" + SharedMethods.getFormattedDate("dd.MM.yyyy  -   HH:mm:ss") + "</dt_sd>" + "\n"				
				+"	</dinamicData>"+"\n"
				;
		return xmlDayandirmaHeadString;
	}

	/**
	 * Builds one combined head for several table rows. rows holds row indices of the main form's
	 * message table; each row's document number is looked up in the form's content map, and the
	 * class of the object found picks the order, duplicate or back-call template. Blocks are
	 * appended in the order of rows; a row whose number maps to none of those three classes adds
	 * nothing, and an empty array gives just the wrapper.
	 */
	public static String setAllDocumentHead(int[] rows) {

		
		
		// Order block template; words after a colon are placeholders replaced per document. The
		// system date is fixed when this string is built, so all order blocks from one call share
		// the same timestamp.
		String templateBlock = "  <order>\n"+
				"   <order>\n"+
				"    <orderNo>:doc_num</orderNo>\n"+
				"    <orderDate>:doc_date</orderDate>\n"+
				"   </order>\n"+
				"   <a1>\n"+
				"    <name>:eb_name</name>\n"+
				"    <code>:eb_code</code>\n"+
				"    <VOEN>:eb_voen</VOEN>\n"+
				"    <subAccount>:eb_sub_acc</subAccount>\n"+
				"    <SWIFT>:eb_swift</SWIFT>\n"+
				"   </a1>\n"+
				"   <b1>\n"+
				"    <name>:bb_name</name>\n"+
				"    <code>:bb_code</code>\n"+
				"    <VOEN>:bb_voen</VOEN>\n"+
				"    <subAccount>:bb_sub_acc</subAccount>\n"+
				"    <SWIFT>:bb_swift</SWIFT>\n"+
				"   </b1>\n"+
				"   <a2>\n"+
				"    <name>:ec_name</name>\n"+
				"    <account>:ec_acc</account>\n"+
				"    <VOEN>:ec_voen</VOEN>\n"+
				"   </a2>\n"+
				"   <b2>\n"+
				"    <name>:bc_name</name>\n"+
				"    <account>:bc_acc</account>\n"+
				"    <VOEN>:bc_voen</VOEN>\n"+
				"   </b2>\n"+
				"   <c1>AZN</c1>\n"+
				"   <c2>\n"+
				"    <numberAmmount>:amount</numberAmmount>\n"+
				"    <stringAmmount>:amount_str</stringAmmount>\n"+
				"   </c2>\n"+
				"   <d1>:pay_tey</d1>\n"+
				"   <d2></d2>\n"+
				"   <d3>\n"+
				"    :ts \n"+
				"   </d3>\n"+
				"\t<dt_xd>XÖHKS TARİXİ ::*xohksDate*:</dt_xd>\n"+
				"\t<dt_sd>SİSTEM TARİXİ :" + SharedMethods.getFormattedDate("dd.MM.yyyy  -   HH:mm:ss") + "</dt_sd>" + "\n" +
				"  </order>";
		
		String templateBlockTs = "    <row no=\":ind\">\n"+
				"     <name>:ts_name</name>\n"+
				"     <classificationCode>:ts_code</classificationCode>\n"+
				"     <levelCode>:ts_level</levelCode>\n"+
				"     <ammount>:ts_amount</ammount>\n"+
				"    </row>";
		
		// Duplicate block template; unlike setDublicatHead it has eleven rows, no efk row and no
		// department element.
		String templateOutdoc = "  <duplicate>\n"+
				"   <duplicateNumber>:doc_num</duplicateNumber>     <!--Nömrə: -->\n"+
				"   <payerAccountData>\n"+
				"    <row no=\"1\">:name</row>    <!--Vergi ödəyicisinin tam adı: -->\n"+
				"    <row no=\"2\">:chief</row>    <!--Rəhbərin tam adı: -->\n"+
				"    <row no=\"3\">:voen</row>        <!--VÖEN: -->\n"+
				"    <row no=\"4\">:bank_name</row>        <!--Bankın adı: -->\n"+
				"    <row no=\"5\">:curr</row>       <!--Valyutanın adı: -->\n"+
				"    <row no=\"6\">:acc_type</row>        <!--Hesabın tipi: -->\n"+
				"    <row no=\"7\">:doc_date</row>        <!--Verilmə tarixi: -->\n"+
				"    <row no=\"8\">:mux_hes</row>        <!--Bank idarəsinin müxbir hesabı: -->\n"+
				"    <row no=\"9\">:curr_kode</row>          <!--Kodu: -->\n"+
				"    <row no=\"10\">:new_acc</row>           <!--Hesabın nömrəsi: -->\n"+
				"    <row no=\"11\">:new_acc_date</row>           <!--Hesabın açılma tarixi: -->\n"+
				"   </payerAccountData>\n"+
				"\t<dt_xd>XÖHKS TARİXİ ::*xohksDate*:</dt_xd>\n"+
				"\t<dt_sd>SİSTEM TARİXİ :" + SharedMethods.getFormattedDate("dd.MM.yyyy  -   HH:mm:ss") + "</dt_sd>" + "\n" +
				"  </duplicate>";
		
		// Back-call block template, filled from a SerencamBackClass.
		String templateBlockCall = "  <backCall>\n"+
				"   <backCall>\n"+
				"    <backCallNo>:doc_num</backCallNo>\n"+
				"    <backCallDate>:doc_date</backCallDate>\n"+
				"   </backCall>\n"+
				"   <bank>\n"+
				"    <bankName>:bank_name</bankName>\n"+
				"   </bank>\n"+
				"   <payer>\n"+
				"    <voen>:voen</voen>\n"+
				"    <name>:client_name</name>\n"+
				"    <hhNo>:acc_num</hhNo>\n"+
				"    <orderDate>:coll_date</orderDate>\n"+
				"    <orderNo>:coll_num</orderNo>\n"+
				"   </payer>\n"+
				"   <footer>\n"+
				"    <official>Vergilər Nazirliyi</official>\n"+
				"   </footer>\n"+
				"\t<dt_xd>XÖHKS TARİXİ ::*xohksDate*:</dt_xd>\n"+
				"\t<dt_sd>SİSTEM TARİXİ :" + SharedMethods.getFormattedDate("dd.MM.yyyy  -   HH:mm:ss") + "</dt_sd>" + "\n" +
				"  </backCall>";
		
		// The table and the content map both come from the object returned by
		// MainForm.getMainFormDesiger(), which must exist when this runs.
		JTable mainTable=MainForm.getMainFormDesiger().getMessageTable();
		Hashtable contentOfDir=MainForm.getMainFormDesiger().getContenetOfDir()  ;
		
		// templateBlock_full collects every finished block, in row order.
		String templateBlock_tmp,tmp,templateBlock_full="";
		Object obj=null ;
		for(int i=0;i<rows.length;i++) {
			int selRow=rows[i];
			// Takes the document number from the column given by
			// staticDatas.getGridDocnumValueAt(); JTable.getValueAt takes view indices, so rows
			// must hold view row indices, and a null cell throws here.
			String docNum=mainTable.getValueAt(selRow, staticDatas.getGridDocnumValueAt()).toString();
			// A number missing from the map yields null, which matches no instanceof test below,
			// so that row is skipped.
			obj=contentOfDir.get(docNum);
			// Only the reference is copied; String.replace returns new strings, so the template
			// stays intact for the next row.
			templateBlock_tmp=templateBlock;
			
			if(obj instanceof SerencamClass) {
				SerencamClass sc=(SerencamClass)obj;
				// The date placeholder is replaced first, together with its two colons, leaving
				// the label's own colon just before the value.
				templateBlock_tmp=templateBlock_tmp.replace(":*xohksDate*:", PdfDynamic.toXml(sc.getXohksInputDate()));
				String tc=sc.getTC();
				tmp = "";
				// The rows come from tc by the same four-fields-per-row parsing as in
				// setSerencamHead.
				templateBlockTs="";
				// Everything up to the append sits inside the try, so if parsing or a getter
				// throws, this document's block is left out entirely and only a stack trace is
				// printed.
				try {
					int t = -1, step = 0, r = -1, row = 0;
					String chr = "";
					while ((tc.indexOf("-", (t + 1)) > -1)) {
						step++;

						if (step == 5) step = 1;// bele olanda row açib, bağlayacaq
						if (step == 1) {
							row++;
							tmp += chr + "				<row no=\"" + row + "\">" + "\n" + "					<name>step1</name>" + "\n"
									+ "					<classificationCode>step2</classificationCode>" + "\n"
									+ "					<levelCode>step3</levelCode>" + "\n"
									+ "					<ammount>step4</ammount>" + "\n" + "				</row>";
							chr = "\n";
						}

						r = tc.indexOf("-", (t + 1));
						tmp = tmp.replace("step" + String.valueOf(step), PdfDynamic.toXml(tc.substring(t + 1, r)));
						t = r;

					}

					templateBlockTs=tmp;
					templateBlock_tmp=templateBlock_tmp.replace(":ts", templateBlockTs);
					
					// The remaining placeholders take the order's fields; none is a prefix of
					// another except :amount, handled below.
					templateBlock_tmp=templateBlock_tmp.replace(":doc_num", PdfDynamic.toXml(sc.getCOLL_NUM()));
					templateBlock_tmp=templateBlock_tmp.replace(":doc_date", PdfDynamic.toXml(sc.getCOLL_DATE()));
					templateBlock_tmp=templateBlock_tmp.replace(":eb_name", PdfDynamic.toXml(sc.getORDB_NAME()));
					templateBlock_tmp=templateBlock_tmp.replace(":eb_code", PdfDynamic.toXml(sc.getORDB_CODE()));
					templateBlock_tmp=templateBlock_tmp.replace(":eb_swift", PdfDynamic.toXml(sc.getORDB_BIC()));
					templateBlock_tmp=templateBlock_tmp.replace(":eb_voen", PdfDynamic.toXml(sc.getORDB_INN()));
					templateBlock_tmp=templateBlock_tmp.replace(":eb_sub_acc", PdfDynamic.toXml(sc.getORDB_ACC()));
					templateBlock_tmp=templateBlock_tmp.replace(":bb_name", PdfDynamic.toXml(sc.getBENB_NAME()));
					templateBlock_tmp=templateBlock_tmp.replace(":bb_code", PdfDynamic.toXml(sc.getBENB_CODE()));
					templateBlock_tmp=templateBlock_tmp.replace(":bb_swift", PdfDynamic.toXml(sc.getBENB_BIC()));
					templateBlock_tmp=templateBlock_tmp.replace(":bb_voen", PdfDynamic.toXml(sc.getBENB_INN()));
					templateBlock_tmp=templateBlock_tmp.replace(":bb_sub_acc", PdfDynamic.toXml(sc.getBENB_ACC()));
					templateBlock_tmp=templateBlock_tmp.replace(":ec_name", PdfDynamic.toXml(sc.getORDC_NAME()));
					templateBlock_tmp=templateBlock_tmp.replace(":ec_acc", PdfDynamic.toXml(sc.getORDC_ACC()));
					templateBlock_tmp=templateBlock_tmp.replace(":ec_voen", PdfDynamic.toXml(sc.getORDC_INN()));
					templateBlock_tmp=templateBlock_tmp.replace(":bc_name", PdfDynamic.toXml(sc.getBENC_NAME()));
					templateBlock_tmp=templateBlock_tmp.replace(":bc_acc", PdfDynamic.toXml(sc.getBENC_ACC()));
					templateBlock_tmp=templateBlock_tmp.replace(":bc_voen", PdfDynamic.toXml(sc.getBENC_INN()));
					// :amount_str must be replaced before :amount, because :amount is its prefix;
					// in the other order ":amount_str" would become the amount followed by "_str".
					templateBlock_tmp=templateBlock_tmp.replace(":amount_str", PdfDynamic.toXml(sc.getAMNT_LET2()));
					templateBlock_tmp=templateBlock_tmp.replace(":amount", PdfDynamic.toXml(sc.getAMOUNT()));
					templateBlock_tmp=templateBlock_tmp.replace(":pay_tey", PdfDynamic.toXml(sc.getPOST()));
					templateBlock_full+=templateBlock_tmp;
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			// Duplicate documents take this branch; it has no try, so an exception here is not
			// caught in this method.
			if(obj instanceof SHDBClass) {
				SHDBClass sc=(SHDBClass)obj;
				String templateOutdoc_tmp=templateOutdoc;
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":*xohksDate*:", PdfDynamic.toXml(sc.getXohksInputDate()));
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":doc_num", PdfDynamic.toXml(sc.getNUM()));
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":name", PdfDynamic.toXml(sc.getNAME()));
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":chief", PdfDynamic.toXml(sc.getMAN()));
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":voen", PdfDynamic.toXml(sc.getINN()));
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":bank_name", PdfDynamic.toXml(sc.getBANK()));
				// Same prefix rule: :curr_kode goes first, otherwise it would turn into the
				// currency followed by "_kode". Both placeholders get the same currency value.
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":curr_kode", PdfDynamic.toXml(sc.getCURNCY()));
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":curr", PdfDynamic.toXml(sc.getCURNCY()));
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":acc_type", PdfDynamic.toXml(sc.getACCTYPE()));
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":doc_date", PdfDynamic.toXml(sc.getISSUED()));
				// The correspondent account placeholder is always left empty.
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":mux_hes", "");
				// :new_acc_date goes before :new_acc for the same prefix reason.
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":new_acc_date", PdfDynamic.toXml(sc.getNewAccountDate()));
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":new_acc", PdfDynamic.toXml(sc.getNewAccount()));
				
				templateBlock_full+=templateOutdoc_tmp;
				
			}
			
			// Back-call documents; their collection number and date go into the payer's orderNo
			// and orderDate.
			if(obj instanceof SerencamBackClass) {
				SerencamBackClass sc=(SerencamBackClass)obj;
				String templateBlockCall_tmp=templateBlockCall;
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":*xohksDate*:", PdfDynamic.toXml(sc.getXohksInputDate()));
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":doc_date", PdfDynamic.toXml(sc.getDOC_DATE()));
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":doc_num", PdfDynamic.toXml(sc.getDOC()));
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":bank_name", PdfDynamic.toXml(sc.getBANK()));
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":voen", PdfDynamic.toXml(sc.getVOEN()));
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":client_name", PdfDynamic.toXml(sc.getNAME()));
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":acc_num", PdfDynamic.toXml(sc.getACC()));
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":coll_num", PdfDynamic.toXml(sc.getCOLL_NUM()));
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":coll_date", PdfDynamic.toXml(sc.getCOLL_DATE()));
				
				templateBlock_full+=templateBlockCall_tmp;
				
				
			}
			
		}
		// Wraps all blocks in doc and dinamicData; doc is left open, as the single-document heads
		// leave their outer element open.
		xmlAllDocumentHeadString=
					"<doc>\n"
				+	" <dinamicData>\n"
				+		templateBlock_full
				+	" </dinamicData>"
				+	"\n"; 
		
		return xmlAllDocumentHeadString;
	}

	/**
	 * Returns the head from the latest setSerencamHead call without rebuilding it, or an empty
	 * string if none has run.
	 */
	public static String getSerencamHead() {		
		return xmlSerencamHeadString;
	}

	/**
	 * Returns the head from the latest setDublicatHead call without rebuilding it, or an empty
	 * string if none has run.
	 */
	public static String getDublicatHead() {
		return xmlDublicatHeadString;
	}
	
	
	
}
