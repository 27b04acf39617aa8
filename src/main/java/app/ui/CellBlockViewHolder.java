/*
 * A RecyclerView holder that only keeps the given item view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CellBlockViewHolder extends RecyclerView.ViewHolder {
    public CellBlockViewHolder(View view) {
        super(view);
    }
}
