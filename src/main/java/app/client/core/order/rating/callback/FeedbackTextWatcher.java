package app.client.core.order.rating.callback;

import com.lorrara.android.order.rate.binder.FeedbackViewBinder;

import io.reactivex.functions.Consumer;
import viewevents.TextChangeEvent;

/** Each edit of the rating page's feedback field goes to the page with the field's line count and height. */
public class FeedbackTextWatcher implements Consumer<TextChangeEvent> {
    public final FeedbackViewBinder binder;
    public final FeedbackViewBinder.RatingViewHolder holder;

    public FeedbackTextWatcher(FeedbackViewBinder binder, FeedbackViewBinder.RatingViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void accept(TextChangeEvent event) {
        binder.listener.onFeedbackChanged(event.view.getText().toString(),
                holder.feedbackView.getLineCount(), holder.feedbackView.getLineHeight());
    }
}
