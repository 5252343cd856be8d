/*
 * Builds one shared Swing tree that mirrors document folders on disk. It is kept in static fields,
 * so every caller of getTree sees the same JTree. setStructure empties the fixed root, then
 * rebuilds its branches in order: a working branch with incoming, outgoing, sent and error nodes;
 * an archive branch with month and filial subfolders; and, in server mode only, a branch with two
 * fixed leaves. Filial codes taken from folder names become display text through Filials. Building
 * the sent branch can first delete older entries from the sent folder on disk.
 */
package az.com.cybernet.avis.bank.resources;

import az.com.cybernet.avis.bank.classes.DirectoryListStructureItemClass;
import az.com.cybernet.avis.bank.classes.Filials;
import az.com.cybernet.avis.bank.form.TaxBankApp;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.listeners.OidSelectionListener;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.awt.Font;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 * All state is static, so an instance holds nothing of its own; creating one only triggers a
 * rebuild.
 */
public class DirectoryListStructureClass {
    
	private static DirectoryListStructureItemClass[] items = new DirectoryListStructureItemClass[0];
  
	/**
	 * The same root object lives for the whole run. Rebuilds replace its children but never the
	 * node itself, so the model and any saved reference to root stay valid.
	 */
	private static DefaultMutableTreeNode root = new DefaultMutableTreeNode("Vergil\u0259r Nazirliyi");
	/**
	 * The model and tree are created once, and the tree is handed out by getTree. Rebuilding
	 * refreshes their content instead of making a new component.
	 */
	private static DefaultTreeModel m_model = new DefaultTreeModel(root);
	private static JTree m_tree = new JTree(m_model);
	private static Font font = new Font("Arial", Font.PLAIN, 13);
 	/**
 	 * Replaced by a new empty node on every rebuild; it is returned by getFilialsNode.
 	 */
 	private static DefaultMutableTreeNode filialsRoot = new DefaultMutableTreeNode();
	
    /**
     * These start as placeholders. Each build assigns a new node to them before use, so a child
     * added to the old node never shows up after a rebuild.
     */
    private static DefaultMutableTreeNode vnRoot = new DefaultMutableTreeNode("");
 	private static DefaultMutableTreeNode archiveRoot = new DefaultMutableTreeNode("");
  	private static DefaultMutableTreeNode notRespondedRoot = new DefaultMutableTreeNode("");
 	
 	/**
 	 * Reassigned by addNodeError; setErrorNodesText edits whichever node the latest build left
 	 * here.
 	 */
 	private static DefaultMutableTreeNode errorNode = new DefaultMutableTreeNode();
	 
	private static int x_forpath = 0;
	private static int y_forpath = 0;
	private static int c_forpath = 0;
		
	static{
		  
		try {
			// Runs once when the class loads. An exception is printed, and the tree keeps whatever
			// nodes were attached before the failure. The one selection listener is registered here,
			// so a rebuild does not add another.
			m_tree.addTreeSelectionListener(new OidSelectionListener(m_tree));
			setStructure();
		} catch (Exception e) { e.printStackTrace(); }
	}
	
	// actions_AL.writeFilialsToFile rebuilds the tree with the new filial names
	public DirectoryListStructureClass(){
		// Each construction reruns the full disk scan and, if the sent folder is marked for
		// cleaning, the deletion as well.
		setStructure();
	}
	
	/**
	 * Builds the whole tree. It can be called again because it first empties root.
	 */
	public static void setStructure(){
		
	    m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);  
	    
