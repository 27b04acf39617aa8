package app.invitation;

import app.ui6.AppLog;
import kotlin.enums.EnumEntries;

public enum JoinMethod {
    Scan,
    PhoneRegister,
    JoinMealPlan;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = AppLog.enumEntries(values());
    public static final JoinMethodCompanion Companion = new JoinMethodCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
