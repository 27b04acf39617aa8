package app.favourite;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty-state row of the favourites list; no child view is bound.
 */
public final class BalanceEmptyViewHolder extends RecyclerView.ViewHolder {
    public BalanceEmptyViewHolder(View itemView) {
        super(itemView);
    }
}
