/*
 * Computes an offset from a sheet state: the current index converted by sp2.toPx is taken off
 * maxWidth, and the remainder is used unless it is at or below minWidth or the selected count is
 * nonzero, in which case minWidth is used. The result is wrapped in a new ResourceConfig on every
 * call.
 */
package app.cart.ui;

import unit.Density;
import unit.ResourceConfig;

import sheet.MealSheetStateHolder;

import functions.Function0;

public final class OffsetCalculator implements Function0 {


    public final Density sp2;

    public final MealSheetStateHolder state;

    public final float maxWidth;
    public final float minWidth;

    /**
     * paddingHalf is kept as maxWidth and dpToPx as minWidth.
     */
    public OffsetCalculator(float paddingHalf,Density sp2,  MealSheetStateHolder state,float dpToPx) {
        this.maxWidth = paddingHalf;
        this.sp2 = sp2;
        this.state = state;

        this.minWidth = dpToPx;

    }

    @Override
    public final Object invoke() {
        MealSheetStateHolder state = this.state;
        int selectedIndex = state.getCurrentIndex();
        float selectedWidth = sp2.toPx(selectedIndex);
        float remainingWidth = maxWidth - selectedWidth;
        int selectedCount = state.getSelectedCount();
        float offset;
        // Example: maxWidth 100 and a converted width of 30 leave 70; with minWidth 16 and a
        // selected count of 0 the offset is 70, while any nonzero selected count gives 16.
        boolean shouldUseMinOffset = selectedCount != 0 || Float.compare(remainingWidth, minWidth) <= 0;
        if (shouldUseMinOffset) {
            offset = minWidth;
        } else {
            offset = remainingWidth;
        }
        ResourceConfig config = new ResourceConfig(offset);
        return config;
    }
}
