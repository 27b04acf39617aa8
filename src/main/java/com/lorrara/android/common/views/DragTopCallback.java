package com.lorrara.android.common.views;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * DragTopLayout's drag rules: only the content view is dragged, up and down between the collapsed
 * offset and the top view's bottom; the top view follows it, and a release settles the content
 * open or closed by the fling's direction, else by the nearer end.
 */
public final class DragTopCallback extends ViewDragHelper.Callback {
    private final DragTopLayout layout;

    public DragTopCallback(DragTopLayout layout) {
        this.layout = layout;
    }

    private int collapsedTop() {
        return layout.getPaddingTop() + layout.collapseOffset;
    }

    private int expandedTop() {
        return layout.topView.getHeight();
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return child == layout.dragContentView && layout.collapseEnabled;
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        return layout.getHeight();
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        int max = layout.canExpand ? expandedTop() : collapsedTop();
        return Math.max(collapsedTop(), Math.min(top, Math.max(collapsedTop(), max)));
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        layout.contentTop = top;
        int range = expandedTop() - collapsedTop();
        layout.dragOffset = range <= 0 ? 0f : (top - collapsedTop()) / (float) range;
        layout.requestLayout();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        boolean open;
        if (yvel > 0) open = true;
        else if (yvel < 0) open = false;
        else open = layout.contentTop > (collapsedTop() + expandedTop()) / 2;
        open = open && layout.canExpand;
        layout.state = open ? DragTopLayout.PanelState.EXPANDED : DragTopLayout.PanelState.COLLAPSED;
        layout.dragHelper.settleCapturedViewAt(releasedChild.getLeft(), open ? expandedTop() : collapsedTop());
        layout.postInvalidate();
    }

    @Override
    public void onViewDragStateChanged(int state) {
        if (state == ViewDragHelper.STATE_DRAGGING) layout.state = DragTopLayout.PanelState.SLIDING;
    }
}
