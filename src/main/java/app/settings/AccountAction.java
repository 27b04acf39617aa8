/*
 * Fixed set of account and verification actions, kept in declaration order.
 */
package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountAction {
    MOBILE_LOGIN,
    MOBILE_U_CHANGE,
    MOBILE_C_CHANGE,
    MOBILE_CU_UNVERIFIED,
    MOBILE_CU_VERIFIED,
    EMAIL_UC_UNVERIFIED,
    EMAIL_FORGET_PASSWORD,
    MOBILE_REGISTER,
    EMAIL_REGISTER,
    JoinByMobile;

    /**
     * Built once at class load, so getEntries returns the same list, ordered like values(), on
     * every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
