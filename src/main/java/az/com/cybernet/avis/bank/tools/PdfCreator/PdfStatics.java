/*
 * Supplies the fixed strings used to print PDFs. They are closing tags for the order, duplicate,
 * back-call and all-documents XML, and XSLT stylesheets assembled from shared pieces. Every
 * stylesheet is HEAD, a root template and TAIL. foRoot sets up one page master, pageSequence opens
 * a body flow in the fixed font, and line prints a caption followed by one selected value. The
 * three document template groups use the modes S, B and G, so all three can sit in one stylesheet
 * with match='*' and still be chosen separately.
 */
package az.com.cybernet.avis.bank.tools.PdfCreator;

/**
 * The static parts of PdfUtil's PDFs: for each kind, the XML that closes what PdfCreator's head
 * opens, and the XSLT that turns that XML into XSL-FO for FOP 0.20.5: a plain A4 page with the
 * captions of the on-screen forms, in the font family of fontconfig.xml.
 */
public class PdfStatics {

	/**
	 * The leading space is needed because this is concatenated straight after the flow-name
	 * attribute in pageSequence.
	 */
	private static final String FONT = " font-family='DejaVuSans'";
	/**
	 * Deliberately left without its closing '>'. Callers can then append attributes such as
	 * number-columns-spanned='2' before closing it, and every use must add '>' and its own
	 * </fo:table-cell>.
	 */
	private static final String CELL = "<fo:table-cell border-style='solid' border-width='0.5pt' border-color='black' padding='1mm'";

	/**
	 * Declares the xsl and fo namespace prefixes that every fragment below uses, so those
	 * fragments only form valid XML inside a stylesheet that starts with HEAD.
	 */
	private static final String HEAD =
			"<?xml version='1.0' encoding='UTF-8'?>" + "\n"
			+ "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform' xmlns:fo='http://www.w3.org/1999/XSL/Format'>" + "\n"
			+ "<xsl:output method='xml' encoding='UTF-8'/>" + "\n";

	/**
	 * Closes the stylesheet opened by HEAD. All templates must be appended between the two.
	 */
	private static final String TAIL = "</xsl:stylesheet>" + "\n";

	// fo:root and the page; the caller's body goes between
	private static String foRoot(String width, String height, String body) {
		// The caller chooses the orientation: 210mm by 297mm is portrait A4, and getDynamicXsl
		// swaps them for landscape. With 15mm margins on every side, the body is 180mm wide in
		// portrait and 267mm in landscape. The fixed tables therefore use width='180mm' and the
		// dynamic table uses 267mm.
		return "<fo:root>" + "\n"
			+ "	<fo:layout-master-set>" + "\n"
			+ "		<fo:simple-page-master master-name='page' page-width='" + width + "' page-height='" + height + "' margin-top='15mm' margin-bottom='15mm' margin-left='15mm' margin-right='15mm'>" + "\n"
			+ "			<fo:region-body/>" + "\n"
			+ "		</fo:simple-page-master>" + "\n"
			+ "	</fo:layout-master-set>" + "\n"
			+ body
			+ "</fo:root>" + "\n";
	}

	/**
	 * Each call makes one page-sequence, which in XSL-FO starts on a new page. This is why
	 * getAllDocumentXsl wraps every document in its own call.
	 */
	private static String pageSequence(String content) {
		// 9pt is the default text size of every document. Blocks that need another size, such as
		// the 8pt DATES or the 11pt headings, set it themselves.
		return "	<fo:page-sequence master-reference='page'>" + "\n"
			+ "		<fo:flow flow-name='xsl-region-body'" + FONT + " font-size='9pt'>" + "\n"
			+ content
			+ "		</fo:flow>" + "\n"
			+ "	</fo:page-sequence>" + "\n";
	}

