package app.order.detail;

import com.lorrara.android.common.beans.MenuItem;

/**
 * Ordinal lookup table for switches on MenuItem.Type.
 */
public abstract class MenuRatingSwitchMap {
    /**
     * REMARK, RATING and FAVOURITE map to cases 1 to 3, the same items the detail page menu can
     * offer.
     */
    public static final int[] $SwitchMap$com$lorrara$android$common$beans$MenuItem$Type;

    static {
        int[] map = new int[MenuItem.Type.values().length];
        try {
            map[MenuItem.Type.REMARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MenuItem.Type.RATING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MenuItem.Type.FAVOURITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrara$android$common$beans$MenuItem$Type = map;
    }
}
