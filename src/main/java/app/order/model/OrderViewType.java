package app.order.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * fromOrdinal maps numbers by declaration position, so reordering or inserting entries changes
 * which entry a number resolves to.
 */
public enum OrderViewType {
    Unknown,
    ErrorView,
    PendingReceiveOrderView,
    LoginView,
    OrderDetailView,
    ReceiveOrderView;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final OrderViewTypeCompanion Companion = new OrderViewTypeCompanion();

    public static EnumEntries getEntries() {
        return entries;
    }

    /** The entry at that position, or Unknown (the companion's lookup, for Kotlin callers). */
    public static OrderViewType fromOrdinal(Integer num) {
        return OrderViewTypeCompanion.fromOrdinal(num);
    }
}