	/**
	 * Both arguments are pasted in unescaped. caption must be valid XML text, and select must be
	 * an XPath relative to the current template's element that contains no single quote, because
	 * the attribute is delimited by single quotes.
	 */
	private static String line(String caption, String select) {
		// A missing select path prints only the caption, since xsl:value-of of an empty node-set
		// yields an empty string.
		return "<fo:block space-before='1mm'>" + caption + " <xsl:value-of select='" + select + "'/></fo:block>" + "\n";
	}

	/**
	 * Closes the order, duplicate and back-call templates alike, printing dt_xd and dt_sd read
	 * from the element the template was applied to.
	 */
	private static final String DATES =
			"<fo:block space-before='6mm' font-size='8pt'><xsl:value-of select='dt_xd'/></fo:block>" + "\n"
			+ "<fo:block font-size='8pt'><xsl:value-of select='dt_sd'/></fo:block>" + "\n";

	// Sərəncam: the element that holds order, a1, b1, a2, b2, c1, c2, d1, d2, d3
	private static final String SERENCAM_TEMPLATES =
			"<xsl:template match='*' mode='S'>" + "\n"
			+ "<fo:table table-layout='fixed' width='180mm'><fo:table-column column-width='130mm'/><fo:table-column column-width='50mm'/>" + "\n"
			+ "<fo:table-body><fo:table-row>" + "\n"
			+ "	<fo:table-cell><fo:block font-size='11pt' font-weight='bold'>Sərəncam N: <xsl:value-of select='order/orderNo'/></fo:block></fo:table-cell>" + "\n"
			+ "	<fo:table-cell><fo:block text-align='end' font-weight='bold'><xsl:value-of select='order/orderDate'/></fo:block></fo:table-cell>" + "\n"
			+ "</fo:table-row></fo:table-body></fo:table>" + "\n"
			+ "<fo:block space-before='4mm' space-after='4mm'>Bu sərəncam icraya qəbul edildikdən sonra, əvvəlki bütün sərəncamların icrası dayandırılsın</fo:block>" + "\n"
			+ "<fo:table table-layout='fixed' width='180mm'><fo:table-column column-width='90mm'/><fo:table-column column-width='90mm'/>" + "\n"
			+ "<fo:table-body>" + "\n"
			+ "<fo:table-row>" + CELL + "><fo:block font-weight='bold'>A1.Emitent(ödəyən bank)</fo:block></fo:table-cell>" + "\n"
			+ "	" + CELL + "><fo:block font-weight='bold'>B1.Benefisiar(alan bank)</fo:block></fo:table-cell></fo:table-row>" + "\n"
			+ "<fo:table-row>" + CELL + "><xsl:apply-templates select='a1' mode='bank'/></fo:table-cell>" + "\n"
			+ "	" + CELL + "><xsl:apply-templates select='b1' mode='bank'/></fo:table-cell></fo:table-row>" + "\n"
			+ "<fo:table-row>" + CELL + "><fo:block font-weight='bold'>A2.Ödəyən müştəri</fo:block></fo:table-cell>" + "\n"
			+ "	" + CELL + "><fo:block font-weight='bold'>B2.Alan müştəri</fo:block></fo:table-cell></fo:table-row>" + "\n"
			+ "<fo:table-row>" + CELL + "><xsl:apply-templates select='a2' mode='client'/></fo:table-cell>" + "\n"
			+ "	" + CELL + "><xsl:apply-templates select='b2' mode='client'/></fo:table-cell></fo:table-row>" + "\n"
			+ "<fo:table-row>" + CELL + " number-columns-spanned='2'><fo:block><fo:inline font-weight='bold'>C1.Valyutanın növü</fo:inline><xsl:text> </xsl:text><xsl:value-of select='c1'/></fo:block></fo:table-cell></fo:table-row>" + "\n"
			+ "<fo:table-row>" + CELL + " number-columns-spanned='2'><fo:block font-weight='bold'>C2.Köçürülən</fo:block>" + "\n"
			+ line("Məbləğ rəqəmlə :", "c2/numberAmmount")
			+ line("Məbləğ yazı ilə :", "c2/stringAmmount")
			+ "</fo:table-cell></fo:table-row>" + "\n"
			+ "<fo:table-row>" + CELL + " number-columns-spanned='2'><fo:block><fo:inline font-weight='bold'>D1.Ödənişin təyinatı və əsas</fo:inline><xsl:text> </xsl:text><xsl:value-of select='d1'/></fo:block></fo:table-cell></fo:table-row>" + "\n"
			+ "<fo:table-row>" + CELL + " number-columns-spanned='2'><fo:block><fo:inline font-weight='bold'>D2.Ödənişlə əlaqədar əlavə məlumat</fo:inline><xsl:text> </xsl:text><xsl:value-of select='d2'/></fo:block></fo:table-cell></fo:table-row>" + "\n"
			+ "<fo:table-row>" + CELL + " number-columns-spanned='2'><fo:block font-weight='bold'>D3</fo:block></fo:table-cell></fo:table-row>" + "\n"
			+ "</fo:table-body></fo:table>" + "\n"
			+ "<xsl:if test='d3/row'>" + "\n"
			+ "<fo:table table-layout='fixed' width='180mm'><fo:table-column column-width='60mm'/><fo:table-column column-width='40mm'/><fo:table-column column-width='40mm'/><fo:table-column column-width='40mm'/>" + "\n"
			+ "<fo:table-body>" + "\n"
			+ "<fo:table-row font-weight='bold'>" + CELL + "><fo:block>Büdcə təsnifatının adı</fo:block></fo:table-cell>" + CELL + "><fo:block>Büdcə təsnifatının kodu</fo:block></fo:table-cell>"
			+ CELL + "><fo:block>Büdcə səviyyəsinin kodu</fo:block></fo:table-cell>" + CELL + "><fo:block>Məbləğ</fo:block></fo:table-cell></fo:table-row>" + "\n"
			+ "<xsl:for-each select='d3/row'><fo:table-row>" + CELL + "><fo:block><xsl:value-of select='name'/></fo:block></fo:table-cell>" + CELL + "><fo:block><xsl:value-of select='classificationCode'/></fo:block></fo:table-cell>"
			+ CELL + "><fo:block><xsl:value-of select='levelCode'/></fo:block></fo:table-cell>" + CELL + "><fo:block><xsl:value-of select='ammount'/></fo:block></fo:table-cell></fo:table-row></xsl:for-each>" + "\n"
			+ "</fo:table-body></fo:table>" + "\n"
			+ "</xsl:if>" + "\n"
			+ DATES
			+ "</xsl:template>" + "\n"
			+ "<xsl:template match='*' mode='bank'>" + "\n"
			+ line("Adı :", "name") + line("Kodu :", "code") + line("VÖEN :", "VOEN") + line("Müxbir hesab :", "subAccount") + line("SWIFT Bik :", "SWIFT")
			+ "</xsl:template>" + "\n"
			+ "<xsl:template match='*' mode='client'>" + "\n"
			+ line("Adı :", "name") + line("Hesabın No-si :", "account") + line("VÖEN :", "VOEN")
			+ "</xsl:template>" + "\n";

