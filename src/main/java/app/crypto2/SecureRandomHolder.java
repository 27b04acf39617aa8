/*
 * Creates one SecureRandom on first use and shares it; getSecureRandom reads the volatile field
 * without locking, then rechecks under the class lock so two racing threads still build only one.
 */
package app.crypto2;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
    public static volatile SecureRandom secureRandom;

    static {
        "0123456789ABCDEF".toCharArray();
    }

    public static SecureRandom getSecureRandom() {
        if (secureRandom != null) {
            return secureRandom;
        } else {
            synchronized (SecureRandomHolder.class) {
                if (secureRandom == null) {
                    secureRandom = new SecureRandom();
                }
            }
            return secureRandom;
        }
    }
}
