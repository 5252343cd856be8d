package az.com.cybernet.avis.bank.tools.Crypto;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

public class CryptCode {
	
	public static String cryptCode(String input){
		byte[] bytes = (byte[]) null;
		try {
			bytes = input.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e1) {e1.printStackTrace();}
		for(int i=0;i< bytes.length;i++)
			bytes[i]=DecimalAndBinary.BinaryToDecimal(DecimalAndBinary.binaryTransporent(DecimalAndBinary.DecimalToBinary(bytes[i])));
		BASE64Encoder b64e = new BASE64Encoder(); 
		input = new String(b64e.encode(bytes));
		return input;
	}
	
	
	public static String cryptDeCode(String input){
		
		BASE64Decoder b64d= new BASE64Decoder();
		byte[] bytes = (byte[]) null;
		try {
			bytes = b64d.decodeBuffer(input);
		} catch (IOException e) {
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
