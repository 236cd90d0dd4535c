/*
 * Holds one public compile-time string constant, PREFERENCE_KEY.
 */
package unnamed;

public class CryptoKeys {

    public static final String PREFERENCE_KEY = "PREFERENCE_KEY_PLACEHOLDER";
}
