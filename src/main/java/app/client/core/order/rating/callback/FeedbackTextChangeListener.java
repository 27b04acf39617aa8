package app.client.core.order.rating.callback;

import android.view.View;

import com.lorrara.android.order.rate.binder.FeedbackViewBinder;

/** The feedback field taking the focus tells the rating page (which brings the field's row into view). */
public class FeedbackTextChangeListener implements View.OnFocusChangeListener {
    public final FeedbackViewBinder binder;

    public FeedbackTextChangeListener(FeedbackViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            binder.listener.onFeedbackFocused();
        }
    }
}
