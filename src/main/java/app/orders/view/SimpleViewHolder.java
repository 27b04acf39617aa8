/*
 * Minimal RecyclerView holder that wraps the given row view and adds no fields.
 */
package app.orders.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View v) {
        super(v);
    }
}
