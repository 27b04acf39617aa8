package app.invitation;

import app.ui6.AppLog;

public enum JoinMethod {
    Scan,
    PhoneRegister,
    JoinMealPlan;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final Nf.a_2 $ENTRIES = AppLog.enumEntries(values());
    public static final JoinMethodCompanion Companion = new JoinMethodCompanion();

    public static Nf.a_2 getEntries() {
        return $ENTRIES;
    }
}
