package app.cart.detail;

/**
 * An enum's fixed integer code, independent of its ordinal (the face detector option modes).
 */
public interface CodeEnum {
    int getCode();
}
