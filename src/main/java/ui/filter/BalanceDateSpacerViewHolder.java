package ui.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap row; no child view is bound.
 */
public final class BalanceDateSpacerViewHolder extends RecyclerView.ViewHolder {
    public BalanceDateSpacerViewHolder(View itemView) {
        super(itemView);
    }
}
