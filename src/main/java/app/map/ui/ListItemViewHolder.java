/*
 * Minimal RecyclerView holder that keeps a row's view for MapBeanAdapter to bind.
 */
package app.map.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public ListItemViewHolder(View view) {
        super(view);
    }
}
