package az.com.cybernet.avis.bank.tools;

import java.awt.Rectangle;

import javax.swing.JDialog;
import javax.swing.JPanel;

// SKELETON: filled by the Visual issue
public class VisualForm extends JPanel {
	public VisualForm(JDialog dialog, Rectangle bounds) {
		setBounds(bounds);
	}
}
