/*
 * Loads bank branches from an XML file into an array and rewrites that file from a table.
 * readFilials parses the file, and organizeFile walks down from the root through Bank elements,
 * passing each Filial element to setFilialsVector, which appends a valid entry. Accessors read
 * entries by index or look up a name by code. addFilial only writes the file and leaves the array
 * unchanged.
 */
package az.com.cybernet.avis.bank.classes;

import az.com.cybernet.avis.bank.messages.Messages;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.swing.JTable;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Filials {

	
	FilialStructure[] filials=new FilialStructure[0];
	
	public Filials() {
		readFilials();
	}
	
	public void readFilials(){
		try{
			DocumentBuilderFactory docBuilderFactory=DocumentBuilderFactory.newInstance();
			// external entities are not resolved while reading the list
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder docBuilder=docBuilderFactory.newDocumentBuilder();
			
			InputStream is=new FileInputStream(staticDatas.getFilialsListPath());
			
			Document doc=docBuilder.parse(is, "UTF-8");
			
			organizeFile(doc);
			
		}catch(Exception e){
			// Any failure, such as a missing or malformed file, is only printed, and the array
			// stays as it was.
			System.out.println(e.getMessage());
		}
	}
	
	public void organizeFile(Node node){
		
		if(node==null)
			return;
		
		int type=node.getNodeType();
		
		if(type==Node.DOCUMENT_NODE)
			organizeFile(((Document)node).getDocumentElement());
		
		// Only Filial and Bank elements are acted on, so a Filial must be the root or a child of a
		// Bank; other elements are skipped along with everything under them.
		if(type==Node.ELEMENT_NODE){
			String nodeName=node.getNodeName().trim();
			
			// An exception from one Filial is caught here, so its sibling elements are still read.
			if(nodeName.equals("Filial"))
				try{
					setFilialsVector(node);
				}catch(Exception e){
					System.out.println(e.getMessage());
				}
			if(nodeName.equals("Bank")){
				NodeList nl=node.getChildNodes();
				for(int i=0;i<nl.getLength();i++)
				{
					organizeFile(nl.item(i));
				}
				return;
			}
		}
	}
	
	public void setFilialsVector(Node node){
		NodeList children=node.getChildNodes();
		int cl=children.getLength();
		
		FilialStructure fs=new FilialStructure();
		
		for(int i=0;i<cl;i++)
		{
			Node tmpNode=children.item(i);
			
			if(tmpNode.getNodeType()==Node.ELEMENT_NODE){
				String name=tmpNode.getNodeName().toString();
				String valStr="";
				try{
					// The value is the element's first child node, its text; an empty element has
					// no child, so the exception path stores "".
					valStr=tmpNode.getChildNodes().item(0).getNodeValue();
				}catch(Exception e){
					valStr="";
				}
						
				if(name.equals("name"))
				{
					fs.setName(valStr);
				}
				
				if(name.equals("code"))
				{
					fs.setCode(valStr);
				}
				
			}
		}				

		// Entries without a non-empty code and name are dropped; duplicate codes are kept.
		if(fs.getCode()==null||fs.getName()==null||(fs.getCode().equals(""))||fs.getName().equals("")) return; 
		
		// Each entry grows the array by one, copying the old elements and putting the new one
		// last.
		FilialStructure[] tmp=new FilialStructure[filials.length+1];
		for(int s=0;s<filials.length;s++)
		{
			tmp[s]=filials[s];
		}
		tmp[tmp.length-1]=new FilialStructure().add(fs.getCode(), fs.getName(), fs.getIncomingPath(), fs.getSentPath(), fs.getArchVNIncoming(), fs.getArchVNSent());
		
		filials=tmp;
	}
	
	public FilialStructure[] getFilials(){
		return filials;
	}
	
	public void addFilial(JTable tbl) throws Throwable{
		try{
			ReadFile rf=new ReadFile(new AFile(staticDatas.getFilialsListPath()));
			String content="<Bank>";
			int rowCnt=tbl.getRowCount();
			
			for(int i=0;i<rowCnt;i++)
			{
				content+="\n"+"<Filial>";
				
				// Column 0 of each row gives the name and column 1 the code, and both are escaped
				// before they go into the markup.
				content+="\n"+"<name>"+escapeXml(tbl.getValueAt(i, 0))+"</name>";
				content+="\n"+"<code>"+escapeXml(tbl.getValueAt(i, 1))+"</code>";
				
				content+="\n"+"</Filial>";
			}
			
			content+="</Bank>";
			
			if(rf.getContent().equals(content))
			{
				// This Throwable is not an Exception, so the catch clauses below let it through
				// with its no-change message.
				throw new Throwable(Messages.noChange);				
			}
			
			CreateFile cf=new CreateFile(new AFile(staticDatas.getFilialsListPath()),content);
			boolean res=true;
			
			res=cf.write();
			// A failed write raises an Exception carrying the file path, which the handler below
			// wraps into the not-saved message.
			if(!res) throw new Exception(staticDatas.getFilialsListPath());
			
		}catch(ArrayIndexOutOfBoundsException e){
			throw new Throwable(Messages.error+"\n"+"Massivin həcmi kiçikdir");
		}catch(Exception e){
			throw new Throwable(Messages.error+"\n"+Messages.filialNotSaved+"\n"+e.getMessage());
		}
	}
	
	/**
	 * "&" must be replaced first, so the entities added afterwards are not escaped again. For
	 * example, "A&B<x>" becomes "A&amp;B&lt;x&gt;". A null cell becomes the text "null".
	 */
	private static String escapeXml(Object value){
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
	
	public int getCount(){
		return filials.length;
	}
	
	/**
	 * An index outside 0 to getCount()-1 throws ArrayIndexOutOfBoundsException, and every ...ByInd
	 * accessor inherits this.
	 */
	public FilialStructure getFilial(int i){
		return filials[i];
	}
	
	public String getCodeByInd(int i){
		return getFilial(i).getCode();
	}
	
	public String getNameByInd(int i){
		return getFilial(i).getName();
	}
	
	
	
	public String getIncomingPathByInd(int i){
		return getFilial(i).getIncomingPath();
	}
	
	public String getSentPathByInd(int i){
		return getFilial(i).getSentPath();
	}
	
	public String getArchVNIncomingByInd(int i){
		return getFilial(i).getArchVNIncoming();
	}
	
	public String getArchVNSentByInd(int i){
		return getFilial(i).getArchVNSent();
	}	
	
	public String getNameByCode(String code){
		String cavab="";
		
		for(int i=0;i<filials.length;i++)
			if(filials[i].getCode().equals(code)){
				cavab=filials[i].getName();
				break;
			}		
		return cavab;
	}

}
