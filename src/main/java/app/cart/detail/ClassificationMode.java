/*
 * Three classification settings, each tied to a fixed int code from 0 to 2 that getCode returns
 * through CodeEnum.
 */
package app.cart.detail;

public enum ClassificationMode implements CodeEnum {
    UNKNOWN_CLASSIFICATIONS(0),
    NO_CLASSIFICATIONS(1),
    ALL_CLASSIFICATIONS(2);

    private final int code;

    ClassificationMode(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
