package com.xy.hqk.utils;

import com.prirolia.ByteUtil;

public class StringTools {

    public static String byteToHexString(byte[] b) {
        return ByteUtil.toHexString(b);
    }
}
