/*
 * Table model whose rows can be cleared or sorted in place. Sorting reorders the underlying data
 * vector directly, then fires one data-changed event so views repaint.
 */
package az.com.cybernet.avis.bank.classes;

import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Cedvel modeli. Adi halda xanalar redakte olunmur; customTableModel(1, hash) ile hash-in
 * acarlari olan sutunlar redakte olunur (filiallar cedveli).
 */
public class customTableModel extends DefaultTableModel {
	private int editMode = 0;
	private Hashtable editableColumns = new Hashtable();

	public customTableModel() {
		super();
	}

	public customTableModel(int editMode, Hashtable editableColumns) {
		super();
		this.editMode = editMode;
		if (editableColumns != null)
			this.editableColumns = editableColumns;
	}

	public boolean isCellEditable(int row, int column) {
		// Keys must be Integer column indexes. With any mode other than 1, no cell is editable.
		return editMode == 1 && editableColumns.containsKey(Integer.valueOf(column));
	}

	public void removeRows() {
		// Removes from the front one row at a time, firing a delete event for each row.
		while (getRowCount() > 0)
			removeRow(0);
	}

	public void sortAllRowsBy(final int col, final boolean ascending) {
		Collections.sort(getDataVector(), new Comparator() {
			public int compare(Object a, Object b) {
				int cavab = compareCells(((Vector) a).get(col), ((Vector) b).get(col));
				return ascending ? cavab : -cavab;
			}
		});
		fireTableDataChanged();
	}

	private static int compareCells(Object o1, Object o2) {
		if (o1 == null || o2 == null)
			return (o1 == null ? 0 : 1) - (o2 == null ? 0 : 1);
		if (o1 instanceof Integer && o2 instanceof Integer)
			return ((Integer) o1).compareTo((Integer) o2);
		// Mixed or non-Integer values compare by text, so numbers stored as strings sort
		// lexically, with "10" before "9".
		return dateKey(o1.toString()).compareTo(dateKey(o2.toString()));
	}

	// dd.MM.yyyy tarixleri yyyyMMdd kimi muqayise olunur
	private static String dateKey(String s) {
		// Matches only a two-digit day, a two-digit month and a four-digit year. The parts are
		// rearranged to year, month, day, so text order equals time order; a value with a
		// one-digit day stays as raw text.
		if (s.matches("\\d{2}\\.\\d{2}\\.\\d{4}"))
			return s.substring(6) + s.substring(3, 5) + s.substring(0, 2);
		return s;
	}
}
