/*
 * Binds a feedback text to a recycler row in one of two modes chosen by editable. In editable mode
 * the row shows an EditText. That EditText gets a text watcher once per holder and a focus
 * listener on each bind, both built with this binder so they can reach its listener and state. In
 * read-only mode the row shows either the given text or a no-feedback label, and a runnable is
 * posted on the text view once the text is set.
 */
package com.lorrara.android.order.rate.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;

import app.client.core.order.rating.RatingListener;
import app.client.core.order.rating.callback.FeedbackPostRunnable;
import app.client.core.order.rating.callback.FeedbackTextChangeListener;
import app.client.core.order.rating.callback.FeedbackTextWatcher;

import viewevents.TextChangeEvent;

import java.util.Objects;

import app.adapter.BaseRecyclerAdapter;

public class FeedbackViewBinder extends BaseRecyclerAdapter {

    /**
     * Set in the constructor and read on every bind, so a change affects only rows bound
     * afterwards.
     */
    public boolean editable;
    public boolean initialEditable;
    public RatingListener listener;

    public FeedbackViewBinder(boolean editable, RatingListener listener) {
        this.editable = editable;
        this.initialEditable = editable;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new RatingViewHolder(inflater.inflate(2131558622, parent, false));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        RatingViewHolder holder = (RatingViewHolder) viewHolder;
        // data must be a String or null; in read-only mode null is treated like an empty text.
        String feedback = (String) data;
        if (editable) {
            // On the first bind the text is set before the watcher is created, so it does not see
            // that setText.
            holder.feedbackView.setText(feedback);
            Objects.requireNonNull(holder.feedbackView, "view == null");
            // Holders are reused across positions, so this flag keeps a reused holder from getting
            // a second watcher.
            if (!holder.textWatcherSubscribed) {
                new TextChangeEvent(holder.feedbackView, 0).subscribe(new FeedbackTextWatcher(this, holder));
                holder.textWatcherSubscribed = true;
            }
            Objects.requireNonNull(holder.feedbackView, "view == null");
            // A new focus listener replaces the one left from the holder's previous bind.
            holder.feedbackView.setOnFocusChangeListener(new FeedbackTextChangeListener(this));
            holder.noFeedbackView.setVisibility(View.GONE);
            holder.feedbackView.setVisibility(View.VISIBLE);
            holder.feedbackView.setBackgroundResource(2131230849);
            holder.singleFeedbackView.setVisibility(View.GONE);
        } else {
            holder.feedbackView.setVisibility(View.GONE);
            // TextUtils.isEmpty is true for both null and "", so either one shows the no-feedback
            // label instead of the text view.
            if (TextUtils.isEmpty(feedback)) {
                holder.noFeedbackView.setVisibility(View.VISIBLE);
                holder.singleFeedbackView.setVisibility(View.GONE);
            } else {
                holder.noFeedbackView.setVisibility(View.GONE);
                holder.singleFeedbackView.setVisibility(View.VISIBLE);
                holder.singleFeedbackView.setText(feedback);
                // The runnable is queued on the view and runs later on the UI thread, after
                // bindViewHolder has returned.
                holder.singleFeedbackView.post(new FeedbackPostRunnable(this, holder));
            }
        }
    }

    public static class RatingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_feedback) public EditText feedbackView;
        @BindView(R.id.tv_no_feedback) public TextView noFeedbackView;
        @BindView(R.id.tv_single_feedback) public TextView singleFeedbackView;
        boolean textWatcherSubscribed;

        public RatingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
