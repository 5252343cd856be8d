/*
 * Table that takes its column widths from staticDatas' main grid hash and records each width
 * change per model column in a static hash shared by all instances. On a header mouse release it
 * writes every column width to GridOptions.xml and refreshes the grid hash. It then sorts the
 * model by the clicked column, so the model must be a customTableModel. setModel re-applies the
 * widths and listeners for each new model.
 */
package az.com.cybernet.avis.bank.classes;

import az.com.cybernet.avis.bank.shared.staticDatas;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class CSTableDefault extends JTable {

    /**
     * Filled only by the width listener; oldWidth is set once and newWidth on every change.
     */
    String oldWidth = "";
    String newWidth = "";

    /**
     * Keys are model column indexes as strings and values are widths, for example "2" to "150"
     * after column 2 is dragged to 150 px.
     */
    static Hashtable hash = new Hashtable();
    static int listenerCount = 0;

    public CSTableDefault() {
        setColumnResizeListener();
        TableCellRenderer renderer = new CustomTableCellRenderer();
        this.setDefaultRenderer(Object.class, renderer);

        this.getTableHeader().addMouseListener(new MouseListener() {

            public void mouseClicked(java.awt.event.MouseEvent e) {
            }

            public void mouseEntered(java.awt.event.MouseEvent e) {
            }

            public void mouseExited(java.awt.event.MouseEvent e) {
            }

            public void mousePressed(java.awt.event.MouseEvent e) {
            }

            // sütun enlərini GridOptions.xml - ə yazır və basılan sütuna görə sıralayır
            public void mouseReleased(java.awt.event.MouseEvent e) {
                // "##" is a placeholder that is replaced further down with one col block per
                // column.
                String gridOptions = "<gridCols>\n" +
                        "##" +

                        "</gridCols>\n";
                String tmp = "";

                // i is the model index. It is the key the listener stores under, and it is
                // converted to a view index only for the fallback width.
                for (int i = 0; i < getColumnCount(); i++) {
                    // A column never resized since startup has no entry and is written with the
                    // width it has now.
                    String nv = (String) hash.get(String.valueOf(i));
                    if (nv == null)
                        nv = String.valueOf(getColumnModel().getColumn(convertColumnIndexToView(i)).getWidth());
                    System.out.println(String.valueOf(i) + "  =  " + nv);

                    tmp += "      <col>\n" +
                            "            <ind>" + String.valueOf(i) + "</ind>\n" +
                            "            <width>" + nv + "</width>\n" +
                            "      </col>\n";
                }
                gridOptions = gridOptions.replaceAll("##", tmp);

                CreateFile cf = new CreateFile(staticDatas.getPropsDirectory(), "GridOptions.xml", gridOptions);
                cf.write();
                // Called only after the file is written, so it runs against the new
                // GridOptions.xml.
                staticDatas.setMainGridHash();

                Point point = new Point(e.getX(), e.getY());
                Component cvb = CSTableDefault.this.getComponentAt(point);
                cvb.getName();

                TableColumnModel colModel = CSTableDefault.this.getColumnModel();
                // getColumnIndexAtX gives a view position and getModelIndex maps it to the model,
                // so sorting follows the model column even after columns are dragged.
                int columnModelIndex = colModel.getColumnIndexAtX(e.getX());
                int modelIndex = colModel.getColumn(columnModelIndex).getModelIndex();

                // Clicking the same column twice flips the order; a new column always starts
                // ascending.
                if (sortedLastCol == modelIndex) {
                    isAscending = !isAscending;
                } else {
                    sortedLastCol = modelIndex;
                    isAscending = true;
                }
                ((customTableModel) CSTableDefault.this.getModel()).sortAllRowsBy(sortedLastCol, isAscending);
            }
        });


        this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    /**
     * -1 means no column has been sorted yet, so the first click on any column sorts ascending.
     */
    int sortedLastCol = -1;
    boolean isAscending = false;

    @Override
    public void setModel(TableModel dataModel) {
        // A new model gets a rebuilt column model, so widths and listeners are applied again.
        super.setModel(dataModel);

        setColumnResizeListener();
        this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    private void setColumnResizeListener() {
        listenerCount = 0;
        int cc = this.getColumnCount();
        if (cc < 1) {
            return;
        }


        Hashtable mgh = staticDatas.getMainGridHash();

        int[] cSizes = new int[this.getColumnCount()];

        // Keys look like "ind0", "ind1". A missing entry turns into the string "null" and falls
        // back to 20 px; a non-numeric value makes Integer.valueOf throw.
        for (int i = 0; i < this.getColumnCount(); i++) {
            //set cellWidth here
            String sizeStr = String.valueOf(mgh.get("ind" + String.valueOf(i)));
            if (sizeStr == null || sizeStr.equals("null") || sizeStr.equals("")) {
                sizeStr = "20";
            }
            cSizes[i] = Integer.valueOf(sizeStr);
        }

        JTableHeader headers = this.getTableHeader();
        if (headers != null) {
            headers.setResizingAllowed(true);
        }
        this.setColumnsSizes(cSizes);

        for (int i = 0; i < cc; i++) {
            // listenerCount starts at 0 and rises once per column, so it never exceeds cc and
            // every column gets a listener.
            if (listenerCount <= cc) {
                this.getColumnModel().getColumn(i).addPropertyChangeListener(new PropertyChangeListener() {

                    public void propertyChange(PropertyChangeEvent evt) {

                        // Only "width" changes are stored; other column properties are ignored.
                        if (!evt.getPropertyName().equals("width")) {
                            return;
                        }
                        Object eo = evt.getSource();
                        if (!(eo instanceof TableColumn)) {
                            return;
                        }

                        TableColumn tc = (TableColumn) eo;
                        int mi = tc.getModelIndex();
                        tc.getIdentifier();
                        System.out.println(tc.getHeaderValue());
                        evt.getOldValue();
                        evt.getNewValue();

                        // oldWidth keeps only the first old width seen; newWidth is overwritten on every
                        // change.
                        if (oldWidth.equals("")) {
                            oldWidth = String.valueOf((Integer) evt.getOldValue());
                        }
                        newWidth = String.valueOf((Integer) evt.getNewValue());
                        hash.put(String.valueOf(mi), newWidth);
                    }
                });

                listenerCount++;
            }
        }
    }

    /**
     * set the column sizes of the table
     */
    public void setColumnsSizes(int[] columnsSizes) {
        // In this mode the table shares out space among the following columns, so the final widths
        // can differ from the preferred ones.
        this.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        TableColumnModel tableColumnModel = getColumnModel();

        for (int i = 0; i < columnsSizes.length; i++) {
            // Zero or negative entries keep the column's current preferred width.
            if (columnsSizes[i] > 0) {
                tableColumnModel.getColumn(i).setPreferredWidth(columnsSizes[i]);
            }
        }

    }
}
