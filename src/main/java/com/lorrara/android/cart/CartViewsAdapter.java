/*
 * Shows a fixed list of prebuilt views as RecyclerView pages. getItemViewType returns the
 * position, so every page has its own view type and onCreateViewHolder wraps the view at that
 * index. Binding then has nothing to do.
 */
package com.lorrara.android.cart;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class CartViewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList views;

    /** Shows the pages of views, the list itself: pages added to it later show once notified. */
    public CartViewsAdapter(List views) {
        // The list must be an ArrayList, or this cast throws ClassCastException.
        this.views = (ArrayList) views;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = (View) views.get(viewType);
        // A View can have only one parent, so every child of the former parent is removed before
        // this view is attached again.
        ViewGroup parentView = (ViewGroup) view.getParent();
        if (parentView != null) {
            parentView.removeAllViews();
        }
        return new CartItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartItemViewHolder viewHolder = (CartItemViewHolder) holder;
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final int getItemCount() {
        return views.size();
    }
}
