package h.k.a.l.w0;

import android.animation.ValueAnimator;

import com.lorrara.android.order.rate.OrderRatingFragment;

/** Each frame of the rating page's bottom bar sliding out: the bar's margin follows the fraction (0 to -1). */
public class BottomBarHideListener implements ValueAnimator.AnimatorUpdateListener {
    public final OrderRatingFragment fragment;

    public BottomBarHideListener(OrderRatingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        fragment.setBottomBarMargins((Float) animation.getAnimatedValue());
    }
}
