/*
 * Bare holder that CartViewsAdapter wraps around each prebuilt page view.
 */
package com.lorrara.android.cart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CartItemViewHolder extends RecyclerView.ViewHolder {

    public CartItemViewHolder(View viewHolder) {
        super(viewHolder);
    }
}
