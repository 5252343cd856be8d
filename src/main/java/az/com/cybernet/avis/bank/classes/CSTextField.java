package az.com.cybernet.avis.bank.classes;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * Esas cedvelin suzgec saheleri: n sahenin piksel enidir.
 */
public class CSTextField extends JTextField {

	public CSTextField(String text, int n) {
		super(text);
		setPreferredSize(new Dimension(n, 20));
	}
}
