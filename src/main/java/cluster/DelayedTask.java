/*
 * Runs a deferred action chosen by type. Type 9 animates a DragTopLayout's content view to a
 * vertical position; any other type does nothing.
 */
package cluster;

import com.lorrara.android.common.views.DragTopLayout;

public final class DelayedTask implements Runnable {
    public final int type;
    public final Object target;
    /**
     * value is the target top offset for type 9; it is kept mutable so it can be changed before
     * the task runs.
     */
    public int value;


    public DelayedTask(Object target, int value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (type) {
            case 9:
                DragTopLayout layout = (DragTopLayout) target;
                // The x target is the layout's left padding, so only the vertical position moves.
                layout.dragHelper.smoothSlideViewTo(layout.dragContentView, layout.getPaddingLeft(), value);
                // postInvalidate can be called from any thread and asks for a redraw so the slide
                // can be drawn.
                layout.postInvalidate();
                return;
        }
    }
}
