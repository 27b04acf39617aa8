/*
 * Makes the binding's root this RecyclerView row's item view and keeps the binding public for
 * reaching the row's views.
 */
package app.join;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.AuthRepository;

/**
 * Real-name row: display name and real name.
 */
public final class BillRealNameViewHolder extends RecyclerView.ViewHolder {
    public final AuthRepository binding;

    public BillRealNameViewHolder(AuthRepository binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
