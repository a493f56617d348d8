package com.prirolia;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every cipher here uses DES/ECB/NoPadding, so data passed to the ECB methods must be a multiple
 * of 8 bytes. Exceptions are printed, not rethrown, and callers get null when the first step
 * fails.
 */
public final class DESUtil {
	/**
	 * 3DES ECB模式加密
	 * @param key
	 * @param data
	 * @return
	 */
	public static byte[] tripleDESEncrypt(DESKey key,byte[] data){
		byte[] result=null;
		try {
			SecretKeySpec keySpecA=new SecretKeySpec(key.getPartA(), "DES");
			SecretKeySpec keySpecB=new SecretKeySpec(key.getPartB(), "DES");
			SecretKeySpec keySpecC=new SecretKeySpec(key.getPartC(), "DES");
			Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");	//DES/ECB模式  
			// Encrypt with A, decrypt with B, then encrypt with C.
			cipher.init(Cipher.ENCRYPT_MODE, keySpecA);		//加密模式
            result = cipher.doFinal(data);					//加密计算
            cipher.init(Cipher.DECRYPT_MODE, keySpecB);		//解密模式
            result = cipher.doFinal(result);				//解密计算
            cipher.init(Cipher.ENCRYPT_MODE, keySpecC);		//加密模式
            result = cipher.doFinal(result);				//加密计算
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * DES单次加密
	 * @param key		密钥
	 * @param keystart	密钥起始
	 * @param data		8个字节
	 * @return
	 */
	public static byte[] DESEncrypt(byte[] key,int keystart,byte[] data){
		byte[] result=null;
		try {
			byte[] theKey=new byte[8];
			// Takes 8 key bytes starting at keystart; keystart 8 on a 16-byte key picks the right
			// half.
			System.arraycopy(key, keystart, theKey, 0, 8);
			SecretKeySpec keySpecC=new SecretKeySpec(theKey, "DES");
			Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");	//DES/ECB模式  
            cipher.init(Cipher.ENCRYPT_MODE, keySpecC);		//加密模式
            result = cipher.doFinal(data);					//加密计算

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * DES单次解密
	 * @param key
	 * @param keystart
	 * @param data
	 * @return
	 */
	public static byte[] DESDecrypt(byte[] key,int keystart,byte[] data){
		byte[] result=null;
		try {
			byte[] theKey=new byte[8];
			System.arraycopy(key, keystart, theKey, 0, 8);
			SecretKeySpec keySpecC=new SecretKeySpec(theKey, "DES");
			Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");	//DES/ECB模式  
            cipher.init(Cipher.DECRYPT_MODE, keySpecC);		//解密模式
            result = cipher.doFinal(data);					//解密计算

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 3DES ECB模式解密
	 * @param key
	 * @param data
	 * @return
	 */
	public static byte[] tripleDESDecrypt(DESKey key,byte[] data){
		byte[] result=null;
		try {
			SecretKeySpec keySpecA=new SecretKeySpec(key.getPartA(), "DES");
			SecretKeySpec keySpecB=new SecretKeySpec(key.getPartB(), "DES");
			SecretKeySpec keySpecC=new SecretKeySpec(key.getPartC(), "DES");
			Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");	//DES/ECB模式  
			// Runs decrypt A, encrypt B, decrypt C. This inverts tripleDESEncrypt while partC
			// equals partA, as every setKey leaves it.
			cipher.init(Cipher.DECRYPT_MODE, keySpecA);		//解密模式
			result = cipher.doFinal(data);					//解密计算
            cipher.init(Cipher.ENCRYPT_MODE, keySpecB);		//加密模式
            result = cipher.doFinal(result);				//加密计算
            cipher.init(Cipher.DECRYPT_MODE, keySpecC);		//解密模式
            result = cipher.doFinal(result);				//解密计算

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 3DES CBC模式加密
	 * @param key
	 * @param data
	 * @return
	 */
	public static byte[] tripleDESEncryptCBC(DESKey key,byte[] data){
		// Uses a zero IV and pads the input with 0x00 to whole 8-byte groups. 10 bytes give 2
		// groups and 16 output bytes; empty input gives an empty result.
		byte[] IV={0,0,0,0,0,0,0,0};
		byte[] plain=new byte[8];
		int groupCount = (data.length + 7) / 8;
		byte[] result = new byte[groupCount * 8];
		for (int i = 0 , m = 0 ; i < groupCount ; i++) {    //i->group index
		    for (int j = 0; j < 8; j++ , m ++ ) {           //j->In group index
		        if (m < data.length )	{
		            plain[j] = data[m];
		        }
		        else{
		            plain[j] = 0 ;  //pad 00
		        }
		        plain[j] ^= IV [j];
		    }
		    // Each group is XORed with the previous ciphertext before 3DES-ECB, and its ciphertext
		    // becomes the next IV.
		    IV = tripleDESEncrypt(key, plain);  //IV = C
		    for (int j =0; j < 8; j++ ) {
		        result[i*8+j]=IV[j];
		    }
		}
		return result;
	}
	/**
	 * 3DES CBC模式解密
	 * @param key
	 * @param data
	 * @return
	 */
	public static byte[] tripleDESDecryptCBC(DESKey key,byte[] data){
		byte[]preBlock={0,0,0,0,0,0,0,0};
		byte[] block={0,0,0,0,0,0,0,0};		//当前密文分组
		// Only whole 8-byte groups are decrypted, and trailing bytes stay 0 in the output: 20
		// input bytes give 2 groups and 4 zero bytes. Padding added by tripleDESEncryptCBC is left
		// in the result.
		int groupCount= data.length / 8;
		byte[]result=new byte[data.length];
		for (int i = 0 , m = 0; i < groupCount; i++) {
		    for (int j = 0; j < 8; j++ , m++ ) {    //m->global index
		        if (m < data.length){
		            block[j]=data[m];
		        }
		        else{
		            block[j]=0;
		        }
		    }
		    // Triple 3DES-ECB single group decrypt
		    byte[] tmpBlock = tripleDESDecrypt(key, block);
		    //xor with previous C, or with the zero IV for the first block
		    for( int j = 0; j < 8; j++){           
			        result[i*8+j] = (byte)( tmpBlock[j] ^ preBlock[j]);
			        // block is reused for every group, so its bytes are copied instead of keeping
			        // a reference.
			        preBlock[j]=block[j];  //Store current C as previous C. 
		    }
		   
		}
		
		
		return result;
		
	}

}
