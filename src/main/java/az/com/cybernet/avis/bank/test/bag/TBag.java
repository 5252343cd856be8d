/*
 * Stores string values in three levels: a key maps to a TBagRow, which maps a row index to a
 * TBagRowValue, which maps a column key to the value. The two-argument put stores a plain String
 * in the same table. Keys written that way must not be read through get or getSize, because their
 * TBagRow cast would throw ClassCastException.
 */
package az.com.cybernet.avis.bank.test.bag;

import java.util.Hashtable;

public class TBag
{
    Hashtable tBagHash;
    
    public TBag()
    {
        tBagHash = new Hashtable();
    }
    
    public void put(String key, int rowInd, String colKey, String value)
    {
        Object obj = (TBagRow)getContent().get(key);
        if(obj == null)
            obj = new TBagRow();
        
        ((TBagRow)obj).put(rowInd, colKey, value);
        
        getContent().put(key, obj);
    }
    
    public void put(String key, String value)
    {
        Object obj = getContent().get(key);
        if(obj == null)
            obj = new String();
        
        obj = value;
        
        getContent().put(key, obj);
    }
    
    public TBagRow get(String key)
    {
        return (TBagRow)getContent().get(key);
    }
    
    public String get(String key, int rowInd, String colKey)
    {
        // Both the key and the row must already exist; otherwise the null lookup in between throws
        // NullPointerException.
        return get(key).get(rowInd, colKey);
    }
    
    /**
     * Counts distinct row indices, not the highest index plus one: rows 0 and 5 give 2, and a
     * missing key gives 0.
     */
    public int getSize(String key)
    {
        TBagRow tbr=get(key);
        if (tbr==null) return 0;
        return get(key).getRowCount();
    }
    
    private Hashtable getContent()
    {
        return tBagHash;
    }
}
