package com.xy.hqk.utils;

public class StringTools {

    public static String byteToHexString(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte value : b) {
            sb.append(String.format("%02x", value & 0xff));
        }
        return sb.toString();
    }
}
