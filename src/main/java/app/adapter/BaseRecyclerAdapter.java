/*
 * Adapts MultiType's protected item binder hooks to public abstract ones. The library calls
 * onCreateViewHolder and onBindViewHolder, each of which forwards unchanged to the subclass.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One row type of a MultiTypeAdapter: subclasses create the holder and bind an item to it.
 */
public abstract class BaseRecyclerAdapter extends ItemViewBinder<Object, RecyclerView.ViewHolder> {
    public abstract RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent);

    /**
     * Items arrive as Object, so subclasses cast them to their own row type.
     */
    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, Object item);

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindViewHolder(holder, item);
    }
}
