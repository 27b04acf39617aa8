/*
 * Three page kinds: meal plan detail, restaurant and smart buffet. The entries list is built once
 * at load, in that order.
 */
package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageKind {
    PAGE_MEALPLAN_DETAIL,
    PAGE_RESTAURANT,
    PAGE_SMART_BUFFET;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
