package unnamed;

public class FundCryptoUtil {

    public static String encrypt(String key, String value) {
        return CryptoUtil.encrypt(key, value);
    }
}