	// Şəhadətnamə-dublikat: the element that holds duplicateNumber and payerAccountData/row[@no]
	private static final String DUBLICAT_TEMPLATES =
			"<xsl:template match='*' mode='B'>" + "\n"
			+ "<fo:block text-align='center' font-weight='bold'>AZƏRBAYCAN RESPUBLİKASI VERGİLƏR NAZİRLİYİ</fo:block>" + "\n"
			+ "<fo:block text-align='center' font-weight='bold'><xsl:value-of select='department'/></fo:block>" + "\n"
			+ "<fo:block text-align='center' font-weight='bold' font-size='11pt' space-before='3mm'>ŞƏHADƏTNAMƏ - DUBLİKAT</fo:block>" + "\n"
			+ "<fo:block text-align='end'>Nömrə : <xsl:value-of select='duplicateNumber'/></fo:block>" + "\n"
			+ line("Vergi ödəyicisinin tam adı :", "payerAccountData/row[@no=1]")
			+ line("VÖEN :", "payerAccountData/row[@no=3]")
			+ line("Əsas fəaliyyət növünün kodu :", "payerAccountData/row[@no=12]")
			+ line("Bankın adı :", "payerAccountData/row[@no=4]")
			+ line("Valyutanın adı :", "payerAccountData/row[@no=5]")
			+ line("Hesabın tipi :", "payerAccountData/row[@no=6]")
			+ line("Verilmə tarixi :", "payerAccountData/row[@no=7]")
			+ "<fo:block space-before='1mm'>Vergi orqanının rəisi: VERGİLƏR NAZİRLİYİ</fo:block>" + "\n"
			+ "<fo:block space-before='3mm'>Şəhadətnamə-dublikat verildiyi tarixdən 10(on) gün müddətində etibarlıdır(Hesab şəhadətnamə-dublikatın əsli əsasında açılmalıdır)</fo:block>" + "\n"
			+ "<fo:block text-align='center' space-before='4mm' space-after='4mm' border-top-style='dashed' border-top-width='0.5pt' border-bottom-style='dashed' border-bottom-width='0.5pt'>KƏSİLMƏ XƏTTİ</fo:block>" + "\n"
			+ "<fo:block>Bank tərəfində doldurulur</fo:block>" + "\n"
			+ "<fo:block><xsl:value-of select='department'/></fo:block>" + "\n"
			+ "<fo:block><xsl:value-of select='duplicateNumber'/> nömrəli Şəhadətnamə-dublikata əsasən vergi ödəyicisinin hesab açılması haqqında</fo:block>" + "\n"
			+ "<fo:block text-align='center' font-weight='bold' space-before='2mm'>BİLDİRİŞ</fo:block>" + "\n"
			+ line("Vergi ödəyicisinin tam adı :", "payerAccountData/row[@no=1]")
			+ line("Rəhbərin tam adı :", "payerAccountData/row[@no=2]")
			+ line("VÖEN :", "payerAccountData/row[@no=3]")
			+ line("Bankın adı :", "payerAccountData/row[@no=4]")
			+ line("Bank idarəsinin müxbir hesabı :", "payerAccountData/row[@no=8]")
			+ line("Valyutanın adı :", "payerAccountData/row[@no=5]")
			+ line("Kodu :", "payerAccountData/row[@no=9]")
			+ line("Hesabın tipi :", "payerAccountData/row[@no=6]")
			+ line("Hesabın nömrəsi :", "payerAccountData/row[@no=10]")
			+ line("Hesabın açılma tarixi :", "payerAccountData/row[@no=11]")
			+ DATES
			+ "</xsl:template>" + "\n";

