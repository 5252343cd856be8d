/*
 * Maps column keys to string values for one row; as a Hashtable it rejects a null key or value
 * with NullPointerException and returns null for an unknown key.
 */
package az.com.cybernet.avis.bank.test.bag;

import java.util.Hashtable;

public class TBagRowValue
{
    Hashtable colDataHash;
    
    public TBagRowValue()
    {
        colDataHash = new Hashtable();
    }
    
    public void put(String key, String value)
    {
        getContent().put(key, value);
    }
    
    public String get(String key)
    {
        return (String)getContent().get(key);
    }
    
    private Hashtable getContent()
    {
        return colDataHash;
    }
}
