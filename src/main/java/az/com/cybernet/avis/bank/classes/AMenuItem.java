/*
 * Menu item that remembers its menu and item positions in MainMenuResource. When setEnabledCS
 * disables it, the item uses those positions to find its MenuItemConstructor and reflectively
 * calls each MainFormDesigner method named there. Both indexes default to -1 and must be set
 * before setEnabledCS runs.
 */
package az.com.cybernet.avis.bank.classes;

import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.menu.MainMenuResource;
import az.com.cybernet.avis.bank.menu.MenuItemConstructor;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;

import javax.swing.JMenuItem;

public class AMenuItem extends JMenuItem {

    //bu de MainMenuResource - da verilen
    //menu item-e görə,menu - nun magic-numberinin qarşısında düşən nömrədi
    private int menuIndex = -1;
    //bu de MainMenuResource - da verilen
    //menu item menu - ü magik numberin qarşısında dusen yerdə alan submenüyə,
    //yəni subitemə görə,subitem - in magikNumberinin qarşısında düşən nömrədi  
    private int itemIndex = -1;
    private AMenuItem ami = null;

    public AMenuItem() {
        super();
        ami = this;
    }

    public void setMenuIndex(int ind) {
        menuIndex = ind;
    }

    public void setItemIndex(int ind) {
        itemIndex = ind;
    }

    public int getMenuIndex() {
        return menuIndex;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    /**
     * The returned value stays false in every case; only the side effects matter.
     */
    public boolean setEnabledCS(boolean enableState) {
        boolean cavab = false;

        if (this != null) {
            this.setEnabled(enableState);

            this.getText();
            MainForm.getMainMenuResource();
            MainMenuResource.getMainMenuBar();
            // menuIndex selects the menu and itemIndex the sub item, so with the default -1 this
            // lookup gets -1 as its index.
            MenuItemConstructor menuItemConstructor = MainForm.getMainMenuResource().getMainMenuBar().getItem(this.getMenuIndex()).getItem(this.getItemIndex());
            Object[] objects = menuItemConstructor.getItemObjects();

            if (objects.length > 0) {

                for (int i = 0; i < objects.length; i++) {
                    MainFormDesigner mfd = MainForm.getMainFormDesiger();
                    try {
                        String mtd = (String) objects[i];
                        // When enabling, every entry is skipped, so the listed designer methods
                        // run only on disable.
                        if (enableState == true) {
                            continue;
                        }
                        // "get..." metodunun adını "set..." metoduna çeviririk
                        if (mtd.startsWith("get")) {
                            // Only the leading "g" is replaced, so "getFoo" becomes "setFoo".
                            mtd = "s" + mtd.substring(1, mtd.length());
                        }
                        // Calls a public no-argument method of that name. A non-String entry, a
                        // missing method or an exception inside it is caught below, where only its
                        // message is printed, and the loop goes on to the next entry.
                        MainFormDesigner.class.getMethod(mtd, new Class[0]).invoke(mfd, new Object[0]);
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }
            }

            // getName() must be non-null here, because equals is called on it.
            if (this.getName().equals("print")) {
                //print - idimiz.Buna görə 9 subun enable state-ni də eyni et . . .
                MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub9Name).setEnabledCS(enableState);
            }

        }
        return cavab;
    }

    @Override
    public void setEnabled(boolean param) {
        super.setEnabled(param);
    }
}
