/*
 * Holds the views of one comment row, which the adapter fills in after inflation, plus a flag that
 * stops text-change subscriptions from being added twice.
 */
package restaurant.rating.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
 public EditText commentEdit;
 public TextView placeholderView;
 public TextView commentText;
 boolean textWatcherSubscribed;

 public CommentViewHolder(View view) {
 super(view);
 }
}
