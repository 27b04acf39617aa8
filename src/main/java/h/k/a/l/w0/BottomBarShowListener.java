package h.k.a.l.w0;

import android.animation.ValueAnimator;

import com.lorrara.android.order.rate.OrderRatingFragment;

/** Each frame of the rating page's bottom bar sliding in: the bar's margin follows the fraction (-1 to 0). */
public class BottomBarShowListener implements ValueAnimator.AnimatorUpdateListener {
    public final OrderRatingFragment fragment;

    public BottomBarShowListener(OrderRatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fragment.setBottomBarMargins((Float) animation.getAnimatedValue());
    }
}
