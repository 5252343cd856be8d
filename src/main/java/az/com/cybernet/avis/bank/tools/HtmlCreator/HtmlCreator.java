package az.com.cybernet.avis.bank.tools.HtmlCreator;

import java.util.Vector;

// SKELETON: filled by the Reports issue
public class HtmlCreator {
	public HtmlCreator(String[] titles, Vector[] rows) {
	}

	public void show(String name) {
	}
}
