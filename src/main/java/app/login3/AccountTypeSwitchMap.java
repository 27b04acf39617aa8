/*
 * Switch table from ContactType2 ordinals to case numbers: Phone maps to 1, Email to 2, and any
 * other constant to 0. A NoSuchFieldError for a missing constant is caught, so that slot stays 0.
 */
package app.login3;

import app.order.model.ContactType2;

public abstract class AccountTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ContactType2.values().length];
        try {
            iArr[ContactType2.Phone.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContactType2.Email.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
