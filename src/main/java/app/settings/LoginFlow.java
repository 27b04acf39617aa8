package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Unknown is declared last, and entries keeps declaration order.
 */
public enum LoginFlow {
    MOBILE_LOGIN,
    MOBILE_LOGIN_SCAN,
    FORGET_PASSWORD,
    MOBILE_C_CHANGE_LOGIN_USER,
    MOBILE_C_CHANGE_OPERATE,
    MOBILE_U_CHANGE,
    MOBILE_C_CHANGE,
    FORGET_THREE_PASSWORD,
    FORGET_FOUR_PASSWORD,
    LOGIN_USER_FORGET_PASSWORD,
    VERSION_LOGIN,
    VERSION_FORGET_PASSWORD,
    EMAIL_REGISTER,
    JoinByMobile,
    Unknown;

    /**
     * Built once from values(), which returns a fresh array on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
