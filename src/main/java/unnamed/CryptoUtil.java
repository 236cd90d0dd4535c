package unnamed;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

// AES over an MD5 of the key; null when the value can't be encrypted or decrypted.
public class CryptoUtil {

    /**
     * Encrypts the UTF-8 bytes and returns Base64 without line breaks. Any failure, including a
     * null key or value, is caught and gives null.
     */
    public static String encrypt(String key, String value) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String key, String value) {
        try {
            // Reverses encrypt. Bad Base64, a different key or a padding error all give null.
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(value, Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // MD5 yields 16 bytes, so any key string becomes an AES-128 key. ECB takes no IV, so
        // decrypting needs only the same key string.
        cipher.init(mode, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), "AES"));
        return cipher;
    }
}
