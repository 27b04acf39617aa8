package app.settings;

import kotlin.enums.EnumEntries;
import app.ui6.AppLog;

public enum PageKind {
    PAGE_MEALPLAN_DETAIL,
    PAGE_RESTAURANT,
    PAGE_SMART_BUFFET;

    private static final EnumEntries entries = AppLog.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
