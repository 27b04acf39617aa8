/*
 * Builds a table indexed by AccountField ordinal that maps MOBILE to 1 and CODE to 2; every other
 * field reads 0.
 */
package app.join;

public abstract class LoginModeMapD {

    public static final int[] $SwitchMap$com$lorrara$android$common$utils$LoginMode;

    static {
        int[] iArr = new int[com.lorrara.android.common.utils.AccountField.values().length];
        // A missing constant at runtime is ignored and its slot stays 0.
        try {
            iArr[com.lorrara.android.common.utils.AccountField.MOBILE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[com.lorrara.android.common.utils.AccountField.CODE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$lorrara$android$common$utils$LoginMode = iArr;
    }
}
