package app.account.viewmodel;

import app.ui6.x;

public enum DeleteMode {
    Delete,
    RESTORE_FROM_U,
    RESTORE_FROM_C;

    public static Nf.a_2 getEntries() {
        return entries;
    }
    /**
     * Built once at class load from values(), in declaration order.
     */
    static private final Nf.a_2 entries = x.d(DeleteMode.values());
}
