/*
 * Holds a fixed array of two styleable attribute resource ids.
 */
package app.checkout.sdk;

public abstract class CheckoutStyleableIds {
    public static final int[] styleableAttrs;

    static {
        int[] attrs = new int[]{2130969907, 2130969997};
        styleableAttrs = attrs;
    }
}
