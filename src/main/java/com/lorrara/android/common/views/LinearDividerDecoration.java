/*
 * Draws a divider between neighboring items of a RecyclerView laid out by a LinearLayoutManager.
 * It goes above each item in a vertical list and to the left of it in a horizontal one.
 * getItemOffsets reserves a gap the size of the drawable's intrinsic height or width before every
 * item past adapter position 0. onDraw paints the drawable into that gap, stretched across the
 * padded width or height. With no drawable, both methods add nothing beyond the base class; any
 * other layout manager makes them throw IllegalStateException.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Loaded once from the resource id given to the constructor and reused for every divider, with
     * setBounds called before each draw.
     */
    public final Drawable divider;

    public LinearDividerDecoration(Context context, int i) {
        this.divider = ContextCompat.getDrawable(context, i);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The base call clears rect to zero, so items at position 0 or -1 keep no gap.
        super.getItemOffsets(rect, view, recyclerView, state);
        if (this.divider != null) {
            // position stays -1 when the view has no holder or no adapter position, so such views
            // get no offset.
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            int position = -1;
            if (holder != null) {
                position = holder.getAbsoluteAdapterPosition();
            }
            // No offset before the first item.
            if (position >= 1) {
                // The layout manager is checked only for items past the first, so a list holding a
                // single item never throws here.
                if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                    throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
                } else if (((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation() == 1) {
                    rect.top = this.divider.getIntrinsicHeight();
                } else {
                    // Horizontal lists take the gap on the left, sized by the intrinsic width.
                    rect.left = this.divider.getIntrinsicWidth();
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        if (this.divider != null) {
            // Dividers are drawn before every child except the first.
            int index = 1;
            if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
            } else if (((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation() == 1) {
                // The divider runs from the left padding to the width minus the right padding, so
                // it stays inside the padded content.
                int paddingLeft = recyclerView.getPaddingLeft();
                int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
                int childCount = recyclerView.getChildCount();
                while (index < childCount) {
                    View childAt = recyclerView.getChildAt(index);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                    int intrinsicHeight = this.divider.getIntrinsicHeight();
                    // The divider sits in the space above the child's top margin and spans the
                    // padded width. With a child top of 100, topMargin 8 and height 2, it covers y
                    // 90 to 92.
                    int top = childAt.getTop() - params.topMargin - intrinsicHeight;
                    this.divider.setBounds(paddingLeft, top, width, intrinsicHeight + top);
                    this.divider.draw(canvas);
                    index++;
                }
            } else {
                // Across, it runs from the top padding to the height minus the bottom padding.
                int paddingTop = recyclerView.getPaddingTop();
                int height = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                int childCount2 = recyclerView.getChildCount();
                while (index < childCount2) {
                    View childAt2 = recyclerView.getChildAt(index);
                    RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) childAt2.getLayoutParams();
                    int intrinsicWidth = this.divider.getIntrinsicWidth();
                    // Same rule across: with a child left of 50, leftMargin 4 and width 2, it
                    // covers x 44 to 46.
                    int left = childAt2.getLeft() - params2.leftMargin - intrinsicWidth;
                    this.divider.setBounds(left, paddingTop, intrinsicWidth + left, height);
                    this.divider.draw(canvas);
                    index++;
                }
            }
        }
    }
}
