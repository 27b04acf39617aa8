/*
 * Grows or shrinks the notice pager's height in step with an animator. The height is the show
 * fragment's itemHeight plus the animated fraction of 230 dp in pixels.
 */
package reminder;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.util3.DisplayUtils;

public final class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final NoticeShowFragment fragment;

    public HeightAnimationListener(NoticeShowFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0: {
                float floatValue = (Float) animator.getAnimatedValue();
                NoticeShowFragment fragment = this.fragment;
                // Example: if 230 dp converts to 690 px and itemHeight is 300, a value of 0.5
                // gives 300 + 345 = 645 px.
                int height = fragment.itemHeight + (int) (floatValue * DisplayUtils.dpToPxInt(230.0f));
                ViewGroup.LayoutParams layoutParams = fragment.pager.getLayoutParams();
                layoutParams.height = height;
                // The edited params are set back on the view so that the pager requests a new
                // layout at the new height.
                fragment.pager.setLayoutParams(layoutParams);
                return;
            }

            default: {
                float floatValue = (Float) animator.getAnimatedValue();
                NoticeShowFragment fragment = this.fragment;
                int height = fragment.itemHeight + (int) (floatValue * DisplayUtils.dpToPxInt(230.0f));
                ViewGroup.LayoutParams layoutParams = fragment.pager.getLayoutParams();
                layoutParams.height = height;
                fragment.pager.setLayoutParams(layoutParams);
            }
        }
    }
}
