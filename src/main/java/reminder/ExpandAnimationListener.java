/*
 * Each animation frame is sent to two places: the notice page's applyExpansion and the parent show
 * fragment's onSuccess. A new frame has no effect until one of the two matching kinds was chosen
 * at construction. The target and other objects are cast on every frame, so they must really be a
 * NoticeItemFragment and a NoticeShowFragment.
 */
package reminder;

import android.animation.ValueAnimator;

/**
 * The kind picks the targets. Kinds 0 and 1 drive a notice page and its NoticeShowFragment; other
 * kinds do nothing.
 */
public final class ExpandAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object other;

    public ExpandAnimationListener(Object target, Object other, int kind) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        Object other = this.other;
        Object target = this.target;
        switch (kind) {
            case 0: {
                NoticeItemFragment fragment = (NoticeItemFragment) target;
                NoticeShowFragment showFragment = (NoticeShowFragment) other;
                // The animated value must be a Float. Passed to applyExpansion, 0 leaves the page
                // collapsed and 1 leaves it fully expanded.
                Float animatedValue = (Float) animator.getAnimatedValue();
                fragment.applyExpansion(animatedValue);
                showFragment.onSuccess(animatedValue);
                return;
            }

            case 1: {
                NoticeItemFragment fragment = (NoticeItemFragment) target;
                NoticeShowFragment showFragment = (NoticeShowFragment) other;
                Float animatedValue = (Float) animator.getAnimatedValue();
                fragment.applyExpansion(animatedValue);
                showFragment.onSuccess(animatedValue);
                return;
            }

        }
    }
}
