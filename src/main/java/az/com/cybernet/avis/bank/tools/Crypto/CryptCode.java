/*
 * Encodes a string by taking its UTF-8 bytes, passing each byte through DecimalAndBinary's
 * DecimalToBinary, binaryTransporent and BinaryToDecimal, then MIME Base64 encoding the result.
 * cryptDeCode runs the steps in reverse order: it Base64-decodes first, applies
 * binaryDeTransporent to each byte, and then rebuilds the UTF-8 string.
 */
package az.com.cybernet.avis.bank.tools.Crypto;

import java.io.UnsupportedEncodingException;

import java.util.Base64;

public class CryptCode {
	
	public static String cryptCode(String input){
		byte[] bytes = null;
		try {
			bytes = input.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e1) {e1.printStackTrace();}
		for(int i=0;i< bytes.length;i++)
			bytes[i]=DecimalAndBinary.BinaryToDecimal(DecimalAndBinary.binaryTransporent(DecimalAndBinary.DecimalToBinary(bytes[i])));
		// The MIME encoder splits output longer than 76 characters into CRLF-separated lines,
		// which the MIME decoder in cryptDeCode skips when reading.
		input = Base64.getMimeEncoder().encodeToString(bytes);
		return input;
	}
	
	
	public static String cryptDeCode(String input){
		
		byte[] bytes = null;
		try {
			bytes = Base64.getMimeDecoder().decode(input);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		for(int i=0;i< bytes.length;i++)
			bytes[i]=DecimalAndBinary.BinaryToDecimal(DecimalAndBinary.binaryDeTransporent(DecimalAndBinary.DecimalToBinary(bytes[i])));
		try {
			input = new String(bytes,"UTF-8");
		} catch (UnsupportedEncodingException e2) {e2.printStackTrace();}
		return input;
	}
	
	//TEST
	public static void main(String[] args) {
		String tt="Cw4PGhse";
		System.out.println(cryptDeCode(tt));
	}
}
