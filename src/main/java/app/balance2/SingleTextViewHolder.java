/*
 * Row holder with one public label text slot, null until assigned after construction.
 */
package app.balance2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SingleTextViewHolder extends RecyclerView.ViewHolder {
    public TextView labelText;

    public SingleTextViewHolder(View itemView) {
        super(itemView);
    }
}
