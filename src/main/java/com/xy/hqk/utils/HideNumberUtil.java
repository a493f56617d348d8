/*
 * Masks card numbers by replacing every character between a kept prefix and a kept suffix with *,
 * keeping the original length.
 */
package com.xy.hqk.utils;

public class HideNumberUtil {
    /**
     * 银行卡号只显示前六后四位，其他位数隐藏(替换为*)
     *
     * @param cardNo 银行卡号
     * @return 返回的银行卡号
     */
    public static String hideCardNo(String cardNo) {
        int length = cardNo.length();
        int beforeLength = 6;
        int afterLength = 4;
        String replaceSymbol = "*";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // For example, a 16-character number keeps indices 0–5 and 12–15, giving 6 characters,
            // 6 stars and 4 characters. With 10 characters or fewer nothing is masked, because the
            // two kept ranges cover every index.
            if (i >= beforeLength && i < length - afterLength) {
                sb.append(replaceSymbol);
            } else {
                sb.append(cardNo.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * 银行卡号只显示前beforeLength位和后afterLength位，其他位数隐藏(替换为*)
     *
     * @param cardNo 银行卡号
     * @return 返回的银行卡号
     */
    public static String hideCardNo(int beforeLength, int afterLength, String cardNo) {
        int length = cardNo.length();
        String replaceSymbol = "*";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Same rule with widths chosen by the caller, e.g. (4, 4, "1234567890") stars indices
            // 4 and 5 and gives "1234**7890".
            if (i >= beforeLength && i < length - afterLength) {
                sb.append(replaceSymbol);
            } else {
                sb.append(cardNo.charAt(i));
            }
        }
        return sb.toString();
    }
}
