/*
 * Keeps a TwoLineBinding with a RecyclerView row whose item view is the binding's root.
 */
package app.order2;

import androidx.recyclerview.widget.RecyclerView;

import app.tagged.TwoLineBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final TwoLineBinding binding;

    public BindingHolder(TwoLineBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
