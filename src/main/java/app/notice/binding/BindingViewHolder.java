/*
 * Wraps a MultiTypeHolder in a RecyclerView holder whose item view is its `primary` field, cast to
 * ConstraintLayout, so `primary` must be one.
 */
package app.notice.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.MultiTypeHolder;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeHolder binding;

    public BindingViewHolder(MultiTypeHolder binding) {
        super((ConstraintLayout) binding.primary);
        this.binding = binding;
    }
}
