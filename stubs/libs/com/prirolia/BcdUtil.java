/* Stand-in for the prirolia library's BcdUtil (not in the tree): its callers' hex conversion, over ByteUtil. */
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
