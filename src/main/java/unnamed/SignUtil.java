/*
 * Returns 64 lowercase hex characters for the 32-byte MAC, or null instead of throwing.
 */
package unnamed;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

// HmacSHA256 of the value under the key, as hex.
public class SignUtil {

    public static String sign(String value, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // Both key and value are encoded as UTF-8, so non-ASCII text is signed by its UTF-8
            // bytes.
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(value.getBytes("UTF-8"))) {
                // %02x renders each signed byte as two unsigned hex digits; for example, -1
                // becomes ff.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
