/*
 * Runs one of two UI actions, chosen by the integer given at construction. Kind 0 expects a
 * ShowRefreshThread. It reaches that thread's owner's CardShowActivity, runs its cleanup, sets the
 * status bar mask and flips the child frame. Kind 15 expects a RemarkFragment and reveals its
 * remark panel with an animation. Any other kind does nothing.
 */
package app.card.tasks;

import android.animation.ValueAnimator;

import com.lorrara.android.card.entity.show.CardShowActivity;
import com.lorrara.android.common.utils.LogUtils;

import app.ui5.ViewEffectUtils;

import animation.AnimatorUpdateDispatcher;
import app.remark.RemarkFragment;
import app.rating.ui.CubicBezierInterpolator;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * The payload must match the kind, a ShowRefreshThread for 0 and a RemarkFragment for 15, or
     * the cast in run throws ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(Object payload, int i) {
        this.kind = i;
        this.target = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ActivityTask task = ((ShowRefreshThread) target).owner;
                ((CardShowActivity) task.target).onCleanup();
                CardShowActivity activity = (CardShowActivity) task.target;
                activity.statusBarMask = true;
                ViewEffectUtils.flipView(activity.childFrame, true, activity);
                return;
            }
            case 15: {
                RemarkFragment fragment = (RemarkFragment) target;
                LogUtils.logObject(fragment.editing);
                // The reveal runs once; later calls are ignored while editing is set.
                if (!fragment.editing) {
                    fragment.editing = true;
                    // Zero is View.VISIBLE, so the panel shows before its first animated frame.
                    fragment.remarkPanel.setVisibility(0);
                    // Values run from -1 to 0 over 300 ms; each update goes to an
                    // AnimatorUpdateDispatcher built from the fragment with code 2.
                    ValueAnimator animator = ValueAnimator.ofFloat(-1.0f, 0.0f);
                    animator.setInterpolator(new CubicBezierInterpolator(0.25f, 0.1f, 0.25f));
                    animator.setDuration(300L);
                    animator.addUpdateListener(new AnimatorUpdateDispatcher(fragment, 2));
                    animator.start();
                }
                return;
            }
        }
    }
}
