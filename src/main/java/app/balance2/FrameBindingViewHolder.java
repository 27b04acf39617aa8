/*
 * Holds a DialogCallback whose root must be a FrameLayout, or the cast in the constructor throws
 * ClassCastException.
 */
package app.balance2;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogCallback;

public final class FrameBindingViewHolder extends RecyclerView.ViewHolder {
    public final DialogCallback binding;

    public FrameBindingViewHolder(DialogCallback binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
