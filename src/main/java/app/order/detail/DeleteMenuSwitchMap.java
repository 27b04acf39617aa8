/*
 * Built once at class load, the table gives DELETE case number 1 and leaves every other MenuType
 * at 0; a missing constant is skipped by catching NoSuchFieldError.
 */
package app.order.detail;

import com.lorrara.android.common.beans.MenuItem;

/**
 * Ordinal lookup table for switches on MenuItem.MenuType.
 */
public abstract class DeleteMenuSwitchMap {
    public static final int[] $SwitchMap$com$lorrara$android$common$beans$MenuItem$Type;

    static {
        int[] map = new int[MenuItem.MenuType.values().length];
        try {
            map[MenuItem.MenuType.DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrara$android$common$beans$MenuItem$Type = map;
    }
}
