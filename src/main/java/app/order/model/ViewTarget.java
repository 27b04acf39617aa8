/*
 * Four destinations a view can lead to, with Unknown last. getEntries returns them as a cached
 * list.
 */
package app.order.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ViewTarget {
    LoginView,
    RestaurantWarningView,
    PaymentView,
    Unknown;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
