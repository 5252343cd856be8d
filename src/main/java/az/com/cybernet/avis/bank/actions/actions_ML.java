/*
 * Shows the document behind a clicked row of the message table, either in the main form's message
 * body or in a modal dialog. A click is routed by reflection to the public static method named
 * after the table's grandparent container: single clicks go to the one-argument form and other
 * click counts to the two-argument form. Both forms of menu0Incoming build the page with
 * generateHtmlPage. That method looks up the row's document number in the designer's directory
 * content and fills an HTML template from the document's getters. It also sets the enabled state
 * and text of one document menu item.
 */
package az.com.cybernet.avis.bank.actions;

import az.com.cybernet.avis.bank.classes.DirectoryListStructureItemClass;
import az.com.cybernet.avis.bank.classes.SHDBClass;
import az.com.cybernet.avis.bank.classes.SerencamBackClass;
import az.com.cybernet.avis.bank.classes.SerencamClass;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.resources.MainFormDirList;
import az.com.cybernet.avis.bank.shared.SharedMethods;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Extends MouseAdapter and overrides all five listener methods, but only mouseClicked does
 * anything.
 */
public class actions_ML extends MouseAdapter implements MouseListener{
    
  public actions_ML(){
    
  }
  /**
   * Static, so every instance and the static methods share one map; the constructor below and
   * every generateHtmlPage call replace it, the latter with the designer's current directory
   * content.
   */
  private static Hashtable contentOfDir = null;
    public actions_ML(Object obj){
        contentOfDir = (Hashtable)obj;
    }
    
    /**
     * The event source must be a JTable with two ancestor containers, or the cast and getParent
     * calls fail outside the try block. The message body is cleared before dispatch, even when no
     * handler runs.
     */
    public void mouseClicked(MouseEvent e){
        MainForm.getMainFormDesiger().restartMessageBodyText();
        // For a table inside a JScrollPane the parent is the viewport and the grandparent is the
        // scroll pane, so the scroll pane's name selects the handler.
        String from = ((JTable)(e.getSource())).getParent().getParent().getName();
        try{
            // Dispatch to the handler named after the table's container; double click uses the two-argument overload
            if (!((from==null) || (from.equals("")))){
                // A click count of 2 or more selects the overload that also takes a String, passed
                // as an empty string. A name with no matching public method raises
                // NoSuchMethodException, which is logged at level 1 and printed. Because the
                // handlers are static, invoke ignores the receiver passed to it.
                if (e.getClickCount() == 1){
                    actions_ML.class.getMethod(from, new Class[] {MouseEvent.class}).invoke(this, new Object[]{e});
                }else{
                    actions_ML.class.getMethod(from, new Class[] {MouseEvent.class, String.class}).invoke(this, new Object[]{e, ""});
                }
            }
            // Reached only when dispatch threw nothing or the name was null or empty, and logs the
            // container name at level 0.
            SharedMethods.writeLog("actions_ML", from, 0);
        }catch (IllegalArgumentException ex){
            SharedMethods.writeLog("actions_ML", ex.getMessage(), 1);
            ex.printStackTrace();
        }catch (SecurityException ex){
            SharedMethods.writeLog("actions_ML", ex.getMessage(), 1);
            ex.printStackTrace();
        }catch (IllegalAccessException ex){
            SharedMethods.writeLog("actions_ML", ex.getMessage(), 1);
            ex.printStackTrace();
        }catch (InvocationTargetException ex){
            SharedMethods.writeLog("actions_ML", ex.getMessage(), 1);
            ex.printStackTrace();
        }catch (NoSuchMethodException ex){
            SharedMethods.writeLog("actions_ML", ex.getMessage(), 1);
            ex.printStackTrace();
        }
    }
    
    public void mouseEntered(MouseEvent e){
        
    }
    
    public void mouseExited(MouseEvent e){
        
    }
    
    public void mousePressed(MouseEvent e){
        
    }
    
    public void mouseReleased(MouseEvent e){
        
    }
    
    /**
     * Renders the selected row's document into the message body, then validates and repaints the
     * panel so the new text shows.
     */
    public static void menu0Incoming(MouseEvent evt){

    String txt= generateHtmlPage(-1);

    MainForm.getMainFormDesiger().setMessageBodyEditorText(txt);
    MainForm.getMainFormDesiger().getMessageBodyPanel().validate();
    MainForm.getMainFormDesiger().getMessageBodyPanel().repaint();
    }

