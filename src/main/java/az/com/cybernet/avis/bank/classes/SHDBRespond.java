package az.com.cybernet.avis.bank.classes;

import az.com.cybernet.avis.bank.actions.actions_AL;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Form for a Şəhadətnamə-dublikat. It shows the document's fields, filled in through the setters.
 * The user either gives the new account with its opening date or marks the document wrong with a
 * reason, and the button runs postRespond with docType "SHDB".
 */
public class SHDBRespond extends JPanel {

	private JLabel title1 = new JLabel("Şəhadətnamə-dublikat");
	private JLabel serencamNomText = new JLabel("Sənədin nömrəsi : ");
	private JLabel serencamNomVal = new JLabel("");

	private JPanel docPanel = new JPanel();
	private JLabel taxbranchText = new JLabel("Vergi orqanı");
	private JLabel taxbranchVal = new JLabel("");
	private JLabel voNameText = new JLabel("Vergi ödəyicisi");
	private JLabel voNameVal = new JLabel("");
	private JLabel voenText = new JLabel("VÖEN");
	private JLabel voenVal = new JLabel("");
	private JLabel bankNameText = new JLabel("Bank");
	private JLabel bankNameVal = new JLabel("");
	private JLabel bankMuxbirHesabText = new JLabel("Müxbir hesab");
	private JLabel bankMuxbirHesabVal = new JLabel("");
	private JLabel cryNameText = new JLabel("Valyuta");
	private JLabel cryNameVal = new JLabel("");
	private JLabel cryCodeText = new JLabel("Valyutanın kodu");
	private JLabel cryCodeVal = new JLabel("");
	private JLabel accTypeText = new JLabel("Hesabın növü");
	private JLabel accTypeVal = new JLabel("");

	// jPanel1 is a direct child of this form, so postRespond climbs six getParent steps from
	// checkBox1 to the dialog: jPanel1, this form, content pane, layered pane, root pane, dialog.
	private JPanel jPanel1 = new JPanel();
	private JPanel jPanel3 = new JPanel();
	private JLabel accNomStr = new JLabel("Açılmış hesabın nömrəsi : ");
	private JTextField accNomVal = new JTextField("");
	private JLabel accDateStr = new JLabel("Açılma tarixi (dd.mm.yyyy) : ");
	private DateTextField accDateVal = new DateTextField();
	private JCheckBox checkBox1 = new JCheckBox("Yanlışdır? ");
	private JLabel errorComboStr = new JLabel("Səhvi siyahıdan seçin : ");
	private JComboBox errorComboVal = new JComboBox();

	private JButton acceptButton = new JButton("Cavabla");

	Font font = new Font("Arial", Font.BOLD, 12);

	public SHDBRespond(){
		setLayout(null);
		setName("mainPanel");
		docPanel.setLayout(null);
		jPanel1.setLayout(null);
		jPanel3.setLayout(null);
		docPanel.setBorder(BorderFactory.createEtchedBorder());
		jPanel1.setBorder(BorderFactory.createEtchedBorder());
		jPanel3.setBorder(BorderFactory.createEtchedBorder());

		// The action gets the components themselves, so it reads them as they stand when the
		// button is pressed.
		ArrayList params = new ArrayList();
		Hashtable hash = new Hashtable();
		hash.put("docType", "SHDB");
		hash.put("checkBox1", checkBox1);
		hash.put("errorComboVal", errorComboVal);
		hash.put("accNomVal", accNomVal);
		hash.put("accDateVal", accDateVal);
		params.add(hash);
		acceptButton.setName("acceptButton");
		acceptButton.addActionListener(new actions_AL("postRespond", params));

		title1.setFont(font);
		addN(this, title1, 10, 10, 400, 20);
		addN(this, serencamNomText, 10, 35, 160, 20);
		addN(this, serencamNomVal, 170, 35, 300, 20);
		addN(this, docPanel, 10, 60, 530, 175);
		addN(this, jPanel1, 10, 245, 530, 150);
		addN(this, acceptButton, 380, 405, 160, 20);

		// One row of label and value per field, 20 pixels apart.
		JLabel[] texts = {taxbranchText, voNameText, voenText, bankNameText, bankMuxbirHesabText, cryNameText, cryCodeText, accTypeText};
		JLabel[] vals = {taxbranchVal, voNameVal, voenVal, bankNameVal, bankMuxbirHesabVal, cryNameVal, cryCodeVal, accTypeVal};
		for(int i = 0; i < texts.length; i++){
			addN(docPanel, texts[i], 10, 7 + i * 20, 150, 20);
			addN(docPanel, vals[i], 160, 7 + i * 20, 360, 20);
		}

		addN(jPanel1, accNomStr, 10, 10, 230, 20);
		addN(jPanel1, accNomVal, 250, 10, 150, 20);
		addN(jPanel1, accDateStr, 10, 35, 230, 20);
		addN(jPanel1, accDateVal, 250, 35, 100, 20);
		addN(jPanel1, checkBox1, 15, 65, 100, 20);
		addN(jPanel1, jPanel3, 20, 90, 490, 45);
		addN(jPanel3, errorComboStr, 10, 12, 180, 20);
		addN(jPanel3, errorComboVal, 200, 12, 270, 20);

		// The code written is the index plus 1.
		errorComboVal.addItem("VÖEN səhvdir");
		errorComboVal.addItem("Belə vergi ödəyicisi yoxdur");
		errorComboVal.addItem("Hesab açılmayıb");
		errorComboVal.addItem("Sair");
		errorComboVal.setSelectedIndex(-1);
		errorComboVal.setEnabled(false);

		// Checking the box enables the reason list and clears the account fields; unchecking
		// drops the chosen reason.
		checkBox1.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				boolean err = e.getStateChange() == ItemEvent.SELECTED;
				if(err){
					accNomVal.setText("");
					accDateVal.setText("");
				}else
					errorComboVal.setSelectedIndex(-1);
				errorComboVal.setEnabled(err);
				accNomVal.setEnabled(!err);
				accDateVal.setEnabled(!err);
			}
		});
	}
	/**
	 * Places cmp inside the given container with null layout.
	 */
	private void addN(JPanel panel, Component cmp, int x, int y, int w, int h){
		cmp.setBounds(x, y, w, h);
		panel.add(cmp);
	}

	public void setTaxbranch(String s){
		taxbranchVal.setText(s);
	}
	public void setSerencamNom(String s){
		serencamNomVal.setText(s);
	}
	public void setVoNameVal(String s){
		voNameVal.setText(s);
	}
	public void setVoenVal(String s){
		voenVal.setText(s);
	}
	public void setBankNameVal(String s){
		bankNameVal.setText(s);
	}
	public void setBankMuxbirHesabVal(String s){
		bankMuxbirHesabVal.setText(s);
	}
	public void setCryNameVal(String s){
		cryNameVal.setText(s);
	}
	public void setCryCodeVal(String s){
		cryCodeVal.setText(s);
	}
	public void setAccTypeVal(String s){
		accTypeVal.setText(s);
	}
}