	// Geriçağırma (dayandırma): the element that holds backCall, bank, payer, footer
	private static final String DAYANDIRMA_TEMPLATES =
			"<xsl:template match='*' mode='G'>" + "\n"
			+ "<fo:table table-layout='fixed' width='180mm'><fo:table-column column-width='130mm'/><fo:table-column column-width='50mm'/>" + "\n"
			+ "<fo:table-body><fo:table-row>" + "\n"
			+ "	<fo:table-cell><fo:block>Qeydiyyat No: <xsl:value-of select='backCall/backCallNo'/></fo:block></fo:table-cell>" + "\n"
			+ "	<fo:table-cell><fo:block text-align='end' font-weight='bold'><xsl:value-of select='backCall/backCallDate'/></fo:block></fo:table-cell>" + "\n"
			+ "</fo:table-row></fo:table-body></fo:table>" + "\n"
			+ "<fo:block text-align='end' font-weight='bold' space-before='4mm'><xsl:value-of select='bank/bankName'/></fo:block>" + "\n"
			+ "<fo:block space-before='4mm' space-after='4mm'>Məktubda adı göstərilən vergi ödəyicisinin siyahıda qeyd olunan sərəncamının icrasının dayandırılması Sizdən xahiş olunur</fo:block>" + "\n"
			+ "<fo:table table-layout='fixed' width='180mm' font-size='8pt'><fo:table-column column-width='25mm'/><fo:table-column column-width='45mm'/><fo:table-column column-width='60mm'/><fo:table-column column-width='25mm'/><fo:table-column column-width='25mm'/>" + "\n"
			+ "<fo:table-body>" + "\n"
			+ "<fo:table-row font-weight='bold'>" + CELL + "><fo:block>VÖEN</fo:block></fo:table-cell>" + CELL + "><fo:block>AD</fo:block></fo:table-cell>" + CELL + "><fo:block>H/h-nın No-si</fo:block></fo:table-cell>"
			+ CELL + "><fo:block>Sərəncam tarixi</fo:block></fo:table-cell>" + CELL + "><fo:block>Sərəncam No</fo:block></fo:table-cell></fo:table-row>" + "\n"
			+ "<fo:table-row>" + CELL + "><fo:block><xsl:value-of select='payer/voen'/></fo:block></fo:table-cell>" + CELL + "><fo:block><xsl:value-of select='payer/name'/></fo:block></fo:table-cell>"
			+ CELL + "><fo:block><xsl:value-of select='payer/hhNo'/></fo:block></fo:table-cell>" + CELL + "><fo:block><xsl:value-of select='payer/orderDate'/></fo:block></fo:table-cell>"
			+ CELL + "><fo:block><xsl:value-of select='payer/orderNo'/></fo:block></fo:table-cell></fo:table-row>" + "\n"
			+ "</fo:table-body></fo:table>" + "\n"
			+ "<fo:block space-before='6mm'>Rəis: <xsl:value-of select='footer/official'/></fo:block>" + "\n"
			+ DATES
			+ "</xsl:template>" + "\n";

