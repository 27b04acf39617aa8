package hmac;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import digest.HmacAlgorithm;

/** commons-codec's HmacUtils under its relocated name: {@link #mac} is the JCE Mac keyed for the algorithm. */
public final class HmacSigner {
    public final Mac mac;

    public HmacSigner(HmacAlgorithm algorithm, byte[] key) {
        try {
            mac = Mac.getInstance(algorithm.name);
            mac.init(new SecretKeySpec(key, algorithm.name));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
