package az.com.cybernet.avis.bank.classes;

import javax.swing.JComboBox;

/**
 * Siyahi: bendler massivin sirasi ile qalir, cunki ayarlarda indeks saxlanilir.
 */
public class AvisComboBox extends JComboBox {

	public AvisComboBox() {
		super();
	}

	public AvisComboBox(String[] items) {
		super(items);
	}
}
