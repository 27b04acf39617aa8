/*
 * RecyclerView holder for an order rule row; it keeps the two-line binding, whose root becomes the
 * item view.
 */
package app.orderrule;

import androidx.recyclerview.widget.RecyclerView;

import app.tagged.TwoLineBinding;

/**
 * Order rule row: rule text and title.
 */
public final class BalanceRuleViewHolder extends RecyclerView.ViewHolder {
    public final TwoLineBinding binding;

    public BalanceRuleViewHolder(TwoLineBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
