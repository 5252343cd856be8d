/*
 * Plain text field ten columns wide; it does no date parsing or checking.
 */
package az.com.cybernet.avis.bank.classes;

import javax.swing.JTextField;

/**
 * Tarix sahesi (dd.MM.yyyy).
 */
public class DateTextField extends JTextField {

	public DateTextField() {
		super(10);
	}
}
