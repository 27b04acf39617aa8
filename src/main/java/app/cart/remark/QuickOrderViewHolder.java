package app.cart.remark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the cart's dish-remark header; no child view is bound.
 */
public final class QuickOrderViewHolder extends RecyclerView.ViewHolder {
    public QuickOrderViewHolder(View itemView) {
        super(itemView);
    }
}
