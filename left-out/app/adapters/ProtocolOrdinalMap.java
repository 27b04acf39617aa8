// Not built: OkHttp's Protocol switch map under an app name; nothing reads it.
package app.adapters;

import ei.A_2;

/**
 * Maps protocol enum ordinals to fixed case numbers 1 to 7. A constant that isn't mapped stays 0.
 */
public abstract class ProtocolOrdinalMap {
    // Switch indices for the protocol enum, guarded against missing constants
    public static final int[] $SwitchMap$ei$A_2;

    static {
        int[] ordinals = new int[A_2.values().length];
        try {
            // NoSuchFieldError is caught so the table still loads when a constant is absent at
            // runtime.
            ordinals[A_2.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[A_2.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[A_2.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[A_2.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[A_2.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[A_2.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[A_2.HTTP_3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ei$A_2 = ordinals;
    }
}
