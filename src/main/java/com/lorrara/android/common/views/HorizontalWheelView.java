/*
 * A horizontal selector that lays out titles from an adapter side by side and slides them under a
 * fixed centre slot. scrollX is the scroll offset in pixels, and item n is centred when scrollX
 * equals itemWidth times n. onDraw turns scrollX into contentOffset, which drawChild uses to shift
 * every child, and also moves the selected flag to the item under the slot. A release that the
 * gesture detector does not consume starts an OverScroller snap. computeScroll then steps that
 * snap one frame at a time, copying its position into scrollX.
 */
package com.lorrara.android.common.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

import com.lorrara.android.R;
import com.lorrara.android.common.util.ScreenMetrics;

import java.util.List;

public class HorizontalWheelView extends ViewGroup {
    SectionAdapter adapter;
    Paint backgroundPaint;
    Paint dividerPaint;

    OverScroller scroller;
    OnSelectionListener listener;
    Paint highlightPaint;
    int contentOffset;
    boolean shown;
    LinearLayout container;
    int itemCount;
    int currentItem;
    int scrollX;
    int minScrollX;
    int maxScrollX;
    androidx.core.view.GestureDetectorCompat gestureDetector;
    int itemWidth;

    boolean animating;

    boolean pendingSnap;

    // Scrolls so that the item nearest to the current offset ends up centred.
    private void snapToNearestItem() {
        // Example: itemWidth 200 and scrollX 330 give 1.65, which rounds to item 2, so the
        // scroller moves 400 - 330 = 70 pixels over 400 ms.
        int orig;
        if (this.adapter != null) {
            if (scrollX <= minScrollX) {
                currentItem = 0;
            } else if (scrollX >= maxScrollX) {
                currentItem = itemCount - 1;
            } else {
                currentItem = Math.round(Math.abs(((float) scrollX / (float) itemWidth)));
            }
            OverScroller overScroller = scroller;
            int i = scrollX;
            orig = (itemWidth * currentItem) - scrollX;
            overScroller.startScroll(i, 0, orig, 0, 400);
            ViewCompat.postInvalidateOnAnimation(HorizontalWheelView.this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean orig = gestureDetector.onTouchEvent(motionEvent);
        int actionPos = motionEvent.getActionMasked();
        // An up or cancel that the detector did not handle snaps to an item and is reported as
        // handled.
        if (!orig && (actionPos == MotionEvent.ACTION_CANCEL || actionPos == MotionEvent.ACTION_UP)) {
            snapToNearestItem();
            orig = true;
        }
        return orig;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int i = 0;
        if (changed) {
            int childCount = getChildCount();
            // Children are placed left to right at their measured widths, each spanning the full
            // given height.
            int childLeft = 0;
            while (i < childCount) {
                View child = getChildAt(i);
                child.layout(childLeft, top, childLeft + child.getMeasuredWidth(), bottom);
                childLeft += child.getMeasuredWidth();
                i++;
            }
            // itemWidth is read once, from the first container item after layout. The scroll range
            // follows from it, so 5 items of 200 give a maxScrollX of 800.
            if (itemWidth == 0) {
                View childView = container.getChildAt(0);
                if (childView != null) {
                    itemWidth = childView.getWidth();
                    minScrollX = 0;
                    maxScrollX = (itemWidth * (itemCount - 1));
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to half the screen height whatever the parent asks.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(ScreenMetrics.getScreenSize(getContext()).y / 2, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Children get the same forced-height spec, so each one is as tall as the wheel.
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // While an animation runs, each frame copies the scroller position into scrollX and
            // requests another frame. When it ends, a pending snap runs once and its flag is
            // cleared.
            scrollX = scroller.getCurrX();
            ViewCompat.postInvalidateOnAnimation(HorizontalWheelView.this);
            animating = false;
        } else if (pendingSnap) {
            snapToNearestItem();
            pendingSnap = false;
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        canvas.save();
        // Every child is shifted by contentOffset at draw time, so scrolling moves the row without
        // a new layout.
        canvas.translate((float) (child.getLeft() + contentOffset), 0.0f);
        child.draw(canvas);
        canvas.restore();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shown) {
            if (container.getChildCount() == 0) {
                return;
            }
            // With width 1000, itemWidth 200 and scrollX 400, the offset is (1000 - 200) / 2 - 400
            // = 0, so item 2 at left 400 sits in the centre slot.
            contentOffset = ((getWidth() - itemWidth) / 2) - scrollX;
            int selected = Math.round(((float) scrollX / (float) itemWidth));
            if (selected != currentItem) {
                container.getChildAt(currentItem).setSelected(false);
                // The rounded index can fall outside the items during overscroll, so it is clamped
                // to the first or last item before it is marked selected.
                if (selected < 0) {
                    selected = 0;
                } else if (selected > itemCount - 1) {
                    selected = itemCount - 1;
                }
                container.getChildAt(selected).setSelected(true);
                currentItem = selected;
            }
            // Plain bands are drawn on either side of the centre slot, the highlight fills the
            // slot, and divider lines mark its two edges.
            int centerL = (getWidth() - itemWidth) / 2;
            float outerRight = (float) (centerL + itemWidth);
            canvas.drawRect(0.0f, 0.0f, (float) centerL, (float) getHeight(), backgroundPaint);
            canvas.drawRect(outerRight, 0.0f, (float) getWidth(), (float) getHeight(), backgroundPaint);
            canvas.drawRect((float) centerL, 0.0f, outerRight, (float) getHeight(), highlightPaint);
            canvas.drawLine((float) centerL, 0.0f, (float) centerL, (float) getHeight(), dividerPaint);
            canvas.drawLine(outerRight, 0.0f, outerRight, (float) getHeight(), dividerPaint);
        }
    }

    public void setAdapter(SectionAdapter adapter) {
        this.adapter = adapter;
        if (this.adapter != null) {
            int i;
            // Null titles count as zero items. Each title is then inflated into a
            // VerticalTextView, appended to the container, and the first one starts selected.
            this.itemCount = this.adapter.titles == null ? 0 : this.adapter.titles.size();
            for (i = 0; i < this.itemCount; i++) {
                VerticalTextView child = null;
                LayoutInflater layoutInflater;
                List<String> list;
                if (i >= 0 && i <= this.adapter.titles.size() - 1) {
                    layoutInflater = this.adapter.inflater;
                    list = this.adapter.titles;
                    ViewGroup root = this.container;
                    String item = list.get(i);
                    child = (VerticalTextView) layoutInflater.inflate( R.layout.list_item_dish_section_title, root, false);
                    child.setText(item);
                }
                this.container.addView(child);
                if (i == 0) {
                    child.setSelected(true);
                }
            }
        }
        invalidate();
    }

    public void setCurrentItem(int paramInt) {
        // Nothing happens without an adapter or items, for an index out of range, or for the item
        // already current.
        if ((this.adapter != null) && (this.itemCount != 0) && (paramInt >= 0) && (paramInt < this.itemCount) && (paramInt != this.currentItem)) {
            this.container.getChildAt(this.currentItem).setSelected(false);
            this.container.getChildAt(paramInt).setSelected(true);
            this.currentItem = paramInt;
            // Jumps straight to the item with no animation. Before the first layout itemWidth is
            // still 0, so scrollX becomes 0.
            this.scrollX = (this.itemWidth * paramInt);
            ViewCompat.postInvalidateOnAnimation(HorizontalWheelView.this);
        }
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    public void setListener( OnSelectionListener listener) {
        this.listener = listener;
    }

    public void setShown(boolean paramBoolean) {
        // onDraw draws nothing of the wheel until this is set to true.
        this.shown = paramBoolean;
    }

    protected HorizontalWheelView() {
        super(null);
    }

    public interface OnSelectionListener {
    }
}