	/**
	 * A single document on one portrait page. The root template applies templates of the given
	 * mode to the node at select, and the fields inside the template are read relative to that
	 * node. For example, getSerencamXsl applies mode S to order/dinamicData, so the template's
	 * order/orderNo is read from order/dinamicData/order/orderNo, and its d3/row table only
	 * appears when at least one such row exists.
	 */
	private static String oneDocumentXsl(String select, String mode, String templates) {
		return HEAD
			+ "<xsl:template match='/'>" + "\n"
			+ foRoot("210mm", "297mm", pageSequence("<xsl:apply-templates select='" + select + "' mode='" + mode + "'/>" + "\n"))
			+ "</xsl:template>" + "\n"
			+ templates
			+ TAIL;
	}

	/**
	 * The closing tag must match the root that getDublicatXsl selects under: duplicate/dinamicData
	 * requires the document to end with </duplicate>.
	 */
	public static String getDublicatXml() {
		return "</duplicate>" + "\n";
	}

	public static String getDublicatXsl() {
		return oneDocumentXsl("duplicate/dinamicData", "B", DUBLICAT_TEMPLATES);
	}

	/**
	 * The tab is only indentation. The tag must close order, the root that getSerencamXsl selects
	 * under.
	 */
	public static String getSerencamXml() {
		return "	</order>" + "\n";
	}

	/**
	 * The S template sends a1 and b1 to the shared bank template and a2 and b2 to the client
	 * template. A field added to the bank template therefore appears for both the paying and the
	 * receiving bank.
	 */
	public static String getSerencamXsl() {
		return oneDocumentXsl("order/dinamicData", "S", SERENCAM_TEMPLATES);
	}

	/**
	 * Must close backCall, the root that getDayandirmaXsl selects under.
	 */
	public static String getDayandirmaXml() {
		return "</backCall>" + "\n";
	}

