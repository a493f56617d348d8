/* Part of the backend stand-in (see Server): the 3DES (CBC, PKCS5, Base64) that the app's Des3Util speaks. */
package hqk.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class Des3 {
    private static final byte[] KEY = "xy.hqk@huanqiukeplus2020".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "01234567".getBytes(StandardCharsets.UTF_8);

    public static String encode(String plain) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decode(String encoded) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(encoded)), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("desede").generateSecret(new DESedeKeySpec(KEY)), new IvParameterSpec(IV));
        return cipher;
    }
}
