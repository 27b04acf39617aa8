/*
 * Shows a list of strings as single text rows for a ListView. It inflates one row layout per
 * position, reusing a recycled view when one is offered, and uses each item's position as its ID.
 */
package app.map.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public final class StringListAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    /**
     * Stored as given, without copying, so later changes to the caller's list show up in the
     * adapter.
     */
    public final List items;

    public StringListAdapter(Context context, List list) {
        this.inflater = LayoutInflater.from(context);
        this.items = list;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        // Every element must be a String, or this cast throws ClassCastException.
        return (String) this.items.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The position doubles as the ID, so IDs are unique only within the current list contents.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused as it is; a new view is inflated only when none is offered.
        if (view == null) {
            view = this.inflater.inflate(2131558642, viewGroup, false);
        }
        ((TextView) view).setText((String) this.items.get(i));
        return view;
    }
}
