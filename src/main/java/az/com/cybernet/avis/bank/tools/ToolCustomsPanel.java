/*
 * Builds one settings block of the visual form on a four-column grid: the title across the top
 * row, the place combo box and an optional visible check box on the second row, and width and
 * height fields on the third. The child indices that readers rely on follow only from the order of
 * the add calls below, so inserting, removing or reordering a component shifts them.
 */
package az.com.cybernet.avis.bank.tools;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Visual formunda bir hissenin (agac, cedvel, mesaj) yeri, gorunmesi ve olcusu. actions_AL.writeOptionsToFile
 * usaqlari indeksle oxuyur: [0] ad, [2] yer, gorunme varsa [4] gorunsun, [6] en, [8] hundurluk;
 * gorunme yoxdursa [4] en, [6] hundurluk.
 */
public class ToolCustomsPanel extends JPanel {

	// DesingStructure-in yerleri
	public static String[] places = new String[]{"Sol","Sag","Yuxari","Asagi"};

	private GridBagLayout gbl = new GridBagLayout();

	/**
	 * One constraints object is reused for every component. GridBagLayout.setConstraints stores a
	 * copy, so changing it for the next component does not affect earlier ones.
	 */
	private GridBagConstraints c = new GridBagConstraints();

	public ToolCustomsPanel(String title, String place, boolean hasVisible, boolean visible, Dimension size) {
		setLayout(gbl);
		setBorder(BorderFactory.createEtchedBorder());
		c.fill=GridBagConstraints.HORIZONTAL;
		c.insets=new Insets(2,2,2,2);

		add(new JLabel(title),0,0,4);

		// If place is not one of the four entries, setSelectedItem leaves the selection unchanged
		// and the first entry, Sol, stays selected.
		JComboBox placeBox=new JComboBox(places);
		placeBox.setSelectedItem(place);
		add(new JLabel("Yeri"),0,1,1);
		add(placeBox,1,1,1);

		if(hasVisible){
			JCheckBox visibleBox=new JCheckBox();
			visibleBox.setSelected(visible);
			add(new JLabel("Görünsün"),2,1,1);
			add(visibleBox,3,1,1);
		}

		add(new JLabel("Eni"),0,2,1);
		add(new JTextField(String.valueOf(size.width),5),1,2,1);
		add(new JLabel("Hündürlüyü"),2,2,1);
		add(new JTextField(String.valueOf(size.height),5),3,2,1);
	}

	private void add(Component cmp,int x,int y,int width){
		c.gridx=x;
		c.gridy=y;
		c.gridwidth=width;
		// Odd columns hold the input controls and take all the extra width, while the labels in
		// even columns keep their preferred size.
		c.weightx=(x%2==1) ? 1 : 0;
		gbl.setConstraints(cmp,c);
		add(cmp);
	}
}
