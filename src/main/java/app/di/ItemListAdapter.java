/*
 * Base RecyclerView adapter over an ArrayList. Subclasses choose a layout and a holder for each
 * view type, and the adapter inflates that layout against the parent without attaching it. On each
 * bind it makes the row clickable and, when onItemClickListener is set, attaches an
 * AdapterItemClickListener that reports the row's position. setItems replaces the contents and
 * redraws every row.
 */
package app.di;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final LayoutInflater inflater;
    public ArrayList items;
    public OnItemClickListener onItemClickListener;

    public ItemListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public abstract RecyclerView.ViewHolder createHolder(int viewType, View view);
    public abstract int getLayoutRes(int viewType);

    public Object getItem(int position) {
        // Returns null instead of throwing for a null or empty list or a position at or past the
        // end; with three items, position 3 gives null.
        if (items == null || items.size() == 0 || position >= items.size()) return null;
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        if (this.items == null) return 0;
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever it moves to another position.
        return (long) position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;

        view.setClickable(true);

        // A listener set after a row was bound reaches that row only at its next bind.
        if (onItemClickListener != null) {
            AdapterItemClickListener listener = new AdapterItemClickListener(this, holder);
            view.setOnClickListener(listener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutRes = getLayoutRes(viewType);
        LayoutInflater inflater = this.inflater;
        View view = inflater.inflate(layoutRes, parent, false);
        return createHolder(viewType, view);
    }

    public final void setItems(List items) {
        ArrayList currentItems = this.items;
        // The first call copies the given list into a new ArrayList. Later calls reuse that same
        // ArrayList, clearing it and adding the new items.
        if (currentItems == null) this.items = new ArrayList(items);
        else {
            currentItems.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
}
