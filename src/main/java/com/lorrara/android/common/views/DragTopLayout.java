/*
 * Lays out a top view with a draggable content view beneath it, using a ViewDragHelper to move the
 * content between a collapsed offset and the top view's bottom edge. contentTop is the shared
 * position. onLayout derives it from the panel state whenever the top view's height changes and
 * pins the top view's bottom edge to it. onRestoreInstanceState resets it from the saved state.
 * Touches pass through onInterceptTouchEvent and onTouchEvent, which either feed the drag helper
 * or forward the gesture to the content view, and computeScroll keeps settle animations running
 * frame by frame. Children are chosen in onFinishInflate, and layout and restore dereference them
 * afterwards.
 */
package com.lorrara.android.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import cluster.DelayedTask;

import com.lorrara.android.R;

public class DragTopLayout extends FrameLayout {

    public View topView;
    public View dragContentView;

    /**
     * Created with sensitivity 1.0 and a DragTopCallback over this layout; it detects drags and
     * runs the settle animation polled in computeScroll.
     */
    public final ViewDragHelper dragHelper;
    public final boolean dragEnabled = true;
    public boolean canExpand = true;

    /**
     * Y in pixels where the top view's bottom edge is laid out: collapseOffset when collapsed, the
     * top view's height when expanded.
     */
    public int contentTop;
    /**
     * Top view height seen on the last layout pass; it starts at 0, so the first layout with a
     * non-zero top height sets contentTop from the state.
     */
    public int lastTopViewHeight;
    /**
     * Pixels of the layout kept above the content when collapsed; also subtracted from the layout
     * height to size the content view.
     */
    public final int collapseOffset;
    public float dragOffset;
    public int topViewId = -1;
    public int dragContentViewId = -1;
    public boolean collapseEnabled = true;
    public boolean touchHandled = false;
    /**
     * Set once a move arrives while dragOffset is 0; from then on events go to dragContentView
     * instead of the drag helper until it is reset.
     */
    public boolean intercepting = false;
    /**
     * Y of the first forwarded move; Float.MAX_VALUE means unset and keeps the lastTouchY < y test
     * false.
     */
    public float lastTouchY = Float.MAX_VALUE;
    public float downX;
    public float downY;

    public enum PanelState {
        COLLAPSED(0), EXPANDED(1), SLIDING(2);

        private int asInt;

        PanelState(int i) {
            asInt = i;
        }

        public int toInt() {
            return asInt;
        }

        /**
         * Inverse of toInt for restored parcels; any value other than 0 or 2 maps to EXPANDED.
         */
        public static PanelState fromInt(int i) {
            switch (i) {
                case 0:
                    return COLLAPSED;
                case 2:
                    return SLIDING;
                case 1:
                default:
                    return EXPANDED;
            }
        }
    }

    public PanelState state = PanelState.EXPANDED;
    public int lastHeight;

    public DragTopLayout(Context context) {
        this(context, null);
    }

