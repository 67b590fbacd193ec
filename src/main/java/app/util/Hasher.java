/*
 * Encrypts and decrypts text with AES under a key read from a system property on every call;
 * encode gives Base64 of the cipher bytes, decode reverses it, and both return null on any
 * failure.
 */
package app.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密（密码、验证码、签名、token）
 * The key is the system property "garlavo.hasher.key" (16, 24 or 32 bytes), which the server
 * shares; results are Base64 text.
 */
public class Hasher {

    public static final String KEY_PROPERTY = "garlavo.hasher.key";

    /**
     * 加密
     */
    public static String encode(String text) {
        try {
            // A null text also fails here, and the method returns null.
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解密，失败时返回null
     */
    public static String decode(String text) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        // The key is read on each call, so a key set later takes effect; a missing key throws, and
        // encode or decode then returns null.
        String key = System.getProperty(KEY_PROPERTY);
        if (key == null) {
            throw new IllegalStateException(KEY_PROPERTY + " is not set");
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key is the property's UTF-8 bytes; any length other than 16, 24 or 32 bytes makes
        // init throw.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
