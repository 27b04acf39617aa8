package ui.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Delivery row of a cafeteria; bind only shows or hides the whole row.
 */
public final class BalanceSetTypeViewHolder extends RecyclerView.ViewHolder {
    public BalanceSetTypeViewHolder(View itemView) {
        super(itemView);
    }
}
