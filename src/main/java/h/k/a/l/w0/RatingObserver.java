package h.k.a.l.w0;

import android.graphics.drawable.Animatable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorrara.android.R;
import com.lorrara.android.common.utils.ToastHelper;
import com.lorrara.android.order.rate.OrderRatingFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The answer to the rating page's submit (/orders/rating). The spinner stops either way; a rating
 * that was taken closes the page, a failed one gives the submit button back with the network toast.
 */
public class RatingObserver implements SingleObserver<Object> {
    public final OrderRatingFragment fragment;
    public final Animatable animatable;

    public RatingObserver(OrderRatingFragment fragment, Animatable animatable) {
        this.fragment = fragment;
        this.animatable = animatable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.getCompositeDisposable().add(d);
    }

    @Override
    public void onSuccess(Object result) {
        animatable.stop();
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onError(Throwable e) {
        animatable.stop();
        fragment.loadingView.setVisibility(View.GONE);
        fragment.submitBtn.setVisibility(View.VISIBLE);
        ToastHelper.showToast(R.string.toast_network_failure);
    }
}
