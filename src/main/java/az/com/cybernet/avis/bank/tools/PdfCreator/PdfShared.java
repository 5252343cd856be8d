/*
 * Turns rows of the main message table into PDFs through PdfCreator and PdfUtil.
 * CreatePdfByTableDataRow finds the document behind one row in the current directory content and
 * picks the PDF type from its class; it also sets a menu item's enabled state from the tree
 * selection. CreatePdfByTableAllDataRow prints a summary of several rows as type 5.
 * CreatePdfByTableData dumps the whole table as a generic table PDF. Each method reads shared UI
 * state from MainForm, so the main form must already be built.
 */
package az.com.cybernet.avis.bank.tools.PdfCreator;

import az.com.cybernet.avis.bank.classes.DirectoryListStructureItemClass;
import az.com.cybernet.avis.bank.classes.SHDBClass;
import az.com.cybernet.avis.bank.classes.SerencamBackClass;
import az.com.cybernet.avis.bank.classes.SerencamClass;
import az.com.cybernet.avis.bank.classes.customTableModel;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.resources.MainFormDirList;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;

public class PdfShared {	
	
	
	/**
	 * @desc   PDFXML create by row number
	 * @param int rowNum
	 */
	public static void CreatePdfByTableDataRow(int rowNum) {
		PdfUtil pdfUtil=new PdfUtil();	
        JTable mainTable=(MainForm.getMainFormDesiger()).getMessageTable();
    	Hashtable dirContent=(MainForm.getMainFormDesiger()).getContenetOfDir();
    	
    	// -1 means use the table's current selection; any other value is taken directly as the row
    	// index.
    	int selRow=-1;
    	if (rowNum==-1)
    		selRow=mainTable.getSelectedRow();
    	else 
    		selRow=rowNum;
    	
    	// The document number in the column given by staticDatas.getGridDocnumValueAt() is the key
    	// into the directory content.
    	String val=mainTable.getValueAt(selRow,staticDatas.getGridDocnumValueAt()).toString();

		Object o=dirContent.get(val);
		// The menu item is disabled first and re-enabled only when three things hold: the selected
		// tree node is a leaf named getVnIncoming(), the call came from the selection (rowNum -1),
		// and exactly one row is selected. A call with an explicit row therefore always leaves the
		// item disabled.
		MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub3Name).setEnabledCS(false);
		DefaultMutableTreeNode node=(DefaultMutableTreeNode)(((MainFormDirList)((MainForm.getMainFormDesiger()).getDirListPanel())).getTree().getLastSelectedPathComponent());
		if (node!=null){
			if (node.isLeaf()){
				if (((DirectoryListStructureItemClass)node.getUserObject()).getName().equals(staticDatas.getVnIncoming())){
					if ((rowNum==-1)&&(mainTable.getSelectedRowCount()==1))
						MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub3Name).setEnabledCS(true);
				}
			}
		}
		MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub3Name).setText(LblBank.menu0Sub3Text);
		// The instanceof checks pick the PDF type: SerencamClass gives type 2, SHDBClass type 1
		// and SerencamBackClass type 3, each file named by its document number. Any other object,
		// or none, yields no PDF, though the menu item is still updated.
		if(o instanceof SerencamClass){
    		SerencamClass sc=(SerencamClass) o;
    		String headXml="";
      		// If building the header fails, the error is printed and the PDF is still produced
      		// with an empty header.
      		try{
    			headXml=PdfCreator.setSerencamHead(sc.getCOLL_NUM(),sc.getCOLL_DATE(),sc.getORDB_NAME(),sc.getORDB_CODE(),sc.getORDB_INN(),sc.getORDB_ACC(),sc.getORDB_BIC(),sc.getBENB_NAME(),sc.getBENB_CODE(),sc.getBENB_INN(),sc.getBENB_ACC(),sc.getBENB_BIC(),sc.getORDC_NAME(),sc.getORDC_ACC(),sc.getORDC_INN(),sc.getBENC_NAME(),sc.getBENC_ACC(),sc.getBENC_INN(),sc.getAMOUNT(),sc.getAMNT_LET2(),sc.getPOST(),sc.getNARR1(),sc.getTC(),sc.getXohksInputDateTime());
    			//Serencam header------------------
    		}
    		catch(Throwable thr){
    			thr.printStackTrace();
    		}
    		pdfUtil.displayPDF(headXml,"2",sc.getCOLL_NUM());
    	}
    	if(o instanceof SHDBClass){
    		SHDBClass sc=(SHDBClass) o;
    		pdfUtil.displayPDF(PdfCreator.setDublicatHead(sc.getNUM(), sc.getNAME(), sc.getMAN(), sc.getINN(), sc.getBANK(), sc.getCURNCY(), sc.getACCTYPE(), sc.getISSUED(), "", sc.getNewAccount(), sc.getNewAccountDate(),sc.getEFK(),sc.getXohksInputDateTime()),"1",sc.getNUM());
    	}
    	if(o instanceof SerencamBackClass){
    		SerencamBackClass sc=(SerencamBackClass) o;
    		pdfUtil.displayPDF(PdfCreator.setDayandirmaHead(sc.getDOC(), sc.getDOC_DATE(), sc.getBANK(), sc.getVOEN(), sc.getNAME(), sc.getACC(), sc.getCOLL_DATE(), sc.getCOLL_NUM(), sc.getXohksInputDateTime()),"3",sc.getDOC());
    	}
	}
	
	
	/**
	 * @desc   PDFXML create by row numbers
	 * @param int[] rowNums
	 */
	public static void CreatePdfByTableAllDataRow(int[] rowNums) 
	{
		PdfUtil pdfUtil=new PdfUtil();	
        // Type 5 pairs the header built from these rows with the all-documents body and style
        // sheet from PdfStatics.
        pdfUtil.displayPDF(PdfCreator.setAllDocumentHead(rowNums),"5","sc.getDOC()");
	}
	
	
	/**
	 * @desc   PDFXML create by table data
	 * @param String docTitle
	 */
	public static void CreatePdfByTableData(String docTitle) {
        JTable mainTable=(MainForm.getMainFormDesiger()).getMessageTable();
                
        PdfUtil pdfUtil=new PdfUtil();
        int colCount=mainTable.getColumnCount();
        int rowCount=mainTable.getRowCount();
        Vector[] mainVector=new Vector[rowCount];
        String[] titles=new String[colCount];
        
        customTableModel tm=(customTableModel) mainTable.getModel();
        DefaultTableColumnModel cm=(DefaultTableColumnModel)mainTable.getColumnModel();
        // Copies every cell into one Vector per row, so the PDF reflects the table's contents at
        // the moment of the call.
        for(int ri=0;ri<rowCount;ri++){
        	Vector vct=new Vector();
        	for(int ci=0;ci<colCount;ci++){
            	vct.add(tm.getValueAt(ri,ci));
            }
        	mainVector[ri]=vct;
        }
        // Titles come from the column model's header values and are cast to String.
        for(int ti=0;ti<colCount;ti++){
    		TableColumn tc=cm.getColumn(ti);
        	titles[ti]=(String)tc.getHeaderValue();
        }
        // The footer stamps the current system date and time in the pattern dd.MM.yyyy - HH:mm:ss.
        String docFooter="SİSTEM TARİXİ :"+SharedMethods.getFormattedDate("dd.MM.yyyy  -   HH:mm:ss");
        // PdfUtil builds the XML through PdfDynamic and saves the file under ContentOfDocuments
        // plus the date.
        pdfUtil.displayPDF(titles,mainVector,"ContentOfDocuments",docTitle,docFooter);
	}
}
