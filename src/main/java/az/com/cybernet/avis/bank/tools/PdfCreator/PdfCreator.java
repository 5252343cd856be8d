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

	private static String xmlSerencamHeadString = "", xmlDublicatHeadString = "", xmlDayandirmaHeadString = "";

	private static String xmlAllDocumentHeadString = "";

	public static String setSerencamHead(String COLL_NUM, String COLL_DATE, String EB_NAME, String EB_CODE,
			String EB_VOEN, String EB_ACC, String EB_SWIFT, String BB_NAME, String BB_CODE, String BB_VOEN,
			String BB_ACC, String BB_SWIFT, String EC_NAME, String EC_ACC, String EC_VOEN, String BC_NAME,
			String BC_ACC, String BC_VOEN, String amount, String amountStr, String explanation, String other, String tc,String xohksDate) {
		String tesnifatKodlar = "";
		String tmp = "";
		staticDatas.getSerencamColumns();
		try {
			// tc '-' ilə ayrılmış dəyərlərdir, hər 4 dəyər bir row-dur
			int t = -1, step = 0, r = -1, row = 0;
			String chr = "";
			while ((tc.trim().indexOf("-", (t + 1)) > -1)) {
				step++;

				if (step == 5)
					step = 1;// bele olanda row açib, bağlayacaq
				if (step == 1) {
					row++;
					tmp += chr + "				<row no=\"" + row + "\">" + "\n" + "					<name>step1</name>" + "\n"
							+ "					<classificationCode>step2</classificationCode>" + "\n"
							+ "					<levelCode>step3</levelCode>" + "\n"
							+ "					<ammount>step4</ammount>" + "\n" + "				</row>";
					chr = "\n";
				}

				r = tc.indexOf("-", (t + 1));
				tmp = tmp.replaceAll("step" + String.valueOf(step), tc.substring(t + 1, r));
				t = r;

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		tesnifatKodlar = tmp;
		if (tmp.length() > 0)
			tesnifatKodlar += "\n";

		xmlSerencamHeadString = 
					"	<order>" + "\n" 
					+ "		<dinamicData>" + "\n" 
					+ "			<order>" + "\n"
					+ "				<orderNo>" + COLL_NUM.trim() + "</orderNo>" + "\n"
					+ "				<orderDate>" + COLL_DATE.trim() + "</orderDate>" + "\n" 
					+ "			</order>" + "\n" 
					+ "			<a1>" + "\n"
					+ "				<name>" + EB_NAME.trim() + "</name>" + "\n" 
					+ "				<code>" + EB_CODE.trim() + "</code>" + "\n"
					+ "				<VOEN>" + EB_VOEN.trim() + "</VOEN>" + "\n" 
					+ "				<subAccount>" +EB_ACC.trim() + "</subAccount>" + "\n"
					+ "				<SWIFT>" + EB_SWIFT.trim() + "</SWIFT>" + "\n" 
					+ "			</a1>" + "\n" 
					+ "			<b1>" + "\n"
					+ "				<name>" + BB_NAME.trim() + "</name>" + "\n" 
					+ "				<code>" + BB_CODE.trim() + "</code>" + "\n"
					+ "				<VOEN>" + BB_VOEN.trim() + "</VOEN>" + "\n" 
					+ "				<subAccount>" + BB_ACC.trim() + "</subAccount>" + "\n"
					+ "				<SWIFT>" + BB_SWIFT.trim() + "</SWIFT>" + "\n" 
					+ "			</b1>" + "\n"
					+ "			<a2>" + "\n" 
					+ "				<name>" + EC_NAME + "</name>" + "\n" 
					+ "				<account>" + EC_ACC + "</account>" + "\n"
					+ "				<VOEN>" + EC_VOEN + "</VOEN>" + "\n" 
					+ "			</a2>" + "\n" 
					+ "			<b2>" + "\n" 
					+ "				<name>" + BC_NAME + "</name>" + "\n" 
					+ "				<account>" + BC_ACC + "</account>" + "\n" 
					+ "				<VOEN>" + BC_VOEN + "</VOEN>" + "\n" 
					+ "			</b2>" + "\n" 
					+ "			<c1>AZN</c1>" + "\n" 
					+ "			<c2>" + "\n" 
					+ "				<numberAmmount>" + amount + "</numberAmmount>" + "\n"
					+ "				<stringAmmount>" + amountStr + "</stringAmmount>" + "\n"
					+ "			</c2>" + "\n"  
					+ "			<d1>" +explanation + "</d1>" + "\n" 
					+ "			<d2>" + other + "</d2>" + "\n" 
					+ "			<d3>" + "\n"
					+ tesnifatKodlar 
					+ "			</d3>" + "\n"
					+ "			<dt_xd>XÖHKS TARİXİ :" + xohksDate +"</dt_xd>" + "\n"
					+ "			<dt_sd>SİSTEM TARİXİ :" + SharedMethods.getFormattedDate("dd.MM.yyyy  -   HH:mm:ss") + "</dt_sd>" + "\n"

					+ "		</dinamicData>" + "\n" 
					;
		System.out.println("\n\n\n\n");
		System.out.println(xmlSerencamHeadString);
		System.out.println("\n\n\n\n");
		return xmlSerencamHeadString;
	}

	public static String setDublicatHead(String NUM, String NAME, String MAN, String VOEN, String BANK, String CURR,
			String ACC_TYPE, String ISSUED, String CORE_ACC, String NEW_ACC, String NEW_ACC_DATE, String efk, String xohksDate) {
		xmlDublicatHeadString = 
				     "<duplicate>" + "\n" 
					+ "	<dinamicData>" + "\n" 
					+ "		<department></department>" + "\n" 
					+ "		<duplicateNumber>" + NUM + "</duplicateNumber>"
					+ "\t\t\t\t\t<!--Nömrə: -->" + "\n" 
					+ "		<payerAccountData>" + "\n"
					+ "			<row no=\"1\">" + NAME + "</row>" + "   \t<!--Vergi ödəyicisinin tam adı: -->" + "\n"
					+ "			<row no=\"2\">" + MAN + "</row>" + "\t\t\t\t<!--Rəhbərin tam adı: -->" + "\n"
					+ "			<row no=\"3\">" + VOEN + "</row>" + "\t\t\t\t\t\t\t\t<!--VÖEN: -->" + "\n"
					+ "			<row no=\"4\">" + BANK + "</row>" + "\t\t\t\t\t\t\t\t<!--Bankın adı: -->" + "\n"
					+ "			<row no=\"5\">" + CURR + "</row>" + "\t\t\t\t\t\t\t<!--Valyutanın adı: -->" + "\n"
					+ "			<row no=\"6\">" + ACC_TYPE + "</row>" + "\t\t\t\t\t\t\t\t<!--Hesabın tipi: -->" + "\n"
					+ "			<row no=\"7\">" + ISSUED + "</row>" + "\t\t\t\t\t\t\t\t<!--Verilmə tarixi: -->" + "\n"
					+ "			<row no=\"8\">" + CORE_ACC + "</row>" + "\t\t\t\t\t\t\t\t<!--Bank idarəsinin müxbir hesabı: -->" + "\n"
					+ "			<row no=\"9\">" + CURR + "</row>" + "\t\t\t\t\t\t\t\t\t\t<!--Kodu: -->" + "\n"
					+ "			<row no=\"10\">" + NEW_ACC + "</row>" + "\t\t\t\t\t\t\t\t\t\t\t<!--Hesabın nömrəsi: -->" + "\n"
					+ "			<row no=\"11\">" + NEW_ACC_DATE + "</row>" + "\t\t\t\t\t\t\t\t\t\t\t<!--Hesabın açılma tarixi: -->" + "\n"
					+ "			<row no=\"12\">" + efk + "</row>" + "\t\t\t\t\t\t\t\t<!--VÖEN: -->" + "\n"
					+ "		</payerAccountData>" + "\n" 
					+ "		<dt_xd>XÖHKS TARİXİ :" + xohksDate +"</dt_xd>" + "\n"
					+ "			<dt_sd>SİSTEM TARİXİ :" + SharedMethods.getFormattedDate("dd.MM.yyyy  -   HH:mm:ss") + "</dt_sd>" + "\n"
					+ "	</dinamicData>" + "\n";

		return xmlDublicatHeadString;
	}

	public static String setDayandirmaHead(String DOC_NUM, String DOC_DATE, String BANK, String VOEN, String NAME,
			String ACC, String BLOCK_DATE, String BLOCK_NUM, String xohksDate) {

		xmlDayandirmaHeadString = 
				 "<backCall>"+"\n"
				+"	<dinamicData>"+"\n"
				+"		<backCall>"+"\n"
				+"			<backCallNo>"+ DOC_NUM + "</backCallNo>"+"\n"
				+"			<backCallDate>"+ DOC_DATE + "</backCallDate>"+"\n"
				+"		</backCall>"+"\n"
				+"		<bank>"+"\n"
				+"			<bankName>"+BANK+"</bankName>"+"\n"
				+"		</bank>"+"\n"
				+"		<payer>"+"\n"
				+"			<voen>"+VOEN+"</voen>"+"\n"
				+"			<name>"+NAME+"</name>"+"\n"
				+"			<hhNo>"+ACC+"</hhNo>"+"\n"
				+"			<orderDate>"+BLOCK_DATE+"</orderDate>"+"\n"
				+"			<orderNo>"+BLOCK_NUM+"</orderNo>"+"\n"
				+"		</payer>"+"\n"
				+"		<footer>"+"\n"
				+"			<official>Vergilər Nazirliyi</official>"+"\n"
				+"		</footer>"+"\n"
				+"		<dt_xd>XÖHKS TARİXİ :" + xohksDate +"</dt_xd>" + "\n"
				+"			<dt_sd>SİSTEM TARİXİ :" + SharedMethods.getFormattedDate("dd.MM.yyyy  -   HH:mm:ss") + "</dt_sd>" + "\n"				
				+"	</dinamicData>"+"\n"
				;
		return xmlDayandirmaHeadString;
	}

	public static String setAllDocumentHead(int[] rows) {

		
		String template = "<doc>\n <dinamicData>\n </dinamicData>\n" ;
		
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
		
		JTable mainTable=MainForm.getMainFormDesiger().getMessageTable();
		Hashtable contentOfDir=MainForm.getMainFormDesiger().getContenetOfDir()  ;
		
		String templateBlock_tmp,tmp,templateBlock_full="";
		Object obj=null ;
		for(int i=0;i<rows.length;i++) {
			int selRow=rows[i];
			String docNum=mainTable.getValueAt(selRow, staticDatas.getGridDocnumValueAt()).toString();
			obj=contentOfDir.get(docNum);
			templateBlock_tmp=templateBlock;
			
			if(obj instanceof SerencamClass) {
				SerencamClass sc=(SerencamClass)obj;
				templateBlock_tmp=templateBlock_tmp.replace(":*xohksDate*:", sc.getXohksInputDate());
				String tc=sc.getTC();
				tmp = "";
				templateBlockTs="";
				try {
					int t = -1, step = 0, r = -1, row = 0;
					String chr = "";
					while ((tc.trim().indexOf("-", (t + 1)) > -1)) {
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
						tmp = tmp.replaceAll("step" + String.valueOf(step), tc.substring(t + 1, r));
						t = r;

					}

					templateBlockTs=tmp;
					templateBlock_tmp=templateBlock_tmp.replace(":ts", templateBlockTs);
					
					templateBlock_tmp=templateBlock_tmp.replace(":doc_num", sc.getCOLL_NUM());
					templateBlock_tmp=templateBlock_tmp.replace(":doc_date", sc.getCOLL_DATE());
					templateBlock_tmp=templateBlock_tmp.replace(":eb_name", sc.getORDB_NAME());
					templateBlock_tmp=templateBlock_tmp.replace(":eb_code", sc.getORDB_CODE());
					templateBlock_tmp=templateBlock_tmp.replace(":eb_swift", sc.getORDB_BIC());
					templateBlock_tmp=templateBlock_tmp.replace(":eb_voen", sc.getORDB_INN());
					templateBlock_tmp=templateBlock_tmp.replace(":eb_sub_acc", sc.getORDB_ACC());
					templateBlock_tmp=templateBlock_tmp.replace(":bb_name", sc.getBENB_NAME());
					templateBlock_tmp=templateBlock_tmp.replace(":bb_code", sc.getBENB_CODE());
					templateBlock_tmp=templateBlock_tmp.replace(":bb_swift", sc.getBENB_BIC());
					templateBlock_tmp=templateBlock_tmp.replace(":bb_voen", sc.getBENB_INN());
					templateBlock_tmp=templateBlock_tmp.replace(":bb_sub_acc", sc.getBENB_ACC());
					templateBlock_tmp=templateBlock_tmp.replace(":ec_name", sc.getORDC_NAME());
					templateBlock_tmp=templateBlock_tmp.replace(":ec_acc", sc.getORDC_ACC());
					templateBlock_tmp=templateBlock_tmp.replace(":ec_voen", sc.getORDC_INN());
					templateBlock_tmp=templateBlock_tmp.replace(":bc_name", sc.getBENC_NAME());
					templateBlock_tmp=templateBlock_tmp.replace(":bc_acc", sc.getBENC_ACC());
					templateBlock_tmp=templateBlock_tmp.replace(":bc_voen", sc.getBENC_INN());
					templateBlock_tmp=templateBlock_tmp.replace(":amount_str", sc.getAMNT_LET2());
					templateBlock_tmp=templateBlock_tmp.replace(":amount", sc.getAMOUNT());
					templateBlock_tmp=templateBlock_tmp.replace(":pay_tey", sc.getPOST());
					templateBlock_full+=templateBlock_tmp;
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			if(obj instanceof SHDBClass) {
				SHDBClass sc=(SHDBClass)obj;
				String templateOutdoc_tmp=templateOutdoc;
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":*xohksDate*:", sc.getXohksInputDate());
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":doc_num", sc.getNUM());
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":name", sc.getNAME());
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":chief", sc.getMAN());
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":voen", sc.getINN());
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":bank_name", sc.getBANK());
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":curr_kode", sc.getCURNCY());
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":curr", sc.getCURNCY());
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":acc_type", sc.getACCTYPE());
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":doc_date", sc.getISSUED());
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":mux_hes", "");
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":new_acc_date", sc.getNewAccountDate());
				templateOutdoc_tmp=templateOutdoc_tmp.replace(":new_acc", sc.getNewAccount());
				
				templateBlock_full+=templateOutdoc_tmp;
				
			}
			
			if(obj instanceof SerencamBackClass) {
				SerencamBackClass sc=(SerencamBackClass)obj;
				String templateBlockCall_tmp=templateBlockCall;
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":*xohksDate*:", sc.getXohksInputDate());
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":doc_date", sc.getDOC_DATE());
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":doc_num", sc.getDOC());
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":bank_name", sc.getBANK());
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":voen", sc.getVOEN());
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":client_name", sc.getNAME());
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":acc_num", sc.getACC());
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":coll_num", sc.getCOLL_NUM());
				templateBlockCall_tmp=templateBlockCall_tmp.replace(":coll_date", sc.getCOLL_DATE());
				
				templateBlock_full+=templateBlockCall_tmp;
				
				
			}
			
		}
		xmlAllDocumentHeadString=
					"<doc>\n"
				+	" <dinamicData>\n"
				+		templateBlock_full
				+	" </dinamicData>"
				+	"\n"; 
		
		return xmlAllDocumentHeadString;
	}

	public static String getSerencamHead() {		
		return xmlSerencamHeadString;
	}

	public static String getDublicatHead() {
		return xmlDublicatHeadString;
	}
	
	
	
}
