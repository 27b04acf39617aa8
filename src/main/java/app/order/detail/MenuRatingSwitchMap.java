/*
 * Built once at class load: REMARK maps to 1, RATING to 2 and FAVOURITE to 3, the three types
 * DetailPageAction puts in its menu; other MenuType ordinals stay 0, and a missing constant is
 * skipped on its own.
 */
package app.order.detail;

import com.lorrara.android.common.beans.MenuItem;

/**
 * Ordinal lookup table for switches on MenuItem.MenuType.
 */
public abstract class MenuRatingSwitchMap {
    public static final int[] $SwitchMap$com$lorrara$android$common$beans$MenuItem$Type;

    static {
        int[] map = new int[MenuItem.MenuType.values().length];
        try {
            map[MenuItem.MenuType.REMARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MenuItem.MenuType.RATING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MenuItem.MenuType.FAVOURITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrara$android$common$beans$MenuItem$Type = map;
    }
}
