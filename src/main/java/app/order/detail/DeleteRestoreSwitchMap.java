/*
 * Built once at class load: DELETE maps to 1, DELETE_AND_RESTORE to 2 and all other MenuType
 * ordinals to 0. Each entry sits in its own try, so one missing constant does not stop the other.
 */
package app.order.detail;

import com.lorrara.android.common.beans.MenuItem;

/**
 * Ordinal lookup table for switches on MenuItem.MenuType.
 */
public abstract class DeleteRestoreSwitchMap {
    public static final int[] $SwitchMap$com$lorrara$android$common$beans$MenuItem$Type;

    static {
        int[] map = new int[MenuItem.MenuType.values().length];
        try {
            map[MenuItem.MenuType.DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MenuItem.MenuType.DELETE_AND_RESTORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrara$android$common$beans$MenuItem$Type = map;
    }
}
