/*
 * Holds a date header row's root view and its dateText label for a RecyclerView.
 */
package app.balance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DateHeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextView dateText;

    /**
     * This field shadows RecyclerView.ViewHolder.itemView, and the constructor sets it to the same
     * view.
     */
    public final View itemView;

    public DateHeaderViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.dateText = (TextView) itemView.findViewById(R.id.dateText);
        TextView allTextView = (TextView) itemView.findViewById(R.id.allTextView);
    }
}
