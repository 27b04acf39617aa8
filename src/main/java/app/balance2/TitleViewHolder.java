/*
 * Row holder with one public title text slot, null until assigned after construction.
 */
package app.balance2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;

    public TitleViewHolder(View itemView) {
        super(itemView);
    }
}
