/*
 * Row holder with public slots for a divider view and six text views. All of them stay null until
 * assigned after construction.
 */
package app.balance2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiTextViewHolder extends RecyclerView.ViewHolder {
    public View divider;
    public TextView dateText;
    public TextView extraText;
    public TextView amountText;
    public TextView titleText;
    public TextView statusText;
    public TextView subtitleText;

    public MultiTextViewHolder(View itemView) {
        super(itemView);
    }
}
