/*
 * Sets the position, alpha, down-icon alpha, selected flag and title color of one
 * SectionTitleItemLayout from its SectionTitleSelectView's fields and a fixed offset; it is
 * invoked per item through ItemClickListener.
 */
package com.lorrara.android.common.views;

import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.lorrara.android.common.utils.ItemClickListener;

public final class ItemStateUpdater implements ItemClickListener {
    public final SectionTitleSelectView selectView;
    public final float offset;

    public ItemStateUpdater(SectionTitleSelectView selectView, float offset) {
        this.selectView = selectView;
        this.offset = offset;
    }

    @Override
    public final void onItemClick(int position, View view) {
        SectionTitleItemLayout itemLayout = (SectionTitleItemLayout) view;
        if (position == this.selectView.selectedPosition) {
            // Y moves linearly from scrollY at offset 0 to selectedPosition * itemHeight at offset
            // 1; e.g. scrollY 100, row 3, height 50, offset 0.5 gives 100 + 0.5 * (150 - 100) =
            // 125.
            itemLayout.setY(this.selectView.getScrollY() + (this.offset * ((((float) this.selectView.selectedPosition) * ((float) this.selectView.itemHeight)) -
                            ((float) this.selectView.getScrollY()))));
            itemLayout.setDownIconAlpha(1.0f - this.offset);
            itemLayout.setSelected(this.selectView.expanded);
        } else {
            itemLayout.setSelected(false);
            itemLayout.setAlpha(this.offset);
            itemLayout.setDownIconAlpha(0.0f);
        }
        if (position == this.selectView.selectedPosition) {
            // blendARGB gives selectedColor at offset 0 and normalColor at offset 1, so only the
            // selected row changes color.
            itemLayout.setTitleColor(ColorUtils.blendARGB(this.selectView.selectedColor, this.selectView.normalColor, this.offset));
        } else {
            itemLayout.setTitleColor(this.selectView.selectedColor);
        }
    }
}
