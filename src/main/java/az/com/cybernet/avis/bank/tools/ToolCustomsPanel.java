package az.com.cybernet.avis.bank.tools;

import javax.swing.JPanel;

// SKELETON: filled by the Visual issue
public class ToolCustomsPanel extends JPanel {
}
