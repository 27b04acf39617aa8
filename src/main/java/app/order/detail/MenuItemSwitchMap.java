/*
 * Built once at class load: ORDER_PAY_DETAIL maps to 1, DELETE to 2 and every other MenuType to 0.
 * Each entry is guarded on its own, so a missing constant only leaves its slot at 0.
 */
package app.order.detail;

import com.lorrara.android.common.beans.MenuItem;

/**
 * Ordinal lookup table for switches on MenuItem.MenuType.
 */
public abstract class MenuItemSwitchMap {
    public static final int[] $SwitchMap$com$lorrara$android$common$beans$MenuItem$Type;

    static {
        int[] map = new int[MenuItem.MenuType.values().length];
        try {
            map[MenuItem.MenuType.ORDER_PAY_DETAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MenuItem.MenuType.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrara$android$common$beans$MenuItem$Type = map;
    }
}
