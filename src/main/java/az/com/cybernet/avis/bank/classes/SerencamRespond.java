/*
 * Builds a fixed-layout Swing panel that shows the fields of one "Serencam" document, grouped into
 * etched sub-panels, and lets the user accept it or flag it with a reason. Every component is
 * placed with explicit bounds, and a running vertical cursor (nextX, moved by step and reset by
 * flushStep) gives the y of each row. The public setters keep a cached String and its display
 * label in step, and the getters return the cached String. The accept button, the reason combo,
 * its listener holder and the account caption are static, so every instance shares them, and each
 * constructor rewires them to its own components. The check box enables the reason combo, and
 * choosing the first reason reveals the account-number field.
 */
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

public class SerencamRespond extends JPanel {
	
	private JLabel title1 = new JLabel("");
	private JLabel serencamNomText = new JLabel("Sərəncam Nömrəsi : ");
	/**
	 * Each shown value is held twice: a String that the getter returns and a JLabel built from it
	 * at construction. The two only change together through the matching setter, so setting the
	 * label's text directly leaves the getter returning the old value.
	 */
	private	String serencamNomVal_ = "";
	private JLabel serencamNomVal = new JLabel(serencamNomVal_);
	private JLabel serencamTableHeader = new JLabel("Bu sərəncam icraya veriləcək");
	
	private JPanel ebPanel = new JPanel();
	private JLabel ebPanelTxt = new JLabel("A1. Emitent bank");
	private JLabel ebPanel_Name = new JLabel("Adı");
	private JLabel ebPanel_Code = new JLabel("Kodu");
	private JLabel ebPanel_Voen = new JLabel("VÖEN");
	private JLabel ebPanel_MuxbirHesab = new JLabel("Müxbir hesab");
	private JLabel ebPanel_SwiftBik = new JLabel("Swift Bik");
	private String ebPanel_NameVal_ = "";
	private JLabel ebPanel_NameVal = new JLabel(ebPanel_NameVal_);
	private String ebPanel_CodeVal_ = "";
	private JLabel ebPanel_CodeVal = new JLabel(ebPanel_CodeVal_);
	private String ebPanel_VoenVal_ = "";
	private JLabel ebPanel_VoenVal = new JLabel(ebPanel_VoenVal_);
	private String ebPanel_MuxbirHesabVal_ = "";
	private JLabel ebPanel_MuxbirHesabVal = new JLabel(ebPanel_MuxbirHesabVal_);
	private String ebPanel_SwiftBikVal_ = "";
	private JLabel ebPanel_SwiftBikVal = new JLabel(ebPanel_SwiftBikVal_);
	
	private JPanel bbPanel = new JPanel();
	private JLabel bbPanelTxt = new JLabel("B1. Benefisar bank");
	private JLabel bbPanel_Name = new JLabel("Adı");
	private JLabel bbPanel_Code = new JLabel("Kodu");
	private JLabel bbPanel_Voen = new JLabel("VÖEN");
	private JLabel bbPanel_MuxbirHesab = new JLabel("Müxbir hesab");
	private JLabel bbPanel_SwiftBik = new JLabel("Swift Bik");
	private String bbPanel_NameVal_ = "";
	private JLabel bbPanel_NameVal = new JLabel(bbPanel_NameVal_);
	private String bbPanel_CodeVal_ = "";
	private JLabel bbPanel_CodeVal = new JLabel(bbPanel_CodeVal_);
	private String bbPanel_VoenVal_ = "";
	private JLabel bbPanel_VoenVal = new JLabel(bbPanel_VoenVal_);
	private String bbPanel_MuxbirHesabVal_ = "";
	private JLabel bbPanel_MuxbirHesabVal = new JLabel(bbPanel_MuxbirHesabVal_);
	private String bbPanel_SwiftBikVal_ = "";
	private JLabel bbPanel_SwiftBikVal = new JLabel(bbPanel_SwiftBikVal_);

