/*
 * Seven order-flow actions; a Companion instance and the entries list are both created once at
 * class load.
 */
package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderAction {
    MealPlan,
    AlterOrder,
    RestoreCart,
    ScanQR,
    OrderReminder,
    Map,
    DineInRestoreCart;

    public static final OrderActionCompanion Companion = new OrderActionCompanion();
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
