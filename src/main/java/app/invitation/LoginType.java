package app.invitation;

import app.ui6.AppLog;

public enum LoginType {
    LoginU,
    RegisterU;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final Nf.a_2 $ENTRIES = AppLog.enumEntries(values());

    public static Nf.a_2 getEntries() {
        return $ENTRIES;
    }
}
