package app.settings;

import app.request.UserState;
import app.request.UserState2;
import app.user.UserStatesKt;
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

    /** Whether a client member is frozen (awaiting deletion), as the login collectors ask it. */
    public static boolean isUserFrozen(UserState2 state) {
        return state == UserState2.USER_STATE_FROZEN;
    }

    /** Whether the user's account is held back (frozen), so the login stops at its page. */
    public static boolean isPendingAccount(UserState state) {
        return UserStatesKt.isUserFrozen(state);
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
