/*
 * Signs text and verifies signatures using MD5 with RSA over the UTF-8 bytes of the text. Keys and
 * signatures are passed as Base64 strings through Base64Codec. Neither method throws: sign returns
 * null and verify returns false when any step fails.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RsaSignature {
    public static final String SIGN_ALGORITHM = "MD5WithRSA";

    public static String sign(String anotherString, String privateKey) {
        String s = null;
        try {
            // The private key must be PKCS#8 encoded before its Base64 encoding.
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Codec.decode(privateKey));

            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initSign(priKey);

            signature.update(anotherString.getBytes("utf-8"));

            byte[] signed = signature.sign();

            s = Base64Codec.encode(signed);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public static boolean verify(String anotherString, String signedString, String publicKey) {
        boolean flag = false;
        try {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64Codec.decode(publicKey);
            // The public key must be X.509 SubjectPublicKeyInfo encoded before its Base64
            // encoding.
            PublicKey pubKey = factory.generatePublic(new X509EncodedKeySpec(encodedKey));

            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initVerify(pubKey);
            signature.update(anotherString.getBytes("utf-8"));
            // True only if the decoded signature matches these exact bytes, so any change to the
            // text or its encoding makes verification fail.
            flag = signature.verify(Base64Codec.decode(signedString));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }
}
