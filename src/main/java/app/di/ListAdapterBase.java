/*
 * Base list adapter that keeps a replaceable item list and an inflater built from its context.
 * Subclasses supply the views, while count, item lookup and ids come from here, with each position
 * used as its id.
 */
package app.di;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/** T is the item type (the legacy adapters' BaseArrayAdapter<T>). */
public abstract class ListAdapterBase<T> extends BaseAdapter {
    public final Context context;
    /**
     * May be null until setItems is called; getCount then reports 0 and getItem returns null.
     */
    public List<T> items;
    public final LayoutInflater inflater;

    @Override
    public final int getCount() {
        List list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    public ListAdapterBase(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /** The list shown from now on (the legacy list adapters' name). */
    public final void setItems(List<T> items) {
        this.items = items;
        // Without this the attached list view keeps its old count until it next asks.
        notifyDataSetChanged();
    }

    @Override
    public final T getItem(int i) {
        List list = this.items;
        // Positions at or past the end also give null instead of throwing.
        if (list == null || list.size() == 0 || i >= this.items.size()) {
            return null;
        }
        return this.items.get(i);
    }
}