    /**
     * Shows the same page in a modal dialog, with an empty red-bordered panel below the scrolling
     * editor pane.
     */
    public static void menu0Incoming(MouseEvent e, String unused){
        final JDialog n = new JDialog();
        n.setTitle("Ətraflı");
        n.setModal(true);
        n.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        JEditorPane jep = new JEditorPane();
        jep.setEditable(false);
        Font font = new Font("Arial", Font.PLAIN, 5);
        jep.setFont(font);
        jep.setContentType("text/html");
        jep.setBounds(0, 0, 610, 610);
        jep.setVisible(true);

        String txt= generateHtmlPage(-1);

        JScrollPane scrollPane = new JScrollPane(jep);
        scrollPane.setBounds(0, 0, 650, 650);
        
        JPanel respondPanel = new JPanel();
        Border border = BorderFactory.createLineBorder(Color.red);
        respondPanel.setBorder(border);
        respondPanel.setSize(650, 40);
        
        n.add(respondPanel, BorderLayout.SOUTH);
        n.add(scrollPane, BorderLayout.CENTER);

        jep.setText(txt);
        n.setBounds(0, 0, 800, 600);

        // pack recomputes the size from the contents' preferred sizes, replacing the 800 by 600
        // size set above while keeping the position at 0,0. Because the dialog is modal,
        // setVisible blocks until it is closed.
        n.pack();
        n.setVisible(true);
    }

