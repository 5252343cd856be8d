package az.com.cybernet.avis.bank.classes;

import javax.swing.JPanel;

// SKELETON: filled by the Answers issue
public class SHDBRespond extends JPanel {
	public void setTaxbranch(String s) {}
	public void setSerencamNom(String s) {}
	public void setVoNameVal(String s) {}
	public void setVoenVal(String s) {}
	public void setBankNameVal(String s) {}
	public void setBankMuxbirHesabVal(String s) {}
	public void setCryNameVal(String s) {}
	public void setCryCodeVal(String s) {}
	public void setAccTypeVal(String s) {}
}
