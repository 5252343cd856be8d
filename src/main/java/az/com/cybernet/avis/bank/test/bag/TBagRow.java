/*
 * Holds the rows of one TBag entry, keyed by the int row index boxed to Integer; each row's
 * TBagRowValue is created on its first put and then reused.
 */
package az.com.cybernet.avis.bank.test.bag;

import java.util.Hashtable;

public class TBagRow
{
    Hashtable rowDataHash;
    
    public TBagRow()
    {
        rowDataHash = new Hashtable();
    }
    
    public void put(int rowInd, String key, String value)
    {
        Object obj = (TBagRowValue)getContent().get(rowInd);
        if(obj == null)
            obj = new TBagRowValue();
        
        ((TBagRowValue)obj).put(key, value);
        
        getContent().put(rowInd, obj);
    }
    
    /**
     * A missing row makes get(rowInd) return null, so this call throws NullPointerException
     * instead of returning null.
     */
    public String get(int rowInd, String key)
    {
        return get(rowInd).get(key);
    }
    
    public TBagRowValue get(int rowInd)
    {
        return (TBagRowValue)getContent().get(rowInd);
    }
    
    private Hashtable getContent()
    {
        return rowDataHash;
    }
    
    /**
     * Counts distinct indices stored, so putting rows 2 and 7 gives 2.
     */
    public int getRowCount()
    {
        return getContent().size();
    }
}
