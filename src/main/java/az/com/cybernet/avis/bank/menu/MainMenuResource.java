/*
 * Builds, once when the class is first used, a static description of the main menu bar. The first
 * menu has seven items, the second and third five each, and the fourth none. organizeItemData
 * packs each item's name, text, action and control-getter names. For items flagged true, it also
 * asks staticDatas, by reflection, whether the item is visible. MainMenu reads this description
 * both to build the Swing menus and to find an item's control names again by menu and item
 * position.
 */
package az.com.cybernet.avis.bank.menu;

import az.com.cybernet.avis.bank.label.LblBank;
import az.com.cybernet.avis.bank.shared.staticDatas;

import java.lang.reflect.InvocationTargetException;

public class MainMenuResource {
	/**
	 * Shared by MainMenu's builder and every item listener, so they index the same structure.
	 */
	private static MenuBarConstructor mainMenuBar=new MenuBarConstructor();
	static{
		MenuConstructor mc0=new MenuConstructor();
		mc0.setMenuName(LblBank.menu0Name);
		mc0.setMenuText(LblBank.menu0Text);
		// The order of addMenuItem calls fixes each item's index; Sub9 sits between Sub5 and Sub6,
		// so it is index 3 in the first menu.
		MenuItemConstructor mic=organizeItemData(LblBank.menu0Sub3Name,LblBank.menu0Sub3Text,LblBank.menu0Sub3Act,LblBank.menu0Sub3ActionImplementsObjects,true);
		mc0.addMenuItem(mic);
		mic=organizeItemData(LblBank.menu0Sub4Name,LblBank.menu0Sub4Text,LblBank.menu0Sub4Act, LblBank.menu0Sub4ActionImplementsObjects,true);
		mc0.addMenuItem(mic);		
		mic=organizeItemData(LblBank.menu0Sub5Name,LblBank.menu0Sub5Text,LblBank.menu0Sub5Act, LblBank.menu0Sub5ActionImplementsObjects,true);
		mc0.addMenuItem(mic);
		mic=organizeItemData(LblBank.menu0Sub9Name,LblBank.menu0Sub9Text,LblBank.menu0Sub9Act, LblBank.menu0Sub9ActionImplementsObjects,true);
		mc0.addMenuItem(mic);
		mic=organizeItemData(LblBank.menu0Sub6Name,LblBank.menu0Sub6Text,LblBank.menu0Sub6Act, LblBank.menu0Sub6ActionImplementsObjects,true);
		mc0.addMenuItem(mic);
		mic=organizeItemData(LblBank.menu0Sub7Name,LblBank.menu0Sub7Text,LblBank.menu0Sub7Act, LblBank.menu0Sub7ActionImplementsObjects,true);
		mc0.addMenuItem(mic);
		mic=organizeItemData(LblBank.menu0Sub8Name,LblBank.menu0Sub8Text,LblBank.menu0Sub8Act, LblBank.menu0Sub8ActionImplementsObjects,true);
		mc0.addMenuItem(mic);
		mainMenuBar.addMenu(mc0);
		MenuConstructor mc1=new MenuConstructor();
		mc1.setMenuName(LblBank.menu1Name);
		mc1.setMenuText(LblBank.menu1Text);
		
		mic=organizeItemData(LblBank.menu1Sub2Name,LblBank.menu1Sub2Text,LblBank.menu1Sub2Act,LblBank.menu1Sub2ActionImplementsObjects,true);
		mc1.addMenuItem(mic);
		mic=organizeItemData(LblBank.menu1Sub3Name,LblBank.menu1Sub3Text,LblBank.menu1Sub3Act, LblBank.menu1Sub3ActionImplementsObjects,true);
		mc1.addMenuItem(mic);		
		mic=organizeItemData(LblBank.menu1Sub5Name,LblBank.menu1Sub5Text,LblBank.menu1Sub5Act, LblBank.menu1Sub5ActionImplementsObjects,true);
		mc1.addMenuItem(mic);
		// Passing false skips the staticDatas lookup, and the item's visible flag keeps its
		// default of false.
		mic=organizeItemData(LblBank.menu1Sub6Name,LblBank.menu1Sub6Text,LblBank.menu1Sub6Act, LblBank.menu1Sub6ActionImplementsObjects,false);
		mc1.addMenuItem(mic);
		mic=organizeItemData(LblBank.menu1Sub8Name,LblBank.menu1Sub8Text,LblBank.menu1Sub8Act, LblBank.menu1Sub8ActionImplementsObjects,false);
		mc1.addMenuItem(mic);
		
		mainMenuBar.addMenu(mc1);
		MenuConstructor mc2=new MenuConstructor();
		mc2.setMenuName(LblBank.menu2Name);
		mc2.setMenuText(LblBank.menu2Text);
		
		mic=organizeItemData(LblBank.menu2Sub1Name,LblBank.menu2Sub1Text,LblBank.menu2Sub1Act,LblBank.menu2Sub1ActionImplementsObjects,false);
		mc2.addMenuItem(mic);
		mic=organizeItemData(LblBank.menu2Sub2Name,LblBank.menu2Sub2Text,LblBank.menu2Sub2Act, LblBank.menu2Sub2ActionImplementsObjects,false);
		mc2.addMenuItem(mic);		
		mic=organizeItemData(LblBank.menu2Sub3Name,LblBank.menu2Sub3Text,LblBank.menu2Sub3Act, LblBank.menu2Sub3ActionImplementsObjects,false);
		mc2.addMenuItem(mic);
		mic=organizeItemData(LblBank.menu2Sub4Name,LblBank.menu2Sub4Text,LblBank.menu2Sub4Act, LblBank.menu2Sub4ActionImplementsObjects,false);
		mc2.addMenuItem(mic);
		mic=organizeItemData(LblBank.menu2Sub5Name,LblBank.menu2Sub5Text,LblBank.menu2Sub5Act, LblBank.menu2Sub5ActionImplementsObjects,false);
		mc2.addMenuItem(mic);
		
		mainMenuBar.addMenu(mc2);
		// The last menu is added with no items, so MainMenu builds it as an empty JMenu.
		MenuConstructor mc3=new MenuConstructor();
		mc3.setMenuName(LblBank.menu3Name);
		mc3.setMenuText(LblBank.menu3Text);			
		mainMenuBar.addMenu(mc3);
	}
	/**
	 * The visibility lookup needs a non-empty name, because the getter name is built from its
	 * first character.
	 */
	public static MenuItemConstructor organizeItemData(String name,String text,String act,Object[] objects,boolean setVisible){
		MenuItemConstructor mic=new MenuItemConstructor();		
		mic.setItemData(name,text,act,objects);
		// Visibility comes from staticDatas.get<Name>Visible(), looked up by reflection
		String getterName="get"+name.substring(0,1).toUpperCase()+name.substring(1,name.length())+"Visible";
		if(setVisible){
			try {
				// Invoked with a null target, so the getter must be static; any reflection failure
				// is printed and leaves visible at false.
				Boolean visible=(Boolean)staticDatas.class.getMethod(getterName, (Class[])null).invoke(null, (Object[])null);
				mic.setVisible(visible);		
			} catch (IllegalArgumentException e) {
                e.printStackTrace();
	        } catch (SecurityException e) {
	        	e.printStackTrace();
	        } catch (IllegalAccessException e) {
	        	e.printStackTrace();
	        } catch (InvocationTargetException e) {
	        	e.printStackTrace();
	        } catch (NoSuchMethodException e) {
	        	e.printStackTrace();
	        }
		}
		
		return mic;
	}
	public static MenuBarConstructor getMainMenuBar() {
		return mainMenuBar;
	}
	
}
