package az.com.cybernet.avis.bank.tools.Crypto;

/**
 * CryptCode-un bit emeliyyatlari: bayt 8 bitlik setre cevrilir, isaresinden basqa bitler
 * tersine cevrilir, sonra yeniden bayt olur. Transporent ve DeTransporent bir-birini legv edir.
 */
public class DecimalAndBinary {

	public static String DecimalToBinary(byte b) {
		StringBuffer sb = new StringBuffer();
		for (int i = 7; i >= 0; i--)
			sb.append((b >> i) & 1);
		return sb.toString();
	}

	public static String binaryTransporent(String bits) {
		StringBuffer sb = new StringBuffer(bits.substring(0, 1));
		for (int i = 1; i < bits.length(); i++)
			sb.append(bits.charAt(i) == '0' ? '1' : '0');
		return sb.toString();
	}

	public static String binaryDeTransporent(String bits) {
		return binaryTransporent(bits);
	}

	public static byte BinaryToDecimal(String bits) {
		return (byte) Integer.parseInt(bits, 2);
	}
}
