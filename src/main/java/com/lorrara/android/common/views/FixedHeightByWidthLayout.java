/*
 * A RelativeLayout whose height is always derived from the width it is offered, with both
 * dimensions forced to EXACTLY before its children are measured.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FixedHeightByWidthLayout extends RelativeLayout {

    @Override
    protected void onMeasure(int i, int i2) {
        // Only the size of the width spec is used; its mode and the whole height spec are ignored.
        // For example, width 670 gives 670*425/335 = 850, and width 100 gives 42500/335, truncated
        // to 126.
        int size = MeasureSpec.getSize(i);
        // Height follows the width at a fixed 335:425 ratio.
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size * 425 / 335, MeasureSpec.EXACTLY));
    }

    protected FixedHeightByWidthLayout() {
        super(null);
    }

    public FixedHeightByWidthLayout(Context context) {
        super(context);
    }

    public FixedHeightByWidthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