    public DragTopLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragTopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragTopCallback(this));
        // Attributes are read by index into the DragTopLayout styleable; missing ones fall back to
        // the defaults passed here.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DragTopLayout);
        collapseOffset = a.getDimensionPixelSize(1, 0);
        // dragContentView is still null at this point, so this call changes nothing; the height is
        // applied later from onLayout.
        updateContentHeight();
        canExpand = a.getBoolean(4, canExpand);
        dragContentViewId = a.getResourceId(2, -1);
        topViewId = a.getResourceId(5, -1);
        if (a.getBoolean(3, true)) {
            state = PanelState.EXPANDED;
        } else {
            state = PanelState.COLLAPSED;
        }
        collapseEnabled = a.getBoolean(0, true);
        a.recycle();
    }

    /**
     * Makes the content view as tall as the layout less collapseOffset, e.g. 1000 px with offset
     * 100 gives 900. Skipped while the content view is missing or has zero height.
     */
    public final void updateContentHeight() {
        if (dragContentView != null && dragContentView.getHeight() != 0) {
            ViewGroup.LayoutParams layoutParams = dragContentView.getLayoutParams();
            layoutParams.height = getHeight() - collapseOffset;
            dragContentView.setLayoutParams(layoutParams);
        }
    }

    /**
     * While the helper still has a settle animation in progress, another frame is requested, so
     * this runs again until the view rests.
     */
    @Override
    public final void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public int getCollapseOffset() {
        return collapseOffset;
    }

    public PanelState getState() {
        return state;
    }

    public void setRefreshing(boolean loading) {
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() < 2) {
            throw new RuntimeException("Content view must contains two child views at least.");
        }
        // Ids must be set together: if only one is set it throws, if neither is set the first two
        // children are used in order, and if both are set they are looked up by id, throwing if
        // either is absent.
        if (topViewId == -1 || dragContentViewId != -1) {
            if (dragContentViewId == -1 || topViewId != -1) {
                if (topViewId == -1 || dragContentViewId == -1) {
                    this.topView = this.getChildAt(0);
                    this.dragContentView = this.getChildAt(1);
                } else {
                    this.topView = this.findViewById(this.topViewId);
                    this.dragContentView = this.findViewById(this.dragContentViewId);
                    if (this.topView == null) {
                        throw new IllegalArgumentException("\"dtlTopView\" with id = \"@id/" + this.getResources().getResourceEntryName(this.topViewId) + "\" has NOT been found. Is a child with that id in this " + this.getClass().getSimpleName() + "?");
                    } else if (this.dragContentView == null) {
                        throw new IllegalArgumentException("\"dtlDragContentView\" with id = \"@id/" + this.getResources().getResourceEntryName(this.dragContentViewId) + "\" has NOT been found. Is a child with that id in this " + this.getClass().getSimpleName() + "?");
                    }

                }
            } else {
                throw new IllegalArgumentException("You have set \"dtlDragContentView\" but not \"dtlTopView\". Both are required!");
            }
        } else {
            throw new IllegalArgumentException("You have set \"dtlTopView\" but not \"dtlDragContentView\". Both are required!");
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            // Action codes are down 0, up 1, move 2 and cancel 3; down records the start point for
            // the move test.
            case 0:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case 1:
            case 3:
                // Up or cancel resets the helper before it sees the event.
                dragHelper.cancel();
                break;
            // Example: dx 5, dy 25 reaches the helper (25 ≥ 20 and 25 ≥ 10); dx 15, dy 25 is
            // refused (25 < 30).
            case 2:
                float xDiffer = Math.abs(ev.getX() - downX);
                float yDiffer = Math.abs(ev.getY() - downY);
                // only intercept clearly vertical drags
                if (yDiffer < 20 || yDiffer < xDiffer * 2) {
                    return false;
                }
            default:
        }
        // A NullPointerException from the helper is logged and treated as no interception.
        try {
            return dragEnabled && dragHelper.shouldInterceptTouchEvent(ev);
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        this.lastHeight = this.getHeight();
        // Captured before contentTop is updated below, so in this pass the content view is placed
        // at the previous contentTop.
        int newContentTop = this.contentTop;
        int topViewHeight = this.topView.getHeight();
        // Only a change in the top view's height resets contentTop: EXPANDED puts it at the top
        // view's height, COLLAPSED at collapseOffset, and SLIDING keeps the dragged position.
        if (this.lastTopViewHeight != topViewHeight) {
            if (this.state == PanelState.EXPANDED) {
                this.contentTop = topViewHeight;
                // Posted to this thread's looper, so the task runs after this layout pass returns.
                new Handler().post(new DelayedTask(this, topViewHeight, 9));
            } else if (this.state == PanelState.COLLAPSED) {
                this.contentTop = this.collapseOffset;
            }

            this.lastTopViewHeight = topViewHeight;
        }

        this.updateContentHeight();
        // Example: a top view 300 px high collapsed to offset 100 is laid out from min(paddingTop,
        // -200) = -200 to 100.
        this.topView.layout(l, Math.min(this.topView.getPaddingTop(), this.contentTop - this.lastTopViewHeight), r, this.contentTop);
        this.dragContentView.layout(l, newContentTop, r, newContentTop + this.dragContentView.getHeight());
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Any other Parcelable gets the empty base state and leaves the panel state as it was.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE);
        } else {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            this.state = PanelState.fromInt(savedState.panelState);
            // Before the content view has been laid out, only the state is kept and onLayout
            // derives contentTop later; otherwise contentTop is set now and a layout is requested.
            // A SLIDING state restored before layout becomes EXPANDED.
            if (this.state == PanelState.COLLAPSED) {
                if (this.dragContentView.getHeight() == 0) {
                    this.state = PanelState.COLLAPSED;
                } else {
                    this.contentTop = this.getPaddingTop() + this.collapseOffset;
                    this.requestLayout();
                }
            } else if (this.dragContentView.getHeight() == 0) {
                this.state = PanelState.EXPANDED;
            } else {
                this.contentTop = this.lastTopViewHeight;
                this.requestLayout();
            }

        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // Only the panel state is saved; contentTop is rebuilt from it on restore.
        savedState.panelState = this.state.toInt();
        return savedState;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);
        // While intercepting, events skip the drag helper; any helper exception is logged and
        // swallowed.
        if (!intercepting)
            try {
                dragHelper.processTouchEvent(ev);
            } catch (Exception e) {
                e.printStackTrace();
            }
        // The first such move is rewritten to ACTION_DOWN in place, giving the content view a
        // fresh gesture start at lastTouchY.
        if (action == MotionEvent.ACTION_MOVE && dragOffset == 0) {
            intercepting = true;
            if (!touchHandled) {
                lastTouchY = ev.getY();
                ev.setAction(MotionEvent.ACTION_DOWN);
                touchHandled = true;
            }
            dragContentView.dispatchTouchEvent(ev);
        }
        // Moving below the recorded point (y greater than lastTouchY) ends forwarding, and later
        // events return to the drag helper.
        if (intercepting) {
            if (lastTouchY < ev.getY()) {
                touchHandled = false;
                intercepting = false;
                lastTouchY = Float.MAX_VALUE;
            }
        }
        // Gesture end always clears the forwarding state and hands the up or cancel to the content
        // view.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchHandled = false;
            intercepting = false;
            lastTouchY = Float.MAX_VALUE;
            dragContentView.dispatchTouchEvent(ev);
        }
        // Consuming every event keeps the whole gesture in this layout.
        return true;
    }


    /**
     * The parcel holds the base state followed by one int for the panel state; writeToParcel and
     * the Parcel constructor must keep that order.
     */
    public static class SavedState extends BaseSavedState {
        int panelState;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            panelState = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(panelState);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    }
}
