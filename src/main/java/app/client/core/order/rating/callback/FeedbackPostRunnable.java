package app.client.core.order.rating.callback;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrara.android.order.rate.binder.FeedbackViewBinder;

/**
 * Runs once a read-only feedback text is laid out: a one-line text is centred in its row, sliding
 * there when the page was opened editable (as the built rating rows do), else placed at once.
 */
public class FeedbackPostRunnable implements Runnable {
    public final FeedbackViewBinder binder;
    public final FeedbackViewBinder.RatingViewHolder holder;

    public FeedbackPostRunnable(FeedbackViewBinder binder, FeedbackViewBinder.RatingViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void run() {
        TextView text = holder.singleFeedbackView;
        if (text.getLineCount() != 1) {
            return;
        }
        if (binder.initialEditable) {
            text.animate().translationX((holder.itemView.getWidth() - text.getWidth()) / 2f).setDuration(300L).start();
        } else if (text.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) text.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            text.setLayoutParams(params);
        }
    }
}
