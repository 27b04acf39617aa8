/*
 * Row holder with public slots for a SwitchCompat and five text views, including a hint. The
 * constructor only passes the row view up, so every slot starts null.
 */
package app.balance2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class SwitchTextViewHolder extends RecyclerView.ViewHolder {
    public SwitchCompat switchView;
    public TextView detailText;
    public TextView hintText;
    public TextView subtitleText;
    public TextView titleText;
    public TextView valueText;

    public SwitchTextViewHolder(View itemView) {
        super(itemView);
    }
}