	private JPanel ecPanel = new JPanel();
	private JLabel ecPanelTxt = new JLabel("A2. Ödəyən müştəri");
	private JLabel ecPanel_Name = new JLabel("Adı");
	private JLabel ecPanel_Acc = new JLabel("Hesab Nömrəsi");
	private JLabel ecPanel_Voen = new JLabel("VÖEN");
	private String ecPanel_NameVal_ = "";
	private JLabel ecPanel_NameVal = new JLabel(ecPanel_NameVal_);
	private String ecPanel_AccVal_ = "";
	private JLabel ecPanel_AccVal = new JLabel(ecPanel_AccVal_);
	private String ecPanel_VoenVal_ = "";
	private JLabel ecPanel_VoenVal = new JLabel(ecPanel_VoenVal_);
	
	private JPanel bcPanel = new JPanel();
	private JLabel bcPanelTxt = new JLabel("B2. Alan müştəri");
	private JLabel bcPanel_Name = new JLabel("Adı");
	private JLabel bcPanel_Acc = new JLabel("Hesab Nömrəsi");
	private JLabel bcPanel_Voen = new JLabel("VÖEN");
	private String bcPanel_NameVal_ = "";
	private JLabel bcPanel_NameVal = new JLabel(bcPanel_NameVal_);
	private String bcPanel_AccVal_ = "";
	private JLabel bcPanel_AccVal = new JLabel(bcPanel_AccVal_);
	private String bcPanel_VoenVal_ = "";
	private JLabel bcPanel_VoenVal = new JLabel(bcPanel_VoenVal_);
	
	private JPanel cyrPanel = new JPanel();
	private JLabel cyrPanelTxt = new JLabel("C1. Valyutanın növü");
	private String cyrPanelCyrVal_ = "";
	private JLabel cyrPanelCyrVal = new JLabel(cyrPanelCyrVal_);

	private JPanel payCPanel = new JPanel();
	private JLabel payCPanelTxt = new JLabel("C2. Köçürülən");
	private JLabel payCPanelAmnDigit = new JLabel("Məbləğ rəqəmlə");
	private String payCPanelAmnDigitVal_ = "";
	private JLabel payCPanelAmnDigitVal = new JLabel(payCPanelAmnDigitVal_);
	private JLabel payCPanelAmnWord = new JLabel("Məbləğ yazı ilə");
	private String payCPanelAmnWordVal_ = "";
	private JLabel payCPanelAmnWordVal = new JLabel(payCPanelAmnWordVal_);
	
	private JPanel payD1Panel = new JPanel();
	private JLabel payD1PanelTxt = new JLabel("D1. Ödənişin təyinatı və əsas");
	private String payD1PanelContent_ = "";
	private JLabel payD1PanelContent = new JLabel(payD1PanelContent_);

	private JPanel payD2Panel = new JPanel();
	private JLabel payD2PanelTxt = new JLabel("D2. Ödənişlə əlaqədar əlavə məlumat ");
	private String payD2PanelContent_ = "";
	private JLabel payD2PanelContent = new JLabel(payD2PanelContent_);

	/**
	 * Public and static, and read only when setAcceptButtonErrorText or setAcceptButtonNormalText
	 * runs. Changing either text does not refresh the button's current caption.
	 */
	public static String acceptButtonErrorText  = "Yanlışı bildir";
	public static String acceptButtonNormalText = "İcra üçün qəbul olundu";
	
	/**
	 * One button is shared by every instance. Adding it to a new panel moves it there, since a
	 * Swing component has a single parent, and each constructor replaces its action with one tied
	 * to the new panel's components.
	 */
	private static JButton acceptButton = new JButton(acceptButtonNormalText);
	private static JLabel errorComboStr = new JLabel("Səhvi siyahıdan seçin : ");
	/**
	 * Shared by all instances and created once. Each constructor clears and refills its items and
	 * attaches its own listener.
	 */
	private static JComboBox errorComboVal = new JComboBox();
	/**
	 * Keeps the combo listener installed by the latest constructor so the next constructor can
	 * detach it before adding its own. It starts as null, and removeItemListener does nothing with
	 * a null argument.
	 */
	private static ItemListener errorComboListener = null;
	