	    DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
	    // The icon paths are appended straight to staticDatas.getRoot() with a backslash, so that
	    // root has to end with a separator.
	    renderer.setOpenIcon(new ImageIcon(staticDatas.getRoot()+"IMAGES\\opened.jpg"));
	    renderer.setClosedIcon(new ImageIcon(staticDatas.getRoot()+"IMAGES\\closed.jpg"));
	    renderer.setLeafIcon(new ImageIcon(staticDatas.getRoot()+"IMAGES\\leaf.jpg"));
	    m_tree.setCellRenderer(renderer); 
	    m_tree.setFont(font);
	    m_tree.setRowHeight(24);
	    m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION); 

        // Clears root first, so a second call does not append a second copy of each branch.
        setNewFilialsRoot();
        
        prepareNodeVnRoot();
	    // The order of root.add decides the display order: working branch, then archive, then the
	    // optional server branch.
	    root.add(vnRoot);
        
	    prepareNodeArchive();
	    root.add(archiveRoot);
	    
	    if(TaxBankApp.isServerMode()){
	    	prepareNodeNotRespondedDocuments();
		    root.add(notRespondedRoot);
	    }
	    
	    // DefaultMutableTreeNode.add does not notify the model. Setting the same root again makes
	    // DefaultTreeModel fire a structure change, so the JTree redraws the rebuilt children.
	    m_model.setRoot(root);
	}

	/**
	 * addNodeVN must run first because the later calls add to vnRoot. If it ran after them, their
	 * nodes would land on the node that is then thrown away.
	 */
	public static void prepareNodeVnRoot(){ // General node 
		addNodeVN();
        addNodeIncoming();
        addNodeOutgoing(); 
        addNodeSent();
        addNodeError();
	}
	
	
	private static void addNodeVN() {
		vnRoot = new DefaultMutableTreeNode(LblBank.vn1);
    }
	
	/**
	 * In server mode there is one child per filial subfolder of the incoming folder. Otherwise
	 * there is a single leaf that points at this filial's own incoming folder.
	 */
	private static void addNodeIncoming() {
			
		if(TaxBankApp.isServerMode()){
			
	           Filials filials = staticDatas.getFilials();
				  
		       DefaultMutableTreeNode fils = new DefaultMutableTreeNode(LblBank.gelenler);
	           DefaultMutableTreeNode nodeFilial = new DefaultMutableTreeNode();
	           
	          //набор номеров отделений
	           
	           String vnInStr = staticDatas.getVnIncoming();
	           //--
	           File og = null;
	           File ogFs = null;  
	           //--
	           String[] ogLs = null;
	           String[] ogFsLs = null;
	         
			// Paths are joined with no separator, so getVnIncoming must end with one. If the path
			// is a plain file, the method returns before vnRoot.add, and the incoming node is left
			// out of the tree.
			og = new File(vnInStr);
			// если путь указывает на файл, а не на папку, выходим из метода
			if (og.isFile()) return;
			// иначе перебираем содержимое папки
	        ogLs = og.list(); if (ogLs == null) ogLs = new String[0];  
	        for(int i = 0; i< ogLs.length; i++){
	        	String tmpStr = vnInStr + ogLs[i];
	            ogFs = new File(tmpStr);
	            //если это не файл а папка то продолжим работу с папкой
	            if(!ogFs.isFile()){
	            	String filialName = filials.getNameByCode(ogLs[i]);
	            	ogFsLs = ogFs.list();           	
	            	nodeFilial = new DefaultMutableTreeNode(
	    		    new DirectoryListStructureItemClass(ogLs[i], 
	    		    		ogLs[i]+"  "+filialName,
	    		    		vnInStr + ogLs[i], "aaaaaaaaa" , ogLs[i] ));
	    		    fils.add(nodeFilial);
	            }
	        }
	        vnRoot.add(fils);        
		}
		
		else{
			 // The value joins the incoming path and this filial's code. With code "12", it is the
			 // incoming path followed directly by "12".
			 String name = staticDatas.getVnIncoming();
			 String text = LblBank.gelenler;
			 String value = staticDatas.getVnIncoming() + staticDatas.getFilialCode();
			 DirectoryListStructureItemClass dlsc = new DirectoryListStructureItemClass(name ,
					   text ,value , "aaaaaaaaa" , text );
		     MutableTreeNode mtn = new DefaultMutableTreeNode(dlsc);
		     vnRoot.add(mtn);
		}
		  
	           
	}// add node incoming
    
	/**
	 * Unlike the incoming branch, this one always lists every filial subfolder, whatever the mode.
	 */
	private static void addNodeOutgoing() {
		
		           Filials filials = staticDatas.getFilials();
					  
			       DefaultMutableTreeNode fils = new DefaultMutableTreeNode(LblBank.gonderilecekler);
		           DefaultMutableTreeNode nodeFilial = new DefaultMutableTreeNode();
		           
		          //набор номеров отделений
		           
		           String vnOgStr = staticDatas.getVnOutgoing();
		           //--
		           File og = null;
		           File ogFs = null;  
		           //--
		           String[] ogLs = null;
		           String[] ogFsLs = null;		           
				og = new File(vnOgStr);
				// если путь указывает на файл, а не на папку, выходим из метода
				if (og.isFile()) return;
				// иначе перебираем содержимое папки
		        ogLs = og.list(); if (ogLs == null) ogLs = new String[0];  
		        for(int i = 0; i< ogLs.length; i++){
		        	String tmpStr = vnOgStr + ogLs[i];
		            ogFs = new File(tmpStr);
		            //если это не файл а папка то продолжим работу с папкой
		            if(!ogFs.isFile()){
		            	String filialName = filials.getNameByCode(ogLs[i]);
		            	ogFsLs = ogFs.list();           	
		            	nodeFilial = new DefaultMutableTreeNode(
		    		    new DirectoryListStructureItemClass(ogLs[i], 
		    		    		ogLs[i]+"  "+filialName,
		    		    		vnOgStr + ogLs[i], "aaaaaaaaa" , ogLs[i] ));
		    		    fils.add(nodeFilial);
		            }
		        }
		        vnRoot.add(fils);        
		
	}// add node outgoing
	
	
	/**
	 * When isMustCleanVNSent is set, this deletes entries of the sent folder before listing it.
	 * Dates are compared as yyyyMMdd strings, so the test is by calendar day rather than by 24
	 * hours. An entry changed late the previous evening is removed just after midnight, while one
	 * changed earlier today is kept.
	 */
	private static void addNodeSent() {
		
		if(staticDatas.isMustCleanVNSent()){
			
			String currentDate = new SimpleDateFormat ("yyyyMMdd").format(new Date());			 
			String fileModificationDate = "";
			 
			 String deletepath = staticDatas.getVnSent();
			 File prepFile = new File(deletepath);
			 String[] delFileList = (prepFile.list() == null ? new String[0] : prepFile.list() );
			 
			 for(int df = 0; df < delFileList.length; df++){			 
				 File dfp = new File(deletepath + delFileList[df]);			 
				 fileModificationDate = new SimpleDateFormat ("yyyyMMdd").format(new java.util.Date(dfp.lastModified()));
				 
				 if(!fileModificationDate.equals(currentDate)){ // not modified today
				 
					 // Only files directly inside the folder are deleted. File.delete removes a
					 // directory only when it is empty, so a folder that still holds a nested
					 // subfolder with content survives the later delete.
					 if(dfp.isDirectory()){ // if directory then browse into at depth 1
						 // если папка то в ней удаляем файлы на первом уровне ( уровень папки 0 = удаляемый уровень)
						 String[] fgs = dfp.list(); if (fgs == null) fgs = new String[0];
						 for(int d = 0; d < fgs.length; d++){
							 File fg = new File( (new File(deletepath + delFileList[df])) + File.separator + fgs[d]);
							 
							 fg.delete();
						 }						 
					 }// if directory then browse into at depth 1
					 
					 // For a plain file this is its only deletion; for a folder it succeeds only
					 // if the loop above emptied it.
					 dfp.delete(); // dir deleting
				 }
				 
			 }
		}
		
		
	           // The listing comes after the cleanup, so folders deleted above do not appear in
	           // the tree.
	           Filials filials = staticDatas.getFilials();
				  
		       DefaultMutableTreeNode fils = new DefaultMutableTreeNode(LblBank.gonderilmishler);
	           DefaultMutableTreeNode nodeFilial = new DefaultMutableTreeNode();
	           
	          //набор номеров отделений
	           
	           String vnStStr = staticDatas.getVnSent();
	           //--
	           File st = null;
	           File stFs = null;  
	           //--
	           String[] stLs = null;
	           String[] stFsLs = null;		           
			st = new File(vnStStr);
			// если путь указывает на файл, а не на папку, выходим из метода
			if (st.isFile()) return;
			// иначе перебираем содержимое папки
	        stLs = st.list(); if (stLs == null) stLs = new String[0];  
	        for(int i = 0; i< stLs.length; i++){
	        	String tmpStr = vnStStr + stLs[i];
	            stFs = new File(tmpStr);
	            //если это не файл а папка то продолжим работу с папкой
	            if(!stFs.isFile()){
	            	String filialName = filials.getNameByCode(stLs[i]);
	            	stFsLs = stFs.list();           	
	            	nodeFilial = new DefaultMutableTreeNode(
	    		    new DirectoryListStructureItemClass(stLs[i], 
	    		    		stLs[i]+"  "+filialName,
	    		    		vnStStr + stLs[i], "aaaaaaaaa" , stLs[i] ));
	    		    fils.add(nodeFilial);
	            }
	        }
	        vnRoot.add(fils);        
	}// add node sent
	
	
	private static void addNodeError() {          
			// The label shows the number of entries in the error folder, counting files and
			// subfolders alike; a folder that cannot be listed counts 0.
			File files = new File(staticDatas.getErrorPath());
			String[] filesArray = files.list(); if (filesArray == null) filesArray = new String[0];
			  
		    int size = filesArray.length;
		    
	        // A new error node is made on each build, and the count shown in its text is fixed at
	        // build time until setErrorNodesText changes it.
	        errorNode = new DefaultMutableTreeNode (
	     		new DirectoryListStructureItemClass(
	     		staticDatas.getErrorPath(), LblBank.errors+"   ("+size+")",
	     		staticDatas.getErrorPath(), "aaaaaaaaa", LblBank.errors) );
		    
		    vnRoot.add(errorNode);
    }
	
	
	/**
	 * addNodeArchive must come first, for the same reason as addNodeVN: the next two calls add
	 * into archiveRoot.
	 */
	public static void prepareNodeArchive(){
		
		addNodeArchive();
		addNodeVnIncoming();
		addNodeVnSent();
	}
		
	
	/**
	 * Index 1 rebuilds the working branch and 2 the archive branch; any other value does nothing.
	 * The new node is stored in its field, but this method does not add it to root.
	 */
	public static void prepareNode( int ind ){
	     
		if( ind == 1 ) prepareNodeVnRoot(); 
		if( ind == 2 ) prepareNodeArchive();
	}
	
	
	private static void addNodeArchive() {
		
		archiveRoot = new DefaultMutableTreeNode(LblBank.arxiv);
    }
	
	
	/**
	 * The archive folder is read as month folder, then filial folder, then documents. Each month
	 * becomes a node labelled with its folder name, and the filial folders below it become
	 * children with a document count.
	 */
	private static void addNodeVnIncoming() {
		
		Filials filials = staticDatas.getFilials();
		  
	       DefaultMutableTreeNode fils = new DefaultMutableTreeNode(LblBank.vndenGelenler);
	       DefaultMutableTreeNode nodeMonth = new DefaultMutableTreeNode();
	       DefaultMutableTreeNode nodeFilial = new DefaultMutableTreeNode();
	           
	           
	           String vnInStr = staticDatas.getArchVnIncoming();
	           //--
	           File vnIn = null;
	           File vnMt = null;
	           File vnFs = null;
	           //--
	           String[] vnInLs = null;
	           String[] vnMtLs = null;
	           String[] vnFsLs = null;
	         
			vnIn = new File(vnInStr);
			// если путь указывает на файл, а не на папку, выходим из метода
			if (vnIn.isFile()) return;
			// иначе перебираем папки месяцев
			
	        vnInLs = vnIn.list(); if (vnInLs == null) vnInLs = new String[0];  
	        
	        
	        for( int monthIndex = 0; monthIndex < vnInLs.length; monthIndex++){
	        	
	        	// The month node is created before the file check, but a plain file is skipped by
	        	// continue before it is added, so only folders become month nodes.
	        	nodeMonth = new DefaultMutableTreeNode(vnInLs[monthIndex]);
	        	vnMt = new File( vnInStr + vnInLs[monthIndex]);
	        	if(vnMt.isFile()) continue;
	        	vnMtLs = vnMt.list(); if (vnMtLs == null) vnMtLs = new String[0];
		  
	        	for( int filialIndex = 0; filialIndex < vnMtLs.length; filialIndex++){
	        		// Server mode shows every filial in the month. Otherwise only the folder whose
	        		// name equals this filial's own code is shown.
	        		if( TaxBankApp.isServerMode() || vnMtLs[filialIndex].equals(staticDatas.getFilialCode())){
	        			// The path ends with a separator and is stored as the node's value. For
	        			// month "m" and code "12", it is the archive path, then "m", separator,
	        			// "12", separator.
	        			String tmpStr = vnInStr + vnInLs[monthIndex] + File.separator + vnMtLs[filialIndex] + File.separator;
			        	vnFs = new File( tmpStr );
			        	if(vnFs.isFile()) continue;
			        	
			        	vnFsLs = vnFs.list(); if (vnFsLs == null) vnFsLs = new String[0];
			        	String filialName = filials.getNameByCode(vnMtLs[filialIndex]); 	           	 
		            	// The count is the number of entries in the filial folder, files and
		            	// subfolders alike. With three documents, the text ends in "(3  sənəd)".
		            	nodeFilial = new DefaultMutableTreeNode(
		    		    new DirectoryListStructureItemClass( vnMtLs[filialIndex], 
		    		    		vnMtLs[filialIndex]+"  "+filialName+"  ("+ vnFsLs.length +"  sənəd)",
		    		    		tmpStr,  "aaaaaaaaa", vnMtLs[filialIndex] ));
		    		    nodeMonth.add(nodeFilial);	           	 
	        		}
	        	}
	            
		        // A month is added even when no filial in it passed the filter, and it then shows
		        // as an empty node.
		        fils.add(nodeMonth); 
	        }	        
	        
	        archiveRoot.add(fils);        
	}
	
	/**
	 * Same layout and mode filter as addNodeVnIncoming, read from the archived sent folder.
	 */
	private static void addNodeVnSent() {
		
		Filials filials = staticDatas.getFilials();
		  
	       DefaultMutableTreeNode fils = new DefaultMutableTreeNode(LblBank.vneGonderilmishler);
	       DefaultMutableTreeNode nodeMonth = new DefaultMutableTreeNode();
	       DefaultMutableTreeNode nodeFilial = new DefaultMutableTreeNode();
	           
	          //набор номеров отделений
	           
	           String vnInStr = staticDatas.getArchVnSent();
	           //--
	           File vnIn = null;
	           File vnMt = null;
	           File vnFs = null;
	           //--
	           String[] vnInLs = null;
	           String[] vnMtLs = null;
	           String[] vnFsLs = null;
	         
			vnIn = new File(vnInStr);
			// если путь указывает на файл, а не на папку, выходим из метода
			if (vnIn.isFile()) return;
			// иначе перебираем папки месяцев
	        vnInLs = vnIn.list(); if (vnInLs == null) vnInLs = new String[0];  
	        for(int monthIndex = 0; monthIndex < vnInLs.length; monthIndex++){
	        	
	        	nodeMonth = new DefaultMutableTreeNode(vnInLs[monthIndex]);
	        	vnMt = new File( vnInStr + vnInLs[monthIndex]);
	        	if(vnMt.isFile()) continue;
	        	vnMtLs = vnMt.list(); if (vnMtLs == null) vnMtLs = new String[0];
	        	
	        	
	        	for( int filialIndex = 0; filialIndex < vnMtLs.length; filialIndex++){
	        		if( TaxBankApp.isServerMode() || vnMtLs[filialIndex].equals(staticDatas.getFilialCode())){
	        			String tmpStr = vnInStr + vnInLs[monthIndex] + File.separator + vnMtLs[filialIndex] + File.separator;
			        	vnFs = new File(tmpStr );
			        	if(vnFs.isFile()) continue;
			        	vnFsLs = vnFs.list(); if (vnFsLs == null) vnFsLs = new String[0];
			        	String filialName = filials.getNameByCode(vnMtLs[filialIndex]); 	           	 
		            	nodeFilial = new DefaultMutableTreeNode(
		    		    new DirectoryListStructureItemClass( vnMtLs[filialIndex], 
		    		    		vnMtLs[filialIndex]+"  "+filialName+"  ("+ vnFsLs.length +"  sənəd)",
		    		    		tmpStr,  "aaaaaaaaa", vnMtLs[filialIndex] ));
		    		    nodeMonth.add(nodeFilial);
	        		}
	        	}
		        fils.add(nodeMonth); 
	        }	        
	           
	        archiveRoot.add(fils);        
	           
	}// add node vn sent
	
	
	/**
	 * Called only in server mode. It makes a new branch node and then fills it, in that order.
	 */
	private static void prepareNodeNotRespondedDocuments(){
		addNodeNotResponded();
		addNodeNotRespondedDocuments();
	}
	
	private static void addNodeNotResponded() {
		notRespondedRoot = new DefaultMutableTreeNode(LblBank.notRespondedDocuments);
    }
	
	private static void addNodeNotRespondedDocuments() {
		
		// Both leaves share the same first argument. Their values differ only by a suffix on the
		// not-responded path, "S" here and "B" below, and their fourth argument is empty rather
		// than "aaaaaaaaa".
		DefaultMutableTreeNode serencam = new DefaultMutableTreeNode (
	     		new DirectoryListStructureItemClass(
	     		staticDatas.getNotRespondedPath(), LblBank.docBlockFullNameU,
	     		staticDatas.getNotRespondedPath()+"S", "", LblBank.docBlockFullNameU) );
		 
		DefaultMutableTreeNode dublikat = new DefaultMutableTreeNode (
		     		new DirectoryListStructureItemClass(
		     		staticDatas.getNotRespondedPath(), LblBank.docOutdocFullNameU,
		     		staticDatas.getNotRespondedPath()+"B", "", LblBank.docOutdocFullNameU) );
		
		notRespondedRoot.add(serencam);
		notRespondedRoot.add(dublikat);
	}
	
	/**
	 * Changes only the text held by the current error node. The model is not notified, so the tree
	 * shows the new text only after a repaint or a later rebuild. It relies on addNodeError having
	 * run.
	 */
	public static void setErrorNodesText(String text){
		
		((DirectoryListStructureItemClass)errorNode.getUserObject())
		.setText(LblBank.errors+"   ("+text+")");
	}
		
	/**
	 * Replaces filialsRoot and removes every child of root.
	 */
	private static void setNewFilialsRoot(){

		filialsRoot = new DefaultMutableTreeNode();
  		
		// Counting down keeps each index valid while children are removed. With three children it
		// removes indices 2, 1 and then 0.
		for( int i = root.getChildCount(); i > 0; i-- )
			root.remove(i-1);

	}
	 
	 
	// getters & setters
	 
	public static DefaultMutableTreeNode getFilialsNode(){
		 // Returns the empty node made by the latest rebuild; no code here adds it to root.
		 return filialsRoot;
	}
	
	public static DefaultMutableTreeNode getRoot(){
		 return root;
	}
	
	public static JTree getTree(){
	    // Always the same JTree instance; rebuilds change its model content but not the component.
	    return m_tree;
	}
	  
	public static void resetRoot(){
		 // setStructure already sets the root, so the second setRoot only fires one more
		 // structure-changed event.
		 setStructure();
		 m_model.setRoot(root);
	}
     
}
