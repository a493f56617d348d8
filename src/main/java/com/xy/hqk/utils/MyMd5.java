/*
 * Hashes a string with MD5 and returns the digest as hex text through StringTools.byteToHexString,
 * or null if MD5 is not available.
 */
package com.xy.hqk.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * md5加密算法工具类
 */
public class MyMd5
{

	public static String getMD5Code(String strObj) {
		String resultString = null;
		try
		{
			new String(strObj);
			// The string is hashed as its bytes in the default charset, because getBytes is called
			// with no charset.
			MessageDigest md = MessageDigest.getInstance("MD5");
			// md.digest() 该函数返回值为存放哈希值结果的byte数组
			resultString = StringTools.byteToHexString(md.digest(strObj.getBytes()));

		} catch (NoSuchAlgorithmException ex)
		{
			ex.printStackTrace();
		}
		return resultString;

	}


}