	private JPanel jPanel1 = new JPanel();
	private JPanel jPanel2 = new JPanel();
	private JPanel jPanel3 = new JPanel();
	
	private JCheckBox checkBox1 = new JCheckBox("Yanlışdır? ");
	
	/**
	 * Static, unlike accNomVal, so the combo listener of whichever panel was built last decides
	 * whether this shared caption is visible.
	 */
	private static JLabel accNomStr = new JLabel("Doğru hesabın nömrəsi : ");
	private JTextField accNomVal = new JTextField("");
	
	/**
	 * Despite its name, this is a vertical cursor. step(n) adds n and returns the new y, and
	 * step(0) reuses the current row so a value lands beside its caption. flushStep sets it back
	 * to 0 before each nested panel, because nested coordinates are relative to that panel.
	 */
	private int nextX = 0;
	
	Font font = new Font("Arial", Font.BOLD, 12);

	public SerencamRespond(){
		// With a null layout nothing sizes children automatically, so every component here and in
		// the sub-panels gets its bounds from addM or addN.
		setLayout(null);
		setName("mainPanel");
		
		ebPanel.setLayout(null);
		bbPanel.setLayout(null);
		ecPanel.setLayout(null);
		bcPanel.setLayout(null);
		cyrPanel.setLayout(null);
		payCPanel.setLayout(null);
		payD1Panel.setLayout(null);
		payD2Panel.setLayout(null);
		jPanel1.setLayout(null);
		jPanel2.setLayout(null);
		jPanel3.setLayout(null);
		
		// A list holding one Hashtable that maps keys to this panel's component objects, not
		// copies of their values, plus the document type string. It is handed to actions_AL
		// together with "postRespond".
		ArrayList params = new ArrayList();
		Hashtable hash = new Hashtable();
		hash.put("checkBox1", this.checkBox1);
		hash.put("errorComboVal", errorComboVal);
		hash.put("serencamNomVal", serencamNomVal);
		hash.put("accNomVal", accNomVal);
		hash.put("docType", "Serencam");
		params.add(hash);
		
		// Because the button is static, earlier panels have attached their own actions to it.
		// Listeners are taken off from the front of the array before this panel's action is added.
		for(int i = 0; i < SerencamRespond.acceptButton.getActionListeners().length; i++)
			SerencamRespond.acceptButton.removeActionListener(SerencamRespond.acceptButton.getActionListeners()[0]);
		SerencamRespond.acceptButton.setName("acceptButton");
		actions_AL action = new actions_AL("postRespond", params);
		SerencamRespond.acceptButton.addActionListener(action);
		
		ebPanel.setBorder(BorderFactory.createEtchedBorder());
		bbPanel.setBorder(BorderFactory.createEtchedBorder());
		ecPanel.setBorder(BorderFactory.createEtchedBorder());
		bcPanel.setBorder(BorderFactory.createEtchedBorder());
		cyrPanel.setBorder(BorderFactory.createEtchedBorder());
		payCPanel.setBorder(BorderFactory.createEtchedBorder());
		payD1Panel.setBorder(BorderFactory.createEtchedBorder());
		payD2Panel.setBorder(BorderFactory.createEtchedBorder());
		jPanel1.setBorder(BorderFactory.createEtchedBorder());
		jPanel2.setBorder(BorderFactory.createEtchedBorder());
		jPanel3.setBorder(BorderFactory.createEtchedBorder());
		
		// Trace of the cursor: title at y 20, number row 35, header 50, bank panels 70, customer
		// panels 178, currency 256, amount 304, D1 372, D2 420, check panel 468, button 588.
		addM(this.title1		, this.step(10), 20, 400, 20);
		addM(this.serencamNomText, 10, this.step(25), 400, 20);
		addM(this.serencamNomVal, 150, this.step(0), 400, 20);
		addM(this.serencamTableHeader, 10, this.step(15), 400, 20);
		// Bank and customer panels sit in pairs, at x 10 and x 408, each 400 wide. Each step down
		// is the height of the row above minus 2 (110 → 108, 80 → 78, 50 → 48, 70 → 68), so
		// neighbouring etched borders overlap by 2 pixels.
		addM(this.ebPanel, 10, this.step(20), 400, 110);
		addM(this.bbPanel, 408, this.step(0), 400, 110);
		addM(this.ecPanel, 10, this.step(108), 400, 80);
		addM(this.bcPanel, 408, this.step(0), 400, 80);
		addM(this.cyrPanel, 10, this.step(78), 798, 50);
		addM(this.payCPanel, 10, this.step(48), 798, 70);
		addM(this.payD1Panel, 10, this.step(68), 798, 50);
		addM(this.payD2Panel, 10, this.step(48), 798, 50);
		addM(this.jPanel1	, 10, this.step(48), 798, 100);
		
		// x 648 plus width 160 gives 808, the right edge of the 798-wide rows that start at x 10.
		// The step of 120 leaves 20 pixels below the 100-high check panel, which ends at 568.
		addM(this.acceptButton,648, this.step(120), 160, 20);
		// Reset so the first sub-panel's rows start from y 0 inside that panel rather than
		// continuing from 588.
		flushStep();
		
		this.ebPanelTxt.setFont(font);
		// Inside a 110-high bank panel the rows fall at y 5 (title), then 20, 35, 50, 65 and 80.
		// Each value uses step(0) to share its caption's row at x 100.
		addN(this.ebPanel, this.ebPanelTxt, 10, this.step(5), 200, 20);
		addN(this.ebPanel, this.ebPanel_Name, 10, this.step(15), 100, 20);
		addN(this.ebPanel, this.ebPanel_NameVal, 100, this.step(0), 380, 20);
		addN(this.ebPanel, this.ebPanel_Code, 10, this.step(15), 150, 20);
		addN(this.ebPanel, this.ebPanel_CodeVal, 100, this.step(0), 380, 20);
		addN(this.ebPanel, this.ebPanel_Voen, 10, this.step(15), 150, 20);
		addN(this.ebPanel, this.ebPanel_VoenVal, 100, this.step(0), 380, 20);
		addN(this.ebPanel, this.ebPanel_MuxbirHesab, 10, this.step(15), 150, 20);
		addN(this.ebPanel, this.ebPanel_MuxbirHesabVal, 100, this.step(0), 380, 20);
		addN(this.ebPanel, this.ebPanel_SwiftBik, 10, this.step(15), 150, 20);
		addN(this.ebPanel, this.ebPanel_SwiftBikVal, 100, this.step(0), 380, 20);
		flushStep();
		
		this.bbPanelTxt.setFont(font);
		addN(this.bbPanel, this.bbPanelTxt, 10, this.step(5), 200, 20);
		addN(this.bbPanel, this.bbPanel_Name, 10, this.step(15), 100, 20);
		addN(this.bbPanel, this.bbPanel_NameVal, 100, this.step(0), 380, 20);
		addN(this.bbPanel, this.bbPanel_Code, 10, this.step(15), 150, 20);
		addN(this.bbPanel, this.bbPanel_CodeVal, 100, this.step(0), 380, 20);
		addN(this.bbPanel, this.bbPanel_Voen, 10, this.step(15), 150, 20);
		addN(this.bbPanel, this.bbPanel_VoenVal, 100, this.step(0), 380, 20);
		addN(this.bbPanel, this.bbPanel_MuxbirHesab, 10, this.step(15), 150, 20);
		addN(this.bbPanel, this.bbPanel_MuxbirHesabVal, 100, this.step(0), 380, 20);
		addN(this.bbPanel, this.bbPanel_SwiftBik, 10, this.step(15), 150, 20);
		addN(this.bbPanel, this.bbPanel_SwiftBikVal, 100, this.step(0), 380, 20);
		flushStep();
		
		this.ecPanelTxt.setFont(font);
		addN(this.ecPanel, this.ecPanelTxt, 10, this.step(5), 200, 20);
		addN(this.ecPanel, this.ecPanel_Name, 10, this.step(15), 100, 20);
		addN(this.ecPanel, this.ecPanel_NameVal, 100, this.step(0), 380, 20);
		addN(this.ecPanel, this.ecPanel_Acc, 10, this.step(15), 150, 20);
		addN(this.ecPanel, this.ecPanel_AccVal, 100, this.step(0), 380, 20);
		addN(this.ecPanel, this.ecPanel_Voen, 10, this.step(15), 150, 20);
		addN(this.ecPanel, this.ecPanel_VoenVal, 100, this.step(0), 380, 20);
		flushStep();
		
		this.bcPanelTxt.setFont(font);
		addN(this.bcPanel, this.bcPanelTxt, 10, this.step(5), 200, 20);
		addN(this.bcPanel, this.bcPanel_Name, 10, this.step(15), 100, 20);
		addN(this.bcPanel, this.bcPanel_NameVal, 100, this.step(0), 380, 20);
		addN(this.bcPanel, this.bcPanel_Acc, 10, this.step(15), 150, 20);
		addN(this.bcPanel, this.bcPanel_AccVal, 100, this.step(0), 380, 20);
		addN(this.bcPanel, this.bcPanel_Voen, 10, this.step(15), 150, 20);
		addN(this.bcPanel, this.bcPanel_VoenVal, 100, this.step(0), 380, 20);
		flushStep();
		
		this.cyrPanelTxt.setFont(font);
		addN(this.cyrPanel, this.cyrPanelTxt, 10, this.step(5), 200, 20);
		// The currency value has no caption, so it takes the row below the title at y 20.
		addN(this.cyrPanel, this.cyrPanelCyrVal, 10, this.step(15), 100, 20);
		flushStep();

		this.payCPanelTxt.setFont(font);
		addN(this.payCPanel, this.payCPanelTxt, 10, this.step(5), 200, 20);
		addN(this.payCPanel, this.payCPanelAmnDigit, 10, this.step(15), 100, 20);
		// The amount values start at x 405, about halfway across the 798-wide panel, leaving the
		// left half for the captions.
		addN(this.payCPanel, this.payCPanelAmnDigitVal, 405, this.step(0), 380, 20);
		addN(this.payCPanel, this.payCPanelAmnWord, 10, this.step(15), 100, 20);
		addN(this.payCPanel, this.payCPanelAmnWordVal, 405, this.step(0), 380, 20);
		flushStep();
		
		this.payD1PanelTxt.setFont(font);
		addN(this.payD1Panel, this.payD1PanelTxt, 10, this.step(5), 200, 20);
		addN(this.payD1Panel, this.payD1PanelContent, 10, this.step(15), 680, 20);
		flushStep();

		this.payD2PanelTxt.setFont(font);
		addN(this.payD2Panel, this.payD2PanelTxt, 10, this.step(5), 200, 20);
		addN(this.payD2Panel, this.payD2PanelContent, 10, this.step(15), 680, 20);
		flushStep();
		
		// The combo is static, so its items are cleared before refilling; otherwise every new
		// panel would append another copy of the five reasons. Index -1 leaves no reason selected,
		// and the combo stays disabled until the check box is ticked.
		this.errorComboVal.removeAllItems();
		this.errorComboVal.addItem("Hesab səhvdir");
		this.errorComboVal.addItem("Hesab bağlıdır");
		this.errorComboVal.addItem("Belə ödəyici yoxdur");
		this.errorComboVal.addItem("Bankın filialına aiddir");
		this.errorComboVal.addItem("Sair");
		this.errorComboVal.setSelectedIndex(-1);
		this.errorComboVal.setEnabled(false);

		this.checkBox1.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Checking enables the reason list and switches the
				// button to its error wording. Unchecking drops any chosen reason, which also
				// hides the account field through the combo listener.
				if(e.getStateChange() == ItemEvent.SELECTED){
					errorComboVal.setEnabled(true);
					setAcceptButtonErrorText();
				}
				else{
					errorComboVal.setSelectedIndex(-1);
					errorComboVal.setEnabled(false);
					setAcceptButtonNormalText();
				}
			}
		});
		// This listener is added only after the combo has been filled and reset, so those changes
		// do not reach it. The account field's starting state is therefore set explicitly below.
		// The combo is static, so the listener of an earlier panel is removed first.
		errorComboVal.removeItemListener(errorComboListener);
		errorComboVal.addItemListener(errorComboListener = new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent arg0) {
				// Only index 0, the first reason, shows the account caption and field. Any other
				// choice, including -1 after the check box is cleared, hides both and empties the
				// text, so a number typed for the first reason does not linger.
				int ind = errorComboVal.getSelectedIndex();
				if(ind == 0){
					accNomStr.setVisible(true);
					accNomVal.setVisible(true);
				}
				else{
					accNomVal.setText("");
					accNomStr.setVisible(false);
					accNomVal.setVisible(false);
				}
			}
		});
		this.accNomVal.setText("");
		this.accNomStr.setVisible(false);
		this.accNomVal.setVisible(false);
		// Row positions in jPanel3 are fixed numbers rather than cursor steps, with the combo,
		// caption and field side by side at y 20.
		addN(this.jPanel3, this.errorComboStr, 10, 20, 120, 20);
		addN(this.jPanel3, this.errorComboVal, 140, 20, 150, 20);
		addN(this.jPanel3, this.accNomStr, 320, 20, 120, 20);
		addN(this.jPanel3, this.accNomVal, 450, 20, 150, 20);
		
		addN(this.jPanel1, this.checkBox1, 15, 10, 100, 20);
		// jPanel3 sits inside jPanel1 below the check box. Its 60-pixel height fits within the
		// 100-high jPanel1 from y 30 to 90.
		addN(this.jPanel1, this.jPanel3	 , 20, 30, 760, 60);
		
		
		
	}
	/**
	 * Adds the offset to the cursor and returns the new position. Callers rely on the return value
	 * for y, and step(0) repeats the current row.
	 */
	private int step(int step){
		nextX += step;
		return nextX; 
	}
	/**
	 * Returns the current cursor position without moving it.
	 */
	private int step(){
		return nextX; 
	}
	/**
	 * Sets the cursor back to 0 and returns it. It is called before each nested panel and once
	 * layout of the main panel is done.
	 */
	private int flushStep(){
		nextX = 0;
		return nextX; 
	}
	/**
	 * Sets the bounds and then adds the component to the given sub-panel, so the x and y values
	 * are relative to that panel.
	 */
	private void addN(JPanel panel, Component cmp, int x, int y, int w, int h){
		cmp.setBounds(x, y, w, h);
		panel.add(cmp);
	}
	/**
	 * Adds directly to this panel. The shorter overloads below fill in a height of 20, then a
	 * width of 500, and the last two take y from the cursor advanced by 20.
	 */
	private void addM(Component cmp, int x, int y, int w, int h){
		cmp.setBounds(x, y, w, h);
		this.add(cmp);
	}
	private void addM(Component cmp, int x, int y, int w){
		cmp.setBounds(x, y, w, 20);
		this.add(cmp);
	}
	private void addM(Component cmp, int x, int y){
		cmp.setBounds(x, y, 500, 20);
		this.add(cmp);
	}
	/**
	 * Moves the cursor 20 down as a side effect, so calling it between other placements shifts
	 * every later row.
	 */
	private void addM(Component cmp, int x){
		cmp.setBounds(x, this.step(20), 500, 20);
		this.add(cmp);
	}
	private void addM(Component cmp){
		cmp.setBounds(10, this.step(20), 500, 20);
		this.add(cmp);
	}

	/**
	 * Returns the cached String, not the label's current text.
	 */
	public String getBbPanel_CodeVal_() {
		return bbPanel_CodeVal_;
	}

	/**
	 * Updates the visible label first, then the cached String, so the getter and the display agree
	 * afterwards. The other setters below follow the same pattern.
	 */
	public void setBbPanel_CodeVal_(String bbPanel_CodeVal_) {
		this.bbPanel_CodeVal.setText(bbPanel_CodeVal_);
		this.bbPanel_CodeVal_ = bbPanel_CodeVal_;
	}

	public String getBbPanel_MuxbirHesabVal_() {
		return bbPanel_MuxbirHesabVal_;
	}

	public void setBbPanel_MuxbirHesabVal_(String bbPanel_MuxbirHesabVal_) {
		this.bbPanel_MuxbirHesabVal.setText(bbPanel_MuxbirHesabVal_);
		this.bbPanel_MuxbirHesabVal_ = bbPanel_MuxbirHesabVal_;
	}

	public String getBbPanel_NameVal_() {
		return bbPanel_NameVal_;
	}

	public void setBbPanel_NameVal_(String bbPanel_NameVal_) {
		this.bbPanel_NameVal.setText(bbPanel_NameVal_);
		this.bbPanel_NameVal_ = bbPanel_NameVal_;
	}

	public String getBbPanel_SwiftBikVal_() {
		return bbPanel_SwiftBikVal_;
	}

	public void setBbPanel_SwiftBikVal_(String bbPanel_SwiftBikVal_) {
		this.bbPanel_SwiftBikVal.setText(bbPanel_SwiftBikVal_);
		this.bbPanel_SwiftBikVal_ = bbPanel_SwiftBikVal_;
	}

	public String getBbPanel_VoenVal_() {
		return bbPanel_VoenVal_;
	}

	public void setBbPanel_VoenVal_(String bbPanel_VoenVal_) {
		this.bbPanel_VoenVal.setText(bbPanel_VoenVal_);
		this.bbPanel_VoenVal_ = bbPanel_VoenVal_;
	}

	public String getBcPanel_AccVal_() {
		return bcPanel_AccVal_;
	}

	public void setBcPanel_AccVal_(String bcPanel_AccVal_) {
		this.bcPanel_AccVal.setText(bcPanel_AccVal_);
		this.bcPanel_AccVal_ = bcPanel_AccVal_;
	}

	public String getBcPanel_NameVal_() {
		return bcPanel_NameVal_;
	}

	public void setBcPanel_NameVal_(String bcPanel_NameVal_) {
		this.bcPanel_NameVal.setText(bcPanel_NameVal_);
		this.bcPanel_NameVal_ = bcPanel_NameVal_;
	}

	public String getBcPanel_VoenVal_() {
		return bcPanel_VoenVal_;
	}

	public void setBcPanel_VoenVal_(String bcPanel_VoenVal_) {
		this.bcPanel_VoenVal.setText(bcPanel_VoenVal_);
		this.bcPanel_VoenVal_ = bcPanel_VoenVal_;
	}

	public String getCyrPanelCyrVal_() {
		return cyrPanelCyrVal_;
	}

	public void setCyrPanelCyrVal_(String cyrPanelCyrVal_) {
		this.cyrPanelCyrVal.setText(cyrPanelCyrVal_);
		this.cyrPanelCyrVal_ = cyrPanelCyrVal_;
	}

	public String getEbPanel_CodeVal_() {
		return ebPanel_CodeVal_;
	}

	public void setEbPanel_CodeVal_(String ebPanel_CodeVal_) {
		this.ebPanel_CodeVal.setText(ebPanel_CodeVal_);
		this.ebPanel_CodeVal_ = ebPanel_CodeVal_;
	}

	public String getEbPanel_MuxbirHesabVal_() {
		return ebPanel_MuxbirHesabVal_;
	}

	public void setEbPanel_MuxbirHesabVal_(String ebPanel_MuxbirHesabVal_) {
		this.ebPanel_MuxbirHesabVal.setText(ebPanel_MuxbirHesabVal_);
		this.ebPanel_MuxbirHesabVal_ = ebPanel_MuxbirHesabVal_;
	}

	public String getEbPanel_NameVal_() {
		return ebPanel_NameVal_;
	}

	public void setEbPanel_NameVal_(String ebPanel_NameVal_) {
		this.ebPanel_NameVal.setText(ebPanel_NameVal_);
		this.ebPanel_NameVal_ = ebPanel_NameVal_;
	}

	public String getEbPanel_SwiftBikVal_() {
		return ebPanel_SwiftBikVal_;
	}

	public void setEbPanel_SwiftBikVal_(String ebPanel_SwiftBikVal_) {
		this.ebPanel_SwiftBikVal.setText(ebPanel_SwiftBikVal_);
		this.ebPanel_SwiftBikVal_ = ebPanel_SwiftBikVal_;
	}

	public String getEbPanel_VoenVal_() {
		return ebPanel_VoenVal_;
	}

	public void setEbPanel_VoenVal_(String ebPanel_VoenVal_) {
		this.ebPanel_VoenVal.setText(ebPanel_VoenVal_);
		this.ebPanel_VoenVal_ = ebPanel_VoenVal_;
	}

	public String getEcPanel_AccVal_() {
		return ecPanel_AccVal_;
	}

	public void setEcPanel_AccVal_(String ecPanel_AccVal_) {
		this.ecPanel_AccVal.setText(ecPanel_AccVal_);
		this.ecPanel_AccVal_ = ecPanel_AccVal_;
	}

	public String getEcPanel_NameVal_() {
		return ecPanel_NameVal_;
	}

	public void setEcPanel_NameVal_(String ecPanel_NameVal_) {
		this.ecPanel_NameVal.setText(ecPanel_NameVal_);
		this.ecPanel_NameVal_ = ecPanel_NameVal_;
	}

	public String getEcPanel_VoenVal_() {
		return ecPanel_VoenVal_;
	}

	public void setEcPanel_VoenVal_(String ecPanel_VoenVal_) {
		this.ecPanel_VoenVal.setText(ecPanel_VoenVal_);
		this.ecPanel_VoenVal_ = ecPanel_VoenVal_;
	}

	public String getPayCPanelAmnDigitVal_() {
		return payCPanelAmnDigitVal_;
	}

	public void setPayCPanelAmnDigitVal_(String payCPanelAmnDigitVal_) {
		this.payCPanelAmnDigitVal.setText(payCPanelAmnDigitVal_);
		this.payCPanelAmnDigitVal_ = payCPanelAmnDigitVal_;
	}

	public String getPayCPanelAmnWordVal_() {
		return payCPanelAmnWordVal_;
	}

	public void setPayCPanelAmnWordVal_(String payCPanelAmnWordVal_) {
		this.payCPanelAmnWordVal.setText(payCPanelAmnWordVal_);
		this.payCPanelAmnWordVal_ = payCPanelAmnWordVal_;
	}

	public String getPayD1PanelContent_() {
		return payD1PanelContent_;
	}

	public void setPayD1PanelContent_(String payD1PanelContent_) {
		this.payD1PanelContent.setText(payD1PanelContent_);
		this.payD1PanelContent_ = payD1PanelContent_;
	}

	public String getPayD2PanelContent_() {
		return payD2PanelContent_;
	}

	public void setPayD2PanelContent_(String payD2PanelContent_) {
		this.payD2PanelContent.setText(payD2PanelContent_);
		this.payD2PanelContent_ = payD2PanelContent_;
	}
	

	public String getSerencamNomVal_() {
		return serencamNomVal_;
	}

	public void setSerencamNomVal_(String serencamNomVal_) {
		this.serencamNomVal.setText(serencamNomVal_);
		this.serencamNomVal_ = serencamNomVal_;
	}

	/**
	 * Exposes this panel's own check box, which, unlike the combo and button, is not shared
	 * between instances.
	 */
	public JCheckBox getCheckBox1() {
		return checkBox1;
	}
	
	/**
	 * Static because the combo is shared, so it returns the same component whichever panel was
	 * built last.
	 */
	public static JComboBox getErrorComboVal() {
		return errorComboVal;
	}
	public JLabel getSerencamNomVal(){
		return serencamNomVal;
	}
	/**
	 * Changes the caption of the static button, so every panel that shares it shows the same text.
	 */
	public void setAcceptButtonErrorText(){
		this.acceptButton.setText(acceptButtonErrorText);
	}
	public void setAcceptButtonNormalText(){
		this.acceptButton.setText(acceptButtonNormalText);
	}
}
