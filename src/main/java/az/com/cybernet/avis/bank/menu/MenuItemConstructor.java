/*
 * Holds one menu item's name, display text, action name, control-getter names and visibility flag.
 * The string setters and getters pass values through the nvl inherited from SharedMethods.
 * MainMenuResource fills it through setItemData, and MainMenu reads the name, text and objects
 * back.
 */
package az.com.cybernet.avis.bank.menu;

import az.com.cybernet.avis.bank.shared.SharedMethods;

import java.util.Hashtable;

public class MenuItemConstructor extends SharedMethods {
	private String itemName="";
	private String itemText="";
	private String itemActionName="";
	private Object[] itemObjects=null;
	/**
	 * Stays false unless setVisible is called, which MainMenuResource does only for items whose
	 * visibility it looks up.
	 */
	private boolean isVisible=false;
	
	public void setItemName(String name){
		itemName=nvl(name);
	}
	public String getItemName(){
		return nvl(itemName);
	}
	public void setItemText(String text){
		itemText=nvl(text);
	}
	public String getItemText(){
		return nvl(itemText);
	}
	public void setItemActionName(String act){
		itemActionName=nvl(act);
	}
	public String getItemActionName(){
		return nvl(itemActionName);
	}
	public void setItemData(String name,String text,String act,Object[] objects){
		this.setItemName(name);
		this.setItemText(text);
		this.setItemActionName(act);
		// A null array leaves the existing objects in place, which for a new item is still null.
		if(objects!=null){
			this.setItemObjects(objects);
		}
	}
	/**
	 * The four parameters are ignored; the table holds the current fields under "name", "text",
	 * "action" and "objects". Hashtable rejects null values, so this throws NullPointerException
	 * if no objects were ever set.
	 */
	public Hashtable getItemData(String name,String text,String act,Object[] objects){
		Hashtable cavab=new Hashtable();
		cavab.put("name",this.getItemName());
		cavab.put("text",this.getItemText());
		cavab.put("action",this.getItemActionName());
		cavab.put("objects", this.getItemObjects());
		return cavab;
	}
	public void setItemObjects(Object[] objects) {
		this.itemObjects = objects;
	}
	public Object[] getItemObjects() {
		return itemObjects;
	}
	public void setVisible(boolean param){
		this.isVisible=param;
	}
	public boolean getVisible(){
		return this.isVisible;
	}
}
