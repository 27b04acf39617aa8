/*
 * Holds a JoinBinding whose root must be a RelativeLayout, or the cast throws ClassCastException.
 */
package app.balance2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.join.JoinBinding;

public final class RelativeRowViewHolder extends RecyclerView.ViewHolder {
    public final JoinBinding binding;

    public RelativeRowViewHolder(JoinBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
