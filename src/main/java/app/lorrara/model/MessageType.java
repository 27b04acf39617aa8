/*
 * Message kinds, each tied to an integer code returned by getValue. Unknown is -1, the next four
 * use odd codes 1 to 7, and the rest use odd codes from 103 to 131. Codes are not contiguous, so
 * ordinal and code differ: MessageCafeteriaPickup has ordinal 5 but code 103. Entries are exposed
 * as Kotlin EnumEntries next to a companion instance.
 */
package app.lorrara.model;

import kotlin.enums.EnumEntries;

import app.ui6.AppLog;

public enum MessageType {
    Unknown(-1),
    MessageSub(1),
    MessageToken(3),
    MessageHeartbeat(5),
    MessageWhoAmI(7),
    MessageCafeteriaPickup(103),
    MessageTakeawayPickup(105),
    MessageOrderReminder(107),
    MessageCafeteriaFixedConsume(109),
    MessageCafeteriaCustomConsume(111),
    MessageCafeteriaStandardConsume(113),
    MessageDineInConsume(115),
    MessageCafeteriaRefund(117),
    MessageDineInRefund(119),
    MessageBrivoRa(123),
    MessageHasDebtOrder(129),
    MessageOrderAftersaleReminder(131);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final MessageTypeCompanion Companion = new MessageTypeCompanion();
    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
