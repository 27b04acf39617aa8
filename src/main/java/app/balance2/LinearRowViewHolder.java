/*
 * Holds a JoinShowBinding whose root must be a LinearLayout, or the cast throws
 * ClassCastException.
 */
package app.balance2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.joinshow.JoinShowBinding;

public final class LinearRowViewHolder extends RecyclerView.ViewHolder {
    public final JoinShowBinding binding;

    public LinearRowViewHolder(JoinShowBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
