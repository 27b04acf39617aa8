/*
 * Handles a click on one section title row. When the SectionTitleSelectView is expanded, it moves
 * the restaurant menu's dish list to that section and collapses; otherwise it expands.
 */
package com.lorrara.android.common.views;

import android.view.View;

import app.caldenor.TaggedCallback;
import app.order2.DeferredTask;
import app.order2.RestaurantMenuFragment;

import com.lorrara.android.common.utils.LogUtils;

public final class SectionTitleClickListener implements View.OnClickListener {
    public final SectionTitleSelectView selectView;
    public final int position;

    public SectionTitleClickListener(SectionTitleSelectView selectView, int position) {
        this.selectView = selectView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.selectView.expanded) {
            if (this.selectView.selectedListener != null) {
                // The selected listener is cast to TaggedCallback, whose target must be a
                // RestaurantMenuFragment. position indexes sectionIndexes and the list row is one
                // past the stored index; e.g. an entry of 10 selects row 11.
                int index = ((Integer) ((RestaurantMenuFragment) ((TaggedCallback) this.selectView.selectedListener)
                        .target).sectionIndexes.get(this.position)).intValue();
                LogUtils.logObject(index + 1);
                ((RestaurantMenuFragment) ((TaggedCallback) this.selectView.selectedListener)
                        .target).dishListView.setSelection(index + 1);
                ((RestaurantMenuFragment) ((TaggedCallback) this.selectView.selectedListener)
                        .target).dishListView.post(new DeferredTask(
                        ((RestaurantMenuFragment) ((TaggedCallback) this.selectView.selectedListener)
                                .target), index + 1, 0));
            }
            // Collapses whether or not a listener is set.
            this.selectView.animateExpand(false, this.selectView.callback);
            return;
        }
        this.selectView.animateExpand(true, this.selectView.callback);
    }
}
