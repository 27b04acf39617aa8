/*
 * Builds, once when the class loads, a table from ClientBindUserStatus ordinals to the case
 * numbers 1 to 3.
 */
package app.account;

import member.ClientBindUserStatus;

// Ordinal lookup table used by switches over ClientBindUserStatus.
public abstract class EventTypeMapping {

    /**
     * Indexed by ordinal. Any constant not listed, or one missing at runtime, keeps the default 0.
     */
    public static final int[] $SwitchMap$app$order$model$UserBindAction;

    static {
        int[] iArr = new int[ClientBindUserStatus.values().length];
        // A NoSuchFieldError, raised if the enum lacks this constant at runtime, is swallowed so
        // the remaining entries are still filled.
        try {
            iArr[ClientBindUserStatus.CLIENT_UNBIND_USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ClientBindUserStatus.CLIENT_BIND_UNAUTHORIZED_USER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ClientBindUserStatus.CLIENT_BIND_USER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$order$model$UserBindAction = iArr;
    }
}
