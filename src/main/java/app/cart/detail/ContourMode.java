/*
 * Three contour settings, each tied to a fixed int code from 0 to 2, returned by getCode.
 */
package app.cart.detail;

public enum ContourMode implements CodeEnum {
    UNKNOWN_CONTOURS(0),
    NO_CONTOURS(1),
    ALL_CONTOURS(2);

    private final int code;

    ContourMode(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
