/*
 * Swing button that adds nothing beyond passing its label to JButton.
 */
package az.com.cybernet.avis.bank.classes;

import javax.swing.JButton;

public class AButton extends JButton {

	public AButton(String text) {
		super(text);
	}
}
