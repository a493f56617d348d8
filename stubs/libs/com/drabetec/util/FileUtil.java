/* Stand-in for the drabetec SDK's util.FileUtil (not in the tree). */
package com.drabetec.util;

import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /** Writes the bytes to the file, replacing it. */
    public static void byteArrayToFile(byte[] data, String path) throws IOException {
        FileOutputStream out = new FileOutputStream(path);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }
}
