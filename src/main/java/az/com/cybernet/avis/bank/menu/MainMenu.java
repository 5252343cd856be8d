/*
 * Turns the menu description held by MainMenuResource into a Swing menu bar, one JMenu per
 * described menu and one AMenuItem per item. Each item stores its menu and item position so that
 * its change listener can find its description again. The listener then uses reflection to copy
 * the item's enabled state onto designer controls. getSubMenuByName finds a built item by its
 * name.
 */
package az.com.cybernet.avis.bank.menu;

import az.com.cybernet.avis.bank.classes.AMenuBar;
import az.com.cybernet.avis.bank.classes.AMenuItem;
import az.com.cybernet.avis.bank.classes.ToolbarButton;
import az.com.cybernet.avis.bank.form.MainForm;
import az.com.cybernet.avis.bank.resources.MainFormDesigner;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MainMenu {
	/**
	 * The bar is one static instance, and getMainMenuBar adds menus to it without clearing, so
	 * each call appends another full set of menus.
	 */
	static AMenuBar mainMenuBar=new AMenuBar();
	static JMenu mainMenu=new JMenu();
	static AMenuItem subMenu=new AMenuItem();
	static JDesktopPane jdp_=null;
	
	public static AMenuBar getMainMenuBar(){
		
		jdp_=MainForm.getMainDesktopPane();
		MainForm.getMainMenuResource();
		MenuBarConstructor mbc=MainMenuResource.getMainMenuBar();		
		int i=0;
		
		for(i=0;i<mbc.getItemsCount();i++){
			MenuConstructor mc=mbc.getItem(i);
			mainMenu=new JMenu();
			
            mainMenu.setText(mc.getMenuText());
			mc.getItemsCount();
			
			for(int j=0;j<mc.getItemsCount();j++){				
				subMenu = new AMenuItem();				
				MenuItemConstructor mic=mc.getItem(j);			
				
				subMenu.setText(mic.getItemText());
				
				subMenu.setName(mic.getItemName());
				// Positions i and j must match the order in MainMenuResource, because the listener
				// indexes the description with them.
				subMenu.setMenuIndex(i);
				subMenu.setItemIndex(j);
				// Visibility is asked from staticDatas by item name at build time.
				if(staticDatas.isMenuVisibile(mic.getItemName()) == false){					
					subMenu.setVisible(false);					
				}
				// A ChangeListener fires on any change to the button model, including enable
				// toggles, so toggling an item re-syncs its controls each time.
				subMenu.addChangeListener(new ChangeListener() {
			       public void stateChanged(ChangeEvent event) {
			             AMenuItem ami=(AMenuItem)event.getSource();
			             int menuInd=ami.getMenuIndex();
			             int itemInd=ami.getItemIndex();
			             MainForm.getMainMenuResource();
			             MenuItemConstructor menuItemConstructor=MainMenuResource.getMainMenuBar().getItem(menuInd).getItem(itemInd);
			             // Each entry is cast to String and names a no-argument MainFormDesigner
			             // method; null or empty entries are skipped.
			             Object[] objects=menuItemConstructor.getItemObjects();
			                 for(int dd=0;dd<objects.length;dd++){
			                	 String mtd=(String)objects[dd];
				 	        if (mtd!=null && !mtd.equals("")) {
	                            try {
		        	                  // Each entry names a MainFormDesigner getter whose control mirrors this item's enabled state
		        	                  Object control = MainFormDesigner.class.getMethod(mtd, (Class<?>[])null).invoke(MainForm.getMainFormDesiger(), (Object[])null);
				    	             
		        	                  if (control instanceof ToolbarButton) { 
			    	                	     ToolbarButton tb = (ToolbarButton)control;
			    	                	     // Hidden items never push their state, so their
			    	                	     // controls keep whatever state they had.
			    	                	     if (ami.isVisible())
			    	                	       tb.setEnabled(ami.isEnabled());
				    	                 }
		        	            if (control instanceof AMenuItem) { 
			    	                AMenuItem tb = (AMenuItem)control;
			    	                if (ami.isVisible())
				    	              tb.setEnabled(ami.isEnabled());
				    	            }
	                            } catch (IllegalArgumentException e1) {
				                    e1.printStackTrace();
				    	        } catch (SecurityException e1) {
				    	             e1.printStackTrace();
				    	        } catch (IllegalAccessException e1) {
				    	             e1.printStackTrace();
				    	        } catch (InvocationTargetException e1) {
				    	             e1.printStackTrace();
				    	        } catch (NoSuchMethodException e1) {
				    	             e1.printStackTrace();
				    	        }    	    

				            }
			             }
			       }
			    });

				mainMenu.add(subMenu);
			}
			mainMenuBar.add(mainMenu);
		}
		return mainMenuBar;
	}
	/**
	 * Scans every item of every menu, so with duplicate names the last match wins, and null is
	 * returned when none matches.
	 */
	public static JMenuItem getSubMenuByName(String name) {
		JMenuItem cavab = null;
		mainMenuBar.getComponents();
		// The component count is used as the menu count, which holds while the bar contains only
		// JMenus.
		for (int b=0; b < mainMenuBar.getComponentCount(); b++) {
			JMenu jm =  mainMenuBar.getMenu(b);
			for (int m=0; m < jm.getItemCount(); m++) {
				JMenuItem jmi = jm.getItem(m);
				
				if (jmi.getName().equals(name))
					cavab = jmi;
			}
		}
		
		return cavab;
	}
}
