/*
 * Forwards a click on a list row to its adapter's OnItemClickListener, along with the row's
 * adapter position at the moment of the click.
 */
package app.di;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

public final class AdapterItemClickListener extends DebouncingOnClickListener {
    public final ItemListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public AdapterItemClickListener(ItemListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        // The listener and the position are both read when the click lands, so a recycled holder
        // reports the row it is bound to now.
        OnItemClickListener listener = adapter.onItemClickListener;
        int pos = holder.getAdapterPosition();
        listener.onItemClick(pos);
    }
}
