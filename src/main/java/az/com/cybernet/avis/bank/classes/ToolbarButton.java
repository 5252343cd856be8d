/*
 * Builds a Swing toolbar button with an etched border and an optional icon loaded from the images
 * folder under the TAXBANK_ROOT environment variable. Two constructors cap the size at 35x35, and
 * the other one takes an optional maximum size.
 */
package az.com.cybernet.avis.bank.classes;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ToolbarButton extends JButton {

    /**
     * Joined by plain concatenation with "images\\", so the variable's value must end with a path
     * separator.
     */
    String root = System.getenv("TAXBANK_ROOT");

    public ToolbarButton(String imageName, Dimension maxSize) {
        if (imageName != null) {
            setIcon(new ImageIcon(root + "images\\" + imageName + ".jpg"));
        }

        if (maxSize != null) {
            setMaximumSize(maxSize);
        }

        setBorder(BorderFactory.createEtchedBorder());
    }

    public ToolbarButton(String imageName) {
        addChangeListener(new StateChangeListener());
        if (imageName != null) {
            setIcon(new ImageIcon(root + "images\\" + imageName + ".jpg"));
            setOpaque(true);
        }
        setMaximumSize(new Dimension(35, 35));

        setBorder(BorderFactory.createEtchedBorder());
    }

    /**
     * The extension is added as given, so it must include the leading dot, e.g. ".png".
     */
    public ToolbarButton(String imageName, String ext) {
        if (imageName != null) {
            setIcon(new ImageIcon(root + "images\\" + imageName + ext));
            setOpaque(true);
        }
        setMaximumSize(new Dimension(35, 35));

        setBorder(BorderFactory.createEtchedBorder());
    }

    @Override
    public void setEnabled(boolean b) {
        getText();
        getName();
        super.setEnabled(b);

    }

    class StateChangeListener implements ChangeListener {

        public void stateChanged(ChangeEvent e) {
            e.getSource();

        }
    }
}
