/*
 * Holds the trailing row's name and action text views, which CardAdapter assigns right after
 * construction.
 */
package card.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CorpViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView actionView;

    public CorpViewHolder(View view) {
        super(view);
    }
}
