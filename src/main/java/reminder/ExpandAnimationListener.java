package reminder;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import errors.ErrorUtils;
import shape.ShadowDrawable;

import java.util.Iterator;

/**
 * The kind picks the targets. Kinds 0 and 1 drive a notice page and its NoticeShowFragment. Any
 * other kind drives an AppBarLayout and a ShadowDrawable.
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
                Float animatedValue = (Float) animator.getAnimatedValue();
                // The page lays itself out for the fraction first. The parent then syncs its
                // arrow, its tabs and the busy flag to the same value.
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

            default: {
                AppBarLayout layout = (AppBarLayout) target;
                ShadowDrawable elevationDrawable = (ShadowDrawable) other;
                int offset = AppBarLayout.z;
                float floatValue = (Float) animator.getAnimatedValue();
                // The given drawable and the layout's own drawable, when that is a ShadowDrawable,
                // get the same progress.
                elevationDrawable.setProgress(floatValue);
                Drawable drawable = layout.v;
                if (drawable instanceof ShadowDrawable) {
                    ((ShadowDrawable) drawable).setProgress(floatValue);
                }
                Iterator iterator = layout.r.iterator();
                // Any element in layout.r makes this throw.
                if (iterator.hasNext()) {
                    throw ErrorUtils.unexpectedElement(iterator);
                }
            }
        }
    }
}
