package app.di;

import android.view.View;

import androidx.recyclerview.widget.n0_2;

import app.widget.ClickListenerBase;

public final class AdapterItemClickListener extends ClickListenerBase {
    public final ItemListAdapter adapter;
    public final n0_2 holder;

    public AdapterItemClickListener(ItemListAdapter adapter, n0_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClicked(View view) {
        // The listener is read at click time, so a replacement takes effect without rebinding.
        OnItemClickListener listener = adapter.onItemClickListener;
        int pos = holder.b();
        listener.onItemClick(pos);
    }
}
