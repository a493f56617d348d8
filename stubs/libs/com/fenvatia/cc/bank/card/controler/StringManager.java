/* Stand-in for the fenvatia bank-card OCR SDK's controler.StringManager (not in the tree), written from its callers. */
package com.fenvatia.cc.bank.card.controler;

import java.nio.charset.StandardCharsets;

/** Strings as the native engine reads them: zero-terminated UTF-16LE or ASCII bytes. */
public class StringManager {

	public static byte[] convertToUnicode(String str) {
		return (str + '\0').getBytes(StandardCharsets.UTF_16LE);
	}

	public static byte[] convertUnicodeToAscii(String str) {
		return (str + '\0').getBytes(StandardCharsets.US_ASCII);
	}
}
