package com.lorrara.android.toolkit.display;

import app.util3.DisplayUtils;

/** Density-independent pixels to whole pixels (DisplayUtils.dpToPxInt). */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        return DisplayUtils.dpToPxInt(dp);
    }
}
