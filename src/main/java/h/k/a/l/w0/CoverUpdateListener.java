package h.k.a.l.w0;

import android.animation.ValueAnimator;

import com.lorrara.android.order.rate.OrderRatingFragment;

/** Each frame of the rating page's cover moving up behind the bar: its top margin follows the fraction (0 to -1). */
public class CoverUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final OrderRatingFragment fragment;

    public CoverUpdateListener(OrderRatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fragment.setCoverViewMargins((Float) animation.getAnimatedValue());
    }
}
