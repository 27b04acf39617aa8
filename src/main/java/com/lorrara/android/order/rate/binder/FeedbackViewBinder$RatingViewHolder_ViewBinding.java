/*
 * Finds the feedback holder's three views by id in the item view, stores them in its fields, and
 * clears those fields on unbind. All lookups run in the constructor, so each id must exist in the
 * layout with a matching view type.
 */
package com.lorrara.android.order.rate.binder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;


public class FeedbackViewBinder$RatingViewHolder_ViewBinding implements Unbinder {
  public FeedbackViewBinder.RatingViewHolder target;

  public FeedbackViewBinder$RatingViewHolder_ViewBinding(FeedbackViewBinder.RatingViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes these calls throw here rather than leave a null
    // field for later.
    target.feedbackView = Utils.castView(Utils.findRequiredView(source, R.id.et_feedback, "field 'feedbackView'"), R.id.et_feedback, "field 'feedbackView'", EditText.class);
    target.noFeedbackView = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_feedback, "field 'noFeedbackView'"), R.id.tv_no_feedback, "field 'noFeedbackView'", TextView.class);
    target.singleFeedbackView = Utils.castView(Utils.findRequiredView(source, R.id.tv_single_feedback, "field 'singleFeedbackView'"), R.id.tv_single_feedback, "field 'singleFeedbackView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackViewBinder.RatingViewHolder target = this.target;
    // A second unbind fails, since the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackView = null;
    target.noFeedbackView = null;
    target.singleFeedbackView = null;
  }
}
