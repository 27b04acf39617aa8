/*
 * Maps each GroupData.GroupType ordinal to a fixed case number: OTHER 1, NORMAL 2, SINGLE 3 and
 * ALL 4. The static initializer fills the table once, and each assignment is wrapped so that a
 * constant missing at run time is skipped, leaving its slot at 0.
 */
package app.calendar2;

import com.lorrara.android.common.beans.GroupData;

public abstract class GroupTypeSwitchMap {
    public static final int[] $SwitchMap$com$lorrara$android$common$beans$GroupData$GroupType = new int[GroupData.GroupType.values().length];

    static {
        try {
            $SwitchMap$com$lorrara$android$common$beans$GroupData$GroupType[GroupData.GroupType.OTHER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lorrara$android$common$beans$GroupData$GroupType[GroupData.GroupType.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lorrara$android$common$beans$GroupData$GroupType[GroupData.GroupType.SINGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lorrara$android$common$beans$GroupData$GroupType[GroupData.GroupType.ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
