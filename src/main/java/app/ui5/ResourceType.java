/*
 * Four resource types, each with a fixed integer code from 0 to 3 returned by getCode.
 */
package app.ui5;

public enum ResourceType implements app.cart.detail.CodeEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    private final int code;

    private ResourceType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