	/**
	 * The G template prints exactly one payer row. If several payer elements are present, each
	 * xsl:value-of takes only the first match in document order.
	 */
	public static String getDayandirmaXsl() {
		return oneDocumentXsl("backCall/dinamicData", "G", DAYANDIRMA_TEMPLATES);
	}

	// PdfDynamic.createXML: dynamicTable/title, columns/column[@size], rows/row/cell, footer; on a landscape page, each column as wide as its size
	public static String getDynamicXsl() {
		// Column widths are proportional to the size values from PdfDynamic: width = 267 × size ÷
		// sum of sizes. For sizes 5, 13 and 2 the sum is 20, so the columns get 66.75mm, 173.55mm
		// and 26.70mm, which together fill exactly 267mm. When there are no rows, one empty row is
		// emitted, because an fo:table-body needs at least one row.
		return HEAD
			+ "<xsl:template match='/'>" + "\n"
			+ foRoot("297mm", "210mm", pageSequence(
"<fo:block font-size='11pt' font-weight='bold' text-align='center' space-after='4mm'><xsl:value-of select='dynamicTable/title'/></fo:block>" + "\n"
				+ "<fo:table table-layout='fixed' width='267mm' font-size='7pt'>" + "\n"
				+ "<xsl:for-each select='dynamicTable/columns/column'><fo:table-column column-width='{format-number(267 * @size div sum(../column/@size), \"0.00\")}mm'/></xsl:for-each>" + "\n"
				+ "<fo:table-header><fo:table-row font-weight='bold'><xsl:for-each select='dynamicTable/columns/column'>" + CELL + "><fo:block><xsl:value-of select='.'/></fo:block></fo:table-cell></xsl:for-each></fo:table-row></fo:table-header>" + "\n"
				+ "<fo:table-body>" + "\n"
				+ "<xsl:for-each select='dynamicTable/rows/row'><fo:table-row><xsl:for-each select='cell'>" + CELL + "><fo:block><xsl:value-of select='.'/></fo:block></fo:table-cell></xsl:for-each></fo:table-row></xsl:for-each>" + "\n"
				+ "<xsl:if test='not(dynamicTable/rows/row)'><fo:table-row>" + CELL + "><fo:block/></fo:table-cell></fo:table-row></xsl:if>" + "\n"
				+ "</fo:table-body></fo:table>" + "\n"
				+ "<fo:block space-before='6mm' font-size='8pt'><xsl:value-of select='dynamicTable/footer'/></fo:block>" + "\n"))
			+ "</xsl:template>" + "\n"
			+ TAIL;
	}

	/**
	 * Must close doc, whose dinamicData children getAllDocumentXsl iterates over.
	 */
	public static String getAllDocumentXml() {
		return "</doc>" + "\n";
	}

	// PdfCreator.setAllDocumentHead: doc/dinamicData holds one order, duplicate or backCall per row, each on its own page
	public static String getAllDocumentXsl() {
		// Each child of doc/dinamicData gets its own page-sequence. Inside it, the three
		// apply-templates use self:: tests so that only the one matching the child's element name
		// produces output: a backCall child gets only the G template, and a child with any other
		// name gets an empty flow. The templates then read their fields relative to that child
		// element itself. The three template groups are appended together, and their modes keep
		// them apart even though all of them match '*'.
		return HEAD
			+ "<xsl:template match='/'>" + "\n"
			+ foRoot("210mm", "297mm",
				"<xsl:for-each select='doc/dinamicData/*'>" + "\n"
				+ pageSequence(
					"<xsl:apply-templates select='self::order' mode='S'/>" + "\n"
					+ "<xsl:apply-templates select='self::duplicate' mode='B'/>" + "\n"
					+ "<xsl:apply-templates select='self::backCall' mode='G'/>" + "\n")
				+ "</xsl:for-each>" + "\n")
			+ "</xsl:template>" + "\n"
			+ SERENCAM_TEMPLATES
			+ DUBLICAT_TEMPLATES
			+ DAYANDIRMA_TEMPLATES
			+ TAIL;
	}
}
