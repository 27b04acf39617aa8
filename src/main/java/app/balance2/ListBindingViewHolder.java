/*
 * Holds a SpecialUserBinding whose root must be a LinearLayout, or the constructor's cast throws
 * ClassCastException.
 */
package app.balance2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.vector.SpecialUserBinding;

public final class ListBindingViewHolder extends RecyclerView.ViewHolder {
    public final SpecialUserBinding binding;

    public ListBindingViewHolder(SpecialUserBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
