/*
 * A RecyclerView holder that keeps only its item view, with no bound fields.
 */
package app.ui.sheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
