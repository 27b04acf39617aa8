/*
 * RecyclerView holder for a TwoLineBinding's root view that keeps the binding for reaching the
 * row's views.
 */
package app.face.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.tagged.TwoLineBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TwoLineBinding binding;

    public ItemViewHolder(TwoLineBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
