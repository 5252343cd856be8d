/*
 * Loads saved layout settings into the static DesingStructure fields: it parses the XML file,
 * finds each section and copies place, size and visibility through the setters. A failure opening
 * or parsing the file is printed and leaves every field as it was. A missing section keeps only
 * that section's values, because null place, unparsable size and absent visible each fall back.
 */
package az.com.cybernet.avis.bank.design;

import az.com.cybernet.avis.bank.shared.staticDatas;

import java.awt.Dimension;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Esas pencerenin gorunusunu staticDatas.getMainFormDesignFilePath() faylindan (DesingWriteToFile-in
 * yazdigi DirList, MessageTable, MessageBody) DesingStructure-a oxuyur. Fayl ve ya element yoxdursa,
 * ve ya olcu reqem deyilse, evvelki deyer qalir.
 */
public class DesingReadFromFile {
	public DesingReadFromFile(DesingStructure ds) {
	}

	public static void readFromFileToStructure() {
		try{
			DocumentBuilderFactory docBuilderFactory=DocumentBuilderFactory.newInstance();
			// External entities are turned off, so parsing cannot pull in other files or URLs.
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder docBuilder=docBuilderFactory.newDocumentBuilder();

			InputStream is=new FileInputStream(staticDatas.getMainFormDesignFilePath());
			Document doc=null;
			try{
				// The stream is closed in finally even when parsing throws; the outer catch then
				// handles the error.
				doc=docBuilder.parse(is, "UTF-8");
			}finally{
				is.close();
			}
			Element root=doc.getDocumentElement();

			Element el=getElement(root,"DirList");
			DesingStructure.setDirListPlace(getValue(el,"place"));
			DesingStructure.setDirListSize(getSize(el,DesingStructure.getDirListSize()));
			DesingStructure.setDirListVisible(getVisible(el,DesingStructure.getDirListVisible()));

			el=getElement(root,"MessageTable");
			DesingStructure.setMessageTablePlace(getValue(el,"place"));
			DesingStructure.setMessageTableSize(getSize(el,DesingStructure.getMessageTableSize()));

			el=getElement(root,"MessageBody");
			DesingStructure.setMessageBodyPlace(getValue(el,"place"));
			DesingStructure.setMessageBodySize(getSize(el,DesingStructure.getMessageBodySize()));
			DesingStructure.setMessageBodyVisible(getVisible(el,DesingStructure.getMessageBodyVisible()));
		}catch(Exception e){
			System.out.println(e.getMessage());
		}
	}

	private static Element getElement(Element parent,String name){
		if(parent==null) return null;
		// getElementsByTagName searches all descendants, not only direct children, and the first
		// match in document order wins.
		NodeList nl=parent.getElementsByTagName(name);
		if(nl.getLength()==0) return null;
		return (Element)nl.item(0);
	}

	// bos ve ya olmayan element null verir; DesingStructure null yeri qebul etmir
	private static String getValue(Element parent,String name){
		Element el=getElement(parent,name);
		if(el==null) return null;
		String val=el.getTextContent().trim();
		return val.equals("") ? null : val;
	}

	private static Dimension getSize(Element el,Dimension old){
		try{
			// Both width and height must parse. A missing or non-numeric one makes the whole size
			// fall back to old: width 300 with an empty height keeps the previous size.
			return new Dimension(Integer.parseInt(getValue(el,"width")),Integer.parseInt(getValue(el,"height")));
		}catch(Exception e){
			return old;
		}
	}

	private static boolean getVisible(Element el,boolean old){
		String val=getValue(el,"visible");
		if(val==null) return old;
		// Any value other than "1", such as "0" or "true", means hidden.
		return val.equals("1");
	}
}
