/*
 * RecyclerView holder for a pay item's title row; it keeps the two-line binding, whose root
 * becomes the item view.
 */
package app.payitem;

import androidx.recyclerview.widget.RecyclerView;

import app.tagged.TwoLineBinding;

/**
 * Pay item row: amount line and name.
 */
public final class BalanceLegacyTitleViewHolder extends RecyclerView.ViewHolder {
    public final TwoLineBinding binding;

    public BalanceLegacyTitleViewHolder(TwoLineBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
