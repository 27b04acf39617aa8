/*
 * Wraps a TwoLineBinding as a RecyclerView holder. The binding's root becomes itemView, and
 * adapters reach the row's views through binding.
 */
package app.orders.view;

import androidx.recyclerview.widget.RecyclerView;

import app.tagged.TwoLineBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final TwoLineBinding binding;
    public BindingHolder(TwoLineBinding binding) { super(binding.getRoot()); this.binding = binding; }
}
