/*
 * Shows a small Swing window where the user picks a folder and types a search text, then lists
 * every file under that folder whose content contains the text. Pressing the search button clears
 * the result panel and calls search. That method walks the folder tree recursively, reads each
 * file whole, removes newlines and compares upper-cased copies against the text in flTa. Each
 * matching absolute path becomes a label in filesPanel, and clicking a label runs cmd.exe start
 * wordpad on that path.
 */
package az.com.cybernet.avis.bank.search;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class SearchForm extends JFrame{
    private static final long serialVersionUID = 1L;
    
    
    JPanel textPanel = new JPanel();
    JPanel listPanel = new JPanel();
    JPanel storePanel = new JPanel();
    JPanel filesPanel = new JPanel();
    
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    JFileChooser fc = new JFileChooser();
    JButton fcBt = new JButton("...");
    /**
     * Holds the folder to search. It starts with a fixed default path and is overwritten only when
     * the chooser returns a non-null file.
     */
    JTextField fcTf = new JTextField("c:\\taxbank\\in\\503217");
    /**
     * Holds the search text. search upper-cases this field's current text at the moment it
     * compares.
     */
    JTextField flTa = new JTextField("xml");
    JButton searchBt = new JButton("axtar");
    
    
    GridBagLayout gbl2 = new GridBagLayout();
    GridBagConstraints gbc2 = new GridBagConstraints();
    
    
    
    JLabel jk = new JLabel("asdasdadadasd");
    
    /**
     * Keeps the frame reference so the anonymous listeners can pass it as the dialog parent,
     * because inside them this refers to the listener.
     */
    SearchForm sf = null;
    
    
    public SearchForm()
    {
        sf = this;
        this.setTitle("Axtarish ekrani");
        

        
        
        // gbc is one shared object changed between setConstraints calls. GridBagLayout stores a
        // copy for each component, so the later changes do not alter rows already registered.
        gbc.anchor = gbc.NORTHWEST;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx=1;
        gbc.weighty=1;
        gbc.gridx=0;
        gbc.gridy=0;
        gbc.insets = new Insets(2,2,2,2);

        // Directories only, so getSelectedFile yields a folder that search can list.
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        
        
        fcTf.setPreferredSize(new Dimension(200,26));
        flTa.setPreferredSize(new Dimension(245,26));
        searchBt.setPreferredSize(new Dimension(245,26));
        
        
        // Row 0 holds the path field and the button in columns 0 and 1. Rows 1 and 2 below span
        // both columns.
        gbl.setConstraints(fcTf, gbc);
        listPanel.add(fcTf);
        gbc.gridx=1;
        gbl.setConstraints(fcBt, gbc);
        listPanel.add(fcBt);
        
        // gridwidth stays 2 for the search button too, because gbc is not reset.
        gbc.gridwidth=2;
        gbc.gridx=0;
        gbc.gridy=1;
        gbl.setConstraints(flTa, gbc);
        listPanel.add(flTa);

        gbc.gridx=0;
        gbc.gridy=2;
        gbl.setConstraints(searchBt, gbc);
        listPanel.add(searchBt);
        
        // The constraints were registered on gbl before the layout was set, so adding the
        // components first does not lose their positions.
        listPanel.setLayout(gbl);
        
       
        GridBagLayout gbl1 = new GridBagLayout();
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.anchor = gbc1.NORTHWEST;
        gbc1.ipadx = 0;
        gbc1.ipady = 0;
        gbc1.weightx=1;
        gbc1.weighty=1;
        gbc1.insets = new Insets(2,2,2,2);
        
        
        // storePanel stacks three rows top to bottom: textPanel, listPanel and filesPanel at gridy
        // 2.
        gbc1.gridx = 0;
        gbc1.gridy = 0;
        gbl1.setConstraints(textPanel, gbc1);
        storePanel.add(textPanel);
        textPanel.setLayout(gbl);
        
        
        gbc1.gridx=0;
        gbc1.gridy=1;
        gbl1.setConstraints(listPanel, gbc1);
        storePanel.add(listPanel);
        
        
        
        
        
        GridBagLayout gbl2 = new GridBagLayout();
        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.anchor = gbc2.NORTHWEST;
        gbc2.ipadx = 0;
        gbc2.ipady = 0;
        gbc2.weightx=1;
        gbc2.weighty=1;
        gbc2.insets = new Insets(2,2,2,2);
        
        gbc2.gridx = 0;
        gbc2.gridy = 0;
        // This label fills filesPanel until the first search removes every component from it.
        jk = new JLabel("asdasdadadasd");

        gbc2.gridx = 0;
        gbc2.gridy = 0;
        gbl2.setConstraints(jk, gbc2);
        filesPanel.add(jk);
        
        
        
        gbc1.gridx=0;
        gbc1.gridy=2;
        gbl1.setConstraints(filesPanel, gbc1);
        storePanel.add(filesPanel);
        
        
        storePanel.setLayout(gbl1);
        
        
        this.add(storePanel);
        
        
        
        
        
        
        
        
        fcBt.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) {
                
                // The dialog's return value is ignored. Only a non-null selected file replaces the
                // path text.
                fc.showDialog(sf, "Ok");
                File fls = fc.getSelectedFile();
                
                if (fls != null)
                {
                    fcTf.setText( fls.getPath() );
                }
                
                
                
            }
            
        });
        
        
        
        searchBt.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e) {
                
                // clear the previous results
                int t = filesPanel.getComponentCount();
                // The count is taken before the loop because each remove(0) shrinks the panel.
                // Removing index 0 t times empties it.
                for( int i = 0; i< t; i++)
                {
                    filesPanel.remove(0);
                }
                
                // Starts empty, so a blank path or a non-directory leaves the result list empty
                // after the panel is cleared.
                String cavab[] = new String[0];
                
                // A blank path skips the search with no message. A path that is not a directory
                // shows a dialog instead.
                if(!fcTf.getText().trim().equals(""))
                {
                    File file = new File(fcTf.getText());
                    
                    if(!file.isDirectory())
                    {
                        JOptionPane.showMessageDialog(sf,"Bele folder yoxdur");
                    }
                    else
                    {
                        cavab = search(file,flTa.getText());
                    }
                    
                }
                
                
                
                // A fresh layout for each search means constraints from earlier result labels are
                // not carried over.
                GridBagLayout gbl2 = new GridBagLayout();
                GridBagConstraints gbc2 = new GridBagConstraints();
                gbc2.anchor = gbc2.NORTHWEST;
                gbc2.ipadx = 0;
                gbc2.ipady = 0;
                gbc2.weightx=1;
                gbc2.weighty=1;
                gbc2.insets = new Insets(2,2,2,2);
                
                gbc2.gridx = 0;
                gbc2.gridy = 0;

                
                filesPanel.setLayout(gbl2);
                
                JLabel fileLabel = null;
                
                for( int i = 0; i<cavab.length; i ++)
                {
                    fileLabel = new JLabel(cavab[i]);
                    // Each label gets its own listener holding that label's path. The name
                    // argument is passed as an empty string.
                    fileLabel.addMouseListener(new onClick("",cavab[i])
                            {
      
                    });

                    gbc2.gridx=0;
                    // One row per match, in the order search returned them.
                    gbc2.gridy=i;
                    gbl2.setConstraints(fileLabel, gbc2);
                    filesPanel.add(fileLabel);
                }
                // Needed after removing and adding children at runtime, so the panel lays out and
                // draws the new labels.
                filesPanel.repaint();
                filesPanel.revalidate();
                
            }
        
        });
        
        
        
        // The look and feel is applied after the components exist, so both the frame tree and the
        // chooser are refreshed. The chooser is not inside the frame, so it needs its own refresh.
        // Any failure is ignored and the default look stays.
        try { UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName()); SwingUtilities.updateComponentTreeUI(this); SwingUtilities.updateComponentTreeUI(fc); }
        catch(Exception e) {}
        
        
        
        this.setSize(new Dimension(300,300));
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setVisible(true);
    }
    
    // Recursively collects the paths of files whose content contains the search text
    public String[] search(File file, String text)
    {
        
        // out grows by copying into a new array each time. For example, 2 earlier matches plus 3
        // from a subfolder give a 5-entry array with the earlier 2 first.
        String out[] = new String[0];
        // list gives bare names, so the full path is rebuilt below. A null result is turned into
        // an empty array, so that folder adds nothing.
        String fl[] = file.list();
        // a folder that cannot be listed adds nothing
        if (fl == null) fl = new String[0];
        for( int i = 0; i< fl.length; i++ )
        {
            File tmp = new File(file.getAbsolutePath() + File.separator + fl[i]);

            if(tmp.isDirectory())
            {
                
                String found[] = search(tmp,text);
                
                String joined[] = new String[out.length + found.length];
                System.arraycopy(out, 0, joined, 0, out.length);
                System.arraycopy(found, 0, joined, out.length, found.length);
                
                
                out = joined;
            }
            else
            {
                try (DataInputStream dis = new DataInputStream(new FileInputStream(tmp)))
                {
                    // The buffer is sized by available() and filled in one readFully call, so the
                    // file is read as one block.
                    byte bytes[] = new byte[dis.available()];
                    dis.readFully(bytes);
                    String t = new String(bytes);
                    // Removing only "\n" lets a text that spans a line break match when typed
                    // without it. For example, "ab\ncd" contains "abcd". Any "\r" characters stay.
                    t = t.replaceAll("\n","");
                    // Upper-casing both sides makes the match case-insensitive, so "Xml" matches
                    // "xml".
                    if(t.toUpperCase().indexOf(flTa.getText().toUpperCase())>-1)
                    {
                        
                        String joined[] = new String[out.length+1];
                        
                        // Copies all old entries and places the path in the last slot. With 2
                        // entries, joined has 3 and index 2 gets the path.
                        System.arraycopy(out, 0, joined, 0, joined.length-1);
                        
                        joined[ joined.length - 1 ] = tmp.getAbsolutePath();
                        
                        out = joined;
                        
                        
                    }
                }
                catch (FileNotFoundException e)
                {
                    // A file that cannot be opened or read is reported on the console and skipped,
                    // and the loop continues with the next entry.
                    e.printStackTrace();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return out;
        
        
    }
    
    
    
    /**
     * Mouse listener bound to one result path. Of the mouse events, only clicks do anything.
     */
    class onClick implements MouseListener
    {


        String f_name = "";
        String f_path = "";


        public onClick(String fname, String fpath) {
           f_name = fname;
           f_path = fpath;

        }

        public void actionPerformed(ActionEvent e) {
        }
        
        public String getFileName(){ return(f_name);}

        // opens the clicked file in WordPad
        @Override
        public void mouseClicked(MouseEvent e) 
        {
            try
            {
                System.out.print(f_path);
                // The path is wrapped in quotes so a path with spaces reaches wordpad as one
                // argument. cmd.exe /c start launches it without waiting.
                Runtime.getRuntime().exec(new String[] {"cmd.exe", "/c", "start", "wordpad", "\"" + f_path + "\""});
            }
            catch (IOException e1)
            {
                e1.printStackTrace();
            }

        }

        @Override
        public void mouseEntered(MouseEvent arg0) {
            
        }

        @Override
        public void mouseExited(MouseEvent arg0) {
            
        }

        @Override
        public void mousePressed(MouseEvent arg0) {
            
        }

        @Override
        public void mouseReleased(MouseEvent arg0) {
            
        }
    }
    
    
    /**
     * The constructor builds, sizes and shows the frame itself, so main only creates it.
     */
    public static void main(String args[])
    {
        new SearchForm();
    }
    
}
