package az.com.cybernet.avis.bank.tools.PdfCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.fop.apps.Driver;
import org.apache.fop.apps.StreamRenderer;
import org.apache.fop.configuration.Configuration;
import org.apache.fop.configuration.FontInfo;
import org.apache.fop.fo.FOTreeBuilder;
import org.apache.fop.fonts.apps.TTFReader;
import org.apache.fop.render.pdf.fonts.BFEntry;
import org.apache.fop.render.pdf.fonts.LazyFont;
import org.apache.fop.render.pdf.fonts.MultiByteFont;

import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfStream;

/**
 * The TrueType fonts of fontconfig.xml for FOP 0.20.5 (PdfUtil): their metrics files, and the
 * ToUnicode map that FOP does not write, without which the PDF's text (Azerbaijani letters too)
 * cannot be read back or searched.
 */
class PdfFonts {

	/**
	 * FOP needs a metrics file for each font of fontconfig.xml. One that does not exist yet is made
	 * from its TrueType file with FOP's own TTFReader, before the first PDF.
	 */
	static void makeMetrics() {
		try {
			List fonts = Configuration.getFonts();
			for (int i = 0; fonts != null && i < fonts.size(); i++) {
				FontInfo fi = (FontInfo) fonts.get(i);
				File metrics = new File(fi.getMetricsFile().getFile());
				if (!metrics.exists() && fi.getEmbedFile() != null)
					TTFReader.main(new String[] { new File(fi.getEmbedFile().getFile()).getPath(), metrics.getPath() });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * FOP embeds each TrueType font as a subset whose glyph numbers follow the order of first use.
	 * After the driver has written the PDF, each such font gets a ToUnicode map from its subset
	 * numbers to the characters, read from the fonts of the driver's last run (FOP 0.20.5 keeps them,
	 * and each font's subset numbers, in private fields only).
	 */
	static void addToUnicode(String pdfFile, Driver driver) {
		try {
			Field tb = Driver.class.getDeclaredField("_treeBuilder");
			Field fi = StreamRenderer.class.getDeclaredField("fontInfo");
			tb.setAccessible(true);
			fi.setAccessible(true);
			Map fonts = ((org.apache.fop.layout.FontInfo) fi.get(((FOTreeBuilder) tb.get(driver)).getStreamRenderer())).getFonts();
			PdfReader reader = new PdfReader(Files.readAllBytes(new File(pdfFile).toPath()));
			PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(pdfFile));
			for (int i = 1; i < reader.getXrefSize(); i++) {
				PdfObject o = reader.getPdfObject(i);
				if (o == null || !o.isDictionary() || !PdfName.TYPE0.equals(((PdfDictionary) o).get(PdfName.SUBTYPE)))
					continue;
				Object font = fonts.get(PdfName.decodeName(((PdfDictionary) o).get(PdfName.NAME).toString()));
				if (font instanceof LazyFont && ((LazyFont) font).getRealFont() instanceof MultiByteFont) {
					PdfStream cmap = new PdfStream(toUnicodeCMap((MultiByteFont) ((LazyFont) font).getRealFont()).getBytes("ISO-8859-1"));
					((PdfDictionary) o).put(PdfName.TOUNICODE, stamper.getWriter().addToBody(cmap).getIndirectReference());
				}
			}
			stamper.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static String toUnicodeCMap(MultiByteFont font) throws Exception {
		Field f = MultiByteFont.class.getDeclaredField("usedGlyphsIndex");
		f.setAccessible(true);
		Vector pairs = new Vector();
		for (Iterator it = ((Map) f.get(font)).entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			int glyph = ((Integer) e.getValue()).intValue();
			for (int i = 0; i < font.bfentries.length; i++) {
				BFEntry bf = font.bfentries[i];
				if (glyph >= bf.glyphStartIndex && glyph <= bf.glyphStartIndex + bf.unicodeEnd - bf.unicodeStart) {
					pairs.add(String.format("<%04X> <%04X>\n", e.getKey(), bf.unicodeStart + glyph - bf.glyphStartIndex));
					break;
				}
			}
		}
		String cavab = "/CIDInit /ProcSet findresource begin\n12 dict begin\nbegincmap\n"
				+ "/CIDSystemInfo << /Registry (Adobe) /Ordering (UCS) /Supplement 0 >> def\n"
				+ "/CMapName /Adobe-Identity-UCS def\n/CMapType 2 def\n"
				+ "1 begincodespacerange\n<0000> <FFFF>\nendcodespacerange\n";
		// at most 100 pairs a block
		for (int i = 0; i < pairs.size(); i += 100) {
			List block = pairs.subList(i, Math.min(i + 100, pairs.size()));
			cavab += block.size() + " beginbfchar\n" + String.join("", block) + "endbfchar\n";
		}
		return cavab + "endcmap\nCMapName currentdict /CMap defineresource pop\nend\nend\n";
	}
}
