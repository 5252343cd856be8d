package az.com.cybernet.avis.bank.classes;

/**
 * Holds static helpers only and keeps no state between calls.
 */
public class FolderMethods {
	
	/** Not implemented; always returns false. */
	public static boolean removeFromVNIncoming(String path, String file){
		boolean cavab=false;
		
		return cavab;
	}

}
