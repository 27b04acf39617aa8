/*
 * Business target kinds, each with an int code; Unknown uses -1 and the rest run from 1 to 5. A
 * companion object of type BusinessTargetCompanion is held in Companion.
 */
package app.websocket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TargetType {
    Unknown(-1),
    TargetEcard(1),
    TargetEcardV2(2),
    TargetBalanceRefund(3),
    TargetOrderTx(4),
    TargetNeedUserPay(5);

    private static final EnumEntries<TargetType> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    public static final BusinessTargetCompanion Companion = new BusinessTargetCompanion();

    private TargetType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
