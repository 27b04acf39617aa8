/*
 * Builds a lookup table indexed by AccountField ordinal that gives CODE 1, PASSWORD 2, JOIN_SHOW
 * 3, MOBILE 4 and EMAIL 5. This order differs from the other login-mode tables, so case numbers
 * are not interchangeable between them.
 */
package app.join;

public abstract class LoginModeMapB {

    public static final int[] $SwitchMap$com$lorrara$android$common$utils$LoginMode;

    static {
        // One slot per AccountField constant; unlisted constants keep the default 0.
        int[] iArr = new int[com.lorrara.android.common.utils.AccountField.values().length];
        // A listed constant missing at runtime is skipped and its slot stays 0.
        try {
            iArr[com.lorrara.android.common.utils.AccountField.CODE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[com.lorrara.android.common.utils.AccountField.PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[com.lorrara.android.common.utils.AccountField.JOIN_SHOW.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[com.lorrara.android.common.utils.AccountField.MOBILE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[com.lorrara.android.common.utils.AccountField.EMAIL.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$lorrara$android$common$utils$LoginMode = iArr;
    }
}
