/*
 * Message categories covering pickup, consumption, reminders and refunds. Each carries a string
 * code returned by getValue, and Unknown closes the list.
 */
package app.order.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MessageType {
    PickupInCafeteria("MessageCafeteriaPickup"),
    PickupInTakeaway("MessageTakeawayPickup"),
    DineInConsume("MessageDineInConsume"),
    CafeteriaFixedConsume("MessageCafeteriaFixedConsume"),
    CafeteriaStandardConsume("MessageCafeteriaStandardConsume"),
    CafeteriaCustomConsume("MessageCafeteriaCustomConsume"),
    MessageOrderReminder("MessageOrderReminder"),
    MessageOrderAftersaleReminder("MessageOrderAftersaleReminder"),
    MessageCafeteriaRefund("MessageCafeteriaRefund"),
    MessageDineInRefund("MessageDineInRefund"),
    Unknown("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * An EmptyPlaceholder instance, which declares no members.
     */
    public static final EmptyPlaceholder Companion = new EmptyPlaceholder();
    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
