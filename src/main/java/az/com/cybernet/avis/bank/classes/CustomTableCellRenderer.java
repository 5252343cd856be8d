/*
 * Renders each table cell with one shared DefaultTableCellRenderer, then colours it from the state
 * of the document in its row. It reads that row's document number from the main message table and
 * looks the document up in the map of directory contents. If the document's XML text has
 * /ROLLEDBACK/ followed by any text, the cell gets a yellow background and is hidden; otherwise it
 * is white with black text and visible.
 */
package az.com.cybernet.avis.bank.classes;

import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.awt.Color;
import java.awt.Component;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class CustomTableCellRenderer implements TableCellRenderer {
	
    public final DefaultTableCellRenderer DEFAULT_RENDERER = 
        new DefaultTableCellRenderer(); 
    
    
	public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        Component renderer = 
            DEFAULT_RENDERER.getTableCellRendererComponent(
					table, value, isSelected, hasFocus, row, column);
        ((JLabel)renderer).setOpaque(true);
        MainForm.getMainFormDesiger();
        JTable mainTable = MainFormDesigner.getMessageTable();
        MainForm.getMainFormDesiger();
        Hashtable docs = MainFormDesigner.getContenetOfDir();
        // The row index is applied to the main message table, not to the table passed in, so the
        // two are expected to list rows in the same order; a null in the document-number column
        // throws here.
        String val = mainTable.getValueAt(row, staticDatas.getGridDocnumValueAt()).toString();
        // A missing document, or one of another class, leaves xmlText empty, so the cell is
        // painted as not rolled back.
        Object doc = docs.get(val);

        String xmlText = "";
        boolean rolledBack = false;
        String rolledBackStr = "/ROLLEDBACK/";

        if (doc instanceof SerencamClass)
            xmlText = ((SerencamClass)doc).getXmlText();
        if ((doc instanceof SerencamBackClass))
            xmlText = ((SerencamBackClass)doc).getXmlText();
        if ((doc instanceof SHDBClass))
            xmlText = ((SHDBClass)doc).getXmlText();


        if (xmlText.toUpperCase().indexOf(rolledBackStr)>-1)
        {
            int rbi = xmlText.toUpperCase().indexOf(rolledBackStr);
            int rbi1 = xmlText.toUpperCase().indexOf("/",rbi);

            if (rbi1==-1) rbi1 = xmlText.toUpperCase().indexOf("<",rbi);

            // Only whether text follows the tag matters: "/ROLLEDBACK/1/" counts as rolled back,
            // while a tag at the very end does not.
            if (xmlText.substring(rbi+rolledBackStr.length()).length()>0)
                rolledBack = true;
        }
        


        // DEFAULT_RENDERER is shared by every cell, so both colours and the visibility are set on
        // every call. Otherwise those of a previous cell would remain.
        Color color = Color.white,
        		colorF = Color.BLACK;
        renderer.setVisible(true);
        
        if (rolledBack)
        {
            color = Color.yellow;
            colorF = Color.BLACK;
            renderer.setVisible(false);
        }
        
        renderer.setBackground(color);
        renderer.setForeground(colorF);
        return renderer;
    }

	
	
	
}
