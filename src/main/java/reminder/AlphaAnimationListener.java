/*
 * Fades a view by copying each animation frame's value into the view's alpha, so the animator must
 * produce Float values, typically between 0 and 1.
 */
package reminder;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public AlphaAnimationListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Case 0 and the default branch do the same thing, so every kind gives the same result.
        switch (kind) {
            case 0: {
                float floatValue = (Float) animator.getAnimatedValue();
                view.setAlpha(floatValue);
                return;
            }

            default: {
                float floatValue = (Float) animator.getAnimatedValue();
                view.setAlpha(floatValue);
            }
        }
    }
}
