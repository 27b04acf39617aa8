package com.lorrara.android.common;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ItemListAdapter;

/**
 * The legacy lists' adapter base: app.di.ItemListAdapter under the member names they use (the
 * row layout from getContentViewId, the holder from onCreateViewHolder(view, type), the stored
 * item from getRawItem, or typed from getItem when the subclass names its holder and item types);
 * a row's tap reaches OnItemClickListener with the row's view.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder, T> extends ItemListAdapter {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener itemClickListener;

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }

    public abstract int getContentViewId(int viewType);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType);

    @Override
    public int getLayoutRes(int viewType) {
        return getContentViewId(viewType);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(int viewType, View view) {
        return onCreateViewHolder(view, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getItem(int position) {
        return (T) super.getItem(position);
    }

    public Object getRawItem(int position) {
        return super.getItem(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        super.bindItem(holder, position);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(view, holder.getAdapterPosition()));
        }
    }

    /** The item at position (getItem), as the message adapters name it. */
    public T getItemAt(int position) {
        return getItem(position);
    }
}
