package az.com.cybernet.avis.bank.tools.HtmlCreator;

import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * HTML table of a report: one header row of the titles, then one row per Vector. show opens it
 * in a window titled by the report's name.
 */
public class HtmlCreator {

	private String html = "";

	public HtmlCreator(String[] titles, Vector[] rows) {
		StringBuffer sb = new StringBuffer();
		sb.append("<html><body><table border=\"1\" cellspacing=\"0\" cellpadding=\"3\">");
		sb.append("<tr>");
		for (int i = 0; i < titles.length; i++) {
			sb.append("<th>").append(titles[i]).append("</th>");
		}
		sb.append("</tr>");
		for (int i = 0; i < rows.length; i++) {
			sb.append("<tr>");
			// The cells are Strings, except the S/N of some reports, which is an Integer.
			for (int j = 0; j < rows[i].size(); j++) {
				sb.append("<td>").append(String.valueOf(rows[i].get(j))).append("</td>");
			}
			sb.append("</tr>");
		}
		sb.append("</table></body></html>");
		html = sb.toString();
	}

	public void show(String name) {
		JEditorPane pane = new JEditorPane("text/html", html);
		pane.setEditable(false);
		JFrame frame = new JFrame(name);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.getContentPane().add(new JScrollPane(pane));
		frame.setSize(800, 500);
		frame.setLocation(150, 100);
		frame.setVisible(true);
	}
}
