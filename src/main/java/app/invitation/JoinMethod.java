/*
 * Three ways of joining; the entries list is built once from values() and returned by getEntries,
 * and Companion holds a JoinMethodCompanion.
 */
package app.invitation;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum JoinMethod {
    Scan,
    PhoneRegister,
    JoinMealPlan;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final JoinMethodCompanion Companion = new JoinMethodCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
