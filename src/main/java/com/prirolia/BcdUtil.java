package com.prirolia;

public final class BcdUtil {
	/**
	 * 字节数组转十六进制字符串
	 * @param src
	 * @return
	 */
	public static String bytesToHexString(byte[] src) {
		return ByteUtil.toHexString(src);
	}
}