    public static String generateHtmlPage(int selectedRow){
        JTable mainTable = MainForm.getMainFormDesiger().getMessageTable();
        contentOfDir = MainForm.getMainFormDesiger().getContenetOfDir();
      
        int selRow = -1;
        
        // With -1 the table's current selection is used, so a row must be selected, since
        // getSelectedRow returns -1 when none is and the getValueAt call below then fails. Any
        // other value is used as the row index directly.
        if (selectedRow == -1)
            selRow = mainTable.getSelectedRow();
        else
            selRow = selectedRow;

        // The row's document-number cell is the key into the directory content; a key with no
        // entry gives a null document and an empty page.
        String val = mainTable.getValueAt(selRow, staticDatas.getGridDocnumValueAt()).toString();
        Object doc = contentOfDir.get(val);

        String txt = "";
                    
        // The first document menu item is disabled here and re-enabled only for a matching leaf of
        // the directory tree with exactly one table row selected. Any other case, including a call
        // with an explicit row, leaves it disabled.
        MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub3Name).setEnabledCS(false);
            
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) ((MainFormDirList) MainForm.getMainFormDesiger().getDirListPanel()).getTree().getLastSelectedPathComponent();
        Object nodeInfo = null;
        if (node != null) 
        {
            nodeInfo = node.getUserObject();
            if (node.isLeaf()){
                TreeNode tn = node.getParent();
                try{
                    // Either the leaf's parent text equals LblBank.gelenler and the leaf's text
                    // equals staticDatas.getFilialCode(), or the leaf's
                    // DirectoryListStructureItemClass name equals staticDatas.getVnIncoming(). Any
                    // exception, such as a user object of another type or a leaf with no parent,
                    // is swallowed and leaves the item disabled.
                    if (tn.toString().equals(LblBank.gelenler) && nodeInfo.toString().trim().equals(staticDatas.getFilialCode().trim())){
                        if (selectedRow == -1 && mainTable.getSelectedRowCount() == 1){
                            MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub3Name).setEnabledCS(true);
                        }
                    }else
                        if (((DirectoryListStructureItemClass) node.getUserObject()).getName().equals(staticDatas.getVnIncoming())){
                            if (selectedRow == -1 && mainTable.getSelectedRowCount() == 1){
                                MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub3Name).setEnabledCS(true);
                            }
                        }
                }catch (Throwable exc){
                }
            }
        }

        // The label is reset on every call, so only a SerencamBackClass document ends with the
        // alternate text set below.
        MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub3Name).setText(LblBank.menu0Sub3Text);

    //******Serencamlar ucun        
        if (doc instanceof SerencamClass){
            txt = staticDatas.getSerencamTable();
            Hashtable sCol = staticDatas.getSerencamColumns();

            SerencamClass sc = new SerencamClass();
            sc = (SerencamClass)doc;

            // The document's file path and rolled-back value are also pushed to the designer's
            // static labels.
            MainFormDesigner.setFilePathLabel(sc.getFilePath());
            MainFormDesigner.setRolledBackLabel(sc.getRolledBack());
            
            // Column maps are read by integer keys 0 to size minus 1. Each column name K calls the
            // public getter getK on the document and replaces every "/K/" in the template, with
            // null becoming an empty string. A missing key, a missing getter or a non-String
            // result throws inside the try and skips that column, leaving its placeholder in the
            // page.
            for (int i = 0; i< sCol.size(); i++){
                try{
                    String key = sCol.get(i).toString();

                    String value = (String)SerencamClass.class.getMethod("get"+key).invoke(sc);
                    // The TC value is turned into HTML table cells; if that throws, for example on
                    // a null value, the column is filled with an empty string instead of being
                    // skipped.
                    if (key.equals("TC")){
                        try{
                            value = createHtmlTableForTesnifatKodlari(value);
                            }
                        catch(Exception exc){
                            exc.getMessage();
                            value ="";
                        }
                    }
                    // The value is put in as it stands; a missing (null) value leaves the cell
                    // empty.
                    txt = txt.replace("/"+sCol.get(i).toString()+"/", value == null ? "" : value);

                }catch(Exception e){
                }
            }
        }
    //******Bildirisler ucun        
        if (doc instanceof SHDBClass){
            txt = staticDatas.getBildirishTable();
            Hashtable sCol = staticDatas.getBildirishDublikatColumns();

            SHDBClass sd = new SHDBClass();
            sd = (SHDBClass)doc;

            MainFormDesigner.setFilePathLabel(sd.getFilePath());
            MainFormDesigner.setRolledBackLabel(sd.getRolledBack());

            for (int i = 0; i< sCol.size(); i++){
                try{
                    String value = (String)SHDBClass.class.getMethod("get"+sCol.get(i).toString()).invoke(sd);
                    txt = txt.replace("/"+sCol.get(i).toString()+"/", value == null ? "" : value);
                }catch(Exception e){
                }
            }
        }
    //********Serendici serencamlar ucun        
        if (doc instanceof SerencamBackClass){
            // This document type gives the first document menu item its alternate label.
            MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub3Name).setText(LblBank.menu0Sub3Text_);
            txt = staticDatas.getSerencamBackTable();
            Hashtable sbCol = staticDatas.getSerencamBackColumns();

            SerencamBackClass sbc = new SerencamBackClass();
            sbc = (SerencamBackClass)doc;

            MainFormDesigner.setFilePathLabel(sbc.getFilePath());
            MainFormDesigner.setRolledBackLabel(sbc.getRolledBack());

            for (int i = 0; i< sbCol.size(); i++){
                try{
                    String value = (String)SerencamBackClass.class.getMethod("get"+sbCol.get(i).toString()).invoke(sbc);
                    txt = txt.replace("/"+sbCol.get(i).toString()+"/", value == null ? "" : value);
                }catch(Exception e){
                }
            }
            // Returning here gives the same result as falling through to the final return.
            return txt;
        }
        // A document of none of the three types, or no document at all, yields an empty string.
        return txt;
    }
    // Builds html table cells from a dash-separated code list, four cells per row
    public static String createHtmlTableForTesnifatKodlari(String inParam){
        String cavab = "";
        int step = 0;
        int r = -1;

        String tmp = "";

        // Each step takes the text between the previous dash and the next one, so only
        // dash-terminated entries become cells and text after the last dash is dropped. Tracing
        // "A-B-C-": t = -1 finds the dash at 1 and gives "A", t = 1 gives "B", t = 3 gives "C",
        // then no dash follows index 5 and the loop ends. Input without a dash returns an empty
        // string; null throws.
        for(int t = -1; inParam.trim().indexOf("-", t+1)>-1; t = inParam.indexOf("-", t+1)){
            step++;

            // step cycles 1, 2, 3, 4, 1, so the first cell of each group of four opens a row and a
            // row is closed only by its fourth cell.
            if(step == 5)
                step = 1;

            if(step == 1)
                tmp+=" <tr> "
                    +"      <td style=\"border-bottom:none;border-top:none\" colspan=\"2\"><b>/col/</b></td>";
            else if(step == 4)
                tmp+="      <td style=\"border-bottom:none;border-top:none\" colspan=\"2\"><b>/col/</b></td>"+
                    "      </tr>";
            else
                tmp+="      <td style=\"border-bottom:none;border-top:none\" colspan=\"2\"><b>/col/</b></td>";

            // r is the dash ending this cell; the loop update then stores that same position in t.
            r = inParam.indexOf("-", t+1);
            // Earlier placeholders were already replaced, so only the one just appended receives
            // this cell's text.
            tmp = tmp.replace("/col/", inParam.substring(t+1, r));
        }

        cavab += tmp;

        return cavab;
    }
}
