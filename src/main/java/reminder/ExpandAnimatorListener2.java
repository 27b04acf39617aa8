/*
 * Animator update listener that sets a reminder row's height on each frame. The animator runs from
 * 0 to 1000 and the value is scaled to a fraction. Mode 0 grows the row from baseHeight to
 * baseHeight plus the holder's expandedHeight. Any other mode shrinks it back to baseHeight.
 */
package reminder;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ExpandAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ReminderViewHolder holder;
    public final View target;
    /**
     * The height at the collapsed end; ReminderSwitchListener passes the switch's measured height.
     */
    public final int baseHeight;

    public ExpandAnimatorListener2(ReminderViewHolder reminderViewHolder, View view, int baseHeight, int mode) {
        this.mode = mode;
        this.holder = reminderViewHolder;
        this.target = view;
        this.baseHeight = baseHeight;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0: {
                ReminderViewHolder reminderViewHolder = this.holder;
                reminderViewHolder.getClass();
                // The cast needs a float animator such as ValueAnimator.ofFloat; any other value
                // type throws ClassCastException.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = this.target;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // With expandedHeight 120 and baseHeight 100, the value 500 gives 0.5 * 120 + 100
                // = 160, and 1000 gives 220.
                layoutParams.height = ((int) ((floatValue / 1000.0f) * reminderViewHolder.expandedHeight)) + this.baseHeight;
                // Without requestLayout the changed height would not be applied.
                view.requestLayout();
                return;
            }
            default: {
                ReminderViewHolder reminderViewHolder = this.holder;
                reminderViewHolder.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = this.target;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Mirrors the expand formula: 500 gives 160 and 1000 gives 100, the base height.
                layoutParams.height = ((int) ((1.0f - (floatValue / 1000.0f)) * reminderViewHolder.expandedHeight)) + this.baseHeight;
                view.requestLayout();
                return;
            }
        }
    }
}
