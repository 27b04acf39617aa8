package app.invitation;

import app.ui6.AppLog;
import kotlin.enums.EnumEntries;

public enum LoginType {
    LoginU,
    RegisterU;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = AppLog.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
