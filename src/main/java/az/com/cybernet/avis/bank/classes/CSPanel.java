/*
 * Lays out children on a GridBagLayout through one reused constraints object, and finds direct
 * children by name, ignoring case, either to return them or to read a check box as "1" or "0".
 */
package az.com.cybernet.avis.bank.classes;

import az.com.cybernet.avis.bank.shared.SharedMethods;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class CSPanel extends JPanel {
	
	JPanel rootPanel=null;
	GridBagLayout gbl=new GridBagLayout();
	GridBagConstraints c=new GridBagConstraints();
	private Component comp;
	
	public CSPanel(){
		rootPanel=this;
		
		setBorder(BorderFactory.createEtchedBorder());
		setLayout(gbl);
	}
	
	public Component add
	(
		Component comp,
		int columnInd,
		int rowInd,
		int colSpan,
		int rowSpan,
		Insets insets
	)
	{
		// The constraints are shared across calls, so a negative index keeps the cell from the
		// previous call: after add(a,0,0,...), add(b,-1,1,...) places b in column 0, row 1.
		if(columnInd>-1) c.gridx=columnInd;
		if(rowInd>-1) c.gridy=rowInd;
		c.gridwidth=colSpan;
		c.gridheight=rowSpan;
		c.insets=insets;

		gbl.setConstraints(comp, c);
		add(comp);
		
		return comp;
	}
	
	public  void SetDefaultLayout()
	{
		
	}
	
	
	public Component getComponentByName(String componentName)
	{
		// Only direct children are searched, and the first name match wins; null comes back when
		// nothing matches.
		Component[] full=getComponents();
		
		for(int i=0;i<full.length;i++)
		{
			if(SharedMethods.nvl(full[i].getName()).toLowerCase().equals(componentName.toLowerCase())) return full[i];
		}
		
		return null;
	}
	
	public Object getEditableComponentValue(String componentName){
		Component[] full=getComponents();
		
		for(int i=0;i<full.length;i++)
		{
			Component component=full[i];
			if(SharedMethods.nvl(component.getName()).toLowerCase().equals(componentName.toLowerCase()))
			{
				// A match that is not a check box is passed over and the search goes on, so null
				// is returned unless a check box carries the name.
				if(component instanceof JCheckBox)
				{
					boolean selected=((JCheckBox)component).isSelected();
					return selected? "1":"0";
				}				
			}
		}
		
		return null;
	}
	
}
