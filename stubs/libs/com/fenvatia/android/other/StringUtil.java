/* Stand-in for the fenvatia OCR SDK's other.StringUtil (not in the tree), written from its callers. */
package com.fenvatia.android.other;

import java.nio.charset.Charset;

/** Strings as the native engine reads them: zero-terminated GBK bytes. */
public class StringUtil {

	public static byte[] convertUnicodeToGbk(String str) {
		return (str + '\0').getBytes(Charset.forName("GBK"));
	}
}
