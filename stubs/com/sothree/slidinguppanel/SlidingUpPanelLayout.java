/*
 * Stand-in for com.sothree.slidinguppanel.SlidingUpPanelLayout (library 3.4.0 is built on the
 * android.support library, which no registry here serves). Only the members the app calls: the
 * first child fills the layout, the second is a panel at the bottom that shows its collapsed height,
 * its anchored share or all of itself by state; a tap on the drag view toggles collapsed/expanded.
 * No drag gesture or animation.
 */
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    public static class SimplePanelSlideListener implements PanelSlideListener {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
        }

        @Override
        public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        }
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState panelState = PanelState.COLLAPSED;
    private int panelHeight;
    private float anchorPoint = 1f;
    private boolean touchEnabled = true;
    private View dragView;
    private View scrollableView;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        panelHeight = (int) (68 * context.getResources().getDisplayMetrics().density);
    }

    public PanelState getPanelState() {
        return panelState;
    }

    /**
     * Null or DRAGGING is ignored here, where the library throws IllegalArgumentException; the new
     * state also takes effect at once, with one onPanelSlide call at its final offset before
     * onPanelStateChanged, not a run of slide calls over an animation.
     */
    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING || state == panelState) {
            return;
        }
        PanelState previous = panelState;
        panelState = state;
        requestLayout();
        View panel = getPanel();
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(panel, slideOffset());
            listener.onPanelStateChanged(panel, previous, state);
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        listeners.remove(listener);
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    public float getAnchorPoint() {
        return anchorPoint;
    }

    public void setAnchorPoint(float anchorPoint) {
        this.anchorPoint = anchorPoint;
        requestLayout();
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setScrollableView(View scrollableView) {
        this.scrollableView = scrollableView;
    }

    public void setDragView(View dragView) {
        if (this.dragView != null) {
            this.dragView.setOnClickListener(null);
        }
        this.dragView = dragView;
        if (dragView != null) {
            // A tap here always toggles between EXPANDED and COLLAPSED, and ANCHORED goes to
            // EXPANDED. The library instead opens to ANCHORED when the anchor point is below 1,
            // and it collapses from ANCHORED as it does from EXPANDED.
            dragView.setOnClickListener(v -> {
                if (touchEnabled) {
                    setPanelState(panelState == PanelState.EXPANDED ? PanelState.COLLAPSED : PanelState.EXPANDED);
                }
            });
        }
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private float slideOffset() {
        switch (panelState) {
            case EXPANDED:
                return 1f;
            case ANCHORED:
                return anchorPoint;
            case HIDDEN:
                return -1f;
            default:
                return 0f;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (dragView == null && getPanel() != null) {
            setDragView(getPanel());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int childHeight = i == 0 ? height - (panelState == PanelState.HIDDEN ? 0 : panelHeight) : height;
            int heightSpec = i > 0 && lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(Math.min(lp.height, height), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(childHeight, i > 0 && lp.height == LayoutParams.WRAP_CONTENT
                            ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeight = child.getMeasuredHeight();
            int top = 0;
            if (i > 0) {
                int collapsed = Math.min(panelHeight, childHeight);
                int shown = panelState == PanelState.HIDDEN ? 0
                        : collapsed + (int) ((childHeight - collapsed) * Math.max(0f, slideOffset()));
                top = height - shown;
            }
            child.layout(0, top, r - l, top + childHeight);
        }
    }
}
