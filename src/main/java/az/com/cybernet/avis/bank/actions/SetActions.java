/*
 * Wires a Swing menu bar to its actions and to linked components of the main form designer. For
 * each item of each menu, it builds one actions_AL from the item's action name in the static main
 * menu resource. It attaches that listener to the item and to each toolbar button or popup item
 * named by designer getters, which are called through reflection. Hidden items also get the setter
 * matching each linked getter called. At the end, the ADMIN user gets one extra item shown and the
 * document action items are disabled.
 */
package az.com.cybernet.avis.bank.actions;

import az.com.cybernet.avis.bank.classes.AMenuBar;
import az.com.cybernet.avis.bank.classes.AMenuItem;
import az.com.cybernet.avis.bank.classes.CSPopupMenu;
import az.com.cybernet.avis.bank.classes.ToolbarButton;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.menu.MainMenuResource;
import az.com.cybernet.avis.bank.menu.MenuItemConstructor;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;

public class SetActions{
    
    /**
     * Every popup component must be an AMenuItem, since each is cast without a check.
     * MainMenuResource.getMainMenuBar() must also hold an item at the same menu and item position.
     */
    public static JMenuBar setActions(AMenuBar inMenu, MainMenuResource inMenuRes){
        
        JMenu menu = null;
        JPopupMenu jpm = null;
        
        int menuCount = inMenu.getMenuCount();
        
        for (int menuLine = 0; menuLine < menuCount; menuLine++){
            menu = inMenu.getMenu(menuLine);
            jpm = menu.getPopupMenu();
            
            int cnt = jpm.getComponentCount();
            
            for (int subCnt = 0; subCnt < cnt; subCnt++){
                AMenuItem menuItem = (AMenuItem)jpm.getComponent(subCnt);
                
                // Positions are zero-based: the third item of the first menu gets menu index 0 and
                // item index 2.
                menuItem.setMenuIndex(menuLine);
                menuItem.setItemIndex(subCnt);
                
                ArrayList params = new ArrayList();
                
                MenuItemConstructor menuItemConstructor = MainMenuResource.getMainMenuBar().getItem(menuLine).getItem(subCnt);
                
                String actionName = menuItemConstructor.getItemActionName();
                // One listener object is shared by the menu item and every toolbar button and
                // popup item linked below, so all of them fire the same action name; its parameter
                // list starts empty.
                actions_AL action = new actions_AL(actionName, params);
                menuItem.addActionListener(action);
                
                if (menuItemConstructor.getVisible() == false){
                    // Hidden items: call the matching "s..." setter of each linked component getter
                    Object[] obj = menuItemConstructor.getItemObjects();
                    String t = "";
                    for (int y = 0; y<obj.length; y++){
                        t = (String)obj[y];
                        // Names ending in "opup", the one excluded button getter and empty entries
                        // get no setter call.
                        if (t.endsWith("opup") || t.equals("getXohksIncomingButton") || t.equals("")) continue;
                        System.out.println(t);
                        // Swapping the first letter for "s" turns "getFoo" into "setFoo". That
                        // method must be public and take no arguments, otherwise
                        // NoSuchMethodException is printed and the next name is tried.
                        t = "s" + (t.substring(1, t.length()));
                        
                        try{
                            MainFormDesigner.class.getMethod(t).invoke(MainForm.getMainFormDesiger(), null);
                        }catch (IllegalArgumentException e){
                            e.printStackTrace();
                        }catch (SecurityException e){
                            e.printStackTrace();
                        }catch (IllegalAccessException e){
                            e.printStackTrace();
                        }catch (InvocationTargetException e){
                            e.printStackTrace();
                        }catch (NoSuchMethodException e){
                            e.printStackTrace();
                        }
                    }
                }
                
                // Runs for visible and hidden items alike; each entry names a public no-argument
                // getter on MainFormDesigner, and null or empty entries are skipped.
                Object[] objects = menuItemConstructor.getItemObjects();
                if (objects.length > 0){
                    for (int i = 0; i < objects.length; i++){
                        MainFormDesigner mfd = MainForm.getMainFormDesiger();
                        
                        try{
                            String mtd = (String)objects[i];
                            if (mtd == null || mtd.equals("")) continue;
                            
                            Object tCmp = null;
                            
                            // The returned component's type decides the wiring. A toolbar button
                            // gets the shared action and the item text as its tooltip. A menu item
                            // is renamed, relabelled, wired and added to the designer's popup
                            // menu. Any other type is left alone.
                            tCmp = MainFormDesigner.class.getMethod(mtd).invoke(mfd);
                            if (tCmp instanceof ToolbarButton){
                                ToolbarButton tb = (ToolbarButton)tCmp;
                                tb.addActionListener(action);
                                tb.setToolTipText(menuItemConstructor.getItemText());
                            }
                            if (tCmp instanceof AMenuItem){
                                AMenuItem tb = (AMenuItem)tCmp;
                                tb.setName(menuItemConstructor.getItemName());
                                tb.setText(menuItemConstructor.getItemText());
                                // getPopupMenu must return a CSPopupMenu; any failure in this step
                                // or in the getter call only prints the exception message before
                                // the next entry is tried.
                                tb.addActionListener(action);
                                ((CSPopupMenu)MainFormDesigner.class.getMethod("getPopupMenu").invoke(mfd)).addItem(tb);
                            }
                        }catch (Exception e){
                            System.out.println(e.getMessage());
                        }
                    }
                }
                
                // The comparison ignores case, so "admin" also matches; getLoggedUser must not
                // return null here.
                if (MainForm.getLoggedUser().toUpperCase().equals("ADMIN")){
                    if (menuItem.getName().trim().equals(LblBank.menu1Sub8Name)){
                        menuItem.setVisible(true);
                        MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu1Sub8Name).setEnabledCS(true);
                    }
                }
            }
        }
        // Document action items start disabled
        MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub3Name).setEnabledCS(false);
        MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub4Name).setEnabledCS(false);
        MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub5Name).setEnabledCS(false);
        MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub6Name).setEnabledCS(false);
        MainForm.getMainMenuBar().getSubMenuByName(LblBank.menu0Sub7Name).setEnabledCS(false);
        return inMenu;
    }
}
