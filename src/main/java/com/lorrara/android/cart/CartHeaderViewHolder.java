/*
 * Bare RecyclerView holder around a header view, with no fields or binding.
 */
package com.lorrara.android.cart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CartHeaderViewHolder extends RecyclerView.ViewHolder {


    public CartHeaderViewHolder(View viewHolder) {
        super(viewHolder);
    }
}
